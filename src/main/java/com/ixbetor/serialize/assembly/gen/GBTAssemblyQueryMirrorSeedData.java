package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTAssemblyQueryData;
import com.ixbetor.serialize.assembly.BTAssemblyQueryMirrorSeedData;
import com.ixbetor.serialize.math.BTBSMatrix;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTAssemblyQueryMirrorSeedData extends com.ixbetor.serialize.assembly.BTAssemblyQueryData
{
    /**
     * Field index = class id 1804 * 4096 + field id. For example, 1804 * 4096 = 7389184 for field
     * 0, and 7389185 for field 1.
     */
    public static final int FIELD_INDEX_ISSYMMETRIC = 7389184; // 0x70C000
    public static final int FIELD_INDEX_MIRRORXYTRANSFORM = 7389185; // 0x70C001

    public static final String ISSYMMETRIC = "isSymmetric";
    public static final String MIRRORXYTRANSFORM = "mirrorXYTransform";

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        final Map <String, String> map = new HashMap<String, String>();
        map.putAll(BTAssemblyQueryData.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        // Each field exports under its own name.
        map.put(ISSYMMETRIC, GBTAssemblyQueryMirrorSeedData.ISSYMMETRIC);
        map.put(MIRRORXYTRANSFORM, GBTAssemblyQueryMirrorSeedData.MIRRORXYTRANSFORM);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    private boolean isSymmetric_;
    private BTBSMatrix mirrorXYTransform_;

    public GBTAssemblyQueryMirrorSeedData()
    {
        // These defaults must stay equal to the values used in initNonpolymorphic and when a field
        // is absent from the stream.
        isSymmetric_ = false;
        mirrorXYTransform_ = null;
    }

    /**
     * Creates a copy of this object.
     *
     * @return Copy of this object.
     */
    public BTAssemblyQueryMirrorSeedData clone()
    {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            BTAssemblyQueryMirrorSeedData copy = new BTAssemblyQueryMirrorSeedData();
            copy.copyData(this);
            return copy;
        }
    }

    public void copyData(BTSerializableMessage object)
    {
        super.copyData(object);
        // Throws ClassCastException if object is not of this type.
        GBTAssemblyQueryMirrorSeedData other = (GBTAssemblyQueryMirrorSeedData)object;

        this.isSymmetric_ = other.isSymmetric_;

        if (other.mirrorXYTransform_ != null)
        {
            // The matrix is cloned, so the copy and the source never share one matrix object.
            this.mirrorXYTransform_ = other.mirrorXYTransform_.clone();
        }
        else
        {
            this.mirrorXYTransform_ = null;
        }
    }

    /**
     * This method is responsible for reading in from the stream all of the data that determines the state
     * of this instance.
     * @param inputStream The stream from which all of the data from this object can be read.
     * @throws IOException
     */
    @Override
    public void readData(final BTInputStream inputStream) throws IOException
    {
        readDataNonpolymorphic(inputStream, this);
        // With flexible base classes, parent blocks are matched by class id until an id of 0.
        // Unknown ids are skipped.
        if (inputStream.supportsFlexibleBaseClasses())
        {
            boolean calledBTAssemblyQueryData = false;
            while (true)
            {
                final int clsId = inputStream.enterClass();
                if (clsId == 0)
                {
                    break;
                }
                else
                {
                    switch (clsId)
                    {
                        case 1076: // BTAssemblyQueryData
                            com.ixbetor.serialize.assembly.gen.GBTAssemblyQueryData.readDataNonpolymorphic(inputStream, this);
                            calledBTAssemblyQueryData = true;
                            break;
                        default:
                            inputStream.exitClass();
                    }
                }
            }
            // The parent block was absent, so the parent's fields are reset to their defaults.
            if (!calledBTAssemblyQueryData)
            {
                GBTAssemblyQueryData.initNonpolymorphic(this);
            }
        }
        else
        {
            GBTAssemblyQueryData.readDataNonpolymorphic(inputStream, this);
        }
    }

    protected static void readDataNonpolymorphic(final com.ixbetor.serialize.util.BTInputStream __inputStream, final GBTAssemblyQueryMirrorSeedData bridge) throws IOException
    {
        // The writer omits fields that hold their default value, so an absent field must be read
        // back as that default.
        if (__inputStream.enterField(ISSYMMETRIC, 0, (byte) 0))
        {
            bridge.isSymmetric_ = __inputStream.readBoolean();
            __inputStream.exitField();
        }
        else
        {
            bridge.isSymmetric_ = false;
        }
        if (__inputStream.enterField(MIRRORXYTRANSFORM, 1, (byte) 11))
        {
            // enterObject and exitObject must bracket the polymorphic read, just as they bracket
            // the write.
            __inputStream.enterObject();
            bridge.mirrorXYTransform_ = (com.ixbetor.serialize.math.BTBSMatrix)__inputStream.readPolymorphic(com.ixbetor.serialize.math.BTBSMatrix.class, true);
            __inputStream.exitObject();
            __inputStream.exitField();
        }
        else
        {
            bridge.mirrorXYTransform_ = null;
        }

        __inputStream.exitClass();
    }

    protected static void initNonpolymorphic(final GBTAssemblyQueryMirrorSeedData bridge)
    {
        bridge.isSymmetric_ = false;
        bridge.mirrorXYTransform_ = null;
    }

    /**
     * This method is responsible for writing out to the stream all of the data that determines the state
     * of this instance.
     * @param outputStream The stream to which data should be written.
     * @throws IOException
     */
    @Override
    public void writeData(final BTOutputStream outputStream) throws IOException
    {
        writeDataNonpolymorphic(outputStream, this, false);
    }

    /**
     * writeClsId is true only when a subclass writes this part. Class id 1804 is written only
     * then.
     */
    protected static void writeDataNonpolymorphic(final BTOutputStream outputStream, final GBTAssemblyQueryMirrorSeedData bridge, final boolean writeClsId) throws IOException
    {
        if (writeClsId)
        {
            outputStream.enterClass(1804);
        }
        // Outside export mode, a false or null value is skipped to save space, and the reader
        // restores it as the default. In export mode every field is written, so a null matrix
        // still goes to writePolymorphic.
        if (bridge.isSymmetric_ || outputStream.isExportMode())
        {
            outputStream.enterField(ISSYMMETRIC, 0, (byte) 0);
            outputStream.writeBoolean(bridge.isSymmetric_);
            outputStream.exitField();
        }
        if (bridge.mirrorXYTransform_ != null || outputStream.isExportMode())
        {
            outputStream.enterField(MIRRORXYTRANSFORM, 1, (byte) 11);
            outputStream.enterObject(true);
            outputStream.writePolymorphic(bridge.mirrorXYTransform_);
            outputStream.exitObject();
            outputStream.exitField();
        }

        // This class's own fields must come before its block is closed and the parent chain is
        // written.
        outputStream.exitClass();
        GBTAssemblyQueryData.writeDataNonpolymorphic(outputStream, bridge, true);
        if (!writeClsId)
        {
            outputStream.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (!super.deepEquals(obj))
        {
            return false;
        }

        // Parent classes already checked, so itself can be safely cast and used below
        final GBTAssemblyQueryMirrorSeedData other = (GBTAssemblyQueryMirrorSeedData)obj;

        if (this.isSymmetric_ != other.isSymmetric_)
        {
            return false;
        }

        // A null matrix equals only another null matrix.
        if (this.mirrorXYTransform_ == null)
        {
            if (other.mirrorXYTransform_ != null)
            {
                return false;
            }
        }
        else if (!this.mirrorXYTransform_.deepEquals(other.mirrorXYTransform_))
        {
            return false;
        }
        return true;
    }

    /**
     * Walks down this object and all of its referenced objects recursively,
     * verifying that no cloud of references includes any null objects.
     * In the provided context, the components should not have nulls in their collections.
     * This can be used to detect certain casting errors at runtime.
     *
     * @throws BTNullInCollectionException
     */
    public void verifyNoNullsInCollections() throws com.ixbetor.serialize.util.BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();

        // The matrix is optional, so it is only checked when it is present.
        if (getMirrorXYTransform() != null)
        {
            getMirrorXYTransform().verifyNoNullsInCollections();
        }
    }

    /**
     * Gets the field isSymmetric
     **/
    public boolean getIsSymmetric()
    {
        return isSymmetric_;
    }

    /**
     * Sets the field isSymmetric within this class.
     * @param isSymmetric_
     * @return this, to allow chaining set calls.
     */
    public BTAssemblyQueryMirrorSeedData setIsSymmetric(final boolean isSymmetric_)
    {
        this.isSymmetric_ = isSymmetric_;
        return (BTAssemblyQueryMirrorSeedData)this;
    }

    /**
     * Gets the field mirrorXYTransform
     **/
    public BTBSMatrix getMirrorXYTransform()
    {
        return mirrorXYTransform_;
    }

    /**
     * Sets the field mirrorXYTransform within this class.
     * @param mirrorXYTransform_
     * @return this, to allow chaining set calls.
     */
    public BTAssemblyQueryMirrorSeedData setMirrorXYTransform(final BTBSMatrix mirrorXYTransform_)
    {
        // Stores the given matrix itself rather than a copy, so later changes to that matrix show
        // through here.
        this.mirrorXYTransform_ = mirrorXYTransform_;
        return (BTAssemblyQueryMirrorSeedData)this;
    }

    /**
     * Marks the data as an unknown class. Its deepEquals is identity only, so even two instances
     * holding the same data never compare equal.
     */
    public static final class Unknown1804 extends BTAssemblyQueryMirrorSeedData
    {

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }

        @Override
        public Unknown1804 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                Unknown1804 copy = new Unknown1804();
                copy.copyData(this);
                return copy;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage obj)
        {
            return this == obj;
        }
    }
}
