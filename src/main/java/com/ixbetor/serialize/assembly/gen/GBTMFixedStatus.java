package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.tree.gen.GBTTreeNode;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Simple type to store a fixed state.
 *
 * Superclass: BTTreeNode
 * This class is abstract: Only concrete (non-abstract) descendants may be constructed.
 */
@SuppressWarnings("unused")
public abstract class GBTMFixedStatus extends com.ixbetor.serialize.tree.BTTreeNode
{

    public static final String FIXED = "fixed";

    public static final int FIELD_INDEX_FIXED = 0x38c000;

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> temp = new HashMap<>();
        temp.putAll(com.ixbetor.serialize.tree.BTTreeNode.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);

        temp.put(FIXED, FIXED);

        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(temp);
    }

    private boolean fixed_ = false;

    /**
     * Constructor for use by subclasses.
     */
    protected GBTMFixedStatus()
    {
    }

    /**
     * See the BTTreeNode constructor for more details
     *
     * @param nodeId Initialized to value of nodeId
     */
    protected GBTMFixedStatus(com.ixbetor.serialize.util.BTObjectId nodeId)
    {
        super(nodeId);
    }

    /**
     * Gets whether the node is fixed.
     */
    public boolean getFixed()
    {
        return fixed_;
    }

    /**
     * Sets whether the node is fixed.
     */
    public com.ixbetor.serialize.assembly.BTMFixedStatus setFixed(boolean fixed)
    {
        fixed_ = fixed;
        // The cast assumes every concrete instance is a BTMFixedStatus. Unknown908 also satisfies
        // this.
        return (com.ixbetor.serialize.assembly.BTMFixedStatus)this;
    }

    /**
     * Override BTTreeNode to return this type.
     */
    @Override
    public com.ixbetor.serialize.assembly.BTMFixedStatus setNodeId(com.ixbetor.serialize.util.BTObjectId nodeId)
    {
        super.setNodeId(nodeId);
        return (com.ixbetor.serialize.assembly.BTMFixedStatus)this;
    }

    /**
     * Covariant override of clone.
     *
     * @return an exact copy of this BTMFixedStatus
     */
    @Override
    public com.ixbetor.serialize.assembly.BTMFixedStatus clone()
    {
        try (var whileSerializing = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
        {
            // The copy is always a plain BTMFixedStatus, so subclasses override clone to keep
            // their own type.
            com.ixbetor.serialize.assembly.BTMFixedStatus result = new com.ixbetor.serialize.assembly.BTMFixedStatus();
            result.copyData(this);
            return result;
        }
    }

    /**
     * Copies all values of all declared and inherited fields from the provided message into this one.
     *
     * @param otherMessage (type GBTMFixedStatus)
     */
    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage otherMessage)
    {
        super.copyData(otherMessage);
        GBTMFixedStatus other = (GBTMFixedStatus)otherMessage;
        fixed_ = other.fixed_;
    }

    /**
     * Reads this type and the data of its superclass. With flexible base classes unknown
     * class sections are skipped, and a missing superclass section gets defaults.
     */
    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream stream) throws java.io.IOException
    {
        readDataNonpolymorphic(stream, this);
        if (stream.supportsFlexibleBaseClasses())
        {
            boolean readTreeNode = false;
            while (true)
            {
                int classId = stream.enterClass();
                if (classId == 0) break;
                // Only the superclass section with id 20 is read here. Any other section is
                // skipped so newer data still loads.
                if (classId == 20)
                {
                    GBTTreeNode.readDataNonpolymorphic(stream, this);
                    readTreeNode = true;
                } else
                {
                    stream.exitClass();
                }
            }
            // If the superclass section is absent, its fields get defaults instead of keeping
            // values from before the read.
            if (!readTreeNode) GBTTreeNode.initNonpolymorphic(this);
            return;
        }
        // Without flexible base classes, the superclass section always follows this class's own
        // section.
        GBTTreeNode.readDataNonpolymorphic(stream, this);
    }

    /**
     * Reads properties for this exact class only.
     *
     * @param stream a stream to read from
     */
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream stream, GBTMFixedStatus o) throws java.io.IOException
    {
        // The field name, index 0 and type code must match the ones used in
        // writeDataNonpolymorphic.
        if (stream.enterField(FIXED, 0, (byte)0))
        {
            o.fixed_ = stream.readBoolean();
            stream.exitField();
        } else
        {
            o.fixed_ = false;
        }
        // Closes the section that was read, so readData can go on to enter the next one.
        stream.exitClass();
    }

    /**
     * Initializes fields this class to default values.
     *
     */
    protected static void initNonpolymorphic(GBTMFixedStatus o)
    {
        o.fixed_ = false;
    }

    /**
     * Serialize this type, including the data of its superclass.
     */
    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream stream) throws java.io.IOException
    {
        writeDataNonpolymorphic(stream, this, false);
    }

    /**
     * Writes properties for this class, followed by those of its superclass.
     */
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream stream, GBTMFixedStatus o, boolean writeClass) throws java.io.IOException
    {
        if (writeClass) {
            // 908 is the id this class writes as its section header, and Unknown908 carries the
            // same number.
            stream.enterClass(908);
        }

        // false is written only in export mode. The reader turns a missing field into false, so
        // 413, 531 and 542 must keep the same default.
        if (o.fixed_ || stream.isExportMode())
        {
            stream.enterField(FIXED, 0, (byte)0);
            stream.writeBoolean(o.fixed_);
            stream.exitField();
        }

        // Closes this class's section before the superclass writes its own section with a header.
        stream.exitClass();

        GBTTreeNode.writeDataNonpolymorphic(stream, o, true);
        // Only the top-level call from writeData makes this final exitClass.
        if (!writeClass) {
            stream.exitClass();
        }
    }

    @Override
    public boolean nonChildDeepEquals(com.ixbetor.serialize.tree.BTTreeNode otherNode)
    {
        if (!super.nonChildDeepEquals(otherNode)) return false;

        GBTMFixedStatus other = (GBTMFixedStatus)otherNode;
        if (fixed_ != other.fixed_) return false;
        return true;
    }

    @Override
    public List<Integer> getChangeableChildFieldIndices()
    {
        return Collections.singletonList(FIELD_INDEX_FIXED);
    }

    @Override
    public com.ixbetor.serialize.tree.BTFieldValue getChildField(int fieldIndex)
    {
        switch(fieldIndex)
        {
        case FIELD_INDEX_FIXED:
            return new com.ixbetor.serialize.tree.BTFieldValueBoolean(getFixed());

        }
        // An index this class does not own yields null.
        return null;
    }

    @Override
    public boolean setChildField(int fieldIndex, com.ixbetor.serialize.tree.BTFieldValue value)
    {
        switch(fieldIndex)
        {
        case FIELD_INDEX_FIXED:
            try
            {
                // A value that is not a BTFieldValueBoolean returns false and leaves fixed_
                // unchanged.
                setFixed(((com.ixbetor.serialize.tree.BTFieldValueBoolean)value).getValue());
                return true;
            }
            catch (final ClassCastException | IllegalArgumentException ignored)
            {
            }
            return false;

        }
        return false;
    }

    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage otherMessage)
    {
        if (this == otherMessage) return true;
        if (!super.deepEquals(otherMessage)) return false;

        GBTMFixedStatus other = (GBTMFixedStatus)otherMessage;
        if (fixed_ != other.fixed_) return false;
        return true;
    }

    public static final class Unknown908 extends com.ixbetor.serialize.assembly.BTMFixedStatus {

        @Override
        public Unknown908 clone()
        {
            try (var whileSerializing = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
            {
                var result = new Unknown908();
                result.copyData(this);
                return result;
            }
        }

        @Override
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage other)
        {
            // Its data is not understood by this release, so an unknown instance equals only
            // itself.
            return this == other;
        }

        /**
         * {@inheritDoc}
         * 
         * @return always {@code true}, because this class is for classes that are unknown to this release.
         */
        @Override
        public final boolean isUnknownClass() { return true; }
    }
}
