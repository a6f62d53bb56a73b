/*
 * Shows a full-screen white screen with a blue spinning indicator centered above a text label. The
 * caller passes a string resource id, which must name a valid string resource.
 */
package com.ixbetor.app.composeview.dialogs.commonComponents

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pelratia.app.R

@Composable
fun CenteredProgressBar(textId: Int) {
    // fillMaxSize with an opaque white background covers any content beneath, and Center places
    // the column in the middle of the screen.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(R.color.white)),
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // With no progress value given, the indicator spins indefinitely at a fixed 48dp size.
            CircularProgressIndicator(
                modifier = Modifier.size(48.dp),
                color = colorResource(R.color.onshape_primary_blue),
                strokeWidth = 4.dp
            )
            // The 10dp vertical padding keeps the label off the spinner.
            Text(stringResource(textId), modifier = Modifier.padding(horizontal = 8.dp, vertical = 10.dp))
        }
    }
}
