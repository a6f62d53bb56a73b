/*
 * Carries a single optional 3D translation vector on top of the base UI element message and moves
 * it through the input and output streams. readData reads the own block first, then the base block
 * tagged 12 if it appears, and otherwise resets the base fields. writeData writes the vector only
 * when it is present or in export mode, then writes the base block. copyData clones the vector,
 * while the setter and deepEquals work on the reference or its contents.
 * verifyNoNullsInCollections extends the base check into the vector.
 */
package com.ixbetor.serialize.ui.assembly.drag.gen;

public abstract class GBTUiAssemblyDragSetToPreDrag extends com.ixbetor.serialize.category.BTUiElementMessage
{
    public static final String TRANSLATION = "translation";

    /**
     * 5771264 equals 1409 × 4096 plus field position 0. 1409 is the id this class's writer passes
     * to enterClass.
     */
    public static final int FIELD_INDEX_TRANSLATION = 5771264;

    /**
     * Merges the base map with the translation key and freezes the result as unmodifiable.
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        java.util.Map<String, String> t = new java.util.HashMap<String, String>();
        t.putAll(com.ixbetor.serialize.category.BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        t.put("translation", "translation");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(t);
    }

    /**
     * Null means no translation. The reader, the init method, and copyData all restore null when
     * the field is missing.
     */
    private com.ixbetor.serialize.math.BTVector3d translation_ = null;
    public com.ixbetor.serialize.math.BTVector3d getTranslation()
    {
        return translation_;
    }

    /**
     * Unlike the list and string setters in GBTUiAssemblyDragEnd, this one accepts null and stores
     * the given vector object without copying it.
     */
    public com.ixbetor.serialize.ui.assembly.drag.BTUiAssemblyDragSetToPreDrag setTranslation(com.ixbetor.serialize.math.BTVector3d translation)
    {
        translation_ = translation;
        return (com.ixbetor.serialize.ui.assembly.drag.BTUiAssemblyDragSetToPreDrag) this;
    }

    public com.ixbetor.serialize.ui.assembly.drag.BTUiAssemblyDragSetToPreDrag setElementId(java.lang.String elementId)
    {
        super.setElementId(elementId);
        return (com.ixbetor.serialize.ui.assembly.drag.BTUiAssemblyDragSetToPreDrag) this;
    }

    public com.ixbetor.serialize.ui.assembly.drag.BTUiAssemblyDragSetToPreDrag setMessageId(java.lang.String messageId)
    {
        super.setMessageId(messageId);
        return (com.ixbetor.serialize.ui.assembly.drag.BTUiAssemblyDragSetToPreDrag) this;
    }

    /**
     * Builds the copy inside BTConstructionMode.setSerializing, which is closed on return.
     * Subclasses need their own override to keep their type, as Unknown1409 has.
     */
    public com.ixbetor.serialize.ui.assembly.drag.BTUiAssemblyDragSetToPreDrag clone()
    {
        try (com.ixbetor.serialize.util.BTConstructionMode constructionMode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
        {

            com.ixbetor.serialize.ui.assembly.drag.BTUiAssemblyDragSetToPreDrag value = new com.ixbetor.serialize.ui.assembly.drag.BTUiAssemblyDragSetToPreDrag();

            value.copyData(this);

            return value;
        }
    }

    /**
     * The vector is cloned, so changing the copy's vector does not touch this message's vector. A
     * null vector stays null.
     */
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage otherMessage)
    {
        super.copyData(otherMessage);
        GBTUiAssemblyDragSetToPreDrag otherMessageTyped = (GBTUiAssemblyDragSetToPreDrag)otherMessage;
        if(otherMessageTyped.translation_ != null)
        {
            translation_ = otherMessageTyped.translation_.clone();
        }
        else
        {
            translation_ = null;
        }
    }

