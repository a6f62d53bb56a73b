/*
 * Provides static entry points that drive BTOutputStream and BTInputStream for single messages,
 * lists and string-keyed maps. Each write method has a read counterpart that must take the same
 * framing calls in the same order. toBytes and toByteBuffer write through a BTBinaryOutputStream
 * at a chosen version, and fromBytes and fromStream read through a BTBinaryInputStream bounded by
 * a length. The CpuIntense variants run the same work on BTCPUIntensiveFixedThreadPool, and the
 * hash methods take SHA-256 of the serialized bytes.
 */
package com.ixbetor.serialize.util;

import static com.ixbetor.serialize.util.BTAbstractSerializableMessage.REQUIRED_INDEX;
import static com.ixbetor.serialize.util.BTAbstractSerializableMessage.REQUIRED_TYPE;

import com.ixbetor.future.BTCompletableFuture;
import com.ixbetor.util.BTAssertionException;
import com.ixbetor.util.BTInputStreamWithBound;
import com.ixbetor.version.BTSerializeVersion;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.codec.digest.DigestUtils;

/**
 * This serializes and deserializes BTSerializable messages to and from streams, bytes and buffers.
 *
 */
public class BTSerializer {

    public static void serialize(BTSerializableMessage message, BTOutputStream out) throws IOException {
        // writePolymorphic writes a "type" field and then the message body; a null message is
        // written as type id 0 with no body.
        out.writePolymorphic(message);
    }
    
    public static void serializeList(List<? extends BTSerializableMessage> messages, BTOutputStream out) throws IOException {
        // The array length goes first, so it must equal the number of elements written after it.
        out.enterArray(messages.size());
        for (BTSerializableMessage message : messages) {
            // Each element is wrapped in its own object; deserializeList reads it back with a
            // matching enterObject and exitObject.
            out.enterObject(true);
            serialize(message, out);
            out.exitObject();
        }
        out.exitArray();
    }

    public static void serializeStringMap(Map<String, ? extends BTSerializableMessage> messages, BTOutputStream out) throws IOException {
        out.enterArray(messages.size());
        for (Map.Entry<String, ? extends BTSerializableMessage> messageEntry : messages.entrySet()) {
            // Each entry is an object holding a "key" string field and then a "value" field that
            // wraps the message in a nested object. deserializeStringMap reads these fields in
            // exactly this order.
            out.enterObject(false);
            out.enterField("key", REQUIRED_INDEX, REQUIRED_TYPE);
            out.writeString(messageEntry.getKey());
            out.exitField();
            out.enterField("value", REQUIRED_INDEX, REQUIRED_TYPE);
            out.enterObject(true);
            serialize(messageEntry.getValue(), out);
            out.exitObject();
            out.exitField();
            out.exitObject();
        }
        out.exitArray();
    }

    public static void serializeCpuIntense(BTSerializableMessage message, BTOutputStream out) throws IOException {
        // Runs serialize on the pool and waits for it, with IOException.class given as the checked
        // exception type the helper may throw.
        BTCPUIntensiveFixedThreadPool.runWithFutureSync(() -> serialize(message, out), IOException.class);
    }

    public static BTSerializableMessage deserialize(BTInputStream in) throws IOException {
        // DISALLOW makes readPolymorphic reject a class that has no known superclass.
        return deserializeInternal(in, UnknownSuperclass.DISALLOW);
    }

    public static <V extends BTSerializableMessage> List<V> deserializeList(BTInputStream in, Class<V> clazz) throws IOException {
        int size = in.enterArray();
        List<V> list = new ArrayList<>();

        for (int i = 0; i < size; ++i) {
            in.enterObject();
            // false means a class without a known superclass is not accepted.
            list.add(in.readPolymorphic(clazz, false));
            in.exitObject();
        }
        in.exitArray();
        return list;
    }

    public static <V extends BTSerializableMessage> Map<String, V> deserializeStringMap(BTInputStream in, Class<V> clazz) throws IOException {
        int size = in.enterArray();
        // Entries go into a HashMap, so if a key appears twice, the later value replaces the
        // earlier one, and entry order is not kept.
        Map<String, V> map = new HashMap<>();
        for (int i = 0; i < size; ++i) {
            in.enterObject();
            in.enterField("key", REQUIRED_INDEX, REQUIRED_TYPE);
            String key = in.readString();
            in.exitField();
            in.enterField("value", REQUIRED_INDEX, REQUIRED_TYPE);
            in.enterObject();
            V value = in.readPolymorphic(clazz, false);
            in.exitObject();
            in.exitField();
            in.exitObject();
            map.put(key, value);
        }
        in.exitArray();
        return map;
    }

