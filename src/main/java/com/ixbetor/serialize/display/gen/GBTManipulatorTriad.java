/*
 * Holds the serialized state of a triad manipulator: an optional base point and an array of source
 * id strings, plus the fields inherited from BTManipulator. Writing emits these two fields and
 * closes this class's block, then passes the instance to GBTManipulator's writer as a superclass
 * block. Reading takes these fields first, then the base block, either directly or, on flexible
 * streams, from a loop over class tokens. A null base and an empty id array are left out of
 * non-export output and read back as null and NO_STRINGS. Setters return BTManipulatorTriad so
 * calls chain.
 */
package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.display.BTManipulator;
import com.ixbetor.serialize.display.BTManipulatorTriad;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("all")
public abstract class GBTManipulatorTriad extends com.ixbetor.serialize.display.BTManipulator {

    /**
     * Null means no base point, and unlike the id array this field may be set to null.
     */
    private com.ixbetor.serialize.math.BTVector3d base_ = null;

    /**
     * @return value of {@code base} or the default value if it is not present.
     * The base point of the triad.
     */
    public com.ixbetor.serialize.math.BTVector3d getBase() {
        // May return null when no base is set.
        return base_;
    }

    /**
     * Set the value of {@code base}.
     * @return this so calls can be chained
     */
    public BTManipulatorTriad setBase(com.ixbetor.serialize.math.BTVector3d base) {
        // Stores the given vector without copying, and null is accepted and clears the base.
        base_ = base;
        return (BTManipulatorTriad)this;
    }

    /**
     * The setter and the reader never store null here; NO_STRINGS stands for "no ids".
     */
    private String[] sourceIds_ = NO_STRINGS;

    /**
     * @return value of {@code sourceIds} or the default value if it is not present.
     */
    public String[] getSourceIds() {
        // Returns the stored array itself, so writes into it change this message.
        return sourceIds_;
    }

