/*
 * Lets the user edit the name, email and photo of the profile passed in as a navigation argument,
 * then posts the change through the activity-scoped HomeViewModel. The image picker registered in
 * onAttach hands its first pick to Glide, which decodes it into imageBitmap and shows it. On
 * update, checkValidation gates the request, and any picked bitmap is JPEG-compressed and
 * Base64-encoded into it. The returned LiveData drives the loading dialog made in onViewCreated:
 * LOADING shows it, SUCCESS and ERROR dismiss it, and UNAUTHENTICATED logs out.
 */
package com.ixlevex.payngoo.ui.home.view

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.esafirm.imagepicker.features.ImagePickerConfig
import com.esafirm.imagepicker.features.ImagePickerLauncher
import com.esafirm.imagepicker.features.ImagePickerMode
import com.esafirm.imagepicker.features.ReturnMode
import com.esafirm.imagepicker.features.registerImagePicker
import com.esafirm.imagepicker.model.Image
import com.ixlevex.payngoo.R
import com.ixlevex.payngoo.data.api.RetrofitBuilder
import com.ixlevex.payngoo.data.model.user.ResponseUserProfile
import com.ixlevex.payngoo.data.model.user.UpdateUserProfileRequestModel
import com.ixlevex.payngoo.databinding.FragmentUserProfileEditBinding
import com.ixlevex.payngoo.ui.base.prefs
import com.ixlevex.payngoo.ui.base.showAppToast
import com.ixlevex.payngoo.ui.home.viewmodel.HomeViewModel
import com.ixlevex.payngoo.utils.Status
import java.io.ByteArrayOutputStream

class UserProfileEditFragment : Fragment(R.layout.fragment_user_profile_edit) {

    /**
     * Non-null only from onCreateView until onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: FragmentUserProfileEditBinding? = null

    private val binding get() = _binding!!

    private lateinit var homeViewModel: HomeViewModel

    private val args: UserProfileEditFragmentArgs by navArgs()

    private lateinit var dialog: Dialog

    private lateinit var imagePickerLauncher: ImagePickerLauncher

    /**
     * Stays null until an image is picked, and while null the request carries no image.
     */
    internal var imageBitmap: Bitmap? = null


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered in onAttach, so it already exists before selectImage can launch it.
        imagePickerLauncher = registerImagePicker { result: List<Image> ->
            val data = result.getOrNull(0)
            data?.let {

                Glide.with(this)
                    .asBitmap()
                    .load(it.uri)
                    .into(object : CustomTarget<Bitmap>() {
                        // Runs once Glide has decoded the bitmap, which is kept for
                        // updateUserProfile and shown in the avatar view.
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {

                            imageBitmap = resource
                            binding.ivUser.setImageBitmap(imageBitmap)
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                        }
                    })
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Taking the ViewModel from the activity gives every fragment that does the same one
        // shared instance.
        homeViewModel = ViewModelProvider(requireActivity())[HomeViewModel::class.java]

        // Created here, after onCreateView, and used by the update observer and onDestroyView.
        dialog = activity?.let { Dialog(it, R.style.STYLE_LOADING_DIALOG) }!!

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentUserProfileEditBinding.inflate(inflater, container, false)

        binding.topAppBar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        val profile = args.profile
        fillUserData(profile)

        binding.ivUser.setOnClickListener {

            when {
                // Without the read permission, this tap only requests it (request code 1) and does
                // not open the picker.
                ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED -> {

                    ActivityCompat.requestPermissions(
                        requireActivity(), arrayOf(
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ), 1
                    )

                }
                else -> {
                    selectImage()
                }
            }
        }

        binding.btnUpdate.setOnClickListener {
            if (checkValidation()) {
                updateUserProfile()
            }
        }

        return binding.root
    }

    private fun selectImage() {
        // One still image, from the flat gallery without camera or video, with the picker's
        // language taken from prefs.
        imagePickerLauncher.launch(ImagePickerConfig {
            mode = ImagePickerMode.SINGLE
            language = prefs.appLanguage
            returnMode = ReturnMode.NONE
            isFolderMode = false
            isIncludeVideo = false
            isOnlyVideo = false
            limit = 1 // limit the number of selectable items
            isShowCamera = false
        })
    }

    /**
     * Checks the name before the email, so only one field shows an error at a time.
     */
    private fun checkValidation(): Boolean {

        // The trimmed name needs at least five characters: "Ann" (3) fails, "Alice" (5) passes.
        if (binding.userName.text.toString().isEmpty() || binding.userName.text.toString().trim().length <= 4) {
            binding.userName.error = getString(R.string.error_enter_name)
            return false
        }

        // The only email check is that the trimmed text contains "@", so "a@b" passes.
        if (binding.emailAddress.text.toString().isEmpty() || !binding.emailAddress.text.toString().trim()
                .contains("@")
        ) {
            binding.emailAddress.error = getString(R.string.home_error_enter_email)
            return false
        }
        return true
    }

    private fun fillUserData(innerData: ResponseUserProfile.InnerData) {

        // The stored photo is a path appended to BASE_URL; a null or blank path skips the load and
        // leaves the layout's default image.
        if (!innerData.personalPhoto.isNullOrBlank()) {
            Glide.with(this).load(RetrofitBuilder.BASE_URL + innerData.personalPhoto).centerCrop()
                .placeholder(R.drawable.shape_round_gradient).into(binding.ivUser)
        }
        binding.userName.setText(innerData.fullName)
        binding.emailAddress.setText(innerData.email)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A request still loading keeps no dialog over the destroyed view.
        dialog.dismiss()
        _binding = null
    }

    private fun updateUserProfile() {
        val imageBase64: String? = imageBitmap?.let { bitmap ->
            val baos = ByteArrayOutputStream()
            // Quality 80 of 100; Base64.DEFAULT output includes line breaks.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos)
            val imageBytes = baos.toByteArray()
            Base64.encodeToString(imageBytes, Base64.DEFAULT)
        }


        // Throws if the profile has no id; name and email are sent untrimmed.
        val requestModel = UpdateUserProfileRequestModel(
            args.profile.id!!, binding.userName.text.toString(), binding.emailAddress.text.toString(), imageBase64
        )

        // Each tap starts a new observation, tied to the view lifecycle so it stops when the view
        // is destroyed.
        homeViewModel.postEditUserProfile(requestModel).observe(viewLifecycleOwner) {
            it?.let { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        println("Status.SUCCESS")
                        resource.data?.toString()?.let { it1 -> println(it1) }
                        dialog.dismiss()


                        // Going back needs both non-null innerData and status true; otherwise the
                        // server message is shown and the form stays open.
                        if (null != resource.data?.innerData && resource.data.status == true) {
                            activity?.onBackPressed()
                        } else {
                            activity?.let {
                                Toast(context).showAppToast(resource.data?.message!!, it)
                            }
                        }

                    }


                    Status.ERROR -> {
                        println("Status.ERROR" + resource.message)
                        activity?.let { Toast(context).showAppToast(resource.message!!, it) }
                        dialog.dismiss()
                    }
                    Status.LOADING -> {
                        println("Status.LOADING")
                        // The progress layout is inflated again on each LOADING, and the dialog
                        // cannot be cancelled by the user.
                        activity?.layoutInflater?.inflate(R.layout.loading_progressbar, null)?.let { dialog.setContentView(it) }
                        dialog.setCancelable(false)
                        dialog.show()
                    }
                    // Logout is handed to the host, which this cast requires to be HomeActivity.
                    Status.UNAUTHENTICATED -> {
                        (requireActivity() as HomeActivity).onUserLogout(binding.root)
                    }
                }
            }
        }

    }

}
