/*
 * Shows one product at a time from a list, with its image, name and calories, and lets the user
 * step through the list with the left and right arrow buttons or a horizontal swipe across the
 * view. Each step plays an exit slide on the inner container, and only when that ends does the
 * index move, wrapping at either end, before the new product is bound and an enter slide starts.
 * setItemList supplies the list, and each time a product is bound the listener gets its index with
 * the caller's numItemPosition.
 */
package com.norvevex.plugin.ui.customs;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvevex.plugin.R;
import com.norvevex.plugin.entities.ProductDto;
import com.norvevex.plugin.ui.imageloaders.AqueryImageLoader;
import com.norvevex.plugin.ui.imageloaders.ImageLoader;
import com.norvevex.plugin.ui.listeners.AnimationListener;

import java.util.List;

public class ProductSelectionHorizontalView extends LinearLayout {

    /**
     * Kept for inflating the layout, loading animations and reading string resources.
     */
    private final Context context;

    /**
     * Image loader utility methods
     */
    private ImageLoader imageLoader;

    /**
     * Opaque value from setItemList, handed back unchanged in each onItemSelected call.
     */
    private int numItemPosition;

    private List<ProductDto> itemList;
    /**
     * Index into itemList of the product on screen; setItemList resets it to 0 and setCurrentIndex
     * keeps it within 0..size-1.
     */
    private int productSelected;

    private ImageView productImage;
    private TextView productName;
    private TextView caloriesText;
    private View arrowLeftButton;
    private View arrowRightButton;

    private View containerMainLayout;

    private OnSelectionItemListener onSelectItemListener;

    /**
     * Minimum horizontal travel between press and release, in the pixel units of MotionEvent.getX,
     * for a touch to count as a swipe.
     */
    private static final float THRESHOLD_MOTION_X = 100;
    private float initPosX;
    private float endPosX;


    /**
     * Called on every bind, including the first one made by setItemList, with the shown index and
     * the numItemPosition given to setItemList.
     */
    public static interface OnSelectionItemListener {
        void onItemSelected(int itemPosition, int numItemPosition);
    }

    public ProductSelectionHorizontalView(Context context) {
        super(context);
        this.context=context;
        initView();
    }

