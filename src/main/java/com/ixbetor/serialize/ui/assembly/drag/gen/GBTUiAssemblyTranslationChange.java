/*
 * Carries the translation vector of a drag change on top of the drag-change data, and moves it to
 * and from BTInputStream and BTOutputStream. A read takes this class's one field first, then the
 * drag-change section (id 543) and the element-message section (id 12), either in any order with
 * defaults for missing ones or in a fixed order. A write emits the translation, closes this
 * section and passes on to the drag-change writer, framed as its own section. copyData, clone and
 * deepEquals run the superclass step before handling the vector.
 */
package com.ixbetor.serialize.ui.assembly.drag.gen;

import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.math.BTVector3d;
import com.ixbetor.serialize.ui.assembly.drag.BTUiAssemblyDragChange;
import com.ixbetor.serialize.ui.assembly.drag.BTUiAssemblyTranslationChange;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * This class represents information about a translation drag.
 */
public abstract class GBTUiAssemblyTranslationChange extends BTUiAssemblyDragChange {

    /**
     * Statics for field names.
     */
    public static final String TRANSLATION = "translation";

    /**
     * Fields.
     */
    private BTVector3d translation_ = null;

    /**
     * Polymorphic serialization statics.
     */
    public static final int FIELD_INDEX_TRANSLATION = 2252800;

    /**
     * Export-name map: the drag-change entries plus translation, which maps to itself.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        // Copies the drag-change map, which Java has already built because the superclass is
        // initialized first.
        final Map<String, String> tempMap = new HashMap<>(
                BTUiAssemblyDragChange.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempMap.put(TRANSLATION, TRANSLATION);
        // Read-only so no caller can alter the shared static map.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }

    /**
     * Accessors
     */
    public BTVector3d getTranslation() {
        return translation_;
    }

    public BTUiAssemblyTranslationChange setTranslation(BTVector3d translation) {
        // Keeps the caller's vector by reference, with no copy.
        this.translation_ = translation;
        // The cast succeeds only when the runtime object is a BTUiAssemblyTranslationChange or a
        // subclass of it.
        return (BTUiAssemblyTranslationChange)this;
    }

    /**
     * Overrides only narrow the return type so chained calls keep the concrete type.
     */
    @Override
    public BTUiAssemblyTranslationChange setSequenceId(final int sequenceId) {
        super.setSequenceId(sequenceId);
        return (BTUiAssemblyTranslationChange)this;
    }
    @Override
    public BTUiAssemblyTranslationChange setElementId(final String elementId) {
        super.setElementId(elementId);
        return (BTUiAssemblyTranslationChange)this;
    }
    @Override
    public BTUiAssemblyTranslationChange setMessageId(final String messageId) {
        super.setMessageId(messageId);
        return (BTUiAssemblyTranslationChange)this;
    }

    /**
     * Polymorphic methods.
     */
    public BTUiAssemblyTranslationChange clone() {
        BTUiAssemblyTranslationChange result;
        // Builds and fills the copy inside the serializing construction mode, which is closed even
        // when copyData throws.
        try (BTConstructionMode toggle = BTConstructionMode.setSerializing()) {
            result = new BTUiAssemblyTranslationChange();
            result.copyData(this);
        }
        return result;
    }

    public void copyData(final BTSerializableMessage other) {
        super.copyData(other);
        // A non-GBTUiAssemblyTranslationChange argument throws ClassCastException here, after the
        // superclass fields were already copied.
        final GBTUiAssemblyTranslationChange source = (GBTUiAssemblyTranslationChange)other;
        // Copy all the fields from the other object.
        if (source.translation_ != null) {
            // Cloned so the copy and the source do not share one vector; a null source sets null.
            this.translation_ = source.translation_.clone();
        } else {
            this.translation_ = null;
        }
    }

