/*
 * Declares the six views of the activity_upload_draw_new layout (title, counter, image list,
 * remark field, commit button and the state container at the root) as public final fields, while a
 * subclass supplies the rebinding logic. Each inflate and bind overload hands this layout id to
 * the androidx data binding library, which builds the concrete binding and returns it as this
 * type. Overloads lacking a component argument fill in the default from DataBindingUtil.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.djartisan.R;
import com.drake.statelayout.StateLayout;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoRecyclerView;

public abstract class ActivityUploadDrawNewBinding extends ViewDataBinding {
  @NonNull
  public final RKAnimationButton btCommit;

  @NonNull
  public final AutoRecyclerView imageList;

  @NonNull
  public final EditText remarkTv;

  @NonNull
  public final StateLayout state;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * The superclass constructor must run first. The fields are assigned afterwards, in the order
   * the concrete subclass passes the views.
   */
  protected ActivityUploadDrawNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RKAnimationButton btCommit, AutoRecyclerView imageList,
      EditText remarkTv, StateLayout state, TextView tvCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCommit = btCommit;
    this.imageList = imageList;
    this.remarkTv = remarkTv;
    this.state = state;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityUploadDrawNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUploadDrawNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadDrawNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates this layout and creates the binding for it, so the views and
    // fields are ready on return.
    return ViewDataBinding.<ActivityUploadDrawNewBinding>inflateInternal(inflater, R.layout.activity_upload_draw_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityUploadDrawNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attach, so the root comes back detached and without parent layout
    // params.
    return ViewDataBinding.<ActivityUploadDrawNewBinding>inflateInternal(inflater, R.layout.activity_upload_draw_new, null, false, component);
  }

  public static ActivityUploadDrawNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUploadDrawNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on an already inflated view. The cast is valid because the library selects the binding
    // class by this layout id.
    return (ActivityUploadDrawNewBinding)bind(component, view, R.layout.activity_upload_draw_new);
  }
}
