/*
 * Shows an image from a URL in Compose by hosting a classic ImageView loaded with Picasso, with a
 * drawable resource as fallback.
 */
package com.ixbetor.app.composeview.otherView

import android.widget.ImageView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.ixbetor.app.application.BTApplication
import com.squareup.picasso.Picasso

@Composable
fun ThumbnailView(
    url: String, 
    placeholder: Int, 
    modifier: Modifier = Modifier
) {
    Box(modifier = modifier) {
        // update runs after the ImageView is created and again on recomposition, so the one view
        // is reused when url changes.
        AndroidView(
            factory = { context ->
                ImageView(context)
            },
            modifier = Modifier.fillMaxSize(),
            update = { imageView ->
                if (url.isEmpty()) {
                    // Cancelling first stops a pending load for an earlier url from later
                    // replacing the placeholder.
                    Picasso.with(BTApplication.getContext()).cancelRequest(imageView)
                    imageView.setImageResource(placeholder)
                } else {
                    // The placeholder shows both while loading and if the load fails.
                    Picasso.with(BTApplication.getContext())
                        .load(url)
                        .placeholder(placeholder)
                        .error(placeholder)
                        .into(imageView)
                }
            }
        )
    }
}