    @SuppressWarnings("unchecked")
    public static BTSerializableMessage deserializeCpuIntense(BTInputStream in) throws IOException {
        return BTCPUIntensiveFixedThreadPool.supplyFromFutureSync(() -> deserialize(in), IOException.class);
    }
    
    public static enum UnknownSuperclass { ALLOW, DISALLOW }

    private static BTSerializableMessage deserializeInternal(
            BTInputStream in,
            UnknownSuperclass allowNoKnownSuperclass)
            throws IOException
    {
        // Reading starts from BTAbstractSerializableMessage as the expected base type, and the
        // enum becomes the boolean flag that readPolymorphic takes.
        return in.readPolymorphic(BTAbstractSerializableMessage.class, allowNoKnownSuperclass == UnknownSuperclass.ALLOW);
    }

    public static byte[] toBytes(BTSerializableMessage msg) throws BTSerializeException
    {
        return toBytes(msg, BTSerializeVersion.getCurrentVersion());
    }

    public static byte[] toBytes(BTSerializableMessage msg, BTSerializeVersion majorVersion)
            throws BTSerializeException
    {
        // Flushing comes before getAsBytes so that all written data is in the result;
        // try-with-resources closes the stream after the bytes are taken.
        try (BTBinaryOutputStream out = new BTBinaryOutputStream(majorVersion)) {
            serialize(msg, out);
            out.flush();

            return out.getAsBytes();
        } catch (BTSerializeException bse) {
            throw bse;
        } catch (IOException e) {
            // Should never happen
            throw new BTAssertionException(e);
        }
    }

    public static BTByteBuffer toByteBuffer(BTSerializableMessage msg) throws BTSerializeException
    {
            return toByteBuffer(msg, BTSerializeVersion.getCurrentVersion());
    }

    public static BTByteBuffer toByteBuffer(BTSerializableMessage msg, BTSerializeVersion majorVersion) throws BTSerializeException
    {
        // Follows the same flush, read and close order as toBytes, returning a buffer instead of
        // an array.
        try (BTBinaryOutputStream out = new BTBinaryOutputStream(majorVersion)) {
            serialize(msg, out);
            out.flush();

            return out.getAsByteBuffer();
        } catch (BTSerializeException bse) {
            throw bse;
        } catch (IOException e) {
            // Should never happen
            throw new BTAssertionException(e);
        }
    }

    public static BTByteBuffer toByteBufferCpuIntense(BTSerializableMessage msg) throws BTSerializeException {
        return BTCPUIntensiveFixedThreadPool.supplyFromFutureSync(() -> toByteBuffer(msg), BTSerializeException.class);
    }

    public static BTByteBuffer toByteBufferCpuIntense(BTSerializableMessage msg, BTSerializeVersion majorVersion) throws BTSerializeException {
        return BTCPUIntensiveFixedThreadPool.supplyFromFutureSync(() -> toByteBuffer(msg, majorVersion), BTSerializeException.class);
    }

    public static BTByteBufferInputStream toInputStream(BTSerializableMessage msg) throws BTSerializeException {
        // The whole message is serialized into a buffer first; the returned stream then reads from
        // that buffer.
        return new BTByteBufferInputStream(toByteBuffer(msg));
    }

    public static BTByteBufferInputStream toInputStream(BTSerializableMessage msg, BTSerializeVersion majorVersion) throws BTSerializeException {
        return new BTByteBufferInputStream(toByteBuffer(msg, majorVersion));
    }

    public static BTByteBufferInputStream toInputStreamCpuIntense(BTSerializableMessage msg) throws BTSerializeException {
        return BTCPUIntensiveFixedThreadPool.supplyFromFutureSync(() -> toInputStream(msg), BTSerializeException.class);
    }

    public static BTByteBufferInputStream toInputStreamCpuIntense(BTSerializableMessage msg, BTSerializeVersion majorVersion) throws BTSerializeException {
        return BTCPUIntensiveFixedThreadPool.supplyFromFutureSync(() -> toInputStream(msg, majorVersion), BTSerializeException.class);
    }

    public static BTSerializableMessage fromBytes(byte[] bytes) throws BTSerializeException
    {
        return fromBytes(bytes, UnknownSuperclass.DISALLOW);
    }

