/*
 * Gives every screen one setup path and one click path. Subclasses supply the layout id and the
 * four setup steps. Any view passed to registerOnClickListener sends its clicks back through
 * onClick to the subclass's onViewClick.
 */
package com.welvatix.android.braingame.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

/**
 * Base of every screen: onCreate sets the content view, then looks up the views, prepares the
 * data, updates the views and registers the listeners, in that order.
 */
public abstract class BaseActivity extends Activity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set first. initView and registerOnClickListener look views up
        // by id, and before this findViewById returns null.
        setContentView(getContentViewId());
        initView();
        prepareData();
        updateView();
        registerViewListener();
    }

    protected abstract int getContentViewId();

    protected abstract void initView();

    protected abstract void prepareData();

    protected abstract void updateView();

    protected abstract void registerViewListener();

    protected abstract void onViewClick(View view);

    /**
     * Sends clicks on the view with this id to onViewClick.
     */
    protected void registerOnClickListener(int id) {
        // Throws NullPointerException if the id is not in the current layout, so call it from
        // registerViewListener or later.
        findViewById(id).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The activity is the single listener for every registered view, so subclasses tell views
        // apart by id.
        onViewClick(v);
    }
}
