/*
 * Reference model for table parameters; it only supplies the blob icon, shared with the JSON
 * reference model.
 */
package com.ixbetor.app.models.parameter;

import com.ixbetor.serialize.bsedit.BTMParameter;
import com.pelratia.app.R;

public class BTParameterReferenceTableModel extends BTParameterReferenceModelBase {

    public BTParameterReferenceTableModel(BTMParameter parameter) {
        super(parameter);
    }

    @Override
    public int getIcon() {
        return R.drawable.element_blob_icon;
    }

}
