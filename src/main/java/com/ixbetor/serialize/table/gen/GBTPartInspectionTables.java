/*
 * Holds a list of tables, a tolerance schema node id string and an optional computed tolerance
 * schema as a tree node, and moves them to and from binary streams. readData and writeData go
 * through the static nonpolymorphic helpers: this class's three fields come first, then the
 * inherited GBTTreeNode fields, and the reader matches that order. The child-reference methods
 * (getChild, setChild, toNextReference, getChildListField) treat the tables and the computed
 * schema as child nodes, while the node id is a plain value reached through getChildField and
 * setChildField. Setters return the BTPartInspectionTables cast of this so calls can be chained.
 */
package com.ixbetor.serialize.table.gen;

import com.ixbetor.serialize.computeddata.annotation.BTComputedToleranceSchema;
import com.ixbetor.serialize.table.BTPartInspectionTables;
import com.ixbetor.serialize.table.BTTable;
import com.ixbetor.serialize.tree.BTChildReference;
import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTFieldValueObject;
import com.ixbetor.serialize.tree.BTFieldValueString;
import com.ixbetor.serialize.tree.BTTreeNode;
import com.ixbetor.serialize.tree.gen.GBTTreeNode;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTObjectId;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <pre>
 *     CLASS.GBTPartInspectionTables
 * </pre>
 */
public abstract class GBTPartInspectionTables extends BTTreeNode {
    /**
     * <pre>
     *     FIELD.GBTPartInspectionTables.[table]
     * </pre>
     */
    public static final String TABLES = "tables";
    /**
     * <pre>
     *     FIELD.GBTPartInspectionTables.[toleranceSchemaNodeId]
     * </pre>
     */
    public static final String TOLERANCESCHEMANODEID = "toleranceSchemaNodeId";
    /**
     * <pre>
     *     FIELD.GBTPartInspectionTables.[computed schema]
     * </pre>
     */
    public static final String COMPUTEDSCHEMA = "computedSchema";

    /**
     * Field indices select a field in child references and in the field-value methods; the three
     * are consecutive, and only TABLES and COMPUTEDSCHEMA are handled by getChild and setChild.
     */
    public static final int FIELD_INDEX_TABLES = 13803520;

    public static final int FIELD_INDEX_TOLERANCESCHEMANODEID = 13803521;

    public static final int FIELD_INDEX_COMPUTEDSCHEMA = 13803522;

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        // The inherited names are copied first, so an entry put below with the same key would
        // replace the base entry; the result is wrapped read-only before publishing.
        Map<String, String> aMap =  new HashMap<String, String>();
        aMap.putAll(BTTreeNode.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);

