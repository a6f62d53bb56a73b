/*
 * Holds a feature id and its query data as two strings on top of the occurrence-query fields
 * inherited from its superclass, and moves them through the serialization streams, copies, deep
 * comparisons and the tree's index-based field access. Writing emits this class's own fields and
 * then hands off to the superclass writer, which is told to write its own class marker. Reading
 * first takes this class's own section and then reads the superclass sections, either in a fixed
 * order or as tagged sections in any order. A field that holds the empty string is left out of the
 * stream outside export mode, and the reader restores the empty string when a field is absent.
 */
package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.bsedit.gen.GBTMIndividualQueryBase;
import com.ixbetor.serialize.bsedit.gen.GBTMNode;
import com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode;
import com.ixbetor.serialize.tree.gen.GBTTreeNode;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Query that identifies a feature.
 *
 * Superclass: BTMIndividualQueryWithOccurrenceBase
 * This class is abstract: Only concrete (non-abstract) descendants may be constructed.
 */
@SuppressWarnings("unused")
public abstract class GBTMFeatureQueryWithOccurrence extends com.ixbetor.serialize.assembly.BTMIndividualQueryWithOccurrenceBase
{

    /**
     * These names serve both as the field tags in the stream and as keys in the export-name map.
     */
    public static final String FEATUREID = "featureId";
    public static final String QUERYDATA = "queryData";

    /**
     * Field indices used by the tree field API; FIELD_INDEX_QUERYDATA follows at 0x9d001.
     */
    public static final int FIELD_INDEX_FEATUREID = 0x9d000;
    public static final int FIELD_INDEX_QUERYDATA = FIELD_INDEX_FEATUREID + 1;

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        // The superclass names are copied first, so the two puts below replace any entry with the
        // same key; the map is read-only once built.
        Map<String, String> temp = new HashMap<>();
        temp.putAll(com.ixbetor.serialize.assembly.BTMIndividualQueryWithOccurrenceBase.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);

