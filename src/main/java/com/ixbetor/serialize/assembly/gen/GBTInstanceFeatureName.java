/*
 * Holds a feature id and a name as two strings and serializes, copies and compares them. Both
 * default to the empty string: the setters refuse null, the reader assigns "" to a missing field,
 * and the writer leaves out empty strings unless in export mode. An empty value therefore
 * round-trips as an absent field. Reading takes this class's fields and then skips any further
 * class sections that a flexible stream carries, since nothing here reads them.
 */
package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTInstanceFeatureName;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unused")
public abstract class GBTInstanceFeatureName extends BTAbstractSerializableMessage  {
    public static final int FIELD_INDEX_FEATUREID = 75 << 16 | 0; // 4915200
    public static final int FIELD_INDEX_NAME = 75 << 16 | 1; // 4915201
    public static final String FEATUREID = "featureId";
    public static final String NAME = "name";
    private String featureId_ = "";
    private String name_ = "";

    public String getFeatureId() {
        return featureId_;
    }
    /**
     * Null is rejected with a NullPointerException, which deepEquals relies on when it calls
     * equals without a null check.
     */
    public BTInstanceFeatureName setFeatureId(String val) {
        if (val == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        featureId_ = val;
        return (BTInstanceFeatureName)this;
    }
    public String getName() {
        return name_;
    }
    public BTInstanceFeatureName setName(String val) {
        if (val == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        name_ = val;
        return (BTInstanceFeatureName)this;
    }
    @Override
    public BTInstanceFeatureName clone() {
        // The object is built inside the serializing mode, which try-with-resources closes once
        // copyData returns or throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            BTInstanceFeatureName obj = new BTInstanceFeatureName();
            obj.copyData(this);
            return obj;
        }
    }
    @Override
    public void copyData(BTSerializableMessage other) {
        // Strings are immutable, so sharing the references with other still leaves the two objects
        // independent.
        GBTInstanceFeatureName _other = (GBTInstanceFeatureName)other;
        featureId_ = _other.featureId_;
        name_ = _other.name_;
    }
    


    @Override
    public void readData(BTInputStream in) throws IOException {
        readDataNonpolymorphic(in, this);
        // Each further class section is entered and closed unread until enterClass returns 0.
        if (in.supportsFlexibleBaseClasses()) {
            while (true) {
                int __classIndex = in.enterClass();
                if (__classIndex == 0) {
                    break;
                }
                in.exitClass();
            }
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTInstanceFeatureName obj) throws IOException {
        // Example: a stream carrying only the name field leaves featureId as "" rather than any
        // earlier value.
        if (in.enterField(FEATUREID, 0,  (byte) 7)) {
            obj.featureId_ = in.readString();
            in.exitField();
        } else {
            obj.featureId_ = "";
        }
        if (in.enterField(NAME, 1,  (byte) 7)) {
            obj.name_ = in.readString();
            in.exitField();
        } else {
            obj.name_ = "";
        }
        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTInstanceFeatureName obj) {
        obj.featureId_ = "";
        obj.name_ = "";
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException {
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * When nested as a base class, the section opens with number 1200; the closing exitClass after
     * the fields runs in both cases, and a second one only at top level.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTInstanceFeatureName obj, boolean isSuperclass) throws IOException {
        if (isSuperclass) {
            out.enterClass(1200);
        }
        // An empty string outside export mode is not written; the reader maps its absence back to
        // "".
        if (!"".equals(obj.featureId_) || out.isExportMode()) {
            out.enterField(FEATUREID, 0, (byte)7);
            out.writeString(obj.featureId_);
            out.exitField();
        }
        if (!"".equals(obj.name_) || out.isExportMode()) {
            out.enterField(NAME, 1, (byte)7);
            out.writeString(obj.name_);
            out.exitField();
        }
        out.exitClass();
        if (!isSuperclass) {
            out.exitClass();
        }
    }
    @Override
    public boolean deepEquals(BTSerializableMessage baseOther) {
        if (this == baseOther) {
            return true;
        }
        if (!super.deepEquals(baseOther)) {
            return false;
        }
        GBTInstanceFeatureName other = (GBTInstanceFeatureName) baseOther;
        // Both strings are compared case-sensitively, and any difference makes the objects
        // unequal.
        if (!featureId_.equals(other.featureId_)) {
            return false;
        }
        if (!name_.equals(other.name_)) {
            return false;
        }
        return true;
    }

    
    /**
     * Reports itself as an unknown class and is deep-equal only to itself, so matching ids and
     * names are not enough.
     */
    public static final class Unknown1200 extends BTInstanceFeatureName {
        @Override
        public Unknown1200 clone() {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                Unknown1200 obj = new Unknown1200();
                obj.copyData(this);
                return obj;
            }
        }
        @Override
        public boolean deepEquals(BTSerializableMessage other) {
            return this == other;
        }
        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        // Copies the parent's entries and adds both fields under export names identical to their
        // own; the result is read-only.
        Map<String, String> map = new HashMap<>();
        map.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(NAME, "name");
        map.put(FEATUREID, "featureId");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }
}
