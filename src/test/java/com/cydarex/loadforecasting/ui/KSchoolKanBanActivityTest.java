package com.cydarex.loadforecasting.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

/** L1: the school load board (function 13) opens the local chart page and hands it the board data. */
@RunWith(RobolectricTestRunner.class)
public class KSchoolKanBanActivityTest {

    @Test
    public void boardLoadsTheLocalChartPageAndPushesItsDataWhenThePageHasLoaded() throws Exception {
        KSchoolKanBanActivity activity = Robolectric.buildActivity(KSchoolKanBanActivity.class).setup().get();
        WebView web = find(activity.getWindow().getDecorView());
        ShadowWebView shadow = shadowOf(web);
        assertEquals("file:///android_asset/html/charts/area-simple.html", shadow.getLastLoadedUrl());
        assertTrue(activity.getAssets().open("html/charts/area-simple.html").available() > 0);

        shadow.getWebViewClient().onPageFinished(web, shadow.getLastLoadedUrl());
        ShadowLooper.idleMainLooper();
        assertTrue(shadow.getLastEvaluatedJavascript(),
                shadow.getLastEvaluatedJavascript().startsWith("javascript:SetDataHandler.setData('{"));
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
