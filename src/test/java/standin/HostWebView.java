package standin;

import android.os.Bundle;
import android.webkit.WebBackForwardList;
import android.webkit.WebView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

/**
 * The device's WebView as the host gives it (src/test/resources/robolectric.properties): Robolectric's, except that
 * restoring a null state (a fragment's first creation) restores nothing and returns null, as the device's WebView does,
 * where Robolectric's throws.
 */
@Implements(WebView.class)
public class HostWebView extends ShadowWebView {
    @Implementation
    @Override
    protected WebBackForwardList restoreState(Bundle inState) {
        return inState == null ? null : super.restoreState(inState);
    }
}
