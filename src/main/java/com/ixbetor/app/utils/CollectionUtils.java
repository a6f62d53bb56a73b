/*
 * Treats a null collection and an empty one alike as empty.
 */
package com.ixbetor.app.utils;

import java.util.Collection;

public class CollectionUtils
{
	public static boolean isEmpty(Collection collection)
	{
		return collection == null || collection.size() == 0;
	}
}
