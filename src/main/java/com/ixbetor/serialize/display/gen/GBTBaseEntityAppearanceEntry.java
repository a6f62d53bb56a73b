package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.display.BTBaseEntityAppearanceEntry;
import com.ixbetor.serialize.graphics.BTGraphicsAppearance;
import com.ixbetor.serialize.graphics.BTPartMetadataSource;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// ----- THIS CLASS IS GENERATED DO NOT EDIT ----
//@formatter:off
@SuppressWarnings({ "unused" })
public abstract class GBTBaseEntityAppearanceEntry  extends BTAbstractSerializableMessage {

    // Fields
    // This may not initially be set when deserializing
    private BTGraphicsAppearance appearance_ = null;
    // This may not initially be set when deserializing
    private BTPartMetadataSource source_ = null;
    // Deterministic ids of the entities this appearance applies to.  This list could be empty.
    private List<String> affectedDeterministicIds_ = new ArrayList<>();

    // Field names
    /** This may not initially be set when deserializing  */
    public static final String APPEARANCE = "appearance";
    /** This may not initially be set when deserializing  */
    public static final String SOURCE = "source";
    /** Deterministic ids of the entities this appearance applies to.  This list could be empty.  */
    public static final String AFFECTEDDETERMINISTICIDS = "affectedDeterministicIds";


    // ::globalfieldids::
    public static final int FIELD_INDEX_APPEARANCE = 14774272;
    public static final int FIELD_INDEX_SOURCE = 14774273;
    public static final int FIELD_INDEX_AFFECTEDDETERMINISTICIDS = 14774274;
    // End globalfieldids

