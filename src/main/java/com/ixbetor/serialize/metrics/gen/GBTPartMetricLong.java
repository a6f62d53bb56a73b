/*
 * Holds the long form of a part metric: a validity flag, three lists of topology metrics for
 * vertices, edges and faces, and optional display data, on top of the fields inherited from
 * BTPartMetric. Setters store values in private fields and return the object cast to
 * BTPartMetricLong so that calls can chain. clone and copyData build copies, while readData and
 * writeData move this class's own fields through the stream before the base-class sections.
 * deepEquals and verifyNoNullsInCollections walk the same fields that serialization writes.
 */
package com.ixbetor.serialize.metrics.gen;

import com.ixbetor.serialize.display.BTPartDisplayData;
import com.ixbetor.serialize.math.BTMassProperties;
import com.ixbetor.serialize.metrics.BTPartMetric;
import com.ixbetor.serialize.metrics.BTPartMetricLong;
import com.ixbetor.serialize.metrics.BTTopologyMetric;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Generated class
 */
public abstract class GBTPartMetricLong extends BTPartMetric 
{
    /**
     * Each name is used both as the stream field name and as a key in the export-name map.
     */
    public static final String ISVALID = "isValid";
    public static final String VERTEXMETRICS = "vertexMetrics";
    public static final String EDGEMETRICS = "edgeMetrics";
    public static final String FACEMETRICS = "faceMetrics";
    public static final String PARTDISPLAYDATA = "partDisplayData";
    /**
     * Each index is 4321280 plus the field number that readDataNonpolymorphic and
     * writeDataNonpolymorphic pass to enterField, so isValid pairs with 0 and partDisplayData
     * pairs with 4.
     */
    public static final int FIELD_INDEX_ISVALID = 4321280;
    public static final int FIELD_INDEX_VERTEXMETRICS = 4321281;
    public static final int FIELD_INDEX_EDGEMETRICS = 4321282;
    public static final int FIELD_INDEX_FACEMETRICS = 4321283;
    public static final int FIELD_INDEX_PARTDISPLAYDATA = 4321284;

    /**
     * Filled once in the static block below and read-only afterwards; any attempt to change it
     * throws UnsupportedOperationException.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    // properties
    private boolean isValid_ = false;
    /**
     * The three lists start empty, and the setters, the reader and initNonpolymorphic never set
     * them to null, so deepEquals and verifyNoNullsInCollections can use them without a null
     * check.
     */
    private List<BTTopologyMetric> vertexMetrics_ = new ArrayList<BTTopologyMetric>();
    private List<BTTopologyMetric> edgeMetrics_ = new ArrayList<BTTopologyMetric>();
    private List<BTTopologyMetric> faceMetrics_ = new ArrayList<BTTopologyMetric>();
    /**
     * Unlike the lists, display data may be null, meaning absent; outside export mode the writer
     * then skips it.
     */
    private BTPartDisplayData partDisplayData_ = null;
    
