package com.ixbetor.serialize.ui.sketch.gen;

import com.ixbetor.serialize.belscript.value.BTBSQuery;
import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.sketch.BTUiSketchModificationMessage;
import com.ixbetor.serialize.ui.sketch.BTUiSketchTrimToolCall;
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
 * Abstract generated base for the trim tool call. It holds a point (x, y), an optional entity
 * query, an entity id and the keepCurveIfNoIntersection flag. Setters cast to
 * BTUiSketchTrimToolCall for chaining.
 */
public abstract class GBTUiSketchTrimToolCall extends com.ixbetor.serialize.ui.sketch.BTUiSketchModificationMessage {
    
    /**
     * The string used to identify the 'x' field. The associated field index
     * for 'x' is FIELD_INDEX_X.
     */
    public static final String X = "x";
    /**
     * The string used to identify the 'y' field. The associated field index
     * for 'y' is FIELD_INDEX_Y.
     */
    public static final String Y = "y";
    /**
     * The string used to identify the 'entity' field. The associated field index
     * for 'entity' is FIELD_INDEX_ENTITY.
     */
    public static final String ENTITY = "entity";
    /**
     * The string used to identify the 'keepCurveIfNoIntersection' field. The associated field index
     * for 'keepCurveIfNoIntersection' is FIELD_INDEX_KEEPCURVEIFNOINTERSECTION.
     */
    public static final String KEEPCURVEIFNOINTERSECTION = "keepCurveIfNoIntersection";
    /**
     * The string used to identify the 'entityId' field. The associated field index
     * for 'entityId' is FIELD_INDEX_ENTITYID.
     */
    public static final String ENTITYID = "entityId";
    /**
     * Field index for 'x'.
     */
    public static final int FIELD_INDEX_X = 2519040;
    /**
     * Field index for 'y'.
     */
    public static final int FIELD_INDEX_Y = 2519041;
    /**
     * Field index for 'entity'.
     */
    public static final int FIELD_INDEX_ENTITY = 2519042;
    /**
     * Field index for 'keepCurveIfNoIntersection'.
     */
    public static final int FIELD_INDEX_KEEPCURVEIFNOINTERSECTION = 2519043;
    /**
     * Field index for 'entityId'.
     */
    public static final int FIELD_INDEX_ENTITYID = 2519044;
    /**
     * A Map from the field names (Strings) of this class to the names used for exports (Strings).
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        // Inherited export names are kept, and this class's five fields are added under their own
        // names. The map cannot be modified.
        Map<String, String> m = new HashMap<>();
        m.putAll(BTUiSketchModificationMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        m.put(KEEPCURVEIFNOINTERSECTION, KEEPCURVEIFNOINTERSECTION);
        m.put(X, X);
        m.put(Y, Y);
        m.put(ENTITYID, ENTITYID);
        m.put(ENTITY, ENTITY);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(m);
    }
    
    /// field properties
    
    private double x_ = 0;
    private double y_ = 0;
    /**
     * entity_ may be null; null means no query is set and is omitted when writing.
     */
    private com.ixbetor.serialize.belscript.value.BTBSQuery entity_ = null;
    private boolean keepCurveIfNoIntersection_ = false;
    /**
     * entityId_ is never null: its setter rejects null, and reading restores a missing value as
     * "".
     */
    private String entityId_ = "";
    
    /**
     * Constructor.
     */
    public GBTUiSketchTrimToolCall() {
        super();
    }
    
    /** Getter for property 'x_'.
     *  @return Value for property 'x_'. */
    public double getX() {
        return x_;
    }
    
    /** Setter for property 'x_'.
     *  @param x Value to set for property 'x_'. */
    public BTUiSketchTrimToolCall setX(double x) {
        x_ = x;
        return (BTUiSketchTrimToolCall)this;
    }
    
    /** Getter for property 'y_'.
     *  @return Value for property 'y_'. */
    public double getY() {
        return y_;
    }
    
    /** Setter for property 'y_'.
     *  @param y Value to set for property 'y_'. */
    public BTUiSketchTrimToolCall setY(double y) {
        y_ = y;
        return (BTUiSketchTrimToolCall)this;
    }
    
    /** Getter for property 'entity_'.
     *  @return Value for property 'entity_'. */
    public com.ixbetor.serialize.belscript.value.BTBSQuery getEntity() {
        return entity_;
    }
    
    
    /** Setter for property 'entity_'.
     *  @param entity Value to set for property 'entity_'. */
    public BTUiSketchTrimToolCall setEntity(com.ixbetor.serialize.belscript.value.BTBSQuery entity) {
        // No null check here: a null entity is a legal state that every other method handles.
        entity_ = entity;
        return (BTUiSketchTrimToolCall)this;
    }
    
    
    /** Getter for property 'keepCurveIfNoIntersection_'.
     *  @return Value for property 'keepCurveIfNoIntersection_'. */
    public boolean getKeepCurveIfNoIntersection() {
        return keepCurveIfNoIntersection_;
    }
    