    /**
    * Maps each field name of this class to the name it is exported under.
    */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> tmpFieldNamesToExportFieldNames = new HashMap<String, String>();
        tmpFieldNamesToExportFieldNames.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tmpFieldNamesToExportFieldNames.put(APPEARANCE, APPEARANCE);
        tmpFieldNamesToExportFieldNames.put(AFFECTEDDETERMINISTICIDS, AFFECTEDDETERMINISTICIDS);
        tmpFieldNamesToExportFieldNames.put(SOURCE, SOURCE);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tmpFieldNamesToExportFieldNames);
    }

    public BTGraphicsAppearance  getAppearance() { return appearance_; }

    public BTBaseEntityAppearanceEntry setAppearance(BTGraphicsAppearance value) {
        appearance_ = value;
        return (BTBaseEntityAppearanceEntry) this;
    }

    public BTPartMetadataSource  getSource() { return source_; }

    public BTBaseEntityAppearanceEntry setSource(BTPartMetadataSource value) {
        source_ = value;
        return (BTBaseEntityAppearanceEntry) this;
    }

    public List<String>  getAffectedDeterministicIds() { return affectedDeterministicIds_; }

    public BTBaseEntityAppearanceEntry setAffectedDeterministicIds(List<String> value) {
        if (value == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        affectedDeterministicIds_ = value;
        return (BTBaseEntityAppearanceEntry) this;
    }


    /**
     * Clones the current object to produce a deep copy.
     * @return The new object.
     */
    @Override
    public BTBaseEntityAppearanceEntry clone() {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            final BTBaseEntityAppearanceEntry result = new BTBaseEntityAppearanceEntry();
            result.copyData(this);
            return result;
        }
    }

    @Override
    public void copyData(BTSerializableMessage otherMessage) {
        GBTBaseEntityAppearanceEntry other = (GBTBaseEntityAppearanceEntry) otherMessage;

        if (other.appearance_ != null) {
            this.appearance_ = other.appearance_.clone();
        } else {
            this.appearance_ = null;
        }
        if (other.source_ != null) {
            this.source_ = other.source_.clone();
        } else {
            this.source_ = null;
        }
        this.affectedDeterministicIds_ = new ArrayList<String>(other.affectedDeterministicIds_);
    }

    @Override
    public void readData(BTInputStream in) throws IOException {
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) {
            while (in.enterClass() != 0) {
                in.exitClass();
            }
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTBaseEntityAppearanceEntry result) throws IOException {
        if (in.enterField(APPEARANCE, 0, (byte) 11)) { // BT_POLYMORPHIC_OBJECT
            in.enterObject();
            result.appearance_ = (BTGraphicsAppearance) in.readPolymorphic(BTGraphicsAppearance.class, true);
            in.exitObject();
            in.exitField();
        } else {
            result.appearance_ = null;
        }
        if (in.enterField(SOURCE, 1, (byte) 11)) { // BT_POLYMORPHIC_OBJECT
            in.enterObject();
            result.source_ = (BTPartMetadataSource) in.readPolymorphic(BTPartMetadataSource.class, true);
            in.exitObject();
            in.exitField();
        } else {
            result.source_ = null;
        }
        if (in.enterField(AFFECTEDDETERMINISTICIDS, 2, (byte) 9)) { // BT_ARRAY of BT_STRING_OBJECT
            List<String> list;
            int size = in.enterArray();
            list = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                String elem = in.readString();
                list.add(elem);
            }
            result.affectedDeterministicIds_ = list;
            in.exitArray();
            in.exitField();
        } else {
            result.affectedDeterministicIds_ = new ArrayList<String>();
        }
        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTBaseEntityAppearanceEntry result) {
        result.appearance_ = null;
        result.source_ = null;
        result.affectedDeterministicIds_ = new ArrayList<String>();
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTBaseEntityAppearanceEntry object, boolean isTopOfHierarchy) throws IOException {
        if (isTopOfHierarchy) {
            out.enterClass(3607);
        }
        if (object.appearance_ != null || out.isExportMode()) {
            {
                out.enterField(APPEARANCE, 0, (byte) 11);
                out.enterObject(true);
                out.writePolymorphic(object.appearance_);
                out.exitObject();
                out.exitField();
            }
        }
        if (object.source_ != null || out.isExportMode()) {
            {
                out.enterField(SOURCE, 1, (byte) 11);
                out.enterObject(true);
                out.writePolymorphic(object.source_);
                out.exitObject();
                out.exitField();
            }
        }
        if ((object.affectedDeterministicIds_ != null && !object.affectedDeterministicIds_.isEmpty()) || out.isExportMode()) {
            {
                out.enterField(AFFECTEDDETERMINISTICIDS, 2, (byte) 9);
                out.enterArray(object.affectedDeterministicIds_.size());
                for (int i = 0; i < object.affectedDeterministicIds_.size(); i++) {
                    out.writeString(object.affectedDeterministicIds_.get(i));
                }
                out.exitArray();
                out.exitField();
            }
        }
        out.exitClass();
        if (!isTopOfHierarchy) {
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage otherObj) {
        if (this == otherObj)
            return true;
        if (!super.deepEquals(otherObj))
            return false;
        GBTBaseEntityAppearanceEntry other = (GBTBaseEntityAppearanceEntry) otherObj;
        if (this.appearance_ == null) {
            if (other.appearance_ != null) return false;
        } else if (!this.appearance_.deepEquals(other.appearance_)) {
            return false;
        }
        if (this.source_ == null) {
            if (other.source_ != null) return false;
        } else if (!this.source_.deepEquals(other.source_)) {
            return false;
        }
        if (!this.affectedDeterministicIds_.equals(other.affectedDeterministicIds_)) return false;
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        super.verifyNoNullsInCollections();
        if (this.getAppearance() != null)
            this.getAppearance().verifyNoNullsInCollections();
        if (this.getSource() != null)
            this.getSource().verifyNoNullsInCollections();
    }

    // Unknown classes
    public static final class Unknown3607 extends BTBaseEntityAppearanceEntry {
        /**
         * Clones the current object to produce a deep copy.
         * @return The new object.
         */
        @Override
        public Unknown3607 clone() {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                final Unknown3607 result = new Unknown3607();
                result.copyData(this);
                return result;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage otherObj) {
            return this == otherObj;
        }

        /** Marks this as a placeholder for an unrecognised class. */
        @Override
        public final boolean isUnknownClass() { return true; }
    }
}

// ----- THIS FILE IS GENERATED DO NOT EDIT ----//@formatter:on
