/*
 * Keeps five double values (originX_, originY_, xAxisX_, xAxisY_, aspectRatio_) on top of the
 * inherited sketch geometry entity, and exposes them to copying, comparison, generic tree access
 * and stream serialization. Writing puts this class's field section first, then hands off to the
 * base-class writer chain. Reading mirrors that order: it reads its own section, then either reads
 * the base sections in a fixed order or reads whichever tagged base sections the stream offers and
 * defaults the rest. Tree access exposes one child list, the parameters at field 20481, and
 * thirteen scalar fields addressed by integer index through BTFieldValue wrappers.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTMSketchGeomEntity;
import com.ixbetor.serialize.bsedit.BTMSketchImageEntity;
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
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every fluent setter casts this to BTMSketchImageEntity, so each concrete subclass must extend
 * that type or chained calls throw ClassCastException.
 */
public abstract class GBTMSketchImageEntity extends BTMSketchGeomEntity
{

    /**
     * Protected, so objects exist only through subclasses; clone builds a BTMSketchImageEntity
     * directly.
     */
    protected GBTMSketchImageEntity()
    {
        super();
    }

    // Get the originX_ member.
    public double getOriginX()
    {
        return originX_;
    }
    // Set the originX_ member. Returns |this|.
    public BTMSketchImageEntity setOriginX(double originX)
    {
        // No range check is made: negative, zero, infinite or NaN values are stored as given, and
        // the return value allows calls like setOriginX(1).setOriginY(2).
        originX_ = originX;
        return (BTMSketchImageEntity)this;
    }

    // Get the originY_ member.
    public double getOriginY()
    {
        return originY_;
    }
    // Set the originY_ member. Returns |this|.
    public BTMSketchImageEntity setOriginY(double originY)
    {
        originY_ = originY;
        return (BTMSketchImageEntity)this;
    }

    // Get the xAxisX_ member.
    public double getXAxisX()
    {
        return xAxisX_;
    }
    // Set the xAxisX_ member. Returns |this|.
    public BTMSketchImageEntity setXAxisX(double xAxisX)
    {
        xAxisX_ = xAxisX;
        return (BTMSketchImageEntity)this;
    }

    // Get the xAxisY_ member.
    public double getXAxisY()
    {
        return xAxisY_;
    }
    // Set the xAxisY_ member. Returns |this|.
    public BTMSketchImageEntity setXAxisY(double xAxisY)
    {
        xAxisY_ = xAxisY;
        return (BTMSketchImageEntity)this;
    }

    // Get the aspectRatio_ member.
    public double getAspectRatio()
    {
        return aspectRatio_;
    }
    // Set the aspectRatio_ member. Returns |this|.
    public BTMSketchImageEntity setAspectRatio(double aspectRatio)
    {
        aspectRatio_ = aspectRatio;
        return (BTMSketchImageEntity)this;
    }

    /**
     * Set the isConstruction_ member. Returns |this|.
     */
    public BTMSketchImageEntity setIsConstruction(final boolean isConstruction)
    {
        // These overrides only narrow the return type so a chain keeps the subclass type; the
        // value itself is stored by the base class.
        super.setIsConstruction(isConstruction);
        return (BTMSketchImageEntity)this;
    }

    /**
     * Set the parameters_ member. Returns |this|.
     */
    public BTMSketchImageEntity setParameters(final List<BTMParameter> parameters)
    {
        super.setParameters(parameters);
        return (BTMSketchImageEntity)this;
    }

    /**
     * Set the isFromSplineHandle_ member. Returns |this|.
     */
    public BTMSketchImageEntity setIsFromSplineHandle(final boolean isFromSplineHandle)
    {
        super.setIsFromSplineHandle(isFromSplineHandle);
        return (BTMSketchImageEntity)this;
    }

    /**
     * Set the isFromEndpointSplineHandle_ member. Returns |this|.
     */
    public BTMSketchImageEntity setIsFromEndpointSplineHandle(final boolean isFromEndpointSplineHandle)
    {
        super.setIsFromEndpointSplineHandle(isFromEndpointSplineHandle);
        return (BTMSketchImageEntity)this;
    }

