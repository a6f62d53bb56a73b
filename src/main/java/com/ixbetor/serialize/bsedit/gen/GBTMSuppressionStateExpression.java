package com.ixbetor.serialize.bsedit.gen;

/**
 * Serializable type: BTMSuppressionStateExpression
 */
public abstract class GBTMSuppressionStateExpression extends com.ixbetor.serialize.bsedit.BTMSuppressionState
{
    // Static constants for fields on the class which help speed up
    // serialization. You should use the individual getter/setter
    // methods at runtime.
    public static final String VALUE = "value";
    /**
     * Switch key in getChild, setChild, getChildField and setChildField; it must not collide with
     * another field index of this class or its bases.
     */
    public static final int FIELD_INDEX_VALUE = 7417856;

    /**
     * Returns a map from field name in Java to the field name that should
     * be used in the .json or other user-readable serialization.
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        java.util.Map<String, String> result =
            new java.util.HashMap<String, String>();
        result.putAll(com.ixbetor.serialize.bsedit.BTMSuppressionState.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        // Inherited names are copied first, so an entry put here would replace a base entry with
        // the same key.
        result.put(VALUE, VALUE);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES =
            java.util.Collections.unmodifiableMap(result);
    }
    ///////////////////////////////////////////////////////////////////////////
    // These are the fields of this class.                                   //
    ///////////////////////////////////////////////////////////////////////////

    /**
     * Value
     */
    private com.ixbetor.serialize.bsedit.BTMParameterQuantity value_ = null;


    ///////////////////////////////////////////////////////////////////////////
    // Constructor and getter methods.                                       //
    ///////////////////////////////////////////////////////////////////////////

    protected GBTMSuppressionStateExpression()
    {
        // Do Nothing
    }

    /**
     * Getter for value.
     *
     * Value
     */
    public com.ixbetor.serialize.bsedit.BTMParameterQuantity getValue()
    {
        return value_;
    }

    /**
     * Setter for value.
     *
     * Value
     */
    public com.ixbetor.serialize.bsedit.BTMSuppressionStateExpression setValue(com.ixbetor.serialize.bsedit.BTMParameterQuantity value)
    {
        // value is required: the setter, readDataNonpolymorphic and writeDataNonpolymorphic all
        // apply the same non-null check.
        checkNotNull(value, "BTMSuppressionStateExpression.value", "setter");

        value_ = value;

        // The cast holds only because every concrete subclass, including Unknown1811, extends
        // BTMSuppressionStateExpression.
        return (com.ixbetor.serialize.bsedit.BTMSuppressionStateExpression)this;
    }

