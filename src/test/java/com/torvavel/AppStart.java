/*
 * Starts the splash activity under Robolectric with native graphics so real pixels are drawn, then
 * runs one simulated second of main-looper tasks so the splash can hand over to the next screen,
 * which Screens.next returns. It then pumps the main looper for three wall-clock seconds so work
 * finishing on other threads can post its results. Finally it lays the window out at a fixed 1080
 * by 1920, prints the visible texts and hints depth-first, and writes the drawn window to
 * target/screen.png.
 */
package com.torvavel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start command (scripts/start.sh): launches the manifest's launcher activity as a person would
 * start the app, lets the splash pass, and shows the screen that comes up: its texts, and a PNG.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Activity splash = Robolectric.buildActivity(SpashScreen.class).setup().get();
        // idleFor moves the paused main looper's clock forward and runs every task due within that
        // second, not only the ones already due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Activity screen = Screens.next(splash);
        // The deadline is wall-clock time, not looper time: idle() only runs what is already
        // queued, so the 50 ms sleeps give other threads real time to post answers for the next
        // idle() to run.
        long end = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        View root = screen.getWindow().getDecorView();
        // With no real display, the decor view gets exact measure specs and a layout by hand, so
        // the texts and the drawing below have a size to work with.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        print(root);
        // The bitmap matches the 1080 by 1920 layout, so draw covers the whole screen.
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target directory must already
        // exist or the stream fails to open.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: target/screen.png");
    }

    /**
     * Walks the view tree depth-first in child order and prints one indented line for each visible
     * text view that has text or a hint.
     */
    private static void print(View view) {
        // A hidden view ends the walk for its whole subtree.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Real text wins over a hint; an empty field with a hint prints the hint plus "
            // (hint)", and a field with neither gives "", which is not printed.
            String shown = text.getText().length() > 0 ? text.getText().toString()
                    : text.getHint() != null ? text.getHint() + " (hint)" : "";
            if (!shown.isEmpty()) {
                System.out.println("  " + shown);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
