/*
 * Holds a transform matrix and a relative flag on top of the inherited transform-occurrences
 * fields, and reads, writes, copies and compares them. Its setters return the concrete subclass so
 * calls can be chained. readData fills this class's own fields first. It then walks the inherited
 * sections, either in whatever order the stream lists them or in a fixed order. writeData emits
 * its own fields and then hands off to the base writer with isBaseClass set to true. clone creates
 * a new concrete instance under serializing construction mode and deep-copies into it through
 * copyData.
 */
package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTMatrixTransformOccurrences;
import com.ixbetor.serialize.assembly.BTOccurrence;
import com.ixbetor.serialize.assembly.BTTransformOccurrences;
import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.math.BTBSMatrix;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Class GBTMatrixTransformOccurrences has fields:
   <UL>
   <LI>matrix ({@link com.ixbetor.serialize.math.BTBSMatrix }), cannot be null</LI>
   <LI>isRelative (boolean), cannot be null</LI>
   </UL>
 * <p>
 * The concrete class is {@link com.ixbetor.serialize.assembly.BTMatrixTransformOccurrences}.
 * <p>
 */
@SuppressWarnings("all")
public abstract class GBTMatrixTransformOccurrences extends BTTransformOccurrences {

    /**
     * Identifies a field with name "matrix".
     */
    public static final int           FIELD_INDEX_MATRIX                   = 8835072;

    /**
     * Identifies a field with name "isRelative".
     */
    public static final int           FIELD_INDEX_ISRELATIVE               = 8835073;

    /**
     * The name of the field matrix.
     */
    public static final String        MATRIX                               = "matrix";

    /**
     * The name of the field isRelative.
     */
    public static final String        ISRELATIVE                           = "isRelative";

    /**
     * Mapping from field names to export field names (internal usage only).
     */
    public static final Map<String, String>              FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        // The parent's entries are copied first, so export-name lookups for inherited fields also
        // resolve through this map; the two own fields map to identical names.
        Map<String, String> tempMap = new HashMap<>();
        tempMap.putAll(BTTransformOccurrences.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempMap.put(MATRIX, "matrix");
        tempMap.put(ISRELATIVE, "isRelative");
        // Wrapped unmodifiable because the map is a shared public static that callers must not
        // alter.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }

    /**
     * The matrix which describes this part's transformation.
     */
    private BTBSMatrix                matrix_;

    /**
     * Should the transform occurrences here be computed relative to the existing occurrence positions.
     */
    private boolean                   isRelative_;

    /**
     * Creates a GBTMatrixTransformOccurrences with the default values.
     */
    protected GBTMatrixTransformOccurrences()
    {
        super();
        // The matrix starts null even though it is required; readData or initNonpolymorphic
        // replace it with a default BTBSMatrix, and an instance whose matrix is never set fails
        // the non-null check in writeData.
        matrix_ = null;
        isRelative_ = false;
    }

    /**
     * Get matrix_
     */
    public BTBSMatrix getMatrix()
    {
        return matrix_;
    }

    /**
     * Set matrix_
     *
     * @param matrix Cannot be null
     * @throws NullPointerException if {@code matrix} is {@code null}.
     */
    public BTMatrixTransformOccurrences setMatrix(BTBSMatrix matrix)
    {
        // The check runs before the assignment, so a null argument leaves the current matrix
        // unchanged.
        checkNotNull(matrix, "BTMatrixTransformOccurrences.matrix", "setter");
        this.matrix_ = matrix;
        // The cast holds because BTMatrixTransformOccurrences extends this class, and it lets
        // setter chains keep the concrete type.
        return (BTMatrixTransformOccurrences) this;
    }

    /**
     * Get isRelative_
     */
    public boolean getIsRelative()
    {
        return isRelative_;
    }

    /**
     * Set isRelative_
     */
    public BTMatrixTransformOccurrences setIsRelative(boolean isRelative)
    {
        this.isRelative_ = isRelative;
        return (BTMatrixTransformOccurrences) this;
    }

    /**
     * This and the next three overrides only narrow the return type to the concrete class; the
     * stored values are handled entirely by the base setters.
     */
    public BTMatrixTransformOccurrences setOccurrences(List<BTOccurrence> occurrences)
    {
        super.setOccurrences(occurrences);
        return (BTMatrixTransformOccurrences) this;
    }

    public BTMatrixTransformOccurrences setEditDescription(String editDescription)
    {
        super.setEditDescription(editDescription);
        return (BTMatrixTransformOccurrences) this;
    }

    public BTMatrixTransformOccurrences setElementId(String elementId)
    {
        super.setElementId(elementId);
        return (BTMatrixTransformOccurrences) this;
    }

    public BTMatrixTransformOccurrences setMessageId(String messageId)
    {
        super.setMessageId(messageId);
        return (BTMatrixTransformOccurrences) this;
    }

    public BTMatrixTransformOccurrences clone()
    {
        // The try-with-resources block keeps serializing mode active during construction and
        // copying, and closes it even if copyData throws.
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
            BTMatrixTransformOccurrences result = new BTMatrixTransformOccurrences();
            result.copyData(this);
            return result;
        }
    }

