/*
 * Defines an abstract tree node that holds a string object id, a map of named BTSMObjectParameter
 * values and two ordered lists of string ids, and moves them through the BT serialization streams.
 * writeDataNonpolymorphic writes this class's fields first, closes its class section and then
 * delegates to GBTTreeNode for the base fields; readData reads in the same order and can skip or
 * default the base section when the stream allows flexible base classes. Fields that hold their
 * default value are left out of normal output, and the reader restores those defaults when a field
 * is absent. The node also supports copying, deep equality and tree-diff access, with objectId as
 * the one changeable field and objectParameters as the one child map.
 */
package com.ixbetor.serialize.computeddata.gen;

import com.ixbetor.serialize.computeddata.BTSMObject;
import com.ixbetor.serialize.computeddata.BTSMObjectParameter;
import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTFieldValueObject;
import com.ixbetor.serialize.tree.BTFieldValueString;
import com.ixbetor.serialize.tree.BTTreeNode;

/**
 * Abstract because clone is left to subclasses; every setter casts this to BTSMObject, so a
 * subclass that is not a BTSMObject gets a ClassCastException from any setter or from setNodeId.
 */
public abstract class GBTSMObject extends com.ixbetor.serialize.tree.BTTreeNode
{
    // Serialization Field Names
    public static final java.lang.String OBJECTID = "objectId";
    /**
     * These names serve as the stream field names in readDataNonpolymorphic and
     * writeDataNonpolymorphic and as keys in FIELD_NAMES_TO_EXPORT_FIELD_NAMES, so renaming one
     * changes the serialized form.
     */
    public static final java.lang.String OBJECTPARAMETERS = "objectParameters";
    public static final java.lang.String OBJECTDETERMINISTICIDS = "objectDeterministicIds";
    public static final java.lang.String ASSOCIATEDDETERMINISTICIDS = "associatedDeterministicIds";

    // Serialization Field indices
    public static final int FIELD_INDEX_OBJECTID = 8355840;
    public static final int FIELD_INDEX_OBJECTPARAMETERS = 8355841;
    public static final int FIELD_INDEX_OBJECTDETERMINISTICIDS = 8355842;
    public static final int FIELD_INDEX_ASSOCIATEDDETERMINISTICIDS = 8355843;

