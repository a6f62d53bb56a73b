/*
 * Holds the sixteen boolean options of an occurrence filter on top of the query-filter base data,
 * and moves them through the tagged BTInputStream/BTOutputStream format, copies them and compares
 * them. writeData emits this class's fields in one class block and then the base block. readData
 * reads this block first; on streams with flexible base classes it then scans the following class
 * blocks for the base one, and if none is found it falls back to base defaults. Outside export
 * mode a false flag is left off the stream, and any field missing on read becomes false, so writer
 * and reader agree on the default. The nested Unknown166 reports itself as an unknown class and
 * compares by identity only.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTOccurrenceFilter;
import com.ixbetor.serialize.bsedit.BTQueryFilter;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;

/**
 * Serializable object representing an occurrence filter.
 * 
 */
public abstract class GBTOccurrenceFilter extends com.ixbetor.serialize.bsedit.BTQueryFilter
{
    /**
     * Each name constant matches the string literal that readDataNonpolymorphic and
     * writeDataNonpolymorphic pass to enterField, and it is also the export key in
     * FIELD_NAMES_TO_EXPORT_FIELD_NAMES. The stream methods repeat the literal instead of using
     * the constant, so a rename has to change the constant and both literals.
     */
    public static final String EXCLUDEMIRROREDORDERIVEMIRROREDINSTANCE = "excludeMirroredOrDeriveMirroredInstance";

    public static final String EXCLUDEPARAMETRICPARTSTUDIOCHILDINSTANCE = "excludeParametricPartStudioChildInstance";

    public static final String EXCLUDEPARAMETRICPARTSTUDIOINSTANCE = "excludeParametricPartStudioInstance";

    public static final String EXCLUDEREPLICATEDINSTANCES = "excludeReplicatedInstances";

    public static final String INCLUDEPARAMETRICINSTANCE = "includeParametricInstance";

    public static final String EXCLUDESKETCH = "excludeSketch";

    public static final String INCLUDEASSEMBLYROOT = "includeAssemblyRoot";

    public static final String EXCLUDESTANDARDCONTENT = "excludeStandardContent";

    public static final String EXCLUDEPATTERNINSTANCES = "excludePatternInstances";

    public static final String EXCLUDEFLATTENEDPARTS = "excludeFlattenedParts";

    public static final String EXCLUDESUBASSEMBLIES = "excludeSubAssemblies";

    public static final String EXCLUDESTUDIOINSERTS = "excludeStudioInserts";

    public static final String EXCLUDESUPPRESSED = "excludeSuppressed";

    public static final String SOLIDORCOMPOSITEBODYONLY = "solidOrCompositeBodyOnly";

    public static final String INCLUDEPATTERNOCCURRENCE = "includePatternOccurrence";

    public static final String TOPLEVELONLY = "topLevelOnly";

    
    /**
     * These indexes run consecutively from TOPLEVELONLY at 679936 to this one at 679951. Each
     * equals 679936 plus the field's stream number: topLevelOnly uses number 0 and index 679936,
     * and excludeMirroredOrDeriveMirroredInstance uses number 15 and index 679951. New fields
     * should keep that pairing.
     */
    public static final int FIELD_INDEX_EXCLUDEMIRROREDORDERIVEMIRROREDINSTANCE = 679951;
    public static final int FIELD_INDEX_EXCLUDEPARAMETRICPARTSTUDIOCHILDINSTANCE = 679950;
    public static final int FIELD_INDEX_EXCLUDEPARAMETRICPARTSTUDIOINSTANCE = 679949;
    public static final int FIELD_INDEX_EXCLUDEREPLICATEDINSTANCES = 679948;
    public static final int FIELD_INDEX_INCLUDEPARAMETRICINSTANCE = 679947;
    public static final int FIELD_INDEX_EXCLUDESKETCH = 679946;
    public static final int FIELD_INDEX_INCLUDEASSEMBLYROOT = 679945;
    public static final int FIELD_INDEX_EXCLUDESTANDARDCONTENT = 679944;
    public static final int FIELD_INDEX_EXCLUDEPATTERNINSTANCES = 679943;
    public static final int FIELD_INDEX_EXCLUDEFLATTENEDPARTS = 679942;
    public static final int FIELD_INDEX_EXCLUDESUBASSEMBLIES = 679941;
    public static final int FIELD_INDEX_EXCLUDESTUDIOINSERTS = 679940;
    public static final int FIELD_INDEX_EXCLUDESUPPRESSED = 679939;
    public static final int FIELD_INDEX_SOLIDORCOMPOSITEBODYONLY = 679938;
    public static final int FIELD_INDEX_INCLUDEPATTERNOCCURRENCE = 679937;
    public static final int FIELD_INDEX_TOPLEVELONLY = 679936;
    
