package com.ixbetor.serialize.geometry.gen;

import com.ixbetor.serialize.geometry.BTCylinderDescription;
import com.ixbetor.serialize.geometry.BTSurfaceDescription;
import com.ixbetor.serialize.math.BTVector3d;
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
 * Base for BTCylinderDescription. It holds origin, axis and radius, which are written ahead of the
 * surface base-class sections.
 */
public abstract class GBTCylinderDescription extends BTSurfaceDescription {

    // The upper bits hold the class's serial number
    public static final int FIELD_INDEX_ORIGIN = 0x2ae000;
    /**
     * The low bits are the enterField index (0 origin, 1 axis, 2 radius). The upper bits are 0x2ae
     * = 686, the serial number passed to enterClass.
     */
    public static final int FIELD_INDEX_AXIS = 0x2ae001;
    public static final int FIELD_INDEX_RADIUS = 0x2ae002;

    /**
      * The BT name for the "origin" field on this class.
      * @factbItemName origin
      * @factbClassName BTCylinderDescription
      */
    public static final String ORIGIN = "origin";
    /**
      * The BT name for the "axis" field on this class.
      * @factbItemName axis
      * @factbClassName BTCylinderDescription
      */
    public static final String AXIS = "axis";
    /**
      * The BT name for the "radius" field on this class.
      * @factbItemName radius
      * @factbClassName BTCylinderDescription
      */
    public static final String RADIUS = "radius";

    /**
     * This constant maps the fields on this class and its superclass to the
     * name they will have when exported to a file for external processing.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        // Inherited names go in first, so entries added below override them. The result is
        // read-only.
        Map<String, String> tempMap = new HashMap<String, String>();
        // Populate the map with all the fields from the super-class.
        tempMap.putAll(BTSurfaceDescription.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        // Now add the fields from this class.
        // Simply copy the BT name each one as opposed to having a mapping from
        // Java name to BT name.
        tempMap.put(ORIGIN, ORIGIN);
        tempMap.put(AXIS, AXIS);
        tempMap.put(RADIUS, RADIUS);

        // Set this class's FIELD_NAMES_TO_EXPORT_FIELD_NAMES to the unmodifiableMap.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }

    /**
     * The value of the field origin on this
     * @factbName origin
     * @factbClassName BTCylinderDescription
     */
    private BTVector3d origin_ = null;

    /**
     * @return Get the value of the GBTCylinderDescription field origin which has BT name of "origin".
     * @see com.ixbetor.serialize.geometry.BTCylinderDescription#setOrigin
     * @factbName origin
     * @factbClassName BTCylinderDescription
     */
    public BTVector3d getOrigin()
    {
        return origin_;
    }

    /**
      * Set the value of the GBTCylinderDescription field origin which has BT name of "origin".
      * @param origin the value to set
      * @return this to allow method chaining
      * @see com.ixbetor.serialize.geometry.BTCylinderDescription#getOrigin
      * @factbName origin
      * @factbClassName BTCylinderDescription
      */ 
    public BTCylinderDescription setOrigin(BTVector3d origin) 
    {
        // Stores the given vector itself, not a copy, so later changes to it show through. Null is
        // allowed and means the field is not written outside export mode.
        this.origin_ = origin;
        return (BTCylinderDescription) this;
    }

    /**
     * The value of the field axis on this
     * @factbName axis
     * @factbClassName BTCylinderDescription
     */
    private BTVector3d axis_ = null;

    /**
     * @return Get the value of the GBTCylinderDescription field axis which has BT name of "axis".
     * @see com.ixbetor.serialize.geometry.BTCylinderDescription#setAxis
     * @factbName axis
     * @factbClassName BTCylinderDescription
     */
    public BTVector3d getAxis()
    {
        return axis_;
    }

    /**
      * Set the value of the GBTCylinderDescription field axis which has BT name of "axis".
      * @param axis the value to set
      * @return this to allow method chaining
      * @see com.ixbetor.serialize.geometry.BTCylinderDescription#getAxis
      * @factbName axis
      * @factbClassName BTCylinderDescription
      */ 
    public BTCylinderDescription setAxis(BTVector3d axis) 
    {
        this.axis_ = axis;
        return (BTCylinderDescription) this;
    }

    /**
     * The value of the field radius on this
     * @factbName radius
     * @factbClassName BTCylinderDescription
     */
    private double radius_ = 0.0;

