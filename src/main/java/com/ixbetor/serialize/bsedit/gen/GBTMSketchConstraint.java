package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTMSketchConstraint;
import com.ixbetor.serialize.bsedit.BTMSketchEntity;
import com.ixbetor.serialize.tree.BTChildReference;
import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTFieldValueBoolean;
import com.ixbetor.serialize.tree.BTFieldValueDouble;
import com.ixbetor.serialize.tree.BTFieldValueInteger;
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

public abstract class GBTMSketchConstraint extends BTMSketchEntity
{
    /**
     * @generated
     * Field name for the length parameter
     */
    public static final String LENGTH_PARAMETER_NAME = "length";

    /**
     * @generated
     * Field name for the labelDistance parameter
     */
    public static final String LABEL_DISTANCE_PARAMETER_NAME = "labelDistance";

    /**
     * @generated
     * Field name for the angle parameter of a constraint
     */
    public static final String ANGLE_PARAMETER_NAME = "angle";

    /**
     * @generated
     * Field name for the labelAngle parameter
     */
    public static final String LABEL_ANGLE_PARAMETER_NAME = "labelAngle";

    /**
     * @generated
     * Field name for the labelRatio parameter
     */
    public static final String LABEL_RATIO_PARAMETER_NAME = "labelRatio";

    /**
     * @generated
     * Field name for the rho parameter
     */
    public static final String RHO_PARAMETER_NAME = "rho";

    /**
     * @generated
     * Field name for the clockwise parameter
     */
    public static final String CLOCKWISE_PARAMETER_NAME = "clockwise";

    /**
     * @generated
     * Field name for the flipped parameter
     */
    public static final String FLIPPED_PARAMETER_NAME = "flipped";

    /**
     * @generated
     * Field name for the radiusDisplay parameter
     */
    public static final String RADIUS_DISPLAY_PARAMETER_NAME = "radiusDisplay";

    /**
     * @generated
     * Field name for the minValue parameter
     */
    public static final String MINIMUM_VALUE_PARAMETER_NAME = "minValue";

    /**
     * @generated
     * Field name for the maxValue parameter
     */
    public static final String MAXIMUM_VALUE_PARAMETER_NAME = "maxValue";

    /**
     * @generated
     * Field name for the openPattern parameter
     */
    public static final String OPEN_PATTERN_PARAMETER_NAME = "openPattern";

    /**
     * @generated
     * Field name for the patterng parameter
     */
    public static final String PATTERN_GEOMETRY_COUNT_PARAMETER_NAME = "patterng";

    /**
     * @generated
     * Field name for the maximumpatterng parameter
     */
    public static final String MAXIMUM_PATTERN_GEOMETRY_COUNT_PARAMETER_NAME = "maximumpatterng";

    /**
     * @generated
     * Field name for the Pattern Instance Count Parameter
     */
    public static final String PATTERN_INSTANCE_COUNT1_PARAMETER_NAME = "patternc1";

    /**
     * @generated
     * Field name for the second Pattern Instance Count Parameter
     */
    public static final String PATTERN_INSTANCE_COUNT2_PARAMETER_NAME = "patternc2";

    /**
     * @generated
     * Field name for the angle aligned parameter
     */
    public static final String ANGLE_ALIGNED_PARAMETER_NAME = "aligned";

    /**
     * @generated
     * Field name for the direction parameter
     */
    public static final String DIRECTION_PARAMETER_NAME = "direction";

    /**
     * @generated
     * Field name for the parameter saving the previous Pattern Instance Count
     */
    public static final String PREVIOUS_PATTERN_INSTANCE_COUNT1_PARAMETER_NAME = "previouspatternc1";

    /**
     * @generated
     * Field name for the parameter saving the second previous Pattern Instance Count
     */
    public static final String PREVIOUS_PATTERN_INSTANCE_COUNT2_PARAMETER_NAME = "previouspatternc2";

    /**
     * @generated
     * Field name for the alignment parameter
     */
    public static final String DIRECTION_ALIGNMENT_PARAMETER_NAME = "alignment";

    /**
     * @generated
     * Field name for the driven parameter
     */
    public static final String DRIVEN_PARAMETER_NAME = "driven";

    /**
     * @generated
     * Field name for the label2 Distance parameter
     */
    public static final String LABEL2_DISTANCE_PARAMETER_NAME = "label2Distance";

    /**
     * @generated
     * Field name for the label2 Angle parameter
     */
    public static final String LABEL2_ANGLE_PARAMETER_NAME = "label2Angle";

