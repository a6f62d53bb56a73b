/*
 * Adds part display data, part data, a part id and a tessellation setting to insertable display
 * data. Writing emits this class's section, then the base section through the superclass writer
 * with _writingSuperclass set to true. Reading takes this section first. It then finds the base
 * section in the flexible class loop, or reads it directly on streams without flexible base
 * classes. copyData, deepEquals and verifyNoNullsInCollections run the superclass version first
 * and then handle the four fields here. Unknown3103 is a concrete subclass flagged as an unknown
 * class, and it compares equal only to itself.
 */
package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.display.BTGraphicsBuffer;
import com.ixbetor.serialize.display.BTInsertableDisplayData;
import com.ixbetor.serialize.display.BTInsertablePartDisplayData;
import com.ixbetor.serialize.display.BTPartData;
import com.ixbetor.serialize.display.BTPartDisplayData;
import com.ixbetor.serialize.document.BTFullElementId;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTInsertablePartDisplayData extends BTInsertableDisplayData
{
    public BTPartDisplayData getPartDisplayData()
    {
        return partDisplayData_;
    }

    public BTInsertablePartDisplayData setPartDisplayData(BTPartDisplayData partDisplayData)
    {
        partDisplayData_ = partDisplayData;
        // Returns this cast for chaining, which throws ClassCastException unless the instance is a
        // BTInsertablePartDisplayData.
        return (BTInsertablePartDisplayData)this;
    }

    public BTPartData getPartData()
    {
        return partData_;
    }

    public BTInsertablePartDisplayData setPartData(BTPartData partData)
    {
        partData_ = partData;
        return (BTInsertablePartDisplayData)this;
    }

    public String getPartId()
    {
        return partId_;
    }

    public BTInsertablePartDisplayData setPartId(String partId)
    {
        // Null is rejected because deepEquals calls partId_.equals and the writer compares the id
        // against the empty string.
        if (partId == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        partId_ = partId;
        return (BTInsertablePartDisplayData)this;
    }

    public int getTessellationSetting()
    {
        return tessellationSetting_;
    }

    public BTInsertablePartDisplayData setTessellationSetting(int tessellationSetting)
    {
        tessellationSetting_ = tessellationSetting;
        return (BTInsertablePartDisplayData)this;
    }

    /**
     * Overridden only to narrow the return type for chaining; the stored value is set by the
     * superclass.
     */
    @Override
    public BTInsertablePartDisplayData setFullElementId(BTFullElementId fullElementId)
    {
        super.setFullElementId(fullElementId);
        return (BTInsertablePartDisplayData)this;
    }

    @Override
    public BTInsertablePartDisplayData setGraphicsBuffers(Map<GBTGraphicsPrimitiveType, Map<GBTGraphicsBufferTarget, BTGraphicsBuffer>> graphicsBuffers)
    {
        super.setGraphicsBuffers(graphicsBuffers);
        return (BTInsertablePartDisplayData)this;
    }

    @Override
    public BTInsertablePartDisplayData clone()
    {
        // The construction mode is closed when the block ends, including when copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            // A new concrete instance is filled by copyData, which copies both this class's fields
            // and the base fields.
            BTInsertablePartDisplayData _copy = new com.ixbetor.serialize.display.BTInsertablePartDisplayData();
            _copy.copyData(this);
            return _copy;
        }
    }

    @Override
    public void copyData(BTSerializableMessage _other)
    {
        // Base fields are copied first, then the part fields.
        super.copyData(_other);
        GBTInsertablePartDisplayData _o = (GBTInsertablePartDisplayData)_other;
        if (_o.partDisplayData_ != null)
            partDisplayData_ = _o.partDisplayData_.clone();
        else partDisplayData_ = null;
        if (_o.partData_ != null)
            partData_ = _o.partData_.clone();
        else partData_ = null;
        // The string is shared between the two messages, since Java strings are immutable.
        partId_ = _o.partId_;
        tessellationSetting_ = _o.tessellationSetting_;
    }

    @Override
    public void readData(BTInputStream _inputStream)
        throws IOException
    {
        // Reads this class's section, which readDataNonpolymorphic closes.
        readDataNonpolymorphic(_inputStream, this);
        if (_inputStream.supportsFlexibleBaseClasses())
        {
            int _classUid;
            boolean _readBaseClass = false;
            while ((_classUid = _inputStream.enterClass()) != 0)
            {
                switch (_classUid)
                {
                // 2405 is the base class id written by
                // GBTInsertableDisplayData.writeDataNonpolymorphic.
                case 2405:
                    // readDataNonpolymorphic exits the class itself
                    GBTInsertableDisplayData.readDataNonpolymorphic(_inputStream, this);
                    _readBaseClass = true;
                    break;
                default:
                    // Any section with another id is skipped unread.
                    _inputStream.exitClass();
                    break;
                }
            }
            // With no base section present, the base fields are reset to defaults instead of
            // keeping earlier values.
            if (!_readBaseClass) GBTInsertableDisplayData.initNonpolymorphic(this);
        }
        else GBTInsertableDisplayData.readDataNonpolymorphic(_inputStream, this);
    }
    /**
     * Absent fields take their defaults: null, null, "" and 0. The same defaults are skipped by
     * the writer, so omitted values read back unchanged.
     */
    protected static void readDataNonpolymorphic(BTInputStream _inputStream, GBTInsertablePartDisplayData _msg)
        throws IOException
    {
        if (_inputStream.enterField(PARTDISPLAYDATA, 0, (byte) 11))
        {
            _inputStream.enterObject();
            _msg.partDisplayData_ = (BTPartDisplayData)_inputStream.readPolymorphic(BTPartDisplayData.class, true);
            _inputStream.exitObject();
            _inputStream.exitField();
        }
        else
            _msg.partDisplayData_ = null;
        if (_inputStream.enterField(PARTDATA, 1, (byte) 11))
        {
            _inputStream.enterObject();
            _msg.partData_ = (BTPartData)_inputStream.readPolymorphic(BTPartData.class, true);
            _inputStream.exitObject();
            _inputStream.exitField();
        }
        else
            _msg.partData_ = null;
        if (_inputStream.enterField(PARTID, 2, (byte) 7))
        {
            _msg.partId_ = _inputStream.readString();
            _inputStream.exitField();
        }
        else
            _msg.partId_ = "";
        if (_inputStream.enterField(TESSELLATIONSETTING, 3, (byte) 2))
        {
            _msg.tessellationSetting_ = _inputStream.readInt32();
            _inputStream.exitField();
        }
        else
            _msg.tessellationSetting_ = 0;
        _inputStream.exitClass();
    }
    protected static void initNonpolymorphic(GBTInsertablePartDisplayData _msg)
    {
        _msg.partDisplayData_ = null;
        _msg.partData_ = null;
        _msg.partId_ = "";
        _msg.tessellationSetting_ = 0;
    }

    @Override
    public void writeData(BTOutputStream _outputStream)
        throws IOException
    {
        writeDataNonpolymorphic(_outputStream, this, false);
    }
    protected static void writeDataNonpolymorphic(BTOutputStream _outputStream, GBTInsertablePartDisplayData _msg, boolean _writingSuperclass)
        throws IOException
    {
        // 3103 is this class's id when it is written as the base of a further subclass.
        if (_writingSuperclass) _outputStream.enterClass(3103);
        if ((_msg.partDisplayData_ != null) || _outputStream.isExportMode())
        {
            _outputStream.enterField(PARTDISPLAYDATA, 0, (byte) 11);
            _outputStream.enterObject(true);
            _outputStream.writePolymorphic(_msg.partDisplayData_);
            _outputStream.exitObject();
            _outputStream.exitField();
        }
        if ((_msg.partData_ != null) || _outputStream.isExportMode())
        {
            _outputStream.enterField(PARTDATA, 1, (byte) 11);
            _outputStream.enterObject(true);
            _outputStream.writePolymorphic(_msg.partData_);
            _outputStream.exitObject();
            _outputStream.exitField();
        }
        // An empty id is omitted outside export mode, and the reader restores it as "".
        if ((!"".equals(_msg.partId_)) || _outputStream.isExportMode())
        {
            _outputStream.enterField(PARTID, 2, (byte) 7);
            _outputStream.writeString(_msg.partId_);
            _outputStream.exitField();
        }
        // Only 0 is omitted. For example, UNDECLARED_TESSELLATION_LEVEL (-1) is always written,
        // while 0 is left out and read back as 0.
        if ((_msg.tessellationSetting_ != 0) || _outputStream.isExportMode())
        {
            _outputStream.enterField(TESSELLATIONSETTING, 3, (byte) 2);
            _outputStream.writeInt32(_msg.tessellationSetting_);
            _outputStream.exitField();
        }
        // This section is closed before the base section is written, giving the order this class
        // then 2405 that readData expects.
        _outputStream.exitClass();
        GBTInsertableDisplayData.writeDataNonpolymorphic(_outputStream, _msg, true);
        if (!_writingSuperclass) _outputStream.exitClass();
    }

    @Override
    public boolean deepEquals(BTSerializableMessage _other) 
    {
        if (this == _other) return true;
        // The superclass comparison covers the element id and graphics buffers.
        if (!super.deepEquals(_other)) return false;
        GBTInsertablePartDisplayData _o = (GBTInsertablePartDisplayData)_other;
        if (partDisplayData_ == null)
        {
            if (_o.partDisplayData_ != null) return false;
        }
        else if (!partDisplayData_.deepEquals(_o.partDisplayData_)) return false;
        if (partData_ == null)
        {
            if (_o.partData_ != null) return false;
        }
        else if (!partData_.deepEquals(_o.partData_)) return false;
        // partId_ is never null, so equals can be called without a check.
        if (!partId_.equals(_o.partId_)) return false;
        if (tessellationSetting_ != _o.tessellationSetting_) return false;
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        // partId_ and tessellationSetting_ hold no collections, so only the two nested messages
        // are checked.
        super.verifyNoNullsInCollections();
        if (getPartDisplayData() != null) getPartDisplayData().verifyNoNullsInCollections();
        if (getPartData() != null) getPartData().verifyNoNullsInCollections();
    }

    public static final class Unknown3103 extends BTInsertablePartDisplayData
    {
        @Override
        public boolean deepEquals(BTSerializableMessage _other)
        {
             // Identity only: two separate Unknown3103 instances never compare equal, even with
             // the same data.
             return this == _other;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }

        @Override
        public Unknown3103 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                // The clone is built as Unknown3103, so the copy still reports isUnknownClass as
                // true.
                Unknown3103 _copy = new GBTInsertablePartDisplayData.Unknown3103();
                _copy.copyData(this);
                return _copy;
            }
        }
    }

    private BTPartDisplayData partDisplayData_ = null;

    private BTPartData partData_ = null;

    private String partId_ = "";

    private int tessellationSetting_ = 0;

    public static final String PARTDISPLAYDATA = "partDisplayData";
    /**
     * The indexes are this base plus the field numbers 0 to 3 passed to enterField.
     */
    public static final int FIELD_INDEX_PARTDISPLAYDATA = 0xC1F000;
    public static final String PARTDATA = "partData";
    public static final int FIELD_INDEX_PARTDATA = 0xC1F001;
    public static final String PARTID = "partId";
    public static final int FIELD_INDEX_PARTID = 0xC1F002;
    public static final String TESSELLATIONSETTING = "tessellationSetting";
    public static final int FIELD_INDEX_TESSELLATIONSETTING = 0xC1F003;

    /**
     * Map from field names to the field names used for export.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    /**
     * The inherited export names are copied first, then the four part fields are added mapped to
     * themselves and the map is made unmodifiable.
     */
    static
    {
        Map<String, String> fieldNamesToExportFieldNames = new HashMap<String, String>();
        fieldNamesToExportFieldNames.putAll(BTInsertableDisplayData.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNamesToExportFieldNames.put(PARTID, PARTID);
        fieldNamesToExportFieldNames.put(PARTDATA, PARTDATA);
        fieldNamesToExportFieldNames.put(PARTDISPLAYDATA, PARTDISPLAYDATA);
        fieldNamesToExportFieldNames.put(TESSELLATIONSETTING, TESSELLATIONSETTING);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNamesToExportFieldNames);
    }
}
