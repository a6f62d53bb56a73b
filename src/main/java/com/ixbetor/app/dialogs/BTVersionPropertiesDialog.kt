/*
 * Shows a dialog of metadata properties for a version or workspace. The left pane holds a header
 * for the version and an expandable list of elements and their parts, and the right pane rebuilds
 * property views for whatever is selected. The fragment reads its inputs in onCreate and builds
 * its views in onCreateView. In onResume it hands the inputs to a ViewModel, which fetches data
 * and answers through the VersionPropertyDialogCallBack overrides here. The ViewModel holds the
 * selected id, the expanded flag, the element list and the last property list, so a recreated view
 * replays cached state instead of refetching it.
 */
package com.ixbetor.app.dialogs

import android.content.res.Configuration
import android.graphics.Point
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ExpandableListView
import androidx.lifecycle.ViewModelProvider
import com.ixbetor.app.adapters.BTPropertiesDialogExpandableListAdapter
import com.ixbetor.app.adapters.BTPropertiesDialogExpandableListAdapter.itemClickCallBack
import com.ixbetor.app.models.BTVersionPropertiesDialogModel
import com.ixbetor.app.models.BTVersionPropertiesDialogModel.VersionPropertyDialogCallBack
import com.ixbetor.app.rest.data.BTDocumentDescriptor
import com.ixbetor.app.rest.data.BTMetadataPropertyInfo
import com.ixbetor.app.rest.data.BTPartMetadata
import com.ixbetor.app.rest.data.BTVersionInfo
import com.ixbetor.app.rest.messages.BTElementResponse
import com.ixbetor.app.views.BTVersionPropertyBaseView
import com.pelratia.app.R
import com.pelratia.app.databinding.FragmentVersionPropertiesDialogBinding

class BTVersionPropertiesDialog : FullScreenDialogFragment(), VersionPropertyDialogCallBack, itemClickCallBack {

    var binding_ : FragmentVersionPropertiesDialogBinding? = null
    var versionInfo: BTVersionInfo? = null
    var documentDescriptor_: BTDocumentDescriptor? = null
    /**
     * Assigned in onCreateView, so onResume, the click listeners and every callback depend on that
     * having run first.
     */
    lateinit var versionPropertiesDialogModel_ : BTVersionPropertiesDialogModel
    var expandableListAdapter_ : BTPropertiesDialogExpandableListAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // Both keys must be present, as newInstance puts them; the non-null casts fail if
            // either is absent.
            versionInfo = arguments?.getSerializable(VERSION_INFO) as BTVersionInfo
            documentDescriptor_ = arguments?.getSerializable(DOCUMENT_DESCRIPTOR) as BTDocumentDescriptor
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Scoped to this fragment, so the model and its cached selection and lists outlive a
        // recreated view.
        versionPropertiesDialogModel_ = ViewModelProvider(this).get(BTVersionPropertiesDialogModel::class.java)
        binding_ = FragmentVersionPropertiesDialogBinding.inflate(LayoutInflater.from(context), container, false)

        binding_!!.leftSideNameContainer.name.text = versionInfo?.name
        binding_!!.leftSideNameContainer.description.text = versionInfo?.type?.lowercase()
        binding_!!.leftSideNameContainer.description.setTypeface(binding_!!.leftSideNameContainer.description.typeface, Typeface.ITALIC)
        binding_!!.tvRightSideName.text = versionInfo?.name

        // The !! requires versionInfo to be set; the flag picks the workspace icon or the version
        // icon for the header.
        if(versionInfo?.isWorkspace!!){
            binding_!!.leftSideNameContainer.versionIcon.setImageDrawable(context?.resources?.getDrawable(R.drawable.ic_whereused_workspace_main))
        }else{
            binding_!!.leftSideNameContainer.versionIcon.setImageDrawable(context?.resources?.getDrawable(R.drawable.ic_whereused_version))
        }

        // Flips the expanded flag in the model and redraws the left pane, which also triggers the
        // lazy element fetch on first expansion.
        binding_!!.leftSideNameContainer.arrowIcon.setOnClickListener{
            versionPropertiesDialogModel_.isMainListExpanded_ = !versionPropertiesDialogModel_.isMainListExpanded_
            loadLeftSideContainer()
        }

