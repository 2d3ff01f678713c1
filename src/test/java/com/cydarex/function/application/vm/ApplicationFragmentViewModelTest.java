/*
 * Checks the permission filter without any UI. After the current user is set,
 * ApplicationFragmentViewModel's list is read straight from its LiveData, and
 * ArchiveUtils.checkAuthorityNew is probed bit by bit.
 */
package com.cydarex.function.application.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cydarex.function.application.entity.ApplicationItemEntity;
import com.cydarex.function.application.ui.ApplicationFragmentTest;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.UserBase;
import com.cydarex.protocol.tsr376.services.ServiceProxy;
import com.cydarex.uitils.ArchiveUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The permission filter that the function menu rests on. */
@RunWith(RobolectricTestRunner.class)
public class ApplicationFragmentViewModelTest {

    @Test
    public void userWithoutBitsKeepsTheGroupHeadersInDisplayOrderAndOnlyTheTileThatNeedsNoPermission() {
        // A fresh UserBase is expected to hold no bits, so only headers and the tile with a
        // negative authority2 remain.
        ServiceProxy.archiveService.setSysUser(new UserBase());
        List<String> rows = new ArrayList<>();
        for (ApplicationItemEntity item : new ApplicationFragmentViewModel().applicationItemLiveData.getValue()) {
            rows.add(item.isHeader() ? item.getGroupName() : item.getApplicationEntity().getTitle());
        }
        // 电压无功's authority2 is negative: it has a local mode, so it needs no permission
        assertEquals(List.of("监测", "分析", "控制", "电压无功", "运维", "光伏"), rows);
    }

    @Test
    public void authorityBitsAreReadLowestBitFirst() {
        // Bit 10 is byte 1, mask 0x04; bit 11 is the neighbouring bit in the same byte and bit 2
        // the same position in byte 0, so a wrong byte or bit order fails.
        ServiceProxy.archiveService.setSysUser(ApplicationFragmentTest.userWithAuthBits(10));
        assertTrue(ArchiveUtils.checkAuthorityNew(10));
        assertFalse(ArchiveUtils.checkAuthorityNew(11));
        assertFalse(ArchiveUtils.checkAuthorityNew(2));
        // beyond the auth array: no permission; a negative id needs none
        assertFalse(ArchiveUtils.checkAuthorityNew(32 * 8));
        assertTrue(ArchiveUtils.checkAuthorityNew(-1));
    }
}
