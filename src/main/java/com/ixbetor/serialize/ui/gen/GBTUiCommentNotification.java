/*
 * Holds a comment notification with three fields (a single comment id, an action enum and a list
 * of comment ids) and moves them to and from BTInputStream and BTOutputStream. writeData goes
 * through writeDataNonpolymorphic, which writes only fields that differ from their defaults unless
 * the stream is in export mode, then closes the class sections. readData reads the same fields
 * through readDataNonpolymorphic and then skips any further class sections. The defaults are an
 * empty string, CREATED and an empty list, and the field initializers, initNonpolymorphic and the
 * reader's absent-field branches all use them. Setters reject null, which keeps the unguarded
 * dereferences in the writer and deepEquals working.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.ui.BTUiCommentNotification;
import com.ixbetor.serialize.util.BTConstructionMode;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Setters return this cast to BTUiCommentNotification, so a concrete instance that is not a
 * BTUiCommentNotification makes every setter throw ClassCastException.
 */
public abstract class GBTUiCommentNotification extends com.ixbetor.serialize.util.BTAbstractSerializableMessage
{
    public static final java.lang.String COMMENTID = "commentId";
    public static final int FIELD_INDEX_COMMENTID = 5021696;
    public static final java.lang.String ACTION = "action";
    public static final int FIELD_INDEX_ACTION = 5021697;
    public static final java.lang.String COMMENTIDS = "commentIds";
    public static final int FIELD_INDEX_COMMENTIDS = 5021698;
    /**
     * Changing any of these initial values also requires changing initNonpolymorphic, the
     * absent-field branches in readDataNonpolymorphic and the default tests in
     * writeDataNonpolymorphic, or round trips stop preserving values.
     */
    private java.lang.String commentId_ = "";
    private GBTUiCommentAction action_ = GBTUiCommentAction.CREATED;
    private java.util.List<java.lang.String> commentIds_ = new java.util.ArrayList<java.lang.String>();
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    
    static
    {
        Map<String,String> tempMap = new HashMap<String,String>();
        // The parent entries are copied first, so the puts below win over any parent entry with
        // the same key.
        tempMap.putAll(com.ixbetor.serialize.util.BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempMap.put("commentId", "commentId");
        tempMap.put("action", "action");
        tempMap.put("commentIds", "commentIds");
        // The map is public, so wrapping it stops callers from changing the shared export-name
        // table.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }
    
    
    public GBTUiCommentNotification ()
    {
    }
    
    /**
     * @return The value of field commentId.
     */
    @Deprecated
    public java.lang.String getCommentId ()
    {
        return commentId_;
    }
    
    /**
     * Set the value of field commentId
     * @param commentId  The value to set.
     * @return This message object to allow for chained method calls.
     */
    @Deprecated
    public BTUiCommentNotification setCommentId ( java.lang.String commentId)
    {
        if (commentId == null) {throw new NullPointerException("Cannot have a null list, map, array, string or enum");}
        this.commentId_ = commentId;
        return (BTUiCommentNotification) this;
    }
    
    
    /**
     * @return The value of field action.
     */
    public GBTUiCommentAction getAction ()
    {
        return action_;
    }
    
    /**
     * Set the value of field action
     * @param action  The value to set.
     * @return This message object to allow for chained method calls.
     */
    public BTUiCommentNotification setAction ( GBTUiCommentAction action)
    {
        if (action == null) {throw new NullPointerException("Cannot have a null list, map, array, string or enum");}
        this.action_ = action;
        return (BTUiCommentNotification) this;
    }
    
    
    /**
     * @return The value of field commentIds.
     */
    public java.util.List<java.lang.String> getCommentIds ()
    {
        // Returns the live list, not a copy, so adding or removing ids through it changes this
        // message directly.
        return commentIds_;
    }
    
    /**
     * Set the value of field commentIds
     * @param commentIds  The value to set.
     * @return This message object to allow for chained method calls.
     */
    public BTUiCommentNotification setCommentIds ( java.util.List<java.lang.String> commentIds)
    {
        if (commentIds == null) {throw new NullPointerException("Cannot have a null list, map, array, string or enum");}
        // Stores the caller's list reference as is, so later changes the caller makes to that list
        // show up in this message.
        this.commentIds_ = commentIds;
        return (BTUiCommentNotification) this;
    }
    
    
    /**
     * Clone the BTUiCommentNotification.
     * @returns a clone of this BTUiCommentNotification
     */
    @Override
    public BTUiCommentNotification clone ()
    {
        // Try-with-resources closes the construction-mode object when the block exits, including
        // when construction or copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) 
        {
            BTUiCommentNotification clonedObject = new BTUiCommentNotification();
            clonedObject.copyData (this);
            return clonedObject;
        }
    }
    
    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage otherMessage)
    {
        com.ixbetor.serialize.ui.gen.GBTUiCommentNotification otherObject = (com.ixbetor.serialize.ui.gen.GBTUiCommentNotification)otherMessage;
        this.commentId_ = otherObject.commentId_;
        this.action_ = otherObject.action_;
        // The list is copied so the clone and the source never share one list; the string and enum
        // values are immutable and can be shared.
        this.commentIds_ = new java.util.ArrayList<java.lang.String>(otherObject.commentIds_);
    }
    
    /**
     * Deserialize a BTUiCommentNotification
     */
    @Override
    public void readData (com.ixbetor.serialize.util.BTInputStream in) throws IOException
    {
        // Own fields come first; readDataNonpolymorphic ends with exitClass, which closes this
        // class's section before the loop looks at any others.
        readDataNonpolymorphic(in, this);
        // With flexible base classes, any remaining class sections are consumed until enterClass
        // returns 0; the switch has only a default case, so each section is exited without being
        // read.
        if (in.supportsFlexibleBaseClasses()) 
        {
            // Skip any further class sections in the stream.
            int fieldType = in.enterClass();
            while (fieldType != 0) 
            {
                switch (fieldType) 
                {
                default:
                    in.exitClass();
                    break;
                }
                fieldType = in.enterClass();
            }
        }
    }
    /**
     * Read the fields declared by BTUiCommentNotification from the stream,
     * using default values for fields that are absent.
     */
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream in, com.ixbetor.serialize.ui.gen.GBTUiCommentNotification obj) throws IOException
    {
        int i = 0;
        // When enterField returns false the field is absent from the stream, and the else branch
        // restores the same default the writer skipped.
        if (in.enterField("commentId", 0, (byte) 7))
        {
            obj.commentId_ = in.readString();
            in.exitField();
        }
        else
        {
            obj.commentId_ = "";
        }
        if (in.enterField("action", 1, (byte) 3))
        {
            // The writer stores UNKNOWN as -1 and every other constant by ordinal, so reordering
            // GBTUiCommentAction constants changes what old data decodes to.
            obj.action_ = in.readEnum(com.ixbetor.serialize.ui.gen.GBTUiCommentAction.values(), com.ixbetor.serialize.ui.gen.GBTUiCommentAction.UNKNOWN, false);
            in.exitField();
        }
        else
        {
            obj.action_ = GBTUiCommentAction.CREATED;
        }
        if (in.enterField("commentIds", 2, (byte) 9))
        {
            // enterArray returns the element count written by the writer; for a count of 2, the
            // list is presized to 2 and readString runs twice.
            int listLength0 = in.enterArray();
            java.util.List<java.lang.String> tempList0 = new java.util.ArrayList<java.lang.String>(listLength0);
            for (i = 0; i < listLength0; i++)
            {
                tempList0.add(in.readString());
            }
            obj.commentIds_ = tempList0;
            in.exitArray();
            in.exitField();
        }
        else
        {
            obj.commentIds_ = new java.util.ArrayList<java.lang.String>();
        }
        // This runs even when every field was absent, so the class section is always closed.
        in.exitClass();
    }
    
