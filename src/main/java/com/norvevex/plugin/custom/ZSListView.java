/*
 * An abstract ListView that pages data in from a subclass and can add a pull-to-refresh gesture.
 * Subclasses supply the backing list, the row layouts, row binding and page loading. The inner
 * adapter counts rows from that list, adds a loading row while more pages may come, and shows a
 * no-results row when only the initial rows exist. Binding a row near the end calls nextPage,
 * which sets loadingRemoteItems and advances currentPage. Pull-to-refresh uses a hint text view in
 * the wrapper RelativeLayout whose height follows the drag offset.
 */
package com.norvevex.plugin.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.norvevex.plugin.R;
import com.norvevex.plugin.partials.RowLoading;
import com.norvevex.plugin.partials.RowNoResults;

import java.util.List;

public abstract class ZSListView extends ListView
{
  /**
   * Created lazily by reloadContenidos and dropped by reset.
   */
  protected CustomAdapter contentAdapter;
  /**
   * True while a page request is pending, which blocks further nextPage calls from getView and
   * checkLoad. Apart from the setter, only reset and the auto-refresh clear it.
   */
  private boolean loadingRemoteItems = false;
  /**
   * While false, one extra loading row is counted after the data.
   */
  private boolean endLoadingItems = false;
  /**
   * Read only in the CustomAdapter constructor, to decide whether the first page is requested
   * straight away.
   */
  private boolean autoLoadItems = false;

  private boolean pullToRefresh = false;// por defecto false
  private boolean autoRefreshListOnPullRefresh = false;// por defecto false
  private int currentPage = 0;
  private String textNoResults;
  /**
   * Number of leading rows in the data that do not come from paging. The no-results row sits at
   * this index, and an auto-refresh keeps only these rows.
   */
  private int initialRowsCont = 0;

  private TextView textReload;
  private Point initPoint;
  /**
   * Current pull distance in pixels, which is also kept as the height of textReload.
   */
  private int lastOffset;
  private boolean dragging = false;

  private boolean showNoResultsCell = false;

  public ZSListView(Context context) {
    this(context, null);
  }

  @Override
  public void onFinishInflate() {
    super.onFinishInflate();

    if (isInEditMode()) {
      return;
    }

  }

  public ZSListView(final Context context, AttributeSet attr) {
    super(context, attr);
    // The list starts without a loading row until reset or an auto-refresh clears this flag.
    endLoadingItems = true;
    // This subclass method runs from the superclass constructor, before any subclass field
    // initialisers have run.
    if (getRelativeLayoutWrapper() != null)
    {
      // pullToRefresh is still false at this point, so this only clears the touch listener.
      // setPullToRefresh is what installs the gesture.
      initPullToRefresh();
      getRelativeLayoutWrapper().addView(this);
    }

    this.setSelector(android.R.color.transparent);
    this.setDivider(null);
    this.setDividerHeight(0);
    this.setBackgroundColor(0x00000000);
    this.setCacheColorHint(0);

    this.setOnItemClickListener(new OnItemClickListener() {

      @Override
      public void onItemClick(AdapterView<?> adapter, View view, int position, long lng)
      {
        // Ignores taps on the loading and no-results rows, whose positions are at or past the data
        // size.
        if (position < getData().size())
        {
          Object item = getData().get(position);
          onSelectedItem(item, view, position, lng);
        }
      }
    });
  }

  @Override
  public void onDraw(Canvas canvas) {
    if (dragging)
    {
      // Shifts the list content down by the pull distance so it follows the finger.
      canvas.translate(0, lastOffset);
    }
    super.onDraw(canvas);
  }

  public String getTextNoResults() {
    return textNoResults;
  }

  public void setTextNoResults(int resId) {
    setTextNoResults(getContext().getString(resId));
  }

  public void setTextNoResults(String textNoResults) {
    this.textNoResults = textNoResults;
  }

  public boolean getShowNoResultsCell() {
    return showNoResultsCell;
  }

  public void setShowNoResultsCell(boolean showNoResultsCell) {
    this.showNoResultsCell = showNoResultsCell;
  }

