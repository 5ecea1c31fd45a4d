/*
 * Hosts the app's screens in one content container. A drawer entry replaces every open screen,
 * while showFragment stacks a screen that back returns from. On start it injects its members and
 * closes when no account is signed in. Once views are bound, initViews wires the drawer toggle
 * and, on a fresh start only, opens statistics. Screens drive the shared toolbar through the
 * public setters, and the requested action subset is kept so it can be applied whenever the
 * options menu exists.
 */
package com.ixvelor.mycoachclassic.view.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.ixvelor.mycoachclassic.R;
import com.ixvelor.mycoachclassic.view.fragment.PlayerCreationFragment_;
import com.ixvelor.mycoachclassic.view.fragment.SmsFragment_;
import com.ixvelor.mycoachclassic.view.fragment.StatisticsFragment_;
import com.ixvelor.sdk.core.helpers.authentication.AuthenticationManager;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.ViewById;

/**
 * The app's shell: a drawer of screens and a toolbar whose title, actions, tabs, selection switch
 * and selected count the shown screen sets.
 */
public abstract class AbstractClassicMainActivity extends AppCompatActivity
        implements MainView, NavigationView.OnNavigationItemSelectedListener {

    /**
     * Each tag names the fragment in the content container and, for showFragment, its back stack
     * entry.
     */
    public static final String STATISTICS_TAG = "statistics";
    public static final String PLAYER_CREATION_TAG = "player_creation";
    public static final String SMS_TAG = "sms";

    @ViewById public DrawerLayout drawerLayout;
    @ViewById public Toolbar toolbar;
    @ViewById public NavigationView navigationView;
    @ViewById public TabLayout tabLayout;
    @ViewById public SwitchCompat switchSelection;

    @Inject public AuthenticationManager authenticationManager;

    /**
     * Null until onCreateOptionsMenu. Because menuToolbarActionIds starts empty, every action is
     * hidden when the menu first appears unless a screen has asked for some.
     */
    public Menu menu;
    public int[] menuToolbarActionIds = new int[0];
    public int selectedCount;

    /**
     * Ids of the drawer entries, in drawer order.
     */
    public abstract int[] getNavigationMenuIds();

    /**
     * Every toolbar action id; a screen shows its own subset.
     */
    public abstract int[] getToolbarActionIds();

    /**
     * Without a signed-in account, opens the login screen and closes.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate so authenticationManager is set when the login
        // check below uses it.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        if (!authenticationManager.checkLogin(this)) {
            // finish only schedules the close; the rest of onCreate, including a subclass's, still
            // runs.
            finish();
        }
    }

    @AfterViews
    public void initViews() {
        setSupportActionBar(toolbar);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        navigationView.setNavigationItemSelectedListener(this);
        // After a recreation the fragment manager has already restored the shown screen into
        // R.id.content, so statistics is opened only on a fresh start.
        if (getSupportFragmentManager().findFragmentById(R.id.content) == null) {
            showMenuFragment(R.id.menu_statistics, StatisticsFragment_.builder().build(), STATISTICS_TAG);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.menu = menu;
        setMenuToolbarActions(menuToolbarActionIds);
        return true;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.menu_statistics) {
            showMenuFragment(R.id.menu_statistics, StatisticsFragment_.builder().build(), STATISTICS_TAG);
        }
        if (menuItem.getItemId() == R.id.menu_sms) {
            showMenuFragment(R.id.menu_sms, SmsFragment_.builder().screenName(getString(R.string.tracking_screen_sms)).build(), SMS_TAG);
        }
        drawerLayout.closeDrawer(GravityCompat.START);
        // True lets the navigation view mark the tapped entry as selected.
        return menuItem.getItemId() == R.id.menu_multimedia || menuItem.getItemId() == R.id.menu_statistics
                || menuItem.getItemId() == R.id.menu_sms;
    }

    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Opens a screen over the current one; back returns to it.
     */
    public void showFragment(Fragment fragment, String tag) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content, fragment, tag)
                .addToBackStack(tag)
                .commit();
    }

    /**
     * Opens the screen of a drawer entry in place of every open screen.
     */
    public void showMenuFragment(int menuId, Fragment fragment, String tag) {
        // Empties the back stack so a drawer screen always becomes the root. The pop is queued
        // before the replace below, which adds no back stack entry, so back from a drawer screen
        // leaves the activity.
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content, fragment, tag)
                .commit();
        // Highlights the entry itself, which matters when the call comes from initViews rather
        // than from a tap.
        navigationView.setCheckedItem(menuId);
        drawerLayout.closeDrawer(GravityCompat.START);
    }

    @Override
    public void showPlayerCreationFragment() {
        showFragment(PlayerCreationFragment_.builder().build(), PLAYER_CREATION_TAG);
    }

    /**
     * Shows these toolbar actions and hides the others.
     */
    public void setMenuToolbarActions(int[] actionIds) {
        menuToolbarActionIds = actionIds;
        if (menu == null) {
            return;
        }
        // Only ids from getToolbarActionIds are touched, and ids missing from the menu are
        // skipped. With all actions {a, b, c} and actionIds {b}, b is shown and a and c are
        // hidden.
        for (int id : getToolbarActionIds()) {
            MenuItem item = menu.findItem(id);
            if (item != null) {
                item.setVisible(contains(actionIds, id));
            }
        }
    }

    private static boolean contains(int[] ids, int id) {
        for (int candidate : ids) {
            if (candidate == id) {
                return true;
            }
        }
        return false;
    }

    /**
     * A String argument picks this overload, which writes the toolbar directly; calls with a
     * CharSequence or a resource id still go to Activity's own setTitle.
     */
    public void setTitle(String title) {
        toolbar.setTitle(title);
    }

    public void setToolbarTabsVisible(boolean isVisible) {
        tabLayout.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    public void setToolbarSwitchSelectionVisible(boolean isVisible) {
        switchSelection.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    public void setViewPager(ViewPager viewPager) {
        // Tabs are built from the pager's adapter and stay shown until
        // setToolbarTabsVisible(false).
        tabLayout.setupWithViewPager(viewPager);
        setToolbarTabsVisible(true);
    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        switchSelection.setOnCheckedChangeListener(listener);
    }

    /**
     * A change of state calls the listener set through setOnCheckedChangeListener, so a screen
     * that sets the switch in code hears it too.
     */
    public void setSwitchChecked(boolean isChecked) {
        switchSelection.setChecked(isChecked);
    }

    public void setSelectedCount(int selectedCount) {
        this.selectedCount = selectedCount;
    }
}
