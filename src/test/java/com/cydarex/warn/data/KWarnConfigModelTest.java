/*
 * Checks how the event-list filter accepts one event, built with byte 7 and status 1, as its
 * state, ERC and level sets are narrowed. Each setter leaves the earlier picks in place, so every
 * assert depends on the steps before it.
 */
package com.cydarex.warn.data;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cydarex.protocol.tsr376.protocoldata.data.event.company.EventBase;

import org.junit.Test;

import java.util.Set;

/** The event list's filter: state and level must be picked; an ERC list without "0" keeps only its codes. */
public class KWarnConfigModelTest {

    @Test
    public void filtersByStateLevelAndErc() {
        EventBase handledTrip = new EventBase((byte) 7);
        handledTrip.setStatus((byte) 1);
        KWarnConfigModel config = new KWarnConfigModel();
        assertTrue(config.isAvailableData(handledTrip));
        assertFalse(config.isAvailableData(null));

        config.setState(Set.of("0"));
        // Status 1 is not among the picked states {"0"}, so the event is dropped.
        assertFalse(config.isAvailableData(handledTrip));

        config.setState(Set.of("0", "1"));
        config.setEventErcs(Set.of("10"));
        assertFalse(config.isAvailableData(handledTrip));
        // Adding "7" matches the byte the event was built with.
        config.setEventErcs(Set.of("10", "7"));
        assertTrue(config.isAvailableData(handledTrip));

        config.setEventLevels(Set.of("3"));
        assertFalse(config.isAvailableData(handledTrip));
    }
}
