/*
 * Holds the seven option values of a part metric query on top of the base UI element message
 * fields, and moves them between objects and BTInputStream/BTOutputStream streams. Reading fills
 * this class's fields first and then the base fields, either in a fixed order or by scanning
 * tagged base class sections. Writing emits this class's fields, closes its section and then
 * writes the base fields. Defaults live in four places that must agree: the field initializers,
 * the read fallbacks, initNonpolymorphic and the write conditions that skip default values outside
 * export mode.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.category.BTUiElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.BTUiPartMetricQuery;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiPartMetricQuery extends BTUiElementMessage
{
    /**
     * Each field has an index constant and a name constant; the name string is what enterField is
     * keyed by on read and write, together with a positional number 0 to 6, so renaming a string
     * changes the serialized or export name.
     */
    public static final int FIELD_INDEX_LONGMETRICS = 2043904;
    public static final String LONGMETRICS = "longMetrics";
    public static final int FIELD_INDEX_DOBODYVALIDATION = 2043905;
    public static final String DOBODYVALIDATION = "doBodyValidation";
    public static final int FIELD_INDEX_USELATESTBEHAVIOR = 2043906;
    public static final String USELATESTBEHAVIOR = "useLatestBehavior";
    public static final int FIELD_INDEX_TOLERATEFAULTS = 2043907;
    public static final String TOLERATEFAULTS = "tolerateFaults";
    public static final int FIELD_INDEX_SOLIDBODIESONLY = 2043908;
    public static final String SOLIDBODIESONLY = "solidBodiesOnly";
    public static final int FIELD_INDEX_CREATEMATECONNECTORMETRICS = 2043909;
    public static final String CREATEMATECONNECTORMETRICS = "createMateConnectorMetrics";
    public static final int FIELD_INDEX_USEBEHAVIORVERSION = 2043910;
    public static final String USEBEHAVIORVERSION = "useBehaviorVersion";

    /**
     * A map between the otf serialized field names and the export field name.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        // Starts from the base class's name map so lookups cover inherited fields too; the seven
        // entries added here map each name to itself, and the result is wrapped unmodifiable so
        // any later put throws UnsupportedOperationException.
        Map<String, String> map = new HashMap<String, String>();
        map.putAll(BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put("solidBodiesOnly", "solidBodiesOnly");
        map.put("longMetrics", "longMetrics");
        map.put("useBehaviorVersion", "useBehaviorVersion");
        map.put("doBodyValidation", "doBodyValidation");
        map.put("tolerateFaults", "tolerateFaults");
        map.put("createMateConnectorMetrics", "createMateConnectorMetrics");
        map.put("useLatestBehavior", "useLatestBehavior");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    /**
     * Initial values are the defaults: false for the five plain flags, true for
     * createMateConnectorMetrics and -1 for useBehaviorVersion; the same values appear in
     * readDataNonpolymorphic, initNonpolymorphic and writeDataNonpolymorphic and must stay in step
     * with them.
     */
    private boolean longMetrics_ = false;
    private boolean doBodyValidation_ = false;
    private boolean useLatestBehavior_ = false;
    private boolean tolerateFaults_ = false;
    private boolean solidBodiesOnly_ = false;
    private boolean createMateConnectorMetrics_ = true;
    private int useBehaviorVersion_ = -1;

    public boolean getLongMetrics() { return longMetrics_; }
    /**
     * Every setter returns this cast to BTUiPartMetricQuery to allow chaining; the cast throws
     * ClassCastException if the object is some other subclass of this abstract class.
     */
    public BTUiPartMetricQuery setLongMetrics(boolean longMetrics) { this.longMetrics_ = longMetrics; return (BTUiPartMetricQuery)this; }

    public boolean getDoBodyValidation() { return doBodyValidation_; }
    public BTUiPartMetricQuery setDoBodyValidation(boolean doBodyValidation) { this.doBodyValidation_ = doBodyValidation; return (BTUiPartMetricQuery)this; }

    public boolean getUseLatestBehavior() { return useLatestBehavior_; }
    public BTUiPartMetricQuery setUseLatestBehavior(boolean useLatestBehavior) { this.useLatestBehavior_ = useLatestBehavior; return (BTUiPartMetricQuery)this; }

    public boolean getTolerateFaults() { return tolerateFaults_; }
    public BTUiPartMetricQuery setTolerateFaults(boolean tolerateFaults) { this.tolerateFaults_ = tolerateFaults; return (BTUiPartMetricQuery)this; }

    public boolean getSolidBodiesOnly() { return solidBodiesOnly_; }
    public BTUiPartMetricQuery setSolidBodiesOnly(boolean solidBodiesOnly) { this.solidBodiesOnly_ = solidBodiesOnly; return (BTUiPartMetricQuery)this; }

    public boolean getCreateMateConnectorMetrics() { return createMateConnectorMetrics_; }
    public BTUiPartMetricQuery setCreateMateConnectorMetrics(boolean createMateConnectorMetrics) { this.createMateConnectorMetrics_ = createMateConnectorMetrics; return (BTUiPartMetricQuery)this; }

    public int getUseBehaviorVersion() { return useBehaviorVersion_; }
    public BTUiPartMetricQuery setUseBehaviorVersion(int useBehaviorVersion) { this.useBehaviorVersion_ = useBehaviorVersion; return (BTUiPartMetricQuery)this; }
    /**
     * Overrides only to narrow the return type for chaining; the value itself is stored by the
     * base class.
     */
    public BTUiPartMetricQuery setElementId(String elementId)
    {
        super.setElementId(elementId); return (BTUiPartMetricQuery)this;
    }
    public BTUiPartMetricQuery setMessageId(String messageId)
    {
        super.setMessageId(messageId); return (BTUiPartMetricQuery)this;
    }

    // Methods for BTSerializableMessage
    public BTUiPartMetricQuery clone()
    {
        // The construction mode is opened before the new object is built and closed by
        // try-with-resources once copyData has run, including when copying throws.
        try (BTConstructionMode cm = BTConstructionMode.setSerializing()) {
            BTUiPartMetricQuery copy = new BTUiPartMetricQuery();
            // copyData fills both base and own fields, so the copy passes deepEquals against this
            // message.
            copy.copyData(this);
            return copy;
        }
    }

    public void copyData(BTSerializableMessage msgOther)
    {
        // Base fields are copied first; the cast then throws ClassCastException if msgOther is not
        // a GBTUiPartMetricQuery. All seven fields are primitives, so the copy shares no mutable
        // state with the source.
        super.copyData(msgOther);
        GBTUiPartMetricQuery other = (GBTUiPartMetricQuery)msgOther;
        this.longMetrics_ = other.longMetrics_;
        this.doBodyValidation_ = other.doBodyValidation_;
        this.useLatestBehavior_ = other.useLatestBehavior_;
        this.tolerateFaults_ = other.tolerateFaults_;
        this.solidBodiesOnly_ = other.solidBodiesOnly_;
        this.createMateConnectorMetrics_ = other.createMateConnectorMetrics_;
        this.useBehaviorVersion_ = other.useBehaviorVersion_;
    }

    // Serialization methods for BTSerializableMessage
    public void readData(BTInputStream is) throws IOException
    {
        // Own fields come first, matching writeDataNonpolymorphic, which writes them before the
        // base fields.
        GBTUiPartMetricQuery.readDataNonpolymorphic(is, this);
        if (is.supportsFlexibleBaseClasses())
        {
            boolean baseClassRead = false;
            int baseClassId;
            // enterClass returns the id of the next class section and 0 when none remain; section
            // 12 is decoded as the base message, and any other id is skipped by exitClass so
            // unknown sections do not stop the read.
            while ((baseClassId = is.enterClass()) != 0)
            {
                switch (baseClassId)
                {
                    case 12:
                        // BTUiElementMessage base class
                        GBTUiElementMessage.readDataNonpolymorphic(is, this);
                        baseClassRead = true;
                        break;
                    default:
                        // Skip unknown base class
                        is.exitClass();
                        break;
                }
            }
            // When no section 12 appeared, the base fields are reset to their defaults instead of
            // keeping whatever values the object held before the read.
            if (!baseClassRead)
            {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        }
        else
        {
            // Streams without flexible base classes carry the base fields directly after this
            // class's section, with no id to check.
            GBTUiElementMessage.readDataNonpolymorphic(is, this);
        }
    }

    /**
     * Each field is optional: enterField returns false when it is absent and the field is then set
     * to its default, so a message written with defaults skipped reads back equal to the original.
     * The final exitClass closes this class's section.
     */
    protected static void readDataNonpolymorphic(BTInputStream is, GBTUiPartMetricQuery msg) throws IOException
    {
        // LongMetrics
        if (is.enterField(LONGMETRICS, 0, (byte) 0))
        {
            // exitField is called only after enterField succeeded, so each entered field is paired
            // with exactly one exit.
            msg.longMetrics_ = is.readBoolean();
            is.exitField();
        }
        else
        {
            msg.longMetrics_ = false;
        }

        // DoBodyValidation
        if (is.enterField(DOBODYVALIDATION, 1, (byte) 0))
        {
            msg.doBodyValidation_ = is.readBoolean();
            is.exitField();
        }
        else
        {
            msg.doBodyValidation_ = false;
        }

        // UseLatestBehavior
        if (is.enterField(USELATESTBEHAVIOR, 2, (byte) 0))
        {
            msg.useLatestBehavior_ = is.readBoolean();
            is.exitField();
        }
        else
        {
            msg.useLatestBehavior_ = false;
        }

        // TolerateFaults
        if (is.enterField(TOLERATEFAULTS, 3, (byte) 0))
        {
            msg.tolerateFaults_ = is.readBoolean();
            is.exitField();
        }
        else
        {
            msg.tolerateFaults_ = false;
        }

        // SolidBodiesOnly
        if (is.enterField(SOLIDBODIESONLY, 4, (byte) 0))
        {
            msg.solidBodiesOnly_ = is.readBoolean();
            is.exitField();
        }
        else
        {
            msg.solidBodiesOnly_ = false;
        }

        // CreateMateConnectorMetrics
        if (is.enterField(CREATEMATECONNECTORMETRICS, 5, (byte) 0))
        {
            msg.createMateConnectorMetrics_ = is.readBoolean();
            is.exitField();
        }
        else
        {
            // Unlike the other flags the fallback here is true, because the writer omits this
            // field when it is true; for example a value of true is not stored and is restored as
            // true here.
            msg.createMateConnectorMetrics_ = true;
        }

        // UseBehaviorVersion
        if (is.enterField(USEBEHAVIORVERSION, 6, (byte) 2))
        {
            // This is the only int field, read with readInt32 and the same tag 2 the writer uses;
            // the tag and the read call must change together.
            msg.useBehaviorVersion_ = is.readInt32();
            is.exitField();
        }
        else
        {
            msg.useBehaviorVersion_ = -1;
        }
        is.exitClass();
    }

    /**
     * Resets only this class's fields to the same defaults as the initializers and the read
     * fallbacks; base fields are left untouched.
     */
    protected static void initNonpolymorphic(GBTUiPartMetricQuery msg)
    {
        msg.longMetrics_ = false;
        msg.doBodyValidation_ = false;
        msg.useLatestBehavior_ = false;
        msg.tolerateFaults_ = false;
        msg.solidBodiesOnly_ = false;
        msg.createMateConnectorMetrics_ = true;
        msg.useBehaviorVersion_ = -1;
    }

    public void writeData(BTOutputStream os) throws IOException
    {
        // Passing false marks this as the outermost class, so no section id is opened here and a
        // closing exitClass is added at the end.
        GBTUiPartMetricQuery.writeDataNonpolymorphic(os, this, false);
    }
    protected static void writeDataNonpolymorphic(BTOutputStream os, GBTUiPartMetricQuery msg, boolean isSuperclass) throws IOException
    {
        // When written as the base of another message, id 499 opens a section of its own that a
        // reader finds through enterClass.
        if (isSuperclass)
        {
            // Written as a base class: open this class's own section
            os.enterClass(499);
        }

        // LongMetrics
        if (msg.longMetrics_ || os.isExportMode())
        {
            // Outside export mode a field is written only when it differs from its default,
            // keeping output small; export mode writes every field. Example: longMetrics false is
            // skipped, true is written as one boolean.
            os.enterField(LONGMETRICS, 0, (byte) 0);
            os.writeBoolean(msg.longMetrics_);
            os.exitField();
        }

        // DoBodyValidation
        if (msg.doBodyValidation_ || os.isExportMode())
        {
            os.enterField(DOBODYVALIDATION, 1, (byte) 0);
            os.writeBoolean(msg.doBodyValidation_);
            os.exitField();
        }

        // UseLatestBehavior
        if (msg.useLatestBehavior_ || os.isExportMode())
        {
            os.enterField(USELATESTBEHAVIOR, 2, (byte) 0);
            os.writeBoolean(msg.useLatestBehavior_);
            os.exitField();
        }

        // TolerateFaults
        if (msg.tolerateFaults_ || os.isExportMode())
        {
            os.enterField(TOLERATEFAULTS, 3, (byte) 0);
            os.writeBoolean(msg.tolerateFaults_);
            os.exitField();
        }

        // SolidBodiesOnly
        if (msg.solidBodiesOnly_ || os.isExportMode())
        {
            os.enterField(SOLIDBODIESONLY, 4, (byte) 0);
            os.writeBoolean(msg.solidBodiesOnly_);
            os.exitField();
        }

        // CreateMateConnectorMetrics
        if (!msg.createMateConnectorMetrics_ || os.isExportMode())
        {
            // The test is negated because the default is true: outside export mode only a false
            // value is written.
            os.enterField(CREATEMATECONNECTORMETRICS, 5, (byte) 0);
            os.writeBoolean(msg.createMateConnectorMetrics_);
            os.exitField();
        }

        // UseBehaviorVersion
        if (msg.useBehaviorVersion_ != -1 || os.isExportMode())
        {
            // Written whenever the version is anything but -1, such as 0 or 5; -1 is omitted and
            // the reader restores it.
            os.enterField(USEBEHAVIORVERSION, 6, (byte) 2);
            os.writeInt32(msg.useBehaviorVersion_);
            os.exitField();
        }
        // Own fields end here; the base fields follow, written with isSuperclass true, which is
        // the order readData expects.
        os.exitClass();
        GBTUiElementMessage.writeDataNonpolymorphic(os, msg, true);
        if (!isSuperclass)
        {
            // Only the outermost call adds this final exitClass.
            os.exitClass();
        }
    }

    /**
     * deepEquals method for GBTUiPartMetricQuery
     * @return true if all fields/values of the message and other message are
     *          equal, false otherwise
     */
    public boolean deepEquals(BTSerializableMessage otherMsg)
    {
        // Identity short-circuit first; then base fields are compared before the cast, which
        // throws ClassCastException if otherMsg passed the base check but is not this type.
        if (this == otherMsg) return true;

        if (!super.deepEquals(otherMsg))
            return false;

        GBTUiPartMetricQuery other = (GBTUiPartMetricQuery)otherMsg;
        // Plain != comparisons are enough because every field is a primitive.
        if (longMetrics_ != other.longMetrics_) return false;
        if (doBodyValidation_ != other.doBodyValidation_) return false;
        if (useLatestBehavior_ != other.useLatestBehavior_) return false;
        if (tolerateFaults_ != other.tolerateFaults_) return false;
        if (solidBodiesOnly_ != other.solidBodiesOnly_) return false;
        if (createMateConnectorMetrics_ != other.createMateConnectorMetrics_) return false;
        if (useBehaviorVersion_ != other.useBehaviorVersion_) return false;
        return true;
    }
}