    @SuppressWarnings("unchecked")
    public void copyData(BTSerializableMessage mutableOther)
    {
        // Base fields are copied first; the cast then throws ClassCastException if the source is
        // not this type.
        super.copyData(mutableOther);
        GBTMatrixTransformOccurrences other = (GBTMatrixTransformOccurrences) mutableOther;
        // The matrix is cloned so that the copy and the source do not share one mutable matrix
        // object.
        if (other.matrix_ != null)
            matrix_ = ((BTBSMatrix) other.matrix_.clone());
        else
            matrix_ = null;
        isRelative_ = other.isRelative_;
    }

    /**
     * Reads from the specified stream to populate this object.
     * @param input The stream to read from.
     * @throws IOException if any i/o issue occurs.
     */
    public void readData(BTInputStream input)
         throws IOException
    {
        // Own fields come first because writeDataNonpolymorphic emits this class's section before
        // any base section.
        readDataNonpolymorphic(input, this);
        // With flexible base classes, each inherited section arrives tagged with a class id, in
        // any order, and may be missing; the loop dispatches on each id until id 0 ends the list.
        if (input.supportsFlexibleBaseClasses()) {
            boolean seenBTTransformOccurrences = false;
            boolean seenBTTransformOccurrencesBase = false;
            boolean seenBTUiClientEditElementMessage = false;
            boolean seenBTUiElementMessage = false;
            while (true) {
                switch (input.enterClass()) {
                    case 783:
                        // BTTransformOccurrences
                        GBTTransformOccurrences.readDataNonpolymorphic(input, this);
                        seenBTTransformOccurrences = true;
                        break;
                    case 678:
                        // BTTransformOccurrencesBase
                        GBTTransformOccurrencesBase.readDataNonpolymorphic(input, this);
                        seenBTTransformOccurrencesBase = true;
                        break;
                    case 297:
                        // BTUiClientEditElementMessage
                        GBTUiClientEditElementMessage.readDataNonpolymorphic(input, this);
                        seenBTUiClientEditElementMessage = true;
                        break;
                    case 12:
                        // BTUiElementMessage
                        GBTUiElementMessage.readDataNonpolymorphic(input, this);
                        seenBTUiElementMessage = true;
                        break;
                    // Any base section not seen is reset to defaults, so each inherited field is
                    // either read or initialized. For example, if only section 783 appeared, the
                    // other three bases get initNonpolymorphic.
                    case 0:
                        if (!seenBTTransformOccurrences) {
                            GBTTransformOccurrences.initNonpolymorphic(this);
                        }
                        if (!seenBTTransformOccurrencesBase) {
                            GBTTransformOccurrencesBase.initNonpolymorphic(this);
                        }
                        if (!seenBTUiClientEditElementMessage) {
                            GBTUiClientEditElementMessage.initNonpolymorphic(this);
                        }
                        if (!seenBTUiElementMessage) {
                            GBTUiElementMessage.initNonpolymorphic(this);
                        }
                        return;
                    // An unrecognised section is closed and skipped, so extra base data in the
                    // stream does not stop the read.
                    default:
                        input.exitClass();
                        break;
                }
            }
        }
        else {
            // Without flexible base classes, sections carry no usable ids, so they are read in
            // this fixed order, which must match the order they were written.
            GBTTransformOccurrences.readDataNonpolymorphic(input, this);
            GBTTransformOccurrencesBase.readDataNonpolymorphic(input, this);
            GBTUiClientEditElementMessage.readDataNonpolymorphic(input, this);
            GBTUiElementMessage.readDataNonpolymorphic(input, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream _is, GBTMatrixTransformOccurrences _o)
         throws IOException
    {
        {
            // Field index 0 with type code 11; if the stream lacks the field, a default matrix is
            // used rather than null.
            if (_is.enterField(MATRIX, 0, (byte) 11)) {
                _is.enterObject();
                _o.matrix_ = _is.readPolymorphic(BTBSMatrix.class, true);
                _is.exitObject();
                _is.exitField();
            } else {
                // set to default value.
                _o.matrix_ = new BTBSMatrix();
            }
            // A stream that stores a null matrix fails here instead of producing an object without
            // one.
            checkNotNull(_o.matrix_, "BTMatrixTransformOccurrences.matrix", "readData");
        }
        {
            // When the field is missing it means false, which matches the writer omitting false
            // outside export mode.
            if (_is.enterField(ISRELATIVE, 1, (byte) 0)) {
                _o.isRelative_ = _is.readBoolean();
                _is.exitField();
            } else {
                // set to default value.
                _o.isRelative_ = false;
            }
        }
        // Closes this class's section, which the caller entered before calling this method.
        _is.exitClass();
    }

    /**
     * Initializes all fields to their default or null values.
     * @param _o The object to init.
     */
    protected static void initNonpolymorphic(GBTMatrixTransformOccurrences _o)
    {
        // Unlike the constructor, this installs a real default matrix, because it stands in for a
        // section missing from the stream.
        _o.matrix_ = new BTBSMatrix(); // default value
        _o.isRelative_ = false; // default value
    }

    /**
     * Writes this object to the specified stream.
     * @param output The stream to write to.
     * @throws IOException if any i/o issue occurs.
     */
    public void writeData(BTOutputStream output)
         throws IOException
    {
        // false marks a top-level write: the caller has already entered this class's section, and
        // the trailing exitClass closes it.
        writeDataNonpolymorphic(output, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream _os, GBTMatrixTransformOccurrences _o, boolean isBaseClass)
         throws IOException
    {
        if (isBaseClass) {
            // When written as the base of a subclass, this class opens its own section with id
            // 2157.
            _os.enterClass(2157); // class id for BTMatrixTransformOccurrences, the concrete class
        }
        checkNotNull(_o.matrix_, "BTMatrixTransformOccurrences.matrix", "writeData");
        // Export mode writes fields even when they hold default values.
        if (_o.matrix_ != null || _os.isExportMode()) {
            _os.enterField(MATRIX, 0, (byte) 11);
            _os.enterObject(true);
            _os.writePolymorphic(_o.matrix_);
            _os.exitObject();
            _os.exitField();
        }
        // Outside export mode a false flag is not written at all; on read the absent field becomes
        // false again, so the value survives a round trip.
        if (_o.isRelative_ || _os.isExportMode()) {
            _os.enterField(ISRELATIVE, 1, (byte) 0);
            _os.writeBoolean(_o.isRelative_);
            _os.exitField();
        }
        // The own section is closed before the base sections are written, which is the same order
        // readData consumes them.
        _os.exitClass();
        // explicitly write my base class(es)
        GBTTransformOccurrences.writeDataNonpolymorphic(_os, _o, true);
        // Only a top-level write closes the outer section, which the caller opened.
        if (!isBaseClass) {
            _os.exitClass();
        }
    }

    public boolean deepEquals(BTSerializableMessage mutableOther)
    {
        if (this == mutableOther) {
            return true;
        }
        // Inherited fields are compared first; the cast that follows assumes the other object is
        // this type.
        if (!super.deepEquals(mutableOther)) {
            return false;
        }
        GBTMatrixTransformOccurrences other = (GBTMatrixTransformOccurrences) mutableOther;
        if (this.matrix_ == null) {
            if (other.matrix_ != null) {
                return false;
            }
        } else {
            // The matrix is compared by content through deepEquals, not by reference.
            if (!this.matrix_.deepEquals(other.matrix_)) {
                return false;
            }
        }
        if (this.isRelative_ != other.isRelative_) {
            return false;
        }
        return true;
    }

    public void verifyNoNullsInCollections()
         throws BTNullInCollectionException
    {
        // Only the matrix is checked here; it is skipped when null.
        super.verifyNoNullsInCollections();
        // matrix
        if (getMatrix() != null) {
            getMatrix().verifyNoNullsInCollections();
        }
    }

    /**
     * Class encapsulating an unknown class found in serializable stream.
     */
    public final static class Unknown2157
        extends BTMatrixTransformOccurrences
    {


        /**
         * Marks an instance built for an unrecognised class id in a stream.
         */
        public boolean isUnknownClass()
        {
            return true;
        }

        /**
         * Clones into a new Unknown2157, so the copy stays marked as unknown.
         */
        public GBTMatrixTransformOccurrences.Unknown2157 clone()
        {
            try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
                GBTMatrixTransformOccurrences.Unknown2157 result = new GBTMatrixTransformOccurrences.Unknown2157();
                result.copyData(this);
                return result;
            }
        }

        /**
         * Equality is by identity only, so two separate unknown instances never compare equal,
         * even with identical data.
         */
        public boolean deepEquals(BTSerializableMessage other) {
            return this == other;
        }

    }

}
