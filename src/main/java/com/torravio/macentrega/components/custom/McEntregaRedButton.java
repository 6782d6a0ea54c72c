/*
 * Red rounded button that restyles itself with an enabled or disabled drawable and text colour
 * whenever its enabled state changes. Construction applies the enabled look with white text and
 * the regular font, then switches to the disabled look if the view starts disabled. The
 * fakeEnabled flag lets callers show either look while leaving isEnabled unchanged.
 */
package com.torravio.macentrega.components.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.res.ResourcesCompat;

import com.torravio.macentrega.R;

public class McEntregaRedButton extends AppCompatButton {

    /**
     * Starts as true whatever the real state is; only setFakeEnabled changes it.
     */
    private Boolean fakeEnabled = true;

    public McEntregaRedButton(Context context) {
        super(context);

        configureView();
    }

    public McEntregaRedButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        configureView();
    }

    public McEntregaRedButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        configureView();
    }

    private void configureView() {
        setBackground(getResources().getDrawable(R.drawable.gradient_red_button_enabled_rounded));
        setTextColor(getResources().getColor(R.color.white));
        setTypeface(ResourcesCompat.getFont(getContext(), R.font.arch_sans_regular));
        setAllCaps(false);

        if (!isEnabled()) {
            setDisabledStyle();
        }
    }


    private void setDisabledStyle() {
        setBackground(getResources().getDrawable(R.drawable.gradient_red_button_disabled_rounded));
        setTextColor(getResources().getColor(R.color.button_disabled_text_color));

    }

    private void setEnabledStyle() {
        setBackground(getResources().getDrawable(R.drawable.gradient_red_button_enabled_rounded));
        // Uses the accent colour, not the white that configureView sets, so a button enabled again
        // through setEnabled(true) shows a different text colour from a newly built one.
        setTextColor(getResources().getColor(R.color.mcEntregaColorAccentLollipop));
    }


    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        if (enabled) {
            setEnabledStyle();
        } else {
            setDisabledStyle();
        }
    }

    public Boolean isFakeEnabled() {
        return fakeEnabled;
    }

    // Changes only the look of the button, not its real enabled state
    public void setFakeEnabled(Boolean fakeEnabled) {
        // Passing null stores null, then fails when the condition below unboxes it.
        this.fakeEnabled = fakeEnabled;

        if (fakeEnabled) setEnabledStyle();
        else setDisabledStyle();
    }
}
