/*
 * Adds a library definition id string to the inherited parameter spec fields and carries it
 * through copy, equality and stream serialization. Each setter returns this cast to
 * BTParameterSpecReference, so chained calls keep the concrete type. readData reads this class's
 * own section first, then either walks tagged base-class sections or reads the GBTParameterSpec
 * section directly. writeDataNonpolymorphic writes its own section before delegating to
 * GBTParameterSpec with baseClass true. A missing field or section leaves the id at its default,
 * the empty string.
 */
package com.ixbetor.serialize.bsedit.gen;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unchecked")
public abstract class GBTParameterSpecReference extends com.ixbetor.serialize.bsedit.BTParameterSpec
{
    public GBTParameterSpecReference ()
    {
        super();
    }

    @Override
    abstract public com.ixbetor.serialize.bsedit.BTParameterSpecReference clone();

    public String getLibraryDefinitionId() {
        return libraryDefinitionId_;
    }

    /**
     * Rejecting null here lets deepEquals call equals on the field and lets
     * writeDataNonpolymorphic compare it with the empty string without null checks.
     */
    public com.ixbetor.serialize.bsedit.BTParameterSpecReference setLibraryDefinitionId(String newValue) {
        if (newValue == null)
        throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        
        libraryDefinitionId_ = newValue;
        // The cast succeeds only when the runtime object is a BTParameterSpecReference (otherwise
        // it throws ClassCastException); returning it lets callers chain further setters without
        // casting.
        return (com.ixbetor.serialize.bsedit.BTParameterSpecReference)this;
    }

    /**
     * The empty string is the same value initNonpolymorphic and an absent stream field restore,
     * and it is the value writeDataNonpolymorphic omits outside export mode.
     */
    private String libraryDefinitionId_ = "";

    public static final int FIELD_INDEX_LIBRARYDEFINITIONID = 11423745; // "libraryDefinitionId"
    public static final String LIBRARYDEFINITIONID = "libraryDefinitionId";
    /**
     * Holds the inherited entries plus libraryDefinitionId mapped to itself; it is built once in
     * the static block and wrapped unmodifiable so the shared map cannot be altered.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String, String> map = new HashMap<String, String>();
        map.putAll(com.ixbetor.serialize.bsedit.BTParameterSpec.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(LIBRARYDEFINITIONID, LIBRARYDEFINITIONID);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    /**
     * This override and the ones below call the inherited setter and narrow the return type to
     * BTParameterSpecReference for chaining.
     */
    @Override
    public com.ixbetor.serialize.bsedit.BTParameterSpecReference setParameterId(String newValue) {
        super.setParameterId(newValue);
        return (com.ixbetor.serialize.bsedit.BTParameterSpecReference)this;
    }
    @Override
    public com.ixbetor.serialize.bsedit.BTParameterSpecReference setParameterName(String newValue) {
        super.setParameterName(newValue);
        return (com.ixbetor.serialize.bsedit.BTParameterSpecReference)this;
    }
    @Deprecated
    @Override
    public com.ixbetor.serialize.bsedit.BTParameterSpecReference setUiHint(String newValue) {
        super.setUiHint(newValue);
        return (com.ixbetor.serialize.bsedit.BTParameterSpecReference)this;
    }
    @Override
    public com.ixbetor.serialize.bsedit.BTParameterSpecReference setDefaultValue(com.ixbetor.serialize.bsedit.BTMParameter newValue) {
        super.setDefaultValue(newValue);
        return (com.ixbetor.serialize.bsedit.BTParameterSpecReference)this;
    }
    @Override
    public com.ixbetor.serialize.bsedit.BTParameterSpecReference setVisibilityCondition(com.ixbetor.serialize.bsedit.BTParameterVisibilityCondition newValue) {
        super.setVisibilityCondition(newValue);
        return (com.ixbetor.serialize.bsedit.BTParameterSpecReference)this;
    }
    @Override
    public com.ixbetor.serialize.bsedit.BTParameterSpecReference setUiHints(List<com.ixbetor.serialize.bsedit.gen.GBTUIHint> newValue) {
        super.setUiHints(newValue);
        return (com.ixbetor.serialize.bsedit.BTParameterSpecReference)this;
    }
    @Override
    public com.ixbetor.serialize.bsedit.BTParameterSpecReference setColumnName(String newValue) {
        super.setColumnName(newValue);
        return (com.ixbetor.serialize.bsedit.BTParameterSpecReference)this;
    }
    @Override
    public com.ixbetor.serialize.bsedit.BTParameterSpecReference setIconUri(String newValue) {
        super.setIconUri(newValue);
        return (com.ixbetor.serialize.bsedit.BTParameterSpecReference)this;
    }
    @Override
    public com.ixbetor.serialize.bsedit.BTParameterSpecReference setParameterDescription(String newValue) {
        super.setParameterDescription(newValue);
        return (com.ixbetor.serialize.bsedit.BTParameterSpecReference)this;
    }