    /**
     * Reads the own block first, then the base block tagged 12. The base is reset to defaults if
     * that block is missing.
     */
    public void readData(com.ixbetor.serialize.util.BTInputStream is) throws java.io.IOException
    {
        readDataNonpolymorphic(is, this);
        if (is.supportsFlexibleBaseClasses()) {
            int classId;
            boolean inited0 = false;
            while((classId = is.enterClass()) != 0) {
                switch (classId) {
                case 12:
                    com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(is, this);
                    inited0 = true;
                    break;
                default:
                    is.exitClass();
                    break;
                }
            }
            if (!inited0) {
                com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(this);
            }
        } else {
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(is, this);
        }
    }

    /**
     * Field 0 is a single object read polymorphically, so it may be a subclass of
     * BTUiCreateInferencedMate's counterpart, BTVector3d.
     */
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream is, GBTUiAssemblyDragSetToPreDrag o) throws java.io.IOException
    {
        if (is.enterField(TRANSLATION, 0, (byte) 11)) {
            is.enterObject();
            o.translation_ = is.readPolymorphic(com.ixbetor.serialize.math.BTVector3d.class, true);
            is.exitObject();
            is.exitField();
        } else {
            // An omitted field means the writer had a null vector.
            o.translation_ = null;
        }

        is.exitClass();
    }

    static protected void initNonpolymorphic(GBTUiAssemblyDragSetToPreDrag o)
    {
        // Gives the same null default the reader uses when the field is absent.
        o.translation_ = null;
    }

    public void writeData(com.ixbetor.serialize.util.BTOutputStream os) throws java.io.IOException
    {
        // Write as this class
        writeDataNonpolymorphic(os, this, false);
    }

    /**
     * With writeAsSuperClass true, the writer opens a block tagged 1409. From writeData it opens
     * none and closes once more after the base block.
     */
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream os, GBTUiAssemblyDragSetToPreDrag o, boolean writeAsSuperClass) throws java.io.IOException
    {
        if (writeAsSuperClass) {
            os.enterClass(1409);
        }

        // A null vector is omitted in normal mode; export mode always enters the field.
        if (o.translation_ != null || os.isExportMode()) {
            os.enterField(TRANSLATION, 0, (byte) 11);
            os.enterObject(true);
            os.writePolymorphic(o.translation_);
            os.exitObject();
            os.exitField();
        }

        os.exitClass();
        // The base fields follow as a superclass block after this class's own block.
        com.ixbetor.serialize.category.gen.GBTUiElementMessage.writeDataNonpolymorphic(os, o, true);
        if (!writeAsSuperClass) {
            os.exitClass();
        }
    }

    /**
     * Compares the base fields first. Two null vectors are equal; otherwise the vector's own
     * deepEquals decides.
     */
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage otherMessage)
    {
        if (this == otherMessage)
            return true;

        if (!super.deepEquals(otherMessage))
            return false;
        GBTUiAssemblyDragSetToPreDrag otherTyped = (GBTUiAssemblyDragSetToPreDrag)otherMessage;

        if (this.translation_ == null) {
            if (otherTyped.translation_ != null)
                return false;
        }
        else {
            if(!this.translation_.deepEquals(otherTyped.translation_)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Runs the base check first. This class holds no collection itself, so it only recurses into
     * the vector when one is set.
     */
    public void verifyNoNullsInCollections() throws com.ixbetor.serialize.util.BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        if (getTranslation() != null)
            getTranslation().verifyNoNullsInCollections();
    }

    /**
     * Subclass whose isUnknownClass returns true and whose deepEquals compares only identity.
     */
    public static final class Unknown1409 extends com.ixbetor.serialize.ui.assembly.drag.BTUiAssemblyDragSetToPreDrag
    {
        /**
         * Overridden so a clone keeps the Unknown1409 type.
         */
        public Unknown1409 clone()
        {
            try (com.ixbetor.serialize.util.BTConstructionMode constructionMode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
            {

                com.ixbetor.serialize.ui.assembly.drag.gen.GBTUiAssemblyDragSetToPreDrag.Unknown1409 value = new com.ixbetor.serialize.ui.assembly.drag.gen.GBTUiAssemblyDragSetToPreDrag.Unknown1409();

                value.copyData(this);

                return value;
            }
        }

        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage otherMessage)
        {
            return this == otherMessage;
        }
        public final boolean isUnknownClass()
        {
            return true;
        }
    }
}
