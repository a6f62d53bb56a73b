package com.ixbetor.util;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;

import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Supplier;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;

public final class BTUtil
{

    /**
     * Safely cast an object to some type, returning null if {@code input} cannot be safely cast to
     * {@code type}.
     *
     * @param type must not be null
     * @param input may be null
     */
    public static <U, T extends U> T as(Class<T> type, U input)
    {
        return type.isInstance(input) ? type.cast(input) : null;
    }

    /**
     * Safely cast an object to some type, returning an empty optional if {@code input} cannot be
     * safely cast to {@code type}.
     *
     * @param type must not be null
     * @param input may be null
     */
    public static <U, T extends U> Optional<T> asOptional(Class<T> type, U input)
    {
        return Optional.ofNullable(as(type, input));
    }

    /**
     * Coerce an object to some type, throwing an {@link BTAssertionException} when {@code input}
     * cannot be coerced to {@code type}.
     *
     * @param type must not be null
     * @param input may be null
     */
    public static <U, T extends U> T asOrAssert(Class<T> type, U input)
    {
        if (!type.isInstance(input)) {
            String classString = input != null ? input.getClass().getSimpleName() : "null";
            throw new BTAssertionException("Attempting to coerce " + classString + " to " + type.getSimpleName());
        }
        return type.cast(input);
    }

    public static void assertThat(boolean condition, String errorMessage)
    {
        if (!condition) {
            throw new BTAssertionException(errorMessage);
        }
    }

    public static void assertThat(boolean condition, Supplier<String> errorMessage)
    {
        if (!condition) {
            throw new BTAssertionException(errorMessage.get());
        }
    }

    public static void require(boolean condition, String errorMessage)
    {
        if (!condition) {
            throw new BTIllegalArgumentException(errorMessage);
        }
    }

    public static void require(boolean condition, Supplier<String> errorMessage)
    {
        if (!condition) {
            throw new BTIllegalArgumentException(errorMessage.get());
        }
    }

    public static <T, S extends T> List<S> filter(Class<S> type, Iterable<? extends T> input)
    {
        List<S> result = new ArrayList<>();
        for (T element : input) {
            if (type.isInstance(element)) {
                result.add(type.cast(element));
            }
        }
        return result;
    }

    public static <T, S extends T> Stream<S> filter(Class<S> type, Stream<? extends T> input)
    {
        // as() maps non-matching elements to null, so both those and null elements are dropped.
        return input.map(element -> as(type, element)).filter(Objects::nonNull);
    }

    public static <T, S extends T> Stream<S> filterStream(Class<S> type, Collection<? extends T> input)
    {
        return filter(type, input.stream());
    }

    /**
     * Null-safe string equals check.
     */
    public static boolean stringEquals(String string1, String string2)
    {
        return StringUtils.equals(string1, string2);
    }

    /**
     * Null-safe string equals check that considers empty and null to be equivalent.
     */
    public static boolean stringEqualsOrBothEmpty(String string1, String string2)
    {
        return stringEquals(Strings.emptyToNull(string1), Strings.emptyToNull(string2));
    }

    public static String replace(String input, Collection<RangedStringReplacement> replacements)
    {
        return replace(input, replacements.stream());
    }

    public static String replace(String input, Stream<RangedStringReplacement> replacements)
    {
        // Ranges are applied in start order; the stable sort keeps stream order for equal starts.
        List<RangedStringReplacement> sortedReplacements =
                replacements.sorted(Comparator.comparingInt(RangedStringReplacement::startInclusive)).toList();

        StringBuilder result = new StringBuilder();
        int inputIndex = 0;
        for (RangedStringReplacement replacement : sortedReplacements) {
            // A start equal to the previous end is allowed, so adjacent ranges are fine. Example:
            // "abcdef" with (1,3,"X") and (4,5,"Y") gives "aXdYf".
            if (replacement.startInclusive() < inputIndex) {
                throw new BTIllegalArgumentException("Overlapping replacements aren't allowed");
            }

            result.append(input, inputIndex, replacement.startInclusive());
            result.append(replacement.newString());

            inputIndex = replacement.endExclusive();
        }
        // An end past input.length() makes an append throw IndexOutOfBoundsException.
        result.append(input, inputIndex, input.length());

        return result.toString();
    }

