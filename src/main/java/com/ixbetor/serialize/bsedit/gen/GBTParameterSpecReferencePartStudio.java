/*
 * Holds three settings for a part studio parameter reference: allowed insertable item types, a
 * pick limit and computed configuration inputs. These are written and read alongside the inherited
 * reference and spec data. writeData writes this class's fields, closes its class section, then
 * hands off to the GBTParameterSpecReference writer. readData reads this class's section first,
 * then the base sections, either by class id in any order or in a fixed order. Outside export
 * mode, fields at their defaults are omitted, and the reader restores those same defaults when a
 * field is missing, so defaults round-trip.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTComputedConfigurationInputSpec;
import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTParameterSpecReference;
import com.ixbetor.serialize.bsedit.BTParameterSpecReferencePartStudio;
import com.ixbetor.serialize.bsedit.BTParameterVisibilityCondition;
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

public abstract class GBTParameterSpecReferencePartStudio extends BTParameterSpecReference
{
    /**
     * These index constants are not used by the read or write code here, which names each field
     * and gives it position 0, 1 or 2.
     */
    public static final int FIELD_INDEX_ALLOWEDINSERTABLETYPES = 5144576;
    public static final int FIELD_INDEX_MAXNUMBEROFPICKS = 5144577;
    public static final int FIELD_INDEX_COMPUTEDCONFIGURATIONINPUTS = 5144578;
    
    /**
     * Never null after construction, a setter, a read or initNonpolymorphic; reads and init
     * replace it with a fresh list rather than clearing the old one.
     */
    private List<GBTPartStudioItemType> allowedInsertableTypes_;
    /**
     * Zero is the default, and it is left out of binary output.
     */
    private int maxNumberOfPicks_;
    private List<BTComputedConfigurationInputSpec> computedConfigurationInputs_;
    
    /**
     * Starts from the same defaults that initNonpolymorphic and a read with absent fields produce,
     * so a new instance writes none of its own fields outside export mode.
     */
    public GBTParameterSpecReferencePartStudio() {
        allowedInsertableTypes_ = new ArrayList<GBTPartStudioItemType>();
        maxNumberOfPicks_ = 0;
        computedConfigurationInputs_ = new ArrayList<BTComputedConfigurationInputSpec>();
    }
    
    
    /**
     * Returns the stored list itself, so edits made through it change this object.
     */
    public List<GBTPartStudioItemType> getAllowedInsertableTypes() {
        return allowedInsertableTypes_;
    }
    
    /**
     * The list is stored as given, without a copy, so later edits by the caller show up here; the
     * cast means this succeeds only on a BTParameterSpecReferencePartStudio instance.
     */
    public BTParameterSpecReferencePartStudio setAllowedInsertableTypes(List<GBTPartStudioItemType> allowedInsertableTypes) {
        if (allowedInsertableTypes == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.allowedInsertableTypes_ = allowedInsertableTypes;
        return (BTParameterSpecReferencePartStudio)this;
    }
    
    public int getMaxNumberOfPicks() {
        return maxNumberOfPicks_;
    }
    
    /**
     * Any int is stored and later written as given, including negative values.
     */
    public BTParameterSpecReferencePartStudio setMaxNumberOfPicks(int maxNumberOfPicks) {
        this.maxNumberOfPicks_ = maxNumberOfPicks;
        return (BTParameterSpecReferencePartStudio)this;
    }
    
    public List<BTComputedConfigurationInputSpec> getComputedConfigurationInputs() {
        return computedConfigurationInputs_;
    }
    
    /**
     * Stored as given, like the allowed types list, and returned the same way.
     */
    public BTParameterSpecReferencePartStudio setComputedConfigurationInputs(List<BTComputedConfigurationInputSpec> computedConfigurationInputs) {
        if (computedConfigurationInputs == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.computedConfigurationInputs_ = computedConfigurationInputs;
        return (BTParameterSpecReferencePartStudio)this;
    }
    
    /**
     * This and the inherited setters below only narrow the return type so chained calls keep the
     * part studio type; each delegates unchanged to the superclass.
     */
    @Override
    public BTParameterSpecReferencePartStudio setLibraryDefinitionId(String libraryDefinitionId) {
        super.setLibraryDefinitionId(libraryDefinitionId);
        return (BTParameterSpecReferencePartStudio)this;
    }
    
    
    @Override
    public BTParameterSpecReferencePartStudio setParameterId(String parameterId) {
        super.setParameterId(parameterId);
        return (BTParameterSpecReferencePartStudio)this;
    }
    
    
    @Override
    public BTParameterSpecReferencePartStudio setParameterName(String parameterName) {
        super.setParameterName(parameterName);
        return (BTParameterSpecReferencePartStudio)this;
    }
    
    
    @Override
    @Deprecated
    public BTParameterSpecReferencePartStudio setUiHint(String uiHint) {
        super.setUiHint(uiHint);
        return (BTParameterSpecReferencePartStudio)this;
    }
    
    
    @Override
    public BTParameterSpecReferencePartStudio setDefaultValue(BTMParameter defaultValue) {
        super.setDefaultValue(defaultValue);
        return (BTParameterSpecReferencePartStudio)this;
    }
    
    
    @Override
    public BTParameterSpecReferencePartStudio setVisibilityCondition(BTParameterVisibilityCondition visibilityCondition) {
        super.setVisibilityCondition(visibilityCondition);
        return (BTParameterSpecReferencePartStudio)this;
    }
    
    
    @Override
    public BTParameterSpecReferencePartStudio setUiHints(List<GBTUIHint> uiHints) {
        super.setUiHints(uiHints);
        return (BTParameterSpecReferencePartStudio)this;
    }
    
    
    @Override
    public BTParameterSpecReferencePartStudio setColumnName(String columnName) {
        super.setColumnName(columnName);
        return (BTParameterSpecReferencePartStudio)this;
    }
    
    
    @Override
    public BTParameterSpecReferencePartStudio setIconUri(String iconUri) {
        super.setIconUri(iconUri);
        return (BTParameterSpecReferencePartStudio)this;
    }
    
    
    @Override
    public BTParameterSpecReferencePartStudio setParameterDescription(String parameterDescription) {
        super.setParameterDescription(parameterDescription);
        return (BTParameterSpecReferencePartStudio)this;
    }
    
    
    @Override
    public BTParameterSpecReferencePartStudio clone() {
        // The copy is built while the serializing construction mode is active, and
        // try-with-resources closes that mode even if copyData throws.
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
            BTParameterSpecReferencePartStudio ret = new BTParameterSpecReferencePartStudio();
            ret.copyData(this);
            return ret;
        }
    }
    
    @Override
    public void copyData(BTSerializableMessage otherMessage) {
        super.copyData(otherMessage);
        // otherMessage must be a GBTParameterSpecReferencePartStudio; anything else throws
        // ClassCastException after the superclass part has already been copied.
        GBTParameterSpecReferencePartStudio other = (GBTParameterSpecReferencePartStudio) otherMessage;
        // A new list holding the same enum values, so the copy and the source no longer share list
        // storage.
        allowedInsertableTypes_ = new ArrayList<GBTPartStudioItemType>(other.allowedInsertableTypes_);
        maxNumberOfPicks_ = other.maxNumberOfPicks_;
        // Inputs pass through cloneList instead of being shared by reference.
        computedConfigurationInputs_ = cloneList(other.computedConfigurationInputs_);
    }
    
    @Override
    public void readData(BTInputStream in) throws IOException
    {
        // This class's own section comes first in the stream, because writeDataNonpolymorphic
        // writes it before any base section.
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) {
            boolean readKnownBaseClass1 = false;
            boolean readKnownBaseClass0 = false;
            // Each enterClass returns the next section's class id, and 0 ends the loop. Sections 6
            // then 2789 read spec data, then reference data; an id such as 9999 is skipped whole.
            while (true) {
                int classId = in.enterClass();
                if (classId == 0) {
                    break;
                } else if (classId == 2789) {
                    GBTParameterSpecReference.readDataNonpolymorphic(in, this);
                    readKnownBaseClass1 = true;
                } else if (classId == 6) {
                    GBTParameterSpec.readDataNonpolymorphic(in, this);
                    readKnownBaseClass0 = true;
                } else {
                    // Unknown class, skip
                    in.exitClass();
                }
            }
            
            // A base section that never appeared gets its defaults, so its fields are reset rather
            // than left untouched.
            if (!readKnownBaseClass1) {
                GBTParameterSpecReference.initNonpolymorphic(this);
            }
            if (!readKnownBaseClass0) {
                GBTParameterSpec.initNonpolymorphic(this);
            }
        }
        else {
            // Read the base classes' data in fixed order.
            GBTParameterSpecReference.readDataNonpolymorphic(in, this);
            // With no class ids, the reference section and then the spec section must follow in
            // exactly this order, with no way to skip or reorder.
            GBTParameterSpec.readDataNonpolymorphic(in, this);
        }
    }
    
    protected static void readDataNonpolymorphic(BTInputStream in, GBTParameterSpecReferencePartStudio m) throws IOException
    {
        // Each field is optional in the stream; when enterField reports it missing, the field gets
        // the default the writer omits, an empty list or zero.
        if (in.enterField("allowedInsertableTypes", 0, (byte) 9)) {
            int numEntries = in.enterArray();
            List<GBTPartStudioItemType> allowedInsertableTypes = new ArrayList<GBTPartStudioItemType>((numEntries));
            for (int i21 = 0; i21 < numEntries; ++i21) {
                // UNKNOWN is passed to readEnum as the fallback for stored values it cannot match.
                allowedInsertableTypes.add((GBTPartStudioItemType)in.readEnum(GBTPartStudioItemType.values(), GBTPartStudioItemType.UNKNOWN, false));
            }
            m.allowedInsertableTypes_ = allowedInsertableTypes;
            in.exitArray();
            in.exitField();
        }
        else {
            m.allowedInsertableTypes_ = new ArrayList<GBTPartStudioItemType>();
        }
        
        if (in.enterField("maxNumberOfPicks", 1, (byte) 2)) {
            m.maxNumberOfPicks_ = in.readInt32();
            in.exitField();
        }
        else {
            m.maxNumberOfPicks_ = 0;
        }
        
        if (in.enterField("computedConfigurationInputs", 2, (byte) 9)) {
            int numEntries = in.enterArray();
            List<BTComputedConfigurationInputSpec> computedConfigurationInputs = new ArrayList<BTComputedConfigurationInputSpec>((numEntries));
            for (int i21 = 0; i21 < numEntries; ++i21) {
                in.enterObject();
                // Each element is read polymorphically inside its own object scope, mirroring
                // enterObject(true) and writePolymorphic in the writer.
                BTComputedConfigurationInputSpec tempVariable = in.readPolymorphic(BTComputedConfigurationInputSpec.class, true);
                in.exitObject();
                computedConfigurationInputs.add(tempVariable);
            }
            m.computedConfigurationInputs_ = computedConfigurationInputs;
            in.exitArray();
            in.exitField();
        }
        else {
            m.computedConfigurationInputs_ = new ArrayList<BTComputedConfigurationInputSpec>();
        }
        // Closes this class's section, which is entered before this method runs, leaving the
        // stream at the next section.
        in.exitClass();
    }
    
    /**
     * Initializes a BTParameterSpecReferencePartStudio but does not read any data from the
     * input stream. This is simply an initialization method and will not attempt to
     * set any fields to values that came from the stream.
     * This is only intended for use internally for handling fields that could not be read
     *
     * @param m the BTParameterSpecReferencePartStudio to initialize.
     */
    protected static void initNonpolymorphic(GBTParameterSpecReferencePartStudio m) 
    {
        m.allowedInsertableTypes_ = new ArrayList<GBTPartStudioItemType>();
        m.maxNumberOfPicks_ = 0;
        m.computedConfigurationInputs_ = new ArrayList<BTComputedConfigurationInputSpec>();
    }
    
    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        // writeIdOnly is false here, so this class's id is not entered inside
        // writeDataNonpolymorphic.
        writeDataNonpolymorphic(out, this, false);
    }
    
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTParameterSpecReferencePartStudio m, boolean writeIdOnly) throws IOException
    {
        // When a subclass writer chains here, this class opens its own section under class id 1256
        // before writing its fields.
        if (writeIdOnly) {
            out.enterClass(1256);
        }
        // Outside export mode an empty list is skipped entirely; in export mode the field is
        // always written, even when empty.
        if ((m.allowedInsertableTypes_ != null && !m.allowedInsertableTypes_.isEmpty()) || out.isExportMode()) { 
            out.enterField("allowedInsertableTypes", 0, (byte) 9);
            out.enterArray(m.allowedInsertableTypes_.size());
            for (int i18 = 0; i18 < m.allowedInsertableTypes_.size(); ++i18) {
                if (!out.isExportMode()) {
                    // Binary output stores the ordinal, with UNKNOWN stored as -1, and export
                    // output stores the constant's name. For example, an entry with ordinal 3 is
                    // written as 3, or as its name in export mode.
                    out.writeInt32(m.allowedInsertableTypes_.get(i18) == GBTPartStudioItemType.UNKNOWN ? -1 : m.allowedInsertableTypes_.get(i18).ordinal());
                }
                else {
                    out.writeString(m.allowedInsertableTypes_.get(i18) == GBTPartStudioItemType.UNKNOWN ? "UNKNOWN" : m.allowedInsertableTypes_.get(i18).name());
                }
            }
            out.exitArray();
            out.exitField();
        }
        
        // Zero is omitted outside export mode, and the reader maps a missing field back to 0, so
        // zero survives either way.
        if (m.maxNumberOfPicks_ != 0 || out.isExportMode()) { 
            out.enterField("maxNumberOfPicks", 1, (byte) 2);
            out.writeInt32(m.maxNumberOfPicks_);
            out.exitField();
        }
        
        if ((m.computedConfigurationInputs_ != null && !m.computedConfigurationInputs_.isEmpty()) || out.isExportMode()) { 
            out.enterField("computedConfigurationInputs", 2, (byte) 9);
            out.enterArray(m.computedConfigurationInputs_.size());
            for (int i18 = 0; i18 < m.computedConfigurationInputs_.size(); ++i18) {
                out.enterObject(true);
                out.writePolymorphic(m.computedConfigurationInputs_.get(i18));
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        
        // Closes this class's section before the base writes its own, so each section carries its
        // own class id for the enterClass loop in readData.
        out.exitClass();
        // Passing true makes the base writer open its own class section.
        GBTParameterSpecReference.writeDataNonpolymorphic(out, m, true);
        // This final close happens only on the top-level call from writeData.
        if (!writeIdOnly) {
            out.exitClass();
        }
    }
    
    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage) {
        if (this == otherMessage) {
            return true;
        }
        // Superclass fields are compared first; a mismatch there returns before the cast below.
        if (!super.deepEquals(otherMessage)) {
            return false;
        }
        GBTParameterSpecReferencePartStudio other = (GBTParameterSpecReferencePartStudio) otherMessage;
        
        // List equality depends on order, so [A, B] and [B, A] are unequal.
        if (!this.allowedInsertableTypes_.equals(other.allowedInsertableTypes_)) {
            return false;
        }
        
        if (maxNumberOfPicks_ != other.maxNumberOfPicks_) {
            return false;
        }
        
        // Sizes are compared first, then each pair of elements with deepEquals; two nulls at one
        // index count as equal, and a null against a non-null does not.
        int count4 = other.computedConfigurationInputs_.size();
        if (this.computedConfigurationInputs_.size() != count4) {
            return false;
        }
        
        for (int i5 = 0; i5 < count4; ++i5) {
            BTComputedConfigurationInputSpec a = computedConfigurationInputs_.get(i5);
            BTComputedConfigurationInputSpec b = other.computedConfigurationInputs_.get(i5);
            if (a == null) {
                if (b != null) {
                    return false;
                }
            }
            else if (!a.deepEquals(b)) {
                return false;
            }
        }
        
        return true;
    }
    
    /**
     * Field names and the map from field names to their export field names.
     */
    public static final String ALLOWEDINSERTABLETYPES = "allowedInsertableTypes";
    public static final String MAXNUMBEROFPICKS = "maxNumberOfPicks";
    public static final String COMPUTEDCONFIGURATIONINPUTS = "computedConfigurationInputs";
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    
    static {
        // Starts from the base reference map so inherited fields are covered, then maps this
        // class's three names to themselves; the finished map is read-only.
        Map<String, String> fieldNames = new HashMap<String, String>();
        fieldNames.putAll(BTParameterSpecReference.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNames.put(ALLOWEDINSERTABLETYPES, ALLOWEDINSERTABLETYPES);
        fieldNames.put(MAXNUMBEROFPICKS, MAXNUMBEROFPICKS);
        fieldNames.put(COMPUTEDCONFIGURATIONINPUTS, COMPUTEDCONFIGURATIONINPUTS);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNames);
    }
    
    /**
     * Placeholder for serialized data of an unknown class type.
     */
    public static final class Unknown1256 extends BTParameterSpecReferencePartStudio {
        
        /**
         * The clone keeps the Unknown1256 type, so the copy is still flagged by isUnknownClass.
         */
        @Override
        public GBTParameterSpecReferencePartStudio.Unknown1256 clone() {
            try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
                GBTParameterSpecReferencePartStudio.Unknown1256 ret = new GBTParameterSpecReferencePartStudio.Unknown1256();
                ret.copyData(this);
                return ret;
            }
        }
        
        @Override
        public boolean deepEquals(BTSerializableMessage otherMessage) {
            // A placeholder is equal only to itself, so two separately created placeholders never
            // compare equal, even when they hold identical data.
            return this == otherMessage;
        }
        
        @Override
        public final boolean isUnknownClass() {
            // Final, so no subclass can make the placeholder report itself as a known class.
            return true;
        }
        
    }
}
