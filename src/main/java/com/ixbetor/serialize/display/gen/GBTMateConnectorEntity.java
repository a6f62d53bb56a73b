/*
 * Holds a part id string and a coordinate system on top of the feature entity data it inherits,
 * and copies, compares and serializes them. Setters return the object cast to
 * BTMateConnectorEntity so calls can be chained. On read, this class's fields come first. Then
 * either a loop reads base-class sections by type key in whatever order the stream gives them, or,
 * on streams without flexible base classes, the feature entity and base entity data are read in a
 * fixed order. On write, this class's section goes first and the feature entity writer follows, so
 * both directions agree on the order.
 */
package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.display.BTDomainSpecificMetadata;
import com.ixbetor.serialize.display.BTEntityGeometry;
import com.ixbetor.serialize.display.BTFeatureEntity;
import com.ixbetor.serialize.display.BTMateConnectorEntity;
import com.ixbetor.serialize.math.BTCoordinateSystem;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class GBTMateConnectorEntity
    extends BTFeatureEntity
{
    /**
     * Starts empty and cannot become null through the setter or the reader. An empty value is left
     * out on write unless the stream is in export mode.
     */
    private String partId_ = "";
    
    /**
     * 114688 is 28 shifted left by 12 bits, the same 28 the writer passes to enterClass, plus
     * field number 0. The coordinate system index 114689 uses field number 1.
     */
    public static final int FIELD_INDEX_PARTID = 114688;
    public static final String PARTID = "partId";
    
    /**
     * Get the value of the internal variable which maps to the partId property.
     */
    public String getPartId()
    {
        return partId_;
    }

    /**
     * Set the value of the internal variable which maps to the partId property.
     * Note that this is a string and as such cannot be null.
     *
     * @return this
     * @throws NullPointerException if provided value is null
     */
    public BTMateConnectorEntity setPartId(String newPartId)
    {
        // Only null is rejected; an empty string is accepted and stored.
        if (newPartId == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        partId_ = newPartId;
        // The cast only succeeds because the runtime object is expected to be a
        // BTMateConnectorEntity or a subclass of it, as Unknown28 is.
        return (BTMateConnectorEntity) this;
    }
    
    /**
     * Null only until a reader, initNonpolymorphic or the setter runs. The first two always store
     * a new BTCoordinateSystem instead of null.
     */
    private BTCoordinateSystem coordinateSystem_ = null;
    
    public static final int FIELD_INDEX_COORDINATESYSTEM = 114689;
    public static final String COORDINATESYSTEM = "coordinateSystem";
    
    /**
     * Get the value of the internal variable which maps to the coordinateSystem property.
     */
    public BTCoordinateSystem getCoordinateSystem()
    {
        return coordinateSystem_;
    }

    /**
     * Set the value of the internal variable which maps to the coordinateSystem property.
     * The value is checked for null before it is stored.
     *
     * @return this
     */
    public BTMateConnectorEntity setCoordinateSystem(BTCoordinateSystem newCoordinateSystem)
    {
        checkNotNull(newCoordinateSystem, "BTMateConnectorEntity.coordinateSystem", "setter");
        coordinateSystem_ = newCoordinateSystem;
        return (BTMateConnectorEntity) this;
    }
    
    /**
     * Sets the feature ids through the superclass and returns this object with the concrete type.
     */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public BTMateConnectorEntity setFeatureIds(List<String> newFeatureIds)
    {
        super.setFeatureIds(newFeatureIds);
        return (BTMateConnectorEntity) this;
    }
    
    /**
     * Sets the geometries through the superclass and returns this object with the concrete type.
     */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public BTMateConnectorEntity setGeometries(List<BTEntityGeometry> newGeometries)
    {
        super.setGeometries(newGeometries);
        return (BTMateConnectorEntity) this;
    }

    /**
     * Sets the domain specific metadata through the superclass and returns this object with the concrete type.
     */
    @Override
    public BTMateConnectorEntity setDomainSpecificMetadata(List<BTDomainSpecificMetadata> newDomainSpecificMetadata)
    {
        super.setDomainSpecificMetadata(newDomainSpecificMetadata);
        return (BTMateConnectorEntity) this;
    }
    
    /**
     * Creates a copy of this object and all elements contained within.
     */
    @Override
    public BTMateConnectorEntity clone()
    {
        BTMateConnectorEntity clone;
        // Try-with-resources closes the construction mode when the block exits, even if copyData
        // throws. The mode therefore covers only the construction and the copy.
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing())
        {
            clone = new BTMateConnectorEntity();
            clone.copyData(this);
        }
        return clone;
    }

    /**
     * Creates a copy of this object and all its elements contained within except for those in the specified set. This method is functionally
     * the same as {@link #clone}, except top level fields with the specified names are excluded.
     */
    @Override
    public BTMateConnectorEntity selectiveClone(Set<String> fieldNamesToSkip)
    {
        BTMateConnectorEntity clone;
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing())
        {
            clone = new BTMateConnectorEntity();
            clone.selectiveCopyData(this, fieldNamesToSkip);
        }
        return clone;
    }
    
    /**
     * Copies the inherited fields through super first, then this class's fields. genericOther must
     * be a GBTMateConnectorEntity, or the cast throws ClassCastException.
     */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void copyData(BTSerializableMessage genericOther)
    {
        super.copyData(genericOther);
        final GBTMateConnectorEntity other = (GBTMateConnectorEntity) genericOther;
        partId_ = other.partId_;
        
        // The coordinate system is cloned rather than assigned, so the copy does not hold the same
        // instance as the source. A null source leaves the copy null.
        if (other.coordinateSystem_ != null)
        {
            coordinateSystem_ = other.coordinateSystem_.clone();
        }
        else
        {
            coordinateSystem_ = null;
        }
        
    }

    /**
     * Skip names apply only to top-level fields. The same set is passed to super for the inherited
     * fields. A skipped field keeps whatever value this object already had, not a default.
     */
    @Override
    @SuppressWarnings({"all"})
    protected void selectiveCopyData(BTSerializableMessage genericOther, Set<String> fieldNamesToSkip)
    {
        super.selectiveCopyData(genericOther, fieldNamesToSkip);
        final GBTMateConnectorEntity other = (GBTMateConnectorEntity) genericOther;
        if (! fieldNamesToSkip.contains(PARTID))
        {
            partId_ = other.partId_;
        }
        if (! fieldNamesToSkip.contains(COORDINATESYSTEM))
        {
            if (other.coordinateSystem_ != null)
            {
                coordinateSystem_ = other.coordinateSystem_.clone();
            }
            else
            {
                coordinateSystem_ = null;
            }
            
        }
        
    }

    @Override
    public void readData(BTInputStream inputStream)
        throws IOException
    {
        // This class's own section is read first because writeDataNonpolymorphic writes it before
        // the feature entity section.
        GBTMateConnectorEntity.readDataNonpolymorphic(inputStream, (GBTMateConnectorEntity) this);

        if (inputStream.supportsFlexibleBaseClasses())
        {
            // These flags record which base sections appeared, so any that are missing can be
            // given defaults after the loop.
            boolean foundGBTFeatureEntity = false;
            boolean foundGBTBaseEntityData = false;
            int typeKey;
            // enterClass returns 0 once no class sections remain, which ends the loop.
            while ((typeKey = inputStream.enterClass()) != 0)
            {
                switch (typeKey)
                {
                case 33:
                    GBTBaseEntityData.readDataNonpolymorphic(inputStream, (GBTMateConnectorEntity) this);
                    foundGBTBaseEntityData = true;
                    break;
                case 34:
                    GBTFeatureEntity.readDataNonpolymorphic(inputStream, (GBTMateConnectorEntity) this);
                    foundGBTFeatureEntity = true;
                    break;
                default:
                    // Sections with any other key are skipped by exiting them unread, so a stream
                    // that carries extra class sections still loads.
                    inputStream.exitClass();
                    break;
                }
            }
            // A base section that did not appear in the stream is reset to its defaults rather
            // than left with its previous contents.
            if (!foundGBTFeatureEntity)
            {
                GBTFeatureEntity.initNonpolymorphic(this);
            }
            if (!foundGBTBaseEntityData)
            {
                GBTBaseEntityData.initNonpolymorphic(this);
            }
        }
        else
        {
            // Without flexible base classes the order is fixed: feature entity, then base entity
            // data. This must match the order in which those sections are written.
            GBTFeatureEntity.readDataNonpolymorphic(inputStream, (GBTMateConnectorEntity) this);
            GBTBaseEntityData.readDataNonpolymorphic(inputStream, (GBTMateConnectorEntity) this);
        }
    }
    
    /**
     * Each field is optional. The field numbers 0 and 1 and the type codes 7 and 11 must match the
     * ones the writer uses, or the field will not be found. A missing part id becomes "" and a
     * missing coordinate system becomes a new BTCoordinateSystem. The final exitClass closes this
     * class's section.
     */
    @SuppressWarnings({"all"})
    protected static void readDataNonpolymorphic(BTInputStream inputStream, GBTMateConnectorEntity obj)
        throws IOException
    {
        if (inputStream.enterField(PARTID, 0, (byte) 7))
        {
            obj.partId_ = inputStream.readString();
            inputStream.exitField();
        }
        else
        {
            obj.partId_ = "";
        }
        if (inputStream.enterField(COORDINATESYSTEM, 1, (byte) 11))
        {
            inputStream.enterObject();
            obj.coordinateSystem_ = inputStream.readPolymorphic(BTCoordinateSystem.class, true);
            inputStream.exitObject();
            inputStream.exitField();
        }
        else
        {
            obj.coordinateSystem_ = new BTCoordinateSystem();
        }
        // Because both branches above assign an object, the readDataNonpolymorphic check only sees
        // a null if readPolymorphic returned one.
        checkNotNull(obj.coordinateSystem_, "BTMateConnectorEntity.coordinateSystem", "readData");
        inputStream.exitClass();
    }
    
    /**
     * Uses the same defaults as the missing-field branches of the reader, so an absent section and
     * absent fields produce the same state.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected static void initNonpolymorphic(GBTMateConnectorEntity obj)
    {
        obj.partId_ = "";
        obj.coordinateSystem_ = new BTCoordinateSystem();
    }

    /**
     * Concrete subclass marked by isUnknownClass. Its clones are created as Unknown28, so copies
     * keep that marker.
     */
    public static final class Unknown28 extends BTMateConnectorEntity
    {
        @Override
        public Unknown28 clone()
        {
            Unknown28 clone;
            try(BTConstructionMode constructionMode = BTConstructionMode.setSerializing())
            {
                Unknown28 unknown = new Unknown28();
                unknown.copyData(this);
                clone = unknown;
            }
            return clone;
        }

        @Override
        public Unknown28 selectiveClone(Set<String> fieldNamesToSkip)
        {
            Unknown28 clone;
            try(BTConstructionMode constructionMode = BTConstructionMode.setSerializing())
            {
                Unknown28 unknown = new Unknown28();
                unknown.selectiveCopyData(this, fieldNamesToSkip);
                clone = unknown;
            }
            return clone;
        }

        /**
         * Equality is identity only, so two distinct Unknown28 objects holding the same data are
         * not deepEquals.
         */
        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            return (this == other);
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }

    }
    
    @Override
    public void writeData(BTOutputStream outputStream)
        throws IOException
    {
        GBTMateConnectorEntity.writeDataNonpolymorphic(outputStream, (GBTMateConnectorEntity) this, false);
    }
    
    /**
     * superclassWriter is true when a subclass writer calls in; only then does this method open
     * class 28 itself. When writeData calls it with false, it closes one extra class at the end
     * after the base sections are written.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream outputStream, GBTMateConnectorEntity obj, boolean superclassWriter)
        throws IOException
    {
        if (superclassWriter)
        {
            outputStream.enterClass(28);
        }
        // An empty part id is omitted outside export mode. The reader turns a missing field back
        // into "", so a round trip keeps the value.
        if (!(java.util.Objects.equals("", obj.partId_)) || outputStream.isExportMode())
        {
            outputStream.enterField(PARTID, 0, (byte) 7);
            outputStream.writeString(obj.partId_);
            outputStream.exitField();
        }
        checkNotNull(obj.coordinateSystem_, "BTMateConnectorEntity.coordinateSystem", "writeData");
        if (obj.coordinateSystem_ != null || outputStream.isExportMode())
        {
            outputStream.enterField(COORDINATESYSTEM, 1, (byte) 11);
            outputStream.enterObject(true);
            outputStream.writePolymorphic(obj.coordinateSystem_);
            outputStream.exitObject();
            outputStream.exitField();
        }
        // Closes this class's section before the feature entity section is written with
        // superclassWriter true, giving the order the reader expects.
        outputStream.exitClass();

        GBTFeatureEntity.writeDataNonpolymorphic(outputStream, (GBTMateConnectorEntity) obj, true);
        if (!superclassWriter)
        outputStream.exitClass();
    }
    
    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        if (this == other)
        {
            return true;
        }
        if (!super.deepEquals(other))
        {
            return false;
        }
        @SuppressWarnings({"unchecked", "rawtypes"})
        final GBTMateConnectorEntity typedOther = (GBTMateConnectorEntity) other;
        // partId_ cannot be null here, because the setter, copy and reader never store null.
        if (!partId_.equals(typedOther.partId_))
        {
            return false;
        }
        // Two null coordinate systems count as equal. Otherwise the comparison is delegated to
        // BTCoordinateSystem.deepEquals.
        if (this.coordinateSystem_ == null
                 ? typedOther.coordinateSystem_ != null
                 : !this.coordinateSystem_.deepEquals(typedOther.coordinateSystem_) )
        {
            return false;
        }
    
        return true;
    }
    
    
    /**
     * Starts from the feature entity entries and adds this class's two names, each mapped to
     * itself. Wrapped as unmodifiable, so callers cannot change the shared map.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String, String> thisClassEntries =
        new HashMap<>();
        thisClassEntries.putAll(BTFeatureEntity.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        thisClassEntries.put(PARTID, PARTID);
        thisClassEntries.put(COORDINATESYSTEM, COORDINATESYSTEM);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(thisClassEntries);
    }

    @Override
    public void verifyNoNullsInCollections()
        throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        // The coordinate system is checked only when present; the inherited collections are
        // checked by super first.
        if (this.getCoordinateSystem() != null)
        {
            this.getCoordinateSystem().verifyNoNullsInCollections();
        }
    }

}
