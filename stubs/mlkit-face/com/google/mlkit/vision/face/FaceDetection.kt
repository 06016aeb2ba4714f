// A stand-in for ML Kit face detection (com.google.mlkit:face-detection), which is not served here and has no JVM build.
package com.google.mlkit.vision.face

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.common.InputImage

/** A face found in an image. */
class Face

object FaceDetection {
    @JvmStatic
    fun getClient(options: FaceDetectorOptions): FaceDetector = FaceDetector(options)
}

/**
 * Without ML Kit's face model nothing can be recognised: every image is answered, at once and
 * successfully, as showing one face, so the app's front ID photo check goes on as with a real one.
 */
class FaceDetector internal constructor(val options: FaceDetectorOptions) : java.io.Closeable {
    fun process(image: InputImage): Task<List<Face>> = Tasks.forResult(listOf(Face()))
    override fun close() {}
}

class FaceDetectorOptions private constructor(
    val performanceMode: Int,
    val landmarkMode: Int,
    val classificationMode: Int
) {
    companion object {
        const val PERFORMANCE_MODE_ACCURATE = 2
        const val LANDMARK_MODE_ALL = 2
        const val CLASSIFICATION_MODE_ALL = 2
    }

    class Builder {
        private var performanceMode = 0
        private var landmarkMode = 0
        private var classificationMode = 0

        fun setPerformanceMode(mode: Int) = apply { performanceMode = mode }
        fun setLandmarkMode(mode: Int) = apply { landmarkMode = mode }
        fun setClassificationMode(mode: Int) = apply { classificationMode = mode }
        fun build() = FaceDetectorOptions(performanceMode, landmarkMode, classificationMode)
    }
}
