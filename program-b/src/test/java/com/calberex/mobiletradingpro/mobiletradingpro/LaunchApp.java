package com.calberex.mobiletradingpro.mobiletradingpro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;

import stubs.serverb.ServerB;

/**
 * Starts program B the way Android does, under Robolectric, on a phone's build fields: the Application that the
 * manifest names, then the activity of its MAIN/LAUNCHER filter and the screens it starts, against the stand-in
 * gateway (started first, in this process). Prints each screen's texts and writes a PNG of the last one. Not a test:
 * run it with
 *   mvn -B -pl program-b -am test -Dtest=LaunchApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        Phone.setUp();
        ServerB server = Gateway.start();
        try {
            Context context = RuntimeEnvironment.getApplication();
            System.out.println("Application: " + context.getClass().getName());
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            Activity activity = null;
            // the launcher and each screen that it goes on to, as Android would start them
            for (int screen = 0; intent != null && screen < 5; screen++) {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> activityClass = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
                activity = Robolectric.buildActivity(activityClass, intent).setup().get();
                settle(Integer.getInteger("launch.seconds", 3));
                System.out.println("Activity: " + activity.getClass().getName());
                printTexts(activity.getWindow().getDecorView());
                intent = shadowOf(activity).getNextStartedActivity();
            }
            File png = new File(System.getProperty("launch.png", "target/launch.png")).getAbsoluteFile();
            writePng(activity.getWindow().getDecorView(), png);
            System.out.println("Screen written to " + png);
        } finally {
            server.stop();
        }
    }

    /** Lets the app's background calls answer and the main thread handle their results. */
    private static void settle(int seconds) throws InterruptedException {
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
    }

    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static void writePng(View root, File file) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
