/*
 * Holds one string id and moves it to and from BTInputStream and BTOutputStream, with copy, clone
 * and deep comparison. The writer emits the id only when it is non-empty or the stream is in
 * export mode, and the reader restores an empty string whenever the field is absent, so the
 * default survives a round trip without being stored. readData reads this class's section through
 * readDataNonpolymorphic and then, on flexible streams, discards any further class sections.
 * Unknown3186 is a concrete subclass that reports itself as an unknown class and is deepEquals
 * only to itself.
 */
package com.ixbetor.serialize.ui.sharedreality.gen;

import com.ixbetor.serialize.ui.sharedreality.BTUiSharedCoordinateSystemId;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiSharedCoordinateSystemId extends BTAbstractSerializableMessage
{
    public static final int FIELD_INDEX_ID = 13049856;
    public static final String ID = "id";
    /**
     * The constructor, setId and initNonpolymorphic never store null here, so deepEquals can call
     * equals on it directly.
     */
    private String id_;

    public GBTUiSharedCoordinateSystemId()
    {
        this.id_ = "";
    }

    public String getId() {
        return id_;
    }

    public BTUiSharedCoordinateSystemId setId(String id)
    {
        if (id == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.id_ = id;
        return (BTUiSharedCoordinateSystemId)this;
    }

    @Override
    public BTUiSharedCoordinateSystemId clone()
    {
        // The construction mode object is closed when the block exits, even if copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            BTUiSharedCoordinateSystemId thisClone = new BTUiSharedCoordinateSystemId();
            thisClone.copyData(this);
            return thisClone;
        }
    }

    @Override
    public void copyData(BTSerializableMessage copyObject) {
        GBTUiSharedCoordinateSystemId copy = (GBTUiSharedCoordinateSystemId)copyObject;

        // Strings are immutable, so sharing the reference gives an independent copy.
        this.id_ = copy.id_;
    }

    @Override
    public void readData(BTInputStream in) throws IOException
    {
        readDataNonpolymorphic(in, this);

        // Flexible streams may carry further class sections after this one; each is entered and
        // exited unread until enterClass returns 0.
        if (in.supportsFlexibleBaseClasses()) {
            // Skip any further classes in the stream
            while (in.enterClass() != 0) {
                in.exitClass();
            }

            return;
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in,
                                                 GBTUiSharedCoordinateSystemId object)
        throws IOException
    {
        // Read id
        if (in.enterField(ID, 0, (byte) 7)) {
            object.id_ = in.readString();
            in.exitField();
        } else {
            // An absent field means the writer skipped the default, e.g. an id of "" is not
            // written outside export mode and comes back here as "".
            object.id_ = "";
        }

        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTUiSharedCoordinateSystemId object)
    {
        object.id_ = "";
    }

    @Override
    public void writeData(BTOutputStream out)
        throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out,
                                                  GBTUiSharedCoordinateSystemId object,
                                                  boolean isBase)
        throws IOException
    {
        // Class id 3186 is entered only when this level is written as another class's base; a
        // top-level call enters no class here.
        if (isBase)
            out.enterClass(3186);

        // Write id
        if (!"".equals(object.id_) || out.isExportMode()) {
            out.enterField(ID, 0, (byte) 7);
            out.writeString(object.id_);
            out.exitField();
        }

        out.exitClass();

        // Only the outermost call issues this second exitClass, after its own section is closed.
        if (!isBase)
            out.exitClass();
    }

    @Override
    public boolean deepEquals(BTSerializableMessage object)
    {
        if (this == object)
            return true;
        if (!super.deepEquals(object))
            return false;

        GBTUiSharedCoordinateSystemId other = (GBTUiSharedCoordinateSystemId)object;

        // Compare values in id
        if (!this.id_.equals(other.id_))
            return false;

        return true;
    }

    public static final class Unknown3186 extends BTUiSharedCoordinateSystemId
    {
        @Override
        public Unknown3186 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                Unknown3186 thisClone = new Unknown3186();
                thisClone.copyData(this);

                return thisClone;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            // Identity only, so even a clone of an unknown instance is never deepEquals to it.
            return this == other;
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> tempMap = new HashMap<String, String>();
        tempMap.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        // Inherited export names plus id mapped to itself; the wrapped map rejects later put calls
        // with UnsupportedOperationException.
        tempMap.put(ID,ID);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }

}
