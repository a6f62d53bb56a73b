/*
 * Shows an assembly's display states in a fragment: the user can pick one from a list, or open a
 * dialog to add a new one, and the choice is kept in a view model. onStart registers on the
 * application bus, passes the parent's element service to the model and calls
 * model.getItemSubscriptions(). Bus events of type BTUiAssemblyItemInfoList replace model.infos,
 * put a "None" entry at the head of the display-state list, and refresh the selection and the list
 * adapter. BTUpdateDisplayStateEvent sets the selected state by node id. The fragment must sit
 * inside a BTAssemblyFragment and a BTDocumentActivity, because the code casts to both.
 */
package com.ixbetor.app.fragments.editors

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import com.ixbetor.app.activities.BTDocumentActivity
import com.ixbetor.app.application.BTApplication
import com.ixbetor.app.events.BTUpdateDisplayStateEvent
import com.ixbetor.app.fragments.BTAssemblyFragment
import com.ixbetor.app.services.BTAssemblyService
import com.ixbetor.app.services.BTDocumentElementService
import com.ixbetor.app.utils.DebugUtils
import com.ixbetor.serialize.assembly.BTAssemblyDisplayState
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyDisplayStatesInfo
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyItemInfo
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyItemInfoList
import com.pelratia.app.R
import com.squareup.otto.Subscribe

class DisplayStatesEditor : Fragment() {

    /**
     * Backed by viewModels(), so selectedState, infos and the visibility flags survive a
     * configuration change and are reapplied in onViewCreated.
     */
    val model: DisplayStatesViewModel by viewModels()

    /**
     * Stays null until onSelectState builds it; while null, onBTUiAssemblyItemInfoList skips the
     * adapter refresh.
     */
    var arrayAdapter: DisplayStatesAdaptor? = null
    lateinit var mListView: ListView

