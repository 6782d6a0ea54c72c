package android.support.v7ox.widget;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.SpinnerAdapter;

/**
 * Extended {@link android.widget.Adapter} that is the bridge between a
 * {@link android.widget.Spinner} and its data. This adapter provides both standard and themed
 * dropdown views.
 * <p>
 * To support API v9 and v10 devices, the spinner's popup must be explicitly themed. In
 * API v9 and v10, a dropdown popup can contain an
 * {@link android.support.v7ox.view.ContextThemeWrapper} without compilcation. In API v11+, a
 * dropdown popup may be backed by an {@link android.R.layout#simple_spinner_dropdown_item} or a
 * platform-styled themed dropdown that uses the context's theme and should not be wrapped.
 */
public interface ThemedSpinnerAdapter extends SpinnerAdapter {

    /**
     * Sets the {@link android.content.res.Resources.Theme} to apply to dropdown views created
     * via {@link SpinnerAdapter#getDropDownView(int, View, ViewGroup)}. Passing a {@code null}
     * theme will result in using the inflation context's theme as a fallback for creating
     * drop-down views.
     *
     * @param theme the theme against which to inflate drop-down views or {@code null} to use
     *              the inflation context's theme
     */
    void setDropDownViewTheme(@Nullable Resources.Theme theme);

    /**
     * Returns the {@link android.content.res.Resources.Theme} used to create drop-down views,
     * or {@code null} if views should be created using the inflation context's theme.
     * <p>
     * The default return value for a newly constructed adapter is {@code null}.
     *
     * @return the {@link android.content.res.Resources.Theme} used to create drop-down views,
     *         or {@code null} if views should be created using the inflation context's theme
     * @see #setDropDownViewTheme(Resources.Theme)
     */
    @Nullable
    Resources.Theme getDropDownViewTheme();

    /**
     * A {@link ThemedSpinnerAdapter} implementation that will manage a drop-down themes.
     */
    final class Helper {

        private final Context mContext;

        private final LayoutInflater mInflater;

        /**
         * Null means no drop-down theme is set, and drop-downs then use mInflater.
         */
        private LayoutInflater mDropDownInflater;

        /**
         * Creates a new ThemedSpinnerAdapter Helper wrapper for the specified context.
         *
         * @param context the context used to inflate views
         */
        public Helper(@NonNull Context context) {
            mContext = context;
            mInflater = LayoutInflater.from(context);
        }

        /**
         * Picks the inflater once here, so each drop-down view does not wrap the context again.
         */
        public void setDropDownViewTheme(@Nullable Resources.Theme theme) {
            if (theme == null) {
                mDropDownInflater = null;
            } else if (theme == mContext.getTheme()) {
                mDropDownInflater = mInflater;
            } else {
                // Any other theme is applied by wrapping the base context, which keeps its
                // resources but swaps the theme.
                final Context themedContext = new ContextThemeWrapper(mContext, theme);
                mDropDownInflater = LayoutInflater.from(themedContext);
            }
        }

        /**
         * Returns the {@link Resources.Theme} used to create drop-down views, or
         * {@code null} if views are created using the inflation context's theme.
         * <p>
         * The default return value for a newly constructed adapter is {@code null}.
         *
         * @return the {@link Resources.Theme} used to create drop-down views,
         *         or {@code null} if views are created using the inflation context's theme
         * @see #setDropDownViewTheme(Resources.Theme)
         */
        @Nullable
        public Resources.Theme getDropDownViewTheme() {
            // Reads the theme back from the chosen inflater's context. Setting the context's own
            // theme therefore reads back as that theme, not null.
            return mDropDownInflater == null ? null : mDropDownInflater.getContext().getTheme();
        }

        /**
         * Returns a {@link LayoutInflater} for drop-down views. This inflater should generally be
         * used to create views in the {@link SpinnerAdapter#getDropDownView(int, View, ViewGroup)}
         * implementation.
         *
         * @return a {@link LayoutInflater} for drop-down views
         */
        @NonNull
        public LayoutInflater getDropDownViewInflater() {
            // Never null: it falls back to the base inflater when no theme is set.
            return mDropDownInflater != null ? mDropDownInflater : mInflater;
        }
    }
}