    /**
     * @generated
     * Field name for the sketch tool type parameter
     */
    public static final String SKETCH_TOOL_TYPE_PARAMETER_NAME = "sketchToolType";

    /**
     * @generated
     * Field name for the projection type parameter
     */
    public static final String PROJECTION_TYPE_PARAMETER_NAME = "projectionType";

    /**
     * @generated
     * Field name for the silhouette type parameter
     */
    public static final String SILHOUETTE_TYPE_PARAMETER_NAME = "silhouetteType";

    /**
     * @generated
     * Field name for the bezierDegree parameter
     */
    public static final String BEZIER_DEGREE_PARAMETER_NAME = "bezierDegree";

    /**
     * @generated
     * Field name for the type of this constraint
     */
    public static final String CONSTRAINTTYPE = "constraintType";

    /**
     * @generated
     * Field name for the parameters for this constraint
     */
    public static final String PARAMETERS = "parameters";

    /**
     * @generated
     * Field name for the help parameters for this constraint
     */
    public static final String HELPPARAMETERS = "helpParameters";

    /**
     * @generated
     * Field name for if the constraint has offset data1
     */
    public static final String HASOFFSETDATA1 = "hasOffsetData1";

    /**
     * @generated
     * Field name for the first offset orientation of this constraint
     */
    public static final String OFFSETORIENTATION1 = "offsetOrientation1";

    /**
     * @generated
     * Field name for the first offset distance of this constraint
     */
    public static final String OFFSETDISTANCE1 = "offsetDistance1";

    /**
     * @generated
     * Field name for if the constraint has offset data2
     */
    public static final String HASOFFSETDATA2 = "hasOffsetData2";

    /**
     * @generated
     * Field name for the second offset orientation of this constraint
     */
    public static final String OFFSETORIENTATION2 = "offsetOrientation2";

    /**
     * @generated
     * Field name for the second offset distance of this constraint
     */
    public static final String OFFSETDISTANCE2 = "offsetDistance2";

    /**
     * @generated
     * Field name for whether the constraint has a pierce parameter
     */
    public static final String HASPIERCEPARAMETER = "hasPierceParameter";

    /**
     * @generated
     * Field name for the pierce parameter
     */
    public static final String PIERCEPARAMETER = "pierceParameter";

    /**
     * @generated
     * Field index of the BTMSketchConstraint constraint type
     */
    public static final int FIELD_INDEX_CONSTRAINTTYPE = 8192;

    /**
     * @generated
     * Field index of the BTMSketchConstraint parameters
     */
    public static final int FIELD_INDEX_PARAMETERS = 8193;

    /**
     * @generated
     * Field index of the BTMSketchConstraint help parameters
     */
    public static final int FIELD_INDEX_HELPPARAMETERS = 8194;

    /**
     * @generated
     * Field index of the BTMSketchConstraint hasOffsetData1 parameter
     */
    public static final int FIELD_INDEX_HASOFFSETDATA1 = 8195;

    /**
     * @generated
     * Field index of the BTMSketchConstraint offsetOrientation1 parameter
     */
    public static final int FIELD_INDEX_OFFSETORIENTATION1 = 8196;

    /**
     * @generated
     * Field index of the BTMSketchConstraint offsetDistance1 parameter
     */
    public static final int FIELD_INDEX_OFFSETDISTANCE1 = 8197;

    /**
     * @generated
     * Field index of the BTMSketchConstraint hasOffsetData2 parameter
     */
    public static final int FIELD_INDEX_HASOFFSETDATA2 = 8198;

    /**
     * @generated
     * Field index of the BTMSketchConstraint offsetOrientation2 parameter
     */
    public static final int FIELD_INDEX_OFFSETORIENTATION2 = 8199;

    /**
     * @generated
     * Field index of the BTMSketchConstraint offsetDistance2 parameter
     */
    public static final int FIELD_INDEX_OFFSETDISTANCE2 = 8200;

    /**
     * @generated
     * Field index of the BTMSketchConstraint hasPierceParameter parameter
     */
    public static final int FIELD_INDEX_HASPIERCEPARAMETER = 8201;