    /**
     * Set the isFromSplineControlPolygon_ member. Returns |this|.
     */
    public BTMSketchImageEntity setIsFromSplineControlPolygon(final boolean isFromSplineControlPolygon)
    {
        super.setIsFromSplineControlPolygon(isFromSplineControlPolygon);
        return (BTMSketchImageEntity)this;
    }

    /**
     * Set the entityId_ member. Returns |this|.
     */
    public BTMSketchImageEntity setEntityId(final String entityId)
    {
        super.setEntityId(entityId);
        return (BTMSketchImageEntity)this;
    }

    /**
     * Set the namespace_ member. Returns |this|.
     */
    public BTMSketchImageEntity setNamespace(final String namespace)
    {
        super.setNamespace(namespace);
        return (BTMSketchImageEntity)this;
    }

    /**
     * Set the index_ member. Returns |this|.
     */
    public BTMSketchImageEntity setIndex(final int index)
    {
        super.setIndex(index);
        return (BTMSketchImageEntity)this;
    }

    /**
     * Set the name_ member. Returns |this|.
     */
    public BTMSketchImageEntity setName(final String name)
    {
        super.setName(name);
        return (BTMSketchImageEntity)this;
    }

    /**
     * Set the nodeId_ member. Returns |this|.
     */
    public BTMSketchImageEntity setNodeId(final BTObjectId nodeId)
    {
        super.setNodeId(nodeId);
        return (BTMSketchImageEntity)this;
    }

    @Override
    public BTMSketchImageEntity clone()
    {
        // The copy is built while serializing mode is active.
        try (BTConstructionMode m = BTConstructionMode.setSerializing()) {
            BTMSketchImageEntity clone = null;

            // The concrete type is created empty and then filled by copyData. The
            // try-with-resources closes the construction mode as the block exits, including when
            // an exception is thrown.
            clone = new BTMSketchImageEntity();
            clone.copyData(this);

            return clone;
        }
    }

    @Override
    public void copyData( BTSerializableMessage other )
    {
        // Base fields are copied first, so if other is not a GBTMSketchImageEntity the cast below
        // throws only after the base data has already been overwritten.
        super.copyData(other);

        GBTMSketchImageEntity casted = (GBTMSketchImageEntity)other;
        this.originX_ = casted.originX_;
        this.originY_ = casted.originY_;
        this.xAxisX_ = casted.xAxisX_;
        this.xAxisY_ = casted.xAxisY_;
        this.aspectRatio_ = casted.aspectRatio_;
    }

    /**
     * An index value for the originX field.
     */
    public static final int FIELD_INDEX_ORIGINX = 3125248;

    /**
     * The name of the originX field.
     */
    public static final String ORIGINX = "originX";

    /**
     * An index value for the originY field.
     */
    public static final int FIELD_INDEX_ORIGINY = 3125249;

    /**
     * The name of the originY field.
     */
    public static final String ORIGINY = "originY";

    /**
     * An index value for the xAxisX field.
     */
    public static final int FIELD_INDEX_XAXISX = 3125250;

    /**
     * The name of the xAxisX field.
     */
    public static final String XAXISX = "xAxisX";

    /**
     * An index value for the xAxisY field.
     */
    public static final int FIELD_INDEX_XAXISY = 3125251;

    /**
     * The name of the xAxisY field.
     */
    public static final String XAXISY = "xAxisY";

    /**
     * An index value for the aspectRatio field.
     */
    public static final int FIELD_INDEX_ASPECTRATIO = 3125252;

    /**
     * The name of the aspectRatio field.
     */
    public static final String ASPECTRATIO = "aspectRatio";

