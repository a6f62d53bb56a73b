/*
 * Holds a message of three fields (a workspace id string, an ordered list of changed element
 * strings and a message id string) and moves it to and from a field-tagged stream. Each field is
 * written only when non-empty unless the stream is in export mode, and reading puts back "" or an
 * empty list for any absent field. None of the three fields can become null: the setters reject
 * null, and every read and init path assigns a non-null value. That is what lets copyData,
 * writeData and deepEquals call methods on the fields without null checks.
 */
package com.ixbetor.serialize.ui.document.gen;

import com.ixbetor.serialize.ui.document.BTUiDocumentExternalReferencesChanged;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

/**
 * The setters and clone cast this to BTUiDocumentExternalReferencesChanged, so they work only on
 * that subclass or on Unknown2314.
 */
public abstract class GBTUiDocumentExternalReferencesChanged extends BTAbstractSerializableMessage {

    // Field name definitions
    public static final String WORKSPACEID = "workspaceId";
    public static final String CHANGEDELEMENTS = "changedElements";
    public static final String MESSAGEID = "messageId";

    // Field code definitions

    public static final int FIELD_INDEX_WORKSPACEID = 9478144; // BTSerializationContext.buildFieldId(2314, 0);
    public static final int FIELD_INDEX_CHANGEDELEMENTS = 9478145; // BTSerializationContext.buildFieldId(2314, 1);
    public static final int FIELD_INDEX_MESSAGEID = 9478146; // BTSerializationContext.buildFieldId(2314, 2);
    /**
     * Each of the three field names maps to itself as its export name, added on top of the
     * base-class table and then made unmodifiable.
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
       java.util.Map<String,String> map = new java.util.HashMap<String,String>();
       map.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES );
       map.put(CHANGEDELEMENTS, CHANGEDELEMENTS);
       map.put(MESSAGEID, MESSAGEID);
       map.put(WORKSPACEID, WORKSPACEID);
       FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(map);
    }
    // Define the members
    private String workspaceId_ = "";
    /**
     * Never null; an empty list means no changed elements and is left off the stream outside
     * export mode.
     */
    private java.util.List<String> changedElements_ = new java.util.ArrayList<String>();
    private String messageId_ = "";
    public String getWorkspaceId() {
        return workspaceId_;
    }

