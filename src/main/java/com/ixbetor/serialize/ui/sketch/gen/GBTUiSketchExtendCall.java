/*
 * Holds a sketch extend call's data (an optional trim tool call, arrays of line, tangent arc and
 * elliptical arc calls, and three string ids) and moves it to and from the serialization streams.
 * Setters return the concrete BTUiSketchExtendCall for chaining and reject null arrays and
 * strings. Every default path uses null for trimCall and empty arrays or strings for the rest.
 * readData reads this class's fields, then the parent chain's, either in fixed order or by class
 * hash; writeData writes its fields, then calls the parent writer. copyData, deepEquals and
 * verifyNoNullsInCollections run the parent version before handling these seven fields.
 */
package com.ixbetor.serialize.ui.sketch.gen;

import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.sketch.BTUiSketchExtendCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchModificationMessage;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Every setter casts this to BTUiSketchExtendCall, so the setters work only on instances of that
 * subclass; on any other subclass the cast throws ClassCastException.
 */
@SuppressWarnings("unused")
public abstract class GBTUiSketchExtendCall extends com.ixbetor.serialize.ui.sketch.BTUiSketchModificationMessage
{
    /**
     * These names serve as the keys passed to the stream's enterField calls and as entries of the
     * export name map below.
     */
    public static final String ARCCALLS = "arcCalls";

    public static final String BASEENTITYID = "baseEntityId";

    public static final String BASEPOINTID = "basePointId";

    public static final String ELLIPTICALARCCALLS = "ellipticalArcCalls";

    /**
     * The field indexes run consecutively from 2740224 for trimCall up to 2740230 for
     * ellipticalArcCalls, in the same order as the per-field indexes 0 to 6 that the reader and
     * writer pass to enterField; for example arcCalls is 2740224 + 2 = 2740226, with per-field
     * index 2.
     */
    public static final int FIELD_INDEX_ARCCALLS = 2740226;

    public static final int FIELD_INDEX_BASEENTITYID = 2740227;

    public static final int FIELD_INDEX_BASEPOINTID = 2740228;

    public static final int FIELD_INDEX_ELLIPTICALARCCALLS = 2740230;

    public static final int FIELD_INDEX_LINECALLS = 2740225;

    public static final int FIELD_INDEX_SNAPTOID = 2740229;

    public static final int FIELD_INDEX_TRIMCALL = 2740224;

    public static final String LINECALLS = "lineCalls";

    public static final String SNAPTOID = "snapToId";

    public static final String TRIMCALL = "trimCall";

