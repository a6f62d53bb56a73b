/*
 * Concrete class; all of its fields and serialization come from GBTUiRevisionUpdate.
 */
package com.ixbetor.serialize.ui.revision;

import com.ixbetor.serialize.ui.revision.gen.GBTUiRevisionUpdate;

public class BTUiRevisionUpdate extends GBTUiRevisionUpdate {}