    static 
    {
        // The inherited mappings are copied first so that one map covers both base and own fields;
        // each own name maps to itself, so its export name equals its field name.
        Map<String, String> names = new HashMap<String, String>();
        names.putAll(BTPartMetric.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        names.put(FACEMETRICS, FACEMETRICS);
        names.put(ISVALID, ISVALID);
        names.put(VERTEXMETRICS, VERTEXMETRICS);
        names.put(PARTDISPLAYDATA, PARTDISPLAYDATA);
        names.put(EDGEMETRICS, EDGEMETRICS);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(names);
    }
  
    public boolean getIsValid()
    {
        return this.isValid_;
    }

    /**
     * Returns this cast to BTPartMetricLong so that setter calls chain on the concrete type; the
     * cast relies on the runtime object being a BTPartMetricLong, as Unknown1055 is.
     */
    public BTPartMetricLong setIsValid(boolean isValid)
    {
        this.isValid_ = isValid;
        return (BTPartMetricLong)this;
    }

    /**
     * Returns the stored list itself, so changes made through it change this metric and show up in
     * later writes and comparisons.
     */
    public List<BTTopologyMetric> getVertexMetrics()
    {
        return this.vertexMetrics_;
    }

    /**
     * Stores the given list by reference, without copying it; null is rejected to keep the
     * non-null list invariant that deepEquals and verifyNoNullsInCollections rely on.
     */
    public BTPartMetricLong setVertexMetrics(List<BTTopologyMetric> vertexMetrics)
    {
        if (vertexMetrics == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.vertexMetrics_ = vertexMetrics;
        return (BTPartMetricLong)this;
    }

    public List<BTTopologyMetric> getEdgeMetrics()
    {
        return this.edgeMetrics_;
    }

    /**
     * Follows the same null rule and by-reference storage as setVertexMetrics.
     */
    public BTPartMetricLong setEdgeMetrics(List<BTTopologyMetric> edgeMetrics)
    {
        if (edgeMetrics == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.edgeMetrics_ = edgeMetrics;
        return (BTPartMetricLong)this;
    }

    public List<BTTopologyMetric> getFaceMetrics()
    {
        return this.faceMetrics_;
    }

    /**
     * Follows the same null rule and by-reference storage as setVertexMetrics.
     */
    public BTPartMetricLong setFaceMetrics(List<BTTopologyMetric> faceMetrics)
    {
        if (faceMetrics == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.faceMetrics_ = faceMetrics;
        return (BTPartMetricLong)this;
    }

    public BTPartDisplayData getPartDisplayData()
    {
        return this.partDisplayData_;
    }

    /**
     * Accepts null, which clears the display data.
     */
    public BTPartMetricLong setPartDisplayData(BTPartDisplayData partDisplayData)
    {
        this.partDisplayData_ = partDisplayData;
        return (BTPartMetricLong)this;
    }

    /**
     * Redeclared only to narrow the return type to BTPartMetricLong, so base setters chain like
     * this class's own; the superclass stores the value.
     */
    @Override
    public BTPartMetricLong setMassProperties(BTMassProperties massProperties)
    {
        super.setMassProperties(massProperties);
        return (BTPartMetricLong)this;
    }

    /**
     * This and the setters below follow the same pattern: delegate to the superclass, then return
     * this as BTPartMetricLong.
     */
    @Override
    public BTPartMetricLong setNumberOfFaces(int numberOfFaces)
    {
        super.setNumberOfFaces(numberOfFaces);
        return (BTPartMetricLong)this;
    }

    @Override
    public BTPartMetricLong setNumberOfEdges(int numberOfEdges)
    {
        super.setNumberOfEdges(numberOfEdges);
        return (BTPartMetricLong)this;
    }

    @Override
    public BTPartMetricLong setNumberOfVertices(int numberOfVertices)
    {
        super.setNumberOfVertices(numberOfVertices);
        return (BTPartMetricLong)this;
    }

    @Override
    public BTPartMetricLong setPartIdDeprecated(String partIdDeprecated)
    {
        super.setPartIdDeprecated(partIdDeprecated);
        return (BTPartMetricLong)this;
    }

    @Override
    public BTPartMetricLong setBehaviorVersion(int behaviorVersion)
    {
        super.setBehaviorVersion(behaviorVersion);
        return (BTPartMetricLong)this;
    }

    @Override
    public BTPartMetricLong setPartId(String partId)
    {
        super.setPartId(partId);
        return (BTPartMetricLong)this;
    }
  
    /**
     * Clone a GBTPartMetricLong.
     *
     * @return A BTPartMetricLong that is a copy of this.
     */
    @Override
    public BTPartMetricLong clone()
    {
        // Builds the copy while the serializing construction mode is active; try-with-resources
        // closes the mode on every exit path, including an exception thrown by copyData.
        try(BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            // Always creates a plain BTPartMetricLong, so a subclass needs its own clone to keep
            // its type, as Unknown1055 has.
            BTPartMetricLong out = new BTPartMetricLong();
            out.copyData(this);
            return out;
        }
    }
  
    /**
     * Copy data into a GBTPartMetricLong.
     *
     * @param otherMessageIn The GBTPartMetricLong to clone.
     */
    @Override
    public void copyData(BTSerializableMessage otherMessageIn)
    {
        // Base fields are copied first; the cast then throws ClassCastException if the source is
        // not a GBTPartMetricLong.
        super.copyData(otherMessageIn);
        GBTPartMetricLong otherMessage = (GBTPartMetricLong)otherMessageIn;
        this.isValid_ = otherMessage.isValid_;
        this.vertexMetrics_ = cloneList(otherMessage.vertexMetrics_);
        this.edgeMetrics_ = cloneList(otherMessage.edgeMetrics_);
        this.faceMetrics_ = cloneList(otherMessage.faceMetrics_);
        // Display data is cloned when present, and a null source sets this copy's display data to
        // null, replacing any earlier value.
        if (otherMessage.partDisplayData_ != null)
        {
            this.partDisplayData_ = otherMessage.partDisplayData_.clone();
        }
        else
        {
            this.partDisplayData_ = null;
        }
    }

    /**
     * Read this class data from the stream.
     * @param stream - input stream to read the data.
     */
    @Override
    public void readData(BTInputStream stream) throws IOException
    {
        // This class's own fields come first in the stream, ahead of any base-class section.
        readDataNonpolymorphic(stream, this);
        // Without flexible base classes, the base sections follow in a fixed order, GBTPartMetric
        // then GBTPartMetricBase, and are read in exactly that order.
        if (stream.supportsFlexibleBaseClasses() == false)
        {
            GBTPartMetric.readDataNonpolymorphic(stream, this);
            GBTPartMetricBase.readDataNonpolymorphic(stream, this);
            return;
        }
        boolean GBTPartMetricfound = false;
        boolean GBTPartMetricBasefound = false;
        // Otherwise the base sections are tagged and may come in any order: enterClass returns
        // each section's tag, 0 ends the loop, and a tag with no case here is skipped through
        // exitClass. For example, the tags 3388, 1217, 0 read GBTPartMetricBase, then
        // GBTPartMetric, then stop.
        for(;;)
        {
            int curField = stream.enterClass();
            if (curField == 0)
            {
                break;
            }
            switch (curField)
            {
                case 1217:
                    GBTPartMetricfound = true;
                    GBTPartMetric.readDataNonpolymorphic(stream, this);
                    break;
                case 3388:
                    GBTPartMetricBasefound = true;
                    GBTPartMetricBase.readDataNonpolymorphic(stream, this);
                    break;
                default:stream.exitClass();
            }
        }
        // A base section missing from the stream is reset to its defaults, so values left in a
        // reused object from before this read do not survive.
        if (GBTPartMetricfound == false)
        {
            GBTPartMetric.initNonpolymorphic(this);
        }
        if (GBTPartMetricBasefound == false)
        {
            GBTPartMetricBase.initNonpolymorphic(this);
        }
    }

    /**
     * Read the GBTPartMetricLong fields from the stream into o.
     *
     * @param stream BTInputStream to read the GBTPartMetricLong from
     * @param o The GBTPartMetricLong to fill.
     */
    protected static void readDataNonpolymorphic(BTInputStream stream, GBTPartMetricLong o) throws IOException
    {
        // Each field is optional: when enterField finds it the value is read, otherwise the field
        // gets the same default as the field initializers and initNonpolymorphic, so reading into
        // a reused object leaves no stale data.
        if (stream.enterField(ISVALID, 0, (byte) 0)) 
        {
            o.isValid_ = stream.readBoolean();
            stream.exitField();
        }
        else
        {
            o.isValid_ = false;
        }
        if (stream.enterField(VERTEXMETRICS, 1, (byte) 9)) 
        {
            // The element count from enterArray presizes the list and bounds the loop.
            final int numElements = stream.enterArray();
            // The list is built locally and assigned only after the loop, so an IOException
            // partway through leaves the object's previous list in place.
            List<BTTopologyMetric> vertexMetrics_ = new ArrayList<BTTopologyMetric>(numElements);
            BTTopologyMetric curVertexMetricsValue = null;
            for (int curVertexMetricsIndex = 0; curVertexMetricsIndex < numElements; curVertexMetricsIndex++) 
            { 
                // Each element sits in its own object wrapper, matching the enterObject(true) and
                // exitObject pair around each writePolymorphic call in the writer.
                stream.enterObject();
                curVertexMetricsValue = stream.readPolymorphic(BTTopologyMetric.class, true);
                stream.exitObject();
                vertexMetrics_.add(curVertexMetricsValue);
            }
            o.vertexMetrics_ = vertexMetrics_;
            stream.exitArray();
            stream.exitField();
        }
        else
        {
            o.vertexMetrics_ = new ArrayList<BTTopologyMetric>();
        }
        if (stream.enterField(EDGEMETRICS, 2, (byte) 9)) 
        {
            final int numElements = stream.enterArray();
            List<BTTopologyMetric> edgeMetrics_ = new ArrayList<BTTopologyMetric>(numElements);
            BTTopologyMetric curEdgeMetricsValue = null;
            for (int curEdgeMetricsIndex = 0; curEdgeMetricsIndex < numElements; curEdgeMetricsIndex++) 
            { 
                stream.enterObject();
                curEdgeMetricsValue = stream.readPolymorphic(BTTopologyMetric.class, true);
                stream.exitObject();
                edgeMetrics_.add(curEdgeMetricsValue);
            }
            o.edgeMetrics_ = edgeMetrics_;
            stream.exitArray();
            stream.exitField();
        }
        else
        {
            o.edgeMetrics_ = new ArrayList<BTTopologyMetric>();
        }
        if (stream.enterField(FACEMETRICS, 3, (byte) 9)) 
        {
            final int numElements = stream.enterArray();
            List<BTTopologyMetric> faceMetrics_ = new ArrayList<BTTopologyMetric>(numElements);
            BTTopologyMetric curFaceMetricsValue = null;
            for (int curFaceMetricsIndex = 0; curFaceMetricsIndex < numElements; curFaceMetricsIndex++) 
            { 
                stream.enterObject();
                curFaceMetricsValue = stream.readPolymorphic(BTTopologyMetric.class, true);
                stream.exitObject();
                faceMetrics_.add(curFaceMetricsValue);
            }
            o.faceMetrics_ = faceMetrics_;
            stream.exitArray();
            stream.exitField();
        }
        else
        {
            o.faceMetrics_ = new ArrayList<BTTopologyMetric>();
        }
        // Display data is read like a single list element, and its absence means null.
        if (stream.enterField(PARTDISPLAYDATA, 4, (byte) 11)) 
        {
            stream.enterObject();
            o.partDisplayData_ = stream.readPolymorphic(BTPartDisplayData.class, true);
            stream.exitObject();
            stream.exitField();
        }
        else
        {
            o.partDisplayData_ = null;
        }
        // Closes this class's section; readData then continues with the base-class sections.
        stream.exitClass();
    }

    /**
     * Assigns fresh lists instead of clearing the old ones, so lists that getters handed out
     * earlier are left untouched.
     */
    protected static void initNonpolymorphic(GBTPartMetricLong o)
    {
        o.isValid_ = false;
        o.vertexMetrics_ = new ArrayList<BTTopologyMetric>();
        o.edgeMetrics_ = new ArrayList<BTTopologyMetric>();
        o.faceMetrics_ = new ArrayList<BTTopologyMetric>();
        o.partDisplayData_ = null;
    }

    /**
     * Write this class data to the stream.
     * @param stream - output stream to write the data.
     */
    @Override
    public void writeData(BTOutputStream stream) throws IOException
    {
        // false marks a top-level write: no class tag goes before the fields, but a final
        // exitClass comes at the end.
        writeDataNonpolymorphic(stream, this, false);
    }

    /**
     * Write a GBTPartMetricLong to the stream.
     *
     * @param stream BTOutputStream to write the GBTPartMetricLong
     * @param o The GBTPartMetricLong to write to the stream.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTPartMetricLong o, boolean isSuperClass) throws IOException
    {
        // When this is written as the base part of a subclass, its fields are wrapped in a section
        // tagged 1055.
        if (isSuperClass)
        {
                stream.enterClass(1055);

        }
        // Outside export mode, a field is written only when it differs from the default that
        // readDataNonpolymorphic restores when the field is absent; export mode writes every
        // field. For example, isValid false, three empty lists and null display data write none of
        // this class's fields.
        if (o.isValid_ != false || stream.isExportMode()) 
        {
            stream.enterField(ISVALID, 0, (byte) 0);
            stream.writeBoolean(o.isValid_);
            stream.exitField();
        }
        if ((o.vertexMetrics_ != null && !o.vertexMetrics_.isEmpty())  || stream.isExportMode()) 
        {
            stream.enterField(VERTEXMETRICS, 1, (byte) 9);
            // The count goes first, so the reader can presize its list and knows how many elements
            // follow.
            stream.enterArray(o.vertexMetrics_.size());
            BTTopologyMetric curVertexMetricsValue = null;
            for (int curVertexMetricsIndex = 0, vertexMetricsCount = o.vertexMetrics_.size(); curVertexMetricsIndex < vertexMetricsCount; curVertexMetricsIndex++)
            {
                stream.enterObject(true);
                curVertexMetricsValue = o.vertexMetrics_.get(curVertexMetricsIndex);
                stream.writePolymorphic(curVertexMetricsValue);
                stream.exitObject();
            }
            stream.exitArray();
            stream.exitField();
        }
        if ((o.edgeMetrics_ != null && !o.edgeMetrics_.isEmpty())  || stream.isExportMode()) 
        {
            stream.enterField(EDGEMETRICS, 2, (byte) 9);
            stream.enterArray(o.edgeMetrics_.size());
            BTTopologyMetric curEdgeMetricsValue = null;
            for (int curEdgeMetricsIndex = 0, edgeMetricsCount = o.edgeMetrics_.size(); curEdgeMetricsIndex < edgeMetricsCount; curEdgeMetricsIndex++)
            {
                stream.enterObject(true);
                curEdgeMetricsValue = o.edgeMetrics_.get(curEdgeMetricsIndex);
                stream.writePolymorphic(curEdgeMetricsValue);
                stream.exitObject();
            }
            stream.exitArray();
            stream.exitField();
        }
        if ((o.faceMetrics_ != null && !o.faceMetrics_.isEmpty())  || stream.isExportMode()) 
        {
            stream.enterField(FACEMETRICS, 3, (byte) 9);
            stream.enterArray(o.faceMetrics_.size());
            BTTopologyMetric curFaceMetricsValue = null;
            for (int curFaceMetricsIndex = 0, faceMetricsCount = o.faceMetrics_.size(); curFaceMetricsIndex < faceMetricsCount; curFaceMetricsIndex++)
            {
                stream.enterObject(true);
                curFaceMetricsValue = o.faceMetrics_.get(curFaceMetricsIndex);
                stream.writePolymorphic(curFaceMetricsValue);
                stream.exitObject();
            }
            stream.exitArray();
            stream.exitField();
        }
        if (o.partDisplayData_ != null || stream.isExportMode()) 
        {
            stream.enterField(PARTDISPLAYDATA, 4, (byte) 11);
            stream.enterObject(true);
            stream.writePolymorphic(o.partDisplayData_);
            stream.exitObject();
            stream.exitField();
        }
        stream.exitClass();
        // After this class's section is closed, the base fields are written as a nested superclass
        // section, matching the tag loop in readData.
        GBTPartMetric.writeDataNonpolymorphic(stream, o, true);
        // Only a top-level call issues this last exitClass; with isSuperClass true, the caller's
        // section is left open.
        if (isSuperClass == false)
        {
                    stream.exitClass();

        }
    }
  
    /**
     * Compare all fields except transient fields.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage otherMessageIn)
    {
        // The same instance is equal without further checks.
        if (this == otherMessageIn)
        {
            return true;
        }
        // Base fields are compared first and end the comparison if they differ; the cast below
        // throws ClassCastException if the other message is not a GBTPartMetricLong.
        if (super.deepEquals(otherMessageIn) == false)
        {
            return false;
        }
        GBTPartMetricLong o = (GBTPartMetricLong)otherMessageIn;
        if (this.isValid_ != o.isValid_)
        {
            return false;
        }
        BTTopologyMetric vertexMetricsCurValueThis;
        BTTopologyMetric vertexMetricsCurValueOther;
        // Lists compare by size and then position by position, so order matters: [a, b] and [b, a]
        // are unequal unless a deep-equals b. A null element equals only a null element at the
        // same index.
        int vertexMetricsCurSize = o.vertexMetrics_.size();
        if (this.vertexMetrics_.size() != vertexMetricsCurSize)
        {
            return false;
        }
        for (int vertexMetricsIt = 0; vertexMetricsIt < vertexMetricsCurSize; vertexMetricsIt++)
        {
            vertexMetricsCurValueThis = this.vertexMetrics_.get(vertexMetricsIt);
            vertexMetricsCurValueOther = o.vertexMetrics_.get(vertexMetricsIt);
            if (vertexMetricsCurValueThis == null)
            {
                if (vertexMetricsCurValueOther != null)
                {
                    return false;
                }
                continue;
            }
            if (vertexMetricsCurValueThis.deepEquals(vertexMetricsCurValueOther) == false)
            {
                return false;
            }
        }
        BTTopologyMetric edgeMetricsCurValueThis;
        BTTopologyMetric edgeMetricsCurValueOther;
        int edgeMetricsCurSize = o.edgeMetrics_.size();
        if (this.edgeMetrics_.size() != edgeMetricsCurSize)
        {
            return false;
        }
        for (int edgeMetricsIt = 0; edgeMetricsIt < edgeMetricsCurSize; edgeMetricsIt++)
        {
            edgeMetricsCurValueThis = this.edgeMetrics_.get(edgeMetricsIt);
            edgeMetricsCurValueOther = o.edgeMetrics_.get(edgeMetricsIt);
            if (edgeMetricsCurValueThis == null)
            {
                if (edgeMetricsCurValueOther != null)
                {
                    return false;
                }
                continue;
            }
            if (edgeMetricsCurValueThis.deepEquals(edgeMetricsCurValueOther) == false)
            {
                return false;
            }
        }
        BTTopologyMetric faceMetricsCurValueThis;
        BTTopologyMetric faceMetricsCurValueOther;
        int faceMetricsCurSize = o.faceMetrics_.size();
        if (this.faceMetrics_.size() != faceMetricsCurSize)
        {
            return false;
        }
        for (int faceMetricsIt = 0; faceMetricsIt < faceMetricsCurSize; faceMetricsIt++)
        {
            faceMetricsCurValueThis = this.faceMetrics_.get(faceMetricsIt);
            faceMetricsCurValueOther = o.faceMetrics_.get(faceMetricsIt);
            if (faceMetricsCurValueThis == null)
            {
                if (faceMetricsCurValueOther != null)
                {
                    return false;
                }
                continue;
            }
            if (faceMetricsCurValueThis.deepEquals(faceMetricsCurValueOther) == false)
            {
                return false;
            }
        }
        // Null display data equals only null; otherwise this side's deepEquals decides.
        if (this.partDisplayData_ == null)
        {
            if (o.partDisplayData_ != null)
            {
                return false;
            }
        }
        else if (this.partDisplayData_.deepEquals(o.partDisplayData_) == false)
        {
            return false;
        }
        return true;
    }
    
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        // Each list is checked for null elements before the loops below call a method on every
        // element to check its nested collections.
        super.verifyNoNullsInCollections();
        verifyNoNullsInCollection(getVertexMetrics(), VERTEXMETRICS);
        verifyNoNullsInCollection(getEdgeMetrics(), EDGEMETRICS);
        verifyNoNullsInCollection(getFaceMetrics(), FACEMETRICS);
        for (BTTopologyMetric metric : getVertexMetrics())
        {
            metric.verifyNoNullsInCollections();
        }
        for (BTTopologyMetric metric : getEdgeMetrics())
        {
            metric.verifyNoNullsInCollections();
        }
        for (BTTopologyMetric metric : getFaceMetrics())
        {
            metric.verifyNoNullsInCollections();
        }
        // Display data is optional, so it is checked only when present.
        if (getPartDisplayData() != null)
        {
            getPartDisplayData().verifyNoNullsInCollections();
        }
    }
    
    /**
     * A BTPartMetricLong that reports itself as an unknown class through isUnknownClass.
     */
    public static final class Unknown1055 extends BTPartMetricLong 
    {
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }

        /**
         * Clone a Unknown1055.
         *
         * @return A Unknown1055 that is a copy of this.
         */
        @Override
        public Unknown1055 clone()
        {
            // Overrides clone so that the copy stays an Unknown1055; the inherited clone would
            // build a plain BTPartMetricLong.
            try(BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                Unknown1055 out = new Unknown1055();
                out.copyData(this);
                return out;
            }
        }
        
        @Override
        public boolean deepEquals(BTSerializableMessage otherObj)
        {
            // Equality is identity only: even a clone of this object, holding the same data, is
            // not deep-equal to it.
            return this == otherObj;
        }
    }
}
