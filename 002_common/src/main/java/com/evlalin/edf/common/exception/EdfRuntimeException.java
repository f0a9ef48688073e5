/*
 * Unchecked exception for this program, so methods can throw it without declaring it. Each of its
 * four constructors passes its message and cause straight to RuntimeException.
 */
package com.evlalin.edf.common.exception;

/**
 * custom runtime exception
 */
public class EdfRuntimeException extends RuntimeException {

    private static final long serialVersionUID = 8687579960431997193L;

    public EdfRuntimeException() {
        super();
    }

    public EdfRuntimeException(String message) {
        super(message);
    }

    public EdfRuntimeException(Throwable cause) {
        super(cause);
    }

    public EdfRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }

}
