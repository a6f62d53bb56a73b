/*
 * Describes a rename edit on a feature: an optional tree-edit change, a feature id string and two
 * boolean flags, layered over the client-edit element message fields. writeData writes these four
 * fields in order, each only when it differs from its default unless in export mode, then closes
 * the section and lets the parent writer add tagged base sections. readData mirrors this: it reads
 * the four fields, putting back defaults for any that are missing, then walks the base sections.
 * The tree edit is the only nested object, so copyData clones it and deepEquals and
 * verifyNoNullsInCollections delegate to it; the other fields are compared or copied directly.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.category.BTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.diff.BTTreeEdit;
import com.ixbetor.serialize.ui.BTUiRenameFeature;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiRenameFeature extends BTUiClientEditElementMessage
{
    public static final String FEATURECHANGE = "featureChange";
    public static final String FEATUREID = "featureId";
    public static final String ISAUXILIARYDATAFEATURE = "isAuxiliaryDataFeature";
    public static final String ISDEFAULTFEATURE = "isDefaultFeature";
    public static final int FIELD_INDEX_FEATURECHANGE = 2080768;
    public static final int FIELD_INDEX_FEATUREID = 2080769;
    public static final int FIELD_INDEX_ISAUXILIARYDATAFEATURE = 2080771;
    public static final int FIELD_INDEX_ISDEFAULTFEATURE = 2080770;

    /**
     * The parent's export map is extended with the four field names, each mapped to itself, and
     * then frozen against changes.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String, String> m = new HashMap<String, String>();
        m.putAll(BTUiClientEditElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        m.put("featureChange", "featureChange");
        m.put("isAuxiliaryDataFeature", "isAuxiliaryDataFeature");
        m.put("isDefaultFeature", "isDefaultFeature");
        m.put("featureId", "featureId");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(m);
    }


    /**
     * null means no change is attached. featureId_ starts as "" and is kept non-null by its
     * setter. Both flags start false.
     */
    private BTTreeEdit featureChange_ = null;

    private String featureId_ = "";

    private boolean isDefaultFeature_ = false;

    private boolean isAuxiliaryDataFeature_ = false;

    public BTTreeEdit getFeatureChange()
    {
        return featureChange_;
    }

    /**
     * No null check here, since featureChange_ is allowed to be null.
     */
    public BTUiRenameFeature setFeatureChange(BTTreeEdit featureChange)
    {

        this.featureChange_ = featureChange;

        return (BTUiRenameFeature) this;
    }

    public String getFeatureId()
    {
        return featureId_;
    }

    /**
     * Rejects null before assigning, so deepEquals can call featureId_.equals safely. Returns the
     * concrete type for chaining.
     */
    public BTUiRenameFeature setFeatureId(String featureId)
    {
        if (featureId == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.featureId_ = featureId;

        return (BTUiRenameFeature) this;
    }

    public boolean getIsDefaultFeature()
    {
        return isDefaultFeature_;
    }

    /**
     * Plain flag setters with no validation, chainable like the rest.
     */
    public BTUiRenameFeature setIsDefaultFeature(boolean isDefaultFeature)
    {
        this.isDefaultFeature_ = isDefaultFeature;

        return (BTUiRenameFeature) this;
    }

    public boolean getIsAuxiliaryDataFeature()
    {
        return isAuxiliaryDataFeature_;
    }

    public BTUiRenameFeature setIsAuxiliaryDataFeature(boolean isAuxiliaryDataFeature)
    {
        this.isAuxiliaryDataFeature_ = isAuxiliaryDataFeature;

        return (BTUiRenameFeature) this;
    }

    /**
     * These overrides narrow the return type for chaining and leave the work to the inherited
     * setters.
     */
    @Override

    public BTUiRenameFeature setEditDescription(String editDescription)
    {
        super.setEditDescription(editDescription);

        return (BTUiRenameFeature)this;
    }

    @Override

    public BTUiRenameFeature setElementId(String elementId)
    {
        super.setElementId(elementId);

        return (BTUiRenameFeature)this;
    }

    @Override

    public BTUiRenameFeature setMessageId(String messageId)
    {
        super.setMessageId(messageId);

        return (BTUiRenameFeature)this;
    }

    @Override
    public BTUiRenameFeature clone()
    {
        // The construction mode is released when the block exits, whether copyData returns or
        // throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            BTUiRenameFeature newObj = new BTUiRenameFeature();
            newObj.copyData(this);
            return newObj;
        }
    }

    @Override
    public void copyData(BTSerializableMessage transferFromObj)
    {
        super.copyData(transferFromObj);
        GBTUiRenameFeature transferFrom = (GBTUiRenameFeature) transferFromObj;
        // The tree edit is cloned so the two messages never share one mutable change object. A
        // null stays null.
        if (transferFrom.featureChange_ != null)
        {
            featureChange_ = transferFrom.featureChange_.clone();

        }
        else
        {
            featureChange_ = null;
        }
        // The string is shared, since strings are immutable, and the booleans are copied by value.
        featureId_ = transferFrom.featureId_;

        isDefaultFeature_ = transferFrom.isDefaultFeature_;

        isAuxiliaryDataFeature_ = transferFrom.isAuxiliaryDataFeature_;

    }

    @Override
    public void readData(BTInputStream is) throws IOException
    {
        // The four own fields come first in the stream, before any base-class section.
        readDataNonpolymorphic(is, (GBTUiRenameFeature) this);

        // Superclass(es).
        if (is.supportsFlexibleBaseClasses())
        {
            boolean savedBTUiClientEditElementMessage = false;
            boolean savedBTUiElementMessage = false;

            // Loops until enterClass returns 0, reading base sections by tag in whatever order the
            // stream has them.
            for (;;)
            {
                int baseClassIndex = is.enterClass();
                if (baseClassIndex == 0)
                {
                    break;
                }
                switch(baseClassIndex)
                {
                case 297: /* BTUiClientEditElementMessage */
                    GBTUiClientEditElementMessage.readDataNonpolymorphic(is, this);
                    savedBTUiClientEditElementMessage = true;
                    break;
                case 12: /* BTUiElementMessage */
                    GBTUiElementMessage.readDataNonpolymorphic(is, this);
                    savedBTUiElementMessage = true;
                    break;
                default: /* This base class is unknown. */
                    // Unknown base tags are skipped by closing the section, so unknown data is
                    // tolerated rather than rejected.
                    is.exitClass();
                }
            }
            // Each base that never appeared is reset to defaults, so nothing from a previous state
            // leaks through.
            if (!savedBTUiClientEditElementMessage)
            {
                GBTUiClientEditElementMessage.initNonpolymorphic(this);

            }
            if (!savedBTUiElementMessage)
            {
                GBTUiElementMessage.initNonpolymorphic(this);

            }
        }
        else
        {
            // Without flexible base classes, both parent sections must be present in this fixed
            // order.
            GBTUiClientEditElementMessage.readDataNonpolymorphic(is, this);
            GBTUiElementMessage.readDataNonpolymorphic(is, this);

        }

    }

    protected static void readDataNonpolymorphic(BTInputStream is, GBTUiRenameFeature obj) throws IOException
    {
        // The fields are read in positions 0 to 3 in the same order the writer uses. Each one
        // present in the stream is read, and each missing one is set back to its default.
        if (is.enterField(FEATURECHANGE, 0, (byte) 11))
        {
            is.enterObject();
            obj.featureChange_ = is.readPolymorphic(BTTreeEdit.class, true);
            is.exitObject();
            is.exitField();
        }
        else
        {
            obj.featureChange_ = null;
        }
        if (is.enterField(FEATUREID, 1, (byte) 7))
        {
            obj.featureId_ = is.readString();
            is.exitField();
        }
        else
        {
            obj.featureId_ = "";
        }
        // A missing flag means false. The writer omits false flags outside export mode, so false
        // round-trips as an absent field.
        if (is.enterField(ISDEFAULTFEATURE, 2, (byte) 0))
        {
            obj.isDefaultFeature_ = is.readBoolean();
            is.exitField();
        }
        else
        {
            obj.isDefaultFeature_ = false;
        }
        if (is.enterField(ISAUXILIARYDATAFEATURE, 3, (byte) 0))
        {
            obj.isAuxiliaryDataFeature_ = is.readBoolean();
            is.exitField();
        }
        else
        {
            obj.isAuxiliaryDataFeature_ = false;
        }
        // Closing this section lets readData go on to the base-class sections.
        is.exitClass();
    }

    protected static void initNonpolymorphic(GBTUiRenameFeature obj)
    {
        obj.featureChange_ = null;

        obj.featureId_ = "";

        obj.isDefaultFeature_ = false;

        obj.isAuxiliaryDataFeature_ = false;

    }

    @Override
    public void writeData(BTOutputStream os) throws IOException
    {
        // No class tag is written around this object's own fields at the top level.
        writeDataNonpolymorphic(os, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream os, GBTUiRenameFeature obj, boolean includeWrapper) throws IOException
    {
        if (includeWrapper)
        {
            os.enterClass(508);
        }
        // Outside export mode only non-default values are written. For example, a message with
        // featureId "abc", a null change and both flags false writes just the featureId field at
        // position 1.
        if (obj.featureChange_ != null || os.isExportMode())
        {
            os.enterField(FEATURECHANGE, 0, (byte) 11);
            os.enterObject(true);
            os.writePolymorphic(obj.featureChange_);
            os.exitObject();
            os.exitField();
        }
        if (!("".equals(obj.featureId_)) || os.isExportMode())
        {
            os.enterField(FEATUREID, 1, (byte) 7);
            os.writeString(obj.featureId_);
            os.exitField();
        }
        // true is always written. false is written only in export mode, since the reader restores
        // false when the field is absent.
        if (obj.isDefaultFeature_ || os.isExportMode())
        {
            os.enterField(ISDEFAULTFEATURE, 2, (byte) 0);
            os.writeBoolean(obj.isDefaultFeature_);
            os.exitField();
        }
        if (obj.isAuxiliaryDataFeature_ || os.isExportMode())
        {
            os.enterField(ISAUXILIARYDATAFEATURE, 3, (byte) 0);
            os.writeBoolean(obj.isAuxiliaryDataFeature_);
            os.exitField();
        }
        // Ends the own-field section, then the parent writes its own tagged section.
        os.exitClass();
        GBTUiClientEditElementMessage.writeDataNonpolymorphic(os, obj, true);

        // Only the outermost call closes once more after all base sections.
        if (!includeWrapper)
        {
            os.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage o)
    {
        if (this == o)
        {
            return true;
        }
        if (!super.deepEquals(o))
        {
            return false;
        }
        GBTUiRenameFeature castedObj = (GBTUiRenameFeature) o;
        // Inherited fields are compared first. The tree edits then compare null-aware, then
        // featureId, then both flags, and the first difference returns false.
        if (featureChange_ == null)
        {
            if (castedObj.featureChange_ != null)
            {
                return false;
            }
        }
        else if (!featureChange_.deepEquals(castedObj.featureChange_))
        {
            return false;
        }
        if (!featureId_.equals(castedObj.featureId_))
        {
            return false;
        }
        if (isDefaultFeature_ != castedObj.isDefaultFeature_)
        {
            return false;
        }
        if (isAuxiliaryDataFeature_ != castedObj.isAuxiliaryDataFeature_)
        {
            return false;
        }
        return true;
    }

    /**
     * Stands for a feature-rename message read under class tag 508 and marked unknown. clone keeps
     * that type, and deepEquals is identity only.
     */
    public static final class Unknown508 extends BTUiRenameFeature
    {
        @Override
        public Unknown508 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                Unknown508 newObj = new Unknown508();
                newObj.copyData(this);
                return newObj;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            // Two separate unknown instances never compare equal, whatever their fields hold.
            return this == other;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        // After the inherited check, only the nested tree edit is checked, and only when present;
        // featureId and the flags are not visited.
        super.verifyNoNullsInCollections();
        if (getFeatureChange() != null)
        {
            getFeatureChange().verifyNoNullsInCollections();
        }
    }

}
