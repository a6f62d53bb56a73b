/*
 * Wraps a part's display data as a list item, passing most queries (id, name, sheet, wire and
 * composite flags, mesh state, visibility) to the wrapped object. On top of that it adds release
 * metadata, part-number and state-type lookups in the custom properties, and a color cache. Color
 * moves in three steps: getColor lazily builds an ARGB int from the appearance, setTemporaryColor
 * overrides that cache and posts a PartColorChangedEvent, and saveColor writes the cache back into
 * the appearance. resetColor drops the cache so the next getColor rereads the appearance.
 * Selection state lives in BTSelectionManager, keyed by part id.
 */
package com.ixbetor.app.models;

import android.content.Context;
import android.graphics.Color;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.PartColorChangedEvent;
import com.ixbetor.app.graphics.BTGLSurfaceView;
import com.ixbetor.app.graphics.BTPartDisplayDataExtended;
import com.ixbetor.app.graphics.gen.FloatVector;
import com.ixbetor.app.graphics.gen.StringSet;
import com.ixbetor.app.graphics.gen.StringVector;
import com.ixbetor.app.rest.data.BTMetadataStateType;
import com.ixbetor.app.rest.data.BTPartReleasePackage;
import com.ixbetor.app.rest.messages.BTPartDescriptor;
import com.ixbetor.app.utils.BTSelectionManager;
import com.ixbetor.serialize.bsedit.gen.GBTPartVisibility;
import com.ixbetor.serialize.display.gen.GBTMeshState;
import com.ixbetor.serialize.graphics.BTGraphicsAppearance;
import com.ixbetor.serialize.util.BTObjectId;
import com.pelratia.app.R;

import java.io.Serializable;
import java.util.Iterator;

import timber.log.Timber;

/**
 * List item model class for parts. Currently this is a wrapper around BTPartDisplayDataExtended
 * with some additional handling of color.
 */
public class BTPartModel extends BTListItem implements Serializable {

    /**
     * Backing data that nearly every getter reads through; toggleSelected can swap it for the
     * surface view's instance with the same id.
     */
    private BTPartDisplayDataExtended partDisplayData_;
    /**
     * Cached display color of the part; may hold a temporary color until it is saved or reset.
     */
    private Integer cachedColor_;
    /**
     * Used to save the new part material message selected.
     */
    private BTPartDescriptor partMaterialMessage_;

    private BTPartReleasePackage revision;
    private String configurationId;
    private boolean isObselete;
    private boolean isReleased;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    private String description;

    public String getAutoObsoletionReleaseId() {
        return autoObsoletionReleaseId;
    }

    public void setAutoObsoletionReleaseId(String autoObsoletionReleaseId) {
        this.autoObsoletionReleaseId = autoObsoletionReleaseId;
    }

    private String autoObsoletionReleaseId;

    public BTPartDisplayDataExtended getPartDisplayData() {
        return partDisplayData_;
    }

    public void setPartDisplayData(BTPartDisplayDataExtended partDisplayData) {
        partDisplayData_ = partDisplayData;
    }

    public BTPartReleasePackage getRevision() {
        return revision;
    }

    public void setRevision(BTPartReleasePackage revision) {
        this.revision = revision;
    }

    public String getConfigurationId() {
        return configurationId;
    }

    public void setConfigurationId(String configurationId) {
        this.configurationId = configurationId;
    }

    public boolean isObselete() {
        return isObselete;
    }

    public void setObselete(boolean isObselete) {
        this.isObselete = isObselete;
    }

    public boolean isReleased() {
        return isReleased;
    }

    public void setReleased(boolean released) {
        isReleased = released;
    }

    public BTPartModel(BTPartDisplayDataExtended partDisplayData) {
        partDisplayData_ = partDisplayData;
    }

    public String getId() {
        return partDisplayData_.getId();
    }

    @Override
    public long getItemId() {
        // Derived from the id string's hash, so two models wrapping the same part id report the
        // same item id.
        return getId().hashCode();
    }

    @Override
    public String getName() {
        return partDisplayData_.getName();
    }

    public void setName(String name) {
        partDisplayData_.setName(name);
    }

    @Override
    public BTObjectId getSuppressionNodeId() {
        return null;
    }

    @Override
    public int getDepth() {
        // Sheets sit one level deeper in the list than other bodies: 2 for a sheet, 1 otherwise.
        return isSheet() ? 2 : 1;
    }

    @Override
    public int getSuppressionFieldIndex() {
        return 0;
    }

    public boolean isSheet() {
        return partDisplayData_.getIsSheet();
    }
    public boolean isActiveSheetMetal() {
        return partDisplayData_.getIsActiveSheetMetal();
    }

    public GBTMeshState getMeshState() {
        return partDisplayData_.getMeshState();
    }

