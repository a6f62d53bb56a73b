/*
 * Holds a UI container message with a flag for committing all studios and a list of feature studio
 * ids, and serializes both. readData reads this layer's two fields first, giving each one a
 * default when the stream has no entry for it. It then reads the container ancestor, either by
 * scanning tagged sections or at a fixed position. writeData writes the two fields, skipping false
 * and empty values unless the stream is in export mode, closes the section, and then calls the
 * container writer as a superclass. copyData, deepEquals and the export-name map each extend the
 * parent's version with these two fields.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.category.BTUiContainerMessage;
import com.ixbetor.serialize.category.gen.GBTUiContainerMessage;
import com.ixbetor.serialize.ui.BTUiCommitFeatureStudios;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GBTUiCommitFeatureStudios extends BTUiContainerMessage
{
    /**
     * Defaults to false, and readData and initNonpolymorphic both reset it to false when there is
     * no stored value.
     */
    private boolean commitAllStudios_ = false;
    /**
     * The getter returns this list itself, so a caller's changes to the returned list alter the
     * message.
     */
    private List<String> featureStudioIds_ = new ArrayList<>();
    
    public boolean getCommitAllStudios()
    {
        return commitAllStudios_;
    }
    public BTUiCommitFeatureStudios setCommitAllStudios(boolean newValue)
    {
        this.commitAllStudios_ = newValue;
        return (com.ixbetor.serialize.ui.BTUiCommitFeatureStudios)this;
    }
    
    public List<String> getFeatureStudioIds()
    {
        return featureStudioIds_;
    }
    public BTUiCommitFeatureStudios setFeatureStudioIds(List<String> newValue)
    {
        // Null is rejected, but a non-null list is stored as given without a copy, so later
        // changes made by the caller show up in this message.
        if (newValue == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.featureStudioIds_ = newValue;
        return (com.ixbetor.serialize.ui.BTUiCommitFeatureStudios)this;
    }
    
    @Override
    public BTUiCommitFeatureStudios clone()
    {
        BTUiCommitFeatureStudios newObj;
        try (BTConstructionMode cm = BTConstructionMode.setSerializing()) {
            newObj = new com.ixbetor.serialize.ui.BTUiCommitFeatureStudios();
            newObj.copyData(this);
        }
        return newObj;
    }
    
    @Override
    public void copyData(final com.ixbetor.serialize.util.BTSerializableMessage otherObj)
    {
        super.copyData(otherObj);
        final GBTUiCommitFeatureStudios o = (GBTUiCommitFeatureStudios)otherObj;
        commitAllStudios_ = o.commitAllStudios_;
        // Copying into a new ArrayList keeps the source and the copy from sharing one list; the
        // String elements themselves are shared.
        featureStudioIds_ = new ArrayList<>(o.featureStudioIds_);
    }
    
    @Override
    public void readData(final BTInputStream in) throws java.io.IOException
    {
        // This layer's fields come before any ancestor section in the stream.
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) {
            boolean processedContainerMessage = false;
            for (;;) {
                final int currentClass = in.enterClass();
                if (currentClass == 0) {
                    break;
                }
                switch (currentClass) {
                    // 298 is the only tag recognized here, and it is routed to the container
                    // reader.
                    case 298:
                        GBTUiContainerMessage.readDataNonpolymorphic(in, this);
                        processedContainerMessage = true;
                        break;
                    default:
                        in.exitClass();
                        break;
                }
            }
            // If no container section arrived, the container fields are initialized instead of
            // being read.
            if (!processedContainerMessage) {
                GBTUiContainerMessage.initNonpolymorphic(this);
            }
        }
        else {
            GBTUiContainerMessage.readDataNonpolymorphic(in, this);
        }
    }
    protected static void readDataNonpolymorphic(final BTInputStream in, final GBTUiCommitFeatureStudios newObj) throws java.io.IOException
    {
        // If enterField returns false, the field is absent and gets the same default that the
        // writer omits, which is false.
        if (in.enterField("commitAllStudios", 0, (byte)0)) {
            newObj.commitAllStudios_ = in.readBoolean();
            in.exitField();
        }
        else {
            // Initialize field
            newObj.commitAllStudios_ = false;
        }
        if (in.enterField("featureStudioIds", 1, (byte)9)) {
            // The list is sized to the count from enterArray and filled with exactly that many
            // strings; for example, a count of 3 reads three strings in stream order.
            final int len = in.enterArray();
            final List<String> arr = new ArrayList<>(len);
            for (int i = 0; i < len ; i ++) {
                arr.add(in.readString());
            }
            // The field is replaced only after every element has been read, so an IOException
            // partway through the array leaves the earlier list in place.
            newObj.featureStudioIds_ = arr;
            in.exitArray();
            in.exitField();
        }
        else {
            // Initialize field
            newObj.featureStudioIds_ = new ArrayList<>();
        }
        // Closes this layer's section so that readData can then read the ancestor sections.
        in.exitClass();
    }
    
    protected static void initNonpolymorphic(GBTUiCommitFeatureStudios newObj)
    {
        // Sets the same defaults that readDataNonpolymorphic uses for absent fields.
        newObj.commitAllStudios_ = false;
        newObj.featureStudioIds_ = new ArrayList<>();
    }
    
    @Override
    public void writeData(BTOutputStream out) throws java.io.IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }
    protected static void writeDataNonpolymorphic(final BTOutputStream out, final GBTUiCommitFeatureStudios newObj, boolean isSuperclass) throws java.io.IOException
    {
        if (isSuperclass) {
            out.enterClass(1743);
        }
        // Outside export mode, a false value is not written; the reader then finds no field and
        // falls back to false, so the value survives the round trip.
        if (newObj.commitAllStudios_ ||
            out.isExportMode()) {
            out.enterField("commitAllStudios", 0, (byte)0);
            out.writeBoolean(newObj.commitAllStudios_);
            out.exitField();
        }
        // An empty list is likewise written only in export mode; otherwise it is skipped and read
        // back as a new empty list.
        if ((newObj.featureStudioIds_ != null && !newObj.featureStudioIds_.isEmpty()) ||
            out.isExportMode()) {
            out.enterField("featureStudioIds", 1, (byte)9);
            out.enterArray(newObj.featureStudioIds_.size());
            for (int i = 0; i < newObj.featureStudioIds_.size() ;i ++ ) {
                out.writeString(newObj.featureStudioIds_.get(i));
            }
            out.exitArray();
            out.exitField();
        }
        // This section closes before the container section opens, so the container's fields follow
        // this layer's fields in the stream.
        out.exitClass();
        GBTUiContainerMessage.writeDataNonpolymorphic (out, newObj, true);
        if (!isSuperclass) {
            out.exitClass();
        }
    }
    
    @Override
    public boolean deepEquals(BTSerializableMessage otherObj)
    {
        if (this==otherObj) {
            return true;
        }
        if (!super.deepEquals(otherObj)) {
            return false;
        }
        final GBTUiCommitFeatureStudios castedObj = (GBTUiCommitFeatureStudios)otherObj;
        // Both fields must match after the parent's check; List.equals compares the ids in order,
        // so the same ids in a different order are not equal.
        if (commitAllStudios_ != castedObj.commitAllStudios_) {
            return false;
        }
        if (!featureStudioIds_.equals(castedObj.featureStudioIds_)) {
            return false;
        }
        return true;
    }
    
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    
    /**
     * These names are the same strings passed to enterField in readDataNonpolymorphic and
     * writeDataNonpolymorphic.
     */
    public static final String COMMITALLSTUDIOS = "commitAllStudios";
    public static final int FIELD_INDEX_COMMITALLSTUDIOS = 7139328;
    public static final String FEATURESTUDIOIDS = "featureStudioIds";
    public static final int FIELD_INDEX_FEATURESTUDIOIDS = 7139329;
    
    static {
        final Map<String, String> aMap = new HashMap<>();
        // Starting from the parent's map keeps the inherited export names; each of the two added
        // entries maps a field name to itself.
        aMap.putAll(BTUiContainerMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        aMap.put("featureStudioIds", "featureStudioIds");
        aMap.put("commitAllStudios", "commitAllStudios");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(aMap);
    }
    
    
    /**
     * Stand-in subclass that reports itself as an unknown class.
     */
    public static final class Unknown1743
    extends com.ixbetor.serialize.ui.BTUiCommitFeatureStudios
    {
        @Override
        public GBTUiCommitFeatureStudios.Unknown1743 clone()
        {
            GBTUiCommitFeatureStudios.Unknown1743 newObj;
            try (BTConstructionMode cm = BTConstructionMode.setSerializing()) {
                // The copy is created as the same nested type, so it still reports itself as an
                // unknown class.
                newObj = new GBTUiCommitFeatureStudios.Unknown1743();
                newObj.copyData(this);
            }
            return newObj;
        }
        
        @Override
        public boolean deepEquals(final BTSerializableMessage otherObj)
        {
            // Only the identical instance counts as equal, regardless of the field values.
            return this==otherObj;
        }
    
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }
}
