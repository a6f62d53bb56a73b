/*
 * Keeps a table's properties and moves them through streams, copies, equality checks and child
 * navigation. These are per-column properties keyed by string, a list of per-table properties and
 * an optional sorting order. Reading and writing handle the three own fields first and then the
 * tree-node base section. Absent fields read back as an empty map, an empty list or a null sorting
 * order, which match the defaults and initNonpolymorphic. The list elements and the sorting order
 * are the navigable children, walked by getFirstChildField, toNextReference, getChild and setChild
 * in that order. The column map is reached only through the map accessors keyed by column name.
 */
package com.ixbetor.serialize.table.gen;

import com.ixbetor.serialize.table.BTIndividualTableProperties;
import com.ixbetor.serialize.table.BTTableColumnProperties;
import com.ixbetor.serialize.table.BTTableProperties;
import com.ixbetor.serialize.table.BTTableSortOrder;
import com.ixbetor.serialize.tree.BTChildReference;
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

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base class containing serialization and reflection methods for {@link com.ixbetor.serialize.table.BTTableProperties}.
 */
public abstract class GBTTableProperties extends com.ixbetor.serialize.tree.BTTreeNode
{
    /**
     * The three field indices are consecutive, so the list and the sorting order sit one and two
     * above the column map; getChild, setChild and the map accessors switch on them.
     */
    public static final int FIELD_INDEX_COLUMNPROPERTIES = 7766016;
    public static final int FIELD_INDEX_INDIVIDUALTABLEPROPERTIES = FIELD_INDEX_COLUMNPROPERTIES + 1;
    public static final int FIELD_INDEX_SORTINGORDER = FIELD_INDEX_COLUMNPROPERTIES + 2;

    public static final String COLUMNPROPERTIES = "columnProperties";
    public static final String INDIVIDUALTABLEPROPERTIES = "individualTableProperties";
    public static final String SORTINGORDER = "sortingOrder";

