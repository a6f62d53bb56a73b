/*
 * Extends entity data with the id of the owning part and a coordinate system for a mate connector,
 * and copies, compares, checks and serializes them after the inherited entity fields. partId is
 * kept non-null and defaults to the empty string. The coordinate system goes through checkNotNull
 * on set, read and write, and read and init fall back to a new BTCoordinateSystem when it is
 * absent. The inherited setters are re-declared so chained calls keep the BTMateConnectorData
 * type. Writing emits this section, closes it and calls the entity-data writer; reading takes this
 * section first, then the entity-data section with id 14.
 */
package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.display.BTMateConnectorData;
import com.ixbetor.serialize.math.BTCoordinateSystem;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

public abstract class GBTMateConnectorData extends com.ixbetor.serialize.display.BTEntityData
{
    public static final int FIELD_INDEX_PARTID = 1388544;

    public static final int FIELD_INDEX_COORDINATESYSTEM = 1388545;

    public static final java.lang.String PARTID = "partId";

    public static final java.lang.String COORDINATESYSTEM = "coordinateSystem";

    public static final java.util.Map<java.lang.String, java.lang.String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    /**
     * Id of the part that owns this entity.
     */
    private java.lang.String partId_ = "";

    /**
     * The mate connector's coordinate system.
     */
    private BTCoordinateSystem coordinateSystem_ = null;

    /**
     * Id of the part that owns this entity.
     */
    @Deprecated()
    public java.lang.String getPartId()
    {
        return partId_;
    }

    /**
     * Id of the part that owns this entity.
     */
    @Deprecated()
    public BTMateConnectorData setPartId(final java.lang.String partId)
    {
        // Null is rejected with an exception; the empty string is accepted and is skipped when
        // writing outside export mode.
        if (partId == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        partId_ = partId;
        return (BTMateConnectorData) this;
    }

    /**
     * The mate connector's coordinate system.
     */
    @Deprecated()
    public BTCoordinateSystem getCoordinateSystem()
    {
        return coordinateSystem_;
    }

    /**
     * The mate connector's coordinate system.
     */
    @Deprecated()
    public BTMateConnectorData setCoordinateSystem(final BTCoordinateSystem coordinateSystem)
    {
        // checkNotNull gets the field name and the step, as in the read and write paths.
        checkNotNull(coordinateSystem, "BTMateConnectorData.coordinateSystem", "setter");
        coordinateSystem_ = coordinateSystem;
        return (BTMateConnectorData) this;
    }

    /**
     * Each re-declared setter only calls super and casts this, so a chain such as
     * setType(t).setPartId(id) stays typed as BTMateConnectorData.
     */
    @Deprecated()
    public BTMateConnectorData setType(final com.ixbetor.serialize.display.gen.GBTTesselationType type)
    {
        super.setType(type);
        return (BTMateConnectorData) this;
    }

    @Deprecated()
    public BTMateConnectorData setSketchData(final boolean sketchData)
    {
        super.setSketchData(sketchData);
        return (BTMateConnectorData) this;
    }

    @Deprecated()
    public BTMateConnectorData setSketchEntityId(final java.lang.String sketchEntityId)
    {
        super.setSketchEntityId(sketchEntityId);
        return (BTMateConnectorData) this;
    }

    @Deprecated()
    public BTMateConnectorData setSolveStatus(final int solveStatus)
    {
        super.setSolveStatus(solveStatus);
        return (BTMateConnectorData) this;
    }

    @Deprecated()
    public BTMateConnectorData setIsConstruction(final boolean isConstruction)
    {
        super.setIsConstruction(isConstruction);
        return (BTMateConnectorData) this;
    }

    @Deprecated()
    public BTMateConnectorData setIsUserPoint(final boolean isUserPoint)
    {
        super.setIsUserPoint(isUserPoint);
        return (BTMateConnectorData) this;
    }

    @Deprecated()
    public BTMateConnectorData setIsPlanarFace(final boolean isPlanarFace)
    {
        super.setIsPlanarFace(isPlanarFace);
        return (BTMateConnectorData) this;
    }

    @Deprecated()
    public BTMateConnectorData setIsFromSheetBody(final boolean isFromSheetBody)
    {
        super.setIsFromSheetBody(isFromSheetBody);
        return (BTMateConnectorData) this;
    }

    @Deprecated()
    public BTMateConnectorData setIsFromConstructionPlane(final boolean isFromConstructionPlane)
    {
        super.setIsFromConstructionPlane(isFromConstructionPlane);
        return (BTMateConnectorData) this;
    }

    @Deprecated()
    public BTMateConnectorData setIsOrigin(final boolean isOrigin)
    {
        super.setIsOrigin(isOrigin);
        return (BTMateConnectorData) this;
    }

    @Deprecated()
    public BTMateConnectorData setIsDefaultPlane(final boolean isDefaultPlane)
    {
        super.setIsDefaultPlane(isDefaultPlane);
        return (BTMateConnectorData) this;
    }

    /**
     * The list goes straight to the base setter; null and copy handling are left to it.
     */
    @Deprecated()
    public BTMateConnectorData setFeatureIds(final java.util.List<java.lang.String> featureIds)
    {
        super.setFeatureIds(featureIds);
        return (BTMateConnectorData) this;
    }

    /**
     * The array goes straight to the base setter; no copy is made here.
     */
    @Deprecated()
    public BTMateConnectorData setPoints(final float[] points)
    {
        super.setPoints(points);
        return (BTMateConnectorData) this;
    }

    @Deprecated()
    public BTMateConnectorData setNormals(final float[] normals)
    {
        super.setNormals(normals);
        return (BTMateConnectorData) this;
    }

    @Deprecated()
    public BTMateConnectorData setIndices(final int[] indices)
    {
        super.setIndices(indices);
        return (BTMateConnectorData) this;
    }

    @Deprecated()
    public BTMateConnectorData setIsFromWireBody(final boolean isFromWireBody)
    {
        super.setIsFromWireBody(isFromWireBody);
        return (BTMateConnectorData) this;
    }

    /**
     * try-with-resources closes the construction mode even if copyData throws.
     */
    @Override
    public BTMateConnectorData clone()
    {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            BTMateConnectorData clone = new BTMateConnectorData();
            clone.copyData(this);
            return clone;
        }
    }

