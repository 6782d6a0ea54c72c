package com.ralnotra.speechrec.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class RecorderVisualizerView extends View {
    private int width;
    private int height;
    private List<Float> amplitudes;

    private static final int LINE_WIDTH = 2;
    private static final int LINE_SCALE = 100;
    private static final int LINE_DIVIDER = 4;

    private Paint linePaint = new Paint();

    public RecorderVisualizerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(0xffff0000);
        linePaint.setStrokeWidth(LINE_WIDTH);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldW, int oldH) {
        width = w;
        height = h;
        // A fresh list is made on each size change, so earlier samples are discarded; the capacity
        // is one slot per line that fits.
        amplitudes = new ArrayList<>(width / LINE_WIDTH);
    }

    public void clear() {
        amplitudes.clear();
    }

    public void addAmplitude(float amplitude) {
        amplitudes.add(amplitude);
        // For a width of 10 the fifth sample gives 5 * 2 >= 10, so the first sample goes and 4
        // lines remain.
        if (amplitudes.size() * LINE_WIDTH >= width) {
            amplitudes.remove(0);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        int centerY = height / 2;
        float offset = 0;

        for (Float i : amplitudes) {
            // A sample of 1000 becomes a 10-pixel line, reaching 5 pixels above and 5 below the
            // centre.
            float floatAmplitude = i / LINE_SCALE;

            canvas.drawLine(offset, centerY + floatAmplitude / 2, offset,
                    centerY - floatAmplitude / 2, linePaint);
            offset += LINE_WIDTH;
        }
    }
}
