/*
 * Carries four int values (timeToFirstVisibleResultsMs, tessellationTimeMs, inputTriangleCount,
 * outputTriangleCount) on top of the BTFgsRequestMetrics base, and converts them to and from
 * BTInputStream and BTOutputStream. Reading decodes this class's block first and then the base
 * block. Writing emits this class's block and then the base part. Outside export mode a field
 * equal to 0 is left off the stream, and the reader sets 0 for any field it does not find, so the
 * two paths agree. clone, copyData and deepEquals each deal with the base part before these four
 * fields.
 */
package com.ixbetor.serialize.simgen.gen;

import com.ixbetor.serialize.simgen.BTFgsRequestMetrics;
import com.ixbetor.serialize.simgen.BTThicknessAnalysisMetrics;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Abstract: clone builds a BTThicknessAnalysisMetrics and the setters cast this to that type, so
 * concrete objects are expected to be that subclass or one of its subclasses.
 */
public abstract class GBTThicknessAnalysisMetrics extends BTFgsRequestMetrics {
    // Field names.
    public static final String OUTPUTTRIANGLECOUNT = "outputTriangleCount";
    public static final String TIMETOFIRSTVISIBLERESULTSMS = "timeToFirstVisibleResultsMs";
    public static final String TESSELLATIONTIMEMS = "tessellationTimeMs";
    public static final String INPUTTRIANGLECOUNT = "inputTriangleCount";

    // Indices.
    public static final int FIELD_INDEX_TIMETOFIRSTVISIBLERESULTSMS = 21225472;
    /**
     * Each index is 21225472 plus the field number passed to enterField; for example,
     * tessellationTimeMs is field 1, so its index is 21225472 + 1 = 21225473.
     */
    public static final int FIELD_INDEX_TESSELLATIONTIMEMS = 21225473;
    public static final int FIELD_INDEX_INPUTTRIANGLECOUNT = 21225474;
    public static final int FIELD_INDEX_OUTPUTTRIANGLECOUNT = 21225475;

    // Field names to export field names map.
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        // Starts from the base class's map so the result covers the inherited names plus the four
        // declared here, each mapped to itself. The unmodifiable wrapper makes any later put throw
        // UnsupportedOperationException.
        Map<String, String> temp = new HashMap<String, String>();
        temp.putAll(BTFgsRequestMetrics.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        temp.put("outputTriangleCount", "outputTriangleCount");
        temp.put("timeToFirstVisibleResultsMs", "timeToFirstVisibleResultsMs");
        temp.put("tessellationTimeMs", "tessellationTimeMs");
        temp.put("inputTriangleCount", "inputTriangleCount");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(temp);
    }

    /**
     * Field timeToFirstVisibleResultsMs_
     */
    private int timeToFirstVisibleResultsMs_ = 0;

    public int getTimeToFirstVisibleResultsMs() {
        return timeToFirstVisibleResultsMs_;
    }

    /**
     * Stores the value as given with no range check, so negatives are kept. Returning this, cast
     * to BTThicknessAnalysisMetrics, lets setters be chained, and it requires the runtime object
     * to be of that type.
     */
    public BTThicknessAnalysisMetrics setTimeToFirstVisibleResultsMs(int newTimeToFirstVisibleResultsMs) {
        timeToFirstVisibleResultsMs_ = (int)newTimeToFirstVisibleResultsMs;
        return (BTThicknessAnalysisMetrics)this;
    }

    /**
     * Field tessellationTimeMs_
     */
    private int tessellationTimeMs_ = 0;

    public int getTessellationTimeMs() {
        return tessellationTimeMs_;
    }

    public BTThicknessAnalysisMetrics setTessellationTimeMs(int newTessellationTimeMs) {
        tessellationTimeMs_ = (int)newTessellationTimeMs;
        return (BTThicknessAnalysisMetrics)this;
    }

    /**
     * Field inputTriangleCount_
     */
    private int inputTriangleCount_ = 0;

    public int getInputTriangleCount() {
        return inputTriangleCount_;
    }

    public BTThicknessAnalysisMetrics setInputTriangleCount(int newInputTriangleCount) {
        inputTriangleCount_ = (int)newInputTriangleCount;
        return (BTThicknessAnalysisMetrics)this;
    }

    /**
     * Field outputTriangleCount_
     */
    private int outputTriangleCount_ = 0;

    public int getOutputTriangleCount() {
        return outputTriangleCount_;
    }

    public BTThicknessAnalysisMetrics setOutputTriangleCount(int newOutputTriangleCount) {
        outputTriangleCount_ = (int)newOutputTriangleCount;
        return (BTThicknessAnalysisMetrics)this;
    }

