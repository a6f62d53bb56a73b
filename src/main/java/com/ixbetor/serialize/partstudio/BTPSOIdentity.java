package com.ixbetor.serialize.partstudio;

import com.ixbetor.serialize.partstudio.gen.GBTPSOIdentity;

/**
 * An identity of an element within a part studio.
 */
public class BTPSOIdentity extends GBTPSOIdentity {

}