    /**
     * Setter for nodeId.
     */
    public com.ixbetor.serialize.bsedit.BTMSuppressionStateExpression setNodeId(com.ixbetor.serialize.util.BTObjectId nodeId)
    {
        super.setNodeId(nodeId);

        return (com.ixbetor.serialize.bsedit.BTMSuppressionStateExpression)this;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Serialization methods.                                                //
    ///////////////////////////////////////////////////////////////////////////


    @Override
    public com.ixbetor.serialize.bsedit.BTMSuppressionStateExpression clone()
    {
        // The construction mode is held only while the copy is built and is closed when the block
        // exits, including when copyData throws.
        try (com.ixbetor.serialize.util.BTConstructionMode var = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
        {
            com.ixbetor.serialize.bsedit.BTMSuppressionStateExpression result =
            new com.ixbetor.serialize.bsedit.BTMSuppressionStateExpression();
            result.copyData(this);
            return result;
        }
    }

    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage otherMessageUncast)
    {
        super.copyData(otherMessageUncast);

        GBTMSuppressionStateExpression other =
            (GBTMSuppressionStateExpression)otherMessageUncast;
        if (other.value_ != null)
        {
            // Deep copy: the clone gets its own quantity node, so editing one tree leaves the
            // other unchanged.
            value_ = other.value_.clone();
        }
        else
        {
            value_ = null;
        }
    }

    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream in)
    throws java.io.IOException
    {
        // This class's own block is read first. With flexible base classes the base blocks then
        // follow in any order, each tagged with a class id.
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses())
        {
            boolean BTMSuppressionStateRead = false;
            boolean BTMNodeRead = false;
            boolean BTCacheableTreeNodeRead = false;
            boolean BTTreeNodeRead = false;
            for (;;)
            {
                int classId = in.enterClass();
                switch (classId)
                {
                // Class id 0 ends the list of base blocks. This break leaves the switch, and the
                // break after it leaves the loop.
                case 0:
                    break;
                case 1924: 
                    com.ixbetor.serialize.bsedit.gen.GBTMSuppressionState.readDataNonpolymorphic(in, this);
                    BTMSuppressionStateRead = true;
                    continue;
                case 19: 
                    com.ixbetor.serialize.bsedit.gen.GBTMNode.readDataNonpolymorphic(in, this);
                    BTMNodeRead = true;
                    continue;
                case 36: 
                    com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode.readDataNonpolymorphic(in, this);
                    BTCacheableTreeNodeRead = true;
                    continue;
                case 20: 
                    com.ixbetor.serialize.tree.gen.GBTTreeNode.readDataNonpolymorphic(in, this);
                    BTTreeNodeRead = true;
                    continue;
                // A block with an id not listed here is skipped whole, so a stream holding extra
                // base classes still reads.
                default:
                    // Ignore because we don't recognize this class
                    in.exitClass();
                    continue;
                }
                break;
            }
            // A base block missing from the stream gets its fields reset to defaults, so none keep
            // values from before the read.
            if (!(BTMSuppressionStateRead))
            {
                com.ixbetor.serialize.bsedit.gen.GBTMSuppressionState.initNonpolymorphic(this);
            }
            if (!(BTMNodeRead))
            {
                com.ixbetor.serialize.bsedit.gen.GBTMNode.initNonpolymorphic(this);
            }
            if (!(BTCacheableTreeNodeRead))
            {
                com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode.initNonpolymorphic(this);
            }
            if (!(BTTreeNodeRead))
            {
                com.ixbetor.serialize.tree.gen.GBTTreeNode.initNonpolymorphic(this);
            }
        }
        else
        {
            // Single inheritance
            com.ixbetor.serialize.bsedit.gen.GBTMSuppressionState.readDataNonpolymorphic(in, this);
            // Without flexible base classes, blocks are read in a fixed order: this class, then
            // each base from nearest to farthest.
            com.ixbetor.serialize.bsedit.gen.GBTMNode.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.tree.gen.GBTTreeNode.readDataNonpolymorphic(in, this);
        }
    }

    /**
     * Initializes all fields of fromInput to default values.  Fields default
     * value is primitive default, empty list, or null.
     */
    protected static void initNonpolymorphic(
        GBTMSuppressionStateExpression fromInput)
    {
        fromInput.value_ = null;
    }

    /**
     * Reads non-inherited fields from the input stream, but does not
     * handle polymorphism, i.e. reading a class id in the appropriate
     * selector denoting a different type to read.
     */
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream in,
        GBTMSuppressionStateExpression fromInput)
    throws java.io.IOException
    {
        // If the field is absent, value_ becomes null, and the check below then applies to it.
        if (in.enterField(VALUE, 0, (byte)11)) // 'value' field is version 0 type SERIALIZABLE

        {
            in.enterObject();
            fromInput.value_ =
            (com.ixbetor.serialize.bsedit.BTMParameterQuantity)in.readPolymorphic(com.ixbetor.serialize.bsedit.BTMParameterQuantity.class, true);
            in.exitObject();

            in.exitField();
        }
        else
        {
            fromInput.value_ = null;
        }
        checkNotNull(fromInput.value_, "BTMSuppressionStateExpression.value", "readData");
        in.exitClass();
    }

    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream out)
    throws java.io.IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }


    /**
     * Writes non-inherited fields to the output stream, but does not
     * handle polymorphism, i.e. writing a class id in the appropriate
     * selector denoting the written class version.
     *
     * @param isSuperclass Whether this is being called from a subclass
     *                     being serialized or is being serialized directly.
     */
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream out,
        GBTMSuppressionStateExpression toOutput, boolean isSuperclass)
    throws java.io.IOException
    {
        if (isSuperclass)

        {
            // When a subclass writer calls in, this class opens its own block. The exitClass after
            // the field closes it.
            out.enterClass(1811);
        }
        checkNotNull(toOutput.value_, "BTMSuppressionStateExpression.value", "writeData");
        // Since value_ passed the check above, the field is written whenever that check lets
        // execution continue. Export mode writes it in any case.
        if (toOutput.value_ != null || 
                (out.isExportMode()))
        {
            out.enterField(VALUE, 0, (byte)11); // 'value' field is version 0 type SERIALIZABLE

            out.enterObject(true);
            out.writePolymorphic(toOutput.value_);
            out.exitObject();

            out.exitField();
        }
        out.exitClass();
        // Base fields are written after this class's block, the same order readData expects.
        com.ixbetor.serialize.bsedit.gen.GBTMSuppressionState.writeDataNonpolymorphic(out, toOutput, true);
        // A direct call closes one more level after the base blocks. Enter and exit stay balanced
        // only if the caller opened that level.
        if (!isSuperclass)

        {
            out.exitClass();
        }
    }

    @Override
    public com.ixbetor.serialize.tree.BTTreeNode getChild(final com.ixbetor.serialize.tree.BTChildReference childReference)
    {
        switch (childReference.getFieldIndex())
        {
            case FIELD_INDEX_VALUE:

                return getValue();
            default:
                {
                    return null;
                }
        }
    }

    @Override
    public boolean setChild(final com.ixbetor.serialize.tree.BTChildReference childReference, final com.ixbetor.serialize.tree.BTTreeNode replacement)
    {
        try
        {
            switch (childReference.getFieldIndex())
            {
                case FIELD_INDEX_VALUE:

                {
                    // A replacement that is not a BTMParameterQuantity raises ClassCastException
                    // and is reported as false instead of thrown.
                    setValue((com.ixbetor.serialize.bsedit.BTMParameterQuantity)replacement);
                    return true;
                }
                default:
                return false;
            }
        }
        catch (ClassCastException | IllegalArgumentException | IndexOutOfBoundsException ex)
        {
            return false;
        }
}

    @Override
    public java.util.List<Integer> getChangeableChildFieldIndices()
    {
        // value is the only child that tree edits may replace, matching the single case in
        // getChild and setChild.
        return java.util.Collections.singletonList(FIELD_INDEX_VALUE);
    }

    @Override
    public com.ixbetor.serialize.tree.BTFieldValue getChildField(int fieldIndex)
    {
        switch (fieldIndex)
        {
            case FIELD_INDEX_VALUE:

                return new com.ixbetor.serialize.tree.BTFieldValueObject(getValue());
            default:
                return null;
        }
    }

    @Override
    public boolean setChildField(int fieldIndex, com.ixbetor.serialize.tree.BTFieldValue replacement)
    {
        switch (fieldIndex)
        {
            case FIELD_INDEX_VALUE:
                try
                {
                    com.ixbetor.serialize.tree.BTFieldValueObject value =
                    (com.ixbetor.serialize.tree.BTFieldValueObject)replacement;
                    setValue((com.ixbetor.serialize.bsedit.BTMParameterQuantity)value.getValue());
                }
                catch (ClassCastException | IllegalArgumentException ex)
                {
                    return false;
                }
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage otherMessageUncast)
    {
        if (this == otherMessageUncast)
        {
            return true;
        }
        else if (!super.deepEquals(otherMessageUncast))
        {
            return false;
        }

        GBTMSuppressionStateExpression other =
            (GBTMSuppressionStateExpression)otherMessageUncast;
        // Two null values count as equal. Otherwise the comparison is delegated to the quantity's
        // own deepEquals.
        if (value_ == null)
        {
            if (other.value_ != null)
            {
                return false;
            }
        }
        else if (!value_.deepEquals(other.value_))
        {
            return false;
        }
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws com.ixbetor.serialize.util.BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        // value_ starts as null because the constructor sets nothing, so it may be null before a
        // setter or read runs.
        if (getValue() != null)

        {
            getValue().verifyNoNullsInCollections();
        }
    }

    @Override
    public int getFirstChildField()
    {
        return FIELD_INDEX_VALUE;
    }

    /** This is class 1811, which is unknown as of this release. */
    public static final class Unknown1811
    extends com.ixbetor.serialize.bsedit.BTMSuppressionStateExpression
    {
        @Override
        public com.ixbetor.serialize.bsedit.gen.GBTMSuppressionStateExpression.Unknown1811 clone()
        {
            try (com.ixbetor.serialize.util.BTConstructionMode var = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
            {
            com.ixbetor.serialize.bsedit.gen.GBTMSuppressionStateExpression.Unknown1811 result =
                new com.ixbetor.serialize.bsedit.gen.GBTMSuppressionStateExpression.Unknown1811();
            result.copyData(this);
            return result;
            }
        }

        /**
         * {@inheritDoc}
         *
         * @return Always {@code true}.
         */
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }

        /**
         * {@inheritDoc}
         *
         * <p>Since all instances of {@code Unknown1811} are
         * considered to contain the same unknown data, this method returns
         * {@code true} if and only if the two instances under comparison are
         * actually the same object (determined by reference equality.)
         *
         * @param other the object to compare against.
         * @return {@code true} if {@code other} is the same instance as
         *     {@code this}; {@code false} otherwise.
         */
        @Override
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage other)
        {
            // Unknown instances carry no comparable data, so one is equal only to itself.
            return this == other;
        }
    }

}
