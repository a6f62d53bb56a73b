/*
 * Callback whose success case receives a stack of resource infos and whose failure case receives
 * no data.
 */
package com.ixbetor.app.models.singletons;

import com.ixbetor.app.rest.data.BTBaseResourceInfo;

import java.util.Stack;

/**
 *
 * Stack Validation callback.*/

public interface StackValidationCallback {
    void onStackValidationSuccess(Stack<BTBaseResourceInfo>  listCount);
    void onStackValidationFailure();
}
