/*
 * Defines the wire format, copying and equality of a response carrying an error string and a list
 * of inserted non-geometric items. The reader fills each field from the stream or falls back to ""
 * and a new empty list, and the writer omits empty values unless export mode is on. Each list
 * element is framed as its own object and written and read polymorphically, so the stream records
 * its concrete class. deepEquals compares the error, then the list size, then the elements in
 * order.
 */
package com.ixbetor.serialize.ui.assembly.gen;

import com.ixbetor.serialize.assembly.BTMNonGeometricItem;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyInsertNonGeometricItemsResponse;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"cast", "deprecation", "rawtypes", "unchecked", "unused", "static-method"})
public abstract class GBTUiAssemblyInsertNonGeometricItemsResponse extends BTAbstractSerializableMessage {
    // FIELD KEY CONSTANTS.
    public static final String ERROR = "error";
    public static final String INSERTEDNONGEOMETRICITEMS = "insertedNonGeometricItems";

    public static final int FIELD_INDEX_ERROR = 12042240;
    public static final int FIELD_INDEX_INSERTEDNONGEOMETRICITEMS = 12042241;

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        Map<String, String> map = new HashMap<String, String>();
        map.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(ERROR, ERROR);
        map.put(INSERTEDNONGEOMETRICITEMS, INSERTEDNONGEOMETRICITEMS);
        // The map holds the parent's entries plus both fields of this message, and is then made
        // unmodifiable.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    // FIELDS.
    private String error_ = "";
    // Starts as an empty, mutable list, so getInsertedNonGeometricItems never returns null on a
    // new message.
    private List<BTMNonGeometricItem> insertedNonGeometricItems_ = new ArrayList<BTMNonGeometricItem>();

    // CONSTRUCTOR.
    public GBTUiAssemblyInsertNonGeometricItemsResponse() {
    }

    /**
     * <b>error</b>
     */
    public String getError() {
        return error_;
    }

    /**
     * <b>error</b>
     */
    public BTUiAssemblyInsertNonGeometricItemsResponse setError(String value) {
        // Null is rejected so the writer and deepEquals can call methods on the string without a
        // check.
        if (value == null) throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        error_ = value;
        return (BTUiAssemblyInsertNonGeometricItemsResponse) this;
    }

    /**
     * <b>array_element=insertedNonGeometricItems</b>
     */
    public java.util.List<com.ixbetor.serialize.assembly.BTMNonGeometricItem> getInsertedNonGeometricItems() {
        // Returns the stored list itself, so adding to it changes this message's contents.
        return insertedNonGeometricItems_;
    }

    /**
     * <b>array_element=insertedNonGeometricItems</b>
     */
    public BTUiAssemblyInsertNonGeometricItemsResponse setInsertedNonGeometricItems(java.util.List<com.ixbetor.serialize.assembly.BTMNonGeometricItem> value) {
        if (value == null) throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        // Stores the caller's list directly; later changes the caller makes to it show up in this
        // message.
        insertedNonGeometricItems_ = value;
        return (BTUiAssemblyInsertNonGeometricItemsResponse) this;
    }