    @Override
    public void copyData(BTSerializableMessage otherMessage)
    {
        super.copyData(otherMessage);
        GBTMateConnectorData otherObject = (GBTMateConnectorData) otherMessage;
        // Strings are immutable, so sharing the reference is enough; the coordinate system below
        // is cloned instead.
        partId_ = otherObject.partId_;
        if (otherObject.coordinateSystem_ != null)
        {
            // Cloning keeps the two objects' coordinate systems independent.
            coordinateSystem_ = otherObject.coordinateSystem_.clone();
        }
        else
        {
            coordinateSystem_ = null;
        }
    }

    @Override
    public void readData(BTInputStream in) throws java.io.IOException
    {
        // Own section first, then the entity-data base, the same order the writer uses.
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses())
        {
            // Read the base class section if present, skipping any unknown class sections
            boolean foundBaseClass = false;
            int classId = 0;
            // Id 14 marks the entity-data base section; other ids are closed unread, and the loop
            // stops when enterClass returns 0.
            while ((classId = in.enterClass()) != 0)
            {
                if (classId == 14)
                {
                    GBTEntityData.readDataNonpolymorphic(in, this);
                    foundBaseClass = true;
                }
                else
                {
                    in.exitClass();
                }
            }
            if (!foundBaseClass)
            {
                // With no entity-data section found, the inherited fields get their defaults
                // instead of earlier values.
                GBTEntityData.initNonpolymorphic(this);
            }
        }
        else
        {
            GBTEntityData.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTMateConnectorData tempObject) throws java.io.IOException
    {
        if (in.enterField(PARTID, 0, (byte) 7))
        {
            tempObject.partId_ = in.readString();
            in.exitField();
        }
        else
        {
            // An absent partId reads as "", the same value the writer leaves out.
            tempObject.partId_ = "";
        }
        if (in.enterField(COORDINATESYSTEM, 1, (byte) 11))
        {
            // The coordinate system is a nested object, so enterObject and exitObject must pair
            // around it before exitField.
            in.enterObject();
            tempObject.coordinateSystem_ = in.readPolymorphic(BTCoordinateSystem.class, true);
            in.exitObject();
            in.exitField();
        }
        else
        {
            // An absent coordinate system becomes a fresh default instance rather than null, which
            // keeps the non-null rule.
            tempObject.coordinateSystem_ = new BTCoordinateSystem();
        }
        // Runs after both branches, so a null from readPolymorphic is checked here too.
        checkNotNull(tempObject.coordinateSystem_, "BTMateConnectorData.coordinateSystem", "readData");
        // Closes this class's section before the caller looks for the base section.
        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTMateConnectorData tempObject)
    {
        tempObject.partId_ = "";
        // Builds a new instance, so objects reset this way never share a coordinate system.
        tempObject.coordinateSystem_ = new BTCoordinateSystem();
    }

