/*
 * Renders popup menu rows in one of two layouts, fixed per adapter by isSubmenu, with getView and
 * getDropDownView both going through createItemView. Main rows show the label, with a right arrow
 * only for the release or obsolete entries. Submenu rows show the label plus a state badge. The
 * badge's text and tint come from the versionModel list entry at the same position, found by
 * version.id in the obsoletion map or by the version object in the release map.
 */
package com.ixbetor.app.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import com.ixbetor.app.models.BTVersionHistoryModel
import com.ixbetor.app.models.BTVersionNewModel
import com.ixbetor.app.rest.data.BTVersionInfo
import com.ixbetor.app.utils.BTVersionsUtil
import com.pelratia.app.R

class ListPopUpMenuAdapter(
    context: Context,
    private val items: List<Pair<Int, String?>>,
    private val isSubmenu: Boolean,
    private val version: BTVersionInfo,
    private val history: BTVersionHistoryModel?,
    private val versionModel: BTVersionNewModel?,
    private val isReleaseObsolete: Boolean = false // Pass this to toggle between release and obsolete
) : ArrayAdapter<Pair<Int, String?>>(context, 0, items) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createItemView(position, convertView, parent)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createItemView(position, convertView, parent)
    }

    @SuppressLint("ResourceType")
    private fun createItemView(position: Int, convertView: View?, parent: ViewGroup): View {
        if (isSubmenu) {
            // convertView is reused without checking its layout. That works because isSubmenu
            // never changes for an adapter, so every recycled row has the submenu layout.
            val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.release_pop_up_submenu, parent, false)
            val workflowItem = items[position]

            // Handling submenu view layout
            val submenuItemText = view.findViewById<TextView>(R.id.menu_item_text)
            val submenuDescription = view.findViewById<TextView>(R.id.menu_item_description)

            submenuItemText.text = workflowItem.second

            // The row position indexes the map's list, so items must be in the same order as that
            // list. Any missing link yields null, which is passed on to getPrettyReleaseState. The
            // obsolete branch keys by version.id, the release branch by the BTVersionInfo itself,
            // so that lookup depends on its equality.
            val displayState = if (isReleaseObsolete) {
                // Handle release obsolete case
                versionModel?.releaaseObsoletionsMap?.get(version.id)?.get(position)?.workflow?.state?.displayName
            } else {
                // Handle regular release case
                versionModel?.versionReleaseMap?.get(version)?.get(position)?.workflow?.state?.displayName
            }

            submenuDescription.text = BTVersionsUtil.getPrettyReleaseState(displayState)
            // mutate gives this view its own drawable state, so setTint does not recolor other
            // views sharing the same background drawable.
            val background = submenuDescription.background?.mutate()

            // This repeats the lookup path of displayState but reads metadataState, so label and
            // color come from the same entry.
            val colorState = if (isReleaseObsolete) {
                versionModel?.releaaseObsoletionsMap?.get(version.id)?.get(position)?.workflow?.metadataState
            } else {
                versionModel?.versionReleaseMap?.get(version)?.get(position)?.workflow?.metadataState
            }

            val color = BTVersionsUtil.getReleaseStateColor(colorState)
            background?.setTint(color)
            submenuDescription.background = background

            return view
        } else {
            // Handling non-submenu (main) view layout
            val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.popup_menu_text_with_right_arrow, parent, false)
            val menuItem = items[position]

            val arrow = view.findViewById<ImageView>(R.id.menu_item_arrow)
            val itemText = view.findViewById<TextView>(R.id.menu_item_text)

            // Set item text
            itemText.text = menuItem.second

            // Show or hide the arrow depending on the item type
            if (menuItem.second == context.getString(R.string.release) || menuItem.second == context.getString(R.string.release_state_obsolete)) {
                arrow.visibility = View.VISIBLE
            } else {
                arrow.visibility = View.GONE
            }

            return view
        }
    }
}
