package com.ixbetor.app.composeview.edu

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Single item shown in the members list for phone device
 * @param modifier : set modifier of the member row
 * @param name: name of the member
 * @param userType: user type of the member
 * @param email: email id of the member
 */
@Composable
fun PhoneViewMembersColumnContainer(
    modifier: Modifier = Modifier, name: String,
    userType: String,
    email: String
) {

    /*
     * Fixed row height
     */
    Column(
        modifier = modifier
            .height(80.dp)
            .fillMaxWidth()
            .padding(start = 20.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        /*
         * User type and name of the member
         */
        Text(
            text = userType + " : " + name,
            fontSize = 18.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

        // The row height is fixed at 80dp, so both texts are held to a single line with ellipsis.
        // The 5dp gap sits between them, and the pair is centered as one block. Long names or
        // emails get cut off rather than making the row taller.
        Spacer(modifier = Modifier.height(5.dp))

        /*
         * Email of the member
         */
        Text(
            text = email,
            fontSize = 15.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

    }

}
