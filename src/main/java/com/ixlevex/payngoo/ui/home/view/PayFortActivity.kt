/*
 * Runs one card payment for an invoice through the PayFort SDK and reports the outcome to the
 * backend. onCreate reads the invoice, amount and optional saved-card token from the launching
 * Intent. getTokenSdk then asks HomeViewModel for an SDK token with a SHA-256 signed request. When
 * the token arrives, startPayFortSdk starts a PURCHASE, and the SDK's success, failure or cancel
 * callback posts a RequestTransaction and shows the result panel. One Dialog serves as the loading
 * overlay for both network calls, and fortCallback must receive onActivityResult so the SDK can
 * deliver its outcome.
 */
package com.ixlevex.payngoo.ui.home.view

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.payfort.fortpaymentsdk.FortSdk
import com.payfort.fortpaymentsdk.callbacks.FortCallBackManager
import com.payfort.fortpaymentsdk.callbacks.FortInterfaces
import com.payfort.fortpaymentsdk.domain.model.FortRequest
import com.ixlevex.payngoo.R
import com.ixlevex.payngoo.data.api.PayngooHelper
import com.ixlevex.payngoo.data.api.RetrofitBuilder
import com.ixlevex.payngoo.data.model.invoice.RequestTransaction
import com.ixlevex.payngoo.databinding.ActivityPayFortBinding
import com.ixlevex.payngoo.ui.base.BaseActivity
import com.ixlevex.payngoo.ui.base.ViewModelFactory
import com.ixlevex.payngoo.ui.base.prefs
import com.ixlevex.payngoo.ui.base.showAppToast
import com.ixlevex.payngoo.ui.home.viewmodel.HomeViewModel
import com.ixlevex.payngoo.utils.Status
import com.ixlevex.payngoo.utils.Transaction
import java.security.MessageDigest

class PayFortActivity : BaseActivity() {

