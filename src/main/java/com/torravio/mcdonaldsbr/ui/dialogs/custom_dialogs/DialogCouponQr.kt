/*
 * Builds a cancelable AlertDialog for a coupon: a QR image of acceptText, the same code as text, a
 * title, optional validity dates and optional point-of-sale help text. onCreateDialog inflates the
 * binding, fills the views, and adds show and cancel listeners that report visibility to the
 * DialogVisibilityInterface. Each call creates a new dialog and replaces the stored binding.
 */
package com.torravio.mcdonaldsbr.ui.dialogs.custom_dialogs

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.AlertDialogCouponQrBinding
import com.torravio.mcdonaldsbr.ui.dialogs.interfaces.DialogVisibilityInterface
import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.norvevex.mcdonalds.core_domain.domain.extensions.insertSeparator
import com.norvevex.mcdonalds.core_ui.extensions.load

class DialogCouponQr(
    private val activity: Activity,
    private val couponValidityDate: String,
    private val couponValidityDateFQC: String?,
    private val acceptText: String,
    private val cuponTitle: String,
    private val posHelpText: String,
    private val dialogVisibilityInterface: DialogVisibilityInterface
) {

    /**
     * Assigned in onCreateDialog. initViews must run after that, or this property throws.
     */
    private lateinit var binding: AlertDialogCouponQrBinding

    fun onCreateDialog(): Dialog {

        val builder = AlertDialog.Builder(activity)
        val inflater = activity.layoutInflater

        binding = AlertDialogCouponQrBinding.inflate(inflater)
        builder.setView(binding.root)

        builder.setCancelable(true)
        val dialog = builder.create()

        // Must come after the binding is inflated, because initViews reads it.
        initViews()
        initVisibilityListeners(dialog)

        // A transparent window background lets the layout's own shape show.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return dialog
    }

    private fun initViews() {
        val qrImage = binding.qrImage

        // The QR encodes acceptText, the same value shown as text under it.
        val bitMap = createQRBitmap(acceptText)

        qrImage.load(bitMap)

        // These views are only made visible when there is text. Otherwise they keep the visibility
        // set in the layout.
        if (couponValidityDate.isNotEmpty()) {
            binding.mcCouponValidity.visibility = View.VISIBLE
            binding.mcCouponValidity.text = couponValidityDate
        }

        if (!couponValidityDateFQC.isNullOrEmpty()) {
            binding.mcCouponValidityFQC.visibility = View.VISIBLE
            binding.mcCouponValidityFQC.text = couponValidityDateFQC
        }

        val typeFace: Typeface? =
            ResourcesCompat.getFont(activity, R.font.speedee_regular)
        binding.qrCode.typeface = typeFace

        binding.qrCode.text = acceptText.insertSeparator("-", 3)

        binding.titleCoupon.text = cuponTitle

        // An empty help text hides the view instead of leaving a blank area.
        if (posHelpText != "") {
            binding.mcCouponPosHelpText.text = posHelpText;
        } else {
            binding.mcCouponPosHelpText.visibility = View.GONE
        }
    }

    private fun initVisibilityListeners(dialog: Dialog) {
        // Only cancel (back press or outside touch) reports false. Calling dismiss() in code does
        // not fire this listener.
        dialog.setOnCancelListener { dialogVisibilityInterface.onShowing(false) }
        dialog.setOnShowListener { dialogVisibilityInterface.onShowing(true) }
    }

    private fun createQRBitmap(barcodeText: String): Bitmap {
        return try {
            val barcodeEncoder = QRCodeWriter()
            // Asks for a 324 by 324 matrix, and the bitmap takes the matrix's real width and
            // height.
            val size = 324
            val bitMatrix = barcodeEncoder.encode(
                barcodeText,
                BarcodeFormat.QR_CODE, size, size
            )
            val bitmap: Bitmap = Bitmap.createBitmap(bitMatrix.width, bitMatrix.height, Bitmap.Config.ARGB_8888)
            for (j in 0 until bitMatrix.height) {
                for (i in 0 until bitMatrix.width) {
                    // Only set modules are painted black. The other pixels stay transparent,
                    // because a new ARGB_8888 bitmap starts fully transparent.
                    if (bitMatrix[i, j]) {
                        bitmap.setPixel(i, j, Color.BLACK)
                    }
                }
            }
            bitmap
        } catch (e: WriterException) {
            // If encoding fails, this returns a blank transparent 324 by 324 bitmap so the dialog
            // still opens.
            Bitmap.createBitmap(324, 324, Bitmap.Config.ARGB_8888)
        }
    }

}
