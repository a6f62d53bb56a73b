package com.ixbetor.app.events;

/**
 * Event to inform the fragment that the TextWatcher that dispatched the event should be disabled
 * when editing.  This happens when the text in the EditText does not parse as a valid expression
 * and an error was found from the editing fragment.
 * The fragment can then notify that the parameter can be inserted from the list of available
 * parameters can be selected to insert into the expression.
 *
 */
public class EnableReferenceParameterInsertionOnErrorEvent {
}
