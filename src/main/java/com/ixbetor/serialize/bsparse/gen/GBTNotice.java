/*
 * Holds a notice record and moves it to and from a field-tagged stream: a level, a kind, a
 * message, a list of location entries, an optional node reference, a parameter id and optional
 * expression error details. Setters reject null for the non-optional fields and return the object
 * cast to BTNotice, so calls can be chained. readData fills this class's fields first and then the
 * base-class sections, in fixed or id-tagged order depending on the stream. Outside export mode,
 * writeData skips empty strings, empty lists and null objects. The stack-trace list is the only
 * child list exposed to tree navigation; the other six fields are reached by index through
 * getChildField and setChildField.
 */
package com.ixbetor.serialize.bsparse.gen;

import com.ixbetor.serialize.tree.BTCacheableTreeNode;
import com.ixbetor.serialize.tree.BTTreeNode;
import com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode;
import com.ixbetor.serialize.tree.gen.GBTTreeNode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The setters, clone and setNodeId all cast this to BTNotice, so each instance is expected to be
 * that subclass; any other concrete subclass would fail those casts with ClassCastException.
 */
public abstract class GBTNotice extends com.ixbetor.serialize.tree.BTCacheableTreeNode
{
    /**
     * Consecutive indices, one per field in declaration order; getChild, setChild,
     * toNextReference, getChildField and setChildField all switch on these values, so changing one
     * changes which field a stored index selects.
     */
    public static final int FIELD_INDEX_LEVEL = 929792;
    public static final int FIELD_INDEX_TYPE = 929793;
    public static final int FIELD_INDEX_MESSAGE = 929794;
    public static final int FIELD_INDEX_STACKTRACE = 929795;
    public static final int FIELD_INDEX_TRYNODE = 929796;
    public static final int FIELD_INDEX_PARAMETERID = 929797;
    public static final int FIELD_INDEX_EXPRESSIONERRORINFO = 929798;

    /**
     * These names are handed to enterField when reading and writing and serve as keys in the
     * export-name map, so a rename changes what the stream is asked to match.
     */
    public static final String LEVEL = "level";
    public static final String TYPE = "type";
    public static final String MESSAGE = "message";
    public static final String STACKTRACE = "stackTrace";
    public static final String TRYNODE = "tryNode";
    public static final String PARAMETERID = "parameterId";
    public static final String EXPRESSIONERRORINFO = "expressionErrorInfo";

    /**
     * Export names for every field of this class plus those inherited from BTCacheableTreeNode;
     * each own field maps to its own name.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> fields = new HashMap<>();

        // Base entries are copied first, so an own field with the same key would replace the
        // inherited mapping.
        fields.putAll(BTCacheableTreeNode.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fields.put(TRYNODE, TRYNODE);
        fields.put(PARAMETERID, PARAMETERID);
        fields.put(LEVEL, LEVEL);
        fields.put(STACKTRACE, STACKTRACE);
        fields.put(EXPRESSIONERRORINFO, EXPRESSIONERRORINFO);
        fields.put(TYPE, TYPE);
        fields.put(MESSAGE, MESSAGE);

        // Wrapped read-only, so any caller that tries to modify the shared map gets
        // UnsupportedOperationException.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fields);
    }

    /**
     * These defaults must match the else-branches of readDataNonpolymorphic and
     * initNonpolymorphic; otherwise a freshly built notice and one read from a stream lacking the
     * field would differ in deepEquals.
     */
    private GBTNoticeLevel level_ = GBTNoticeLevel.INTERNAL;
    private GBTNoticeType type_ = GBTNoticeType.PARSE;
    private String message_ = "";
    private List<com.ixbetor.serialize.bsparse.BTLocationInfo> stackTrace_ = new ArrayList<com.ixbetor.serialize.bsparse.BTLocationInfo>();
    /**
     * The two object fields may be null, meaning absent; their setters accept null, and the writer
     * omits them outside export mode.
     */
    private com.ixbetor.serialize.tree.BTNodeReference tryNode_ = null;
    private String parameterId_ = "";
    private com.ixbetor.serialize.bsparse.BTParameterExpressionErrorInfo expressionErrorInfo_ = null;

