/*
 * Holds a mate relation node's type string and list of mate strings on top of the inherited
 * feature and node fields, and moves them to and from the binary stream. readData reads this
 * class's own section first. It then reads the base sections either by tag (2993 for the feature
 * part, 2108 for the node part) or in a fixed feature-then-node order, and resets to defaults any
 * base part a tagged stream left out. writeDataNonpolymorphic mirrors that: own fields, close the
 * section, then the feature writer. Fields equal to their defaults are left out of the stream
 * unless it is in export mode, and the reader restores the same defaults. Unknown2266 stands in
 * for subclasses this deserializer does not support.
 */
package com.ixbetor.serialize.assembly.tree.gen;

import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeMateRelation;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Base class of mate relation nodes in the assembly tree.
 */
public abstract class GBTAssemblyTreeMateRelation extends com.ixbetor.serialize.assembly.tree.BTAssemblyTreeFeature {
    
    /**
     * Type of MateRelation object
     */
    public static final String RELATIONTYPE = "relationType";
    
    /**
     * The mates of this relation
     */
    public static final String MATES = "mates";
    
    /**
     * Read-only map of field names to export field names
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        // Starts from the inherited entries so lookups cover every field of the hierarchy; both
        // own fields export under their own names.
        java.util.Map<String, String> map = new java.util.HashMap<String, String>();
        map.putAll(com.ixbetor.serialize.assembly.tree.BTAssemblyTreeFeature.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(RELATIONTYPE, RELATIONTYPE);
        map.put(MATES, MATES);
        
        // Wrapped read-only, so any put on the public map throws UnsupportedOperationException.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(map);
    }
    
    /**
     * The constructor for objects of this class sets all the fields to its defaults
     */
    public GBTAssemblyTreeMateRelation() {
    }
    
    // Field indices
    public static final int FIELD_INDEX_RELATIONTYPE = 9281536;
    public static final int FIELD_INDEX_MATES = 9281537;
    

	/**
	 * Empty string is the default that the writer skips and the reader restores when the field is
	 * absent.
	 */
	private String relationType_ = "";
	
	/**
	 * @return the data member relationType_
	 *         Type of MateRelation object
	 */
	public String getRelationType() {
	    return relationType_;
	}
	
	/**
	 * @param relationType Type of MateRelation object
	 */
	public BTAssemblyTreeMateRelation setRelationType(String relationType) {
	    
	    // Null is rejected because deepEquals calls equals on this value without a null check.
	    if (relationType == null) {
	        throw new NullPointerException("Cannot have a null list, map, array, string or enum");
	    }
	    this.relationType_ = relationType;
	    
	    return (BTAssemblyTreeMateRelation) this;
	}

	
	private List<String> mates_ = new ArrayList<String>();
	
	/**
	 * @return the data member mates_
	 *         The mates of this relation
	 */
	public List<String> getMates() {
	    // Returns the live list, not a copy, so edits by the caller change this object.
	    return mates_;
	}
	
