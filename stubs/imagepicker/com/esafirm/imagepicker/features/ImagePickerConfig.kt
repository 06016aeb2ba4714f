// Stand-in for the esafirm image picker's configuration (com.github.esafirm:android-image-picker), which is not served here.
package com.esafirm.imagepicker.features

enum class ImagePickerMode { SINGLE }

enum class ReturnMode { NONE }

/**
 * The picker's settings, filled by the block. The platform's content picker used by
 * ImagePickerLauncher honours only the media kind (images, or videos with isOnlyVideo); it always
 * returns one item and shows its own folders, camera and language.
 */
class ImagePickerConfig(block: ImagePickerConfig.() -> Unit) {
    var mode: ImagePickerMode = ImagePickerMode.SINGLE
    var language: String? = null
    var returnMode: ReturnMode = ReturnMode.NONE
    var isFolderMode: Boolean = false
    var isIncludeVideo: Boolean = false
    var isOnlyVideo: Boolean = false
    var limit: Int = 1
    var isShowCamera: Boolean = false

    init {
        block()
    }
}
