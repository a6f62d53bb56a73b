package com.ixbetor.serialize.util;

import com.ixbetor.service.exception.BTServiceException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import org.apache.commons.lang3.tuple.Pair;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Provides means of getting the serialization total and by class size of a message or
 * list of messages.
 */
public class BTSerializableSizeAnalyzer
{
    /**
     * Log for this class.
     */
    protected static final Logger LOG = LoggerFactory.getLogger(BTSerializableSizeAnalyzer.class);

    /**
     * Returns the serialized size of a BTSerializableMessage object broken down by type
     * as a List of header and data row lists.
     *
     * @return the list of header and data row lists
     */
    public static List<List<String>> getByTypes(BTSerializableMessage sf)
    {
        final Map<String, Pair<Integer, Integer>> classNameToCountAndSize;
        // writePolymorphic records nested messages as well, so a parent's retained bytes include
        // its children's bytes.
        try (SizeCalculatingStream out = new SizeCalculatingStream()) {
            out.writePolymorphic(sf);
            // This is the same map the stream still holds, so the STRING_TABLE entry that close
            // adds afterwards still appears here.
            classNameToCountAndSize = out.classNameToCountAndSize_;
        } catch (IOException e) {
            throw new BTServiceException("Failed to calculate size by types", e);
        }

        List<List<String>> data = new ArrayList<>();

        data.add(Arrays.asList("Class", "Count", "Retained bytes", "Average"));

        // Sorts by retained bytes, largest first. Pair.getValue is the right element, which holds
        // the size.
        classNameToCountAndSize.entrySet().stream()
                .sorted((x, y) -> Integer.compare(y.getValue().getValue(), x.getValue().getValue()))
                .forEach(c -> {
                    // Count is never zero, because an entry is only stored after at least one
                    // message (or the string table) has been counted. Example: 3 messages
                    // totalling 100 bytes give an average of 33.
                    final int avg = c.getValue().getRight() / c.getValue().getLeft();
                    data.add(Arrays.asList(c.getKey(),
                            c.getValue().getLeft().toString(),
                            c.getValue().getRight().toString(),
                            Integer.toString(avg)));
                });
        return data;
    }

    /**
     * Returns the summed stream positions after writing each of the given
     * BTSerializableMessage objects into a single binary stream.
     *
     * @return the accumulated size
     */
    public static long getTotalSize(List<BTSerializableMessage> sfs)
    {
        try (BTBinaryOutputStream out = new BTBinaryOutputStream()) {
            long result = 0;

            for(final BTSerializableMessage sf : sfs) {
                out.writePolymorphic(sf);
                // The stream is not reset between messages, so each term includes the earlier
                // ones. Positions 10 then 30 sum to 40.
                result += out.position();
            }

            return result;
        } catch (IOException e) {
            throw new BTServiceException("Failed to calculate size by types", e);
        }
    }

    /**
     * Binary stream that records count and written bytes per message class name.
     */
    private static class SizeCalculatingStream extends BTBinaryOutputStream {
       Map<String, Pair<Integer, Integer>> classNameToCountAndSize_ = new HashMap<>();
       Stack<Pair<String, Integer>> positionStack_ = new Stack<>();


        @Override
        public void writePolymorphic(BTSerializableMessage value) throws IOException
        {
            // The stack lets nested writes each pop their own starting position.
            positionStack_.add(Pair.of(value.getClass().getSimpleName(), position()));
            super.writePolymorphic(value);
        }

        @Override
        protected void endWritePolymorphic(BTSerializableMessage value)
        {
            super.endWritePolymorphic(value);
            Pair<String, Integer> classAndStart = positionStack_.pop();
            // Example: start at 120, end at 170 gives 50 bytes for this class.
            int size = position() - classAndStart.getRight();
            Pair<Integer, Integer> countInfo = classNameToCountAndSize_.get(classAndStart.getLeft());
            if (countInfo == null) {
                countInfo = Pair.of(0, 0);
            }

            Pair<Integer, Integer> updatedCountInfo = Pair.of(countInfo.getLeft() + 1, countInfo.getRight() + size);
            classNameToCountAndSize_.put(classAndStart.getLeft(), updatedCountInfo);
        }

        @Override
        public void close()
        {
            // The string table is counted once, as a single extra row.
            classNameToCountAndSize_.put("STRING_TABLE", Pair.of(1, getStringTableSize()));
            super.close();
        }
    }
}
