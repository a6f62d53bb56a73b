/*
 * Carries the result of an in-context update: a list of import strings flagged with errors, two
 * string-to-string maps keyed by occurrence, and a list of external occurrence objects, all on top
 * of an in-context response. The reader takes this class's fields first and then the ancestor
 * blocks, either by class id in any order or in a fixed order, resetting any ancestor that is
 * missing. The writer emits non-empty collections (or all of them in export mode) and then
 * delegates to the parent writer. copyData copies the four collections into new containers, and
 * deepEquals compares them after the parent check.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.assembly.BTOccurrence;
import com.ixbetor.serialize.display.gen.GBTErrorStringEnum;
import com.ixbetor.serialize.ui.BTUiInContextResponse;
import com.ixbetor.serialize.ui.BTUiUpdateInContextResponse;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GBTUiUpdateInContextResponse extends BTUiInContextResponse
{

    public static final String ERRORUPDATEDIMPORTS = "errorUpdatedImports";
    public static final String OCCURRENCETOVERSIONNAMES = "occurrenceToVersionNames";
    public static final String OCCURRENCETOVERSIONIDS = "occurrenceToVersionIds";
    public static final String EXTERNALOCCURRENCES = "externalOccurrences";
    
    public static final int FIELD_INDEX_ERRORUPDATEDIMPORTS = 11091968;
    public static final int FIELD_INDEX_OCCURRENCETOVERSIONNAMES = 11091969;
    public static final int FIELD_INDEX_OCCURRENCETOVERSIONIDS = 11091970;
    public static final int FIELD_INDEX_EXTERNALOCCURRENCES = 11091971;

    /**
     * Parent export names plus this class's four fields, each mapped to itself. The result is
     * wrapped read-only.
     */
    public static final Map<String,String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> m = new HashMap<String, String>();
        m.putAll(BTUiInContextResponse.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        m.put(OCCURRENCETOVERSIONIDS, OCCURRENCETOVERSIONIDS);
        m.put(OCCURRENCETOVERSIONNAMES, OCCURRENCETOVERSIONNAMES);
        m.put(EXTERNALOCCURRENCES, EXTERNALOCCURRENCES);
        m.put(ERRORUPDATEDIMPORTS, ERRORUPDATEDIMPORTS);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(m);
    }

    /**
     * None of the four collections is ever null: they start empty, setters reject null, and the
     * read and init paths always assign a new container.
     */
    private List<String> errorUpdatedImports_ = new ArrayList<String>();
    private Map<String, String> occurrenceToVersionNames_ = new HashMap<String, String>();
    private Map<String, String> occurrenceToVersionIds_ = new HashMap<String, String>();
    private List<BTOccurrence> externalOccurrences_ = new ArrayList<BTOccurrence>();
 
    public List<String> getErrorUpdatedImports()
    {
        return errorUpdatedImports_;
    }
    
    /**
     * Stores the caller's list itself, not a copy, so later changes made by the caller show
     * through in this message. Null throws before assignment.
     */
    @SuppressWarnings("unchecked")
    public BTUiUpdateInContextResponse setErrorUpdatedImports(List<String> errorUpdatedImports)
    {
        if(errorUpdatedImports == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        errorUpdatedImports_ = errorUpdatedImports;
        return (BTUiUpdateInContextResponse) this;
    }

    public Map<String, String> getOccurrenceToVersionNames()
    {
        return occurrenceToVersionNames_;
    }
    
    /**
     * Like the other collection setters, this keeps the caller's map by reference and rejects
     * null.
     */
    @SuppressWarnings("unchecked")
    public BTUiUpdateInContextResponse setOccurrenceToVersionNames(Map<String, String> occurrenceToVersionNames)
    {
        if(occurrenceToVersionNames == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        occurrenceToVersionNames_ = occurrenceToVersionNames;
        return (BTUiUpdateInContextResponse) this;
    }

    public Map<String, String> getOccurrenceToVersionIds()
    {
        return occurrenceToVersionIds_;
    }
    
    @SuppressWarnings("unchecked")
    public BTUiUpdateInContextResponse setOccurrenceToVersionIds(Map<String, String> occurrenceToVersionIds)
    {
        if(occurrenceToVersionIds == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        occurrenceToVersionIds_ = occurrenceToVersionIds;
        return (BTUiUpdateInContextResponse) this;
    }

    public List<BTOccurrence> getExternalOccurrences()
    {
        return externalOccurrences_;
    }
    
    @SuppressWarnings("unchecked")
    public BTUiUpdateInContextResponse setExternalOccurrences(List<BTOccurrence> externalOccurrences)
    {
        if(externalOccurrences == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        externalOccurrences_ = externalOccurrences;
        return (BTUiUpdateInContextResponse) this;
    }


    /**
     * These overrides forward to the parent setters and narrow the return type for chaining.
     */
    @SuppressWarnings("unchecked")
    public BTUiUpdateInContextResponse setErrorEnum(GBTErrorStringEnum errorEnum)
    {
        super.setErrorEnum(errorEnum);
        return (BTUiUpdateInContextResponse) this;
    }
    
    @SuppressWarnings("unchecked")
    public BTUiUpdateInContextResponse setError(String error)
    {
        super.setError(error);
        return (BTUiUpdateInContextResponse) this;
    }

    @SuppressWarnings("unchecked")
    public BTUiUpdateInContextResponse setMessageId(String messageId)
    {
        super.setMessageId(messageId);
        return (BTUiUpdateInContextResponse) this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public BTUiUpdateInContextResponse clone()
    {
        try(final BTConstructionMode buffer = BTConstructionMode.setSerializing()) {
            BTUiUpdateInContextResponse copy = new BTUiUpdateInContextResponse();
            copy.copyData(this);
            return copy;
        }
    }

    @Override
    public void copyData(BTSerializableMessage m)
    {
        super.copyData(m);
        GBTUiUpdateInContextResponse m2 = (GBTUiUpdateInContextResponse) m;
        // Both lists and both maps go into new containers, so adding to or removing from the copy
        // leaves the source alone. The strings are shared, and the occurrences go through
        // cloneList.
        errorUpdatedImports_ = new ArrayList<String>(m2.errorUpdatedImports_);
        occurrenceToVersionNames_ = new HashMap<String, String>(m2.occurrenceToVersionNames_);
        occurrenceToVersionIds_ = new HashMap<String, String>(m2.occurrenceToVersionIds_);
        externalOccurrences_ = cloneList(m2.externalOccurrences_);
    }
    
    /**
     * Fallback subtype. Its equality is identity only, it reports isUnknownClass as true, and its
     * clone keeps the subtype.
     */
    public static final class Unknown2708 extends BTUiUpdateInContextResponse
    {
        @Override
        public Unknown2708 clone()
        {
            try(final BTConstructionMode buffer = BTConstructionMode.setSerializing()) {
                Unknown2708 copy = new Unknown2708();
                copy.copyData(this);
                return copy;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            return this == other;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }

    @Override
    public void readData(BTInputStream in)
        throws IOException
    {
        final GBTUiUpdateInContextResponse o = this;

        // The own fields are read first. The ancestor blocks follow, handled by one of the two
        // branches below.
        readDataNonpolymorphic(in, o);

        if (in.supportsFlexibleBaseClasses()) {
            boolean foundBaseClass_BTUiMessageResult = false;
            boolean foundBaseClass_BTUiInContextResponse = false;

            // Base classes may appear in any order; the class id selects which one to read
            while(true) {
                // Class id 0 ends the loop. Known ids dispatch to the matching ancestor reader,
                // and any other id is exited unread.
                int fieldId = in.enterClass();
                if(fieldId == 0) {
                    break;
                }
                switch(fieldId) {
                    case 1490:
                    {
                        foundBaseClass_BTUiInContextResponse = true;
                        com.ixbetor.serialize.ui.gen.GBTUiInContextResponse.readDataNonpolymorphic(in, o);
                        break;
                    }
                    case 1101:
                    {
                        foundBaseClass_BTUiMessageResult = true;
                        com.ixbetor.serialize.ui.gen.GBTUiMessageResult.readDataNonpolymorphic(in, o);
                        break;
                    }
                    default:
                    {
                        in.exitClass();
                        break;
                    }
                }
            }

            // Any ancestor block that was absent gets its defaults, so a partial stream still
            // yields fully initialised fields.
            if (foundBaseClass_BTUiInContextResponse == false) {
                GBTUiInContextResponse.initNonpolymorphic(o);
            }
            if (foundBaseClass_BTUiMessageResult == false) {
                GBTUiMessageResult.initNonpolymorphic(o);
            }
        } else {
            // Fixed order for streams without flexible base classes: the in-context response block
            // first, then the message result block.
            GBTUiInContextResponse.readDataNonpolymorphic(in, o);
            GBTUiMessageResult.readDataNonpolymorphic(in, o);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiUpdateInContextResponse o)
        throws IOException
    {
        // Field 0 is a string array. Its length is read first and used to size the list, so a
        // length of 0 gives an empty list. An absent field also gives an empty list.
        if(in.enterField(ERRORUPDATEDIMPORTS, 0, (byte) 9)) {
            int len = in.enterArray();
            ArrayList<String> litem = new ArrayList<String>(len);
            for (int i=0; i<len; i++) {
                litem.add(in.readString());
            }
            o.errorUpdatedImports_ = litem;
            in.exitArray();
            in.exitField();
        } else {
            o.errorUpdatedImports_ = new ArrayList<String>();
        }
        // A map is stored as an array of objects, each holding a "key" field and a "value" field.
        // A repeated key overwrites the earlier value through put, so two entries with key "a"
        // leave one mapping, the last one read.
        if(in.enterField(OCCURRENCETOVERSIONNAMES, 1, (byte) 10)) {
            int len = in.enterArray();
            Map<String,String> mitem = new HashMap<String,String>();
            for(int i=0; i<len; i++) {
                String k;
                String v;
                in.enterObject();
                in.enterField("key", -1, (byte) -1);
                k = in.readString();
                in.exitField();
                in.enterField("value", -1, (byte) -1);
                v = in.readString();
                in.exitField();
                in.exitObject();
                mitem.put(k, v);
            }
            o.occurrenceToVersionNames_ = mitem;
            in.exitArray();
            in.exitField();
        } else {
            o.occurrenceToVersionNames_ = new HashMap<String,String>();
        }
        // Read the same way as the names map, at field index 2.
        if(in.enterField(OCCURRENCETOVERSIONIDS, 2, (byte) 10)) {
            int len = in.enterArray();
            Map<String,String> mitem = new HashMap<String,String>();
            for(int i=0; i<len; i++) {
                String k;
                String v;
                in.enterObject();
                in.enterField("key", -1, (byte) -1);
                k = in.readString();
                in.exitField();
                in.enterField("value", -1, (byte) -1);
                v = in.readString();
                in.exitField();
                in.exitObject();
                mitem.put(k, v);
            }
            o.occurrenceToVersionIds_ = mitem;
            in.exitArray();
            in.exitField();
        } else {
            o.occurrenceToVersionIds_ = new HashMap<String,String>();
        }
        // Each element sits in its own object and is read polymorphically as BTOccurrence, so
        // subclasses carried in the stream are restored as their own types.
        if(in.enterField(EXTERNALOCCURRENCES, 3, (byte) 9)) {
            int len = in.enterArray();
            ArrayList<BTOccurrence> litem = new ArrayList<BTOccurrence>(len);
            for (int i=0; i<len; i++) {
                com.ixbetor.serialize.assembly.BTOccurrence llelt;
                in.enterObject();
                llelt = in.readPolymorphic(com.ixbetor.serialize.assembly.BTOccurrence.class, true);
                in.exitObject();
                litem.add(llelt);
            }
            o.externalOccurrences_ = litem;
            in.exitArray();
            in.exitField();
        } else {
            o.externalOccurrences_ = new ArrayList<BTOccurrence>();
        }
        // Closes this class's block after all four fields, whether each field was present or
        // defaulted.
        in.exitClass();
    }

    /**
     * Used when this class's block is missing from a flexible stream. It gives the same empty
     * state as absent fields.
     */
    protected static void initNonpolymorphic(GBTUiUpdateInContextResponse o)
    {
        o.errorUpdatedImports_ = new ArrayList<String>();
        o.occurrenceToVersionNames_ = new HashMap<String,String>();
        o.occurrenceToVersionIds_ = new HashMap<String,String>();
        o.externalOccurrences_ = new ArrayList<BTOccurrence>();
    }

    @Override
    public void writeData(BTOutputStream out)
        throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiUpdateInContextResponse o, boolean splitBaseclasses)
        throws IOException
    {
        if (splitBaseclasses) {
           // When true, the own fields are wrapped under class id 2708. The parent writer below is
           // always called with true.
           out.enterClass(2708);
        }

      // An empty list is skipped unless in export mode, which pairs with the reader's default of
      // an empty list when the field is absent.
      if((o.errorUpdatedImports_ != null && !o.errorUpdatedImports_.isEmpty())
            || out.isExportMode()) {
     out.enterField(ERRORUPDATEDIMPORTS, 0, (byte) 9);
     out.enterArray(o.errorUpdatedImports_.size());
     for (int i=0; i<o.errorUpdatedImports_.size(); i++) {
     out.writeString(o.errorUpdatedImports_.get(i));
     }
     out.exitArray();
      out.exitField();
      } 
      // Each entry is written as an object holding a key field and a value field. HashMap
      // iteration order is not fixed, so entry order in the output can differ between runs.
      // Reading into a HashMap makes that order irrelevant.
      if((o.occurrenceToVersionNames_ != null && !o.occurrenceToVersionNames_.isEmpty())
            || out.isExportMode()) {
     out.enterField(OCCURRENCETOVERSIONNAMES, 1, (byte) 10);
     out.enterArray(o.occurrenceToVersionNames_.size());
     for (Map.Entry<String,String> entry : o.occurrenceToVersionNames_.entrySet()) {
     out.enterObject(false);
     out.enterField("key", -1, (byte) -1);
     out.writeString(entry.getKey());
      out.exitField();
     out.enterField("value", -1, (byte) -1);
     out.writeString(entry.getValue());
      out.exitField();
     out.exitObject();
     }
     out.exitArray();
      out.exitField();
      } 
      if((o.occurrenceToVersionIds_ != null && !o.occurrenceToVersionIds_.isEmpty())
            || out.isExportMode()) {
     out.enterField(OCCURRENCETOVERSIONIDS, 2, (byte) 10);
     out.enterArray(o.occurrenceToVersionIds_.size());
     for (Map.Entry<String,String> entry : o.occurrenceToVersionIds_.entrySet()) {
     out.enterObject(false);
     out.enterField("key", -1, (byte) -1);
     out.writeString(entry.getKey());
      out.exitField();
     out.enterField("value", -1, (byte) -1);
     out.writeString(entry.getValue());
      out.exitField();
     out.exitObject();
     }
     out.exitArray();
      out.exitField();
      } 
      if((o.externalOccurrences_ != null && !o.externalOccurrences_.isEmpty())
            || out.isExportMode()) {
     out.enterField(EXTERNALOCCURRENCES, 3, (byte) 9);
     out.enterArray(o.externalOccurrences_.size());
     for (int i=0; i<o.externalOccurrences_.size(); i++) {
     // Occurrences are written polymorphically, each in its own object, mirroring readPolymorphic
     // on the read side.
     out.enterObject(true);
     out.writePolymorphic(o.externalOccurrences_.get(i));
     out.exitObject();
     }
     out.exitArray();
      out.exitField();
      } 
        
        out.exitClass();

        GBTUiInContextResponse.writeDataNonpolymorphic(out, o, true);

        // Only the outermost call, made with false, emits the final exitClass.
        if (!splitBaseclasses) {
            out.exitClass();
        }
    }

    
    public boolean deepEquals(BTSerializableMessage m)
    {
        if(this == m)
            return true;
        // The parent check runs first, and only after it passes is m cast to this type.
        if(!super.deepEquals(m))
            return false;
        final GBTUiUpdateInContextResponse o = (GBTUiUpdateInContextResponse) m;

        // Lists compare by element order. The maps compare by their mappings alone, so insertion
        // order does not matter.
        if (!(errorUpdatedImports_.equals(o.errorUpdatedImports_))) {
            return false;
        }
        if (!(occurrenceToVersionNames_.equals(o.occurrenceToVersionNames_))) {
            return false;
        }
        if (!(occurrenceToVersionIds_.equals(o.occurrenceToVersionIds_))) {
            return false;
        }
        // Occurrences are compared by index with deepEquals rather than equals. A null slot
        // matches only another null slot at the same index.
        int s0 = o.externalOccurrences_.size();
        if(externalOccurrences_.size() != s0) {
            return false;
        }
        for(int i1 = 0; i1 < s0; i1++) {
            BTOccurrence e0 = externalOccurrences_.get(i1);
            BTOccurrence f0 = o.externalOccurrences_.get(i1);
            if (e0 == null) {
                if (f0 != null) {
                    return false;
                }
            } else {
                if (!(e0.deepEquals(f0))) {
                    return false;
                }
            }
        }
    
        return true;
    }

}
