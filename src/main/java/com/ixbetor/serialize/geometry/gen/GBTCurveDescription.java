package com.ixbetor.serialize.geometry.gen;

import com.ixbetor.serialize.geometry.BTCurveDescription;
import com.ixbetor.serialize.geometry.BTGeometryDescription;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Base for BTCurveDescription. It holds the curve type and writes it ahead of the geometry
 * base-class section.
 */
public abstract class GBTCurveDescription extends BTGeometryDescription {

    // The upper bits hold the class's serial number
    public static final int FIELD_INDEX_TYPE = 0x62f000;

    /**
      * The BT name for the "type" field on this class.
      * @factbItemName type
      * @factbClassName BTCurveDescription
      */
    public static final String TYPE = "type";

    /**
     * This constant maps the fields on this class and its superclass to the
     * name they will have when exported to a file for external processing.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        // Superclass entries go in first, so a name added below with the same key replaces the
        // inherited one. The finished map is read-only.
        Map<String, String> tempMap = new HashMap<String, String>();
        // Populate the map with all the fields from the super-class.
        tempMap.putAll(BTGeometryDescription.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        // Now add the fields from this class.
        // Simply copy the BT name each one as opposed to having a mapping from
        // Java name to BT name.
        tempMap.put(TYPE, TYPE);

        // Set this class's FIELD_NAMES_TO_EXPORT_FIELD_NAMES to the unmodifiableMap.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }

    /**
     * The value of the field type on this
     * @factbName type
     * @factbClassName BTCurveDescription
     */
    private GBTCurveTypeEnum type_ = GBTCurveTypeEnum.OTHER;
    /**
     * Get the value of the GBTCurveDescription field type which has BT name of "type".
     * @return the value of this field on the BTCurveDescription class.
     * @factbName type
     * @factbClassName BTCurveDescription
     */
    public GBTCurveTypeEnum getType()
    {
        return type_;
    }
    
    /**
     * Set the value of the GBTCurveDescription field type which has BT name of "type".
     * @param type the value to set.
     * @return this to allow method chaining.
     * @factbName type
     * @factbClassName BTCurveDescription
     */
    public BTCurveDescription setType(GBTCurveTypeEnum type)  {
        // Null is rejected, so type_ set through here is never null. A fresh instance starts as
        // OTHER.
        if (type == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.type_ = type;
        return (BTCurveDescription) this;
    }
    
    @Override
    public BTCurveDescription clone() {
        BTCurveDescription result = null;
        // Construction and copy both run inside the serializing mode, which try-with-resources
        // ends before the copy is returned.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            result = new BTCurveDescription();
            result.copyData(this);
        }
        return result;
    }
    
    @Override
    public void copyData(BTSerializableMessage sourceObject) {
        super.copyData(sourceObject);
        // Throws ClassCastException if the source is not a curve description. The enum value is
        // shared, since constants are singletons.
        GBTCurveDescription otherCurveDescription = (GBTCurveDescription) sourceObject;
        type_ = otherCurveDescription.type_;
    }

