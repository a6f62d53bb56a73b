/*
 * Defines the abstract base of a location record: a document, version and top-level string, a
 * parse node id, start and end positions as character, line and column, a language version, an
 * optional module id object and an element microversion string. Setters feed fields that copyData,
 * clone, the stream readers and writers, and the two equality checks all walk in the same fixed
 * order. Field values also travel through getChildField and setChildField, keyed by the
 * FIELD_INDEX constants. Defaults are kept in step: an empty string, zero, BTObjectId.EMPTY or
 * null is what the constructor sets, what initNonpolymorphic restores, what readDataNonpolymorphic
 * assigns to a field the stream lacks, and what writeDataNonpolymorphic leaves out unless the
 * stream is in export mode.
 */
package com.ixbetor.serialize.bsparse.gen;

/**
 * Every setter, setNodeId and clone return the object cast to BTLocationInfo, so chained calls
 * work only on objects whose runtime class is BTLocationInfo or one of its subclasses; any other
 * concrete subclass would fail that cast with a ClassCastException.
 */
public abstract class GBTLocationInfo extends com.ixbetor.serialize.tree.BTCacheableTreeNode
{
    /**
     * Each name constant equals the string passed to enterField for its field and the key added to
     * FIELD_NAMES_TO_EXPORT_FIELD_NAMES, so renaming one without the others breaks the match
     * between stream names and these constants.
     */
    public static final
    java.lang.String DOCUMENT = "document";

    /**
     * {@code Field Index: 925696}
     **/
    public static final
    int FIELD_INDEX_DOCUMENT = 925696;

    public static final
    java.lang.String VERSION = "version";

    /**
     * {@code Field Index: 925697}
     **/
    public static final
    int FIELD_INDEX_VERSION = 925697;

    public static final
    java.lang.String TOPLEVEL = "topLevel";

    /**
     * {@code Field Index: 925698}
     **/
    public static final
    int FIELD_INDEX_TOPLEVEL = 925698;

    public static final
    java.lang.String PARSENODEID = "parseNodeId";

    /**
     * {@code Field Index: 925699}
     **/
    public static final
    int FIELD_INDEX_PARSENODEID = 925699;

    public static final
    java.lang.String CHARACTER = "character";

    /**
     * {@code Field Index: 925700}
     **/
    public static final
    int FIELD_INDEX_CHARACTER = 925700;

    public static final
    java.lang.String LINE = "line";

    /**
     * {@code Field Index: 925701}
     **/
    public static final
    int FIELD_INDEX_LINE = 925701;

    public static final
    java.lang.String COLUMN = "column";

    /**
     * {@code Field Index: 925702}
     **/
    public static final
    int FIELD_INDEX_COLUMN = 925702;

    public static final
    java.lang.String ENDCHARACTER = "endCharacter";

    /**
     * {@code Field Index: 925703}
     **/
    public static final
    int FIELD_INDEX_ENDCHARACTER = 925703;

    public static final
    java.lang.String ENDLINE = "endLine";

    /**
     * {@code Field Index: 925704}
     **/
    public static final
    int FIELD_INDEX_ENDLINE = 925704;

    public static final
    java.lang.String ENDCOLUMN = "endColumn";

    /**
     * {@code Field Index: 925705}
     **/
    public static final
    int FIELD_INDEX_ENDCOLUMN = 925705;

    public static final
    java.lang.String LANGUAGEVERSION = "languageVersion";

    /**
     * {@code Field Index: 925706}
     **/
    public static final
    int FIELD_INDEX_LANGUAGEVERSION = 925706;

    public static final
    java.lang.String MODULEIDS = "moduleIds";

    /**
     * {@code Field Index: 925707}
     **/
    public static final
    int FIELD_INDEX_MODULEIDS = 925707;

    public static final
    java.lang.String ELEMENTMICROVERSION = "elementMicroversion";

    /**
     * {@code Field Index: 925708}
     **/
    public static final
    int FIELD_INDEX_ELEMENTMICROVERSION = 925708;