    public void readData(final BTInputStream in) throws IOException {
        // Own field first; readDataNonpolymorphic also closes this class's section before the base
        // sections.
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) {
            // Base classes may come in any order; missing ones get their defaults.
            int classId;
            boolean foundBaseClass0 = false;
            boolean foundBaseClass1 = false;
            // The loop ends when enterClass returns 0. Id 543 is the drag-change base and 12 the
            // element-message base; other ids are skipped with exitClass.
            while ((classId = in.enterClass()) != 0) {
                switch (classId) {
                    case 543:
                        foundBaseClass0 = true;
                        GBTUiAssemblyDragChange.readDataNonpolymorphic(in, this);
                        break;
                    case 12:
                        foundBaseClass1 = true;
                        com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, this);
                        break;
                    default:
                        in.exitClass();
                        break;
                }
            }
            // Bases absent from the stream are reset to defaults instead of keeping earlier
            // values.
            if (!foundBaseClass0) {
                    GBTUiAssemblyDragChange.initNonpolymorphic(this);
            }
            if (!foundBaseClass1) {
                    com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(this);
            }
        } else {
            // Base classes follow in a fixed order.
            GBTUiAssemblyDragChange.readDataNonpolymorphic(in, this);
            // Fixed order: drag-change data first, then element-message data.
            GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(final BTInputStream in,
            final GBTUiAssemblyTranslationChange instance) throws IOException {
        // Name, index 0 and type code 11 must agree with the writer; a false return means the
        // field is absent.
        if (in.enterField(TRANSLATION, 0, (byte) 11)) {
            in.enterObject();
            instance.translation_ = in.readPolymorphic(BTVector3d.class, true);
            in.exitObject();
            in.exitField();
        } else {
            // An absent translation reads as null, matching the writer, which omits null outside
            // export mode.
            instance.translation_ = null;
        }
        // Closes this section so the next class section can be entered.
        in.exitClass();
    }

    /**
     * Resets the translation to its default of null.
     */
    protected static void initNonpolymorphic(GBTUiAssemblyTranslationChange instance) {
        instance.translation_ = null;
    }

    public void writeData(final BTOutputStream out) throws IOException {
        // false means no section 550 is opened, but one more section is closed after the base
        // data.
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(final BTOutputStream out,
            final GBTUiAssemblyTranslationChange instance, boolean writeClassStartAndEnd) throws IOException {
        if (writeClassStartAndEnd) {
            out.enterClass(550);
        }

        // Written when set, and always in export mode, even when null.
        if (instance.translation_ != null || out.isExportMode()) {
            out.enterField(TRANSLATION, 0, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(instance.translation_);
            out.exitObject();
            out.exitField();
        }

        // Closes this class's section before the drag-change data, the same order the reader
        // expects.
        out.exitClass();
	// true asks the drag-change writer to wrap its data in its own class section.
	GBTUiAssemblyDragChange.writeDataNonpolymorphic(out, instance, true);
        if (!writeClassStartAndEnd) {
            out.exitClass();
        }
    }

    public boolean deepEquals(BTSerializableMessage other) {
        if (this == other) { return true; }
        // Inherited data is compared first and short-circuits on a mismatch.
        if (!super.deepEquals(other)) { return false; }
        // Test each field for equality
        final GBTUiAssemblyTranslationChange source = (GBTUiAssemblyTranslationChange)other;
        // Null matches only null; otherwise the vectors are compared by content.
        if (translation_ == null) {
            if (source.translation_ != null) { return false; }
        } else if (!translation_.deepEquals(source.translation_)) { return false; }
        return true;
    }

    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        super.verifyNoNullsInCollections();
        // A null translation is allowed and is skipped.
        if (getTranslation() != null) {
            getTranslation().verifyNoNullsInCollections();
        }
    }

    /**
     * Subtype whose isUnknownClass returns true.
     */
    public static final class Unknown550 extends BTUiAssemblyTranslationChange {

        @Override
        public final boolean isUnknownClass() {
            return true;
        }

        /**
         * A clone stays an Unknown550, so it still reports itself as unknown.
         */
        @Override
        public Unknown550 clone() {
            Unknown550 unknown;
            try (BTConstructionMode toggle = BTConstructionMode.setSerializing()) {
                unknown = new Unknown550();
                unknown.copyData(this);
            }
            return unknown;
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other) {
            // Equal only to itself; content is never compared.
            return this == other;
        }
    }
}
