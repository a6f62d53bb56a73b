package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Abstract base for BTModelSettings; its one optional field, defaultUnits, is null by default and
 * is held as a nested message.
 */
public abstract class GBTModelSettings extends com.ixbetor.serialize.util.BTAbstractSerializableMessage {
    private com.ixbetor.serialize.bsedit.BTMUnitsDefault defaultUnits_ = null;

    public com.ixbetor.serialize.bsedit.BTMUnitsDefault getDefaultUnits() {
        return defaultUnits_;
    }

    public com.ixbetor.serialize.bsedit.BTModelSettings setDefaultUnits(com.ixbetor.serialize.bsedit.BTMUnitsDefault value) {
        defaultUnits_ = value;
        // The cast assumes every instance is a BTModelSettings. Returns this so setters can be
        // chained.
        return (com.ixbetor.serialize.bsedit.BTModelSettings)this;
    }

    /**
     * Creates a deep copy of this BTModelSettings.
     * @return the deep copy.
     */
    @Override
    public com.ixbetor.serialize.bsedit.BTModelSettings clone() {
        // The new instance is built and filled under the mode set by setSerializing.
        // Try-with-resources closes the guard even if copyData throws.
        try (BTConstructionMode modeGuard = BTConstructionMode.setSerializing()) {
            com.ixbetor.serialize.bsedit.BTModelSettings other = new com.ixbetor.serialize.bsedit.BTModelSettings();
            other.copyData(this);
            return other;
        }
    }

    /**
     * Copies the data from another BTModelSettings to this one.
     * @param otherMessage the object whose data is being copied.
     */
    @Override
    public void copyData(BTSerializableMessage otherMessage) {
        // Throws ClassCastException unless otherMessage is a GBTModelSettings. Cloning the nested
        // units means the copy shares no object with the source; null stays null.
        com.ixbetor.serialize.bsedit.BTMUnitsDefault otherDefaultUnits = ((com.ixbetor.serialize.bsedit.gen.GBTModelSettings)otherMessage).defaultUnits_;
        if (otherDefaultUnits != null) {
            defaultUnits_ = otherDefaultUnits.clone();
        } else {
            defaultUnits_ = null;
        }
    }

    /**
     * Read the data for this type from the stream.
     * @param in the input stream.
     * @throws IOException error if anything goes wrong.
     */
    public void readData(BTInputStream in) throws IOException {
        readDataNonpolymorphic(in, (com.ixbetor.serialize.bsedit.gen.GBTModelSettings)this);
        // With flexible base classes the stream may carry base class sections after this class.
        // Each one is entered and left unread until id 0 ends the list.
        if (in.supportsFlexibleBaseClasses()) {
            // skip any base class data until the null base class
            while (in.enterClass() != 0) {
                in.exitClass();
            }
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, com.ixbetor.serialize.bsedit.gen.GBTModelSettings outer) throws IOException {
        // check if the field defaultUnits exists before trying to read it.
        if (in.enterField(DEFAULTUNITS, 0 /* index */, (byte) 11)) {
            in.enterObject();
            // call polymorphic read.
            outer.defaultUnits_ = in.readPolymorphic(com.ixbetor.serialize.bsedit.BTMUnitsDefault.class, true);
            in.exitObject();
            in.exitField();
        } else {
            // no data was written out for this optional field, set the default.
            outer.defaultUnits_ = null;
        }
        in.exitClass();
    }

    /**
     * Initialize the data for the class.
     */
    protected static void initNonpolymorphic(com.ixbetor.serialize.bsedit.gen.GBTModelSettings outer) {
        outer.defaultUnits_ = null;
    }

    /**
     * Write the data for this class to the stream.
     * @param out the output stream.
     * @throws IOException any error that occurs when writing the object.
     */
    public void writeData(BTOutputStream out) throws IOException {
        writeDataNonpolymorphic(out, (com.ixbetor.serialize.bsedit.gen.GBTModelSettings)this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, com.ixbetor.serialize.bsedit.gen.GBTModelSettings outer, boolean writeBaseclassInfo) throws IOException {
        if (writeBaseclassInfo) {
            out.enterClass(/*GIEdit.BTModelSettings*/164);
        }
        // Null is also the value the reader sets when the field is absent, so leaving it out loses
        // nothing. Export mode writes the field even when it is null.
        if (outer.defaultUnits_ != null || out.isExportMode()) {
            out.enterField(DEFAULTUNITS, 0 /* index */, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(outer.defaultUnits_);
            out.exitObject();
            out.exitField();
        }
        out.exitClass();
        // Only the outermost call, made with false, closes the class a second time. A caller
        // passing true must close it itself.
        if (!writeBaseclassInfo) {
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other) {
        if (this == other) return true;
        if (!super.deepEquals(other)) return false;
        com.ixbetor.serialize.bsedit.gen.GBTModelSettings thisImpl = (com.ixbetor.serialize.bsedit.gen.GBTModelSettings)this;
        com.ixbetor.serialize.bsedit.gen.GBTModelSettings thatImpl = (com.ixbetor.serialize.bsedit.gen.GBTModelSettings)other;
        if (thisImpl.defaultUnits_ == null) {
            if (thatImpl.defaultUnits_ != null) return false;
        } else if (!thisImpl.defaultUnits_.deepEquals(thatImpl.defaultUnits_)) return false;
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        super.verifyNoNullsInCollections();
        // Only nested collections are checked; a null defaultUnits is allowed.
        if (this.getDefaultUnits() != null) {
            this.getDefaultUnits().verifyNoNullsInCollections();
        }
    }

    public static final String DEFAULTUNITS = "defaultUnits"; //$NON-NLS-1$
    /**
     * 671744 is 164 × 4096 plus field index 0, where 164 is the class id passed to enterClass when
     * writing.
     */
    public static final int FIELD_INDEX_DEFAULTUNITS = 671744;

    /** Unmodifiable map from field names to export field names.*/
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        // The superclass map is already set when this runs, because Java initializes a superclass
        // before its subclass. The export names equal the field names.
        Map<String, String> m = new HashMap();
        m.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        m.put(DEFAULTUNITS, DEFAULTUNITS);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(m);
    }



    /**
     * A BTModelSettings of an unknown class version.
     */
    public static final class Unknown164 extends com.ixbetor.serialize.bsedit.BTModelSettings {
        @Override
        public GBTModelSettings.Unknown164 clone() { try (BTConstructionMode modeGuard = BTConstructionMode.setSerializing()) { GBTModelSettings.Unknown164 other = new GBTModelSettings.Unknown164(); other.copyData(this); return other; } }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }

        /**
         * Compares identity only, so an unknown-version instance never equals another one, not
         * even its own clone.
         */
        @Override
        public boolean deepEquals(BTSerializableMessage other) {
            return this == other;
        }
    }

}
