/*
 * Serializable base for a table column tied to a configured parameter. It adds a parameter id
 * string and an optional inner-location object to the inherited configured-values column fields.
 * readData reads this class's own fields first, then reads the ancestor sections: in tagged order
 * when the stream allows flexible base classes, giving defaults to any ancestor that never
 * appears, or else in a fixed order. writeDataNonpolymorphic writes the other way: own fields,
 * then it hands off to the ancestors. getChildField and setChildField map numeric field indices to
 * typed wrapper values, and the re-declared setters return the concrete subclass so calls can be
 * chained.
 */
package com.ixbetor.serialize.table.gen;

import com.ixbetor.serialize.table.BTConfiguredParameterColumnInfo;
import com.ixbetor.serialize.table.BTConfiguredValuesColumnInfo;
import com.ixbetor.serialize.table.BTInnerParameterLocation;
import com.ixbetor.serialize.table.BTTableColumnSpec;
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
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Subclasses get the two extra fields, the index-based field access and the copy and equality
 * logic; clone returns a BTConfiguredParameterColumnInfo unless a subclass overrides it.
 */
public abstract class GBTConfiguredParameterColumnInfo extends BTConfiguredValuesColumnInfo
{
    /**
     * Internal implementation class for unknown serialization classes.
     * @see BTConfiguredParameterColumnInfo
     */
    public static final class Unknown2900 extends BTConfiguredParameterColumnInfo
    {
        /**
         * Flags instances of this nested class as unknown; its deepEquals uses identity only, so
         * two separate instances never compare equal even with identical data.
         */
        public final @Override
        boolean isUnknownClass() {return true;}

        @Override
        public GBTConfiguredParameterColumnInfo.Unknown2900 clone() {
            Unknown2900 r;
            // The construction-mode object is closed by try-with-resources after copyData, also
            // when copyData throws.
            try (BTConstructionMode m = BTConstructionMode.setSerializing()) {
                r = new GBTConfiguredParameterColumnInfo.Unknown2900();
                r.copyData(this);
            }
            return r;
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
           return this == other;
        }
    }

    public static final String PARAMETERID = "parameterId";
    public static final String INNERPARAMETERLOCATION = "innerParameterLocation";

    /**
     * Consecutive indices that getChildField, setChildField and getChangeableChildFieldIndices use
     * to address the two fields declared here.
     */
    public static final int FIELD_INDEX_PARAMETERID = 11878400;
    public static final int FIELD_INDEX_INNERPARAMETERLOCATION = 11878401;

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        // Starts from every inherited export mapping, then adds the two fields here under
        // unchanged names; the map is wrapped unmodifiable before it is published.
        Map<String, String> map = new HashMap<>();
        map.putAll(BTConfiguredValuesColumnInfo.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put("parameterId", "parameterId");
        map.put("innerParameterLocation", "innerParameterLocation");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }


   /**
    * Empty string means unset; setParameterId refuses null, and both initNonpolymorphic and a
    * missing stream field restore the empty string, so comparisons call equals on it directly.
    */
   private String parameterId_ = "";
   /**
    * Null means no location; the writer omits the field in that case unless the stream is in
    * export mode.
    */
   private com.ixbetor.serialize.table.BTInnerParameterLocation innerParameterLocation_ = null;


    protected GBTConfiguredParameterColumnInfo()
    {
    }

    // GBTConfiguredParameterColumnInfo properties
    /**
     * @return Identifier for the parameter associated with this value table column
    **/
    public String getParameterId()
    {
        return parameterId_;
    }

