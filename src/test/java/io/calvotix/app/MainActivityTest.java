/*
 * Launches the activity under Robolectric with a faked system WebView package and checks that its
 * bridge's web view ends up at the local app address.
 */
package io.calvotix.app;

import static org.junit.Assert.assertEquals;

import android.content.pm.PackageInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MainActivityTest {
    @Test
    public void launchLoadsBundledWebApp() {
        PackageInfo webView = new PackageInfo();
        webView.packageName = "com.google.android.webview";
        webView.versionName = "120.0";
        // Gives startup code that queries the current WebView package a value to read, instead of
        // none.
        ShadowWebView.setCurrentWebViewPackage(webView);
        // setup() runs the activity through its lifecycle to resumed, so the bridge exists before
        // the assertion.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("https://localhost", activity.getBridge().getWebView().getUrl());
    }
}
