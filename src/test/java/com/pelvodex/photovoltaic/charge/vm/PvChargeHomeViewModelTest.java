package com.pelvodex.photovoltaic.charge.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;
import java.util.List;

/** The charge/discharge page's rule for an empty device selection: nothing is asked and the list is emptied. */
@RunWith(RobolectricTestRunner.class)
public class PvChargeHomeViewModelTest {

    @Test
    public void anEmptySelectionEmptiesTheListWithoutAQuery() {
        PvChargeHomeViewModel vm = new PvChargeHomeViewModel();
        vm.pullRefreshState.setValue(true);
        vm.query(List.of(), new Date(), new Date(), 1, 1, 0);
        assertTrue(vm.data.getValue().isEmpty());
        assertEquals(false, vm.pullRefreshState.getValue());
    }
}
