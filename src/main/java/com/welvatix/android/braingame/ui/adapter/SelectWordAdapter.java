/*
 * Fills the training grid. reload swaps the whole word list and notifies the grid. getView
 * inflates a cell only when no recycled one is offered, and then sets that cell's text.
 */
package com.welvatix.android.braingame.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvatix.android.braingame.R;

import java.util.List;

/**
 * The training grid: one single character a cell.
 */
public class SelectWordAdapter extends BasicAdapter<String> {

    public SelectWordAdapter(Context context, List<String> list) {
        super(context, list);
    }

    /**
     * Replaces the items with the given words and redraws the grid.
     */
    public void reload(List<String> words) {
        // Refills the base class's list in place, so the reference stays shared. If words is that
        // same list, clear empties it before addAll and the grid ends up empty.
        mList.clear();
        mList.addAll(words);
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled cells keep their old character, so the text is set on every call to overwrite
        // it.
        if (convertView == null) {
            // Passing parent with attachToRoot false takes layout params from the grid and lets
            // the grid attach the view itself.
            convertView = getLayoutInflater().inflate(R.layout.select_word_item, parent, false);
        }
        TextView word = convertView.findViewById(R.id.word);
        word.setText(getItem(position));
        return convertView;
    }
}