    /**
     * Maps serialization field names to their export names, including those of the superclass.
    **/
    public static final java.util.Map<java.lang.String, java.lang.String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    /**
     * Builds the export-name map once at class load, with each of this class's four names mapped
     * to itself.
     */
    static
    {
        final java.util.Map<java.lang.String, java.lang.String> result = new java.util.HashMap<>();
        // The superclass entries are copied first, so if a key were shared the put calls below
        // would replace the inherited entry.
        result.putAll(BTTreeNode.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        result.put("associatedDeterministicIds", "associatedDeterministicIds");
        result.put("objectParameters", "objectParameters");
        result.put("objectId", "objectId");
        result.put("objectDeterministicIds", "objectDeterministicIds");
        // Wrapped as unmodifiable, so callers can read the shared map but any put or remove on it
        // throws UnsupportedOperationException.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(result);
    }

    // Member variables
    private java.lang.String objectId_ = "";
    /**
     * All four fields start empty and non-null; the setters reject null and the read and init
     * paths reset them to empty values, which lets the equality methods call equals and size on
     * them without null checks.
     */
    private java.util.Map<java.lang.String,BTSMObjectParameter> objectParameters_ = new java.util.HashMap<>();
    private java.util.List<java.lang.String> objectDeterministicIds_ = new java.util.ArrayList<>();
    private java.util.List<java.lang.String> associatedDeterministicIds_ = new java.util.ArrayList<>();

    /**
     * Leaves every field at its empty initial value.
     */
    protected GBTSMObject()
    {
    }

    protected GBTSMObject(com.ixbetor.serialize.util.BTObjectId newId)
    {
        // Passes the id to the BTTreeNode constructor; this class's own fields still start empty.
        super(newId);
    }

    /**
     * Getter function for the objectId variable
    **/
    public java.lang.String getObjectId()
    {
        return objectId_;
    }

    /**
     * Setter function for the objectId variable
     *
     * @param objectId the value to assign
     * @throws java.lang.NullPointerException if objectId is null
    **/
    public BTSMObject setObjectId(java.lang.String objectId)
    {
        // An empty string is accepted and is the default value that writeDataNonpolymorphic leaves
        // out of normal output.
        if (objectId == null)
        {
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        objectId_ = objectId;
        // Returning this as BTSMObject lets calls be chained, for example
        // obj.setObjectId("a").setObjectParameters(m).
        return (BTSMObject)this;
    }

    /**
     * Getter function for the objectParameters variable
    **/
    public java.util.Map<java.lang.String,BTSMObjectParameter> getObjectParameters()
    {
        // Returns the live map rather than a copy, so changes made by a caller alter this object;
        // getChildMap, removeMapChildFieldValue and setMapChildFieldValue all work through this
        // getter.
        return objectParameters_;
    }

    /**
     * Setter function for the objectParameters variable
     *
     * @param objectParameters the value to assign
     * @throws java.lang.NullPointerException if objectParameters is null
    **/
    public BTSMObject setObjectParameters(java.util.Map<java.lang.String,BTSMObjectParameter> objectParameters)
    {
        if (objectParameters == null)
        {
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // The caller's map is stored by reference, so later changes the caller makes to it show
        // through in this object.
        objectParameters_ = objectParameters;
        return (BTSMObject)this;
    }

    /**
     * Getter function for the objectDeterministicIds variable
    **/
    public java.util.List<java.lang.String> getObjectDeterministicIds()
    {
        return objectDeterministicIds_;
    }

    /**
     * Setter function for the objectDeterministicIds variable
     *
     * @param objectDeterministicIds the value to assign
     * @throws java.lang.NullPointerException if objectDeterministicIds is null
    **/
    public BTSMObject setObjectDeterministicIds(java.util.List<java.lang.String> objectDeterministicIds)
    {
        if (objectDeterministicIds == null)
        {
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // Stored by reference like the other collection setters; a later change to the caller's
        // list changes this object.
        objectDeterministicIds_ = objectDeterministicIds;
        return (BTSMObject)this;
    }

    /**
     * Getter function for the associatedDeterministicIds variable
    **/
    public java.util.List<java.lang.String> getAssociatedDeterministicIds()
    {
        return associatedDeterministicIds_;
    }

    /**
     * Setter function for the associatedDeterministicIds variable
     *
     * @param associatedDeterministicIds the value to assign
     * @throws java.lang.NullPointerException if associatedDeterministicIds is null
    **/
    public BTSMObject setAssociatedDeterministicIds(java.util.List<java.lang.String> associatedDeterministicIds)
    {
        if (associatedDeterministicIds == null)
        {
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // Stored by reference; an empty list is the value that normal-mode output skips.
        associatedDeterministicIds_ = associatedDeterministicIds;
        return (BTSMObject)this;
    }

    @Override
    public BTSMObject setNodeId(com.ixbetor.serialize.util.BTObjectId newId)
    {
        // Delegates to the base class and only narrows the return type, so chained calls keep the
        // BTSMObject type.
        super.setNodeId(newId); 
        return (BTSMObject)this;
    }
    /**
     * Clones this object and returns the copy as a BTSMObject.<br>
     * <br>
     * @return A clone of this object.<br>
     */
    @Override
    public abstract BTSMObject clone();

    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage other)
    {
        // Base fields are copied first; the cast below throws ClassCastException if other is not a
        // GBTSMObject.
        super.copyData(other);
        final GBTSMObject otherTyped = (GBTSMObject)other;
        // Strings are immutable, so sharing the reference is enough here.
        objectId_ = otherTyped.objectId_;
        objectParameters_ = cloneMap(otherTyped.objectParameters_);
        // Each list gets a new ArrayList, so later adds or removes on the source lists do not
        // reach this object, though the string elements are shared.
        objectDeterministicIds_ = new java.util.ArrayList<>(otherTyped.objectDeterministicIds_);
        associatedDeterministicIds_ = new java.util.ArrayList<>(otherTyped.associatedDeterministicIds_);
    }

    @Override
    public void readData( com.ixbetor.serialize.util.BTInputStream inputStream ) throws java.io.IOException
    {
        // This class's fields come first because writeDataNonpolymorphic writes them before the
        // superclass section; that call also closes this class's section with exitClass.
        readDataNonpolymorphic( inputStream, this );
        // With flexible base classes the base sections that follow are identified by class values,
        // so a stream may omit the base or include sections this code does not know.
        if (inputStream.supportsFlexibleBaseClasses())
        {
            boolean readGBTTreeNode = false;
            for (;;)
            {
                // A class value of 0 ends the list of base sections; any other value selects which
                // section follows.
                final int classValue = inputStream.enterClass();
                if (classValue == 0)
                {
                    break;
                }
                switch (classValue)
                {
                    // Value 20 selects the GBTTreeNode section, which is read into this same
                    // object.
                    case 20: //com.ixbetor.serialize.tree.gen.GBTTreeNode
                        com.ixbetor.serialize.tree.gen.GBTTreeNode.readDataNonpolymorphic( inputStream, this );
                        readGBTTreeNode = true;
                        break;
                    // An unknown section is left with exitClass, without reading its content, and
                    // the loop moves on to the next class value.
                    default:
                        {
                            //skip a base class this version does not know
                            inputStream.exitClass(); //exit that class
                        }
                        break;
                }
            }
            //the base class data was absent, so give its fields their defaults
            if (!readGBTTreeNode)
            {
                // Without this the base fields would keep whatever values they held before the
                // read, because readData may be called on a reused object.
                com.ixbetor.serialize.tree.gen.GBTTreeNode.initNonpolymorphic( this );
            }
        }
        else
        {
            //read the base class fields
            com.ixbetor.serialize.tree.gen.GBTTreeNode.readDataNonpolymorphic( inputStream, this );
        }
    }
    /**
     * Reads this class's four fields from the current class section and ends by calling exitClass,
     * so the caller must have the stream positioned at the start of that section; each field that
     * is absent is set to the same empty value that initNonpolymorphic uses.
     */
    static protected void readDataNonpolymorphic( com.ixbetor.serialize.util.BTInputStream inputStream, GBTSMObject self )  throws java.io.IOException
    {
        // Handle the simple version of the objectId field
        if (inputStream.enterField(OBJECTID,0,(byte)7))
        {
            // enterField returns false when the field is absent, which happens with normal-mode
            // output whenever the written objectId was empty, so the else branch restores "".
            final java.lang.String readobjectId = inputStream.readString();
            self.objectId_ = readobjectId;
            inputStream.exitField();
        }
        else
        {
            self.objectId_ = "";
        }
        // Handle the simple version of the objectParameters field
        if (inputStream.enterField(OBJECTPARAMETERS,1,(byte)10))
        {
            // The map arrives as an array of entry objects, each with a "key" field and a "value"
            // field that carry no index or type; for example size 2 with keys "a" and "b" gives a
            // two-entry map.
            final int size = inputStream.enterArray();
            final java.util.Map<java.lang.String,BTSMObjectParameter> readobjectParameters = new java.util.HashMap<>();
            for (int i = 0; i < size; ++i)
            {
                inputStream.enterObject();
                BTSMObjectParameter value = null;
                java.lang.String key = null;
                inputStream.enterField("key", -1, (byte)-1);
                final java.lang.String readtempkey = inputStream.readString();
                key = readtempkey;
                inputStream.exitField();
                inputStream.enterField("value", -1, (byte)-1);
                inputStream.enterObject();
                // Read polymorphically, so the stored value may be any BTSMObjectParameter subtype
                // that the stream names.
                final BTSMObjectParameter readtmpvalue = inputStream.readPolymorphic(BTSMObjectParameter.class,true);
                value = readtmpvalue;
                inputStream.exitObject();
                inputStream.exitField();
                inputStream.exitObject();
                // If two entries share a key the later put replaces the earlier one, so the map
                // can end up smaller than size.
                readobjectParameters.put(key, value);
            }
            // The map is built fully before it is assigned, so the field is replaced in one step
            // rather than filled in place.
            self.objectParameters_ = readobjectParameters;
            inputStream.exitArray();
            inputStream.exitField();
        }
        else
        {
            self.objectParameters_ = new java.util.HashMap<>();
        }
        // Handle the simple version of the objectDeterministicIds field
        if (inputStream.enterField(OBJECTDETERMINISTICIDS,2,(byte)9))
        {
            final int size = inputStream.enterArray();
            // The array size read from the stream is used as the initial capacity; a size of 0
            // yields an empty list, and a negative one makes the ArrayList constructor throw
            // IllegalArgumentException.
            final java.util.ArrayList<java.lang.String> readobjectDeterministicIds = new java.util.ArrayList<>( size );
            for (int i = 0; i < size; ++i)
            {
                final java.lang.String readtempreadobjectDeterministicIds = inputStream.readString();
                readobjectDeterministicIds.add(readtempreadobjectDeterministicIds);
            }
            self.objectDeterministicIds_ = readobjectDeterministicIds;
            inputStream.exitArray();
            inputStream.exitField();
        }
        else
        {
            self.objectDeterministicIds_ = new java.util.ArrayList<>();
        }
        // Handle the simple version of the associatedDeterministicIds field
        if (inputStream.enterField(ASSOCIATEDDETERMINISTICIDS,3,(byte)9))
        {
            final int size = inputStream.enterArray();
            // Same pattern as the objectDeterministicIds list, with elements kept in stream order.
            final java.util.ArrayList<java.lang.String> readassociatedDeterministicIds = new java.util.ArrayList<>( size );
            for (int i = 0; i < size; ++i)
            {
                final java.lang.String readtempreadassociatedDeterministicIds = inputStream.readString();
                readassociatedDeterministicIds.add(readtempreadassociatedDeterministicIds);
            }
            self.associatedDeterministicIds_ = readassociatedDeterministicIds;
            inputStream.exitArray();
            inputStream.exitField();
        }
        else
        {
            self.associatedDeterministicIds_ = new java.util.ArrayList<>();
        }
        inputStream.exitClass();
    }
    /**
     * Gives this class's fields the same empty values a read uses when those fields are absent;
     * readData of a subclass reaches it when the stream carries no section for this class.
     */
    static protected void initNonpolymorphic( GBTSMObject self )
    {
        self.objectId_ = "";
        self.objectParameters_ = new java.util.HashMap<>();
        self.objectDeterministicIds_ = new java.util.ArrayList<>();
        self.associatedDeterministicIds_ = new java.util.ArrayList<>();
    }

    @Override
    public void writeData( com.ixbetor.serialize.util.BTOutputStream outputStream ) throws java.io.IOException
    {
        // false marks a top-level write, so no class section is opened here and a closing
        // exitClass is added at the end.
        writeDataNonpolymorphic( outputStream, this, false );
    }
    static protected void writeDataNonpolymorphic( com.ixbetor.serialize.util.BTOutputStream outputStream, GBTSMObject self , boolean inherited ) throws java.io.IOException
    {

        if ( inherited )
        {
            // When a subclass writes this class as its base, this class's fields go inside their
            // own class section, numbered 2040.
            outputStream.enterClass(2040);
        }
        // Handle the simple version objectId member
        if (!"".equals(self.objectId_) || outputStream.isExportMode())
        {
            outputStream.enterField(OBJECTID,0,(byte)7);
            outputStream.writeString(self.objectId_);
            outputStream.exitField();
        }
        // Handle the simple version objectParameters member
        
        if ((self.objectParameters_ != null && !self.objectParameters_.isEmpty()) || outputStream.isExportMode())
        {
            outputStream.enterField(OBJECTPARAMETERS,1,(byte)10);
            outputStream.enterArray(self.objectParameters_.size());
            for (java.util.Map.Entry<java.lang.String,BTSMObjectParameter> entry : self.objectParameters_.entrySet())
            {
                // Each entry is written as an object with "key" and "value" fields, the same
                // layout readDataNonpolymorphic expects; only the value object is entered with
                // true, and it is written polymorphically.
                outputStream.enterObject(false);
                outputStream.enterField("key", -1, (byte)-1);
                outputStream.writeString(entry.getKey());
                outputStream.exitField();
                outputStream.enterField("value", -1, (byte)-1);
                outputStream.enterObject(true);
                outputStream.writePolymorphic(entry.getValue());
                outputStream.exitObject();
                outputStream.exitField();
                outputStream.exitObject();
            }
            outputStream.exitArray();
            outputStream.exitField();
        }
        // Handle the simple version objectDeterministicIds member
        if ((self.objectDeterministicIds_ != null && !self.objectDeterministicIds_.isEmpty()) || outputStream.isExportMode())
        {
            outputStream.enterField(OBJECTDETERMINISTICIDS,2,(byte)9);
            outputStream.enterArray(self.objectDeterministicIds_.size());
            // Ids are written in list order, and reading keeps that order, so list equality still
            // holds after a round trip.
            for (int i = 0; i < self.objectDeterministicIds_.size(); i++)
            {
                outputStream.writeString(self.objectDeterministicIds_.get(i));
            }
            outputStream.exitArray();
            outputStream.exitField();
        }
        // Handle the simple version associatedDeterministicIds member
        if ((self.associatedDeterministicIds_ != null && !self.associatedDeterministicIds_.isEmpty()) || outputStream.isExportMode())
        {
            outputStream.enterField(ASSOCIATEDDETERMINISTICIDS,3,(byte)9);
            outputStream.enterArray(self.associatedDeterministicIds_.size());
            for (int i = 0; i < self.associatedDeterministicIds_.size(); i++)
            {
                outputStream.writeString(self.associatedDeterministicIds_.get(i));
            }
            outputStream.exitArray();
            outputStream.exitField();
        }
        //write the fields of the superclass
        outputStream.exitClass();
        com.ixbetor.serialize.tree.gen.GBTTreeNode.writeDataNonpolymorphic( outputStream, self, true );
       // At top level one more exitClass follows the base fields; a subclass write omits it here.
       if ( !inherited)
        {
            outputStream.exitClass();
        }
    }


    @Override
    public boolean nonChildDeepEquals( com.ixbetor.serialize.tree.BTTreeNode other )
    {
        // Base fields are checked first; the cast below throws ClassCastException if other is not
        // a GBTSMObject.
        if (!super.nonChildDeepEquals(other))
        {
            return false;
        }
        final GBTSMObject otherTyped = (GBTSMObject)other;
        if (!objectId_.equals(otherTyped.objectId_))
        {
            return false;
        }
        // Equal sizes combined with the check that each key of other is also present here show the
        // two key sets are the same; for example {a:p} and {b:p} pass the size test but fail on
        // key b.
        if (objectParameters_.size() != otherTyped.objectParameters_.size())
        {
            return false;
        }
        for (java.lang.String key : otherTyped.objectParameters_.keySet())
        {
            if (!objectParameters_.containsKey(key))
            {
                return false;
            }
            // A null value matches only a null value; otherwise the values are compared with
            // deepEquals.
            if (objectParameters_.get(key) == null)
            {
                if (otherTyped.objectParameters_.get(key) != null)
                {
                    return false;
                }
            }
            else if (!objectParameters_.get(key).deepEquals(otherTyped.objectParameters_.get(key)))
            {
                return false;
            }
        }
        // List equals is order sensitive, so ["x","y"] and ["y","x"] differ.
        if (!objectDeterministicIds_.equals(otherTyped.objectDeterministicIds_))
        {
            return false;
        }
        if (!associatedDeterministicIds_.equals(otherTyped.associatedDeterministicIds_))
        {
            return false;
        }
        return true;
    }

    @Override
    public boolean nonChangeableDeepEqualsForDiff( com.ixbetor.serialize.tree.BTTreeNode other, boolean ignoreIgnored )
    {
        if (!super.nonChangeableDeepEqualsForDiff(other,ignoreIgnored))
        {
            return false;
        }
        final GBTSMObject otherTyped = (GBTSMObject)other;
        // Only the two id lists are compared here, since objectId and objectParameters are the
        // changeable field and child map; each list is compared when ignoreIgnored is true or
        // ignoreForTreeDiff returns false for its index.
        if (ignoreIgnored || !ignoreForTreeDiff(8355842))
        {
            if (!objectDeterministicIds_.equals(otherTyped.objectDeterministicIds_))
            {
                return false;
            }
        }
        if (ignoreIgnored || !ignoreForTreeDiff(8355843))
        {
            if (!associatedDeterministicIds_.equals(otherTyped.associatedDeterministicIds_))
            {
                return false;
            }
        }
        return true;
    }

    /**
     * Get a list of field indices that are changeable for this object.
     */
    @Override
    public java.util.List<Integer> getChangeableChildFieldIndices()
    {
        // objectId is the only changeable field, returned as an immutable one-element list.
        return java.util.Collections.singletonList( Integer.valueOf(FIELD_INDEX_OBJECTID) );
    }

    /**
     * Get the changeable field with the given index.
     * @param fieldIndex
     */
    @Override
    public com.ixbetor.serialize.tree.BTFieldValue getChildField( int fieldIndex )
    {
        switch( fieldIndex )
        {
        case FIELD_INDEX_OBJECTID:
            // The current value is wrapped in a new BTFieldValueString, and any other index
            // returns null.
            return new com.ixbetor.serialize.tree.BTFieldValueString( getObjectId() );
        default:
            return null;
        }
    }

    /**
     * Set the changeable field with the given index. Returns true on success false on failure. If an
     * operation fails it should have no effect on the object.
     * @param fieldIndex
     * @param fieldValue
     * @return Whether the operation was successful
     */
    @Override
    public boolean setChildField( int fieldIndex, BTFieldValue fieldValue )
    {
        switch( fieldIndex )
        {
        case FIELD_INDEX_OBJECTID:
            try
            {
                // If fieldValue is not a BTFieldValueString the cast throws ClassCastException, so
                // false is returned and objectId stays as it was; a null from getValue makes
                // setObjectId throw NullPointerException, which is not caught here.
                setObjectId( ((BTFieldValueString) fieldValue).getValue() );
                return true;
            }
            catch( final ClassCastException | IllegalArgumentException e )
            {
                return false;
            }

        default:
            break; // go ahead and return false the object will remain untouched
        }
        return false;
    }

    @Override
    public java.util.List<Integer> getChildMapIndices()
    {
        // objectParameters is the only child map, and its index is the one that the three map
        // methods below accept.
        return java.util.Collections.singletonList( Integer.valueOf(FIELD_INDEX_OBJECTPARAMETERS) );
    }

    @Override
    public java.util.Map<java.lang.String,com.ixbetor.serialize.tree.BTFieldValue> getChildMap(int fieldIndex)
    {
        // A new HashMap is built on each call, so changing the result does not change
        // objectParameters.
        final java.util.HashMap<java.lang.String,BTFieldValue> rv = new java.util.HashMap<>();
        switch( fieldIndex )
        {
        case FIELD_INDEX_OBJECTPARAMETERS:
            for (java.util.Map.Entry<java.lang.String,BTSMObjectParameter> el : getObjectParameters().entrySet())
            {
                rv.put(el.getKey(), new com.ixbetor.serialize.tree.BTFieldValueObject(el));
            }
            break;
        default:
            // An index other than FIELD_INDEX_OBJECTPARAMETERS gives null rather than an empty
            // map.
            return null;
        }
        return rv;
    }

    @Override
    public com.ixbetor.serialize.tree.BTFieldValue removeMapChildFieldValue(int fieldIndex, java.lang.String key)
    {
        switch( fieldIndex )
        {
        case FIELD_INDEX_OBJECTPARAMETERS:
            // A missing key returns null and leaves the map as it was.
            if (!getObjectParameters().containsKey(key))
            {
                return null;
            }
            // The old value is wrapped before removal so the caller receives what was removed.
            final com.ixbetor.serialize.tree.BTFieldValue rv = new com.ixbetor.serialize.tree.BTFieldValueObject(getObjectParameters().get(key));
            getObjectParameters().remove(key);
            return rv;
        default:
            break;
        }
        return null;
    }

    @Override
    public com.ixbetor.serialize.tree.BTFieldValue setMapChildFieldValue(int fieldIndex, java.lang.String key, com.ixbetor.serialize.tree.BTFieldValue value)
    {
        switch( fieldIndex )
        {
        case FIELD_INDEX_OBJECTPARAMETERS:
            // The previous value is captured before the put; the result is null when the key is
            // new.
            final com.ixbetor.serialize.tree.BTFieldValue rv = getObjectParameters().containsKey(key) ? new com.ixbetor.serialize.tree.BTFieldValueObject(getObjectParameters().get(key)) : null;
            // If value is not a BTFieldValueObject holding a BTSMObjectParameter the casts throw
            // ClassCastException before the put, so the map stays unchanged.
            getObjectParameters().put(key, (BTSMObjectParameter)((BTFieldValueObject)value).getValue());
            return rv;
        default:
            break;
        }
        return null;
    }



    @Override
    public boolean deepEquals( com.ixbetor.serialize.util.BTSerializableMessage other )
    {
        // Returns at once when comparing an object with itself; otherwise base fields are checked,
        // then the same field comparisons as nonChildDeepEquals.
        if(this == other)
        {
            return true;
        }
        if (! super.deepEquals(other ))
        {
            return false;
        }
        final GBTSMObject otherTyped = (GBTSMObject)other;
        if (!objectId_.equals(otherTyped.objectId_))
        {
            return false;
        }
        // As in nonChildDeepEquals, the size check combined with key containment makes the two key
        // sets match exactly.
        if (objectParameters_.size() != otherTyped.objectParameters_.size())
        {
            return false;
        }
        for (java.lang.String key : otherTyped.objectParameters_.keySet())
        {
            if (!objectParameters_.containsKey(key))
            {
                return false;
            }
            if (objectParameters_.get(key) == null)
            {
                if (otherTyped.objectParameters_.get(key) != null)
                {
                    return false;
                }
            }
            else if (!objectParameters_.get(key).deepEquals(otherTyped.objectParameters_.get(key)))
            {
                return false;
            }
        }
        // Both lists must hold the same ids in the same order.
        if (!objectDeterministicIds_.equals(otherTyped.objectDeterministicIds_))
        {
            return false;
        }
        if (!associatedDeterministicIds_.equals(otherTyped.associatedDeterministicIds_))
        {
            return false;
        }
        return true;
    }
}
