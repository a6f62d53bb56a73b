/*
 * Keeps per-thread diagnostic identifiers in the SLF4J MDC and offers a few log-formatting and
 * level helpers. Every identifier has set, get and clear methods. Setters pass through setLogItem,
 * which stores the value wrapped as "[prefix+value]" under the key from LogItemType. Getters pass
 * through getLogItem and fromLogFormat, which strip that wrapping again. Since the MDC is per
 * thread, a value set on one thread is not seen on another. Preserver captures a whole MDC map and
 * applies it later, then restores what it replaced.
 */
package com.ixbetor.util;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;

/**
 * This class provides some basic logging utilities.
 */
public final class BTLoggingUtils
{
    /**
     * Each prefix/key pair below feeds exactly one LogItemType. For example, setObjectId("abc")
     * stores "[obj:abc]" under the MDC key "OBJECT_ID". A prefix must not appear earlier in a
     * stored value, because fromLogFormat searches for its first occurrence.
     */
    private static final String OBJECT_PREFIX = "obj:";
    private static final String OBJECT_ID = "OBJECT_ID";
    private static final String ELEMENT_PREFIX = "ele:";
    private static final String ELEMENT_ID = "ELEMENT_ID";
    private static final String USER_PREFIX = "user:";
    private static final String USER_ID = "USER_ID";
    private static final String CONNECTION_PREFIX = "con:";
    private static final String CONNECTION_ID = "CONNECTION_ID";
    private static final String CLIENT_IP_PREFIX = "ip:";
    private static final String CLIENT_IP = "CLIENT_IP";
    private static final String REQUEST_ID_PREFIX = "req:";
    private static final String REQUEST_ID = "REQUEST_ID";
    private static final String CLIENT_ID_PREFIX = "cid:";
    private static final String CLIENT_ID = "CLIENT_ID";
    private static final String TRACE_ID_PREFIX = "tid:";
    private static final String TRACE_ID = "TRACE_ID";
    private static final String TEST_PREFIX = "test:";
    private static final String TEST_ID = "TEST_ID";
    private static final String DOC_ID_PREFIX = "doc:";
    private static final String DOC_ID = "DOC_ID";
    private static final String COMPANY_ID_PREFIX = "com:";
    private static final String COMPANY_ID = "COMPANY_ID";
    private static final String API_KEY_USER_ID_PREFIX = "akui:";
    private static final String API_KEY_USER_ID = "API_KEY_USER_ID";
    private static final String API_KEY_COMPANY_ID_PREFIX = "akci:";
    private static final String API_KEY_COMPANY_ID = "API_KEY_COMPANY_ID";
    private static final String ACCESS_KEY_PREFIX = "ak:";
    private static final String ACCESS_KEY = "ACCESS_KEY";
    private static final String GEO_SERVER_IP_PREFIX = "gip:";
    private static final String GEO_SERVER_IP = "GEO_SERVER_IP";
    private static final String CPP_SERVER_PORT_PREFIX = "cpt:";
    private static final String CPP_SERVER_PORT = "CPP_SERVER_PORT";
    private static final String CRCS_RUN_ID_PREFIX = "crcid:";
    private static final String CRCS_RUN_ID = "CRCS_RUN_ID";
    private static final String TRACE_PARENT_ID_PREFIX = "tpid:";
    private static final String TRACE_PARENT_ID = "TRACE_PARENT_ID";
    private static final String EXTERNAL_SESSION_ID_PREFIX = "xsid:";
    private static final String EXTERNAL_SESSION_ID = "EXTERNAL_SESSION_ID";
    private static final String INTERNAL_SOURCE_ID_PREFIX = "int:";
    private static final String INTERNAL_SOURCE_ID = "INTERNAL_SOURCE_ID";
    private static final String ONSHAPE_APP_ID_PREFIX = "oaid:";
    private static final String ONSHAPE_APP_ID = "ONSHAPE_APP_ID";


