/*
 * Defines an ordered set of serialization version constants of the form major.minor.patch, each
 * registered by its text in a shared static map so that fromString can look it up, and tracks the
 * most recently constructed instance as the current version. Ordering, equality and hashing all go
 * through the one packed integer from toInt. The constructor writes to two static fields, so
 * declaration order matters: the map must exist before the first constant is built, and current_
 * ends up holding the last constant built during class initialization, V1_2_15.
 */
package com.ixbetor.version;

import java.util.HashMap;

public class BTSerializeVersion implements Comparable<BTSerializeVersion> {
    /**
     * Declared ahead of the constants because static initializers run in textual order; each
     * constant's constructor puts itself in here, and a map declared later would still be null at
     * that point. Keys are the toString form, so a later instance with the same numbers replaces
     * the earlier entry.
     */
    private static final HashMap<String, BTSerializeVersion> VERSIONS = new HashMap<>();
    public static final BTSerializeVersion V1_0_0 = new BTSerializeVersion((short) 1, (short) 0, (short) 0);
    public static final BTSerializeVersion V1_1_0 = new BTSerializeVersion((short) 1, (short) 1, (short) 0);
    public static final BTSerializeVersion V1_1_1 = new BTSerializeVersion((short) 1, (short) 1, (short) 1);
    public static final BTSerializeVersion V1_1_2 = new BTSerializeVersion((short) 1, (short) 1, (short) 2);
    public static final BTSerializeVersion V1_1_3 = new BTSerializeVersion((short) 1, (short) 1, (short) 3);
    public static final BTSerializeVersion V1_1_4 = new BTSerializeVersion((short) 1, (short) 1, (short) 4);
    public static final BTSerializeVersion V1_1_5 = new BTSerializeVersion((short) 1, (short) 1, (short) 5);
    public static final BTSerializeVersion V1_1_6 = new BTSerializeVersion((short) 1, (short) 1, (short) 6);
    public static final BTSerializeVersion V1_1_7 = new BTSerializeVersion((short) 1, (short) 1, (short) 7);
    public static final BTSerializeVersion V1_1_8 = new BTSerializeVersion((short) 1, (short) 1, (short) 8);
    public static final BTSerializeVersion V1_1_9 = new BTSerializeVersion((short) 1, (short) 1, (short) 9);
    public static final BTSerializeVersion V1_1_10 = new BTSerializeVersion((short) 1, (short) 1, (short) 10);
    public static final BTSerializeVersion V1_1_11 = new BTSerializeVersion((short) 1, (short) 1, (short) 11);
    public static final BTSerializeVersion V1_1_12 = new BTSerializeVersion((short) 1, (short) 1, (short) 12);
    public static final BTSerializeVersion V1_1_13 = new BTSerializeVersion((short) 1, (short) 1, (short) 13);
    public static final BTSerializeVersion V1_1_14 = new BTSerializeVersion((short) 1, (short) 1, (short) 14);
    public static final BTSerializeVersion V1_1_15 = new BTSerializeVersion((short) 1, (short) 1, (short) 15);
    public static final BTSerializeVersion V1_1_16 = new BTSerializeVersion((short) 1, (short) 1, (short) 16);
    public static final BTSerializeVersion V1_1_17 = new BTSerializeVersion((short) 1, (short) 1, (short) 17);
    public static final BTSerializeVersion V1_1_18 = new BTSerializeVersion((short) 1, (short) 1, (short) 18);
    public static final BTSerializeVersion V1_1_19 = new BTSerializeVersion((short) 1, (short) 1, (short) 19);
    public static final BTSerializeVersion V1_1_20 = new BTSerializeVersion((short) 1, (short) 1, (short) 20);
    public static final BTSerializeVersion V1_1_21 = new BTSerializeVersion((short) 1, (short) 1, (short) 21);
    public static final BTSerializeVersion V1_1_22 = new BTSerializeVersion((short) 1, (short) 1, (short) 22);
    public static final BTSerializeVersion V1_1_23 = new BTSerializeVersion((short) 1, (short) 1, (short) 23);
    public static final BTSerializeVersion V1_2_0 = new BTSerializeVersion((short) 1, (short) 2, (short) 0);
    public static final BTSerializeVersion V1_2_1 = new BTSerializeVersion((short) 1, (short) 2, (short) 1);
    public static final BTSerializeVersion V1_2_2 = new BTSerializeVersion((short) 1, (short) 2, (short) 2);
    public static final BTSerializeVersion V1_2_3 = new BTSerializeVersion((short) 1, (short) 2, (short) 3);
    public static final BTSerializeVersion V1_2_4 = new BTSerializeVersion((short) 1, (short) 2, (short) 4);
    public static final BTSerializeVersion V1_2_5 = new BTSerializeVersion((short) 1, (short) 2, (short) 5);
    public static final BTSerializeVersion V1_2_6 = new BTSerializeVersion((short) 1, (short) 2, (short) 6);
    public static final BTSerializeVersion V1_2_7 = new BTSerializeVersion((short) 1, (short) 2, (short) 7);
    public static final BTSerializeVersion V1_2_8 = new BTSerializeVersion((short) 1, (short) 2, (short) 8);
    public static final BTSerializeVersion V1_2_9 = new BTSerializeVersion((short) 1, (short) 2, (short) 9);
    public static final BTSerializeVersion V1_2_10 = new BTSerializeVersion((short) 1, (short) 2, (short) 10);
    public static final BTSerializeVersion V1_2_11 = new BTSerializeVersion((short) 1, (short) 2, (short) 11);
    public static final BTSerializeVersion V1_2_12 = new BTSerializeVersion((short) 1, (short) 2, (short) 12);
    public static final BTSerializeVersion V1_2_13 = new BTSerializeVersion((short) 1, (short) 2, (short) 13);
    public static final BTSerializeVersion V1_2_14 = new BTSerializeVersion((short) 1, (short) 2, (short) 14);
    /**
     * The last constant constructed during class initialization, so it becomes getCurrentVersion's
     * result; a constant added below it would take that role instead.
     */
    public static final BTSerializeVersion V1_2_15 = new BTSerializeVersion((short) 1, (short) 2, (short) 15);

