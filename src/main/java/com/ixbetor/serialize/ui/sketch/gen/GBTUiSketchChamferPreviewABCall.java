/*
 * Holds two distances, five string ids and two optional 2D vectors on top of a sketch evaluation
 * message, and moves them to and from the serialization streams. Setters return the concrete
 * BTUiSketchChamferPreviewABCall type so calls can chain, and clone and copyData let the base
 * class copy its own state before this class copies its fields. readData reads this class's fields
 * first, then either walks base-class sections tagged by class id or reads them in a fixed order.
 * writeDataNonpolymorphic writes this class's fields and then hands off to the evaluation-message
 * base writer. Outside export mode, fields equal to their defaults are left out on write and get
 * those defaults back on read.
 */
package com.ixbetor.serialize.ui.sketch.gen;

/**
 * Abstract, so instances come from the BTUiSketchChamferPreviewABCall subclass; every setter and
 * clone cast to that type, so any other subclass would get a ClassCastException from them.
 */
public abstract class GBTUiSketchChamferPreviewABCall extends com.ixbetor.serialize.ui.sketch.BTUiSketchEvaluationMessage
{
    /**
     * Each name constant is the key for its field in enterField calls on both streams and in the
     * export-name map, so renaming one changes the field name on the wire.
     */
    public static final String DISTANCEA = "distanceA";
    public static final int FIELD_INDEX_DISTANCEA = 19853312;
    public static final String DISTANCEB = "distanceB";
    public static final int FIELD_INDEX_DISTANCEB = 19853313;
    public static final String ENTITYAID = "entityAId";
    public static final int FIELD_INDEX_ENTITYAID = 19853314;
    public static final String ENTITYBID = "entityBId";
    public static final int FIELD_INDEX_ENTITYBID = 19853315;
    public static final String CURVEAID = "curveAId";
    public static final int FIELD_INDEX_CURVEAID = 19853316;
    public static final String CURVEBID = "curveBId";
    public static final int FIELD_INDEX_CURVEBID = 19853317;
    public static final String CORNERPOINTID = "cornerPointId";
    public static final int FIELD_INDEX_CORNERPOINTID = 19853318;
    public static final String POINTONA = "pointOnA";
    public static final int FIELD_INDEX_POINTONA = 19853319;
    public static final String POINTONB = "pointOnB";
    public static final int FIELD_INDEX_POINTONB = 19853320;

    /**
     * These defaults match what initNonpolymorphic sets and what the reader stores for a missing
     * field: 0.0 for distances, empty strings for ids and null for points.
     */
    private double distanceA_ = 0.0;
    private double distanceB_ = 0.0;
    /**
     * The string setters throw NullPointerException on null, and deepEquals depends on that when
     * it calls equals on these fields.
     */
    private String entityAId_ = "";
    private String entityBId_ = "";
    private String curveAId_ = "";
    private String curveBId_ = "";
    private String cornerPointId_ = "";
    /**
     * A null point means the value is absent; the writer then leaves it out outside export mode,
     * and deepEquals treats two nulls as equal.
     */
    private com.ixbetor.serialize.math.BTVector2d pointOnA_ = null;
    private com.ixbetor.serialize.math.BTVector2d pointOnB_ = null;