    /**
     * Set the value of {@code sourceIds}.
     * @return this so calls can be chained
     */
    public BTManipulatorTriad setSourceIds(String[] sourceIds) {
        // Null is refused; pass an empty array to clear the ids.
        if( sourceIds == null )
        {
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        sourceIds_ = sourceIds;
        return (BTManipulatorTriad)this;
    }

    /**
     * These overrides store through the superclass setter and only narrow the return type, so
     * chained calls keep BTManipulatorTriad.
     */
    @Override
    public BTManipulatorTriad setManipulatorId(String manipulatorId) {
        super.setManipulatorId(manipulatorId);
        return (BTManipulatorTriad)this;
    }
    
    @Override
    public BTManipulatorTriad setValue(com.ixbetor.serialize.display.BTManipulatorValue value) {
        super.setValue(value);
        return (BTManipulatorTriad)this;
    }
    
    @Override
    public BTManipulatorTriad setStyle(com.ixbetor.serialize.display.gen.GBTManipulatorStyleEnum style) {
        super.setStyle(style);
        return (BTManipulatorTriad)this;
    }
    
    @Override
    public BTManipulatorTriad setPrimaryParameterId(String primaryParameterId) {
        super.setPrimaryParameterId(primaryParameterId);
        return (BTManipulatorTriad)this;
    }
    
    @Override
    public BTManipulatorTriad setUpdateClientGraphicsOnFlip(boolean updateClientGraphicsOnFlip) {
        super.setUpdateClientGraphicsOnFlip(updateClientGraphicsOnFlip);
        return (BTManipulatorTriad)this;
    }
    
    @Override
    public BTManipulatorTriad setDisplayEditView(boolean displayEditView) {
        super.setDisplayEditView(displayEditView);
        return (BTManipulatorTriad)this;
    }
    
    @Override
    public BTManipulatorTriad clone() {
        BTManipulatorTriad result;
        // The construction mode lives only while the copy is built and filled, and it is closed
        // even if copyData throws.
        try(BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            // Always a plain BTManipulatorTriad; Unknown1684 overrides clone to keep its own type.
            result = new BTManipulatorTriad();
            result.copyData(this);
        }
        return result;
    }
    
    @Override
    public void copyData(BTSerializableMessage other) {
        super.copyData(other);
        GBTManipulatorTriad src = (GBTManipulatorTriad)other;
        // A non-null base is copied through its own clone() instead of being shared by reference;
        // a null base stays null.
        if (src.base_ != null) {
            this.base_ = (com.ixbetor.serialize.math.BTVector3d)src.base_.clone();
        } else {
            this.base_ = null;
        }
        // Arrays.copyOf gives a separate array of the same String references, so replacing an
        // element in either array does not affect the other.
        this.sourceIds_ = java.util.Arrays.copyOf(src.sourceIds_, src.sourceIds_.length);
    }

    /**
     * Placeholder for an unrecognized subclass read from a stream.
     */
    public static final class Unknown1684 extends BTManipulatorTriad {
        @Override
        public Unknown1684 clone() {
        Unknown1684 result;
            try(BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                result = new Unknown1684();
                result.copyData(this);
            }
            return result;
        }
        
        @Override
        public boolean deepEquals(BTSerializableMessage other) {
            // Identity only, so a clone of a placeholder is not deep-equal to it.
            return this == other;
        }
        
        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }
    
    @Override
    public void readData(final com.ixbetor.serialize.util.BTInputStream input) throws java.io.IOException {
        // Own fields come first, and readDataNonpolymorphic closes this class's block before the
        // base block is looked for.
        readDataNonpolymorphic((com.ixbetor.serialize.util.BTInputStream)input, this);
        if(input.supportsFlexibleBaseClasses()) {
        boolean foundBaseChild = false;
        while(true) {
            int token = input.enterClass();
            if( token == 0) {
                break;
            }
            switch( token ) {
                // Token 331 selects GBTManipulator's reader for the inherited fields, and that
                // reader closes the block itself.
                case 331:
                {
                    foundBaseChild = true;
                    com.ixbetor.serialize.display.gen.GBTManipulator.readDataNonpolymorphic((com.ixbetor.serialize.util.BTInputStream)input, this);
                    break;
                }
                default:
                {
                    // Unrecognized blocks are closed unread, which skips them.
                    input.exitClass();
                }
            }
        }
        // When no base block was seen, the inherited fields are set by
        // GBTManipulator.initNonpolymorphic.
        if(!foundBaseChild) {
            com.ixbetor.serialize.display.gen.GBTManipulator.initNonpolymorphic(this);
        }
        }
        else {
        // Fixed-layout streams put the base block directly after this one.
        com.ixbetor.serialize.display.gen.GBTManipulator.readDataNonpolymorphic((com.ixbetor.serialize.util.BTInputStream)input, this);
        }
    }
    
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream input, GBTManipulatorTriad instance) throws java.io.IOException {
        int count0 = 0;
        // The base vector sits inside an object frame and is read polymorphically as a BTVector3d.
        if(input.enterField("base", count0++, (byte) 11)) {
            com.ixbetor.serialize.math.BTVector3d value ;
            input.enterObject();
            value = input.readPolymorphic(com.ixbetor.serialize.math.BTVector3d.class, true);
            input.exitObject();
            instance.base_ = value;
            input.exitField();
        }
        else
        {
            // An absent base reads back as null, matching the writer's omission of a null base.
            instance.base_ = null;
        }
        if(input.enterField("sourceIds", count0++, (byte) 8)) {
            {
                // The stored count sizes the array, each id is read as a string in order, and the
                // field is assigned only after every id is read.
                int numItems = input.enterArray();
                String[] collection = new String[numItems];
                for(int i = 0; i < numItems; i++) {
                    String element ;
                    element = input.readString();
                    collection[i] = element;
                }
                instance.sourceIds_ = collection;
                input.exitArray();
            }
            input.exitField();
        }
        else
        {
            // Absent ids read back as the shared NO_STRINGS.
            instance.sourceIds_ = NO_STRINGS;
        }
        input.exitClass();
    }

