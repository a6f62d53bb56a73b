/*
 * Holds the serialized state of a flip manipulator: a base point, a direction, an optional other
 * direction and a list of source ids, added to the common manipulator fields from BTManipulator.
 * Fluent setters store values and return the concrete BTManipulatorFlip so calls can be chained,
 * clone and copyData build deep copies, and deepEquals compares field by field. writeData emits
 * this class's fields in its own section and then hands off to GBTManipulator for the shared
 * fields. readData reads the same sections back, skipping unrecognized class sections when the
 * stream supports flexible base classes. Unknown333 is a concrete subclass that reports itself as
 * an unknown class.
 */
package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.display.BTManipulator;
import com.ixbetor.serialize.display.BTManipulatorFlip;
import com.ixbetor.serialize.display.BTManipulatorValue;
import com.ixbetor.serialize.math.BTVector3d;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTManipulatorFlip extends BTManipulator {
    /**
     * Each index equals FIELD_INDEX_BASE plus the ordinal passed to enterField (base 0, direction
     * 1, sourceIds 2, otherDirection 3), so sourceIds is 1363970 and otherDirection 1363971 even
     * though they are declared in the other order.
     */
    public static final int FIELD_INDEX_BASE = 1363968;
    public static final int FIELD_INDEX_DIRECTION = 1363969;
    public static final int FIELD_INDEX_OTHERDIRECTION = 1363971;
    public static final int FIELD_INDEX_SOURCEIDS = 1363970;

    /**
     * Field names used as keys when reading and writing, and as entries in the export name map.
     */
    public static final String BASE = "base";
    public static final String DIRECTION = "direction";
    public static final String OTHERDIRECTION = "otherDirection";
    public static final String SOURCEIDS = "sourceIds";

    /**
     * A null vector is omitted on write unless in export mode, and is read back as null when its
     * field is absent.
     */
    private BTVector3d base_ = null;
    private BTVector3d direction_ = null;
    /**
     * Never null: the setter rejects null and a read of a missing field restores NO_STRINGS, so
     * code here can take .length without a check.
     */
    private String[] sourceIds_ = NO_STRINGS;
    private BTVector3d otherDirection_ = null;

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        // Starts from the superclass entries, then maps each of this class's field names to
        // itself; a put replaces any inherited entry with the same key, and the result is wrapped
        // as unmodifiable.
        Map<String, String> m = new HashMap<>();
        m.putAll(BTManipulator.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        m.put(OTHERDIRECTION, OTHERDIRECTION);
        m.put(SOURCEIDS, SOURCEIDS);
        m.put(BASE, BASE);
        m.put(DIRECTION, DIRECTION);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(m);
    }

    /**
     * Returns the base.
     *
     * @return the base
     */
    public BTVector3d getBase() {
        return base_;
    }

    /**
     * Sets the base.
     *
     * @param base_ the base
     * @return this object for daisy-chaining
     */
    public BTManipulatorFlip setBase(BTVector3d base_) {
        // Stores the reference as given; null is allowed and means the field is left out of
        // non-export writes.
        this.base_ = base_;
        // The cast throws ClassCastException if this instance is not a BTManipulatorFlip; the
        // clone methods here only create that type or its subclass Unknown333.
        return (BTManipulatorFlip) this;
    }

    /**
     * Returns the direction.
     *
     * @return the direction
     */
    public BTVector3d getDirection() {
        return direction_;
    }

    /**
     * Sets the direction.
     *
     * @param direction_ the direction
     * @return this object for daisy-chaining
     */
    public BTManipulatorFlip setDirection(BTVector3d direction_) {
        this.direction_ = direction_;
        return (BTManipulatorFlip) this;
    }

    /**
     * Returns the source ids.
     *
     * @return the source ids
     */
    public String[] getSourceIds() {
        return sourceIds_;
    }

    /**
     * Sets the source ids.
     *
     * @param sourceIds_ the source ids, must not be null
     * @return this object for daisy-chaining
     */
    public BTManipulatorFlip setSourceIds(String[] sourceIds_) {
        // Rejecting null keeps the non-null invariant that writeDataNonpolymorphic and copyData
        // depend on when they read the array length.
        if (sourceIds_ == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.sourceIds_ = sourceIds_;
        return (BTManipulatorFlip) this;
    }

    /**
     * Returns the other direction.
     *
     * @return the other direction
     */
    public BTVector3d getOtherDirection() {
        return otherDirection_;
    }

    /**
     * Sets the other direction.
     *
     * @param otherDirection_ the other direction
     * @return this object for daisy-chaining
     */
    public BTManipulatorFlip setOtherDirection(BTVector3d otherDirection_) {
        this.otherDirection_ = otherDirection_;
        return (BTManipulatorFlip) this;
    }

    /**
     * These overrides only narrow the return type, so a chain started on a flip manipulator keeps
     * access to the flip setters.
     */
    @Override
    public BTManipulatorFlip setManipulatorId(String manipulatorId_) {
        super.setManipulatorId(manipulatorId_);
        return (BTManipulatorFlip) this;
    }

    @Override
    public BTManipulatorFlip setValue(BTManipulatorValue value_) {
        super.setValue(value_);
        return (BTManipulatorFlip) this;
    }

    @Override
    public BTManipulatorFlip setStyle(GBTManipulatorStyleEnum style_) {
        super.setStyle(style_);
        return (BTManipulatorFlip) this;
    }

    @Override
    public BTManipulatorFlip setPrimaryParameterId(String primaryParameterId_) {
        super.setPrimaryParameterId(primaryParameterId_);
        return (BTManipulatorFlip) this;
    }

    @Override
    public BTManipulatorFlip setUpdateClientGraphicsOnFlip(boolean updateClientGraphicsOnFlip_) {
        super.setUpdateClientGraphicsOnFlip(updateClientGraphicsOnFlip_);
        return (BTManipulatorFlip) this;
    }

    @Override
    public BTManipulatorFlip setDisplayEditView(boolean displayEditView_) {
        super.setDisplayEditView(displayEditView_);
        return (BTManipulatorFlip) this;
    }

    @Override
    public BTManipulatorFlip clone() {
        // The construction mode is held during both construction and copying, and is closed by
        // try-with-resources even if copyData throws.
        try (BTConstructionMode mode__ = BTConstructionMode.setSerializing()) {
            // Always builds a plain BTManipulatorFlip; Unknown333 overrides clone so its copies
            // keep their own type.
            BTManipulatorFlip useMsg__ = new BTManipulatorFlip();
            useMsg__.copyData(this);
            return useMsg__;
        }
    }

    @Override
    public void copyData(BTSerializableMessage message__) {
        // Superclass fields are copied first, then each vector is cloned rather than its reference
        // shared; a null source field clears the target.
        super.copyData(message__);
        GBTManipulatorFlip copyFrom__ = (GBTManipulatorFlip)message__;
        if (copyFrom__.base_ != null)
            this.base_ = copyFrom__.base_.clone();
        else
            this.base_ = null;
        if (copyFrom__.direction_ != null)
            this.direction_ = copyFrom__.direction_.clone();
        else
            this.direction_ = null;
        // Makes a new array holding the same strings; the source array is non-null by the setter
        // and read invariants, so its length is read directly.
        this.sourceIds_ = Arrays.copyOf(copyFrom__.sourceIds_, copyFrom__.sourceIds_.length);
        if (copyFrom__.otherDirection_ != null)
            this.otherDirection_ = copyFrom__.otherDirection_.clone();
        else
            this.otherDirection_ = null;
    }

    @Override
    public void readData(BTInputStream in__) throws IOException {
        // Reads this class's own section first; the caller is expected to have entered it, since
        // readDataNonpolymorphic ends with exitClass.
        this.readDataNonpolymorphic(in__, this);
        // With flexible base classes the remaining sections are taken one by one: the
        // GBTManipulator section is parsed, any other section is skipped with exitClass, and a 0
        // from enterClass ends the loop.
        if (in__.supportsFlexibleBaseClasses()) {
            boolean hasSuperclass__ = false;
            for (;;) {
                switch (in__.enterClass()) {
                case 331: // GBTManipulator
                    hasSuperclass__ = true;
                    GBTManipulator.readDataNonpolymorphic(in__, this);
                    continue;
                case 0: // no more classes
                    // If no GBTManipulator section appeared, the superclass fields are reset to
                    // defaults rather than keeping whatever they held before.
                    if (!hasSuperclass__)
                        GBTManipulator.initNonpolymorphic(this);
                    return;
                default:
                    in__.exitClass();
                }
            }
        }
        // Without flexible base classes, the superclass section is read in fixed order right after
        // this one.
        GBTManipulator.readDataNonpolymorphic(in__, this);
    }

    protected static void readDataNonpolymorphic(BTInputStream in__, GBTManipulatorFlip useMsg__) throws IOException {
        // Each field is optional in the stream: when enterField returns false the field gets the
        // same default as in the field initializers and initNonpolymorphic.
        if (in__.enterField(BASE, 0, (byte)11)) {
            in__.enterObject();
            useMsg__.base_ = in__.readPolymorphic(BTVector3d.class, true);
            in__.exitObject();
            in__.exitField();
        } else {
            useMsg__.base_ = null;
        }
        if (in__.enterField(DIRECTION, 1, (byte)11)) {
            in__.enterObject();
            useMsg__.direction_ = in__.readPolymorphic(BTVector3d.class, true);
            in__.exitObject();
            in__.exitField();
        } else {
            useMsg__.direction_ = null;
        }
        if (in__.enterField(SOURCEIDS, 2, (byte)8)) {
            // Allocates exactly the length announced by the stream; a zero length yields a new
            // empty array, not NO_STRINGS.
            int arrayLength__ = in__.enterArray();
            String[] values__ = new String[arrayLength__];
            for (int index__ = 0; index__ < arrayLength__; ++index__)
                values__[index__] = in__.readString();
            useMsg__.sourceIds_ = values__;
            in__.exitArray();
            in__.exitField();
        } else {
            useMsg__.sourceIds_ = NO_STRINGS;
        }
        if (in__.enterField(OTHERDIRECTION, 3, (byte)11)) {
            in__.enterObject();
            useMsg__.otherDirection_ = in__.readPolymorphic(BTVector3d.class, true);
            in__.exitObject();
            in__.exitField();
        } else {
            useMsg__.otherDirection_ = null;
        }
        in__.exitClass();
    }

    protected static void initNonpolymorphic(GBTManipulatorFlip useMsg__) {
        useMsg__.base_ = null;
        useMsg__.direction_ = null;
        useMsg__.sourceIds_ = NO_STRINGS;
        useMsg__.otherDirection_ = null;
    }

    @Override
    public void writeData(BTOutputStream out__) throws IOException {
        // Passes false, so the closing exitClass calls assume the caller opened the sections.
        this.writeDataNonpolymorphic(out__, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out__, GBTManipulatorFlip sourceMsg__, boolean ignoreHeader__) throws IOException {
        // With true, this method opens its own section and closes only that one; with false, it
        // closes two sections it did not open, one at the first exitClass and one at the end.
        if (ignoreHeader__) {
            out__.enterClass(0x14D);
        }
        // Outside export mode a null vector is left out entirely; in export mode every field is
        // written, nulls included.
        if (sourceMsg__.base_ != null || out__.isExportMode()) {
            out__.enterField(BASE, 0, (byte)11);
            out__.enterObject(true);
            out__.writePolymorphic(sourceMsg__.base_);
            out__.exitObject();
            out__.exitField();
        }
        if (sourceMsg__.direction_ != null || out__.isExportMode()) {
            out__.enterField(DIRECTION, 1, (byte)11);
            out__.enterObject(true);
            out__.writePolymorphic(sourceMsg__.direction_);
            out__.exitObject();
            out__.exitField();
        }
        // An empty array is written only in export mode; on read an absent field becomes
        // NO_STRINGS, so an empty list round-trips as empty either way.
        if (sourceMsg__.sourceIds_ != null && sourceMsg__.sourceIds_.length > 0 || out__.isExportMode()) {
            out__.enterField(SOURCEIDS, 2, (byte)8);
            out__.enterArray(sourceMsg__.sourceIds_.length);
            for (int index__ = 0; index__ < sourceMsg__.sourceIds_.length; ++index__)
                out__.writeString(sourceMsg__.sourceIds_[index__]);
            out__.exitArray();
            out__.exitField();
        }
        if (sourceMsg__.otherDirection_ != null || out__.isExportMode()) {
            out__.enterField(OTHERDIRECTION, 3, (byte)11);
            out__.enterObject(true);
            out__.writePolymorphic(sourceMsg__.otherDirection_);
            out__.exitObject();
            out__.exitField();
        }
        // Closes this class's section before the superclass writes its own, matching the order
        // readData expects.
        out__.exitClass();
        // Passes true so GBTManipulator opens and closes its own section.
        GBTManipulator.writeDataNonpolymorphic(out__, sourceMsg__, true);
        if (!ignoreHeader__) {
            out__.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage message__) {
        // Identity short-circuits; otherwise the superclass fields must match before the cast, and
        // a null vector equals only a null vector.
        if (this == message__)
            return true;
        if (!super.deepEquals(message__))
            return false;
        GBTManipulatorFlip testMsg__ = (GBTManipulatorFlip)message__;
        if (this.base_ == null) {
            if (testMsg__.base_ != null)
                return false;
        } else if (!this.base_.deepEquals(testMsg__.base_))
            return false;
        if (this.direction_ == null) {
            if (testMsg__.direction_ != null)
                return false;
        } else if (!this.direction_.deepEquals(testMsg__.direction_))
            return false;
        // Compares lengths and elements, so an empty array equals NO_STRINGS even when they are
        // different instances.
        if (!Arrays.equals(this.sourceIds_, testMsg__.sourceIds_)) {
            return false;
        }
        if (this.otherDirection_ == null) {
            if (testMsg__.otherDirection_ != null)
                return false;
        } else if (!this.otherDirection_.deepEquals(testMsg__.otherDirection_))
            return false;
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        // Checks the superclass first, then recurses into each vector that is set; null vectors
        // are skipped.
        super.verifyNoNullsInCollections();
        if (this.getBase() != null)
            this.getBase().verifyNoNullsInCollections();
        if (this.getDirection() != null)
            this.getDirection().verifyNoNullsInCollections();
        if (this.getOtherDirection() != null)
            this.getOtherDirection().verifyNoNullsInCollections();
    }

    /**
     * Concrete flip subclass flagged as an unknown class through isUnknownClass.
     */
    public static final class Unknown333 extends BTManipulatorFlip {
        @Override
        public GBTManipulatorFlip.Unknown333 clone() {
            try (BTConstructionMode mode__ = BTConstructionMode.setSerializing()) {
                GBTManipulatorFlip.Unknown333 useMsg__ = new GBTManipulatorFlip.Unknown333();
                useMsg__.copyData(this);
                return useMsg__;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage message__) {
            // Only the same instance counts as equal, so two separate Unknown333 objects never
            // compare equal, even with identical fields.
            return this == message__;
        }

        @Override
        public final boolean isUnknownClass() { return true; }
    }
}
