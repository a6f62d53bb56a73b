/*
 * Holds a feature id string, a GBTBSFeatureVisibility value and a list of feature id strings on
 * top of the fields inherited from BTUiClientEditElementMessage, and copies, compares and
 * serializes them. Setters return this cast to BTSetFeatureVisibility so calls can be chained,
 * which means an instance must be of that subclass or the cast throws. readData reads this class's
 * section first and then the base-class sections, while writeDataNonpolymorphic writes this
 * section and then hands off to GBTUiClientEditElementMessage's writer with bAddingSubclass true.
 * copyData and deepEquals cast their argument to this class, so the other object must be of this
 * type.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.belscript.gen.GBTBSFeatureVisibility;
import com.ixbetor.serialize.category.BTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.BTSetFeatureVisibility;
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

public abstract class GBTSetFeatureVisibility extends BTUiClientEditElementMessage
{
    /**
     * An empty string is the unset value: the writer skips it outside export mode, and the reader
     * restores it when the field is absent.
     */
    private String featureId_ = "";
    /**
     * UNSET is the default and is restored when the field is absent; UNKNOWN is distinct from it,
     * being the fallback passed to readEnum and written as -1.
     */
    private GBTBSFeatureVisibility visibility_ = GBTBSFeatureVisibility.UNSET;
    /**
     * An empty list means no ids; the getter returns this live list, so a caller's changes to it
     * alter the message directly.
     */
    private List<String> featureIds_ = new ArrayList<String>();
    public static final String FEATUREID = "featureId";
    /**
     * The stream calls below identify fields by the positions 0, 1 and 2, not by these FIELD_INDEX
     * constants.
     */
    public static final int FIELD_INDEX_FEATUREID = 1908736;
    public static final String VISIBILITY = "visibility";
    public static final int FIELD_INDEX_VISIBILITY = 1908737;
    public static final String FEATUREIDS = "featureIds";
    public static final int FIELD_INDEX_FEATUREIDS = 1908738;

    /**
     * Built from the inherited map plus this class's three names, each mapped to itself, and
     * wrapped read-only so any later put throws UnsupportedOperationException.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String, String> tempMap = new HashMap<String, String>();
        tempMap.putAll(BTUiClientEditElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempMap.put(VISIBILITY, VISIBILITY);
        tempMap.put(FEATUREIDS, FEATUREIDS);
        tempMap.put(FEATUREID, FEATUREID);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }

    public String getFeatureId()
    {
        return featureId_;
    }

    /**
     * Rejecting null keeps featureId_ non-null, which lets deepEquals and the writer call equals
     * on it with no null check.
     */
    public BTSetFeatureVisibility setFeatureId(String val)
    {
        if (val == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        featureId_ = val;
        return (BTSetFeatureVisibility)this;
    }

    public GBTBSFeatureVisibility getVisibility()
    {
        return visibility_;
    }

    /**
     * Rejecting null keeps visibility_ always set to some constant, UNSET when nothing else has
     * been chosen.
     */
    public BTSetFeatureVisibility setVisibility(GBTBSFeatureVisibility val)
    {
        if (val == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        visibility_ = val;
        return (BTSetFeatureVisibility)this;
    }

    public List<String> getFeatureIds()
    {
        return featureIds_;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show up in this
     * message.
     */
    public BTSetFeatureVisibility setFeatureIds(List<String> val)
    {
        if (val == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        featureIds_ = val;
        return (BTSetFeatureVisibility)this;
    }

    /**
     * Overridden only to narrow the return type for chaining; the base class stores the value.
     */
    public BTSetFeatureVisibility setEditDescription(String val)
    {
        super.setEditDescription(val);
        return (BTSetFeatureVisibility)this;
    }

    public BTSetFeatureVisibility setElementId(String val)
    {
        super.setElementId(val);
        return (BTSetFeatureVisibility)this;
    }

    public BTSetFeatureVisibility setMessageId(String val)
    {
        super.setMessageId(val);
        return (BTSetFeatureVisibility)this;
    }

    @SuppressWarnings("unchecked")
    public BTSetFeatureVisibility clone()
    {
        // The construction mode from setSerializing stays open while the new instance is built and
        // filled, and try-with-resources closes it even if copyData throws.
        try (BTConstructionMode oColoneMode = BTConstructionMode.setSerializing())
        {
            BTSetFeatureVisibility cloneObject = new BTSetFeatureVisibility();
            cloneObject.copyData(this);
            return cloneObject;
        }
    }

    @SuppressWarnings("unchecked")
    public void copyData(BTSerializableMessage oSrc)
    {
        // Base fields are copied first; the cast throws ClassCastException when oSrc is not of
        // this type.
        super.copyData(oSrc);
        GBTSetFeatureVisibility castSrc = (GBTSetFeatureVisibility)oSrc;
        // Shallow copy strings.
        featureId_ = castSrc.featureId_;
        visibility_ = castSrc.visibility_;
        // A fresh ArrayList keeps clone and source from sharing one list; the String elements are
        // shared, which is harmless because strings are immutable.
        featureIds_ = new ArrayList<String>(castSrc.featureIds_);
    }

    public void readData(BTInputStream oStream) throws IOException
    {
        // This class's section always comes first in the stream, ahead of any base-class section.
        GBTSetFeatureVisibility.readDataNonpolymorphic(oStream, this);
        // With flexible base classes each base section arrives as a tagged class block in any
        // order, and enterClass returns 0 once none remain.
        if (oStream.supportsFlexibleBaseClasses())
        {
            boolean bFoundGBTUiClientEditElementMessage = false;
            boolean bFoundGBTUiElementMessage = false;
            int nSubclassWireTypeID;
            while ((nSubclassWireTypeID = oStream.enterClass()) != 0)
            {
                switch (nSubclassWireTypeID)
                {
                    // The case values map section ids to readers: 297 carries the
                    // GBTUiClientEditElementMessage fields and 12 the GBTUiElementMessage fields.
                    case 297:
                        GBTUiClientEditElementMessage.readDataNonpolymorphic(oStream, this);
                        bFoundGBTUiClientEditElementMessage = true;
                        break;
                    case 12:
                        GBTUiElementMessage.readDataNonpolymorphic(oStream, this);
                        bFoundGBTUiElementMessage = true;
                        break;
                    // An unrecognised section is exited at once and so skipped, letting streams
                    // that carry extra sections still be read.
                    default:
                        oStream.exitClass();
                        break;
                }
            }
            // A base section absent from the stream gets its defaults here, so its fields never
            // keep values from before the read.
            if (!bFoundGBTUiClientEditElementMessage) {
                GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }
            if (!bFoundGBTUiElementMessage) {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        }
        else
        {
            // Without flexible base classes the two base sections are read in this fixed order,
            // untagged.
            GBTUiClientEditElementMessage.readDataNonpolymorphic(oStream, this);
            GBTUiElementMessage.readDataNonpolymorphic(oStream, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream oStream, GBTSetFeatureVisibility o) throws IOException
    {
        // Each field is read only if present; when absent it is reset to the same default as its
        // initializer, so a reused object keeps no stale value.
        if (oStream.enterField(FEATUREID, 0, (byte) 7))
        {
            o.featureId_ = oStream.readString();
            oStream.exitField();
        }
        else
        {
            o.featureId_ = "";
        }
        if (oStream.enterField(VISIBILITY, 1, (byte) 3))
        {
            // UNKNOWN is passed as readEnum's fallback, separate from the UNSET used when the
            // field is missing altogether.
            o.visibility_ = oStream.readEnum(GBTBSFeatureVisibility.values(), GBTBSFeatureVisibility.UNKNOWN, false);
            oStream.exitField();
        }
        else
        {
            o.visibility_ = GBTBSFeatureVisibility.UNSET;
        }
        if (oStream.enterField(FEATUREIDS, 2, (byte) 9))
        {
            // The count from enterArray presizes the list and bounds the loop; a count of 0 yields
            // an empty list.
            int nNumValues = oStream.enterArray();
            ArrayList<String> nLocalVariable = new ArrayList<String>(nNumValues);
            for (int i = 0; i < nNumValues; ++i)
            {
                String oLocalVariable;
                oLocalVariable = oStream.readString();
                nLocalVariable.add(oLocalVariable);
            }
            o.featureIds_ = nLocalVariable;
            oStream.exitArray();
            oStream.exitField();
        }
        else
        {
            o.featureIds_ = new ArrayList<String>();
        }
        // Closes this class's section; readData depends on this before it looks for base sections.
        oStream.exitClass();
    }

    /**
     * Restores the same defaults that readDataNonpolymorphic uses for absent fields.
     */
    protected static void initNonpolymorphic(GBTSetFeatureVisibility o) {
        o.featureId_ = "";
        o.visibility_ = GBTBSFeatureVisibility.UNSET;
        o.featureIds_ = new ArrayList<String>();
    }

    public void writeData(BTOutputStream oStream) throws IOException
    {
        // Passing false marks this object as the outermost class, so the writer issues the final
        // exitClass itself.
        writeDataNonpolymorphic(oStream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream oStream, GBTSetFeatureVisibility o, boolean bAddingSubclass) throws IOException
    {
        // Only when written as another class's base section does this writer open its own block,
        // with id 466.
        if (bAddingSubclass)
            oStream.enterClass(466);
        // A field equal to its default is omitted outside export mode; in export mode every field
        // is written.
        if (!"".equals(o.featureId_) || oStream.isExportMode())
        {
            oStream.enterField(FEATUREID, 0, (byte) 7);
            oStream.writeString(o.featureId_);
            oStream.exitField();
        }
        if (o.visibility_ != null || oStream.isExportMode())
        {
            oStream.enterField(VISIBILITY, 1, (byte) 3);
            // The binary form writes the ordinal, with UNKNOWN as -1, so reordering the enum
            // constants changes the encoding; export mode writes the constant's name instead.
            if (!oStream.isExportMode())
                oStream.writeInt32(o.visibility_ == GBTBSFeatureVisibility.UNKNOWN ? -1 : o.visibility_.ordinal());
            else
                oStream.writeString(o.visibility_ == GBTBSFeatureVisibility.UNKNOWN ? "UNKNOWN" : o.visibility_.name());
            oStream.exitField();
        }
        // An empty list is skipped outside export mode; in export mode it is written as an array
        // of size 0.
        if ((o.featureIds_ != null && !o.featureIds_.isEmpty()) || oStream.isExportMode())
        {
            oStream.enterField(FEATUREIDS, 2, (byte) 9);
            oStream.enterArray(o.featureIds_.size());
            for (int i = 0; i < o.featureIds_.size(); ++i)
            {
                String oLocalVariable;
                oLocalVariable = o.featureIds_.get(i);
                oStream.writeString(oLocalVariable);
            }
            oStream.exitArray();
            oStream.exitField();
        }
        // This section is closed before the base writer runs, matching readData, which reads this
        // section before any base section.
        oStream.exitClass();
        GBTUiClientEditElementMessage.writeDataNonpolymorphic(oStream, o, true);
        // As a base section the caller closes the block; only at top level is the extra exitClass
        // issued here.
        if (!bAddingSubclass)
            oStream.exitClass();
    }

    /**
     * Base fields are compared via super first; the enum is compared by identity and the list by
     * List.equals, so element order matters.
     */
    public boolean deepEquals(BTSerializableMessage oRight)
    {
        if (this == oRight)
                return true;
        if (!super.deepEquals(oRight))
                return false;
        GBTSetFeatureVisibility castRight = (GBTSetFeatureVisibility)oRight;
        if (!featureId_.equals(castRight.featureId_))
                return false;
        if (visibility_ != castRight.visibility_)
                return false;
        if (!featureIds_.equals(castRight.featureIds_))
                return false;
        return true;
    }

}