    /**
     * For use by subclasses only.
     */
    protected GBTNotice()
    {
    }

    /**
     * @return Property for the field level.
     */

    public GBTNoticeLevel getLevel()
    {
        return level_;
    }

    /**
     * Set property for the field level.
     */
    public com.ixbetor.serialize.bsparse.BTNotice setLevel( GBTNoticeLevel val )
    {
        // Rejecting null keeps level_ set for the identity comparisons in deepEquals and
        // nonChildDeepEquals and for ordinal() in the writer.
        if ( val == null )
        {
            throw new NullPointerException( "Cannot have a null list, map, array, string or enum" );
        }
        level_ = val;
        // Returning the cast object lets callers chain the setters on BTNotice.
        return (com.ixbetor.serialize.bsparse.BTNotice) this;
    }

    /**
     * @return Property for the field type.
     */

    public GBTNoticeType getType()
    {
        return type_;
    }

    /**
     * Set property for the field type.
     */
    public com.ixbetor.serialize.bsparse.BTNotice setType( GBTNoticeType val )
    {
        if ( val == null )
        {
            throw new NullPointerException( "Cannot have a null list, map, array, string or enum" );
        }
        type_ = val;
        return (com.ixbetor.serialize.bsparse.BTNotice) this;
    }

    /**
     * @return Property for the field message.
     */

    public String getMessage()
    {
        return message_;
    }

    /**
     * Set property for the field message.
     */
    public com.ixbetor.serialize.bsparse.BTNotice setMessage( String val )
    {
        // Rejecting null keeps message_ safe for the direct equals calls in deepEquals and
        // nonChildDeepEquals.
        if ( val == null )
        {
            throw new NullPointerException( "Cannot have a null list, map, array, string or enum" );
        }
        message_ = val;
        return (com.ixbetor.serialize.bsparse.BTNotice) this;
    }

    /**
     * @return Property for the field stackTrace.
     */

    public List<com.ixbetor.serialize.bsparse.BTLocationInfo> getStackTrace()
    {
        // Returns the live list, not a copy; setChild replaces elements in it in place.
        return stackTrace_;
    }

    /**
     * Set property for the field stackTrace.
     */
    public com.ixbetor.serialize.bsparse.BTNotice setStackTrace( List<com.ixbetor.serialize.bsparse.BTLocationInfo> val )
    {
        if ( val == null )
        {
            throw new NullPointerException( "Cannot have a null list, map, array, string or enum" );
        }
        // The caller's list itself is stored, so later changes to it show up in this notice and
        // through getChild and setChild.
        stackTrace_ = val;
        return (com.ixbetor.serialize.bsparse.BTNotice) this;
    }

    /**
     * @return Property for the field tryNode.
     */

    public com.ixbetor.serialize.tree.BTNodeReference getTryNode()
    {
        return tryNode_;
    }

    /**
     * Set property for the field tryNode.
     */
    public com.ixbetor.serialize.bsparse.BTNotice setTryNode( com.ixbetor.serialize.tree.BTNodeReference val )
    {
        // Null clears the reference; the writer then skips this field unless the stream is in
        // export mode.
        tryNode_ = val;
        return (com.ixbetor.serialize.bsparse.BTNotice) this;
    }

    /**
     * @return Property for the field parameterId.
     */

    public String getParameterId()
    {
        return parameterId_;
    }

    /**
     * Set property for the field parameterId.
     */
    public com.ixbetor.serialize.bsparse.BTNotice setParameterId( String val )
    {
        if ( val == null )
        {
            throw new NullPointerException( "Cannot have a null list, map, array, string or enum" );
        }
        parameterId_ = val;
        return (com.ixbetor.serialize.bsparse.BTNotice) this;
    }

