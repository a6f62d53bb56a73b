/*
 * Carries the exploded-view panel state for a follow message: the active feature id and whether
 * the panel is open. It uses the same stream scheme as GBTUiFollowElementData. The own fields are
 * written first, then the parent sections through GBTUiFollowData with isSuperclass true. Outside
 * export mode, defaults ("" and false) are omitted, and the reader restores them when a field is
 * absent.
 */
package com.ixbetor.serialize.ui.follow.gen;

import com.ixbetor.serialize.ui.follow.BTUiFollowData;
import com.ixbetor.serialize.ui.follow.BTUiFollowExplodedViewData;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The setters cast this to BTUiFollowExplodedViewData, so a concrete subclass that does not extend
 * it would fail there with ClassCastException.
 */
public abstract class GBTUiFollowExplodedViewData extends BTUiFollowData
{

    public static final int
        FIELD_INDEX_ACTIVEEXPLODEDVIEWFEATUREID = 13795328,
        FIELD_INDEX_EXPLODEDVIEWPANELISOPEN = 13795329
        ;

    public static final String
        ACTIVEEXPLODEDVIEWFEATUREID = "activeExplodedViewFeatureId",
        EXPLODEDVIEWPANELISOPEN = "explodedViewPanelIsOpen"
        ;

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String, String> aMap = new HashMap<String, String>();
        // The parent's entries come first, so the map also covers inherited fields; the two puts
        // override any shared key.
        aMap.putAll(BTUiFollowData.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        aMap.put("activeExplodedViewFeatureId", "activeExplodedViewFeatureId");
        aMap.put("explodedViewPanelIsOpen", "explodedViewPanelIsOpen");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(aMap);
    }

    /** Field data members: */
    private String activeExplodedViewFeatureId_ = "";
    /**
     * With both fields at their defaults, a non-export write emits no own fields at all.
     */
    private boolean explodedViewPanelIsOpen_ = false;

    public String getActiveExplodedViewFeatureId() { return activeExplodedViewFeatureId_; }
    public BTUiFollowExplodedViewData setActiveExplodedViewFeatureId(String activeExplodedViewFeatureId)
    {
        // Null is refused because deepEquals calls equals on this field directly; "" means no
        // active feature.
        if (activeExplodedViewFeatureId == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        activeExplodedViewFeatureId_ = activeExplodedViewFeatureId;
        return (BTUiFollowExplodedViewData) this;
    }

    public boolean getExplodedViewPanelIsOpen() { return explodedViewPanelIsOpen_; }
    public BTUiFollowExplodedViewData setExplodedViewPanelIsOpen(boolean explodedViewPanelIsOpen)
    {
        explodedViewPanelIsOpen_ = explodedViewPanelIsOpen;
        return (BTUiFollowExplodedViewData) this;
    }

    /** Override parent setters to return an instance of this type. */
    public BTUiFollowExplodedViewData setSequenceId(int sequenceId)
    {
        super.setSequenceId(sequenceId);
        return (BTUiFollowExplodedViewData) this;
    }
    public BTUiFollowExplodedViewData setSourceElementId(String sourceElementId)
    {
        super.setSourceElementId(sourceElementId);
        return (BTUiFollowExplodedViewData) this;
    }

    public BTUiFollowExplodedViewData clone()
    {
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing())
        {
            // This always builds a BTUiFollowExplodedViewData; Unknown3368 overrides clone to keep
            // its own type.
            BTUiFollowExplodedViewData clone = new BTUiFollowExplodedViewData();
            clone.copyData(this);
            return clone;
        }
    }

    public void copyData(BTSerializableMessage other_)
    {
        // Both fields are immutable values, so copying the references after the parent copy gives
        // a full copy; a cast failure means other_ is of another type.
        super.copyData(other_);
        GBTUiFollowExplodedViewData other = (GBTUiFollowExplodedViewData) other_;
        activeExplodedViewFeatureId_ = other.activeExplodedViewFeatureId_;
        explodedViewPanelIsOpen_ = other.explodedViewPanelIsOpen_;
    }

    public void readData(BTInputStream in_) throws java.io.IOException
    {
        readDataNonpolymorphic(in_, this);

        // Tags let base sections come in any order or be missing; example: tags 799 then 0 read
        // only the GBTUiFollowData section, and GBTUiFollowMessageBase is reset to defaults below.
        if (in_.supportsFlexibleBaseClasses())
        {
            boolean seenBaseClass0 = false;
            boolean seenBaseClass1 = false;
            int baseClassTag;
            // a class tag of 0 ends the list of base classes
            while ((baseClassTag = in_.enterClass()) != 0)
            {
                switch (baseClassTag)
                {
                    case 799:
                        GBTUiFollowData.readDataNonpolymorphic(in_, this);
                        seenBaseClass0 = true;
                        break;
                    case 1146:
                        GBTUiFollowMessageBase.readDataNonpolymorphic(in_, this);
                        seenBaseClass1 = true;
                        break;
                    default:
                        // An unhandled tag is closed without reading its fields.
                        in_.exitClass();
                        break;
                }
            }

            // Resetting missing sections stops values from an earlier read into this object from
            // surviving.
            if (!seenBaseClass0)
                GBTUiFollowData.initNonpolymorphic(this);
            if (!seenBaseClass1)
                com.ixbetor.serialize.ui.follow.gen.GBTUiFollowMessageBase.initNonpolymorphic(this);
        }
        else
        {
            // when streaming, always call all superclasses unconditionally
            GBTUiFollowData.readDataNonpolymorphic(in_, this);
            // Without tags the two base readers must run in this fixed order.
            com.ixbetor.serialize.ui.follow.gen.GBTUiFollowMessageBase.readDataNonpolymorphic(in_, this);
        }
    }

