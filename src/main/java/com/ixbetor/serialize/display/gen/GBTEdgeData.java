/*
 * Holds three boolean edge flags on top of the entity data of its base class and moves them
 * through a tagged section format. writeData writes this class's section first, then the base
 * section through GBTEntityData with isSuperclass true, then at top level one more exitClass.
 * readData reads in the same order: its own section, then, if the stream allows flexible base
 * classes, tagged sections until tag 0, taking tag 14 as base data and skipping the rest. The
 * setters return this cast to BTEdgeData so that calls can be chained.
 */
package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.display.BTEdgeData;
import com.ixbetor.serialize.display.BTEntityData;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Fields: <br/ >
 *  isInternalEdge - 0<br/ >
 *  isLine - 1<br/ >
 *  isSpline - 2<br/ >
 **/
@SuppressWarnings({"all", "pmd", "checkstyle"})
public abstract class GBTEdgeData extends BTEntityData
{
    // Each flag defaults to false. A false flag is left out of the written data except in export
    // mode, and a flag missing from the input reads back as false.
    private boolean isInternalEdge_;
    private boolean isLine_;
    private boolean isSpline_;


    @Deprecated
    public boolean getIsInternalEdge()
    {
        return isInternalEdge_;
    }

    @Deprecated
    public BTEdgeData setIsInternalEdge(boolean value)
    {
        isInternalEdge_ = value;
        // The cast succeeds only when the runtime object is a BTEdgeData; every setter below
        // returns this in the same way.
        return (BTEdgeData) this;
    }

    @Deprecated
    public boolean getIsLine()
    {
        return isLine_;
    }

    @Deprecated
    public BTEdgeData setIsLine(boolean value)
    {
        isLine_ = value;
        return (BTEdgeData) this;
    }

    @Deprecated
    public boolean getIsSpline()
    {
        return isSpline_;
    }

    @Deprecated
    public BTEdgeData setIsSpline(boolean value)
    {
        isSpline_ = value;
        return (BTEdgeData) this;
    }
    // These overrides only narrow the return type of the base setters to BTEdgeData, so a chain
    // that starts from an edge keeps its edge type.
    @Override
    @Deprecated
    public BTEdgeData setType(GBTTesselationType value)
    {
        super.setType(value);
        return (BTEdgeData) this;
    }
    @Override
    @Deprecated
    public BTEdgeData setSketchData(boolean value)
    {
        super.setSketchData(value);
        return (BTEdgeData) this;
    }
    @Override
    @Deprecated
    public BTEdgeData setSketchEntityId(String value)
    {
        super.setSketchEntityId(value);
        return (BTEdgeData) this;
    }
    @Override
    @Deprecated
    public BTEdgeData setSolveStatus(int value)
    {
        super.setSolveStatus(value);
        return (BTEdgeData) this;
    }
    @Override
    @Deprecated
    public BTEdgeData setIsConstruction(boolean value)
    {
        super.setIsConstruction(value);
        return (BTEdgeData) this;
    }
    @Override
    @Deprecated
    public BTEdgeData setIsUserPoint(boolean value)
    {
        super.setIsUserPoint(value);
        return (BTEdgeData) this;
    }
    @Override
    @Deprecated
    public BTEdgeData setIsPlanarFace(boolean value)
    {
        super.setIsPlanarFace(value);
        return (BTEdgeData) this;
    }
    @Override
    @Deprecated
    public BTEdgeData setIsFromSheetBody(boolean value)
    {
        super.setIsFromSheetBody(value);
        return (BTEdgeData) this;
    }
    @Override
    @Deprecated
    public BTEdgeData setIsFromConstructionPlane(boolean value)
    {
        super.setIsFromConstructionPlane(value);
        return (BTEdgeData) this;
    }
    @Override
    @Deprecated
    public BTEdgeData setIsOrigin(boolean value)
    {
        super.setIsOrigin(value);
        return (BTEdgeData) this;
    }
    @Override
    @Deprecated
    public BTEdgeData setIsDefaultPlane(boolean value)
    {
        super.setIsDefaultPlane(value);
        return (BTEdgeData) this;
    }
    @Override
    @Deprecated
    public BTEdgeData setFeatureIds(List<String> value)
    {
        super.setFeatureIds(value);
        return (BTEdgeData) this;
    }
    @Override
    @Deprecated
    public BTEdgeData setPoints(float[] value)
    {
        super.setPoints(value);
        return (BTEdgeData) this;
    }
    @Override
    @Deprecated
    public BTEdgeData setNormals(float[] value)
    {
        super.setNormals(value);
        return (BTEdgeData) this;
    }
    @Override
    @Deprecated
    public BTEdgeData setIndices(int[] value)
    {
        super.setIndices(value);
        return (BTEdgeData) this;
    }
    @Override
    @Deprecated
    public BTEdgeData setIsFromWireBody(boolean value)
    {
        super.setIsFromWireBody(value);
        return (BTEdgeData) this;
    }

