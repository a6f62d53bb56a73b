package com.ixbetor.app.interfaces;

import com.ixbetor.app.rest.BTCancelContext;
import com.ixbetor.app.rest.RetrofitError;

public interface CapabilityCallback {
    /**
     * Receives the outcome of a capability check as a single flag.
     */
    void onCapability(boolean hasClaim);

    /**
     * Provides an abstraction for programmer error handling.
     */
    void onFailure(RetrofitError error);

    /**
     * Provide a holder for a cancellation token and operation
     * @return the current holder for a cancellation token and operation
     */
    BTCancelContext getCancelContext();
}
