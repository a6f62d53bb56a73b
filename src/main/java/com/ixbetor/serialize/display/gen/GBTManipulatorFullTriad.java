/*
 * Holds the serialized state of a full triad manipulator, which adds a single BTBSMatrix base to
 * the common manipulator fields from BTManipulator. Fluent setters return the concrete
 * BTManipulatorFullTriad for chaining, clone and copyData make copies with the matrix cloned, and
 * deepEquals compares field by field. writeData writes the base in this class's section and then
 * GBTManipulator's section. readData reads them back in the same order, skipping unrecognized
 * sections when the stream supports flexible base classes. Unknown4665 is a concrete subclass that
 * reports itself as an unknown class.
 */
package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.display.BTManipulator;
import com.ixbetor.serialize.display.BTManipulatorFullTriad;
import com.ixbetor.serialize.display.BTManipulatorValue;
import com.ixbetor.serialize.math.BTBSMatrix;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTManipulatorFullTriad extends BTManipulator {
    /**
     * Equals the field ordinal 0 used with enterField added to this class's index base.
     */
    public static final int FIELD_INDEX_BASE = 19107840;

    public static final String BASE = "base";

    /**
     * Null means absent: the field is left out of non-export writes and is read back as null when
     * missing.
     */
    private BTBSMatrix base_ = null;

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> m = new HashMap<>();
        // Inherited entries go in first, then base is mapped to itself, replacing any inherited
        // base key; the map is made unmodifiable.
        m.putAll(BTManipulator.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        m.put(BASE, BASE);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(m);
    }

    /**
     * Returns the base matrix.
     *
     * @return the base matrix
     */
    public BTBSMatrix getBase() {
        return base_;
    }

    /**
     * Sets the base matrix.
     *
     * @param base_ the base matrix
     * @return this object for daisy-chaining
     */
    public BTManipulatorFullTriad setBase(BTBSMatrix base_) {
        this.base_ = base_;
        // Throws ClassCastException if this instance is not a BTManipulatorFullTriad; the clone
        // methods here create only that type or Unknown4665.
        return (BTManipulatorFullTriad) this;
    }

    /**
     * Narrows the return type so chained calls keep the triad setters available.
     */
    @Override
    public BTManipulatorFullTriad setManipulatorId(String manipulatorId_) {
        super.setManipulatorId(manipulatorId_);
        return (BTManipulatorFullTriad) this;
    }

    @Override
    public BTManipulatorFullTriad setValue(BTManipulatorValue value_) {
        super.setValue(value_);
        return (BTManipulatorFullTriad) this;
    }

    @Override
    public BTManipulatorFullTriad setStyle(GBTManipulatorStyleEnum style_) {
        super.setStyle(style_);
        return (BTManipulatorFullTriad) this;
    }

    @Override
    public BTManipulatorFullTriad setPrimaryParameterId(String primaryParameterId_) {
        super.setPrimaryParameterId(primaryParameterId_);
        return (BTManipulatorFullTriad) this;
    }

    @Override
    public BTManipulatorFullTriad setUpdateClientGraphicsOnFlip(boolean updateClientGraphicsOnFlip_) {
        super.setUpdateClientGraphicsOnFlip(updateClientGraphicsOnFlip_);
        return (BTManipulatorFullTriad) this;
    }

    @Override
    public BTManipulatorFullTriad setDisplayEditView(boolean displayEditView_) {
        super.setDisplayEditView(displayEditView_);
        return (BTManipulatorFullTriad) this;
    }

    @Override
    public BTManipulatorFullTriad clone() {
        // The construction mode is closed by try-with-resources after copying, even if copyData
        // throws.
        try (BTConstructionMode mode__ = BTConstructionMode.setSerializing()) {
            // Always a plain BTManipulatorFullTriad; Unknown4665 overrides clone to keep its own
            // type.
            BTManipulatorFullTriad useMsg__ = new BTManipulatorFullTriad();
            useMsg__.copyData(this);
            return useMsg__;
        }
    }

    @Override
    public void copyData(BTSerializableMessage message__) {
        super.copyData(message__);
        GBTManipulatorFullTriad copyFrom__ = (GBTManipulatorFullTriad)message__;
        // The matrix is cloned rather than its reference shared; a null source clears the target.
        if (copyFrom__.base_ != null)
            this.base_ = copyFrom__.base_.clone();
        else
            this.base_ = null;
    }

    @Override
    public void readData(BTInputStream in__) throws IOException {
        // Reads its own section first, which ends with exitClass. With flexible base classes it
        // then loops over the remaining sections, parsing GBTManipulator's and skipping others;
        // otherwise it reads GBTManipulator directly.
        this.readDataNonpolymorphic(in__, this);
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
                    // defaults.
                    if (!hasSuperclass__)
                        GBTManipulator.initNonpolymorphic(this);
                    return;
                default:
                    in__.exitClass();
                }
            }
        }
        GBTManipulator.readDataNonpolymorphic(in__, this);
    }

    protected static void readDataNonpolymorphic(BTInputStream in__, GBTManipulatorFullTriad useMsg__) throws IOException {
        // A missing field sets base to null, matching initNonpolymorphic.
        if (in__.enterField(BASE, 0, (byte)11)) {
            in__.enterObject();
            useMsg__.base_ = in__.readPolymorphic(BTBSMatrix.class, true);
            in__.exitObject();
            in__.exitField();
        } else {
            useMsg__.base_ = null;
        }
        in__.exitClass();
    }

    protected static void initNonpolymorphic(GBTManipulatorFullTriad useMsg__) {
        useMsg__.base_ = null;
    }

    @Override
    public void writeData(BTOutputStream out__) throws IOException {
        this.writeDataNonpolymorphic(out__, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out__, GBTManipulatorFullTriad sourceMsg__, boolean ignoreHeader__) throws IOException {
        if (ignoreHeader__) {
            // Opens a section only when ignoreHeader__ is true; with false, the two exitClass
            // calls close sections the caller opened.
            out__.enterClass(0x1239);
        }
        // In export mode the field is written even when base is null.
        if (sourceMsg__.base_ != null || out__.isExportMode()) {
            out__.enterField(BASE, 0, (byte)11);
            out__.enterObject(true);
            out__.writePolymorphic(sourceMsg__.base_);
            out__.exitObject();
            out__.exitField();
        }
        out__.exitClass();
        // Superclass data follows in its own section, which GBTManipulator opens and closes
        // because true is passed.
        GBTManipulator.writeDataNonpolymorphic(out__, sourceMsg__, true);
        if (!ignoreHeader__) {
            out__.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage message__) {
        if (this == message__)
            return true;
        // Superclass fields are compared before the cast; a null base matches only a null base.
        if (!super.deepEquals(message__))
            return false;
        GBTManipulatorFullTriad testMsg__ = (GBTManipulatorFullTriad)message__;
        if (this.base_ == null) {
            if (testMsg__.base_ != null)
                return false;
        } else if (!this.base_.deepEquals(testMsg__.base_))
            return false;
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        super.verifyNoNullsInCollections();
        // The check is skipped when no matrix is set.
        if (this.getBase() != null)
            this.getBase().verifyNoNullsInCollections();
    }

    public static final class Unknown4665 extends BTManipulatorFullTriad {
        @Override
        public GBTManipulatorFullTriad.Unknown4665 clone() {
            try (BTConstructionMode mode__ = BTConstructionMode.setSerializing()) {
                GBTManipulatorFullTriad.Unknown4665 useMsg__ = new GBTManipulatorFullTriad.Unknown4665();
                useMsg__.copyData(this);
                return useMsg__;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage message__) {
            // Identity only: distinct Unknown4665 instances are never equal.
            return this == message__;
        }

        @Override
        public final boolean isUnknownClass() { return true; }
    }
}
