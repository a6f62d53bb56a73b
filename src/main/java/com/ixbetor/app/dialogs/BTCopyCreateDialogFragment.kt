/*
 * Runs one dialog that either creates a document, publication or folder or copies a workspace,
 * letting the user pick a destination by browsing folders and projects. A name box (plus a
 * description box for publications), a paged list of containers and a breadcrumb bar share two
 * pieces of application-wide state: the list in
 * BTApplication.globalTreeCopyCreateInsertableResponses and the navigation stack from
 * BTNavigationStack.getCopyCreateDialogInstance(). Clicking a list item or a breadcrumb reloads
 * the list from the server. The positive button posts an event on the application bus and
 * dismisses the dialog. When the instance state is saved, the shared list and stack are kept so
 * the recreated dialog shows the same place.
 */
package com.ixbetor.app.dialogs

import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.StyleSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixbetor.app.adapters.BTCopyCreateDialogAdapter
import com.ixbetor.app.application.BTApplication
import com.ixbetor.app.events.BreadCrumbClickEvent
import com.ixbetor.app.events.CopyWorkspaceFolderClickedEvent
import com.ixbetor.app.events.CreateDocumentForFolderClickedEvent
import com.ixbetor.app.events.CreateFolderClickedEvent
import com.ixbetor.app.events.CreatePublicationClickedEvent
import com.ixbetor.app.models.singletons.BTCompanyList
import com.ixbetor.app.models.singletons.BTNavigationStack
import com.ixbetor.app.models.singletons.BTUserInfo
import com.ixbetor.app.rest.BTApiManager
import com.ixbetor.app.rest.BTCancelableCallback
import com.ixbetor.app.rest.RetrofitError
import com.ixbetor.app.rest.data.BTBaseInfo
import com.ixbetor.app.rest.data.BTBaseResourceInfo
import com.ixbetor.app.rest.data.BTGlobalTreeResponse
import com.ixbetor.app.rest.messages.BTGlobalTreeListResponse
import com.ixbetor.app.rest.messages.BTPublicationItemInfo
import com.ixbetor.app.utils.BTToastMaster
import com.ixbetor.app.utils.BTUtils
import com.ixbetor.app.utils.ErrorResponseHandler
import com.pelratia.app.R
import com.pelratia.app.databinding.FragmentCopyCreateDialogBinding
import com.squareup.otto.Subscribe

import java.util.ArrayList

import retrofit2.Response

import timber.log.Timber

/**
 * Fragment displaying a dialog which puts up a copy or a create dialog.
 *
 * To create a new instance call BTCopyCreateDialogFragment.newInstance()
 */
class BTCopyCreateDialogFragment : BaseAlertDialogFragment(), BTCopyCreateDialogAdapter.OnItemClickListener {

    /**
     * View binding, set in createDialog; every method here reads it with !!, so none may run
     * before createDialog or after the view is gone.
     */
    var binding_: FragmentCopyCreateDialogBinding? = null

    /**
     * Assigned in createDialog, so onStart, the scroll listener and the network callbacks can rely
     * on it being initialised.
     */
    lateinit var copyCreateDialogAdapter_: BTCopyCreateDialogAdapter
    /**
     * Bundle key under which onSaveInstanceState records that the state was saved, read back in
     * createDialog.
     */
    private val IS_ROTATED = "is_rotated"

    /**
     * Set by the scroll listener before a page request and cleared in both loadNextItems
     * callbacks, so one request is in flight at a time.
     */
    var isLoading_ = false
    /**
     * Next-page token from the last listing; an empty string means there is no further page and
     * loadNextItems returns without a request.
     */
    var nextQuerry: String? = null
    /**
     * Read from the arguments in createDialog and drives labels, visibility and which submit
     * method the positive button calls.
     */
    private lateinit var dialogType: DialogType

    /**
     * -1 means no list item is selected; showChildrenSucceed resets it whenever a new container is
     * listed.
     */
    var selectedPosition_ = -1

    protected var alertDialog: AlertDialog? = null
    /**
     * True once onSaveInstanceState has run, and restored from the bundle in the new instance; it
     * tells setNavigationList to reuse the shared list and onDestroyView not to clear it.
     */
    private var isRotated_ = false
    /**
     * Starts from the arguments, but updateIsExternal recomputes it from the navigation stack root
     * whenever the button state is checked.
     */
    private var isExternalConnectionResource = false

    /**
     * The four modes of the dialog; each selects its own texts in setUpViews and its own submit
     * method in positiveButtonClickAction.
     */
    enum class DialogType {
        CREATE_DOCUMENT,
        CREATE_PUBLICATION,
        CREATE_FOLDER,
        COPY_WORKSPACE,
    }

