/*
 * Holds a message of seven fields (a default-units object, an ordered list of element messages, an
 * inserted element id, a microversion id, a container, an int memory value and a string-keyed map
 * of publication data) and moves it to and from a field-tagged stream. writeDataNonpolymorphic
 * emits a field only when it differs from its default, unless the stream is in export mode.
 * readDataNonpolymorphic restores that same default when a field is absent, so an omitted field
 * reads back unchanged. copyData, deepEquals and verifyNoNullsInCollections each walk the same
 * seven fields, and every setter returns the concrete subclass so calls can be chained.
 */
package com.ixbetor.serialize.ui.document.gen;

import com.ixbetor.serialize.bsedit.BTMUnitsDefault;
import com.ixbetor.serialize.document.BTDocumentContainer;
import com.ixbetor.serialize.document.BTDocumentElement;
import com.ixbetor.serialize.document.BTMicroversionId;
import com.ixbetor.serialize.ui.document.BTUiDocumentContentsMessage;
import com.ixbetor.serialize.ui.document.BTUiPublicationItemAuxData;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

/**
 * Every setter and clone casts this to BTUiDocumentContentsMessage, so those casts succeed only
 * for instances of that subclass or of Unknown561, which extends it.
 */
public abstract class GBTUiDocumentContentsMessage extends BTAbstractSerializableMessage {

    // Field name definitions
    public static final String DEFAULTUNITS = "defaultUnits";
    /**
     * Each name constant is passed to enterField on both the read and the write side, so a renamed
     * constant changes the name used on the stream for that field.
     */
    public static final String CONTAINER = "container";
    public static final String DRAWINGSERVERMEMORY = "drawingServerMemory";
    public static final String ELEMENTS = "elements";
    public static final String INSERTEDELEMENTID = "insertedElementId";
    public static final String DOCUMENTMICROVERSIONID = "documentMicroversionId";

    public static final String PUBLICATIONAUXDATA = "publicationAuxData";
    // Field code definitions

    public static final int FIELD_INDEX_DEFAULTUNITS = 2297856; // BTSerializationContext.buildFieldId(561, 0);
    public static final int FIELD_INDEX_CONTAINER = 2297860; // BTSerializationContext.buildFieldId(561, 4);
    public static final int FIELD_INDEX_DRAWINGSERVERMEMORY = 2297861; // BTSerializationContext.buildFieldId(561, 5);
    public static final int FIELD_INDEX_ELEMENTS = 2297857; // BTSerializationContext.buildFieldId(561, 1);
    public static final int FIELD_INDEX_INSERTEDELEMENTID = 2297858; // BTSerializationContext.buildFieldId(561, 2);
    public static final int FIELD_INDEX_DOCUMENTMICROVERSIONID = 2297859; // BTSerializationContext.buildFieldId(561, 3);

    public static final int FIELD_INDEX_PUBLICATIONAUXDATA = 2297862; // BTSerializationContext.buildFieldId(561, 6);
    /**
     * Maps each field name to the name used on export; every field here maps to itself, added on
     * top of the base-class entries.
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
       java.util.Map<String,String> map = new java.util.HashMap<String,String>();
       // Base entries are copied first, so a put below with the same key would replace a base
       // entry rather than be lost.
       map.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES );
       map.put(DEFAULTUNITS, DEFAULTUNITS);
       map.put(CONTAINER, CONTAINER);
       map.put(ELEMENTS, ELEMENTS);
       map.put(PUBLICATIONAUXDATA, PUBLICATIONAUXDATA);
       map.put(DRAWINGSERVERMEMORY, DRAWINGSERVERMEMORY);

       map.put(INSERTEDELEMENTID, INSERTEDELEMENTID);
       map.put(DOCUMENTMICROVERSIONID, DOCUMENTMICROVERSIONID);
       // Published as unmodifiable, so a caller trying to add names gets an exception instead of
       // changing the shared table.
       FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(map);
    }
    // Define the members
    private BTMUnitsDefault defaultUnits_ = null;
    /**
     * Starts as an empty list and cannot become null through the setter or a read, which lets
     * writeData and deepEquals call size() without a null check.
     */
    private java.util.List<BTDocumentElement> elements_ = new java.util.ArrayList<BTDocumentElement>();

