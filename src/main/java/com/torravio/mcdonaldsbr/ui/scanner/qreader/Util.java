package com.torravio.mcdonaldsbr.ui.scanner.qreader;

import android.util.Log;
import android.util.Size;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class Util
{
    /**
     * Compares two {@code Size}s based on their areas.
     */
    public static class CompareSizesByArea implements Comparator<Size>
    {
        @Override
        public int compare(Size lhs, Size rhs)
        {
            // We cast here to ensure the multiplications won't overflow
            return Long.signum((long) lhs.getWidth() * lhs.getHeight() - (long) rhs.getWidth() * rhs.getHeight());
        }
    }
    /**
     * Given {@code choices} of {@code Size}s supported by a camera, chooses the smallest one that
     * fits within the maximum bounds and is at least as large as the minimum values. If none is
     * large enough, the largest one within the maximum bounds is chosen.
     *
     * @param choices The list of sizes that the camera supports for the intended output class
     * @param minWidth The minimum desired width
     * @param minHeight The minimum desired height
     * @param maxWidth The maximum allowed width
     * @param maxHeight The maximum allowed height
     * @param aspectRatio The aspect ratio (not used)
     * @return The optimal {@code Size}, or the first choice if none fits within the maximum bounds
     */
    public static Size chooseOptimalSize(Size[] choices, int minWidth, int minHeight, int maxWidth, int maxHeight,
                                         Size aspectRatio) {
        // Split the resolutions within the maximum bounds by whether they reach the minimum
        List<Size> bigEnough = new ArrayList<>();
        // Holds sizes inside the maximum but short of the minimum in width or height. It is used
        // only when bigEnough is empty, and then the largest by area wins.
        List<Size> notBigEnough = new ArrayList<>();
        // Sizes over either maximum are dropped and never chosen, except by the fallback below.
        for (Size option : choices)
        {
            // Both dimensions must be within the maximum; equal counts as fitting.
            if(option.getWidth() <= maxWidth && option.getHeight() <= maxHeight)
            {
                // Both dimensions must reach the minimum. For example, 640x480 against a minimum
                // of 640x720 is not big enough.
                if (option.getWidth() >= minWidth && option.getHeight() >= minHeight)
                {
                    bigEnough.add(option);
                }
                else
                {
                    notBigEnough.add(option);
                }
            }
        }

        // Pick the smallest of those bigEnough
        if (bigEnough.size() > 0) { return Collections.min(bigEnough, new CompareSizesByArea()); }
        else if (notBigEnough.size() > 0) { return Collections.max(notBigEnough, new CompareSizesByArea()); }
        else
        {
            Log.e("DEBUG", "Couldn't find any suitable preview size");
            // Reached only when every choice exceeds the maximum. An empty choices array throws
            // ArrayIndexOutOfBoundsException here.
            return choices[0];
        }
    }
}
