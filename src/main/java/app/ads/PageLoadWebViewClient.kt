/*
 * Forwards a WebView's page lifecycle to a single PageLoadListener: start of loading, finished
 * URL, and resource errors, each called after the default WebViewClient handling.
 */
package app.ads

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Dedicated WebViewClient to monitor loading state and errors.
 */
class PageLoadWebViewClient(private val listener: PageLoadListener) : WebViewClient() {

    interface PageLoadListener {
        fun onStartLoading()
        fun onLoaded(url: String)
        fun onError(request: WebResourceRequest?, error: WebResourceError?)
    }

    override fun onPageFinished(view: WebView?, url: String) {
        super.onPageFinished(view, url)
        listener.onLoaded(url)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        listener.onStartLoading()
    }

    /**
     * This fires for any failed request, subresources included, so onError may follow onLoaded.
     */
    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        listener.onError(request, error)
    }
}