        binding_!!.ivDialogClose.setOnClickListener{
            dismiss()
         }

        // Selects the version header: it highlights the adapter row and the header, then asks the
        // model for the top-level properties.
        binding_!!.leftSideNameContainer.selectionContainer.setOnClickListener {
            expandableListAdapter_?.setSelectedItemUniqueId(versionInfo?.id)
            versionPropertiesDialogModel_.getTopVersionWorkspaceProperties()
            binding_!!.leftSideNameContainer.root.setBackgroundColor(context?.resources!!.getColor(R.color.filter_background))
        }

        return binding_?.root
    }

    override fun onResume() {
        super.onResume()
        // Re-run on every resume with this instance as the callback, so results from the model
        // reach the live fragment.
        versionPropertiesDialogModel_.initialize(versionInfo,documentDescriptor_,cancelContext_,this)

        // A null selection means the first showing, so the version becomes the selection and its
        // properties are fetched; otherwise the cached property list is redrawn without a request.
        if(versionPropertiesDialogModel_.selectectItemId == null){
            versionPropertiesDialogModel_.selectectItemId = versionInfo?.id
            versionPropertiesDialogModel_.getTopVersionWorkspaceProperties()
        }else{
            loadViews(versionPropertiesDialogModel_.propertList)
        }

        loadLeftSideContainer()
        setSelectionTab(versionPropertiesDialogModel_.selectectItemId!!)
    }

    fun loadLeftSideContainer() {
        if(versionPropertiesDialogModel_.isMainListExpanded_){
            binding_!!.topExpandableListView.visibility = View.VISIBLE
            // Elements are fetched only once; after that the cached response is bound again
            // through listLoadSucceed.
            if (versionPropertiesDialogModel_.elementListResponse == null)  {
                versionPropertiesDialogModel_.loadElementsData(context)
            } else  {
                listLoadSucceed()
            }
            binding_!!.leftSideNameContainer.arrowIcon.setImageDrawable(context?.resources?.getDrawable(R.drawable.ic_arrow_down_grey))
        }else{
            binding_!!.leftSideNameContainer.arrowIcon.setImageDrawable(context?.resources?.getDrawable(R.drawable.ic_right_grey_arrow))
            binding_!!.topExpandableListView.visibility = View.GONE
        }
    }

    /**
     * The first success creates the adapter over the model and attaches it; later successes only
     * push the model's element list into the existing adapter.
     */
    override fun listLoadSucceed() {
      if (expandableListAdapter_ == null)  {
          expandableListAdapter_ = BTPropertiesDialogExpandableListAdapter(context!!, versionPropertiesDialogModel_,this)
          binding_!!.topExpandableListView.setAdapter(expandableListAdapter_)
      } else {
          expandableListAdapter_!!.setGroupList(versionPropertiesDialogModel_.elementListResponse!!)
      }
    }

    /**
     * Forwarded to the model; the adapter is updated when childLoadSucceed is called back.
     */
    override fun loadChildrenData(
        elementResponse: BTElementResponse?,
        groupPosition: Int,
        parent: ExpandableListView
    ) {
      versionPropertiesDialogModel_.loadChildData(elementResponse,groupPosition,parent)
    }

    override fun childLoadSucceed(groupPosition: Int, parent: ExpandableListView) {
        expandableListAdapter_?.setChild(parent, groupPosition)
    }

    override fun collapseGroup(groupPosition: Int) {
        binding_?.topExpandableListView?.collapseGroup(groupPosition);
    }

    /**
     * The highlight moves at once, but the property views change only when elementdataLoaded
     * arrives for this element id.
     */
    override fun onGroupItemSelection(elementResponse: BTElementResponse?, groupPosition: Int) {
       versionPropertiesDialogModel_.getElementData(elementResponse, groupPosition)
       setSelectionTab(elementResponse?.id!!)
    }

    override fun elementdataLoaded(id: String) {
        // Looks up the element by id in the model's map; the !! requires that entry and its
        // properties to exist.
        loadViews(versionPropertiesDialogModel_.elementInfo?.get(id)?.properties!!)
    }

    override fun onChildItemSelection(
        partMetaData: BTPartMetadata,
        groupPosition: Int,
        childPosition: Int
    ) {
       loadViews(partMetaData.properties)
       // A part's selection id joins its positions as text, for example group 1 and child 2 give
       // "12".
       setSelectionTab("$groupPosition${childPosition}")
    }

    /**
     * The header is highlighted only when the id matches the version id. The adapter is always
     * told the id, so it can mark the matching row.
     */
    fun setSelectionTab(id: String) {
        if(TextUtils.equals(versionInfo?.id,id)){
           binding_!!.leftSideNameContainer.root.setBackgroundColor(context?.resources!!.getColor(R.color.filter_background))
        }else{
           binding_!!.leftSideNameContainer.root.setBackgroundColor(context?.resources!!.getColor(R.color.transparent))
        }
        expandableListAdapter_?.setSelectedItemUniqueId(id)
    }

    fun loadViews(propertList: List<BTMetadataPropertyInfo>) {
        // Saved in the model so onResume can redraw the same properties after the view is rebuilt.
        versionPropertiesDialogModel_.propertList = propertList

        // Clears old rows first, so an empty list leaves the pane blank. Properties whose type
        // yields no view are skipped.
        binding_!!.propertiesContainerLayout.removeAllViews()
        for (prop in propertList) {
            val viewType = BTVersionPropertyBaseView.getViewTypeForParameter(prop.valueType)
            val view = BTVersionPropertyBaseView.getViewForType(viewType, context!!, prop)
            if (view != null) {
                binding_!!.propertiesContainerLayout.addView(view)
            }
        }
    }

    /**
     * Sizes the window from the display. In landscape it takes 75% width and 80% height, so a
     * 2000x1200 display gives 1500x960. A portrait phone gets full width, 98.5% height and bottom
     * gravity. A portrait tablet keeps the base dialog's layout.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Taps outside the window do not dismiss it; the close icon calls dismiss.
        dialog!!.setCanceledOnTouchOutside(false)
        val window = dialog!!.window

        val size = Point()
        val display = activity!!.windowManager.defaultDisplay
        display.getSize(size)
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            val width = (size.x * 0.75).toInt()
            val height = (size.y * 0.80).toInt()
            window!!.setLayout(width, height)
        }
        else if (!resources.getBoolean(R.bool.isTablet) )
        {
            // The safe cast leaves shape null if the drawable is not a GradientDrawable; it gets a
            // white fill and a 2-pixel grey stroke before becoming the container background.
            val shape = context?.resources?.getDrawable(R.drawable.top_border_rounded_rectangle, null) as? GradientDrawable
            shape?.setColor(context?.resources?.getColor(R.color.white)!!)
            shape?.setStroke(2, context?.resources?.getColor(R.color.grey)!!)

            val height = (size.y * 0.985).toInt()
            window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height)
            window.setBackgroundDrawableResource(R.drawable.top_border_rounded_rectangle)

            binding_!!.dialogContainer.background = shape
            window.setGravity(Gravity.BOTTOM)
        }
    }

    companion object {
        @JvmField
        var TAG: String = BTVersionPropertiesDialog::class.java.name
        /**
         * These keys link newInstance with the lookups in onCreate, so both must use the same
         * strings.
         */
        val VERSION_INFO = "version_info"
        val DOCUMENT_DESCRIPTOR = "document_descriptor"

        //Creating a new instance of the fragment.
        @JvmStatic
        fun newInstance(versionInfo: BTVersionInfo, documentDescripotr: BTDocumentDescriptor): BTVersionPropertiesDialog {
            val btVersionPropertiesDialog = BTVersionPropertiesDialog()
            val args = Bundle()
            // Both objects travel as Serializable arguments, so they are rebuilt from the Bundle
            // when the fragment is recreated.
            args.putSerializable(VERSION_INFO, versionInfo)
            args.putSerializable(DOCUMENT_DESCRIPTOR, documentDescripotr)
            btVersionPropertiesDialog.arguments = args
            return btVersionPropertiesDialog
        }
    }
}
