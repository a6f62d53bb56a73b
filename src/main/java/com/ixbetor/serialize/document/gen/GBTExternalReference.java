/*
 * Adds a documentVersionId string to an element reference and serializes it as its own section,
 * ahead of the element reference and tree node sections. writeData writes documentVersionId, then
 * hands off to GBTElementReference's writer with treatAsSubclass true, and that writer chains
 * further down. readData reads its own section first, then the element reference, cacheable tree
 * node and tree node sections. It finds those sections by class id when flexible base classes are
 * supported and reads them in a fixed order otherwise. The inherited setters are overridden to
 * return BTExternalReference.
 */
package com.ixbetor.serialize.document.gen;

import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTFieldValueObject;
import com.ixbetor.serialize.tree.BTFieldValueString;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public abstract class GBTExternalReference extends com.ixbetor.serialize.document.BTElementReference
{
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    /**
     * The empty string is the default: the writer omits it outside export mode, and the reader
     * restores it when the field is absent.
     */
    private String documentVersionId_ = "";

    protected GBTExternalReference(){}

    public String getDocumentVersionId()
    {
        return documentVersionId_;
    }

    /**
     * Null is rejected with NullPointerException; the empty string is accepted.
     */
    public com.ixbetor.serialize.document.BTExternalReference setDocumentVersionId( String value)
    {
        if (value == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.documentVersionId_ = value;
        return (com.ixbetor.serialize.document.BTExternalReference) this;
    }

    @Override
    public com.ixbetor.serialize.document.BTExternalReference setFullElementId( com.ixbetor.serialize.document.BTFullElementId value) {
        super.setFullElementId(value);
        return (com.ixbetor.serialize.document.BTExternalReference) this;
    }


    @Override
    public com.ixbetor.serialize.document.BTExternalReference setNodeId(com.ixbetor.serialize.util.BTObjectId value) {
        super.setNodeId(value);
        return (com.ixbetor.serialize.document.BTExternalReference) this;
    }

    @Override
    public com.ixbetor.serialize.document.BTExternalReference clone() {
        try (final BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
            // Built within the serializing construction mode, which try-with-resources closes
            // after copyData.
            final com.ixbetor.serialize.document.BTExternalReference ret = new com.ixbetor.serialize.document.BTExternalReference();
            ret.copyData(this);
            return ret;
        }
    }

    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage newDataIn) {
        super.copyData(newDataIn);
        com.ixbetor.serialize.document.gen.GBTExternalReference newData = (com.ixbetor.serialize.document.gen.GBTExternalReference)newDataIn;
        // Strings are immutable, so sharing the source's reference is enough, unlike the cloned
        // fullElementId in the superclass.
        documentVersionId_ = newData.documentVersionId_;
    }

    @Override
    public void readData(BTInputStream in) throws java.io.IOException
    {
        final com.ixbetor.serialize.document.gen.GBTExternalReference o = this;
        // Reads this class's section first; it ends with exitClass before the base sections are
        // looked up.
        readDataNonpolymorphic(in, o);
        if(in.supportsFlexibleBaseClasses())
        {
            boolean treeNodeDataRead = false;
            boolean elementReferenceDataRead = false;
            boolean cacheableTreeNodeDataRead = false;
            while(true) {
                // 725 is the id GBTElementReference writes when treated as a subclass; 0 ends the
                // loop, and unlisted ids are exited unread.
                final int classId = in.enterClass();
                if (classId == 0) {
                    break;
                }
                switch(classId) {
                    case 725: // element reference
                        com.ixbetor.serialize.document.gen.GBTElementReference.readDataNonpolymorphic(in, o);
                        elementReferenceDataRead = true;
                        break;
                    case 36: // cacheable tree node
                        com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode.readDataNonpolymorphic(in, o);
                        cacheableTreeNodeDataRead = true;
                        break;
                    case 20: // tree node
                        com.ixbetor.serialize.tree.gen.GBTTreeNode.readDataNonpolymorphic(in, o);
                        treeNodeDataRead = true;
                        break;
                    default:
                        in.exitClass();
                        break;
                }
            }
            // Missing base sections get defaults; for example, a stream with only this class's
            // section and the tree node section ends with a new BTFullElementId and default
            // cacheable tree node data.
            if(!elementReferenceDataRead)
            {
                com.ixbetor.serialize.document.gen.GBTElementReference.initNonpolymorphic(o);
            }
            if(!cacheableTreeNodeDataRead)
            {
                com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode.initNonpolymorphic(o);
            }
            if(!treeNodeDataRead)
            {
                com.ixbetor.serialize.tree.gen.GBTTreeNode.initNonpolymorphic(o);
            }
        }
        else
        {
            // The fixed order without flexible base classes is element reference, cacheable tree
            // node, tree node.
            com.ixbetor.serialize.document.gen.GBTElementReference.readDataNonpolymorphic(in, o);
            com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode.readDataNonpolymorphic(in, o);
            com.ixbetor.serialize.tree.gen.GBTTreeNode.readDataNonpolymorphic(in, o);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in,
        com.ixbetor.serialize.document.gen.GBTExternalReference oIn) throws java.io.IOException
    {
        // An absent field reads as ""; for example, "" written outside export mode produces no
        // field, and reading it back yields "" again.
        if(in.enterField(DOCUMENTVERSIONID, 0, (byte) 7))
        {
            oIn.documentVersionId_ = in.readString();
            in.exitField();
        } else {
            oIn.documentVersionId_ = "";
        }
        in.exitClass();
    }

    /**
     * Default used when the stream has no section for this class.
     */
    protected static void initNonpolymorphic(com.ixbetor.serialize.document.gen.GBTExternalReference oIn)
    {
        oIn.documentVersionId_ = "";
    }

    @Override
    public void writeData(BTOutputStream out) throws java.io.IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }


    protected static void writeDataNonpolymorphic(BTOutputStream out,
        com.ixbetor.serialize.document.gen.GBTExternalReference oIn, boolean treatAsSubclass) throws java.io.IOException
    {
        if(treatAsSubclass)
        {
            // 1936 tags this class's section when a subclass writes through it.
            out.enterClass(1936);
        }
        // Written when non-empty, and always in export mode.
        if(!(("").equals(oIn.documentVersionId_)) || out.isExportMode() ) {
            out.enterField(DOCUMENTVERSIONID, 0, (byte) 7); // documentVersionId
            out.writeString(oIn.documentVersionId_);
            out.exitField();
        }
        out.exitClass();
        // The element reference section follows, tagged 725 because treatAsSubclass is true.
        com.ixbetor.serialize.document.gen.GBTElementReference.writeDataNonpolymorphic(out, oIn, true);
        // Only the outermost call writes the closing exitClass.
        if(!treatAsSubclass)
        {
            out.exitClass();
        }
    }


    @Override
    public boolean nonChildDeepEquals(final com.ixbetor.serialize.tree.BTTreeNode oIn)
    {
        if(!super.nonChildDeepEquals(oIn))
        {
            return false;
        }
        final com.ixbetor.serialize.document.gen.GBTExternalReference other = (com.ixbetor.serialize.document.gen.GBTExternalReference)oIn;
        // equals is called directly because the setter, copyData and initNonpolymorphic only store
        // non-null strings.
        if(!this.documentVersionId_.equals(other.documentVersionId_)){
            return false;
        }
        return true;
    }

    @Override
    public List<Integer> getChangeableChildFieldIndices()
    {
        // Fixed-size list covering this class's field and the inherited fullElementId.
        return Arrays.asList(
                FIELD_INDEX_DOCUMENTVERSIONID,
                FIELD_INDEX_FULLELEMENTID);
    }

    @Override
    public BTFieldValue getChildField(int index)
    {
        // fullElementId is handled here as well, because this override replaces the superclass
        // version; unknown indices give null.
        switch(index) {
        case FIELD_INDEX_FULLELEMENTID:
            return new BTFieldValueObject(
                this.getFullElementId());
        case FIELD_INDEX_DOCUMENTVERSIONID:
            return new BTFieldValueString(
                this.getDocumentVersionId());
        default:
            return null;
        }
    }

    @Override
    public boolean setChildField(int index, BTFieldValue in)
    {
        // Returns false for unknown indices and wrong value types; a BTFieldValueString holding
        // null reaches setDocumentVersionId, whose NullPointerException is not caught.
        try
        {
            switch(index) {
            case FIELD_INDEX_FULLELEMENTID:
                this.setFullElementId((com.ixbetor.serialize.document.BTFullElementId)
                    ((BTFieldValueObject)in).getValue());
                return true;
            case FIELD_INDEX_DOCUMENTVERSIONID:
                this.setDocumentVersionId(
                    ((BTFieldValueString)in).getValue());
                return true;
            default:
                return false;
            }
        } catch (ClassCastException e)
        {
            return false;
        } catch (IllegalArgumentException e)
        {
            return false;
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage oIn) {
        // Checks identity, then the superclass comparison including fullElementId, then the
        // version string.
        if(this == oIn)
        {
            return true;
        }
        if(!super.deepEquals(oIn))
        {
            return false;
        }
        final com.ixbetor.serialize.document.gen.GBTExternalReference other = (com.ixbetor.serialize.document.gen.GBTExternalReference)oIn;
        if(!this.documentVersionId_.equals(other.documentVersionId_)){
            return false;
        }
        return true;
    }

    static {
        // Starts from BTElementReference's map and adds documentVersionId mapped to itself.
        final java.util.Map<String, String> fieldNamesToExportFieldNames = new java.util.HashMap<String, String>();
        // add superclass field name to export names mappings
        fieldNamesToExportFieldNames.putAll(com.ixbetor.serialize.document.BTElementReference.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNamesToExportFieldNames.put(GBTExternalReference.DOCUMENTVERSIONID, GBTExternalReference.DOCUMENTVERSIONID);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES =
            java.util.Collections.unmodifiableMap(fieldNamesToExportFieldNames);
    }

    public static final String DOCUMENTVERSIONID = "documentVersionId";

    /**
     * Index that names documentVersionId in getChildField, setChildField and
     * getChangeableChildFieldIndices.
     */
    public static final int FIELD_INDEX_DOCUMENTVERSIONID = 7929856;
}