    @Override
    public void readData( BTInputStream in ) throws IOException
    {
        // The own section is read first because writeDataNonpolymorphic writes it first; that
        // reader also consumes the section's closing exitClass.
        readDataNonpolymorphic( in, this );
        // Without flexible base classes the base sections must appear in exactly this order, from
        // the nearest base to GBTTreeNode.
        if (! in.supportsFlexibleBaseClasses())
        {
            GBTMSketchGeomEntity.readDataNonpolymorphic( in, this );
            GBTMSketchEntity.readDataNonpolymorphic( in, this );
            GBTMNode.readDataNonpolymorphic( in, this );
            GBTCacheableTreeNode.readDataNonpolymorphic( in, this );
            GBTTreeNode.readDataNonpolymorphic( in, this );
            return;
        }

        // These flags record which base sections the stream supplied, so that every base class
        // whose section is missing is still given its default values afterwards.
        boolean sawGBTMSketchGeomEntity = false;
        boolean sawGBTMSketchEntity = false;
        boolean sawGBTMNode = false;
        boolean sawGBTCacheableTreeNode = false;
        boolean sawGBTTreeNode = false;
        while ( true ) {
            // enterClass yields the id of the next base section, or 0 when none remain. For
            // example, ids 3, 20 and then 0 read the GBTMSketchEntity and GBTTreeNode sections,
            // and the other three base classes are then reset by initNonpolymorphic.
            final int enterClassState = in.enterClass();
            if ( enterClassState == 0 ) {
                break;
            }

            // Sections may come in any order. If an id repeats, its reader runs again and the
            // later values overwrite the earlier ones.
            switch ( enterClassState ) {
            case 5:
                GBTMSketchGeomEntity.readDataNonpolymorphic( in, this );
                sawGBTMSketchGeomEntity = true;
                break;
            case 3:
                GBTMSketchEntity.readDataNonpolymorphic( in, this );
                sawGBTMSketchEntity = true;
                break;
            case 19:
                GBTMNode.readDataNonpolymorphic( in, this );
                sawGBTMNode = true;
                break;
            case 36:
                GBTCacheableTreeNode.readDataNonpolymorphic( in, this );
                sawGBTCacheableTreeNode = true;
                break;
            case 20:
                GBTTreeNode.readDataNonpolymorphic( in, this );
                sawGBTTreeNode = true;
                break;

            default:
                // Skip unknown base class.
                in.exitClass();
                break;
            }
        }

        // Each base class not seen is reset, so fields left over from earlier state never survive
        // a read.
        if (! sawGBTMSketchGeomEntity )
        {
            GBTMSketchGeomEntity.initNonpolymorphic( this );
        }

        if (! sawGBTMSketchEntity )
        {
            GBTMSketchEntity.initNonpolymorphic( this );
        }

        if (! sawGBTMNode )
        {
            GBTMNode.initNonpolymorphic( this );
        }

        if (! sawGBTCacheableTreeNode )
        {
            GBTCacheableTreeNode.initNonpolymorphic( this );
        }

        if (! sawGBTTreeNode )
        {
            GBTTreeNode.initNonpolymorphic( this );
        }
    }

    protected static void readDataNonpolymorphic( BTInputStream in, GBTMSketchImageEntity newObject ) throws IOException
    {
        // enterField returns true only when the named field is present. Name, index and type code
        // 5 must match the writer's values for the same field, and each read field is closed with
        // exitField before the next field is tried.
        if (in.enterField( ORIGINX, 0, (byte)5 )) {
            newObject.originX_ = in.readDouble( );

            in.exitField( );
        } else {
            newObject.originX_ = 0.0; // Initialize to a default or empty value.
        }

        if (in.enterField( ORIGINY, 1, (byte)5 )) {
            newObject.originY_ = in.readDouble( );

            in.exitField( );
        } else {
            newObject.originY_ = 0.0; // Initialize to a default or empty value.
        }

        if (in.enterField( XAXISX, 2, (byte)5 )) {
            newObject.xAxisX_ = in.readDouble( );

            in.exitField( );
        } else {
            newObject.xAxisX_ = 0.0; // Initialize to a default or empty value.
        }

        if (in.enterField( XAXISY, 3, (byte)5 )) {
            newObject.xAxisY_ = in.readDouble( );

            in.exitField( );
        } else {
            newObject.xAxisY_ = 0.0; // Initialize to a default or empty value.
        }

        if (in.enterField( ASPECTRATIO, 4, (byte)5 )) {
            newObject.aspectRatio_ = in.readDouble( );

            in.exitField( );
        } else {
            newObject.aspectRatio_ = 0.0; // Initialize to a default or empty value.
        }

        // Closing this section here is what lets the base-class reads in readData start at the
        // next section.
        in.exitClass( );
    }

