/*
 * Lets the user choose how to pay the invoice whose id, code and total arrive as navigation
 * arguments. Card and installment rows navigate to other screens. The kiosk, saved-card and PayPal
 * rows open bottom sheets that report back through the listener methods here. onItemClickListener
 * then either posts a kiosk transaction through the activity-scoped HomeViewModel or starts
 * PayFortActivity with a card token. One loading dialog is shared by both network calls.
 * onCreateView runs before onViewCreated, so homeViewModel and dialog only exist once
 * onViewCreated has run.
 */
package com.ixlevex.payngoo.ui.home.view

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.ixlevex.payngoo.R
import com.ixlevex.payngoo.data.model.invoice.RequestTransaction
import com.ixlevex.payngoo.databinding.FragmentPaymentMethodBinding
import com.ixlevex.payngoo.ui.base.showAppToast
import com.ixlevex.payngoo.ui.home.interfaces.ItemClickListener
import com.ixlevex.payngoo.ui.home.interfaces.PayPalListener
import com.ixlevex.payngoo.ui.home.view.bottom_sheet.KioskBottomSheetFragment
import com.ixlevex.payngoo.ui.home.view.bottom_sheet.KioskPaymentCodeSheetFragment
import com.ixlevex.payngoo.ui.home.view.bottom_sheet.PayPalBottomSheetFragment
import com.ixlevex.payngoo.ui.home.view.bottom_sheet.UserCardsListDialogFragment
import com.ixlevex.payngoo.ui.home.viewmodel.HomeViewModel
import com.ixlevex.payngoo.utils.Screen
import com.ixlevex.payngoo.utils.Status

class PaymentMethodFragment : Fragment(R.layout.fragment_payment_method), PayPalListener, ItemClickListener {
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentPaymentMethodBinding? = null
    private val args: PaymentMethodFragmentArgs by navArgs()
    private lateinit var dialog: Dialog
    private lateinit var homeViewModel: HomeViewModel
    /**
     * Holds the payment-code sheet shown after a kiosk transaction is accepted; stays null until
     * then.
     */
    private var kioskSheetPaymentCode: KioskPaymentCodeSheetFragment? = null
    /**
     * Set either when the kiosk row is tapped or by the restoration loop in onCreateView; the
     * kiosk branches of onItemClickListener dismiss it and read its tag, so they rely on one of
     * those having happened.
     */
    private lateinit var kioskSheet: KioskBottomSheetFragment
    private lateinit var cardsSheet: UserCardsListDialogFragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity rather than the fragment, so a card response already fetched
        // survives this view being recreated.
        homeViewModel = ViewModelProvider(requireActivity()).get(HomeViewModel::class.java)
        dialog = Dialog(activity!!, R.style.STYLE_LOADING_DIALOG)
        // Runs after dialog is created because the LOADING state shows that dialog.
        getAllUserPayCards()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPaymentMethodBinding.inflate(inflater,container,false)

        // Sheets that a recreation restored are linked to this fragment again.
        for (sheet in requireActivity().supportFragmentManager.fragments) when (sheet) {
            is KioskBottomSheetFragment -> { kioskSheet = sheet; sheet.itemClickListener = this }
            is UserCardsListDialogFragment -> { cardsSheet = sheet; sheet.itemClickListener = this }
            is PayPalBottomSheetFragment -> sheet.paypalListener = this
        }

