/*
 * Holds the result of a tessellation analysis: a source element-and-part id, two triangle counts,
 * a float array of non-manifold edges and an int-to-int map. It reads, writes, copies and compares
 * these fields through the stream and message API of its base class. Reading and writing walk the
 * five fields in one fixed order, and each field's name, ordinal and type tag match between the
 * two sides. Fields still at their default are left out on write unless the stream is in export
 * mode, and the reader resets any missing field to that same default. Every setter returns the
 * concrete subclass so calls can be chained.
 */
package com.ixbetor.serialize.display.gen;

public abstract class GBTSimulationTessellationAnalysisResult extends com.ixbetor.serialize.util.BTAbstractSerializableMessage
{
    /**
     * Each index is 22552576, which is 5506 × 4096 (5506 being the class id passed to enterClass),
     * plus the field ordinal 0 to 4 used in the read and write calls.
     */
    public static final int FIELD_INDEX_SOURCE = 22552576;
    public static final int FIELD_INDEX_DEGENERATETRIANGLECOUNT = 22552577;
    public static final int FIELD_INDEX_ZEROAREATRIANGLECOUNT = 22552578;
    public static final int FIELD_INDEX_NONMANIFOLDEDGES = 22552579;
    public static final int FIELD_INDEX_TRIANGLEEDGEADJACENCYTOINCIDENCE = 22552580;
    
    public static final String SOURCE = "source";
    public static final String DEGENERATETRIANGLECOUNT = "degenerateTriangleCount";
    public static final String ZEROAREATRIANGLECOUNT = "zeroAreaTriangleCount";
    public static final String NONMANIFOLDEDGES = "nonManifoldEdges";
    public static final String TRIANGLEEDGEADJACENCYTOINCIDENCE = "triangleEdgeAdjacencyToIncidence";
    /**
     * Built once during class initialization and then wrapped read-only. Each field name maps to
     * itself as its export name.
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(initializeMap());
    
    private static java.util.Map<String, String> initializeMap()
    {
        java.util.Map<String, String> map = new java.util.HashMap<String, String>();
        // The base entries are copied first, so if a key collides with one of this class's names,
        // the put calls below win.
        map.putAll(com.ixbetor.serialize.util.BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(ZEROAREATRIANGLECOUNT, "zeroAreaTriangleCount");
        map.put(NONMANIFOLDEDGES, "nonManifoldEdges");
        map.put(TRIANGLEEDGEADJACENCYTOINCIDENCE, "triangleEdgeAdjacencyToIncidence");
        map.put(SOURCE, "source");
        map.put(DEGENERATETRIANGLECOUNT, "degenerateTriangleCount");
        return map;
    }
    
    /**
     * All five defaults here match those restored by initNonpolymorphic and by the reader's
     * missing-field branches. The writer treats these same values as omittable.
     */
    private com.ixbetor.serialize.document.BTFullElementIdAndPartId source_ = null;
    private int degenerateTriangleCount_ = 0;
    private int zeroAreaTriangleCount_ = 0;
    /**
     * NO_FLOATS is not declared in this class, so it comes from the superclass.
     */
    private float[] nonManifoldEdges_ = NO_FLOATS;
    private java.util.Map<Integer, Integer> triangleEdgeAdjacencyToIncidence_ = new java.util.HashMap<Integer, Integer>();
    
    public com.ixbetor.serialize.document.BTFullElementIdAndPartId getSource()
    {
        return source_;
    }

    /**
     * Stores the reference as given, without cloning it. The cast assumes this object is an
     * instance of the concrete subclass and throws ClassCastException otherwise.
     */
    public com.ixbetor.serialize.display.BTSimulationTessellationAnalysisResult setSource(com.ixbetor.serialize.document.BTFullElementIdAndPartId __value__)
    {
        source_ = __value__;
        return (com.ixbetor.serialize.display.BTSimulationTessellationAnalysisResult)this;
    }
    public int getDegenerateTriangleCount()
    {
        return degenerateTriangleCount_;
    }

    public com.ixbetor.serialize.display.BTSimulationTessellationAnalysisResult setDegenerateTriangleCount(int __value__)
    {
        degenerateTriangleCount_ = __value__;
        return (com.ixbetor.serialize.display.BTSimulationTessellationAnalysisResult)this;
    }
    public int getZeroAreaTriangleCount()
    {
        return zeroAreaTriangleCount_;
    }