    /*
     * Initialize a BTUiCommentNotification with default field values.
     */
    protected static void initNonpolymorphic(com.ixbetor.serialize.ui.gen.GBTUiCommentNotification obj)
    {
        obj.commentId_ = "";
        obj.action_ = GBTUiCommentAction.CREATED;
        obj.commentIds_ = new java.util.ArrayList<java.lang.String>();
    }
    
    /**
     * Serialize a BTUiCommentNotification
     */
    @Override
    public void writeData (com.ixbetor.serialize.util.BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }
    /**
     * Write the fields declared by BTUiCommentNotification to the stream.
     * Fields holding their default value are skipped unless the stream is in export mode.
     */
    protected static void writeDataNonpolymorphic (com.ixbetor.serialize.util.BTOutputStream out, com.ixbetor.serialize.ui.gen.GBTUiCommentNotification obj, boolean exportClass) throws IOException 
    {
        int i = 0;
        // When exportClass is true the caller wants this class framed by its own delimiter;
        // writeData passes false, so no opening delimiter is written here.
        if (exportClass)
        {
            /* write the class delimiter */
            out.enterClass(1226);
        }
        // An empty commentId is left out of binary output because the reader turns an absent field
        // back into an empty string.
        if (!"".equals(obj.commentId_) || out.isExportMode())
        {
            out.enterField("commentId", 0, (byte) 7);
            out.writeString(obj.commentId_);
            out.exitField();
        }
        // Unlike the other fields, action is not compared with its default CREATED, so it is
        // written whenever it is non-null, which the setter and initial values ensure.
        if (obj.action_ != null || out.isExportMode())
        {
            out.enterField("action", 1, (byte) 3);
            if (!out.isExportMode())
            {
                // UNKNOWN becomes -1 and every other constant its ordinal, so this encoding
                // depends on the declaration order of the enum constants.
                out.writeInt32 (obj.action_ == com.ixbetor.serialize.ui.gen.GBTUiCommentAction.UNKNOWN ? -1 : obj.action_.ordinal());
            }
            else	// handle string serialization for export to JSON
            {
                // Export output uses the constant name instead, so the exported form does not
                // depend on declaration order.
                out.writeString (obj.action_ == com.ixbetor.serialize.ui.gen.GBTUiCommentAction.UNKNOWN ? "UNKNOWN" : obj.action_.name());
            }
            out.exitField();
        }
        // An empty list is skipped in binary output; the reader supplies a new empty list when the
        // field is absent.
        if ((obj.commentIds_ != null && !obj.commentIds_.isEmpty()) || out.isExportMode())
        {
            out.enterField("commentIds", 2, (byte) 9);
            // The size is written before the elements so that the reader's enterArray can presize
            // its list and know how many strings to read.
            out.enterArray(obj.commentIds_.size());
            for (i = 0; i < obj.commentIds_.size(); i++)
            {
                out.writeString (obj.commentIds_.get(i));
            }
            out.exitArray();
            out.exitField();
        }
        // Closes this class's own field section; this exit is written whether or not exportClass
        // is set.
        out.exitClass();
        
        /* write the derived class delimiter */
        if (!exportClass) 
        { 
            // Without exportClass, this second exit closes the outer derived-class section that
            // readData walks with enterClass until it gets 0.
            out.exitClass();
        }        
    }
    