    /**
     * Map that associates field names with export field names.
     * It also contains associations for field names with no custom export name.
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        // Starts from a copy of the base class map so inherited fields keep their export names.
        // Java initializes the superclass before this block runs, so that map is already built.
        // Each field of this class maps to itself, and the HashMap does not keep the order of
        // these puts.
        java.util.Map<String, String> tempMap = new java.util.HashMap<String, String>();
        tempMap.putAll(com.ixbetor.serialize.ui.sketch.BTUiSketchEvaluationMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempMap.put(CORNERPOINTID, CORNERPOINTID);
        tempMap.put(ENTITYBID, ENTITYBID);
        tempMap.put(DISTANCEB, DISTANCEB);
        tempMap.put(ENTITYAID, ENTITYAID);
        tempMap.put(DISTANCEA, DISTANCEA);
        tempMap.put(POINTONA, POINTONA);
        tempMap.put(POINTONB, POINTONB);
        tempMap.put(CURVEBID, CURVEBID);
        tempMap.put(CURVEAID, CURVEAID);
        // The shared static map is wrapped as unmodifiable, so a put on it throws
        // UnsupportedOperationException.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(tempMap);
    }

    public double getDistanceA()
    {
        return distanceA_;
    }

    /**
     * The cast in each setter requires this object to be a BTUiSketchChamferPreviewABCall, which
     * allows chained calls such as setDistanceA(2.0).setDistanceB(3.0) on the concrete type.
     */
    public com.ixbetor.serialize.ui.sketch.BTUiSketchChamferPreviewABCall setDistanceA(double value)
    {
        distanceA_ = value;return (com.ixbetor.serialize.ui.sketch.BTUiSketchChamferPreviewABCall)this;
    }

    public double getDistanceB()
    {
        return distanceB_;
    }

    public com.ixbetor.serialize.ui.sketch.BTUiSketchChamferPreviewABCall setDistanceB(double value)
    {
        distanceB_ = value;return (com.ixbetor.serialize.ui.sketch.BTUiSketchChamferPreviewABCall)this;
    }

    public String getEntityAId()
    {
        return entityAId_;
    }

    public com.ixbetor.serialize.ui.sketch.BTUiSketchChamferPreviewABCall setEntityAId(String value)
    {
        // Null is rejected before assignment, so a failed call leaves the old value in place; an
        // empty string is accepted and is the field's default.
        if (value == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }

        entityAId_ = value;return (com.ixbetor.serialize.ui.sketch.BTUiSketchChamferPreviewABCall)this;
    }

    public String getEntityBId()
    {
        return entityBId_;
    }

    public com.ixbetor.serialize.ui.sketch.BTUiSketchChamferPreviewABCall setEntityBId(String value)
    {
        if (value == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }

        entityBId_ = value;return (com.ixbetor.serialize.ui.sketch.BTUiSketchChamferPreviewABCall)this;
    }

    public String getCurveAId()
    {
        return curveAId_;
    }

    public com.ixbetor.serialize.ui.sketch.BTUiSketchChamferPreviewABCall setCurveAId(String value)
    {
        if (value == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }

        curveAId_ = value;return (com.ixbetor.serialize.ui.sketch.BTUiSketchChamferPreviewABCall)this;
    }

    public String getCurveBId()
    {
        return curveBId_;
    }

    public com.ixbetor.serialize.ui.sketch.BTUiSketchChamferPreviewABCall setCurveBId(String value)
    {
        if (value == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }

        curveBId_ = value;return (com.ixbetor.serialize.ui.sketch.BTUiSketchChamferPreviewABCall)this;
    }

    public String getCornerPointId()
    {
        return cornerPointId_;
    }

    public com.ixbetor.serialize.ui.sketch.BTUiSketchChamferPreviewABCall setCornerPointId(String value)
    {
        if (value == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }

        cornerPointId_ = value;return (com.ixbetor.serialize.ui.sketch.BTUiSketchChamferPreviewABCall)this;
    }

    public com.ixbetor.serialize.math.BTVector2d getPointOnA()
    {
        return pointOnA_;
    }

    public com.ixbetor.serialize.ui.sketch.BTUiSketchChamferPreviewABCall setPointOnA(com.ixbetor.serialize.math.BTVector2d value)
    {
        // Unlike the string setters, this one accepts null, which marks the point as absent; the
        // assignment keeps a reference to the caller's vector.
        pointOnA_ = value;return (com.ixbetor.serialize.ui.sketch.BTUiSketchChamferPreviewABCall)this;
    }

    public com.ixbetor.serialize.math.BTVector2d getPointOnB()
    {
        return pointOnB_;
    }

