/*
 * Holds the state for following one element (an id plus six optional nested parts) and moves it
 * through a tagged stream. writeData emits this class's own fields, then hands off to
 * GBTUiFollowData with isSuperclass true so the parent levels follow in the same stream. readData
 * mirrors that by reading the own fields first and then the base-class sections. Outside export
 * mode a field at its default (empty string or null) is omitted, and the reader restores the same
 * default when the field is absent. copyData, clone and deepEquals recurse into the nested parts
 * instead of sharing or comparing references.
 */
package com.ixbetor.serialize.ui.follow.gen;

import com.ixbetor.serialize.ui.follow.BTUiFollowConfigurationData;
import com.ixbetor.serialize.ui.follow.BTUiFollowData;
import com.ixbetor.serialize.ui.follow.BTUiFollowElementData;
import com.ixbetor.serialize.ui.follow.BTUiFollowExplodedViewData;
import com.ixbetor.serialize.ui.follow.BTUiFollowGraphicsData;
import com.ixbetor.serialize.ui.follow.BTUiFollowSelectionData;
import com.ixbetor.serialize.ui.follow.BTUiFollowSimulationData;
import com.ixbetor.serialize.ui.follow.BTUiFollowViewData;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The setters cast this to BTUiFollowElementData to allow chaining, so any concrete subclass that
 * does not extend it would fail there with ClassCastException.
 */
public abstract class GBTUiFollowElementData extends BTUiFollowData
{

    /**
     * One constant per field, in the same order as the positions 0 to 6 passed to enterField by
     * the reader and the writer.
     */
    public static final int
        FIELD_INDEX_ELEMENTID = 3252224,
        FIELD_INDEX_VIEWDATA = 3252225,
        FIELD_INDEX_GRAPHICSDATA = 3252226,
        FIELD_INDEX_SELECTIONDATA = 3252227,
        FIELD_INDEX_CONFIGURATIONDATA = 3252228,
        FIELD_INDEX_EXPLODEDVIEWDATA = 3252229,
        FIELD_INDEX_SIMULATIONDATA = 3252230
        ;

    /**
     * Wire names passed to enterField on both read and write; a field round-trips only if both
     * sides pass the same name.
     */
    public static final String
        ELEMENTID = "elementId",
        VIEWDATA = "viewData",
        GRAPHICSDATA = "graphicsData",
        SELECTIONDATA = "selectionData",
        CONFIGURATIONDATA = "configurationData",
        EXPLODEDVIEWDATA = "explodedViewData",
        SIMULATIONDATA = "simulationData"
        ;

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String, String> aMap = new HashMap<String, String>();
        // Starting from the parent's map makes the result cover inherited fields too; the put
        // calls run after putAll, so they win on any shared key.
        aMap.putAll(BTUiFollowData.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        aMap.put("elementId", "elementId");
        aMap.put("viewData", "viewData");
        aMap.put("simulationData", "simulationData");
        aMap.put("explodedViewData", "explodedViewData");
        aMap.put("configurationData", "configurationData");
        aMap.put("graphicsData", "graphicsData");
        aMap.put("selectionData", "selectionData");
        // Wrapped read-only, so a put by a caller throws UnsupportedOperationException.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(aMap);
    }

    /** Field data members: */
    private String elementId_ = "";
    /**
     * For the six nested parts, null means absent: the part is left out of non-export writes, read
     * back as null, skipped by verifyNoNullsInCollections and equal only to another null in
     * deepEquals. elementId_ is kept non-null instead.
     */
    private BTUiFollowViewData viewData_ = null;
    private BTUiFollowGraphicsData graphicsData_ = null;
    private BTUiFollowSelectionData selectionData_ = null;
    private BTUiFollowConfigurationData configurationData_ = null;
    private BTUiFollowExplodedViewData explodedViewData_ = null;
    private BTUiFollowSimulationData simulationData_ = null;

