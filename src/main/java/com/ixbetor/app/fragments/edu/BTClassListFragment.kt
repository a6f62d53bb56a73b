/*
 * Shows a classroom area inside the parent BTDocumentListFragment as one Compose table that
 * switches between three modes: the class list, the assignments of one class, and the members of
 * one class. The mode is held in shared flags on BTEduUtils (isAssignmentTab_, isMembersTab_). The
 * three view models live in the companion object and are also written to the saved-state bundle.
 * Table clicks and header taps call back into this fragment, which asks a view model to fetch
 * data; the view model answers through the callback interfaces, whose handlers fill the table,
 * rebuild BTNavigationStack and hide the parent's progress bar. onStart is where this fragment
 * creates the view models, and the tab loaders dereference them with !!, so a load started before
 * onStart can throw.
 */
package com.ixbetor.app.fragments.edu

import android.content.pm.ActivityInfo
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.ixbetor.app.activities.BTDocumentURLParserActivity
import com.ixbetor.app.application.BTApplication
import com.ixbetor.app.composetable.table.BaseTableViewModel
import com.ixbetor.app.composeview.edu.BTClassesTabeView
import com.ixbetor.app.events.edu.OpenAssignmentClickEvent
import com.ixbetor.app.events.edu.ProgressBarVisibilityEvent
import com.ixbetor.app.fragments.BTBaseFragment
import com.ixbetor.app.fragments.BTDocumentInfoPanelFragment
import com.ixbetor.app.fragments.BTDocumentListFragment
import com.ixbetor.app.models.SortWrapper
import com.ixbetor.app.models.edu.BTAssignmentDescriptor
import com.ixbetor.app.models.edu.BTAssignmentModel
import com.ixbetor.app.models.edu.BTAssignmentViewModel
import com.ixbetor.app.models.edu.BTClassDescriptor
import com.ixbetor.app.models.edu.BTClassDescriptorImpl
import com.ixbetor.app.models.edu.BTClassesViewModel
import com.ixbetor.app.models.edu.BTDocument
import com.ixbetor.app.models.edu.BTMemberModel
import com.ixbetor.app.models.edu.BTMembersViewModel
import com.ixbetor.app.models.edu.BTSubmissionDescriptor
import com.ixbetor.app.models.edu.ColumnHeader
import com.ixbetor.app.models.singletons.BTNavigationStack
import com.ixbetor.app.rest.BTApiManager
import com.ixbetor.app.rest.BTCancelableCallback
import com.ixbetor.app.rest.RetrofitError
import com.ixbetor.app.rest.data.BTBaseResourceInfo
import com.ixbetor.app.rest.data.BTDocumentDescriptorImpl
import com.ixbetor.app.rest.data.BTGlobalTreeResponse
import com.ixbetor.app.utils.BTEduUtils
import com.ixbetor.app.utils.BTToastMaster
import com.ixbetor.app.utils.ErrorResponseHandler
import com.pelratia.app.R
import com.pelratia.app.databinding.FragmentClassListBinding
import com.squareup.otto.Subscribe
import java.io.Serializable
import java.util.ArrayList
import retrofit2.Call
import retrofit2.Response

/**
 * Acts as the callback target for all three edu view models. It is Serializable because the view
 * models receive it as their callback.
 */
