/*
 * Shows a mirror screen. initViews hides the action bar and opens the first front camera it finds.
 * It hands that camera and the fragment to a surface callback on mSurfaceView, then keeps the
 * camera in a field so onDestroy can release it. With no front camera a toast is shown, and the
 * callback receives null. Resume and pause report page start and end to the Umeng analytics agent.
 */
package com.dornetec.ui.fragments;

import android.hardware.Camera;
import android.view.SurfaceView;

import butterknife.Bind;

import com.app.util.AppUtils;
import com.dornetec.pocketlife.R;

public class MirrorFragment extends BaseFragment {

    @Bind(R.id.mirror_sv)
    SurfaceView mSurfaceView;
    /**
     * Assigned only at the end of initViews; stays null when no front camera was found.
     */
    private Camera camera;

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_mirror;
    }

    @Override
    protected final void initViews() {
        getActionBarCompat().hide();
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera camera = null;
        // Opens the first front-facing camera, if there is one
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            // Back cameras are skipped.
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                camera = Camera.open(i);
                break;
            }
        }

        if (camera == null)
            AppUtils.showToast(activity, MirrorFragment.this.getString(R.string.mirror_not_found));
        mSurfaceView.getHolder().addCallback(new MirrorSurfaceCallback(this, camera));
        this.camera = camera;
    }

    // The camera outlives its surface (which goes whenever the screen is hidden) and is released
    // with the screen.
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (camera != null)
            camera.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onPageStart in onResume under the same tag, so the page is timed from resume
        // to pause.
        com.umeng.analytics.MobclickAgent.onPageEnd(tag);
    }

    @Override
    public void onResume() {
        super.onResume();
        com.umeng.analytics.MobclickAgent.onPageStart(tag);
    }
}
