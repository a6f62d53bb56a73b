/*
 * Stores the four fields of a part-studio child instance (part identity, sketch feature id, type
 * and a suppressed flag) on top of an inherited parametric output instance, and handles how they
 * are read, written, copied, compared and reached by generic field index. readData reads this
 * class's own section first, then reads the inherited sections. It reads them either in whatever
 * order the stream presents them, giving defaults to any that are missing, or in a fixed order for
 * older formats. writeDataNonpolymorphic writes this class's fields, closes its section and then
 * hands off to the parent writer, so the stream order matches what readData expects. The defaults
 * null, "", PART and false appear in the field initializers, in the read fallbacks and in
 * initNonpolymorphic, and the writer leaves out fields at those defaults unless in export mode, so
 * all four places must change together.
 */
package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTParametricOutputInstance;
import com.ixbetor.serialize.assembly.BTParametricPartStudioChildInstance;
import com.ixbetor.serialize.bsedit.gen.GBTMNode;
import com.ixbetor.serialize.partstudio.BTPSOIdentity;
import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTTreeNode;
import com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode;
import com.ixbetor.serialize.tree.gen.GBTTreeNode;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTObjectId;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTParametricPartStudioChildInstance extends com.ixbetor.serialize.assembly.BTParametricOutputInstance
{
    /**
     * Protected, so instances come from the concrete subclass or the nested unknown class, both of
     * which clone and copyData build directly.
     */
    protected GBTParametricPartStudioChildInstance ()
    {
    }

    /**
     * Written to the stream as this section's tag only when writeDataNonpolymorphic is called with
     * writeSuperClasses true.
     */
    static private final int CLASS_ID = 3696;

    /**
     * Null is allowed and means no identity; the writer leaves the field out in that case unless
     * in export mode.
     */
    private BTPSOIdentity partIdentity_ = null;
    /**
     * Never null, since the setter and the reader only store non-null strings, so equals can be
     * called on it without a null check.
     */
    private String sketchFeatureId_ = "";
    /**
     * Starts as PART, which matches the value used when the stream has no type field and the value
     * set by initNonpolymorphic.
     */
    private com.ixbetor.serialize.bsedit.gen.GBTPartStudioInstanceType type_ = com.ixbetor.serialize.bsedit.gen.GBTPartStudioInstanceType.PART;
    private boolean suppressed_ = false;

    /**
     * These indices are the keys that getChildField and setChildField switch on, and they are
     * listed by getChangeableChildFieldIndices.
     */
    public static final int FIELD_INDEX_PARTIDENTITY = 15138816;
    public static final int FIELD_INDEX_SKETCHFEATUREID = 15138817;
    public static final int FIELD_INDEX_TYPE = 15138818;
    public static final int FIELD_INDEX_SUPPRESSED = 15138819;


    /**
     * These names are passed to enterField when reading and writing, and they are also the keys of
     * FIELD_NAMES_TO_EXPORT_FIELD_NAMES.
     */
    public static final String PARTIDENTITY = "partIdentity";
    public static final String SKETCHFEATUREID = "sketchFeatureId";
    public static final String TYPE = "type";
    public static final String SUPPRESSED = "suppressed";


    public BTPSOIdentity getPartIdentity()
    {
        return partIdentity_;
    }
    /**
     * Unlike the string and enum setters this one accepts null, and every comparison and copy path
     * in this class checks for a null identity.
     */
    public BTParametricPartStudioChildInstance setPartIdentity(BTPSOIdentity partIdentity)
    {
        partIdentity_ = partIdentity;
        return (BTParametricPartStudioChildInstance)this;
    }

    public String getSketchFeatureId()
    {
        return sketchFeatureId_;
    }
    /**
     * Rejecting null here keeps the equality checks and the empty-string test in the writer free
     * of null handling.
     */
    public BTParametricPartStudioChildInstance setSketchFeatureId(String sketchFeatureId)
    {
        if (sketchFeatureId == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        sketchFeatureId_ = sketchFeatureId;
        return (BTParametricPartStudioChildInstance)this;
    }

    public com.ixbetor.serialize.bsedit.gen.GBTPartStudioInstanceType getType()
    {
        return type_;
    }
    /**
     * A null type would make getChildField fail on toString, so it is refused here.
     */
    public BTParametricPartStudioChildInstance setType(com.ixbetor.serialize.bsedit.gen.GBTPartStudioInstanceType type)
    {
        if (type == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        type_ = type;
        return (BTParametricPartStudioChildInstance)this;
    }

    public boolean getSuppressed()
    {
        return suppressed_;
    }
    public BTParametricPartStudioChildInstance setSuppressed(boolean suppressed)
    {
        suppressed_ = suppressed;
        return (BTParametricPartStudioChildInstance)this;
    }

    /**
     * The overrides below only narrow the return type to the concrete subclass so that chained
     * calls keep it; the inherited setter does the work.
     */
    @Override
    public BTParametricPartStudioChildInstance setCustomData(java.util.Map<String, com.ixbetor.serialize.bsedit.BTReferenceCustomData> customData)
    {
        super.setCustomData(customData);
        return (BTParametricPartStudioChildInstance)this;
    }

    @Override
    public BTParametricPartStudioChildInstance setVersion(int version)
    {
        super.setVersion(version);
        return (BTParametricPartStudioChildInstance)this;
    }

    @Override
    public BTParametricPartStudioChildInstance setNodeId(BTObjectId nodeId)
    {
        super.setNodeId(nodeId);
        return (BTParametricPartStudioChildInstance)this;
    }


    /**
     * The copy is built and filled while a serializing construction mode is open, and
     * try-with-resources closes that mode before the copy is returned.
     */
    @Override
    public BTParametricPartStudioChildInstance clone()
    {
        BTParametricPartStudioChildInstance copy = null;

        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            copy = new BTParametricPartStudioChildInstance();
            copy.copyData(this);
        }
        return copy;
    }

    /**
     * The super call copies the inherited fields first; the cast throws ClassCastException if the
     * source is not this type.
     */
    @Override
    public void copyData (BTSerializableMessage otherMessage)
    {
        super.copyData(otherMessage);
        GBTParametricPartStudioChildInstance other = (GBTParametricPartStudioChildInstance) otherMessage;

        if (other.partIdentity_ != null)
        {
            // The identity is deep-cloned so the two objects do not share a mutable nested object,
            // while the string and enum fields below are immutable and can be shared.
            partIdentity_ = other.partIdentity_.clone();
        }
        else
        {
            partIdentity_ = null;
        }
        sketchFeatureId_ = other.sketchFeatureId_;
        type_ = other.type_;
        suppressed_ = other.suppressed_;

    }

    @Override
    public void readData (BTInputStream inpStr) throws IOException
    {
        // The own-field reader ends with exitClass, which closes this class's section before the
        // inherited sections are read below.
        readDataNonpolymorphic(inpStr, this);

        // If the file format supports flexible base classes then the base class data
        // is read in the order it appears in the stream
        if( inpStr.supportsFlexibleBaseClasses() )
        {
            boolean fBTParametricOutputInstanceHasBeenRead = false;
            boolean fBTInstanceBaseHasBeenRead = false;
            boolean fBTMNodeHasBeenRead = false;
            boolean fBTCacheableTreeNodeHasBeenRead = false;
            boolean fBTTreeNodeHasBeenRead = false;
            // enterClass returns each next section's class id and 0 when no sections remain. Ids
            // not in the switch are skipped by exitClass, so stream data from unknown classes is
            // ignored rather than treated as an error.
            for(int classId = inpStr.enterClass(); classId != 0; classId = inpStr.enterClass())
            {
                switch(classId)
                {
                    case 2288:
                        GBTParametricOutputInstance.readDataNonpolymorphic(inpStr, this);
                        fBTParametricOutputInstanceHasBeenRead = true;
                        break;
                    case 2263:
                        GBTInstanceBase.readDataNonpolymorphic(inpStr, this);
                        fBTInstanceBaseHasBeenRead = true;
                        break;
                    case 19:
                        GBTMNode.readDataNonpolymorphic(inpStr, this);
                        fBTMNodeHasBeenRead = true;
                        break;
                    case 36:
                        GBTCacheableTreeNode.readDataNonpolymorphic(inpStr, this);
                        fBTCacheableTreeNodeHasBeenRead = true;
                        break;
                    case 20:
                        GBTTreeNode.readDataNonpolymorphic(inpStr, this);
                        fBTTreeNodeHasBeenRead = true;
                        break;
                    default:
                        inpStr.exitClass();
                }
            }
            // Any inherited section missing from the stream is filled with that class's defaults,
            // so no field is left with stale data from before the read.
            if(fBTParametricOutputInstanceHasBeenRead == false)
            {
                GBTParametricOutputInstance.initNonpolymorphic(this);
            }
            if(fBTInstanceBaseHasBeenRead == false)
            {
                GBTInstanceBase.initNonpolymorphic(this);
            }
            if(fBTMNodeHasBeenRead == false)
            {
                GBTMNode.initNonpolymorphic(this);
            }
            if(fBTCacheableTreeNodeHasBeenRead == false)
            {
                GBTCacheableTreeNode.initNonpolymorphic(this);
            }
            if(fBTTreeNodeHasBeenRead == false)
            {
                GBTTreeNode.initNonpolymorphic(this);
            }
        }
        else
        {
            // if file format does not support flexible base classes continue with legacy logic
            GBTParametricOutputInstance.readDataNonpolymorphic(inpStr, this);
            // Older formats carry no section ids, so the inherited sections must be read in
            // exactly the order the writer produced them, from nearest parent to root.
            GBTInstanceBase.readDataNonpolymorphic(inpStr, this);
            GBTMNode.readDataNonpolymorphic(inpStr, this);
            GBTCacheableTreeNode.readDataNonpolymorphic(inpStr, this);
            GBTTreeNode.readDataNonpolymorphic(inpStr, this);
        }
    }

    /**
     * Calls readData without polymorphic support
     *
     * @param inpStr the input stream to read data from
     * @param gBTParametricPartStudioChildInstance the object we will read the data into
     * @throws IOException Throws an exception when reading data from the input stream if the data is in an unexpected format.
     */
    protected static void readDataNonpolymorphic (BTInputStream inpStr, GBTParametricPartStudioChildInstance gBTParametricPartStudioChildInstance) throws IOException
    {
        // Each field is looked up by name, position and type tag; if enterField finds no match,
        // the field gets the same default that the writer leaves out.
        if (inpStr.enterField(PARTIDENTITY, 0, (byte) 11))
        {
            inpStr.enterObject();
            // The identity is read as a nested polymorphic object wrapped in enterObject and
            // exitObject, matching the writer's enterObject and writePolymorphic.
            gBTParametricPartStudioChildInstance.partIdentity_ = inpStr.readPolymorphic(BTPSOIdentity.class, true);
            inpStr.exitObject();
            inpStr.exitField();
        }
        else {
            gBTParametricPartStudioChildInstance.partIdentity_ = null;
        }

        if (inpStr.enterField(SKETCHFEATUREID, 1, (byte) 7))
        {
            gBTParametricPartStudioChildInstance.sketchFeatureId_ = inpStr.readString();
            inpStr.exitField();
        }
        else {
            gBTParametricPartStudioChildInstance.sketchFeatureId_ = "";
        }

        if (inpStr.enterField(TYPE, 2, (byte) 3))
        {
            // The enum is read from the stream with UNKNOWN passed as the fallback value. The
            // writer stores UNKNOWN as -1 rather than by its ordinal.
            gBTParametricPartStudioChildInstance.type_ = inpStr.readEnum(com.ixbetor.serialize.bsedit.gen.GBTPartStudioInstanceType.values(), com.ixbetor.serialize.bsedit.gen.GBTPartStudioInstanceType.UNKNOWN, false);
            inpStr.exitField();
        }
        else {
            gBTParametricPartStudioChildInstance.type_ = com.ixbetor.serialize.bsedit.gen.GBTPartStudioInstanceType.PART;
        }

        if (inpStr.enterField(SUPPRESSED, 3, (byte) 0))
        {
            gBTParametricPartStudioChildInstance.suppressed_ = inpStr.readBoolean();
            inpStr.exitField();
        }
        else {
            gBTParametricPartStudioChildInstance.suppressed_ = false;
        }

        // Closes this class's section, so the caller then reads the inherited sections as separate
        // sections.
        inpStr.exitClass();
    }

    /**
     * Initializes this object as if it were reading data, but where there is no
     * data being read. It is critical that this method EXACTLY matches the
     * initializations in readDataNonpolymorphic.
     *
     * @param gBTParametricPartStudioChildInstance the object to initialize.
     */
    protected static void initNonpolymorphic (GBTParametricPartStudioChildInstance gBTParametricPartStudioChildInstance)
    {
        // Each line must match the default branch of the matching field in readDataNonpolymorphic,
        // or an absent section and an absent field would yield different objects.
        gBTParametricPartStudioChildInstance.partIdentity_ = null;
        gBTParametricPartStudioChildInstance.sketchFeatureId_ = "";
        gBTParametricPartStudioChildInstance.type_ = com.ixbetor.serialize.bsedit.gen.GBTPartStudioInstanceType.PART;
        gBTParametricPartStudioChildInstance.suppressed_ = false;
    }

    @Override
    public void writeData (BTOutputStream outStr) throws IOException
    {
        // Passing false means no class id is written here; the extra exitClass at the end of
        // writeDataNonpolymorphic balances the enclosing section that the caller opened.
        writeDataNonpolymorphic(outStr, this, false);
    }

    /**
         * Calls writeData without calling instanceOf sequences.
         *
         * @param outStr the output stream to write data to
         * @param gBTParametricPartStudioChildInstance the object whose data we will write.
         * @param writeSuperClasses indicates whether the classId of this class, and its super classes
         *                             should be written to file.
         * @throws IOException Throws an exception when writing data to the output stream fails.
         */
        protected static void writeDataNonpolymorphic ( BTOutputStream    outStr,
        GBTParametricPartStudioChildInstance gBTParametricPartStudioChildInstance,
                                                        boolean           writeSuperClasses)throws IOException
        {
            // With true, the section is tagged with CLASS_ID and closed at 350. With false, no tag
            // is written and the final exitClass closes the caller's section instead.
            if( writeSuperClasses )
            {
                outStr.enterClass(CLASS_ID);
            }
        // Outside export mode a null identity is not written, and the reader's fallback restores
        // it as null; export mode writes every field.
        if (gBTParametricPartStudioChildInstance.partIdentity_ != null || outStr.isExportMode())
        {
            outStr.enterField(PARTIDENTITY, 0, (byte) 11);
            outStr.enterObject(true);
            outStr.writePolymorphic(gBTParametricPartStudioChildInstance.partIdentity_);
            outStr.exitObject();
            outStr.exitField();
        }

        // An empty id is left out because the reader restores "" when the field is absent, so the
        // round trip keeps the value.
        if (!("").equals(gBTParametricPartStudioChildInstance.sketchFeatureId_) || outStr.isExportMode())
        {
            outStr.enterField(SKETCHFEATUREID, 1, (byte) 7);
            outStr.writeString(gBTParametricPartStudioChildInstance.sketchFeatureId_);
            outStr.exitField();
        }

        // type_ cannot be null through the setter or the reader, so this branch always runs and
        // the type is always written.
        if (gBTParametricPartStudioChildInstance.type_ != null || outStr.isExportMode())
        {
            outStr.enterField(TYPE, 2, (byte) 3);
            if (outStr.isExportMode() == false)
            {
                // The binary form stores the enum ordinal, for example PART as its position in the
                // enum, and stores UNKNOWN as -1. Reordering the enum constants would therefore
                // change the meaning of stored data.
                outStr.writeInt32(gBTParametricPartStudioChildInstance.type_ == com.ixbetor.serialize.bsedit.gen.GBTPartStudioInstanceType.UNKNOWN ? -1 : gBTParametricPartStudioChildInstance.type_.ordinal());
            }
            else
            {
                // Export mode writes the constant's name instead of its ordinal, so exported data
                // does not depend on enum order.
                outStr.writeString(gBTParametricPartStudioChildInstance.type_ == com.ixbetor.serialize.bsedit.gen.GBTPartStudioInstanceType.UNKNOWN ? "UNKNOWN" : gBTParametricPartStudioChildInstance.type_.name());
            }
            outStr.exitField();
        }

        // Only true is written outside export mode, since the reader treats a missing field as
        // false.
        if (gBTParametricPartStudioChildInstance.suppressed_ || outStr.isExportMode())
        {
            outStr.enterField(SUPPRESSED, 3, (byte) 0);
            outStr.writeBoolean(gBTParametricPartStudioChildInstance.suppressed_);
            outStr.exitField();
        }
            outStr.exitClass();
            // The parent's fields follow this class's closed section and carry their own class
            // tag, which is the layout readData walks through.
            GBTParametricOutputInstance.writeDataNonpolymorphic(outStr, gBTParametricPartStudioChildInstance, true);
            if( writeSuperClasses == false )
            {
                outStr.exitClass();
            }
    }

    /**
     * The super call compares inherited non-child data first. The cast then assumes the node has
     * this type.
     */
    @Override
    public boolean nonChildDeepEquals(BTTreeNode thatNode)
    {
        if (!super.nonChildDeepEquals(thatNode))
        {
            return false;
        }
        GBTParametricPartStudioChildInstance that = (GBTParametricPartStudioChildInstance) thatNode;
        // Two null identities are equal, but a null on one side only is not. Non-null identities
        // are compared with deepEquals rather than by reference.
        if (partIdentity_ == null) {
            if (that.partIdentity_ != null) {
                return false;
            }
        }
        else if (!partIdentity_.deepEquals(that.partIdentity_)) {
            return false;
        }
        if (!sketchFeatureId_.equals(that.sketchFeatureId_))
        {
            return false;
        }
        // Enum constants are single instances, so comparing by reference is enough.
        if (type_ != that.type_)
        {
            return false;
        }
        if (suppressed_ != that.suppressed_)
        {
            return false;
        }
        return true;
    }

    /**
     * A new fixed-size list is built on each call. 9269249 is the index that getChildField and
     * setChildField map to the inherited version field.
     */
    @Override
    public java.util.List<Integer> getChangeableChildFieldIndices()
    {
        return Arrays.asList(new Integer[] {FIELD_INDEX_PARTIDENTITY,
                                            FIELD_INDEX_SKETCHFEATUREID,
                                            FIELD_INDEX_TYPE,
                                            FIELD_INDEX_SUPPRESSED,
                                            9269249,
                                            });
    }

    /**
     * The type is exposed as a string of its constant name, the same form that setChildField
     * parses with valueOf. An unknown index returns null.
     */
    @Override
    public BTFieldValue getChildField(int fieldId)
    {
        switch(fieldId)
        {
            case FIELD_INDEX_PARTIDENTITY:
                return new com.ixbetor.serialize.tree.BTFieldValueObject(getPartIdentity());
            case FIELD_INDEX_SKETCHFEATUREID:
                return new com.ixbetor.serialize.tree.BTFieldValueString(getSketchFeatureId());
            case FIELD_INDEX_TYPE:
                return new com.ixbetor.serialize.tree.BTFieldValueString(getType().toString());
            case FIELD_INDEX_SUPPRESSED:
                return new com.ixbetor.serialize.tree.BTFieldValueBoolean(getSuppressed());
            case 9269249:
                return new com.ixbetor.serialize.tree.BTFieldValueInteger(getVersion());
        }
        return null;
    }

    /**
     * Returns false rather than throwing when the value has the wrong wrapper class or names no
     * enum constant. Both of these raise exceptions that are caught below. An unknown index also
     * returns false.
     */
    @Override
    public boolean setChildField(int fieldId, BTFieldValue value)
    {
        switch(fieldId)
        {
            case FIELD_INDEX_PARTIDENTITY:
                try
                {
                    setPartIdentity((BTPSOIdentity)((com.ixbetor.serialize.tree.BTFieldValueObject)value).getValue());
                    return true;
                }
                catch (ClassCastException e)
                {
                    return false;
                }
                catch (IllegalArgumentException e)
                {
                    return false;
                }
            case FIELD_INDEX_SKETCHFEATUREID:
                try
                {
                    setSketchFeatureId(((com.ixbetor.serialize.tree.BTFieldValueString)value).getValue());
                    return true;
                }
                catch (ClassCastException e)
                {
                    return false;
                }
                catch (IllegalArgumentException e)
                {
                    return false;
                }
            case FIELD_INDEX_TYPE:
                try
                {
                    // valueOf needs an exact constant name, so "PART" is accepted while "part"
                    // raises IllegalArgumentException and the method returns false.
                    setType(com.ixbetor.serialize.bsedit.gen.GBTPartStudioInstanceType.valueOf(((com.ixbetor.serialize.tree.BTFieldValueString)value).getValue()));
                    return true;
                }
                catch (ClassCastException e)
                {
                    return false;
                }
                catch (IllegalArgumentException e)
                {
                    return false;
                }
            case FIELD_INDEX_SUPPRESSED:
                try
                {
                    setSuppressed(((com.ixbetor.serialize.tree.BTFieldValueBoolean)value).getValue());
                    return true;
                }
                catch (ClassCastException e)
                {
                    return false;
                }
                catch (IllegalArgumentException e)
                {
                    return false;
                }
            case 9269249:
                try
                {
                    setVersion(((com.ixbetor.serialize.tree.BTFieldValueInteger)value).getValue());
                    return true;
                }
                catch (ClassCastException e)
                {
                    return false;
                }
                catch (IllegalArgumentException e)
                {
                    return false;
                }
        }
        return false;
    }

    /**
     * Uses the same per-field rules as nonChildDeepEquals but goes through the inherited
     * deepEquals, with a shortcut for the same object.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (!super.deepEquals(obj))
        {
            return false;
        }
        GBTParametricPartStudioChildInstance other = (GBTParametricPartStudioChildInstance) obj;
        if (partIdentity_ == null) {
            if (other.partIdentity_ != null) {
                return false;
            }
        }
        else if (!partIdentity_.deepEquals(other.partIdentity_)) {
            return false;
        }
        if (!sketchFeatureId_.equals(other.sketchFeatureId_))
        {
            return false;
        }
        if (type_ != other.type_)
        {
            return false;
        }
        if (suppressed_ != other.suppressed_)
        {
            return false;
        }

        return true;
    }

    /**
     * Only the nested identity can hold collections here, so the check recurses into it when
     * present after checking the inherited fields.
     */
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        super.verifyNoNullsInCollections();

        if (getPartIdentity() != null)
        {
            getPartIdentity().verifyNoNullsInCollections();
        }
    }

    /**
     * Starts from the parent's entries so that inherited field names stay exportable, then maps
     * each own field name to itself; the result cannot be modified.
     */
    public final static Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> map = new HashMap<String, String>();
        map.putAll(BTParametricOutputInstance.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(PARTIDENTITY, PARTIDENTITY);
        map.put(SKETCHFEATUREID, SKETCHFEATUREID);
        map.put(SUPPRESSED, SUPPRESSED);
        map.put(TYPE, TYPE);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    /**
     * Stands for data tagged 3696 when the concrete class is not available. It reports itself as
     * unknown and keeps its own class when cloned.
     */
    public final static class Unknown3696 extends BTParametricPartStudioChildInstance
    {
        @Override
        public Unknown3696 clone()
        {
            Unknown3696 copy = null;

            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                copy = new Unknown3696();
                copy.copyData(this);
            }
            return copy;
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }

        /**
         * Equal only to itself, so two unknown instances holding the same data still compare
         * unequal.
         */
        @Override
        public boolean deepEquals(BTSerializableMessage obj) {
            return this == obj;
        }
    }
}
