/*
 * Renders an appearance parameter cell as a colour swatch when the appearance has an RGB colour,
 * or as a default text label otherwise. setCell unpacks the parameter and hands its colour bytes
 * and opacity to setColor, which switches which of the two child views is visible and resizes the
 * container to wrap them.
 */
package com.ixbetor.app.adapters.docinfopanel.bomtable.tableview.holder;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixbetor.app.utils.JavaUtils;
import com.ixbetor.serialize.bsedit.BTMParameterAppearance;
import com.ixbetor.serialize.table.BTTableCell;
import com.ixbetor.serialize.table.BTTableCellPropertyParameter;
import com.pelratia.app.R;

public class BTParameterAppearanceCellViewHolder extends BaseCellViewHolder  {

    private final View cellColorView;
    public final LinearLayout cell_container;
    private final TextView cellText;
    private BTTableCell cellData;

    public BTParameterAppearanceCellViewHolder(View itemView) {
        super (itemView);

        cellColorView = itemView.findViewById(R.id.cell_color_view);
        cell_container = (LinearLayout) itemView.findViewById(R.id.cell_container);
        cellText = (TextView) itemView.findViewById(R.id.cell_text);
        cellData = cellData;
    }

    @Override
    public void setCell(BTTableCell cellModel) {
        this.cellData = cellModel;
        BTTableCellPropertyParameter cell = (BTTableCellPropertyParameter) cellModel;
        BTMParameterAppearance parameter = (BTMParameterAppearance)cell.getParameter();
        setColor(parameter.getAppearance().getColor(), parameter.getAppearance().getOpacity());
    }

    /**
     * Only a three-byte colour draws a swatch; any other length, including an empty array, shows
     * the default appearance title instead. Both branches set both visibilities because the holder
     * can be rebound while still showing the other state.
     */
    public void setColor(byte[] color, int opacity) {
        if (color.length == 3) {
            cellColorView.setVisibility(View.VISIBLE);
            cellText.setVisibility(View.GONE);
            int red = JavaUtils.byteToUnsignedInt(color[0]);
            int green = JavaUtils.byteToUnsignedInt(color[1]);
            int blue = JavaUtils.byteToUnsignedInt(color[2]);
            // Opacity is the alpha component, the first argument of Color.argb, and like the three
            // channels should lie in 0 to 255.
            cellColorView.setBackgroundColor(Color.argb(opacity, red, green, blue));
        } else {
            cellColorView.setVisibility(View.GONE);
            cellText.setVisibility(View.VISIBLE);
            cellText.setText(R.string.appearance_cell_default_title);
        }

        cell_container.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        cellColorView.requestLayout();
        cellText.requestLayout();
    }
}
