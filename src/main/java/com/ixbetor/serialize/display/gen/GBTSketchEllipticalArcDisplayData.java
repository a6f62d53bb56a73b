package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Display data for a 2D elliptical arc.
 */
public abstract class GBTSketchEllipticalArcDisplayData extends com.ixbetor.serialize.display.BTSketchEntityDisplayData {
    
    /**
     * These names are written into the stream as field names, so renaming one changes the wire
     * format.
     */
    public static final String RADIUS = "radius";
    public static final String MINORRADIUS = "minorRadius";
    public static final String STARTPARAM = "startParam";
    public static final String ENDPARAM = "endParam";
    public static final String OFFSET = "offset";
    
    /**
     * Consecutive ids whose last offsets 0 to 4 match the field ids in readDataNonpolymorphic and
     * writeDataNonpolymorphic: 3653632 + 2 = 3653634 is startParam, id 2.
     */
    public static final int FIELD_INDEX_RADIUS = 3653632;
    public static final int FIELD_INDEX_MINORRADIUS = 3653633;
    public static final int FIELD_INDEX_STARTPARAM = 3653634;
    public static final int FIELD_INDEX_ENDPARAM = 3653635;
    public static final int FIELD_INDEX_OFFSET = 3653636;
    
    // Major radius
    private double radius_ = 0.0;
    /**
     * @return Major radius
     */
    public double getRadius() { return radius_; }
    
    /**
     * Major radius
     * @param radius
     * @return this object to allow chaining setters
     */
    public com.ixbetor.serialize.display.BTSketchEllipticalArcDisplayData setRadius(double radius)
    {
        radius_ = radius;
        // The cast throws ClassCastException unless this is a BTSketchEllipticalArcDisplayData,
        // and it lets setter chains keep the concrete type.
        return (com.ixbetor.serialize.display.BTSketchEllipticalArcDisplayData)this;
    }
    
    // Minor radius
    private double minorRadius_ = 0.0;
    /**
     * @return Minor radius
     */
    public double getMinorRadius() { return minorRadius_; }
    
    /**
     * Minor radius
     * @param minorRadius
     * @return this object to allow chaining setters
     */
    public com.ixbetor.serialize.display.BTSketchEllipticalArcDisplayData setMinorRadius(double minorRadius)
    {
        minorRadius_ = minorRadius;
        return (com.ixbetor.serialize.display.BTSketchEllipticalArcDisplayData)this;
    }
    
    // Starting parameter
    private double startParam_ = 0.0;
    /**
     * @return Starting parameter
     */
    public double getStartParam() { return startParam_; }
    
    /**
     * Starting parameter
     * @param startParam
     * @return this object to allow chaining setters
     */
    public com.ixbetor.serialize.display.BTSketchEllipticalArcDisplayData setStartParam(double startParam)
    {
        startParam_ = startParam;
        return (com.ixbetor.serialize.display.BTSketchEllipticalArcDisplayData)this;
    }
    
    // Ending parameter
    private double endParam_ = 0.0;
    /**
     * @return Ending parameter
     */
    public double getEndParam() { return endParam_; }
    
    /**
     * Ending parameter
     * @param endParam
     * @return this object to allow chaining setters
     */
    public com.ixbetor.serialize.display.BTSketchEllipticalArcDisplayData setEndParam(double endParam)
    {
        endParam_ = endParam;
        return (com.ixbetor.serialize.display.BTSketchEllipticalArcDisplayData)this;
    }
    
    // Offset
    private double offset_ = 0.0;
    /**
     * @return Offset
     */
    public double getOffset() { return offset_; }
    
    /**
     * Offset
     * @param offset
     * @return this object to allow chaining setters
     */
    public com.ixbetor.serialize.display.BTSketchEllipticalArcDisplayData setOffset(double offset)
    {
        offset_ = offset;
        return (com.ixbetor.serialize.display.BTSketchEllipticalArcDisplayData)this;
    }
    