    /**
     * @return Get the value of the GBTCylinderDescription field radius which has BT name of "radius".
     * @see com.ixbetor.serialize.geometry.BTCylinderDescription#setRadius
     * @factbName radius
     * @factbClassName BTCylinderDescription
     */
    public double getRadius()
    {
        return radius_;
    }

    /**
      * Set the value of the GBTCylinderDescription field radius which has BT name of "radius".
      * @param radius the value to set
      * @return this to allow method chaining
      * @see com.ixbetor.serialize.geometry.BTCylinderDescription#getRadius
      * @factbName radius
      * @factbClassName BTCylinderDescription
      */ 
    public BTCylinderDescription setRadius(double radius) 
    {
        // No range check is made, so a negative or NaN radius is stored as given.
        this.radius_ = radius;
        return (BTCylinderDescription) this;
    }
    
    @Override
    public BTCylinderDescription setType(GBTSurfaceTypeEnum type)  {
        // Overridden only to return BTCylinderDescription for chaining.
        super.setType(type);
        return (BTCylinderDescription) this;
    }
    
    @Override
    public BTCylinderDescription clone() {
        BTCylinderDescription result = null;
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            result = new BTCylinderDescription();
            result.copyData(this);
        }
        return result;
    }
    
    @Override
    public void copyData(BTSerializableMessage sourceObject) {
        super.copyData(sourceObject);
        GBTCylinderDescription otherCylinderDescription = (GBTCylinderDescription) sourceObject;

        // Vectors are cloned so the copy never shares an origin or axis with the source.
        if (otherCylinderDescription.origin_ != null) {
            this.origin_ = otherCylinderDescription.origin_.clone();  
        } else
            this.origin_ = null;

        if (otherCylinderDescription.axis_ != null) {
            this.axis_ = otherCylinderDescription.axis_.clone();  
        } else
            this.axis_ = null;

        radius_ = otherCylinderDescription.radius_;
    }

    @Override
    public void readData(BTInputStream btInputStream) throws IOException {
        // Read this class's own fields first.
        final GBTCylinderDescription data = (GBTCylinderDescription) this;
        // Own fields come first, matching the writer, which emits them before the surface chain.
        GBTCylinderDescription.readDataNonpolymorphic(btInputStream, data);
        // If the stream supports flexible base classes, then we have to
        // check if there are any super-classes.
        if (btInputStream.supportsFlexibleBaseClasses()) {

            // Each flag records whether that superclass section was present. Missing ones get
            // defaults after the loop.
            boolean foundSurface = false;
            boolean foundGeometry = false;
            int superClassSerialNumber;
            // Now read the rest of the super-classes
            while ((superClassSerialNumber = btInputStream.enterClass()) != 0)
            {
                switch (superClassSerialNumber) {
                
                // 1564 is handled as the surface section and 1928 as the geometry section. Either
                // may be absent or appear in any order.
                case 1564: {
                    GBTSurfaceDescription.readDataNonpolymorphic(btInputStream, data);
                    foundSurface = true;
                    break;
                }
                
                case 1928: {
                    GBTGeometryDescription.readDataNonpolymorphic(btInputStream, data);
                    foundGeometry = true;
                    break;
                }

                // Skip classes that are not known here.
                default:  btInputStream.exitClass();

                }

            }
            // Now that we've looked through all of the super-classes of this file
            // set the fields from un-read super-classes to the java-default values.
            if (!foundSurface) {
                // Defaults replace fields of any section that was not in the stream.
                GBTSurfaceDescription.initNonpolymorphic(data);
            }
            if (!foundGeometry) {
                GBTGeometryDescription.initNonpolymorphic(data);
            }

        } else {
            // The stream doesn't support flexible base classes
            // Read the classes fields appropriately.
            GBTSurfaceDescription.readDataNonpolymorphic(btInputStream, data);
            // Without flexible base classes the sections come in a fixed order, surface then
            // geometry, and must follow the writer chain.
            GBTGeometryDescription.readDataNonpolymorphic(btInputStream, data);
        }
    }
    
    protected static void readDataNonpolymorphic(BTInputStream btInputStream, GBTCylinderDescription data)
            throws IOException {
        // Type code 11 marks an object field, read polymorphically inside an object frame. An
        // absent field means null was not written, so null is restored.
        if (btInputStream.enterField(ORIGIN, 0, (byte) 11)) {
            btInputStream.enterObject();
            data.origin_ = btInputStream.readPolymorphic(BTVector3d.class, true);
            btInputStream.exitObject();
            btInputStream.exitField();
        } else {
            data.origin_ = null;
        }
        if (btInputStream.enterField(AXIS, 1, (byte) 11)) {
            btInputStream.enterObject();
            data.axis_ = btInputStream.readPolymorphic(BTVector3d.class, true);
            btInputStream.exitObject();
            btInputStream.exitField();
        } else {
            data.axis_ = null;
        }
        // Type code 5 is a double. An absent radius was +0.0 when written, so 0.0 is restored.
        if (btInputStream.enterField(RADIUS, 2, (byte) 5)) {
            data.radius_ = btInputStream.readDouble();
            btInputStream.exitField();
        } else {
            data.radius_ = 0.0;
        }
        btInputStream.exitClass();
    }
    
    protected static void initNonpolymorphic(GBTCylinderDescription result) {
        result.origin_ = null;
        result.axis_ = null;
        result.radius_ = 0.0;
    }    
    
    @Override
    public void writeData(BTOutputStream btOutputStream) throws IOException {
        final GBTCylinderDescription data = this;
        GBTCylinderDescription.writeDataNonpolymorphic(btOutputStream, data, false);
    }
    
    protected static void writeDataNonpolymorphic(BTOutputStream btOutputStream, GBTCylinderDescription data, boolean isSuperClass) 
        throws IOException {
        if (isSuperClass) {
            // 686 is the same serial number as the upper bits of FIELD_INDEX_ORIGIN.
            btOutputStream.enterClass(686);
        }
        // Outside export mode a null origin is left out. Export mode always writes the field.
        if (data.origin_ != null || (btOutputStream.isExportMode())) {
            btOutputStream.enterField(ORIGIN, 0, (byte) 11);
            btOutputStream.enterObject(true);
            btOutputStream.writePolymorphic(data.origin_);
            btOutputStream.exitObject();
            btOutputStream.exitField();
        }
            
        if (data.axis_ != null || (btOutputStream.isExportMode())) {
            btOutputStream.enterField(AXIS, 1, (byte) 11);
            btOutputStream.enterObject(true);
            btOutputStream.writePolymorphic(data.axis_);
            btOutputStream.exitObject();
            btOutputStream.exitField();
        }
            
        // equals on the boxed radius follows Double.equals, under which -0.0 differs from 0.0. So
        // a negative zero is still written and keeps its sign.
        if (!DOUBLE_PLUS_ZERO.equals(data.radius_) || (btOutputStream.isExportMode())) {
            btOutputStream.enterField(RADIUS, 2, (byte) 5);
            btOutputStream.writeDouble(data.radius_);
            btOutputStream.exitField();
        }
            
        // Own section closes before the surface chain is written, matching the read order.
        btOutputStream.exitClass();
        // Write the superclass fields next.
        GBTSurfaceDescription.writeDataNonpolymorphic(btOutputStream, data, true);
        if (!isSuperClass) {
           btOutputStream.exitClass();
        }
    }
    
    @Override
    public boolean deepEquals(BTSerializableMessage msg)
    {
        if (this == msg) {
            return true;
        }

        if (!super.deepEquals(msg))
            return false;
        
        GBTCylinderDescription otherMessage = (GBTCylinderDescription) msg;
        // Null-safe: both null counts as equal, one null as different.
        if (origin_ == null) {
            if (otherMessage.origin_ != null)
               return false;
        } else if (!origin_.deepEquals(otherMessage.origin_))
           return false;

        if (axis_ == null) {
            if (otherMessage.axis_ != null)
               return false;
        } else if (!axis_.deepEquals(otherMessage.axis_))
           return false;

        // Primitive comparison, so -0.0 equals 0.0 here although the writer treats them
        // differently. A NaN radius makes even a clone compare unequal.
        if (radius_ != otherMessage.radius_)
           return false;

        return true;
    }
        
    /**
     *  A special class that denotes that the data being parsed is of an unknown
     *  class.
     */
    public static final class Unknown686 extends BTCylinderDescription
    {
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
        
        @Override
        public Unknown686 clone() {
            Unknown686 result = null;
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                result = new Unknown686();
                result.copyData(this);
            }
            return result;
        }
        
        @Override
        public boolean deepEquals(BTSerializableMessage msg)
        {
            // Identity only: distinct unknown instances never compare equal.
            return this == msg;
        }
    }
    
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        super.verifyNoNullsInCollections();
        // Null vectors are skipped, as origin and axis are optional.
        if (getOrigin() != null)
            getOrigin().verifyNoNullsInCollections();
        if (getAxis() != null)
            getAxis().verifyNoNullsInCollections();
    }
}