    public ProductSelectionHorizontalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        initView();
    }

    public ProductSelectionHorizontalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
        initView();
    }

    /**
     * The four-argument LinearLayout constructor exists only from API 21.
     */
    @TargetApi(21)
    public ProductSelectionHorizontalView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context=context;
        initView();
    }

    /**
     * Inflating with attachToRoot true adds the layout's children to this view. The views must be
     * looked up before setListeners, which attaches click handlers to the arrow views.
     */
    private void initView(){
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.view_product_selection_horizontal_layout, this, true);
        initImageLoader();
        setViews(view);
        setListeners();
        setOnTouchListener(onTouchListener);
    }

    private void initImageLoader(){
        imageLoader = new AqueryImageLoader(context);
    }

    private void setViews(View view){
        productImage=(ImageView)view.findViewById(R.id.productImage);
        productName=(TextView)view.findViewById(R.id.productName);
        caloriesText=(TextView)view.findViewById(R.id.caloriesText);
        containerMainLayout=view.findViewById(R.id.containerMainLayout);
        arrowLeftButton=view.findViewById(R.id.arrowLeftButton);
        arrowRightButton=view.findViewById(R.id.arrowRightButton);
    }

    private void setListeners(){
        arrowLeftButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setPreviousItemInList();
            }
        });
        arrowRightButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setNextItemInList();
            }
        });
    }

    /**
     * With one item or none the step is ignored, for swipes as well as for the hidden arrows.
     */
    private void setNextItemInList(){
        if (itemList!=null && itemList.size()>1) {
            doAnimationSlideOutRightAndThenSlideInLeft();
        }
    }

    private void setPreviousItemInList(){
        if (itemList!=null && itemList.size()>1) {
            doAnimationSlideOutLeftAndThenSlideInRight();
        }
    }

    /**
     * The index moves only when the exit slide ends, so the old product stays bound while it
     * slides out; the new one is then bound and slides in.
     */
    private void doAnimationSlideOutRightAndThenSlideInLeft (){
        Animation animationExit = AnimationUtils.loadAnimation(context, R.anim.slide_out_right);
        animationExit.setAnimationListener(new AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation){
                setCurrentIndex(productSelected+1);
                setCurrentProduct();
                Animation animationEnter = AnimationUtils.loadAnimation(context, R.anim.slide_in_left);
                containerMainLayout.startAnimation(animationEnter);
            }
        });
        containerMainLayout.startAnimation(animationExit);
    }

    private void doAnimationSlideOutLeftAndThenSlideInRight (){
        Animation animationExit = AnimationUtils.loadAnimation(context, R.anim.slide_out_left);
        animationExit.setAnimationListener(new AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation){
                setCurrentIndex(productSelected-1);
                setCurrentProduct();
                Animation animationEnter = AnimationUtils.loadAnimation(context, R.anim.slide_in_right);
                containerMainLayout.startAnimation(animationEnter);
            }
        });
        containerMainLayout.startAnimation(animationExit);
    }

    /**
     * Adding the size before the modulo wraps both ends: with 3 items, newIndex -1 gives (3-1)%3 =
     * 2 and newIndex 3 gives 6%3 = 0. Any newIndex from -size upward yields a valid index.
     */
    private void setCurrentIndex(int newIndex) {
        if (itemList!=null && !itemList.isEmpty()) {
            productSelected = (itemList.size() + newIndex) % itemList.size();
        } else {
            productSelected = 0;
        }
    }

    /**
     * Binds the first product at once, so the listener is notified before this call returns.
     */
    public void setItemList(List<ProductDto> itemList, int numItemPosition, OnSelectionItemListener onSelectItemListener) {
        this.itemList = itemList;
        this.onSelectItemListener = onSelectItemListener;
        this.productSelected = 0;
        this.numItemPosition = numItemPosition;
        setVisibility();
        setCurrentProduct();
    }

    /**
     * INVISIBLE rather than GONE keeps the arrows' space in the layout when there is at most one
     * item.
     */
    private void setVisibility(){
        if (itemList!=null && itemList.size()>1) {
            arrowLeftButton.setVisibility(View.VISIBLE);
            arrowRightButton.setVisibility(View.VISIBLE);
        } else {
            arrowLeftButton.setVisibility(View.INVISIBLE);
            arrowRightButton.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * A null or empty list leaves whatever was bound before on screen. The calories text is the
     * value, a space, then the unit string.
     */
    private void setCurrentProduct() {
        if (itemList!=null && itemList.size()>0) {
            ProductDto productDto = itemList.get(productSelected);
            imageLoader.loadImage(productDto.getImage(), productImage, R.drawable.placeholder_product_detail);
            productName.setText(productDto.getName());
            caloriesText.setText(productDto.getCalories()+" "+context.getResources().getText(R.string.product_unit_percentage));
            if (onSelectItemListener!=null) {
                onSelectItemListener.onItemSelected(productSelected, numItemPosition);
            }
        }
    }

    /* SWIPE GESTURE */

    private OnTouchListener onTouchListener = new OnTouchListener() {
        // Returning true for the press is what lets this listener receive the matching ACTION_UP;
        // moves in between are ignored and only the two end points are compared.
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction()==MotionEvent.ACTION_DOWN)
                initPosX = event.getX();
            else if (event.getAction()==MotionEvent.ACTION_UP) {
                endPosX = event.getX();
                checkSwipeGesture();
            }
            return true;
        }
    };

    /**
     * A rightward drag goes to the next product, a leftward one to the previous. A press at x=50
     * and release at x=200 gives 150, over 100, so the next product is shown; a release at x=120
     * gives 70 and does nothing.
     */
    private void checkSwipeGesture() {
        float totalMotionX = endPosX-initPosX;
        if (Math.abs(totalMotionX) > THRESHOLD_MOTION_X) {
            if (totalMotionX>0)
                setNextItemInList();
            else
                setPreviousItemInList();
        }
    }
}
