/*
 * Shows one web page, whose URL travels in the fragment arguments, in a WebView with JavaScript,
 * DOM storage and the API user agent enabled. An inner WebViewClient defers navigation to the host
 * context when that context implements UrlLoadingProcessor, and shows the progress bar while each
 * page loads. The WebView state is written to the saved bundle and restored after recreation, and
 * the URL is loaded only on a fresh start.
 */
package com.ixbetor.app.fragments

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.ixbetor.app.rest.BTApiManager
import com.pelratia.app.databinding.FragmentAnalyticsWebViewBinding
import java.lang.ref.WeakReference
import kotlin.jvm.JvmStatic

/**
 * A fragment to display a simple web view
 */
class AnalyticsWebViewFragment : Fragment() {

    private lateinit var binding_: FragmentAnalyticsWebViewBinding
    private var urlLoadingProcessor_: WeakReference<EnterpriseWebViewFragment.UrlLoadingProcessor>? = null
    /**
     * Backed directly by the arguments bundle, so reading or writing it before arguments are set
     * throws.
     */
    var url: String?
        get() = arguments!!.getString(ARG_URL)
        set(url) {
            val argument = arguments
            argument!!.putString(ARG_URL, url)
        }

    override fun onCreate(savedInstanceState: Bundle?) = super.onCreate(savedInstanceState)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        binding_ = FragmentAnalyticsWebViewBinding.inflate(inflater, container, false)
        val args = arguments!!
        val url = args.getString(ARG_URL)

        // The client is attached before any load, so the first navigation already goes through it
        // and shows the progress bar.
        val client = getWebViewClient()
        binding_.webview.webViewClient = client

        val settings = binding_.webview.settings
        settings.javaScriptEnabled = true
        settings.userAgentString = BTApiManager.USER_AGENT_HEADER
        settings.domStorageEnabled = true
        // On recreation the URL is not reloaded, because onActivityCreated restores the saved
        // WebView state instead.
        if(savedInstanceState == null) {
            binding_.webview.loadUrl(url!!)
        }
        return binding_.root
    }

    override fun onDetach() {
        super.onDetach()
        // With no processor, processUrlLoading returns false and the WebView handles every URL
        // itself.
        urlLoadingProcessor_ = null
    }

    fun canGoBack(): Boolean = binding_.webview.canGoBack()

    fun goBack() = binding_.webview.goBack()

    protected fun getWebViewClient(): WebViewClient = BTBaseWebClient()

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes the WebView's navigation state into the same bundle that onActivityCreated later
        // hands to restoreState.
        binding_.webview.saveState(outState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (savedInstanceState != null) {
            binding_.webview.restoreState(savedInstanceState)
        }
    }

    protected inner class BTBaseWebClient : WebViewClient() {
        /**
         * Returning true stops the WebView from loading the URL, while false lets it load as
         * usual.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            return processUrlLoading(view, url)
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            binding_.loadProgressbar.visibility = View.VISIBLE
            super.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            binding_.loadProgressbar.visibility = View.GONE
        }

    }

    private fun processUrlLoading(view: WebView, url: String): Boolean {
        if (urlLoadingProcessor_ != null) {
            return urlLoadingProcessor_!!.get()!!.processUrlLoading(view, url)
        }

        return false
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if(context is EnterpriseWebViewFragment.UrlLoadingProcessor) {
            // A WeakReference does not keep the host context reachable.
            urlLoadingProcessor_ = WeakReference(context)
        }
    }

    override fun onPause() {
        super.onPause()
        binding_.webview?.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding_.webview?.onResume()
    }

    companion object {
        @JvmField
        val TAG = "AnalyticsWebViewFragment"
        const val ARG_URL = "url"

        @JvmStatic
        fun newInstance(url: String?): AnalyticsWebViewFragment {
            val fragment = AnalyticsWebViewFragment()
            val args = Bundle()
            args.putString(ARG_URL, url)
            fragment.arguments = args
            return fragment
        }
    }
}
