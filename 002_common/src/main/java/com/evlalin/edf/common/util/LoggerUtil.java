/*
 * Returns an SLF4J logger by name, and the class itself cannot be instantiated.
 */
package com.evlalin.edf.common.util;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class LoggerUtil {
    private LoggerUtil(){}

    public static Logger getLogger(String name) {
        return LoggerFactory.getLogger(name);
    }
}
