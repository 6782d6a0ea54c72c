package android.support.v7ox.widget;

import android.graphics.Rect;

/**
 * A View Group that allows their contents to draw under the system window areas.
 *
 * <p>Normally ViewGroups that do this kind of thing implement
 * {@link View#fitSystemWindows(Rect)}, which the current Android implementation will dispatch
 * down all of the view subtrees one by one. Unfortunately the default Android implementations of
 * fitSystemWindows is totally broken; ViewGroups divide space among their children according
 * to the inset value, but they neglect to pass on the correct inset for the chunk that the child
 * will take. This leads to the window content getting distorted beyond all recognition.
 * </p>
 *
 * <p>In order to support these inset-consuming ViewGroups while still allowing the window content
 * to flow properly around other inset-consuming ViewGroups, ViewGroups that implement this
 * interface deal with insets slightly differently.
 * </p>
 *
 * <p>When {@code fitSystemWindows(Rect)} is dispatched, the rect given corresponds to the
 * whole area of the window that might be covered by system decoration. There should be a
 * matching call dispatched to the {@link FitWindowsViewGroup.OnFitSystemWindowsListener}.
 * After this, the ViewGroup should call {@code (setPadding(0, 0, 0, 0)} in order to block the
 * normal dispatch of fitSystemWindows.
 * </p>
 *
 * <p>On the other end of the spectrum, any view can consume insets while also passing on a
 * modified inset to its children by implementing this interface - it is defined with a listener
 * so that representational views can also use this functionality without having to extend
 * ViewGroup.
 * </p>
 */
public interface FitWindowsViewGroup {

    /**
     * A listener that wishes to receive updates about insets for the View.
     */
    interface OnFitSystemWindowsListener {
        /**
         * Called when {@link View#fitSystemWindows(Rect)} would be called on this View, but instead
         * it also allows the new fitSystemWindows implementation to update padding/margins/whatever
         * accordingly.
         *
         * <p>Note that the same warning applies here as in
         * {@link View#fitSystemWindows(Rect)} - the inset at the top of the screen must be
         * accounted for within the View's implementation, or else it will hang off the top of the
         * screen behind the status bar - <em>not</em> to just pass on the insets to child Views.
         * </p>
         *
         * @param insets the insets for this View
         */
        void onFitSystemWindows(Rect insets);
    }

    /**
     * Sets the {@link OnFitSystemWindowsListener}, which will receive inset dispatch callbacks.
     *
     * <p>Note that this is not required for implementations of this interface that happen to be
     * Views, unless the needed insets are the unmodified ones passed in to the View's original
     * fitSystemWindows implementation. It is recommended that all implemenations of this interface
     * call the listener's onFitSystemWindows in case they ever extend their super class to
     * do an inset-aware thing and neglect to update anything themselves.
     * </p>
     *
     * @param listener the listener to be called with inset changes.
     */
    void setOnFitSystemWindowsListener(OnFitSystemWindowsListener listener);
}
