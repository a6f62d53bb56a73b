/*
 * Lists assembly display states as rows and shares the selected state and microversion ids with
 * DisplayStatesViewModel. Tapping a name selects that state and applies it through the model. The
 * websocket reply records the microversion the state was applied at, and each bind compares it
 * with the assembly's microversion to decide whether to show an update icon.
 */
package com.ixbetor.app.fragments.editors

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView

import com.ixbetor.app.services.BTWebsocketCallback
import com.ixbetor.serialize.assembly.BTAssemblyDisplayState
import com.ixbetor.serialize.display.gen.GBTErrorStringEnum
import com.ixbetor.serialize.ui.BTUiApplyDisplayStateResponse
import com.pelratia.app.R

class DisplayStatesAdaptor(
    private val mContext: Context,
    private val mLayoutResourceId: Int,
    displayStates: List<BTAssemblyDisplayState>,
    private val model: DisplayStatesViewModel,
    private val isViewOnly: Boolean
) : ArrayAdapter<BTAssemblyDisplayState>(mContext, mLayoutResourceId, displayStates) {

    /**
     * Mutable copy of the constructor list; getCount and getItem read this copy, so removing from
     * it is what shrinks the visible rows.
     */
    var displayStates: MutableList<BTAssemblyDisplayState> = displayStates.toMutableList()

    override fun getCount(): Int {
        return displayStates.size
    }

    override fun getItem(position: Int): BTAssemblyDisplayState {
        return displayStates[position]
    }

    fun selectViewState(state: BTAssemblyDisplayState) {
        model.selectedState = state
        notifyDataSetChanged()

        // States whose nodeId is "NoneNoneNone" are only marked selected and never applied; the
        // redraw above has already moved the indicator.
        if (model.selectedState!!.nodeId != "NoneNoneNone") {
            model.applyDisplayState(model.selectedState!!,
                object : BTWebsocketCallback<BTUiApplyDisplayStateResponse?>() {
                    override fun onSuccess(response: BTUiApplyDisplayStateResponse?) {
                        super.onSuccess(response)
                        // Only an error-free reply updates the stored microversion; the redraw
                        // below runs on every successful callback, refreshing the update icon.
                        if (response != null && response.errorEnum == GBTErrorStringEnum.NO_ERROR) {
                            model.microversionIdForCurrentDisplayState = response.newMicroversionId.theId
                        }
                        notifyDataSetChanged()
                    }
                })
        }
    }

    override fun getView(position: Int, convertViewArg: View?, parent: ViewGroup): View {
        var convertView = convertViewArg
        if (convertView == null) {
            // The cast requires mContext to be an Activity and sits outside the try, so a failure
            // here propagates to the caller.
            val inflater = (mContext as Activity).layoutInflater
            convertView = inflater.inflate(mLayoutResourceId, parent, false)
        }
        // Any exception while binding is only printed, and the row is returned in whatever state
        // it reached.
        try {
            val displayState = getItem(position)

            val stateName = convertView!!.findViewById<View>(R.id.display_state) as TextView
            val updateState = convertView.findViewById<View>(R.id.update) as ImageView
            val removeState = convertView.findViewById<View>(R.id.remove) as ImageView
            stateName.text = displayState.getName()
            val selectedIcon = convertView.findViewById<View>(R.id.selectedIndicator) as ImageView

            if (model.selectedState != null && (model.selectedState!!.nodeId == displayState.nodeId)) {
                selectedIcon.visibility = View.VISIBLE
                if (model.selectedState!!.nodeId != "NoneNoneNone") {
                    // Example: for a selected editable state with assemblyMicroversion "m2" and
                    // stored microversion "m1", the update icon shows; once they match, it hides.
                    updateState.visibility =
                        if (!isViewOnly && model.assemblyMicroversion != model
                                .microversionIdForCurrentDisplayState) View.VISIBLE else View.INVISIBLE
                    removeState.visibility = if (isViewOnly) View.INVISIBLE else View.VISIBLE
                } else {
                    updateState.visibility = View.INVISIBLE
                    removeState.visibility = View.INVISIBLE
                }
            } else {
                selectedIcon.visibility = View.INVISIBLE
                updateState.visibility = View.INVISIBLE
                removeState.visibility = View.INVISIBLE
            }

            // Listeners are reassigned on every bind because recycled rows would otherwise keep
            // the previous item's handlers.
            stateName.setOnClickListener { selectViewState(displayState) }
            updateState.setOnClickListener {
                model.updateDisplayState(displayState, this@DisplayStatesAdaptor)
            }
            removeState.setOnClickListener {
                // Selection moves to the first row before the model and the local list drop this
                // state, then the list redraws.
                model.selectedState = getItem(0)
                model.removeDisplayState(displayState)
                displayStates.remove(displayState)
                notifyDataSetChanged()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        return convertView!!

    }
}