    public static <T extends Comparable<? super T>> List<T> sortedList(Collection<T> input)
    {
        List<T> result = new ArrayList<>(input);
        Collections.sort(result);
        return result;
    }

    public interface OrderFunction<T, U extends Comparable<? super U>>
    {
        U apply(T o);
    }

    public static <T, U extends Comparable<? super U>> List<T> sortedListBy(Collection<T> input, final OrderFunction<T, U> orderFunction)
    {
        List<T> result = new ArrayList<>(input);
        // The key is computed on every comparison, so orderFunction runs many times per element; a
        // null key throws NullPointerException.
        Collections.sort(result, new Comparator<T>()
        {
            @Override
            public int compare(T o1, T o2)
            {
                U c1 = orderFunction.apply(o1);
                U c2 = orderFunction.apply(o2);
                return c1.compareTo(c2);
            }
        });
        return result;
    }

    /**
     * Empty input gives null; on ties the earliest element is kept.
     */
    public static <T, U extends Comparable<? super U>> T findMinimumBy(Iterable<T> input, OrderFunction<T, U> orderFunction)
    {
        T minElement = null;
        U minOrder = null;
        for (T element : input) {
            U order = orderFunction.apply(element);
            if (minOrder == null || order.compareTo(minOrder) < 0) {
                minElement = element;
                minOrder = order;
            }
        }
        return minElement;
    }

    public static String urlEncode(String string)
    {
        // Null gives an empty string, not an exception.
        if (string == null) {
            return "";
        }
        try {
            return URLEncoder.encode(string, StandardCharsets.UTF_8.name());
        } catch (UnsupportedEncodingException e) {
            throw new BTAssertionException(e);
        }
    }

    public static String hexEncode(String input)
    {
        // The capacity is exact only when every char encodes to one byte.
        StringBuilder result = new StringBuilder(input.length() * 3);
        for (byte b : stringToBytes(input)) {
            // Formatter treats a Byte as unsigned for %X, so a negative byte such as -1 prints as
            // %FF. Every byte is escaped, ASCII letters included.
            result.append(String.format("%%%02X", b));
        }
        return result.toString();
    }

    public static String utf8Encode(String input)
    {
        // In String.format the two apostrophes are literal, so the result is the charset name, two
        // apostrophes, then the escaped bytes.
        return String.format("%s''%s", StandardCharsets.UTF_8.name(), hexEncode(input));
    }

    public static String urlDecode(String string)
    {
        try {
            return URLDecoder.decode(string, StandardCharsets.UTF_8.name());
        } catch (UnsupportedEncodingException e) {
            throw new BTAssertionException(e);
        }
    }

    public static URI toURI(String uri)
    {
        // Null, empty and whitespace-only input gives null; malformed input throws
        // BTAssertionException.
        if (StringUtils.isBlank(uri)) {
            return null;
        }
        try {
            return new URI(uri);
        } catch (URISyntaxException e) {
            throw new BTAssertionException(e);
        }
    }

    public static byte[] stringToBytes(String string)
    {
        if (string == null) {
            return new byte[0];
        }
        try {
            return string.getBytes(BTConstants.DEFAULT_ENCODING);
        } catch (UnsupportedEncodingException e) {
            throw new BTAssertionException(e);
        }
    }

    public static String bytesToString(byte[] bytes)
    {
        try {
            return new String(bytes, BTConstants.DEFAULT_ENCODING);
        } catch (UnsupportedEncodingException e) {
            throw new BTAssertionException(e);
        }
    }

