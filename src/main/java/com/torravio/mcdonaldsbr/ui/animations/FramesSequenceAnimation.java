/*
 * Plays drawable frames once on an ImageView through a Runnable posted to a Handler on the
 * constructing thread. Each tick reschedules itself first, then shows the next frame, decoding
 * into the first frame's bitmap to reuse its memory. Running past the last frame clears
 * mShouldRun, so the next tick ends the loop and notifies the stopped listener; the loop also ends
 * if the softly held view is collected.
 */
package com.torravio.mcdonaldsbr.ui.animations;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

public class FramesSequenceAnimation {

	private int[] mFrames;
	private int mIndex;
	private boolean mShouldRun;
	private boolean mIsRunning;
	private SoftReference<ImageView> mSoftReferenceImageView;
	private Handler mHandler;
	private int mDelayMillis;
	private AnimationsContainer.OnAnimationStoppedListener mOnAnimationStoppedListener;
	private BitmapFactory.Options mBitmapOptions;
	private Bitmap mBitmap;

	FramesSequenceAnimation(ImageView imageView, int[] frames, int fps) {
		mHandler = new Handler();
		mFrames = frames;
		mIndex = -1;
		mSoftReferenceImageView = new SoftReference<>(imageView);
		mShouldRun = false;
		mIsRunning = false;
		// E.g. 24 fps gives 41 ms between ticks after integer division; an fps of 0 throws
		// ArithmeticException.
		mDelayMillis = 1000 / fps;

		imageView.setImageResource(mFrames[0]);

		// Use BitmapFactory.Options to decrease heap memory allocation
		mBitmap = ((BitmapDrawable)imageView.getDrawable()).getBitmap();
		mBitmapOptions = new BitmapFactory.Options();
		mBitmapOptions.inBitmap = mBitmap;
		mBitmapOptions.inMutable = true;
		mBitmapOptions.inSampleSize = 1;
	}

	private int getNext() {
		// With 3 frames the index goes 0, 1, 2; the fourth call stops the animation and shows
		// frame 2 again.
		if(mIndex < mFrames.length - 1){
			mIndex++;
		}else{
			stop();
		}


		return mFrames[mIndex];
	}

	public synchronized void start() {
		mShouldRun = true;
		// Calling start while the loop runs only sets mShouldRun again; it does not post a second
		// loop.
		if (mIsRunning) return;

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
				mHandler.postDelayed(this, mDelayMillis);

				// A hidden view skips the frame without advancing, so the sequence pauses instead
				// of dropping frames.
				if (imageView.isShown()) {
					int imageRes = getNext();
					if (mBitmap != null) {
						Bitmap bitmap = null;
						try {
							bitmap = BitmapFactory.decodeResource(imageView.getResources(), imageRes, mBitmapOptions);
						} catch (Exception e){
							// a failed decode falls back to setImageResource below
						}
						if (bitmap != null) {
							imageView.setImageBitmap(bitmap);
						} else {
							imageView.setImageResource(imageRes);
							mBitmap.recycle();
							mBitmap = null;
						}
					} else { // no inBitmap support...
						imageView.setImageResource(imageRes);
					}
				}
			}
		};

		mHandler.post(runnable);
	}

	private synchronized void stop() {
		mShouldRun = false;
	}

}
