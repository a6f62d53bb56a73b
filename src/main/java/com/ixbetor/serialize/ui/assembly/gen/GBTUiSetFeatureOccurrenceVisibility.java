/*
 * Holds a UI edit request that applies one visibility value to a list of feature references, plus
 * a flag for group handling, and moves it to and from binary or export streams. Setters return the
 * concrete subclass so calls can be chained, and clone builds that subclass and fills it through
 * copyData. readData first reads this class's own field block, then reads the base-class blocks,
 * either as tagged blocks in any order or in a fixed sequence. writeDataNonpolymorphic writes in
 * the matching order: own fields first, then the edit-element base. Unknown728 reports itself as
 * an unknown class and equals only itself.
 */
package com.ixbetor.serialize.ui.assembly.gen;

import com.ixbetor.serialize.assembly.BTFeatureReference;
import com.ixbetor.serialize.belscript.gen.GBTBSFeatureVisibility;
import com.ixbetor.serialize.category.BTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.ui.assembly.BTUiSetFeatureOccurrenceVisibility;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.util.ArrayList;
import java.util.List;

public abstract class GBTUiSetFeatureOccurrenceVisibility extends com.ixbetor.serialize.category.BTUiClientEditElementMessage
{
    public static final String FEATURES = "features";

    public static final int FIELD_INDEX_FEATURES = 2981888;

    public static final String VISIBILITY = "visibility";

    public static final int FIELD_INDEX_VISIBILITY = 2981889;

    public static final String HANDLEFEATUREFORGROUP = "handleFeatureForGroup";

    public static final int FIELD_INDEX_HANDLEFEATUREFORGROUP = 2981890;

    /**
     * Filled once in the static block with the base class's mappings plus this class's three field
     * names, each mapped to itself, and read-only after that.
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    /**
     * The setter rejects null, and both readDataNonpolymorphic and initNonpolymorphic assign a new
     * list, which is empty when the field is absent.
     */
    private List<BTFeatureReference> features_ = new ArrayList<BTFeatureReference>();
    /**
     * UNSET is also what readDataNonpolymorphic and initNonpolymorphic restore when the field is
     * missing.
     */
    private GBTBSFeatureVisibility visibility_ = GBTBSFeatureVisibility.UNSET;
    private boolean handleFeatureForGroup_ = false;

    /**
     * Returns the stored list itself, so changes made through it alter this message.
     */
    public List<BTFeatureReference> getFeatures()
    {
        return features_;
    }

