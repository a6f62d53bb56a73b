/*
 * Finds a support code in a throwable's cause chain, preferring the deepest BTServiceException
 * that carries one, and getOrCreateSupportCode falls back to a fresh BTRandomness.elementId() when
 * no code is found.
 */
package com.ixbetor.util;

import com.ixbetor.service.exception.BTServiceException;

public class BTSupportCodeHelper {

    public static String getOrCreateSupportCode(final Throwable throwable) {
        final String supportCode = getSupportCode(throwable);
        if (supportCode == null)
        {
            return BTRandomness.elementId();
        }
        else
        {
            return supportCode;
        }
    }

    public static String getSupportCode(Throwable throwable) {
        if (throwable != null) {
            // Causes are searched before the throwable itself, so the deepest code wins; the
            // self-cause check stops a throwable that is its own cause from recursing forever.
            if (throwable.getCause() != null && throwable.getCause() != throwable) {
                String supportCode = getSupportCode(throwable.getCause());
                if (supportCode != null) {
                    return supportCode;
                }
            }
            // A BTServiceException without a code returns null here, so callers higher in the
            // chain keep looking.
            if (throwable instanceof BTServiceException) {
                return ((BTServiceException) throwable).getSupportCode();
            }
        }
        return null;
    }
}