    /**
     * Compare two BTUiCommentNotifications and return true if they contain
     * the same data.
     */
    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage otherMessage)
    {
        if (this == otherMessage) 
        { 
            return true; 
        }
        // The parent comparison runs first; the cast below throws ClassCastException if
        // otherMessage is not a GBTUiCommentNotification.
        if (!super.deepEquals(otherMessage))
        {
            return false;
        }
        com.ixbetor.serialize.ui.gen.GBTUiCommentNotification otherObject = (com.ixbetor.serialize.ui.gen.GBTUiCommentNotification)otherMessage;
        if (!this.commentId_.equals(otherObject.commentId_))
            return false;
        // Enum constants are singletons, so an identity check is enough here.
        if (this.action_ != otherObject.action_)
            return false;
        // List.equals compares element by element in order, so the same ids in a different order
        // count as different.
        if (!this.commentIds_.equals(otherObject.commentIds_))
            return false;
        
        return true;
    }
    
    /**
     * A final subclass that reports isUnknownClass as true; clone builds another Unknown1226 and
     * copies the fields through copyData.
     */
    public static final class Unknown1226 extends BTUiCommentNotification
    {
        /**
         * Clone the BTUiCommentNotification.
         * @returns a clone of this BTUiCommentNotification
         */
        @Override
        public Unknown1226 clone ()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                Unknown1226 clonedObject = new Unknown1226();
                clonedObject.copyData (this);
                return clonedObject;
            }
        }
        
        @Override
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage otherMessage)
        {
            // Only identity counts, so two Unknown1226 instances holding equal data are never
            // deepEquals, and the parent comparison is not consulted.
            return (this == otherMessage);
        }
        
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }
}
