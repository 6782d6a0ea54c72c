// Stand-in for the Masterpass wallet SDK's dialog builder (com.sylatix.mp.checkout), which no file of the project and no registry here has:
// an alert with a title, a message (or a text with links) and up to two buttons. The right button shows the first text given of
// positiveButtonText, okText, secondButtonText and buttonText (else "OK") and calls the listener's onPositive, onPositiveClick,
// onOkClick and onSecondButtonClick; the left button shows only when negativeButtonText, cancelText or firstButtonText is given and calls
// onNegative, onNegativeClick, onCancelClick and onFirstButtonClick. Back cancels it (onDialogCancel of a DialogButtonListener); every
// close calls onDialogDismiss. The kind ("vanillaDialog", "mexErrorDialog") is the SDK's style name: both look alike here.
package com.sylatix.mp.checkout;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

public final class DialogBuilder {
    private final AlertDialog dialog;

    private DialogBuilder(final Builder builder) {
        final DialogListener listener = builder.listener != null ? builder.listener : new DialogListener();
        AlertDialog.Builder alert = new AlertDialog.Builder(builder.context)
                .setTitle(builder.title)
                .setMessage(builder.content != null ? builder.content : builder.message)
                .setPositiveButton(first(builder.positiveButtonText, builder.okText, builder.secondButtonText, builder.buttonText,
                        builder.context.getString(android.R.string.ok)), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onPositive();
                        listener.onPositiveClick();
                        listener.onOkClick();
                        listener.onSecondButtonClick();
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        if (listener instanceof DialogButtonListener) {
                            ((DialogButtonListener) listener).onDialogCancel();
                        }
                    }
                })
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        listener.onDialogDismiss();
                    }
                });
        String negative = first(builder.negativeButtonText, builder.cancelText, builder.firstButtonText, null);
        if (negative != null) {
            alert.setNegativeButton(negative, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    listener.onNegative();
                    listener.onNegativeClick();
                    listener.onCancelClick();
                    listener.onFirstButtonClick();
                }
            });
        }
        dialog = alert.create();
    }

    private static String first(String... texts) {
        for (String text : texts) {
            if (text != null) {
                return text;
            }
        }
        return null;
    }

    public void show() {
        dialog.show();
        TextView message = dialog.findViewById(android.R.id.message);
        if (message != null) {
            message.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public static final class Builder {
        private final Context context;
        public String title;
        public String message;
        public CharSequence content;
        public String buttonText;
        public String okText;
        public String cancelText;
        public String positiveButtonText;
        public String negativeButtonText;
        public String firstButtonText;
        public String secondButtonText;
        public DialogListener listener;

        public Builder(Context context, String kind) {
            this.context = context;
        }

        public DialogBuilder build() {
            return new DialogBuilder(this);
        }
    }
}
