/*
 * Defines the serializable message that carries tree metadata: a clear-existing-data flag, a list
 * of instance keys, a list of string-to-string property maps and a list of property ids. Readers
 * build a fresh value for each field, and a field that is absent from the stream gets its default.
 * Writers skip a field that holds its default unless the stream is in export mode. clone, copyData
 * and deepEquals walk the same four fields in the same order. A field added to this class has to
 * be handled in all of these methods and in the export-name map.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.ui.BTUiAssemblyTreeMetadataInfo;
import com.ixbetor.serialize.ui.BTUniqueInstanceKey;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GBTUiAssemblyTreeMetadataInfo extends com.ixbetor.serialize.util.BTAbstractSerializableMessage {

    /**
     * The FIELD_INDEX constants of the four fields are consecutive, but the stream calls below
     * address the fields by their local positions 0 to 3.
     */
    public static final int FIELD_INDEX_CLEAREXISTINGDATA = 17678336;
    private boolean clearExistingData_ = false;
    /** Retrieves the boolean, clearExistingData_  */
    public boolean getClearExistingData() {
        return clearExistingData_;
    }
    /** Sets the boolean, clearExistingData_ with b */
    public com.ixbetor.serialize.ui.BTUiAssemblyTreeMetadataInfo setClearExistingData(boolean b)    {
        clearExistingData_ = b;
        return (com.ixbetor.serialize.ui.BTUiAssemblyTreeMetadataInfo)this;
    }

    public static final int FIELD_INDEX_KEYLIST = 17678337;
    private List<com.ixbetor.serialize.ui.BTUniqueInstanceKey> keyList_ = new ArrayList<com.ixbetor.serialize.ui.BTUniqueInstanceKey>();
    /** Retrieves the List<BTUniqueInstanceKey>, keyList_  */
    public List<com.ixbetor.serialize.ui.BTUniqueInstanceKey> getKeyList() {
        return keyList_;
    }
    /** Sets the List<BTUniqueInstanceKey>, keyList_ with l */
    public com.ixbetor.serialize.ui.BTUiAssemblyTreeMetadataInfo setKeyList(List<com.ixbetor.serialize.ui.BTUniqueInstanceKey> l)    {
        if (l == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        keyList_ = l;
        return (com.ixbetor.serialize.ui.BTUiAssemblyTreeMetadataInfo)this;
    }

    public static final int FIELD_INDEX_PROPERTYLIST = 17678338;
    private List<Map<String, String>> propertyList_ = new ArrayList<Map<String, String>>();
    /** Retrieves the List<Map<String, String>>, propertyList_  */
    public List<Map<String, String>> getPropertyList() {
        return propertyList_;
    }
    /** Sets the List<Map<String, String>>, propertyList_ with m */
    public com.ixbetor.serialize.ui.BTUiAssemblyTreeMetadataInfo setPropertyList(List<Map<String, String>> m)    {
        if (m == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        propertyList_ = m;
        return (com.ixbetor.serialize.ui.BTUiAssemblyTreeMetadataInfo)this;
    }

    public static final int FIELD_INDEX_PROPERTYIDS = 17678339;
    private List<String> propertyIds_ = new ArrayList<String>();
    /** Retrieves the List<String>, propertyIds_  */
    public List<String> getPropertyIds() {
        return propertyIds_;
    }
    /** Sets the List<String>, propertyIds_ with l */
    public com.ixbetor.serialize.ui.BTUiAssemblyTreeMetadataInfo setPropertyIds(List<String> l)    {
        if (l == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        propertyIds_ = l;
        return (com.ixbetor.serialize.ui.BTUiAssemblyTreeMetadataInfo)this;
    }

    /** Creates a deep copy of this instance.*/
    @Override
    public com.ixbetor.serialize.ui.BTUiAssemblyTreeMetadataInfo clone() {
        com.ixbetor.serialize.ui.BTUiAssemblyTreeMetadataInfo clonedInstance;
        try (
            final BTConstructionMode cm = BTConstructionMode.setSerializing();)
        {
            clonedInstance = new com.ixbetor.serialize.ui.BTUiAssemblyTreeMetadataInfo();
            clonedInstance.copyData(this);
        }
        return clonedInstance;
    }

    /** Copies all data of the specified "other" message into this instance.*/
    @Override
    public void copyData(BTSerializableMessage otherMessage) {
        // Throws ClassCastException if otherMessage is not a GBTUiAssemblyTreeMetadataInfo.
        final GBTUiAssemblyTreeMetadataInfo other = (GBTUiAssemblyTreeMetadataInfo) otherMessage;
        clearExistingData_ = other.clearExistingData_;
        keyList_ = cloneList(other.keyList_);
        // Each property map is copied into a new HashMap, so later puts on either message do not
        // reach the other; the String keys and values are shared, which is harmless because
        // strings are immutable.
        propertyList_ = new ArrayList<Map<String, String>>(other.propertyList_.size());
        for (int i = 0, size = other.propertyList_.size(); i < size; ++i) {
            Map<String, String> newValue = new HashMap<String, String>(other.propertyList_.get(i));
            propertyList_.add(newValue);
        }
        propertyIds_ = new ArrayList<String>(other.propertyIds_);
    }
    static {
        // Builds an unmodifiable map from the inherited entries plus this class's four field
        // names, each mapped to itself.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(new HashMap<String, String>() {
            {
                putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
                put(CLEAREXISTINGDATA, GBTUiAssemblyTreeMetadataInfo.CLEAREXISTINGDATA);
                put(KEYLIST, GBTUiAssemblyTreeMetadataInfo.KEYLIST);
                put(PROPERTYLIST, GBTUiAssemblyTreeMetadataInfo.PROPERTYLIST);
                put(PROPERTYIDS, GBTUiAssemblyTreeMetadataInfo.PROPERTYIDS);
            }
        });
    }
    /** Maps the field names of this class and its superclasses to their export field names.*/
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    /** Reads data from the specified input stream into this instance.*/
    @Override
    public void readData(BTInputStream in) throws IOException {
        // After this class's own block, every further class block the stream offers is entered and
        // exited unread, because this class reads no base-class data.
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) {
            while (in.enterClass() != 0) {
                in.exitClass();
            }
        }
    }

    /**
     * Resets each field to the same defaults the field initializers and the absent-field branches
     * of the reader use.
     */
    protected static void initNonpolymorphic(com.ixbetor.serialize.ui.gen.GBTUiAssemblyTreeMetadataInfo o) {
        o.clearExistingData_ = false;
        o.keyList_ = new ArrayList<com.ixbetor.serialize.ui.BTUniqueInstanceKey>();
        o.propertyList_ = new ArrayList<Map<String, String>>();
        o.propertyIds_ = new ArrayList<String>();
    }

    protected static void readDataNonpolymorphic(BTInputStream in, com.ixbetor.serialize.ui.gen.GBTUiAssemblyTreeMetadataInfo o) throws IOException {
        // When enterField returns false the field was not in the stream, and the else branch
        // restores the default. For example, a false flag that the writer skipped reads back as
        // false.
        if (in.enterField(CLEAREXISTINGDATA, 0, (byte) 0)) {
            o.clearExistingData_ = in.readBoolean();
            in.exitField();
        } else {
            o.clearExistingData_ = false;
        }
        if (in.enterField(KEYLIST, 1, (byte) 9)) {
            {
                // The list is sized from the array length the stream reports, and each key is read
                // as a polymorphic object, so subclasses of BTUniqueInstanceKey come back as their
                // own types.
                final int len$ = in.enterArray();
                final List<com.ixbetor.serialize.ui.BTUniqueInstanceKey> val$ = new ArrayList<com.ixbetor.serialize.ui.BTUniqueInstanceKey>(len$);
                for (int i$ = 0; i$ < len$; ++i$) {
                    in.enterObject();
                    val$.add(in.<com.ixbetor.serialize.ui.BTUniqueInstanceKey>readPolymorphic(com.ixbetor.serialize.ui.BTUniqueInstanceKey.class, true));
                    in.exitObject();
                }
                o.keyList_ = val$;
            }
            in.exitArray();
            in.exitField();
        } else {
            o.keyList_ = new ArrayList<com.ixbetor.serialize.ui.BTUniqueInstanceKey>();
        }
        if (in.enterField(PROPERTYLIST, 2, (byte) 9)) {
            {
                // Reads an array of arrays: each inner array is one map, stored as objects that
                // each hold a "key" and a "value" string field.
                final int len_len$ = in.enterArray();
                final List<Map<String, String>> val_len$ = new ArrayList<Map<String, String>>(len_len$);
                for (int i$ = 0; i$ < len_len$; ++i$) {
                    final int val_len_len$ = in.enterArray();
                    final Map<String, String> val_len_val = new HashMap<>();
                    for (int val_len_i$ = 0; val_len_i$ < val_len_len$; ++val_len_i$) {
                        in.enterObject();
                        in.enterField("key", -1, (byte)-1);
                        final String key = in.readString();
                        in.exitField();
                        in.enterField("value", -1, (byte)-1);
                        final String value = in.readString();
                        in.exitField();
                        in.exitObject();
                        // If a key repeats within one inner array, the later value replaces the
                        // earlier one, so the map can end up with fewer entries than the array
                        // length.
                        val_len_val.put(key, value);
                    }
                    in.exitArray();
                    val_len$.add(val_len_val);
                }
                o.propertyList_ = val_len$;
            }
            in.exitArray();
            in.exitField();
        } else {
            o.propertyList_ = new ArrayList<Map<String, String>>();
        }
        if (in.enterField(PROPERTYIDS, 3, (byte) 9)) {
            {
                final int len$ = in.enterArray();
                final List<String> val$ = new ArrayList<String>(len$);
                for (int i$ = 0; i$ < len$; ++i$) {
                    val$.add(in.readString());
                }
                o.propertyIds_ = val$;
            }
            in.exitArray();
            in.exitField();
        } else {
            o.propertyIds_ = new ArrayList<String>();
        }
        // Closes the class block for this class's fields; readData relies on this before it looks
        // for further blocks.
        in.exitClass();
    }

    /** Writes data from this instance object to the specified output stream.*/
    @Override
    public void writeData(BTOutputStream out) throws IOException {
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * writeData passes false, so no class header is written here; the fields are still followed by
     * exitClass, and the final exitClass is issued only in that case.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, com.ixbetor.serialize.ui.gen.GBTUiAssemblyTreeMetadataInfo o, boolean writeHeader) throws IOException {
        if (writeHeader) {
            out.enterClass(4316);
        }
        // A field is written only if it differs from its default or the stream is in export mode.
        // An empty list outside export mode is left out, and the reader's else branch turns it
        // back into an empty list.
        if (o.clearExistingData_ || out.isExportMode()) {
            out.enterField(CLEAREXISTINGDATA, 0, (byte) 0);
            out.writeBoolean(o.clearExistingData_);
            out.exitField();
        }
        if ((o.keyList_ != null && !o.keyList_.isEmpty()) || out.isExportMode()) {
            out.enterField(KEYLIST, 1, (byte) 9);
            {
                out.enterArray(o.keyList_.size());
                for (int i$ = 0; i$ < o.keyList_.size(); ++i$) {
                    out.enterObject(true);
                    // Written polymorphically to match readPolymorphic on the read side, so the
                    // concrete key type travels with each element.
                    out.writePolymorphic(o.keyList_.get(i$));
                    out.exitObject();
                }
            }
            out.exitArray();
            out.exitField();
        }
        if ((o.propertyList_ != null && !o.propertyList_.isEmpty()) || out.isExportMode()) {
            out.enterField(PROPERTYLIST, 2, (byte) 9);
            {
                out.enterArray(o.propertyList_.size());
                for (int i$ = 0; i$ < o.propertyList_.size(); ++i$) {
                    out.enterArray(o.propertyList_.get(i$).size());
                    // Entries are written in the map's iteration order; the reader puts them into
                    // a HashMap, so their order is not preserved.
                    for (Map.Entry<String, String> entry : o.propertyList_.get(i$).entrySet()) {
                        out.enterObject(false);
                        out.enterField("key", -1, (byte)-1);
                        out.writeString(entry.getKey());
                        out.exitField();
                        out.enterField("value", -1, (byte)-1);
                        out.writeString(entry.getValue());
                        out.exitField();
                        out.exitObject();
                    }
                    out.exitArray();
                }
            }
            out.exitArray();
            out.exitField();
        }
        if ((o.propertyIds_ != null && !o.propertyIds_.isEmpty()) || out.isExportMode()) {
            out.enterField(PROPERTYIDS, 3, (byte) 9);
            {
                out.enterArray(o.propertyIds_.size());
                for (int i$ = 0; i$ < o.propertyIds_.size(); ++i$) {
                    out.writeString(o.propertyIds_.get(i$));
                }
            }
            out.exitArray();
            out.exitField();
        }
        // Closes the class block for this class's fields.
        out.exitClass();
        if (!writeHeader) {
            out.exitClass();
        }
    }

    /** Implementation for deep equality testing of two message/data objects.*/
    @Override
    public boolean deepEquals(BTSerializableMessage o2) {
        if (this == o2) {
            return true;
        }
        if (!super.deepEquals(o2)) {
            return false;
        }
        final GBTUiAssemblyTreeMetadataInfo m2 = (GBTUiAssemblyTreeMetadataInfo)o2;
        // Fields are compared in declaration order, and the first difference returns false.
        if (clearExistingData_ != m2.clearExistingData_) {
            return false;
        }
        final int size$ = m2.keyList_.size();
        if (keyList_.size() != size$) {
            return false;
        }
        for (int i$ = 0; i$ < size$; ++i$) {
            final BTUniqueInstanceKey val$ = keyList_.get(i$);
            final BTUniqueInstanceKey val2$ = m2.keyList_.get(i$);
            // A null key equals only a null key at the same position; otherwise the comparison
            // goes through the key's own deepEquals.
            if (val$ == null) {
                if (val2$ != null) {
                    return false;
                }
            } else if (!val$.deepEquals(val2$)) {
                return false;
            }
        }
        final int size_val$ = m2.propertyList_.size();
        if (propertyList_.size() != size_val$) {
            return false;
        }
        for (int val_i$ = 0; val_i$ < size_val$; ++val_i$) {
            // Map.equals ignores entry order, but the maps must sit at the same positions in the
            // two lists; propertyIds is compared with List.equals, which is order-sensitive.
            if (!propertyList_.get(val_i$).equals(m2.propertyList_.get(val_i$))) {
                return false;
            }
        }
        if (!propertyIds_.equals(m2.propertyIds_)) {
            return false;
        }
        return true;
    }

    /**
     * The instance type used when isUnknownClass must report true. Its clone keeps the Unknown4316
     * type, and its deepEquals treats an instance as equal only to itself.
     */
    public static final class Unknown4316 extends BTUiAssemblyTreeMetadataInfo
    {

        @Override
        public GBTUiAssemblyTreeMetadataInfo.Unknown4316 clone() {
            GBTUiAssemblyTreeMetadataInfo.Unknown4316 ret;
            try (final BTConstructionMode cm = BTConstructionMode.setSerializing()) {
                ret = new GBTUiAssemblyTreeMetadataInfo.Unknown4316();
                ret.copyData(this);
            }
            return ret;
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }

        @Override
        public boolean deepEquals(BTSerializableMessage o2) {
            return this == o2;
        }

    }

    /**
     * These names identify the fields in the stream calls and in the export-name map.
     */
    public static final String CLEAREXISTINGDATA = "clearExistingData";

    public static final String KEYLIST = "keyList";

    public static final String PROPERTYLIST = "propertyList";

    public static final String PROPERTYIDS = "propertyIds";

}
