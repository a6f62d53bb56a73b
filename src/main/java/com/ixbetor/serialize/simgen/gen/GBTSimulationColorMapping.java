/*
 * Enumerates four named color mapping options plus an UNKNOWN constant.
 */
package com.ixbetor.serialize.simgen.gen;

public enum GBTSimulationColorMapping {
    VIRIDIS,
    RAINBOW,
    BLUE_RED,
    PLASMA,
    UNKNOWN;
}
