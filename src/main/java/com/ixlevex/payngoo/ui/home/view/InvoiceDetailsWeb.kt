/*
 * Shows an invoice's details page in a WebView, using an address built from the invoice id
 * navigation argument. Once the page navigates to a URL containing the success path, the fragment
 * returns to the home screen. JavaScript and DOM storage are enabled for the page, and the binding
 * is created in onCreateView and cleared in onDestroyView.
 */
package com.ixlevex.payngoo.ui.home.view

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.ixlevex.payngoo.R
import com.ixlevex.payngoo.databinding.FragmentInvoiceDetailsWebBinding

class InvoiceDetailsWeb : Fragment(R.layout.fragment_invoice_details_web) {

    private var _binding: FragmentInvoiceDetailsWebBinding? = null
    private val binding get() = _binding!!
    private val args: InvoiceDetailsWebArgs by navArgs()
    /**
     * Matched as a substring anywhere in a requested URL, not compared against the whole URL.
     */
    val SUCCESS_URL = "payngoo/success"
    val FAILURE_URL = "payngoo/failure"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = FragmentInvoiceDetailsWebBinding.inflate(inflater, container, false)


        binding.webView.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.defaultTextEncodingName = "utf-8"
            webViewClient = WebViewClient()
            println("linkhttps://admin.billing.example/portal/bills-details/${args.invoiceId}")

            loadUrl("https://admin.billing.example/portal/bills-details/${args.invoiceId}")
        }
        // Replaces the plain WebViewClient assigned inside apply above, so this is the client that
        // receives the page's later link navigations.
        val client = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
            }

            override fun shouldOverrideUrlLoading(v: WebView?, req: WebResourceRequest?): Boolean {
                if (req!!.url.toString().contains(SUCCESS_URL)) {
                    findNavController().navigate(InvoiceDetailsWebDirections.actionInvoiceDetailsWebToNavigationHome())
                }
                // Navigation home is triggered first, then the default result is returned, which
                // still lets the WebView load the requested URL itself.
                return super.shouldOverrideUrlLoading(v, req)

            }
        }
        binding.webView.webViewClient = client

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
