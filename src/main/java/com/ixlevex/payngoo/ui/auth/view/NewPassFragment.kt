/*
 * Validates the new password and its confirmation, then sends them through the activity-scoped
 * AuthViewModel and reacts to the request's LOADING, SUCCESS and ERROR states. onCreateView wires
 * the buttons, and onViewCreated sets the lateinit viewModel and dialog. Only the send click reads
 * those two, so they are set before any request can start. A successful reply with a true status
 * moves on to login, and any other outcome shows a toast.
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
import com.ixlevex.payngoo.databinding.FragmentNewPassBinding
import com.ixlevex.payngoo.ui.auth.viewmodel.AuthViewModel
import com.ixlevex.payngoo.ui.base.showAppToast
import com.ixlevex.payngoo.utils.Status

import java.util.regex.Pattern

/**
 * The last step of a password reset: the new password and its confirmation are sent with the phone
 * and code checked on the previous screen, then the user logs in again.
 */
class NewPassFragment : Fragment(R.layout.fragment_new_pass) {

    private var _binding: FragmentNewPassBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    private val args: NewPassFragmentArgs by navArgs()

    private lateinit var viewModel: AuthViewModel
    private lateinit var dialog: Dialog

    /** The password rule of the registration forms. */
    private val PASSWORD_PATTERN = Pattern.compile(
        "^(?=.*[0-9])(?=.*[a-zA-Z])(?=.*[@#\$%^&+=])(?=\\S+$).{5,}$"
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so this fragment shares one AuthViewModel instance with the
        // activity's other fragments.
        viewModel = ViewModelProvider(requireActivity())[AuthViewModel::class.java]
        // One full-screen translucent dialog per view, reused to show progress for every request.
        dialog = Dialog(requireActivity(), android.R.style.Theme_Translucent_NoTitleBar)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNewPassBinding.inflate(inflater, container, false)
        binding.tvTitleBack.setOnClickListener {
            activity?.onBackPressed()
        }
        binding.btnSend.setOnClickListener {
            if (isValidate()) requestUpdatePassword()
        }
        return binding.root
    }

    private fun isValidate(): Boolean {
        // Both errors are cleared first so that a message from an earlier attempt does not linger
        // once its field passes.
        binding.newPassLayout.error = null
        binding.passLayout.error = null
        return when {
            // After trimming, the text needs a digit, a letter, one of @#$%^&+=, no whitespace and
            // at least five characters. For example, "ab1@c" passes and "ab12c" fails for lack of
            // a symbol. Only the first failing check is reported.
            !PASSWORD_PATTERN.matcher(binding.etNewPass.text.toString().trim()).matches() -> {
                binding.newPassLayout.error = getString(R.string.error_pass_weak)
                false
            }
            // Compared after trimming, so "ab1@c " and "ab1@c" count as equal.
            binding.etNewPass.text.toString().trim() != binding.etPass.text.toString().trim() -> {
                binding.passLayout.error = getString(R.string.error_pass_not_equal)
                false
            }
            else -> true
        }
    }

    private fun requestUpdatePassword() {
        // Only newPassword is replaced; the other fields come unchanged from the navigation
        // argument.
        val request = args.requestUpdatePassword.copy(newPassword = binding.etNewPass.text.toString().trim())
        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed.
        viewModel.postUpdatePassword(request).observe(viewLifecycleOwner) {
            when (it?.status) {
                Status.SUCCESS -> {
                    dialog.dismiss()
                    // A successful request can still carry a false status; that case falls to the
                    // toast, showing the server message or a generic error.
                    if (it.data?.status == true) {
                        Navigation.findNavController(binding.root)
                            .navigate(NewPassFragmentDirections.actionLoginFragment())
                    } else {
                        activity?.let { activity ->
                            Toast(context).showAppToast(it.data?.message ?: getString(R.string.error), activity)
                        }
                    }
                }
                Status.ERROR -> {
                    activity?.let { activity ->
                        Toast(context).showAppToast(it.message ?: getString(R.string.error), activity)
                    }
                    dialog.dismiss()
                }
                Status.LOADING -> {
                    // Shows the progress layout in the dialog and blocks dismissal until SUCCESS
                    // or ERROR dismisses it.
                    activity?.layoutInflater?.inflate(R.layout.loading_progressbar, null)
                        ?.let { view -> dialog.setContentView(view) }
                    dialog.setCancelable(false)
                    dialog.show()
                }
                else -> {}
            }
        }
    }

    override fun onDestroyView() {
        // Dropping the binding lets the view hierarchy be released while the fragment instance
        // outlives its view.
        _binding = null
        super.onDestroyView()
    }
}
