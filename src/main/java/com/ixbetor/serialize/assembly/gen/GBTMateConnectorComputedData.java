package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTAssemblyFeatureComputedData;
import com.ixbetor.serialize.assembly.BTAssemblyQueryData;
import com.ixbetor.serialize.assembly.BTMateConnectorComputedData;
import com.ixbetor.serialize.computeddata.gen.GBTNodeComputedData;
import com.ixbetor.serialize.computeddata.gen.GBTNodeWithParametersComputedData;
import com.ixbetor.serialize.display.BTNodeStatus;
import com.ixbetor.serialize.display.gen.GBTErrorStringEnum;
import com.ixbetor.serialize.fsvalue.BTFSValue;
import com.ixbetor.serialize.math.BTCoordinateSystem;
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

/**
 * Adds an optional coordinate system and the id of its part to the base computed data.
 */
public abstract class GBTMateConnectorComputedData extends BTAssemblyFeatureComputedData {
    
    
    // -- Fields --   

    public final static String CSYS = "csys";
    
    /**
     * Null means no coordinate system. Outside export mode a null value is not written, and
     * reading restores null.
     */
    private BTCoordinateSystem csys_ = null;
    public BTCoordinateSystem getCsys() {
        return this.csys_;
    }
    /**
     * Stores the given reference as is, and accepts null.
     */
    public BTMateConnectorComputedData setCsys(BTCoordinateSystem input) {
        this.csys_ = input;
        return (BTMateConnectorComputedData)this;
    }    

    public final static String CSYSPARTID = "csysPartId";
    
    /**
     * Never null. The empty string is the default and is left out of the stream outside export
     * mode.
     */
    private String csysPartId_ = "";
    public String getCsysPartId() {
        return this.csysPartId_;
    }
    public BTMateConnectorComputedData setCsysPartId(String input) {
        // Rejecting null lets copyData, writeData and deepEquals use the value without null
        // checks.
        if (input == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        } else {
            this.csysPartId_ = input;
        }
        return (BTMateConnectorComputedData)this;
    }    

    
    
    /**
     * {@inheritDoc}
     * @returns the value of this as a {@link BTMateConnectorComputedData}. Since this method
     * is overridden to enable type safe chaining of method calls, you should always
     * cast this object to {@link BTMateConnectorComputedData} before assigning the result of this method.
     */
    @Override
    public BTMateConnectorComputedData setQueryData (Map<String, List<BTAssemblyQueryData>> input) {
        super.setQueryData(input);
        return (BTMateConnectorComputedData)this;
    }  

    
    
    /**
     * {@inheritDoc}
     * @returns the value of this as a {@link BTMateConnectorComputedData}. Since this method
     * is overridden to enable type safe chaining of method calls, you should always
     * cast this object to {@link BTMateConnectorComputedData} before assigning the result of this method.
     */
    @Override
    public BTMateConnectorComputedData setComputedParameters (Map<String, BTFSValue> input) {
        super.setComputedParameters(input);
        return (BTMateConnectorComputedData)this;
    }  

    
    
    /**
     * {@inheritDoc}
     * @returns the value of this as a {@link BTMateConnectorComputedData}. Since this method
     * is overridden to enable type safe chaining of method calls, you should always
     * cast this object to {@link BTMateConnectorComputedData} before assigning the result of this method.
     */
    @Override
    public BTMateConnectorComputedData setParameterErrors (Map<String, GBTErrorStringEnum> input) {
        super.setParameterErrors(input);
        return (BTMateConnectorComputedData)this;
    }  

    
    
    /**
     * {@inheritDoc}
     * @returns the value of this as a {@link BTMateConnectorComputedData}. Since this method
     * is overridden to enable type safe chaining of method calls, you should always
     * cast this object to {@link BTMateConnectorComputedData} before assigning the result of this method.
     */
    @Override
    public BTMateConnectorComputedData setInactive (boolean input) {
        super.setInactive(input);
        return (BTMateConnectorComputedData)this;
    }  

    
    
