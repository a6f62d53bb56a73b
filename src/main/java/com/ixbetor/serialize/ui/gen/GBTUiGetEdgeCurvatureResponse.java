/*
 * Carries a map from edge id strings to BTEdgeCurvatureData values as a serializable UI element
 * message, with read, write, copy and deep-compare support. On the wire the map is an array whose
 * elements are objects with a "key" string field and a "value" field holding a BTEdgeCurvatureData
 * written polymorphically. This class's block is written and read before the GBTUiElementMessage
 * base block. On flexible streams the reader scans class blocks until id 0 and reads only id 12 as
 * base data. Unknown1947 marks itself unknown and compares by identity.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.category.BTUiElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.display.BTEdgeCurvatureData;
import com.ixbetor.serialize.ui.BTUiGetEdgeCurvatureResponse;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public abstract class GBTUiGetEdgeCurvatureResponse extends BTUiElementMessage {

    public static final String EDGEIDTOCURVATUREDATA = "edgeIdToCurvatureData";
    public static final int FIELD_INDEX_EDGEIDTOCURVATUREDATA = 7974912;

    /**
     * Union of the base message's export names and this class's one field, made unmodifiable after
     * static initialisation.
     */
    public static final Set<String> EXPORT_FIELD_NAMES;
    static {
        Set<String> names = new HashSet<String>();
        names.addAll(BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES.values());
        names.add(EDGEIDTOCURVATUREDATA);
        EXPORT_FIELD_NAMES = Collections.unmodifiableSet(names);
    }

    private Map<String, BTEdgeCurvatureData> edgeIdToCurvatureData_ = new HashMap<String, BTEdgeCurvatureData>();

    /**
     * Returns the live map, so a caller's puts and removes change this message directly.
     */
    public Map<String, BTEdgeCurvatureData> getEdgeIdToCurvatureData() {
        return edgeIdToCurvatureData_;
    }

    /**
     * Stores the given map by reference and rejects null, which keeps the field non-null across
     * set, read and copy.
     */
    public BTUiGetEdgeCurvatureResponse setEdgeIdToCurvatureData(Map<String, BTEdgeCurvatureData> newEdgeIdToCurvatureData) {
        if (newEdgeIdToCurvatureData == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        edgeIdToCurvatureData_ = newEdgeIdToCurvatureData;
        return (BTUiGetEdgeCurvatureResponse) this;
    }

    @Override
    public BTUiGetEdgeCurvatureResponse clone() {
        // The try-with-resources block runs the mode's close even if copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            BTUiGetEdgeCurvatureResponse copy = new BTUiGetEdgeCurvatureResponse();
            copy.copyData(this);
            return copy;
        }
    }

    @Override
    public void copyData(BTSerializableMessage msg_struct) {
        super.copyData(msg_struct);
        GBTUiGetEdgeCurvatureResponse msg = (GBTUiGetEdgeCurvatureResponse) msg_struct;
        // Hands the source map to cloneMap, inherited through BTUiElementMessage, instead of
        // assigning the source reference directly.
        edgeIdToCurvatureData_ = cloneMap(msg.edgeIdToCurvatureData_);
    }

    @Override
    public void readData(BTInputStream is) throws IOException {
        // Own fields are read before the base block, the same order writeDataNonpolymorphic writes
        // them.
        readDataNonpolymorphic(is, this);
        if (is.supportsFlexibleBaseClasses()) {
            boolean foundClass = false;
            // Blocks other than id 12 are exited unread, and the scan stops when enterClass
            // returns 0.
            while (true) {
                int classId = is.enterClass();
                if (classId == 0)
                    break;
                else if (classId == 12) {
                    foundClass = true;
                    GBTUiElementMessage.readDataNonpolymorphic(is, this);
                } else {
                    is.exitClass();
                }
            }
            // With no id 12 block, the base fields get their initial values.
            if (!foundClass) {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        } else {
            GBTUiElementMessage.readDataNonpolymorphic(is, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream is, GBTUiGetEdgeCurvatureResponse msg_struct) throws IOException {
        // An absent field yields an empty map. Each array element is an object whose key is read
        // before its value, matching the write order. The value is read through readPolymorphic
        // with BTEdgeCurvatureData as the expected type.
        if (is.enterField(EDGEIDTOCURVATUREDATA, 0, (byte) 10)) {
            final int size1 = is.enterArray();
            final Map<String, BTEdgeCurvatureData> newVal1 = new HashMap<String, BTEdgeCurvatureData>();
            for (int i1 = 0; i1 < size1; i1++) {
                is.enterObject();
                is.enterField("key", -1, (byte) -1);

                String k1 = is.readString();
                is.exitField();
                is.enterField("value", -1, (byte) -1);

                is.enterObject();
                BTEdgeCurvatureData v1 = is.readPolymorphic(BTEdgeCurvatureData.class, true);
                is.exitObject();
                is.exitField();

                is.exitObject();
                // put overwrites on a repeated key: entries ("e1", A) then ("e1", B) give a
                // one-entry map holding B.
                newVal1.put(k1, v1);
            }
            // The map is assigned only after every entry is read, so a failing read leaves the old
            // map untouched.
            msg_struct.edgeIdToCurvatureData_ = newVal1;
            is.exitArray();
            is.exitField();
        } else
            msg_struct.edgeIdToCurvatureData_ = new HashMap<String, BTEdgeCurvatureData>();
        is.exitClass();
    }

    protected static void initNonpolymorphic(GBTUiGetEdgeCurvatureResponse msg_struct) {
        msg_struct.edgeIdToCurvatureData_ = new HashMap<String, BTEdgeCurvatureData>();
    }

    @Override
    public void writeData(BTOutputStream os) throws IOException {
        writeDataNonpolymorphic(os, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream os, GBTUiGetEdgeCurvatureResponse msg_struct, boolean writeBase) throws IOException {
        // writeBase true opens a block tagged 1947 for this class; writeData passes false and
        // opens none here.
        if (writeBase)
            os.enterClass(1947);
        // A null or empty map is left out unless the stream is in export mode, where it is written
        // even when empty.
        if (!(msg_struct.edgeIdToCurvatureData_ == null ||msg_struct.edgeIdToCurvatureData_.isEmpty()) || os.isExportMode()) {
            os.enterField(EDGEIDTOCURVATUREDATA, 0, (byte) 10);
            os.enterArray(msg_struct.edgeIdToCurvatureData_.size());
            // HashMap iteration order is unspecified, so equal maps can produce entries in
            // different array orders; the reader rebuilds a map keyed by string and so does not
            // depend on that order.
            for (Map.Entry<String, BTEdgeCurvatureData> entry_1 : msg_struct.edgeIdToCurvatureData_.entrySet()) {
                os.enterObject(false);
                os.enterField("key", -1, (byte) -1);

                String key_1 = entry_1.getKey();
                os.writeString(key_1);
                os.exitField();

                os.enterField("value", -1, (byte) -1);

                os.enterObject(true);
                BTEdgeCurvatureData value_1 = entry_1.getValue();
                os.writePolymorphic(value_1);
                os.exitObject();
                os.exitField();

                os.exitObject();
            }
            os.exitArray();
            os.exitField();
        }
        // Closes this class's block before the base block; with writeBase false, one more
        // exitClass follows.
        os.exitClass();
        GBTUiElementMessage.writeDataNonpolymorphic(os, msg_struct, true);
        if (!writeBase) {
            os.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage obj) {
        if (this == obj)
            return true;
        if (!super.deepEquals(obj))
            return false;

        GBTUiGetEdgeCurvatureResponse other = (GBTUiGetEdgeCurvatureResponse)obj;
        // The size check comes first, so finding every key of other here proves both key sets are
        // equal: sizes 2 and 2 with other's keys {a, b} both present leave no room for an extra
        // key.
        if (edgeIdToCurvatureData_.size() != other.edgeIdToCurvatureData_.size())
            return false;
        for (String key : other.edgeIdToCurvatureData_.keySet()) {
            if (!edgeIdToCurvatureData_.containsKey(key))
                return false;
            // A null value matches only a null value; otherwise the values are compared with
            // deepEquals rather than equals.
            if (edgeIdToCurvatureData_.get(key) == null) {
                if (other.edgeIdToCurvatureData_.get(key) != null)
                    return false;
            } else if (!edgeIdToCurvatureData_.get(key).deepEquals(other.edgeIdToCurvatureData_.get(key)))
                return false;
        }

        return true;
    }

    /**
     * clone is overridden so that a copy stays an Unknown1947 and keeps the unknown marker.
     */
    public static final class Unknown1947 extends BTUiGetEdgeCurvatureResponse {
        @Override
        public GBTUiGetEdgeCurvatureResponse.Unknown1947 clone() {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                GBTUiGetEdgeCurvatureResponse.Unknown1947 copy = new GBTUiGetEdgeCurvatureResponse.Unknown1947();
                copy.copyData(this);
                return copy;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage obj) {
            // Identity only, so two distinct instances are never deep-equal even with matching
            // maps.
            return this == obj;
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }

}
