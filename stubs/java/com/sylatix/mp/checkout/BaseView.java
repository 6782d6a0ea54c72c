// Stand-in for the Masterpass wallet SDK's view contract shared by its screens (com.sylatix.mp.checkout), which no file of the project and no registry
// here has: the screen's view model, the move to the next screen and the progress indicator. See CheckoutManager.java.
package com.sylatix.mp.checkout;

public interface BaseView<T> {
    T getViewModel();

    void navigateToNext(T viewModel);

    void showProgress();

    void hideProgress();
}