    /**
     * Maps message field names to schema field names for export.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        // Extends the tree-node base mapping with the three own field names, each exported
        // unchanged, and wraps the result so it cannot be changed.
        Map<String, String> m = new HashMap<>();
        m.putAll(BTTreeNode.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        m.put(SORTINGORDER, SORTINGORDER);
        m.put(INDIVIDUALTABLEPROPERTIES, INDIVIDUALTABLEPROPERTIES);
        m.put(COLUMNPROPERTIES, COLUMNPROPERTIES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(m);
    }

    protected GBTTableProperties()
    {
    }

    protected GBTTableProperties(BTObjectId nodeId)
    {
        super(nodeId);
    }

    public Map<String, BTTableColumnProperties> getColumnProperties()
    {
        return columnProperties_;
    }

    /**
     * Both collection setters reject null, so the reader, the writer and deepEquals can call size
     * and iterate without null checks. The sorting order, by contrast, may be set to null to mean
     * absent.
     */
    public com.ixbetor.serialize.table.BTTableProperties setColumnProperties(Map<String, BTTableColumnProperties> columnProperties)
    {
        if (columnProperties == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.columnProperties_ = columnProperties;
        return (com.ixbetor.serialize.table.BTTableProperties)this;
    }

    public List<BTIndividualTableProperties> getIndividualTableProperties()
    {
        return individualTableProperties_;
    }

    public com.ixbetor.serialize.table.BTTableProperties setIndividualTableProperties(List<BTIndividualTableProperties> individualTableProperties)
    {
        if (individualTableProperties == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.individualTableProperties_ = individualTableProperties;
        return (com.ixbetor.serialize.table.BTTableProperties)this;
    }

    public BTTableSortOrder getSortingOrder()
    {
        return sortingOrder_;
    }

    public com.ixbetor.serialize.table.BTTableProperties setSortingOrder(BTTableSortOrder sortingOrder)
    {
        this.sortingOrder_ = sortingOrder;
        return (com.ixbetor.serialize.table.BTTableProperties)this;
    }

    public com.ixbetor.serialize.table.BTTableProperties setNodeId(BTObjectId nodeId)
    {
        super.setNodeId(nodeId);
        return (com.ixbetor.serialize.table.BTTableProperties)this;
    }

    @Override
    public BTTableProperties clone() {
        // The new instance is built inside a serializing construction mode, which
        // try-with-resources closes when the copy is done. copyData then fills the new instance
        // from this one.
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
            BTTableProperties toReturn = new BTTableProperties();
            toReturn.copyData(this);
            return toReturn;
        }
    }

    @Override
    public void copyData(BTSerializableMessage m)
    {
        super.copyData(m);
        GBTTableProperties m1 = (GBTTableProperties)m;
        // The collections go through cloneMap and cloneList, and the sorting order through its own
        // clone, so the sorting order instance of the source is not stored here. A null sorting
        // order stays null.
        columnProperties_ = cloneMap(m1.columnProperties_);
        individualTableProperties_ = cloneList(m1.individualTableProperties_);
        sortingOrder_ = m1.sortingOrder_ != null ? m1.sortingOrder_.clone() : null;
    }

    /**
     * Instances answer isUnknownClass with true, compare equal only to themselves, and clone into
     * the same nested type.
     */
    public static final class Unknown1896 extends com.ixbetor.serialize.table.BTTableProperties
    {
        @Override
        public Unknown1896 clone() {
            try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
                Unknown1896 toReturn = new Unknown1896();
                toReturn.copyData(this);
                return toReturn;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            return this == other;
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }

    @Override
    public void readData(BTInputStream stream) throws IOException
    {
        // Own fields are read first, and readDataNonpolymorphic closes this class's section before
        // the base is handled.
        readDataNonpolymorphic(stream, this);
        if (stream.supportsFlexibleBaseClasses()) {
            boolean baseClassMatched = false;
    
            // Scans class sections until version 0. Version 20 carries the tree-node base and any
            // other version is skipped. If no section is version 20, the base fields are reset by
            // initNonpolymorphic.
            while (true) {
                int flexClassVer = stream.enterClass();
                if (flexClassVer == 0) { break;}
    
                switch(flexClassVer) {
                    case 20: {
                        GBTTreeNode.readDataNonpolymorphic(stream, this);
                        baseClassMatched = true;
                        break;
                    }
                    default: {
                        stream.exitClass();
                        break;
                    }
                }
            }
    
            if (!baseClassMatched) {
                GBTTreeNode.initNonpolymorphic(this);
            }
        }
        else
        {
            GBTTreeNode.readDataNonpolymorphic(stream, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream stream, GBTTableProperties o) throws IOException
    {
        if (stream.enterField("columnProperties", 0, (byte) 10))
        {
            // The map is stored as an array of n objects, each holding a key string and a
            // polymorphic value. An entry that repeats a key overwrites the earlier one because
            // put replaces it, so the map can end up smaller than n. For n = 0 the map is empty.
            int n = stream.enterArray();
            Map<String, BTTableColumnProperties> m = new HashMap<>();
            for (int i = 0; i < n; ++i)
            {
                stream.enterObject();
                stream.enterField("key", -1, (byte) -1);
                String key = stream.readString();
                stream.exitField();

                stream.enterField("value", -1, (byte) -1);
                stream.enterObject();
                BTTableColumnProperties value = stream.readPolymorphic(BTTableColumnProperties.class, true);
                stream.exitObject();
                stream.exitField();

                stream.exitObject();

                m.put(key, value);
            }

            o.columnProperties_ = m;
            stream.exitArray();
            stream.exitField();
        }
        else
        {
            // Absent fields fall back to an empty map, an empty list and a null sorting order.
            // These are the same values that initNonpolymorphic and the field initialisers give.
            o.columnProperties_ = new HashMap<>();
        }
        if (stream.enterField("individualTableProperties", 1, (byte) 9))
        {
            int n = stream.enterArray();
            // Elements keep their stream order, and the list is presized to the element count read
            // from the array header.
            List<BTIndividualTableProperties> tmp = new ArrayList<>(n);
            for (int i = 0; i < n; ++i)
            {
                stream.enterObject();
                BTIndividualTableProperties element = stream.readPolymorphic(BTIndividualTableProperties.class, true);
                stream.exitObject();

                tmp.add(element);
            }
            o.individualTableProperties_ = tmp;
            stream.exitArray();
            stream.exitField();
        }
        else
        {
            o.individualTableProperties_ = new ArrayList<>();
        }
        if (stream.enterField("sortingOrder", 2, (byte) 11))
        {
            stream.enterObject();
            o.sortingOrder_ = stream.readPolymorphic(BTTableSortOrder.class, true);
            stream.exitObject();
            stream.exitField();
        }
        else
        {
            o.sortingOrder_ = null;
        }
        stream.exitClass();
    }

    protected static void initNonpolymorphic(GBTTableProperties o)
    {
        o.columnProperties_ = new HashMap<>();
        o.individualTableProperties_ = new ArrayList<>();
        o.sortingOrder_ = null;
    }

    @Override
    public void writeData(BTOutputStream stream) throws IOException
    {
        writeDataNonpolymorphic(stream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTTableProperties o, boolean isBase) throws IOException
    {
        if (isBase)
        {
            stream.enterClass(1896);
        }
        // Because && binds tighter than ||, export mode writes the field even when the map is
        // empty. Otherwise an empty map is omitted and reads back as empty.
        if (o.columnProperties_ != null && !(o.columnProperties_).isEmpty() || stream.isExportMode())
        {
            stream.enterField("columnProperties", 0, (byte) 10);
            stream.enterArray(o.columnProperties_.size());
            // Each entry becomes an object with a plain string key and a value written
            // polymorphically, the layout readDataNonpolymorphic expects. The entry order follows
            // the map's own iteration.
            for (Map.Entry<String, BTTableColumnProperties> entry : o.columnProperties_.entrySet())
            {
                stream.enterObject(false);

                stream.enterField("key", -1, (byte) -1);
                stream.writeString(entry.getKey());
                stream.exitField();

                stream.enterField("value", -1, (byte) -1);
                stream.enterObject(true);
                stream.writePolymorphic(entry.getValue());
                stream.exitObject();
                stream.exitField();

                stream.exitObject();
            }
            stream.exitArray();
            stream.exitField();
        }
        if (o.individualTableProperties_ != null && !(o.individualTableProperties_).isEmpty() || stream.isExportMode())
        {
            stream.enterField("individualTableProperties", 1, (byte) 9);
            stream.enterArray(o.individualTableProperties_.size());
            for (int i = 0; i < o.individualTableProperties_.size(); ++i)
            {
                stream.enterObject(true);
                stream.writePolymorphic(o.individualTableProperties_.get(i));
                stream.exitObject();
            }
            stream.exitArray();
            stream.exitField();
        }
        // Outside export mode a null sorting order is omitted and reads back as null; in export
        // mode the null is passed to writePolymorphic.
        if (o.sortingOrder_ != null || stream.isExportMode())
        {
            stream.enterField("sortingOrder", 2, (byte) 11);
            stream.enterObject(true);
            stream.writePolymorphic(o.sortingOrder_);
            stream.exitObject();
            stream.exitField();
        }
        // Closes this class's field section before the tree-node base is written as a base
        // section. The final exitClass when not a base balances an outer section that this method
        // did not open.
        stream.exitClass();
        GBTTreeNode.writeDataNonpolymorphic(stream, o, true);
        if (!isBase)
        {
          stream.exitClass();
        }
    }

    @Override
    public BTTreeNode getChild(BTChildReference ref) {
        Integer fieldIndex = ref.getFieldIndex();
        Integer indexInField = ref.getIndexInField();
        // Only the sorting order and the list elements are children here; the column map and any
        // other field index yield null.
        switch (fieldIndex) {
        case FIELD_INDEX_SORTINGORDER:
            return getSortingOrder();
        case FIELD_INDEX_INDIVIDUALTABLEPROPERTIES:
            return getBoundsChecked(getIndividualTableProperties(), indexInField);
        }
        return null;
    }

    @Override
    public boolean setChild(BTChildReference ref, BTTreeNode child) {
        Integer fieldIndex = ref.getFieldIndex();
        Integer indexInField = ref.getIndexInField();
        try {
            switch (fieldIndex) {
                case FIELD_INDEX_INDIVIDUALTABLEPROPERTIES: {
                    // Replaces the element at indexInField without growing the list. An index
                    // outside the list, or a child of the wrong type, returns false through the
                    // catch below.
                    getIndividualTableProperties().set(indexInField, (BTIndividualTableProperties)child);
                    break;
                }
                case FIELD_INDEX_SORTINGORDER: {
                    setSortingOrder((BTTableSortOrder)child);
                    break;
                }
                default: {
                    return false;
                }
            }
        }
        catch (ClassCastException|IllegalArgumentException|IndexOutOfBoundsException exception) {
            return false;
        }
        return true;
    }

    @Override 
    public boolean toNextReference(BTChildReference ref) {
        Integer fieldIndex = ref.getFieldIndex();
        Integer indexInField = ref.getIndexInField();
        switch (fieldIndex) {
            case FIELD_INDEX_INDIVIDUALTABLEPROPERTIES: {
                // Moves along the list and then on to the sorting order. With three elements,
                // index 1 advances to 2, while index 2 gives 2 + 1 >= 3 and jumps to the sorting
                // order at index 0. A negative index also jumps. Any other field, the sorting
                // order included, returns false because nothing follows it.
                if (indexInField < 0 || indexInField + 1 >= getIndividualTableProperties().size()) {
                    ref.setFieldIndex(FIELD_INDEX_SORTINGORDER);
                    ref.setIndexInField(0);
                }
                else {
                    ref.setIndexInField(ref.getIndexInField() + 1);
                }
                break;
            }
            default: {
                return false;
            }
        }    
        return true;
    }

    @Override
    public List<? extends BTTreeNode> getChildListField(int fieldIndex) {
        switch (fieldIndex) {
        case FIELD_INDEX_INDIVIDUALTABLEPROPERTIES:
            return getIndividualTableProperties();
        }
        return null;
    }

    @Override
    public List<Integer> getChildListIndices() {
        return Collections.singletonList(FIELD_INDEX_INDIVIDUALTABLEPROPERTIES);
    }

    @Override
    public boolean nonChildDeepEquals(BTTreeNode m2) {
      GBTTableProperties m1 = this;
      if (!super.nonChildDeepEquals(m2)) {
        return false;
      }
      GBTTableProperties t2 = (GBTTableProperties)m2;
      {
        // Beyond the base, only the column map is compared here, since the list and the sorting
        // order are children. Equal sizes plus every key of t2 being present in m1 make the key
        // sets equal. containsKey tells a missing key apart from a key mapped to null, and a null
        // value matches only a null value.
        if ((m1.columnProperties_).size() != (t2.columnProperties_).size()) {
            return false;
        }
        for (String arrayElement1 : (t2.columnProperties_).keySet()) {
          if (!(m1.columnProperties_).containsKey(arrayElement1)) {
            return false;
          }
          BTTableColumnProperties arrayElement2 = (m1.columnProperties_).get(arrayElement1);
          if (arrayElement2 == null) {
            if (!((t2.columnProperties_).get(arrayElement1) == null)) {
              return false;
            }
          }
          else if (!arrayElement2.deepEquals((t2.columnProperties_).get(arrayElement1))) {
              return false;
          }
        }
        // end of (for arrayElement1 : (t2.columnProperties_).keySet())
      }
      return true;
    }

    @Override
    public List<Integer> getChangeableChildFieldIndices() {
        // Only the sorting order can be replaced as a whole through getChildField and
        // setChildField.
        return Collections.singletonList(FIELD_INDEX_SORTINGORDER);
    }

    @Override
    public BTFieldValue getChildField(int fieldIndex) {
        switch (fieldIndex) {
        case FIELD_INDEX_SORTINGORDER:
            // The wrapper holds null when no sorting order is set.
            return new BTFieldValueObject(getSortingOrder());
        }
        return null;
    }

    @Override
    public boolean setChildField(int fieldIndex, BTFieldValue fieldValue) {
        try {
            switch (fieldIndex) {
                case FIELD_INDEX_SORTINGORDER: {
                    // A wrapper holding null clears the sorting order. A wrapper of another type,
                    // or a value that is not a BTTableSortOrder, returns false.
                    setSortingOrder((BTTableSortOrder)((BTFieldValueObject)fieldValue).getValue());
                    break;
                }
                default: {
                    return false;
                }
            }
        }
        catch (ClassCastException|IllegalArgumentException exception) {
            return false;
        }
        return true;
    }

    @Override
    public List<Integer> getChildMapIndices() {
        return Collections.singletonList(FIELD_INDEX_COLUMNPROPERTIES);
    }

    @Override
    public Map<String, BTFieldValue> getChildMap(int fieldIndex) {
        // Builds a fresh map on each call, so adding or removing keys in the result leaves
        // columnProperties_ unchanged. Other field indices return null.
        Map<String, BTFieldValue> mapCopy = new HashMap<>();
        switch (fieldIndex) {
            case FIELD_INDEX_COLUMNPROPERTIES: {
                Map<String, BTTableColumnProperties> map = getColumnProperties();
                for (Map.Entry<String, BTTableColumnProperties> entry : map.entrySet()) {
                  String key = entry.getKey();
                  mapCopy.put(key, new BTFieldValueObject(entry));
                }
                break;
            }
            default: {
                return null;
            }
        }
        return mapCopy;
    }

    @Override
    public BTFieldValue removeMapChildFieldValue(int fieldIndex, String key) {
        BTFieldValue value = null;
        switch (fieldIndex) {
            case FIELD_INDEX_COLUMNPROPERTIES: {
                // Returns null both for an absent key and for an unknown field index. A key mapped
                // to null returns a wrapper holding null, which tells it apart from an absent key.
                if (!getColumnProperties().containsKey(key)) {
                    return null;
                }

                value = new BTFieldValueObject(getColumnProperties().get(key));
                getColumnProperties().remove(key);
                break;
            }
            default: {
                return null;
            }
        }
        return value;
    }

    @Override
    public BTFieldValue setMapChildFieldValue(int fieldIndex, String key, BTFieldValue newValue) {
        BTFieldValue value = null;
        switch (fieldIndex) {
            case FIELD_INDEX_COLUMNPROPERTIES: {
                // Returns the previous value wrapped when the key existed, and null when the key
                // is new; put replaces any existing entry. No catch surrounds the casts here, so a
                // value of the wrong type throws ClassCastException.
                if (getColumnProperties().containsKey(key)) {
                    value = new BTFieldValueObject(getColumnProperties().get(key));
                }
                getColumnProperties().put(key, (BTTableColumnProperties)((BTFieldValueObject)newValue).getValue());
                break;
            }
            default: {
                return null;
            }
        }
        return value;
    }

    @Override
    public boolean deepEquals(BTSerializableMessage m2) {
      GBTTableProperties m1 = this;
      if (m1 == m2) {
          return true;
      }
      if (!super.deepEquals(m2)) {
        return false;
      }
      GBTTableProperties t2 = (GBTTableProperties)m2;
      {
        // The map comparison matches nonChildDeepEquals. The list is then compared element by
        // element in order, and the sorting order is compared with null matching only null.
        if ((m1.columnProperties_).size() != (t2.columnProperties_).size()) {
            return false;
        }
        for (String arrayElement1 : (t2.columnProperties_).keySet()) {
          if (!(m1.columnProperties_).containsKey(arrayElement1)) {
            return false;
          }
          BTTableColumnProperties arrayElement2 = (m1.columnProperties_).get(arrayElement1);
          if (arrayElement2 == null) {
            if (!((t2.columnProperties_).get(arrayElement1) == null)) {
              return false;
            }
          }
          else if (!arrayElement2.deepEquals((t2.columnProperties_).get(arrayElement1))) {
              return false;
          }
        }
        // end of (for arrayElement1 : (t2.columnProperties_).keySet())
      }
      {
        BTIndividualTableProperties arrayElement2;
        int size2 = (t2.individualTableProperties_).size();
        // Lists of different lengths fail at once. For equal lengths, each pair at the same index
        // must pass deepEquals, so reordered lists are unequal.
        if ((m1.individualTableProperties_).size() != size2) {
            return false;
        }
        for (int i = 0; i < size2; ++i) {
          BTIndividualTableProperties arrayElement1 = (m1.individualTableProperties_).get(i);
          arrayElement2 = (t2.individualTableProperties_).get(i);
          if (arrayElement1 == null) {
            if (!(arrayElement2 == null)) {
              return false;
            }
          }
          else if (!arrayElement1.deepEquals(arrayElement2)) {
              return false;
          }
        }
        // end of (for i = 0; i < size2; ++i)
      }
      {
        if (m1.sortingOrder_ == null) {
          if (!(t2.sortingOrder_ == null)) {
            return false;
          }
        }
        else if (!m1.sortingOrder_.deepEquals(t2.sortingOrder_)) {
            return false;
        }
      }
      return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        super.verifyNoNullsInCollections();
        // Beyond the base, only the sorting order is checked here; this method does not walk the
        // column map or the list.
        if (getSortingOrder() != null) {
            getSortingOrder().verifyNoNullsInCollections();
        }
    }

    @Override public int getFirstChildField() {
        // Child traversal begins at the list field, and toNextReference later moves from it to the
        // sorting order.
        return FIELD_INDEX_INDIVIDUALTABLEPROPERTIES;
    }

    // Member Fields
    private Map<String, BTTableColumnProperties> columnProperties_ = new HashMap<>();
    /**
     * These initial values equal those set by initNonpolymorphic and those produced by reading a
     * stream that omits the fields.
     */
    private List<BTIndividualTableProperties> individualTableProperties_ = new ArrayList<>();
    private BTTableSortOrder sortingOrder_ = null;
}
