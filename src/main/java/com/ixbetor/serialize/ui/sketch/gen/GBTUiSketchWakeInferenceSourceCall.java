/*
 * Holds two string identifiers on top of the inherited sketch evaluation message and carries them
 * through copying, equality checks and a tagged binary stream. Writing emits this level's fields,
 * closes this class section, then hands off to the parent writer, so the stream runs from this
 * class toward the root. Reading mirrors that order: this level's fields come first, then each
 * ancestor, either in fixed order or by class-type tag. Setters return the concrete subclass so
 * calls can be chained, and both strings are kept non-null with the empty string as their default.
 */
package com.ixbetor.serialize.ui.sketch.gen;

public abstract class GBTUiSketchWakeInferenceSourceCall extends com.ixbetor.serialize.ui.sketch.BTUiSketchEvaluationMessage
{
    /**
     * Never null: both setters reject null and the reader falls back to "" when the field is
     * absent, so deepEquals can call equals on it directly.
     */
    private String inferenceSetId_ = "";

    private String atomicInferenceId_ = "";

    public static final String INFERENCESETID = "inferenceSetId";
    public static final int FIELD_INDEX_INFERENCESETID = 2531328;

    public static final String ATOMICINFERENCEID = "atomicInferenceId";
    public static final int FIELD_INDEX_ATOMICINFERENCEID = 2531329;


