/*
 * Wraps a part studio reference parameter, takes its part query as the query list that guards
 * query-data updates, and shows the part studio icon.
 */
package com.ixbetor.app.models.parameter;

import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTMParameterReferencePartStudio;
import com.pelratia.app.R;

public class BTParameterReferencePartStudioModel extends BTParameterReferenceModelBase {

    public BTParameterReferencePartStudioModel(BTMParameter parameter) {
        setMessageObject(parameter);
        // The cast assumes only part studio reference messages reach this constructor, as the
        // factory arranges.
        queries_ = ((BTMParameterReferencePartStudio)parameter).getPartQuery();
    }
    @Override
    public int getIcon() {
        return R.drawable.element_partstudio;
    }

}