    public static <T> void addIfNotNull(Collection<? super T> collection, T element)
    {
        // A null collection is ignored just like a null element.
        if (element != null && collection != null) {
            collection.add(element);
        }
    }

    public static <T> void addAllIfNotNull(Collection<T> collection, Collection<? extends T> elements)
    {
        if (elements != null && collection != null) {
            collection.addAll(elements);
        }
    }

    public static <T, S extends T> void addIfOfType(Collection<? super S> collection, T element, Class<S> type)
    {
        if (type.isInstance(element)) {
            collection.add(type.cast(element));
        }
    }

    public static <T> T checkNotNull(T reference, String errorMessageTemplate, Object... errorMessageArgs)
    {
        if (reference == null) {
            // The template uses String.format placeholders such as %s.
            throw new BTAssertionException(String.format(errorMessageTemplate, errorMessageArgs));
        }
        return reference;
    }

    public static <T> T checkNotNull(T reference, Supplier<String> errorMessageSupplier)
    {
        if (reference == null) {
            throw new BTAssertionException(errorMessageSupplier.get());
        }
        return reference;
    }
    
    public static void checkNotNullRateLimited(Object object, String errorMessageTemplate, Object... errorMessageArgs)
    {
        if (object == null) {
            String errorMessage = String.format(errorMessageTemplate, errorMessageArgs);
            throw new BTAssertionException(errorMessage).setRateLimitingKey(BTLoggingUtils.getObjectId());
        }
    }

    public static <Key, Value> void replaceMapContents(Map<Key, Value> map, Map<Key, Value> values)
    {
        map.clear();
        map.putAll(values);
    }

    public static <Key, Value> Map<Key, Value> mergeMaps(Collection<Map<Key, Value>> maps)
    {
        if (maps.isEmpty()) {
            // The empty case gives an immutable map, and the single-map case gives the caller's
            // own instance, not a copy.
            return Collections.emptyMap();
        } else if (maps.size() == 1) {
            return maps.iterator().next();
        }
        Map<Key, Value> result = new HashMap<>();
        // When the same key appears in several maps, the value from the later map wins.
        maps.forEach(result::putAll);
        return result;
    }

    @SafeVarargs
    public static <Key, Value> Map<Key, Value> mergeMaps(Map<Key, Value>... maps)
    {
        return mergeMaps(Lists.newArrayList(maps));
    }

    /**
     * Converts map to a HashMap instance if it is not one.  If map is null, allocates an empty HashMap
     *
     * @param map - map to convert
     * @return map cast as HashMap, or a new HashMap containing map's entries
     */
    public static <Key, Value> HashMap<Key, Value> toHashMapIfNot(Map<Key, Value> map)
    {
        if (map == null) {
            return new HashMap<>();
        } else {
            if (map instanceof HashMap) {
                // Any HashMap subclass is returned as the same instance, so writes reach the
                // caller's map.
                return ((HashMap<Key, Value>)map);
            } else {
                return new HashMap<Key, Value>(map);
            }
        }
    }

    public static <Item> ArrayList<Item> toArrayListIfNot(List<Item> list)
    {
        if (list == null) {
            return new ArrayList<>();
        } else {
            if (list instanceof ArrayList) {
                // An existing ArrayList is returned as the same instance, not copied.
                return ((ArrayList<Item>)list);
            }
            return new ArrayList<>(list);
        }
    }
    
    public static <T> String toString(Iterable<T> collection)
    {
        StringBuilder sb = new StringBuilder();
        for (T item : collection) {
            // A null item throws NullPointerException; every item, the last one too, is followed
            // by a newline.
            sb.append(item.toString());
            sb.append("\n");
        }
        return sb.toString();
    }
    
    public static <T> String toString(T[] collection)
    {
        StringBuilder sb = new StringBuilder();
        for (T item : collection) {
            sb.append(item.toString());
            sb.append("\n");
        }
        return sb.toString();
    }
    
