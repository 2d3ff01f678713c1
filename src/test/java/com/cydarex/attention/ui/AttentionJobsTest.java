package com.cydarex.attention.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydarex.testsupport.LoggedIn;
import com.cydarex.testsupport.LoggedInTest;
import com.pelvodex.ele_manager.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.List;
import java.util.Locale;

/** The older usage query of 我的关注 (function id 1) and its chart screen. */
@RunWith(RobolectricTestRunner.class)
public class AttentionJobsTest extends LoggedInTest {

    public AttentionJobsTest() {
        super("admin", "admin123");
    }

    @Test
    public void dailyUsageThroughTheOlderQueryAndItsChart() {
        Intent intent = new Intent(app.main, AttentionActivity.class).putExtra("CHILD_PAGE_DEVICE_ID_KEY", 5001L);
        AttentionActivity activity = Robolectric.buildActivity(AttentionActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.fragment_attention_ListView);
        LoggedIn.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
        View root = activity.getWindow().getDecorView();
        LoggedIn.layout(root);
        List<String> texts = LoggedIn.texts(root);
        // the two bottom buttons say what they open
        assertTrue(LoggedIn.find(root, "查询方式").isShown() && LoggedIn.find(root, "选择设备").isShown());
        // no summary captions without their values
        assertFalse(root.findViewById(R.id.data_total).isShown());
        // the head's caption 用量 is followed by 展开, with no blank lines between
        View head = (View) root.findViewById(R.id.more).getParent();
        assertEquals(head.findViewById(R.id.use_title).getBottom(), head.findViewById(R.id.more).getTop());
        // 2.5 kWh an hour on the stand-in: each whole day of the default range (3 days ago to now) used 60
        double sum = 0;
        for (int back = 0; back <= 3; back++) {
            int row = texts.indexOf(LocalDate.now().minusDays(back).toString());
            assertTrue(texts.toString(), row > 0 && (back == 0 || texts.get(row - 1).equals("60.0000")));
            sum += Double.parseDouble(texts.get(row - 1));
        }

        // the row's bar button opens the chart with the rows as the sticky chart data
        root.findViewById(R.id.barBtn).performClick();
        Intent chart = shadowOf(activity).getNextStartedActivity();
        QuantityBarAnalysisActivity analysis = Robolectric.buildActivity(QuantityBarAnalysisActivity.class, chart).setup().get();
        LoggedIn.idle();
        assertEquals("1号电表", ((TextView) analysis.findViewById(R.id.device_title)).getText().toString());
        // the chart's total is the sum of the rows
        assertEquals(String.format(Locale.ROOT, "%.4f", sum), ((TextView) analysis.findViewById(R.id.use_value)).getText().toString());
    }
}
