package com.cydarex.loadforecasting.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.cydarex.testsupport.LoggedIn;
import com.cydarex.testsupport.LoggedInTest;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.util.List;

/**
 * The school load board (function 13) opens the local chart page and hands it the board data that
 * the master station counts for the user's companies this month ("school" lines of master-station.txt).
 */
@RunWith(RobolectricTestRunner.class)
public class KSchoolKanBanActivityTest extends LoggedInTest {

    public KSchoolKanBanActivityTest() {
        super("admin", "admin123");
    }

    @Test
    public void boardLoadsTheLocalChartPageAndPushesTheMonthsEventsOfTheStation() throws Exception {
        KSchoolKanBanActivity activity = Robolectric.buildActivity(KSchoolKanBanActivity.class).setup().get();
        WebView web = find(activity.getWindow().getDecorView());
        ShadowWebView shadow = shadowOf(web);
        assertEquals("file:///android_asset/html/charts/area-simple.html", shadow.getLastLoadedUrl());
        assertTrue(activity.getAssets().open("html/charts/area-simple.html").available() > 0);

        // the page takes a second to load, longer than the station takes to answer; when it finishes it is
        // handed an empty board, and what it shows last must be the station's
        long loaded = System.currentTimeMillis() + 1000;
        LoggedIn.waitUntil(() -> System.currentTimeMillis() > loaded);
        shadow.getWebViewClient().onPageFinished(web, shadow.getLastLoadedUrl());
        assertTrue(LoggedIn.waitUntil(() -> board(shadow.getLastEvaluatedJavascript()).optInt("eventSum") > 0));
        JSONObject board = board(shadow.getLastEvaluatedJavascript());
        // today's 9201–9203 of 示范园区 and 能源站; 9204, 40 days ago, is out of the month
        assertEquals(3, board.getInt("eventSum"));
        assertEquals(List.of(1, 1, 1, 3), List.of(board.getInt("normalEventCnt"), board.getInt("seriousEventCnt"),
                board.getInt("criticalEventCnt"), board.getInt("newEventCnt")));
        assertEquals(2, board.getInt("unconfirmEventCnt"));
        assertEquals("[1,2,0]", board.getJSONArray("eventCntType").toString());
        assertEquals("[{\"companyName\":\"示范园区\",\"value\":1},{\"companyName\":\"能源站\",\"value\":2}]",
                board.getJSONArray("warnRank").toString());
        assertEquals(1, board.getJSONArray("warnDeal").getJSONObject(1).getInt("value"));
    }

    /** the board handed to SetDataHandler.setData by a script, or an empty one */
    private static JSONObject board(String js) {
        String prefix = "javascript:SetDataHandler.setData('";
        try {
            return js != null && js.startsWith(prefix) ? new JSONObject(js.substring(prefix.length(), js.length() - 2)) : new JSONObject();
        } catch (org.json.JSONException e) {
            return new JSONObject();
        }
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
