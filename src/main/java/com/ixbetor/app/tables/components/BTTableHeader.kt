/*
 * Draws a fixed-height, full-width table header row on the header background with a thin border,
 * holding a disclosure icon followed by a bold title. The row keeps no state of its own: the
 * caller owns `expanded`, and a tap on the icon reports the toggled value through `onExpandClick`.
 * The icon therefore changes only when the caller passes the new value back in.
 */
package com.ixbetor.app.tables.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.ixbetor.app.composetable.ui.theme.headerBgColor
import com.ixbetor.app.composetable.ui.theme.tableBorderColor
import com.ixbetor.app.composetable.ui.theme.tableCellHeight
import com.pelratia.app.R

@Composable
fun BTTableHeader(
    tableTitle: String,
    expanded: Boolean = false,
    onExpandClick: (Boolean) -> Unit = {},
){
    Row(
        modifier = Modifier.height(tableCellHeight).fillMaxWidth().background(headerBgColor).border(
            BorderStroke(0.5.dp, tableBorderColor)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Column(modifier = Modifier.align(Alignment.CenterVertically).wrapContentSize().padding(5.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // The selected disclosure drawable is shown while `expanded` is true, and the plain
            // one otherwise.
            val painter = painterResource(if(expanded) R.drawable.featurelist_disclosure_selected else R.drawable.featurelist_disclosure)
            Icon(painter, "icon",
                modifier = Modifier.clickable {
                                                // Sends the negated current value, so false becomes
                                                // true. The icon stays the same unless the caller
                                                // recomposes with that value.
                                                onExpandClick(!expanded)
                }
                )
        }

        // A title too long for the width left after the icon is cut off with an ellipsis.
        Text(
            tableTitle,
            modifier = Modifier.align(Alignment.CenterVertically),
            fontWeight = FontWeight.Bold,
            overflow =  TextOverflow.Ellipsis
        )

    }

}
