/*
 * Holds the curve-specific state of a sketch entity (an optional curve geometry, a center id and
 * two lists of id strings) and implements the copy, serialization, equality, field-access and
 * child-navigation hooks that the inherited tree and message code calls. Reading first fills this
 * class's own section through readDataNonpolymorphic, then the ancestor sections, either in a
 * fixed order or as tagged sections in any order. Writing emits this section and then hands off to
 * the parent's writer. Outside export mode, values equal to the defaults (null geometry, empty
 * center id, empty lists) are left out of the stream, and reading restores those same defaults
 * when a field is absent. Generic access by integer field id goes through getChildField and
 * setChildField, while child navigation exposes only the inherited parameter list under field
 * 20481.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTCurveGeometry;
import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTMSketchCurve;
import com.ixbetor.serialize.bsedit.BTMSketchGeomEntity;
import com.ixbetor.serialize.tree.BTChildReference;
import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTFieldValueBoolean;
import com.ixbetor.serialize.tree.BTFieldValueInteger;
import com.ixbetor.serialize.tree.BTFieldValueObject;
import com.ixbetor.serialize.tree.BTFieldValueString;
import com.ixbetor.serialize.tree.BTTreeNode;
import com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode;
import com.ixbetor.serialize.tree.gen.GBTTreeNode;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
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
 * Setters return this cast to BTMSketchCurve so calls can be chained. The cast holds only when the
 * runtime object is a BTMSketchCurve, which the nested Unknown4 is.
 */
public abstract class GBTMSketchCurve extends BTMSketchGeomEntity {
    
    /**
     * May be null, which is the default; a null geometry is not written to the stream unless in
     * export mode.
     */
    private BTCurveGeometry geometry_;
    /**
     * setCenterId rejects null, and the initializer, initNonpolymorphic and the absent-field read
     * all use the empty string.
     */
    private String centerId_;
    /**
     * A list of ids for internally generated entities.
     */
    private List<String> internalIds_;
    
    /**
     * List of internal curved text ids
     */
    private List<String> curvedTextIds_;
    public static final String GEOMETRY = "geometry";
    public static final String CENTERID = "centerId";
    public static final String INTERNALIDS = "internalIds";
    public static final String CURVEDTEXTIDS = "curvedTextIds";
    
    protected GBTMSketchCurve() {
    }

    /**
     * Tree-level field ids used by getChildField, setChildField and the diff check. They differ
     * from the stream field numbers 0 to 3 passed to enterField.
     */
    public static final int FIELD_INDEX_GEOMETRY = 16384;
    public static final int FIELD_INDEX_CENTERID = 16385;
    public static final int FIELD_INDEX_INTERNALIDS = 16386;
    public static final int FIELD_INDEX_CURVEDTEXTIDS = 16387;
    public static final String SPLINE_HAS_HANDLES_IN_SKETCH_PARAMETER_NAME = ".hasHandlesInSketch";
    public static final String SPLINE_CONTROL_POLYGON_SUFFIX = ".cppolygon";
    public static final String SPLINE_END_HANDLE_SUFFIX = ".endHandle";
    public static final String SPLINE_START_HANDLE_SUFFIX = ".startHandle";
    public static final String SPLINE_HANDLE_SUFFIX = ".handle";
    
    /**
     * Built from the parent's map plus this class's four field names, each exported under its own
     * name. It is wrapped as unmodifiable, so a put on it throws UnsupportedOperationException.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> aMap = new HashMap<>();
        aMap.putAll(BTMSketchGeomEntity.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        aMap.put(CENTERID, CENTERID);
        aMap.put(INTERNALIDS, INTERNALIDS);
        aMap.put(GEOMETRY, GEOMETRY);
        aMap.put(CURVEDTEXTIDS, CURVEDTEXTIDS);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(aMap);
    }

    {
        // These defaults match initNonpolymorphic and the absent-field branches of
        // readDataNonpolymorphic, so a new object, an initialized one and one read from an empty
        // section all hold the same values.
        geometry_ = null;
        centerId_ = "";
        internalIds_ = new ArrayList<String>();
        curvedTextIds_ = new ArrayList<String>();
    }
    
    /**
     * Returns a reference to the object associated with geometry_.
     */
    public BTCurveGeometry getGeometry()
    {
        return geometry_;
    }

