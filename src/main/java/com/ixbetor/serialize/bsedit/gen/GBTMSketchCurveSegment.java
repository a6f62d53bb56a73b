/*
 * Holds a sketch curve segment's start and end point ids, start and end parameters and a list of
 * offset curve extensions, on top of the fields inherited from BTMSketchCurve. It reads and writes
 * them through BTInputStream and BTOutputStream. readData reads this class's section first, then
 * reads the parent sections either in whatever order the stream gives them or in a fixed order.
 * writeDataNonpolymorphic writes its own fields and then passes control up to GBTMSketchCurve.
 * Tree code reaches the single child list (parameters, index 20481) and the scalar fields,
 * inherited ones included, by numeric index through BTFieldValue wrappers.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTCurveGeometry;
import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTMSketchCurve;
import com.ixbetor.serialize.bsedit.BTMSketchCurveSegment;
import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTFieldValueBoolean;
import com.ixbetor.serialize.tree.BTFieldValueDouble;
import com.ixbetor.serialize.tree.BTFieldValueInteger;
import com.ixbetor.serialize.tree.BTFieldValueObject;
import com.ixbetor.serialize.tree.BTFieldValueString;
import com.ixbetor.serialize.tree.BTTreeNode;
import com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode;
import com.ixbetor.serialize.tree.gen.GBTTreeNode;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTObjectId;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Abstract, so instances come from a subclass. The casts to BTMSketchCurveSegment in the setters
 * and in clone succeed only when the runtime object is a BTMSketchCurveSegment.
 */
public abstract class GBTMSketchCurveSegment extends BTMSketchCurve
{


    /**
     * These names are passed to enterField on both read and write, and they are also the keys
     * added to the export-name map below, so renaming one changes the stream format.
     */
    public static final String STARTPOINTID = "startPointId";
    public static final String ENDPOINTID = "endPointId";
    public static final String STARTPARAM = "startParam";
    public static final String ENDPARAM = "endParam";
    public static final String OFFSETCURVEEXTENSIONS = "offsetCurveExtensions";

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> temp = new HashMap<>();
        // The parent's entries go in first, then each field of this class maps to its own name.
        // The result is one map covering the whole hierarchy.
        temp.putAll(BTMSketchCurve.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        temp.put(STARTPOINTID, STARTPOINTID);
        temp.put(STARTPARAM, STARTPARAM);
        temp.put(ENDPOINTID, ENDPOINTID);
        temp.put(OFFSETCURVEEXTENSIONS, OFFSETCURVEEXTENSIONS);
        temp.put(ENDPARAM, ENDPARAM);
        // The map is wrapped only after every entry is in, so callers get a read-only view of the
        // complete map.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(temp);
    }

    /**
     * Each index is 634880 plus the field number that enterField uses for the same field. For
     * example, endParam is field 3 in the stream and 634880 + 3 = 634883. getChildField,
     * setChildField and ignoreForTreeDiff use these indices.
     */
    public static final int FIELD_INDEX_ENDPARAM = 634883;
    public static final int FIELD_INDEX_STARTPOINTID = 634880;
    public static final int FIELD_INDEX_OFFSETCURVEEXTENSIONS = 634884;
    public static final int FIELD_INDEX_STARTPARAM = 634882;
    public static final int FIELD_INDEX_ENDPOINTID = 634881;

    /**
     * These initial values match the defaults readDataNonpolymorphic assigns to absent fields and
     * the values writeDataNonpolymorphic skips outside export mode, so a default object writes no
     * field of this class.
     */
    private String startPointId_ = "";
    private double startParam_ = 0.0;
    private String endPointId_ = "";
    /**
     * The list is mutable and is handed out as-is by getOffsetCurveExtensions.
     */
    private List<Double> offsetCurveExtensions_ = new ArrayList<>();
    private double endParam_ = 0.0;

    protected GBTMSketchCurveSegment() {
        super();
    }



