package com.cydarex.login.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cydarex.kingapputils.http.Url;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import ftpstandin.FtpStandIn;
import masterstation.MasterStation;
import paystation.PayService;
import paystation.PayStation;
import researchserver.ResearchServer;
import updateserver.UpdateServer;
import weatherserver.WeatherServer;

/**
 * The start command (README), not a test: surefire runs it only when named,
 * {@code mvn test -Dtest=StartRun}. It does the host's part and no more: gives the app mounted external
 * storage as a phone has, starts the stand-ins of stubs/servers/java that the jobs call (master station and
 * its terminal port 4403, pay station and pay service, FTP, update, survey and weather servers) and points
 * the app's settings and Url at them, lets Robolectric create App, launches
 * LauncherActivity, follows it to the activity it starts, runs the main looper for a while and
 * writes what the screen shows to target/start/screen.txt and target/start/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRun {

    @Test
    public void start() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        try (MasterStation station = new MasterStation(MasterStation.DEFAULT_DATA).start(0);
             MasterStation terminalPort = new MasterStation(MasterStation.DEFAULT_DATA).start(4403);
             PayStation payStation = new PayStation(PayStation.DEFAULT_DATA).start(PayStation.PORT);
             PayService payService = new PayService().start(0);
             FtpStandIn ftp = new FtpStandIn(FtpStandIn.DEFAULT_DIR).start(4402, 4408);
             UpdateServer update = new UpdateServer(UpdateServer.DEFAULT_DATA).start(0);
             ResearchServer survey = new ResearchServer().start(0);
             WeatherServer weather = new WeatherServer(WeatherServer.DEFAULT_DATA).start(0)) {
            System.setProperty("sem.serv_ip", "127.0.0.1");
            System.setProperty("sem.serv_port", String.valueOf(station.getPort()));
            System.setProperty("sem.ftp_ip", "127.0.0.1");
            System.setProperty("sem.pay_service", payService.url());
            Url.UPDATE = update.getUrl();
            Url.SEM = survey.getUrl();
            Url.WEATHER = weather.getUrl();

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
