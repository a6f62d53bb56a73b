package com.ixbetor.serialize.bsedit.gen;

/**
 * Serializable type: BTMUserCode
 */
public abstract class GBTMUserCode extends com.ixbetor.serialize.bsedit.BTMNode
{
    // Static constants for fields on the class which help speed up
    // serialization. You should use the individual getter/setter
    // methods at runtime.
    public static final String STATEMENT = "statement";
    /**
     * Switch key for getChildField and setChildField. It must not collide with another field index
     * of this class or its bases.
     */
    public static final int FIELD_INDEX_STATEMENT = 659456;

    /**
     * Returns a map from field name in Java to the field name that should
     * be used in the .json or other user-readable serialization.
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        java.util.Map<String, String> result =
            new java.util.HashMap<String, String>();
        result.putAll(com.ixbetor.serialize.bsedit.BTMNode.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        result.put(STATEMENT, STATEMENT);
        result.put("parsed", "parsed");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES =
            java.util.Collections.unmodifiableMap(result);
    }
    ///////////////////////////////////////////////////////////////////////////
    // These are the fields of this class.                                   //
    ///////////////////////////////////////////////////////////////////////////

    /**
     * User defined statement.
     */
    private String statement_ = "";


    ///////////////////////////////////////////////////////////////////////////
    // Constructor and getter methods.                                       //
    ///////////////////////////////////////////////////////////////////////////

    protected GBTMUserCode()
    {
        // Do Nothing
    }

    /**
     * Getter for statement.
     *
     * User defined statement.
     */
    public String getStatement()
    {
        return statement_;
    }

    /**
     * Setter for statement.
     *
     * User defined statement.
     */
    public com.ixbetor.serialize.bsedit.BTMUserCode setStatement(String statement)
    {
        // statement_ is never null, so the equals calls in the comparison methods need no null
        // guard.
        if (statement == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        statement_ = statement;

        // The cast holds only because every concrete subclass, including Unknown161, extends
        // BTMUserCode.
        return (com.ixbetor.serialize.bsedit.BTMUserCode)this;
    }

    /**
     * Setter for nodeId.
     */
    public com.ixbetor.serialize.bsedit.BTMUserCode setNodeId(com.ixbetor.serialize.util.BTObjectId nodeId)
    {
        super.setNodeId(nodeId);

        return (com.ixbetor.serialize.bsedit.BTMUserCode)this;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Serialization methods.                                                //
    ///////////////////////////////////////////////////////////////////////////


    @Override
    public com.ixbetor.serialize.bsedit.BTMUserCode clone()
    {
        // The construction mode is held only while the copy is built and is closed when the block
        // exits.
        try (com.ixbetor.serialize.util.BTConstructionMode var = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
        {
            com.ixbetor.serialize.bsedit.BTMUserCode result =
            new com.ixbetor.serialize.bsedit.BTMUserCode();
            result.copyData(this);
            return result;
        }
    }

    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage otherMessageUncast)
    {
        super.copyData(otherMessageUncast);

        GBTMUserCode other =
            (GBTMUserCode)otherMessageUncast;
        // String is immutable, so sharing the reference gives the copy a value that cannot change
        // under it.
        statement_ = other.statement_;
    }

    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream in)
    throws java.io.IOException
    {
        // Own block first, then base blocks tagged by class id until id 0. Unrecognized ids are
        // skipped.
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses())
        {
            boolean BTMNodeRead = false;
            boolean BTCacheableTreeNodeRead = false;
            boolean BTTreeNodeRead = false;
            for (;;)
            {
                int classId = in.enterClass();
                switch (classId)
                {
                case 0:
                    break;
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
                default:
                    // Ignore because we don't recognize this class
                    in.exitClass();
                    continue;
                }
                break;
            }
            // Base blocks absent from the stream get default values.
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
        GBTMUserCode fromInput)
    {
        // The default is the empty string, the same value an absent field reads as and the same
        // value the writer leaves out.
        fromInput.statement_ = "";
    }

    /**
     * Reads non-inherited fields from the input stream, but does not
     * handle polymorphism, i.e. reading a class id in the appropriate
     * selector denoting a different type to read.
     */
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream in,
        GBTMUserCode fromInput)
    throws java.io.IOException
    {
        if (in.enterField(STATEMENT, 0, (byte)7)) // 'statement' field is version 0 type STRING

        {
            fromInput.statement_ = in.readString();
            in.exitField();
        }
        else
        {
            // The empty string is stored as an absent field, so absence reads back as "".
            fromInput.statement_ = "";
        }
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
        GBTMUserCode toOutput, boolean isSuperclass)
    throws java.io.IOException
    {
        if (isSuperclass)

        {
            // When a subclass writer calls in, this class opens its own block. The exitClass after
            // the field closes it.
            out.enterClass(161);
        }
        // An empty statement is left out unless in export mode. The reader turns absence back into
        // "".
        if (!"".equals(toOutput.statement_) || 
                (out.isExportMode()))
        {
            out.enterField(STATEMENT, 0, (byte)7); // 'statement' field is version 0 type STRING

            out.writeString(toOutput.statement_);

            out.exitField();
        }
        out.exitClass();
        // Base fields follow this class's block, matching the read order.
        com.ixbetor.serialize.bsedit.gen.GBTMNode.writeDataNonpolymorphic(out, toOutput, true);
        // A direct call closes one more level. Balance depends on the caller having opened it.
        if (!isSuperclass)

        {
            out.exitClass();
        }
    }

