/*
 * Adds one serialization level between the assembly-feature base and its concrete subclasses. The
 * level declares no fields, so each setter only delegates upward and narrows the return type.
 * readData consumes this level's own section, then either walks tagged base-class sections in the
 * order the stream gives them or reads the bases in a fixed order. In the tagged case,
 * initNonpolymorphic fills defaults for any base level the stream lacked. writeData chains to the
 * assembly-feature writer, and deepEquals and the export-name map defer to the parent because
 * nothing here adds state.
 */
package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTMAssemblyFeature;
import com.ixbetor.serialize.assembly.BTMAssemblyParametricInstanceFeature;
import com.ixbetor.serialize.bsedit.BTMFeature;
import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTMSuppressionState;
import com.ixbetor.serialize.bsedit.gen.GBTMFeature;
import com.ixbetor.serialize.bsedit.gen.GBTMNode;
import com.ixbetor.serialize.tree.BTNodeReference;
import com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode;
import com.ixbetor.serialize.tree.gen.GBTTreeNode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTObjectId;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Abstract, so clone stays abstract and every concrete subclass must build its own copy.
 */
public abstract class GBTMAssemblyParametricInstanceFeature extends BTMAssemblyFeature {

    protected GBTMAssemblyParametricInstanceFeature() {}

    /**
     * Each setter forwards to the parent and returns this cast to
     * BTMAssemblyParametricInstanceFeature so calls can be chained without losing the subtype; an
     * instance that is not a BTMAssemblyParametricInstanceFeature would throw ClassCastException
     * at the cast.
     */
    @Override
    public BTMAssemblyParametricInstanceFeature setVersion(int version) {
        super.setVersion(version);

        return (BTMAssemblyParametricInstanceFeature) this;
    }

    @Override
    public BTMAssemblyParametricInstanceFeature setFeatureType(String featureType) {
        super.setFeatureType(featureType);

        return (BTMAssemblyParametricInstanceFeature) this;
    }

    @Override
    public BTMAssemblyParametricInstanceFeature setFeatureId(String featureId) {
        super.setFeatureId(featureId);

        return (BTMAssemblyParametricInstanceFeature) this;
    }

    @Override
    public BTMAssemblyParametricInstanceFeature setName(String name) {
        super.setName(name);

        return (BTMAssemblyParametricInstanceFeature) this;
    }

    @Override
    public BTMAssemblyParametricInstanceFeature setParameters(List<BTMParameter> parameters) {
        super.setParameters(parameters);

        return (BTMAssemblyParametricInstanceFeature) this;
    }

    @Override
    public BTMAssemblyParametricInstanceFeature setSuppressed(boolean suppressed) {
        super.setSuppressed(suppressed);

        return (BTMAssemblyParametricInstanceFeature) this;
    }

    @Override
    public BTMAssemblyParametricInstanceFeature setNamespace(String namespace) {
        super.setNamespace(namespace);

        return (BTMAssemblyParametricInstanceFeature) this;
    }

    @Override
    public BTMAssemblyParametricInstanceFeature setSuppressedParseNode(BTNodeReference suppressedParseNode) {
        super.setSuppressedParseNode(suppressedParseNode);

        return (BTMAssemblyParametricInstanceFeature) this;
    }

    @Override
    public BTMAssemblyParametricInstanceFeature setNameParseNode(BTNodeReference nameParseNode) {
        super.setNameParseNode(nameParseNode);

        return (BTMAssemblyParametricInstanceFeature) this;
    }

    @Override
    public BTMAssemblyParametricInstanceFeature setSubFeatures(List<BTMFeature> subFeatures) {
        super.setSubFeatures(subFeatures);

        return (BTMAssemblyParametricInstanceFeature) this;
    }

    @Override
    public BTMAssemblyParametricInstanceFeature setReturnAfterSubfeatures(boolean returnAfterSubfeatures) {
        super.setReturnAfterSubfeatures(returnAfterSubfeatures);

        return (BTMAssemblyParametricInstanceFeature) this;
    }

    @Override
    public BTMAssemblyParametricInstanceFeature setSuppressionState(BTMSuppressionState suppressionState) {
        super.setSuppressionState(suppressionState);

        return (BTMAssemblyParametricInstanceFeature) this;
    }

    @Override
    public BTMAssemblyParametricInstanceFeature setParameterLibraries(List<BTMParameter> parameterLibraries) {
        super.setParameterLibraries(parameterLibraries);

        return (BTMAssemblyParametricInstanceFeature) this;
    }

    @Override
    public BTMAssemblyParametricInstanceFeature setNodeId(BTObjectId nodeId) {
        super.setNodeId(nodeId);

        return (BTMAssemblyParametricInstanceFeature) this;
    }

    @Override
    public abstract BTMAssemblyParametricInstanceFeature clone();

