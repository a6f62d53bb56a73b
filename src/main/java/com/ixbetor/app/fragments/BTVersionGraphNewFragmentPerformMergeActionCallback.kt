/*
 * Handles the result of a merge request made for a BTVersionGraphNewFragment. On success it shows
 * an info toast, has the fragment refresh its data, then posts the stop event for the merging
 * state. On failure it picks an error message and posts the same stop event.
 */
package com.ixbetor.app.fragments

import android.text.TextUtils
import com.ixbetor.app.application.BTApplication
import com.ixbetor.app.events.BTChangeLoadingEvent
import com.ixbetor.app.rest.BTCallback
import com.ixbetor.app.rest.RetrofitError
import com.ixbetor.app.utils.BTToastMaster
import com.pelratia.app.R
import okhttp3.ResponseBody
import retrofit2.Response

class BTVersionGraphNewFragmentPerformMergeActionCallback(    private val fragment: BTVersionGraphNewFragment) :
    BTCallback<ResponseBody>() {

    override fun onSuccess(t: ResponseBody?, response: Response<*>?) {
        BTToastMaster.addToast(BTApplication.getContext()?.getString(R.string.workspace_was_merged), BTToastMaster.ToastType.INFO)
        fragment.refreshData()
        BTApplication.bus.post(
            BTChangeLoadingEvent.stopLoading(
                R.string.merging
            )
        )
    }

    override fun onFailure(error: RetrofitError) {
        val activeNode = fragment.getActiveNode()
        // TextUtils.equals treats a null node or a null rule as not equal to "OPEN". Such cases
        // get the locked-workspace message, and only an exact "OPEN" rule gets the general
        // merge-failed message.
        if (!TextUtils.equals(activeNode?.getProtectionRule(), "OPEN")) {
            BTToastMaster.addToast(BTApplication.getContext()?.getString(R.string.lock_workspace_merge_error), BTToastMaster.ToastType.ERROR)
        } else {
            BTToastMaster.addToast(
                BTApplication.getContext()?.getString(R.string.merge_failed_please_contact_onshape_support),
                BTToastMaster.ToastType.ERROR
            )
        }
        BTApplication.bus.post(
            BTChangeLoadingEvent.stopLoading(
                R.string.merging
            )
        )
    }
}
