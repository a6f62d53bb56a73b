package com.ixbetor.app.composetable.table

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ixbetor.app.composetable.ui.theme.tableSegmentHeight
import com.ixbetor.app.tables.components.BTTablePanelSegmentTitles
import com.pelratia.app.R

/**
 * It is the segmented control to switch between the table panel segments
 *
 * @param items List of segments to show on the UI
 * @param defaultSelectedItemIndex Which tab is being selected by default
 * @param cornerRadius Currently not used by the control
 */
@Composable
fun BTSegmentedControl(
    items: List<BTTablePanelSegmentTitles>,
    defaultSelectedItemIndex: Int = 0,
    cornerRadius: Int = 10,
    onItemSelection:(selectedItemIndex: Int) -> Unit
) {
    // Used for storing current selected tab
    val selectedIndex = remember {
        // With no keys, defaultSelectedItemIndex is read only on the first composition; later
        // changes to that argument are ignored.
        mutableStateOf(defaultSelectedItemIndex)
    }

    // If somehow index is out of bound of items list then show first segmented control
    if(selectedIndex.value >= items.size){
        // This runs during composition, for example an index of 3 with two items. With an empty
        // list the check always holds, so onItemSelection(0) is called on each composition.
        selectedIndex.value = 0
        onItemSelection(selectedIndex.value)
    }

    // It shows list of segmented controls which helps to switch the table panel between segments
    Row(
        modifier = Modifier
            .height(tableSegmentHeight - 5.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Every segment has weight 1f, so the row splits evenly; three items each get a third.
        items.forEachIndexed { index, item ->
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.TopStart
            ){
                Column(
                    modifier = Modifier
                        .clickable { // Used for selecting one of the segmented control
                            // Tapping the segment that is already selected still calls
                            // onItemSelection.
                            selectedIndex.value = index
                            onItemSelection(selectedIndex.value)
                        }
                ){
                    Box(
                        modifier = Modifier
                            .fillMaxWidth(),
                        contentAlignment = Alignment.Center,
                    ){
                        // The title is limited to one line and ends with an ellipsis. It is 10dp
                        // shorter than the row, which leaves room for the 2dp underline below it.
                        Text(// Used for showing the title of the segmented control
                            text = stringResource(id = item.getTitleStringResource()),
                            modifier = Modifier
                                .height(tableSegmentHeight - 15.dp)
                                .padding(2.dp),
                            color = if (selectedIndex.value == index) colorResource(id = R.color.onshape_blue_dark) else Color.Black,
                            fontSize = 17.sp,
                            fontWeight = FontWeight.Bold,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    }

                    // Show an underline at the bottom of segmented control based on it is selected or not
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(2.dp)
                            .background(if (selectedIndex.value == index) colorResource(id = R.color.onshape_blue_dark) else Color.Transparent),
                    )
                }
            }
        }
    }
}
