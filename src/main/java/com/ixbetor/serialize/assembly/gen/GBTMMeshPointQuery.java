/*
 * Models a mesh-point query: the individual-query-with-occurrence base plus one optional origin
 * vector, with serialization, copying, equality and field access by index. readData reads this
 * class's own section first, then the base-class sections. When the stream allows flexible base
 * classes, those sections may come in any order, unknown ids are skipped and bases that never
 * appear are reset to defaults; otherwise they are read in a fixed order. writeData writes origin,
 * closes this class's section and then calls the base writer. A null origin is valid throughout:
 * it is left out on write outside export mode, read back as null when absent, and copied and
 * compared as null.
 */
package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTMIndividualQueryWithOccurrenceBase;
import com.ixbetor.serialize.assembly.BTMMeshPointQuery;
import com.ixbetor.serialize.bsedit.gen.GBTMIndividualQueryBase;
import com.ixbetor.serialize.bsedit.gen.GBTMNode;
import com.ixbetor.serialize.math.BTVector3d;
import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTFieldValueObject;
import com.ixbetor.serialize.tree.BTTreeNode;
import com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode;
import com.ixbetor.serialize.tree.gen.GBTTreeNode;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTObjectId;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GBTMMeshPointQuery extends BTMIndividualQueryWithOccurrenceBase {
    
    /**
     * The mesh point used to query the entity
     */
    public BTVector3d getOrigin() {
        return origin_;
    }
    
    /**
     * The mesh point used to query the entity
     */
    public BTMMeshPointQuery setOrigin(BTVector3d value) {
        origin_ = value;
        // Returns this cast to the concrete type so setters can be chained; the cast throws
        // ClassCastException if the runtime instance is not a BTMMeshPointQuery.
        return (BTMMeshPointQuery)this;
    }

    /**
     * The mesh point used to query the entity
     */
    public static final int FIELD_INDEX_ORIGIN = 4845568;
    
    /**
     * The mesh point used to query the entity
     */
    public static final String ORIGIN = "origin";
    
    /**
     * The mesh point used to query the entity
     */
    private BTVector3d origin_ = null;
    
    /**
     * Overridden only to narrow the return type for chaining; the base class stores the value.
     */
    @Override
    public BTMMeshPointQuery setPath(List<String> value) {
        super.setPath(value);
        return (BTMMeshPointQuery)this;
    }
    
    @Override
    public BTMMeshPointQuery setNodeId(BTObjectId value) {
        super.setNodeId(value);
        return (BTMMeshPointQuery)this;
    }
    
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        // Starts from the base class map so inherited fields keep their export names, then maps
        // origin to itself; the superclass is initialized before this static block runs, so its
        // map is already filled.
        Map<String, String> fieldNamesToExport = new HashMap<String, String>();
        fieldNamesToExport.putAll(BTMIndividualQueryWithOccurrenceBase.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNamesToExport.put(ORIGIN, ORIGIN);
        
        // The shared map is read-only, so a put on it throws UnsupportedOperationException.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNamesToExport);
    }
    
    @Override
    public BTMMeshPointQuery clone() {
        // The serializing construction mode is held only while the copy is built and filled, and
        // try-with-resources closes it even if copyData throws.
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
            // Always builds a BTMMeshPointQuery, so a subclass keeps its own type on clone only by
            // overriding it, as Unknown1183 does.
            final BTMMeshPointQuery theCopy = new BTMMeshPointQuery();
            theCopy.copyData(this);
            return theCopy;
        }
    }
    
    @Override
    public void copyData(BTSerializableMessage otherMessage) {
        super.copyData(otherMessage);
        
        // Base fields are already copied when this cast runs; it throws ClassCastException if
        // otherMessage is not a GBTMMeshPointQuery.
        final GBTMMeshPointQuery other = (GBTMMeshPointQuery)otherMessage;
        final BTVector3d originOther = other.origin_;
        if (originOther != null) {
            // Cloned rather than shared, so a later change to either object's origin vector does
            // not show in the other; a null source origin clears this one.
            origin_ = originOther.clone();
        } else {
            origin_ = null;
        }
        
    }
    
    @Override
    public void readData(final BTInputStream in) throws IOException {
        // Consumes this class's own section, including its closing exitClass, before any
        // base-class section is looked at.
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) {
            // One flag per base class records whether that base's section appeared, so only the
            // missing bases are reset afterwards.
            boolean readIndividualQueryWithOccurrenceBase = false;
            boolean readIndividualQueryBase = false;
            boolean readMNode = false;
            boolean readCacheableTreeNode = false;
            boolean readTreeNode = false;
            int bClassId;
            // Base classes may arrive in any order; unknown ones are skipped
            while ((bClassId = in.enterClass()) != 0) {
                switch (bClassId) {
                case 904:
                    GBTMIndividualQueryWithOccurrenceBase.readDataNonpolymorphic(in, this);
                    readIndividualQueryWithOccurrenceBase = true;
                    break;
                    
                case 139:
                    GBTMIndividualQueryBase.readDataNonpolymorphic(in, this);
                    readIndividualQueryBase = true;
                    break;
                    
                case 19:
                    GBTMNode.readDataNonpolymorphic(in, this);
                    readMNode = true;
                    break;
                    
                case 36:
                    GBTCacheableTreeNode.readDataNonpolymorphic(in, this);
                    readCacheableTreeNode = true;
                    break;
                    
                case 20:
                    GBTTreeNode.readDataNonpolymorphic(in, this);
                    readTreeNode = true;
                    break;
                    
                default:
                    // Closes a section with an unrecognized id without reading it, so the loop can
                    // move on to the next id.
                    in.exitClass();
                    break;
                }
            }
            // Without these resets, fields of a base whose section was absent would keep whatever
            // values the object held before reading.
            if (!readIndividualQueryWithOccurrenceBase) {
                GBTMIndividualQueryWithOccurrenceBase.initNonpolymorphic(this);
            }
            if (!readIndividualQueryBase) {
                GBTMIndividualQueryBase.initNonpolymorphic(this);
            }
            if (!readMNode) {
                GBTMNode.initNonpolymorphic(this);
            }
            if (!readCacheableTreeNode) {
                GBTCacheableTreeNode.initNonpolymorphic(this);
            }
            if (!readTreeNode) {
                GBTTreeNode.initNonpolymorphic(this);
            }
            return;
        }
        // Without flexible base classes the sections must appear in exactly this order, from the
        // nearest base down to GBTTreeNode.
        GBTMIndividualQueryWithOccurrenceBase.readDataNonpolymorphic(in, this);
        GBTMIndividualQueryBase.readDataNonpolymorphic(in, this);
        GBTMNode.readDataNonpolymorphic(in, this);
        GBTCacheableTreeNode.readDataNonpolymorphic(in, this);
        GBTTreeNode.readDataNonpolymorphic(in, this);
        
    }
    
    /** Static method used by code generation to allow superclasses to deserialize this object.
     *
     */
    protected static void readDataNonpolymorphic(final BTInputStream in, final GBTMMeshPointQuery message) throws IOException {
        // enterField reports whether origin is present; when it is absent, origin becomes null
        // instead of keeping an older value.
        if (in.enterField("origin", 0, (byte) 11)) {
            in.enterObject();
            message.origin_ = in.readPolymorphic(BTVector3d.class, true);
            in.exitObject();
            in.exitField();
        } else {
            message.origin_ = null;
        }
        // Closes this class's section whether or not origin was present.
        in.exitClass();
    }
    
    /** Static method used by code generation to initialize fields with default values.
     *
     */
    protected static void initNonpolymorphic(final GBTMMeshPointQuery message) {
        // Uses the same null default that readDataNonpolymorphic sets when origin is absent from
        // the stream.
        message.origin_ = null;
    }
    
    @Override
    public void writeData(final BTOutputStream out) throws IOException {
        // Passing false skips enterClass for this class; the matching exitClass then runs after
        // the base writer.
        writeDataNonpolymorphic(out, this, false);
        
    }
    
    /** Static method used by code generation to allow superclasses to serialize this object.
     *
     */
    protected static void writeDataNonpolymorphic(final BTOutputStream out, final GBTMMeshPointQuery message,
            final boolean writeClassId) throws IOException {
        if (writeClassId) {
            out.enterClass(1183);
        }
        // In export mode origin is written even when null; otherwise a null origin is left out and
        // reads back as null.
        if (message.origin_ != null || out.isExportMode()) {
            out.enterField("origin", 0, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(message.origin_);
            out.exitObject();
            out.exitField();
        }
        out.exitClass();
        
        // Base classes are written with their class ids, which is what the id switch in readData
        // matches on.
        GBTMIndividualQueryWithOccurrenceBase.writeDataNonpolymorphic(out, message, true);
        if (!writeClassId) {
            out.exitClass();
            
        }
    }
    
    @Override
    public boolean nonChildDeepEquals(final BTTreeNode otherNode) {
        // Base fields are compared first, and only then is otherNode cast, which throws
        // ClassCastException if it is not a GBTMMeshPointQuery.
        if (!super.nonChildDeepEquals(otherNode)) {
            return false;
        }
        
        final GBTMMeshPointQuery other = (GBTMMeshPointQuery)otherNode;
        // Two null origins count as equal and null against non-null as unequal; otherwise the
        // vectors are compared with deepEquals.
        if (origin_ == null) {
            if (other.origin_ != null) {
                return false;
            }
        } else if (!origin_.deepEquals(other.origin_)) {
            return false;
        }
        return true;
    }
    
    @Override
    public boolean deepEquals(final BTSerializableMessage rawOther) {
        if (this == rawOther) {
            return true;
        }
        if (!super.deepEquals(rawOther)) {
            return false;
        }
        
        final GBTMMeshPointQuery other = (GBTMMeshPointQuery)rawOther;
        if (origin_ == null) {
            if (other.origin_ != null) {
                return false;
            }
        } else if (!origin_.deepEquals(other.origin_)) {
            return false;
        }
        return true;
    }
    
    
    @Override
    public List<Integer> getChangeableChildFieldIndices() {
        // Origin is the only index this class reports, and the list returned is immutable.
        return Collections.singletonList(FIELD_INDEX_ORIGIN);
    }
    
    @Override
    public BTFieldValue getChildField(int fieldIndex) {
        switch (fieldIndex) {
        case FIELD_INDEX_ORIGIN:
            // Wraps the current origin even when it is null; every other index returns null.
            return new BTFieldValueObject(this.getOrigin());
        default:
            break;
        }
        return null;
    }
    
    @Override
    public boolean setChildField(int fieldIndex, BTFieldValue fieldValue) {
        switch (fieldIndex) {
        case FIELD_INDEX_ORIGIN:
            // A wrapper or value of the wrong type yields false rather than an exception, while a
            // wrapped null sets origin to null and returns true.
            try {
                this.setOrigin((BTVector3d)((BTFieldValueObject)fieldValue).getValue());
            } catch (ClassCastException | IllegalArgumentException ex) {
                return false;
            }
            return true;
        default:
            break;
        }
        return false;
    }
    
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        super.verifyNoNullsInCollections();
        
        // Base collections are checked first, then origin when present; a null origin is not
        // treated as an error.
        if (this.getOrigin() != null) this.getOrigin().verifyNoNullsInCollections();
    }
    
    protected GBTMMeshPointQuery() {
        super();
    }
    
    
    /**
     * Reports isUnknownClass as true, and clone keeps this type; equality is identity only, so two
     * such objects with the same fields still compare unequal.
     */
    public static final class Unknown1183 extends BTMMeshPointQuery {
        @Override
        public final boolean isUnknownClass() {
            return true;
        }
        
        @Override
        public Unknown1183 clone() {
            try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
                final Unknown1183 theCopy = new Unknown1183();
                theCopy.copyData(this);
                return theCopy;
            }
        }
        
        @Override
        public boolean deepEquals(final BTSerializableMessage other) {
            return this == other;
        }
    };
    
}
