package com.ixbetor.serialize.gen;

import com.ixbetor.serialize.BTPingResponse;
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
 * Base for BTPingResponse, with a single id field that is left out of binary output while it is 0.
 */
public abstract class GBTPingResponse extends BTAbstractSerializableMessage {
    /**
     * Class id 697 times 4096 plus field number 0: 697 * 4096 = 2854912.
     */
    public static final int FIELD_INDEX_ID = 2854912;

    public static final String ID = "id";

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        Map<String, String> map = new HashMap<>();
        // Inherited export names are kept, and id exports under its own name.
        map.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(ID, ID);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    /**
     * Client identification number
     */
    private int id_ = 0;

    /**
     * Get the value for {@link #id_}.
     *
     * @see #setId
     * @return current value of id
     */
    public int getId() {
        return id_;
    }

    /**
     * Set the value for {@link #id_}.  This method can be called on a deserialized object.
     *
     * @see #getId
     * @param id the new value
     * @return this
     */
    public BTPingResponse setId(int id) {
        id_ = id;
        // The cast succeeds only when this object is a BTPingResponse.
        return (BTPingResponse)this;
    }

    /**
     * Clone constructs a new BTPingResponse from this one. It makes a deep clone of its fields.
     *
     * @return the cloned BTPingResponse object
     */
    @Override
    public BTPingResponse clone() {
        BTPingResponse messageCopy;
        // The construction mode is released by try-with-resources even if copyData throws.
        try (BTConstructionMode isSerializing = BTConstructionMode.setSerializing()) {
            messageCopy = new BTPingResponse();
            messageCopy.copyData(this);
        }
        return messageCopy;
    }

    /**
     * CopyData copies the data from the source message into this one.
     *
     * @param sourceMessage the source BTPingResponse to copy from
     */
    @Override
    public void copyData(BTSerializableMessage sourceMessage) {
        GBTPingResponse fromMessage = (GBTPingResponse)sourceMessage;
        this.id_ = fromMessage.id_;
    }

    /**
     * @exclude Do not document.
     */
    @Override
    public void readData(BTInputStream in) throws IOException {
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) {
            // Remaining class sections in the stream are skipped until enterClass returns 0.
            while (in.enterClass() != 0) {
                in.exitClass();
            }
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTPingResponse message) throws IOException {
        if (in.enterField(ID, 0, (byte) 2)) {
            message.id_ = in.readInt32();
            in.exitField();
        } else {
            // An absent id means 0, the value the writer omits.
            message.id_ = 0;
        }
        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTPingResponse message) {
        message.id_ = 0;
    }

    /**
     * @exclude Do not document.
     */
    @Override
    public void writeData(BTOutputStream out) throws IOException {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTPingResponse message, boolean fromSubclass) throws IOException {
        if (fromSubclass) {
            // Class id 697 is entered only when a subclass writer calls in.
            out.enterClass(697);
        }
        // In export mode id is written even when it is 0.
        if (message.id_ != 0 || out.isExportMode()) {
            out.enterField(ID, 0, (byte) 2);
            out.writeInt32(message.id_);
            out.exitField();
        }
        out.exitClass();
        if (!fromSubclass) {
            out.exitClass();
        }
    }

    /**
     * @return true if other is an object with deep equality to this object.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage other) {
        if (this == other) {
            return true;
        }
        if (!super.deepEquals(other)) {
            return false;
        }
        GBTPingResponse otherMessage = (GBTPingResponse) other;
        if (this.id_ != otherMessage.id_) {
            return false;
        }
        return true;
    }
}
