/*
 * Draws one sortable column header for the class list: a bold one-line label, with an up or down
 * arrow before it when the current sort wrapper targets this column. Tapping the arrow or the
 * label passes the header text to the caller, which decides how sorting changes. The start padding
 * depends on the column and a shared members-tab flag, and it shrinks once an arrow is drawn.
 */
package com.ixbetor.app.composeview.edu

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ixbetor.app.models.SortWrapper
import com.ixbetor.app.utils.BTEduUtils
import com.pelratia.app.R

@Composable
fun ClassesColumnHeaderContainer(
        modifier: Modifier = Modifier,
        text: String,
        wrapper: SortWrapper?,
        onHeaderClick: (String) -> Unit,
) {

    Box(
        modifier = modifier.fillMaxWidth().height(50.dp)
            .padding(top = 4.dp, bottom = 4.dp),
        contentAlignment = Alignment.CenterStart
    ) {

        // This local is recomputed on every recomposition and read first by the arrow, then by the
        // label, so the order of those reads matters.
        var horizontalPadding = 0.dp

//        name column has extra padding in class view outside the members tab
        if (text != stringResource(id = R.string.name) || BTEduUtils.isMembersTab_) {
            horizontalPadding = 0.dp
        } else {
            // For example, the name header outside the members tab gets 52.dp before its arrow, or
            // before its label if no arrow is shown.
            horizontalPadding = 52.dp
        }

        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
//            add arrow in front of the sort column
            if (wrapper != null && getSortedColumnName(wrapper.column) == text) {
                // Any order other than "asc" shows the down arrow.
                Icon(
                    painter = if (wrapper.order == "asc") painterResource(id = R.drawable.ic_keyboard_arrow_up_black_24dp)
                    else painterResource(id = R.drawable.ic_arrow_down_holo),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = horizontalPadding)
                        .clickable { onHeaderClick.invoke(text) },
                )
                // The arrow has already used the start padding, so the label only needs a 3.dp
                // gap; without this reset, 52.dp would be applied twice.
                horizontalPadding = 3.dp
            }
            // The label carries the same click callback, so the whole visible header responds to
            // taps.
            Text(
                text = text,
                modifier = Modifier.padding(start = horizontalPadding)
                    .clickable { onHeaderClick.invoke(text) },
                color = Color.Black,
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}