    /**
     * Every flag starts false, and false is also the value readDataNonpolymorphic assigns when a
     * field is absent, the value initNonpolymorphic assigns, and the value the writer skips
     * outside export mode.
     */
    private boolean topLevelOnly_ = false;

    private boolean includePatternOccurrence_ = false;

    private boolean solidOrCompositeBodyOnly_ = false;

    private boolean excludeSuppressed_ = false;

    private boolean excludeStudioInserts_ = false;

    private boolean excludeSubAssemblies_ = false;

    private boolean excludeFlattenedParts_ = false;

    private boolean excludePatternInstances_ = false;

    private boolean excludeStandardContent_ = false;

    private boolean includeAssemblyRoot_ = false;

    private boolean excludeSketch_ = false;

    private boolean includeParametricInstance_ = false;

    private boolean excludeReplicatedInstances_ = false;

    private boolean excludeParametricPartStudioInstance_ = false;

    private boolean excludeParametricPartStudioChildInstance_ = false;

    private boolean excludeMirroredOrDeriveMirroredInstance_ = false;

    /**
     * Maps every field name of this class and of BTQueryFilter to its export name. For this class
     * each name maps to itself.
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        java.util.HashMap<String, String> tmpMap = new java.util.HashMap<String, String>();
        // The base entries are copied first and this class's entries are put afterwards, so if a
        // key were shared, this class's mapping would replace the base one.
        tmpMap.putAll(BTQueryFilter.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tmpMap.put(EXCLUDEMIRROREDORDERIVEMIRROREDINSTANCE, EXCLUDEMIRROREDORDERIVEMIRROREDINSTANCE);
        tmpMap.put(EXCLUDESTANDARDCONTENT, EXCLUDESTANDARDCONTENT);
        tmpMap.put(EXCLUDEPATTERNINSTANCES, EXCLUDEPATTERNINSTANCES);
        tmpMap.put(SOLIDORCOMPOSITEBODYONLY, SOLIDORCOMPOSITEBODYONLY);
        tmpMap.put(INCLUDEASSEMBLYROOT, INCLUDEASSEMBLYROOT);
        tmpMap.put(EXCLUDEPARAMETRICPARTSTUDIOCHILDINSTANCE, EXCLUDEPARAMETRICPARTSTUDIOCHILDINSTANCE);
        tmpMap.put(EXCLUDESKETCH, EXCLUDESKETCH);
        tmpMap.put(EXCLUDEFLATTENEDPARTS, EXCLUDEFLATTENEDPARTS);
        tmpMap.put(INCLUDEPATTERNOCCURRENCE, INCLUDEPATTERNOCCURRENCE);
        tmpMap.put(EXCLUDEREPLICATEDINSTANCES, EXCLUDEREPLICATEDINSTANCES);
        tmpMap.put(EXCLUDESUBASSEMBLIES, EXCLUDESUBASSEMBLIES);
        tmpMap.put(EXCLUDEPARAMETRICPARTSTUDIOINSTANCE, EXCLUDEPARAMETRICPARTSTUDIOINSTANCE);
        tmpMap.put(TOPLEVELONLY, TOPLEVELONLY);
        tmpMap.put(EXCLUDESTUDIOINSERTS, EXCLUDESTUDIOINSERTS);
        tmpMap.put(INCLUDEPARAMETRICINSTANCE, INCLUDEPARAMETRICINSTANCE);
        tmpMap.put(EXCLUDESUPPRESSED, EXCLUDESUPPRESSED);
        // Only the unmodifiable view is published, and tmpMap has no other reference after the
        // static block, so the table cannot change after class initialization.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(tmpMap);
    }

    /**
     * Each getter returns its field unchanged. There is no lazy computation, and a value never
     * read from a stream is the default false.
     */
    public boolean getTopLevelOnly()
    {
        return topLevelOnly_;
    }

