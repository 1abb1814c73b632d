/*
 * Screen for looking up Indonesian words. Each edit of the search box runs a presenter search
 * whose matches fill a list. The online button asks the presenter for a translation, which appears
 * in a separate result panel with speak, copy and share actions. onViewCreated creates the adapter
 * and then the presenter, and initViews and setListeners both depend on that adapter. Fields
 * without private are package-visible so the listener classes in this package can reach them.
 */
package com.evtelin.kamusjava.indonesia;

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

public class IndonesiaFragment extends BaseFragment implements TranslateView {

    private RecyclerView recyclerView;

    /**
     * Package-visible so listener classes can call search, translate, speak and copyToClipboard on
     * it.
     */
    TranslatePresenter presenter;
    /**
     * Created in initViews and shut down in onDestroyView, so each view of this fragment has its
     * own engine.
     */
    TextToSpeech textToSpeech;
    EditText searchBox;
    ImageButton clearButton;
    ImageButton soundButton;

    private Button onlineButton;

    private View noDataLayout;
    View resultLayout;

    private ProgressDialog progressDialog;
    IndonesiaAdapter adapter;

    public IndonesiaFragment() {
        // Required empty public constructor
    }

    /**
     * No arguments are needed; the empty bundle only makes getArguments return a bundle.
     */
    public static IndonesiaFragment newInstance() {
        Bundle args = new Bundle();

        IndonesiaFragment fragment = new IndonesiaFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_indonesia, container, false);
        return rootView;
    }

    @Override
    public void showLoading() {
        // progressDialog is created in initViews, so that must have run before this is called.
        progressDialog.show();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void initViews(View view) {
        // The engine starts asynchronously; TtsInitListener sets its language only when onInit
        // reports anything but ERROR.
        textToSpeech = new TextToSpeech(getContext(), new TtsInitListener(this));
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Mencari data...");

        noDataLayout = view.findViewById(R.id.layout_nodata);
        // The no-data panel, the result panel and both search buttons start hidden; results and
        // the text watcher reveal them later.
        noDataLayout.setVisibility(View.GONE);

        resultLayout = view.findViewById(R.id.layout_box_translate_result);
        resultLayout.setVisibility(View.GONE);

        searchBox = view.findViewById(R.id.etKeyword);
        clearButton = view.findViewById(R.id.ibClear);
        clearButton.setVisibility(View.GONE);
        soundButton = view.findViewById(R.id.ibSound);
        soundButton.setVisibility(View.GONE);

        onlineButton = view.findViewById(R.id.btOnline);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());

        recyclerView = view.findViewById(R.id.rvList);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        // The adapter was created in onViewCreated before the presenter, so the list receives a
        // real adapter here.
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new IndonesiaAdapter(getContext());
        presenter = new TranslatePresenter(this);
        presenter.init(getContext());
        presenter.start(view);
    }

    @Override
    public void onDestroyView() {
        // The next onViewCreated makes a new engine.
        textToSpeech.shutdown();
        super.onDestroyView();
    }

    @Override
    public void showTranslation(Word word) {
        // A null word shows the no-data panel in place of the result panel.
        if (word == null) {
            noDataLayout.setVisibility(View.VISIBLE);
            resultLayout.setVisibility(View.GONE);
            // nothing to bind when there is no result
            return;
        } else {
            noDataLayout.setVisibility(View.GONE);
            resultLayout.setVisibility(View.VISIBLE);
        }

        // Listeners are attached anew for each result so they capture this word; tapping the box
        // or the translation opens its detail page under "ind-arab".
        LinearLayout box = resultLayout.findViewById(R.id.llBox);
        box.setOnClickListener(new ResultBoxClickListener(this, word));

        TextView translationView = resultLayout.findViewById(R.id.tvTranslation);
        translationView.setText(word.getTranslation());
        translationView.setOnClickListener(new TranslationClickListener(this, word));

        ImageButton imageButton = resultLayout.findViewById(R.id.ibSound);
        // Speak, copy and share read translationView at click time, so they act on the translation
        // just set above.
        imageButton.setOnClickListener(new SpeakClickListener(this, translationView));

        imageButton = resultLayout.findViewById(R.id.ibCopy);
        imageButton.setOnClickListener(new CopyClickListener(this, translationView));

        imageButton = resultLayout.findViewById(R.id.ibShare);
        imageButton.setOnClickListener(new ShareClickListener(this, translationView));
    }

    @Override
    public void showResults(List<Word> data) {
        // Any list update hides the single-result panel. For example, 0 matches shows no-data and
        // an empty list, while 3 matches hide no-data and show 3 rows.
        resultLayout.setVisibility(View.GONE);
        if (data.size() == 0) {
            noDataLayout.setVisibility(View.VISIBLE);
        } else {
            noDataLayout.setVisibility(View.GONE);
        }

        adapter.clearItems();
        adapter.addAll(data);
        adapter.notifyDataSetChanged();

        // If the box is empty by the time results arrive, they are dropped and both buttons
        // hidden, matching what the text watcher does for blank text.
        if (searchBox.getText().toString().equalsIgnoreCase("")) {
            adapter.clearItems();
            adapter.notifyDataSetChanged();
            clearButton.setVisibility(View.GONE);
            soundButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void setListeners() {
        clearButton.setOnClickListener(new ClearButtonClickListener(this));
        // The sound button speaks the typed Indonesian text; the online button sends the same text
        // for translation.
        soundButton.setOnClickListener(new SearchIdClickListener(this));
        adapter.setOnItemClickListener(new ListItemClickListener(this));
        searchBox.addTextChangedListener(new SearchTextWatcher(this));
        onlineButton.setOnClickListener(new SearchButtonClickListener(this));
    }

    @Override
    public void showError(String words) {
        // Concatenating an empty string shows "null" rather than failing when the message is null.
        Toast.makeText(getContext(), words + "", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void hideLoading() {
        progressDialog.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