    /**
     * Points for the entity
     * @param points
     * @return this object to allow chaining setters
     */
    @Override
    public com.ixbetor.serialize.display.BTSketchEllipticalArcDisplayData setPoints(double    [] points)
    {
        // Overridden only to narrow the return type for chaining; storage is the base class's.
        super.setPoints(points);
        return (com.ixbetor.serialize.display.BTSketchEllipticalArcDisplayData)this;
    }
    
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> map = new HashMap<>();
        // Base class entries go in first, so a key here with the same name replaces the base
        // mapping.
        map.putAll(com.ixbetor.serialize.display.BTSketchEntityDisplayData.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put("minorRadius", "minorRadius");
        map.put("startParam", "startParam");
        map.put("offset", "offset");
        map.put("radius", "radius");
        map.put("endParam", "endParam");
        // The map is read-only; a later put throws UnsupportedOperationException.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }
    
    @Override
    public com.ixbetor.serialize.display.BTSketchEllipticalArcDisplayData clone()
    {
        // Built in serializing mode; try-with-resources ends that mode even when copyData throws.
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
            com.ixbetor.serialize.display.BTSketchEllipticalArcDisplayData clonedMessage =
                new com.ixbetor.serialize.display.BTSketchEllipticalArcDisplayData();
            clonedMessage.copyData(this);
            return clonedMessage;
        }
    }
    
    @Override
    public void copyData(BTSerializableMessage otherMessage)
    {
        // Base fields are copied first. The cast after it throws ClassCastException if
        // otherMessage is not this type.
        super.copyData(otherMessage);
        com.ixbetor.serialize.display.gen.GBTSketchEllipticalArcDisplayData other = (com.ixbetor.serialize.display.gen.GBTSketchEllipticalArcDisplayData)otherMessage;
        radius_ = other.radius_;
        minorRadius_ = other.minorRadius_;
        startParam_ = other.startParam_;
        endParam_ = other.endParam_;
        offset_ = other.offset_;
    }
    
    @Override
    public void readData(BTInputStream in) throws IOException
    {
        // Own fields are read before any base class blocks, the same order writeDataNonpolymorphic
        // uses.
        readDataNonpolymorphic(in, this);
        // Not used if flexible base classes are disabled.
        if (in.supportsFlexibleBaseClasses()) {
            boolean sawBaseClass = false;
            int classVersion;
            while ((classVersion = in.enterClass()) != 0) {
                switch (classVersion) {
                    // Base class block version; a block with any other version is skipped, not
                    // read.
                    case 354:
                        com.ixbetor.serialize.display.gen.GBTSketchEntityDisplayData.readDataNonpolymorphic(in, this);
                        sawBaseClass = true;
                        break;
                default:
                    // Skip over any classes we don't understand.
                    in.exitClass();
                    break;
                }
            }
            // Initialize any base classes for which we didn't find any version.
            if (!sawBaseClass) {
                com.ixbetor.serialize.display.gen.GBTSketchEntityDisplayData.initNonpolymorphic(this);
            }
        }
        else {
            // Flexible base classes are disabled, so call the readDataNonpolymorphic
            // for each base class.
            com.ixbetor.serialize.display.gen.GBTSketchEntityDisplayData.readDataNonpolymorphic(in, this);
        }
    }
    
    /**
     * Reads the fields of the given object itself, but not any additional classes
     * that it extends in the schema.  This avoids unintentionally invoking
     * overridden methods in the object's subclass.
     */
    protected static void readDataNonpolymorphic(BTInputStream in,
            com.ixbetor.serialize.display.gen.GBTSketchEllipticalArcDisplayData msg) throws IOException
    {
        // Field ids 0 to 4 and type byte 5 must match writeDataNonpolymorphic exactly, or the
        // field reads as absent and becomes 0.0.
        if (in.enterField(RADIUS, 0, (byte) 5)) {
            msg.radius_ = in.readDouble();
            in.exitField();
        }
        else {
            msg.radius_ = 0.0;
        }
        if (in.enterField(MINORRADIUS, 1, (byte) 5)) {
            msg.minorRadius_ = in.readDouble();
            in.exitField();
        }
        else {
            msg.minorRadius_ = 0.0;
        }
        if (in.enterField(STARTPARAM, 2, (byte) 5)) {
            msg.startParam_ = in.readDouble();
            in.exitField();
        }
        else {
            msg.startParam_ = 0.0;
        }
        if (in.enterField(ENDPARAM, 3, (byte) 5)) {
            msg.endParam_ = in.readDouble();
            in.exitField();
        }
        else {
            msg.endParam_ = 0.0;
        }
        if (in.enterField(OFFSET, 4, (byte) 5)) {
            msg.offset_ = in.readDouble();
            in.exitField();
        }
        else {
            msg.offset_ = 0.0;
        }
        // Skip over any fields we don't understand.
        in.exitClass();
    }
    
