// Stand-in for the esafirm image picker's Image (com.github.esafirm:android-image-picker), which is not served here.
package com.esafirm.imagepicker.model

import android.net.Uri

/** One picked image, known by its content Uri. */
class Image(val uri: Uri)
