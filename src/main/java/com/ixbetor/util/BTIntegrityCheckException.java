/*
 * Checked exception for a failed integrity check. With a cause, BTException copies the cause's
 * rate-limiting key.
 */
package com.ixbetor.util;

public class BTIntegrityCheckException extends BTException {

    private static final long serialVersionUID = 3456710873228933467L;

    public BTIntegrityCheckException(String message) {
        super(message);
    }

    public BTIntegrityCheckException(String message, Throwable cause) {
        super(message, cause);
    }
}