        temp.put(QUERYDATA, QUERYDATA);
        temp.put(FEATUREID, FEATUREID);

        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(temp);
    }

    /**
     * The empty string is the default, matching what the reader assigns when a field is missing
     * and what the writer leaves out of the stream.
     */
    private String featureId_ = "";
    private String queryData_ = "";

    /**
     * Constructor for use by subclasses.
     */
    protected GBTMFeatureQueryWithOccurrence()
    {
    }

    /**
     * Gets feature id for the feature
     */
    public String getFeatureId()
    {
        return featureId_;
    }

    /**
     * Sets feature id for the feature
     */
    public com.ixbetor.serialize.assembly.BTMFeatureQueryWithOccurrence setFeatureId(String featureId)
    {
        // Null is rejected so the string comparisons in the equality methods and the writer can
        // never dereference null.
        if (featureId == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        featureId_ = featureId;
        // Returns this cast to the concrete subclass so that setter calls can be chained.
        return (com.ixbetor.serialize.assembly.BTMFeatureQueryWithOccurrence)this;
    }

    /**
     * Gets associated query data for the feature
     */
    public String getQueryData()
    {
        return queryData_;
    }

    /**
     * Sets associated query data for the feature
     */
    public com.ixbetor.serialize.assembly.BTMFeatureQueryWithOccurrence setQueryData(String queryData)
    {
        if (queryData == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        queryData_ = queryData;
        return (com.ixbetor.serialize.assembly.BTMFeatureQueryWithOccurrence)this;
    }

    /**
     * Override BTMIndividualQueryBase to return this type.
     */
    @Override
    public com.ixbetor.serialize.assembly.BTMFeatureQueryWithOccurrence setPath(List<java.lang.String> path)
    {
        // Delegates to the superclass and only narrows the return type for chaining.
        super.setPath(path);
        return (com.ixbetor.serialize.assembly.BTMFeatureQueryWithOccurrence)this;
    }

    /**
     * Override BTMNode to return this type.
     */
    @Override
    public com.ixbetor.serialize.assembly.BTMFeatureQueryWithOccurrence setNodeId(com.ixbetor.serialize.util.BTObjectId nodeId)
    {
        super.setNodeId(nodeId);
        return (com.ixbetor.serialize.assembly.BTMFeatureQueryWithOccurrence)this;
    }

    /**
     * Covariant override of clone.
     *
     * @return an exact copy of this BTMFeatureQueryWithOccurrence
     */
    @Override
    public com.ixbetor.serialize.assembly.BTMFeatureQueryWithOccurrence clone()
    {
        // The serializing construction mode is held while the copy is built and filled, and
        // try-with-resources releases it even if copyData throws.
        try (var whileSerializing = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
        {
            com.ixbetor.serialize.assembly.BTMFeatureQueryWithOccurrence result = new com.ixbetor.serialize.assembly.BTMFeatureQueryWithOccurrence();
            result.copyData(this);
            return result;
        }
    }

    /**
     * Copies all values of all declared and inherited fields from the provided message into this one.
     *
     * @param otherMessage (type GBTMFeatureQueryWithOccurrence)
     */
    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage otherMessage)
    {
        // Superclass fields are copied first; the cast throws ClassCastException if the message is
        // not of this type.
        super.copyData(otherMessage);
        GBTMFeatureQueryWithOccurrence other = (GBTMFeatureQueryWithOccurrence)otherMessage;
        featureId_ = other.featureId_;
        queryData_ = other.queryData_;
    }

    /**
     * Reads this type and the data of its superclasses. With flexible base classes the
     * superclass sections may come in any order; superclasses without data get defaults.
     */
    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream stream) throws java.io.IOException
    {
        // This class's own section always comes first in the stream, before any superclass data.
        readDataNonpolymorphic(stream, this);
        if (stream.supportsFlexibleBaseClasses())
        {
            boolean readQueryWithOccurrenceBase = false;
            boolean readIndividualQueryBase = false;
            boolean readNode = false;
            boolean readCacheableTreeNode = false;
            boolean readTreeNode = false;
            // Each tagged section is read by the matching superclass reader until enterClass
            // returns 0; for example a stream holding only sections 19 and 20 leaves the other
            // three flags false, so their initializers run afterwards.
            while (true)
            {
                int classId = stream.enterClass();
                if (classId == 0) break;
                switch (classId)
                {
                case 904:
                    GBTMIndividualQueryWithOccurrenceBase.readDataNonpolymorphic(stream, this);
                    readQueryWithOccurrenceBase = true;
                    break;
                case 139:
                    GBTMIndividualQueryBase.readDataNonpolymorphic(stream, this);
                    readIndividualQueryBase = true;
                    break;
                case 19:
                    GBTMNode.readDataNonpolymorphic(stream, this);
                    readNode = true;
                    break;
                case 36:
                    GBTCacheableTreeNode.readDataNonpolymorphic(stream, this);
                    readCacheableTreeNode = true;
                    break;
                case 20:
                    GBTTreeNode.readDataNonpolymorphic(stream, this);
                    readTreeNode = true;
                    break;
                // An unrecognized section is closed without being read, so its data is skipped and
                // the loop goes on to the next section.
                default:
                    stream.exitClass();
                    break;
                }
            }
            // Superclass sections absent from the stream get defaults, so no stale values stay
            // behind on a reused object.
            if (!readQueryWithOccurrenceBase) GBTMIndividualQueryWithOccurrenceBase.initNonpolymorphic(this);
            if (!readIndividualQueryBase) GBTMIndividualQueryBase.initNonpolymorphic(this);
            if (!readNode) GBTMNode.initNonpolymorphic(this);
            if (!readCacheableTreeNode) GBTCacheableTreeNode.initNonpolymorphic(this);
            if (!readTreeNode) GBTTreeNode.initNonpolymorphic(this);
            return;
        }
        // Without flexible base classes, the superclass sections are read in this fixed order,
        // which matches the writer's chain from nearest to farthest superclass.
        GBTMIndividualQueryWithOccurrenceBase.readDataNonpolymorphic(stream, this);
        GBTMIndividualQueryBase.readDataNonpolymorphic(stream, this);
        GBTMNode.readDataNonpolymorphic(stream, this);
        GBTCacheableTreeNode.readDataNonpolymorphic(stream, this);
        GBTTreeNode.readDataNonpolymorphic(stream, this);
    }

    /**
     * Reads properties for this exact class only.
     *
     * @param stream a stream to read from
     */
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream stream, GBTMFeatureQueryWithOccurrence o) throws java.io.IOException
    {
        // Tag 0 with type byte 7 must match what writeDataNonpolymorphic writes for featureId.
        if (stream.enterField(FEATUREID, 0, (byte)7))
        {
            o.featureId_ = stream.readString();
            stream.exitField();
        } else
        {
            // An absent field means it was written as the empty string, or not at all, so the
            // default is restored.
            o.featureId_ = "";
        }
        if (stream.enterField(QUERYDATA, 1, (byte)7))
        {
            o.queryData_ = stream.readString();
            stream.exitField();
        } else
        {
            o.queryData_ = "";
        }
        // Closes this class's section, which readData needs before it reads the superclass
        // sections.
        stream.exitClass();
    }

    /**
     * Initializes fields this class to default values.
     *
     */
    protected static void initNonpolymorphic(GBTMFeatureQueryWithOccurrence o)
    {
        o.featureId_ = "";
        o.queryData_ = "";
    }

    /**
     * Serialize this type, including the data of its superclasses.
     */
    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream stream) throws java.io.IOException
    {
        // False means no class marker is written for this top-level object.
        writeDataNonpolymorphic(stream, this, false);
    }

    /**
     * Writes properties for this class, followed by those of its superclasses.
     */
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream stream, GBTMFeatureQueryWithOccurrence o, boolean writeClass) throws java.io.IOException
    {
        // Superclass writers are called with true, so only sections written as part of the chain
        // carry a class id.
        if (writeClass) {
            stream.enterClass(157);
        }

        // For example featureId "f1" with queryData "" writes only the featureId field unless the
        // stream is in export mode, where both are written.
        if (!"".equals(o.featureId_) || stream.isExportMode())
        {
            stream.enterField(FEATUREID, 0, (byte)7);
            stream.writeString(o.featureId_);
            stream.exitField();
        }
        if (!"".equals(o.queryData_) || stream.isExportMode())
        {
            stream.enterField(QUERYDATA, 1, (byte)7);
            stream.writeString(o.queryData_);
            stream.exitField();
        }

        // This class's section is closed before the superclass data is appended.
        stream.exitClass();

        // The superclass writes its own tagged section, and the chain goes on through the further
        // superclasses.
        GBTMIndividualQueryWithOccurrenceBase.writeDataNonpolymorphic(stream, o, true);
        // The top-level call closes once more after the whole chain has been written.
        if (!writeClass) {
            stream.exitClass();
        }
    }

    @Override
    public boolean nonChildDeepEquals(com.ixbetor.serialize.tree.BTTreeNode otherNode)
    {
        // Compares the inherited fields first, then the two strings by value; the cast throws if
        // the node is of another type.
        if (!super.nonChildDeepEquals(otherNode)) return false;

        GBTMFeatureQueryWithOccurrence other = (GBTMFeatureQueryWithOccurrence)otherNode;
        if (!featureId_.equals(other.featureId_)) return false;
        if (!queryData_.equals(other.queryData_)) return false;
        return true;
    }

    @Override
    public List<Integer> getChangeableChildFieldIndices()
    {
        // The two string fields are the ones exposed through index-based get and set.
        return Arrays.asList(FIELD_INDEX_FEATUREID,
                FIELD_INDEX_QUERYDATA);
    }

    @Override
    public com.ixbetor.serialize.tree.BTFieldValue getChildField(int fieldIndex)
    {
        switch(fieldIndex)
        {
        case FIELD_INDEX_FEATUREID:
            return new com.ixbetor.serialize.tree.BTFieldValueString(getFeatureId());

        case FIELD_INDEX_QUERYDATA:
            return new com.ixbetor.serialize.tree.BTFieldValueString(getQueryData());

        }
        // Null signals an index that this class does not handle.
        return null;
    }

    @Override
    public boolean setChildField(int fieldIndex, com.ixbetor.serialize.tree.BTFieldValue value)
    {
        switch(fieldIndex)
        {
        case FIELD_INDEX_FEATUREID:
            try
            {
                // A value that is not a BTFieldValueString raises ClassCastException, which is
                // caught, and the method reports false instead of throwing.
                setFeatureId(((com.ixbetor.serialize.tree.BTFieldValueString)value).getValue());
                return true;
            }
            catch (final ClassCastException | IllegalArgumentException ignored)
            {
            }
            // Reached only when the cast or the setter failed.
            return false;

        case FIELD_INDEX_QUERYDATA:
            try
            {
                setQueryData(((com.ixbetor.serialize.tree.BTFieldValueString)value).getValue());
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
        // The identity check skips the field-by-field comparison when an object is compared with
        // itself.
        if (this == otherMessage) return true;
        if (!super.deepEquals(otherMessage)) return false;

        GBTMFeatureQueryWithOccurrence other = (GBTMFeatureQueryWithOccurrence)otherMessage;
        if (!featureId_.equals(other.featureId_)) return false;
        if (!queryData_.equals(other.queryData_)) return false;
        return true;
    }

    public static final class Unknown157 extends com.ixbetor.serialize.assembly.BTMFeatureQueryWithOccurrence {

        @Override
        public Unknown157 clone()
        {
            try (var whileSerializing = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
            {
                var result = new Unknown157();
                result.copyData(this);
                return result;
            }
        }

        @Override
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage other)
        {
            // Equality is by identity only, so two separate unknown instances never compare equal,
            // even with identical data.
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
