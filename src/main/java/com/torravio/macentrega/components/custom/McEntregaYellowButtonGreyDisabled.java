/*
 * Same yellow enabled look as McEntregaYellowButton, but the disabled state uses the gray rounded
 * drawable, and there is no fake-enabled flag. Construction styles the button as enabled and
 * switches to the disabled look if it starts disabled; setEnabled keeps the look in step after
 * that.
 */
package com.torravio.macentrega.components.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.res.ResourcesCompat;

import com.torravio.macentrega.R;

public class McEntregaYellowButtonGreyDisabled extends AppCompatButton {

    public McEntregaYellowButtonGreyDisabled(Context context) {
        super(context);
        configureView();
    }

    public McEntregaYellowButtonGreyDisabled(Context context, AttributeSet attrs) {
        super(context, attrs);
        configureView();
    }

    public McEntregaYellowButtonGreyDisabled(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        configureView();
    }

    /**
     * The disabled check runs last, so a view inflated as disabled ends with the gray drawable
     * rather than the yellow one.
     */
    private void configureView() {
        setBackground(getContext().getResources().getDrawable(R.drawable.gradient_yellow_button_enabled_rounded));
        setTextColor(getContext().getResources().getColor(R.color.button_text_color));
        setTypeface(ResourcesCompat.getFont(getContext(), R.font.arch_sans_regular));
        setAllCaps(false);

        if (!isEnabled()) {
            setDisabledStyle();
        }
    }


    private void setDisabledStyle() {
        setBackground(getContext().getResources().getDrawable(R.drawable.gray_button_disabled_rounded));
        setTextColor(getContext().getResources().getColor(R.color.button_disabled_text_color));
    }

    private void setEnabledStyle() {
        setBackground(getContext().getResources().getDrawable(R.drawable.gradient_yellow_button_enabled_rounded));
        setTextColor(getContext().getResources().getColor(R.color.button_text_color));
    }


    /**
     * super.setEnabled runs before the restyling, so click handling and the drawable change
     * together in one call.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        if (enabled) {
            setEnabledStyle();
        } else {
            setDisabledStyle();
        }
    }

}
