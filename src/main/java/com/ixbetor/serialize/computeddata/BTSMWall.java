/*
 * A final subclass of GBTSMWall that cannot be extended further; it only forwards its constructor.
 */
package com.ixbetor.serialize.computeddata;

public final class BTSMWall extends com.ixbetor.serialize.computeddata.gen.GBTSMWall {

    public BTSMWall() {
        super();
    }

}