    public com.ixbetor.serialize.ui.sketch.BTUiSketchChamferPreviewABCall setPointOnB(com.ixbetor.serialize.math.BTVector2d value)
    {
        pointOnB_ = value;return (com.ixbetor.serialize.ui.sketch.BTUiSketchChamferPreviewABCall)this;
    }

    /**
     * These overrides only narrow the return type for chaining, and the base class setter stores
     * the value.
     */
    @Override
    public com.ixbetor.serialize.ui.sketch.BTUiSketchChamferPreviewABCall setSketchFeatureId(String value)
    {
        super.setSketchFeatureId(value);return (com.ixbetor.serialize.ui.sketch.BTUiSketchChamferPreviewABCall)this;
    }

    @Override
    public com.ixbetor.serialize.ui.sketch.BTUiSketchChamferPreviewABCall setEditDescription(String value)
    {
        super.setEditDescription(value);return (com.ixbetor.serialize.ui.sketch.BTUiSketchChamferPreviewABCall)this;
    }

    @Override
    public com.ixbetor.serialize.ui.sketch.BTUiSketchChamferPreviewABCall setElementId(String value)
    {
        super.setElementId(value);return (com.ixbetor.serialize.ui.sketch.BTUiSketchChamferPreviewABCall)this;
    }

    @Override
    public com.ixbetor.serialize.ui.sketch.BTUiSketchChamferPreviewABCall setMessageId(String value)
    {
        super.setMessageId(value);return (com.ixbetor.serialize.ui.sketch.BTUiSketchChamferPreviewABCall)this;
    }