    /**
     * Builds FIELD_NAMES_TO_EXPORT_FIELD_NAMES once, when the class is loaded, so it is ready
     * before any instance exists.
     */
    static
    {
        java.util.Map<java.lang.String, java.lang.String> map_ = new java.util.HashMap<java.lang.String,
            java.lang.String>();
        // Copies the base class map first so that names inherited from BTCacheableTreeNode also
        // resolve through this class's map.
        map_.putAll(com.ixbetor.serialize.tree.BTCacheableTreeNode
            .FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        // Each field of this class maps to itself; because put replaces an existing key, any of
        // these names already in the base map ends up with the identity mapping.
        map_.put("endLine", "endLine");
        map_.put("endColumn", "endColumn");
        map_.put("elementMicroversion", "elementMicroversion");
        map_.put("line", "line");
        map_.put("document", "document");
        map_.put("languageVersion", "languageVersion");
        map_.put("column", "column");
        map_.put("version", "version");
        map_.put("parseNodeId", "parseNodeId");
        map_.put("moduleIds", "moduleIds");
        map_.put("character", "character");
        map_.put("topLevel", "topLevel");
        map_.put("endCharacter", "endCharacter");
        // Wrapping the map makes later put calls through this field throw, so the table cannot
        // change after class loading.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(map_);
    }

    /**
     * The strings start as "" rather than null because the setters reject null and the writer,
     * equals checks and copyData treat these fields as never null.
     */
    private java.lang.String document_ = "";

    private java.lang.String version_ = "";

    private java.lang.String topLevel_ = "";

    /**
     * Starts as BTObjectId.EMPTY rather than null; writeDataNonpolymorphic calls isEmpty on this
     * field, and the equality checks call equals on it.
     */
    private com.ixbetor.serialize.util.BTObjectId parseNodeId_ = com.ixbetor.serialize
        .util.BTObjectId.EMPTY;

    /**
     * Every int position and version field defaults to 0, which is also the value the writer omits
     * outside export mode.
     */
    private int character_ = 0;

    private int line_ = 0;

    private int column_ = 0;

    private int endCharacter_ = 0;

    private int endLine_ = 0;

    private int endColumn_ = 0;

    private int languageVersion_ = 0;

    /**
     * moduleIds is the only field whose default is null; the writer, copyData, the equality checks
     * and verifyNoNullsInCollections each test it for null before use.
     */
    private com.ixbetor.serialize.bsparse.BTDocumentVersionElementIds moduleIds_ = null;

    private java.lang.String elementMicroversion_ = "";


    /**
    * Maps Java field names to exported field names
    **/
    public static final
    java.util.Map<java.lang.String, java.lang.String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    /**
    * Default constructor
    **/
    protected GBTLocationInfo()
    {
    }

    /**
     * Returns the stored string itself, which is never null while the setter's check holds.
     */
    public java.lang.String getDocument()
    {
        return document_;
    }

    /**
     * Rejects null with a NullPointerException before storing, so the empty string, not null,
     * stands for an absent document.
     */
    public com.ixbetor.serialize.bsparse.BTLocationInfo setDocument(
        java.lang.String document
    )
    {
        if (document == null)
            throw new java.lang.NullPointerException(
                    "Cannot have a null list, map, array, string or enum");
        document_ = document;
        return (com.ixbetor.serialize.bsparse.BTLocationInfo)(this);
    }

    public java.lang.String getVersion()
    {
        return version_;
    }

    public com.ixbetor.serialize.bsparse.BTLocationInfo setVersion(
        java.lang.String version
    )
    {
        if (version == null)
            throw new java.lang.NullPointerException(
                    "Cannot have a null list, map, array, string or enum");
        version_ = version;
        return (com.ixbetor.serialize.bsparse.BTLocationInfo)(this);
    }

    public java.lang.String getTopLevel()
    {
        return topLevel_;
    }

    public com.ixbetor.serialize.bsparse.BTLocationInfo setTopLevel(
        java.lang.String topLevel
    )
    {
        if (topLevel == null)
            throw new java.lang.NullPointerException(
                    "Cannot have a null list, map, array, string or enum");
        topLevel_ = topLevel;
        return (com.ixbetor.serialize.bsparse.BTLocationInfo)(this);
    }

    /**
     * Gives the id as text through toString; getChildField uses this form, and setChildField turns
     * such text back into an id with BTObjectId.fromString.
     */
    public java.lang.String getParseNodeId()
    {
        return parseNodeId_.toString();
    }


    /**
     * Returns the id object itself, for callers that need the BTObjectId rather than its text.
     */
    public com.ixbetor.serialize.util.BTObjectId getParseNodeIdRaw()
    {
        return parseNodeId_;
    }

    /**
     * Stores the given id as it is and returns this object for chaining.
     */
    public com.ixbetor.serialize.bsparse.BTLocationInfo setParseNodeId(
        com.ixbetor.serialize.util.BTObjectId parseNodeId
    )
    {
        parseNodeId_ = parseNodeId;
        return (com.ixbetor.serialize.bsparse.BTLocationInfo)(this);
    }

    public int getCharacter()
    {
        return character_;
    }

    /**
     * Accepts any int, negative numbers included; no range or ordering against the end fields is
     * checked here or in the other position setters.
     */
    public com.ixbetor.serialize.bsparse.BTLocationInfo setCharacter(
        int character
    )
    {
        character_ = character;
        return (com.ixbetor.serialize.bsparse.BTLocationInfo)(this);
    }

    public int getLine()
    {
        return line_;
    }

    public com.ixbetor.serialize.bsparse.BTLocationInfo setLine(
        int line
    )
    {
        line_ = line;
        return (com.ixbetor.serialize.bsparse.BTLocationInfo)(this);
    }

    public int getColumn()
    {
        return column_;
    }

    public com.ixbetor.serialize.bsparse.BTLocationInfo setColumn(
        int column
    )
    {
        column_ = column;
        return (com.ixbetor.serialize.bsparse.BTLocationInfo)(this);
    }

    public int getEndCharacter()
    {
        return endCharacter_;
    }

    public com.ixbetor.serialize.bsparse.BTLocationInfo setEndCharacter(
        int endCharacter
    )
    {
        endCharacter_ = endCharacter;
        return (com.ixbetor.serialize.bsparse.BTLocationInfo)(this);
    }

    public int getEndLine()
    {
        return endLine_;
    }

    public com.ixbetor.serialize.bsparse.BTLocationInfo setEndLine(
        int endLine
    )
    {
        endLine_ = endLine;
        return (com.ixbetor.serialize.bsparse.BTLocationInfo)(this);
    }

    public int getEndColumn()
    {
        return endColumn_;
    }

    public com.ixbetor.serialize.bsparse.BTLocationInfo setEndColumn(
        int endColumn
    )
    {
        endColumn_ = endColumn;
        return (com.ixbetor.serialize.bsparse.BTLocationInfo)(this);
    }

    public int getLanguageVersion()
    {
        return languageVersion_;
    }

    public com.ixbetor.serialize.bsparse.BTLocationInfo setLanguageVersion(
        int languageVersion
    )
    {
        languageVersion_ = languageVersion;
        return (com.ixbetor.serialize.bsparse.BTLocationInfo)(this);
    }

    /**
     * May return null, which is both the default and what the reader sets when the stream has no
     * moduleIds field.
     */
    public com.ixbetor.serialize.bsparse.BTDocumentVersionElementIds getModuleIds()
    {
        return moduleIds_;
    }

    /**
     * Stores the reference it is given; a separate copy is made only in copyData, through clone on
     * the source's object.
     */
    public com.ixbetor.serialize.bsparse.BTLocationInfo setModuleIds(
        com.ixbetor.serialize.bsparse.BTDocumentVersionElementIds moduleIds
    )
    {
        moduleIds_ = moduleIds;
        return (com.ixbetor.serialize.bsparse.BTLocationInfo)(this);
    }

    public java.lang.String getElementMicroversion()
    {
        return elementMicroversion_;
    }

    /**
     * Like the other string setters, throws NullPointerException on null, so the reader and
     * setChildField can only store a non-null value through it.
     */
    public com.ixbetor.serialize.bsparse.BTLocationInfo setElementMicroversion(
        java.lang.String elementMicroversion
    )
    {
        if (elementMicroversion == null)
            throw new java.lang.NullPointerException(
                    "Cannot have a null list, map, array, string or enum");
        elementMicroversion_ = elementMicroversion;
        return (com.ixbetor.serialize.bsparse.BTLocationInfo)(this);
    }

    /**
    * Sets node Id.
    * @param nodeId the value of the new node Id
    * @return returns the object so you can chain calls
    **/
    @Override
    public com.ixbetor.serialize.bsparse.BTLocationInfo setNodeId(final
        com.ixbetor.serialize.util.BTObjectId nodeId)
    {
        // Delegates to the base setNodeId and narrows the return type to BTLocationInfo so chained
        // calls keep the concrete type.
        super.setNodeId(nodeId);
        return (com.ixbetor.serialize.bsparse.BTLocationInfo)(this);
    }
    /**
     * Creates a fresh BTLocationInfo and fills it from this object with copyData, so the base
     * fields and this class's fields both come across.
     */
    @Override
    public com.ixbetor.serialize.bsparse.BTLocationInfo clone()
    {
        // The construction mode object is opened before the new instance is built and closed by
        // try-with-resources as the block exits, including on the return and on any exception
        // thrown by copyData.
        try (com.ixbetor.serialize.util.BTConstructionMode constructionMode_ = com
            .ixbetor.serialize.util.BTConstructionMode.setSerializing())
        {
            final com.ixbetor.serialize.bsparse.BTLocationInfo result_ = new
                    com.ixbetor.serialize.bsparse.BTLocationInfo();
            result_.copyData(this);
            return result_;
        }
    }

    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage msg)
    {
        // Base fields are copied first so that a source of another type fails in the base class or
        // in the cast below before any field of this class is written.
        super.copyData(msg);
        // Casting to GBTLocationInfo means copyData throws ClassCastException for a message that
        // is not a location info.
        final GBTLocationInfo other_ = (GBTLocationInfo)msg;
        // Strings and the parse node id are assigned by reference; these strings cannot be changed
        // in place, and the setters replace the reference rather than modifying the held value.
        document_ = other_.document_;
        version_ = other_.version_;
        topLevel_ = other_.topLevel_;
        parseNodeId_ = other_.parseNodeId_;
        character_ = other_.character_;
        line_ = other_.line_;
        column_ = other_.column_;
        endCharacter_ = other_.endCharacter_;
        endLine_ = other_.endLine_;
        endColumn_ = other_.endColumn_;
        languageVersion_ = other_.languageVersion_;
        // moduleIds is the only field replaced by a clone() result instead of a shared reference,
        // so later changes to the source's module id object do not reach the copy through this
        // assignment; a null source gives a null field.
        if (other_.moduleIds_ != null)
        moduleIds_ = other_.moduleIds_.clone();
        else
        moduleIds_ = null;
        elementMicroversion_ = other_.elementMicroversion_;
    }