    public String getElementId() { return elementId_; }
    public BTUiFollowElementData setElementId(String elementId)
    {
        // Null is refused because deepEquals calls elementId_.equals directly; an empty string is
        // the "no id" value.
        if (elementId == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        elementId_ = elementId;
        return (BTUiFollowElementData) this;
    }

    public BTUiFollowViewData getViewData() { return viewData_; }
    /**
     * Null is accepted and clears the part; the object is stored by reference, so later changes to
     * it show through this message.
     */
    public BTUiFollowElementData setViewData(BTUiFollowViewData viewData)
    {
        viewData_ = viewData;
        return (BTUiFollowElementData) this;
    }

    public BTUiFollowGraphicsData getGraphicsData() { return graphicsData_; }
    public BTUiFollowElementData setGraphicsData(BTUiFollowGraphicsData graphicsData)
    {
        graphicsData_ = graphicsData;
        return (BTUiFollowElementData) this;
    }

    public BTUiFollowSelectionData getSelectionData() { return selectionData_; }
    public BTUiFollowElementData setSelectionData(BTUiFollowSelectionData selectionData)
    {
        selectionData_ = selectionData;
        return (BTUiFollowElementData) this;
    }

    public BTUiFollowConfigurationData getConfigurationData() { return configurationData_; }
    public BTUiFollowElementData setConfigurationData(BTUiFollowConfigurationData configurationData)
    {
        configurationData_ = configurationData;
        return (BTUiFollowElementData) this;
    }

    public BTUiFollowExplodedViewData getExplodedViewData() { return explodedViewData_; }
    public BTUiFollowElementData setExplodedViewData(BTUiFollowExplodedViewData explodedViewData)
    {
        explodedViewData_ = explodedViewData;
        return (BTUiFollowElementData) this;
    }

    public BTUiFollowSimulationData getSimulationData() { return simulationData_; }
    public BTUiFollowElementData setSimulationData(BTUiFollowSimulationData simulationData)
    {
        simulationData_ = simulationData;
        return (BTUiFollowElementData) this;
    }

    /** Override parent setters to return an instance of this type. */
    public BTUiFollowElementData setSequenceId(int sequenceId)
    {
        super.setSequenceId(sequenceId);
        return (BTUiFollowElementData) this;
    }
    public BTUiFollowElementData setSourceElementId(String sourceElementId)
    {
        super.setSourceElementId(sourceElementId);
        return (BTUiFollowElementData) this;
    }

    public BTUiFollowElementData clone()
    {
        // The construction mode stays set for the whole copy and is closed by try-with-resources
        // even if copyData throws.
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing())
        {
            // This always builds a BTUiFollowElementData, so cloning an instance of a different
            // subclass yields this type; Unknown794 overrides clone to keep its own.
            BTUiFollowElementData clone = new BTUiFollowElementData();
            clone.copyData(this);
            return clone;
        }
    }

    public void copyData(BTSerializableMessage other_)
    {
        // Parent fields are copied first; other_ must be a GBTUiFollowElementData or the cast
        // below throws ClassCastException.
        super.copyData(other_);
        GBTUiFollowElementData other = (GBTUiFollowElementData) other_;
        // Strings are immutable, so sharing the reference is a full copy.
        elementId_ = other.elementId_;
        // Each nested part is cloned, not shared, so editing the copy cannot change the source; a
        // null part stays null.
        if (other.viewData_ != null)
            viewData_ = other.viewData_.clone();
        else
            viewData_ = null;
        if (other.graphicsData_ != null)
            graphicsData_ = other.graphicsData_.clone();
        else
            graphicsData_ = null;
        if (other.selectionData_ != null)
            selectionData_ = other.selectionData_.clone();
        else
            selectionData_ = null;
        if (other.configurationData_ != null)
            configurationData_ = other.configurationData_.clone();
        else
            configurationData_ = null;
        if (other.explodedViewData_ != null)
            explodedViewData_ = other.explodedViewData_.clone();
        else
            explodedViewData_ = null;
        if (other.simulationData_ != null)
            simulationData_ = other.simulationData_.clone();
        else
            simulationData_ = null;
    }

