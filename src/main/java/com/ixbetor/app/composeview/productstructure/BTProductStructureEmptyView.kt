/*
 * Shows a placeholder for missing product structure data: a full-size transparent box with 20dp
 * top padding holds a rounded card with a bold heading and a description line.
 * ProductStructureEmptyView builds the outer container and passes its flag unchanged to
 * NoProductStructureDataAvailable, which picks the description text from it. All strings are read
 * through BTApplication's context resources.
 */
package com.ixbetor.app.composeview.productstructure

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ixbetor.app.application.BTApplication
import com.pelratia.app.R

@Composable
fun ProductStructureEmptyView(structureViewSelected: Boolean){
    // The isTablet resource is read, but both branches return Color.Transparent, so the outer
    // background is transparent on phones and tablets alike.
    val colorResource = if (!BTApplication.getContext().resources.getBoolean(R.bool.isTablet)) {
        Color.Transparent
    } else {
        Color.Transparent
    }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = 20.dp)
            .background(colorResource),
        contentAlignment = Alignment.TopCenter
    ) {
        NoProductStructureDataAvailable(structureViewSelected)
    }
}

@Composable
fun NoProductStructureDataAvailable(structureViewSelected: Boolean) {
    val textColor = colorResource(R.color.alter_box_text_color)
    // dimensionResource gives a Dp; taking its raw value and applying sp reuses the number as a
    // font size, so a 16dp dimension becomes 16.sp and follows the user's font scale.
    val textSize = dimensionResource(R.dimen.no_documents_text_size).value.sp
    // Modifier order matters: the background is drawn before the padding, so the colour fills the
    // padded area, and the 120dp height applies inside the 5dp vertical padding, making the card
    // 130dp tall.
    Box(
        modifier = Modifier
            .background(
                colorResource(R.color.alter_box_background_color),
                shape = RoundedCornerShape(16.dp)
            )
            .padding(
                horizontal = 10.dp, vertical = 5.dp
            )
            .height(120.dp)
            .wrapContentWidth()
        , contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The heading is the same whichever view is selected; only the description below it
            // changes.
            Text(
                text = BTApplication.getContext().resources.getString(R.string.no_structure_view_data_available),
                color = textColor,
                fontSize = textSize,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily.Default,
                maxLines = 5,
                modifier = Modifier
                    .background(Color.Transparent, shape = RoundedCornerShape(8.dp))
            )
            Text(
                text = if (structureViewSelected) {
                    BTApplication.getContext().resources.getString(R.string.no_structure_view_data_available_description)
                } else {
                    BTApplication.getContext().resources.getString(R.string.no_list_view_data_available_description)
                },
                color = textColor,
                fontSize = textSize,
                fontFamily = FontFamily.Default,
                maxLines = 5,
                modifier = Modifier
                    .background(Color.Transparent, shape = RoundedCornerShape(8.dp))
            )
        }
    }
}
