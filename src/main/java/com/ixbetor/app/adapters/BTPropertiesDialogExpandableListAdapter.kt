package com.ixbetor.app.adapters

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ExpandableListView

import androidx.appcompat.widget.LinearLayoutCompat

import com.ixbetor.app.Constants
import com.ixbetor.app.models.BTVersionPropertiesDialogModel
import com.ixbetor.app.rest.data.BTMetadataStateType
import com.ixbetor.app.rest.data.BTPartMetadata
import com.ixbetor.app.rest.messages.BTElementResponse
import com.ixbetor.app.utils.BTVersionsUtil
import com.pelratia.app.R
import com.pelratia.app.databinding.VersionPropertiesDialogExpandableListViewGroupViewBinding
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

import timber.log.Timber

/**
 * Expandable list adapter of the properties dialog box which shows the versions/workspaces, element
 * and parts of the document along with the details of the selected item.

 * @param context fragment or activity context from where this is called.
 * @param dialogModel_ model holding the data shown in the properties dialog box.
 * @param callBack_ receives the item selection and expand/collapse events.
 */
class BTPropertiesDialogExpandableListAdapter(private val context: Context,
                                              private var dialogModel_: BTVersionPropertiesDialogModel,
                                             private val callBack_: itemClickCallBack) : BaseExpandableListAdapter() {

    /**
     * Interface to handle user item select on item of group list view
     */
    interface itemClickCallBack {

        /**
         * Handle user item selection on element items
         * @param elementResponse selected element item
         * @param groupPosition group position of the selected item in element list shown
         * in the dialog.
         */
        fun onGroupItemSelection(elementResponse: BTElementResponse?, groupPosition: Int)

        /**
         * Handle user item selection on part items
         * @param partMetaData selected part
         * @param groupPosition group position of the selected item in element list shown
         * in the dialog.
         * @param childPosition group position of the selected item in part list shown
         * in the dialog.
         */
        fun onChildItemSelection(partMetaData: BTPartMetadata, groupPosition: Int, childPosition: Int)

        /**
         * Collapse group/element item on collapse click on expanded part list items.
         * @param groupPosition element positoin which needs to be hidden.
         */
        fun collapseGroup(groupPosition: Int)

        /**
         * Load the parts of element which are selected by user for preview of the part list
         * @param elementResponse selected element whose part list needs to be shown
         * @param groupPosition element group position in the list of the parent list view
         */
        fun loadChildrenData(elementResponse: BTElementResponse?, groupPosition: Int,
                             parent: ExpandableListView)
    }

    /**
     * This method returns the object of the selected group position.
     * @param groupPosition
     * @return Object of Element response of a particular group position.
     */
    override fun getGroup(groupPosition: Int): BTElementResponse? {
        // Returns null when no element list is set; a position outside the list throws instead.
        return dialogModel_.elementListResponse?.get(groupPosition)
    }

    /**
     * This method returns the views of the group view ie Element and handle the click of the group
     * (Documents and group item)
     * @param groupPosition position of group in group list
     * @param isExpanded is the group item is in expanded state
     * @param convertView View from where context can be acquired.
     * @param parent which holds this view.
     *
     * @return view which needs to be shown for the group.
     */
    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View? {
        var binding: VersionPropertiesDialogExpandableListViewGroupViewBinding
        val v: View
        val currGroup: BTElementResponse?
        if (convertView == null) {
            binding = VersionPropertiesDialogExpandableListViewGroupViewBinding.inflate(LayoutInflater.from(
                    parent?.context), parent, false)
            v = binding.root
            v.tag = binding
        } else {
            v = convertView
            binding = v.tag as VersionPropertiesDialogExpandableListViewGroupViewBinding
        }
        currGroup = getGroup(groupPosition)
        // The expanded flag lives on the element, not the view, so it survives recycling; every
        // redraw of an expanded group asks the callback for its children again.
        if (currGroup?.isExpanded!!) {
            binding.arrowIcon.setImageDrawable(context.resources.getDrawable(R.drawable.ic_arrow_down_grey))
            // The adapter must be attached to an ExpandableListView, or this cast throws.
            callBack_.loadChildrenData(getGroup(groupPosition), groupPosition, parent as ExpandableListView)
        } else {
            binding.arrowIcon.setImageDrawable(context.resources.getDrawable(R.drawable.ic_right_grey_arrow))
        }
        // The group row is highlighted when its element id matches the stored selection;
        // TextUtils.equals treats two nulls as equal.
        if (TextUtils.equals(dialogModel_.selectectItemId, getGroup(groupPosition)?.id)) {
            binding.versionPropertiesDialogExpandableListGroupViewRow.setBackgroundColor(
                    context.resources.getColor(R.color.filter_background))
        } else {
            binding.versionPropertiesDialogExpandableListGroupViewRow.setBackgroundColor(
                    context.resources.getColor(R.color.transparent))
        }
        // Only part studios can expand; INVISIBLE rather than GONE keeps the arrow's space so
        // titles line up across rows.
        if (TextUtils.equals(getGroup(groupPosition)?.dataType, "onshape/partstudio")) {
            binding.arrowIcon.setVisibility(View.VISIBLE)
        } else {
            binding.arrowIcon.setVisibility(View.INVISIBLE)
        }
        binding.elementRowTitle.text = getGroup(groupPosition)?.name
        binding.elementRowDescription.text = Constants.ELEMENT_IMAGE_NAME_BY_DATA_TYPE_MAP.get(getGroup(groupPosition)?.dataType)
        // Set on every bind because a recycled row may carry any earlier styling.
        binding.elementRowDescription.setTypeface(null, Typeface.ITALIC)
        // Without thumbnail info the icon comes from the data type; types with no mapped drawable
        // leave the icon unchanged.
        if (getGroup(groupPosition)?.thumbnailInfo == null) {
            Picasso.with(context).cancelRequest(binding.thumbnailIcon)
            val resId = Constants.ELEMENT_DRAWABLE_MAP.get(getGroup(groupPosition)?.dataType)
            if (resId != null) {
                binding.thumbnailIcon.setImageResource(resId)
            }
        } else {
            val url = getGroup(groupPosition)?.thumbnailInfo?.getBestThumbnailUrl(35, 35)
            if (url != null) {
                // The default element icon shows while loading and also replaces the image if the
                // load fails.
                Picasso.with(context).load(url).placeholder(R.drawable.default_document_element).into(binding.thumbnailIcon, object : Callback {
                    override fun onSuccess() {}

                    override fun onError() {
                        binding.thumbnailIcon.setImageResource(R.drawable.default_document_element)
                        Timber.d("Can't get thumbnail: " + url!!)
                    }
                })
            }
        }

        // Listeners are set again on every bind so a recycled row reports its current position,
        // not an earlier one.
        binding.versionPropertiesDialogExpandableListGroupViewRow.setOnClickListener { callBack_.onGroupItemSelection(getGroup(groupPosition), groupPosition) }

        // Flips the element's own flag first so the next redraw of this row shows the new state.
        binding.arrowIcon.setOnClickListener {
            if (getGroup(groupPosition)?.isExpanded!! == false) {
                getGroup(groupPosition)?.isExpanded = true
                binding.arrowIcon.setImageDrawable(context.resources.getDrawable(R.drawable.ic_arrow_down_grey))
                callBack_.loadChildrenData(getGroup(groupPosition), groupPosition, parent as ExpandableListView)
            } else {
                getGroup(groupPosition)?.isExpanded = false
                binding.arrowIcon.setImageDrawable(context.resources.getDrawable(R.drawable.ic_right_grey_arrow))
                callBack_.collapseGroup(groupPosition)
            }
        }
        val metadataState = BTMetadataStateType.fromName(getGroup(groupPosition)?.state)
        // An unknown state name or a never-submitted state hides the release badge.
        if (metadataState == null || metadataState.isNeverSubmitted) {
            binding.releaseState.visibility = View.GONE
        } else {
            binding.releaseState.setVisibility(View.VISIBLE)
            binding.releaseState.text = metadataState.displayName
            binding.releaseState.background.mutate().setTint(
                    BTVersionsUtil.getReleaseStateColor(getGroup(groupPosition)?.state))
        }
        return v
    }

    /**
     * This method returns the child count for a particular group.
     * @param groupPosition position of the group of which child list needs to be shown
     *
     * @return size of the part list.
     */
    override fun getChildrenCount(groupPosition: Int): Int {
        // Groups whose children are not loaded, or have no item list, report zero children.
        if (dialogModel_.getChildElement(getGroup(groupPosition))?.items != null) {
            return dialogModel_.getChildElement(getGroup(groupPosition))?.items!!.size
        } else {
            return 0
        }
    }

    /**
     * Returns the part data for the selected child.
     * @param groupPosition position of the group in which the child part belongs
     * @param childPosition position of child part in the child part list.
     *
     * @return Part meta data of the child.
     */
    override fun getChild(groupPosition: Int, childPosition: Int): BTPartMetadata? {
        // Returns null while a group has no loaded children; a position outside a loaded list
        // throws.
        if (dialogModel_.getChildElement(getGroup(groupPosition)) == null ||
                dialogModel_.getChildElement(getGroup(groupPosition))!!.items == null) {
            return null
        } else {
            return dialogModel_.getChildElement(getGroup(groupPosition))!!.items!!.get(childPosition)
        }

    }

    /**
     * Returns view of the part for preview.
     * @param groupPosition group position of the element which contains the part
     * @param childPosition position of the part which is to be previewed in the expandable list.
     * @param isLastChild is particular child is the last one of list
     * @param convertView view from where the context can be acquired
     * @param parent parent view which holds this child view.
     *
     * @return view of the part.
     */
    override fun getChildView(groupPosition: Int, childPosition: Int,
                              isLastChild: Boolean,
                              convertView: View?, parent: ViewGroup?): View? {
        val v: View
        var binding: VersionPropertiesDialogExpandableListViewGroupViewBinding
        var currentChild = getChild(groupPosition, childPosition)
        if (convertView == null) {
            binding = VersionPropertiesDialogExpandableListViewGroupViewBinding.inflate(LayoutInflater.from(
                    parent?.context), parent, false)
            v = binding.root
            v.tag = binding
        } else {
            v = convertView
            binding = v.tag as VersionPropertiesDialogExpandableListViewGroupViewBinding
        }
        // Child selection ids join the two positions as text, e.g. group 1, child 2 gives "12".
        if (TextUtils.equals(dialogModel_.selectectItemId, groupPosition.toString() + childPosition.toString())) {
            binding.versionPropertiesDialogExpandableListGroupViewRow.setBackgroundColor(
                    context.resources.getColor(R.color.filter_background))
        } else {
            binding.versionPropertiesDialogExpandableListGroupViewRow.setBackgroundColor(
                    context.resources.getColor(R.color.transparent))
        }
        // Child rows reuse the group row layout; the arrow is hidden but keeps its space, and the
        // margins (20 px left, 10 px right) indent the row.
        binding.arrowIcon.setVisibility(View.INVISIBLE)
        val params = LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.setMargins(20, 0, 10, 0)
        binding.selectionView.layoutParams = params
        if (currentChild?.thumbnail != null) {
            var url = currentChild?.thumbnail?.getBestThumbnailUrl(30, 30)
            if (url != null) {
                Picasso.with(context).load(url).placeholder(R.drawable.ic_default_part).into(binding.thumbnailIcon, object : Callback {
                    override fun onSuccess() {}

                    override fun onError() {
                        binding.thumbnailIcon.setImageResource(R.drawable.ic_default_part)
                        Timber.d("Can't get thumbnail: " + url!!)
                    }
                })
            }
        } else {
            Picasso.with(context).cancelRequest(binding.thumbnailIcon)
            binding.thumbnailIcon.setImageResource(R.drawable.ic_default_part)
        }
        // Clicking assumes the child exists; a null child throws here.
        binding.versionPropertiesDialogExpandableListGroupViewRow.setOnClickListener {
            callBack_.onChildItemSelection(currentChild!!, groupPosition, childPosition)
        }
        // Assumes the child exists. Properties are scanned in order; the release badge stays
        // hidden unless a release-state property is found.
        binding.releaseState.visibility = View.GONE
        for (metaData in currentChild!!.properties) {
            // Name property
            if (TextUtils.equals(metaData.propertyId, "57f3fb8efa3416c06701d60d")) {
                binding.elementRowTitle.text = metaData.value.toString()
            }
            // Release state property
            if (TextUtils.equals(metaData.propertyId, "57f3fb8efa3416c06701d611")) {
                // The mapped state must be known to BTMetadataStateType, or this throws.
                val state = BTMetadataStateType.fromName(
                        BTVersionsUtil.getReleaseState(metaData.value.toString()))!!
                if (state.isNeverSubmitted) {
                    binding.releaseState.visibility = View.GONE
                } else {
                    binding.releaseState.visibility = View.VISIBLE
                    binding.releaseState.text = state!!.displayName
                    binding.releaseState.background.mutate().setTint(
                            BTVersionsUtil.getReleaseStateColor(
                                    BTVersionsUtil.getReleaseState(metaData.value.toString())))
                }
                continue
            }
        }
        binding.elementRowDescription.text = BTPartMetadata.getTypeFromPartMetaData(currentChild)
        binding.elementRowDescription.setTypeface(null, Typeface.ITALIC)
        return v
    }

    /**
     * Returns the total number of items in group list
     *
     * @return
     */
    override fun getGroupCount(): Int {
        // A null element list shows as an empty list.
        if (dialogModel_.elementListResponse != null) {
            return dialogModel_.elementListResponse!!.size
        } else {
            return 0
        }
    }

    /**
     * Method to set the updated or new element list which needs to shown within the properties dialog
     * box.
     * @param elementResponseList updated element list.
     */
    fun setGroupList(elementResponseList: List<out BTElementResponse>) {
        // The argument must be an ArrayList at runtime; any other List throws a ClassCastException
        // here.
        dialogModel_.setElementList(elementResponseList as ArrayList<BTElementResponse>)
        // Refreshes all rows so the new elements are drawn.
        this.notifyDataSetChanged()
    }

    /**
     * Expands the group at the given position in the parent list view.
     */
    fun setChild(parent: ExpandableListView, groupPosition: Int) {
        parent.expandGroup(groupPosition)
    }

    /**
     * Updates the unique id of the selected item to be shown in the properties dialog box.
     * @param id unique id of the selected item.
     */
    fun setSelectedItemUniqueId(id: String?) {
        // Every row is redrawn so the highlight moves to the new selection. Children use their
        // position id, not an element id.
        dialogModel_.selectectItemId = (id)
        this.notifyDataSetChanged()
    }

    /**
     * Ids are just positions; since hasStableIds returns false, the list does not rely on them
     * across changes.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    /**
     * Children must be selectable for the list to deliver their clicks.
     */
    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }
}
