/*
 * Generated serializable base that adds five fields to BTElementEditContext: a nullable query, a
 * flag, a nullable matrix, a configuration map and a workspace id string. Fluent setters cast this
 * to BTElementEditAssemblyContext, so every live instance must be that class or its Unknown1128
 * subclass. Reading fills this class's fields first and then the parent's, either in fixed order
 * or through a flexible base-class loop. Writing mirrors that order, emitting own fields and then
 * delegating to GBTElementEditContext. clone, copyData and deepEquals all run the parent's logic
 * first and then handle these five fields.
 */
package com.ixbetor.serialize.ui.document.gen;

import com.ixbetor.serialize.bsedit.BTMInContextQuery;
import com.ixbetor.serialize.fsvalue.BTFSValue;
import com.ixbetor.serialize.math.BTBSMatrix;
import com.ixbetor.serialize.ui.document.BTElementEditAssemblyContext;
import com.ixbetor.serialize.ui.document.BTElementEditContext;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTElementEditAssemblyContext extends BTElementEditContext
{
    public static final String CONFIGURATION = "configuration";
    public static final String CONTEXTQUERY = "contextQuery";
    public static final String ISCREATINGNEWPARTSTUDIO = "isCreatingNewPartStudio";
    public static final String CONTEXTTRANSFORM = "contextTransform";
    public static final String EDITEDWORKSPACEID = "editedWorkspaceId";

    /**
     * Each index equals 1128 * 4096 plus the small ordinal passed to enterField for that field;
     * for example configuration is 4620288 + 3 = 4620291, and 1128 is also the class id used by
     * enterClass in writeDataNonpolymorphic.
     */
    public static final int FIELD_INDEX_CONFIGURATION = 4620291;
    public static final int FIELD_INDEX_CONTEXTQUERY = 4620288;
    public static final int FIELD_INDEX_ISCREATINGNEWPARTSTUDIO = 4620289;
    public static final int FIELD_INDEX_CONTEXTTRANSFORM = 4620290;
    public static final int FIELD_INDEX_EDITEDWORKSPACEID = 4620292;

    private BTMInContextQuery contextQuery_;

    private boolean isCreatingNewPartStudio_;

    private BTBSMatrix contextTransform_;

    private Map<String, BTFSValue> configuration_;

    private String editedWorkspaceId_;

    /**
     * Maps each exportable field name to its export name; it holds the parent's entries plus these
     * five names mapped to themselves.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        final Map<String, String> fieldNamesToExportFieldNames = new HashMap<>();
        // Copying the parent's map first means a same-named entry put below would replace the
        // parent's value.
        fieldNamesToExportFieldNames.putAll(BTElementEditContext.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNamesToExportFieldNames.put(CONTEXTTRANSFORM, CONTEXTTRANSFORM);
        fieldNamesToExportFieldNames.put(CONFIGURATION, CONFIGURATION);
        fieldNamesToExportFieldNames.put(CONTEXTQUERY, CONTEXTQUERY);
        fieldNamesToExportFieldNames.put(EDITEDWORKSPACEID, EDITEDWORKSPACEID);
        fieldNamesToExportFieldNames.put(ISCREATINGNEWPARTSTUDIO, ISCREATINGNEWPARTSTUDIO);
        // Wrapping in an unmodifiable view stops callers from changing the shared static mapping.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNamesToExportFieldNames);
    }

    /**
     * These defaults match initNonpolymorphic and the absent-field branches of
     * readDataNonpolymorphic, and writeDataNonpolymorphic skips exactly these values outside
     * export mode, so a fresh object writes none of its own fields.
     */
    public GBTElementEditAssemblyContext()
    {
        contextQuery_ = null;
        isCreatingNewPartStudio_ = false;
        contextTransform_ = null;
        configuration_ = new HashMap<String, BTFSValue>();
        editedWorkspaceId_ = "";
    }

    public BTMInContextQuery getContextQuery()
    {
        return contextQuery_;
    }

    /**
     * Null is accepted here; the writer, copyData and deepEquals all handle a null query.
     */
    public BTElementEditAssemblyContext setContextQuery(BTMInContextQuery contextQuery)
    {
        contextQuery_ = contextQuery;
        // The cast throws ClassCastException for any subclass that is not a
        // BTElementEditAssemblyContext.
        return (BTElementEditAssemblyContext)this;
    }

    public boolean getIsCreatingNewPartStudio()
    {
        return isCreatingNewPartStudio_;
    }

    public BTElementEditAssemblyContext setIsCreatingNewPartStudio(boolean isCreatingNewPartStudio)
    {
        isCreatingNewPartStudio_ = isCreatingNewPartStudio;
        return (BTElementEditAssemblyContext)this;
    }

    public BTBSMatrix getContextTransform()
    {
        return contextTransform_;
    }

    public BTElementEditAssemblyContext setContextTransform(BTBSMatrix contextTransform)
    {
        contextTransform_ = contextTransform;
        return (BTElementEditAssemblyContext)this;
    }

    /**
     * Returns the live map rather than a copy, so changes made by the caller change this object.
     */
    @Deprecated
    public Map<String, BTFSValue> getConfiguration()
    {
        return configuration_;
    }

    @Deprecated
    public BTElementEditAssemblyContext setConfiguration(Map<String, BTFSValue> configuration)
    {
        // Nulls are rejected because deepEquals and export-mode writing call size() on this map
        // without a null check.
        if (configuration == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // Stores the caller's map itself, so later changes to that map show up here.
        configuration_ = configuration;
        return (BTElementEditAssemblyContext)this;
    }

    public String getEditedWorkspaceId()
    {
        return editedWorkspaceId_;
    }

    public BTElementEditAssemblyContext setEditedWorkspaceId(String editedWorkspaceId)
    {
        // Nulls are rejected because deepEquals calls equals on this field directly.
        if (editedWorkspaceId == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        editedWorkspaceId_ = editedWorkspaceId;
        return (BTElementEditAssemblyContext)this;
    }

    /*
     * From parent class: com.ixbetor.serialize.ui.document.BTElementEditContext
     */

    public BTElementEditAssemblyContext setElementId(String v)
    {
        // These overrides only narrow the return type so chained calls keep the subclass type.
        super.setElementId(v);
        return (BTElementEditAssemblyContext)this;
    }

    public BTElementEditAssemblyContext setDocumentId(String v)
    {
        super.setDocumentId(v);
        return (BTElementEditAssemblyContext)this;
    }

    public BTElementEditAssemblyContext setContextWorkspaceId(String v)
    {
        super.setContextWorkspaceId(v);
        return (BTElementEditAssemblyContext)this;
    }

    public BTElementEditAssemblyContext setContextConfiguration(Map<String, BTFSValue> v)
    {
        super.setContextConfiguration(v);
        return (BTElementEditAssemblyContext)this;
    }

    public BTElementEditAssemblyContext setEditedConfiguration(Map<String, BTFSValue> v)
    {
        super.setEditedConfiguration(v);
        return (BTElementEditAssemblyContext)this;
    }

    @Override
    public BTElementEditAssemblyContext clone()
    {
        // The copy is built inside a serializing construction scope that the try-with-resources
        // closes before the copy is returned.
        try(final BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            BTElementEditAssemblyContext result = new BTElementEditAssemblyContext();
            result.copyData(this);
            return result;
        }
    }

    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage other)
    {
        // Parent fields are copied first; the cast then throws ClassCastException if other is not
        // of this type.
        super.copyData(other);
        GBTElementEditAssemblyContext otherTyped = (GBTElementEditAssemblyContext)other;
        // Nested messages are cloned so the copy and the original do not share mutable query or
        // matrix objects.
        if (otherTyped.contextQuery_ != null)
            contextQuery_ = otherTyped.contextQuery_.clone();
        else
            contextQuery_ = null;
        isCreatingNewPartStudio_ = otherTyped.isCreatingNewPartStudio_;
        if (otherTyped.contextTransform_ != null)
            contextTransform_ = otherTyped.contextTransform_.clone();
        else
            contextTransform_ = null;
        configuration_ = cloneMap(otherTyped.configuration_);
        // Sharing the string is harmless because Java strings are immutable.
        editedWorkspaceId_ = otherTyped.editedWorkspaceId_;
    }

    public void readData(BTInputStream is) throws IOException
    {
        // Own fields come first because the writer emits this class's section before the parent's.
        readDataNonpolymorphic(is, this);
        if (is.supportsFlexibleBaseClasses())
        {
            boolean handledFlexibleBaseClass = false;
            // Each section entered is either the parent's, hash 2171, which is read, or any other,
            // which is skipped by exitClass; a hash of 0 ends the loop.
            while (true)
            {
                final int flexibleBaseClassHash =  is.enterClass();
                if (flexibleBaseClassHash == 0)
                {
                    break;
                }
                switch (flexibleBaseClassHash)
                {
                case 2171:
                    GBTElementEditContext.readDataNonpolymorphic(is, this);
                    handledFlexibleBaseClass = true;
                    break;
                default:
                    is.exitClass();
                }
            }
            // When the stream holds no parent section, the parent's fields are reset to defaults
            // instead of keeping stale values.
            if (!handledFlexibleBaseClass)
            {
                GBTElementEditContext.initNonpolymorphic(this);
            }
            return;
        }
        // Without flexible base classes, the parent's fields follow in fixed order.
        GBTElementEditContext.readDataNonpolymorphic(is, this);
    }

    protected static void readDataNonpolymorphic(final BTInputStream is, GBTElementEditAssemblyContext o) throws IOException
    {
        // The name, ordinal and type byte in each enterField call must match those used in
        // writeDataNonpolymorphic; an absent field takes the constructor default.
        if (is.enterField("contextQuery", 0, (byte)11))
        {
            is.enterObject();
            o.contextQuery_ = is.readPolymorphic(BTMInContextQuery.class, true);
            is.exitObject();
            is.exitField();
        }
        else
        {
            o.contextQuery_ = null;
        }

        if (is.enterField("isCreatingNewPartStudio", 1, (byte)0))
        {
            o.isCreatingNewPartStudio_ = is.readBoolean();
            is.exitField();
        }
        else
        {
            o.isCreatingNewPartStudio_ = false;
        }

        if (is.enterField("contextTransform", 2, (byte)11))
        {
            is.enterObject();
            o.contextTransform_ = is.readPolymorphic(BTBSMatrix.class, true);
            is.exitObject();
            is.exitField();
        }
        else
        {
            o.contextTransform_ = null;
        }

        if (is.enterField("configuration", 3, (byte)10))
        {
            // The map is stored as an array of objects, each holding a key string and a
            // polymorphic value.
            int size = is.enterArray();
            Map<String, BTFSValue> tempMap = new HashMap<String, BTFSValue>();
            for (int i = 0; i < size; ++i)
            {
                is.enterObject();
                String key;
                is.enterField("key", -1, (byte)-1);
                key = is.readString();
                is.exitField();
                BTFSValue val;
                is.enterField("value", -1, (byte)-1);
                is.enterObject();
                val = is.readPolymorphic(BTFSValue.class, true);
                is.exitObject();
                is.exitField();
                is.exitObject();
                // A repeated key keeps the value read last, so two entries for "a" leave one map
                // entry.
                tempMap.put(key, val);
            }
            // The map is built in a temporary and assigned only after every entry has been read.
            o.configuration_ = tempMap;
            is.exitArray();
            is.exitField();
        }
        else
        {
            o.configuration_ = new HashMap<String, BTFSValue>();
        }

        if (is.enterField("editedWorkspaceId", 4, (byte)7))
        {
            o.editedWorkspaceId_ = is.readString();
            is.exitField();
        }
        else
        {
            o.editedWorkspaceId_ = "";
        }

        // Closes this class's section so readData can go on to the parent's section.
        is.exitClass();
    }

    /**
     * Resets to the same defaults as the constructor and the absent-field branches of the reader.
     */
    protected static void initNonpolymorphic(GBTElementEditAssemblyContext o)
    {
        o.contextQuery_ = null;
        o.isCreatingNewPartStudio_ = false;
        o.contextTransform_ = null;
        o.configuration_ = new HashMap<String, BTFSValue>();
        o.editedWorkspaceId_ = "";
    }

    public void writeData(BTOutputStream os) throws IOException
    {
        writeDataNonpolymorphic(os, this, false);
    }

    protected static void writeDataNonpolymorphic(final BTOutputStream os, GBTElementEditAssemblyContext o, boolean isInheritedClass) throws IOException
    {
        // A subclass writer passes true, so this class's fields get their own section with id
        // 1128.
        if (isInheritedClass)
            os.enterClass(1128);
        // Outside export mode a field is written only when it differs from its default; export
        // mode writes all five, including null objects.
        if (o.contextQuery_ != null || os.isExportMode())
        {
            os.enterField("contextQuery", 0, (byte)11);
            os.enterObject(true);
            os.writePolymorphic(o.contextQuery_);
            os.exitObject();
            os.exitField();
        }

        if (o.isCreatingNewPartStudio_ || os.isExportMode())
        {
            os.enterField("isCreatingNewPartStudio", 1, (byte)0);
            os.writeBoolean(o.isCreatingNewPartStudio_);
            os.exitField();
        }

        if (o.contextTransform_ != null || os.isExportMode())
        {
            os.enterField("contextTransform", 2, (byte)11);
            os.enterObject(true);
            os.writePolymorphic(o.contextTransform_);
            os.exitObject();
            os.exitField();
        }

        if ((o.configuration_ != null && !o.configuration_.isEmpty()) || os.isExportMode())
        {
            os.enterField("configuration", 3, (byte)10);
            // The configuration map is never null, because the constructor, setter and reader
            // always leave a map, so size() is safe here even in export mode.
            os.enterArray(o.configuration_.size());
            for (Map.Entry<String, BTFSValue> entry : o.configuration_.entrySet())
            {
                os.enterObject(false);
                os.enterField("key", -1, (byte)-1);
                os.writeString(entry.getKey());
                os.exitField();
                os.enterField("value", -1, (byte)-1);
                os.enterObject(true);
                os.writePolymorphic(entry.getValue());
                os.exitObject();
                os.exitField();
                os.exitObject();
            }
            os.exitArray();
            os.exitField();
        }

        if ((!"".equals(o.editedWorkspaceId_)) || os.isExportMode())
        {
            os.enterField("editedWorkspaceId", 4, (byte)7);
            os.writeString(o.editedWorkspaceId_);
            os.exitField();
        }

        // Ends this class's fields; the parent then writes its own section. A top-level call such
        // as writeData passes false and so issues one more exitClass afterwards.
        os.exitClass();
        GBTElementEditContext.writeDataNonpolymorphic(os, o, true);
        if (!isInheritedClass)
            os.exitClass();
    }

    public boolean deepEquals(final BTSerializableMessage other)
    {
        if (this == other)
        {
            return true;
        }
        // The parent's comparison runs first, and the cast below throws ClassCastException if
        // other is not of this type.
        if (!super.deepEquals(other))
        {
            return false;
        }
        GBTElementEditAssemblyContext otherTyped = (GBTElementEditAssemblyContext)other;
        if (contextQuery_ == null)
        {
            if (otherTyped.contextQuery_ != null)
                return false;
        }
        else
        {
            if (!contextQuery_.deepEquals(otherTyped.contextQuery_))
                return false;
        }
        if (isCreatingNewPartStudio_ != otherTyped.isCreatingNewPartStudio_)
            return false;
        if (contextTransform_ == null)
        {
            if (otherTyped.contextTransform_ != null)
                return false;
        }
        else
        {
            if (!contextTransform_.deepEquals(otherTyped.contextTransform_))
                return false;
        }
        // Equal sizes plus every key of other being present here means the key sets match; {a,b}
        // against {a,c} has equal sizes but fails on key c.
        if (configuration_.size() != otherTyped.configuration_.size())
            return false;
        for (String key : otherTyped.configuration_.keySet())
        {
            if (!configuration_.containsKey(key))
            {
                return false;
            }
            // Values are compared null-safely, treating two null values as equal.
            if (configuration_.get(key) == null)
            {
                if (otherTyped.configuration_.get(key) != null)
                    return false;
            }
            else
            {
                if (!configuration_.get(key).deepEquals(otherTyped.configuration_.get(key)))
                    return false;
            }
        }
        // Relies on editedWorkspaceId_ never being null, which the setter and reader keep true.
        if (!editedWorkspaceId_.equals(otherTyped.editedWorkspaceId_))
            return false;
        return true;
    }

    /**
     * Concrete type that reports itself as an unknown class through isUnknownClass.
     */
    public static final class Unknown1128 extends com.ixbetor.serialize.ui.document.BTElementEditAssemblyContext
    {

        @Override
        public Unknown1128 clone()
        {
            // Builds an Unknown1128 so the copy keeps the unknown-class type.
            try(final BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                Unknown1128 result = new Unknown1128();
                result.copyData(this);
                return result;
            }
        }

        public boolean deepEquals(final BTSerializableMessage other)
        {
            // Only identity counts, so even a clone of an Unknown1128 is not deepEquals to the
            // original.
            return this == other;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }
    /*
     * From parent class: com.ixbetor.serialize.ui.document.BTElementEditContext
     */

    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        // Checks the parent first, then each nested message only when set, since both may legally
        // be null.
        super.verifyNoNullsInCollections();
        if (getContextQuery() != null)
            getContextQuery().verifyNoNullsInCollections();
        if (getContextTransform() != null)
            getContextTransform().verifyNoNullsInCollections();
    }

}
