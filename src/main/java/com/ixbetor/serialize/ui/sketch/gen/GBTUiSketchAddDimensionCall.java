/*
 * Holds the dimension-specific fields of a sketch add-constraint call and moves them through the
 * serialization stream: thirteen fields with defaults, chainable setters, cloning, copying,
 * reading, writing and deep comparison. Writing emits this class's fields as one block, then hands
 * off to the add-constraint base writer for the inherited block. Reading mirrors that: it takes
 * this block first, then either scans ancestor blocks tagged with class ids or reads them in a
 * fixed order. Every field missing from a stream is reset to its default. Outside export mode the
 * writer leaves out boolean, double and string fields that match their default.
 */
package com.ixbetor.serialize.ui.sketch.gen;

import com.ixbetor.serialize.ui.sketch.BTUiSketchAddConstraintCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchAddDimensionCall;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The class is abstract, and clone builds a BTUiSketchAddDimensionCall. Every chainable setter
 * casts this to that type, so the runtime object must be one or the cast throws
 * ClassCastException.
 */
@SuppressWarnings("all")
public abstract class GBTUiSketchAddDimensionCall extends com.ixbetor.serialize.ui.sketch.BTUiSketchAddConstraintCall {

    /**
     * These are the stream and export names of the fields. The reader and writer pass each one to
     * enterField together with the field's ordinal, from 0 for DIRECTION to 12 for DIMENSIONID.
     */
    public final static String DIRECTION = "direction";
    public final static String LABELX = "labelX";
    public final static String LABELY = "labelY";
    public final static String HASLOCATION1 = "hasLocation1";
    public final static String LOCATION1X = "location1X";
    public final static String LOCATION1Y = "location1Y";
    public final static String HASLOCATION2 = "hasLocation2";
    public final static String LOCATION2X = "location2X";
    public final static String LOCATION2Y = "location2Y";
    public final static String RADIUSDISPLAY = "radiusDisplay";
    public final static String SETDRIVENDIMENSIONIFOVERCONSTRAINED = "setDrivenDimensionIfOverConstrained";
    public final static String USEUSERSPECIFIEDQUADRANT = "useUserSpecifiedQuadrant";
    public final static String DIMENSIONID = "dimensionId";
    /**
     * There is one index per field, consecutive in the same order as the stream ordinals, so each
     * equals 2371584 plus its ordinal; for example, DIMENSIONID, ordinal 12, is 2371596.
     */
    public final static int FIELD_INDEX_DIRECTION = 2371584;
    public final static int FIELD_INDEX_LABELX = 2371585;
    public final static int FIELD_INDEX_LABELY = 2371586;
    public final static int FIELD_INDEX_HASLOCATION1 = 2371587;
    public final static int FIELD_INDEX_LOCATION1X = 2371588;
    public final static int FIELD_INDEX_LOCATION1Y = 2371589;
    public final static int FIELD_INDEX_HASLOCATION2 = 2371590;
    public final static int FIELD_INDEX_LOCATION2X = 2371591;
    public final static int FIELD_INDEX_LOCATION2Y = 2371592;
    public final static int FIELD_INDEX_RADIUSDISPLAY = 2371593;
    public final static int FIELD_INDEX_SETDRIVENDIMENSIONIFOVERCONSTRAINED = 2371594;
    public final static int FIELD_INDEX_USEUSERSPECIFIEDQUADRANT = 2371595;
    public final static int FIELD_INDEX_DIMENSIONID = 2371596;
    /**
     * Maps each field name to the name used on export; the map is built once in the static block
     * below and is read-only afterwards.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> mappings = new HashMap<>();
        // The map starts from the base class mappings so inherited fields keep their export names.
        // The puts below map each of this class's thirteen names to itself and would replace any
        // base entry that has the same key.
        mappings.putAll(BTUiSketchAddConstraintCall.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        mappings.put(HASLOCATION2, HASLOCATION2);
        mappings.put(HASLOCATION1, HASLOCATION1);
        mappings.put(SETDRIVENDIMENSIONIFOVERCONSTRAINED, SETDRIVENDIMENSIONIFOVERCONSTRAINED);
        mappings.put(LABELX, LABELX);
        mappings.put(DIMENSIONID, DIMENSIONID);
        mappings.put(LABELY, LABELY);
        mappings.put(RADIUSDISPLAY, RADIUSDISPLAY);
        mappings.put(USEUSERSPECIFIEDQUADRANT, USEUSERSPECIFIEDQUADRANT);
        mappings.put(LOCATION1X, LOCATION1X);
        mappings.put(LOCATION2Y, LOCATION2Y);
        mappings.put(LOCATION1Y, LOCATION1Y);
        mappings.put(LOCATION2X, LOCATION2X);
        mappings.put(DIRECTION, DIRECTION);
        // Wrapping the map makes any put on the published map throw UnsupportedOperationException.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(mappings);
    }

    public GBTUiSketchAddDimensionCall() {
        super();
    }

    /**
     * This direction is used at construction, when the stream lacks the field, and by
     * initNonpolymorphic, so all three paths agree.
     */
    private static com.ixbetor.serialize.bsedit.gen.GBTMDimensionDirection DEFAULT_DIRECTION_FIELD = com.ixbetor.serialize.bsedit.gen.GBTMDimensionDirection.MINIMUM;

