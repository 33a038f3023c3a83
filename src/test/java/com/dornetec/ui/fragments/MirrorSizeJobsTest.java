/*
 * Tests the mirror tool (7) and the clothing size chart tool (8). The mirror tests register fake
 * cameras with ShadowCamera and drive the lifecycle through an ActivityController. Robolectric
 * creates no real surface, so the tests call the screen's SurfaceHolder callback by hand and read
 * its camera through reflection. The size chart tests find each ViewPager page through the child
 * fragment manager of the fragment in the tool container, then flatten its views to text.
 */
package com.dornetec.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.Camera;
import android.support.v4.view.ViewPager;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dornetec.pocketlife.R;
import com.dornetec.pocketlife.Screens;
import com.dornetec.ui.activities.ToolsDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;

/** Tools 7 (mirror) and 8 (clothing size chart). */
@RunWith(RobolectricTestRunner.class)
public class MirrorSizeJobsTest {

    /**
     * Only the facing is set; the tests register these infos under camera ids, so the id the
     * screen opens can be checked.
     */
    private static Camera.CameraInfo facing(int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = facing;
        return info;
    }

    @Test
    public void mirrorPreviewsTheFrontCameraFullScreenAndReleasesItOnLeaving() throws Exception {
        ShadowCamera.addCameraInfo(0, facing(Camera.CameraInfo.CAMERA_FACING_BACK));
        ShadowCamera.addCameraInfo(1, facing(Camera.CameraInfo.CAMERA_FACING_FRONT));
        // Built through a controller rather than Screens.tool so the test can pause, stop, restart
        // and destroy the screen later.
        ActivityController<ToolsDetailActivity> controller = Robolectric.buildActivity(ToolsDetailActivity.class,
                new Intent(Screens.context(), ToolsDetailActivity.class).putExtra("com.dornetec.ID", 7)).setup().visible();
        ToolsDetailActivity activity = controller.get();
        Screens.settle();
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        assertFalse(activity.getSupportActionBar().isShowing());
        SurfaceView surface = (SurfaceView) activity.findViewById(R.id.mirror_sv);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, surface.getLayoutParams().width);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, surface.getLayoutParams().height);

        // The window system's part: the surface comes, takes its size, and goes when the screen is left.
        ShadowSurfaceView.FakeSurfaceHolder holder = ((ShadowSurfaceView) shadowOf(surface)).getFakeSurfaceHolder();
        // Takes the first registered callback as the screen's own.
        SurfaceHolder.Callback callback = holder.getCallbacks().iterator().next();
        callback.surfaceCreated(holder);
        holder.emitSurfaceChanged(0, 480, 800);
        ShadowCamera shadowCamera = shadowOf(cameraOf(callback));
        assertTrue(shadowCamera.isPreviewing());
        assertSame(holder, shadowCamera.getPreviewDisplay());
        assertEquals(90, shadowCamera.getDisplayOrientation());

        // Hidden and shown again: the surface goes and comes back, and the preview with it.
        controller.pause().stop();
        // The surface is destroyed by hand after stop, in the order the window system would use.
        callback.surfaceDestroyed(holder);
        assertFalse(shadowCamera.isPreviewing());
        assertFalse(shadowCamera.isReleased());
        controller.restart().start().resume();
        // A new surface restarts the preview on the same camera object.
        callback.surfaceCreated(holder);
        assertTrue(shadowCamera.isPreviewing());

        controller.pause().stop();
        callback.surfaceDestroyed(holder);
        controller.destroy();
        assertFalse(shadowCamera.isPreviewing());
        assertTrue(shadowCamera.isReleased());
    }

    @Test
    public void mirrorWithoutFrontCameraSaysSo() throws Exception {
        ShadowCamera.addCameraInfo(0, facing(Camera.CameraInfo.CAMERA_FACING_BACK));
        Screens.tool(7);
        Screens.settle();
        assertEquals("没有找到前置摄像头", ShadowToast.getTextOfLatestToast());
    }

    /**
     * getDeclaredField looks only at the callback's own class, so the field must be declared there
     * and keep the name camera. Otherwise this throws NoSuchFieldException.
     */
    private static Camera cameraOf(SurfaceHolder.Callback callback) throws Exception {
        java.lang.reflect.Field field = callback.getClass().getDeclaredField("camera");
        field.setAccessible(true);
        return (Camera) field.get(callback);
    }

    @Test
    public void sizeChartTabsShowEachTableAndThePickersSwitchTables() throws Exception {
        ToolsDetailActivity activity = Screens.tool(8);
        Screens.settle();
        assertEquals("尺码对照", ((TextView) activity.findViewById(R.id.tools_detail_title)).getText().toString());
        // The first child of the sliding tabs view is the strip that holds one TextView per tab,
        // three here.
        ViewGroup strip = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.sliding_tabs)).getChildAt(0);
        assertEquals(3, strip.getChildCount());
        assertEquals("女装", ((TextView) strip.getChildAt(0)).getText().toString());
        assertEquals("男装", ((TextView) strip.getChildAt(1)).getText().toString());
        assertEquals("童装", ((TextView) strip.getChildAt(2)).getText().toString());
        ViewPager pager = (ViewPager) activity.findViewById(R.id.viewpager);

        // Women: the shoes table first; the dress picker shows the dress table alone.
        View women = page(pager, FemaleFragment.class);
        assertEquals(View.VISIBLE, women.findViewById(R.id.form_shoes_layout).getVisibility());
        // Settling after each click lets the visibility changes apply before they are read.
        women.findViewById(R.id.dress_iv).performClick();
        Screens.settle();
        assertEquals(View.GONE, women.findViewById(R.id.form_shoes_layout).getVisibility());
        assertEquals(View.VISIBLE, women.findViewById(R.id.form_dress_layout).getVisibility());
        assertTrue(text(women.findViewById(R.id.form_dress_layout)).contains("腰围cm"));
        women.findViewById(R.id.bra_iv).performClick();
        Screens.settle();
        assertEquals(View.GONE, women.findViewById(R.id.form_dress_layout).getVisibility());
        assertTrue(text(women.findViewById(R.id.form_bra_layout)).contains("70B"));
        assertEquals(View.VISIBLE, women.findViewById(R.id.form_bra_layout).getVisibility());

        // Men: the jacket picker.
        strip.getChildAt(1).performClick();
        Screens.settle();
        assertEquals(1, pager.getCurrentItem());
        // The tapped tab is also the selected one, which shows that the strip follows the pager.
        assertTrue(strip.getChildAt(1).isSelected());
        View men = page(pager, MaleFragment.class);
        men.findViewById(R.id.jacket_iv).performClick();
        Screens.settle();
        assertEquals(View.VISIBLE, men.findViewById(R.id.form_jacket_layout).getVisibility());
        assertEquals(View.GONE, men.findViewById(R.id.form_shoes_layout).getVisibility());
        assertEquals(View.GONE, men.findViewById(R.id.form_short_sleeve_layout).getVisibility());

        // Children: clothes by height and shoes by foot length.
        strip.getChildAt(2).performClick();
        Screens.settle();
        String children = text(page(pager, ChildrenFragment.class));
        // On failure the message carries the whole page text.
        assertTrue(children, children.contains("身高cm") && children.contains("脚长mm"));
    }

    @Test
    public void sizeChartPagesComeBackWhenTheScreenIsRecreated() throws Exception {
        ActivityController<ToolsDetailActivity> controller = Robolectric.buildActivity(ToolsDetailActivity.class,
                new Intent(Screens.context(), ToolsDetailActivity.class).putExtra("com.dornetec.ID", 8)).setup().visible();
        Screens.settle();
        controller.recreate();
        Screens.settle();
        ViewPager pager = (ViewPager) controller.get().findViewById(R.id.viewpager);
        assertSame(pager, page(pager, FemaleFragment.class).getParent());
    }

    /**
     * Goes from the pager's context, which must be a FragmentActivity, to the fragment in the tool
     * container, then through its child fragments. Returns the view of the first fragment of the
     * given type and throws AssertionError if none matches.
     */
    private static View page(ViewPager pager, Class<?> type) {
        android.support.v4.app.FragmentManager manager = ((android.support.v4.app.FragmentActivity) pager.getContext()).getSupportFragmentManager();
        for (android.support.v4.app.Fragment f : manager.findFragmentById(R.id.tools_detail_container).getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /**
     * Depth first: a TextView gives its own text with no newline, a group gives each child's text
     * followed by a newline, and any other view gives an empty string. For example, a group with
     * TextViews "a" and "b" yields "a\nb\n".
     */
    private static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder sb = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                sb.append(text(((ViewGroup) view).getChildAt(i))).append('\n');
            }
        }
        return sb.toString();
    }
}