    @Override
    public BTEdgeData clone()
    {
        // The construction mode lasts only for this block, and try-with-resources closes it even
        // if copyData throws. The copy is always a plain BTEdgeData, even for a subclass instance;
        // Unknown15 overrides this to keep its own type.
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
            BTEdgeData copy = new BTEdgeData();
            copy.copyData(this);
            return copy;
        }
    }

    @Override
    public void copyData(BTSerializableMessage otherMessage)
    {
        // Base fields are copied first. The cast throws ClassCastException if otherMessage is not
        // a GBTEdgeData.
        super.copyData(otherMessage);
        GBTEdgeData otherTyped = (GBTEdgeData)otherMessage;
        isInternalEdge_ = otherTyped.isInternalEdge_;
        isLine_ = otherTyped.isLine_;
        isSpline_ = otherTyped.isSpline_;
    }

    @Override
    public void readData(BTInputStream input) throws IOException
    {
        // This section comes first because writeDataNonpolymorphic writes it before the base
        // section.
        readDataNonpolymorphic(input, this);
        if (input.supportsFlexibleBaseClasses()) {
            // Records whether a base section turned up, so base fields are never left holding
            // stale values.
            boolean readNonpolymorphicBaseClassData = false;
            for (;;) {
                // Tag 0 ends the list. It comes from the final exitClass in
                // writeDataNonpolymorphic at top level.
                final int tag = input.enterClass();
                if (tag == 0) {
                    break;
                }
                switch (tag) {
                    case 14:
                        GBTEntityData.readDataNonpolymorphic(input, this);
                        readNonpolymorphicBaseClassData = true;
                        break;
                    default:
                        // A section with an unrecognised tag is skipped by closing it unread.
                        input.exitClass();
                        break;
                }
            }
            if (!readNonpolymorphicBaseClassData) {
                // With no base section in the input, the base fields are reset to their defaults.
                GBTEntityData.initNonpolymorphic(this);
            }
        } else {
            // Without flexible base classes the base section follows directly, in fixed order and
            // without a tag.
            GBTEntityData.readDataNonpolymorphic(input, this);
        }
    }

    protected static void readDataNonpolymorphic(final BTInputStream input, final GBTEdgeData o) throws IOException
    {
        // enterField returns false when the field is absent, which the writer causes for any false
        // flag. For example, with only isLine true, just isLine is written, and reading gives
        // isInternalEdge false, isLine true and isSpline false.
        if (input.enterField("isInternalEdge", 0, (byte) 0)) {
            o.isInternalEdge_ = input.readBoolean();
            input.exitField();
        } else {
            o.isInternalEdge_ = false;
        }
        if (input.enterField("isLine", 1, (byte) 0)) {
            o.isLine_ = input.readBoolean();
            input.exitField();
        } else {
            o.isLine_ = false;
        }
        if (input.enterField("isSpline", 2, (byte) 0)) {
            o.isSpline_ = input.readBoolean();
            input.exitField();
        } else {
            o.isSpline_ = false;
        }
        // Closes this class's section, so the next read starts at the base-class tags or the base
        // section.
        input.exitClass();
    }

    // Resets the flags to the same values an absent field produces on reading.
    protected static void initNonpolymorphic(final GBTEdgeData o)
    {
        o.isInternalEdge_ = false;
        o.isLine_ = false;
        o.isSpline_ = false;
    }

    @Override
    public void writeData(BTOutputStream output) throws IOException
    {
        writeDataNonpolymorphic(output, this, false);
    }

    protected static void writeDataNonpolymorphic(final BTOutputStream output, final GBTEdgeData o, final boolean isSuperclass) throws IOException
    {
        if (isSuperclass) {
            // When this class is written as the base of another message, its section is opened
            // with tag 15.
            output.enterClass(15);
        }
        // Export mode writes every flag. Otherwise only true flags are written, and
        // readDataNonpolymorphic turns the missing ones back into false.
        if (o.isInternalEdge_ || output.isExportMode()) {
            output.enterField("isInternalEdge", 0, (byte) 0);
            output.writeBoolean(o.isInternalEdge_);
            output.exitField();
        }
        if (o.isLine_ || output.isExportMode()) {
            output.enterField("isLine", 1, (byte) 0);
            output.writeBoolean(o.isLine_);
            output.exitField();
        }
        if (o.isSpline_ || output.isExportMode()) {
            output.enterField("isSpline", 2, (byte) 0);
            output.writeBoolean(o.isSpline_);
            output.exitField();
        }
        // Order matters. Close this section, write the base section as a superclass, then at top
        // level close once more. That last close ends the base-class list that readData stops at.
        output.exitClass();
        GBTEntityData.writeDataNonpolymorphic(output, o, true);
        if (!isSuperclass) {
            output.exitClass();
        }
    }

    @Override
    public boolean deepEquals(final BTSerializableMessage otherMessage)
    {
        if (this == otherMessage) {
            return true;
        }
        // The base data must match before the three flags are compared one by one.
        if (!super.deepEquals(otherMessage)) {
            return false;
        }
        final GBTEdgeData other = (GBTEdgeData) otherMessage;
        if (this.isInternalEdge_ != other.isInternalEdge_) {
            return false;
        }
        if (this.isLine_ != other.isLine_) {
            return false;
        }
        if (this.isSpline_ != other.isSpline_) {
            return false;
        }
        return true;
    }

    /**
     * This represents a class that was explicitly denoted to be unknown in
     * the data file.
     **/
    public final static class Unknown15 extends BTEdgeData
    {
        @Override
        public Unknown15 clone()
        {
            // Unlike GBTEdgeData.clone, the copy keeps the Unknown15 type, so it still reports
            // itself as an unknown class.
            try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
                Unknown15 copy = new Unknown15();
                copy.copyData(this);
                return copy;
            }
        }

        @Override
        public boolean deepEquals(final BTSerializableMessage otherMessage)
        {
            // An unknown-class instance is equal only to itself, by identity, whatever its field
            // values.
            return this == otherMessage;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }

    /** Map from serialization field names to export field names. **/
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    // The map starts with every base-class entry, adds the three flags, and is then wrapped so it
    // cannot be changed. The name constants are declared further down, but as compile-time String
    // constants their values are inlined, so they are not null here.
    static
    {
        Map<String, String> fieldNamesToExportFieldNames = new HashMap<String, String>();
        fieldNamesToExportFieldNames.putAll(BTEntityData.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNamesToExportFieldNames.put("isInternalEdge", GBTEdgeData.ISINTERNALEDGE);
        fieldNamesToExportFieldNames.put("isLine", GBTEdgeData.ISLINE);
        fieldNamesToExportFieldNames.put("isSpline", GBTEdgeData.ISSPLINE);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNamesToExportFieldNames);
    }

    /** Default export field name for field "isInternalEdge". **/
    public static final String ISINTERNALEDGE = "isInternalEdge";
    /** Default export field name for field "isLine". **/
    public static final String ISLINE = "isLine";
    /** Default export field name for field "isSpline". **/
    public static final String ISSPLINE = "isSpline";
    /** Field index for field "isInternalEdge". **/
    public static final int FIELD_INDEX_ISINTERNALEDGE = 61440;
    /** Field index for field "isLine". **/
    public static final int FIELD_INDEX_ISLINE = 61441;
    /** Field index for field "isSpline". **/
    public static final int FIELD_INDEX_ISSPLINE = 61442;
}
