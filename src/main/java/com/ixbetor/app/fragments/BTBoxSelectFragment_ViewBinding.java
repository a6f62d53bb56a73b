/*
 * Wires the four image buttons of the box select fragment (cancel, partially contain, fully
 * contain and confirm) to the fragment's fields and handlers. Each button gets a debounced click
 * listener that calls a fragment method. It also gets a long click listener whose return value
 * comes from the fragment's tooltip method. The found views are kept in this object's own fields,
 * so unbind can detach the listeners after nulling the fragment's fields. unbind may run only
 * once.
 */
package com.ixbetor.app.fragments;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelratia.app.R;

/**
 * Implementation of the {@link Unbinder} interface for the {@link BTBoxSelectFragment} class.
 */

public class BTBoxSelectFragment_ViewBinding implements Unbinder {

    /** The fragment. */
    private BTBoxSelectFragment target;

    /**
     * Held only so unbind can remove the listeners from this view; the other three fields do the
     * same for their buttons.
     */
    private View view7f0900a8;
    private View view7f090516;
    private View view7f0902c1;
    private View view7f090103;

    /**
     * The target is final so the anonymous listeners can call it; they keep referring to the
     * fragment after unbind nulls this.target, until unbind removes them.
     */
    public BTBoxSelectFragment_ViewBinding(final BTBoxSelectFragment target, View source) {
        this.target = target;

        View view;
        // The message names the field and both methods bound to this view, and is reported if the
        // id is missing from the layout.
        view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel_', method 'onCancel', and method 'onCancelTooltip'");
        target.cancel_ = Utils.castView(view, R.id.cancel, "field 'cancel_'", ImageView.class);
        view7f0900a8 = view;
        // Debounced: a second click coming right after one already accepted, on this or another
        // debounced view, is ignored.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onCancel();
            }
        });
        // Returns whatever onCancelTooltip returns, so the fragment decides whether the long press
        // is consumed and the ordinary click is suppressed.
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View clicked) {
                return target.onCancelTooltip(clicked);
            }
        });
        // The partially contain button's click goes to onExcudeExterior, with its tooltip on long
        // click.
        view = Utils.findRequiredView(source, R.id.partially_contain_button, "field 'partiallyContain_', method 'onExcudeExterior', and method 'onPartiallyContainTooltip'");
        target.partiallyContain_ = Utils.castView(view, R.id.partially_contain_button, "field 'partiallyContain_'", ImageView.class);
        view7f090516 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onExcudeExterior();
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View clicked) {
                return target.onPartiallyContainTooltip(clicked);
            }
        });
        // The fully contain button's click goes to onIncludeExterior.
        view = Utils.findRequiredView(source, R.id.fully_contain_button, "field 'fullyContain_', method 'onIncludeExterior', and method 'onFullyContainTooltip'");
        target.fullyContain_ = Utils.castView(view, R.id.fully_contain_button, "field 'fullyContain_'", ImageView.class);
        view7f0902c1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onIncludeExterior();
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View clicked) {
                return target.onFullyContainTooltip(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm_', method 'onConfirm', and method 'onConfirmTooltip'");
        target.confirm_ = Utils.castView(view, R.id.confirm, "field 'confirm_'", ImageView.class);
        view7f090103 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onConfirm();
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View clicked) {
                return target.onConfirmTooltip(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        BTBoxSelectFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing this.target first makes a second unbind throw instead of touching the nulled
        // fields again.
        this.target = null;

        target.cancel_ = null;
        target.partiallyContain_ = null;
        target.fullyContain_ = null;
        target.confirm_ = null;

        view7f0900a8.setOnClickListener(null);
        view7f0900a8.setOnLongClickListener(null);
        view7f0900a8 = null;
        view7f090516.setOnClickListener(null);
        view7f090516.setOnLongClickListener(null);
        view7f090516 = null;
        view7f0902c1.setOnClickListener(null);
        view7f0902c1.setOnLongClickListener(null);
        view7f0902c1 = null;
        view7f090103.setOnClickListener(null);
        view7f090103.setOnLongClickListener(null);
        view7f090103 = null;
    }
}