    /**
     * Enumeration of possible logging levels
     */
    public enum LogLevel
    {
        TRACE,
        DEBUG,
        INFO,
        WARN,
        ERROR
    }

    /**
     * Enumeration of possible known types that can go into the log.
     */
    private enum LogItemType
    {
        OBJECT(OBJECT_ID, OBJECT_PREFIX),
        ELEMENT(ELEMENT_ID, ELEMENT_PREFIX),
        USER(USER_ID, USER_PREFIX),
        CONNECTION(CONNECTION_ID, CONNECTION_PREFIX),
        CLIENT_IP_TYPE(CLIENT_IP, CLIENT_IP_PREFIX),
        REQUEST(REQUEST_ID, REQUEST_ID_PREFIX),
        CLIENT(CLIENT_ID, CLIENT_ID_PREFIX),
        TRACE(TRACE_ID, TRACE_ID_PREFIX),
        TEST(TEST_ID, TEST_PREFIX),
        DOC(DOC_ID, DOC_ID_PREFIX),
        COMPANY(COMPANY_ID, COMPANY_ID_PREFIX),
        API_KEY_USER(API_KEY_USER_ID, API_KEY_USER_ID_PREFIX),
        API_KEY_COMPANY(API_KEY_COMPANY_ID, API_KEY_COMPANY_ID_PREFIX),
        ACCESS_KEY_TYPE(ACCESS_KEY, ACCESS_KEY_PREFIX),
        GEO_SERVER_IP_TYPE(GEO_SERVER_IP, GEO_SERVER_IP_PREFIX),
        CPP_SERVER_PORT_TYPE(CPP_SERVER_PORT, CPP_SERVER_PORT_PREFIX),
        CRCS_RUN(CRCS_RUN_ID, CRCS_RUN_ID_PREFIX),
        TRACE_PARENT(TRACE_PARENT_ID, TRACE_PARENT_ID_PREFIX),
        EXTERNAL_SESSION(EXTERNAL_SESSION_ID, EXTERNAL_SESSION_ID_PREFIX),
        INTERNAL_SOURCE(INTERNAL_SOURCE_ID, INTERNAL_SOURCE_ID_PREFIX),
        ONSHAPE_APP(ONSHAPE_APP_ID, ONSHAPE_APP_ID_PREFIX);

        /**
         * Key under which the item is stored in the MDC, which is also the name a log pattern
         * would reference.
         */
        private final String id_;
        /**
         * Text placed inside the brackets before the value, and located again by fromLogFormat
         * when reading.
         */
        private final String prefix_;

        LogItemType(String id, String prefix)
        {
            id_ = id;
            prefix_ = prefix;
        }

        public String getId()
        {
            return id_;
        }
        
        public String getPrefix()
        {
            return prefix_;
        }
    }

    /**
     * Removes all items from the thread MDC
     */
    public static void clear()
    {
        MDC.clear();
    }

    /**
     * A null value is not rejected: string concatenation stores "[obj:null]", and getLogItem later
     * returns the four-character string "null" rather than null.
     */
    private static void setLogItem(LogItemType logItemType, String value)
    {
        MDC.put(logItemType.getId(), toLogFormat(logItemType.getPrefix(), value));
    }

    /**
     * An absent or empty entry yields null. Any other entry must start with '[' and contain the
     * prefix, otherwise fromLogFormat throws IllegalArgumentException. That can happen when code
     * writes the key straight into the MDC without toLogFormat.
     */
    private static String getLogItem(LogItemType logItemType)
    {
        String result = MDC.get(logItemType.getId());
        return result == null || result.length() == 0 ? null : fromLogFormat(logItemType.getPrefix(), result);
    }

    public static void setObjectId(String id)
    {
        setLogItem(LogItemType.OBJECT, id);
    }

    public static String getObjectId()
    {
        return getLogItem(LogItemType.OBJECT);
    }

