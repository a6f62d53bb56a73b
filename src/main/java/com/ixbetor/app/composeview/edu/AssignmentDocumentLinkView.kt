/*
 * Draws an 80dp-high, full-width row that shows a 40dp document icon, which calls the given
 * callback when tapped.
 */
package com.ixbetor.app.composeview.edu

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.pelratia.app.R

@Composable
fun DocumentLinkCellContainer(modifier: Modifier,
                              onDocumentLinkClick: () -> Unit,
                              isVisible:Boolean = true) {
    Box(
        modifier = modifier
            .height(80.dp)
            .fillMaxWidth()
            .padding(horizontal = 15.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // When isVisible is false the Box still keeps its 80dp height, so the row holds its place
        // in the layout but shows nothing to tap.
        if(isVisible) {
            // The icon's own CenterStart alignment overrides the Box's TopStart, so it sits
            // vertically centred; only the icon, not the row, takes clicks.
            Image(
                painter = painterResource(id = R.drawable.documents_mobileblue),
                contentDescription = null,
                modifier = Modifier
                    .size(40.dp)
                    .align(Alignment.CenterStart)
                    .clickable(onClick = onDocumentLinkClick)
            )
        }
    }
}
