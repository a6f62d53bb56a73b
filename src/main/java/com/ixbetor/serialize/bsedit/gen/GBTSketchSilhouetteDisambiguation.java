/*
 * Declares six constants: NONE, the ordinals FIRST to FOURTH, and UNKNOWN.
 */
package com.ixbetor.serialize.bsedit.gen;

public enum GBTSketchSilhouetteDisambiguation {
    NONE,
    FIRST,
    SECOND,
    THIRD,
    FOURTH,
    UNKNOWN;
}
