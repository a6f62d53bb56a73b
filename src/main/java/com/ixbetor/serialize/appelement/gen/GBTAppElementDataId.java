/*
 * Serializes a message holding one non-null string, theId, whose default is "". writeData emits a
 * single field block, and leaves it out when theId is "" unless the stream is in export mode.
 * readData reads that block back and then skips any further tagged class blocks. Under class id
 * 804 the message can be written as a superclass, and Unknown804 is a subclass that reports itself
 * as unknown.
 */
package com.ixbetor.serialize.appelement.gen;

import com.ixbetor.serialize.appelement.BTAppElementDataId;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTAppElementDataId extends BTAbstractSerializableMessage
{
    public GBTAppElementDataId()
    {
        // Starting at "" matches the default set by readDataNonpolymorphic and initNonpolymorphic,
        // and it is the value writeData omits.
        theId_ = "";
    }

    /** fieldId = 3293184, super = str, long = theId */
    private String theId_;
    /**
     * Equals 804 × 4096, 804 being the class id written when this is a superclass.
     */
    public static final int FIELD_INDEX_THEID = 3293184;
    public String getTheId()
    {
        return theId_;
    }

    /**
     * Rejecting null keeps theId_.equals in deepEquals from running on a null receiver.
     */
    public BTAppElementDataId setTheId(String theId)
    {
        if (theId == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        theId_ = theId;
        return (BTAppElementDataId)this;
    }

    @Override
    public BTAppElementDataId clone()
    {
        // The construction mode lasts only while the copy is built, and try-with-resources closes
        // it even if copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            BTAppElementDataId object = new BTAppElementDataId();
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
        GBTAppElementDataId castedObject = (GBTAppElementDataId)object;
        // Sharing the reference is enough because Java strings are immutable.
        theId_ = castedObject.theId_;
    }

    /**
     * This method clears out the old content and then reads the object
     */
    @Override
    public void readData(BTInputStream stream) throws IOException
    {
        // This class has no base with fields, so after its own block each tagged class block is
        // entered and skipped until enterClass returns 0.
        readDataNonpolymorphic(stream, this);

        if (stream.supportsFlexibleBaseClasses()) {
            int classId = stream.enterClass();
            while (classId != 0) {
                // ignore unknown base classes
                stream.exitClass();
                classId = stream.enterClass();
            }
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream stream, GBTAppElementDataId object) throws IOException
    {
        // An absent field is read back as "", the value the writer omits.
        if (stream.enterField("theId", 0, (byte) 7)) {
            object.theId_ = stream.readString();
            stream.exitField();
        } else {
            object.theId_ = "";
        }
        // Closes this class's block whether or not the field was present.
        stream.exitClass();

    }

    /** Initializes the message to the default values. */
    protected static void initNonpolymorphic(GBTAppElementDataId object)
    {
        object.theId_ = "";
    }

    /**
     * Only non-default fields are written
     */
    @Override
    public void writeData(BTOutputStream stream) throws IOException
    {
        writeDataNonpolymorphic(stream, this, /* isSuperclass */ false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTAppElementDataId object, boolean isSuperclass) throws IOException
    {
        if (isSuperclass) {
            // 804 tags the block only when this is written as a superclass of another class.
            stream.enterClass(804);
        }
        // For example, theId "" is skipped in normal mode, while "a", or any value in export mode,
        // emits the field.
        if (!"".equals(object.theId_) || stream.isExportMode()) {
            stream.enterField("theId", 0, (byte) 7);
            stream.writeString(object.theId_);
            stream.exitField();
        }
        stream.exitClass();

        // The second exitClass runs only for the top-level call.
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
        GBTAppElementDataId castedObject = (GBTAppElementDataId)object;
        // String.equals is case-sensitive, so "A" and "a" differ.
        if (!this.theId_.equals(castedObject.theId_)) {
            return false;
        }
        return true;
    }

    // Data for 'theId' is not nullable and is not a primitive.

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        // Copies the base map and adds theId; the unmodifiable wrapper blocks later edits.
        Map<String, String> fieldNamesMap = new HashMap<>();
        fieldNamesMap.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNamesMap.put("theId", "theId");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNamesMap);
    }

    public static final String THEID = "theId";

    /**
     * Reports itself as an unknown class; clone keeps that type, and deepEquals holds only for the
     * very same instance.
     */
    public static final class Unknown804 extends BTAppElementDataId {

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }

        @Override
        public Unknown804 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                Unknown804 object = new Unknown804();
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
