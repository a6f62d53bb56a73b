/*
 * A stateless class; receivers can tell it apart only by its type.
 */
package com.ixbetor.app.events

class BTExplodeBannerDoneEvent