    /**
     * Sets the same defaults the reader uses for absent fields.
     */
    protected static void initNonpolymorphic(GBTManipulatorTriad instance) {
        instance.base_ = null;
        instance.sourceIds_ = NO_STRINGS;
    }
    
    @Override
    public void writeData(BTOutputStream output) throws java.io.IOException {
        // Writes as the outermost class, so no enterClass is emitted here and the final exitClass
        // runs.
        writeDataNonpolymorphic((com.ixbetor.serialize.util.BTOutputStream)output, this, false);
    }
    
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream output, GBTManipulatorTriad instance, boolean isSuperclass) throws java.io.IOException {
        if( isSuperclass )
        {
            // When this is written as a base, its block opens with token 1684.
            output.enterClass(1684);
        }
        int index0 = 0;
        // Outside export mode a null base is omitted; in export mode the field is always emitted.
        if(instance.base_ != null || output.isExportMode())
        {
            output.enterField("base", index0++, (byte) 11);
            output.enterObject(true);
            output.writePolymorphic(instance.base_);
            output.exitObject();
            output.exitField();
        }
        // Empty ids are omitted outside export mode; for example, base null and ids {"a"} writes
        // only sourceIds.
        if((instance.sourceIds_ != null && instance.sourceIds_.length > 0) || output.isExportMode())
        {
            output.enterField("sourceIds", index0++, (byte) 8);
            {
                output.enterArray(instance.sourceIds_.length);
                for(int i = 0; i < instance.sourceIds_.length; i++)
                {
                    output.writeString(instance.sourceIds_[i]);
                }
                output.exitArray();
            }
            output.exitField();
        }
        // Closing this block before the base writer runs makes the inherited fields a separate
        // following block.
        output.exitClass();
        com.ixbetor.serialize.display.gen.GBTManipulator.writeDataNonpolymorphic((com.ixbetor.serialize.util.BTOutputStream)output, instance, true);
        // The extra exitClass runs only for the outermost call, not in the superclass role.
        if( !isSuperclass )
        {
            output.exitClass();
        }
    }
        
    public static final String SOURCEIDS = "sourceIds";
    public static final int FIELD_INDEX_SOURCEIDS = 6897665;
    public static final String BASE = "base";
    public static final int FIELD_INDEX_BASE = 6897664;
    
    /**
     * Starts from BTManipulator's export names, which Java initializes first as the superclass,
     * then maps each own field to the same name and wraps the result read-only.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(new HashMap<String, String>() { { 
        putAll(BTManipulator.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        put("sourceIds", "sourceIds");
        put("base", "base");
    } });
    
    @Override
    public boolean deepEquals(BTSerializableMessage o) {
        if (this == o) {
            return true;
        }
        if (!super.deepEquals(o)) {
            return false;
        }
        // The cast throws ClassCastException if o passed the base comparison but is not a triad.
        GBTManipulatorTriad that = (GBTManipulatorTriad)o;
        // Bases match when both are null, or when this base's deepEquals accepts the other.
        if(this.base_ == null) {
            if(that.base_!= null) {
                return false;
            }
        } else if(!this.base_.deepEquals(that.base_)) {
            return false;
        }
        // Arrays.equals compares each id with equals in order, and a null element matches only
        // null.
        if(!java.util.Arrays.equals(this.sourceIds_, that.sourceIds_)) {
            return false;
        }
        return true;
    }
    
    @Override
    public void verifyNoNullsInCollections() throws com.ixbetor.serialize.util.BTNullInCollectionException {
        super.verifyNoNullsInCollections();
        // A non-null base point is asked to verify its own collections after the inherited check.
        if( this.getBase() != null ) {
            this.getBase().verifyNoNullsInCollections();
        }
    }
}
