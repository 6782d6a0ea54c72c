/*
 * Yellow rounded button that switches between an enabled gradient drawable and a disabled
 * drawable, with matching text colours, each time setEnabled is called. Construction applies the
 * enabled look and the regular font, then the disabled look if the view starts disabled.
 */
package com.torravio.macentrega.components.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.res.ResourcesCompat;

import com.torravio.macentrega.R;

public class McEntregaYellowButton extends AppCompatButton {

    private Boolean fakeEnabled = true;

    public McEntregaYellowButton(Context context) {
        super(context);
        configureView();
    }

    public McEntregaYellowButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        configureView();
    }

    public McEntregaYellowButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        configureView();
    }

    /**
     * The enabled look set here is the same as setEnabledStyle, so setEnabled(true) restores
     * exactly the look the button had when built.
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
        setBackground(getContext().getResources().getDrawable(R.drawable.yellow_button_disabled_rounded));
        setTextColor(getContext().getResources().getColor(R.color.button_disabled_text_color));
    }

    private void setEnabledStyle() {
        setBackground(getContext().getResources().getDrawable(R.drawable.gradient_yellow_button_enabled_rounded));
        setTextColor(getContext().getResources().getColor(R.color.button_text_color));
    }


    /**
     * Calls super first so isEnabled already holds the new value. McEntregaWhiteButton's override
     * runs after this one and then replaces the enabled background.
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
