/*
 * Holds the computed data of one instance (part ids, feature names, context data, configuration
 * parameters, element reference, mesh state, sketch plane matrix, regeneration time) and moves it
 * to and from a field-tagged binary stream. Setters check for null and return the object so calls
 * can chain, while getters hand out the stored objects themselves. readData and writeData must
 * agree: the writer skips fields holding their defaults unless in export mode, and the reader puts
 * each absent field back to that same default. clone, copyData, deepEquals and
 * verifyNoNullsInCollections each handle this class's fields after calling the same method on the
 * superclass.
 */
package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTInstanceComputedData;
import com.ixbetor.serialize.assembly.BTInstanceComputedDataBase;
import com.ixbetor.serialize.assembly.BTInstanceContextData;
import com.ixbetor.serialize.assembly.BTInstanceFeatureName;
import com.ixbetor.serialize.bsedit.BTMConfigurationParameter;
import com.ixbetor.serialize.computeddata.gen.GBTNodeComputedData;
import com.ixbetor.serialize.computeddata.gen.GBTNodeWithParametersComputedData;
import com.ixbetor.serialize.display.BTNodeStatus;
import com.ixbetor.serialize.display.gen.GBTErrorStringEnum;
import com.ixbetor.serialize.display.gen.GBTMeshState;
import com.ixbetor.serialize.document.BTElementReference;
import com.ixbetor.serialize.fsvalue.BTFSValue;
import com.ixbetor.serialize.math.BTBSMatrix;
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
 * Abstract holder for the fields below; the concrete objects are BTInstanceComputedData or
 * Unknown745, which is why setters and clone cast to or build BTInstanceComputedData.
 */
@SuppressWarnings("unused")
public abstract class GBTInstanceComputedData extends BTInstanceComputedDataBase
{

//-----------------------------------------------------------------------------
    public static final class Unknown745 extends BTInstanceComputedData
    {
        /**
         * Builds an Unknown745 rather than a plain BTInstanceComputedData, so a copy keeps
         * isUnknownClass true; the object is made and filled by copyData while the serializing
         * construction mode is open, and the try block closes that mode before returning.
         */
        @Override
        public Unknown745 clone()
        {
            Unknown745 tempClone;
            try ( BTConstructionMode mode = BTConstructionMode.setSerializing() )
            {
                tempClone = new Unknown745();
                tempClone.copyData( this );
            }
            return tempClone;
        }

        /**
         * Equality is identity only, so two distinct Unknown745 objects, even a clone and its
         * source, never compare equal here, unlike the field-by-field check in the outer class.
         */
        @Override
        public boolean deepEquals( BTSerializableMessage other )
        {
            return this == other;
        }

        /**
         * Fixed to true for every Unknown745; the outer class does not override this method.
         */
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }   // class Unknown745

//-----------------------------------------------------------------------------
    public final static int FIELD_INDEX_PARTIDS = 3051520;
    /**
     * These constants rise by one with the field index passed to enterField, from 3051520 for
     * index 0 to 3051531 for index 11; 3051525 is missing because no field uses index 5 in
     * readDataNonpolymorphic or writeDataNonpolymorphic.
     */
    public final static int FIELD_INDEX_FEATURENAMES = 3051521;
    public final static int FIELD_INDEX_PARTSTUDIOFEATUREID = 3051522;
    public final static int FIELD_INDEX_CONTEXTDATA = 3051523;
    public final static int FIELD_INDEX_HASFAULTS = 3051524;
    public final static int FIELD_INDEX_CONFIGURATIONPARAMETERS = 3051526;
    public final static int FIELD_INDEX_ELEMENTREFERENCE = 3051527;
    public final static int FIELD_INDEX_CONFIGURATIONHASH = 3051528;
    public final static int FIELD_INDEX_MESHSTATE = 3051529;
    public final static int FIELD_INDEX_SKETCHPLANEMATRIX = 3051530;
    public final static int FIELD_INDEX_REGENERATIONTIMEINSEC = 3051531;

//-----------------------------------------------------------------------------
    static public final String PARTIDS = "partIds";

    /**
     * Starts as an empty list, and the setter, copyData, readDataNonpolymorphic and
     * initNonpolymorphic only ever assign non-null lists, so code such as deepEquals can call
     * methods on it without a null check.
     */
    private List<String> partIds_ = new ArrayList<String>();

    /**
     * Gets the part ids of this instance.
     * 
     * The type is List&lt;String&gt; 
     */
    public List<String> getPartIds()
    {
        // Returns the stored list itself, so changes made by the caller change this object's
        // state.
        return partIds_;
    }