    // Reset all fields of this class to their defaults.
    protected static void initNonpolymorphic( GBTMSketchImageEntity newObject )
    {
        // Uses the same 0.0 as the field initializers and as readDataNonpolymorphic for an absent
        // field, so a reset object, a fresh object and one read from an empty section all hold the
        // same values.
        newObject.originX_ = 0.0;
        newObject.originY_ = 0.0;
        newObject.xAxisX_ = 0.0;
        newObject.xAxisY_ = 0.0;
        newObject.aspectRatio_ = 0.0;
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        // false marks the top-level call: no class section is opened here, but an extra exitClass
        // is issued at the end.
        writeDataNonpolymorphic( out, this, false );
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTMSketchImageEntity obj, boolean nonpolymorphic) throws IOException
    {
        // A subclass writer calls this with true, so the class id 763 is written ahead of these
        // fields, which lets a flexible reader dispatch on it.
        if (nonpolymorphic) {
            out.enterClass( 763 );
        }

        // A field is written only when it differs from DOUBLE_PLUS_ZERO, or always in export mode.
        // For example, originX_ = 2.5 is written, while a skipped field is read back later as 0.0.
        if (!DOUBLE_PLUS_ZERO.equals(obj.originX_) || out.isExportMode() ) {
            out.enterField( ORIGINX, 0, (byte)5 );
            out.writeDouble( obj.originX_ );
            out.exitField( );
        }

        if (!DOUBLE_PLUS_ZERO.equals(obj.originY_) || out.isExportMode() ) {
            out.enterField( ORIGINY, 1, (byte)5 );
            out.writeDouble( obj.originY_ );
            out.exitField( );
        }

        if (!DOUBLE_PLUS_ZERO.equals(obj.xAxisX_) || out.isExportMode() ) {
            out.enterField( XAXISX, 2, (byte)5 );
            out.writeDouble( obj.xAxisX_ );
            out.exitField( );
        }

        if (!DOUBLE_PLUS_ZERO.equals(obj.xAxisY_) || out.isExportMode() ) {
            out.enterField( XAXISY, 3, (byte)5 );
            out.writeDouble( obj.xAxisY_ );
            out.exitField( );
        }

        if (!DOUBLE_PLUS_ZERO.equals(obj.aspectRatio_) || out.isExportMode() ) {
            out.enterField( ASPECTRATIO, 4, (byte)5 );
            out.writeDouble( obj.aspectRatio_ );
            out.exitField( );
        }

        // Ends this class's field section before the base chain writes; the base writer gets true,
        // so it opens its own tagged section.
        out.exitClass( );
        GBTMSketchGeomEntity.writeDataNonpolymorphic( out, obj, true );

        // Only the top-level call issues this second exitClass, after every base section has been
        // written.
        if (!nonpolymorphic) {
            out.exitClass( );
        }
    }


    public static final String ID_PREFIX = ".sketch_image";

    public static final String BOTTOM_SUFFIX = ".bottom";
    public static final String LEFT_SUFFIX = ".left";
    public static final String RIGHT_SUFFIX = ".right";
    public static final String TOP_SUFFIX = ".top";

    public static final String BLOB_INFO_PARAMETER = "blobInfo";


    @Override
    public BTTreeNode getChild(BTChildReference ref)
    {
        // Parameters are the only child list, so references into any other field give null. Index
        // range checking is left to getBoundsChecked.
        if (ref.getFieldIndex() != 20481)
            return null;
        return getBoundsChecked(getParameters(), ref.getIndexInField());
    }

    @Override
    public boolean setChild(BTChildReference ref, BTTreeNode node)
    {
        try {
        // The field check sits inside the try as well; a node that is not a BTMParameter, or an
        // index outside the list, makes the call return false.
        if (ref.getFieldIndex() != 20481)
            return false;
        // set replaces the element at an existing index, so the list never grows or shrinks
        // through this call.
        getParameters().set(ref.getIndexInField(), (BTMParameter)node);
        return true;
        }
        catch (ClassCastException | IllegalArgumentException | IndexOutOfBoundsException e) {
            return false;
        }
    }

    @Override
    public boolean toNextReference(final BTChildReference ref)
    {
        if (ref.getFieldIndex() != 20481)
            return false;

        // Moves forward only while a next element exists. With three parameters, index 1 becomes 2
        // and returns true; index 2 and index -1 both return false and leave the reference
        // unchanged.
        if (ref.getIndexInField() >= 0 &&
            ref.getIndexInField() + 1 < this.getParameters().size())
        {
            ref.setIndexInField(ref.getIndexInField() + 1);
            return true;
        }

        return false;
    }

