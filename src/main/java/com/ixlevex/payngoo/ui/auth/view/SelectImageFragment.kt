/*
 * Captures a photo with the back camera through CameraX and stores the outcome in the
 * activity-scoped AuthViewModel. onCreateView requests the camera permission, and a grant starts
 * the camera once the provider future resolves. The capture button saves a JPEG on a single-thread
 * executor. onImageSaved shows a thumbnail and then either runs ML Kit face detection, when the
 * isFaceDetect nav argument is set, or counts the capture as a success. setupAnimationView records
 * the URI or null, enables confirm and plays a success or failure animation. Callbacks check
 * _binding because they can arrive after onDestroyView.
 */
package com.ixlevex.payngoo.ui.auth.view

import android.Manifest
import android.animation.Animator
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs

import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.google.common.util.concurrent.ListenableFuture
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetectorOptions
import com.ixlevex.payngoo.R
import com.ixlevex.payngoo.databinding.FragmentSelectImageBinding
import com.ixlevex.payngoo.ui.auth.viewmodel.AuthViewModel

import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class SelectImageFragment : Fragment(R.layout.fragment_select_image) {
    private var _binding: FragmentSelectImageBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, which is why the asynchronous
     * callbacks test _binding instead.
     */
    private val binding get() = _binding!!
    private lateinit var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>
    private lateinit var cameraSelector: CameraSelector
    private lateinit var viewModel: AuthViewModel
    /**
     * Stays null until startCamera's listener binds the camera, so captureImage does nothing
     * before then or when permission was denied.
     */
    private var imageCapture: ImageCapture? = null
    /**
     * Created per view in onCreateView and shut down in onDestroyView; takePicture delivers its
     * callbacks on this thread.
     */
    private lateinit var imgCaptureExecutor: ExecutorService
    val args: SelectImageFragmentArgs by navArgs()
    private lateinit var dialog: Dialog
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so the stored result outlives this fragment and is visible to
        // other fragments of the same activity.
        viewModel = ViewModelProvider(requireActivity()).get(AuthViewModel::class.java)
        dialog = Dialog(activity!!, android.R.style.Theme_Translucent_NoTitleBar)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSelectImageBinding.inflate(inflater, container, false)
        cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
        imgCaptureExecutor = Executors.newSingleThreadExecutor()
        // The result callback registered below either starts the camera or shows a snackbar.
        cameraPermissionResult.launch(Manifest.permission.CAMERA)

        binding.btnCapture.setOnClickListener {
            captureImage()
        }

        binding.btnConfirm.setOnClickListener {
            // Confirm only leaves the screen; the result was already handed to the view model in
            // setupAnimationView.
            activity?.onBackPressed()
        }
        return binding.root
    }

    /**
     * Set in onImageSaved before either path can reach setupAnimationView, which reads it on
     * success.
     */
    private lateinit var photoUri: Uri

    private fun startCamera() {
        val preview = Preview.Builder()
            .build()
        preview.setSurfaceProvider(binding.viewFinder.surfaceProvider)
        // The listener runs on the main thread once the provider is ready, so get() returns
        // without blocking.
        cameraProviderFuture.addListener(Runnable {
            val cameraProvider = cameraProviderFuture.get()
            val imageCapture = ImageCapture.Builder().build().also { this.imageCapture = it }
            try {
                // Clears any use cases from an earlier bind before binding preview and capture
                // together.
                cameraProvider.unbindAll()
                cameraProvider.bindToLifecycle(
                    this,
                    cameraSelector,
                    preview,
                    imageCapture
                )

            } catch (exc: Exception) {
                Log.d("TAG", "Use case binding failed")
                Toast.makeText(requireContext(), "The camera could not be started", Toast.LENGTH_LONG).show()
            }
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    private fun captureImage() {
        val imageCapture = imageCapture ?: return
        // Named with the current time in milliseconds, so repeated captures write separate files.
        val photoFile = File(activity?.externalMediaDirs?.get(0), "JPEG_${System.currentTimeMillis()}")
        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()
        // The callbacks below run on imgCaptureExecutor, not the main thread, so view work is
        // posted with runOnUiThread.
        imageCapture.takePicture(
            outputOptions,
            imgCaptureExecutor,
            object : ImageCapture.OnImageSavedCallback {

                override fun onError(exc: ImageCaptureException) {
                    Log.e(
                        "TAG",
                        "Error taking photo:$exc"
                    )
                    activity?.runOnUiThread {
                        // The user may have left the screen while the capture ran.
                        if (_binding == null) return@runOnUiThread
                        binding.imPhoto.visibility = View.GONE
                        Toast.makeText(binding.root.context, "Error taking photo", Toast.LENGTH_LONG)
                            .show()
                    }
                }

                override fun onImageSaved(output: ImageCapture.OutputFileResults) {

                    photoUri = Uri.fromFile(photoFile)
                    Log.e("TAG", "The image has been saved in $photoUri")
                    activity?.runOnUiThread {
                        setThumbnail(Uri.fromFile(photoFile))
                    }

                    // The bitmap is decoded on the capture thread; the detector's result listeners
                    // then call setupAnimationView.
                    if(args.isFaceDetect) {
                        // The decoder ignores the EXIF orientation, so the detector is told it.
                        detectFace(BitmapFactory.decodeFile(photoFile.absolutePath), ExifInterface(photoFile.absolutePath).rotationDegrees)
                    }else{
                        activity?.runOnUiThread {
                            setupAnimationView(true)
                        }
                    }
                }
            })
    }

    /**
     * Runs ML Kit in accurate mode with all landmarks and classifications; Task listeners added
     * without an executor run on the main thread, so the views can be touched directly.
     */
    private fun detectFace(bitmap: Bitmap, rotationDegrees: Int) {
        val options = FaceDetectorOptions.Builder()
            .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_ACCURATE)
            .setLandmarkMode(FaceDetectorOptions.LANDMARK_MODE_ALL)
            .setClassificationMode(FaceDetectorOptions.CLASSIFICATION_MODE_ALL)
            .build()

        val detector = FaceDetection.getClient(options)

        val inputImage = InputImage.fromBitmap(bitmap, rotationDegrees)

        // Exactly one detected face counts as success
        detector.process(inputImage).addOnSuccessListener { faces ->

            Log.e("PIC MM", "faces.count() =>:${faces.count()}")

            // For example, zero faces or two faces both count as failure, and only one face
            // enables confirm.
            setupAnimationView(faces.count()==1)

        }.addOnFailureListener { e ->
            Log.e("PIC MM", "Error =>:$e")
            // A detector error is treated like a failed check, so the view model receives null.
            setupAnimationView(false)
        }.addOnCompleteListener { detector.close() }
    }

    private fun setThumbnail(uri: Uri) {
        // Posted with runOnUiThread, so it can run after the view was destroyed.
        if (_binding == null) return
        binding.imPhoto.visibility = View.VISIBLE
        Glide.with(binding.imPhoto).load(uri).into(binding.imPhoto)
    }

    /**
     * Registered while the fragment is being constructed, which the Activity Result API requires
     * before the fragment is created. On denial the camera never binds, so the capture button
     * stays inert.
     */
    private val cameraPermissionResult =
        registerForActivityResult(ActivityResultContracts.RequestPermission())
        { isGranted: Boolean ->
            if (isGranted) {
                startCamera()
            } else {
                Snackbar.make(
                    binding.root,
                    "The camera permission is necessary",
                    Snackbar.LENGTH_INDEFINITE
                ).show()
            }
        }

    override fun onDestroyView() {
        _binding = null
        // The executor stops taking new tasks, and a later view gets a new one from onCreateView.
        imgCaptureExecutor.shutdown()
        super.onDestroyView()
    }

    private fun setupAnimationView(isSuccess: Boolean) {

        // Success passes the captured file's URI and failure passes null, so the shared view model
        // only ever keeps a photo that passed the check. photoUri must already be set by onImageSaved
        // before this runs.
        if (isSuccess) viewModel.imgID(photoUri,args.isFaceDetect) else viewModel.imgID(null,args.isFaceDetect)
        // The result is kept even when the user has left the screen; only the views are gone.
        if (_binding == null) return

        // Confirm is enabled only after a successful check and is disabled again on a failed one.
        binding.btnConfirm.isEnabled = isSuccess
        if (!isSuccess) binding.imPhoto.visibility = View.GONE
        binding.animationView.run {
            visibility = View.VISIBLE
            if (isSuccess) {
                setAnimation(R.raw.raw_success)
            } else {
                setAnimation(R.raw.raw_failure)
            }
            playAnimation()
            addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    Log.e("Animation:", "onAnimationStart")
                }

                override fun onAnimationEnd(animation: Animator) {
                    Log.e("Animation:", "onAnimationEnd")
                    // On normal completion only the animation hides; on success the thumbnail
                    // stays visible.
                    visibility = View.GONE

                }

                override fun onAnimationCancel(animation: Animator) {
                    Log.e("Animation:", "onAnimationCancel")
                    visibility = View.GONE
                    // Uses _binding with safe calls because a cancel can arrive while the view is
                    // being torn down.
                    _binding?.imPhoto?.visibility = View.GONE
                }

                override fun onAnimationRepeat(animation: Animator) {
                    Log.e("Animation:", "onAnimationRepeat")
                }

            })
        }
    }
}