    /**
     * Given an enumClass and an enum value name, returns true if there is an enum class
     * with an equivalent name, otherwise false
     *
     * @param <E> - enum generic parameter
     * @param enumClass - type to check
     * @param enumValueName - enum name to check
     * @return true if there is an enum class with an equivalent name
     *         false otherwise, null, whitespace or empty name, enumClass isn't an Enum or other error
     */
    public static <E extends Enum<E>> boolean isValidEnum(Class<E> enumClass, String enumValueName)
    {
        if ( enumValueName == null || enumValueName.trim().length() == 0 ) {
            //Covers null & whitespace args since enum names can't be blank
            return false;
        }

        try {
            // The match is exact and case-sensitive; a name with surrounding spaces is rejected.
            Enum.valueOf(enumClass, enumValueName);
            return true;
        }
        catch ( IllegalArgumentException ex ) {
            //The value wasn't a valid enum name
            return false;
        }
    }
    
    /**
     * Tests if the given ordinal is within the valid range of ordinals of the enum class.
     * 
     * @param enumClass the enum class
     * @param enumOrdinal the ordinal to check
     * @return true if there is an enum value with the given ordinal, false otherwise
     */
    public static <E extends Enum<E>> boolean isValidEnumOrdinal(Class<E> enumClass, int enumOrdinal)
    {
        return enumOrdinal >= 0 && enumOrdinal < enumClass.getEnumConstants().length;
    }

    /**
     * Retrieves the enum value with the given ordinal for the given enum class or throws the
     * IllegalArgumentException if no enum value with the index exists. We don't use
     * {@link Enum#valueOf} because the given index is the ordinal and that call requires the name.
     *
     * @param enumClass the enum class
     * @param enumOrdinal the ordinal
     * @return the enum instance with the given ordinal
     * @throws IllegalArgumentException if no enum with the ordinal exists
     */
    public static <E extends Enum<E>> E getEnum(Class<E> enumClass, int enumOrdinal)
    {
        try {
            // Negative ordinals also land in this catch and become IllegalArgumentException.
            return enumClass.getEnumConstants()[enumOrdinal];
        } catch (ArrayIndexOutOfBoundsException e) {
            throw new IllegalArgumentException("Invalid ordinal: " + enumOrdinal);
        }
    }

    /**
     * Like Enum.valueOf(enumClass, name), but an unknown name raises an IllegalArgumentException
     * that names the rejected value.
     */
    public static <E extends Enum<E>> E getEnum(Class<E> enumClass, String name)
    {
        try {
            // A null name makes Enum.valueOf throw NullPointerException, which this catch does not
            // handle.
            return Enum.valueOf(enumClass, name);
        } catch (IllegalArgumentException e) {
            throw new IllegalArgumentException("Invalid name: " + name);
        }
    }

    public interface EnumWithAlternateNames
    {
        String alternateName();
    }

    public static <E extends Enum<E> & EnumWithAlternateNames> E getEnumIgnoreCase(Class<E> enumClass, String name)
    {
        // Matches on alternateName() rather than name(); the first declared match wins, and a null
        // name never matches.
        return Stream.of(enumClass.getEnumConstants())
                .filter(type -> type.alternateName().equalsIgnoreCase(name))
                .findFirst().orElseThrow(() -> new IllegalArgumentException("Invalid name: " + name));
    }

    public static boolean isLocalAddress(String host)
    {
        if (StringUtils.isEmpty(host)) {
            return false;
        }
        // These literals skip the lookup; any other name may block on a DNS query, and an
        // unresolvable host gives false.
        if ("localhost".equals(host) || "127.0.0.1".equals(host)) {
            return true;
        }
        try {
            return InetAddress.getByName(host).isLoopbackAddress();
        } catch (UnknownHostException ignored) {
        }
        return false;
    }

    public static <T> boolean addToMapOfSets(Map<String, Set<T>> map, String mapKey, T mapOneValue)
    {
        if (!map.containsKey(mapKey)) {
            map.put(mapKey, new LinkedHashSet<>());
        }
        // Returns false when the value is already present; each set keeps insertion order.
        return map.get(mapKey).add(mapOneValue);
    }