    @Override
    public List<? extends BTTreeNode> getChildListField(int fieldIndex)
    {
        // Only 20481 is a list field; every other index, scalar ones included, gives null.
        switch (fieldIndex) {
        case 20481:
            return this.getParameters();
        default:
            return null;
        }
    }

    @Override
    public List<Integer> getChildListIndices() {
        // One list field, matching getFirstChildField and getChildListField.
        return Collections.singletonList(20481);
    }

    @Override
    public int getFirstChildField()
    {
        return 20481;
    }
    @Override
    public boolean nonChildDeepEquals(final BTTreeNode other)
    {
        // Base fields are compared first, and the cast assumes other is a GBTMSketchImageEntity.
        if (!super.nonChildDeepEquals(other))
            return false;
        final GBTMSketchImageEntity cast = (GBTMSketchImageEntity)other;
        // Primitive != is used, so 0.0 and -0.0 count as equal and a NaN field never equals
        // itself.
        if (this.originX_ != cast.originX_)
            return false;
        if (this.originY_ != cast.originY_)
            return false;
        if (this.xAxisX_ != cast.xAxisX_)
            return false;
        if (this.xAxisY_ != cast.xAxisY_)
            return false;
        if (this.aspectRatio_ != cast.aspectRatio_)
            return false;
        return true;
    }

    @Override
    public List<Integer> getChangeableChildFieldIndices()
    {
        // These are exactly the thirteen indices handled by getChildField and setChildField: five
        // own doubles, four booleans, three strings and one integer. The parameters list 20481 is
        // absent because it is reached as a child list, not as a scalar value.
        return Arrays.asList(
            BTMSketchImageEntity.FIELD_INDEX_ORIGINX,
            BTMSketchImageEntity.FIELD_INDEX_ORIGINY,
            BTMSketchImageEntity.FIELD_INDEX_XAXISX,
            BTMSketchImageEntity.FIELD_INDEX_XAXISY,
            BTMSketchImageEntity.FIELD_INDEX_ASPECTRATIO,
            20480,
            20482,
            20483,
            20484,
            12288,
            12289,
            12290,
            12291);
    }

    @Override
    public BTFieldValue getChildField(int field)
    {
        // Each call builds a new wrapper around the current value; an index outside this set gives
        // null.
        switch (field)
        {
        case BTMSketchImageEntity.FIELD_INDEX_ORIGINX:
            return new BTFieldValueDouble(this.getOriginX());
        case BTMSketchImageEntity.FIELD_INDEX_ORIGINY:
            return new BTFieldValueDouble(this.getOriginY());
        case BTMSketchImageEntity.FIELD_INDEX_XAXISX:
            return new BTFieldValueDouble(this.getXAxisX());
        case BTMSketchImageEntity.FIELD_INDEX_XAXISY:
            return new BTFieldValueDouble(this.getXAxisY());
        case BTMSketchImageEntity.FIELD_INDEX_ASPECTRATIO:
            return new BTFieldValueDouble(this.getAspectRatio());
        case 20480:
            return new BTFieldValueBoolean(this.getIsConstruction());
        case 20482:
            return new BTFieldValueBoolean(this.getIsFromSplineHandle());
        case 20483:
            return new BTFieldValueBoolean(this.getIsFromEndpointSplineHandle());
        case 20484:
            return new BTFieldValueBoolean(this.getIsFromSplineControlPolygon());
        case 12288:
            return new BTFieldValueString(this.getEntityId());
        case 12289:
            return new BTFieldValueString(this.getNamespace());
        case 12290:
            return new BTFieldValueInteger(this.getIndex());
        case 12291:
            return new BTFieldValueString(this.getName());
        default:
            return null;
        }
    }

