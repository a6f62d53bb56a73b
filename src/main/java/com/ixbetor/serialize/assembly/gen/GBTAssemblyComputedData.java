package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTAssemblyComputedData;
import com.ixbetor.serialize.computeddata.gen.GBTNodeComputedData;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * BTNodeComputedData for an assembly that holds the assembly's solve status.
**/
public abstract class GBTAssemblyComputedData extends com.ixbetor.serialize.computeddata.BTNodeComputedData
{
    /**
     * The number of seconds it took for the assembly to solve.
     */
    public static final String SOLVETIMEINSECONDS = "solveTimeInSeconds";
    /**
     * The upper digits, 0xc70, are the class id this class writes with enterClass(0xc70), and the
     * low three hex digits are the field number passed to enterField. For example, 0xc70003 is
     * class 0xc70, field 3, which is isPartialSolve.
     */
    public static final int FIELD_INDEX_SOLVETIMEINSECONDS = 0xc70000;

    /**
     * The number of tangent mates in the assembly.
     */
    public static final String TANGENTMATESCOUNT = "tangentMatesCount";
    public static final int FIELD_INDEX_TANGENTMATESCOUNT = 0xc70001;

    /**
     * The number of limits in the assembly.
     */
    public static final String LIMITSCOUNT = "limitsCount";
    public static final int FIELD_INDEX_LIMITSCOUNT = 0xc70002;

    /**
     * True if the solve was partial.
     */
    public static final String ISPARTIALSOLVE = "isPartialSolve";
    public static final int FIELD_INDEX_ISPARTIALSOLVE = 0xc70003;

    /**
     * True if the assembly has a grounded part.
     */
    public static final String HASGROUNDEDPART = "hasGroundedPart";
    public static final int FIELD_INDEX_HASGROUNDEDPART = 0xc70004;

    /**
     * True if the assembly is well defined.
     */
    public static final String ISWELLDEFINED = "isWellDefined";
    public static final int FIELD_INDEX_ISWELLDEFINED = 0xc70005;

    /**
     * True if the assembly can be used as a rigid unit.
     */
    public static final String CANBEUSEDASRIGID = "canBeUsedAsRigid";
    public static final int FIELD_INDEX_CANBEUSEDASRIGID = 0xc70006;

    /**
     * The number of constraints in the assembly.
     */
    public static final String CONSTRAINTSCOUNT = "constraintsCount";
    public static final int FIELD_INDEX_CONSTRAINTSCOUNT = 0xc70007;

    /**
     * The number of rigid sub-assemblies.
     */
    public static final String RIGIDSUBASSEMBLIESCOUNT = "rigidSubAssembliesCount";
    public static final int FIELD_INDEX_RIGIDSUBASSEMBLIESCOUNT = 0xc70008;