    /** Setter for property 'keepCurveIfNoIntersection_'.
     *  @param keepCurveIfNoIntersection Value to set for property 'keepCurveIfNoIntersection_'. */
    public BTUiSketchTrimToolCall setKeepCurveIfNoIntersection(boolean keepCurveIfNoIntersection) {
        keepCurveIfNoIntersection_ = keepCurveIfNoIntersection;
        return (BTUiSketchTrimToolCall)this;
    }
    
    /** Getter for property 'entityId_'.
     *  @return Value for property 'entityId_'. */
    public String getEntityId() {
        return entityId_;
    }
    
    /** Setter for property 'entityId_'.
     *  @param entityId Value to set for property 'entityId_'. */
    public BTUiSketchTrimToolCall setEntityId(String entityId) {
        // Null is rejected so that writeString and equals never see a null id.
        if (entityId == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        entityId_ = entityId;
        return (BTUiSketchTrimToolCall)this;
    }
    
    
    /** Setter for property 'editDescription'. 
     *  @param editDescription Value to set for property 'editDescription'. */
    @Override
    public BTUiSketchTrimToolCall setEditDescription(String editDescription) {
        super.setEditDescription(editDescription);
        return (BTUiSketchTrimToolCall)this;
    }
    
    /** Setter for property 'elementId'. 
     *  @param elementId Value to set for property 'elementId'. */
    @Override
    public BTUiSketchTrimToolCall setElementId(String elementId) {
        super.setElementId(elementId);
        return (BTUiSketchTrimToolCall)this;
    }
    
    /** Setter for property 'messageId'. 
     *  @param messageId Value to set for property 'messageId'. */
    @Override
    public BTUiSketchTrimToolCall setMessageId(String messageId) {
        super.setMessageId(messageId);
        return (BTUiSketchTrimToolCall)this;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public BTUiSketchTrimToolCall clone() {
        // The concrete subclass is built in serializing construction mode, which is closed even if
        // copyData throws.
        try (BTConstructionMode m = BTConstructionMode.setSerializing()) {
            BTUiSketchTrimToolCall copy = new BTUiSketchTrimToolCall();
            copy.copyData(this);
            return copy;
        }
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public void copyData(BTSerializableMessage other) {
        super.copyData(other);
        GBTUiSketchTrimToolCall o = (GBTUiSketchTrimToolCall) other;
        x_ = o.x_;
        y_ = o.y_;
        // The query is cloned, so the copy does not share a mutable query object; null is kept as
        // null.
        if (o.entity_ != null) {
            entity_ = o.entity_.clone();
        } else {
            entity_ = null;
        }
        keepCurveIfNoIntersection_ = o.keepCurveIfNoIntersection_;
        // Strings are immutable, so sharing the id is enough.
        entityId_ = o.entityId_;
    }
    
    
    /**
     * Read the data for this class and all of its superclasses.
     */
    @Override
    public void readData(BTInputStream in$) throws IOException {
        // Own fields first, then superclass blocks, either tagged by class id or in the fixed
        // order below.
        readDataNonpolymorphic(in$, this);
        if (in$.supportsFlexibleBaseClasses()) {
            boolean foundbtUISketchModificationMessage = false;
            boolean foundbtUISketchMessage = false;
            boolean foundbtUIClientEditElementMessage = false;
            boolean foundbtUIElementMessage = false;
            int classId;
            // Unknown class ids are skipped. Any expected base that is not found is reset to its
            // defaults after the loop.
            while ((classId = in$.enterClass()) != 0) {
                switch (classId) {
                case 604:
                    // BTUISketchModificationMessage
                    com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchModificationMessage.readDataNonpolymorphic(in$, this);
                    foundbtUISketchModificationMessage = true;
                    break;
                case 603:
                    // BTUISketchMessage
                    com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.readDataNonpolymorphic(in$, this);
                    foundbtUISketchMessage = true;
                    break;
                case 297:
                    // BTUIClientEditElementMessage
                    com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(in$, this);
                    foundbtUIClientEditElementMessage = true;
                    break;
                case 12:
                    // BTUIElementMessage
                    com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in$, this);
                    foundbtUIElementMessage = true;
                    break;
                default:
                    in$.exitClass();
                    break;
                }
            }
            if (!foundbtUISketchModificationMessage) {
                GBTUiSketchModificationMessage.initNonpolymorphic(this);
            }
            if (!foundbtUISketchMessage) {
                GBTUiSketchMessage.initNonpolymorphic(this);
            }
            if (!foundbtUIClientEditElementMessage) {
                GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }
            if (!foundbtUIElementMessage) {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        } else {
            com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchModificationMessage.readDataNonpolymorphic(in$, this);
            com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.readDataNonpolymorphic(in$, this);
            com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(in$, this);
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in$, this);
        }
    }
    
    
    /**
     * Read data for this class from a nonpolymorphic source.
     */
    static protected void readDataNonpolymorphic(BTInputStream in$, GBTUiSketchTrimToolCall o) throws IOException {
        // Type 5 holds a double; a missing x or y was written as zero.
        if (in$.enterField(X, 0, (byte) 5)) {
            o.x_ = in$.readDouble();
            in$.exitField();
        } else {
            o.x_ = 0.0;
        }
        if (in$.enterField(Y, 1, (byte) 5)) {
            o.y_ = in$.readDouble();
            in$.exitField();
        } else {
            o.y_ = 0.0;
        }
        // Type 11 holds an object, read polymorphically as some BTBSQuery subtype; a missing field
        // means no query.
        if (in$.enterField(ENTITY, 2, (byte) 11)) {
            in$.enterObject();
            o.entity_ = in$.readPolymorphic(com.ixbetor.serialize.belscript.value.BTBSQuery.class, true);
            in$.exitObject();
            in$.exitField();
        } else {
            o.entity_ = null;
        }
        if (in$.enterField(KEEPCURVEIFNOINTERSECTION, 3, (byte) 0)) {
            o.keepCurveIfNoIntersection_ = in$.readBoolean();
            in$.exitField();
        } else {
            o.keepCurveIfNoIntersection_ = false;
        }
        // Type 7 holds a string; a missing id was empty when written.
        if (in$.enterField(ENTITYID, 4, (byte) 7)) {
            o.entityId_ = in$.readString();
            in$.exitField();
        } else {
            o.entityId_ = "";
        }
        in$.exitClass();
    }
    
    
    /**
     * Initialize the data of this class to its default value.
     */
    static protected void initNonpolymorphic(GBTUiSketchTrimToolCall o) {
        o.x_ = 0.0;
        o.y_ = 0.0;
        o.entity_ = null;
        o.keepCurveIfNoIntersection_ = false;
        o.entityId_ = "";
        
    }
    
    /**
     * Write the data for this class including the data for all superclasses to the output stream.
     */
    @Override
    public void writeData(BTOutputStream out$) throws IOException {
        writeDataNonpolymorphic(out$, this, false);
    }
    
    
    /** Write the data for this class to the output stream.
      * Optionally write the data as a superclass of a derived class.
      */
    static protected void writeDataNonpolymorphic(BTOutputStream out$, GBTUiSketchTrimToolCall o, boolean writeAsSuperclass$) throws IOException {
        if (writeAsSuperclass$) {
            // Class id 615 is opened only when this data is nested as a derived class's superclass
            // block.
            out$.enterClass(615);
        }
        // A coordinate equal to DOUBLE_PLUS_ZERO is skipped outside export mode; the reader
        // restores it as 0.0.
        if (!DOUBLE_PLUS_ZERO.equals(o.x_) || out$.isExportMode()) {
            out$.enterField(X, 0, (byte) 5);
            out$.writeDouble(o.x_);
            out$.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(o.y_) || out$.isExportMode()) {
            out$.enterField(Y, 1, (byte) 5);
            out$.writeDouble(o.y_);
            out$.exitField();
        }
        if (o.entity_ != null || out$.isExportMode()) {
            out$.enterField(ENTITY, 2, (byte) 11);
            out$.enterObject(true);
            out$.writePolymorphic(o.entity_);
            out$.exitObject();
            out$.exitField();
        }
        if (o.keepCurveIfNoIntersection_ || out$.isExportMode()) {
            out$.enterField(KEEPCURVEIFNOINTERSECTION, 3, (byte) 0);
            out$.writeBoolean(o.keepCurveIfNoIntersection_);
            out$.exitField();
        }
        // An empty id is omitted outside export mode and reads back as "".
        if (!"".equals(o.entityId_) || out$.isExportMode()) {
            out$.enterField(ENTITYID, 4, (byte) 7);
            out$.writeString(o.entityId_);
            out$.exitField();
        }
        out$.exitClass();
        
        // Call writeDataNonpolymorphic for superclasses.
        com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchModificationMessage.writeDataNonpolymorphic(out$, o, true);
        if (!writeAsSuperclass$) {
            out$.exitClass();
        }
    }
    
    
    /** Test for deep equality of this message.
      * @param other is the message to compare to
      * @return true if the messages are identical
      */
    @Override
    public boolean deepEquals(BTSerializableMessage other) {
        if (this == other) {
            return true;
        }
        if (!super.deepEquals(other)) {
            return false;
        }
        GBTUiSketchTrimToolCall o = (GBTUiSketchTrimToolCall) other;
        // Primitive == treats 0.0 and -0.0 as equal, but NaN never equals itself, so a clone with
        // NaN x is not deepEquals to its source.
        if (!(x_==o.x_)) {
            return false;
        }
        if (!(y_==o.y_)) {
            return false;
        }
        // Two null queries match, while null against a set query does not.
        if (entity_ == null) {
            if (o.entity_ != null) {
                return false;
            }
        } else if (!(entity_.deepEquals(o.entity_))) {
            return false;
        }
        if (!(keepCurveIfNoIntersection_==o.keepCurveIfNoIntersection_)) {
            return false;
        }
        if (!entityId_.equals(o.entityId_)) {
            return false;
        }
        return true;
    }
    
    /**
     * Also checks the entity query, if set, for null entries in its collections.
     */
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        super.verifyNoNullsInCollections();
        // The query is checked only when set; null is a valid value here.
        if (getEntity() != null ) {
            getEntity().verifyNoNullsInCollections();
        }
    }
}
