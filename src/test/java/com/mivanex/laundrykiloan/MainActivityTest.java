/*
 * Robolectric test that starts MainActivity after registering a WebView package, then checks the
 * title, the first URL loaded and that the local server's root page contains androidBridge.
 */
package com.mivanex.laundrykiloan;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import java.lang.reflect.Proxy;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void hostsWebApp() throws Exception {
        var webView = new PackageInfo();
        webView.packageName = "com.android.webview";
        webView.versionName = "120";
        // Registered before setupActivity, so the package is already set when the activity builds
        // its WebView.
        ShadowWebView.setCurrentWebViewPackage(webView);
        var bridge = Robolectric.setupActivity(MainActivity.class).getBridge();
        assertEquals("Laundry Kiloan", bridge.getActivity().getTitle());
        assertEquals("https://localhost", shadowOf(bridge.getWebView()).getLastLoadedUrl());
        // The proxy implements WebResourceRequest: getUrl answers the root URL, and every other
        // method answers an empty map, which fits getRequestHeaders.
        var page = bridge.getLocalServer().shouldInterceptRequest((WebResourceRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class[] {WebResourceRequest.class}, (p, m, a) -> m.getName().equals("getUrl") ? Uri.parse("https://localhost/") : Map.of()));
        assertTrue(new String(page.getData().readAllBytes()).contains("androidBridge"));
    }
}
