package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTAssemblyDefaultFeatures;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serializable list of assembly features. It writes no base-class field data.
 */
public abstract class GBTAssemblyDefaultFeatures extends com.ixbetor.serialize.util.BTAbstractSerializableMessage
{
    /**
     * List of default features
     */
    public static final String CHILDREN = "children";
    /**
     * Class id 0x302 in the upper digits and field number 0 in the low three hex digits, matching
     * enterClass(0x302) and enterField(CHILDREN, 0, ...).
     */
    public static final int FIELD_INDEX_CHILDREN = 0x302000;

    /**
     * Feature id of the origin feature.
     */
    public static final String ORIGIN_ID = "Origin";

    /**
     * Type of the origin feature of an assembly.
     */
    public static final String ORIGIN_FEATURE_TYPE = "assemblyOrigin";

    /**
     * List of fields reflected to external APIs
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        Map<String, String> fieldMap = new HashMap<String, String>();
        // Base entries go in first, so CHILDREN would override a base key of the same name.
        fieldMap.putAll(com.ixbetor.serialize.util.BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldMap.put(CHILDREN, CHILDREN);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldMap);
    }

    /**
     * member variable for children
     */
    private List<com.ixbetor.serialize.assembly.BTMAssemblyFeature> children_ = new ArrayList<com.ixbetor.serialize.assembly.BTMAssemblyFeature>();

    /**
     * Returns the value of member variable children_.
     */
    public java.util.List<com.ixbetor.serialize.assembly.BTMAssemblyFeature> getChildren()
    {
        // Returns the live list, so changes made by the caller change this object.
        return children_;
    }

    /**
     * Sets the value of member variable children_.
     * @param children the new value of children.
     */
    public BTAssemblyDefaultFeatures setChildren(java.util.List<com.ixbetor.serialize.assembly.BTMAssemblyFeature> children)
    {
        // Null is rejected, so code reading children_ can rely on a list being there.
        if (children == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // The given list is stored without copying, so later changes by the caller show through
        // here.
        this.children_ = children;
        return (BTAssemblyDefaultFeatures)this;
    }

    /**
     * Creates, populates, and returns a new instance of this class.
     */
    @Override
    public BTAssemblyDefaultFeatures clone()
    {
        try (BTConstructionMode __mode = BTConstructionMode.setSerializing())
        {
            // Always creates a plain BTAssemblyDefaultFeatures. Unknown770 overrides clone to keep
            // its type.
            BTAssemblyDefaultFeatures cloneObj = new BTAssemblyDefaultFeatures();
            cloneObj.copyData(this);
            return cloneObj;
        }
    }

    /**
     * Copies field data for this instance from another instance.
     * @param other the data that will be replicated. It must be an instance of this class or an
     * instance of a subclass.
     */
    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage other)
    {
        // Throws ClassCastException unless other is this class or a subclass.
        GBTAssemblyDefaultFeatures subData = (GBTAssemblyDefaultFeatures)other;
        children_ = cloneList(subData.children_);
    }