    private final short major_;
    private final short minor_;
    private final short patch_;

    public BTSerializeVersion(short major, short minor, short patch) {
        major_ = major;
        minor_ = minor;
        patch_ = patch;

        // Registration happens in the constructor, so every instance, including any built later
        // through this public constructor, becomes findable by fromString and replaces current_.
        VERSIONS.put(toString(), this);
        current_ = this;
    }
    
    public short getMajor() {
        return major_;
    }

    public short getMinor() {
        return minor_;
    }

    public short getPatch() {
        return patch_;
    }

    /**
     * Packs the three parts into one int, with patch in bits 0-9, minor from bit 10 and major from
     * bit 20; for 1.2.15 that is 1048576 + 2048 + 15 = 1050639. The parts stay separate and
     * ordered only while minor and patch are in 0..1023.
     */
    public int toInt() {
        return (major_ << 20) | (minor_ << 10) | patch_;
    }

    @Override
    public String toString() {
        return major_ + "." + minor_ + "." + patch_;
    }

    @Override
    public int compareTo(BTSerializeVersion o) {
        if (o == null)
            throw new NullPointerException();
        // The sign of the difference gives the order: 1.1.23 against 1.2.0 is 1049623 - 1050624 =
        // -1001, so 1.1.23 sorts first.
        return toInt() - o.toInt();
    }

    /**
     * True for v itself and for any later version; a null v throws from compareTo.
     */
    public boolean isAtLeast(BTSerializeVersion v) {
        return compareTo(v) >= 0;
    }

    /**
     * Returns the registered instance for exact text such as "1.2.15"; text that toString never
     * produced for a constructed instance, such as "1.02.15", yields null.
     */
    public static BTSerializeVersion fromString(String v) {
        return VERSIONS.get(v);
    }

    public static BTSerializeVersion getCurrentVersion() {
        return BTSerializeVersion.current_;
    }

    public static BTSerializeVersion getHeldbackVersion() {
        return V1_1_23;
    }

    /**
     * Has no initializer, so the value assigned by the constructors while the constants above were
     * built is kept rather than reset.
     */
    private static BTSerializeVersion current_;

    @Override
    public boolean equals(Object object) {
        boolean isEqual = false;

        if (object == null)
        {
            return false;
        }
        else if (object == this)
        {
            isEqual = true;
        }
        else if (object.getClass() != this.getClass())
        {
            // Requires the exact same runtime class, so an instance of a subclass never equals a
            // base instance with the same numbers.
            isEqual = false;
        }
        else
        {
            BTSerializeVersion otherVersion = (BTSerializeVersion) object;
            // Compares the three parts directly, which agrees with hashCode since equal parts pack
            // to the same toInt value.
            if ((major_ == otherVersion.major_) && (minor_ == otherVersion.minor_) && (patch_ == otherVersion.patch_))
                isEqual = true;
        }

        return isEqual;
    }

        @Override
        public int hashCode() {
            return toInt();
        }
}
