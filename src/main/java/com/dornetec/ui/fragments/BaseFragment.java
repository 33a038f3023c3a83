/*
 * Common base for the app's fragments, tying them to an AppCompatActivity host. onAttach caches
 * the host, and the other helpers need that cached activity. onCreateView inflates and binds the
 * layout that subclasses name. onActivityCreated then calls initViews, once the bound views exist.
 * Between onStart and onStop the fragment registers itself with a host that implements
 * FragmentHost, and it clears that registration afterwards.
 */
package com.dornetec.ui.fragments;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.dornetec.pocketlife.R;

import butterknife.ButterKnife;

public abstract class BaseFragment extends Fragment {

  /**
   * Holds the simple name of the concrete subclass, not "BaseFragment", because getClass() is
   * resolved at run time.
   */
  protected String tag = this.getClass().getSimpleName();

  /**
   * 承载Activity
   */
  protected AppCompatActivity activity;

  /**
   * Holds the host seen as a FragmentHost; it stays null when the host doesn't implement that
   * interface.
   */
  private FragmentHost listener;

  @SuppressWarnings("TargetApi")
  protected final Drawable getDrawableCompat(int drawableId) {
    // On API 21 and up this uses Context.getDrawable; older releases fall back to
    // Resources.getDrawable. Both branches read activity, so this only works after onAttach.
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? activity.getDrawable(drawableId) : activity.getResources().getDrawable(drawableId);
  }

  /**
   * Swaps the fragment in container contentId with a fade-in and fade-out. commit schedules the
   * transaction rather than running it at once, and it throws if called after the host has saved
   * its state.
   */
  protected final void replaceFragment(int contentId, Fragment fragment) {
    FragmentManager manager = activity.getSupportFragmentManager();
    FragmentTransaction transaction = manager.beginTransaction();
    transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
    transaction.replace(contentId, fragment);
    transaction.commit();
  }

  protected final void setToolbar(Toolbar toolbar) {
    activity.setSupportActionBar(toolbar);
  }

  protected abstract void initViews();

  protected final void showToast(String content) {
    Toast.makeText(activity, content, Toast.LENGTH_SHORT).show();
  }

  @SuppressWarnings("deprecation")
  protected final int getColorCompat(int colorId) {
    // Above LOLLIPOP_MR1, so API 23 and up, this uses the overload with a theme, passing null for
    // no theme; older releases use the one-argument form.
    return Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1 ? getResources().getColor(colorId, null) : getResources().getColor(colorId);
  }

  protected abstract int getLayoutId();

  protected final int getNormalMargin(int margin) {
    // Always reads R.dimen.margin_normal in pixels, and the int cast truncates it; for example,
    // 16.5 px becomes 16.
    return (int) getResources().getDimension(R.dimen.margin_normal);
  }

  /**
   * The default answer is false. Subclasses may override this to return true.
   */
  public boolean onBackPressed() {
    return false;
  }

  public final void finishActivity() {
    activity.finish();
  }

  protected final void showToastById(int resId) {
    Toast.makeText(activity, getString(resId), Toast.LENGTH_SHORT).show();
  }

  protected final ActionBar getActionBarCompat() {
    return activity.getSupportActionBar();
  }

  protected final FragmentManager getFragmentManagerCompat() {
    return activity.getSupportFragmentManager();
  }

  protected final void invalidateMenu() {
    activity.supportInvalidateOptionsMenu();
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // This runs after onCreateView, so fields bound by ButterKnife are already set when initViews
    // uses them.
    initViews();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The cast requires the host to be an AppCompatActivity and throws ClassCastException
    // otherwise. Every helper here relies on this cached activity.
    this.activity = (AppCompatActivity) context;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view;
    // A layout id of 0 means the subclass has no layout, so binding is skipped and the default
    // Fragment view is used.
    if (getLayoutId() != 0) {
      view = inflater.inflate(getLayoutId(), container, false);
      ButterKnife.bind(this, view);
    } else {
      view = super.onCreateView(inflater, container, savedInstanceState);
    }
    return view;
  }

  @Override
  public void onStart() {
    super.onStart();
    // Registering in onStart, and clearing in onStop, leaves the host holding this fragment only
    // while it is started.
    if (activity instanceof FragmentHost) {
      listener = (FragmentHost) activity;
      listener.setFragment(this);
    }
  }

  @Override
  public void onStop() {
    super.onStop();
    // listener is set only when the host implements FragmentHost, as in onStart.
    if (listener != null) {
      listener.setFragment(null);
    }
  }
}