    /**
     * Sets the part ids of this instance.
     * 
     * The type is List&lt;String&gt; 
     */
    public BTInstanceComputedData setPartIds( List<String> _value )
    {
        // Rejects null so the field keeps its non-null rule; an empty list is the way to clear it.
        if ( _value == null )
        {
            throw new NullPointerException( "Cannot have a null list, map, array, string or enum" );
        }
        // Keeps the caller's list rather than a copy, so later edits to that list show up here.
        partIds_ = _value;
        // The cast lets chained calls use BTInstanceComputedData methods; it relies on the runtime
        // object being a BTInstanceComputedData.
        return (BTInstanceComputedData)this;
    }

//-----------------------------------------------------------------------------
    private List<BTInstanceFeatureName> featureNames_ = new ArrayList<BTInstanceFeatureName>();

    static public final String FEATURENAMES = "featureNames";

    /**
     * The type is List&lt;BTInstanceFeatureName&gt; 
     */
    public List<BTInstanceFeatureName> getFeatureNames()
    {
        return featureNames_;
    }

    /**
     * The type is List&lt;BTInstanceFeatureName&gt; 
     */
    public BTInstanceComputedData setFeatureNames( List<BTInstanceFeatureName> _value )
    {
        if ( _value == null )
        {
            throw new NullPointerException( "Cannot have a null list, map, array, string or enum" );
        }
        featureNames_ = _value;
        return (BTInstanceComputedData)this;
    }

//-----------------------------------------------------------------------------
    static public final String PARTSTUDIOFEATUREID = "partStudioFeatureId";

    /**
     * Empty string is the default: writeDataNonpolymorphic leaves it out unless exporting, and the
     * reader restores "" when the field is absent.
     */
    private String partStudioFeatureId_ = "";

    /**
     * Part Studio feature id.
     * The type is String 
     */
    public String getPartStudioFeatureId()
    {
        return partStudioFeatureId_;
    }

    /**
     * Part Studio feature id.
     * The type is String 
     */
    public BTInstanceComputedData setPartStudioFeatureId( String _value )
    {
        if ( _value == null )
        {
            throw new NullPointerException( "Cannot have a null list, map, array, string or enum" );
        }
        partStudioFeatureId_ = _value;
        return (BTInstanceComputedData)this;
    }

//-----------------------------------------------------------------------------
    /**
     * The type is List&lt;BTInstanceContextData&gt; 
     */
    static public final String CONTEXTDATA = "contextData";

    /**
     * Never null, like the other lists; entries are read and written as polymorphic objects.
     */
    private List<BTInstanceContextData> contextData_ = new ArrayList<BTInstanceContextData>();

    /**
     * The type is List&lt;BTInstanceContextData&gt; 
     */
    public List<BTInstanceContextData> getContextData()
    {
        return contextData_;
    }

    /**
     * The type is List&lt;BTInstanceContextData&gt; 
     */
    public BTInstanceComputedData setContextData( List<BTInstanceContextData> _value )
    {
        if ( _value == null )
        {
            throw new NullPointerException( "Cannot have a null list, map, array, string or enum" );
        }
        contextData_ = _value;
        return (BTInstanceComputedData)this;
    }

//-----------------------------------------------------------------------------
    static public final String HASFAULTS = "hasFaults";

    /**
     * false is the default, so outside export mode the field is written only when it is true.
     */
    private boolean hasFaults_ = false;

    /**
     * Type is Boolean 
     */
    public boolean getHasFaults()
    {
        return hasFaults_;
    }

    /**
     * Type is Boolean 
     */
    public BTInstanceComputedData setHasFaults( boolean _value )
    {
        hasFaults_ = _value;
        return (BTInstanceComputedData)this;
    }

//-----------------------------------------------------------------------------
    /**
     * Configuration parameters of the folder or part.
     * The type is List&lt;BTMConfigurationParameter&gt; 
     */
    static public final String CONFIGURATIONPARAMETERS = "configurationParameters";

    /**
     * Elements are read with readPolymorphic and compared with their own deepEquals, so order
     * matters to equality.
     */
    private List<BTMConfigurationParameter> configurationParameters_ = new ArrayList<BTMConfigurationParameter>();

    /**
     * Configuration parameters of the folder or part.
     * The type is List&lt;BTMConfigurationParameter&gt; 
     */
    public List<BTMConfigurationParameter> getConfigurationParameters()
    {
        return configurationParameters_;
    }

    /**
     * Configuration parameters of the folder or part.
     * The type is List&lt;BTMConfigurationParameter&gt; 
     */
    public BTInstanceComputedData setConfigurationParameters( List<BTMConfigurationParameter> _value )
    {
        if ( _value == null )
        {
            throw new NullPointerException( "Cannot have a null list, map, array, string or enum" );
        }
        configurationParameters_ = _value;
        return (BTInstanceComputedData)this;
    }

//-----------------------------------------------------------------------------
    /**
     * A reference to the part.
     * The type is BTElementReference 
     */
    static public final String ELEMENTREFERENCE = "elementReference";

    /**
     * Unlike the lists and strings, this field may be null, and null is its default; the setter
     * accepts null and writeDataNonpolymorphic then omits the field outside export mode.
     */
    private BTElementReference elementReference_ = null;

