/*
 * Declares a concrete subclass of BTManipulatorAngular that adds no members.
 */
package com.ixbetor.app.graphics;

import com.ixbetor.serialize.display.BTManipulatorAngular;

public class BTManipulatorSimpleAngular extends BTManipulatorAngular {}
