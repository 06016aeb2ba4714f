/*
 * Screen that asks for a mobile number and starts password recovery. onCreateView inflates the
 * binding and wires the back, send and text-change listeners. onViewCreated then fetches the
 * activity-scoped AuthViewModel and builds the loading dialog. Pressing send observes the view
 * model's forget-password LiveData, which shows the dialog while loading. On success it moves to
 * the verify-code screen, and otherwise it shows the message in a toast.
 */
package com.ixlevex.payngoo.ui.auth.view

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation

import com.ixlevex.payngoo.R
import com.ixlevex.payngoo.databinding.FragmentForgetPassBinding
import com.ixlevex.payngoo.ui.auth.viewmodel.AuthViewModel
import com.ixlevex.payngoo.ui.base.showAppToast
import com.ixlevex.payngoo.utils.Status

class ForgetPassFragment : Fragment(R.layout.fragment_forget_pass){
    private var _binding: FragmentForgetPassBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private val binding get() = _binding!!
    private lateinit var viewModel: AuthViewModel
    private lateinit var dialog: Dialog


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(requireActivity())[AuthViewModel::class.java]
        // A translucent full-screen dialog with no title, reused for every request; its content is
        // set on each LOADING.
        dialog= activity?.let { Dialog(it, android.R.style.Theme_Translucent_NoTitleBar) }!!
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentForgetPassBinding.inflate(inflater, container, false)

        binding.tvTitleBack.setOnClickListener {
            activity?.onBackPressed()
        }



        // The listeners are set before onViewCreated assigns viewModel and dialog, which works
        // only because they fire on user input after both are assigned.
        binding.btnSend.setOnClickListener {
            requestForgetPassword()
        }

        binding.mobileNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // validate the entered number against country code 20
                if (viewModel.isPhoneNumberValid("+2" + binding.mobileNumber.text, "20")) {
                    binding.mobileNumber.error = null
                } else {
                    binding.mobileNumber.error = getString(R.string.error_invalid_phone)
                }
            }
        })
        return binding.root
    }

    private fun requestForgetPassword() {



        // Sends the raw field text, without the +2 prefix used for validation. Each tap starts a
        // new observation tied to the view lifecycle.
        viewModel.postForgetPassword(binding.mobileNumber.text.toString()).observe(viewLifecycleOwner, { response ->
            if (response != null) {
                when (response.status) {
                    Status.SUCCESS -> {

                        println("Status.SUCCESS")

                        response.data?.let { println(it.toString()) }


                        dialog.dismiss()
                        // Navigates only when innerData is present and status is true; every other
                        // reply shows the server message in a toast.
                        if (response.data?.innerData != null){
                            if (response.data.status == true){
                                // The unprefixed number becomes the verify-code screen's
                                // navigation argument.
                                val  action =  ForgetPassFragmentDirections.actionVerifyCode(binding.mobileNumber.text.toString())
                                Navigation.findNavController(binding.root).navigate(action)
                            }
                            else{
                                activity?.let { context ->
                                    Toast(activity).showAppToast(
                                        response.data.message!!,
                                        context
                                    )
                                }
                            }
                        }
                        else{
                            activity?.let { context ->
                                Toast(activity).showAppToast(
                                    response.data?.message!!,
                                    context
                                )
                            }
                        }
                    }

                    Status.ERROR -> {

                        println("Status.ERROR" + response.message)
                        activity?.let { context ->
                            Toast(activity).showAppToast(
                                response.message!!,
                                context
                            )
                        }

                        // Both SUCCESS and ERROR dismiss the dialog, so the one shown on LOADING
                        // closes whatever the outcome.
                        dialog.dismiss()
                    }

                    Status.LOADING -> {
                        println("Status.LOADING")
                        activity?.layoutInflater?.inflate(R.layout.loading_progressbar, null)
                            ?.let { dialog.setContentView(it) }
                        // Non-cancelable, so back cannot close the progress dialog before the
                        // request settles.
                        dialog.setCancelable(false)
                        dialog.show()
                    }
                    else -> {}


                }

            }
        })
    }

    override fun onDestroyView() {
        // Dropping the binding before super releases the destroyed view hierarchy while the
        // fragment instance lives on.
        _binding = null
        super.onDestroyView()
    }
}
