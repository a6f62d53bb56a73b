package com.ixbetor.serialize.inferencing.gen;

import com.ixbetor.serialize.inferencing.BTSketchCompoundInference;
import com.ixbetor.serialize.inferencing.BTSketchInference;
import com.ixbetor.serialize.inferencing.BTSketchInferenceZone;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Base class for a compound inference like a pattern
 *
 */
public abstract class GBTSketchCompoundInference extends BTSketchInference
{
    public static final String COMPONENTIDS = "componentIds";
    
    /**
     * Block id 376 times 4096 plus field number 0 gives 1540096. The same 376 is the block opened
     * when this class is written as a superclass.
     */
    public static final int FIELD_INDEX_COMPONENTIDS = 1540096;
    
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> fieldNamesToExportFieldNames = new HashMap<String, String>();
        fieldNamesToExportFieldNames.putAll(BTSketchInference.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNamesToExportFieldNames.put("componentIds", "componentIds");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNamesToExportFieldNames);
    }
    
    /**
    * ids of components that are affected
    * 
    */
    private String[] componentIds_ = GBTSketchCompoundInference.NO_STRINGS;
    
    /**
     * Returns the internal array, so writes to its elements change this object.
     */
    public String[] getComponentIds() { return this.componentIds_; }
    
    /**
     * Rejects null and keeps the given array itself rather than a copy.
     */
    public BTSketchCompoundInference setComponentIds(String[] ComponentIds) {
        if (ComponentIds == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.componentIds_ = ComponentIds;
        return (BTSketchCompoundInference)this;
    }

    

    @Override
    /**
     * Sets id.
     *
     * @param id id.
     *
     * @return the BTSketchCompoundInference
     */
    public BTSketchCompoundInference setId(String id) {
        super.setId(id);
        return (BTSketchCompoundInference)this;
    }

    @Override
    /**
     * Sets zone.
     *
     * @param zone zone.
     *
     * @return the BTSketchCompoundInference
     */
    public BTSketchCompoundInference setZone(BTSketchInferenceZone zone) {
        super.setZone(zone);
        return (BTSketchCompoundInference)this;
    }

    /**
    * Clones this object.
    *
    * @return btSketchCompoundInference.
    */
    @Override
    public BTSketchCompoundInference clone() {
        BTSketchCompoundInference btSketchCompoundInference;

        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            btSketchCompoundInference = new BTSketchCompoundInference();
            btSketchCompoundInference.copyData(this);
        }
        return btSketchCompoundInference;
    }

    /**
    * Copies data from one BTSketchCompoundInference into another.
    *
    * @param otherMessage BTSketchCompoundInference to be copied from.
    */
    @Override
    public void copyData(BTSerializableMessage otherMessage) {
        super.copyData(otherMessage);
        GBTSketchCompoundInference btSketchCompoundInference = (GBTSketchCompoundInference)otherMessage;
        // Arrays.copyOf gives the copy its own array, while the immutable String elements are
        // shared.
        this.componentIds_ = Arrays.copyOf(btSketchCompoundInference.componentIds_, btSketchCompoundInference.componentIds_.length);
    }

    /**
    * Reads given input stream into this object.
    *
    * @param is BTInputStream
    *
    * @throws IOException the io exception
    */
    @Override
    public void readData(BTInputStream is) throws IOException {
        readDataNonpolymorphic(is, this);
        // Without flexible base classes, the base block follows in a fixed position and is read
        // directly.
        if (!is.supportsFlexibleBaseClasses()) {
            readDataNonpolymorphic(is, (BTSketchInference)this);
            return;
        }
        boolean baseClassRead = false;
        long baseClassIndex;
        // Reads class blocks until enterClass returns 0. Block 379 is BTSketchInference, and any
        // other block is skipped.
        while ((baseClassIndex = is.enterClass()) != 0) {
            switch ((int)baseClassIndex) {
            case 379:
                readDataNonpolymorphic(is, (BTSketchInference)this);
                baseClassRead = true;
                break;
            default:
                is.exitClass();
            }
        }
        // If the stream has no base block, the base fields get their defaults.
        if (!baseClassRead) {
            GBTSketchInference.initNonpolymorphic(this);
        }
    }

    /**
    * This functions reads the serializable data from the given BTInputStream into the given
    * GBTSketchCompoundInference
    *
    * @param is Stored data
    * @param node GBTSketchCompoundInference to read into
    *
    * @throws IOException the io exception
    */
    protected static void readDataNonpolymorphic(BTInputStream is, GBTSketchCompoundInference node) throws IOException {
        // An absent field becomes the shared empty NO_STRINGS array. This matches the writer,
        // which omits empty arrays outside export mode.
        if (is.enterField("componentIds", 0, (byte)8)) {
            int componentIdsSize = is.enterArray();
            // The array is sized from the count in the stream, and the ids keep stream order.
            String[] componentIds = new String[componentIdsSize];
            for (int i = 0; i < componentIdsSize; ++i) {
                String componentIdsCursor = "";
                componentIdsCursor = is.readString();
                componentIds[i] = componentIdsCursor;
            }
            node.componentIds_ = componentIds;
            is.exitArray();
            is.exitField();
        } else {node.componentIds_ = NO_STRINGS;
        }
        is.exitClass();
    }

    /**
     * This functions inits the serializable data from the given GBTSketchCompoundInference to mimic a newly instantiated BTSketchCompoundInference
     *
     * @param node BTSketchCompoundInference to init
     */
    protected static void initNonpolymorphic(GBTSketchCompoundInference node) {
        node.componentIds_ = NO_STRINGS;
    }

    /**
    * This function is called to write this object to a BTOutputStream for serialization
    *
    * @param os BTOutputStream to write this object to
    *
    * @throws IOException the io exception
    */
    @Override
    public void writeData(BTOutputStream os) throws IOException {
        writeDataNonpolymorphic(os, this, false);
    }

    /**
    * This function writes the serializable data from the given BTSketchCompoundInference into the
    * given BTOutputStream
    *
    * @param os BTOutputStream to write to
    * @param node BTSketchCompoundInference to read from
    * @param isSuperclass Flag if message is being read as a superclass
    *
    * @throws IOException the io exception
    */
    protected static void writeDataNonpolymorphic(BTOutputStream os, GBTSketchCompoundInference node, boolean isSuperclass) throws IOException {
        if (isSuperclass) {
            os.enterClass(376);
        }
        // An empty array is omitted outside export mode. Export mode writes the field even when it
        // is empty.
        if ((node.componentIds_ != null && node.componentIds_.length > 0) || os.isExportMode()) {
            os.enterField("componentIds", 0, (byte)8);
            os.enterArray(node.componentIds_.length);
            for (int componentIdsSize = 0; componentIdsSize < node.componentIds_.length; componentIdsSize++) {
                os.writeString(node.componentIds_[componentIdsSize]);
            }
            os.exitArray();
            os.exitField();
        }
        // Closes this block before the base data is appended. The enclosing block is closed
        // afterwards only for a top-level write.
        os.exitClass();
        GBTSketchInference.writeDataNonpolymorphic(os, node, true);
        if (!isSuperclass) {
            os.exitClass();
        }
    }

    /**
    * Performs BSE deep equals on the specific message represented by the other parameter
    *
    *  @param otherMessage GBTSketchCompoundInference to perform the compare between "this" and "other"
    *  @return true if equal, false if not
    */
     @Override
    public boolean deepEquals(final BTSerializableMessage otherMessage) {
        if (this == otherMessage) {
            return true;
        }

        if (!super.deepEquals(otherMessage)) {
            return false;
        }
        GBTSketchCompoundInference other = (GBTSketchCompoundInference)otherMessage;
        // Arrays.equals compares the length, the order and each id with equals, and a null entry
        // matches only null.
        if (!(java.util.Arrays.equals(this.componentIds_, other.componentIds_))) {
            return false;
        }
        return true;
    }

    
}
