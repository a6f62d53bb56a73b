package com.ixbetor.app.rest;

import java.io.Serializable;

/**
 * Class used to encapsulate that canceled status of http request
 */
public class BTCancelContext implements Serializable {

    /**
     * Starts false and only ever moves to true. A context cannot be un-canceled.
     */
    private boolean canceled_;

    public BTCancelContext() {
    }

    /**
     * Calling this method will cancel the submitted call
     */
    public void cancel() {
        canceled_ = true;
    }

    /**
     * Returns true if the call is canceled
     */
    public boolean isCanceled() {
        return canceled_;
    }
}
