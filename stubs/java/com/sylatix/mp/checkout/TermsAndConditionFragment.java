// Stand-in for the Masterpass wallet SDK's legal document screen (com.sylatix.mp.checkout), which no file of the project and no registry
// here has: the terms and conditions or the privacy policy at its address, in a web view, under its title. See CheckoutManager.java.
package com.sylatix.mp.checkout;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

public final class TermsAndConditionFragment extends Fragment {
    static TermsAndConditionFragment newInstance(String url, String title) {
        TermsAndConditionFragment fragment = new TermsAndConditionFragment();
        Bundle arguments = new Bundle();
        arguments.putString("url", url);
        arguments.putString("title", title);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView webView = new WebView(inflater.getContext());
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getArguments().getString("url"));
        return webView;
    }

    @Override
    public void onResume() {
        super.onResume();
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getArguments().getString("title"));
        }
    }
}
