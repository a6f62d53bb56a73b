/*
 * Shows a full-screen Compose dialog that previews restoring a source onto a target node and sends
 * the user's restore choice to the hosting document activity. The factory packs names, ids and
 * color indexes into the fragment arguments, and onCreate unpacks them into fields. Each event
 * from the view model's triggerApiEvent copies those fields into the view model and fetches the
 * preview, which fills the view model. The dialog's confirm action turns the view model's per-item
 * choices into a restore body for the activity; a failed preview instead notifies the activity and
 * closes the dialog.
 */
package com.ixbetor.app.composeview.dialogs.restoreDialog.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ixbetor.app.activities.BTDocumentActivity
import com.ixbetor.app.composeview.dialogs.restoreDialog.model.BTDefaultRestoreStrategy
import com.ixbetor.app.composeview.dialogs.restoreDialog.model.BTRestoreDialogModel
import com.ixbetor.app.composeview.dialogs.restoreDialog.viewModel.BTRestoreDialogViewModel
import com.ixbetor.app.dialogs.FullScreenDialogFragment
import com.ixbetor.app.rest.BTApiManager
import com.ixbetor.app.rest.BTCallback
import com.ixbetor.app.rest.RetrofitError
import com.ixbetor.app.utils.BTToastMaster
import com.pelratia.app.R
import kotlinx.coroutines.launch
import retrofit2.Response

class BTRestoreDialogFragment : FullScreenDialogFragment() {

    /**
     * Scoped to this fragment, so the preview data and per-item choices live only as long as this
     * dialog.
     */
    val viewModel: BTRestoreDialogViewModel by viewModels()

    private var documentId: String? = null
    private var targetNodeId: String? = null
    private var sourceId: String? = null
    var sourceType: String? = null

    /**
     * The name and color fields below are filled in onCreate and copied into the view model on
     * each trigger event.
     */
    var targetNodeName_ = ""
    var sourceNodeName_ = ""

    /**
     * Despite the names, these hold resolved color values from the color array, not the raw
     * indexes.
     */
    var targetNodeColorIndex_ = 0
    var sourceNodeColorIndex_ = 0

