/*
 * Holds a parameter node with a list of imports, a namespace string, a list of nested
 * configuration parameters and optional revision data, on top of the inherited parameter fields.
 * readData and writeData handle these four fields first and the base-class sections after them.
 * Defaults are skipped on write and restored on read, so absent fields round-trip. Only the
 * imports and configuration lists are exposed as child lists, walked in that order; namespace,
 * revision data and three inherited scalar fields are offered as editable field values. clone,
 * copyData, deepEquals and nonChildDeepEquals each delegate to the base class and then work over
 * the same four fields.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTMImport;
import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTMParameterDerived;
import com.ixbetor.serialize.bsedit.BTRevisionCustomData;
import com.ixbetor.serialize.tree.BTChildReference;
import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTFieldValueObject;
import com.ixbetor.serialize.tree.BTFieldValueString;
import com.ixbetor.serialize.tree.BTTreeNode;
import com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode;
import com.ixbetor.serialize.tree.gen.GBTTreeNode;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTObjectId;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GBTMParameterDerived extends BTMParameter {


    /**
     * Field indexes used in child references. The four are consecutive offsets from one base;
     * offsets 0 and 2, imports and configuration, are the two child-list fields.
     */
    public static final int FIELD_INDEX_IMPORTS = 3538944 + 0; 

    public static final int FIELD_INDEX_NAMESPACE = 3538944 + 1; 

    public static final int FIELD_INDEX_CONFIGURATION = 3538944 + 2; 

    public static final int FIELD_INDEX_REVISIONDATA = 3538944 + 3; 

    

    /**
     * Names passed to the stream when entering each field; they also key the export-name map
     * below.
     */
    public static final String IMPORTS = "imports";

    public static final String NAMESPACE = "namespace";

    public static final String CONFIGURATION = "configuration";

    public static final String REVISIONDATA = "revisionData";

    public static final String CONFIGURATION_PARAMETER_KEY = "configuration";

    public static final String IS_CONFIGURED_KEY = "isConfigured";

    public final static Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        // Starts from the base map so inherited fields keep their export names, then adds this
        // class's four. Wrapping the result as unmodifiable stops callers from altering the shared
        // map.
        final Map<String, String> exportFieldNames = new HashMap<>();
        exportFieldNames.putAll(BTMParameter.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        String fieldIdentifier;

            fieldIdentifier = IMPORTS;
            exportFieldNames.put( fieldIdentifier, "imports");

            fieldIdentifier = CONFIGURATION;
            exportFieldNames.put( fieldIdentifier, "configuration");

            fieldIdentifier = NAMESPACE;
            exportFieldNames.put( fieldIdentifier, "namespace");

            fieldIdentifier = REVISIONDATA;
            exportFieldNames.put( fieldIdentifier, "revisionData");

        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(exportFieldNames);
    }
      
    /**
     * These defaults match initNonpolymorphic and the read defaults: empty lists, empty namespace
     * and null revision data. Outside export mode, writeData omits exactly these values.
     */
    private List<com.ixbetor.serialize.bsedit.BTMImport> imports_ = new ArrayList<>();

    private String namespace_ = "";

    private List<com.ixbetor.serialize.bsedit.BTMParameter> configuration_ = new ArrayList<>();

    private com.ixbetor.serialize.bsedit.BTRevisionCustomData revisionData_ = null;
    

    protected GBTMParameterDerived()
    {
    }

    
    /**
     * Returns the live list, so edits through it change this node directly.
     */
    public List<com.ixbetor.serialize.bsedit.BTMImport> getImports()
    {
        return imports_;
    }

    /**
     * Stores the given list itself rather than a copy. Null is rejected with a
     * NullPointerException; an empty list is accepted and is then omitted on a non-export write.
     */
    public BTMParameterDerived setImports(List<com.ixbetor.serialize.bsedit.BTMImport> imports)
    {
        if (imports == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        imports_ = imports;
        return (BTMParameterDerived)this;
    }

    
    public String getNamespace()
    {
        return namespace_;
    }

    public BTMParameterDerived setNamespace(String namespace)
    {
        if (namespace == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        namespace_ = namespace;
        return (BTMParameterDerived)this;
    }

    
    public List<com.ixbetor.serialize.bsedit.BTMParameter> getConfiguration()
    {
        return configuration_;
    }

    public BTMParameterDerived setConfiguration(List<com.ixbetor.serialize.bsedit.BTMParameter> configuration)
    {
        if (configuration == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        checkNotNull(configuration, "BTMParameterDerived.configuration", "setter");
        configuration_ = configuration;
        return (BTMParameterDerived)this;
    }

    
    public BTRevisionCustomData getRevisionData()
    {
        return revisionData_;
    }

    /**
     * Null is accepted here, unlike in the list and string setters, and means no revision data;
     * the reader and initNonpolymorphic use the same value.
     */
    public BTMParameterDerived setRevisionData(BTRevisionCustomData revisionData)
    {
        revisionData_ = revisionData;
        return (BTMParameterDerived)this;
    }

    
    /**
     * These overrides of inherited setters only narrow the return type, so chained calls keep the
     * BTMParameterDerived type.
     */
    @Override
    public BTMParameterDerived setParameterId(String parameterId)
    {
        super.setParameterId(parameterId);
        return (BTMParameterDerived)this;
    }

    
    @Override
    public BTMParameterDerived setLibraryRelationType(GBTParameterLibraryRelationType libraryRelationType)
    {
        super.setLibraryRelationType(libraryRelationType);
        return (BTMParameterDerived)this;
    }

    
    @Override
    public BTMParameterDerived setParameterName(String parameterName)
    {
        super.setParameterName(parameterName);
        return (BTMParameterDerived)this;
    }

    
    @Override
    public BTMParameterDerived setNodeId(BTObjectId nodeId)
    {
        super.setNodeId(nodeId);
        return (BTMParameterDerived)this;
    }

    @Override
    public BTMParameterDerived clone()
    {
        // The construction mode is held only for the no-argument constructor and the copy.
        // Try-with-resources closes it even if copyData throws.
        try (BTConstructionMode cm = BTConstructionMode.setSerializing()) {
            BTMParameterDerived c = new BTMParameterDerived();
            c.copyData(this);
            return c;
        }
    }

    @Override
    public void copyData(BTSerializableMessage m)
    {
        // The base copy runs first. The cast then needs m to be of this type, or a
        // ClassCastException is thrown after the base fields are already copied.
        super.copyData(m);
        GBTMParameterDerived tco = (GBTMParameterDerived) m;
        // Both lists are replaced by what cloneList returns instead of sharing the source's list
        // objects, so adding or removing entries on one node leaves the other's list as it was.
        // The namespace String is shared.
        imports_ = this.<com.ixbetor.serialize.bsedit.BTMImport>cloneList(tco.imports_);
        namespace_ = tco.namespace_;
        configuration_ = this.<com.ixbetor.serialize.bsedit.BTMParameter>cloneList(tco.configuration_);
        // Revision data is cloned when present so the copy does not share that object; null stays
        // null.
        if (tco.revisionData_ != null) {
            revisionData_ = tco.revisionData_.clone();
        } else {
            revisionData_ = null;
        }
        
    }

    /**
     * Own fields are read first, matching writeDataNonpolymorphic, which writes them before the
     * base-class sections.
     */
    @Override
    public void readData(BTInputStream in) throws IOException
    {
        GBTMParameterDerived.readDataNonpolymorphic(in, this);
        // With flexible base classes, base sections arrive tagged by class id in any order and may
        // be missing. Each one found is read and flagged, and the loop ends when enterClass
        // returns 0.
        if (in.supportsFlexibleBaseClasses())
        {
            boolean withBTMParameter = false, withBTMNode = false;
            boolean withBTCacheableTreeNode = false, withBTTreeNode = false;
    
            while (true) {
                int classId = in.enterClass();
                if (classId == 0) {
                    break;
                }
                switch (classId) {
    
                    case 1:
                        withBTMParameter = true;
                        GBTMParameter.readDataNonpolymorphic(in, this);
                        break;
    
                    case 19:
                        withBTMNode = true;
                        GBTMNode.readDataNonpolymorphic(in, this);
                        break;
    
                    case 36:
                        withBTCacheableTreeNode = true;
                        GBTCacheableTreeNode.readDataNonpolymorphic(in, this);
                        break;
    
                    case 20:
                        withBTTreeNode = true;
                        GBTTreeNode.readDataNonpolymorphic(in, this);
                        break;

                
                    // An unrecognised class id is left by calling exitClass without reading any of
                    // its fields.
                    default:
                    {
                        in.exitClass();
                        break;
                    }
                }
            }
    
            // Any base section that never appeared is reset to its defaults. For example, a stream
            // lacking class id 19 still leaves the node-level fields initialised rather than
            // holding stale values.
            if (!withBTMParameter)
                GBTMParameter.initNonpolymorphic(this);
            if (!withBTMNode)
                GBTMNode.initNonpolymorphic(this);
            if (!withBTCacheableTreeNode)
                GBTCacheableTreeNode.initNonpolymorphic(this);
            if (!withBTTreeNode)
                GBTTreeNode.initNonpolymorphic(this);
        }
        else
        {
            // Without flexible base classes, the four base sections are read in this fixed order,
            // which must match the order the writer produced.
            GBTMParameter.readDataNonpolymorphic(in, this);
            GBTMNode.readDataNonpolymorphic(in, this);
            GBTCacheableTreeNode.readDataNonpolymorphic(in, this);
            GBTTreeNode.readDataNonpolymorphic(in, this);
        }
    }

    /**
     * Each field is optional: when enterField returns false, the default is assigned. So a stream
     * without a namespace yields "" rather than a value left from an earlier read into the same
     * object. The numbers 0 to 3 match the field order used by writeDataNonpolymorphic.
     */
    protected static void readDataNonpolymorphic(BTInputStream in, GBTMParameterDerived o) throws IOException
    {
        if (in.enterField(IMPORTS, 0, (byte) 9))
        {
            // The length read up front sizes the list. Each element is read within its own object
            // frame through readPolymorphic, with BTMImport as the expected type.
            int len = in.enterArray();
            List<com.ixbetor.serialize.bsedit.BTMImport> v = new ArrayList<>(len);
            for (int i = 0; i < len; ++i)
            {
                in.enterObject();
                com.ixbetor.serialize.bsedit.BTMImport x = (com.ixbetor.serialize.bsedit.BTMImport)in.readPolymorphic(com.ixbetor.serialize.bsedit.BTMImport.class, true);
                in.exitObject();
                v.add(x);
            }
            o.imports_ = v;
            in.exitArray();
            in.exitField();
        }
        else
        {
            o.imports_ = new ArrayList<>();
        }
        if (in.enterField(NAMESPACE, 1, (byte) 7))
        {
            o.namespace_ = in.readString();
            in.exitField();
        }
        else
        {
            o.namespace_ = "";
        }
        if (in.enterField(CONFIGURATION, 2, (byte) 9))
        {
            int len = in.enterArray();
            List<com.ixbetor.serialize.bsedit.BTMParameter> v = new ArrayList<>(len);
            for (int i = 0; i < len; ++i)
            {
                in.enterObject();
                com.ixbetor.serialize.bsedit.BTMParameter x = (com.ixbetor.serialize.bsedit.BTMParameter)in.readPolymorphic(com.ixbetor.serialize.bsedit.BTMParameter.class, true);
                in.exitObject();
                v.add(x);
            }
            o.configuration_ = v;
            in.exitArray();
            in.exitField();
        }
        else
        {
            o.configuration_ = new ArrayList<>();
        }
        checkNotNull(o.configuration_, "BTMParameterDerived.configuration", "readData");
        // Revision data is read only when the field was written; otherwise it is reset to null.
        if (in.enterField(REVISIONDATA, 3, (byte) 11))
        {
            in.enterObject();
            com.ixbetor.serialize.bsedit.BTRevisionCustomData x = (com.ixbetor.serialize.bsedit.BTRevisionCustomData)in.readPolymorphic(com.ixbetor.serialize.bsedit.BTRevisionCustomData.class, true);
            in.exitObject();
            o.revisionData_ = x;
            in.exitField();
        }
        else
        {
            o.revisionData_ = null;
        }
        
        // Closes this class's section before readData moves on to the base-class sections.
        in.exitClass();
    }

    /**
     * Resets the four fields to the same defaults the reader assigns for absent fields.
     */
    protected static void initNonpolymorphic(GBTMParameterDerived o)
    {
        o.imports_ = new ArrayList<>();
        o.namespace_ = "";
        o.configuration_ = new ArrayList<>();
        o.revisionData_ = null;
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        GBTMParameterDerived.writeDataNonpolymorphic(out, this, false);
    }

    /**
     * When inPolymorphicRef is true, the section is opened here with this class's id. The
     * exitClass after the own fields closes a section in either case, and when the flag is false
     * one more exitClass follows the base sections. writeData passes false.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTMParameterDerived o, boolean inPolymorphicRef) throws IOException
    {
        if (inPolymorphicRef)
            out.enterClass(864);

        // Fields equal to their defaults are skipped unless the stream is in export mode. For
        // example, an empty imports list writes nothing and reads back as a new empty list.
        if (o.imports_ != null && !o.imports_.isEmpty() || out.isExportMode())
        {
            out.enterField(IMPORTS, 0, (byte) 9);
            out.enterArray(o.imports_.size());
            for (int i = 0; i < o.imports_.size(); ++i)
            {
                out.enterObject(true);
                out.writePolymorphic(o.imports_.get(i));
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        // An empty namespace is skipped outside export mode; the reader restores it as "".
        if (!"".equals(o.namespace_) || out.isExportMode())
        {
            out.enterField(NAMESPACE, 1, (byte) 7);
            out.writeString(o.namespace_);
            out.exitField();
        }
        checkNotNull(o.configuration_, "BTMParameterDerived.configuration", "writeData");
        if (o.configuration_ != null && !o.configuration_.isEmpty() || out.isExportMode())
        {
            out.enterField(CONFIGURATION, 2, (byte) 9);
            out.enterArray(o.configuration_.size());
            for (int i = 0; i < o.configuration_.size(); ++i)
            {
                out.enterObject(true);
                out.writePolymorphic(o.configuration_.get(i));
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        if (o.revisionData_ != null || out.isExportMode())
        {
            out.enterField(REVISIONDATA, 3, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(o.revisionData_ );
            out.exitObject();
            out.exitField();
        }
        
        out.exitClass();

        // Base-class fields follow in their own section. They are written with inPolymorphicRef
        // true, so that call opens its own class frame.
        GBTMParameter.writeDataNonpolymorphic(out, o, true);

        if (!inPolymorphicRef)
            out.exitClass();
    }

    /**
     * Only imports and configuration hold child nodes; any other field index returns null.
     */
    @Override
    public BTTreeNode getChild(BTChildReference ref)
    {
        final int fieldIndex = ref.getFieldIndex();
        switch (fieldIndex) {

            case FIELD_INDEX_IMPORTS:
                return getBoundsChecked(getImports(), ref.getIndexInField());

            case FIELD_INDEX_CONFIGURATION:
                return getBoundsChecked(getConfiguration(), ref.getIndexInField());

        }
        return null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setChild(BTChildReference ref, BTTreeNode newChild)
    {
        // A wrong element type, a bad index or an argument the list rejects gives false instead of
        // an exception. For example, index 5 in a configuration list of 2 returns false. set
        // replaces the element at that index and never inserts.
        try {
            final int fieldIndex = ref.getFieldIndex();
            switch (fieldIndex) {
    
                case FIELD_INDEX_IMPORTS:
                    getImports().set(ref.getIndexInField(), (com.ixbetor.serialize.bsedit.BTMImport)newChild);
                    return true;
    
                case FIELD_INDEX_CONFIGURATION:
                    getConfiguration().set(ref.getIndexInField(), (com.ixbetor.serialize.bsedit.BTMParameter)newChild);
                    return true;
    
            }
        }
        catch (ClassCastException | IllegalArgumentException | IndexOutOfBoundsException ex) {
        }
        return false;
    }

    
    /**
     * Steps a reference through imports, then configuration. With 2 imports at index 1, 1+1 >= 2,
     * so the reference moves to configuration index 0 and returns true, even if configuration is
     * empty. A negative index in imports also jumps to configuration.
     */
    @Override
    public boolean toNextReference(BTChildReference ref)
    {
        final int fieldIndex = ref.getFieldIndex();
        switch (fieldIndex) {

            case FIELD_INDEX_IMPORTS:
            {
                if (ref.getIndexInField() < 0 ||
                    ref.getIndexInField() + 1 >= getImports().size()) {
                    ref.setFieldIndex(FIELD_INDEX_CONFIGURATION);
                    ref.setIndexInField(0);
                    return true;
                }
                ref.setIndexInField(ref.getIndexInField() + 1);
                return true;
            }

            // Configuration is the last child list. With 3 entries at index 2, 2+1 >= 3, so the
            // walk ends with false; a negative index ends it the same way.
            case FIELD_INDEX_CONFIGURATION:
            {
                if (ref.getIndexInField() < 0 ||
                    ref.getIndexInField() + 1 >= getConfiguration().size()) {
                    return false;
                }
                ref.setIndexInField(ref.getIndexInField() + 1);
                return true;
            }

        }
        return false;
    }

    /**
     * Returns the live lists, so callers can edit children in place; any other index gives null.
     */
    @Override
    public List<? extends BTTreeNode> getChildListField(int fieldIndex)
    {
        switch (fieldIndex) {
            case FIELD_INDEX_IMPORTS:
                return getImports();
            case FIELD_INDEX_CONFIGURATION:
                return getConfiguration();
        }
        return null;
    }

    /**
     * Lists the fields in the same order that toNextReference walks them: imports, then
     * configuration.
     */
    @Override
    public List<Integer> getChildListIndices()
    {
        return Arrays.asList(
            FIELD_INDEX_IMPORTS
            , FIELD_INDEX_CONFIGURATION
        );
    }

    /**
     * Compares only namespace and revision data beyond the base fields. The imports and
     * configuration lists are left out here, unlike in deepEquals.
     */
    @Override
    public boolean nonChildDeepEquals(BTTreeNode other)
    {
        if (!super.nonChildDeepEquals(other)) return false;
        GBTMParameterDerived to = (GBTMParameterDerived) other;
        if (!namespace_.equals(to.namespace_))
            return false;
        if (revisionData_ == null) {
            if (to.revisionData_ != null) return false;
        }
        else if (!revisionData_.deepEquals(to.revisionData_)) return false;

        return true;
    }

    @Override
    public List<Integer> getChangeableChildFieldIndices()
    {
        // 4096..4098 are the parameter id, library relation type and parameter name fields of BTMParameter
        return Arrays.asList((int)FIELD_INDEX_NAMESPACE, (int)FIELD_INDEX_REVISIONDATA, 4096, 4097, 4098);
    }

    /**
     * Wraps the current value in a field-value holder. For 4097, the enum is turned into a string,
     * which setChildField parses back with valueOf; that round trip holds while toString returns
     * the constant's name.
     */
    @Override
    public BTFieldValue getChildField(int fieldIndex)
    {
        switch (fieldIndex) {
            case FIELD_INDEX_NAMESPACE:
                return new BTFieldValueString(getNamespace());
            case FIELD_INDEX_REVISIONDATA:
                return new BTFieldValueObject(getRevisionData());
            case 4096:
                return new BTFieldValueString(getParameterId());
            case 4097:
                return new BTFieldValueString(getLibraryRelationType().toString());
            case 4098:
                return new BTFieldValueString(getParameterName());
        }
        return null;
    }

    /**
     * Returns false when the holder has the wrong type, or, for 4097, when valueOf finds no
     * constant with that name. An unknown field index also gives false.
     */
    @Override
    public boolean setChildField(int fieldIndex, BTFieldValue value)
    {
        try {
            switch (fieldIndex) {
                case FIELD_INDEX_NAMESPACE:
                    setNamespace(((BTFieldValueString)value).getValue());
                    return true;
                case FIELD_INDEX_REVISIONDATA:
                    setRevisionData((com.ixbetor.serialize.bsedit.BTRevisionCustomData)((BTFieldValueObject)value).getValue());
                    return true;
                case 4096:
                    setParameterId(((BTFieldValueString)value).getValue());
                    return true;
                case 4097:
                    setLibraryRelationType(GBTParameterLibraryRelationType.valueOf(((BTFieldValueString)value).getValue()));
                    return true;
                case 4098:
                    setParameterName(((BTFieldValueString)value).getValue());
                    return true;
            }
        }
        catch (ClassCastException | IllegalArgumentException ex) {
        }
        return false;
    }

    /**
     * Compares imports, namespace, configuration and revision data, in the order they are written.
     * Lists are compared element by element, and null matches only null. If super.deepEquals
     * accepts an object not of this type, the cast throws ClassCastException.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        if (this == other) return true;
        if (!super.deepEquals(other)) return false;

        GBTMParameterDerived to = (GBTMParameterDerived) other;
        int sz;

        {
            // Sizes are checked first so the element loop never indexes past either list.
            int sz2 = to.imports_.size();
            if (this.imports_.size() != sz2) return false;
            for (int i = 0; i < sz2; ++i) {
                com.ixbetor.serialize.bsedit.BTMImport i1 = this.imports_.get(i);
                com.ixbetor.serialize.bsedit.BTMImport i2 = to.imports_.get(i);
                if (i1 == null) {
                    if (i2 != null) return false;
                } else {
                    if (!i1.deepEquals(i2)) return false;
                }
            }
        }
        if (!namespace_.equals(to.namespace_))
            return false;
        sz = to.configuration_.size();
        if (this.configuration_.size() != sz) return false;
        for (int i = 0; i < sz; ++i) {
            com.ixbetor.serialize.bsedit.BTMParameter i1 = this.configuration_.get(i);
            com.ixbetor.serialize.bsedit.BTMParameter i2 = to.configuration_.get(i);
            if (i1 == null) {
                if (i2 != null) return false;
            } else {
                if (!i1.deepEquals(i2)) return false;
            }
        }
        if (revisionData_ == null) {
            if (to.revisionData_ != null) return false;
        }
        else if (!revisionData_.deepEquals(to.revisionData_)) return false;

        return true;
    }

    /**
     * After the base check, tests the configuration list, then each of its elements recursively,
     * then revision data when present.
     */
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();

        verifyNoNullsInCollection(getConfiguration(), CONFIGURATION);
        for (com.ixbetor.serialize.bsedit.BTMParameter _f : getConfiguration()) {
            _f.verifyNoNullsInCollections();
        }
        if (getRevisionData() != null)
            getRevisionData().verifyNoNullsInCollections();

    }

    /**
     * Imports is the first child-list field; a walk starting here continues to configuration
     * through toNextReference.
     */
    @Override
    public int getFirstChildField()
    {
        return FIELD_INDEX_IMPORTS;
    }
    
}
