package com.ixbetor.util;

import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * Enumeration mapping between known integrations for Onshape and their log names.
 */
public enum BTOnshapeAppIdType
{
    ARENA("arena"),
    CREO("creo"),
    VUFORIA("vuforia"),
    DRAWINGS("drw"),
    RENDER ("ren"),
    PCB ("pcb"),
    CAM ("cam"),
    WINDCHILL ("windchill"),
    AHA ("aha"),
    PRISMATIC ("prismatic")
    ;

    private final String shortName_;
    BTOnshapeAppIdType(String shortName)
    {
        shortName_ = shortName;
    }

    public String getShortName()
    {
        return shortName_;
    }

    // Map of all possible strings that might have come in as values for this data item.
    private static final Map<String, BTOnshapeAppIdType> LC_NAME_TO_TYPE;
    /**
     * Keys are the lowercased enum names plus the short names, which are already lowercase. If two
     * keys collide, the later put wins. "kudo" is an extra key for DRAWINGS.
     */
    static
    {
        Map<String, BTOnshapeAppIdType> mutable = new HashMap<>();
        for (BTOnshapeAppIdType type : BTOnshapeAppIdType.values())
        {
            mutable.put(type.name().toLowerCase(), type);
            mutable.put(type.getShortName(), type);
        }
        mutable.put("kudo", DRAWINGS); // Additional alias for DRAWINGS

        LC_NAME_TO_TYPE = ImmutableMap.copyOf(mutable);
    }

    public static BTOnshapeAppIdType fromName(String stringValue)
    {
        // Matching ignores case. For example, "DRW", "Drawings" and "KUDO" all give DRAWINGS.
        // Null, empty or unknown input gives null.
        return StringUtils.isEmpty(stringValue) ? null : LC_NAME_TO_TYPE.get(stringValue.toLowerCase());
    }
}
