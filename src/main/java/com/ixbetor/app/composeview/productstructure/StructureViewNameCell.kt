/*
 * Draws one row's name cell in a product-structure tree: a fixed-width strip of icons and a
 * thumbnail, followed by a column with the element's name and a line of revision and part-number
 * chips. Everything comes from cellModel and the flags passed in. Clicks are only forwarded
 * through onExpandChange and onDrawingIconClick, so the caller owns the expanded and
 * drawing-selected state and must pass new values back for the icons to change. Fixed spacer
 * widths keep the name column lined up across rows, whatever icons a row shows.
 */
package com.ixbetor.app.composeview.productstructure

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ixbetor.app.composetable.ui.theme.drawingSelectionColor
import com.ixbetor.app.composetable.ui.theme.emptyTableBorder
import com.ixbetor.app.composetable.ui.theme.lightGreyColor
import com.ixbetor.app.composetable.ui.theme.structureViewDrawingCellBackgroundColor
import com.ixbetor.app.composeview.otherView.ThumbnailView
import com.ixbetor.app.rest.data.BTProductStructureResponse
import com.pelratia.app.R

/**
 * StructureViewNameCell displays the name column of the product structure view: the expand icon, drawing icon,
 * thumbnail, name, revision and part number.
 *
 * @param nameColumnWidth The width of the name column.
 * @param depth The depth of the element in the tree.
 * @param expandedIconVisibility Whether the expand icon is shown.
 * @param expanded Whether the element is expanded.
 * @param drawingExpanded Whether the drawing icon is shown as selected.
 * @param cellModel The element displayed in the row.
 * @param onExpandChange Callback when the expand icon is clicked.
 * @param onDrawingIconClick Callback when the drawing icon is clicked.
 */
