/*
 * Collects the outcome of one API call for a test. onSuccess keeps the data and code, onError
 * keeps the code and message, and either one sets done. await then polls done between idles of the
 * main looper, where replies are delivered.
 */
package com.app.djartisan.network;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.network.callback.ResultCallback;
import com.soltatro.framework.network.bean.common.ResultBean;

/** A callback that keeps what the request path hands it; await() runs the main looper until it came. */
public abstract class Reply<T> extends ResultCallback<T> {
  /**
   * Stays null after an error; code is filled in both cases, and msg only by onError.
   */
  public T data;
  public String code;
  public String msg;
  public boolean done;

  @Override
  public void onSuccess(ResultBean<T> resultBean) {
    data = resultBean.getData();
    code = resultBean.getCode();
    done = true;
  }

  @Override
  public void onError(String code, String msg, Object fieldErrors) {
    this.code = code;
    this.msg = msg;
    done = true;
  }

  /**
   * Checks done before each idle, so a reply that has already arrived returns at once; after 5 s
   * by System.nanoTime without a reply it fails the test.
   */
  public Reply<T> await() throws InterruptedException {
    long until = System.nanoTime() + 5_000_000_000L;
    while (!done && System.nanoTime() < until) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
    if (!done) throw new AssertionError("no reply within 5 s");
    return this;
  }
}
