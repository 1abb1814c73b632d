/*
 * Lets the user type a word, asks the presenter for matches while typing, and lists what comes
 * back. On request it shows one online translation with buttons to hear, copy, share or open it in
 * detail. onViewCreated builds the adapter and the presenter, then hands the view to
 * presenter.start. initViews finds the widgets and setListeners attaches the listeners. The
 * package-private fields are shared with this package's listener classes, which read the keyword,
 * adapter, presenter and speech engine through them. Results arrive through the view callbacks,
 * which switch between the no-data layout, the result box and the list.
 */
package com.evtelin.kamusjava.search;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evtelin.javanesedictionary.R;
import com.evtelin.kamusjava.base.BaseFragment;
import com.evtelin.kamusjava.model.Word;

import java.util.List;

public class TranslateFragment extends BaseFragment implements SearchView {

    /**
     * Created in onViewCreated before the presenter is started, so it exists when initViews sets
     * it on the list.
     */
    WordAdapter adapter;
    SearchPresenter presenter;
    /**
     * Replaced on each initViews; the speak listeners read it at click time.
     */
    TextToSpeech tts;

    private View noDataLayout;
    /**
     * Read by the watcher and the search and speak listeners; showResults also checks it to drop
     * results that arrive late.
     */
    EditText keywordEdit;
    ImageButton clearButton;
    ImageButton soundButton;
    private Button onlineButton;
    View resultLayout;
    private RecyclerView recyclerView;
    private ProgressDialog progressDialog;

    public static TranslateFragment newInstance() {
        Bundle args = new Bundle();

        TranslateFragment fragment = new TranslateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_jawa, container, false);
    }

    @Override
    public void showLoading() {
        // progressDialog exists only after initViews has run.
        progressDialog.show();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void initViews(View view) {
        // A new engine is made on each initViews and shut down in onDestroyView. Its language is
        // set later, in TtsInitListener.
        tts = new TextToSpeech(getActivity(), new TtsInitListener(this));


        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Mencari data...");

        noDataLayout = view.findViewById(R.id.layout_nodata);
        // The no-data layout, the result box and the clear and sound buttons all start hidden
        // until text or a result arrives.
        noDataLayout.setVisibility(View.GONE);

        resultLayout = view.findViewById(R.id.layout_box_translate_result);
        resultLayout.setVisibility(View.GONE);

        keywordEdit = view.findViewById(R.id.etKeyword);
        clearButton = view.findViewById(R.id.ibClear);
        clearButton.setVisibility(View.GONE);
        soundButton = view.findViewById(R.id.ibSound);
        soundButton.setVisibility(View.GONE);

        onlineButton = view.findViewById(R.id.btOnline);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView = view.findViewById(R.id.rvList);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(
                new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Made before the presenter is created and started, so it is ready when the list is wired.
        adapter = new WordAdapter(getActivity());
        presenter = new SearchPresenter(this);
        // init runs before start, so the presenter has its context before the view is wired.
        presenter.init(getActivity());
        presenter.start(view);
    }

    @Override
    public void onDestroyView() {
        // The next onViewCreated makes a new engine.
        tts.shutdown();
        super.onDestroyView();
    }

    @Override
    public void showTranslation(Word result) {
        // A null result shows the no-data layout, hides the result box and attaches no listeners.
        if (result == null) {
            noDataLayout.setVisibility(View.VISIBLE);
            resultLayout.setVisibility(View.GONE);
            return;
        } else {
            noDataLayout.setVisibility(View.GONE);
            resultLayout.setVisibility(View.VISIBLE);
        }

        LinearLayout box = resultLayout.findViewById(R.id.llBox);
        // Listeners are rebuilt for every result; each holds this result or the translation
        // TextView.
        box.setOnClickListener(new DetailClickListener(this, result));

        TextView translation = resultLayout.findViewById(R.id.tvTranslation);
        translation.setText(result.getTranslation());
        translation.setOnClickListener(new TranslationClickListener(this, result));

        ImageButton ibSound = resultLayout.findViewById(R.id.ibSound);
        ibSound.setOnClickListener(new SpeakIndonesianClickListener(this, translation));

        ImageButton ibCopy = resultLayout.findViewById(R.id.ibCopy);
        ibCopy.setOnClickListener(new CopyClickListener(this, translation));

        ImageButton ibShare = resultLayout.findViewById(R.id.ibShare);
        ibShare.setOnClickListener(new ShareClickListener(this, translation));
    }

    @Override
    public void showResults(List<Word> words) {
        resultLayout.setVisibility(View.GONE);
        // An empty list shows the no-data layout; the result box is hidden in either case.
        if (words.size() == 0) {
            noDataLayout.setVisibility(View.VISIBLE);
        } else {
            noDataLayout.setVisibility(View.GONE);
        }

        adapter.clearItems();
        adapter.addAll(words);
        adapter.notifyDataSetChanged();

        // If the field was emptied while the query ran, the late results are cleared again and the
        // buttons hidden, so an empty field never shows a list.
        if (keywordEdit.getText().toString().equalsIgnoreCase("")) {
            adapter.clearItems();
            adapter.notifyDataSetChanged();
            clearButton.setVisibility(View.GONE);
            soundButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void setListeners() {
        // Must run after initViews, since it uses the buttons, field and adapter set up earlier.
        clearButton.setOnClickListener(new ClearClickListener(this));
        soundButton.setOnClickListener(new SpeakJavaneseClickListener(this));

        adapter.setOnItemClickListener(new ItemClickListener(this));

        keywordEdit.addTextChangedListener(new SearchTextWatcher(this));

        onlineButton.setOnClickListener(new SearchClickListener(this));
    }

    @Override
    public void showError(String message) {
        // Concatenating with "" shows a null message as the text "null".
        Toast.makeText(getActivity(), "" + message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void hideLoading() {
        progressDialog.dismiss();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

}
