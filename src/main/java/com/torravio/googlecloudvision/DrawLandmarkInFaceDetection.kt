/*
 * Draws face landmarks from detection results onto a copy of a source image.
 * returnBitmapWithMarksInFaces copies the input bitmap into a new RGB_565 bitmap and paints a
 * yellow dot at each landmark position of each face. It then keeps the new bitmap in
 * lastResultBitmap and hands back a WeakReference to it, so the caller relies on that field for
 * reachability. joinLandmarksWithLines, areLandmarksFromSpecificType and drawLine together join
 * fixed pairs of landmark types with straight lines. getRectFromPoints computes the bounding box
 * of a vertex list. Landmark types are matched as plain strings against the companion constants.
 */
package com.torravio.googlecloudvision

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect

import com.torravio.googlecloudvision.entities.Face
import com.torravio.googlecloudvision.entities.Landmark
import com.torravio.googlecloudvision.entities.Vertex

import java.lang.ref.WeakReference

/**
 * Each instance holds state between calls. Every call to returnBitmapWithMarksInFaces replaces
 * lastResultBitmap, so a WeakReference returned by an earlier call can be cleared once no other
 * strong reference to that bitmap exists. If one instance is shared across threads, concurrent
 * calls overwrite the same field.
 */
class DrawLandmarkInFaceDetection {

    // Strong reference to the latest result, so it stays reachable after it is returned.
    private var lastResultBitmap: Bitmap? = null

    /**
     * The input bitmap is left untouched and all drawing goes to a new bitmap of the same size.
     * With an empty detectedFaces list, the result is a plain copy of the input with no marks.
     */
    fun returnBitmapWithMarksInFaces(detectedFaces: List<Face>, bitmap: Bitmap): WeakReference<Bitmap> {
        // RGB_565 has no alpha channel, so any transparency in the source is not kept in the
        // result. The bitmap created here is mutable, which the Canvas on the next line requires.
        val resultBitmap = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.RGB_565)
        val canvas = Canvas(resultBitmap)
        // Drawn at the origin with no paint, so the copy covers the new bitmap pixel for pixel
        // because both have the same width and height.
        canvas.drawBitmap(bitmap, 0f, 0f, null)
        // One Paint is built per call and reused for every face and landmark, so a style change
        // made inside the loop carries over to the faces that follow.
        val paint = getPaint()

        detectedFaces
                .forEach {
                    paint.style = Paint.Style.STROKE

                    paint.style = Paint.Style.FILL

                    // Positions are used directly as pixel coordinates of the source image, and
                    // parts of a circle that fall outside the bitmap are clipped by the canvas.
                    // The radius is a fixed 10 pixels whatever the image size: a landmark at
                    // (120.5, 80) gives a dot spanning x 110.5 to 130.5 and y 70 to 90.
                    for (landmark in it.landmarkList) {
                        canvas.drawCircle(landmark.position.x, landmark.position.y, 10f, paint)
                    }
                }

