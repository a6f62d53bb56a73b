/*
 * Holds the computed result of an explosion step, which is a list of occurrence transforms, a list
 * of manipulators and optional explode-line data, on top of the assembly feature computed data it
 * extends. It also serializes, copies and deep-compares that result. writeData writes this class's
 * fields in one block and then passes the same object to the superclass writer. readData reads
 * this level first. It then reads the three superclass levels in a fixed order or, on streams with
 * flexible base classes, finds them by class token and resets any that never appear. Setters
 * return the concrete subclass so calls can be chained, and the nested Unknown1239 subclass
 * reports itself unknown and equals only itself.
 */
package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTAssemblyFeatureComputedData;
import com.ixbetor.serialize.assembly.BTExplosionStepFeatureComputedData;
import com.ixbetor.serialize.assembly.BTExplosionStepOccurrenceTransforms;
import com.ixbetor.serialize.computeddata.gen.GBTNodeComputedData;
import com.ixbetor.serialize.computeddata.gen.GBTNodeWithParametersComputedData;
import com.ixbetor.serialize.display.BTNodeStatus;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GBTExplosionStepFeatureComputedData extends com.ixbetor.serialize.assembly.BTAssemblyFeatureComputedData 
{
    /**
     * Maps each Java field name to the name used on export; filled once in the static block and
     * read-only afterwards.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    /** The constant for the fieldname occurrenceTransforms for Java */
    
    public static final String OCCURRENCETRANSFORMS = "occurrenceTransforms";
    /** The constant for the fieldIndex occurrenceTransforms for Java */
    
    public static final int FIELD_INDEX_OCCURRENCETRANSFORMS = 5074944;
    /** The constant for the fieldname manipulators for Java */
    
    public static final String MANIPULATORS = "manipulators";
    /** The constant for the fieldIndex manipulators for Java */
    
    public static final int FIELD_INDEX_MANIPULATORS = 5074945;
    /** The constant for the fieldname explodeLineData for Java */
    
    public static final String EXPLODELINEDATA = "explodeLineData";
    /** The constant for the fieldIndex explodeLineData for Java */
    
    public static final int FIELD_INDEX_EXPLODELINEDATA = 5074946;

    /** The occurrence transforms of this step */
    private java.util.List<BTExplosionStepOccurrenceTransforms> occurrenceTransforms_ = new java.util.ArrayList<BTExplosionStepOccurrenceTransforms>();
    /** The manipulators of this step */
    private java.util.List<com.ixbetor.serialize.display.BTManipulator> manipulators_ = new java.util.ArrayList<com.ixbetor.serialize.display.BTManipulator>();
    /** The data for the explode lines */
    private com.ixbetor.serialize.assembly.BTExplodeLineData explodeLineData_ = null;

    /**
     * Starts from every superclass entry so inherited fields still resolve, then adds this class's
     * three fields under unchanged names; unmodifiableMap makes any later put throw
     * UnsupportedOperationException.
     */
    static
    {
        Map<String, String> map = new HashMap<>();
        map.putAll(BTAssemblyFeatureComputedData.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put("manipulators", "manipulators");
        map.put("occurrenceTransforms", "occurrenceTransforms");
        map.put("explodeLineData", "explodeLineData");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    /**
     * Returns the live list, not a copy, so changes made through it alter this object directly.
     */
    public List<BTExplosionStepOccurrenceTransforms> getOccurrenceTransforms()
    {
        return this.occurrenceTransforms_;
    }

    /**
     * Keeps the caller's list itself rather than a copy; null is refused with
     * NullPointerException, so through this path the field is never null, which deepEquals relies
     * on when it calls size without a check.
     */
    public BTExplosionStepFeatureComputedData setOccurrenceTransforms(List<BTExplosionStepOccurrenceTransforms> occurrenceTransforms)
    {
        if(occurrenceTransforms == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.occurrenceTransforms_ = occurrenceTransforms;
        return (BTExplosionStepFeatureComputedData)this;
    }

    public List<com.ixbetor.serialize.display.BTManipulator> getManipulators()
    {
        return this.manipulators_;
    }

    /**
     * Same rules as setOccurrenceTransforms: the list is kept by reference and null is refused.
     */
    public BTExplosionStepFeatureComputedData setManipulators(List<com.ixbetor.serialize.display.BTManipulator> manipulators)
    {
        if(manipulators == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.manipulators_ = manipulators;
        return (BTExplosionStepFeatureComputedData)this;
    }

    public com.ixbetor.serialize.assembly.BTExplodeLineData getExplodeLineData()
    {
        return this.explodeLineData_;
    }

    /**
     * Unlike the list setters, null is accepted and means no explode-line data; writing then
     * leaves the field out unless in export mode.
     */
    public BTExplosionStepFeatureComputedData setExplodeLineData(com.ixbetor.serialize.assembly.BTExplodeLineData explodeLineData)
    {
        this.explodeLineData_ = explodeLineData;
        return (BTExplosionStepFeatureComputedData)this;
    }


    /**
     * {@inheritDoc}
     */
        @Override
    public BTExplosionStepFeatureComputedData setQueryData(Map<String, List<com.ixbetor.serialize.assembly.BTAssemblyQueryData>> queryData) {
        // This and the following setter overrides only delegate to the superclass and narrow the
        // return type, so a chain of setters stays typed as BTExplosionStepFeatureComputedData.
        super.setQueryData(queryData);
        return (BTExplosionStepFeatureComputedData) this;
    }
    /**
     * {@inheritDoc}
     */
        @Override
    public BTExplosionStepFeatureComputedData setComputedParameters(Map<String, com.ixbetor.serialize.fsvalue.BTFSValue> computedParameters) {
        super.setComputedParameters(computedParameters);
        return (BTExplosionStepFeatureComputedData) this;
    }
    /**
     * {@inheritDoc}
     */
        @Override
    public BTExplosionStepFeatureComputedData setParameterErrors(Map<String, com.ixbetor.serialize.display.gen.GBTErrorStringEnum> parameterErrors) {
        super.setParameterErrors(parameterErrors);
        return (BTExplosionStepFeatureComputedData) this;
    }
    /**
     * {@inheritDoc}
     */
        @Override
    public BTExplosionStepFeatureComputedData setInactive(boolean inactive) {
        super.setInactive(inactive);
        return (BTExplosionStepFeatureComputedData) this;
    }
    /**
     * {@inheritDoc}
     */
        @Override
    public BTExplosionStepFeatureComputedData setAllQueriesAreSuppressedOrInactive(boolean allQueriesAreSuppressedOrInactive) {
        super.setAllQueriesAreSuppressedOrInactive(allQueriesAreSuppressedOrInactive);
        return (BTExplosionStepFeatureComputedData) this;
    }
    /**
     * {@inheritDoc}
     */
        @Override
    public BTExplosionStepFeatureComputedData setStatus(BTNodeStatus status) {
        super.setStatus(status);
        return (BTExplosionStepFeatureComputedData) this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public BTExplosionStepFeatureComputedData clone()
    {
        // The copy is built inside a serializing construction mode held by try-with-resources, so
        // the mode is closed even if copyData throws; the result is a plain
        // BTExplosionStepFeatureComputedData unless a subclass overrides clone.
        BTExplosionStepFeatureComputedData result;
        // Build the copy in serializing construction mode
        try(BTConstructionMode __mode = BTConstructionMode.setSerializing())
        {
            result = new BTExplosionStepFeatureComputedData();
            result.copyData(this);          
        }
        return result;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public void copyData(final BTSerializableMessage otherObject)
    {
        // Superclass fields are copied first; the cast then throws ClassCastException if
        // otherObject is not of this type.
        super.copyData(otherObject);
        GBTExplosionStepFeatureComputedData other = (GBTExplosionStepFeatureComputedData) otherObject;
        this.occurrenceTransforms_ = cloneList(other.occurrenceTransforms_);
        this.manipulators_ = cloneList(other.manipulators_);
            // Explode-line data is cloned rather than shared, so edits to the copy's data do not
            // reach the source's; a null source leaves the copy null.
            if(other.explodeLineData_ != null)
            {
                        this.explodeLineData_ = other.explodeLineData_.clone();
            }
            else
            {
                this.explodeLineData_ = null;
            }

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void readData(BTInputStream is) throws IOException
    {
        // Read fields from the most derived class up
        readDataNonpolymorphic(is, this);
        // Here superclass levels arrive as tagged class blocks in any order; the loop reads blocks
        // until enterClass returns 0, sends each recognized token to that level's reader and
        // records that the level was seen.
        if(is.supportsFlexibleBaseClasses())
        {
                        boolean readComputedData = false;
                        boolean readComputedDataWithParams = false;
                        boolean readComputedDataWithUnit = false;
                        for(;;)
            {
                int token = is.enterClass();
                if(token == 0)
                {
                    break;
                }
                switch(token)
                {
                    case 1063: 
                        GBTAssemblyFeatureComputedData.readDataNonpolymorphic(is, this);
                        readComputedData = true;
                        break;
                    case 2251: 
                        GBTNodeWithParametersComputedData.readDataNonpolymorphic(is, this);
                        readComputedDataWithParams = true;
                        break;
                    case 341: 
                        GBTNodeComputedData.readDataNonpolymorphic(is, this);
                        readComputedDataWithUnit = true;
                        break;
                    // Unrecognized class blocks are closed unread, so extra levels in the stream
                    // do not stop the read.
                    default:
                        is.exitClass();
                        break;
                }
            }
            // Levels absent from the stream are reset to defaults so no field keeps a value from
            // before readData; for example, a stream with only token 341 leaves the other two
            // flags false and those two levels are initialized.
            if(!readComputedData)
            {
                GBTAssemblyFeatureComputedData.initNonpolymorphic(this);
            }
            if(!readComputedDataWithParams)
            {
                GBTNodeWithParametersComputedData.initNonpolymorphic(this);
            }
            if(!readComputedDataWithUnit)
            {
                GBTNodeComputedData.initNonpolymorphic(this);
            }
            

        }
        else
        {
            // Without flexible base classes the three superclass levels must follow in exactly
            // this order.
            GBTAssemblyFeatureComputedData.readDataNonpolymorphic(is, this);
            GBTNodeWithParametersComputedData.readDataNonpolymorphic(is, this);
            GBTNodeComputedData.readDataNonpolymorphic(is, this);
        }
    }

    /**
     * Reads this class's fields as stream fields 0, 1 and 2; each absent field gets its default (a
     * new empty list or null), so both lists are non-null afterwards.
     */
    protected static void readDataNonpolymorphic(BTInputStream is, GBTExplosionStepFeatureComputedData ds) 
        throws IOException
    {
        // Reads fields from lowest to highest field index
        if(is.enterField(OCCURRENCETRANSFORMS, 0, (byte) 9))
        {
            // The array length from the stream sizes the list; each element is read inside its own
            // object frame.
            int length = is.enterArray();
            java.util.List<BTExplosionStepOccurrenceTransforms> container = new java.util.ArrayList<BTExplosionStepOccurrenceTransforms>(length);
            while(length-- != 0)
            {
                is.enterObject();
                container.add(is.readPolymorphic(BTExplosionStepOccurrenceTransforms.class, true));
                is.exitObject();
            }
            ds.occurrenceTransforms_ = container;
            is.exitArray();
            is.exitField();
        }
        else
        {
            ds.occurrenceTransforms_ = new java.util.ArrayList<BTExplosionStepOccurrenceTransforms>();
        }
        if(is.enterField(MANIPULATORS, 1, (byte) 9))
        {
            int length = is.enterArray();
            java.util.List<com.ixbetor.serialize.display.BTManipulator> container = new java.util.ArrayList<com.ixbetor.serialize.display.BTManipulator>(length);
            while(length-- != 0)
            {
                is.enterObject();
                container.add(is.readPolymorphic(com.ixbetor.serialize.display.BTManipulator.class, true));
                is.exitObject();
            }
            ds.manipulators_ = container;
            is.exitArray();
            is.exitField();
        }
        else
        {
            ds.manipulators_ = new java.util.ArrayList<com.ixbetor.serialize.display.BTManipulator>();
        }
        // The explode-line data is a single object field rather than an array, read inside one
        // object frame.
        if(is.enterField(EXPLODELINEDATA, 2, (byte) 11)) 
        {
            is.enterObject();
            ds.explodeLineData_ = is.readPolymorphic(com.ixbetor.serialize.assembly.BTExplodeLineData.class,true);
            is.exitObject();
            is.exitField();
        }
        else
        {
            ds.explodeLineData_ = null;
        }
                    // Closes this level's class block, which readData needs done before it asks
                    // for the next class token.
                    is.exitClass();
    }
    
    /**
     * Applies the same defaults readDataNonpolymorphic uses for absent fields: two fresh empty
     * lists and no explode-line data.
     */
    protected static void initNonpolymorphic(GBTExplosionStepFeatureComputedData ds)
    {
        ds.occurrenceTransforms_ = new java.util.ArrayList<BTExplosionStepOccurrenceTransforms>();
        ds.manipulators_ = new java.util.ArrayList<com.ixbetor.serialize.display.BTManipulator>();
        ds.explodeLineData_ = null;
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public void writeData(BTOutputStream os) throws IOException
    {
        // false marks the outermost call: no class id is written before the fields, and an extra
        // exitClass closes the output at the end.
        writeDataNonpolymorphic(os, this, false);      
    }

    protected static void writeDataNonpolymorphic(BTOutputStream os, GBTExplosionStepFeatureComputedData ds, boolean isSuperClass) throws IOException
    {
        // As a superclass level the block is opened with class id 1239, the value a reader sees as
        // its token.
        if(isSuperClass)
        {
            os.enterClass(1239);
        }
        // Empty lists are left out of the stream unless export mode asks for every field; since a
        // read restores an absent list as empty, an empty manipulators list writes nothing and
        // still reads back equal.
        if((ds.occurrenceTransforms_ != null && !ds.occurrenceTransforms_.isEmpty()) ||
                os.isExportMode())
        {
            os.enterField(OCCURRENCETRANSFORMS, 0, (byte) 9);
            os.enterArray(ds.occurrenceTransforms_.size());
            for(int i = 0; i < ds.occurrenceTransforms_.size(); i++)
            {
                os.enterObject(true);
                os.writePolymorphic(ds.occurrenceTransforms_.get(i));
                os.exitObject();
            }
            os.exitArray();
            os.exitField();
        }
        if((ds.manipulators_ != null && !ds.manipulators_.isEmpty()) ||
                os.isExportMode())
        {
            os.enterField(MANIPULATORS, 1, (byte) 9);
            os.enterArray(ds.manipulators_.size());
            for(int i = 0; i < ds.manipulators_.size(); i++)
            {
                os.enterObject(true);
                os.writePolymorphic(ds.manipulators_.get(i));
                os.exitObject();
            }
            os.exitArray();
            os.exitField();
        }
        if(ds.explodeLineData_ != null || os.isExportMode())
        {
            os.enterField(EXPLODELINEDATA, 2, (byte) 11);
            os.enterObject(true);
            os.writePolymorphic(ds.explodeLineData_);
            os.exitObject();
            os.exitField();
        }
        // This level's block is closed before the superclass writer runs with isSuperClass true,
        // so the superclass levels follow as their own blocks.
        os.exitClass();
        GBTAssemblyFeatureComputedData.writeDataNonpolymorphic(os, ds, true);
        if(!isSuperClass)
        {
            os.exitClass();
        }
    }

    /*
     * (non-Javadoc)
     * @see com.ixbetor.serialize.util.BTSerializableMessage#deepEquals(com.ixbetor.serialize.util.BTSerializableMessage)
     */
    @Override
    public boolean deepEquals(BTSerializableMessage genericother)
    {
        boolean result = true;
        // Same instance is equal at once; otherwise the superclass fields must match before this
        // class's fields are compared.
        if(this == genericother)
        {
            return result;
        }
        result = super.deepEquals(genericother);
        if(!result)
        {
            return false;
        }
        final GBTExplosionStepFeatureComputedData other = (GBTExplosionStepFeatureComputedData) genericother;
            // Lists must have equal size and match position by position: two nulls match, null
            // against non-null does not, and other entries use deepEquals, so order counts ([a, b]
            // differs from [b, a]).
            int size0 = other.occurrenceTransforms_.size();
            if(occurrenceTransforms_.size() != size0) 
                return false;
            for (int i=0; i < size0; i++)
            {
                final BTExplosionStepOccurrenceTransforms e0 = occurrenceTransforms_.get(i);
                final BTExplosionStepOccurrenceTransforms e1 = other.occurrenceTransforms_.get(i);
                if(e0 == null)
                {
                    if(e1 != null)
                    {
                        return false;
                    }
                } 
                else
                {
                    if(!e0.deepEquals(e1)) 
                        return false;
                }
            }
            int size1 = other.manipulators_.size();
            if(manipulators_.size() != size1) 
                return false;
            for (int i=0; i < size1; i++)
            {
                final com.ixbetor.serialize.display.BTManipulator e0 = manipulators_.get(i);
                final com.ixbetor.serialize.display.BTManipulator e1 = other.manipulators_.get(i);
                if(e0 == null)
                {
                    if(e1 != null)
                    {
                        return false;
                    }
                } 
                else
                {
                    if(!e0.deepEquals(e1)) 
                        return false;
                }
            }
            // Null explode-line data equals only null.
            if(explodeLineData_ == null)
            {
                if(other.explodeLineData_ != null)
                    return false;
            }
            else if(!explodeLineData_.deepEquals(other.explodeLineData_))
                return false;
        return result;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        // Beyond the superclass checks, only the nested explode-line data is checked, and only
        // when present.
        super.verifyNoNullsInCollections();
        if(getExplodeLineData() != null)
        {
            getExplodeLineData().verifyNoNullsInCollections();
        }
    }

    /**
     * Stands in for an unrecognized class with type id 1239.
     */
    public static final class Unknown1239 extends BTExplosionStepFeatureComputedData
    {
        /**
         * {@inheritDoc}
         */
        @Override
        public Unknown1239 clone()
        {
            // Builds an Unknown1239 rather than the parent type, so the copy still reports
            // isUnknownClass as true.
            Unknown1239 result;
            // Build the copy in serializing construction mode
            try(BTConstructionMode __mode = BTConstructionMode.setSerializing())
            {
                result = new Unknown1239();
                result.copyData(this);   
            }
            return result;
        }

        /**
         * Can't compare unknowns
         * {@inheritDoc}
         */
        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            // Identity only: two unknown instances never compare equal, even with the same fields,
            // and a clone is not deepEquals to its source.
            return (this == other);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public final boolean isUnknownClass()
        {
            // Always true here, and final so no further subclass can change it.
            return true;
        }

    }
}
