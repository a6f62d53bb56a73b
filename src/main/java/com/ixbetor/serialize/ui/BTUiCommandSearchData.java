/*
 * Concrete subclass of GBTUiCommandSearchData that adds no members and inherits all behavior.
 */
package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiCommandSearchData;

public class BTUiCommandSearchData extends GBTUiCommandSearchData {

}
