package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.display.BTMeasureDisplayData;
import com.ixbetor.serialize.display.gen.GBTErrorStringEnum;
import com.ixbetor.serialize.ui.BTUiMeasureEntitiesResponse;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Response carrying the results of measuring a set of entities.
 */
public abstract class GBTUiMeasureEntitiesResponse
        extends BTAbstractSerializableMessage
{
    // Fields for class properties

    /** Response error code */
    private GBTErrorStringEnum error_ = GBTErrorStringEnum.NO_ERROR;
    /** Id of the associated element */
    private String elementId_ = "";
    /** Type/category of the measurement */
    private String measureType_ = "";
    /** Measurements info */
    private List<BTMeasureDisplayData> measurements_ = new ArrayList<>();
    /** Id of the viewer for which this response is sent */
    private String viewerId_ = "";
    // Ids for serializing and deserializing properties

    /** The error field/property declared in {@link BTUiMeasureEntitiesResponse} . */
    public static final int FIELD_INDEX_ERROR = 3592192;


    /** The field name associated with {@link #FIELD_INDEX_ERROR} error */
    public static final String ERROR = "error";
    /** The elementId field/property declared in {@link BTUiMeasureEntitiesResponse} . */
    public static final int FIELD_INDEX_ELEMENTID = 3592193;


    /** The field name associated with {@link #FIELD_INDEX_ELEMENTID} elementId */
    public static final String ELEMENTID = "elementId";
    /** The measureType field/property declared in {@link BTUiMeasureEntitiesResponse} . */
    public static final int FIELD_INDEX_MEASURETYPE = 3592194;


    /** The field name associated with {@link #FIELD_INDEX_MEASURETYPE} measureType */
    public static final String MEASURETYPE = "measureType";
    /** The measurements field/property declared in {@link BTUiMeasureEntitiesResponse} . */
    public static final int FIELD_INDEX_MEASUREMENTS = 3592195;


    /** The field name associated with {@link #FIELD_INDEX_MEASUREMENTS} measurements */
    public static final String MEASUREMENTS = "measurements";
    /** The viewerId field/property declared in {@link BTUiMeasureEntitiesResponse} . */
    public static final int FIELD_INDEX_VIEWERID = 3592196;


    /** The field name associated with {@link #FIELD_INDEX_VIEWERID} viewerId */
    public static final String VIEWERID = "viewerId";

    /** Response error code */
    public GBTErrorStringEnum getError()
    {
        return error_;
    }

    /**
     * error_ is never null, because this setter rejects null and every reader stores a constant.
     */
    public BTUiMeasureEntitiesResponse setError(GBTErrorStringEnum value)
    {
        if (value == null)
        {
          throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.error_ = value;
        return (BTUiMeasureEntitiesResponse) this;
    }

    /** Id of the associated element */
    public String getElementId()
    {
        return elementId_;
    }

    public BTUiMeasureEntitiesResponse setElementId(String value)
    {
        if (value == null)
        {
          throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.elementId_ = value;
        return (BTUiMeasureEntitiesResponse) this;
    }

    /** Type/category of the measurement */
    public String getMeasureType()
    {
        return measureType_;
    }

    public BTUiMeasureEntitiesResponse setMeasureType(String value)
    {
        if (value == null)
        {
          throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.measureType_ = value;
        return (BTUiMeasureEntitiesResponse) this;
    }

    /** Measurements info */
    public List<BTMeasureDisplayData> getMeasurements()
    {
        return measurements_;
    }

    public BTUiMeasureEntitiesResponse setMeasurements(List<BTMeasureDisplayData> value)
    {
        if (value == null)
        {
          throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // The list is stored as given, not copied, so later changes made by the caller show up in
        // this message.
        this.measurements_ = value;
        return (BTUiMeasureEntitiesResponse) this;
    }

    /** Id of the viewer for which this response is sent */
    public String getViewerId()
    {
        return viewerId_;
    }

    public BTUiMeasureEntitiesResponse setViewerId(String value)
    {
        if (value == null)
        {
          throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.viewerId_ = value;
        return (BTUiMeasureEntitiesResponse) this;
    }

    @SuppressWarnings("AutoBoxing")
    @Override
    public BTUiMeasureEntitiesResponse clone()
    {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            BTUiMeasureEntitiesResponse retval = new BTUiMeasureEntitiesResponse();
            retval.copyData(this);
            return retval;
        }
    }

    @SuppressWarnings("AutoBoxing")
    @Override
    public void copyData(BTSerializableMessage otherMessage)
    {

        // Throws ClassCastException if otherMessage is not this type.
        GBTUiMeasureEntitiesResponse originalMessage = (GBTUiMeasureEntitiesResponse) otherMessage;
        error_ = originalMessage.error_;
        elementId_ = originalMessage.elementId_;
        measureType_ = originalMessage.measureType_;
        measurements_ = cloneList(originalMessage.measurements_);
        viewerId_ = originalMessage.viewerId_;
    }

    /**
     * Reads the data for BTUiMeasureEntitiesResponse from the given BTInputStream.
     */
    @Override
    public void readData(BTInputStream inputStream)
            throws IOException
    {
        // Only the own-field section is read. No base-class tag is recognized, so every further
        // class section is skipped until tag 0.
        readDataNonpolymorphic(inputStream, this);
        if (inputStream.supportsFlexibleBaseClasses())
        {
            int tag;
            while ((tag = inputStream.enterClass()) != 0)
            {
                switch (tag)
                {
                default:
                    //skip this class
                    inputStream.exitClass();
                    break;
                }
            }
        }
    }

    /**
     * Reads the data for BTUiMeasureEntitiesResponse from the given BTInputStream into the message.
     * 
     * @param inputStream The BTInputStream to deserialize the BTUiMeasureEntitiesResponse from.
     * @param message The BTUiMeasureEntitiesResponse to store the result in.
     */
    protected static void readDataNonpolymorphic(BTInputStream inputStream, GBTUiMeasureEntitiesResponse message)
            throws IOException
    {
        if (inputStream.enterField("error", 0, (byte) 3))
        {
            // The enum is read by position with strict ordering, so reordering or inserting
            // GBTErrorStringEnum constants changes what stored values mean. UNKNOWN is passed as
            // the fallback value.
            message.error_ = inputStream
                .readEnum(GBTErrorStringEnum.values(), GBTErrorStringEnum.UNKNOWN,
                    false /* don't use flexible ordering */);
            inputStream.exitField();
        } else
        {
            // An absent field means NO_ERROR, the same value initNonpolymorphic and the field
            // initializer use.
            message.error_ = GBTErrorStringEnum.NO_ERROR;
        }
        if (inputStream.enterField("elementId", 1, (byte) 7))
        {
            message.elementId_ = inputStream.readString();
            inputStream.exitField();
        } else
        {
            message.elementId_ = "";
        }
        if (inputStream.enterField("measureType", 2, (byte) 7))
        {
            message.measureType_ = inputStream.readString();
            inputStream.exitField();
        } else
        {
            message.measureType_ = "";
        }
        if (inputStream.enterField("measurements", 3, (byte) 9))
        {
            // The stored count sizes the list. Elements are added exactly as read, and deepEquals
            // accepts null entries.
            int elementCount = inputStream.enterArray();
            List<BTMeasureDisplayData> values = new ArrayList<>(elementCount);
            for (int i = 0; i < elementCount; i++)
            {
                inputStream.enterObject();
                BTMeasureDisplayData value = inputStream.readPolymorphic(
                        BTMeasureDisplayData.class, true);
                inputStream.exitObject();
                values.add(value);
            }
            message.measurements_ = values;
            inputStream.exitArray();
            inputStream.exitField();
        } else
        {
            // An absent field gives an empty, modifiable list. This matches the writer, which
            // leaves empty lists out unless in export mode.
            message.measurements_ = new ArrayList<>();
        }
        if (inputStream.enterField("viewerId", 4, (byte) 7))
        {
            message.viewerId_ = inputStream.readString();
            inputStream.exitField();
        } else
        {
            message.viewerId_ = "";
        }

        // Closes this class's section. It pairs with the exitClass that follows the own fields on
        // the write side.
        inputStream.exitClass();
    }

    /**
     * Initializes all the fields within this BTUiMeasureEntitiesResponse to their default values.
     * 
     * @param message The BTUiMeasureEntitiesResponse to store the result in.
     */
    protected static void initNonpolymorphic(GBTUiMeasureEntitiesResponse message)
    {
        message.error_ = GBTErrorStringEnum.NO_ERROR;
        message.elementId_ = "";
        message.measureType_ = "";
        message.measurements_ = new ArrayList<>();
        message.viewerId_ = "";
    }

    /**
     * Writes the data for BTUiMeasureEntitiesResponse out of this message into the given BTOutputStream.
     */
    @Override
    public void writeData(BTOutputStream outputStream)
            throws IOException
    {
         {
            writeDataNonpolymorphic(outputStream, this, false /* not a subclass */);
        }
    }

    /**
     * Writes the data for BTUiMeasureEntitiesResponse out of this message into the given
     * BTOutputStream.
     * 
     * @param outputStream The given outputStream to write into.
     * @param message      The given message to use as the source for writing out.
     * @param isSuperclass Whether or not we are currently being asked to serialize a superclass.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream outputStream,
            GBTUiMeasureEntitiesResponse message, boolean isSuperclass)
        throws IOException
    {
        if (isSuperclass)
        {
            // Written only when this data is nested as another class's superclass.
            outputStream.enterClass(877);
        }

        // error_ is never null, so this field is always written, even when it holds NO_ERROR.
        if ((message.error_ != null) || outputStream.isExportMode())
        {
            outputStream.enterField("error", 0, (byte) 3);
            if (!outputStream.isExportMode()) { // write binary
                // The binary form is the ordinal: the constant at position 2 is written as 2.
                // UNKNOWN is the exception and is written as -1. In export mode the name is
                // written instead.
                outputStream.writeInt32((message.error_ == GBTErrorStringEnum.UNKNOWN) ? -1 : message.error_.ordinal());
            } else { // write TBT
                outputStream.writeString((message.error_ == GBTErrorStringEnum.UNKNOWN) ? "UNKNOWN" : message.error_.name());
            }
            outputStream.exitField();
        } // if not error_ == null
        if (!"".equals(message.elementId_) || outputStream.isExportMode())
        {
            outputStream.enterField("elementId", 1, (byte) 7);
            outputStream.writeString(message.elementId_);
            outputStream.exitField();
        } // if not elementId_.equals("")
        if (!"".equals(message.measureType_) || outputStream.isExportMode())
        {
            outputStream.enterField("measureType", 2, (byte) 7);
            outputStream.writeString(message.measureType_);
            outputStream.exitField();
        } // if not measureType_.equals("")
        // An empty list is skipped in binary output. In export mode it is still written, with size
        // 0.
        if ((message.measurements_ != null && !message.measurements_.isEmpty()) || outputStream.isExportMode())
        {
            outputStream.enterField("measurements", 3, (byte) 9);
            outputStream.enterArray(message.measurements_.size());
            for (int i = 0; i < message.measurements_.size(); i++)
            {
                outputStream.enterObject(true);
                outputStream.writePolymorphic(message.measurements_.get(i));
                outputStream.exitObject();
            }
            outputStream.exitArray();
            outputStream.exitField();
        } // if not measurements_.isEmpty()
        if (!"".equals(message.viewerId_) || outputStream.isExportMode())
        {
            outputStream.enterField("viewerId", 4, (byte) 7);
            outputStream.writeString(message.viewerId_);
            outputStream.exitField();
        } // if not viewerId_.equals("")

        // Unlike the element-message classes, no base-class section follows the own fields.
        outputStream.exitClass();

        if (!isSuperclass)
        {
            outputStream.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage otherObject)
    {
        if (this == otherObject)
        {
            return true;
        }

        if (!super.deepEquals(otherObject))
        {
            return false;
        }

        GBTUiMeasureEntitiesResponse other = (GBTUiMeasureEntitiesResponse) otherObject;

        if (error_ != other.error_)
        {
            return false;
        }

        if (!elementId_.equals(other.elementId_))
        {
            return false;
        }

        if (!measureType_.equals(other.measureType_))
        {
            return false;
        }

        {
            // The lists must match in size and order. A null entry equals only a null entry.
            int elementCount = other.measurements_.size();
            if (measurements_.size() != elementCount)
            {
                return false;
            }
            for (int i = 0; i < elementCount; i++)
            {
                BTMeasureDisplayData lhs = measurements_.get(i);
                BTMeasureDisplayData rhs = other.measurements_.get(i);

                if (lhs == null)
                {
                    if (rhs != null)
                    {
                        return false;
                    }
                } else if (!lhs.deepEquals(rhs))
                {
                    return false;
                }
            }
        }

        if (!viewerId_.equals(other.viewerId_))
        {
            return false;
        }

        return true;
    }

    /** Unknown class that can be created by older clients when reading */
    public static final class Unknown877
            extends BTUiMeasureEntitiesResponse
    {
        @Override
        public Unknown877 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                // Returns Unknown877, so the unknown-class marker survives cloning.
                Unknown877 retval = new Unknown877();
                retval.copyData(this);
                return retval;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage otherObject)
        {
            // Contents are not compared, so an unknown instance is equal only to itself.
            return (this == otherObject);
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }

    /**
     * Map of field names to names that can be used in exported data.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String, String> exportNamesMap = new HashMap<>();
        // Base names are added first, and each field here maps to its own name.
        exportNamesMap.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        exportNamesMap.put(ELEMENTID, ELEMENTID);
        exportNamesMap.put(VIEWERID, VIEWERID);
        exportNamesMap.put(ERROR, ERROR);
        exportNamesMap.put(MEASURETYPE, MEASURETYPE);
        exportNamesMap.put(MEASUREMENTS, MEASUREMENTS);
        // The map is unmodifiable, so callers cannot alter this shared static.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(exportNamesMap);
    }

}
