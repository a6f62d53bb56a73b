package com.ixbetor.future;

import org.slf4j.Logger;

/** A common pattern is to produce a trace for an exception and then return null,
 * as opposed to releasing / registering something or some special case.
 * This does that in a common way.
 * It logs at warn but allows you to specify the message.
 * It returns null. 
 */
public class BTLogExceptionHandler extends BTLogExceptionHandlerGen<Void> {

    /**
     * Typed Void so apply always yields null. The message is logged at warn.
     */
    public BTLogExceptionHandler(final String message, Logger logger) {
        super(message, logger);
    }
}
