/*
 * Shows the signed-in user's profile from the activity-scoped HomeViewModel and links to the edit,
 * settings and user-cards screens. onCreateView inflates the binding and wires the three buttons.
 * onViewCreated then creates the loading dialog and subscribes to the profile resource, whose
 * status shows or dismisses that dialog, toasts an error, logs out, or hands the data to
 * displayUserData. displayUserData stores innerData, which the edit button later passes as a
 * navigation argument.
 */
package com.ixlevex.payngoo.ui.home.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.bumptech.glide.Glide
import com.ixlevex.payngoo.R
import com.ixlevex.payngoo.data.api.RetrofitBuilder
import com.ixlevex.payngoo.data.model.user.ResponseUserProfile
import com.ixlevex.payngoo.databinding.FragmentProfileBinding
import com.ixlevex.payngoo.ui.base.prefs
import com.ixlevex.payngoo.ui.base.showAppToast
import com.ixlevex.payngoo.ui.home.viewmodel.HomeViewModel
import com.ixlevex.payngoo.utils.Status

class ProfileFragment : Fragment(R.layout.fragment_profile) {

    private lateinit var dialog: Dialog
    private lateinit var homeViewModel: HomeViewModel
    private var _binding: FragmentProfileBinding? = null
    /**
     * Starts as an empty instance so the edit button has an argument before any profile arrives; a
     * successful load replaces it.
     */
    var innerData: ResponseUserProfile.InnerData? = ResponseUserProfile.InnerData()

    private val binding get() = _binding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to the activity, so this instance is shared with other fragments hosted by the
        // same activity.
        homeViewModel = ViewModelProvider(requireActivity()).get(HomeViewModel::class.java)
        // Must exist before getUserProfile subscribes, because every status branch except
        // UNAUTHENTICATED shows or dismisses it.
        dialog = Dialog(activity!!, R.style.STYLE_LOADING_DIALOG)

        getUserProfile()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentProfileBinding.inflate(inflater, container, false)

        binding.btnEdit.setOnClickListener {
            // Sends whatever innerData holds at tap time, which is the empty default until a
            // SUCCESS has been handled.
            val action = ProfileFragmentDirections.actionProfileToEditProfile(innerData!!)
            Navigation.findNavController(it).navigate(action)
        }

        binding.btnSetting.setOnClickListener {
            val action = ProfileFragmentDirections.actionProfileToSetting()
            Navigation.findNavController(it).navigate(action)
        }

        binding.tvUserCard.setOnClickListener {
            val action = ProfileFragmentDirections.actionProfileToUserCards()
            Navigation.findNavController(it).navigate(action)
        }

        return binding.root
    }

    /**
     * The binding getter throws once this is null, so no view access may happen after this point.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun getUserProfile() {
        // Tied to the view lifecycle, so callbacks stop at onDestroyView and never reach the
        // cleared binding.
        homeViewModel.getUserProfile().observe(viewLifecycleOwner) { resource ->
            when (resource?.status) {
                Status.SUCCESS -> {
                    println("Status.SUCCESS")
                    val data = resource.data
                    if (data != null) {
                        displayUserData(data)
                    }
                    dialog.dismiss()
                }

                Status.ERROR -> {
                    println("Status.ERROR" + resource.message)
                    activity?.let { it1 ->
                        Toast(context).showAppToast(resource.message!!, it1)
                    }
                    dialog.dismiss()
                }

                Status.LOADING -> {
                    println("Status.LOADING")
                    // The progress layout is inflated again on each LOADING emission, and the
                    // non-cancelable setting keeps the dialog up until SUCCESS or ERROR dismisses
                    // it.
                    activity?.layoutInflater?.inflate(R.layout.loading_progressbar, null)?.let { dialog.setContentView(it) }
                    dialog.setCancelable(false)
                    dialog.show()
                }

                // The cast requires the host activity to be HomeActivity.
                Status.UNAUTHENTICATED -> {
                    (requireActivity() as HomeActivity).onUserLogout(binding.root)
                }
                else -> {
                }
            }
        }
    }

    private fun displayUserData(res: ResponseUserProfile) {
        innerData = res.innerData

        if (prefs.isUserAccount()) {
            binding.tvOrgName.visibility = View.GONE
            binding.tvOrgCategory.visibility = View.GONE
            binding.tvOrgAddress.visibility = View.GONE
        }
        innerData!!.apply {

            // Skipped when the path is null or blank, so ivUser keeps its layout image; otherwise
            // the relative path is appended directly to the base URL.
            if (!personalPhoto.isNullOrBlank()) {
                Glide.with(this@ProfileFragment)
                    .load("${RetrofitBuilder.BASE_URL}${this.personalPhoto}")
                    .centerCrop()
                    .placeholder(R.drawable.shape_round_gradient)
                    .into(binding.ivUser)
            }

            binding.tvUsername.text = fullName
            binding.tvPhone.text = phone
            binding.tvEmail.text = email
            if (!prefs.isUserAccount()) {
                binding.tvOrgName.text = merchantName
                binding.tvOrgCategory.text = category!!.categoryNameEn
                binding.tvOrgAddress.text = merchantAddress
            }
        }
    }
}