    /**
     * @return Property for the field expressionErrorInfo.
     */

    public com.ixbetor.serialize.bsparse.BTParameterExpressionErrorInfo getExpressionErrorInfo()
    {
        return expressionErrorInfo_;
    }

    /**
     * Set property for the field expressionErrorInfo.
     */
    public com.ixbetor.serialize.bsparse.BTNotice setExpressionErrorInfo( com.ixbetor.serialize.bsparse.BTParameterExpressionErrorInfo val )
    {
        // Null is allowed here as well and means no error details; copyData and deepEquals both
        // handle that case.
        expressionErrorInfo_ = val;
        return (com.ixbetor.serialize.bsparse.BTNotice) this;
    }


    @Override
    public com.ixbetor.serialize.bsparse.BTNotice setNodeId(com.ixbetor.serialize.util.BTObjectId nodeId)
    {
        // Only the return type changes, narrowed to BTNotice so setNodeId can be chained with the
        // setters.
        super.setNodeId(nodeId);
        return (com.ixbetor.serialize.bsparse.BTNotice) this;
    }

    @Override
    public com.ixbetor.serialize.bsparse.BTNotice clone()
    {
        // The construction mode is opened in try-with-resources, so it is closed when the block
        // ends, whether copyData returns or throws.
        try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
        {
            // The copy is always a concrete BTNotice, whatever the runtime class of this object.
            com.ixbetor.serialize.bsparse.BTNotice clone = new com.ixbetor.serialize.bsparse.BTNotice();
            clone.copyData(this);
            return clone;
        }

    }

    @Override
    public void copyData( com.ixbetor.serialize.util.BTSerializableMessage otherMessage )
    {
        // Base-class state is copied first; the cast below throws ClassCastException when
        // otherMessage is not a GBTNotice.
        super.copyData( otherMessage );
        final GBTNotice other = (GBTNotice) otherMessage;
        this.level_ = other.level_;
        this.type_ = other.type_;
        // Enums and strings are immutable, so sharing them with the source is enough.
        this.message_ = other.message_;
        this.stackTrace_ = cloneList( other.stackTrace_ );
        // Nested objects are cloned when present, so the copy does not share them with the source;
        // a null source field leaves the copy's field null as well.
        if ( other.tryNode_ != null )
        {
            this.tryNode_ = other.tryNode_.clone();
        }
        else
        {
            this.tryNode_ = null;
        }
        this.parameterId_ = other.parameterId_;
        if ( other.expressionErrorInfo_ != null )
        {
            this.expressionErrorInfo_ = other.expressionErrorInfo_.clone();
        }
        else
        {
            this.expressionErrorInfo_ = null;
        }
    }

    @Override
    public void readData( com.ixbetor.serialize.util.BTInputStream stream)
            throws java.io.IOException
    {
        // This class's own fields come first in the stream, and readDataNonpolymorphic issues
        // their closing exitClass before any base-class section is read.
        readDataNonpolymorphic( stream, this );
        if( !stream.supportsFlexibleBaseClasses() )
        {
            // Base class data follows in a fixed order.
            ((GBTCacheableTreeNode) this).readDataNonpolymorphic( stream, (BTCacheableTreeNode) this );
            ((GBTTreeNode) this).readDataNonpolymorphic( stream, (BTTreeNode) this );
        }
        else
        {
            boolean gotCacheable = false;
            boolean gotTreeNode = false;

            int id;
            // enterClass returns a section id until it returns 0; because the loop dispatches on
            // the id, the base sections may arrive in either order.
            while ( (id = stream.enterClass()) != 0 )
            {
                switch ( id )
                {
                    // Id 36 routes to the cacheable-node reader and id 20 to the tree-node reader,
                    // matching the cast in each branch.
                    case 36:
                        ((GBTCacheableTreeNode) this).readDataNonpolymorphic( stream, (BTCacheableTreeNode) this );
                        gotCacheable = true;
                        break;
                    case 20:
                        ((GBTTreeNode) this).readDataNonpolymorphic( stream, (BTTreeNode) this );
                        gotTreeNode = true;
                        break;
                    // Any other id is closed at once with exitClass, without reading any fields
                    // here.
                    default:
                        stream.exitClass();
                }
            }

            // A base section that never appeared is reset to its defaults, so values left from an
            // earlier use of this object do not survive the read.
            if ( !gotCacheable )
            {
                ((GBTCacheableTreeNode) this).initNonpolymorphic( (BTCacheableTreeNode) this );
            }
            if ( !gotTreeNode )
            {
                ((GBTTreeNode) this).initNonpolymorphic( (BTTreeNode) this );
            }
        }
    }

