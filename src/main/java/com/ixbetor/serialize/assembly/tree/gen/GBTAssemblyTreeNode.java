package com.ixbetor.serialize.assembly.tree.gen;

import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeNode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;

/**
 * Common base class of assembly tree nodes
 */
public abstract class GBTAssemblyTreeNode extends com.ixbetor.serialize.util.BTAbstractSerializableMessage {
    
    /**
     * Index of the element in the parents list of children
     */
    public static final String INDEXINPARENT = "indexInParent";
    
    /**
     * Number of child elements of this element
     */
    public static final String CHILDRENCOUNT = "childrenCount";
    
    /**
     * Text to display for this node
     */
    public static final String DISPLAYNAME = "displayName";
    
    /**
     * Status indicator for this node in the tree
     */
    public static final String STATUS = "status";
    
    /**
     * Bit-field of common element properties
     */
    public static final String COMMONFLAGS = "commonFlags";
    
    /**
     * Read-only map of field names to export field names
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        java.util.Map<String, String> map = new java.util.HashMap<String, String>();
        map.putAll(com.ixbetor.serialize.util.BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(DISPLAYNAME, DISPLAYNAME);
        map.put(INDEXINPARENT, INDEXINPARENT);
        map.put(COMMONFLAGS, COMMONFLAGS);
        map.put(CHILDRENCOUNT, CHILDRENCOUNT);
        map.put(STATUS, STATUS);
        
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(map);
    }
    
    /**
     * The constructor for objects of this class sets all the fields to its defaults
     */
    public GBTAssemblyTreeNode() {
    }
    
    // Field indices
    public static final int FIELD_INDEX_INDEXINPARENT = 8634368;
    /**
     * Each index is 2108 × 4096 plus the field number: 8634368 for indexInParent (0) through
     * 8634372 for commonFlags (4).
     */
    public static final int FIELD_INDEX_CHILDRENCOUNT = 8634369;
    public static final int FIELD_INDEX_DISPLAYNAME = 8634370;
    public static final int FIELD_INDEX_STATUS = 8634371;
    public static final int FIELD_INDEX_COMMONFLAGS = 8634372;
    

	private int indexInParent_ = 0;
	
	/**
	 * @return the data member indexInParent_
	 *         Index of the element in the parents list of children
	 */
	public int getIndexInParent() {
	    return indexInParent_;
	}
	
	/**
	 * @param indexInParent Index of the element in the parents list of children
	 */
	public BTAssemblyTreeNode setIndexInParent(int indexInParent) {
	    
	    
	    // There is no range check, so negative values are stored and written as given.
	    this.indexInParent_ = indexInParent;
	    
	    return (BTAssemblyTreeNode) this;
	}

	
	private int childrenCount_ = 0;
	
	/**
	 * @return the data member childrenCount_
	 *         Number of child elements of this element
	 */
	public int getChildrenCount() {
	    return childrenCount_;
	}
	
	/**
	 * @param childrenCount Number of child elements of this element
	 */
	public BTAssemblyTreeNode setChildrenCount(int childrenCount) {
	    
	    
	    this.childrenCount_ = childrenCount;
	    
	    return (BTAssemblyTreeNode) this;
	}

	
	private String displayName_ = "";
	
	/**
	 * @return the data member displayName_
	 *         Text to display for this node
	 */
	public String getDisplayName() {
	    return displayName_;
	}
	
	/**
	 * @param displayName Text to display for this node
	 */
	public BTAssemblyTreeNode setDisplayName(String displayName) {
	    
	    if (displayName == null) {
	        throw new NullPointerException("Cannot have a null list, map, array, string or enum");
	    }
	    this.displayName_ = displayName;
	    
	    return (BTAssemblyTreeNode) this;
	}

	
	private com.ixbetor.serialize.display.BTNodeStatus status_ = null;
	
	/**
	 * @return the data member status_
	 *         Status indicator for this node in the tree
	 */
	public com.ixbetor.serialize.display.BTNodeStatus getStatus() {
	    return status_;
	}
	
	/**
	 * @param status Status indicator for this node in the tree
	 */
	public BTAssemblyTreeNode setStatus(com.ixbetor.serialize.display.BTNodeStatus status) {
	    
	    
	    // Unlike displayName, a null status is accepted and means no status.
	    this.status_ = status;
	    
	    return (BTAssemblyTreeNode) this;
	}

	
	/**
	 * Bits other than the four handled here are kept as read and written back unchanged.
	 */
	private int commonFlags_ = 0;
	
