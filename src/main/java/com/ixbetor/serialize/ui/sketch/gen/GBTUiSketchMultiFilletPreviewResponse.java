/*
 * Holds the data of a response message carrying an array of polymorphic preview-response objects,
 * and moves it to and from BTInputStream and BTOutputStream. Fluent setters return the concrete
 * subclass BTUiSketchMultiFilletPreviewResponse, clone builds one and fills it through copyData,
 * and deepEquals adds an element-by-element array check to the superclass comparison. Reading
 * takes this class's one field, then the superclass sections in fixed order or by class serial
 * number, resetting any superclass part the stream lacks. Writing emits the array when it is
 * non-empty or in export mode, then hands over to the sketch-response writer.
 */
package com.ixbetor.serialize.ui.sketch.gen;

import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.display.BTNodeStatus;
import com.ixbetor.serialize.ui.sketch.BTUiSketchFilletPreviewABResponse;
import com.ixbetor.serialize.ui.sketch.BTUiSketchMultiFilletPreviewResponse;
import com.ixbetor.serialize.ui.sketch.BTUiSketchResponse;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unused")
public abstract class GBTUiSketchMultiFilletPreviewResponse extends BTUiSketchResponse {
    public static final int FIELD_INDEX_PREVIEWRESPONSES = 5378048;
    
    public static final String PREVIEWRESPONSES = "previewResponses";
    
    /**
     * Maps serialized names to export names; the static block fills it from the BTUiSketchResponse
     * map plus previewResponses, and it is unmodifiable afterwards.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
 
    /**
     * Starts as an empty array; the setter refuses null, and the reader's absent-field branch and
     * initNonpolymorphic both give an empty array.
     */
    private BTUiSketchFilletPreviewABResponse[] previewResponses_ = new BTUiSketchFilletPreviewABResponse[0];

    
    /**
     * Returns the internal array itself, so element changes act on this response.
     */
    public  BTUiSketchFilletPreviewABResponse[] getPreviewResponses() { return previewResponses_; }

