/*
 * Carries a query's data, reads and writes it field by field, and copies and compares it. The data
 * is an ordered list of id strings, several name and id strings, an error flag, a purpose enum,
 * optional evaluation details and a variable name. writeDataNonpolymorphic writes each field under
 * an index from 0 to 7, but only when the value differs from its default or the stream is in
 * export mode. readDataNonpolymorphic reads the same indices back and puts the default in place of
 * any missing field. The constructor, initNonpolymorphic, the read fallbacks and the write skip
 * tests all use the same defaults, so they must change together. copyData and deepEquals cover all
 * eight fields.
 */
package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.display.BTQueryData;
import com.ixbetor.serialize.display.BTQueryEvaluationDetails;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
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

public abstract class GBTQueryData extends BTAbstractSerializableMessage
{
    public static final int FIELD_INDEX_DETERMINISTICIDS = 1421312;
    public static final int FIELD_INDEX_SELECTIONNAME = 1421313;
    public static final int FIELD_INDEX_FEATUREID = 1421314;
    public static final int FIELD_INDEX_NODEID = 1421315;
    public static final int FIELD_INDEX_HASERRORENTITY = 1421316;
    public static final int FIELD_INDEX_SPECIALIZEDPURPOSE = 1421317;
    public static final int FIELD_INDEX_EVALUATIONDETAILS = 1421318;
    public static final int FIELD_INDEX_QUERYVARIABLENAME = 1421319;

    /**
     * Own names are put after the base class entries and each maps to itself; the unmodifiable
     * wrapper makes put on the result throw UnsupportedOperationException.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String, String> baseClassMap = BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
        Map<String, String> map = new HashMap<String, String>();
        map.putAll(baseClassMap);
        map.put("evaluationDetails", "evaluationDetails");
        map.put("specializedPurpose", "specializedPurpose");
        map.put("selectionName", "selectionName");
        map.put("queryVariableName", "queryVariableName");
        map.put("deterministicIds", "deterministicIds");
        map.put("hasErrorEntity", "hasErrorEntity");
        map.put("nodeId", "nodeId");
        map.put("featureId", "featureId");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    public static final String DETERMINISTICIDS = "deterministicIds";
    public static final String SELECTIONNAME = "selectionName";
    public static final String FEATUREID = "featureId";
    public static final String NODEID = "nodeId";
    public static final String HASERRORENTITY = "hasErrorEntity";
    public static final String SPECIALIZEDPURPOSE = "specializedPurpose";
    public static final String EVALUATIONDETAILS = "evaluationDetails";
    public static final String QUERYVARIABLENAME = "queryVariableName";

    public static final String USE_FEATURE_NAME = "Feature";
    
    private List<String> deterministicIds_;
    private String selectionName_;
    private String featureId_;
    private String nodeId_;
    private boolean hasErrorEntity_;
    private GBTQuerySpecializedPurpose specializedPurpose_;
    /**
     * This is the only object field whose setter accepts null. Null is also its default, and
     * outside export mode a null value is left out of the stream.
     */
    private BTQueryEvaluationDetails evaluationDetails_;
    private String queryVariableName_;

    public GBTQueryData()
    {
        super();
        // These defaults are the values the writer leaves out outside export mode and the reader
        // restores when a field is missing.
        deterministicIds_ = new ArrayList<String>();
        selectionName_ = "";
        featureId_ = "";
        nodeId_ = "";
        hasErrorEntity_ = false;
        specializedPurpose_ = GBTQuerySpecializedPurpose.NONE;
        evaluationDetails_ = null;
        queryVariableName_ = "";
    }

