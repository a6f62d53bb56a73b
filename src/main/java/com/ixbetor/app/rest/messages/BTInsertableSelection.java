/*
 * Groups an insertable with its configuration parameters and a standard content parameters id, as
 * public fields with no behavior.
 */
package com.ixbetor.app.rest.messages;

import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.ui.document.BTUiBaseInsertable;

import java.util.ArrayList;

public class BTInsertableSelection
{
    public BTUiBaseInsertable insertable;
    public ArrayList<BTMParameter> configuration;
    public String standardContentParametersId;
}
