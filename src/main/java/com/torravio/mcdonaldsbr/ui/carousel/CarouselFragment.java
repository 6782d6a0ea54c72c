/*
 * Base page for the carousel. Subclasses give the layout id, look up views in findViews and fill
 * them in setItemValue. The item comes in through the package-private setItem and is applied in
 * onActivityCreated, after onCreateView has found the views. A tap on the page root goes to the
 * listener if one is set.
 */
package com.torravio.mcdonaldsbr.ui.carousel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class CarouselFragment<T> extends Fragment {

  private T carouselItem;
  private OnItemClickListener onItemClickListener;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    // attachToRoot is false because the pager adds the view to its container itself.
    View fragmentView = inflater.inflate(getInflateLayoutView(), container, false);
    findViews(fragmentView);
    fragmentView.setOnClickListener(view -> {
      if (onItemClickListener != null) {
        onItemClickListener.onItemClick(view);
      }
    });
    return fragmentView;
  }

  @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // A fragment that the system recreated without setItem has no item, so filling the views is
    // skipped.
    if (carouselItem != null) {
      setItemValue(carouselItem);
    }
  }

  void setItem(T carouselItem) {
    this.carouselItem = carouselItem;
  }

  protected abstract void findViews(View fragmentView);

  protected abstract int getInflateLayoutView();

  public abstract void setItemValue(T carouselItem);

  public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
    this.onItemClickListener = onItemClickListener;
  }

  public interface OnItemClickListener {
    void onItemClick(View v);
  }
}
