/*
 * Draws one 80dp-tall row from its parameters alone, holding no state of its own. The row holds a
 * leading icon, a text block, an optional faded role icon and a trailing info icon. The text block
 * shows a name, an optional date line and an optional colored status badge. Weights give the text
 * block whatever width the fixed-size icons leave, so long text ellipsizes instead of pushing the
 * icons off screen. Tapping the info icon is the only interaction, and it calls
 * openInfoPanelForMobile.
 */
package com.ixbetor.app.composeview.edu

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pelratia.app.R

/**
 * icon and educatorRoleIcon are drawable resource ids passed to painterResource. textColor applies
 * to the name and date lines only, not to the status badge.
 */
@Composable
public fun ClassesColumnNameMobileViewContainer(
    statusText : String,
    timeDate : String,
    name: String,
    icon: Int,
    showStatus: Boolean,
    showTimeAndData: Boolean,
    statusColor: Color,
    openInfoPanelForMobile: () -> Unit,
    textColor : Color = Color.Black,
    educatorRoleIcon: Int? = null,
) {
    // The height is fixed, so the content must fit in 80dp: 60dp for the icon, plus up to three
    // stacked text rows within the text block.
    Column(modifier = Modifier.wrapContentWidth().height(80.dp)) {
        Row(modifier = Modifier.fillMaxSize()
            .padding(vertical = 0.5.dp, horizontal = 10.dp)){
            Row(modifier = Modifier.fillMaxSize(),
                verticalAlignment = Alignment.CenterVertically) {
                // Unweighted children such as this 40x60dp icon are measured first. The weighted
                // row below then takes the space that remains.
                Image(
                    painterResource(icon),
                    contentDescription = null,
                    modifier =
                    Modifier
                        .size(width = 40.dp, height = 60.dp)
                        .align(Alignment.CenterVertically)
                )
                // weight(1f) overrides the width from fillMaxSize. This row gets the width left
                // after the leading icon and the 25dp info icon.
                Row(
                    modifier =
                    Modifier
                        .fillMaxSize()
                        .weight(1f)
                        .padding(start = 20.dp, end = 5.dp, top = 0.dp, bottom = 0.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // Weighting this column leaves a fixed 25dp slot at the end for the role icon
                    // when it is present.
                    Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Center) {
                        // maxLines = 1 with Ellipsis keeps a long name to a single line, so the
                        // fixed row height is not exceeded.
                        Text(
                            text = name,
                            modifier = Modifier.fillMaxWidth(),
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Bold,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            color = textColor,
                        )
                        if (showTimeAndData) {
                            Text(
                                text = timeDate,
                                modifier = Modifier.padding(top = 2.dp).fillMaxWidth(),
                                fontSize = 14.sp,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                color = textColor,
                            )
                        }
                        // This 5dp gap is added even when the status badge is hidden.
                        Spacer(modifier = Modifier.height(5.dp))
                        if (showStatus) {
                            // background is applied before padding, so the colored rounded fill
                            // also covers the 7dp and 6dp padding around the text. The text color
                            // is not set, so the badge ignores textColor.
                            Text(
                            statusText,
                            modifier = Modifier.background(statusColor, RoundedCornerShape(4.dp)).padding(horizontal = 7.dp, vertical = 6.dp),
                            fontSize = 13.sp
                            )
                        }
                    }
                    // The referential check against null works the same as !=. When this is null,
                    // the text column fills the whole weighted width.
                    if(educatorRoleIcon !== null){
                        Image(
                            painterResource(educatorRoleIcon),
                            contentDescription = null,
                            modifier = Modifier.size(width = 25.dp, height = 25.dp)
                                .align(Alignment.CenterVertically)
                                .alpha(0.50f)
                        )
                    }
                }
                // Only this icon is clickable, so taps elsewhere on the row do nothing. It has no
                // content description.
                Image(
                    painterResource(R.drawable.ic_info_outline_grey),
                    contentDescription = null,
                    modifier = Modifier.size(width = 25.dp, height = 25.dp)
                        .align(Alignment.CenterVertically)
                        .clickable(
                            onClick = openInfoPanelForMobile
                        )
                )
            }
        }
    }
}