    /**
    * Read in all data for this object from the stream
    * <p>
    * If the stream supports flexible base classes, we descend through the base
    * classes via enterClass and exitClass.  Otherwise we just call the nonpolymorphic
    * read methods of the base classes directly on this object.
    * </p>
    **/
    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream stream_) throws
        java.io.IOException
    {
        // This class's own fields are read first, through the same routine a subclass reader would
        // call, and that routine ends by leaving this class's section with exitClass.
        readDataNonpolymorphic(stream_, this);
        // The two branches differ in how base sections are found: the flexible branch asks the
        // stream for each section by number, while the other branch reads both base sections in a
        // fixed order with no section numbers.
        if (stream_.supportsFlexibleBaseClasses())
        {
            boolean sawCacheable = false;
            boolean sawTree = false;
            int classNumber_;
            // enterClass yields the next section number and 0 when none remain, so the loop runs
            // once per section in whatever order the stream holds them.
            for (classNumber_ = stream_.enterClass(); classNumber_ != 0;
                classNumber_ = stream_.enterClass())
            {
                switch (classNumber_)
                {
                    // Section 36 holds the GBTCacheableTreeNode fields; the flag records that they
                    // were read so they are not reset to defaults afterwards.
                    case 36: // GBTCacheableTreeNode
                        com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode
                            .readDataNonpolymorphic(stream_, this);
                        sawCacheable = true;
                        break;
                    // Section 20 holds the GBTTreeNode fields, tracked in the same way as section
                    // 36.
                    case 20: // GBTTreeNode
                        com.ixbetor.serialize.tree.gen.GBTTreeNode.readDataNonpolymorphic(stream_,
                            this);
                        sawTree = true;
                        break;
                    // An unknown section number is left with exitClass without reading its
                    // content, so streams carrying extra sections still load.
                    default:
                        // Skip classes that are not known here.
                        stream_.exitClass();
                }
            }

            // A base section absent from the stream is reset to its defaults instead of keeping
            // earlier values, so reading into a reused object leaves no stale base data.
            if (!sawCacheable)
            com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode.initNonpolymorphic(this);
            if (!sawTree)
            com.ixbetor.serialize.tree.gen.GBTTreeNode.initNonpolymorphic(this);

        }
        else
        {
            // Without flexible base classes the base parts must follow in this order,
            // GBTCacheableTreeNode then GBTTreeNode; swapping the two calls would read each
            // section into the wrong fields.
            com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode.readDataNonpolymorphic(
                    stream_, this);
            com.ixbetor.serialize.tree.gen.GBTTreeNode.readDataNonpolymorphic(stream_, this);
        }

    }

    /**
     * Reads the thirteen fields in index order 0 to 12; for each, a true result from enterField
     * means the field is present and its value is read and closed with exitField, while false
     * assigns the field's default.
     */
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream
        stream_, com.ixbetor.serialize.bsparse.gen.GBTLocationInfo obj) throws
        java.io.IOException
    {
        // Example: a writer outside export mode skips a document equal to ""; here
        // enterField("document", 0, 7) returns false, so document_ becomes "" again and the value
        // survives the round trip.
        if (stream_.enterField("document", 0, (byte)7))
        {
            obj.document_ = stream_.readString();
            stream_.exitField();
        }
        else
        {
            obj.document_ = "";
        }

        if (stream_.enterField("version", 1, (byte)7))
        {
            obj.version_ = stream_.readString();
            stream_.exitField();
        }
        else
        {
            obj.version_ = "";
        }

        if (stream_.enterField("topLevel", 2, (byte)7))
        {
            obj.topLevel_ = stream_.readString();
            stream_.exitField();
        }
        else
        {
            obj.topLevel_ = "";
        }

        // The parse node id is passed the same type byte as the string fields, yet its value is
        // read with readObjectId; the writer pairs it with writeObjectId in the same way.
        if (stream_.enterField("parseNodeId", 3, (byte)7))
        {
            obj.parseNodeId_ = stream_.readObjectId();
            stream_.exitField();
        }
        else
        {
            obj.parseNodeId_ = com.ixbetor.serialize.util.BTObjectId.EMPTY;
        }

        // The int fields are read with readInt32 and default to 0, matching the writer, which
        // leaves out a 0 value outside export mode.
        if (stream_.enterField("character", 4, (byte)2))
        {
            obj.character_ = stream_.readInt32();
            stream_.exitField();
        }
        else
        {
            obj.character_ = 0;
        }

        if (stream_.enterField("line", 5, (byte)2))
        {
            obj.line_ = stream_.readInt32();
            stream_.exitField();
        }
        else
        {
            obj.line_ = 0;
        }

        if (stream_.enterField("column", 6, (byte)2))
        {
            obj.column_ = stream_.readInt32();
            stream_.exitField();
        }
        else
        {
            obj.column_ = 0;
        }

        if (stream_.enterField("endCharacter", 7, (byte)2))
        {
            obj.endCharacter_ = stream_.readInt32();
            stream_.exitField();
        }
        else
        {
            obj.endCharacter_ = 0;
        }

        if (stream_.enterField("endLine", 8, (byte)2))
        {
            obj.endLine_ = stream_.readInt32();
            stream_.exitField();
        }
        else
        {
            obj.endLine_ = 0;
        }

        if (stream_.enterField("endColumn", 9, (byte)2))
        {
            obj.endColumn_ = stream_.readInt32();
            stream_.exitField();
        }
        else
        {
            obj.endColumn_ = 0;
        }

        if (stream_.enterField("languageVersion", 10, (byte)2))
        {
            obj.languageVersion_ = stream_.readInt32();
            stream_.exitField();
        }
        else
        {
            obj.languageVersion_ = 0;
        }

        // The module id object is read inside an enterObject and exitObject pair, and
        // readPolymorphic is asked for BTDocumentVersionElementIds; its result is cast to that
        // type before being stored.
        if (stream_.enterField("moduleIds", 11, (byte)11))
        {
            stream_.enterObject();
            obj.moduleIds_ = (com.ixbetor.serialize.bsparse.BTDocumentVersionElementIds)stream_
                .readPolymorphic(com.ixbetor.serialize.bsparse
                .BTDocumentVersionElementIds.class, true);
            stream_.exitObject();
            stream_.exitField();
        }
        else
        {
            obj.moduleIds_ = null;
        }

        if (stream_.enterField("elementMicroversion", 12, (byte)7))
        {
            obj.elementMicroversion_ = stream_.readString();
            stream_.exitField();
        }
        else
        {
            obj.elementMicroversion_ = "";
        }

        // Leaves this class's section; readData depends on this call so that its next enterClass
        // reaches the base sections.
        stream_.exitClass();
    }

    /**
     * Initializes all fields in the class to their default value only.
     */
    protected static void initNonpolymorphic(com.ixbetor.serialize.bsparse.gen.GBTLocationInfo
        obj)
    {
        // Sets every field to the value the reader uses for an absent field; a new default added
        // to one of the two places must be added to the other.
        obj.document_ = "";
        obj.version_ = "";
        obj.topLevel_ = "";
        obj.parseNodeId_ = com.ixbetor.serialize.util.BTObjectId.EMPTY;
        obj.character_ = 0;
        obj.line_ = 0;
        obj.column_ = 0;
        obj.endCharacter_ = 0;
        obj.endLine_ = 0;
        obj.endColumn_ = 0;
        obj.languageVersion_ = 0;
        obj.moduleIds_ = null;
        obj.elementMicroversion_ = "";
    }

    /**
    * Write all of the data for this object to the stream
    * <p>
    * Writes the fields in order to the stream.
    * </p>
    **/
    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream stream_) throws
        java.io.IOException
    {
        // Passes false for classEntered, so no enterClass(226) is written for this class; the
        // routine still closes a section after this class's fields and once more after the base
        // part.
        writeDataNonpolymorphic(stream_, this, false);
    }

    /**
     * With classEntered false, the calls run: this class's fields, exitClass, the
     * GBTCacheableTreeNode writer with true, then a second exitClass; with true they run
     * enterClass(226), the fields, exitClass, then the base writer, with no closing exitClass.
     */
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util
        .BTOutputStream stream_, com.ixbetor.serialize.bsparse.gen.GBTLocationInfo obj, boolean
        classEntered) throws java.io.IOException
    {
        if (classEntered)
            stream_.enterClass(226);
        // A field is written only when it differs from its default or when the stream is in export
        // mode; for example line_ = 0 is left out of a normal stream and written as 0 in export
        // mode.
        if (!"".equals(obj.document_) || stream_.isExportMode())
        {
            stream_.enterField("document", 0, (byte)7);
            stream_.writeString(obj.document_);
            stream_.exitField();
        }

        if (!"".equals(obj.version_) || stream_.isExportMode())
        {
            stream_.enterField("version", 1, (byte)7);
            stream_.writeString(obj.version_);
            stream_.exitField();
        }

        if (!"".equals(obj.topLevel_) || stream_.isExportMode())
        {
            stream_.enterField("topLevel", 2, (byte)7);
            stream_.writeString(obj.topLevel_);
            stream_.exitField();
        }

        // The parse node id counts as default when isEmpty reports true, rather than through an
        // equals test against EMPTY.
        if (!obj.parseNodeId_.isEmpty() || stream_.isExportMode())
        {
            stream_.enterField("parseNodeId", 3, (byte)7);
            stream_.writeObjectId(obj.parseNodeId_);
            stream_.exitField();
        }

        if (obj.character_ != 0 || stream_.isExportMode())
        {
            stream_.enterField("character", 4, (byte)2);
            stream_.writeInt32(obj.character_);
            stream_.exitField();
        }

        if (obj.line_ != 0 || stream_.isExportMode())
        {
            stream_.enterField("line", 5, (byte)2);
            stream_.writeInt32(obj.line_);
            stream_.exitField();
        }

        if (obj.column_ != 0 || stream_.isExportMode())
        {
            stream_.enterField("column", 6, (byte)2);
            stream_.writeInt32(obj.column_);
            stream_.exitField();
        }

        if (obj.endCharacter_ != 0 || stream_.isExportMode())
        {
            stream_.enterField("endCharacter", 7, (byte)2);
            stream_.writeInt32(obj.endCharacter_);
            stream_.exitField();
        }

        if (obj.endLine_ != 0 || stream_.isExportMode())
        {
            stream_.enterField("endLine", 8, (byte)2);
            stream_.writeInt32(obj.endLine_);
            stream_.exitField();
        }

        if (obj.endColumn_ != 0 || stream_.isExportMode())
        {
            stream_.enterField("endColumn", 9, (byte)2);
            stream_.writeInt32(obj.endColumn_);
            stream_.exitField();
        }

        if (obj.languageVersion_ != 0 || stream_.isExportMode())
        {
            stream_.enterField("languageVersion", 10, (byte)2);
            stream_.writeInt32(obj.languageVersion_);
            stream_.exitField();
        }

        // moduleIds is never written when isWritingToLanguage(1) is true, even in export mode;
        // otherwise it is written when non-null or in export mode.
        if (!stream_.isWritingToLanguage(1) && (obj.moduleIds_ != null || stream_.isExportMode()))
        {
            stream_.enterField("moduleIds", 11, (byte)11);
            // enterObject is given true here, while the reader calls enterObject with no argument;
            // the two sides still pair up around the polymorphic value.
            stream_.enterObject(true);
            stream_.writePolymorphic((com.ixbetor.serialize.bsparse
                .BTDocumentVersionElementIds)obj.moduleIds_);
            stream_.exitObject();
            stream_.exitField();
        }

        if (!"".equals(obj.elementMicroversion_) || stream_.isExportMode())
        {
            stream_.enterField("elementMicroversion", 12, (byte)7);
            stream_.writeString(obj.elementMicroversion_);
            stream_.exitField();
        }

        // Closes this class's section before the base part is written, mirroring the exitClass at
        // the end of readDataNonpolymorphic.
        stream_.exitClass();
        // The base part is always written with classEntered true, so the GBTCacheableTreeNode
        // writer opens its own section, which a flexible reader reaches through enterClass.
        com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode.writeDataNonpolymorphic(stream_,
                obj, true);
        // The second exitClass runs only for the top-level writeData call, where classEntered is
        // false.
        if (!classEntered)
            stream_.exitClass();
    }

    /**
    * Performs a deep comparison of the non-child fields of this node with another one
    *
    * @param messageOther - the node to compare with this one.
    * @return {@code true} if the base class comparison succeeds and all fields of this
    *         class match.
    */
    @Override
    public boolean nonChildDeepEquals(com.ixbetor.serialize.tree.BTTreeNode messageOther)
    {
        // The base comparison runs first; only when it passes is messageOther cast and compared
        // field by field, so the first difference returns false without checking later fields.
        if (!super.nonChildDeepEquals(messageOther))
            return false;
        final com.ixbetor.serialize.bsparse.gen.GBTLocationInfo other = (com.ixbetor.serialize
        .bsparse.gen.GBTLocationInfo)messageOther;
        if (!document_.equals(other.document_)) return false;
        if (!version_.equals(other.version_)) return false;
        if (!topLevel_.equals(other.topLevel_)) return false;
        if (!parseNodeId_.equals(other.parseNodeId_)) return false;
        if (character_ != other.character_) return false;
        if (line_ != other.line_) return false;
        if (column_ != other.column_) return false;
        if (endCharacter_ != other.endCharacter_) return false;
        if (endLine_ != other.endLine_) return false;
        if (endColumn_ != other.endColumn_) return false;
        if (languageVersion_ != other.languageVersion_) return false;
        // Two null module id fields count as equal; otherwise deepEquals on this object's value
        // decides, and a null on the other side is handed to that call.
        if (moduleIds_ == null)
        {
            if (other.moduleIds_ != null) return false;
        }
        else
        {
            if (!moduleIds_.deepEquals(other.moduleIds_)) return false;
        }

        if (!elementMicroversion_.equals(other.elementMicroversion_)) return false;
        return true;
    }

    @Override
    public java.util.List<java.lang.Integer> getChangeableChildFieldIndices()
    {
        // Lists the thirteen FIELD_INDEX values of this class, 925696 through 925708, in field
        // order; a new field needs its index here as well as in the constants and both switches.
        return java.util.Arrays.asList(925696, 925697, 925698, 925699, 925700, 925701, 925702,
            925703, 925704, 925705, 925706, 925707, 925708
        );
    }
    @Override
    public com.ixbetor.serialize.tree.BTFieldValue getChildField(final int fieldIndex)
    {
        // Each known index wraps the current value in a new field value object: strings and the
        // parse node id as BTFieldValueString, ints as BTFieldValueInteger, moduleIds as
        // BTFieldValueObject.
        switch (fieldIndex)
        {
            case FIELD_INDEX_DOCUMENT: // bstring document
                return new com.ixbetor.serialize.tree.BTFieldValueString(this.getDocument());
            case FIELD_INDEX_VERSION: // bstring version
                return new com.ixbetor.serialize.tree.BTFieldValueString(this.getVersion());
            case FIELD_INDEX_TOPLEVEL: // bstring topLevel
                return new com.ixbetor.serialize.tree.BTFieldValueString(this.getTopLevel());
            // The parse node id is handed out as text from getParseNodeId, not as a BTObjectId, so
            // callers see it in string form.
            case FIELD_INDEX_PARSENODEID: // bstring parseNodeId
                return new com.ixbetor.serialize.tree.BTFieldValueString(this.
                    getParseNodeId());
            case FIELD_INDEX_CHARACTER: // int32 character
                return new com.ixbetor.serialize.tree.BTFieldValueInteger(this
                    .getCharacter());
            case FIELD_INDEX_LINE: // int32 line
                return new com.ixbetor.serialize.tree.BTFieldValueInteger(this.getLine());
            case FIELD_INDEX_COLUMN: // int32 column
                return new com.ixbetor.serialize.tree.BTFieldValueInteger(this
                    .getColumn());
            case FIELD_INDEX_ENDCHARACTER: // int32 endCharacter
                return new com.ixbetor.serialize.tree.BTFieldValueInteger(this
                    .getEndCharacter());
            case FIELD_INDEX_ENDLINE: // int32 endLine
                return new com.ixbetor.serialize.tree.BTFieldValueInteger(this
                    .getEndLine());
            case FIELD_INDEX_ENDCOLUMN: // int32 endColumn
                return new com.ixbetor.serialize.tree.BTFieldValueInteger(this
                    .getEndColumn());
            case FIELD_INDEX_LANGUAGEVERSION: // int32 languageVersion
                return new com.ixbetor.serialize.tree.BTFieldValueInteger(this
                    .getLanguageVersion());
            // The wrapper may hold null here, since moduleIds can be null.
            case FIELD_INDEX_MODULEIDS: // BTDocumentVersionElementIds moduleIds
                return new com.ixbetor.serialize.tree.BTFieldValueObject(this
                    .getModuleIds());
            case FIELD_INDEX_ELEMENTMICROVERSION: // bstring elementMicroversion
                return new com.ixbetor.serialize.tree.BTFieldValueString(this
                    .getElementMicroversion());
            // An index not owned by this class gives null; these cases do not pass the index on to
            // the base class's getChildField.
            default:
                return null;
        }
    }
    @Override
    public boolean setChildField(final int fieldIndex, final
        com.ixbetor.serialize.tree.BTFieldValue fieldValue)
    {
        // Returns true only when a setter ran without throwing; a wrong wrapper type, caught as
        // ClassCastException, or an IllegalArgumentException ends in the false returned at the
        // bottom.
        switch (fieldIndex)
        {
            case FIELD_INDEX_DOCUMENT: // bstring document
                try
                {
                    // A null string from getValue makes setDocument throw NullPointerException,
                    // which neither catch block handles, so it reaches the caller instead of
                    // turning into false.
                    setDocument(((com.ixbetor.serialize.tree
                        .BTFieldValueString)fieldValue).getValue());
                    return true;
                }
                catch (final ClassCastException ex_)
                {
                }
                catch (final IllegalArgumentException ex_)
                {
                }
                // Reached only after one of the two exceptions was caught; the break leads to the
                // false return.
                break;
            case FIELD_INDEX_VERSION: // bstring version
                try
                {
                    setVersion(((com.ixbetor.serialize.tree
                        .BTFieldValueString)fieldValue).getValue());
                    return true;
                }
                catch (final ClassCastException ex_)
                {
                }
                catch (final IllegalArgumentException ex_)
                {
                }
                break;
            case FIELD_INDEX_TOPLEVEL: // bstring topLevel
                try
                {
                    setTopLevel(((com.ixbetor.serialize.tree
                        .BTFieldValueString)fieldValue).getValue());
                    return true;
                }
                catch (final ClassCastException ex_)
                {
                }
                catch (final IllegalArgumentException ex_)
                {
                }
                break;
            case FIELD_INDEX_PARSENODEID: // bstring parseNodeId
                try
                {
                    // The text is turned back into an id with BTObjectId.fromString; an
                    // IllegalArgumentException thrown during this call is caught below and gives
                    // false.
                    setParseNodeId(com.ixbetor.serialize.util.BTObjectId.fromString(((com.
                        ixbetor.serialize.tree.BTFieldValueString)fieldValue).getValue()));
                    return true;
                }
                catch (final ClassCastException ex_)
                {
                }
                catch (final IllegalArgumentException ex_)
                {
                }
                break;
            case FIELD_INDEX_CHARACTER: // int32 character
                try
                {
                    setCharacter(((com.ixbetor.serialize.tree
                        .BTFieldValueInteger)fieldValue).getValue());
                    return true;
                }
                catch (final ClassCastException ex_)
                {
                }
                catch (final IllegalArgumentException ex_)
                {
                }
                break;
            case FIELD_INDEX_LINE: // int32 line
                try
                {
                    setLine(((com.ixbetor.serialize.tree
                        .BTFieldValueInteger)fieldValue).getValue());
                    return true;
                }
                catch (final ClassCastException ex_)
                {
                }
                catch (final IllegalArgumentException ex_)
                {
                }
                break;
            case FIELD_INDEX_COLUMN: // int32 column
                try
                {
                    setColumn(((com.ixbetor.serialize.tree
                        .BTFieldValueInteger)fieldValue).getValue());
                    return true;
                }
                catch (final ClassCastException ex_)
                {
                }
                catch (final IllegalArgumentException ex_)
                {
                }
                break;
            case FIELD_INDEX_ENDCHARACTER: // int32 endCharacter
                try
                {
                    setEndCharacter(((com.ixbetor.serialize.tree
                        .BTFieldValueInteger)fieldValue).getValue());
                    return true;
                }
                catch (final ClassCastException ex_)
                {
                }
                catch (final IllegalArgumentException ex_)
                {
                }
                break;
            case FIELD_INDEX_ENDLINE: // int32 endLine
                try
                {
                    setEndLine(((com.ixbetor.serialize.tree
                        .BTFieldValueInteger)fieldValue).getValue());
                    return true;
                }
                catch (final ClassCastException ex_)
                {
                }
                catch (final IllegalArgumentException ex_)
                {
                }
                break;
            case FIELD_INDEX_ENDCOLUMN: // int32 endColumn
                try
                {
                    setEndColumn(((com.ixbetor.serialize.tree
                        .BTFieldValueInteger)fieldValue).getValue());
                    return true;
                }
                catch (final ClassCastException ex_)
                {
                }
                catch (final IllegalArgumentException ex_)
                {
                }
                break;
            case FIELD_INDEX_LANGUAGEVERSION: // int32 languageVersion
                try
                {
                    setLanguageVersion(((com.ixbetor.serialize.tree
                        .BTFieldValueInteger)fieldValue).getValue());
                    return true;
                }
                catch (final ClassCastException ex_)
                {
                }
                catch (final IllegalArgumentException ex_)
                {
                }
                break;
            case FIELD_INDEX_MODULEIDS: // BTDocumentVersionElementIds moduleIds
                try
                {
                    // The wrapped value is cast to BTDocumentVersionElementIds; a null value
                    // passes the cast and is stored, clearing moduleIds.
                    setModuleIds(
                        (com.ixbetor.serialize.bsparse.BTDocumentVersionElementIds)((com
                        .ixbetor.serialize.tree.BTFieldValueObject)fieldValue).getValue());
                    return true;
                }
                catch (final ClassCastException ex_)
                {
                }
                catch (final IllegalArgumentException ex_)
                {
                }
                break;
            case FIELD_INDEX_ELEMENTMICROVERSION: // bstring elementMicroversion
                try
                {
                    setElementMicroversion(((com.ixbetor.serialize.tree
                        .BTFieldValueString)fieldValue).getValue());
                    return true;
                }
                catch (final ClassCastException ex_)
                {
                }
                catch (final IllegalArgumentException ex_)
                {
                }
                break;
            default:
                break;
        }
        // Reached for an unknown index or after a caught exception; when an exception was caught
        // during the cast, no setter ran and the field keeps its old value.
        return false;
    }
    @Override
    public boolean deepEquals(final com.ixbetor.serialize.util.BTSerializableMessage messageOther)
    {
        // An object is equal to itself right away, so the base check and field comparisons are
        // skipped.
        if (this == messageOther) return true;
        // The base deepEquals must pass before the cast below; a false from it returns at once.
        if (!super.deepEquals(messageOther))
            return false;
        final com.ixbetor.serialize.bsparse.gen.GBTLocationInfo other = (com.ixbetor.serialize
        .bsparse.gen.GBTLocationInfo)messageOther;
        if (!document_.equals(other.document_)) return false;
        if (!version_.equals(other.version_)) return false;
        if (!topLevel_.equals(other.topLevel_)) return false;
        if (!parseNodeId_.equals(other.parseNodeId_)) return false;
        if (character_ != other.character_) return false;
        if (line_ != other.line_) return false;
        if (column_ != other.column_) return false;
        if (endCharacter_ != other.endCharacter_) return false;
        if (endLine_ != other.endLine_) return false;
        if (endColumn_ != other.endColumn_) return false;
        if (languageVersion_ != other.languageVersion_) return false;
        // Same null rule as in nonChildDeepEquals: both null match, and otherwise the object's own
        // deepEquals compares the two.
        if (moduleIds_ == null)
        {
            if (other.moduleIds_ != null) return false;
        }
        else
        {
            if (!moduleIds_.deepEquals(other.moduleIds_)) return false;
        }

        if (!elementMicroversion_.equals(other.elementMicroversion_)) return false;
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws
        com.ixbetor.serialize.util.BTNullInCollectionException
    {
        // The base check runs first, so a null found in a base collection stops the check before
        // moduleIds is looked at.
        super.verifyNoNullsInCollections();
        // moduleIds is the only field of this class checked, and only when set; its own
        // verifyNoNullsInCollections does the work, and a null field is skipped.
        if (this.getModuleIds() != null) this.getModuleIds()
            .verifyNoNullsInCollections();
    }

}
