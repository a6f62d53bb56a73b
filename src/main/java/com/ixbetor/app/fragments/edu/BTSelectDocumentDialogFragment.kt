/*
 * Shows a full-screen dialog for picking a document from a tree of containers, then hands the
 * chosen item to the parent fragment. Each level's items are fetched over REST into the shared
 * list BTApplication.globalTreeSelectDocumentResponses, which the list adapter reads directly. The
 * position of the pick is kept in selectedPosition_. The breadcrumb is the singleton returned by
 * BTNavigationStack.getSelectDialogInstance(). An empty stack means the root level, and its top
 * node is the container being shown. onStart seeds the stack and loads the first level. Search,
 * refresh, breadcrumb clicks and paging all reload the shared list through showChildrenSucceed or
 * showContainerList.
 */
package com.ixbetor.app.fragments.edu

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Point
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixbetor.app.adapters.edu.BTSelectDocumentDialogAdapter
import com.ixbetor.app.application.BTApplication
import com.ixbetor.app.dialogs.FullScreenDialogFragment
import com.ixbetor.app.events.BreadCrumbClickEvent
import com.ixbetor.app.models.SortWrapper
import com.ixbetor.app.models.singletons.BTNavigationStack
import com.ixbetor.app.models.singletons.BTNavigationStack.ActionBarItemDecoration
import com.ixbetor.app.rest.BTApiManager
import com.ixbetor.app.rest.BTCancelableCallback
import com.ixbetor.app.rest.RetrofitError
import com.ixbetor.app.rest.data.BTBaseResourceInfo
import com.ixbetor.app.rest.data.BTDocumentDescriptorImpl
import com.ixbetor.app.rest.data.BTGlobalTreeResponse
import com.ixbetor.app.rest.messages.BTDocumentOwnerSearchRequest
import com.ixbetor.app.rest.messages.BTGlobalTreeListResponse
import com.ixbetor.app.utils.AndroidUtils
import com.ixbetor.app.utils.BTEduUtils
import com.ixbetor.app.utils.BTToastMaster
import com.ixbetor.app.utils.BTUtils
import com.ixbetor.app.utils.ErrorResponseHandler
import com.pelratia.app.R
import com.pelratia.app.databinding.SelectDocumentDialogLayoutBinding
import com.squareup.otto.Subscribe
import retrofit2.Call
import retrofit2.Response
import timber.log.Timber

class BTSelectDocumentDialogFragment : FullScreenDialogFragment() {

    lateinit var binding_: SelectDocumentDialogLayoutBinding
    lateinit var parentId_: String
    /**
     * Index into the shared response list of the picked row, or -1 when nothing is picked; every
     * reload of the list resets it to -1.
     */
    var selectedPosition_: Int = -1
    lateinit var resourceType_: String
    val sortWrapper_: SortWrapper = SortWrapper.DEFAULT_SORT
    lateinit var selectDocumentDialogAdapter: BTSelectDocumentDialogAdapter
    /**
     * Owner passed in by the caller; setUpNavigationBar uses its id to choose which root node to
     * open first.
     */
    lateinit var sourceOwner_: BTGlobalTreeResponse
    /**
     * URL of the next page for the container being shown; an empty string means there is no
     * further page, so loadNextDocuments does nothing.
     */
    var nextQuerry: String = ""
    // Set when the state is restored after a configuration change, so the navigation stack is not re-seeded
    private var isRotated = false

    interface SelectDocumentDialogListner {
        fun attachDocument(selectedDocument: BTGlobalTreeResponse)
    }

    companion object {
        var SELECTED_POSITION: String = "selected_position"
        /**
         * Process-wide flag kept in the companion, so it outlives this instance; it is saved and
         * restored across recreation and set to false whenever the dialog closes itself.
         */
        var is_select_document_dialog_open: Boolean = false
        @JvmField
        var TAG: String = BTSelectDocumentDialogFragment::class.java.name
    }