    /**
     * {@inheritDoc}
     * @returns the value of this as a {@link BTMateConnectorComputedData}. Since this method
     * is overridden to enable type safe chaining of method calls, you should always
     * cast this object to {@link BTMateConnectorComputedData} before assigning the result of this method.
     */
    @Override
    public BTMateConnectorComputedData setAllQueriesAreSuppressedOrInactive (boolean input) {
        super.setAllQueriesAreSuppressedOrInactive(input);
        return (BTMateConnectorComputedData)this;
    }  

    
    
    /**
     * {@inheritDoc}
     * @returns the value of this as a {@link BTMateConnectorComputedData}. Since this method
     * is overridden to enable type safe chaining of method calls, you should always
     * cast this object to {@link BTMateConnectorComputedData} before assigning the result of this method.
     */
    @Override
    public BTMateConnectorComputedData setStatus (BTNodeStatus input) {
        super.setStatus(input);
        return (BTMateConnectorComputedData)this;
    }  

    /**
     * {@inheritDoc}
     */
    @Override
    public BTMateConnectorComputedData clone() {
        try ( BTConstructionMode __mode = BTConstructionMode.setSerializing() ) {
            BTMateConnectorComputedData out;
            out = new BTMateConnectorComputedData();
            out.copyData(this);
            return out;
        }
    }
    
    @Override
    public void copyData(BTSerializableMessage __og) {
        // Base fields are copied first. The cast below throws ClassCastException if __og is not a
        // GBTMateConnectorComputedData.
        super.copyData(__og);
        GBTMateConnectorComputedData in = (GBTMateConnectorComputedData) __og;
        if (in.csys_ != null) {
            // csys is cloned so that the copy and the original never share a coordinate system.
            // The string is immutable, so it is shared.
            csys_ = in.csys_.clone();
        } else {
            csys_ = null;
        }
        this.csysPartId_ = in.csysPartId_;
    }
    

    /**
     * Deserialize all fields of this BTMateConnectorComputedData from the given input stream
     * @param in - the stream to deserialize from.  May not be null.
     *
     * @throws IOException Forwards any exceptions that occur on reading from the stream
     */
    @Override
    public void readData(BTInputStream in) throws IOException {
        readDataNonpolymorphic(in, this);

        if (in.supportsFlexibleBaseClasses()) {
            boolean readBaseClass0 = false;
            boolean readBaseClass1 = false;
            boolean readBaseClass2 = false;
            int clazz;
            while ((clazz = in.enterClass()) != 0) {
                switch (clazz) {
                case 341 :
                    GBTNodeComputedData.readDataNonpolymorphic(in, this);
                    readBaseClass2 = true;
                    break;
                case 1063 :
                    GBTAssemblyFeatureComputedData.readDataNonpolymorphic(in, this);
                    readBaseClass0 = true;
                    break;
                case 2251 :
                    GBTNodeWithParametersComputedData.readDataNonpolymorphic(in, this);
                    readBaseClass1 = true;
                    break;
                default :
                    in.exitClass();
                    break;

                }
            }

            if (!readBaseClass0) {
                GBTAssemblyFeatureComputedData.initNonpolymorphic(this);
            }
            if (!readBaseClass1) {
                GBTNodeWithParametersComputedData.initNonpolymorphic(this);
            }
            if (!readBaseClass2) {
                GBTNodeComputedData.initNonpolymorphic(this);
            }

        } else {
            GBTAssemblyFeatureComputedData.readDataNonpolymorphic(in, this);
            GBTNodeWithParametersComputedData.readDataNonpolymorphic(in, this);
            GBTNodeComputedData.readDataNonpolymorphic(in, this);;
        }
    }
    
