/*
 * Runs the merchant sign-up screen. It loads merchant categories into a popup menu, checks the
 * form locally, posts a registration through the activity-scoped AuthViewModel, and on success
 * navigates to signup verification with the returned account type and id. Both requests are
 * observed as status streams that share one translucent dialog: it shows a loading layout on
 * LOADING and is dismissed on SUCCESS or ERROR. Click listeners set up in onCreateView use
 * popupMenu and dialog, which are only assigned in onViewCreated, so they depend on view creation
 * finishing before any click.
 */
package com.ixlevex.payngoo.ui.auth.view

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.ixlevex.payngoo.R
import com.ixlevex.payngoo.data.model.user.RequestRegister
import com.ixlevex.payngoo.data.model.user.RequestVerifySignup
import com.ixlevex.payngoo.databinding.FragmentRegisterMerchantBinding
import com.ixlevex.payngoo.ui.auth.viewmodel.AuthViewModel
import com.ixlevex.payngoo.ui.base.showAppToast
import com.ixlevex.payngoo.utils.Status
import java.util.regex.Pattern

class RegisterMerchantFragment : Fragment(R.layout.fragment_register_merchant) {

    /**
     * Scoped to the activity, so this fragment shares the same AuthViewModel instance with other
     * fragments of that activity.
     */
    private lateinit var viewModel: AuthViewModel
    /**
     * One dialog is reused by the category load and the registration request, so whichever status
     * arrives last decides whether it is showing.
     */
    lateinit var dialog: Dialog
    /**
     * Menu item ids are category ids, which lets the click handler read the chosen category
     * straight from item.itemId.
     */
    lateinit var popupMenu: PopupMenu
    /**
     * Lookaheads check the whole trimmed password; "abc1@" matches (digit, letter, special, no
     * space, 5 chars), while "abc12" fails for lack of a special character and "a1@b" fails for
     * being only 4 long.
     */
    private val PASSWORD_PATTERN = Pattern.compile(
        "^" +
                "(?=.*[0-9])" +         //at least 1 digit
                "(?=.*[a-zA-Z])" +      //any letter
                "(?=.*[@#\$%^&+=])" +    //at least 1 special character
                "(?=\\S+\$)" +           //no white spaces
                ".{5,}" +               //at least 5 characters
                "\$"
    )

    private var _binding: FragmentRegisterMerchantBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    /**
     * Stays -1 until a menu item is picked; isValidate does not check it, so -1 is sent in the
     * request when no category was chosen.
     */
    var selectedCategory = -1

    //region LIFE CYCLE AND INIT
    //------------------------------------------------------------------------------------------------------------------
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = ViewModelProvider(requireActivity()).get(AuthViewModel::class.java)

        // The !! throws if the fragment has no activity at this point.
        dialog = activity?.let { Dialog(it, android.R.style.Theme_Translucent_NoTitleBar) }!!
        popupMenu = PopupMenu(context, binding.organisationCategory)

