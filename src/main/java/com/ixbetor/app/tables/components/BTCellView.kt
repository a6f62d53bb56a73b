/*
 * Draws one table cell by picking a composable for the runtime type of the cell's parameter.
 * BTCellView unwraps the cell model and pads the surrounding Box by parameter kind. It works out
 * one font weight and one text overflow, then a when block hands off to a type-specific cell.
 * Every cell gets fullSize, and most value kinds also get the cell's isEverVisible flag and the
 * weight. String cells alone receive rowId and the onClick callback, and parameter kinds with no
 * branch show an empty Text.
 */
package com.ixbetor.app.tables.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.ixbetor.app.composetable.ui.theme.TOP_LEVEL_ASSEMBLY_ROW_ID
import com.ixbetor.app.composetable.viewmodel.BTTableCellModel
import com.ixbetor.serialize.assembly.BTMParameterQueryWithOccurrenceList
import com.ixbetor.serialize.bsedit.BTMParameterAppearance
import com.ixbetor.serialize.bsedit.BTMParameterBoolean
import com.ixbetor.serialize.bsedit.BTMParameterEnum
import com.ixbetor.serialize.bsedit.BTMParameterMaterial
import com.ixbetor.serialize.bsedit.BTMParameterMultiEnum
import com.ixbetor.serialize.bsedit.BTMParameterNullableQuantity
import com.ixbetor.serialize.bsedit.BTMParameterQuantity
import com.ixbetor.serialize.bsedit.BTMParameterQueryList
import com.ixbetor.serialize.bsedit.BTMParameterReference
import com.ixbetor.serialize.bsedit.BTMParameterReferenceAssembly
import com.ixbetor.serialize.bsedit.BTMParameterReferenceBlob
import com.ixbetor.serialize.bsedit.BTMParameterReferenceCADImport
import com.ixbetor.serialize.bsedit.BTMParameterReferenceImage
import com.ixbetor.serialize.bsedit.BTMParameterReferenceJSON
import com.ixbetor.serialize.bsedit.BTMParameterReferencePartStudio
import com.ixbetor.serialize.bsedit.BTMParameterReferenceTable
import com.ixbetor.serialize.bsedit.BTMParameterReferenceWithConfiguration
import com.ixbetor.serialize.bsedit.BTMParameterString
import com.ixbetor.serialize.bsedit.BTParameterSpecReferencePartStudio
import com.ixbetor.serialize.table.BTTableCellParameter
import com.ixbetor.serialize.table.BTTableCellParameterWithValue

/**
 * Expects a non-null model. rowId only changes the weight and is passed on to string cells.
 * onClick reaches string cells only, so no other cell kind reacts to clicks through this function.
 */
