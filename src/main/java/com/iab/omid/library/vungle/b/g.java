/*
 * Runnable holding a WebView and a URL string; run() calls loadUrl on that WebView with that URL.
 */
package com.iab.omid.library.vungle.b;

import android.webkit.WebView;

public final class g implements Runnable {

    public final String b;
    public final WebView a;

    public g(final WebView webView, final String url) {
        this.a = webView;
        b = url;
    }

    @Override
    public final void run() {
        a.loadUrl(b);
    }

}
