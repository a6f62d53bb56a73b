/*
 * Shows product structure items in one of two Compose hosts, a structure view or a list table,
 * chosen by isStructureViewSelected. setProductStructureItems fills the visible host and sizes it
 * from the screen height. On tablets the items are copied into fragment-scoped view models so that
 * a recreated fragment can keep them; on phones the composables get the item list directly.
 * Event-bus handlers, active only between onStart and onStop, open a document or show the
 * add-to-publication dialog. Opening a document first fetches its descriptor and then starts
 * BTDocumentActivity with the requested workspace, element and configuration as extras.
 */
package com.ixbetor.app.fragments.productstructure

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.viewModels
import com.ixbetor.app.activities.BTDocumentActivity
import com.ixbetor.app.application.BTApplication
import com.ixbetor.app.composeview.productstructure.ListViewForPhone
import com.ixbetor.app.composeview.productstructure.ListViewTable
import com.ixbetor.app.composeview.productstructure.StructureViewForPhone
import com.ixbetor.app.composeview.productstructure.StructureViewTableContent
import com.ixbetor.app.events.BTOpenAddToPublicationDialogEvent
import com.ixbetor.app.events.BTOpenDocumentForProductStructureElement
import com.ixbetor.app.fragments.BTAddToPublicationDialogFragment
import com.ixbetor.app.fragments.BTBaseFragment
import com.ixbetor.app.fragments.relpack.BTReleasePackageDialogFragment
import com.ixbetor.app.models.productStructure.BTProductStructureListViewViewModel
import com.ixbetor.app.models.productStructure.BTProductStructureViewModel
import com.ixbetor.app.models.productStructure.BTStructureViewSelectionViewModel
import com.ixbetor.app.rest.BTApiManager
import com.ixbetor.app.rest.BTCancelableCallback
import com.ixbetor.app.rest.RetrofitError
import com.ixbetor.app.rest.data.BTDocumentDescriptorImpl
import com.ixbetor.app.rest.data.BTProductStructureResponse
import com.ixbetor.app.utils.BTFeatureEditorSizeManager
import com.ixbetor.app.utils.BTToastMaster
import com.ixbetor.app.utils.ErrorResponseHandler
import com.ixbetor.app.utils.VersionCheckerUtils
import com.pelratia.app.R
import com.pelratia.app.databinding.FragmentBtProductStructureViewBinding
import com.squareup.otto.Subscribe
import java.io.Serializable
import retrofit2.Response

class BTProductStructureViewFragment : BTBaseFragment() {
    /**
     * When false, getAvailableScreenHeight also subtracts 200 dp for the folder area.
     */
    private var isFolderViewCollapse = false
    /**
     * Chooses which host is shown and filled, and is written to the saved state so the same view
     * returns after recreation.
     */
    var isStructureViewSelected: Boolean = false
    /**
     * When true, the search box allowance grows from 20 dp to 60 dp.
     */
    private var isFolderViewVisible = true
    /**
     * Set when the fragment is rebuilt from saved state; the tablet fill reads it once to keep
     * retained data instead of overwriting it.
     */
    private var isConfigurationChanged: Boolean = false

    /**
     * Bundle key under which isStructureViewSelected is saved and restored.
     */
    private val IS_STRUCTURE_VIEW_OPEN = "is_structure_view_open"

    /**
     * Both models come from viewModels(), so they are scoped to this fragment and their
     * productStructureData lists outlive a configuration change.
     */
    private val structureViewSelectionViewModel: BTStructureViewSelectionViewModel by viewModels()
    private val productStructureListViewSelectionModel: BTProductStructureListViewViewModel by viewModels()

    /**
     * Built directly in onCreateView rather than through viewModels(), so each view creation gets
     * a new instance.
     */
    private lateinit var productStructureViewModel_: BTProductStructureViewModel

    /**
     * Set in onCreateView; the height helpers check isInitialized before touching it.
     */
    private lateinit var binding_: FragmentBtProductStructureViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding_ = FragmentBtProductStructureViewBinding.inflate(inflater, container, false)
        productStructureViewModel_ = BTProductStructureViewModel()
        // Non-null saved state means this is a recreation, which enables the keep-retained-data
        // path in setProductStructureItems.
        isConfigurationChanged = savedInstanceState != null

