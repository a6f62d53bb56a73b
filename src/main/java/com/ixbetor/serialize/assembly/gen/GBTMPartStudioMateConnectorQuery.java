/*
 * Serializes a mate-connector query type that adds no fields of its own to its
 * feature-query-with-occurrence parent. The overridden setters return the concrete subclass so
 * calls can be chained. Clone copies data into a fresh concrete instance built in serializing
 * construction mode. readData closes this class's empty section first. It then reads ancestor
 * sections either by the type id the stream gives each one, defaulting any that are absent, or in
 * a fixed order. writeData closes an empty own section and then delegates to the parent writer.
 */
package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTMFeatureQueryWithOccurrence;
import com.ixbetor.serialize.assembly.BTMPartStudioMateConnectorQuery;
import com.ixbetor.serialize.bsedit.gen.GBTMIndividualQueryBase;
import com.ixbetor.serialize.bsedit.gen.GBTMNode;
import com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode;
import com.ixbetor.serialize.tree.gen.GBTTreeNode;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTObjectId;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GBTMPartStudioMateConnectorQuery extends BTMFeatureQueryWithOccurrence {

    /** The map of field names to export names for this class and super classes. */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        // The parent's map is copied with nothing added, since this class declares no exported
        // fields; the copy is wrapped unmodifiable.
        final Map<String, String> map = new HashMap<String, String>();
        map.putAll(BTMFeatureQueryWithOccurrence.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    /** Protected to allow subclasses to 'extend' this class. */
    protected GBTMPartStudioMateConnectorQuery() {
    }

    /**
     * Each setter delegates and then casts; the cast succeeds only when the runtime object is a
     * BTMPartStudioMateConnectorQuery, including Unknown1324.
     */
    @Override
    public BTMPartStudioMateConnectorQuery setFeatureId(String featureId) {
        super.setFeatureId(featureId);
        return (BTMPartStudioMateConnectorQuery)this;
    }

    @Override
    public BTMPartStudioMateConnectorQuery setQueryData(String queryData) {
        super.setQueryData(queryData);
        return (BTMPartStudioMateConnectorQuery)this;
    }

    @Override
    public BTMPartStudioMateConnectorQuery setPath(List<String> path) {
        super.setPath(path);
        return (BTMPartStudioMateConnectorQuery)this;
    }

    @Override
    public BTMPartStudioMateConnectorQuery setNodeId(BTObjectId nodeId) {
        super.setNodeId(nodeId);
        return (BTMPartStudioMateConnectorQuery)this;
    }

    @Override
    public BTMPartStudioMateConnectorQuery clone() {
        // try-with-resources closes the serializing construction-mode scope when the block exits,
        // including when construction or copyData throws.
        try (BTConstructionMode id = BTConstructionMode.setSerializing()) {
            final BTMPartStudioMateConnectorQuery c = new BTMPartStudioMateConnectorQuery();
            c.copyData(this);
            return c;
        }
    }

    @Override
    public void readData(BTInputStream inStream) throws IOException {
        // This class's own section is handled first; its reader only calls exitClass.
        readDataNonpolymorphic(inStream, this);
        // In flexible mode each ancestor section is tagged with a type id, so sections may come in
        // any order or be missing.
        if (inStream.supportsFlexibleBaseClasses()) {
            boolean featureQueryWithOccurrence_found = false;
            boolean individualQueryWithOccurrenceBase_found = false;
            boolean individualQueryBase_found = false;
            boolean m_found = false;
            boolean cacheableTreeNode_found = false;
            boolean treeNode_found = false;
            while (true) {
                // A returned id of 0 marks the end of the ancestor sections.
                final int typeIdOfSuperclass = inStream.enterClass();
                if (typeIdOfSuperclass == 0) {
                    break;
                }
                // Each known id selects one ancestor's reader; for example, id 157 reads the
                // GBTMFeatureQueryWithOccurrence fields into this object.
                switch (typeIdOfSuperclass) {
                    case 157:
                        GBTMFeatureQueryWithOccurrence.readDataNonpolymorphic(inStream, this);
                        featureQueryWithOccurrence_found = true;
                        break;
                    case 904:
                        GBTMIndividualQueryWithOccurrenceBase.readDataNonpolymorphic(inStream, this);
                        individualQueryWithOccurrenceBase_found = true;
                        break;
                    case 139:
                        GBTMIndividualQueryBase.readDataNonpolymorphic(inStream, this);
                        individualQueryBase_found = true;
                        break;
                    case 19:
                        GBTMNode.readDataNonpolymorphic(inStream, this);
                        m_found = true;
                        break;
                    case 36:
                        GBTCacheableTreeNode.readDataNonpolymorphic(inStream, this);
                        cacheableTreeNode_found = true;
                        break;
                    case 20:
                        GBTTreeNode.readDataNonpolymorphic(inStream, this);
                        treeNode_found = true;
                        break;
                    default:
                        // An unrecognised id is skipped by exiting its section without reading it.
                        inStream.exitClass();
                }
            }

            // Ancestors whose section never appeared get their default field values rather than
            // keeping whatever they held before the read.
            if (!featureQueryWithOccurrence_found) {
                GBTMFeatureQueryWithOccurrence.initNonpolymorphic(this);
            }
            if (!individualQueryWithOccurrenceBase_found) {
                GBTMIndividualQueryWithOccurrenceBase.initNonpolymorphic(this);
            }
            if (!individualQueryBase_found) {
                GBTMIndividualQueryBase.initNonpolymorphic(this);
            }
            if (!m_found) {
                GBTMNode.initNonpolymorphic(this);
            }
            if (!cacheableTreeNode_found) {
                GBTCacheableTreeNode.initNonpolymorphic(this);
            }
            if (!treeNode_found) {
                GBTTreeNode.initNonpolymorphic(this);
            }
        } else {
            // Without flexible base classes, the order must match the chain written by
            // writeDataNonpolymorphic, from nearest parent to GBTTreeNode.
            GBTMFeatureQueryWithOccurrence.readDataNonpolymorphic(inStream, this);
            GBTMIndividualQueryWithOccurrenceBase.readDataNonpolymorphic(inStream, this);
            GBTMIndividualQueryBase.readDataNonpolymorphic(inStream, this);
            GBTMNode.readDataNonpolymorphic(inStream, this);
            GBTCacheableTreeNode.readDataNonpolymorphic(inStream, this);
            GBTTreeNode.readDataNonpolymorphic(inStream, this);
        }
    }

    /**
     * Reads the data declared by MPartStudioMateConnectorQuery itself; it has
     * no fields, so this only leaves the class on the stream.
     *
     * @param inStream  The input stream from which to read.
     * @param obj  The object to read data for.  Must be an instance of
     * MPartStudioMateConnectorQuery.
     */
    protected static void readDataNonpolymorphic(BTInputStream inStream, GBTMPartStudioMateConnectorQuery obj) throws IOException {
        // There are no own fields, so the section is closed immediately; this pairs with the lone
        // exitClass in writeDataNonpolymorphic.
        inStream.exitClass();
    }

    @Override
    public void writeData(BTOutputStream outStream) throws IOException {
        // Passing false skips writing this class's type id and instead adds a final exitClass
        // after the ancestor sections.
        writeDataNonpolymorphic(outStream, this, false);
    }

    /**
     * Writes object data for MPartStudioMateConnectorQuery and all superclasses.
     *
     * @param outStream  The output stream to write to.
     * @param obj  The object to write data for.  Must be an instance of
     *             MPartStudioMateConnectorQuery.
     * @param enterClass  Determines whether the enterclass data should be
     *                    written to the stream.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream outStream, GBTMPartStudioMateConnectorQuery obj, boolean enterClass) throws IOException {
        if (enterClass) {
            // The id 1324 is the same id used by the Unknown1324 class below.
            outStream.enterClass(1324);
        }
        outStream.exitClass();
        // true makes the parent tag its section, and each further ancestor's, with a type id,
        // which the flexible reader's switch relies on.
        GBTMFeatureQueryWithOccurrence.writeDataNonpolymorphic(outStream, obj, true);

        // This is the trailing exitClass written only when the caller did not open a class section
        // here.
        if (!enterClass) {
            outStream.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other) {
        // After the identity check, equality rests entirely on the parent's comparison because
        // this class holds no fields.
        if (this == other) {
            return true;
        }
        if (!super.deepEquals(other)) {
            return false;
        }
        return true;
    }

    /**
     * Initialize all fields for the class.
     *
     * @param obj  The instance that will have the field initialized.
     */
    protected static void initNonpolymorphic(GBTMPartStudioMateConnectorQuery obj) {
    }

    /**
     * A concrete subclass that reports isUnknownClass as true.
     */
    public static final class Unknown1324 extends BTMPartStudioMateConnectorQuery {
        public Unknown1324() {
        }

        @Override
        public Unknown1324 clone() {
            // Clone builds an Unknown1324 rather than the parent type, so the copy still reports
            // itself as unknown.
            try (BTConstructionMode id = BTConstructionMode.setSerializing()) {
                final Unknown1324 c = new Unknown1324();
                c.copyData(this);
                return c;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other) {
            // Equality is identity only, so two Unknown1324 objects with identical data compare
            // unequal.
            return this == other;
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }
}
