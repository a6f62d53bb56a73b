/*
 * Holds the class lists and sort choice for a classes screen, issues its requests, and reports
 * results through a classViewCallBack. Callers get the single shared instance from newInstance.
 * That call also stores the context, listener and cancel context in companion fields, which every
 * method and callback reads. getCategorizedClasses filters the application-wide
 * BTApplication.globalTreeResponses into this instance, while classroomAccess and
 * openInfoPanelForClasses enqueue cancelable requests. Each response goes to whichever listener is
 * registered when it arrives. Because context and listner_ are read with !!, newInstance must run
 * before getColumnHeaderList or getCategorizedClasses.
 */
package com.ixbetor.app.models.edu

import android.content.Context
import android.text.TextUtils
import com.ixbetor.app.application.BTApplication
import com.ixbetor.app.models.SortWrapper
import com.ixbetor.app.rest.BTApiManager
import com.ixbetor.app.rest.BTCancelContext
import com.ixbetor.app.rest.BTCancelableCallback
import com.ixbetor.app.rest.RetrofitError
import com.ixbetor.app.rest.data.BTDocumentDescriptorImpl
import com.ixbetor.app.rest.data.BTGlobalTreeResponse
import com.ixbetor.app.utils.BTEduUtils
import com.pelratia.app.R
import java.io.Serializable
import retrofit2.Response
import timber.log.Timber

class BTClassesViewModel : Serializable {

    /**
     * Only getCategorizedClasses changes this list: called with state "1", it clears the list and
     * refills it.
     */
    var globalTreePublishedClassResponses = mutableListOf<BTGlobalTreeResponse>()
    var globalTreeUnpublishedClassResponses = mutableListOf<BTGlobalTreeResponse>()
    var sortWrapper = SortWrapper.DEFAULT_SORT

    /**
     * Returns null on phones. On tablets it returns four headers whose ids "0" to "3" match their
     * list positions.
     */
    fun getColumnHeaderList(): List<ColumnHeader>? {
        var columnHeaderList: ArrayList<ColumnHeader>? = null
        if (BTEduUtils.isTablet()) {
            columnHeaderList = ArrayList()
            if (BTEduUtils.isTablet()) {
                val columnHeaderName = context!!.resources.getString(R.string.name)
                columnHeaderList.add(0, ColumnHeader("0", columnHeaderName))

                val className = context!!.resources.getString(R.string.class_members)
                columnHeaderList.add(1, ColumnHeader("1", className))

                val classAssignments = context!!.resources.getString(R.string.class_assignments)
                columnHeaderList.add(2, ColumnHeader("2", classAssignments))

                val classLastModifiedBy = context!!.resources.getString(R.string.class_last_modified_by)
                columnHeaderList.add(3, ColumnHeader("3", classLastModifiedBy))
            }
        }
        return columnHeaderList
    }

    /**
     * Keeps the global responses whose getState() equals state; TextUtils.equals also counts two
     * nulls as equal. Whatever the state, the listener is then told to show educator instructions.
     */
    fun getCategorizedClasses(state: String, isClosed: Boolean) {
        val filteredResponses = ArrayList<BTGlobalTreeResponse>()
        for (i in 0 until BTApplication.globalTreeResponses.size) {
            if (TextUtils.equals(BTApplication.globalTreeResponses[i].getState(), state)) {
                val descriptor = BTApplication.globalTreeResponses[i]
                filteredResponses.add(descriptor)
            }
        }
        if (TextUtils.equals(state, "1")) {
            globalTreePublishedClassResponses.clear()
            globalTreePublishedClassResponses.addAll(filteredResponses)
        }
        listner_!!.showInstructionForEducator()
    }

    /**
     * Fetches the classroom access flags and notifies the listener.
     */
    fun classroomAccess() {
        // With a non-null body, the access flags are stored in BTEduUtils statics, so they outlive
        // this view model. A null body or a failure leaves the earlier values and does not call
        // the listener.
        val call = BTApiManager.getService().classroomAccess
        call.enqueue(object : BTCancelableCallback<BTClassroomAccess>(cancelContext_) {
            override fun onSuccess(responseData: BTClassroomAccess?, response: Response<*>?) {
                if (responseData != null) {
                    BTEduUtils.hasClassroomAccess_ = responseData.isHasClassroomAccess
                    BTEduUtils.companyIdsWithCreateClassroomAccess = responseData.companyIdsWithCreateClassroomAccess
                    if (listner_ != null) {
                        listner_!!.showInstructionForEducator()
                    }
                }
            }
            override fun onFailure(error: RetrofitError?) {}
        })
    }

    fun openInfoPanelForClasses(id: String, btGlobalTreeResponse: BTGlobalTreeResponse) {
        val call = BTApiManager.getService().getClassDescriptor(id)
        call.enqueue(object : BTCancelableCallback<BTDocumentDescriptorImpl>(cancelContext_) {
            override fun onSuccess(updatedDescriptor: BTDocumentDescriptorImpl?, response: Response<*>?) {
                // While the assignment tab is active the fetched descriptor is dropped and no
                // panel opens; a null descriptor is passed on as is.
                if (!BTEduUtils.isAssignmentTab_) {
                    listner_?.openInfoPanelForClass(updatedDescriptor)
                }
            }

            override fun onFailure(error: RetrofitError?) {
                // Logs the document id of the passed response, not the id sent in the request.
                Timber.d("Unable to fetch the document descriptor on opening the info panel:" + btGlobalTreeResponse.documentId)
            }

        })
    }

    companion object {
        var classViewModel: BTClassesViewModel? = null
        var context: Context? = null
        var cancelContext_: BTCancelContext? = null
        var listner_: classViewCallBack? = null
        val defaultSortWrapper: SortWrapper = SortWrapper.DEFAULT_SORT

        /**
         * Each call replaces the shared context, listener and cancel context, but the instance is
         * created once. A second screen calling this gets the same object with its lists and sort,
         * and pending callbacks reach the new listener.
         */
        fun newInstance(context: Context, listner: classViewCallBack, cancelContext: BTCancelContext): BTClassesViewModel? {
            this.context = context
            this.listner_ = listner
            this.cancelContext_ = cancelContext
            if (classViewModel == null) {
                classViewModel = BTClassesViewModel()
            }
            return classViewModel
        }
    }

    interface classViewCallBack {
        fun showInstructionForEducator()
        fun openInfoPanelForClass(updatedDescriptor: BTDocumentDescriptorImpl?)
    }

}