    public void readData(BTInputStream in_) throws java.io.IOException
    {
        // Own fields come first because writeDataNonpolymorphic writes them before it calls into
        // the parent chain.
        readDataNonpolymorphic(in_, this);

        // In this mode base sections are identified by tag, so they may come in any order, be
        // missing, or include tags this class does not handle.
        if (in_.supportsFlexibleBaseClasses())
        {
            boolean seenBaseClass0 = false;
            boolean seenBaseClass1 = false;
            int baseClassTag;
            // a class tag of 0 ends the list of base classes
            while ((baseClassTag = in_.enterClass()) != 0)
            {
                // Example: tags 1146, then 799, then 0 read the GBTUiFollowMessageBase section,
                // then the GBTUiFollowData section, then stop; any other tag goes straight to
                // exitClass without its fields being read.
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
                        in_.exitClass();
                        break;
                }
            }

            // A base section that never arrived has its fields reset to defaults, so values left
            // from an earlier read into this same object do not survive.
            if (!seenBaseClass0)
                GBTUiFollowData.initNonpolymorphic(this);
            if (!seenBaseClass1)
                com.ixbetor.serialize.ui.follow.gen.GBTUiFollowMessageBase.initNonpolymorphic(this);
        }
        else
        {
            // when streaming, always call all superclasses unconditionally
            GBTUiFollowData.readDataNonpolymorphic(in_, this);
            // Runs after the GBTUiFollowData read; here the sections are read in a fixed order
            // with no tag check.
            com.ixbetor.serialize.ui.follow.gen.GBTUiFollowMessageBase.readDataNonpolymorphic(in_, this);
        }
    }

    // Static read method to allow calling read on superclass instance.
    protected static void readDataNonpolymorphic(BTInputStream in_, GBTUiFollowElementData this_) throws java.io.IOException
    {
        // read field elementId
        if (in_.enterField(ELEMENTID, 0, (byte) 7))
        {
            // A missing field means the writer skipped an empty id, so the else branch puts back
            // "" and the value round-trips.
            this_.elementId_ = in_.readString();
            in_.exitField();
        }
        else
            this_.elementId_ = "";
        // read field viewData
        if (in_.enterField(VIEWDATA, 1, (byte) 11))
        {
            in_.enterObject();
            // The enterObject and exitObject around this read pair with those around
            // writePolymorphic in writeDataNonpolymorphic, so both sides must change together.
            this_.viewData_ = (BTUiFollowViewData) in_.readPolymorphic(com.ixbetor.serialize.ui.follow.BTUiFollowViewData.class, true);
            in_.exitObject();
            in_.exitField();
        }
        else
            this_.viewData_ = null;
        // read field graphicsData
        if (in_.enterField(GRAPHICSDATA, 2, (byte) 11))
        {
            in_.enterObject();
            this_.graphicsData_ = (BTUiFollowGraphicsData) in_.readPolymorphic(com.ixbetor.serialize.ui.follow.BTUiFollowGraphicsData.class, true);
            in_.exitObject();
            in_.exitField();
        }
        else
            this_.graphicsData_ = null;
        // read field selectionData
        if (in_.enterField(SELECTIONDATA, 3, (byte) 11))
        {
            in_.enterObject();
            this_.selectionData_ = (BTUiFollowSelectionData) in_.readPolymorphic(com.ixbetor.serialize.ui.follow.BTUiFollowSelectionData.class, true);
            in_.exitObject();
            in_.exitField();
        }
        else
            this_.selectionData_ = null;
        // read field configurationData
        if (in_.enterField(CONFIGURATIONDATA, 4, (byte) 11))
        {
            in_.enterObject();
            this_.configurationData_ = (BTUiFollowConfigurationData) in_.readPolymorphic(com.ixbetor.serialize.ui.follow.BTUiFollowConfigurationData.class, true);
            in_.exitObject();
            in_.exitField();
        }
        else
            this_.configurationData_ = null;
        // read field explodedViewData
        if (in_.enterField(EXPLODEDVIEWDATA, 5, (byte) 11))
        {
            in_.enterObject();
            this_.explodedViewData_ = (BTUiFollowExplodedViewData) in_.readPolymorphic(com.ixbetor.serialize.ui.follow.BTUiFollowExplodedViewData.class, true);
            in_.exitObject();
            in_.exitField();
        }
        else
            this_.explodedViewData_ = null;
        // read field simulationData
        if (in_.enterField(SIMULATIONDATA, 6, (byte) 11))
        {
            in_.enterObject();
            this_.simulationData_ = (BTUiFollowSimulationData) in_.readPolymorphic(com.ixbetor.serialize.ui.follow.BTUiFollowSimulationData.class, true);
            in_.exitObject();
            in_.exitField();
        }
        else
            this_.simulationData_ = null;
        // Closes this class's own section before readData starts on the base-class tags.
        in_.exitClass();
    }

    /**
     * Uses the same defaults as the absent-field branches of readDataNonpolymorphic.
     */
    protected static void initNonpolymorphic(GBTUiFollowElementData this_)
    {
        this_.elementId_ = "";
        this_.viewData_ = null;
        this_.graphicsData_ = null;
        this_.selectionData_ = null;
        this_.configurationData_ = null;
        this_.explodedViewData_ = null;
        this_.simulationData_ = null;
    }

    public void writeData(BTOutputStream out_) throws java.io.IOException
    {
        // false marks the outermost call, which adds the closing exitClass after the whole parent
        // chain.
        writeDataNonpolymorphic(out_, this, false);
    }

    // Static write method to allow calling write on superclass instance.
    protected static void writeDataNonpolymorphic(BTOutputStream out_, GBTUiFollowElementData this_, boolean isSuperclass) throws java.io.IOException
    {
        // Only a nested call opens its own class tag, matching readData, which reads the outermost
        // class's fields without one and finds base sections by tag.
        if (isSuperclass)
            out_.enterClass(794);

        // write field elementId
        if (!"".equals(this_.elementId_) || out_.isExportMode())
        {
            // Outside export mode an empty id is skipped; export mode writes every field,
            // including empty and null ones.
            out_.enterField(ELEMENTID, 0, (byte) 7);
            out_.writeString(this_.elementId_);
            out_.exitField();
        }
        // write field viewData
        if (this_.viewData_ != null || out_.isExportMode())
        {
            out_.enterField(VIEWDATA, 1, (byte) 11);
            out_.enterObject(true);
            out_.writePolymorphic(this_.viewData_);
            out_.exitObject();
            out_.exitField();
        }
        // write field graphicsData
        if (this_.graphicsData_ != null || out_.isExportMode())
        {
            out_.enterField(GRAPHICSDATA, 2, (byte) 11);
            out_.enterObject(true);
            out_.writePolymorphic(this_.graphicsData_);
            out_.exitObject();
            out_.exitField();
        }
        // write field selectionData
        if (this_.selectionData_ != null || out_.isExportMode())
        {
            out_.enterField(SELECTIONDATA, 3, (byte) 11);
            out_.enterObject(true);
            out_.writePolymorphic(this_.selectionData_);
            out_.exitObject();
            out_.exitField();
        }
        // write field configurationData
        if (this_.configurationData_ != null || out_.isExportMode())
        {
            out_.enterField(CONFIGURATIONDATA, 4, (byte) 11);
            out_.enterObject(true);
            out_.writePolymorphic(this_.configurationData_);
            out_.exitObject();
            out_.exitField();
        }
        // write field explodedViewData
        if (this_.explodedViewData_ != null || out_.isExportMode())
        {
            out_.enterField(EXPLODEDVIEWDATA, 5, (byte) 11);
            out_.enterObject(true);
            out_.writePolymorphic(this_.explodedViewData_);
            out_.exitObject();
            out_.exitField();
        }
        // write field simulationData
        if (this_.simulationData_ != null || out_.isExportMode())
        {
            out_.enterField(SIMULATIONDATA, 6, (byte) 11);
            out_.enterObject(true);
            out_.writePolymorphic(this_.simulationData_);
            out_.exitObject();
            out_.exitField();
        }
        // Ends this class's own fields before the parent sections are written.
        out_.exitClass();

        // Now write our superclass.
        GBTUiFollowData.writeDataNonpolymorphic(out_, this_, true);

        // Nested calls skip this, so the final exitClass is issued by the outermost call after the
        // parent chain has been written.
        if (!isSuperclass)
            out_.exitClass();
    }

    public boolean deepEquals(BTSerializableMessage other_)
    {
        if (this == other_)
            return true;
        // Parent fields are compared first; other_ is then cast, so an object of another type that
        // passes the parent check throws ClassCastException.
        if (!super.deepEquals(other_))
            return false;
        GBTUiFollowElementData other = (GBTUiFollowElementData) other_;
        if (!this.elementId_.equals(other.elementId_))
            return false;
        // Two nulls match, null against non-null does not, and otherwise the nested part's own
        // deepEquals decides; the same pattern repeats for each part.
        if (this.viewData_ == null)
        {
            if (other.viewData_ != null)
                return false;
        }
        else if (!this.viewData_.deepEquals(other.viewData_))
            return false;
        if (this.graphicsData_ == null)
        {
            if (other.graphicsData_ != null)
                return false;
        }
        else if (!this.graphicsData_.deepEquals(other.graphicsData_))
            return false;
        if (this.selectionData_ == null)
        {
            if (other.selectionData_ != null)
                return false;
        }
        else if (!this.selectionData_.deepEquals(other.selectionData_))
            return false;
        if (this.configurationData_ == null)
        {
            if (other.configurationData_ != null)
                return false;
        }
        else if (!this.configurationData_.deepEquals(other.configurationData_))
            return false;
        if (this.explodedViewData_ == null)
        {
            if (other.explodedViewData_ != null)
                return false;
        }
        else if (!this.explodedViewData_.deepEquals(other.explodedViewData_))
            return false;
        if (this.simulationData_ == null)
        {
            if (other.simulationData_ != null)
                return false;
        }
        else if (!this.simulationData_.deepEquals(other.simulationData_))
            return false;
        return true;
    }

    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        // This class holds no collections itself, so it only forwards the check to the parent and
        // to each nested part that is present.
        super.verifyNoNullsInCollections();
        if (this.getViewData() != null)
            this.getViewData().verifyNoNullsInCollections();
        if (this.getGraphicsData() != null)
            this.getGraphicsData().verifyNoNullsInCollections();
        if (this.getSelectionData() != null)
            this.getSelectionData().verifyNoNullsInCollections();
        if (this.getConfigurationData() != null)
            this.getConfigurationData().verifyNoNullsInCollections();
        if (this.getExplodedViewData() != null)
            this.getExplodedViewData().verifyNoNullsInCollections();
        if (this.getSimulationData() != null)
            this.getSimulationData().verifyNoNullsInCollections();
    }

    /** This class is returned when a unknown extension of BTUiFollowElementData is deserialized. */
    public static final class Unknown794 extends BTUiFollowElementData
    {
        /**
         * Keeps the Unknown794 type, which the inherited clone would replace with
         * BTUiFollowElementData.
         */
        public Unknown794 clone()
        {
            try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing())
            {
                Unknown794 clone = new Unknown794();
                clone.copyData(this);
                return clone;
            }
        }
        public final boolean isUnknownClass() { return true; }
        /**
         * Equal only to itself, so two separately read unknown messages with identical data still
         * compare unequal.
         */
        public boolean deepEquals(BTSerializableMessage other) { return this == other; }
    }
}