        viewModel.merchantCategories.observe(viewLifecycleOwner) {

            for (data in it.innerData) {
                // Group 0, with id and order both set to categoryId, so items are ordered by
                // category id rather than by arrival.
                popupMenu.menu.add(0, data.categoryId!!, data.categoryId!!, data.categoryNameEn)
            }
        }
        // Starts the category request; the menu is filled by the merchantCategories observer
        // above, not by this call's own observer.
        getAllMerchantCategory()
    }

    //endregion

    //region LIFE CYCLE AND INIT
    //------------------------------------------------------------------------------------------------------------------
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        _binding = FragmentRegisterMerchantBinding.inflate(inflater, container, false)
        binding.organisationCategory.setOnClickListener {


            // The item listener is set again on every click, each time replacing the previous one.
            popupMenu.show()
            popupMenu.setOnMenuItemClickListener { item: MenuItem ->
                selectedCategory = item.itemId
                binding.organisationCategory.text = item.title
                true
            }
        }

        binding.btnRegister.setOnClickListener {
            if (isValidate()) {
                requestRegister()
            }
        }

        binding.password.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Re-runs the whole form check, so the error shown is that of the first failing
                // field in isValidate's order, which may not be this one.
                if (s.toString().length > 0) isValidate()
            }
        })

        binding.confirmPass.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().length > 0) isValidate()
            }
        })

        binding.mobileNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {

                // The local number is prefixed with "+2" before the check; typing "0100" passes
                // "+20100" and "20".
                if (viewModel.isPhoneNumberValid("+2${binding.mobileNumber.text}", "20"))
                    binding.mobileNumber.error = null
                else {
                    binding.mobileNumber.error = getString(R.string.error_invalid_phone)

                }
            }

        })

        return binding.root
    }

    //endregion


    //region VALIDATION
    //------------------------------------------------------------------------------------------------------------------
    private fun isValidate(): Boolean {
        // All errors are cleared first so that only the one from the first failing check remains
        // visible.
        clearAllError()
        // Checks run top to bottom and stop at the first failure; a two-letter name such as "Al"
        // fails at once, and the email and password are not looked at.
        return when {
            binding.userName.text.toString().trim().length < 3 -> {
                binding.userNameLayout.error = getString(R.string.error_required)
                false
            }
            // The only email rule is that the trimmed text contains an "@".
            !binding.emailAddress.text.toString().trim().contains("@") -> {
                binding.emailAddressLayout.error = getString(R.string.error_required)
                false
            }
            !PASSWORD_PATTERN.matcher(binding.password.text.toString().trim()).matches() -> {
                binding.passwordLayout.error = getString(R.string.error_pass_weak)
                false
            }
            // Both sides are trimmed, so "pass1@ " and "pass1@" count as equal.
            binding.password.text.toString().trim() != binding.confirmPass.text.toString().trim() -> {
                binding.confirmPassLayout.error = getString(R.string.error_pass_not_equal)
                false
            }
            // A plain length rule on the trimmed text, separate from the phone check run by the
            // mobileNumber watcher.
            binding.mobileNumber.text.toString().trim().length < 10 -> {
                binding.mobileNumberLayout.error = getString(R.string.error_required)
                false
            }
            // The error is set on the checkbox itself, since it has no surrounding layout.
            !binding.acceptTerms.isChecked -> {
                binding.acceptTerms.error = getString(R.string.error_required)
                false
            }
            else -> {
                true
            }
        }
    }

    /**
     * Resets every field that isValidate can flag, the terms checkbox included.
     */
    private fun clearAllError() {
        binding.userNameLayout.error = null
        binding.emailAddressLayout.error = null
        binding.mobileNumberLayout.error = null
        binding.passwordLayout.error = null
        binding.confirmPassLayout.error = null
        binding.acceptTerms.error = null
    }

    //endregion

    //region API Request
    //------------------------------------------------------------------------------------------------------------------
    private fun getAllMerchantCategory() {
        viewModel.getAllMerchantCategory().observe(viewLifecycleOwner, {
            it?.let {
                when (it.status) {
                    Status.SUCCESS -> {
                        println("Status.SUCCESS")
                        // On success only the dialog is closed; the category list reaches the menu
                        // through merchantCategories.
                        dialog.dismiss()
                    }
                    Status.ERROR -> {
                        println("Status.ERROR" + it.message)
                        // The toast needs a non-null activity, so no toast is shown while the
                        // fragment is detached, but the dialog is still dismissed.
                        activity?.let { it1 ->
                            Toast(context).showAppToast(
                                it.message!!,
                                it1
                            )
                        }

                        dialog.dismiss()
                    }
                    Status.LOADING -> {
                        println("Status.LOADING")
                        // A fresh progress layout is inflated and set as the dialog content on
                        // each LOADING, and the dialog cannot be cancelled by the user.
                        activity?.layoutInflater?.inflate(R.layout.loading_progressbar, null)
                            ?.let { dialog.setContentView(it) }
                        dialog.setCancelable(false)
                        dialog.show()
                    }
                    else -> {}
                }
            }
        })
    }

    private fun requestRegister() {
        // Fields are sent as raw text, untrimmed, even though the checks above trimmed them; "2"
        // is sent as a fixed value, and selectedCategory goes last.
        viewModel.postRegister(
            RequestRegister(
                binding.userName.text.toString(),
                binding.mobileNumber.text.toString(),
                binding.emailAddress.text.toString(),
                binding.password.text.toString(),
                "2",
                binding.organisationAddress.text.toString(),
                binding.organisationName.text.toString(),
                binding.organisationNumber.text.toString(),
                selectedCategory
            )
        )
            .observe(viewLifecycleOwner) {
                it?.let {
                    when (it.status) {
                        Status.SUCCESS -> {
                            println("Status.SUCCESS")
                            dialog.dismiss()
                            val response = it.data
                            // Navigation happens only when the response carries innerData;
                            // otherwise the response message is shown as a toast and the user
                            // stays here.
                            if (response?.innerData != null) {
                                goToVerifySignUp(
                                    response.innerData!!.accountType,
                                    response.innerData!!.id,
                                    binding.mobileNumber.text.toString()
                                )
                            } else
                                activity?.let { it1 -> Toast(context).showAppToast(response?.message!!, it1) }
                        }
                        // Same error handling as the category request: toast the message, then
                        // close the dialog.
                        Status.ERROR -> {
                            println("Status.ERROR" + it.message)
                            activity?.let { it1 -> Toast(context).showAppToast(it.message!!, it1) }
                            dialog.dismiss()
                        }
                        Status.LOADING -> {
                            println("Status.LOADING")
                            activity?.layoutInflater?.inflate(R.layout.loading_progressbar, null)
                                ?.let { dialog.setContentView(it) }
                            dialog.setCancelable(false)
                            dialog.show()
                        }
                        else -> {}
                    }
                }
            }
    }

    private fun goToVerifySignUp(type: Int?, userId: Int?, phone: String) {
        // Account type and user id go into RequestVerifySignup, and the phone number is passed as
        // a separate navigation argument.
        val direction = RegisterFragmentDirections.actionVerifySignUpFragment(
            RequestVerifySignup(type, userId),
            phone
        )
        // The NavController is looked up from the binding root, so this must run while the view
        // exists.
        Navigation.findNavController(binding.root).navigate(direction)
    }
    //endregion

    override fun onDestroyView() {
        // Consider not storing the binding instance in a field
        // if not needed.
        _binding = null
        // After this, reading binding throws because _binding is null, so no callback may touch
        // views past this point.
        super.onDestroyView()
    }


}