    /**
     * Returns the startPointId_
     */
    public String getStartPointId() {
        return startPointId_;
    }

    /**
     * Sets startPointId_
     */
    public BTMSketchCurveSegment setStartPointId(String startPointId)  {
        // Null is rejected, but the empty string is accepted; it is the default value that writing
        // omits.
        if (startPointId == null) {
            throw new NullPointerException(
                    "Cannot have a null list, map, array, string or enum");
        }
        this.startPointId_ = startPointId;
        return (BTMSketchCurveSegment)this;
    }




    /**
     * Returns the endPointId_
     */
    public String getEndPointId() {
        return endPointId_;
    }

    /**
     * Sets endPointId_
     */
    public BTMSketchCurveSegment setEndPointId(String endPointId)  {
        if (endPointId == null) {
            throw new NullPointerException(
                    "Cannot have a null list, map, array, string or enum");
        }
        this.endPointId_ = endPointId;
        return (BTMSketchCurveSegment)this;
    }




    /**
     * Returns the startParam_
     */
    public double getStartParam() {
        return startParam_;
    }

    /**
     * Sets startParam_
     */
    public BTMSketchCurveSegment setStartParam(double startParam)  {
        // No range check is made; any double, including NaN, is stored.
        this.startParam_ = startParam;
        return (BTMSketchCurveSegment)this;
    }




    /**
     * Returns the endParam_
     */
    public double getEndParam() {
        return endParam_;
    }

    /**
     * Sets endParam_
     */
    public BTMSketchCurveSegment setEndParam(double endParam)  {
        this.endParam_ = endParam;
        return (BTMSketchCurveSegment)this;
    }




    /**
     * Returns the offsetCurveExtensions_
     */
    public List<Double> getOffsetCurveExtensions() {
        // Returns the live list, not a copy, so edits made through it are what writeData writes
        // and what deepEquals compares.
        return offsetCurveExtensions_;
    }

    /**
     * Sets offsetCurveExtensions_
     */
    public BTMSketchCurveSegment setOffsetCurveExtensions(List<Double> offsetCurveExtensions)  {
        if (offsetCurveExtensions == null) {
            throw new NullPointerException(
                    "Cannot have a null list, map, array, string or enum");
        }
        // Stores the caller's list itself, so later changes the caller makes to that list show up
        // in this object.
        this.offsetCurveExtensions_ = offsetCurveExtensions;
        return (BTMSketchCurveSegment)this;
    }


    /**
     * These overrides only narrow the return type to BTMSketchCurveSegment so that inherited
     * setters can be chained with this class's setters. The work is done by the parent.
     */
    @Override
    public BTMSketchCurveSegment setGeometry(BTCurveGeometry geometry) {
        super.setGeometry(geometry);
        return (BTMSketchCurveSegment) this;
    }

    @Override
    public BTMSketchCurveSegment setCenterId(String centerId) {
        super.setCenterId(centerId);
        return (BTMSketchCurveSegment) this;
    }

    @Override
    public BTMSketchCurveSegment setInternalIds(List<String> internalIds) {
        super.setInternalIds(internalIds);
        return (BTMSketchCurveSegment) this;
    }

    @Override
    public BTMSketchCurveSegment setCurvedTextIds(List<String> curvedTextIds) {
        super.setCurvedTextIds(curvedTextIds);
        return (BTMSketchCurveSegment) this;
    }

    @Override
    public BTMSketchCurveSegment setIsConstruction(boolean isConstruction) {
        super.setIsConstruction(isConstruction);
        return (BTMSketchCurveSegment) this;
    }

    @Override
    public BTMSketchCurveSegment setParameters(List<BTMParameter> parameters) {
        super.setParameters(parameters);
        return (BTMSketchCurveSegment) this;
    }

    @Override
    public BTMSketchCurveSegment setIsFromSplineHandle(boolean isFromSplineHandle) {
        super.setIsFromSplineHandle(isFromSplineHandle);
        return (BTMSketchCurveSegment) this;
    }

