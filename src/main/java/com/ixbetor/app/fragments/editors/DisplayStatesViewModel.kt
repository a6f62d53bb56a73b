/*
 * Holds the state of a display-state editor for an assembly and sends its list-subscription,
 * apply, update, remove and add requests through a websocket-backed service, each in a new
 * coroutine on the IO dispatcher. The service must be assigned before any request method is
 * called. Applying a state copies the current assembly microversion into the display-state
 * microversion. A successful update replaces it with the microversion id the server returns.
 * Subscriptions use one request id, made once per ViewModel.
 */
package com.ixbetor.app.fragments.editors

import android.util.Log

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.ixbetor.app.services.BTDocumentElementService
import com.ixbetor.app.services.BTWebsocketCallback
import com.ixbetor.app.utils.BTToastMaster
import com.ixbetor.app.utils.BTUtils
import com.ixbetor.app.utils.DebugUtils
import com.ixbetor.serialize.assembly.BTAssemblyDisplayState
import com.ixbetor.serialize.display.gen.GBTErrorStringEnum
import com.ixbetor.serialize.ui.BTUiAddDisplayStateResponse
import com.ixbetor.serialize.ui.BTUiApplyDisplayStateResponse
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyItemInfo
import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyItemType
import com.ixbetor.serialize.util.BTSerializableMessage
import com.pelratia.app.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DisplayStatesViewModel(private val state: SavedStateHandle) : ViewModel() {
    /**
     * Generated once in init and reused for every subscription request from this instance.
     */
    val requestId: String
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var infos: List<BTUiAssemblyItemInfo>
    /**
     * Stays empty until applyDisplayState copies assemblyMicroversion into it or a successful
     * update stores the server's new microversion id.
     */
    var microversionIdForCurrentDisplayState: String = ""
    var assemblyMicroversion: String = ""
    var selectedState : BTAssemblyDisplayState? = null
    /**
     * Every request method reads this inside its coroutine, so it must be set first or the
     * coroutine fails with UninitializedPropertyAccessException.
     */
    lateinit var service: BTDocumentElementService

    var selectStateViewIsVisible: Boolean = false
    var addStateViewIsVisible: Boolean = false
    companion object {
        const val STRING_LENGTH = 10
    }

    // Lowercase letters, uppercase letters and digits.
    private val charPool: List<Char> = ('a'..'z') + ('A'..'Z') + ('0'..'9')

    init {
        requestId = BTUtils.generateRequestId()
    }

    /**
     * Sends the subscription for the DISPLAY_STATES_LIST item type with an empty second argument
     * and returns nothing to the caller.
     */
    fun getItemSubscriptions() {
        CoroutineScope(Dispatchers.IO).launch {
            DebugUtils.TimberLog(
                false,
                Log.VERBOSE,
                "TAG_DISPLAY_STATE_LOGS>>Sending BTUiAssemblyItemSubscriptionRequest...",
            )
            service.sendBTUiAssemblyItemSubscriptionRequest(
                requestId,
                "",
                GBTUiAssemblyItemType.DISPLAY_STATES_LIST,
            )
        }
    }

    fun applyDisplayState(
        state: BTAssemblyDisplayState,
        callback: BTWebsocketCallback<BTUiApplyDisplayStateResponse?>,
    ) {
        // Runs on the calling thread before the coroutine starts. The value therefore reflects
        // assemblyMicroversion at call time, even if the request later fails.
        microversionIdForCurrentDisplayState = assemblyMicroversion
        CoroutineScope(Dispatchers.IO).launch {
            DebugUtils.TimberLog(
                false,
                Log.VERBOSE,
                "TAG_DISPLAY_STATE_LOGS>>Sending BTUiAssemblyItemSubscriptionRequest...",
            )
            service.callBTUiApplyDisplayStateMessage(state, callback)
        }
    }

    fun updateDisplayState(state: BTAssemblyDisplayState, adaptor: DisplayStatesAdaptor) {
        CoroutineScope(Dispatchers.IO).launch {
            DebugUtils.TimberLog(
                false,
                Log.VERBOSE,
                "TAG_DISPLAY_STATE_LOGS>>Sending BTUiAssemblyItemSubscriptionRequest...",
            )
            val callback: BTWebsocketCallback<BTUiApplyDisplayStateResponse> =
                object : BTWebsocketCallback<BTUiApplyDisplayStateResponse>() {
                    override fun onSuccess(msg: BTUiApplyDisplayStateResponse?) {
                        super.onSuccess(msg)
                        // Changes nothing when the response is null or carries any error other
                        // than NO_ERROR.
                        if (msg != null && msg.getErrorEnum() == GBTErrorStringEnum.NO_ERROR) {
                            // Overwrites the value copied by applyDisplayState with the
                            // microversion produced by this update.
                            microversionIdForCurrentDisplayState = msg.getNewMicroversionId().theId
                            // Redraws every row of the adaptor passed in, not just the updated
                            // state.
                            adaptor.notifyDataSetChanged()
                            BTToastMaster.addToast(
                                R.string.display_state_updated,
                                BTToastMaster.ToastType.INFO,
                            )
                        }
                    }

                    // Supplies the response's own error string for apply responses and an empty
                    // string for any other message type.
                    override fun additionalResponseCheck(msg: BTSerializableMessage?): String {
                        if (msg is BTUiApplyDisplayStateResponse) {
                            return msg.getError()
                        }
                        return ""
                    }
                }
            service.callBTUiUpdateDisplayStateMessage(state, callback)
        }
    }

    /**
     * Has no callback, so the outcome of the removal is not seen here.
     */
    fun removeDisplayState(state: BTAssemblyDisplayState) {
        CoroutineScope(Dispatchers.IO).launch {
            DebugUtils.TimberLog(
                false,
                Log.VERBOSE,
                "TAG_DISPLAY_STATE_LOGS>>Sending BTUiAssemblyItemSubscriptionRequest...",
            )
            service.sendBTUiRemoveDisplayStateMessage(state)
        }
    }

    /**
     * Passes the name through unchanged; the caller's callback receives the add response.
     */
    fun addDisplayState(name: String, callback: BTWebsocketCallback<BTUiAddDisplayStateResponse?>){
        CoroutineScope(Dispatchers.IO).launch {
            DebugUtils.TimberLog(
                false,
                Log.VERBOSE,
                "TAG_DISPLAY_STATE_LOGS>>Sending BTUiAssemblyItemSubscriptionRequest...",
            )
            service.callBTUiAddDisplayStateMessage(name, callback)
        }
    }

}