    private String insertedElementId_ = "";
    private BTMicroversionId documentMicroversionId_ = null;
    private BTDocumentContainer container_ = null;
    /**
     * Zero is the default and is never written outside export mode.
     */
    private int drawingServerMemory_ = 0;
    /**
     * Kept non-null like the elements list; an empty map is how "no publication data" is
     * expressed.
     */
    private Map<String, BTUiPublicationItemAuxData> publicationAuxData_ = new HashMap<String, BTUiPublicationItemAuxData>();
    @Deprecated()
    public BTMUnitsDefault getDefaultUnits() {
        return defaultUnits_;
    }

    @Deprecated()
    public BTUiDocumentContentsMessage setDefaultUnits(BTMUnitsDefault defaultUnits_)  {
        this.defaultUnits_ = defaultUnits_;
        return (BTUiDocumentContentsMessage) this;
    }

    @Deprecated()
    public java.util.List<BTDocumentElement> getElements() {
        return elements_;
    }

    @Deprecated()
    public BTUiDocumentContentsMessage setElements(java.util.List<BTDocumentElement> elements_)  {
        // Null is rejected to keep the non-null invariant that the read, write and compare code
        // depends on; pass an empty list instead.
        if (elements_ == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // The caller's list is stored by reference, not copied, so later edits by the caller
        // change this message.
        this.elements_ = elements_;
        return (BTUiDocumentContentsMessage) this;
    }

    public String getInsertedElementId() {
        return insertedElementId_;
    }

    public BTUiDocumentContentsMessage setInsertedElementId(String insertedElementId_)  {
        // An empty string, not null, is the "no id" value; the write side skips it and the read
        // side restores it.
        if (insertedElementId_ == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.insertedElementId_ = insertedElementId_;
        return (BTUiDocumentContentsMessage) this;
    }

    public BTMicroversionId getDocumentMicroversionId() {
        return documentMicroversionId_;
    }

    /**
     * Null is accepted here and means the field is omitted when writing.
     */
    public BTUiDocumentContentsMessage setDocumentMicroversionId(BTMicroversionId documentMicroversionId_)  {
        this.documentMicroversionId_ = documentMicroversionId_;
        return (BTUiDocumentContentsMessage) this;
    }

    public BTDocumentContainer getContainer() {
        return container_;
    }

    public BTUiDocumentContentsMessage setContainer(BTDocumentContainer container_)  {
        this.container_ = container_;
        return (BTUiDocumentContentsMessage) this;
    }

    public int getDrawingServerMemory() {
        return drawingServerMemory_;
    }

    /**
     * Any int is stored; only 0 is treated as absent, so 0 is omitted on write while -5 is
     * written.
     */
    public BTUiDocumentContentsMessage setDrawingServerMemory(int drawingServerMemory_)  {
        this.drawingServerMemory_ = drawingServerMemory_;
        return (BTUiDocumentContentsMessage) this;
    }

    public Map<String, BTUiPublicationItemAuxData> getPublicationAuxData() {
        return publicationAuxData_;
    }

    public BTUiDocumentContentsMessage setPublicationAuxData(Map<String, BTUiPublicationItemAuxData> publicationAuxData_) {
        // Same non-null rule as the elements list; an empty map is written as nothing and read
        // back as an empty map.
        if (publicationAuxData_ == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.publicationAuxData_ = publicationAuxData_;
        return (BTUiDocumentContentsMessage) this;
    }


    /** Creates a new instance of BTUiDocumentContentsMessage that is a copy of this instance. */
    @Override
	public BTUiDocumentContentsMessage clone() {
        // The construction mode object is closed when the try block exits, including when copyData
        // throws.
        try (BTConstructionMode __mode = BTConstructionMode.setSerializing()) {
            BTUiDocumentContentsMessage result = new
               BTUiDocumentContentsMessage();
            result.copyData(this);
            return result;
        }
    }

    /** Copies all the data from the argument into this object. */
    @Override
	public void copyData(BTSerializableMessage ref) {
        // The argument must be a GBTUiDocumentContentsMessage; any other message type fails with
        // ClassCastException here.
        GBTUiDocumentContentsMessage that = (GBTUiDocumentContentsMessage) ref;
        if (that.defaultUnits_ != null) {
            // The nested units message is cloned, so editing the copy's units leaves this source's
            // units untouched.
            this.defaultUnits_ = that.defaultUnits_.clone();
        } else {
            this.defaultUnits_ = null;
        }
        // The list is rebuilt through cloneList rather than sharing the source's list reference.
        this.elements_ = cloneList(that.elements_);

        // The id string is shared as-is, since strings cannot be changed.
        this.insertedElementId_ = that.insertedElementId_;
        if (that.documentMicroversionId_ != null) {
            this.documentMicroversionId_ = that.documentMicroversionId_.clone();
        } else {
            this.documentMicroversionId_ = null;
        }
        if (that.container_ != null) {
            this.container_ = that.container_.clone();
        } else {
            this.container_ = null;
        }
        this.drawingServerMemory_ = that.drawingServerMemory_;
        this.publicationAuxData_ = cloneMap(that.publicationAuxData_);
    }

    /** Reads data from the stream, adhering to the serialization convention for this class.
     * All the data for this class is inline. */
    @Override
	public void readData(BTInputStream in) throws java.io.IOException {
        // Reads this class's fields, then, if the stream allows it, steps over any further class
        // sections written after them.
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) {
          // enterClass returning 0 marks the end of the class list; each nonzero class entered is
          // exited at once without reading its contents.
          while (in.enterClass() != 0) {
             // Skip any flexible base classes.
             in.exitClass();
          }
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in,
                                                        GBTUiDocumentContentsMessage that) throws java.io.IOException {
        {
           // enterField returns false when the field is not in the stream; the else branch then
           // resets the field, so reading into a reused object never keeps an older value.
           if (in.enterField(DEFAULTUNITS,  0, (byte) 11)) {
              in.enterObject();
              that.defaultUnits_ = in.readPolymorphic(BTMUnitsDefault.class, true);
              in.exitObject();
              in.exitField();
           } else {
              that.defaultUnits_ = null;
           }
        }
        {
           if (in.enterField(ELEMENTS,  1, (byte) 9)) {
              // enterArray returns the element count, used to size the new list up front.
              int elementsSize = in.enterArray();
              java.util.ArrayList<BTDocumentElement> newArray = new java.util.ArrayList<BTDocumentElement>(elementsSize);
              for (int elementsIndex = 0; elementsIndex < elementsSize; elementsIndex++) {
                in.enterObject();
                BTDocumentElement elementsValue = in.readPolymorphic(BTDocumentElement.class, true);
                in.exitObject();
                newArray.add(elementsValue);
              }
              // The list is swapped in only after every element has been read, so an IOException
              // partway through leaves the previous list in place.
              that.elements_ = newArray;
              in.exitArray();
              in.exitField();
           } else {
              // A fresh empty list is created rather than clearing the old one, since the old list
              // may still be held by a caller.
              that.elements_ = new java.util.ArrayList<BTDocumentElement>();
           }
        }
        {
           if (in.enterField(INSERTEDELEMENTID,  2, (byte) 7)) {
              that.insertedElementId_ = in.readString();
              in.exitField();
           } else {
              that.insertedElementId_ = "";
           }
        }
        {
           if (in.enterField(DOCUMENTMICROVERSIONID,  3, (byte) 11)) {
              in.enterObject();
              that.documentMicroversionId_ = in.readPolymorphic(BTMicroversionId.class, true);
              in.exitObject();
              in.exitField();
           } else {
              that.documentMicroversionId_ = null;
           }
        }
        {
           if (in.enterField(CONTAINER,  4, (byte) 11)) {
              in.enterObject();
              that.container_ = in.readPolymorphic(BTDocumentContainer.class, true);
              in.exitObject();
              in.exitField();
           } else {
              that.container_ = null;
           }
        }
        {
           if (in.enterField(DRAWINGSERVERMEMORY,  5, (byte) 2)) {
              // The memory value is read as a 32-bit int; an absent field gives 0, matching the
              // write side, which skips 0.
              that.drawingServerMemory_ = in.readInt32();
              in.exitField();
           } else {
              that.drawingServerMemory_ = 0;
           }
        }
        {
           if (in.enterField(PUBLICATIONAUXDATA,  6, (byte) 10)) {
              // The map travels as an array of entries, each an object holding a "key" field and a
              // "value" field.
              int mapSize = in.enterArray();
              HashMap<String, BTUiPublicationItemAuxData> newMap = new HashMap<String, BTUiPublicationItemAuxData>();
              for (int mapIndex = 0; mapIndex < mapSize; mapIndex++)
              {
                 String key;
                 BTUiPublicationItemAuxData value;

                 in.enterObject();
                 // The inner key and value fields are entered by name only, with -1 for both the
                 // index and the type code.
                 in.enterField("key", -1, (byte) -1);
                 key = in.readString();
                 in.exitField();
                 in.enterField("value", -1, (byte) -1);
                 in.enterObject();
                 value = in.readPolymorphic(BTUiPublicationItemAuxData.class, true);
                 in.exitObject();
                 in.exitField();
                 in.exitObject();
                 // If a key repeats in the stream, the later value replaces the earlier one, so
                 // the map can end up with fewer entries than mapSize.
                 newMap.put(key, value);
              }
              that.publicationAuxData_ = newMap;
              in.exitArray();
              in.exitField();
           } else {
              that.publicationAuxData_ = new HashMap<String, BTUiPublicationItemAuxData>();
           }
        }

        // Closes this class's field section; readData's loop then handles what follows.
        in.exitClass();
    }

    /**
     * Puts every field back to the same defaults used by the field initializers and by the read
     * code for absent fields.
     */
    protected static void initNonpolymorphic(GBTUiDocumentContentsMessage that){
        that.defaultUnits_= null;
        that.elements_= new java.util.ArrayList<BTDocumentElement>();

        that.insertedElementId_= "";
        that.documentMicroversionId_= null;
        that.container_= null;
        that.drawingServerMemory_= 0;
        that.publicationAuxData_= new HashMap<String, BTUiPublicationItemAuxData>();
    }

    /** Writes data to the stream, adhering to the serialization convention for this class.
     * All the data for this class is inline. */
    @Override
	public  void writeData(BTOutputStream out) throws java.io.IOException {
        // Writing with subclass false skips enterClass(561) and makes the extra closing exitClass
        // below.
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out,
                        GBTUiDocumentContentsMessage that, boolean subclass) throws java.io.IOException {
        // The class marker is written only for a subclass write; a plain write relies on the
        // reader already expecting this class.
        if (subclass) {
            out.enterClass(561);
        }
        // In export mode every field is written even at its default, so a null defaultUnits goes
        // out as a polymorphic null.
        if (that.defaultUnits_ != null || out.isExportMode()) {
           out.enterField(DEFAULTUNITS,  0, (byte) 11);
           out.enterObject(true);
           out.writePolymorphic(that.defaultUnits_);
           out.exitObject();
           out.exitField();
        }
        // && binds tighter than ||, so this reads as (non-null and non-empty) or export mode; an
        // empty list is omitted unless exporting.
        if (that.elements_ != null && !that.elements_.isEmpty() || out.isExportMode()) {
           out.enterField(ELEMENTS,  1, (byte) 9);
           out.enterArray(that.elements_.size());
           for (int elementsIndex = 0; elementsIndex < that.elements_.size(); elementsIndex++) {
              out.enterObject(true);
              BTDocumentElement elementsValue = that.elements_.get(elementsIndex);
              out.writePolymorphic(elementsValue);
              out.exitObject();
           }
           out.exitArray();
           out.exitField();
        }
        // The empty id is skipped outside export mode; the read side turns the missing field back
        // into "".
        if (!"".equals(that.insertedElementId_) || out.isExportMode()) {
           out.enterField(INSERTEDELEMENTID,  2, (byte) 7);
           out.writeString(that.insertedElementId_);
           out.exitField();
        }
        if (that.documentMicroversionId_ != null || out.isExportMode()) {
           out.enterField(DOCUMENTMICROVERSIONID,  3, (byte) 11);
           out.enterObject(true);
           out.writePolymorphic(that.documentMicroversionId_);
           out.exitObject();
           out.exitField();
        }
        if (that.container_ != null || out.isExportMode()) {
           out.enterField(CONTAINER,  4, (byte) 11);
           out.enterObject(true);
           out.writePolymorphic(that.container_);
           out.exitObject();
           out.exitField();
        }
        // Zero is skipped outside export mode, and the read side restores 0 when the field is
        // missing.
        if (that.drawingServerMemory_ != 0 || out.isExportMode()) {
           out.enterField(DRAWINGSERVERMEMORY,  5, (byte) 2);
           out.writeInt32(that.drawingServerMemory_);
           out.exitField();
        }
        // Same grouping as the elements check: the map is written only when it has entries, or
        // when exporting.
        if (that.publicationAuxData_ != null && !that.publicationAuxData_.isEmpty() || out.isExportMode()) {
           out.enterField(PUBLICATIONAUXDATA,  6, (byte) 10);
           out.enterArray(that.publicationAuxData_.size());
           // Entries are written in HashMap iteration order, which is not fixed; the read side
           // puts them into a map, so order makes no difference there.
           Iterator<Entry<String, BTUiPublicationItemAuxData> > itr = that.publicationAuxData_.entrySet().iterator();
           while (itr.hasNext()) {
              Entry<String, BTUiPublicationItemAuxData> e = itr.next();
              String key = e.getKey();
              BTUiPublicationItemAuxData value = e.getValue();

              // The entry wrapper is entered with false, while the value inside it is entered with
              // true, matching how each is written.
              out.enterObject(false);
              out.enterField("key", -1, (byte) -1);
              out.writeString(key);
              out.exitField();
              out.enterField("value", -1, (byte) -1);
              out.enterObject(true);
              out.writePolymorphic(value);
              out.exitObject();
              out.exitField();
              out.exitObject();
           }
           out.exitArray();
           out.exitField();
        }

        // This method calls enterClass only when subclass is true. When subclass is false, the
        // second exitClass writes the 0 that closes the base-class list, which readData reads.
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
        // Identity shortcut; otherwise the base-class comparison must pass before this class's
        // fields are compared.
        if (this == ref_) {
            return true;
        } else if (!super.deepEquals(ref_)) {
            return false;
        }
        GBTUiDocumentContentsMessage that = (GBTUiDocumentContentsMessage) ref_;

        // Two null units count as equal; a non-null unit is compared by its own deepEquals.
        if (this.defaultUnits_ == null) {
            if (that.defaultUnits_ != null) {
                return false;
            }
        } else {
            if (!this.defaultUnits_.deepEquals(that.defaultUnits_)) {
                return false;
            }
        }

        // The comparison depends on order: [a, b] and [b, a] have the same size but fail at index
        // 0.
        int elementsSize = that.elements_.size();
        if (this.elements_.size() != elementsSize) {
            return false;
        }
        for (int elementsIndex = 0; elementsIndex < elementsSize; elementsIndex++) {
            BTDocumentElement elementsValue = this.elements_.get(elementsIndex);
            if (elementsValue == null) {
                if (that.elements_.get(elementsIndex) != null) {
                    return false;
                }
            } else {
                if (!elementsValue.deepEquals(that.elements_.get(elementsIndex))) {
                    return false;
                }
            }

        }

        // Both ids are non-null under the setter and read rules, so equals is called without a
        // null guard.
        if (!this.insertedElementId_.equals(that.insertedElementId_)) {
            return false;
        }

        if (this.documentMicroversionId_ == null) {
            if (that.documentMicroversionId_ != null) {
                return false;
            }
        } else {
            if (!this.documentMicroversionId_.deepEquals(that.documentMicroversionId_)) {
                return false;
            }
        }

        if (this.container_ == null) {
            if (that.container_ != null) {
                return false;
            }
        } else {
            if (!this.container_.deepEquals(that.container_)) {
                return false;
            }
        }

        if (this.drawingServerMemory_ != that.drawingServerMemory_) {
            return false;
        }

        // Equal sizes plus every key of that being present in this means both key sets are the
        // same; {a, b} against {a, c} fails on c.
        if (this.publicationAuxData_.size() != that.publicationAuxData_.size()) {
            return false;
        }
        for (String key : that.publicationAuxData_.keySet())
        {
            if (!this.publicationAuxData_.containsKey(key)) {
                return false;
            }
            // A key mapped to null in this matches only if that also maps the key to null.
            if (this.publicationAuxData_.get(key) == null) {
                if (that.publicationAuxData_.get(key) != null) {
                    return false;
                }
            } else {
                if (!this.publicationAuxData_.get(key).deepEquals(that.publicationAuxData_.get(key))) {
                    return false;
                }
            }

        }

        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
       // The base class checks its own fields first, before this class's collections are checked.
       super.verifyNoNullsInCollections();
       // Nested objects are checked only when set; a null object field is allowed. The elements
       // list and the publication map must hold no null, and each message in them is checked.
       if(this.getDefaultUnits() != null) {
          this.getDefaultUnits().verifyNoNullsInCollections();
       }

       // The collection check runs before the loop, which calls verifyNoNullsInCollections on each
       // element and would fail on a null entry.
       verifyNoNullsInCollection(this.getElements(), ELEMENTS);
       for (BTDocumentElement element : this.getElements()) {
          element.verifyNoNullsInCollections();
       }

       if(this.getDocumentMicroversionId() != null) {
          this.getDocumentMicroversionId().verifyNoNullsInCollections();
       }

       if(this.getContainer() != null) {
          this.getContainer().verifyNoNullsInCollections();
       }

       // As with the elements, the map's values are checked for nulls before each value is asked
       // to check itself.
       verifyNoNullsInCollection(this.getPublicationAuxData(), PUBLICATIONAUXDATA);
       for (BTUiPublicationItemAuxData value : this.getPublicationAuxData().values()) {
          value.verifyNoNullsInCollections();
       }
    }


    /** Unknown generated subclass for the flexible versions of realized BTs. */
    public static final class Unknown561 extends BTUiDocumentContentsMessage {
       @Override
       public final boolean isUnknownClass()
       {
          return true;
       }

       @Override
       public GBTUiDocumentContentsMessage.Unknown561 clone() {
           try (BTConstructionMode __mode = BTConstructionMode.setSerializing()) {
               GBTUiDocumentContentsMessage.Unknown561 result = new GBTUiDocumentContentsMessage.Unknown561();
               result.copyData(this);
               return result;
           }
       }

       @Override
       public boolean deepEquals(BTSerializableMessage ref_) {
           // Only identity counts as equal here, so a clone holding the same data still gives
           // false when compared to its source.
           return this == ref_;
       }
    }
}
