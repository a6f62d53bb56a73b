/*
 * Adds the BTUiTargetElementMessage contract to GBTUiElementMessage without declaring any member
 * itself.
 */
package com.ixbetor.serialize.category;

import com.ixbetor.serialize.category.gen.GBTUiElementMessage;

public abstract class BTUiElementMessage extends GBTUiElementMessage implements BTUiTargetElementMessage {
}
