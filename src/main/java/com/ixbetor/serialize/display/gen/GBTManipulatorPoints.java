/*
 * Holds a list of 3D points for a points manipulator on top of the shared manipulator fields, and
 * moves it to and from a tagged binary stream. Setters chain by casting this to
 * BTManipulatorPoints. readData reads the points section and then the GBTManipulator section,
 * either by scanning class sections or in fixed order. writeDataNonpolymorphic writes in the same
 * order and leaves out an empty list outside export mode. copyData, clone and deepEquals each
 * defer to the parent first and then handle the list.
 */
package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.display.BTManipulatorPoints;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

abstract public class GBTManipulatorPoints extends com.ixbetor.serialize.display.BTManipulator
{

    /**
     * The only field of this class; the stream calls use positional index 0 for it.
     */
    public static final int FIELD_INDEX_POINTS = 5644288;
    public static final String POINTS = "points";
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        // The parent's entries plus points mapped to itself, wrapped unmodifiable.
        final HashMap<String, String> tempMap = new HashMap<String, String>();
        tempMap.putAll(com.ixbetor.serialize.display.BTManipulator.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempMap.put(POINTS, POINTS);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }

    /**
     * Non-null in practice: the setter rejects null and every read path assigns a list. deepEquals
     * and the writer call size on it directly.
     */
    private java.util.List<com.ixbetor.serialize.math.BTVector3d> points_ = new ArrayList<com.ixbetor.serialize.math.BTVector3d>();

    /**
     * Default Constructor
     */
    public GBTManipulatorPoints()
    {
        super();
    }

    /**
     * points
     */
    public java.util.List<com.ixbetor.serialize.math.BTVector3d> getPoints()
    {
        // Returns the stored list itself, so adding to it or removing from it changes this object.
        return points_;
    }

