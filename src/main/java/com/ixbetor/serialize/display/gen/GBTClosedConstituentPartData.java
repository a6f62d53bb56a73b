/*
 * Holds a part's body type, mesh flag, sheet-metal flag and mesh state, and converts them to and
 * from the binary stream format. It has no serialized superclass, so writeDataNonpolymorphic
 * writes one class section. readData reads that section and then closes, unread, any further class
 * sections the stream carries. Setters return the object as BTClosedConstituentPartData for
 * chaining. The constructor, initNonpolymorphic and the absent-field branches of
 * readDataNonpolymorphic share one set of defaults.
 */
package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.bsedit.gen.GBTBodyType;
import com.ixbetor.serialize.display.BTClosedConstituentPartData;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Each setter and clone casts this to BTClosedConstituentPartData, so an instance of any other
 * subclass would throw ClassCastException from those calls.
 */
public abstract class GBTClosedConstituentPartData extends BTAbstractSerializableMessage
    {
    /**
     * These values are consecutive and follow the same order as the field numbers 0 to 3 used by
     * the stream code.
     */
    public static final int FIELD_INDEX_BODYTYPE = 11923456;
    public static final int FIELD_INDEX_ISMESH = 11923457;
    public static final int FIELD_INDEX_ISACTIVESHEETMETAL = 11923458;
    public static final int FIELD_INDEX_MESHSTATE = 11923459;

    public static final String BODYTYPE = "bodyType";
    public static final String ISMESH = "isMesh";
    public static final String ISACTIVESHEETMETAL = "isActiveSheetMetal";
    public static final String MESHSTATE = "meshState";

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
        {
        // Starts from the base export names and maps each of this class's four names to itself;
        // unmodifiableMap stops later changes.
        final Map<String, String> hashMap = new HashMap<String, String>();
        hashMap.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        hashMap.put(BODYTYPE, BODYTYPE);
        hashMap.put(ISACTIVESHEETMETAL, ISACTIVESHEETMETAL);
        hashMap.put(ISMESH, ISMESH);
        hashMap.put(MESHSTATE, MESHSTATE);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(hashMap);
        }

    private GBTBodyType bodyType_;

    public GBTBodyType getBodyType()
        {
        return bodyType_;
        }

    public BTClosedConstituentPartData setBodyType(final GBTBodyType bodyType)
        {
        // Null is refused, so bodyType_ always holds a constant; UNKNOWN is the constant to use
        // for an unrecognized type.
        if (bodyType == null)
            {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
            }

        bodyType_ = bodyType;
        return (BTClosedConstituentPartData) this;
        }

    private boolean isMesh_;

    /**
     * Although deprecated, this flag is still read, written, copied and compared like the other
     * fields.
     */
    @Deprecated
    public boolean getIsMesh()
        {
        return isMesh_;
        }

    @Deprecated
    public BTClosedConstituentPartData setIsMesh(final boolean isMesh)
        {

        isMesh_ = isMesh;
        return (BTClosedConstituentPartData) this;
        }

    private boolean isActiveSheetMetal_;

    public boolean getIsActiveSheetMetal()
        {
        return isActiveSheetMetal_;
        }

    public BTClosedConstituentPartData setIsActiveSheetMetal(final boolean isActiveSheetMetal)
        {

        isActiveSheetMetal_ = isActiveSheetMetal;
        return (BTClosedConstituentPartData) this;
        }

    private GBTMeshState meshState_;

    public GBTMeshState getMeshState()
        {
        return meshState_;
        }

    public BTClosedConstituentPartData setMeshState(final GBTMeshState meshState)
        {
        // Null is refused for the same reason as bodyType; the default is NO_MESH.
        if (meshState == null)
            {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
            }

        meshState_ = meshState;
        return (BTClosedConstituentPartData) this;
        }

    /**
     * These defaults are the values that writeDataNonpolymorphic omits outside export mode for the
     * two flags.
     */
    public GBTClosedConstituentPartData()
        {
        bodyType_ = GBTBodyType.SOLID;
        isMesh_ = false;
        isActiveSheetMetal_ = false;
        meshState_ = GBTMeshState.NO_MESH;
        }



    @Override
    public BTClosedConstituentPartData clone()
        {
        // The copy is built while BTConstructionMode.setSerializing is in effect, and
        // try-with-resources always closes that mode.
        try (BTConstructionMode temp = BTConstructionMode.setSerializing())
            {
            final BTClosedConstituentPartData copy = new BTClosedConstituentPartData();
            copy.copyData(this);
            return copy;
            }
        }

    @Override
    public void copyData(final BTSerializableMessage sourceObj)
        {
        // All four fields are enum constants or booleans, so plain assignment gives a copy that
        // shares nothing mutable.
        final GBTClosedConstituentPartData sourceTypedObj = (GBTClosedConstituentPartData) sourceObj;
        bodyType_ = sourceTypedObj.bodyType_;
        isMesh_ = sourceTypedObj.isMesh_;
        isActiveSheetMetal_ = sourceTypedObj.isActiveSheetMetal_;
        meshState_ = sourceTypedObj.meshState_;
        }

    @Override
    public void readData(final BTInputStream in) throws IOException
        {
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses())
            {
            // Skip any base class sections; this class has no serialized superclass.
            while (true)
                {
                // A 0 from enterClass ends the loop; for example, tags 5 and then 0 close one
                // section and stop.
                final int version = in.enterClass();
                if (version == 0)
                    {
                    break;
                    }
                switch (version)
                    {
                    default:
                        {
                        in.exitClass();
                        break;
                        }
                    }
                }
            }
        }

    /**
     * Absent fields get the constructor defaults; names, numbers and type codes must match
     * writeDataNonpolymorphic.
     */
    protected static void readDataNonpolymorphic(final BTInputStream in, final GBTClosedConstituentPartData objectToReadInto) throws IOException
        {
        if (in.enterField("bodyType", 0, (byte) 3))
            {
            // readEnum receives every GBTBodyType constant plus UNKNOWN to turn the stored value
            // back into a constant.
            objectToReadInto.bodyType_ = in.readEnum(GBTBodyType.values(), GBTBodyType.UNKNOWN, false);
            in.exitField();
            }
        else
            {
            objectToReadInto.bodyType_ = GBTBodyType.SOLID;
            }
        if (in.enterField("isMesh", 1, (byte) 0))
            {
            objectToReadInto.isMesh_ = in.readBoolean();
            in.exitField();
            }
        else
            {
            objectToReadInto.isMesh_ = false;
            }
        if (in.enterField("isActiveSheetMetal", 2, (byte) 0))
            {
            objectToReadInto.isActiveSheetMetal_ = in.readBoolean();
            in.exitField();
            }
        else
            {
            objectToReadInto.isActiveSheetMetal_ = false;
            }
        if (in.enterField("meshState", 3, (byte) 3))
            {
            objectToReadInto.meshState_ = in.readEnum(GBTMeshState.values(), GBTMeshState.UNKNOWN, false);
            in.exitField();
            }
        else
            {
            objectToReadInto.meshState_ = GBTMeshState.NO_MESH;
            }
        in.exitClass();
        }

    protected static void initNonpolymorphic(final GBTClosedConstituentPartData objectToReadInto)
        {
        objectToReadInto.bodyType_ = GBTBodyType.SOLID;
        objectToReadInto.isMesh_ = false;
        objectToReadInto.isActiveSheetMetal_ = false;
        objectToReadInto.meshState_ = GBTMeshState.NO_MESH;
        }

    @Override
    public void writeData(final BTOutputStream out) throws IOException
        {
        writeDataNonpolymorphic(out, this, false);
        }

    protected static void writeDataNonpolymorphic(final BTOutputStream out, final GBTClosedConstituentPartData objectToWrite, final boolean isSuperclass) throws IOException
        {
        if (isSuperclass)
            {
            // Only a subclass call opens a tagged section for this class.
            out.enterClass(2911);
            }

        if (objectToWrite.bodyType_ != null || out.isExportMode())
            {
            out.enterField("bodyType", 0, (byte) 3);
            if (!out.isExportMode())
                {
                // UNKNOWN is stored as -1 and any other body type by ordinal, so reordering
                // GBTBodyType constants would change how stored values read back.
                out.writeInt32((objectToWrite.bodyType_ == GBTBodyType.UNKNOWN) ? -1 : objectToWrite.bodyType_.ordinal());
                }
            else
                {
                // Export mode stores the constant's name instead of its ordinal.
                out.writeString((objectToWrite.bodyType_ == GBTBodyType.UNKNOWN) ? "UNKNOWN" : objectToWrite.bodyType_.name());
                }
            out.exitField();
            }
        // Outside export mode, a false flag is left out, and the reader restores false for it.
        if (objectToWrite.isMesh_ || out.isExportMode())
            {
            out.enterField("isMesh", 1, (byte) 0);
            out.writeBoolean(objectToWrite.isMesh_);
            out.exitField();
            }
        if (objectToWrite.isActiveSheetMetal_ || out.isExportMode())
            {
            out.enterField("isActiveSheetMetal", 2, (byte) 0);
            out.writeBoolean(objectToWrite.isActiveSheetMetal_);
            out.exitField();
            }
        if (objectToWrite.meshState_ != null || out.isExportMode())
            {
            out.enterField("meshState", 3, (byte) 3);
            out.writeEnum(objectToWrite.meshState_);
            out.exitField();
            }

        out.exitClass();

        // The final exitClass happens only when this class is the outermost one written.
        if (!isSuperclass)
            {
            out.exitClass();
            }
        }

    @Override
    @SuppressWarnings("all")
    public boolean deepEquals(final BTSerializableMessage other)
        {
        if (this == other)
            {
            // The two object references point to the same object.
            return true;
            }
        if (!super.deepEquals(other))
            {
            // Super class has differences
            return false;
            }

        final GBTClosedConstituentPartData that = (GBTClosedConstituentPartData) other;

        // Enum constants are compared by identity, which is exact because each constant is a
        // single instance.
        if (this.bodyType_ != that.bodyType_)
            {
            return false;
            }
        if (this.isMesh_ != that.isMesh_)
            {
            return false;
            }
        if (this.isActiveSheetMetal_ != that.isActiveSheetMetal_)
            {
            return false;
            }
        if (this.meshState_ != that.meshState_)
            {
            return false;
            }

        return true;
        }

    /**
     * Reports isUnknownClass as true, and clone keeps the Unknown2911 type; deepEquals treats two
     * such objects as equal only when they are the same object.
     */
    @SuppressWarnings("all")
    public static final class Unknown2911 extends BTClosedConstituentPartData
        {
        @Override
        public final boolean isUnknownClass()
            {
            return true;
            }

        @Override
        public GBTClosedConstituentPartData.Unknown2911 clone()
            {
            try (BTConstructionMode temp = BTConstructionMode.setSerializing())
                {
                final GBTClosedConstituentPartData.Unknown2911 copy = new GBTClosedConstituentPartData.Unknown2911();
                copy.copyData(this);
                return copy;
                }
            }

        @Override
        public boolean deepEquals(final BTSerializableMessage other)
            {
            return this == other;
            }
        }
    }
