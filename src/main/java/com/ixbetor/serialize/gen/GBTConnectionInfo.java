/*
 * Holds three strings about a connection (connection id, hostname and document region) and moves
 * them to and from BTInputStream and BTOutputStream. Setters refuse null and return the object
 * cast to BTConnectionInfo for chaining. Writing omits any field that equals "" unless the stream
 * is in export mode, and reading sets an absent field back to "", so empty strings round-trip
 * without being stored. clone builds a new BTConnectionInfo within a BTConstructionMode guard and
 * fills it through copyData.
 */
package com.ixbetor.serialize.gen;

import com.ixbetor.serialize.BTConnectionInfo;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTConnectionInfo extends BTAbstractSerializableMessage {
    public static final String CONNECTIONID = "connectionId";
    /**
     * The FIELD_INDEX values are consecutive and follow the same order as stream field numbers 0,
     * 1 and 2 used by the read and write methods.
     */
    public static final int FIELD_INDEX_CONNECTIONID = 3502080;
    public static final String HOSTNAME = "hostname";
    public static final int FIELD_INDEX_HOSTNAME = 3502081;
    public static final String DOCUMENTREGION = "documentRegion";
    public static final int FIELD_INDEX_DOCUMENTREGION = 3502082;
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    /**
     * "" is the default for all three fields and must stay in step with initNonpolymorphic and the
     * else branches of readDataNonpolymorphic.
     */
    private String connectionId_ = "";
    private String hostname_ = "";
    private String documentRegion_ = "";

    static {
        Map<String, String> dict;
        dict = new HashMap<>();
        dict.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        // Each field maps to an identical export name; the order of these puts has no effect on
        // the resulting map.
        dict.put("hostname", "hostname");
        dict.put("connectionId", "connectionId");
        dict.put("documentRegion", "documentRegion");
        // Read-only after this point, so a put on the shared static map throws
        // UnsupportedOperationException.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(dict);
    }

    public String getConnectionId() {
        return connectionId_;
    }

    public BTConnectionInfo setConnectionId(String connectionId) {
        if (connectionId == null) {
            // Rejecting null keeps every field non-null, which deepEquals relies on when it calls
            // equals on each field.
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.connectionId_ = connectionId;
        // The cast succeeds only when the runtime object is a BTConnectionInfo or one of its
        // subclasses.
        return (BTConnectionInfo) this;
    }

    public String getHostname() {
        return hostname_;
    }

    public BTConnectionInfo setHostname(String hostname) {
        if (hostname == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.hostname_ = hostname;
        return (BTConnectionInfo) this;
    }

    /**
     *  Document region connect to (e.g. 'us-east-1')
     */
    public String getDocumentRegion() {
        return documentRegion_;
    }

    /**
     *  Document region connect to (e.g. 'us-east-1')
     */
    public BTConnectionInfo setDocumentRegion(String documentRegion) {
        if (documentRegion == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.documentRegion_ = documentRegion;
        return (BTConnectionInfo) this;
    }

    @Override
    public BTConnectionInfo clone() {
        // The guard is closed on leaving the block, including when copyData throws.
        try (BTConstructionMode guard = BTConstructionMode.setSerializing()) {
            BTConnectionInfo copy = new BTConnectionInfo();
            copy.copyData(this);
            return copy;
        }
    }

    @Override
    public void copyData(BTSerializableMessage m) {
        // The cast throws ClassCastException for a message that is not a GBTConnectionInfo; the
        // fields copied are immutable Strings, so the two objects share no mutable state.
        GBTConnectionInfo iter = (GBTConnectionInfo) m;
        this.connectionId_ = iter.connectionId_;
        this.hostname_ = iter.hostname_;
        this.documentRegion_ = iter.documentRegion_;
    }

    @Override
    public void readData(BTInputStream stream) throws IOException {
        readDataNonpolymorphic(stream, this);
        // After this level's fields are read, any further class sections are entered and closed
        // unread until enterClass returns 0.
        if (stream.supportsFlexibleBaseClasses()) {
            while (stream.enterClass() != 0) {
                stream.exitClass();
            }
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream stream, GBTConnectionInfo o) throws IOException {
        // Name, position and type byte must match writeDataNonpolymorphic for the same field; if
        // enterField returns false, the field is set to "".
        if (stream.enterField("connectionId", 0, (byte) 7)) {
            o.connectionId_ = stream.readString();
            stream.exitField();
        } else {
            o.connectionId_ = "";
        }
        if (stream.enterField("hostname", 1, (byte) 7)) {
            o.hostname_ = stream.readString();
            stream.exitField();
        } else {
            o.hostname_ = "";
        }
        if (stream.enterField("documentRegion", 2, (byte) 7)) {
            o.documentRegion_ = stream.readString();
            stream.exitField();
        } else {
            o.documentRegion_ = "";
        }
        // Closes this class level; readData depends on this before skipping extra sections.
        stream.exitClass();
    }

    protected static void initNonpolymorphic(GBTConnectionInfo o) {
        o.connectionId_ = "";
        o.hostname_ = "";
        o.documentRegion_ = "";
    }

    @Override
    public void writeData(BTOutputStream stream) throws IOException {
        // Passing false means class section 855 is not opened, and the method ends by closing two
        // levels.
        writeDataNonpolymorphic(stream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTConnectionInfo o, boolean asPolymorphicClass) throws IOException {
        // Only the polymorphic path opens class section 855, which the first exitClass below
        // closes.
        if (asPolymorphicClass) {
            stream.enterClass(855);
        }
        // For example, with connectionId "abc" the field is written; with connectionId "" and
        // export mode off it is skipped, and the reader later restores "".
        if (!"".equals(o.connectionId_) || stream.isExportMode()) {
            stream.enterField("connectionId", 0, (byte) 7);
            stream.writeString(o.connectionId_);
            stream.exitField();
        }
        if (!"".equals(o.hostname_) || stream.isExportMode()) {
            stream.enterField("hostname", 1, (byte) 7);
            stream.writeString(o.hostname_);
            stream.exitField();
        }
        if (!"".equals(o.documentRegion_) || stream.isExportMode()) {
            stream.enterField("documentRegion", 2, (byte) 7);
            stream.writeString(o.documentRegion_);
            stream.exitField();
        }
        // The first exitClass closes this class level; the second runs only on the non-polymorphic
        // path and closes the outer level.
        stream.exitClass();
        if (!asPolymorphicClass) {
            stream.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage m) {
        if (this == m) return true;
        // The base comparison runs before the cast, so a message the base check rejects never
        // reaches the cast.
        if (!super.deepEquals(m)) return false;
        GBTConnectionInfo iter = (GBTConnectionInfo) m;
        // String.equals compares contents, so two separately read but identical strings count as
        // equal.
        if (!connectionId_.equals(iter.connectionId_)) return false;
        if (!hostname_.equals(iter.hostname_)) return false;
        if (!documentRegion_.equals(iter.documentRegion_)) return false;
        return true;
    }
}