    /**
     * A reference to the part.
     * The type is BTElementReference 
     */
    public BTElementReference getElementReference()
    {
        // Can return null when no reference was read or set.
        return elementReference_;
    }

    /**
     * A reference to the part.
     * The type is BTElementReference 
     */
    public BTInstanceComputedData setElementReference( BTElementReference _value )
    {
        elementReference_ = _value;
        return (BTInstanceComputedData)this;
    }

//-----------------------------------------------------------------------------
    /**
     * Hash of the configuration values for this instance.
     * The type is String 
     */
    static public final String CONFIGURATIONHASH = "configurationHash";

    /**
     * Compared with String.equals in deepEquals, so the empty default and a missing field read
     * back as equal.
     */
    private String configurationHash_ = "";

    /**
     * Hash of the configuration values for this instance.
     * The type is String 
     */
    public String getConfigurationHash()
    {
        return configurationHash_;
    }

    /**
     * Hash of the configuration values for this instance.
     * The type is String 
     */
    public BTInstanceComputedData setConfigurationHash( String _value )
    {
        if ( _value == null )
        {
            throw new NullPointerException( "Cannot have a null list, map, array, string or enum" );
        }
        configurationHash_ = _value;
        return (BTInstanceComputedData)this;
    }

//-----------------------------------------------------------------------------
    static public final String MESHSTATE = "meshState";

    /**
     * NO_MESH is the default on construction, in initNonpolymorphic and when the field is missing
     * from the stream.
     */
    private GBTMeshState meshState_ = GBTMeshState.NO_MESH;

    /**
     * How much mesh this instance has.
     * The type is GBTMeshState 
     */
    public GBTMeshState getMeshState()
    {
        return meshState_;
    }

    /**
     * How much mesh this instance has.
     * The type is GBTMeshState 
     */
    public BTInstanceComputedData setMeshState( GBTMeshState _value )
    {
        // Null is refused, so meshState_ is never null after construction and the null test in
        // writeDataNonpolymorphic is always true, meaning this field is always written.
        if ( _value == null )
        {
            throw new NullPointerException( "Cannot have a null list, map, array, string or enum" );
        }
        meshState_ = _value;
        return (BTInstanceComputedData)this;
    }

//-----------------------------------------------------------------------------
    /**
     * The matrix of the sketch plane of this part.
     * The type is BTBSMatrix 
     */
    static public final String SKETCHPLANEMATRIX = "sketchPlaneMatrix";

    /**
     * May be null, which is also the default; copyData clones it and deepEquals treats two nulls
     * as equal.
     */
    private BTBSMatrix sketchPlaneMatrix_ = null;

    /**
     * The matrix of the sketch plane of this part.
     * The type is BTBSMatrix 
     */
    public BTBSMatrix getSketchPlaneMatrix()
    {
        return sketchPlaneMatrix_;
    }

    /**
     * The matrix of the sketch plane of this part.
     * The type is BTBSMatrix 
     */
    public BTInstanceComputedData setSketchPlaneMatrix( BTBSMatrix _value )
    {
        sketchPlaneMatrix_ = _value;
        return (BTInstanceComputedData)this;
    }

//-----------------------------------------------------------------------------
    /**
     * Time to regenerate this instance, in seconds.
     * The type is float 
     */
    static public final String REGENERATIONTIMEINSEC = "regenerationTimeInSec";

    /**
     * A primitive float, so it can't be null; 0.0f is the default that writeDataNonpolymorphic
     * skips outside export mode.
     */
    private float regenerationTimeInSec_ = 0.0f;

    /**
     * Time to regenerate this instance, in seconds.
     * The type is float 
     */
    public float getRegenerationTimeInSec()
    {
        return regenerationTimeInSec_;
    }

