/*
 * Keeps three strings on a configured-value node, a namespace, an enum name and an enum value, and
 * carries them through copying, binary reading and writing, tree field access and deep comparison.
 * The setters refuse null, and every reading or reset path puts the empty string in place of a
 * missing value, so the three fields stay non-null. The reader takes this class's own section
 * first, then the base sections by class tag in any order, and resets any base section that is
 * missing. The writer omits empty strings except in export mode and then passes control to the
 * base class writer.
 */
package com.ixbetor.serialize.bsedit.gen;

public abstract class GBTMConfiguredValueByEnum extends com.ixbetor.serialize.bsedit.BTMConfiguredValue
{
    protected GBTMConfiguredValueByEnum()
    {
        super();
    }

    public java.lang.String getNamespace()
    {
        return namespace_;
    }

    public com.ixbetor.serialize.bsedit.BTMConfiguredValueByEnum setNamespace(java.lang.String newValue)
    {
        // Rejecting null keeps the field non-null, which the comparisons depend on, since they
        // call equals on it directly. The same rule holds for setEnumName and setEnumValue.
        if (newValue == null) { throw new NullPointerException("Cannot have a null list, map, array, string or enum"); }
        namespace_ = newValue;
        // The cast succeeds only when the object is a BTMConfiguredValueByEnum; the object itself
        // is returned for chaining.
        return (com.ixbetor.serialize.bsedit.BTMConfiguredValueByEnum) this;
    }

    public java.lang.String getEnumName()
    {
        return enumName_;
    }

    public com.ixbetor.serialize.bsedit.BTMConfiguredValueByEnum setEnumName(java.lang.String newValue)
    {
        if (newValue == null) { throw new NullPointerException("Cannot have a null list, map, array, string or enum"); }
        enumName_ = newValue;
        return (com.ixbetor.serialize.bsedit.BTMConfiguredValueByEnum) this;
    }

    public java.lang.String getEnumValue()
    {
        return enumValue_;
    }

    public com.ixbetor.serialize.bsedit.BTMConfiguredValueByEnum setEnumValue(java.lang.String newValue)
    {
        if (newValue == null) { throw new NullPointerException("Cannot have a null list, map, array, string or enum"); }
        enumValue_ = newValue;
        return (com.ixbetor.serialize.bsedit.BTMConfiguredValueByEnum) this;
    }

    /**
     * The base class stores the value or id; these overrides only narrow the return type.
     */
    public com.ixbetor.serialize.bsedit.BTMConfiguredValueByEnum setValue(com.ixbetor.serialize.bsedit.BTMParameter newValue)
    {
        super.setValue(newValue);
        return (com.ixbetor.serialize.bsedit.BTMConfiguredValueByEnum) this;
    }

    public com.ixbetor.serialize.bsedit.BTMConfiguredValueByEnum setNodeId(com.ixbetor.serialize.util.BTObjectId newValue)
    {
        super.setNodeId(newValue);
        return (com.ixbetor.serialize.bsedit.BTMConfiguredValueByEnum) this;
    }

