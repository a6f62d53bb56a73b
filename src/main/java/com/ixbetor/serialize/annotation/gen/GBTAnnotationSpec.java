/*
 * Holds an annotation spec's type, parameter list and UI hint list, and moves them between objects
 * and BTInputStream or BTOutputStream. writeData and readData each delegate to a static
 * non-polymorphic helper that takes the object to fill or write, and the field name, index and
 * byte tag used on write are matched on read. On a normal write, empty lists are left out, and on
 * read they come back as empty lists; an absent type reads back as DATUM. Unknown1405 is a
 * BTAnnotationSpec whose clone keeps its own class and whose equality is identity only.
 */
package com.ixbetor.serialize.annotation.gen;

import com.ixbetor.serialize.annotation.BTAnnotationSpec;
import com.ixbetor.serialize.bsedit.BTParameterSpec;
import com.ixbetor.serialize.bsedit.gen.GBTUIHint;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//############################################################################
//
//  GBTAnnotationSpec is a class containing the generated
//  serialization code for the wrapped class. The
//  BTAnnotationSpec class extends this class.
//
//  -- GBTAnnotationSpec.Unknown1405
//    Stands in for subclasses unknown to the client. It uses
//    isUnknownClass to allow unknown derived class fields.
//
//############################################################################
public abstract class GBTAnnotationSpec extends BTAbstractSerializableMessage {
    /**
     * Overrides only clone, deepEquals and isUnknownClass; its three fields and their reading and
     * writing come from GBTAnnotationSpec through BTAnnotationSpec.
     */
    public static final class Unknown1405 extends BTAnnotationSpec {
        public Unknown1405() {
        }

        @Override
        public Unknown1405 clone() {
            // Builds an Unknown1405 rather than a BTAnnotationSpec, so the copy still reports
            // isUnknownClass as true; the construction mode object is closed when the block exits,
            // also when an exception is thrown.
            try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
                Unknown1405 lhs = new Unknown1405();
                lhs.copyData(this);
                return lhs;
            }
        }

        // Unknown instances are only equal to themselves
        @Override
        public boolean deepEquals(BTSerializableMessage otherMessage) {
            return this == otherMessage;
        }

