/*
 * Binds the dialog_file_upload_loading layout, exposing an RKAnimationButton, two ImageViews, two
 * TextViews and a LoadingImageView under an RKAnimationLinearLayout root. Callers inflate through
 * either overload or call bind on an existing tree. bind checks six ids in field order and builds
 * the binding only when all of them exist. The binding sets no visibility or text on these views.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.soltatro.library.widget.view.LoadingImageView;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class DialogFileUploadLoadingBinding implements ViewBinding {
  @NonNull
  private final RKAnimationLinearLayout rootView;

  @NonNull
  public final RKAnimationButton btnContinue;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView loadFailIv;

  @NonNull
  public final TextView loadSubtitleTitle;

  @NonNull
  public final TextView loadTitle;

  /**
   * LoadingImageView comes from a separate widget library; the binding only holds the reference
   * and calls nothing on it.
   */
  @NonNull
  public final LoadingImageView loadingIv;

  private DialogFileUploadLoadingBinding(@NonNull RKAnimationLinearLayout rootView,
      @NonNull RKAnimationButton btnContinue, @NonNull ImageView close,
      @NonNull ImageView loadFailIv, @NonNull TextView loadSubtitleTitle,
      @NonNull TextView loadTitle, @NonNull LoadingImageView loadingIv) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.close = close;
    this.loadFailIv = loadFailIv;
    this.loadSubtitleTitle = loadSubtitleTitle;
    this.loadTitle = loadTitle;
    this.loadingIv = loadingIv;
  }

  @Override
  @NonNull
  public RKAnimationLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFileUploadLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes a null parent and no attach, so the root gets no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFileUploadLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_file_upload_loading, parent, false);
    // Attaching is done by addView after inflation rather than by the inflater, so root stays the
    // layout's own top view; parent must be non-null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFileUploadLoadingBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.btn_continue;
      RKAnimationButton btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      // The close id is also looked up by other bindings here; findViewById searches only within
      // rootView, so ids shared across layouts do not clash.
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.load_fail_iv;
      ImageView loadFailIv = rootView.findViewById(id);
      if (loadFailIv == null) {
        break missingId;
      }

      id = R.id.load_subtitle_title;
      TextView loadSubtitleTitle = rootView.findViewById(id);
      if (loadSubtitleTitle == null) {
        break missingId;
      }

      id = R.id.load_title;
      TextView loadTitle = rootView.findViewById(id);
      if (loadTitle == null) {
        break missingId;
      }

      id = R.id.loading_iv;
      LoadingImageView loadingIv = rootView.findViewById(id);
      if (loadingIv == null) {
        break missingId;
      }

      // rootView must be an RKAnimationLinearLayout; a root of a different class passes every
      // lookup but fails this cast.
      return new DialogFileUploadLoadingBinding((RKAnimationLinearLayout) rootView, btnContinue,
          close, loadFailIv, loadSubtitleTitle, loadTitle, loadingIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
