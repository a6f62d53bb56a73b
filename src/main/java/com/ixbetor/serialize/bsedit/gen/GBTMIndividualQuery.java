/*
 * An abstract tree node that holds a list of deterministic ids and a query string, and reads,
 * writes, copies and compares them through class-tagged input and output streams. readData first
 * reads this class's own section. It then either walks the base-class sections in whatever order
 * the stream gives them, or reads them in a fixed order. writeData emits this class's fields and
 * then passes the same stream to the base-class writer with isSuperClass set to true. Only the
 * query string is exposed as a changeable child field; both fields take part in deep equality.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTMIndividualQuery;
import com.ixbetor.serialize.bsedit.BTMIndividualQueryBase;
import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTFieldValueString;
import com.ixbetor.serialize.tree.BTTreeNode;
import com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode;
import com.ixbetor.serialize.tree.gen.GBTTreeNode;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTObjectId;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GBTMIndividualQuery extends BTMIndividualQueryBase {

    /**
     * Name used for the deterministic ids field when the stream is in export mode; the readers and
     * writers choose between this and DETERMINISTICIDS by checking isExportMode.
     */
    public static final String E_DETERMINISTICIDS = "geometryIds";

    /**
     * Starts as a copy of the base class's map plus this class's entries, and is made unmodifiable
     * once the static block ends.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    public static final String DETERMINISTICIDS = "deterministicIds";

    public static final int FIELD_INDEX_DETERMINISTICIDS = 0x08a000;

    public static final String QUERYSTRING = "queryString";

    public static final int FIELD_INDEX_QUERYSTRING = 0x08a001;
    /**
     * Both fields start non-null, and the setters reject null, so the equality methods can call
     * equals on them without a null check.
     */
    private List<String> deterministicIds_ =  new ArrayList<String>();
    private String queryString_ =  "";

    static {
        Map<String, String> map = new HashMap<String, String>();
        map.putAll(BTMIndividualQueryBase.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put("queryStatement", "queryStatement");

        // The only entry whose export name differs from its field name.
        map.put(DETERMINISTICIDS, E_DETERMINISTICIDS);
        map.put(QUERYSTRING, QUERYSTRING);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES =  Collections.unmodifiableMap(map);
    }


    protected GBTMIndividualQuery() {
    }

    public List<String> getDeterministicIds() {
        return deterministicIds_;
    }


    /**
     * The list is stored by reference, so later changes the caller makes to it show up in this
     * node. The cast on return succeeds only when the runtime object is a BTMIndividualQuery.
     */
    public BTMIndividualQuery setDeterministicIds(List<String> deterministicIds) {
        if (deterministicIds == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.deterministicIds_ = deterministicIds;
        return (BTMIndividualQuery)this;
    }

    public String getQueryString() {
        return queryString_;
    }


    public BTMIndividualQuery setQueryString(String queryString) {
        if (queryString == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.queryString_ = queryString;
        return (BTMIndividualQuery)this;
    }

    @Override
    public BTMIndividualQuery setNodeId(BTObjectId id)
    {
        super.setNodeId(id);
        return (BTMIndividualQuery)this;
    }

    @Override
    public BTMIndividualQuery clone() {
        // The construction mode stays in effect while the new object is built and filled, and
        // try-with-resources closes it even if copyData throws.
        try (BTConstructionMode cm = BTConstructionMode.setSerializing()) {
            BTMIndividualQuery copy = new BTMIndividualQuery();
            copy.copyData(this);
            return copy;
        }
    }

    @Override
    public void copyData(BTSerializableMessage message) {
        super.copyData(message);
        GBTMIndividualQuery obj = (GBTMIndividualQuery)message;
        // Makes a new list so the clone and the source never share one; the strings themselves are
        // immutable and can be shared. The cast throws ClassCastException if message is not a
        // GBTMIndividualQuery.
        this.deterministicIds_ = new ArrayList<String>(obj.deterministicIds_);
        this.queryString_ = obj.queryString_;
    }

    @Override
    public void readData(BTInputStream in) throws IOException {
        // This class's own section comes first in the stream and is always read before any
        // base-class section.
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) {
            boolean initedBTMIndividualQueryBase = false;
            boolean initedBTMNode = false;
            boolean initedBTCacheableTreeNode = false;
            boolean initedBTTreeNode = false;

            // enterClass returns the tag of the next section, and 0 means there are no more.
            // Unknown tags are skipped by calling exitClass. For example, a stream holding only
            // section 19 and then 0 reads the GBTMNode data, and the other three bases get their
            // defaults.
            while (true) {
                int classNum = in.enterClass();
                if (classNum == 0) {
                    break;
                }

                switch (classNum) {
                    case 139:
                        GBTMIndividualQueryBase.readDataNonpolymorphic(in, this);
                        initedBTMIndividualQueryBase = true;
                        break;
                    case 19:
                        GBTMNode.readDataNonpolymorphic(in, this);
                        initedBTMNode = true;
                        break;
                    case 36:
                        GBTCacheableTreeNode.readDataNonpolymorphic(in, this);
                        initedBTCacheableTreeNode = true;
                        break;
                    case 20:
                        GBTTreeNode.readDataNonpolymorphic(in, this);
                        initedBTTreeNode = true;
                        break;
                    default:
                        in.exitClass();
                        break;
                }
            }
            // Any base whose section was missing is reset to defaults, so no value is left over
            // from before the read.
            if (!initedBTMIndividualQueryBase) {
                GBTMIndividualQueryBase.initNonpolymorphic(this);
            }
            if (!initedBTMNode) {
                GBTMNode.initNonpolymorphic(this);
            }
            if (!initedBTCacheableTreeNode) {
                GBTCacheableTreeNode.initNonpolymorphic(this);
            }
            if (!initedBTTreeNode) {
                GBTTreeNode.initNonpolymorphic(this);
            }
        } else {
            // Without flexible base classes the sections carry no tags, so this order has to match
            // the chain of writeDataNonpolymorphic calls.
            GBTMIndividualQueryBase.readDataNonpolymorphic(in, this);
            GBTMNode.readDataNonpolymorphic(in, this);
            GBTCacheableTreeNode.readDataNonpolymorphic(in, this);
            GBTTreeNode.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTMIndividualQuery obj) throws IOException {
        
        // The two branches differ only in the field name they look up. An absent field leaves an
        // empty list, which matches the writer leaving out an empty list in non-export mode.
        if(!in.isExportMode())
        {
            if (in.enterField(DETERMINISTICIDS, 0, (byte) 9)) {
              int count = in.enterArray();
              // count is used to size the list up front.
              ArrayList<String> list =  new ArrayList<String>(count);
              for (int i = 0; i < count; i++) {
                   list.add(in.readString());
              }
              obj.deterministicIds_ =  list;
              in.exitArray();
              in.exitField();
            } else
            {
              obj.deterministicIds_ = new ArrayList<String>();
            }
        }
        else
        {
            if (in.enterField(E_DETERMINISTICIDS, 0, (byte) 9)) {
              int count = in.enterArray();
              ArrayList<String> list =  new ArrayList<String>(count);
              for (int i = 0; i < count; i++) {
                   list.add(in.readString());
              }
              obj.deterministicIds_ =  list;
              in.exitArray();
              in.exitField();
            } else
            {
              obj.deterministicIds_ = new ArrayList<String>();
            }
        }
        
        // In export mode the query string is not read at all, so the field keeps whatever value it
        // already had, which is "" on a freshly built object.
        if(!in.isExportMode())
        {
            if (in.enterField(QUERYSTRING, 1, (byte) 7)) {
              obj.queryString_ = in.readString();
              in.exitField();
            } else
            {
              obj.queryString_ =  "";
            }
        }
        
        // Closes this class's section so the stream is positioned at the next section.
        in.exitClass();
    }

    /**
     * Sets the same defaults as the field initializers.
     */
    protected static void initNonpolymorphic(GBTMIndividualQuery obj) {
        obj.deterministicIds_ =  new ArrayList<String>();
        obj.queryString_ =  "";
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException {
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * When isSuperClass is true, a subclass writer is calling, so this method opens its own
     * section tagged 138. When it is false, it opens no section.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTMIndividualQuery obj, boolean isSuperClass)
    throws IOException {
        if (isSuperClass) {
            out.enterClass(138);
        }
        if(!out.isExportMode())
        {
            // Inside this branch isExportMode is false, so an empty list is simply left out; the
            // reader restores it as an empty list.
            if  ((obj.deterministicIds_ != null &&
                  !obj.deterministicIds_.isEmpty()) || out.isExportMode()) {
                out.enterField(DETERMINISTICIDS, 0, (byte) 9);
                out.enterArray(obj.deterministicIds_.size());
                for (int i = 0; i < obj.deterministicIds_.size(); i++) {
                    out.writeString(obj.deterministicIds_.get(i));
                }
                out.exitArray();
                out.exitField();
            }
        }
        else
        {
            // Here isExportMode is true, so the condition always holds and the field is written
            // even when the list is empty.
            if  ((obj.deterministicIds_ != null &&
                  !obj.deterministicIds_.isEmpty()) || out.isExportMode()) {
                out.enterField(E_DETERMINISTICIDS, 0, (byte) 9);
                out.enterArray(obj.deterministicIds_.size());
                for (int i = 0; i < obj.deterministicIds_.size(); i++) {
                    out.writeString(obj.deterministicIds_.get(i));
                }
                out.exitArray();
                out.exitField();
            }
        }
        
        // The query string is written only outside export mode and only when
        // isWritingToLanguage(3) is false. An empty string is left out, and the reader turns a
        // missing field back into "".
        if (!out.isExportMode() && !out.isWritingToLanguage(3)) {
            if  (!"".equals(obj.queryString_) || out.isExportMode()) {
                out.enterField(QUERYSTRING, 1, (byte) 7);
                out.writeString(obj.queryString_);
                out.exitField();
            }
        }
        // Closes this class's section before the base class writes its own data.
        out.exitClass();
        GBTMIndividualQueryBase.writeDataNonpolymorphic(out, obj, true);
        // The extra exitClass runs only at the top level, where isSuperClass is false.
        if (!isSuperClass) {
            out.exitClass();
        }
    }

    @Override
    public boolean nonChildDeepEquals(BTTreeNode other) {
        if (!super.nonChildDeepEquals(other)) return false;
        GBTMIndividualQuery otherObj = (GBTMIndividualQuery)other;
        // The cast assumes super.nonChildDeepEquals has already rejected a different type; if not,
        // a mismatch throws ClassCastException.
        if (!deterministicIds_.equals(otherObj.deterministicIds_)) return false;
        if (!queryString_.equals(otherObj.queryString_)) return false;
        return true;
    }

    @Override
    public boolean nonChangeableDeepEqualsForDiff(BTTreeNode other, boolean debugDiff) {
        if (!super.nonChangeableDeepEqualsForDiff(other, debugDiff)) return false;
        GBTMIndividualQuery otherObj = (GBTMIndividualQuery)other;
        // The query string is left out of this check because it is listed as a changeable child
        // field. The ids are skipped when ignoreForTreeDiff flags their index, unless debugDiff
        // forces the comparison.
        if (!debugDiff && ignoreForTreeDiff(FIELD_INDEX_DETERMINISTICIDS))
        {
            // Skip this field which should be ignored for tree diff.
        } else
        {
            if (!deterministicIds_.equals(otherObj.deterministicIds_)) return false;
        }
        return true;
    }

    @Override
    public List<Integer> getChangeableChildFieldIndices() {
        // Only the query string can be read and set through getChildField and setChildField.
        return Collections.singletonList(FIELD_INDEX_QUERYSTRING);
    }

    @Override
    public BTFieldValue getChildField(int id) {
        switch(id) {
                case FIELD_INDEX_QUERYSTRING:
                    // Any other id gives null.
                    return new BTFieldValueString(getQueryString());
                default:
                    return null;
        }
    }

    @Override
    public boolean setChildField(int id, BTFieldValue value) {
        try {
            switch(id) {
                case FIELD_INDEX_QUERYSTRING:
                   // A value that is not a BTFieldValueString makes the method return false
                   // instead of throwing. Unknown ids also return false.
                   setQueryString(((BTFieldValueString)value).getValue());
                   return true;
            }
        } catch(java.lang.ClassCastException e) {
            return false;
        } catch(java.lang.IllegalArgumentException e) {
            return false;
        }
        return false;
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other) {
        // Same object is a quick true; otherwise the base fields are compared first, then this
        // class's two fields.
        if (this == other) return true;
        if (!super.deepEquals(other)) return false;
        GBTMIndividualQuery otherObj = (GBTMIndividualQuery)other;
        if (!deterministicIds_.equals(otherObj.deterministicIds_)) return false;
        if (!queryString_.equals(otherObj.queryString_)) return false;
        return true;
    }

    // Class added to support reading unknown classes.
    public static final class Unknown138 extends BTMIndividualQuery {
        /**
         * Builds an Unknown138 rather than a BTMIndividualQuery so the copy keeps the
         * unknown-class marker.
         */
        @Override
        public Unknown138 clone() {
            try (BTConstructionMode cm = BTConstructionMode.setSerializing()) {
                Unknown138 copy = new Unknown138();
                copy.copyData(this);
                return copy;
            }
        }
        @Override
        public final boolean isUnknownClass() { return true; }
        @Override
        public boolean deepEquals(BTSerializableMessage other) {
            // Only identity counts, so two distinct unknown instances are never deep-equal, even
            // if their contents match.
            return this == other;
        }
    }
}