    public boolean containsMesh() {
        // True for a fully meshed or mixed mesh state; any other state counts as having no mesh.
        return getMeshState() == GBTMeshState.ALL_MESH || getMeshState() == GBTMeshState.MIXED;
    }

    public boolean isComposite() { return partDisplayData_.isComposite(); }

    public boolean isClosedComposite() {
        return partDisplayData_.isClosedComposite();
    }

    public boolean isClosedCompositeConstituent() {
        return partDisplayData_.isClosedCompositeConstituent();
    }

    public String getConsumingClosedCompositeId() {
        return partDisplayData_.getConsumingClosedCompositeId();
    }
    public StringSet getReferencingOpenCompositeIds() {
        return partDisplayData_.getReferencingOpenCompositeIds();
    }

    public void setPropertyId(String id) {
        propertyId = id;
    }

    public String getPropertyId() { return propertyId; }

    private String propertyId;
    public boolean isOpenComposite() {
        return partDisplayData_.isOpenComposite();
    }

    public StringVector getConstituentBodyIds() {
        return partDisplayData_.getConstituentBodyIds();
    }

    public boolean hasFaults(){
        return partDisplayData_.getHasFaults();
    }

    public boolean hasPartNumber() {
        // Checks each level for null before looking up the key, so a part with no custom
        // properties simply reports false.
        return partDisplayData_.getCustomProperties() != null &&
                partDisplayData_.getCustomProperties().getProperties() != null &&
                partDisplayData_.getCustomProperties().getProperties().containsKey("partNumber");
    }

    public String getPartNumber() {
        // When the property map exists, its value is returned even if the key is absent. The
        // stored field is returned only when the custom properties or their map are null.
        if (partDisplayData_ != null && partDisplayData_.getCustomProperties() != null
                && partDisplayData_.getCustomProperties().getProperties() != null) {
            return partDisplayData_.getCustomProperties().getProperties().get("partNumber");
        }
        return partNumber;
    }

    public void setPartNumber(String partNumber) {
        // The field is always updated. The property map is also written when present, so
        // getPartNumber returns the new value either way.
        this.partNumber = partNumber;
        if (partDisplayData_ != null && partDisplayData_.getCustomProperties() != null
                && partDisplayData_.getCustomProperties().getProperties() != null) {
            partDisplayData_.getCustomProperties().getProperties().put("partNumber",
                    partNumber);
        }
    }

    /*
     * This is the Id of the part state type custom property.
     */
    private final String PART_STATE_TYPE_ID = "57f3fb8efa3416c06701d611";
    /**
     * Same null-guarded lookup as hasPartNumber, but keyed by the part state type property id.
     */
    public boolean hastPartStateType() {
        return partDisplayData_.getCustomProperties() != null &&
                partDisplayData_.getCustomProperties().getProperties() != null &&
                partDisplayData_.getCustomProperties().getProperties().containsKey(PART_STATE_TYPE_ID);
    }

    public BTMetadataStateType getPartStateType() {
        if (hastPartStateType()) {
            String stateType = partDisplayData_.getCustomProperties().getProperties().get(PART_STATE_TYPE_ID);
            if (stateType != null) {
                try {
                    // The property holds the state as a decimal ordinal string, e.g. "2" is parsed
                    // to 2 and passed to fromOrdinal. A non-numeric value is logged and falls
                    // through to return null.
                    return BTMetadataStateType.fromOrdinal(Integer.parseInt(stateType));
                } catch (NumberFormatException e) {
                    Timber.e("State Type is not a number.");
                }
            }
        }
        return null;
    }
    private String partNumber;

    @Override
    public boolean isVisible() {
        // Any visibility other than HIDDEN counts as visible.
        return partDisplayData_.getVisibility()!=GBTPartVisibility.HIDDEN;
    }

    public void setVisibility(GBTPartVisibility gbtPartVisibility) {
        partDisplayData_.setVisibility(gbtPartVisibility);
    }

    @Override
    public void toggleSelected(BTGLSurfaceView glsView)
    {
        // Before toggling, the model is rebound to the surface view's base part with the same id,
        // so the selection is built from that display data. The loop stops at the first match, and
        // nothing is rebound when the view has no base parts.
        if (glsView.getBaseParts() != null) {
            for (BTPartDisplayDataExtended basePartDisplayData : glsView.getBaseParts()) {
                BTPartDisplayDataExtended currentPartDisplayData = getPartDisplayData();
                if (currentPartDisplayData.getId().equals(basePartDisplayData.getId())) {
                    setPartDisplayData(basePartDisplayData);
                    break;
                }
            }
        }
        BTSelectionManager.toggleSelected(BTSelection.createPartSelection(this));
    }

    @Override
    public boolean isSelected()
    {
        // Selection is looked up by id alone, so any model sharing this id reports the same state.
        return BTSelectionManager.isSelected(getId());
    }

    @Override
    public boolean supportsShowHide(BTGLSurfaceView glsView) {
        return true;
    }