    /**
     * Reads instances of this class from any supported message type. Message types contain methods that are overridden
     * to read different native types.
     * @param inputStream reads data for this class and reconstructs it.
     */
    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream inputStream) throws java.io.IOException
    {
        // Own fields come first. Since no base data is read, every base-class block that follows
        // is passed over.
        GBTAssemblyDefaultFeatures.readDataNonpolymorphic(inputStream, this);
        if (inputStream.supportsFlexibleBaseClasses())
        {
            // Every block is left without reading until class id 0 ends the sequence.
            while(true)
            {
                int superID = inputStream.enterClass();
                if (superID == 0)
                {
                    break;
                }
                inputStream.exitClass();
            }
        }
    }

    /**
     * helper method to read instances written using the same class as this. The purpose of separating as distinct method
     * is to reuse the code when reading a class defined elsewhere that derives from this class.
     * @param inputStream reads data for this class and reconstructs it.
     * @param classInstance instance of this class or an instance of a subclass.
     */
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream inputStream, GBTAssemblyDefaultFeatures classInstance) throws java.io.IOException
    {
        // Type code 9 is used here for an array of polymorphic objects, and the writer must use
        // the same code.
        if (inputStream.enterField(CHILDREN, 0, (byte) 9))
        {
            // The stream gives the element count up front, so the list is sized once.
            int arraySize = inputStream.enterArray();
            ArrayList<com.ixbetor.serialize.assembly.BTMAssemblyFeature> objectChildren = new ArrayList<com.ixbetor.serialize.assembly.BTMAssemblyFeature>(arraySize);

            // Read in each element of the array.
            for (int i = 0; i < arraySize; i++)
            {
                inputStream.enterObject();
                // Each element is read polymorphically, so it keeps its own BTMAssemblyFeature
                // subtype.
                com.ixbetor.serialize.assembly.BTMAssemblyFeature objectChild = inputStream.readPolymorphic(com.ixbetor.serialize.assembly.BTMAssemblyFeature.class, true);
                inputStream.exitObject();
                objectChildren.add(objectChild);
            }
            classInstance.children_ = objectChildren;
            inputStream.exitArray();
            inputStream.exitField();
        }
        else
        {
            // A missing field becomes an empty list, never null, matching the writer, which omits
            // empty lists.
            classInstance.children_ = new ArrayList<com.ixbetor.serialize.assembly.BTMAssemblyFeature>();
        }
        inputStream.exitClass();
    }

    /**
     * Resets the value of all member variables.
     * @param classInstance instance of this class or an instance of a subclass.
     */
    protected static void initNonpolymorphic(GBTAssemblyDefaultFeatures classInstance)
    {
        // Reset to a fresh empty list rather than clearing the old one, so a list shared with a
        // caller is left untouched.
        classInstance.children_ = new ArrayList<com.ixbetor.serialize.assembly.BTMAssemblyFeature>();
    }

    /**
     * Writes data from this class or subclass to the output stream.
     * @param outputStream the stream the object is written to.
     */
    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream outputStream) throws java.io.IOException
    {
        GBTAssemblyDefaultFeatures.writeDataNonpolymorphic(outputStream, this, false);
    }

    /**
     * helper method to write instances written using the same class as this. The purpose of separating as distinct method
     * is to reuse code when writing a class defined elsewhere that derives from this class.
     * @param outputStream the stream the object is written to.
     * @param classInstance instance of this class or an instance of a subclass.
     * @param reusedDataFromSuperClass true if the instance being written is defined in a class derived from this class.
     */
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream outputStream, GBTAssemblyDefaultFeatures classInstance, boolean reusedDataFromSuperClass) throws java.io.IOException
    {
        if (reusedDataFromSuperClass)
        {
            // A subclass writer opens this class's block itself. The outermost call relies on it
            // being open already.
            outputStream.enterClass(0x302);
        }
        // An empty list is skipped except in export mode. The reader rebuilds an absent field as
        // an empty list, so a round trip keeps equality.
        if ((classInstance.children_ != null && !classInstance.children_.isEmpty()) || outputStream.isExportMode())
        {
            com.ixbetor.serialize.assembly.BTMAssemblyFeature objectChild;
            outputStream.enterField(CHILDREN, 0, (byte) 9);
            int arraySize = classInstance.children_.size();
            outputStream.enterArray(arraySize);
            for (int i = 0; i < arraySize; i++)
            {
                objectChild = classInstance.children_.get(i);
                outputStream.enterObject(true);
                outputStream.writePolymorphic(objectChild);
                outputStream.exitObject();
            }
            outputStream.exitArray();
            outputStream.exitField();
        }
        // Closes this class's field block. Unlike GBTAssemblyComputedData, no base-class data
        // follows.
        outputStream.exitClass();
        if (!reusedDataFromSuperClass)
        {
            outputStream.exitClass();
        }
    }

    /**
     * Compares this instance to other. This implementation is designed to compare instances serialized by this class.
     * @param other the instance to compare with. It must be an instance of this class or an instance of a subclass.
     */
    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage other)
    {
        if (this == other) return true;
        if (!super.deepEquals(other)) return false;
        GBTAssemblyDefaultFeatures classOther = (GBTAssemblyDefaultFeatures)other;
        // Lists of different lengths are never equal. Elements are then compared in order, so the
        // same features in another order are unequal.
        int size = classOther.children_.size();
        if (children_.size() != size)
        {
            return false;
        }
        for (int i = 0; i < size; i++)
        {
            com.ixbetor.serialize.assembly.BTMAssemblyFeature obj1 = children_.get(i);
            com.ixbetor.serialize.assembly.BTMAssemblyFeature obj2 = classOther.children_.get(i);
            // A null element matches only a null element at the same index.
            if (obj1 == null)
            {
                if (obj2 == null)
                {
                    continue;
                }
                else
                {
                    return false;
                }
            }
            if (!obj1.deepEquals(obj2))
            {
                return false;
            }
        }
        return true;
    }

    /**
     * Stands for data tagged with an unrecognised type id. 770 is 0x302 written in decimal, the
     * class id this class writes.
     */
    public static final class Unknown770 extends com.ixbetor.serialize.assembly.BTAssemblyDefaultFeatures
    {
        /**
         * Returns true if instances of this class represent an unknown class type.
         */
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }

        /**
         * Creates, populates, and returns a new instance of this class.
         */
        @Override
        public Unknown770 clone()
        {
            try (BTConstructionMode __mode = BTConstructionMode.setSerializing())
            {
                Unknown770 cloneObj = new Unknown770();
                cloneObj.copyData(this);
                return cloneObj;
            }
        }

        /**
         * Compares this instance to other by identity.
         * @param other the instance to compare with.
         */
        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            // Equality is by identity only, so two separate unknown instances with the same
            // content are never deepEquals.
            return this == other;
        }

    }

}
