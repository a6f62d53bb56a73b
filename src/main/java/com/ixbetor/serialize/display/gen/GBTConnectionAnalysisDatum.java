package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.display.BTConnectionAnalysisDatum;
import com.ixbetor.serialize.math.BTVector3d;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The Class GBTConnectionAnalysisDatum.
 */
abstract public class GBTConnectionAnalysisDatum extends BTAbstractSerializableMessage {

    /**
     * Returns the held vector itself, not a copy, so changes to the result change this message.
     */
    public BTVector3d getSamplePoint() { return samplePoint_; }

    /** Field index for samplePoint. */
    static public final int FIELD_INDEX_SAMPLEPOINT = 7327744;

    /** Name of field samplePoint in a BTConnectionAnalysisDatum. */
    public static final String SAMPLEPOINT = "samplePoint";

    /**
     * Sets samplePoint.
     * @param samplePoint The value to set samplePoint.
     * @return This object, allowing chained set* calls.
     */
    public BTConnectionAnalysisDatum setSamplePoint(BTVector3d samplePoint)  {
        // The reference is stored as given. A null is allowed, and the field is then left out on
        // write unless the stream is in export mode.
        samplePoint_ = samplePoint;
        return (BTConnectionAnalysisDatum) this;
    }

    public boolean getIsG0() { return isG0_; }

    /** Field index for isG0. */
    static public final int FIELD_INDEX_ISG0 = 7327745;

    /** Name of field isG0 in a BTConnectionAnalysisDatum. */
    public static final String ISG0 = "isG0";

    /**
     * Sets isG0.
     * @param isG0 The value to set isG0.
     * @return This object, allowing chained set* calls.
     */
    public BTConnectionAnalysisDatum setIsG0(boolean isG0)  {
        isG0_ = isG0;
        return (BTConnectionAnalysisDatum) this;
    }

    public boolean getIsG1() { return isG1_; }

    /** Field index for isG1. */
    static public final int FIELD_INDEX_ISG1 = 7327746;

    /** Name of field isG1 in a BTConnectionAnalysisDatum. */
    public static final String ISG1 = "isG1";

    /**
     * Sets isG1.
     * @param isG1 The value to set isG1.
     * @return This object, allowing chained set* calls.
     */
    public BTConnectionAnalysisDatum setIsG1(boolean isG1)  {
        isG1_ = isG1;
        return (BTConnectionAnalysisDatum) this;
    }

    public boolean getIsG2() { return isG2_; }

    /** Field index for isG2. */
    static public final int FIELD_INDEX_ISG2 = 7327747;

    /** Name of field isG2 in a BTConnectionAnalysisDatum. */
    public static final String ISG2 = "isG2";

    /**
     * Sets isG2.
     * @param isG2 The value to set isG2.
     * @return This object, allowing chained set* calls.
     */
    public BTConnectionAnalysisDatum setIsG2(boolean isG2)  {
        isG2_ = isG2;
        return (BTConnectionAnalysisDatum) this;
    }

    public boolean getIsG3() { return isG3_; }

    /** Field index for isG3. */
    static public final int FIELD_INDEX_ISG3 = 7327748;

    /** Name of field isG3 in a BTConnectionAnalysisDatum. */
    public static final String ISG3 = "isG3";

    /**
     * Sets isG3.
     * @param isG3 The value to set isG3.
     * @return This object, allowing chained set* calls.
     */
    public BTConnectionAnalysisDatum setIsG3(boolean isG3)  {
        isG3_ = isG3;
        return (BTConnectionAnalysisDatum) this;
    }

    public boolean getIsEdgeSample() { return isEdgeSample_; }

    /** Field index for isEdgeSample. */
    static public final int FIELD_INDEX_ISEDGESAMPLE = 7327749;

    /** Name of field isEdgeSample in a BTConnectionAnalysisDatum. */
    public static final String ISEDGESAMPLE = "isEdgeSample";

