/*
 * Holds a feature id string and a hidden flag for a tree node that has no child lists of its own,
 * and serializes them in the same layout as the other generated nodes: own fields first, then the
 * base tree-node section. Default values, an empty id and false, are omitted on write unless the
 * stream is in export mode, and the reader restores the same defaults for absent fields. Both
 * fields can be read and replaced through getChildField and setChildField by their field indices.
 * Unknown3178 reports itself as an unknown class and compares equal only to itself.
 */
package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTAssemblyDisplayStateFeatureOccurrenceData;
import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTFieldValueBoolean;
import com.ixbetor.serialize.tree.BTFieldValueString;
import com.ixbetor.serialize.tree.BTTreeNode;
import com.ixbetor.serialize.tree.gen.GBTTreeNode;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTObjectId;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Abstract generated superclass of {@link BTAssemblyDisplayStateFeatureOccurrenceData}.
 * <p>
 * Subclass BTAssemblyDisplayStateFeatureOccurrenceData instead.
*/
public abstract class GBTAssemblyDisplayStateFeatureOccurrenceData extends BTTreeNode {
    
    
    /**
     * These indices pick a field in getChildField and setChildField; they differ from the
     * positions 0 and 1 passed to enterField in the streams.
     */
    public static final int FIELD_INDEX_FEATUREID                                             = 13017088;
    public static final int FIELD_INDEX_ISHIDDEN                                              = 13017089;
    