    /**
     * Each setter stores the value and returns this object cast to BTOccurrenceFilter so that
     * calls can be chained. For example, setTopLevelOnly(true).setExcludeSketch(true) sets both
     * flags on the same instance.
     */
    public BTOccurrenceFilter setTopLevelOnly(boolean topLevelOnly)
    {
        topLevelOnly_ = topLevelOnly;
        return (BTOccurrenceFilter)this;
    }

    public boolean getIncludePatternOccurrence()
    {
        return includePatternOccurrence_;
    }

    public BTOccurrenceFilter setIncludePatternOccurrence(boolean includePatternOccurrence)
    {
        includePatternOccurrence_ = includePatternOccurrence;
        return (BTOccurrenceFilter)this;
    }

    public boolean getSolidOrCompositeBodyOnly()
    {
        return solidOrCompositeBodyOnly_;
    }

    public BTOccurrenceFilter setSolidOrCompositeBodyOnly(boolean solidOrCompositeBodyOnly)
    {
        solidOrCompositeBodyOnly_ = solidOrCompositeBodyOnly;
        return (BTOccurrenceFilter)this;
    }

    public boolean getExcludeSuppressed()
    {
        return excludeSuppressed_;
    }

    public BTOccurrenceFilter setExcludeSuppressed(boolean excludeSuppressed)
    {
        excludeSuppressed_ = excludeSuppressed;
        return (BTOccurrenceFilter)this;
    }

    public boolean getExcludeStudioInserts()
    {
        return excludeStudioInserts_;
    }

    public BTOccurrenceFilter setExcludeStudioInserts(boolean excludeStudioInserts)
    {
        excludeStudioInserts_ = excludeStudioInserts;
        return (BTOccurrenceFilter)this;
    }

    public boolean getExcludeSubAssemblies()
    {
        return excludeSubAssemblies_;
    }

    public BTOccurrenceFilter setExcludeSubAssemblies(boolean excludeSubAssemblies)
    {
        excludeSubAssemblies_ = excludeSubAssemblies;
        return (BTOccurrenceFilter)this;
    }

    public boolean getExcludeFlattenedParts()
    {
        return excludeFlattenedParts_;
    }

    public BTOccurrenceFilter setExcludeFlattenedParts(boolean excludeFlattenedParts)
    {
        excludeFlattenedParts_ = excludeFlattenedParts;
        return (BTOccurrenceFilter)this;
    }

    public boolean getExcludePatternInstances()
    {
        return excludePatternInstances_;
    }

    public BTOccurrenceFilter setExcludePatternInstances(boolean excludePatternInstances)
    {
        excludePatternInstances_ = excludePatternInstances;
        return (BTOccurrenceFilter)this;
    }

    public boolean getExcludeStandardContent()
    {
        return excludeStandardContent_;
    }

    public BTOccurrenceFilter setExcludeStandardContent(boolean excludeStandardContent)
    {
        excludeStandardContent_ = excludeStandardContent;
        return (BTOccurrenceFilter)this;
    }

    public boolean getIncludeAssemblyRoot()
    {
        return includeAssemblyRoot_;
    }

    public BTOccurrenceFilter setIncludeAssemblyRoot(boolean includeAssemblyRoot)
    {
        includeAssemblyRoot_ = includeAssemblyRoot;
        return (BTOccurrenceFilter)this;
    }

    public boolean getExcludeSketch()
    {
        return excludeSketch_;
    }

    public BTOccurrenceFilter setExcludeSketch(boolean excludeSketch)
    {
        excludeSketch_ = excludeSketch;
        return (BTOccurrenceFilter)this;
    }

    public boolean getIncludeParametricInstance()
    {
        return includeParametricInstance_;
    }

    public BTOccurrenceFilter setIncludeParametricInstance(boolean includeParametricInstance)
    {
        includeParametricInstance_ = includeParametricInstance;
        return (BTOccurrenceFilter)this;
    }

