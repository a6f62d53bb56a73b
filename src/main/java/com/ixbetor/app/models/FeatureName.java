/*
 * String constants naming assembly feature types, from Fastened to Linear. The values contain
 * capitals and spaces, as in "Pin slot" and "Rack and pinion", so any match against them must use
 * the exact text.
 */
package com.ixbetor.app.models;

public class FeatureName {
    /** Feature names for various assembly feature types */
    public static final String FASTENED = "Fastened";
    public static final String REVOLUTE = "Revolute";
    public static final String SLIDER = "Slider";
    public static final String CYLINDRICAL = "Cylindrical";
    public static final String PIN_SLOT = "Pin slot";
    public static final String PLANAR = "Planar";
    public static final String BALL = "Ball";
    public static final String PARALLEL = "Parallel";
    public static final String SCREW = "Screw";
    public static final String GEAR = "Gear";
    public static final String RACK_AND_PINION = "Rack and pinion";
    public static final String LINEAR = "Linear";
}