    /**
     * Shared by the token request and postTransaction; LOADING shows it as a non-cancelable
     * overlay, and SUCCESS or ERROR dismisses it.
     */
    private lateinit var dialog: Dialog
    private lateinit var invoiceId: String
    private lateinit var invoiceCode: String
    private lateinit var cardToken: String
    private lateinit var totalAmount: String
    /**
     * Created in onCreate before any SDK call, then handed to registerCallback and fed every
     * activity result in onActivityResult.
     */
    var fortCallback: FortCallBackManager? = null
    /**
     * Goes into the signed token request and is reused as the purchase's merchant_reference.
     */
    lateinit var deviceId: String
    private lateinit var homeViewModel: HomeViewModel
    private lateinit var binding: ActivityPayFortBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPayFortBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupViewModel()
        dialog = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar)

        // An empty cardToken means no token_name is sent with the purchase; the other extras use
        // toString(), so a missing one becomes the text "null".
        cardToken = intent.getStringExtra("cardToken") ?: ""
        invoiceId = intent.getStringExtra("invoiceId").toString()
        invoiceCode = intent.getStringExtra("invoiceCode").toString()
        totalAmount = intent.getStringExtra("totalAmount").toString()
        deviceId = FortSdk.getDeviceId(this)!!

        // Must exist before getTokenSdk, because a successful token response calls
        // startPayFortSdk, which registers this manager with the SDK.
        fortCallback = FortCallBackManager.Factory.create()

        getTokenSdk()
    }

    /**
     * Hashes the UTF-8 bytes of t and writes each byte as two lowercase hex digits, so the result
     * is always 64 characters; for example, byte 0x0a becomes "0a" and byte -1 becomes "ff".
     */
    private fun getHashString(t: String): String {
        val bytes = MessageDigest.getInstance("SHA-256").digest(t.toByteArray())
        return bytes.fold("") { str, it -> str + "%02x".format(it) }
    }

    private fun getTokenSdk() {
        // LinkedHashMap keeps insertion order, and the signature loop depends on it; the keys are
        // inserted alphabetically, so the signed text lists them in sorted order.
        val paramsMap = LinkedHashMap<String, String>()
        paramsMap["access_code"] = "ACCESS_CODE_PLACEHOLDER"
        paramsMap["device_id"] = deviceId
        paramsMap["language"] = "en"
        paramsMap["merchant_identifier"] = "MERCHANT_IDENTIFIER_PLACEHOLDER"
        paramsMap["service_command"] = "SDK_TOKEN"

        // Signature: SHA-256 over the request phrase, the key=value pairs and the phrase again
        val sb = StringBuilder()
        sb.append("SHA_REQUEST_PHRASE_PLACEHOLDER")
        // Pairs are joined with no separator, giving text of the form
        // "access_code=…device_id=…language=en…".
        for (param in paramsMap) {
            sb.append(param.key + "=" + param.value)
        }
        sb.append("SHA_REQUEST_PHRASE_PLACEHOLDER")

        // The signature is added only after hashing, so it is sent with the request but is never
        // part of its own input.
        paramsMap["signature"] = getHashString(sb.toString())

        // A JVM system property can replace the endpoint; otherwise the hard-coded sandbox URL is
        // used.
        val url = System.getProperty("payngoo.payfort.url") ?: "https://sbpaymentservices.payfort.com/FortAPI/paymentApi"
        println("### url $url")
        // The returned LiveData reports LOADING first, then a terminal state, and each state is
        // handled below.
        homeViewModel.generatePayFortToken(url, paramsMap)
                .observe(this, { resources ->
                    if (resources != null) {
                        when (resources.status) {
                            Status.SUCCESS -> {
                                println("Status.SUCCESS $url")
                                println(resources.data.toString())
                                // The SDK starts only when the response carries a token; if none
                                // arrives, the overlay is still dismissed and nothing further
                                // happens.
                                resources.data?.sdkTokenPay?.let { startPayFortSdk(it) }
                                dialog.dismiss()
                            }
                            Status.ERROR -> {
                                println("Status.ERROR" + resources.message)
                                Toast(this).showAppToast(resources.message!!, this)
                                dialog.dismiss()
                            }
                            Status.LOADING -> {
                                println("Status.LOADING")

                                dialog.apply {
                                    setContentView(this@PayFortActivity.layoutInflater.inflate(R.layout.loading_progressbar, null))
                                    setCancelable(false)
                                    show()
                                }

                            }
                            // Closes the screen directly without dismissing the overlay first.
                            Status.UNAUTHENTICATED -> {
                                finish()
                            }

                        }
                    }
                })
    }

    /**
     * Builds the purchase parameters from the fields set in onCreate and the signed-in user's
     * preferences, then hands them to the SDK together with the callbacks that finish the flow.
     */
    private fun startPayFortSdk(sdk_token: String) {
        println("startPayFortSdk ==> $sdk_token")

        val user_email = prefs.userEmail ?: "test@test.com"

        val request: MutableMap<String, Any> = HashMap()
        request["command"] = "PURCHASE"
        // The amount is truncated to a whole number, for example "150.75" becomes 150.75f, then
        // 150, then "150".
        request["amount"] = totalAmount.toFloat().toInt().toString()
        request["currency"] = "EGP"
        request["customer_email"] = user_email
        request["customer_name"] = prefs.userName!!
        request["sdk_token"] = sdk_token
        request["merchant_reference"] = deviceId
        request["language"] = "en"
        request ["remember_me"]="NO"
        // A saved-card token is sent only when one was passed in; otherwise the SDK collects the
        // card details itself.
        if (cardToken.isNotEmpty()) {
            request ["token_name"]=cardToken
        }

        val fortRequest = FortRequest()
        // showResponsePage is set on the FortRequest before it goes to the SDK.
        fortRequest.showResponsePage = true
        fortRequest.requestMap = request.toMap()

        val environment = "https://sbcheckout.payfort.com"
        FortSdk.getInstance().registerCallback(
                this, fortRequest, environment, 5, fortCallback,
                true,
                object : FortInterfaces.OnTnxProcessed {
                    override fun onSuccess(
                            request: Map<String, Any>, fortResponse: Map<String, Any>
                    ) {
                        // The flag is set before reporting; a success posts the SDK's response, so
                        // the card details from it can be stored.
                        transactionStatus = true
                        submitPaymentSuccessRequest(fortResponse)

                    }

                    override fun onFailure(
                            request: Map<String, Any>, fortResponse: Map<String, Any>
                    ) {
                        // A failure reports the original request map, not the response; the failed
                        // path does not read either map.
                        transactionStatus = false
                        submitPaymentFailedRequest(request)
                    }

                    // A cancel is handled exactly like a failure: the backend records a FAILED
                    // status and the failure panel is shown.
                    override fun onCancel(
                            request: Map<String, Any>, fortResponse: Map<String, Any>
                    ) {
                        transactionStatus = false

                        submitPaymentFailedRequest(request)
                    }
                }
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes the result on to the SDK's callback manager; without this the OnTnxProcessed
        // callbacks would not fire.
        fortCallback!!.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Written only by the SDK callbacks above to record whether the last outcome was a success.
     */
    var transactionStatus = false

    private fun setupViewModel() {
        // The ViewModel is scoped to this activity and built by a factory wrapping the Retrofit
        // API service.
        homeViewModel = ViewModelProvider(
                this,
                ViewModelFactory(PayngooHelper(RetrofitBuilder.apiService))
        ).get(HomeViewModel::class.java)
    }

    /**
     * Records a successful payment as transaction method 3 with the SUCCESS status. Card token,
     * holder name, number and payment option are copied only when the response contains
     * token_name.
     */
    private fun submitPaymentSuccessRequest(responseMap: Map<String, Any>?) {


        val model = RequestTransaction()

        model.invoiceId = invoiceId
        model.transactionMethodId = 3
        model.statusId = Transaction.SUCCESS.status

        if (responseMap?.get("token_name") != null) {
            model.token = responseMap["token_name"] as String?
            model.cardName = responseMap["card_holder_name"] as String?
            model.cardNumber = responseMap["card_number"] as String?
            model.paymentProvider = responseMap["payment_option"] as String?
        }
        // The post runs in the background, and the result panel appears right away without waiting
        // for the backend's answer.
        postTransaction(model)

        binding.layoutPaymentStatus.visibility = View.VISIBLE
        Glide
                .with(this)
                .load(R.drawable.ic_success_payment)
                .centerInside()
                .into(binding.ivPaymentStatus)

        binding.tvPaymentStatusTitle.text = "Transaction complete"
        binding.tvPaymentStatusBody.text = "transaction completed successfully, move to transactions to view it."

        // Done opens HomeActivity and finishes this screen, so Back does not return to the
        // payment.
        binding.btnDone.setOnClickListener {
            startActivity(Intent(this,HomeActivity::class.java))
            finish()
        }

    }

    /**
     * Builds the same transaction record with the FAILED status and no card details, posts it,
     * then shows the failure panel.
     */
    private fun submitPaymentFailedRequest(responseMap: Map<String, Any>?) {

        val model = RequestTransaction()

        model.invoiceId = invoiceId
        model.transactionMethodId = 3
        model.statusId = Transaction.FAILED.status

        postTransaction(model)

        binding.layoutPaymentStatus.visibility = View.VISIBLE
        Glide
                .with(this)
                .load(R.drawable.ic_failed_payment)
                .centerInside()
                .into(binding.ivPaymentStatus)

        binding.tvPaymentStatusTitle.text = "Transaction Failed"
        binding.tvPaymentStatusBody.text = "Transaction has been failed, please try again or select another payment method"

        binding.btnDone.setOnClickListener {
            startActivity(Intent(this,HomeActivity::class.java))
            finish()
        }
    }

    /**
     * Sends the transaction through the ViewModel and reflects its progress in the same shared
     * dialog; an ERROR shows the server message as a toast, and UNAUTHENTICATED closes the screen.
     */
    private fun postTransaction(model: RequestTransaction) {
        homeViewModel.postSetTransaction(model)
                .observe(this, { resources ->
                    if (resources != null) {
                        when (resources.status) {
                            Status.SUCCESS -> {
                                println("Status.SUCCESS")
                                dialog.dismiss()
                            }
                            Status.ERROR -> {
                                println("Status.ERROR" + resources.message)
                                Toast(this).showAppToast(resources.message!!, this)
                                dialog.dismiss()
                            }
                            Status.LOADING -> {
                                println("Status.LOADING")

                                dialog.apply {
                                    setContentView(this@PayFortActivity.layoutInflater.inflate(R.layout.loading_progressbar, null))
                                    setCancelable(false)
                                    show()
                                }

                            }
                            Status.UNAUTHENTICATED -> {
                                finish()
                            }

                        }
                    }
                })
    }
}
