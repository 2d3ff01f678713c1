package com.cydarex.about.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** With no saved size the slider starts at the standard step 1, and only another step is a change. */
@RunWith(RobolectricTestRunner.class)
public class KFontSizeAdjustFragmentViewModelTest {

    @Test
    public void noSavedSizeStartsAtStandardStep() {
        KFontSizeAdjustFragmentViewModel vm = new KFontSizeAdjustFragmentViewModel();
        assertEquals(Integer.valueOf(1), vm.defaultPos.getValue());
        assertFalse(vm.isChange(1));
        assertTrue(vm.isChange(2));
    }
}
