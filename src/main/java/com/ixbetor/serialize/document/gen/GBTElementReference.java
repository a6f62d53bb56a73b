/*
 * Keeps the fullElementId of an element reference tree node and moves it to and from BTInputStream
 * and BTOutputStream. The cacheable tree node and tree node base classes handle their own sections
 * through static nonpolymorphic readers, writers and initializers. writeData writes this class's
 * field section first and then chains to the base writer. readData reads the same section first,
 * then walks the base sections by class id or reads them in a fixed order. The field can also be
 * reached by index through getChildField and setChildField.
 */
package com.ixbetor.serialize.document.gen;

import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTFieldValueObject;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public abstract class GBTElementReference extends com.ixbetor.serialize.tree.BTCacheableTreeNode
{
    /**
     * Built once in the static block from the superclass map plus this class's own field.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    /**
     * readData, initNonpolymorphic and the setter always leave this non-null, but copyData copies
     * a null from a source that holds one.
     */
    private com.ixbetor.serialize.document.BTFullElementId fullElementId_ = null;

    protected GBTElementReference(){}

    public com.ixbetor.serialize.document.BTFullElementId getFullElementId()
    {
        return fullElementId_;
    }

    /**
     * Rejects null through checkNotNull and returns this cast to BTElementReference for chaining;
     * the cast only succeeds when the runtime class extends BTElementReference, as Unknown725
     * does.
     */
    public com.ixbetor.serialize.document.BTElementReference setFullElementId( com.ixbetor.serialize.document.BTFullElementId value)
    {
        checkNotNull(value, "BTElementReference.fullElementId", "setter");
        this.fullElementId_ = value;
        return (com.ixbetor.serialize.document.BTElementReference) this;
    }

    @Override
    public com.ixbetor.serialize.document.BTElementReference setNodeId(com.ixbetor.serialize.util.BTObjectId value) {
        super.setNodeId(value);
        return (com.ixbetor.serialize.document.BTElementReference) this;
    }

    @Override
    public com.ixbetor.serialize.document.BTElementReference clone() {
        // The copy is built and filled while the serializing construction mode is active;
        // try-with-resources closes the mode on return or when copyData throws.
        try (final BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
            final com.ixbetor.serialize.document.BTElementReference ret = new com.ixbetor.serialize.document.BTElementReference();
            ret.copyData(this);
            return ret;
        }
    }

    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage newDataIn) {
        // Base state is copied first; the cast throws ClassCastException if the source is not a
        // GBTElementReference.
        super.copyData(newDataIn);
        com.ixbetor.serialize.document.gen.GBTElementReference newData = (com.ixbetor.serialize.document.gen.GBTElementReference)newDataIn;
        // Takes a clone of the source's id rather than its reference; a null source id stays null.
        if (newData.fullElementId_ != null)
            fullElementId_ = newData.fullElementId_.clone();
        else fullElementId_ = null;
    }

    @Override
    public void readData(BTInputStream in) throws java.io.IOException
    {
        final com.ixbetor.serialize.document.gen.GBTElementReference o = this;
        // The own field section comes first, matching writeDataNonpolymorphic, which writes it
        // before chaining to the base classes.
        readDataNonpolymorphic(in, o);
        if(in.supportsFlexibleBaseClasses())
        {
            boolean treeNodeDataRead = false;
            boolean cacheableTreeNodeDataRead = false;
            while(true) {
                // A class id of 0 ends the loop; ids not listed are exited without reading, so
                // unknown sections are skipped.
                final int classId = in.enterClass();
                if (classId == 0) {
                    break;
                }
                switch(classId) {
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
            // Any base section missing from the stream is reset to defaults, so no state from
            // before the read survives.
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
            // Without flexible base classes the sections must arrive in exactly this order:
            // cacheable tree node, then tree node.
            com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode.readDataNonpolymorphic(in, o);
            com.ixbetor.serialize.tree.gen.GBTTreeNode.readDataNonpolymorphic(in, o);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in,
        com.ixbetor.serialize.document.gen.GBTElementReference oIn) throws java.io.IOException
    {
        // An absent field gives a fresh BTFullElementId rather than null, so an id the writer left
        // out reads back as a default object.
        if(in.enterField(FULLELEMENTID, 0, (byte) 11))
        {
            in.enterObject();
            oIn.fullElementId_ = in.readPolymorphic(com.ixbetor.serialize.document.BTFullElementId.class, true);
            in.exitObject();
            in.exitField();
        }
        else
        {
            oIn.fullElementId_ = new com.ixbetor.serialize.document.BTFullElementId();
        }
        // Checked after both branches, so a null from readPolymorphic is reported under the
        // readData label.
        checkNotNull(oIn.fullElementId_, "BTElementReference.fullElementId", "readData");
        in.exitClass();
    }

    /**
     * GBTExternalReference.readData calls this when the stream has no section for this class.
     */
    protected static void initNonpolymorphic(com.ixbetor.serialize.document.gen.GBTElementReference oIn)
    {
        oIn.fullElementId_ = new com.ixbetor.serialize.document.BTFullElementId();
    }

    @Override
    public void writeData(BTOutputStream out) throws java.io.IOException
    {
        // false marks the outermost object: no class id is entered before its field, and a closing
        // exitClass follows the base chain.
        writeDataNonpolymorphic(out, this, false);
    }


    protected static void writeDataNonpolymorphic(BTOutputStream out,
        com.ixbetor.serialize.document.gen.GBTElementReference oIn, boolean treatAsSubclass) throws java.io.IOException
    {
        // Subclass writers pass true, which tags the section 725; GBTExternalReference.readData
        // maps 725 back to this class's reader.
        if(treatAsSubclass)
        {
            out.enterClass(725);
        }
        checkNotNull(oIn.fullElementId_, "BTElementReference.fullElementId", "writeData");
        // The id is written when non-null, and always in export mode.
        if( oIn.fullElementId_ != null || out.isExportMode() ) {
            out.enterField(FULLELEMENTID, 0, (byte) 11); // fullElementId
            out.enterObject(true);
            out.writePolymorphic(oIn.fullElementId_);
            out.exitObject();
            out.exitField();
        }
        out.exitClass();
        com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode.writeDataNonpolymorphic(out, oIn, true);
        // Only the outermost call writes this last exitClass; nested calls leave it to their
        // caller.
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
        final com.ixbetor.serialize.document.gen.GBTElementReference other = (com.ixbetor.serialize.document.gen.GBTElementReference)oIn;
        // A null id equals only a null id; otherwise BTFullElementId.deepEquals decides.
        if(this.fullElementId_ == null){
            if(other.fullElementId_ != null){
                return false;
            }
        }
        else if(!this.fullElementId_.deepEquals(other.fullElementId_)){
            return false;
        }
        return true;
    }

    @Override
    public List<Integer> getChangeableChildFieldIndices()
    {
        // Immutable one-element list, because fullElementId is the only field this class exposes
        // by index.
        return Collections.singletonList(FIELD_INDEX_FULLELEMENTID);
    }

    @Override
    public BTFieldValue getChildField(int index)
    {
        switch(index) {
        case FIELD_INDEX_FULLELEMENTID:
            return new BTFieldValueObject(
                this.getFullElementId());
        default:
            return null;
        }
    }

    @Override
    public boolean setChildField(int index, BTFieldValue in)
    {
        // Returns false for an unknown index, for a value that is not a BTFieldValueObject holding
        // a BTFullElementId, or on IllegalArgumentException; other exceptions from the setter
        // propagate.
        try
        {
            switch(index) {
            case FIELD_INDEX_FULLELEMENTID:
                this.setFullElementId((com.ixbetor.serialize.document.BTFullElementId)
                    ((BTFieldValueObject)in).getValue());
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
        // The same instance short-circuits; base fields are compared before the id, with the null
        // rule of nonChildDeepEquals.
        if(this == oIn)
        {
            return true;
        }
        if(!super.deepEquals(oIn))
        {
            return false;
        }
        final com.ixbetor.serialize.document.gen.GBTElementReference other = (com.ixbetor.serialize.document.gen.GBTElementReference)oIn;
        if(this.fullElementId_ == null){
            if(other.fullElementId_ != null){
                return false;
            }
        }
        else if(!this.fullElementId_.deepEquals(other.fullElementId_)){
            return false;
        }
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws com.ixbetor.serialize.util.BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();

        // A null id is skipped instead of dereferenced, since copyData can leave it null.
        if(getFullElementId() != null) {
            getFullElementId().verifyNoNullsInCollections();
        }
    }

    /**
     * Concrete BTElementReference subclass with no fields of its own, reported as unknown by
     * isUnknownClass.
     */
    public static final class Unknown725 extends com.ixbetor.serialize.document.BTElementReference
    {

        /**
         * Builds an Unknown725, not a BTElementReference, so the copy stays marked unknown.
         */
        @Override
        public com.ixbetor.serialize.document.gen.GBTElementReference.Unknown725 clone()
        {
            try (final BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
                final com.ixbetor.serialize.document.gen.GBTElementReference.Unknown725 ret = new com.ixbetor.serialize.document.gen.GBTElementReference.Unknown725();
                ret.copyData(this);
                return ret;
            }
        }
        /**
         * Equal only to the very same instance; two Unknown725 objects with identical data are not
         * deepEquals.
         */
        @Override
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage orig) {
            return this == orig;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }

    static {
        final java.util.Map<String, String> fieldNamesToExportFieldNames = new java.util.HashMap<String, String>();
        // add superclass field name to export names mappings
        fieldNamesToExportFieldNames.putAll(com.ixbetor.serialize.tree.BTCacheableTreeNode.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        // FULLELEMENTID is a compile-time constant, so it yields "fullElementId" here even though
        // it is declared later in the class.
        fieldNamesToExportFieldNames.put(GBTElementReference.FULLELEMENTID, GBTElementReference.FULLELEMENTID);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES =
            java.util.Collections.unmodifiableMap(fieldNamesToExportFieldNames);
    }

    public static final String FULLELEMENTID = "fullElementId";

    /**
     * Index that names fullElementId in getChildField, setChildField and
     * getChangeableChildFieldIndices.
     */
    public static final int FIELD_INDEX_FULLELEMENTID = 2969600;
}
