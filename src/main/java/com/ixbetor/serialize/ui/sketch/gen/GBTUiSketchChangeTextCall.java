/*
 * Holds a sketch modification message that changes a text entity: its entity id, font name, text,
 * two mirror flags and an optional quantity expression, stacked on fields owned by its ancestor
 * message classes. Setters return the concrete BTUiSketchChangeTextCall for chaining, and the
 * string setters reject null. readData reads this class's own section, then the modification,
 * sketch, client edit and element sections, either in a fixed order or by the class tags the
 * stream reports, and gives defaults to any ancestor section it did not find. writeData writes own
 * fields, leaving defaults out unless in export mode, then chains to the modification message
 * writer. The expression is the only nested message, so copyData clones it and deepEquals and
 * verifyNoNullsInCollections descend into it.
 */
package com.ixbetor.serialize.ui.sketch.gen;

public abstract class GBTUiSketchChangeTextCall extends com.ixbetor.serialize.ui.sketch.BTUiSketchModificationMessage
{
    /**
     * Empty by default; the writer omits "" unless in export mode, and the reader restores "" when
     * the field is absent.
     */
    private String entityId_ = "";
    public java.lang.String getEntityId() {
        return entityId_;
    }
    /**
     * Rejects null so that writeData, copyData and deepEquals can call methods on the field
     * without a null check.
     */
    public com.ixbetor.serialize.ui.sketch.BTUiSketchChangeTextCall setEntityId(java.lang.String entityId) {
        if (entityId == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        entityId_ = entityId;
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchChangeTextCall)this;
    }
    private String fontName_ = "";
    public java.lang.String getFontName() {
        return fontName_;
    }
    /**
     * The same null rule as setEntityId keeps fontName_ always non-null.
     */
    public com.ixbetor.serialize.ui.sketch.BTUiSketchChangeTextCall setFontName(java.lang.String fontName) {
        if (fontName == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        fontName_ = fontName;
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchChangeTextCall)this;
    }
    private String text_ = "";
    public java.lang.String getText() {
        return text_;
    }
    /**
     * The same null rule applies, so deepEquals can call text_.equals directly.
     */
    public com.ixbetor.serialize.ui.sketch.BTUiSketchChangeTextCall setText(java.lang.String text) {
        if (text == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        text_ = text;
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchChangeTextCall)this;
    }
    /**
     * False is the default; the writer emits this flag only when it is true or export mode is on,
     * and an absent field reads back as false.
     */
    private boolean mirrorHorizontal_ = false;
    public boolean getMirrorHorizontal() {
        return mirrorHorizontal_;
    }
    public com.ixbetor.serialize.ui.sketch.BTUiSketchChangeTextCall setMirrorHorizontal(boolean mirrorHorizontal) {
        mirrorHorizontal_ = mirrorHorizontal;
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchChangeTextCall) this;
    }
    /**
     * The same default and writing rule as mirrorHorizontal_.
     */
    private boolean mirrorVertical_ = false;
    public boolean getMirrorVertical() {
        return mirrorVertical_;
    }
    public com.ixbetor.serialize.ui.sketch.BTUiSketchChangeTextCall setMirrorVertical(boolean mirrorVertical) {
        mirrorVertical_ = mirrorVertical;
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchChangeTextCall) this;
    }
    /**
     * The only field that may be null, meaning no expression. A null value is not written outside
     * export mode and is skipped by copyData, deepEquals and verifyNoNullsInCollections.
     */
    private com.ixbetor.serialize.bsedit.BTMParameterQuantity expression_ = null;
    public com.ixbetor.serialize.bsedit.BTMParameterQuantity getExpression() {
        return expression_;
    }
    /**
     * Accepts null, unlike the string setters, and stores the given object without cloning it, so
     * later changes to that object show through this message.
     */
    public com.ixbetor.serialize.ui.sketch.BTUiSketchChangeTextCall setExpression(com.ixbetor.serialize.bsedit.BTMParameterQuantity expression) {
        expression_ = expression;
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchChangeTextCall)this;
    }

    /**
     * The six indexes are consecutive, in the same order as the positions 0 to 5 used with
     * enterField.
     */
    public static final int FIELD_INDEX_ENTITYID = 5619712;
    public static final int FIELD_INDEX_FONTNAME = 5619713;
    public static final int FIELD_INDEX_TEXT = 5619714;
    public static final int FIELD_INDEX_MIRRORHORIZONTAL = 5619715;
    public static final int FIELD_INDEX_MIRRORVERTICAL = 5619716;
    public static final int FIELD_INDEX_EXPRESSION = 5619717;

    public static final String ENTITYID = "entityId"; //$NON-NLS-1$
    public static final String FONTNAME = "fontName"; //$NON-NLS-1$
    public static final String TEXT = "text"; //$NON-NLS-1$
    public static final String MIRRORHORIZONTAL = "mirrorHorizontal"; //$NON-NLS-1$
    public static final String MIRRORVERTICAL = "mirrorVertical"; //$NON-NLS-1$
    public static final String EXPRESSION = "expression"; //$NON-NLS-1$
    /**
     * Maps every field name, inherited ones included, to its export name; each of this class's six
     * names maps to itself.
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        java.util.Map<String, String> fieldNamesToExportFieldNames = new java.util.HashMap<>();
        // Starts from the modification message's map so that inherited names resolve too; the
        // parent class is initialized before this block reads its map.
        fieldNamesToExportFieldNames.putAll(com.ixbetor.serialize.ui.sketch.BTUiSketchModificationMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNamesToExportFieldNames.put(FONTNAME, FONTNAME);
        fieldNamesToExportFieldNames.put(EXPRESSION, EXPRESSION);
        fieldNamesToExportFieldNames.put(ENTITYID, ENTITYID);
        fieldNamesToExportFieldNames.put(TEXT, TEXT);
        fieldNamesToExportFieldNames.put(MIRRORVERTICAL, MIRRORVERTICAL);
        fieldNamesToExportFieldNames.put(MIRRORHORIZONTAL, MIRRORHORIZONTAL);

        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(fieldNamesToExportFieldNames);
    }

    /**
     * Each of these overrides only narrows the return type to the concrete class; the parent
     * setter stores the value.
     */
    @Override
    public com.ixbetor.serialize.ui.sketch.BTUiSketchChangeTextCall setEditDescription(String editDescription) {
        super.setEditDescription(editDescription);
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchChangeTextCall) this;
    }
    @Override
    public com.ixbetor.serialize.ui.sketch.BTUiSketchChangeTextCall setElementId(String elementId) {
        super.setElementId(elementId);
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchChangeTextCall) this;
    }
    @Override
    public com.ixbetor.serialize.ui.sketch.BTUiSketchChangeTextCall setMessageId(String messageId) {
        super.setMessageId(messageId);
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchChangeTextCall) this;
    }

    @Override
    public void verifyNoNullsInCollections() throws com.ixbetor.serialize.util.BTNullInCollectionException
    {
        // Ancestor fields are checked first. The expression is the only nested message here, so it
        // is checked only when present.
        super.verifyNoNullsInCollections();
        if (getExpression() != null)
            getExpression().verifyNoNullsInCollections();
    }

    /**
     * @return a deep copy of this object, using fresh instances for all the members as well.
     */
    @Override
    public com.ixbetor.serialize.ui.sketch.BTUiSketchChangeTextCall clone() {
        // Built while the serializing construction mode is in effect; try-with-resources closes
        // that mode when the block exits, even on an exception.
        try(com.ixbetor.serialize.util.BTConstructionMode serializingMode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
        com.ixbetor.serialize.ui.sketch.BTUiSketchChangeTextCall ret = new com.ixbetor.serialize.ui.sketch.BTUiSketchChangeTextCall();
        ret.copyData(this);
        return ret;
        }
    }

    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage otherSMessage) {
        super.copyData(otherSMessage);
        // Unchecked cast after the parent has copied its fields, so passing another message type
        // throws ClassCastException with the ancestor fields already overwritten.
        final GBTUiSketchChangeTextCall other = (GBTUiSketchChangeTextCall)otherSMessage;
        // Strings and booleans can be assigned directly because strings are immutable and booleans
        // are values.
        entityId_ = other.entityId_;
        fontName_ = other.fontName_;
        text_ = other.text_;
        mirrorHorizontal_ = other.mirrorHorizontal_;
        mirrorVertical_ = other.mirrorVertical_;
        // The expression is cloned, so this copy owns its own parameter object and changes to the
        // source's expression do not reach it.
        if (other.expression_ != null) {
            expression_ = other.expression_.clone();
        } else {
            expression_ = null;
        }
    }

    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream in) throws java.io.IOException {
        // Own fields come first, matching writeData, which writes them before calling the parent
        // writer.
        GBTUiSketchChangeTextCall.readDataNonpolymorphic(in, this);
        // When the stream cannot report which section comes next, the ancestors are read in the
        // writer chain's order: modification, sketch, client edit, then element.
        if (!in.supportsFlexibleBaseClasses())
        {
            // Without flexible base classes, every base class is read in a fixed order.
            com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchModificationMessage.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, this);
            return;
        }

        // Each flag records whether that ancestor's section was found, so missing sections can be
        // given defaults after the loop.
        boolean readClientEdit = false;
        boolean readElement = false;
        boolean readSketch = false;
        boolean readModification = false;
 
        // Give the other base classes a chance to read their data out of
        // the stream.
        for (int FieldIndex = in.enterClass(); FieldIndex != 0; FieldIndex = in.enterClass()) {
            // Each known tag runs its ancestor's reader; for example, tag 604 reads the
            // modification message fields and sets readModification. A tag of 0 from enterClass
            // ends the loop.
            switch(FieldIndex) {
            case 604:
                com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchModificationMessage.readDataNonpolymorphic(in, this);
                readModification = true;
                break;
            case 603:
                com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.readDataNonpolymorphic(in, this);
                readSketch = true;
                break;
            case 297:
                com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
                readClientEdit = true;
                break;
            case 12:
                com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, this);
                readElement = true;
                break;
            default:
                // An unknown section is exited without reading its fields, and the loop moves on
                // to the next tag.
                in.exitClass();
            }
        }

        // If we were not able to read one of the base classes, make sure to
        // initialize it.
        if (!readModification) {
            // Sections absent from the stream still get their defaults, so no ancestor field is
            // left in an undefined state after a read.
            com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchModificationMessage.initNonpolymorphic(this);
        }
        if (!readSketch) {
            com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.initNonpolymorphic(this);
        }
        if (!readClientEdit) {
            com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.initNonpolymorphic(this);
        }
        if (!readElement) {
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(this);
        }
    }

    /**
     * Reads the own fields in position order 0 to 5. Each absent field gets the default the writer
     * omits; for example, a missing mirrorVertical reads as false, matching a writer that skipped
     * it because it was false.
     */
    protected static void readDataNonpolymorphic(
            com.ixbetor.serialize.util.BTInputStream in,
            GBTUiSketchChangeTextCall out) throws java.io.IOException {
        if (in.enterField(ENTITYID, 0, (byte) 7)) {
            out.entityId_ = in.readString();
            in.exitField();
        } else {
            out.entityId_ = "";
        }
        if (in.enterField(FONTNAME, 1, (byte) 7)) {
            out.fontName_ = in.readString();
            in.exitField();
        } else {
            out.fontName_ = "";
        }
        if (in.enterField(TEXT, 2, (byte) 7)) {
            out.text_ = in.readString();
            in.exitField();
        } else {
            out.text_ = "";
        }
        if (in.enterField(MIRRORHORIZONTAL, 3, (byte) 0)) {
            out.mirrorHorizontal_ = in.readBoolean();
            in.exitField();
        } else {
            out.mirrorHorizontal_ = false;
        }
        if (in.enterField(MIRRORVERTICAL, 4, (byte) 0)) {
            out.mirrorVertical_ = in.readBoolean();
            in.exitField();
        } else {
            out.mirrorVertical_ = false;
        }
        if (in.enterField(EXPRESSION, 5, (byte) 11)) {
            // The expression is wrapped in an object frame, matching the enterObject and
            // exitObject pair that the writer puts around writePolymorphic.
            in.enterObject();
            // Read polymorphically with BTMParameterQuantity as the expected type, so the stream
            // decides which concrete quantity class is built.
            out.expression_ = in.readPolymorphic(com.ixbetor.serialize.bsedit.BTMParameterQuantity.class,true);
            in.exitObject();
            in.exitField();
        } else {
            out.expression_ = null;
        }
        // Closes this class's section so readData's loop can move to the next ancestor tag.
        in.exitClass();
    }
    /**
     * Sets the own fields to the reader's defaults for absent fields, including a null expression.
     */
    protected static void initNonpolymorphic(GBTUiSketchChangeTextCall out) {
        out.entityId_ = "";
        out.fontName_ = "";
        out.text_ = "";
        out.mirrorHorizontal_ = false;
        out.mirrorVertical_ = false;
        out.expression_ = null;
    }
    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream out) throws java.io.IOException {
        // Passing false marks this as the outermost class: no class tag is opened first, and the
        // closing exitClass runs at the end.
        GBTUiSketchChangeTextCall.writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(
            com.ixbetor.serialize.util.BTOutputStream out,
            GBTUiSketchChangeTextCall in,
            boolean writingSuperclass) throws java.io.IOException {
        // Only when written as an ancestor of another class does this section open with its own
        // class tag, 1372.
        if (writingSuperclass) {
            out.enterClass(1372);
        }
        // Each string is written only when it is non-empty or export mode is on.
        if (!"".equals(in.entityId_) || out.isExportMode()) {
            out.enterField(ENTITYID, 0,(byte) 7);
            out.writeString(in.entityId_);
            out.exitField();
        }
        if (!"".equals(in.fontName_) || out.isExportMode()) {
            out.enterField(FONTNAME, 1,(byte) 7);
            out.writeString(in.fontName_);
            out.exitField();
        }
        if (!"".equals(in.text_) || out.isExportMode()) {
            out.enterField(TEXT, 2,(byte) 7);
            out.writeString(in.text_);
            out.exitField();
        }
        // A flag is written only when it is true, unless in export mode, because an absent flag
        // reads back as false.
        if (in.mirrorHorizontal_ || out.isExportMode()) {
            out.enterField(MIRRORHORIZONTAL, 3,(byte) 0);
            out.writeBoolean(in.mirrorHorizontal_);
            out.exitField();
        }
        if (in.mirrorVertical_ || out.isExportMode()) {
            out.enterField(MIRRORVERTICAL, 4,(byte) 0);
            out.writeBoolean(in.mirrorVertical_);
            out.exitField();
        }
        // In export mode the field is entered even when expression_ is null, and writePolymorphic
        // is given that null.
        if (in.expression_ != null || out.isExportMode()) {
            out.enterField(EXPRESSION, 5,(byte) 11);
            // The object frame around writePolymorphic matches the reader's enterObject and
            // exitObject calls.
            out.enterObject(true);
            out.writePolymorphic(in.expression_);
            out.exitObject();
            out.exitField();
        }
        // Closes this class's section before the parent writer begins its own.
        out.exitClass();

        // Passing true makes the modification message writer open its own tagged section, which
        // readData's loop later finds.
        com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchModificationMessage.writeDataNonpolymorphic(out, in, true);
        // Only the outermost call issues this extra exitClass; nested calls leave it to the call
        // that started the chain.
        if (!writingSuperclass) {
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage obj)
    {
        if (this == obj) return true;
        // The parent compares the ancestor fields first; once it passes, the cast below throws
        // ClassCastException if obj has a different type.
        if (!super.deepEquals(obj)) return false;
        final GBTUiSketchChangeTextCall other = (GBTUiSketchChangeTextCall) obj;
        // No null check is needed because the setters reject null strings.
        if(!entityId_.equals(other.entityId_)) return false;
        if(!fontName_.equals(other.fontName_)) return false;
        if(!text_.equals(other.text_)) return false;
        if(mirrorHorizontal_ != other.mirrorHorizontal_) return false;
        if(mirrorVertical_ != other.mirrorVertical_) return false;
        // The expression is compared null-safely: two nulls match, one null does not, and
        // otherwise the nested deepEquals decides.
        if(expression_ == null) {
            if(other.expression_ != null) return false;
        } else if(!(expression_.deepEquals(other.expression_))) return false;
        return true;
    }
}
