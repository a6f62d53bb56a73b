/*
 * Holds the state of one graphics view: two double arrays, a perspective flag, an angle, an array
 * of section-plane parameters, a system-created flag and an optional nested section view state.
 * Each field can be moved to and from the serialization streams. Reads and writes walk the seven
 * fields in index order 0 to 6, and each one is framed by enterField/exitField with the same name,
 * index and type byte on both sides. On write, a field that still has its default value is left
 * out unless the stream is in export mode. On read, a field that is absent is reset to that same
 * default. Copying, deep equality and null checks all cover the same fields, and each setter
 * returns the object cast to BTViewData so calls can be chained.
 */
package com.ixbetor.serialize.graphics.gen;

import com.ixbetor.serialize.graphics.BTGraphicsSectionViewStateData;
import com.ixbetor.serialize.graphics.BTSectionPlaneParameters;
import com.ixbetor.serialize.graphics.BTViewData;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * This is the generated base class for com.ixbetor.serialize.graphics.BTViewData 
 */
public abstract class GBTViewData extends BTAbstractSerializableMessage
{
    /**
     * These name strings are the field keys that both readDataNonpolymorphic and
     * writeDataNonpolymorphic pass to enterField, and they are also the keys of the export-name
     * map.
     */
    public static final String VIEWMATRIX = "viewMatrix";
    public static final String ISPERSPECTIVE = "isPerspective";
    public static final String CAMERAVIEWPORT = "cameraViewport";
    public static final String ANGLE = "angle";
    public static final String SECTIONPLANEPARAMETERS = "sectionPlaneParameters";
    public static final String ISCREATEDBYSYSTEM = "isCreatedBySystem";
    public static final String SECTIONVIEWDATA = "sectionViewData";
    public static final int FIELD_INDEX_VIEWMATRIX = 3330048;
    public static final int FIELD_INDEX_ISPERSPECTIVE = 3330049;
    public static final int FIELD_INDEX_CAMERAVIEWPORT = 3330050;
    public static final int FIELD_INDEX_ANGLE = 3330051;
    public static final int FIELD_INDEX_SECTIONPLANEPARAMETERS = 3330052;
    public static final int FIELD_INDEX_ISCREATEDBYSYSTEM = 3330053;
    public static final int FIELD_INDEX_SECTIONVIEWDATA = 3330054;
    
    /**
     * Maps each field name to the name used on export, including the names inherited from the base
     * message.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    
    static {
        // Starts from the base class entries so inherited names stay exported. Each put below then
        // maps one of this class's seven names to itself, replacing any base entry with the same
        // key.
        Map<String, String> map = new HashMap<>();
        map.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(SECTIONPLANEPARAMETERS, SECTIONPLANEPARAMETERS);
        map.put(CAMERAVIEWPORT, CAMERAVIEWPORT);
        map.put(SECTIONVIEWDATA, SECTIONVIEWDATA);
        map.put(ANGLE, ANGLE);
        map.put(ISPERSPECTIVE, ISPERSPECTIVE);
        map.put(VIEWMATRIX, VIEWMATRIX);
        map.put(ISCREATEDBYSYSTEM, ISCREATEDBYSYSTEM);
        // Wrapped as unmodifiable, so callers can read the shared map but cannot change it.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }
    
    /**
     * These initial values are the defaults that readDataNonpolymorphic and initNonpolymorphic
     * restore, and that the writer skips outside export mode.
     */
    private double[] viewMatrix_ = NO_DOUBLES; // Optional property, seriaization index 0
    private boolean isPerspective_ = false; // Optional property, seriaization index 1
    private double[] cameraViewport_ = NO_DOUBLES; // Optional property, seriaization index 2
    private double angle_ = 0.0; // Optional property, seriaization index 3
    private BTSectionPlaneParameters[] sectionPlaneParameters_ = new BTSectionPlaneParameters[0]; // Optional property, seriaization index 4
    private boolean isCreatedBySystem_ = false; // Optional property, seriaization index 5
    /**
     * Only the nested section view field may be null, which means it is absent; the array fields
     * are kept non-null by their setters.
     */
    private BTGraphicsSectionViewStateData sectionViewData_ = null; // Optional property, seriaization index 6
    
    /**
     * Returns the stored array itself, not a copy, so changes the caller makes to it change this
     * message.
     */
    public double[] getViewMatrix() 
    {
        return viewMatrix_;
    }
    