    /**
     * Static and passed the target object, so readData can run it for this class alone; this
     * matches how it calls the base-class readers.
     */
    protected static void readDataNonpolymorphic( com.ixbetor.serialize.util.BTInputStream stream, GBTNotice obj)
            throws java.io.IOException
    {
        // Each field is read only if enterField finds it; otherwise it gets the same default as
        // its initializer. Example: a stream holding only a message yields level INTERNAL, type
        // PARSE, an empty stack trace, null objects and an empty parameter id.
        if ( stream.enterField(LEVEL, 0, (byte) 3) )
        {
            // Decoded against the current constant list, while the writer stores ordinals, so the
            // order of GBTNoticeLevel constants must stay as it was when the data was written.
            obj.level_ = stream.readEnum( GBTNoticeLevel.values(), GBTNoticeLevel.UNKNOWN, false );
            stream.exitField();
        } else
        {
            obj.level_ = GBTNoticeLevel.INTERNAL;
        }
        if ( stream.enterField(TYPE, 1, (byte) 3) )
        {
            obj.type_ = stream.readEnum( GBTNoticeType.values(), GBTNoticeType.UNKNOWN, false );
            stream.exitField();
        } else
        {
            obj.type_ = GBTNoticeType.PARSE;
        }
        if ( stream.enterField(MESSAGE, 2, (byte) 7) )
        {
            obj.message_ = stream.readString();
            stream.exitField();
        } else
        {
            obj.message_ = "";
        }
        if ( stream.enterField(STACKTRACE, 3, (byte) 9) )
        {
            // enterArray returns the element count, which serves as both the initial capacity and
            // the loop bound; each element is read inside its own object frame.
            int len = stream.enterArray();
            List<com.ixbetor.serialize.bsparse.BTLocationInfo> objList = new ArrayList<com.ixbetor.serialize.bsparse.BTLocationInfo>( len );
            for ( int i = 0; i < len; ++i )
            {
                stream.enterObject();
                final com.ixbetor.serialize.bsparse.BTLocationInfo item = stream.readPolymorphic(com.ixbetor.serialize.bsparse.BTLocationInfo.class, true);
                stream.exitObject();
                objList.add( item );
            }
            // A new list replaces the old one on both branches, so a reused object keeps no
            // entries from an earlier read.
            obj.stackTrace_ = objList;
            stream.exitArray();
            stream.exitField();
        } else
        {
            // A fresh empty list rather than a shared one, so later changes to one notice's stack
            // trace cannot reach another.
            obj.stackTrace_ = new ArrayList<com.ixbetor.serialize.bsparse.BTLocationInfo>();
        }
        if ( stream.enterField(TRYNODE, 4, (byte) 11) )
        {
            stream.enterObject();
            obj.tryNode_ = stream.readPolymorphic(com.ixbetor.serialize.tree.BTNodeReference.class, true);
            stream.exitObject();
            stream.exitField();
        } else
        {
            obj.tryNode_ = null;
        }
        if ( stream.enterField(PARAMETERID, 5, (byte) 7) )
        {
            obj.parameterId_ = stream.readString();
            stream.exitField();
        } else
        {
            obj.parameterId_ = "";
        }
        if ( stream.enterField(EXPRESSIONERRORINFO, 6, (byte) 11) )
        {
            stream.enterObject();
            obj.expressionErrorInfo_ = stream.readPolymorphic(com.ixbetor.serialize.bsparse.BTParameterExpressionErrorInfo.class, true);
            stream.exitObject();
            stream.exitField();
        } else
        {
            obj.expressionErrorInfo_ = null;
        }
        // Closes this class's section; readData depends on this before it moves on to the
        // base-class sections.
        stream.exitClass();
    }

