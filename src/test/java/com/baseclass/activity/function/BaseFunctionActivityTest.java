/*
 * Checks the per-function use counter that creating a function activity updates in SPManager under
 * K_FUNCtION_DATA_1.0. The test seeds an unrelated entry, creates KSchoolKanBanActivity twice and
 * reads the stored map after each launch.
 */
package com.baseclass.activity.function;

import static org.junit.Assert.assertEquals;

import com.cydarex.loadforecasting.ui.KSchoolKanBanActivity;
import com.cydarex.uitils.SPManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/** Each opening of a function screen adds one to its use count, kept per function id. */
@RunWith(RobolectricTestRunner.class)
public class BaseFunctionActivityTest {

    @Test
    public void openingAFunctionScreenCountsItsUses() {
        Map<String, String> counts = new HashMap<>();
        // Entry 11 stands for another function and must come through both writes untouched.
        counts.put("11", "4");
        SPManager.getInstance().putStringMap("K_FUNCtION_DATA_1.0", counts);

        Robolectric.buildActivity(KSchoolKanBanActivity.class).create();
        // An absent id starts at 1, so id 13 for this activity appears only after the first
        // create.
        assertEquals("1", SPManager.getInstance().getStringMapValue("K_FUNCtION_DATA_1.0").get("13"));
        Robolectric.buildActivity(KSchoolKanBanActivity.class).create();

        Map<String, String> after = SPManager.getInstance().getStringMapValue("K_FUNCtION_DATA_1.0");
        assertEquals("2", after.get("13"));
        // Shows the stored map is updated in place, not replaced by a map holding only id 13.
        assertEquals("4", after.get("11"));
    }
}
