/*
 * Holds the result of adding a dimension to a sketch: a created dimension id string and a map from
 * string keys to 2D vectors, on top of the fields inherited from the sketch response superclass.
 * Setters return this cast to the concrete subclass so calls can be chained, and clone builds that
 * subclass and fills it through copyData. readData reads this class's own fields first and then
 * the ancestor classes, either in whatever order the stream presents them or in a fixed order.
 * writeData writes the own fields and then hands off to the superclass writer. deepEquals compares
 * inherited state, the id, and then the map entry by entry.
 */
package com.ixbetor.serialize.ui.sketch.gen;

public abstract class GBTUiSketchAddEntityDimensionResponse extends com.ixbetor.serialize.ui.sketch.BTUiSketchResponse
{

    public static final String CREATEDDIMENSIONID = "createdDimensionId";

    public static final String POINTLOCATIONS = "pointLocations";

    /**
     * Defaults to the empty string; the setter rejects null. The writer omits the field when it is
     * empty, unless the stream is in export mode.
     */
    private java.lang.String createdDimensionId_ =  "";

    /**
     * Values may be null, which deepEquals handles explicitly. The writer omits an empty map
     * unless the stream is in export mode.
     */
    private java.util.Map<java.lang.String, com.ixbetor.serialize.math.BTVector2d> pointLocations_ =  new java.util.HashMap<java.lang.String, com.ixbetor.serialize.math.BTVector2d>();

    /**
     * Field index for field createdDimensionId.
     */
    public static final int FIELD_INDEX_CREATEDDIMENSIONID = 7933952;
    /**
     * Field index for field pointLocations.
     */
    public static final int FIELD_INDEX_POINTLOCATIONS = 7933953;
    /**
     * Maps each field name to its export name, including every inherited entry; this class's own
     * two names map to themselves.
     */
    public static final java.util.Map<java.lang.String, java.lang.String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        java.util.Map<java.lang.String, java.lang.String> fieldNamesToExportNames = new java.util.HashMap<java.lang.String, java.lang.String>();
        // Inherited entries are copied first, so the puts below would win over any inherited entry
        // with the same key.
        fieldNamesToExportNames.putAll(com.ixbetor.serialize.ui.sketch.BTUiSketchResponse.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNamesToExportNames.put(POINTLOCATIONS, POINTLOCATIONS);
        fieldNamesToExportNames.put(CREATEDDIMENSIONID, CREATEDDIMENSIONID);
        // Wrapped as unmodifiable so the shared static map cannot be changed through this
        // reference.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(fieldNamesToExportNames);
    }

    public java.lang.String getCreatedDimensionId()
    {
        return createdDimensionId_;
    }