    public static final String FEATUREID                                                      = "featureId";
    public static final String ISHIDDEN                                                       = "isHidden";
    
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    
    static {
        // Copies the base tree node's export names first, then maps both own fields to themselves;
        // the unmodifiable wrapper keeps the shared static table from being changed through it.
        Map<String, String> m = new HashMap<>();
        m.putAll(BTTreeNode.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        m.put(FEATUREID, FEATUREID);
        m.put(ISHIDDEN, ISHIDDEN);
        
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(m);
    }
    
    /**
     * These defaults are what the reader assigns when a field is absent and what the writer skips
     * outside export mode.
     */
    private String featureId_ = "";
    private boolean isHidden_ = false;
    
    protected GBTAssemblyDisplayStateFeatureOccurrenceData() {
    }
    
    protected GBTAssemblyDisplayStateFeatureOccurrenceData(final BTObjectId nodeId) {
        super(nodeId);
    }
    
    public String getFeatureId() {
        return featureId_;
    }
    
    /**
     * Rejects null so featureId_ is never null, which the equality methods rely on when they call
     * equals on it.
     */
    public BTAssemblyDisplayStateFeatureOccurrenceData setFeatureId(String value) {
        if (value == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        featureId_ = value;
        return (BTAssemblyDisplayStateFeatureOccurrenceData)this;
    }
    
    public boolean getIsHidden() {
        return isHidden_;
    }
    
    public BTAssemblyDisplayStateFeatureOccurrenceData setIsHidden(boolean value) {
        isHidden_ = value;
        return (BTAssemblyDisplayStateFeatureOccurrenceData)this;
    }
    
    @Override
    public BTAssemblyDisplayStateFeatureOccurrenceData setNodeId(BTObjectId value) {
        super.setNodeId(value);
        return (BTAssemblyDisplayStateFeatureOccurrenceData)this;
    }
    
    /**
     * The copy is built while construction mode is set to serializing, and try-with-resources
     * closes that mode on return; copyData then fills both fields.
     */
    @Override
    public BTAssemblyDisplayStateFeatureOccurrenceData clone() {
        try (BTConstructionMode serializingMode = BTConstructionMode.setSerializing()) {
            BTAssemblyDisplayStateFeatureOccurrenceData newObj = new BTAssemblyDisplayStateFeatureOccurrenceData();
            newObj.copyData(this);
            return newObj;
        }
    }
    
    @Override
    public void copyData(BTSerializableMessage otherMessage) {
        // Both own fields are a string and a primitive, so plain assignment gives the copy values
        // that cannot change through the source.
        super.copyData(otherMessage);
        GBTAssemblyDisplayStateFeatureOccurrenceData other = (GBTAssemblyDisplayStateFeatureOccurrenceData)otherMessage;
        featureId_ = other.featureId_;
        isHidden_ = other.isHidden_;
    }
    
    @Override
    public void readData(BTInputStream in) throws IOException {
        // Own fields are read first. With flexible base classes, class sections are entered until
        // enterClass returns 0; version 20 is read as tree-node data and any other version is
        // skipped. If none is found the tree-node fields get defaults through initNonpolymorphic;
        // without that support the tree-node data is read directly.
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) {
	        boolean foundTreeNode = false;
	        int superClassVersion;
	        for (superClassVersion = in.enterClass(); superClassVersion != 0; superClassVersion = in.enterClass()) {
	            switch (superClassVersion) {
	            case 20:
	                GBTTreeNode.readDataNonpolymorphic(in, this);
	                foundTreeNode = true;
	                break;
	            default:
	                in.exitClass();
	                break;
	            }
	        }
	        if (!foundTreeNode) {
	            GBTTreeNode.initNonpolymorphic(this);
	        }
        } 
        else
        {
        	GBTTreeNode.readDataNonpolymorphic(in, this);
        }
    }
    
    /**
     * An absent field is reset to its default, so nothing carries over from earlier contents; the
     * final exitClass ends this class's section before base-class sections are read.
     */
    protected static void readDataNonpolymorphic(BTInputStream in, GBTAssemblyDisplayStateFeatureOccurrenceData obj) throws IOException {
        if (in.enterField(FEATUREID, 0, (byte) 7)) {
            obj.featureId_ = in.readString();
            in.exitField();
        } else {
            obj.featureId_ = "";
        }
        if (in.enterField(ISHIDDEN, 1, (byte) 0)) {
            obj.isHidden_ = in.readBoolean();
            in.exitField();
        } else {
            obj.isHidden_ = false;
        }
        in.exitClass();
    }
    
    protected static void initNonpolymorphic(GBTAssemblyDisplayStateFeatureOccurrenceData obj) {
        obj.featureId_ = "";
        obj.isHidden_ = false;
    }
    
    @Override
    public void writeData(BTOutputStream out) throws IOException {
        writeDataNonpolymorphic(out, this, false);
    }
    
    /**
     * With isSuperClass true this method opens its own section with class id 3178, balanced by the
     * first exitClass. With it false no section is entered here but exitClass runs twice, so the
     * caller must already have opened those frames.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTAssemblyDisplayStateFeatureOccurrenceData obj, boolean isSuperClass) throws IOException {
        if (isSuperClass) 
            out.enterClass(3178);
        if (!"".equals(obj.featureId_) || out.isExportMode()) {
            out.enterField(FEATUREID, 0, (byte) 7);
            out.writeString(obj.featureId_);
            out.exitField();
        }
        // The flag is written only when true or when exporting; a false flag is left out and read
        // back as false, so both cases give the same value after a round trip.
        if (obj.isHidden_ || out.isExportMode()) {
            out.enterField(ISHIDDEN, 1, (byte) 0);
            out.writeBoolean(obj.isHidden_);
            out.exitField();
        }
        // Closes the own-field section before writing the base tree-node data, the same order
        // readData expects.
        out.exitClass();
        GBTTreeNode.writeDataNonpolymorphic(out, obj, true);
        if (!isSuperClass) 
            out.exitClass();
    }
    
    /**
     * This node has no child lists, so this compares the same fields as deepEquals: the base data,
     * the feature id and the hidden flag.
     */
    @Override
    public boolean nonChildDeepEquals(BTTreeNode otherNode) {
        if (!super.nonChildDeepEquals(otherNode))
            return false;
        final GBTAssemblyDisplayStateFeatureOccurrenceData lhs = this;
        final GBTAssemblyDisplayStateFeatureOccurrenceData rhs = (GBTAssemblyDisplayStateFeatureOccurrenceData)otherNode;
		if (!lhs.featureId_.equals(rhs.featureId_))
			return false;
		if (lhs.isHidden_ != rhs.isHidden_)
			return false;
        return true;
    }
    
    @Override
    public List<Integer> getChangeableChildFieldIndices() {
        return Arrays.<Integer>asList(new Integer[] {
            FIELD_INDEX_FEATUREID,
            FIELD_INDEX_ISHIDDEN});
    }
    
    @Override
    public BTFieldValue getChildField(int fieldIndex) {
    	switch (fieldIndex) {
        case FIELD_INDEX_FEATUREID:
        	return new BTFieldValueString(getFeatureId());
        case FIELD_INDEX_ISHIDDEN:
        	return new BTFieldValueBoolean(getIsHidden());
        default:
            return null;
        }
    }
    
    /**
     * A value in the wrong wrapper type makes the cast throw ClassCastException, which is reported
     * as false. A null string inside a string wrapper makes setFeatureId throw
     * NullPointerException, which is not caught.
     */
    @Override
    public boolean setChildField(int fieldIndex, final BTFieldValue newValue) {
        try {
            switch (fieldIndex) {
            case FIELD_INDEX_FEATUREID:
                setFeatureId(((BTFieldValueString)newValue).getValue());
                return true;
            case FIELD_INDEX_ISHIDDEN:
                setIsHidden(((BTFieldValueBoolean)newValue).getValue());
                return true;
            default:
                return false;
            }
        } catch (ClassCastException | IllegalArgumentException ex) {
            return false;
        }
    }
    
    /**
     * Same object returns true at once; otherwise the base data, the feature id and the hidden
     * flag must all match.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage) {
        if (this == otherMessage)
            return true;
        if (!super.deepEquals(otherMessage))
            return false;
        final GBTAssemblyDisplayStateFeatureOccurrenceData lhs = this;
        final GBTAssemblyDisplayStateFeatureOccurrenceData rhs = (GBTAssemblyDisplayStateFeatureOccurrenceData)otherMessage;
		if (!lhs.featureId_.equals(rhs.featureId_))
			return false;
		if (lhs.isHidden_ != rhs.isHidden_)
			return false;
        return true;
    }
    
    
/**
 * Subclass whose isUnknownClass returns true. Its clone keeps the Unknown3178 type, and its
 * deepEquals holds only for the same instance, so two instances with identical fields still
 * compare unequal.
 */
public static final class Unknown3178 extends BTAssemblyDisplayStateFeatureOccurrenceData {
    @Override
    public Unknown3178 clone() {
        try (BTConstructionMode serializingMode = BTConstructionMode.setSerializing()) {
            Unknown3178 newObj = new Unknown3178();
            newObj.copyData(this);
            return newObj;
        }
    }
    
    @Override
    public boolean deepEquals(final BTSerializableMessage other) {
        return this == other; 
    }
    
    @Override
    public final boolean isUnknownClass() {
        return true;
    }
}
    
}
