/*
 * Drives the main activity under Robolectric. Background work is forced onto the calling thread,
 * the activity is set up, and then the start screen and each top-level drawer menu item are shown
 * in menu order and dumped to standard output. After each step the main looper is idled, so
 * fragments and posted work finish before the texts are read.
 */
package com.ixvelor.mycoachclassic;

import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvelor.mycoachclassic.view.activity.MainActivity_;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The host's part (run with: mvn -B test -Dtest=Launcher): starts the app on the shipped data file
 * and prints, for the start screen and each drawer entry, the title and the visible texts.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void start() {
        // Trampoline runs io() work on the calling thread, so idling the main looper is enough for
        // every load to finish.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        MainActivity_ activity = Robolectric.buildActivity(MainActivity_.class).setup().get();
        ShadowLooper.idleMainLooper();
        print("start", activity);
        for (int i = 0; i < activity.navigationView.getMenu().size(); i++) {
            MenuItem item = activity.navigationView.getMenu().getItem(i);
            activity.onNavigationItemSelected(item);
            ShadowLooper.idleMainLooper();
            print(item.getTitle().toString(), activity);
        }
    }

    private static void print(String entry, MainActivity_ activity) {
        StringBuilder texts = new StringBuilder();
        collect(activity.findViewById(R.id.content), texts);
        System.out.println("[" + entry + "] " + activity.toolbar.getTitle() + ":" + texts);
    }

    private static void collect(View view, StringBuilder texts) {
        // Returning here for a hidden view skips its whole subtree, since its descendants cannot
        // be on screen either.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped, and each kept text gets a " | " in front, in depth-first order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" | ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
