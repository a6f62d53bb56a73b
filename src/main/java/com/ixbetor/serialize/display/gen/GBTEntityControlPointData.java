package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.display.BTEntityControlPointData;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//-------------------------------------------------------
// NOTE: This is a generated file. Do not edit directly
//-------------------------------------------------------


/**
 * Data representation of a set of control points on a trim surface or spline for display purposes
 */
public abstract class GBTEntityControlPointData extends BTAbstractSerializableMessage  {
    private List<float[]> controlPoints_;
    public static final String NUMBEROFUCONTROLPOINTS = "numberOfUControlPoints";
    public static final String NUMBEROFVCONTROLPOINTS = "numberOfVControlPoints";
    public static final String CONTROLPOINTS = "controlPoints";
    public static final int FIELD_INDEX_NUMBEROFUCONTROLPOINTS = 18587649;
    public static final int FIELD_INDEX_NUMBEROFVCONTROLPOINTS = 18587650;
    public static final int FIELD_INDEX_CONTROLPOINTS = 18587648;
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> map_ = new HashMap<String, String>();
        map_.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map_.put("numberOfUControlPoints", "numberOfUControlPoints");
        map_.put("numberOfVControlPoints", "numberOfVControlPoints");
        map_.put("controlPoints", "controlPoints");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map_);
    }
    private int numberOfUControlPoints_;
    private int numberOfVControlPoints_;

    protected GBTEntityControlPointData( )
    {
        controlPoints_ = new ArrayList<float[]>();
        numberOfUControlPoints_ = 0;
        numberOfVControlPoints_ = 0;
    }

    public List<float[]> getControlPoints()
    {
        return controlPoints_;
    }

    public BTEntityControlPointData setControlPoints( List<float[]> controlPoints )
    {
        if (controlPoints == null) {
           throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
         controlPoints_ = controlPoints;
        return (BTEntityControlPointData) this;
    }

    public int getNumberOfUControlPoints()
    {
        return numberOfUControlPoints_;
    }

    public BTEntityControlPointData setNumberOfUControlPoints( int numberOfUControlPoints )
    {
         numberOfUControlPoints_ = numberOfUControlPoints;
        return (BTEntityControlPointData) this;
    }

    public int getNumberOfVControlPoints()
    {
        return numberOfVControlPoints_;
    }

    public BTEntityControlPointData setNumberOfVControlPoints( int numberOfVControlPoints )
    {
         numberOfVControlPoints_ = numberOfVControlPoints;
        return (BTEntityControlPointData) this;
    }

    @Override
    public void copyData(BTSerializableMessage otherMessage) {
        GBTEntityControlPointData o = (GBTEntityControlPointData)otherMessage;
        final int controlPoints_Size = o.controlPoints_.size();
        controlPoints_ = new ArrayList<float[]>(controlPoints_Size);
        for (int i_=0; i_ < controlPoints_Size; ++i_) {
            float[] tempArrayVar=java.util.Arrays.copyOf(o.controlPoints_.get(i_), o.controlPoints_.get(i_).length);
            controlPoints_.add(tempArrayVar);
        }
        numberOfUControlPoints_ = o.numberOfUControlPoints_;
        numberOfVControlPoints_ = o.numberOfVControlPoints_;
    }

    @Override
    public BTEntityControlPointData clone() {
        BTEntityControlPointData msg;
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
           msg = new BTEntityControlPointData();
           msg.copyData(this);
        }
        return msg;
    }

    @Override
    public void readData(BTInputStream in) throws IOException {
        GBTEntityControlPointData o = this;
        readDataNonpolymorphic(in, o);
        if (in.supportsFlexibleBaseClasses()) {
            int fpTypeId_;
            for(;;) {
                fpTypeId_ = in.enterClass();
                if (fpTypeId_ == 0) {
                    break;
                }
                in.exitClass();
            }
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTEntityControlPointData o) throws IOException {
        if (in.enterField(CONTROLPOINTS, 0, (byte) 9)) {
            final int controlPoints_Size = in.enterArray();
            o.controlPoints_ = new ArrayList<float[]>(controlPoints_Size);
            for (int i_=0; i_<controlPoints_Size; ++i_) {
                o.controlPoints_.add(in.readFloats());
            }
            in.exitArray();
            in.exitField();
        } else
            o.controlPoints_ = new ArrayList<float[]>();
        if (in.enterField(NUMBEROFUCONTROLPOINTS, 1, (byte) 2)) {
            o.numberOfUControlPoints_ = in.readInt32();
            in.exitField();
        } else
            o.numberOfUControlPoints_ = 0;
        if (in.enterField(NUMBEROFVCONTROLPOINTS, 2, (byte) 2)) {
            o.numberOfVControlPoints_ = in.readInt32();
            in.exitField();
        } else
            o.numberOfVControlPoints_ = 0;
        in.exitClass();
    }


    @Override
    public void writeData(BTOutputStream out) throws IOException {
        GBTEntityControlPointData o = this;
        writeDataNonpolymorphic(out, o, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTEntityControlPointData o, final boolean writeSuperclasses) throws IOException {
        if (writeSuperclasses) {
            out.enterClass(4538);
        }
        if (o.controlPoints_ != null && !o.controlPoints_.isEmpty() || out.isExportMode()) {
            out.enterField(CONTROLPOINTS, 0, (byte) 9);
            out.enterArray(o.controlPoints_.size());
            for(int i=0; i<o.controlPoints_.size(); ++i) {
                out.writeFloats(o.controlPoints_.get(i));
            }
            out.exitArray();
            out.exitField();
        }
        if (o.numberOfUControlPoints_ != 0 || out.isExportMode()) {
            out.enterField(NUMBEROFUCONTROLPOINTS, 1, (byte) 2);
            out.writeInt32(o.numberOfUControlPoints_);
            out.exitField();
        }
        if (o.numberOfVControlPoints_ != 0 || out.isExportMode()) {
            out.enterField(NUMBEROFVCONTROLPOINTS, 2, (byte) 2);
            out.writeInt32(o.numberOfVControlPoints_);
            out.exitField();
        }
        out.exitClass();
        if (!writeSuperclasses) {
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage o)
    {
        if (this==o) return true;
        if (!super.deepEquals(o)) {
            return false;
        }
        final GBTEntityControlPointData msg = (GBTEntityControlPointData)o;
        if (controlPoints_.size() != msg.controlPoints_.size()) {
            return false;
        }
        for (int controlPoints_i = 0, controlPoints_end = controlPoints_.size(); controlPoints_i < controlPoints_end; ++controlPoints_i) {
            if (!java.util.Arrays.equals(controlPoints_.get(controlPoints_i),msg.controlPoints_.get(controlPoints_i))) {
                return false;
            }
        }
        if (numberOfUControlPoints_ != msg.numberOfUControlPoints_) {
            return false;
        }
        if (numberOfVControlPoints_ != msg.numberOfVControlPoints_) {
            return false;
        }
        return true;
    }


    protected static void initNonpolymorphic(GBTEntityControlPointData o) {
        o.controlPoints_ = new ArrayList<float[]>();
        o.numberOfUControlPoints_ = 0;
        o.numberOfVControlPoints_ = 0;
    }

    public final static class Unknown4538 extends BTEntityControlPointData {

        @Override
        public final boolean isUnknownClass() { return true; }

        @Override
        public Unknown4538 clone() {
            Unknown4538 msg;
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
               msg = new Unknown4538();
               msg.copyData(this);
            }
            return msg;
        }

        @Override
        public boolean deepEquals(BTSerializableMessage o)
        {
            return this == o;
        }
    }

}
