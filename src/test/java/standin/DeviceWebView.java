package standin;

import android.os.Bundle;
import android.webkit.WebBackForwardList;
import android.webkit.WebView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

/**
 * The WebView as a device has it, where Robolectric's differs: restoring from no saved state (a fragment's first
 * onViewStateRestored passes null) restores nothing and returns null. Registered in robolectric.properties.
 */
@Implements(WebView.class)
public class DeviceWebView extends ShadowWebView {
    @Implementation
    @Override
    protected WebBackForwardList restoreState(Bundle inState) {
        return inState == null ? null : super.restoreState(inState);
    }
}
