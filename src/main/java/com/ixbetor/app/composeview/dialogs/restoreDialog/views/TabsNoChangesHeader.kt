/*
 * Draws the header for tabs that have no changes: an icon that expands or collapses them, a bold
 * count label, and a thin grey divider below. Whether the list is expanded lives in the caller's
 * isChangesExpanded state. The icon reads it through changesExpanded, and a click flips it through
 * ToggleChangesExpanded, so a recomposition swaps the icon. As an extension on LazyItemScope, it
 * is called from inside a lazy list item.
 */
package com.ixbetor.app.composeview.dialogs.restoreDialog.views

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ixbetor.app.composeview.dialogs.restoreDialog.model.BTRestoreChanges
import com.pelratia.app.R

@Composable
internal fun LazyItemScope.TabsNoChangesHeader(
    isChangesExpanded: MutableState<Boolean>,
    tabsHavingNoChanges: State<List<BTRestoreChanges>>,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(R.color.white))
                .padding(horizontal = 5.dp, vertical = 10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // remember, keyed on the state object, keeps one ToggleChangesExpanded per state and
            // builds a new one only when the caller passes a different MutableState.
            androidx.compose.material.Icon(
                painter = painterResource(
                    if (changesExpanded(isChangesExpanded)) {
                        // When expanded, the icon is the collapse icon; when collapsed, it is the
                        // expand icon.
                        R.drawable.ic_feature_collapse
                    } else {
                        R.drawable.ic_feature_expand
                    },
                ),
                contentDescription = null,
                modifier = Modifier.clickable(
                    onClick = remember(isChangesExpanded) { ToggleChangesExpanded(isChangesExpanded) },
                ),
            )
            // The count comes from tabsWithNoChanges on the list state. Exactly 1 picks the
            // singular string, and any other count, including 0, fills the plural format; for
            // example, 3 is passed as its argument.
            Text(
                text = tabsWithNoChanges(tabsHavingNoChanges).size.let { changeCount ->
                    if (changeCount == 1) {
                        stringResource(R.string.one_tab_has_no_changes)
                    } else {
                        stringResource(R.string.tabs_have_no_changes, changeCount)
                    }
                },
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Start,
            )
        }
    }
    // The divider sits outside the Column, so the caller's layout places it as the Column's
    // sibling.
    Divider(
        modifier = Modifier
            .fillMaxWidth()
            .height(0.5.dp),
        color = colorResource(R.color.grey),
        startIndent = 0.dp,
    )
}
