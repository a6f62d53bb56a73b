/*
 * Holds a sketch edit's lists of entity ids added and removed through a pattern, plus one
 * constraint id, and moves them between objects and binary streams. Chained setters fill the three
 * fields, copyData and clone duplicate them, and readData and writeData convert them using
 * BTInputStream and BTOutputStream. Reading takes this class's own fields first and then the
 * fields of each base class, either in a fixed order or in whatever order the stream names them by
 * class index. Writing emits this class's fields and then hands off to the evaluation-message
 * writer for the base chain. Absent fields fall back to empty arrays and the empty string, and
 * outside export mode the writer leaves out fields that hold those values.
 */
package com.ixbetor.serialize.ui.sketch.gen;

import com.ixbetor.serialize.ui.sketch.BTUiSketchEditPatternEntitiesCall;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Each chained setter casts this to BTUiSketchEditPatternEntitiesCall, so on an instance of any
 * other subclass those setters throw ClassCastException.
 */
abstract public class GBTUiSketchEditPatternEntitiesCall extends com.ixbetor.serialize.ui.sketch.BTUiSketchEvaluationMessage
{
    static public final String ADDEDENTITYIDS = "addedEntityIds";
    static public final int FIELD_INDEX_ADDEDENTITYIDS = 6754304;
    static public final String CONSTRAINTID = "constraintId";
    static public final int FIELD_INDEX_CONSTRAINTID = 6754306;
    static public final String REMOVEDENTITYIDS = "removedEntityIds";
    static public final int FIELD_INDEX_REMOVEDENTITYIDS = 6754305;

