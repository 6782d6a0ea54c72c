// Stand-in for the Masterpass wallet SDK's 3-D Secure step-up screen (com.sylatix.mp.checkout), which no file of the project and no registry
// here has: the card issuer's authentication page (the ACS address) in a web view; when the page returns to the wallet service's step-up address, the screen that asked gets RESULT_OK (…/stepup/complete) or 501 (…/stepup/failed); leaving it before answers RESULT_CANCELED. See CheckoutManager.java.
package com.sylatix.mp.checkout;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

public final class StepUp3DSFragment extends Fragment {
    private boolean answered;

    static StepUp3DSFragment newInstance(String acsUrl) {
        StepUp3DSFragment fragment = new StepUp3DSFragment();
        Bundle arguments = new Bundle();
        arguments.putString("acs_url", acsUrl);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView webView = new WebView(inflater.getContext());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                String returnUrl = ApiClient.getWalletBaseUrl(null) + "/stepup/";
                if (!url.startsWith(returnUrl)) {
                    return false;
                }
                answer(url.endsWith("/complete") ? Activity.RESULT_OK : 501);
                getParentFragmentManager().popBackStack();
                return true;
            }
        });
        webView.loadUrl(getArguments().getString("acs_url"));
        return webView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isRemoving()) {
            answer(Activity.RESULT_CANCELED);
        }
    }

    private void answer(int resultCode) {
        if (!answered && getTargetFragment() != null) {
            answered = true;
            getTargetFragment().onActivityResult(getTargetRequestCode(), resultCode, null);
        }
    }
}
