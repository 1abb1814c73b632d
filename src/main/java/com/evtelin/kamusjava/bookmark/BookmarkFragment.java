/*
 * Shows the bookmarked words for one language as a vertical list with dividers, and reloads them
 * every time the fragment resumes. The language comes from the "lang" argument that newInstance
 * stores. onViewCreated builds the adapter, then the presenter, and bindView calls back into
 * initViews and setListeners, which both use that adapter. Loaded bookmarks arrive later through
 * showBookmarks.
 */
package com.evtelin.kamusjava.bookmark;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evtelin.javanesedictionary.R;
import com.evtelin.kamusjava.base.BaseFragment;
import com.evtelin.kamusjava.model.FavoriteWord;

import java.util.List;

public class BookmarkFragment extends BaseFragment implements BookmarkView {
    private RecyclerView recyclerView;

    private BookmarkPresenter presenter;
    BookmarkAdapter adapter;

    String lang;

    public BookmarkFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory rather than the bare constructor, since onViewCreated reads the "lang"
     * argument from the bundle set here.
     */
    public static BookmarkFragment newInstance(String lang) {
        Bundle args = new Bundle();
        args.putString("lang", lang);

        BookmarkFragment fragment = new BookmarkFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter exists by now because onViewCreated, which creates it, runs before
        // onResume in the fragment lifecycle.
        presenter.loadBookmarks(lang);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_list_bookmark, container, false);
        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void initViews(View view) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());

        recyclerView = view.findViewById(R.id.rvList);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        // adapter is already set here, because onViewCreated assigns it before presenter.bindView
        // leads to this method.
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lang = getArguments().getString("lang");

        adapter = new BookmarkAdapter(getContext());
        // The order matters: initContext must supply the DAO session before any load, and bindView
        // needs adapter to exist for initViews and setListeners.
        presenter = new BookmarkPresenter(this);
        presenter.initContext(getContext());
        presenter.bindView(view);
    }

    @Override
    public void showBookmarks(List<FavoriteWord> bookmarkList) {
        // Clearing before adding makes each load replace the list instead of appending, so a
        // resume does not duplicate rows.
        adapter.clearItems();
        adapter.addAll(bookmarkList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setListeners() {
        adapter.setOnItemClickListener(new BookmarkItemClickListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
