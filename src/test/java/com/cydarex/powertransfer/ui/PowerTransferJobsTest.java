package com.cydarex.powertransfer.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.cydarex.homepage.ui.custompage.HomePageCustomFragmentTest;
import com.cydarex.testsupport.LoggedIn;
import com.cydarex.uitils.FileHelps;
import com.cydarex.uitils.prefrence.KPreferenceUtils;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.google.gson.Gson;
import com.pelvodex.ele_manager.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

/**
 * The power-transfer screen (a menu function) loads the remembered meter's day of readings from
 * the master-station stand-in and hands the chart page x labels, active power and tariff prices.
 */
@RunWith(RobolectricTestRunner.class)
public class PowerTransferJobsTest {

    private LoggedIn app;

    @Before
    public void setUp() throws Exception {
        app = LoggedIn.as("admin", "admin123");
        // Bugly (App) ends the process on an uncaught exception of any thread; the app threads still
        // running when a test ends must not take the other tests with them
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> e.printStackTrace());
        // TimeZone.json as App's FTP download leaves it
        Files.copy(Paths.get("stubs/servers/java/ftpstandin/root/ClientData/TimeZone/TimeZone.json"),
                new File(FileHelps.getTimeZoneFilePath(app.main), "TimeZone.json").toPath());
    }

    @After
    public void tearDown() throws Exception {
        app.station.close();
    }

    @Test
    public void meterDayIsSentToTheChartWithItsActivePowerAndPrices() {
        KPreferenceUtils.saveSelectedDevice(KPreferenceUtils.PreferenceItem.POWER_TRANSFER, 5001L);
        PowerTransferActivity activity = Robolectric.buildActivity(PowerTransferActivity.class).setup().get();
        WebView web = find(activity.getWindow().getDecorView());
        ShadowWebView page = shadowOf(web);
        assertEquals("file:///android_asset/html/charts/area-simple.html", page.getLastLoadedUrl());
        page.getWebViewClient().onPageFinished(web, page.getLastLoadedUrl());
        assertTrue(LoggedIn.waitUntil(() -> String.valueOf(page.getLastEvaluatedJavascript()).contains("setChartData")));
        List<List<String>> series = series(page);
        assertEquals(96, series.get(0).size());
        assertEquals("00:15", series.get(0).get(1));
        assertEquals("12.5000", series.get(1).get(0)); // the "state" line of 5001: 12.5 kW at 00:00
        assertEquals(96, series.get(2).size());
        assertEquals("0.6000", series.get(2).get(0)); // 00:00 is 平 (rate 3) in TimeZone.json: 5001's 平 price
        assertEquals("1.2000", series.get(2).get(48)); // 12:00 is 尖 (rate 1 from half-hour slot 20, 10:00)
        Spinner zones = activity.findViewById(R.id.timeZoneSpinner);
        assertEquals("全年", zones.getAdapter().getItem(0)); // the file's charset is the one the reader reads (GBK)
        // the page's brush reports chart points 84 and 92: the target window is 21:00–23:00
        ((BridgeWebView.JsInterface) page.getJavascriptInterface("__JsBridge")).send("brushMove", "{\"startTime\":84,\"endTime\":92}", "");
        LoggedIn.idle();
        assertEquals("21:00", ((TextView) activity.findViewById(R.id.adjustTargetStartTime)).getText().toString());
        assertEquals("23:00", ((TextView) activity.findViewById(R.id.adjustTargetEndTime)).getText().toString());
    }

    @Test
    public void aFreshInstallChartsTheFirstTotalMeterThenAPickedOne() {
        PowerTransferActivity activity = Robolectric.buildActivity(PowerTransferActivity.class).setup().get();
        WebView web = find(activity.getWindow().getDecorView());
        ShadowWebView page = shadowOf(web);
        page.getWebViewClient().onPageFinished(web, page.getLastLoadedUrl());
        // no remembered meter: 进线总表 (5301), the first total meter, at its flat 0.8 per kWh
        assertTrue(LoggedIn.waitUntil(() -> String.valueOf(page.getLastEvaluatedJavascript()).contains("setChartData")));
        assertEquals("40.5000", series(page).get(1).get(0)); // the "state" line of 5301
        assertEquals("0.8000", series(page).get(2).get(0));

        pick(activity, "1号电表");
        assertTrue(LoggedIn.waitUntil(() -> "12.5000".equals(series(page).get(1).get(0))));
        assertEquals("0.6000", series(page).get(2).get(0));
        // a capacitor of the sheet: its "state" line's 0.3 kW and 能源站's flat price
        pick(activity, "1号电容");
        assertTrue(LoggedIn.waitUntil(() -> "0.3000".equals(series(page).get(1).get(0))));
        assertEquals("0.8000", series(page).get(2).get(0));
    }

    @Test
    public void aPvUserChartsItsFirstInverterThenItsString() throws Exception {
        app.station.close();
        app = LoggedIn.as("pvadmin", "pv123");
        PowerTransferActivity activity = Robolectric.buildActivity(PowerTransferActivity.class).setup().get();
        WebView web = find(activity.getWindow().getDecorView());
        ShadowWebView page = shadowOf(web);
        page.getWebViewClient().onPageFinished(web, page.getLastLoadedUrl());
        // 1号逆变器 (5101), the user's first device: its "state" line's 11.5 kW and the station's 平 price
        assertTrue(LoggedIn.waitUntil(() -> String.valueOf(page.getLastEvaluatedJavascript()).contains("setChartData")));
        assertEquals("11.5000", series(page).get(1).get(0));
        assertEquals("0.6000", series(page).get(2).get(0));
        pick(activity, "1号组串");
        assertTrue(LoggedIn.waitUntil(() -> "2.8000".equals(series(page).get(1).get(0))));
        assertEquals("1.2000", series(page).get(2).get(48));
    }

    private static void pick(PowerTransferActivity activity, String name) {
        LoggedIn.tap(activity.findViewById(R.id.device_select));
        LoggedIn.idle();
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) sheet.findViewById(R.id.searchText)).setText(name);
        LoggedIn.idle();
        HomePageCustomFragmentTest.row(sheet.findViewById(R.id.tree_list), name).performClick();
    }

    /** x labels, active power and prices of the chart page's last setChartData call */
    private static List<List<String>> series(ShadowWebView page) {
        String call = page.getLastEvaluatedJavascript();
        String json = call.substring(call.indexOf(",") + 1, call.lastIndexOf(","));
        return new Gson().fromJson(new Gson().fromJson(json, String.class), List.class);
    }

    private static WebView find(View v) {
        if (v instanceof WebView) {
            return (WebView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = find(((ViewGroup) v).getChildAt(i));
                if (w != null) {
                    return w;
                }
            }
        }
        return null;
    }
}
