package com.evlalin.edf.common.component;

import org.springframework.stereotype.Component;

/**
 * id generator: milliseconds since the epoch below, then a sequence within the same millisecond
 */
@Component
public class IdWorker {

    private static final long EPOCH = 1577836800000L;

    private static final int SEQUENCE_BITS = 12;

    private static final long SEQUENCE_MASK = (1L << SEQUENCE_BITS) - 1;

    private long lastTimestamp = -1L;

    private long sequence = 0L;

    public synchronized long nextId() {
        // a clock set back keeps the last timestamp, so ids still increase
        long timestamp = Math.max(System.currentTimeMillis(), lastTimestamp);
        if (timestamp == lastTimestamp) {
            sequence = (sequence + 1) & SEQUENCE_MASK;
            if (sequence == 0) {
                // sequence used up in this millisecond, go on in the next one
                timestamp++;
            }
        } else {
            sequence = 0L;
        }
        lastTimestamp = timestamp;
        return ((timestamp - EPOCH) << SEQUENCE_BITS) | sequence;
    }
}
