/*
 * Carries an error code, an optional named position and a list of mate values as a serializable
 * message on top of the fields of its result base class. readData reads this class's own section
 * first and then the base result section, either by scanning tagged class sections or in a fixed
 * order. writeData writes the own fields, closes this section and then hands off to the base
 * writer. copyData and clone copy the position by cloning it and the list through cloneList, and
 * deepEquals compares field by field. Setters return the concrete subtype so calls can be chained.
 */
package com.ixbetor.serialize.ui.assembly.gen;

import com.ixbetor.serialize.assembly.BTAssemblyMateValue;
import com.ixbetor.serialize.assembly.BTAssemblyNamedPosition;
import com.ixbetor.serialize.display.gen.GBTErrorStringEnum;
import com.ixbetor.serialize.ui.BTUiMessageResult;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyGetMateValuesResponse;
import com.ixbetor.serialize.ui.gen.GBTUiMessageResult;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * The setters cast this to BTUiAssemblyGetMateValuesResponse, so an instance of any other subclass
 * would throw ClassCastException from a setter.
 */
public abstract class GBTUiAssemblyGetMateValuesResponse extends BTUiMessageResult {
    /**
     * Reports itself as an unknown class, and its number matches the class tag written by
     * writeDataNonpolymorphic. deepEquals holds only for the same instance, and clone builds a new
     * Unknown4038 and copies the inherited data into it.
     */
    public static final class Unknown4038 extends BTUiAssemblyGetMateValuesResponse {
        @Override public final boolean isUnknownClass() { return true; }

        @Override public boolean deepEquals(final BTSerializableMessage that) {
            return this == that; // No data members to compare so we are only equal to ourselves.
        }

        @Override public Unknown4038 clone(){
            // try-with-resources closes the construction mode when the block ends, including when
            // copyData throws.
            try (BTConstructionMode cm = BTConstructionMode.setSerializing()) {
                    Unknown4038 out = new Unknown4038();
                    out.copyData(this);
                    return out;
            }
        }
    }

        public static final String ERRORCODE = "errorCode";
        public static final String POSITION = "position";
        public static final String MATEVALUES = "mateValues";
        /**
         * The three indices are consecutive: 16539648 equals 4038 × 4096, and adding the field
         * positions 0, 1 and 2 passed to enterField gives the other two.
         */
        public static final int FIELD_INDEX_ERRORCODE = 16539648;
        public static final int FIELD_INDEX_POSITION = 16539649;
        public static final int FIELD_INDEX_MATEVALUES = 16539650;

    public static final Set<String> EXPORT_FIELD_NAMES;
    static {
        // Starts from the base class's export names and adds this class's three names; because it
        // is a set, a name the base already has is kept once, and the result cannot be modified.
        final Set<String> names = new HashSet<>(BTUiMessageResult.FIELD_NAMES_TO_EXPORT_FIELD_NAMES.values());
        names.add("errorCode");
        names.add("position");
        names.add("mateValues");
        EXPORT_FIELD_NAMES = Collections.unmodifiableSet(names);
    }

    /**
     * Defaults to NO_ERROR and cannot be set to null through the setter; reading an unrecognised
     * value gives UNKNOWN.
     */
    private GBTErrorStringEnum errorCode_
         = GBTErrorStringEnum.NO_ERROR;

    /**
     * Null means no position; outside export mode a null position is not written, and a read with
     * no position field sets it back to null.
     */
    private BTAssemblyNamedPosition position_
         = null;

    /**
     * The setter stores the caller's list itself, and the getter returns this same list, so
     * changes made through either reference change this message.
     */
    private List<BTAssemblyMateValue> mateValues_
         = new ArrayList<>();

    public GBTErrorStringEnum getErrorCode() {
        return errorCode_;
    }

    public BTUiAssemblyGetMateValuesResponse setErrorCode(final GBTErrorStringEnum errorCode) {
        // Throws NullPointerException, so errorCode_ keeps a non-null value.
        Objects.requireNonNull(errorCode, "Cannot have a null list, map, array, string or enum");
        errorCode_ = errorCode;
        return (BTUiAssemblyGetMateValuesResponse) this;
    }

    public BTAssemblyNamedPosition getPosition() {
        return position_;
    }

