/*
 * Checks the string helpers that protocol parsers and screens use on number texts. normalizeOrKeep
 * strips leading zeros but keeps the sign and the decimal part, and it returns non-numeric text
 * and null unchanged. The formatting helpers round, swap unparsable text for a placeholder and
 * drop the sign of a negative zero. Both tests only call static methods and share no state.
 */
package com.cydarex.kingapputils.utils.str;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Number texts as the protocol parsers and screens shape them.
 */
public class StringUtilsTest {

    @Test
    public void normalizeOrKeepDropsLeadingZerosOnly() {
        // BCD fields come out with leading zeros
        assertEquals("12.50", StringUtils.normalizeOrKeep("0012.50"));
        assertEquals("0.05", StringUtils.normalizeOrKeep("0000.05"));
        assertEquals("-12.3", StringUtils.normalizeOrKeep("-0012.3"));
        // An all-zero field collapses to a single "0", not to an empty string.
        assertEquals("0", StringUtils.normalizeOrKeep("000000"));
        // invalid BCD digits and other text stay as read
        assertEquals("EEEE.EE", StringUtils.normalizeOrKeep("EEEE.EE"));
        assertEquals(null, StringUtils.normalizeOrKeep(null));
    }

    @Test
    public void numberFormatting() {
        // The text is parsed and rounded: 12.345 with 100 gives 12.35, so the third decimal rounds
        // the second up.
        assertEquals("12.35", StringUtils.formatNumberStr("12.345", 100, "---"));
        assertEquals("---", StringUtils.formatNumberStr("EEE", 100, "---"));
        assertEquals("2.35", StringUtils.format(2.345, 2));
        // Only a value that rounds to zero loses its minus sign; the next line shows that -0.01
        // keeps it.
        assertEquals("0.00", StringUtils.formatZero("-0.00"));
        assertEquals("-0.01", StringUtils.formatZero("-0.01"));
        assertEquals("kWh", StringUtils.formatZero("kWh"));
        // numberValue returns the "----" fallback for null, and formatZero passes non-numeric text
        // through unchanged.
        assertEquals("----", StringUtils.formatZero(StringUtils.numberValue(null, "----")));
        assertEquals("2024-03-01 - 2024-03-05", StringUtils.format("{} - {}", "2024-03-01", "2024-03-05"));
        assertArrayEquals(new String[]{"0A", "FF"}, StringUtils.split("0A FF", " "));
        assertEquals("202403051030", StringUtils.filterNonNumber("2024-03-05 10:30"));
        assertEquals("138****5678", StringUtils.sensitivePhoneNumber("13812345678"));
    }
}
