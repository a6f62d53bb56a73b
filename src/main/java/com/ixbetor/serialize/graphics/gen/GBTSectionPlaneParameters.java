package com.ixbetor.serialize.graphics.gen;

import com.ixbetor.serialize.graphics.BTSectionPlaneParameters;
import com.ixbetor.serialize.math.BTVector3d;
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

public abstract class GBTSectionPlaneParameters extends BTAbstractSerializableMessage
{
    /**
     * Each index is the class id times 4096 plus the field ordinal. For example, 2544 * 4096 =
     * 10420224, which gives 10420224..10420226 for center, tangent and normal.
     */
    public static final int FIELD_INDEX_CENTER = 10420224;
    public static final int FIELD_INDEX_TANGENT = 10420225;
    public static final int FIELD_INDEX_NORMAL = 10420226;
    
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    
    public static final String CENTER = "center";
    public static final String TANGENT = "tangent";
    public static final String NORMAL = "normal";

    static {
        // This copies the inherited export names before adding this class's three fields. The
        // result cannot be modified.
        final Map<String, String> m = new HashMap<String, String>();
        m.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        m.put(NORMAL, "normal");
        m.put(TANGENT, "tangent");
        m.put(CENTER, "center");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(m);
    }

    // Generated fields
    
    private BTVector3d center_ = null;
    /**
     * Tangent vector of section plane
     */
    private BTVector3d tangent_ = null;
    /**
     * Normal vector of section plane
     */
    private BTVector3d normal_ = null;
    

    public BTVector3d getCenter()
    {
        return center_;
    }

    /**
     * Null is allowed for all three vectors. A null vector is omitted on write outside export mode
     * and reads back as null.
     */
    public BTSectionPlaneParameters setCenter(BTVector3d center)
    {
        
        this.center_ = center;
        return (BTSectionPlaneParameters)this;
    }
    
    public BTVector3d getTangent()
    {
        return tangent_;
    }

    public BTSectionPlaneParameters setTangent(BTVector3d tangent)
    {
        
        this.tangent_ = tangent;
        return (BTSectionPlaneParameters)this;
    }
    
    public BTVector3d getNormal()
    {
        return normal_;
    }

    public BTSectionPlaneParameters setNormal(BTVector3d normal)
    {
        
        this.normal_ = normal;
        return (BTSectionPlaneParameters)this;
    }

    @Override
    public BTSectionPlaneParameters clone()
    {
        try (BTConstructionMode ignored = BTConstructionMode.setSerializing()) {
            // The try-with-resources block restores the construction mode even if copyData throws.
            BTSectionPlaneParameters ret = new BTSectionPlaneParameters();
            ret.copyData(this);
            return ret;
        }
    }
    
    @Override
    public void copyData(BTSerializableMessage msg) {
        // Each non-null vector is cloned, so the copy and msg never share a vector instance.
        final GBTSectionPlaneParameters src = (GBTSectionPlaneParameters)msg;
        
        if (src.center_ != null) {
            this.center_ = src.center_.clone();
        } else {
            this.center_ = null;
        }
        if (src.tangent_ != null) {
            this.tangent_ = src.tangent_.clone();
        } else {
            this.tangent_ = null;
        }
        if (src.normal_ != null) {
            this.normal_ = src.normal_.clone();
        } else {
            this.normal_ = null;
        }
    }
    
    /**
     * Deserialize an instance of BTSectionPlaneParameters from a BTInputStream.
     */
    @Override
    public void readData(BTInputStream in) throws IOException {
        readDataNonpolymorphic(in, this);
        // Trailing class blocks from unknown derived types are entered and exited until enterClass
        // returns 0, which keeps the stream position correct.
        if (in.supportsFlexibleBaseClasses()) {
           /*
            * Read any additional base class data.  We iterate to read in
            * data for any derived classes that interleaved their base class.
            */
            int btType;
            while ((btType = in.enterClass()) != 0) {
                switch (btType) {
                default:
                    // ignore the base class -- we don't know what it is
                    break;
                }
                in.exitClass();
            }
        }
    }
    
