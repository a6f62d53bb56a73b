package com.ixbetor.util;

/**
 * An exception indicating that an asynchronous operation was canceled.
 * A BTCancellationException has one of the following severities:
 * NORMAL means the operation was canceled due to normal flow.
 * EXCEPTIONAL means the operation was canceled due to an abnormal event.
 * BSSERVER_DISCONNECTED means bsserver was disconnected.
 * BSSERVER_DISCONNECTED_QUIET means bsserver was disconnected, and the event shouldn't be logged.
 *
 */
public class BTCancellationException extends BTRuntimeException
{
    /** Cause of general cancellation  */
    public static final String SHUTTING_DOWN_CAUSE = "Shutting server manager down";

    /** Cause of cancellation on server manager close */
    public static final String SERVER_MANAGER_SHUT_DOWN_CAUSE = "Request submitted after document server manager closed";

    /** Cause of cancellation on document close event */
    public static final String CLOSE_EVENT_CAUSE = "Canceling future because of close event";

    private static final long serialVersionUID = -5679969851327833791L;

    /**
     * Defaults to NORMAL. Wrapping a cause that is not a cancellation keeps NORMAL.
     */
    private BTCancellationSeverity cancellationSeverity_ = BTCancellationSeverity.NORMAL;

    /** Constructs a cancellation exception with BTCancellationSeverity.NORMAL */
    public BTCancellationException() {
        super();
        // Without a cause, the rate limiting key comes from BTLoggingUtils.getObjectId().
        setRateLimitingKey(BTLoggingUtils.getObjectId());
    }

    /** Constructs a cancellation exception with given exceptionalCancellation status */
    public BTCancellationException(BTCancellationSeverity exceptionalCancellation) {
        super();
        this.cancellationSeverity_ = exceptionalCancellation;
        setRateLimitingKey(BTLoggingUtils.getObjectId());
    }

    public BTCancellationException(BTCancellationSeverity exceptionalCancellation, String message) {
        super(message);
        this.cancellationSeverity_ = exceptionalCancellation;
        setRateLimitingKey(BTLoggingUtils.getObjectId());
    }

    public BTCancellationException(Throwable cause) {
        super(cause);
        // Inherit the severity when wrapping another cancellation
        BTCancellationException btCancellationCause = BTUtil.as(BTCancellationException.class, cause);
        if(btCancellationCause != null) {
            cancellationSeverity_ = btCancellationCause.getSeverity();
        }
        // The key is taken from the cause, and is null when the cause is not a
        // BTLimitedLogException.
        this.setRateLimitingKey(BTLimitedLogException.getRateLimitingKey(cause));
    }

    public BTCancellationSeverity getSeverity() {
        return cancellationSeverity_;
    }

    /** Returns true if the initial cause of the exception is a BTCancellationException.
     * This is to be used when getting the result of a future to see if it was canceled
     */
    public static boolean isCausedByCancellation(Throwable exception) {
        // Only the innermost cause counts, so a cancellation wrapping another exception returns
        // false. Null input also returns false.
        return (BTException.getInitialCause(exception) instanceof BTCancellationException);
    }

    public static boolean isCausedByCancellationWithSeverity(Throwable exception, BTCancellationSeverity severity) {
        // False when the innermost cause is not a cancellation, whatever the severity asked for.
        BTCancellationException cancellation = BTUtil.as(BTCancellationException.class, BTException.getInitialCause(exception));
        return cancellation != null && cancellation.getSeverity() == severity;
    }
}
