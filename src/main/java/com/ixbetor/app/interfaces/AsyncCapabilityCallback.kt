package com.ixbetor.app.interfaces

import com.ixbetor.app.rest.RetrofitError

/**
 * Callback for an asynchronous capability check.
 */
interface AsyncCapabilityCallback {
    fun onCapability(isCapable: Boolean)

    /**
     * Reports a failed check; it carries the request error instead of a capability answer.
     */
    fun onFailure(error: RetrofitError)
}