    public static BTSerializableMessage fromBytes(byte[] bytes, UnknownSuperclass allowNoKnownSuperclass) throws BTSerializeException {
        try (ByteArrayInputStream in = new ByteArrayInputStream(bytes)) {
            // The read bound is the array length; the ByteArrayInputStream is closed by the try
            // block.
            BTBinaryInputStream btIn = new BTBinaryInputStream(in, bytes.length);
            return deserializeInternal(btIn, allowNoKnownSuperclass);
        } catch (BTSerializeException bse) {
            throw bse;
        } catch (IOException e) {
            // Shouldn't happen
            throw new BTAssertionException(e);
        }
    }

    public static BTSerializableMessage fromBytes(BTByteBuffer byteBuffer) throws BTSerializeException
    {
        return fromBytes(byteBuffer, UnknownSuperclass.DISALLOW);
    }

    public static BTSerializableMessage fromBytes(BTByteBuffer byteBuffer, UnknownSuperclass allowNoKnownSuperclass) throws BTSerializeException {
        try {
            BTByteBufferInputStream in = new BTByteBufferInputStream(byteBuffer);
            // The bound is the buffer's remaining count at the time of the call, so bytes before
            // its current position are not read.
            BTBinaryInputStream btIn = new BTBinaryInputStream(in, byteBuffer.remaining());

            return deserializeInternal(btIn, allowNoKnownSuperclass);
        } catch (BTSerializeException bse) {
            throw bse;
        } catch (IOException e) {
            // Shouldn't happen
            throw new BTAssertionException(e);
        }
    }

    /**
     * Deserialize a value from an object stream to a message.
     * @return a message of type BTSerializableMessage
     */
    public static BTSerializableMessage fromStream(InputStream in, long length) throws IOException
    {
        return fromStream(in, length, UnknownSuperclass.DISALLOW);
    }

    public static BTSerializableMessage fromStream(BTInputStreamWithBound streamAndBound) throws IOException {
        return fromStream(streamAndBound.getInputStream(), streamAndBound.getLength());
    }

    public static <R extends BTSerializableMessage> BTCompletableFuture<R> fromStreamCpuIntenseAsync(
            final BTInputStreamWithBound streamAndBound, final Class<R> clazz) {
        // clazz.cast checks that the decoded message is of the requested type before the future
        // completes with it.
        return BTCPUIntensiveFixedThreadPool.supplyAsync(() -> clazz.cast(fromStream(streamAndBound)));
    }

    public static BTSerializableMessage fromStream(InputStream in, long length, UnknownSuperclass allowNoKnownSuperclass)
            throws IOException {
        try {
            // length bounds how many bytes the binary reader may take from the stream.
            return deserializeInternal(new BTBinaryInputStream(in, length), allowNoKnownSuperclass);
        } finally {
            // Always close the input stream here, even if bytes are left unread.
            in.close();
        }
    }

    public static BTSerializableMessage cloneBySerializing(BTSerializableMessage inMessage)
    {
        try {
            // This is a full round trip through bytes at the current version, so only data that
            // writeData emits is copied.
            return fromBytes(toBytes(inMessage, BTSerializeVersion.getCurrentVersion()));
        } catch (BTSerializeException e) {
            // A failure to write or to read gives null rather than an exception, so callers must
            // check for null.
            return null;
        }
    }

    public static String hash(BTSerializableMessage msg) throws BTSerializeException {
        return hash(msg, BTSerializeVersion.getCurrentVersion());
    }

    public static String hash(BTSerializableMessage msg, BTSerializeVersion version) throws BTSerializeException {
        // The digest is taken over the bytes for the given version, so the same message hashed at
        // two versions can give two different strings. The result is standard Base64 with padding.
        byte[] bytes = BTSerializer.toBytes(msg, version);
        return Base64.encodeBase64String(DigestUtils.digest(
                DigestUtils.getSha256Digest(), bytes));
    }

    public static String urlSafeHash(BTSerializableMessage msg) throws BTSerializeException {
        // This uses the held-back version rather than the current one, and URL-safe Base64 without
        // padding, so its result need not equal hash(msg) even when re-encoded.
        byte[] bytes = BTSerializer.toBytes(msg, BTSerializeVersion.getHeldbackVersion());
        return Base64.encodeBase64URLSafeString(DigestUtils.digest(
                DigestUtils.getSha256Digest(), bytes));
    }
}
