/*
 * Opens a payment page for an invoice in a WebView inside a bottom sheet that starts fully
 * expanded. A progress indicator shows while pages load. The invoice id goes into the arguments
 * through the secondary constructor, while the listener is only held in a field. onCreateView
 * inflates the binding and configures the WebView and its client, and onCreateDialog sets the
 * sheet's expanded state. onViewCreated, which runs after onCreateView, loads the page built from
 * the invoice id. The client callbacks use the nullable _binding, so a callback that arrives after
 * onDestroyView does nothing instead of throwing.
 */
package com.ixlevex.payngoo.ui.home.view.bottom_sheet

import android.app.Dialog
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixlevex.payngoo.databinding.FragmentPayPalBottomSheetBinding
import com.ixlevex.payngoo.ui.home.interfaces.PayPalListener
import com.ixlevex.payngoo.ui.home.viewmodel.HomeViewModel

class PayPalBottomSheetFragment() : BottomSheetDialogFragment() {

    /** Set again by PaymentMethodFragment when a recreation has restored the sheet. */
    lateinit var paypalListener: PayPalListener

    // Kept in the arguments, so a sheet that a recreation restores loads the same invoice.
    private val invoiceId get() = requireArguments().getString("invoiceId")

    constructor(invoiceId: String, paypalListener: PayPalListener) : this() {
        arguments = bundleOf("invoiceId" to invoiceId)
        this.paypalListener = paypalListener
    }

    private lateinit var homeViewModel: HomeViewModel
    private var _binding: FragmentPayPalBottomSheetBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        homeViewModel = ViewModelProvider(requireActivity())[HomeViewModel::class.java]


        // The binding is valid here because onCreateView has already run, and the settings and
        // client set there apply to this first load.
        binding.webView.loadUrl("https://api.shop-gateway.example/paypal/paypal?invoice_id=$invoiceId")
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentPayPalBottomSheetBinding.inflate(inflater, container, false)
        // Set before any page loads, so the first page already runs with JavaScript.
        binding.webView.settings.javaScriptEnabled = true

        binding.webView.setWebViewClient(object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    url: String?
            ): Boolean {
                // Returning true tells the WebView the app handled the navigation. Reloading the
                // url in the same view keeps every link inside the sheet. If url or view is null,
                // the navigation is simply dropped.
                if (url != null && view != null) {
                    view.loadUrl(url)
                }
                return true
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                // Safe calls are needed because page callbacks can still fire after onDestroyView
                // has cleared the binding.
                _binding?.progress?.visibility = View.VISIBLE
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                _binding?.progress?.visibility = View.GONE
                super.onPageFinished(view, url)
            }

            override fun onReceivedError(
                    view: WebView,
                    request: WebResourceRequest,
                    error: WebResourceError,
            ) {
                // Hiding the indicator on error keeps it from spinning forever when onPageFinished
                // does not follow.
                _binding?.progress?.visibility = View.GONE
                super.onReceivedError(view, request, error)


            }

        })

        return binding.root
    }

    /**
     * The dialog uses the fragment's theme. STATE_EXPANDED opens it at full height, and
     * skipCollapsed makes a downward drag dismiss it instead of stopping at the collapsed peek
     * height.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.behavior.skipCollapsed = true
        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }


}