    public BTUiAssemblyGetMateValuesResponse setPosition(final BTAssemblyNamedPosition position) {
        position_ = position;
        return (BTUiAssemblyGetMateValuesResponse) this;
    }

    public List<BTAssemblyMateValue> getMateValues() {
        return mateValues_;
    }

    public BTUiAssemblyGetMateValuesResponse setMateValues(final List<BTAssemblyMateValue> mateValues) {
        // Rejects null; use an empty list for "no values".
        Objects.requireNonNull(mateValues, "Cannot have a null list, map, array, string or enum");
        mateValues_ = mateValues;
        return (BTUiAssemblyGetMateValuesResponse) this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public BTUiAssemblyGetMateValuesResponse clone() {
        // Builds the concrete subtype, so the result always has the runtime type
        // BTUiAssemblyGetMateValuesResponse, even for an Unknown4038 source.
        try (BTConstructionMode cm = BTConstructionMode.setSerializing()) {
            BTUiAssemblyGetMateValuesResponse out = new BTUiAssemblyGetMateValuesResponse();
            out.copyData(this);
            return out;
        }
    }

    @Override
    public void copyData(final BTSerializableMessage other_) {
        super.copyData(other_);
        // The cast throws ClassCastException if other_ is not from this hierarchy; the base fields
        // have already been copied by then.
        final GBTUiAssemblyGetMateValuesResponse other = (GBTUiAssemblyGetMateValuesResponse) other_;
        errorCode_ = other.errorCode_;
        if (other.position_ != null) {
            // Cloned rather than shared, so later changes to the source's position do not reach
            // the copy.
            position_ = other.position_.clone();
        } else {
            position_ = null;
        }
        mateValues_ = cloneList(other.mateValues_);
    }

    @Override
    public void readData(final BTInputStream in) throws IOException {
        // Own fields come first because writeDataNonpolymorphic writes this class's section before
        // the base result section.
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) {
            boolean GBTUiMessageResult_found = false;
            while (true) {
                switch (in.enterClass()) {
                    // If the stream ended without a result section, the base fields are reset to
                    // their defaults.
                    case 0: // End of stream.
                        if (!GBTUiMessageResult_found) GBTUiMessageResult.initNonpolymorphic(this);
                        return;
                    // Section tag 1101 holds the GBTUiMessageResult fields; sections may arrive in
                    // any order, and sections with other tags are skipped.
                    case 1101:
                        GBTUiMessageResult.readDataNonpolymorphic(in, this);
                        GBTUiMessageResult_found = true;
                        continue;
                    default: // Skip unknown class types.
                        in.exitClass();
                        continue;
                }
            }
        } else {
            GBTUiMessageResult.readDataNonpolymorphic(in, this);
        }
    }

    /**
     * Each field is read only if enterField finds it by name, position and type byte; a missing
     * field gets its default value. For example, a stream with no position field leaves position_
     * null. The final exitClass closes this class's section.
     */
    protected static void readDataNonpolymorphic(final BTInputStream in, final GBTUiAssemblyGetMateValuesResponse it) throws IOException {
        // errorCode
        if (in.enterField(ERRORCODE, 0, (byte) 3)) {
            // Values that do not map to a constant become UNKNOWN.
            it.errorCode_ = in.readEnum(GBTErrorStringEnum.values(), GBTErrorStringEnum.UNKNOWN, false);
            in.exitField();
        } else {
            it.errorCode_ = GBTErrorStringEnum.NO_ERROR;

        }
        // position
        if (in.enterField(POSITION, 1, (byte) 11)) {
            in.enterObject();
            // Read polymorphically, so the stored object may be a subclass of
            // BTAssemblyNamedPosition.
            it.position_ = (BTAssemblyNamedPosition)in.readPolymorphic(BTAssemblyNamedPosition.class, true);
            in.exitObject();
            in.exitField();
        } else {
            it.position_ = null;

        }
        // mateValues
        if (in.enterField(MATEVALUES, 2, (byte) 9)) {
            // The count from enterArray sizes the list; elements go into a temporary list, and it
            // is assigned only after all of them are read, so an IOException midway leaves the old
            // list in place.
            final int mateValues_count = in.enterArray();
            final List<BTAssemblyMateValue> tmp_mateValues_ = new ArrayList<>(mateValues_count);
            for (int i = 0; i < mateValues_count; ++i) {
                in.enterObject();
                tmp_mateValues_.add((BTAssemblyMateValue)in.readPolymorphic(BTAssemblyMateValue.class, true));
                in.exitObject();
            }
            it.mateValues_ = tmp_mateValues_;
            in.exitArray();
            in.exitField();
        } else {
            it.mateValues_ = new ArrayList<>();

        }
        in.exitClass();
    }

