package standin;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * The user's view of a Compose screen, read from its semantics as a screen reader (or Compose's test rule) reads them:
 * the texts it shows, and a tap on the clickable element that holds a text.
 */
public final class ComposeNodes {
    private ComposeNodes() {
    }

    private static void roots(View view, List<SemanticsNode> found) {
        if (view instanceof ViewRootForTest root) {
            root.measureAndLayoutForTest();
            found.add(root.getSemanticsOwner().getUnmergedRootSemanticsNode());
        }
        for (int i = 0; view instanceof ViewGroup group && i < group.getChildCount(); i++) {
            roots(group.getChildAt(i), found);
        }
    }

    private static void all(SemanticsNode node, List<SemanticsNode> found) {
        found.add(node);
        node.getChildren().forEach(child -> all(child, found));
    }

    public static List<SemanticsNode> nodes(View view) {
        List<SemanticsNode> roots = new ArrayList<>();
        roots(view, roots);
        List<SemanticsNode> found = new ArrayList<>();
        roots.forEach(root -> all(root, found));
        return found;
    }

    private static String text(SemanticsNode node) {
        List<AnnotatedString> texts = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        return texts == null ? null : String.join(" ", texts.stream().map(AnnotatedString::getText).toList());
    }

    /** The texts that the Compose content under the view shows. */
    public static List<String> texts(View view) {
        return nodes(view).stream().map(ComposeNodes::text).filter(t -> t != null).toList();
    }

    /** Taps the clickable element that holds the text (the node itself or the nearest parent with a click); false if none shows. */
    public static boolean tap(View view, String text) {
        for (SemanticsNode node : nodes(view)) {
            if (text.equals(text(node))) {
                for (SemanticsNode n = node; n != null; n = n.getParent()) {
                    AccessibilityAction<Function0<Boolean>> click = SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsActions.INSTANCE.getOnClick());
                    if (click != null && click.getAction() != null) {
                        return click.getAction().invoke();
                    }
                }
            }
        }
        return false;
    }

    private static AccessibilityAction<Function0<Boolean>> click(SemanticsNode node) {
        AccessibilityAction<Function0<Boolean>> click = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick());
        return click == null || click.getAction() == null ? null : click;
    }

    /** Taps the button inside the clickable row that holds the text (the first clickable element in it); false if none shows. */
    public static boolean tapInRow(View view, String text) {
        for (SemanticsNode node : nodes(view)) {
            if (text.equals(text(node))) {
                SemanticsNode row = node;
                while (row != null && click(row) == null) {
                    row = row.getParent();
                }
                List<SemanticsNode> inside = new ArrayList<>();
                if (row != null) {
                    row.getChildren().forEach(child -> all(child, inside));
                }
                for (SemanticsNode n : inside) {
                    if (click(n) != null) {
                        return click(n).getAction().invoke();
                    }
                }
            }
        }
        return false;
    }

    /** Taps the clickable icon with the description in the nearest element around the text (its row's menu button); false if none shows. */
    public static boolean tapIcon(View view, String text, String description) {
        for (SemanticsNode node : nodes(view)) {
            for (SemanticsNode row = text.equals(text(node)) ? node : null; row != null; row = row.getParent()) {
                List<SemanticsNode> inside = new ArrayList<>();
                all(row, inside);
                for (SemanticsNode n : inside) {
                    List<String> described = SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsProperties.INSTANCE.getContentDescription());
                    if (described != null && described.contains(description) && click(n) != null) {
                        return click(n).getAction().invoke();
                    }
                }
            }
        }
        return false;
    }
}
