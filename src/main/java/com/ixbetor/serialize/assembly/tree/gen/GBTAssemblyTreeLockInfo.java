package com.ixbetor.serialize.assembly.tree.gen;

import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeLockInfo;
import com.ixbetor.serialize.display.BTNodeStatus;
import com.ixbetor.serialize.ui.assembly.gen.GBTSubAssemblyLockType;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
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
 * Generated base describing how a subassembly is locked: the lock type, a named position id and
 * name used by some lock kinds, and an optional status of that named position.
 */
public abstract class GBTAssemblyTreeLockInfo extends BTAbstractSerializableMessage {
 /** 
 * Enum describing how a subassembly was locked in an BTAssemblyTree.
 */
 private GBTSubAssemblyLockType type_ = GBTSubAssemblyLockType.SUB_ASSEMBLY_POSITION; 

    /**
     * Getters and Setters
     */

    /** 
     * Enum describing how a subassembly was locked in an BTAssemblyTree.
     */
    public GBTSubAssemblyLockType getType() {
        return type_;
    }

    /** 
     * Enum describing how a subassembly was locked in an BTAssemblyTree.
     */
    public BTAssemblyTreeLockInfo setType(GBTSubAssemblyLockType v) {
        // Null is rejected so type_ is never null; the writer and deepEquals depend on that.
        if (v == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        type_ = v;
        return (BTAssemblyTreeLockInfo)this;
    }

 /** 
 * Populated in cases where a named positions id is used to specify
 *   how to lock a subassembly
 */
 private String namedPositionId_ = ""; 

    /** 
     * Populated in cases where a named positions id is used to specify
     *   how to lock a subassembly
     */
    public String getNamedPositionId() {
        return namedPositionId_;
    }

    /** 
     * Populated in cases where a named positions id is used to specify
     *   how to lock a subassembly
     */
    public BTAssemblyTreeLockInfo setNamedPositionId(String v) {
        // Rejecting null lets deepEquals call equals on namedPositionId_ without a null check.
        if (v == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        namedPositionId_ = v;
        return (BTAssemblyTreeLockInfo)this;
    }

 /** 
 * Populated in cases where a named positions name is used to specify
 * how to lock a subassembly
 */
 private String namedPositionName_ = ""; 

    /** 
     * Populated in cases where a named positions name is used to specify
     * how to lock a subassembly
     */
    public String getNamedPositionName() {
        return namedPositionName_;
    }

    /** 
     * Populated in cases where a named positions name is used to specify
     * how to lock a subassembly
     */
    public BTAssemblyTreeLockInfo setNamedPositionName(String v) {
        if (v == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        namedPositionName_ = v;
        return (BTAssemblyTreeLockInfo)this;
    }

 /** 
 * Status of the named position used for the lock, may be null.
 */
 private BTNodeStatus nodeStatus_ = null; 

    /** 
     * Status of the named position used for the lock, may be null.
     */
    public BTNodeStatus getNodeStatus() {
        return nodeStatus_;
    }

    /** 
     * Status of the named position used for the lock, may be null.
     */
    public BTAssemblyTreeLockInfo setNodeStatus(BTNodeStatus v) {
        // Unlike the other setters, null is accepted here, since having no status is a valid
        // state.
        nodeStatus_ = v;
        return (BTAssemblyTreeLockInfo)this;
    }

    /*
     * Public members.
     */

    /** Name of field in the first layer of GBTAssemblyTreeLockInfo, this is just our own name. */
    public static final String TYPE = "type";
    /** Field index of type. */
    public static final int FIELD_INDEX_TYPE = 5726208;

    /** Name of field in the first layer of GBTAssemblyTreeLockInfo, this is just our own name. */
    public static final String NAMEDPOSITIONID = "namedPositionId";
    /** Field index of namedPositionId. */
    public static final int FIELD_INDEX_NAMEDPOSITIONID = 5726209;

    /** Name of field in the first layer of GBTAssemblyTreeLockInfo, this is just our own name. */
    public static final String NAMEDPOSITIONNAME = "namedPositionName";
    /** Field index of namedPositionName. */
    public static final int FIELD_INDEX_NAMEDPOSITIONNAME = 5726210;

    /** Name of field in the first layer of GBTAssemblyTreeLockInfo, this is just our own name. */
    public static final String NODESTATUS = "nodeStatus";
    /** Field index of nodeStatus. */
    public static final int FIELD_INDEX_NODESTATUS = 5726211;



    /**
     * Add a mapping from each field in the first layer of this message to a name.
     */
    static {
        // Starts from the parent's export names, adds the four fields of this layer and freezes
        // the result.
        Map<String, String> map = new HashMap<>();
        map.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put("type", "type");
        map.put("namedPositionId", "namedPositionId");
        map.put("namedPositionName", "namedPositionName");
        map.put("nodeStatus", "nodeStatus");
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
    public BTAssemblyTreeLockInfo clone() {
        // The construction mode is closed on every exit path, including when copyData throws.
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
            BTAssemblyTreeLockInfo cloned = new BTAssemblyTreeLockInfo();
            cloned.copyData(this);
            return cloned;
        }
    }

    /**
     * Copies another instance's data.
     */
    @Override
    public void copyData(BTSerializableMessage otherMessage) {
        GBTAssemblyTreeLockInfo other = (GBTAssemblyTreeLockInfo)otherMessage;
        type_ = other.type_;
        namedPositionId_ = other.namedPositionId_;
        namedPositionName_ = other.namedPositionName_;

        // nodeStatus_ is deep-copied so the copy and the source never share one status object; the
        // strings and the enum value are shared. Only this class's four fields are copied.
        if (other.nodeStatus_ != null) {
            nodeStatus_ = other.nodeStatus_.clone();
        } else {
            nodeStatus_ = null;
        }
    }

    /** @see BTAbstractSerializableMessage#readData*/
    @Override
    public void readData(BTInputStream inputStream)
            throws IOException {
        GBTAssemblyTreeLockInfo o = this;
        GBTAssemblyTreeLockInfo.readDataNonpolymorphic(inputStream, o);
        if(inputStream.supportsFlexibleBaseClasses()) {
            int classIndex;
            // This class has no serialized base layers, so every class section after its own is
            // skipped until enterClass returns 0.
            while(0 != (classIndex = inputStream.enterClass())) {
                switch(classIndex) {
                    default:
                        inputStream.exitClass();
                        break;
                }
            }
        }
    }

    /**
     * Reads the data for the first layer of this message.
     * @param inputStream The input stream to read from.
     * @param out The message to store the deserialized data from the stream in.
     * @throws IOException Stream exceptions.
     */
    protected static void readDataNonpolymorphic(BTInputStream inputStream, GBTAssemblyTreeLockInfo out)
            throws IOException {
        int i = 0;
        GBTAssemblyTreeLockInfo o = out;
        if (inputStream.enterField("type", i++, (byte) 3)) {
            o.type_ =
                inputStream.readEnum(GBTSubAssemblyLockType.values(), GBTSubAssemblyLockType.UNKNOWN, false);
            inputStream.exitField();
        } else {
            o.type_ = GBTSubAssemblyLockType.SUB_ASSEMBLY_POSITION /* Default enum */;
        }

        if (inputStream.enterField("namedPositionId", i++, (byte) 7)) {
            o.namedPositionId_ =
                inputStream.readString();
            inputStream.exitField();
        } else {
            o.namedPositionId_ = "" /* Default string */;
        }

        if (inputStream.enterField("namedPositionName", i++, (byte) 7)) {
            o.namedPositionName_ =
                inputStream.readString();
            inputStream.exitField();
        } else {
            o.namedPositionName_ = "" /* Default string */;
        }

        // The status is read polymorphically, so a subclass of BTNodeStatus keeps its type; an
        // absent field yields null.
        if (inputStream.enterField("nodeStatus", i++, (byte) 11)) {
            inputStream.enterObject();
            o.nodeStatus_ =
                (BTNodeStatus) inputStream.readPolymorphic(BTNodeStatus.class, true);
            inputStream.exitObject();
            inputStream.exitField();
        } else {
            o.nodeStatus_ = null;
        }
        inputStream.exitClass();
    }

    /**
     * Initializes the first layer of fields for this message.
     * @param out Message to initialize.
     */
    protected static void initNonpolymorphic(GBTAssemblyTreeLockInfo out) {
        GBTAssemblyTreeLockInfo o = out;
        o.type_ = GBTSubAssemblyLockType.SUB_ASSEMBLY_POSITION /* Default enum */;
        o.namedPositionId_ = "" /* Default string */;
        o.namedPositionName_ = "" /* Default string */;
        o.nodeStatus_ = null;
    }

    /** @see BTAbstractSerializableMessage#writeData*/
    @Override
    public void writeData(BTOutputStream outputStream)
            throws IOException {
        GBTAssemblyTreeLockInfo.writeDataNonpolymorphic(outputStream, this, false);
    }

    /**
     * Writes the data for the first layer of this message.
     * @param outputStream The output stream to write to.
     * @param in The message to get data from.
     * @throws IOException Stream exceptions.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream outputStream, GBTAssemblyTreeLockInfo in, boolean writeFlexibleBaseClasses)
            throws IOException {
        if (writeFlexibleBaseClasses) {
            // Index 1398 tags this layer only when it is written as a base of another message.
            outputStream.enterClass(1398);
        }
        GBTAssemblyTreeLockInfo o = in;
        int i = 0;

	    // Write type 'type'
        if (o.type_ != null || outputStream.isExportMode()) {
            outputStream.enterField("type", i++, (byte) 3);
            // Binary output stores the enum ordinal, with UNKNOWN as -1, so reordering or
            // inserting constants in GBTSubAssemblyLockType changes how stored data reads back.
            // For example, the third constant is written as 2. Export output uses the constant
            // name instead.
            if (!outputStream.isExportMode()) {
                outputStream.writeInt32(
                    (o.type_ == GBTSubAssemblyLockType.UNKNOWN) ? -1 : o.type_.ordinal()
                );
            } else {
                outputStream.writeString(
                    (o.type_ == GBTSubAssemblyLockType.UNKNOWN) ? "UNKNOWN" : o.type_.name()
                );
            }
            outputStream.exitField(); // for type.
        }

	    // Write 'namedPositionId' unless it is the default, or always when exporting.
        if (!"".equals(o.namedPositionId_) || outputStream.isExportMode()) {
            outputStream.enterField("namedPositionId", i++, (byte) 7);
            outputStream.writeString(
                o.namedPositionId_
            );
            outputStream.exitField(); // for namedPositionId.
        }

	    // Write 'namedPositionName' unless it is the default, or always when exporting.
        if (!"".equals(o.namedPositionName_) || outputStream.isExportMode()) {
            outputStream.enterField("namedPositionName", i++, (byte) 7);
            outputStream.writeString(
                o.namedPositionName_
            );
            outputStream.exitField(); // for namedPositionName.
        }

	    // Write type 'nodeStatus'
        if (o.nodeStatus_ != null || outputStream.isExportMode()) {
            outputStream.enterField("nodeStatus", i++, (byte) 11);
            outputStream.enterObject(true);
            outputStream.writePolymorphic(
                o.nodeStatus_
            );
            outputStream.exitObject();
            outputStream.exitField(); // for nodeStatus.
        }
        outputStream.exitClass();
        // Only the outermost call, which passes false, closes the enclosing class.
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

        GBTAssemblyTreeLockInfo other = (GBTAssemblyTreeLockInfo) otherMessage;
        GBTAssemblyTreeLockInfo o = this;

        // Enum constants are singletons, so identity comparison is enough.
        if (o.type_ != other.type_) {
            return false;
        }
        if (!o.namedPositionId_.equals(other.namedPositionId_)) {
            return false;
        }
        if (!o.namedPositionName_.equals(other.namedPositionName_)) {
            return false;
        }
        // Null on both sides counts as equal; otherwise the status's own deepEquals decides.
        if (o.nodeStatus_ == null) {
            if (null != other.nodeStatus_) {
                return false;
            }
        } else {
            if (!o.nodeStatus_.deepEquals(other.nodeStatus_)) {
                return false;
            }
        }
        return true;
    }

    /**
     * The status is checked only when present, since a null status is allowed.
     */
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
    super.verifyNoNullsInCollections();
    if (getNodeStatus() != null) {
        getNodeStatus().verifyNoNullsInCollections();
    }
    }

    /**
     * Marked as an unknown class; equality is identity only, so two distinct instances never
     * compare equal.
     */
    public static final class Unknown1398 extends BTAssemblyTreeLockInfo {
        @Override
        public Unknown1398 clone() {
            try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
                Unknown1398 cloned = new Unknown1398();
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
