/*
 * Drives a class members screen: it fetches student and educator counts for one class, loads
 * member pages sorted by sortWrapper, and shapes members and headers for a table. getEducatorCount
 * records cellItemModel, whose id getMembersCells and loadNextMemberCells then send. So it should
 * run first; until it does, both send null ids. Results go to the membersViewCallBack in the
 * companion, which is read when each response arrives. context comes from the companion too, so
 * newInstance must have been called.
 */
package com.ixbetor.app.models.edu

import android.content.Context
import android.text.TextUtils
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

class BTMembersViewModel : Serializable {
    var memberListResponse = mutableListOf<BTMembersDescriptor>()
    var cellItemModel: BTGlobalTreeResponse? = null
    var nextUrl: String? = null
    var studentEducatorCount: BTStudentEducatorCount = BTStudentEducatorCount()
    var sortWrapper = SortWrapper.USER_TYPE_ASC

    /**
     * Stores the class before the request, so cellItemModel is set even if the count request
     * fails.
     */
    fun getEducatorCount(cellItemModel: BTGlobalTreeResponse) {
        this.cellItemModel = cellItemModel
        val call = BTApiManager.getService().getStudentEducatorCount(cellItemModel.getId())
        call.enqueue(object : BTCancelableCallback<BTStudentEducatorCount>(cancelContext_) {
            override fun onSuccess(teacherCount: BTStudentEducatorCount?, response: Response<*>?) {
                // teacherCount is asserted non-null, then the listener is told to read the new
                // studentEducatorCount.
                studentEducatorCount = teacherCount!!
                listner_!!.loadStudentEducatorCount()
            }
            override fun onFailure(error: RetrofitError?) {
                // A failure shows an error toast and skips the listener, so the previous counts
                // stay in place.
                BTToastMaster.addToast(context!!.resources.getString(R.string.failed_to_load_student_and_educators_count), BTToastMaster.ToastType.ERROR)
            }
        })
    }

    fun getMembersCells() {
        BTEduUtils.isPaginationBlocked = true
        // The sort column "name" is sent as "firstName"; any other column, including null, is sent
        // unchanged.
        var columnName: String?
        columnName = if (TextUtils.equals(sortWrapper.column, "name"))
            "firstName"
        else
            sortWrapper.column
        val call = BTApiManager.getService()
                .getMembers(cellItemModel?.getId(), cellItemModel?.getId(), columnName, sortWrapper.order)
        call.enqueue(object : BTCancelableCallback<BTMemberModel>(cancelContext_) {
            override fun onSuccess(responseData: BTMemberModel?, response: Response<*>?) {
                // The cleared list is not refilled here; the listener receives the response model
                // itself.
                memberListResponse.clear()
                listner_!!.membersResponseSuccess(responseData)
            }

            override fun onFailure(error: RetrofitError?) {
                listner_!!.membersResponseFailure(error)
            }
        })
    }

    // Repeats each member once per visible column (three on tablets, one otherwise)
    fun getMembers(items: ArrayList<BTMembersDescriptor>): List<List<BTMembersDescriptor>> {
        val allChildren = ArrayList<List<BTMembersDescriptor>>()
        for (i in items.indices) {
            val children = ArrayList<BTMembersDescriptor>()
            val isTablet = context!!.resources.getBoolean(R.bool.isTablet)
            val end = if (isTablet) 2 else 0
            // The range is inclusive. With items [a, b], a tablet gives [[a, a, a], [b, b, b]] and
            // a phone gives [[a], [b]].
            for (j in 0..end)
                children.add(items[i])
            allChildren.add(children)
        }
        return allChildren
    }

    /**
     * Get the columns header text for the recycle view
     */
    fun getMembersColumnHeaderList(): List<ColumnHeader> {
        val columnHeaderList = ArrayList<ColumnHeader>()
        if (BTEduUtils.isTablet()) {
            val columnHeaderName = context!!.resources.getString(R.string.name)
            columnHeaderList.add(0, ColumnHeader("0", columnHeaderName))

            val className = context!!.resources.getString(R.string.email)
            columnHeaderList.add(1, ColumnHeader("1", className))

            val classLastModifiedOn = context!!.resources.getString(R.string.user_type)
            columnHeaderList.add(2, ColumnHeader("2", classLastModifiedOn))
        }
        return columnHeaderList
    }

    /**
     * Uses the same sort mapping and doubled class id as getMembersCells. It adds the default
     * limit from BTEduUtils, parsed to Int, and itemCount as the last argument. Unlike the first
     * load, it neither clears memberListResponse nor sets the pagination flag.
     */
    fun loadNextMemberCells(itemCount: Int) {
        val call = BTApiManager.getService().loadNextMemberCells(cellItemModel?.getId(), cellItemModel?.getId(),
                if (TextUtils.equals(sortWrapper.column, "name")) "firstName" else sortWrapper.column,
                sortWrapper.order, BTEduUtils.API_CALL_DEFAULT_LIMIT!!.toInt(), itemCount)
        call.enqueue(object : BTCancelableCallback<BTMemberModel>(cancelContext_) {
            override fun onSuccess(membersModel: BTMemberModel?, response: Response<*>?) {
                // Returns quietly if no listener is registered when the page arrives.
                if(listner_==null)
                    return
                listner_!!.membersResponseSuccess(membersModel)
            }

            override fun onFailure(error: RetrofitError?) {
                listner_?.membersResponseFailure(error)
            }
        })
    }

    companion object {
        var memberViewModel: BTMembersViewModel? = null
        var context: Context? = null
        var cancelContext_: BTCancelContext? = null
        var listner_: membersViewCallBack? = null
        val defaultSortWrapper: SortWrapper = SortWrapper.USER_TYPE_ASC
        /**
         * Context, listener and cancel context are replaced on every call, while the instance is
         * created only once. Later callers therefore share its member list, counts and sort.
         */
        fun newInstance(context: Context, listner: membersViewCallBack, cancelContext: BTCancelContext): BTMembersViewModel? {
            this.context = context
            this.listner_ = listner
            this.cancelContext_ = cancelContext
            if (memberViewModel == null) {
                memberViewModel = BTMembersViewModel()
            }
            return memberViewModel
        }
    }

    interface membersViewCallBack {
        fun loadStudentEducatorCount()
        fun membersResponseSuccess(members: BTMemberModel?)
        fun membersResponseFailure(error: RetrofitError?)
    }
}
