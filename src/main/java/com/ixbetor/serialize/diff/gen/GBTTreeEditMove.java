/*
 * Holds the two required parts of a tree move edit, a node reference for what moves and an
 * insertion location for where it goes, and reads, writes, copies and compares them along with the
 * shared tree-edit fields. readData first reads this class's own section, whose last step closes
 * it, and then reads the tree-edit part, either by scanning base-class sections for id 13 or
 * directly. writeData writes both fields, closes the section and then has GBTTreeEdit write its
 * part as a superclass. The setters and the reader pass both values through checkNotNull, and a
 * field absent from the stream is read as a default object.
 */
package com.ixbetor.serialize.diff.gen;

import com.ixbetor.serialize.diff.BTTreeEdit;
import com.ixbetor.serialize.diff.BTTreeEditMove;
import com.ixbetor.serialize.tree.BTInsertionLocation;
import com.ixbetor.serialize.tree.BTNodeReference;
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
 * BTTreeEditMove
 */
@SuppressWarnings("all")
public abstract class GBTTreeEditMove extends BTTreeEdit {

    public static final String DESTINATION = "destination";
    public static final String SOURCE = "source";

    /**
     * Public index constants; the read and write code in this class does not use them and passes
     * field numbers 0 and 1 instead.
     */
    public static final int FIELD_INDEX_DESTINATION = 1298433;
    public static final int FIELD_INDEX_SOURCE = 1298432;

    /**
     * Required field, set through the setter, readData or initNonpolymorphic; copyData may copy a
     * null from another instance.
     */
    private BTNodeReference source_ = null;

    /**
     * Getter for <code>source</code>.
     * @return The source node.
     */
    public BTNodeReference getSource() {
        return source_;
    }

    /**
     * Setter for <code>source</code>.
     * @param source The source node.
     */
    public BTTreeEditMove setSource(BTNodeReference source) {
        // The value goes through checkNotNull before it is stored, because source is required;
        // returning this cast to the concrete subtype lets setter calls be chained.
        checkNotNull(source, "BTTreeEditMove.source", "setter");
        this.source_ = source;
        return (BTTreeEditMove) this;
    }

    private BTInsertionLocation destination_ = null;

    /**
     * Getter for <code>destination</code>.
     * @return The desired location for the node.
     */
    public BTInsertionLocation getDestination() {
        return destination_;
    }

