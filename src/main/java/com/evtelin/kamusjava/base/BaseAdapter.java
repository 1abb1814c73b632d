/*
 * Generic RecyclerView adapter base that owns an in-memory list and binds each item to a
 * BaseViewHolder. Subclasses give a layout id per view type through getLayoutResId, which
 * createItemView inflates, and they create the holders themselves; onBindViewHolder passes
 * items.get(position) to the holder's bind. addAll and clearItems keep the list and RecyclerView's
 * change notifications in step.
 */
package com.evtelin.kamusjava.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {

    protected Context context;
    protected List<T> items;
    protected OnItemClickListener listener;

    public BaseAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener = listener;
    }

    protected abstract int getLayoutResId(int viewType);

    /**
     * Items are added one at a time, each passing its new last index to notifyItemInserted().
     */
    public void addAll(List<T> newItems) {
        for (T item : newItems) {
            addItem(item);
        }
    }

    private void addItem(T item) {
        items.add(item);
        notifyItemInserted(items.size() - 1);
    }

    public T getItem(int position){
        return items.get(position);
    }

    public void clearItems() {
        // The size is read before clearing, e.g. 5 items give notifyItemRangeRemoved(0, 5); read
        // afterwards it would be 0.
        int count = getItemCount();
        items.clear();
        notifyItemRangeRemoved(0,count);
    }

    @Override
    public void onBindViewHolder(VH viewHolder, int i) {
        viewHolder.bind(items.get(i));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    protected View createItemView(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false, so the parent's layout params apply while RecyclerView attaches
        // the view itself.
        return LayoutInflater.from(viewGroup.getContext())
                .inflate(getLayoutResId(viewType), viewGroup, false);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
