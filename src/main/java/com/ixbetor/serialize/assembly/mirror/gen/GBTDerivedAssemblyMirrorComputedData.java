/*
 * Holds the mirror computed data, which is a list of configuration parameters, an optional full
 * element id and a configuration hash string, on top of BTParametricInstanceComputedData, and
 * moves it through the BTInputStream/BTOutputStream protocol. Writing emits this class's own field
 * block first and closes it. It then hands the same stream to the parametric-instance writer,
 * flagged as a superclass, so the base blocks follow. Reading mirrors that: readDataNonpolymorphic
 * consumes the own block, then readData reads the base-class blocks, either tagged and in any
 * order or in a fixed order, as the stream allows. clone, copyData and deepEquals each handle the
 * superclass part before the three fields here.
 */
package com.ixbetor.serialize.assembly.mirror.gen;

import com.ixbetor.serialize.assembly.BTParametricInstanceComputedData;
import com.ixbetor.serialize.assembly.gen.GBTParametricInstanceComputedData;
import com.ixbetor.serialize.assembly.mirror.BTDerivedAssemblyMirrorComputedData;
import com.ixbetor.serialize.bsedit.BTMConfigurationParameter;
import com.ixbetor.serialize.computeddata.gen.GBTNodeComputedData;
import com.ixbetor.serialize.display.BTNodeStatus;
import com.ixbetor.serialize.document.BTFullElementId;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("all")
public abstract class GBTDerivedAssemblyMirrorComputedData extends BTParametricInstanceComputedData {
    /**
     * Starts empty. The setter rejects null, and both the reader and initNonpolymorphic install a
     * new empty list when the field is absent.
     */
    private List<BTMConfigurationParameter> configurationParameters_ = new ArrayList<BTMConfigurationParameter>();

    /**
     * Null means no element id. This is the only field here whose setter accepts null, and the
     * writer skips it when null outside export mode.
     */
    private BTFullElementId fullElementId_ = null;

    /**
     * The empty string is both the default and the "absent" value: the writer skips "" outside
     * export mode and the reader restores "" when the field is missing, so empty and missing come
     * back the same.
     */
    private String configurationHash_ = "";

    public List<BTMConfigurationParameter> getConfigurationParameters() { return configurationParameters_; }
    /**
     * Stores the caller's list itself rather than a copy, so later changes to that list show up
     * here. It returns this as the concrete subclass so setter calls can be chained.
     */
    public BTDerivedAssemblyMirrorComputedData setConfigurationParameters(List<BTMConfigurationParameter> field) { if (field == null) { throw new NullPointerException("Cannot have a null list, map, array, string or enum"); } configurationParameters_ = field; return (BTDerivedAssemblyMirrorComputedData) this; }

    public BTFullElementId getFullElementId() { return fullElementId_; }
    public BTDerivedAssemblyMirrorComputedData setFullElementId(BTFullElementId field) { fullElementId_ = field; return (BTDerivedAssemblyMirrorComputedData) this; }

    public String getConfigurationHash() { return configurationHash_; }
    /**
     * Rejects null like the list setter, which keeps configurationHash_ non-null for the equals
     * call in deepEquals.
     */
    public BTDerivedAssemblyMirrorComputedData setConfigurationHash(String field) { if (field == null) { throw new NullPointerException("Cannot have a null list, map, array, string or enum"); } configurationHash_ = field; return (BTDerivedAssemblyMirrorComputedData) this; }

