package com.ixbetor.util;

/**
 * Enum representing the error codes that can be reported as part of the availability score.
 */
public enum BTAvailabilityScoreErrorCodes {
    /** No healthy upstream services were discovered */
    NO_HEALTHY_SERVICES_UPSTREAM_AVAILABILITY_SCORE(-3, true, "No healthy services were discovered."),
    /** The upgrade has not been performed */
    UPGRADE_INCOMPLETE(-5, false, "The upgrade has not been performed."),
    /** The process has stopped taking requests */
    PROCESS_HAS_STOPPED(-6, false, "The process has stopped taking requests."),
    /** Service has not finished initialization */
    INITIALIZING(-7, false, "The service is initializing."),
    /** No healthy upstream drawing services were discovered */
    NO_HEALTHY_UPSTREAM_DRAWING_SERVICES(-8, true, "No healthy drawing services were discovered."),
    /**
     * A database exception was caught while accessing the std library; not an upstream
     * availability error.
     */
    HIT_DB_ERROR_ON_STD_LIBRARY(-9, false, "Has caught data base exception while accessing std library.");

    private final boolean isUpstreamAvailabilityError_;
    private final String message_;
    private final int code_;

    /**
     * Codes are negative and not contiguous; each must be unique, because the lookup below returns
     * the first match.
     */
    private BTAvailabilityScoreErrorCodes(int code, boolean isUpstreamAvailabilityError, String message) {
        isUpstreamAvailabilityError_ = isUpstreamAvailabilityError;
        message_ = message;
        code_ = code;
    }

    public int getCode() {
        return code_;
    }

    public String getMessage() {
        return message_;
    }

    /**
     * Linear scan over all values; an unknown code returns false.
     */
    public static boolean isUpstreamAvailabilityError(int errorCode) {
        for (BTAvailabilityScoreErrorCodes codes : BTAvailabilityScoreErrorCodes.values()) {
            if (codes.code_ == errorCode) {
                return codes.isUpstreamAvailabilityError_;
            }
        }
        return false;
    }
}