    @Override
    public void writeData(BTOutputStream out) throws java.io.IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTMateConnectorData writeObject, boolean inSuper) throws java.io.IOException
    {
        if (inSuper)
        {
            // Only subclass writers pass inSuper true; then this section opens with id 339,
            // matching Unknown339.
            out.enterClass(339);
        }
        // For example, a partId of "" is omitted outside export mode and comes back as "" on read.
        if (!"".equals(writeObject.partId_) || out.isExportMode())
        {
            out.enterField(PARTID, 0, (byte) 7);
            out.writeString(writeObject.partId_);
            out.exitField();
        }
        // Checked before the field is written, labelled with the write step.
        checkNotNull(writeObject.coordinateSystem_, "BTMateConnectorData.coordinateSystem", "writeData");
        if (writeObject.coordinateSystem_ != null || out.isExportMode())
        {
            out.enterField(COORDINATESYSTEM, 1, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(writeObject.coordinateSystem_);
            out.exitObject();
            out.exitField();
        }
        // Closes this section before the entity-data writer adds its data.
        out.exitClass();
        GBTEntityData.writeDataNonpolymorphic(out, writeObject, true);
        if (!inSuper)
        {
            // Only the top-level call closes one more section once the base data is written.
            out.exitClass();
        }
    }

    public boolean deepEquals(BTSerializableMessage otherObj)
    {
        if (this == otherObj)
        {
            return true;
        }
        if (!super.deepEquals(otherObj))
        {
            return false;
        }
        GBTMateConnectorData otherMessage = (GBTMateConnectorData) otherObj;
        // Relies on partId_ being non-null, which the setter, read and init keep.
        if (!partId_.equals(otherMessage.partId_))
        {
            return false;
        }
        // Two null coordinate systems match; null against non-null does not.
        if (coordinateSystem_ == null)
        {
            if (otherMessage.coordinateSystem_ != null)
            {
                return false;
            }
        }
        else
        {
            if (!coordinateSystem_.deepEquals(otherMessage.coordinateSystem_))
            {
                return false;
            }
        }
        return true;
    }

    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        // Recurses into the coordinate system only when it is set.
        if (getCoordinateSystem() != null)
        {
            getCoordinateSystem().verifyNoNullsInCollections();
        }
    }

    static
    {
        java.lang.Object temp = new java.util.HashMap<java.lang.String, java.lang.String>();
        ((java.util.Map<java.lang.String, java.lang.String>) temp).putAll(com.ixbetor.serialize.display.BTEntityData.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        ((java.util.Map<java.lang.String, java.lang.String>) temp).put(PARTID, PARTID);
        ((java.util.Map<java.lang.String, java.lang.String>) temp).put(COORDINATESYSTEM, COORDINATESYSTEM);
        // Read-only map of the entity-data names plus partId and coordinateSystem, each mapped to
        // itself.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap((java.util.Map<java.lang.String, java.lang.String>) temp);
    }

    /**
     * Flags its instances through isUnknownClass and keeps that type when cloned.
     */
    public static final class Unknown339 extends BTMateConnectorData
    {
        public final boolean isUnknownClass()
        {
            return true;
        }

        @Override
        public GBTMateConnectorData.Unknown339 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                GBTMateConnectorData.Unknown339 clone = new GBTMateConnectorData.Unknown339();
                clone.copyData(this);
                return clone;
            }
        }

        public boolean deepEquals(BTSerializableMessage otherObj)
        {
            // An instance equals only itself, so copies made by clone compare unequal to it.
            return this == otherObj;
        }

    }
}
