/*
 * Adapts a list of FavoriteWord items to a RecyclerView. Each row inflates item_list and shows the
 * word with its phrase. The click listener held by BaseAdapter is handed to every view holder it
 * creates.
 */
package com.evtelin.kamusjava.bookmark;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evtelin.javanesedictionary.R;
import com.evtelin.kamusjava.base.BaseAdapter;
import com.evtelin.kamusjava.base.BaseViewHolder;
import com.evtelin.kamusjava.model.FavoriteWord;

public class BookmarkAdapter extends BaseAdapter<FavoriteWord, BookmarkAdapter.BookmarkViewHolder> {

    public BookmarkAdapter(Context context) {
        super(context);
    }

    @Override
    public long getItemId(int position) {
        // Ids are row positions, so an id names a slot and not a bookmark; after a reload the same
        // id can belong to a different word.
        return position;
    }

    @Override
    public BookmarkViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BookmarkViewHolder(createItemView(parent, viewType), listener);
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_list;
    }

    public class BookmarkViewHolder extends BaseViewHolder<FavoriteWord> {

        private TextView wordView;
        private TextView translationView;

        public BookmarkViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView, listener);
            wordView = itemView.findViewById(R.id.tvWord);
            translationView = itemView.findViewById(R.id.tvTranslation);

        }

        @Override
        public void bind(FavoriteWord word) {
            // Concatenating an empty string turns a null word or phrase into the text "null"
            // instead of passing null to setText.
            wordView.setText(word.getWord() + "");
            translationView.setText(word.getPhrase() + "");
        }
    }
}