    /**
     * Each clear method removes the key constant directly instead of going through LogItemType, so
     * the constant and the enum's id must stay identical for set and clear to touch the same
     * entry.
     */
    public static void clearObjectId()
    {
        MDC.remove(OBJECT_ID);
    }

    public static void setCompanyId(String id)
    {
        setLogItem(LogItemType.COMPANY, id);
    }

    public static String getCompanyId()
    {
        return getLogItem(LogItemType.COMPANY);
    }

    public static void clearCompanyId()
    {
        MDC.remove(COMPANY_ID);
    }

    public static void setCrcsRunId(String id)
    {
        setLogItem(LogItemType.CRCS_RUN, id);
    }

    public static String getCrcsRunId()
    {
        return getLogItem(LogItemType.CRCS_RUN);
    }

    public static void clearCrcsRunId()
    {
        MDC.remove(CRCS_RUN_ID);
    }

    public static void setDocumentId(String id)
    {
        setLogItem(LogItemType.DOC, id);
    }

    public static String getDocumentId()
    {
        return getLogItem(LogItemType.DOC);
    }

    public static void clearDocumentId()
    {
        MDC.remove(DOC_ID);
    }

    public static void setElementId(String id)
    {
        setLogItem(LogItemType.ELEMENT, id);
    }

    public static String getElementId()
    {
        return getLogItem(LogItemType.ELEMENT);
    }

    public static void clearElementId()
    {
        MDC.remove(ELEMENT_ID);
    }

    public static void setUserId(String id)
    {
        setLogItem(LogItemType.USER, id);
    }

    public static String getUserId()
    {
        return getLogItem(LogItemType.USER);
    }

    public static void clearUserId()
    {
        MDC.remove(USER_ID);
    }

    public static void setApiKeyUserId(String id)
    {
        setLogItem(LogItemType.API_KEY_USER, id);
    }

    public static String getApiKeyUserId()
    {
        return getLogItem(LogItemType.API_KEY_USER);
    }
    public static void clearApiKeyUserId()
    {
        MDC.remove(API_KEY_USER_ID);
    }

    public static void setApiKeyCompanyId(String id)
    {
        setLogItem(LogItemType.API_KEY_COMPANY, id);
    }

    public static String getApiKeyCompanyId()
    {
        return getLogItem(LogItemType.API_KEY_COMPANY);
    }
    public static void clearApiKeyCompanyId()
    {
        MDC.remove(API_KEY_COMPANY_ID);
    }

    public static void setAccessKey(String id)
    {
        setLogItem(LogItemType.ACCESS_KEY_TYPE, id);
    }

    public static String getAccessKey()
    {
        return getLogItem(LogItemType.ACCESS_KEY_TYPE);
    }
    public static void clearAccessKey()
    {
        MDC.remove(ACCESS_KEY);
    }

    public static void setConnectionId(String id)
    {
        setLogItem(LogItemType.CONNECTION, id);
    }

    public static String getConnectionId()
    {
        return getLogItem(LogItemType.CONNECTION);
    }

    public static void clearConnectionId()
    {
        MDC.remove(CONNECTION_ID);
    }

    public static void setClientIp(String id)
    {
        setLogItem(LogItemType.CLIENT_IP_TYPE, id);
    }

    public static String getClientIp()
    {
        return getLogItem(LogItemType.CLIENT_IP_TYPE);
    }

    public static void clearClientIp()
    {
        MDC.remove(CLIENT_IP);
    }

    public static void setRequestId(String id)
    {
        setLogItem(LogItemType.REQUEST, id);
    }

    /**
     * Generates an identifier, stores it wrapped in the MDC, and returns the raw unwrapped value
     * so callers can pass it on or echo it.
     */
    public static String createAndSetRequestId()
    {
        String result = BTRandomness.elementId();
        setRequestId(result);
        return result;
    }

    public static void clearRequestId()
    {
        MDC.remove(REQUEST_ID);
    }

    public static String getRequestId()
    {
        return getLogItem(LogItemType.REQUEST);
    }

