/*
 * Checks one shared IdWorker: ids rise strictly over a tight loop, and 20000 ids drawn from
 * parallel threads contain no duplicate.
 */
package com.evlalin.edf.common.component;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.IntStream;

import org.junit.jupiter.api.Test;

class IdWorkerTest {

    private final IdWorker idWorker = new IdWorker();

    @Test
    void idsIncrease() {
        long last = idWorker.nextId();
        // 10000 calls come many to a millisecond, so this covers the sequence counting up within
        // one millisecond.
        for (int i = 0; i < 10000; i++) {
            long id = idWorker.nextId();
            assertTrue(id > last);
            last = id;
        }
    }

    @Test
    void idsAreUniqueAcrossThreads() {
        Set<Long> ids = ConcurrentHashMap.newKeySet();
        // A concurrent set keeps the parallel adds from losing entries, so any shortfall in size
        // can only come from a duplicate id.
        IntStream.range(0, 20000).parallel().forEach(i -> ids.add(idWorker.nextId()));
        assertEquals(20000, ids.size());
    }
}
