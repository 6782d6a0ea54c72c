// Stand-in for the EasyRecyclerAdapters library (not served by any registry here): only the members this app calls.
package com.carlosdelachica.easyrecycleradapters.recycler_view_manager;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.carlosdelachica.easyrecycleradapters.adapter.EasyRecyclerAdapter;
import com.carlosdelachica.easyrecycleradapters.adapter.EasyViewHolder;

import java.util.List;

/**
 * Sets a RecyclerView up with an {@link EasyRecyclerAdapter} and keeps an optional text view that
 * shows a message while the list is empty.
 */
public class EasyRecyclerViewManager {
  private final RecyclerView recyclerView;
  private final EasyRecyclerAdapter adapter;
  private final TextView emptyLoadingListTextView;

  private EasyRecyclerViewManager(Builder builder) {
    this.recyclerView = builder.recyclerView;
    this.adapter = builder.adapter;
    this.emptyLoadingListTextView = builder.emptyLoadingListTextView;
    if (builder.layoutManager != null) {
      recyclerView.setLayoutManager(builder.layoutManager);
    }
    if (builder.clickListener != null) {
      adapter.setOnClickListener(builder.clickListener);
    }
    if (builder.dividerRes != 0) {
      Drawable divider = ContextCompat.getDrawable(recyclerView.getContext(), builder.dividerRes);
      if (divider != null) {
        recyclerView.addItemDecoration(new DividerDecoration(divider));
      }
    }
    if (builder.hasFixedSize != null) {
      recyclerView.setHasFixedSize(builder.hasFixedSize);
    }
    if (builder.clipToPadding != null) {
      recyclerView.setClipToPadding(builder.clipToPadding);
    }
    if (emptyLoadingListTextView != null) {
      if (builder.emptyListTextRes != 0) {
        emptyLoadingListTextView.setText(builder.emptyListTextRes);
      }
      if (builder.emptyListTextColorRes != 0) {
        emptyLoadingListTextView.setTextColor(
            ContextCompat.getColor(recyclerView.getContext(), builder.emptyListTextColorRes));
      }
      emptyLoadingListTextView.setVisibility(View.GONE);
    }
    recyclerView.setAdapter(adapter);
  }

  /** Appends the values after those already shown. */
  public void addAll(List<?> values) {
    adapter.addAll(values);
    updateEmptyView();
  }

  public void add(Object value) {
    adapter.add(value);
    updateEmptyView();
  }

  public Object getItem(int position) {
    return adapter.get(position);
  }

  public void setEmptyViewText(String text) {
    if (emptyLoadingListTextView != null) {
      emptyLoadingListTextView.setText(text);
    }
  }

  private void updateEmptyView() {
    if (emptyLoadingListTextView != null) {
      emptyLoadingListTextView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }
  }

  public static class Builder {
    private final RecyclerView recyclerView;
    private final EasyRecyclerAdapter adapter;
    private RecyclerView.LayoutManager layoutManager;
    private EasyViewHolder.OnItemClickListener clickListener;
    private int dividerRes;
    private Boolean hasFixedSize;
    private Boolean clipToPadding;
    private TextView emptyLoadingListTextView;
    private int emptyListTextRes;
    private int emptyListTextColorRes;

    public Builder(RecyclerView recyclerView, EasyRecyclerAdapter adapter) {
      this.recyclerView = recyclerView;
      this.adapter = adapter;
    }

    public Builder layoutManager(RecyclerView.LayoutManager layoutManager) {
      this.layoutManager = layoutManager;
      return this;
    }

    public Builder clickListener(EasyViewHolder.OnItemClickListener clickListener) {
      this.clickListener = clickListener;
      return this;
    }

    /** A drawable resource drawn between rows, as tall as the drawable's own height. */
    public Builder divider(int drawableRes) {
      this.dividerRes = drawableRes;
      return this;
    }

    public Builder recyclerViewHasFixedSize(boolean hasFixedSize) {
      this.hasFixedSize = hasFixedSize;
      return this;
    }

    public Builder recyclerViewClipToPadding(boolean clipToPadding) {
      this.clipToPadding = clipToPadding;
      return this;
    }

    public Builder emptyLoadingListTextView(TextView textView) {
      this.emptyLoadingListTextView = textView;
      return this;
    }

    public Builder emptyListText(int stringRes) {
      this.emptyListTextRes = stringRes;
      return this;
    }

    public Builder emptyListTextColor(int colorRes) {
      this.emptyListTextColorRes = colorRes;
      return this;
    }

    public EasyRecyclerViewManager build() {
      return new EasyRecyclerViewManager(this);
    }
  }

  /** Draws the divider under every row but the last. */
  private static final class DividerDecoration extends RecyclerView.ItemDecoration {
    private final Drawable divider;

    DividerDecoration(Drawable divider) {
      this.divider = divider;
    }

    private int height() {
      return Math.max(0, divider.getIntrinsicHeight());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
      int position = parent.getChildAdapterPosition(view);
      boolean last = position == state.getItemCount() - 1;
      outRect.set(0, 0, 0, last ? 0 : height());
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
      int height = height();
      if (height == 0) {
        return;
      }
      int left = parent.getPaddingLeft();
      int right = parent.getWidth() - parent.getPaddingRight();
      for (int i = 0; i < parent.getChildCount() - 1; i++) {
        View child = parent.getChildAt(i);
        int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
        divider.setBounds(left, top, right, top + height);
        divider.draw(canvas);
      }
    }
  }
}
