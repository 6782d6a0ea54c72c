package com.torravio.macentrega.domain.plugin.view;

import android.os.Handler;
import android.os.Looper;
import com.torravio.threaddecoratedview.views.ThreadSpec;

/**
 * Routes the injected views' calls to the main thread, where the plugin's screens draw.
 */
public class McEntregaMainThreadSpec implements ThreadSpec {

  private final Handler handler = new Handler(Looper.getMainLooper());

  @Override public void execute(Runnable runnable) {
    handler.post(runnable);
  }
}
