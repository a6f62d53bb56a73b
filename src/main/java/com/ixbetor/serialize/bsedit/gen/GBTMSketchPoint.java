/*
 * Holds a sketch point's serialized state, which is x and y doubles plus an isUserPoint flag, on
 * top of the inherited sketch geometry entity fields. It moves that state between objects, streams
 * and the generic tree-node API. readData and writeData handle this class's three fields first and
 * then hand off to the base classes' static nonpolymorphic readers and writer. In flexible
 * streams, base sections may arrive tagged by type id or be missing, and missing ones are reset to
 * defaults. The tree-node methods expose the inherited parameter list as the only child list
 * (field index 20481) and map a fixed set of scalar field indices to typed BTFieldValue wrappers,
 * so generic editors can read and change values by index.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTMSketchGeomEntity;
import com.ixbetor.serialize.bsedit.BTMSketchPoint;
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

public abstract class GBTMSketchPoint extends com.ixbetor.serialize.bsedit.BTMSketchGeomEntity {
    /**
     * Tree-level field indices used by getChildField, setChildField and
     * getChangeableChildFieldIndices. They are separate from the stream-level indices 0x0000 to
     * 0x0002 passed to enterField when reading and writing.
     */
    public static final int FIELD_INDEX_X = 647168;
    public static final int FIELD_INDEX_Y = 647169;
    public static final int FIELD_INDEX_ISUSERPOINT = 647170;

    /**
     * These names serve both as stream field names in enterField and as keys in the export name
     * map.
     */
    public static final String X = "x";

    public static final String Y = "y";

    public static final String ISUSERPOINT = "isUserPoint";

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        // Starts from the parent's map so export names of inherited fields carry over; the three
        // own names map to themselves, and put would overwrite any same-named parent key.
        Map<String, String> exportFieldNames = new HashMap<String, String>();
        exportFieldNames.putAll(BTMSketchGeomEntity.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        exportFieldNames.put( X, X );
        exportFieldNames.put( Y, Y );
        exportFieldNames.put( ISUSERPOINT, ISUSERPOINT );
        // Wrapped unmodifiable so callers cannot change the shared static map.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(exportFieldNames);
    }

    /**
     * These defaults match initNonpolymorphic and the values readDataNonpolymorphic assigns when a
     * field is absent, so a fresh object and one read from an empty section agree.
     */
    private double x_ = 0;
    private double y_ = 0;
    private boolean isUserPoint_ = false;

    /**
     * Protected because the class is abstract; clone creates instances through BTMSketchPoint.
     */
    protected GBTMSketchPoint()
    {
        
    }

    public double getX()
    {
        return x_;
    }
    /**
     * Returns this cast to BTMSketchPoint for chaining; the cast throws ClassCastException if the
     * runtime object is some other subclass.
     */
    public BTMSketchPoint setX( double value )
    {
        x_ = value;
        return (BTMSketchPoint)this;
    }
    public double getY()
    {
        return y_;
    }
    public BTMSketchPoint setY( double value )
    {
        y_ = value;
        return (BTMSketchPoint)this;
    }
    public boolean getIsUserPoint()
    {
        return isUserPoint_;
    }
    public BTMSketchPoint setIsUserPoint( boolean value )
    {
        isUserPoint_ = value;
        return (BTMSketchPoint)this;
    }
    /**
     * These overrides only call the inherited setter and narrow its return type to BTMSketchPoint,
     * so a chain such as setX(1).setName(n) keeps the point type.
     */
    @Override
    public BTMSketchPoint setIsConstruction( boolean value )
    {
        return (BTMSketchPoint)super.setIsConstruction( value );
    }
    @Override
    public BTMSketchPoint setParameters( List<BTMParameter> value )
    {
        return (BTMSketchPoint)super.setParameters( value );
    }
    @Override
    public BTMSketchPoint setIsFromSplineHandle( boolean value )
    {
        return (BTMSketchPoint)super.setIsFromSplineHandle( value );
    }
    @Override
    public BTMSketchPoint setIsFromEndpointSplineHandle( boolean value )
    {
        return (BTMSketchPoint)super.setIsFromEndpointSplineHandle( value );
    }
    @Override
    public BTMSketchPoint setIsFromSplineControlPolygon( boolean value )
    {
        return (BTMSketchPoint)super.setIsFromSplineControlPolygon( value );
    }
    @Override
    public BTMSketchPoint setEntityId( String value )
    {
        return (BTMSketchPoint)super.setEntityId( value );
    }
    @Override
    public BTMSketchPoint setNamespace( String value )
    {
        return (BTMSketchPoint)super.setNamespace( value );
    }
    @Override
    public BTMSketchPoint setIndex( int value )
    {
        return (BTMSketchPoint)super.setIndex( value );
    }
    @Override
    public BTMSketchPoint setName( String value )
    {
        return (BTMSketchPoint)super.setName( value );
    }
    @Override
    public BTMSketchPoint setNodeId( BTObjectId value )
    {
        return (BTMSketchPoint)super.setNodeId( value );
    }

    /**
     * Builds a new BTMSketchPoint and copies this object's data into it while the serializing
     * construction mode is active; try-with-resources closes the mode even though the return
     * happens inside the block.
     */
    @Override
    public BTMSketchPoint clone()
    {
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
            BTMSketchPoint serializable = new BTMSketchPoint();
            serializable.copyData(this);
            return serializable;
        }
    }

    /**
     * Copies inherited data through super first, then the three own fields; message must be a
     * GBTMSketchPoint or the cast throws ClassCastException.
     */
    @Override
    public void copyData( final BTSerializableMessage message )
    {
        super.copyData( message );
        final GBTMSketchPoint typedMsg = ((GBTMSketchPoint)message);
        this.x_ = typedMsg.x_;
        this.y_ = typedMsg.y_;
        this.isUserPoint_ = typedMsg.isUserPoint_;
    }

    /**
     * Reads this class's own section first, then the base-class sections; the stream decides
     * whether those sections are tagged by type id (flexible) or come in a fixed order.
     */
    @Override
    public void readData( BTInputStream in ) throws IOException {
        GBTMSketchPoint.readDataNonpolymorphic( in, this );
        if( in.supportsFlexibleBaseClasses() )
        {
            boolean readBaseClass_BTMSketchGeomEntity = false;
            boolean readBaseClass_BTMSketchEntity = false;
            boolean readBaseClass_BTMNode = false;
            boolean readBaseClass_BTCacheableTreeNode = false;
            boolean readBaseClass_BTTreeNode = false;
            int typeId;
            // Each pass enters the next class section and gets its type id, and 0 ends the loop.
            // Known ids go to the matching base reader. Unknown ids are skipped by calling
            // exitClass directly, so a section from an unrecognized class does not stop the read.
            while (0 != (typeId = in.enterClass())) {
                switch (typeId) {
                    case 5:
                        GBTMSketchGeomEntity.readDataNonpolymorphic(in, this);
                        readBaseClass_BTMSketchGeomEntity = true;
                        break;
                    case 3:
                        GBTMSketchEntity.readDataNonpolymorphic(in, this);
                        readBaseClass_BTMSketchEntity = true;
                        break;
                    case 19:
                        GBTMNode.readDataNonpolymorphic(in, this);
                        readBaseClass_BTMNode = true;
                        break;
                    case 36:
                        GBTCacheableTreeNode.readDataNonpolymorphic(in, this);
                        readBaseClass_BTCacheableTreeNode = true;
                        break;
                    case 20:
                        GBTTreeNode.readDataNonpolymorphic(in, this);
                        readBaseClass_BTTreeNode = true;
                        break;
                    default:
                        in.exitClass();
                        break;
                }
            }
            // Any base section that never appeared is initialized through its initNonpolymorphic
            // instead of being left as it was before the read.
            if( !readBaseClass_BTMSketchGeomEntity )
                GBTMSketchGeomEntity.initNonpolymorphic(this);
            if( !readBaseClass_BTMSketchEntity )
                GBTMSketchEntity.initNonpolymorphic(this);
            if( !readBaseClass_BTMNode )
                GBTMNode.initNonpolymorphic(this);
            if( !readBaseClass_BTCacheableTreeNode )
                GBTCacheableTreeNode.initNonpolymorphic(this);
            if( !readBaseClass_BTTreeNode )
                GBTTreeNode.initNonpolymorphic(this);
        }
        else //NOT FLEXIBLE
        {
            // Non-flexible streams carry every base section in this exact order, from the nearest
            // base class down to GBTTreeNode; reordering these calls would read one class's
            // section into another.
            GBTMSketchGeomEntity.readDataNonpolymorphic(in, this);
            GBTMSketchEntity.readDataNonpolymorphic(in, this);
            GBTMNode.readDataNonpolymorphic(in, this);
            GBTCacheableTreeNode.readDataNonpolymorphic(in, this);
            GBTTreeNode.readDataNonpolymorphic(in, this);
        }
    }

    /**
     * Each field is looked up by name, stream index and type tag, and exitField is called only
     * after a successful enterField. An absent field gets its default (0, 0, false). The closing
     * exitClass ends this class's section on both read paths.
     */
    protected static void readDataNonpolymorphic( BTInputStream in, GBTMSketchPoint serializable ) throws IOException
    {
        if( in.enterField(GBTMSketchPoint.X, 0x0000, (byte) 5) )
        {
            serializable.x_ = in.readDouble();
            in.exitField();
        }
        else
        {
            serializable.x_ = 0;
        }
        if( in.enterField(GBTMSketchPoint.Y, 0x0001, (byte) 5) )
        {
            serializable.y_ = in.readDouble();
            in.exitField();
        }
        else
        {
            serializable.y_ = 0;
        }
        if( in.enterField(GBTMSketchPoint.ISUSERPOINT, 0x0002, (byte) 0) )
        {
            serializable.isUserPoint_ = in.readBoolean();
            in.exitField();
        }
        else
        {
            serializable.isUserPoint_ = false;
        }
        in.exitClass();
    }

    /**
     * Resets the three own fields to their declared defaults without touching inherited state.
     */
    protected static void initNonpolymorphic(GBTMSketchPoint serializable)
    {
        serializable.x_ = 0;
        serializable.y_ = 0;
        serializable.isUserPoint_ = false;
    }

    /**
     * Passes writeClassType false, so no enterClass(158) header is written for this class's
     * section.
     */
    @Override
    public void writeData( BTOutputStream out ) throws IOException {
        GBTMSketchPoint.writeDataNonpolymorphic(out, this, false);
    }

    /**
     * Writes the own fields and closes that section, then delegates to GBTMSketchGeomEntity with
     * writeClassType true so the base section gets its own class header.
     */
    protected static void writeDataNonpolymorphic( BTOutputStream out, GBTMSketchPoint serializable, boolean writeClassType) throws IOException
    {
        if( writeClassType )
             out.enterClass(158);
        // Outside export mode, a value equal to DOUBLE_PLUS_ZERO is left out, and
        // readDataNonpolymorphic assigns 0 for the missing field; export mode writes every field.
        if( !DOUBLE_PLUS_ZERO.equals(serializable.x_) || out.isExportMode() )
        {
            out.enterField(GBTMSketchPoint.X, 0x0000, (byte) 5);
            out.writeDouble(serializable.x_);
            out.exitField();
        }
        if( !DOUBLE_PLUS_ZERO.equals(serializable.y_) || out.isExportMode() )
        {
            out.enterField(GBTMSketchPoint.Y, 0x0001, (byte) 5);
            out.writeDouble(serializable.y_);
            out.exitField();
        }
        // Likewise, false is omitted except in export mode.
        if( serializable.isUserPoint_ || out.isExportMode() )
        {
            out.enterField(GBTMSketchPoint.ISUSERPOINT, 0x0002, (byte) 0);
            out.writeBoolean(serializable.isUserPoint_);
            out.exitField();
        }
        out.exitClass();
        GBTMSketchGeomEntity.writeDataNonpolymorphic(out, serializable, true);
        // This closing exitClass is issued only on the writeData path, after the base data.
        if( !writeClassType )
            out.exitClass();
    }

    /**
     * Only field 20481, the inherited parameter list, holds child nodes. Any other field index
     * yields null, and the position within the list is passed to getBoundsChecked.
     */
    @Override
    public BTTreeNode getChild(BTChildReference ref) {
        if( ref.getFieldIndex() != 20481 )
        {
            return null;
        }
        return getBoundsChecked(getParameters(), ref.getIndexInField()) ;
    }

    /**
     * Replaces the parameter at the given position rather than inserting one. A value that is not
     * a BTMParameter, an index outside 0 to size-1, or an IllegalArgumentException from the list
     * each give false instead of an exception.
     */
    @Override
    public boolean setChild(BTChildReference ref, BTTreeNode value) {
        try
        { 
            if( ref.getFieldIndex() != 20481 )
            {
                return false;
            }            
            getParameters().set(ref.getIndexInField(), ((BTMParameter)value) );
            return true;
        }
        catch( ClassCastException cce )
        {
            return false;
        }                    
        catch (IllegalArgumentException e) {
            return false;
        } catch (IndexOutOfBoundsException e) {
            return false;
        }
    }

    /**
     * Moves ref to the next parameter only when one exists. With 3 parameters, index 1 becomes 2
     * and returns true, while index 2 or -1 leaves ref unchanged and returns false.
     */
    @Override
    public boolean toNextReference(BTChildReference ref) {
        if( ref.getFieldIndex() != 20481 )
        {
            return false;
        }
        if( ref.getIndexInField() >= 0 && ref.getIndexInField() + 1 < getParameters().size() )
        {
            ref.setIndexInField(ref.getIndexInField() + 1);
            return true;
        }
        return false;
    }

    /**
     * Returns the getParameters list for 20481 and null for any other index.
     */
    @Override
    public List<? extends BTTreeNode> getChildListField(int fieldIndex) {
        switch( fieldIndex )
        {
            case 20481:
                return getParameters();
        }
        return null;
    }

    /**
     * A single entry, consistent with getFirstChildField and the field handled by getChild.
     */
    @Override
    public List<Integer> getChildListIndices() {
        return Collections.singletonList(20481);
    }

    /**
     * Compares scalar fields only, after the inherited check. Primitive != makes 0.0 and -0.0
     * equal and makes a NaN coordinate unequal even to itself. The cast throws ClassCastException
     * if o is not a GBTMSketchPoint.
     */
    @Override
    public boolean nonChildDeepEquals(BTTreeNode o) {
        if( !super.nonChildDeepEquals(o) )
        {
            return false;
        }
        final GBTMSketchPoint typedEquivalent = ((GBTMSketchPoint)o);
        if( this.x_ != typedEquivalent.x_ )
        {
            return false;
        }
        if( this.y_ != typedEquivalent.y_ )
        {
            return false;
        }
        if( this.isUserPoint_ != typedEquivalent.isUserPoint_ )
        {
            return false;
        }
        return true;
    }

    /**
     * Lists exactly the eleven indices that getChildField and setChildField handle: the three own
     * fields followed by inherited ones. 20481 is absent because it is the child list, not a
     * scalar.
     */
    @Override
    public List<Integer> getChangeableChildFieldIndices() {
        return Arrays.asList(
            GBTMSketchPoint.FIELD_INDEX_X,
            GBTMSketchPoint.FIELD_INDEX_Y,
            GBTMSketchPoint.FIELD_INDEX_ISUSERPOINT,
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

    /**
     * Wraps each value in a fresh BTFieldValue of the matching type; an index not listed returns
     * null.
     */
    @Override
    public com.ixbetor.serialize.tree.BTFieldValue getChildField(int fieldIndex) {
        switch (fieldIndex)
        {
            case GBTMSketchPoint.FIELD_INDEX_X:
            {
                return new BTFieldValueDouble(getX());
            }
            case GBTMSketchPoint.FIELD_INDEX_Y:
            {
                return new BTFieldValueDouble(getY());
            }
            case GBTMSketchPoint.FIELD_INDEX_ISUSERPOINT:
            {
                return new BTFieldValueBoolean(getIsUserPoint());
            }
            case 20480:
            {
                return new BTFieldValueBoolean(getIsConstruction());
            }
            case 20482:
            {
                return new BTFieldValueBoolean(getIsFromSplineHandle());
            }
            case 20483:
            {
                return new BTFieldValueBoolean(getIsFromEndpointSplineHandle());
            }
            case 20484:
            {
                return new BTFieldValueBoolean(getIsFromSplineControlPolygon());
            }
            case 12288:
            {
                return new BTFieldValueString(getEntityId());
            }
            case 12289:
            {
                return new BTFieldValueString(getNamespace());
            }
            case 12290:
            {
                return new BTFieldValueInteger(getIndex());
            }
            case 12291:
            {
                return new BTFieldValueString(getName());
            }
        }
        return null;
    }

    /**
     * The value must be the wrapper type that getChildField returns for that index. For example,
     * FIELD_INDEX_X with a BTFieldValueBoolean fails the cast before setX runs, so x stays
     * unchanged and the result is false. An unknown index also returns false.
     */
    @Override
    public boolean setChildField(int fieldIndex, BTFieldValue value) {
        switch (fieldIndex)
        {
            case GBTMSketchPoint.FIELD_INDEX_X:
            {
                try {
                    setX(((BTFieldValueDouble)value).getValue());
                    return true;
                }
                catch( ClassCastException cce )
                {
                    return false;
                }                    
                catch( IllegalArgumentException iae )
                {
                    return false;
                }
            }
            case GBTMSketchPoint.FIELD_INDEX_Y:
            {
                try {
                    setY(((BTFieldValueDouble)value).getValue());
                    return true;
                }
                catch( ClassCastException cce )
                {
                    return false;
                }                    
                catch( IllegalArgumentException iae )
                {
                    return false;
                }
            }
            case GBTMSketchPoint.FIELD_INDEX_ISUSERPOINT:
            {
                try {
                    setIsUserPoint(((BTFieldValueBoolean)value).getValue());
                    return true;
                }
                catch( ClassCastException cce )
                {
                    return false;
                }                    
                catch( IllegalArgumentException iae )
                {
                    return false;
                }
            }
            // Inherited fields go through the overriding setters above, which delegate to the base
            // class.
            case 20480:
            {
                try {
                    setIsConstruction(((BTFieldValueBoolean)value).getValue());
                    return true;
                }
                catch( ClassCastException cce )
                {
                    return false;
                }                    
                catch( IllegalArgumentException iae )
                {
                    return false;
                }
            }
            case 20482:
            {
                try {
                    setIsFromSplineHandle(((BTFieldValueBoolean)value).getValue());
                    return true;
                }
                catch( ClassCastException cce )
                {
                    return false;
                }                    
                catch( IllegalArgumentException iae )
                {
                    return false;
                }
            }
            case 20483:
            {
                try {
                    setIsFromEndpointSplineHandle(((BTFieldValueBoolean)value).getValue());
                    return true;
                }
                catch( ClassCastException cce )
                {
                    return false;
                }                    
                catch( IllegalArgumentException iae )
                {
                    return false;
                }
            }
            case 20484:
            {
                try {
                    setIsFromSplineControlPolygon(((BTFieldValueBoolean)value).getValue());
                    return true;
                }
                catch( ClassCastException cce )
                {
                    return false;
                }                    
                catch( IllegalArgumentException iae )
                {
                    return false;
                }
            }
            case 12288:
            {
                try {
                    setEntityId(((BTFieldValueString)value).getValue());
                    return true;
                }
                catch( ClassCastException cce )
                {
                    return false;
                }                    
                catch( IllegalArgumentException iae )
                {
                    return false;
                }
            }
            case 12289:
            {
                try {
                    setNamespace(((BTFieldValueString)value).getValue());
                    return true;
                }
                catch( ClassCastException cce )
                {
                    return false;
                }                    
                catch( IllegalArgumentException iae )
                {
                    return false;
                }
            }
            case 12290:
            {
                try {
                    setIndex(((BTFieldValueInteger)value).getValue());
                    return true;
                }
                catch( ClassCastException cce )
                {
                    return false;
                }                    
                catch( IllegalArgumentException iae )
                {
                    return false;
                }
            }
            case 12291:
            {
                try {
                    setName(((BTFieldValueString)value).getValue());
                    return true;
                }
                catch( ClassCastException cce )
                {
                    return false;
                }                    
                catch( IllegalArgumentException iae )
                {
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * Makes the same scalar checks as nonChildDeepEquals, but returns true at once for the same
     * object and uses super.deepEquals for the inherited comparison.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage o) {
        if( this == o )
        {
            return true;
        }
        if( !super.deepEquals(o) )
        {
            return false;
        }
        final GBTMSketchPoint typedEquivalent = ((GBTMSketchPoint)o);
        if( this.x_ != typedEquivalent.x_ )
        {
            return false;
        }
        if( this.y_ != typedEquivalent.y_ )
        {
            return false;
        }
        if( this.isUserPoint_ != typedEquivalent.isUserPoint_ )
        {
            return false;
        }
        return true;
    }

    /**
     * The index of the parameter list, the only child field, matching getChildListIndices.
     */
    @Override
    public int getFirstChildField() {
        return 20481;
    }
}