    // Declared just to specialize the return type.
    public BTDerivedAssemblyMirrorComputedData setStatus(BTNodeStatus field) { super.setStatus(field); return (BTDerivedAssemblyMirrorComputedData) this; }
    /**
     * Builds a fresh BTDerivedAssemblyMirrorComputedData and fills it through copyData, so the
     * copy carries the superclass state as well as the three fields here.
     */
    public BTDerivedAssemblyMirrorComputedData clone() {
        BTDerivedAssemblyMirrorComputedData result;
        // Try-with-resources closes the construction-mode handle when the block exits, including
        // right after the return.
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
            result = new BTDerivedAssemblyMirrorComputedData();
            result.copyData(this);
            return result;
        }
    }
    /**
     * Copies the superclass state first, then this class's fields. The message must be a
     * GBTDerivedAssemblyMirrorComputedData, or the cast throws ClassCastException.
     */
    public void copyData(BTSerializableMessage message) {
        super.copyData(message);
        GBTDerivedAssemblyMirrorComputedData o = (GBTDerivedAssemblyMirrorComputedData) message;
        configurationParameters_ = cloneList(o.configurationParameters_);
        // The element id is cloned rather than shared, and a null source gives null here.
        if (o.fullElementId_ != null) { fullElementId_ = o.fullElementId_.clone(); } else { fullElementId_ = null; }
        // Strings are immutable, so sharing the reference is enough.
        configurationHash_ = o.configurationHash_;
    }

    /**
     * One index constant per serialized field, with consecutive values in declaration order.
     */
    public static final int FIELD_INDEX_CONFIGURATIONPARAMETERS = 20463616;
    public static final String CONFIGURATIONPARAMETERS = "configurationParameters";

    public static final int FIELD_INDEX_FULLELEMENTID = 20463617;
    public static final String FULLELEMENTID = "fullElementId";

    public static final int FIELD_INDEX_CONFIGURATIONHASH = 20463618;
    public static final String CONFIGURATIONHASH = "configurationHash";

    /**
     * Maps field names to export names. It is built from the superclass map plus three entries for
     * this class, each mapping a name to itself.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> fieldNamesToExportFieldNames = new HashMap<String, String>();
        fieldNamesToExportFieldNames.putAll(BTParametricInstanceComputedData.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNamesToExportFieldNames.put(CONFIGURATIONHASH, "configurationHash");
        fieldNamesToExportFieldNames.put(FULLELEMENTID, "fullElementId");
        fieldNamesToExportFieldNames.put(CONFIGURATIONPARAMETERS, "configurationParameters");
        // Wrapped as unmodifiable, so any later put throws UnsupportedOperationException.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNamesToExportFieldNames);
    }

    /**
     * Reader
     */
    public void readData(BTInputStream message) throws IOException {
        // This class's own field block comes first, matching the writer, which emits it before any
        // superclass block.
        readDataNonpolymorphic(message, this);
        // With flexible base classes, superclass blocks arrive tagged with a type id and may be
        // reordered or missing. Without them, they follow in a fixed order.
        boolean inheritanceV2 = message.supportsFlexibleBaseClasses();
        if (inheritanceV2) {
            boolean parametricInstanceComputedDataInitialized = false;
            boolean nodeComputedDataInitialized = false;
            while (true) {
                int typeId = message.enterClass();
                // A type id of 0 ends the sequence of base-class blocks.
                if (typeId == 0) break;
                switch (typeId) {
                    case 3288:
                        GBTParametricInstanceComputedData.readDataNonpolymorphic(message, this);
                        parametricInstanceComputedDataInitialized = true;
                        break;
                    case 341:
                        GBTNodeComputedData.readDataNonpolymorphic(message, this);
                        nodeComputedDataInitialized = true;
                        break;
                    default:
                        // An unrecognized type id is skipped by exiting its class block without
                        // reading it.
                        message.exitClass();
                };
            }
            // Each base part whose block never appeared is set up through its initNonpolymorphic
            // instead.
            if (!parametricInstanceComputedDataInitialized) {
                GBTParametricInstanceComputedData.initNonpolymorphic(this);
            }
            if (!nodeComputedDataInitialized) {
                GBTNodeComputedData.initNonpolymorphic(this);
            }
        }
        else {
            // The fixed order is parametric-instance fields, then node fields.
            GBTParametricInstanceComputedData.readDataNonpolymorphic(message, this);
            GBTNodeComputedData.readDataNonpolymorphic(message, this);
        }
    }

    /** Nonpolymorphic read function. */
    protected static void readDataNonpolymorphic(BTInputStream message, GBTDerivedAssemblyMirrorComputedData o) throws IOException
    {
        // Every field is optional on the wire. When enterField returns false, the else branch
        // installs the field's default.
        if (message.enterField("configurationParameters", 0, (byte) 9)) {
            int size = message.enterArray();
            // Sized from the element count read from the stream, so a count of 0 gives an empty
            // list.
            List<BTMConfigurationParameter> localList = new ArrayList<BTMConfigurationParameter>(size);
            for (int i = 0; i < size; i++) {
                message.enterObject();

                // Read polymorphically, so each element comes back as whatever
                // BTMConfigurationParameter subtype was written.
                BTMConfigurationParameter v = (BTMConfigurationParameter)message.readPolymorphic(BTMConfigurationParameter.class, true);

                message.exitObject();
                localList.add(v);
            }
            o.configurationParameters_ = localList;
            message.exitArray();
            message.exitField();
        }
        else {
            o.configurationParameters_ = new ArrayList<BTMConfigurationParameter>();
        }

        if (message.enterField("fullElementId", 1, (byte) 11)) {
            message.enterObject();

            o.fullElementId_ = (BTFullElementId)message.readPolymorphic(BTFullElementId.class, true);

            message.exitObject();
            message.exitField();
        }
        else {
            o.fullElementId_ = null;
        }

        if (message.enterField("configurationHash", 2, (byte) 7)) {

            o.configurationHash_ = message.readString();
            message.exitField();
        }
        else {
            o.configurationHash_ = "";
        }
        // Closes this class's block, leaving the stream positioned for the superclass blocks that
        // readData reads next.
        message.exitClass();
    }
    /**
     * Resets the three fields to the same defaults the reader uses for missing fields.
     */
    protected static void initNonpolymorphic(GBTDerivedAssemblyMirrorComputedData o) {
        o.configurationParameters_ = new ArrayList<BTMConfigurationParameter>();
        o.fullElementId_ = null;
        o.configurationHash_ = "";
    }

    /**
     * Writer
     */
    public void writeData(BTOutputStream message) throws IOException {
        // Passing false marks this as the outermost call, so no class header is opened here, but
        // the final exitClass is issued.
        writeDataNonpolymorphic(message, this, false);
    }

    /** Nonpolymorphic write function. */
    protected static void writeDataNonpolymorphic(BTOutputStream message, GBTDerivedAssemblyMirrorComputedData o, boolean isSuperClass) throws IOException {
        // When called from a subclass writer, this class's block is opened under its own type id.
        if(isSuperClass) {
            message.enterClass(4996);
        }
        // An empty list is skipped unless in export mode, which writes every field even at its
        // default.
        if ((o.configurationParameters_ != null && !o.configurationParameters_.isEmpty()) || message.isExportMode()) {
            message.enterField("configurationParameters", 0, (byte) 9);
            message.enterArray(o.configurationParameters_.size());
            for (int i = 0; i < o.configurationParameters_.size(); i++) {
                message.enterObject(true);
                BTMConfigurationParameter v = o.configurationParameters_.get(i);

                message.writePolymorphic(v);
                message.exitObject();
            }
            message.exitArray();
            message.exitField();
        }

        // A null element id is skipped the same way unless in export mode.
        if (o. fullElementId_ != null || message.isExportMode()) {
            message.enterField("fullElementId", 1, (byte) 11);
            message.enterObject(true);

            message.writePolymorphic(o. fullElementId_);
            message.exitObject();
            message.exitField();
        }

        // An empty hash is skipped unless in export mode, and the reader turns its absence back
        // into "".
        if (!"".equals(o.configurationHash_) || message.isExportMode()) {
            message.enterField("configurationHash", 2, (byte) 7);

            message.writeString(o.configurationHash_);
            message.exitField();
        }
        // Ends this class's block before the superclass block starts, matching the exitClass at
        // the end of readDataNonpolymorphic.
        message.exitClass();
        // The superclass fields follow, with isSuperClass set to true so that writer opens its own
        // tagged block.
        GBTParametricInstanceComputedData.writeDataNonpolymorphic(message, o, true);
        // Only the outermost call, which opened no class of its own, issues this last exitClass.
        if (!isSuperClass) {
            message.exitClass();
        }
    }
    /** Class used as a placeholder when unrecognized inheritance is read. */
    public static final class Unknown4996 extends BTDerivedAssemblyMirrorComputedData {
        /**
         * Returns true, so callers can tell this placeholder apart from fully recognized data.
         */
        @Override
        public final boolean isUnknownClass() { return true; }
        /**
         * Returns the placeholder type, built and filled through copyData like the outer clone.
         */
        @Override
        public GBTDerivedAssemblyMirrorComputedData.Unknown4996 clone() {
            GBTDerivedAssemblyMirrorComputedData.Unknown4996 result;
            try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
                result = new GBTDerivedAssemblyMirrorComputedData.Unknown4996();
                result.copyData(this);
                return result;
            }
        }
        /**
         * Placeholders equal only themselves, so two distinct placeholders with identical fields
         * are never deepEquals.
         */
        @Override
        public boolean deepEquals(BTSerializableMessage message) {
            return this == message;
        }
    }
    /** This method verifies that all collections contained within this object do not
      * contain null objects or classes. */
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        // Superclass collections are checked first, then the parameter list itself, then each
        // parameter and the element id in turn.
        super.verifyNoNullsInCollections();
        verifyNoNullsInCollection(getConfigurationParameters(), CONFIGURATIONPARAMETERS);
        for (BTMConfigurationParameter value : getConfigurationParameters()) { value.verifyNoNullsInCollections(); }
        // A null element id is allowed and skipped.
        if (getFullElementId() != null)  { getFullElementId().verifyNoNullsInCollections(); }
    }

    /**
     * Test two GBTDerivedAssemblyMirrorComputedData objects for strict equality.
     */
    public boolean deepEquals(BTSerializableMessage other) {
        if (this == other) return true;
        // The superclass comparison runs first. Only if it passes is other cast to this class.
        if (!super.deepEquals(other)) return false;
        final GBTDerivedAssemblyMirrorComputedData o = (GBTDerivedAssemblyMirrorComputedData) other;
        {
            // The lists must match in size and in order, since index i is compared only with index
            // i.
            final int sizeFor1 = configurationParameters_.size();
            if (o.configurationParameters_.size() != sizeFor1) return false;
            for (int i = 0; i < sizeFor1; i++) {
                BTMConfigurationParameter localOfLocal = configurationParameters_.get(i);
                final BTMConfigurationParameter local = o.configurationParameters_.get(i);
                // A null element equals only a null element at the same index.
                if (localOfLocal == null) {
                    if (local != null) return false;
                    continue;
                }
                if (!localOfLocal.deepEquals(local)) return false;
            }
        }
        // Both being null counts as equal. Otherwise the comparison goes to
        // fullElementId_.deepEquals.
        if(fullElementId_ == null) {
            if (o.fullElementId_ != null) return false;
        }
        else if (!fullElementId_.deepEquals(o.fullElementId_)) return false;
        // Plain string equality on the hash.
        if (!configurationHash_.equals(o.configurationHash_)) return false;

        return true;
    }
}
