/*
 * Shows a confirmation dialog with a title, a message, an optional image, a confirm button and an
 * optional cancel button, all driven by a parcelable Configuration stored in the fragment
 * arguments. newInstance puts the Configuration into the arguments bundle and keeps the callbacks
 * in fields. onCreate reads the configuration to set cancelability, and setupView reads it again
 * to fill the binding and wire the buttons. Each parcelable writes its fields in a fixed order
 * that its CREATOR reads back in the same order, and each nullable int is preceded by a 0/1
 * presence flag.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.dialogs

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.torravio.domain.data_extensions.orZero
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.FragmentAlertConfirmationBinding
import com.torravio.mcdonaldsbr.extensions.gone
import com.torravio.mcdonaldsbr.extensions.visible
import com.torravio.mcdonaldsbr.ui.commons.BaseDialogBindingFragment

/**
 * Instances are built through newInstance, which always sets the arguments bundle; the framework
 * keeps that bundle when it recreates the fragment through the public no-argument constructor.
 */
class ConfirmationAlert constructor() :
    BaseDialogBindingFragment<FragmentAlertConfirmationBinding>() {
    override val getBinding: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAlertConfirmationBinding =
        FragmentAlertConfirmationBinding::inflate

    /**
     * Kept only in a field, not in the bundle, so a fragment recreated by the framework gets this
     * no-op until it is set again.
     */
    private var onConfirm: () -> Unit = {}

    /**
     * When null, the close and cancel buttons only dismiss the dialog.
     */
    private var onCancel: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The configuration has to be present, because the alert is meant to be built through
        // newInstance; a missing one fails in onCreate before any view is set up.
        val arguments = checkNotNull(requireArguments().getParcelable<Configuration>(Arguments)) { "" }

        // With false, the back key and taps outside the dialog do not dismiss it, so only the
        // buttons can close it.
        isCancelable = arguments.isCancelable
    }

    override fun setupView() {
        // The configuration is read from the arguments again here rather than kept from onCreate,
        // so it needs the same check.
        val arguments = checkNotNull(requireArguments().getParcelable<Configuration>(Arguments)) { "" }

        with(binding) {
            txtAlertTitleText.text = (arguments.title)
            txtAlertMessageText.text = (arguments.message)

            imgAlertConfirmation.setImageResource(arguments.image.orZero())
            // Visibility follows whether an image is present, so with no image the view stays
            // hidden whatever resource was set above.
            imgAlertConfirmation.visible(arguments.image != null)

            // The when covers both subclasses of the sealed class, so adding a subclass makes this
            // fail to compile until it is handled.
            when (val cancelConfig = arguments.cancelConfig) {
                is CancelConfiguration.Hide -> btnCancelDelivery.gone()
                is CancelConfiguration.Show -> {
                    btnCancelDelivery.visible()
                    // A null text falls back to the shared cancel string resource.
                    btnCancelDelivery.text =
                        cancelConfig.text ?: getString(R.string.alert_dialog_button_cancel)
                }
            }
            btnAcceptDelivery.text = arguments.confirmConfig.text

            // A null color leaves the background the layout defines; a non-null value is resolved
            // as a color resource through the context.
            arguments.confirmConfig.bgColorRes?.let { colorRes ->
                val color = requireContext().getColor(colorRes)
                btnAcceptDelivery.setBackgroundColor(color)
            }

            arguments.confirmConfig.textColorRes?.let { colorRes ->
                val color = requireContext().getColor(colorRes)
                btnAcceptDelivery.setTextColor(color)
            }

            // The close button and the cancel button behave the same: they run the cancel
            // callback, if there is one, and then dismiss.
            closeButton.setOnClickListener {
                onCancel?.invoke()
                this@ConfirmationAlert.dismiss()
            }

            btnCancelDelivery.setOnClickListener {
                onCancel?.invoke()
                this@ConfirmationAlert.dismiss()
            }

            btnAcceptDelivery.setOnClickListener {
                // The callback runs before dismiss, so it still sees the fragment attached.
                onConfirm.invoke()
                this@ConfirmationAlert.dismiss()
            }
        }
    }

    class Configuration(
        val title: String? = null,
        val message: String? = null,
        val image: Int? = null,
        val confirmConfig: ConfirmConfiguration,
        val cancelConfig: CancelConfiguration = CancelConfiguration.Show(),
        val isCancelable: Boolean = true
    ) : Parcelable {

        /**
         * The order here must match createFromParcel; for example, image 7 writes 1 then 7, while
         * a null image writes only 0.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(message)
            if (image == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(image)
            }
            confirmConfig.writeToParcel(parcel, flags)
            // writeParcelable also records the class name, so readParcelable can choose between
            // the Show and Hide creators.
            parcel.writeParcelable(cancelConfig, flags)
            parcel.writeInt(if (isCancelable) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion CREATOR gives the static field that Parcelable lookup needs.
         */
        companion object CREATOR : Parcelable.Creator<Configuration> {
            override fun createFromParcel(parcel: Parcel): Configuration {
                return Configuration(
                    title = parcel.readString(),
                    message = parcel.readString(),
                    image = parcel.readInt().takeIf { it != 0 }?.let {
                        parcel.readInt()
                    },
                    confirmConfig = ConfirmConfiguration.createFromParcel(parcel),
                    cancelConfig = parcel.readParcelable<CancelConfiguration>(Configuration::class.java.classLoader)!!,
                    isCancelable = parcel.readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<Configuration?> {
                return arrayOfNulls(size)
            }
        }
    }

    sealed class CancelConfiguration() : Parcelable {
        class Show(val text: String? = null) : CancelConfiguration() {
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(text)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Show> {
                override fun createFromParcel(parcel: Parcel): Show {
                    return Show(
                        text = parcel.readString(),
                    )
                }

                override fun newArray(size: Int): Array<Show?> {
                    return arrayOfNulls(size)
                }
            }
        }

        object Hide : CancelConfiguration() {
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // Writes a placeholder int that its creator reads and throws away, which keeps the
                // write and read counts equal.
                parcel.writeInt(1)
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * JvmField exposes CREATOR as a static field on Hide, as Parcelable requires.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<Hide> = object : Parcelable.Creator<Hide> {
                override fun createFromParcel(parcel: Parcel): Hide {
                    parcel.readInt()
                    // The same object is returned every time, so checks against Hide still match
                    // after a round trip.
                    return Hide
                }

                override fun newArray(size: Int): Array<Hide?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    class ConfirmConfiguration(
        val text: String,
        val bgColorRes: Int? = null,
        val textColorRes: Int? = null
    ) : Parcelable {
        /**
         * Each color follows the same flag-then-value pattern; for example, bgColorRes null and
         * textColorRes 9 write text, 0, 1, 9.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(text)
            if (bgColorRes == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(bgColorRes)
            }

            if (textColorRes == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(textColorRes)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ConfirmConfiguration> {
            override fun createFromParcel(parcel: Parcel): ConfirmConfiguration {
                return ConfirmConfiguration(
                    text = parcel.readString()!!,
                    bgColorRes = parcel.readInt().takeIf { it != 0 }?.let {
                        parcel.readInt()
                    },
                    textColorRes = parcel.readInt().takeIf { it != 0 }?.let {
                        parcel.readInt()
                    },
                )
            }

            override fun newArray(size: Int): Array<ConfirmConfiguration?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object {

        /**
         * The bundle key under which newInstance stores the Configuration and from which onCreate
         * and setupView read it.
         */
        private const val Arguments = "args:data"

        fun newInstance(
            config: Configuration,
            onConfirm: () -> Unit = {},
            onCancel: (() -> Unit)? = null,
            onDismiss: () -> Unit = {},
        ): ConfirmationAlert {
            return ConfirmationAlert().apply {
                arguments = bundleOf(
                    Arguments to config
                )
                this.onConfirm = onConfirm
                this.onCancel = onCancel
                // The dismiss callback is handed to the base class rather than stored here.
                setOnDismiss(onDismiss)
            }
        }
    }
}