    /**
     * Packs the three inputs into arguments under the same keys that onCreate reads back, so they
     * survive the fragment being recreated.
     */
    fun newInstance(parentId: String, resourceType: String, owner: BTGlobalTreeResponse): BTSelectDocumentDialogFragment {
        val fragment = BTSelectDocumentDialogFragment()
        val bundle = Bundle()
        bundle.putString("resource_type", resourceType)
        bundle.putString("parent_id", parentId)
        bundle.putSerializable("source_item_owner", owner)
        fragment.arguments = bundle
        return fragment
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        if (args != null) {
            parentId_ = args.getString("parent_id").toString()
            sourceOwner_ = args.getSerializable("source_item_owner") as BTGlobalTreeResponse
            resourceType_ = args.getString("resource_type").toString()
            // A freshly created dialog starts with no row picked; onCreateView may then overwrite
            // this from saved state.
            selectedPosition_ = -1
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The adapter wraps the shared list itself rather than a copy, so later clear/add calls on
        // that list show up after notifyDataSetChanged.
        selectDocumentDialogAdapter = BTSelectDocumentDialogAdapter(BTApplication.globalTreeSelectDocumentResponses, context, this)
        binding_ = SelectDocumentDialogLayoutBinding.inflate(inflater, container, false)

        if (savedInstanceState != null) {
            selectedPosition_ = savedInstanceState.getInt(SELECTED_POSITION)
            is_select_document_dialog_open = savedInstanceState.getBoolean("is_select_document_dialog")
            nextQuerry = savedInstanceState.getString("next_querry").toString()
            // onSaveInstanceState always stores true here, so any restore marks the dialog as
            // rotated and setUpNavigationBar skips re-seeding the stack.
            isRotated = savedInstanceState.getBoolean("is_rotated")
        }

        setUpListners()
        return binding_.root
    }

    override fun onStart() {
        super.onStart()
        setUpView()
        setUpNavigationBar()
        // Registered only between onStart and onStop, so breadcrumb click events reach
        // onBreadCrumbClick only while the dialog is visible.
        BTApplication.bus.register(this)
    }

    override fun onStop() {
        super.onStop()
        BTApplication.bus.unregister(this)
    }

    @Synchronized
    private fun setInProgressState(state: Boolean) {
        if (selectDocumentDialogAdapter != null) {
            selectDocumentDialogAdapter.setBlockActions(state)
        }
        if (binding_.refreshDialog != null) {
            binding_.refreshDialog.isRefreshing = state
        }
        BTNavigationStack.getSelectDialogInstance().setBlockActions(state)
    }

    override fun onDestroy() {
        super.onDestroy()
        // On a rotation the singleton stack and the shared list are kept so the recreated dialog
        // can show them again; they are cleared only when the dialog is really going away.
        if (activity?.isChangingConfigurations != true) {
            BTNavigationStack.setToNullSelectDialogInstance()
        }
        // The screen orientation is released back to the full sensor on every destroy, rotation
        // included.
        BTEduUtils.setOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR, activity)
        if (activity?.isChangingConfigurations != true) {
            BTApplication.globalTreeSelectDocumentResponses.clear()
        }
    }

