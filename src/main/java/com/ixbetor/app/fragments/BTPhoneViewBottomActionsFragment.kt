/*
 * Shows a white bottom bar for a document screen. The bar holds a versions button and, unless the
 * document is read-only, a create-version button, each with a tappable label. The fragment puts
 * Compose content into a ComposeView from its inflated layout. Selection and visibility live in a
 * view model, so the host activity steers the bar through setSelectedTab, closeVersionGraph and
 * updateCreateVersionIconVisibility. The buttons call back into that same activity to open, close
 * or create versions.
 */
package com.ixbetor.app.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import com.ixbetor.app.activities.BTDocumentActivity
import com.ixbetor.app.composeview.otherView.IconWithTopSelectionBar
import com.ixbetor.app.models.BTPhoneViewBottomActionContainerViewModel
import com.pelratia.app.R

class BTPhoneViewBottomActionsFragment : BTBaseFragment() {

    companion object {
        @JvmField
        var TAG: String = BTPhoneViewBottomActionsFragment::class.java.name
    }

    /**
     * Set in onCreateView from the hosting context; until then it is null, which is why every use
     * goes through safe calls.
     */
    var documentActivity_: BTDocumentActivity? = null

    /**
     * The by viewModels() delegate scopes the view model to this fragment, so the selected index
     * and button visibility outlive configuration-change recreation of the view.
     */
    private val viewModel: BTPhoneViewBottomActionContainerViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.fragment_phone_view_bottom_actions, container, false)
        // The host must be a BTDocumentActivity; the cast throws ClassCastException for any other
        // context.
        documentActivity_ = context as BTDocumentActivity
        val composeView = rootView.findViewById<ComposeView>(R.id.tabview_compose)
        composeView.setContent {
            Container()
        }
        return rootView
    }

    @Composable
    fun Container() {
        // SpaceBetween puts the two buttons at opposite ends inside the 50dp side padding; when
        // only the versions button shows, it sits at the start.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .background(Color.White)
                .padding(horizontal = 50.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            // Acts as a toggle. Index 0 means versions is already selected, so a tap clears the
            // selection to -1 and asks the activity to close the versions fragment. Any other
            // index, including -1, asks the activity to open versions for its document descriptor.
            // This handler never sets index 0 itself; that is left to setSelectedTab.
            val onVersions: () -> Unit = {
                if (viewModel.selectedIndex != 0) {
                    documentActivity_?.setupVersions(documentActivity_?.documentDescriptor)
                } else {
                    closeVersionGraph()
                    documentActivity_?.closeVersionsFragment()
                }
            }
            // The same handler goes to both the icon and the label, so a tap on either one behaves
            // the same.
            LabelledButton(R.string.button_label_versions, onVersions) {
                IconWithTopSelectionBar(
                    icon = R.drawable.version_history_graph_button,
                    isSelected = viewModel.selectedIndex == 0,
                    onClick = onVersions,
                    selectionColor = androidx.compose.ui.graphics.Color(
                        resources.getColor(R.color.onshape_primary_blue)
                    )
                )
            }

            if (viewModel.isCreateVersionButtonVisible) {
                // When the view-only history reports that it is open, versions are requested for
                // that history entry's microversion id; otherwise the request gets null.
                val onCreateVersion: () -> Unit = {
                    documentActivity_?.getVersions(
                        if (documentActivity_?.viewOnlyVersionHistoryInstance?.getIsHistoryOpended()!!)
                            documentActivity_?.viewOnlyVersionHistoryInstance?.historyInfo!!.microversionId
                        else null
                    )
                }
                LabelledButton(R.string.button_label_create_version, onCreateVersion) {
                    IconWithTopSelectionBar(
                        icon = R.drawable.ic_create_version_button,
                        isSelected = viewModel.selectedIndex == 1,
                        onClick = onCreateVersion,
                        selectionColor = androidx.compose.ui.graphics.Color(
                            resources.getColor(R.color.onshape_primary_blue)
                        ),
                        shouldChangeIconColorAfterSelection = false
                    )
                }
            }
        }
    }

    /** The button with its word beside it; a tap on the word is a tap on the button. */
    @Composable
    private fun LabelledButton(word: Int, onClick: () -> Unit, button: @Composable () -> Unit) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            button()
            Text(
                text = stringResource(word),
                fontSize = 12.sp,
                modifier = Modifier.clickable(onClick = onClick).padding(start = 4.dp)
            )
        }
    }

    /**
     * A read-only document hides the create-version button; Container reads this flag each time it
     * composes.
     */
    fun updateCreateVersionIconVisibility(isReadOnly: Boolean) {
        viewModel.isCreateVersionButtonVisible = !isReadOnly
    }

    /**
     * Index 0 selects the versions button and 1 the create-version button; any other value selects
     * neither.
     */
    fun setSelectedTab(tabIndex: Int) {
        viewModel.selectedIndex = tabIndex
    }

    /**
     * -1 matches neither button index, so both buttons show as unselected and the next versions
     * tap opens versions again.
     */
    fun closeVersionGraph() {
        viewModel.selectedIndex = -1
    }
}
