/*
 * Holds a sketch's display payload, an incremental flag plus four string-keyed maps of entity
 * attributes, entity display data, edge curvature data and control point data, and moves it to and
 * from a BTInputStream or BTOutputStream. readData fills the fields through readDataNonpolymorphic
 * and then skips any further class sections the stream offers, while writeData emits them through
 * writeDataNonpolymorphic with internal set to false. A field is written only when it differs from
 * its default (false, or an empty map) unless the stream is in export mode, and the reader puts
 * that default back when a field is absent, so both sides must agree on names, indexes and type
 * codes. clone, copyData and deepEquals copy or compare the flag and the four maps.
 */
package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.display.BTSketchDisplayData;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.util.Collections;

/**
 * Abstract; clone creates a BTSketchDisplayData and every setter casts this to that type, so an
 * instance of any other subclass would get a ClassCastException from the setters.
 */
public abstract class GBTSketchDisplayData extends com.ixbetor.serialize.util.BTAbstractSerializableMessage
{
    //-------------------------------------------------
    // Class Constants
    //-------------------------------------------------
    public static final java.lang.String  INCREMENTAL = "incremental";
    /**
     * The field indexes run 0x00012000 to 0x00012004 in the same order as the positional numbers 0
     * to 4 that the reader and writer pass to enterField.
     */
    public static final  int FIELD_INDEX_INCREMENTAL = 0x00012000;

    public static final java.lang.String  ATTRIBUTES = "attributes";
    public static final  int FIELD_INDEX_ATTRIBUTES = 0x00012001;

    public static final java.lang.String  ENTITYDATA = "entityData";
    public static final  int FIELD_INDEX_ENTITYDATA = 0x00012002;

    public static final java.lang.String  CURVATUREDATA = "curvatureData";
    public static final  int FIELD_INDEX_CURVATUREDATA = 0x00012003;

    public static final java.lang.String  CONTROLPOINTDATA = "controlPointData";
    public static final  int FIELD_INDEX_CONTROLPOINTDATA = 0x00012004;


