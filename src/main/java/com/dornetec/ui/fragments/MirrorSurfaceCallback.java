package com.dornetec.ui.fragments;

import android.hardware.Camera;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * Ties the camera preview to the surface lifecycle; the preview stops when the surface goes away
 * and starts again when it comes back. MirrorFragment releases the camera when it is destroyed.
 */
final class MirrorSurfaceCallback implements SurfaceHolder.Callback {

  private Camera camera;

  public MirrorSurfaceCallback(MirrorFragment fragment, Camera camera) {
    this.camera = camera;
  }

  @Override
  public void surfaceCreated(SurfaceHolder holder) {
    try {
      if (camera != null) {
        camera.setPreviewDisplay(holder);
        camera.startPreview();
      }
    } catch (IOException e) {
      // If the preview display cannot be set, the failure is only logged and the preview is not
      // started.
      com.lib.util.AppLogger.error("set preview failed");
    }
  }

  @Override
  public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    if (camera != null) {
      camera.stopPreview();
      // The preview must be stopped before the display orientation changes, then started again.
      camera.setDisplayOrientation(90);
      camera.startPreview();
    }
  }

  @Override
  public void surfaceDestroyed(SurfaceHolder holder) {
    if (camera != null) {
      camera.stopPreview();
    }
  }
}
