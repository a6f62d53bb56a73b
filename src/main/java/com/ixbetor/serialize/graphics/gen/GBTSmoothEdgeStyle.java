package com.ixbetor.serialize.graphics.gen;

/**
 * Smooth edge visualization style
 */
public enum GBTSmoothEdgeStyle {
        /**
     * Show both the visible and hidden smooth edges as solid lines
     */
    VISIBLE,
    
    /**
     * Show the visible smooth edges as solid lines, and hidden smooth edges as dashed lines
     */
    PHANTOM,
    
    /**
     * Show visible smooth edges as solid lines and do not show the hidden smooth edges
     */
    HIDDEN,
    
    /**
     * This style should not appear. It exists for forward compatibility.
     */
    UNKNOWN;
    
    /**
     * An unrecognized name gives null instead of an exception. A null name still throws
     * NullPointerException from valueOf, because it is not caught here.
     */
    public static GBTSmoothEdgeStyle valueOfOrNull(final String constantName) {
        try {
            return GBTSmoothEdgeStyle.valueOf(constantName);
        } catch (final IllegalArgumentException e) {
            return null;
        }
    }
    
    public static boolean isNullOrUnknown(final GBTSmoothEdgeStyle smoothEdgeStyle) {
        return smoothEdgeStyle == null || smoothEdgeStyle.isUnknown();
    }
    
    public boolean isUnknown() {
        // Comparing ordinals is equivalent to comparing with UNKNOWN by identity.
        return this.ordinal() == UNKNOWN.ordinal();
    }
    
}
