package com.ixbetor.serialize.util;

/**
 *
 * Simple interface that exists on those Enums that have a user string that is different from their
 * name/code string.
 *
 */
public interface BTEnumWithUserString {
	/**
	 * Converts to the localized String as displayed to the user.
	 */
	public String toUserString();
}
