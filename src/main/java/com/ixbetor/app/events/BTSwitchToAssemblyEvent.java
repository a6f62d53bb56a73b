package com.ixbetor.app.events;

/**
 * The message changes the document view. This should be used ONLY if the type of
 * document view is changed from PARTSTUDIO to ASSEMBLY.
 */
public class BTSwitchToAssemblyEvent {

}
