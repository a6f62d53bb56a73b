/*
 * Holds three boolean display flags for a sketch follow dialog on top of the inherited
 * feature-dialog data, and moves them through the stream format shared by the serialized messages.
 * Writing emits this level's fields in one class block and then passes the same stream to the base
 * writer, flagged as a superclass, so the base blocks follow. Reading mirrors that: it takes this
 * level's block first, then either reads tagged base blocks in any order or reads a fixed sequence
 * of base blocks. Setters, including the overridden inherited ones, return the concrete subclass
 * so calls can be chained. copyData and deepEquals handle the base first, and clone fills a fresh
 * subclass instance through copyData.
 */
package com.ixbetor.serialize.ui.follow.gen;

import com.ixbetor.serialize.ui.follow.BTUiFollowFeatureDialogData;
import com.ixbetor.serialize.ui.follow.BTUiFollowSketchDialogData;
import com.ixbetor.serialize.ui.gen.GBTUiEditRollbackState;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiFollowSketchDialogData extends BTUiFollowFeatureDialogData
{
    /**
     * These names are the keys passed to enterField on both read and write, and also the keys of
     * the export map below, so a rename affects both paths.
     */
    public static final String SHOWCONSTRAINTS = "showConstraints";
    public static final String SHOWOVERDEFINED = "showOverdefined";
    public static final String SHOWEXPRESSIONS = "showExpressions";

    // Sequential field index constants
    public static final int FIELD_INDEX_SHOWCONSTRAINTS = 3371008;
    public static final int FIELD_INDEX_SHOWOVERDEFINED = 3371009;
    public static final int FIELD_INDEX_SHOWEXPRESSIONS = 3371010;

    /**
     * Export-name lookup that covers the inherited fields plus this level's three; it starts from
     * the parent's map, so a key of the same name here would replace the parent's entry, and it is
     * wrapped unmodifiable once the class loads.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> map = new HashMap<String, String>();
        map.putAll(BTUiFollowFeatureDialogData.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(SHOWOVERDEFINED, SHOWOVERDEFINED);
        map.put(SHOWEXPRESSIONS, SHOWEXPRESSIONS);
        map.put(SHOWCONSTRAINTS, SHOWCONSTRAINTS);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    /**
     * All three flags start false, the same value that readDataNonpolymorphic and
     * initNonpolymorphic restore and that writeDataNonpolymorphic leaves out when the stream is
     * not in export mode.
     */
    private boolean showConstraints_ = false;

    private boolean showOverdefined_ = false;

    private boolean showExpressions_ = false;

    /** Getter for showConstraints. Default value: false. */
    public boolean getShowConstraints() { return showConstraints_; }

    /** Setter for showConstraints. Default value: false. */
    public BTUiFollowSketchDialogData setShowConstraints(boolean showConstraints) {
        this.showConstraints_ = showConstraints;
       
        // The cast lets this abstract layer return the concrete subclass for chaining; it throws
        // ClassCastException for any subclass that does not derive from
        // BTUiFollowSketchDialogData.
        return (BTUiFollowSketchDialogData)this;
        
    }

    /** Getter for showOverdefined. Default value: false. */
    public boolean getShowOverdefined() { return showOverdefined_; }

    /** Setter for showOverdefined. Default value: false. */
    public BTUiFollowSketchDialogData setShowOverdefined(boolean showOverdefined) {
        this.showOverdefined_ = showOverdefined;
       
        return (BTUiFollowSketchDialogData)this;
        
    }

    /** Getter for showExpressions. Default value: false. */
    public boolean getShowExpressions() { return showExpressions_; }

    /** Setter for showExpressions. Default value: false. */
    public BTUiFollowSketchDialogData setShowExpressions(boolean showExpressions) {
        this.showExpressions_ = showExpressions;
       
        return (BTUiFollowSketchDialogData)this;
        
    }

    /**
     * Overridden only to narrow the return type; the value is still stored by the base
     * implementation.
     */
    @Override
    public BTUiFollowSketchDialogData setNodeId(String nodeId) {
        super.setNodeId(nodeId);
        return (BTUiFollowSketchDialogData) this;
    }

    @Override
    public BTUiFollowSketchDialogData setSubfeatureNodeId(String subfeatureNodeId) {
        super.setSubfeatureNodeId(subfeatureNodeId);
        return (BTUiFollowSketchDialogData) this;
    }

    @Override
    public BTUiFollowSketchDialogData setEditRollbackState(GBTUiEditRollbackState editRollbackState) {
        super.setEditRollbackState(editRollbackState);
        return (BTUiFollowSketchDialogData) this;
    }

    @Override
    public BTUiFollowSketchDialogData setSequenceId(int sequenceId) {
        super.setSequenceId(sequenceId);
        return (BTUiFollowSketchDialogData) this;
    }

    @Override
    public BTUiFollowSketchDialogData setSourceElementId(String sourceElementId) {
        super.setSourceElementId(sourceElementId);
        return (BTUiFollowSketchDialogData) this;
    }


    @Override
    public BTUiFollowSketchDialogData clone() {
        // The object is built inside the scope returned by BTConstructionMode.setSerializing,
        // which try-with-resources closes even if copyData throws; the new object then takes every
        // field from this one, inherited fields included.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            BTUiFollowSketchDialogData other = new BTUiFollowSketchDialogData();
            other.copyData(this);
            return other;
        }
    }

    @Override
    public void copyData(BTSerializableMessage otherMessage)
    {
        super.copyData(otherMessage);
        // Precondition: otherMessage must be of this type or the cast throws ClassCastException;
        // super.copyData has already copied the base fields by this point.
        GBTUiFollowSketchDialogData other = (GBTUiFollowSketchDialogData) otherMessage;
        showConstraints_ = other.showConstraints_;
        showOverdefined_ = other.showOverdefined_;
        showExpressions_ = other.showExpressions_;
    }

    @Override
    public void readData(BTInputStream stream) throws IOException {
        // This level's block comes first because writeDataNonpolymorphic writes it before any base
        // block, and readDataNonpolymorphic consumes its closing exitClass.
        readDataNonpolymorphic(stream,this);
        // In the flexible form each base block carries a class id, so blocks may arrive in any
        // order, an id not listed is skipped through exitClass, and an id of 0 ends the loop.
        if (stream.supportsFlexibleBaseClasses()) {
            // One flag per known base block. Example: if only the 695 block is present, found4
            // becomes true while found5 and found3 stay false, so after the loop the
            // GBTUiFollowData and GBTUiFollowMessageBase fields are reset to their defaults
            // instead of keeping earlier values.
            boolean found4 = false;
            boolean found3 = false;
            boolean found5 = false;
            while (true) {
                int classId = stream.enterClass();
                if (classId == 0) break; // Hit the end of the field indicator.
                switch (classId) {
                    case 1146: // GBTUiFollowMessageBase
                        GBTUiFollowMessageBase.readDataNonpolymorphic(stream, this);
                        found3 = true;
                        break;
                    case 695: // GBTUiFollowFeatureDialogData
                        GBTUiFollowFeatureDialogData.readDataNonpolymorphic(stream, this);
                        found4 = true;
                        break;
                    case 799: // GBTUiFollowData
                        GBTUiFollowData.readDataNonpolymorphic(stream, this);
                        found5 = true;
                        break;
                    default:
                        stream.exitClass();
                        break;
                }
            }
            // Now initialize any fields from any base classes whose field data
            // wasn't present in the input stream being read from.
            if (!found4) {
                GBTUiFollowFeatureDialogData.initNonpolymorphic(this);
            }
            if (!found5) {
                GBTUiFollowData.initNonpolymorphic(this);
            }
            if (!found3) {
                GBTUiFollowMessageBase.initNonpolymorphic(this);
            }
        }
        else { // Handle the non-flexible cases.
            // Without tags, the only layout this branch accepts is feature dialog, then follow
            // data, then message base, in exactly that order.
            GBTUiFollowFeatureDialogData.readDataNonpolymorphic(stream, this);
            GBTUiFollowData.readDataNonpolymorphic(stream, this);
            GBTUiFollowMessageBase.readDataNonpolymorphic(stream, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream stream, GBTUiFollowSketchDialogData o) throws IOException {
        // A field that is absent, which is what the writer produces for a false flag outside
        // export mode, falls back to false, so the round trip restores it.
        if (stream.enterField(SHOWCONSTRAINTS, 0, (byte)0)) {
            o.showConstraints_ = stream.readBoolean();
            stream.exitField();
        } else {
            // Default initialize showConstraints when the serialized data doesn't have it.
            o.showConstraints_ = false;
        }
        if (stream.enterField(SHOWOVERDEFINED, 1, (byte)0)) {
            o.showOverdefined_ = stream.readBoolean();
            stream.exitField();
        } else {
            // Default initialize showOverdefined when the serialized data doesn't have it.
            o.showOverdefined_ = false;
        }
        if (stream.enterField(SHOWEXPRESSIONS, 2, (byte)0)) {
            o.showExpressions_ = stream.readBoolean();
            stream.exitField();
        } else {
            // Default initialize showExpressions when the serialized data doesn't have it.
            o.showExpressions_ = false;
        }
        stream.exitClass();
    }

    /**
     * Resets only this level's three flags; readData's flexible branch calls the base versions of
     * this method for any base block that did not appear.
     */
    protected static void initNonpolymorphic(GBTUiFollowSketchDialogData o) {
        o.showConstraints_ = false;
        o.showOverdefined_ = false;
        o.showExpressions_ = false;
    }


    @Override
    public void writeData(BTOutputStream stream) throws IOException {
        writeDataNonpolymorphic(stream, this, false);
    }

    @SuppressWarnings("unused")
    protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTUiFollowSketchDialogData o, boolean isSuperclass) throws IOException {
        // Only when this level is written as part of a subclass does it open its own block tagged
        // 823; at the top level nothing is entered here, yet the exitClass calls below still run.
        if (isSuperclass) {
            stream.enterClass(823);
        }
        // A false flag is left out unless the stream is in export mode. Example: with only
        // showConstraints_ true, one field is written and the other two read back as false.
        if (o.showConstraints_ || stream.isExportMode()) {
            stream.enterField(SHOWCONSTRAINTS, 0, (byte)0);
            stream.writeBoolean(o.showConstraints_);
            stream.exitField();
        }
        if (o.showOverdefined_ || stream.isExportMode()) {
            stream.enterField(SHOWOVERDEFINED, 1, (byte)0);
            stream.writeBoolean(o.showOverdefined_);
            stream.exitField();
        }
        if (o.showExpressions_ || stream.isExportMode()) {
            stream.enterField(SHOWEXPRESSIONS, 2, (byte)0);
            stream.writeBoolean(o.showExpressions_);
            stream.exitField();
        }
        // This level's fields are closed before the base writer runs with isSuperclass true, so
        // the base blocks follow this block, as readData expects.
        stream.exitClass();
        GBTUiFollowFeatureDialogData.writeDataNonpolymorphic(stream, o, true);
        // The top-level call issues one extra exitClass after all the base blocks; nested calls
        // skip it.
        if (!isSuperclass) {
            stream.exitClass();
        }
    }

    @SuppressWarnings("EqualsHashCode")
    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage)
    {
        if (this == otherMessage) return true;
        if (!super.deepEquals(otherMessage)) return false;
        GBTUiFollowSketchDialogData other = (GBTUiFollowSketchDialogData)otherMessage;
        if (showConstraints_ != other.showConstraints_) return false;
        if (showOverdefined_ != other.showOverdefined_) return false;
        if (showExpressions_ != other.showExpressions_) return false;
        return true;
    }

    /**
     * Concrete subclass that reports isUnknownClass as true; its clone copies data the same way as
     * the parent's, but its deepEquals matches only the same instance.
     */
    public static final class Unknown823 extends BTUiFollowSketchDialogData
    {
        @Override
        public final boolean isUnknownClass() {
            return true;
        }

        @Override
        public Unknown823 clone() {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                Unknown823 other = new Unknown823();
                other.copyData(this);
                return other;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            // Identity only: two distinct Unknown823 objects with equal fields compare unequal,
            // and super.deepEquals is never called.
            return this == other;
        }
    }
}
