/*
 * Holds the serialized state of a toggle-points manipulator: a list of 3D points and an int array
 * of suppressed indices, on top of the fields inherited from BTManipulator. Writing emits this
 * class's two fields and closes its block, then hands the same instance to GBTManipulator's writer
 * as a superclass block. Reading mirrors that: these fields come first, then the base block, read
 * either directly or, on streams with flexible base classes, from a loop over whatever class
 * blocks follow. Absent fields read back as an empty list and NO_INTS, so empty and missing values
 * round-trip the same. Setters return the concrete BTManipulatorTogglePoints so calls chain.
 */
package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.display.BTManipulator;
import com.ixbetor.serialize.display.BTManipulatorTogglePoints;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("all")
public abstract class GBTManipulatorTogglePoints extends com.ixbetor.serialize.display.BTManipulator {

    /**
     * The setter and the reader never store null here, and it starts empty so getPoints works
     * before any read.
     */
    private java.util.List<com.ixbetor.serialize.math.BTVector3d> points_ = new java.util.ArrayList<com.ixbetor.serialize.math.BTVector3d>();

    /**
     * @return value of {@code points} or the default value if it is not present.
     * Positions of the toggle points.
     */
    public java.util.List<com.ixbetor.serialize.math.BTVector3d> getPoints() {
        // Returns the stored list itself, not a copy, so changes made through it alter this
        // message.
        return points_;
    }

