package com.ixbetor.app.services;

import com.ixbetor.serialize.display.BTNodeStatus;
import com.ixbetor.serialize.display.gen.GBTNodeStatusType;
import com.ixbetor.serialize.ui.sketch.BTUiSketchResponse;
import com.ixbetor.serialize.util.BTSerializableMessage;

/**
 * The sketch callback class common to all calls to fetch sketch data.
 * It reports a response that is not a sketch response, or that carries a sketch error status, as an error.
 *
 * C - The callback value type.
 *
 */
public class BTSketchCallBack<C extends BTUiSketchResponse> extends BTWebsocketCallback<C> {

    /**
     * Function to each sub class to do a separate response check for themselves.
     */
    @Override
    protected String additionalResponseCheck(BTSerializableMessage value) {
        // A null return means the check passed. A null sketch error counts as OK. Any status other
        // than OK returns its message as the error.
        if(value instanceof BTUiSketchResponse) {
            BTNodeStatus status = ((BTUiSketchResponse)value).getSketchError();
            if(status == null) {
            } else if(status.getStatusType() != GBTNodeStatusType.OK) {
                return status.getStatusMsg();
            }
        } else {
            return "Not a sketch response, got " + value.getClass().getSimpleName();
        }
        return null;
    }

}
