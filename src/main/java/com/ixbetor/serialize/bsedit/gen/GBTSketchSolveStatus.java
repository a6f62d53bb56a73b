/*
 * Declares five constants for a sketch's solve status, starting with UNKNOWN.
 */
package com.ixbetor.serialize.bsedit.gen;

public enum GBTSketchSolveStatus {
    UNKNOWN,
    UNDER_DEFINED,
    WELL_DEFINED,
    OVER_DEFINED,
    NOT_CONSISTENT;
}
