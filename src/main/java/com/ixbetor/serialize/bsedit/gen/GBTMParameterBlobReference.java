/*
 * Holds a parameter that points at a blob through an import object, a namespace string and
 * revision custom data, on top of the BTMParameter fields it inherits. readData fills these three
 * fields through readDataNonpolymorphic, then either walks tagged base-class sections or reads the
 * four base sections in a fixed order. writeDataNonpolymorphic emits the non-default fields and
 * then hands off to GBTMParameter. Tree-editing callers reach fields by integer index through
 * getChildField and setChildField, while only the import is exposed as a tree child. copyData,
 * deepEquals and clone all work on the same three private fields.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTMParameterBlobReference;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTMParameterBlobReference extends com.ixbetor.serialize.bsedit.BTMParameter
{

    public static final String BLOBIMPORT = "blobImport";
    /**
     * Integer key for blobImport, used by getChild, setChild, getChildField, setChildField and
     * getFirstChildField; the other two indexes are used only by the field-value methods and
     * getChangeableChildFieldIndices.
     */
    public static final int FIELD_INDEX_BLOBIMPORT = 6877184;

    public static final String NAMESPACE = "namespace";
    public static final int FIELD_INDEX_NAMESPACE = 6877185;

    public static final String REVISIONDATA = "revisionData";
    public static final int FIELD_INDEX_REVISIONDATA = 6877186;

    /**
     * Built once in the static block from a copy of the base class map plus this class's three
     * names, each mapped to itself, and wrapped unmodifiable so callers cannot add entries.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        Map<String, String> map = new HashMap<>();
        map.putAll(BTMParameter.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(BLOBIMPORT, "blobImport");
        map.put(NAMESPACE, "namespace");
        map.put(REVISIONDATA, "revisionData");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }


    /**
     * These defaults match what readDataNonpolymorphic and initNonpolymorphic assign when a field
     * is absent: null for the two objects and the empty string for namespace.
     */
    private com.ixbetor.serialize.bsedit.BTMImport blobImport_ = null;
    private String namespace_ = "";
    private com.ixbetor.serialize.bsedit.BTRevisionCustomData revisionData_ = null;

    protected GBTMParameterBlobReference()
    {
        // only allow constructing subclasses
    }

    public com.ixbetor.serialize.bsedit.BTMImport getBlobImport()
    {
        return blobImport_;
    }

    /**
     * Setters return this cast to BTMParameterBlobReference so calls can chain; the cast succeeds
     * for that class and for Unknown1679, which extends it.
     */
    public BTMParameterBlobReference setBlobImport(com.ixbetor.serialize.bsedit.BTMImport value)
    {
        this.blobImport_ = value;
        return (BTMParameterBlobReference)this;
    }

    public String getNamespace()
    {
        return namespace_;
    }

    /**
     * Rejects null, so setting through here never leaves namespace_ null; nonChildDeepEquals and
     * deepEquals call namespace_.equals without a null check.
     */
    public BTMParameterBlobReference setNamespace(String value)
    {
        if (value == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.namespace_ = value;
        return (BTMParameterBlobReference)this;
    }

    public com.ixbetor.serialize.bsedit.BTRevisionCustomData getRevisionData()
    {
        return revisionData_;
    }

    public BTMParameterBlobReference setRevisionData(com.ixbetor.serialize.bsedit.BTRevisionCustomData value)
    {
        this.revisionData_ = value;
        return (BTMParameterBlobReference)this;
    }

    
    /**
     * The inherited setters are overridden only to narrow the return type for chaining;
     * BTMParameter still stores the value.
     */
    @Override
    public BTMParameterBlobReference setParameterId(String value)
    {
        super.setParameterId(value);
        return (BTMParameterBlobReference)this;
    }

    
    @Override
    public BTMParameterBlobReference setLibraryRelationType(com.ixbetor.serialize.bsedit.gen.GBTParameterLibraryRelationType value)
    {
        super.setLibraryRelationType(value);
        return (BTMParameterBlobReference)this;
    }

    
    @Override
    public BTMParameterBlobReference setParameterName(String value)
    {
        super.setParameterName(value);
        return (BTMParameterBlobReference)this;
    }

    
    @Override
    public BTMParameterBlobReference setNodeId(com.ixbetor.serialize.util.BTObjectId value)
    {
        super.setNodeId(value);
        return (BTMParameterBlobReference)this;
    }

    
    @Override
    public BTMParameterBlobReference clone()
    {
        // The copy is created while BTConstructionMode.setSerializing is active, and
        // try-with-resources closes that mode when the block exits, including when copyData
        // throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            final BTMParameterBlobReference msg = new BTMParameterBlobReference();
            msg.copyData(this);
            return msg;
        }
    }

    
    @Override
    public void copyData(BTSerializableMessage otherMessage)
    {
        super.copyData(otherMessage);
        // The cast throws ClassCastException if otherMessage is not a GBTMParameterBlobReference.
        // Nested objects are cloned so the copy and the source do not share blobImport or
        // revisionData; the namespace string is shared, and Java strings cannot change.
        final GBTMParameterBlobReference message = (GBTMParameterBlobReference)otherMessage;
        if (message.blobImport_ != null)
            this.blobImport_ = message.blobImport_.clone();
        else
            this.blobImport_ = null;
        this.namespace_ = message.namespace_;
        if (message.revisionData_ != null)
            this.revisionData_ = message.revisionData_.clone();
        else
            this.revisionData_ = null;
    }

    
    @Override
    public void readData(BTInputStream is) throws IOException
    {
        // This class's own fields are read first. With flexible base classes, the stream then
        // yields tagged sections in any order: ids 1, 19, 36 and 20 go to the GBTMParameter,
        // GBTMNode, GBTCacheableTreeNode and GBTTreeNode readers, and id 0 ends the object.
        readDataNonpolymorphic(is, this);
        if (is.supportsFlexibleBaseClasses())
        {
            boolean bClassFound0 = false;
            boolean bClassFound1 = false;
            boolean bClassFound2 = false;
            boolean bClassFound3 = false;
            while (true)
            {
                int nClassId = is.enterClass();
                switch(nClassId)
                {
                // At the end of the object, any base whose section never appeared is reset through
                // its initNonpolymorphic, so its fields still hold defined defaults.
                case 0: // reached end of input current object
                    if (!bClassFound0)
                    {
                        com.ixbetor.serialize.bsedit.gen.GBTMParameter.initNonpolymorphic(this);
                    }
                    if (!bClassFound1)
                    {
                        com.ixbetor.serialize.bsedit.gen.GBTMNode.initNonpolymorphic(this);
                    }
                    if (!bClassFound2)
                    {
                        com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode.initNonpolymorphic(this);
                    }
                    if (!bClassFound3)
                    {
                        com.ixbetor.serialize.tree.gen.GBTTreeNode.initNonpolymorphic(this);
                    }
                    return;

                case 1:
                    com.ixbetor.serialize.bsedit.gen.GBTMParameter.readDataNonpolymorphic(is, this);
                    bClassFound0 = true;
                    break;

                case 19:
                    GBTMNode.readDataNonpolymorphic(is, this);
                    bClassFound1 = true;
                    break;

                case 36:
                    com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode.readDataNonpolymorphic(is, this);
                    bClassFound2 = true;
                    break;

                case 20:
                    com.ixbetor.serialize.tree.gen.GBTTreeNode.readDataNonpolymorphic(is, this);
                    bClassFound3 = true;
                    break;

                // Unrecognised class ids are closed with exitClass and the loop moves on to the
                // next section.
                default:
                    is.exitClass();
                    break;
                }
            }
        }
        else
        {
            // Here sections are read by position in this fixed order, so reordering these calls
            // would misread the data.
            com.ixbetor.serialize.bsedit.gen.GBTMParameter.readDataNonpolymorphic(is, this);
            GBTMNode.readDataNonpolymorphic(is, this);
            com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode.readDataNonpolymorphic(is, this);
            com.ixbetor.serialize.tree.gen.GBTTreeNode.readDataNonpolymorphic(is, this);
        }
    }

    /**
     * Each field is looked up by name, position and type byte, and a field that enterField reports
     * absent gets its default. Example: a writer with namespace_ "" skips that field outside
     * export mode, so here enterField returns false and namespace_ is set back to "", giving the
     * same value after a round trip. The closing exitClass ends this class's section.
     */
    protected static void readDataNonpolymorphic(BTInputStream is, GBTMParameterBlobReference message) throws IOException
    {
        // Read blobImport field
        if (is.enterField(BLOBIMPORT, 0, (byte) 11))
        {
            // The enterObject and exitObject pair around the polymorphic read mirrors the pair in
            // writeDataNonpolymorphic; the two must stay in step.
            is.enterObject();
            message.blobImport_ = is.readPolymorphic(com.ixbetor.serialize.bsedit.BTMImport.class, true);
            is.exitObject();
            is.exitField();
        }
        else
        {
            message.blobImport_ = null;
        }

        // Read namespace field
        if (is.enterField(NAMESPACE, 1, (byte) 7))
        {
            message.namespace_ = is.readString();
            is.exitField();
        }
        else
        {
            message.namespace_ = "";
        }

        // Read revisionData field
        if (is.enterField(REVISIONDATA, 2, (byte) 11))
        {
            is.enterObject();
            message.revisionData_ = is.readPolymorphic(com.ixbetor.serialize.bsedit.BTRevisionCustomData.class, true);
            is.exitObject();
            is.exitField();
        }
        else
        {
            message.revisionData_ = null;
        }
        is.exitClass();
    }

    /**
     * Resets the three fields to the same defaults used for absent fields, without touching the
     * stream.
     */
    protected static void initNonpolymorphic(GBTMParameterBlobReference message)
    {
        message.blobImport_ = null;
        message.namespace_ = "";
        message.revisionData_ = null;
    }

    @Override
    public void writeData(BTOutputStream os) throws IOException
    {
        // Top-level write: with false, no class section is opened before the fields, and a final
        // exitClass follows the base-class data.
        writeDataNonpolymorphic(os, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream os, GBTMParameterBlobReference message, boolean bSuperclassOfFlexibleObject) throws IOException
    {
        // When this class is written as a base of a flexible object, its fields are wrapped in a
        // section tagged 1679.
        if (bSuperclassOfFlexibleObject)
        {
            os.enterClass(1679);
        }
        // Write blobImport field
        if ((message.blobImport_ != null) || os.isExportMode())
        {
            os.enterField(BLOBIMPORT, 0, (byte) 11);
            os.enterObject(true);
            os.writePolymorphic(message.blobImport_);
            os.exitObject();
            os.exitField();
        }

        // Write namespace field
        if (!"".equals(message.namespace_) || os.isExportMode()) // write the field if non-empty
        {
            os.enterField(NAMESPACE, 1, (byte) 7);
            os.writeString(message.namespace_);
            os.exitField();
        }

        // Write revisionData field
        if ((message.revisionData_ != null) || os.isExportMode())
        {
            os.enterField(REVISIONDATA, 2, (byte) 11);
            os.enterObject(true);
            os.writePolymorphic(message.revisionData_);
            os.exitObject();
            os.exitField();
        }
        // Closes this level's fields before GBTMParameter writes its own, passing true so that it
        // tags its part as a base section.
        os.exitClass();
        com.ixbetor.serialize.bsedit.gen.GBTMParameter.writeDataNonpolymorphic(os, message, true);

        if (!bSuperclassOfFlexibleObject)
            os.exitClass();
    }

    
    
    @Override
    public com.ixbetor.serialize.tree.BTTreeNode getChild(com.ixbetor.serialize.tree.BTChildReference reference)
    {
        // Only blobImport is exposed as a tree child; namespace and revisionData are reachable
        // only through getChildField, so any other index yields null.
        switch (reference.getFieldIndex())
        {
        case 6877184:
            return this.getBlobImport();
        }
        return null;
    }

    
    @Override
    public boolean setChild(com.ixbetor.serialize.tree.BTChildReference reference, com.ixbetor.serialize.tree.BTTreeNode child)
    {
        // A child of the wrong type fails the cast and returns false instead of throwing; an
        // unknown index also returns false.
        try
        {
            switch (reference.getFieldIndex())
            {
            case 6877184:
                this.setBlobImport((com.ixbetor.serialize.bsedit.BTMImport)child);
                return true;
            }
            return false;
        }
        catch (ClassCastException | IllegalArgumentException | IndexOutOfBoundsException e)
        {
            return false;
        }
    }

    @Override
    public boolean nonChildDeepEquals(com.ixbetor.serialize.tree.BTTreeNode otherNode)
    {
        // blobImport, the one tree child, is not compared here. revisionData counts as non-child
        // data and is compared deeply, with two nulls treated as equal.
        if (!super.nonChildDeepEquals(otherNode))
            return false;
        final GBTMParameterBlobReference message = (GBTMParameterBlobReference)otherNode;

        if (!namespace_.equals(message.namespace_)) return false;
        if (revisionData_ == null)
        {
            if (message.revisionData_ != null)
                return false;
        }
        else if (!revisionData_.deepEquals(message.revisionData_)) return false;
        return true;
    }

    @Override
    public java.util.List<Integer> getChangeableChildFieldIndices()
    {
        // Lists this class's three indexes plus 4096, 4097 and 4098, which getChildField and
        // setChildField map to the inherited parameterId, libraryRelationType and parameterName; a
        // new list is built on each call.
        return java.util.Arrays.asList(
            FIELD_INDEX_BLOBIMPORT,
            FIELD_INDEX_NAMESPACE,
            FIELD_INDEX_REVISIONDATA,
            4096,
            4097,
            4098
        );
    }

    @Override
    public com.ixbetor.serialize.tree.BTFieldValue getChildField(int fieldIndex)
    {
        switch(fieldIndex)
        {
        case FIELD_INDEX_BLOBIMPORT:
            return new com.ixbetor.serialize.tree.BTFieldValueObject(this.getBlobImport());
        case FIELD_INDEX_NAMESPACE:
            return new com.ixbetor.serialize.tree.BTFieldValueString(this.getNamespace());
        case FIELD_INDEX_REVISIONDATA:
            return new com.ixbetor.serialize.tree.BTFieldValueObject(this.getRevisionData());
        case 4096:
            return new com.ixbetor.serialize.tree.BTFieldValueString(this.getParameterId());
        case 4097:
            // The relation type is passed as its toString text; setChildField parses such text
            // back with valueOf.
            return new com.ixbetor.serialize.tree.BTFieldValueString(this.getLibraryRelationType().toString());
        case 4098:
            return new com.ixbetor.serialize.tree.BTFieldValueString(this.getParameterName());
        }

        return null;
    }

    @Override
    public boolean setChildField(int fieldIndex, com.ixbetor.serialize.tree.BTFieldValue value)
    {
        // A mismatched BTFieldValue subtype raises ClassCastException, and an unknown enum name
        // raises IllegalArgumentException from valueOf; both return false before any setter runs.
        // A null namespace value reaches setNamespace, whose NullPointerException is not caught
        // here.
        try
        {
            switch(fieldIndex)
            {
            case FIELD_INDEX_BLOBIMPORT:
                this.setBlobImport((com.ixbetor.serialize.bsedit.BTMImport)((com.ixbetor.serialize.tree.BTFieldValueObject)value).getValue());
                return true;
            case FIELD_INDEX_NAMESPACE:
                this.setNamespace(((com.ixbetor.serialize.tree.BTFieldValueString)value).getValue());
                return true;
            case FIELD_INDEX_REVISIONDATA:
                this.setRevisionData((com.ixbetor.serialize.bsedit.BTRevisionCustomData)((com.ixbetor.serialize.tree.BTFieldValueObject)value).getValue());
                return true;
            case 4096:
                this.setParameterId(((com.ixbetor.serialize.tree.BTFieldValueString)value).getValue());
                return true;
            case 4097:
                this.setLibraryRelationType(com.ixbetor.serialize.bsedit.gen.GBTParameterLibraryRelationType.valueOf(((com.ixbetor.serialize.tree.BTFieldValueString)value).getValue()));
                return true;
            case 4098:
                this.setParameterName(((com.ixbetor.serialize.tree.BTFieldValueString)value).getValue());
                return true;
            }
        }
        catch (ClassCastException | IllegalArgumentException e)
        {
            return false;
        }

        return false;
    }

    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage)
    {
        // Unlike nonChildDeepEquals, this also compares blobImport deeply. Identical references
        // return true before the base comparison.
        if (this == otherMessage)
            return true;
        if (!super.deepEquals(otherMessage))
            return false;
        final GBTMParameterBlobReference message = (GBTMParameterBlobReference)otherMessage;

        if (blobImport_ == null)
        {
            if (message.blobImport_ != null)
                return false;
        }
        else if (!blobImport_.deepEquals(message.blobImport_)) return false;
        if (!namespace_.equals(message.namespace_)) return false;
        if (revisionData_ == null)
        {
            if (message.revisionData_ != null)
                return false;
        }
        else if (!revisionData_.deepEquals(message.revisionData_)) return false;
        return true;
    }

    /**
     * Check that there are no nulls in any collections.  Throws an exception
     * if such a null is found.
     */
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        // Base checks run first, and nested objects are checked only when present, since a null
        // object field is allowed.
        super.verifyNoNullsInCollections();
        if (getBlobImport() != null)
            getBlobImport().verifyNoNullsInCollections();
        if (getRevisionData() != null)
            getRevisionData().verifyNoNullsInCollections();
    }

    
    @Override
    public int getFirstChildField()
    {
        // blobImport is the first child index, matching the only index that getChild and setChild
        // handle.
        return FIELD_INDEX_BLOBIMPORT;
    }

    /**
     * Concrete subclass that isUnknownClass reports as unknown. clone keeps the Unknown1679 type,
     * and deepEquals treats two instances as equal only when they are the same object, skipping
     * field comparison.
     */
    public static final class Unknown1679 extends com.ixbetor.serialize.bsedit.BTMParameterBlobReference
    {
        @Override
        public Unknown1679 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                final Unknown1679 msg = new Unknown1679();
                msg.copyData(this);
                return msg;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            return this == other;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }

}