    /**
     * Keeps the caller's list object rather than a copy, so later edits by the caller show up
     * here; a null list throws NullPointerException.
     */
    public BTUiSetFeatureOccurrenceVisibility setFeatures(List<BTFeatureReference> features)
    {
        if (features == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        features_ = features;
        // Returning the concrete type lets setter calls be chained; the cast assumes this object
        // is a BTUiSetFeatureOccurrenceVisibility.
        return (BTUiSetFeatureOccurrenceVisibility)this;
    }

    public GBTBSFeatureVisibility getVisibility()
    {
        return visibility_;
    }

    /**
     * Rejects null with NullPointerException; UNKNOWN and UNSET are accepted like any other
     * constant.
     */
    public BTUiSetFeatureOccurrenceVisibility setVisibility(GBTBSFeatureVisibility visibility)
    {
        if (visibility == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        visibility_ = visibility;
        return (BTUiSetFeatureOccurrenceVisibility)this;
    }

    public boolean getHandleFeatureForGroup()
    {
        return handleFeatureForGroup_;
    }

    public BTUiSetFeatureOccurrenceVisibility setHandleFeatureForGroup(boolean handleFeatureForGroup)
    {
        handleFeatureForGroup_ = handleFeatureForGroup;
        return (BTUiSetFeatureOccurrenceVisibility)this;
    }
    
    /**
     * Overridden only to narrow the return type, so chained calls keep the concrete type.
     */
    @Override
    public BTUiSetFeatureOccurrenceVisibility setEditDescription(String editDescription)
    {
        super.setEditDescription(editDescription);
        return (BTUiSetFeatureOccurrenceVisibility)this;
    }
    
    @Override
    public BTUiSetFeatureOccurrenceVisibility setElementId(String elementId)
    {
        super.setElementId(elementId);
        return (BTUiSetFeatureOccurrenceVisibility)this;
    }
    
    @Override
    public BTUiSetFeatureOccurrenceVisibility setMessageId(String messageId)
    {
        super.setMessageId(messageId);
        return (BTUiSetFeatureOccurrenceVisibility)this;
    }
            

    @Override
    public BTUiSetFeatureOccurrenceVisibility clone()
    {
        // The construction mode is held only while the copy is built and filled;
        // try-with-resources closes it on return or if copyData throws.
        try (BTConstructionMode cm = BTConstructionMode.setSerializing()) {
            BTUiSetFeatureOccurrenceVisibility out = new BTUiSetFeatureOccurrenceVisibility();
            out.copyData(this);
            return out;
        }
    }
    /**
        Recursively clone the data in this message replacing all fields, maps, and lists of
        this message with new fields, maps, and lists containing the exact same data
        @param message The message whose data to clone
    */
    @Override
    public void copyData(BTSerializableMessage message)
    {
        // Base fields are copied first; the cast below needs the source to be this class or a
        // subclass, or it throws ClassCastException.
        super.copyData(message);
        final GBTUiSetFeatureOccurrenceVisibility derived = (GBTUiSetFeatureOccurrenceVisibility)message;
        // The list is passed through cloneList rather than assigned, while the enum constant and
        // the boolean are copied as they are.
        features_ = cloneList(derived.features_);
        visibility_ = derived.visibility_;
        handleFeatureForGroup_ = derived.handleFeatureForGroup_;
    }

    public void readData(BTInputStream in) throws java.io.IOException
    {
        // Own fields come first in the stream, because writeDataNonpolymorphic writes them before
        // the base-class section.
        readDataNonpolymorphic(in, this);
        // In the flexible layout each base block is tagged with a class id, so blocks may come in
        // any order or be missing; the flags record which ones were read.
        if (in.supportsFlexibleBaseClasses())
        {
            boolean sawEditElement = false;
            boolean sawUiElement = false;
            {
                //Read the fields in all included base class data
                int classId = 0;
                // enterClass returns 0 when no further class blocks remain, which ends the loop.
                while ((classId = in.enterClass()) != 0)
                {
                    switch (classId)
                    {
                        // Id 297 tags the edit-element base block and id 12 the UI-element base
                        // block; both are read into this same object.
                        case 297:
                        {
                            sawEditElement = true;
                            GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
                            break;
                        }
                        case 12:
                        {
                            sawUiElement = true;
                            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, this);
                            break;
                        }
                        default:
                        {
                            //Skip the fields of classes which are unknown to this revision
                            in.exitClass();
                            break;
                        }
                    }
                }
            }
            //Initialize base class data for classes whose fields were not read
            if (!sawEditElement)
            {
                // Resets the base fields whose block was absent, so values from this object's
                // earlier state are not kept.
                GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }
            if (!sawUiElement)
            {
                com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(this);
            }
        }
        else
        {
            //Read all base class fields in sequence without class delimiters
            GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
            // Without class tags nothing marks where a block ends, so these reads must follow the
            // stream's order exactly.
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }



    /**
     * Each field is optional: enterField reports whether it is present, and when it is absent the
     * default is assigned so no earlier value survives.
     */
    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiSetFeatureOccurrenceVisibility data) throws java.io.IOException
    {
        // Each list element sits in its own object frame and is read polymorphically, so
        // subclasses of BTFeatureReference keep their type.
        if (in.enterField(FEATURES, 0, (byte)9))
        {
            int length = in.enterArray();
            // The known length presizes the list; a length of 0 yields an empty list, the same
            // result as an absent field.
            List<BTFeatureReference> array = new ArrayList<BTFeatureReference>(length);
            for (int i = 0; i < length; i++)
            {
                in.enterObject();
                BTFeatureReference e = in.readPolymorphic(BTFeatureReference.class, true);
                in.exitObject();
                array.add(e);
            }
            data.features_ = array;
            in.exitArray();
            in.exitField();
        }
        else
        {
            data.features_ = new ArrayList<BTFeatureReference>();
        }
        if (in.enterField(VISIBILITY, 1, (byte)3))
        {
            // UNKNOWN is handed to readEnum as the fallback constant.
            data.visibility_ = in.readEnum(GBTBSFeatureVisibility.values(), GBTBSFeatureVisibility.UNKNOWN, false);
            in.exitField();
        }
        else
        {
            data.visibility_ = GBTBSFeatureVisibility.UNSET;
        }
        if (in.enterField(HANDLEFEATUREFORGROUP, 2, (byte)0))
        {
            data.handleFeatureForGroup_ = in.readBoolean();
            in.exitField();
        }
        else
        {
            data.handleFeatureForGroup_ = false;
        }
        // Closes this class's own block so the caller can move on to base-class data.
        in.exitClass();
    }

    /**
     * Resets the three fields to the same defaults the reader uses for absent fields.
     */
    protected static void initNonpolymorphic(GBTUiSetFeatureOccurrenceVisibility data)
    {
        data.features_ = new ArrayList<BTFeatureReference>();
        data.visibility_ = GBTBSFeatureVisibility.UNSET;
        data.handleFeatureForGroup_ = false;
    }


    public void writeData(BTOutputStream out) throws java.io.IOException
    {
            // false marks this as the outermost class, so no class marker is entered here and a
            // final exitClass closes it.
            writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiSetFeatureOccurrenceVisibility data, boolean isSuperclass) throws java.io.IOException
    {
        // When called from a subclass writer, the block is tagged 728, the same number that names
        // Unknown728.
        if (isSuperclass)
        {
            out.enterClass(728);
        }
        {
            // Defaults are skipped except in export mode: an empty list is not written, and it
            // reads back as an empty list.
            if ((data.features_ != null && !data.features_.isEmpty()) || out.isExportMode())
            {
                out.enterField(FEATURES, 0, (byte)9);
                int length = data.features_.size();
                out.enterArray(length);
                for (int i = 0; i < length; i++)
                {
                    BTFeatureReference e = data.features_.get(i);
                    out.enterObject(true);
                    out.writePolymorphic(e);
                    out.exitObject();
                }
                out.exitArray();
                out.exitField();
            }
            if (data.visibility_ != null || out.isExportMode())
            {
                out.enterField(VISIBILITY, 1, (byte)3);
                // Binary form stores the ordinal, with UNKNOWN as -1; export form stores the
                // constant name. A constant at ordinal 2 is written as 2 in binary and as its name
                // in export.
                if (!out.isExportMode())
                {
                    out.writeInt32(data.visibility_ == GBTBSFeatureVisibility.UNKNOWN ? -1 : data.visibility_.ordinal());
                }
                else
                {
                    out.writeString(data.visibility_ == GBTBSFeatureVisibility.UNKNOWN ? "UNKNOWN" : data.visibility_.name());
                }
                out.exitField();
            }
            // false is the default and is written only in export mode.
            if (data.handleFeatureForGroup_ || out.isExportMode())
            {
                out.enterField(HANDLEFEATUREFORGROUP, 2, (byte)0);
                out.writeBoolean(data.handleFeatureForGroup_);
                out.exitField();
            }
        }
        // Ends this class's own field block before the base-class data, giving the order readData
        // expects.
        out.exitClass();
            // Passing true makes the base writer treat its data as a base-class section.
            GBTUiClientEditElementMessage.writeDataNonpolymorphic(out, data, true);

        if (!isSuperclass)
        {
            out.exitClass();
        }
    }

    static
    {
        java.util.Map<String, String> m = new java.util.HashMap<String, String>();
        // Base mappings are copied first, and this class's three entries are added on top.
        m.putAll(BTUiClientEditElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        m.put(FEATURES, FEATURES);
        m.put(VISIBILITY, VISIBILITY);
        m.put(HANDLEFEATUREFORGROUP, HANDLEFEATUREFORGROUP);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(m);
    }

    @Override
    public boolean deepEquals(BTSerializableMessage message)
    {
        if (this == message)
        {
            return true;
        }
        if (!super.deepEquals(message))
        {
            return false;
        }
        final GBTUiSetFeatureOccurrenceVisibility derived = (GBTUiSetFeatureOccurrenceVisibility)message;
        if (true)
        {
            // Lists must match in length and then element by element in order; a null element
            // matches only a null at the same index.
            int size = derived.features_.size();
            if (this.features_.size() != size)
            {
                return false;
            }
            for (int i = 0; i < size; i++)
            {
                BTFeatureReference element1 = this.features_.get(i);
                BTFeatureReference element2 = derived.features_.get(i);
                if (element1 == null)
                {
                    if (element2 != null)
                    {
                        return false;
                    }
                }
                else if (!element1.deepEquals(element2))
                {
                    return false;
                }
            }
        }
        // Enum constants compare by identity, so equals is reached only when the two differ.
        if (this.visibility_ != derived.visibility_)
        {
            if ((this.visibility_ == null) || (!this.visibility_.equals(derived.visibility_)))
            {
                return false;
            }
        }
        if (this.handleFeatureForGroup_ != derived.handleFeatureForGroup_)
        {
            return false;
        }
        return true;
    }

    /**
     * Only the same instance counts as equal, so for an Unknown728 x, x.clone().deepEquals(x)
     * returns false.
     */
    public static final class Unknown728 extends BTUiSetFeatureOccurrenceVisibility
    {
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }

        @Override
        public Unknown728 clone()
        {
            // Builds an Unknown728 rather than the parent type, so the copy still reports itself
            // as an unknown class.
            try (BTConstructionMode cm = BTConstructionMode.setSerializing()) {
                final Unknown728 message = new Unknown728();
                message.copyData(this);
                return message;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage otherMessage)
        {
            return this == otherMessage;
        }
    }
}
