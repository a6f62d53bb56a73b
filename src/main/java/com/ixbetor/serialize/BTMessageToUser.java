/*
 * Empty subclass; every field and method comes from generated GBTMessageToUser.
 */
package com.ixbetor.serialize;

import com.ixbetor.serialize.gen.GBTMessageToUser;

public class BTMessageToUser extends GBTMessageToUser
{
}
