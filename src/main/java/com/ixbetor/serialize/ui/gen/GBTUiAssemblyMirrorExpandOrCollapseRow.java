/*
 * Serializes a message that carries one string row id, on top of the fields of the
 * BTUiAssemblyMirrorMessage and GBTUiElementMessage base classes. Writing emits this class's field
 * section and then hands off to GBTUiAssemblyMirrorMessage's writer with a class header. Reading
 * takes this class's field first, then fills the base classes. On flexible streams each base is
 * matched by the class id found in the stream. On other streams the bases are read in a fixed
 * order. The nested Unknown4283 subclass marks instances of a class the reader did not recognise.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.BTUiAssemblyMirrorExpandOrCollapseRow;
import com.ixbetor.serialize.ui.BTUiAssemblyMirrorMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unused")
public abstract class GBTUiAssemblyMirrorExpandOrCollapseRow extends BTUiAssemblyMirrorMessage {
    public final static String ROWIDTOCHANGE = "rowIdToChange";

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        // Extends the parent's field-name table with rowIdToChange and freezes it against later
        // changes.
        Map<String, String> temp = new HashMap<>();
        temp.putAll(BTUiAssemblyMirrorMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        temp.put(ROWIDTOCHANGE, "rowIdToChange");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(temp);
    }

    /**
     * This represents the row id of the row being expanded or collapsed.
     */
    private String rowIdToChange_ = "";

    public GBTUiAssemblyMirrorExpandOrCollapseRow() {
        super();
    }
    public static final int FIELD_INDEX_ROWIDTOCHANGE = 0x10BB000;

    /**
     * @return rowIdToChange
     */
    public String getRowIdToChange() {
        return rowIdToChange_;
    }

    /**
     * Initialize rowIdToChange
     *
     * @param rowIdToChange_
     *
     * @return <code>this</code>
     */
    public BTUiAssemblyMirrorExpandOrCollapseRow setRowIdToChange(String rowIdToChange_) {
        // Null is rejected so the field always holds a string, which deepEquals relies on when it
        // calls equals.
        if (rowIdToChange_ == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.rowIdToChange_ = rowIdToChange_;
        return (BTUiAssemblyMirrorExpandOrCollapseRow) this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public BTUiAssemblyMirrorExpandOrCollapseRow clone() {
        // The construction mode is closed on every path out of the block, including when copyData
        // throws.
        try (BTConstructionMode __mode = BTConstructionMode.setSerializing()) {
            final BTUiAssemblyMirrorExpandOrCollapseRow newObject = new BTUiAssemblyMirrorExpandOrCollapseRow();
            newObject.copyData(this);
            return newObject;
        }
    }

    /** {@inheritDoc} */
    public void copyData(BTSerializableMessage o) {
        // Base-class fields are copied first. Sharing the String itself is enough because strings
        // are immutable.
        super.copyData(o);
        GBTUiAssemblyMirrorExpandOrCollapseRow other = (GBTUiAssemblyMirrorExpandOrCollapseRow)o;
        rowIdToChange_ = other.rowIdToChange_;
    }

    public void readData(BTInputStream stream) throws IOException {
        // This class's own section is read and closed before any base-class sections.
        readDataNonpolymorphic(stream, this);

        if (stream.supportsFlexibleBaseClasses()) {
            // skip unknown base classes
			boolean isBTUiAssemblyMirrorMessageInitialized = false;
			boolean isBTUiElementMessageInitialized = false;
            int type;
            // Reads class sections in whatever order the stream gives them until enterClass
            // returns 0.
            while ((type = stream.enterClass()) != 0) {
            	switch (type)
            	{
            	case 12:
            		GBTUiElementMessage.readDataNonpolymorphic(stream, this);
					isBTUiElementMessageInitialized = true;
            		break;
            	case 5461:
            		GBTUiAssemblyMirrorMessage.readDataNonpolymorphic(stream, this);
					isBTUiAssemblyMirrorMessageInitialized = true;
            		break;
            	// Sections with other ids are closed unread.
            	default:
            		stream.exitClass();
            	}
            }
			// A base whose section never appeared is reset to its defaults instead of keeping
			// earlier values.
			if (!isBTUiAssemblyMirrorMessageInitialized)
			{
				GBTUiAssemblyMirrorMessage.initNonpolymorphic(this);
			}
			if (!isBTUiElementMessageInitialized)
			{
				GBTUiElementMessage.initNonpolymorphic(this);
			}
        } else {
            // Without flexible base classes, the stream must hold the mirror-message section and
            // then the UI-element section, in exactly that order.
            GBTUiAssemblyMirrorMessage.readDataNonpolymorphic(stream, this);
            GBTUiElementMessage.readDataNonpolymorphic(stream, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream input, GBTUiAssemblyMirrorExpandOrCollapseRow message) throws IOException {
        // Index 0 with type tag 7 has to match the writer's enterField call for this field.
        boolean optional0 = input.enterField(ROWIDTOCHANGE, 0, (byte) 7);
        if (optional0) {
            message.rowIdToChange_ = input.readString();
            input.exitField();
        } else {
            // A missing field reads as "", the same value the writer leaves out.
            message.rowIdToChange_ = "";
        }
        input.exitClass();
    }

    protected static void initNonpolymorphic(GBTUiAssemblyMirrorExpandOrCollapseRow message) {
        // Sets the default empty row id without reading anything.
        message.rowIdToChange_ = "";
    }

    public void writeData(BTOutputStream out) throws IOException {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiAssemblyMirrorExpandOrCollapseRow message, boolean writeClassHeader) throws IOException {
        if (writeClassHeader) {
            out.enterClass(4283);
        }
        // The empty string is omitted unless the stream is in export mode, so an empty id survives
        // a round trip.
        if (!"".equals(message.rowIdToChange_) || out.isExportMode()) {
            out.enterField(ROWIDTOCHANGE, 0, (byte) 7);
            out.writeString(message.rowIdToChange_);
            out.exitField();
        }
        out.exitClass();
        // The parent's data follows this class's closed section, written with its own class
        // header.
        GBTUiAssemblyMirrorMessage.writeDataNonpolymorphic(out, message, true);
        // When writeData called with no header, one more exitClass is issued after the parent's
        // data.
        if (!writeClassHeader) {
            out.exitClass();
        }
    }

    /** {@inheritDoc} */
    @Override
    public boolean deepEquals(BTSerializableMessage o) {
        if (this == o)
            return true;
        if (!super.deepEquals(o))
            return false;
        GBTUiAssemblyMirrorExpandOrCollapseRow other = (GBTUiAssemblyMirrorExpandOrCollapseRow) o;
        // Compares the ids by content after the base classes have already matched in
        // super.deepEquals.
        if (!rowIdToChange_.equals(other.rowIdToChange_)) {
            return false;
        }
        return true;
    }

/**
 * Marks a message of a class the reader did not recognise. It is equal only to itself, and cloning
 * keeps the marker class.
 */
public static final class Unknown4283 extends BTUiAssemblyMirrorExpandOrCollapseRow {

    public boolean deepEquals(BTSerializableMessage o) { return this == o; }
    @SuppressWarnings("unchecked")
    @Override
    public GBTUiAssemblyMirrorExpandOrCollapseRow.Unknown4283 clone() {
        try (BTConstructionMode __mode = BTConstructionMode.setSerializing()) {
            // The copy is created as an Unknown4283 so that isUnknownClass stays true on it.
            final GBTUiAssemblyMirrorExpandOrCollapseRow.Unknown4283 newObject = new GBTUiAssemblyMirrorExpandOrCollapseRow.Unknown4283();
            newObject.copyData(this);
            return newObject;
        }
    }

	@Override
	public final boolean isUnknownClass() {
		return true;
	}
}
}
