/*
 * Verifies a new sign-up by collecting an OTP and, for sign-up type 2, front and back ID photos,
 * then posting them through the activity-scoped AuthViewModel. That view model also holds the
 * resend countdown and the chosen image URIs, so both survive the trip to the image-selection
 * screen and back. Click listeners are attached in onCreateView, but viewModel and
 * requestVerifySignup are only assigned in onViewCreated, so the handlers work only once both have
 * run. The submit and resend requests share one translucent dialog as a loading overlay, which
 * closes when either request ends.
 */
package com.ixlevex.payngoo.ui.auth.view

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs

import com.ixlevex.payngoo.R
import com.ixlevex.payngoo.data.model.user.RequestVerifySignup
import com.ixlevex.payngoo.databinding.FragmentVerifySignUpBinding
import com.ixlevex.payngoo.ui.auth.viewmodel.AuthViewModel
import com.ixlevex.payngoo.ui.base.showAppToast
import com.ixlevex.payngoo.utils.Status

import java.io.ByteArrayOutputStream
import java.util.Locale
import java.util.concurrent.TimeUnit

import okhttp3.internal.format

class VerifySignUpFragment : Fragment(R.layout.fragment_verify_sign_up) {

    private var _binding: FragmentVerifySignUpBinding?=null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!
    private val args: VerifySignUpFragmentArgs by navArgs()

    private lateinit var viewModel: AuthViewModel
    private lateinit var dialog: Dialog
    private lateinit var requestVerifySignup: RequestVerifySignup

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity rather than this fragment, so images picked in the select-image
        // fragment are seen here after navigating back.
        viewModel = ViewModelProvider(requireActivity()).get(AuthViewModel::class.java)
        // Full-screen translucent dialog that serves as the blocking loading overlay for both
        // requests.
        dialog = activity?.let { Dialog(it, android.R.style.Theme_Translucent_NoTitleBar) }!!

        // Restarts on every view creation, including a return from image selection. The seconds
        // observer receives milliseconds: 65000 gives 1 minute and 65 − 60 = 5 seconds, shown as
        // 01:05.
        viewModel.startCounter()

        // Remaining time of the resend counter, shown as mm:ss
        viewModel.seconds().observe(viewLifecycleOwner, Observer { seconds ->
            binding.tvDuration.text=String.format(
                Locale.US, "Didn't receive ? resend in 0%d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(seconds),
                TimeUnit.MILLISECONDS.toSeconds(seconds) -
                        TimeUnit.MINUTES.toSeconds(
                            TimeUnit.MILLISECONDS.toMinutes(
                                seconds
                            )
                        )
            )
        })
        // When the countdown ends, the timer text becomes a plain resend prompt, and clicking it
        // then requests a new code.
        viewModel.finished().observe(viewLifecycleOwner, Observer { finished ->
            if (finished){
                binding.tvDuration.text=String.format(
                    Locale.US, "Didn't receive ? Resend")
            }
        })

