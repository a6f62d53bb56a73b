/*
 * Reference model for image parameters; beyond the shared base it only supplies the image element
 * icon.
 */
package com.ixbetor.app.models.parameter;

import com.ixbetor.serialize.bsedit.BTMParameter;
import com.pelratia.app.R;

public class BTParameterReferenceImageModel extends BTParameterReferenceModelBase {

    public BTParameterReferenceImageModel(BTMParameter parameter) {
        super(parameter);
    }

    @Override
    public int getIcon() {
        return R.drawable.element_image_icon;
    }

}