    public static boolean validateHostMatches(String url, String continueUrl)
    {
        try {
            URL firstUrl = new URL(url);
            URL secondUrl = new URL(continueUrl);
            // Only the hosts are compared, exactly and case-sensitively; scheme and port are
            // ignored.
            return BTUtil.stringEquals(firstUrl.getHost(), secondUrl.getHost());
        } catch (MalformedURLException e) {
            return false;
        }
    }

    public final static boolean doAction(Supplier<Boolean> action, Consumer<Exception> failedCallback)
    {
        boolean completedSuccessfully = false;
        try {
            // A null result throws NullPointerException on unboxing, which is caught and passed to
            // the callback.
            completedSuccessfully = action.get();
            if (!completedSuccessfully) {
                // The callback gets null for a false result and the exception for a throw; the
                // method returns false in both cases.
                failedCallback.accept(null);
            }
        } catch (Exception e) {
            failedCallback.accept(e);
        }
        return completedSuccessfully;
    }

    /**
     * Returns the indices of one longest strictly increasing subsequence in O(n log n). Example:
     * [3,1,2,5,4] gives [1,2,4]. Empty input gives an empty list.
     */
    public static List<Integer> longestIncreasingSubsequenceIndices(int[] sequence)
    {
        final int n = sequence.length;
        // Entry k is the index of the smallest tail value among increasing runs of length k+1, so
        // the tail values stay strictly increasing.
        int[] subsequenceEnds = new int[n];
        int[] parents = new int[n];
        int maxSubsequenceLength = 0;
        for (int i = 0; i < n; i += 1) {
            int preIntervalIdx = binarySearch(sequence, subsequenceEnds, sequence[i], maxSubsequenceLength) - 1;
            parents[i] = preIntervalIdx == -1 ? -1 : subsequenceEnds[preIntervalIdx];

            // The tail is replaced only when the new value is strictly smaller, so an equal value
            // keeps the earlier index and never extends a run.
            if (preIntervalIdx == maxSubsequenceLength - 1 || sequence[i] < sequence[subsequenceEnds[preIntervalIdx + 1]]) {
                subsequenceEnds[preIntervalIdx + 1] = i;
                maxSubsequenceLength = Math.max(maxSubsequenceLength, preIntervalIdx + 1 + 1);
            }
        }

        List<Integer> result = new ArrayList<>();
        if (maxSubsequenceLength == 0) {
            return result;
        }

        int curIdx = subsequenceEnds[maxSubsequenceLength - 1];
        while (curIdx != -1) {
            result.add(curIdx);
            curIdx = parents[curIdx];
        }
        Collections.reverse(result);
        return result;
    }

    // replacement for Arrays.binarySearch() that takes a curMaxLength argument
    private static int binarySearch(int sequence[], int sequenceIndices[], int key, int curMaxLength)
    {
        // Invariant: tails at positions up to lo are below key, and those from hi on are at least
        // key. The result is the first position whose tail is at least key, or curMaxLength.
        int lo = -1;
        int hi = curMaxLength;
        while (lo + 1 < hi) {
            final int mid = (lo + hi) >>> 1;
            if (sequence[sequenceIndices[mid]] < key) {
                lo = mid;
            } else {
                hi = mid;
            }
        }
        return hi;
    }

    /**
     * Defines a replacement for a substring within an existing string.
     */
    public static final record RangedStringReplacement(int startInclusive, int endExclusive, String newString)
    {
        public RangedStringReplacement
        {
            if (startInclusive < 0) {
                throw new BTIllegalArgumentException("startInclusive cannot be negative");
            }
            // Equal bounds are accepted and describe a pure insertion.
            if (endExclusive < startInclusive) {
                throw new BTIllegalArgumentException("endExclusive must be greater than startInclusive");
            }
        }
    }
}
