/*
 * Holds four string ids as the chamfer-specific part of a sketch response and adds them to the
 * fields inherited from BTUiSketchResponse. The setters reject null and return the concrete
 * subclass so calls can be chained. readData reads this class's own fields first, then reads the
 * base-class sections either as tagged sections in any order or in a fixed order. writeData writes
 * the own fields, closes this section and then hands off to the GBTUiSketchResponse writer. An
 * empty string is the default for every field, and it is omitted from the stream unless the stream
 * is in export mode.
 */
package com.ixbetor.serialize.ui.sketch.gen;

import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.display.BTNodeStatus;
import com.ixbetor.serialize.ui.sketch.BTUiSketchChamferToolResponse;
import com.ixbetor.serialize.ui.sketch.BTUiSketchResponse;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Abstract, so instances come only from the concrete BTUiSketchChamferToolResponse, which is the
 * type that every setter and clone casts to and returns.
 */
public abstract class GBTUiSketchChamferToolResponse extends BTUiSketchResponse 
{

    // Fields
    private String createdEntityAId_;
    private String createdDimensionAId_;
    private String createdEntityBId_;
    private String createdDimensionBId_;

    // Field names
    public static final String CREATEDENTITYAID = "createdEntityAId";
    public static final String CREATEDDIMENSIONAID = "createdDimensionAId";
    public static final String CREATEDENTITYBID = "createdEntityBId";
    public static final String CREATEDDIMENSIONBID = "createdDimensionBId";
    /**
     * Each field-index constant is one more than the previous one, following the field order 0 to
     * 3 used by the read and write calls.
     */
    public static final int FIELD_INDEX_CREATEDENTITYAID = 20488192;
    public static final int FIELD_INDEX_CREATEDDIMENSIONAID = 20488193;
    public static final int FIELD_INDEX_CREATEDENTITYBID = 20488194;
    public static final int FIELD_INDEX_CREATEDDIMENSIONBID = 20488195;

    /** Map of field names to export field names */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        Map <String, String> tmpMap = new HashMap<String, String>();
        // The parent's entries are copied first, so any parent key that matches one of the four
        // names below is replaced by the identity mapping put here.
        tmpMap.putAll(BTUiSketchResponse.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tmpMap.put("createdDimensionBId","createdDimensionBId");
        tmpMap.put("createdDimensionAId","createdDimensionAId");
        tmpMap.put("createdEntityBId","createdEntityBId");
        tmpMap.put("createdEntityAId","createdEntityAId");
        // Wrapped as unmodifiable, so callers that get this shared static map cannot change it.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tmpMap);

    }

    // Constructor
    protected GBTUiSketchChamferToolResponse()
    {
        // Every field starts as an empty string rather than null, matching what
        // readDataNonpolymorphic and initNonpolymorphic assign when a field is absent.
        createdEntityAId_ = ""; // string : 0;
        createdDimensionAId_ = ""; // string : 1;
        createdEntityBId_ = ""; // string : 2;
        createdDimensionBId_ = ""; // string : 3;

    }

    /**
     * Field #0 (createdEntityAId)
     * 
     * 
     * @return Value of the field.
     */
    public String getCreatedEntityAId()
    {
        return createdEntityAId_;
    }

