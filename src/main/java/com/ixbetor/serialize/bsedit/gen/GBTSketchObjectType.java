/*
 * Declares four constants for the kind of a sketch object, with UNKNOWN last.
 */
package com.ixbetor.serialize.bsedit.gen;

public enum GBTSketchObjectType {
    NOT_SKETCH_OBJECT,
    ANY_SKETCH_OBJECT,
    USER_ENTITY,
    UNKNOWN;
}
