/*
 * Holds one boolean on a configured-value node and carries it through copying, binary reading and
 * writing, tree field access and deep comparison. Reading fills this class's own section first,
 * then the base sections in whatever order the stream gives them, and resets any base section that
 * never shows up. Writing emits the own section and then hands off to the base class writer, which
 * adds the base sections. Tree access offers two slots: the boolean and the inherited parameter
 * value child.
 */
package com.ixbetor.serialize.bsedit.gen;

public abstract class GBTMConfiguredValueByBoolean extends com.ixbetor.serialize.bsedit.BTMConfiguredValue
{
    protected GBTMConfiguredValueByBoolean()
    {
        super();
    }

    public boolean getBooleanValue()
    {
        return booleanValue_;
    }

    /**
     * Returns this so calls can be chained; the cast succeeds only when the object is a
     * BTMConfiguredValueByBoolean, else ClassCastException.
     */
    public com.ixbetor.serialize.bsedit.BTMConfiguredValueByBoolean setBooleanValue(boolean newValue)
    {
        booleanValue_ = newValue;
        return (com.ixbetor.serialize.bsedit.BTMConfiguredValueByBoolean) this;
    }

    /**
     * The base class stores the value; this override and setNodeId below only narrow the return
     * type for chaining.
     */
    public com.ixbetor.serialize.bsedit.BTMConfiguredValueByBoolean setValue(com.ixbetor.serialize.bsedit.BTMParameter newValue)
    {
        super.setValue(newValue);
        return (com.ixbetor.serialize.bsedit.BTMConfiguredValueByBoolean) this;
    }

    public com.ixbetor.serialize.bsedit.BTMConfiguredValueByBoolean setNodeId(com.ixbetor.serialize.util.BTObjectId newValue)
    {
        super.setNodeId(newValue);
        return (com.ixbetor.serialize.bsedit.BTMConfiguredValueByBoolean) this;
    }

