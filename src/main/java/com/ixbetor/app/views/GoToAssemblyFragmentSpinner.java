/*
 * Extends Spinner so that a separately held item-selected listener hears every setSelection call,
 * even when the position equals the one already selected, which the standard selection listener
 * does not report.
 */
package com.ixbetor.app.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AdapterView;
import android.widget.Spinner;

/**
 * This is a spinner that accepts an OnItemSelectedListener that will respond
 * to a click regardless of if it is the same item that is selected.
 */
public class GoToAssemblyFragmentSpinner extends Spinner
{

    AdapterView.OnItemSelectedListener listener;

    public GoToAssemblyFragmentSpinner(Context context)
    {
        super(context);
    }

    public GoToAssemblyFragmentSpinner(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public GoToAssemblyFragmentSpinner(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    @Override
    public void setSelection(int position)
    {
        super.setSelection(position);
        // Both overloads check the same field, so before setOnItemSelectedEvenIfUnchangedListener
        // is called, or after it is given null, this behaves like a plain Spinner.
        if(listener != null)
        {
            // Parent and row view arrive as null and the id as 0, so the listener can rely only on
            // the position.
            listener.onItemSelected(null, null, position, 0);
        }
    }

    @Override
    public void setSelection(int position, boolean animate)
    {
        super.setSelection(position, animate);
        if(listener != null)
        {
            listener.onItemSelected(null, null, position, 0);
        }
    }

    public void setOnItemSelectedEvenIfUnchangedListener(AdapterView.OnItemSelectedListener listener)
    {
        this.listener = listener;
    }
}