    public static void setClientId(String id)
    {
        setLogItem(LogItemType.CLIENT, id);
    }

    public static void clearClientId()
    {
        MDC.remove(CLIENT_ID);
    }

    public static String getClientId()
    {
        return getLogItem(LogItemType.CLIENT);
    }

    public static void setTraceId(String id)
    {
        setLogItem(LogItemType.TRACE, id);
    }

    public static void clearTraceId()
    {
        MDC.remove(TRACE_ID);
    }

    public static String getTraceId()
    {
        return getLogItem(LogItemType.TRACE);
    }

    public static void setTraceParentId(String id)
    {
        setLogItem(LogItemType.TRACE_PARENT, id);
    }

    public static void clearTraceParentId()
    {
        MDC.remove(TRACE_PARENT_ID);
    }

    public static String getTraceParentId()
    {
        return getLogItem(LogItemType.TRACE_PARENT);
    }

    /**
     * Sets the test id in the log MDC.
     */
    public static void setTestId(String id)
    {
        setLogItem(LogItemType.TEST, id);
    }

    public static String getTestId()
    {
        return getLogItem(LogItemType.TEST);
    }

    public static void clearTestId()
    {
        MDC.remove(TEST_ID);
    }

    public static void setGeoServerIp(String id)
    {
        setLogItem(LogItemType.GEO_SERVER_IP_TYPE, id);
    }

    public static String getGeoServerIp()
    {
        return getLogItem(LogItemType.GEO_SERVER_IP_TYPE);
    }

    public static void clearGeoServerIp()
    {
        MDC.remove(GEO_SERVER_IP);
    }

    public static void setCppServerPort(String id)
    {
        setLogItem(LogItemType.CPP_SERVER_PORT_TYPE, id);
    }

    public static String getCppServerPort()
    {
        return getLogItem(LogItemType.CPP_SERVER_PORT_TYPE);
    }

    public static void clearCppServerPort()
    {
        MDC.remove(CPP_SERVER_PORT);
    }

    public static void setExternalSessionId(String id)
    {
        setLogItem(LogItemType.EXTERNAL_SESSION, id);
    }

    public static void clearExternalSessionId()
    {
        MDC.remove(EXTERNAL_SESSION_ID);
    }

    public static String getExternalSessionId()
    {
        return getLogItem(LogItemType.EXTERNAL_SESSION);
    }

    /**
     * Sets the internal source information.
     */
    public static void setInternalSource(String id)
    {
        setLogItem(LogItemType.INTERNAL_SOURCE, id);
    }

    public static void clearInternalSource()
    {
        MDC.remove(INTERNAL_SOURCE_ID);
    }

    public static String getInternalSource()
    {
        return getLogItem(LogItemType.INTERNAL_SOURCE);
    }

    public static void setOnshapeAppId(String id)
    {
        setLogItem(LogItemType.ONSHAPE_APP, id);
    }

    public static String getOnshapeAppId()
    {
        return getLogItem(LogItemType.ONSHAPE_APP);
    }

    public static void clearOnshapeAppId()
    {
        MDC.remove(ONSHAPE_APP_ID);
    }


    /**
     * Formats the input nano seconds {@code nano} into a human readable format.
     */
    public static String formatNano(long nano) {
        // Chooses the largest unit whose threshold is reached and prints the double with %s, so
        // the output carries a decimal point. For example, 2,000,000,000 gives "2.0s", 1,500,000
        // gives "1.5ms" and 500 gives "0.5μs". Zero and negative inputs fall through to
        // microseconds.
        if (nano >= 1000000000) {
            return String.format("%ss", nano / 1e9);
        }
        if (nano >= 1000000) {
            return String.format("%sms", nano / 1e6);
        }
        return String.format("%s\u03bcs", nano / 1000.0);
    }

