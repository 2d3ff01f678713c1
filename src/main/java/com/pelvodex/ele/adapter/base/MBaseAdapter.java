/*
 * Abstract BaseAdapter that holds the rows, context and inflater. It routes getView to
 * getItemView, which subclasses implement.
 */
package com.pelvodex.ele.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * 列表适配器基类: 持有数据与上下文, 子类在 getItemView 中给出每行的视图
 */
public abstract class MBaseAdapter<T> extends BaseAdapter {

    protected List<T> data;
    protected Context context;
    protected LayoutInflater inflater;

    public MBaseAdapter(List<T> data, Context context) {
        this.data = data;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list is shown as empty instead of causing an exception here.
        return data == null ? 0 : data.size();
    }

    @Override
    public T getItem(int position) {
        // Reads the list directly, so the position must be inside 0..getCount()-1.
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they are not stable when rows are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getItemView(position, convertView, parent);
    }

    /**
     * Subclasses build or reuse the row view here and may use the protected inflater.
     */
    public abstract View getItemView(int position, View convertView, ViewGroup parent);
}
