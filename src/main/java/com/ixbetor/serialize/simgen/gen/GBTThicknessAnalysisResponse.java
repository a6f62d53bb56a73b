/*
 * Holds a list of BTThicknessAnalysisBodyResult objects, two int counts, a definitionId string and
 * an optional BTThicknessAnalysisMetrics on top of BTStreamableFgsMessage, and converts them to
 * and from the binary streams. results_ and definitionId_ are kept non-null: the setters reject
 * null, and the reader and initialiser substitute an empty list or an empty string, while metrics_
 * may be null. Reading decodes this class's five fields and then the base block with id 2021.
 * Writing emits the fields, skipping empty or default values outside export mode, and then the
 * base part. Nested results and metrics are read and written polymorphically and compared through
 * their own deepEquals, and copyData clones the metrics object.
 */
package com.ixbetor.serialize.simgen.gen;

import com.ixbetor.serialize.simgen.BTStreamableFgsMessage;
import com.ixbetor.serialize.simgen.BTThicknessAnalysisBodyResult;
import com.ixbetor.serialize.simgen.BTThicknessAnalysisMetrics;
import com.ixbetor.serialize.simgen.BTThicknessAnalysisResponse;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Abstract: clone builds a BTThicknessAnalysisResponse and the setters cast this to that type, so
 * concrete objects are expected to be that subclass or one of its subclasses.
 */
public abstract class GBTThicknessAnalysisResponse extends BTStreamableFgsMessage {
    // Field names.
    public static final String BODIESCOMPLETED = "bodiesCompleted";
    public static final String BODIESREQUESTED = "bodiesRequested";
    public static final String DEFINITIONID = "definitionId";
    public static final String METRICS = "metrics";
    public static final String RESULTS = "results";

    // Indices.
    public static final int FIELD_INDEX_BODIESCOMPLETED = 4276225;
    public static final int FIELD_INDEX_BODIESREQUESTED = 4276226;
    public static final int FIELD_INDEX_DEFINITIONID = 4276227;
    public static final int FIELD_INDEX_METRICS = 4276228;
    /**
     * FIELD_INDEX_RESULTS is the lowest because results is field 0. Each index is 4276224 plus its
     * enterField number; for example, metrics is field 4, which gives 4276228.
     */
    public static final int FIELD_INDEX_RESULTS = 4276224;

    // Field names to export field names map.
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        // Copies every base mapping, then adds the five names declared here, each mapped to
        // itself. The unmodifiable wrapper makes the finished map read-only.
        Map<String, String> temp = new HashMap<String, String>();
        temp.putAll(BTStreamableFgsMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        temp.put("bodiesCompleted", "bodiesCompleted");
        temp.put("bodiesRequested", "bodiesRequested");
        temp.put("metrics", "metrics");
        temp.put("results", "results");
        temp.put("definitionId", "definitionId");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(temp);
    }

    /**
     * Field results_
     */
    private List<com.ixbetor.serialize.simgen.BTThicknessAnalysisBodyResult> results_ = new ArrayList<com.ixbetor.serialize.simgen.BTThicknessAnalysisBodyResult>();

    /**
     * Returns the stored list itself, so adding or removing elements through it changes this
     * message.
     */
    public List<com.ixbetor.serialize.simgen.BTThicknessAnalysisBodyResult> getResults() {
        return results_;
    }

    /**
     * Stores the caller's list without copying it, so later changes to that list show up here.
     * Null is refused so that results_ is never null, which deepEquals and
     * verifyNoNullsInCollections rely on when they call size and iterate.
     */
    public BTThicknessAnalysisResponse setResults(List<com.ixbetor.serialize.simgen.BTThicknessAnalysisBodyResult> newResults) {
        if (newResults == null) {
            throw new NullPointerException( "Cannot have a null list, map, array, string or enum" );
        }
        results_ = newResults;
        return (BTThicknessAnalysisResponse)this;
    }

    /**
     * Field bodiesCompleted_
     */
    private int bodiesCompleted_ = 0;

    public int getBodiesCompleted() {
        return bodiesCompleted_;
    }

    public BTThicknessAnalysisResponse setBodiesCompleted(int newBodiesCompleted) {
        bodiesCompleted_ = (int)newBodiesCompleted;
        return (BTThicknessAnalysisResponse)this;
    }

    /**
     * Field bodiesRequested_
     */
    private int bodiesRequested_ = 0;

    public int getBodiesRequested() {
        return bodiesRequested_;
    }

    public BTThicknessAnalysisResponse setBodiesRequested(int newBodiesRequested) {
        bodiesRequested_ = (int)newBodiesRequested;
        return (BTThicknessAnalysisResponse)this;
    }

