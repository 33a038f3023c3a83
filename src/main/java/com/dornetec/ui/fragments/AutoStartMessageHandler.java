/*
 * Adapts Handler.Callback to a static method on AutoStartFragment. The private constructor
 * captures one fragment, create hands the adapter out, and each message is passed to
 * AutoStartFragment.handleMessage with that fragment, whose boolean is returned as-is.
 */
package com.dornetec.ui.fragments;

import android.os.Handler;
import android.os.Message;

final class AutoStartMessageHandler implements Handler.Callback {

  private final AutoStartFragment fragment;

  private AutoStartMessageHandler(AutoStartFragment fragment) {
    this.fragment = fragment;
  }

  public static Handler.Callback create(AutoStartFragment fragment) {
    return new AutoStartMessageHandler(fragment);
  }

  @Override
  public boolean handleMessage(Message msg) {
    return AutoStartFragment.handleMessage(fragment, msg);
  }
}