    @Override
    public BTThicknessAnalysisMetrics clone() {
        GBTThicknessAnalysisMetrics copy;
        // The construction mode is held only while the copy is built and filled.
        // Try-with-resources closes it even if copyData throws.
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
            // Create a new instance of this class
            copy = new BTThicknessAnalysisMetrics();
            // copyData fills the base part first and then these four fields, so the new object
            // matches this one field for field.
            copy.copyData(this);
        }
        return (BTThicknessAnalysisMetrics)copy;
    }

    @Override
    public void copyData(BTSerializableMessage source) {
        super.copyData(source);
        // The source must be a GBTThicknessAnalysisMetrics, or this cast throws
        // ClassCastException.
        GBTThicknessAnalysisMetrics sourceObject = (GBTThicknessAnalysisMetrics)source;
        // This call assumes that timeToFirstVisibleResultsMs_ is immutable.
        this.timeToFirstVisibleResultsMs_ = sourceObject.timeToFirstVisibleResultsMs_;
        // This call assumes that tessellationTimeMs_ is immutable.
        this.tessellationTimeMs_ = sourceObject.tessellationTimeMs_;
        // This call assumes that inputTriangleCount_ is immutable.
        this.inputTriangleCount_ = sourceObject.inputTriangleCount_;
        // This call assumes that outputTriangleCount_ is immutable.
        this.outputTriangleCount_ = sourceObject.outputTriangleCount_;
    }

    @Override
    public void readData(BTInputStream inputStream) throws IOException {
        // This class's fields are read before the base part because writeDataNonpolymorphic emits
        // them in that order.
        readDataNonpolymorphic( inputStream, this );
        // In this mode the following class blocks are walked one at a time until enterClass
        // returns 0. Id 2002 is decoded as the base part, and any other id is left by exitClass
        // without reading its contents.
        if ( inputStream.supportsFlexibleBaseClasses() ) {
            boolean baseConsumed = false;
            for (;;) {
                int currentSerializationId = inputStream.enterClass();
                if (currentSerializationId == 0) { break; }
                if (currentSerializationId == 2002) {
                    GBTFgsRequestMetrics.readDataNonpolymorphic(inputStream, this);
                    baseConsumed = true;
                    continue;
                }
                inputStream.exitClass();
            }
            // When no 2002 block appeared, the base part is set through
            // GBTFgsRequestMetrics.initNonpolymorphic instead of being read.
            if ( !baseConsumed ) {
                GBTFgsRequestMetrics.initNonpolymorphic(this);
            }
        } else {
        // Without flexible base classes, the base block is read in a single call directly after
        // this class's block.
        GBTFgsRequestMetrics.readDataNonpolymorphic(inputStream, this);
        }
    }
    /**
     * Reads fields 0 to 3 in the same order the writer uses. A field the stream does not supply is
     * set to 0, which is also the value the writer omits; for example, a stored tessellationTimeMs
     * of 0 is not written and comes back as 0.
     */
    protected static void readDataNonpolymorphic( BTInputStream inputStream, GBTThicknessAnalysisMetrics objectBeingDecoded) throws IOException {

        // Read field timeToFirstVisibleResultsMs
        if ( inputStream.enterField(TIMETOFIRSTVISIBLERESULTSMS, 0, (byte) 2) ) {
            objectBeingDecoded.timeToFirstVisibleResultsMs_ = inputStream.readInt32();
            inputStream.exitField();
        } else {
            objectBeingDecoded.timeToFirstVisibleResultsMs_ = 0;
        }

        // Read field tessellationTimeMs
        if ( inputStream.enterField(TESSELLATIONTIMEMS, 1, (byte) 2) ) {
            objectBeingDecoded.tessellationTimeMs_ = inputStream.readInt32();
            inputStream.exitField();
        } else {
            objectBeingDecoded.tessellationTimeMs_ = 0;
        }

        // Read field inputTriangleCount
        if ( inputStream.enterField(INPUTTRIANGLECOUNT, 2, (byte) 2) ) {
            objectBeingDecoded.inputTriangleCount_ = inputStream.readInt32();
            inputStream.exitField();
        } else {
            objectBeingDecoded.inputTriangleCount_ = 0;
        }

        // Read field outputTriangleCount
        if ( inputStream.enterField(OUTPUTTRIANGLECOUNT, 3, (byte) 2) ) {
            objectBeingDecoded.outputTriangleCount_ = inputStream.readInt32();
            inputStream.exitField();
        } else {
            objectBeingDecoded.outputTriangleCount_ = 0;
        }
        // Closes this class's block, matching the exitClass the writer issues after its last
        // field.
        inputStream.exitClass();
    }
    /**
     * Sets all four fields to the same 0 used by the field initialisers and by the absent-field
     * branches of the reader.
     */
    protected static void initNonpolymorphic( GBTThicknessAnalysisMetrics objectBeingDecoded) {
        objectBeingDecoded.timeToFirstVisibleResultsMs_ = 0;
        objectBeingDecoded.tessellationTimeMs_ = 0;
        objectBeingDecoded.inputTriangleCount_ = 0;
        objectBeingDecoded.outputTriangleCount_ = 0;
    }

    @Override
    public void writeData(BTOutputStream outputStream) throws IOException {
        writeDataNonpolymorphic( outputStream, this, false );
    }

    /**
     * When partOfFullClass is true, the block opens with enterClass(5182). When it is false, as it
     * is from writeData, no class is entered here, but an extra exitClass runs after the base
     * part.
     */
    protected static void writeDataNonpolymorphic( BTOutputStream outputStream, final GBTThicknessAnalysisMetrics objectBeingEncoded, boolean partOfFullClass ) throws IOException {
        if ( partOfFullClass ) {
            outputStream.enterClass(5182); // serialization id
        }
        // A zero value is skipped unless export mode is on, in which case all four fields are
        // written. For example, with only inputTriangleCount set to 1200, normal mode writes just
        // that field while export mode writes all four.
        if ( objectBeingEncoded.timeToFirstVisibleResultsMs_ != 0 || outputStream.isExportMode() ) {
            outputStream.enterField("timeToFirstVisibleResultsMs", 0, (byte) 2);
            outputStream.writeInt32(objectBeingEncoded.timeToFirstVisibleResultsMs_);
            outputStream.exitField();
        }
        if ( objectBeingEncoded.tessellationTimeMs_ != 0 || outputStream.isExportMode() ) {
            outputStream.enterField("tessellationTimeMs", 1, (byte) 2);
            outputStream.writeInt32(objectBeingEncoded.tessellationTimeMs_);
            outputStream.exitField();
        }
        if ( objectBeingEncoded.inputTriangleCount_ != 0 || outputStream.isExportMode() ) {
            outputStream.enterField("inputTriangleCount", 2, (byte) 2);
            outputStream.writeInt32(objectBeingEncoded.inputTriangleCount_);
            outputStream.exitField();
        }
        if ( objectBeingEncoded.outputTriangleCount_ != 0 || outputStream.isExportMode() ) {
            outputStream.enterField("outputTriangleCount", 3, (byte) 2);
            outputStream.writeInt32(objectBeingEncoded.outputTriangleCount_);
            outputStream.exitField();
        }
        // This class's fields are closed before the base part is written, which matches readData
        // reading this block first.
        outputStream.exitClass();
        // Passes true, the same flag this method receives when a subclass writes it as its base
        // part.
        GBTFgsRequestMetrics.writeDataNonpolymorphic(outputStream, objectBeingEncoded, true);
        if ( !partOfFullClass ) {
            outputStream.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage obj)
    {
        // Quick pointer check.
        if (this == obj) {
            return true;
        }

        // Check base first.
        if (!super.deepEquals(obj)) {
            // Inherited fields are compared before these four, so a base mismatch returns false
            // without looking further. Each later check also stops at the first field that
            // differs.
            return false;
        }

        // Check each field.
        final GBTThicknessAnalysisMetrics otherThicknessAnalysisMetrics = (GBTThicknessAnalysisMetrics)obj;

        // Field timeToFirstVisibleResultsMs_
        if (this.timeToFirstVisibleResultsMs_ != otherThicknessAnalysisMetrics.timeToFirstVisibleResultsMs_) {
            return false;
        }

        // Field tessellationTimeMs_
        if (this.tessellationTimeMs_ != otherThicknessAnalysisMetrics.tessellationTimeMs_) {
            return false;
        }

        // Field inputTriangleCount_
        if (this.inputTriangleCount_ != otherThicknessAnalysisMetrics.inputTriangleCount_) {
            return false;
        }

        // Field outputTriangleCount_
        if (this.outputTriangleCount_ != otherThicknessAnalysisMetrics.outputTriangleCount_) {
            return false;
        }
        // Reached only when the base part and all four ints match.
        return true;
    }
    /**
     * Concrete subclass that keeps every inherited field and stream method and overrides only
     * clone, deepEquals and isUnknownClass.
     */
    public static final class Unknown5182 extends BTThicknessAnalysisMetrics {

        @Override
        public Unknown5182 clone() {
             BTThicknessAnalysisMetrics.Unknown5182 copy;
            try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
                // Create a new instance of this class
                copy = new  BTThicknessAnalysisMetrics.Unknown5182();
                // copyData is inherited, so the copy receives the base part and all four fields.
                copy.copyData(this);
            }
            return copy;
        }

        /**
         * Only the same instance counts as equal: two Unknown5182 objects holding identical values
         * still compare false, and so does a clone of this object.
         */
        @Override
        public boolean deepEquals(BTSerializableMessage objectToCompare) {

            // Quick pointer compare.
            return this == objectToCompare;
        }

        /**
         * Returns true in every case, and final stops subclasses from changing that.
         */
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }
}