    /**
     * List of fields reflected to external APIs
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    /**
     * Builds the export map from the base map plus this class's own fields. Each field maps to
     * itself, so the external name always equals the internal name.
     */
    static
    {
        Map<String, String> fieldMap = new HashMap<String, String>();
        // The base entries go in first, so a base key with the same name as one of these fields
        // would be overwritten by this class's entry.
        fieldMap.putAll(com.ixbetor.serialize.computeddata.BTNodeComputedData.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldMap.put(RIGIDSUBASSEMBLIESCOUNT, RIGIDSUBASSEMBLIESCOUNT);
        fieldMap.put(SOLVETIMEINSECONDS, SOLVETIMEINSECONDS);
        fieldMap.put(ISPARTIALSOLVE, ISPARTIALSOLVE);
        fieldMap.put(HASGROUNDEDPART, HASGROUNDEDPART);
        fieldMap.put(LIMITSCOUNT, LIMITSCOUNT);
        fieldMap.put(CANBEUSEDASRIGID, CANBEUSEDASRIGID);
        fieldMap.put(ISWELLDEFINED, ISWELLDEFINED);
        fieldMap.put(TANGENTMATESCOUNT, TANGENTMATESCOUNT);
        fieldMap.put(CONSTRAINTSCOUNT, CONSTRAINTSCOUNT);
        // Wrapped as unmodifiable, so callers can read the shared map but cannot change it.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldMap);
    }

    /**
     * member variable for solveTimeInSeconds
     */
    private double solveTimeInSeconds_ = 0;

    /**
     * Returns the value of member variable solveTimeInSeconds_.
     */
    public double getSolveTimeInSeconds()
    {
        return solveTimeInSeconds_;
    }

    /**
     * Sets the value of member variable solveTimeInSeconds_.
     * @param solveTimeInSeconds the new value of solveTimeInSeconds.
     */
    public BTAssemblyComputedData setSolveTimeInSeconds(double solveTimeInSeconds)
    {
        this.solveTimeInSeconds_ = solveTimeInSeconds;
        // Returns this for chaining. The cast holds only when the runtime object is a
        // BTAssemblyComputedData, as Unknown3184 is.
        return (BTAssemblyComputedData)this;
    }

    /**
     * member variable for tangentMatesCount
     */
    private int tangentMatesCount_ = 0;

    /**
     * Returns the value of member variable tangentMatesCount_.
     */
    public int getTangentMatesCount()
    {
        return tangentMatesCount_;
    }

    /**
     * Sets the value of member variable tangentMatesCount_.
     * @param tangentMatesCount the new value of tangentMatesCount.
     */
    public BTAssemblyComputedData setTangentMatesCount(int tangentMatesCount)
    {
        this.tangentMatesCount_ = tangentMatesCount;
        return (BTAssemblyComputedData)this;
    }

    /**
     * member variable for limitsCount
     */
    private int limitsCount_ = 0;

    /**
     * Returns the value of member variable limitsCount_.
     */
    public int getLimitsCount()
    {
        return limitsCount_;
    }

    /**
     * Sets the value of member variable limitsCount_.
     * @param limitsCount the new value of limitsCount.
     */
    public BTAssemblyComputedData setLimitsCount(int limitsCount)
    {
        this.limitsCount_ = limitsCount;
        return (BTAssemblyComputedData)this;
    }

    /**
     * member variable for isPartialSolve
     */
    private boolean isPartialSolve_ = false;

    /**
     * Returns the value of member variable isPartialSolve_.
     */
    public boolean getIsPartialSolve()
    {
        return isPartialSolve_;
    }

    /**
     * Sets the value of member variable isPartialSolve_.
     * @param isPartialSolve the new value of isPartialSolve.
     */
    public BTAssemblyComputedData setIsPartialSolve(boolean isPartialSolve)
    {
        this.isPartialSolve_ = isPartialSolve;
        return (BTAssemblyComputedData)this;
    }

    /**
     * member variable for hasGroundedPart
     */
    private boolean hasGroundedPart_ = false;

    /**
     * Returns the value of member variable hasGroundedPart_.
     */
    public boolean getHasGroundedPart()
    {
        return hasGroundedPart_;
    }

    /**
     * Sets the value of member variable hasGroundedPart_.
     * @param hasGroundedPart the new value of hasGroundedPart.
     */
    public BTAssemblyComputedData setHasGroundedPart(boolean hasGroundedPart)
    {
        this.hasGroundedPart_ = hasGroundedPart;
        return (BTAssemblyComputedData)this;
    }

    /**
     * member variable for isWellDefined
     */
    private boolean isWellDefined_ = false;

    /**
     * Returns the value of member variable isWellDefined_.
     */
    public boolean getIsWellDefined()
    {
        return isWellDefined_;
    }

    /**
     * Sets the value of member variable isWellDefined_.
     * @param isWellDefined the new value of isWellDefined.
     */
    public BTAssemblyComputedData setIsWellDefined(boolean isWellDefined)
    {
        this.isWellDefined_ = isWellDefined;
        return (BTAssemblyComputedData)this;
    }

    /**
     * member variable for canBeUsedAsRigid
     */
    private boolean canBeUsedAsRigid_ = false;

    /**
     * Returns the value of member variable canBeUsedAsRigid_.
     */
    public boolean getCanBeUsedAsRigid()
    {
        return canBeUsedAsRigid_;
    }

    /**
     * Sets the value of member variable canBeUsedAsRigid_.
     * @param canBeUsedAsRigid the new value of canBeUsedAsRigid.
     */
    public BTAssemblyComputedData setCanBeUsedAsRigid(boolean canBeUsedAsRigid)
    {
        this.canBeUsedAsRigid_ = canBeUsedAsRigid;
        return (BTAssemblyComputedData)this;
    }

    /**
     * member variable for constraintsCount
     */
    private int constraintsCount_ = 0;

    /**
     * Returns the value of member variable constraintsCount_.
     */
    public int getConstraintsCount()
    {
        return constraintsCount_;
    }

    /**
     * Sets the value of member variable constraintsCount_.
     * @param constraintsCount the new value of constraintsCount.
     */
    public BTAssemblyComputedData setConstraintsCount(int constraintsCount)
    {
        this.constraintsCount_ = constraintsCount;
        return (BTAssemblyComputedData)this;
    }

    /**
     * member variable for rigidSubAssembliesCount
     */
    private int rigidSubAssembliesCount_ = 0;

    /**
     * Returns the value of member variable rigidSubAssembliesCount_.
     */
    public int getRigidSubAssembliesCount()
    {
        return rigidSubAssembliesCount_;
    }

    /**
     * Sets the value of member variable rigidSubAssembliesCount_.
     * @param rigidSubAssembliesCount the new value of rigidSubAssembliesCount.
     */
    public BTAssemblyComputedData setRigidSubAssembliesCount(int rigidSubAssembliesCount)
    {
        this.rigidSubAssembliesCount_ = rigidSubAssembliesCount;
        return (BTAssemblyComputedData)this;
    }

    /**
     * Sets the node status for this class of computed data.
     * @param status the new status.
     */
    @Override
    public BTAssemblyComputedData setStatus(com.ixbetor.serialize.display.BTNodeStatus status)
    {
        super.setStatus(status);
        return (BTAssemblyComputedData)this;
    }

    /**
     * Creates, populates, and returns a new instance of this class.
     */
    @Override
    public BTAssemblyComputedData clone()
    {
        // Serializing construction mode is held while the copy is built and filled.
        // Try-with-resources releases it even if copyData throws.
        try (BTConstructionMode __mode = BTConstructionMode.setSerializing())
        {
            // This always creates a plain BTAssemblyComputedData, so a subclass must override
            // clone to keep its own type, as Unknown3184 does.
            BTAssemblyComputedData cloneObj = new BTAssemblyComputedData();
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
        // Base-class fields are copied first, then this class's fields.
        super.copyData(other);
        // Throws ClassCastException unless other is this class or a subclass. Every field copied
        // below is a primitive, so the copy shares no state with other.
        GBTAssemblyComputedData subData = (GBTAssemblyComputedData)other;
        solveTimeInSeconds_ = subData.solveTimeInSeconds_;
        tangentMatesCount_ = subData.tangentMatesCount_;
        limitsCount_ = subData.limitsCount_;
        isPartialSolve_ = subData.isPartialSolve_;
        hasGroundedPart_ = subData.hasGroundedPart_;
        isWellDefined_ = subData.isWellDefined_;
        canBeUsedAsRigid_ = subData.canBeUsedAsRigid_;
        constraintsCount_ = subData.constraintsCount_;
        rigidSubAssembliesCount_ = subData.rigidSubAssembliesCount_;
    }

    /**
     * Reads instances of this class from any supported message type. Message types contain methods that are overridden
     * to read different native types.
     * @param inputStream reads data for this class and reconstructs it.
     */
    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream inputStream) throws java.io.IOException
    {
        // This class's own fields always come first in the stream, and base-class data follows.
        GBTAssemblyComputedData.readDataNonpolymorphic(inputStream, this);
        // With flexible base classes, base data arrives as a sequence of tagged class blocks that
        // is read until id 0. Otherwise it follows in a fixed layout.
        if (inputStream.supportsFlexibleBaseClasses())
        {
            boolean foundBase = false;
            while(true)
            {
                int superID = inputStream.enterClass();
                // Class id 0 marks the end of the base-class blocks.
                if (superID == 0)
                {
                    break;
                }
                // Only the block tagged 0x155 is read, as GBTNodeComputedData data.
                if (superID == 0x155)
                {
                    foundBase = true;
                    GBTNodeComputedData.readDataNonpolymorphic(inputStream, this);
                }
                else
                {
                    // A block with any other id is left without reading its contents.
                    inputStream.exitClass();
                }
            }
            // If the 0x155 block never appeared, base fields are reset to their defaults instead
            // of keeping stale values.
            if (!foundBase)
            {
                GBTNodeComputedData.initNonpolymorphic(this);
            }
        }
        else
        {
            // Fixed layout, where the base-class data follows directly with no class tag.
            GBTNodeComputedData.readDataNonpolymorphic(inputStream, this);
        }
    }

    /**
     * helper method to read instances written using the same class as this. The purpose of separating as distinct method
     * is to reuse the code when reading a class defined elsewhere that derives from this class.
     * @param inputStream reads data for this class and reconstructs it.
     * @param classInstance instance of this class or an instance of a subclass.
     */
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream inputStream, GBTAssemblyComputedData classInstance) throws java.io.IOException
    {
        // A field missing from the stream gets its default, matching the writer, which omits
        // default values outside export mode. Type code 5 goes with readDouble, 2 with readInt32
        // and 0 with readBoolean. Reader and writer must agree on both the field number and the
        // code.
        if (inputStream.enterField(SOLVETIMEINSECONDS, 0, (byte) 5))
        {
            classInstance.solveTimeInSeconds_ = inputStream.readDouble();
            inputStream.exitField();
        }
        else
        {
            classInstance.solveTimeInSeconds_ = 0;
        }
        if (inputStream.enterField(TANGENTMATESCOUNT, 1, (byte) 2))
        {
            classInstance.tangentMatesCount_ = inputStream.readInt32();
            inputStream.exitField();
        }
        else
        {
            classInstance.tangentMatesCount_ = 0;
        }
        if (inputStream.enterField(LIMITSCOUNT, 2, (byte) 2))
        {
            classInstance.limitsCount_ = inputStream.readInt32();
            inputStream.exitField();
        }
        else
        {
            classInstance.limitsCount_ = 0;
        }
        if (inputStream.enterField(ISPARTIALSOLVE, 3, (byte) 0))
        {
            classInstance.isPartialSolve_ = inputStream.readBoolean();
            inputStream.exitField();
        }
        else
        {
            classInstance.isPartialSolve_ = false;
        }
        if (inputStream.enterField(HASGROUNDEDPART, 4, (byte) 0))
        {
            classInstance.hasGroundedPart_ = inputStream.readBoolean();
            inputStream.exitField();
        }
        else
        {
            classInstance.hasGroundedPart_ = false;
        }
        if (inputStream.enterField(ISWELLDEFINED, 5, (byte) 0))
        {
            classInstance.isWellDefined_ = inputStream.readBoolean();
            inputStream.exitField();
        }
        else
        {
            classInstance.isWellDefined_ = false;
        }
        if (inputStream.enterField(CANBEUSEDASRIGID, 6, (byte) 0))
        {
            classInstance.canBeUsedAsRigid_ = inputStream.readBoolean();
            inputStream.exitField();
        }
        else
        {
            classInstance.canBeUsedAsRigid_ = false;
        }
        if (inputStream.enterField(CONSTRAINTSCOUNT, 7, (byte) 2))
        {
            classInstance.constraintsCount_ = inputStream.readInt32();
            inputStream.exitField();
        }
        else
        {
            classInstance.constraintsCount_ = 0;
        }
        if (inputStream.enterField(RIGIDSUBASSEMBLIESCOUNT, 8, (byte) 2))
        {
            classInstance.rigidSubAssembliesCount_ = inputStream.readInt32();
            inputStream.exitField();
        }
        else
        {
            classInstance.rigidSubAssembliesCount_ = 0;
        }
        // Closes this class's field block, so the caller can go on to the base-class data.
        inputStream.exitClass();
    }

