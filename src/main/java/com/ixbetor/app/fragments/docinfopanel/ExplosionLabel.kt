/*
 * Draws a fixed-width text label for an explosion. When the flag is set it shows the collapse
 * wording, and otherwise the activate wording, with the explosion name filled into the chosen
 * string resource.
 */
package com.ixbetor.app.fragments.docinfopanel

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.ixbetor.serialize.assembly.BTExplosion
import com.pelratia.app.R
import kotlin.jvm.internal.Ref

@Composable
fun ExplosionLabel(
    isActivated: Ref.BooleanRef,
    explosion: BTExplosion
) {
    // The 200 dp width bounds the text, so a long name wraps onto at most two lines and then ends
    // in an ellipsis.
    Box(
        modifier = Modifier
            .width(200.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        Text(
            text = if (isActivated.element)
                stringResource(id = R.string.explosion_collapse, explosion.name)
            else
                stringResource(id = R.string.explosion_activate, explosion.name),
            modifier = Modifier.padding(horizontal = 30.dp, vertical = 8.dp),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
    }
}
