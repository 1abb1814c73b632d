/*
 * Adapts a list of Word search matches to a RecyclerView. Each row inflates item_list and shows
 * the word with its translation. The click listener held by BaseAdapter is handed to every view
 * holder it creates.
 */
package com.evtelin.kamusjava.indonesia;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evtelin.javanesedictionary.R;
import com.evtelin.kamusjava.base.BaseAdapter;
import com.evtelin.kamusjava.base.BaseViewHolder;
import com.evtelin.kamusjava.model.Word;

public class IndonesiaAdapter extends BaseAdapter<Word, IndonesiaAdapter.IndonesiaViewHolder> {

    public IndonesiaAdapter(Context context) {
        super(context);
    }

    @Override
    public long getItemId(int position) {
        // Ids are row positions, so an id names a slot and not a word; after a new search the same
        // id can belong to a different match.
        return position;
    }

    @Override
    public IndonesiaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new IndonesiaViewHolder(createItemView(parent, viewType), listener);
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_list;
    }

    public class IndonesiaViewHolder extends BaseViewHolder<Word> {

        private TextView wordView;
        private TextView translationView;

        public IndonesiaViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView, listener);
            wordView = itemView.findViewById(R.id.tvWord);
            translationView = itemView.findViewById(R.id.tvTranslation);

        }

        @Override
        public void bind(Word word) {
            wordView.setText(word.getWord() + "");
            // Concatenating an empty string turns a null word or translation into the text "null"
            // instead of passing null to setText.
            translationView.setText(word.getTranslation() + "");
        }
    }
}