    private com.ixbetor.serialize.bsedit.gen.GBTMDimensionDirection direction_ = DEFAULT_DIRECTION_FIELD;

    public com.ixbetor.serialize.bsedit.gen.GBTMDimensionDirection getDirection()
    {
        return direction_;
    }

    /**
     * Null is rejected so that direction_ stays non-null for the writer's ordinal() or name()
     * call; the cast requires the runtime class to be BTUiSketchAddDimensionCall.
     */
    public com.ixbetor.serialize.ui.sketch.BTUiSketchAddDimensionCall setDirection(com.ixbetor.serialize.bsedit.gen.GBTMDimensionDirection value)
    {
        if (value == null) {
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        direction_ = value;
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchAddDimensionCall) this;
    }

    /**
     * The reader puts this 0 back whenever labelX is missing from the stream, so an omitted label
     * reads back as 0.
     */
    private static double DEFAULT_LABELX_FIELD = 0;

    private double labelX_ = DEFAULT_LABELX_FIELD;

    public double getLabelX()
    {
        return labelX_;
    }

    /**
     * No range or NaN check is made; whatever double is stored here is written by writeDouble
     * exactly as given.
     */
    public com.ixbetor.serialize.ui.sketch.BTUiSketchAddDimensionCall setLabelX(double value)
    {
        labelX_ = value;
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchAddDimensionCall) this;
    }

    private static double DEFAULT_LABELY_FIELD = 0;

    private double labelY_ = DEFAULT_LABELY_FIELD;

    public double getLabelY()
    {
        return labelY_;
    }

    public com.ixbetor.serialize.ui.sketch.BTUiSketchAddDimensionCall setLabelY(double value)
    {
        labelY_ = value;
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchAddDimensionCall) this;
    }

    /**
     * No method here reads this flag to decide whether location1X_ and location1Y_ are stored,
     * written or compared; each of the three fields is handled on its own.
     */
    private static boolean DEFAULT_HASLOCATION1_FIELD = false;

    private boolean hasLocation1_ = DEFAULT_HASLOCATION1_FIELD;

    public boolean getHasLocation1()
    {
        return hasLocation1_;
    }

    public com.ixbetor.serialize.ui.sketch.BTUiSketchAddDimensionCall setHasLocation1(boolean value)
    {
        hasLocation1_ = value;
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchAddDimensionCall) this;
    }

    /**
     * The coordinates of the first location default to 0 and, like the label, accept any double
     * without checks.
     */
    private static double DEFAULT_LOCATION1X_FIELD = 0;

    private double location1X_ = DEFAULT_LOCATION1X_FIELD;

    public double getLocation1X()
    {
        return location1X_;
    }

    public com.ixbetor.serialize.ui.sketch.BTUiSketchAddDimensionCall setLocation1X(double value)
    {
        location1X_ = value;
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchAddDimensionCall) this;
    }

    private static double DEFAULT_LOCATION1Y_FIELD = 0;

    private double location1Y_ = DEFAULT_LOCATION1Y_FIELD;

    public double getLocation1Y()
    {
        return location1Y_;
    }

    public com.ixbetor.serialize.ui.sketch.BTUiSketchAddDimensionCall setLocation1Y(double value)
    {
        location1Y_ = value;
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchAddDimensionCall) this;
    }

    /**
     * As with the first location, this flag and its two coordinates are serialized, copied and
     * compared separately from one another.
     */
    private static boolean DEFAULT_HASLOCATION2_FIELD = false;

    private boolean hasLocation2_ = DEFAULT_HASLOCATION2_FIELD;

    public boolean getHasLocation2()
    {
        return hasLocation2_;
    }

    public com.ixbetor.serialize.ui.sketch.BTUiSketchAddDimensionCall setHasLocation2(boolean value)
    {
        hasLocation2_ = value;
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchAddDimensionCall) this;
    }

    private static double DEFAULT_LOCATION2X_FIELD = 0;

    private double location2X_ = DEFAULT_LOCATION2X_FIELD;

    public double getLocation2X()
    {
        return location2X_;
    }

    public com.ixbetor.serialize.ui.sketch.BTUiSketchAddDimensionCall setLocation2X(double value)
    {
        location2X_ = value;
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchAddDimensionCall) this;
    }

    private static double DEFAULT_LOCATION2Y_FIELD = 0;

    private double location2Y_ = DEFAULT_LOCATION2Y_FIELD;

    public double getLocation2Y()
    {
        return location2Y_;
    }

    public com.ixbetor.serialize.ui.sketch.BTUiSketchAddDimensionCall setLocation2Y(double value)
    {
        location2Y_ = value;
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchAddDimensionCall) this;
    }

    /**
     * The default radius display is NONE. UNKNOWN is a separate constant: it is passed to readEnum
     * and is written as -1 in binary mode.
     */
    private static com.ixbetor.serialize.bsedit.gen.GBTRadiusDisplay DEFAULT_RADIUSDISPLAY_FIELD = com.ixbetor.serialize.bsedit.gen.GBTRadiusDisplay.NONE;

    private com.ixbetor.serialize.bsedit.gen.GBTRadiusDisplay radiusDisplay_ = DEFAULT_RADIUSDISPLAY_FIELD;

    public com.ixbetor.serialize.bsedit.gen.GBTRadiusDisplay getRadiusDisplay()
    {
        return radiusDisplay_;
    }

    /**
     * This setter follows the same null rule as setDirection, which keeps radiusDisplay_ non-null
     * for the writer.
     */
    public com.ixbetor.serialize.ui.sketch.BTUiSketchAddDimensionCall setRadiusDisplay(com.ixbetor.serialize.bsedit.gen.GBTRadiusDisplay value)
    {
        if (value == null) {
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        radiusDisplay_ = value;
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchAddDimensionCall) this;
    }

    private static boolean DEFAULT_SETDRIVENDIMENSIONIFOVERCONSTRAINED_FIELD = false;

    private boolean setDrivenDimensionIfOverConstrained_ = DEFAULT_SETDRIVENDIMENSIONIFOVERCONSTRAINED_FIELD;

    public boolean getSetDrivenDimensionIfOverConstrained()
    {
        return setDrivenDimensionIfOverConstrained_;
    }

    /**
     * Here the flag is only stored, copied, written and compared; nothing in this class acts on
     * its value.
     */
    public com.ixbetor.serialize.ui.sketch.BTUiSketchAddDimensionCall setSetDrivenDimensionIfOverConstrained(boolean value)
    {
        setDrivenDimensionIfOverConstrained_ = value;
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchAddDimensionCall) this;
    }

    private static boolean DEFAULT_USEUSERSPECIFIEDQUADRANT_FIELD = false;

    private boolean useUserSpecifiedQuadrant_ = DEFAULT_USEUSERSPECIFIEDQUADRANT_FIELD;

    public boolean getUseUserSpecifiedQuadrant()
    {
        return useUserSpecifiedQuadrant_;
    }

    public com.ixbetor.serialize.ui.sketch.BTUiSketchAddDimensionCall setUseUserSpecifiedQuadrant(boolean value)
    {
        useUserSpecifiedQuadrant_ = value;
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchAddDimensionCall) this;
    }

    /**
     * The writer compares dimensionId_ against this default with equals, so outside export mode
     * only an id that differs from it is written.
     */
    private static String DEFAULT_DIMENSIONID_FIELD = "";

    private String dimensionId_ = DEFAULT_DIMENSIONID_FIELD;

    public String getDimensionId()
    {
        return dimensionId_;
    }

    /**
     * Null is rejected so that neither the dimensionId_.equals call in deepEquals nor the writer's
     * comparison receives a null from this setter.
     */
    public com.ixbetor.serialize.ui.sketch.BTUiSketchAddDimensionCall setDimensionId(String value)
    {
        if (value == null) {
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        dimensionId_ = value;
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchAddDimensionCall) this;
    }

    /**
     * This override and the ones below, down to setMessageId, only call the base setter and narrow
     * the return type. A chain begun on a dimension call therefore keeps access to the dimension
     * setters, and any checks happen in the base.
     */
    public com.ixbetor.serialize.ui.sketch.BTUiSketchAddDimensionCall setConstraintType(com.ixbetor.serialize.bsedit.gen.GBTConstraintType value) {
        super.setConstraintType(value);
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchAddDimensionCall)this;
    }

    public com.ixbetor.serialize.ui.sketch.BTUiSketchAddDimensionCall setEntityQueries(com.ixbetor.serialize.belscript.value.BTBSTransientQuery[] value) {
        super.setEntityQueries(value);
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchAddDimensionCall)this;
    }

    @Deprecated
    public com.ixbetor.serialize.ui.sketch.BTUiSketchAddDimensionCall setNewPointSubfeatures(java.util.List<com.ixbetor.serialize.diff.BTTreeEdit> value) {
        super.setNewPointSubfeatures(value);
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchAddDimensionCall)this;
    }

    @Deprecated
    public com.ixbetor.serialize.ui.sketch.BTUiSketchAddDimensionCall setNewPointSubfeatureIds(java.util.List<String> value) {
        super.setNewPointSubfeatureIds(value);
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchAddDimensionCall)this;
    }

    public com.ixbetor.serialize.ui.sketch.BTUiSketchAddDimensionCall setLocalEntityIds(java.util.List<String> value) {
        super.setLocalEntityIds(value);
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchAddDimensionCall)this;
    }

    public com.ixbetor.serialize.ui.sketch.BTUiSketchAddDimensionCall setSubFeatureEntities(java.util.List<com.ixbetor.serialize.ui.sketch.BTUiSubFeatureEntity> value) {
        super.setSubFeatureEntities(value);
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchAddDimensionCall)this;
    }

    public com.ixbetor.serialize.ui.sketch.BTUiSketchAddDimensionCall setInContextEntities(java.util.List<com.ixbetor.serialize.assembly.BTIndividualInContextAssemblyEntity> value) {
        super.setInContextEntities(value);
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchAddDimensionCall)this;
    }

    public com.ixbetor.serialize.ui.sketch.BTUiSketchAddDimensionCall setEditDescription(String value) {
        super.setEditDescription(value);
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchAddDimensionCall)this;
    }

    public com.ixbetor.serialize.ui.sketch.BTUiSketchAddDimensionCall setElementId(String value) {
        super.setElementId(value);
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchAddDimensionCall)this;
    }

    public com.ixbetor.serialize.ui.sketch.BTUiSketchAddDimensionCall setMessageId(String value) {
        super.setMessageId(value);
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchAddDimensionCall)this;
    }

    /**
     * The copy is built inside the mode opened by BTConstructionMode.setSerializing().
     * Try-with-resources closes that mode when the method returns or throws, so the mode never
     * outlives the copy.
     */
    public com.ixbetor.serialize.ui.sketch.BTUiSketchAddDimensionCall clone() {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            BTUiSketchAddDimensionCall result = new BTUiSketchAddDimensionCall();
            // copyData fills every level of the new object: the base levels through
            // super.copyData, then this class's thirteen fields.
            result.copyData(this);
            return result;
        }
    }

    public void copyData(BTSerializableMessage message)
    {
        // Base state is copied first. The cast after it throws ClassCastException when message is
        // not a GBTUiSketchAddDimensionCall, and by then the base fields have already been
        // overwritten.
        super.copyData(message);
        GBTUiSketchAddDimensionCall other = (GBTUiSketchAddDimensionCall)(message);
        // Plain assignment shares the String and enum references, which is enough because both
        // types are immutable; the other fields are primitives.
        direction_ = other.direction_;
        labelX_ = other.labelX_;
        labelY_ = other.labelY_;
        hasLocation1_ = other.hasLocation1_;
        location1X_ = other.location1X_;
        location1Y_ = other.location1Y_;
        hasLocation2_ = other.hasLocation2_;
        location2X_ = other.location2X_;
        location2Y_ = other.location2Y_;
        radiusDisplay_ = other.radiusDisplay_;
        setDrivenDimensionIfOverConstrained_ = other.setDrivenDimensionIfOverConstrained_;
        useUserSpecifiedQuadrant_ = other.useUserSpecifiedQuadrant_;
        dimensionId_ = other.dimensionId_;

    }

    public void readData(BTInputStream in) throws IOException
    {
        // This class's own block always comes first in the stream, matching
        // writeDataNonpolymorphic, which writes it before handing off to the base writer.
        readDataNonpolymorphic(in, this);
        // With flexible base classes, each ancestor block is tagged with a class id. Blocks may
        // come in any order, be missing, or carry ids this method does not list.
        if (in.supportsFlexibleBaseClasses()) {
            boolean readUiClientEditElementMessage = false;
            boolean readUiSketchAddConstraintCall = false;
            boolean readUiSketchMessage = false;
            boolean readUiSketchModificationMessage = false;
            boolean readUiElementMessage = false;
            while (true)
            {
                // enterClass returns 0 once no more ancestor blocks remain, which ends the loop;
                // any other value names the next block.
                int readClassId = in.enterClass();
                if (readClassId == 0) {
                    break;
                }
                switch (readClassId)
                {
                // Each known id hands the stream to that ancestor's reader and records that its
                // block was seen. For example, a stream holding only 578 and 12 sets two flags and
                // leaves three ancestors to be defaulted below.
                case 297:
                    com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
                    readUiClientEditElementMessage = true;
                    break;
                case 578:
                    GBTUiSketchAddConstraintCall.readDataNonpolymorphic(in, this);
                    readUiSketchAddConstraintCall = true;
                    break;
                case 12:
                    com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, this);
                    readUiElementMessage = true;
                    break;
                case 603:
                    com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.readDataNonpolymorphic(in, this);
                    readUiSketchMessage = true;
                    break;
                case 604:
                    com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchModificationMessage.readDataNonpolymorphic(in, this);
                    readUiSketchModificationMessage = true;
                    break;
                default:
                    // Skip over any unrecognized base classes.
                    in.exitClass();
                    break;
                } 
            }
            // Ancestors whose block never appeared get their defaults, so values left on a reused
            // object do not survive. In the 578-and-12 example, the blocks for 604, 603 and 297
            // are initialized here.
            if (!readUiSketchAddConstraintCall) {
                GBTUiSketchAddConstraintCall.initNonpolymorphic(this);
            }
            if (!readUiSketchModificationMessage) {
                com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchModificationMessage.initNonpolymorphic(this);
            }
            if (!readUiSketchMessage) {
                com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.initNonpolymorphic(this);
            }
            if (!readUiClientEditElementMessage) {
                com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }
            if (!readUiElementMessage) {
                com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(this);
            }
        } else {
            // No class ids are read on this path, so the ancestor blocks must appear in exactly
            // this order, from the nearest base outward. Reordering these calls would hand each
            // block to the wrong reader.
            GBTUiSketchAddConstraintCall.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchModificationMessage.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiSketchAddDimensionCall result) throws IOException
    {
        // Every field follows the same pattern. enterField takes the name, the ordinal and a type
        // code (3 for the enums, 5 for doubles, 0 for booleans, 7 for the string) and reports
        // whether the field is present. If it is, the value is read and the field is closed;
        // otherwise the default is assigned, so every field is overwritten.
        if (in.enterField(DIRECTION, 0, (byte)3)) {
            // The constant list and GBTMDimensionDirection.UNKNOWN are handed to readEnum; in
            // binary mode the writer emits -1 for that same constant.
            result.direction_ = in.readEnum(com.ixbetor.serialize.bsedit.gen.GBTMDimensionDirection.values(), com.ixbetor.serialize.bsedit.gen.GBTMDimensionDirection.UNKNOWN, false);
            in.exitField();
        } else {
            result.direction_ = DEFAULT_DIRECTION_FIELD;
        }
        if (in.enterField(LABELX, 1, (byte)5)) {
            result.labelX_ = in.readDouble();
            in.exitField();
        } else {
            result.labelX_ = DEFAULT_LABELX_FIELD;
        }
        if (in.enterField(LABELY, 2, (byte)5)) {
            result.labelY_ = in.readDouble();
            in.exitField();
        } else {
            result.labelY_ = DEFAULT_LABELY_FIELD;
        }
        if (in.enterField(HASLOCATION1, 3, (byte)0)) {
            result.hasLocation1_ = in.readBoolean();
            in.exitField();
        } else {
            result.hasLocation1_ = DEFAULT_HASLOCATION1_FIELD;
        }
        if (in.enterField(LOCATION1X, 4, (byte)5)) {
            result.location1X_ = in.readDouble();
            in.exitField();
        } else {
            result.location1X_ = DEFAULT_LOCATION1X_FIELD;
        }
        if (in.enterField(LOCATION1Y, 5, (byte)5)) {
            result.location1Y_ = in.readDouble();
            in.exitField();
        } else {
            result.location1Y_ = DEFAULT_LOCATION1Y_FIELD;
        }
        if (in.enterField(HASLOCATION2, 6, (byte)0)) {
            result.hasLocation2_ = in.readBoolean();
            in.exitField();
        } else {
            result.hasLocation2_ = DEFAULT_HASLOCATION2_FIELD;
        }
        if (in.enterField(LOCATION2X, 7, (byte)5)) {
            result.location2X_ = in.readDouble();
            in.exitField();
        } else {
            result.location2X_ = DEFAULT_LOCATION2X_FIELD;
        }
        if (in.enterField(LOCATION2Y, 8, (byte)5)) {
            result.location2Y_ = in.readDouble();
            in.exitField();
        } else {
            result.location2Y_ = DEFAULT_LOCATION2Y_FIELD;
        }
        if (in.enterField(RADIUSDISPLAY, 9, (byte)3)) {
            result.radiusDisplay_ = in.readEnum(com.ixbetor.serialize.bsedit.gen.GBTRadiusDisplay.values(), com.ixbetor.serialize.bsedit.gen.GBTRadiusDisplay.UNKNOWN, false);
            in.exitField();
        } else {
            result.radiusDisplay_ = DEFAULT_RADIUSDISPLAY_FIELD;
        }
        if (in.enterField(SETDRIVENDIMENSIONIFOVERCONSTRAINED, 10, (byte)0)) {
            result.setDrivenDimensionIfOverConstrained_ = in.readBoolean();
            in.exitField();
        } else {
            result.setDrivenDimensionIfOverConstrained_ = DEFAULT_SETDRIVENDIMENSIONIFOVERCONSTRAINED_FIELD;
        }
        if (in.enterField(USEUSERSPECIFIEDQUADRANT, 11, (byte)0)) {
            result.useUserSpecifiedQuadrant_ = in.readBoolean();
            in.exitField();
        } else {
            result.useUserSpecifiedQuadrant_ = DEFAULT_USEUSERSPECIFIEDQUADRANT_FIELD;
        }
        if (in.enterField(DIMENSIONID, 12, (byte)7)) {
            result.dimensionId_ = in.readString();
            in.exitField();
        } else {
            result.dimensionId_ = DEFAULT_DIMENSIONID_FIELD;
        }
        // This closes this class's block; readData then goes on to the ancestor blocks.
        in.exitClass();
    }

    /**
    * This function initializes all the fields of an object to their default
    * values.
    */
    protected static void initNonpolymorphic(GBTUiSketchAddDimensionCall result)
    {
        // These are the same defaults the reader assigns to missing fields, so a block that is
        // absent and a block whose fields are all absent leave identical state.
        result.direction_ = DEFAULT_DIRECTION_FIELD;
        result.labelX_ = DEFAULT_LABELX_FIELD;
        result.labelY_ = DEFAULT_LABELY_FIELD;
        result.hasLocation1_ = DEFAULT_HASLOCATION1_FIELD;
        result.location1X_ = DEFAULT_LOCATION1X_FIELD;
        result.location1Y_ = DEFAULT_LOCATION1Y_FIELD;
        result.hasLocation2_ = DEFAULT_HASLOCATION2_FIELD;
        result.location2X_ = DEFAULT_LOCATION2X_FIELD;
        result.location2Y_ = DEFAULT_LOCATION2Y_FIELD;
        result.radiusDisplay_ = DEFAULT_RADIUSDISPLAY_FIELD;
        result.setDrivenDimensionIfOverConstrained_ = DEFAULT_SETDRIVENDIMENSIONIFOVERCONSTRAINED_FIELD;
        result.useUserSpecifiedQuadrant_ = DEFAULT_USEUSERSPECIFIEDQUADRANT_FIELD;
        result.dimensionId_ = DEFAULT_DIMENSIONID_FIELD;
    }

    public void writeData(BTOutputStream out) throws IOException
    {
        // The top-level write is not dataOnly: no class id is opened for this level, and the final
        // exitClass in writeDataNonpolymorphic runs.
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiSketchAddDimensionCall message, boolean dataOnly) throws IOException {
        // dataOnly is true when this method is reached as a base-class writer. The block is then
        // tagged with 579 and closed by the exitClass after the fields, with no extra exit at the
        // end.
        if (dataOnly)
        {
            out.enterClass(579);
        }
        // Enums are written whenever they are non-null, even when they equal their default, unlike
        // the other fields. In binary mode the ordinal is written, or -1 for UNKNOWN; in export
        // mode the constant's name() is written.
        if ((message.direction_ != null) || out.isExportMode()) {
            out.enterField(DIRECTION, 0, (byte)3);
            if (!out.isExportMode()) {
                out.writeInt32((message.direction_ == com.ixbetor.serialize.bsedit.gen.GBTMDimensionDirection.UNKNOWN) ? -1 : message.direction_.ordinal());
            } else {
                out.writeString((message.direction_ == com.ixbetor.serialize.bsedit.gen.GBTMDimensionDirection.UNKNOWN) ? com.ixbetor.serialize.bsedit.gen.GBTMDimensionDirection.UNKNOWN.name() : message.direction_.name());
            }
            out.exitField();
        }
        // Doubles are left out when DOUBLE_PLUS_ZERO.equals reports a match. Export mode writes
        // every field regardless, so exported output lists all thirteen.
        if (!DOUBLE_PLUS_ZERO.equals(message.labelX_) || out.isExportMode()) {
            out.enterField(LABELX, 1, (byte)5);
            out.writeDouble(message.labelX_);
            out.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(message.labelY_) || out.isExportMode()) {
            out.enterField(LABELY, 2, (byte)5);
            out.writeDouble(message.labelY_);
            out.exitField();
        }
        // Booleans are written only when they differ from their default of false, or in export
        // mode; the reader restores false for any that were left out.
        if ((message.hasLocation1_ != DEFAULT_HASLOCATION1_FIELD) || out.isExportMode()) {
            out.enterField(HASLOCATION1, 3, (byte)0);
            out.writeBoolean(message.hasLocation1_);
            out.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(message.location1X_) || out.isExportMode()) {
            out.enterField(LOCATION1X, 4, (byte)5);
            out.writeDouble(message.location1X_);
            out.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(message.location1Y_) || out.isExportMode()) {
            out.enterField(LOCATION1Y, 5, (byte)5);
            out.writeDouble(message.location1Y_);
            out.exitField();
        }
        if ((message.hasLocation2_ != DEFAULT_HASLOCATION2_FIELD) || out.isExportMode()) {
            out.enterField(HASLOCATION2, 6, (byte)0);
            out.writeBoolean(message.hasLocation2_);
            out.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(message.location2X_) || out.isExportMode()) {
            out.enterField(LOCATION2X, 7, (byte)5);
            out.writeDouble(message.location2X_);
            out.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(message.location2Y_) || out.isExportMode()) {
            out.enterField(LOCATION2Y, 8, (byte)5);
            out.writeDouble(message.location2Y_);
            out.exitField();
        }
        if ((message.radiusDisplay_ != null) || out.isExportMode()) {
            out.enterField(RADIUSDISPLAY, 9, (byte)3);
            if (!out.isExportMode()) {
                out.writeInt32((message.radiusDisplay_ == com.ixbetor.serialize.bsedit.gen.GBTRadiusDisplay.UNKNOWN) ? -1 : message.radiusDisplay_.ordinal());
            } else {
                out.writeString((message.radiusDisplay_ == com.ixbetor.serialize.bsedit.gen.GBTRadiusDisplay.UNKNOWN) ? com.ixbetor.serialize.bsedit.gen.GBTRadiusDisplay.UNKNOWN.name() : message.radiusDisplay_.name());
            }
            out.exitField();
        }
        if ((message.setDrivenDimensionIfOverConstrained_ != DEFAULT_SETDRIVENDIMENSIONIFOVERCONSTRAINED_FIELD) || out.isExportMode()) {
            out.enterField(SETDRIVENDIMENSIONIFOVERCONSTRAINED, 10, (byte)0);
            out.writeBoolean(message.setDrivenDimensionIfOverConstrained_);
            out.exitField();
        }
        if ((message.useUserSpecifiedQuadrant_ != DEFAULT_USEUSERSPECIFIEDQUADRANT_FIELD) || out.isExportMode()) {
            out.enterField(USEUSERSPECIFIEDQUADRANT, 11, (byte)0);
            out.writeBoolean(message.useUserSpecifiedQuadrant_);
            out.exitField();
        }
        // The id is compared with equals rather than by reference, so an equal but distinct string
        // is also left out.
        if ((!DEFAULT_DIMENSIONID_FIELD.equals(message.dimensionId_)) || out.isExportMode()) {
            out.enterField(DIMENSIONID, 12, (byte)7);
            out.writeString(message.dimensionId_);
            out.exitField();
        }
        // This closes this class's block before the base writer opens its own, giving the sequence
        // readData expects: own fields first, then ancestors.
        out.exitClass();
        // The base writer is called with dataOnly true, as this method is when a subclass calls
        // it. Its block is therefore tagged with a class id, just as this method tags its own
        // block with 579.
        GBTUiSketchAddConstraintCall.writeDataNonpolymorphic(out, message, true);
        // Only the top-level call, where dataOnly is false, closes the enclosing object.
        if (!dataOnly)
        {
            out.exitClass();
        }
    }

    public boolean deepEquals(BTSerializableMessage message)
    {
        // Identity returns true at once. Otherwise base state is compared before the cast, so a
        // differing base returns false without casting.
        if (this == message) {
            return true;
        }
        if (!super.deepEquals(message))
        {
            return false;
        }
        GBTUiSketchAddDimensionCall other = (GBTUiSketchAddDimensionCall)(message);
        // Enums are compared by identity and doubles by primitive !=, under which 0.0 and -0.0
        // count as equal.
        if (this.direction_ != other.direction_)
        {
            return false;
        }
        if (this.labelX_ != other.labelX_)
        {
            return false;
        }
        if (this.labelY_ != other.labelY_)
        {
            return false;
        }
        if (this.hasLocation1_ != other.hasLocation1_)
        {
            return false;
        }
        if (this.location1X_ != other.location1X_)
        {
            return false;
        }
        if (this.location1Y_ != other.location1Y_)
        {
            return false;
        }
        if (this.hasLocation2_ != other.hasLocation2_)
        {
            return false;
        }
        if (this.location2X_ != other.location2X_)
        {
            return false;
        }
        if (this.location2Y_ != other.location2Y_)
        {
            return false;
        }
        if (this.radiusDisplay_ != other.radiusDisplay_)
        {
            return false;
        }
        if (this.setDrivenDimensionIfOverConstrained_ != other.setDrivenDimensionIfOverConstrained_)
        {
            return false;
        }
        if (this.useUserSpecifiedQuadrant_ != other.useUserSpecifiedQuadrant_)
        {
            return false;
        }
        // Only the string needs equals, so its content rather than its reference decides the
        // result.
        if (!this.dimensionId_.equals(other.dimensionId_))
        {
            return false;
        }
        return true;
    }

}