    /**
     * Field #0 (createdEntityAId)
     * 
     * 
     * @param value Value to assign to the field.
     */
    public BTUiSketchChamferToolResponse setCreatedEntityAId(String value)
    {
        // Rejecting null keeps the invariant that the fields are never null, which deepEquals
        // relies on when it calls equals on a field directly.
        if (value == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        createdEntityAId_ = value;
        // This cast succeeds for instances of BTUiSketchChamferToolResponse, the class that clone
        // constructs.
        return (BTUiSketchChamferToolResponse)this;
    }

    /**
     * Field #1 (createdDimensionAId)
     * 
     * 
     * @return Value of the field.
     */
    public String getCreatedDimensionAId()
    {
        return createdDimensionAId_;
    }

    /**
     * Field #1 (createdDimensionAId)
     * 
     * 
     * @param value Value to assign to the field.
     */
    public BTUiSketchChamferToolResponse setCreatedDimensionAId(String value)
    {
        if (value == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        createdDimensionAId_ = value;
        return (BTUiSketchChamferToolResponse)this;
    }

    /**
     * Field #2 (createdEntityBId)
     * 
     * 
     * @return Value of the field.
     */
    public String getCreatedEntityBId()
    {
        return createdEntityBId_;
    }

    /**
     * Field #2 (createdEntityBId)
     * 
     * 
     * @param value Value to assign to the field.
     */
    public BTUiSketchChamferToolResponse setCreatedEntityBId(String value)
    {
        if (value == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        createdEntityBId_ = value;
        return (BTUiSketchChamferToolResponse)this;
    }

    /**
     * Field #3 (createdDimensionBId)
     * 
     * 
     * @return Value of the field.
     */
    public String getCreatedDimensionBId()
    {
        return createdDimensionBId_;
    }

    /**
     * Field #3 (createdDimensionBId)
     * 
     * 
     * @param value Value to assign to the field.
     */
    public BTUiSketchChamferToolResponse setCreatedDimensionBId(String value)
    {
        if (value == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        createdDimensionBId_ = value;
        return (BTUiSketchChamferToolResponse)this;
    }

    /**
     * The base setters are overridden only to narrow the return type, so a chain of setters keeps
     * the concrete type.
     */
    @Override
    public BTUiSketchChamferToolResponse setSketchError(BTNodeStatus value)
    {
        super.setSketchError(value);
        return (BTUiSketchChamferToolResponse)this;
    }

    @Override
    public BTUiSketchChamferToolResponse setEditDescription(String value)
    {
        super.setEditDescription(value);
        return (BTUiSketchChamferToolResponse)this;
    }

    @Override
    public BTUiSketchChamferToolResponse setElementId(String value)
    {
        super.setElementId(value);
        return (BTUiSketchChamferToolResponse)this;
    }

    @Override
    public BTUiSketchChamferToolResponse setMessageId(String value)
    {
        super.setMessageId(value);
        return (BTUiSketchChamferToolResponse)this;
    }

    @Override
    public BTUiSketchChamferToolResponse clone()
    {
        // The construction mode is held in a try-with-resources block, so it is active while the
        // copy is built and is closed when the method returns or throws.
        try (@SuppressWarnings("unused")
           BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
            BTUiSketchChamferToolResponse c = new BTUiSketchChamferToolResponse();
            c.copyData(this);
            return c;
        }
    }

    @Override
    public void copyData(BTSerializableMessage message)
    {
        super.copyData(message);
        // The message must be a GBTUiSketchChamferToolResponse, or this cast throws
        // ClassCastException; the base fields have already been copied by super.
        GBTUiSketchChamferToolResponse source = (GBTUiSketchChamferToolResponse)message;

        // Sharing the references is enough here because Java strings are immutable.
        createdEntityAId_ = source.createdEntityAId_;
        createdDimensionAId_ = source.createdDimensionAId_;
        createdEntityBId_ = source.createdEntityBId_;
        createdDimensionBId_ = source.createdDimensionBId_;

    }

    @Override
    public void readData(BTInputStream in) throws IOException
    {
        readDataNonpolymorphic(in, this);
        // In flexible mode each base class arrives as its own tagged section, so sections may come
        // in any order and unknown ones can be skipped.
        if (in.supportsFlexibleBaseClasses())
        {
            boolean readBTUiSketchResponse = false;
            boolean readBTUiSketchMessage = false;
            boolean readBTUiClientEditElementMessage = false;
            boolean readBTUiElementMessage = false;
            int classId;
            // Base class sections follow until a class id of 0
            while((classId = in.enterClass()) != 0) {
                // Each known class id sets its flag and reads that base class's fields into this
                // object.
                switch(classId)  {
                  case 612:
                    readBTUiSketchResponse = true;
                    GBTUiSketchResponse.readDataNonpolymorphic(in, this);
                    break;
                  case 603:
                    readBTUiSketchMessage = true;
                    GBTUiSketchMessage.readDataNonpolymorphic(in, this);
                    break;
                  case 297:
                    readBTUiClientEditElementMessage = true;
                    GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
                    break;
                  case 12:
                    readBTUiElementMessage = true;
                    GBTUiElementMessage.readDataNonpolymorphic(in, this);
                    break;
                  default:
                    // Skipping an unknown section lets a stream that carries extra classes still
                    // be read.
                    in.exitClass(); // Skip unknown classes.
                    break;
                }
            }
            // Any base section that did not appear is reset to its defaults, so an object being
            // read into again does not keep values from an earlier read.
            if (!readBTUiSketchResponse) {
                 GBTUiSketchResponse.initNonpolymorphic(this);
            }
            if (!readBTUiSketchMessage) {
                 GBTUiSketchMessage.initNonpolymorphic(this);
            }
            if (!readBTUiClientEditElementMessage) {
                 GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }
            if (!readBTUiElementMessage) {
                 GBTUiElementMessage.initNonpolymorphic(this);
            }
        }
        else
        {
            // Without flexible base classes the sections carry no class ids, so this order must
            // match the order in which the writer chain emits them.
            GBTUiSketchResponse.readDataNonpolymorphic(in, this);
            GBTUiSketchMessage.readDataNonpolymorphic(in, this);
            GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
            GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiSketchChamferToolResponse receiverVar) throws IOException
    {
        // When a field is absent, enterField returns false and the field is set to an empty
        // string. For example, writing an empty createdEntityAId_ outside export mode omits the
        // field, and reading it back yields an empty string again.
        if (in.enterField(CREATEDENTITYAID, 0, (byte) 7))
        {
            receiverVar.createdEntityAId_ = in.readString();
            in.exitField();
        }
        else
        {
            receiverVar.createdEntityAId_ = "";
        }
        if (in.enterField(CREATEDDIMENSIONAID, 1, (byte) 7))
        {
            receiverVar.createdDimensionAId_ = in.readString();
            in.exitField();
        }
        else
        {
            receiverVar.createdDimensionAId_ = "";
        }
        if (in.enterField(CREATEDENTITYBID, 2, (byte) 7))
        {
            receiverVar.createdEntityBId_ = in.readString();
            in.exitField();
        }
        else
        {
            receiverVar.createdEntityBId_ = "";
        }
        if (in.enterField(CREATEDDIMENSIONBID, 3, (byte) 7))
        {
            receiverVar.createdDimensionBId_ = in.readString();
            in.exitField();
        }
        else
        {
            receiverVar.createdDimensionBId_ = "";
        }
        // Closes this class's own section, mirroring the exitClass the writer emits after the four
        // fields.
        in.exitClass();
    }

    /**
     * Sets the same defaults as the constructor; readData calls it when this class's section is
     * missing from a flexible stream.
     */
    protected static void initNonpolymorphic(GBTUiSketchChamferToolResponse receiverVar)
    {
        {
            receiverVar.createdEntityAId_ = "";
        }
        {
            receiverVar.createdDimensionAId_ = "";
        }
        {
            receiverVar.createdEntityBId_ = "";
        }
        {
            receiverVar.createdDimensionBId_ = "";
        }
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        // Passing false means no class id is written for this outermost section; the exit at the
        // end of writeDataNonpolymorphic closes it instead.
        GBTUiSketchChamferToolResponse.writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiSketchChamferToolResponse data, boolean writeClass) throws IOException
    {
        // A class id is written only when this writer is reached from a subclass's writer that
        // passes true.
        if (writeClass)
        {
            out.enterClass(5002);
        }
        // Empty strings are skipped to keep the output small, but export mode writes every field
        // so that all of them appear.
        if (!"".equals(data.createdEntityAId_) || out.isExportMode())
        {
            out.enterField(GBTUiSketchChamferToolResponse.CREATEDENTITYAID, 0, (byte) 7);
            out.writeString(data.createdEntityAId_);
            out.exitField();
        }
        if (!"".equals(data.createdDimensionAId_) || out.isExportMode())
        {
            out.enterField(GBTUiSketchChamferToolResponse.CREATEDDIMENSIONAID, 1, (byte) 7);
            out.writeString(data.createdDimensionAId_);
            out.exitField();
        }
        if (!"".equals(data.createdEntityBId_) || out.isExportMode())
        {
            out.enterField(GBTUiSketchChamferToolResponse.CREATEDENTITYBID, 2, (byte) 7);
            out.writeString(data.createdEntityBId_);
            out.exitField();
        }
        if (!"".equals(data.createdDimensionBId_) || out.isExportMode())
        {
            out.enterField(GBTUiSketchChamferToolResponse.CREATEDDIMENSIONBID, 3, (byte) 7);
            out.writeString(data.createdDimensionBId_);
            out.exitField();
        }
        // Ends this class's own fields before the base-class section begins.
        out.exitClass();
        // The base writer is called with true so its section is tagged with its own class id,
        // which the flexible reader's switch then recognizes.
        GBTUiSketchResponse.writeDataNonpolymorphic(out, data, true);
        // When this is the outermost call, one more exit closes the enclosing section.
        if (!writeClass)
        {
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage message)
    {
        if (this == message)
        {
            return true;
        }
        // The base comparison runs first, so a difference in any inherited field returns false
        // before the four ids are checked.
        if (!super.deepEquals(message))
        {
            return false;
        }
        // The cast assumes that message is a GBTUiSketchChamferToolResponse; if it is not, the
        // cast throws ClassCastException.
        GBTUiSketchChamferToolResponse myType = (GBTUiSketchChamferToolResponse)message;

        // Calling equals on the field directly is safe because the setters and readers never store
        // null.
        if( !createdEntityAId_.equals(myType.createdEntityAId_) ) return false;

        if( !createdDimensionAId_.equals(myType.createdDimensionAId_) ) return false;

        if( !createdEntityBId_.equals(myType.createdEntityBId_) ) return false;

        if( !createdDimensionBId_.equals(myType.createdDimensionBId_) ) return false;

        return true;
    }

}
