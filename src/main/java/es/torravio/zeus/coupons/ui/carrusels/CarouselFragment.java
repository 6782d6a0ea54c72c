/*
 * Base fragment for one carousel page, parameterised by the item type it shows. onCreateView
 * inflates the subclass's layout and lets it find its views, then makes the whole page clickable.
 * The item set through setItem is passed to setItemValue in onActivityCreated, after the views
 * exist.
 */
package es.torravio.zeus.coupons.ui.carrusels;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class CarouselFragment<T> extends Fragment {

  /**
   * Held only in this field and not in the fragment arguments, so a fragment recreated by the
   * system starts with it null.
   */
  private T carouselItem;

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View v = inflater.inflate(getInflateLayoutView(), container, false);
    findViews(v);

    v.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The click listener is read when the click happens, so a listener set after the view is
        // created still receives clicks.
        if(onItemClickListener != null) onItemClickListener.onItemClick(v);
      }
    });

    return v;
  }

  @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // setItemValue is skipped when no item was set before this point.
    if(carouselItem != null) {
      setItemValue(carouselItem);
    }
  }

  void setItem(T carouselItem) {
    this.carouselItem = carouselItem;
  }

  protected abstract void setItemValue(T carouselItem);

  protected abstract int getInflateLayoutView();

  protected abstract void findViews(View v);

  public interface OnItemClickListener {
    void onItemClick(View view);
  }

  private OnItemClickListener onItemClickListener;
  public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
    this.onItemClickListener = onItemClickListener;
  }
}
