/*
 * Corner object that adds no fields of its own to BTSMObject, so its stream section is empty. Its
 * setters only narrow the return type to BTSMCorner for chaining. readData and writeData place the
 * inherited sections around that empty one. Reading takes the BTSMObject and tree node sections
 * either as class blocks or in fixed order, and gives defaults to any part that is missing.
 */
package com.ixbetor.serialize.computeddata.gen;

import com.ixbetor.serialize.computeddata.BTSMCorner;
import com.ixbetor.serialize.computeddata.BTSMObject;
import com.ixbetor.serialize.computeddata.BTSMObjectParameter;
import com.ixbetor.serialize.tree.gen.GBTTreeNode;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTObjectId;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GBTSMCorner extends BTSMObject
{
    public final static Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        // Adds nothing to the inherited export names; they are copied into this class's own
        // unmodifiable map.
        Map<String, String> aMap = new HashMap<String, String>();
        aMap.putAll(BTSMObject.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(aMap);
    }

    protected
    GBTSMCorner() {
        super();
    }

    /**
     * All five setters delegate unchanged and only return this as BTSMCorner.
     */
    @Override
    public
    BTSMCorner setObjectId(String value) {
        super.setObjectId(value);
        return (BTSMCorner)this;
    }

    @Override
    public
    BTSMCorner setObjectParameters(Map<String, BTSMObjectParameter> value) {
        super.setObjectParameters(value);
        return (BTSMCorner)this;
    }

    @Override
    public
    BTSMCorner setObjectDeterministicIds(List<String> value) {
        super.setObjectDeterministicIds(value);
        return (BTSMCorner)this;
    }

    @Override
    public
    BTSMCorner setAssociatedDeterministicIds(List<String> value) {
        super.setAssociatedDeterministicIds(value);
        return (BTSMCorner)this;
    }

    @Override
    public
    BTSMCorner setNodeId(BTObjectId value) {
        super.setNodeId(value);
        return (BTSMCorner)this;
    }

    @Override
    public
    BTSMCorner clone() {
        // Always builds a BTSMCorner, which is why Unknown1514 has its own clone.
        try (BTConstructionMode r = BTConstructionMode.setSerializing()) {
            BTSMCorner result = new BTSMCorner();
            result.copyData(this);
            return result;
        }
    }

    @Override
    public
    void readData(BTInputStream in) throws IOException {
        // Reads the empty own section first. With flexible base classes, base sections come by
        // class id until enterClass returns 0. Id 20 reads the tree node part, 2040 reads the
        // BTSMObject part, and any other id is closed unread. Each part not seen is reset by its
        // initNonpolymorphic. Otherwise the two parts are read in the fixed order BTSMObject, then
        // tree node.
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) {
            boolean parsedBaseSuperclass = false;
            boolean parsedBaseBtTreeNode = false;
            for (int classId = in.enterClass(); classId != 0; classId = in.enterClass()) {
                switch (classId) {

                case 20: {
                    GBTTreeNode.readDataNonpolymorphic(in, this);
                    parsedBaseBtTreeNode = true;
                    break;
                }

                case 2040: {
                    GBTSMObject.readDataNonpolymorphic(in, this);
                    parsedBaseSuperclass = true;
                    break;
                }

                default:
                    in.exitClass();
                }
            }
            if (!parsedBaseSuperclass) {
                GBTSMObject.initNonpolymorphic(this);
            }
            if (!parsedBaseBtTreeNode) {
                GBTTreeNode.initNonpolymorphic(this);
            }
            return;
        }
        GBTSMObject.readDataNonpolymorphic(in, this);
        GBTTreeNode.readDataNonpolymorphic(in, this);
    }

    protected static
    void readDataNonpolymorphic(BTInputStream in, GBTSMCorner obj)
        throws IOException {

        // No own fields, so reading only closes the section.
        in.exitClass();
    }

    protected static
    void initNonpolymorphic(GBTSMCorner obj) {
    }

    @Override
    public
    void writeData(BTOutputStream out) throws IOException {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static
    void writeDataNonpolymorphic(BTOutputStream out,
                                 GBTSMCorner obj, boolean isSuperclass)
        throws IOException {

        // The class id 1514 is entered only when this is written as a base. The own section closes
        // at once since it has no fields, and the BTSMObject part is then written as a superclass.
        if (isSuperclass) {
            out.enterClass(1514);
        }
        out.exitClass();

        GBTSMObject.writeDataNonpolymorphic(out, obj, true);

        if (!isSuperclass) {
            out.exitClass();
        }
    }

    @Override
    public
    boolean deepEquals(BTSerializableMessage newObjIn) {
        if(this == newObjIn) {
            return true;
        }

        // No own fields, so equality is whatever the base comparison decides.
        if(!(super.deepEquals(newObjIn))) {
            return false;
        }

        return true;
    }

    /**
     * Subclass that reports isUnknownClass as true. It clones to its own type, and under
     * deepEquals it equals only itself.
     */
    public static final class Unknown1514 extends BTSMCorner {

        public
        Unknown1514() {
        }

        @Override
        public
        Unknown1514 clone() {
            try (BTConstructionMode r = BTConstructionMode.setSerializing()) {
                Unknown1514 result = new Unknown1514();
                result.copyData(this);
                return result;
            }
        }

        @Override
        public
        boolean deepEquals(BTSerializableMessage newObj) {
            return this == newObj;
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }
}
