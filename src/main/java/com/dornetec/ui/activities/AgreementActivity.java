/*
 * Shows the bundled useragreement.html asset in a WebView that fills the window, with no title
 * bar.
 */
package com.dornetec.ui.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.webkit.WebView;

public class AgreementActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before setContentView, because window features cannot be requested once content
        // has been set.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl("file:///android_asset/useragreement.html");
    }
}
