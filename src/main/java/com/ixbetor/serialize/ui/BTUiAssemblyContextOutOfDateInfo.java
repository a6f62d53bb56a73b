/*
 * Concrete subclass of GBTUiAssemblyContextOutOfDateInfo that adds no members and inherits all
 * behavior.
 */
package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiAssemblyContextOutOfDateInfo;

public class BTUiAssemblyContextOutOfDateInfo extends GBTUiAssemblyContextOutOfDateInfo {
    
}
