package com.cydarex.kingapputils.utils.datastore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cydarex.kingapputils.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * JSON round trips of the key-value store (settings, recent devices, saved groups and states) and
 * of CopyUtils.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class MMKVUtilsTest {

    /** Stands for the stored entities (device groups, air-conditioner states). */
    static class Entity {
        String name;
        List<Long> ids;

        Entity(String name, List<Long> ids) {
            this.name = name;
            this.ids = ids;
        }
    }

    @Test
    public void storedValuesComeBackTyped() {
        MMKVUtils.putLong("last-company", 42L);
        assertEquals(42L, MMKVUtils.getLongData("last-company"));
        assertEquals(-1, MMKVUtils.getIntData("scene", -1));

        // recent device ids: Long elements, and a list the caller can add to
        MMKVUtils.saveListData("recent", Arrays.asList(7L, 3000000000L));
        List<Long> recent = MMKVUtils.getListLongData("recent");
        assertEquals(Arrays.asList(7L, 3000000000L), recent);
        recent.add(1L);
        assertTrue(MMKVUtils.getListLongValue("never-saved").isEmpty());

        // maps keyed by device id keep Long keys and typed values
        Map<Long, Entity> states = new HashMap<>();
        states.put(5L, new Entity("air", Arrays.asList(1L, 2L)));
        assertTrue(MMKVUtils.setObjectMapValue("air-states", states));
        Map<Long, Entity> read = MMKVUtils.getObjectMapValue("air-states", Entity.class);
        assertEquals("air", read.get(5L).name);
        assertEquals(Long.valueOf(2), read.get(5L).ids.get(1));

        // sets keep their order, as the saved group list does
        MMKVUtils.setSetObject("levels", new LinkedHashSet<>(Arrays.asList("3", "1", "2")));
        Set<String> levels = MMKVUtils.getSetObject("levels", String.class);
        assertEquals(Arrays.asList("3", "1", "2"), Arrays.asList(levels.toArray()));
        MMKVUtils.setSetObject("groups", Arrays.asList(new Entity("a", null), new Entity("b", null)));
        assertEquals("b", MMKVUtils.getSetObjectOfList("groups", Entity.class).get(1).name);
        assertNull(MMKVUtils.getSetObject("never-saved", String.class));

        // a permission map read back can be updated in place
        MMKVUtils.getIntMapValue("never-saved").put("p", 0);
    }

    @Test
    public void copyIsIndependent() {
        Entity source = new Entity("a", Arrays.asList(1L, 2L));
        Entity copy = CopyUtils.multiCopy(source);
        assertNotSame(source.ids, copy.ids);
        assertEquals(source.ids, copy.ids);
        copy.name = "b";
        assertEquals("a", source.name);
    }
}
