package com.ixbetor.util;

import java.security.SecureRandom;
import java.util.Random;

/**
 * Random ids and strings. Ids are made of characters that {@code BTObjectId} accepts and fit its 24 characters.
 */
public final class BTRandomness
{
    private static final String ALPHA_NUMERIC = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final String HEX = "0123456789abcdef";
    private static final int ELEMENT_ID_LENGTH = 24;
    private static final int NODE_ID_LENGTH = 16;
    private static final char FEATURE_ID_PREFIX = 'F';
    private static final SecureRandom SECURE_RANDOM = new SecureRandom();

    private BTRandomness()
    {
    }

    /** 24 lowercase hex digits, the form of document, element and message ids. */
    public static String elementId()
    {
        return randomString(HEX, ELEMENT_ID_LENGTH, SECURE_RANDOM);
    }

    public static String featureId()
    {
        return treeNodeId(FEATURE_ID_PREFIX);
    }

    public static String treeNodeId()
    {
        return treeNodeId('\0');
    }

    public static String treeNodeId(char prefix)
    {
        return treeNodeId(prefix, SECURE_RANDOM);
    }

    /** A prefix of '\0' means none; with a prefix the id keeps its length. */
    public static String treeNodeId(char prefix, Random rng)
    {
        if (prefix == '\0')
        {
            return randomString(ALPHA_NUMERIC, NODE_ID_LENGTH, rng);
        }
        return prefix + randomString(ALPHA_NUMERIC, NODE_ID_LENGTH - 1, rng);
    }

    public static String alphaNumericString(int length)
    {
        return randomString(ALPHA_NUMERIC, length, SECURE_RANDOM);
    }

    private static String randomString(String characters, int length, Random rng)
    {
        StringBuilder result = new StringBuilder(length);
        for (int i = 0; i < length; i++)
        {
            result.append(characters.charAt(rng.nextInt(characters.length())));
        }
        return result.toString();
    }
}
