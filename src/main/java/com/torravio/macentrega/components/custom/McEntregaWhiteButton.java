package com.torravio.macentrega.components.custom;

import android.content.Context;
import android.util.AttributeSet;

import com.torravio.macentrega.R;

/**
 * Yellow button behavior with a white background that replaces the yellow one once construction
 * finishes, unless the button starts disabled.
 */
public class McEntregaWhiteButton extends McEntregaYellowButton {

    public McEntregaWhiteButton(Context context) {
        super(context);
        configureView();
    }

    public McEntregaWhiteButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        configureView();
    }

    public McEntregaWhiteButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        configureView();
    }

    private void configureView() {
        // Runs after the parent constructor, so it overrides the initial background of an enabled
        // button (a disabled one keeps the parent's disabled drawable), and again after each
        // setEnabled call, which lays the yellow or disabled drawables first.
        if (isEnabled()) {
            setBackground(getContext().getResources().getDrawable(R.drawable.white_button_enabled_rounded));
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        configureView();
    }
}
