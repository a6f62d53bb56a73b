/*
 * Fetches a class's assignments from the server and shapes them into rows of table cells. One
 * shared instance plus the context, listener and cancel context live in the companion object, and
 * newInstance must be called before the other methods, which dereference context and the listener
 * with !!. getAssignmentCells stores the parent class and loads the first page.
 * loadNextAssignmentCells pages on from there using that stored class id. Every server result is
 * handed to the listener rather than kept here.
 */
package com.ixbetor.app.models.edu

import android.content.Context

import com.ixbetor.app.models.SortWrapper
import com.ixbetor.app.rest.BTApiManager
import com.ixbetor.app.rest.BTCancelContext
import com.ixbetor.app.rest.BTCancelableCallback
import com.ixbetor.app.rest.RetrofitError
import com.ixbetor.app.rest.data.BTGlobalTreeResponse
import com.ixbetor.app.utils.BTEduUtils
import com.ixbetor.app.utils.BTToastMaster
import com.pelratia.app.R

import java.io.Serializable

import retrofit2.Response

class BTAssignmentViewModel : Serializable {

    /* Global Tree Response (Class / Global Library Response)
      * to set parent name
      * */
    var cellItemModel: BTGlobalTreeResponse? = null
    var nextUrl: String? = null
    var assignmentListResponse: MutableList<BTAssignmentDescriptor> = mutableListOf()
    /**
     * Each request sends this column and order, so changing it affects only later fetches.
     */
    var sortWrapper = SortWrapper.CREATED_AT_ASC

    interface assignmentViewCallBack {
        fun assignmentSuccessResponse(assignmentModel: BTAssignmentModel)
        fun assignmentFailureResponse()
        fun setEmptyStateVisiblity(isVisible: Boolean)
    }

    /**
     * On phones the list stays empty. On tablets it holds four headers whose ids match their
     * positions.
     */
    fun getAssignmentColumnHeaderList(): List<ColumnHeader> {
        val localList = mutableListOf<ColumnHeader>()
        if (BTEduUtils.isTablet()) {
            context!!.let {
                localList.add(0, ColumnHeader("0", it.resources.getString(R.string.name)))
                localList.add(1, ColumnHeader("1", it.resources.getString(R.string.status)))
                localList.add(2, ColumnHeader("2", it.resources.getString(R.string.document_link)))
                localList.add(3, ColumnHeader("3", it.resources.getString(R.string.class_last_modified_by)))
            }
        }
        return localList
    }

    /**
     * Method to generate the cell values which should be displayed against corresponding column headers.
     */
    fun getAssignments(assignments: List<BTAssignmentDescriptor>): List<List<BTAssignmentDescriptor>> {
        val localList = mutableListOf<List<BTAssignmentDescriptor>>()
        for (assignment in assignments) {
            // The parent name comes from cellItemModel, so it is null until getAssignmentCells has
            // stored a class.
            assignment.parentClassName = cellItemModel?.name
            val cellITem = mutableListOf<BTAssignmentDescriptor>()

            val numberOfCells = when (context!!.resources.getBoolean(R.bool.isTablet)) {
                true -> 3// ScrollView implementation with four cells(Name, Status, Document Link, Last Modified)
                false -> 1
            }
            // The range is inclusive. A tablet value of 3 yields 4 copies of the descriptor, one
            // per column, while a phone yields 2 copies.
            for (cellCount in 0..numberOfCells) {
                if (assignment != null) {
                    cellITem.add(assignment)
                }
            }
            localList.add(cellITem)
        }

        return localList
    }

    /**
     * Fetching the assignments of the given class from the server.
     */
    fun getAssignmentCells(id: String, globalCellItemModel: BTGlobalTreeResponse) {
        // Stored so that later paging and the parent name in getAssignments use this class.
        cellItemModel = globalCellItemModel
        val call = BTApiManager.getService().getAssignments(id, id, sortWrapper.column, sortWrapper.order)
        call.enqueue(object : BTCancelableCallback<BTAssignmentModel>(cancelContext_) {
            override fun onSuccess(responseModel: BTAssignmentModel, response: Response<*>) {
                // The list is emptied before the fresh first page is delivered. Paged results are
                // passed to the listener without touching it.
                assignmentListResponse.clear()
                listner_!!.assignmentSuccessResponse(responseModel)
            }

            override fun onFailure(retrofitError: RetrofitError) {
                // On failure an error toast is shown first, then the listener is told.
                context!!.apply {
                    BTToastMaster.addToast(this.resources.getString(R.string.open_assignment_error), BTToastMaster.ToastType.ERROR)
                }
                listner_!!.assignmentFailureResponse()

            }
        })
    }

    /**
     * Load the next assignments after the given number of already loaded items.
     */
    fun loadNextAssignmentCells(itemCount: Int) {
        // The item count is the offset, with the default limit as page size. For example, after 20
        // loaded items the next page starts at 20. The ids are null if no class was stored yet.
        val call = BTApiManager.getService().getNextAssignments(cellItemModel?.id, cellItemModel?.id, sortWrapper.column, sortWrapper.order,
                BTEduUtils.API_CALL_DEFAULT_LIMIT, itemCount)
        call.enqueue(object : BTCancelableCallback<BTAssignmentModel>(cancelContext_) {
            override fun onSuccess(responseModel: BTAssignmentModel, response: Response<*>) {
                listner_?.let {
                    it.assignmentSuccessResponse(responseModel)
                }
            }

            override fun onFailure(retrofitError: RetrofitError) {
                listner_!!.assignmentFailureResponse()
            }
        })
    }

    companion object {
        var assignmentViewModel: BTAssignmentViewModel? = null
        val defaultSortWrapper: SortWrapper = SortWrapper.CREATED_AT_ASC
        var context: Context? = null
        var listner_: assignmentViewCallBack? = null
        var cancelContext_: BTCancelContext? = null

        /**
         * Context, listener and cancel context are replaced on every call, but the instance is
         * created only once and reused. Callbacks from any request therefore reach the most recent
         * listener.
         */
        fun newInstance(context: Context, listner: assignmentViewCallBack, cancelContext: BTCancelContext): BTAssignmentViewModel? {
            this.context = context
            this.listner_ = listner
            this.cancelContext_ = cancelContext
            if (assignmentViewModel == null)
                assignmentViewModel = BTAssignmentViewModel()
            return assignmentViewModel
        }
    }
}