    /**
     * Set the value of {@code points}.
     * @return this so calls can be chained
     */
    public BTManipulatorTogglePoints setPoints(java.util.List<com.ixbetor.serialize.math.BTVector3d> points) {
        // Null is refused because deepEquals calls size() on this list without a null check; pass
        // an empty list to clear the points.
        if( points == null )
        {
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // Keeps the caller's list by reference, so later edits by the caller show up in this
        // message.
        points_ = points;
        return (BTManipulatorTogglePoints)this;
    }

    /**
     * Starts as the shared NO_INTS constant, which the reader and initNonpolymorphic also use for
     * "no indices".
     */
    private int[] suppressedIndices_ = NO_INTS;

    /**
     * @return value of {@code suppressedIndices} or the default value if it is not present.
     * Indices into the points list that are suppressed.
     */
    public int[] getSuppressedIndices() {
        // Returns the stored array, not a copy.
        return suppressedIndices_;
    }

    /**
     * Set the value of {@code suppressedIndices}.
     * @return this so calls can be chained
     */
    public BTManipulatorTogglePoints setSuppressedIndices(int[] suppressedIndices) {
        if( suppressedIndices == null )
        {
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        suppressedIndices_ = suppressedIndices;
        return (BTManipulatorTogglePoints)this;
    }

    /**
     * These overrides store the value through the superclass setter and only narrow the return
     * type, so chained calls keep BTManipulatorTogglePoints.
     */
    @Override
    public BTManipulatorTogglePoints setManipulatorId(String manipulatorId) {
        super.setManipulatorId(manipulatorId);
        return (BTManipulatorTogglePoints)this;
    }
    
    @Override
    public BTManipulatorTogglePoints setValue(com.ixbetor.serialize.display.BTManipulatorValue value) {
        super.setValue(value);
        return (BTManipulatorTogglePoints)this;
    }
    
    @Override
    public BTManipulatorTogglePoints setStyle(com.ixbetor.serialize.display.gen.GBTManipulatorStyleEnum style) {
        super.setStyle(style);
        return (BTManipulatorTogglePoints)this;
    }
    
    @Override
    public BTManipulatorTogglePoints setPrimaryParameterId(String primaryParameterId) {
        super.setPrimaryParameterId(primaryParameterId);
        return (BTManipulatorTogglePoints)this;
    }
    
    @Override
    public BTManipulatorTogglePoints setUpdateClientGraphicsOnFlip(boolean updateClientGraphicsOnFlip) {
        super.setUpdateClientGraphicsOnFlip(updateClientGraphicsOnFlip);
        return (BTManipulatorTogglePoints)this;
    }
    
    @Override
    public BTManipulatorTogglePoints setDisplayEditView(boolean displayEditView) {
        super.setDisplayEditView(displayEditView);
        return (BTManipulatorTogglePoints)this;
    }
    
    @Override
    public BTManipulatorTogglePoints clone() {
        BTManipulatorTogglePoints result;
        // The construction mode is held only while the new instance is built and filled, and
        // try-with-resources closes it even if copyData throws.
        try(BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            // Always builds a plain BTManipulatorTogglePoints, so a subclass that needs its own
            // type overrides clone, as Unknown4646 does.
            result = new BTManipulatorTogglePoints();
            result.copyData(this);
        }
        return result;
    }
    
    @Override
    public void copyData(BTSerializableMessage other) {
        // Base fields are copied first; the cast then throws ClassCastException if other is not a
        // toggle-points message.
        super.copyData(other);
        GBTManipulatorTogglePoints src = (GBTManipulatorTogglePoints)other;
        this.points_ = cloneList(src.points_);
        // Arrays.copyOf gives this message its own array, so writes into the source's indices
        // later leave the copy unchanged; a zero-length source yields a new zero-length array.
        this.suppressedIndices_ = java.util.Arrays.copyOf(src.suppressedIndices_, src.suppressedIndices_.length);
    }

    /**
     * Placeholder for an unrecognized subclass read from a stream.
     */
    public static final class Unknown4646 extends BTManipulatorTogglePoints {
        @Override
        public Unknown4646 clone() {
        Unknown4646 result;
            try(BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                result = new Unknown4646();
                result.copyData(this);
            }
            return result;
        }
        
        @Override
        public boolean deepEquals(BTSerializableMessage other) {
            // Only identity counts, so even a clone of a placeholder is not deep-equal to it.
            return this == other;
        }
        
        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }
    
    @Override
    public void readData(final com.ixbetor.serialize.util.BTInputStream input) throws java.io.IOException {
        // Own fields come first in the stream, and readDataNonpolymorphic ends by closing this
        // class's block.
        readDataNonpolymorphic((com.ixbetor.serialize.util.BTInputStream)input, this);
        // On flexible streams each following block is opened with enterClass, its token picks the
        // reader, and a token of 0 ends the loop.
        if(input.supportsFlexibleBaseClasses()) {
        boolean foundBaseChild = false;
        while(true) {
            int token = input.enterClass();
            if( token == 0) {
                break;
            }
            switch( token ) {
                // Token 331 selects GBTManipulator's reader, which fills the inherited manipulator
                // fields and closes the block itself.
                case 331:
                {
                    foundBaseChild = true;
                    com.ixbetor.serialize.display.gen.GBTManipulator.readDataNonpolymorphic((com.ixbetor.serialize.util.BTInputStream)input, this);
                    break;
                }
                default:
                {
                    // Any other block is closed without reading its contents, so unrecognized
                    // classes are skipped.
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
        // Fixed-layout streams carry the base block right after this one, so it is read directly.
        com.ixbetor.serialize.display.gen.GBTManipulator.readDataNonpolymorphic((com.ixbetor.serialize.util.BTInputStream)input, this);
        }
    }
    
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream input, GBTManipulatorTogglePoints instance) throws java.io.IOException {
        int count0 = 0;
        // count0 is incremented on each attempt, whether or not the field is present.
        if(input.enterField("points", count0++, (byte) 9)) {
            {
                // The stored count sizes the list, and each element sits in its own object frame
                // and is read polymorphically as a BTVector3d.
                int numItems = input.enterArray();
                java.util.List<com.ixbetor.serialize.math.BTVector3d> collection = new java.util.ArrayList<com.ixbetor.serialize.math.BTVector3d>(numItems);
                for(int i = 0; i < numItems; i++) {
                    com.ixbetor.serialize.math.BTVector3d element ;
                    input.enterObject();
                    element = input.readPolymorphic(com.ixbetor.serialize.math.BTVector3d.class, true);
                    input.exitObject();
                    collection.add(element);
                }
                // The list is installed only after every item is read, so an IOException midway
                // leaves the previous points in place.
                instance.points_ = collection;
                input.exitArray();
            }
            input.exitField();
        }
        else
        {
            // A missing field gives a fresh empty list, matching the writer, which omits empty
            // points outside export mode.
            instance.points_ = new java.util.ArrayList<com.ixbetor.serialize.math.BTVector3d>();
        }
        if(input.enterField("suppressedIndices", count0++, (byte) 8)) {
            instance.suppressedIndices_ = input.readIntegers();
            input.exitField();
        }
        else
        {
            // Missing indices read back as the shared NO_INTS.
            instance.suppressedIndices_ = NO_INTS;
        }
        input.exitClass();
    }

    /**
     * Sets the same defaults the reader uses for absent fields.
     */
    protected static void initNonpolymorphic(GBTManipulatorTogglePoints instance) {
        instance.points_ = new java.util.ArrayList<com.ixbetor.serialize.math.BTVector3d>();
        instance.suppressedIndices_ = NO_INTS;
    }
    
    @Override
    public void writeData(BTOutputStream output) throws java.io.IOException {
        // Writes as the outermost class (isSuperclass false), so no enterClass is emitted here and
        // the final exitClass runs.
        writeDataNonpolymorphic((com.ixbetor.serialize.util.BTOutputStream)output, this, false);
    }
    
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream output, GBTManipulatorTogglePoints instance, boolean isSuperclass) throws java.io.IOException {
        // When a subclass writes this as its base, the block is opened with this class's token
        // 4646.
        if( isSuperclass )
        {
            output.enterClass(4646);
        }
        int index0 = 0;
        // Empty points are left out outside export mode; for example, no points and indices {2}
        // writes only suppressedIndices.
        if((instance.points_ != null && !instance.points_.isEmpty()) || output.isExportMode())
        {
            output.enterField("points", index0++, (byte) 9);
            {
                output.enterArray(instance.points_.size());
                for(int i = 0; i < instance.points_.size(); i++)
                {
                    output.enterObject(true);
                    output.writePolymorphic(instance.points_.get(i));
                    output.exitObject();
                }
                output.exitArray();
            }
            output.exitField();
        }
        // Same rule for indices: an empty array is omitted unless exporting, and the reader turns
        // the gap back into NO_INTS.
        if((instance.suppressedIndices_ != null && instance.suppressedIndices_.length > 0) || output.isExportMode())
        {
            output.enterField("suppressedIndices", index0++, (byte) 8);
            output.writeIntegers(instance.suppressedIndices_);
            output.exitField();
        }
        // Closing this block before the base writer runs makes the inherited fields a separate
        // following block, the layout the flexible reader loops over.
        output.exitClass();
        com.ixbetor.serialize.display.gen.GBTManipulator.writeDataNonpolymorphic((com.ixbetor.serialize.util.BTOutputStream)output, instance, true);
        // One more exitClass follows the base block only for the outermost call; in the superclass
        // role it is skipped.
        if( !isSuperclass )
        {
            output.exitClass();
        }
    }
        
    public static final String POINTS = "points";
    public static final int FIELD_INDEX_POINTS = 19030016;
    public static final String SUPPRESSEDINDICES = "suppressedIndices";
    public static final int FIELD_INDEX_SUPPRESSEDINDICES = 19030017;
    
    /**
     * Starts from BTManipulator's map, which Java initializes before this subclass, adds this
     * class's fields mapped to themselves, and wraps the result read-only.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(new HashMap<String, String>() { { 
        putAll(BTManipulator.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        put("points", "points");
        put("suppressedIndices", "suppressedIndices");
    } });
    
    @Override
    public boolean deepEquals(BTSerializableMessage o) {
        if (this == o) {
            return true;
        }
        // The cast below throws ClassCastException if o passed the base comparison but is not a
        // toggle-points message.
        if (!super.deepEquals(o)) {
            return false;
        }
        GBTManipulatorTogglePoints that = (GBTManipulatorTogglePoints)o;
        {
            // Points match only with equal size and, position by position, both null or
            // deepEquals; the same points in another order differ.
            int size0 = that.points_.size();
            if( this.points_.size() != size0) {
                return false;
            }
            for(int i = 0; i < size0; i++) {
                com.ixbetor.serialize.math.BTVector3d e0 = this.points_.get(i);
                com.ixbetor.serialize.math.BTVector3d e1 = that.points_.get(i);
                if(e0 == null) {
                    if(e1 == null) {
                        continue;
                    } else
                        return false;
                }
                if(!e0.deepEquals(e1)) {
                    return false;
                }
            }
        }
        // Arrays.equals compares length and each element in order, so {1,2} and {2,1} differ.
        if(!java.util.Arrays.equals(this.suppressedIndices_, that.suppressedIndices_)) {
            return false;
        }
        return true;
    }
    
}