    /**
     * Field definitionId_
     */
    private String definitionId_ = "";

    public String getDefinitionId() {
        return definitionId_;
    }

    /**
     * Rejecting null keeps definitionId_ a real string, which the equals call in deepEquals
     * depends on.
     */
    public BTThicknessAnalysisResponse setDefinitionId(String newDefinitionId) {
        if (newDefinitionId == null) {
            throw new NullPointerException( "Cannot have a null list, map, array, string or enum" );
        }
        definitionId_ = newDefinitionId;
        return (BTThicknessAnalysisResponse)this;
    }

    /**
     * Field metrics_
     */
    private com.ixbetor.serialize.simgen.BTThicknessAnalysisMetrics metrics_ = null;

    public com.ixbetor.serialize.simgen.BTThicknessAnalysisMetrics getMetrics() {
        return metrics_;
    }

    /**
     * Unlike results and definitionId, null is accepted here and means no metrics. The writer then
     * omits the field outside export mode.
     */
    public BTThicknessAnalysisResponse setMetrics(com.ixbetor.serialize.simgen.BTThicknessAnalysisMetrics newMetrics) {
        metrics_ = newMetrics;
        return (BTThicknessAnalysisResponse)this;
    }

    @Override
    public BTThicknessAnalysisResponse clone() {
        GBTThicknessAnalysisResponse copy;
        // The construction mode covers only building and filling the copy, and try-with-resources
        // closes it on exit, even when copyData throws.
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
            // Create a new instance of this class
            copy = new BTThicknessAnalysisResponse();
            copy.copyData(this);
        }
        return (BTThicknessAnalysisResponse)copy;
    }

    @Override
    public void copyData(BTSerializableMessage source) {
        super.copyData(source);
        // The source must be a GBTThicknessAnalysisResponse, or this cast throws
        // ClassCastException.
        GBTThicknessAnalysisResponse sourceObject = (GBTThicknessAnalysisResponse)source;
        this.results_ = cloneList( sourceObject.results_ );
        // This call assumes that bodiesCompleted_ is immutable.
        this.bodiesCompleted_ = sourceObject.bodiesCompleted_;
        // This call assumes that bodiesRequested_ is immutable.
        this.bodiesRequested_ = sourceObject.bodiesRequested_;
        // This call assumes that definitionId_ is immutable.
        this.definitionId_ = sourceObject.definitionId_;
        // A non-null metrics object is cloned, so the copy gets its own BTThicknessAnalysisMetrics
        // instance rather than sharing the source's; null stays null.
        if (sourceObject.metrics_ != null) {
            this.metrics_ = (com.ixbetor.serialize.simgen.BTThicknessAnalysisMetrics)sourceObject.metrics_.clone();
        } else {
            this.metrics_ = null;
        }
    }

    @Override
    public void readData(BTInputStream inputStream) throws IOException {
        // This class's fields are read first, mirroring the writer, which emits them before the
        // base part.
        readDataNonpolymorphic( inputStream, this );
        // In flexible mode, class blocks are entered until enterClass returns 0. Id 2021 is
        // decoded as the base part, and any other id is exited without being read.
        if ( inputStream.supportsFlexibleBaseClasses() ) {
            boolean baseConsumed = false;
            for (;;) {
                int currentSerializationId = inputStream.enterClass();
                if (currentSerializationId == 0) { break; }
                if (currentSerializationId == 2021) {
                    GBTStreamableFgsMessage.readDataNonpolymorphic(inputStream, this);
                    baseConsumed = true;
                    continue;
                }
                inputStream.exitClass();
            }
            // When no 2021 block appeared, the base part is set through
            // GBTStreamableFgsMessage.initNonpolymorphic instead of being read.
            if ( !baseConsumed ) {
                GBTStreamableFgsMessage.initNonpolymorphic(this);
            }
        } else {
        GBTStreamableFgsMessage.readDataNonpolymorphic(inputStream, this);
        }
    }
    /**
     * Reads fields 0 to 4 in the writer's order. Each absent field gets the value the writer
     * leaves out: an empty list, 0, an empty string or null.
     */
    protected static void readDataNonpolymorphic( BTInputStream inputStream, GBTThicknessAnalysisResponse objectBeingDecoded) throws IOException {

        // Read field results
        if ( inputStream.enterField(RESULTS, 0, (byte) 9) ) {
            // The array length sizes the new list, and each element is read inside its own object
            // scope with readPolymorphic. For example, a length of 3 gives three calls and a list
            // of three results.
            int length = inputStream.enterArray();
            List<com.ixbetor.serialize.simgen.BTThicknessAnalysisBodyResult> newList = new ArrayList<com.ixbetor.serialize.simgen.BTThicknessAnalysisBodyResult>(length);
            for (int i = 0; i < length; ++i) {
                inputStream.enterObject();
                newList.add(inputStream.readPolymorphic(com.ixbetor.serialize.simgen.BTThicknessAnalysisBodyResult.class, true));
                inputStream.exitObject();
            }
            // The list is assigned only after every element has been read, so an IOException
            // partway through leaves the previous results_ in place.
            objectBeingDecoded.results_ = newList;
            inputStream.exitArray();
            inputStream.exitField();
        } else {
        // A new empty list, rather than null, keeps the non-null rule for results_.
        objectBeingDecoded.results_ = new ArrayList<com.ixbetor.serialize.simgen.BTThicknessAnalysisBodyResult>();
        }

        // Read field bodiesCompleted
        if ( inputStream.enterField(BODIESCOMPLETED, 1, (byte) 2) ) {
            objectBeingDecoded.bodiesCompleted_ = inputStream.readInt32();
            inputStream.exitField();
        } else {
            objectBeingDecoded.bodiesCompleted_ = 0;
        }

        // Read field bodiesRequested
        if ( inputStream.enterField(BODIESREQUESTED, 2, (byte) 2) ) {
            objectBeingDecoded.bodiesRequested_ = inputStream.readInt32();
            inputStream.exitField();
        } else {
            objectBeingDecoded.bodiesRequested_ = 0;
        }

        // Read field definitionId
        if ( inputStream.enterField(DEFINITIONID, 3, (byte) 7) ) {
            objectBeingDecoded.definitionId_ = inputStream.readString();
            inputStream.exitField();
        } else {
            objectBeingDecoded.definitionId_ = "";
        }

        // Read field metrics
        if ( inputStream.enterField(METRICS, 4, (byte) 11) ) {
            inputStream.enterObject();
            // The value from readPolymorphic is cast to BTThicknessAnalysisMetrics, so whatever it
            // returns must be that type or a subclass of it.
            objectBeingDecoded.metrics_ = (com.ixbetor.serialize.simgen.BTThicknessAnalysisMetrics)inputStream.readPolymorphic(com.ixbetor.serialize.simgen.BTThicknessAnalysisMetrics.class, true);
            inputStream.exitObject();
            inputStream.exitField();
        } else {
            // Absent metrics become null, the same state the writer skips.
            objectBeingDecoded.metrics_ = null;
        }
        inputStream.exitClass();
    }
    /**
     * Mirrors the field initialisers: an empty list, two zeros, an empty string and no metrics.
     */
    protected static void initNonpolymorphic( GBTThicknessAnalysisResponse objectBeingDecoded) {
        objectBeingDecoded.results_ = new ArrayList<com.ixbetor.serialize.simgen.BTThicknessAnalysisBodyResult>();
        objectBeingDecoded.bodiesCompleted_ = 0;
        objectBeingDecoded.bodiesRequested_ = 0;
        objectBeingDecoded.definitionId_ = "";
        objectBeingDecoded.metrics_ = null;
    }

    @Override
    public void writeData(BTOutputStream outputStream) throws IOException {
        writeDataNonpolymorphic( outputStream, this, false );
    }

    /**
     * When partOfFullClass is true, the block opens with enterClass(1044). When it is false, as it
     * is from writeData, no class is entered here, but an extra exitClass runs after the base
     * part.
     */
    protected static void writeDataNonpolymorphic( BTOutputStream outputStream, final GBTThicknessAnalysisResponse objectBeingEncoded, boolean partOfFullClass ) throws IOException {
        if ( partOfFullClass ) {
            outputStream.enterClass(1044); // serialization id
        }
        // && binds tighter than ||, so the field is written when the list is non-null and
        // non-empty, or whenever export mode is on. For example, an empty list is skipped in
        // normal mode and written as a zero-length array in export mode.
        if ( objectBeingEncoded.results_ != null && !objectBeingEncoded.results_.isEmpty() || outputStream.isExportMode() ) {
            outputStream.enterField("results", 0, (byte) 9);
            outputStream.enterArray(objectBeingEncoded.results_.size());
            // Each element is written polymorphically inside its own object scope, matching the
            // enterObject, readPolymorphic and exitObject sequence used on read.
            for (int i = 0; i < objectBeingEncoded.results_.size(); ++i) {
                outputStream.enterObject(true);
                outputStream.writePolymorphic(objectBeingEncoded.results_.get(i));
                outputStream.exitObject();
            }
            outputStream.exitArray();
            outputStream.exitField();
        }
        if ( objectBeingEncoded.bodiesCompleted_ != 0 || outputStream.isExportMode() ) {
            outputStream.enterField("bodiesCompleted", 1, (byte) 2);
            outputStream.writeInt32(objectBeingEncoded.bodiesCompleted_);
            outputStream.exitField();
        }
        if ( objectBeingEncoded.bodiesRequested_ != 0 || outputStream.isExportMode() ) {
            outputStream.enterField("bodiesRequested", 2, (byte) 2);
            outputStream.writeInt32(objectBeingEncoded.bodiesRequested_);
            outputStream.exitField();
        }
        // The empty-string default is left out outside export mode, and the reader turns a missing
        // field back into the empty string.
        if ( !"".equals(objectBeingEncoded.definitionId_) || outputStream.isExportMode() ) {
            outputStream.enterField("definitionId", 3, (byte) 7);
            outputStream.writeString(objectBeingEncoded.definitionId_);
            outputStream.exitField();
        }
        // Null metrics are skipped outside export mode. A present object is written
        // polymorphically, the counterpart of readPolymorphic in the reader.
        if ( objectBeingEncoded.metrics_ != null || outputStream.isExportMode() ) {
            outputStream.enterField("metrics", 4, (byte) 11);
            outputStream.enterObject(true);
            outputStream.writePolymorphic(objectBeingEncoded.metrics_);
            outputStream.exitObject();
            outputStream.exitField();
        }
        // This class's fields are closed before the base part is written with partOfFullClass set
        // to true.
        outputStream.exitClass();
        GBTStreamableFgsMessage.writeDataNonpolymorphic(outputStream, objectBeingEncoded, true);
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
            return false;
        }

        // Check each field.
        final GBTThicknessAnalysisResponse otherThicknessAnalysisResponse = (GBTThicknessAnalysisResponse)obj;

        // Field results_
        final int resultsLength = this.results_.size();
        // Lengths are compared first, so lists of different sizes return false before any element
        // is examined.
        if (otherThicknessAnalysisResponse.results_.size() != resultsLength) {
            return false;
        }
        for (int i=0; i< resultsLength; i++) {
            final com.ixbetor.serialize.simgen.BTThicknessAnalysisBodyResult otherResultsElement = otherThicknessAnalysisResponse.results_.get(i);
            final com.ixbetor.serialize.simgen.BTThicknessAnalysisBodyResult thisResultsElement = this.results_.get(i);
            // Elements are matched by position: a null element equals only a null element, and a
            // non-null one is compared through its own deepEquals.
            if ( thisResultsElement == null ) {
                if ( otherResultsElement != null ) {
                    return false;
                }
            } else if (!thisResultsElement.deepEquals(otherResultsElement)) {
                return false;
            }
        }

        // Field bodiesCompleted_
        if (this.bodiesCompleted_ != otherThicknessAnalysisResponse.bodiesCompleted_) {
            return false;
        }

        // Field bodiesRequested_
        if (this.bodiesRequested_ != otherThicknessAnalysisResponse.bodiesRequested_) {
            return false;
        }

        // Field definitionId_
        if (!this.definitionId_.equals(otherThicknessAnalysisResponse.definitionId_)) {
            return false;
        }

        // Field metrics_
        if (this.metrics_ == null) {
            if (otherThicknessAnalysisResponse.metrics_ != null) {
                return false;
            }
        } else if (!this.metrics_.deepEquals(otherThicknessAnalysisResponse.metrics_)) {
            return false;
        }
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        // Checks the base first, then each result, then the nested metrics when present.
        super.verifyNoNullsInCollections();
        verifyNoNullsInCollection(this.results_, RESULTS);
        // The loop calls a method on each element directly, so it runs only after the list-level
        // check.
        for (com.ixbetor.serialize.simgen.BTThicknessAnalysisBodyResult element : this.results_) {
            element.verifyNoNullsInCollections();
        }
        if (this.getMetrics() != null) {
            this.getMetrics().verifyNoNullsInCollections();
        }
    }

    /**
     * Concrete subclass that keeps all inherited fields and stream code and overrides only clone,
     * deepEquals and isUnknownClass.
     */
    public static final class Unknown1044 extends BTThicknessAnalysisResponse
    {

        @Override
        public Unknown1044 clone() {
             BTThicknessAnalysisResponse.Unknown1044 copy;
            try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
                // Create a new instance of this class
                copy = new  BTThicknessAnalysisResponse.Unknown1044();
                // The inherited copyData copies the results, counts and definitionId, and clones
                // the metrics object.
                copy.copyData(this);
            }
            return copy;
        }

        /**
         * Equality is identity only, so even a clone of this object with the same values compares
         * false.
         */
        @Override
        public boolean deepEquals(BTSerializableMessage objectToCompare) {

            // Quick pointer compare.
            return this == objectToCompare;
        }

        /**
         * Returns true in every case, and final stops subclasses from overriding it.
         */
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }
}