    /**
     * Maps each field name to the name used on export; each field of this class maps to itself,
     * and the map also carries all of the parent's entries.
     */
    public static final Map<String,String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        Map<String,String> map = new HashMap<String,String>();
        // Parent entries are copied in first, so if the parent used any of these seven keys, the
        // put calls below would replace its value.
        map.putAll( BTUiSketchModificationMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES );
        map.put( ARCCALLS, ARCCALLS );
        map.put( BASEPOINTID, BASEPOINTID );
        map.put( ELLIPTICALARCCALLS, ELLIPTICALARCCALLS );
        map.put( BASEENTITYID, BASEENTITYID );
        map.put( TRIMCALL, TRIMCALL );
        map.put( SNAPTOID, SNAPTOID );
        map.put( LINECALLS, LINECALLS );
        // Wrapped read-only, so any put or remove by a caller throws
        // UnsupportedOperationException.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap( map );
    }

    /**
     * This is the only field here that may be null; the reader, writer, copyData, deepEquals and
     * verifyNoNullsInCollections each check for null before using it.
     */
    private com.ixbetor.serialize.ui.sketch.BTUiSketchTrimToolCall trimCall_ = null;

    public com.ixbetor.serialize.ui.sketch.BTUiSketchTrimToolCall getTrimCall()
    {
        return trimCall_;
    }

    /**
     * Accepts null, unlike the other setters, and stores the reference as given.
     */
    @SuppressWarnings("unchecked")
    public BTUiSketchExtendCall setTrimCall(com.ixbetor.serialize.ui.sketch.BTUiSketchTrimToolCall trimCall)
    {
        trimCall_ = trimCall;
        return (BTUiSketchExtendCall)this;
    }

    /**
     * Starts as an empty array rather than null, and the setter keeps it non-null.
     */
    private com.ixbetor.serialize.ui.sketch.BTUiSketchAddLineCall[] lineCalls_ = new com.ixbetor.serialize.ui.sketch.BTUiSketchAddLineCall[0];

    /**
     * Returns the internal array itself, so changing its elements changes this message.
     */
    public com.ixbetor.serialize.ui.sketch.BTUiSketchAddLineCall[] getLineCalls()
    {
        return lineCalls_;
    }

    /**
     * Rejects null so the array fields stay non-null for the writer and deepEquals; the array is
     * stored as given, so later changes to it by the caller show through.
     */
    @SuppressWarnings("unchecked")
    public BTUiSketchExtendCall setLineCalls(com.ixbetor.serialize.ui.sketch.BTUiSketchAddLineCall[] lineCalls)
    {
        if (lineCalls == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        lineCalls_ = lineCalls;
        return (BTUiSketchExtendCall)this;
    }

    private com.ixbetor.serialize.ui.sketch.BTUiSketchAddTangentArcCall[] arcCalls_ = new com.ixbetor.serialize.ui.sketch.BTUiSketchAddTangentArcCall[0];

    public com.ixbetor.serialize.ui.sketch.BTUiSketchAddTangentArcCall[] getArcCalls()
    {
        return arcCalls_;
    }

    @SuppressWarnings("unchecked")
    public BTUiSketchExtendCall setArcCalls(com.ixbetor.serialize.ui.sketch.BTUiSketchAddTangentArcCall[] arcCalls)
    {
        if (arcCalls == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        arcCalls_ = arcCalls;
        return (BTUiSketchExtendCall)this;
    }

    /**
     * Empty is the default; the writer omits the field when it is empty outside export mode, and
     * the reader restores empty when the field is absent.
     */
    private String baseEntityId_ = "";

    public String getBaseEntityId()
    {
        return baseEntityId_;
    }

    /**
     * Null is rejected because deepEquals calls equals on this value and the writer passes it to
     * writeString without a check; the same holds for the other two id setters.
     */
    @SuppressWarnings("unchecked")
    public BTUiSketchExtendCall setBaseEntityId(String baseEntityId)
    {
        if (baseEntityId == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        baseEntityId_ = baseEntityId;
        return (BTUiSketchExtendCall)this;
    }

    private String basePointId_ = "";

    public String getBasePointId()
    {
        return basePointId_;
    }

    @SuppressWarnings("unchecked")
    public BTUiSketchExtendCall setBasePointId(String basePointId)
    {
        if (basePointId == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        basePointId_ = basePointId;
        return (BTUiSketchExtendCall)this;
    }

    private String snapToId_ = "";

    public String getSnapToId()
    {
        return snapToId_;
    }

    @SuppressWarnings("unchecked")
    public BTUiSketchExtendCall setSnapToId(String snapToId)
    {
        if (snapToId == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        snapToId_ = snapToId;
        return (BTUiSketchExtendCall)this;
    }

    /**
     * Like the other two arrays, this starts empty and is written only when non-empty or in export
     * mode.
     */
    private com.ixbetor.serialize.ui.sketch.BTUiSketchEllipticalArcCall[] ellipticalArcCalls_ = new com.ixbetor.serialize.ui.sketch.BTUiSketchEllipticalArcCall[0];

    public com.ixbetor.serialize.ui.sketch.BTUiSketchEllipticalArcCall[] getEllipticalArcCalls()
    {
        return ellipticalArcCalls_;
    }

    @SuppressWarnings("unchecked")
    public BTUiSketchExtendCall setEllipticalArcCalls(com.ixbetor.serialize.ui.sketch.BTUiSketchEllipticalArcCall[] ellipticalArcCalls)
    {
        if (ellipticalArcCalls == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        ellipticalArcCalls_ = ellipticalArcCalls;
        return (BTUiSketchExtendCall)this;
    }

    /**
     * This and the next two overrides only narrow the return type to BTUiSketchExtendCall, so
     * chained calls keep the subclass's setters; storing the value is left to the parent.
     */
    @SuppressWarnings("unchecked")
    public BTUiSketchExtendCall setEditDescription(java.lang.String editDescription)
    {
        super.setEditDescription(editDescription);
        return (BTUiSketchExtendCall)this;
    }

    @SuppressWarnings("unchecked")
    public BTUiSketchExtendCall setElementId(java.lang.String elementId)
    {
        super.setElementId(elementId);
        return (BTUiSketchExtendCall)this;
    }

    @SuppressWarnings("unchecked")
    public BTUiSketchExtendCall setMessageId(java.lang.String messageId)
    {
        super.setMessageId(messageId);
        return (BTUiSketchExtendCall)this;
    }

    /**
     * Whatever concrete type this object has, the result is a new BTUiSketchExtendCall filled by
     * copyData.
     */
    public com.ixbetor.serialize.ui.sketch.BTUiSketchExtendCall clone()
    {
        // The construction mode stays open while the copy is built and is closed by
        // try-with-resources when the block exits, even if copyData throws.
        try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
        {
            com.ixbetor.serialize.ui.sketch.BTUiSketchExtendCall newObject = new com.ixbetor.serialize.ui.sketch.BTUiSketchExtendCall();
            newObject.copyData(this);
            return newObject;
        }
    }

    /**
     * Copies the parent's fields first, then this class's: trimCall is cloned so the two messages
     * do not share it, the arrays go through cloneArray, and the immutable strings are shared as
     * they are.
     */
    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage other)
    {
        super.copyData(other);
        // The cast throws ClassCastException if other is not a GBTUiSketchExtendCall, and by then
        // the parent fields have already been copied.
        GBTUiSketchExtendCall source = (GBTUiSketchExtendCall)other;
        // A null source trimCall is copied as null, because calling clone on it would throw
        // NullPointerException.
        if (source.trimCall_ != null)
        {
            trimCall_ = source.trimCall_.clone();
        }
        else
        {
            trimCall_ = null;
        }
        lineCalls_ = cloneArray(source.lineCalls_);
        arcCalls_ = cloneArray(source.arcCalls_);
        baseEntityId_ = source.baseEntityId_;
        basePointId_ = source.basePointId_;
        snapToId_ = source.snapToId_;
        ellipticalArcCalls_ = cloneArray(source.ellipticalArcCalls_);
    }

    /**
     * Reads this class's field block first and the parent blocks after it, so it expects this
     * class's block ahead of the parents' in the stream.
     */
    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream stream) throws java.io.IOException
    {
        readDataNonpolymorphic(stream, this);
        // With flexible base classes, the parent blocks are identified by hash and may come in any
        // order or be missing; otherwise they are read in the fixed order modification, sketch,
        // client edit element, element message.
        if (stream.supportsFlexibleBaseClasses())
        {
            boolean gotModificationMessage = false;
            boolean gotSketchMessage = false;
            boolean gotClientEditElementMessage = false;
            boolean gotElementMessage = false;
            // enterClass yields the next block's hash, and 0 once no blocks remain, which ends the
            // loop.
            int messageHash = stream.enterClass();
            while (messageHash != 0)
            {
                switch (messageHash)
                {
                case 12:
                    com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(stream, this);
                    gotElementMessage = true;
                    break;
                case 297:
                    com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(stream, this);
                    gotClientEditElementMessage = true;
                    break;
                case 603:
                    com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.readDataNonpolymorphic(stream, this);
                    gotSketchMessage = true;
                    break;
                case 604:
                    com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchModificationMessage.readDataNonpolymorphic(stream, this);
                    gotModificationMessage = true;
                    break;
                // An unrecognised hash gets exitClass and the loop moves on to the next block, so
                // an unknown block does not end the read.
                default:
                    stream.exitClass();
                }
                messageHash = stream.enterClass();
            }
            // Each parent whose block never appeared is reset to its defaults, so none of its
            // fields keeps a stale value; for example, if only hashes 604 and 12 were seen, the
            // sketch message and client edit element message parts are initialized here.
            if (!gotModificationMessage)
            {
                GBTUiSketchModificationMessage.initNonpolymorphic(this);
            }
            if (!gotSketchMessage)
            {
                GBTUiSketchMessage.initNonpolymorphic(this);
            }
            if (!gotClientEditElementMessage)
            {
                GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }
            if (!gotElementMessage)
            {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        }
        else
        {
            // Without flexible base classes, no hashes are checked, so the four parent blocks must
            // come in exactly this order.
            com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchModificationMessage.readDataNonpolymorphic(stream, this);
            com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.readDataNonpolymorphic(stream, this);
            com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(stream, this);
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(stream, this);
        }
    }

    /**
     * Reads the seven fields in index order 0 to 6; a present field is read and left with
     * exitField, and an absent one is set to its default, so a message reused for reading keeps
     * nothing from before.
     */
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream stream, com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchExtendCall message) throws java.io.IOException
    {
        // The trim call is a single polymorphic object wrapped in enterObject and exitObject.
        if (stream.enterField(TRIMCALL, 0, (byte) 11))
        {
            stream.enterObject();
            message.trimCall_ = stream.readPolymorphic(com.ixbetor.serialize.ui.sketch.BTUiSketchTrimToolCall.class, true);
            stream.exitObject();
            stream.exitField();
        }
        else
        {
            message.trimCall_ = null;
        }
        if (stream.enterField(LINECALLS, 1, (byte) 8))
        {
            // enterArray gives the element count, which sizes the array before each element is
            // read as its own polymorphic object; a count of 2 gives a two-slot array filled by
            // two readPolymorphic calls, and a count of 0 gives an empty array.
            int arraySize = stream.enterArray();
            com.ixbetor.serialize.ui.sketch.BTUiSketchAddLineCall[] arrayValue = new com.ixbetor.serialize.ui.sketch.BTUiSketchAddLineCall[arraySize];
            for (int i = 0; i < arraySize; i++)
            {
                stream.enterObject();
                arrayValue[i] = stream.readPolymorphic(com.ixbetor.serialize.ui.sketch.BTUiSketchAddLineCall.class, true);
                stream.exitObject();
            }
            message.lineCalls_ = arrayValue;
            stream.exitArray();
            stream.exitField();
        }
        else
        {
            message.lineCalls_ = new com.ixbetor.serialize.ui.sketch.BTUiSketchAddLineCall[0];
        }
        if (stream.enterField(ARCCALLS, 2, (byte) 8))
        {
            int arraySize = stream.enterArray();
            com.ixbetor.serialize.ui.sketch.BTUiSketchAddTangentArcCall[] arrayValue = new com.ixbetor.serialize.ui.sketch.BTUiSketchAddTangentArcCall[arraySize];
            for (int i = 0; i < arraySize; i++)
            {
                stream.enterObject();
                arrayValue[i] = stream.readPolymorphic(com.ixbetor.serialize.ui.sketch.BTUiSketchAddTangentArcCall.class, true);
                stream.exitObject();
            }
            message.arcCalls_ = arrayValue;
            stream.exitArray();
            stream.exitField();
        }
        else
        {
            message.arcCalls_ = new com.ixbetor.serialize.ui.sketch.BTUiSketchAddTangentArcCall[0];
        }
        // The three ids are plain strings and share the same type byte.
        if (stream.enterField(BASEENTITYID, 3, (byte) 7))
        {
            message.baseEntityId_ = stream.readString();
            stream.exitField();
        }
        else
        {
            message.baseEntityId_ = "";
        }
        if (stream.enterField(BASEPOINTID, 4, (byte) 7))
        {
            message.basePointId_ = stream.readString();
            stream.exitField();
        }
        else
        {
            message.basePointId_ = "";
        }
        if (stream.enterField(SNAPTOID, 5, (byte) 7))
        {
            message.snapToId_ = stream.readString();
            stream.exitField();
        }
        else
        {
            message.snapToId_ = "";
        }
        if (stream.enterField(ELLIPTICALARCCALLS, 6, (byte) 8))
        {
            int arraySize = stream.enterArray();
            com.ixbetor.serialize.ui.sketch.BTUiSketchEllipticalArcCall[] arrayValue = new com.ixbetor.serialize.ui.sketch.BTUiSketchEllipticalArcCall[arraySize];
            for (int i = 0; i < arraySize; i++)
            {
                stream.enterObject();
                arrayValue[i] = stream.readPolymorphic(com.ixbetor.serialize.ui.sketch.BTUiSketchEllipticalArcCall.class, true);
                stream.exitObject();
            }
            message.ellipticalArcCalls_ = arrayValue;
            stream.exitArray();
            stream.exitField();
        }
        else
        {
            message.ellipticalArcCalls_ = new com.ixbetor.serialize.ui.sketch.BTUiSketchEllipticalArcCall[0];
        }
        // Closes this class's block so that readData can move on to the parent blocks.
        stream.exitClass();
    }

    /**
     * Sets the same defaults as the field initializers and the reader's missing-field branches;
     * these three places must agree, or a freshly built message and one read from a stream lacking
     * these fields would differ under deepEquals.
     */
    protected static void initNonpolymorphic(com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchExtendCall message)
    {
        message.trimCall_ = null;
        message.lineCalls_ = new com.ixbetor.serialize.ui.sketch.BTUiSketchAddLineCall[0];
        message.arcCalls_ = new com.ixbetor.serialize.ui.sketch.BTUiSketchAddTangentArcCall[0];
        message.baseEntityId_ = "";
        message.basePointId_ = "";
        message.snapToId_ = "";
        message.ellipticalArcCalls_ = new com.ixbetor.serialize.ui.sketch.BTUiSketchEllipticalArcCall[0];
    }

    /**
     * Writes with skipHeader false: no enterClass here, then this class's fields, exitClass, the
     * parent's fields with skipHeader true, and a final exitClass.
     */
    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream stream) throws java.io.IOException
    {
        writeDataNonpolymorphic(stream, this, false);
    }

    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream stream, com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchExtendCall message, boolean skipHeader) throws java.io.IOException
    {
        // With skipHeader true, this class opens its own block with enterClass(669) and skips the
        // final exitClass at the end.
        if (skipHeader)
        {
            stream.enterClass(669);
        }
        // A field is written only when it differs from its default, or always in export mode; the
        // reader maps an absent field back to that same default. Example: with baseEntityId empty
        // and export mode off, no baseEntityId field is written, and reading sets it to empty
        // again.
        if (message.trimCall_ != null || stream.isExportMode())
        {
            stream.enterField(TRIMCALL, 0, (byte) 11);
            stream.enterObject(true);
            stream.writePolymorphic(message.trimCall_);
            stream.exitObject();
            stream.exitField();
        }
        // The condition groups as (not null and not empty) or export mode, because && binds
        // tighter than ||.
        if ((message.lineCalls_ != null) && (message.lineCalls_.length > 0) || stream.isExportMode())
        {
            stream.enterField(LINECALLS, 1, (byte) 8);
            // The length is written before the elements so the reader can size its array from
            // enterArray.
            stream.enterArray(message.lineCalls_.length);
            for (int i = 0; i < message.lineCalls_.length; i++)
            {
                stream.enterObject(true);
                stream.writePolymorphic(message.lineCalls_[i]);
                stream.exitObject();
            }
            stream.exitArray();
            stream.exitField();
        }
        if ((message.arcCalls_ != null) && (message.arcCalls_.length > 0) || stream.isExportMode())
        {
            stream.enterField(ARCCALLS, 2, (byte) 8);
            stream.enterArray(message.arcCalls_.length);
            for (int i = 0; i < message.arcCalls_.length; i++)
            {
                stream.enterObject(true);
                stream.writePolymorphic(message.arcCalls_[i]);
                stream.exitObject();
            }
            stream.exitArray();
            stream.exitField();
        }
        if (!("".equals(message.baseEntityId_)) || stream.isExportMode())
        {
            stream.enterField(BASEENTITYID, 3, (byte) 7);
            stream.writeString(message.baseEntityId_);
            stream.exitField();
        }
        if (!("".equals(message.basePointId_)) || stream.isExportMode())
        {
            stream.enterField(BASEPOINTID, 4, (byte) 7);
            stream.writeString(message.basePointId_);
            stream.exitField();
        }
        if (!("".equals(message.snapToId_)) || stream.isExportMode())
        {
            stream.enterField(SNAPTOID, 5, (byte) 7);
            stream.writeString(message.snapToId_);
            stream.exitField();
        }
        if ((message.ellipticalArcCalls_ != null) && (message.ellipticalArcCalls_.length > 0) || stream.isExportMode())
        {
            stream.enterField(ELLIPTICALARCCALLS, 6, (byte) 8);
            stream.enterArray(message.ellipticalArcCalls_.length);
            for (int i = 0; i < message.ellipticalArcCalls_.length; i++)
            {
                stream.enterObject(true);
                stream.writePolymorphic(message.ellipticalArcCalls_[i]);
                stream.exitObject();
            }
            stream.exitArray();
            stream.exitField();
        }
        // Closes this class's block before the parent writes, mirroring readDataNonpolymorphic,
        // which ends with exitClass before the parent blocks are read.
        stream.exitClass();
        // Parent fields are written after this class's, in the order readData takes them.
        com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchModificationMessage.writeDataNonpolymorphic(stream, message, true);
        if (!skipHeader)
        {
            stream.exitClass();
        }
    }

    /**
     * Compares this message to 'other' deeply testing for equality on all fields.  Assumes that neither object
     * is null.
     */
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage other)
    {
        // The same reference is equal at once, without any field checks.
        if (this == other)
        {
            return true;
        }
        // Parent fields are compared first, and a mismatch there returns before the cast below.
        if (!super.deepEquals(other))
        {
            return false;
        }
        // Throws ClassCastException if other is a different message type whose parent fields
        // happened to match.
        GBTUiSketchExtendCall castedOther = (GBTUiSketchExtendCall)other;
        // A null trimCall on both sides counts as equal; a set trimCall is compared by its own
        // deepEquals, which receives the other side even when that is null.
        if (trimCall_ == null)
        {
            if (castedOther.trimCall_ != null)
            {
                return false;
            }
        }
        else
        {
            if (!(trimCall_.deepEquals(castedOther.trimCall_)))
            {
                return false;
            }
        }
        // Each of the three arrays is equal only when both sides are null, or both have the same
        // length and matching elements position by position; [a, b] against [a] fails on length,
        // and [a, b] against [b, a] compares a with b and then b with a.
        if (lineCalls_ != null)
        {
            if (castedOther.lineCalls_ == null)
            {
                return false;
            }
            if (lineCalls_.length != castedOther.lineCalls_.length)
            {
                return false;
            }
            for (int i=0; i < lineCalls_.length; i++)
            {
                if (lineCalls_[i] == null)
                {
                if (castedOther.lineCalls_[i] != null)
                {
                    return false;
                }
                }
                else
                {
                    if (!(lineCalls_[i].deepEquals(castedOther.lineCalls_[i])))
                    {
                        return false;
                    }
                }
            }
        }
        else
        {
            if (castedOther.lineCalls_ != null)
            {
                return false;
            }
        }
        if (arcCalls_ != null)
        {
            if (castedOther.arcCalls_ == null)
            {
                return false;
            }
            if (arcCalls_.length != castedOther.arcCalls_.length)
            {
                return false;
            }
            for (int i=0; i < arcCalls_.length; i++)
            {
                if (arcCalls_[i] == null)
                {
                if (castedOther.arcCalls_[i] != null)
                {
                    return false;
                }
                }
                else
                {
                    if (!(arcCalls_[i].deepEquals(castedOther.arcCalls_[i])))
                    {
                        return false;
                    }
                }
            }
        }
        else
        {
            if (castedOther.arcCalls_ != null)
            {
                return false;
            }
        }
        // Plain equals without null checks relies on the setters and defaults keeping the id
        // strings non-null.
        if (!baseEntityId_.equals(castedOther.baseEntityId_))
        {
            return false;
        }
        if (!basePointId_.equals(castedOther.basePointId_))
        {
            return false;
        }
        if (!snapToId_.equals(castedOther.snapToId_))
        {
            return false;
        }
        if (ellipticalArcCalls_ != null)
        {
            if (castedOther.ellipticalArcCalls_ == null)
            {
                return false;
            }
            if (ellipticalArcCalls_.length != castedOther.ellipticalArcCalls_.length)
            {
                return false;
            }
            for (int i=0; i < ellipticalArcCalls_.length; i++)
            {
                if (ellipticalArcCalls_[i] == null)
                {
                if (castedOther.ellipticalArcCalls_[i] != null)
                {
                    return false;
                }
                }
                else
                {
                    if (!(ellipticalArcCalls_[i].deepEquals(castedOther.ellipticalArcCalls_[i])))
                    {
                        return false;
                    }
                }
            }
        }
        else
        {
            if (castedOther.ellipticalArcCalls_ != null)
            {
                return false;
            }
        }
        return true;
    }

    /**
     * After the parent check, this recurses into trimCall when it is set, and checks and recurses
     * into every element of the three arrays.
     */
    public void verifyNoNullsInCollections() throws com.ixbetor.serialize.util.BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        // trimCall is optional, so it is recursed into only when it is set.
        if (getTrimCall() != null)
            getTrimCall().verifyNoNullsInCollections();
        // The loop below dereferences every element, so a null entry that got past this check
        // would surface as a NullPointerException instead.
        verifyNoNullsInCollection(java.util.Arrays.asList(getLineCalls()), LINECALLS);
        for (com.ixbetor.serialize.ui.sketch.BTUiSketchAddLineCall item : getLineCalls())
        {
            item.verifyNoNullsInCollections();
        }
        verifyNoNullsInCollection(java.util.Arrays.asList(getArcCalls()), ARCCALLS);
        for (com.ixbetor.serialize.ui.sketch.BTUiSketchAddTangentArcCall item : getArcCalls())
        {
            item.verifyNoNullsInCollections();
        }
        verifyNoNullsInCollection(java.util.Arrays.asList(getEllipticalArcCalls()), ELLIPTICALARCCALLS);
        for (com.ixbetor.serialize.ui.sketch.BTUiSketchEllipticalArcCall item : getEllipticalArcCalls())
        {
            item.verifyNoNullsInCollections();
        }
    }

}