@SuppressLint("UnrememberedMutableState")
@Composable
fun StructureViewNameCell(
    nameColumnWidth: Dp,
    depth: Int,
    expandedIconVisibility: Boolean,
    expanded: Boolean,
    drawingExpanded: Boolean,
    cellModel: BTProductStructureResponse,
    onExpandChange: () -> Unit,
    onDrawingIconClick: () -> Unit,
) {
    // The state is remembered but overwritten on every recomposition, so it always mirrors the
    // current cellModel rather than keeping an older value.
    val hasDrawing = remember { mutableStateOf(false) }
    // A drawing icon needs both the drawing flag and a non-null revision; a row flagged as having
    // a drawing but with no revision gets the blank slot instead.
    hasDrawing.value = (cellModel.isHasDrawing && cellModel.revision != null)
    // The indent is depth × 15 dp, so depth 0 has no indent and depth 2 starts 30 dp in. Compose
    // padding rejects negative values, so depth must not be negative.
    Row(
        modifier = Modifier
            .width(nameColumnWidth)
            .padding(start = (depth * 15).dp),
        horizontalArrangement = androidx.compose.foundation.layout.Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Expand icon or an empty space based on expandability
        if (expandedIconVisibility) {
            // The arrow only reflects the expanded value it is given; the click only calls
            // onExpandChange, and the icon changes once the caller recomposes with a new value.
            val res = if (expanded) R.drawable.ic_arrow_down_grey else R.drawable.ic_feature_expand
            Image(
                modifier = Modifier
                    .width(20.dp)
                    .align(Alignment.CenterVertically)
                    .clickable(
                        onClick = onExpandChange
                    ),
                painter = painterResource(res),
                contentDescription = "Icon"
            )
        } else
            Spacer(modifier = Modifier.width(20.dp))
        // Together with the 20 dp icon or spacer above, this fixed gap keeps the drawing slot 40
        // dp from the row start in every row.
        Spacer(modifier = Modifier.width(20.dp))

        // Displaying the drawing icon for the row which is conditional on `hasDrawing` cond
        if (hasDrawing.value) {
            // The pill is 36 dp of image plus 2 dp padding on each side, 40 dp in all, which
            // matches the 40 dp spacer used when there is no drawing, so thumbnails stay aligned.
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(50))
                    .background(
                        if (drawingExpanded) {
                            // The selection colour marks the row whose drawing is currently open,
                            // as reported by drawingExpanded.
                            drawingSelectionColor
                        } else {
                            structureViewDrawingCellBackgroundColor
                        }
                    )
                    .padding(start = 2.dp, top = 1.dp, end = 2.dp, bottom = 2.dp)
                    .align(Alignment.CenterVertically),
                contentAlignment = Alignment.TopStart
            ) {
                // Only the image is clickable, so a tap on the pill's thin padding does not call
                // onDrawingIconClick.
                Image(
                    modifier = Modifier
                        .width(36.dp)
                        .height(30.dp)
                        .align(Alignment.Center)
                        .clickable(
                            onClick = onDrawingIconClick
                        ),
                    painter = painterResource(R.drawable.associated_data),
                    contentDescription = stringResource(R.string.drawing_icon)
                )
            }
        } else {
            // empty space to align rows
            Spacer(modifier = Modifier.width(40.dp))
        }
        // Before the text column there are 20 + 20 + 40 + 20 + 50 + 15 = 165 dp of fixed content,
        // plus the depth indent, all inside nameColumnWidth.
        Spacer(modifier = Modifier.width(20.dp))

        // element image/thumbnail
        val image = productStructureViewModel_.getProductStructureThumbnailUrl(
            cellModel.thumbnailHref, cellModel.documentId
        )
        // productStructureViewModel_'s getImageByElementType result is passed to ThumbnailView as
        // its placeholder argument, next to the URL built from thumbnailHref and documentId.
        val placeHolderRes =
            productStructureViewModel_.getImageByElementType(cellModel.elementType)
        // The thumbnail is fixed at 50 × 50 dp whatever image is loaded.
        ThumbnailView(image, placeHolderRes, Modifier.width(50.dp).height(50.dp))

        Spacer(modifier = Modifier.width(15.dp))
        // The column holds two lines, the name row and the revision/part-number row, and is
        // centred against the icons and thumbnail.
        Column(
            modifier = Modifier
                .align(Alignment.CenterVertically),
            verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Row for the element icon and name
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = androidx.compose.foundation.layout.Arrangement.Start
            ) {
                // The same element-type lookup is used again here, this time as the small icon in
                // front of the name.
                val elementIcon =
                    productStructureViewModel_.getImageByElementType(cellModel.elementType)
                // Element icon
                Image(
                    painter = painterResource(elementIcon),
                    contentDescription = "Element Icon",
                    modifier = Modifier
                        .size(24.dp)
                        .padding(top = 4.dp, end = 4.dp)
                )
                // Element name text
                Text(
                    text = cellModel.name?.toString() ?: if (cellModel.elementType == 0) {
                        // With no name, elementType 0 shows the part fallback text and any other
                        // type shows the assembly fallback. The italic style below marks either
                        // fallback.
                        LocalContext.current.getString(R.string.part_name_not_found)
                    } else LocalContext.current.getString(R.string.assembly_name_not_found),
                    modifier = Modifier.padding(horizontal = 10.dp),
                    style = MaterialTheme.typography.body2,
                    fontStyle = if (cellModel.name == null) FontStyle.Italic else FontStyle.Normal,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }

            Spacer(modifier = Modifier.height(3.dp))
            // Displaying Revision History Status and part number of a row  in a single row
            Row(
                horizontalArrangement = androidx.compose.foundation.layout.Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Associate icons according to the revision history of the element
                val iconResId = when {
                    // Obsolete is checked first, so an element that is both obsolete and latest
                    // shows the obsolete icon.
                    cellModel.isRevisionObsolete -> R.drawable.ic_obsolete
                    cellModel.isLatestRevision -> R.drawable.ic_whereused_latestrevision
                    else -> R.drawable.ic_whereused_revision
                }
                // A background is only added when the revision is neither obsolete nor latest.
                // Obsolete or latest revisions get a plain Modifier.
                val paddingModifier = when {
                    cellModel.isRevisionObsolete -> Modifier
                    // Padding comes before clip and background in the chain, so the 4 dp vertical
                    // margin stays outside the rounded, shaded area.
                    !cellModel.isLatestRevision -> Modifier.background(emptyTableBorder)
                    else -> Modifier
                }
                // Type 2 elements always show the revision chip, even with a null revision. Other
                // types need a revision.
                if (cellModel.revision != null || cellModel.elementType == 2) {
                    Row(
                        modifier = Modifier
                            .padding(vertical = 4.dp)
                            .clip(RoundedCornerShape(4.dp))
                            .then(paddingModifier),
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Obsolete, latest and other revisions each have their own 20 dp icon from
                        // the when above.
                        Image(
                            painter = painterResource(iconResId),
                            contentDescription = "Icon",
                            modifier = Modifier.width(20.dp)
                        )
                        // display revision number
                        Text(
                            modifier = Modifier.wrapContentWidth(),
                            text = "(" + productStructureViewModel_.getRevision(cellModel) + ")",
                            style = MaterialTheme.typography.body2,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                    // This gap sits inside the condition, so a row without a revision chip has no
                    // leading space before the part number.
                    Spacer(modifier = Modifier.width(10.dp))
                }
                // displaying part number of row in a text
                if (cellModel.partNumber != null || cellModel.elementType == 2) {
                    // Type 2 elements always show this chip, even with a null partNumber. The
                    // background comes before the padding, so the grey rounded box also covers the
                    // 3 dp padding around the text.
                    Text(
                        productStructureViewModel_.getPartNumber(cellModel),
                        Modifier
                            .background(lightGreyColor, RoundedCornerShape(4.dp))
                            .padding(3.dp)
                            .wrapContentWidth(),
                        style = MaterialTheme.typography.body2,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
        }
    }
}