        // Always true: this class allows unknown fields coming from classes unknown to the client
        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    };

    //============================================================================
    // Fields
    //============================================================================
    private GBTAnnotationType           annotationType_ = GBTAnnotationType.DATUM;
    /**
     * Both lists start empty and the setters reject null, so the size() calls in writeData and
     * deepEquals have a list to work on for objects built this way.
     */
    private List<BTParameterSpec>       parameters_     = new ArrayList<BTParameterSpec>();
    private List<GBTUIHint>             uiHints_        = new ArrayList<GBTUIHint>();

    //============================================================================
    // Accessors
    //============================================================================
    public GBTAnnotationType getAnnotationType() {
        return annotationType_;
    }

    /**
     * Rejects null before storing the type; returns this cast to BTAnnotationSpec so setter calls
     * can be chained.
     */
    public BTAnnotationSpec setAnnotationType(GBTAnnotationType annotationType) {
        if (annotationType == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");

        annotationType_ = annotationType;
        return (BTAnnotationSpec)this;
    }
    
    /**
     * Returns the live list, not a copy, so additions or removals by the caller change this object
     * directly.
     */
    public List<BTParameterSpec> getParameters() {
        return parameters_;
    }

    public BTAnnotationSpec setParameters(List<BTParameterSpec> parameters) {
        if (parameters == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // Stores the caller's list itself, so later changes the caller makes to that list show up
        // in this object.
        parameters_ = parameters;
        return (BTAnnotationSpec)this;
    }
    
    public List<GBTUIHint> getUiHints() {
        return uiHints_;
    }

    public BTAnnotationSpec setUiHints(List<GBTUIHint> uiHints) {
        if (uiHints == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        uiHints_ = uiHints;
        return (BTAnnotationSpec)this;
    }
    
    //============================================================================
    // Cloning and copying
    //============================================================================
    // Returns a copy of this object built through copyData
    @Override
    public BTAnnotationSpec clone() {
        // Always creates a plain BTAnnotationSpec, so a subclass that does not override clone gets
        // a BTAnnotationSpec back; Unknown1405 overrides it to keep its own class.
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
            BTAnnotationSpec lhs = new BTAnnotationSpec();
            lhs.copyData(this);
            return lhs;
        }
    }

    // Copy data from another GBTAnnotationSpec into this object
    @Override
    public void copyData(BTSerializableMessage otherMessage) {
        // The cast throws ClassCastException if otherMessage is not a GBTAnnotationSpec. The type
        // is shared directly, parameters go through cloneList, and uiHints gets a new ArrayList
        // holding the same constants, so later edits to either hint list do not reach the other.
        GBTAnnotationSpec lhs = (GBTAnnotationSpec) otherMessage;
        annotationType_ = lhs.annotationType_;
        parameters_ = cloneList(lhs.parameters_);
        uiHints_ = new ArrayList<GBTUIHint>(lhs.uiHints_);
    }

    //============================================================================
    // Serialization
    //============================================================================
    @Override
    public void readData(BTInputStream inputStream) throws IOException {
        readDataNonpolymorphic(inputStream, this);

        // Only after this class's own fields are read: each further class section the stream
        // reports is entered and exited at once, without reading any field from it.
        if (inputStream.supportsFlexibleBaseClasses()) {
            int classHash = 0;
            do {
                // A return of 0 ends the loop; for example, two more sections give two nonzero
                // values and two exitClass calls, then 0.
                classHash = inputStream.enterClass();
                if (classHash != 0)
                    inputStream.exitClass();
            } while (classHash != 0);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream inputStream, GBTAnnotationSpec builtObject) throws IOException {
        // Each field is optional. When enterField finds it, the value is read and the field
        // closed; otherwise the same default that initNonpolymorphic uses is assigned, so a field
        // the writer skipped still leaves a usable value.
        if (inputStream.enterField(ANNOTATIONTYPE, 0, (byte) 3)) {
            // UNKNOWN is passed to readEnum as the fallback value; the writer stores UNKNOWN as -1
            // and other constants by ordinal.
            builtObject.annotationType_ = inputStream.readEnum(GBTAnnotationType.values(), GBTAnnotationType.UNKNOWN, false);
            inputStream.exitField();
        }
        else {
            builtObject.annotationType_ = GBTAnnotationType.DATUM; //Default value
        }

        if (inputStream.enterField(PARAMETERS, 1, (byte) 9)) {
            // The array size both presizes the list and bounds the loop, and a size of 0 gives an
            // empty list. Each element sits in its own object section, matching the writer's
            // enterObject and exitObject calls, and is read with readPolymorphic against
            // BTParameterSpec.
            int arraySize = inputStream.enterArray();
            List<BTParameterSpec> fieldValue = new ArrayList<BTParameterSpec>(arraySize);
            for (int i = 0; i < arraySize; i++) {
                inputStream.enterObject();
                BTParameterSpec object = inputStream.readPolymorphic(BTParameterSpec.class, true);
                inputStream.exitObject();
                fieldValue.add(object);
            }
            builtObject.parameters_ = fieldValue;
            inputStream.exitArray();
            inputStream.exitField();
        }
        else {
            builtObject.parameters_ = new ArrayList<BTParameterSpec>(); //Default value
        }
        if (inputStream.enterField(UIHINTS, 2, (byte) 9)) {
            int arraySize = inputStream.enterArray();
            List<GBTUIHint> fieldValue = new ArrayList<GBTUIHint>(arraySize);
            for (int i = 0; i < arraySize; i++) {
                // Hints are read as bare enum values with no object section around them, matching
                // the writer, which writes one int32 or string per element.
                GBTUIHint value = inputStream.readEnum(GBTUIHint.values(), GBTUIHint.UNKNOWN, false);
                fieldValue.add(value);
            }
            builtObject.uiHints_ = fieldValue;
            inputStream.exitArray();
            inputStream.exitField();
        }
        else {
            builtObject.uiHints_ = new ArrayList<GBTUIHint>(); //Default value
        }

        // Closes this class's section once all three fields are handled; the skip loop in readData
        // runs only after this.
        inputStream.exitClass();
    }

    /**
     * Initialize a new object without serialization for the non polymorphic case.
     */
    protected static void initNonpolymorphic(GBTAnnotationSpec builtObject) {
        // Sets the same defaults that readDataNonpolymorphic assigns to absent fields, each list a
        // fresh instance.
        builtObject.annotationType_ = GBTAnnotationType.DATUM;
        builtObject.parameters_ = new ArrayList<BTParameterSpec>();
        builtObject.uiHints_ = new ArrayList<GBTUIHint>();
    }

    @Override
    public void writeData(BTOutputStream outputStream) throws IOException {
        // Passes false, so writeDataNonpolymorphic opens no class itself and calls exitClass twice
        // at the end.
        writeDataNonpolymorphic(outputStream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream outputStream, GBTAnnotationSpec builtObject,
            boolean callingFromSubclassWriteData) throws IOException {
        // A subclass passes true, so class 1405 is opened here and only it is closed at the end.
        // From writeData the flag is false, so nothing is opened here and exitClass runs twice.
        if (callingFromSubclassWriteData) {
            outputStream.enterClass(1405);
        }

        // The type is written whenever it is non-null, and always in export mode.
        if (builtObject.annotationType_ != null || outputStream.isExportMode()) {
            outputStream.enterField(ANNOTATIONTYPE, 0, (byte) 3);
            if (!outputStream.isExportMode()) {
                // Normal mode writes the ordinal as an int32, for example HOLE_CALLOUT as 5 and
                // UNKNOWN as -1; export mode writes the constant's name. Reordering
                // GBTAnnotationType changes which constant an ordinal that has already been
                // written reads back as.
                outputStream.writeInt32(builtObject.annotationType_ == GBTAnnotationType.UNKNOWN ? -1 : builtObject.annotationType_.ordinal());
            } else {
                outputStream.writeString(builtObject.annotationType_ == GBTAnnotationType.UNKNOWN ? "UNKNOWN" : builtObject.annotationType_.name());
            }
            outputStream.exitField();
        }

        // In normal mode an empty list is left out, and the reader turns it back into an empty
        // list; export mode writes it anyway, as an array of size 0.
        if ((builtObject.parameters_ != null && !builtObject.parameters_.isEmpty()) || outputStream.isExportMode()) {
            outputStream.enterField(PARAMETERS, 1, (byte) 9);
            outputStream.enterArray(builtObject.parameters_.size());
            for (int i = 0; i < builtObject.parameters_.size(); i++) {
                // Each parameter gets its own object section and is written polymorphically,
                // matching the enterObject, readPolymorphic and exitObject sequence in
                // readDataNonpolymorphic.
                outputStream.enterObject(true);
                outputStream.writePolymorphic(builtObject.parameters_.get(i));
                outputStream.exitObject();
            }
            outputStream.exitArray();
            outputStream.exitField();
        }

        if ((builtObject.uiHints_ != null && !builtObject.uiHints_.isEmpty()) || outputStream.isExportMode()) {
            outputStream.enterField(UIHINTS, 2, (byte) 9);
            outputStream.enterArray(builtObject.uiHints_.size());
            for (int i = 0; i < builtObject.uiHints_.size(); i++) {
                if (!outputStream.isExportMode()) {
                    // Each hint is encoded like the annotation type: its ordinal, or -1 for
                    // UNKNOWN, in normal mode, and its name in export mode.
                    outputStream.writeInt32(builtObject.uiHints_.get(i) == GBTUIHint.UNKNOWN ? -1 : builtObject.uiHints_.get(i).ordinal());
                } else {
                    outputStream.writeString(builtObject.uiHints_.get(i) == GBTUIHint.UNKNOWN ? "UNKNOWN" : builtObject.uiHints_.get(i).name());
                }
            }
            outputStream.exitArray();
            outputStream.exitField();
        }

        // Close this class, and also the outermost class when not called from a subclass
        outputStream.exitClass();
        if (!callingFromSubclassWriteData) {
            outputStream.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage) {
        // Identical references match at once. Otherwise super.deepEquals must pass before the
        // cast, and the fields are then compared in declaration order, returning at the first
        // difference.
        if (this == otherMessage) {
            return true;
        }

        if (!super.deepEquals(otherMessage)) {
            return false;
        }

        GBTAnnotationSpec lhs = (GBTAnnotationSpec) otherMessage;

        if (annotationType_ != lhs.annotationType_)
            return false;
        int arraySize;
        // Check the parameters list size, then each element
        arraySize = lhs.parameters_.size();
        if (parameters_.size() != arraySize)
            return false;
        for (int i = 0; i < arraySize; i++) {
            BTParameterSpec listElement1 = this.parameters_.get(i);
            BTParameterSpec listElement2 = lhs.parameters_.get(i);
            // A null element equals only a null element at the same index; non-null elements are
            // compared with deepEquals, so order matters.
            if (listElement1 == null) {
                if (listElement2 != null) {
                    return false;
                }
            } else if (!listElement1.deepEquals(listElement2)) {
                return false;
            }
        }
        // List.equals needs the same size and the same constants in the same order.
        if (!uiHints_.equals(lhs.uiHints_))
            return false;

        return true;
    }

    //============================================================================
    // Static Fields
    //============================================================================
    public static final int FIELD_INDEX_ANNOTATIONTYPE = 5754880;
    public static final int FIELD_INDEX_PARAMETERS = 5754881;
    public static final int FIELD_INDEX_UIHINTS = 5754882;
    /**
     * These names are passed to enterField on both read and write, and are the keys of the export
     * name map.
     */
    public static final String ANNOTATIONTYPE = "annotationType";
    public static final String PARAMETERS = "parameters";
    public static final String UIHINTS = "uiHints";
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    //============================================================================
    // Static Initialization
    //============================================================================
    static {
        // Starts from the base class map and adds this class's three fields, each mapped to
        // itself; putAll runs first, so these entries replace any base entry with the same name.
        // The map is then wrapped as unmodifiable, so a put on FIELD_NAMES_TO_EXPORT_FIELD_NAMES
        // throws.
        Map<String, String> map = new HashMap<String, String>();
        map.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(UIHINTS, UIHINTS);
        map.put(ANNOTATIONTYPE, ANNOTATIONTYPE);
        map.put(PARAMETERS, PARAMETERS);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

}