        // A weak reference is returned, and this instance keeps the latest bitmap strongly
        // reachable so it is not collected before the caller reads it.
        lastResultBitmap = resultBitmap
        return WeakReference(resultBitmap)
    }

    /**
     * Compares one landmark against another and draws a line between them if their two types form
     * one of 39 listed pairs. The checks are independent ifs, but all the pairs differ, so one
     * call draws at most one line. Two landmarks of the same type match no pair, so they draw
     * nothing. To connect a whole face, a caller would pass each pair of landmarks. Passing a pair
     * in both orders draws the same line twice.
     */
    private fun joinLandmarksWithLines(landmark: Landmark, otherLandmark: Landmark, tempCanvas: Canvas, paint: Paint) {

        // The four eyebrow pairs join each outer end of an eyebrow to that eyebrow's upper
        // midpoint.
        if (areLandmarksFromSpecificType(landmark, otherLandmark, LEFT_OF_LEFT_EYEBROW, LEFT_EYEBROW_UPPER_MIDPOINT)) {
            drawLine(tempCanvas, landmark, otherLandmark, paint)
        }

        if (areLandmarksFromSpecificType(landmark, otherLandmark, RIGHT_OF_LEFT_EYEBROW, LEFT_EYEBROW_UPPER_MIDPOINT)) {
            drawLine(tempCanvas, landmark, otherLandmark, paint)
        }

        if (areLandmarksFromSpecificType(landmark, otherLandmark, LEFT_OF_RIGHT_EYEBROW, RIGHT_EYEBROW_UPPER_MIDPOINT)) {
            drawLine(tempCanvas, landmark, otherLandmark, paint)
        }

        if (areLandmarksFromSpecificType(landmark, otherLandmark, RIGHT_OF_RIGHT_EYEBROW, RIGHT_EYEBROW_UPPER_MIDPOINT)) {
            drawLine(tempCanvas, landmark, otherLandmark, paint)
        }

        // For each eye, both the top and the bottom boundary are joined to the eye centre, the
        // pupil and both corners. That gives eight pairs per eye, first for the left eye and then
        // for the right.
        if (areLandmarksFromSpecificType(landmark, otherLandmark, LEFT_EYE_TOP_BOUNDARY, LEFT_EYE)) {
            drawLine(tempCanvas, landmark, otherLandmark, paint)
        }

        if (areLandmarksFromSpecificType(landmark, otherLandmark, LEFT_EYE_BOTTOM_BOUNDARY, LEFT_EYE)) {
            drawLine(tempCanvas, landmark, otherLandmark, paint)
        }

        if (areLandmarksFromSpecificType(landmark, otherLandmark, LEFT_EYE_TOP_BOUNDARY, LEFT_EYE_PUPIL)) {
            drawLine(tempCanvas, landmark, otherLandmark, paint)
        }

        if (areLandmarksFromSpecificType(landmark, otherLandmark, LEFT_EYE_BOTTOM_BOUNDARY, LEFT_EYE_PUPIL)) {
            drawLine(tempCanvas, landmark, otherLandmark, paint)
        }

        if (areLandmarksFromSpecificType(landmark, otherLandmark, LEFT_EYE_TOP_BOUNDARY, LEFT_EYE_LEFT_CORNER)) {
            drawLine(tempCanvas, landmark, otherLandmark, paint)
        }

        if (areLandmarksFromSpecificType(landmark, otherLandmark, LEFT_EYE_BOTTOM_BOUNDARY, LEFT_EYE_LEFT_CORNER)) {
            drawLine(tempCanvas, landmark, otherLandmark, paint)
        }

        if (areLandmarksFromSpecificType(landmark, otherLandmark, LEFT_EYE_TOP_BOUNDARY, LEFT_EYE_RIGHT_CORNER)) {
            drawLine(tempCanvas, landmark, otherLandmark, paint)
        }

        if (areLandmarksFromSpecificType(landmark, otherLandmark, LEFT_EYE_BOTTOM_BOUNDARY, LEFT_EYE_RIGHT_CORNER)) {
            drawLine(tempCanvas, landmark, otherLandmark, paint)
        }

        if (areLandmarksFromSpecificType(landmark, otherLandmark, RIGHT_EYE_TOP_BOUNDARY, RIGHT_EYE)) {
            drawLine(tempCanvas, landmark, otherLandmark, paint)
        }

        if (areLandmarksFromSpecificType(landmark, otherLandmark, RIGHT_EYE_BOTTOM_BOUNDARY, RIGHT_EYE)) {
            drawLine(tempCanvas, landmark, otherLandmark, paint)
        }

        if (areLandmarksFromSpecificType(landmark, otherLandmark, RIGHT_EYE_TOP_BOUNDARY, RIGHT_EYE_PUPIL)) {
            drawLine(tempCanvas, landmark, otherLandmark, paint)
        }

        if (areLandmarksFromSpecificType(landmark, otherLandmark, RIGHT_EYE_BOTTOM_BOUNDARY, RIGHT_EYE_PUPIL)) {
            drawLine(tempCanvas, landmark, otherLandmark, paint)
        }

        if (areLandmarksFromSpecificType(landmark, otherLandmark, RIGHT_EYE_TOP_BOUNDARY, RIGHT_EYE_LEFT_CORNER)) {
            drawLine(tempCanvas, landmark, otherLandmark, paint)
        }

        if (areLandmarksFromSpecificType(landmark, otherLandmark, RIGHT_EYE_BOTTOM_BOUNDARY, RIGHT_EYE_LEFT_CORNER)) {
            drawLine(tempCanvas, landmark, otherLandmark, paint)
        }

        if (areLandmarksFromSpecificType(landmark, otherLandmark, RIGHT_EYE_TOP_BOUNDARY, RIGHT_EYE_RIGHT_CORNER)) {
            drawLine(tempCanvas, landmark, otherLandmark, paint)
        }

        if (areLandmarksFromSpecificType(landmark, otherLandmark, RIGHT_EYE_BOTTOM_BOUNDARY, RIGHT_EYE_RIGHT_CORNER)) {
            drawLine(tempCanvas, landmark, otherLandmark, paint)
        }

        // The nose pairs join the left and right bottom points to the bottom centre and the tip,
        // and join the tip and both bottom points to the midpoint between the eyes.
        if (areLandmarksFromSpecificType(landmark, otherLandmark, NOSE_BOTTOM_RIGHT, NOSE_BOTTOM_CENTER)) {
            drawLine(tempCanvas, landmark, otherLandmark, paint)
        }

        if (areLandmarksFromSpecificType(landmark, otherLandmark, NOSE_BOTTOM_LEFT, NOSE_BOTTOM_CENTER)) {
            drawLine(tempCanvas, landmark, otherLandmark, paint)
        }

        if (areLandmarksFromSpecificType(landmark, otherLandmark, NOSE_BOTTOM_LEFT, NOSE_TIP)) {
            drawLine(tempCanvas, landmark, otherLandmark, paint)
        }

        if (areLandmarksFromSpecificType(landmark, otherLandmark, NOSE_BOTTOM_RIGHT, NOSE_TIP)) {
            drawLine(tempCanvas, landmark, otherLandmark, paint)
        }

        if (areLandmarksFromSpecificType(landmark, otherLandmark, NOSE_TIP, MIDPOINT_BETWEEN_EYES)) {
            drawLine(tempCanvas, landmark, otherLandmark, paint)
        }

        if (areLandmarksFromSpecificType(landmark, otherLandmark, NOSE_BOTTOM_LEFT, MIDPOINT_BETWEEN_EYES)) {
            drawLine(tempCanvas, landmark, otherLandmark, paint)
        }

        if (areLandmarksFromSpecificType(landmark, otherLandmark, NOSE_BOTTOM_RIGHT, MIDPOINT_BETWEEN_EYES)) {
            drawLine(tempCanvas, landmark, otherLandmark, paint)
        }

        // Both lips are joined to the mouth centre and to each mouth corner, and the upper lip is
        // also joined to the bottom centre of the nose.
        if (areLandmarksFromSpecificType(landmark, otherLandmark, UPPER_LIP, MOUTH_CENTER)) {
            drawLine(tempCanvas, landmark, otherLandmark, paint)
        }

        if (areLandmarksFromSpecificType(landmark, otherLandmark, LOWER_LIP, MOUTH_CENTER)) {
            drawLine(tempCanvas, landmark, otherLandmark, paint)
        }

        if (areLandmarksFromSpecificType(landmark, otherLandmark, UPPER_LIP, MOUTH_LEFT)) {
            drawLine(tempCanvas, landmark, otherLandmark, paint)
        }

        if (areLandmarksFromSpecificType(landmark, otherLandmark, UPPER_LIP, MOUTH_RIGHT)) {
            drawLine(tempCanvas, landmark, otherLandmark, paint)
        }

        if (areLandmarksFromSpecificType(landmark, otherLandmark, LOWER_LIP, MOUTH_LEFT)) {
            drawLine(tempCanvas, landmark, otherLandmark, paint)
        }

        if (areLandmarksFromSpecificType(landmark, otherLandmark, LOWER_LIP, MOUTH_RIGHT)) {
            drawLine(tempCanvas, landmark, otherLandmark, paint)
        }

        if (areLandmarksFromSpecificType(landmark, otherLandmark, UPPER_LIP, NOSE_BOTTOM_CENTER)) {
            drawLine(tempCanvas, landmark, otherLandmark, paint)
        }

        if (areLandmarksFromSpecificType(landmark, otherLandmark, MIDPOINT_BETWEEN_EYES, FOREHEAD_GLABELLA)) {
            drawLine(tempCanvas, landmark, otherLandmark, paint)
        }

        // The jaw outline runs from the chin point to each gonion, and each ear tragion is joined
        // to the gonion on its own side.
        if (areLandmarksFromSpecificType(landmark, otherLandmark, CHIN_GNATHION, CHIN_LEFT_GONION)) {
            drawLine(tempCanvas, landmark, otherLandmark, paint)
        }

        if (areLandmarksFromSpecificType(landmark, otherLandmark, CHIN_GNATHION, CHIN_RIGHT_GONION)) {
            drawLine(tempCanvas, landmark, otherLandmark, paint)
        }

        if (areLandmarksFromSpecificType(landmark, otherLandmark, LEFT_EAR_TRAGION, CHIN_LEFT_GONION)) {
            drawLine(tempCanvas, landmark, otherLandmark, paint)
        }

        if (areLandmarksFromSpecificType(landmark, otherLandmark, RIGHT_EAR_TRAGION, CHIN_RIGHT_GONION)) {
            drawLine(tempCanvas, landmark, otherLandmark, paint)
        }
    }

    /**
     * Canvas.drawLine ignores the paint style, so the line is drawn with the 5 pixel stroke width
     * from getPaint even while the style is FILL.
     */
    private fun drawLine(tempCanvas: Canvas, landmark: Landmark, otherLandmark: Landmark, paint: Paint) {
        tempCanvas.drawLine(landmark.position.x, landmark.position.y,
                otherLandmark.position.x, otherLandmark.position.y, paint)
    }

    /**
     * The check is symmetric, so argument order does not matter. For example, with NOSE_TIP and
     * MIDPOINT_BETWEEN_EYES as the types, landmarks typed (NOSE_TIP, MIDPOINT_BETWEEN_EYES) match
     * through the first clause and (MIDPOINT_BETWEEN_EYES, NOSE_TIP) match through the second. The
     * string comparison is exact and case-sensitive.
     */
    private fun areLandmarksFromSpecificType(landmark: Landmark, otherLandmark: Landmark, firstType: String, secondType: String): Boolean = (landmark.type == firstType && otherLandmark.type == secondType)
            || (landmark.type == secondType && otherLandmark.type == firstType)


    /**
     * Returns the smallest axis-aligned box that contains every vertex. For example, the vertices
     * (3,7), (10,2) and (5,9) give Rect(3, 2, 10, 9).
     */
    private fun getRectFromPoints(vertexList: List<Vertex>): Rect {

        if (!vertexList.isEmpty()) {
            var minX = vertexList[0].x
            var minY = vertexList[0].y
            var maxX = vertexList[0].x
            var maxY = vertexList[0].y

            val size = vertexList.size
            // The first vertex seeds all four bounds, so the scan starts at index 1. A single
            // vertex yields a zero-size rect at that point.
            for (index in 1 until size) {
                val vertex = vertexList[index]

                if (minX > vertex.x) {
                    minX = vertex.x
                }

                if (minY > vertex.y) {
                    minY = vertex.y
                }

                if (maxX < vertex.x) {
                    maxX = vertex.x
                }

                if (maxY < vertex.y) {
                    maxY = vertex.y
                }
            }

            // An Android Rect treats right and bottom as exclusive for width and height. A box
            // from x 3 to 10 therefore reports a width of 7, and the pixels on the max edge lie
            // just outside it.
            return Rect(minX, minY, maxX, maxY)
        }

        // An empty list gives an all-zero Rect rather than null, so callers cannot tell it apart
        // from a vertex list whose points are all at the origin.
        return Rect()
    }

    /**
     * Color and stroke width are set here and the style is left at the Paint default; the loop in
     * returnBitmapWithMarksInFaces sets the style itself.
     */
    private fun getPaint(): Paint {
        val paint = Paint()
        paint.strokeWidth = 5f
        paint.color = Color.YELLOW
        return paint
    }

    /**
     * Each value is identical to its constant name. These values are what
     * areLandmarksFromSpecificType compares against Landmark.type, so a landmark whose type
     * differs in spelling or case never gets a line.
     */
    companion object {
        private const val LEFT_OF_LEFT_EYEBROW = "LEFT_OF_LEFT_EYEBROW"
        private const val RIGHT_OF_LEFT_EYEBROW = "RIGHT_OF_LEFT_EYEBROW"
        private const val LEFT_OF_RIGHT_EYEBROW = "LEFT_OF_RIGHT_EYEBROW"
        private const val RIGHT_OF_RIGHT_EYEBROW = "RIGHT_OF_RIGHT_EYEBROW"

        private const val LEFT_EYEBROW_UPPER_MIDPOINT = "LEFT_EYEBROW_UPPER_MIDPOINT"
        private const val RIGHT_EYEBROW_UPPER_MIDPOINT = "RIGHT_EYEBROW_UPPER_MIDPOINT"

        private const val LEFT_EYE = "LEFT_EYE"
        private const val LEFT_EYE_BOTTOM_BOUNDARY = "LEFT_EYE_BOTTOM_BOUNDARY"
        private const val LEFT_EYE_LEFT_CORNER = "LEFT_EYE_LEFT_CORNER"
        private const val LEFT_EYE_PUPIL = "LEFT_EYE_PUPIL"
        private const val LEFT_EYE_RIGHT_CORNER = "LEFT_EYE_RIGHT_CORNER"
        private const val LEFT_EYE_TOP_BOUNDARY = "LEFT_EYE_TOP_BOUNDARY"

        private const val RIGHT_EYE = "RIGHT_EYE"
        private const val RIGHT_EYE_BOTTOM_BOUNDARY = "RIGHT_EYE_BOTTOM_BOUNDARY"
        private const val RIGHT_EYE_LEFT_CORNER = "RIGHT_EYE_LEFT_CORNER"
        private const val RIGHT_EYE_PUPIL = "RIGHT_EYE_PUPIL"
        private const val RIGHT_EYE_RIGHT_CORNER = "RIGHT_EYE_RIGHT_CORNER"
        private const val RIGHT_EYE_TOP_BOUNDARY = "RIGHT_EYE_TOP_BOUNDARY"

        private const val NOSE_BOTTOM_CENTER = "NOSE_BOTTOM_CENTER"
        private const val NOSE_BOTTOM_LEFT = "NOSE_BOTTOM_LEFT"
        private const val NOSE_BOTTOM_RIGHT = "NOSE_BOTTOM_RIGHT"
        private const val NOSE_TIP = "NOSE_TIP"

        private const val UPPER_LIP = "UPPER_LIP"
        private const val LOWER_LIP = "LOWER_LIP"
        private const val MOUTH_RIGHT = "MOUTH_RIGHT"
        private const val MOUTH_LEFT = "MOUTH_LEFT"
        private const val MOUTH_CENTER = "MOUTH_CENTER"

        private const val MIDPOINT_BETWEEN_EYES = "MIDPOINT_BETWEEN_EYES"

        private const val FOREHEAD_GLABELLA = "FOREHEAD_GLABELLA"

        private const val CHIN_GNATHION = "CHIN_GNATHION"
        private const val CHIN_LEFT_GONION = "CHIN_LEFT_GONION"
        private const val CHIN_RIGHT_GONION = "CHIN_RIGHT_GONION"

        private const val LEFT_EAR_TRAGION = "LEFT_EAR_TRAGION"
        private const val RIGHT_EAR_TRAGION = "RIGHT_EAR_TRAGION"
    }

}