    /**
     * @generated
     * Field index of the BTMSketchConstraint pierceParameter parameter
     */
    public static final int FIELD_INDEX_PIERCEPARAMETER = 8202;
    /**
     * @generated
     * Mapping from field name to export field name for descendant message definitions
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String, String> FIELD_MAP = new HashMap<String, String>();
        FIELD_MAP.putAll(BTMSketchEntity.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_MAP.put(OFFSETORIENTATION2, OFFSETORIENTATION2);
        FIELD_MAP.put(CONSTRAINTTYPE, CONSTRAINTTYPE);
        FIELD_MAP.put(OFFSETORIENTATION1, OFFSETORIENTATION1);
        FIELD_MAP.put(HASOFFSETDATA2, HASOFFSETDATA2);
        FIELD_MAP.put(HASOFFSETDATA1, HASOFFSETDATA1);
        FIELD_MAP.put(PARAMETERS, PARAMETERS);
        FIELD_MAP.put(OFFSETDISTANCE2, OFFSETDISTANCE2);
        FIELD_MAP.put(HELPPARAMETERS, HELPPARAMETERS);
        FIELD_MAP.put(OFFSETDISTANCE1, OFFSETDISTANCE1);
        FIELD_MAP.put(HASPIERCEPARAMETER, HASPIERCEPARAMETER);
        FIELD_MAP.put(PIERCEPARAMETER, PIERCEPARAMETER);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(FIELD_MAP);
    }
    /**
     * @generated
     * type of this constraint
     */
    private GBTConstraintType constraintType_ = GBTConstraintType.NONE;

    /**
     * @generated
     * list of all constraint parameters
     */
    private List<BTMParameter> parameters_ = new ArrayList<BTMParameter>();

    /**
     * @generated
     * list of helper parameters
     */
    private List<Double> helpParameters_ = new ArrayList<Double>();

    /**
     * @generated
     * whether the first offset data is present
     */
    private boolean hasOffsetData1_ = false;

    /**
     * @generated
     * first offset orientation
     */
    private boolean offsetOrientation1_ = false;

    /**
     * @generated
     * offset distance1
     */
    private double offsetDistance1_ = 0;

    /**
     * @generated
     * whether the second offset data is present
     */
    private boolean hasOffsetData2_ = false;

    /**
     * @generated
     * second offset orientation
     */
    private boolean offsetOrientation2_ = false;

    /**
     * @generated
     * offset distance2
     */
    private double offsetDistance2_ = 0;

    /**
     * @generated
     * whether the pierce parameter is present
     */
    private boolean hasPierceParameter_ = false;

    /**
     * @generated
     * pierce parameter
     */
    private double pierceParameter_ = 0;

    /**
     * @generated
     */
    protected GBTMSketchConstraint() {
    }

    /**
     * @generated
     */
    public GBTConstraintType getConstraintType() {
        return constraintType_;
    }