    /**
     * Returns the logging level for the specified logger name.  Valid returns are "TRACE", "DEBUG", "INFO",
     * "WARN", "ERROR", "OFF".  Note that all levels will always be higher (in terms of scope) than
     * logger levels which appear lower in the list ("TRACE" include "DEBUG", "INFO", "WARN", "ERROR")
     * @param name the name of the logger to check the level of
     * @return String containing the logging level for the specified logger.
     */
    public static String getLoggingLevel(String name)
    {
        // Tests levels from the most verbose down and returns the first one enabled. A logger with
        // INFO on and DEBUG off therefore reports "INFO", and "OFF" is returned only when even
        // ERROR is disabled.
        Logger logger = LoggerFactory.getLogger(name);
        if (logger.isTraceEnabled())
        {
            return "TRACE";
        }
        else if (logger.isDebugEnabled())
        {
            return "DEBUG";
        }
        else if (logger.isInfoEnabled())
        {
            return "INFO";
        }
        else if (logger.isWarnEnabled())
        {
            return "WARN";
        }
        else if (logger.isErrorEnabled())
        {
            return "ERROR";
        }
        else
        {
            return "OFF";
        }
    }

    /**
     * Converts the input value {@code value} into a valid log output format with the supplied type
     * prefix {@code typePrefix}.
     */
    public static String toLogFormat(String typePrefix, String value) {
        // Performs no escaping. fromLogFormat relies on the closing ']' being the last character,
        // because it drops that character without checking it.
        return "[" + typePrefix + value + "]";
    }

    /**
     * Matches the shape of Logger.debug(String, Object...), so buildConditionalLogger can return a
     * method reference or a no-op lambda behind one type.
     */
    @FunctionalInterface
    public interface ILogger {
        void log(String format,
                 Object ... args);
    }

    /**
     * Builds a JSON-like fragment in which keys and the type prefix are quoted but values are
     * appended through their toString without quotes. For example, prefix "p" with {a=1} gives
     * [add_fields:{"p":{"a":1}}]. Entry order follows the map's own iteration order.
     */
    public static String toAddFields(String typePrefix, Map<String, ?> fields) {
        StringBuilder sb = new StringBuilder();
        sb.append("[add_fields:{\"");
        sb.append(typePrefix);
        sb.append("\":{");
        fields.entrySet().forEach(e -> {
            sb.append("\"");
            sb.append(e.getKey());
            sb.append("\":");
            sb.append(e.getValue());
            sb.append(",");
        });
        // The trailing comma exists only when at least one entry was written. On an empty map the
        // last character is the '{' that must stay, giving [add_fields:{"p":{}}].
        if (!fields.isEmpty()) {
            int length = sb.length();
            sb.delete(length -1, length); // delete last comma
        }
        sb.append("}}]");
        return sb.toString();
    }

    /**
     * Extracts the value from the input {@code value} formatted with the given {@code expectedPrefix}.
     */
    private static String fromLogFormat(String expectedPrefix, String value) {
        // The caller must pass a non-empty value, since charAt(0) would throw on "". getLogItem
        // ensures this by filtering empty strings first.
        if (value.charAt(0) != '[') {
            throw new IllegalArgumentException("Invalid log format value '" + value + "'");
        }
        int idx = value.indexOf(expectedPrefix);
        if (idx < 0) {
            throw new IllegalArgumentException("Invalid log format value '" + value + "'");
        }

        // Takes the text after the first match of the prefix up to, but not including, the final
        // character. For "[ele:x1]" with "ele:", idx is 1 and substring(5, 7) yields "x1".
        return value.substring(idx + expectedPrefix.length(), value.length() - 1);
    }

    /**
     * Log the message using the given {@code logLevel} to the given {@code logger}.
     *
     * This version supports any number of arguments.
     */
    public static void log(Logger logger,
                           LogLevel logLevel,
                           String format,
                           Object ... args) {
        // A null logger or level makes the call do nothing instead of throwing, so callers can
        // pass an optional level straight through.
        if (logger == null || logLevel == null) {
            return;
        }
        switch (logLevel) {
        case TRACE:
            logger.trace(format, args);
            break;
        case DEBUG:
            logger.debug(format, args);
            break;
        case INFO:
            logger.info(format, args);
            break;
        case WARN:
            logger.warn(format, args);
            break;
        case ERROR:
            logger.error(format, args);
            break;
        }
    }

