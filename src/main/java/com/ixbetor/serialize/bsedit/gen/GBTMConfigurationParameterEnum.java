/*
 * Holds the state of an enum-type configuration parameter on top of BTMConfigurationParameter: an
 * enum name, a list of options, a namespace, a default value and an optional visibility-condition
 * list. The class moves that state in and out of field-tagged streams. readData reads this class's
 * own section first, then the ancestor sections, either by class id in any order or in a fixed
 * order. writeDataNonpolymorphic writes its own fields and then hands off to the parent. The
 * tree-node methods expose the options as the only child list, and the scalar fields, plus four
 * inherited ones, as changeable field values addressed by index.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTMConfigurationParameterEnum;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTMConfigurationParameterEnum extends com.ixbetor.serialize.bsedit.BTMConfigurationParameter
{
    /**
     * These are the field names that enterField and the export-name map use as keys, so a renamed
     * constant still has to match the literal strings in the read and write code.
     */
    public static final String ENUMNAME = "enumName";
    public static final String OPTIONS = "options";
    public static final String NAMESPACE = "namespace";
    public static final String DEFAULTVALUE = "defaultValue";
    public static final String ENUMOPTIONVISIBILITYCONDITIONS = "enumOptionVisibilityConditions";

    /**
     * Each field index identifies one field of this class in BTChildReference and in getChildField
     * and setChildField; the five values run consecutively in declaration order.
     */
    public static final int FIELD_INDEX_ENUMNAME = 430080;
    public static final int FIELD_INDEX_OPTIONS = 430081;
    public static final int FIELD_INDEX_NAMESPACE = 430082;
    public static final int FIELD_INDEX_DEFAULTVALUE = 430083;
    public static final int FIELD_INDEX_ENUMOPTIONVISIBILITYCONDITIONS = 430084;

    /**
     * Starts from a copy of the parent's map, so inherited fields resolve through this map as
     * well. Each of this class's own names maps to itself. Wrapping the result with
     * unmodifiableMap makes any later put throw UnsupportedOperationException.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> fieldNamesMap = new HashMap<>();
        fieldNamesMap.putAll(com.ixbetor.serialize.bsedit.BTMConfigurationParameter.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNamesMap.put("defaultValue", "defaultValue");
        fieldNamesMap.put("options", "options");
        fieldNamesMap.put("namespace", "namespace");
        fieldNamesMap.put("enumOptionVisibilityConditions", "enumOptionVisibilityConditions");
        fieldNamesMap.put("enumName", "enumName");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNamesMap);
    }

    /**
     * These defaults are the same ones that initNonpolymorphic sets and that the reader sets for
     * an absent field. A new instance therefore deep-equals one read from a stream that carried
     * none of these fields. Only the visibility-condition list may be null.
     */
    private java.lang.String enumName_ = "";
    private java.util.List<com.ixbetor.serialize.bsedit.BTMEnumOption> options_ = new java.util.ArrayList<com.ixbetor.serialize.bsedit.BTMEnumOption>();
    private java.lang.String namespace_ = "";
    private java.lang.String defaultValue_ = "";
    private com.ixbetor.serialize.bsedit.BTEnumOptionVisibilityConditionList enumOptionVisibilityConditions_ = null;

    /**
     * Instances are built through the BTMConfigurationParameterEnum subclass, which clone
     * constructs directly.
     */
    protected GBTMConfigurationParameterEnum() {}

    public java.lang.String getEnumName()
    {
        return enumName_;
    }

    /**
     * Rejecting null keeps the rule that the string and list fields are never null, which lets
     * deepEquals and writeDataNonpolymorphic call equals and size without guards. The cast lets
     * callers chain setters on the subclass type.
     */
    public BTMConfigurationParameterEnum setEnumName(java.lang.String enumName)
    {
        if (enumName == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");

        this.enumName_ = enumName;
        return (BTMConfigurationParameterEnum)this;
    }

    /**
     * Returns the live list, not a copy, so changes made through it are seen by getChild,
     * setChild, copyData and serialization.
     */
    public java.util.List<com.ixbetor.serialize.bsedit.BTMEnumOption> getOptions()
    {
        return options_;
    }

    /**
     * Stores the caller's list itself, so later changes the caller makes to that list show up in
     * this object.
     */
    public BTMConfigurationParameterEnum setOptions(java.util.List<com.ixbetor.serialize.bsedit.BTMEnumOption> options)
    {
        if (options == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");

        this.options_ = options;
        return (BTMConfigurationParameterEnum)this;
    }

    public java.lang.String getNamespace()
    {
        return namespace_;
    }

    public BTMConfigurationParameterEnum setNamespace(java.lang.String namespace)
    {
        if (namespace == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");

        this.namespace_ = namespace;
        return (BTMConfigurationParameterEnum)this;
    }

    public java.lang.String getDefaultValue()
    {
        return defaultValue_;
    }

    public BTMConfigurationParameterEnum setDefaultValue(java.lang.String defaultValue)
    {
        if (defaultValue == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");

        this.defaultValue_ = defaultValue;
        return (BTMConfigurationParameterEnum)this;
    }

    public com.ixbetor.serialize.bsedit.BTEnumOptionVisibilityConditionList getEnumOptionVisibilityConditions()
    {
        return enumOptionVisibilityConditions_;
    }

    /**
     * This is the only setter that accepts null; null means the list is absent, and the writer
     * then omits the field unless it is in export mode.
     */
    public BTMConfigurationParameterEnum setEnumOptionVisibilityConditions(com.ixbetor.serialize.bsedit.BTEnumOptionVisibilityConditionList enumOptionVisibilityConditions)
    {
        this.enumOptionVisibilityConditions_ = enumOptionVisibilityConditions;
        return (BTMConfigurationParameterEnum)this;
    }

     /// Overriden setters from super to provide covariant return types
    @Override public BTMConfigurationParameterEnum setParameterId(java.lang.String parameterId)
    {
        super.setParameterId(parameterId);
        return (BTMConfigurationParameterEnum)this;
    }

    @Override public BTMConfigurationParameterEnum setParameterName(java.lang.String parameterName)
    {
        super.setParameterName(parameterName);
        return (BTMConfigurationParameterEnum)this;
    }

    @Override public BTMConfigurationParameterEnum setIsCosmetic(boolean isCosmetic)
    {
        super.setIsCosmetic(isCosmetic);
        return (BTMConfigurationParameterEnum)this;
    }

    @Override public BTMConfigurationParameterEnum setVisibilityCondition(com.ixbetor.serialize.bsedit.BTParameterVisibilityCondition visibilityCondition)
    {
        super.setVisibilityCondition(visibilityCondition);
        return (BTMConfigurationParameterEnum)this;
    }

    @Override public BTMConfigurationParameterEnum setNodeId(com.ixbetor.serialize.util.BTObjectId nodeId)
    {
        super.setNodeId(nodeId);
        return (BTMConfigurationParameterEnum)this;
    }

    /**
     * The serializing construction mode is opened in try-with-resources, so it is closed even if
     * copyData throws. The new subclass instance is built inside that mode and then filled field
     * by field from this object.
     */
    @Override
    public BTMConfigurationParameterEnum clone()
    {
        BTMConfigurationParameterEnum newInstance = null;
        try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
        {
            newInstance = new BTMConfigurationParameterEnum();
            newInstance.copyData(this);
        }
        return newInstance;
    }

    /**
     * Calls super first so the inherited fields are copied too. Strings are shared, since they are
     * immutable. Options go through cloneList, and the visibility-condition list is cloned, so the
     * copy shares no mutable nested object with the source. The cast throws ClassCastException
     * when other is not of this type.
     */
    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage other)
    {
        super.copyData(other);

        GBTMConfigurationParameterEnum otherInst = (GBTMConfigurationParameterEnum)other;
        enumName_ = otherInst.enumName_;
        options_ = cloneList(otherInst.options_);
        namespace_ = otherInst.namespace_;
        defaultValue_ = otherInst.defaultValue_;
        if (otherInst.enumOptionVisibilityConditions_ != null)
        {
            enumOptionVisibilityConditions_ = otherInst.enumOptionVisibilityConditions_.clone();
        }
        else
        {
            enumOptionVisibilityConditions_ = null;
        }

    }

    /**
     * Reads this class's own fields first; readDataNonpolymorphic ends by closing this class's
     * section, which has to happen before the ancestor sections can be entered.
     */
    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream in) throws java.io.IOException
    {
        readDataNonpolymorphic(in, this);
        // With flexible base classes, enterClass returns the id of each following section until it
        // returns 0. Known ids are read into the matching ancestor, and the flags record which
        // ancestors appeared.
        if (in.supportsFlexibleBaseClasses()) {
            boolean initalizedparentBTMConfigurationParameter = false;
            boolean initalizedgrandparentBTMNode = false;
            boolean initalizedgreatgrandparentBTCacheableTreeNode = false;
            boolean initalizedsuperBTTreeNode = false;
            int classId;
            while ((classId = in.enterClass()) != 0)
            {
                switch (classId) {
                case 36:
                    com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode.readDataNonpolymorphic(in, this);
                    initalizedgreatgrandparentBTCacheableTreeNode = true;
                    break;
                case 20:
                    com.ixbetor.serialize.tree.gen.GBTTreeNode.readDataNonpolymorphic(in, this);
                    initalizedsuperBTTreeNode = true;
                    break;
                case 819:
                    com.ixbetor.serialize.bsedit.gen.GBTMConfigurationParameter.readDataNonpolymorphic(in, this);
                    initalizedparentBTMConfigurationParameter = true;
                    break;
                case 19:
                    com.ixbetor.serialize.bsedit.gen.GBTMNode.readDataNonpolymorphic(in, this);
                    initalizedgrandparentBTMNode = true;
                    break;
                default:
                    // Class not handled here, just skip over it
                    in.exitClass();
                    break;
                }
            }
            // Any ancestor whose section never appeared is reset to its defaults, so a reused
            // instance keeps no stale inherited values. For example, if the stream holds only
            // sections 819 and 20, the GBTMNode and GBTCacheableTreeNode fields are reset.
            if (!initalizedparentBTMConfigurationParameter) {
                com.ixbetor.serialize.bsedit.gen.GBTMConfigurationParameter.initNonpolymorphic(this);
            }
            if (!initalizedgrandparentBTMNode) {
                com.ixbetor.serialize.bsedit.gen.GBTMNode.initNonpolymorphic(this);
            }
            if (!initalizedgreatgrandparentBTCacheableTreeNode) {
                com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode.initNonpolymorphic(this);
            }
            if (!initalizedsuperBTTreeNode) {
                com.ixbetor.serialize.tree.gen.GBTTreeNode.initNonpolymorphic(this);
            }
        } else {
            // Without flexible base classes there are no ids, so the ancestor sections must be
            // read in exactly this order: parent, grandparent, great-grandparent, then the root.
            com.ixbetor.serialize.bsedit.gen.GBTMConfigurationParameter.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.bsedit.gen.GBTMNode.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.tree.gen.GBTTreeNode.readDataNonpolymorphic(in, this);
        }
    }

    /**
     * For each field, enterField gets the name, position and a type tag (7 for the three strings,
     * 9 for the list, 11 for the object, the same tags the writer uses) and returns false when the
     * field is absent. The else branch then stores the same default as the field initializer.
     */
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream in, GBTMConfigurationParameterEnum inst) throws java.io.IOException
    {
        if (in.enterField("enumName", 0, (byte) 7))
        {
            inst.enumName_ = in.readString();
            in.exitField();
        }
        else
        {
            inst.enumName_ = "";
        }

        if (in.enterField("options", 1, (byte) 9))
        {
            // The array length from the stream is used as the ArrayList capacity, so a negative
            // length makes the ArrayList constructor throw IllegalArgumentException.
            int collectionSize = in.enterArray();
            java.util.ArrayList<com.ixbetor.serialize.bsedit.BTMEnumOption> options = new java.util.ArrayList<com.ixbetor.serialize.bsedit.BTMEnumOption>(collectionSize);
            for (int c = 0; c < collectionSize; ++c)
            {
                in.enterObject();
                com.ixbetor.serialize.bsedit.BTMEnumOption aoptions = in.readPolymorphic(com.ixbetor.serialize.bsedit.BTMEnumOption.class, true);
                in.exitObject();

                options.add(aoptions);
            }
            // The new list replaces the old one only after every element has been read, so an
            // IOException partway through leaves the earlier options in place.
            inst.options_ = options;
            in.exitArray();
            in.exitField();
        }
        else
        {
            inst.options_ = new java.util.ArrayList<com.ixbetor.serialize.bsedit.BTMEnumOption>();
        }

        if (in.enterField("namespace", 2, (byte) 7))
        {
            inst.namespace_ = in.readString();
            in.exitField();
        }
        else
        {
            inst.namespace_ = "";
        }

        if (in.enterField("defaultValue", 3, (byte) 7))
        {
            inst.defaultValue_ = in.readString();
            in.exitField();
        }
        else
        {
            inst.defaultValue_ = "";
        }

        // The visibility-condition list is read as one polymorphic object between enterObject and
        // exitObject; when the field is absent the result is null, not an empty list.
        if (in.enterField("enumOptionVisibilityConditions", 4, (byte) 11))
        {
            in.enterObject();
            com.ixbetor.serialize.bsedit.BTEnumOptionVisibilityConditionList newenumOptionVisibilityConditions = in.readPolymorphic(com.ixbetor.serialize.bsedit.BTEnumOptionVisibilityConditionList.class, true);
            in.exitObject();

            inst.enumOptionVisibilityConditions_ = newenumOptionVisibilityConditions;
            in.exitField();
        }
        else
        {
            inst.enumOptionVisibilityConditions_ = null;
        }

        in.exitClass();
    }

    /**
     * Restores exactly the same defaults as the field initializers and the absent-field branches
     * of readDataNonpolymorphic.
     */
    protected static void initNonpolymorphic(GBTMConfigurationParameterEnum inst)
    {
        inst.enumName_ = "";
        inst.options_ = new java.util.ArrayList<com.ixbetor.serialize.bsedit.BTMEnumOption>();
        inst.namespace_ = "";
        inst.defaultValue_ = "";
        inst.enumOptionVisibilityConditions_ = null;
    }

    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream out) throws java.io.IOException
    {
        // Passing false means this object's class section is not opened here.
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream out, GBTMConfigurationParameterEnum inst, boolean omitClassId) throws java.io.IOException
    {
        // When written as part of a subclass, wrap this class's fields in their own class marker.
        if (omitClassId)
        {
            out.enterClass(105);
        }

        // A field still at its default is skipped unless in export mode, and the reader turns the
        // missing field back into that same default. For example, an empty enumName writes
        // nothing, and on reading the else branch sets it back to "".
        if (!("".equals(inst.enumName_)) || out.isExportMode())
        {
            out.enterField("enumName", 0, (byte) 7);
            out.writeString(inst.enumName_);
            out.exitField();
        }

        // In export mode the array is written even when it is empty, and it then carries a length
        // of 0 and no elements.
        if ((inst.options_ != null && !inst.options_.isEmpty()) || out.isExportMode())
        {
            out.enterField("options", 1, (byte) 9);
            out.enterArray(inst.options_.size());
            for (int i = 0; i < inst.options_.size(); ++i)
            {
                out.enterObject(true);
                out.writePolymorphic(inst.options_.get(i));
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }

        if (!("".equals(inst.namespace_)) || out.isExportMode())
        {
            out.enterField("namespace", 2, (byte) 7);
            out.writeString(inst.namespace_);
            out.exitField();
        }

        if (!("".equals(inst.defaultValue_)) || out.isExportMode())
        {
            out.enterField("defaultValue", 3, (byte) 7);
            out.writeString(inst.defaultValue_);
            out.exitField();
        }

        // In export mode this field is written even when the list is null.
        if (inst.enumOptionVisibilityConditions_ != null || out.isExportMode())
        {
            out.enterField("enumOptionVisibilityConditions", 4, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(inst.enumOptionVisibilityConditions_);
            out.exitObject();
            out.exitField();
        }

        // Closes the section that holds this class's own fields before the parent's fields are
        // written.
        out.exitClass();

       // Passing true makes the parent write its fields inside a section of their own, which
       // readData's loop later finds by class id.
       com.ixbetor.serialize.bsedit.gen.GBTMConfigurationParameter.writeDataNonpolymorphic(out, inst, true);

        if (!omitClassId)
        {
            out.exitClass();
        }
    }

    /**
     * Only the options field holds children; the element is looked up with getBoundsChecked, and
     * any other field index gives null.
     */
    @Override
    public com.ixbetor.serialize.tree.BTTreeNode getChild(com.ixbetor.serialize.tree.BTChildReference childRef)
    {
        switch (childRef.getFieldIndex()) {
            case FIELD_INDEX_OPTIONS:
                return getBoundsChecked(getOptions(), childRef.getIndexInField());
        }
        return null;
    }

    /**
     * Replaces an existing element and never grows the list: an index equal to the size raises
     * IndexOutOfBoundsException, and a value that is not a BTMEnumOption raises
     * ClassCastException. Both are caught, and the method returns false.
     */
    @Override
    public boolean setChild(com.ixbetor.serialize.tree.BTChildReference childRef, com.ixbetor.serialize.tree.BTTreeNode value)
    {
        try
        {
            switch (childRef.getFieldIndex()) {
                case FIELD_INDEX_OPTIONS:
                    getOptions().set(childRef.getIndexInField(), (com.ixbetor.serialize.bsedit.BTMEnumOption) value);
                    return true;
            }
        }
        catch (java.lang.ClassCastException e1) {}
        catch (java.lang.IllegalArgumentException e2) {}
        catch (java.lang.IndexOutOfBoundsException e3) {}

        return false;
    }

    /**
     * Moves the reference to the next option while one exists. With three options, index 1 becomes
     * 2 and the method returns true; index 2, or a negative index, returns false and leaves the
     * reference unchanged.
     */
    @Override
    public boolean toNextReference(com.ixbetor.serialize.tree.BTChildReference childRef)
    {
        switch (childRef.getFieldIndex()) {
            case FIELD_INDEX_OPTIONS:
                if (childRef.getIndexInField() >= 0 && childRef.getIndexInField() + 1 < getOptions().size()) {
                    childRef.setIndexInField(childRef.getIndexInField() + 1);
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public java.util.List<? extends com.ixbetor.serialize.tree.BTTreeNode> getChildListField(int listFieldIndex)
    {
        switch (listFieldIndex)
        {
        case FIELD_INDEX_OPTIONS:
            return getOptions();
        default:
            return null;
        }
    }

    /**
     * Options is the only child list, which matches getChildListField and getFirstChildField.
     */
    @Override
    public java.util.List<java.lang.Integer> getChildListIndices()
    {
        return java.util.Collections.singletonList(FIELD_INDEX_OPTIONS);
    }

    /**
     * Compares the inherited scalars, the three strings and the visibility-condition list,
     * null-aware; the options list, being the child list, is not compared here.
     */
    @Override
    public boolean nonChildDeepEquals(com.ixbetor.serialize.tree.BTTreeNode other)
    {
        if (!super.nonChildDeepEquals(other))
            return false;

        GBTMConfigurationParameterEnum otherCast = (GBTMConfigurationParameterEnum)other;
        if (!(enumName_.equals(otherCast.enumName_)))
            return false;
        if (!(namespace_.equals(otherCast.namespace_)))
            return false;
        if (!(defaultValue_.equals(otherCast.defaultValue_)))
            return false;
        if (enumOptionVisibilityConditions_ == null)
        {
            if (otherCast.enumOptionVisibilityConditions_ != null)
            {
                return false;
            }
        }
        else if (!enumOptionVisibilityConditions_.deepEquals(otherCast.enumOptionVisibilityConditions_))
        {
            return false;
        }

        return true;
    }

    /**
     * Lists the four own scalar fields followed by four inherited indices, which getChildField and
     * setChildField map to parameterId, parameterName, isCosmetic and visibilityCondition. Options
     * are left out because they are handled as children.
     */
    @Override
    public java.util.List<java.lang.Integer> getChangeableChildFieldIndices()
    {
        return java.util.Arrays.asList( FIELD_INDEX_ENUMNAME, FIELD_INDEX_NAMESPACE, FIELD_INDEX_DEFAULTVALUE, FIELD_INDEX_ENUMOPTIONVISIBILITYCONDITIONS, 
                                        3354624, 3354625, 3354626, 3354627 );
    }

    /**
     * Wraps the current value of the requested field in the matching BTFieldValue type; an index
     * not listed in getChangeableChildFieldIndices returns null.
     */
    @Override
    public com.ixbetor.serialize.tree.BTFieldValue getChildField(int fieldIndex)
    {
        switch (fieldIndex)
        {
            case FIELD_INDEX_ENUMNAME: return new com.ixbetor.serialize.tree.BTFieldValueString(getEnumName());
            case FIELD_INDEX_NAMESPACE: return new com.ixbetor.serialize.tree.BTFieldValueString(getNamespace());
            case FIELD_INDEX_DEFAULTVALUE: return new com.ixbetor.serialize.tree.BTFieldValueString(getDefaultValue());
            case FIELD_INDEX_ENUMOPTIONVISIBILITYCONDITIONS: return new com.ixbetor.serialize.tree.BTFieldValueObject(getEnumOptionVisibilityConditions());
            case 3354624: return new com.ixbetor.serialize.tree.BTFieldValueString(getParameterId());
            case 3354625: return new com.ixbetor.serialize.tree.BTFieldValueString(getParameterName());
            case 3354626: return new com.ixbetor.serialize.tree.BTFieldValueBoolean(getIsCosmetic());
            case 3354627: return new com.ixbetor.serialize.tree.BTFieldValueObject(getVisibilityCondition());
        }
        return null;
    }

    /**
     * Each case casts value to the wrapper type that getChildField produces for that index. A
     * wrong wrapper type is caught and returns false. A wrapper holding a null string reaches the
     * setter's NullPointerException, which is not caught here.
     */
    @Override
    public boolean setChildField(int fieldIndex, com.ixbetor.serialize.tree.BTFieldValue value)
    {
        switch (fieldIndex)
        {
        case FIELD_INDEX_ENUMNAME:
            try
            {
                setEnumName(((com.ixbetor.serialize.tree.BTFieldValueString)value).getValue());
                return true;
            }
            catch (java.lang.ClassCastException e1) {}
            catch (java.lang.IllegalArgumentException e2) {}
            return false;
        case FIELD_INDEX_NAMESPACE:
            try
            {
                setNamespace(((com.ixbetor.serialize.tree.BTFieldValueString)value).getValue());
                return true;
            }
            catch (java.lang.ClassCastException e1) {}
            catch (java.lang.IllegalArgumentException e2) {}
            return false;
        case FIELD_INDEX_DEFAULTVALUE:
            try
            {
                setDefaultValue(((com.ixbetor.serialize.tree.BTFieldValueString)value).getValue());
                return true;
            }
            catch (java.lang.ClassCastException e1) {}
            catch (java.lang.IllegalArgumentException e2) {}
            return false;
        case FIELD_INDEX_ENUMOPTIONVISIBILITYCONDITIONS:
            try
            {
                // A null object value passes through as null, which clears the
                // visibility-condition list; anything else must cast to
                // BTEnumOptionVisibilityConditionList.
                setEnumOptionVisibilityConditions(((com.ixbetor.serialize.tree.BTFieldValueObject)value).getValue() == null ?
                                                  null : (com.ixbetor.serialize.bsedit.BTEnumOptionVisibilityConditionList)((com.ixbetor.serialize.tree.BTFieldValueObject)value).getValue());
                return true;
            }
            catch (java.lang.ClassCastException e1) {}
            catch (java.lang.IllegalArgumentException e2) {}
            return false;
        case 3354624:
            try
            {
                setParameterId(((com.ixbetor.serialize.tree.BTFieldValueString)value).getValue());
                return true;
            }
            catch (java.lang.ClassCastException e1) {}
            catch (java.lang.IllegalArgumentException e2) {}
            return false;
        case 3354625:
            try
            {
                setParameterName(((com.ixbetor.serialize.tree.BTFieldValueString)value).getValue());
                return true;
            }
            catch (java.lang.ClassCastException e1) {}
            catch (java.lang.IllegalArgumentException e2) {}
            return false;
        case 3354626:
            try
            {
                setIsCosmetic(((com.ixbetor.serialize.tree.BTFieldValueBoolean)value).getValue());
                return true;
            }
            catch (java.lang.ClassCastException e1) {}
            catch (java.lang.IllegalArgumentException e2) {}
            return false;
        case 3354627:
            try
            {
                setVisibilityCondition((com.ixbetor.serialize.bsedit.BTParameterVisibilityCondition)((com.ixbetor.serialize.tree.BTFieldValueObject)value).getValue());
                return true;
            }
            catch (java.lang.ClassCastException e1) {}
            catch (java.lang.IllegalArgumentException e2) {}
            return false;
        }
        return false;
    }

    /**
     * Checks identity first, then the inherited fields, then each own field in declaration order,
     * stopping at the first difference.
     */
    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage other)
    {
        if (this == other)
            return true;
        if (!super.deepEquals(other))
            return false;

        GBTMConfigurationParameterEnum otherCasted = (GBTMConfigurationParameterEnum)other;

        if (!(enumName_.equals(otherCasted.enumName_)))
            return false;

        // Sizes are compared before any element, so [a, b] against [a] fails at once. Elements are
        // then compared position by position, with null equal only to null.
        int size0 = otherCasted.options_.size();
        if (options_.size() != size0)
        {
            return false;
        }
        for (int index0 = 0; index0 < size0; index0++)
        {
            if (options_.get(index0) == null)
            {
                if (otherCasted.options_.get(index0) != null)
                {
                    return false;
                }
            }
            else if (!options_.get(index0).deepEquals(otherCasted.options_.get(index0)))
            {
                return false;
            }
        }

        if (!(namespace_.equals(otherCasted.namespace_)))
            return false;

        if (!(defaultValue_.equals(otherCasted.defaultValue_)))
            return false;

        if (enumOptionVisibilityConditions_ == null)
        {
            if (otherCasted.enumOptionVisibilityConditions_ != null)
            {
                return false;
            }
        }
        else if (!enumOptionVisibilityConditions_.deepEquals(otherCasted.enumOptionVisibilityConditions_))
        {
            return false;
        }

        return true;
    }

    /**
     * Runs the inherited check, then the nested visibility-condition list's own check when the
     * list is present.
     */
    @Override
    public void verifyNoNullsInCollections() throws com.ixbetor.serialize.util.BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        if (getEnumOptionVisibilityConditions() != null)
        {
            getEnumOptionVisibilityConditions().verifyNoNullsInCollections();
        }
    }

    @Override
    public int getFirstChildField()
    {
        // The options list is the first and only child field, which matches getChildListIndices.
        return FIELD_INDEX_OPTIONS;
    }

    /**
     * Marks its instances as an unknown class through isUnknownClass. Its clone keeps the
     * Unknown105 type, where the inherited clone would build a plain
     * BTMConfigurationParameterEnum, so the unknown marker survives copying.
     */
    public static final class Unknown105 extends BTMConfigurationParameterEnum
    {
        @Override
        public Unknown105 clone()
        {
            Unknown105 clone;
            try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
            {
                clone = new Unknown105();
                clone.copyData(this);
            }
            return clone;
        }

        @Override
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage other)
        {
            // An unknown variant is only equal to itself.
            return this == other;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }

}
