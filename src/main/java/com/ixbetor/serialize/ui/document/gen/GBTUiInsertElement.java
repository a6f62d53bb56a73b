/*
 * Holds six insert-element fields (name, element type, insertion index, group id, an element id to
 * insert after, and a data type) on top of the client-edit container state, and converts them to
 * and from binary and export streams. Setters reject null strings and enums and return the
 * concrete BTUiInsertElement for chaining, while clone and copyData carry the six values over
 * after the base-class copy. Writing emits these fields, closes their block, then calls the
 * GBTUiClientEditContainerMessage writer as a superclass. readData mirrors that layout: it reads
 * its own fields first, then reads the base blocks either in a fixed order or by dispatching on
 * class ids, and resets to defaults any base block that a flexible stream omits.
 */
package com.ixbetor.serialize.ui.document.gen;

import com.ixbetor.serialize.category.BTUiClientEditContainerMessage;
import com.ixbetor.serialize.category.gen.GBTUiClientEditContainerMessage;
import com.ixbetor.serialize.category.gen.GBTUiContainerMessage;
import com.ixbetor.serialize.document.gen.GBTElementType;
import com.ixbetor.serialize.ui.document.BTUiInsertElement;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiInsertElement extends BTUiClientEditContainerMessage {

    /**
     * Concrete subclass that reports isUnknownClass() as true; its clone keeps the Unknown563 type
     * and its deepEquals matches only the very same instance, ignoring field values.
     */
    public static final class Unknown563 extends BTUiInsertElement {

        @Override
        public Unknown563 clone()
        {
            // The object is built and filled while the mode returned by setSerializing is open,
            // and try-with-resources closes that mode on return or when copyData throws.
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                Unknown563 newObj = new Unknown563();
                newObj.copyData(this);
                return newObj;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            return (this == other);
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }

    // name constants
    public static final String NAME = "name";
    public static final String TYPE = "type";
    public static final String INSERTIONINDEX = "insertionIndex";
    public static final String GROUPID = "groupId";
    public static final String INSERTAFTERELEMENTID = "insertAfterElementId";
    public static final String DATATYPE = "dataType";

    // field indices (sequence index in lower three bits)
    public static final int FIELD_INDEX_NAME = 2306048;
    /**
     * Worked through the low-bit rule, 2306048 & 7 = 0 for name, 2306051 & 7 = 3 for
     * insertionIndex and 2306054 & 7 = 6 for dataType, matching the sequence numbers passed to
     * enterField; sequence 2 is used by no field here.
     */
    public static final int FIELD_INDEX_TYPE = 2306049;
    public static final int FIELD_INDEX_INSERTIONINDEX = 2306051;
    public static final int FIELD_INDEX_GROUPID = 2306052;
    public static final int FIELD_INDEX_INSERTAFTERELEMENTID = 2306053;
    public static final int FIELD_INDEX_DATATYPE = 2306054;

    /**
     * Built once in the static block from the base class's map plus this class's six names, each
     * mapped to itself, then wrapped so it cannot be modified.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    /**
     * These defaults match what readDataNonpolymorphic and initNonpolymorphic assign when a field
     * is absent, and what the writer skips outside export mode, type excepted.
     */
    private String name_ = "";
    private GBTElementType type_ = GBTElementType.PARTSTUDIO;
    private int insertionIndex_ = -1;
    private String groupId_ = "";
    private String insertAfterElementId_ = "";
    private String dataType_ = "";

    static {
        Map<String, String> fieldNameMap = new HashMap<String, String>();
        // The base map is copied first, so if a base entry had the same key, the put calls below
        // would replace it.
        fieldNameMap.putAll(BTUiClientEditContainerMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);

        fieldNameMap.put(INSERTAFTERELEMENTID, INSERTAFTERELEMENTID);
        fieldNameMap.put(GROUPID, GROUPID);
        fieldNameMap.put(DATATYPE, DATATYPE);
        fieldNameMap.put(NAME, NAME);
        fieldNameMap.put(TYPE, TYPE);
        fieldNameMap.put(INSERTIONINDEX, INSERTIONINDEX);

        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNameMap);
    }

    public String getName()
    {
        return name_;
    }

    /**
     * Null raises NullPointerException, so the setters never leave a string field null; the
     * returned cast assumes this object is a BTUiInsertElement, and subclasses override these
     * setters to narrow the type further.
     */
    public BTUiInsertElement setName(String value)
    {
        if (value == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.name_ = value;
        return (BTUiInsertElement) this;
    }

    public GBTElementType getType()
    {
        return type_;
    }

    public BTUiInsertElement setType(GBTElementType value)
    {
        if (value == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.type_ = value;
        return (BTUiInsertElement) this;
    }

    public int getInsertionIndex()
    {
        return insertionIndex_;
    }

    /**
     * Any int is accepted with no range check; -1 is the default, and the writer omits it outside
     * export mode.
     */
    public BTUiInsertElement setInsertionIndex(int value)
    {
        this.insertionIndex_ = value;
        return (BTUiInsertElement) this;
    }

    public String getGroupId()
    {
        return groupId_;
    }

    public BTUiInsertElement setGroupId(String value)
    {
        if (value == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.groupId_ = value;
        return (BTUiInsertElement) this;
    }

    public String getInsertAfterElementId()
    {
        return insertAfterElementId_;
    }

    public BTUiInsertElement setInsertAfterElementId(String value)
    {
        if (value == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.insertAfterElementId_ = value;
        return (BTUiInsertElement) this;
    }

    public String getDataType()
    {
        return dataType_;
    }

    public BTUiInsertElement setDataType(String value)
    {
        if (value == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.dataType_ = value;
        return (BTUiInsertElement) this;
    }

    /**
     * Overridden only to narrow the return type, so a chain of setter calls keeps the
     * BTUiInsertElement type.
     */
    @Override
    public BTUiInsertElement setEditDescription(String value)
    {
        super.setEditDescription(value);
        return (BTUiInsertElement) this;
    }

    @Override
    public BTUiInsertElement clone()
    {
        // Always builds a BTUiInsertElement, which is why Unknown563 overrides clone to keep its
        // own type.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            BTUiInsertElement newObj = new BTUiInsertElement();
            newObj.copyData(this);
            return newObj;
        }
    }

    @Override
    public void copyData(BTSerializableMessage other_)
    {
        super.copyData(other_);
        // The cast throws ClassCastException if other_ is not a GBTUiInsertElement; the
        // assignments share references to immutable String and enum values.
        GBTUiInsertElement other = (GBTUiInsertElement) other_;
        name_ = other.name_;
        type_ = other.type_;
        insertionIndex_ = other.insertionIndex_;
        groupId_ = other.groupId_;
        insertAfterElementId_ = other.insertAfterElementId_;
        dataType_ = other.dataType_;
    }

    @Override
    public void readData(final BTInputStream in) throws IOException
    {
        // Own fields are read first because the writer emits them before any base-class data;
        // readDataNonpolymorphic ends by closing that block with exitClass.
        readDataNonpolymorphic(in, this);

        // A flexible stream is read block by block until enterClass returns 0. Ids 296 and 298 go
        // to their base readers, any other id is skipped with exitClass, and any base whose block
        // never appeared is reset through initNonpolymorphic.
        if (in.supportsFlexibleBaseClasses()) {
            boolean foundUICLIENTEDITCONTAINERMESSAGE = false;
            boolean foundUICONTAINERMESSAGE = false;
            for (;;) {
                int classId = in.enterClass();
                if (classId == 0) {
                    break;
                }
                switch (classId) {
                    case 296:
                        GBTUiClientEditContainerMessage.readDataNonpolymorphic(in, this);
                        foundUICLIENTEDITCONTAINERMESSAGE = true;
                    break;
                    case 298:
                        GBTUiContainerMessage.readDataNonpolymorphic(in, this);
                        foundUICONTAINERMESSAGE = true;
                    break;
                    default:
                        in.exitClass();
                }
            }
            if (!foundUICLIENTEDITCONTAINERMESSAGE) {
                GBTUiClientEditContainerMessage.initNonpolymorphic(this);
            }
            if (!foundUICONTAINERMESSAGE) {
                GBTUiContainerMessage.initNonpolymorphic(this);
            }
        } else {
            // Without flexible base classes there is no id dispatch, so the two base blocks are
            // read in this fixed order, client-edit container first.
            GBTUiClientEditContainerMessage.readDataNonpolymorphic(in, this);
            GBTUiContainerMessage.readDataNonpolymorphic(in, this);
        }
    }
  
    protected static void readDataNonpolymorphic(final BTInputStream in, GBTUiInsertElement obj) throws IOException
    {
        // Each field follows one pattern: if enterField finds it, the value is read and exitField
        // called; otherwise the default is assigned. So a field the writer skipped reads back as
        // its default, e.g. a missing insertionIndex yields -1.
        if (in.enterField(NAME, 0, (byte) 7)) {
            obj.name_ = in.readString();
            in.exitField();
        }
        else {
            obj.name_ = "";
        }
        if (in.enterField(TYPE, 1, (byte) 3)) {
            // readEnum is given UNKNOWN as its fallback argument, which pairs with the writer
            // encoding UNKNOWN as -1 instead of an ordinal.
            obj.type_ = in.readEnum(GBTElementType.values(), GBTElementType.UNKNOWN, false);
            in.exitField();
        }
        else {
            obj.type_ = GBTElementType.PARTSTUDIO;
        }
        if (in.enterField(INSERTIONINDEX, 3, (byte) 2)) {
            obj.insertionIndex_ = in.readInt32();
            in.exitField();
        }
        else {
            obj.insertionIndex_ = -1;
        }
        if (in.enterField(GROUPID, 4, (byte) 7)) {
            obj.groupId_ = in.readString();
            in.exitField();
        }
        else {
            obj.groupId_ = "";
        }
        if (in.enterField(INSERTAFTERELEMENTID, 5, (byte) 7)) {
            obj.insertAfterElementId_ = in.readString();
            in.exitField();
        }
        else {
            obj.insertAfterElementId_ = "";
        }
        if (in.enterField(DATATYPE, 6, (byte) 7)) {
            obj.dataType_ = in.readString();
            in.exitField();
        }
        else {
            obj.dataType_ = "";
        }

        // Closes this class's block, which readData needs before it reads any base-class block.
        in.exitClass();
    }

    /**
     * Assigns the same defaults as the field initializers; subclass readers call it when this
     * class's block is missing from a flexible stream.
     */
    protected static void initNonpolymorphic(GBTUiInsertElement obj)
    {
        obj.name_ = "";
        obj.type_ = GBTElementType.PARTSTUDIO;
        obj.insertionIndex_ = -1;
        obj.groupId_ = "";
        obj.insertAfterElementId_ = "";
        obj.dataType_ = "";
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiInsertElement obj, boolean writingSuperclass) throws IOException
    {
        // Only when written as a superclass does this class open its own block, tagged 563, which
        // the subclass reader dispatches on.
        if (writingSuperclass) {
            out.enterClass(563);
        }
        // Outside export mode, a field equal to its default is left out and the reader restores
        // that default; export mode writes every field.
        if (!"".equals(obj.name_) || out.isExportMode()) {
            out.enterField(NAME, 0, (byte) 7);
            out.writeString(obj.name_);
            out.exitField();
        }
        // Unlike the other fields, type has no default-skip test: it is written whenever it is
        // non-null, including when it holds PARTSTUDIO.
        if (obj.type_ != null || out.isExportMode()) {
            out.enterField(TYPE, 1, (byte) 3);
            if (!out.isExportMode()) {
                // The binary form stores the ordinal, so reordering the GBTElementType constants
                // changes what stored values decode to; the export form stores the constant name
                // instead.
                out.writeInt32((obj.type_ == GBTElementType.UNKNOWN) ? -1 : obj.type_.ordinal());
            }
            else {
                out.writeString((obj.type_ == GBTElementType.UNKNOWN) ? "UNKNOWN" : obj.type_.name());
            }
            out.exitField();
        }
        if (obj.insertionIndex_ != -1 || out.isExportMode()) {
            out.enterField(INSERTIONINDEX, 3, (byte) 2);
            out.writeInt32(obj.insertionIndex_);
            out.exitField();
        }
        if (!"".equals(obj.groupId_) || out.isExportMode()) {
            out.enterField(GROUPID, 4, (byte) 7);
            out.writeString(obj.groupId_);
            out.exitField();
        }
        if (!"".equals(obj.insertAfterElementId_) || out.isExportMode()) {
            out.enterField(INSERTAFTERELEMENTID, 5, (byte) 7);
            out.writeString(obj.insertAfterElementId_);
            out.exitField();
        }
        if (!"".equals(obj.dataType_) || out.isExportMode()) {
            out.enterField(DATATYPE, 6, (byte) 7);
            out.writeString(obj.dataType_);
            out.exitField();
        }

        // Closes this class's fields before the base class writes its own data in a separate
        // superclass block.
        out.exitClass();
        GBTUiClientEditContainerMessage.writeDataNonpolymorphic(out, obj, true);
        // The top-level call issues one more exitClass after the base data; a superclass call does
        // not, because its own block was already closed above.
        if (!writingSuperclass) {
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other_)
    {
        // Identity returns true at once; otherwise the base comparison runs first, then the cast,
        // then each field in turn, stopping at the first difference.
        if (this == other_) {
            return true;
        }

        if (!super.deepEquals(other_)) return false;
        GBTUiInsertElement o = (GBTUiInsertElement) other_;

        // Strings are compared with equals and the enum by reference, which is enough for enum
        // constants.
        if (!name_.equals(o.name_)) {
            return false;
        }
        if (type_ != o.type_) {
            return false;
        }
        if (insertionIndex_ != o.insertionIndex_) {
            return false;
        }
        if (!groupId_.equals(o.groupId_)) {
            return false;
        }
        if (!insertAfterElementId_.equals(o.insertAfterElementId_)) {
            return false;
        }
        if (!dataType_.equals(o.dataType_)) {
            return false;
        }

        return true;
    }
}