  private void initPullToRefresh()
  {
    if (!pullToRefresh)
    {
      setOnTouchListener(null);
    }
    else
    {
      if (getRelativeLayoutWrapper() == null)
      {
        // The wrapper is required because the hint text is inserted into it.
        throw new RuntimeException("No se puede añadir el pullToRefresh si no se incluye el RelativeLayoutWrapper");
      }
      textReload = new TextView(getContext());
      RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
      params.addRule(RelativeLayout.CENTER_HORIZONTAL, 1);
      textReload.setLayoutParams(params);
      textReload.setText(R.string.pull_to_refresh);
      textReload.setTypeface(null, Typeface.BOLD_ITALIC);
      textReload.setGravity(Gravity.CENTER);
      textReload.setVisibility(View.GONE);
      // The hint starts hidden with zero height, and its height later follows lastOffset.
      textReload.setHeight(0);
      // Index 0 places the hint first in the wrapper's drawing order, so it is drawn behind the
      // list.
      getRelativeLayoutWrapper().addView(textReload, 0);
      setOnTouchListener(new OnTouchListener()
      {
        @Override
        public boolean onTouch(View v, MotionEvent event)
        {
          // The pull is capped at 20% of the list height, and reaching 90% of that cap arms the
          // refresh. Example: a 1000 px list caps at 200 px and refreshes from 180 px.
          int height = (int) (getHeight() * 0.20f);
          int texthh = (int) (height * 0.9);
          int offset = 0;

          // The gesture only counts while the first row is fully visible at the top. Otherwise all
          // drag state is reset.
          if (isOnTop())
          {
            textReload.setVisibility(View.VISIBLE);
            switch (event.getAction())
            {
            case MotionEvent.ACTION_DOWN:
              initPoint = new Point((int) event.getRawX(), (int) event.getRawY());
              break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
            case MotionEvent.ACTION_UP:
              if (dragging)
              {
                if (lastOffset >= texthh)
                {
                  Log.d("mcdonaldsplugin", "Llamamos al listener de recarga");
                  if (autoRefreshListOnPullRefresh)
                  {
                    if (getData() != null)
                    {
                      List<Object> data = getData();
                      // Removes every paged row and keeps the first initialRowsCont. Math.min
                      // keeps the range valid when the list is shorter than that.
                      data.subList(Math.min(initialRowsCont, data.size()), data.size()).clear();
                    }
                    // With the data back to initialRowsCont rows, resetting these flags lets
                    // checkLoad request page 0 again.
                    setCurrentPage(0);
                    setLoadingRemoteItems(false);
                    setEndLoadingItems(false);
                    if (contentAdapter != null)
                    {
                      contentAdapter.notifyDataSetChanged();
                    }
                    checkLoad();
                  }
                  onRefresh(ZSListView.this);
                }
                // dragging is cleared first so that moveDraggedViewTo takes its animated branch
                // and the list slides back over 300 ms.
                dragging = false;
                moveDraggedViewTo(0, 300);
              }
              initPoint = null;
              lastOffset = 0;
              textReload.setText(R.string.pull_to_refresh);
              break;
            case MotionEvent.ACTION_MOVE:
              if (initPoint == null)
              {
                initPoint = new Point((int) event.getRawX(), (int) event.getRawY());
              }

              // A drag starts only when vertical movement is more than twice the horizontal
              // movement. Example: 30 px down and 10 px sideways qualifies, but 30 px down and 20
              // px sideways does not. Once dragging, the parent is stopped from taking over the
              // gesture.
              if (!dragging
                  && !(Math.abs(initPoint.y - event.getRawY()) > Math.abs(initPoint.x
                      - event.getRawX()) * 2))
              {

                getParent().requestDisallowInterceptTouchEvent(false);
              }
              else
              {
                dragging = true;
                getParent().requestDisallowInterceptTouchEvent(true);
              }

              // This is the downward distance, capped at the maximum pull. Moving above the start
              // point gives a negative value.
              offset = (int) Math.min((event.getRawY() - initPoint.y), height);
              // The label checks lastOffset from the previous move, so it switches one event after
              // the threshold is crossed.
              if (lastOffset >= texthh)
              {
                textReload.setText(R.string.release_to_refresh);
              }
              else
              {
                textReload.setText(R.string.pull_to_refresh);
              }
              moveDraggedViewTo(offset, 0);
              break;
            }
          }
          else
          {
            initPoint = null;
            lastOffset = 0;
            dragging = false;
            textReload.setVisibility(View.GONE);
          }
          // The event is consumed only while pulling down at the top, so ordinary scrolling still
          // reaches the ListView.
          return (isOnTop() && (offset > 0));
        }
      });
    }
  }

  public void resetPosition()
  {
    moveDraggedViewTo(0, 0);
  }

  public boolean isOnTop()
  {
    // True for an empty list, or when position 0 is the first visible row and its top sits exactly
    // at the top padding.
    return ((getChildAt(0) == null) ||
        ((getFirstVisiblePosition() == 0) && (getChildAt(0).getTop() == getPaddingTop())));
  }

