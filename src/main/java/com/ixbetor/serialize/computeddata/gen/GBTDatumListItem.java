/*
 * Defines a tree node carrying three fields (an annotation object id, a user label and a
 * reference) and gives them stream reading and writing, copying, equality, and generic access by
 * field index. Writing puts the non-default fields in class section 3726 and then passes the
 * object to the tree-node base with isBase set. Reading takes its own three fields first. With
 * flexible base classes it then looks for tree-node section 20, or else reads the base in
 * sequence. getChildField and setChildField expose each field as a BTFieldValueString, so a tree
 * editor can change fields by index. The nested Unknown3726 subclass reports itself as an unknown
 * class.
 */
package com.ixbetor.serialize.computeddata.gen;

import com.ixbetor.serialize.computeddata.BTDatumListItem;
import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTFieldValueString;
import com.ixbetor.serialize.tree.BTTreeNode;
import com.ixbetor.serialize.tree.gen.GBTTreeNode;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTObjectId;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GBTDatumListItem extends BTTreeNode
{
    static
    {
        // Extends the tree node's export names with the three fields this class adds, each
        // exported under its own name.
        Map<String, String> exportMap = new HashMap<>();
        exportMap.putAll(BTTreeNode.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        exportMap.put("reference", "reference");
        exportMap.put("userLabel", "userLabel");
        exportMap.put("annotationId", "annotationId");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(exportMap);
    }

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    /**
     * The three index constants are consecutive, in the same order as the stream field numbers 0,
     * 1 and 2 used for annotationId, userLabel and reference.
     */
    public static final int FIELD_INDEX_ANNOTATIONID = 15261696;
    public static final int FIELD_INDEX_REFERENCE = 15261698;
    public static final int FIELD_INDEX_USERLABEL = 15261697;
    public static final String ANNOTATIONID = "annotationId";
    public static final String REFERENCE = "reference";
    public static final String USERLABEL = "userLabel";
    //----------------------------
    // begin BaseClass fields
    //----------------------------
    private BTObjectId annotationId_ = BTObjectId.EMPTY;
    /**
     * The defaults (EMPTY id and empty strings) are the same values the reader assigns when a
     * field is absent, so a fresh object and one read from an empty section agree.
     */
    private String userLabel_ = "";
    private String reference_ = "";
    // end BaseClass fields
    //----------------------------

    protected GBTDatumListItem() {
    }

    protected GBTDatumListItem(BTObjectId id)
    {
        super(id);
    }

    public String getAnnotationId()
    {
        // Returns the string form of the id; getChildField uses it, and setChildField parses it
        // back with BTObjectId.fromString.
        return annotationId_.toString();
    }

    public BTObjectId getAnnotationIdRaw()
    {
        return annotationId_;
    }

    public BTDatumListItem setAnnotationId(BTObjectId newAnnotationId)
    {
        annotationId_ = newAnnotationId;
        return (BTDatumListItem)this;
    }

    public String getUserLabel()
    {
        return userLabel_;
    }

    public BTDatumListItem setUserLabel(String newUserLabel)
    {
        // Rejecting null keeps userLabel_ non-null, which the equality checks and the write-time
        // empty check rely on.
        if (newUserLabel == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        userLabel_ = newUserLabel;
        return (BTDatumListItem)this;
    }

    public String getReference()
    {
        return reference_;
    }

    public BTDatumListItem setReference(String newReference)
    {
        if (newReference == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        reference_ = newReference;
        return (BTDatumListItem)this;
    }

    @Override
    public BTDatumListItem clone()
    {
        BTDatumListItem newObj;
        // The copy is built while the serializing construction mode is active, and
        // try-with-resources closes that mode even if copyData throws.
        try (final BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) 
        {
            newObj = new BTDatumListItem();
            newObj.copyData(this);
        }
        return newObj;
    }

    @Override
    public void copyData(BTSerializableMessage message){
        super.copyData(message);
        // Throws ClassCastException for a message of another type. The id and both strings are
        // assigned by reference, after super.copyData has copied the base part.
        GBTDatumListItem sat = (GBTDatumListItem)message;
        this.annotationId_ = sat.annotationId_;
        this.userLabel_ = sat.userLabel_;
        this.reference_ = sat.reference_;
    }

    @Override
    public void readData(BTInputStream in) throws IOException
    {
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) {
            boolean hasReadBaseClass0 = false;
            int bclass;
            while ((bclass = in.enterClass()) != 0) {
                switch (bclass) {
                    // Section 20 is the tree-node base section; any other section id is skipped.
                    case 20:
                        hasReadBaseClass0 = true;
                        GBTTreeNode.readDataNonpolymorphic(in, this);
                        break;
                    default:
                        in.exitClass();
                }
            }
            // If the stream had no tree-node section, the base initializer runs so base fields
            // still get defined values.
            if (!hasReadBaseClass0)
            {
                GBTTreeNode.initNonpolymorphic(this);
            }
        } else {
            // Without flexible base classes, the tree-node section is read straight after this
            // class's fields.
            GBTTreeNode.readDataNonpolymorphic(in, this);
        }
    }

    protected static void initNonpolymorphic(GBTDatumListItem obj)
    {
        obj.annotationId_ = BTObjectId.EMPTY;
        obj.userLabel_ = "";
        obj.reference_ = "";
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTDatumListItem obj) throws IOException
    {
        // Each field is optional in the stream. A missing one falls back to its default, matching
        // the writer, which skips default values outside export mode.
        boolean has = in.enterField(ANNOTATIONID, 0, (byte)7); // STRING
        if (has) {
            // The id is read with readObjectId, even though the field carries the same string type
            // code as the two text fields.
            obj.annotationId_ = in.readObjectId();
            in.exitField();
        } else {
            obj.annotationId_ = BTObjectId.EMPTY;
        }
        has = in.enterField(USERLABEL, 1, (byte)7); // STRING
        if (has) {
            obj.userLabel_ = in.readString();
            in.exitField();
        } else {
            obj.userLabel_ = "";
        }
        has = in.enterField(REFERENCE, 2, (byte)7); // STRING
        if (has) {
            obj.reference_ = in.readString();
            in.exitField();
        } else {
            obj.reference_ = "";
        }
        in.exitClass(); // exit class BaseClass
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTDatumListItem obj, boolean isBase) throws IOException
    {
        // Only when written as another class's base does this method open section 3726 itself.
        if (isBase) {
            out.enterClass(3726); // BaseClass
        }
        // Example: annotationId_ EMPTY, userLabel_ "A" and reference_ "" in normal mode means only
        // field 1 is written; reading it back sets the id to EMPTY and the reference to "". In
        // export mode all three fields are written.
        if (!(obj.annotationId_.isEmpty()) || out.isExportMode())
        {
            out.enterField(ANNOTATIONID, 0, (byte)7); // STRING
            out.writeObjectId(obj.annotationId_);
            out.exitField();
        }
        if (!("".equals(obj.userLabel_)) || out.isExportMode())
        {
            out.enterField(USERLABEL, 1, (byte)7); // STRING
            out.writeString(obj.userLabel_);
            out.exitField();
        }
        if (!("".equals(obj.reference_)) || out.isExportMode())
        {
            out.enterField(REFERENCE, 2, (byte)7); // STRING
            out.writeString(obj.reference_);
            out.exitField();
        }
        out.exitClass(); // exit class BaseClass
        // Closes this class's section, then writes the tree-node part as a base so it opens its
        // own section.
        GBTTreeNode.writeDataNonpolymorphic(out, obj, true);

        // A direct, non-base call closes one extra section after the base part.
        if (!isBase)
        {
            out.exitClass(); // exit class BaseClass
        }
    }

    @Override
    public boolean nonChildDeepEquals(BTTreeNode message)
    {
        // Compares the same three fields as deepEquals, but after the parent's nonChildDeepEquals
        // rather than its deepEquals.
        if(!super.nonChildDeepEquals(message))
        {
            return false;
        }
        GBTDatumListItem sat = (GBTDatumListItem) message;
        if(!annotationId_.equals(sat.annotationId_))
        {
            return false;
        }
        if(!userLabel_.equals(sat.userLabel_))
        {
            return false;
        }
        if(!reference_.equals(sat.reference_))
        {
            return false;
        }
        return true;
        
    }
    
    @Override
    public List<Integer> getChangeableChildFieldIndices()
    {
        // Fixed-size list ordered annotationId, userLabel, reference; each index listed here is
        // handled by getChildField and setChildField.
        return Arrays.asList(FIELD_INDEX_ANNOTATIONID,FIELD_INDEX_USERLABEL,FIELD_INDEX_REFERENCE);
    }
    @Override
    public BTFieldValue getChildField(int fieldIndexId)
    {
        switch(fieldIndexId)
        {
            case FIELD_INDEX_ANNOTATIONID:
                // The id is exposed in its string form, not as a BTObjectId.
                return new BTFieldValueString(getAnnotationId());
            case FIELD_INDEX_USERLABEL:
                return new BTFieldValueString(getUserLabel());
            case FIELD_INDEX_REFERENCE:
                return new BTFieldValueString(getReference());
            default:
                // An index that belongs to no field of this class yields null.
                return null;
        }
    }
    @Override
    public boolean setChildField(int fieldIndexId, BTFieldValue value)
    {
        switch(fieldIndexId)
        {
            case FIELD_INDEX_ANNOTATIONID:
                try
                {
                    // A value that is not a BTFieldValueString, or an IllegalArgumentException
                    // while parsing the id, makes the method return false and leaves the field
                    // unchanged.
                    final BTFieldValueString bValue = (BTFieldValueString)value;
                    setAnnotationId(BTObjectId.fromString(bValue.getValue()));
                    return true;
                }
                catch(IllegalArgumentException | ClassCastException ex)
                {
                    return false;
                }
            case FIELD_INDEX_USERLABEL:
                try
                {
                    final BTFieldValueString bValue = (BTFieldValueString)value;
                    // A null value gives a NullPointerException from getValue, which is not caught
                    // and propagates; the same holds for the reference case.
                    setUserLabel(bValue.getValue());
                    return true;
                }
                catch(IllegalArgumentException | ClassCastException ex)
                {
                    return false;
                }
            case FIELD_INDEX_REFERENCE:
                try
                {
                    final BTFieldValueString bValue = (BTFieldValueString)value;
                    setReference(bValue.getValue());
                    return true;
                }
                catch(IllegalArgumentException | ClassCastException ex)
                {
                    return false;
                }
        }
        // An unknown field index is reported as not set.
        return false;
    }
    
    @Override
    public boolean deepEquals(BTSerializableMessage message)
    {
        if(this == message)
        {
            return true;
        }
        if(!super.deepEquals(message))
        {
            return false;
        }
        GBTDatumListItem sat = (GBTDatumListItem) message;
        // Plain equals on the id and both strings, after the parent's deepEquals has passed; the
        // first mismatch returns false.
        if(!annotationId_.equals(sat.annotationId_))
        {
            return false;
        }
        if(!userLabel_.equals(sat.userLabel_))
        {
            return false;
        }
        if(!reference_.equals(sat.reference_))
        {
            return false;
        }
        return true;
        
    }
    
            
    /**
     * Marks an object whose concrete class is 3726 but that is flagged as unknown through
     * isUnknownClass.
     */
    public static final class Unknown3726 extends BTDatumListItem
    {
        @Override
        public Unknown3726 clone()
        {
            Unknown3726 newObj;
            try (final BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) 
            {
                newObj = new Unknown3726();
                newObj.copyData(this);
            }
            return newObj;
        }
    
        @Override
        public boolean deepEquals(BTSerializableMessage message)
        {
            // Only identity counts as equal for this class, so two separately read instances never
            // compare equal.
            return this == message;
        }
    
        @Override
        public final boolean isUnknownClass() { return true; }
    }

}