	/**
	 * @return the flag of suppressed in commonFlags_
	 */
	public boolean getSuppressed() {
	    // Bits used: suppressed 1, hidden 2, inactive 4, suppressionConfigured 8. For example, a
	    // node that is hidden and inactive has commonFlags 6.
	    return (commonFlags_ & (1 << 0)) != 0;
	}
	
	/**
	 * @param flag The new value of suppressed in commonFlags_
	 */
	public void setSuppressed(boolean flag) {
	    // Only bit 0 changes. All other flag bits are kept as they were.
	    commonFlags_ = flag ? (commonFlags_ | (1 << 0)) : (commonFlags_ & ~(1 << 0));
	}
	
	/**
	 * @return the flag of hidden in commonFlags_
	 */
	public boolean getHidden() {
	    return (commonFlags_ & (1 << 1)) != 0;
	}
	
	/**
	 * @param flag The new value of hidden in commonFlags_
	 */
	public void setHidden(boolean flag) {
	    // Only bit 1 changes, and the other bits are kept.
	    commonFlags_ = flag ? (commonFlags_ | (1 << 1)) : (commonFlags_ & ~(1 << 1));
	}
	
	/**
	 * @return the flag of inactive in commonFlags_
	 */
	public boolean getInactive() {
	    return (commonFlags_ & (1 << 2)) != 0;
	}
	
	/**
	 * @param flag The new value of inactive in commonFlags_
	 */
	public void setInactive(boolean flag) {
	    // Only bit 2 changes, and the other bits are kept.
	    commonFlags_ = flag ? (commonFlags_ | (1 << 2)) : (commonFlags_ & ~(1 << 2));
	}
	
	/**
	 * @return the flag of suppressionConfigured in commonFlags_
	 */
	public boolean getSuppressionConfigured() {
	    return (commonFlags_ & (1 << 3)) != 0;
	}
	
	/**
	 * @param flag The new value of suppressionConfigured in commonFlags_
	 */
	public void setSuppressionConfigured(boolean flag) {
	    // Only bit 3 changes, and the other bits are kept.
	    commonFlags_ = flag ? (commonFlags_ | (1 << 3)) : (commonFlags_ & ~(1 << 3));
	}
	
	
	/**
	 * @return a copy of this object
	 */
	public abstract BTAssemblyTreeNode clone();
	
	/**
	 * Copies the data from another object of this class, deleting any existing data.
	 * @param otherMessage The object from which to copy the data.
	 */
	@Override
	public void copyData(BTSerializableMessage otherMessage) {
	    
	    GBTAssemblyTreeNode other = (GBTAssemblyTreeNode)otherMessage;
	    
	    this.indexInParent_ = other.indexInParent_;
	    this.childrenCount_ = other.childrenCount_;
	    this.displayName_ = other.displayName_;
	    if (other.status_ != null) {
	        // Status is deep-copied so that the copy and the source never share it. displayName
	        // can be shared because strings are immutable.
	        this.status_ = other.status_.clone();
	    } else {
	        this.status_ = null;
	    }
	    this.commonFlags_ = other.commonFlags_;
	
	}
	
	@Override
	public void readData(BTInputStream in) throws IOException {
	    readDataNonpolymorphic(in, this);
	    
	    if (in.supportsFlexibleBaseClasses()) {
	        int fieldId;
	        // This class reads no base sections, so every further class section is skipped.
	        while ((fieldId = in.enterClass()) != 0) {
	            switch (fieldId) {
	                default:
	                    // Skip over unknown classes.
	                    in.exitClass();
	            }
	        }
	    }
	}
	
	/**
	 * Each absent field falls back to the same default as initNonpolymorphic, so both paths give
	 * the same object state.
	 */
	protected static void readDataNonpolymorphic(BTInputStream in, GBTAssemblyTreeNode message) throws IOException {
	    if (in.enterField("indexInParent", 0, (byte) 2)) {
	        message.indexInParent_ = in.readInt32();
	        in.exitField();
	    } else {
	        // Initialize field with default
	        message.indexInParent_ = 0;
	        
	    }
	    if (in.enterField("childrenCount", 1, (byte) 2)) {
	        message.childrenCount_ = in.readInt32();
	        in.exitField();
	    } else {
	        // Initialize field with default
	        message.childrenCount_ = 0;
	        
	    }
	    if (in.enterField("displayName", 2, (byte) 7)) {
	        message.displayName_ = in.readString();
	        in.exitField();
	    } else {
	        // Initialize field with default
	        message.displayName_ = "";
	        
	    }
	    // Status is read polymorphically, so a subclass of BTNodeStatus keeps its concrete type.
	    if (in.enterField("status", 3, (byte) 11)) {
	        in.enterObject();
	        message.status_ = in.readPolymorphic(com.ixbetor.serialize.display.BTNodeStatus.class, true);
	        in.exitObject();
	        in.exitField();
	    } else {
	        // Initialize field with default
	        message.status_ = null;
	        
	    }
	    if (in.enterField("commonFlags", 4, (byte) 2)) {
	        message.commonFlags_ = in.readInt32();
	        in.exitField();
	    } else {
	        // Initialize field with default
	        message.commonFlags_ = 0;
	        
	    }
	    in.exitClass();
	}
	
