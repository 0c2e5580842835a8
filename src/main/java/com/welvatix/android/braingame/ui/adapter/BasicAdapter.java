/*
 * Backs a list or grid with the List it was given. Count and item come straight from that list,
 * and the position doubles as the item id.
 */
package com.welvatix.android.braingame.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * A list adapter over a List of items; subclasses make the rows.
 */
public abstract class BasicAdapter<T> extends BaseAdapter {
    private Context mContext;
    /**
     * The list is held, not copied. A subclass that changes it must call notifyDataSetChanged, and
     * a null list makes getCount throw.
     */
    protected List<T> mList;

    public BasicAdapter(Context context, List<T> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public T getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public Context getContext() {
        return mContext;
    }

    public LayoutInflater getLayoutInflater() {
        // Looks up an inflater from the stored context on every call.
        return LayoutInflater.from(mContext);
    }
}