    /**
     * Setter for field previewResponses.
     * 
     * @param The  new value; may not be null.
     * @return This  instance, for easy chaining
     */
    public BTUiSketchMultiFilletPreviewResponse setPreviewResponses( BTUiSketchFilletPreviewABResponse[] newval) {
        // Rejects null with NullPointerException and stores the given array itself, so the caller
        // shares it afterwards.
        if (newval == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        previewResponses_ = newval;
        return (BTUiSketchMultiFilletPreviewResponse) this;
    }
    

    
    /**
     * This and the overrides below only narrow the return type for chaining; the superclass keeps
     * the value.
     */
    @Override
    public BTUiSketchMultiFilletPreviewResponse setSketchError( BTNodeStatus newval) {
        super.setSketchError(newval);
        return (BTUiSketchMultiFilletPreviewResponse) this;
    }
    
    @Override
    public BTUiSketchMultiFilletPreviewResponse setEditDescription( String newval) {
        super.setEditDescription(newval);
        return (BTUiSketchMultiFilletPreviewResponse) this;
    }
    
    @Override
    public BTUiSketchMultiFilletPreviewResponse setElementId( String newval) {
        super.setElementId(newval);
        return (BTUiSketchMultiFilletPreviewResponse) this;
    }
    
    @Override
    public BTUiSketchMultiFilletPreviewResponse setMessageId( String newval) {
        super.setMessageId(newval);
        return (BTUiSketchMultiFilletPreviewResponse) this;
    }
    
    /**
     * Creates a new BTUiSketchMultiFilletPreviewResponse under the serializing construction mode,
     * which try-with-resources closes even on failure, and fills it from this object.
     */
    @Override
    public BTUiSketchMultiFilletPreviewResponse clone() {
        try (BTConstructionMode cm = BTConstructionMode.setSerializing()) {
            BTUiSketchMultiFilletPreviewResponse ret = new BTUiSketchMultiFilletPreviewResponse();
            ret.copyData(this);
            return ret;
        }
    }
    
    /**
     * Copies the superclass fields, then the array through cloneArray; a source that is not a
     * GBTUiSketchMultiFilletPreviewResponse makes the cast throw ClassCastException.
     */
    @Override
    public void copyData(final BTSerializableMessage sourceObject) {
        super.copyData(sourceObject);
        final GBTUiSketchMultiFilletPreviewResponse source = (GBTUiSketchMultiFilletPreviewResponse) sourceObject;
        // assumption: FIELD_NAMES_TO_EXPORT_FIELD_NAMES is static final
        previewResponses_ = cloneArray(source.previewResponses_);
    }
    
    @Override
    public void readData(final BTInputStream stream) throws IOException {
        readDataNonpolymorphic(stream, this);

        // Without flexible base classes the superclass sections follow in a fixed order (sketch
        // response, sketch message, client edit message, element message) and are read in that
        // order.
        if (!stream.supportsFlexibleBaseClasses()) { // if old way of serializing
            GBTUiSketchResponse.readDataNonpolymorphic(stream, this);

            GBTUiSketchMessage.readDataNonpolymorphic(stream, this);

            GBTUiClientEditElementMessage.readDataNonpolymorphic(stream, this);

            GBTUiElementMessage.readDataNonpolymorphic(stream, this);

        } else { // new way

            boolean foundSuperBTUiSketchResponse = false;
            boolean foundSuperBTUiSketchMessage = false;
            boolean foundSuperBTUiClientEditElementMessage = false;
            boolean foundSuperBTUiElementMessage = false;
            // Reads class sections until enterClass gives 0; serials 12, 297, 603 and 612 go to
            // their superclass readers, and any other serial is skipped through exitClass.
            int classSerialNumber = stream.enterClass();
            while (classSerialNumber != 0) {
                switch (classSerialNumber) {
                case 12:
                    foundSuperBTUiElementMessage = true;
                    GBTUiElementMessage.readDataNonpolymorphic(stream, this);
                    break;
                case 297:
                    foundSuperBTUiClientEditElementMessage = true;
                    GBTUiClientEditElementMessage.readDataNonpolymorphic(stream, this);
                    break;
                case 603:
                    foundSuperBTUiSketchMessage = true;
                    GBTUiSketchMessage.readDataNonpolymorphic(stream, this);
                    break;
                case 612:
                    foundSuperBTUiSketchResponse = true;
                    GBTUiSketchResponse.readDataNonpolymorphic(stream, this);
                    break;
                default:
                    stream.exitClass();
                    break;
                }
                classSerialNumber = stream.enterClass();
            }
            // A superclass whose section never appeared is reset with its initNonpolymorphic; for
            // example, a stream holding only serial 612 leaves the sketch message, client edit and
            // element parts at their defaults rather than at earlier values.
            if (!foundSuperBTUiSketchResponse) {
                GBTUiSketchResponse.initNonpolymorphic(this);
            }
            if (!foundSuperBTUiSketchMessage) {
                GBTUiSketchMessage.initNonpolymorphic(this);
            }
            if (!foundSuperBTUiClientEditElementMessage) {
                GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }
            if (!foundSuperBTUiElementMessage) {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        }
    }

    /**
     * Reads the one field at index 0; when it is absent, previewResponses_ becomes an empty array,
     * the same default as initNonpolymorphic. The array is assigned only after every element is
     * read, so an IOException leaves the old array untouched.
     */
    protected static void readDataNonpolymorphic(final BTInputStream stream, final GBTUiSketchMultiFilletPreviewResponse object) 
            throws IOException {

        if (stream.enterField(PREVIEWRESPONSES, 0, (byte) 8)) {
            // Each element is framed by enterObject and exitObject and read with readPolymorphic
            // against BTUiSketchFilletPreviewABResponse.
            final int arraySize = stream.enterArray();
            BTUiSketchFilletPreviewABResponse[] responses = new BTUiSketchFilletPreviewABResponse[arraySize];
            for (int i = 0; i < arraySize; i++) {
                stream.enterObject();
                responses[i] = stream.readPolymorphic(BTUiSketchFilletPreviewABResponse.class, true);
                stream.exitObject();
            }
            object.previewResponses_ = responses;
            stream.exitArray();
            stream.exitField();
        } else {
            object.previewResponses_ = new BTUiSketchFilletPreviewABResponse[0];
        }
        // Closes this class's section so readData can go on to the superclass sections.
        stream.exitClass();
    }

    protected static void initNonpolymorphic(final GBTUiSketchMultiFilletPreviewResponse object) {
        object.previewResponses_ = new BTUiSketchFilletPreviewABResponse[0];
    }
    
    /**
     * Top-level write: no header is opened for this class, and writeDataNonpolymorphic closes the
     * outer section after the superclass data.
     */
    @Override
    public void writeData(final BTOutputStream stream) throws IOException {
        writeDataNonpolymorphic(stream, this, false);
    }

    /**
     * When writeSuperclassData is true the section opens under serial 1313, which is how this
     * method itself calls the sketch-response writer at its end.
     */
    protected static void writeDataNonpolymorphic(final BTOutputStream stream, final GBTUiSketchMultiFilletPreviewResponse object, boolean writeSuperclassData) 
            throws IOException {
        if (writeSuperclassData) {
            stream.enterClass(1313);
        }
        // An empty array is left out unless export mode is on; the reader turns a missing field
        // into an empty array, so an empty array reads back as empty.
        if ((object.previewResponses_ != null && object.previewResponses_.length > 0) || stream.isExportMode()) {
            stream.enterField(PREVIEWRESPONSES, 0, (byte) 8);
            stream.enterArray(object.previewResponses_.length);
            for (int i = 0; i < object.previewResponses_.length; i++) {
                stream.enterObject(true);
                stream.writePolymorphic(object.previewResponses_[i]);
                stream.exitObject();
            }
            stream.exitArray();
            stream.exitField();
        }
        stream.exitClass();

        GBTUiSketchResponse.writeDataNonpolymorphic(stream, object, true);
        if (!writeSuperclassData) {
            stream.exitClass();
        }
    }

    /**
     * Identity gives true first; then the superclass fields, the array lengths and the elements
     * are checked, where null matches only null and non-null elements use deepEquals.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage serializableOther) {
        if (this == serializableOther) {
            return true;
        }
        if (!super.deepEquals(serializableOther)) {
            return false;
        }
        GBTUiSketchMultiFilletPreviewResponse other = (GBTUiSketchMultiFilletPreviewResponse) serializableOther;

        if (previewResponses_ != null) {
            if (other.previewResponses_ == null) {
                return false;
            }
            if (previewResponses_.length != other.previewResponses_.length) {
                return false;
            }
            for (int i = 0; i < previewResponses_.length; i++) {
                if (previewResponses_[i] == null) {
                    if (other.previewResponses_[i] != null) {
                        return false;
                    }
                } else {
                    if (!previewResponses_[i].deepEquals(other.previewResponses_[i])) {
                        return false;
                    }
                }
            }
        } else {
            if (other.previewResponses_ != null) {
                return false;
            }
        }
        return true;
    }

    
    static {
        // Inherits the sketch-response mapping and adds previewResponses under the same name, then
        // makes the map unmodifiable.
        HashMap<String, String> map = new HashMap<String, String>();
        map.putAll(BTUiSketchResponse.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put("previewResponses", "previewResponses"); 
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }
    
    /**
     * Subclass whose isUnknownClass is true; clone keeps the subclass, and deepEquals is true only
     * for the same instance, never for a separate copy with equal data.
     */
    public static final class Unknown1313 extends BTUiSketchMultiFilletPreviewResponse {   
        @Override
        public Unknown1313 clone() {
            try (BTConstructionMode cm = BTConstructionMode.setSerializing()) {
                Unknown1313 ret = new Unknown1313();
                ret.copyData(this);
                return ret;
            }  
        }
        @Override
        public final boolean isUnknownClass() {
            return true;
        }
        @Override
        public boolean deepEquals(BTSerializableMessage serializableOther) {
            return this == serializableOther;
        }
    }
}