    /**
     * points
     */
    public BTManipulatorPoints setPoints(java.util.List<com.ixbetor.serialize.math.BTVector3d> points)
    {
        if (points == null) {
             throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // Stores the caller's list itself, not a copy.
        this.points_ = points;
        return (BTManipulatorPoints) this;
    }

    /**
     * manipulatorId
     */
    @Override
    public BTManipulatorPoints setManipulatorId(String manipulatorId)
    {
        super.setManipulatorId(manipulatorId);
        return (BTManipulatorPoints) this;
    }

    /**
     * value
     */
    @Override
    public BTManipulatorPoints setValue(com.ixbetor.serialize.display.BTManipulatorValue value)
    {
        super.setValue(value);
        return (BTManipulatorPoints) this;
    }

    /**
     * style
     */
    @Override
    public BTManipulatorPoints setStyle(com.ixbetor.serialize.display.gen.GBTManipulatorStyleEnum style)
    {
        super.setStyle(style);
        return (BTManipulatorPoints) this;
    }

    /**
     * primaryParameterId
     */
    @Override
    public BTManipulatorPoints setPrimaryParameterId(String primaryParameterId)
    {
        super.setPrimaryParameterId(primaryParameterId);
        return (BTManipulatorPoints) this;
    }

    /**
     * updateClientGraphicsOnFlip
     */
    @Override
    public BTManipulatorPoints setUpdateClientGraphicsOnFlip(boolean updateClientGraphicsOnFlip)
    {
        super.setUpdateClientGraphicsOnFlip(updateClientGraphicsOnFlip);
        return (BTManipulatorPoints) this;
    }

    /**
     * displayEditView
     */
    @Override
    public BTManipulatorPoints setDisplayEditView(boolean displayEditView)
    {
        super.setDisplayEditView(displayEditView);
        return (BTManipulatorPoints) this;
    }

    @Override
    public BTManipulatorPoints clone()
    {
        try (
                BTConstructionMode constructionMode = BTConstructionMode.setSerializing();
        ) {
            // Always a BTManipulatorPoints, built and filled while serializing construction mode
            // is open. Unknown1378 overrides this method to keep its own type.
            BTManipulatorPoints clone = new BTManipulatorPoints();
            clone.copyData(this);
            return clone;
        }
    }

    @Override
    public void copyData(BTSerializableMessage otherMessage)
    {
        super.copyData(otherMessage);
        GBTManipulatorPoints other = (GBTManipulatorPoints) otherMessage;
        // The parent's fields are copied first, then the list is replaced with what cloneList
        // returns for the source's list.
        this.points_ = cloneList(other.points_);
    }

    public void readData(BTInputStream inputStream) throws IOException {
        readDataNonpolymorphic(inputStream, this);

        // Sections after this one are scanned until enterClass returns 0. Class 331 is read into
        // the parent fields, and any other id is skipped with exitClass.
        if (inputStream.supportsFlexibleBaseClasses()) {
            int classId;
            boolean optionalBaseClassFound = false;
            while ((classId = inputStream.enterClass()) != 0) {
                switch (classId) {
                    case 331:
                        readDataNonpolymorphic(inputStream, (com.ixbetor.serialize.display.gen.GBTManipulator) this);
                        optionalBaseClassFound = true;
                        break;
                    default:
                        inputStream.exitClass();
                }
            }
            // Fall back to base class defaults if it was not in the stream
            if (!optionalBaseClassFound) {
                com.ixbetor.serialize.display.gen.GBTManipulator.initNonpolymorphic((com.ixbetor.serialize.display.gen.GBTManipulator)this);
            }
        } else {
            com.ixbetor.serialize.display.gen.GBTManipulator.readDataNonpolymorphic(inputStream, (com.ixbetor.serialize.display.gen.GBTManipulator) this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream inputStream, GBTManipulatorPoints outputObject) throws IOException {
        // When the field is present, the count from enterArray presizes the list, then each
        // element is read polymorphically inside its own object bracket. When it is absent, a
        // fresh empty list is assigned, the same as initNonpolymorphic.
        if (inputStream.enterField(POINTS, 0, (byte)0x09))
        {
            final int listTypeLength0 = inputStream.enterArray();
            final java.util.List<com.ixbetor.serialize.math.BTVector3d> list0 = new ArrayList<com.ixbetor.serialize.math.BTVector3d>(listTypeLength0);
            for (int index0 = 0; index0 < listTypeLength0; index0++) {
                inputStream.enterObject();
                com.ixbetor.serialize.math.BTVector3d value0 = inputStream.readPolymorphic(com.ixbetor.serialize.math.BTVector3d.class, true);
                inputStream.exitObject();
                list0.add(value0);
            }
            outputObject.points_ = list0;
            inputStream.exitArray();
            inputStream.exitField();
        }
        else
        {
            outputObject.points_ = new ArrayList<com.ixbetor.serialize.math.BTVector3d>();
        }
        // Closes this section so that the next enterClass in readData sees the following one.
        inputStream.exitClass();
    }

    protected static void initNonpolymorphic(GBTManipulatorPoints outputObject) {
        outputObject.points_ = new ArrayList<com.ixbetor.serialize.math.BTVector3d>();
    }

    public void writeData(BTOutputStream outputStream) throws IOException {
        writeDataNonpolymorphic(outputStream, this, false);
    }

    /**
     * When called with parentIsSuper true, this section is opened here as class 1378. Otherwise no
     * class is entered here, but exitClass still runs twice.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream outputStream, GBTManipulatorPoints outputObject, boolean parentIsSuper) throws IOException {
        if (parentIsSuper) {
            outputStream.enterClass(1378);
        }
        // An empty list is left out outside export mode because the reader turns a missing field
        // into an empty list. For example, three points write the count 3 and then three
        // object-wrapped vectors.
        if ((outputObject.points_ != null && outputObject.points_.isEmpty() == false) || outputStream.isExportMode()) {
            outputStream.enterField(POINTS, 0, (byte) 0x09);
            outputStream.enterArray(outputObject.points_.size());
            for (int index0 = 0; index0 < outputObject.points_.size(); index0++) {
                outputStream.enterObject(true);
                outputStream.writePolymorphic(outputObject.points_.get(index0));
                outputStream.exitObject();
            }
            outputStream.exitArray();
            outputStream.exitField();
        }
        // Closes this section before the parent writes its own, matching the order in which
        // readData reads them.
        outputStream.exitClass();
        com.ixbetor.serialize.display.gen.GBTManipulator.writeDataNonpolymorphic(outputStream, outputObject, true);
        if (!parentIsSuper) {
            outputStream.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage)
    {
        if (this == otherMessage) {
            return true;
        }
        if (!super.deepEquals(otherMessage)) {
            return false;
        }
         GBTManipulatorPoints other = (GBTManipulatorPoints)otherMessage;
        // Sizes are compared first so the loop can index both lists. Elements are then compared
        // pairwise with deepEquals, and a null element matches only null.
        int listLength0 = other.points_.size();
        if (points_.size() != listLength0) {
            return false;
        }
        for (int index0 = 0; index0 < listLength0; index0++) {
            com.ixbetor.serialize.math.BTVector3d current0;
            current0 = points_.get(index0);
            com.ixbetor.serialize.math.BTVector3d current1;
            current1 = other.points_.get(index0);
            if (current0 == null) {
                if (current1 != null) {
                    return false;
                }
            } else if (!current0.deepEquals(current1)) {
                return false;
            }
        }
        return true;
    }

    /**
     * A type flagged by isUnknownClass. Its clone keeps the type, and deepEquals is identity only,
     * so two distinct instances never compare equal.
     */
    public final static class Unknown1378 extends BTManipulatorPoints
    {

        @Override
        public GBTManipulatorPoints.Unknown1378 clone()
        {
            try (
                    BTConstructionMode constructionMode = BTConstructionMode.setSerializing();
            ) {
                GBTManipulatorPoints.Unknown1378 clone = new GBTManipulatorPoints.Unknown1378();
                clone.copyData(this);
                return clone;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage otherMessage)
        {
            return this == otherMessage;
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }

}