    /**
     * Creates a new message in serializing construction mode and copies this message's data into it.
     */
    @Override
    public com.ixbetor.serialize.ui.sketch.BTUiSketchChamferPreviewABCall clone()
    {
        com.ixbetor.serialize.ui.sketch.BTUiSketchChamferPreviewABCall msg;
        // The construction mode is the try block's resource, so it is closed when the block exits,
        // even when copyData throws; the new message is created and filled while it is open.
        try(com.ixbetor.serialize.util.BTConstructionMode cm = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
        {
            msg = new com.ixbetor.serialize.ui.sketch.BTUiSketchChamferPreviewABCall();
            msg.copyData(this);
        }
        return msg;
    }

    /**
     * Copies the super class data and then this class's fields, cloning the vector fields.
     */
    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage messageIn)
    {
        // The base class fields are copied first. The cast after this throws ClassCastException if
        // messageIn is not a GBTUiSketchChamferPreviewABCall.
        super.copyData(messageIn);
        com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchChamferPreviewABCall msg = (com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchChamferPreviewABCall)messageIn;

        distanceA_ = msg.distanceA_;
        distanceB_ = msg.distanceB_;
        // Strings are immutable, so both messages can share these references.
        entityAId_ = msg.entityAId_;
        entityBId_ = msg.entityBId_;
        curveAId_ = msg.curveAId_;
        curveBId_ = msg.curveBId_;
        cornerPointId_ = msg.cornerPointId_;
        // A present point is duplicated through its own clone(), and a null source sets this
        // message's point to null, so any point it held before is cleared.
        if (msg.pointOnA_ != null)
        {
            pointOnA_ = msg.pointOnA_.clone();
        }
        else
        {
            pointOnA_ = null;
        }

        if (msg.pointOnB_ != null)
        {
            pointOnB_ = msg.pointOnB_.clone();
        }
        else
        {
            pointOnB_ = null;
        }
    }

    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream inputStream) throws java.io.IOException
    {
        // This class's own fields are read first, ending with the exitClass inside
        // readDataNonpolymorphic; the base-class sections come after.
        readDataNonpolymorphic(inputStream, this);
        // With flexible base classes, each base section is tagged with a class id and may appear
        // in any order or not at all.
        if (inputStream.supportsFlexibleBaseClasses())
        {
        boolean readBTUiSketchEvaluationMessage_ = false;boolean readBTUiSketchMessage_ = false;boolean readBTUiClientEditElementMessage_ = false;boolean readBTUiElementMessage_ = false;
        int classId_;
        // A class id of 0 marks the end of the base classes
        while((classId_ = inputStream.enterClass()) != 0)
        {
        // A known id goes to that base class's reader, which consumes the section. An unknown id
        // is skipped with exitClass, so a section from a class not listed here does not stop the
        // read.
        switch(classId_)
        {
        case 590:
        {
            com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchEvaluationMessage.readDataNonpolymorphic(inputStream, this);
            readBTUiSketchEvaluationMessage_ = true;
            break;
        }
        case 603:
        {
            com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.readDataNonpolymorphic(inputStream, this);
            readBTUiSketchMessage_ = true;
            break;
        }
        case 297:
        {
            com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(inputStream, this);
            readBTUiClientEditElementMessage_ = true;
            break;
        }
        case 12:
        {
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(inputStream, this);
            readBTUiElementMessage_ = true;
            break;
        }
        default:
            inputStream.exitClass();
            break;
        }
        }
        // Each base class whose section was not found gets its initNonpolymorphic call instead, so
        // all four base classes are handled whether or not they appeared in the stream.
        if(readBTUiSketchEvaluationMessage_ == false)
        {
            com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchEvaluationMessage.initNonpolymorphic(this);
        }if(readBTUiSketchMessage_ == false)
        {
            com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.initNonpolymorphic(this);
        }if(readBTUiClientEditElementMessage_ == false)
        {
            com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.initNonpolymorphic(this);
        }if(readBTUiElementMessage_ == false)
        {
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(this);
        }
        }
        else
        {
        // Without flexible base classes, the four base sections are read in this fixed order and
        // carry no ids, so this order must match the order the stream holds them in.
        com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchEvaluationMessage.readDataNonpolymorphic(inputStream, this);
        com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.readDataNonpolymorphic(inputStream, this);
        com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(inputStream, this);
        com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(inputStream, this);
        }
    }

    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream inputStream, com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchChamferPreviewABCall message) throws java.io.IOException
    {
        // enterField looks up the field by name and index with the same type tag the writer uses.
        // When it returns false the field was not written and the default is stored. For example,
        // a message written outside export mode with distanceA 0.0 leaves the field out, and this
        // branch sets 0.0 again.
        if (inputStream.enterField(DISTANCEA, 0, (byte) 5))
        {
            message.distanceA_ = inputStream.readDouble();
            inputStream.exitField();
        }
        else
        {
            message.distanceA_ = 0.0;
        }
        if (inputStream.enterField(DISTANCEB, 1, (byte) 5))
        {
            message.distanceB_ = inputStream.readDouble();
            inputStream.exitField();
        }
        else
        {
            message.distanceB_ = 0.0;
        }
        if (inputStream.enterField(ENTITYAID, 2, (byte) 7))
        {
            message.entityAId_ = inputStream.readString();
            inputStream.exitField();
        }
        else
        {
            message.entityAId_ = "";
        }
        if (inputStream.enterField(ENTITYBID, 3, (byte) 7))
        {
            message.entityBId_ = inputStream.readString();
            inputStream.exitField();
        }
        else
        {
            message.entityBId_ = "";
        }
        if (inputStream.enterField(CURVEAID, 4, (byte) 7))
        {
            message.curveAId_ = inputStream.readString();
            inputStream.exitField();
        }
        else
        {
            message.curveAId_ = "";
        }
        if (inputStream.enterField(CURVEBID, 5, (byte) 7))
        {
            message.curveBId_ = inputStream.readString();
            inputStream.exitField();
        }
        else
        {
            message.curveBId_ = "";
        }
        if (inputStream.enterField(CORNERPOINTID, 6, (byte) 7))
        {
            message.cornerPointId_ = inputStream.readString();
            inputStream.exitField();
        }
        else
        {
            message.cornerPointId_ = "";
        }
        // Points are read inside an object scope, which matches the enterObject and exitObject
        // pair the writer puts around writePolymorphic.
        if (inputStream.enterField(POINTONA, 7, (byte) 11))
        {
            inputStream.enterObject();
            message.pointOnA_ = inputStream.readPolymorphic(com.ixbetor.serialize.math.BTVector2d.class, true);
            inputStream.exitObject();
            inputStream.exitField();
        }
        else
        {
            message.pointOnA_ = null;
        }
        if (inputStream.enterField(POINTONB, 8, (byte) 11))
        {
            inputStream.enterObject();
            message.pointOnB_ = inputStream.readPolymorphic(com.ixbetor.serialize.math.BTVector2d.class, true);
            inputStream.exitObject();
            inputStream.exitField();
        }
        else
        {
            message.pointOnB_ = null;
        }
        // This call closes this class's section, so callers must not call exitClass for it again.
        inputStream.exitClass();
    }

    /**
     * Sets the same defaults the reader uses for absent fields. For a flexible stream, readData
     * calls the base classes' versions of this method when their sections are missing.
     */
    protected static void initNonpolymorphic(com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchChamferPreviewABCall message)
    {
        message.distanceA_ = 0.0;
        message.distanceB_ = 0.0;
        message.entityAId_ = "";
        message.entityBId_ = "";
        message.curveAId_ = "";
        message.curveBId_ = "";
        message.cornerPointId_ = "";
        message.pointOnA_ = null;
        message.pointOnB_ = null;
    }

    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream outputStream) throws java.io.IOException
    {
        // With false, no class is entered here, but writeDataNonpolymorphic still calls exitClass
        // once after its fields and once more at the end. It therefore relies on sections the
        // caller has already opened.
        writeDataNonpolymorphic(outputStream, this, false);
    }

    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream outputStream, com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchChamferPreviewABCall message, boolean isInterfaceABC) throws java.io.IOException
    {
        // When isInterfaceABC is true, this class opens its own section with its class id before
        // writing fields. A double that equals DOUBLE_PLUS_ZERO is skipped unless export mode
        // forces every field out, and the reader's 0.0 default fills it in again.
        if(isInterfaceABC) outputStream.enterClass(4847);if (!DOUBLE_PLUS_ZERO.equals(message.distanceA_) || outputStream.isExportMode())
        {
            outputStream.enterField(DISTANCEA, 0, (byte) 5);
            outputStream.writeDouble(message.distanceA_);
            outputStream.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(message.distanceB_) || outputStream.isExportMode())
        {
            outputStream.enterField(DISTANCEB, 1, (byte) 5);
            outputStream.writeDouble(message.distanceB_);
            outputStream.exitField();
        }
        // Empty ids are left out outside export mode, and the reader turns a missing id back into
        // an empty string, so the value comes back the same.
        if (!"".equals(message.entityAId_) || outputStream.isExportMode())
        {
            outputStream.enterField(ENTITYAID, 2, (byte) 7);
            outputStream.writeString(message.entityAId_);
            outputStream.exitField();
        }
        if (!"".equals(message.entityBId_) || outputStream.isExportMode())
        {
            outputStream.enterField(ENTITYBID, 3, (byte) 7);
            outputStream.writeString(message.entityBId_);
            outputStream.exitField();
        }
        if (!"".equals(message.curveAId_) || outputStream.isExportMode())
        {
            outputStream.enterField(CURVEAID, 4, (byte) 7);
            outputStream.writeString(message.curveAId_);
            outputStream.exitField();
        }
        if (!"".equals(message.curveBId_) || outputStream.isExportMode())
        {
            outputStream.enterField(CURVEBID, 5, (byte) 7);
            outputStream.writeString(message.curveBId_);
            outputStream.exitField();
        }
        if (!"".equals(message.cornerPointId_) || outputStream.isExportMode())
        {
            outputStream.enterField(CORNERPOINTID, 6, (byte) 7);
            outputStream.writeString(message.cornerPointId_);
            outputStream.exitField();
        }
        // In export mode this field is written even when the point is null, so writePolymorphic is
        // then passed null.
        if(message.pointOnA_ != null || outputStream.isExportMode())
        {
            outputStream.enterField(POINTONA, 7, (byte) 11);
            outputStream.enterObject(true);
            outputStream.writePolymorphic(message.pointOnA_);
            outputStream.exitObject();
            outputStream.exitField();
        }
        if(message.pointOnB_ != null || outputStream.isExportMode())
        {
            outputStream.enterField(POINTONB, 8, (byte) 11);
            outputStream.enterObject(true);
            outputStream.writePolymorphic(message.pointOnB_);
            outputStream.exitObject();
            outputStream.exitField();
        }
        outputStream.exitClass();// Close this class
        // The evaluation-message writer runs after this class's fields and is passed true. That
        // puts the base data after this class's section, the order in which readData reads it.
        com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchEvaluationMessage.writeDataNonpolymorphic( outputStream, message, true);
        if(!isInterfaceABC) outputStream.exitClass();
    }

    /**
     * Compares all fields of this message with those of otherObj to determine
     * if they are all equal.
     *
     * @param otherObj the object to compare to
     * @return true if all fields of this message are equal to otherObj fields.
     */
    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage otherObj)
    {
        // This identity check also makes a message with NaN distances equal to itself.
        if (this == otherObj)  {
            return true;
        }

        // deepEquals on super
        if (!super.deepEquals(otherObj)) {
            // Returns early if any base class field differs. The cast below still throws
            // ClassCastException if otherObj passes the base check but is not a
            // GBTUiSketchChamferPreviewABCall.
            return false;
        }

        // Compare this message's fields with otherObj fields
        com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchChamferPreviewABCall other = (com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchChamferPreviewABCall)otherObj;

       // Compare field distanceA.
        if (this.distanceA_ != other.distanceA_)
        {
            // Doubles are compared with !=, so 0.0 and -0.0 count as equal, and NaN never equals
            // NaN between two separate messages.
            return false;
        }

        // Compare field distanceB.
        if (this.distanceB_ != other.distanceB_)
        {
            return false;
        }

        // Compare field entityAId.
        if (!this.entityAId_.equals(other.entityAId_))
        {
            // equals is called on this message's string, which the setters keep non-null.
            return false;
        }

        // Compare field entityBId.
        if (!this.entityBId_.equals(other.entityBId_))
        {
            return false;
        }

        // Compare field curveAId.
        if (!this.curveAId_.equals(other.curveAId_))
        {
            return false;
        }

        // Compare field curveBId.
        if (!this.curveBId_.equals(other.curveBId_))
        {
            return false;
        }

        // Compare field cornerPointId.
        if (!this.cornerPointId_.equals(other.cornerPointId_))
        {
            return false;
        }

        // Compare field pointOnA.
        if (this.pointOnA_ == null)
        {
         // Two null points are equal, and a null point never equals a present one.
         if (other.pointOnA_ != null)
         {
            return false;
         }
        }
        else if (!this.pointOnA_.deepEquals(other.pointOnA_))
        {
         // A present point is compared with its own deepEquals.
         return false;
        }

        // Compare field pointOnB.
        if (this.pointOnB_ == null)
        {
         if (other.pointOnB_ != null)
         {
            return false;
         }
        }
        else if (!this.pointOnB_.deepEquals(other.pointOnB_))
        {
         return false;
        }

        // Reached only when every base field and local field matched.
        return true;
    }

    /**
     * Recursively checks all class members for null and throws an exception on failure.
     */
    @Override
    public void verifyNoNullsInCollections() throws com.ixbetor.serialize.util.BTNullInCollectionException
    {
        // The base class checks run first, then each present point is checked; absent points are
        // skipped because null is a valid value for them.
        super.verifyNoNullsInCollections();
        if (getPointOnA() != null)
        {
            getPointOnA().verifyNoNullsInCollections();
        }
        if (getPointOnB() != null)
        {
            getPointOnB().verifyNoNullsInCollections();
        }
    }
}