    private fun setUpListners() {
        binding_.ivDialogClose.setOnClickListener {
            selectedPosition_ = -1
            is_select_document_dialog_open = false
            dismiss()
        }

        binding_.cancelBtn.setOnClickListener {
            selectedPosition_ = -1
            is_select_document_dialog_open = false
            dismiss()
        }

        // Nothing happens while no row is picked; the button's look from changeSelectButtonState
        // does not gate the click.
        binding_.selectBtn.setOnClickListener {
            if (selectedPosition_ != -1) {
                val response: BTGlobalTreeResponse = BTApplication.globalTreeSelectDocumentResponses[selectedPosition_]
                (parentFragment as BTAssignmentSubmissionFragment).attachDocument(response)
                is_select_document_dialog_open = false
                dismiss()
                selectedPosition_ = -1
            }
        }

        binding_.querryText.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_GO) {
                setListOnSearch(binding_.querryText.text.toString())
            }
            // Returning true consumes every editor action, not only GO, so the keyboard's default
            // handling never runs.
            true
        }

        binding_.searchButton.setOnClickListener(View.OnClickListener {
            setListOnSearch(binding_.querryText.text.toString())
        })

        binding_.querryText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Whitespace-only text counts as empty: typing "  " keeps the clear button hidden
                // and the lighter search icon.
                binding_.searchClearButton.visibility = if (binding_.querryText.text.toString().trim().isEmpty()) GONE else View.VISIBLE
                binding_.searchButton.setImageDrawable(if (binding_.querryText.text.toString().trim().isEmpty())
                    resources.getDrawable(R.drawable.ic_search_light_grey)
                 else
                    resources.getDrawable(R.drawable.ic_search_grey))
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable) {}
        })

        binding_.searchClearButton.setOnClickListener {
            // Undoes what a search changed: the breadcrumb and divider come back and the
            // empty-list text reverts to the folder message, then the current container is
            // reloaded.
            binding_.querryText!!.text!!.clear()
            binding_.navigationBar.visibility = View.VISIBLE
            binding_.divider2.visibility = View.VISIBLE
            binding_.emptyListView.visibility = GONE
            binding_.emptyListText.text = context?.getResources()?.getString(R.string.no_additional_folders_move)
            showCurrentNode()
        }

        binding_.refreshDialog.setOnRefreshListener { showCurrentNode() }
    }


    /**
     * An empty query is ignored. The search is scoped to the node on top of the navigation stack,
     * so at the root level, where the stack is empty, no request is sent and only the busy state
     * is cleared.
     */
    fun setListOnSearch(querry: String) {
        if (querry.length > 0) {
            AndroidUtils.hideKeyboard(binding_.querryText)

            val isStackEmpty: Boolean = BTNavigationStack.getSelectDialogInstance().isStackEmpty
            if (isStackEmpty) {
                setInProgressState(false)
            } else {

                setInProgressState(true)

                // Container type of the search request, derived from the resource type of the current node
                var containerNodeType: Int = 1
                val type: String? = (BTNavigationStack.getSelectDialogInstance().navigationStack.peek() as BTBaseResourceInfo).resourceType
                when (type) {
                    "resourceuserowner" -> containerNodeType = 6
                    "resourcecompanyowner" -> containerNodeType = 7
                    "folder" -> containerNodeType = 0
                }

                // The search sends the query, the top node's id and the container type computed
                // above. For a node of type "folder" the type is 0, and any unlisted type keeps 1.
                val searchRequestData: BTDocumentOwnerSearchRequest? = BTDocumentOwnerSearchRequest(querry, (BTNavigationStack.getSelectDialogInstance().navigationStack.peek() as BTBaseResourceInfo).id.toString(), containerNodeType, 0, null, null)
                val searchOwnerDocuments: Call<BTGlobalTreeListResponse> = BTApiManager.getService().searchOwnerDocuments(searchRequestData)
                searchOwnerDocuments.enqueue(object : BTCancelableCallback<BTGlobalTreeListResponse>(cancelContext_) {
                    override fun onSuccess(btGlobalTreeListResponse: BTGlobalTreeListResponse?, response: Response<*>?) {
                        binding_.emptyListText.text = context?.getResources()?.getString(R.string.linked_docs_no_docs)
                        if (btGlobalTreeListResponse != null) {
                            binding_.navigationBar.visibility = GONE
                            binding_.divider2.visibility = GONE
                            // Search results are not paged, so the next-page URL is cleared to
                            // stop loadNextDocuments from appending container pages to them.
                            nextQuerry = ""
                            showChildrenSucceed(btGlobalTreeListResponse, BTNavigationStack.getSelectDialogInstance().navigationStack.peek() as BTBaseResourceInfo)
                        }
                    }

                    override fun onFailure(error: RetrofitError?) {
                        BTToastMaster.addToast(getString(R.string.failed_to_search), BTToastMaster.ToastType.ERROR)
                        setInProgressState(false)
                    }
                })
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setUpView() {
        binding_.rvDocumentList.setLayoutManager(LinearLayoutManager(getContext()))
        binding_.rvDocumentList.setAdapter(selectDocumentDialogAdapter)
        selectDocumentDialogAdapter.notifyDataSetChanged()
    }

    fun setUpNavigationBar() {

        val navigationRecyclerViewLayoutManeger: LinearLayoutManager = LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false)
        binding_.navigationRecyclerView.setLayoutManager(navigationRecyclerViewLayoutManeger)

        // Seeding runs only when the stack is empty and the dialog was not just restored. A
        // restored dialog reuses the stack kept by onDestroy and only clears the rotated flag.
        if (BTNavigationStack.getSelectDialogInstance().isStackEmpty) {

            if (!isRotated) {
                // Scans the cached root nodes in order and opens the first one that is either a
                // company or user-owned node whose id equals the source owner's, or has subType 1.
                // Whichever of these comes first in the list wins.
                for (info: BTGlobalTreeResponse in BTApplication.magicFolders) {
                    if ((info.isResourceTypeCompany() || info.isResourceTypeUserOwned()) && sourceOwner_.id.equals(info.id)) {
                        BTNavigationStack.getSelectDialogInstance().pushIntoStack(info)
                        showCurrentNode()
                        break
                    } else if (1 == info.subType) {
                        BTNavigationStack.getSelectDialogInstance().pushIntoStack(info)
                        showCurrentNode()
                        break
                    }
                }
            } else
                isRotated = false
        }

        val navigationStack = BTNavigationStack.getSelectDialogInstance()
        // The singleton stack doubles as the breadcrumb's RecyclerView adapter.
        binding_.navigationRecyclerView.setAdapter(navigationStack)

        val itemDecoration: ActionBarItemDecoration = ActionBarItemDecoration(getContext(), R.drawable.ic_chevron_right_black, R.dimen.navigation_separator)
        // The decoration is added only once, because onStart calls this method again after each
        // restart and a second decoration would draw a second chevron.
        if (binding_.navigationRecyclerView.itemDecorationCount == 0) {
            binding_.navigationRecyclerView.addItemDecoration(itemDecoration)
        }
    }

    @Subscribe
    fun onBreadCrumbClick(event: BreadCrumbClickEvent) {
        showCurrentNode()
        BTNavigationStack.getSelectDialogInstance().notifyDataSetChanged()
    }

    fun showCurrentNode() {
        if (!BTNavigationStack.getSelectDialogInstance().isStackEmpty) {
            showChildrenOfContainer(BTNavigationStack.getSelectDialogInstance().peekIntoStack())
        } else {
            showChildrenOfGlobalTree()
        }
    }

    /**
     * Fetches the container's children sorted by name in ascending order. On success the list is
     * replaced and the response's next link is stored for paging; on failure an error toast is
     * shown and the busy state cleared.
     */
    fun showChildrenOfContainer(currentView: BTBaseResourceInfo) {
        setInProgressState(true)
        val call: Call<BTGlobalTreeListResponse> = BTApiManager.getService().getChildrenOfContainer(currentView.id, currentView.resourceType, true, getString(R.string.filter_name), getString(R.string.asc))
        call.enqueue(object : BTCancelableCallback<BTGlobalTreeListResponse?>(cancelContext_) {
            override fun onSuccess(btGlobalTreeListResponse: BTGlobalTreeListResponse?, response: Response<*>?) {
                if (btGlobalTreeListResponse != null) {
                    showChildrenSucceed(btGlobalTreeListResponse, currentView)
                }
                if (btGlobalTreeListResponse?.next == null) {
                    nextQuerry = ""
                } else {
                    nextQuerry = btGlobalTreeListResponse!!.next
                }
            }

            override fun onFailure(error: RetrofitError?) {
                ErrorResponseHandler.showErrorToast(R.string.show_children_error, error)
                setInProgressState(false)
            }
        })
    }

    fun showChildrenSucceed(globalTreeListResponse: BTGlobalTreeListResponse, currentView: BTBaseResourceInfo) {
        binding_.ownerContainer.visibility = View.VISIBLE
        // Replaces the shared list in place, leaving out publication documents. Any selection is
        // dropped because old positions no longer point to the same items.
        BTApplication.globalTreeSelectDocumentResponses.clear()
        for (info: BTGlobalTreeResponse in globalTreeListResponse.items) {
            if (info.documentType !=BTDocumentDescriptorImpl.BTDocumentType.PUBLICATION.ordinal){
                BTApplication.globalTreeSelectDocumentResponses.add(info)
            }
        }
        selectedPosition_ = -1
        selectDocumentDialogAdapter.notifyDataSetChanged()

        // The breadcrumb path is rebuilt from the server's pathToRoot for this container.
        BTNavigationStack.getSelectDialogInstance().setPathToRoot(globalTreeListResponse.pathToRoot)
        setInProgressState(false)
        if (BTApplication.globalTreeSelectDocumentResponses.isEmpty())
            binding_.emptyListView.visibility = VISIBLE
        else
            binding_.emptyListView.visibility = GONE
        // The select button always returns to its unselected look after a reload, matching
        // selectedPosition_ = -1.
        changeSelectButtonState(false)
    }

    /**
     * Loads the root nodes and replaces the cached BTApplication.magicFolders with them. That
     * cache is what setUpNavigationBar later scans to choose a starting node.
     */
    fun showChildrenOfGlobalTree() {
        setInProgressState(true)
        val call: Call<BTGlobalTreeListResponse> = BTApiManager.getService().globalTreeNodes
        call.enqueue(object : BTCancelableCallback<BTGlobalTreeListResponse>(cancelContext_) {
            override fun onSuccess(btGlobalTreeListResponse: BTGlobalTreeListResponse?, response: Response<*>?) {
                if (btGlobalTreeListResponse != null) {
                    BTApplication.magicFolders.clear()
                    BTApplication.magicFolders.addAll(btGlobalTreeListResponse.items)
                    showContainerList()
                }
            }

            override fun onFailure(error: RetrofitError?) {
                ErrorResponseHandler.showErrorToast(R.string.show_children_error, error)
                Timber.d("Unable to fetch global nodes")
                setInProgressState(false)
            }
        })
    }

    @SuppressLint("NotifyDataSetChanged")
    fun showContainerList() {
        BTApplication.globalTreeSelectDocumentResponses.clear()
        // The root level shows only the cached root nodes that pass
        // BTUtils.filtermagicNodesForSelectDocumentDialog.
        BTApplication.globalTreeSelectDocumentResponses.addAll(BTUtils.filtermagicNodesForSelectDocumentDialog(BTApplication.magicFolders))
        if (selectDocumentDialogAdapter != null) {
            selectedPosition_ = -1
            changeSelectButtonState(false)
            selectDocumentDialogAdapter.notifyDataSetChanged()
        }
        // Clearing the stack marks the root level, so showCurrentNode will load the global tree
        // again next time.
        BTNavigationStack.getSelectDialogInstance().navigationStack.clear()
        setInProgressState(false)
        if (BTApplication.globalTreeSelectDocumentResponses.isEmpty())
            binding_.emptyListView.visibility = VISIBLE
        else
            binding_.emptyListView.visibility = GONE
    }

    fun loadNextDocuments() {
        // Skips when there is no next page or a load is already running, because the spinner stays
        // on for as long as setInProgressState(true) holds.
        if (nextQuerry.isEmpty() || isRefreshing())
            return

        setInProgressState(true)

        val nextGlobalTreeNodesPage: Call<BTGlobalTreeListResponse> = BTApiManager.getService().getNextGlobalTreeNodesPage(nextQuerry)
        nextGlobalTreeNodesPage.enqueue(object : BTCancelableCallback<BTGlobalTreeListResponse>(cancelContext_) {
            override fun onSuccess(btGlobalTreeListResponse: BTGlobalTreeListResponse?, response: Response<*>?) {
                // New items are appended after the current ones with publications filtered out, so
                // existing positions, including selectedPosition_, stay valid.
                BTApplication.globalTreeSelectDocumentResponses.addAll(btGlobalTreeListResponse!!.items.filter { it.documentType != BTDocumentDescriptorImpl.BTDocumentType.PUBLICATION.ordinal })
                if (btGlobalTreeListResponse.next != null)
                    nextQuerry = btGlobalTreeListResponse.next
                else
                    nextQuerry = ""
                selectDocumentDialogAdapter.notifyDataSetChanged()
                setInProgressState(false)
            }

            override fun onFailure(error: RetrofitError?) {
                setInProgressState(false)
            }
        })

    }

    private fun isRefreshing(): Boolean {
        // Reads the swipe-refresh spinner as the busy flag set by setInProgressState.
        return binding_.refreshDialog?.isRefreshing ?: false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dialog: Dialog = dialog!!
        val window: Window? = dialog.window
        val size: Point = Point()
        activity!!.windowManager.defaultDisplay.getSize(size)

        // Landscape takes 75% of the width and 80% of the height on any device: a 2000x1200
        // display gives a 1500x960 window. In portrait, phones fill the screen and tablets get 75%
        // by 50%; a 1200x2000 tablet gives 900x1000.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            window!!.setLayout((size.x * 0.75).toInt(), (size.y * 0.8).toInt())
        } else {
            if (!resources.getBoolean(R.bool.isTablet)) {
                window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            } else {
                window!!.setLayout((size.x * 0.75).toInt(), (size.y * 0.5).toInt())
            }
        }
    }

    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        super.onSaveInstanceState(savedInstanceState)
        savedInstanceState.putInt(SELECTED_POSITION, selectedPosition_)
        savedInstanceState.putBoolean("is_select_document_dialog", is_select_document_dialog_open)
        savedInstanceState.putString("next_querry", nextQuerry)
        // Always true, since any state saved here is only read back by a recreated instance.
        savedInstanceState.putBoolean("is_rotated", true)
    }

    /**
     * Changes only the button's background; the select click is still decided by
     * selectedPosition_.
     */
    public fun changeSelectButtonState(state:Boolean){
        if (state)
            binding_.selectBtn.setBackground(getResources()?.getDrawable(R.drawable.button_rounded_blue))
        else
            binding_.selectBtn.setBackground(getResources()?.getDrawable(R.drawable.button_rounded_unselected_blue))
    }

}