  /**
   * Does nothing if the offset is unchanged. While dragging with no duration it resizes the hint
   * and redraws directly. Otherwise it runs a TranslateAnimation from the old to the new offset
   * that keeps its end position. Either way, lastOffset and the hint height become the new offset.
   */
  private void moveDraggedViewTo(int newOffset, long duration)
  {
    if (newOffset != lastOffset)
    {
      if ((duration <= 0) && dragging)
      {
        textReload.setHeight(newOffset);
        lastOffset = newOffset;
        invalidate();
      }
      else
      {
        TranslateAnimation anim = new TranslateAnimation(0, 0, lastOffset, newOffset);
        anim.setFillEnabled(false);
        anim.setFillAfter(true);
        anim.setDuration(duration);
        clearAnimation();
        startAnimation(anim);
        textReload.setHeight(newOffset);
        lastOffset = newOffset;
      }
    }
  }

  // Carga la primera página si la lista aún no tiene elementos remotos
  private void checkLoad() {
    // Because nextPage sets loadingRemoteItems, repeated calls from reloadContenidos request page
    // 0 at most once until the flags are reset.
    if ((getData() != null) && (getData().size() == initialRowsCont) && (currentPage == 0) &&
        !loadingRemoteItems && !endLoadingItems)
    {
      nextPage(null);
    }
  }

  /**
   * The page number passed to the subclass is the value before the increment, so the first request
   * gets 0.
   */
  public void nextPage(Object last)
  {
    setLoadingRemoteItems(true);
    loadNextPageList(last, currentPage);
    currentPage++;
  }

  /**
   * The adapter reads this list on every count and bind, and the pull-to-refresh truncation
   * removes rows from it directly.
   */
  public abstract List<Object> getData();

  public abstract void loadNextPageList(Object last, int page);

  public abstract void onSelectedItem(Object emplazamiento, View view, int position, long lng);

  /**
   * Layout ids indexed by getItemViewType. The adapter appends the no-results and loading layouts
   * after them.
   */
  public abstract int[] getListViewItemLayoutIds();

  /**
   * The default is a single view type 0, meaning the first layout id. Subclasses override this to
   * use more layouts.
   */
  public int getItemViewType(int position) {
    return 0;
  }

  public abstract RelativeLayout getRelativeLayoutWrapper();

  /**
   * Clears paging state and drops the adapter so that the next reloadContenidos builds a new one.
   * It does not call setAdapter.
   */
  public void reset()
  {
    endLoadingItems = false;
    loadingRemoteItems = false;
    currentPage = 0;
    contentAdapter = null;
  }

  public void reloadContenidos()
  {
    // The first call creates and installs the adapter, which may already call checkLoad if
    // autoLoadItems is set. Later calls only notify. In both cases checkLoad may then request page
    // 0.
    if (contentAdapter == null)
    {
      contentAdapter = new CustomAdapter(getContext(), getListViewItemLayoutIds(), getData());
      setAdapter(contentAdapter);
    }
    else
    {
      contentAdapter.notifyDataSetChanged();
    }
    checkLoad();
  }

  public abstract void onRefresh(ZSListView listview);

  public Boolean getEndLoadingItems() {
    return endLoadingItems;
  }

  public void setEndLoadingItems(Boolean endLoadingItems) {
    this.endLoadingItems = endLoadingItems;
  }

  public Boolean getLoadingRemoteItems() {
    return loadingRemoteItems;
  }

  public void setLoadingRemoteItems(Boolean loadingRemoteItems) {
    this.loadingRemoteItems = loadingRemoteItems;
  }

  public abstract void bindDataList(AQuery aqList, Object obj, int position, View view, ViewGroup parent);

  public CustomAdapter getContentAdapter() {
    return contentAdapter;
  }

  public void setContentAdapter(CustomAdapter contentAdapter) {
    this.contentAdapter = contentAdapter;
  }

  public int getCurrentPage() {
    return currentPage;
  }

  public void setCurrentPage(int currentPage) {
    this.currentPage = currentPage;
  }

  public Boolean getAutoLoadItems() {
    return autoLoadItems;
  }

  public void setAutoLoadItems(Boolean autoLoadItems) {
    this.autoLoadItems = autoLoadItems;
  }

  public void setPullToRefresh(boolean pullToRefresh)
  {
    this.pullToRefresh = pullToRefresh;
    // Applies the change at once through initPullToRefresh.
    initPullToRefresh();
  }

  public void setAutoRefreshListOnPullRefresh(boolean autoRefreshListOnPullRefresh)
  {
    this.autoRefreshListOnPullRefresh = autoRefreshListOnPullRefresh;
  }

