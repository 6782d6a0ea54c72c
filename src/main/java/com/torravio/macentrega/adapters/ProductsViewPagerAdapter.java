/*
 * Shows each product of a list as its own detail page in a ViewPager, and manages the page
 * fragments by hand instead of relying on a stock fragment adapter. instantiateItem and
 * destroyItem queue add and remove operations on one shared pending transaction, which
 * finishUpdate commits and clears. Live fragments and the state saved from removed pages are both
 * keyed by item id, which equals the position. When a page is rebuilt, its saved state is given
 * back to the new fragment before it is added. setPrimaryItem marks only the current page's
 * fragment as menu-visible and user-visible.
 */
package com.torravio.macentrega.adapters;

import android.util.LongSparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import com.torravio.macentrega.dto.Filter;
import com.torravio.macentrega.dto.Product;
import com.torravio.macentrega.listeners.ProductDetailListener;
import com.torravio.macentrega.presentation.products.view.ProductDetailMcEntregaFragment;

import java.util.List;

public class ProductsViewPagerAdapter extends PagerAdapter {
    /**
     * Hosts the page fragments; every transaction the adapter runs starts here.
     */
    private final FragmentManager fm;
    /**
     * Page fragments that are currently live, keyed by item id; instantiateItem reuses an entry
     * and destroyItem removes it.
     */
    private final LongSparseArray<Fragment> mFragments = new LongSparseArray<>();
    /**
     * Instance state saved from destroyed pages, keyed by item id, and applied when the same id is
     * instantiated again.
     */
    private final LongSparseArray<Fragment.SavedState> mSavedStates = new LongSparseArray<>();
    /**
     * Opened lazily by whichever of instantiateItem or destroyItem runs first, and set back to
     * null after finishUpdate commits it.
     */
    private FragmentTransaction mCurTransaction = null;
    private Fragment mCurrentPrimaryItem = null;
    private List<Product> products;
    private ProductDetailListener productDetailListener;
    private Boolean validAddress;
    private LinearLayout llTotal;

    public ProductsViewPagerAdapter(FragmentManager fm, List<Product> products, ProductDetailListener productDetailListener, Boolean validAddress, LinearLayout llTotal) {
        this.fm = fm;
        this.products = products;
        this.productDetailListener = productDetailListener;
        this.validAddress = validAddress;
        this.llTotal = llTotal;
    }

    /**
     * Returns a new fragment on every call, configured with a Filter that carries the product and
     * its SKU as the id, plus the shared address flag, listener and total layout; only
     * instantiateItem calls it, and only when no live fragment exists for that id.
     */
    public Fragment getItem(int position) {
        Filter filter = new Filter();

        ProductDetailMcEntregaFragment productDetailMcEntregaFragment = new ProductDetailMcEntregaFragment();
        Product product = products.get(position);
        filter.setReturnDTO(product);
        filter.setId(product.getSku());

        productDetailMcEntregaFragment.setFilter(filter);
        productDetailMcEntregaFragment.setValidAddress(validAddress);
        productDetailMcEntregaFragment.setProductDetailListener(productDetailListener);
        productDetailMcEntregaFragment.setLlTotal(llTotal);

        return productDetailMcEntregaFragment;
    }

    @Override
    public int getCount() {
        return products.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // For example, position 3 gives id 3 and fragment tag "f3".
        long itemId = getItemId(position);
        Fragment fragment = mFragments.get(itemId);

        // A page that is still live is returned as is, so it is never added to the container
        // twice.
        if (fragment != null) {
            return fragment;
        }

        if (mCurTransaction == null) {
            mCurTransaction = fm.beginTransaction();
        }

        fragment = getItem(position);

        // The saved state has to be set before the fragment is added, because setInitialSavedState
        // is only allowed on a fragment that is not yet attached.
        Fragment.SavedState fss = mSavedStates.get(itemId);
        if (fss != null) {
            fragment.setInitialSavedState(fss);
        }

        // New pages start out hidden; only setPrimaryItem turns the hints on for the page being
        // shown.
        fragment.setMenuVisibility(false);
        fragment.setUserVisibleHint(false);

        mFragments.put(itemId, fragment);

        // The fragment's view goes into the ViewPager by the container's id, which startUpdate has
        // required to exist.
        mCurTransaction.add(container.getId(), fragment, "f" + itemId);

        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;

        int pos = getItemPosition(fragment);

        int i = mFragments.indexOfValue(fragment);

        // Stays -1 if the fragment was not tracked in mFragments.
        long itemId = -1;

        if (i != -1) {
            itemId = mFragments.keyAt(i);
            mFragments.removeAt(i);
        }

        // State is kept only while the fragment is attached and getItemPosition has not reported
        // the page as gone; in every other case any earlier state stored for that id is dropped.
        if (fragment.isAdded() && pos != POSITION_NONE) {
            mSavedStates.put(itemId, fm.saveFragmentInstanceState(fragment));
        } else {
            mSavedStates.remove(itemId);
        }


        if (mCurTransaction == null) {
            mCurTransaction = fm.beginTransaction();
        }
        // Removal is only queued here and takes effect when finishUpdate commits.
        mCurTransaction.remove(fragment);
    }

    public long getItemId(int position) {
        // Because ids are positions, a page's fragment, saved state and tag belong to an index
        // rather than to a particular product.
        return (long) position;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Before the pending transaction is committed the fragment has no view yet, so no view
        // matches it.
        return ((Fragment) object).getView() == view;
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (mCurTransaction != null) {
            // Commits right away so the page views exist when the ViewPager lays them out, and
            // does not throw if the host state was already saved.
            mCurTransaction.commitNowAllowingStateLoss();
            mCurTransaction = null;
        }
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        // Nothing changes while the same page remains primary.
        if (fragment != mCurrentPrimaryItem) {
            if (mCurrentPrimaryItem != null) {
                mCurrentPrimaryItem.setMenuVisibility(false);
                mCurrentPrimaryItem.setUserVisibleHint(false);
            }
            if (fragment != null) {
                fragment.setMenuVisibility(true);
                fragment.setUserVisibleHint(true);
            }

            mCurrentPrimaryItem = fragment;
        }
    }

    @Override
    public void startUpdate(ViewGroup container) {
        // The id is needed because instantiateItem adds fragments into the container by that id.
        if (container.getId() == View.NO_ID) {
            throw new IllegalStateException("ViewPager with adapter " + this
                    + " requires a view id");
        }
    }


}