    public com.ixbetor.serialize.ui.sketch.BTUiSketchAddEntityDimensionResponse setCreatedDimensionId(java.lang.String createdDimensionId)
    {
        // Rejecting null lets deepEquals and the writer dereference the field without a check.
        if (createdDimensionId == null)
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");

        createdDimensionId_ = createdDimensionId;
        // Returns this cast to the concrete subclass so setter calls can be chained on it.
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchAddEntityDimensionResponse) this;
    }

    public java.util.Map<java.lang.String, com.ixbetor.serialize.math.BTVector2d> getPointLocations()
    {
        // Returns the stored map itself, so changes made by the caller show up in this object's
        // writes and comparisons.
        return pointLocations_;
    }

    public com.ixbetor.serialize.ui.sketch.BTUiSketchAddEntityDimensionResponse setPointLocations(java.util.Map<java.lang.String, com.ixbetor.serialize.math.BTVector2d> pointLocations)
    {
        if (pointLocations == null)
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");

        // The caller's map is stored as is, so later changes the caller makes to it affect this
        // object.
        pointLocations_ = pointLocations;
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchAddEntityDimensionResponse) this;
    }

    @Override
    public com.ixbetor.serialize.ui.sketch.BTUiSketchAddEntityDimensionResponse setSketchError(com.ixbetor.serialize.display.BTNodeStatus sketchError)
    {
        // Only narrows the return type for chaining; the stored value is handled by the
        // superclass.
        super.setSketchError(sketchError);
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchAddEntityDimensionResponse) this;
    }

    @Override
    public com.ixbetor.serialize.ui.sketch.BTUiSketchAddEntityDimensionResponse setEditDescription(java.lang.String editDescription)
    {
        super.setEditDescription(editDescription);
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchAddEntityDimensionResponse) this;
    }

    @Override
    public com.ixbetor.serialize.ui.sketch.BTUiSketchAddEntityDimensionResponse setElementId(java.lang.String id)
    {
        super.setElementId(id);
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchAddEntityDimensionResponse) this;
    }

    @Override
    public com.ixbetor.serialize.ui.sketch.BTUiSketchAddEntityDimensionResponse setMessageId(java.lang.String messageId)
    {
        super.setMessageId(messageId);
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchAddEntityDimensionResponse) this;
    }

    @Override
    public com.ixbetor.serialize.ui.sketch.BTUiSketchAddEntityDimensionResponse clone()
    {
        // The new instance is built while the construction mode is open, and try-with-resources
        // closes that mode even if copying throws.
        try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
        {
            com.ixbetor.serialize.ui.sketch.BTUiSketchAddEntityDimensionResponse clone = new com.ixbetor.serialize.ui.sketch.BTUiSketchAddEntityDimensionResponse();
            // copyData fills the inherited fields through the super call as well as this class's
            // two fields.
            clone.copyData(this);
            return clone;
        }
    }

    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage obj)
    {
        super.copyData(obj);
        // Throws ClassCastException if obj is not an instance of this type.
        com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchAddEntityDimensionResponse other = (com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchAddEntityDimensionResponse) obj;
        this.createdDimensionId_ = other.createdDimensionId_;
        // The map goes through cloneMap, while the string is assigned directly.
        this.pointLocations_ = cloneMap(other.pointLocations_);
    }

    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream in) throws java.io.IOException
    {
        // Own fields are read first, and that read ends by exiting their class section.
        readDataNonpolymorphic(in, (com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchAddEntityDimensionResponse) this);
        // if the input stream supports flexible base classes, check if it has extra base classes to read
        // we need to look for any classes that aren't one of the classes we already read in
        // readDataNonpolymorphic
        if (in.supportsFlexibleBaseClasses())
        {
            // Each flag records whether the stream supplied one of the four ancestor class
            // sections, keyed by the numbers in the cases below.
            int poundType;
            boolean foundSuperclass612 = false;
            boolean foundSuperclass603 = false;
            boolean foundSuperclass297 = false;
            boolean foundSuperclass12 = false;
            // enterClass returns the number of the next class section; 0 ends the loop, so
            // sections may arrive in any order.
            while((poundType = in.enterClass()) != 0)
            {
                switch(poundType)
                {
                    case 0xC:
                        foundSuperclass12 = true;
                        com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(
                            in, (com.ixbetor.serialize.category.gen.GBTUiElementMessage) this);
                        break;
                    case 0x25B:
                        foundSuperclass603 = true;
                        com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.readDataNonpolymorphic(
                            in, (com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage) this);
                        break;
                    case 0x264:
                        foundSuperclass612 = true;
                        com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchResponse.readDataNonpolymorphic(
                            in, (com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchResponse) this);
                        break;
                    case 0x129:
                        foundSuperclass297 = true;
                        com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(
                            in, (com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage) this);
                        break;
                    default:
                        // A section with an unknown number is exited without reading its fields.
                        in.exitClass();
                }
            }
            // Initialize any classes we did not read in
            if (!foundSuperclass612)
            {
                com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchResponse.initNonpolymorphic(
                    (com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchResponse) this);
            }
            if (!foundSuperclass603)
            {
                com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.initNonpolymorphic(
                    (com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage) this);
            }
            if (!foundSuperclass297)
            {
                com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.initNonpolymorphic(
                    (com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage) this);
            }
            if (!foundSuperclass12)
            {
                com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(
                    (com.ixbetor.serialize.category.gen.GBTUiElementMessage) this);
            }
        }
        else
        {
            // flexible base classes are not supported so read any parent classes here
            com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchResponse.readDataNonpolymorphic(in,
                (com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchResponse) this);
            com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.readDataNonpolymorphic(in,
                (com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage) this);
            com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(in,
                (com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage) this);
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in,
                (com.ixbetor.serialize.category.gen.GBTUiElementMessage) this);
        }
    }

    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream in, com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchAddEntityDimensionResponse obj) throws java.io.IOException
    {
        // Field 0 with type code 0x7; when it is absent, the default empty string is set instead.
        if (in.enterField("createdDimensionId", 0x0, (byte)0x7))
        {
            obj.createdDimensionId_ = in.readString();
            in.exitField();
        }
        else
        {
            // Reset explicitly so an object that is being reused does not keep an old id.
            obj.createdDimensionId_ =  "";
        }

        if (in.enterField("pointLocations", 0x1, (byte)0xa))
        {
            // enterArray returns the entry count; each entry is an object holding a "key" field
            // and a "value" field.
            int size = in.enterArray();
            java.util.Map<java.lang.String, com.ixbetor.serialize.math.BTVector2d> map = new java.util.HashMap<java.lang.String, com.ixbetor.serialize.math.BTVector2d>();
            for(int i = 0; i < size; i++)
            {
                in.enterObject();
                in.enterField("key", -1, (byte)-1);
                java.lang.String k = in.readString();
                in.exitField();
                in.enterField("value", -1, (byte)-1);
                in.enterObject();
                // The value sits in its own object and is read polymorphically as a BTVector2d.
                com.ixbetor.serialize.math.BTVector2d v = in.readPolymorphic(com.ixbetor.serialize.math.BTVector2d.class, true);
                in.exitObject();
                in.exitField();
                in.exitObject();
                // If a key appears twice, put keeps the later value.
                map.put(k, v);
            }
            // The freshly built map replaces the old one rather than being merged into it.
            obj.pointLocations_ = map;
            in.exitArray();
            in.exitField();
        }
        else
        {
            obj.pointLocations_ =  new java.util.HashMap<java.lang.String, com.ixbetor.serialize.math.BTVector2d>();
        }

        in.exitClass();
    }

    /**
     * Initialize fields to their default values.
     */
    protected static void initNonpolymorphic(com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchAddEntityDimensionResponse obj)
    {
        obj.createdDimensionId_ =  "";
        // A new map is created on each call, so objects never share the default instance.
        obj.pointLocations_ =  new java.util.HashMap<java.lang.String, com.ixbetor.serialize.math.BTVector2d>();
    }

    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream out) throws java.io.IOException
    {
        // Passing false means the caller opened this object's class section; the writer closes it
        // at the end.
        writeDataNonpolymorphic(out, (com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchAddEntityDimensionResponse) this, false);
    }

    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream out, com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchAddEntityDimensionResponse obj
        , boolean calledBySubclass) throws java.io.IOException
    {
        if (calledBySubclass)
            out.enterClass(1937);
        // Default values are skipped outside export mode, because the reader restores them when a
        // field is absent. For example, with id "" and an empty map, only the class markers and
        // the superclass data are written.
        if (!"".equals(obj.createdDimensionId_) || out.isExportMode())
        {
            out.enterField("createdDimensionId", 0x0, (byte)0x7);
            out.writeString(obj.createdDimensionId_);
            out.exitField();
        }
        java.util.Map<java.lang.String, com.ixbetor.serialize.math.BTVector2d> pointLocations = obj.pointLocations_;
        // The null test guards the local copy; the loop below reads the field again, and the
        // setter keeps it non-null.
        if ((pointLocations != null && !pointLocations.isEmpty()) || out.isExportMode())
        {
            out.enterField("pointLocations", 0x1, (byte)0xa);
            // The count is written first so the reader's enterArray knows how many entries to
            // read.
            out.enterArray(obj.pointLocations_.size());
            for(java.util.Map.Entry<java.lang.String, com.ixbetor.serialize.math.BTVector2d> entry : obj.pointLocations_.entrySet())
            {
                out.enterObject(false);
                out.enterField("key", -1, (byte)-1);
                java.lang.String k = entry.getKey();
                out.writeString(k);
                out.exitField();
                out.enterField("value", -1, (byte)-1);
                // The value object is opened with true, while the enclosing entry object uses
                // false; the value is then written polymorphically, matching readPolymorphic on
                // the read side.
                out.enterObject(true);
                com.ixbetor.serialize.math.BTVector2d v = entry.getValue();
                out.writePolymorphic(v);
                out.exitObject();
                out.exitField();
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        //Write fields from BTUiSketchResponse
        out.exitClass();
        com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchResponse.writeDataNonpolymorphic(
            out, (com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchResponse) obj, true);
        // Only the outermost writer closes the enclosing section that its caller opened.
        if (!calledBySubclass)
            out.exitClass();
    }

    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage obj)
    {
        if (this == obj)
        {
            return true;
        }

        // The superclass comparison runs before the cast, so obj's inherited state has already
        // been checked.
        if (!super.deepEquals(obj))
            return false;
        com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchAddEntityDimensionResponse other = (com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchAddEntityDimensionResponse) obj;
        if (!this.createdDimensionId_.equals(other.createdDimensionId_))
        {
            return false;
        }
        // Equal sizes plus every key of other being present here means the two key sets are
        // identical.
        if (this.pointLocations_.size() != other.pointLocations_.size())
        {
            return false;
        }
        for(java.lang.String key : other.pointLocations_.keySet())
        {
            if (!this.pointLocations_.containsKey(key))
            {
                return false;
            }

            // A null value matches only a null value; otherwise values are compared with
            // deepEquals.
            if (this.pointLocations_.get(key) == null)
            {
                if (other.pointLocations_.get(key) != null)
                    return false;
            }
            else if (!this.pointLocations_.get(key).deepEquals(other.pointLocations_.get(key)))
            {
                return false;
            }
        }
        return true;
    }

}