    /**
     * The copy is built and filled inside the serializing construction mode, which
     * try-with-resources closes afterwards. The copy is always a BTMConfiguredValueByEnum, which
     * is why Unknown1923 overrides this to keep its type.
     */
    public com.ixbetor.serialize.bsedit.BTMConfiguredValueByEnum clone()
    {
        try (@SuppressWarnings("unused") com.ixbetor.serialize.util.BTConstructionMode ctmode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
            com.ixbetor.serialize.bsedit.BTMConfiguredValueByEnum r = new com.ixbetor.serialize.bsedit.BTMConfiguredValueByEnum();
            r.copyData(this);
            return r;
        }
    }

    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage other)
    {
        // Base fields are copied first; the cast then requires a GBTMConfiguredValueByEnum. The
        // strings are shared by reference, which is harmless because String cannot change.
        super.copyData(other);
        final GBTMConfiguredValueByEnum otherCasted = (GBTMConfiguredValueByEnum) other;

        namespace_ = otherCasted.namespace_;
        enumName_ = otherCasted.enumName_;
        enumValue_ = otherCasted.enumValue_;
    }

    public void readData(com.ixbetor.serialize.util.BTInputStream in) throws java.io.IOException
    {
        // The own section is read before any base section.
        readDataNonpolymorphic(in, this);
        // Flexible streams name each base section by tag, so sections may come in any order or be
        // missing; other streams need the fixed order in the else branch.
        if (in.supportsFlexibleBaseClasses()) {
            boolean readClass1341 = false;
            boolean readClass19 = false;
            boolean readClass36 = false;
            boolean readClass20 = false;
            for (;;) {
                // Tag 0 ends the loop, the four known tags go to their base readers, and any other
                // tag is skipped through exitClass.
                switch (in.enterClass()) {
                    case 1341:
                        com.ixbetor.serialize.bsedit.gen.GBTMConfiguredValue.readDataNonpolymorphic(in, this);
                        readClass1341 = true;
                        break;
                    case 19:
                        com.ixbetor.serialize.bsedit.gen.GBTMNode.readDataNonpolymorphic(in, this);
                        readClass19 = true;
                        break;
                    case 36:
                        com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode.readDataNonpolymorphic(in, this);
                        readClass36 = true;
                        break;
                    case 20:
                        com.ixbetor.serialize.tree.gen.GBTTreeNode.readDataNonpolymorphic(in, this);
                        readClass20 = true;
                        break;
                    case 0:
                        // A base section the stream never contained is reset to its defaults.
                        if (!readClass1341) {
                            com.ixbetor.serialize.bsedit.gen.GBTMConfiguredValue.initNonpolymorphic(this);
                        }
                        if (!readClass19) {
                            com.ixbetor.serialize.bsedit.gen.GBTMNode.initNonpolymorphic(this);
                        }
                        if (!readClass36) {
                            com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode.initNonpolymorphic(this);
                        }
                        if (!readClass20) {
                            com.ixbetor.serialize.tree.gen.GBTTreeNode.initNonpolymorphic(this);
                        }
                        return;
                    default:
                        in.exitClass();
                        break;
                }
            }
        } else {
            // Fixed order when flexible base classes are not supported.
            com.ixbetor.serialize.bsedit.gen.GBTMConfiguredValue.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.bsedit.gen.GBTMNode.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.tree.gen.GBTTreeNode.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream in, GBTMConfiguredValueByEnum result) throws java.io.IOException
    {
        // The three fields use positions 0, 1 and 2 with the same type code the writer uses. Any
        // missing field becomes the empty string, which is also what the writer leaves out.
        if (in.enterField("namespace", 0, (byte) 7)) {
            result.namespace_ = in.readString();
            in.exitField();
        } else {
            result.namespace_ = "";
        }

        if (in.enterField("enumName", 1, (byte) 7)) {
            result.enumName_ = in.readString();
            in.exitField();
        } else {
            result.enumName_ = "";
        }

        if (in.enterField("enumValue", 2, (byte) 7)) {
            result.enumValue_ = in.readString();
            in.exitField();
        } else {
            result.enumValue_ = "";
        }
        // Closes the own section after all three fields.
        in.exitClass();
    }

    /**
     * Matches the reader's defaults for a missing section.
     */
    protected static void initNonpolymorphic(GBTMConfiguredValueByEnum result)
    {
        result.namespace_ = "";
        result.enumName_ = "";
        result.enumValue_ = "";
    }

    public void writeData(com.ixbetor.serialize.util.BTOutputStream out) throws java.io.IOException
    {
        // Called without a class tag; the base sections still get their tags from the base writer.
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream out, GBTMConfiguredValueByEnum self, boolean writeClassTag) throws java.io.IOException
    {
        // Tag 1923 opens the section only when requested; when it is not, one extra exitClass is
        // issued after the base sections.
        if (writeClassTag) {
            out.enterClass(1923);
        }
        // Outside export mode an empty string is skipped. For example, with namespace "" and
        // enumName "X" only enumName, and enumValue if it is not empty, are written, and the
        // reader restores namespace as "".
        if (!"".equals(self.namespace_) || out.isExportMode()) {
            out.enterField("namespace", 0, (byte) 7);
            out.writeString(self.namespace_);
            out.exitField();
        }

        if (!"".equals(self.enumName_) || out.isExportMode()) {
            out.enterField("enumName", 1, (byte) 7);
            out.writeString(self.enumName_);
            out.exitField();
        }

        if (!"".equals(self.enumValue_) || out.isExportMode()) {
            out.enterField("enumValue", 2, (byte) 7);
            out.writeString(self.enumValue_);
            out.exitField();
        }
        out.exitClass();

        // The base class's sections are written after this class's own section is closed.
        com.ixbetor.serialize.bsedit.gen.GBTMConfiguredValue.writeDataNonpolymorphic(out, self, true);

        if (!writeClassTag) {
            out.exitClass();
        }
    }

    public com.ixbetor.serialize.tree.BTTreeNode getChild(com.ixbetor.serialize.tree.BTChildReference childReference)
    {
        final int fieldIndex = childReference.getFieldIndex();
        // Only index 5492736 reaches a child, the parameter value; other indices give null.
        if (fieldIndex != 5492736) {
            return null;
        }
        return getValue();
    }

    /**
     * A wrong index or a child that is not a BTMParameter returns false, and so do
     * IllegalArgumentException and IndexOutOfBoundsException thrown by the setter.
     */
    public boolean setChild(com.ixbetor.serialize.tree.BTChildReference childReference, com.ixbetor.serialize.tree.BTTreeNode child)
    {
        try {
            final int fieldIndex = childReference.getFieldIndex();
            if (fieldIndex != 5492736) { return false; }
            setValue((com.ixbetor.serialize.bsedit.BTMParameter) child);
            return true;
        } catch (ClassCastException | IllegalArgumentException | IndexOutOfBoundsException e) {
            return false;
        }
    }

    public boolean nonChildDeepEquals(com.ixbetor.serialize.tree.BTTreeNode other)
    {
        // The base comparison runs first; the cast then assumes other is a
        // GBTMConfiguredValueByEnum.
        if (!super.nonChildDeepEquals(other)) {
            return false;
        }
        final GBTMConfiguredValueByEnum otherCasted = (GBTMConfiguredValueByEnum) other;
        if (!namespace_.equals(otherCasted.namespace_)) { return false; }
        if (!enumName_.equals(otherCasted.enumName_)) { return false; }
        if (!enumValue_.equals(otherCasted.enumValue_)) { return false; }
        return true;
    }

    public java.util.List<java.lang.Integer> getChangeableChildFieldIndices()
    {
        // A fixed-size list holding the three string indices and then the value child index.
        return java.util.Arrays.asList(FIELD_INDEX_NAMESPACE, FIELD_INDEX_ENUMNAME, FIELD_INDEX_ENUMVALUE, 5492736);
    }

    /**
     * Returns a new wrapper around the current value for the index, or null for an index this
     * class does not handle.
     */
    public com.ixbetor.serialize.tree.BTFieldValue getChildField(int fieldIndex)
    {
        switch (fieldIndex) {
            case 5492736:
                return new com.ixbetor.serialize.tree.BTFieldValueObject(getValue());
            case FIELD_INDEX_NAMESPACE:
                return new com.ixbetor.serialize.tree.BTFieldValueString(getNamespace());
            case FIELD_INDEX_ENUMNAME:
                return new com.ixbetor.serialize.tree.BTFieldValueString(getEnumName());
            case FIELD_INDEX_ENUMVALUE:
                return new com.ixbetor.serialize.tree.BTFieldValueString(getEnumValue());
            default:
                return null;
        }
    }

    /**
     * Each index needs its own wrapper type; a wrong type is reported as false. A
     * BTFieldValueString holding null makes the setter throw NullPointerException, which these
     * catch clauses do not handle, so it reaches the caller.
     */
    public boolean setChildField(int fieldIndex, com.ixbetor.serialize.tree.BTFieldValue newValue)
    {
        switch (fieldIndex) {
            case 5492736:
                try {
                    setValue((com.ixbetor.serialize.bsedit.BTMParameter) ((com.ixbetor.serialize.tree.BTFieldValueObject) newValue).getValue());
                    return true;
                } catch (ClassCastException | IllegalArgumentException e) {
                    return false;
                }
            case FIELD_INDEX_NAMESPACE:
                try {
                    setNamespace(((com.ixbetor.serialize.tree.BTFieldValueString) newValue).getValue());
                    return true;
                } catch (ClassCastException | IllegalArgumentException e) {
                    return false;
                }
            case FIELD_INDEX_ENUMNAME:
                try {
                    setEnumName(((com.ixbetor.serialize.tree.BTFieldValueString) newValue).getValue());
                    return true;
                } catch (ClassCastException | IllegalArgumentException e) {
                    return false;
                }
            case FIELD_INDEX_ENUMVALUE:
                try {
                    setEnumValue(((com.ixbetor.serialize.tree.BTFieldValueString) newValue).getValue());
                    return true;
                } catch (ClassCastException | IllegalArgumentException e) {
                    return false;
                }
            default:
                return false;
        }
    }

    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage m)
    {
        // Identity is equal at once; otherwise the base state and then the three strings must
        // match.
        if (this == m) {
            return true;
        }
        if (!super.deepEquals(m)) {
            return false;
        }
        final GBTMConfiguredValueByEnum other = (GBTMConfiguredValueByEnum) m;
        if (!namespace_.equals(other.namespace_)) { return false; }
        if (!enumName_.equals(other.enumName_)) { return false; }
        if (!enumValue_.equals(other.enumValue_)) { return false; }
        return true;
    }

    public int getFirstChildField()
    {
        // The value child is the first child field.
        return 5492736;
    }

    /**
     * Stands in for a received class whose ID is unknown.
     */
    public static final class Unknown1923 extends com.ixbetor.serialize.bsedit.BTMConfiguredValueByEnum
    {
        /**
         * Keeps the Unknown1923 type on copies.
         */
        public com.ixbetor.serialize.bsedit.gen.GBTMConfiguredValueByEnum.Unknown1923 clone()
        {
            try (@SuppressWarnings("unused") com.ixbetor.serialize.util.BTConstructionMode ctmode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
                com.ixbetor.serialize.bsedit.gen.GBTMConfiguredValueByEnum.Unknown1923 r = new com.ixbetor.serialize.bsedit.gen.GBTMConfiguredValueByEnum.Unknown1923();
                r.copyData(this);
                return r;
            }
        }

        /**
         * Deliberately compares by reference equality.
         */
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage m)
        {
            return this == m;
        }

        /**
         * Final, so subclasses cannot change this answer.
         */
        public final boolean isUnknownClass()
        {
            return true;
        }
    }

    public static final String NAMESPACE = "namespace";

    public static final String ENUMNAME = "enumName";

    public static final String ENUMVALUE = "enumValue";

    /**
     * Index the tree-access methods use for namespace.
     */
    public static final int FIELD_INDEX_NAMESPACE = (0x783000);

    /**
     * The name of the enum.
     */
    public static final int FIELD_INDEX_ENUMNAME = (0x783001);

    /**
     * The value of the enum.
     */
    public static final int FIELD_INDEX_ENUMVALUE = (0x783002);

    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        // Inherited names are copied first, each of the three fields maps to itself, and the
        // result is wrapped so it cannot be changed.
        final java.util.Map<String, String> map = new java.util.HashMap<>();
        map.putAll(com.ixbetor.serialize.bsedit.BTMConfiguredValue.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(ENUMVALUE, ENUMVALUE);
        map.put(NAMESPACE, NAMESPACE);
        map.put(ENUMNAME, ENUMNAME);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(map);
    }

    /**
     * The empty defaults match the reader's fallback and initNonpolymorphic, so a new object is
     * never null here.
     */
    private java.lang.String namespace_ = "";

    private java.lang.String enumName_ = "";

    private java.lang.String enumValue_ = "";
}