    /**
     * Builds the dialog view, sizes the list, wires the controls, restores saved text and returns
     * the created AlertDialog.
     */
    override fun createDialog(builder: androidx.appcompat.app.AlertDialog.Builder?, savedInstanceState: Bundle?): AlertDialog {
        // Both newInstance variants put DIALOG_TYPE in the arguments, so the cast relies on the
        // fragment being created through them.
        dialogType = arguments!!.getSerializable(DIALOG_TYPE) as DialogType
        isExternalConnectionResource = arguments!!.getBoolean(IS_EXTERNAL_CONNECTIO_RESOURCE)

        binding_ = FragmentCopyCreateDialogBinding.inflate(activity?.layoutInflater!!)
        builder?.setView(binding_!!.root)

        // The adapter is given the shared application list, so later clear/add calls on that list
        // followed by notifyDataSetChanged change what it shows.
        val magicNodes = BTApplication.globalTreeCopyCreateInsertableResponses

        copyCreateDialogAdapter_ = BTCopyCreateDialogAdapter(magicNodes, this)

        // The list container gets 40% of the screen height, for example 2000 px high gives 800 px;
        // if the metrics are unavailable the layout height is left unchanged.
        val displayMetrics = context?.resources?.displayMetrics
        val height = displayMetrics?.heightPixels
        var heightval: Int? = null

        if (height != null) {
            heightval = (height * 0.4).toInt()
        }

        binding_!!.listContainer.also { listContainer ->
            if (heightval != null) {
                listContainer.layoutParams.height = heightval
            }
            listContainer.requestLayout()
        }

        // setUpViews runs before the saved text is restored, so the restored name goes through the
        // name watcher and the button state reflects it.
        setUpViews()

        if (savedInstanceState != null) {
            binding_!!.etNameEdittext.setText(savedInstanceState.getString(CURRENT_NAME))
            binding_!!.descriptionEdittext.setText(savedInstanceState.getString(CURRENT_DESRIPTION))
            // The page token survives a rotation so scrolling can continue from where the list
            // stopped.
            nextQuerry = savedInstanceState.getString(NEXT_QUERRY)
            isRotated_ = savedInstanceState.getBoolean(IS_ROTATED)
        } else {
            // Fresh dialogs select the default name so typing replaces it.
            binding_!!.etNameEdittext.selectAll()
            binding_!!.etNameEdittext.requestFocus()
        }

        // The banner is hidden first and shown only if the arguments flagged an external
        // connection resource.
        binding_!!.externalConnectionError.visibility = View.GONE
        if (isExternalConnectionResource) {
            binding_!!.externalConnectionError.visibility = View.VISIBLE
        }

        alertDialog = builder!!.create()
        return alertDialog as AlertDialog
    }

    /**
     * Resizes the description box and middle container for publications only, choosing smaller
     * fixed heights when the screen height is below the small_tablet_height dimension and
     * otherwise a larger description with a wrap_content container.
     */
    fun setHeightToView() {
        if (dialogType != DialogType.CREATE_PUBLICATION) {
            return
        }

        val descriptionContainer = binding_!!.descriptionEdittext

        val middleContainer = binding_!!.middleContainer

        if (resources.displayMetrics.heightPixels
            < context!!.resources.getDimensionPixelSize(R.dimen.small_tablet_height)
        ) {
            val descriptionParams = descriptionContainer.layoutParams
            descriptionParams.height =
                context!!.resources.getDimensionPixelSize(R.dimen.create_publication_description_view_height_min)
            val containerParams = middleContainer.layoutParams
            containerParams.height =
                context!!.resources.getDimensionPixelSize(R.dimen.create_publication_container_list_height_min)
            descriptionContainer.requestLayout()
            middleContainer.requestLayout()
        } else {
            val descriptionParams = descriptionContainer.layoutParams
            descriptionParams.height =
                context!!.resources.getDimensionPixelSize(R.dimen.create_publication_description_view_height_max)
            val containerParams = middleContainer.layoutParams
            containerParams.height = LinearLayout.LayoutParams.WRAP_CONTENT
            descriptionContainer.requestLayout()
            middleContainer.requestLayout()
        }
    }

    /**
     * Called on every start, so list binding, navigation seeding and bus registration repeat each
     * time the dialog becomes visible; the open flag lets breadcrumb events be handled.
     */
    override fun onStart() {
        super.onStart()
        isCopyCreateDialogOpen = true
        setFolderProjectList()
        setNavigationList()
        // Registration is balanced by the unregister in onStop, so bus events reach this fragment
        // only while it is started.
        BTApplication.bus.register(this)
        // Runs after the views are set up so the layout params it changes belong to the bound
        // views.
        setHeightToView()
    }

    override fun onStop() {
        // Unregistered before super.onStop so no bus event arrives during teardown.
        BTApplication.bus.unregister(this)
        super.onStop()
    }