    /**
     * The keys below are shared by newInstance, which writes the arguments, and onCreate, which
     * reads them back.
     */
    companion object {
        @JvmField
        val TAG: String = BTRestoreDialogFragment::class.java.name
        val TARGET_NODE_NAME =
            "target_node_name"
        val SOURCE_NODE_NAME =
            "source_node_name"
        val DOCUMENT_ID = "document_id"
        val TARGET_NODE_ID = "target_node_id"
        val SOURCE_TYPE = "source_type"
        val SOURCE_ID = "source_id"
        val TARGET_NODE_COLOR_INDEX =
            "target_node_color_index"
        val SOURCE_NODE_COLOR_INDEX =
            "source_node_color_index"

        val RESTORE_STRATEGY_REPLACE = "REPLACE"
        val RESTORE_STRATEGY_KEEP = "KEEP"

        /**
         * Factory method to return a new instance of BTRestoreDialogFragment
         */
        fun newInstance(
            targetNodeName: String,
            sourceNodeName: String,
            documentId: String,
            workspaceId: String,
            sourceId: String,
            sourceType: String,
            targetNodeColorIndex: Int,
            sourceNodeColorIndex: Int
        ): BTRestoreDialogFragment {
            // The workspaceId argument is stored under TARGET_NODE_ID, so it is read back as
            // targetNodeId and sent as the target of both the preview and the restore.
            return BTRestoreDialogFragment().apply {
                val bundle: Bundle = Bundle()
                bundle.putString(TARGET_NODE_NAME, targetNodeName)
                bundle.putString(SOURCE_NODE_NAME, sourceNodeName)
                bundle.putString(DOCUMENT_ID, documentId)
                bundle.putString(TARGET_NODE_ID, workspaceId)
                bundle.putString(SOURCE_ID, sourceId)
                bundle.putString(SOURCE_TYPE, sourceType)
                bundle.putInt(TARGET_NODE_COLOR_INDEX, targetNodeColorIndex)
                bundle.putInt(SOURCE_NODE_COLOR_INDEX, sourceNodeColorIndex)
                arguments = bundle
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments
        if (arguments != null) {
            targetNodeName_ = arguments.getString(TARGET_NODE_NAME).toString()
            sourceNodeName_ = arguments.getString(SOURCE_NODE_NAME).toString()
            documentId = arguments.getString(DOCUMENT_ID)
            targetNodeId = arguments.getString(TARGET_NODE_ID)
            sourceId = arguments.getString(SOURCE_ID)
            sourceType = arguments.getString(SOURCE_TYPE)

            // The typed array must be recycled after its colors are read, which happens just
            // below.
            val typedArray =
                context?.resources?.obtainTypedArray(R.array.version_graph_colors_array)!!
            // The index wraps modulo 9 into the color array, so index 11 picks entry 2; a missing
            // index reads as 0, and 0 is also the fallback color.
            targetNodeColorIndex_ = (typedArray.getColor(arguments.getInt(TARGET_NODE_COLOR_INDEX) % 9, 0))
            sourceNodeColorIndex_ = typedArray.getColor(arguments.getInt(SOURCE_NODE_COLOR_INDEX) % 9, 0)
            typedArray.recycle()
            // A source of type "m" is always drawn in black, whatever color index was passed.
            if (sourceType == "m") {
                sourceNodeColorIndex_ = ContextCompat.getColor(requireContext(), R.color.black)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val composeView = ComposeView(requireContext())

        // Collection runs only while the view is at least STARTED and restarts on each return to
        // STARTED, so every trigger event refreshes the view model's inputs and reloads the
        // preview.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.triggerApiEvent.collect {
                    // Requires the SOURCE_TYPE argument; without it this throws.
                    viewModel.sourceType_ = sourceType!!
                    viewModel.setNodeNames(targetNodeName_, sourceNodeName_)
                    viewModel.setColorIndex(targetNodeColorIndex_, sourceNodeColorIndex_)
                    loadData()
                }
            }
        }

        composeView.setContent {
            // On confirm the restore is built and sent before dismiss, while the dialog is still
            // showing its current activity and view-model choices.
            RestoreDialog(viewModel, { dismiss() }) { restoreStrategy ->
                restore(restoreStrategy)
                dismiss()
            }
        }

        return composeView
    }

    /**
     * Load the data into the view model for the restore dialog.
     */
    fun loadData() {
        // Fetches the preview asynchronously; the result reaches the view model only through the
        // callbacks below.
        BTApiManager.getService().getRestorePreview(
            documentId, targetNodeId, sourceType, sourceId
        )
            .enqueue(object : BTCallback<BTRestoreDialogModel>() {
                override fun onSuccess(model: BTRestoreDialogModel, response: Response<*>) {
                    viewModel.setData(model)
                }

                override fun onFailure(error: RetrofitError) {
                    // The callback may arrive after the fragment has been removed, when resources
                    // and activity are no longer usable, so the failure is dropped then.
                    if (!isAdded) {
                        return
                    }
                    BTToastMaster.addToast(
                        resources.getString(R.string.failed_to_load_the_restore_preview),
                        BTToastMaster.ToastType.INFO
                    )
                    (activity as BTDocumentActivity).onRestoreFailed()
                    dismiss()
                }
            })
    }

    /**
     * Builds the per-item restore strategies and hands the restore operation to the activity.
     *
     * @param restoreStrategy The restore strategy to use for the restore operation.
     */
    fun restore(restoreStrategy: BTRestoreDialogViewModel.RestoreStrategy) {
        // Returns without doing anything if the host activity does not implement
        // OnRestoreListener.
        if (activity == null || activity !is OnRestoreListener) {
            return
        }

        val restoreStrategyMap: MutableMap<String, String> =
            mutableMapOf()

        // Only the map of the chosen tab is read. Each entry becomes "REPLACE" if its value is
        // REPLACE and "KEEP" otherwise; for example, on the replace tab {a: REPLACE, b: KEEP}
        // becomes {"a": "REPLACE", "b": "KEEP"}.
        if (restoreStrategy == BTRestoreDialogViewModel.RestoreStrategy.REPLACE) {
            for (entry in viewModel.replaceTabRestoreStratergyMap_.value.entries) {
                val key = entry.key
                if (entry.value == BTRestoreDialogViewModel.RestoreStrategy.REPLACE) {
                    restoreStrategyMap[key] = RESTORE_STRATEGY_REPLACE
                } else {
                    restoreStrategyMap[key] = RESTORE_STRATEGY_KEEP
                }
            }
        } else {
            for (entry in viewModel.keepTabRestoreStratergyMap_.value.entries) {
                val key = entry.key
                if (entry.value == BTRestoreDialogViewModel.RestoreStrategy.REPLACE) {
                    restoreStrategyMap[key] = RESTORE_STRATEGY_REPLACE
                } else {
                    restoreStrategyMap[key] = RESTORE_STRATEGY_KEEP
                }
            }
        }

        // The tab's own strategy becomes the top-level default, paired with the per-item map built
        // above.
        val restoreStrategyBody = BTDefaultRestoreStrategy(
            if (restoreStrategy == BTRestoreDialogViewModel.RestoreStrategy.REPLACE) RESTORE_STRATEGY_REPLACE else RESTORE_STRATEGY_KEEP,
            restoreStrategyMap
        )

        (activity as BTDocumentActivity).onRestore(
            targetNodeId!!,
            sourceId!!,
            sourceType!!,
            restoreStrategyBody,
        )
    }

    /**
     * Contract for the host: onRestore receives the user's confirmed choice, and onRestoreFailed
     * is called when the preview cannot be loaded.
     */
    interface OnRestoreListener {
        /**
         * Called to perform the restore with the chosen strategy.
         *
         * @param targetNodeId The id of the target node.
         * @param sourceId The id of the source.
         * @param sourceType The type of the source.
         * @param body The restore strategy to apply.
         */
        fun onRestore(
            targetNodeId: String,
            sourceId: String,
            sourceType: String,
            body: BTDefaultRestoreStrategy
        )

        /**
         * Called when the restore operation fails.
         */
        fun onRestoreFailed()
    }
}
