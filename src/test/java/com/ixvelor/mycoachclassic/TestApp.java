package com.ixvelor.mycoachclassic;

import com.ixvelor.mycoachclassic.view.activity.MainActivity_;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app as Android does on a data file that the test writes (single quotes stand for
 * double ones), with background work run in place so that idling the main looper settles it.
 */
public final class TestApp {

    public static void data(String json) {
        try {
            File file = File.createTempFile("standin-data", ".json");
            file.deleteOnExit();
            Files.write(file.toPath(), json.replace('\'', '"').getBytes(StandardCharsets.UTF_8));
            System.setProperty("standin.data", file.getPath());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    public static MainActivity_ start(String json) {
        data(json);
        MainActivity_ activity = Robolectric.buildActivity(MainActivity_.class).setup().get();
        idle();
        return activity;
    }

    /**
     * Errors that reach Rx's global handler from here on: those that no subscriber took.
     */
    public static List<Throwable> uncaughtRxErrors() {
        List<Throwable> errors = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(errors::add);
        return errors;
    }

    public static void idle() {
        ShadowLooper.idleMainLooper();
    }
}
