/*
 * Declares no fields of its own on top of annotation display data, so its stream form is an empty
 * class section followed by the annotation display base section. A subclass writer tags that empty
 * section 1815. readData and writeDataNonpolymorphic keep the order of own section first and base
 * sections after, so they must change together. The fluent setters only narrow return types to
 * BTAnnotationDeleteDisplayData. Copying, equality and the export map take their content from the
 * base class.
 */
package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.display.BTAnnotationDeleteDisplayData;
import com.ixbetor.serialize.display.BTAnnotationDisplayData;
import com.ixbetor.serialize.math.BTCoordinateSystem;
import com.ixbetor.serialize.math.BTVector2d;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Describes the data for an annotation that is to be deleted.
 */
public abstract class GBTAnnotationDeleteDisplayData extends com.ixbetor.serialize.display.BTAnnotationDisplayData {
    
    /**
     * Concrete subclass whose isUnknownClass returns true. Its clone copies the inherited data
     * into a new Unknown1815 under serializing construction mode. Its deepEquals is identity only,
     * so distinct instances never compare equal.
     */
    public static final class Unknown1815 extends com.ixbetor.serialize.display.BTAnnotationDeleteDisplayData {
        @Override
        public final boolean isUnknownClass() {
            return true;
        }
        
        @Override
        public Unknown1815 clone() {
            try (
                BTConstructionMode m = BTConstructionMode.setSerializing();
            ) {
                Unknown1815 c = new Unknown1815();
                c.copyData(this);
                return c;
            }
        }
        
        @Override
        public boolean deepEquals(BTSerializableMessage other) {
            return this == other;
        }
    }
    
    // Start FluentInterface Code
    @Override
    public BTAnnotationDeleteDisplayData
    setAnnotationPlane(BTCoordinateSystem annotationPlane) {
        // Each fluent override calls the base setter unchanged and casts this to
        // BTAnnotationDeleteDisplayData; the cast throws ClassCastException for any subclass that
        // is not one.
        super.setAnnotationPlane(annotationPlane);
        return (BTAnnotationDeleteDisplayData)this;
    }
    
    @Override
    public BTAnnotationDeleteDisplayData
    setBasePlane(BTCoordinateSystem basePlane) {
        super.setBasePlane(basePlane);
        return (BTAnnotationDeleteDisplayData)this;
    }
    
    @Override
    public BTAnnotationDeleteDisplayData
    setDxdySegments(List<BTVector2d> dxdySegments) {
        super.setDxdySegments(dxdySegments);
        return (BTAnnotationDeleteDisplayData)this;
    }
    
    @Override
    public BTAnnotationDeleteDisplayData
    setDeterministicId(String deterministicId) {
        super.setDeterministicId(deterministicId);
        return (BTAnnotationDeleteDisplayData)this;
    }
    
    @Override
    public BTAnnotationDeleteDisplayData
    setMainFeatureId(String mainFeatureId) {
        super.setMainFeatureId(mainFeatureId);
        return (BTAnnotationDeleteDisplayData)this;
    }
    
    @Override
    public BTAnnotationDeleteDisplayData
    setMainParameterId(String mainParameterId) {
        super.setMainParameterId(mainParameterId);
        return (BTAnnotationDeleteDisplayData)this;
    }
    
    @Override
    public BTAnnotationDeleteDisplayData
    setMainConstraintId(String mainConstraintId) {
        super.setMainConstraintId(mainConstraintId);
        return (BTAnnotationDeleteDisplayData)this;
    }
    
    @Override
    public BTAnnotationDeleteDisplayData
    setMainPartId(String mainPartId) {
        super.setMainPartId(mainPartId);
        return (BTAnnotationDeleteDisplayData)this;
    }
    
    @Override
    public BTAnnotationDeleteDisplayData
    setIsConstrainedToPlane(boolean isConstrainedToPlane) {
        super.setIsConstrainedToPlane(isConstrainedToPlane);
        return (BTAnnotationDeleteDisplayData)this;
    }
    
    // End FluentInterface Code
    
    @Override
    @SuppressWarnings("resource")
    public BTAnnotationDeleteDisplayData clone() {
        // The construction mode is closed by try-with-resources even if copyData throws. The copy
        // is always a plain BTAnnotationDeleteDisplayData, whatever the runtime class of this
        // object.
        try (
            BTConstructionMode m = BTConstructionMode.setSerializing();
        ) {
            BTAnnotationDeleteDisplayData c = new BTAnnotationDeleteDisplayData();
            c.copyData(this);
            return c;
        }
    }
    
    @Override
    public void readData(BTInputStream in) throws IOException {
        // Reading the empty own section comes first, before any base-class section.
        readDataNonpolymorphic(in, this);
        // With flexible base classes, base class sections are read until the end marker; unknown ones are skipped
        if (in.supportsFlexibleBaseClasses()) {
            boolean readBaseData = false;
            int clsType = 0;
            do {
                // A tag of 3225 reads the annotation display base fields, 0 ends the loop, and any
                // other tag is skipped whole by exitClass. For example, an unknown tag, then 3225,
                // then 0 skips one section and reads the base fields once.
                clsType = in.enterClass();
                switch (clsType) {
                    case 0:
                        break;
                    case 3225:
                        GBTAnnotationDisplayData.readDataNonpolymorphic(in, this);
                        readBaseData = true;
                        break;
                    default:
                        in.exitClass();
                        break;
                }
            } while (clsType != 0);
            // When no 3225 section appeared, the base initializer resets the annotation fields
            // instead of keeping their old values.
            if (!readBaseData) {
                GBTAnnotationDisplayData.initNonpolymorphic(this);
            }
        } else {
            GBTAnnotationDisplayData.readDataNonpolymorphic(in, this);
        }
    }
    /**
     * With no fields to read, this method only calls exitClass, which must still happen so the
     * stream leaves this class's section before the base sections are read.
     */
    protected static void readDataNonpolymorphic(BTInputStream in, GBTAnnotationDeleteDisplayData data) throws IOException {
        // Ensure the end of the class is reached
        in.exitClass();
    }
    
    /**
     * Has no fields to reset, so it does nothing.
     */
    protected static void initNonpolymorphic(GBTAnnotationDeleteDisplayData data) {
    }
    
    @Override
    public void writeData(BTOutputStream out) throws IOException {
        // false marks the outermost call, so the trailing exitClass after the base data is
        // written.
        writeDataNonpolymorphic(out, this, false);
    }
    
    /**
     * Static version of write for child classes to call to avoid polymorphism
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTAnnotationDeleteDisplayData data,
            boolean isBaseClass) throws IOException {
        // A subclass writing this class as its base gets a section tagged 1815, which is empty
        // apart from its footer.
        if (isBaseClass) {
            out.enterClass(1815);
        }
    
        // Footer of the current class
        out.exitClass();
    
        // The annotation base follows as its own section, matching the order readData expects.
        GBTAnnotationDisplayData.writeDataNonpolymorphic(out, data, true);
        
        // Only the outermost call closes this extra level.
        if (!isBaseClass) {
            out.exitClass();
        }
    }
    
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    
    static
    {
        // A read-only copy of the base map with no entries added, since this class has no fields.
        Map<String, String> tempMap = new HashMap<String, String>();
        tempMap.putAll(BTAnnotationDisplayData.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }
    
    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage) {
        // With no fields of its own, the result after the identity check is just the base
        // comparison.
        if (this == otherMessage) {
            return true;
        } else if (!super.deepEquals(otherMessage)) {
            return false;
        }
        return true;
    }
}
