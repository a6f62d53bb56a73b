/*
 * Checked exception created only to capture and log the current stack; the no-argument form uses a
 * fixed placeholder message.
 */
package com.ixbetor.util;

public class BTLogStackTrace extends BTException
{
    private static final long serialVersionUID = 2611581666832263156L;

    public BTLogStackTrace()
    {
        super("Fake exception.");
    }

    public BTLogStackTrace(String message)
    {
        super(message);
    }
}