    /**
     * Sets #parameterId
     * @param parameterId 
    **/
    public BTConfiguredParameterColumnInfo setParameterId(String parameterId)
    {
        // Rejects null here so the empty-string default remains the only way to express "no
        // parameter".
        if (parameterId == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        parameterId_ = parameterId;
        // The cast lets callers chain further setters of the concrete class; it assumes this
        // object is a BTConfiguredParameterColumnInfo.
        return (BTConfiguredParameterColumnInfo)this;
    }
    /**
     * @return Information describing where the configured parameter lives.
    **/
    public BTInnerParameterLocation getInnerParameterLocation()
    {
        return innerParameterLocation_;
    }

    /**
     * Sets #innerParameterLocation
     * @param innerParameterLocation 
    **/
    public BTConfiguredParameterColumnInfo setInnerParameterLocation(BTInnerParameterLocation innerParameterLocation)
    {
        // Accepts null, which clears the location.
        innerParameterLocation_ = innerParameterLocation;
        return (BTConfiguredParameterColumnInfo)this;
    }

    /**
    setter for {@link BTConfiguredValuesColumnInfo#setParentId(String)}
    **/
    @SuppressWarnings("unchecked")
    public BTConfiguredParameterColumnInfo setParentId(String parentId)
    {
        // Re-declared only to narrow the return type for chaining; the stored value is handled
        // entirely by the superclass.
        super.setParentId(parentId);
        return (BTConfiguredParameterColumnInfo)this;
    }

    /**
    setter for {@link BTConfiguredValuesColumnInfo#setParentName(String)}
    **/
    @SuppressWarnings("unchecked")
    public BTConfiguredParameterColumnInfo setParentName(String parentName)
    {
        super.setParentName(parentName);
        return (BTConfiguredParameterColumnInfo)this;
    }

    /**
    setter for {@link BTConfiguredValuesColumnInfo#setParentType(GBTConfiguredParentType)}
    **/
    @SuppressWarnings("unchecked")
    public BTConfiguredParameterColumnInfo setParentType(GBTConfiguredParentType parentType)
    {
        super.setParentType(parentType);
        return (BTConfiguredParameterColumnInfo)this;
    }

    /**
    setter for {@link BTTableColumnInfo#setSpecification(BTTableColumnSpec)}
    **/
    @SuppressWarnings("unchecked")
    public BTConfiguredParameterColumnInfo setSpecification(BTTableColumnSpec specification)
    {
        super.setSpecification(specification);
        return (BTConfiguredParameterColumnInfo)this;
    }

    /**
    setter for {@link BTTableItem#setId(String)}
    **/
    @SuppressWarnings("unchecked")
    public BTConfiguredParameterColumnInfo setId(String Id)
    {
        super.setId(Id);
        return (BTConfiguredParameterColumnInfo)this;
    }

    /**
    setter for {@link BTTreeNode#setNodeId(BTObjectId)}
    **/
    @SuppressWarnings("unchecked")
    public BTConfiguredParameterColumnInfo setNodeId(BTObjectId nodeId)
    {
        super.setNodeId(nodeId);
        return (BTConfiguredParameterColumnInfo)this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public BTConfiguredParameterColumnInfo clone()
    {
        BTConfiguredParameterColumnInfo r;
        try (BTConstructionMode m = BTConstructionMode.setSerializing()) {
            // Builds a BTConfiguredParameterColumnInfo regardless of the runtime subclass, so
            // subclasses with their own type must override clone, as Unknown2900 does.
            r = new BTConfiguredParameterColumnInfo();
            r.copyData(this);
        }
        return r;
    }

    @Override
    public void copyData(BTSerializableMessage otherMessage)
    {
        // Inherited fields are copied first; the cast that follows throws ClassCastException if
        // the other message is not of this type.
        super.copyData(otherMessage);
        GBTConfiguredParameterColumnInfo other = (GBTConfiguredParameterColumnInfo)otherMessage;
        // The string is shared because strings are immutable, but the location is cloned so that
        // changing the copy's location leaves the source untouched.
        parameterId_ = other.parameterId_;
        {
         BTInnerParameterLocation t;
         t = other.innerParameterLocation_;
         if (t != null)
            innerParameterLocation_ = t.clone();
         else
            innerParameterLocation_ = null;
        }
    }

    @Override
    public void readData(BTInputStream s) throws IOException
    {
        // Each flag stays true until its ancestor's class section is found in a flexible stream;
        // any that remain true get default values after the loop.
        boolean tmp_initTreeNode = true;
        boolean tmp_initTableItem = true;
        boolean tmp_initTableColumn = true;
        boolean tmp_initConfiguredValuesColumn = true;


        // Own fields come first in both stream layouts; readDataNonpolymorphic also closes this
        // class's section.
        readDataNonpolymorphic(s, this);
        if (s.supportsFlexibleBaseClasses()) {
            // enterClass returns 0 when no sections remain; a known id reads that ancestor's
            // fields, and an unrecognised id is skipped by closing its section unread.
            for (int classId = s.enterClass(); classId != 0; classId = s.enterClass()) {
                switch (classId) {
                    case 20:  // coerce-BTTreeNode into GBTTreeNode
                        GBTTreeNode.readDataNonpolymorphic(s, this);
                        tmp_initTreeNode = false;
                        break;

                    case 1652: // coerce-BTTableItem into GBTTableItem
                        GBTTableItem.readDataNonpolymorphic(s, this);
                        tmp_initTableItem = false;
                        break;

                    case 1222: // coerce-BTTableColumnInfo into GBTTableColumnInfo
                        GBTTableColumnInfo.readDataNonpolymorphic(s, this);
                        tmp_initTableColumn = false;
                        break;

                    case 1025: // coerce-BTConfiguredValuesColumnInfo into GBTConfiguredValuesColumnInfo
                        GBTConfiguredValuesColumnInfo.readDataNonpolymorphic(s, this);
                        tmp_initConfiguredValuesColumn = false;
                        break;

                    default:
                        // We found an unknown base class.
                        s.exitClass();
                }
            }
            // Example: if only sections 20 and 1652 arrived, the configured-values and
            // table-column ancestors are reset here, while the tree-node and table-item data read
            // above are kept.
            if (tmp_initConfiguredValuesColumn) {
                GBTConfiguredValuesColumnInfo.initNonpolymorphic(this);
            }
            if (tmp_initTableColumn) {
                GBTTableColumnInfo.initNonpolymorphic(this);
            }
            if (tmp_initTableItem) {
                GBTTableItem.initNonpolymorphic(this);
            }
            if (tmp_initTreeNode) {
                GBTTreeNode.initNonpolymorphic(this);
            }
        } else {
            // Without flexible base classes, the ancestors are read from the nearest to the root,
            // which is the order in which writeDataNonpolymorphic writes them.
            GBTConfiguredValuesColumnInfo.readDataNonpolymorphic(s, this);
            GBTTableColumnInfo.readDataNonpolymorphic(s, this);
            GBTTableItem.readDataNonpolymorphic(s, this);
            GBTTreeNode.readDataNonpolymorphic(s, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream s, GBTConfiguredParameterColumnInfo o) throws IOException{
        // A missing field resets the value to its default instead of keeping an old one; the field
        // name, ordinal and type byte must match those that writeDataNonpolymorphic passes.
        if (s.enterField(PARAMETERID, 0, (byte) 7)) {
            o.parameterId_ = s.readString();
            s.exitField();
        } else {
            o.parameterId_ = "";
        }
        if (s.enterField(INNERPARAMETERLOCATION, 1, (byte) 11)) {
            s.enterObject();
            // Read polymorphically, so a subclass of BTInnerParameterLocation comes back as its
            // own type.
            o.innerParameterLocation_ = s.readPolymorphic(BTInnerParameterLocation.class, true);
            s.exitObject();
            s.exitField();
        } else {
            o.innerParameterLocation_ = null;
        }

        s.exitClass();
    }


    /**
     * Same defaults that readDataNonpolymorphic applies to absent fields.
     */
    protected static void initNonpolymorphic(GBTConfiguredParameterColumnInfo o) {
        o.parameterId_ = "";
        o.innerParameterLocation_ = null;
    }

    @Override
    public void writeData(BTOutputStream s) throws IOException
    {
        writeDataNonpolymorphic(s, this, false);
    }
    protected static void writeDataNonpolymorphic(BTOutputStream s, GBTConfiguredParameterColumnInfo o, boolean tmp_writeSuperclass) throws IOException
    {
        // Export mode writes every field even when it holds its default value.
        boolean tmp_isExportMode = s.isExportMode();
        // tmp_writeSuperclass is true when a subclass writes this class as one of its ancestors;
        // the section is then tagged with id 2900, which a flexible reader matches.
        if (tmp_writeSuperclass) s.enterClass(2900);

        // Default values are skipped outside export mode; the reader restores the same defaults,
        // so an empty id round-trips unchanged.
        if ( ! "".equals(o.parameterId_) || tmp_isExportMode) {
            s.enterField(PARAMETERID, 0, (byte) 7);
            s.writeString(o.parameterId_);
            s.exitField();
        }
        if ( o.innerParameterLocation_ != null || tmp_isExportMode) {
            s.enterField(INNERPARAMETERLOCATION, 1, (byte) 11);
            s.enterObject(true);
            // In export mode this may pass a null location to writePolymorphic.
            s.writePolymorphic(o.innerParameterLocation_);
            s.exitObject();
            s.exitField();
        }
        s.exitClass();
        {
            // Ancestors follow this class's own fields, and each one is written with
            // tmp_writeSuperclass true so that it gets its own tagged section.
            GBTConfiguredValuesColumnInfo.writeDataNonpolymorphic(s,o, true);
        }

        if (!tmp_writeSuperclass) s.exitClass();
    }


   /**
     * Performs a deep equals of the non-child fields of this BTConfiguredParameterColumnInfo.
     */
    public boolean nonChildDeepEquals(BTTreeNode otherNode)
    {
        // Inherited fields are compared first; the cast that follows throws ClassCastException if
        // the other node is not of this type.
        if (!super.nonChildDeepEquals(otherNode))
        {
            return false;
        }

        GBTConfiguredParameterColumnInfo other = (GBTConfiguredParameterColumnInfo) otherNode;
        if (!parameterId_.equals(other.parameterId_)) {
            return false;
        }
        // A null location equals only another null; otherwise the comparison is delegated to the
        // location's deepEquals.
        if (innerParameterLocation_ == null) {
            if (other.innerParameterLocation_ != null) 
                return false;
        }
        else if (!innerParameterLocation_.deepEquals(other.innerParameterLocation_)) {
            return false;
        }
        return true;
    }

    public List<Integer> getChangeableChildFieldIndices()
    {
        // Lists the two own indices plus the five inherited ones, exactly the seven cases that
        // getChildField and setChildField handle.
        return Arrays.asList(
                FIELD_INDEX_PARAMETERID,
                FIELD_INDEX_INNERPARAMETERLOCATION,
                4198400,
                4198401,
                4198402,
                5005312,
                6766592);
    }

    @Override
    public BTFieldValue getChildField(int fieldIndex)
    {
        // Unlisted indices yield null; the parent type is exposed as its enum constant name so
        // that setChildField can map it back with valueOf.
        BTFieldValue fieldValue;
        switch(fieldIndex)
        {
        case 4198400:
             fieldValue = new BTFieldValueString(getParentId());
            break;

        case 4198401:
             fieldValue = new BTFieldValueString(getParentName());
            break;

        case 4198402:
             fieldValue = new BTFieldValueString(getParentType().toString());
            break;

        case 5005312:
             fieldValue = new BTFieldValueObject(getSpecification());
            break;

        case 6766592:
             fieldValue = new BTFieldValueString(getId());
            break;

        case FIELD_INDEX_PARAMETERID:
             fieldValue = new BTFieldValueString(getParameterId());
            break;

        case FIELD_INDEX_INNERPARAMETERLOCATION:
             fieldValue = new BTFieldValueObject(getInnerParameterLocation());
            break;

        default:
            fieldValue = null;
        }
        return fieldValue;
    }

    @Override
    public boolean setChildField(int fieldIndex, BTFieldValue value)
    {
        // Returns false when the wrapper has the wrong class or a setter throws
        // IllegalArgumentException; for example, a string "MATE" at index 4198402 sets MATE, while
        // "Mate" fails valueOf and returns false.
        switch(fieldIndex)
        {
        case 4198400:
        try {
             setParentId(((BTFieldValueString)value).getValue());
            return true;
        } catch (ClassCastException | IllegalArgumentException e) {
            return false;
        }

        case 4198401:
        try {
             setParentName(((BTFieldValueString)value).getValue());
            return true;
        } catch (ClassCastException | IllegalArgumentException e) {
            return false;
        }

        case 4198402:
        try {
             setParentType(GBTConfiguredParentType.valueOf(((BTFieldValueString)value).getValue()));
            return true;
        } catch (ClassCastException | IllegalArgumentException e) {
            return false;
        }

        case 5005312:
        try {
             setSpecification((BTTableColumnSpec)((BTFieldValueObject)value).getValue());
            return true;
        } catch (ClassCastException | IllegalArgumentException e) {
            return false;
        }

        case 6766592:
        try {
             setId(((BTFieldValueString)value).getValue());
            return true;
        } catch (ClassCastException | IllegalArgumentException e) {
            return false;
        }

        case FIELD_INDEX_PARAMETERID:
        try {
             setParameterId(((BTFieldValueString)value).getValue());
            return true;
        } catch (ClassCastException | IllegalArgumentException e) {
            return false;
        }

        case FIELD_INDEX_INNERPARAMETERLOCATION:
        try {
             setInnerParameterLocation((com.ixbetor.serialize.table.BTInnerParameterLocation)((BTFieldValueObject)value).getValue());
            return true;
        } catch (ClassCastException | IllegalArgumentException e) {
            return false;
        }

        default:
            return false;
        }
    }
        /**
         * Compares both added fields after the inherited deepEquals, with the same null rule for
         * the location as nonChildDeepEquals.
         */
        @Override
    public boolean deepEquals(BTSerializableMessage otherMessage)
    {
        if (this == otherMessage)
        {
            return true;
        }

        if (!super.deepEquals(otherMessage))
        {
            return false;
        }

        GBTConfiguredParameterColumnInfo other = (GBTConfiguredParameterColumnInfo) otherMessage;
        if (!parameterId_.equals(other.parameterId_)) {
            return false;
        }
        if (innerParameterLocation_ == null) {
            if (other.innerParameterLocation_ != null) 
                return false;
        }
        else if (!innerParameterLocation_.deepEquals(other.innerParameterLocation_)) {
            return false;
        }
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        // Only the location is checked beyond the inherited fields, because the parameter id is
        // not a collection.
        super.verifyNoNullsInCollections();
        
        if ( getInnerParameterLocation() != null ) {
            getInnerParameterLocation().verifyNoNullsInCollections();
        }
    }

}
