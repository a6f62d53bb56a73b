package com.ixbetor.session;

import java.util.EnumMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * All thread local fields relating to global state that needs to be saved and reset (for example
 * when a BTSession or BTMicrobranchCommand is active) should be added here in order to ensure
 * that they are appropriately reset.
 */
public class BTThreadLocalData {
    /**
     * Initial value of every item; tells "never set" apart from a stored null and is compared by
     * identity.
     */
    private static final Object EMPTY_MARKER = new Object();

    /**
     * The key `Item` and its type.
     */
    public enum Item {
        /** The message ID which was used to trigger this thread. */
        MESSAGE_ID(Type.OBJECT),

        /** Is this happening in the scope of a microbranch command. */
        IN_MICROBRANCH_COMMAND(Type.BOOLEAN),

        /** Time to wait before giving up when trying to acquire certain locks. Measured in minutes. */
        TIMEOUT_IN_MINUTES(Type.LONG),

        /** Is this a user action that arrived indirectly, meaning over rmq. */
        INDIRECT_USER_ACTION(Type.BOOLEAN),

        /** A way to access the CppServerPool object without having to import it in this module. */
        CPP_SERVER_POOL(Type.OBJECT),

        /** the evaluation workspace */
        WORKSPACE(Type.STRING),

        /** Cache is used to get access to a thread spanning global cache. */
        CACHE(Type.OBJECT),

        /** The attempt number while retrieving the backing bytes. */
        RETRIEVAL_ATTEMPT_NUMBER(Type.INTEGER),

        /** BTSpan used to represent the current span we are operating in. */
        BTSPAN(Type.OBJECT),

        ELEMENT_CHANGE_REGISTRATION_MESSAGE_ID(Type.STRING),

        /** Override of the max allowed time for querydsl to execute a query, in milliseconds. */
        MAX_QUERYDSL_EXEC_TIME_MS(Type.LONG),

        /** Set to true if this is a rabbitMQ redelivery. */
        RABBITMQ_MESSAGE_REDELIVERY(Type.BOOLEAN),
        ;

        /** Cache the type for efficient lookups. */
        private final Type type_;

        /**
         * Items declared without a type are OBJECT items, defaulting to null.
         */
        private Item() {
            this(Type.OBJECT);
        }

        private Item(Type type) {
            this.type_ = type;
        }

        public Object defaultValue() {
            return this.type_.defaultValue_;
        }

        private enum Type {
            /** An integer value, defaulting to 0. */
            INTEGER(0),

            /** A long value, defaulting to 0. */
            LONG(0L),

            /** A boolean value, defaulting to false. */
            BOOLEAN(false),

            /** A string value, defaulting to the empty string. */
            STRING(""),

            /** Any type, defaulting to null. */
            OBJECT(null),

            ;

            private final Object defaultValue_;

            private Type(Object defaultValue) {
                this.defaultValue_ = defaultValue;
            }
        }
    }

    /** This map caches all the thread local fields so that we can iterate over them.
     * The key is the Item and the value is the corresponding thread local field.
     */
    private static final Map<Item, ThreadLocal<Object>> ITEM_MAP =
        Stream.of(Item.values())
            .collect(Collectors.toMap(Function.identity(),
                            item -> ThreadLocal.withInitial(() -> EMPTY_MARKER) ,
                            (l, r) -> l,
                            () -> new EnumMap<>(Item.class)));

    /** Sets the value of the item on the current thread.
     * @param key the Item to set
     * @param val the value to set
     * @return the old value
     */
    public static Object set(Item key, Object val) {
        // Returns the raw previous value, which may be EMPTY_MARKER; Setter passes it back to
        // restore the unset state.
        ThreadLocal<Object> loc = ITEM_MAP.get(key);
        Object prev = loc.get();
        loc.set(val);
        return prev;
    }

    /**
     * Get the value indexed by the key.
     * @param key the Item of interest
     * @return Optional.empty if it hasn't been set so far or is null.
     */
    public static Optional<Object> getOpt(Item key) {
        Object val = ITEM_MAP.get(key).get();
        if (val == EMPTY_MARKER) {
            return Optional.empty();
        } else {
            // A stored null reads as empty, the same as unset.
            return Optional.ofNullable(val);
        }
    }

    public static <T> Optional<T> getOpt(Item key, Class<T> clazz) {
        // Throws ClassCastException when the stored value is not a clazz.
        return getOpt(key).map(clazz::cast);
    }

    /** Returns the default value if no value has been set.
     * @throws ClassCastException if the value that was set and the requested type do not match
     */
    public static <T> T get(Item key, Class<T> clazz) {
        // Unset or null gives the type default. MESSAGE_ID is an OBJECT item, so it reads as null
        // until set.
        return getOpt(key, clazz).orElseGet(() -> clazz.cast(key.type_.defaultValue_));
    }

    /** Returns null if the value hasn't been set yet. */
    public static Object get(Item key) {
        return getOpt(key).orElse(null);
    }

    /** Sets the message id on the current thread.
     * @param messageId the messageId of the document message responsible for kicking off the currently
     * executing thread. A null value is stored as an empty string.
     */
    public static void setMessageId(String messageId) {
        // Once set, getMessageId() never returns null, only "" for a null input.
        String msgId = messageId == null ? "" : messageId;
        set(Item.MESSAGE_ID, msgId);
    }

