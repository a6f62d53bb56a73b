/*
 * Empty body, leaving GBTUiSubmitUserFeedback to define everything this message carries.
 */
package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiSubmitUserFeedback;

public class BTUiSubmitUserFeedback extends GBTUiSubmitUserFeedback
{

}
