package android.support.v7ox.app;

import android.support.annotation.Nullable;
import android.support.v7.view.ActionMode;

/**
 * Implemented by a host to hear when support action modes start and finish, and optionally to
 * supply its own ActionMode when one is requested.
 */
public interface AppCompatCallback {

    /**
     * Called when a {@link ActionMode} has started.
     */
    void onSupportActionModeStarted(ActionMode mode);

    /**
     * Called when a {@link ActionMode} has finished.
     */
    void onSupportActionModeFinished(ActionMode mode);

    /**
     * Called when the window is starting a {@link ActionMode} using the SupportActionMode API. This
     * provides alternative callback handling in-case the execution point should be overridden.
     *
     * @param callback callback for lifecycle events
     * @return the support ActionMode created in response to the request
     */
    @Nullable
    ActionMode onWindowStartingSupportActionMode(ActionMode.Callback callback);
}