    /**
     * Resets the value of all member variables.
     * @param classInstance instance of this class or an instance of a subclass.
     */
    protected static void initNonpolymorphic(GBTAssemblyComputedData classInstance)
    {
        // These defaults must match the field initialisers and the else-branches in
        // readDataNonpolymorphic, or a missing field and a reset would give different values.
        classInstance.solveTimeInSeconds_ = 0;
        classInstance.tangentMatesCount_ = 0;
        classInstance.limitsCount_ = 0;
        classInstance.isPartialSolve_ = false;
        classInstance.hasGroundedPart_ = false;
        classInstance.isWellDefined_ = false;
        classInstance.canBeUsedAsRigid_ = false;
        classInstance.constraintsCount_ = 0;
        classInstance.rigidSubAssembliesCount_ = 0;
    }

    /**
     * Writes data from this class or subclass to the output stream.
     * @param outputStream the stream the object is written to.
     */
    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream outputStream) throws java.io.IOException
    {
        // false marks this as the outermost writer, so the final exitClass below is issued here.
        GBTAssemblyComputedData.writeDataNonpolymorphic(outputStream, this, false);
    }

    /**
     * helper method to write instances written using the same class as this. The purpose of separating as distinct method
     * is to reuse code when writing a class defined elsewhere that derives from this class.
     * @param outputStream the stream the object is written to.
     * @param classInstance instance of this class or an instance of a subclass.
     * @param reusedDataFromSuperClass true if the instance being written is defined in a class derived from this class.
     */
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream outputStream, GBTAssemblyComputedData classInstance, boolean reusedDataFromSuperClass) throws java.io.IOException
    {
        if (reusedDataFromSuperClass)
        {
            // A subclass writer opens this class's block itself. The outermost call relies on the
            // block being open already.
            outputStream.enterClass(0xc70);
        }
        // Default values are skipped to keep messages small, but export mode always writes every
        // field. The reader restores skipped fields to the same defaults, so a round trip keeps
        // the values.
        if (!DOUBLE_PLUS_ZERO.equals(classInstance.solveTimeInSeconds_) || outputStream.isExportMode())
        {
            outputStream.enterField(SOLVETIMEINSECONDS, 0, (byte) 5);
            outputStream.writeDouble(classInstance.solveTimeInSeconds_);
            outputStream.exitField();
        }
        if ((classInstance.tangentMatesCount_ != 0) || outputStream.isExportMode())
        {
            outputStream.enterField(TANGENTMATESCOUNT, 1, (byte) 2);
            outputStream.writeInt32(classInstance.tangentMatesCount_);
            outputStream.exitField();
        }
        if ((classInstance.limitsCount_ != 0) || outputStream.isExportMode())
        {
            outputStream.enterField(LIMITSCOUNT, 2, (byte) 2);
            outputStream.writeInt32(classInstance.limitsCount_);
            outputStream.exitField();
        }
        if ((classInstance.isPartialSolve_ != false) || outputStream.isExportMode())
        {
            outputStream.enterField(ISPARTIALSOLVE, 3, (byte) 0);
            outputStream.writeBoolean(classInstance.isPartialSolve_);
            outputStream.exitField();
        }
        if ((classInstance.hasGroundedPart_ != false) || outputStream.isExportMode())
        {
            outputStream.enterField(HASGROUNDEDPART, 4, (byte) 0);
            outputStream.writeBoolean(classInstance.hasGroundedPart_);
            outputStream.exitField();
        }
        if ((classInstance.isWellDefined_ != false) || outputStream.isExportMode())
        {
            outputStream.enterField(ISWELLDEFINED, 5, (byte) 0);
            outputStream.writeBoolean(classInstance.isWellDefined_);
            outputStream.exitField();
        }
        if ((classInstance.canBeUsedAsRigid_ != false) || outputStream.isExportMode())
        {
            outputStream.enterField(CANBEUSEDASRIGID, 6, (byte) 0);
            outputStream.writeBoolean(classInstance.canBeUsedAsRigid_);
            outputStream.exitField();
        }
        if ((classInstance.constraintsCount_ != 0) || outputStream.isExportMode())
        {
            outputStream.enterField(CONSTRAINTSCOUNT, 7, (byte) 2);
            outputStream.writeInt32(classInstance.constraintsCount_);
            outputStream.exitField();
        }
        if ((classInstance.rigidSubAssembliesCount_ != 0) || outputStream.isExportMode())
        {
            outputStream.enterField(RIGIDSUBASSEMBLIESCOUNT, 8, (byte) 2);
            outputStream.writeInt32(classInstance.rigidSubAssembliesCount_);
            outputStream.exitField();
        }
        // Closes this class's field block before the base-class data is written, the same order
        // readData expects.
        outputStream.exitClass();
        // Passes true so the base writer opens its own class block.
        GBTNodeComputedData.writeDataNonpolymorphic(outputStream, classInstance, true);
        if (!reusedDataFromSuperClass)
        {
            // Only the outermost call closes the enclosing object.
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
        // The identity shortcut also makes any instance equal to itself, even one holding NaN.
        if (this == other) return true;
        // Base-class fields must match before this class's fields are compared.
        if (!super.deepEquals(other)) return false;
        // Throws ClassCastException if other is not this class or a subclass.
        GBTAssemblyComputedData classOther = (GBTAssemblyComputedData)other;
        // Primitive comparison: NaN never equals NaN, and 0.0 equals -0.0.
        if (solveTimeInSeconds_ != classOther.solveTimeInSeconds_)
        {
            return false;
        }
        if (tangentMatesCount_ != classOther.tangentMatesCount_)
        {
            return false;
        }
        if (limitsCount_ != classOther.limitsCount_)
        {
            return false;
        }
        if (isPartialSolve_ != classOther.isPartialSolve_)
        {
            return false;
        }
        if (hasGroundedPart_ != classOther.hasGroundedPart_)
        {
            return false;
        }
        if (isWellDefined_ != classOther.isWellDefined_)
        {
            return false;
        }
        if (canBeUsedAsRigid_ != classOther.canBeUsedAsRigid_)
        {
            return false;
        }
        if (constraintsCount_ != classOther.constraintsCount_)
        {
            return false;
        }
        if (rigidSubAssembliesCount_ != classOther.rigidSubAssembliesCount_)
        {
            return false;
        }
        return true;
    }

    /**
     * Stands for data tagged with an unrecognised type id. 3184 is 0xc70 written in decimal, the
     * class id this class writes.
     */
    public static final class Unknown3184 extends com.ixbetor.serialize.assembly.BTAssemblyComputedData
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
        public Unknown3184 clone()
        {
            try (BTConstructionMode __mode = BTConstructionMode.setSerializing())
            {
                // Overrides clone so the copy stays an Unknown3184 instead of becoming a plain
                // BTAssemblyComputedData.
                Unknown3184 cloneObj = new Unknown3184();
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
