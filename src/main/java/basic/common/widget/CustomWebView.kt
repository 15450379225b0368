/*
 * Settings are applied in init, so instances made in code or from layout XML all run scripts, keep
 * DOM storage and load followed links in place.
 */
package basic.common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * A WebView that runs scripts and keeps links inside itself.
 */
@SuppressLint("SetJavaScriptEnabled")
class CustomWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    WebView(context, attrs) {

    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        webViewClient = WebViewClient()
    }
}
