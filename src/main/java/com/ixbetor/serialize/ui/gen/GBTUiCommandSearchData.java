/*
 * Holds a list of BTFeatureSpec objects on top of the element message and moves it through
 * BTInputStream and BTOutputStream. Each entry is written with writePolymorphic and read back with
 * readPolymorphic against BTFeatureSpec, inside its own object frame. readData fills this class's
 * section and then the element base section, found by class tag when the stream supports flexible
 * base classes and read directly otherwise. writeData emits this section before handing off to the
 * element base writer. copyData rebuilds the list through cloneList, and deepEquals compares
 * entries with their own deepEquals, not by reference.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.bsedit.BTFeatureSpec;
import com.ixbetor.serialize.ui.BTUiCommandSearchData;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public abstract class GBTUiCommandSearchData extends com.ixbetor.serialize.category.BTUiElementMessage {
    /**
     * Never null: the setter rejects null and stores the caller's list itself, and reading
     * installs a new list when the field is absent; the getter returns the live list.
     */
    private List<BTFeatureSpec> featureSpecs_ = new ArrayList<BTFeatureSpec>();

    public List<BTFeatureSpec> getFeatureSpecs() {
        return featureSpecs_;
    }

    public BTUiCommandSearchData setFeatureSpecs(List<BTFeatureSpec> featureSpecs) {
        if (featureSpecs == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.featureSpecs_ = featureSpecs;
        return (BTUiCommandSearchData) this;
    }

    @Override
    public BTUiCommandSearchData setElementId(String elementId) {
        super.setElementId(elementId);
        return (BTUiCommandSearchData) this;
    }

    @Override
    public BTUiCommandSearchData setMessageId(String messageId) {
        super.setMessageId(messageId);
        return (BTUiCommandSearchData) this;
    }

    @Override
    public BTUiCommandSearchData clone() {
        try (BTConstructionMode cm = BTConstructionMode.setSerializing()) {
            BTUiCommandSearchData cloned = new BTUiCommandSearchData();
            cloned.copyData(this);
            return cloned;
        }
    }

    @Override
    public void copyData(BTSerializableMessage m) {
        super.copyData(m);
        GBTUiCommandSearchData source = (GBTUiCommandSearchData) m;
        // The cast throws ClassCastException if m is not of this type; the list is rebuilt with
        // cloneList.
        featureSpecs_ = cloneList(source.featureSpecs_);
    }

    public static final int FIELD_INDEX_FEATURESPECS = 0xDE0000;
    public static final String FEATURESPECS = "featureSpecs";
    public static final java.util.Map<String,String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        // Holds the inherited export names plus featureSpecs mapped to itself, frozen as
        // unmodifiable.
        java.util.Map<String,String> temp = new java.util.HashMap<>();
        temp.putAll(com.ixbetor.serialize.category.BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        temp.put(FEATURESPECS, FEATURESPECS);

        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(temp);
    }


    @Override
    public void readData(BTInputStream in) throws IOException {
        readDataNonpolymorphic(in, this);

        if (in.supportsFlexibleBaseClasses()) {
            boolean foundElementMessage = false;
            int fieldNumber;

            // Reads base sections until enterClass returns 0; tag 12 fills the element fields and
            // any other tag is closed unread.
            while ((fieldNumber = in.enterClass()) != 0) {

                switch (fieldNumber) {
                    case 12:
                        com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, this);
                        foundElementMessage = true;
                        break;

                    default:
                        in.exitClass();
                }
            }
            // If tag 12 never appeared, the element fields get defaults instead of keeping their
            // earlier values.
            if (!foundElementMessage) {
                com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(this);
            }
        } else {
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }

    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiCommandSearchData x) throws IOException {
        if (in.enterField(FEATURESPECS, 0, (byte) 9)) {
            // The array count presizes the list; for example, a count of 3 runs three enterObject,
            // readPolymorphic and exitObject rounds.
            final int FEATURE_SPECS_ARRAY_LEN = in.enterArray();
            List<BTFeatureSpec> tempList = new ArrayList<BTFeatureSpec>(FEATURE_SPECS_ARRAY_LEN);
            for (int FEATURE_SPECS_ARRAY_I = 0; FEATURE_SPECS_ARRAY_I < FEATURE_SPECS_ARRAY_LEN; ++FEATURE_SPECS_ARRAY_I) {
                // Each entry is framed by enterObject and exitObject to match the writer, which
                // wraps every entry the same way.
                in.enterObject();
                tempList.add(in.readPolymorphic(BTFeatureSpec.class, true));
                in.exitObject();
            }
            x.featureSpecs_ = tempList;
            in.exitArray();
            in.exitField();
        }
        else {
            x.featureSpecs_ = new ArrayList<>();
        }
        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTUiCommandSearchData x) {
        x.featureSpecs_ = new ArrayList<>();
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiCommandSearchData x, boolean superclass) throws IOException {
        // Tag 3552 opens this section only when a subclass writer calls with superclass true; the
        // outermost call skips it and alone runs the trailing exitClass.
        if (superclass) {
            out.enterClass(3552);
        }

        // An empty list is skipped unless in export mode, where it is written as an array of
        // length 0.
        if ((x.featureSpecs_ != null && !x.featureSpecs_.isEmpty()) || out.isExportMode()) {
            out.enterField(FEATURESPECS, 0, (byte) 9);
            final int FEATURE_SPECS_ARRAY_LEN = x.featureSpecs_.size();
            out.enterArray(FEATURE_SPECS_ARRAY_LEN);
            for (int FEATURE_SPECS_ARRAY_I = 0; FEATURE_SPECS_ARRAY_I < FEATURE_SPECS_ARRAY_LEN; ++FEATURE_SPECS_ARRAY_I) {
                out.enterObject(true);
                out.writePolymorphic(x.featureSpecs_.get(FEATURE_SPECS_ARRAY_I));
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        out.exitClass();
        // The element base is written after this section closes, with superclass true so it opens
        // its own tagged section.
        com.ixbetor.serialize.category.gen.GBTUiElementMessage.writeDataNonpolymorphic(out, x, true);

        if (!superclass) {
            out.exitClass();
        }

    }
    /**
     * This subtype is marked by isUnknownClass, and its deepEquals is identity only.
     */
    public static final class Unknown3552 extends BTUiCommandSearchData {
        @Override
        public GBTUiCommandSearchData.Unknown3552 clone() {
            try (BTConstructionMode cm = BTConstructionMode.setSerializing()) {
                GBTUiCommandSearchData.Unknown3552 cloned = new GBTUiCommandSearchData.Unknown3552();
                cloned.copyData(this);
                return cloned;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage m) {
            return this == m;
        }

        @Override public final boolean isUnknownClass() {
            return true;
        }
    }



    @Override
    public boolean deepEquals(BTSerializableMessage msg) {
        if (this == msg) {
            return true;
        }

        if (!super.deepEquals(msg)) {
            return false;
        }

        GBTUiCommandSearchData o = (GBTUiCommandSearchData)msg;

        // Sizes are compared first so the loop indexes both lists within range; for example, sizes
        // 2 and 3 return false at once.
        final int FEATURE_SPECS_SIZE = o.featureSpecs_.size();
         if (featureSpecs_.size() != FEATURE_SPECS_SIZE) {
            return false;
        }
        for (int FEATURE_SPECS_I = 0; FEATURE_SPECS_I < FEATURE_SPECS_SIZE; ++FEATURE_SPECS_I) {
            // Entries pair up by position: two nulls match, a null against a value fails, and
            // otherwise the entry's own deepEquals decides.
            if (featureSpecs_.get(FEATURE_SPECS_I) == null) {
                if (o.featureSpecs_.get(FEATURE_SPECS_I) != null) {
                    return false;
                }
            }
            else if (!featureSpecs_.get(FEATURE_SPECS_I).deepEquals(o.featureSpecs_.get(FEATURE_SPECS_I))) {
                return false;
            }
        }
        return true;
    }


}
