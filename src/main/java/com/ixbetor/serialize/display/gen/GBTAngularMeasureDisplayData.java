/*
 * Keeps five BTVector3d fields on top of the measure display fields, copies and compares them, and
 * reads and writes them in the binary stream format. readData reads this class's own field section
 * first and then the base-class sections. writeDataNonpolymorphic writes them in that same order,
 * so the two must change together. copyData, deepEquals and verifyNoNullsInCollections each deal
 * with the base fields through super before touching the five vectors. The fluent setters return
 * the instance cast to BTAngularMeasureDisplayData so calls can be chained.
 */
package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.display.BTAngularMeasureDisplayData;
import com.ixbetor.serialize.display.BTMeasureDisplayData;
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
 * clone always builds a BTAngularMeasureDisplayData, and the fluent setters cast this to that
 * type, so a concrete subclass must also be a BTAngularMeasureDisplayData for those calls to
 * succeed.
 */
public abstract class GBTAngularMeasureDisplayData extends
        com.ixbetor.serialize.display.BTMeasureDisplayData {
    
    /**
     * All five vectors start as null. A null vector is left out on write unless export mode is on,
     * and a vector absent from the stream reads back as null.
     */
    private BTVector3d startPoint_ = null;
    
    private BTVector3d endPoint_ = null;
    
    private BTVector3d startDirection_ = null;
    
    private BTVector3d endDirection_ = null;
    
    private BTVector3d unitNormal_ = null;
    
    // Member serialization fields
    public static final String STARTPOINT = "startPoint";
    public static final int FIELD_INDEX_STARTPOINT = 3850240;
    public static final String ENDPOINT = "endPoint";
    public static final int FIELD_INDEX_ENDPOINT = 3850241;
    public static final String STARTDIRECTION = "startDirection";
    public static final int FIELD_INDEX_STARTDIRECTION = 3850242;
    public static final String ENDDIRECTION = "endDirection";
    public static final int FIELD_INDEX_ENDDIRECTION = 3850243;
    public static final String UNITNORMAL = "unitNormal";
    public static final int FIELD_INDEX_UNITNORMAL = 3850244;
    
    /**
     * Concrete subclass whose isUnknownClass returns true. Its clone copies all inherited data
     * into a new Unknown940 under serializing construction mode. Its deepEquals is identity only,
     * so two separate instances never compare equal, even when they hold the same data.
     */
    public static final class Unknown940 extends com.ixbetor.serialize.display.BTAngularMeasureDisplayData {
        @Override
        public final boolean isUnknownClass() {
            return true;
        }
        
        @Override
        public Unknown940 clone() {
            try (
                BTConstructionMode m = BTConstructionMode.setSerializing();
            ) {
                Unknown940 c = new Unknown940();
                c.copyData(this);
                return c;
            }
        }
        
        @Override
        public boolean deepEquals(BTSerializableMessage other) {
            return this == other;
        }
    }
    
    public BTVector3d getStartPoint() {
        return startPoint_;
    }
    
    /**
     * Stores the given reference as is, and null is accepted; the setters for the other four
     * vectors work the same way.
     */
    public BTAngularMeasureDisplayData setStartPoint(BTVector3d startPoint) {
        startPoint_ = startPoint;
        return (BTAngularMeasureDisplayData)this;
    }
    
    public BTVector3d getEndPoint() {
        return endPoint_;
    }
    
    public BTAngularMeasureDisplayData setEndPoint(BTVector3d endPoint) {
        endPoint_ = endPoint;
        return (BTAngularMeasureDisplayData)this;
    }
    
    public BTVector3d getStartDirection() {
        return startDirection_;
    }
    
    public BTAngularMeasureDisplayData setStartDirection(BTVector3d startDirection) {
        startDirection_ = startDirection;
        return (BTAngularMeasureDisplayData)this;
    }
    
    public BTVector3d getEndDirection() {
        return endDirection_;
    }
    
    public BTAngularMeasureDisplayData setEndDirection(BTVector3d endDirection) {
        endDirection_ = endDirection;
        return (BTAngularMeasureDisplayData)this;
    }
    
    public BTVector3d getUnitNormal() {
        return unitNormal_;
    }
    
    public BTAngularMeasureDisplayData setUnitNormal(BTVector3d unitNormal) {
        unitNormal_ = unitNormal;
        return (BTAngularMeasureDisplayData)this;
    }
    
    // Start FluentInterface Code
    @Override
    public BTAngularMeasureDisplayData
    setMeasurementId(String measurementId) {
        // Each fluent override only calls the base setter and narrows the return type, so a chain
        // of calls keeps the BTAngularMeasureDisplayData type.
        super.setMeasurementId(measurementId);
        return (BTAngularMeasureDisplayData)this;
    }
    
    @Override
    public BTAngularMeasureDisplayData
    setEntity0Label(String entity0Label) {
        super.setEntity0Label(entity0Label);
        return (BTAngularMeasureDisplayData)this;
    }
    
    @Override
    public BTAngularMeasureDisplayData
    setEntity1Label(String entity1Label) {
        super.setEntity1Label(entity1Label);
        return (BTAngularMeasureDisplayData)this;
    }
    
    @Override
    public BTAngularMeasureDisplayData
    setHasDataForDisplay(boolean hasDataForDisplay) {
        super.setHasDataForDisplay(hasDataForDisplay);
        return (BTAngularMeasureDisplayData)this;
    }
    
    @Override
    public BTAngularMeasureDisplayData
    setValue(double value) {
        super.setValue(value);
        return (BTAngularMeasureDisplayData)this;
    }
    
    @Override
    public BTAngularMeasureDisplayData
    setMeasurementType(GBTMeasureTypeEnum measurementType) {
        super.setMeasurementType(measurementType);
        return (BTAngularMeasureDisplayData)this;
    }
    
    @Override
    public BTAngularMeasureDisplayData
    setEntity0LabelType(GBTMeasureLabelTypeEnum entity0LabelType) {
        super.setEntity0LabelType(entity0LabelType);
        return (BTAngularMeasureDisplayData)this;
    }
    
    @Override
    public BTAngularMeasureDisplayData
    setEntity1LabelType(GBTMeasureLabelTypeEnum entity1LabelType) {
        super.setEntity1LabelType(entity1LabelType);
        return (BTAngularMeasureDisplayData)this;
    }
    
    @Override
    public BTAngularMeasureDisplayData
    setIsWithinTolerance(boolean isWithinTolerance) {
        super.setIsWithinTolerance(isWithinTolerance);
        return (BTAngularMeasureDisplayData)this;
    }
    
    // End FluentInterface Code
    
    @Override
    @SuppressWarnings("resource")
    public BTAngularMeasureDisplayData clone() {
        // The construction mode lasts only for the copy and is closed by try-with-resources even
        // if copyData throws. The result is always a plain BTAngularMeasureDisplayData, whatever
        // the runtime class of this object.
        try (
            BTConstructionMode m = BTConstructionMode.setSerializing();
        ) {
            BTAngularMeasureDisplayData c = new BTAngularMeasureDisplayData();
            c.copyData(this);
            return c;
        }
    }
    
    @Override
    public void copyData(BTSerializableMessage otherMessage) {
        // The base fields are copied first, and only then is otherMessage cast. An argument that
        // is not a GBTAngularMeasureDisplayData therefore throws ClassCastException after the base
        // fields of this object have already been overwritten.
        super.copyData(otherMessage);
        GBTAngularMeasureDisplayData other = (GBTAngularMeasureDisplayData)otherMessage;
        // Each vector is replaced by its clone when present and set to null otherwise, so no
        // earlier value of this object survives the copy.
        if (other.startPoint_ != null) {
            startPoint_ = other.startPoint_.clone();
        } else {
            startPoint_ = null;
        }
        if (other.endPoint_ != null) {
            endPoint_ = other.endPoint_.clone();
        } else {
            endPoint_ = null;
        }
        if (other.startDirection_ != null) {
            startDirection_ = other.startDirection_.clone();
        } else {
            startDirection_ = null;
        }
        if (other.endDirection_ != null) {
            endDirection_ = other.endDirection_.clone();
        } else {
            endDirection_ = null;
        }
        if (other.unitNormal_ != null) {
            unitNormal_ = other.unitNormal_.clone();
        } else {
            unitNormal_ = null;
        }
    }
    
    @Override
    public void readData(BTInputStream in) throws IOException {
        // The fields of this class come first in the stream, before any base-class section.
        readDataNonpolymorphic(in, this);
        // With flexible base classes, base class sections are read until the end marker; unknown ones are skipped
        if (in.supportsFlexibleBaseClasses()) {
            // Records whether a base section was seen, so the base fields can be reset when none
            // was.
            boolean readBaseData = false;
            int clsType = 0;
            do {
                // enterClass returns the tag of the next section. A tag of 0 ends the loop, 848
                // reads the measure display base fields, and any other tag is skipped whole by
                // exitClass. For example, tags 848 and then 0 read the base fields once and stop.
                clsType = in.enterClass();
                switch (clsType) {
                    case 0:
                        break;
                    case 848:
                        GBTMeasureDisplayData.readDataNonpolymorphic(in, this);
                        readBaseData = true;
                        break;
                    default:
                        in.exitClass();
                        break;
                }
            } while (clsType != 0);
            // If no 848 section appeared, for example when the loop saw only an unknown tag and
            // then 0, the base initializer resets the base fields instead of keeping their old
            // values.
            if (!readBaseData) {
                GBTMeasureDisplayData.initNonpolymorphic(this);
            }
        } else {
            // Without flexible base classes there are no section tags, and the base fields follow
            // directly in a fixed order.
            GBTMeasureDisplayData.readDataNonpolymorphic(in, this);
        }
    }
    protected static void readDataNonpolymorphic(BTInputStream in, GBTAngularMeasureDisplayData data) throws IOException {
        // enterField is given the field name, its position 0 to 4 and the type byte 11 used for
        // all five vectors. When it returns false the field is absent and set to null, which
        // matches the writer skipping null fields.
        if (in.enterField(STARTPOINT, 0, (byte) 11)) {
            in.enterObject();
            // The object frame opened by enterObject is closed before exitField, in the reverse
            // order of opening, as the writer does.
            data.startPoint_ = in.readPolymorphic(BTVector3d.class, true);
            in.exitObject();
            in.exitField();
        } else {
            data.startPoint_ = null;
        }
        if (in.enterField(ENDPOINT, 1, (byte) 11)) {
            in.enterObject();
            data.endPoint_ = in.readPolymorphic(BTVector3d.class, true);
            in.exitObject();
            in.exitField();
        } else {
            data.endPoint_ = null;
        }
        if (in.enterField(STARTDIRECTION, 2, (byte) 11)) {
            in.enterObject();
            data.startDirection_ = in.readPolymorphic(BTVector3d.class, true);
            in.exitObject();
            in.exitField();
        } else {
            data.startDirection_ = null;
        }
        if (in.enterField(ENDDIRECTION, 3, (byte) 11)) {
            in.enterObject();
            data.endDirection_ = in.readPolymorphic(BTVector3d.class, true);
            in.exitObject();
            in.exitField();
        } else {
            data.endDirection_ = null;
        }
        if (in.enterField(UNITNORMAL, 4, (byte) 11)) {
            in.enterObject();
            data.unitNormal_ = in.readPolymorphic(BTVector3d.class, true);
            in.exitObject();
            in.exitField();
        } else {
            data.unitNormal_ = null;
        }
        // Ensure the end of the class is reached
        in.exitClass();
    }
    
    /**
     * Resets all five vectors to null, the same state the reader produces when none of the fields
     * is present.
     */
    protected static void initNonpolymorphic(GBTAngularMeasureDisplayData data) {
        data.startPoint_ = null;
        data.endPoint_ = null;
        data.startDirection_ = null;
        data.endDirection_ = null;
        data.unitNormal_ = null;
    }
    
    @Override
    public void writeData(BTOutputStream out) throws IOException {
        // Passing false marks this call as the outermost class. No class header is written by this
        // method, but the trailing exitClass after the base data is written.
        writeDataNonpolymorphic(out, this, false);
    }
    
    /**
     * Static version of write for child classes to call to avoid polymorphism
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTAngularMeasureDisplayData data,
            boolean isBaseClass) throws IOException {
        // When a subclass writer calls this as a base, this class opens its own section with tag
        // 940, so a flexible reader can find that section or skip it.
        if (isBaseClass) {
            out.enterClass(940);
        }
        // A null field is skipped unless export mode is on, in which case it is written even when
        // null. For example, with startPoint_ null and export mode off, nothing is written for
        // position 0.
        if (data.startPoint_ != null || out.isExportMode()) {
            out.enterField(STARTPOINT, 0, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(data.startPoint_);
            out.exitObject();
            out.exitField();
        }
        if (data.endPoint_ != null || out.isExportMode()) {
            out.enterField(ENDPOINT, 1, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(data.endPoint_);
            out.exitObject();
            out.exitField();
        }
        if (data.startDirection_ != null || out.isExportMode()) {
            out.enterField(STARTDIRECTION, 2, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(data.startDirection_);
            out.exitObject();
            out.exitField();
        }
        if (data.endDirection_ != null || out.isExportMode()) {
            out.enterField(ENDDIRECTION, 3, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(data.endDirection_);
            out.exitObject();
            out.exitField();
        }
        if (data.unitNormal_ != null || out.isExportMode()) {
            out.enterField(UNITNORMAL, 4, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(data.unitNormal_);
            out.exitObject();
            out.exitField();
        }
        // Footer of the current class
        out.exitClass();
    
        // The base class is written after the footer of this class as a separate section
        // (isBaseClass true), in the order readData expects.
        GBTMeasureDisplayData.writeDataNonpolymorphic(out, data, true);
        
        // Only the outermost call closes this extra level; calls made as a base leave that to
        // their caller.
        if (!isBaseClass) {
            out.exitClass();
        }
    }
    
    /**
     * Built once when the class loads: a copy of the base map plus the five field names, each
     * mapped to itself. The map is then wrapped as read-only, so put or remove on it throws
     * UnsupportedOperationException.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    
    static
    {
        Map<String, String> tempMap = new HashMap<String, String>();
        // The base entries go in first, so any base key equal to one of the five names is
        // overwritten by the entry for that name.
        tempMap.putAll(BTMeasureDisplayData.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempMap.put(GBTAngularMeasureDisplayData.ENDPOINT, GBTAngularMeasureDisplayData.ENDPOINT);
        tempMap.put(GBTAngularMeasureDisplayData.STARTPOINT, GBTAngularMeasureDisplayData.STARTPOINT);
        tempMap.put(GBTAngularMeasureDisplayData.ENDDIRECTION, GBTAngularMeasureDisplayData.ENDDIRECTION);
        tempMap.put(GBTAngularMeasureDisplayData.UNITNORMAL, GBTAngularMeasureDisplayData.UNITNORMAL);
        tempMap.put(GBTAngularMeasureDisplayData.STARTDIRECTION, GBTAngularMeasureDisplayData.STARTDIRECTION);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }
    
    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage) {
        // Returns true at once for the same object. Otherwise the base comparison must succeed
        // before the cast, so a message that fails super.deepEquals never reaches it.
        if (this == otherMessage) {
            return true;
        } else if (!super.deepEquals(otherMessage)) {
            return false;
        } else {
            GBTAngularMeasureDisplayData other = (GBTAngularMeasureDisplayData)otherMessage;
            // Each vector must be null on both sides or pass deepEquals on this side's vector. The
            // first difference returns false without checking the rest.
            if (startPoint_ == null) {
                if (other.startPoint_ != null) {
                    return false;
                }
            } else if (!startPoint_.deepEquals(other.startPoint_)) {
                return false;
            }
            if (endPoint_ == null) {
                if (other.endPoint_ != null) {
                    return false;
                }
            } else if (!endPoint_.deepEquals(other.endPoint_)) {
                return false;
            }
            if (startDirection_ == null) {
                if (other.startDirection_ != null) {
                    return false;
                }
            } else if (!startDirection_.deepEquals(other.startDirection_)) {
                return false;
            }
            if (endDirection_ == null) {
                if (other.endDirection_ != null) {
                    return false;
                }
            } else if (!endDirection_.deepEquals(other.endDirection_)) {
                return false;
            }
            if (unitNormal_ == null) {
                if (other.unitNormal_ != null) {
                    return false;
                }
            } else if (!unitNormal_.deepEquals(other.unitNormal_)) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException 
    {
        // The base collections are checked first, then each vector that is present. Null vectors
        // are skipped, not reported.
        super.verifyNoNullsInCollections();
        if (getStartPoint() != null)
        {
            getStartPoint().verifyNoNullsInCollections();
        }
        if (getEndPoint() != null)
        {
            getEndPoint().verifyNoNullsInCollections();
        }
        if (getStartDirection() != null)
        {
            getStartDirection().verifyNoNullsInCollections();
        }
        if (getEndDirection() != null)
        {
            getEndDirection().verifyNoNullsInCollections();
        }
        if (getUnitNormal() != null)
        {
            getUnitNormal().verifyNoNullsInCollections();
        }
    }    
}