    /**
     * The serializing construction mode stays open only while the copy is built and filled, and
     * try-with-resources closes it even if copyData throws. The copy is always a
     * BTMConfiguredValueByBoolean, so a subclass that must keep its own type overrides this, as
     * Unknown1501 does.
     */
    public com.ixbetor.serialize.bsedit.BTMConfiguredValueByBoolean clone()
    {
        try (@SuppressWarnings("unused") com.ixbetor.serialize.util.BTConstructionMode ctmode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
            com.ixbetor.serialize.bsedit.BTMConfiguredValueByBoolean r = new com.ixbetor.serialize.bsedit.BTMConfiguredValueByBoolean();
            r.copyData(this);
            return r;
        }
    }

    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage other)
    {
        // Base fields are copied before the cast, so if other is not a
        // GBTMConfiguredValueByBoolean the ClassCastException comes after the base fields have
        // already changed.
        super.copyData(other);
        final GBTMConfiguredValueByBoolean otherCasted = (GBTMConfiguredValueByBoolean) other;

        booleanValue_ = otherCasted.booleanValue_;
    }

    public void readData(com.ixbetor.serialize.util.BTInputStream in) throws java.io.IOException
    {
        // The own section always comes first in the stream, ahead of every base section.
        readDataNonpolymorphic(in, this);
        // With flexible base classes each later section is named by a class tag, so the sections
        // may come in any order or not at all.
        if (in.supportsFlexibleBaseClasses()) {
            boolean readClass1341 = false;
            boolean readClass19 = false;
            boolean readClass36 = false;
            boolean readClass20 = false;
            for (;;) {
                // Tags 1341, 19, 36 and 20 go to the matching base reader and mark that section as
                // read; tag 0 ends the loop.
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
                        // Any base section not seen in the stream is reset to its defaults, so the
                        // object never keeps leftover values for that section.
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
                        // A section with an unrecognized tag is left through exitClass and the
                        // loop reads the next tag.
                        in.exitClass();
                        break;
                }
            }
        } else {
            // Without flexible base classes the base sections must appear in exactly this order.
            com.ixbetor.serialize.bsedit.gen.GBTMConfiguredValue.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.bsedit.gen.GBTMNode.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.tree.gen.GBTTreeNode.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream in, GBTMConfiguredValueByBoolean result) throws java.io.IOException
    {
        // A missing field falls back to false; the writer leaves the field out when it is false,
        // so false still round-trips.
        if (in.enterField("booleanValue", 0, (byte) 0)) {
            result.booleanValue_ = in.readBoolean();
            in.exitField();
        } else {
            result.booleanValue_ = false;
        }
        // Closes the own section on both paths before the caller reads further.
        in.exitClass();
    }

    /**
     * Sets the same default the reader uses when the field is missing.
     */
    protected static void initNonpolymorphic(GBTMConfiguredValueByBoolean result)
    {
        result.booleanValue_ = false;
    }

    public void writeData(com.ixbetor.serialize.util.BTOutputStream out) throws java.io.IOException
    {
        // No leading class tag here, but the base writer is still called with tags on.
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream out, GBTMConfiguredValueByBoolean self, boolean writeClassTag) throws java.io.IOException
    {
        // Tag 1501 opens the section only when asked. Either way the own section is closed, the
        // base sections follow, and when no tag was written one more exitClass runs at the end.
        if (writeClassTag) {
            out.enterClass(1501);
        }
        // Outside export mode a false value writes nothing, and the reader turns the missing field
        // back into false; in export mode the field is always written.
        if (self.booleanValue_ || out.isExportMode()) {
            out.enterField("booleanValue", 0, (byte) 0);
            out.writeBoolean(self.booleanValue_);
            out.exitField();
        }
        out.exitClass();

        com.ixbetor.serialize.bsedit.gen.GBTMConfiguredValue.writeDataNonpolymorphic(out, self, true);

        if (!writeClassTag) {
            out.exitClass();
        }
    }

    public com.ixbetor.serialize.tree.BTTreeNode getChild(com.ixbetor.serialize.tree.BTChildReference childReference)
    {
        final int fieldIndex = childReference.getFieldIndex();
        // Only the value child is reached by index 5492736; any other index gives null.
        if (fieldIndex != 5492736) {
            return null;
        }
        return getValue();
    }

    /**
     * Reports failure as false rather than throwing: a wrong index, a child that is not a
     * BTMParameter, or an IllegalArgumentException or IndexOutOfBoundsException from the setter.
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
        // The base comparison runs first, and the cast then assumes other is of this type.
        if (!super.nonChildDeepEquals(other)) {
            return false;
        }
        final GBTMConfiguredValueByBoolean otherCasted = (GBTMConfiguredValueByBoolean) other;
        if (booleanValue_ != otherCasted.booleanValue_) { return false; }
        return true;
    }

    public java.util.List<java.lang.Integer> getChangeableChildFieldIndices()
    {
        // Arrays.asList gives a fixed-size list, so callers cannot add or remove entries.
        return java.util.Arrays.asList(FIELD_INDEX_BOOLEANVALUE, 5492736);
    }

    public com.ixbetor.serialize.tree.BTFieldValue getChildField(int fieldIndex)
    {
        // Wraps the current value for the given index; unknown indices give null.
        switch (fieldIndex) {
            case 5492736:
                return new com.ixbetor.serialize.tree.BTFieldValueObject(getValue());
            case FIELD_INDEX_BOOLEANVALUE:
                return new com.ixbetor.serialize.tree.BTFieldValueBoolean(getBooleanValue());
            default:
                return null;
        }
    }

    /**
     * newValue must be the wrapper that matches the index, a BTFieldValueObject holding a
     * BTMParameter or a BTFieldValueBoolean; a wrong wrapper type is caught and returned as false.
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
            case FIELD_INDEX_BOOLEANVALUE:
                try {
                    setBooleanValue(((com.ixbetor.serialize.tree.BTFieldValueBoolean) newValue).getValue());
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
        // The same object is equal at once; otherwise the base state must match before the boolean
        // is compared.
        if (this == m) {
            return true;
        }
        if (!super.deepEquals(m)) {
            return false;
        }
        final GBTMConfiguredValueByBoolean other = (GBTMConfiguredValueByBoolean) m;
        if (booleanValue_ != other.booleanValue_) { return false; }
        return true;
    }

    public int getFirstChildField()
    {
        return 5492736;
    }

    /**
     * Stands in for a received class whose ID is unknown.
     */
    public static final class Unknown1501 extends com.ixbetor.serialize.bsedit.BTMConfiguredValueByBoolean
    {
        /**
         * Keeps the Unknown1501 type on copies, which the inherited clone would lose.
         */
        public com.ixbetor.serialize.bsedit.gen.GBTMConfiguredValueByBoolean.Unknown1501 clone()
        {
            try (@SuppressWarnings("unused") com.ixbetor.serialize.util.BTConstructionMode ctmode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
                com.ixbetor.serialize.bsedit.gen.GBTMConfiguredValueByBoolean.Unknown1501 r = new com.ixbetor.serialize.bsedit.gen.GBTMConfiguredValueByBoolean.Unknown1501();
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
         * Final, so no subclass can report itself as a known class.
         */
        public final boolean isUnknownClass()
        {
            return true;
        }
    }

    public static final String BOOLEANVALUE = "booleanValue";

    /**
     * The index the tree-access methods use for booleanValue.
     */
    public static final int FIELD_INDEX_BOOLEANVALUE = (0x5DD000);

    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        // Starts from the base map so inherited names stay, adds this class's field under its own
        // name, then wraps the map so it cannot be changed.
        final java.util.Map<String, String> map = new java.util.HashMap<>();
        map.putAll(com.ixbetor.serialize.bsedit.BTMConfiguredValue.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(BOOLEANVALUE, BOOLEANVALUE);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(map);
    }

    /**
     * The default false matches what readDataNonpolymorphic and initNonpolymorphic set.
     */
    private boolean booleanValue_ = false;
}