    /**
     * Time to regenerate this instance, in seconds.
     * The type is float 
     */
    public BTInstanceComputedData setRegenerationTimeInSec( float _value )
    {
        regenerationTimeInSec_ = _value;
        return (BTInstanceComputedData)this;
    }

//-----------------------------------------------------------------------------
    @Override
    public BTInstanceComputedData setSolveStatus( GBTInstanceSolveStatus _value )
    {
        // Each of these overrides only forwards to the superclass setter and narrows the return
        // type, so the value is stored in the superclass while chained calls keep the
        // BTInstanceComputedData type.
        super.setSolveStatus( _value );
        return (BTInstanceComputedData)this;
    }
    @Override
    public BTInstanceComputedData setComputedParameters( Map<String, BTFSValue> _value )
    {
        super.setComputedParameters( _value );
        return (BTInstanceComputedData)this;
    }
    @Override
    public BTInstanceComputedData setParameterErrors( Map<String, GBTErrorStringEnum> _value )
    {
        super.setParameterErrors( _value );
        return (BTInstanceComputedData)this;
    }
    @Override
    public BTInstanceComputedData setInactive( boolean _value )
    {
        super.setInactive( _value );
        return (BTInstanceComputedData)this;
    }
    @Override
    public BTInstanceComputedData setAllQueriesAreSuppressedOrInactive( boolean _value )
    {
        super.setAllQueriesAreSuppressedOrInactive( _value );
        return (BTInstanceComputedData)this;
    }
    @Override
    public BTInstanceComputedData setStatus( BTNodeStatus _value )
    {
        super.setStatus( _value );
        return (BTInstanceComputedData)this;
    }

//-----------------------------------------------------------------------------
    @Override
    public BTInstanceComputedData clone()
    {
        // Always builds a plain BTInstanceComputedData, whatever the runtime type; Unknown745
        // overrides this to keep its own type.
        BTInstanceComputedData tempClone;
        // The new object is made and filled while the serializing construction mode is open, and
        // try-with-resources closes the mode even if copyData throws.
        try ( BTConstructionMode mode = BTConstructionMode.setSerializing() )
        {
            tempClone = new BTInstanceComputedData();
            tempClone.copyData( this );
        }
        return tempClone;
    }

//-----------------------------------------------------------------------------
    @Override
    public void copyData( BTSerializableMessage other )
    {
        // Superclass fields are copied first; then other is cast, which throws ClassCastException
        // if it is not a GBTInstanceComputedData.
        super.copyData( other );
        final GBTInstanceComputedData copyFrom = (GBTInstanceComputedData) other;

        // A new list of the same strings; strings can't change, so sharing the elements leaves the
        // two objects independent.
        partIds_ = new ArrayList<String>( copyFrom.partIds_ );
        // The lists of objects go through cloneList, while the strings and primitives below are
        // assigned directly.
        featureNames_ = cloneList( copyFrom.featureNames_ );
        partStudioFeatureId_ = copyFrom.partStudioFeatureId_;
        contextData_ = cloneList( copyFrom.contextData_ );
        hasFaults_ = copyFrom.hasFaults_;
        configurationParameters_ = cloneList( copyFrom.configurationParameters_ );
        // Each nullable object field is cloned only when present; otherwise null is copied, so
        // both objects end up with the same null or non-null state.
        if ( copyFrom.elementReference_ != null )
        {
            elementReference_ = (BTElementReference)copyFrom.elementReference_.clone();
        }
        else
        {
            elementReference_ = null;
        }
        configurationHash_ = copyFrom.configurationHash_;
        meshState_ = copyFrom.meshState_;
        if ( copyFrom.sketchPlaneMatrix_ != null )
        {
            sketchPlaneMatrix_ = (BTBSMatrix)copyFrom.sketchPlaneMatrix_.clone();
        }
        else
        {
            sketchPlaneMatrix_ = null;
        }
        regenerationTimeInSec_ = copyFrom.regenerationTimeInSec_;
    }

//-----------------------------------------------------------------------------
    @Override
    public void readData( BTInputStream in ) throws IOException
    {
        // This class's own fields are always read first, before any base class block.
        readDataNonpolymorphic( in, this );
        // In flexible mode each base class block is tagged with a class id and may appear in any
        // order or be missing; otherwise the three bases follow in a fixed order.
        if ( in.supportsFlexibleBaseClasses() )
        {
            boolean gotBaseClass1796 = false;
            boolean gotBaseClass2251 = false;
            boolean gotBaseClass341 = false;

            // Loops until the end marker (id 0) returns; the break statements only leave the
            // switch, not the loop.
            for(;;)
            {
                // Enters the next class block and returns its id, which picks the matching base
                // reader below.
                int classId = in.enterClass();
                switch(classId) {
                    case 0: // end of class; base classes not read get their defaults
                    {
                        // Example: a stream holding blocks 1796 then 341 then 0 leaves
                        // gotBaseClass2251 false, so only GBTNodeWithParametersComputedData fields
                        // are reset to defaults, while the other two keep what was read.
                        if ( !gotBaseClass1796 )
                            GBTInstanceComputedDataBase.initNonpolymorphic( this );
                        if ( !gotBaseClass2251 )
                            GBTNodeWithParametersComputedData.initNonpolymorphic( this );
                        if ( !gotBaseClass341 )
                            GBTNodeComputedData.initNonpolymorphic( this );
                        return;
                    }
                    // Setting the flag before reading stops the end-of-class step from later
                    // resetting what this block read.
                    case 341:
                    {
                        gotBaseClass341 = true;
                        GBTNodeComputedData.readDataNonpolymorphic( in, this );
                        break;
                    }
                    case 2251:
                    {
                        gotBaseClass2251 = true;
                        GBTNodeWithParametersComputedData.readDataNonpolymorphic( in, this );
                        break;
                    }
                    case 1796:
                    {
                        gotBaseClass1796 = true;
                        GBTInstanceComputedDataBase.readDataNonpolymorphic( in, this );
                        break;
                    }
                    // An id not handled here is left through exitClass without reading its
                    // contents, so newer base classes in the stream don't break reading.
                    default:
                    {
                        in.exitClass();
                        break;
                    }
                }
            }
        }
        else // must use fixed base classes
        {
            // With no class ids to guide it, the reader must follow the order the writer used:
            // instance base, then node-with-parameters, then node.
            GBTInstanceComputedDataBase.readDataNonpolymorphic( in, this );
            GBTNodeWithParametersComputedData.readDataNonpolymorphic( in, this );
            GBTNodeComputedData.readDataNonpolymorphic( in, this );
        }
    }