    @Override
    public BTMSketchCurveSegment setIsFromEndpointSplineHandle(boolean isFromEndpointSplineHandle) {
        super.setIsFromEndpointSplineHandle(isFromEndpointSplineHandle);
        return (BTMSketchCurveSegment) this;
    }

    @Override
    public BTMSketchCurveSegment setIsFromSplineControlPolygon(boolean isFromSplineControlPolygon) {
        super.setIsFromSplineControlPolygon(isFromSplineControlPolygon);
        return (BTMSketchCurveSegment) this;
    }

    @Override
    public BTMSketchCurveSegment setEntityId(String entityId) {
        super.setEntityId(entityId);
        return (BTMSketchCurveSegment) this;
    }

    @Override
    public BTMSketchCurveSegment setNamespace(String namespace) {
        super.setNamespace(namespace);
        return (BTMSketchCurveSegment) this;
    }

    @Override
    public BTMSketchCurveSegment setIndex(int index) {
        super.setIndex(index);
        return (BTMSketchCurveSegment) this;
    }

    @Override
    public BTMSketchCurveSegment setName(String name) {
        super.setName(name);
        return (BTMSketchCurveSegment) this;
    }

    @Override
    public BTMSketchCurveSegment setNodeId(BTObjectId nodeId) {
        super.setNodeId(nodeId);
        return (BTMSketchCurveSegment) this;
    }
    @Override
    public BTMSketchCurveSegment clone() {
        // The mode is opened before construction and closed by try-with-resources when the block
        // exits, whether it returns or throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            BTMSketchCurveSegment result = new BTMSketchCurveSegment();
            // copyData fills the new object, so clone copies exactly what copyData copies and no
            // more.
            result.copyData(this);
            return result;
        }
    }

    @Override
    public void copyData(BTSerializableMessage srcMsg) {
        // The parent copies the inherited fields first, then this method adds its own fields.
        super.copyData(srcMsg);
        // srcMsg must be a GBTMSketchCurveSegment, otherwise a ClassCastException is thrown before
        // anything of this class is copied.
        GBTMSketchCurveSegment src = (GBTMSketchCurveSegment) srcMsg;

        this.startPointId_ = src.startPointId_;
        this.endPointId_ = src.endPointId_;
        this.startParam_ = src.startParam_;
        this.endParam_ = src.endParam_;
        // The list is copied into a new ArrayList so the copy and the source can be edited
        // independently. The Double elements themselves are shared.
        this.offsetCurveExtensions_ = new ArrayList<>(src.offsetCurveExtensions_);

    }

    /** {@inheritDoc} */    @Override
    public void readData(BTInputStream in) throws IOException {
        // This class's own fields always come first in the stream. The parent sections follow.
        readDataNonpolymorphic(in, this);
        // In this branch the parent sections may arrive in any order or be missing. Each section
        // read clears its flag, so only the missing sections are reset to defaults afterwards.
        if (in.supportsFlexibleBaseClasses()) {
            boolean initGBTMSketchCurve = true;
            boolean initGBTMSketchGeomEntity = true;
            boolean initGBTMSketchEntity = true;
            boolean initGBTMNode = true;
            boolean initGBTCacheableTreeNode = true;
            boolean initGBTTreeNode = true;
            while (true) {
                int cls = in.enterClass();
                // enterClass returning 0 ends the list of sections.
                if (cls == 0) {
                    break;
                }
                switch (cls) {
                case 3:
                    GBTMSketchEntity.readDataNonpolymorphic(in, this);
                    initGBTMSketchEntity = false;
                    break;
                case 4:
                    GBTMSketchCurve.readDataNonpolymorphic(in, this);
                    initGBTMSketchCurve = false;
                    break;
                case 5:
                    GBTMSketchGeomEntity.readDataNonpolymorphic(in, this);
                    initGBTMSketchGeomEntity = false;
                    break;
                case 19:
                    GBTMNode.readDataNonpolymorphic(in, this);
                    initGBTMNode = false;
                    break;
                case 20:
                    GBTTreeNode.readDataNonpolymorphic(in, this);
                    initGBTTreeNode = false;
                    break;
                case 36:
                    GBTCacheableTreeNode.readDataNonpolymorphic(in, this);
                    initGBTCacheableTreeNode = false;
                    break;
                // An unrecognised class id is closed and skipped, so streams that carry extra
                // sections still read.
                default:
                    in.exitClass();
                    break;
                }
            }
            // Any parent whose section never appeared is reset to defaults here, so no field keeps
            // a stale value from before the read.
            if (initGBTMSketchCurve) {
                GBTMSketchCurve.initNonpolymorphic(this);
            }
            if (initGBTMSketchGeomEntity) {
                GBTMSketchGeomEntity.initNonpolymorphic(this);
            }
            if (initGBTMSketchEntity) {
                GBTMSketchEntity.initNonpolymorphic(this);
            }
            if (initGBTMNode) {
                GBTMNode.initNonpolymorphic(this);
            }
            if (initGBTCacheableTreeNode) {
                GBTCacheableTreeNode.initNonpolymorphic(this);
            }
            if (initGBTTreeNode) {
                GBTTreeNode.initNonpolymorphic(this);
            }
        } else {
            // Without flexible base classes, the sections are read in a fixed order from
            // GBTMSketchCurve down to GBTTreeNode. This order must match the order in which they
            // were written.
            GBTMSketchCurve.readDataNonpolymorphic(in, this);
            GBTMSketchGeomEntity.readDataNonpolymorphic(in, this);
            GBTMSketchEntity.readDataNonpolymorphic(in, this);
            GBTMNode.readDataNonpolymorphic(in, this);
            GBTCacheableTreeNode.readDataNonpolymorphic(in, this);
            GBTTreeNode.readDataNonpolymorphic(in, this);
        }
    }

    /**
     * Read contents only of GBTMSketchCurveSegment class. For use
     * in polymorphic scenarios where caller will read class header etc. itself.
     */
    static protected void readDataNonpolymorphic(BTInputStream in, GBTMSketchCurveSegment instance) throws IOException {
        // Each field is read only if enterField finds it under the given name and number;
        // otherwise the field gets its default. A stream that omits startPointId therefore yields
        // "", and an omitted startParam yields 0.0.
        int arraySize;{if (in.enterField("startPointId", 0, (byte) 7 ) ) { instance.startPointId_ = in.readString();in.exitField();}  else { instance.startPointId_ = ""; }}
        {if (in.enterField("endPointId", 1, (byte) 7 ) ) { instance.endPointId_ = in.readString();in.exitField();}  else { instance.endPointId_ = ""; }}
        {if (in.enterField("startParam", 2, (byte) 5 ) ) { instance.startParam_ = in.readDouble();in.exitField();}  else { instance.startParam_ = 0.0; }}
        {if (in.enterField("endParam", 3, (byte) 5 ) ) { instance.endParam_ = in.readDouble();in.exitField();}  else { instance.endParam_ = 0.0; }}
        // enterArray gives the element count, and exactly that many doubles are read into a new
        // list. For example, a count of 2 means two readDouble calls and a two-element list. A
        // missing field gives an empty list.
        if (in.enterField("offsetCurveExtensions", 4, (byte) 9 ) ) {  arraySize = in.enterArray();
              {
              List<Double> newList = new ArrayList<>(arraySize);
              for(int q=0;q<arraySize;q++) {{
              newList.add(in.readDouble());}}
              instance.offsetCurveExtensions_ = newList;}
              in.exitArray();
     in.exitField(); } else { {instance.offsetCurveExtensions_ = new ArrayList<>();
              };}
        // Closes this class's section after all five fields, whether or not each one was present.
        in.exitClass();
    }

    /**
     * Sets the same defaults that readDataNonpolymorphic uses for absent fields.
     */
    static protected void initNonpolymorphic(GBTMSketchCurveSegment instance) {
        instance.startPointId_ = "";
        instance.endPointId_ = "";
        instance.startParam_ = 0.0;
        instance.endParam_ = 0.0;
        instance.offsetCurveExtensions_ = new ArrayList<>();
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException {
        // Passes false, so no class section is opened here for this class.
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * Write contents only of GBTMSketchCurveSegment class. For use
     * in polymorphic scenarios where caller will write class header etc. itself.
     */
    static protected void writeDataNonpolymorphic(BTOutputStream out, GBTMSketchCurveSegment instance, boolean polymorphic) throws IOException {
        // The class section 155 is opened only when a caller in a subclass chain asks for it.
        if (polymorphic) {
            out.enterClass(155);
        }
        // Outside export mode, a field equal to its default is not written; the reader restores
        // the default when the field is absent. Export mode writes every field.
        if (!"".equals(instance.startPointId_) || out.isExportMode()) {
            out.enterField("startPointId", 0, (byte) 7);
            out.writeString(instance.startPointId_);
            out.exitField();
        }
        if (!"".equals(instance.endPointId_) || out.isExportMode()) {
            out.enterField("endPointId", 1, (byte) 7);
            out.writeString(instance.endPointId_);
            out.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(instance.startParam_) || out.isExportMode()) {
            out.enterField("startParam", 2, (byte) 5);
            out.writeDouble(instance.startParam_);
            out.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(instance.endParam_) || out.isExportMode()) {
            out.enterField("endParam", 3, (byte) 5);
            out.writeDouble(instance.endParam_);
            out.exitField();
        }
        // An empty list is omitted outside export mode, and reading then produces an empty list.
        // Each element is written as a double after the count, in list order.
        if (!(instance.offsetCurveExtensions_ == null || instance.offsetCurveExtensions_.isEmpty()) || out.isExportMode()) {
            out.enterField("offsetCurveExtensions", 4, (byte) 9);
            out.enterArray(instance.offsetCurveExtensions_.size());
            for (int q=0; q < instance.offsetCurveExtensions_.size() ; q++) {
                out.writeDouble(instance.offsetCurveExtensions_.get(q));
            }
            out.exitArray();
            out.exitField();
        }
        // Closes this class's fields before the parent's are written.
        out.exitClass();

        // Passes true, the flag that in this method opens the class's own section, so the parent
        // writes its data as a separate section after this class.
        GBTMSketchCurve.writeDataNonpolymorphic(out, instance, true);
        if (!polymorphic) {
            out.exitClass();
        }
    }

    /**
     * Get the child reference which is currently pointed to for any child lists.
     */
    @Override
    public com.ixbetor.serialize.tree.BTTreeNode getChild(com.ixbetor.serialize.tree.BTChildReference childReference) {
        // Only the parameters field (20481) holds child nodes. Any other field index returns null.
        switch(childReference.getFieldIndex()) {
        case 20481: // parameters
            return getBoundsChecked(getParameters(), childReference.getIndexInField());
        }
        return null;
    }

    /**
     * Update the current child reference with the new value.
     */
    @Override
    public boolean setChild(com.ixbetor.serialize.tree.BTChildReference childReference, com.ixbetor.serialize.tree.BTTreeNode newChild) {
        // Returns false instead of throwing when newChild is not a BTMParameter or when the index
        // is outside the list. An unknown field index also returns false.
        try {
            switch(childReference.getFieldIndex()) {
            case 20481: // parameters
                getParameters().set(childReference.getIndexInField(), (BTMParameter)newChild);
                return true;
            default: break;
            }
        } catch (ClassCastException e) {
        } catch (IllegalArgumentException e) {
        } catch (IndexOutOfBoundsException e) {}
        return false;
    }

    /**
     * Move to the next child node of this object and return true, or return
     * false if none exist
     */
    @Override
    public boolean toNextReference(com.ixbetor.serialize.tree.BTChildReference childReference) {
        switch(childReference.getFieldIndex()) {
        case 20481: // parameters
            // Advances only while a next element exists. For example, with 3 parameters, index 1
            // moves to 2 and returns true, but index 2 stays and returns false. A negative index
            // also returns false.
            if (childReference.getIndexInField() >= 0 && childReference.getIndexInField() + 1 < getParameters().size()) {
              childReference.setIndexInField(childReference.getIndexInField() + 1);
              return true;
            }
            break;
        default: break;
        }
        return false;
    }


    /**
     * If there can be arbitrarily many children in this field, return the list of that field.
     * If not, return null.
     */
    @Override
    public List<? extends com.ixbetor.serialize.tree.BTTreeNode> getChildListField(int fieldIndex) {
        // Returns the live parameters list, so edits made through it change this node.
        switch (fieldIndex) {
        case 20481: // parameters
            return getParameters();
        default:
            return null;
        }
    }

    @Override
    public List<Integer> getChildListIndices() {
      // parameters is the only child list, which matches getFirstChildField and the cases in
      // getChild.
      return Collections.singletonList(20481);
    }

    @Override
    public boolean nonChildDeepEquals(BTTreeNode rhs) {
        // The parent compares the inherited non-child fields first. The cast below then requires
        // rhs to be a GBTMSketchCurveSegment.
        if (!super.nonChildDeepEquals(rhs)) {
            return false;
        }
        GBTMSketchCurveSegment other = (GBTMSketchCurveSegment) rhs;
        if (!startPointId_.equals(other.startPointId_)) {
            return false;
        }
        if (!endPointId_.equals(other.endPointId_)) {
            return false;
        }
        // The primitive != makes -0.0 equal to 0.0 and makes NaN unequal to everything, so a NaN
        // parameter makes the comparison fail.
        if (startParam_ != other.startParam_) {
            return false;
        }
        if (endParam_ != other.endParam_) {
            return false;
        }
        // List.equals compares the elements with Double.equals, which, unlike the check above,
        // treats NaN as equal to NaN and -0.0 as different from 0.0.
        if (!offsetCurveExtensions_.equals(other.offsetCurveExtensions_)) {
            return false;
        }

        return true;
    }

    /**
     * Determines if two objects are deeply equal, excluding changeable properties.
     */
    @Override
    public boolean nonChangeableDeepEqualsForDiff(BTTreeNode rhs, boolean ignoreNothing) {
      // Only offsetCurveExtensions is compared here. The other fields of this class appear in
      // getChangeableChildFieldIndices and are left out of this comparison.
      if (!super.nonChangeableDeepEqualsForDiff(rhs, ignoreNothing)) {
        return false;
      }
      GBTMSketchCurveSegment other = (GBTMSketchCurveSegment) rhs;
      // When ignoreNothing is false and ignoreForTreeDiff says to skip this index, the lists are
      // not compared and the result is true.
      if (!ignoreNothing && ignoreForTreeDiff(FIELD_INDEX_OFFSETCURVEEXTENSIONS)) {
        return true;
      }
      if (!offsetCurveExtensions_.equals(other.offsetCurveExtensions_)) {
        return false;
      }
      return true;
    }

    /**
     * Get the list of field indices of children which may be updated
     */
    @Override
    public List<Integer> getChangeableChildFieldIndices() {
        // Lists this class's four scalar fields plus the inherited scalar fields.
        // offsetCurveExtensions (634884) and parameters (20481) are absent, and getChildField and
        // setChildField handle exactly these indices.
        return Arrays.asList(
            634880,634881,634882,634883,16384,16385,20480,20482,20483,20484,12288,12289,12290,12291);
    }

    /** Get a changeable child field by index. */
    @Override
    public BTFieldValue getChildField(int childFieldIndex) {
        // Each value is wrapped in a new BTFieldValue of the matching kind. An index not in the
        // changeable list returns null.
        switch (childFieldIndex) {
            case 634880: return new BTFieldValueString(getStartPointId());
            case 634881: return new BTFieldValueString(getEndPointId());
            case 634882: return new BTFieldValueDouble(getStartParam());
            case 634883: return new BTFieldValueDouble(getEndParam());
            case 16384: return new BTFieldValueObject(getGeometry());
            case 16385: return new BTFieldValueString(getCenterId());
            case 20480: return new BTFieldValueBoolean(getIsConstruction());
            case 20482: return new BTFieldValueBoolean(getIsFromSplineHandle());
            case 20483: return new BTFieldValueBoolean(getIsFromEndpointSplineHandle());
            case 20484: return new BTFieldValueBoolean(getIsFromSplineControlPolygon());
            case 12288: return new BTFieldValueString(getEntityId());
            case 12289: return new BTFieldValueString(getNamespace());
            case 12290: return new BTFieldValueInteger(getIndex());
            case 12291: return new BTFieldValueString(getName());
        }
        return null;
    }

    /** Set a changeable child field by index and value. */
    @Override
    public boolean setChildField(int childFieldIndex, BTFieldValue fv) {
        // Only ClassCastException and IllegalArgumentException turn into false, for example a
        // BTFieldValueDouble passed for a string field. Other exceptions, such as the
        // NullPointerException a string setter throws on null, propagate.
        try {
            switch (childFieldIndex) {
                case 634880: setStartPointId(((BTFieldValueString)fv).getValue()); return true;
                case 634881: setEndPointId(((BTFieldValueString)fv).getValue()); return true;
                case 634882: setStartParam(((BTFieldValueDouble)fv).getValue()); return true;
                case 634883: setEndParam(((BTFieldValueDouble)fv).getValue()); return true;
                case 16384: setGeometry((BTCurveGeometry)((BTFieldValueObject)fv).getValue()); return true;
                case 16385: setCenterId(((BTFieldValueString)fv).getValue()); return true;
                case 20480: setIsConstruction(((BTFieldValueBoolean)fv).getValue()); return true;
                case 20482: setIsFromSplineHandle(((BTFieldValueBoolean)fv).getValue()); return true;
                case 20483: setIsFromEndpointSplineHandle(((BTFieldValueBoolean)fv).getValue()); return true;
                case 20484: setIsFromSplineControlPolygon(((BTFieldValueBoolean)fv).getValue()); return true;
                case 12288: setEntityId(((BTFieldValueString)fv).getValue()); return true;
                case 12289: setNamespace(((BTFieldValueString)fv).getValue()); return true;
                case 12290: setIndex(((BTFieldValueInteger)fv).getValue()); return true;
                case 12291: setName(((BTFieldValueString)fv).getValue()); return true;
            }
        } catch (ClassCastException e) {
        } catch (IllegalArgumentException e) {}
        return false;
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other1) {
        // An object compared with itself returns true at once, before the field checks.
        if (this == other1) {
            return true;
        }
        if (!super.deepEquals(other1)) {
            return false;
        }
        GBTMSketchCurveSegment other = (GBTMSketchCurveSegment) other1;
        if (!startPointId_.equals(other.startPointId_)) {
            return false;
        }
        if (!endPointId_.equals(other.endPointId_)) {
            return false;
        }
        if (startParam_ != other.startParam_) {
            return false;
        }
        if (endParam_ != other.endParam_) {
            return false;
        }
        if (!offsetCurveExtensions_.equals(other.offsetCurveExtensions_)) {
            return false;
        }
        return true;
    }

    @Override
    public int getFirstChildField() {
        // 20481 is the parameters list, the only child field this class reports.
        return 20481; }
}