    @Override
    public boolean nonChildDeepEquals(com.ixbetor.serialize.tree.BTTreeNode otherNodeUncast)
    {
        if (!super.nonChildDeepEquals(otherNodeUncast))
        {
            return false;
        }
        GBTMUserCode other =
            (GBTMUserCode)otherNodeUncast;
        if (!statement_.equals(other.statement_))
        {
            return false;
        }
        return true;
    }

    @Override
    public java.util.List<Integer> getChangeableChildFieldIndices()
    {
        // statement is the only field that tree edits may replace, matching the single case in the
        // field accessors below.
        return java.util.Collections.singletonList(FIELD_INDEX_STATEMENT);
    }

    @Override
    public com.ixbetor.serialize.tree.BTFieldValue getChildField(int fieldIndex)
    {
        switch (fieldIndex)
        {
            case FIELD_INDEX_STATEMENT:

                return new com.ixbetor.serialize.tree.BTFieldValueString(getStatement());
            default:
                return null;
        }
    }

    @Override
    public boolean setChildField(int fieldIndex, com.ixbetor.serialize.tree.BTFieldValue replacement)
    {
        switch (fieldIndex)
        {
            case FIELD_INDEX_STATEMENT:
                try
                {
                    com.ixbetor.serialize.tree.BTFieldValueString value =
                    (com.ixbetor.serialize.tree.BTFieldValueString)replacement;
                    // A replacement of the wrong type is reported as false. A null string inside a
                    // matching replacement makes setStatement throw NullPointerException, which is
                    // not caught here.
                    setStatement(value.getValue());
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

        GBTMUserCode other =
            (GBTMUserCode)otherMessageUncast;
        // Compares text by value, not by reference.
        if (!statement_.equals(other.statement_))
        {
            return false;
        }
        return true;
    }

    /** This is class 161, which is unknown as of this release. */
    public static final class Unknown161
    extends com.ixbetor.serialize.bsedit.BTMUserCode
    {
        @Override
        public com.ixbetor.serialize.bsedit.gen.GBTMUserCode.Unknown161 clone()
        {
            try (com.ixbetor.serialize.util.BTConstructionMode var = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
            {
            com.ixbetor.serialize.bsedit.gen.GBTMUserCode.Unknown161 result =
                new com.ixbetor.serialize.bsedit.gen.GBTMUserCode.Unknown161();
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
         * <p>Since all instances of {@code Unknown161} are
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