    /**
     * Resets only this class's fields, to the same defaults as the field initializers; readData
     * calls the base-class versions separately.
     */
    protected static void initNonpolymorphic( GBTNotice obj )
    {
        obj.level_ = GBTNoticeLevel.INTERNAL;
        obj.type_ = GBTNoticeType.PARSE;
        obj.message_ = "";
        obj.stackTrace_ = new ArrayList<com.ixbetor.serialize.bsparse.BTLocationInfo>();
        obj.tryNode_ = null;
        obj.parameterId_ = "";
        obj.expressionErrorInfo_ = null;
    }


    @Override
    public void writeData( com.ixbetor.serialize.util.BTOutputStream stream)
            throws java.io.IOException
    {
        // Without class framing, no opening enterClass is written here, and
        // writeDataNonpolymorphic emits an extra exitClass after the base data instead.
        writeDataNonpolymorphic( stream, this, false );
    }


    protected static void writeDataNonpolymorphic( com.ixbetor.serialize.util.BTOutputStream stream, GBTNotice obj, boolean includeClassFraming )
            throws java.io.IOException
    {
        // With framing requested, the section opens with class id 227 before any field.
        if( includeClassFraming )
        {
            stream.enterClass(227);
        }

        // Outside export mode only non-default values are written: level and type whenever
        // non-null, message and parameterId when not empty, the stack trace when it has entries,
        // and the two objects when present. Export mode writes every field.
        if ( obj.level_ != null || stream.isExportMode() )
        {
            stream.enterField(LEVEL, 0, (byte) 3);
            // The binary form stores the ordinal, with UNKNOWN as -1; export mode stores the
            // constant's name instead. Example: WARNING is written as 2 in binary and as WARNING
            // in export, so reordering constants changes how existing binary data decodes.
            if ( !stream.isExportMode() )
            {
                stream.writeInt32( obj.level_ == GBTNoticeLevel.UNKNOWN ? -1 : obj.level_.ordinal() );
            }
            else
            {
                stream.writeString( obj.level_ == GBTNoticeLevel.UNKNOWN ? GBTNoticeLevel.UNKNOWN.name() : obj.level_.name() );
            }
            stream.exitField();
        }
        if ( obj.type_ != null || stream.isExportMode() )
        {
            stream.enterField(TYPE, 1, (byte) 3);
            if ( !stream.isExportMode() )
            {
                stream.writeInt32( obj.type_ == GBTNoticeType.UNKNOWN ? -1 : obj.type_.ordinal() );
            }
            else
            {
                stream.writeString( obj.type_ == GBTNoticeType.UNKNOWN ? GBTNoticeType.UNKNOWN.name() : obj.type_.name() );
            }
            stream.exitField();
        }
        if ( !"".equals( obj.message_ ) || stream.isExportMode() )
        {
            stream.enterField(MESSAGE, 2, (byte) 7);
            stream.writeString( obj.message_ );
            stream.exitField();
        }
        if ( (obj.stackTrace_ != null && !obj.stackTrace_.isEmpty()) || stream.isExportMode() )
        {
            stream.enterField(STACKTRACE, 3, (byte) 9);
            // The count is written before the elements so the reader's enterArray can bound its
            // loop; each element is written polymorphically in its own object frame.
            stream.enterArray( obj.stackTrace_.size() );
            for ( int i = 0; i < obj.stackTrace_.size(); ++i )
            {
                stream.enterObject( true );
                stream.writePolymorphic( obj.stackTrace_.get( i ) );
                stream.exitObject();
            }
            stream.exitArray();
            stream.exitField();
        }
        if ( obj.tryNode_ != null || stream.isExportMode() )
        {
            stream.enterField(TRYNODE, 4, (byte) 11);
            stream.enterObject( true );
            stream.writePolymorphic( obj.tryNode_ );
            stream.exitObject();
            stream.exitField();
        }
        if ( !"".equals( obj.parameterId_ ) || stream.isExportMode() )
        {
            stream.enterField(PARAMETERID, 5, (byte) 7);
            stream.writeString( obj.parameterId_ );
            stream.exitField();
        }
        if ( obj.expressionErrorInfo_ != null || stream.isExportMode() )
        {
            stream.enterField(EXPRESSIONERRORINFO, 6, (byte) 11);
            stream.enterObject( true );
            stream.writePolymorphic( obj.expressionErrorInfo_ );
            stream.exitObject();
            stream.exitField();
        }
        // This class's fields end here; the cacheable base then writes its data with its own class
        // framing after this section.
        stream.exitClass();
        ((GBTCacheableTreeNode) obj).writeDataNonpolymorphic( stream, (BTCacheableTreeNode) obj, true );

        // When framing was not requested, the opening enterClass was skipped, and this closing
        // call is written after the base data instead.
        if( !includeClassFraming )
        {
            stream.exitClass();
        }
    }


