/*
 * Shows a card entry form whose top bar title depends on the installment month argument. Tapping
 * pay validates the four card fields and marks each invalid one with an error. When all four pass,
 * it starts ProcessPaymentActivity with the navigation arguments and the typed card details as
 * extras, then finishes the host activity. onCreateView runs before onViewCreated, so the click
 * listener is attached before the view model and dialog are assigned, but before any tap can
 * happen.
 */
package com.ixlevex.payngoo.ui.home.view

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.ixlevex.payngoo.R
import com.ixlevex.payngoo.databinding.FragmentAddPaymentCardBinding
import com.ixlevex.payngoo.library.gateway.ProcessPaymentActivity
import com.ixlevex.payngoo.ui.home.viewmodel.HomeViewModel

class AddPaymentCardFragment : Fragment(R.layout.fragment_add_payment_card) {
    private var _binding: FragmentAddPaymentCardBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding; _binding is never reset to null here.
     */
    private val binding get() = _binding!!
    private lateinit var homeViewModel: HomeViewModel
    val args :AddPaymentCardFragmentArgs by navArgs()
    private var dialog: Dialog? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        homeViewModel = ViewModelProvider(requireActivity()).get(HomeViewModel::class.java)
        dialog = Dialog(activity!!,R.style.STYLE_LOADING_DIALOG)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentAddPaymentCardBinding.inflate(inflater, container, false)
        // The month arrives as a string, so only the exact text "0" counts as full payment; any
        // other value, such as "6", gets the installment title.
        if (args.installmentMonth ==  "0")
            binding.topAppBar.title = "Full Payment"
        else
            binding.topAppBar.title = "Pay by installment"

        binding.topAppBar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
        binding.btnPayNow.setOnClickListener {
            // Nothing happens on an invalid form beyond the field errors that checkCardValidation
            // sets.
            if (checkCardValidation()){

                      val intent =   Intent(requireContext(), ProcessPaymentActivity ::class.java)
                      // These extra keys are what the receiving activity has to read; renaming one
                      // here breaks that hand-off.
                      intent.putExtra("invoice_id",args.invoiceId)
                      intent.putExtra("invoice_code",args.invoiceCode)
                      intent.putExtra("total_amount",args.totalAmount)
                      intent.putExtra("installment_month",args.installmentMonth)
                      intent.putExtra("card_holder_name",binding.cfCardHolderName.text.toString())
                      intent.putExtra("card_number",binding.cfCardNumber.text.toString())
                      intent.putExtra("card_expiry",binding.cfCardExpiry.text.toString())
                      intent.putExtra("card_cvv",binding.cfCardCvv.text.toString())
                      activity?.startActivity(intent)
                      // Finishing the host activity removes the form from the back stack, so Back
                      // from the payment screen doesn't return to it.
                      activity?.finish()

            }

        }

        return binding.root
    }



    private fun checkCardValidation(): Boolean {
        // The checks never return early, so every invalid field gets its error at once; for
        // example, a bad name and a bad CVV both get marked and the result is false.
        var checker = true

        if(!binding.cfCardHolderName.isValid) {
            checker =  false
            binding.cfCardHolderName.error = getString(R.string.error)
        }

        if(!binding.cfCardNumber.isValid) {
            checker =  false
            binding.cfCardNumber.error = getString(R.string.error)
        }

        if(!binding.cfCardExpiry.isValid) {
            checker =  false
            binding.cfCardExpiry.error = getString(R.string.error)
        }

        if(!binding.cfCardCvv.isValid) {
            checker =  false
            binding.cfCardCvv.error = getString(R.string.error)
        }

        println("AddPaymentCardFragment.onCreateView $checker")

        return checker
    }

}