        // A null URI means no front image is chosen yet, so the upload icon shows; any URI
        // switches it to the green check.
        viewModel.imgFrontID().observe(viewLifecycleOwner, Observer { imgFrontIDUri ->
            if (imgFrontIDUri==null) {
                binding.btnFrontFace.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_upload, 0)
            }else{
                binding.btnFrontFace.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_check_green_24dp, 0)
            }
        })

        viewModel.imgBackID().observe(viewLifecycleOwner, Observer { imgBackIDUri ->
            if (imgBackIDUri==null) {
                binding.btnBackFace.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_upload, 0)
            }else{
                binding.btnBackFace.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_check_green_24dp, 0)
            }
        })

        // The OTP listener and postVerifyRegisterUser read this field rather than args, so they
        // rely on this assignment having run.
        requestVerifySignup=args.requestVerifySignUp
        // Type 1 hides the ID photo card. Any other type shows it, but only type 2 requires the
        // photos at submit.
        if (requestVerifySignup.type==1){
            binding.cardViewImg.visibility=View.GONE
        }else{
            binding.cardViewImg.visibility=View.VISIBLE
        }

    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        _binding=FragmentVerifySignUpBinding.inflate(inflater,container,false)

        binding.tvDuration.setOnClickListener {

            // Comparing with true treats a null value, before the counter has posted anything, as
            // still counting.
            if (viewModel.finished().value==true){
                resendCode(args.requestVerifySignUp.userId!!)
            }else{
                activity?.let { Toast(context).showAppToast(getString(R.string.alert_wait_until_counter_finish), it) }
            }

        }
        // Completing the OTP stores it as the activation code and submits at once; btnContinue
        // resubmits with the last stored code.
        binding.otpView.setOtpCompletionListener {
            with(requestVerifySignup){
                activationCode=it
                postVerifyRegisterUser()
            }
        }

        binding.btnFrontFace.setOnClickListener {
            // The boolean tells the select-image screen which side is being chosen: true for
            // front, false for back.
            Navigation.findNavController(binding.root).navigate(VerifySignUpFragmentDirections.actionVerifySignUpFragmentToSelectImageFragment(true))
        }

        binding.btnBackFace.setOnClickListener {
            Navigation.findNavController(binding.root).navigate(VerifySignUpFragmentDirections.actionVerifySignUpFragmentToSelectImageFragment(false))
        }
        // Keeps only the last four digits, so "0123456789" is shown as "****6789".
        binding.tvVerifyMobile.text=format("%s %s",
                resources.getText(R.string.new_pass_otp),args.phone.replaceRange(0,args.phone.length-4,"****"))
        binding.btnContinue.setOnClickListener {
            postVerifyRegisterUser()
        }

        binding.tvTitleBack.setOnClickListener {
            activity?.onBackPressed()
        }


        return binding.root
    }



    private fun postVerifyRegisterUser() {
        // Both error markers are set whenever an image is missing, even for type 1, but only type
        // 2 stops here.
        if (viewModel.imgFrontID().value?.path==null) binding.btnFrontFace.error=getString(R.string.error_required)
        if (viewModel.imgBackID().value?.path==null) binding.btnBackFace.error=getString(R.string.error_required)
        if (requestVerifySignup.type==2
                &&(viewModel.imgBackID().value?.path==null
                        ||viewModel.imgFrontID().value?.path==null )) return

        binding.btnFrontFace.error=null
        binding.btnBackFace.error=null



        // Shown before the request starts; a later LOADING status calls showLoading again, and its
        // isShowing guard skips it.
        showLoading()
        if (requestVerifySignup.type==2){
            // Images are read from their file paths and sent as Base64 strings only for type 2;
            // other types send the request without photos.
            requestVerifySignup.frontPhoto=viewModel.imgFrontID().value?.path?.let { convertImageFileToBase64(it) }
            requestVerifySignup.backPhoto=viewModel.imgBackID().value?.path?.let { convertImageFileToBase64(it) }
        }

        // Each call observes a new LiveData from the view model, so every submit adds its own
        // observer tied to the view lifecycle.
        viewModel.postVerifyRegisterUser(requestVerifySignup).observe(viewLifecycleOwner, Observer {
            it?.let { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        println("Status.SUCCESS")
                        resource.data?.toString()?.let { it ->
                            println(it) }
                        dialog.dismiss()
                        // Clearing both stored images after success, and after an error, means a
                        // later attempt needs the photos picked again.
                        viewModel.imgID(null,true)
                        viewModel.imgID(null,false)

                        // A true status in the response body goes to login; otherwise the server's
                        // message is shown and the user stays here.
                        if (resource.data?.status!!) {
                            Navigation.findNavController(binding.root).navigate(VerifySignUpFragmentDirections.actionLoginFragment())
                        }else{
                            activity?.let { it1 -> Toast(context).showAppToast(resource.data.message!!, it1) }
                        }
                    }

                    Status.ERROR -> {
                        println("Status.ERROR" + (resource.message))
                        activity?.let { it1 -> Toast(context).showAppToast(resource.message!!, it1) }
                        dialog.dismiss()
                        viewModel.imgID(null,true)
                        viewModel.imgID(null,false)
                    }

                    Status.LOADING -> {
                        println("Status.LOADING")
                        showLoading()
                    }
                    else -> {}
                }
            }
        })
    }





    private fun resendCode(userId:Int) {
        viewModel.getResendCode(userId).observe(viewLifecycleOwner, Observer {
            it?.let { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        println("Status.SUCCESS")
                        // The countdown restarts only when the resend succeeds, so a failed resend
                        // leaves the prompt clickable.
                        viewModel.startCounter()
                        resource.data?.toString()?.let { it ->
                            println(it) }
                        dialog.dismiss()
                    }

                    Status.ERROR -> {
                        println("Status.ERROR" + (resource.message))


                        activity?.let { it1 -> Toast(context).showAppToast(resource.message!!, it1) }

                        dialog.dismiss()
                    }

                    Status.LOADING -> {
                        println("Status.LOADING")
                        // Same overlay setup as showLoading, but without the isShowing check.
                        activity?.layoutInflater?.inflate(R.layout.loading_progressbar, null)?.let { dialog.setContentView(it) }
                        dialog.setCancelable(false)
                        dialog.show()
                    }
                    else -> {}
                }
            }
        })
    }

    /**
     * Decodes the file, scales it to exactly 400×400 regardless of aspect ratio, compresses it as
     * JPEG at quality 100, and Base64-encodes the bytes with the DEFAULT flag, which inserts line
     * breaks.
     */
    private fun convertImageFileToBase64(imagePath: String): String {
        val bmp = BitmapFactory.decodeFile(imagePath)
        val bitmap = Bitmap.createScaledBitmap(bmp, 400, 400, true)
        val byteArrayOutputStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
        return Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT)
    }

    private fun showLoading() {
        // Keeps an open overlay from being inflated and shown a second time.
        if (dialog.isShowing) return
        activity?.layoutInflater?.inflate(R.layout.loading_progressbar, null)?.let { dialog.setContentView(it) }
        dialog.setCancelable(false)
        dialog.show()
    }

    override fun onDestroyView() {
        // Stops the countdown while the binding still exists, since its observers write into
        // binding views.
        viewModel.stopCounter()
        _binding=null
        super.onDestroyView()
    }

}
