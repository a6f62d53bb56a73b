/*
 * Makes the abstract generated mate connector display message instantiable, adding nothing beyond
 * what it inherits.
 */
package com.ixbetor.serialize.assemblydisplay;

import com.ixbetor.serialize.assemblydisplay.gen.GBTMateConnectorDisplayData;

public class BTMateConnectorDisplayData extends GBTMateConnectorDisplayData {

}