    @Override
    public void readData(BTInputStream btInputStream) throws IOException {
        // Read this class's own fields first.
        final GBTCurveDescription data = (GBTCurveDescription) this;
        // Own fields are read first because writeDataNonpolymorphic writes them before any
        // superclass section.
        GBTCurveDescription.readDataNonpolymorphic(btInputStream, data);
        // If the stream supports flexible base classes, then we have to
        // check if there are any super-classes.
        if (btInputStream.supportsFlexibleBaseClasses()) {

            // Superclass sections may come in any order or be missing. Each one is read when
            // found, and the loop ends when enterClass returns 0.
            boolean foundGeometry = false;
            int superClassSerialNumber;
            // Now read the rest of the super-classes
            while ((superClassSerialNumber = btInputStream.enterClass()) != 0)
            {
                switch (superClassSerialNumber) {
                
                // 1928 is the serial number handled as the geometry base section.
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
            if (!foundGeometry) {
                // No geometry section came in, so its fields get defaults rather than keeping
                // earlier values.
                GBTGeometryDescription.initNonpolymorphic(data);
            }

        } else {
            // The stream doesn't support flexible base classes
            // Read the classes fields appropriately.
            GBTGeometryDescription.readDataNonpolymorphic(btInputStream, data);
        }
    }
    
    protected static void readDataNonpolymorphic(BTInputStream btInputStream, GBTCurveDescription data)
            throws IOException {
        // Name, index 0 and type code 3 must match the writer. An absent field means the writer
        // left it out, so the default OTHER is restored.
        if (btInputStream.enterField(TYPE, 0, (byte) 3)) {
            // UNKNOWN is passed as the fallback constant. The writer encodes UNKNOWN as -1 rather
            // than its ordinal 6.
            data.type_ = btInputStream.readEnum(GBTCurveTypeEnum.values
                            (), GBTCurveTypeEnum.UNKNOWN, false);
            btInputStream.exitField();
        } else {
            data.type_ = GBTCurveTypeEnum.OTHER;
        }
        // Closes this class's section whether or not the field was present.
        btInputStream.exitClass();
    }
    
    protected static void initNonpolymorphic(GBTCurveDescription result) {
        result.type_ = GBTCurveTypeEnum.OTHER;
    }    
    
    @Override
    public void writeData(BTOutputStream btOutputStream) throws IOException {
        final GBTCurveDescription data = this;
        GBTCurveDescription.writeDataNonpolymorphic(btOutputStream, data, false);
    }
    
    protected static void writeDataNonpolymorphic(BTOutputStream btOutputStream, GBTCurveDescription data, boolean isSuperClass) 
        throws IOException {
        if (isSuperClass) {
            // Only a superclass write opens its own section, tagged 1583. That matches
            // FIELD_INDEX_TYPE: 0x62f000 >> 12 = 0x62f = 1583.
            btOutputStream.enterClass(1583);
        }
        if (data.type_ != null || (btOutputStream.isExportMode())) {
            btOutputStream.enterField(TYPE, 0, (byte) 3);
            if (!btOutputStream.isExportMode()) {
                // The binary form is the ordinal, so CIRCLE is written as 2. Reordering
                // GBTCurveTypeEnum changes what stored values mean.
                btOutputStream.writeInt32((data.type_ == GBTCurveTypeEnum.UNKNOWN ? -1 : data.type_.ordinal()));
            } else {
                // The export form uses the constant name, which does not depend on declaration
                // order.
                btOutputStream.writeString(data.type_ == GBTCurveTypeEnum.UNKNOWN  ? "UNKNOWN" : data.type_.name());
            }
            btOutputStream.exitField();
        }
            
        // This section is closed before the superclass sections follow, which is the order
        // readData expects.
        btOutputStream.exitClass();
        // Write the superclass fields next.
        GBTGeometryDescription.writeDataNonpolymorphic(btOutputStream, data, true);
        // The top-level write closes one more section after all superclass sections are written.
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

        // Superclass fields are compared first. The cast below assumes msg is a curve description.
        if (!super.deepEquals(msg))
            return false;
        
        GBTCurveDescription otherMessage = (GBTCurveDescription) msg;
        if (type_ != otherMessage.type_)
           return false;

        return true;
    }
        
    /**
     *  A special class that denotes that the data being parsed is of an unknown
     *  class.
     */
    public static final class Unknown1583 extends BTCurveDescription
    {
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
        
        @Override
        public Unknown1583 clone() {
            // The clone keeps the Unknown1583 type, so the copy is still flagged as an unknown
            // class.
            Unknown1583 result = null;
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                result = new Unknown1583();
                result.copyData(this);
            }
            return result;
        }
        
        @Override
        public boolean deepEquals(BTSerializableMessage msg)
        {
            // Identity only: two distinct unknown instances are never equal, even with identical
            // fields.
            return this == msg;
        }
    }
}
