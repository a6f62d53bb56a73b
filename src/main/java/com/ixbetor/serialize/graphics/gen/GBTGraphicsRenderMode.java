/*
 * Lists the render modes plus an UNKNOWN constant, with helpers that look up a constant by name
 * without throwing for unmatched names and that treat null and UNKNOWN alike.
 */
package com.ixbetor.serialize.graphics.gen;

/**
 * Represents a graphics render mode
 */
public enum GBTGraphicsRenderMode
{
    SHADED_WITH_EDGES,
    SHADED_WITHOUT_EDGES,
    SHADED_WITH_HIDDEN_EDGES,
    HIDDEN_LINE_REMOVED,
    HIDDEN_LINE_VISIBLE,
    WIREFRAME,
    TRANSLUCENT,
    CURVATURE_VISUALIZATION,
    DRAFT_ANALYSIS,
    DEBUG_QUALITY_VISUALIZATION,
    SIMULATION_RESULTS,
    SHADED_CURVATURE_VISUALIZATION,
    THICKNESS_ANALYSIS_VISUALIZATION,
    REFLECTION_ANALYSIS_VISUALIZATION,
    UNKNOWN;

    public static GBTGraphicsRenderMode valueOfOrNull(String name)    
    {
        try {            
            // Unmatched names return null, but a null name still throws NullPointerException from
            // valueOf.
            return GBTGraphicsRenderMode.valueOf(name);
        }
        catch( IllegalArgumentException x )
        {
            return null;
        }
    }

    public static boolean isNullOrUnknown(GBTGraphicsRenderMode val)
    {
        return val == null || val.isUnknown();
    }
    
    public boolean isUnknown()
    {
        return this.ordinal() == UNKNOWN.ordinal();
    }
}
