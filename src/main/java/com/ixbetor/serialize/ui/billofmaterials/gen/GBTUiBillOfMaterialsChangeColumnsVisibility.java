/*
 * Holds a boolean visible flag and a list of column id strings on top of the edit-message fields,
 * and moves them between BTInputStream and BTOutputStream. Reading fills this level's fields
 * first; then, on streams with flexible base classes, it walks class sections by id, reads each
 * ancestor level it recognises, and resets any level that never appeared to its defaults. On other
 * streams it reads the three ancestor levels in a fixed order. Writing emits this level's fields,
 * closes its section, and then hands off to the edit-message level. Copying, cloning and
 * deepEquals reach the inherited fields through super calls.
 */
package com.ixbetor.serialize.ui.billofmaterials.gen;

import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.billofmaterials.BTUiBillOfMaterialsChangeColumnsVisibility;
import com.ixbetor.serialize.ui.billofmaterials.BTUiBillOfMaterialsEditMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GBTUiBillOfMaterialsChangeColumnsVisibility extends BTUiBillOfMaterialsEditMessage
{
    public boolean getVisible()
    {
        return visible_;
    }

    /**
     * Returns this cast to the concrete subclass so setter calls can be chained; the cast assumes
     * the instance is of that subclass.
     */
    public BTUiBillOfMaterialsChangeColumnsVisibility setVisible(boolean visible)
    {
        visible_ = visible;
        return (BTUiBillOfMaterialsChangeColumnsVisibility)this;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this message.
     */
    public List<String> getColumnIdsToToggle()
    {
        return columnIdsToToggle_;
    }

    /**
     * Rejects null so the list field stays non-null; the caller's list is stored as given, not
     * copied.
     */
    public BTUiBillOfMaterialsChangeColumnsVisibility setColumnIdsToToggle(List<String> columnIdsToToggle)
    {
        if (columnIdsToToggle == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        columnIdsToToggle_ = columnIdsToToggle;
        return (BTUiBillOfMaterialsChangeColumnsVisibility)this;
    }

    /**
     * These overrides only narrow the return type for chaining and otherwise defer to super.
     */
    @Override
    public BTUiBillOfMaterialsChangeColumnsVisibility setEditDescription(String editDescription)
    {
        super.setEditDescription(editDescription);
        return (BTUiBillOfMaterialsChangeColumnsVisibility)this;
    }

    @Override
    public BTUiBillOfMaterialsChangeColumnsVisibility setElementId(String elementId)
    {
        super.setElementId(elementId);
        return (BTUiBillOfMaterialsChangeColumnsVisibility)this;
    }

    @Override
    public BTUiBillOfMaterialsChangeColumnsVisibility setMessageId(String messageId)
    {
        super.setMessageId(messageId);
        return (BTUiBillOfMaterialsChangeColumnsVisibility)this;
    }

    @Override
    public BTUiBillOfMaterialsChangeColumnsVisibility clone()
    {
        // The copy is built while the serializing construction mode is active, and
        // try-with-resources closes that mode on both return and exception.
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing())
        {
            BTUiBillOfMaterialsChangeColumnsVisibility newObj = new BTUiBillOfMaterialsChangeColumnsVisibility();
            newObj.copyData(this);
            return newObj;
        }
    }

    @Override
    public void copyData(BTSerializableMessage origObj)
    {
        // Inherited fields are copied first; the cast throws ClassCastException if origObj is
        // another type.
        super.copyData(origObj);
        GBTUiBillOfMaterialsChangeColumnsVisibility oldTypedObj = (GBTUiBillOfMaterialsChangeColumnsVisibility)origObj;
        this.visible_ = oldTypedObj.visible_;
        // The list is copied into a new ArrayList so the two messages never share one list.
        this.columnIdsToToggle_ = new ArrayList<String>(oldTypedObj.columnIdsToToggle_);
    }

    @Override
    public void readData(BTInputStream in) throws IOException
    {
        GBTUiBillOfMaterialsChangeColumnsVisibility o_ = this;
        // This level is read before its ancestors, matching writeDataNonpolymorphic, which emits
        // this level before the edit-message level.
        readDataNonpolymorphic(in, o_);
        if (in.supportsFlexibleBaseClasses())
        {
            // These flags record which ancestor sections were present, so the missing ones can be
            // given defaults after the loop.
            boolean hasEditMessage = false;
            boolean hasMessage = false;
            boolean hasElementMessage = false;
            // enterClass yields section ids until it returns 0. Ids 3173, 1855 and 12 select the
            // edit-message, message and element-message readers respectively.
            for (int classId = in.enterClass(); classId != 0; classId = in.enterClass())
            {
                switch(classId)
                {
                    case 3173:
                    {
                        hasEditMessage = true;
                        GBTUiBillOfMaterialsEditMessage.readDataNonpolymorphic(in, o_);
                        break;
                    }
                    case 1855:
                    {
                        hasMessage = true;
                        GBTUiBillOfMaterialsMessage.readDataNonpolymorphic(in, o_);
                        break;
                    }
                    case 12:
                    {
                        hasElementMessage = true;
                        GBTUiElementMessage.readDataNonpolymorphic(in, o_);
                        break;
                    }
                    // Any other id is left unread, and its class section is simply exited.
                    default:
                    {
                        in.exitClass();
                        break;
                    }
                }
            }
            // If a stream carried none of the ancestor sections, all three init calls below run,
            // leaving every inherited field at its default.
            if (!hasEditMessage)
            {
                GBTUiBillOfMaterialsEditMessage.initNonpolymorphic(o_);
            }
            if (!hasMessage)
            {
                GBTUiBillOfMaterialsMessage.initNonpolymorphic(o_);
            }
            if (!hasElementMessage)
            {
                GBTUiElementMessage.initNonpolymorphic(o_);
            }
        }
        else
        {
            // On a fixed-layout stream, the ancestor levels follow in the order edit message,
            // message, element message.
            GBTUiBillOfMaterialsEditMessage.readDataNonpolymorphic(in, o_);
            GBTUiBillOfMaterialsMessage.readDataNonpolymorphic(in, o_);
            GBTUiElementMessage.readDataNonpolymorphic(in, o_);
        }
    }

    /**
     * Each field absent from the stream falls back to its default (false, or an empty list), and
     * the closing exitClass consumes exactly this level's section.
     */
    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiBillOfMaterialsChangeColumnsVisibility o_) throws IOException
    {
        // The call passes the field name, its position 0 and a tag byte, and returns false when
        // the field was not written.
        if (in.enterField(VISIBLE, 0, (byte)0))
        {
            o_.visible_ = in.readBoolean();
            in.exitField();
        }
        else
        {
            o_.visible_ = false;
        }
        if (in.enterField(COLUMNIDSTOTOGGLE, 1, (byte)9))
        {
            // enterArray returns the element count, which presizes the list; with a count of 3,
            // three readString calls fill the list.
            int columnIdsToToggleSize1_ = in.enterArray();
            List<String> lst = new ArrayList<String>(columnIdsToToggleSize1_);
            for (int i= 0; i < columnIdsToToggleSize1_; i++)
            {
                lst.add(in.readString());
            }
            o_.columnIdsToToggle_ = lst;
            in.exitArray();
            in.exitField();
        }
        else
        {
            o_.columnIdsToToggle_ = new ArrayList<String>();
        }
        in.exitClass();
    }

    /**
     * Sets the same defaults as the field initializers; the reading path uses it when this level
     * is absent.
     */
    protected static void initNonpolymorphic(GBTUiBillOfMaterialsChangeColumnsVisibility o_)
    {
        o_.visible_ = false;
        o_.columnIdsToToggle_ = new ArrayList<String>();
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        // Passing false marks this as the top-level call, so the outermost class section is closed
        // at the end.
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiBillOfMaterialsChangeColumnsVisibility v, boolean isSuperClass) throws IOException 
    {
        // When called as an ancestor level, the method opens its own section with id 3172.
        if (isSuperClass)
        {
            out.enterClass(3172);
        }
        // Outside export mode a false flag is omitted, because a reader restores false when the
        // field is absent; export mode always writes it.
        if (v.visible_ || out.isExportMode())
        {
            out.enterField(VISIBLE, 0, (byte)0);
            out.writeBoolean(v.visible_);
            out.exitField();
        }
        // An empty list is skipped unless export mode is on, in which case it is written as a
        // zero-length array.
        if ((v.columnIdsToToggle_ != null && !v.columnIdsToToggle_.isEmpty()) || out.isExportMode())
        {
            out.enterField(COLUMNIDSTOTOGGLE, 1, (byte)9);
            out.enterArray(v.columnIdsToToggle_.size());
            for (int i= 0; i < v.columnIdsToToggle_.size(); i++)
            {
                out.writeString(v.columnIdsToToggle_.get(i));
            }
            out.exitArray();
            out.exitField();
        }
        // This level's section is closed before the edit-message level writes, and that level is
        // called with isSuperClass true so it opens its own tagged section.
        out.exitClass();
        GBTUiBillOfMaterialsEditMessage.writeDataNonpolymorphic(out, v, true);
        if (!isSuperClass)
        {
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage obj)
    {
        // Identity short-circuit; after it, inherited fields are compared through super and the
        // cast assumes obj has this type.
        if (this == obj)
        {
            return true;
        }
        if (!super.deepEquals(obj))
        {
            return false;
        }
        GBTUiBillOfMaterialsChangeColumnsVisibility other = (GBTUiBillOfMaterialsChangeColumnsVisibility) obj;
        if (this.visible_ != other.visible_)
        {
            return false;
        }
        // List.equals compares order and elements, so ["a","b"] and ["b","a"] count as different.
        if (!this.columnIdsToToggle_.equals(other.columnIdsToToggle_))
        {
            return false;
        }
        return true;
    }

    static {
        // Starts from the edit-message map so inherited fields are covered, then adds both own
        // fields under unchanged names and wraps the result read-only.
        Map<String, String> mapBuilder = new HashMap<String, String>();
        mapBuilder.putAll(BTUiBillOfMaterialsEditMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        mapBuilder.put("visible", "visible");
        mapBuilder.put("columnIdsToToggle", "columnIdsToToggle");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(mapBuilder);
    }
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    /**
     * Subclass flagged by isUnknownClass; its deepEquals is identity-only, so two such instances
     * with equal content still compare unequal.
     */
    public static final class Unknown3172 extends BTUiBillOfMaterialsChangeColumnsVisibility
    {
        @Override
        public Unknown3172 clone()
        {
            try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing())
            {
                Unknown3172 newObj = new Unknown3172();
                newObj.copyData(this);
                return newObj;
            }
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }

        @Override
        public boolean deepEquals(BTSerializableMessage obj)
        {
            return (this == obj);
        }
    }

    /**
     * The two field indexes differ by one, mirroring positions 0 and 1 passed to enterField.
     */
    public static final int FIELD_INDEX_VISIBLE = 12992512;
    public static final String VISIBLE = "visible";
    public static final int FIELD_INDEX_COLUMNIDSTOTOGGLE = 12992513;
    public static final String COLUMNIDSTOTOGGLE = "columnIdsToToggle";
    /**
     * These initial values match initNonpolymorphic, so a new object and one read from a stream
     * missing these fields start out the same.
     */
    private boolean visible_ = false;
    private List<String> columnIdsToToggle_ = new ArrayList<String>();
}
