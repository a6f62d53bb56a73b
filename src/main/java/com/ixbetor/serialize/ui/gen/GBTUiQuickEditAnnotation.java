/*
 * Holds the serializable state of a quick-edit annotation message: a string node id and an
 * optional tree edit, added to the fields of BTUiClientEditElementMessage. Setters return the
 * concrete BTUiQuickEditAnnotation so calls can be chained, and clone builds that concrete type
 * under serializing construction mode before filling it through copyData. writeData writes this
 * class's fields, closes its class section, then calls the base class writer. readData reads this
 * class's fields first and then the base class sections, either in a fixed order or by class id.
 * Fields left at their defaults are skipped on non-export writes and set back to those defaults on
 * read.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.category.BTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.diff.BTTreeEdit;
import com.ixbetor.serialize.ui.BTUiQuickEditAnnotation;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiQuickEditAnnotation extends BTUiClientEditElementMessage
{
    public static final String TREEEDIT = "treeEdit";
    public static final String ANNOTATIONNODEID = "annotationNodeId";
    
    /**
     * Built once in the static block from the parent's map plus this class's two names, each
     * mapped to itself, and wrapped read-only so callers cannot change it.
     */
    public static final Map<String,String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    
    public static final int FIELD_INDEX_TREEEDIT = 14397441;
    public static final int FIELD_INDEX_ANNOTATIONNODEID = 14397440;
    
    // field declarations
    
    private String annotationNodeId_ = "";
    /**
     * Null means there is no tree edit: the writer then omits the field outside export mode, and
     * the reader sets null again when the field is absent.
     */
    private BTTreeEdit treeEdit_ = null;
    
    static {
        final Map<String,String> m = new HashMap<String,String>();
        m.putAll(BTUiClientEditElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        m.put(TREEEDIT, TREEEDIT);
        m.put(ANNOTATIONNODEID, ANNOTATIONNODEID);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(m);
    }
    
    // default constructor
    public GBTUiQuickEditAnnotation()
    {
    }
    
    // accessors
    
    public String getAnnotationNodeId()
    {
        return annotationNodeId_;
    }
    
    public BTUiQuickEditAnnotation setAnnotationNodeId(final String annotationNodeId)
    {
        // Null is refused, so this setter never stores a null that deepEquals would later call
        // equals on; pass an empty string to clear the id.
        if (annotationNodeId == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        annotationNodeId_ = annotationNodeId;
        // The cast narrows the return type for chaining and throws ClassCastException if this
        // instance is a subclass other than BTUiQuickEditAnnotation; the overriding setters below
        // rely on the same cast.
        return (BTUiQuickEditAnnotation) this;
    }
    
    public BTTreeEdit getTreeEdit()
    {
        return treeEdit_;
    }
    
    public BTUiQuickEditAnnotation setTreeEdit(final BTTreeEdit treeEdit)
    {
        // Unlike the node id, null is accepted here and means no tree edit.
        treeEdit_ = treeEdit;
        return (BTUiQuickEditAnnotation) this;
    }
    
    // The following methods have more specific return types in subclasses
    
    @Override
    public BTUiQuickEditAnnotation setEditDescription(final String editDescription)
    {
        super.setEditDescription(editDescription);
        return (BTUiQuickEditAnnotation) this;
    }
    
    @Override
    public BTUiQuickEditAnnotation setElementId(final String elementId)
    {
        super.setElementId(elementId);
        return (BTUiQuickEditAnnotation) this;
    }
    
    @Override
    public BTUiQuickEditAnnotation setMessageId(final String messageId)
    {
        super.setMessageId(messageId);
        return (BTUiQuickEditAnnotation) this;
    }
    
    @Override
    public BTUiQuickEditAnnotation clone()
    {
        // Serializing construction mode is held only while the new object is built and filled;
        // try-with-resources closes it even if copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            final BTUiQuickEditAnnotation result = new BTUiQuickEditAnnotation();
            result.copyData(this);
            return result;
        }
    }
    
    @Override
    public void copyData(final BTSerializableMessage source)
    {
        super.copyData(source);
        // Parent fields are copied first, and the cast requires source to be a
        // GBTUiQuickEditAnnotation. The string is assigned directly, while the tree edit is passed
        // through its own clone(), and a null source value stays null.
        final GBTUiQuickEditAnnotation specificSource = (GBTUiQuickEditAnnotation) source;
        annotationNodeId_ = specificSource.annotationNodeId_;
        if (specificSource.treeEdit_ != null) {
            treeEdit_ = specificSource.treeEdit_.clone();
        } else {
            treeEdit_ = null;
        }
        
    }
    
    @Override
    public void readData(final BTInputStream stream) throws IOException
    {
        readDataNonpolymorphic(stream, this);
        // Streams without flexible base classes store the base sections in a fixed order: the
        // client-edit message first, then the element message.
        if (!stream.supportsFlexibleBaseClasses()) {
            GBTUiClientEditElementMessage.readDataNonpolymorphic(stream, this);
            GBTUiElementMessage.readDataNonpolymorphic(stream, this);
        } else {
            boolean calledBaseClassReadDataNonpolymorphic_GBTUiClientEditElementMessage = false;
            boolean calledBaseClassReadDataNonpolymorphic_GBTUiElementMessage = false;
            // Each pass enters the next class section. Id 0 ends the loop, ids 297 and 12 go to
            // their base readers, and any other id is exited unread, so sections of unknown
            // classes are skipped.
            while (true) {
                final int classId = stream.enterClass();
                if (classId == 0) {
                    break;
                }
                switch (classId) {
                case 297:
                    GBTUiClientEditElementMessage.readDataNonpolymorphic(stream, this);
                    calledBaseClassReadDataNonpolymorphic_GBTUiClientEditElementMessage = true;
                    break;
                case 12:
                    GBTUiElementMessage.readDataNonpolymorphic(stream, this);
                    calledBaseClassReadDataNonpolymorphic_GBTUiElementMessage = true;
                    break;
                default:
                    stream.exitClass();
                }
            }
            // A base section that never appeared has its fields reset through initNonpolymorphic,
            // so values from an earlier state of this object are not kept.
            if (!calledBaseClassReadDataNonpolymorphic_GBTUiClientEditElementMessage) {
                GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }
            if (!calledBaseClassReadDataNonpolymorphic_GBTUiElementMessage) {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        }
    }
    
    protected static void readDataNonpolymorphic(final BTInputStream stream, final GBTUiQuickEditAnnotation result) throws IOException
    {
        // Each field is optional: enterField returns false when the field is absent, and the else
        // branch sets the default. For example, a message written outside export mode with
        // annotationNodeId_ equal to "" carries no such field, so this reads back "".
        if (stream.enterField(ANNOTATIONNODEID, 0, (byte) 7)) {
            result.annotationNodeId_ = stream.readString();
            stream.exitField();
        } else {
            result.annotationNodeId_ = "";
        }
        if (stream.enterField(TREEEDIT, 1, (byte) 11)) {
            // The tree edit is read as a polymorphic BTTreeEdit inside its own object scope, which
            // is exited before the field is.
            stream.enterObject();
            result.treeEdit_ = stream.readPolymorphic(BTTreeEdit.class, true);
            stream.exitObject();
            stream.exitField();
        } else {
            result.treeEdit_ = null;
        }
        // Closes this class's section before readData moves on to the base class sections.
        stream.exitClass();
    }
    
    protected static void initNonpolymorphic(final GBTUiQuickEditAnnotation result)
    {
        // Called when this class's section is missing, and gives the same values as the field
        // initializers.
        result.annotationNodeId_ = "";
        result.treeEdit_ = null;
    }
    
    @Override
    public void writeData(final BTOutputStream stream) throws IOException
    {
        writeDataNonpolymorphic(stream, this, false);
    }
    
    protected static void writeDataNonpolymorphic(final BTOutputStream stream, final GBTUiQuickEditAnnotation value, final boolean callingAsSuperclass) throws IOException
    {
        // A subclass writer passes true, so this class's section is opened here with id 3515; a
        // top-level write opens no section at this point.
        if (callingAsSuperclass) {
            stream.enterClass(3515);
        }
        // Outside export mode a default value is skipped; in export mode every field is written,
        // including an empty id or a null tree edit.
        if (!"".equals(value.annotationNodeId_) || stream.isExportMode()) {
            stream.enterField(ANNOTATIONNODEID, 0, (byte) 7);
            stream.writeString(value.annotationNodeId_);
            stream.exitField();
        }
        if (value.treeEdit_ != null || stream.isExportMode()) {
            stream.enterField(TREEEDIT, 1, (byte) 11);
            stream.enterObject(true);
            stream.writePolymorphic(value.treeEdit_);
            stream.exitObject();
            stream.exitField();
        }
        // After this section is closed, the base class writer is called with true, so its section
        // follows this one in the order readData expects.
        stream.exitClass();
        GBTUiClientEditElementMessage.writeDataNonpolymorphic(stream, value, true);
        // Only a top-level write issues this final exitClass.
        if (!callingAsSuperclass) {
            stream.exitClass();
        }
    }
    
    @Override
    public boolean deepEquals(final BTSerializableMessage other)
    {
        // Identity returns true at once. Otherwise the parent fields are compared first, and only
        // if they match is other cast to this type, which throws ClassCastException if it is not
        // one.
        if (this == other) {
            return true;
        }
        if (!super.deepEquals(other)) {
            return false;
        }
        final GBTUiQuickEditAnnotation specificOther = (GBTUiQuickEditAnnotation) other;
        if (!annotationNodeId_.equals(specificOther.annotationNodeId_)) {
            return false;
        }
        // Two null tree edits count as equal. A non-null one is compared with deepEquals, which
        // receives the other side even when that side is null.
        if (treeEdit_ == null) {
            if (specificOther.treeEdit_ != null) {
                return false;
            }
        } else if (!treeEdit_.deepEquals(specificOther.treeEdit_)) {
            return false;
        }
        return true;
    }
    
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        // A null tree edit passes the check; a present one is checked after the parent's
        // collections.
        if (getTreeEdit() != null) {
            getTreeEdit().verifyNoNullsInCollections();
        }
    }
}