    public boolean getExcludeReplicatedInstances()
    {
        return excludeReplicatedInstances_;
    }

    public BTOccurrenceFilter setExcludeReplicatedInstances(boolean excludeReplicatedInstances)
    {
        excludeReplicatedInstances_ = excludeReplicatedInstances;
        return (BTOccurrenceFilter)this;
    }

    public boolean getExcludeParametricPartStudioInstance()
    {
        return excludeParametricPartStudioInstance_;
    }

    public BTOccurrenceFilter setExcludeParametricPartStudioInstance(boolean excludeParametricPartStudioInstance)
    {
        excludeParametricPartStudioInstance_ = excludeParametricPartStudioInstance;
        return (BTOccurrenceFilter)this;
    }

    public boolean getExcludeParametricPartStudioChildInstance()
    {
        return excludeParametricPartStudioChildInstance_;
    }

    public BTOccurrenceFilter setExcludeParametricPartStudioChildInstance(boolean excludeParametricPartStudioChildInstance)
    {
        excludeParametricPartStudioChildInstance_ = excludeParametricPartStudioChildInstance;
        return (BTOccurrenceFilter)this;
    }

    public boolean getExcludeMirroredOrDeriveMirroredInstance()
    {
        return excludeMirroredOrDeriveMirroredInstance_;
    }

    public BTOccurrenceFilter setExcludeMirroredOrDeriveMirroredInstance(boolean excludeMirroredOrDeriveMirroredInstance)
    {
        excludeMirroredOrDeriveMirroredInstance_ = excludeMirroredOrDeriveMirroredInstance;
        return (BTOccurrenceFilter)this;
    }

    @Override
    @SuppressWarnings({"unchecked", "cast"})
    public BTOccurrenceFilter clone()
    {
        // The construction mode is set to serializing only for as long as the copy is built.
        // Try-with-resources closes it even if copyData throws.
        try( BTConstructionMode constructionMode = BTConstructionMode.setSerializing() )
        {
            // The copy is always a plain BTOccurrenceFilter, whatever the runtime class of this
            // object. Unknown166 overrides clone so that its copies stay Unknown166.
            BTOccurrenceFilter ret = new com.ixbetor.serialize.bsedit.BTOccurrenceFilter();
            // copyData fills both the base fields and the sixteen flags, so the clone starts with
            // the same state as this object.
            ret.copyData(this);
            return ret;
        }
    }

    @Override
    public void copyData(BTSerializableMessage msgToCopy)
    {
        // The base class copies its own fields first, and then this class's flags are copied.
        super.copyData(msgToCopy);
        // The argument must be a GBTOccurrenceFilter; any other BTSerializableMessage makes this
        // cast throw ClassCastException.
        GBTOccurrenceFilter gmsg = (GBTOccurrenceFilter)msgToCopy;
        topLevelOnly_ = gmsg.topLevelOnly_;
        includePatternOccurrence_ = gmsg.includePatternOccurrence_;
        solidOrCompositeBodyOnly_ = gmsg.solidOrCompositeBodyOnly_;
        excludeSuppressed_ = gmsg.excludeSuppressed_;
        excludeStudioInserts_ = gmsg.excludeStudioInserts_;
        excludeSubAssemblies_ = gmsg.excludeSubAssemblies_;
        excludeFlattenedParts_ = gmsg.excludeFlattenedParts_;
        excludePatternInstances_ = gmsg.excludePatternInstances_;
        excludeStandardContent_ = gmsg.excludeStandardContent_;
        includeAssemblyRoot_ = gmsg.includeAssemblyRoot_;
        excludeSketch_ = gmsg.excludeSketch_;
        includeParametricInstance_ = gmsg.includeParametricInstance_;
        excludeReplicatedInstances_ = gmsg.excludeReplicatedInstances_;
        excludeParametricPartStudioInstance_ = gmsg.excludeParametricPartStudioInstance_;
        excludeParametricPartStudioChildInstance_ = gmsg.excludeParametricPartStudioChildInstance_;
        excludeMirroredOrDeriveMirroredInstance_ = gmsg.excludeMirroredOrDeriveMirroredInstance_;
    }