@Composable
fun BTCellView(
    model: BTTableCellModel?,
    rowId: String? = null,
    onClick: (Boolean) -> Unit = {},
    selectedConfiguration: Boolean = false,
    fullSize: Boolean = false
) {
    // The !! throws NullPointerException when model itself is null. When only its cellModel is
    // null, nothing at all is emitted, not even the Box.
    if (model!!.cellModel == null) return
    // cellModel must be a BTTableCellParameter, or this cast throws ClassCastException.
    val cellParameter = (model.cellModel as BTTableCellParameter)
    val parameter = cellParameter.parameter
    // Any parameter that is a query list, a query-with-occurrence list or a BTMParameterReference
    // (subtypes included) gets 0dp padding. Every other kind gets 10dp on all sides.
    Box(contentAlignment = Alignment.Center, modifier = Modifier
        .fillMaxWidth()
        .padding(if (parameter is BTMParameterQueryList || parameter is BTMParameterQueryWithOccurrenceList || parameter is BTMParameterReference) 0.dp else 10.dp)
    ) {
        // Only the fallback Text below reads this. Full-size cells let text run past its bounds,
        // and compact ones cut it off with an ellipsis.
        val overflow = if (fullSize) TextOverflow.Visible else TextOverflow.Ellipsis
        // Bold for the selected configuration, or for the row whose id is
        // TOP_LEVEL_ASSEMBLY_ROW_ID; any other row id, or none, stays normal.
        val weight = if (selectedConfiguration || rowId == TOP_LEVEL_ASSEMBLY_ROW_ID) FontWeight.Bold else FontWeight.Normal
        // A null parameter leaves the padded Box empty.
        parameter?.let {
            // A Kotlin when takes the first branch whose type check matches, so the order of the
            // branches decides where a value goes. A value matching several listed types, such as
            // a specific reference kind that is also a BTMParameterReference, reaches the earliest
            // one. For quantities, the stored value is passed only when the cell model is a
            // BTTableCellParameterWithValue; otherwise the value is null.
            when (parameter) {
                is BTMParameterReferenceImage -> BTReferenceImageCell(parameter = parameter, fullSize = fullSize)
                is BTMParameterReferenceTable -> BTReferenceTableCell(parameter = parameter, fullSize = fullSize)
                is BTMParameterReferenceCADImport -> BTReferenceCADImportCell(parameter = parameter, fullSize = fullSize)
                is BTMParameterReferenceJSON -> BTReferenceJSONCell(parameter = parameter, fullSize = fullSize)
                is BTMParameterReferenceBlob -> BTReferenceBlobCell(parameter = parameter, fullSize = fullSize)
                is BTMParameterReferencePartStudio -> {
                    // Part Studio cells take their spec from the column's default cell spec, not
                    // from the cell. columnModel must be set here, and that spec must be a
                    // BTParameterSpecReferencePartStudio, or the !! or the cast throws.
                    val paramSpecRef: BTParameterSpecReferencePartStudio =
                        model.columnModel!!.specification.defaultCellSpec as BTParameterSpecReferencePartStudio
                    // The parameter is cast to BTMParameterReferenceWithConfiguration because that
                    // is the type this cell takes. The cast throws if the parameter is not one.
                    BTReferencePartStudioCell(
                        parameter = parameter as BTMParameterReferenceWithConfiguration,
                        parameterSpec = paramSpecRef,
                        fullSize = fullSize,
                    )
                }

                is BTMParameterReferenceAssembly -> BTReferenceAssemblyCell(parameter = parameter, fullSize = fullSize)
                is BTMParameterReference -> BTReferenceCell(parameter, null, fullSize = fullSize)
                is BTMParameterMaterial -> BTMaterialTableViewCell(param = parameter, isEverVisible = cellParameter.isEverVisible, fontWeight = weight, fullSize = fullSize)
                is BTMParameterNullableQuantity -> BTNullableQuantityTableViewCell(param = parameter, isEverVisible = cellParameter.isEverVisible, fontWeight = weight, fullSize = fullSize)
                is BTMParameterBoolean -> BTBooleanTableViewCell(param = parameter, isEverVisible = cellParameter.isEverVisible, fontWeight = weight, fullSize = fullSize)
                is BTMParameterQueryList -> BTQuantityListCell(param = parameter, isEverVisible = cellParameter.isEverVisible, fontWeight = weight, fullSize = fullSize)
                is BTMParameterQueryWithOccurrenceList -> BTQueryWithOccurrenceList(param = parameter, isEverVisible = cellParameter.isEverVisible, fontWeight = weight, fullSize = fullSize)

                is BTMParameterQuantity ->                     BTQuantityCell(
                    param = parameter,
                    value = if (model.cellModel != null &&
                        model.cellModel is BTTableCellParameterWithValue){
                        (model.cellModel as BTTableCellParameterWithValue).value}
                    else {null},
                    isEverVisible = cellParameter.isEverVisible,
                    fontWeight = weight,
                    fullSize = fullSize
                )

                is BTMParameterAppearance -> BTAppearanceCell(param = parameter, fullSize = fullSize)
                is BTMParameterString -> BTStringTableViewCell(
                    parameter = parameter,
                    rowId = rowId,
                    onClick = onClick,
                    weight = weight,
                    fullSize = fullSize
                )

                is BTMParameterMultiEnum -> BTMultiEnumCell(
                    param = parameter,
                    isEverVisible = cellParameter.isEverVisible,
                    columnModel = model.columnModel,
                    fullSize = fullSize,
                    fontWeight = weight
                )

                is BTMParameterEnum -> BTEnumCell(
                    param = parameter,
                    isEverVisible = cellParameter.isEverVisible,
                    columnModel = model.columnModel,
                    fullSize = fullSize,
                    fontWeight = weight
                )

                else -> if (fullSize) {
                    // Parameter kinds without a branch show a blank Text that keeps the cell's
                    // width and weight. Full-size mode places no limit on the line count.
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = "",
                        fontWeight = weight,
                        overflow = overflow,
                        maxLines = Int.MAX_VALUE
                    )
                } else {
                    // Compact mode pins the blank text to exactly one line, so it takes the height
                    // of one line.
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = "",
                        fontWeight = weight,
                        overflow = overflow,
                        minLines = 1,
                        maxLines = 1
                    )
                }
            }
        }
    }
}