    /**
     * Inherited fields are copied first, then the id; the cast throws ClassCastException if the
     * source is not a GBTParameterSpecReference, and sharing the String reference is enough
     * because strings are immutable.
     */
    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage inSource)
    {
        super.copyData(inSource);
        final GBTParameterSpecReference source = (GBTParameterSpecReference)inSource;
        libraryDefinitionId_ = source.libraryDefinitionId_;
    }

    /**
     * With flexible base classes, enterClass yields tagged sections until it returns 0: tag 6 is
     * read as GBTParameterSpec, and any other tag is closed unread by exitClass, so extra sections
     * do not stop the load. Without that support, the GBTParameterSpec section must follow
     * directly.
     */
    public void readData (com.ixbetor.serialize.util.BTInputStream in) throws IOException
    {
        readDataNonpolymorphic(in, this);
        
        if (in.supportsFlexibleBaseClasses())
        {
            boolean foundBaseClass = false;
            
            while (true)
            {
                final int type = in.enterClass();
                
                if (type == 0)
                    break;
                
                switch (type)
                {
                   case 6:
                       GBTParameterSpec.readDataNonpolymorphic(in, this);
                       foundBaseClass = true;
                       break;
               
                   default:
                       in.exitClass();
               }
            }
            // Base class not present in the stream, so use its default values
            if (!foundBaseClass)
                GBTParameterSpec.initNonpolymorphic(this);
        }
        else
            GBTParameterSpec.readDataNonpolymorphic(in, this);
    }
    
    protected static void readDataNonpolymorphic (com.ixbetor.serialize.util.BTInputStream in, GBTParameterSpecReference obj) throws IOException
    {
        // Field number 1 with type byte 7; when enterField reports the field absent, the else
        // branch sets the id to empty so the object ends with the default rather than a previous
        // value.
        if (in.enterField(LIBRARYDEFINITIONID, 1, /*STRING*/(byte) 7))
        {
            obj.libraryDefinitionId_ = in.readString();
            in.exitField();
        }
        else
            obj.libraryDefinitionId_ = "";
        
        // Closes this class's section whether or not the field was present.
        in.exitClass();
    }
    
    /**
     * Called by subclass readers when this class's tagged section is missing from a flexible
     * stream.
     */
    protected static void initNonpolymorphic(GBTParameterSpecReference obj)
    {
        obj.libraryDefinitionId_ = "";
    }
    
    public void writeData (com.ixbetor.serialize.util.BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }
    
    /**
     * baseClass is true when a subclass writes this object as part of its own data; then this
     * section opens with tag 2789, the tag subclass readers dispatch on. The final exitClass runs
     * only for the top-level call from writeData.
     */
    protected static void writeDataNonpolymorphic (com.ixbetor.serialize.util.BTOutputStream out, GBTParameterSpecReference obj,
            boolean baseClass) throws IOException
    {
        if (baseClass)
            out.enterClass(2789);

        // An empty id is skipped unless in export mode; the reader turns the absent field back
        // into an empty string, so a round trip of "" still yields "".
        if (!"".equals(obj.libraryDefinitionId_) || out.isExportMode())
        {
            out.enterField(LIBRARYDEFINITIONID, 1, /*STRING*/(byte) 7);
            out.writeString(obj.libraryDefinitionId_);
            out.exitField();
        }
        
        out.exitClass();
        
        // The parent section follows this class's section, the order readData relies on in its
        // non-flexible branch.
        GBTParameterSpec.writeDataNonpolymorphic(out, obj, true);

        if (!baseClass)
            out.exitClass();
    }

    /**
     * Identity returns early; otherwise inherited fields must match before the id is compared. The
     * cast throws ClassCastException if inObj passes super.deepEquals but is not a
     * GBTParameterSpecReference.
     */
    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage inObj)
    {
        if (this == inObj)
            return true;

        if (!super.deepEquals(inObj))
            return false;
        
        final GBTParameterSpecReference obj = (GBTParameterSpecReference)inObj;
        
        if (!libraryDefinitionId_.equals(obj.libraryDefinitionId_))
            return false;
        
        return true;
    }

}
