// Stand-in for the esafirm image picker's launcher (com.github.esafirm:android-image-picker), which is not served here.
package com.esafirm.imagepicker.features

import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.esafirm.imagepicker.model.Image

/** Opens the platform's content picker (ACTION_GET_CONTENT) with the config's media kind. */
class ImagePickerLauncher(private val launcher: ActivityResultLauncher<String>) {
    fun launch(config: ImagePickerConfig) {
        launcher.launch(if (config.isOnlyVideo) "video/*" else "image/*")
    }
}

/**
 * Registers the picker on this fragment; must run before the fragment is created (onAttach at the
 * latest). The callback gets the picked image, or an empty list when the user picked nothing.
 */
fun Fragment.registerImagePicker(callback: (List<Image>) -> Unit): ImagePickerLauncher {
    val launcher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        callback(if (uri == null) emptyList() else listOf(Image(uri)))
    }
    return ImagePickerLauncher(launcher)
}