    @Override
    public com.ixbetor.serialize.tree.BTTreeNode getChild(com.ixbetor.serialize.tree.BTChildReference reference)
    {
        // Only the stack trace holds child nodes, so any other field index yields null.
        switch ( reference.getFieldIndex() )
        {
            case FIELD_INDEX_STACKTRACE:
                return getBoundsChecked( getStackTrace(), reference.getIndexInField() );

            default:
                return null;
        }
    }

    @Override
    public boolean setChild( com.ixbetor.serialize.tree.BTChildReference reference, com.ixbetor.serialize.tree.BTTreeNode child )
    {
        // An index out of range, a child that is not a BTLocationInfo and IllegalArgumentException
        // from set all return false instead of throwing. Example: index 2 on a two-element stack
        // trace throws IndexOutOfBoundsException, so the call returns false.
        try
        {
            switch ( reference.getFieldIndex() )
            {
                case FIELD_INDEX_STACKTRACE:
                    getStackTrace().set( reference.getIndexInField(), (com.ixbetor.serialize.bsparse.BTLocationInfo) child );
                    return true;
            }
        }
        catch ( ClassCastException | IndexOutOfBoundsException | IllegalArgumentException ex )
        {
            return false;
        }
        // Field indices other than the stack trace fall through the switch to false.
        return false;
    }

    @Override
    public boolean toNextReference( com.ixbetor.serialize.tree.BTChildReference reference )
    {
        switch ( reference.getFieldIndex() )
        {
            case FIELD_INDEX_STACKTRACE:
            {
                // Moves the reference to the next stack-trace element when one exists. Example:
                // with three entries, index 1 moves to 2 and returns true, while index 2 stays put
                // and returns false; a negative index also returns false.
                if ( reference.getIndexInField() >= 0 &&
                        reference.getIndexInField() + 1 < getStackTrace().size() )
                {
                    reference.setIndexInField( reference.getIndexInField() + 1 );
                    return true;
                }
                return false;
            }

            default:
                return false;
        }
    }

    @Override
    public List<? extends com.ixbetor.serialize.tree.BTTreeNode> getChildListField( int fieldIndex )
    {
        switch ( fieldIndex )
        {
            case FIELD_INDEX_STACKTRACE:
                return getStackTrace();

            default:
                return null;
        }
    }

