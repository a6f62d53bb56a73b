/*
 * Serializes an app element that names foreign data by a non-null string, foreignId, beside the
 * dataId inherited from GBTAppElementData. writeData emits this class's block, tagged 622 only
 * when written as a superclass, and then the base block tagged 957. readData reads its own field
 * first and then the base block, which it either finds among tagged blocks or reads directly.
 * setDataId is overridden only to return this class's type, so setter calls can be chained.
 */
package com.ixbetor.serialize.appelement.gen;

import com.ixbetor.serialize.appelement.BTAppElementData;
import com.ixbetor.serialize.appelement.BTAppElementDataId;
import com.ixbetor.serialize.appelement.BTAppElementForeignData;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTAppElementForeignData extends BTAppElementData
{
    public GBTAppElementForeignData()
    {
        // Starts at the same default that reads restore when foreignId is absent and that writes
        // omit.
        foreignId_ = "";
    }

    /** fieldId = 2547712, super = str, long = foreignId */
    private String foreignId_;
    /**
     * Equals 622 × 4096, 622 being the class id this class writes as a superclass.
     */
    public static final int FIELD_INDEX_FOREIGNID = 2547712;
    public String getForeignId()
    {
        return foreignId_;
    }

    /**
     * Rejecting null keeps foreignId_.equals in deepEquals from running on a null receiver.
     */
    public BTAppElementForeignData setForeignId(String foreignId)
    {
        if (foreignId == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        foreignId_ = foreignId;
        return (BTAppElementForeignData)this;
    }

    @Override
    public BTAppElementForeignData setDataId(BTAppElementDataId dataId)
    {
        // Storage stays in the base class and only the return type changes, so a chain such as
        // setDataId(id).setForeignId("x") compiles.
        super.setDataId(dataId);
        return (BTAppElementForeignData)this;
    }

    @Override
    public BTAppElementForeignData clone()
    {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            BTAppElementForeignData object = new BTAppElementForeignData();
            object.copyData(this);
            return object;
        }
    }

    /**
     * @param object the message to copy from
     */
    @Override
    public void copyData(BTSerializableMessage object)
    {
        // The base copy clones dataId, so the copy shares no dataId with the source; the string
        // itself is shared, as strings are immutable.
        super.copyData(object);
        GBTAppElementForeignData castedObject = (GBTAppElementForeignData)object;
        foreignId_ = castedObject.foreignId_;
    }

    /**
     * This method clears out the old content and then reads the object
     */
    @Override
    public void readData(BTInputStream stream) throws IOException
    {
        // Own field first, matching writeDataNonpolymorphic, which writes this class's block
        // before the base block.
        readDataNonpolymorphic(stream, this);

        if (stream.supportsFlexibleBaseClasses()) {
            boolean foundBase = false;
            // Each pass enters the next tagged base block; only an id of 0 ends the loop, and
            // unknown ids are skipped.
            for (int classId = stream.enterClass();
                 classId != 0; classId = stream.enterClass())
            {
                switch (classId) {
                // 957 is the id GBTAppElementData writes on its block when isSuperclass is true.
                case 957:
                    // base field found and read;
                    GBTAppElementData.readDataNonpolymorphic(stream, this);
                    foundBase = true;
                    break;
                default:
                    // ignore unknown base classes
                    stream.exitClass();
                    break;
                }
            }
            // manually invoke the base-field setter if it was never read
            if (!foundBase) {
                // Without this reset, a stream lacking the 957 block would leave dataId holding
                // its value from before the read.
                GBTAppElementData.initNonpolymorphic(this);
            }
        } else {
            // Without flexible base classes the base block follows untagged, so it is read
            // directly.
            GBTAppElementData.readDataNonpolymorphic(stream, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream stream, GBTAppElementForeignData object) throws IOException
    {
        if (stream.enterField("foreignId", 0, (byte) 7)) {
            object.foreignId_ = stream.readString();
            stream.exitField();
        } else {
            // Restoring "" on absence stops a reused object from keeping its old foreignId.
            object.foreignId_ = "";
        }
        stream.exitClass();

    }

    /** Initializes the message to the default values. */
    protected static void initNonpolymorphic(GBTAppElementForeignData object)
    {
        object.foreignId_ = "";
    }

    /**
     * Only non-default fields are written
     */
    @Override
    public void writeData(BTOutputStream stream) throws IOException
    {
        writeDataNonpolymorphic(stream, this, /* isSuperclass */ false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTAppElementForeignData object, boolean isSuperclass) throws IOException
    {
        if (isSuperclass) {
            stream.enterClass(622);
        }
        // For example, foreignId "" is skipped in normal mode, while a non-empty id, or any value
        // in export mode, is written.
        if (!"".equals(object.foreignId_) || stream.isExportMode()) {
            stream.enterField("foreignId", 0, (byte) 7);
            stream.writeString(object.foreignId_);
            stream.exitField();
        }
        stream.exitClass();
        // Passing true makes the base tag its block 957, the id readData looks for.
        GBTAppElementData.writeDataNonpolymorphic(stream, object, true);

        if (!isSuperclass) {
            stream.exitClass();
        }

    }

    /**
     * 
     * @param object  Should be of the same (or childs for polymorphic) type.
     * @return true only if this object equals given object.
     * Primitive fields are compared with equal(), object fields are compared with deepEquals()
     */
    @Override
    public boolean deepEquals(BTSerializableMessage object)
    {
        if (this == object) {
            return true;
        }
        if (!super.deepEquals(object)) {
            return false;
        }
        GBTAppElementForeignData castedObject = (GBTAppElementForeignData)object;
        if (!this.foreignId_.equals(castedObject.foreignId_)) {
            return false;
        }
        return true;
    }

    // Data for 'foreignId' is not nullable and is not a primitive.
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> fieldNamesMap = new HashMap<>();
        fieldNamesMap.putAll(BTAppElementData.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNamesMap.put("foreignId", "foreignId");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNamesMap);
    }
    public static final String FOREIGNID = "foreignId";

    /**
     * Reports itself as an unknown class; clone keeps that type, and deepEquals holds only for the
     * same instance, so two separate objects never compare equal.
     */
    public static final class Unknown622 extends BTAppElementForeignData {

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }

        @Override
        public Unknown622 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                Unknown622 object = new Unknown622();
                object.copyData(this);
                return object;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage object)
        {
            return this == object;
        }
    }

}
