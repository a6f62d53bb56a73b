package com.ixbetor.serialize.ui.assembly.gen;

/** Status of a simulation run. */
public enum GBTUiSimulationRunStatus
{

    /**
     * Declaration order fixes each constant's ordinal, so reordering changes the ordinals.
     */
    JUST_STARTED,

    ONGOING,

    TRANSMITTED,

    INVALID_ASSEMBLY,

    ERROR,

    UNKNOWN
}
