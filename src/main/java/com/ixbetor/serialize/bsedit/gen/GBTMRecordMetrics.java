/*
 * Holds the four record-metrics fields of a BTMNode subclass: a previous feature id string, a list
 * of BTMIndividualQuery references and two boolean flags. It moves them between objects and
 * BTInputStream/BTOutputStream. readData reads this class's own field block first, then the
 * GBTMNode, GBTCacheableTreeNode and GBTTreeNode blocks, either tagged by class id in any order or
 * untagged in a fixed order. writeData emits the own block and then hands off to GBTMNode's
 * writer. The references list is exposed as the only child list for tree navigation, and the other
 * three fields are exposed as editable scalar field values; the string and list are kept non-null
 * throughout.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode;
import com.ixbetor.serialize.tree.gen.GBTTreeNode;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTMRecordMetrics extends com.ixbetor.serialize.bsedit.BTMNode
{
    protected GBTMRecordMetrics()
    {
    }

    public java.lang.String getPreviousFeatureId()
    {
        return previousFeatureId_;
    }

    /**
     * Rejecting null keeps previousFeatureId_ non-null, since deepEquals and nonChildDeepEquals
     * call equals on it directly; returning the object as BTMRecordMetrics lets setter calls be
     * chained.
     */
    public com.ixbetor.serialize.bsedit.BTMRecordMetrics setPreviousFeatureId(java.lang.String previousFeatureId)
    {
        if (previousFeatureId == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");

        this.previousFeatureId_ = previousFeatureId;
        return (com.ixbetor.serialize.bsedit.BTMRecordMetrics) this;
    }

    public java.util.List<com.ixbetor.serialize.bsedit.BTMIndividualQuery> getReferences()
    {
        return references_;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes to that list show
     * through this node; null is rejected because size() is called on the list when writing and
     * comparing.
     */
    public com.ixbetor.serialize.bsedit.BTMRecordMetrics setReferences(java.util.List<com.ixbetor.serialize.bsedit.BTMIndividualQuery> references)
    {
        if (references == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");

        this.references_ = references;
        return (com.ixbetor.serialize.bsedit.BTMRecordMetrics) this;
    }

    public boolean getDoBodyValidation()
    {
        return doBodyValidation_;
    }

    public com.ixbetor.serialize.bsedit.BTMRecordMetrics setDoBodyValidation(boolean doBodyValidation)
    {
        this.doBodyValidation_ = doBodyValidation;
        return (com.ixbetor.serialize.bsedit.BTMRecordMetrics) this;
    }

    public boolean getUseLatestBehavior()
    {
        return useLatestBehavior_;
    }

    public com.ixbetor.serialize.bsedit.BTMRecordMetrics setUseLatestBehavior(boolean useLatestBehavior)
    {
        this.useLatestBehavior_ = useLatestBehavior;
        return (com.ixbetor.serialize.bsedit.BTMRecordMetrics) this;
    }

    /**
     * Only narrows the return type so setNodeId can be chained with the other setters.
     */
    @Override
    public com.ixbetor.serialize.bsedit.BTMRecordMetrics setNodeId(com.ixbetor.serialize.util.BTObjectId nodeId)
    {
        super.setNodeId(nodeId);
        return (com.ixbetor.serialize.bsedit.BTMRecordMetrics) this;
    }

    @Override
    public com.ixbetor.serialize.bsedit.BTMRecordMetrics clone()
    {
        // The copy is constructed while the serializing construction mode is open, and
        // try-with-resources closes that mode before the copy is returned, even if copyData
        // throws.
        try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
        {
            com.ixbetor.serialize.bsedit.BTMRecordMetrics copy = new com.ixbetor.serialize.bsedit.BTMRecordMetrics();
            copy.copyData((GBTMRecordMetrics) this);
            return copy;
        }
    }

    @Override
    public void copyData(final com.ixbetor.serialize.util.BTSerializableMessage otherMessage)
    {
        // Superclass fields are copied first, then this class's four fields; the cast expects
        // otherMessage to be a GBTMRecordMetrics.
        super.copyData(otherMessage);
        final GBTMRecordMetrics that = (GBTMRecordMetrics) otherMessage;

        previousFeatureId_ = that.previousFeatureId_;

        // The copy receives the result of cloneList instead of the source's list reference.
        references_ = cloneList(that.references_);

        doBodyValidation_ = that.doBodyValidation_;

        useLatestBehavior_ = that.useLatestBehavior_;
    }

    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream in) throws java.io.IOException
    {
        // Own fields are read first; readDataNonpolymorphic ends with exitClass, leaving the
        // stream at the first superclass block.
        readDataNonpolymorphic(in, this);
        // This decides whether superclass blocks are tagged with class ids, so they can be read in
        // any order and missing ones defaulted, or untagged and read in the fixed order of the
        // else branch.
        if (in.supportsFlexibleBaseClasses())
        {
            boolean GBTMNode_unserialized = true;
            boolean GBTCacheableTreeNode_unserialized = true;
            boolean GBTTreeNode_unserialized = true;

            int nextClass;

            // Each turn takes the next class id, and 0 ends the superclass blocks. Example: a
            // stream holding only blocks 0x13 and 0x14 reads GBTMNode and GBTTreeNode, and
            // GBTCacheableTreeNode is then set to its defaults below.
            while ((nextClass = in.enterClass()) != 0)
            {
                switch (nextClass)
                {
                case 0x24: // GBTCacheableTreeNode (36)
                    GBTCacheableTreeNode.readDataNonpolymorphic(in, this);
                    GBTCacheableTreeNode_unserialized = false;              
                    break;

                case 0x13: // GBTMNode (19)
                    GBTMNode.readDataNonpolymorphic(in, this);
                    GBTMNode_unserialized = false;              
                    break;

                case 0x14: // GBTTreeNode (20)
                    GBTTreeNode.readDataNonpolymorphic(in, this);
                    GBTTreeNode_unserialized = false;              
                    break;

                default:
                    // Skip subobjects from unknown subclasses.
                    in.exitClass();
                    break;
                }
            }

            // Initialize any superclasses that weren't marked as present in the input stream.
            if (GBTMNode_unserialized)
            {
                GBTMNode.initNonpolymorphic(this);
            }
            if (GBTCacheableTreeNode_unserialized)
            {
                GBTCacheableTreeNode.initNonpolymorphic(this);
            }
            if (GBTTreeNode_unserialized)
            {
                GBTTreeNode.initNonpolymorphic(this);
            }
        }
        else
        {
            // Read data non-flexibly.
            GBTMNode.readDataNonpolymorphic(in, this);
            GBTCacheableTreeNode.readDataNonpolymorphic(in, this);
            GBTTreeNode.readDataNonpolymorphic(in, this);
        }
    }

	/**
	 * Each field is read only if enterField finds it by name and number. An absent field gets the
	 * default the writer leaves out, so a node written with default values reads back unchanged.
	 * The final exitClass closes this class's block, which readData relies on before reading
	 * superclass blocks.
	 */
	protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream in, GBTMRecordMetrics out) throws java.io.IOException
    {
        if (in.enterField("previousFeatureId", 0, (byte) 0x7))
        {
            out.previousFeatureId_ = in.readString();
            in.exitField();
        }
        else
        {
            out.previousFeatureId_ = "";
        }

        if (in.enterField("references", 1, (byte) 0x9))
        {
            // enterArray returns the element count, which both presizes the list and bounds the
            // loop; a count of 0 yields an empty list.
            int len = in.enterArray();
            java.util.ArrayList<com.ixbetor.serialize.bsedit.BTMIndividualQuery> array = new java.util.ArrayList(len);
            for (int i = 0; i < len; i++)
            {
                in.enterObject();
                // Each element is read polymorphically and cast to BTMIndividualQuery, then
                // appended in stream order so indices match the written order.
                com.ixbetor.serialize.bsedit.BTMIndividualQuery el =  (com.ixbetor.serialize.bsedit.BTMIndividualQuery)in.readPolymorphic(com.ixbetor.serialize.bsedit.BTMIndividualQuery.class, true);
                in.exitObject();
                array.add(el);
            }
            out.references_ = array;
            in.exitArray();
            in.exitField();
        }
        else
        {
            // An absent references field gives a fresh empty list rather than null, keeping
            // references_ non-null.
            out.references_ = new java.util.ArrayList<com.ixbetor.serialize.bsedit.BTMIndividualQuery>();
        }

        if (in.enterField("doBodyValidation", 2, (byte) 0x0))
        {
            out.doBodyValidation_ = in.readBoolean();
            in.exitField();
        }
        else
        {
            out.doBodyValidation_ = false;
        }

        if (in.enterField("useLatestBehavior", 3, (byte) 0x0))
        {
            out.useLatestBehavior_ = in.readBoolean();
            in.exitField();
        }
        else
        {
            out.useLatestBehavior_ = false;
        }

        in.exitClass();
    }

    /**
     * Sets the same defaults as the field initializers and the absent-field branches of
     * readDataNonpolymorphic.
     */
    protected static void initNonpolymorphic(GBTMRecordMetrics out)
    {
        out.previousFeatureId_ = "";

        out.references_ = new java.util.ArrayList<com.ixbetor.serialize.bsedit.BTMIndividualQuery>();

        out.doBodyValidation_ = false;

        out.useLatestBehavior_ = false;

    }

    /**
     * Passes withClassHeader false, so no class header is opened for this object's own block.
     */
    @Override
    public void writeData(final com.ixbetor.serialize.util.BTOutputStream out) throws java.io.IOException
    {
        // Write out the object fields into the stream.
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * Writes this class's block, then GBTMNode's block with a header. Fields equal to their
     * defaults ("", empty list, false) are left out unless the stream is in export mode. Example:
     * a node with doBodyValidation true and everything else default writes only doBodyValidation
     * outside export mode.
     */
    protected static void writeDataNonpolymorphic(final com.ixbetor.serialize.util.BTOutputStream out, final GBTMRecordMetrics in, final boolean withClassHeader) throws java.io.IOException
    {
        // Write a class header if this object is serialized polymorphically.
        if (withClassHeader)
        {
            // Header 1169 is the same number carried in the nested Unknown1169 class's name.
            out.enterClass(1169);
        }
        if (!("".equals(in.previousFeatureId_)) || out.isExportMode())
        {
            out.enterField("previousFeatureId", 0, (byte) 0x7);
            out.writeString(in.previousFeatureId_);
            out.exitField();
        }
        // The list is written as an array with one enterObject/exitObject pair per element, which
        // mirrors the reader loop.
        if ((in.references_ != null && !in.references_.isEmpty()) || out.isExportMode())
        {
            out.enterField("references", 1, (byte) 0x9);
            out.enterArray(in.references_.size());
            for (int i = 0; i < in.references_.size(); i++)
            {
                out.enterObject(true);
                out.writePolymorphic( in.references_.get(i));
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        if (in.doBodyValidation_ || out.isExportMode())
        {
            out.enterField("doBodyValidation", 2, (byte) 0x0);
            out.writeBoolean(in.doBodyValidation_);
            out.exitField();
        }
        if (in.useLatestBehavior_ || out.isExportMode())
        {
            out.enterField("useLatestBehavior", 3, (byte) 0x0);
            out.writeBoolean(in.useLatestBehavior_);
            out.exitField();
        }
        // Closes this class's own block before the superclass data, matching the exitClass at the
        // end of readDataNonpolymorphic.
        out.exitClass();

        // Write out the superclasses data.
        GBTMNode.writeDataNonpolymorphic(out, in, true);

        // Write the end of this object.
        if (!withClassHeader)
        {
            // When no header was opened, this further exitClass ends the whole object.
            out.exitClass();
        }
    }

    /**
     * Only the references field holds child nodes: ref selects the field and the index within it,
     * and any other field index returns null. Range checking is left to getBoundsChecked.
     */
    @Override
    public com.ixbetor.serialize.tree.BTTreeNode getChild(com.ixbetor.serialize.tree.BTChildReference ref)
    {
        int fieldIndex = ref.getFieldIndex();
        switch (fieldIndex)
        {
            case FIELD_INDEX_REFERENCES:
            {
                return getBoundsChecked(getReferences(), ref.getIndexInField());
            }
        }
        return null;
    }

    /**
     * Replaces one element of the references list in place. A child of the wrong type or an index
     * outside the list gives false instead of an exception, as does any other field index.
     */
    @Override
    public boolean setChild(com.ixbetor.serialize.tree.BTChildReference ref, final com.ixbetor.serialize.tree.BTTreeNode child)
    {
        try
        {
            int fieldIndex = ref.getFieldIndex();
            switch (fieldIndex)
            {
                case FIELD_INDEX_REFERENCES:
                {
                    getReferences().set(ref.getIndexInField(), (com.ixbetor.serialize.bsedit.BTMIndividualQuery) child);
                    return true;
                }
           }
        }
        catch (ClassCastException | IllegalArgumentException | IndexOutOfBoundsException e)
        {
           return false;
        }
        return false;
    }

    /**
     * Moves ref to the next element of references when one exists. Example: with three references,
     * index 1 becomes 2 and returns true, while index 2 or a negative index stays put and returns
     * false.
     */
    @Override
    public boolean toNextReference(com.ixbetor.serialize.tree.BTChildReference ref)
    {
        int fieldIndex = ref.getFieldIndex();
        switch (fieldIndex)
        {
            case FIELD_INDEX_REFERENCES:
            {
                if (ref.getIndexInField() >= 0 && ref.getIndexInField() + 1 < getReferences().size())
                 {
                    ref.setIndexInField(ref.getIndexInField() + 1);
                    return true;
                 }
                return false;
            }
        }
        return false;
    }

    @Override
    public java.util.List< ? extends com.ixbetor.serialize.tree.BTTreeNode> getChildListField(int fieldIndex)
    {
        switch (fieldIndex)
        {
            case FIELD_INDEX_REFERENCES:
                return getReferences();
        }
        return null;
    }

    /**
     * references is the only list field reported as holding children.
     */
    @Override
    public java.util.List<Integer> getChildListIndices()
    {
        return java.util.Collections.singletonList(FIELD_INDEX_REFERENCES);
    }

    /**
     * Compares the superclass data and the three scalar fields but not references, which are the
     * child nodes; the cast expects node to be a GBTMRecordMetrics.
     */
    @Override
    public boolean nonChildDeepEquals(final com.ixbetor.serialize.tree.BTTreeNode node)
    {
        if (!super.nonChildDeepEquals(node))
        {
            return false;
        }
        final GBTMRecordMetrics that = (GBTMRecordMetrics) node;

        if (!(previousFeatureId_.equals(that.previousFeatureId_)))
        {
            return false;
        }

        if (!(doBodyValidation_ == that.doBodyValidation_))
        {
            return false;
        }

        if (!(useLatestBehavior_ == that.useLatestBehavior_))
        {
            return false;
        }

        return true;
    }

    /**
     * Lists the fields editable through getChildField and setChildField; references is left out
     * because it is handled as children.
     */
    @Override
    public java.util.List<Integer> getChangeableChildFieldIndices()
    {
        return java.util.Arrays.asList(
            FIELD_INDEX_PREVIOUSFEATUREID,
            FIELD_INDEX_DOBODYVALIDATION,
            FIELD_INDEX_USELATESTBEHAVIOR
        );
    }

    /**
     * Wraps the current value in a BTFieldValueString or BTFieldValueBoolean; any index other than
     * the three scalar fields gives null.
     */
    @Override
    public com.ixbetor.serialize.tree.BTFieldValue getChildField(int fieldIndex)
    {
        switch (fieldIndex)
        {

        case FIELD_INDEX_PREVIOUSFEATUREID:
            return new com.ixbetor.serialize.tree.BTFieldValueString(getPreviousFeatureId());
        case FIELD_INDEX_DOBODYVALIDATION:
            return new com.ixbetor.serialize.tree.BTFieldValueBoolean(getDoBodyValidation());
        case FIELD_INDEX_USELATESTBEHAVIOR:
            return new com.ixbetor.serialize.tree.BTFieldValueBoolean(getUseLatestBehavior());
        }
        return null;
    }

    /**
     * A value of the wrong BTFieldValue type for the index fails the cast and returns false, and
     * an unknown index also returns false without changing anything.
     */
    @Override
    public boolean setChildField(int fieldIndex, final com.ixbetor.serialize.tree.BTFieldValue field)
    {
        try
        {
            switch (fieldIndex)
            {

            case FIELD_INDEX_PREVIOUSFEATUREID:
                setPreviousFeatureId(
                    ((com.ixbetor.serialize.tree.BTFieldValueString)field).getValue());
                return true;
            case FIELD_INDEX_DOBODYVALIDATION:
                setDoBodyValidation(
                    ((com.ixbetor.serialize.tree.BTFieldValueBoolean)field).getValue());
                return true;
            case FIELD_INDEX_USELATESTBEHAVIOR:
                setUseLatestBehavior(
                    ((com.ixbetor.serialize.tree.BTFieldValueBoolean)field).getValue());
                return true;
            }
        }
        catch (ClassCastException | IllegalArgumentException e)
        {
            return false;
        }
        return false;
    }

    /**
     * Unlike nonChildDeepEquals, this also compares references element by element in order, so the
     * same queries in a different order are unequal.
     */
    @Override
    public boolean deepEquals(final com.ixbetor.serialize.util.BTSerializableMessage message)
    {
        if (this == message)
        {
            return true;
        }
        if (!super.deepEquals(message))
        {
            return false;
        }
        final GBTMRecordMetrics that = (GBTMRecordMetrics) message;

        if (!(previousFeatureId_.equals(that.previousFeatureId_)))
        {
            return false;
        }

        {
            int count1 = this.references_.size();
            int count2 = that.references_.size();

            if (count1 != count2)
            {
                return false;
            }

            for (int i = 0; i < count1; i++)
            {
                com.ixbetor.serialize.bsedit.BTMIndividualQuery item1 = this.references_.get(i);
                com.ixbetor.serialize.bsedit.BTMIndividualQuery item2 = that.references_.get(i);
                // Two null elements at the same position count as equal, while a null here against
                // a non-null element there is unequal.
                if (item1 == null)
                {
                    if (item2 == null)
                    {
                        continue;
                    }
                    else
                    {
                        return false;
                    }
                }
                if (!(item1.deepEquals(item2)))
                {
                    return false;
                }
            }
        }

        if (!(doBodyValidation_ == that.doBodyValidation_))
        {
            return false;
        }

        if (!(useLatestBehavior_ == that.useLatestBehavior_))
        {
            return false;
        }

        return true;
    }

    // Fields
    private java.lang.String previousFeatureId_ = "";
    private java.util.List<com.ixbetor.serialize.bsedit.BTMIndividualQuery> references_ = new java.util.ArrayList<com.ixbetor.serialize.bsedit.BTMIndividualQuery>();
    private boolean doBodyValidation_ = false;
    private boolean useLatestBehavior_ = false;

    /**
     * Starts from BTMNode's map and adds this class's four field names, each mapped to itself; the
     * result is read-only.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
	
	static
	{
    	Map<String, String> map = new HashMap<>( com.ixbetor.serialize.bsedit.BTMNode.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
    	map.put("previousFeatureId", "previousFeatureId");
    	map.put("references", "references");
    	map.put("doBodyValidation", "doBodyValidation");
    	map.put("useLatestBehavior", "useLatestBehavior");
		FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    // Field indices
    public static final int FIELD_INDEX_PREVIOUSFEATUREID = 4788224;
    public static final String PREVIOUSFEATUREID = "previousFeatureId";
    /**
     * The four index constants are consecutive and follow the same order as the field numbers 0 to
     * 3 used in the stream.
     */
    public static final int FIELD_INDEX_REFERENCES = 4788225;
    public static final String REFERENCES = "references";
    public static final int FIELD_INDEX_DOBODYVALIDATION = 4788226;
    public static final String DOBODYVALIDATION = "doBodyValidation";
    public static final int FIELD_INDEX_USELATESTBEHAVIOR = 4788227;
    public static final String USELATESTBEHAVIOR = "useLatestBehavior";

    /**
     * Concrete final subclass that reports isUnknownClass true; its clone keeps the Unknown1169
     * type, and its deepEquals treats an instance as equal only to itself.
     */
    public static final class Unknown1169 extends com.ixbetor.serialize.bsedit.BTMRecordMetrics
    {
        @Override
        public Unknown1169 clone()
        {
            try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
            {
                Unknown1169 copy = new Unknown1169();
                copy.copyData(this);
                return copy;
            }
        }

        @Override
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage message)
        {
            return this == message;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }

    /**
     * The references index is reported as the first child field, since it is the only field
     * holding children.
     */
    @Override
    public int getFirstChildField()
    {
        return FIELD_INDEX_REFERENCES;
    }
}
