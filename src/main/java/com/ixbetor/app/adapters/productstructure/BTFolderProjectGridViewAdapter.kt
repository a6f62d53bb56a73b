package com.ixbetor.app.adapters.productstructure

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.ixbetor.app.application.BTApplication
import com.ixbetor.app.fragments.BTDocumentInfoPanelFragment
import com.ixbetor.app.interfaces.DocumentListCallback
import com.ixbetor.app.rest.BTApiManager
import com.ixbetor.app.rest.BTCallback
import com.ixbetor.app.rest.RetrofitError
import com.ixbetor.app.rest.data.BTBaseResourceInfo
import com.ixbetor.app.rest.data.BTFolderDescriptor
import com.ixbetor.app.rest.data.BTGlobalTreeResponse
import com.ixbetor.app.rest.data.BTProjectDescriptor
import com.ixbetor.app.utils.BTUtils
import com.pelratia.app.R
import com.pelratia.app.databinding.FolderGridItemLayoutBinding
import retrofit2.Response
import timber.log.Timber

/**
 * Adapter class for displaying a list of folders and projects in grid mode
 */
class BTFolderProjectGridViewAdapter(
    private val context: Context,
    private val documentListCallback: DocumentListCallback,
    private var globalTreeResponses: List<BTGlobalTreeResponse>
) : BaseAdapter() {

    /**
     * This is reassigned on every getView call, so it always refers to the row inflated most
     * recently.
     */
    private lateinit var binding_: FolderGridItemLayoutBinding
    var blockActions_: Boolean = false
    /**
     * -1 means no cell is selected.
     */
    var selectedPosition = -1

    /**
     * Overridden function of BaseAdapter for getting item count
     */
    override fun getCount(): Int {
        return globalTreeResponses.size
    }

    /**
     * Overridden function of BaseAdapter for getting item at @param position
     */
    override fun getItem(position: Int): BTGlobalTreeResponse {
        return globalTreeResponses[position]
    }

    /**
     * Overridden function of BaseAdapter for getting item id at @param position
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Overridden function of BaseAdapter for populating document in grid view
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val document = globalTreeResponses[position]
        // convertView is never reused, so each call inflates a fresh row and attaches fresh
        // listeners.
        binding_ = FolderGridItemLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
        if (document.resourceType == "project") {
            binding_.imageView.setImageResource(R.drawable.project)
        } else {
            binding_.imageView.setImageResource(R.drawable.ic_folder)
        }
        if (selectedPosition == position) {
            binding_.gridViewContainer.background = context.getDrawable(R.drawable.selected_grid_view_background)
        } else {
            binding_.gridViewContainer.background = context.getDrawable(R.drawable.rounded_rectangle_grey_background)
        }
        // On phones the more-actions button is always shown, while tablets keep the visibility set
        // in the layout.
        if (!context.resources.getBoolean(R.bool.isTablet)) {
            binding_.documentActions.visibility = View.VISIBLE
        }
        // Sets listener for the grid view bounding area
        if (context.resources.getBoolean(R.bool.isTablet)) {
            binding_.gridViewContainer.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // While blockActions_ is set, taps on the cell are ignored.
                    if (blockActions_) {
                        return
                    }
                    // A second tap on the already selected cell clears the selection and opens the
                    // container.
                    if (selectedPosition == position) {
                        selectedPosition = -1
                        // Opens the folder or project on click of grid area on trying to unselect the selected one
                        documentListCallback.showChildrenOfContainer(document as BTBaseResourceInfo)
                    } else {
                        // Changes the selected one to the current one
                        selectedPosition = position
                        // The first tap only selects the cell when the info panel is expanded.
                        // Otherwise it opens the container straight away and leaves nothing
                        // selected.
                        if (BTDocumentInfoPanelFragment.isInfoPanelExpanded) {
                            // Opens the info panel
                            openInfoPanel(document, position)
                            binding_.gridViewContainer.background = context.getDrawable(R.drawable.selected_grid_view_background)
                            // Redrawing every cell removes the highlight from the previously
                            // selected one.
                            notifyDataSetChanged()

                        } else {
                            selectedPosition = -1
                            // Opens the folder or project
                            documentListCallback.showChildrenOfContainer(document as BTBaseResourceInfo)
                        }
                    }
                }
            })
        } else {
            // On phones a tap always opens the container, so selectedPosition never stays set
            // here.
            binding_.gridViewContainer.setOnClickListener {
                selectedPosition = -1
                //Opens the folder or project
                documentListCallback.showChildrenOfContainer(document as BTBaseResourceInfo)
            }
        }
        // Sets listener for grid more actions on click
        binding_.documentActions.setOnClickListener {
            if (blockActions_) {
                return@setOnClickListener
            }
            openInfoPanel(document, position)
        }
        binding_.folderName.text = document.name
        binding_.createdBy.text = BTUtils.getUserDisplayName(document.createdBy, context)
        // Sets the date of the document
        if (document.modifiedAt != null) {
            binding_.createdAt.text = BTUtils.getFormattedTimestamp(document.modifiedAt, context)
        } else {
            binding_.createdAt.text = BTUtils.getFormattedTimestamp(document.createdAt, context)
        }
        return binding_.root
    }

    // Opens the information panel fragment
    private fun openInfoPanel(document: BTGlobalTreeResponse, position: Int) {
        // Only "folder" and "project" open a panel, and any other resourceType does nothing.
        if (document.resourceType == "folder") {
            val oldFolderDescriptor = document as BTFolderDescriptor
            val folderId = document.id
            // A fresh folder descriptor is requested, and if the request fails the panel still
            // opens with the descriptor already held.
            val folderDescriptorFetchCallback = object : BTCallback<BTGlobalTreeResponse>() {
                override fun onSuccess(
                    updatedGlobalTreeResponse: BTGlobalTreeResponse,
                    response: Response<*>
                ) {
                    documentListCallback.openInfoPanel(updatedGlobalTreeResponse as BTFolderDescriptor, BTApplication.getContext().getDrawable(R.drawable.ic_folder))
                    notifyDataSetChanged()
                }
                override fun onFailure(error: RetrofitError) {
                    Timber.d("Unable to fetch the folder descriptor on opening the info panel: $folderId")
                    documentListCallback.openInfoPanel(
                        oldFolderDescriptor,
                        BTApplication.getContext().getDrawable(R.drawable.ic_folder)
                    )
                }
            }
            // The request is asynchronous, so the panel opens only once a response or failure
            // arrives.
            BTApiManager.getService().getFolderDescriptor(folderId).enqueue(folderDescriptorFetchCallback)
        } else if (document.resourceType == "project") {
            onProjectMenuActionClicked(
                position, document as BTBaseResourceInfo,
                BTApplication.getContext().getDrawable(R.drawable.project)!!
            )
        }
    }

    // Sets the list of global tree responses to the grid adapter
    fun setGlobalTreeResponses(globalTreeResponses: List<BTGlobalTreeResponse>) {
        this.globalTreeResponses = globalTreeResponses
        notifyDataSetChanged()
    }

    /**
     * Function for opening information panel fragment of selected project
     */
    private fun onProjectMenuActionClicked(
        viewPosition: Int,
        currentView: BTBaseResourceInfo,
        thumbnail: Drawable
    ) {
        // Projects open with the descriptor already held, with no refetch.
        documentListCallback.openInfoPanel(currentView as BTProjectDescriptor, thumbnail)
        notifyDataSetChanged()
    }

    // Sets the flag to whether enable or disable grid actions like clicking on grid view or more assets
    fun setBlockActions(blockAction: Boolean) {
        // Listeners read blockActions_ at tap time, so the change applies to rows already on
        // screen.
        blockActions_ = blockAction
    }
}