    @Override
    public List<Integer> getChildListIndices()
    {
        // The stack trace is the only child list, which is also why getFirstChildField returns its
        // index.
        return Collections.singletonList( Integer.valueOf( FIELD_INDEX_STACKTRACE ) );
    }

    @Override
    public int getFirstChildField()
    {
        return FIELD_INDEX_STACKTRACE;
    }

    @Override
    public boolean nonChildDeepEquals( com.ixbetor.serialize.tree.BTTreeNode otherNode )
    {
        // Compares every field except the stack trace; the cast below throws ClassCastException if
        // the other node has a different class.
        if ( !super.nonChildDeepEquals( otherNode ) )
        {
            return false;
        }
        final GBTNotice typedOther = (GBTNotice) otherNode;

        // Enums are compared by identity, which is exact for enum constants.
        if ( this.level_ != typedOther.level_ )
        {
            return false;
        }

        if ( this.type_ != typedOther.type_ )
        {
            return false;
        }

        if ( !this.message_.equals( typedOther.message_ ) )
        {
            return false;
        }


        // Null-aware: two absent references are equal, one absent and one present are not, and two
        // present ones are compared with deepEquals.
        if ( this.tryNode_ == null )
        {
            if ( typedOther.tryNode_ != null )
            {
                return false;
            }
        }
        else if ( !this.tryNode_.deepEquals( typedOther.tryNode_ ) )
        {
            return false;
        }

        if ( !this.parameterId_.equals( typedOther.parameterId_ ) )
        {
            return false;
        }


        if ( this.expressionErrorInfo_ == null )
        {
            if ( typedOther.expressionErrorInfo_ != null )
            {
                return false;
            }
        }
        else if ( !this.expressionErrorInfo_.deepEquals( typedOther.expressionErrorInfo_ ) )
        {
            return false;
        }

        return true;
    }

    @Override
    public List<Integer> getChangeableChildFieldIndices()
    {
        // The six non-list fields in declaration order; the stack trace is left out because it is
        // reached through child references.
        return Arrays.asList( FIELD_INDEX_LEVEL, FIELD_INDEX_TYPE, FIELD_INDEX_MESSAGE, FIELD_INDEX_TRYNODE, FIELD_INDEX_PARAMETERID, FIELD_INDEX_EXPRESSIONERRORINFO );
    }

    @Override
    public com.ixbetor.serialize.tree.BTFieldValue getChildField( final int fieldIndex )
    {

        switch( fieldIndex )
        {
            case FIELD_INDEX_LEVEL:
                // Enums are exposed through toString, which these enums do not override, so it
                // gives the constant name that setChildField turns back with valueOf.
                return new com.ixbetor.serialize.tree.BTFieldValueString( getLevel().toString() );
            case FIELD_INDEX_TYPE:
                return new com.ixbetor.serialize.tree.BTFieldValueString( getType().toString() );
            case FIELD_INDEX_MESSAGE:
                return new com.ixbetor.serialize.tree.BTFieldValueString( getMessage() );
            case FIELD_INDEX_TRYNODE:
                return new com.ixbetor.serialize.tree.BTFieldValueObject( getTryNode() );
            case FIELD_INDEX_PARAMETERID:
                return new com.ixbetor.serialize.tree.BTFieldValueString( getParameterId() );
            case FIELD_INDEX_EXPRESSIONERRORINFO:
                return new com.ixbetor.serialize.tree.BTFieldValueObject( getExpressionErrorInfo() );
            default:
                return null;
        }
    }