    /**
     * Setter for <code>destination</code>.
     * @param destination The desired location for the node.
     */
    public BTTreeEditMove setDestination(BTInsertionLocation destination) {
        checkNotNull(destination, "BTTreeEditMove.destination", "setter");
        this.destination_ = destination;
        return (BTTreeEditMove) this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public BTTreeEditMove clone() {
        // The copy is built while BTConstructionMode's serializing mode is set, and
        // try-with-resources ends that mode even if copyData throws; all field values come from
        // copyData.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            BTTreeEditMove obj = new BTTreeEditMove();
            obj.copyData(this);
            return obj;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void copyData(BTSerializableMessage otherMsg) {
        // Tree-edit fields are copied by the superclass first; the cast assumes otherMsg is a
        // GBTTreeEditMove and throws ClassCastException otherwise.
        super.copyData(otherMsg);
        final GBTTreeEditMove other = (GBTTreeEditMove) otherMsg;
        
        // Each field is deep-copied with clone, so the copy shares no node reference or location
        // with the original; a null field stays null.
        if (other.source_ != null) {
            source_ = other.source_.clone();
        } else {
            source_ = null;
        }

        if (other.destination_ != null) {
            destination_ = other.destination_.clone();
        } else {
            destination_ = null;
        }

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void readData(final BTInputStream in) throws IOException {
        // Own fields are read first because readDataNonpolymorphic ends by closing this class's
        // section, which leaves the stream at the superclass data.
        readDataNonpolymorphic(in, this);
        // With flexible base classes, the stream lists base sections by id until enterClass
        // returns 0; only id 13, the tree-edit section, is read, and every other id is skipped by
        // exitClass.
        if (in.supportsFlexibleBaseClasses()) {
            boolean readChild = false;
            int currentClass = -1;
            while ((currentClass = in.enterClass()) != 0) {
                switch (currentClass) {
                    // BTTreeEdit class id
                    case 13:
                        GBTTreeEdit.readDataNonpolymorphic(in, this);
                        readChild = true;
                        break;
                    default:
                        in.exitClass();
                }
            }
            // If no tree-edit section appeared, initNonpolymorphic gives those fields default
            // values, so the object is still complete.
            if (!readChild) {
                GBTTreeEdit.initNonpolymorphic(this);
            }
        } else {
            // Without flexible base classes, the tree-edit data comes next in fixed order.
            GBTTreeEdit.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(final BTInputStream in, GBTTreeEditMove thisArg) throws IOException {
        
        {
            // Field 0 with type code 11 holds an object read polymorphically as a BTNodeReference;
            // if the field is missing, a new default BTNodeReference is used instead of null.
            if (in.enterField("source", 0, (byte) 11)) {
                in.enterObject();
                thisArg.source_ = in.readPolymorphic(BTNodeReference.class, false);
                in.exitObject();
                in.exitField();
            } else {
                thisArg.source_ = new BTNodeReference();
            }
        }
        // source is required so ensure it is not null.
        checkNotNull(thisArg.source_, "BTTreeEditMove.source", "readData");

        {
            // Field 1 follows the same pattern for the destination and defaults to a new
            // BTInsertionLocation.
            if (in.enterField("destination", 1, (byte) 11)) {
                in.enterObject();
                thisArg.destination_ = in.readPolymorphic(BTInsertionLocation.class, false);
                in.exitObject();
                in.exitField();
            } else {
                thisArg.destination_ = new BTInsertionLocation();
            }
        }
        // destination is required so ensure it is not null.
        checkNotNull(thisArg.destination_, "BTTreeEditMove.destination", "readData");

        // Each message class must call exitClass() before returning from readData()
        in.exitClass();
    }

    /**
     * Gives both fields fresh default objects, used when no data for this class was read.
     */
    protected static void initNonpolymorphic(GBTTreeEditMove thisArg) {
        thisArg.source_ = new BTNodeReference();
        thisArg.destination_ = new BTInsertionLocation();
    }

    /**
    * {@inheritDoc}
    */
    @Override
    public void writeData(final BTOutputStream out) throws IOException {
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * isSuperClass is true when a subclass writes this class as its base; only in that case is
     * section 317 opened here.
     */
    protected static void writeDataNonpolymorphic(final BTOutputStream out, GBTTreeEditMove thisArg, boolean isSuperClass) throws IOException {
        if (isSuperClass)
        {
            out.enterClass(317);
        }

        checkNotNull(thisArg.source_, "BTTreeEditMove.source", "writeData");
        // Write the field when it is set or in export mode.
        if (thisArg.source_ != null || out.isExportMode()) {
            // The field number 0 and type code 11 must match what readDataNonpolymorphic expects,
            // or the reader will treat the field as absent.
            out.enterField("source", 0, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(thisArg.source_);
            out.exitObject();
            out.exitField();
        }

        checkNotNull(thisArg.destination_, "BTTreeEditMove.destination", "writeData");
        // Write the field when it is set or in export mode.
        if (thisArg.destination_ != null || out.isExportMode()) {
            out.enterField("destination", 1, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(thisArg.destination_);
            out.exitObject();
            out.exitField();
        }

        // Closes this class's section before the tree-edit fields are written as a superclass
        // section; the last exitClass runs only at top level.
        out.exitClass();
        GBTTreeEdit.writeDataNonpolymorphic(out, thisArg, true);

        if (!isSuperClass) {
            out.exitClass();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean deepEquals(BTSerializableMessage otherMsg) {
        // The same instance is equal at once; otherwise the superclass compares the shared fields,
        // and the cast assumes otherMsg has this type. Each field is then compared with null
        // handling: both null is equal, one null is unequal, and otherwise deepEquals decides.
        if (this == otherMsg) {
            return true;
        }
        if (!super.deepEquals(otherMsg)) {
            return false;
        }
        GBTTreeEditMove other = (GBTTreeEditMove) otherMsg;

        // Check field 'source'.
        if (source_ == null) {
            if (other.source_ != null) {
                return false;
            }
        } else {
            if (!source_.deepEquals(other.source_)) {
                return false;
            }
        }
        // Check field 'destination'.
        if (destination_ == null) {
            if (other.destination_ != null) {
                return false;
            }
        } else {
            if (!destination_.deepEquals(other.destination_)) {
                return false;
            }
        }
        return true;
    }

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        // Starts from BTTreeEdit's mapping so that lookups also cover inherited fields; both own
        // fields export under unchanged names, and the result is read-only.
        Map<String, String> m = new HashMap<String, String>();
        m.putAll(BTTreeEdit.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        m.put("destination", "destination");
        m.put("source", "source");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(m);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        // The superclass check runs first, then each non-null field checks its own collections.
        super.verifyNoNullsInCollections();
        if (getSource() != null) {
            getSource().verifyNoNullsInCollections();
        }
        if (getDestination() != null) {
            getDestination().verifyNoNullsInCollections();
        }
    }

}
