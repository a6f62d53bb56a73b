/*
 * Holds a sketch inference's id string and an optional zone, and reads and writes them through
 * BTInputStream/BTOutputStream as class section 379. The zone is read and written with
 * readPolymorphic/writePolymorphic inside an object frame. When the zone is present, copyData,
 * deepEquals and verifyNoNullsInCollections each recurse into it. clone is left to the concrete
 * subclass.
 */
package com.ixbetor.serialize.inferencing.gen;

import com.ixbetor.serialize.inferencing.BTSketchInference;
import com.ixbetor.serialize.inferencing.BTSketchInferenceZone;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

abstract public class GBTSketchInference extends BTAbstractSerializableMessage {

    public static final String ID = "id";
    public static final String ZONE = "zone";

    /**
     * The field number is added to 379 × 4096 = 1552384, so id, field 0, is 1552384 and zone,
     * field 1, is 1552385.
     */
    public static final int FIELD_INDEX_ID = 1552384;
    public static final int FIELD_INDEX_ZONE = 1552385;

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> m = new HashMap<String, String>();
        m.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        m.put(ZONE, ZONE);
        m.put(ID, ID);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(m);
    }

    private String id_ = "";
    /**
     * Null means no zone; unlike setId, setZone accepts null, and every method here that reads
     * zone_ checks for it.
     */
    private BTSketchInferenceZone zone_ = null;

    public String getId() {
        return id_;
    }

    public BTSketchInference setId(String value) {
        if (value == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        id_ = value;
        return (BTSketchInference)this;
    }

    public BTSketchInferenceZone getZone() {
        return zone_;
    }

    public BTSketchInference setZone(BTSketchInferenceZone value) {
        zone_ = value;
        return (BTSketchInference)this;
    }

    @Override
    abstract public BTSketchInference clone();

    @Override
    public void copyData(BTSerializableMessage other)
    {
        GBTSketchInference m = (GBTSketchInference)other;
        id_ = m.id_;
        // The zone is cloned so the copy does not share a zone object with other; id_ is an
        // immutable string and is shared.
        if (m.zone_ != null) {
            zone_ = m.zone_.clone();
        } else {
            zone_ = null;
        }
    }

    @Override
    public void readData(BTInputStream stream) throws IOException {
        readDataNonpolymorphic(stream, this);
        if (stream.supportsFlexibleBaseClasses()) {
            // Skip any remaining derived-class sections
            while (stream.enterClass() != 0) {
                stream.exitClass();
            }
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream stream, GBTSketchInference o) throws IOException {
        if (stream.enterField(ID, 0, (byte) 7)) {
            o.id_ = stream.readString();
            stream.exitField();
        } else {
            o.id_ = "";
        }

        if (stream.enterField(ZONE, 1, (byte) 11)) {
            // The zone is read inside its own object frame with readPolymorphic against
            // BTSketchInferenceZone; when the field is absent, zone_ is set to null.
            stream.enterObject();
            o.zone_ = stream.readPolymorphic(BTSketchInferenceZone.class, true);
            stream.exitObject();
            stream.exitField();
        } else {
            o.zone_ = null;
        }

        stream.exitClass();
    }

    protected static void initNonpolymorphic(GBTSketchInference o) {
        o.id_ = "";
        o.zone_ = null;
    }

    @Override
    public void writeData(BTOutputStream stream) throws IOException {
        writeDataNonpolymorphic(stream, this, false);
    }

    /**
     * With classEntered true this opens section 379 itself. With false the second exitClass writes
     * the 0 that closes the base-class list, which readData reads.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTSketchInference o, boolean classEntered) throws IOException {
        if (classEntered) {
            stream.enterClass(379);
        }
        if (!"".equals(o.id_) || stream.isExportMode()) {
            stream.enterField(ID, 0, (byte) 7);
            stream.writeString(o.id_);
            stream.exitField();
        }
        // Outside export mode a null zone writes nothing, and the reader turns that absence back
        // into null.
        if (o.zone_ != null || stream.isExportMode()) {
            stream.enterField(ZONE, 1, (byte) 11);
            stream.enterObject(true);
            stream.writePolymorphic(o.zone_);
            stream.exitObject();
            stream.exitField();
        }
        stream.exitClass();
        if (!classEntered) {
            stream.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other) {
        if (this == other) return true;
        if (!super.deepEquals(other)) return false;
        GBTSketchInference m = (GBTSketchInference)other;
        if (!id_.equals(m.id_)) return false;
        // Two null zones match, a null zone never matches a non-null one, and two present zones
        // are compared with deepEquals.
        if (zone_ == null) {
            if (m.zone_ != null) return false;
        } else {
            if (!zone_.deepEquals(m.zone_)) return false;
        }
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        super.verifyNoNullsInCollections();
        // Checking nulls is passed on to the zone's own collections; a null zone itself is allowed
        // and skipped.
        if (getZone() != null) {
            getZone().verifyNoNullsInCollections();
        }
    }
}