    /** Get the messageId that was last set. The messageId was used to kick off the current thread.
     */
    public static String getMessageId() {
        return get(Item.MESSAGE_ID, String.class);
    }

    /**
     * Set in number of minutes.
     * @param timeoutMin Minutes after which to time out
     * @return Previous value, which defaults to 0 if previous value was empty.
     */
    public static long setTimeoutInMinutes(long timeoutMin) {
        Object previousValue = set(Item.TIMEOUT_IN_MINUTES, timeoutMin);
        // An unset or null previous value reports as 0; any non-Long previous value throws
        // ClassCastException.
        Object lastTimeout = (previousValue == null || previousValue == EMPTY_MARKER) ? Item.TIMEOUT_IN_MINUTES.type_.defaultValue_ : previousValue;
        return Long.class.cast(lastTimeout);
    }

    /**
     * Get timeout, in minutes.
     *
     * @return the timeout on the current thread, defaulting to 0 if it
     *         hasn't been set.
     */
    public static long getTimeoutInMinutes() {
        // Never null: unset reads as the LONG default 0.
        return get(Item.TIMEOUT_IN_MINUTES, Long.class);
    }

    /**
     * @param attemptNumber The attempt number while retrieving the backing bytes.
     */
    public static void setRetrievalAttemptNumber(int attemptNumber) {
        set(Item.RETRIEVAL_ATTEMPT_NUMBER, attemptNumber);
    }

    public static String getElementChangeRegistrationMessageId(){
        return get(Item.ELEMENT_CHANGE_REGISTRATION_MESSAGE_ID, String.class);
    }

    /**
     * String.valueOf turns a null messageId into the text "null", not "".
     */
    public static void setElementChangeRegistrationMessageId(String messageId){
        set(Item.ELEMENT_CHANGE_REGISTRATION_MESSAGE_ID, String.valueOf(messageId));
    }

    /**
     * @return which attempt this is while retrieving from bytes.
     */
    public static int getRetrievalAttemptNumber() {
        // Unset reads as 0.
        return get(Item.RETRIEVAL_ATTEMPT_NUMBER, Integer.class);
    }

    public static void setInMicrobranchCommand(boolean val) {
        set(Item.IN_MICROBRANCH_COMMAND, val);
    }

    public static boolean getInMicrobranchCommand() {
        // Unset reads as false.
        return get(Item.IN_MICROBRANCH_COMMAND, Boolean.class);
    }

    public static void setWorkspaceId(String workspaceId) {
        set(Item.WORKSPACE, workspaceId);
    }

    public static String getWorkspaceId() {
        // Unset reads as "".
        return get(Item.WORKSPACE, String.class);
    }

    public static void setCppServerPool(Object cppServerPool) {
        BTThreadLocalData.set(Item.CPP_SERVER_POOL, cppServerPool);
    }

    public static Object getCppServerPool() {
        // Null when unset or set to null.
        return BTThreadLocalData.get(Item.CPP_SERVER_POOL);
    }

    /** The Setter class uses AutoCloseable.close to set the value back to the old value.
     */
    public static class Setter implements AutoCloseable {
        private final Object oldVal_;
        private final Item item_;

        /** Instantiate the Setter object that sets the `item_` to val.
         * @param item the Item to start using and then subsequently reset
         * @param val the value that needs to be set.
         */
        public Setter(Item item, Object val) {
            // The old value may be EMPTY_MARKER, so close() leaves the item unset again. Setters
            // on one item must close in reverse order.
            oldVal_ = BTThreadLocalData.set(item, val);
            item_ = item;
        }

        @Override
        public void close() {
            BTThreadLocalData.set(item_, oldVal_);
        }
    }

    /** This class preserves and makes available all the thread local fields.
     */
    public static class Preserver {
        private final Map<Item, Object> itemValueMap_ = new EnumMap<>(Item.class);
        private final Map<Item, Object> itemOldValueMap_ = new EnumMap<>(Item.class);

        /**
         * Save the current values of all the fields in `Item`.
         */
        public Preserver() {
            for (Item item : Item.values()) {
                // Reads through get(), so an unset item is saved as its type default. After set()
                // on another thread, getOpt on an unset INTEGER item returns 0, not empty.
                itemValueMap_.put(item, BTThreadLocalData.get(item, Object.class));
            }
        }

        /** Replace the current values of the fields with the values in this object,
         * saving the current values.
         */
        public void set() {
            for (Item item : Item.values()) {
                // The running thread's values are saved the same way, so reset() writes defaults
                // back rather than the unset state.
                itemOldValueMap_.put(item, BTThreadLocalData.get(item, Object.class));
                BTThreadLocalData.set(item, itemValueMap_.get(item));
            }
        }

        /**
         * Reset all the fields to the previously saved value.
         */
        public void reset() {
            for (Item item : Item.values()) {
                BTThreadLocalData.set(item, itemOldValueMap_.get(item));
                // Drops references to the saved values; a reset() without a prior set() stores
                // null into every item.
                itemOldValueMap_.put(item, null);
            }
        }
    }


}
