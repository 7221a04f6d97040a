/*
 * Binds the dialog_level_desc layout's close image, MyScrollView, name text and description text
 * to final fields. Both inflate overloads end in bind. bind looks up close, scrollView, tv_desc
 * and tv_name in that order and throws naming the first one absent, so a returned binding always
 * has all four views.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.soltatro.library.widget.view.MyScrollView;
import com.zhy.autolayout.AutoLinearLayout;

public final class DialogLevelDescBinding implements ViewBinding {
  /**
   * Held as AutoLinearLayout because bind casts the root to that type; getRoot returns this same
   * object.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final MyScrollView scrollView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  private DialogLevelDescBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView close,
      @NonNull MyScrollView scrollView, @NonNull TextView tvDesc, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.close = close;
    this.scrollView = scrollView;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLevelDescBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root's own layout_ attributes have no parent to be applied
    // against, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLevelDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root; attaching happens below only on request, and
    // then a non-null parent is required.
    View root = inflater.inflate(R.layout.dialog_level_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLevelDescBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any break skips the return and reaches the throw, with id naming the failed lookup. For
    // example, it is R.id.tv_desc when close and scrollView were found but tv_desc was not.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(R.id.close);
      if (close == null) {
        break missingId;
      }

      id = R.id.scrollView;
      MyScrollView scrollView = rootView.findViewById(R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(R.id.tv_desc);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // Only reached once all four lookups succeed; a root of any type other than AutoLinearLayout
      // fails this cast.
      return new DialogLevelDescBinding((AutoLinearLayout) rootView, close, scrollView, tvDesc,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
