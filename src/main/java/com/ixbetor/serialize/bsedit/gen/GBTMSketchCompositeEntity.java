/*
 * Abstract serializable sketch entity that adds an ordered list of child sketch entities to the
 * inherited base entity fields. Reading and writing handle this class's own list section first and
 * then hand the base sections to the base classes' static helpers. On flexible streams those base
 * sections are matched by class number, and any section that is absent is initialised to defaults.
 * The same list is also exposed to a generic tree API under one numeric field index, and four
 * inherited scalar fields are mapped to their own indices. The fluent setters cast `this` to
 * BTMSketchCompositeEntity, so they rely on the instance being of that type.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTMSketchCompositeEntity;
import com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode;
import com.ixbetor.serialize.tree.gen.GBTTreeNode;

public abstract class GBTMSketchCompositeEntity extends com.ixbetor.serialize.bsedit.BTMSketchEntity {

    /**
     * Tree-API key for the subEntities list; getChild, setChild, toNextReference and
     * getChildListField accept only this value, and getChildListIndices repeats it as a literal.
     */
    public static final int FIELD_INDEX_SUBENTITIES = 3657728;

    public static final String SUBENTITIES = "subEntities";

    /**
     * Built by copying every base-class entry and then mapping subEntities to itself; the
     * double-brace initializer creates an anonymous HashMap subclass, which is then wrapped
     * read-only.
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES =
            java.util.Collections.unmodifiableMap(new java.util.HashMap<String, String>() {{
                putAll(com.ixbetor.serialize.bsedit.BTMSketchEntity.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
                put(SUBENTITIES, SUBENTITIES);
            }});

    /**
     * Reset to a fresh empty list by initNonpolymorphic and by readDataNonpolymorphic when the
     * field is absent; setSubEntities refuses null.
     */
    private java.util.List<com.ixbetor.serialize.bsedit.BTMSketchEntity> subEntities_ = new java.util.ArrayList<com.ixbetor.serialize.bsedit.BTMSketchEntity>();

    protected GBTMSketchCompositeEntity() {
    }

    @Deprecated
    public java.util.List<com.ixbetor.serialize.bsedit.BTMSketchEntity> getSubEntities() {
        // Returns the live list, so edits through it change what writeData serializes and what the
        // tree methods see.
        return subEntities_;
    }

    @Deprecated
    public BTMSketchCompositeEntity setSubEntities(java.util.List<com.ixbetor.serialize.bsedit.BTMSketchEntity> subEntities) {
        if (subEntities == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // Keeps the caller's list by reference rather than copying it.
        subEntities_ = subEntities;
        return (BTMSketchCompositeEntity) this;
    }

    @Deprecated @Override
    public BTMSketchCompositeEntity setEntityId(String entityId) {
        super.setEntityId(entityId);
        return (BTMSketchCompositeEntity) this;
    }

    @Deprecated @Override
    public BTMSketchCompositeEntity setNamespace(String namespace) {
        super.setNamespace(namespace);
        return (BTMSketchCompositeEntity) this;
    }

    @Deprecated @Override
    public BTMSketchCompositeEntity setIndex(int index) {
        super.setIndex(index);
        return (BTMSketchCompositeEntity) this;
    }

    @Deprecated @Override
    public BTMSketchCompositeEntity setName(String name) {
        super.setName(name);
        return (BTMSketchCompositeEntity) this;
    }

    @Deprecated @Override
    public BTMSketchCompositeEntity setNodeId(com.ixbetor.serialize.util.BTObjectId nodeId)  {
        super.setNodeId(nodeId);
        return (BTMSketchCompositeEntity) this;
    }

    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage seriMsg) {
        super.copyData(seriMsg);
        // The base fields are copied first; the cast assumes seriMsg has this class's type and
        // throws ClassCastException otherwise.
        final GBTMSketchCompositeEntity messageToCopy = (GBTMSketchCompositeEntity) seriMsg;
        subEntities_ = cloneList(messageToCopy.subEntities_);
    }

    public void readData(com.ixbetor.serialize.util.BTInputStream inputStream)  throws java.io.IOException {
        // Reads this class's subEntities section, which closes itself with exitClass before any
        // base section is read.
        readDataNonpolymorphic(inputStream, this);

        // On flexible streams, base sections arrive tagged with class numbers in stream order;
        // each known number dispatches to its reader, and unknown numbers are skipped with
        // exitClass. The loop ends when enterClass returns 0.
        if (inputStream.supportsFlexibleBaseClasses()) {
            boolean hasReadBTMSketchEntity = false;
            boolean hasReadBTMNode = false;
            boolean hasReadBTCacheableTreeNode = false;
            boolean hasReadBTTreeNode = false;

            int classNum;
            while ((classNum = inputStream.enterClass()) != 0) {
                // class identities of the base classes
                switch(classNum) {
                case 3:
                    GBTMSketchEntity.readDataNonpolymorphic(inputStream, this);
                    hasReadBTMSketchEntity = true;
                    break;
                case 19:
                    GBTMNode.readDataNonpolymorphic(inputStream, this);
                    hasReadBTMNode = true;
                    break;
                case 36:
                    GBTCacheableTreeNode.readDataNonpolymorphic(inputStream, this);
                    hasReadBTCacheableTreeNode = true;
                    break;
                case 20:
                    GBTTreeNode.readDataNonpolymorphic(inputStream, this);
                    hasReadBTTreeNode = true;
                    break;
                default:
                    inputStream.exitClass();
                }
            }
            // A base section the stream did not contain is reset to its defaults, so fields from
            // earlier state are not kept.
            if (!hasReadBTMSketchEntity) {
                GBTMSketchEntity.initNonpolymorphic(this);
            }
            if (!hasReadBTMNode) {
                GBTMNode.initNonpolymorphic(this);
            }
            if (!hasReadBTCacheableTreeNode) {
                GBTCacheableTreeNode.initNonpolymorphic(this);
            }
            if (!hasReadBTTreeNode) {
                GBTTreeNode.initNonpolymorphic(this);
            }
        } else {
            // Non-flexible streams carry no class tags, so the base sections must be read in
            // exactly this fixed order.
            GBTMSketchEntity.readDataNonpolymorphic(inputStream, this);
            GBTMNode.readDataNonpolymorphic(inputStream, this);
            GBTCacheableTreeNode.readDataNonpolymorphic(inputStream, this);
            GBTTreeNode.readDataNonpolymorphic(inputStream, this);
        }

    }

    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream inputStream, GBTMSketchCompositeEntity msg) throws java.io.IOException {
        // The field is looked up by name, tag 0 and type byte 9; when it is absent the list
        // becomes empty rather than keeping old contents.
        if (inputStream.enterField(SUBENTITIES, 0, (byte) 9)) {
            int len = inputStream.enterArray();
            // The stream's element count is used as the initial capacity; each element is read
            // polymorphically inside its own object scope.
            java.util.List<com.ixbetor.serialize.bsedit.BTMSketchEntity> list = new java.util.ArrayList<com.ixbetor.serialize.bsedit.BTMSketchEntity>(len);
            for (int i = 0; i < len; i++) {
                inputStream.enterObject();
                list.add(inputStream.readPolymorphic(com.ixbetor.serialize.bsedit.BTMSketchEntity.class, true));
                inputStream.exitObject();
            }
            msg.subEntities_ = list;
            inputStream.exitArray();
            inputStream.exitField();
        } else {
            msg.subEntities_ = new java.util.ArrayList<com.ixbetor.serialize.bsedit.BTMSketchEntity>();
        }
        // Closes this class's section on both the flexible and the fixed read paths.
        inputStream.exitClass();
    }

    protected static void initNonpolymorphic(GBTMSketchCompositeEntity msg) {
        msg.subEntities_ = new java.util.ArrayList<com.ixbetor.serialize.bsedit.BTMSketchEntity>();
    }

    public void writeData(com.ixbetor.serialize.util.BTOutputStream outputStream) throws java.io.IOException {
        writeDataNonpolymorphic(outputStream, this, false);
    }

    /**
     * When isPolymorphic is true, class marker 893 is opened here. When it is false, as from
     * writeData, no marker is opened and an extra exitClass is written at the end.
     */
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream outputStream, GBTMSketchCompositeEntity msg, boolean isPolymorphic) throws java.io.IOException {
        if (isPolymorphic) {
            outputStream.enterClass(893);
        }
        // An empty list is left out unless the stream is in export mode, where zero elements are
        // still written; on reading, a missing field yields an empty list, so the content
        // round-trips the same.
        if ((msg.subEntities_ != null && !msg.subEntities_.isEmpty()) || outputStream.isExportMode()) {
            outputStream.enterField(SUBENTITIES, 0, (byte) 9);
            outputStream.enterArray(msg.subEntities_.size());
            for (int i = 0; i < msg.subEntities_.size(); i++) {
                outputStream.enterObject(true);
                outputStream.writePolymorphic(msg.subEntities_.get(i));
                outputStream.exitObject();
            }
            outputStream.exitArray();
            outputStream.exitField();
        }


        outputStream.exitClass();
        // The base writer is called with true so that it opens its own class section after this
        // one is closed.
        com.ixbetor.serialize.bsedit.gen.GBTMSketchEntity.writeDataNonpolymorphic(outputStream, msg, true);


        if (!isPolymorphic) {
            outputStream.exitClass();
        }
    }

    @Override
    public abstract com.ixbetor.serialize.bsedit.BTMSketchCompositeEntity clone();

    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage seriMsg) {
        // Identity short-circuits; otherwise the base fields must match before the lists are
        // compared.
        if (this == seriMsg) {
            return true;
        }
        if (!super.deepEquals(seriMsg)) {
            return false;
        }
        final GBTMSketchCompositeEntity other = (GBTMSketchCompositeEntity) seriMsg;
        final java.util.List<com.ixbetor.serialize.bsedit.BTMSketchEntity> thisList77 = subEntities_;
        final java.util.List<com.ixbetor.serialize.bsedit.BTMSketchEntity> otherList77 = other.subEntities_;
        // Sizes are compared first, then elements pairwise: a null element equals only null, and
        // others use their own deepEquals. For example, [a, null] equals [b, null] when
        // a.deepEquals(b).
        final int size77 = otherList77.size();
        if (thisList77.size() != size77) {
            return false;
        }
        for (int i = 0; i < size77; i++) {
             final com.ixbetor.serialize.bsedit.BTMSketchEntity thisField77 = thisList77.get(i);
             final com.ixbetor.serialize.bsedit.BTMSketchEntity otherField77 = otherList77.get(i);
             if (thisField77 == null) {
                 if (otherField77 != null) {
                     return false;
                 }
             } else if (!thisField77.deepEquals(otherField77)) {
                 return false;
             }
        }

        return true;
    }

    public com.ixbetor.serialize.tree.BTTreeNode getChild(com.ixbetor.serialize.tree.BTChildReference childReference) {
        // Only the subEntities field holds children here; any other field index yields null.
        if (childReference.getFieldIndex() != FIELD_INDEX_SUBENTITIES) {
            return null;
        }
        return getBoundsChecked(getSubEntities(), childReference.getIndexInField());
    }

    public boolean setChild(com.ixbetor.serialize.tree.BTChildReference childReference, com.ixbetor.serialize.tree.BTTreeNode value) {
        final int fieldIndex = childReference.getFieldIndex();
        // Cast and index failures are swallowed and reported as false. List.set only replaces an
        // element, so an index equal to the size fails.
        try {
            if (fieldIndex != FIELD_INDEX_SUBENTITIES) {
                return false;
            }
            getSubEntities().set(childReference.getIndexInField(), (com.ixbetor.serialize.bsedit.BTMSketchEntity) value);
            return true;
        } catch (java.lang.ClassCastException el) {
        } catch (java.lang.IllegalArgumentException el) {
        } catch (java.lang.IndexOutOfBoundsException el) { }
        return false;
    }

    public boolean toNextReference(com.ixbetor.serialize.tree.BTChildReference childReference) {
        final int fieldIndex = childReference.getFieldIndex();
        if (fieldIndex != FIELD_INDEX_SUBENTITIES) {
            return false;
        }
        // Steps the index forward only while it stays inside the list: with size 3, index 1 moves
        // to 2 and returns true, while index 2 (2+1 >= 3) or any negative index returns false and
        // leaves the reference unchanged.
        if (childReference.getIndexInField() < 0 || childReference.getIndexInField() + 1 >= getSubEntities().size()) {
            return false;
        }
        childReference.setIndexInField(childReference.getIndexInField() + 1);
        return true;
    }

    @java.lang.Override
    public java.util.List<? extends com.ixbetor.serialize.tree.BTTreeNode> getChildListField(int fieldIndex) {
        if (fieldIndex == FIELD_INDEX_SUBENTITIES) {
            return getSubEntities();
        }
        return null;
    }

    @java.lang.Override
    public java.util.List<java.lang.Integer> getChildListIndices() {
        // Same value as FIELD_INDEX_SUBENTITIES.
        return java.util.Collections.singletonList(3657728);
    }

    @java.lang.Override
    public java.util.List<java.lang.Integer> getChangeableChildFieldIndices() {
        // The scalar field indices handled by getChildField and setChildField: 12288 entity id,
        // 12289 namespace, 12290 index, 12291 name.
        return java.util.Arrays.asList(12288, 12289, 12290, 12291);
    }

    @java.lang.Override
    public com.ixbetor.serialize.tree.BTFieldValue getChildField(int fieldIndex) {
        switch (fieldIndex) {
        case 12289:
            return new com.ixbetor.serialize.tree.BTFieldValueString(getNamespace());
        case 12290:
            return new com.ixbetor.serialize.tree.BTFieldValueInteger(getIndex());
        case 12291:
            return new com.ixbetor.serialize.tree.BTFieldValueString(getName());
        case 12288:
            return new com.ixbetor.serialize.tree.BTFieldValueString(getEntityId());
        default:
            return null;
        }
    }

    @java.lang.Override
    public boolean setChildField(int fieldIndex, com.ixbetor.serialize.tree.BTFieldValue value) {
        // Each case casts the value to the wrapper type it expects; a wrong wrapper type or an
        // IllegalArgumentException from the setter gives false, and an unknown index falls through
        // to false.
        switch (fieldIndex) {
        case 12289:
            try {
                setNamespace(((com.ixbetor.serialize.tree.BTFieldValueString) value).getValue());
            } catch (java.lang.ClassCastException el) {
                return false;
            } catch (java.lang.IllegalArgumentException el) {
                return false;
            }
            return true;
        case 12290:
            try {
                setIndex(((com.ixbetor.serialize.tree.BTFieldValueInteger) value).getValue());
            } catch (java.lang.ClassCastException el) {
                return false;
            } catch (java.lang.IllegalArgumentException el) {
                return false;
            }
            return true;
        case 12291:
            try {
                setName(((com.ixbetor.serialize.tree.BTFieldValueString) value).getValue());
            } catch (java.lang.ClassCastException el) {
                return false;
            } catch (java.lang.IllegalArgumentException el) {
                return false;
            }
            return true;
        case 12288:
            try {
                setEntityId(((com.ixbetor.serialize.tree.BTFieldValueString) value).getValue());
            } catch (java.lang.ClassCastException el) {
                return false;
            } catch (java.lang.IllegalArgumentException el) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * subEntities is the only child-list field, so it is also the first.
     */
    public int getFirstChildField() {
        return FIELD_INDEX_SUBENTITIES;
    }
}