    /**
     * Returns whether the given {@code logger} is enabled for the given {@code logLevel}.
     */
    public static boolean isLogEnabled(Logger logger,
                           LogLevel logLevel) {
        // A null logger or level reports false, which keeps this consistent with log() dropping
        // such calls.
        if (logger == null || logLevel == null) {
            return false;
        }
        switch (logLevel) {
        case TRACE:
            return logger.isTraceEnabled();
        case DEBUG:
            return logger.isDebugEnabled();
        case INFO:
            return logger.isInfoEnabled();
        case WARN:
            return logger.isWarnEnabled();
        case ERROR:
            return logger.isErrorEnabled();
        // Not reached with the current five constants. It returns false for any level added to
        // LogLevel without a matching case.
        default:
            return false;
        }
    }

    /**
     * Returns an object whose toString walks the collection only when called. A logger that skips
     * a disabled message never pays for the walk, and the output reflects the contents at
     * formatting time rather than at the time of this call.
     */
    public static Object stringifyLimited(final Collection<?> collection, final int size) {
        return new Object() {
            @Override
            public String toString() {
                Iterator<?> it = collection.iterator();
                if (! it.hasNext())
                    return "[]";

                StringBuilder sb = new StringBuilder();
                sb.append('[');
                // Exits only through the returns inside. next() is called before the limit check,
                // so one element past the limit is read but not printed.
                for (int i = 0; ; i++) {
                    Object e = it.next();
                    if (i >= size) {
                        // The omitted count reduces to size() - i. With five elements and a limit
                        // of 2, i is 2 here, giving "[a, b, ... (omitting 3)]". A limit of 0 or
                        // less prints no elements, only the omission note.
                        return sb.append("... (omitting " + (collection.size() + 1 - (i + 1)) + ")]").toString();
                    }
                    sb.append(e == this ? "(this Collection)" : e);
                    if (! it.hasNext())
                        return sb.append(']').toString();
                    sb.append(", ");
                }
            }
        };
    }

    /**
     * A logging class that captures the MDC mappings at construction and applies them when set() is used.
     * Then when reset() is used it restores the MDC mapping that was in place before set().
     */
    public static class Preserver {
        /**
         * Snapshot taken when the Preserver is built, normally on the thread whose context should
         * be carried. It may be null when no MDC map exists, which setMdc treats as clearing.
         */
        private final Map<String, String> mdc_;
        private Map<String, String> originalMdc_;

        public Preserver() {
            mdc_ = MDC.getCopyOfContextMap();
            // Starting with the captured map means a reset() without a prior set() applies the
            // captured context rather than leaving the MDC untouched.
            originalMdc_ = mdc_;
        }

        public void set() {
            // Saves the current thread's context before overwriting it, so set() and reset() must
            // be called as a pair on the same thread. A second set() before reset() would save the
            // already-applied map and lose the earlier one.
            originalMdc_ = MDC.getCopyOfContextMap();
            setMdc(mdc_);
        }

        public void reset() {
            setMdc(originalMdc_);
        }

        private void setMdc(Map<String, String> mdcMap) {
            if (mdcMap == null) {
                MDC.clear();
            } else {
                // Replaces the whole context map rather than merging, so keys set after the
                // snapshot disappear until reset().
                MDC.setContextMap(mdcMap);
            }
        }
    }
    /**
     * When enabled, the returned logger still goes through logger.debug and so remains subject to
     * that logger's DEBUG level. When disabled, every call is discarded, including evaluation of
     * the format.
     */
    public static ILogger buildConditionalLogger(Logger logger, boolean logEnabled) {
        return logEnabled ? logger::debug : (String format, Object... args) -> {};
    }
}