    /**
     * Sets isEdgeSample.
     * @param isEdgeSample The value to set isEdgeSample.
     * @return This object, allowing chained set* calls.
     */
    public BTConnectionAnalysisDatum setIsEdgeSample(boolean isEdgeSample)  {
        isEdgeSample_ = isEdgeSample;
        return (BTConnectionAnalysisDatum) this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public BTConnectionAnalysisDatum clone() {
        // The mode is closed by try-with-resources even if copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            BTConnectionAnalysisDatum clone = new BTConnectionAnalysisDatum();
            clone.copyData(this);
            return clone;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void copyData(BTSerializableMessage otherMessage) {
        // Throws ClassCastException if otherMessage is not a GBTConnectionAnalysisDatum.
        GBTConnectionAnalysisDatum other = (GBTConnectionAnalysisDatum) otherMessage;
        // The vector is cloned so the copy and the source never share it. A null stays null.
        samplePoint_ = other.samplePoint_ != null ? other.samplePoint_.clone() : null;
        isG0_ = other.isG0_;
        isG1_ = other.isG1_;
        isG2_ = other.isG2_;
        isG3_ = other.isG3_;
        isEdgeSample_ = other.isEdgeSample_;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public void readData(BTInputStream in) throws IOException {
        // This class's own field block comes first in the stream. Any superclass blocks follow it.
        readDataNonpolymorphic(in, this);

        if (in.supportsFlexibleBaseClasses())
        {
            // Skip any extra superclasses that were serialized but are not present in the class hierarchy of this class
            for (int classId = in.enterClass()
                ; classId != 0
                ; classId = in.enterClass())
            {
                switch (classId)
                {
                default:
                    in.exitClass();
                } // switch
            } // while extra superclasses
        } // if flexible base classes
    }

    /**
     * Helper to read fields of derived class that are serialized while "careful" about polymorphic data
     * Note that data must have been written by writeDataNonpolymorphic
     * @param in The stream to read data from
     * @param o  Object whose fields are populated from the data
     * @throws IOException Thrown on low-level I/O errors
     */
    protected static void readDataNonpolymorphic(BTInputStream in, GBTConnectionAnalysisDatum o) throws IOException
    {
        // Field number 0 and type tag 11 must match the write at the SAMPLEPOINT block below. An
        // absent field resets the value to null, so reading into a reused object leaves nothing
        // from before.
        if (in.enterField(SAMPLEPOINT, 0, (byte) 11))
        {
            in.enterObject();
            o.samplePoint_ = in.readPolymorphic(BTVector3d.class, true);
            in.exitObject();
            in.exitField();
        } else {
            o.samplePoint_ = null;
        }

        // An absent boolean means false. The writer omits false values outside export mode, so a
        // round trip keeps the value.
        if (in.enterField(ISG0, 1, (byte) 0))
        {
            o.isG0_ = in.readBoolean();
            in.exitField();
        } else {
            o.isG0_ = false;
        }

        if (in.enterField(ISG1, 2, (byte) 0))
        {
            o.isG1_ = in.readBoolean();
            in.exitField();
        } else {
            o.isG1_ = false;
        }

        if (in.enterField(ISG2, 3, (byte) 0))
        {
            o.isG2_ = in.readBoolean();
            in.exitField();
        } else {
            o.isG2_ = false;
        }

        if (in.enterField(ISG3, 4, (byte) 0))
        {
            o.isG3_ = in.readBoolean();
            in.exitField();
        } else {
            o.isG3_ = false;
        }

        if (in.enterField(ISEDGESAMPLE, 5, (byte) 0))
        {
            o.isEdgeSample_ = in.readBoolean();
            in.exitField();
        } else {
            o.isEdgeSample_ = false;
        }

        // Closes this class's block and pairs with the first exitClass in writeDataNonpolymorphic.
        in.exitClass();
    }

    /**
     * Allow inits to push fields into base classes
     * @param o The object to initialize
     */
    protected static void initNonpolymorphic(GBTConnectionAnalysisDatum o)
    {
        // These are the same defaults as the field initialisers, so a reset object matches a
        // freshly built one.
        o.samplePoint_ = null;
        o.isG0_ = false;
        o.isG1_ = false;
        o.isG2_ = false;
        o.isG3_ = false;
        o.isEdgeSample_ = false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void writeData(BTOutputStream out) throws IOException {
        // Written as the outermost class, so no class id is entered here, and the extra exitClass
        // at the end runs.
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * Helper to write fields of derived class that are serialized while "careful" about polymorphic data
     * Note that data must be readable by readDataNonpolymorphic
     * @param out The stream to write data to
     * @param o  Object whose fields are to be serialized
     * @param isSuperclass If true and the stream is flexible base classes, explicitly writes the superclass ID
     * @throws IOException Thrown on low-level I/O errors
     */

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTConnectionAnalysisDatum o, boolean isSuperclass) throws IOException
    {
        if (isSuperclass)
        {
          // 1789 must stay in step with Unknown1789 and with any reader that switches on this id.
          out.enterClass(1789); // GBTConnectionAnalysisDatum class id
        }

        // A null or false value is written only in export mode. Otherwise it is omitted and read
        // back as the default.
        if (o.samplePoint_ != null || out.isExportMode())
        {
            out.enterField(SAMPLEPOINT, 0, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(o.samplePoint_);
            out.exitObject();
            out.exitField();
        }

        if (o.isG0_ || out.isExportMode())
        {
            out.enterField(ISG0, 1, (byte) 0);
            out.writeBoolean(o.isG0_);
            out.exitField();
        }

        if (o.isG1_ || out.isExportMode())
        {
            out.enterField(ISG1, 2, (byte) 0);
            out.writeBoolean(o.isG1_);
            out.exitField();
        }

        if (o.isG2_ || out.isExportMode())
        {
            out.enterField(ISG2, 3, (byte) 0);
            out.writeBoolean(o.isG2_);
            out.exitField();
        }

        if (o.isG3_ || out.isExportMode())
        {
            out.enterField(ISG3, 4, (byte) 0);
            out.writeBoolean(o.isG3_);
            out.exitField();
        }

        if (o.isEdgeSample_ || out.isExportMode())
        {
            out.enterField(ISEDGESAMPLE, 5, (byte) 0);
            out.writeBoolean(o.isEdgeSample_);
            out.exitField();
        }

        // The first exit closes this class's field block. The second closes the outer object, but
        // only when this is the top-level class.
        out.exitClass();
        if (!isSuperclass) { out.exitClass(); }
    }



    /**
     * {@inheritDoc}
     */
    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage) {
        if (this == otherMessage) return true;
        // Base fields are compared first, and a mismatch there ends the comparison.
        if (!super.deepEquals(otherMessage)) {
            return false;
        }
        GBTConnectionAnalysisDatum that = (GBTConnectionAnalysisDatum) otherMessage;
        // A null sample point equals only another null. When this side is non-null, the vector's
        // own deepEquals is given the other value, which may be null.
        if (this.samplePoint_ == null) {
            if (that.samplePoint_ != null)
                return false;
        } else {
            if (!this.samplePoint_.deepEquals(that.samplePoint_))
                return false;
        }
        if (this.isG0_ != that.isG0_) {
            return false;
        }
        if (this.isG1_ != that.isG1_) {
            return false;
        }
        if (this.isG2_ != that.isG2_) {
            return false;
        }
        if (this.isG3_ != that.isG3_) {
            return false;
        }
        if (this.isEdgeSample_ != that.isEdgeSample_) {
            return false;
        }
        return true;
    }

    /**
     * Handle fields inside classes in collections
     * @throws BTNullInCollectionException Thrown if a null was found in a collection
     */
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();

        // The sample point is the only field that can hold nested collections.
        if (getSamplePoint() != null) getSamplePoint().verifyNoNullsInCollections();
    }

    /**
     * The field name mapping from logical field names to exported field names
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        Map<String, String> nameMap = new HashMap<String, String>();

        // Base names are copied first, so this map covers inherited fields too. Every name here
        // maps to itself.
        nameMap.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        nameMap.put(ISG0, ISG0);
        nameMap.put(ISG2, ISG2);
        nameMap.put(ISG1, ISG1);
        nameMap.put(ISG3, ISG3);
        nameMap.put(SAMPLEPOINT, SAMPLEPOINT);
        nameMap.put(ISEDGESAMPLE, ISEDGESAMPLE);

        // Wrapped unmodifiable, so no caller can alter the shared mapping.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(nameMap);
    }

    /**
     * This class is used as a placeholder for message classes that were unknown to this version of the application
     */
    public final static class Unknown1789 extends BTConnectionAnalysisDatum {

        @Override
        public Unknown1789 clone() {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                Unknown1789 clone = new Unknown1789();
                clone.copyData(this);
                return clone;
            }
        }
        /**
         * Placeholders compare equal only to themselves, never to another instance with the same
         * data.
         */
        @Override
        public boolean deepEquals(BTSerializableMessage otherTriBFile) {
            return this == otherTriBFile;
        }

        @Override
        public final boolean isUnknownClass() { return true; }
    }

    /**
     * samplePoint field value. See getSamplePoint() / setSamplePoint() */
    private BTVector3d samplePoint_ = null;

    /**
     * isG0 field value. See getIsG0() / setIsG0() */
    private boolean isG0_ = false;

    /**
     * isG1 field value. See getIsG1() / setIsG1() */
    private boolean isG1_ = false;

    /**
     * isG2 field value. See getIsG2() / setIsG2() */
    private boolean isG2_ = false;

    /**
     * isG3 field value. See getIsG3() / setIsG3() */
    private boolean isG3_ = false;

    /**
     * isEdgeSample field value. See getIsEdgeSample() / setIsEdgeSample() */
    private boolean isEdgeSample_ = false;

}
