package com.cydarex.kingapputils.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cydarex.kingapputils.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/**
 * Device and station search matches typed text against the names' pinyin initials.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class PinYinTransfomerTest {

    @Test
    public void initialsOfNames() {
        assertEquals("zgdl", PinYinTransfomer.getPinYinHeadChar("中国电力"));
        // other characters stay, so "1号" is found by typing "1h"
        assertEquals("1hbyq-A", PinYinTransfomer.getPinYinHeadChar("1号变压器-A"));
        assertEquals(Arrays.asList("bj", "sh"), PinYinTransfomer.getPinYinHeadCharList(Arrays.asList("北京", "上海")));
        // typed initials are not Chinese, typed characters are
        assertFalse(PinYinTransfomer.isChinese("bj"));
        assertTrue(PinYinTransfomer.isChinese("北"));
    }
}
