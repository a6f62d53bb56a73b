/*
 * Serialization layer for a point entity message that adds no fields to the inherited
 * feature-entity data. Setter overrides return the concrete subclass for chaining. clone and
 * selectiveClone build a new entity and fill it through copyData or selectiveCopyData, and
 * deepEquals defers to the superclass. Reading consumes this class's empty section and then the
 * feature-entity and base-entity sections, either by class id in any order or in a fixed order.
 * Writing emits the empty section and hands on to the feature-entity writer.
 */
package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.display.BTPointEntity;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Set;

public abstract class GBTPointEntity extends com.ixbetor.serialize.display.BTFeatureEntity {

    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        // Takes the feature-entity export-name map unchanged, since this class contributes no
        // fields; it is wrapped so it cannot be modified.
        java.util.Map<String, String> nameMap = new java.util.HashMap<>();
        nameMap.putAll(com.ixbetor.serialize.display.BTFeatureEntity.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(nameMap);
    }

    /**
     * Delegates and returns this cast to BTPointEntity so calls can be chained; the cast throws
     * ClassCastException on any other instance type.
     */
    @Override
    public BTPointEntity setFeatureIds(final java.util.List<String> featureIds)
    {
        super.setFeatureIds(featureIds);
        return (BTPointEntity)this;
    }

    @Override
    public BTPointEntity setGeometries(final java.util.List<com.ixbetor.serialize.display.BTEntityGeometry> geometries)
    {
        super.setGeometries(geometries);
        return (BTPointEntity)this;
    }

    @Override
    public BTPointEntity setDomainSpecificMetadata(final java.util.List<com.ixbetor.serialize.display.BTDomainSpecificMetadata> domainSpecificMetadata)
    {
        super.setDomainSpecificMetadata(domainSpecificMetadata);
        return (BTPointEntity)this;
    }

    /**
     *  Returns a deep copy clone of this message.
     */
    @Override
    public BTPointEntity clone()
    {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            BTPointEntity copy = new BTPointEntity();
            copy.copyData(this);
            return copy;
        }
    }

    /**
     *  Returns a partial deep copy clone of this message, which excludes any fields whose names are
     *  members of {@code fieldsToSkip} set.
     */
    @Override
    public BTPointEntity selectiveClone(final Set<String> fieldsToSkip)
    {
        // Works like clone, but selectiveCopyData receives fieldsToSkip so the named fields are
        // left out of the copy; the construction mode is closed on exit even if copying throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            BTPointEntity copy = new BTPointEntity();
            copy.selectiveCopyData(this, fieldsToSkip);
            return copy;
        }
    }

    @Override
    public void readData(BTInputStream in) throws IOException
    {
        // This class's own section holds nothing, so reading it only exits the class scope.
        readDataNonpolymorphic(in, this);

        if (in.supportsFlexibleBaseClasses())
        {
            // Base classes may appear in any order; any that are missing are initialized afterwards.
            boolean readFeatureEntity = false;
            boolean readBaseEntityData = false;
            int classId;
            // Loops until enterClass returns 0; id 34 fills the feature-entity data and id 33 the
            // base-entity data, in whichever order they arrive.
            while ((classId = in.enterClass()) != 0)
            {
                switch (classId)
                {
                    case 34:
                    {
                        GBTFeatureEntity.readDataNonpolymorphic(in, this);
                        readFeatureEntity = true;
                        break;
                    }
                    case 33:
                    {
                        GBTBaseEntityData.readDataNonpolymorphic(in, this);
                        readBaseEntityData = true;
                        break;
                    }
                    default:
                    {
                        in.exitClass();
                        continue; // Unknown class ID, skip ahead to next class.
                    }
                }
            }

            // For example, a stream carrying only id 34 leaves readBaseEntityData false, so the
            // base-entity data is set up through its init method.
            if (!readFeatureEntity)
            {
                GBTFeatureEntity.initNonpolymorphic(this);
            }
            if (!readBaseEntityData)
            {
                GBTBaseEntityData.initNonpolymorphic(this);
            }
        }
        else
        {
            // With no ids to match, the feature-entity section is read before the base-entity
            // section, which is the order the reader expects them to have been written.
            GBTFeatureEntity.readDataNonpolymorphic(in, this);
            GBTBaseEntityData.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTPointEntity msg) throws IOException
    {
        in.exitClass(); // Exit this class
    }

    /**
    * {@inheritDoc}
    */
    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTPointEntity msg, boolean isBaseClass) throws IOException
    {
        // Class id 1439 is entered only when this class is written as a base of another.
        if (isBaseClass) out.enterClass(1439); // enter class

        out.exitClass(); // exit class

        // Only the feature-entity writer is called here, with isBaseClass true.
        GBTFeatureEntity.writeDataNonpolymorphic(out, msg, true);
        if (!isBaseClass) out.exitClass();
    }

    @Override
    public boolean deepEquals(BTSerializableMessage otherObj)
    {
        if (this == otherObj) return true;

        // With no fields of its own, equality rests on the superclass comparison.
        if (!super.deepEquals(otherObj)) return false;

        return true;
    }

    protected static void initNonpolymorphic(GBTPointEntity msg)
    {
    }

    /**
     * Marker subtype that reports isUnknownClass; clone and selectiveClone keep the subtype, and
     * deepEquals holds only for the same instance.
     */
    public static final class Unknown1439 extends BTPointEntity
    {
        /**
         *  Returns a deep copy clone of this message.
         */
        @Override
        public Unknown1439 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                Unknown1439 c = new Unknown1439();
                c.copyData(this);
                return c;
            }
        }

        /**
         *  Returns a partial deep copy clone of this message, which excludes any fields whose names are
         *  members of {@code fieldsToSkip} set.
         */
        @Override
        public Unknown1439 selectiveClone(final Set<String> fieldsToSkip)
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                Unknown1439 c = new Unknown1439();
                c.selectiveCopyData(this, fieldsToSkip);
                return c;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage otherObj)
        {
            return (this == otherObj);
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }

}
