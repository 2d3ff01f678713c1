package com.cydarex.login.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import masterstation.MasterStation;

/**
 * The start command (README), not a test: surefire runs it only when named,
 * {@code mvn test -Dtest=StartRun}. It does the host's part and no more: starts the master-station
 * stand-in and points the app's setting at it, lets Robolectric create App, launches
 * LauncherActivity, follows it to the activity it starts, runs the main looper for a while and
 * writes what the screen shows to target/start/screen.txt and target/start/screen.png.
 * The activities are looked up by name so this file compiles while the start path is still in
 * "not yet compiling".
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRun {

    @Test
    public void start() throws Exception {
        try (MasterStation station = new MasterStation(MasterStation.DEFAULT_DATA).start(0)) {
            System.setProperty("sem.serv_ip", "127.0.0.1");
            System.setProperty("sem.serv_port", String.valueOf(station.getPort()));

            @SuppressWarnings("unchecked")
            Class<Activity> launcher = (Class<Activity>) Class.forName("com.cydarex.login.ui.LauncherActivity");
            Activity activity = Robolectric.buildActivity(launcher).setup().get();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                @SuppressWarnings("unchecked")
                Class<Activity> target = (Class<Activity>) Class.forName(next.getComponent().getClassName());
                activity = Robolectric.buildActivity(target, next).setup().get();
            }
            for (int i = 0; i < 20; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
                Thread.sleep(50);
            }

            View root = activity.getWindow().getDecorView();
            File dir = new File("target/start");
            dir.mkdirs();
            StringBuilder text = new StringBuilder(activity.getClass().getName()).append('\n');
            collectText(root, text);
            Files.write(new File(dir, "screen.txt").toPath(), text.toString().getBytes(StandardCharsets.UTF_8));

            int width = root.getWidth() > 0 ? root.getWidth() : 1080;
            int height = root.getHeight() > 0 ? root.getHeight() : 1920;
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (OutputStream out = new FileOutputStream(new File(dir, "screen.png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.print(text);
        }
    }

    /** the text of every shown TextView, one a line; an empty field shows its hint in [ ] */
    private static void collectText(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            CharSequence t = tv.getText();
            if (t != null && t.length() > 0) {
                out.append(view instanceof EditText ? "[" + t + "]" : t).append('\n');
            } else if (tv.getHint() != null) {
                out.append('[').append(tv.getHint()).append("]\n");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectText(group.getChildAt(i), out);
            }
        }
    }
}
