package com.ixbetor.serialize.gen;

import com.ixbetor.serialize.BTSelectFaces;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * WARNING: This is a generated file.  Do not edit.
 */
@SuppressWarnings("deprecation")
public abstract class GBTSelectFaces extends BTAbstractSerializableMessage
{
    public static final int FIELD_INDEX_FACEIDS = 3891200;
    public static final int FIELD_INDEX_ISHILITED = 3891201;
    public static final String FACEIDS = "faceIds";
    public static final String ISHILITED = "isHilited";

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> tempMap = new HashMap<String, String>();
        tempMap.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempMap.put(ISHILITED, ISHILITED);
        tempMap.put(FACEIDS, FACEIDS);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }

    private String[] faceIds_ = NO_STRINGS;

    private boolean isHilited_ = false;

    public String[] getFaceIds () {
        return faceIds_;
    }

    public BTSelectFaces setFaceIds (String[] value) {
        if (value == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        faceIds_ = value;
        return (BTSelectFaces) this;
    }

    public boolean getIsHilited () {
        return isHilited_;
    }

    public BTSelectFaces setIsHilited (boolean value) {
        isHilited_ = value;
        return (BTSelectFaces) this;
    }

    @Override
    public BTSelectFaces clone () {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            BTSelectFaces dup = new BTSelectFaces();
            dup.copyData(this);
            return dup;
        }
    }

    @Override
    public void copyData (BTSerializableMessage source) {
        GBTSelectFaces typedSource = (GBTSelectFaces) source;
        faceIds_ = Arrays.copyOf(typedSource.faceIds_, typedSource.faceIds_.length);
        isHilited_ = typedSource.isHilited_;
    }

    @Override
    public void readData (BTInputStream stream) throws IOException {
        readDataNonpolymorphic(stream, this);
        if (stream.supportsFlexibleBaseClasses()) {
            final int DONE = 0;
            while (stream.enterClass() != DONE) {
                // skip any further classes
                stream.exitClass();
            }
        }
    }

    protected static void readDataNonpolymorphic (BTInputStream stream, GBTSelectFaces objectToReadInto) throws IOException {
            if (stream.enterField(FACEIDS, 0, (byte) 8)) {
                int size = stream.enterArray();
                String[] values = new String[size];
                for (int index = 0; index < size; ++index) {
                    values[index] = stream.readString();
                }
                objectToReadInto.faceIds_ = values;
                stream.exitArray();
                stream.exitField();
            } else {
                objectToReadInto.faceIds_ = NO_STRINGS;
            }
            if (stream.enterField(ISHILITED, 1, (byte) 0)) {
                objectToReadInto.isHilited_ = stream.readBoolean();
                stream.exitField();
            } else {
                objectToReadInto.isHilited_ = false;
            }
        stream.exitClass();
    }

    protected static void initNonpolymorphic (GBTSelectFaces initMessage) {
            initMessage.faceIds_ = NO_STRINGS;
            initMessage.isHilited_ = false;
    }

    @Override
    public void writeData (BTOutputStream stream) throws IOException {
        writeDataNonpolymorphic(stream, this, false);
    }

    protected static void writeDataNonpolymorphic (BTOutputStream stream, GBTSelectFaces objectToSend, boolean activeSerializationIsSuperclass) throws IOException {
        if (activeSerializationIsSuperclass) {
            // "BTSelectFaces"
            stream.enterClass(950);
        }
            if ((objectToSend.faceIds_ != null && objectToSend.faceIds_.length > 0) || stream.isExportMode()) {
                stream.enterField(FACEIDS, 0, (byte) 8);
                stream.enterArray(objectToSend.faceIds_.length);
                for (int index = 0; index < objectToSend.faceIds_.length; index++) {
                    stream.writeString(objectToSend.faceIds_[index]);
                }
                stream.exitArray();
                stream.exitField();
            }
            if (objectToSend.isHilited_ || stream.isExportMode()) {
                stream.enterField(ISHILITED, 1, (byte) 0);
                stream.writeBoolean(objectToSend.isHilited_);
                stream.exitField();
            }
        stream.exitClass();
        if (!activeSerializationIsSuperclass) {
            stream.exitClass();
        }
    }

    @Override
    public boolean deepEquals (BTSerializableMessage otherMessage) {
        if (this == otherMessage) {
            return true;
        }

        if (!super.deepEquals(otherMessage)) {
            return false;
        }

        GBTSelectFaces other = (GBTSelectFaces) otherMessage;
        if (!Arrays.equals(faceIds_, other.faceIds_)) {
            return false;
        }
        if (isHilited_ != other.isHilited_) {
            return false;
        }

        return true;
    }
}
