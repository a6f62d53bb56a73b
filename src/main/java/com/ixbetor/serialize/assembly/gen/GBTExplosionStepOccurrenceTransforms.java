/*
 * Holds a list of occurrence path strings, an optional transform matrix and a base occurrence
 * path, and serializes, copies and compares them. Writing puts non-default fields in one class
 * block. Reading restores defaults for absent fields: an empty list, a null matrix and an empty
 * string, so a written object reads back equal. The class has no serialized superclass levels, so
 * readData on a flexible stream closes every further class block unread. Setters return the
 * concrete subclass for chaining, and Unknown1619 is a final subclass that reports itself unknown
 * and equals only itself.
 */
package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTExplosionStepOccurrenceTransforms;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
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

public abstract class GBTExplosionStepOccurrenceTransforms extends com.ixbetor.serialize.util.BTAbstractSerializableMessage 
{
    /**
     * Export-name map built in the static block and unmodifiable once built.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    /** The constant for the fieldname occurrencePaths for Java */
    
    public static final String OCCURRENCEPATHS = "occurrencePaths";
    /** The constant for the fieldIndex occurrencePaths for Java */
    
    public static final int FIELD_INDEX_OCCURRENCEPATHS = 6631424;
    /** The constant for the fieldname transform for Java */
    
    public static final String TRANSFORM = "transform";
    /** The constant for the fieldIndex transform for Java */
    
    public static final int FIELD_INDEX_TRANSFORM = 6631425;
    /** The constant for the fieldname baseOccurrencePath for Java */
    
    public static final String BASEOCCURRENCEPATH = "baseOccurrencePath";
    /** The constant for the fieldIndex baseOccurrencePath for Java */
    
    public static final int FIELD_INDEX_BASEOCCURRENCEPATH = 6631426;

    /** The list of occurrences associated with this transform. */
    private java.util.List<String> occurrencePaths_ = new java.util.ArrayList<String>();
    /** The transform used to move all the occurrence paths. */
    private com.ixbetor.serialize.math.BTBSMatrix transform_ = null;
    /** The path of the base occurrence. */
    private String baseOccurrencePath_ = "";