    /**
     * Sets the same defaults as the field initializers, for a stream that has no section for this
     * class.
     */
    protected static void initNonpolymorphic(final GBTUiAssemblyGetMateValuesResponse it) {
        it.errorCode_ = GBTErrorStringEnum.NO_ERROR;
        it.position_ = null;
        it.mateValues_ = new ArrayList<>();
    }

    @Override
    public void writeData(final BTOutputStream out) throws IOException {
        // false means no class tag is opened here, so writeDataNonpolymorphic ends with an extra
        // exitClass.
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * Outside export mode, a field holding its default is skipped (null position, empty list),
     * while export mode writes every field. After this section is closed, the base result section
     * is written with its own tag.
     */
    protected static void writeDataNonpolymorphic(final BTOutputStream out, final GBTUiAssemblyGetMateValuesResponse it, final boolean includeClassTag) throws IOException {
        if (includeClassTag) out.enterClass(4038);
        // errorCode
        if (it.errorCode_ != null || out.isExportMode()) {
            out.enterField(ERRORCODE, 0, (byte) 3);
            if (!out.isExportMode()) {
                // The binary form is the ordinal, with UNKNOWN as -1; reordering the
                // GBTErrorStringEnum constants therefore changes the numbers on the wire.
                final int ecv = it.errorCode_ == GBTErrorStringEnum.UNKNOWN ? -1 : it.errorCode_.ordinal();
                out.writeInt32( ecv );
            } else {
                // Export mode writes the constant's name instead of its ordinal.
                out.writeString(it.errorCode_ == GBTErrorStringEnum.UNKNOWN ? "UNKNOWN" : it.errorCode_.name());
            }
            out.exitField();
        }
        // position
        if (it.position_ != null || out.isExportMode()) {
            out.enterField(POSITION, 1, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic( it.position_ );
            out.exitObject();
            out.exitField();
        }
        // mateValues
        if ((it.mateValues_  != null && !it.mateValues_ .isEmpty()) || out.isExportMode()) {
            out.enterField(MATEVALUES, 2, (byte) 9);
            out.enterArray(it.mateValues_.size());
            for (int i = 0; i < it.mateValues_.size(); ++i) {
                out.enterObject(true);
                out.writePolymorphic( it.mateValues_.get(i) );
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        out.exitClass();
        GBTUiMessageResult.writeDataNonpolymorphic(out, it, true);
        if (!includeClassTag) {
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(final BTSerializableMessage that_) {
        if (this == that_) return true;
        // The base comparison runs before the cast and can return false first.
        if (!super.deepEquals(that_)) return false;
        final GBTUiAssemblyGetMateValuesResponse that = (GBTUiAssemblyGetMateValuesResponse) that_;
        // errorCode
        if (!(this.errorCode_ == that.errorCode_)) {
            return false;
        }
        // position
        if (this.position_ == null) {
            if (that.position_ != null) return false;
        } else {
            if (!this.position_.deepEquals(that.position_)) return false;
        }
        // mateValues
        {
            // Sizes are compared first; elements are then compared in order, and a null element
            // equals only a null.
            final int sz = that.mateValues_.size();
            if (this.mateValues_.size() != sz) return false;
            for (int i = 0; i < sz; ++i) {
                if (this.mateValues_.get(i) == null) {
                    if (that.mateValues_.get(i) != null) return false;
                } else {
                    if (!this.mateValues_.get(i).deepEquals(that.mateValues_.get(i))) return false;
                }
            }
        }
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        super.verifyNoNullsInCollections();
        // A null position is allowed. The mate value list is checked for nulls before its elements
        // are verified.
        if (getPosition() != null) {
            getPosition().verifyNoNullsInCollections();
        }
        verifyNoNullsInCollection(getMateValues(), MATEVALUES);
        for (BTAssemblyMateValue element : getMateValues()) {
            element.verifyNoNullsInCollections();
        }
    }
}
