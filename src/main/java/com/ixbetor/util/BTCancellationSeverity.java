package com.ixbetor.util;

/**
 * Severity level of a BTCancellationException. Indicates conditions under which an exception was thrown
 */
public enum BTCancellationSeverity {
    /** Normal cancellation */
    NORMAL,

    /** Exceptional cancellation */
    EXCEPTIONAL,

    /** BSServer is disconnected/doesn't exist */
    BSSERVER_DISCONNECTED,

    /** BSServer is disconnected/doesn't exist, without (error) logs */
    BSSERVER_DISCONNECTED_QUIET
}
