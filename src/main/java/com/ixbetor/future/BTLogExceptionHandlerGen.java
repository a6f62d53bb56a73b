package com.ixbetor.future;

import com.ixbetor.util.BTException;

import org.slf4j.Logger;

/** A common pattern is to produce a trace for an exception and then return null.
 * This does that in a common way.
 * It logs at warn but allows you to specify the message.
 * It returns null. 
 */
public class BTLogExceptionHandlerGen<RETURN_TYPE> implements BTFunction<Throwable, RETURN_TYPE>{

    final private String message_;
    final private Logger logger_;

    public BTLogExceptionHandlerGen(final String message, Logger logger) {
        message_ = message;
        logger_ = logger;
    }

    @Override
    public RETURN_TYPE apply(Throwable e) throws Throwable {
        // The exception is attached only when BTException.getAndUnsetShouldLog returns true for
        // it. Otherwise just the message is logged, with a note.
        if (BTException.getAndUnsetShouldLog(e)) {
            logger_.warn(message_, e);
        } else {
            logger_.warn(message_ + " (Exception already logged)");
        }

        // Always null, so a caller that recovers with this handler gets null as its value.
        return null;
    }

}
