/*
 * Image helpers bound to an Activity, whose resources and context back drawable and view creation.
 * They turn detection results into a recognition request with labels, face likelihoods and a
 * location, place hidden markers at face landmarks, render drawables to bitmaps and pick a photo
 * rotation from EXIF, screen rotation and camera side.
 */
package com.torravio.mcdonaldsbr.utils

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.Surface
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.exifinterface.media.ExifInterface

import com.torravio.googlecloudvision.entities.VisionDetection
import com.torravio.mcdonalds.domain.entities.selfieid.EmotionLikelihoods
import com.torravio.mcdonalds.domain.entities.selfieid.ImageReconigtionRequest
import com.torravio.mcdonaldsbr.R

import java.io.IOException

import javax.inject.Inject

class ImageUtils @Inject constructor(private var activity: Activity) {

    /**
     * Allocates a bitmap of the drawable's intrinsic size, or 1x1 when a size is not positive or
     * the drawable is null, in which case it stays blank.
     */
    fun drawableToBitmap(drawable: Drawable?): Bitmap {
        val bitmap: Bitmap

        if (drawable != null && drawable.intrinsicWidth > 0 && drawable.intrinsicHeight > 0) {
            bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        } else if (drawable != null) {
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        } else {
            // With a null drawable, an empty 1x1 bitmap is returned.
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        }

        drawable?.let {
            // A BitmapDrawable that has a bitmap returns that bitmap itself, so the allocated one
            // is not drawn into.
            if (drawable is BitmapDrawable && drawable.bitmap != null) {
                return drawable.bitmap
            }

            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
        }


        return bitmap
    }

    /**
     * Each label contributes its first two components, each face its fourth to seventh through
     * EmotionLikelihoods.getLikelihood, and the coordinates are set last.
     */
    fun mapVisionDetectionToModel(
        visionDetection: VisionDetection,
        latitude: Double,
        longitude: Double): ImageReconigtionRequest {

        val objRequest = ImageReconigtionRequest()

        visionDetection.labelList.forEach {
            objRequest.addLabel(it.component1(), it.component2())
        }

        visionDetection.faceList.forEach {
            objRequest.addFace(
                EmotionLikelihoods.getLikelihood(it.component4()),
                EmotionLikelihoods.getLikelihood(it.component5()),
                EmotionLikelihoods.getLikelihood(it.component6()),
                EmotionLikelihoods.getLikelihood(it.component7())
            )
        }

        objRequest.latitude = latitude
        objRequest.longitude = longitude

        return objRequest
    }

    /**
     * Shows the photo in imageView, adds one invisible 10x10 yellow marker per landmark of every
     * face to the image view's parent, then passes all markers to callback.
     */
    fun drawLandmarkInFaceDetection(
        photo: Bitmap,
        detectionResult: VisionDetection,
        imageView: ImageView,
        callback: (listLandmark: ArrayList<View>) -> Unit
    ) {
        imageView.setImageDrawable(BitmapDrawable(activity.resources, photo))

        val listLandmard: ArrayList<View> = arrayListOf()
        // One LayoutParams instance is shared by all markers.
        val params = FrameLayout.LayoutParams(10, 10)

        detectionResult.faceList.forEach {

            it.component3().forEach {
                val landMarkPoint = it.component2()
                val landView = View(activity)

                landView.layoutParams = params
                landView.setBackgroundResource(R.drawable.grey_rounded_shape)

                // The background must be a GradientDrawable and the parent a RelativeLayout, or
                // the casts throw ClassCastException.
                val backgroundView = landView.background

                (backgroundView as GradientDrawable).setColor(Color.YELLOW)

                val localParentView = imageView.parent as RelativeLayout
                localParentView.addView(landView)

                // The marker's x and y are the landmark point's x and y as given.
                val localRect = landMarkPoint.y
                val localIntensity = landMarkPoint.x
                landView.visibility = View.INVISIBLE

                landView.x = localIntensity
                landView.y = localRect

                listLandmard.add(landView)
            }
        }

        callback(listLandmard)
    }

    /**
     * Returns a rotation in degrees for the photo at safePathPhoto; ExifInterface throws
     * IOException when the file cannot be read.
     */
    @Throws(IOException::class)
    fun testMethod(
        safePathPhoto: String,
        screenOrientation: Int,
        isBackCamera: Boolean): Int {

        // Número rotação
        val rotate: Int
        val ei: ExifInterface = ExifInterface(safePathPhoto)
        val orientation: Int = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION,
            ExifInterface.ORIENTATION_UNDEFINED)

        // Flip-vertical, transpose and transverse return 180, 90 and -90 whatever the screen
        // rotation or camera.
        when (orientation) {
            ExifInterface.ORIENTATION_FLIP_VERTICAL -> return 180
            ExifInterface.ORIENTATION_TRANSPOSE -> return 90
            ExifInterface.ORIENTATION_TRANSVERSE -> return -90
        }

        // Only four combinations are non-zero: ROTATE_90 with ROTATION_270 and the back camera
        // gives 90, with ROTATION_90 gives -90; ROTATE_270 with the front camera gives -90 at
        // ROTATION_270 and 90 at ROTATION_90.
        rotate = when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> when (screenOrientation) {
                Surface.ROTATION_270 -> when (isBackCamera) {
                    true -> 90
                    false -> 0
                }
                Surface.ROTATION_90 -> when (isBackCamera) {
                    true -> -90
                    false -> 0
                }
                else -> 0
            }
            ExifInterface.ORIENTATION_ROTATE_270 -> when (screenOrientation) {
                Surface.ROTATION_270 -> when (isBackCamera) {
                    true -> 0
                    false -> -90
                }
                Surface.ROTATION_90 -> when (isBackCamera) {
                    true -> 0
                    false -> 90
                }
                else -> 0
            }
            else -> 0
        }

        return rotate
    }
}