    /**
     * Copies every entry of the base message map, then adds this class's three fields under
     * unchanged names.
     */
    static
    {
        Map<String, String> map = new HashMap<>();
        map.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put("transform", "transform");
        map.put("occurrencePaths", "occurrencePaths");
        map.put("baseOccurrencePath", "baseOccurrencePath");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    /**
     * Returns the live list, so changes through it alter this object.
     */
    public List<String> getOccurrencePaths()
    {
        return this.occurrencePaths_;
    }

    /**
     * Keeps the caller's list by reference; null is refused, which keeps the list non-null for
     * deepEquals and the writer.
     */
    public BTExplosionStepOccurrenceTransforms setOccurrencePaths(List<String> occurrencePaths)
    {
        if(occurrencePaths == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.occurrencePaths_ = occurrencePaths;
        return (BTExplosionStepOccurrenceTransforms)this;
    }

    public com.ixbetor.serialize.math.BTBSMatrix getTransform()
    {
        return this.transform_;
    }

    /**
     * Null is allowed and means no matrix; the field is then skipped when writing outside export
     * mode.
     */
    public BTExplosionStepOccurrenceTransforms setTransform(com.ixbetor.serialize.math.BTBSMatrix transform)
    {
        this.transform_ = transform;
        return (BTExplosionStepOccurrenceTransforms)this;
    }

    public String getBaseOccurrencePath()
    {
        return this.baseOccurrencePath_;
    }

    /**
     * Null is refused; the empty string is the default and is what a read yields when the field is
     * absent.
     */
    public BTExplosionStepOccurrenceTransforms setBaseOccurrencePath(String baseOccurrencePath)
    {
        if(baseOccurrencePath == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.baseOccurrencePath_ = baseOccurrencePath;
        return (BTExplosionStepOccurrenceTransforms)this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public BTExplosionStepOccurrenceTransforms clone()
    {
        // Built inside a serializing construction mode that try-with-resources closes on exit,
        // even if copyData throws.
        BTExplosionStepOccurrenceTransforms result;
        // Build the copy in serializing construction mode
        try(BTConstructionMode __mode = BTConstructionMode.setSerializing())
        {
            result = new BTExplosionStepOccurrenceTransforms();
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
        // The cast throws ClassCastException for any other type; no superclass copy is made here.
        GBTExplosionStepOccurrenceTransforms other = (GBTExplosionStepOccurrenceTransforms) otherObject;
        // Paths go into a new ArrayList, so adding or removing paths on one object does not affect
        // the other; the String elements are shared, being immutable.
        this.occurrencePaths_ = new java.util.ArrayList<String>(other.occurrencePaths_);
            // The matrix is cloned when present; a null source leaves the copy null.
            if(other.transform_ != null)
            {
                        this.transform_ = other.transform_.clone();
            }
            else
            {
                this.transform_ = null;
            }
                this.baseOccurrencePath_ = other.baseOccurrencePath_;

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void readData(BTInputStream is) throws IOException
    {
        // Read fields from the most derived class up
        readDataNonpolymorphic(is, this);
        // No superclass levels are known, so every class block after this one goes to default and
        // is closed unread until token 0.
        if(is.supportsFlexibleBaseClasses())
        {
            for(;;)
            {
                int token = is.enterClass();
                if(token == 0)
                {
                    break;
                }
                switch(token)
                {
                    default:
                        is.exitClass();
                        break;
                }
            }
        }
    }

    /**
     * Reads stream fields 0 to 2, tagged 9 for the list, 11 for the matrix object and 7 for the
     * string; each absent field gets its default.
     */
    protected static void readDataNonpolymorphic(BTInputStream is, GBTExplosionStepOccurrenceTransforms ds) 
        throws IOException
    {
        // Reads fields from lowest to highest field index
        if(is.enterField(OCCURRENCEPATHS, 0, (byte) 9))
        {
            // Each path is read directly as a string, without the object frame used for object
            // elements.
            int length = is.enterArray();
            java.util.List<String> container = new java.util.ArrayList<String>(length);
            while(length-- != 0)
            {
                container.add(is.readString());
            }
            ds.occurrencePaths_ = container;
            is.exitArray();
            is.exitField();
        }
        else
        {
            ds.occurrencePaths_ = new java.util.ArrayList<String>();
        }
        if(is.enterField(TRANSFORM, 1, (byte) 11)) 
        {
            is.enterObject();
            ds.transform_ = is.readPolymorphic(com.ixbetor.serialize.math.BTBSMatrix.class,true);
            is.exitObject();
            is.exitField();
        }
        else
        {
            ds.transform_ = null;
        }
        if(is.enterField(BASEOCCURRENCEPATH, 2, (byte) 7))
        {
            ds.baseOccurrencePath_ = is.readString();
            is.exitField();
        }
        else
        {
            ds.baseOccurrencePath_ = "";
        }
                    // Closes this class's block before readData looks for further class tokens.
                    is.exitClass();
    }
    
    /**
     * Same defaults a read gives for absent fields.
     */
    protected static void initNonpolymorphic(GBTExplosionStepOccurrenceTransforms ds)
    {
        ds.occurrencePaths_ = new java.util.ArrayList<String>();
        ds.transform_ = null;
        ds.baseOccurrencePath_ = "";
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public void writeData(BTOutputStream os) throws IOException
    {
        // false marks the outermost call: no class id first, and an extra exitClass at the end.
        writeDataNonpolymorphic(os, this, false);      
    }

    protected static void writeDataNonpolymorphic(BTOutputStream os, GBTExplosionStepOccurrenceTransforms ds, boolean isSuperClass) throws IOException
    {
        if(isSuperClass)
        {
            // As a superclass level the block opens with class id 1619.
            os.enterClass(1619);
        }
        // An empty path list is skipped unless in export mode; reading then restores an empty
        // list.
        if((ds.occurrencePaths_ != null && !ds.occurrencePaths_.isEmpty()) ||
                os.isExportMode())
        {
            os.enterField(OCCURRENCEPATHS, 0, (byte) 9);
            os.enterArray(ds.occurrencePaths_.size());
            for(int i = 0; i < ds.occurrencePaths_.size(); i++)
            {
                os.writeString(ds.occurrencePaths_.get(i));
            }
            os.exitArray();
            os.exitField();
        }
        if(ds.transform_ != null || os.isExportMode())
        {
            os.enterField(TRANSFORM, 1, (byte) 11);
            os.enterObject(true);
            os.writePolymorphic(ds.transform_);
            os.exitObject();
            os.exitField();
        }
        // An empty base path is not written outside export mode and reads back as "" again; so an
        // object with no paths, no matrix and "" writes an empty class block.
        if((!"".equals(ds.baseOccurrencePath_)) || os.isExportMode())
        {
            os.enterField(BASEOCCURRENCEPATH, 2, (byte) 7);
            os.writeString(ds.baseOccurrencePath_);
            os.exitField();
        }
        os.exitClass();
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
        if(this == genericother)
        {
            return result;
        }
        result = super.deepEquals(genericother);
        if(!result)
        {
            return false;
        }
        final GBTExplosionStepOccurrenceTransforms other = (GBTExplosionStepOccurrenceTransforms) genericother;
            // List.equals needs the same length and equal strings in the same order.
            if(!occurrencePaths_.equals(other.occurrencePaths_))
                return false;
            if(transform_ == null)
            {
                if(other.transform_ != null)
                    return false;
            }
            else if(!transform_.deepEquals(other.transform_))
                return false;
            // The base path is never null through the setter or a read, so equals can be called on
            // it directly.
            if(!baseOccurrencePath_.equals(other.baseOccurrencePath_))
                return false;
        return result;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        // Null entries in the path list are reported under the field name occurrencePaths; the
        // matrix is checked only when present.
        verifyNoNullsInCollection(getOccurrencePaths(), OCCURRENCEPATHS);
        if(getTransform() != null)
        {
            getTransform().verifyNoNullsInCollections();
        }
    }

    /**
     * Stands in for an unrecognized class with type id 1619.
     */
    public static final class Unknown1619 extends BTExplosionStepOccurrenceTransforms
    {
        /**
         * {@inheritDoc}
         */
        @Override
        public Unknown1619 clone()
        {
            Unknown1619 result;
            // Build the copy in serializing construction mode
            try(BTConstructionMode __mode = BTConstructionMode.setSerializing())
            {
                // Builds an Unknown1619 so the copy still reports itself unknown.
                result = new Unknown1619();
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
            // Identity only: unknown instances never equal each other, even with the same fields.
            return (this == other);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public final boolean isUnknownClass()
        {
            // Always true, and final so subclasses cannot change it.
            return true;
        }

    }
}
