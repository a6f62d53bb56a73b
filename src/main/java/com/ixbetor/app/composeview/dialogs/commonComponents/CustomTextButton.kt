/*
 * Draws text as a rounded, filled button whose background color and tap handling both follow
 * isEnabled. All three color parameters are color resource ids resolved through colorResource, not
 * raw color values.
 */
package com.ixbetor.app.composeview.dialogs.commonComponents

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

@Composable
fun CustomTextButton(
    text: String,
    isEnabled: Boolean,
    enabledColor: Int,
    disabledColor: Int,
    textColor: Int,
    onClick: () -> Unit
) {
    // Clip precedes background so the fill gets the 5dp rounded corners, and padding follows it so
    // the fill spans the 10dp by 8dp inset; when isEnabled is false the disabled color shows and
    // clickable ignores taps.
    Text(
        text = text,
        color = colorResource(textColor),
        modifier = Modifier
            .clip(RoundedCornerShape(5.dp))
            .background(
                colorResource(
                    if (isEnabled) enabledColor else disabledColor
                )
            )
            .padding(horizontal = 10.dp, vertical = 8.dp)
            .clickable(enabled = isEnabled, onClick = onClick)
    )
}
