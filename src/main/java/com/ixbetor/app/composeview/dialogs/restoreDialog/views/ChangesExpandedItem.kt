/*
 * Draws an animated, collapsible list of restore changes inside a caller-supplied ColumnScope. The
 * expanded flag drives AnimatedVisibility, and while it is true each entry of tabsHavingNoChanges
 * becomes a full-width row with the entry's name and an icon. Both states are read through .value
 * during composition, so changing either one recomposes this content. The caller must supply its
 * ColumnScope and Density when building the holder, before invoking it.
 */
package com.ixbetor.app.composeview.dialogs.restoreDialog.views

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

import com.ixbetor.app.Constants
import com.ixbetor.app.composeview.dialogs.commonComponents.TextWithIconsBothSide
import com.ixbetor.app.composeview.dialogs.restoreDialog.model.BTRestoreChanges
import com.pelratia.app.R

/**
 * Holds the scope and states that the composable invoke reads. isChangesExpanded can be flipped
 * elsewhere to show or hide the list.
 */
private class ChangesExpandedItem(
    private val columnScope: ColumnScope,
    private val density: Density,
    private val isChangesExpanded: MutableState<Boolean>,
    private val tabsHavingNoChanges: State<List<BTRestoreChanges>>,

) {
    @Composable
    private operator fun invoke(animatedVisibilityScope: LazyItemScope) =
        with(columnScope) {
            // When shown, content starts 40dp above its final spot (converted to pixels with
            // density and remembered per density), grows from the top and fades in from 0.3 alpha.
            // When hidden, it slides out, shrinks and fades out with default settings.
            AnimatedVisibility(
                visible = isChangesExpanded.value,
                enter = slideInVertically(
                    initialOffsetY = remember(density) {
                        { with(density) { -40.dp.roundToPx() } }
                    }
                )
                    .plus(expandVertically(expandFrom = Alignment.Top))
                    .plus(fadeIn(initialAlpha = 0.3f)),
                exit = slideOutVertically()
                    .plus(shrinkVertically())
                    .plus(fadeOut())
            ) {
                // Rows stack from the top and are aligned to the start edge.
                Column(
                    Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The index only sets the row stripe. An empty list leaves an empty column,
                    // which still animates.
                    tabsHavingNoChanges.value.forEachIndexed { index, changes ->
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .run {
                                    // Alternate row backgrounds
                                    val bgColor = if (index % 2 == 1) R.color.white else R.color.grey_extra_light
                                    // Odd indexes are white and even indexes are extra-light grey,
                                    // so row 0 is grey and row 1 is white. The background comes
                                    // before padding, so the colour also fills the padded area.
                                    background(colorResource(id = bgColor))
                                }
                                .padding(start = 20.dp, top = 7.dp, end = 5.dp, bottom = 7.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // Shows the element name and an icon looked up in
                            // Constants.ELEMENT_DRAWABLE_MAP by the entry's elementDataType. The
                            // trailing click handler does nothing.
                            TextWithIconsBothSide(
                                Modifier,
                                true,
                                false,
                                changes.getElementName(),
                                Constants.ELEMENT_DRAWABLE_MAP[changes.elementDataType],
                                null,
                                { }
                            )
                        }
                    }
                }

            }
        }

}
