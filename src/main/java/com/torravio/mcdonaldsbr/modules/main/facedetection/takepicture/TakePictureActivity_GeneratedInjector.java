package com.torravio.mcdonaldsbr.modules.main.facedetection.takepicture;

/**
 * The component calls this to fill the activity's injected fields.
 */
public interface TakePictureActivity_GeneratedInjector {
  void injectTakePictureActivity(TakePictureActivity takePictureActivity);
}
