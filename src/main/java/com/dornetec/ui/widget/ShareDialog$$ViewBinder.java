/*
 * Wires the dialog's three share buttons to the matching click handlers on the target ShareDialog.
 * bind looks up each button by id and attaches a listener that forwards the click to the target.
 */
package com.dornetec.ui.widget;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.dornetec.pocketlife.R;

public class ShareDialog$$ViewBinder<T extends ShareDialog> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails at bind time if the layout lacks this id; the quoted method name is
    // there to identify the binding in that failure.
    view = finder.findRequiredView(source, R.id.share_dialog_tv_circle, "method 'onCircleShareClick'");
    // The debouncing listener ignores a second click that arrives in quick succession, so a double
    // tap starts one share, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCircleShareClick();
      }
    });
    view = finder.findRequiredView(source, R.id.share_dialog_tv_wechat, "method 'onWechatShareClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWechatShareClick();
      }
    });
    view = finder.findRequiredView(source, R.id.share_dialog_tv_qq, "method 'onQQShareClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQQShareClick();
      }
    });
  }

  /**
   * Nothing is released here because bind stores no view fields on the target, only listeners on
   * the views.
   */
  @Override public void unbind(T target) {
  }
}