    companion object {
        const val TAG = "TAG_DISPLAY_EDITOR"
        /**
         * Node id of the placeholder "None" entry; when that entry is selected, the label shows
         * the select-display-state prompt instead of its name.
         */
        const val DUMMY_STATE_NODE_ID = "NoneNoneNone"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        lateinit var showStates: RelativeLayout
        val editorView = inflater.inflate(R.layout.display_state_editor, container, false)
        val title = editorView.findViewById<TextView>(R.id.editor_title)
        title.setText(R.string.display_states_title)

        val doneButton = editorView.findViewById<ImageButton>(R.id.editor_save_button)
        doneButton.visibility = View.GONE
        val cancelButton = editorView.findViewById<ImageButton>(R.id.editor_cancel_button)

        // Both microversions start from the parent's current one; updateSelectedState later copies
        // assemblyMicroversion into microversionIdForCurrentDisplayState.
        model.microversionIdForCurrentDisplayState = microVersion
        model.assemblyMicroversion = microVersion

        // ----------------- Cancel button click handler
        cancelButton.setOnClickListener { onCancel() }

        val addState = editorView.findViewById<RelativeLayout>(R.id.add_state)
        // Throws ClassCastException if the parent is not a BTAssemblyFragment; in view-only mode
        // the add-state row is hidden.
        val parentFragment = parentFragment as BTAssemblyFragment
        if (parentFragment.isViewOnly) {
            addState.visibility = View.GONE
        } else {
            addState.visibility = View.VISIBLE
        }
        addState.setOnClickListener {
            model.addStateViewIsVisible = true
            onAddState()
        }

        showStates = editorView.findViewById(R.id.show_states)
        showStates.setOnClickListener {
            onSelectState(editorView)
        }
        return editorView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reopens the state list if it was showing before recreation, which also rebuilds the
        // adapter.
        if(savedInstanceState != null && model.selectStateViewIsVisible) {
            onSelectState(view)
        } else if (savedInstanceState != null) {
            // When recreated, repopulate the name in the select display state field and make sure
            // model.selectedState refers to the matching entry of the current display states
            var displayStates: MutableList<BTAssemblyDisplayState> = mutableListOf()
            // Without a BTUiAssemblyDisplayStatesInfo in model.infos, displayStates stays
            // empty. If several exist, the last one wins.
            for (info in model.infos) {
                if (info is BTUiAssemblyDisplayStatesInfo) {
                    displayStates = info.displayStates
                }
            }
            // The restored selectedState may be an older object, so it is swapped for the entry
            // with the same nodeId; with none selected, the first entry (the "None" placeholder
            // once an info list has arrived) is taken.
            if (model.selectedState == null) {
                model.selectedState = displayStates.firstOrNull()
            } else {
                for (state in displayStates) {
                    if (state.nodeId.equals(model.selectedState!!.nodeId)) {
                        model.selectedState = state
                    }
                }
            }
            val selectedStateView = view.findViewById<TextView>(R.id.selected_state)
            // If selectedState is null, the nullable equals gives false and the label is set to a
            // null name.
            if (model.selectedState?.nodeId.equals(DUMMY_STATE_NODE_ID)) {
                selectedStateView.text = getString(R.string.select_display_state)
            } else {
                selectedStateView.text = model.selectedState?.name
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // register ourselves so we can receive BTUiAssemblyItemInfoList events
        BTApplication.bus.register(this)

        // The model's service is replaced only when the parent has one; otherwise the earlier
        // value stays.
        val element = elementService
        if (element != null) {
            model.service = element as BTDocumentElementService
        }
        model.getItemSubscriptions()
    }

    override fun onStop() {
        super.onStop()
        // Calls model.getItemSubscriptions() again before unregistering from the bus.
        model.getItemSubscriptions()
        // unregister ourselves so we stop receiving events
        BTApplication.bus.unregister(this)
    }


    fun onCancel() {
        model.getItemSubscriptions()

        // Closing is left to the host activity, which must be a BTDocumentActivity.
        val activity = activity as BTDocumentActivity
        activity.closeDisplayStateEditor()
    }

    private fun onAddState() {
        val addState = AddStateDialog()
        addState.show(childFragmentManager, "AddStateDialog")
    }

    @Subscribe
    fun updateSelectedState(event: BTUpdateDisplayStateEvent) {
        val state = event.response ?: return
        // Assumes model.infos holds a BTUiAssemblyDisplayStatesInfo; if none does, reading this
        // lateinit variable below throws.
        lateinit var displayStates: MutableList<BTAssemblyDisplayState>
        for (info in model.infos) {
            if (info is BTUiAssemblyDisplayStatesInfo) {
                displayStates = info.displayStates
            }
        }
        // The first entry with a matching nodeId wins; if the view is gone, only the model is
        // updated.
        for (assemblyState in displayStates) {
            if (assemblyState.nodeId.equals(state.nodeId)) {
                model.microversionIdForCurrentDisplayState = model.assemblyMicroversion
                model.selectedState = assemblyState
                val selectedStateView = view?.findViewById<TextView>(R.id.selected_state)
                selectedStateView?.text = assemblyState.name
                break
            }
        }
    }

    /**
     * Swaps the first panel for the state list and shows the collapse button;
     * selectStateViewIsVisible records this for recreation and for later list refreshes.
     */
    fun onSelectState(view: View) {
        val editorFirstView = view.findViewById<View>(R.id.id_display_state_editor_first)
        editorFirstView.visibility = View.GONE

        val subStateList = view.findViewById<View>(R.id.id_display_states_editor_sub_list)
        subStateList.visibility = View.VISIBLE

        val collapse = view.findViewById<View>(R.id.collapse_secondary_view_button)
        collapse.visibility = View.VISIBLE

        val selectedStateView = view.findViewById<TextView>(R.id.selected_state)

        // Collapsing reverses the swap and rewrites the label from model.selectedState, using the
        // prompt for the placeholder.
        collapse.setOnClickListener {
            subStateList.visibility = View.GONE
            editorFirstView.visibility = View.VISIBLE
            collapse.visibility = View.GONE
            if (model.selectedState?.nodeId.equals(DUMMY_STATE_NODE_ID)) {
                selectedStateView.text = getString(R.string.select_display_state)
            } else {
                selectedStateView.text = model.selectedState?.name
            }

            model.selectStateViewIsVisible = false
        }

        var displayStates: MutableList<BTAssemblyDisplayState> = mutableListOf()
        for (info in model.infos) {
            if (info is BTUiAssemblyDisplayStatesInfo) {
                displayStates = info.displayStates
            }
        }

        mListView = view.findViewById(R.id.display_states_list)
        val activity = activity
        // When a display states info exists, the adapter gets the same list instance held in
        // model.infos, so in-place changes are visible to it.
        arrayAdapter = DisplayStatesAdaptor(activity!!, R.layout.display_state, displayStates, model, (parentFragment as BTAssemblyFragment).isViewOnly)

        mListView.adapter = arrayAdapter
        model.selectStateViewIsVisible = true
    }

    @Subscribe
    fun onBTUiAssemblyItemInfoList(event: BTUiAssemblyItemInfoList) {
        // Unchecked cast of the event's list; later loops only look for
        // BTUiAssemblyDisplayStatesInfo entries.
        model.infos = event.infos as List<BTUiAssemblyItemInfo>

        var states: MutableList<BTAssemblyDisplayState>? = null
        for (info in model.infos) {
            if (info is BTUiAssemblyDisplayStatesInfo) {
                states = info.displayStates
            }
        }

        // Add a state to be used to imply "None" (no display state selected)
        if (states != null) {
            // A new placeholder is built for each event, with its name taken from the application
            // context's resources.
            val dummyState = BTAssemblyDisplayState()
            dummyState.setName(BTApplication.getContext().getString(R.string.NONE))
            dummyState.setNodeId(DUMMY_STATE_NODE_ID)
            // Mutates the list held in model.infos. For example [A, B] becomes [None, A, B],
            // [None, A] stays as it is, and [] becomes [None].
            if (states.size != 0 && states[0] != null && !states[0].nodeId.equals(DUMMY_STATE_NODE_ID)){
                // Only insert the dummy state if the list doesn't already start with one
                states.add(0, dummyState)
            }else if (states.size == 0){
                states.add(dummyState)
            }
        }

        // With no prior selection, index 0 (the placeholder) is chosen; if no display states info
        // arrived, selectedState stays null.
        if (model.selectedState == null) {
            model.selectedState = states?.get(0)
        } else {
            if (states != null) {
                // There is no break, so the last entry with the matching nodeId wins; every state
                // is logged.
                for (state in states!!) {
                    if (state.nodeId.equals(model.selectedState!!.nodeId)) {
                        model.selectedState = state
                    }
                    DebugUtils.TimberLog(false, 2, "TAG_DISPLAY_STATE_LOGS>>name = " + state.name + ", node id = " + state.nodeId)
                }


            // Refreshed only on this branch, i.e. when a selection already existed and states were
            // found.
            model.assemblyMicroversion = microVersion


            // The adapter is refreshed only while the list is on screen; the method returns if no
            // adapter exists yet.
            if (model.selectStateViewIsVisible) {
                val adapter = arrayAdapter ?: return
                adapter.displayStates = states
                adapter.notifyDataSetChanged()
            }
            }
        }
    }

    /**
     * Read from the parent on each access, so it follows the parent's current service.
     */
    private val elementService: BTAssemblyService?
        get() {
            val parentFragment = parentFragment as BTAssemblyFragment
            return parentFragment.elementService
        }

    /**
     * Read from the parent's model on each access; used to seed and refresh the model's
     * microversions.
     */
    private val microVersion: String
        get() {
            val parentFragment = parentFragment as BTAssemblyFragment
            return parentFragment.model.microversion
        }
}