    /**
     * Stores the reference as given, null included, with no copy, so later changes to that
     * geometry object show through here.
     */
    public BTMSketchCurve setGeometry( BTCurveGeometry geometry)
    {
        geometry_ = geometry;
        return (BTMSketchCurve)this ;
    }

    /**
     * Returns the string associated with centerId_.
     */
    public String getCenterId()
    {
        return centerId_;
    }

    /**
     * A null argument throws NullPointerException before any change. This keeps centerId_ non-null
     * for the equals calls in deepEquals and for the writer's empty-string test.
     */
    public BTMSketchCurve setCenterId( String centerId)
    {
        if (centerId == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        centerId_ = centerId;
        return (BTMSketchCurve)this ;
    }

    /**
     * Returns the List<> associated with internalIds_.
     */
    public List<String> getInternalIds()
    {
        // Returns the live list, not a copy, so adding to it changes what this object writes and
        // compares.
        return internalIds_;
    }

    /**
     * Keeps the caller's list itself, so the caller and this object share it afterwards. Null is
     * rejected so the writer and equality code can call size and equals on it directly.
     */
    public BTMSketchCurve setInternalIds( List<String> internalIds)
    {
        if (internalIds == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        internalIds_ = internalIds;
        return (BTMSketchCurve)this ;
    }

    /**
     * Returns the List<> associated with curvedTextIds_.
     */
    public List<String> getCurvedTextIds()
    {
        return curvedTextIds_;
    }

    public BTMSketchCurve setCurvedTextIds( List<String> curvedTextIds)
    {
        if (curvedTextIds == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        curvedTextIds_ = curvedTextIds;
        return (BTMSketchCurve)this ;
    }

    /**
     * This and the following setter overrides only narrow the return type to BTMSketchCurve for
     * chaining; the parent stores the value.
     */
    @Override
    public BTMSketchCurve setIsConstruction(boolean isConstruction)
    {
        super.setIsConstruction(isConstruction);
        return (BTMSketchCurve)this ;
    }

    @Override
    public BTMSketchCurve setParameters(List<BTMParameter> parameters)
    {
        super.setParameters(parameters);
        return (BTMSketchCurve)this ;
    }

    @Override
    public BTMSketchCurve setIsFromSplineHandle(boolean isFromSplineHandle)
    {
        super.setIsFromSplineHandle(isFromSplineHandle);
        return (BTMSketchCurve)this ;
    }

    @Override
    public BTMSketchCurve setIsFromEndpointSplineHandle(boolean isFromEndpointSplineHandle)
    {
        super.setIsFromEndpointSplineHandle(isFromEndpointSplineHandle);
        return (BTMSketchCurve)this ;
    }

    @Override
    public BTMSketchCurve setIsFromSplineControlPolygon(boolean isFromSplineControlPolygon)
    {
        super.setIsFromSplineControlPolygon(isFromSplineControlPolygon);
        return (BTMSketchCurve)this ;
    }

    @Override
    public BTMSketchCurve setEntityId(String entityId)
    {
        super.setEntityId(entityId);
        return (BTMSketchCurve)this ;
    }

    @Override
    public BTMSketchCurve setNamespace(String namespace)
    {
        super.setNamespace(namespace);
        return (BTMSketchCurve)this ;
    }

    @Override
    public BTMSketchCurve setIndex(int index)
    {
        super.setIndex(index);
        return (BTMSketchCurve)this ;
    }

    @Override
    public BTMSketchCurve setName(String name)
    {
        super.setName(name);
        return (BTMSketchCurve)this ;
    }

    @Override
    public BTMSketchCurve setNodeId(BTObjectId nodeId)
    {
        super.setNodeId(nodeId);
        return (BTMSketchCurve)this ;
    }

    /**
     * override clone to return the correct type
     */
    @Override
    public BTMSketchCurve clone()
    {
        BTMSketchCurve o;
        // The construction mode covers both creating the new object and copying into it. The mode
        // object is closed when the block exits, even if copyData throws.
        try (BTConstructionMode cmode = BTConstructionMode.setSerializing()) {
            o = new BTMSketchCurve();
            o.copyData(this);
        }
        return o;
    }
    
    @Override
    public void copyData(BTSerializableMessage otherMessage) {
        super.copyData(otherMessage);
        // The parent's fields are copied first. This cast throws ClassCastException when
        // otherMessage is not a GBTMSketchCurve.
        GBTMSketchCurve other = (GBTMSketchCurve) otherMessage;
    
        // Geometry is copied deeply through clone. The lists are copied into fresh ArrayLists
        // holding the same strings, so later list edits on either object do not reach the other.
        if (other.geometry_ != null)
            geometry_ = other.geometry_.clone();
        else
            geometry_ = null;
        centerId_ = other.centerId_;
        internalIds_ = new ArrayList<String>(other.internalIds_);
        curvedTextIds_ = new ArrayList<String>(other.curvedTextIds_);
    }

    @Override
    public void readData(BTInputStream bis) throws IOException {
        // This class's own section always comes first in the stream and is read before any
        // ancestor data.
        readDataNonpolymorphic(bis,this);
        // With flexible base classes, each ancestor section carries a class tag and may be present
        // or absent. Otherwise all five ancestor sections are read in a fixed order that must
        // match the order they were written in.
        if (bis.supportsFlexibleBaseClasses()) {
            int count = 0;
            boolean hasSketchGeomEntity = false;
            boolean hasSketchEntity = false;
            boolean hasNode = false;
            boolean hasCacheableTreeNode = false;
            boolean hasTreeNode = false;
            // enterClass returns the next section's tag, or 0 when none remain. Tags 5, 3, 19, 36
            // and 20 select the ancestor readers below.
            while ((count = bis.enterClass()) != 0) {
                switch (count) {
                case 5:
                    GBTMSketchGeomEntity.readDataNonpolymorphic(bis,this);
                    hasSketchGeomEntity = true;
                    break;
                case 3:
                    GBTMSketchEntity.readDataNonpolymorphic(bis,this);
                    hasSketchEntity = true;
                    break;
                case 19:
                    GBTMNode.readDataNonpolymorphic(bis,this);
                    hasNode = true;
                    break;
                case 36:
                    GBTCacheableTreeNode.readDataNonpolymorphic(bis,this);
                    hasCacheableTreeNode = true;
                    break;
                case 20:
                    GBTTreeNode.readDataNonpolymorphic(bis,this);
                    hasTreeNode = true;
                    break;
                // A section with an unrecognized tag is skipped by exitClass, so sections this
                // reader does not know do not stop the read.
                default:  // skip 
                    bis.exitClass();
                    break;
                }
            }
            // Each ancestor whose section was not in the stream is reset to defaults. For example,
            // if only tags 5 and 20 were seen, the sketch-entity, node and cacheable-tree-node
            // parts are initialized, and the other two keep what was read.
            if (!hasSketchGeomEntity)
                GBTMSketchGeomEntity.initNonpolymorphic(this);
            if (!hasSketchEntity)
                GBTMSketchEntity.initNonpolymorphic(this);
            if (!hasNode)
                GBTMNode.initNonpolymorphic(this);
            if (!hasCacheableTreeNode)
                GBTCacheableTreeNode.initNonpolymorphic(this);
            if (!hasTreeNode)
                GBTTreeNode.initNonpolymorphic(this);
        } else {
            GBTMSketchGeomEntity.readDataNonpolymorphic(bis,this);
            GBTMSketchEntity.readDataNonpolymorphic(bis,this);
            GBTMNode.readDataNonpolymorphic(bis,this);
            GBTCacheableTreeNode.readDataNonpolymorphic(bis,this);
            GBTTreeNode.readDataNonpolymorphic(bis,this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream bis,GBTMSketchCurve out) throws IOException {
        // Each field is looked up by name, stream number and type byte, the same triple the writer
        // uses. When enterField returns false the field was not written and the default is
        // applied, which is how the writer's skipped defaults come back.
        if (bis.enterField(GEOMETRY,  0, (byte) 11)) {
            bis.enterObject();
            // The geometry is read polymorphically, so its concrete subclass comes from the
            // stream; the result is then cast to BTCurveGeometry.
            out.geometry_ = (BTCurveGeometry)bis.readPolymorphic(BTCurveGeometry.class,  true);
            bis.exitObject();
            bis.exitField();
        } else {
            out.geometry_ = null;
        }
        // Example: a curve written with centerId_ "" outside export mode has no centerId field, so
        // this branch is skipped and the else branch restores "".
        if (bis.enterField(CENTERID,  1, (byte) 7)) {
            out.centerId_ = bis.readString();
            bis.exitField();
        } else
            out.centerId_ = "";
        if (bis.enterField(INTERNALIDS,  2, (byte) 9)) {
            // The array length read here sizes the new list. That list then replaces the old one
            // outright rather than being merged into it, and an absent field gives a fresh empty
            // list.
            int l = bis.enterArray();
           List<String>tmpList = new ArrayList<String>(l);
            for (int i = 0; i < l; i++) {
                tmpList.add(bis.readString());
    }
            out.internalIds_ = tmpList;
            bis.exitArray();
            bis.exitField();
        } else
            out.internalIds_ = new ArrayList<String>();
        if (bis.enterField(CURVEDTEXTIDS,  3, (byte) 9)) {
            int l = bis.enterArray();
           List<String>tmpList = new ArrayList<String>(l);
            for (int i = 0; i < l; i++) {
                tmpList.add(bis.readString());
    }
            out.curvedTextIds_ = tmpList;
            bis.exitArray();
            bis.exitField();
        } else
            out.curvedTextIds_ = new ArrayList<String>();
        // Closes this class's section; readData then moves on to the ancestor sections.
        bis.exitClass();
    }
    
    /**
     * This is called by the inherited class to initialize this
     * instance without doing a full read
     */
    protected static void initNonpolymorphic(GBTMSketchCurve out)
    {
        // Sets the same defaults as the instance initializer, for callers that skip reading this
        // section.
        out.geometry_ = null;
        out.centerId_ = "";
        out.internalIds_ = new ArrayList<String>();
        out.curvedTextIds_ = new ArrayList<String>();
    }

    @Override
    public void writeData(BTOutputStream bos) throws IOException {
        // Passing false means no class tag is written for this section, and this method issues the
        // final exitClass itself.
        writeDataNonpolymorphic(bos,this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream bos, GBTMSketchCurve obj, boolean writeFlexibleHeader) throws IOException
    {
        // With a flexible header, the section opens with class tag 4 so a flexible reader can tell
        // it apart from other sections.
        if (writeFlexibleHeader) {
            bos.enterClass(4);
        }
        // Outside export mode, each field is written only when it differs from its default. Export
        // mode writes all four fields regardless, and the reader simply reads whichever fields are
        // present.
        if (obj.geometry_ != null || bos.isExportMode()) {
            bos.enterField(GEOMETRY,  0, (byte) 11);  // geometry
            bos.enterObject(true);
            bos.writePolymorphic(obj.geometry_);
            bos.exitObject();
            bos.exitField();
        }
        // Compares by content through "".equals; for example, "c1" is written while "" is omitted.
        if (!"".equals(obj.centerId_)|| bos.isExportMode()) {
            bos.enterField(CENTERID,  1, (byte) 7);  // centerId
            bos.writeString(obj.centerId_);
            bos.exitField();
        }
        // The null checks take part only in the skip test. A list with at least one entry is
        // written as its size followed by each string in order.
        if ((obj.internalIds_ != null  && !obj.internalIds_.isEmpty()) || bos.isExportMode()) {
            bos.enterField(INTERNALIDS,  2, (byte) 9);  // internalIds
            bos.enterArray(obj.internalIds_.size());
            for (int i = 0; i < obj.internalIds_.size(); i++) {
                bos.writeString(obj.internalIds_.get(i));
            }
            bos.exitArray();
            bos.exitField();
        }
        if ((obj.curvedTextIds_ != null  && !obj.curvedTextIds_.isEmpty()) || bos.isExportMode()) {
            bos.enterField(CURVEDTEXTIDS,  3, (byte) 9);  // curvedTextIds
            bos.enterArray(obj.curvedTextIds_.size());
            for (int i = 0; i < obj.curvedTextIds_.size(); i++) {
                bos.writeString(obj.curvedTextIds_.get(i));
            }
            bos.exitArray();
            bos.exitField();
        }
        // Closes this class's own section before the parent writes its section, matching readData,
        // where this section is read first.
        bos.exitClass();
        // The parent's section is always written with a flexible header, whatever value
        // writeFlexibleHeader had in this call.
        GBTMSketchGeomEntity.writeDataNonpolymorphic(bos,obj,true);
        if (!writeFlexibleHeader) {
            bos.exitClass();
        }
    }
    @Override
    public BTTreeNode getChild(BTChildReference r)
    {
        // Only field 20481, served by the inherited parameter list, has children here; any other
        // field id gives null. The lookup by position is delegated to getBoundsChecked.
        switch (r.getFieldIndex()) {
        case 20481:
            return getBoundsChecked(getParameters(), r.getIndexInField());
        default:
            return null;
        }
    }
    @Override
    public boolean setChild(BTChildReference r, BTTreeNode node){
        // Replaces the parameter at the given position. A node that is not a BTMParameter, or an
        // index outside the list, yields false instead of an exception, and any other field always
        // yields false.
        try {
            switch (r.getFieldIndex()) {
            case 20481:
                getParameters().set(r.getIndexInField(), (BTMParameter) node);
                return true;
            default:
                return false;
            }
        } catch (ClassCastException | IllegalArgumentException| IndexOutOfBoundsException e) {
            return false;
        }
    }
    @Override
    public boolean toNextReference(BTChildReference r) {
        switch (r.getFieldIndex()) {
        case 20481:
             // Moves to the next parameter only while one exists. With three parameters, index 1
             // becomes 2 and the method returns true, while index 2 or a negative index returns
             // false and leaves the reference unchanged.
             if (r.getIndexInField() >= 0 && r.getIndexInField() +1 <  getParameters().size()) {
                 r.setIndexInField(r.getIndexInField() + 1) ;
                 return true;
             }
            return false;
        default:
            return false;
        }
    }
    @Override
    public List<? extends BTTreeNode> getChildListField(int field) {
        switch (field) {
        case 20481:
            // Returns the live parameter list; any other field id falls through to null.
            return getParameters();
        }
        return null;
    }
    @Override
    public List<Integer> getChildListIndices() {
        // Lists the same single field that getFirstChildField returns, so child iteration starts
        // and stays within the parameter list.
        return Collections.singletonList(20481);
    }

    /**
     * We override this to ignore checking child objects.
     */
    @Override
    public boolean nonChildDeepEquals(BTTreeNode other) {
        // Once the parent's check passes, this compares the class's four own fields. Geometry uses
        // deepEquals and counts two nulls as equal, and the lists are compared element by element
        // in order.
        if (!super.nonChildDeepEquals(other))
            return false;
        GBTMSketchCurve o = (GBTMSketchCurve) other;
        if (geometry_ == null) {
            if (o.geometry_ != null)
                return false;
        } else if (!geometry_.deepEquals(o.geometry_)) {
            return false;
        }
        if (!centerId_.equals(o.centerId_)) {
            return false;
        }
        if (!internalIds_.equals(o.internalIds_)) {
            return false;
        }
        if (!curvedTextIds_.equals(o.curvedTextIds_)) {
            return false;
        }
        return true;
    }

    @Override
    public boolean nonChangeableDeepEqualsForDiff(BTTreeNode other, boolean strict) {
        if (!super.nonChangeableDeepEqualsForDiff(other, strict))
            return false;
        GBTMSketchCurve o = (GBTMSketchCurve) other;
        // The empty branch means the comparison is skipped. In non-strict mode a field flagged by
        // ignoreForTreeDiff is left out, while strict mode always compares it. Geometry and
        // centerId are not compared here because they are among the changeable fields listed
        // below.
        if (!strict && ignoreForTreeDiff(FIELD_INDEX_INTERNALIDS) ) {
        } else if (!internalIds_.equals(o.internalIds_)) {
            return false;
        }
        if (!strict && ignoreForTreeDiff(FIELD_INDEX_CURVEDTEXTIDS) ) {
        } else if (!curvedTextIds_.equals(o.curvedTextIds_)) {
            return false;
        }
        return true;
    }
    @Override
    public List<Integer> getChangeableChildFieldIndices(){
         // These are the ids that getChildField and setChildField accept. internalIds and
         // curvedTextIds are not listed and are checked in nonChangeableDeepEqualsForDiff instead,
         // and the parameter list id 20481 is reached through the child methods.
         return Arrays.asList(
            FIELD_INDEX_GEOMETRY,
            FIELD_INDEX_CENTERID,
            20480,
            20482,
            20483,
            20484,
            12288,
            12289,
            12290,
            12291
            );
    }

    @Override
    public BTFieldValue  getChildField(int fieldId) {
        // Each call wraps the current getter value in a new BTFieldValue of the matching kind. Ids
        // outside the changeable list, such as FIELD_INDEX_INTERNALIDS, give null.
        switch (fieldId) {
        case FIELD_INDEX_GEOMETRY:
            return new BTFieldValueObject( getGeometry()); 
        case FIELD_INDEX_CENTERID:
            return new BTFieldValueString( getCenterId()); 
        case 20480:
            return new BTFieldValueBoolean( getIsConstruction()); 
        case 20482:
            return new BTFieldValueBoolean( getIsFromSplineHandle()); 
        case 20483:
            return new BTFieldValueBoolean( getIsFromEndpointSplineHandle()); 
        case 20484:
            return new BTFieldValueBoolean( getIsFromSplineControlPolygon()); 
        case 12288:
            return new BTFieldValueString( getEntityId()); 
        case 12289:
            return new BTFieldValueString( getNamespace()); 
        case 12290:
            return new BTFieldValueInteger( getIndex()); 
        case 12291:
            return new BTFieldValueString( getName()); 
        default:
            return null;
        }
    }
    @Override
    public boolean setChildField(int fieldId,BTFieldValue fv) {
        switch (fieldId) {
            case FIELD_INDEX_GEOMETRY:
                try {
                    // A field value of the wrong wrapper type throws ClassCastException, which is
                    // caught and reported as false with no change made.
                    setGeometry( (BTCurveGeometry) ((BTFieldValueObject)fv).getValue());
                    return true;
                } catch (ClassCastException | IllegalArgumentException e) {
                    return false;
                }
            case FIELD_INDEX_CENTERID:
                try {
                    // A wrapper holding a null string reaches setCenterId. Its
                    // NullPointerException is not caught here, so it propagates to the caller.
                    setCenterId( ((BTFieldValueString)fv).getValue());
                    return true;
                } catch (ClassCastException | IllegalArgumentException e) {
                    return false;
                }
            case 20480:
                try {
                    setIsConstruction( ((BTFieldValueBoolean)fv).getValue());
                    return true;
                } catch (ClassCastException | IllegalArgumentException e) {
                    return false;
                }
            case 20482:
                try {
                    setIsFromSplineHandle( ((BTFieldValueBoolean)fv).getValue());
                    return true;
                } catch (ClassCastException | IllegalArgumentException e) {
                    return false;
                }
            case 20483:
                try {
                    setIsFromEndpointSplineHandle( ((BTFieldValueBoolean)fv).getValue());
                    return true;
                } catch (ClassCastException | IllegalArgumentException e) {
                    return false;
                }
            case 20484:
                try {
                    setIsFromSplineControlPolygon( ((BTFieldValueBoolean)fv).getValue());
                    return true;
                } catch (ClassCastException | IllegalArgumentException e) {
                    return false;
                }
            case 12288:
                try {
                    setEntityId( ((BTFieldValueString)fv).getValue());
                    return true;
                } catch (ClassCastException | IllegalArgumentException e) {
                    return false;
                }
            case 12289:
                try {
                    setNamespace( ((BTFieldValueString)fv).getValue());
                    return true;
                } catch (ClassCastException | IllegalArgumentException e) {
                    return false;
                }
            case 12290:
                try {
                    setIndex( ((BTFieldValueInteger)fv).getValue());
                    return true;
                } catch (ClassCastException | IllegalArgumentException e) {
                    return false;
                }
            case 12291:
                try {
                    setName( ((BTFieldValueString)fv).getValue());
                    return true;
                } catch (ClassCastException | IllegalArgumentException e) {
                    return false;
                }
        // Unknown ids, including 20481, return false.
        default:
            return false;
        }
    }
    @Override
    public boolean deepEquals(BTSerializableMessage r){
        // Identity short-circuits. Otherwise the parent's comparison runs before the cast, and
        // this class's fields are compared the same way as in nonChildDeepEquals.
        if (this == r)
            return true;
        if (!super.deepEquals(r)) {
            return false;
        }
        GBTMSketchCurve other = (GBTMSketchCurve) r;
        if (geometry_ == null) {
            if (other.geometry_ != null)
                return false;
        } else if (!geometry_.deepEquals(other.geometry_)) {
            return false;
        }
        if (!centerId_.equals(other.centerId_)) {
            return false;
        }
        // List.equals compares size and each element in order, so the same ids in a different
        // order count as different.
        if (!internalIds_.equals(other.internalIds_)) {
            return false;
        }
        if (!curvedTextIds_.equals(other.curvedTextIds_)) {
            return false;
        }
        return true;
    }
    /**
     * This throws an exception if there are any null objects in any collections
     */
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        // Each list is checked and reported under its field name, and the geometry is checked too
        // when present.
        verifyNoNullsInCollection(getInternalIds(), INTERNALIDS);
        verifyNoNullsInCollection(getCurvedTextIds(), CURVEDTEXTIDS);
        if (getGeometry() != null) {
            getGeometry().verifyNoNullsInCollections();
        }
    }
    @Override
    public int getFirstChildField() {
        // The parameter list is the only child field, so navigation starts there.
        return 20481;
    }

    /**
     * A concrete subclass that reports itself as an unknown class and overrides clone so copies
     * keep its own type.
     */
    static public final class Unknown4 extends BTMSketchCurve {
        @Override
        public Unknown4 clone() {
            Unknown4 o;
            // Created under serializing construction mode, as in the outer clone, then filled by
            // the inherited copyData.
            try (BTConstructionMode cmode = BTConstructionMode.setSerializing()) {
                o = new Unknown4();
                o.copyData(this);
            }
            return o;
        }
        @Override
        public boolean deepEquals(BTSerializableMessage o) {
            // Equality here is identity only, so two objects with identical data, including a
            // clone of this one, are not equal.
            return o == this;
        }
        @Override
        public final boolean isUnknownClass(){
            return true;
        }
    }
}