    // Static read method to allow calling read on superclass instance.
    protected static void readDataNonpolymorphic(BTInputStream in_, GBTUiFollowExplodedViewData this_) throws java.io.IOException
    {
        // read field activeExplodedViewFeatureId
        if (in_.enterField(ACTIVEEXPLODEDVIEWFEATUREID, 0, (byte) 7))
        {
            // A missing field means an empty id was skipped on write, so the else branch restores
            // "".
            this_.activeExplodedViewFeatureId_ = in_.readString();
            in_.exitField();
        }
        else
            this_.activeExplodedViewFeatureId_ = "";
        // read field explodedViewPanelIsOpen
        if (in_.enterField(EXPLODEDVIEWPANELISOPEN, 1, (byte) 0))
        {
            // The else branch supplies false, the value the writer omits outside export mode.
            this_.explodedViewPanelIsOpen_ = in_.readBoolean();
            in_.exitField();
        }
        else
            this_.explodedViewPanelIsOpen_ = false;
        // Closes this class's own section before readData turns to base-class tags.
        in_.exitClass();
    }

    /**
     * Same defaults as the absent-field branches of readDataNonpolymorphic.
     */
    protected static void initNonpolymorphic(GBTUiFollowExplodedViewData this_)
    {
        this_.activeExplodedViewFeatureId_ = "";
        this_.explodedViewPanelIsOpen_ = false;
    }

    public void writeData(BTOutputStream out_) throws java.io.IOException
    {
        writeDataNonpolymorphic(out_, this, false);
    }

    // Static write method to allow calling write on superclass instance.
    protected static void writeDataNonpolymorphic(BTOutputStream out_, GBTUiFollowExplodedViewData this_, boolean isSuperclass) throws java.io.IOException
    {
        // Only a nested call opens its own class tag; the outermost class's fields are read back
        // without one.
        if (isSuperclass)
            out_.enterClass(3368);

        // write field activeExplodedViewFeatureId
        if (!"".equals(this_.activeExplodedViewFeatureId_) || out_.isExportMode())
        {
            out_.enterField(ACTIVEEXPLODEDVIEWFEATUREID, 0, (byte) 7);
            out_.writeString(this_.activeExplodedViewFeatureId_);
            out_.exitField();
        }
        // write field explodedViewPanelIsOpen
        if (this_.explodedViewPanelIsOpen_ || out_.isExportMode())
        {
            // Outside export mode only true is written, so a closed panel costs nothing in the
            // stream.
            out_.enterField(EXPLODEDVIEWPANELISOPEN, 1, (byte) 0);
            out_.writeBoolean(this_.explodedViewPanelIsOpen_);
            out_.exitField();
        }
        // Ends the own fields before GBTUiFollowData writes the parent sections.
        out_.exitClass();

        // Now write our superclass.
        GBTUiFollowData.writeDataNonpolymorphic(out_, this_, true);

        // Only the outermost call issues this final exitClass, after the parent chain.
        if (!isSuperclass)
            out_.exitClass();
    }

    public boolean deepEquals(BTSerializableMessage other_)
    {
        if (this == other_)
            return true;
        // Parent fields are compared first; the cast below then throws ClassCastException for an
        // object of another type.
        if (!super.deepEquals(other_))
            return false;
        GBTUiFollowExplodedViewData other = (GBTUiFollowExplodedViewData) other_;
        if (!this.activeExplodedViewFeatureId_.equals(other.activeExplodedViewFeatureId_))
            return false;
        if (this.explodedViewPanelIsOpen_ != other.explodedViewPanelIsOpen_)
            return false;
        return true;
    }

    /** This class is returned when a unknown extension of BTUiFollowExplodedViewData is deserialized. */
    public static final class Unknown3368 extends BTUiFollowExplodedViewData
    {
        /**
         * Keeps the Unknown3368 type, which the inherited clone would replace with
         * BTUiFollowExplodedViewData.
         */
        public Unknown3368 clone()
        {
            try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing())
            {
                Unknown3368 clone = new Unknown3368();
                clone.copyData(this);
                return clone;
            }
        }
        public final boolean isUnknownClass() { return true; }
        /**
         * Equal only to itself, so two unknown messages with the same data compare unequal.
         */
        public boolean deepEquals(BTSerializableMessage other) { return this == other; }
    }
}