  public boolean isDragging()
  {
    return dragging;
  }

  @Override
  public int getCount() {
    int count;
    // Example: with initialRowsCont 1 and the no-results row shown, the count is 2, because that
    // row requires endLoadingItems to be true. With 5 data rows and more pages pending, the count
    // is 6.
    if ((contentAdapter != null) && (contentAdapter.showNoResultCell()))
    {
      count = initialRowsCont + 1;
    }
    else
    {
      count = getData() == null ? 0 : getData().size();
    }
    if (!endLoadingItems)
    {
      count++;
    }
    return count;

  }

  public void setInitialRowsCont(int initialRowsCont)
  {
    this.initialRowsCont = initialRowsCont;
  }

  /**
   * Adapter whose row count comes from the outer getCount. Its view type slots are the subclass
   * layouts followed by no-results and then loading.
   */
  protected class CustomAdapter extends BaseAdapter {

    private LayoutInflater inflater;

    private int[] resources;

    public View bindData(int position, View view, ViewGroup parent) {
      // Null entries inside the data are left unbound, while positions past the end are bound with
      // a null object.
      if ((position >= getData().size()) || (getData().get(position) != null))
      {

        Object obj = (position < getData().size()) ?
              getData().get(position) : null;
        AQuery aq = new AQuery(view);

        bindDataList(aq, obj, position, view, parent);
      }
      return view;
    }

    public CustomAdapter(Context context, int[] resources, List<Object> data) {

      inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

      // Two extra slots are added: the second to last for no-results and the last for loading.
      this.resources = new int[resources.length + 2];
      for (int ii = 0; ii < resources.length; ii++)
      {
        this.resources[ii] = resources[ii];
      }

      this.resources[this.resources.length - 2] = R.layout._row_no_results;
      this.resources[this.resources.length - 1] = R.layout._row_loading;

      // This runs inside the constructor, before reloadContenidos calls setAdapter, so the first
      // page request can come before the adapter is attached.
      if (autoLoadItems)
      {
        checkLoad();
      }
    }

    @Override
    public int getCount() {
      return ZSListView.this.getCount();
    }

    @Override
    public Object getItem(int i) {
      // Returns the position itself, not the data object.
      return i;
    }

    @Override
    public long getItemId(int i) {
      // The id is the layout resource for the row's type, so all rows of the same type share an
      // id.
      return resources[getItemViewType(i)];
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

      if (view == null) {
        // Recycled views come only from the same view type, which the RowNoResults and RowLoading
        // casts below rely on.
        view = inflater.inflate(resources[getItemViewType(i)], null);
      }

      if (i < getData().size())
      {
        Object obj = getData().get(i);
        // Prefetch: binding the row initialRowsCont places before the last data row requests the
        // next page, passing that row as the last item. Example: 12 rows with initialRowsCont 2
        // trigger at index 9.
        if ((i == (getData().size() - 1 - initialRowsCont)) && (obj != null) &&
            !loadingRemoteItems && !endLoadingItems)
        {
          nextPage(obj);
        }
      }

      view.setId(i);

      if (showNoResultCell() && (i == initialRowsCont))
      {
        RowNoResults retval = (RowNoResults) view;
        retval.setId(i);
        retval.setText(textNoResults);
      }
      else if (!endLoadingItems && (i == getData().size()))
      {
        RowLoading retval = (RowLoading) view;
        retval.setId(i);
      }
      else
      {
        bindData(i, view, viewGroup);
      }
      return view;
    }

    @Override
    public int getViewTypeCount() {
      return resources.length;
    }

    @Override
    public int getItemViewType(int position) {
      // The no-results row takes priority over the loading row, and the loading row sits at index
      // data size. Every other row defers to the outer getItemViewType.
      return showNoResultCell() && (position == initialRowsCont) ?
          resources.length - 2 : (!endLoadingItems && (position == getData().size())) ?
              resources.length - 1 : ZSListView.this.getItemViewType(position);
    }

    public boolean showNoResultCell()
    {
      // True only when loading has ended with no request pending, the flag is on, a non-empty text
      // is set and no rows exist beyond the initial ones.
      return endLoadingItems && !loadingRemoteItems && showNoResultsCell && (textNoResults != null) &&
          !textNoResults.equals("") && (getData().size() == initialRowsCont);
    }
  }

  public static class EmptyView
  {
    /**
     * The only state is this type number, which defaults to 0.
     */
    private int type = 0;

    public EmptyView()
    {
    }

    public EmptyView(int type)
    {
      this.type = type;
    }

    public int getType()
    {
      return type;
    }
  }
}
