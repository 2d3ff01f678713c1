/*
 * Checks the text checks in RegexUtils. The first test asserts that checkNumber accepts only plain
 * decimals and that each accepted case parses with Double.parseDouble. Signs other than a leading
 * '-', exponents, spaces, commas, a trailing dot and placeholders such as "---" are rejected.
 * checkIntNumber accepts only whole numbers. The second test covers phone numbers and blank
 * entries in lists.
 */
package com.cydarex.kingapputils.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Arrays;

/**
 * Number and form checks: a text that passes checkNumber is handed to Double.parseDouble.
 */
public class RegexUtilsTest {

    @Test
    public void checkNumberTakesWhatParseDoubleReads() {
        // A leading '-', a missing integer part and leading zeros are all accepted.
        for (String ok : new String[]{"12", "-0.5", ".5", "0012.50"}) {
            assertTrue(ok, RegexUtils.checkNumber(ok));
            // Throws NumberFormatException if an accepted text does not parse, which fails the
            // test.
            Double.parseDouble(ok);
        }
        // Null and empty text are rejected as well. So are "1." and "+1", even though parseDouble
        // would read both.
        for (String bad : new String[]{null, "", "---", "EEE", "1.", "+1", "1e3", "12.5 ", "1,5"}) {
            assertFalse(String.valueOf(bad), RegexUtils.checkNumber(bad));
        }
        assertTrue(RegexUtils.checkIntNumber("-3000"));
        assertFalse(RegexUtils.checkIntNumber("12.5"));
        assertFalse(RegexUtils.checkIntNumber(null));
    }

    @Test
    public void formChecks() {
        // 11 digits starting with 13 pass. The same length starting with 12 fails, and so do 10
        // digits.
        assertTrue(RegexUtils.matchPhone("13812345678"));
        assertFalse(RegexUtils.matchPhone("12812345678"));
        assertFalse(RegexUtils.matchPhone("1381234567"));
        assertFalse(RegexUtils.matchPhone(null));
        assertTrue(RegexUtils.checkNotBlank(Arrays.asList("a", "b")));
        assertFalse(RegexUtils.checkNotBlank(Arrays.asList("a", " ")));
        assertFalse(RegexUtils.checkNotBlank(Arrays.asList("a", null)));
    }
}
