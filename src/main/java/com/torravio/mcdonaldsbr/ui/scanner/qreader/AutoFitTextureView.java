/*
 * TextureView that, once setAspectRatio gives it a width-to-height ratio, measures itself to that
 * ratio. With no ratio set, it takes the full size its parent offers.
 */
package com.torravio.mcdonaldsbr.ui.scanner.qreader;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

public class AutoFitTextureView extends TextureView
{
  private int mRatioWidth = 0;
  private int mRatioHeight = 0;
  
  @SuppressWarnings("unused")
  public AutoFitTextureView(Context context)
  {
    this(context, null);
  }
  
  @SuppressWarnings("unused")
  public AutoFitTextureView(Context context, AttributeSet attrs) { this(context, attrs, 0); }
  
  @SuppressWarnings("unused")
  public AutoFitTextureView(Context context, AttributeSet attrs, int defStyle)
  {
      super(context, attrs, defStyle);
  }
  
  @SuppressWarnings("unused")
  public void setAspectRatio(int width, int height)
  {
    if (width < 0 || height < 0) { throw new IllegalArgumentException("Size cannot be negative."); }
    mRatioWidth = width;
    mRatioHeight = height;
    requestLayout();
  }
  
  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
  {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    int width = MeasureSpec.getSize(widthMeasureSpec);
    int height = MeasureSpec.getSize(heightMeasureSpec);
    // A zero in either ratio part means no ratio, and zero is the initial state. The offered size
    // is then used as is, which also keeps the divisions below from dividing by zero.
    if (mRatioWidth == 0 || mRatioHeight == 0)
    {
      setMeasuredDimension(width, height);
    }
    else
    {
      // Example with ratio 4:3 and 1080x1920 offered: 1920*4/3 = 2560, which exceeds 1080, so the
      // view is measured 2560x1920 and keeps the full height. Integer division truncates.
      if (width < height * mRatioWidth / mRatioHeight)
      {
        setMeasuredDimension(height * mRatioWidth / mRatioHeight, height);
      }
      else { setMeasuredDimension(width, width * mRatioHeight / mRatioWidth); }
    }
  }
}
