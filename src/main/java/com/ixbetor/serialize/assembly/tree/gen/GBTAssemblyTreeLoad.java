package com.ixbetor.serialize.assembly.tree.gen;

import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeFeature;
import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeLoad;
import com.ixbetor.serialize.display.BTNodeStatus;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Generated base for a load node in the assembly tree whose own layer holds only loadType. Every
 * chaining setter casts this to BTAssemblyTreeLoad, so an instance that is not of that type throws
 * ClassCastException from them.
 */
public abstract class GBTAssemblyTreeLoad extends BTAssemblyTreeFeature {
 /** 
 * A string identifying the type of load.
 */
 private String loadType_ = ""; 

    /**
     * Getters and Setters
     */

    /** 
     * A string identifying the type of load.
     */
    public String getLoadType() {
        return loadType_;
    }

    /** 
     * A string identifying the type of load.
     */
    public BTAssemblyTreeLoad setLoadType(String v) {
        // Rejecting null keeps loadType_ non-null, which deepEquals and the writer rely on when
        // they call equals on it.
        if (v == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        loadType_ = v;
        return (BTAssemblyTreeLoad)this;
    }

    /*
     * Public members.
     */

    /** Name of field in the first layer of GBTAssemblyTreeLoad, this is just our own name. */
    public static final String LOADTYPE = "loadType";
    /** Field index of loadType. */
    public static final int FIELD_INDEX_LOADTYPE = 15671296;

    /*
     * Overridden getters and setters to ensure proper type is returned, possibly including chaining.
     */

    @Override
    public BTAssemblyTreeLoad setOccurrences(List<String> v) {
        super.setOccurrences(v);
        return (BTAssemblyTreeLoad)this;
    }

    @Override
    public BTAssemblyTreeLoad setFeatureId(String v) {
        super.setFeatureId(v);
        return (BTAssemblyTreeLoad)this;
    }

    @Override
    public BTAssemblyTreeLoad setIndexInParent(int v) {
        super.setIndexInParent(v);
        return (BTAssemblyTreeLoad)this;
    }

    @Override
    public BTAssemblyTreeLoad setChildrenCount(int v) {
        super.setChildrenCount(v);
        return (BTAssemblyTreeLoad)this;
    }

    @Override
    public BTAssemblyTreeLoad setDisplayName(String v) {
        super.setDisplayName(v);
        return (BTAssemblyTreeLoad)this;
    }

    @Override
    public BTAssemblyTreeLoad setStatus(BTNodeStatus v) {
        super.setStatus(v);
        return (BTAssemblyTreeLoad)this;
    }

    /**
     * Add a mapping from each field in the first layer of this message to a name.
     */
    static {
        // Starts from the parent's export names so inherited fields keep theirs, then freezes the
        // map before it is published.
        Map<String, String> map = new HashMap<>();
        map.putAll(BTAssemblyTreeFeature.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put("loadType", "loadType");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    /** Mapping of field names in this message to names used when exporting to text. */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    /*
     * The following section contains overridden methods to implement base class functionality and interface compliance.
     */

    /**
     * Returns a copy of this message.
     * @see BTAbstractSerializableMessage#clone.
     */
    @Override
    public BTAssemblyTreeLoad clone() {
        // The construction mode is closed on every exit path, including when copyData throws.
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
            BTAssemblyTreeLoad cloned = new BTAssemblyTreeLoad();
            cloned.copyData(this);
            return cloned;
        }
    }

    /**
     * Overridden to copy the superclass's data as well.
     */
    @Override
    public void copyData(BTSerializableMessage otherMessage) {
        // Inherited layers are copied first. The cast throws ClassCastException when otherMessage
        // is not a GBTAssemblyTreeLoad, and the immutable string is shared rather than copied.
        super.copyData(otherMessage);
        GBTAssemblyTreeLoad other = (GBTAssemblyTreeLoad)otherMessage;
        loadType_ = other.loadType_;
    }

    /** @see BTAbstractSerializableMessage#readData*/
    @Override
    public void readData(BTInputStream inputStream)
            throws IOException {
        GBTAssemblyTreeLoad o = this;
        GBTAssemblyTreeLoad.readDataNonpolymorphic(inputStream, o);
        // With flexible base classes the inherited layers arrive as tagged class sections in any
        // order. Index 2108 holds the node layer and 2993 the feature layer, any other index is
        // skipped, and the loop ends when enterClass returns 0.
        if(inputStream.supportsFlexibleBaseClasses()) {
            int classIndex;
            boolean readBTAssemblyTreeFeature = false;
            boolean readBTAssemblyTreeNode = false;
            while(0 != (classIndex = inputStream.enterClass())) {
                switch(classIndex) {
                    case 2108: {
                        GBTAssemblyTreeNode.readDataNonpolymorphic(inputStream, o);
                        readBTAssemblyTreeNode = true;
                        break;
                    }
                    case 2993: {
                        GBTAssemblyTreeFeature.readDataNonpolymorphic(inputStream, o);
                        readBTAssemblyTreeFeature = true;
                        break;
                    }
                    default:
                        inputStream.exitClass();
                        break;
                }
            }
            // A layer that never arrived is reset to its defaults, so a reused message keeps no
            // stale values from an earlier read.
            if(!readBTAssemblyTreeFeature) {
                GBTAssemblyTreeFeature.initNonpolymorphic(o);
            }
            if(!readBTAssemblyTreeNode) {
                GBTAssemblyTreeNode.initNonpolymorphic(o);
            }
        } else {
            // Without flexible base classes the layers are positional and must be read in the
            // order the writer emits them: this layer, then the feature layer, then the node
            // layer.
            GBTAssemblyTreeFeature.readDataNonpolymorphic(inputStream, o);
            GBTAssemblyTreeNode.readDataNonpolymorphic(inputStream, o);
        }
    }

    /**
     * Reads the data for the first layer of this message.
     * @param inputStream The input stream to read from.
     * @param out The message to store the deserialized data from the stream in.
     * @throws IOException Stream exceptions.
     */
    protected static void readDataNonpolymorphic(BTInputStream inputStream, GBTAssemblyTreeLoad out)
            throws IOException {
        int i = 0;
        GBTAssemblyTreeLoad o = out;
        if (inputStream.enterField("loadType", i++, (byte) 7)) {
            o.loadType_ =
                inputStream.readString();
            inputStream.exitField();
        } else {
            o.loadType_ = "" /* Default string */;
        }
        // This layer is closed whether or not the field was present.
        inputStream.exitClass();
    }

    /**
     * Initializes the first layer of fields for this message.
     * @param out Message to initialize.
     */
    protected static void initNonpolymorphic(GBTAssemblyTreeLoad out) {
        GBTAssemblyTreeLoad o = out;
        o.loadType_ = "" /* Default string */;
    }

    /** @see BTAbstractSerializableMessage#writeData*/
    @Override
    public void writeData(BTOutputStream outputStream)
            throws IOException {
        GBTAssemblyTreeLoad.writeDataNonpolymorphic(outputStream, this, false);
    }

    /**
     * Writes the data for the first layer of this message.
     * @param outputStream The output stream to write to.
     * @param in The message to get data from.
     * @throws IOException Stream exceptions.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream outputStream, GBTAssemblyTreeLoad in, boolean writeFlexibleBaseClasses)
            throws IOException {
        if (writeFlexibleBaseClasses) {
            // Class index 3826 is entered only when this layer is written as a base of a subclass
            // message.
            outputStream.enterClass(3826);
        }
        GBTAssemblyTreeLoad o = in;
        int i = 0;

	    // Write 'loadType' unless it is the default, or always when exporting.
        if (!"".equals(o.loadType_) || outputStream.isExportMode()) {
            outputStream.enterField("loadType", i++, (byte) 7);
            outputStream.writeString(
                o.loadType_
            );
            outputStream.exitField(); // for loadType.
        }
        outputStream.exitClass();
        // Inherited layers are written after this one with the flag set, so each base layer is
        // tagged with its own class index for flexible readers.
        GBTAssemblyTreeFeature.writeDataNonpolymorphic(outputStream, o, true);
        // Only the outermost call, which passes false, closes the enclosing class once every layer
        // is written; nested calls leave that to their caller.
        if (!writeFlexibleBaseClasses) {
            outputStream.exitClass();
        }
    }

    /**
     * Compares this message to other message and ensures equality.
     * @param otherMessage Message to check equality with.
     * @return True if equal, false otherwise.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage) {
        if (this == otherMessage) {
            return true;
        }

        if (!super.deepEquals(otherMessage)) {
            return false;
        }

        GBTAssemblyTreeLoad other = (GBTAssemblyTreeLoad) otherMessage;
        GBTAssemblyTreeLoad o = this;

        if (!o.loadType_.equals(other.loadType_)) {
            return false;
        }
        return true;
    }

    /**
     * Marked as an unknown class; equality is identity only, so two distinct instances never
     * compare equal even when their data matches.
     */
    public static final class Unknown3826 extends BTAssemblyTreeLoad {
        @Override
        public Unknown3826 clone() {
            try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
                Unknown3826 cloned = new Unknown3826();
                cloned.copyData(this);
                return cloned;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other) {
            return this == other;
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }
}
