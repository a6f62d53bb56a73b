/*
 * Renders a table cell for an appearance parameter. When the colour has at least three components,
 * the cell is a rounded swatch drawn at the appearance's opacity over a checkerboard image, so
 * transparency stays visible. When the colour is null or shorter than that, a default title is
 * shown instead. A null appearance draws nothing. fullSize trades 10dp of height for doubled
 * padding, and fontWeight affects only the fallback text.
 */
package com.ixbetor.app.tables.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.ixbetor.app.composetable.ui.theme.tableCellHeight
import com.ixbetor.serialize.bsedit.BTMParameterAppearance
import com.pelratia.app.R

@Composable fun BTAppearanceCell(param: BTMParameterAppearance, fontWeight: FontWeight = FontWeight.Normal, fullSize: Boolean = false) {
    // With fullSize the cell is 10dp shorter; if tableCellHeight were 40dp, it would be 30dp.
    val cellHeight = when (fullSize) {
        true -> tableCellHeight - 10.dp
        false -> tableCellHeight
    }

    // Only the fallback Text uses this padding.
    val cellPadding = when (fullSize) {
        true -> 10.dp
        false -> 5.dp
    }

    if (param.appearance != null) {
        val color = param.appearance.color
        // Only the first three entries are read, as red, green and blue, with opacity as the alpha
        // argument; for example, [255, 128, 0] gives orange.
        val composeColor = color?.takeIf { it.size >= 3 }?.let {
            Color(it[0].toUInt().toInt(), it[1].toUInt().toInt(), it[2].toUInt().toInt(), param.appearance.opacity)
        }

        if (composeColor != null) {
            Box(modifier = Modifier
                .height(cellHeight)
                .fillMaxWidth()
                .background(composeColor, shape = RoundedCornerShape(10.dp))
                .border(width = 1.dp, color = Color.Gray, shape = RoundedCornerShape(10.dp)),
                contentAlignment = Alignment.TopStart) {
                // Checkerboard underneath so the colour's opacity is visible
                Box(contentAlignment = Alignment.TopStart) {
                    // FillBounds stretches the checkerboard over the image's own bounds, and the
                    // 2dp padding insets it from the cell edge.
                    Image(
                        painter = painterResource(id = R.drawable.grid_bg),
                        modifier = Modifier
                            .background(Color.Transparent, shape = RoundedCornerShape(10.dp))
                            .border(width = 1.dp, color = Color.Transparent)
                            .padding(2.dp),
                        contentScale = ContentScale.FillBounds,
                        contentDescription = null
                    )
                }
                // Declared after the image, so it paints over it; the checkerboard shows through
                // only where the colour is partly transparent.
                Box(modifier = Modifier
                    .fillMaxSize()
                    .background(composeColor, shape = RoundedCornerShape(10.dp)))
            }
        } else {
            // maxLines = 1 keeps the title within the fixed cell height.
            Text(
                text = stringResource(R.string.appearance_cell_default_title),
                modifier = Modifier
                    .fillMaxWidth()
                    .height(cellHeight)
                    .padding(cellPadding),
                fontWeight = fontWeight,
                maxLines = 1
            )
        }
    }

}
