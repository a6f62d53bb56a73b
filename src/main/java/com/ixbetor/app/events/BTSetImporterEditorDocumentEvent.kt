/*
 * A field-free class; only its type distinguishes it from others.
 */
package com.ixbetor.app.events

class BTSetImporterEditorDocumentEvent