    @Override
    public boolean supportsHideOther() {
        return true;
    }

    public String getDefaultColorHash()
    {
        return partDisplayData_.getDefaultColorHash();
    }


    public int getColor()
    {
        // Computed once and reused until setTemporaryColor replaces it or resetColor clears it.
        if(cachedColor_ == null)
        {
            if(partDisplayData_.getAppearance() == null)
            {
                // A missing appearance is replaced with a new empty one, so the color bytes and
                // opacity below have an object to read.
                partDisplayData_.setAppearance(new BTGraphicsAppearance());
            }
            byte[] colorBytes = getColorBytes();
            // Java bytes are signed, so each channel is masked back to 0–255, e.g. a stored byte
            // of -1 becomes 255. Opacity becomes the alpha channel.
            cachedColor_ = Color.argb(getOpacity() & 0xFF, colorBytes[0] & 0xFF, colorBytes[1]
                    & 0xFF, colorBytes[2] & 0xFF);
        }
        return cachedColor_;
    }

    public byte[] getColorBytes()
    {
        return partDisplayData_.getAppearance().getColor();
    }

    public int getOpacity()
    {
        return partDisplayData_.getAppearance().getOpacity();
    }

    public void setTemporaryColor(int color)
    {
        // Only the cache changes here; the appearance keeps its old color until saveColor is
        // called. The posted event carries the new ARGB value.
        cachedColor_ = Integer.valueOf(color);
        BTApplication.bus.post(new PartColorChangedEvent(color));
    }

    public void saveColor()
    {
        byte[] colorBytes = new byte[3];
        // Splits the cached ARGB int into channels, e.g. 0x80FF0000 gives bytes {-1, 0, 0} for
        // red, green and blue and an opacity of 128 from alpha.
        colorBytes[0] = (byte) Color.red(cachedColor_);
        colorBytes[1] = (byte) Color.green(cachedColor_);
        colorBytes[2] = (byte) Color.blue(cachedColor_);
        partDisplayData_.getAppearance().setColor(colorBytes);
        partDisplayData_.getAppearance().setOpacity(Color.alpha(cachedColor_));
    }

    public BTGraphicsAppearance getAppearance()
    {
        return partDisplayData_.getAppearance();
    }

    public void setAppearanceByBTGLAppearance(FloatVector colorFloat, float opacityFloat)
    {
        byte[] colorBytes = new byte[4];
        // Scales float channels in 0..1 to 0..255 with rounding, e.g. 0.5 becomes round(127.5) =
        // 128. The byte cast stores values above 127 as negatives, which getColor masks back.
        colorBytes[0] = (byte)Math.round(colorFloat.get(0) * 255f);
        colorBytes[1] = (byte)Math.round(colorFloat.get(1) * 255f);
        colorBytes[2] = (byte)Math.round(colorFloat.get(2) * 255f);

        int opacity = Math.round(opacityFloat * 255f);
        // A fresh appearance replaces the old one rather than editing it. The color cache is left
        // untouched, so getColor keeps returning a cached value until resetColor is called.
        partDisplayData_.setAppearance(new BTGraphicsAppearance());
        partDisplayData_.getAppearance().setColor(colorBytes);
        partDisplayData_.getAppearance().setOpacity(opacity);
    }

    public void resetColor()
    {
        // Clearing the cache makes the next getColor rebuild the color from the appearance, which
        // discards any unsaved temporary color.
        cachedColor_ = null;
    }

    public void setPartMaterialMessage(BTPartDescriptor partMaterialMessage) {
        // Holds the chosen material descriptor until a caller reads it back; this class does not
        // apply it.
        partMaterialMessage_ = partMaterialMessage;
    }

    public BTPartDescriptor getPartMaterialMessage() {
        return partMaterialMessage_;
    }

    public boolean isWire(){
        return partDisplayData_.getIsWire();
    }

    public boolean isPart(){
        // Anything that is neither a wire nor a sheet counts as a part, composites included.
        return !isWire() && !isSheet();
    }

    @Override
    public String getHideOtherName(Context context) {
        // Sheet is tested before wire and composite, so a body flagged in more than one way gets
        // the first matching label.
        if(isSheet()){
            return context.getString(R.string.hide_other_surfaces);
        } else if(isWire()){
            return context.getString(R.string.hide_other_curves);
        } else if(isComposite()){
            return context.getString(R.string.hide_other_composite_parts);
        } else{
            return context.getString(R.string.hide_other_parts);
        }
    }

    public boolean sameTypePart(BTPartModel part){
        // Two bodies match if both are parts with the same composite flag, both sheets, or both
        // wires. A composite part and a plain part do not match.
        return (isPart()&&part.isPart()&&(isComposite()==part.isComposite()))||
                (isSheet()&&part.isSheet())||(isWire()&&part.isWire());
    }
}
