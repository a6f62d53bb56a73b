/*
 * Holds the angular manipulator's data (three optional vectors, a list of source ids, min and max
 * values, a base occurrence path and two flags) and carries it through chained setters, cloning,
 * copying, stream reading and writing, deep comparison and null checks. Every setter returns this
 * object cast to BTManipulatorAngular, so chaining works only on objects of that concrete type,
 * such as the ones clone builds and the Unknown332 proxy. Writing puts this class's fields in
 * their own section first and then hands the stream to GBTManipulator's static writer; reading
 * takes this section first and then finds the GBTManipulator section. Fields at their default
 * value are left out of the stream unless it is in export mode, and reading restores the same
 * defaults for absent fields, so the field initializers, the read fallbacks and initNonpolymorphic
 * must stay in step.
 */
package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.display.BTManipulatorAngular;
import com.ixbetor.serialize.display.BTManipulatorValue;
import com.ixbetor.serialize.math.BTVector3d;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTManipulatorAngular extends com.ixbetor.serialize.display.BTManipulator
{

    /**
     * Each name constant is the exact string passed to enterField by both the reader and the
     * writer, and it is also a key in the export-name map below.
     */
    public static final String AXISORIGIN = "axisOrigin";
    public static final String MINVALUE = "minValue";
    public static final String AXISDIRECTION = "axisDirection";
    public static final String MAXVALUE = "maxValue";

    public static final String DISABLEMINIMUMOFFSET = "disableMinimumOffset";
    public static final String ROTATIONORIGIN = "rotationOrigin";

    public static final String SOURCEIDS = "sourceIds";

    public static final String BASEOCCURRENCEPATH = "baseOccurrencePath";
    public static final String USECENTEROFBOUNDSOFSOURCEIDS = "useCenterOfBoundsOfSourceIds";

    /**
     * Maps each field name to its export name: the inherited BTManipulator entries plus the nine
     * fields declared here, each mapped to itself. It is filled once in the static block and then
     * exposed only as an unmodifiable view.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    // Constants that define the mapping between field names and indexes.
    public static final int FIELD_INDEX_AXISORIGIN = (332 << 12) + 0;
    /**
     * Each index is 332 shifted left by 12 bits (1,359,872) plus the field's position, so
     * SOURCEIDS is 1,359,875. The position is the same number that is passed as the second
     * argument to enterField for that field.
     */
    public static final int FIELD_INDEX_AXISDIRECTION = (332 << 12) + 1;
    public static final int FIELD_INDEX_ROTATIONORIGIN = (332 << 12) + 2;
    public static final int FIELD_INDEX_SOURCEIDS = (332 << 12) + 3;
    public static final int FIELD_INDEX_MINVALUE = (332 << 12) + 4;
    public static final int FIELD_INDEX_MAXVALUE = (332 << 12) + 5;
    public static final int FIELD_INDEX_BASEOCCURRENCEPATH = (332 << 12) + 6;
    public static final int FIELD_INDEX_USECENTEROFBOUNDSOFSOURCEIDS = (332 << 12) + 7;
    public static final int FIELD_INDEX_DISABLEMINIMUMOFFSET = (332 << 12) + 8;

    static
    {
        Map<String, String> fieldNamesToExportFieldNames = new HashMap<String, String>();
        // The inherited entries go in first, so a key present both there and here would end up
        // with the value put below.
        fieldNamesToExportFieldNames.putAll(com.ixbetor.serialize.display.BTManipulator.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNamesToExportFieldNames.put(AXISORIGIN, AXISORIGIN);
        fieldNamesToExportFieldNames.put(MINVALUE, MINVALUE);
        fieldNamesToExportFieldNames.put(AXISDIRECTION, AXISDIRECTION);
        fieldNamesToExportFieldNames.put(MAXVALUE, MAXVALUE);
        fieldNamesToExportFieldNames.put(DISABLEMINIMUMOFFSET, DISABLEMINIMUMOFFSET);
        fieldNamesToExportFieldNames.put(ROTATIONORIGIN, ROTATIONORIGIN);
        fieldNamesToExportFieldNames.put(SOURCEIDS, SOURCEIDS);
        fieldNamesToExportFieldNames.put(BASEOCCURRENCEPATH, BASEOCCURRENCEPATH);
        fieldNamesToExportFieldNames.put(USECENTEROFBOUNDSOFSOURCEIDS, USECENTEROFBOUNDSOFSOURCEIDS);
        // Only the unmodifiable wrapper escapes and the local map is never referenced again, so
        // the public map cannot be changed after class initialization; a put on it throws
        // UnsupportedOperationException.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(fieldNamesToExportFieldNames);
    }

    /**
     * Proxy class used for Unknown Message Types. UnknownMessageTypes
     * are created when the message reader reads a class in the stream which
     * is unknown by this runtime environment.
     */
	public static final class Unknown332 extends com.ixbetor.serialize.display.BTManipulatorAngular
    {
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }

        @Override
        public GBTManipulatorAngular.Unknown332 clone()
        {
            // Construction and copyData both run while the serializing construction mode is held,
            // and try-with-resources releases it even if copying throws.
            try (final BTConstructionMode cloningModeLock = BTConstructionMode.setSerializing())
            {
                GBTManipulatorAngular.Unknown332 retValue = new GBTManipulatorAngular.Unknown332();
                retValue.copyData(this);
                return retValue;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            // Equality for the proxy is identity only, so even a clone of an Unknown332 does not
            // deep-equal its source.
            return (this == other);
        }
    }

    /**
     * The three vectors may be null. sourceIds_ and baseOccurrencePath_ begin non-null, their
     * setters refuse null, and copyData and deepEquals dereference them without a check.
     */
    private com.ixbetor.serialize.math.BTVector3d axisOrigin_ = null;
    private com.ixbetor.serialize.math.BTVector3d axisDirection_ = null;
    private com.ixbetor.serialize.math.BTVector3d rotationOrigin_ = null;
    private String[] sourceIds_ = NO_STRINGS;
    private double minValue_ = 0.0;
    private double maxValue_ = 0.0;
    private String baseOccurrencePath_ = "";
    private boolean useCenterOfBoundsOfSourceIds_ = false;
    private boolean disableMinimumOffset_ = false;


    public BTVector3d getAxisOrigin()
    {
        // Returns the stored vector itself rather than a copy, so changes made through the result
        // alter this manipulator.
        return axisOrigin_;
    }

    public BTManipulatorAngular setAxisOrigin(BTVector3d newAxisOrigin_)
    {
        axisOrigin_ = newAxisOrigin_;
        return (BTManipulatorAngular)this;
    }

    public BTVector3d getAxisDirection()
    {
        return axisDirection_;
    }

    public BTManipulatorAngular setAxisDirection(BTVector3d newAxisDirection_)
    {
        axisDirection_ = newAxisDirection_;
        return (BTManipulatorAngular)this;
    }

    public BTVector3d getRotationOrigin()
    {
        return rotationOrigin_;
    }

    public BTManipulatorAngular setRotationOrigin(BTVector3d newRotationOrigin_)
    {
        rotationOrigin_ = newRotationOrigin_;
        return (BTManipulatorAngular)this;
    }

    public String[] getSourceIds()
    {
        // Returns the internal array itself, so writing into it changes this manipulator's source
        // ids.
        return sourceIds_;
    }

    /**
     * Stores the caller's array without copying it, so later edits to that array show up here. A
     * null array throws and leaves the old value in place; an empty array or null elements are
     * accepted.
     */
    public BTManipulatorAngular setSourceIds(String[] newSourceIds_)
    {
         if (newSourceIds_ == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        else
        {
            sourceIds_ = newSourceIds_;
        }
        return (BTManipulatorAngular)this;
    }

    public double getMinValue()
    {
        return minValue_;
    }

    /**
     * No range check is made, and nothing compares minValue_ against maxValue_.
     */
    public BTManipulatorAngular setMinValue(double newMinValue_)
    {
        minValue_ = newMinValue_;
        return (BTManipulatorAngular)this;
    }

    public double getMaxValue()
    {
        return maxValue_;
    }

    public BTManipulatorAngular setMaxValue(double newMaxValue_)
    {
        maxValue_ = newMaxValue_;
        return (BTManipulatorAngular)this;
    }

    public String getBaseOccurrencePath()
    {
        return baseOccurrencePath_;
    }

    public BTManipulatorAngular setBaseOccurrencePath(String newBaseOccurrencePath_)
    {
         // A null path throws and keeps the previous value. The empty string is the default, and
         // it is omitted when writing outside export mode.
         if (newBaseOccurrencePath_ == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        else
        {
            baseOccurrencePath_ = newBaseOccurrencePath_;
        }
        return (BTManipulatorAngular)this;
    }

    public boolean getUseCenterOfBoundsOfSourceIds()
    {
        return useCenterOfBoundsOfSourceIds_;
    }

    public BTManipulatorAngular setUseCenterOfBoundsOfSourceIds(boolean newUseCenterOfBoundsOfSourceIds_)
    {
        useCenterOfBoundsOfSourceIds_ = newUseCenterOfBoundsOfSourceIds_;
        return (BTManipulatorAngular)this;
    }

    public boolean getDisableMinimumOffset()
    {
        return disableMinimumOffset_;
    }

    public BTManipulatorAngular setDisableMinimumOffset(boolean newDisableMinimumOffset_)
    {
        disableMinimumOffset_ = newDisableMinimumOffset_;
        return (BTManipulatorAngular)this;
    }

    /**
     * These overrides change nothing about the inherited behaviour; they call the superclass
     * setter and only narrow the return type so that chained calls keep the angular setters in
     * view.
     */
    @Override
    public BTManipulatorAngular setManipulatorId(String newManipulatorId_)
    {
        super.setManipulatorId(newManipulatorId_);
        return (BTManipulatorAngular)this;
    }

    @Override
    public BTManipulatorAngular setValue(BTManipulatorValue newValue_)
    {
        super.setValue(newValue_);
        return (BTManipulatorAngular)this;
    }

    @Override
    public BTManipulatorAngular setStyle(GBTManipulatorStyleEnum newStyle_)
    {
        super.setStyle(newStyle_);
        return (BTManipulatorAngular)this;
    }

    @Override
    public BTManipulatorAngular setPrimaryParameterId(String newPrimaryParameterId_)
    {
        super.setPrimaryParameterId(newPrimaryParameterId_);
        return (BTManipulatorAngular)this;
    }

    @Override
    public BTManipulatorAngular setUpdateClientGraphicsOnFlip(boolean newUpdateClientGraphicsOnFlip_)
    {
        super.setUpdateClientGraphicsOnFlip(newUpdateClientGraphicsOnFlip_);
        return (BTManipulatorAngular)this;
    }

    @Override
    public BTManipulatorAngular setDisplayEditView(boolean newDisplayEditView_)
    {
        super.setDisplayEditView(newDisplayEditView_);
        return (BTManipulatorAngular)this;
    }

    @Override
    public BTManipulatorAngular clone()
    {
        // Always builds a plain BTManipulatorAngular, so a subclass that does not override clone
        // loses its own type in the copy; Unknown332 overrides it for that reason.
        try (final BTConstructionMode cloningModeLock = BTConstructionMode.setSerializing())
        {
            BTManipulatorAngular retValue = new BTManipulatorAngular();
            retValue.copyData(this);
            return retValue;
        }
    }

    @Override
    public void copyData(BTSerializableMessage sm)
    {
        // Inherited fields are copied before the cast, so passing an object that is not a
        // GBTManipulatorAngular throws ClassCastException after the superclass part has already
        // been overwritten.
        super.copyData(sm);
        GBTManipulatorAngular original = (GBTManipulatorAngular) sm;
        if (original.axisOrigin_ != null)
        {
            // Each non-null vector is cloned so the copy never shares a mutable vector with the
            // source; a null vector stays null.
            axisOrigin_ = original.axisOrigin_.clone();
        }
        else
        {
            axisOrigin_ = null;
        }
        if (original.axisDirection_ != null)
        {
            axisDirection_ = original.axisDirection_.clone();
        }
        else
        {
            axisDirection_ = null;
        }
        if (original.rotationOrigin_ != null)
        {
            rotationOrigin_ = original.rotationOrigin_.clone();
        }
        else
        {
            rotationOrigin_ = null;
        }
        // A new array of the same length is made, so later edits to either array do not affect the
        // other, while the String elements themselves are shared.
        sourceIds_ = java.util.Arrays.copyOf(original.sourceIds_, original.sourceIds_.length);
        minValue_ = original.minValue_;
        maxValue_ = original.maxValue_;
        baseOccurrencePath_ = original.baseOccurrencePath_;
        useCenterOfBoundsOfSourceIds_ = original.useCenterOfBoundsOfSourceIds_;
        disableMinimumOffset_ = original.disableMinimumOffset_;
    }

    @Override
    public void readData(BTInputStream readStream) throws IOException
    {
        // This class's section is always read first; readDataNonpolymorphic ends by closing it,
        // which leaves the stream at whatever section follows.
        readDataNonpolymorphic(readStream, this);
        // With flexible base classes the remaining sections are scanned: enterClass returning 0
        // ends the scan, 331 reads GBTManipulator's fields, and any other value is skipped with
        // exitClass. For example, sections 999 then 0 skip one section, end with sawBaseClass
        // false, and reset the base fields.
        if (readStream.supportsFlexibleBaseClasses())
        {
            boolean sawBaseClass = false;
            for (;;)
            {

                int enterResult = readStream.enterClass();

                if (enterResult == 0)
                {
                    break;
                }
                else if (enterResult == 331)
                {
                    sawBaseClass = true;
                    GBTManipulator.readDataNonpolymorphic(readStream, this);
                }
                else
                {
                    readStream.exitClass();
                }
            }
            if (!sawBaseClass)
            {
                // Without this reset, base fields left over from an earlier state of the object
                // would survive a read that carried no base section.
                GBTManipulator.initNonpolymorphic(this);
            }
        }
        else
        {
            // Without flexible base classes the GBTManipulator section is expected to come next
            // and is read directly, with no scan.
            GBTManipulator.readDataNonpolymorphic(readStream, this);
        }
    }

    /**
     * Each field is tried by name, position and type code; when enterField reports it present, the
     * value is read and the field closed, otherwise the field gets the same default as its
     * initializer. The name, position and type code must match those in writeDataNonpolymorphic
     * for the field to be found.
     */
    protected static void readDataNonpolymorphic(BTInputStream readStream, GBTManipulatorAngular instance)
        throws IOException
    {
        if (readStream.enterField(AXISORIGIN, 0 ,(byte) 11))
        {
            // The vector is wrapped in an object scope, matching the enterObject(true) and
            // exitObject pair that the writer uses for the same field.
            readStream.enterObject();
            com.ixbetor.serialize.math.BTVector3d newAxisOrigin_ = readStream.readPolymorphic(com.ixbetor.serialize.math.BTVector3d.class, true);
            instance.axisOrigin_ = newAxisOrigin_;
            readStream.exitObject();
            readStream.exitField();
        }
        else
        {
            instance.axisOrigin_ = null;
        }
        if (readStream.enterField(AXISDIRECTION, 1 ,(byte) 11))
        {
            readStream.enterObject();
            com.ixbetor.serialize.math.BTVector3d newAxisDirection_ = readStream.readPolymorphic(com.ixbetor.serialize.math.BTVector3d.class, true);
            instance.axisDirection_ = newAxisDirection_;
            readStream.exitObject();
            readStream.exitField();
        }
        else
        {
            instance.axisDirection_ = null;
        }
        if (readStream.enterField(ROTATIONORIGIN, 2 ,(byte) 11))
        {
            readStream.enterObject();
            com.ixbetor.serialize.math.BTVector3d newRotationOrigin_ = readStream.readPolymorphic(com.ixbetor.serialize.math.BTVector3d.class, true);
            instance.rotationOrigin_ = newRotationOrigin_;
            readStream.exitObject();
            readStream.exitField();
        }
        else
        {
            instance.rotationOrigin_ = null;
        }
        if (readStream.enterField(SOURCEIDS, 3 ,(byte) 8))
        {
            // The count from enterArray sizes the array, so a count of 0 gives a fresh empty array
            // rather than NO_STRINGS, and a negative count throws NegativeArraySizeException.
            int arrayLength = readStream.enterArray();
            String[] newSourceIds_ = new String[arrayLength];
            for (int arrayIndex = 0; arrayIndex < arrayLength; arrayIndex++)
            {
                String str;
                str = readStream.readString();
                newSourceIds_[arrayIndex] = str;
            }
            // The array is assigned only after every string has been read, so a readString failure
            // in the middle leaves the previous sourceIds_ untouched.
            instance.sourceIds_ = newSourceIds_;
            readStream.exitArray();
            readStream.exitField();
        }
        else
        {
            instance.sourceIds_ = NO_STRINGS;
        }
        if (readStream.enterField(MINVALUE, 4 ,(byte) 5))
        {
            double newMinValue_;
            newMinValue_ = readStream.readDouble();
            instance.minValue_ = newMinValue_;
            readStream.exitField();
        }
        else
        {
            // Falls back to 0.0, which is the value the writer omits outside export mode, so a
            // round trip keeps an unset value unchanged.
            instance.minValue_ = 0.0;
        }
        if (readStream.enterField(MAXVALUE, 5 ,(byte) 5))
        {
            double newMaxValue_;
            newMaxValue_ = readStream.readDouble();
            instance.maxValue_ = newMaxValue_;
            readStream.exitField();
        }
        else
        {
            instance.maxValue_ = 0.0;
        }
        if (readStream.enterField(BASEOCCURRENCEPATH, 6 ,(byte) 7))
        {
            String newBaseOccurrencePath_;
            newBaseOccurrencePath_ = readStream.readString();
            instance.baseOccurrencePath_ = newBaseOccurrencePath_;
            readStream.exitField();
        }
        else
        {
            instance.baseOccurrencePath_ = "";
        }
        if (readStream.enterField(USECENTEROFBOUNDSOFSOURCEIDS, 7 ,(byte) 0))
        {
            boolean newUseCenterOfBoundsOfSourceIds_;
            newUseCenterOfBoundsOfSourceIds_ = readStream.readBoolean();
            instance.useCenterOfBoundsOfSourceIds_ = newUseCenterOfBoundsOfSourceIds_;
            readStream.exitField();
        }
        else
        {
            instance.useCenterOfBoundsOfSourceIds_ = false;
        }
        if (readStream.enterField(DISABLEMINIMUMOFFSET, 8 ,(byte) 0))
        {
            boolean newDisableMinimumOffset_;
            newDisableMinimumOffset_ = readStream.readBoolean();
            instance.disableMinimumOffset_ = newDisableMinimumOffset_;
            readStream.exitField();
        }
        else
        {
            instance.disableMinimumOffset_ = false;
        }
        // Closes this class's section; readData's scan for the base section starts right after
        // this point.
        readStream.exitClass();
    }

    /**
     * Resets only the fields declared here to their initializer values; the inherited fields are
     * reset by GBTManipulator.initNonpolymorphic.
     */
    protected static void initNonpolymorphic(GBTManipulatorAngular instance)
    {
        instance.axisOrigin_ = null;
        instance.axisDirection_ = null;
        instance.rotationOrigin_ = null;
        instance.sourceIds_ = NO_STRINGS;
        instance.minValue_ = 0.0;
        instance.maxValue_ = 0.0;
        instance.baseOccurrencePath_ = "";
        instance.useCenterOfBoundsOfSourceIds_ = false;
        instance.disableMinimumOffset_ = false;
    }

    @Override
    public void writeData(BTOutputStream writeStream) throws IOException
    {
        // Passing false means no enterClass(332) is done here, but the trailing exitClass in the
        // writer still runs.
        writeDataNonpolymorphic(writeStream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream writeStream, GBTManipulatorAngular instance, boolean isSuperclass)
        throws IOException
    {
        if (isSuperclass)
        {
            writeStream.enterClass(332);
        }
        // Outside export mode only non-default values are written. For example, an object whose
        // only change is minValue 2.5 writes just the MINVALUE field; in export mode all nine
        // fields are written, including null vectors.
        if (instance.axisOrigin_ != null || writeStream.isExportMode())
        {
            writeStream.enterField(AXISORIGIN, 0 ,(byte) 11);
            writeStream.enterObject(true);
            writeStream.writePolymorphic(instance.axisOrigin_);
            writeStream.exitObject();
            writeStream.exitField();
        }
        if (instance.axisDirection_ != null || writeStream.isExportMode())
        {
            writeStream.enterField(AXISDIRECTION, 1 ,(byte) 11);
            writeStream.enterObject(true);
            writeStream.writePolymorphic(instance.axisDirection_);
            writeStream.exitObject();
            writeStream.exitField();
        }
        if (instance.rotationOrigin_ != null || writeStream.isExportMode())
        {
            writeStream.enterField(ROTATIONORIGIN, 2 ,(byte) 11);
            writeStream.enterObject(true);
            writeStream.writePolymorphic(instance.rotationOrigin_);
            writeStream.exitObject();
            writeStream.exitField();
        }
        // In export mode an empty list is still written, as a zero-length array.
        if (instance.sourceIds_ != null && instance.sourceIds_.length > 0 || writeStream.isExportMode())
        {
            writeStream.enterField(SOURCEIDS, 3 ,(byte) 8);
            writeStream.enterArray(instance.sourceIds_.length);
            {
                for (int arrayIndex = 0; arrayIndex < instance.sourceIds_.length; arrayIndex++)
                {
                    writeStream.writeString(instance.sourceIds_[arrayIndex]);
                }
            }
            writeStream.exitArray();
            writeStream.exitField();
        }
        if (DOUBLE_PLUS_ZERO.equals(instance.minValue_) == false || writeStream.isExportMode())
        {
            writeStream.enterField(MINVALUE, 4 ,(byte) 5);
            writeStream.writeDouble(instance.minValue_);
            writeStream.exitField();
        }
        if (DOUBLE_PLUS_ZERO.equals(instance.maxValue_) == false || writeStream.isExportMode())
        {
            writeStream.enterField(MAXVALUE, 5 ,(byte) 5);
            writeStream.writeDouble(instance.maxValue_);
            writeStream.exitField();
        }
        // The path is compared by content, so only the empty string is omitted outside export
        // mode.
        if ("".equals(instance.baseOccurrencePath_) == false || writeStream.isExportMode())
        {
            writeStream.enterField(BASEOCCURRENCEPATH, 6 ,(byte) 7);
            writeStream.writeString(instance.baseOccurrencePath_);
            writeStream.exitField();
        }
        if (instance.useCenterOfBoundsOfSourceIds_ != false || writeStream.isExportMode())
        {
            writeStream.enterField(USECENTEROFBOUNDSOFSOURCEIDS, 7 ,(byte) 0);
            writeStream.writeBoolean(instance.useCenterOfBoundsOfSourceIds_);
            writeStream.exitField();
        }
        if (instance.disableMinimumOffset_ != false || writeStream.isExportMode())
        {
            writeStream.enterField(DISABLEMINIMUMOFFSET, 8 ,(byte) 0);
            writeStream.writeBoolean(instance.disableMinimumOffset_);
            writeStream.exitField();
        }
        // This class's section is closed before the base writer runs, so the GBTManipulator fields
        // follow in their own section, passed true as a superclass.
        writeStream.exitClass();
        GBTManipulator.writeDataNonpolymorphic(writeStream, instance, true);
        if (isSuperclass == false)
        {
            writeStream.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage o)
    {
        if (this == o)
        {
            return true;
        }
        // The inherited fields are compared first; the cast below depends on the superclass check
        // having accepted o.
        if (super.deepEquals(o) == false)
        {
            return false;
        }
        GBTManipulatorAngular other = (GBTManipulatorAngular) o;
        // Two null vectors compare equal and a null here against a non-null there compares
        // unequal; otherwise BTVector3d's own deepEquals decides.
        if (axisOrigin_ == null)
        {
            if (other.axisOrigin_ != null)
            {
                return false;
            }
        }
        else if (axisOrigin_.deepEquals(other.axisOrigin_) == false)
        {
            return false;
        }
        if (axisDirection_ == null)
        {
            if (other.axisDirection_ != null)
            {
                return false;
            }
        }
        else if (axisDirection_.deepEquals(other.axisDirection_) == false)
        {
            return false;
        }
        if (rotationOrigin_ == null)
        {
            if (other.rotationOrigin_ != null)
            {
                return false;
            }
        }
        else if (rotationOrigin_.deepEquals(other.rotationOrigin_) == false)
        {
            return false;
        }
        // Arrays.equals compares the ids element by element in order, so the same ids in a
        // different order make the objects unequal.
        if (java.util.Arrays.equals(sourceIds_, other.sourceIds_) == false)
        {
            return false;
        }
        // The doubles are compared with !=, so a NaN value never equals itself here, while 0.0 and
        // -0.0 count as equal.
        if (minValue_ != other.minValue_)
        {
            return false;
        }
        if (maxValue_ != other.maxValue_)
        {
            return false;
        }
        if (baseOccurrencePath_.equals(other.baseOccurrencePath_) == false)
        {
            return false;
        }
        if (useCenterOfBoundsOfSourceIds_ != other.useCenterOfBoundsOfSourceIds_)
        {
            return false;
        }
        if (disableMinimumOffset_ != other.disableMinimumOffset_)
        {
            return false;
        }
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        // The inherited checks run first; each vector is then asked to check itself only when it
        // is present, so null vectors pass.
        super.verifyNoNullsInCollections();
        if (getAxisOrigin() != null)
        {
            getAxisOrigin().verifyNoNullsInCollections();
        }
        if (getAxisDirection() != null)
        {
            getAxisDirection().verifyNoNullsInCollections();
        }
        if (getRotationOrigin() != null)
        {
            getRotationOrigin().verifyNoNullsInCollections();
        }
    }

}