    public com.ixbetor.serialize.display.BTSimulationTessellationAnalysisResult setZeroAreaTriangleCount(int __value__)
    {
        zeroAreaTriangleCount_ = __value__;
        return (com.ixbetor.serialize.display.BTSimulationTessellationAnalysisResult)this;
    }
    /**
     * Returns the internal array itself, so changes made by the caller show up in this message.
     */
    public float[] getNonManifoldEdges()
    {
        return nonManifoldEdges_;
    }

    /**
     * Null is rejected so that copyData and deepEquals can use the array without a null check. The
     * array is kept, not copied.
     */
    public com.ixbetor.serialize.display.BTSimulationTessellationAnalysisResult setNonManifoldEdges(float[] __value__)
    {
        if (__value__ == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        nonManifoldEdges_ = __value__;
        return (com.ixbetor.serialize.display.BTSimulationTessellationAnalysisResult)this;
    }
    /**
     * Returns the live internal map, so changes made by the caller alter this message.
     */
    public java.util.Map<Integer, Integer> getTriangleEdgeAdjacencyToIncidence()
    {
        return triangleEdgeAdjacencyToIncidence_;
    }

    /**
     * Null is rejected as it is for the array. The given map becomes the internal map without a
     * copy.
     */
    public com.ixbetor.serialize.display.BTSimulationTessellationAnalysisResult setTriangleEdgeAdjacencyToIncidence(java.util.Map<Integer, Integer> __value__)
    {
        if (__value__ == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        triangleEdgeAdjacencyToIncidence_ = __value__;
        return (com.ixbetor.serialize.display.BTSimulationTessellationAnalysisResult)this;
    }
    
    @Override
    public com.ixbetor.serialize.display.BTSimulationTessellationAnalysisResult clone()
    {
        // The clone is built while the serializing construction mode is active. The
        // try-with-resources closes the mode object when the block exits, also on an exception.
        try (com.ixbetor.serialize.util.BTConstructionMode constructionMode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
            com.ixbetor.serialize.display.BTSimulationTessellationAnalysisResult clone = new com.ixbetor.serialize.display.BTSimulationTessellationAnalysisResult();
            clone.copyData(this);
            return clone;
        }
    }

    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage __message__)
    {
        // Throws ClassCastException when the argument is not of this type. The copy is deep for
        // source and the array. The map gets a new HashMap, which is enough because Integer keys
        // and values are immutable.
        GBTSimulationTessellationAnalysisResult message = (GBTSimulationTessellationAnalysisResult)__message__;
        if (message.source_ != null) {
            this.source_ = message.source_.clone();
        } else {
            this.source_ = null;
        }
        this.degenerateTriangleCount_ = message.degenerateTriangleCount_;
        this.zeroAreaTriangleCount_ = message.zeroAreaTriangleCount_;
        this.nonManifoldEdges_ = java.util.Arrays.copyOf(message.nonManifoldEdges_, message.nonManifoldEdges_.length);
        this.triangleEdgeAdjacencyToIncidence_ = new java.util.HashMap<Integer, Integer>(message.triangleEdgeAdjacencyToIncidence_);
    }
    
    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream __in__) throws java.io.IOException
    {
        // First reads this level's fields. When the stream supports flexible base classes, it then
        // enters and exits each further class section until enterClass returns 0.
        GBTSimulationTessellationAnalysisResult.readDataNonpolymorphic(__in__, this);
        if (__in__.supportsFlexibleBaseClasses()) {
            while (__in__.enterClass() != 0) {
                __in__.exitClass();
            }
        }
    }
    
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream __in__, GBTSimulationTessellationAnalysisResult this_) throws java.io.IOException
    {
        // enterField returns false when the field is absent, and the else branch then restores the
        // default. The name, the ordinal 0 and the tag 11 must match the writer.
        if (__in__.enterField(SOURCE, 0, (byte) 11))
        {
            __in__.enterObject();
            this_.source_ = (com.ixbetor.serialize.document.BTFullElementIdAndPartId)__in__.readPolymorphic(com.ixbetor.serialize.document.BTFullElementIdAndPartId.class, true);
            __in__.exitObject();
            __in__.exitField();
        }
        else
        {
            this_.source_ = null;
        }
        
        if (__in__.enterField(DEGENERATETRIANGLECOUNT, 1, (byte) 2))
        {
            this_.degenerateTriangleCount_ = __in__.readInt32();
            __in__.exitField();
        }
        else
        {
            this_.degenerateTriangleCount_ = 0;
        }
        
        if (__in__.enterField(ZEROAREATRIANGLECOUNT, 2, (byte) 2))
        {
            this_.zeroAreaTriangleCount_ = __in__.readInt32();
            __in__.exitField();
        }
        else
        {
            this_.zeroAreaTriangleCount_ = 0;
        }
        
        // Ordinal 3 with tag 8 pairs with writeFloats on the writer side.
        if (__in__.enterField(NONMANIFOLDEDGES, 3, (byte) 8))
        {
            this_.nonManifoldEdges_ = __in__.readFloats();
            __in__.exitField();
        }
        else
        {
            this_.nonManifoldEdges_ = NO_FLOATS;
        }
        
        // The map arrives as an array of objects, each with a "key" and a "value" field that use
        // ordinal -1 and tag -1. For example, a length of 2 yields two entries, and a length of 0
        // yields an empty map.
        if (__in__.enterField(TRIANGLEEDGEADJACENCYTOINCIDENCE, 4, (byte) 10))
        {
            int __length__ = __in__.enterArray();
            java.util.Map<Integer, Integer> map = new java.util.HashMap<Integer, Integer>();
            for (int i = 0; i < __length__; ++i)
            {
                __in__.enterObject();
                __in__.enterField("key", -1, (byte) -1);
                int key = __in__.readInt32();
                __in__.exitField();
                __in__.enterField("value", -1, (byte) -1);
                int value = __in__.readInt32();
                __in__.exitField();
                __in__.exitObject();
                // If the stream holds a key twice, the later value overwrites the earlier one, so
                // the map ends up with fewer entries than the array length.
                map.put(key, value);
            }
            this_.triangleEdgeAdjacencyToIncidence_ = map;
            __in__.exitArray();
            __in__.exitField();
        }
        else
        {
            this_.triangleEdgeAdjacencyToIncidence_ = new java.util.HashMap<Integer, Integer>();
        }
        
        // Closes the class section for this level. The writer closes its section the same way at
        // the end.
        __in__.exitClass();
    }
    
    /**
     * Sets every field to the same default the reader applies when a field is absent.
     */
    protected static void initNonpolymorphic(GBTSimulationTessellationAnalysisResult this_)
    {
        this_.source_ = null;
        this_.degenerateTriangleCount_ = 0;
        this_.zeroAreaTriangleCount_ = 0;
        this_.nonManifoldEdges_ = NO_FLOATS;
        this_.triangleEdgeAdjacencyToIncidence_ = new java.util.HashMap<Integer, Integer>();
    }

    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream __out__) throws java.io.IOException
    {
        // Passes false, so no enterClass(5506) is written here, yet the method below still ends
        // with two exitClass calls.
        GBTSimulationTessellationAnalysisResult.writeDataNonpolymorphic(__out__, this, false);
    }

    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream __out__, GBTSimulationTessellationAnalysisResult this_, boolean _useBeginClass) throws java.io.IOException
    {
        // When true, the writer opens class 5506 itself and closes it once at the end. When false,
        // it opens nothing and calls exitClass twice.
        if (_useBeginClass) {
            __out__.enterClass(5506);
        }
        
        // In export mode every field is written, even a null source or a zero count. Otherwise a
        // default-valued field is skipped, and the reader restores it.
        if (this_.source_ != null || __out__.isExportMode())
        {
            __out__.enterField(SOURCE, 0, (byte) 11);
            __out__.enterObject(true);
            __out__.writePolymorphic(this_.source_);
            __out__.exitObject();
            __out__.exitField();
        }
        
        if (this_.degenerateTriangleCount_ != 0 || __out__.isExportMode())
        {
            __out__.enterField(DEGENERATETRIANGLECOUNT, 1, (byte) 2);
            __out__.writeInt32(this_.degenerateTriangleCount_);
            __out__.exitField();
        }
        
        if (this_.zeroAreaTriangleCount_ != 0 || __out__.isExportMode())
        {
            __out__.enterField(ZEROAREATRIANGLECOUNT, 2, (byte) 2);
            __out__.writeInt32(this_.zeroAreaTriangleCount_);
            __out__.exitField();
        }
        
        // Uses the same omit-if-default rule: an empty array is written only in export mode.
        if ((this_.nonManifoldEdges_ != null && this_.nonManifoldEdges_.length > 0) || __out__.isExportMode())
        {
            __out__.enterField(NONMANIFOLDEDGES, 3, (byte) 8);
            __out__.writeFloats(this_.nonManifoldEdges_);
            __out__.exitField();
        }
        
        // HashMap iteration order is unspecified, so entries may come out in any order. The reader
        // does not depend on it. For example, {3→1, 7→2} is written as an array of length 2
        // holding the objects {key 3, value 1} and {key 7, value 2}.
        if ((this_.triangleEdgeAdjacencyToIncidence_ != null && !this_.triangleEdgeAdjacencyToIncidence_.isEmpty()) || __out__.isExportMode())
        {
            __out__.enterField(TRIANGLEEDGEADJACENCYTOINCIDENCE, 4, (byte) 10);
            __out__.enterArray(this_.triangleEdgeAdjacencyToIncidence_.size());
            for (java.util.Map.Entry<Integer, Integer> entry : this_.triangleEdgeAdjacencyToIncidence_.entrySet())
            {
                __out__.enterObject(false);
                __out__.enterField("key", -1, (byte) -1);
                // The Integer key and value are auto-unboxed here, so a null key or value in the
                // map would throw NullPointerException.
                __out__.writeInt32(entry.getKey());
                __out__.exitField();
                __out__.enterField("value", -1, (byte) -1);
                __out__.writeInt32(entry.getValue());
                __out__.exitField();
                __out__.exitObject();
            }
            __out__.exitArray();
            __out__.exitField();
        }

        // Closes the section for this level. The extra call below runs only when this method did
        // not open the section itself.
        __out__.exitClass();
        if (!_useBeginClass) {
            __out__.exitClass();
        }
    }
    
    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage object)
    {
        // Identity short-circuits. The base check runs before the cast and the field comparisons.
        if (this == object) {
            return true;
        }
        if (!super.deepEquals(object)) {
            return false;
        }
        GBTSimulationTessellationAnalysisResult other = (GBTSimulationTessellationAnalysisResult)object;
        if (this.source_ == null) {
            if (other.source_ != null) {
                return false;
            }
        } else if (!this.source_.deepEquals(other.source_)) {
            return false;
        }
        if (this.degenerateTriangleCount_ != other.degenerateTriangleCount_) {
            return false;
        }
        if (this.zeroAreaTriangleCount_ != other.zeroAreaTriangleCount_) {
            return false;
        }
        // Arrays.equals on floats compares bit patterns, so NaN equals NaN while 0.0f and -0.0f
        // differ.
        if (!java.util.Arrays.equals(this.nonManifoldEdges_, other.nonManifoldEdges_)) {
            return false;
        }
        // Map equality compares the entries regardless of insertion order or HashMap layout.
        if (!this.triangleEdgeAdjacencyToIncidence_.equals(other.triangleEdgeAdjacencyToIncidence_)) {
            return false;
        }
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws com.ixbetor.serialize.util.BTNullInCollectionException
    {
        // Runs the base check, then recurses into source when it is set.
        super.verifyNoNullsInCollections();
        if (getSource() != null) {
            getSource().verifyNoNullsInCollections();
        }
    }
    
    /**
     * A final subclass that reports itself as an unknown class.
     */
    public static final class Unknown5506 extends com.ixbetor.serialize.display.BTSimulationTessellationAnalysisResult
    {
        @Override
        public Unknown5506 clone()
        {
            // Copies through the same construction mode and copyData path as the parent clone, but
            // builds another Unknown5506.
            try (com.ixbetor.serialize.util.BTConstructionMode constructionMode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
                Unknown5506 clone = new Unknown5506();
                clone.copyData(this);
                return clone;
            }
        }

        @Override
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage object)
        {
            // Equal only to the same instance, so two Unknown5506 objects with identical field
            // data still compare unequal.
            return this == object;
        }
        
        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }
}