    @Override
    public void readData(BTInputStream in) throws IOException
    {
        // This class's block comes first in the stream because writeDataNonpolymorphic writes its
        // own fields before calling the base writer, and the reader has to follow the same order.
        readDataNonpolymorphic(in, this);
        // When base classes are flexible, base blocks may be present, absent or mixed with blocks
        // this code does not recognize, so the reader scans them instead of expecting a fixed
        // layout.
        if (in.supportsFlexibleBaseClasses())
        {
            int classId;
            boolean baseQueryFilter = false;
            // enterClass returns 0 when no more class blocks follow, and that ends the scan. Each
            // non-zero id is handled once per loop pass.
            while ((classId = in.enterClass()) != 0)
            {
                switch (classId)
                {
                    // BTQueryFilter
                    case 183:
                        // The base block is read in place. The flag records that it was seen, so
                        // the base defaults below are not applied over data that was just read.
                        GBTQueryFilter.readDataNonpolymorphic(in, this);
                        baseQueryFilter = true;
                        break;
                    default:
                        // A block with any id other than 183 is skipped by exiting it without
                        // reading, so data from classes this code does not know does not stop the
                        // read.
                        in.exitClass();
                        break;
                }
            }
            // If the stream held no base block, the base fields are set to their defaults, so no
            // values from an earlier use of this object remain.
            if (!baseQueryFilter)
            {
                GBTQueryFilter.initNonpolymorphic(this);
            }
        }
        else
        {
            // Without flexible base classes the stream must contain the base block directly after
            // this class's block.
            GBTQueryFilter.readDataNonpolymorphic(in, this);
        }
    }

