/*
 * Holds a set of graphics display settings (render mode, section planes, edge and draft-analysis
 * flags, zebra stripe options and section view state) and moves them to and from the serialization
 * streams. Setters change the object in place and return it for chaining. readDataNonpolymorphic
 * and writeDataNonpolymorphic handle this class's ten fields. readData then reads the
 * GBTUiFollowData and GBTUiFollowMessageBase parts, while the writer hands on only to the
 * GBTUiFollowData writer. Defaults live in three places that must agree: the field initializers,
 * the reader's absent-field branches and initNonpolymorphic. Outside export mode the writer skips
 * most fields that hold their default.
 */
package com.ixbetor.serialize.ui.follow.gen;

import com.ixbetor.serialize.ui.follow.BTUiFollowData;
import com.ixbetor.serialize.ui.follow.BTUiFollowGraphicsData;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Graphics/rendering settings shared as follow data.
 */
public abstract class GBTUiFollowGraphicsData extends BTUiFollowData
{
    /**
     * Default render mode. The reader restores this same value when the field is absent, and so
     * does initNonpolymorphic, so a change here must be made in all three places.
     */
    private com.ixbetor.serialize.graphics.gen.GBTGraphicsRenderMode renderingMode_ = com.ixbetor.serialize.graphics.gen.GBTGraphicsRenderMode.SHADED_WITH_EDGES;

    /**
     * Starts as an empty array rather than null. The setter and the reader keep it non-null, and
     * the loops over it in the writer and in verifyNoNullsInCollections rely on that.
     */
    private com.ixbetor.serialize.graphics.BTGraphicsSectionPlaneData[] sectionPlanes_ = new com.ixbetor.serialize.graphics.BTGraphicsSectionPlaneData[0];

    private boolean isBoundaryEdgeHighlightOn_ = false;

    /**
     * The empty string is the default; outside export mode the writer omits the field while it
     * equals "".
     */
    private String interferenceCallId_ = "";

    private boolean flipDraftAnalysisDirection_ = false;

    private com.ixbetor.serialize.graphics.gen.GBTSmoothEdgeStyle smoothEdgeStyle_ = com.ixbetor.serialize.graphics.gen.GBTSmoothEdgeStyle.VISIBLE;

    /**
     * The only field that may be null: its setter does not reject null, and null is also its
     * default when the field is absent.
     */
    private com.ixbetor.serialize.graphics.BTGraphicsSectionViewStateData sectionViewData_ = null;

    /**
     * Zero is the default; the writer omits it outside export mode, and the reader restores 0 when
     * the field is absent.
     */
    private int zebraStripeCount_ = 0;

    private double zebraStripeRotation_ = 0;

    /**
     * Unlike the other flags, this one defaults to true, so the writer emits it only when it is
     * false or in export mode.
     */
    private boolean zebraStripeEdgesOn_ = true;

    /**
     * The reader and the writer both pass these name strings to enterField, and they also serve as
     * keys of FIELD_NAMES_TO_EXPORT_FIELD_NAMES. Renaming one changes what is passed to the
     * streams.
     */
    public static final String RENDERINGMODE = "renderingMode";

    public static final String SECTIONPLANES = "sectionPlanes";

    public static final String ISBOUNDARYEDGEHIGHLIGHTON = "isBoundaryEdgeHighlightOn";

    public static final String INTERFERENCECALLID = "interferenceCallId";

    public static final String FLIPDRAFTANALYSISDIRECTION = "flipDraftAnalysisDirection";

    public static final String SMOOTHEDGESTYLE = "smoothEdgeStyle";

    public static final String SECTIONVIEWDATA = "sectionViewData";

    public static final String ZEBRASTRIPECOUNT = "zebraStripeCount";

    public static final String ZEBRASTRIPEROTATION = "zebraStripeRotation";

    public static final String ZEBRASTRIPEEDGESON = "zebraStripeEdgesOn";