	/** 
	 * Initialize non-polymorphic data members to defaults
	 */
	protected static void initNonpolymorphic(GBTAssemblyTreeNode message) {
	    message.indexInParent_ = 0;
	    
	    message.childrenCount_ = 0;
	    
	    message.displayName_ = "";
	    
	    message.status_ = null;
	    
	    message.commonFlags_ = 0;
	    
	}
	
	@Override
	public void writeData(BTOutputStream out) throws IOException {
	    writeDataNonpolymorphic(out, this, false);
	}
	
	/**
	 * Write out all fields of this polymorphic instance and all inherited fields.
	 */
	protected static void writeDataNonpolymorphic(BTOutputStream out, GBTAssemblyTreeNode message, boolean polymorphicExit) throws IOException {
	    if (polymorphicExit) {
	        // 2108 is the id that subclass readers match in their flexible base-class loop.
	        out.enterClass(2108);
	    }
	    
	    // Zero values are not written outside export mode, and the reader restores 0 when a field
	    // is absent.
	    if (message.indexInParent_ != 0 || out.isExportMode()) {
	        out.enterField("indexInParent", 0, (byte) 2);
	        out.writeInt32(message.indexInParent_);
	        out.exitField();
	    }
	    if (message.childrenCount_ != 0 || out.isExportMode()) {
	        out.enterField("childrenCount", 1, (byte) 2);
	        out.writeInt32(message.childrenCount_);
	        out.exitField();
	    }
	    if (!"".equals(message.displayName_) || out.isExportMode()) {
	        out.enterField("displayName", 2, (byte) 7);
	        out.writeString(message.displayName_);
	        out.exitField();
	    }
	    // A null status is omitted outside export mode, and the reader then sets it back to null.
	    if (message.status_ != null || out.isExportMode()) {
	        out.enterField("status", 3, (byte) 11);
	        out.enterObject(true);
	        out.writePolymorphic(message.status_);
	        out.exitObject();
	        out.exitField();
	    }
	    // A value of 0 means no flags are set, so the field is skipped outside export mode.
	    if (message.commonFlags_ != 0 || out.isExportMode()) {
	        out.enterField("commonFlags", 4, (byte) 2);
	        out.writeInt32(message.commonFlags_);
	        out.exitField();
	    }
	    out.exitClass();
	    
	    // Only the outermost call closes the extra class level here.
	    if (!polymorphicExit) {
	        out.exitClass();
	    }
	}
	
	@Override
	public boolean deepEquals(BTSerializableMessage otherMessage) {
	    if (this == otherMessage) {
	        return true;
	    }
	    
	    if (!super.deepEquals(otherMessage)) {
	        return false;
	    }
	    
	    GBTAssemblyTreeNode other = (GBTAssemblyTreeNode) otherMessage;
	    
	    if (indexInParent_ != other.indexInParent_) {
	        return false;
	    }
	    if (childrenCount_ != other.childrenCount_) {
	        return false;
	    }
	    if (!displayName_.equals(other.displayName_)) {
	        return false;
	    }
	    // Two null statuses are equal, and a null status never equals a non-null one.
	    if (status_ == null) {
	        if (other.status_ != null) {
	            return false;
	        }
	    } else if (!status_.deepEquals(other.status_)) {
	        return false;
	    }
	    if (commonFlags_ != other.commonFlags_) {
	        return false;
	    }
	    
	    return true;
	}
	
	/**
	 * Verifies that there are no nulls in any collection in this data structure.
	 * @throws {BTNullInCollectionException} if this message contains a null in a collection.
	 */
	@Override
	public void verifyNoNullsInCollections() throws BTNullInCollectionException {
	    super.verifyNoNullsInCollections();
	    // Status is the only field that can hold collections, so it is checked only when present.
	    if (getStatus() != null) {
	        getStatus().verifyNoNullsInCollections();
	    }
	}
}