    /**
    Maps the field names of this class (and its superclass) to the names used when exporting.

    @see com.ixbetor.serialize.util.BTAbstractSerializableMessage#FIELD_NAMES_TO_EXPORT_FIELD_NAMES
    */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        // The table is built in a scratch map and only published once it is complete, wrapped so
        // that callers cannot change the shared lookup.
        java.util.Map<String, String> tmpMap = new java.util.HashMap<String, String>();
        // Inherited entries go in first, so a name put below would replace an inherited mapping of
        // the same key.
        tmpMap.putAll(com.ixbetor.serialize.util.BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tmpMap.put(ATTRIBUTES, ATTRIBUTES);
        tmpMap.put(INCREMENTAL, INCREMENTAL);
        tmpMap.put(CURVATUREDATA, CURVATUREDATA);
        tmpMap.put(ENTITYDATA, ENTITYDATA);
        tmpMap.put(CONTROLPOINTDATA, CONTROLPOINTDATA);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tmpMap);
    }
    

    //-------------------------------------------------
    // Members
    //-------------------------------------------------
    
        private boolean incremental_ = false;
    
        /**
         * Every map starts as an empty HashMap so getters and writeData can use it on a fresh
         * object; the setters reject null and the reader and initNonpolymorphic assign new maps,
         * which keeps these fields non-null through those paths.
         */
        private java.util.Map<java.lang.String, com.ixbetor.serialize.display.BTSketchEntityAttributes> attributes_ = new java.util.HashMap<java.lang.String, com.ixbetor.serialize.display.BTSketchEntityAttributes>();
    
        private java.util.Map<java.lang.String, com.ixbetor.serialize.display.BTSketchEntityDisplayData> entityData_ = new java.util.HashMap<java.lang.String, com.ixbetor.serialize.display.BTSketchEntityDisplayData>();
    
        private java.util.Map<java.lang.String, com.ixbetor.serialize.display.BTEdgeCurvatureData> curvatureData_ = new java.util.HashMap<java.lang.String, com.ixbetor.serialize.display.BTEdgeCurvatureData>();
    
        private java.util.Map<java.lang.String, com.ixbetor.serialize.display.BTEntityControlPointData> controlPointData_ = new java.util.HashMap<java.lang.String, com.ixbetor.serialize.display.BTEntityControlPointData>();
    

    //-------------------------------------------------
    // Getters and Setters
    //-------------------------------------------------

    public boolean getIncremental(){ return incremental_; }
    
    /**
     * Returns this cast to the concrete type so calls can be chained, for example
     * setIncremental(true).setAttributes(m).
     */
    public BTSketchDisplayData setIncremental(boolean incremental)
    {
        
        this.incremental_ = incremental;
        return (BTSketchDisplayData) this;
    }
    
    /**
     * Returns the live map held by this object, so entries added or removed through it change what
     * writeData emits and what deepEquals compares.
     */
    public java.util.Map<java.lang.String, com.ixbetor.serialize.display.BTSketchEntityAttributes> getAttributes(){ return attributes_; }
    
    /**
     * Stores the given map reference itself, not a copy, so later changes the caller makes to that
     * map show up in this object.
     */
    public BTSketchDisplayData setAttributes(final java.util.Map<java.lang.String, com.ixbetor.serialize.display.BTSketchEntityAttributes> attributes)
    {
        if (attributes != null)
        {
            this.attributes_ = attributes;
        }
        else
        {
            // A null argument fails here and leaves the previous map in place, instead of storing
            // a null the writer would have to guard against.
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        return (BTSketchDisplayData) this;
    }
    
    public java.util.Map<java.lang.String, com.ixbetor.serialize.display.BTSketchEntityDisplayData> getEntityData(){ return entityData_; }
    
    /**
     * Same contract as setAttributes: keeps the caller's map and throws on null without changing
     * the field.
     */
    public BTSketchDisplayData setEntityData(final java.util.Map<java.lang.String, com.ixbetor.serialize.display.BTSketchEntityDisplayData> entityData)
    {
        if (entityData != null)
        {
            this.entityData_ = entityData;
        }
        else
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        return (BTSketchDisplayData) this;
    }
    
    public java.util.Map<java.lang.String, com.ixbetor.serialize.display.BTEdgeCurvatureData> getCurvatureData(){ return curvatureData_; }
    
    /**
     * Same contract as setAttributes: keeps the caller's map and throws on null without changing
     * the field.
     */
    public BTSketchDisplayData setCurvatureData(final java.util.Map<java.lang.String, com.ixbetor.serialize.display.BTEdgeCurvatureData> curvatureData)
    {
        if (curvatureData != null)
        {
            this.curvatureData_ = curvatureData;
        }
        else
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        return (BTSketchDisplayData) this;
    }
    
    public java.util.Map<java.lang.String, com.ixbetor.serialize.display.BTEntityControlPointData> getControlPointData(){ return controlPointData_; }
    
    /**
     * Same contract as setAttributes: keeps the caller's map and throws on null without changing
     * the field.
     */
    public BTSketchDisplayData setControlPointData(final java.util.Map<java.lang.String, com.ixbetor.serialize.display.BTEntityControlPointData> controlPointData)
    {
        if (controlPointData != null)
        {
            this.controlPointData_ = controlPointData;
        }
        else
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        return (BTSketchDisplayData) this;
    }
    

    //-------------------------------------------------
    // Serialization and Related things
    //-------------------------------------------------

    /**
    @see com.ixbetor.serialize.util.BTSerializableMessage#clone()
    */
    @Override
    public BTSketchDisplayData clone()
    {
        BTSketchDisplayData o = null;
        // The new instance is built while the serializing construction mode is active;
        // try-with-resources closes that mode when the block ends, including when copyData throws.
        try (BTConstructionMode m = BTConstructionMode.setSerializing())
        {
            o = new BTSketchDisplayData();
            o.copyData(this);
        }
        return o;
    }

    /**
    @see com.ixbetor.serialize.util.BTSerializableMessage#copyData(com.ixbetor.serialize.util.BTSerializableMessage)
    */
    @Override
    public void copyData(final BTSerializableMessage otherMessage)
    {
        // Throws ClassCastException if the other message is not a GBTSketchDisplayData; there is
        // no super.copyData call here, so only these five fields are copied.
        final GBTSketchDisplayData o = (GBTSketchDisplayData)otherMessage;
        incremental_ = o.incremental_;
        // The maps go through cloneMap rather than being assigned, while the flag is a plain value
        // copy.
        attributes_ = cloneMap(o.attributes_);
        entityData_ = cloneMap(o.entityData_);
        curvatureData_ = cloneMap(o.curvatureData_);
        controlPointData_ = cloneMap(o.controlPointData_);
        
    }

    /**
    @see com.ixbetor.serialize.util.BTSerializableMessage#readData(com.ixbetor.serialize.util.BTInputStream)
    */
    @Override
    public void readData(final BTInputStream inputStream) throws java.io.IOException
    {
        // Own fields are read first; this class is the only data section it consumes.
        GBTSketchDisplayData.readDataNonpolymorphic(inputStream, this);
        // On streams with flexible base classes, each further class section is entered and at once
        // exited unread until enterClass returns 0, so extra sections written by other code do not
        // break the read.
        if (inputStream.supportsFlexibleBaseClasses())
        {
            // Skip any further classes in the stream
            for (int classId = inputStream.enterClass(); classId != 0; classId = inputStream.enterClass())
            {
                inputStream.exitClass();
            }
        }
    }

    /**
     * Reads the five fields in index order 0 to 4; every absent field is set to its default rather
     * than left alone, so reading into an object that already holds data still yields exactly what
     * the stream carries.
     */
    protected static void readDataNonpolymorphic(final BTInputStream inputStream, final GBTSketchDisplayData o) throws java.io.IOException
    {
        
        // Type code 0 is used for the boolean field; a missing field means false, matching the
        // writer, which omits false outside export mode.
        if (inputStream.enterField(INCREMENTAL, 0, (byte) 0))
        {
            o.incremental_ = inputStream.readBoolean();
            inputStream.exitField();
        }
        else
        {
            o.incremental_ = false;
        }
        
        // Type code 10 marks a map; it is stored as an array whose elements are objects with a
        // "key" string field and a "value" field holding a polymorphic object, the same nesting
        // the writer produces.
        if (inputStream.enterField(ATTRIBUTES, 1, (byte) 10))
        {
            // dataSize is the entry count the writer passed to enterArray.
            final int dataSize = inputStream.enterArray();
            // Entries are collected in a new map that replaces the field only after the loop
            // completes, so an IOException part way through leaves the previous map in place.
            java.util.Map<java.lang.String, com.ixbetor.serialize.display.BTSketchEntityAttributes> tmpMap = new java.util.HashMap<java.lang.String, com.ixbetor.serialize.display.BTSketchEntityAttributes>();
            for (int i = 0; i < dataSize; ++i)
            {
                inputStream.enterObject();
                java.lang.String key = null;
                inputStream.enterField("key", -1, (byte) -1);
                key = inputStream.readString();
                inputStream.exitField();
                inputStream.enterField("value", -1, (byte) -1);
                inputStream.enterObject();
                com.ixbetor.serialize.display.BTSketchEntityAttributes value = null;
                value = inputStream.readPolymorphic(com.ixbetor.serialize.display.BTSketchEntityAttributes.class, true);
                inputStream.exitObject();
                inputStream.exitField();
                inputStream.exitObject();
                // A repeated key replaces the earlier value; entries ("a", X) then ("a", Y) give a
                // one-entry map a to Y, smaller than dataSize.
                tmpMap.put(key, value);
            }
            // The field is assigned before exitArray and exitField, so an exception thrown by
            // those calls still leaves the new map installed.
            o.attributes_ = tmpMap;
            inputStream.exitArray();
            inputStream.exitField();
        }
        else
        {
            o.attributes_ = new java.util.HashMap<java.lang.String, com.ixbetor.serialize.display.BTSketchEntityAttributes>();
        }
        
        // Same array-of-key/value-objects layout as attributes, with values read as
        // BTSketchEntityDisplayData.
        if (inputStream.enterField(ENTITYDATA, 2, (byte) 10))
        {
            final int dataSize = inputStream.enterArray();
            java.util.Map<java.lang.String, com.ixbetor.serialize.display.BTSketchEntityDisplayData> tmpMap = new java.util.HashMap<java.lang.String, com.ixbetor.serialize.display.BTSketchEntityDisplayData>();
            for (int i = 0; i < dataSize; ++i)
            {
                inputStream.enterObject();
                java.lang.String key = null;
                inputStream.enterField("key", -1, (byte) -1);
                key = inputStream.readString();
                inputStream.exitField();
                inputStream.enterField("value", -1, (byte) -1);
                inputStream.enterObject();
                com.ixbetor.serialize.display.BTSketchEntityDisplayData value = null;
                value = inputStream.readPolymorphic(com.ixbetor.serialize.display.BTSketchEntityDisplayData.class, true);
                inputStream.exitObject();
                inputStream.exitField();
                inputStream.exitObject();
                tmpMap.put(key, value);
            }
            o.entityData_ = tmpMap;
            inputStream.exitArray();
            inputStream.exitField();
        }
        else
        {
            o.entityData_ = new java.util.HashMap<java.lang.String, com.ixbetor.serialize.display.BTSketchEntityDisplayData>();
        }
        
        // Same array-of-key/value-objects layout as attributes, with values read as
        // BTEdgeCurvatureData.
        if (inputStream.enterField(CURVATUREDATA, 3, (byte) 10))
        {
            final int dataSize = inputStream.enterArray();
            java.util.Map<java.lang.String, com.ixbetor.serialize.display.BTEdgeCurvatureData> tmpMap = new java.util.HashMap<java.lang.String, com.ixbetor.serialize.display.BTEdgeCurvatureData>();
            for (int i = 0; i < dataSize; ++i)
            {
                inputStream.enterObject();
                java.lang.String key = null;
                inputStream.enterField("key", -1, (byte) -1);
                key = inputStream.readString();
                inputStream.exitField();
                inputStream.enterField("value", -1, (byte) -1);
                inputStream.enterObject();
                com.ixbetor.serialize.display.BTEdgeCurvatureData value = null;
                value = inputStream.readPolymorphic(com.ixbetor.serialize.display.BTEdgeCurvatureData.class, true);
                inputStream.exitObject();
                inputStream.exitField();
                inputStream.exitObject();
                tmpMap.put(key, value);
            }
            o.curvatureData_ = tmpMap;
            inputStream.exitArray();
            inputStream.exitField();
        }
        else
        {
            o.curvatureData_ = new java.util.HashMap<java.lang.String, com.ixbetor.serialize.display.BTEdgeCurvatureData>();
        }
        
        // Same array-of-key/value-objects layout as attributes, with values read as
        // BTEntityControlPointData.
        if (inputStream.enterField(CONTROLPOINTDATA, 4, (byte) 10))
        {
            final int dataSize = inputStream.enterArray();
            java.util.Map<java.lang.String, com.ixbetor.serialize.display.BTEntityControlPointData> tmpMap = new java.util.HashMap<java.lang.String, com.ixbetor.serialize.display.BTEntityControlPointData>();
            for (int i = 0; i < dataSize; ++i)
            {
                inputStream.enterObject();
                java.lang.String key = null;
                inputStream.enterField("key", -1, (byte) -1);
                key = inputStream.readString();
                inputStream.exitField();
                inputStream.enterField("value", -1, (byte) -1);
                inputStream.enterObject();
                com.ixbetor.serialize.display.BTEntityControlPointData value = null;
                value = inputStream.readPolymorphic(com.ixbetor.serialize.display.BTEntityControlPointData.class, true);
                inputStream.exitObject();
                inputStream.exitField();
                inputStream.exitObject();
                tmpMap.put(key, value);
            }
            o.controlPointData_ = tmpMap;
            inputStream.exitArray();
            inputStream.exitField();
        }
        else
        {
            o.controlPointData_ = new java.util.HashMap<java.lang.String, com.ixbetor.serialize.display.BTEntityControlPointData>();
        }
        
        // Closes this class's section, matching the exitClass at the end of
        // writeDataNonpolymorphic.
        inputStream.exitClass();
    }

    /**
    Resets all fields of this class to their defaults without polymorphic dispatch.
    @param o Typically this object
    */
    protected static void initNonpolymorphic(final GBTSketchDisplayData o)
    {
        
        // Assigns new maps rather than clearing the old ones, so a map handed out earlier by a
        // getter or setter keeps its contents.
        o.incremental_ = false;
        o.attributes_ = new java.util.HashMap<java.lang.String, com.ixbetor.serialize.display.BTSketchEntityAttributes>();
        o.entityData_ = new java.util.HashMap<java.lang.String, com.ixbetor.serialize.display.BTSketchEntityDisplayData>();
        o.curvatureData_ = new java.util.HashMap<java.lang.String, com.ixbetor.serialize.display.BTEdgeCurvatureData>();
        o.controlPointData_ = new java.util.HashMap<java.lang.String, com.ixbetor.serialize.display.BTEntityControlPointData>();
    }

    /**
    @see com.ixbetor.serialize.util.BTSerializableMessage#writeData(com.ixbetor.serialize.util.BTOutputStream)
    */
    @Override
    public void writeData(final BTOutputStream outputStream) throws java.io.IOException
    {
        // With internal false no class section is entered here, yet writeDataNonpolymorphic exits
        // two, so it relies on sections opened before writeData is called.
        writeDataNonpolymorphic(outputStream, this, false);
    }

    protected static void writeDataNonpolymorphic(final BTOutputStream outputStream, final GBTSketchDisplayData o,
                final boolean internal) throws java.io.IOException
    {
        if (internal)
        {
            // Class id 18 opens this class's section only when the write is nested (internal
            // true); the single exitClass below then closes it.
            outputStream.enterClass(18);
        }
        
        // false is omitted outside export mode because the reader turns a missing field back into
        // false.
        if (o.incremental_ || outputStream.isExportMode())
        {
            outputStream.enterField(INCREMENTAL, 0, (byte) 0);
            outputStream.writeBoolean(o.incremental_);
            outputStream.exitField();
        }
        
        // An empty map is omitted outside export mode; the reader turns a missing field into an
        // empty map, so the round trip keeps the same contents.
        if ((o.attributes_ != null && !o.attributes_.isEmpty()) || outputStream.isExportMode())
        {
            outputStream.enterField(ATTRIBUTES, 1, (byte) 10);
            // The entry count written here is what the reader gets back as dataSize.
            outputStream.enterArray(o.attributes_.size());
            // Entries are written in the map's iteration order; for a HashMap that order is
            // unspecified, so two objects that compare equal may produce differently ordered
            // output.
            for (java.util.Map.Entry<java.lang.String, com.ixbetor.serialize.display.BTSketchEntityAttributes> e : o.attributes_.entrySet())
            {
                // Each entry is a small object holding a "key" field and a "value" field; only the
                // value is written polymorphically, inside an object opened with true.
                outputStream.enterObject(false);
                outputStream.enterField("key", -1, (byte) -1);
                outputStream.writeString(e.getKey());
                outputStream.exitField();
                outputStream.enterField("value", -1, (byte) -1);
                outputStream.enterObject(true);
                outputStream.writePolymorphic(e.getValue());
                outputStream.exitObject();
                outputStream.exitField();
                outputStream.exitObject();
            }
            outputStream.exitArray();
            outputStream.exitField();
        }
        
        // Same omission rule and entry layout as attributes.
        if ((o.entityData_ != null && !o.entityData_.isEmpty()) || outputStream.isExportMode())
        {
            outputStream.enterField(ENTITYDATA, 2, (byte) 10);
            outputStream.enterArray(o.entityData_.size());
            for (java.util.Map.Entry<java.lang.String, com.ixbetor.serialize.display.BTSketchEntityDisplayData> e : o.entityData_.entrySet())
            {
                outputStream.enterObject(false);
                outputStream.enterField("key", -1, (byte) -1);
                outputStream.writeString(e.getKey());
                outputStream.exitField();
                outputStream.enterField("value", -1, (byte) -1);
                outputStream.enterObject(true);
                outputStream.writePolymorphic(e.getValue());
                outputStream.exitObject();
                outputStream.exitField();
                outputStream.exitObject();
            }
            outputStream.exitArray();
            outputStream.exitField();
        }
        
        // Same omission rule and entry layout as attributes.
        if ((o.curvatureData_ != null && !o.curvatureData_.isEmpty()) || outputStream.isExportMode())
        {
            outputStream.enterField(CURVATUREDATA, 3, (byte) 10);
            outputStream.enterArray(o.curvatureData_.size());
            for (java.util.Map.Entry<java.lang.String, com.ixbetor.serialize.display.BTEdgeCurvatureData> e : o.curvatureData_.entrySet())
            {
                outputStream.enterObject(false);
                outputStream.enterField("key", -1, (byte) -1);
                outputStream.writeString(e.getKey());
                outputStream.exitField();
                outputStream.enterField("value", -1, (byte) -1);
                outputStream.enterObject(true);
                outputStream.writePolymorphic(e.getValue());
                outputStream.exitObject();
                outputStream.exitField();
                outputStream.exitObject();
            }
            outputStream.exitArray();
            outputStream.exitField();
        }
        
        // Same omission rule and entry layout as attributes.
        if ((o.controlPointData_ != null && !o.controlPointData_.isEmpty()) || outputStream.isExportMode())
        {
            outputStream.enterField(CONTROLPOINTDATA, 4, (byte) 10);
            outputStream.enterArray(o.controlPointData_.size());
            for (java.util.Map.Entry<java.lang.String, com.ixbetor.serialize.display.BTEntityControlPointData> e : o.controlPointData_.entrySet())
            {
                outputStream.enterObject(false);
                outputStream.enterField("key", -1, (byte) -1);
                outputStream.writeString(e.getKey());
                outputStream.exitField();
                outputStream.enterField("value", -1, (byte) -1);
                outputStream.enterObject(true);
                outputStream.writePolymorphic(e.getValue());
                outputStream.exitObject();
                outputStream.exitField();
                outputStream.exitObject();
            }
            outputStream.exitArray();
            outputStream.exitField();
        }
        
        // Closes this class's section, and for a top-level write (internal false) one more
        // enclosing section as well.
        outputStream.exitClass();
        if (!internal)
        {
            outputStream.exitClass();
        }
    }

    @Override
    public boolean deepEquals(final BTSerializableMessage otherMessage)
    {
        if (this == otherMessage)
            return true;
        // The inherited comparison runs first, and its false result ends the check before the cast
        // below.
        if (!super.deepEquals(otherMessage))
            return false;

        // Throws ClassCastException when the inherited check passes for an object that is not a
        // GBTSketchDisplayData.
        final GBTSketchDisplayData o = (GBTSketchDisplayData )otherMessage;

        if (incremental_ != o.incremental_)
           return false;
        // Map comparison
        if (attributes_.size() != o.attributes_.size())
           return false;
        // Equal sizes plus every key of the other map being present here mean the key sets are
        // identical, so one direction suffices.
        for (java.lang.String key : o.attributes_.keySet())
        {
           if (!attributes_.containsKey(key))
               return false;
           // null check
           if (attributes_.get(key) == null)
           {
              // Null values must match: this {a to null} against the other {a to Y} with Y
              // non-null returns false here.
              if (o.attributes_.get(key) != null)
                 return false;
           }
           else
           {
              if (!attributes_.get(key).deepEquals(o.attributes_.get(key)))
                  return false;
           }
        }
        // Map comparison
        if (entityData_.size() != o.entityData_.size())
           return false;
        for (java.lang.String key : o.entityData_.keySet())
        {
           if (!entityData_.containsKey(key))
               return false;
           // null check
           if (entityData_.get(key) == null)
           {
              if (o.entityData_.get(key) != null)
                 return false;
           }
           else
           {
              if (!entityData_.get(key).deepEquals(o.entityData_.get(key)))
                  return false;
           }
        }
        // Map comparison
        if (curvatureData_.size() != o.curvatureData_.size())
           return false;
        for (java.lang.String key : o.curvatureData_.keySet())
        {
           if (!curvatureData_.containsKey(key))
               return false;
           // null check
           if (curvatureData_.get(key) == null)
           {
              if (o.curvatureData_.get(key) != null)
                 return false;
           }
           else
           {
              if (!curvatureData_.get(key).deepEquals(o.curvatureData_.get(key)))
                  return false;
           }
        }
        // Map comparison
        if (controlPointData_.size() != o.controlPointData_.size())
           return false;
        for (java.lang.String key : o.controlPointData_.keySet())
        {
           if (!controlPointData_.containsKey(key))
               return false;
           // null check
           if (controlPointData_.get(key) == null)
           {
              if (o.controlPointData_.get(key) != null)
                 return false;
           }
           else
           {
              if (!controlPointData_.get(key).deepEquals(o.controlPointData_.get(key)))
                  return false;
           }
        }
        // Reached only when the flag matches and all four maps have the same keys with matching
        // values.
        return true;
    }
}
