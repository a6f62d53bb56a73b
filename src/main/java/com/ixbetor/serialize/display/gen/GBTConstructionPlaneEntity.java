package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.display.BTConstructionPlaneEntity;
import com.ixbetor.serialize.display.BTDomainSpecificMetadata;
import com.ixbetor.serialize.display.BTEntityGeometry;
import com.ixbetor.serialize.display.BTFeatureEntity;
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

/**
 * The Class GBTConstructionPlaneEntity.
 */
abstract public class GBTConstructionPlaneEntity extends BTFeatureEntity {

    public boolean getIsDefault() { return isDefault_; }

    /** Field index for isDefault. */
    static public final int FIELD_INDEX_ISDEFAULT = 110592;

    /** Name of field isDefault in a BTConstructionPlaneEntity. */
    public static final String ISDEFAULT = "isDefault";

    /**
     * Sets isDefault.
     * @param isDefault The value to set isDefault.
     * @return This object, allowing chained set* calls.
     */
    public BTConstructionPlaneEntity setIsDefault(boolean isDefault)  {
        isDefault_ = isDefault;
        return (BTConstructionPlaneEntity) this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public BTConstructionPlaneEntity setFeatureIds(List<String> featureIds) {
        // Only narrows the return type so chained set* calls keep the subclass type.
        super.setFeatureIds(featureIds);
        return (BTConstructionPlaneEntity) this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public BTConstructionPlaneEntity setGeometries(List<BTEntityGeometry> geometries) {
        super.setGeometries(geometries);
        return (BTConstructionPlaneEntity) this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public BTConstructionPlaneEntity setDomainSpecificMetadata(List<BTDomainSpecificMetadata> domainSpecificMetadata) {
        super.setDomainSpecificMetadata(domainSpecificMetadata);
        return (BTConstructionPlaneEntity) this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public BTConstructionPlaneEntity clone() {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            BTConstructionPlaneEntity clone = new BTConstructionPlaneEntity();
            clone.copyData(this);
            return clone;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public BTConstructionPlaneEntity selectiveClone(Set<String> fieldsToSkip) {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            BTConstructionPlaneEntity clone = new BTConstructionPlaneEntity();
            // Fields whose logical names are in fieldsToSkip keep their defaults in the clone.
            clone.selectiveCopyData(this, fieldsToSkip);
            return clone;
        }
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public void copyData(BTSerializableMessage otherMessage) {
        // Base fields are copied first, then this class's own field.
        super.copyData(otherMessage);
        GBTConstructionPlaneEntity other = (GBTConstructionPlaneEntity) otherMessage;
        isDefault_ = other.isDefault_;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void selectiveCopyData(BTSerializableMessage otherMessage, Set<String> fieldsToSkip) {
        super.selectiveCopyData(otherMessage, fieldsToSkip);
        GBTConstructionPlaneEntity other = (GBTConstructionPlaneEntity) otherMessage;
        // fieldsToSkip must not be null. The names checked are the logical field names, such as
        // ISDEFAULT.
        if (!fieldsToSkip.contains(ISDEFAULT)) {
            isDefault_ = other.isDefault_;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void readData(BTInputStream in) throws IOException {
        // This class's own block is read before any superclass blocks.
        readDataNonpolymorphic(in, this);

        if (in.supportsFlexibleBaseClasses())
        {
            // Read the serialized superclasses, skipping any unknown ones
            boolean baseEntityDataRead = false;
            boolean featureEntityRead = false;
            for (int classId = in.enterClass()
                ; classId != 0
                ; classId = in.enterClass())
            {
                switch (classId)
                {
                    // Ids 33 and 34 must match the ids those base classes write when serialized as
                    // superclasses.
                    case 33: // GBTBaseEntityData
                        baseEntityDataRead = true;
                        GBTBaseEntityData.readDataNonpolymorphic(in, this);
                        break;

                    case 34: // GBTFeatureEntity
                        featureEntityRead = true;
                        GBTFeatureEntity.readDataNonpolymorphic(in, this);
                        break;

                    // Blocks from unknown superclasses are skipped without reading their fields.
                    default:
                        in.exitClass();
                    } // switch
                } // while extra superclasses

                // Resetting a missing base block keeps values from an earlier state from surviving
                // the read.
                if (!featureEntityRead)
                {
                    GBTFeatureEntity.initNonpolymorphic(this);
                }

                if (!baseEntityDataRead)
                {
                    GBTBaseEntityData.initNonpolymorphic(this);
                }
                return;
        } // if flexible base classes
        else
        {
            // Without flexible base classes, the blocks carry no ids and must be read in the exact
            // order the writer emits them.
            GBTFeatureEntity.readDataNonpolymorphic(in, this);
            GBTBaseEntityData.readDataNonpolymorphic(in, this);
        }
    }

    /**
     * Helper to read fields of derived class that are serialized while "careful" about polymorphic data
     * Note that data must have been written by writeDataNonpolymorphic
     * @param in The stream to read data from
     * @param o  Object whose fields are populated from the data
     * @throws IOException Thrown on low-level I/O errors
     */
    protected static void readDataNonpolymorphic(BTInputStream in, GBTConstructionPlaneEntity o) throws IOException
    {
        // An absent field means false, because the writer omits false outside export mode.
        if (in.enterField(ISDEFAULT, 0, (byte) 0))
        {
            o.isDefault_ = in.readBoolean();
            in.exitField();
        } else {
            o.isDefault_ = false;
        }

        in.exitClass();
    }

    /**
     * Allow inits to push fields into base classes
     * @param o The object to initialize
     */
    protected static void initNonpolymorphic(GBTConstructionPlaneEntity o)
    {
        o.isDefault_ = false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void writeData(BTOutputStream out) throws IOException {
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * Helper to write fields of derived class that are serialized while "careful" about polymorphic data
     * Note that data must be readable by readDataNonpolymorphic
     * @param out The stream to write data to
     * @param o  Object whose fields are to be serialized
     * @param isSuperclass If true and the stream is flexible base classes, explicitly writes the superclass ID
     * @throws IOException Thrown on low-level I/O errors
     */

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTConstructionPlaneEntity o, boolean isSuperclass) throws IOException
    {
        if (isSuperclass)
        {
          // 27 must stay in step with Unknown27 and with readers that switch on this id.
          out.enterClass(27); // GBTConstructionPlaneEntity class id
        }

        if (o.isDefault_ || out.isExportMode())
        {
            out.enterField(ISDEFAULT, 0, (byte) 0);
            out.writeBoolean(o.isDefault_);
            out.exitField();
        }

        // This class's fields are closed before the base class writes its own block with its class
        // id.
        out.exitClass();
        GBTFeatureEntity.writeDataNonpolymorphic(out, o, true);
        // The outer object is closed only when this is the top-level class. A subclass caller
        // closes it otherwise.
        if (!isSuperclass) { out.exitClass(); }
    }



    /**
     * {@inheritDoc}
     */
    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage) {
        if (this == otherMessage) return true;
        if (!super.deepEquals(otherMessage)) {
            return false;
        }
        GBTConstructionPlaneEntity that = (GBTConstructionPlaneEntity) otherMessage;
        if (this.isDefault_ != that.isDefault_) {
            return false;
        }
        return true;
    }

    /**
     * The field name mapping from logical field names to exported field names
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        Map<String, String> nameMap = new HashMap<String, String>();

        // Feature entity names come first, so lookups also cover inherited fields.
        nameMap.putAll(BTFeatureEntity.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        nameMap.put(ISDEFAULT, ISDEFAULT);

        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(nameMap);
    }

    /**
     * This class is used as a placeholder for message classes that were unknown to this version of the application
     */
    public final static class Unknown27 extends BTConstructionPlaneEntity {

        @Override
        public Unknown27 clone() {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                Unknown27 clone = new Unknown27();
                clone.copyData(this);
                return clone;
            }
        }
        @Override
        public Unknown27 selectiveClone(Set<String> fieldsToSkip) {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                Unknown27 clone = new Unknown27();
                clone.selectiveCopyData(this, fieldsToSkip);
                return clone;
            }
        }
        @Override
        public boolean deepEquals(BTSerializableMessage otherTriBFile) {
            // Placeholders are equal only by identity.
            return this == otherTriBFile;
        }

        @Override
        public final boolean isUnknownClass() { return true; }
    }

    /**
     * isDefault field value. See getIsDefault() / setIsDefault() */
    private boolean isDefault_ = false;

}
