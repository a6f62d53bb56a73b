package standin;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

/** What the user finds on a screen of views: a view laid out as a phone shows it, a row by its text, a drawer's groups opened. */
public final class Views {
    private Views() {
    }

    /** Lays a view out at a phone's width, as the screen does when it shows. */
    public static <T extends View> T laidOut(T view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
        return view;
    }

    /**
     * The row under the view that holds a text view with that id and text (or, with a null text, the view with that id);
     * the groups of expandable lists on the way are opened, as the user opens them.
     */
    public static View find(View view, int textId, String text) {
        if (view instanceof ExpandableListView groups) {
            for (int g = 0; g < groups.getExpandableListAdapter().getGroupCount(); g++) {
                groups.expandGroup(g);
            }
            laidOut(groups);
        }
        if (view.getId() == textId && (text == null || view instanceof TextView label && text.equals(label.getText().toString()))) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup group && i < group.getChildCount(); i++) {
            View found = find(group.getChildAt(i), textId, text);
            if (found != null) {
                return found.getId() == textId && text != null ? group : found;
            }
        }
        return null;
    }

    /** Where the view shows on the screen: its left, top, right and bottom edges. */
    public static Rect onScreen(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /** The text view under the view that shows that text. */
    public static TextView text(View view, String text) {
        if (view instanceof TextView label && text.equals(label.getText().toString())) {
            return label;
        }
        for (int i = 0; view instanceof ViewGroup group && i < group.getChildCount(); i++) {
            TextView found = text(group.getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
