/*
 * Binds Word items to rows of one layout, showing each word and its translation. Row clicks go to
 * the listener that BaseAdapter keeps and that each holder gets when it is created.
 */
package com.evtelin.kamusjava.search;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evtelin.javanesedictionary.R;
import com.evtelin.kamusjava.base.BaseAdapter;
import com.evtelin.kamusjava.base.BaseViewHolder;
import com.evtelin.kamusjava.model.Word;

public class WordAdapter extends BaseAdapter<Word, WordAdapter.WordViewHolder> {
    public WordAdapter(Context context) {
        super(context);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an item's id changes whenever the list is cleared and refilled.
        return position;
    }

    @Override
    public WordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each holder receives the adapter's click listener as it stands when the holder is
        // created.
        return new WordViewHolder(createItemView(parent, viewType), listener);
    }

    @Override
    protected int getLayoutResId(int viewType) {
        // viewType is ignored, so every row uses the same item layout.
        return R.layout.item_list;
    }

    public class WordViewHolder extends BaseViewHolder<Word> {

        private TextView wordView, translationView;

        public WordViewHolder(View view, OnItemClickListener listener) {
            super(view, listener);
            wordView = view.findViewById(R.id.tvWord);
            translationView = view.findViewById(R.id.tvTranslation);
        }

        @Override
        public void bind(Word data) {
            // Appending "" shows a null word or translation as the text "null".
            wordView.setText(data.getWord() + "");
            translationView.setText(data.getTranslation() + "");

        }
    }
}
