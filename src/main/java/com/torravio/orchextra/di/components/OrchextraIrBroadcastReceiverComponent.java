/*
 * Service-scoped component that depends on OrchextraComponent, so it can inject the image
 * recognition receiver only with bindings the root component exposes.
 */
package com.torravio.orchextra.di.components;

import com.torravio.orchextra.device.imagerecognition.ImageRecognitionReceiver;
import com.torravio.orchextra.di.scopes.PerService;

import orchextra.dagger.Component;

@PerService
@Component(dependencies = OrchextraComponent.class)
public interface OrchextraIrBroadcastReceiverComponent {

  void injectOrchextraIrBroadcastReceiver(ImageRecognitionReceiver imageRecognitionReceiver);
}