    /**
     *{@inheritDoc}
     */
    public BTUiAssemblyInsertNonGeometricItemsResponse clone() {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            BTUiAssemblyInsertNonGeometricItemsResponse clone = new BTUiAssemblyInsertNonGeometricItemsResponse();
            clone.copyData(this);
            return clone;
        }
    }

    /**
     * Copies data from the {@code other} object to this object.
     */
    public void copyData(BTSerializableMessage object) {
        GBTUiAssemblyInsertNonGeometricItemsResponse other = (GBTUiAssemblyInsertNonGeometricItemsResponse) object;
        error_ = other.error_;
        // The list goes through cloneList instead of sharing the other message's reference; the
        // error string is shared because strings are immutable.
        insertedNonGeometricItems_ = cloneList(other.insertedNonGeometricItems_);
    }

    /**
     * Read data from the input stream and initialize the message.
     */
    public void readData(BTInputStream in) throws java.io.IOException {
        // Reads the two own fields; in a flexible stream, every further class section is closed
        // unread until enterClass returns 0.
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) {
            while (true) {
                int sc = in.enterClass();
                switch (sc) {
                    case 0:
                        return;
                    default:
                        in.exitClass();
                }
            }
        }
    }

    /**
     * Reads data into the  object {@code o}
     * from the input stream {@code in}.
     *
     * @param in
     * @param o
     */
    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiAssemblyInsertNonGeometricItemsResponse o) throws java.io.IOException {
        if (in.enterField(ERROR, 0, (byte) 7)) {
            o.error_ = in.readString();
            in.exitField();
        } else {
            // A missing error reads as "", the same as the default.
            o.error_ = "";
        }
        if (in.enterField(INSERTEDNONGEOMETRICITEMS, 1, (byte) 9)) {
            // The array length read from the stream sizes the new list up front, and the loop
            // reads exactly that many elements.
            int arrayLen = in.enterArray();
            ArrayList<BTMNonGeometricItem> arrayList = new ArrayList<BTMNonGeometricItem>(arrayLen);
            for (int ai = 0; ai < arrayLen; ++ai) {
                // Each element sits in its own object frame; readPolymorphic picks the concrete
                // BTMNonGeometricItem class from the stream.
                in.enterObject();
                BTMNonGeometricItem ve = in.readPolymorphic(BTMNonGeometricItem.class, true);
                in.exitObject();
                arrayList.add(ve);
            }
            o.insertedNonGeometricItems_ = arrayList;
            in.exitArray();
            in.exitField();
        } else {
            // A missing field gives a fresh empty list, so separate messages never share one list
            // instance.
            o.insertedNonGeometricItems_ = new ArrayList<BTMNonGeometricItem>();
        }
        in.exitClass();
    }

    /**
     * Initialize the  object {@code o}.
     * @param o
     */
    protected static void initNonpolymorphic(GBTUiAssemblyInsertNonGeometricItemsResponse o) {
        o.error_ = "";
        // Both fields are reset to the same defaults that the reader uses for absent fields.
        o.insertedNonGeometricItems_ = new ArrayList<BTMNonGeometricItem>();
    }

    /**
     * Writes the contents of this object to the output stream {@code out}.
     */
    @Override
    public void writeData(BTOutputStream out) throws java.io.IOException {
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * Writes the contents of the  object {@code o}
     * to the output stream {@code out}.
     *
     * @param out
     * @param o the  object to write out.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiAssemblyInsertNonGeometricItemsResponse o, boolean isFlexibleArray) throws java.io.IOException {
        if (isFlexibleArray) {
            // Only the flexible-array case opens a class section with this id.
            out.enterClass(2940);
        }
        if (!"".equals(o.error_) || out.isExportMode()) {
            out.enterField(ERROR, 0, (byte) 7);
            out.writeString(o.error_);
            out.exitField();
        }
        // An empty list is skipped unless export mode is on; for example, a response with no
        // inserted items writes only its error (if non-empty), and reading fills in an empty list.
        if ((o.insertedNonGeometricItems_ != null && !o.insertedNonGeometricItems_.isEmpty()) || out.isExportMode()) {
            out.enterField(INSERTEDNONGEOMETRICITEMS, 1, (byte) 9);
            // The element count is written before the elements, matching the enterArray length
            // that the reader uses.
            out.enterArray(o.insertedNonGeometricItems_.size());
            for (int i = 0; i < o.insertedNonGeometricItems_.size(); ++i) {
                // Mirrors the reader: each element is wrapped in an object frame and written
                // polymorphically so its concrete type is recorded.
                out.enterObject(true); out.writePolymorphic(o.insertedNonGeometricItems_.get(i)); out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        // Closes this class's section; the extra exitClass below is issued only in the
        // non-flexible case.
        out.exitClass();
        if (!isFlexibleArray) {
            out.exitClass();
        }
    }

        /**
     *{@inheritDoc}
     */
    public boolean deepEquals(BTSerializableMessage obj) {
        if (this == obj) return true;
        if (!super.deepEquals(obj)) return false;
        GBTUiAssemblyInsertNonGeometricItemsResponse o = (GBTUiAssemblyInsertNonGeometricItemsResponse) obj;
        if (!error_.equals(o.error_)) return false;
        // Sizes are compared first, so lists of different length are unequal without comparing any
        // element.
        int size0 = o.insertedNonGeometricItems_.size();
        if (insertedNonGeometricItems_.size() != size0) return false;
        for (int i = 0; i < size0; i++) {
            BTMNonGeometricItem o0 = insertedNonGeometricItems_.get(i);
            BTMNonGeometricItem o1 = o.insertedNonGeometricItems_.get(i);
            // A null element matches only another null element at the same position; otherwise the
            // elements are compared with deepEquals.
            if (o0 == null) {
                if (o1 != null) return false;
            } else if (!o0.deepEquals(o1)) return false;
        }
        return true;
    }
}
