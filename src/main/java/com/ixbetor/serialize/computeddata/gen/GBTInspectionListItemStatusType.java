/*
 * Kinds of inspection status; their ordinals are the values stored in binary streams.
 */
package com.ixbetor.serialize.computeddata.gen;

public enum GBTInspectionListItemStatusType
{
    VALUE_MEASUREMENT_MISMATCH, // = 0
    MISSING_REFERENCE, // = 1
    BAD_REFERENCE_COMBINATION, // = 2
    BAD_REFERENCE_TYPE, // = 3
    UNKNOWN, // = -1; keep last
}
