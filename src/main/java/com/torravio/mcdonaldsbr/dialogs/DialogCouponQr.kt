/*
 * Builds a cancelable dialog that shows a coupon's code both as a ZXing-rendered QR image and as
 * separated text, together with its title, an optional validity date and optional point-of-sale
 * help. onCreateDialog inflates the layout into the shared view field, then fills it via initViews
 * and wires show and cancel events to the DialogVisibilityInterface. The QR bitmap comes from
 * createQRBitmap, which never throws on encoding failure.
 */
package com.torravio.mcdonaldsbr.dialogs

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.torravio.mcdonalds.core.extensions.insertSeparator
import com.torravio.mcdonalds.ui.extensions.load
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.utils.DialogVisibilityInterface
import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter

class DialogCouponQr(
    private val activity: Activity,
    private val couponValidityDate: String,
    private val qrCode: String,
    private val cuponTitle: String,
    private val posHelpText: String,
    private val dialogVisibilityInterface: DialogVisibilityInterface
) {

    /**
     * Set only in onCreateDialog; initViews reads it, so calling initViews before onCreateDialog
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var view: View

    fun onCreateDialog(): Dialog {
        // Use the Builder class for convenient dialog construction
        val builder = AlertDialog.Builder(activity)
        val inflater = activity.layoutInflater

        view = inflater.inflate(R.layout.alert_dialog_coupon_qr, null)

        builder.setView(view)
        builder.setCancelable(true)

        val alertDialog = builder.create()
        // Must run after view is inflated above, since every lookup in initViews goes through that
        // field.
        initViews()
        initVisibilityListeners(alertDialog)

        // The transparent window background lets the layout's own shape show instead of the
        // default dialog frame.
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return alertDialog
    }

    private fun initViews() {
        val qrBitmap = createQRBitmap(qrCode)
        val qrImageView = view.findViewById<ImageView>(R.id.qrImage)!!
        qrImageView.load(qrBitmap)

        // The validity line is only made visible when a date is given; otherwise it keeps whatever
        // visibility the layout sets.
        if (couponValidityDate.isNotEmpty()) {
            view.findViewById<TextView>(R.id.mcCouponValidity)!!.apply {
                visibility = View.VISIBLE
                text = couponValidityDate
            }
        }

        val robotoFont = ResourcesCompat.getFont(activity, R.font.robotomonoregular)

        view.findViewById<TextView>(R.id.qrCode)!!.apply {
            typeface = robotoFont
            val text = qrCode.insertSeparator("-", 3)
            setText(text)
        }

        view.findViewById<TextView>(R.id.titleCoupon)!!.text = cuponTitle

        // An empty help text hides the view entirely (GONE) so it takes no space.
        if (posHelpText != "") {
            view.findViewById<TextView>(R.id.mcCouponPosHelpText)!!.text = posHelpText
        } else {
            view.findViewById<TextView>(R.id.mcCouponPosHelpText)!!.visibility = View.GONE
        }
    }


    private fun initVisibilityListeners(alertDialog: AlertDialog) {
        alertDialog.setOnCancelListener(object : DialogInterface.OnCancelListener {
            override fun onCancel(dialog: DialogInterface) {
                // Only cancel (back press or outside tap, since the dialog is cancelable) reports
                // false here; a plain dismiss does not fire this listener.
                dialogVisibilityInterface.onShowing(false)
            }
        })

        alertDialog.setOnShowListener(object : DialogInterface.OnShowListener {
            override fun onShow(dialog: DialogInterface) {
                dialogVisibilityInterface.onShowing(true)
            }
        })
    }

    private fun createQRBitmap(data: String): Bitmap {
        return try {
            // Encodes into a 324x324 module matrix; QRCodeWriter scales the code to fill it and
            // adds a quiet zone.
            val bitMatrix = QRCodeWriter().encode(data, BarcodeFormat.QR_CODE, 324, 324)
            val bitmap = Bitmap.createBitmap(bitMatrix.width, bitMatrix.height, Bitmap.Config.ARGB_8888)
            // x walks rows and y walks columns, so get and setPixel take (column, row); only set
            // modules are painted black, and the rest keep the new bitmap's transparent pixels.
            for (x in 0 until bitMatrix.height) {
                for (y in 0 until bitMatrix.width) {
                    if (bitMatrix.get(y, x)) bitmap.setPixel(y, x, Color.BLACK)
                }
            }
            bitmap
        } catch (e: WriterException) {
            // On an encoding failure a blank transparent 324x324 bitmap is returned, so the dialog
            // still opens with an empty QR area.
            Bitmap.createBitmap(324, 324, Bitmap.Config.ARGB_8888)
        }
    }
}