    /**
     * @param viewMatrix, valid values are non-null
     * @return BTViewData
     */
    public BTViewData setViewMatrix(double[] viewMatrix)
    {
        // Rejecting null keeps the array non-null, which copyData needs when it reads .length. The
        // caller's array is stored by reference and is not copied.
        if (viewMatrix == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.viewMatrix_ = viewMatrix;
        return (BTViewData)this;
    }
    public boolean getIsPerspective() 
    {
        return isPerspective_;
    }
    
    /**
     * @param isPerspective, valid values are non-null
     * @return BTViewData
     */
    public BTViewData setIsPerspective(boolean isPerspective)
    {
        // Primitive fields need no null check. As in each setter, the cast to BTViewData throws
        // ClassCastException if this object is a GBTViewData subclass that is not a BTViewData.
        this.isPerspective_ = isPerspective;
        return (BTViewData)this;
    }
    public double[] getCameraViewport() 
    {
        return cameraViewport_;
    }
    
    /**
     * @param cameraViewport, valid values are non-null
     * @return BTViewData
     */
    public BTViewData setCameraViewport(double[] cameraViewport)
    {
        if (cameraViewport == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.cameraViewport_ = cameraViewport;
        return (BTViewData)this;
    }
    public double getAngle() 
    {
        return angle_;
    }
    
    /**
     * @param angle, valid values are non-null
     * @return BTViewData
     */
    public BTViewData setAngle(double angle)
    {
        this.angle_ = angle;
        return (BTViewData)this;
    }
    public BTSectionPlaneParameters[] getSectionPlaneParameters() 
    {
        return sectionPlaneParameters_;
    }
    
    /**
     * @param sectionPlaneParameters, valid values are non-null
     * @return BTViewData
     */
    public BTViewData setSectionPlaneParameters(BTSectionPlaneParameters[] sectionPlaneParameters)
    {
        if (sectionPlaneParameters == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.sectionPlaneParameters_ = sectionPlaneParameters;
        return (BTViewData)this;
    }
    public boolean getIsCreatedBySystem() 
    {
        return isCreatedBySystem_;
    }
    
    /**
     * @param isCreatedBySystem, valid values are non-null
     * @return BTViewData
     */
    public BTViewData setIsCreatedBySystem(boolean isCreatedBySystem)
    {
        this.isCreatedBySystem_ = isCreatedBySystem;
        return (BTViewData)this;
    }
    public BTGraphicsSectionViewStateData getSectionViewData() 
    {
        return sectionViewData_;
    }
    
    /**
     * @param sectionViewData, may be null
     * @return BTViewData
     */
    public BTViewData setSectionViewData(BTGraphicsSectionViewStateData sectionViewData)
    {
        // Null is accepted here; the writer then leaves this field out unless the stream is in
        // export mode.
        this.sectionViewData_ = sectionViewData;
        return (BTViewData)this;
    }
    
    @Override
    public BTViewData clone()
    {
        // The new object is built and filled while the serializing construction mode is set.
        // Try-with-resources closes the mode object when the block ends, including when copyData
        // throws.
        try
        (
            BTConstructionMode m = BTConstructionMode.setSerializing();
        )
        {
            BTViewData clone = new BTViewData();
            clone.copyData(this);
            return clone;
        }
    }
    
    @Override
    public void copyData(BTSerializableMessage other)
    {
        // Throws ClassCastException if other is not a GBTViewData. Every field is overwritten, so
        // nothing from this object's earlier state is kept.
        GBTViewData message = (GBTViewData)other;
        // Arrays.copyOf at full length gives this object its own array with the same contents, so
        // later edits to either message do not show up in the other.
        this.viewMatrix_ = Arrays.copyOf(message.viewMatrix_, message.viewMatrix_.length);
        this.isPerspective_ = message.isPerspective_;
        this.cameraViewport_ = Arrays.copyOf(message.cameraViewport_, message.cameraViewport_.length);
        this.angle_ = message.angle_;
        // The section-plane array goes through the inherited cloneArray helper, not Arrays.copyOf.
        this.sectionPlaneParameters_ = cloneArray(message.sectionPlaneParameters_);
        this.isCreatedBySystem_ = message.isCreatedBySystem_;
        // The nested object is cloned rather than shared; a null source leaves null here.
        if (message.sectionViewData_ != null)
        {
            this.sectionViewData_ = message.sectionViewData_.clone();
        }
        else
        {
            this.sectionViewData_ = null;
        }
    }
    
    @Override
    public void readData(BTInputStream in) throws IOException
    {
        // Reads this class's own fields first. When the stream supports flexible base classes, it
        // then skips any further class sections, entering and exiting each one until enterClass
        // returns 0, without reading anything from them.
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses())
        {
            while (in.enterClass() != 0)
            {
                in.exitClass();
            }
        }
    }
    
    /**
     * For each field, a true result from enterField means the value is present and is read, then
     * the field is closed. A false result resets the field to its default, so no value from an
     * earlier read survives. The fields must be visited in the same order as the writer uses.
     */
    protected static void readDataNonpolymorphic(BTInputStream in, GBTViewData message) throws IOException
    {
        if (in.enterField(VIEWMATRIX, 0, (byte)8))
        {
            message.viewMatrix_ = in.readDoubles();
            in.exitField();
        }
        else
        {
            message.viewMatrix_ = NO_DOUBLES; // initialize to default
        }
        if (in.enterField(ISPERSPECTIVE, 1, (byte)0))
        {
            message.isPerspective_ = in.readBoolean();
            in.exitField();
        }
        else
        {
            message.isPerspective_ = false; // initialize to default
        }
        if (in.enterField(CAMERAVIEWPORT, 2, (byte)8))
        {
            message.cameraViewport_ = in.readDoubles();
            in.exitField();
        }
        else
        {
            message.cameraViewport_ = NO_DOUBLES; // initialize to default
        }
        if (in.enterField(ANGLE, 3, (byte)5))
        {
            message.angle_ = in.readDouble();
            in.exitField();
        }
        else
        {
            message.angle_ = 0.0; // initialize to default
        }
        if (in.enterField(SECTIONPLANEPARAMETERS, 4, (byte)8))
        {
            // enterArray returns the element count, which sizes the array; for example a count of
            // 2 gives two slots. Each element is read polymorphically inside its own object frame,
            // matching the writer.
            int length = in.enterArray();
            BTSectionPlaneParameters[] value = new BTSectionPlaneParameters[length];
            for (int i = 0; i < length; i++)
            {
                in.enterObject();
                value[i] = in.readPolymorphic(BTSectionPlaneParameters.class, true);
                in.exitObject();
            }
            message.sectionPlaneParameters_ = value;
            in.exitArray();
            in.exitField();
        }
        else
        {
            message.sectionPlaneParameters_ = new BTSectionPlaneParameters[0]; // initialize to default
        }
        if (in.enterField(ISCREATEDBYSYSTEM, 5, (byte)0))
        {
            message.isCreatedBySystem_ = in.readBoolean();
            in.exitField();
        }
        else
        {
            message.isCreatedBySystem_ = false; // initialize to default
        }
        if (in.enterField(SECTIONVIEWDATA, 6, (byte)11))
        {
            in.enterObject();
            // The nested state is read polymorphically, so the stream decides its concrete type.
            message.sectionViewData_ = in.readPolymorphic(BTGraphicsSectionViewStateData.class, true);
            in.exitObject();
            in.exitField();
        }
        else
        {
            message.sectionViewData_ = null; // initialize to default
        }
        // Closes this class's section once all seven fields have been handled.
        in.exitClass();
    }
    
    /**
     * Restores the same defaults as the field initialisers, giving each message its own new empty
     * section-plane array.
     */
    protected static void initNonpolymorphic(GBTViewData message)
    {
        message.viewMatrix_ = NO_DOUBLES;
        message.isPerspective_ = false;
        message.cameraViewport_ = NO_DOUBLES;
        message.angle_ = 0.0;
        message.sectionPlaneParameters_ = new BTSectionPlaneParameters[0];
        message.isCreatedBySystem_ = false;
        message.sectionViewData_ = null;
    }
    
    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        // Passes false, so no class header is opened here and the method ends with two exitClass
        // calls.
        writeDataNonpolymorphic(out, this, false);
    }
    
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTViewData message, boolean writeBaseClass) throws IOException
    {
        // Only the base-class path opens a class section, and it uses the fixed id 813.
        if (writeBaseClass)
        {
            out.enterClass(813);
        }
        // An empty view matrix is skipped in normal mode. In export mode every field is written
        // even when it holds its default, so an empty array goes out as zero doubles.
        if ((message.viewMatrix_ != null && message.viewMatrix_.length > 0) || out.isExportMode())
        {
            out.enterField(VIEWMATRIX, 0, (byte)8);
            out.writeDoubles(message.viewMatrix_);
            out.exitField();
        }
        if (message.isPerspective_ || out.isExportMode())
        {
            out.enterField(ISPERSPECTIVE, 1, (byte)0);
            out.writeBoolean(message.isPerspective_);
            out.exitField();
        }
        if ((message.cameraViewport_ != null && message.cameraViewport_.length > 0) || out.isExportMode())
        {
            out.enterField(CAMERAVIEWPORT, 2, (byte)8);
            out.writeDoubles(message.cameraViewport_);
            out.exitField();
        }
        // The angle is boxed and compared with the inherited DOUBLE_PLUS_ZERO through equals, so a
        // value of 0.0 is skipped and 1.5 is written.
        if (!DOUBLE_PLUS_ZERO.equals(message.angle_) || out.isExportMode())
        {
            out.enterField(ANGLE, 3, (byte)5);
            out.writeDouble(message.angle_);
            out.exitField();
        }
        if ((message.sectionPlaneParameters_ != null && message.sectionPlaneParameters_.length > 0) || out.isExportMode())
        {
            out.enterField(SECTIONPLANEPARAMETERS, 4, (byte)8);
            // The element count is written first, then each element inside its own object frame,
            // which is the shape the reader expects.
            out.enterArray(message.sectionPlaneParameters_.length);
            for (int i = 0; i < message.sectionPlaneParameters_.length; i++)
            {
                out.enterObject(true);
                out.writePolymorphic(message.sectionPlaneParameters_[i]);
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        if (message.isCreatedBySystem_ || out.isExportMode())
        {
            out.enterField(ISCREATEDBYSYSTEM, 5, (byte)0);
            out.writeBoolean(message.isCreatedBySystem_);
            out.exitField();
        }
        // In export mode a null section view is still written through writePolymorphic.
        if (message.sectionViewData_ != null || out.isExportMode())
        {
            out.enterField(SECTIONVIEWDATA, 6, (byte)11);
            out.enterObject(true);
            out.writePolymorphic(message.sectionViewData_);
            out.exitObject();
            out.exitField();
        }
        // Closes this class section. When writeBaseClass is false a second exitClass follows, so
        // calls through writeData end with two exits while the base-class path ends with one.
        out.exitClass();
        if (!writeBaseClass)
        {
            out.exitClass();
        }

    }
    
    @Override
    public boolean deepEquals(BTSerializableMessage obj)
    {
        // The same reference is always equal, so the field comparisons are skipped.
        if (this == obj) return true;
        // The base class checks its own state first; only after it passes is obj cast to
        // GBTViewData.
        if (!super.deepEquals(obj)) return false;

        GBTViewData other = (GBTViewData) obj;
        // Arrays.equals compares element by element and treats two nulls as equal.
        if (!Arrays.equals(this.viewMatrix_, other.viewMatrix_)) return false;
        if (this.isPerspective_ != other.isPerspective_) return false;
        if (!Arrays.equals(this.cameraViewport_, other.cameraViewport_)) return false;
        // Primitive != means a NaN angle never matches, while 0.0 and -0.0 count as equal.
        if (this.angle_ != other.angle_) return false;
        // A null array matches only another null array. Otherwise the lengths must be the same,
        // and each pair of elements must either both be null or be equal by deepEquals.
        if (this.sectionPlaneParameters_ != null)
        {
            if (other.sectionPlaneParameters_ == null) return false;
            int length = other.sectionPlaneParameters_.length;
            if (this.sectionPlaneParameters_.length != length) return false;
            for (int i = 0; i < this.sectionPlaneParameters_.length; i++)
            {
                if (this.sectionPlaneParameters_[i] == null)
                {
                    if (other.sectionPlaneParameters_[i] != null) return false;
                }
                else if (!this.sectionPlaneParameters_[i].deepEquals(other.sectionPlaneParameters_[i])) return false;
            }
        }
        else if (other.sectionPlaneParameters_ != null) return false;
        if (this.isCreatedBySystem_ != other.isCreatedBySystem_) return false;
        // A null nested state matches only null; otherwise the comparison is left to the nested
        // object's deepEquals.
        if (this.sectionViewData_ == null)
        {
            if (other.sectionViewData_ != null) return false;
        }
        else if (!this.sectionViewData_.deepEquals(other.sectionViewData_)) return false;
        return true;
    }
    
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        // After the base class checks, the nested section view state is checked too, but only when
        // it is set.
        super.verifyNoNullsInCollections();
        if (getSectionViewData() != null)
        {
            getSectionViewData().verifyNoNullsInCollections();
        }
    }

}
