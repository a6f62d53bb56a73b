/*
 * Holds an optional element id and a two-level map from primitive type to buffer target to
 * graphics buffer, and serializes them as one class section. readDataNonpolymorphic reads each
 * field or resets it to its default when absent, and writeDataNonpolymorphic writes a field only
 * when it differs from that default or the stream is in export mode. copyData, deepEquals and
 * verifyNoNullsInCollections walk the same nested map. Subclasses reuse the static read, init and
 * write methods to handle this class as a base section with class id 2405.
 */
package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.display.BTGraphicsBuffer;
import com.ixbetor.serialize.display.BTInsertableDisplayData;
import com.ixbetor.serialize.document.BTFullElementId;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;
import com.ixbetor.util.BTSmallEnumMap;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTInsertableDisplayData extends BTAbstractSerializableMessage
{
    /**
     * Tessellation level that marks an undeclared tessellation.
     */
    public static final int UNDECLARED_TESSELLATION_LEVEL = -1;

    public BTFullElementId getFullElementId()
    {
        return fullElementId_;
    }

    /**
     * Returns this cast to the concrete subclass for chaining; the cast throws ClassCastException
     * on any instance that is not a BTInsertableDisplayData.
     */
    public BTInsertableDisplayData setFullElementId(BTFullElementId fullElementId)
    {
        fullElementId_ = fullElementId;
        return (BTInsertableDisplayData)this;
    }

    /**
     * Returns the stored map itself, so a caller's changes alter this message.
     */
    public Map<GBTGraphicsPrimitiveType, Map<GBTGraphicsBufferTarget, BTGraphicsBuffer>> getGraphicsBuffers()
    {
        return graphicsBuffers_;
    }

    public BTInsertableDisplayData setGraphicsBuffers(Map<GBTGraphicsPrimitiveType, Map<GBTGraphicsBufferTarget, BTGraphicsBuffer>> graphicsBuffers)
    {
        // Null is rejected because copyData, deepEquals, verifyNoNullsInCollections and the writer
        // dereference the map without checking it; the map is stored by reference.
        if (graphicsBuffers == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        graphicsBuffers_ = graphicsBuffers;
        return (BTInsertableDisplayData)this;
    }

    @Override
    public void copyData(BTSerializableMessage _other)
    {
        // Throws ClassCastException if _other is not this type.
        GBTInsertableDisplayData _o = (GBTInsertableDisplayData)_other;
        // The id is cloned so the two messages do not share one id object.
        if (_o.fullElementId_ != null)
            fullElementId_ = _o.fullElementId_.clone();
        else fullElementId_ = null;
        // A fresh map drops any entries this message held before the copy.
        graphicsBuffers_ = new BTSmallEnumMap<GBTGraphicsPrimitiveType, Map<GBTGraphicsBufferTarget, BTGraphicsBuffer>>(GBTGraphicsPrimitiveType.class);
        for (GBTGraphicsPrimitiveType _k : _o.graphicsBuffers_.keySet())
        {
            // The outer map is rebuilt key by key, with each inner map taken from cloneEnumMap.
            Map<GBTGraphicsBufferTarget, BTGraphicsBuffer> _v = (Map<GBTGraphicsBufferTarget, BTGraphicsBuffer>)cloneEnumMap(_o.graphicsBuffers_.get(_k));
            graphicsBuffers_.put(_k, _v);
        }
    }

    @Override
    public void readData(BTInputStream _inputStream)
        throws IOException
    {
        // Reads this class's own section; readDataNonpolymorphic closes that section itself.
        readDataNonpolymorphic(_inputStream, this);
        if (_inputStream.supportsFlexibleBaseClasses())
        {
            // Skip any classes above this one
            while (_inputStream.enterClass() != 0)
            {
                // Each entered section must be exited before enterClass can report the next one;
                // the loop ends when it returns 0.
                _inputStream.exitClass();
            }
        }
    }
    /**
     * The caller must already be inside this class's section. Every field is either read or reset
     * to its default, so no value from earlier use survives.
     */
    protected static void readDataNonpolymorphic(BTInputStream _inputStream, GBTInsertableDisplayData _msg)
        throws IOException
    {
        if (_inputStream.enterField(FULLELEMENTID, 0, (byte) 11))
        {
            _inputStream.enterObject();
            _msg.fullElementId_ = (BTFullElementId)_inputStream.readPolymorphic(BTFullElementId.class, true);
            _inputStream.exitObject();
            _inputStream.exitField();
        }
        else
            _msg.fullElementId_ = null;
        if (_inputStream.enterField(GRAPHICSBUFFERS, 1, (byte) 10))
        {
            // The map arrives as an array of key/value objects. For example, one primitive type
            // holding two targets is read as an outer array of size 1 whose value is an inner
            // array of size 2.
            int _isize = _inputStream.enterArray();
            Map<GBTGraphicsPrimitiveType, Map<GBTGraphicsBufferTarget, BTGraphicsBuffer>> _v = new BTSmallEnumMap<GBTGraphicsPrimitiveType, Map<GBTGraphicsBufferTarget, BTGraphicsBuffer>>(GBTGraphicsPrimitiveType.class);
            for (int _i = 0; _i < _isize; ++_i)
            {
                GBTGraphicsPrimitiveType _k;
                _inputStream.enterObject();
                _inputStream.enterField("key", -1, (byte) -1);
                // If readEnum yields UNKNOWN for more than one key, the later put overwrites the
                // earlier entry.
                _k = _inputStream.readEnum(GBTGraphicsPrimitiveType.values(), GBTGraphicsPrimitiveType.UNKNOWN, false);
                _inputStream.exitField();
                _inputStream.enterField("value", -1, (byte) -1);
                int _isize2 = _inputStream.enterArray();
                Map<GBTGraphicsBufferTarget, BTGraphicsBuffer> _v2 = new BTSmallEnumMap<GBTGraphicsBufferTarget, BTGraphicsBuffer>(GBTGraphicsBufferTarget.class);
                for (int _i2 = 0; _i2 < _isize2; ++_i2)
                {
                    GBTGraphicsBufferTarget _k2;
                    BTGraphicsBuffer _buffer;
                    _inputStream.enterObject();
                    _inputStream.enterField("key", -1, (byte) -1);
                    _k2 = _inputStream.readEnum(GBTGraphicsBufferTarget.values(), GBTGraphicsBufferTarget.UNKNOWN, false);
                    _inputStream.exitField();
                    _inputStream.enterField("value", -1, (byte) -1);
                    _inputStream.enterObject();
                    _buffer = (BTGraphicsBuffer)_inputStream.readPolymorphic(BTGraphicsBuffer.class, true);
                    _inputStream.exitObject();
                    _inputStream.exitField();
                    _inputStream.exitObject();
                    // A repeated target key likewise keeps only the last buffer read.
                    _v2.put(_k2, _buffer);
                }
                _inputStream.exitArray();
                _inputStream.exitField();
                _inputStream.exitObject();
                _v.put(_k, _v2);
            }
            // The field is assigned only after the whole map is read, so an exception partway
            // through leaves the old map in place.
            _msg.graphicsBuffers_ = _v;
            _inputStream.exitArray();
            _inputStream.exitField();
        }
        else
            _msg.graphicsBuffers_ = new BTSmallEnumMap<GBTGraphicsPrimitiveType, Map<GBTGraphicsBufferTarget, BTGraphicsBuffer>>(GBTGraphicsPrimitiveType.class);
        _inputStream.exitClass();
    }
    /**
     * Resets both fields to their declared defaults; a subclass uses this when the stream holds no
     * section for this class.
     */
    protected static void initNonpolymorphic(GBTInsertableDisplayData _msg)
    {
        _msg.fullElementId_ = null;
        _msg.graphicsBuffers_ = new BTSmallEnumMap<GBTGraphicsPrimitiveType, Map<GBTGraphicsBufferTarget, BTGraphicsBuffer>>(GBTGraphicsPrimitiveType.class);
    }

    @Override
    public void writeData(BTOutputStream _outputStream)
        throws IOException
    {
        // Passing false skips enterClass at the start but performs an extra exitClass at the end.
        writeDataNonpolymorphic(_outputStream, this, false);
    }
    protected static void writeDataNonpolymorphic(BTOutputStream _outputStream, GBTInsertableDisplayData _msg, boolean _writingSuperclass)
        throws IOException
    {
        // 2405 is the id that the subclass reader matches to route a section back to
        // readDataNonpolymorphic.
        if (_writingSuperclass) _outputStream.enterClass(2405);
        // Outside export mode a null id is omitted, and the reader turns the missing field back
        // into null; export mode always writes the field.
        if ((_msg.fullElementId_ != null) || _outputStream.isExportMode())
        {
            _outputStream.enterField(FULLELEMENTID, 0, (byte) 11);
            _outputStream.enterObject(true);
            _outputStream.writePolymorphic(_msg.fullElementId_);
            _outputStream.exitObject();
            _outputStream.exitField();
        }
        // An empty map is omitted outside export mode, and the reader restores it as an empty map.
        if (((_msg.graphicsBuffers_ != null ) && !(_msg.graphicsBuffers_.isEmpty())) || _outputStream.isExportMode())
        {
            _outputStream.enterField(GRAPHICSBUFFERS, 1, (byte) 10);
            _outputStream.enterArray(_msg.graphicsBuffers_.size());
            // Entries are taken through sortedEntrySet rather than in the map's own iteration
            // order.
            for (Map.Entry<GBTGraphicsPrimitiveType, Map<GBTGraphicsBufferTarget, BTGraphicsBuffer>> _e : sortedEntrySet(_msg.graphicsBuffers_))
            {
                _outputStream.enterObject(false);
                _outputStream.enterField("key", -1, (byte) -1);
                // Binary output stores the ordinal, with UNKNOWN as -1; export mode stores the
                // constant's name instead. A key at ordinal 3 is written as 3, or as its name when
                // exporting.
                if (!_outputStream.isExportMode())
                    _outputStream.writeInt32(_e.getKey() == GBTGraphicsPrimitiveType.UNKNOWN ? -1 : _e.getKey().ordinal());
                else
                    _outputStream.writeString(_e.getKey() == GBTGraphicsPrimitiveType.UNKNOWN ? "UNKNOWN" : _e.getKey().name());
                _outputStream.exitField();
                _outputStream.enterField("value", -1, (byte) -1);
                // The inner count written here is the count that enterArray returns to the reader.
                _outputStream.enterArray(_e.getValue().size());
                for (Map.Entry<GBTGraphicsBufferTarget, BTGraphicsBuffer> _e2 : sortedEntrySet(_e.getValue()))
                {
                    _outputStream.enterObject(false);
                    _outputStream.enterField("key", -1, (byte) -1);
                    if (!_outputStream.isExportMode())
                        _outputStream.writeInt32(_e2.getKey() == GBTGraphicsBufferTarget.UNKNOWN ? -1 : _e2.getKey().ordinal());
                    else
                        _outputStream.writeString(_e2.getKey() == GBTGraphicsBufferTarget.UNKNOWN ? "UNKNOWN" : _e2.getKey().name());
                    _outputStream.exitField();
                    _outputStream.enterField("value", -1, (byte) -1);
                    _outputStream.enterObject(true);
                    _outputStream.writePolymorphic(_e2.getValue());
                    _outputStream.exitObject();
                    _outputStream.exitField();
                    _outputStream.exitObject();
                }
                _outputStream.exitArray();
                _outputStream.exitField();
                _outputStream.exitObject();
            }
            _outputStream.exitArray();
            _outputStream.exitField();
        }
        // Closes this class's section; the second exit below runs only for a top-level write.
        _outputStream.exitClass();
        if (!_writingSuperclass) _outputStream.exitClass();
    }

    @Override
    public boolean deepEquals(BTSerializableMessage _other) 
    {
        if (this == _other) return true;
        // The superclass comparison runs first, and the cast below assumes it rejects objects of a
        // different type.
        if (!super.deepEquals(_other)) return false;
        GBTInsertableDisplayData _o = (GBTInsertableDisplayData)_other;
        if (fullElementId_ == null)
        {
            if (_o.fullElementId_ != null) return false;
        }
        else if (!fullElementId_.deepEquals(_o.fullElementId_)) return false;
        // With equal sizes, finding every key of _o in this map means the two key sets are
        // identical.
        if (graphicsBuffers_.size() != _o.graphicsBuffers_.size()) return false;
        for (GBTGraphicsPrimitiveType _k : _o.graphicsBuffers_.keySet())
        {
            if (!graphicsBuffers_.containsKey(_k)) return false;
            if (graphicsBuffers_.get(_k).size() != _o.graphicsBuffers_.get(_k).size()) return false;
            for (GBTGraphicsBufferTarget _k2 : _o.graphicsBuffers_.get(_k).keySet())
            {
                if (!graphicsBuffers_.get(_k).containsKey(_k2)) return false;
                // Null buffers compare equal only to null, and non-null buffers are compared
                // deeply.
                if (graphicsBuffers_.get(_k).get(_k2) == null)
                {
                    if (_o.graphicsBuffers_.get(_k).get(_k2) != null) return false;
                }
                else if (!graphicsBuffers_.get(_k).get(_k2).deepEquals(_o.graphicsBuffers_.get(_k).get(_k2))) return false;
            }
        }
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        // The id is checked recursively. Then the outer map, each inner map and each buffer are
        // checked in turn, with each inner map checked before its buffers are visited.
        super.verifyNoNullsInCollections();
        if (getFullElementId() != null) getFullElementId().verifyNoNullsInCollections();
        verifyNoNullsInCollection(graphicsBuffers_, GRAPHICSBUFFERS);
        for (Map<GBTGraphicsBufferTarget, BTGraphicsBuffer> _m : graphicsBuffers_.values())
        {
            verifyNoNullsInCollection(_m, GRAPHICSBUFFERS);
            for (BTGraphicsBuffer _b : _m.values()) _b.verifyNoNullsInCollections();
        }
    }

    @Override
    public abstract BTInsertableDisplayData clone();

    private BTFullElementId fullElementId_ = null;

    /**
     * Starts empty and is never set to null by the setter, reader or copy.
     */
    private Map<GBTGraphicsPrimitiveType, Map<GBTGraphicsBufferTarget, BTGraphicsBuffer>> graphicsBuffers_ = new BTSmallEnumMap<GBTGraphicsPrimitiveType, Map<GBTGraphicsBufferTarget, BTGraphicsBuffer>>(GBTGraphicsPrimitiveType.class);

    public static final String FULLELEMENTID = "fullElementId";
    /**
     * The field indexes are this base plus the field numbers 0 and 1 passed to enterField.
     */
    public static final int FIELD_INDEX_FULLELEMENTID = 0x965000;
    public static final String GRAPHICSBUFFERS = "graphicsBuffers";
    public static final int FIELD_INDEX_GRAPHICSBUFFERS = 0x965001;

    /**
     * Map from field names to the field names used for export.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    /**
     * Starts from the parent's export names and adds both fields, mapped to themselves, then
     * freezes the map.
     */
    static
    {
        Map<String, String> fieldNamesToExportFieldNames = new HashMap<String, String>();
        fieldNamesToExportFieldNames.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNamesToExportFieldNames.put(GRAPHICSBUFFERS, GRAPHICSBUFFERS);
        fieldNamesToExportFieldNames.put(FULLELEMENTID, FULLELEMENTID);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNamesToExportFieldNames);
    }
}