    /**
     * Connect the views so that they work together.
     */
    fun setUpViews() {

        // title and headerText feed only the external connection error text below; each branch
        // declares its own headerText val that shadows this one for setLayout. For a folder the
        // error text gets R.string.create and R.string.folders in lower case; for a copy it gets
        // R.string.copy and R.string.documents.
        var title = context?.resources?.getString(R.string.create)
        var headerText = context?.resources?.getString(R.string.documents)

        // Each branch picks the label, header, default name, location header and button text for
        // its mode, and hides or shows the description area.
        if (dialogType == DialogType.CREATE_DOCUMENT) {
            binding_!!.descriptionContainer.visibility = View.GONE

            val label = context!!.resources.getString(R.string.document_name)
            val headerText = context!!.resources.getString(R.string.create_new_document)
            val createName = context!!.resources.getString(R.string.untitled_document)
            val navigationHeaderText = context!!.resources.getString(R.string.document_location)
            val positiveButtonText = context!!.resources.getString(R.string.create)
            setLayout(label, headerText, createName, navigationHeaderText, positiveButtonText)
        } else if (dialogType == DialogType.CREATE_FOLDER) {
            headerText = context?.resources?.getString(R.string.folders)
            binding_!!.descriptionContainer.visibility = View.GONE

            val label = context!!.resources.getString(R.string.folder_name)
            val headerText = context!!.resources.getString(R.string.new_folder)
            val createName = context!!.resources.getString(R.string.new_folder_default_name)
            val navigationHeaderText = context!!.resources.getString(R.string.folder_location)
            val positiveButtonText = context!!.resources.getString(R.string.create)
            setLayout(label, headerText, createName, navigationHeaderText, positiveButtonText)
        } else if (dialogType == DialogType.CREATE_PUBLICATION) {
            headerText = context?.resources?.getString(R.string.publications)
            binding_!!.descriptionContainer.visibility = View.VISIBLE
            // The existing hint is rewrapped in a SpannableString so an italic span can cover its
            // full length.
            val text = binding_!!.descriptionEdittext.hint
            val ss = SpannableString(text)
            ss.setSpan(StyleSpan(Typeface.ITALIC), 0, text.length, 0)
            binding_!!.descriptionEdittext.hint = ss
            // Initial count uses the trimmed text, so leading and trailing spaces are not counted.
            binding_!!.decriptionCharacterCount.text = context?.resources?.getString(R.string.character_count, binding_!!.descriptionEdittext.text.toString().trim().length.toString())

            val label = context!!.resources.getString(R.string.publication_name)
            val headerText = context!!.resources.getString(R.string.create_a_publication)
            val createName = context!!.resources.getString(R.string.untitled_publication)
            val navigationHeaderText = context!!.resources.getString(R.string.publication_location)
            val positiveButtonText = context!!.resources.getString(R.string.create)
            setLayout(label, headerText, createName, navigationHeaderText, positiveButtonText)
        } else {
            title = context?.resources?.getString(R.string.copy)
            binding_!!.descriptionContainer.visibility = View.GONE

            val label = context!!.resources.getString(getLabelForCopyWorkspace())
            val headerText = context!!.resources.getString(getTitleForCopyWorkspace())
            // In copy mode the default name comes from the currentName argument, which only the
            // second newInstance variant supplies.
            val createName = arguments!!.getString(CURRENT_NAME).toString()
            val navigationHeaderText = context!!.resources.getString(getLocationHeaderForCopyWorkspace())
            val positiveButtonText = context!!.resources.getString(R.string.copy_here)
            setLayout(label, headerText, createName, navigationHeaderText, positiveButtonText)
        }

        binding_!!.externalConnectionErrorText.text = context?.resources?.getString(
            R.string.no_copy_external_connection_error,
            title?.lowercase(), headerText?.lowercase())

        binding_!!.cancelBtn.setOnClickListener { dismiss() }

        binding_!!.ivDialogClose.setOnClickListener { dismiss() }

        // Validates the name on every change: a non-empty name without HTML tags hides the error;
        // otherwise an error is shown, and the button state is re-evaluated either way.
        binding_!!.etNameEdittext.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                // Uses the untrimmed text here, so a name of only spaces passes this check, while
                // disablePositiveButton trims and keeps the button disabled for it.
                if (binding_!!.etNameEdittext.text.toString().isNotEmpty() &&
                    !BTUtils.hasHTMLTags(binding_!!.etNameEdittext.text.toString())) {
                    binding_!!.nameEdittextError.visibility = View.GONE
                    disablePositiveButton()
                    return
                }

                if (binding_!!.etNameEdittext.text
                        .toString()
                        .isEmpty()
                ) {
                    // The required-name message is formatted with a word for the mode; in copy
                    // mode that word depends on whether the copy is a publication.
                    binding_!!.nameEdittextError.text =
                        context?.resources?.getString(
                            R.string.document_name_is_required,
                            when (dialogType) {
                                DialogType.CREATE_DOCUMENT -> context?.resources?.getString(R.string.document)
                                DialogType.CREATE_PUBLICATION -> context?.resources?.getString(R.string.publication)
                                DialogType.CREATE_FOLDER -> context?.resources?.getString(R.string.folder)
                                else -> context?.resources?.getString(getWarningTextForEmptyNameInCopyDialog())

                            })
                } else {
                    binding_!!.nameEdittextError.setText(R.string.error_document_name_contain_html_tag)
                }
                binding_!!.nameEdittextError.visibility = View.VISIBLE
                disablePositiveButton()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable) {

            }
        })

        binding_!!.descriptionEdittext.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Keeps the character counter in step with the trimmed description.
                binding_!!.decriptionCharacterCount.text = context?.resources?.getString(R.string.character_count,
                    binding_!!.descriptionEdittext.text.toString().trim().length.toString())
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable) {

            }
        })

        // Done on the keyboard submits only when the button is enabled; returning true consumes
        // every editor action.
        binding_!!.etNameEdittext.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE && binding_!!.positiveButton.isEnabled) {
                positiveButtonClickAction()
            }
            true
        }

        binding_!!.positiveButton.setOnClickListener { positiveButtonClickAction() }
    }

    /**
     * Fills the shared layout for the current mode; the header string is parsed as HTML, so markup
     * in that resource is rendered.
     */
    fun setLayout(label: String, headerText: String, nameEditText: String, navigationHeaderText: String, positiveButtonText: String) {
        binding_!!.label.text = label
        binding_!!.headerText.text = Html.fromHtml(headerText)
        binding_!!.etNameEdittext.setText(nameEditText)
        binding_!!.navigationHeader.text = navigationHeaderText
        binding_!!.positiveButton.text = positiveButtonText

    }

    /**
     * Set up the display of the folders + projects to display information properly.
     */
    fun setFolderProjectList() {
        // Binds the shared adapter and adds a paging scroll listener; the old listeners are
        // cleared first because onStart can run this again.
        val mLayoutManager = LinearLayoutManager(context)

        binding_!!.rvDocumentList.layoutManager = mLayoutManager
        binding_!!.rvDocumentList.adapter = copyCreateDialogAdapter_
        copyCreateDialogAdapter_.notifyDataSetChanged()

        binding_!!.rvDocumentList.clearOnScrollListeners()
        binding_!!.rvDocumentList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val totalItem = copyCreateDialogAdapter_.itemCount
                val linearLayoutManager = binding_!!.rvDocumentList.layoutManager as LinearLayoutManager?
                val lastVisibleItemPosition = linearLayoutManager!!.findLastVisibleItemPosition()
                // Loads the next page when the last visible position is exactly four less than the
                // item count, for example 20 items with position 16 visible; isLoading_ blocks a
                // second trigger until the request ends.
                if (!isLoading_ && totalItem == lastVisibleItemPosition + 4) {
                    isLoading_ = true
                    loadNextItems()
                }
            }
        })
    }

    /**
     * Checks the flags in order, so a publication copy wins over version and microversion copies,
     * and a plain workspace copy is the fallback.
     */
    fun getTitleForCopyWorkspace(): Int {
        val titleId =
            when {
                arguments!!.getBoolean(IS_PUBLICATION) ->
                    R.string.copy_publication_workspace
                arguments!!.getBoolean(IS_VERSION_COPY) ->
                    R.string.copy_version
                arguments!!.getBoolean(IS_MICROVERSION_COPY) ->
                    R.string.copy_microversion
                else ->
                    R.string.copy_workspace
            }
        return  titleId
    }

    /**
     * Name label for copy mode: publication name for publication copies, document name otherwise.
     */
    fun getLabelForCopyWorkspace(): Int {
        return if (arguments!!.getBoolean(IS_PUBLICATION)) {
            R.string.publication_name
        } else {
            R.string.document_name
        }
    }

    /**
     * Location header for copy mode, chosen by the same publication flag.
     */
    fun getLocationHeaderForCopyWorkspace(): Int {
        return if (arguments!!.getBoolean(IS_PUBLICATION)) {
            R.string.copy_publication_to
        } else {
            R.string.copy_document_to
        }

    }

    /**
     * Word inserted into the empty-name error in copy mode.
     */
    fun getWarningTextForEmptyNameInCopyDialog(): Int {
        return if (arguments!!.getBoolean(IS_PUBLICATION)) {
            R.string.publication
        } else {
            R.string.document
        }
    }

    /**
     * Set up and display the navigation bar
     */
    fun setNavigationList() {
        // Seeds the dialog's navigation stack on a fresh start, then lists the top of that stack,
        // or the global tree when it is empty.
        val mLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        binding_!!.navigationRecyclerView.layoutManager = mLayoutManager
        if (!isRotated_) {

            // Seed the dialog's navigation stack from the main navigation stack or from the first
            // usable company or user root, except when an Edu educator copies a workspace.
            if (!BTUserInfo.isEduEducatorAccount() ||
                dialogType != DialogType.COPY_WORKSPACE) {
                // Seeding copies the main stack unless it is empty or holds one entry that is
                // neither a company owner nor a user owner.
                if (BTNavigationStack.getInstance().navigationStack.size < 1 ||
                    BTNavigationStack.getInstance().navigationStack.size == 1 &&
                    !(TextUtils.equals((BTNavigationStack.getInstance().navigationStack.peek() as BTBaseResourceInfo).resourceType, "resourcecompanyowner") ||
                            TextUtils.equals((BTNavigationStack.getInstance().navigationStack.peek() as BTBaseResourceInfo).resourceType, "resourceuserowner"))
                ) {
                    // Picks the first magic folder that is an active company or user owned, and
                    // only when the company list has at least one entry; if none matches, the
                    // stack stays empty and the global tree is listed.
                    if (BTCompanyList.getInstance() != null && BTCompanyList.getInstance().size >= 1) {
                        for (magicFolder: BTGlobalTreeResponse in BTApplication.magicFolders) {
                            if (magicFolder.isResourceTypeCompany &&
                                    !BTUtils.isCompanyInactiveState(magicFolder) ||
                                    magicFolder.isResourceTypeUserOwned
                                    ) {
                                BTNavigationStack.getCopyCreateDialogInstance().navigationStack.add(magicFolder)
                                break // break loop after adding the company
                            }
                        }
                    }
                } else {
                    // Copies the whole main stack so the dialog opens at the location the user is
                    // browsing.
                    BTNavigationStack.getCopyCreateDialogInstance().navigationStack.addAll(BTNavigationStack.getInstance().navigationStack)
                    // Only the root entry is checked for an inactive company; on a match the
                    // copied stack is cleared and the dialog falls back to the global tree.
                    val tmpResponse = BTNavigationStack.getInstance().navigationStack[0] as BTBaseResourceInfo
                    for (magicFolder in BTApplication.magicFolders) {
                        if (TextUtils.equals(tmpResponse.id, magicFolder.id) &&
                                TextUtils.equals(tmpResponse.resourceType, "resourcecompanyowner") &&
                                BTUtils.isCompanyInactiveState(magicFolder)
                                ) {
                            // The root is an inactive company: start again from the global tree.
                            BTNavigationStack.getCopyCreateDialogInstance().navigationStack.clear()
                            break
                        }
                    }
                }
            }

            // Example: a stack of company then folder lists the folder's children; an empty stack
            // loads the global tree.
            if (BTNavigationStack.getCopyCreateDialogInstance().navigationStack.size < 1) {
                showChildrenOfGlobalTree()
            } else {
                val currentView = BTNavigationStack.getCopyCreateDialogInstance().peekIntoStack()
                showChildrenOfContainer(currentView)
            }
        } else {
            // After a rotation the shared list was kept, so it is re-attached and shown without a
            // network call, and the flag is reset so a later dismissal clears the shared state.
            copyCreateDialogAdapter_.globalTreeResponses_ =
                BTApplication.globalTreeCopyCreateInsertableResponses
            showEmptyBanner()
            copyCreateDialogAdapter_.notifyDataSetChanged()
            isRotated_ = false
        }

        // The navigation stack instance acts as the breadcrumb adapter.
        binding_!!.navigationRecyclerView.adapter = BTNavigationStack.getCopyCreateDialogInstance()

        // The separator is added once; without the check each onStart would stack another chevron
        // decoration.
        if (binding_!!.navigationRecyclerView.itemDecorationCount == 0) {
            binding_!!.navigationRecyclerView.addItemDecoration(BTNavigationStack.ActionBarItemDecoration(context,
                    R.drawable.ic_chevron_right_black,
                    R.dimen.navigation_separator))
        }
    }

    /**
     * Show window to display children of parent
     *
     * @param currentView
     */
    fun showChildrenOfContainer(currentView: BTBaseResourceInfo) {
        // Requests the container's children, passing the filter_name and asc string resources as
        // sort arguments; the result replaces the list through showChildrenSucceed.
        val callChildNodes = BTApiManager.getService().getChildrenOfContainer(
            currentView.id,
            currentView.resourceType,
            true,
            getString(R.string.filter_name),
            getString(R.string.asc)
        )

        // The callback is bound to cancelContext_, so its handling is tied to that context.
        callChildNodes.enqueue(object: BTCancelableCallback<BTGlobalTreeListResponse>(cancelContext_){
            override fun onSuccess(
                globalTreeListResponse: BTGlobalTreeListResponse?,
                response: Response<*>) {
                if (globalTreeListResponse != null) {
                    showChildrenSucceed(globalTreeListResponse, currentView)
                }
                // A missing next token is stored as an empty string, which stops further paging.
                if (globalTreeListResponse!!.next == null) {
                    nextQuerry = ""
                } else {
                    nextQuerry = globalTreeListResponse.next
                }
            }

            override fun onFailure(error: RetrofitError?) {
                // Failures show an error toast and leave the current list unchanged.
                BTToastMaster.addToast(error?.message, BTToastMaster.ToastType.ERROR)
            }

        })
    }

    /**
     * Replaces the shared list with only the project and folder children, resets the selection,
     * updates the breadcrumbs from the response's path to root, then refreshes the banner and
     * button.
     */
    fun showChildrenSucceed(globalTreeListResponse: BTGlobalTreeListResponse,currentView: BTBaseResourceInfo ) {
        BTApplication.globalTreeCopyCreateInsertableResponses.clear()
        for (item in globalTreeListResponse.items) {
            if (TextUtils.equals(item.resourceType, "project") ||
                    TextUtils.equals(item.resourceType, "folder")) {
                BTApplication.globalTreeCopyCreateInsertableResponses.add(item)
            }
        }
        selectedPosition_ = -1 // reset
        copyCreateDialogAdapter_.notifyDataSetChanged()

        BTNavigationStack.getCopyCreateDialogInstance().setPathToRoot(globalTreeListResponse.pathToRoot)
        showEmptyBanner()
        disablePositiveButton()
    }

    /**
     * Display the empty banner if there are no folders/proejcts to display
     */
    fun showEmptyBanner() {
        // Shows the empty-list view when the shared list has no items and hides it otherwise.
        if (BTApplication.globalTreeCopyCreateInsertableResponses.isEmpty()) {
            binding_!!.emptyListView.visibility = View.VISIBLE
        } else {
            binding_!!.emptyListView.visibility = View.GONE
        }
    }

    /**
     * Gets a list of folders and projects to display
     */
    fun showChildrenOfGlobalTree() {
        // Loads the global tree roots into BTApplication.magicFolders and shows them through
        // showContainerList; a null body leaves everything as it was.
        val callMagicNode = BTApiManager.getService().getGlobalTreeNodes()
        callMagicNode.enqueue(object : BTCancelableCallback<BTGlobalTreeListResponse>(cancelContext_) {
            override fun onSuccess(globalTreeListResponse: BTGlobalTreeListResponse?, response: Response<*>?) {
                if (globalTreeListResponse != null) {
                    BTApplication.magicFolders.clear()
                    // A missing next token is stored as an empty string so loadNextItems stops.
                    nextQuerry = globalTreeListResponse.next ?: ""
                    BTApplication.magicFolders.addAll(globalTreeListResponse.items)
                    showContainerList()
                }
            }

            override fun onFailure(error: RetrofitError?) {
                ErrorResponseHandler.showErrorToast(R.string.show_children_error, error)
                Timber.d("Unable to fetch global nodes")
            }
        })
    }

    /**
     * Displays a list of folders and projects
     */
    fun showContainerList() {
        // Fills the shared list with the magic folders filtered by BTUtils for this dialog and
        // empties the dialog stack, since this view is the level above every root.
        BTApplication.globalTreeCopyCreateInsertableResponses.clear()
        BTApplication.globalTreeCopyCreateInsertableResponses.addAll(
                BTUtils.filtermagicNodesForCopyCreateDialog(BTApplication.magicFolders))
        if (copyCreateDialogAdapter_ != null) {
            copyCreateDialogAdapter_.notifyDataSetChanged()
        }
        BTNavigationStack.getCopyCreateDialogInstance().navigationStack.clear()
        if (BTApplication.globalTreeCopyCreateInsertableResponses.isEmpty()) {
            binding_!!.emptyListView.visibility = View.VISIBLE
        } else {
            binding_!!.emptyListView.visibility = View.GONE
        }
        // With an empty stack shouldDisablePosititveButton returns true, so the button is disabled
        // at this level.
        disablePositiveButton()
    }

    /**
     * Fetch the next page of items
     */
    fun loadNextItems() {
        // An empty token returns at once and clears the loading flag so scrolling can trigger
        // again later.
        val currentNext = nextQuerry
        if (currentNext != null && currentNext.isEmpty()) {
            isLoading_ = false
            return
        }

        val callNextCopyCreateItem = BTApiManager.getService().getNextGlobalTreeNodesPage(nextQuerry)

        callNextCopyCreateItem.enqueue(object : BTCancelableCallback<BTGlobalTreeListResponse>(cancelContext_) {
            override fun onSuccess(globalTreeListResponse: BTGlobalTreeListResponse?,
                                   response: Response<*>) {
                // New project and folder items are appended to the shared list; other resource
                // types are dropped.
                for (magicNode in globalTreeListResponse!!.items) {
                    if (TextUtils.equals(magicNode.resourceType, "project") ||
                        TextUtils.equals(magicNode.resourceType, "folder")) {
                        BTApplication.globalTreeCopyCreateInsertableResponses.add(magicNode)
                    }
                }

                // Stores the next token, or an empty string when there is none, so the end of the
                // list stops further requests.
                if (globalTreeListResponse.next != null) {
                    nextQuerry = globalTreeListResponse.next
                } else {
                    nextQuerry = ""
                }

                copyCreateDialogAdapter_.notifyDataSetChanged()
                isLoading_ = false
            }

            override fun onFailure(error: RetrofitError?) {
                // Clearing the flag on failure lets a later scroll retry the same page.
                isLoading_ = false
            }

        })
    }

    /**
     * Opening a list item lists its children; showChildrenSucceed then refreshes the breadcrumbs
     * from the response.
     */
    override fun onItemClick(item: BTGlobalTreeResponse) {
        showChildrenOfContainer(item)
    }

    /**
     * When a breadcrumb is clicked, this method is called to show updated list
     *
     * @param event the object that holds information about the event
     */
    @Subscribe
    fun onBreadCrumbClick(event: BreadCrumbClickEvent) {
        // The static open flag and the context check keep the handler from acting when no dialog
        // is showing or the fragment is detached.
        if (isCopyCreateDialogOpen && context != null) {
            // An empty stack means the user went back to the top level, so the global tree is
            // reloaded; otherwise the top breadcrumb's children are listed.
            if (BTNavigationStack.getCopyCreateDialogInstance().isStackEmpty) {
                disablePositiveButton()
                showChildrenOfGlobalTree()
            } else {
                val parentNode = BTNavigationStack.getCopyCreateDialogInstance().peekIntoStack()
                showChildrenOfContainer(parentNode)
            }
            BTNavigationStack.getCopyCreateDialogInstance().notifyDataSetChanged()
        }
    }

    /**
     * Runs the submit method for the current mode and then dismisses the dialog, whether or not
     * the submit posted an event.
     */
    fun positiveButtonClickAction () {
        when (dialogType) {
            DialogType.CREATE_DOCUMENT -> {
                submitDialogToCreateDocument()
            }
            DialogType.CREATE_PUBLICATION -> {
                submitDialogToCreatePublication()
            }
            DialogType.CREATE_FOLDER -> {
                submitDialogToCreateFolder()
            }
            DialogType.COPY_WORKSPACE -> {
                submitDialogToCopyWorkspace()
            }
            else -> {
            }
        }
        dismiss()
    }

    /**
     * Posts a creation event with the trimmed name, the owner from getOwner, and the parent id and
     * project flag from the navigation stack.
     */
    fun submitDialogToCreateDocument() {
        val firstOwner = getOwner()

        val isProject = getIsProject()
        // The account type decides the native blob management flag sent with the event.
        val showNativeBlobManagementControls = BTUserInfo.isAccountTypePublicOnlyFree()
        val name = binding_!!.etNameEdittext.text.toString().trim()

        BTApplication.bus.post(CreateDocumentForFolderClickedEvent(
                name, true, showNativeBlobManagementControls, getParentIdFromStack(), isProject, firstOwner))
    }

    /**
     * Posts a folder creation event; when getOwner returns null the first company is used as the
     * owner.
     */
    private fun submitDialogToCreateFolder() {
        val title = binding_!!.etNameEdittext.text.toString().trim()
        val isProject = getIsProject()

        val firstOwner = getOwner()

        // At the owner root or directly in a project the owner and its id may stay null; inside a
        // folder the owner is dereferenced with !!.
        if (parentFolderFromStack == null) {
            var firstOwnerInLoop = firstOwner
            if (firstOwnerInLoop == null && BTCompanyList.getInstance().size >= 1) {
                firstOwnerInLoop = BTCompanyList.getInstance()[0]
            }
            BTApplication.bus.post(CreateFolderClickedEvent(title, getParentIdFromStack(), isProject, firstOwnerInLoop?.id, BTUtils.getOwnerType(firstOwnerInLoop)))
        } else {
            var firstOwnerInLoop = firstOwner
            if (firstOwner == null && BTCompanyList.getInstance().size >= 1) {
                firstOwnerInLoop = BTCompanyList.getInstance()[0]
            }
            BTApplication.bus.post(CreateFolderClickedEvent(title, getParentIdFromStack(), isProject, firstOwnerInLoop!!.id, BTUtils.getOwnerType(firstOwnerInLoop)))
        }
    }

    /**
     * Posts a publication creation event with the trimmed name and description and an empty item
     * list.
     */
    private fun submitDialogToCreatePublication() {
        val name = binding_!!.etNameEdittext.text.toString().trim()
        val description = binding_!!.descriptionEdittext.text.toString().trim()
        val isProject = getIsProject()

        val firstOwner = getOwner()

        // Without a parent folder a null owner is replaced by the first company; inside a folder
        // the owner from getOwner is used as it is.
        if (parentFolderFromStack == null) {
            var firstOwnerInLoop = firstOwner
            if (firstOwnerInLoop == null && BTCompanyList.getInstance().size >= 1) {
                firstOwnerInLoop = BTCompanyList.getInstance()[0]
            }
            BTApplication.bus.post(CreatePublicationClickedEvent(name, description, firstOwnerInLoop!!.id, BTUtils.getOwnerType(firstOwnerInLoop), ArrayList<BTPublicationItemInfo>(), getParentIdFromStack(), isProject))
        } else {
            BTApplication.bus.post(CreatePublicationClickedEvent(name, description, firstOwner!!.id, BTUtils.getOwnerType(firstOwner), ArrayList<BTPublicationItemInfo>(), getParentIdFromStack(), isProject))
        }
    }

    /**
     * Method called before a workspace is copied
     * This function gets all of the information necessary to copy a workspace
     */
    fun submitDialogToCopyWorkspace() {
        // Nothing is posted when no owner can be found; the dialog is still dismissed by
        // positiveButtonClickAction.
        if (getOwner() != null) {
            val owner = getOwner()?.id
            val showNativeBlobManagementControls = BTUserInfo.isAccountTypePublicOnlyFree()
            // The last event argument is 1 when the stack root is not a user owner and 0 when it
            // is.
            val hasDocums = !TextUtils.equals(
                (BTNavigationStack.getCopyCreateDialogInstance().navigationStack[0] as BTBaseResourceInfo).resourceType,
                "resourceuserowner")
            val name = binding_!!.etNameEdittext.text.toString().trim()
            BTApplication.bus.post(CopyWorkspaceFolderClickedEvent(name, true, showNativeBlobManagementControls, owner, getParentIdFromStack(), getIsProject(),
                if (hasDocums) 1 else 0))
        }
    }

    /**
     * @return whether the current node is a project
     */
    fun getIsProject(): Boolean {
        // True only when the top of the dialog stack is a project; an empty stack or a null top
        // gives false.
        if (BTNavigationStack.getCopyCreateDialogInstance().navigationStack.size > 0) {
            if (BTNavigationStack.getCopyCreateDialogInstance().peekIntoStack() == null) {
                return false
            }
            return TextUtils.equals(
                BTNavigationStack.getCopyCreateDialogInstance().peekIntoStack().resourceType,
                "project")
        }
        return false
    }

    /**
     * @return the current item on the navigation stack if it is a folder below the root
     */
    val parentFolderFromStack: BTBaseResourceInfo?
        get() {
            // Needs more than one entry, so the owner root alone never counts; a project on top
            // also gives null.
            if (BTNavigationStack.getCopyCreateDialogInstance().navigationStack.size > 1) {
                val parent = BTNavigationStack.getCopyCreateDialogInstance().peekIntoStack()

                if (TextUtils.equals("folder", parent.resourceType)) {
                    return parent
                }
            }
            return null
        }

    /**
     * @return the workspace owner of the project
     */
    private fun getOwner(): BTBaseInfo? {
            // Resolves the owner in order: the stack root when it is a user or company owner, else
            // the first company, else a self owner built from the user id when a standard plan is
            // active, else null.
            if (BTNavigationStack.getCopyCreateDialogInstance().navigationStack.isEmpty()) {
                return null
            }

        val owner: BTBaseInfo
        val tmpResponse = BTNavigationStack.getCopyCreateDialogInstance().navigationStack[0] as BTBaseResourceInfo
        when {
            TextUtils.equals(tmpResponse.resourceType, "resourceuserowner") ||
                TextUtils.equals(tmpResponse.resourceType, "resourcecompanyowner") -> owner = tmpResponse as BTBaseInfo
            BTCompanyList.getInstance() != null &&
                BTCompanyList.getInstance().size >= 1 -> owner = BTCompanyList.getInstance()[0]
            BTUserInfo.hasActiveStandardPlanPurchase() -> {
                owner = BTBaseInfo()
                // The synthesized owner carries the user's own id with the document_owner_self
                // name.
                owner.setName(resources.getString(R.string.document_owner_self))
                owner.setId(BTUserInfo.getInstance().id)
            }
            else -> return null
        }
        return owner
    }

    /**
     * @return the current parent node on the navigation stack if the stack is large enough
     */
    fun getParentIdFromStack(): String? {
        // Example: stack [company, folderA] gives folderA's id; a stack holding only the owner
        // root gives null.
        return if (BTNavigationStack.getCopyCreateDialogInstance().navigationStack.size > 1) {
            val parent = BTNavigationStack.getCopyCreateDialogInstance().navigationStack.peek() as BTBaseResourceInfo
            parent.id
        } else {
            null
        }
    }

    /**
     * Enables or disables the positive button based on the navigation stack and the contents of the name box.
     */
    @Suppress("DEPRECATION")
    fun disablePositiveButton() {
        // Disabled by the stack rules first; otherwise enabled only when the trimmed name is
        // non-empty and has no HTML tags, with the background drawable matching the enabled state.
        if (shouldDisablePosititveButton()) {
            binding_!!.positiveButton.isEnabled =  false
            binding_!!.positiveButton.background =  context?.resources?.getDrawable(R.drawable.button_rounded_unselected_blue)
        } else {
            val hasHTMLTags = BTUtils.hasHTMLTags(binding_!!.etNameEdittext.text.toString().trim())
            binding_!!.positiveButton.isEnabled =  !(binding_!!.etNameEdittext.text.toString().trim().isEmpty() ||
                hasHTMLTags)

            binding_!!.positiveButton.background = if (binding_!!.etNameEdittext.text.toString().trim().isEmpty() ||
                hasHTMLTags) {
                context?.resources?.getDrawable(R.drawable.button_rounded_unselected_blue)
            } else {
                context?.resources?.getDrawable(R.drawable.button_rounded_blue)
            }
        }
    }

    /**
     * Recomputes the external connection flag from the stack root and shows or hides the banner,
     * overriding the value taken from the arguments.
     */
    fun updateIsExternal() {
        isExternalConnectionResource = false
        if (!BTNavigationStack.getCopyCreateDialogInstance().navigationStack.isEmpty()) {
            val rootSelection = BTNavigationStack.getCopyCreateDialogInstance().navigationStack.firstElement()
            if (BTUtils.isExternalEnterpriseActive(rootSelection as BTBaseResourceInfo)) {
                isExternalConnectionResource = true
            }
        }
        if (isExternalConnectionResource) {
            binding_!!.externalConnectionError.visibility = View.VISIBLE
        } else {
            binding_!!.externalConnectionError.visibility = View.GONE
        }
    }

    /**
     * Should positive button be disabled
     */
    fun shouldDisablePosititveButton(): Boolean {
        // updateIsExternal runs first so the banner and flag reflect the current root before they
        // are used.
        updateIsExternal()
        // Disabled when the root is external, the stack is empty, or it holds a single root that
        // is neither a user nor a company owner; for example [company] alone or [company, folder]
        // pass this check.
        val disablePositiveButton =
            isExternalConnectionResource ||
                BTNavigationStack.getCopyCreateDialogInstance().navigationStack.isEmpty() ||
                BTNavigationStack.getCopyCreateDialogInstance().navigationStack.size == 1 &&
                !TextUtils.equals(
                    (BTNavigationStack.getCopyCreateDialogInstance().navigationStack[0] as BTBaseResourceInfo)
                        .resourceType,
                    "resourceuserowner") && !TextUtils.equals(
                    (BTNavigationStack.getCopyCreateDialogInstance().navigationStack[0] as BTBaseResourceInfo)
                        .resourceType,
                    "resourcecompanyowner")
        return disablePositiveButton
    }

    /**
     * Saves the name, description and page token, and marks the fragment as rotated so
     * onDestroyView keeps the shared list and stack.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(CURRENT_NAME, binding_!!.etNameEdittext.text.toString())
        outState.putString(CURRENT_DESRIPTION, binding_!!.descriptionEdittext.text.toString())
        outState.putString(NEXT_QUERRY, nextQuerry)

        isRotated_  = true
        outState.putBoolean(IS_ROTATED, true)
    }

    /**
     * Clears the open flag; the shared list and navigation stack are reset only when the state was
     * not saved for recreation.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        isCopyCreateDialogOpen = false
        // Keep the shared list and navigation stack when the view is only being recreated after a rotation.
        if (!isRotated_) {
            BTApplication.globalTreeCopyCreateInsertableResponses.clear()
            BTNavigationStack.setToNullCopyCreateInstance()
        }
    }

    companion object {

        /**
         * Tag built from the class name.
         */
        @JvmField
        var TAG: String = BTCopyCreateDialogFragment::class.java.name

        private const val CURRENT_NAME = "current_name"
        private const val CURRENT_DESRIPTION = "current_description"
        private const val NEXT_QUERRY = "next"
        private const val IN_DOCUMENT_ACTIVITY = "in_document_activity"
        private const val DIALOG_TYPE = "dialog_type"
        private const val IS_PUBLIC = "is_public"
        private const val IS_PUBLICATION = "is_publication"
        private const val IS_VERSION_COPY = "is_version_copy"
        private const val IS_MICROVERSION_COPY = "is_microversion_copy"
        private const val IS_EXTERNAL_CONNECTIO_RESOURCE = "is_external_connection_resource"

        /**
         * Kept in the companion, so one flag is shared by every instance; breadcrumb events are
         * ignored while it is false.
         */
        var isCopyCreateDialogOpen = false

        /**
         * Basic factory that stores only the dialog type, enough for the create modes.
         */
        fun newInstance(type: DialogType): BTCopyCreateDialogFragment {
            val frag = BTCopyCreateDialogFragment()

            val args = Bundle()
            args.putSerializable(DIALOG_TYPE, type)
            frag.arguments = args
            return frag
        }

        /**
         * Factory for copy mode, which also needs the current name and flags that setUpViews and
         * the copy helpers read from the arguments.
         */
        fun newInstance(
                type: DialogType,
                currentName: String,
                isPublic: Boolean,
                isPublication: Boolean,
                inDocumentActivity: Boolean = false,
                isVersionForCopy: Boolean = false,
                isMicroversionCopy: Boolean = false,
                isExternalConnectionResource: Boolean = false,
        ): BTCopyCreateDialogFragment {
            val frag = BTCopyCreateDialogFragment()

            val args = Bundle()
            args.putSerializable(DIALOG_TYPE, type)
            args.putString(CURRENT_NAME, currentName)
            args.putBoolean(IS_PUBLIC, isPublic)
            args.putBoolean(IS_PUBLICATION, isPublication)
            args.putBoolean(IN_DOCUMENT_ACTIVITY, inDocumentActivity)
            args.putBoolean(IS_VERSION_COPY, isVersionForCopy)
            args.putBoolean(IS_MICROVERSION_COPY, isMicroversionCopy)
            args.putBoolean(IS_EXTERNAL_CONNECTIO_RESOURCE, isExternalConnectionResource)
            frag.arguments = args
            return frag
        }
    }
}
