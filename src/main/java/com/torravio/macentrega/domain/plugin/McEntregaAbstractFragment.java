/*
 * Base fragment for this module's screens. It provides a connectivity check, access to the host
 * activity and forwarding of login-needed events to the shared callback instance.
 */
package com.torravio.macentrega.domain.plugin;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.torravio.macentrega.domain.plugin.view.ViewInterface;
import com.torravio.macentrega.utils.ConnectionUtils;
import com.torravio.macentrega.utils.McEntregaCallbackUtils;

public abstract class McEntregaAbstractFragment extends Fragment implements ViewInterface {

    /**
     * Passes this fragment's context to the check; the context is null while the fragment is
     * detached.
     */
    protected boolean isConnected() { return ConnectionUtils.isConnected(this.getContext()); }

    /**
     * The activity whose lifecycle hosts this fragment; null when the fragment is not attached.
     */
    public FragmentActivity getLifecycleActivity() { return getActivity(); }

    @Override
    public void onLoginNeeded() {
        McEntregaCallbackUtils.getInstance().onLoginNeededCallback();
    }
}
