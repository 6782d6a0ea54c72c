/*
 * Base activity for this module's screens. It supplies a connectivity check and forwards
 * login-needed events to the shared McEntregaCallbackUtils instance.
 */
package com.torravio.macentrega.domain.plugin;

import androidx.appcompat.app.AppCompatActivity;

import com.torravio.macentrega.domain.plugin.view.ViewInterface;
import com.torravio.macentrega.utils.ConnectionUtils;
import com.torravio.macentrega.utils.McEntregaCallbackUtils;

public abstract class McDeliveryAbstractActivity extends AppCompatActivity implements ViewInterface {

    protected boolean isConnected() {
        return ConnectionUtils.isConnected(this);
    }

    @Override
    public void onLoginNeeded() {
        McEntregaCallbackUtils.getInstance().onLoginNeededCallback();
    }
}
