/*
 * Binds the main layout's five views and its toolbar menu. As on the login screen, onCreate
 * registers on its own notifier and runs the parent's onCreate with injection and the login check.
 * It then sets the layout, whose notification binds the views and calls initViews.
 */
package com.ixvelor.mycoachclassic.view.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import com.ixvelor.mycoachclassic.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * The launcher: MainActivity with its layout, views and toolbar menu.
 */
public final class MainActivity_
    extends MainActivity
    implements HasViews, OnViewChangedListener
{

    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // A screen closing for want of a signed-in account still gets its layout set here.
        setContentView(R.layout.activity_main);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflated before the parent runs, so setMenuToolbarActions finds the action items in the
        // menu.
        getMenuInflater().inflate(R.menu.menu_toolbar, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        drawerLayout = hasViews.internalFindViewById(R.id.drawerLayout);
        toolbar = hasViews.internalFindViewById(R.id.toolbar);
        navigationView = hasViews.internalFindViewById(R.id.navigationView);
        tabLayout = hasViews.internalFindViewById(R.id.tabLayout);
        switchSelection = hasViews.internalFindViewById(R.id.switchSelection);
        // Runs only after all five views are bound, since the drawer toggle and navigation
        // listener need them.
        initViews();
    }

}