    /**
     * Reads the sixteen flags in stream-number order 0 to 15, then closes this class's block. It
     * is static and non-polymorphic so that subclasses can call it for exactly this level, without
     * virtual dispatch.
     */
    protected static void readDataNonpolymorphic(BTInputStream in,GBTOccurrenceFilter msg) throws IOException
    {
        // enterField returns true only when the named field is present. A false result means the
        // writer left it out, which outside export mode happens exactly when the value was false.
        if (in.enterField("topLevelOnly", 0, (byte) 0))
        {
            msg.topLevelOnly_ = in.readBoolean();
            in.exitField();
        }
        else
        {
            // Reassigning false, instead of keeping the current value, means that reading into a
            // reused object fully replaces its earlier state.
            msg.topLevelOnly_ = false;
        }
        
        
        if (in.enterField("includePatternOccurrence", 1, (byte) 0))
        {
            msg.includePatternOccurrence_ = in.readBoolean();
            in.exitField();
        }
        else
        {
            msg.includePatternOccurrence_ = false;
        }
        
        
        if (in.enterField("solidOrCompositeBodyOnly", 2, (byte) 0))
        {
            msg.solidOrCompositeBodyOnly_ = in.readBoolean();
            in.exitField();
        }
        else
        {
            msg.solidOrCompositeBodyOnly_ = false;
        }
        
        
        if (in.enterField("excludeSuppressed", 3, (byte) 0))
        {
            msg.excludeSuppressed_ = in.readBoolean();
            in.exitField();
        }
        else
        {
            msg.excludeSuppressed_ = false;
        }
        
        
        if (in.enterField("excludeStudioInserts", 4, (byte) 0))
        {
            msg.excludeStudioInserts_ = in.readBoolean();
            in.exitField();
        }
        else
        {
            msg.excludeStudioInserts_ = false;
        }
        
        
        if (in.enterField("excludeSubAssemblies", 5, (byte) 0))
        {
            msg.excludeSubAssemblies_ = in.readBoolean();
            in.exitField();
        }
        else
        {
            msg.excludeSubAssemblies_ = false;
        }
        
        
        if (in.enterField("excludeFlattenedParts", 6, (byte) 0))
        {
            msg.excludeFlattenedParts_ = in.readBoolean();
            in.exitField();
        }
        else
        {
            msg.excludeFlattenedParts_ = false;
        }
        
        
        if (in.enterField("excludePatternInstances", 7, (byte) 0))
        {
            msg.excludePatternInstances_ = in.readBoolean();
            in.exitField();
        }
        else
        {
            msg.excludePatternInstances_ = false;
        }
        
        
        if (in.enterField("excludeStandardContent", 8, (byte) 0))
        {
            msg.excludeStandardContent_ = in.readBoolean();
            in.exitField();
        }
        else
        {
            msg.excludeStandardContent_ = false;
        }
        
        
        if (in.enterField("includeAssemblyRoot", 9, (byte) 0))
        {
            msg.includeAssemblyRoot_ = in.readBoolean();
            in.exitField();
        }
        else
        {
            msg.includeAssemblyRoot_ = false;
        }
        
        
        if (in.enterField("excludeSketch", 10, (byte) 0))
        {
            msg.excludeSketch_ = in.readBoolean();
            in.exitField();
        }
        else
        {
            msg.excludeSketch_ = false;
        }
        
        
        if (in.enterField("includeParametricInstance", 11, (byte) 0))
        {
            msg.includeParametricInstance_ = in.readBoolean();
            in.exitField();
        }
        else
        {
            msg.includeParametricInstance_ = false;
        }
        
        
        if (in.enterField("excludeReplicatedInstances", 12, (byte) 0))
        {
            msg.excludeReplicatedInstances_ = in.readBoolean();
            in.exitField();
        }
        else
        {
            msg.excludeReplicatedInstances_ = false;
        }
        
        
        if (in.enterField("excludeParametricPartStudioInstance", 13, (byte) 0))
        {
            msg.excludeParametricPartStudioInstance_ = in.readBoolean();
            in.exitField();
        }
        else
        {
            msg.excludeParametricPartStudioInstance_ = false;
        }
        
        
        if (in.enterField("excludeParametricPartStudioChildInstance", 14, (byte) 0))
        {
            msg.excludeParametricPartStudioChildInstance_ = in.readBoolean();
            in.exitField();
        }
        else
        {
            msg.excludeParametricPartStudioChildInstance_ = false;
        }
        
        
        // The last field uses number 15; a new field would take number 16 and must be added in the
        // same place in the writer.
        if (in.enterField("excludeMirroredOrDeriveMirroredInstance", 15, (byte) 0))
        {
            msg.excludeMirroredOrDeriveMirroredInstance_ = in.readBoolean();
            in.exitField();
        }
        else
        {
            msg.excludeMirroredOrDeriveMirroredInstance_ = false;
        }
        
        
        // This closes the class block for this level; the caller's base-class handling follows.
        in.exitClass();
        
    }