    /**
     * @generated
     */
    public BTMSketchConstraint setConstraintType(GBTConstraintType v) {
        if (v == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.constraintType_ = v;
        return (BTMSketchConstraint) this;
    }

    /**
     * @generated
     */
    public List<BTMParameter> getParameters() {
        return parameters_;
    }

    /**
     * @generated
     */
    public BTMSketchConstraint setParameters(List<BTMParameter> v) {
        if (v == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.parameters_ = v;
        return (BTMSketchConstraint) this;
    }

    /**
     * @generated
     */
    public List<Double> getHelpParameters() {
        return helpParameters_;
    }

    /**
     * @generated
     */
    public BTMSketchConstraint setHelpParameters(List<Double> v) {
        if (v == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.helpParameters_ = v;
        return (BTMSketchConstraint) this;
    }

    /**
     * @generated
     */
    public boolean getHasOffsetData1() {
        return hasOffsetData1_;
    }

    /**
     * @generated
     */
    public BTMSketchConstraint setHasOffsetData1(boolean v) {
        this.hasOffsetData1_ = v;
        return (BTMSketchConstraint) this;
    }

    /**
     * @generated
     */
    public boolean getOffsetOrientation1() {
        return offsetOrientation1_;
    }

    /**
     * @generated
     */
    public BTMSketchConstraint setOffsetOrientation1(boolean v) {
        this.offsetOrientation1_ = v;
        return (BTMSketchConstraint) this;
    }

    /**
     * @generated
     */
    public double getOffsetDistance1() {
        return offsetDistance1_;
    }

    /**
     * @generated
     */
    public BTMSketchConstraint setOffsetDistance1(double v) {
        this.offsetDistance1_ = v;
        return (BTMSketchConstraint) this;
    }

    /**
     * @generated
     */
    public boolean getHasOffsetData2() {
        return hasOffsetData2_;
    }

    /**
     * @generated
     */
    public BTMSketchConstraint setHasOffsetData2(boolean v) {
        this.hasOffsetData2_ = v;
        return (BTMSketchConstraint) this;
    }

    /**
     * @generated
     */
    public boolean getOffsetOrientation2() {
        return offsetOrientation2_;
    }

    /**
     * @generated
     */
    public BTMSketchConstraint setOffsetOrientation2(boolean v) {
        this.offsetOrientation2_ = v;
        return (BTMSketchConstraint) this;
    }

    /**
     * @generated
     */
    public double getOffsetDistance2() {
        return offsetDistance2_;
    }

    /**
     * @generated
     */
    public BTMSketchConstraint setOffsetDistance2(double v) {
        this.offsetDistance2_ = v;
        return (BTMSketchConstraint) this;
    }

    /**
     * @generated
     */
    public boolean getHasPierceParameter() {
        return hasPierceParameter_;
    }

    /**
     * @generated
     */
    public BTMSketchConstraint setHasPierceParameter(boolean v) {
        this.hasPierceParameter_ = v;
        return (BTMSketchConstraint) this;
    }

    /**
     * @generated
     */
    public double getPierceParameter() {
        return pierceParameter_;
    }

    /**
     * @generated
     */
    public BTMSketchConstraint setPierceParameter(double v) {
        this.pierceParameter_ = v;
        return (BTMSketchConstraint) this;
    }

    /**
     * @generated
     */
    @Override
    public BTMSketchConstraint setEntityId(String v) { 
        super.setEntityId(v);
        return (BTMSketchConstraint) this; 
    }

    /**
     * @generated
     */
    @Override
    public BTMSketchConstraint setNamespace(String v) { 
        super.setNamespace(v);
        return (BTMSketchConstraint) this; 
    }

    /**
     * @generated
     */
    @Override
    public BTMSketchConstraint setIndex(int v) { 
        super.setIndex(v);
        return (BTMSketchConstraint) this; 
    }

    /**
     * @generated
     */
    @Override
    public BTMSketchConstraint setName(String v) { 
        super.setName(v);
        return (BTMSketchConstraint) this; 
    }

    /**
     * @generated
     */
    @Override
    public BTMSketchConstraint setNodeId(BTObjectId v) { 
        super.setNodeId(v);
        return (BTMSketchConstraint) this; 
    }

    /**
     * @generated
     */
    @Override
    public BTMSketchConstraint clone() {
        try (BTConstructionMode serializing = BTConstructionMode.setSerializing()) {
            BTMSketchConstraint result = new BTMSketchConstraint();
            result.copyData(this);
            return result;
        }
    }

    /**
     * @generated
     */
    @Override
    public void copyData(BTSerializableMessage other) {
        super.copyData(other);
        GBTMSketchConstraint cThis = this;
        GBTMSketchConstraint cOther = (GBTMSketchConstraint)other;
        cThis.constraintType_ = cOther.constraintType_;
        cThis.parameters_ = cloneList(cOther.parameters_);
        cThis.helpParameters_ = new ArrayList<Double>(cOther.helpParameters_);
        cThis.hasOffsetData1_ = cOther.hasOffsetData1_;
        cThis.offsetOrientation1_ = cOther.offsetOrientation1_;
        cThis.offsetDistance1_ = cOther.offsetDistance1_;
        cThis.hasOffsetData2_ = cOther.hasOffsetData2_;
        cThis.offsetOrientation2_ = cOther.offsetOrientation2_;
        cThis.offsetDistance2_ = cOther.offsetDistance2_;
        cThis.hasPierceParameter_ = cOther.hasPierceParameter_;
        cThis.pierceParameter_ = cOther.pierceParameter_;
    }

    /**
     * @generated
     */
    @Override
    public void readData(BTInputStream in) throws IOException {
        GBTMSketchConstraint.readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) {
            boolean readBTMSketchEntity = false;
            boolean readBTMNode = false;
            boolean readBTCacheableTreeNode = false;
            boolean readBTTreeNode = false;
            int childClassKey;
            while((childClassKey = in.enterClass()) != 0) {
                switch (childClassKey) {
                    case 3:
                        GBTMSketchEntity.readDataNonpolymorphic(in, this);
                        readBTMSketchEntity = true;
                        break;
                    case 19:
                        GBTMNode.readDataNonpolymorphic(in, this);
                        readBTMNode = true;
                        break;
                    case 36:
                        GBTCacheableTreeNode.readDataNonpolymorphic(in, this);
                        readBTCacheableTreeNode = true;
                        break;
                    case 20:
                        GBTTreeNode.readDataNonpolymorphic(in, this);
                        readBTTreeNode = true;
                        break;
                    default:
                        in.exitClass();
                }
            }
            if (!readBTMSketchEntity) {
                GBTMSketchEntity.initNonpolymorphic(this);
            }
            if (!readBTMNode) {
                GBTMNode.initNonpolymorphic(this);
            }
            if (!readBTCacheableTreeNode) {
                GBTCacheableTreeNode.initNonpolymorphic(this);
            }
            if (!readBTTreeNode) {
                GBTTreeNode.initNonpolymorphic(this);
            }
        } else {
            GBTMSketchEntity.readDataNonpolymorphic(in, this);
            GBTMNode.readDataNonpolymorphic(in, this);
            GBTCacheableTreeNode.readDataNonpolymorphic(in, this);
            GBTTreeNode.readDataNonpolymorphic(in, this);
        }
    }

    /**
     * @generated
     */
    protected static void readDataNonpolymorphic(BTInputStream in, GBTMSketchConstraint cThis) throws IOException {
        if (in.enterField("constraintType", 0, (byte)3)) {
            cThis.constraintType_ = in.<GBTConstraintType> readEnum(GBTConstraintType.values(), GBTConstraintType.UNKNOWN, false);
            in.exitField();
        } else {
            cThis.constraintType_ = GBTConstraintType.NONE;
        }
        if (in.enterField("parameters", 1, (byte)9)) {
            int size = in.enterArray();
            ArrayList<BTMParameter> list = new ArrayList<BTMParameter>(size);
            for (int i = 0; i < size; ++i) {
                in.enterObject();
                BTMParameter temp = in.<BTMParameter> readPolymorphic(BTMParameter.class, true);
                in.exitObject();
                list.add(temp);
            }
            cThis.parameters_ = list;
            in.exitArray();
            in.exitField();
        } else {
            cThis.parameters_ = new ArrayList<BTMParameter>();
        }
        if (in.enterField("helpParameters", 2, (byte)9)) {
            int size = in.enterArray();
            ArrayList<Double> list = new ArrayList<Double>(size);
            for (int i = 0; i < size; ++i) {
                list.add(in.readDouble());
            }
            cThis.helpParameters_ = list;
            in.exitArray();
            in.exitField();
        } else {
            cThis.helpParameters_ = new ArrayList<Double>();
        }
        if (in.enterField("hasOffsetData1", 3, (byte)0)) {
            cThis.hasOffsetData1_ = ((in.readBoolean()));
            in.exitField();
        } else {
            cThis.hasOffsetData1_ = false;
        }
        if (in.enterField("offsetOrientation1", 4, (byte)0)) {
            cThis.offsetOrientation1_ = ((in.readBoolean()));
            in.exitField();
        } else {
            cThis.offsetOrientation1_ = false;
        }
        if (in.enterField("offsetDistance1", 5, (byte)5)) {
            cThis.offsetDistance1_ = ((in.readDouble()));
            in.exitField();
        } else {
            cThis.offsetDistance1_ = 0;
        }
        if (in.enterField("hasOffsetData2", 6, (byte)0)) {
            cThis.hasOffsetData2_ = ((in.readBoolean()));
            in.exitField();
        } else {
            cThis.hasOffsetData2_ = false;
        }
        if (in.enterField("offsetOrientation2", 7, (byte)0)) {
            cThis.offsetOrientation2_ = ((in.readBoolean()));
            in.exitField();
        } else {
            cThis.offsetOrientation2_ = false;
        }
        if (in.enterField("offsetDistance2", 8, (byte)5)) {
            cThis.offsetDistance2_ = ((in.readDouble()));
            in.exitField();
        } else {
            cThis.offsetDistance2_ = 0;
        }
        if (in.enterField("hasPierceParameter", 9, (byte)0)) {
            cThis.hasPierceParameter_ = ((in.readBoolean()));
            in.exitField();
        } else {
            cThis.hasPierceParameter_ = false;
        }
        if (in.enterField("pierceParameter", 10, (byte)5)) {
            cThis.pierceParameter_ = ((in.readDouble()));
            in.exitField();
        } else {
            cThis.pierceParameter_ = 0;
        }
        in.exitClass();
    }

    /**
     * @generated
     */
    protected static void initNonpolymorphic(GBTMSketchConstraint cThis) {
        cThis.constraintType_ = GBTConstraintType.NONE;
        cThis.parameters_ = new ArrayList<BTMParameter>();
        cThis.helpParameters_ = new ArrayList<Double>();
        cThis.hasOffsetData1_ = false;
        cThis.offsetOrientation1_ = false;
        cThis.offsetDistance1_ = 0;
        cThis.hasOffsetData2_ = false;
        cThis.offsetOrientation2_ = false;
        cThis.offsetDistance2_ = 0;
        cThis.hasPierceParameter_ = false;
        cThis.pierceParameter_ = 0;
    }

    /**
     * @generated
     */
    @Override
    public void writeData(BTOutputStream out) throws IOException {
        GBTMSketchConstraint.writeDataNonpolymorphic(out, this, false);
    }

    /**
     * @generated
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTMSketchConstraint cThis, boolean baseClass) throws IOException {
        if (baseClass) {
            out.enterClass(2);
        }
        if ((cThis.constraintType_ != null) || out.isExportMode()) {
            out.enterField("constraintType", 0, (byte)3);
            if (!out.isExportMode()) {
                out.writeInt32(cThis.constraintType_ == GBTConstraintType.UNKNOWN ? -1 : cThis.constraintType_.ordinal());
            }
            else {
                out.writeString(cThis.constraintType_ == GBTConstraintType.UNKNOWN ? "UNKNOWN" : cThis.constraintType_.name());
            }
            out.exitField();
        }
        if (((cThis.parameters_ != null) && !cThis.parameters_.isEmpty()) || out.isExportMode()) {
            out.enterField("parameters", 1, (byte)9);
            out.enterArray(cThis.parameters_.size());
            for (int i = 0; i < cThis.parameters_.size(); ++i) {
                out.enterObject(true);
                BTMParameter tempVal = cThis.parameters_.get(i);
                out.writePolymorphic(tempVal);
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        if (((cThis.helpParameters_ != null) && !cThis.helpParameters_.isEmpty()) || out.isExportMode()) {
            out.enterField("helpParameters", 2, (byte)9);
            out.enterArray(cThis.helpParameters_.size());
            for (int i = 0; i < cThis.helpParameters_.size(); ++i) {
                out.writeDouble(cThis.helpParameters_.get(i));
            }
            out.exitArray();
            out.exitField();
        }
        if ((cThis.hasOffsetData1_) || out.isExportMode()) {
            out.enterField("hasOffsetData1", 3, (byte)0);
            out.writeBoolean(cThis.hasOffsetData1_);
            out.exitField();
        }
        if ((cThis.offsetOrientation1_) || out.isExportMode()) {
            out.enterField("offsetOrientation1", 4, (byte)0);
            out.writeBoolean(cThis.offsetOrientation1_);
            out.exitField();
        }
        if ((!DOUBLE_PLUS_ZERO.equals((Double)(Double) cThis.offsetDistance1_)) || out.isExportMode()) {
            out.enterField("offsetDistance1", 5, (byte)5);
            out.writeDouble(cThis.offsetDistance1_);
            out.exitField();
        }
        if ((cThis.hasOffsetData2_) || out.isExportMode()) {
            out.enterField("hasOffsetData2", 6, (byte)0);
            out.writeBoolean(cThis.hasOffsetData2_);
            out.exitField();
        }
        if ((cThis.offsetOrientation2_) || out.isExportMode()) {
            out.enterField("offsetOrientation2", 7, (byte)0);
            out.writeBoolean(cThis.offsetOrientation2_);
            out.exitField();
        }
        if ((!DOUBLE_PLUS_ZERO.equals((Double)(Double) cThis.offsetDistance2_)) || out.isExportMode()) {
            out.enterField("offsetDistance2", 8, (byte)5);
            out.writeDouble(cThis.offsetDistance2_);
            out.exitField();
        }
        if ((cThis.hasPierceParameter_) || out.isExportMode()) {
            out.enterField("hasPierceParameter", 9, (byte)0);
            out.writeBoolean(cThis.hasPierceParameter_);
            out.exitField();
        }
        if ((!DOUBLE_PLUS_ZERO.equals((Double)(Double) cThis.pierceParameter_)) || out.isExportMode()) {
            out.enterField("pierceParameter", 10, (byte)5);
            out.writeDouble(cThis.pierceParameter_);
            out.exitField();
        }
        out.exitClass();
        GBTMSketchEntity.writeDataNonpolymorphic(out, cThis, true);
        if (!baseClass) {
            out.exitClass();
        }
    }

    /**
     * @generated
     */
    @Override
    public BTTreeNode getChild(BTChildReference childReference) {
        GBTMSketchConstraint cThis = (GBTMSketchConstraint)this;
        switch (childReference.getFieldIndex()) {
            case 8193:
                return getBoundsChecked(cThis.getParameters(), childReference.getIndexInField());
        }
        return null;
    }

    /**
     * @generated
     */
    @Override
    public boolean setChild(BTChildReference childReference, BTTreeNode newChild) {
        try {
            GBTMSketchConstraint cThis = (GBTMSketchConstraint)this;
            switch (childReference.getFieldIndex()) {
                case 8193:
                    cThis.getParameters().set(childReference.getIndexInField(),(BTMParameter)newChild);
                    return true;
            }
            return false;
        } catch (ClassCastException ex){
            return false;
        } catch (IllegalArgumentException ex){
            return false;
        } catch (IndexOutOfBoundsException ex){
            return false;
        }
    }

    /**
     * @generated
     */
    @Override
    public boolean toNextReference(BTChildReference childReference) {
        GBTMSketchConstraint cThis = this;
        switch (childReference.getFieldIndex()) {
            case 8193:
                if (((childReference.getIndexInField() >= 0) && ((childReference.getIndexInField() + 1) < cThis.getParameters().size()))) {
                    childReference.setIndexInField(((childReference.getIndexInField() + 1)));
                    return true;
                }
                break;
        }
        return false;
    }

    /**
     * @generated
     */
    @Override
    public List<? extends BTTreeNode> getChildListField(int fieldIndex) {
        switch (fieldIndex) {
            case 8193:
                return this.getParameters();
        }
        return null;
    }

    /**
     * @generated
     */
    @Override
    public List<Integer> getChildListIndices() {
        List<Integer> fields = Collections.singletonList(8193);
        return fields;
    }

    /**
     * @generated
     */
    @Override
    public boolean nonChildDeepEquals(BTTreeNode inOther) {
        if (!super.nonChildDeepEquals(inOther)) {
            return false;
        }
        GBTMSketchConstraint inT = (GBTMSketchConstraint)inOther;
        if (this.constraintType_ != inT.constraintType_) {
            return false;
        }
        if (!this.helpParameters_.equals(inT.helpParameters_)) {
            return false;
        }
        if (this.hasOffsetData1_ != inT.hasOffsetData1_) {
            return false;
        }
        if (this.offsetOrientation1_ != inT.offsetOrientation1_) {
            return false;
        }
        if (this.offsetDistance1_ != inT.offsetDistance1_) {
            return false;
        }
        if (this.hasOffsetData2_ != inT.hasOffsetData2_) {
            return false;
        }
        if (this.offsetOrientation2_ != inT.offsetOrientation2_) {
            return false;
        }
        if (this.offsetDistance2_ != inT.offsetDistance2_) {
            return false;
        }
        if (this.hasPierceParameter_ != inT.hasPierceParameter_) {
            return false;
        }
        if (this.pierceParameter_ != inT.pierceParameter_) {
            return false;
        }
        return true;
    }

    /**
     * @generated
     */
    @Override
    public boolean nonChangeableDeepEqualsForDiff(BTTreeNode inOther, boolean compareSpecialOwners) {
        if (!super.nonChangeableDeepEqualsForDiff(inOther, compareSpecialOwners)) {
            return false;
        }
        GBTMSketchConstraint inT = (GBTMSketchConstraint)inOther;
        if ((compareSpecialOwners || !ignoreForTreeDiff(8194))) {
            if (!this.helpParameters_.equals(inT.helpParameters_)) {
                return false;
            }
        }
        return true;
    }

    /**
     * @generated
     */
    @Override
    public List<Integer> getChangeableChildFieldIndices() {
        Integer[] indices = { 8192, 8195, 8196, 8197, 8198, 8199, 8200, 8201, 8202, 12288, 12289, 12290, 12291 };
        return Arrays.asList(indices);
    }

    /**
     * @generated
     */
    @Override
    public BTFieldValue getChildField(int fieldIndex) {
        GBTMSketchConstraint cThis = this;
        switch (fieldIndex) {
            case 8192: {
                return new BTFieldValueString(cThis.getConstraintType().toString());
            }
            case 8195: {
                return new BTFieldValueBoolean(cThis.getHasOffsetData1());
            }
            case 8196: {
                return new BTFieldValueBoolean(cThis.getOffsetOrientation1());
            }
            case 8197: {
                return new BTFieldValueDouble(cThis.getOffsetDistance1());
            }
            case 8198: {
                return new BTFieldValueBoolean(cThis.getHasOffsetData2());
            }
            case 8199: {
                return new BTFieldValueBoolean(cThis.getOffsetOrientation2());
            }
            case 8200: {
                return new BTFieldValueDouble(cThis.getOffsetDistance2());
            }
            case 8201: {
                return new BTFieldValueBoolean(cThis.getHasPierceParameter());
            }
            case 8202: {
                return new BTFieldValueDouble(cThis.getPierceParameter());
            }
            case 12288: {
                return new BTFieldValueString(cThis.getEntityId());
            }
            case 12289: {
                return new BTFieldValueString(cThis.getNamespace());
            }
            case 12290: {
                return new BTFieldValueInteger(cThis.getIndex());
            }
            case 12291: {
                return new BTFieldValueString(cThis.getName());
            }
        }
        return null;
    }

    /**
     * @generated
     */
    @Override
    public boolean setChildField(int fieldIndex, BTFieldValue inV) {
        GBTMSketchConstraint cThis = this;
        try {
            switch (fieldIndex) {
                case 8192: 
                    cThis.setConstraintType(GBTConstraintType.valueOf(((BTFieldValueString)inV).getValue()));
                    return true;
                case 8195: 
                    cThis.setHasOffsetData1(((BTFieldValueBoolean)inV).getValue());
                    return true;
                case 8196: 
                    cThis.setOffsetOrientation1(((BTFieldValueBoolean)inV).getValue());
                    return true;
                case 8197: 
                    cThis.setOffsetDistance1(((BTFieldValueDouble)inV).getValue());
                    return true;
                case 8198: 
                    cThis.setHasOffsetData2(((BTFieldValueBoolean)inV).getValue());
                    return true;
                case 8199: 
                    cThis.setOffsetOrientation2(((BTFieldValueBoolean)inV).getValue());
                    return true;
                case 8200: 
                    cThis.setOffsetDistance2(((BTFieldValueDouble)inV).getValue());
                    return true;
                case 8201: 
                    cThis.setHasPierceParameter(((BTFieldValueBoolean)inV).getValue());
                    return true;
                case 8202: 
                    cThis.setPierceParameter(((BTFieldValueDouble)inV).getValue());
                    return true;
                case 12288: 
                    cThis.setEntityId(((BTFieldValueString)inV).getValue());
                    return true;
                case 12289: 
                    cThis.setNamespace(((BTFieldValueString)inV).getValue());
                    return true;
                case 12290: 
                    cThis.setIndex(((BTFieldValueInteger)inV).getValue());
                    return true;
                case 12291: 
                    cThis.setName(((BTFieldValueString)inV).getValue());
                    return true;
            }
        } catch (ClassCastException ex){
            return false;
        } catch (IllegalArgumentException ex){
            return false;
        }
        return false;
    }

    /**
     * @generated
     */
    @Override
    public boolean deepEquals(BTSerializableMessage inOther) {
        if (this == inOther) {
            return true;
        }
        if (!super.deepEquals(inOther)) {
            return false;
        }
        GBTMSketchConstraint inT = (GBTMSketchConstraint)inOther;
        if (this.constraintType_ != inT.constraintType_) {
            return false;
        }
        {
            int size = inT.parameters_.size();
            if (this.parameters_.size() != size) {
                return false;
            }
            for (int i = 0; i < size; ++i) {
                BTMParameter listInT = this.parameters_.get(i);
                BTMParameter listInT2 = inT.parameters_.get(i);
                if ((listInT == null)?(listInT2 != null):!listInT.deepEquals(listInT2)) {
                    return false;
                }
            }
        }
        if (!this.helpParameters_.equals(inT.helpParameters_)) {
            return false;
        }
        if (this.hasOffsetData1_ != inT.hasOffsetData1_) {
            return false;
        }
        if (this.offsetOrientation1_ != inT.offsetOrientation1_) {
            return false;
        }
        if (this.offsetDistance1_ != inT.offsetDistance1_) {
            return false;
        }
        if (this.hasOffsetData2_ != inT.hasOffsetData2_) {
            return false;
        }
        if (this.offsetOrientation2_ != inT.offsetOrientation2_) {
            return false;
        }
        if (this.offsetDistance2_ != inT.offsetDistance2_) {
            return false;
        }
        if (this.hasPierceParameter_ != inT.hasPierceParameter_) {
            return false;
        }
        if (this.pierceParameter_ != inT.pierceParameter_) {
            return false;
        }
        return true;
    }

    /**
     * @generated
     */
    @Override
    public int getFirstChildField() {
        return 8193;
    }

}
