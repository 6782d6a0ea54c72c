/*
 * Base fragment for one carousel page. Subclasses supply the layout and bind their views in
 * findViews during onCreateView. The item handed in through setItem is applied later, in
 * onActivityCreated. A click anywhere on the root view is forwarded to the optional listener.
 */
package com.torravio.mcdonaldsbr.oldApp.ui.carousel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class CarouselFragment<T> extends Fragment {

  private OnItemClickListener onItemClickListener;
  private T carouselItem;

  protected abstract int getInflateLayoutView();

  protected abstract void findViews(View view);

  public abstract void setItemValue(T itemValue);

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View rootView = inflater.inflate(getInflateLayoutView(), container, false);
    findViews(rootView);
    // The listener is read at click time, so a listener set after the view is created still
    // receives clicks.
    rootView.setOnClickListener(view -> {
      if (onItemClickListener != null) {
        onItemClickListener.onItemClick(view);
      }
    });
    return rootView;
  }

  @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Without an item the page keeps its inflated layout unchanged; an item set after this
    // callback is not applied here.
    if (carouselItem != null) {
      setItemValue(carouselItem);
    }
  }

  void setItem(T carouselItem) {
    this.carouselItem = carouselItem;
  }

  public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
    this.onItemClickListener = onItemClickListener;
  }

  public interface OnItemClickListener {
    void onItemClick(View view);
  }
}