    /**
     * Initializes the fields of the given object itself, but not any additional classes
     * that it extends in the schema.  This avoids unintentionally invoking
     * overridden methods in the object's subclass.
     */
    protected static void initNonpolymorphic(com.ixbetor.serialize.display.gen.GBTSketchEllipticalArcDisplayData msg)
    {
        // These defaults match the 0.0 that readDataNonpolymorphic uses for absent fields.
        msg.radius_ = 0.0;
        msg.minorRadius_ = 0.0;
        msg.startParam_ = 0.0;
        msg.endParam_ = 0.0;
        msg.offset_ = 0.0;
    }
    
    @Override
    public void writeData(BTOutputStream output) throws IOException
    {
        writeDataNonpolymorphic(output, this, false);
    }
    
    /**
     * Writes the fields of the given object itself, then those of the classes
     * that it extends in the schema.
     * @param output The output stream with which to write to.
     * @param msg The message to write to the stream.
     * @param writeBaseclass True if the message is being written as the base class
     * of another message.
     * @throws IOException
     */
    protected static void writeDataNonpolymorphic(BTOutputStream output, com.ixbetor.serialize.display.gen.GBTSketchEllipticalArcDisplayData msg, boolean writeBaseclass) throws IOException
    {
        // When written as the base of another message, this class opens its own class block; at
        // top level the caller's block is used and an extra exitClass closes it at the end.
        if (writeBaseclass) {
            output.enterClass(892);
        }
        // A value equal to DOUBLE_PLUS_ZERO is left out of the stream unless in export mode;
        // readDataNonpolymorphic puts 0.0 back for any absent field, so the round trip keeps the
        // value.
        if (!DOUBLE_PLUS_ZERO.equals(msg.radius_) || output.isExportMode()){
            output.enterField(RADIUS, 0, (byte) 5);
            output.writeDouble(msg.radius_);
            output.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(msg.minorRadius_) || output.isExportMode()){
            output.enterField(MINORRADIUS, 1, (byte) 5);
            output.writeDouble(msg.minorRadius_);
            output.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(msg.startParam_) || output.isExportMode()){
            output.enterField(STARTPARAM, 2, (byte) 5);
            output.writeDouble(msg.startParam_);
            output.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(msg.endParam_) || output.isExportMode()){
            output.enterField(ENDPARAM, 3, (byte) 5);
            output.writeDouble(msg.endParam_);
            output.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(msg.offset_) || output.isExportMode()){
            output.enterField(OFFSET, 4, (byte) 5);
            output.writeDouble(msg.offset_);
            output.exitField();
        }
        output.exitClass();
        // Own fields come first, then the base class's fields as a nested block, which readData
        // expects: it reads its own fields before looping over base class blocks.
        com.ixbetor.serialize.display.gen.GBTSketchEntityDisplayData.writeDataNonpolymorphic(output, msg, true);
        if (!writeBaseclass) {
            output.exitClass();
        }
    }
    
    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage)
    {
        // This shortcut returns true for the same object even when a field is NaN.
        if (this == otherMessage) {
            return true;
        }
        if (!super.deepEquals(otherMessage))
            return false;
        com.ixbetor.serialize.display.gen.GBTSketchEllipticalArcDisplayData other = (com.ixbetor.serialize.display.gen.GBTSketchEllipticalArcDisplayData) otherMessage;
        // Compared with !=, so 0.0 and -0.0 count as equal, and a NaN field makes two distinct
        // objects unequal.
        if (radius_ != other.radius_)
            return false;
        if (minorRadius_ != other.minorRadius_)
            return false;
        if (startParam_ != other.startParam_)
            return false;
        if (endParam_ != other.endParam_)
            return false;
        if (offset_ != other.offset_)
            return false;
        return true;
    }
    
}