    /**
     * Ten consecutive indices, one per field in declaration order. Each equals
     * FIELD_INDEX_RENDERINGMODE plus the position (0 to 9) that the reader and writer pass to
     * enterField for that field; for example, zebraStripeCount is position 7, and 4427776 + 7 =
     * 4427783.
     */
    public static final int FIELD_INDEX_RENDERINGMODE = 4427776;
    public static final int FIELD_INDEX_SECTIONPLANES = 4427777;
    public static final int FIELD_INDEX_ISBOUNDARYEDGEHIGHLIGHTON = 4427778;
    public static final int FIELD_INDEX_INTERFERENCECALLID = 4427779;
    public static final int FIELD_INDEX_FLIPDRAFTANALYSISDIRECTION = 4427780;
    public static final int FIELD_INDEX_SMOOTHEDGESTYLE = 4427781;
    public static final int FIELD_INDEX_SECTIONVIEWDATA = 4427782;
    public static final int FIELD_INDEX_ZEBRASTRIPECOUNT = 4427783;
    public static final int FIELD_INDEX_ZEBRASTRIPEROTATION = 4427784;
    public static final int FIELD_INDEX_ZEBRASTRIPEEDGESON = 4427785;

    /**
     * Maps each field name to its export name. The static block builds it once and wraps it as
     * unmodifiable, so calling put on it throws UnsupportedOperationException.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        Map<String, String> namesMap = new HashMap<String, String>();
        // The base-class entries are copied first, so any key this class also puts below would
        // replace the base mapping for that key.
        namesMap.putAll(BTUiFollowData.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        namesMap.put(SMOOTHEDGESTYLE, "smoothEdgeStyle");
        namesMap.put(RENDERINGMODE, "renderingMode");
        namesMap.put(ZEBRASTRIPECOUNT, "zebraStripeCount");
        namesMap.put(SECTIONPLANES, "sectionPlanes");
        namesMap.put(FLIPDRAFTANALYSISDIRECTION, "flipDraftAnalysisDirection");
        namesMap.put(ZEBRASTRIPEROTATION, "zebraStripeRotation");
        namesMap.put(SECTIONVIEWDATA, "sectionViewData");
        namesMap.put(INTERFERENCECALLID, "interferenceCallId");
        namesMap.put(ZEBRASTRIPEEDGESON, "zebraStripeEdgesOn");
        namesMap.put(ISBOUNDARYEDGEHIGHLIGHTON, "isBoundaryEdgeHighlightOn");
        // The wrap happens after all puts, and namesMap cannot be reached outside this block, so
        // the published map never changes.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(namesMap);
    }

    /**
     * Leaves every field at its initializer default.
     */
    public GBTUiFollowGraphicsData()
    {
    }

    public com.ixbetor.serialize.graphics.gen.GBTGraphicsRenderMode getRenderingMode()
    {
        return renderingMode_;
    }

