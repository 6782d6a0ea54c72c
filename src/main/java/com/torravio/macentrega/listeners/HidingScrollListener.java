package com.torravio.macentrega.listeners;

import androidx.core.widget.NestedScrollView;

/**
 * Tells when a bar that floats over a scrolling screen should hide (scrolling down, towards more
 * content) and show again (scrolling up). Each is reported once per change of direction.
 */
public abstract class HidingScrollListener implements NestedScrollView.OnScrollChangeListener {

    private boolean visible = true;

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (scrollY > oldScrollY && visible) {
            visible = false;
            onHide();
        } else if (scrollY < oldScrollY && !visible) {
            visible = true;
            onShow();
        }
    }

    /**
     * Records the bar as shown (or hidden) by someone else, so the next scroll starts from there.
     */
    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public abstract void onHide();

    public abstract void onShow();
}
