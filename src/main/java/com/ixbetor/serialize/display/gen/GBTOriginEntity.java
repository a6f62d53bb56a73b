/*
 * Adds no fields to BTFeatureEntity; it narrows the fluent setters and clones to BTOriginEntity
 * and chains serialization through the feature entity and base entity data classes. Reading closes
 * its own empty section. On a flexible stream it then dispatches parent sections by class id and
 * gives defaults to any parent section that never appeared; otherwise it reads both parents in a
 * fixed order. Writing mirrors this by closing its section and writing the feature entity as a
 * superclass. Unknown935 reports itself as an unknown class and compares equal only to itself.
 */
package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.display.BTDomainSpecificMetadata;
import com.ixbetor.serialize.display.BTEntityGeometry;
import com.ixbetor.serialize.display.BTFeatureEntity;
import com.ixbetor.serialize.display.BTOriginEntity;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class GBTOriginEntity extends com.ixbetor.serialize.display.BTFeatureEntity
{


    /**
     * A copy of the parent's map with nothing added, since this class declares no fields.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String, String> temp_field_map_0 = new HashMap<String, String>();
        temp_field_map_0.putAll(BTFeatureEntity.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);


        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(temp_field_map_0);

    }


    //constructor
    protected GBTOriginEntity()
    {
    }


    //accessors

    @Override
    @SuppressWarnings("unchecked")
    public BTOriginEntity setFeatureIds(List<String> featureIds )
    {
        // Storage and any checks stay with the parent; only the return type changes, and the cast
        // throws ClassCastException if this is not a BTOriginEntity.
        super.setFeatureIds(featureIds );
        return (BTOriginEntity)this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public BTOriginEntity setGeometries(List<BTEntityGeometry> geometries )
    {
        super.setGeometries(geometries );
        return (BTOriginEntity)this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public BTOriginEntity setDomainSpecificMetadata(List<BTDomainSpecificMetadata> domainSpecificMetadata )
    {
        super.setDomainSpecificMetadata(domainSpecificMetadata );
        return (BTOriginEntity)this;
    }
    //construction
    @Override
    public BTOriginEntity clone()
    {
        BTOriginEntity retVal = null;
        // The new object is created and filled while the construction mode is open;
        // try-with-resources closes the mode afterwards.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
        retVal = new BTOriginEntity();
        retVal.copyData(this);
        }
        return retVal;
    }

    @Override
    public BTOriginEntity selectiveClone(Set<String> fieldSelection)
    {
        BTOriginEntity retVal = null;
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
        retVal = new BTOriginEntity();
        retVal.selectiveCopyData(this, fieldSelection);
        }
        return retVal;
    }

    //serialization
    @Override
    public void readData(BTInputStream stream)
    throws IOException
    {
        // Read leaf class data
        GBTOriginEntity.readDataNonpolymorphic(stream, this);


        // If the protocol supports flexible base classes, then read any remaining data
        if (stream.supportsFlexibleBaseClasses()) {
            // Each flag stays true until its section is read, so after the loop it marks a parent
            // whose section the stream lacked.
            boolean readMe_GBTBaseEntityData = true;
            boolean readMe_GBTFeatureEntity = true;
            for (int subClass = stream.enterClass(); subClass != 0; subClass = stream.enterClass()) {
                switch (subClass) {
                // Example: a stream with section 34 and then 0 reads the feature entity, leaves
                // readMe_GBTBaseEntityData true, and so the base entity data is initialized
                // through initNonpolymorphic instead of read.
                case 33: GBTBaseEntityData.readDataNonpolymorphic(stream, this); readMe_GBTBaseEntityData = false;break;
                case 34: GBTFeatureEntity.readDataNonpolymorphic(stream, this); readMe_GBTFeatureEntity = false;break;
                default:
                // This object does not have any members that belong to this class, so skip it.
                stream.exitClass();
                }
            }

            // Missing parent sections are initialized rather than left holding whatever values the
            // object had before.
            if (readMe_GBTFeatureEntity) {
                GBTFeatureEntity.initNonpolymorphic(this);
            }
            if (readMe_GBTBaseEntityData) {
                GBTBaseEntityData.initNonpolymorphic(this);
            }
        }
        else {
            // Without flexible base classes the parent sections arrive in this fixed order,
            // feature entity first, and must be read in it.
            GBTFeatureEntity.readDataNonpolymorphic(stream, this);
            GBTBaseEntityData.readDataNonpolymorphic(stream, this);
        }
    }

    protected static void readDataNonpolymorphic( BTInputStream stream, GBTOriginEntity object )
    throws IOException
    {


        // There are no fields here, so the section is closed at once.
        stream.exitClass();
    }

    protected static void initNonpolymorphic(GBTOriginEntity object) {
    }

    @Override
    public void writeData(BTOutputStream stream)
    throws IOException
    {
        GBTOriginEntity.writeDataNonpolymorphic(stream, this, false);
    }

    protected static void writeDataNonpolymorphic( BTOutputStream stream, GBTOriginEntity object, boolean isSuperClass )
    throws IOException
    {
        if  (isSuperClass) {
            // 935 is the same number that Unknown935 carries.
            stream.enterClass(935);
        }



        stream.exitClass();
        // After its own section is closed, the feature entity writes its section as a superclass,
        // which is what the reader's id dispatch or fixed order consumes.
        GBTFeatureEntity.writeDataNonpolymorphic(stream, object, true);

        if (!isSuperClass) {

            // This value indicates to exit all remaining super classes
            stream.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        if  (this == other) {
            return true;
        } else if (!super.deepEquals( other)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Concrete subclass numbered 935, the class id this writer enters when it writes as a
     * superclass.
     */
    public static final class Unknown935 extends BTOriginEntity {

        public Unknown935() {
            super();
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }

        //construction
        @Override
        public Unknown935 clone()
        {
            Unknown935 retVal = null;
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            retVal = new Unknown935();
            retVal.copyData(this);
            }
            return retVal;
        }

        @Override
        public Unknown935 selectiveClone(Set<String> fieldSelection)
        {
            Unknown935 retVal = null;
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            retVal = new Unknown935();
            retVal.selectiveCopyData(this, fieldSelection);
            }
            return retVal;
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            // Identity only: two separate Unknown935 objects are never equal, even when one was
            // cloned from the other.
            return this == other;
        }

    }
}