        // Restore the selected view if the fragment is recreated
        if (savedInstanceState != null) {
            isStructureViewSelected = savedInstanceState.getBoolean(IS_STRUCTURE_VIEW_OPEN)
        }
        // Shows only the selected host; the same toggle is repeated in setProductStructureItems
        // and setIsStructureViewSelected.
        if (isStructureViewSelected) {
            binding_.structureView.visibility = View.VISIBLE
            binding_.listViewTable.visibility = View.GONE
        } else {
            binding_.structureView.visibility = View.GONE
            binding_.listViewTable.visibility = View.VISIBLE
        }
        return binding_.root
    }

    @Subscribe
    fun openDocumentForProductStructureElement(event: BTOpenDocumentForProductStructureElement) {
        val productStructureResponse = event.productStructureResponse
        // Built as "id=value;" pairs, so ids a and b with values 1 and 2 give "a=1;b=2;". It stays
        // empty for a null list, and then no configuration extra is added.
        var configurationId = ""
        val configurationList = productStructureResponse.configuration
        if (configurationList != null) {
            for (configurationParameterResponse in productStructureResponse.configuration) {
                configurationId =
                    configurationId + configurationParameterResponse.id + '=' + configurationParameterResponse.value + ';'
            }
        }

        // The item's ids are forwarded, and the descriptor lookup uses only documentId.
        openDocumentForReleaseItem(
            productStructureResponse.documentId,
            productStructureResponse.versionId,
            productStructureResponse.workspaceId,
            productStructureResponse.elementId,
            configurationId
        )
    }

    /**
     * Must run after onCreateView, because it reads binding_ without checking whether it is
     * initialized.
     */
    fun setProductStructureItems() {
        if (isStructureViewSelected) {
            binding_.structureView.visibility = View.VISIBLE
            binding_.listViewTable.visibility = View.GONE
        } else {
            binding_.structureView.visibility = View.GONE
            binding_.listViewTable.visibility = View.VISIBLE
        }

        if (isStructureViewSelected) {
            // setContent replaces any earlier composition in this host, so each call rebuilds the
            // shown content.
            binding_.structureView.setContent {
                val isTablet = resources.getBoolean(R.bool.isTablet)
                if (isTablet) {
                    // After a recreation with a non-empty retained list, that list is kept and the
                    // flag is cleared, so later fills copy again. Otherwise the list is replaced
                    // with the current items. Example: after a rotation with 10 retained rows,
                    // those 10 rows stay.
                    if (isConfigurationChanged && !structureViewSelectionViewModel.productStructureData.isEmpty()) {
                        isConfigurationChanged = !isConfigurationChanged
                    } else {
                        structureViewSelectionViewModel.productStructureData.clear()
                        structureViewSelectionViewModel.productStructureData.addAll(
                            productStructureViewModel_.productStructureViewItems
                        )
                    }
                    StructureViewTableContent(structureViewSelectionViewModel)

                } else {
                    // The phone path uses no retained model; it renders the fragment's current
                    // item list directly.
                    StructureViewForPhone(productStructureViewModel_.productStructureViewItems)

                }
            }
            // Height is applied after content is set and uses the current folder-view flags.
            setStructureViewHeight()
        } else {
            binding_.listViewTable.setContent {
                val isTablet = resources.getBoolean(R.bool.isTablet)
                if (isTablet) {
                    // Same keep-or-refill rule as the structure view, applied to the list view
                    // model.
                    if (isConfigurationChanged && !productStructureListViewSelectionModel.productStructureData.isEmpty()) {
                        isConfigurationChanged = !isConfigurationChanged
                    } else {
                        val productStructureListViewSelectionModel =
                            productStructureListViewSelectionModel
                        productStructureListViewSelectionModel.productStructureData.clear()
                        productStructureListViewSelectionModel.productStructureData.addAll(
                            productStructureViewModel_.productStructureViewItems
                        )

                    }

                    ListViewTable(productStructureListViewSelectionModel)

                } else {
                    val productStructureListViewSelectionModel =
                        productStructureListViewSelectionModel
                    // toList passes a snapshot, so later changes to the source list do not reach
                    // this composition.
                    ListViewForPhone(productStructureViewModel_.productStructureViewItems.toList())
                }
            }
            setListViewHeight()
        }
    }

    private fun setListViewHeight() {
        // Lets setFolderViewCollapse run safely before the view exists; in that case nothing
        // happens.
        if (this::binding_.isInitialized) {
            val layoutParams = binding_.listViewTable.layoutParams
            // Writes straight into the existing layout params of the list host.
            layoutParams.height = getAvailableScreenHeight(context)
        }
    }

    private fun setStructureViewHeight() {
        if (this::binding_.isInitialized) {
            val layoutParams = binding_.structureView.layoutParams
            layoutParams.height = getAvailableScreenHeight(context)
        }
    }


    /**
     * Example at density 2 with a 2000 px screen: taskbar 100, top bar 128 and search box
     * 40+80=120 leave 1652 px. With the folder view not collapsed, 400 more is removed, giving
     * 1252 px.
     */
    private fun getAvailableScreenHeight(context: Context?): Int {
        // Requires a non-null context, so it can only be used while the fragment is attached.
        val windowManager = context!!.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay
        val displayMetrics = DisplayMetrics()
        display.getMetrics(displayMetrics)

        val screenHeightInPixels = displayMetrics.heightPixels

        // Convert other dimensions from dp to pixels
        val taskBarHeight = dpToPx(context, 50)
        val topBarHeight = dpToPx(context, 64)
        var searchBoxHeight = dpToPx(context, 20)

        if (isFolderViewVisible) {
            searchBoxHeight += dpToPx(context, 40)
        }

        var availableHeight =
            screenHeightInPixels - taskBarHeight - topBarHeight - searchBoxHeight

        if (!isFolderViewCollapse) {
            val folderBreadcrumbHeightTemp = dpToPx(context, 200)
            availableHeight -= folderBreadcrumbHeightTemp
        }

        return availableHeight
    }

    /**
     * Truncates toward zero, so 50 dp at density 1.5 gives 75 px and 25 dp at 1.5 gives 37 px.
     */
    private fun dpToPx(context: Context, dp: Int): Int {
        val density = context.resources.displayMetrics.density
        return (dp * density).toInt()
    }


    /**
     * Resizes both hosts, including the hidden one, so whichever is shown next already has the
     * right height.
     */
    fun setFolderViewCollapse(isFolderViewCollapse: Boolean) {
        this.isFolderViewCollapse = isFolderViewCollapse
        setStructureViewHeight()
        setListViewHeight()
    }

    /**
     * Only stores the flag; it takes effect the next time a height is computed.
     */
    fun setFolderViewVisible(visible: Boolean) {
        isFolderViewVisible = visible
    }

    /**
     * Runs only while the fragment is registered on the bus, from onStart to onStop; the dialog
     * goes into the child fragment manager.
     */
    @Subscribe
    fun onAddToPublicationClicked(event: BTOpenAddToPublicationDialogEvent) {

        val addToPublicationDialog = BTAddToPublicationDialogFragment.newInstance(
            event.globalTreeResponse, event.documentDescriptor
        )
        addToPublicationDialog.show(
            childFragmentManager,
            BTAddToPublicationDialogFragment.TAG
        )
    }

    /**
     * If an app update is required, only the update dialog is shown. Otherwise the descriptor for
     * documentId is fetched, with the callback tied to cancelContext_.
     */
    fun openDocumentForReleaseItem(
        documentId: String?, versionId: String?, workspaceId: String?,
        elementId: String?, configurationId: String?
    ) {
        if (VersionCheckerUtils.isUpdateRequired()) {
            VersionCheckerUtils.showUpdateAppDialog(activity)
            return
        }
        val cancelablecallback: BTCancelableCallback<BTDocumentDescriptorImpl> =
            object : BTCancelableCallback<BTDocumentDescriptorImpl>(cancelContext_) {
                override fun onSuccess(updatedDescriptor: BTDocumentDescriptorImpl, response: Response<*>?) {
                    // A trashed document or publication produces only an info toast, and nothing
                    // is opened.
                    if (updatedDescriptor.isTrash) {
                        if (updatedDescriptor.isPublication) {
                            BTToastMaster.addToast(
                                R.string.publication_was_trashed,
                                BTToastMaster.ToastType.INFO
                            )
                        } else {
                            BTToastMaster.addToast(
                                R.string.document_was_trashed,
                                BTToastMaster.ToastType.INFO
                            )
                        }
                    } else {
                        // Removes an open release package dialog from the enclosing fragment
                        // manager before the document activity starts.
                        val releasePackageDialog = fragmentManager!!.findFragmentByTag(
                            BTReleasePackageDialogFragment.TAG
                        )
                        if (releasePackageDialog != null) {
                            val fragmentTran = fragmentManager!!.beginTransaction()
                            fragmentTran.remove(releasePackageDialog).commit()
                        }

                        var documentIntent = Intent(activity, BTDocumentActivity::class.java)
                        documentIntent.putExtra("document_descriptor", updatedDescriptor as Serializable)
                        // versionId wins over workspaceId; both go under "open_workspace", and
                        // "open_version" records which one was used. If both are empty, neither
                        // extra is set.
                        if (!TextUtils.isEmpty(versionId)) {
                            documentIntent.putExtra("open_workspace", versionId)
                            documentIntent.putExtra("open_version", true)
                        } else if (!TextUtils.isEmpty(workspaceId)) {
                            documentIntent.putExtra("open_workspace", workspaceId)
                            documentIntent.putExtra("open_version", false)
                        }
                        if (!TextUtils.isEmpty(elementId)) {
                            documentIntent.putExtra("open_element", elementId)
                        }
                        if (!TextUtils.isEmpty(configurationId)) {
                            documentIntent.putExtra("open_configuration", configurationId)
                        }

                        // The feature editor size state is cleared just before the new document
                        // activity launches.
                        BTFeatureEditorSizeManager.getInstance().clear()
                        startActivity(documentIntent)
                    }
                }

                override fun onFailure(error: RetrofitError) {
                    // A failed lookup shows an error toast, and no document is opened.
                    ErrorResponseHandler.showErrorToast(R.string.open_document_error, error)
                }

            }

        BTApiManager.getService().getDocumentDescriptor(documentId)
            .enqueue(cancelablecallback)
    }


    /**
     * Appends a page to the list view model only and clears its loading flag; the structure view
     * model is not touched.
     */
    fun loadNextPage(productStructureData: List<BTProductStructureResponse>) {
        productStructureListViewSelectionModel.isPageLoading.value = false
        productStructureListViewSelectionModel.productStructureData.addAll(productStructureData)
    }


    companion object {
        const val TAG = "BTProductStructureViewFragment"

        @JvmStatic
        fun newInstance(): BTProductStructureViewFragment? {
            val classInstance = BTProductStructureViewFragment()
            val args = Bundle()
            classInstance.arguments = args
            return classInstance
        }
    }

    override fun onStart() {
        super.onStart()
        // Pairs with the unregister in onStop, so bus events reach this fragment only while it is
        // started.
        BTApplication.bus.register(this)
    }

    override fun onStop() {
        super.onStop()
        BTApplication.bus.unregister(this)
    }

    /**
     * Delegates to setProductStructureItems.
     */
    fun updateProductStructureItems() {
        setProductStructureItems()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(IS_STRUCTURE_VIEW_OPEN, isStructureViewSelected)
        // Marks the state as saved so the next fill keeps retained view-model data if it is
        // non-empty, only when the activity is being recreated for a configuration change.
        isConfigurationChanged = isConfigurationChanged || activity?.isChangingConfigurations == true
    }

    /**
     * Clears the structure view's selection and switches the visible host. It does not set
     * content, which is left to setProductStructureItems.
     */
    fun setIsStructureViewSelected(isStructureViewSelected: Boolean) {
        this.isStructureViewSelected = isStructureViewSelected
        structureViewSelectionViewModel.updateSelection(null)

        if (isStructureViewSelected) {
            binding_.structureView.visibility = View.VISIBLE
            binding_.listViewTable.visibility = View.GONE
        } else {
            binding_.structureView.visibility = View.GONE
            binding_.listViewTable.visibility = View.VISIBLE
        }
    }

    /**
     * Clears the selection in both view models, whichever host is shown.
     */
    fun updateStructureViewSelection() {
        structureViewSelectionViewModel.updateSelection(null)
        productStructureListViewSelectionModel.updateSelection(null)
    }
}
