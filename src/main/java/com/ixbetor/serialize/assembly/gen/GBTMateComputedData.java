package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTAssemblyFeatureComputedData;
import com.ixbetor.serialize.assembly.BTAssemblyQueryData;
import com.ixbetor.serialize.assembly.BTMateComputedData;
import com.ixbetor.serialize.computeddata.gen.GBTNodeComputedData;
import com.ixbetor.serialize.computeddata.gen.GBTNodeWithParametersComputedData;
import com.ixbetor.serialize.display.BTNodeStatus;
import com.ixbetor.serialize.display.gen.GBTErrorStringEnum;
import com.ixbetor.serialize.fsvalue.BTFSValue;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Abstract base that declares no fields of its own, so all state lives in
 * BTAssemblyFeatureComputedData. The setter overrides only narrow the return type to
 * BTMateComputedData so calls can be chained.
 */
public abstract class GBTMateComputedData extends BTAssemblyFeatureComputedData {
    
    /**
     * {@inheritDoc}
     * @returns the value of this as a {@link BTMateComputedData}. Since this method
     * is overridden to enable type safe chaining of method calls, you should always
     * cast this object to {@link BTMateComputedData} before assigning the result of this method.
     */
    @Override
    public BTMateComputedData setQueryData (Map<String, List<BTAssemblyQueryData>> input) {
        super.setQueryData(input);
        // The cast succeeds only because every concrete instance is a BTMateComputedData,
        // Unknown69 included. Any other direct subclass would get a ClassCastException here.
        return (BTMateComputedData)this;
    }  

    
    
    /**
     * {@inheritDoc}
     * @returns the value of this as a {@link BTMateComputedData}. Since this method
     * is overridden to enable type safe chaining of method calls, you should always
     * cast this object to {@link BTMateComputedData} before assigning the result of this method.
     */
    @Override
    public BTMateComputedData setComputedParameters (Map<String, BTFSValue> input) {
        super.setComputedParameters(input);
        return (BTMateComputedData)this;
    }  

    
    
    /**
     * {@inheritDoc}
     * @returns the value of this as a {@link BTMateComputedData}. Since this method
     * is overridden to enable type safe chaining of method calls, you should always
     * cast this object to {@link BTMateComputedData} before assigning the result of this method.
     */
    @Override
    public BTMateComputedData setParameterErrors (Map<String, GBTErrorStringEnum> input) {
        super.setParameterErrors(input);
        return (BTMateComputedData)this;
    }  

    
    
    /**
     * {@inheritDoc}
     * @returns the value of this as a {@link BTMateComputedData}. Since this method
     * is overridden to enable type safe chaining of method calls, you should always
     * cast this object to {@link BTMateComputedData} before assigning the result of this method.
     */
    @Override
    public BTMateComputedData setInactive (boolean input) {
        super.setInactive(input);
        return (BTMateComputedData)this;
    }  

    
    
    /**
     * {@inheritDoc}
     * @returns the value of this as a {@link BTMateComputedData}. Since this method
     * is overridden to enable type safe chaining of method calls, you should always
     * cast this object to {@link BTMateComputedData} before assigning the result of this method.
     */
    @Override
    public BTMateComputedData setAllQueriesAreSuppressedOrInactive (boolean input) {
        super.setAllQueriesAreSuppressedOrInactive(input);
        return (BTMateComputedData)this;
    }  

    
    
    /**
     * {@inheritDoc}
     * @returns the value of this as a {@link BTMateComputedData}. Since this method
     * is overridden to enable type safe chaining of method calls, you should always
     * cast this object to {@link BTMateComputedData} before assigning the result of this method.
     */
    @Override
    public BTMateComputedData setStatus (BTNodeStatus input) {
        super.setStatus(input);
        return (BTMateComputedData)this;
    }  

    /**
     * {@inheritDoc}
     */
    @Override
    public BTMateComputedData clone() {
        // The construction mode covers only the new instance and the copy. The try block closes it
        // even if copyData throws.
        try ( BTConstructionMode __mode = BTConstructionMode.setSerializing() ) {
            BTMateComputedData out;
            out = new BTMateComputedData();
            // This level adds no fields, so the inherited copyData does all the copying.
            out.copyData(this);
            return out;
        }
    }
    

    /**
     * Deserialize all fields of this BTMateComputedData from the given input stream
     * @param in - the stream to deserialize from.  May not be null.
     *
     * @throws IOException Forwards any exceptions that occur on reading from the stream
     */
    @Override
    public void readData(BTInputStream in) throws IOException {
        // This level is read first. It has no fields and only skips trailing data, which keeps the
        // layout in step with writeDataNonpolymorphic.
        readDataNonpolymorphic(in, this);

        // In this layout each base level arrives as a block tagged with a class id, in any order,
        // and some may be absent. Ids not listed are skipped with exitClass. The loop ends when
        // enterClass returns 0.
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

            // Any base level missing from the stream is reset to its defaults, so no field keeps a
            // value from before the read.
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
            // Without class tags the base levels must be read in exactly this order, nearest base
            // first, matching the order the writers nest them.
            GBTAssemblyFeatureComputedData.readDataNonpolymorphic(in, this);
            GBTNodeWithParametersComputedData.readDataNonpolymorphic(in, this);
            GBTNodeComputedData.readDataNonpolymorphic(in, this);;
        }
    }
    
    /**
     * There are no fields to read. exitClass discards any fields a newer layout appended to this
     * level.
     */
    protected static  void readDataNonpolymorphic(BTInputStream in, GBTMateComputedData out) throws IOException {
        // Skip any trailing fields we may have not known about
        in.exitClass();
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

    /**
     * When nested inside a subclass's write, this level opens its own tagged block. At top level
     * it opens none and closes the outer scope once the base levels are written.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTMateComputedData in, boolean partOfSuperclass) throws IOException {
        if (partOfSuperclass) {
            out.enterClass(69);  
        }
        
        // This level is closed before the base levels are written, so its block always comes
        // before theirs, as readData expects.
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

        // With no fields of its own, equality depends entirely on the base comparison.
        if (!super.deepEquals(og)) {
            return false;
        }
        
        return true;
    }

    /**
     * There is nothing to reset at this level.
     */
    protected static void initNonpolymorphic(GBTMateComputedData out) {
        // Intentionally blank
    }

      @SuppressWarnings("serial")
    public static final class Unknown69 extends BTMateComputedData {
        @Override
        public Unknown69 clone() {
            try ( BTConstructionMode __mode = BTConstructionMode.setSerializing() ) {
                Unknown69 out;
                out = new Unknown69();
                out.copyData(this);
                return out;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage og) {
            // Equality is identity only, because the contents cannot be compared field by field.
            // Two distinct instances are never equal, even with identical data.
            return this == og;
        }
        
        @Override
        public final boolean isUnknownClass() {
            return true;
        }        
    }
  

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    
    static {
        // Java initialises the superclass before this class, so the base map is already filled
        // when it is copied. The result has the same entries as the base map but is a separate
        // unmodifiable copy.
        Map<String, String> output = new HashMap<String, String>();
        output.putAll(BTAssemblyFeatureComputedData.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(output);
    }
    
}