    /**
     * Rejects null, so renderingMode_ never becomes null through this path. The cast on return
     * succeeds only when the runtime object is a BTUiFollowGraphicsData; otherwise it throws
     * ClassCastException. The setters below follow the same pattern.
     */
    public BTUiFollowGraphicsData setRenderingMode(com.ixbetor.serialize.graphics.gen.GBTGraphicsRenderMode value)
    {
        if (value == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        renderingMode_ = value;
        return (BTUiFollowGraphicsData)this;
    }

    public com.ixbetor.serialize.graphics.BTGraphicsSectionPlaneData[] getSectionPlanes()
    {
        // Returns the stored array itself, not a copy, so a caller that changes its slots changes
        // this object's state.
        return sectionPlanes_;
    }

    public BTUiFollowGraphicsData setSectionPlanes(com.ixbetor.serialize.graphics.BTGraphicsSectionPlaneData[] value)
    {
        if (value == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        // Keeps the caller's array reference. A zero-length array is accepted, and the writer
        // treats it as the default to omit.
        sectionPlanes_ = value;
        return (BTUiFollowGraphicsData)this;
    }

    public boolean getIsBoundaryEdgeHighlightOn()
    {
        return isBoundaryEdgeHighlightOn_;
    }

    public BTUiFollowGraphicsData setIsBoundaryEdgeHighlightOn(boolean value)
    {
        isBoundaryEdgeHighlightOn_ = value;
        return (BTUiFollowGraphicsData)this;
    }

    public String getInterferenceCallId()
    {
        return interferenceCallId_;
    }

    public BTUiFollowGraphicsData setInterferenceCallId(String value)
    {
        // Null is rejected, but "" is allowed and is the default.
        if (value == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        interferenceCallId_ = value;
        return (BTUiFollowGraphicsData)this;
    }

    public boolean getFlipDraftAnalysisDirection()
    {
        return flipDraftAnalysisDirection_;
    }

    public BTUiFollowGraphicsData setFlipDraftAnalysisDirection(boolean value)
    {
        flipDraftAnalysisDirection_ = value;
        return (BTUiFollowGraphicsData)this;
    }

    public com.ixbetor.serialize.graphics.gen.GBTSmoothEdgeStyle getSmoothEdgeStyle()
    {
        return smoothEdgeStyle_;
    }

    public BTUiFollowGraphicsData setSmoothEdgeStyle(com.ixbetor.serialize.graphics.gen.GBTSmoothEdgeStyle value)
    {
        if (value == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        smoothEdgeStyle_ = value;
        return (BTUiFollowGraphicsData)this;
    }

    public com.ixbetor.serialize.graphics.BTGraphicsSectionViewStateData getSectionViewData()
    {
        return sectionViewData_;
    }

    /**
     * Accepts null, which clears the section view state. copyData, deepEquals and
     * verifyNoNullsInCollections handle a null value, and the writer skips it outside export mode.
     */
    public BTUiFollowGraphicsData setSectionViewData(com.ixbetor.serialize.graphics.BTGraphicsSectionViewStateData value)
    {
        sectionViewData_ = value;
        return (BTUiFollowGraphicsData)this;
    }

    public int getZebraStripeCount()
    {
        return zebraStripeCount_;
    }

    /**
     * No range check is made: any int, including a negative one, is stored as given.
     */
    public BTUiFollowGraphicsData setZebraStripeCount(int value)
    {
        zebraStripeCount_ = value;
        return (BTUiFollowGraphicsData)this;
    }

    public double getZebraStripeRotation()
    {
        return zebraStripeRotation_;
    }

    /**
     * Stored unchanged; the writer compares the value with DOUBLE_PLUS_ZERO to decide whether to
     * omit it.
     */
    public BTUiFollowGraphicsData setZebraStripeRotation(double value)
    {
        zebraStripeRotation_ = value;
        return (BTUiFollowGraphicsData)this;
    }

    public boolean getZebraStripeEdgesOn()
    {
        return zebraStripeEdgesOn_;
    }

    public BTUiFollowGraphicsData setZebraStripeEdgesOn(boolean value)
    {
        zebraStripeEdgesOn_ = value;
        return (BTUiFollowGraphicsData)this;
    }

    /**
     * Overrides only to narrow the return type, so chained calls keep the subclass type; the
     * superclass does all the work.
     */
    public BTUiFollowGraphicsData setSequenceId(int value)
    {
        super.setSequenceId(value);
        return (BTUiFollowGraphicsData)this;
    }

    public BTUiFollowGraphicsData setSourceElementId(String value)
    {
        super.setSourceElementId(value);
        return (BTUiFollowGraphicsData)this;
    }

    /**
     * Builds a new BTUiFollowGraphicsData while the construction mode returned by setSerializing
     * is open, then fills it through copyData. The try-with-resources block closes that mode when
     * the copy is returned.
     */
    public BTUiFollowGraphicsData clone()
    {
        try (BTConstructionMode m = BTConstructionMode.setSerializing()) {
            BTUiFollowGraphicsData copy = new BTUiFollowGraphicsData();
            copy.copyData(this);
            return copy;
        }
    }

    /**
     * Copies the base-class state first, then this class's fields. The cast throws
     * ClassCastException if message is not a GBTUiFollowGraphicsData.
     */
    public void copyData(BTSerializableMessage message)
    {
        super.copyData(message);
        GBTUiFollowGraphicsData source = (GBTUiFollowGraphicsData)message;
        renderingMode_ = source.renderingMode_;
        // The array goes through cloneArray, unlike the enum, boolean and string fields, which are
        // assigned directly.
        sectionPlanes_ = cloneArray(source.sectionPlanes_);
        isBoundaryEdgeHighlightOn_ = source.isBoundaryEdgeHighlightOn_;
        interferenceCallId_ = source.interferenceCallId_;
        flipDraftAnalysisDirection_ = source.flipDraftAnalysisDirection_;
        smoothEdgeStyle_ = source.smoothEdgeStyle_;
        // A present section view state is cloned, so the copy gets its own instance; a null source
        // stays null.
        if (source.sectionViewData_ != null)
            sectionViewData_ = source.sectionViewData_.clone();
        else
            sectionViewData_ =  null;
        zebraStripeCount_ = source.zebraStripeCount_;
        zebraStripeRotation_ = source.zebraStripeRotation_;
        zebraStripeEdgesOn_ = source.zebraStripeEdgesOn_;
    }

    public void readData(BTInputStream in) throws IOException
    {
        // Reads this class's own field block first. readDataNonpolymorphic ends with exitClass,
        // which closes that block before the base-class blocks are looked for.
        readDataNonpolymorphic(in, this);
        // With flexible base classes, base blocks may come in any order or be missing. Each is
        // identified by the id that enterClass returns, and an id of 0 ends the loop.
        if (in.supportsFlexibleBaseClasses()) {
            boolean parsedDatInterfaceClass = false;
            boolean parsedGMessageBaseClass = false;
            while (true) {
                int baseClassId = in.enterClass();
                if (baseClassId == 0)
                    break;
                switch(baseClassId) {
                    case 799:
                        parsedDatInterfaceClass = true;
                        GBTUiFollowData.readDataNonpolymorphic(in, this);
                        break;
                    case 1146:
                        parsedGMessageBaseClass = true;
                        GBTUiFollowMessageBase.readDataNonpolymorphic(in, this);
                        break;
                    // A base block with an unrecognized id is skipped by exiting it without
                    // reading its fields.
                    default:
                        in.exitClass();
                }
            }
            // Base parts whose block never appeared are reset to their defaults, so no values from
            // an earlier read of this object remain.
            if (!parsedDatInterfaceClass) {
                GBTUiFollowData.initNonpolymorphic(this);
            }
            if (!parsedGMessageBaseClass) {
                GBTUiFollowMessageBase.initNonpolymorphic(this);
            }
        } else {
            // Without flexible base classes the layout is fixed: the GBTUiFollowData data and then
            // the GBTUiFollowMessageBase data must follow in exactly this order.
            GBTUiFollowData.readDataNonpolymorphic(in, this);
            GBTUiFollowMessageBase.readDataNonpolymorphic(in, this);
        }
    }

    /**
     * Reads the ten fields in the writer's order. Each enterField call gets the same name,
     * position and type code that the writer uses. When a field is absent, the else branch sets
     * the same default as the initializer and initNonpolymorphic.
     */
    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiFollowGraphicsData inObj) throws IOException
    {
        if (in.enterField(RENDERINGMODE, 0, (byte) 3))
        {
            // The writer stores UNKNOWN as -1 and every other constant by its ordinal, so
            // reordering the GBTGraphicsRenderMode constants would change what stored ordinals map
            // to. UNKNOWN is passed to readEnum as the fallback constant.
            inObj.renderingMode_ = in.readEnum(com.ixbetor.serialize.graphics.gen.GBTGraphicsRenderMode.values(), com.ixbetor.serialize.graphics.gen.GBTGraphicsRenderMode.UNKNOWN, false);
            in.exitField();
        }
        else {
            inObj.renderingMode_ = com.ixbetor.serialize.graphics.gen.GBTGraphicsRenderMode.SHADED_WITH_EDGES;
        }
        if (in.enterField(SECTIONPLANES, 1, (byte) 8))
        {
            // enterArray gives the element count, which sizes the new array. A count of zero
            // yields an empty array, the same as the absent-field default.
            final int inObj_sectionPlanesSize = in.enterArray();
            final com.ixbetor.serialize.graphics.BTGraphicsSectionPlaneData[] sectionPlanes = new com.ixbetor.serialize.graphics.BTGraphicsSectionPlaneData[inObj_sectionPlanesSize];
            for (int inObj_sectionPlanes_index = 0; inObj_sectionPlanes_index < inObj_sectionPlanesSize; inObj_sectionPlanes_index++)
            {
                in.enterObject();
                com.ixbetor.serialize.graphics.BTGraphicsSectionPlaneData sectionPlanes_temp;
                // Each element is read inside its own enterObject/exitObject pair, which mirrors
                // the writer's enterObject(true)/exitObject around writePolymorphic.
                sectionPlanes_temp = in.readPolymorphic(com.ixbetor.serialize.graphics.BTGraphicsSectionPlaneData.class, true);
                sectionPlanes[inObj_sectionPlanes_index] = sectionPlanes_temp;
                in.exitObject();
            }
            // The field is replaced only after every element has been read, so if a read throws,
            // the previous array stays in place.
            inObj.sectionPlanes_ = sectionPlanes;
            in.exitArray();
            in.exitField();
        }
        else {
            inObj.sectionPlanes_ = new com.ixbetor.serialize.graphics.BTGraphicsSectionPlaneData[0];
        }
        if (in.enterField(ISBOUNDARYEDGEHIGHLIGHTON, 2, (byte) 0))
        {
            inObj.isBoundaryEdgeHighlightOn_ = in.readBoolean();
            in.exitField();
        }
        else {
            inObj.isBoundaryEdgeHighlightOn_ = false;
        }
        if (in.enterField(INTERFERENCECALLID, 3, (byte) 7))
        {
            inObj.interferenceCallId_ = in.readString();
            in.exitField();
        }
        else {
            inObj.interferenceCallId_ = "";
        }
        if (in.enterField(FLIPDRAFTANALYSISDIRECTION, 4, (byte) 0))
        {
            inObj.flipDraftAnalysisDirection_ = in.readBoolean();
            in.exitField();
        }
        else {
            inObj.flipDraftAnalysisDirection_ = false;
        }
        if (in.enterField(SMOOTHEDGESTYLE, 5, (byte) 3))
        {
            inObj.smoothEdgeStyle_ = in.readEnum(com.ixbetor.serialize.graphics.gen.GBTSmoothEdgeStyle.values(), com.ixbetor.serialize.graphics.gen.GBTSmoothEdgeStyle.UNKNOWN, false);
            in.exitField();
        }
        else {
            inObj.smoothEdgeStyle_ = com.ixbetor.serialize.graphics.gen.GBTSmoothEdgeStyle.VISIBLE;
        }
        if (in.enterField(SECTIONVIEWDATA, 6, (byte) 11))
        {
            in.enterObject();
            com.ixbetor.serialize.graphics.BTGraphicsSectionViewStateData sectionViewData;
            // Read the same way as a single array element, inside its own enterObject/exitObject
            // pair.
            sectionViewData = in.readPolymorphic(com.ixbetor.serialize.graphics.BTGraphicsSectionViewStateData.class, true);
            inObj.sectionViewData_ = sectionViewData;
            in.exitObject();
            in.exitField();
        }
        else {
            inObj.sectionViewData_ = null;
        }
        if (in.enterField(ZEBRASTRIPECOUNT, 7, (byte) 2))
        {
            inObj.zebraStripeCount_ = in.readInt32();
            in.exitField();
        }
        else {
            inObj.zebraStripeCount_ = 0;
        }
        if (in.enterField(ZEBRASTRIPEROTATION, 8, (byte) 5))
        {
            inObj.zebraStripeRotation_ = in.readDouble();
            in.exitField();
        }
        else {
            // (double)0L is 0.0, the same default as the initializer.
            inObj.zebraStripeRotation_ = (double)0L;
        }
        if (in.enterField(ZEBRASTRIPEEDGESON, 9, (byte) 0))
        {
            inObj.zebraStripeEdgesOn_ = in.readBoolean();
            in.exitField();
        }
        else {
            inObj.zebraStripeEdgesOn_ = true;
        }
        // Closes this class's block; readData relies on this before it looks for the base-class
        // blocks.
        in.exitClass();
    }

    /**
     * Sets the same defaults as the field initializers and the reader's absent-field branches.
     * readData calls the base classes' versions of this method when their blocks are missing.
     */
    protected static void initNonpolymorphic(GBTUiFollowGraphicsData obj) {
        
        obj.renderingMode_ = com.ixbetor.serialize.graphics.gen.GBTGraphicsRenderMode.SHADED_WITH_EDGES;
        
        obj.sectionPlanes_ = new com.ixbetor.serialize.graphics.BTGraphicsSectionPlaneData[0];
        
        obj.isBoundaryEdgeHighlightOn_ = false;
        
        obj.interferenceCallId_ = "";
        
        obj.flipDraftAnalysisDirection_ = false;
        
        obj.smoothEdgeStyle_ = com.ixbetor.serialize.graphics.gen.GBTSmoothEdgeStyle.VISIBLE;
        
        obj.sectionViewData_ = null;
        
        obj.zebraStripeCount_ = 0;
        
        obj.zebraStripeRotation_ = (double)0L;
        
        obj.zebraStripeEdgesOn_ = true;
    }

    /**
     * Passes containedInBase false, so no enterClass is issued for this class at the start.
     */
    public void writeData(BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiFollowGraphicsData val, boolean containedInBase) throws IOException
    {
        // When this class is written as part of another class's data, it first opens its own block
        // with the class id noted here.
        if (containedInBase)
            out.enterClass(1081 /* com.ixbetor.serialize.ui.follow.BTUiFollowGraphicsData */);
        // Outside export mode an enum goes out as its ordinal, with UNKNOWN written as -1; in
        // export mode it goes out as its name. For example, a constant at ordinal 2 is written as
        // the int 2 normally and as its name in export mode. The null check never skips a value
        // set through the setters, so enums are written even at their default.
        if (val.renderingMode_ != null || out.isExportMode())
        {            
            out.enterField(RENDERINGMODE, 0, (byte) 3);
            if (!out.isExportMode()) {
                out.writeInt32(val.renderingMode_ == com.ixbetor.serialize.graphics.gen.GBTGraphicsRenderMode.UNKNOWN ? -1 : val.renderingMode_.ordinal());
            }
            else {
                out.writeString(val.renderingMode_ == com.ixbetor.serialize.graphics.gen.GBTGraphicsRenderMode.UNKNOWN ? "UNKNOWN" : val.renderingMode_.name());
            }
            out.exitField();
        }        
        // Outside export mode an empty array is omitted, which matches the reader's empty-array
        // default. For example, with every field at its default and no export mode, only
        // renderingMode and smoothEdgeStyle are written; the other eight fields match their
        // defaults and are skipped.
        if ((val.sectionPlanes_ != null && val.sectionPlanes_.length > 0) || out.isExportMode())
        {            
            out.enterField(SECTIONPLANES, 1, (byte) 8);
            out.enterArray(val.sectionPlanes_.length);
            for (int i1 = 0; i1 < val.sectionPlanes_.length; i1++)
            {
                out.enterObject(true);
                out.writePolymorphic(val.sectionPlanes_[i1]);
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }        
        if (val.isBoundaryEdgeHighlightOn_ != false || out.isExportMode())
        {            
            out.enterField(ISBOUNDARYEDGEHIGHLIGHTON, 2, (byte) 0);
            out.writeBoolean(val.isBoundaryEdgeHighlightOn_);
            out.exitField();
        }        
        if (!"".equals(val.interferenceCallId_) || out.isExportMode())
        {            
            out.enterField(INTERFERENCECALLID, 3, (byte) 7);
            out.writeString(val.interferenceCallId_);
            out.exitField();
        }        
        if (val.flipDraftAnalysisDirection_ != false || out.isExportMode())
        {            
            out.enterField(FLIPDRAFTANALYSISDIRECTION, 4, (byte) 0);
            out.writeBoolean(val.flipDraftAnalysisDirection_);
            out.exitField();
        }        
        if (val.smoothEdgeStyle_ != null  || out.isExportMode())
        {            
            out.enterField(SMOOTHEDGESTYLE, 5, (byte) 3);
            if (!out.isExportMode()) {
                out.writeInt32(((val.smoothEdgeStyle_ == com.ixbetor.serialize.graphics.gen.GBTSmoothEdgeStyle.UNKNOWN) ? -1 : val.smoothEdgeStyle_.ordinal()));
            }
            else {
                out.writeString(val.smoothEdgeStyle_ == com.ixbetor.serialize.graphics.gen.GBTSmoothEdgeStyle.UNKNOWN ? "UNKNOWN" : val.smoothEdgeStyle_.name());
            }
            out.exitField();
        }        
        if (val.sectionViewData_ != null  || out.isExportMode())
        {            
            out.enterField(SECTIONVIEWDATA, 6, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(val.sectionViewData_);
            out.exitObject();
            out.exitField();
        }        
        if (val.zebraStripeCount_ != 0 || out.isExportMode())
        {            
            out.enterField(ZEBRASTRIPECOUNT, 7, (byte) 2);
            out.writeInt32(val.zebraStripeCount_);
            out.exitField();
        }        
        // The rotation is written unless it equals DOUBLE_PLUS_ZERO.
        if (!DOUBLE_PLUS_ZERO.equals(val.zebraStripeRotation_) || out.isExportMode())
        {            
            out.enterField(ZEBRASTRIPEROTATION, 8, (byte) 5);
            out.writeDouble(val.zebraStripeRotation_);
            out.exitField();
        }        
        // Written only when the flag is false, because true is the default.
        if (!val.zebraStripeEdgesOn_ || out.isExportMode())
        {            
            out.enterField(ZEBRASTRIPEEDGESON, 9, (byte) 0);
            out.writeBoolean(val.zebraStripeEdgesOn_);
            out.exitField();
        }
        // Closes this class's field block, then writes the GBTUiFollowData part with
        // containedInBase true.
        out.exitClass();
        GBTUiFollowData.writeDataNonpolymorphic(out, val, true);
        // This extra exitClass runs only for a top-level write, where containedInBase was false.
        if (!containedInBase)
            out.exitClass();
    }

    /**
     * Checks to see if this object has the same state as another object by
     * comparing all of the fields contained in each. If the field in each
     * object is an object/array/map it uses deepEquals for further comparisons.
     *
     * @return true if the all of the attributes of this object are the same as the other
     */
    public boolean deepEquals(BTSerializableMessage other)
    {
        if (this == other)
            return true;
        if (!super.deepEquals(other))
            return false;
        // The superclass comparison runs first. The cast throws ClassCastException when other is
        // not a GBTUiFollowGraphicsData.
        GBTUiFollowGraphicsData t = (GBTUiFollowGraphicsData)other;
        // Enum constants are compared by identity, which is enough because each constant is a
        // single instance.
        if (renderingMode_ != t.renderingMode_)
            return false;

        if (sectionPlanes_ != null)
        {
            if (t.sectionPlanes_ == null)
                return false;
            if (sectionPlanes_.length != t.sectionPlanes_.length)
                return false;
            for (int i= 0; i < sectionPlanes_.length; i++)
            {
                // The array lengths must match first. A null element then matches only a null
                // element at the same position; other elements are compared with their own
                // deepEquals.
                if (sectionPlanes_[i] == null)
                {
                    if (t.sectionPlanes_[i] != null)
                        return false;
                } else if (!sectionPlanes_[i].deepEquals(t.sectionPlanes_[i])) {
                    return false;
                }
            }
        } else if (t.sectionPlanes_ != null) {
            return false;
        }
        if (isBoundaryEdgeHighlightOn_ != t.isBoundaryEdgeHighlightOn_)
            return false;
        // The setters and the reader never leave interferenceCallId_ null, so equals is called on
        // it directly.
        if (!interferenceCallId_.equals(t.interferenceCallId_))
            return false;
        if (flipDraftAnalysisDirection_ != t.flipDraftAnalysisDirection_)
            return false;
        if (smoothEdgeStyle_ != t.smoothEdgeStyle_)
            return false;
        // A null section view state equals only another null state.
        if (sectionViewData_ == null) {
            if (t.sectionViewData_ != null)
                return false;
        } else if (!sectionViewData_.deepEquals(t.sectionViewData_)) {
            return false;
        }
        if (zebraStripeCount_ != t.zebraStripeCount_)
            return false;
        // This is a primitive comparison, so 0.0 and -0.0 count as equal, and NaN never equals
        // NaN. Two distinct objects that both hold a NaN rotation are therefore unequal.
        if (zebraStripeRotation_ != t.zebraStripeRotation_)
            return false;
        if (zebraStripeEdgesOn_ != t.zebraStripeEdgesOn_)
            return false;
        return true;
    }

    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        // The array-level null check runs before the loop that calls each element's own check. The
        // section view state is checked only when it is non-null.
        verifyNoNullsInCollection(java.util.Arrays.asList(sectionPlanes_), SECTIONPLANES);
        for (com.ixbetor.serialize.graphics.BTGraphicsSectionPlaneData sectionPlanes_value : sectionPlanes_)
            sectionPlanes_value.verifyNoNullsInCollections();
        if (getSectionViewData() != null)
            getSectionViewData().verifyNoNullsInCollections();
    }
}