    /**
     * If the stream supports flexible base classes, base sections carry class ids and may arrive
     * in any order or be absent; otherwise they must appear in the fixed order read below.
     */
    @Override
    public void readData(BTInputStream btInputStream) throws IOException {
        // Consumes this level's own section, which holds no fields, before any base-class section.
        readDataNonpolymorphic(btInputStream, this);
        if (btInputStream.supportsFlexibleBaseClasses()) {
            // One flag per base level records whether its section was seen, so defaults go only to
            // levels the stream did not supply.
            boolean isBTSerializedObject_com_ixbetor_serialize_assembly_BTMAssemblyFeature = false;
            boolean isBTSerializedObject_com_ixbetor_serialize_bsedit_BTMFeature = false;
            boolean isBTSerializedObject_com_ixbetor_serialize_bsedit_BTMNode = false;
            boolean isBTSerializedObject_com_ixbetor_serialize_tree_BTCacheableTreeNode = false;
            boolean isBTSerializedObject_com_ixbetor_serialize_tree_BTTreeNode = false;
            while (true) {
                int nextStreamClass;
                // enterClass yields the id of the next tagged section, and 0 ends the sequence for
                // this object.
                nextStreamClass = btInputStream.enterClass();
                if (nextStreamClass == 0) {
                    break;
                }
                // Known ids route to the matching base reader; an 887 section, for example, sets
                // the assembly-feature flag and is read by GBTMAssemblyFeature.
                switch (nextStreamClass) {
                    case 36:
                        isBTSerializedObject_com_ixbetor_serialize_tree_BTCacheableTreeNode = true;
                        GBTCacheableTreeNode.readDataNonpolymorphic(btInputStream, this);
                        break;
                    case 134:
                        isBTSerializedObject_com_ixbetor_serialize_bsedit_BTMFeature = true;
                        GBTMFeature.readDataNonpolymorphic(btInputStream, this);
                        break;
                    case 887:
                        isBTSerializedObject_com_ixbetor_serialize_assembly_BTMAssemblyFeature = true;
                        GBTMAssemblyFeature.readDataNonpolymorphic(btInputStream, this);
                        break;
                    case 19:
                        isBTSerializedObject_com_ixbetor_serialize_bsedit_BTMNode = true;
                        GBTMNode.readDataNonpolymorphic(btInputStream, this);
                        break;
                    case 20:
                        isBTSerializedObject_com_ixbetor_serialize_tree_BTTreeNode = true;
                        GBTTreeNode.readDataNonpolymorphic(btInputStream, this);
                        break;
                    // An id not in the list is passed to exitClass without reading any fields, so
                    // the loop moves on to the next id instead of throwing.
                    default:
                        btInputStream.exitClass();
                        break;
                }
            }
            // Each level whose section never appeared gets its initNonpolymorphic defaults; for a
            // stream holding only sections 36 and 20, the assembly-feature, feature and node
            // levels are initialised here.
            if (!isBTSerializedObject_com_ixbetor_serialize_assembly_BTMAssemblyFeature) {
                GBTMAssemblyFeature.initNonpolymorphic(this);
            }
            if (!isBTSerializedObject_com_ixbetor_serialize_bsedit_BTMFeature) {
                GBTMFeature.initNonpolymorphic(this);
            }
            if (!isBTSerializedObject_com_ixbetor_serialize_bsedit_BTMNode) {
                GBTMNode.initNonpolymorphic(this);
            }
            if (!isBTSerializedObject_com_ixbetor_serialize_tree_BTCacheableTreeNode) {
                GBTCacheableTreeNode.initNonpolymorphic(this);
            }
            if (!isBTSerializedObject_com_ixbetor_serialize_tree_BTTreeNode) {
                GBTTreeNode.initNonpolymorphic(this);
            }
        } else {
            // Untagged sections are matched to readers by position alone, so changing the order of
            // these calls would pair sections with the wrong readers.
            GBTMAssemblyFeature.readDataNonpolymorphic(btInputStream, this);
            GBTMFeature.readDataNonpolymorphic(btInputStream, this);
            GBTMNode.readDataNonpolymorphic(btInputStream, this);
            GBTCacheableTreeNode.readDataNonpolymorphic(btInputStream, this);
            GBTTreeNode.readDataNonpolymorphic(btInputStream, this);
        }
    }

    /**
     * Static so that subclass readers can run it against their own instance; with no fields to
     * read it only closes the section, and the instance parameter goes unused.
     */
    protected static void readDataNonpolymorphic(BTInputStream btInputStream,
            GBTMAssemblyParametricInstanceFeature bTMAssemblyParametricInstanceFeature) throws IOException {
        btInputStream.exitClass();
    }

    @Override
    public void writeData(BTOutputStream btOutputStream) throws IOException {
        writeDataNonpolymorphic(btOutputStream, this, false);
    }

    /**
     * With isSuperClassCall false, the assembly-feature data is bracketed by two exitClass calls;
     * a subclass writer passes true, and then this level delegates directly and adds no markers of
     * its own.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream btOutputStream,
            GBTMAssemblyParametricInstanceFeature bTMAssemblyParametricInstanceFeature, boolean isSuperClassCall)
            throws IOException {
        if (!isSuperClassCall) {
            btOutputStream.exitClass();
        }
        GBTMAssemblyFeature.writeDataNonpolymorphic(btOutputStream, bTMAssemblyParametricInstanceFeature, true);
        if (!isSuperClassCall) {
            btOutputStream.exitClass();
        }
    }

    /**
     * Identity short-circuits; otherwise the parent comparison decides, since this level has no
     * fields to compare.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage otherObject) {
        if (this == otherObject) {
            return true;
        }
        if (!super.deepEquals(otherObject)) {
            return false;
        }
        return true;
    }

    /**
     * Subclass readers call this when this level's section is absent; with no fields it has no
     * effect.
     */
    protected static void initNonpolymorphic(GBTMAssemblyParametricInstanceFeature bTMAssemblyParametricInstanceFeature) {
    }

    /**
     * Holds the same entries as the parent map at class initialisation, because nothing is added
     * after the copy; it is read-only, and put calls throw UnsupportedOperationException.
     */
    public final static java.util.Map<java.lang.String, java.lang.String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        java.util.Map<java.lang.String, java.lang.String> tempMap = new java.util.HashMap<java.lang.String, java.lang.String>();
        tempMap.putAll( com.ixbetor.serialize.assembly.BTMAssemblyFeature.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES=Collections.unmodifiableMap(tempMap);
    }

}
