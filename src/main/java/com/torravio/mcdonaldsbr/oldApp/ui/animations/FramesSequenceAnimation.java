/*
 * Plays a sequence of drawable resources in an ImageView, one frame per handler tick, and stops
 * after the last frame. The constructor shows the first frame and reuses its bitmap as the decode
 * target for every later frame. start posts a self-rescheduling Runnable that advances through the
 * frames via getNext. On the last frame getNext calls stop, so the following tick ends the loop
 * and notifies the stopped listener. mShouldRun and mIsRunning are shared between start, stop and
 * the Runnable.
 */
package com.torravio.mcdonaldsbr.oldApp.ui.animations;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

/**
 * The Class FramesSequenceAnimation.
 */
public class FramesSequenceAnimation {

  /**
   * The handler *.
   */
  private Handler mHandler;

  /**
   * The delay in millis *.
   */
  private int mDelayMillis;

  /**
   * The on animation stopped listener *.
   */
  private AnimationsContainer.OnAnimationStoppedListener mOnAnimationStoppedListener;

  /**
   * The bitmap *.
   */
  private Bitmap mBitmap;

  /**
   * The bitmap options *.
   */
  private BitmapFactory.Options mBitmapOptions;

  /**
   * The frames sequence *.
   */
  private int[] mFrames;

  /**
   * The index *.
   */
  private int mIndex;

  /**
   * The should run *.
   */
  private boolean mShouldRun;

  /**
   * The running *.
   */
  private boolean mIsRunning;

  /**
   * The image view *.
   */
  private SoftReference<ImageView> mSoftReferenceImageView;

  /**
   * Instantiates a new frames sequence animation.
   */
  FramesSequenceAnimation(ImageView imageView, int[] frames, int fps) {

    mHandler = new Handler();

    mFrames = frames;
    // Starts at -1 so that the first getNext call moves to index 0 and returns frames[0].
    mIndex = -1;
    mSoftReferenceImageView = new SoftReference<>(imageView);
    mShouldRun = false;
    mIsRunning = false;

    // Integer division: fps 24 gives 41 ms, fps above 1000 gives 0, and fps 0 throws
    // ArithmeticException.
    mDelayMillis = 1000 / fps;

    // Loading the first frame as a resource produces the Bitmap whose memory later decodes reuse;
    // the cast below requires that frame to be a BitmapDrawable.
    imageView.setImageResource(mFrames[0]);

    // Use the same bitmap for each frame
    mBitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
    mBitmapOptions = new BitmapFactory.Options();
    // inBitmap makes decodeResource write into mBitmap instead of allocating a new bitmap; the
    // reused bitmap must be mutable, hence inMutable.
    mBitmapOptions.inBitmap = mBitmap;
    mBitmapOptions.inMutable = true;
    mBitmapOptions.inSampleSize = 1;
  }

  /**
   * Gets the next.
   *
   * @return the next
   */
  private int getNext() {
    // With 3 frames the index goes 0, 1, 2. At 2, stop is called and frame 2 is returned again,
    // and the next tick sees mShouldRun false and ends.
    if (mIndex < mFrames.length - 1) {
      mIndex++;
    } else {
      stop();
    }

    return mFrames[mIndex];
  }

  /**
   * Start *.
   */
  public synchronized void start() {
    mShouldRun = true;
    // A second start while the loop is alive only sets mShouldRun again, which also cancels a stop
    // that the loop has not yet acted on.
    if (mIsRunning) {
      return;
    }

    Runnable runnable = new Runnable() {
      @Override
      public void run() {
        ImageView imageView = mSoftReferenceImageView.get();
        if (!mShouldRun || imageView == null) {
          mIsRunning = false;
          if (mOnAnimationStoppedListener != null) {
            mOnAnimationStoppedListener.animationStopped();
          }
          return;
        }

        mIsRunning = true;
        // The next tick is posted before drawing, so ticks keep coming while the view is hidden,
        // but no frame advances then.
        mHandler.postDelayed(this, mDelayMillis);

        if (imageView.isShown()) {
          int imageRes = getNext();
          if (mBitmap != null) {
            Bitmap bitmap = null;
            try {
              bitmap = BitmapFactory.decodeResource(imageView.getResources(), imageRes,
                  mBitmapOptions);
            } catch (Exception e) {
            }
            // A failed decode falls back to setImageResource and clears mBitmap, so all later
            // ticks skip bitmap reuse.
            if (bitmap != null) {
              imageView.setImageBitmap(bitmap);
            } else {
              imageView.setImageResource(imageRes);
              mBitmap = null;
            }
          } else {
            imageView.setImageResource(imageRes);
          }
        }
      }
    };

    mHandler.post(runnable);
  }

  /**
   * Stop *.
   */
  private synchronized void stop() {
    mShouldRun = false;
  }
}
