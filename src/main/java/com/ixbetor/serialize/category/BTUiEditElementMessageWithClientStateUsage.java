/*
 * Declares an abstract type that adds no members to GBTUiEditElementMessageWithClientStateUsage.
 */
package com.ixbetor.serialize.category;

import com.ixbetor.serialize.category.gen.GBTUiEditElementMessageWithClientStateUsage;

public abstract class BTUiEditElementMessageWithClientStateUsage extends GBTUiEditElementMessageWithClientStateUsage {
}