class BTClassListFragment : BTBaseFragment(), BTClassesViewModel.classViewCallBack, BTAssignmentViewModel.assignmentViewCallBack,
    BTMembersViewModel.membersViewCallBack, Serializable {
    /**
     * Set in onCreateView; touching it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentClassListBinding
    /**
     * One table state shared by all modes; each mode switch replaces its rows and headers rather
     * than keeping a copy per mode.
     */
    private val classesTableViewModel: BaseTableViewModel<Any> by viewModels()
    /**
     * Every progress-bar, info-panel and navigation call goes through this parent.
     */
    lateinit var documentListFragment: BTDocumentListFragment
    /**
     * The class whose assignments or members are shown. It is pushed onto the navigation stack and
     * its id is sent in the assignment and submission requests.
     */
    var cellItemModel: BTGlobalTreeResponse? = null // Clicked class object
    /**
     * Stops a second assignment or document open while one is in progress. It is set when a
     * request starts and cleared in onStop and in openAssignment's callbacks.
     */
    var blockClickAction = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws ClassCastException if this fragment is hosted by any other parent type.
        documentListFragment = parentFragment as BTDocumentListFragment
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentClassListBinding.inflate(inflater, container, false)
        // Hidden again by a response callback, a failure callback or a ProgressBarVisibilityEvent.
        documentListFragment.showProgressBar()

        if (BTEduUtils.isTablet()) {
            classesTableViewModel.isShowColumnHeaders(true)
        }
        // Reads back the keys written in onSaveInstanceState, so each key string here must match
        // the one used there.
        if (savedInstanceState != null) {
            with(savedInstanceState) {
                cellItemModel = getSerializable("cellitem_model") as BTGlobalTreeResponse?
                assignmentViewModel_ = getSerializable("assignment_view_model") as BTAssignmentViewModel
                classViewModel_ = getSerializable("classes_view_model") as BTClassesViewModel
                membersViewModel_ = getSerializable("members_view_model") as BTMembersViewModel
                BTEduUtils.isMembersTab_ = getBoolean("is_members_view_open")
                BTEduUtils.isAssignmentTab_ = getBoolean("is_assignment_view_open")
                BTEduUtils.isAssignmentInfoPanelOpen_ = getBoolean("is_info_panel_open")
                BTEduUtils.hasClassroomAccess_ = getBoolean("has_classroom_access")
                BTEduUtils.nextUrl = getString("next_querry")
            }
            showInstructionForEducator()
            setTabsVisibility()
            setTabs()
            // The members flag is checked first. With both flags false the class list is in view,
            // and it counts as empty only when both the published and the unpublished lists are
            // empty.
            when {
                BTEduUtils.isMembersTab_ -> loadStudentEducatorCount()
                // The !! throws NullPointerException if the restored view model or its list is
                // null.
                BTEduUtils.isAssignmentTab_ -> setEmptyStateVisiblity(assignmentViewModel_?.assignmentListResponse?.isEmpty()!!)
                else -> setEmptyStateVisiblity(classViewModel_?.globalTreePublishedClassResponses?.isEmpty()!! &&
                        classViewModel_?.globalTreeUnpublishedClassResponses?.isEmpty()!!)
            }
        }
        setUpListners()
        // The composable reads classesTableViewModel, so later row and header updates redraw the
        // table without calling setContent again.
        binding.tableView.setContent {
            createClassesTable()
        }
        return binding.root
    }



    override fun onStart() {
        super.onStart()
        BTApplication.bus.register(this)
        // Each start assigns fresh view models with this fragment as callback and cancelContext_,
        // replacing any instance restored in onCreateView.
        classViewModel_ = context?.let {
            BTClassesViewModel.newInstance(
                it, this,
                cancelContext_
            )
        }
        assignmentViewModel_ = context?.let {
            BTAssignmentViewModel.newInstance(
                it, this,
                cancelContext_
            )
        }
        membersViewModel_ = context?.let {
            BTMembersViewModel.newInstance(
                it, this,
                cancelContext_
            )
        }
        // Starts the classroom-access request on the new classes view model.
        classViewModel_?.classroomAccess()
        documentListFragment.setSortingOptionForEdu()
    }

    /**
     * On tablets this undoes the SCREEN_ORIENTATION_LOCKED that openAssignment sets while its
     * request runs. isTablet!! throws if the fragment is already detached.
     */
    override fun onStop() {
        super.onStop()
        val isTablet = context?.resources?.getBoolean(R.bool.isTablet)
        if (isTablet!!) {
            BTEduUtils.setOrientation(
                ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR,
                activity
            )
        }
        // Clears the click guard so that a request which never called back does not block clicks
        // after the user returns.
        blockClickAction = false
        BTApplication.bus.unregister(this)
    }
    fun setUpListners() {
        // Acts only when members is not already the active tab. It drops the assignment rows,
        // resets the member sort to its default and empties the table before loading members.
        binding.tvMembersTab.setOnClickListener {
            if (!BTEduUtils.isMembersTab_) {
                setEmptyStateVisiblity(false)
                documentListFragment.closeInfoPanel()
                assignmentViewModel_?.assignmentListResponse?.clear()
                membersViewModel_?.sortWrapper = BTMembersViewModel.defaultSortWrapper
                clearData()
                loadMembersTabel()
            }

        }
        // Acts only when assignments is not already the active tab. The info panel is shown and
        // then its drawer is closed and it is collapsed before the assignment list is reloaded.
        binding.tvAssignmentTab.setOnClickListener {
            if (!BTEduUtils.isAssignmentTab_) {
                documentListFragment.showInfoPanel()
                // Throws if onStart has not yet created the members view model.
                membersViewModel_!!.memberListResponse.clear()
                documentListFragment.closeInfoPanelDrawer()
                documentListFragment.collapseInfoPanel()
                assignmentViewModel_?.sortWrapper = BTAssignmentViewModel.defaultSortWrapper
                clearData()
                loadAssignmentTable()
            }
        }
    }

    /**
     * Returns null while classViewModel_ is null.
     */
    fun getColumnHeaderList () : List<ColumnHeader>? {
        return classViewModel_?.getColumnHeaderList()
    }
    /**
     * Passes "s: " as the format argument of the educator and student strings. Tablet and phone
     * layouts each have their own count text view.
     */
    override fun loadStudentEducatorCount() {
        if (BTEduUtils.isTablet()) {
            binding.tvStudentEducatorCountTab.text =
                getString(R.string.educator, "s: ") + membersViewModel_!!.studentEducatorCount.educatorCount + " " + getString(R.string.student, "s: ") + membersViewModel_!!.studentEducatorCount.studentCount
        } else {
            binding.tvStudentEducatorCountPhone.text =
                getString(R.string.educator, "s: ") + membersViewModel_!!.studentEducatorCount.educatorCount + " " + getString(R.string.student, "s: ") + membersViewModel_!!.studentEducatorCount.studentCount
        }
    }

    /**
     * Asks the view model to categorize the classes, then puts only the published list into the
     * table and bases the empty state on that list alone. The !! throws if classViewModel_ is
     * null.
     */
    fun getCategorizedClasses(state: String, isClosed: Boolean) {
        classViewModel_?.getCategorizedClasses(state, isClosed)
        var cachedResponse = classViewModel_?.globalTreePublishedClassResponses!!
        if (BTEduUtils.isTablet()) {
            //Column headings for tablet style
            var list = getColumnHeaderList()?.toList()
            classesTableViewModel.updateHeaders(list!!)
        }
        classesTableViewModel.updateRows(cachedResponse)
        setEmptyStateVisiblity(cachedResponse.isEmpty())
    }

    @Composable
    fun createClassesTable(){
        // Callbacks in order: row click, open a submitted document, load the next page, header tap
        // for sorting, open the info panel for an item.
        BTClassesTabeView(viewModel = classesTableViewModel,
            { itemData, position ->
                if (BTEduUtils.isAssignmentTab_) {
                    var assignmentDescriptor: BTAssignmentDescriptor = itemData as BTAssignmentDescriptor
                    assignmentDescriptor.parentClassName = cellItemModel?.name
                    // While the info panel is expanded, a click on a different row only moves the
                    // selection and shows that item in the panel; a second click on the selected
                    // row opens the item. Example: panel expanded, selectedRow 2, tap row 5 →
                    // selectedRow 5 and the panel shows row 5; tap row 5 again → openAssignment.
                    if (BTDocumentInfoPanelFragment.isInfoPanelExpanded && classesTableViewModel.selectedRow != position) {
                        classesTableViewModel.selectedRow = position
                        openInfoPanelforAssignement(assignmentDescriptor)
                    } else {
                        openAssignment(assignmentDescriptor)
                    }
                } else if (!BTEduUtils.isMembersTab_) {
                    // Class mode. Rows in members mode fall through both branches and do nothing
                    // on click.
                    cellItemModel = itemData as BTGlobalTreeResponse
                    if (BTDocumentInfoPanelFragment.isInfoPanelExpanded && classesTableViewModel.selectedRow != position) {
                        classesTableViewModel.selectedRow = position
                        classViewModel_?.openInfoPanelForClasses(cellItemModel?.getId()!!,cellItemModel!!)
                    } else {
                        // Opens the assignment table only for classes whose isEducator is false;
                        // the !! throws if isEducator is null.
                        if (!cellItemModel?.isEducator!!) {
                            documentListFragment.closeInfoPanelDrawer()
                            documentListFragment.collapseInfoPanel()
                            clearData()
                            loadAssignmentTable()
                        }
                    }
                }
            },
            {itemData ->
                openDocument(itemData as BTAssignmentDescriptor)
            },
            {loadNextCells()},{ _columnHeaderName->
                var sortWrapperColumn: String = _columnHeaderName as String
                // Turns the localized header text into a preset column and default order.
                var sortWrapper = getSortWrapperFromColumnHeaderName(sortWrapperColumn)
                if (BTEduUtils.isAssignmentTab_) {

                    // The document link column is not sortable; tapping it changes nothing.
                    if (sortWrapperColumn != context?.resources?.getString(R.string.document_link)) {
                        var sortWrapperOrder = sortWrapper.order
                        // Tapping the column already sorted flips the order: "desc" if the current
                        // order equals the localized asc string, otherwise "asc". A new column
                        // starts with its preset order. Example: sorted by name asc, tap Name →
                        // name desc; tap Status → STATUS_ASC's order.
                        if (TextUtils.equals(assignmentViewModel_?.sortWrapper?.column, sortWrapper.column)) {
                            sortWrapperOrder =
                                if (assignmentViewModel_?.sortWrapper?.order.equals(context?.resources?.getString(
                                        R.string.asc)
                                    )
                                ) "desc" else "asc"
                        }
                        assignmentViewModel_?.sortWrapper = SortWrapper(sortWrapper.column, sortWrapperOrder)
                        // Reloads the assignments; loadAssignmentTable keeps this sort wrapper
                        // when it recreates the view model.
                        loadAssignmentTable()
                        classesTableViewModel.setSortWrapperColumn(assignmentViewModel_?.sortWrapper!!)
                    }
                } else if (BTEduUtils.isMembersTab_) {
                    var sortWrapperOrder = sortWrapper.order
                    if (TextUtils.equals(membersViewModel_?.sortWrapper?.column, sortWrapper.column)) {
                        sortWrapperOrder =
                            if (membersViewModel_?.sortWrapper?.order.equals(context?.resources?.getString(
                                    R.string.asc)
                                )
                            ) "desc" else "asc"
                    }
                    membersViewModel_?.sortWrapper = SortWrapper(sortWrapper.column, sortWrapperOrder)
                    loadMembersTabel()
                    classesTableViewModel.setSortWrapperColumn(membersViewModel_?.sortWrapper!!)

                } else {
                    var sortWrapperOrder = sortWrapper.order
                    if (TextUtils.equals(classViewModel_?.sortWrapper?.column, sortWrapper.column)) {
                        sortWrapperOrder =
                            if (classViewModel_?.sortWrapper?.order.equals(context?.resources?.getString(
                                    R.string.asc)
                                )
                            ) "desc" else "asc"
                    }
                    classViewModel_?.sortWrapper = SortWrapper(sortWrapper.column, sortWrapperOrder)
                    // Class mode re-fetches by asking the parent to show the children of the root
                    // entry at navigation stack index 0.
                    documentListFragment.showChildrenOfContainer(
                        BTNavigationStack.getInstance().navigationStack[0] as BTBaseResourceInfo?
                    )
                    classesTableViewModel.setSortWrapperColumn(classViewModel_?.sortWrapper!!)

                }
                // Clears the selection because the reload changes which item sits at each row
                // position.
                classesTableViewModel.updateSelection(-1,-1)
            },
            {item ->
                if (BTEduUtils.isAssignmentTab_) {
                    var assignmentDescriptor:BTAssignmentDescriptor  = item as BTAssignmentDescriptor
                    assignmentDescriptor.parentClassName = cellItemModel?.name
                    openInfoPanelforAssignement(assignmentDescriptor)
                } else {
                    // The info-panel callback also makes the item the current class, so a later
                    // row open or tab switch uses it.
                    val selectedClass = item as BTGlobalTreeResponse
                    cellItemModel = selectedClass
                    classViewModel_?.openInfoPanelForClasses(selectedClass.id, selectedClass)
                }
            })
    }

    /**
     * Compares against the localized header strings. Any header not listed here falls back to
     * NAME_ASC.
     */
    fun getSortWrapperFromColumnHeaderName(sortWrapperColumn: String): SortWrapper {
        return when (sortWrapperColumn) {
            BTApplication.getContext().resources.getString(R.string.name) -> SortWrapper.NAME_ASC
            // The same header sorts by modified-by in class and members modes and by created-at on
            // the assignment tab.
            BTApplication.getContext().resources.getString(R.string.class_last_modified_by) ->
                when {
                    !BTEduUtils.isAssignmentTab_ -> SortWrapper.MODIFIED_BY_ASC
                    BTEduUtils.isAssignmentTab_ -> SortWrapper.CREATED_AT_ASC
                    else -> throw NoWhenBranchMatchedException()
                }
            BTApplication.getContext().resources.getString(R.string.status) -> SortWrapper.STATUS_ASC
            BTApplication.getContext().resources.getString(R.string.user_type) -> SortWrapper.USER_TYPE_ASC
            BTApplication.getContext().resources.getString(R.string.email) -> SortWrapper.EMAIL_ASC
            else -> SortWrapper.NAME_ASC
        }
    }
    /**
     * Builds one header descriptor named after classCategory with the closed flag and returns it
     * four times in a mutable list.
     */
    fun generateCategorizedCells(
        isClosed: Boolean,
        classCategory: String,
        type: String
    ): List<BTClassDescriptor> {
        val cellItems: MutableList<BTClassDescriptor> = ArrayList()
        val itemHeader = BTClassDescriptorImpl()
        itemHeader.setName(classCategory)
        itemHeader.setCategory(classCategory)
        itemHeader.setIsClosed(isClosed)
        for (i in 0..3) {
            cellItems.add(itemHeader)
        }
        return cellItems
    }

    /**
     * Appends each page to the stored list and saves its next URL, so paging accumulates rows. The
     * screen is updated only while the assignment tab is still active; a response that arrives
     * after a tab switch only grows the list.
     */
    override fun assignmentSuccessResponse(assignmentModel: BTAssignmentModel) {
        if (assignmentModel != null) {
            assignmentViewModel_!!.nextUrl = assignmentModel.next
            assignmentViewModel_!!.assignmentListResponse.addAll(assignmentModel.items)
            if (BTEduUtils.isAssignmentTab_) {
                if (assignmentViewModel_!!.assignmentListResponse.isEmpty()) {
                    setEmptyStateVisiblity(true)
                } else {
                    setEmptyStateVisiblity(false)
                }
                documentListFragment.hideProgressBar()
                // Unblocks paging, which loadAssignmentTable and loadNextCells block before each
                // request.
                BTEduUtils.isPaginationBlocked = false
                // Skips the stack rebuild while a submission view is open, because openAssignment
                // has already pushed the assignment crumb. Example: stack [root, classA,
                // Assignments] → trimmed to [root] → [root, cellItemModel, Assignments].
                if (!BTAssignmentSubmissionFragment.isAssignmentSubmissionViewOpen) {
                    while (BTNavigationStack.getInstance().navigationStack.size > 1) {
                        BTNavigationStack.getInstance().popFromStack()
                    }
                    BTNavigationStack.getInstance().pushIntoStack(cellItemModel as BTBaseResourceInfo?)
                    val globalTreeResponse = BTGlobalTreeResponse()
                    globalTreeResponse.name = getString(R.string.class_assignments)
                    globalTreeResponse.resourceType = "classroom"
                    BTNavigationStack.getInstance().pushIntoStack(globalTreeResponse)
                    // Passes the whole accumulated list, so after a second page the table shows
                    // the rows of both pages.
                    classesTableViewModel.updateRows(assignmentViewModel_!!.assignmentListResponse)
                    val columnHeaderList = assignmentViewModel_!!.getAssignmentColumnHeaderList()
                    if (columnHeaderList != null) { // Set headers for table
                        classesTableViewModel.updateHeaders(columnHeaderList)
                    }
                }
            }
        }
    }

    /**
     * Resetting isPaginationBlocked lets a later load-more try again after a failure.
     */
    override fun assignmentFailureResponse() {
        BTToastMaster.addToast(getString(R.string.open_assignment_error), BTToastMaster.ToastType.ERROR)
        documentListFragment.hideProgressBar()
        BTEduUtils.isPaginationBlocked = false
    }

    /**
     * Passes the Retrofit error on so the toast can include the server's details.
     */
    override fun membersResponseFailure(error: RetrofitError?) {
        ErrorResponseHandler.showErrorToast(R.string.open_member_error, error)
        documentListFragment.hideProgressBar()
        BTEduUtils.isPaginationBlocked = false
    }

    /**
     * Member rows are appended even when the members tab is no longer active, but nextUrl and the
     * table are updated only while it is active.
     */
    override fun membersResponseSuccess(memberModel: BTMemberModel?) {
        if (memberModel != null) {
            membersViewModel_!!.memberListResponse.addAll(memberModel.items)
            if (BTEduUtils.isMembersTab_) {
                membersViewModel_!!.nextUrl = memberModel.next
                documentListFragment.hideProgressBar()
                // Rebuilds the breadcrumb as [root, cellItemModel, Members] with the member
                // resource type, the same way the assignment handler does.
                while (BTNavigationStack.getInstance().navigationStack.size > 1) {
                    BTNavigationStack.getInstance().popFromStack()
                }
                BTNavigationStack.getInstance().pushIntoStack(cellItemModel as BTBaseResourceInfo?)
                val globalTreeResponse = BTGlobalTreeResponse()
                globalTreeResponse.name = getString(R.string.class_members)
                globalTreeResponse.resourceType = BTEduUtils.RESOURCE_TYPE_MEMBER
                BTNavigationStack.getInstance().pushIntoStack(globalTreeResponse)
                classesTableViewModel.updateHeaders(membersViewModel_?.getMembersColumnHeaderList()!!)
                classesTableViewModel.updateRows(membersViewModel_?.memberListResponse!!)
                BTEduUtils.isPaginationBlocked = false
            }
        }
    }

    /**
     * Skipped while the fragment is detached.
     */
    fun clearData() {
        if (context != null) {
            classesTableViewModel.clearData()
        }
    }

    /**
     * The default sort is applied only when coming from another mode; a reload inside the
     * assignment tab, such as after a header tap, keeps the chosen sort.
     */
    fun loadAssignmentTable() {
        documentListFragment.showProgressBar()
        if (!BTEduUtils.isAssignmentTab_) {
            assignmentViewModel_?.sortWrapper = BTAssignmentViewModel.defaultSortWrapper
        }
        BTEduUtils.isMembersTab_ = false
        BTEduUtils.isAssignmentTab_ = true
        setTabsVisibility()
        setTabs()
        showInstructionForEducator()
        // Paging stays blocked until assignmentSuccessResponse or assignmentFailureResponse clears
        // it.
        BTEduUtils.isPaginationBlocked = true
        // A new view model starts with an empty list and no next URL; only the sort is carried
        // over. Example: created_at desc set by the header tap survives into the new instance.
        val currentSortWrapper = assignmentViewModel_?.sortWrapper
        assignmentViewModel_ = context?.let {
            BTAssignmentViewModel.newInstance(
                it, this,
                cancelContext_
            )
        }
        if (currentSortWrapper != null) {
            assignmentViewModel_?.sortWrapper = currentSortWrapper
        }
        if(assignmentViewModel_ != null) {
            // Throws NullPointerException if no class has been selected.
            assignmentViewModel_!!.getAssignmentCells(cellItemModel?.id!!, cellItemModel!!)
        }
    }

    /**
     * Unlike loadAssignmentTable, this keeps the existing members view model and its list.
     */
    fun loadMembersTabel() {
        documentListFragment.showProgressBar()
        if (!BTEduUtils.isMembersTab_) {
            membersViewModel_?.sortWrapper = BTMembersViewModel.defaultSortWrapper
        }
        BTEduUtils.isAssignmentTab_ = false
        BTEduUtils.isMembersTab_ = true
        setTabs()
        setTabsVisibility()
        showInstructionForEducator()
        documentListFragment.closeInfoPanel()
        // The educator and student counts are requested only when a class is selected; the member
        // list is requested in either case.
        if(cellItemModel != null) {
            membersViewModel_!!.getEducatorCount(cellItemModel!!)
        }
        membersViewModel_!!.getMembersCells()

    }

    /**
     * The tab strip and separator appear in either sub-mode. The count row appears only in members
     * mode, in the phone or the tablet container depending on the device.
     */
    fun setTabsVisibility() {
        binding.assignmentMemberTabs.visibility =
            if (BTEduUtils.isAssignmentTab_ || BTEduUtils.isMembersTab_) View.VISIBLE else View.GONE
        binding.studentEducatorCountPhoneView.visibility =
            if (!BTEduUtils.isTablet() && BTEduUtils.isMembersTab_) View.VISIBLE else View.GONE
        binding.topTableSeparator.visibility =
            if (BTEduUtils.isMembersTab_ || BTEduUtils.isAssignmentTab_) View.VISIBLE else View.GONE
        binding.tvStudentEducatorCountPhone.setTypeface(
            binding.tvStudentEducatorCountPhone.typeface,
            Typeface.BOLD
        )
        binding.studentEducatorCountTabViewContainer.visibility =
            if (BTEduUtils.isTablet() && BTEduUtils.isMembersTab_) View.VISIBLE else View.GONE
        binding.tvStudentEducatorCountTab.setTypeface(
            binding.tvStudentEducatorCountPhone.typeface,
            Typeface.BOLD
        )
    }

    /**
     * Any mode other than assignments, including the class list where the strip is hidden, styles
     * members as the active tab.
     */
    fun setTabs() {
        if (BTEduUtils.isAssignmentTab_) {
            binding.tvAssignmentTab.background =
                resources.getDrawable(R.drawable.left_active_tab_container)
            binding.tvMembersTab.background =
                resources.getDrawable(R.drawable.right_inactive_tab_container)
        } else {
            binding.tvAssignmentTab.background =
                resources.getDrawable(R.drawable.left_inactive_tab_container)
            binding.tvMembersTab.background =
                resources.getDrawable(R.drawable.right_active_tab_container)
        }
    }

    /**
     * Called by the classes view model with the refreshed descriptor and shown with cellItemModel
     * under the "classroom" type.
     */
    override fun openInfoPanelForClass(updatedDescriptor: BTDocumentDescriptorImpl?) {
        documentListFragment.openInfoPanel(updatedDescriptor,
            BTApplication.getContext().getDrawable(R.drawable.tutorial_element),cellItemModel,"classroom")
    }

    fun openInfoPanelforAssignement(assignmentDescriptor: BTAssignmentDescriptor) {
        documentListFragment.openInfoPanel(assignmentDescriptor,
            BTApplication.getContext().getDrawable(R.drawable.assignment))
    }

    /**
     * Keys here must match those read in onCreateView.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        with(outState) {
            putBoolean("is_assignment_view_open",BTEduUtils.isAssignmentTab_)
            putBoolean("is_members_view_open",BTEduUtils.isMembersTab_)
            // Saves an empty BTGlobalTreeResponse when no class is selected, so a restore yields
            // an empty object rather than null.
            putSerializable("cellitem_model",cellItemModel?:BTGlobalTreeResponse())
            putBoolean("is_info_panel_open",BTDocumentInfoPanelFragment.isInfoPanelExpanded)
            putSerializable("classes_view_model",classViewModel_)
            putSerializable("assignment_view_model",assignmentViewModel_)
            putSerializable("members_view_model",membersViewModel_)
            putBoolean("has_classroom_access",BTEduUtils.hasClassroomAccess_)
            // Written only when non-null; on restore a missing key makes getString return null.
            if(BTEduUtils.nextUrl != null ){
                putString("next_querry",BTEduUtils.nextUrl)
            }
        }

    }
    /**
     * The educator hint shows only in class list mode and only when the user has classroom access.
     */
    override fun showInstructionForEducator() {
        if (BTEduUtils.hasClassroomAccess_ && !BTEduUtils.isMembersTab_ && !BTEduUtils.isAssignmentTab_) {
            binding.customToastContainer.visibility = View.VISIBLE
        } else {
            binding.customToastContainer.visibility = View.GONE
        }
    }
    /**
     * If the first submission has documents, that document is opened. Otherwise the assignment is
     * opened, unless blockClickAction shows that an open is already running.
     */
    @Subscribe
    fun openAssignmentEvent(event: OpenAssignmentClickEvent) {
        val assignmentDescriptor: BTAssignmentDescriptor = event.assignmentDescriptor
        if (assignmentDescriptor.submissions != null && !assignmentDescriptor.submissions.isEmpty() &&
            (assignmentDescriptor.submissions[0] as BTSubmissionDescriptor).documents != null && !(assignmentDescriptor.submissions[0] as BTSubmissionDescriptor).documents.isEmpty()) {
                openDocument(assignmentDescriptor)
        } else if (!blockClickAction) {
            blockClickAction = true
            openAssignment(assignmentDescriptor)
        }
    }

    @Subscribe
    fun hideProgressBarEvent(event: ProgressBarVisibilityEvent) {
        // documentListFragment is a lateinit non-null property, so this check passes whenever
        // onCreate has run.
        if (documentListFragment != null) {
            documentListFragment.hideProgressBar()
        }
    }

    /**
     * Returns quietly when detached because the request and the later UI updates need a context.
     */
    fun openAssignment(assignmentDescriptor: BTAssignmentDescriptor) {
        if (context == null) {
            return
        }
        // Clearing the assignment flag makes setTabsVisibility hide the tab strip while the
        // submission view loads.
        BTEduUtils.isAssignmentTab_ = false
        setTabsVisibility()
        documentListFragment.collapseInfoPanel()
        clearData()
        documentListFragment.showProgressBar()
        // Locks orientation on tablets while the request runs; onSuccess, onFailure and onStop set
        // it back to full sensor.
        val isTablet = context?.resources?.getBoolean(R.bool.isTablet)
        if (isTablet!!) {
            BTEduUtils.setOrientation(
                ActivityInfo.SCREEN_ORIENTATION_LOCKED,
                activity
            )
        }
        val pageCall: Call<BTAssignmentDescriptor> =
            BTApiManager.getService().getAssignmentForSubmission(
                cellItemModel!!.id,
                assignmentDescriptor.id
            )
        // BTCancelableCallback is tied to cancelContext_, the same context given to the view
        // models.
        pageCall.enqueue(object : BTCancelableCallback<BTAssignmentDescriptor?>(
            cancelContext_
        ) {
            override fun onSuccess(
                assignmentDescriptorResponse: BTAssignmentDescriptor?,
                response: Response<*>
            ) {
                // With a null body nothing runs, so the progress bar and blockClickAction stay as
                // they are until onStop.
                if (assignmentDescriptorResponse != null) {
                    val args = Bundle()
                    args.putSerializable(
                        "assignment_descriptor",
                        assignmentDescriptorResponse
                    )
                    args.putSerializable("class_descriptor", cellItemModel)
                    // Uses the parent's child fragment manager, falling back to
                    // documentListFragment's if parentFragment is null.
                    val parentFragmentManager: FragmentManager =
                        parentFragment?.childFragmentManager
                            ?: documentListFragment.childFragmentManager
                    val fragment =
                        BTAssignmentSubmissionFragment()
                    fragment.arguments = args
                    // Set before the transaction so assignmentSuccessResponse leaves the
                    // navigation stack alone while this view is open.
                    BTAssignmentSubmissionFragment.isAssignmentSubmissionViewOpen = true
                    parentFragmentManager.beginTransaction()
                        .add(
                            R.id.classes_container,
                            fragment,
                            BTAssignmentSubmissionFragment.TAG
                        )
                        .addToBackStack(BTAssignmentSubmissionFragment.TAG).commit()
                    // Pushes the assignment name as a crumb on top of the existing stack; a null
                    // name becomes "".
                    val globalTreeResponse = BTGlobalTreeResponse()
                    globalTreeResponse.name =
                        assignmentDescriptorResponse.name ?: ""
                    globalTreeResponse.resourceType = BTEduUtils.RESOURCE_TYPE_ASSIGNMENT
                    BTNavigationStack.getInstance().pushIntoStack(globalTreeResponse)
                    val isTablet = context?.resources?.getBoolean(R.bool.isTablet)
                    if (isTablet!!) {
                        BTEduUtils.setOrientation(
                            ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR,
                            activity
                        )
                    }
                    // Drops the loaded assignment rows; a return to the list reloads them through
                    // loadAssignmentTable.
                    assignmentViewModel_!!.assignmentListResponse.clear()
                    blockClickAction = false
                }
            }

            override fun onFailure(error: RetrofitError) {
                documentListFragment.hideProgressBar()
                Toast.makeText(context, "Error in loading page", Toast.LENGTH_LONG).show()
                val isTablet = context?.resources?.getBoolean(R.bool.isTablet)
                if (isTablet!!) {
                    BTEduUtils.setOrientation(
                        ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR,
                        activity
                    )
                }
                blockClickAction = false
            }
        })
    }

    /**
     * Acts only when no open is running and the first submission has at least one document. It
     * opens the first document's viewRef through the URL parser activity.
     */
    fun openDocument(assignmentDescriptor: BTAssignmentDescriptor) {
            if (!blockClickAction && assignmentDescriptor.submissions.size > 0 &&
                (assignmentDescriptor.submissions[0] as BTSubmissionDescriptor).documents.size > 0
            ) {
                // Not cleared in this method; onStop clears it once the document screen takes
                // over.
                blockClickAction = true
                documentListFragment.showProgressBar()
                val uri = Uri.parse(
                    ((assignmentDescriptor.submissions[0] as BTSubmissionDescriptor).documents[0] as BTDocument).viewRef
                )
                BTDocumentURLParserActivity.processUrl(BTApiManager.getEndpoint(), uri, activity, false, 0)
            }
    }
    /**
     * The three setters change only the stored sort wrapper and trigger no reload; each is a no-op
     * while its view model is null.
     */
    fun setAssignmentSortWrapper(sortWrapper_: SortWrapper) {

        assignmentViewModel_?.sortWrapper = sortWrapper_
    }

    fun setMembersSortWrapper(sortWrapper_: SortWrapper) {

        membersViewModel_?.sortWrapper = sortWrapper_
    }

    fun setClassesTableSortWrapper(sortWrapper_: SortWrapper) {

        classViewModel_?.sortWrapper = sortWrapper_
    }


    /**
     * Copies the active mode's next URL into BTEduUtils.nextUrl, which onSaveInstanceState also
     * stores. Class mode never pages from here.
     */
    fun loadNextCells() {
        BTEduUtils.nextUrl =
            if (BTEduUtils.isMembersTab_) membersViewModel_?.nextUrl else assignmentViewModel_?.nextUrl
        if ((BTEduUtils.isMembersTab_ || BTEduUtils.isAssignmentTab_) &&
            BTEduUtils.nextUrl != null && BTEduUtils.nextUrl.length != 0) {
            // Blocks further page requests until the success or failure callback clears the flag.
            BTEduUtils.isPaginationBlocked = true
            if (BTEduUtils.isMembersTab_) {
                loadNextMemberCells()
            } else if (BTEduUtils.isAssignmentTab_) {
                loadNextAssignmentCells()
            }
        }
    }

    /**
     * The current row count is passed to the view model along with the stored next URL.
     */
    fun loadNextAssignmentCells() {
        if (assignmentViewModel_?.nextUrl != null && assignmentViewModel_!!.nextUrl!!.length != 0) {
            documentListFragment.showProgressBar()
            val listSize: Int = assignmentViewModel_?.assignmentListResponse?.size!!
            assignmentViewModel_!!.loadNextAssignmentCells(listSize)
        }
    }

    /**
     * No next-URL check here; loadNextCells checks it before calling.
     */
    fun loadNextMemberCells() {
            documentListFragment.showProgressBar()
            val listSize: Int = membersViewModel_?.memberListResponse?.size!!
            membersViewModel_!!.loadNextMemberCells(listSize)
    }

    /**
     * Clearing both flags means the next display of this fragment starts in class list mode.
     */
    override fun onBackPressed(): Boolean {
        BTEduUtils.isAssignmentTab_ = false
        BTEduUtils.isMembersTab_ = false
        return super.onBackPressed()
    }

    /**
     * true hides the table and hint and shows an empty-state image and text; false restores the
     * table and re-evaluates the hint.
     */
    override fun setEmptyStateVisiblity(isVisible: Boolean) {
        if(isVisible) {
            binding.customToastContainer.visibility = View.GONE
            binding.tableView.visibility = View.GONE
            binding.emptyStateContainer.visibility = View.VISIBLE
            // Any mode other than assignments, including members, gets the class empty state.
            if(!BTEduUtils.isAssignmentTab_) {
                //Show empty state for classes
                var companyName: String? = ""

                // The class text names the first magic folder marked as a company; if there is
                // none, the name is "".
                for (response in BTApplication.magicFolders) {
                    if (response.isResourceTypeCompany) {
                        companyName = response.name
                        break
                    }
                }
                binding.emptyStateText.text = resources.getString(R.string.empty_class_list_text,companyName)

                binding.emptyStateImage.setImageDrawable(resources.getDrawable(R.drawable.empty_state_class))

            }else{
                //Show empty state for assignments
                binding.emptyStateText.text = resources.getString(R.string.empty_assignment_list_text)
                binding.emptyStateImage.setImageDrawable(resources.getDrawable(R.drawable.empty_state_assignment))

            }
        }else{
            showInstructionForEducator()
            binding.emptyStateContainer.visibility = View.GONE
            binding.tableView.visibility = View.VISIBLE
        }
    }

    /**
     * Replaces the list reference on the current assignment view model; the table is not refreshed
     * here.
     */
    fun setAssignmentListResponse(list: MutableList<BTAssignmentDescriptor>) {
        assignmentViewModel_?.assignmentListResponse = list
    }

    /**
     * Falls back to the classes view model's default sort when no view model or sort wrapper
     * exists.
     */
    fun getClassTableSortWrapper(): SortWrapper {
        return if (classViewModel_?.sortWrapper == null) {
            BTClassesViewModel.defaultSortWrapper
        }
        else classViewModel_?.sortWrapper!!
    }
    /**
     * -1, -1 is what the header-tap handler passes to show no selected row.
     */
    fun clearSelection() {
        classesTableViewModel.updateSelection(-1,-1)
    }

    fun getSelectedRowPosition(): Int{
        return classesTableViewModel.selectedRow
    }

    companion object {
        @JvmField
        var TAG: String = BTClassListFragment::class.java.name
        /**
         * Companion-level, so these are shared by every instance of this fragment and outlive one
         * instance; onStart and loadAssignmentTable reassign them.
         */
        var classViewModel_: BTClassesViewModel? = null
        var assignmentViewModel_: BTAssignmentViewModel? = null
        var membersViewModel_: BTMembersViewModel? = null

        /**
         * Returns a fragment with an empty argument bundle; all state comes from the view models
         * and BTEduUtils flags.
         */
        @JvmStatic
        fun newInstance(): BTClassListFragment {
            val fragment = BTClassListFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