        binding.apply {
            topAppBar.setNavigationOnClickListener {  activity?.onBackPressed()}

            // Passes the invoice arguments plus a literal "0" as the fourth navigation argument.
            llFullPayment.setOnClickListener {
                findNavController().navigate(PaymentMethodFragmentDirections.actionPaymentMethodFragmentToAddPaymentCardFragment(args.invoiceId, args.invoiceCode, args.totalAmount, "0"))
            }
            llInstallment.setOnClickListener {
                findNavController().navigate(PaymentMethodFragmentDirections.actionPaymentMethodFragmentToInstallmentFragment(args.invoiceId, args.invoiceCode,  args.totalAmount))
            }
            llKiosk.setOnClickListener {
                // A fresh sheet is built on every tap, with this fragment as its click listener.
                kioskSheet = KioskBottomSheetFragment(this@PaymentMethodFragment)
                kioskSheet.show(requireActivity().supportFragmentManager, kioskSheet.tag)
            }
            llPayFort.setOnClickListener {
                cardsSheet = UserCardsListDialogFragment(this@PaymentMethodFragment)
                cardsSheet.show(requireActivity().supportFragmentManager, cardsSheet.tag)
            }
            llPaypal.setOnClickListener {
                // The PayPal sheet is not kept in a field; only the restoration loop can reach it
                // again.
                PayPalBottomSheetFragment(args.invoiceId, this@PaymentMethodFragment).show(requireActivity().supportFragmentManager, null)
            }
        }
        return binding.root
    }

    private fun getAllUserPayCards() {
        // The request is skipped once the view model already holds a card response, so no loading
        // dialog appears on a return visit; the list itself is read later from the view model, not
        // from this observer.
        if (homeViewModel.responseAllUserPayCards.value == null) {
            homeViewModel.getAllUserPayCards().observe(viewLifecycleOwner) {
                it?.let { resource ->
                    when (resource.status) {
                        Status.SUCCESS -> {
                            println("Status.SUCCESS")
                            dialog.dismiss()
                        }
                        Status.ERROR -> {
                            println("Status.ERROR" + resource.message)
                            activity?.let { act -> Toast(context).showAppToast(resource.message!!, act) }
                            dialog.dismiss()
                        }
                        Status.LOADING -> {
                            println("Status.LOADING")
                            activity?.layoutInflater?.inflate(R.layout.loading_progressbar, null)?.let { view -> dialog.setContentView(view) }
                            dialog.setCancelable(false)
                            dialog.show()
                        }
                        // The host is cast to HomeActivity, so this fragment must live inside that
                        // activity.
                        Status.UNAUTHENTICATED -> (requireActivity() as HomeActivity).onUserLogout(binding.root)
                    }
                }
            }
        }
    }

    /**
     * Each call observes a new LiveData tied to the view lifecycle, so a result arriving after the
     * view is gone is not delivered here.
     */
    private fun postSetTransaction(req: RequestTransaction, screen: Screen) {
        homeViewModel.postSetTransaction(req).observe(viewLifecycleOwner){
            it?.let { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        println("Status.SUCCESS")
                        dialog.dismiss()
                        // A SUCCESS status does not by itself mean the payment was set up. Only an
                        // inner status of true opens the payment-code sheet, which receives the
                        // gateway response and the kiosk screen. Any other inner status shows the
                        // server's inner message instead.
                        if (resource.data?.innerData?.status?.equals(true)!!) {
                            kioskSheetPaymentCode =  KioskPaymentCodeSheetFragment(resource.data.innerData?.transactionVM?.getwayResponse, screen)
                            // The code sheet is shown under the kiosk sheet's tag, which the kiosk
                            // branch has just dismissed.
                            kioskSheetPaymentCode!!.show(requireActivity().supportFragmentManager, kioskSheet.tag)
                        } else {
                            activity?.let { act ->
                                Toast(context).showAppToast(resource.data.innerData?.message!!, act) }
                        }
                    }
                    Status.ERROR -> {
                        println("Status.ERROR" + resource.message)
                        activity?.let { act -> Toast(context).showAppToast(resource.message!!, act) }
                        dialog.dismiss()
                    }
                    Status.LOADING -> {
                        println("Status.LOADING")
                        activity?.layoutInflater?.inflate(R.layout.loading_progressbar, null)?.let { view -> dialog.setContentView(view) }
                        dialog.setCancelable(false)
                        dialog.show()
                    }
                    Status.UNAUTHENTICATED -> (requireActivity() as HomeActivity).onUserLogout(binding.root)
                }
            }
        }
    }


    override fun onSuccessPayPal() {
        TODO("Not yet implemented")
    }

    override fun onFailurePayPal() {
        TODO("Not yet implemented")
    }


    /**
     * pos matters only for the card list; the kiosk branches ignore it.
     */
    override fun onItemClickListener(pos: Int, screen: Screen) {
        when (screen) {
            // Both kiosk choices send transactionMethodId 1; only the Screen handed on to the code
            // sheet tells them apart.
            Screen.KIOSK_AMAN_PAY -> {
                kioskSheet.dismiss()
                postSetTransaction(RequestTransaction().apply {
                    invoiceId = args.invoiceId
                    transactionMethodId = 1
                },Screen.KIOSK_AMAN_PAY)
            }

            Screen.KIOSK_MASARY_PAY -> {
                kioskSheet.dismiss()
                postSetTransaction(RequestTransaction().apply {
                    invoiceId = args.invoiceId
                    transactionMethodId = 1
                },Screen.KIOSK_MASARY_PAY)
            }

            Screen.PAY_FORT_CARD_LIST -> {
                cardsSheet.dismiss()
                // An unloaded or empty list, or the new-card tap (pos -1), sends a null token.
                val cardToken: String? =
                    if (!homeViewModel.responseAllUserPayCards.value?.innerData.isNullOrEmpty())
                        // getOrNull turns an out-of-range position into a null token. For example,
                        // pos -1 with three saved cards gives null, just as an empty list does.
                        homeViewModel.responseAllUserPayCards.value?.innerData?.getOrNull(pos)?.token else null
                val intent = Intent(
                    requireActivity(),
                    PayFortActivity::class.java
                )
                // A null token goes through as the extra, meaning no saved card is chosen.
                intent.putExtra("cardToken", cardToken)
                intent.putExtra("invoiceId", args.invoiceId)
                intent.putExtra("invoiceCode", args.invoiceCode)
                intent.putExtra("totalAmount", args.totalAmount)
                activity?.startActivity(intent)
                // Finishing the host activity means leaving the card-payment activity does not
                // return to this screen.
                activity?.finish()
            }

            else -> {}
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the destroyed view hierarchy is not kept alive while the
        // fragment itself lives on.
        _binding = null

    }
}