    /**
     * Export name lookup for this class. It starts from every entry of the parent map, adds this
     * class's two names mapped to themselves, and is wrapped unmodifiable so callers cannot change
     * the shared static table.
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES ;
    static {
        java.util.Map<String, String> map = new java.util.HashMap<String, String>();
        map.putAll(com.ixbetor.serialize.ui.sketch.BTUiSketchEvaluationMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(INFERENCESETID, INFERENCESETID);
        map.put(ATOMICINFERENCEID, ATOMICINFERENCEID);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(map);
    }

    public String getInferenceSetId()
    {
        return inferenceSetId_;
    }

    /**
     * Rejects null before assigning, so the empty string stays the only "unset" value. Returns
     * this cast to the concrete subclass, which relies on the instance being a
     * BTUiSketchWakeInferenceSourceCall.
     */
    public com.ixbetor.serialize.ui.sketch.BTUiSketchWakeInferenceSourceCall setInferenceSetId(String newValue)
    {
        if (newValue == null) {
             throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }

        inferenceSetId_ = newValue;
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchWakeInferenceSourceCall)this;
    }

    public String getAtomicInferenceId()
    {
        return atomicInferenceId_;
    }

    /**
     * Follows the same null rule and chaining cast as setInferenceSetId.
     */
    public com.ixbetor.serialize.ui.sketch.BTUiSketchWakeInferenceSourceCall setAtomicInferenceId(String newValue)
    {
        if (newValue == null) {
             throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }

        atomicInferenceId_ = newValue;
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchWakeInferenceSourceCall)this;
    }

    //  setters to override return types
    @Override
    public com.ixbetor.serialize.ui.sketch.BTUiSketchWakeInferenceSourceCall setSketchFeatureId(String newValue)
    {
        // The parent stores the value; this override only narrows the return type so chained calls
        // keep the subclass type, and the overrides below follow the same pattern.
        super.setSketchFeatureId(newValue);
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchWakeInferenceSourceCall)this;
    }

    @Override
    public com.ixbetor.serialize.ui.sketch.BTUiSketchWakeInferenceSourceCall setEditDescription(String newValue)
    {
        super.setEditDescription(newValue);
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchWakeInferenceSourceCall)this;
    }

    @Override
    public com.ixbetor.serialize.ui.sketch.BTUiSketchWakeInferenceSourceCall setElementId(String newValue)
    {
        super.setElementId(newValue);
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchWakeInferenceSourceCall)this;
    }

    @Override
    public com.ixbetor.serialize.ui.sketch.BTUiSketchWakeInferenceSourceCall setMessageId(String newValue)
    {
        super.setMessageId(newValue);
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchWakeInferenceSourceCall)this;
    }

    @Override
    public com.ixbetor.serialize.ui.sketch.BTUiSketchWakeInferenceSourceCall clone()
    {
        com.ixbetor.serialize.ui.sketch.BTUiSketchWakeInferenceSourceCall newObject;
        // The construction mode is opened with try-with-resources, so it is closed even if
        // construction or copyData throws; the new object is built and filled entirely inside that
        // mode.
        try (com.ixbetor.serialize.util.BTConstructionMode c = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
            newObject = new com.ixbetor.serialize.ui.sketch.BTUiSketchWakeInferenceSourceCall();
            newObject.copyData(this);
        }
        return newObject;
    }

    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage m)
    {
        // Parent state is copied first, then this level's fields. The cast assumes m is this class
        // or a subclass. Sharing the string references is enough because strings are immutable.
        super.copyData(m);
        com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchWakeInferenceSourceCall src = (com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchWakeInferenceSourceCall)m;
        this.inferenceSetId_ = src.inferenceSetId_;
        this.atomicInferenceId_ = src.atomicInferenceId_;
    }

    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream in) throws java.io.IOException
    {
        // This level's fields are read first because writeDataNonpolymorphic writes them before
        // delegating to the parent.
        readDataNonpolymorphic(in, this);
        // With flexible base classes, ancestor sections may arrive in any order or be missing. The
        // loop reads class-type tags until a 0 tag and sends each recognized tag to the matching
        // ancestor's reader, setting its flag. Any unrecognized section is skipped by closing it.
        if (in.supportsFlexibleBaseClasses()) {
            boolean read_ElementMessage = false;
            boolean read_ClientEditElementMessage = false;
            boolean read_SketchMessage = false;
            boolean read_SketchEvaluationMessage = false;
            for (;;) {
                int classType = in.enterClass();
                switch(classType) {
                    case 0:
                        // A 0 tag leaves the switch and reaches the break after it, which ends the
                        // loop; every other case goes on reading tags.
                        break;
                    case 590:
                        com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchEvaluationMessage.readDataNonpolymorphic(in, this);
                        read_SketchEvaluationMessage = true;
                        continue;
                    case 603:
                        com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.readDataNonpolymorphic(in, this);
                        read_SketchMessage = true;
                        continue;
                    case 297:
                        com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
                        read_ClientEditElementMessage = true;
                        continue;
                    case 12:
                        com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, this);
                        read_ElementMessage = true;
                        continue;
                    default:
                        in.exitClass();
                        continue;
                }
                break;
            }
            // Any ancestor whose section never appeared is reset to its defaults, so values from
            // earlier use of this object do not survive the read.
            if (!read_SketchEvaluationMessage) {
                com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchEvaluationMessage.initNonpolymorphic(this);
            }
            if (!read_SketchMessage) {
                com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.initNonpolymorphic(this);
            }
            if (!read_ClientEditElementMessage) {
                com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }
            if (!read_ElementMessage) {
                com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(this);
            }
        }
        else {
            // Without flexible base classes the sections must appear in exactly this order,
            // nearest parent first down to the root, which is the chain the writer follows.
            com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchEvaluationMessage.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream in, com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchWakeInferenceSourceCall m)
        throws java.io.IOException
    {
        // An absent field reads as the empty string. This matches the writer, which leaves out an
        // empty value unless it is in export mode.
        if (in.enterField(INFERENCESETID, 0, (byte) 7))
        {
            m.inferenceSetId_ = in.readString();
            in.exitField();
        }
        else {
            m.inferenceSetId_ = "";
        }

        if (in.enterField(ATOMICINFERENCEID, 1, (byte) 7))
        {
            m.atomicInferenceId_ = in.readString();
            in.exitField();
        }
        else {
            m.atomicInferenceId_ = "";
        }

        // Closes this class section; the caller then goes on to the ancestor sections.
        in.exitClass();
    }

    /**
     * Resets both strings to their defaults; a subclass reader uses this when this level's section
     * is missing.
     */
    protected static void initNonpolymorphic(com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchWakeInferenceSourceCall m)
    {
        m.inferenceSetId_ = "";
        m.atomicInferenceId_ = "";
    }

    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream out) throws java.io.IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream out, com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchWakeInferenceSourceCall m, boolean superClass)
        throws java.io.IOException
    {
        // True only when a subclass writer calls in; that call opens this class's own tagged
        // section. At top level no tag is opened here.
        if (superClass)
        {
            out.enterClass(618);
        }

        // Empty strings are skipped unless export mode asks for every field, and the reader
        // restores "" for a skipped field. For example, inferenceSetId_ = "" in normal mode writes
        // nothing, and readDataNonpolymorphic sets it back to "".
        if ((!"".equals(m.inferenceSetId_)) || (out.isExportMode())) {
            out.enterField(INFERENCESETID, 0, (byte) 7);
            out.writeString(m.inferenceSetId_);
            out.exitField();
        }

        if ((!"".equals(m.atomicInferenceId_)) || (out.isExportMode())) {
            out.enterField(ATOMICINFERENCEID, 1, (byte) 7);
            out.writeString(m.atomicInferenceId_);
            out.exitField();
        }


        // This level is closed before the parent writer runs with superClass true, which makes the
        // parent open its own tagged section.
        out.exitClass();
        com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchEvaluationMessage.writeDataNonpolymorphic(out, m, true);

        // Only the top-level call issues this extra close; nested calls leave it to the outermost
        // writer.
        if (!superClass) {   /* short-cut for level one classes */
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage m)
    {
        // Returns at once for the same instance. Otherwise the parent's fields must match before
        // this level's are compared, and the cast assumes m has this class's type.
        if (this == m) return true;

        if (!super.deepEquals(m))
            return false;

        com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchWakeInferenceSourceCall other = (com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchWakeInferenceSourceCall)m;
        if (!this.inferenceSetId_.equals(other.inferenceSetId_))
           return false;
        if (!this.atomicInferenceId_.equals(other.atomicInferenceId_))
           return false;
        return true;
    }
}