    @Override
    public boolean setChildField( final int fieldIndex, final com.ixbetor.serialize.tree.BTFieldValue newValue )
    {
        // A value of the wrong wrapper type, or an enum name that matches no constant, returns
        // false. Example: "WARNING" sets WARNING and returns true, while "warning" makes valueOf
        // throw IllegalArgumentException and returns false.
        try
        {
            switch ( fieldIndex )
            {
                case FIELD_INDEX_LEVEL:
                    setLevel( GBTNoticeLevel.valueOf( ( (com.ixbetor.serialize.tree.BTFieldValueString ) newValue ).getValue() ) );
                    return true;

                case FIELD_INDEX_TYPE:
                    setType( GBTNoticeType.valueOf( ( (com.ixbetor.serialize.tree.BTFieldValueString ) newValue ).getValue() ) );
                    return true;

                case FIELD_INDEX_MESSAGE:
                    setMessage( ( (com.ixbetor.serialize.tree.BTFieldValueString) newValue ).getValue() );
                    return true;

                case FIELD_INDEX_TRYNODE:
                    setTryNode( (com.ixbetor.serialize.tree.BTNodeReference) ( (com.ixbetor.serialize.tree.BTFieldValueObject ) newValue ).getValue() );
                    return true;

                case FIELD_INDEX_PARAMETERID:
                    setParameterId( ( (com.ixbetor.serialize.tree.BTFieldValueString) newValue ).getValue() );
                    return true;

                case FIELD_INDEX_EXPRESSIONERRORINFO:
                    setExpressionErrorInfo( (com.ixbetor.serialize.bsparse.BTParameterExpressionErrorInfo) ( (com.ixbetor.serialize.tree.BTFieldValueObject ) newValue ).getValue() );
                    return true;

                default:
                    return false;
            }
        }
        catch ( ClassCastException | IllegalArgumentException e )
        {
            return false;
        }
    }


    @Override
    public void verifyNoNullsInCollections() throws com.ixbetor.serialize.util.BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        // The two optional objects are checked only when present, after the base-class check has
        // passed.
        if( getTryNode() != null )
        {
            getTryNode().verifyNoNullsInCollections();
        }

        if( getExpressionErrorInfo() != null )
        {
            getExpressionErrorInfo().verifyNoNullsInCollections();
        }
    }

    @Override
    public boolean deepEquals( final com.ixbetor.serialize.util.BTSerializableMessage that )
    {
        // The identity check skips the whole comparison; the base comparison runs before the cast
        // to GBTNotice.
        if ( this == that )
        {
            return true;
        }
        if ( !super.deepEquals( that ) )
        {
            return false;
        }
        final GBTNotice other = (GBTNotice) that;

        if ( this.level_ != other.level_ )
        {
            return false;
        }

        if ( this.type_ != other.type_ )
        {
            return false;
        }

        if ( !this.message_.equals( other.message_ ) )
        {
            return false;
        }

        // Sizes are compared first, so the element loop can index both lists without going out of
        // range.
        if ( this.stackTrace_.size() != other.stackTrace_.size() )
        {
            return false;
        }

        for ( int index = 0; index < this.stackTrace_.size(); ++index )
        {
            // Two null entries at the same position count as equal; a null on only one side makes
            // the notices unequal.
            if ( this.stackTrace_.get( index ) == null )
            {
                if ( other.stackTrace_.get( index ) != null )
                {
                    return false;
                }
            }
            else
            {
                if ( !this.stackTrace_.get( index ).deepEquals( other.stackTrace_.get( index ) ) )
                {
                    return false;
                }
            }
        }


        if ( this.tryNode_ == null )
        {
            if ( other.tryNode_ != null )
            {
                return false;
            }
        }
        else if ( !this.tryNode_.deepEquals( other.tryNode_ ) )
        {
            return false;
        }

        if ( !this.parameterId_.equals( other.parameterId_ ) )
        {
            return false;
        }


        if ( this.expressionErrorInfo_ == null )
        {
            if ( other.expressionErrorInfo_ != null )
            {
                return false;
            }
        }
        else if ( !this.expressionErrorInfo_.deepEquals( other.expressionErrorInfo_ ) )
        {
            return false;
        }

        return true;
    }

}