    @Override
    public boolean setChildField(int field, BTFieldValue value)
    {
        // The value must carry the matching wrapper type: Double for the five own fields, Boolean
        // for 20480 and 20482 to 20484, Integer for 12290 and String for the rest. A mismatch is
        // caught and gives false. A null value passes the cast, and the getValue call then throws
        // NullPointerException, which these catches do not handle.
        switch (field)
        {
        case BTMSketchImageEntity.FIELD_INDEX_ORIGINX:
            try { this.setOriginX(((BTFieldValueDouble)value).getValue()); return true; }
            catch (ClassCastException | IllegalArgumentException e) { return false; }

        case BTMSketchImageEntity.FIELD_INDEX_ORIGINY:
            try { this.setOriginY(((BTFieldValueDouble)value).getValue()); return true; }
            catch (ClassCastException | IllegalArgumentException e) { return false; }

        case BTMSketchImageEntity.FIELD_INDEX_XAXISX:
            try { this.setXAxisX(((BTFieldValueDouble)value).getValue()); return true; }
            catch (ClassCastException | IllegalArgumentException e) { return false; }

        case BTMSketchImageEntity.FIELD_INDEX_XAXISY:
            try { this.setXAxisY(((BTFieldValueDouble)value).getValue()); return true; }
            catch (ClassCastException | IllegalArgumentException e) { return false; }

        case BTMSketchImageEntity.FIELD_INDEX_ASPECTRATIO:
            try { this.setAspectRatio(((BTFieldValueDouble)value).getValue()); return true; }
            catch (ClassCastException | IllegalArgumentException e) { return false; }

        case 20480:
            try { this.setIsConstruction(((BTFieldValueBoolean)value).getValue()); return true; }
            catch (ClassCastException | IllegalArgumentException e) { return false; }

        case 20482:
            try { this.setIsFromSplineHandle(((BTFieldValueBoolean)value).getValue()); return true; }
            catch (ClassCastException | IllegalArgumentException e) { return false; }

        case 20483:
            try { this.setIsFromEndpointSplineHandle(((BTFieldValueBoolean)value).getValue()); return true; }
            catch (ClassCastException | IllegalArgumentException e) { return false; }

        case 20484:
            try { this.setIsFromSplineControlPolygon(((BTFieldValueBoolean)value).getValue()); return true; }
            catch (ClassCastException | IllegalArgumentException e) { return false; }

        case 12288:
            try { this.setEntityId(((BTFieldValueString)value).getValue()); return true; }
            catch (ClassCastException | IllegalArgumentException e) { return false; }

        case 12289:
            try { this.setNamespace(((BTFieldValueString)value).getValue()); return true; }
            catch (ClassCastException | IllegalArgumentException e) { return false; }

        case 12290:
            try { this.setIndex(((BTFieldValueInteger)value).getValue()); return true; }
            catch (ClassCastException | IllegalArgumentException e) { return false; }

        case 12291:
            try { this.setName(((BTFieldValueString)value).getValue()); return true; }
            catch (ClassCastException | IllegalArgumentException e) { return false; }

        default:
            return false;
        }
    }

    @Override
    public boolean deepEquals(final BTSerializableMessage other)
    {
        // Identity short-cut; otherwise the base comparison runs before the cast below, and the
        // doubles follow the same != rules as nonChildDeepEquals.
        if (this == other)
            return true;

        if (!super.deepEquals(other))
            return false;
        final GBTMSketchImageEntity cast = (GBTMSketchImageEntity)other;
        if (this.originX_ != cast.originX_)
            return false;
        if (this.originY_ != cast.originY_)
            return false;
        if (this.xAxisX_ != cast.xAxisX_)
            return false;
        if (this.xAxisY_ != cast.xAxisY_)
            return false;
        if (this.aspectRatio_ != cast.aspectRatio_)
            return false;
        return true;
    }

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        // The base map is copied first, so the own entries put below override any base entry with
        // the same key. Each own field name maps to itself.
        final Map<String, String> map = new HashMap<String, String>();

        map.putAll(BTMSketchGeomEntity.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);

        map.put(XAXISY, XAXISY);
        map.put(ORIGINX, ORIGINX);
        map.put(ORIGINY, ORIGINY);

        map.put(ASPECTRATIO, ASPECTRATIO);
        map.put(XAXISX, XAXISX);

        // Wrapped as unmodifiable, so any put on the published map throws
        // UnsupportedOperationException.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    /**
     * All five start at 0.0, the same value that readDataNonpolymorphic and initNonpolymorphic
     * use.
     */
    private double originX_ = 0.0; // default value.
    private double originY_ = 0.0; // default value.
    private double xAxisX_ = 0.0; // default value.
    private double xAxisY_ = 0.0; // default value.
    private double aspectRatio_ = 0.0; // default value.
}
