/*
 * Builds a cancelable alert dialog that shows a coupon's code twice: as a QR image and as text
 * split with "-" separators. It also shows the title, optional validity dates and optional
 * point-of-sale help text. onCreateDialog inflates the binding and fills the views through
 * initViews, which renders the QR bitmap with ZXing. It then registers show and cancel callbacks
 * that report visibility to the injected interface. The binding is set only inside onCreateDialog,
 * so that method has to run before anything touches the views.
 */
package com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.RelativeLayout
import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.norvevex.mcdonalds.core_domain.domain.extensions.insertSeparator
import com.norvevex.mcdonalds.core_ui.R
import com.norvevex.mcdonalds.core_ui.databinding.AlertDialogCouponQrBinding
import com.norvevex.mcdonalds.core_ui.extensions.load
import com.norvevex.mcdonalds.core_ui.ui.dialogs.commons.interfaces.DialogVisibilityInterface
import androidx.core.content.res.ResourcesCompat

class DialogCouponQr(
    private val activity: Activity,
    private val couponValidityDate: String,
    private val couponValidityDateFQC: String?,
    private val acceptText: String,
    private val cuponTitle: String,
    private val posHelpText: String,
    private val dialogVisibilityInterface: DialogVisibilityInterface,
) {

    /**
     * Assigned in onCreateDialog; because it is lateinit, reading it before that throws.
     */
    private lateinit var binding: AlertDialogCouponQrBinding

    fun onCreateDialog(): Dialog {
        val alertBuilder: AlertDialog.Builder = AlertDialog.Builder(activity)

        binding = AlertDialogCouponQrBinding.inflate(activity.layoutInflater)
        alertBuilder.setView(binding.root)
        alertBuilder.setCancelable(true)

        val alertDialog: AlertDialog = alertBuilder.create()


        initViews()
        // The listeners are attached before the dialog is returned, so even its first show is
        // reported.
        initVisibilityListeners(alertDialog)

        // Replaces the window's default background with a fully transparent one, so only the
        // inflated layout is drawn.
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return alertDialog
    }

    private fun initViews() {
        val qrBitmap: Bitmap = createQRBitmap(acceptText)

        binding.qrImage.load(qrBitmap)

        // The validity views are only ever made visible here, so with an empty date they keep
        // whatever visibility the layout gives them; the FQC date also skips this when it is null.
        if (couponValidityDate.isNotEmpty()) {
            binding.mcCouponValidity.visibility = RelativeLayout.VISIBLE
            binding.mcCouponValidity.text = couponValidityDate
        }
        if (!couponValidityDateFQC.isNullOrEmpty()) {
            binding.mcCouponValidityFQC.visibility = RelativeLayout.VISIBLE
            binding.mcCouponValidityFQC.text = couponValidityDateFQC
        }
        val typeface: Typeface? = ResourcesCompat.getFont(activity, R.font.speedee_regular)
        binding.qrCode.typeface = typeface
        binding.qrCode.text = acceptText.insertSeparator(separator = "-", period = 3)

        binding.titleCoupon.text = cuponTitle
        // An empty help text hides the view with GONE, so it takes no space in the layout.
        if (posHelpText != "") {
            binding.mcCouponPosHelpText.text = posHelpText
        } else {
            binding.mcCouponPosHelpText.visibility = View.GONE
        }
    }

    private fun initVisibilityListeners(alertDialog: AlertDialog) {
        // Only a cancel, such as a back press or a touch outside, reports false here; a plain
        // dismiss() call made elsewhere does not reach this listener.
        alertDialog.setOnCancelListener {
            dialogVisibilityInterface.onShowing(false)
        }
        alertDialog.setOnShowListener {
            dialogVisibilityInterface.onShowing(true)
        }
    }

    private fun createQRBitmap(stringToEncode: String): Bitmap {
        try {

            // The 324 by 324 size is a request to the writer; the loops below use the matrix's own
            // width and height.
            val bitMatrix = QRCodeWriter()
                .encode(
                    stringToEncode,
                    BarcodeFormat.QR_CODE,
                    324,
                    324
                )
            val bitmap = Bitmap.createBitmap(
                bitMatrix.width,
                bitMatrix.height,
                Bitmap.Config.ARGB_8888
            )
            // x walks rows and y walks columns, so get(y, x) and setPixel(y, x) both take column
            // first and row second; only set modules are painted black, and every other pixel
            // keeps the bitmap's initial value.
            for (x in 0 until bitMatrix.height) {
                for (y in 0 until bitMatrix.width) {
                    if (bitMatrix.get(y, x)) {
                        bitmap.setPixel(y, x, Color.BLACK)
                    }
                }
            }

            return bitmap
        } catch (e: WriterException) {
            // Encoding failed: fall through to an empty bitmap
        }
        // When encoding throws WriterException, an unpainted bitmap of the same requested size is
        // returned instead, so callers always receive a bitmap.
        return Bitmap.createBitmap(
            324,
            324,
            Bitmap.Config.ARGB_8888
        )
    }
}