    /**
     * Deserialize an instance of BTSectionPlaneParameters from a BTInputStream, bypassing polymorphic
     * dispatch.
     */
    protected static void readDataNonpolymorphic(BTInputStream in, GBTSectionPlaneParameters obj) throws IOException {
        // CENTER
        
        if (in.enterField(CENTER, 0, (byte) 11)) {
            in.enterObject();
            // Ordinals 0, 1 and 2 and type code 11 must stay in step with the writer for center,
            // tangent and normal.
            obj.center_ = in.readPolymorphic(BTVector3d.class, true);
            in.exitObject();
            in.exitField();
        }
        else {
            // An absent field resets to null, so decoding into a reused object drops any earlier
            // vector.
            obj.center_ = null;
        }
        
        // TANGENT
        
        if (in.enterField(TANGENT, 1, (byte) 11)) {
            in.enterObject();
            obj.tangent_ = in.readPolymorphic(BTVector3d.class, true);
            in.exitObject();
            in.exitField();
        }
        else {
            obj.tangent_ = null;
        }
        
        // NORMAL
        
        if (in.enterField(NORMAL, 2, (byte) 11)) {
            in.enterObject();
            obj.normal_ = in.readPolymorphic(BTVector3d.class, true);
            in.exitObject();
            in.exitField();
        }
        else {
            obj.normal_ = null;
        }
        
        // This closes this class's field block and pairs with the first exitClass in
        // writeDataNonpolymorphic.
        in.exitClass();
    }
    
    /**
     * Initialize an instance of BTSectionPlaneParameters, bypassing polymorphic dispatch.
     */
    protected static void initNonpolymorphic(GBTSectionPlaneParameters obj) {
        obj.center_ = null;
        obj.tangent_ = null;
        obj.normal_ = null;
    }
    
    /**
     * Serialize an instance of BTSectionPlaneParameters to a BTOutputStream.
     */
    @Override
    public void writeData(BTOutputStream out) throws IOException {
        writeDataNonpolymorphic(out, this, false);
    }
    
    /**
     * Serialize an instance of BTSectionPlaneParameters to a BTOutputStream.
     * @param writeClassWrapper passed by subclasses to indicate that this class
     * is a superclass and the derived class (of unknown type) has already
     * written the class header
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTSectionPlaneParameters obj, boolean writeClassWrapper)
            throws IOException {
        // Id 2544 must match the FIELD_INDEX base of this class.
        if (writeClassWrapper) {
           /*
            * We are called from a superclass.  The derived class (of unknown
            * type) has already written the class header, so we must write
            * the base class header.  However, the field data for this base
            * class must be nested inside the data for the derived class; that
            * is, the base class header comes first, then the derived class
            * field data, then the field for this base class.
            */
            out.enterClass(2544);
        }
        
        // CENTER
        
        if ((obj.center_ != null)|| out.isExportMode()) {
            // In export mode the field is written even when the vector is null.
            out.enterField(CENTER, 0, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(obj.center_);
            out.exitObject();
            out.exitField();
        }
        
        // TANGENT
        
        if ((obj.tangent_ != null)|| out.isExportMode()) {
            out.enterField(TANGENT, 1, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(obj.tangent_);
            out.exitObject();
            out.exitField();
        }
        
        // NORMAL
        
        if ((obj.normal_ != null)|| out.isExportMode()) {
            out.enterField(NORMAL, 2, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(obj.normal_);
            out.exitObject();
            out.exitField();
        }
        
        // This closes the field block. The second exitClass below runs only for the most derived
        // class.
        out.exitClass();
        
        if (!writeClassWrapper) {
           /*
            * we are the most derived class, so close the class data
            */
            out.exitClass();
        }
    }
    
    @Override
    public boolean deepEquals(BTSerializableMessage other) {
        if (this == other) {
            return true;
        }
        // If super.deepEquals accepts another type, the cast below throws ClassCastException.
        if (!super.deepEquals(other)) {
            return false;
        }
        final GBTSectionPlaneParameters that = (GBTSectionPlaneParameters)other;
        // Two null vectors are equal. A null vector never equals a non-null one.
        if ( this.center_ == null ) {
            if ( that.center_ != null ) {
                return false;
            }
        } else if ( !this.center_.deepEquals( that.center_ )) {
            return false;
        }
        if ( this.tangent_ == null ) {
            if ( that.tangent_ != null ) {
                return false;
            }
        } else if ( !this.tangent_.deepEquals( that.tangent_ )) {
            return false;
        }
        if ( this.normal_ == null ) {
            if ( that.normal_ != null ) {
                return false;
            }
        } else if ( !this.normal_.deepEquals( that.normal_ )) {
            return false;
        }
        
        return true;
    }
    
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        super.verifyNoNullsInCollections();
        
        // Each non-null vector is checked in turn, and null vectors are skipped.
        if ( this.getCenter() != null ) {
            this.getCenter().verifyNoNullsInCollections();
        }
        if ( this.getTangent() != null ) {
            this.getTangent().verifyNoNullsInCollections();
        }
        if ( this.getNormal() != null ) {
            this.getNormal().verifyNoNullsInCollections();
        }
        
    }
    
    
}