    public BTUiDocumentExternalReferencesChanged setWorkspaceId(String workspaceId_)  {
        // Null is refused so the equals calls in deepEquals and the write check stay safe; use ""
        // for no id.
        if (workspaceId_ == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.workspaceId_ = workspaceId_;
        return (BTUiDocumentExternalReferencesChanged) this;
    }

    public java.util.List<String> getChangedElements() {
        return changedElements_;
    }

    public BTUiDocumentExternalReferencesChanged setChangedElements(java.util.List<String> changedElements_)  {
        if (changedElements_ == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // The caller's list is kept by reference, so the caller's later edits are seen by this
        // message.
        this.changedElements_ = changedElements_;
        return (BTUiDocumentExternalReferencesChanged) this;
    }

    public String getMessageId() {
        return messageId_;
    }

    public BTUiDocumentExternalReferencesChanged setMessageId(String messageId_)  {
        if (messageId_ == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.messageId_ = messageId_;
        return (BTUiDocumentExternalReferencesChanged) this;
    }


    /** Creates a new instance of BTUiDocumentExternalReferencesChanged that is a copy of this instance. */
    @Override
	public BTUiDocumentExternalReferencesChanged clone() {
        // The construction mode object is closed when the try block exits, whether copyData
        // returns normally or throws.
        try (BTConstructionMode __mode = BTConstructionMode.setSerializing()) {
            BTUiDocumentExternalReferencesChanged result = new
               BTUiDocumentExternalReferencesChanged();
            result.copyData(this);
            return result;
        }
    }

    /** Copies all the data from the argument into this object. */
    @Override
	public void copyData(BTSerializableMessage ref) {
        GBTUiDocumentExternalReferencesChanged that = (GBTUiDocumentExternalReferencesChanged) ref;
        this.workspaceId_ = that.workspaceId_;
        // A new list is made, so changes to the source list after copying do not reach the copy;
        // the strings themselves are shared.
        this.changedElements_ = new java.util.ArrayList<String>(that.changedElements_);

        this.messageId_ = that.messageId_;
    }

    /** Reads data from the stream, adhering to the serialization convention for this class.
     * All the data for this class is inline. */
    @Override
	public void readData(BTInputStream in) throws java.io.IOException {
        // Reads the three fields, then, where the stream supports it, enters and exits each
        // following class section until enterClass returns 0.
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) {
          while (in.enterClass() != 0) {
             // Skip any flexible base classes.
             in.exitClass();
          }
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in,
                                                        GBTUiDocumentExternalReferencesChanged that) throws java.io.IOException {
        {
           // A missing field resets the id to "", so a reused object does not keep a value from an
           // earlier read.
           if (in.enterField(WORKSPACEID,  0, (byte) 7)) {
              that.workspaceId_ = in.readString();
              in.exitField();
           } else {
              that.workspaceId_ = "";
           }
        }
        {
           if (in.enterField(CHANGEDELEMENTS,  1, (byte) 9)) {
              int changedElementsSize = in.enterArray();
              // The strings are read directly with readString, with no object wrapper per entry;
              // the list is sized from the count given by enterArray.
              java.util.ArrayList<String> newArray = new java.util.ArrayList<String>(changedElementsSize);
              for (int changedElementsIndex = 0; changedElementsIndex < changedElementsSize; changedElementsIndex++) {
                String changedElementsValue = in.readString();
                newArray.add(changedElementsValue);
              }
              // Assigned only after the loop finishes, so a read that fails partway leaves the
              // previous list in place.
              that.changedElements_ = newArray;
              in.exitArray();
              in.exitField();
           } else {
              that.changedElements_ = new java.util.ArrayList<String>();
           }
        }
        {
           if (in.enterField(MESSAGEID,  2, (byte) 7)) {
              that.messageId_ = in.readString();
              in.exitField();
           } else {
              that.messageId_ = "";
           }
        }

        // Ends this class's section before readData looks for any further class sections.
        in.exitClass();
    }

    /**
     * Uses the same defaults as the field initializers and the read code for missing fields.
     */
    protected static void initNonpolymorphic(GBTUiDocumentExternalReferencesChanged that){
        that.workspaceId_= "";
        that.changedElements_= new java.util.ArrayList<String>();

        that.messageId_= "";
    }

    /** Writes data to the stream, adhering to the serialization convention for this class.
     * All the data for this class is inline. */
    @Override
	public  void writeData(BTOutputStream out) throws java.io.IOException {
        // With subclass false, no class marker is written at the start, and the closing exitClass
        // is written twice.
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out,
                        GBTUiDocumentExternalReferencesChanged that, boolean subclass) throws java.io.IOException {
        if (subclass) {
            // The class marker goes out only when this is written as part of a subclass.
            out.enterClass(2314);
        }
        // The empty id is skipped outside export mode; on read, the missing field becomes ""
        // again.
        if (!"".equals(that.workspaceId_) || out.isExportMode()) {
           out.enterField(WORKSPACEID,  0, (byte) 7);
           out.writeString(that.workspaceId_);
           out.exitField();
        }
        // Grouped as (non-null and non-empty) or export mode, because && binds tighter than ||.
        if (that.changedElements_ != null && !that.changedElements_.isEmpty() || out.isExportMode()) {
           out.enterField(CHANGEDELEMENTS,  1, (byte) 9);
           out.enterArray(that.changedElements_.size());
           for (int changedElementsIndex = 0; changedElementsIndex < that.changedElements_.size(); changedElementsIndex++) {
              String changedElementsValue = that.changedElements_.get(changedElementsIndex);
              out.writeString(changedElementsValue);
           }
           out.exitArray();
           out.exitField();
        }
        if (!"".equals(that.messageId_) || out.isExportMode()) {
           out.enterField(MESSAGEID,  2, (byte) 7);
           out.writeString(that.messageId_);
           out.exitField();
        }

        // The second exitClass, made only when subclass is false, ends the class list that
        // readData walks until enterClass returns 0.
        out.exitClass();
        if (!subclass) {
            out.exitClass();
        }
    }

    /** Determines whether this object is equal to the argument,
     * by iterating through all fields and comparing them to determine
     * whether all fields are equal-by-value. */
    @Override
    public boolean deepEquals(BTSerializableMessage ref_) {
        // Identity returns true at once; otherwise the base-class fields must match before this
        // class's fields are compared.
        if (this == ref_) {
            return true;
        } else if (!super.deepEquals(ref_)) {
            return false;
        }
        GBTUiDocumentExternalReferencesChanged that = (GBTUiDocumentExternalReferencesChanged) ref_;

        if (!this.workspaceId_.equals(that.workspaceId_)) {
            return false;
        }

        // List.equals compares in order, so ["a", "b"] and ["b", "a"] are not equal.
        if (!this.changedElements_.equals(that.changedElements_)) {
            return false;
        }

        if (!this.messageId_.equals(that.messageId_)) {
            return false;
        }

        return true;
    }


    /** Unknown generated subclass for the flexible versions of realized BTs. */
    public static final class Unknown2314 extends BTUiDocumentExternalReferencesChanged {
       @Override
       public final boolean isUnknownClass()
       {
          return true;
       }

       @Override
       public GBTUiDocumentExternalReferencesChanged.Unknown2314 clone() {
           try (BTConstructionMode __mode = BTConstructionMode.setSerializing()) {
               GBTUiDocumentExternalReferencesChanged.Unknown2314 result = new GBTUiDocumentExternalReferencesChanged.Unknown2314();
               result.copyData(this);
               return result;
           }
       }

       @Override
       public boolean deepEquals(BTSerializableMessage ref_) {
           // Only the same instance is equal, so even a clone with identical strings compares as
           // false.
           return this == ref_;
       }
    }
}
