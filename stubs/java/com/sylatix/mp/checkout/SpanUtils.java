// Stand-in for the Masterpass wallet SDK's text span helper (com.sylatix.mp.checkout), which no file of the project and no registry here has:
// colours or makes clickable the first occurrence of a part of a text (a part the text does not hold is left alone), and sets the
// hints and texts of fields.
package com.sylatix.mp.checkout;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

public final class SpanUtils {
    private SpanUtils() {
    }

    private static void span(SpannableString text, String part, Object span) {
        int start = part == null ? -1 : text.toString().indexOf(part);
        if (start >= 0) {
            text.setSpan(span, start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    public static void applyClickableSpan(SpannableString text, String part, ClickableSpan span) {
        span(text, part, span);
    }

    public static void setClickSpan(SpannableString text, String part, ClickableSpan span) {
        span(text, part, span);
    }

    public static void setClickable(SpannableString text, String part, ClickableSpan span) {
        span(text, part, span);
    }

    public static void applyColor(SpannableString text, String part, int color) {
        span(text, part, new ForegroundColorSpan(color));
    }

    public static void applyLinkColor(SpannableString text, String part, int color) {
        span(text, part, new ForegroundColorSpan(color));
    }

    public static void setColor(SpannableString text, String part, int color) {
        span(text, part, new ForegroundColorSpan(color));
    }

    public static void setColorSpan(SpannableString text, String part, int color) {
        span(text, part, new ForegroundColorSpan(color));
    }

    public static void applyHint(TextInputLayout layout, String hint) {
        layout.setHint(hint);
    }

    public static void setHint(TextInputLayout layout, String hint) {
        layout.setHint(hint);
    }

    public static void setHint(TextView view, String hint) {
        view.setHint(hint);
    }

    public static void applyText(TextView view, String text) {
        view.setText(text);
    }
}
