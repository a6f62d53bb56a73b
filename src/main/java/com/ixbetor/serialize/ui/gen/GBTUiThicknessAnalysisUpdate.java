/*
 * Holds one thickness-analysis update message on top of the base message fields, and moves it to
 * and from the stream format. Its own fields are tessellation and per-body result lists, a source
 * element id, completed and requested body counts, a definition id and optional error info.
 * writeData emits only non-default fields unless the stream is in export mode, then appends the
 * base class's block. readData reads this class's block, then either walks flexible base-class
 * blocks or reads the base fields in fixed old-format order. Any field absent from the stream is
 * reset to the default it starts with, so leaving defaults out on write loses nothing.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.ui.BTUiThicknessAnalysisUpdate;
import com.ixbetor.serialize.util.BTNullInCollectionException;

public abstract class GBTUiThicknessAnalysisUpdate extends com.ixbetor.serialize.simgen.BTStreamableFgsMessage
{
    public static final String TESSELLATIONS = "tessellations";
    public static final String RESULTS = "results";
    public static final String SOURCEELEMENTID = "sourceElementId";
    public static final String BODIESCOMPLETED = "bodiesCompleted";
    public static final String BODIESREQUESTED = "bodiesRequested";
    public static final String DEFINITIONID = "definitionId";
    public static final String ERRORINFO = "errorInfo";

    /**
     * Maps each field name to the name used when exporting; it starts from a copy of the base
     * class's map, adds this class's seven fields each mapped to itself, and is then wrapped
     * read-only so later puts throw UnsupportedOperationException.
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        java.util.Map<String, String> tmpMap = new java.util.HashMap<>(com.ixbetor.serialize.simgen.BTStreamableFgsMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tmpMap.put(SOURCEELEMENTID, SOURCEELEMENTID);
        tmpMap.put(BODIESCOMPLETED, BODIESCOMPLETED);
        tmpMap.put(BODIESREQUESTED, BODIESREQUESTED);
        tmpMap.put(ERRORINFO, ERRORINFO);
        tmpMap.put(TESSELLATIONS, TESSELLATIONS);
        tmpMap.put(RESULTS, RESULTS);
        tmpMap.put(DEFINITIONID, DEFINITIONID);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(tmpMap);
    }


    /**
     * These defaults are the values readDataNonpolymorphic assigns when a field is missing and the
     * values writeDataNonpolymorphic skips outside export mode, so an untouched message writes
     * none of these seven fields. The setters keep the two lists and two strings non-null, while
     * errorInfo_ may be null.
     */
    private java.util.List<com.ixbetor.serialize.display.BTSimulationTessellation> tessellations_ = new java.util.ArrayList<>();
    private java.util.List<com.ixbetor.serialize.simgen.BTThicknessAnalysisBodyResult> results_ = new java.util.ArrayList<>();
    private String sourceElementId_ = "";
    private int bodiesCompleted_ = 0;
    private int bodiesRequested_ = 0;
    private String definitionId_ = "";
    private com.ixbetor.serialize.simgen.BTFgsErrorInfo errorInfo_ = null;

    /**
     * One index per field, in the same order as the ordinals 0 to 6 passed to enterField for that
     * field.
     */
    public static final int FIELD_INDEX_TESSELLATIONS = 0x634000;
    public static final int FIELD_INDEX_RESULTS = 0x634001;
    public static final int FIELD_INDEX_SOURCEELEMENTID = 0x634002;
    public static final int FIELD_INDEX_BODIESCOMPLETED = 0x634003;
    public static final int FIELD_INDEX_BODIESREQUESTED = 0x634004;
    public static final int FIELD_INDEX_DEFINITIONID = 0x634005;
    public static final int FIELD_INDEX_ERRORINFO = 0x634006;

    /**
     * @return The value associated with <code>tessellations</code>.
     */
    public java.util.List<com.ixbetor.serialize.display.BTSimulationTessellation> getTessellations() { return tessellations_; }

    /**
     * Set the value associated with <code>tessellations</code>.
     * @param tessellations The new value to set.
     */
    public com.ixbetor.serialize.ui.BTUiThicknessAnalysisUpdate setTessellations(java.util.List<com.ixbetor.serialize.display.BTSimulationTessellation> tessellations) {
        // Null is rejected so the writer's size() calls and deepEquals can use the list without a
        // null check; the list is stored as given, not copied, so later changes by the caller show
        // in this message, and getTessellations returns this same live list.
        if (tessellations == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        tessellations_ = tessellations;
        // The cast assumes the object is a BTUiThicknessAnalysisUpdate or a subclass of it such as
        // Unknown1588, and lets calls be chained on the concrete type.
        return (com.ixbetor.serialize.ui.BTUiThicknessAnalysisUpdate) this;
    }

    /**
     * @return The value associated with <code>results</code>.
     */
    public java.util.List<com.ixbetor.serialize.simgen.BTThicknessAnalysisBodyResult> getResults() { return results_; }

    /**
     * Set the value associated with <code>results</code>.
     * @param results The new value to set.
     */
    public com.ixbetor.serialize.ui.BTUiThicknessAnalysisUpdate setResults(java.util.List<com.ixbetor.serialize.simgen.BTThicknessAnalysisBodyResult> results) {
        if (results == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        results_ = results;
        return (com.ixbetor.serialize.ui.BTUiThicknessAnalysisUpdate) this;
    }

    /**
     * @return The value associated with <code>sourceElementId</code>.
     */
    public String getSourceElementId() { return sourceElementId_; }

    /**
     * Set the value associated with <code>sourceElementId</code>.
     * @param sourceElementId The new value to set.
     */
    public com.ixbetor.serialize.ui.BTUiThicknessAnalysisUpdate setSourceElementId(String sourceElementId) {
        // A null id is refused; the empty string is the unset value, which the writer omits
        // outside export mode.
        if (sourceElementId == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        sourceElementId_ = sourceElementId;
        return (com.ixbetor.serialize.ui.BTUiThicknessAnalysisUpdate) this;
    }

    /**
     * @return The value associated with <code>bodiesCompleted</code>.
     */
    public int getBodiesCompleted() { return bodiesCompleted_; }

    /**
     * Set the value associated with <code>bodiesCompleted</code>.
     * @param bodiesCompleted The new value to set.
     */
    public com.ixbetor.serialize.ui.BTUiThicknessAnalysisUpdate setBodiesCompleted(int bodiesCompleted) {
        // Any int is accepted, including negatives, and nothing here ties bodiesCompleted to
        // bodiesRequested; 0 is not written outside export mode and reads back as 0.
        bodiesCompleted_ = bodiesCompleted;
        return (com.ixbetor.serialize.ui.BTUiThicknessAnalysisUpdate) this;
    }

    /**
     * @return The value associated with <code>bodiesRequested</code>.
     */
    public int getBodiesRequested() { return bodiesRequested_; }

    /**
     * Set the value associated with <code>bodiesRequested</code>.
     * @param bodiesRequested The new value to set.
     */
    public com.ixbetor.serialize.ui.BTUiThicknessAnalysisUpdate setBodiesRequested(int bodiesRequested) {
        bodiesRequested_ = bodiesRequested;
        return (com.ixbetor.serialize.ui.BTUiThicknessAnalysisUpdate) this;
    }

    /**
     * @return The value associated with <code>definitionId</code>.
     */
    public String getDefinitionId() { return definitionId_; }

    /**
     * Set the value associated with <code>definitionId</code>.
     * @param definitionId The new value to set.
     */
    public com.ixbetor.serialize.ui.BTUiThicknessAnalysisUpdate setDefinitionId(String definitionId) {
        if (definitionId == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        definitionId_ = definitionId;
        return (com.ixbetor.serialize.ui.BTUiThicknessAnalysisUpdate) this;
    }

    /**
     * @return The value associated with <code>errorInfo</code>.
     */
    public com.ixbetor.serialize.simgen.BTFgsErrorInfo getErrorInfo() { return errorInfo_; }

    /**
     * Set the value associated with <code>errorInfo</code>.
     * @param errorInfo The new value to set.
     */
    public com.ixbetor.serialize.ui.BTUiThicknessAnalysisUpdate setErrorInfo(com.ixbetor.serialize.simgen.BTFgsErrorInfo errorInfo) {
        // Unlike the other reference fields, null is allowed here and means no error info; the
        // writer then skips the field outside export mode and the reader restores null when it is
        // absent.
        errorInfo_ = errorInfo;
        return (com.ixbetor.serialize.ui.BTUiThicknessAnalysisUpdate) this;
    }

    /**
     * Re-declared only to narrow the return type for chaining; the value itself is stored by the
     * superclass.
     */
    public com.ixbetor.serialize.ui.BTUiThicknessAnalysisUpdate setSessionId(String sessionId) {
        super.setSessionId(sessionId);
        return (com.ixbetor.serialize.ui.BTUiThicknessAnalysisUpdate) this;
    }
    public com.ixbetor.serialize.ui.BTUiThicknessAnalysisUpdate setDefinitionUniqueId(String definitionUniqueId) {
        super.setDefinitionUniqueId(definitionUniqueId);
        return (com.ixbetor.serialize.ui.BTUiThicknessAnalysisUpdate) this;
    }


    @Override
    public com.ixbetor.serialize.ui.BTUiThicknessAnalysisUpdate clone() {
        // The construction-mode object is opened for the constructor call and closed by
        // try-with-resources when the block exits, even if copyData throws.
        try (com.ixbetor.serialize.util.BTConstructionMode ignored = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
            BTUiThicknessAnalysisUpdate ret = new BTUiThicknessAnalysisUpdate();
            ret.copyData(this);
            return ret;
        }
    }

    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage oOther) {
        // Base-class fields are copied first; the cast then requires oOther to be a
        // GBTUiThicknessAnalysisUpdate, otherwise a ClassCastException is thrown.
        super.copyData(oOther);
        GBTUiThicknessAnalysisUpdate other = (GBTUiThicknessAnalysisUpdate)oOther;
        // Lists go through cloneList, so the copy does not share the list objects of other;
        // strings are shared because they are immutable, and ints copy by value.
        tessellations_ = cloneList(other.tessellations_);
        results_ = cloneList(other.results_);
        sourceElementId_ = other.sourceElementId_;
        bodiesCompleted_ = other.bodiesCompleted_;
        bodiesRequested_ = other.bodiesRequested_;
        definitionId_ = other.definitionId_;
        // errorInfo is cloned only when present, so a null source leaves null here instead of
        // calling clone on null.
        if (other.errorInfo_ != null) {
            errorInfo_ = other.errorInfo_.clone();
        }
        else {
            errorInfo_ = null;
        }
    }

    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream iStream) throws java.io.IOException
    {
        // This class's own block is read first, matching writeDataNonpolymorphic, which writes its
        // own fields before the base class's block.
        readDataNonpolymorphic(iStream, this);

        if (iStream.supportsFlexibleBaseClasses()) {
            boolean readBTStreamableFgsMessage = false;
            int iClass;
            // enterClass returns the next class id, or 0 when no blocks remain; a recognized id is
            // read by that class's reader, and any unknown id is skipped by exitClass.
            while ((iClass = iStream.enterClass()) != 0) {
                switch (iClass) {
                    case 2021: // BTStreamableFgsMessage
                        com.ixbetor.serialize.simgen.gen.GBTStreamableFgsMessage.readDataNonpolymorphic(iStream, this);
                        readBTStreamableFgsMessage = true;
                        break;
                    default:
                        iStream.exitClass();
                        break;
                }
            }

            // A class was missing, set the variables for that class to their default values.
            if (!readBTStreamableFgsMessage) {
                // Without a base-class block the inherited fields would keep whatever they held
                // before readData; this reset gives them their defaults instead.
                com.ixbetor.serialize.simgen.gen.GBTStreamableFgsMessage.initNonpolymorphic(this);
            }

        } else {
            // Old format, always set this as if it were always there in the old format.
            com.ixbetor.serialize.simgen.gen.GBTStreamableFgsMessage.readDataNonpolymorphic(iStream, this);
        }

    }

    /**
     * Each field is entered by name, ordinal and type tag, and a field enterField reports absent
     * gets its default; a stream holding only bodiesRequested = 3 yields empty lists, empty
     * strings, bodiesCompleted 0, bodiesRequested 3 and null errorInfo.
     */
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream iStream, com.ixbetor.serialize.ui.gen.GBTUiThicknessAnalysisUpdate data) throws java.io.IOException
    {
        if (iStream.enterField(TESSELLATIONS, 0, (byte) 9)) {
            // The array length sizes the list up front; each element gets its own object scope and
            // is read polymorphically against the declared element type, so an instance of a
            // subclass can be restored.
            int length_ = iStream.enterArray();
            java.util.ArrayList<com.ixbetor.serialize.display.BTSimulationTessellation> field = new java.util.ArrayList<>(length_);
            for (int i_ = 0; i_ < length_; ++i_) {
                iStream.enterObject();
                com.ixbetor.serialize.display.BTSimulationTessellation tmpVar = (com.ixbetor.serialize.display.BTSimulationTessellation)iStream.readPolymorphic(com.ixbetor.serialize.display.BTSimulationTessellation.class, true);
                iStream.exitObject();
                field.add(tmpVar);
            }

            // The new list replaces the old one only after every element was read, so if a read
            // throws partway the previous list stays in place.
            data.tessellations_ = field;
            iStream.exitArray();
            iStream.exitField();
        } else {
            data.tessellations_ = new java.util.ArrayList<>();
        }

        if (iStream.enterField(RESULTS, 1, (byte) 9)) {
            int length_ = iStream.enterArray();
            java.util.ArrayList<com.ixbetor.serialize.simgen.BTThicknessAnalysisBodyResult> field = new java.util.ArrayList<>(length_);
            for (int i_ = 0; i_ < length_; ++i_) {
                iStream.enterObject();
                com.ixbetor.serialize.simgen.BTThicknessAnalysisBodyResult tmpVar = (com.ixbetor.serialize.simgen.BTThicknessAnalysisBodyResult)iStream.readPolymorphic(com.ixbetor.serialize.simgen.BTThicknessAnalysisBodyResult.class, true);
                iStream.exitObject();
                field.add(tmpVar);
            }

            data.results_ = field;
            iStream.exitArray();
            iStream.exitField();
        } else {
            data.results_ = new java.util.ArrayList<>();
        }

        if (iStream.enterField(SOURCEELEMENTID, 2, (byte) 7)) {
            String tmpVar = iStream.readString();
            data.sourceElementId_ = tmpVar;
            iStream.exitField();
        } else {
            data.sourceElementId_ = "";
        }

        if (iStream.enterField(BODIESCOMPLETED, 3, (byte) 2)) {
            int tmpVar = iStream.readInt32();
            data.bodiesCompleted_ = tmpVar;
            iStream.exitField();
        } else {
            data.bodiesCompleted_ = 0;
        }

        if (iStream.enterField(BODIESREQUESTED, 4, (byte) 2)) {
            int tmpVar = iStream.readInt32();
            data.bodiesRequested_ = tmpVar;
            iStream.exitField();
        } else {
            data.bodiesRequested_ = 0;
        }

        if (iStream.enterField(DEFINITIONID, 5, (byte) 7)) {
            String tmpVar = iStream.readString();
            data.definitionId_ = tmpVar;
            iStream.exitField();
        } else {
            data.definitionId_ = "";
        }

        // errorInfo is a single object, not an array: one object scope around one polymorphic
        // read.
        if (iStream.enterField(ERRORINFO, 6, (byte) 11)) {
            iStream.enterObject();
            com.ixbetor.serialize.simgen.BTFgsErrorInfo tmpVar = (com.ixbetor.serialize.simgen.BTFgsErrorInfo)iStream.readPolymorphic(com.ixbetor.serialize.simgen.BTFgsErrorInfo.class, true);
            iStream.exitObject();
            data.errorInfo_ = tmpVar;
            iStream.exitField();
        } else {
            data.errorInfo_ = null;
        }
        // Closes this class's block before readData goes on to the base-class blocks.
        iStream.exitClass();
    }


    /**
     * Gives every field of this class its default without touching base fields, leaving these
     * seven fields as a fresh instance would have them.
     */
    protected static void initNonpolymorphic(GBTUiThicknessAnalysisUpdate data) {
        data.tessellations_ = new java.util.ArrayList<>();
        data.results_ = new java.util.ArrayList<>();
        data.sourceElementId_ = "";
        data.bodiesCompleted_ = 0;
        data.bodiesRequested_ = 0;
        data.definitionId_ = "";
        data.errorInfo_ = null;
    }

    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream oStream) throws java.io.IOException
    {
        // Passing false means the class id 1588 is not written to open this class's own block.
        writeDataNonpolymorphic(oStream, this, false);
    }

    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream oStream, com.ixbetor.serialize.ui.gen.GBTUiThicknessAnalysisUpdate data, boolean writeClassId) throws java.io.IOException
    {
        if (writeClassId) {
            // Class id of BTUiThicknessAnalysisUpdate
            oStream.enterClass(1588);
        }

        // Outside export mode an empty list is left out, since the reader turns an absent list
        // into an empty one; in export mode every field is written even when it holds its default.
        if ((data.tessellations_ != null && !data.tessellations_.isEmpty()) || oStream.isExportMode()) {
            oStream.enterField(TESSELLATIONS, 0, (byte) 9);
            oStream.enterArray(data.tessellations_.size());
            for (int i_ = 0; i_ < data.tessellations_.size(); ++i_) {
                oStream.enterObject(true);
                // Each element gets its own object scope and a polymorphic write, mirroring the
                // enterObject, readPolymorphic, exitObject sequence per element on the read side.
                oStream.writePolymorphic(data.tessellations_.get(i_));
                oStream.exitObject();
            }

            oStream.exitArray();
            oStream.exitField();
        }

        if ((data.results_ != null && !data.results_.isEmpty()) || oStream.isExportMode()) {
            oStream.enterField(RESULTS, 1, (byte) 9);
            oStream.enterArray(data.results_.size());
            for (int i_ = 0; i_ < data.results_.size(); ++i_) {
                oStream.enterObject(true);
                oStream.writePolymorphic(data.results_.get(i_));
                oStream.exitObject();
            }

            oStream.exitArray();
            oStream.exitField();
        }

        // A string field is written only when non-empty or in export mode; calling equals on the
        // literal avoids calling it on the field.
        if ((!"".equals(data.sourceElementId_)) || oStream.isExportMode()) {
            oStream.enterField(SOURCEELEMENTID, 2, (byte) 7);
            oStream.writeString(data.sourceElementId_);
            oStream.exitField();
        }

        // With bodiesCompleted 5 and bodiesRequested 0, only the first of these two fields is
        // written, and reading sets bodiesRequested back to 0.
        if (data.bodiesCompleted_ != 0 || oStream.isExportMode()) {
            oStream.enterField(BODIESCOMPLETED, 3, (byte) 2);
            oStream.writeInt32(data.bodiesCompleted_);
            oStream.exitField();
        }

        if (data.bodiesRequested_ != 0 || oStream.isExportMode()) {
            oStream.enterField(BODIESREQUESTED, 4, (byte) 2);
            oStream.writeInt32(data.bodiesRequested_);
            oStream.exitField();
        }

        if ((!"".equals(data.definitionId_)) || oStream.isExportMode()) {
            oStream.enterField(DEFINITIONID, 5, (byte) 7);
            oStream.writeString(data.definitionId_);
            oStream.exitField();
        }

        if (data.errorInfo_ != null || oStream.isExportMode()) {
            oStream.enterField(ERRORINFO, 6, (byte) 11);
            oStream.enterObject(true);
            oStream.writePolymorphic(data.errorInfo_);
            oStream.exitObject();
            oStream.exitField();
        }

        // This class's fields are closed before the base class's fields are written as their own
        // block with its class id, the order readData reads them in.
        oStream.exitClass();
        com.ixbetor.serialize.simgen.gen.GBTStreamableFgsMessage.writeDataNonpolymorphic(oStream, data, true);
        if (!writeClassId) {
            oStream.exitClass();
        }
    }

    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage oOther)
    {
        // Identity short-circuits all field comparisons; base-class fields are compared next,
        // before the cast to this type.
        if (this == oOther) {
            return true;
        }

        if (!super.deepEquals(oOther)) {
            return false;
        }

        GBTUiThicknessAnalysisUpdate other = (GBTUiThicknessAnalysisUpdate)oOther;

        // Lists match only with equal size and element-wise deep equality in order: a null element
        // matches only another null, and a non-null element compares itself, so [a, b] and [b, a]
        // are unequal.
        int len_ = other.tessellations_.size();
        if (tessellations_.size() != len_) {
            return false;
        }
        for (int i_ = 0; i_ < len_; ++i_) {
            com.ixbetor.serialize.display.BTSimulationTessellation elem_ = tessellations_.get(i_);
            com.ixbetor.serialize.display.BTSimulationTessellation otherElem_ = other.tessellations_.get(i_);
            if (elem_ == null) {
                if (otherElem_ != null) {
                    return false;
                }
            }
            else if (!elem_.deepEquals(otherElem_)) {
                return false;
            }
        }

        len_ = other.results_.size();
        if (results_.size() != len_) {
            return false;
        }
        for (int i_ = 0; i_ < len_; ++i_) {
            com.ixbetor.serialize.simgen.BTThicknessAnalysisBodyResult elem_ = results_.get(i_);
            com.ixbetor.serialize.simgen.BTThicknessAnalysisBodyResult otherElem_ = other.results_.get(i_);
            if (elem_ == null) {
                if (otherElem_ != null) {
                    return false;
                }
            }
            else if (!elem_.deepEquals(otherElem_)) {
                return false;
            }
        }

        // Plain equals suffices for the strings and == for the ints; the setters never store a
        // null string, so no null check precedes these calls.
        if (!sourceElementId_.equals(other.sourceElementId_)) {
            return false;
        }

        if (bodiesCompleted_ != other.bodiesCompleted_) {
            return false;
        }

        if (bodiesRequested_ != other.bodiesRequested_) {
            return false;
        }

        if (!definitionId_.equals(other.definitionId_)) {
            return false;
        }

        // A null errorInfo equals only a null one; otherwise the deepEquals of errorInfo_ decides.
        if (errorInfo_ == null) {
            if (other.errorInfo_ != null) {
                return false;
            }
        }
        else if (!errorInfo_.deepEquals(other.errorInfo_)) {
            return false;
        }

        return true;
    }

    /**
     * Traverses this object and its children to determine if any objects in nested collections are null.
     * @throws BTNullInCollectionException if an object nested in a collection is null
     */
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        super.verifyNoNullsInCollections();
        // Each list is checked for null entries before its elements are descended into, so a null
        // element raises BTNullInCollectionException before the loop below can call a method on
        // it.
        verifyNoNullsInCollection(getTessellations(), TESSELLATIONS);
        for (com.ixbetor.serialize.display.BTSimulationTessellation elem_ : getTessellations())
            elem_.verifyNoNullsInCollections();
        verifyNoNullsInCollection(getResults(), RESULTS);
        for (com.ixbetor.serialize.simgen.BTThicknessAnalysisBodyResult elem_ : getResults())
            elem_.verifyNoNullsInCollections();
        // errorInfo is descended into only when it is set.
        if (getErrorInfo() != null)
            getErrorInfo().verifyNoNullsInCollections();
    }

    /**
     * Concrete subtype that reports itself as an unknown class; its deepEquals counts only the
     * same instance as equal, and its clone keeps the Unknown1588 type instead of producing a
     * plain BTUiThicknessAnalysisUpdate.
     */
    public static final class Unknown1588 extends com.ixbetor.serialize.ui.BTUiThicknessAnalysisUpdate {
        @Override
        public final boolean isUnknownClass() {
            return true;
        }

        @Override
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage oOther)
        {
            return this == oOther;
        }
    
        @Override
        public Unknown1588 clone() {
            try (com.ixbetor.serialize.util.BTConstructionMode ignored = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()){
                Unknown1588 ret = new Unknown1588();
                ret.copyData(this);
                return ret;
            }
        }
    }

}
