/*
 * Holds and serializes a message that carries two optional BTTreeEdit values, a feature deletion
 * and an auxiliary deletion, on top of the fields inherited from BTUiClientEditElementMessage.
 * Setters return the concrete BTUiDeleteFeature so calls can be chained. clone builds a new
 * BTUiDeleteFeature in serializing construction mode and fills it through copyData, which
 * deep-copies each edit. writeData emits this class's own fields, closes that section, then hands
 * off to the superclass writer; readData mirrors this by reading its own section first and the
 * superclass sections after. deepEquals and verifyNoNullsInCollections extend the superclass
 * checks to both edits and skip null ones.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.category.BTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.diff.BTTreeEdit;
import com.ixbetor.serialize.ui.BTUiDeleteFeature;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiDeleteFeature extends BTUiClientEditElementMessage  {

    /**
     * Null means absent: the writer leaves it out unless exporting, and the reader restores null
     * when the field is missing from the stream.
     */
    private BTTreeEdit featureDeletion_ = null;
    /**
     * Follows the same null rules as featureDeletion_; the two edits are copied, written and
     * compared independently of each other.
     */
    private BTTreeEdit auxiliaryDeletion_ = null;

    public static final int FIELD_INDEX_FEATUREDELETION = 1949696;
    public static final int FIELD_INDEX_AUXILIARYDELETION = 1949697;
    public static final String FEATUREDELETION = "featureDeletion";
    public static final String AUXILIARYDELETION = "auxiliaryDeletion";

    /**
     * An unmodifiable map of field names to field names to use in export
     * messages.  An export message uses the field name as a key and
     * the exported field name as the value.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        // Starts from the parent's mapping so inherited field names survive export, then adds this
        // class's two fields mapped to themselves, and wraps the result read-only.
        Map<String, String> tempMap = new HashMap<String, String>();
        tempMap.putAll(BTUiClientEditElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
            tempMap.put(AUXILIARYDELETION, AUXILIARYDELETION);
            tempMap.put(FEATUREDELETION, FEATUREDELETION);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }

    /**
     * Constructs a default instance.
     */
    public GBTUiDeleteFeature() {
    }




    public BTTreeEdit getFeatureDeletion() {
        return featureDeletion_;
    }

    /**
     * Stores the reference as given, with no copy, and accepts null; returning this cast to
     * BTUiDeleteFeature lets calls chain, and a concrete subclass that is not a BTUiDeleteFeature
     * would throw ClassCastException here.
     */
    public BTUiDeleteFeature setFeatureDeletion(BTTreeEdit value) {
        featureDeletion_ = value;
        return (BTUiDeleteFeature) this;
    }
    public BTTreeEdit getAuxiliaryDeletion() {
        return auxiliaryDeletion_;
    }

    public BTUiDeleteFeature setAuxiliaryDeletion(BTTreeEdit value) {
        auxiliaryDeletion_ = value;
        return (BTUiDeleteFeature) this;
    }

    /**
     * Overridden only to narrow the return type for chaining; the superclass stores the value.
     */
    @Override
    public BTUiDeleteFeature setEditDescription(String value) {
        super.setEditDescription(value);
        return (BTUiDeleteFeature) this;
    }

    @Override
    public BTUiDeleteFeature setElementId(String value) {
        super.setElementId(value);
        return (BTUiDeleteFeature) this;
    }

    @Override
    public BTUiDeleteFeature setMessageId(String value) {
        super.setMessageId(value);
        return (BTUiDeleteFeature) this;
    }

    /**
     * Creates a clone of this object.
     *
     * @return a clone of this object
     */
    @Override
    public BTUiDeleteFeature clone() {
        BTUiDeleteFeature out;
        // The instance is created in serializing mode, which try-with-resources closes even if
        // copyData throws; the fields are then filled by copyData, not by the constructor.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            out = new BTUiDeleteFeature();
            out.copyData(this);
        }
        return out;
    }
    @Override
    public void copyData(BTSerializableMessage other) {
        // Superclass fields are copied first; the cast below throws ClassCastException if other is
        // not a GBTUiDeleteFeature.
        super.copyData(other);

        GBTUiDeleteFeature that = (GBTUiDeleteFeature) other;
        if (that.featureDeletion_ != null) {
            // Each edit is cloned so the copy shares no mutable tree with the source; a null edit
            // in the source clears this side instead of keeping an old value.
            this.featureDeletion_ = that.featureDeletion_.clone();
        } else {
            this.featureDeletion_ = null;
        }
        if (that.auxiliaryDeletion_ != null) {
            this.auxiliaryDeletion_ = that.auxiliaryDeletion_.clone();
        } else {
            this.auxiliaryDeletion_ = null;
        }
    }

    @Override
    public void readData(BTInputStream in) throws IOException {
        // Own fields come first in the stream, matching writeDataNonpolymorphic, which writes them
        // before the superclass sections.
        readDataNonpolymorphic(in, this);

        // With flexible base classes, each superclass section is tagged by class id and may come
        // in any order or not at all; without them, the sections follow in a fixed order.
        if (in.supportsFlexibleBaseClasses()) {
            boolean sawSuperclass297 = false;
            boolean sawSuperclass12 = false;

            while (true) {
                // enterClass yields the next section's class id, or 0 at the end of the object;
                // for example, sections 297 then 12 run both readers and the loop then stops on 0.
                int field = in.enterClass();
                if (field == 0) {
                    break;
                }
                switch (field) {
                case 12:
                    GBTUiElementMessage.readDataNonpolymorphic(in, this);
                    sawSuperclass12 = true;
                    break;
                case 297:
                    GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
                    sawSuperclass297 = true;
                    break;
                default:
                    // A section with an unrecognised class id is skipped by closing it without
                    // reading its fields.
                    in.exitClass();
                }
            }

            // A superclass whose section never appeared is reset to its defaults rather than
            // keeping stale values.
            if (!sawSuperclass297)
                GBTUiClientEditElementMessage.initNonpolymorphic(this);
            if (!sawSuperclass12)
                GBTUiElementMessage.initNonpolymorphic(this);
        } else {
            // Fixed order: the client-edit section, then the element section.
            GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
            GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiDeleteFeature that) throws IOException {
        // Field 0 with type code 11 holds one polymorphic object; when present it is read as
        // whatever BTTreeEdit subtype the stream names, and when absent the field becomes null.
        if (in.enterField("featureDeletion", 0, (byte) 11)) {
            in.enterObject();
            that.featureDeletion_ = (BTTreeEdit) in.readPolymorphic(BTTreeEdit.class, true);
            in.exitObject();
            in.exitField();
        } else {
            that.featureDeletion_ = null;
        }
        if (in.enterField("auxiliaryDeletion", 1, (byte) 11)) {
            in.enterObject();
            that.auxiliaryDeletion_ = (BTTreeEdit) in.readPolymorphic(BTTreeEdit.class, true);
            in.exitObject();
            in.exitField();
        } else {
            that.auxiliaryDeletion_ = null;
        }
        // Closes this class's section so the caller's next enterClass sees the section that
        // follows.
        in.exitClass();
    }

    /**
     * Defaults used when this class's section is missing from the stream: both edits null.
     */
    protected static void initNonpolymorphic(GBTUiDeleteFeature that) {
                that.featureDeletion_ = null;
                that.auxiliaryDeletion_ = null;
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException {
        // false marks this object as outermost, so no section is opened with its own class id, but
        // the object is closed at the end.
        writeDataNonpolymorphic(out, this, false /* isSuperclass */);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiDeleteFeature that, boolean isSuperclass) throws IOException {
        if (isSuperclass) {
            // When written for a subclass, this class's fields are framed by class id 476 so a
            // reader can recognise or skip them.
            out.enterClass(476 /* class id */);
        }

        // A null edit is left out unless exporting; in export mode the field is written even when
        // null, and writePolymorphic receives that null.
        if (that.featureDeletion_ != null || out.isExportMode()) {
            out.enterField("featureDeletion", 0, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(that.featureDeletion_);
            out.exitObject();
            out.exitField();
        }
        if (that.auxiliaryDeletion_ != null || out.isExportMode()) {
            out.enterField("auxiliaryDeletion", 1, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(that.auxiliaryDeletion_);
            out.exitObject();
            out.exitField();
        }
        // Ends this class's own fields before the superclass chain writes its part, called with
        // isSuperclass true.
        out.exitClass();
        GBTUiClientEditElementMessage.writeDataNonpolymorphic(out, that, true);

        // Only the outermost call closes the enclosing object; nested calls leave that to their
        // caller.
        if (!isSuperclass) {
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other) {
        // Identity returns early; otherwise the superclass fields must match before the cast,
        // which assumes other is a GBTUiDeleteFeature.
        if (this == other) {
           return true;
        }
        if (!super.deepEquals(other)) {
            return false;
        }
        GBTUiDeleteFeature that = (GBTUiDeleteFeature) other;
        // Both null counts as equal and a null on one side only as unequal; otherwise the edits
        // are compared deeply, not by reference.
        if (this.featureDeletion_ == null) {
            if (that.featureDeletion_ != null) {
                return false;
            }
        } else if (!this.featureDeletion_.deepEquals(that.featureDeletion_)) {
            return false;
        }
        if (this.auxiliaryDeletion_ == null) {
            if (that.auxiliaryDeletion_ != null) {
                return false;
            }
        } else if (!this.auxiliaryDeletion_.deepEquals(that.auxiliaryDeletion_)) {
            return false;
        }
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        super.verifyNoNullsInCollections();
        // Null edits are allowed and skipped; present ones are checked recursively and may throw
        // BTNullInCollectionException.
        if (this.getFeatureDeletion() != null) {
            this.getFeatureDeletion().verifyNoNullsInCollections();
        }
        if (this.getAuxiliaryDeletion() != null) {
            this.getAuxiliaryDeletion().verifyNoNullsInCollections();
        }
    }

    /**
     * Represents a message that was given an unknown class id during
     * deserialization.
     */
    public static final class Unknown476 extends BTUiDeleteFeature {

        /**
         * Construct an Unknown476 class.
         */
        public Unknown476() {
        }

        @Override
        public Unknown476 clone() {
            Unknown476 out;
            // Cloning keeps the Unknown476 type, and copyData copies the fields known to the base
            // classes.
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                out = new Unknown476();
                out.copyData(this);
            }
            return out;
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other) {
            // Equal only to the same instance, so two Unknown476 objects with identical fields
            // still compare unequal.
            return this == other;
        }

        @Override
        public final boolean isUnknownClass() {
            // Fixed to true and final, so no subclass can report this type as known.
            return true;
        }
    }
}