        aMap.put(TABLES, "tables");
        aMap.put(TOLERANCESCHEMANODEID, "toleranceSchemaNodeId");
        aMap.put(COMPUTEDSCHEMA, "computedSchema");

        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(aMap);
    }
    /**
     * A list of BTTables
     * <br/>
     * <pre>
     *     FIELD.GBTPartInspectionTables.[table].Get
     * </pre>
     */
    private List<BTTable> tables_ = new ArrayList<BTTable>();
    /**
     * The node id of the tolerance schema
     * <br/>
     * <pre>
     *     FIELD.GBTPartInspectionTables.[toleranceSchemaNodeId].Get
     * </pre>
     */
    private String toleranceSchemaNodeId_ = "";
    /**
     * The computed tolerance schema
     * <br/>
     * <pre>
     *     FIELD.GBTPartInspectionTables.[computed schema].Get
     * </pre>
     */
    private BTComputedToleranceSchema computedSchema_ = null;

    protected GBTPartInspectionTables() {
        super();
    }

    protected GBTPartInspectionTables(BTObjectId nodeId) {
        super(nodeId);
    }

    /**
     * A list of BTTables
     * <br/>
     * <pre>
     *     FIELD.GBTPartInspectionTables.[table].Get
     * </pre>
     */
    public List<BTTable> getTables() {
        return tables_;
    }

    /**
     * A list of BTTables
     * <br/>
     * <pre>
     *     FIELD.GBTPartInspectionTables.[table].Set
     * </pre>
     */
    public BTPartInspectionTables setTables(List<BTTable> value) {
        // Null is rejected so the rest of the class can call size() and iterate without checks;
        // the list is stored as given, not copied, so later changes by the caller show through.
        if ( value == null ) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        tables_ = value;
        return (BTPartInspectionTables)this;
    }

    /**
     * The node id of the tolerance schema
     * <br/>
     * <pre>
     *     FIELD.GBTPartInspectionTables.[toleranceSchemaNodeId].Get
     * </pre>
     */
    public String getToleranceSchemaNodeId() {
        return toleranceSchemaNodeId_;
    }

    /**
     * The node id of the tolerance schema
     * <br/>
     * <pre>
     *     FIELD.GBTPartInspectionTables.[toleranceSchemaNodeId].Set
     * </pre>
     */
    public BTPartInspectionTables setToleranceSchemaNodeId(String value) {
        if ( value == null ) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        toleranceSchemaNodeId_ = value;
        return (BTPartInspectionTables)this;
    }

    /**
     * The computed tolerance schema
     * <br/>
     * <pre>
     *     FIELD.GBTPartInspectionTables.[computed schema].Get
     * </pre>
     */
    public BTComputedToleranceSchema getComputedSchema() {
        return computedSchema_;
    }

    /**
     * The computed tolerance schema
     * <br/>
     * <pre>
     *     FIELD.GBTPartInspectionTables.[computed schema].Set
     * </pre>
     */
    public BTPartInspectionTables setComputedSchema(BTComputedToleranceSchema value) {
        // Null is allowed here and means "no schema"; writeData then omits the field outside
        // export mode, and readData restores null when the field is absent.
        computedSchema_ = value;
        return (BTPartInspectionTables)this;
    }

    @Override
    public BTPartInspectionTables setNodeId(BTObjectId value) {
            super.setNodeId(value);
            return (BTPartInspectionTables) this;
    }

    @Override
    public BTPartInspectionTables clone() {
        // The copy is built while serializing construction mode is held, and try-with-resources
        // closes the mode even if copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            // The copy is always a BTPartInspectionTables, whatever the runtime type of this;
            // Unknown3370 overrides clone to keep its own type.
            BTPartInspectionTables result = new BTPartInspectionTables();
            result.copyData(this);
            return result;
        }
    }

    @Override
    public void copyData(BTSerializableMessage sourceMsg) {
        super.copyData(sourceMsg);
        // A source that is not a GBTPartInspectionTables fails here with ClassCastException, after
        // the base fields were already copied.
        GBTPartInspectionTables source = (GBTPartInspectionTables) sourceMsg;

        tables_ = cloneList(source.tables_);

        // The string is shared rather than copied because Java strings are immutable; the schema
        // below is cloned so the two nodes do not share one mutable object.
        toleranceSchemaNodeId_ = source.toleranceSchemaNodeId_;

        if (source.computedSchema_ != null) {
            computedSchema_ = source.computedSchema_.clone();
        } else {
            computedSchema_ = null;
        }
    }

    @Override
    public void readData(BTInputStream inputStream) throws IOException {
        BTInputStream superClassStream = inputStream;
        // This class's own fields are always read first, in the fixed layout written by
        // writeDataNonpolymorphic, before any base-class data.
        readDataNonpolymorphic(superClassStream, this);

        // With flexible base classes the stream holds a series of class blocks ended by id 0.
        // Block 20 carries the GBTTreeNode fields, and any other block is skipped through
        // exitClass. If block 20 never appears, the base fields get their defaults, so a stream
        // without them still gives a consistent node.
        if ( superClassStream.supportsFlexibleBaseClasses() ) {
            boolean needsInit = true;
            while ( true ) {
                long id = superClassStream.enterClass();

                if ( id == 0 ) {
                    break;
                }
                switch ( (int) id ) {
                case 20:
                    GBTTreeNode.readDataNonpolymorphic(superClassStream, this);
                    needsInit = false;
                    break;
                default:
                    superClassStream.exitClass();
                }
            }

            if ( needsInit ) {
                GBTTreeNode.initNonpolymorphic(this);
            }
        } else {
            // Without flexible base classes the base fields follow directly in a fixed order.
            GBTTreeNode.readDataNonpolymorphic(superClassStream, this);
        }

    }

    /**
     * <pre>
     *     FUNCTION.GBTPartInspectionTables.readDataNonpolymorphic(BTInputStream, GBTPartInspectionTables)
     * </pre>
     */
    protected static void readDataNonpolymorphic( BTInputStream inputStream, GBTPartInspectionTables msg) throws IOException {

        // Each field is optional on the wire: when enterField finds it missing, the field is reset
        // to its default so a reused object keeps no stale value. The numbers 0, 1, 2 and the type
        // bytes must match the ones writeDataNonpolymorphic passes to enterField.
        if ( inputStream.enterField(TABLES, 0, (byte) 9) ) {
            int sz = inputStream.enterArray();
            // The array length read from the stream sizes the list up front; a length of 0 gives
            // an empty list, the same as a missing field.
            List<BTTable> tmp = new ArrayList<BTTable>(sz);
            for ( int c = 0; c < sz; c++ ) {
                inputStream.enterObject();
                BTTable objectValue = inputStream.readPolymorphic(BTTable.class, true);
                inputStream.exitObject();
                tmp.add(objectValue);
            }
            msg.tables_ = tmp;
            inputStream.exitArray();
            inputStream.exitField();
        } else {
            msg.tables_ = new ArrayList<BTTable>();
        }
        if ( inputStream.enterField(TOLERANCESCHEMANODEID, 1, (byte) 7) ) {
            String objectValue = inputStream.readString();
            msg.toleranceSchemaNodeId_ = objectValue;
            inputStream.exitField();
        } else {
            msg.toleranceSchemaNodeId_ = ""; //$NON-NLS-1$
        }
        if ( inputStream.enterField(COMPUTEDSCHEMA, 2, (byte) 11) ) {
            inputStream.enterObject();
            BTComputedToleranceSchema objectValue = inputStream.readPolymorphic(BTComputedToleranceSchema.class, true);
            inputStream.exitObject();
            msg.computedSchema_ = objectValue;
            inputStream.exitField();
        } else {
            msg.computedSchema_ = null;
        }

        // This closes the class block once all three fields are handled, so the caller continues
        // with the base-class data.
        inputStream.exitClass();
    }

    /**
     * <pre>
     *     FUNCTION.GBTPartInspectionTables.initNonpolymorphic(GBTPartInspectionTables)
     * </pre>
     */
    protected static void initNonpolymorphic( GBTPartInspectionTables msg) {
        // Sets the same defaults as the field initializers and the missing-field branches of
        // readDataNonpolymorphic.
        msg.tables_ = new ArrayList<BTTable>();
        msg.toleranceSchemaNodeId_ = ""; //$NON-NLS-1$
        msg.computedSchema_ = null;
    }
    @Override
    public void writeData(BTOutputStream outputStream)  throws IOException {
        // False marks a top-level write, so no class marker is opened before the fields.
        boolean asSuperClass = false;
        writeDataNonpolymorphic(outputStream, this, asSuperClass);
    }

    /**
     * <pre>
     *     FUNCTION.GBTPartInspectionTables.writeDataNonpolymorphic(BTOutputStream, GBTPartInspectionTables, boolean)
     * </pre>
     */
    protected static void writeDataNonpolymorphic( BTOutputStream outputStream, GBTPartInspectionTables msg, boolean asSuperClass)  throws IOException {
        BTOutputStream superClassStream = outputStream;
        // When written as a superclass, the fields sit inside a block opened with marker 3370.
        if ( asSuperClass ) {
            superClassStream.enterClass(3370);
        }

        // Outside export mode a field at its default (null or empty list, empty string, null
        // schema) is not written at all, and the reader restores the same default. Export mode
        // writes all three fields even when at default.
        if ((msg.tables_ == null || msg.tables_.isEmpty()) && !outputStream.isExportMode()) {
            // skip sending the list
        } else {
            superClassStream.enterField( TABLES, 0, (byte) 9);
            outputStream.enterArray(msg.tables_.size());
            for ( int c = 0; c < msg.tables_.size(); c++ ) {
                outputStream.enterObject(true);
                outputStream.writePolymorphic(msg.tables_.get(c));
                outputStream.exitObject();
            }
            outputStream.exitArray();
            superClassStream.exitField();
        }
        if ("".equals(msg.toleranceSchemaNodeId_) && !outputStream.isExportMode()) { //$NON-NLS-1$
            // skip sending the field
        } else {
            superClassStream.enterField( TOLERANCESCHEMANODEID, 1, (byte) 7);
            outputStream.writeString(msg.toleranceSchemaNodeId_);
            superClassStream.exitField();
        }
        if (msg.computedSchema_ == null && !outputStream.isExportMode()) {
            // skip sending the field
        } else {
            superClassStream.enterField( COMPUTEDSCHEMA, 2, (byte) 11);
            outputStream.enterObject(true);
            outputStream.writePolymorphic(msg.computedSchema_);
            outputStream.exitObject();
            superClassStream.exitField();
        }

        // The base GBTTreeNode fields are written after this class's fields, passing true so they
        // form their own class block, which is the order readData expects.
        superClassStream.exitClass();
        GBTTreeNode.writeDataNonpolymorphic(outputStream, msg, true);
        if ( !asSuperClass ) {
            superClassStream.exitClass();
        }
    }

    @Override
     public BTTreeNode getChild(BTChildReference childReference) {
        switch ( childReference.getFieldIndex() ) {
            case FIELD_INDEX_TABLES:
                // getBoundsChecked receives the index from the reference, so a stale index is
                // handled there rather than by List.get.
                return getBoundsChecked(getTables(), childReference.getIndexInField());
            case FIELD_INDEX_COMPUTEDSCHEMA:
                return getComputedSchema();
            default:
                return null;
        }
    }

    @Override
     public boolean setChild(BTChildReference references, BTTreeNode that) {
        try {
            switch ( references.getFieldIndex() ) {
                case FIELD_INDEX_TABLES:
                    // set replaces an existing element and never appends, so the index must
                    // already be below the list size; a bad index or wrong node type returns false
                    // instead of throwing.
                    getTables().set(references.getIndexInField(), (BTTable)that);
                    return true;
                case FIELD_INDEX_COMPUTEDSCHEMA:
                    setComputedSchema((BTComputedToleranceSchema)that);
                    return true;
                default:
                    return false;
            }
        } catch (ClassCastException | IllegalArgumentException | IndexOutOfBoundsException e) {
            return false;
        }
    }

    @Override
     public boolean toNextReference(BTChildReference reference) {
        switch ( reference.getFieldIndex() ) {
            case FIELD_INDEX_TABLES:
                // Steps through the tables, then moves to the computed schema. For example, with 3
                // tables, index 1 becomes 2; at index 2, 2+1 >= 3, so the reference moves to
                // COMPUTEDSCHEMA at 0. A negative index also jumps to the schema, and any field
                // other than TABLES returns false, which ends the walk.
                if ( reference.getIndexInField() < 0 || reference.getIndexInField()+1 >= getTables().size()) {
                    reference.setFieldIndex(FIELD_INDEX_COMPUTEDSCHEMA);
                    reference.setIndexInField(0);
                } else {
                    reference.setIndexInField(reference.getIndexInField() + 1);
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public List<? extends BTTreeNode> getChildListField(int fieldIndex) {
        switch ( fieldIndex ) {
            case FIELD_INDEX_TABLES:
                return getTables();
            default:
                return null;
        }
    }

    @Override
    public List<Integer> getChildListIndices() {
        // TABLES is the only list-valued child field, matching getChildListField.
        return Collections.singletonList(FIELD_INDEX_TABLES);
    }

    /**
     * Only the node id is compared here because the tables and the schema are child nodes and are
     * left to the child comparison.
     */
    @Override
    public boolean nonChildDeepEquals(BTTreeNode sourceMsg) {
        if ( !super.nonChildDeepEquals(sourceMsg) ) {
            return false;
        }

        GBTPartInspectionTables other = (GBTPartInspectionTables)sourceMsg;

        if ( !toleranceSchemaNodeId_.equals(other.toleranceSchemaNodeId_)) {
            return false;
        }

        return true;
    }

    @Override
    public List<Integer> getChangeableChildFieldIndices() {
        // The tables list is left out: it changes through setChild and the list accessors, not
        // through a whole-field value.
        return Arrays.asList(
            FIELD_INDEX_TOLERANCESCHEMANODEID,
            FIELD_INDEX_COMPUTEDSCHEMA     );
    }

    @Override
    public BTFieldValue getChildField(int fieldIndex) {
        switch ( fieldIndex ) {
            case FIELD_INDEX_TOLERANCESCHEMANODEID:
                // Values are wrapped in field-value objects so callers can handle both fields the
                // same way; the schema wrapper can hold null.
                return new BTFieldValueString( getToleranceSchemaNodeId());
            case FIELD_INDEX_COMPUTEDSCHEMA:
                return new BTFieldValueObject( getComputedSchema());
            default:
                return null;
        }
    }

    @Override
    public boolean setChildField(int fieldIndex, BTFieldValue value) {
        switch ( fieldIndex ) {
            case FIELD_INDEX_TOLERANCESCHEMANODEID:
                try {
                    // A value of the wrong wrapper type gives ClassCastException, which becomes a
                    // false return.
                    setToleranceSchemaNodeId(((BTFieldValueString)value).getValue());
                    return true;
                } catch (ClassCastException | IllegalArgumentException e) {
                    return false;
                }
            case FIELD_INDEX_COMPUTEDSCHEMA:
                try {
                    setComputedSchema((BTComputedToleranceSchema)((BTFieldValueObject)value).getValue());
                    return true;
                } catch (ClassCastException | IllegalArgumentException e) {
                    return false;
                }
            default:
                return false;
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage sourceMsg) {
        // The identity check skips the whole comparison when both references are the same object.
        if ( this == sourceMsg ) {
            return true;
        }

        if ( !super.deepEquals(sourceMsg) ) {
            return false;
        }

        GBTPartInspectionTables other = (GBTPartInspectionTables)sourceMsg;

        // Equal sizes are checked first, so the loop can index both lists with the same bound;
        // elements are compared in order, and null equals only null.
        if ( tables_.size() != other.tables_.size()) {
            return false;
        }
        for ( int i = 0; i < other.tables_.size(); i++ ) {
            BTTable item = tables_.get(i);
            BTTable otherItem = other.tables_.get(i);
            if ( item == null ) {
                if ( otherItem != null ) {
                    return false;
                }
            } else if ( !item.deepEquals(otherItem)) {
                return false;
            }
        }

        if ( !toleranceSchemaNodeId_.equals(other.toleranceSchemaNodeId_)) {
            return false;
        }

        // A null schema equals only a null schema; otherwise the comparison is delegated to the
        // schema's own deepEquals.
        if (( computedSchema_ == null ) ) {
            if ( other.computedSchema_ != null ) {
                return false;
            }
        } else if ( !computedSchema_.deepEquals(other.computedSchema_)) {
            return false;
        }

        return true;
    }

    @Override
    @SuppressWarnings("squid:MethodCyclomaticComplexity")
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        super.verifyNoNullsInCollections();

        // Nulls in the list are rejected before the loop, so each table can then be walked
        // recursively without a null check.
        verifyNoNullsInCollection(getTables(), TABLES);
        for ( BTTable item : getTables() ) {
            item.verifyNoNullsInCollections();
        }

        // The schema is optional, so it is only checked when present.
        if ( getComputedSchema() != null ) {
            getComputedSchema().verifyNoNullsInCollections();
        }
    }

    @Override
    public int getFirstChildField() {
        // Traversal begins at the tables, and toNextReference then moves on to the computed
        // schema.
        return FIELD_INDEX_TABLES;
    }

    /**
     * <pre>
     *     CLASS.GBTPartInspectionTables.Unknown3370
     * </pre>
     */
    public static final class Unknown3370 extends BTPartInspectionTables {
        @Override
        @SuppressWarnings("squid:S2975")
        public Unknown3370 clone() {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                Unknown3370 result = new Unknown3370();
                result.copyData(this);
                return result;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other) {
            return this == other;
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }
}
