/*
 * Checked exception holding only a message, so callers must catch or declare it.
 */
package com.evlalin.edf.common.exception;

public class ExcelException extends Exception {

    public ExcelException(String message) {
        super(message);
    }
}