    /**
     * Reads each field of this class in the order of its field indexes; each field that enterField
     * reports absent is set to the same default initNonpolymorphic uses, so an object read into
     * twice keeps no stale values. It ends by calling exitClass for the block.
     */
    static protected void readDataNonpolymorphic( BTInputStream in, GBTInstanceComputedData object ) throws IOException
    {
        // enterField returns true only when the named field with this index and type code is
        // present; each true branch must end with exitField so the stream stays in step.
        if ( in.enterField( "partIds", 0, (byte) 9 ) )
        {
            final int numElems = in.enterArray();
            // The list is sized to the element count from enterArray, and exactly that many
            // strings are read before exitArray.
            final List<String> vec = new ArrayList<String>(numElems);
            for ( int i = 0; i < numElems; ++i )
            {
                vec.add( in.readString() );
            }
            object.partIds_ = vec;
            in.exitArray();
            in.exitField();
        }
        else
        {
            // An absent field means the writer found the list empty, so a new empty list is the
            // matching value.
            object.partIds_ = new ArrayList<String>();
        }
        if ( in.enterField( FEATURENAMES, 1, (byte) 9 ) )
        {
            final int numElems = in.enterArray();
            final List<BTInstanceFeatureName> vec = new ArrayList<BTInstanceFeatureName>(numElems);
            for ( int i = 0; i < numElems; ++i )
            {
                // Every polymorphic element is read between enterObject and exitObject, matching
                // the enterObject and exitObject pair around writePolymorphic in the writer.
                in.enterObject();
                BTInstanceFeatureName val = (BTInstanceFeatureName) in.readPolymorphic( BTInstanceFeatureName.class, true );
                in.exitObject();
                vec.add( val );
            }
            object.featureNames_ = vec;
            in.exitArray();
            in.exitField();
        }
        else
        {
            object.featureNames_ = new ArrayList<BTInstanceFeatureName>();
        }
        if ( in.enterField( PARTSTUDIOFEATUREID, 2, (byte) 7 ) )
        {
            object.partStudioFeatureId_ = in.readString();
            in.exitField();
        }
        else
        {
            // Matches the writer, which omits this field when it equals "" outside export mode.
            object.partStudioFeatureId_ = "";
        }
        if ( in.enterField( "contextData", 3, (byte) 9 ) )
        {
            final int numElems = in.enterArray();
            final List<BTInstanceContextData> vec = new ArrayList<BTInstanceContextData>(numElems);
            for ( int i = 0; i < numElems; ++i )
            {
                in.enterObject();
                BTInstanceContextData val = (BTInstanceContextData) in.readPolymorphic( BTInstanceContextData.class, true );
                in.exitObject();
                vec.add( val );
            }
            object.contextData_ = vec;
            in.exitArray();
            in.exitField();
        }
        else
        {
            object.contextData_ = new ArrayList<BTInstanceContextData>();
        }
        if ( in.enterField( HASFAULTS, 4, (byte) 0 ) )
        {
            object.hasFaults_ = in.readBoolean();
            in.exitField();
        }
        else
        {
            object.hasFaults_ = false;
        }
        // Field index 5 is skipped here and in the writer, so indexes run 0 to 4 and then 6 to 11.
        if ( in.enterField( CONFIGURATIONPARAMETERS, 6, (byte) 9 ) )
        {
            final int numElems = in.enterArray();
            final List<BTMConfigurationParameter> vec = new ArrayList<BTMConfigurationParameter>(numElems);
            for ( int i = 0; i < numElems; ++i )
            {
                in.enterObject();
                BTMConfigurationParameter val = (BTMConfigurationParameter) in.readPolymorphic( BTMConfigurationParameter.class, true );
                in.exitObject();
                vec.add( val );
            }
            object.configurationParameters_ = vec;
            in.exitArray();
            in.exitField();
        }
        else
        {
            object.configurationParameters_ = new ArrayList<BTMConfigurationParameter>();
        }
        // The single object fields use the same enterObject, readPolymorphic, exitObject steps as
        // list elements, with null as the absent value.
        if ( in.enterField( ELEMENTREFERENCE, 7, (byte) 11 ) )
        {
            in.enterObject();
            object.elementReference_ = (BTElementReference) in.readPolymorphic( BTElementReference.class, true );
            in.exitObject();
            in.exitField();
        }
        else
        {
            object.elementReference_ = null;
        }
        if ( in.enterField( CONFIGURATIONHASH, 8, (byte) 7 ) )
        {
            object.configurationHash_ = in.readString();
            in.exitField();
        }
        else
        {
            object.configurationHash_ = "";
        }
        if ( in.enterField( MESHSTATE, 9, (byte) 3 ) )
        {
            // The enum is read with the full value list and GBTMeshState.UNKNOWN passed to
            // readEnum; NO_MESH is used only when the field is absent.
            object.meshState_ = (GBTMeshState) in.readEnum( GBTMeshState.values(), GBTMeshState.UNKNOWN, false );
            in.exitField();
        }
        else
        {
            object.meshState_ = GBTMeshState.NO_MESH;
        }
        if ( in.enterField( SKETCHPLANEMATRIX, 10, (byte) 11 ) )
        {
            in.enterObject();
            object.sketchPlaneMatrix_ = (BTBSMatrix) in.readPolymorphic( BTBSMatrix.class, true );
            in.exitObject();
            in.exitField();
        }
        else
        {
            object.sketchPlaneMatrix_ = null;
        }
        // The field name is given as a literal here while the writer uses REGENERATIONTIMEINSEC;
        // both are "regenerationTimeInSec".
        if ( in.enterField( "regenerationTimeInSec", 11, (byte) 4 ) )
        {
            object.regenerationTimeInSec_ = in.readFloat();
            in.exitField();
        }
        else
        {
            object.regenerationTimeInSec_ = 0.0f;
        }
        // Closes this class's block, which readData's flexible loop needs before it looks for the
        // next class id.
        in.exitClass();
    }

