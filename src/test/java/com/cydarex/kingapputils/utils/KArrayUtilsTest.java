/*
 * Checks the list helpers in KArrayUtils. The sums take numbers written as text, skip entries that
 * are not numbers, and return text. groupBySize splits a list into chunks of a given size.
 * getFirst and getLast pick the ends of a list, isEqual compares two lists in order, and isEmpty
 * checks an array. The cases cover null input, empty input and lists that are all non-numbers.
 */
package com.cydarex.kingapputils.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class KArrayUtilsTest {

    @Test
    public void sumsSkipTextThatIsNoNumber() {
        // generation totals: "---" entries are skipped, the sum is read back with parseDouble
        assertEquals("15.75", KArrayUtils.sumDoubleStringList(Arrays.asList("12.5", "---", "3.25"), "---"));
        // Plain double addition of 0.1 and 0.2 gives 0.30000000000000004, which would fail here
        // with delta 0, so the sum must come back as text that parses to exactly 0.3.
        assertEquals(0.3, Double.parseDouble(KArrayUtils.sumDoubleStringList(Arrays.asList("0.1", "0.2"), "---")), 0);
        // When no entry is a number, the placeholder is returned instead of "0".
        assertEquals("---", KArrayUtils.sumDoubleStringList(Arrays.asList("---", "EEE"), "---"));
        // Null input also returns the placeholder.
        assertEquals("---", KArrayUtils.sumDoubleStringList(null, "---"));
        // per-index sums over lists of different lengths
        List<List<String>> lists = Arrays.asList(Arrays.asList("1", "2", "---"), Arrays.asList("3"), Arrays.asList("0.5", "---"));
        // The result is as long as the longest list. Index 0 is 1+3+0.5 = 4.5. Index 1 is only
        // "2", because the third list has "---" there. Index 2 has only "---", so it stays "---".
        assertEquals(Arrays.asList("4.5", "2", "---"), KArrayUtils.sumStringListsByIndex(lists));
        assertTrue(KArrayUtils.sumStringListsByIndex(Collections.emptyList()).isEmpty());
    }

    @Test
    public void groupingAndPicking() {
        List<Long> ids = Arrays.asList(1L, 2L, 3L, 4L, 5L);
        // Five ids in groups of 2 give two full groups and a last group of one.
        assertEquals(Arrays.asList(Arrays.asList(1L, 2L), Arrays.asList(3L, 4L), Arrays.asList(5L)), KArrayUtils.groupBySize(ids, 2));
        // A size larger than the list gives a single group holding the whole list.
        assertEquals(Collections.singletonList(ids), KArrayUtils.groupBySize(ids, 18));
        assertTrue(KArrayUtils.groupBySize(null, 2).isEmpty());
        assertEquals(Long.valueOf(5), KArrayUtils.getLast(ids));
        assertEquals(Long.valueOf(1), KArrayUtils.getFirst(ids));
        // An empty list gives null rather than throwing.
        assertNull(KArrayUtils.getLast(Collections.<Long>emptyList()));
        // a redelivered selection is equal, another order or size is not
        assertTrue(KArrayUtils.isEqual(Arrays.asList(1L, 2L), Arrays.asList(1L, 2L)));
        assertFalse(KArrayUtils.isEqual(Arrays.asList(1L, 2L), Arrays.asList(2L, 1L)));
        assertFalse(KArrayUtils.isEqual(Arrays.asList(1L, 2L), null));
        assertTrue(KArrayUtils.isEmpty(new String[0]));
    }
}