    protected static  void readDataNonpolymorphic(BTInputStream in, GBTMateConnectorComputedData out) throws IOException {
        // The field number and type byte must match the writer's values, 0 and 11. If the field is
        // absent, csys becomes null, the same default the writer leaves out.
        if (in.enterField("csys", 0, (byte) 11)) {
            in.enterObject();
            out.csys_ = in.readPolymorphic(BTCoordinateSystem.class, true);
            in.exitObject();
            in.exitField();
        } else {
            out.csys_ = null;
        }
        // An absent field reads back as "", so an empty id written without export mode round-trips
        // unchanged.
        if (in.enterField("csysPartId", 1, (byte) 7)) {
            out.csysPartId_ = in.readString();
            in.exitField();
        } else {
            out.csysPartId_ = "";
        }
        // Skip any trailing fields we may have not known about
        in.exitClass();
    }
    
    /**
     * These defaults must match the field initialisers and the absent-field branches of
     * readDataNonpolymorphic.
     */
    protected static void initNonpolymorphic(GBTMateConnectorComputedData out) {
        out.csys_ = null;
        out.csysPartId_ = "";
    }

    /**
     * Serialize all fields to the given output stream
     * @param out - the stream to serialize to.  May not be null.
     *
     * @throws IOException Forwards any exceptions that occur on writing to the stream
     */
    @Override
    public void writeData(BTOutputStream out) throws IOException {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTMateConnectorComputedData in, boolean partOfSuperclass) throws IOException {
        if (partOfSuperclass) {
            out.enterClass(72);  
        }
        
        // Default values are skipped unless the stream is in export mode. The reader restores the
        // same defaults, so skipping them does not change the round-trip value.
        if (in.csys_ != null || out.isExportMode()) {
            out.enterField("csys", 0, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(in.csys_);
            out.exitObject();
            out.exitField();
        }
        
        // For example, csysPartId "" is not written, and on reading enterField fails and "" is
        // assigned.
        if (!"".equals(in.csysPartId_) || out.isExportMode()) {
            out.enterField("csysPartId", 1, (byte) 7);
            out.writeString(in.csysPartId_);
            out.exitField();
        }
        
        // Own fields are closed before the base levels, matching readData, which reads this level
        // first.
        out.exitClass();
        GBTAssemblyFeatureComputedData.writeDataNonpolymorphic(out, in, true);
        if (!partOfSuperclass) {
            out.exitClass();  
        }
    }
    
    



    
    /**
     * Determines if two messages are equivalent to each other
     *
     * @param og Message to compare to current message
     * @return Returns true if the input message is equivalent to the current message
     */
    @Override
    public boolean deepEquals(BTSerializableMessage og) {
        if (this == og) {
            return true;
        }

        if (!super.deepEquals(og)) {
            return false;
        }
        final GBTMateConnectorComputedData ths = (GBTMateConnectorComputedData) og;
        // A null csys equals only another null csys.
        if (csys_ == null) {
            if (ths.csys_ != null) {
                return false;
            }
        } else {
            if (!csys_.deepEquals(ths.csys_)) {
                return false;
            }
        }
        // A direct equals call is safe because csysPartId is never null.
        if (!csysPartId_.equals(ths.csysPartId_)) {
            return false;
        }
        
        return true;
    }

      @SuppressWarnings("serial")
    public static final class Unknown72 extends BTMateConnectorComputedData {
        @Override
        public Unknown72 clone() {
            try ( BTConstructionMode __mode = BTConstructionMode.setSerializing() ) {
                Unknown72 out;
                out = new Unknown72();
                out.copyData(this);
                return out;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage og) {
            return this == og;
        }
        
        @Override
        public final boolean isUnknownClass() {
            return true;
        }        
    }
  
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        super.verifyNoNullsInCollections();
        // csys is optional, so it is checked only when present.
        if (getCsys() != null) {
            getCsys().verifyNoNullsInCollections();
        }
    }
    

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    
    static {
        // The base entries are copied first, then this level's two fields are added, each mapped
        // to its own name.
        Map<String, String> output = new HashMap<String, String>();
        output.putAll(BTAssemblyFeatureComputedData.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        output.put(CSYS, "csys");
        output.put(CSYSPARTID, "csysPartId");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(output);
    }

    public static final int FIELD_INDEX_CSYS = 294912;

    
    public static final int FIELD_INDEX_CSYSPARTID = 294913;

    
}