    /**
     * Sets every field of this class to the defaults the reader uses for absent fields, and is
     * used when a block for this class is missing from the stream.
     */
    static protected void initNonpolymorphic( GBTInstanceComputedData object )
    {
        object.partIds_ = new ArrayList<String>();
        object.featureNames_ = new ArrayList<BTInstanceFeatureName>();
        object.partStudioFeatureId_ = "";
        object.contextData_ = new ArrayList<BTInstanceContextData>();
        object.hasFaults_ = false;
        object.configurationParameters_ = new ArrayList<BTMConfigurationParameter>();
        object.elementReference_ = null;
        object.configurationHash_ = "";
        object.meshState_ = GBTMeshState.NO_MESH;
        object.sketchPlaneMatrix_ = null;
        object.regenerationTimeInSec_ = 0.0f;
    }

//-----------------------------------------------------------------------------
    @Override
    public void writeData( BTOutputStream out ) throws IOException
    {
        // Writes as the most derived class, so isSuperclass is false and no class id is written
        // for this block.
        writeDataNonpolymorphic( out, this, false );
    }

    /**
     * Writes the fields of this class, closes the block, then writes the
     * GBTInstanceComputedDataBase part as a superclass; the order of enterClass and exitClass
     * calls here must match what readData expects.
     */
    static protected void writeDataNonpolymorphic( BTOutputStream out, GBTInstanceComputedData object, boolean isSuperclass ) throws IOException
    {
        // Only when this class is written as part of a subclass does it open its own tagged block,
        // so the reader can find it by class id.
        if ( isSuperclass )
        {
            out.enterClass( 745 /*classId*/ );
        }
        // Outside export mode an empty list is left out, and the reader turns a missing field back
        // into an empty list. For example, an empty partIds_ writes nothing, while ["p1"] writes
        // an array of size 1 and one string.
        if ( ( ( object.partIds_ != null ) && ( !object.partIds_.isEmpty() ) ) || ( out.isExportMode()) )
        {
            out.enterField( "partIds", 0 /*fieldIndex*/, (byte) 9 );
            // Size is written before the elements so the reader can size its list and know how
            // many strings follow.
            out.enterArray( object.partIds_.size() );
            for (int i = 0; i < object.partIds_.size(); ++i )
            {
                out.writeString( object.partIds_.get( i ) );
            }
            out.exitArray();
            out.exitField();
        }
        if ( ( ( object.featureNames_ != null ) && ( !object.featureNames_.isEmpty() ) ) || ( out.isExportMode()) )
        {
            out.enterField( FEATURENAMES, 1 /*fieldIndex*/, (byte) 9 );
            out.enterArray( object.featureNames_.size() );
            for (int i = 0; i < object.featureNames_.size(); ++i )
            {
                out.enterObject( true /*isPolymorphic*/ );
                out.writePolymorphic( object.featureNames_.get( i ));
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        // Strings are left out when equal to "" unless exporting, matching the reader's default.
        if ( (!"".equals( object.partStudioFeatureId_ )) || ( out.isExportMode()) )
        {
            out.enterField( PARTSTUDIOFEATUREID, 2 /*fieldIndex*/, (byte) 7 );
            out.writeString( object.partStudioFeatureId_ );
            out.exitField();
        }
        if ( ( ( object.contextData_ != null ) && ( !object.contextData_.isEmpty() ) ) || ( out.isExportMode()) )
        {
            out.enterField( "contextData", 3 /*fieldIndex*/, (byte) 9 );
            out.enterArray( object.contextData_.size() );
            for (int i = 0; i < object.contextData_.size(); ++i )
            {
                out.enterObject( true /*isPolymorphic*/ );
                out.writePolymorphic( object.contextData_.get( i ));
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        // Written only when true outside export mode; false is what the reader assumes when it is
        // absent.
        if ( ( object.hasFaults_ ) || ( out.isExportMode()) )
        {
            out.enterField( HASFAULTS, 4 /*fieldIndex*/, (byte) 0 );
            out.writeBoolean( object.hasFaults_ );
            out.exitField();
        }
        if ( ( ( object.configurationParameters_ != null ) && ( !object.configurationParameters_.isEmpty() ) ) || ( out.isExportMode()) )
        {
            out.enterField( CONFIGURATIONPARAMETERS, 6 /*fieldIndex*/, (byte) 9 );
            out.enterArray( object.configurationParameters_.size() );
            for (int i = 0; i < object.configurationParameters_.size(); ++i )
            {
                out.enterObject( true /*isPolymorphic*/ );
                out.writePolymorphic( object.configurationParameters_.get( i ));
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        // In export mode the field is written even when null, and writePolymorphic is then given
        // null.
        if ( ( object.elementReference_ != null ) || ( out.isExportMode()) )
        {
            out.enterField( ELEMENTREFERENCE, 7 /*fieldIndex*/, (byte) 11 );
            out.enterObject( true /*isPolymorphic*/ );
            out.writePolymorphic( object.elementReference_ );
            out.exitObject();
            out.exitField();
        }
        if ( (!"".equals( object.configurationHash_ )) || ( out.isExportMode()) )
        {
            out.enterField( CONFIGURATIONHASH, 8 /*fieldIndex*/, (byte) 7 );
            out.writeString( object.configurationHash_ );
            out.exitField();
        }
        // meshState_ is never null, so this field is written every time, even when it holds
        // NO_MESH.
        if ( ( object.meshState_ != null ) || ( out.isExportMode()) )
        {
            out.enterField( MESHSTATE, 9 /*fieldIndex*/, (byte) 3 );
            out.writeEnum( object.meshState_ );
            out.exitField();
        }
        if ( ( object.sketchPlaneMatrix_ != null ) || ( out.isExportMode()) )
        {
            out.enterField( SKETCHPLANEMATRIX, 10 /*fieldIndex*/, (byte) 11 );
            out.enterObject( true /*isPolymorphic*/ );
            out.writePolymorphic( object.sketchPlaneMatrix_ );
            out.exitObject();
            out.exitField();
        }
        // Skipped when the value equals the FLOAT_PLUS_ZERO constant, unless exporting; the reader
        // restores 0.0f when the field is absent.
        if ( (!FLOAT_PLUS_ZERO.equals( object.regenerationTimeInSec_ )) || ( out.isExportMode()) )
        {
            out.enterField( REGENERATIONTIMEINSEC, 11 /*fieldIndex*/, (byte) 4 );
            out.writeFloat( object.regenerationTimeInSec_ );
            out.exitField();
        }
        // Closes this class's field block before the superclass data starts.
        out.exitClass();
        // The superclass part is always written with isSuperclass true, so it opens its own tagged
        // block for the reader's flexible loop.
        GBTInstanceComputedDataBase.writeDataNonpolymorphic( out, object, true /*isSuperclass*/ );
        // Called only when this is the most derived class.
        if( !isSuperclass)
        {
            out.exitClass();
        }
    }

//-----------------------------------------------------------------------------
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        // Begins with the superclass map so lookups cover inherited fields as well as the ones
        // added below.
        Map<String, String> tempMap = new HashMap<String, String>();
        tempMap.putAll( BTInstanceComputedDataBase.FIELD_NAMES_TO_EXPORT_FIELD_NAMES );
        // Each field of this class maps to its own name, so export names match field names;
        // putting one in twice would replace the entry with the same value.
        tempMap.put( CONFIGURATIONHASH, CONFIGURATIONHASH );
        tempMap.put( MESHSTATE, MESHSTATE );
        tempMap.put( REGENERATIONTIMEINSEC, REGENERATIONTIMEINSEC );
        tempMap.put( PARTSTUDIOFEATUREID, PARTSTUDIOFEATUREID );
        tempMap.put( HASFAULTS, HASFAULTS );
        tempMap.put( FEATURENAMES, FEATURENAMES );
        tempMap.put( ELEMENTREFERENCE, ELEMENTREFERENCE );
        tempMap.put( PARTIDS, PARTIDS );
        tempMap.put( SKETCHPLANEMATRIX, SKETCHPLANEMATRIX );
        tempMap.put( CONTEXTDATA, CONTEXTDATA );
        tempMap.put( CONFIGURATIONPARAMETERS, CONFIGURATIONPARAMETERS );
        // Made unmodifiable so the shared static map can't be changed by callers.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap( tempMap );
    }

//-----------------------------------------------------------------------------
    @Override
    public boolean deepEquals( BTSerializableMessage other )
    {
        // Identity is a fast yes; super.deepEquals then decides the inherited fields before the
        // cast below.
        if (this == other ) { return true; }

        if ( !super.deepEquals( other ) )
        {
            return false;
        }
        // The cast throws ClassCastException if other passed the superclass check but is not a
        // GBTInstanceComputedData.
        final GBTInstanceComputedData that = (GBTInstanceComputedData) other;

        // Strings are compared with List.equals, which compares by element and order.
        if ( !this.partIds_.equals( that.partIds_ ) )
        {
            return false;
        }
        // Sizes are compared first so the loop can index both lists safely.
        int size = that.featureNames_.size();
        if ( this.featureNames_.size() != size )
        {
            return false;
        }
        for (int i = 0; i < size; i++ )
        {
            BTInstanceFeatureName temp = this.featureNames_.get( i );
            BTInstanceFeatureName tempOther = that.featureNames_.get( i );
            // A null element matches only a null at the same position; a non-null one uses its own
            // deepEquals, which gets the other element even when that is null.
            if ( temp == null )
            {
                if ( tempOther != null )
                {
                    return false;
                }
            }
            else
            {
                if ( !temp.deepEquals( tempOther ) )
                {
                    return false;
                }
            }
        }
        if ( !this.partStudioFeatureId_.equals( that.partStudioFeatureId_ ) )
        {
            return false;
        }
        size = that.contextData_.size();
        if ( this.contextData_.size() != size )
        {
            return false;
        }
        for (int i = 0; i < size; i++ )
        {
            BTInstanceContextData temp = this.contextData_.get( i );
            BTInstanceContextData tempOther = that.contextData_.get( i );
            if ( temp == null )
            {
                if ( tempOther != null )
                {
                    return false;
                }
            }
            else
            {
                if ( !temp.deepEquals( tempOther ) )
                {
                    return false;
                }
            }
        }
        // Fields are checked in declaration order and the first difference returns false, so the
        // remaining fields are not looked at.
        if ( this.hasFaults_ != that.hasFaults_ )
        {
            return false;
        }
        size = that.configurationParameters_.size();
        if ( this.configurationParameters_.size() != size )
        {
            return false;
        }
        for (int i = 0; i < size; i++ )
        {
            BTMConfigurationParameter temp = this.configurationParameters_.get( i );
            BTMConfigurationParameter tempOther = that.configurationParameters_.get( i );
            if ( temp == null )
            {
                if ( tempOther != null )
                {
                    return false;
                }
            }
            else
            {
                if ( !temp.deepEquals( tempOther ) )
                {
                    return false;
                }
            }
        }
        // Same null rule as list elements: two nulls are equal, and null against non-null is not.
        if ( this.elementReference_ == null )
        {
            if ( that.elementReference_ != null )
            {
                return false;
            }
        }
        else
        {
            if ( !this.elementReference_.deepEquals( that.elementReference_ ) )
            {
                return false;
            }
        }
        if ( !this.configurationHash_.equals( that.configurationHash_ ) )
        {
            return false;
        }
        // Enum constants are unique, so comparing references is enough.
        if ( this.meshState_ != that.meshState_ )
        {
            return false;
        }
        if ( this.sketchPlaneMatrix_ == null )
        {
            if ( that.sketchPlaneMatrix_ != null )
            {
                return false;
            }
        }
        else
        {
            if ( !this.sketchPlaneMatrix_.deepEquals( that.sketchPlaneMatrix_ ) )
            {
                return false;
            }
        }
        // A primitive comparison, so 0.0f and -0.0f count as equal.
        if ( this.regenerationTimeInSec_ != that.regenerationTimeInSec_ )
        {
            return false;
        }

        // Reached only when the superclass and every field of this class matched.
        return true;
    }

//-----------------------------------------------------------------------------
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        // Inherited collections are checked first, then the nested objects, then this class's four
        // lists.
        super.verifyNoNullsInCollections();

        // The element reference and matrix may be null, so they are only checked when present.
        if ( getElementReference() != null )
        {
            getElementReference().verifyNoNullsInCollections();
        }
        if ( getSketchPlaneMatrix() != null )
        {
            getSketchPlaneMatrix().verifyNoNullsInCollections();
        }
        // Each list is checked for null elements, with its field name given to the check.
        verifyNoNullsInCollection( partIds_, PARTIDS );
        verifyNoNullsInCollection( featureNames_, FEATURENAMES );
        verifyNoNullsInCollection( contextData_, CONTEXTDATA );
        verifyNoNullsInCollection( configurationParameters_, CONFIGURATIONPARAMETERS );
    }
}
