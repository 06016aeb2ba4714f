/*
 * Collects the registration form, checks it locally, submits it through the shared AuthViewModel
 * and, when the server returns account data, moves to signup verification. onCreateView inflates
 * the binding and wires the register button and three text watchers. onViewCreated then creates
 * the view model and a full-screen translucent dialog, which those listeners and requestRegister
 * use later. isValidate clears every error and then stops at the first failing rule, so at most
 * one field error shows at a time. requestRegister observes the request's status with the view
 * lifecycle owner, showing the dialog while loading and dismissing it on success or error.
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
import com.ixlevex.payngoo.data.model.user.RequestRegister
import com.ixlevex.payngoo.data.model.user.RequestVerifySignup
import com.ixlevex.payngoo.data.model.user.ResponseRegister
import com.ixlevex.payngoo.databinding.FragmentRegisterUserBinding
import com.ixlevex.payngoo.ui.auth.viewmodel.AuthViewModel
import com.ixlevex.payngoo.ui.base.showAppToast
import com.ixlevex.payngoo.utils.Status
import java.util.regex.Pattern

class RegisterUserFragment : Fragment(R.layout.fragment_register_user) {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: FragmentRegisterUserBinding? = null
    private val binding get() = _binding!!

    private lateinit var viewModel: AuthViewModel
    private lateinit var dialog: Dialog

    private val PASSWORD_PATTERN = Pattern.compile(
        "^(?=.*[0-9])" +  //at least 1 digit
                "(?=.*[a-zA-Z])" +  //any letter
                "(?=.*[@#\$%^&+=])" +  //at least 1 special character
                "(?=\\S+$)" +  //no white spaces
                ".{5,}" +  //at least 5 characters
                "$"
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so the same AuthViewModel instance is returned to every fragment
        // of that activity.
        viewModel = ViewModelProvider(requireActivity())[AuthViewModel::class.java]
        // Shown as a blocking loading overlay by the LOADING branch of requestRegister.
        dialog = Dialog(
            activity!!,
            android.R.style.Theme_Translucent_NoTitleBar
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentRegisterUserBinding.inflate(inflater, container, false)

        binding.btnRegister.setOnClickListener {
            // Submits only when every rule in isValidate passes.
            if (isValidate())
                requestRegister()
        }

        binding.password.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Runs the whole validation, so while typing here an error may appear on an
                // earlier field such as the user name instead.
                if (s.toString().isNotEmpty())
                    isValidate()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        binding.confirmPass.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isNotEmpty())
                    isValidate()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        binding.mobileNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Checks "+2" joined with the typed digits, passing "20" as given. The error goes
                // on the EditText itself, unlike isValidate, which sets it on the surrounding
                // layout.
                if (viewModel.isPhoneNumberValid("+2" + binding.mobileNumber.text, "20"))
                    binding.mobileNumber.error = null
                else
                    binding.mobileNumber.error = getString(R.string.error_invalid_phone)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        return binding.root
    }

    /**
     * Rules are checked in order and the first failure returns false. For example, with an empty
     * name and a bad email, only the name error is shown.
     */
    private fun isValidate(): Boolean {
        clearAllError()
        when {
            // A trimmed name of two characters, such as "Al", fails.
            binding.userName.text.toString().trim().length < 3 -> {
                binding.userNameLayout.error = getString(R.string.error_required)
                return false
            }

            // Only the presence of "@" is required, so "a@" passes.
            !binding.emailAddress.text.toString().trim().contains("@") -> {
                binding.emailAddressLayout.error = getString(R.string.error_required)
                return false
            }

            // Checks only the trimmed length, so nine characters fail and ten characters of any
            // kind pass.
            binding.mobileNumber.text.toString().trim().length < 10 -> {
                binding.mobileNumberLayout.error = getString(R.string.error_required)
                return false
            }

            // The password needs a digit, a letter, one of @#$%^&+=, no whitespace and at least
            // five characters. "ab1@x" matches, while "abcde1" fails for lacking a special
            // character.
            !PASSWORD_PATTERN.matcher(binding.password.text.toString().trim()).matches() -> {
                binding.passwordLayout.error = getString(R.string.error_pass_weak)
                return false
            }

            // Both values are trimmed before comparing, so a trailing space in only one of them
            // still counts as equal.
            binding.password.text.toString().trim() != binding.confirmPass.text.toString().trim() -> {
                binding.confirmPassLayout.error = getString(R.string.error_pass_not_equal)
                return false
            }

            !binding.acceptTerms.isChecked -> {
                binding.acceptTerms.error = getString(R.string.error_required)
                return false
            }
        }

        return true
    }

    private fun clearAllError() {
        binding.userNameLayout.error = null
        binding.emailAddressLayout.error = null
        binding.mobileNumberLayout.error = null
        binding.passwordLayout.error = null
        binding.confirmPassLayout.error = null
        binding.acceptTerms.error = null
    }

    /**
     * The fields are sent as typed, without the trimming that validation applied.
     */
    private fun requestRegister() {
        viewModel.postRegister(
            RequestRegister(
                binding.userName.text.toString(),
                binding.mobileNumber.text.toString(),
                binding.emailAddress.text.toString(),
                binding.password.text.toString(),
                "1",
            )
        ).observe(viewLifecycleOwner) {
            it?.let { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        println("Status.SUCCESS")
                        dialog.dismiss()

                        // With innerData present, navigation carries its accountType and id plus
                        // the typed phone. Otherwise the server's message is shown as a toast.
                        if (resource.data?.innerData != null)
                            goToVerifySignUp(
                                resource.data?.innerData!!.accountType,
                                resource.data?.innerData!!.id,
                                binding.mobileNumber.text.toString()
                            )
                        else activity?.let { activity ->
                            Toast(context).showAppToast(resource.data?.message!!, activity)
                        }
                    }
                    Status.ERROR -> {
                        println("Status.ERROR" + it.message)
                        // The toast is shown only while the fragment is still attached to an
                        // activity.
                        activity?.let { activity ->
                            Toast(context).showAppToast(it.message!!, activity)
                        }
                        dialog.dismiss()
                    }
                    Status.LOADING -> {
                        println("Status.LOADING")
                        // The loading layout is inflated again on each LOADING emission and set as
                        // the dialog's content. Making it non-cancelable keeps the user from
                        // dismissing it while the request runs.
                        activity?.layoutInflater?.inflate(R.layout.loading_progressbar, null)?.let { dialog.setContentView(it) }
                        dialog.setCancelable(false)
                        dialog.show()
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Wraps type and userId in RequestVerifySignup and passes the phone as the second argument of
     * the generated action.
     */
    private fun goToVerifySignUp(type: Int?, userId: Int?, phone: String) {
        binding.root.let {
            Navigation.findNavController(it).navigate(
                RegisterFragmentDirections.actionVerifySignUpFragment(
                    RequestVerifySignup(
                        type, userId
                    ), phone
                )
            )
        }
    }

    override fun onDestroyView() {
        // Cleared before super so the destroyed view tree is not retained, nor a loading dialog.
        dialog.dismiss()
        _binding = null
        super.onDestroyView()
    }


}
