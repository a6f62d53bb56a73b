/*
 * Reference model for JSON parameters; it only supplies the blob icon, the same icon the table
 * reference uses.
 */
package com.ixbetor.app.models.parameter;

import com.ixbetor.serialize.bsedit.BTMParameter;
import com.pelratia.app.R;

public class BTParameterReferenceJSONModel extends BTParameterReferenceModelBase {

    public BTParameterReferenceJSONModel(BTMParameter parameter) {
        super(parameter);
    }

    @Override
    public int getIcon() {
        return R.drawable.element_blob_icon;
    }

}
