/*
 * Runs the code-entry step of a password reset: it counts down to a resend, sends the typed code
 * for checking, and moves on when the server accepts it. The countdown lives in an AuthViewModel
 * scoped to the activity, started in onViewCreated, restarted after a successful resend and
 * stopped in onDestroyView. Each network call returns LiveData observed on the view lifecycle.
 * LOADING shows a full-screen dialog that cannot be cancelled, and SUCCESS or ERROR dismiss it and
 * show a toast or navigate.
 */
package com.ixlevex.payngoo.ui.auth.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs

import com.ixlevex.payngoo.R
import com.ixlevex.payngoo.data.model.user.RequestUpdatePassword
import com.ixlevex.payngoo.data.model.user.RequestVerifyPassword
import com.ixlevex.payngoo.databinding.FragmentVerifyNewPassBinding
import com.ixlevex.payngoo.ui.auth.viewmodel.AuthViewModel
import com.ixlevex.payngoo.ui.base.showAppToast
import com.ixlevex.payngoo.utils.Status

import java.util.Locale
import java.util.concurrent.TimeUnit

import okhttp3.internal.format

class VerifyNewPassFragment : Fragment(R.layout.fragment_verify_new_pass) {

    /**
     * Throws if read before onCreateView or after onDestroyView, when the backing field is null.
     */
    private val binding get() = _binding!!


    private lateinit var dialog: Dialog
    private var _binding: FragmentVerifyNewPassBinding? = null
    private lateinit var viewModel: AuthViewModel
    private val args: VerifyNewPassFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so this fragment shares one AuthViewModel and its counter with
        // other fragments of the same activity.
        viewModel = ViewModelProvider(requireActivity())[AuthViewModel::class.java]
        // Needs an attached activity; the translucent, title-less theme lets the loading layout
        // cover the screen.
        dialog = activity?.let {
            Dialog(
                it, android.R.style.Theme_Translucent_NoTitleBar
            )
        }!!
        viewModel.startCounter()
        viewModel.seconds().observe(viewLifecycleOwner) {
            // Example: it = 75000 ms gives 1 minute and 75 - 60 = 15 seconds, printed as "01:15"
            // after the two resend labels; seconds are zero-padded and minutes follow a literal 0.
            binding.tvDuration.text = String.format(
                Locale.US,
                "%s %s 0%d:%02d",
                resources.getText(R.string.resend),
                resources.getText(R.string.resend_after),
                TimeUnit.MILLISECONDS.toMinutes(it), //millis to minutes
                TimeUnit.MILLISECONDS.toSeconds(it) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(it))
            )
        }
        // A false value leaves the last countdown text in place.
        viewModel.finished().observe(viewLifecycleOwner) {
            if (it)
                binding.tvDuration.text = resources.getText(R.string.resend)
        }

    }

    /**
     * The phone must have at least four characters for the masking below: "0501234567" becomes
     * "****4567", and a shorter string makes replaceRange throw.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentVerifyNewPassBinding.inflate(inflater, container, false)
        binding.tvDuration.setOnClickListener {
            // A null value, before the counter has emitted, counts as not finished, so the wait
            // toast is shown.
            if (viewModel.finished().value == true)
                requestForgetPassword(args.phone)
            else
                activity?.let { it1 ->
                    Toast(context).showAppToast(
                        getString(R.string.new_pass_wait_popup), it1
                    )
                }

        }
        // Fires once the OTP view holds a full code, which is sent straight to verification.
        binding.otpView.setOtpCompletionListener {
            postVerifyPasswordCode(args.phone, it)
        }
        // Mask all but the last four digits of the phone number
        binding.tvVerifyMobile.text =
            format(
                "%s %s",
                resources.getText(R.string.new_pass_otp),
                args.phone.replaceRange(0, args.phone.length - 4, "****")
            )
        binding.tvTitleBack.setOnClickListener {
            activity?.onBackPressed()
        }
        return binding.root
    }

    /**
     * Each call adds a new observer to the LiveData returned by that request.
     */
    private fun postVerifyPasswordCode(phone: String, smsCode: String) {
        viewModel.postVerifyPasswordCode(
            RequestVerifyPassword(
                phone, smsCode
            )
        ).observe(viewLifecycleOwner) {
            if (it != null) {

                when (it.status) {
                    Status.SUCCESS -> {
                        System.out.println("Status.SUCCESS")
                        it.data?.toString()?.let { it1 -> System.out.println(it1) }
                        dialog.dismiss()
                        // Moves on only when the response body reports true; otherwise the
                        // server's message is toasted and the user stays here.
                        if (it.data?.status!!) {
                            // Passes the phone and the verified code on, so the next screen can
                            // send them with the new password.
                            Navigation.findNavController(binding.root).navigate(
                                VerifyNewPassFragmentDirections.actionNewPassFragment(
                                    RequestUpdatePassword(phone, smsCode)
                                    )
                            )
                        } else
                            activity?.let { it1 ->
                                Toast(context).showAppToast(
                                    it.data?.message!!, it1
                                )
                            }
                    }

                    Status.ERROR -> {
                        System.out.println("Status.ERROR" + it.message)
                        activity?.let { it1 ->
                            Toast(context).showAppToast(
                                it.message!!, it1
                            )
                        }
                        dialog.dismiss()
                    }

                    Status.LOADING -> {
                        System.out.println("Status.LOADING")
                        // Inflates a fresh loading layout each time and swaps it in as the dialog
                        // content; SUCCESS or ERROR dismisses the dialog.
                        activity?.layoutInflater?.inflate(
                            R.layout.loading_progressbar, null
                        )?.let { loadingView -> dialog.setContentView(loadingView) }
                        // Blocks back and outside taps, so only the request's outcome closes the
                        // dialog.
                        dialog.setCancelable(false)
                        dialog.show()
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * The resend path, reached only after the counter reports finished.
     */
    private fun requestForgetPassword(
        phone: String,
    ) {
        viewModel.postForgetPassword(phone).observe(viewLifecycleOwner) {
            if (it != null) {

                when (it.status) {
                    Status.SUCCESS -> {
                        System.out.println("Status.SUCCESS")
                        // Restarts the countdown, which locks the resend link again until it ends.
                        viewModel.startCounter()
                        it.data?.toString()?.let { it1 -> System.out.println(it1) }
                        dialog.dismiss()
                        activity?.let { it1 ->
                            Toast(context).showAppToast(
                                it.data?.message!!, it1
                            )
                        }
                    }

                    Status.ERROR -> {
                        System.out.println("Status.ERROR" + it.message)
                        activity?.let { it1 ->
                            Toast(context).showAppToast(
                                it.message!!, it1
                            )
                        }
                        dialog.dismiss()
                    }

                    Status.LOADING -> {
                        System.out.println("Status.LOADING")
                        activity?.layoutInflater?.inflate(
                            R.layout.loading_progressbar, null
                        )?.let { loadingView -> dialog.setContentView(loadingView) }
                        dialog.setCancelable(false)
                        dialog.show()
                    }
                    else -> {}
                }
            }
        }
    }

    override fun onDestroyView() {
        // Stops the counter before the binding is cleared, so that no further ticks are counted
        // for a view that is gone.
        viewModel.stopCounter()
        _binding = null
        super.onDestroyView()
    }
}
