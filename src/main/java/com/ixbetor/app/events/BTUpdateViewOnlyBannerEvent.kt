/*
 * Memberless event class whose type alone serves as the signal.
 */
package com.ixbetor.app.events

class BTUpdateViewOnlyBannerEvent