    /**
     * The deterministic ids of the query
     */
    public List<String> getDeterministicIds()
    {
        return this.deterministicIds_;
    }
    /**
     * The deterministic ids of the query
     */
    public BTQueryData setDeterministicIds(List<String> deterministicIds)
    {
        // Each setter for a list, string or enum field rejects null, and the equals calls in
        // deepEquals rely on that. The list is stored without copying.
        if (deterministicIds == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.deterministicIds_ = deterministicIds;
        // Returns this instance typed as BTQueryData so setter calls can be chained; the cast
        // succeeds only when the object is a BTQueryData, such as Unknown347.
        return (BTQueryData) this;
    }

    /**
     * The selection name of the entity
     */
    public String getSelectionName()
    {
        return this.selectionName_;
    }
    /**
     * The selection name of the entity
     */
    public BTQueryData setSelectionName(String selectionName)
    {
        if (selectionName == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.selectionName_ = selectionName;
        return (BTQueryData) this;
    }

    /**
     * The feature id of the entity
     */
    public String getFeatureId()
    {
        return this.featureId_;
    }
    /**
     * The feature id of the entity
     */
    public BTQueryData setFeatureId(String featureId)
    {
        if (featureId == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.featureId_ = featureId;
        return (BTQueryData) this;
    }

    /**
     * The node id of the entity
     */
    public String getNodeId()
    {
        return this.nodeId_;
    }
    /**
     * The node id of the entity
     */
    public BTQueryData setNodeId(String nodeId)
    {
        if (nodeId == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.nodeId_ = nodeId;
        return (BTQueryData) this;
    }

    public boolean getHasErrorEntity()
    {
        return this.hasErrorEntity_;
    }
    public BTQueryData setHasErrorEntity(boolean hasErrorEntity)
    {
        this.hasErrorEntity_ = hasErrorEntity;
        return (BTQueryData) this;
    }

    public GBTQuerySpecializedPurpose getSpecializedPurpose()
    {
        return this.specializedPurpose_;
    }
    public BTQueryData setSpecializedPurpose(GBTQuerySpecializedPurpose specializedPurpose)
    {
        if (specializedPurpose == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.specializedPurpose_ = specializedPurpose;
        return (BTQueryData) this;
    }

    public BTQueryEvaluationDetails getEvaluationDetails()
    {
        return this.evaluationDetails_;
    }
    /**
     * Accepts null, which leaves the details absent; on write, null is skipped unless the stream
     * is in export mode.
     */
    public BTQueryData setEvaluationDetails(BTQueryEvaluationDetails evaluationDetails)
    {
        this.evaluationDetails_ = evaluationDetails;
        return (BTQueryData) this;
    }

    /**
     * The query variable name
     */
    public String getQueryVariableName()
    {
        return this.queryVariableName_;
    }
    /**
     * The query variable name
     */
    public BTQueryData setQueryVariableName(String queryVariableName)
    {
        if (queryVariableName == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.queryVariableName_ = queryVariableName;
        return (BTQueryData) this;
    }

    @Override
    public BTQueryData clone() 
    {
        BTQueryData that;
        // The construction mode is closed when the block exits, including when copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            that = new BTQueryData();
            that.copyData(this);
        }
        return that;
    }

    /* Copies all data fields into this from otherMessage.  
     */
    public void copyData(BTSerializableMessage otherMessage)
    {
        GBTQueryData that = (GBTQueryData) otherMessage;

        List<String> list;
        // A new ArrayList holds the same strings, so adding or removing ids on either object
        // afterwards does not affect the other; the strings themselves are immutable and are
        // shared.
        list = new ArrayList<String >(that.deterministicIds_);
        this.deterministicIds_ = list;
        this.selectionName_ = that.selectionName_;
        this.featureId_ = that.featureId_;
        this.nodeId_ = that.nodeId_;
        this.hasErrorEntity_ = that.hasErrorEntity_;
        // Enum constants are shared instances, so copying the reference is enough.
        this.specializedPurpose_ = that.specializedPurpose_;
        // Details are cloned, not shared, so later changes to the source's details do not reach
        // this copy; a null source leaves this null.
        if (that.evaluationDetails_ != null) {
            this.evaluationDetails_ = that.evaluationDetails_.clone();
        }
        else
        {
            this.evaluationDetails_ = null;
        }
        this.queryVariableName_ = that.queryVariableName_;
    }

    /** read own fields, then skip any unknown base classes */
    @Override
    public void readData(BTInputStream is) throws IOException
    {
        // No base class fields are read here: after the own fields, every class section is closed
        // unread until enterClass returns 0.
        readDataNonpolymorphic(is, this);
        // Subclasses needs extra code to implement read inheritance
        if (is.supportsFlexibleBaseClasses())
        {
            while (true)
            {
                int cookie = is.enterClass();
                if (cookie == 0) break;
                switch (cookie)
                {
                default:
                    is.exitClass();
                }
            }
        }
    }
    
    /** read only own fields, non-polymorphic */
    protected static void readDataNonpolymorphic(BTInputStream is, GBTQueryData that) throws IOException
    {        
        // Each field is looked up by name, index and type code; when enterField reports it absent,
        // the else branch sets the same default the constructor uses.
        if(is.enterField(DETERMINISTICIDS, 0, (byte) 9)) 
        {
            int i;
            int arrayLen = is.enterArray();
            // Ids are added in stream order, so the order written is kept. For example, ["a","b"]
            // is read as an array of length 2.
            ArrayList<String> array = new ArrayList<String>(arrayLen);
            for (i = 0; i < arrayLen; i++) 
            {
                String tmpValue = is.readString();
                array.add(tmpValue);
            }
            that.deterministicIds_ = array; 
            is.exitArray();
            is.exitField();
        } 
        else 
        {
            that.deterministicIds_ = new ArrayList<String>();
        }
        
        if(is.enterField(SELECTIONNAME, 1, (byte) 7)) 
        {
            that.selectionName_ = is.readString();
            is.exitField();
        } 
        else 
        {
            that.selectionName_ = "";
        }
        
        if(is.enterField(FEATUREID, 2, (byte) 7)) 
        {
            that.featureId_ = is.readString();
            is.exitField();
        } 
        else 
        {
            that.featureId_ = "";
        }
        
        if(is.enterField(NODEID, 3, (byte) 7)) 
        {
            that.nodeId_ = is.readString();
            is.exitField();
        } 
        else 
        {
            that.nodeId_ = "";
        }
        
        if(is.enterField(HASERRORENTITY, 4, (byte) 0)) 
        {
            that.hasErrorEntity_ = is.readBoolean();
            is.exitField();
        } 
        else 
        {
            that.hasErrorEntity_ = false;
        }
        
        if(is.enterField(SPECIALIZEDPURPOSE, 5, (byte) 3)) 
        {
            // UNKNOWN is passed as the fallback value for readEnum; the writer stores UNKNOWN as
            // -1 in binary form and as "UNKNOWN" in export form.
            that.specializedPurpose_ = is.<GBTQuerySpecializedPurpose>readEnum(GBTQuerySpecializedPurpose.values(), GBTQuerySpecializedPurpose.UNKNOWN, false);
            is.exitField();
        } 
        else 
        {
            that.specializedPurpose_ = GBTQuerySpecializedPurpose.NONE;
        }
        
        if(is.enterField(EVALUATIONDETAILS, 6, (byte) 11))
        {
            is.enterObject();
            // The details are read polymorphically, so the stored object may be a subclass of
            // BTQueryEvaluationDetails.
            BTQueryEvaluationDetails tmpValue = is.readPolymorphic(BTQueryEvaluationDetails.class, true);
            that.evaluationDetails_ = tmpValue;
            is.exitObject();
            is.exitField();
        }
        else
        {
            that.evaluationDetails_ = null;
        }
        
        if(is.enterField(QUERYVARIABLENAME, 7, (byte) 7)) 
        {
            that.queryVariableName_ = is.readString();
            is.exitField();
        } 
        else 
        {
            that.queryVariableName_ = "";
        }
        
        // Closes this class's section after all eight fields have been tried.
        is.exitClass();
    }

    /** initialize all own fields, non-polymorphic */
    protected static void initNonpolymorphic(GBTQueryData that)
    {
        // Resets only this class's own fields to the constructor defaults; base class state is
        // left unchanged.
        that.deterministicIds_ = new ArrayList<String>();
        that.selectionName_ = "";
        that.featureId_ = "";
        that.nodeId_ = "";
        that.hasErrorEntity_ = false;
        that.specializedPurpose_ = GBTQuerySpecializedPurpose.NONE;
        that.evaluationDetails_ = null;
        that.queryVariableName_ = "";
    }

    @Override
    public void writeData(BTOutputStream os) throws IOException
    {
        writeDataNonpolymorphic(os, this, false /*isSuperclass*/);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream os, final GBTQueryData that, boolean isSuperclass) throws IOException
    {
        if (isSuperclass)
        {
            // Cookie 347 opens a section only when this class is written as a superclass; the
            // top-level call opens none here.
            os.enterClass(347);
        }
        
        // Outside export mode an empty id list is left out. The reader then restores an empty
        // list, so an empty list and a missing one read back the same.
        if ((that.deterministicIds_ != null && !that.deterministicIds_.isEmpty()) || os.isExportMode())
        {
            int i;
            
            os.enterField(DETERMINISTICIDS, 0, (byte) 9);
            os.enterArray(that.deterministicIds_.size());
            for (i = 0; i < that.deterministicIds_.size(); i++)
            {
                os.writeString(that.deterministicIds_.get(i));
            }
            os.exitArray();
            os.exitField();
        }
        
        // Comparing through "".equals leaves out empty strings outside export mode; the reader
        // turns a missing string back into "".
        if (!"".equals(that.selectionName_) || os.isExportMode())
        {
            os.enterField(SELECTIONNAME, 1, (byte) 7);
            os.writeString(that.selectionName_);
            os.exitField();
        }
        
        if (!"".equals(that.featureId_) || os.isExportMode())
        {
            os.enterField(FEATUREID, 2, (byte) 7);
            os.writeString(that.featureId_);
            os.exitField();
        }
        
        if (!"".equals(that.nodeId_) || os.isExportMode())
        {
            os.enterField(NODEID, 3, (byte) 7);
            os.writeString(that.nodeId_);
            os.exitField();
        }
        
        // False is the default, so only true is written outside export mode.
        if (that.hasErrorEntity_ || os.isExportMode())
        {
            os.enterField(HASERRORENTITY, 4, (byte) 0);
            os.writeBoolean(that.hasErrorEntity_);
            os.exitField();
        }
        
        // NONE is the default and is left out outside export mode.
        if ((that.specializedPurpose_ != GBTQuerySpecializedPurpose.NONE) || os.isExportMode())
        {
            os.enterField(SPECIALIZEDPURPOSE, 5, (byte) 3);
            // Binary form stores an int: -1 for UNKNOWN and the ordinal for any other value, so
            // reordering the enum constants would change what stored ints mean. Export form stores
            // the constant's name.
            if (!os.isExportMode())
            {
                os.writeInt32(that.specializedPurpose_ == GBTQuerySpecializedPurpose.UNKNOWN ? -1: that.specializedPurpose_.ordinal());
            }
            else
            {
                os.writeString(that.specializedPurpose_ == GBTQuerySpecializedPurpose.UNKNOWN ? "UNKNOWN" : that.specializedPurpose_.name());
            }
            os.exitField();
        }
        
        if (that.evaluationDetails_ != null || os.isExportMode())
        {
            os.enterField(EVALUATIONDETAILS, 6, (byte) 11);
            os.enterObject(true);
            os.writePolymorphic(that.evaluationDetails_);
            os.exitObject();
            os.exitField();
        }
        
        if (!"".equals(that.queryVariableName_) || os.isExportMode())
        {
            os.enterField(QUERYVARIABLENAME, 7, (byte) 7);
            os.writeString(that.queryVariableName_);
            os.exitField();
        }
        
        // The first exitClass closes this class's fields; the second runs only in the top-level
        // call.
        os.exitClass();
        if (!isSuperclass)
        {
            os.exitClass();
        }
    }

    /**
     * Recursively checks for equality.
     */
    public boolean deepEquals(BTSerializableMessage that)
    {
        if (this == that)
        {
            return true;
        }
        if (!super.deepEquals(that))
        {
            return false;
        }
        GBTQueryData thatQueryData = (GBTQueryData) that;
        
        // List.equals compares sizes, then elements in order with equals, so the same ids in a
        // different order count as unequal.
        if (!this.deterministicIds_.equals(thatQueryData.deterministicIds_))
        {
            return false;
        }
        
        if (!this.selectionName_.equals(thatQueryData.selectionName_))
        {
            return false;
        }
        
        if (!this.featureId_.equals(thatQueryData.featureId_))
        {
            return false;
        }
        
        if (!this.nodeId_.equals(thatQueryData.nodeId_))
        {
            return false;
        }
        
        if (this.hasErrorEntity_ != thatQueryData.hasErrorEntity_)
        {
            return false;
        }
        
        // Enum constants are singletons, so an identity comparison decides equality.
        if (this.specializedPurpose_ == thatQueryData.specializedPurpose_)
        {
            // do nothing
        }
        else
        {
            return false;
        }
        
        // Null details equal only null; otherwise the two are compared with deepEquals.
        if (this.evaluationDetails_ == null ? thatQueryData.evaluationDetails_ != null : !this.evaluationDetails_.deepEquals(thatQueryData.evaluationDetails_))
        {
            return false;
        }
        
        if (!this.queryVariableName_.equals(thatQueryData.queryVariableName_))
        {
            return false;
        }
        
        return true;
    }

    /**
     * Recursively checks for nulls in collections within this object.
     */
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        // Of this class's own fields, deterministicIds_ is checked for null elements and
        // evaluationDetails_ is descended into.
        super.verifyNoNullsInCollections();
        
        verifyNoNullsInCollection(deterministicIds_, DETERMINISTICIDS);
        
        if (getEvaluationDetails() != null)
        {
            getEvaluationDetails().verifyNoNullsInCollections();
        }
    }

    /**
     * Reports itself as an unknown class. Its clone copies the query fields through copyData, but
     * deepEquals is true only for the same instance, so a clone never equals its source.
     */
    public static final class Unknown347 extends BTQueryData
    {
        @Override
        public Unknown347 clone() 
        {
            Unknown347 that;
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                that = new Unknown347();
                that.copyData(this);
            }
            return that;
        }

        @Override
        public boolean deepEquals(BTSerializableMessage that)
        {
            return this == that;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    };
}
