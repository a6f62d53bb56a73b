/*
 * Holds the output of a bill of materials as a tree node. It keeps two optional string-list
 * wrappers, one of flattened row ids and one of top-level row ids, and two maps keyed by row id,
 * one to child-id lists and one to per-row output data. writeData emits these four fields in index
 * order, closes this class and hands off to GBTTreeNode for the base data. readData reads the same
 * fields back and then the base data, either directly or by scanning flexible base classes.
 * copyData and the two equality methods walk the same four fields, and the child-field methods
 * expose the wrappers by field index and the maps as keyed child maps for generic tree editing.
 */
package com.ixbetor.serialize.billofmaterials.gen;

import com.ixbetor.serialize.billofmaterials.BTBillOfMaterialsOutputData;
import com.ixbetor.serialize.billofmaterials.BTBillOfMaterialsRowOutputData;
import com.ixbetor.serialize.billofmaterials.BTBillOfMaterialsStringListWrapper;
import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTFieldValueObject;
import com.ixbetor.serialize.tree.BTTreeNode;
import com.ixbetor.serialize.tree.gen.GBTTreeNode;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTObjectId;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GBTBillOfMaterialsOutputData extends BTTreeNode {

    /**
     * Stands in for a subclass that is not known to this code.
     */
    public static final class Unknown2461 extends BTBillOfMaterialsOutputData {
        @Override
        public Unknown2461 clone() {
            // The construction mode is held while the copy is built and filled, and
            // try-with-resources releases it before the copy is returned.
            try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
                Unknown2461 message = new Unknown2461();
                message.copyData(this);
                return message;
            }
        }

        @Override
        public boolean deepEquals(final BTSerializableMessage other) {
            // Only identity counts here, so two separate instances with the same field values are
            // never equal under this override.
            return this == other;
        }

        @Override
        public final boolean isUnknownClass() {
            // Marked final so no further subclass can report otherwise.
            return true;
        }
    }

    public static final String BILL_OF_MATERIALS_OUTPUT_DATA_TREE_ID = "BOMOutDataTreeId";

    /**
     * These names serve both as the field names passed to the streams and as the keys and values
     * of the export-name map below.
     */
    static public final String FLATTENEDROWIDS = "flattenedRowIds";
    static public final String ROWIDTOCHILDREN = "rowIdToChildren";
    static public final String ROWIDTOOUTPUTDATA = "rowIdToOutputData";
    static public final String TOPLEVELROWIDS = "topLevelRowIds";

    //Maps from the names used in the variables to export stubs.
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        // Starting from the base class map means the export names of inherited tree-node fields
        // stay present; each field of this class then maps to itself.
        Map<String, String> builder = new HashMap<>();
        builder.putAll(BTTreeNode.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        builder.put(GBTBillOfMaterialsOutputData.ROWIDTOCHILDREN, GBTBillOfMaterialsOutputData.ROWIDTOCHILDREN);
        builder.put(GBTBillOfMaterialsOutputData.TOPLEVELROWIDS, GBTBillOfMaterialsOutputData.TOPLEVELROWIDS);
        builder.put(GBTBillOfMaterialsOutputData.FLATTENEDROWIDS, GBTBillOfMaterialsOutputData.FLATTENEDROWIDS);
        builder.put(GBTBillOfMaterialsOutputData.ROWIDTOOUTPUTDATA, GBTBillOfMaterialsOutputData.ROWIDTOOUTPUTDATA);
        // Wrapped read-only so callers cannot add or change export names after class
        // initialisation.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(builder);
    };

    /**
     * Null means the field is absent: writeData skips it outside export mode, and readData sets it
     * back to null when the stream lacks the field.
     */
    private BTBillOfMaterialsStringListWrapper flattenedRowIds_ = null;
    private BTBillOfMaterialsStringListWrapper topLevelRowIds_ = null;
    /**
     * Kept non-null: the setter rejects null, and both the read path and initNonpolymorphic put in
     * an empty HashMap, which the equality loops rely on when they call size() without a null
     * check.
     */
    private Map<String, BTBillOfMaterialsStringListWrapper> rowIdToChildren_ = new HashMap<>();
    private Map<String, BTBillOfMaterialsRowOutputData> rowIdToOutputData_ = new HashMap<>();

    /**
     * Field indices used by the child-field and child-map accessors to pick a member; the two
     * wrapper fields and the two map fields each have their own index.
     */
    public static final int FIELD_INDEX_FLATTENEDROWIDS = 10080256;
    public static final int FIELD_INDEX_ROWIDTOCHILDREN = 10080258;
    public static final int FIELD_INDEX_ROWIDTOOUTPUTDATA = 10080259;
    public static final int FIELD_INDEX_TOPLEVELROWIDS = 10080257;

    protected GBTBillOfMaterialsOutputData(BTObjectId nodeId)
    {
        super(nodeId);
    }

    protected GBTBillOfMaterialsOutputData()
    {
        super();
    }

    public BTBillOfMaterialsStringListWrapper getFlattenedRowIds() {
        return flattenedRowIds_;
    }

    /**
     * Unlike the map setters this accepts null, which clears the field. The returned cast needs
     * the runtime object to be a BTBillOfMaterialsOutputData, as Unknown2461 and the objects built
     * by clone are.
     */
    public BTBillOfMaterialsOutputData setFlattenedRowIds(BTBillOfMaterialsStringListWrapper flattenedRowIds) {
        this.flattenedRowIds_ = flattenedRowIds;
        return (BTBillOfMaterialsOutputData)this;
    }

    public BTBillOfMaterialsStringListWrapper getTopLevelRowIds() {
        return topLevelRowIds_;
    }

    public BTBillOfMaterialsOutputData setTopLevelRowIds(BTBillOfMaterialsStringListWrapper topLevelRowIds) {
        this.topLevelRowIds_ = topLevelRowIds;
        return (BTBillOfMaterialsOutputData)this;
    }

    public Map<String, BTBillOfMaterialsStringListWrapper> getRowIdToChildren() {
        return rowIdToChildren_;
    }

    /**
     * The caller's map is stored as given, not copied, so later changes to that map show up in
     * this object.
     */
    public BTBillOfMaterialsOutputData setRowIdToChildren(Map<String, BTBillOfMaterialsStringListWrapper> rowIdToChildren) {
        if (rowIdToChildren == null ) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }

        this.rowIdToChildren_ = rowIdToChildren;
        return (BTBillOfMaterialsOutputData)this;
    }

    public Map<String, BTBillOfMaterialsRowOutputData> getRowIdToOutputData() {
        return rowIdToOutputData_;
    }

    /**
     * Same rule as the other map setter: null is refused with a NullPointerException before
     * anything is stored.
     */
    public BTBillOfMaterialsOutputData setRowIdToOutputData(Map<String, BTBillOfMaterialsRowOutputData> rowIdToOutputData) {
        if (rowIdToOutputData == null ) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }

        this.rowIdToOutputData_ = rowIdToOutputData;
        return (BTBillOfMaterialsOutputData)this;
    }

    @Override
    public BTBillOfMaterialsOutputData setNodeId(BTObjectId nodeId) {
        // Overridden only to narrow the return type so chained setters keep the concrete type.
        super.setNodeId(nodeId);
        return (BTBillOfMaterialsOutputData)this;
    }

    @Override
    public BTBillOfMaterialsOutputData clone()
    {
        // Builds a plain BTBillOfMaterialsOutputData whatever the runtime subclass is, then copies
        // every field into it through copyData.
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
            BTBillOfMaterialsOutputData message = new BTBillOfMaterialsOutputData();
            message.copyData(this);
            return message;
        }
    }

    @Override
    public void copyData(BTSerializableMessage otherMessage)
    {
        // Base tree-node state is copied first so the fields below are layered on a complete base.
        super.copyData(otherMessage);

        // Throws ClassCastException if the other message is not of this type.
        GBTBillOfMaterialsOutputData that = (GBTBillOfMaterialsOutputData)otherMessage;

        // Each wrapper is cloned rather than shared, so editing the copy's wrapper leaves the
        // source untouched; a null source gives a null copy.
        if(that.flattenedRowIds_ != null)
            this.flattenedRowIds_ = that.flattenedRowIds_.clone();
        else
            this.flattenedRowIds_ = null;

        if(that.topLevelRowIds_ != null)
            this.topLevelRowIds_ = that.topLevelRowIds_.clone();
        else
            this.topLevelRowIds_ = null;

        // Both maps are rebuilt through cloneMap, so the copy never holds the source's map
        // instances.
        this.rowIdToChildren_ = cloneMap(that.rowIdToChildren_);

        this.rowIdToOutputData_ = cloneMap(that.rowIdToOutputData_);

    }

    @Override
    public void readData(BTInputStream stream) throws java.io.IOException
    {
        // Skip all unknown base classes, and encounter only one base that is the
        // derived or base class instance we're asked for.

        //Read the data of this class
        readDataNonpolymorphic(stream, this);

        //If the stream supports flexible base classes
        if(stream.supportsFlexibleBaseClasses())
        {
            //We need to ensure we retrieve all the base classes information and skip any we don't fully support

            //boolean to track if we found one of the classes whom we know its base is BTTreeNode
            boolean foundBase = false;

            //We loop through until we have hit all the base classes
            while(true)
            {
                // Each pass opens the next class scope in the stream and returns its id, and zero
                // marks the end of the list. For ids [7, 20, 0], 7 is skipped, 20 is read as the
                // tree-node base, and 0 stops the loop with foundBase true.
                int classId = stream.enterClass();

                //No more classes in the stream
                if(classId == 0)
                {
                    // Leaving here without seeing the tree-node id means its data was never read,
                    // which the check after the loop handles.
                    break;
                }
                else if(classId == 20)
                {
                     // BTTreeNode
                     GBTTreeNode.readDataNonpolymorphic(stream, this);
                     // Records that the base data came from the stream, so the defaults below are
                     // not applied over it.
                     foundBase = true;
                }
                else
                {
                    //Unknown base class, skip it
                    stream.exitClass();
                }
            }

            //Init the null base classes
            if(!foundBase) {
                // Without this the tree-node fields would keep whatever values the object had
                // before the read.
                GBTTreeNode.initNonpolymorphic(this);
            }
        }
        else
        {
            //Read data for base class BTTreeNode
            GBTTreeNode.readDataNonpolymorphic(stream, this);
        }
    }

    /**
     * Fields are tried in writer order, indices 0 to 3, and enterField returns false when a field
     * is not present. Each absent field is reset to its default, so no value from before the read
     * survives.
     */
    protected static void readDataNonpolymorphic(BTInputStream stream, GBTBillOfMaterialsOutputData that) throws java.io.IOException
    {
        //Can read non-polymorphic version but if it is derived than we need to use the polymorphic version to get the derived type
        if (stream.enterField(FLATTENEDROWIDS, 0, (byte)11 )) {
            // The value sits in its own object scope, which is opened here and closed before the
            // field is left.
            stream.enterObject();

            // Read polymorphically so a stored subclass of the wrapper comes back as that
            // subclass.
            that.flattenedRowIds_ = stream.<BTBillOfMaterialsStringListWrapper>readPolymorphic(BTBillOfMaterialsStringListWrapper.class,true);

            stream.exitObject();
            stream.exitField();
        } else {
            // Absent means null here, matching the writer, which skips a null wrapper outside
            // export mode.
            that.flattenedRowIds_ = null;
        }

        //Can read non-polymorphic version but if it is derived than we need to use the polymorphic version to get the derived type
        if (stream.enterField(TOPLEVELROWIDS, 1, (byte)11 )) {
            stream.enterObject();

            that.topLevelRowIds_ = stream.<BTBillOfMaterialsStringListWrapper>readPolymorphic(BTBillOfMaterialsStringListWrapper.class,true);

            stream.exitObject();
            stream.exitField();
        } else {
            that.topLevelRowIds_ = null;
        }

        // Both maps use the same type code and differ from the wrapper fields' code; the code
        // passed here must match the one the writer uses for this field.
        if (stream.enterField(ROWIDTOCHILDREN, 2, (byte)'\n' )) {
            // The returned count tells how many key/value entry objects follow. Each entry is read
            // as an object holding a string key field and then a value field.
            int mapSize = stream.enterArray();
            // A fresh map is filled and swapped in at the end, so entries from an earlier state
            // are dropped; if a key repeats, put keeps the later entry.
            Map<String, BTBillOfMaterialsStringListWrapper> temp = new HashMap<>();
            for (int i = 0; i < mapSize; i++) {
                String _mapTempKey_rowIdToChildren;
                BTBillOfMaterialsStringListWrapper _mapTempValue_rowIdToChildren;
                stream.enterObject();
                stream.enterField("key", -1, (byte)-1);
                _mapTempKey_rowIdToChildren = stream.readString();
                stream.exitField();
                stream.enterField("value", -1, (byte)-1);

                //Can read non-polymorphic version but this is a map of generics
                stream.enterObject();
                // Read polymorphically so subclasses of the wrapper survive a round trip inside
                // the map.
                _mapTempValue_rowIdToChildren = stream.<BTBillOfMaterialsStringListWrapper>readPolymorphic(BTBillOfMaterialsStringListWrapper.class, true);
                stream.exitObject();

                stream.exitField();
                stream.exitObject();
                // A null key or value from the stream is stored as it comes, and no check is made
                // here.
                temp.put(_mapTempKey_rowIdToChildren,  _mapTempValue_rowIdToChildren);
            }
            // Assigned before the array and field scopes are closed; the stream calls that follow
            // do not touch this object.
            that.rowIdToChildren_ = temp;
            stream.exitArray();
            stream.exitField();
        } else {
            // An absent map field becomes an empty map rather than null. For example, an empty map
            // that the writer skipped reads back as an empty map, so the round trip still compares
            // equal.
            that.rowIdToChildren_ = new HashMap<>();
        }

        if (stream.enterField(ROWIDTOOUTPUTDATA, 3, (byte)'\n' )) {
            int mapSize = stream.enterArray();
            // Same entry layout as the child map: an object per entry holding a string key field
            // and then a polymorphic value field.
            Map<String, BTBillOfMaterialsRowOutputData> temp = new HashMap<>();
            for (int i = 0; i < mapSize; i++) {
                String _mapTempKey_rowIdToOutputData;
                BTBillOfMaterialsRowOutputData _mapTempValue_rowIdToOutputData;
                stream.enterObject();
                stream.enterField("key", -1, (byte)-1);
                _mapTempKey_rowIdToOutputData = stream.readString();
                stream.exitField();
                stream.enterField("value", -1, (byte)-1);

                //Can read non-polymorphic version but this is a map of generics
                stream.enterObject();
                // Row output data is read polymorphically as well, so a derived row type is
                // preserved.
                _mapTempValue_rowIdToOutputData = stream.<BTBillOfMaterialsRowOutputData>readPolymorphic(BTBillOfMaterialsRowOutputData.class, true);
                stream.exitObject();

                stream.exitField();
                stream.exitObject();
                temp.put(_mapTempKey_rowIdToOutputData,  _mapTempValue_rowIdToOutputData);
            }
            that.rowIdToOutputData_ = temp;
            stream.exitArray();
            stream.exitField();
        } else {
            // An absent field likewise gives an empty map, keeping this map non-null after any
            // read.
            that.rowIdToOutputData_ = new HashMap<>();
        }

        // Closes this class's scope, matching the exitClass the writer issues after the same four
        // fields.
        stream.exitClass();
    }

    /**
     * Applies the same defaults the reader uses for absent fields: wrappers null, maps empty and
     * non-null.
     */
    protected static void initNonpolymorphic(GBTBillOfMaterialsOutputData that)
    {
        that.flattenedRowIds_ = null;
        that.topLevelRowIds_ = null;
        that.rowIdToChildren_ = new HashMap<>();
        that.rowIdToOutputData_ = new HashMap<>();
    }

    @Override
    public void writeData(BTOutputStream stream) throws java.io.IOException
    {
        //Write the data of the class
        writeDataNonpolymorphic(stream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTBillOfMaterialsOutputData that, final boolean isWriteClassId) throws java.io.IOException
    {
        if(isWriteClassId)
        {
            // Only when asked does the class id open a scope for this class; writeData never asks.
            stream.enterClass(2461);
        }

        // Outside export mode a null wrapper is left out of the stream entirely, and the reader
        // turns the missing field back into null.
        if((that.flattenedRowIds_ != null) || ( stream.isExportMode() ) ) {
            stream.enterField(FLATTENEDROWIDS, 0, (byte)11);
            // The value object is opened with true, as are the map values below, while each map
            // entry object uses false.
            stream.enterObject(true);

            //Can write non-polymorphic version but this is a potentially derived type in another class
            stream.writePolymorphic(that.flattenedRowIds_);

            stream.exitObject();
            stream.exitField();
        }
        if((that.topLevelRowIds_ != null) || ( stream.isExportMode() ) ) {
            stream.enterField(TOPLEVELROWIDS, 1, (byte)11);
            stream.enterObject(true);

            //Can write non-polymorphic version but this is a potentially derived type in another class
            stream.writePolymorphic(that.topLevelRowIds_);

            stream.exitObject();
            stream.exitField();
        }
        // Outside export mode an empty or null map is skipped, and the reader turns the missing
        // field into an empty map. In export mode the field is written whatever the map holds.
        if((that.rowIdToChildren_ != null && !that.rowIdToChildren_.isEmpty()) || ( stream.isExportMode() ) ) {
            stream.enterField(ROWIDTOCHILDREN, 2, (byte)'\n');
            // The declared length equals the entry count, which the reader uses as its loop bound,
            // so the map must not change while it is written.
            stream.enterArray(that.rowIdToChildren_.size());
            for ( Map.Entry<String, BTBillOfMaterialsStringListWrapper> _mapIterator_rowIdToChildren : that.rowIdToChildren_.entrySet()) {
                // Each entry becomes an object with a string key field followed by a value field,
                // the same order the reader expects.
                stream.enterObject(false);
                stream.enterField("key", -1, (byte)-1);
                stream.writeString(_mapIterator_rowIdToChildren.getKey());
                stream.exitField();
                stream.enterField("value", -1, (byte)-1);
                stream.enterObject(true);

                //Can write non-polymorphic version but this is a map of generics
                stream.writePolymorphic(_mapIterator_rowIdToChildren.getValue());

                stream.exitObject();
                stream.exitField();
                stream.exitObject();
            }
            stream.exitArray();
            stream.exitField();
        }
        if((that.rowIdToOutputData_ != null && !that.rowIdToOutputData_.isEmpty()) || ( stream.isExportMode() ) ) {
            stream.enterField(ROWIDTOOUTPUTDATA, 3, (byte)'\n');
            // Same layout as the child map: the size first, then one key/value object per entry in
            // the map's iteration order.
            stream.enterArray(that.rowIdToOutputData_.size());
            for ( Map.Entry<String, BTBillOfMaterialsRowOutputData> _mapIterator_rowIdToOutputData : that.rowIdToOutputData_.entrySet()) {
                stream.enterObject(false);
                stream.enterField("key", -1, (byte)-1);
                stream.writeString(_mapIterator_rowIdToOutputData.getKey());
                stream.exitField();
                stream.enterField("value", -1, (byte)-1);
                stream.enterObject(true);

                //Can write non-polymorphic version but this is a map of generics
                stream.writePolymorphic(_mapIterator_rowIdToOutputData.getValue());

                stream.exitObject();
                stream.exitField();
                stream.exitObject();
            }
            stream.exitArray();
            stream.exitField();
        }

        // Closes this class's scope after its own fields, before the base data is written.
        stream.exitClass();

        // Base tree-node data is written with its own class id, which the flexible reader finds
        // through enterClass.
        GBTTreeNode.writeDataNonpolymorphic(stream, that, true);

        // Only when no class id was entered at the start does this extra scope close.
        if(!isWriteClassId) {
            stream.exitClass();
        }
    }

    @Override
    public boolean nonChildDeepEquals(BTTreeNode otherNode)
    {
        // Base comparison runs first, and a mismatch there ends the check before any field of this
        // class is read.
        if(!super.nonChildDeepEquals(otherNode))
           return false;

        // Throws ClassCastException if the other node is not of this type.
        GBTBillOfMaterialsOutputData that = (GBTBillOfMaterialsOutputData)otherNode;

        // Null on one side matches only null on the other; otherwise the wrapper's own deepEquals
        // decides.
        if(this.flattenedRowIds_ == null) {
            if(that.flattenedRowIds_ != null)
                return false;
        } else {
            if(!this.flattenedRowIds_.deepEquals(that.flattenedRowIds_))
                return false;
        }

        if(this.topLevelRowIds_ == null) {
            if(that.topLevelRowIds_ != null)
                return false;
        } else {
            if(!this.topLevelRowIds_.deepEquals(that.topLevelRowIds_))
                return false;
        }

        // With equal sizes, finding every key of the other map in this one proves the key sets are
        // equal. For example, {a, b} against {a, c} passes the size check but fails on c.
        if(this.rowIdToChildren_.size() != that.rowIdToChildren_.size())
            return false;

        for(String currentValueThis : that.rowIdToChildren_.keySet()) {
            if(!this.rowIdToChildren_.containsKey(currentValueThis)) {
                return false;
            } else {
                // A null value matches only a null value under the same key; otherwise the values
                // are compared with deepEquals.
                if(this.rowIdToChildren_.get(currentValueThis) == null) {
                    if(that.rowIdToChildren_.get(currentValueThis) == null)
                        continue;
                    else
                        return false;
                } else {
                    if(!this.rowIdToChildren_.get(currentValueThis).deepEquals(that.rowIdToChildren_.get(currentValueThis)))
                        return false;
                }
            }
        }

        // Row output data is compared the same way: size first, then key presence, then null-aware
        // deepEquals per value.
        if(this.rowIdToOutputData_.size() != that.rowIdToOutputData_.size())
            return false;

        for(String currentValueThis : that.rowIdToOutputData_.keySet()) {
            if(!this.rowIdToOutputData_.containsKey(currentValueThis)) {
                return false;
            } else {
                if(this.rowIdToOutputData_.get(currentValueThis) == null) {
                    if(that.rowIdToOutputData_.get(currentValueThis) == null)
                        continue;
                    else
                        return false;
                } else {
                    if(!this.rowIdToOutputData_.get(currentValueThis).deepEquals(that.rowIdToOutputData_.get(currentValueThis)))
                        return false;
                }
            }
        }

        return true;
    }

    @Override
    public List<Integer> getChangeableChildFieldIndices() {
        // Only the two wrapper fields are listed as single child fields; the two maps go through
        // the child-map methods.
        return Arrays.asList(FIELD_INDEX_FLATTENEDROWIDS,FIELD_INDEX_TOPLEVELROWIDS);
    }

    @Override
    public BTFieldValue getChildField(int fieldIndex) {
        switch(fieldIndex) {
            case FIELD_INDEX_FLATTENEDROWIDS: {
                // The current value is wrapped as it is, so a null wrapper gives a field value
                // holding null.
                return new BTFieldValueObject(getFlattenedRowIds());
            }
            case FIELD_INDEX_TOPLEVELROWIDS: {
                return new BTFieldValueObject(getTopLevelRowIds());
            }
            default: {
                // Any index other than the two wrapper fields gives null.
                return null;
            }
        }
    }

    @Override
    public boolean setChildField(int fieldIndex, BTFieldValue childField) {
        switch(fieldIndex) {
            case FIELD_INDEX_FLATTENEDROWIDS: {
               try {
                     // A field value that is not a BTFieldValueObject, or holds another type,
                     // raises ClassCastException, which is reported as false and leaves the field
                     // unchanged.
                     setFlattenedRowIds((BTBillOfMaterialsStringListWrapper)((BTFieldValueObject)childField).getValue());
                     return true;
                } catch(ClassCastException | IllegalArgumentException e) {
                    return false;
                }
            }
            case FIELD_INDEX_TOPLEVELROWIDS: {
               try {
                     setTopLevelRowIds((BTBillOfMaterialsStringListWrapper)((BTFieldValueObject)childField).getValue());
                     return true;
                } catch(ClassCastException | IllegalArgumentException e) {
                    return false;
                }
            }
            default: {
                // Map indices and unknown indices are not set through this method and give false.
                return false;
            }
        }
    }

    @Override
    public List<Integer> getChildMapIndices() {
        return Arrays.asList(FIELD_INDEX_ROWIDTOCHILDREN,FIELD_INDEX_ROWIDTOOUTPUTDATA);
    }

    @Override
    public Map<String, BTFieldValue> getChildMap(int mapFieldIndex) {
        Map<String, BTFieldValue> result = new HashMap<>();
        switch(mapFieldIndex) {
            case FIELD_INDEX_ROWIDTOCHILDREN: {
                 for (Map.Entry<String, BTBillOfMaterialsStringListWrapper> mapEntry : getRowIdToChildren().entrySet()) {
                    // Each value wraps the whole map entry, not only its value, and the result is
                    // a new map built on every call, so changing it does not change this object.
                    result.put(mapEntry.getKey(), new BTFieldValueObject(mapEntry));
                }
                return result;
            }
            case FIELD_INDEX_ROWIDTOOUTPUTDATA: {
                 for (Map.Entry<String, BTBillOfMaterialsRowOutputData> mapEntry : getRowIdToOutputData().entrySet()) {
                    result.put(mapEntry.getKey(), new BTFieldValueObject(mapEntry));
                }
                return result;
            }
            default: {
                // An index that names neither map gives null rather than an empty map.
                return null;
            }
        }
    }

    @Override
    public BTFieldValue removeMapChildFieldValue(int mapFieldIndex, String key) {
        switch(mapFieldIndex) {
            case FIELD_INDEX_ROWIDTOCHILDREN: {
                // A missing key gives null, while a key that is present with a null value gives a
                // field value holding null, which lets callers tell the two cases apart.
                if(!getRowIdToChildren().containsKey(key)) {
                    return null;
                } else {
                    // The old value is wrapped before the entry is removed, so the caller gets
                    // what the map held.
                    BTFieldValueObject result = new BTFieldValueObject((BTSerializableMessage)getRowIdToChildren().get(key));
                    getRowIdToChildren().remove(key);
                    return result;
                }
            }
            // Same contract as the child map: null for a missing key, otherwise the removed value
            // wrapped.
            case FIELD_INDEX_ROWIDTOOUTPUTDATA: {
                if(!getRowIdToOutputData().containsKey(key)) {
                    return null;
                } else {
                    BTFieldValueObject result = new BTFieldValueObject((BTSerializableMessage)getRowIdToOutputData().get(key));
                    getRowIdToOutputData().remove(key);
                    return result;
                }
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public BTFieldValue setMapChildFieldValue(int mapFieldIndex, String key, BTFieldValue newValue) {
        switch(mapFieldIndex) {
            case FIELD_INDEX_ROWIDTOCHILDREN: {
                // Stays null when the key is new, so a null return means an insert and not a
                // replace.
                BTFieldValueObject oldValue = null;
                if(getRowIdToChildren().containsKey(key)) {
                    oldValue = new BTFieldValueObject((BTSerializableMessage)getRowIdToChildren().get(key));
                }
                // The cast happens after the old value is captured but before the put; a wrong
                // type throws ClassCastException to the caller, since no catch is made here, and
                // the map is then unchanged.
                getRowIdToChildren().put(key, (BTBillOfMaterialsStringListWrapper)((BTFieldValueObject)newValue).getValue());
                return oldValue;
            }
            case FIELD_INDEX_ROWIDTOOUTPUTDATA: {
                BTFieldValueObject oldValue = null;
                if(getRowIdToOutputData().containsKey(key)) {
                    oldValue = new BTFieldValueObject((BTSerializableMessage)getRowIdToOutputData().get(key));
                }
                // Same insert-or-replace rule as the child map, casting the new value to row
                // output data.
                getRowIdToOutputData().put(key, (BTBillOfMaterialsRowOutputData)((BTFieldValueObject)newValue).getValue());
                return oldValue;
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage)
    {
        // An identity shortcut skips the full walk when an object is compared with itself.
        if(this == otherMessage)
            return true;

        // The field checks below repeat those of nonChildDeepEquals; this method differs only in
        // calling the base deepEquals and in the identity shortcut.
        if(!super.deepEquals(otherMessage))
           return false;

        // Throws ClassCastException if the other message is not of this type.
        GBTBillOfMaterialsOutputData that = (GBTBillOfMaterialsOutputData)otherMessage;

        if(this.flattenedRowIds_ == null) {
            if(that.flattenedRowIds_ != null)
                return false;
        } else {
            if(!this.flattenedRowIds_.deepEquals(that.flattenedRowIds_))
                return false;
        }

        if(this.topLevelRowIds_ == null) {
            if(that.topLevelRowIds_ != null)
                return false;
        } else {
            if(!this.topLevelRowIds_.deepEquals(that.topLevelRowIds_))
                return false;
        }

        // With equal sizes, one pass over the other map's keys is enough to show both maps hold
        // the same keys.
        if(this.rowIdToChildren_.size() != that.rowIdToChildren_.size())
            return false;

        for(String currentValueThis : that.rowIdToChildren_.keySet()) {
            if(!this.rowIdToChildren_.containsKey(currentValueThis)) {
                return false;
            } else {
                if(this.rowIdToChildren_.get(currentValueThis) == null) {
                    if(that.rowIdToChildren_.get(currentValueThis) == null)
                        continue;
                    else
                        return false;
                } else {
                    if(!this.rowIdToChildren_.get(currentValueThis).deepEquals(that.rowIdToChildren_.get(currentValueThis)))
                        return false;
                }
            }
        }

        // Row output data uses the same size, key and null-aware value rule as the child map
        // above.
        if(this.rowIdToOutputData_.size() != that.rowIdToOutputData_.size())
            return false;

        for(String currentValueThis : that.rowIdToOutputData_.keySet()) {
            if(!this.rowIdToOutputData_.containsKey(currentValueThis)) {
                return false;
            } else {
                if(this.rowIdToOutputData_.get(currentValueThis) == null) {
                    if(that.rowIdToOutputData_.get(currentValueThis) == null)
                        continue;
                    else
                        return false;
                } else {
                    if(!this.rowIdToOutputData_.get(currentValueThis).deepEquals(that.rowIdToOutputData_.get(currentValueThis)))
                        return false;
                }
            }
        }

        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        // Base collections are checked first, and any exception from there stops the check.
        super.verifyNoNullsInCollections();

        // Each non-null wrapper checks its own collections; a null wrapper is allowed and skipped,
        // and the two maps are not walked in this method.
        if(this.getFlattenedRowIds() != null) {
            this.getFlattenedRowIds().verifyNoNullsInCollections();
        }

        if(this.getTopLevelRowIds() != null) {
            this.getTopLevelRowIds().verifyNoNullsInCollections();
        }

    }

}
