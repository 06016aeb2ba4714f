/*
 * Handles the login screen: it checks the phone number as it is typed, sends a login request and
 * routes the user by the result. Inactive accounts are sent to a verification screen after a code
 * resend, and active ones go to the home activity. A fingerprint prompt can replay the phone and
 * password saved by an earlier successful login. A shared AuthViewModel from the activity supplies
 * validation and network calls. One full-screen dialog, reused by both requests, shows a spinner
 * while a request is loading.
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
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.ixlevex.payngoo.R
import com.ixlevex.payngoo.data.model.user.RequestLogin
import com.ixlevex.payngoo.data.model.user.RequestVerifySignup
import com.ixlevex.payngoo.databinding.FragmentLoginBinding
import com.ixlevex.payngoo.ui.auth.viewmodel.AuthViewModel
import com.ixlevex.payngoo.ui.base.Credential
import com.ixlevex.payngoo.ui.base.prefs
import com.ixlevex.payngoo.ui.base.showAppToast
import com.ixlevex.payngoo.utils.Status
import java.util.concurrent.Executor

class LoginFragment : Fragment(R.layout.fragment_login) {
    private var _binding: FragmentLoginBinding? = null
    /**
     * Throws if read outside the window from onCreateView to onDestroyView, because _binding is
     * null there.
     */
    private val binding get() = _binding!!
    private lateinit var viewModel: AuthViewModel
    private lateinit var dialog: Dialog
    private lateinit var executor: Executor
    private lateinit var biometricPrompt: BiometricPrompt
    private lateinit var promptInfo: BiometricPrompt.PromptInfo

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(requireActivity()).get(AuthViewModel::class.java)
        // The !! makes this throw if the fragment is not attached to an activity; the translucent
        // no-title theme lets the loading layout cover the screen.
        dialog = activity?.let { Dialog(it, android.R.style.Theme_Translucent_NoTitleBar) }!!
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Listeners set here use viewModel and dialog, which are assigned later in onViewCreated;
        // this works because the listeners only run on user input or callbacks after both are set.
        _binding = FragmentLoginBinding.inflate(inflater, container, false)

        binding.btnRegister.setOnClickListener {
            Navigation.findNavController(it)
                .navigate(LoginFragmentDirections.actionRegister())
        }
        binding.btnForgetPassword.setOnClickListener {
            Navigation.findNavController(it)
                .navigate(LoginFragmentDirections.actionForgetPass())
        }
        binding.mobileNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Re-checks the whole field after every edit, including the setText calls made by the
            // fingerprint path, so the inline error always matches the current text.
            override fun afterTextChanged(s: Editable?) {
                if (viewModel.isPhoneNumberValid("+2" + binding.mobileNumber.text, "20")) {
                    binding.mobileNumber.error = null
                } else {
                    binding.mobileNumber.error = getString(R.string.error_invalid_phone)
                }
            }
        })
        binding.btnLogin.setOnClickListener {
            // Uses the same validity call as the text watcher, so a number the field shows as
            // valid is the only kind that reaches requestLogin.
            if (viewModel.isPhoneNumberValid("+2" + binding.mobileNumber.text, "20")) {
                requestLogin()
            } else {
                activity?.let {
                    Toast(context).showAppToast(
                        getString(R.string.alert_incorrect_phone),
                        it
                    )
                }
            }
        }

        binding.tvTitleBack.setOnClickListener {
            activity?.onBackPressed()
        }

        // The main-thread executor makes the biometric callbacks run on the UI thread, where they
        // can touch views.
        executor = ContextCompat.getMainExecutor(requireContext())

        // Only success is handled; failures and errors keep the default behaviour of the callback.
        biometricPrompt = BiometricPrompt(this, executor,
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)
                    // Fingerprint success only replays credentials stored at a prior successful
                    // login; with none saved, the user is told to log in first.
                    if (!prefs.phoneLogin.isNullOrBlank() && !prefs.passwordLogin.isNullOrBlank()) {
                        binding.mobileNumber.setText(prefs.phoneLogin)
                        binding.password.setText(prefs.passwordLogin)
                        requestLogin()
                    } else {
                        activity?.let {
                            Toast(requireContext()).showAppToast(
                                getString(R.string.alert_login_first),
                                it
                            )
                        }
                    }
                }
            })
        // BiometricPrompt needs negative button text when device-credential fallback is not
        // enabled, or build throws.
        promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle("Login")
            .setSubtitle("Log in using your fingerprint")
            .setNegativeButtonText("Cancel")
            .build()

        binding.btnFingerPrint.setOnClickListener {
            biometricPrompt.authenticate(promptInfo)
        }

        return binding.root
    }

    /**
     * Reads both fields at call time, so the fingerprint path must fill them before calling this.
     */
    private fun requestLogin() {
        val phone: String = binding.mobileNumber.text.toString()
        val pass: String = binding.password.text.toString()
        val req =
            RequestLogin(
                "password",
                "ar",
                pass,
                "1",
                "FCM_DEVICE_TOKEN_PLACEHOLDER",
                phone
            )
        // Each call observes a new LiveData tied to the view lifecycle: LOADING shows the dialog,
        // and SUCCESS or ERROR dismisses it.
        viewModel.postLogin(req)
            .observe(viewLifecycleOwner) { response ->
                when (response?.status) {

                    Status.SUCCESS -> {
                        println("Status.SUCCESS")

                        dialog.dismiss()
                        // The phone and password are saved before the active check, so even an
                        // inactive account can later be replayed by fingerprint.
                        prefs.phoneLogin = binding.mobileNumber.text.toString()
                        prefs.passwordLogin = binding.password.text.toString()
                        if (response.data != null) {
                            // Only the exact string "False" counts as inactive; any other value,
                            // including null, falls through to a full session login.
                            if (response.data?.IsActive == "False") {
                                // toInt throws if AccountType or Id is null or not numeric.
                                resendCode(
                                    RequestVerifySignup(
                                        response.data?.AccountType!!.toInt(),
                                        response.data?.Id!!.toInt()
                                    )
                                )
                                // Leaves before the session fields are stored, so an inactive user
                                // gets no token until verified.
                                return@observe
                            }
                            prefs.userId = response.data?.Id
                            prefs.userName = response.data?.FullName
                            prefs.userEmail = response.data?.Email

                            prefs.userToken = response.data?.accessToken
                            // The token is kept both in prefs and in Credential.TOKEN, for code
                            // reading either one.
                            Credential.TOKEN = response.data?.accessToken
                            prefs.accountType = response.data?.AccountType
                            Navigation.findNavController(binding.root).navigate(
                                LoginFragmentDirections.actionHomeActivity(null)
                            )
                            // Finishing the auth activity after navigation keeps Back from
                            // returning to the login screen.
                            activity?.finish()
                        }

                    }
                    Status.ERROR -> {
                        println("Status.ERROR" + response.message)
                        // Every error shows the same wrong phone or password message, whatever
                        // response.message holds.
                        activity?.let { it1 ->
                            Toast(context).showAppToast(
                                getString(R.string.alert_phone_or_pass_incorrect),
                                it1
                            )
                        }
                        dialog.dismiss()
                    }
                    Status.LOADING -> {
                        println("Status.LOADING")

                        // Each LOADING emission inflates the spinner layout again and makes it the
                        // dialog content; a non-cancelable dialog blocks taps until a result
                        // arrives.
                        val layoutInflater = activity?.layoutInflater
                        layoutInflater?.inflate(R.layout.loading_progressbar, null)
                            ?.let { dialog.setContentView(it) }
                        dialog.setCancelable(false)
                        dialog.show()
                    }
                    else -> {}
                }
            }
    }

    private fun resendCode(req: RequestVerifySignup) {
        // Throws if the request has no userId.
        viewModel.getResendCode(req.userId!!)
            .observe(viewLifecycleOwner) { response ->
                when (response?.status) {
                    Status.SUCCESS -> {
                        println("Status.SUCCESS")

                        response.data?.let { println(it.toString()) }
                        dialog.dismiss()
                        // Passes the verification request and the typed phone to the verify
                        // screen.
                        Navigation.findNavController(binding.root)
                            .navigate(
                                LoginFragmentDirections
                                    .actionVerifySignUpFragment(
                                        req,
                                        binding.mobileNumber.text.toString()
                                    )
                            )
                    }
                    Status.ERROR -> {
                        println("Status.ERROR" + response.message)
                        // Unlike login errors, this shows the server message, and the !! throws if
                        // it is null.
                        activity?.let { it1 ->
                            Toast(context).showAppToast(
                                response.message!!,
                                it1
                            )
                        }
                        dialog.dismiss()
                    }
                    Status.LOADING -> {
                        println("Status.LOADING")

                        val layoutInflater = activity?.layoutInflater
                        layoutInflater?.inflate(R.layout.loading_progressbar, null)
                            ?.let { dialog.setContentView(it) }
                        dialog.setCancelable(false)
                        dialog.show()
                    }
                    else -> {}
                }
            }
    }

    override fun onDestroyView() {
        // Dropping the binding here releases the view hierarchy; observers bound to
        // viewLifecycleOwner stop at the same point.
        _binding = null

        super.onDestroyView()
    }
}
