/*
 * Opens a URL passed in the extras in a WebView and shows a progress bar while it loads. open
 * starts it with both extras.
 */
package cn.com.mivetra.water.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import basic.common.base.BaseActivity
import basic.common.base.BaseViewModel
import cn.com.mivetra.water.databinding.ActivityWebViewBinding

/**
 * Shows a web page (the protocol pages) under the header with the page's title.
 */
class WebViewActivity : BaseActivity<BaseViewModel, ActivityWebViewBinding>() {

    companion object {
        fun open(context: Context, title: String, url: String) {
            context.startActivity(
                Intent(context, WebViewActivity::class.java).putExtra("title", title).putExtra("url", url)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a title extra, the header stays empty.
        binding.header.headerTitle.text = intent.getStringExtra("title") ?: ""
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                binding.pb.progress = newProgress
                // The bar hides once progress reaches 100 and shows again when a new load reports
                // less.
                binding.pb.visibility = if (newProgress >= 100) View.GONE else View.VISIBLE
            }
        }
        // Without a url extra, nothing is loaded.
        intent.getStringExtra("url")?.let { binding.webView.loadUrl(it) }
    }
}