    /**
     * Sets every flag to the same defaults that an empty block would give through
     * readDataNonpolymorphic. It does not touch base-class fields.
     */
    protected static void initNonpolymorphic(GBTOccurrenceFilter msg)
    {
        msg.topLevelOnly_ = false;
        msg.includePatternOccurrence_ = false;
        msg.solidOrCompositeBodyOnly_ = false;
        msg.excludeSuppressed_ = false;
        msg.excludeStudioInserts_ = false;
        msg.excludeSubAssemblies_ = false;
        msg.excludeFlattenedParts_ = false;
        msg.excludePatternInstances_ = false;
        msg.excludeStandardContent_ = false;
        msg.includeAssemblyRoot_ = false;
        msg.excludeSketch_ = false;
        msg.includeParametricInstance_ = false;
        msg.excludeReplicatedInstances_ = false;
        msg.excludeParametricPartStudioInstance_ = false;
        msg.excludeParametricPartStudioChildInstance_ = false;
        msg.excludeMirroredOrDeriveMirroredInstance_ = false;
    }
    /**
     * Unknown166 keeps the occurrence-filter fields but marks itself as an unknown class. Its
     * clone and equality rules differ from the plain BTOccurrenceFilter.
     */
    public static final class Unknown166 extends BTOccurrenceFilter
    {
        @Override
        public GBTOccurrenceFilter.Unknown166 clone()
        {
            // It builds its copy under the same serializing construction mode as the outer clone,
            // but it instantiates Unknown166, so the copy keeps this class and its isUnknownClass
            // result.
            try( com.ixbetor.serialize.util.BTConstructionMode constructionMode =
                com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
            {
                GBTOccurrenceFilter.Unknown166 ret = new GBTOccurrenceFilter.Unknown166();
                ret.copyData(this);
                return ret;
            }
        }
        @Override
        public final boolean isUnknownClass()
        {
            // This is declared final, so no subclass can report that it is a known class.
            return true;
        }
        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            // Equality is by identity only: two distinct Unknown166 instances with identical flags
            // and base data are still not equal, and a clone is not equal to its source.
            return this == other;
        }
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        // Passing false means that this method does not open class 166 itself, and
        // writeDataNonpolymorphic performs one more exitClass at the end.
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * Writes this class's flags, closes its block, and then writes the base-class data by calling
     * the base writer with superclassCall true. This is the same order in which readData consumes
     * the data.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTOccurrenceFilter msg, boolean superclassCall) throws IOException
    {
        // When a subclass calls this method as part of its own write, this level opens its own
        // class block with id 166, and the exitClass after the flags closes it.
        if (superclassCall)
        {
            out.enterClass(166);
        }
        // A flag is written only if it is true or the stream is in export mode. For example, with
        // only excludeSketch set, a normal write emits field 10 alone, and the reader restores the
        // other fifteen flags to false.
        if (msg.topLevelOnly_ || out.isExportMode())
        {
            out.enterField("topLevelOnly", 0, (byte) 0);
            out.writeBoolean(msg.topLevelOnly_);
            out.exitField();
        }
        
        if (msg.includePatternOccurrence_ || out.isExportMode())
        {
            out.enterField("includePatternOccurrence", 1, (byte) 0);
            out.writeBoolean(msg.includePatternOccurrence_);
            out.exitField();
        }
        
        if (msg.solidOrCompositeBodyOnly_ || out.isExportMode())
        {
            out.enterField("solidOrCompositeBodyOnly", 2, (byte) 0);
            out.writeBoolean(msg.solidOrCompositeBodyOnly_);
            out.exitField();
        }
        
        if (msg.excludeSuppressed_ || out.isExportMode())
        {
            out.enterField("excludeSuppressed", 3, (byte) 0);
            out.writeBoolean(msg.excludeSuppressed_);
            out.exitField();
        }
        
        if (msg.excludeStudioInserts_ || out.isExportMode())
        {
            out.enterField("excludeStudioInserts", 4, (byte) 0);
            out.writeBoolean(msg.excludeStudioInserts_);
            out.exitField();
        }
        
        if (msg.excludeSubAssemblies_ || out.isExportMode())
        {
            out.enterField("excludeSubAssemblies", 5, (byte) 0);
            out.writeBoolean(msg.excludeSubAssemblies_);
            out.exitField();
        }
        
        if (msg.excludeFlattenedParts_ || out.isExportMode())
        {
            out.enterField("excludeFlattenedParts", 6, (byte) 0);
            out.writeBoolean(msg.excludeFlattenedParts_);
            out.exitField();
        }
        
        if (msg.excludePatternInstances_ || out.isExportMode())
        {
            out.enterField("excludePatternInstances", 7, (byte) 0);
            out.writeBoolean(msg.excludePatternInstances_);
            out.exitField();
        }
        
        if (msg.excludeStandardContent_ || out.isExportMode())
        {
            out.enterField("excludeStandardContent", 8, (byte) 0);
            out.writeBoolean(msg.excludeStandardContent_);
            out.exitField();
        }
        
        if (msg.includeAssemblyRoot_ || out.isExportMode())
        {
            out.enterField("includeAssemblyRoot", 9, (byte) 0);
            out.writeBoolean(msg.includeAssemblyRoot_);
            out.exitField();
        }
        
        if (msg.excludeSketch_ || out.isExportMode())
        {
            out.enterField("excludeSketch", 10, (byte) 0);
            out.writeBoolean(msg.excludeSketch_);
            out.exitField();
        }
        
        if (msg.includeParametricInstance_ || out.isExportMode())
        {
            out.enterField("includeParametricInstance", 11, (byte) 0);
            out.writeBoolean(msg.includeParametricInstance_);
            out.exitField();
        }
        
        if (msg.excludeReplicatedInstances_ || out.isExportMode())
        {
            out.enterField("excludeReplicatedInstances", 12, (byte) 0);
            out.writeBoolean(msg.excludeReplicatedInstances_);
            out.exitField();
        }
        
        if (msg.excludeParametricPartStudioInstance_ || out.isExportMode())
        {
            out.enterField("excludeParametricPartStudioInstance", 13, (byte) 0);
            out.writeBoolean(msg.excludeParametricPartStudioInstance_);
            out.exitField();
        }
        
        if (msg.excludeParametricPartStudioChildInstance_ || out.isExportMode())
        {
            out.enterField("excludeParametricPartStudioChildInstance", 14, (byte) 0);
            out.writeBoolean(msg.excludeParametricPartStudioChildInstance_);
            out.exitField();
        }
        
        if (msg.excludeMirroredOrDeriveMirroredInstance_ || out.isExportMode())
        {
            out.enterField("excludeMirroredOrDeriveMirroredInstance", 15, (byte) 0);
            out.writeBoolean(msg.excludeMirroredOrDeriveMirroredInstance_);
            out.exitField();
        }
        
        // Closes this class's field block before the base data is written, so the base block
        // becomes a separate class block that readData can find by its id.
        out.exitClass();
        // Passing true makes the base writer open its own class block instead of relying on an
        // enclosing one.
        GBTQueryFilter.writeDataNonpolymorphic(out, msg, true);
        // Only in a top-level call does this extra exitClass run. Together with the one above, it
        // means that the top-level path closes two levels while opening none itself.
        if (!superclassCall)
        {
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage o)
    {
        // Comparing an object with itself succeeds at once, without checking any field.
        if (this == o)
        {
            return true;
        }

        // Base-class state is compared first; any difference there ends the comparison before the
        // cast below.
        if (!super.deepEquals(o))
        {
            return false;
        }

        // This cast assumes that super.deepEquals returned true only for an object that is a
        // GBTOccurrenceFilter.
        GBTOccurrenceFilter other = (GBTOccurrenceFilter) o;

        // The flags are compared one at a time in field-number order, and the first mismatch
        // returns false. For example, two filters that differ only in excludeSuppressed get past
        // topLevelOnly, includePatternOccurrence and solidOrCompositeBodyOnly and fail at
        // excludeSuppressed.
        if(topLevelOnly_ != other.topLevelOnly_)
        {
            return false;
        }
        if(includePatternOccurrence_ != other.includePatternOccurrence_)
        {
            return false;
        }
        if(solidOrCompositeBodyOnly_ != other.solidOrCompositeBodyOnly_)
        {
            return false;
        }
        if(excludeSuppressed_ != other.excludeSuppressed_)
        {
            return false;
        }
        if(excludeStudioInserts_ != other.excludeStudioInserts_)
        {
            return false;
        }
        if(excludeSubAssemblies_ != other.excludeSubAssemblies_)
        {
            return false;
        }
        if(excludeFlattenedParts_ != other.excludeFlattenedParts_)
        {
            return false;
        }
        if(excludePatternInstances_ != other.excludePatternInstances_)
        {
            return false;
        }
        if(excludeStandardContent_ != other.excludeStandardContent_)
        {
            return false;
        }
        if(includeAssemblyRoot_ != other.includeAssemblyRoot_)
        {
            return false;
        }
        if(excludeSketch_ != other.excludeSketch_)
        {
            return false;
        }
        if(includeParametricInstance_ != other.includeParametricInstance_)
        {
            return false;
        }
        if(excludeReplicatedInstances_ != other.excludeReplicatedInstances_)
        {
            return false;
        }
        if(excludeParametricPartStudioInstance_ != other.excludeParametricPartStudioInstance_)
        {
            return false;
        }
        if(excludeParametricPartStudioChildInstance_ != other.excludeParametricPartStudioChildInstance_)
        {
            return false;
        }
        if(excludeMirroredOrDeriveMirroredInstance_ != other.excludeMirroredOrDeriveMirroredInstance_)
        {
            return false;
        }

        // Reached only when the base data and all sixteen flags match.
        return true;
    }

}
