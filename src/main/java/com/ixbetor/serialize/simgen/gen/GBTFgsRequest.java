/*
 * Carries the id of a requesting user as a serializable message built on
 * BTAbstractSerializableMessage. The setter rejects null and returns the object as BTFgsRequest
 * for chaining. clone builds a BTFgsRequest and fills it through copyData. writeData writes userId
 * only when it is non-empty outside export mode, and readData reads it back, falling back to the
 * empty string when the field is absent.
 */
package com.ixbetor.serialize.simgen.gen;

import com.ixbetor.serialize.simgen.BTFgsRequest;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTFgsRequest extends BTAbstractSerializableMessage {
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    /**
     * The id of the requesting user.
     */
    private String userId_ = "";
    public static final int FIELD_INDEX_USERID = 10469376;
    public static final String USERID = "userId";

    public GBTFgsRequest() {
    }

    /**
     * The id of the requesting user.
     */
    public String getUserId()
    {
        return userId_;
    }

    /**
     * The id of the requesting user.
     */
    public BTFgsRequest setUserId(String userId) {
        // Null is refused because deepEquals calls equals on userId_.
        if (userId == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        userId_ = userId;
        return (BTFgsRequest)this;
    }

    @Override
    public BTFgsRequest clone()
    {
       try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
            BTFgsRequest source = new BTFgsRequest();
            source.copyData(this);
            return source;
        }
    }

    /**
     * Copy the data from otherMessage.
     */
    @Override
    public void copyData(BTSerializableMessage otherMessage) {
        // Only userId_ is copied; strings are immutable, so sharing the reference is enough.
        GBTFgsRequest other = (GBTFgsRequest)otherMessage;
        userId_ = other.userId_;
    }
    
    @Override
    public void readData(BTInputStream stream) throws IOException {
        GBTFgsRequest.readDataNonpolymorphic(stream, this);

        // The class sections that follow are skipped one by one until enterClass returns 0; this
        // class reads no data from them.
        if (stream.supportsFlexibleBaseClasses())
        {
            int field;
            while( (field = stream.enterClass()) != 0)
            {
                switch (field)
                {
                default:
                    stream.exitClass();
                }
            }
        }
    }
    
    protected static void readDataNonpolymorphic(BTInputStream stream, GBTFgsRequest inst) throws IOException {
        // The name, index 0 and type byte must match those in writeDataNonpolymorphic. An absent
        // field resets userId_ to empty, so a reused object keeps no old id.
        if (stream.enterField(GBTFgsRequest.USERID, 0, (byte) 7)) {
            inst.userId_ = stream.readString();
            stream.exitField();
        }else {
            inst.userId_ = "";
        }
        stream.exitClass();
    }

    /**
     * Restores the same default as the field initializer.
     */
    protected static void initNonpolymorphic(GBTFgsRequest inst) {
        inst.userId_ = "";
    }
    
    @Override
    public void writeData(BTOutputStream stream) throws IOException {
        writeDataNonpolymorphic(stream, this, false);
    }

    /**
     * Section 2556 is opened only when a subclass writes this class as its base part.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTFgsRequest inst, boolean basePolymorph) throws IOException {
        if (basePolymorph) {
            stream.enterClass(2556);
        }
        // Outside export mode an empty id is left out, so an id of "" writes nothing and reads
        // back as "" through the missing-field branch.
        if (!"".equals(inst.userId_) || stream.isExportMode()) {
            stream.enterField(GBTFgsRequest.USERID, 0, (byte) 7);
            stream.writeString(inst.userId_);
            stream.exitField();
        }
        // Closes this class's fields; a second exitClass follows when this object was written as
        // the outermost class.
        stream.exitClass();
        if (!basePolymorph) {
            stream.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage object)
    {
        if (this == object)
            return true;
        // The base comparison runs first, and then userId_ is compared by content.
        if (!super.deepEquals(object))
            return false;
        GBTFgsRequest other = (GBTFgsRequest)object;
        if (!this.userId_.equals(other.userId_))
            return false;
        return true;
    }

    /**
     * A special class that is used to read data of an unknown class.
     */
    public static final class Unknown2556 extends BTFgsRequest
    {
        public Unknown2556() {
            super();
        }

        @Override
        public Unknown2556 clone()
        {
            // Builds an Unknown2556, so the copy still reports isUnknownClass true.
            try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
                Unknown2556 source = new Unknown2556();
                source.copyData(this);
                return source;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            // Identity only: two Unknown2556 objects with equal ids are not equal.
            return this == other;
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }

    static {
        // Base export names come first, then userId maps to itself; the resulting map can't be
        // modified.
        Map<String,String> localHashMap = new HashMap<String,String>();
        localHashMap.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        localHashMap.put(GBTFgsRequest.USERID, GBTFgsRequest.USERID);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(localHashMap);
    }
}