    static public final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    /**
     * Starts from a copy of the parent's map and adds the three own field names, each mapped to
     * itself, then wraps the result read-only so any attempt to change it throws
     * UnsupportedOperationException.
     */
    static
    {
        Map<String, String> staticMap = new HashMap<String, String>();
        staticMap.putAll(com.ixbetor.serialize.ui.sketch.BTUiSketchEvaluationMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        staticMap.put("addedEntityIds", "addedEntityIds");
        staticMap.put("constraintId", "constraintId");
        staticMap.put("removedEntityIds", "removedEntityIds");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(staticMap);
    }

    /**
     * Starts as the shared NO_STRINGS array rather than null; readData, initNonpolymorphic and the
     * writer's length test all treat this empty value as the default.
     */
    private String [] addedEntityIds_ = NO_STRINGS;

    private String [] removedEntityIds_ = NO_STRINGS;

    private String constraintId_ = "";

    // Property getters and setters

    /**
     * Entities added via the pattern.
     */
    public String [] getAddedEntityIds()
    {
        return this.addedEntityIds_;
    }
    /**
     * Stores the caller's array itself, not a copy, so later changes to its elements show through
     * this object and its getter; null is refused, which keeps the length reads in copyData and
     * writeDataNonpolymorphic from failing.
     */
    public BTUiSketchEditPatternEntitiesCall setAddedEntityIds(String [] addedEntityIds)
    {
        if (addedEntityIds == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.addedEntityIds_ = addedEntityIds;
        return (BTUiSketchEditPatternEntitiesCall) this;
    }

    /**
     * Entities removed via the pattern.
     */
    public String [] getRemovedEntityIds()
    {
        return this.removedEntityIds_;
    }
    public BTUiSketchEditPatternEntitiesCall setRemovedEntityIds(String [] removedEntityIds)
    {
        if (removedEntityIds == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.removedEntityIds_ = removedEntityIds;
        return (BTUiSketchEditPatternEntitiesCall) this;
    }

    public String getConstraintId()
    {
        return this.constraintId_;
    }
    public BTUiSketchEditPatternEntitiesCall setConstraintId(String constraintId)
    {
        if (constraintId == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.constraintId_ = constraintId;
        return (BTUiSketchEditPatternEntitiesCall) this;
    }

    // Property setters for superclasses
    public BTUiSketchEditPatternEntitiesCall setSketchFeatureId(String sketchFeatureId)
    {
        super.setSketchFeatureId(sketchFeatureId);
        return (BTUiSketchEditPatternEntitiesCall) this;
    }
    public BTUiSketchEditPatternEntitiesCall setEditDescription(String editDescription)
    {
        super.setEditDescription(editDescription);
        return (BTUiSketchEditPatternEntitiesCall) this;
    }
    public BTUiSketchEditPatternEntitiesCall setElementId(String elementId)
    {
        super.setElementId(elementId);
        return (BTUiSketchEditPatternEntitiesCall) this;
    }
    public BTUiSketchEditPatternEntitiesCall setMessageId(String messageId)
    {
        super.setMessageId(messageId);
        return (BTUiSketchEditPatternEntitiesCall) this;
    }

    // Cloning

    public com.ixbetor.serialize.ui.sketch.BTUiSketchEditPatternEntitiesCall clone()
    {
        // The empty instance is built while BTConstructionMode.setSerializing is in effect, and
        // try-with-resources closes that mode even if copyData throws; copyData then fills every
        // field, base-class ones included through super.copyData.
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing())
        {
            com.ixbetor.serialize.ui.sketch.BTUiSketchEditPatternEntitiesCall clone = new com.ixbetor.serialize.ui.sketch.BTUiSketchEditPatternEntitiesCall();
            clone.copyData(this);
            return clone;
        }
    }

    /**
     * Copy all data, copying only the top level of arrays.
     */
    public void copyData(BTSerializableMessage otherMessage)
    {
        super.copyData(otherMessage);
        // otherMessage must be this class or a subclass; anything else throws ClassCastException
        // after super.copyData has already copied the base fields.
        GBTUiSketchEditPatternEntitiesCall otherCasted = (GBTUiSketchEditPatternEntitiesCall)otherMessage;
        // Arrays.copyOf gives this message its own array of the same length, so replacing an
        // element in one message does not affect the other, while the String elements themselves
        // are shared.
        this.addedEntityIds_ = Arrays.copyOf(otherCasted.addedEntityIds_, otherCasted.addedEntityIds_.length);
        this.removedEntityIds_ = Arrays.copyOf(otherCasted.removedEntityIds_, otherCasted.removedEntityIds_.length);
        this.constraintId_ = otherCasted.constraintId_;
    }

    // Serialization

    /**
     * Load data into this object from the given stream.
     */
    public void readData(BTInputStream is) throws IOException
    {
        // Own fields are read first because the writer emits them before handing off to the
        // base-class chain.
        readDataNonpolymorphic(is, this);
        if (!is.supportsFlexibleBaseClasses())
        {
            // Without flexible base classes the four base sections are read in this fixed order,
            // nearest base first, so the stream must hold them in exactly that order.
            com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchEvaluationMessage.readDataNonpolymorphic(is, this);
            com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.readDataNonpolymorphic(is, this);
            com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(is, this);
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(is, this);

        }
        else
        {
            // Each flag records whether its base section appeared, so the defaults after the loop
            // touch only sections the stream did not contain.
            boolean readUiSketchEvaluationMessageField = false;
            boolean readUiSketchMessageField = false;
            boolean readUiClientEditElementMessageField = false;
            boolean readUiElementMessageField = false;
            while (true)
            {
                // Each pass reads the next class index and dispatches on it, which lets base
                // sections arrive in any order.
                int index = is.enterClass();
                switch (index)
                {
                    case 0:
                        // This break only leaves the switch; the break after the switch then ends
                        // the loop, so index 0 is the one value that stops reading.
                        break;
                    case 590:
                        com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchEvaluationMessage.readDataNonpolymorphic(is, this);
                        readUiSketchEvaluationMessageField = true;
                        continue;
                    case 603:
                        com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.readDataNonpolymorphic(is, this);
                        readUiSketchMessageField = true;
                        continue;
                    case 297:
                        com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(is, this);
                        readUiClientEditElementMessageField = true;
                        continue;
                    case 12:
                        com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(is, this);
                        readUiElementMessageField = true;
                        continue;
                    // An index this class does not handle is closed with exitClass and reading
                    // goes on with the next index.
                    default:
                        is.exitClass();
                        continue;
                }
                break;
            }
            // Sections the stream lacked get their defaults here; for example, if only indices 603
            // and 12 appeared before 0, the evaluation-message and client-edit-element fields are
            // reset while the other two keep what was read.
            if (!readUiSketchEvaluationMessageField)
                com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchEvaluationMessage.initNonpolymorphic(this);
            if (!readUiSketchMessageField)
                com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.initNonpolymorphic(this);
            if (!readUiClientEditElementMessageField)
                com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.initNonpolymorphic(this);
            if (!readUiElementMessageField)
                com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(this);
        }

    }

    /**
     * Load the field values specific to this class from the given stream.  This
     * does not handle superclass fields.
     */
    static protected void readDataNonpolymorphic(BTInputStream is, GBTUiSketchEditPatternEntitiesCall that) throws IOException
    {
        // enterField reports whether the named field, with local index 0 and the same type byte
        // the writer uses, is present; when it is, the array length comes first and then that many
        // strings.
        if (is.enterField("addedEntityIds", 0, (byte) 8))
        {
            int len = is.enterArray();
            String [] values = new String[len];
            for (int i = 0; i < len; i++)
            values[i] = is.readString();
            that.addedEntityIds_ = values;
            is.exitArray();
            is.exitField();
        }
        else
        {
            // A missing field resets to NO_STRINGS instead of keeping an earlier value, so reading
            // into a reused object leaves no stale ids behind.
            that.addedEntityIds_ = NO_STRINGS;
        }
        if (is.enterField("removedEntityIds", 1, (byte) 8))
        {
            int len = is.enterArray();
            String [] values = new String[len];
            for (int i = 0; i < len; i++)
            values[i] = is.readString();
            that.removedEntityIds_ = values;
            is.exitArray();
            is.exitField();
        }
        else
        {
            that.removedEntityIds_ = NO_STRINGS;
        }
        if (is.enterField("constraintId", 2, (byte) 7))
        {
            that.constraintId_ = is.readString();
            is.exitField();
        }
        else
        {
            that.constraintId_ = "";
        }
        // Closes this class's own section, matching the exitClass the writer emits after its
        // fields.
        is.exitClass();
    }

    /**
     * Reset the fields specific to this class to their default values.
     */
    static protected void initNonpolymorphic(GBTUiSketchEditPatternEntitiesCall that)
    {
        that.addedEntityIds_ = NO_STRINGS;
        that.removedEntityIds_ = NO_STRINGS;
        that.constraintId_ = "";
    }

    /**
     * Save this object to the given stream.
     */
    public void writeData(BTOutputStream os) throws IOException
    {
        // Passing false skips the class index for this level and adds a closing exitClass after
        // the base-class chain.
        writeDataNonpolymorphic(os, this, false);
    }

    /**
     * Save the field values of this class, followed by those of its
     * superclasses, to the given stream.
     */
    static protected void writeDataNonpolymorphic(BTOutputStream os, GBTUiSketchEditPatternEntitiesCall that, boolean writeClassInfo) throws IOException
    {
        if (writeClassInfo)
            os.enterClass(1649);
        // Empty arrays are left out unless export mode is on, in which case the field is written
        // even with length 0; the reader turns an absent field back into NO_STRINGS, so both forms
        // load the same.
        if ((that.addedEntityIds_ != null && that.addedEntityIds_.length > 0) || os.isExportMode())
        {
            os.enterField("addedEntityIds", 0, (byte) 8);
            os.enterArray(that.addedEntityIds_.length);
            for (int i = 0; i < that.addedEntityIds_.length; i++)
            os.writeString(that.addedEntityIds_[i]);
            os.exitArray();
            os.exitField();
        }
        if ((that.removedEntityIds_ != null && that.removedEntityIds_.length > 0) || os.isExportMode())
        {
            os.enterField("removedEntityIds", 1, (byte) 8);
            os.enterArray(that.removedEntityIds_.length);
            for (int i = 0; i < that.removedEntityIds_.length; i++)
            os.writeString(that.removedEntityIds_[i]);
            os.exitArray();
            os.exitField();
        }
        // The constraint id is skipped when it equals the empty default, again unless export mode
        // is on.
        if (!"".equals(that.constraintId_) || os.isExportMode())
        {
            os.enterField("constraintId", 2, (byte) 7);
            os.writeString(that.constraintId_);
            os.exitField();
        }
        os.exitClass();
        // The base writer is passed true for writeClassInfo, unlike the top-level call that
        // writeData makes here.
        com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchEvaluationMessage.writeDataNonpolymorphic(os, that, true);
        if (!writeClassInfo)
            os.exitClass();
    }

    // Equality testing

    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage que)
    {
        // Identity returns true at once; base fields are compared before the cast, and
        // Arrays.equals matches two distinct arrays when their lengths and elements are equal.
        if (this == que)
            return true;
        if (!super.deepEquals(que))
            return false;
        final GBTUiSketchEditPatternEntitiesCall that = (GBTUiSketchEditPatternEntitiesCall)que;
        if (!Arrays.equals(this.addedEntityIds_, that.addedEntityIds_))
            return false;
        if (!Arrays.equals(this.removedEntityIds_, that.removedEntityIds_))
            return false;
        if (!this.constraintId_.equals(that.constraintId_))
            return false;
        return true;
    }
}