	/**
	 * @param mates The mates of this relation
	 */
	public BTAssemblyTreeMateRelation setMates(List<String> mates) {
	    
	    if (mates == null) {
	        throw new NullPointerException("Cannot have a null list, map, array, string or enum");
	    }
	    // The caller's list is kept, not copied, so later changes to it show up in this object.
	    this.mates_ = mates;
	    
	    return (BTAssemblyTreeMateRelation) this;
	}

	
	/**
	 * @return a copy of this object
	 */
	public BTAssemblyTreeMateRelation clone() {
	    // The construction mode is held only while the copy is built and is released when the try
	    // block exits, even if copyData throws. This always builds a plain
	    // BTAssemblyTreeMateRelation, which is why Unknown2266 overrides clone.
	    try (BTConstructionMode cm = BTConstructionMode.setSerializing(); ) {
	    BTAssemblyTreeMateRelation that = new BTAssemblyTreeMateRelation();
	    that.copyData(this);
	    
	    return that;
	    }
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public BTAssemblyTreeMateRelation setOccurrences(List<String> occurrences) {
		// These setter overrides store nothing themselves; they only narrow the return type so
		// chained calls keep the mate relation type.
		super.setOccurrences(occurrences);
		return (BTAssemblyTreeMateRelation) this;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public BTAssemblyTreeMateRelation setFeatureId(String featureId) {
		super.setFeatureId(featureId);
		return (BTAssemblyTreeMateRelation) this;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public BTAssemblyTreeMateRelation setIndexInParent(int indexInParent) {
		super.setIndexInParent(indexInParent);
		return (BTAssemblyTreeMateRelation) this;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public BTAssemblyTreeMateRelation setChildrenCount(int childrenCount) {
		super.setChildrenCount(childrenCount);
		return (BTAssemblyTreeMateRelation) this;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public BTAssemblyTreeMateRelation setDisplayName(String displayName) {
		super.setDisplayName(displayName);
		return (BTAssemblyTreeMateRelation) this;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public BTAssemblyTreeMateRelation setStatus(com.ixbetor.serialize.display.BTNodeStatus status) {
		super.setStatus(status);
		return (BTAssemblyTreeMateRelation) this;
	}
	
	/**
	 * Copies the data from another object of this class, deleting any existing data.
	 * @param otherMessage The object from which to copy the data.
	 */
	@Override
	public void copyData(BTSerializableMessage otherMessage) {
	    // Inherited fields are copied first; the cast then throws ClassCastException if
	    // otherMessage is not a mate relation.
	    super.copyData(otherMessage);
	    
	    GBTAssemblyTreeMateRelation other = (GBTAssemblyTreeMateRelation)otherMessage;
	    
	    this.relationType_ = other.relationType_;
	    
	    // A fresh list, so adding to or removing from one object's mates does not affect the
	    // other; the strings themselves are shared, which is harmless since strings are immutable.
	    this.mates_ = new ArrayList<>(other.mates_);
	
	}
	
	@Override
	public void readData(BTInputStream in) throws IOException {
	    // Own fields come first in the stream, before any base-class section.
	    readDataNonpolymorphic(in, this);
	    
	    // With flexible base classes each base section is tagged, so sections may arrive in any
	    // order or be missing, and tags not listed are skipped whole. Example: a stream holding
	    // only tag 2108 fills the node fields and leaves readBTAssemblyTreeFeature false, so the
	    // feature fields are reset below.
	    if (in.supportsFlexibleBaseClasses()) {
	        boolean readBTAssemblyTreeFeature = false;
	        boolean readBTAssemblyTreeNode = false;
	        int fieldId;
	        while ((fieldId = in.enterClass()) != 0) {
	            switch (fieldId) {
	                case 2993:
	                    readBTAssemblyTreeFeature = true;
	                    com.ixbetor.serialize.assembly.tree.gen.GBTAssemblyTreeFeature.readDataNonpolymorphic(in, this);
	                    break;
	                case 2108:
	                    readBTAssemblyTreeNode = true;
	                    com.ixbetor.serialize.assembly.tree.gen.GBTAssemblyTreeNode.readDataNonpolymorphic(in, this);
	                    break;
	                default:
	                    // Skip over unknown classes.
	                    in.exitClass();
	            }
	        }
	        // Resetting keeps stale values from an earlier read or setter from surviving when the
	        // section is absent.
	        if (!readBTAssemblyTreeFeature) {
	            com.ixbetor.serialize.assembly.tree.gen.GBTAssemblyTreeFeature.initNonpolymorphic(this);
	        }
	        if (!readBTAssemblyTreeNode) {
	            com.ixbetor.serialize.assembly.tree.gen.GBTAssemblyTreeNode.initNonpolymorphic(this);
	        }
	    } else {
	        // Inherited fields are read directly.
	        com.ixbetor.serialize.assembly.tree.gen.GBTAssemblyTreeFeature.readDataNonpolymorphic(in, this);
	        // Untagged streams rely on this fixed order, feature part before node part, so it must
	        // match the order the sections were written.
	        com.ixbetor.serialize.assembly.tree.gen.GBTAssemblyTreeNode.readDataNonpolymorphic(in, this);
	    }
	}
	
	protected static void readDataNonpolymorphic(BTInputStream in, GBTAssemblyTreeMateRelation message) throws IOException {
	    // Field number 0 and type code 7 must match the writer's enterField call; when the field
	    // is absent because the writer skipped an empty string, the default is restored.
	    if (in.enterField("relationType", 0, (byte) 7)) {
	        message.relationType_ = in.readString();
	        in.exitField();
	    } else {
	        // Initialize field with default
	        message.relationType_ = "";
	        
	    }
	    if (in.enterField("mates", 1, (byte) 9)) {
	        // enterArray returns the element count, which both sizes the list and bounds the loop;
	        // a count of 0 yields an empty list.
	        int size = in.enterArray();
	        List<String>messageList = new ArrayList<String>(size);
	        for (int i = 0; i < size; ++i) {
	            messageList.add(in.readString());
	        }
	        message.mates_ = messageList;
	        in.exitArray();
	        in.exitField();
	    } else {
	        // Initialize field with default
	        message.mates_ = new ArrayList<String>();
	        
	    }
	    // Closes this class's own section; readData then moves on to the base sections.
	    in.exitClass();
	}
	
	/** 
	 * Initialize non-polymorphic data members to defaults
	 */
	protected static void initNonpolymorphic(GBTAssemblyTreeMateRelation message) {
	    // Gives the same values as a fresh object and as the absent-field branches of
	    // readDataNonpolymorphic.
	    message.relationType_ = "";
	    
	    message.mates_ = new ArrayList<String>();
	}
	
	@Override
	public void writeData(BTOutputStream out) throws IOException {
	    // Passing false means no opening tag is written here, but the outermost section is closed
	    // at the end after the base parts.
	    writeDataNonpolymorphic(out, this, false);
	}
	
	/**
	 * Write out all fields of this polymorphic instance and all inherited fields.
	 */
	protected static void writeDataNonpolymorphic(BTOutputStream out, GBTAssemblyTreeMateRelation message, boolean polymorphicExit) throws IOException {
	    // When true, the section is opened with tag 2266 so a reader with flexible base classes
	    // can pick it out, and the caller closes the outer level itself.
	    if (polymorphicExit) {
	        out.enterClass(2266);
	    }
	    
	    // An empty relation type is skipped unless exporting: "" writes nothing, and the reader's
	    // default branch restores "".
	    if (!"".equals(message.relationType_) || out.isExportMode()) {
	        out.enterField("relationType", 0, (byte) 7);
	        out.writeString(message.relationType_);
	        out.exitField();
	    }
	    // The same rule applies to mates, so an empty list is omitted outside export mode; the
	    // element count is written before the strings so the reader can size its list.
	    if ((message.mates_ != null && !message.mates_.isEmpty()) || out.isExportMode()) {
	        out.enterField("mates", 1, (byte) 9);
	        out.enterArray(message.mates_.size());
	        for (int i = 0; i < message.mates_.size(); i++) {
	            out.writeString(message.mates_.get(i));
	        }
	        out.exitArray();
	        out.exitField();
	    }
	    out.exitClass();
	    
	    // The inherited sections follow this one, and passing true asks the feature writer to tag
	    // its own section.
	    com.ixbetor.serialize.assembly.tree.gen.GBTAssemblyTreeFeature.writeDataNonpolymorphic(out, message, true);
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
	    
	    GBTAssemblyTreeMateRelation other = (GBTAssemblyTreeMateRelation) otherMessage;
	    
	    if (!relationType_.equals(other.relationType_)) {
	        return false;
	    }
	    // List.equals compares element by element in order, so the same mates in a different order
	    // are not equal.
	    if (!mates_.equals(other.mates_)) {
	        return false;
	    }
	    
	    return true;
	}
	
	/**
	 * A class that represents any class that is not supported by this deserializer
	 */
	public static final class Unknown2266 extends BTAssemblyTreeMateRelation {
	    
	    /**
	     * The unknown class will always be cloned directly
	     */
	    @Override
	    public GBTAssemblyTreeMateRelation.Unknown2266 clone() {
	        try (BTConstructionMode cm = BTConstructionMode.setSerializing(); ) {
	            GBTAssemblyTreeMateRelation.Unknown2266 that = new GBTAssemblyTreeMateRelation.Unknown2266();
	            that.copyData(this);
	            return that;
	        }
	    }
	    
	    /**
	     * @return `true`
	     */
	    @Override
	    public final boolean isUnknownClass() {
	        return true;
	    }
	    
	    @Override
	    public boolean deepEquals(BTSerializableMessage other) {
	        // Unknown instances match only themselves, so two separately read copies with the same
	        // content never compare equal.
	        return this == other;
	    }
	}
}
