/*
 * Carries a context node id on top of an in-context reference update message and moves it to and
 * from the serialized stream. The read path takes this class's own field first, then the ancestor
 * blocks, which it takes either in whatever order the stream holds them or in a fixed order. The
 * write path emits the own field and then hands off to the parent writer, which nests one class
 * block per ancestor. Cloning, copying and deep equality each run the parent's logic first and
 * then handle the one extra string.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.BTUiUpdateInContextReferences;
import com.ixbetor.serialize.ui.BTUiUpdateInContextReferencesPreview;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GBTUiUpdateInContextReferencesPreview extends BTUiUpdateInContextReferences
{

    public static final String CONTEXTNODEID = "contextNodeId";
    
    public static final int FIELD_INDEX_CONTEXTNODEID = 9150464;

    /**
     * Holds the parent's entries plus this class's own field, which maps to itself. The map is
     * wrapped read-only, so lookups by any code see one fixed table.
     */
    public static final Map<String,String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> m = new HashMap<String, String>();
        m.putAll(BTUiUpdateInContextReferences.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        m.put(CONTEXTNODEID, CONTEXTNODEID);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(m);
    }

    /**
     * Never null: it starts as "", the setter rejects null, and both the reader and
     * initNonpolymorphic fall back to "".
     */
    private String contextNodeId_ = "";
 
    public String getContextNodeId()
    {
        return contextNodeId_;
    }
    
    /**
     * Returns this cast to the concrete subclass so that setter calls can chain. A null argument
     * throws before any state changes.
     */
    @SuppressWarnings("unchecked")
    public BTUiUpdateInContextReferencesPreview setContextNodeId(String contextNodeId)
    {
        if(contextNodeId == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        contextNodeId_ = contextNodeId;
        return (BTUiUpdateInContextReferencesPreview) this;
    }


    /**
     * Each of these overrides only forwards to the parent setter and narrows the return type, so a
     * chain of setters keeps the concrete type.
     */
    @SuppressWarnings("unchecked")
    public BTUiUpdateInContextReferencesPreview setAssemblyReferenceNodeIds(List<String> assemblyReferenceNodeIds)
    {
        super.setAssemblyReferenceNodeIds(assemblyReferenceNodeIds);
        return (BTUiUpdateInContextReferencesPreview) this;
    }
    
    @SuppressWarnings("unchecked")
    public BTUiUpdateInContextReferencesPreview setUpdateAll(boolean updateAll)
    {
        super.setUpdateAll(updateAll);
        return (BTUiUpdateInContextReferencesPreview) this;
    }
    
    @SuppressWarnings("unchecked")
    public BTUiUpdateInContextReferencesPreview setEditDescription(String editDescription)
    {
        super.setEditDescription(editDescription);
        return (BTUiUpdateInContextReferencesPreview) this;
    }

    @SuppressWarnings("unchecked")
    public BTUiUpdateInContextReferencesPreview setElementId(String elementId)
    {
        super.setElementId(elementId);
        return (BTUiUpdateInContextReferencesPreview) this;
    }

    @SuppressWarnings("unchecked")
    public BTUiUpdateInContextReferencesPreview setMessageId(String messageId)
    {
        super.setMessageId(messageId);
        return (BTUiUpdateInContextReferencesPreview) this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public BTUiUpdateInContextReferencesPreview clone()
    {
        // The construction mode is switched inside try-with-resources, so it is closed again when
        // the block exits, including on the return path.
        try(final BTConstructionMode buffer = BTConstructionMode.setSerializing()) {
            BTUiUpdateInContextReferencesPreview copy = new BTUiUpdateInContextReferencesPreview();
            copy.copyData(this);
            return copy;
        }
    }

    @Override
    public void copyData(BTSerializableMessage m)
    {
        // Parent fields are copied first. The cast then requires m to belong to this hierarchy,
        // and the string is shared by reference.
        super.copyData(m);
        GBTUiUpdateInContextReferencesPreview m2 = (GBTUiUpdateInContextReferencesPreview) m;
        contextNodeId_ = m2.contextNodeId_;
    }
    
    /**
     * Fallback subtype. It reports itself as unknown through isUnknownClass, and its equality is
     * identity only, so two distinct instances never compare equal. Its clone builds another
     * Unknown2234, which keeps the subtype.
     */
    public static final class Unknown2234 extends BTUiUpdateInContextReferencesPreview
    {
        @Override
        public Unknown2234 clone()
        {
            try(final BTConstructionMode buffer = BTConstructionMode.setSerializing()) {
                Unknown2234 copy = new Unknown2234();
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
        final GBTUiUpdateInContextReferencesPreview o = this;

        // The own-field block comes first in the stream in both branches below.
        readDataNonpolymorphic(in, o);

        if (in.supportsFlexibleBaseClasses()) {
            boolean foundBaseClass_BTUiUpdateInContextReferences = false;
            boolean foundBaseClass_BTUiInContextMessage = false;
            boolean foundBaseClass_BTUiClientEditElementMessage = false;
            boolean foundBaseClass_BTUiElementMessage = false;

            // Base classes may appear in any order; the class id selects which one to read
            while(true) {
                // A class id of 0 marks the end of the ancestor blocks.
                int fieldId = in.enterClass();
                if(fieldId == 0) {
                    break;
                }
                switch(fieldId) {
                    case 297:
                    {
                        foundBaseClass_BTUiClientEditElementMessage = true;
                        com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(in, o);
                        break;
                    }
                    case 12:
                    {
                        foundBaseClass_BTUiElementMessage = true;
                        com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, o);
                        break;
                    }
                    case 796:
                    {
                        foundBaseClass_BTUiInContextMessage = true;
                        com.ixbetor.serialize.ui.gen.GBTUiInContextMessage.readDataNonpolymorphic(in, o);
                        break;
                    }
                    case 2386:
                    {
                        foundBaseClass_BTUiUpdateInContextReferences = true;
                        com.ixbetor.serialize.ui.gen.GBTUiUpdateInContextReferences.readDataNonpolymorphic(in, o);
                        break;
                    }
                    default:
                    {
                        // Blocks with an id not listed here are exited without being read, so a
                        // stream carrying extra classes still parses.
                        in.exitClass();
                        break;
                    }
                }
            }

            // Each ancestor block that did not appear is reset to its defaults, so fields are
            // never left with stale values from earlier use of this object.
            if (foundBaseClass_BTUiUpdateInContextReferences == false) {
                GBTUiUpdateInContextReferences.initNonpolymorphic(o);
            }
            if (foundBaseClass_BTUiInContextMessage == false) {
                GBTUiInContextMessage.initNonpolymorphic(o);
            }
            if (foundBaseClass_BTUiClientEditElementMessage == false) {
                GBTUiClientEditElementMessage.initNonpolymorphic(o);
            }
            if (foundBaseClass_BTUiElementMessage == false) {
                GBTUiElementMessage.initNonpolymorphic(o);
            }
        } else {
            // Without flexible base classes the ancestors must appear nearest-parent first,
            // matching the order of these calls.
            GBTUiUpdateInContextReferences.readDataNonpolymorphic(in, o);
            GBTUiInContextMessage.readDataNonpolymorphic(in, o);
            GBTUiClientEditElementMessage.readDataNonpolymorphic(in, o);
            GBTUiElementMessage.readDataNonpolymorphic(in, o);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiUpdateInContextReferencesPreview o)
        throws IOException
    {
        // If the field is absent, the value becomes "", which matches the writer skipping an empty
        // string. For example, "" is written as nothing and reads back as "".
        if(in.enterField(CONTEXTNODEID, 0, (byte) 7)) {
            o.contextNodeId_ = in.readString();
            in.exitField();
        } else {
            o.contextNodeId_ = "";
        }
        // This call closes this class's block whether or not the field was present.
        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTUiUpdateInContextReferencesPreview o)
    {
        o.contextNodeId_ = "";
    }

    @Override
    public void writeData(BTOutputStream out)
        throws IOException
    {
        // Passing false means this object's own fields are not wrapped in their own class id.
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiUpdateInContextReferencesPreview o, boolean splitBaseclasses)
        throws IOException
    {
        // When true, the own fields are opened under class id 2234. The parent writer is always
        // called with true, so each ancestor gets its own id block.
        if (splitBaseclasses) {
           out.enterClass(2234);
        }

      // An empty id is left out of the stream unless in export mode, where every field is written.
      if(!"".equals(o.contextNodeId_)
            || out.isExportMode()) {
     out.enterField(CONTEXTNODEID, 0, (byte) 7);
     out.writeString(o.contextNodeId_);
      out.exitField();
      } 
        
        out.exitClass();

        GBTUiUpdateInContextReferences.writeDataNonpolymorphic(out, o, true);

        // The final exitClass runs only in the outermost call, the one made with splitBaseclasses
        // false.
        if (!splitBaseclasses) {
            out.exitClass();
        }
    }

    
    public boolean deepEquals(BTSerializableMessage m)
    {
        if(this == m)
            return true;
        // Parent fields are compared first. Only if they match is the cast made and the context
        // node id compared by value.
        if(!super.deepEquals(m))
            return false;
        final GBTUiUpdateInContextReferencesPreview o = (GBTUiUpdateInContextReferencesPreview) m;

        if (!(contextNodeId_.equals(o.contextNodeId_))) {
            return false;
        }
    
        return true;
    }

}
