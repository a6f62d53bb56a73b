/*
 * Turns the result of a release-package request into app-wide events. A success posts a
 * BTLoadVersionGraphEvent carrying the received package info. A failure logs the requested id,
 * stops the loading state tied to the preparing-release text and shows an error toast.
 */
package com.ixbetor.app.fragments

import com.ixbetor.app.application.BTApplication
import com.ixbetor.app.events.BTChangeLoadingEvent
import com.ixbetor.app.events.BTLoadVersionGraphEvent
import com.ixbetor.app.rest.BTCallback
import com.ixbetor.app.rest.RetrofitError
import com.ixbetor.app.rest.data.BTReleasePackageInfo
import com.ixbetor.app.utils.BTToastMaster
import com.pelratia.app.R
import retrofit2.Response
import timber.log.Timber

class BTVersionGraphNewFragmentOpenReleaseDialogCallback(    private val releasePackageId: String?) : BTCallback< BTReleasePackageInfo?>() {
    override fun onSuccess(releasePackageInfo: BTReleasePackageInfo?, response: Response<*>?) {
        BTApplication.bus.post(BTLoadVersionGraphEvent(false, releasePackageInfo))
    }

    override fun onFailure(error: RetrofitError) {
        Timber.e("Unable to fetch release package for : " + releasePackageId)
        // Only the failure path stops this loading state. On success, this callback posts no stop
        // event.
        BTApplication.bus.post(BTChangeLoadingEvent.stopLoading(R.string.preparing_release_candidate))
        BTToastMaster.addToast(R.string.error_loading_release_package, BTToastMaster.ToastType.ERROR)
    }
}
