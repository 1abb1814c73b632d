/*
 * Base RecyclerView holder that makes the whole item view clickable and forwards clicks, with the
 * view and the holder's adapter position, to an optional BaseAdapter.OnItemClickListener;
 * subclasses implement bind.
 */
package com.evtelin.kamusjava.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder
        implements View.OnClickListener {

    private BaseAdapter.OnItemClickListener listener;

    public BaseViewHolder(View itemView, BaseAdapter.OnItemClickListener listener) {
        super(itemView);
        this.listener = listener;
        itemView.setOnClickListener(this);
    }

    public abstract void bind(T item);

    @Override
    public void onClick(View v) {
        // With a null listener clicks are ignored; getAdapterPosition() can be
        // RecyclerView.NO_POSITION (-1) while a layout update is pending.
        if(listener != null)
            listener.onItemClick(v,getAdapterPosition());
    }
}
