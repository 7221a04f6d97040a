/*
 * Binds the case-editing layout to typed fields under a frame root holding seventeen views,
 * including title and content text fields, several action buttons, three recycler lists, layout
 * sections for design style, skill pack and protocol, and a WebView. The static inflate methods
 * build the tree from the layout resource and pass it to bind. bind resolves every view by id
 * before the private constructor runs, so a binding either has all fields set or is never created.
 * The fields are public and final, so callers read views directly but cannot replace them after
 * binding.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class ActivityEditCaseBinding implements ViewBinding {
  @NonNull
  private final AutoFrameLayout rootView;

  @NonNull
  public final AutoLinearLayout bottomLayout;

  @NonNull
  public final RKAnimationButton btnAgree;

  @NonNull
  public final RKAnimationButton btnCancel;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final RKAnimationButton btnPreview;

  @NonNull
  public final TextView btnQuit;

  @NonNull
  public final RKAnimationButton btnRelease;

  @NonNull
  public final EditText caseContent;

  @NonNull
  public final EditText caseTitle;

  @NonNull
  public final AutoLinearLayout designStyleLayout;

  @NonNull
  public final AutoRecyclerView designStyleList;

  @NonNull
  public final TextView designStyleTitle;

  @NonNull
  public final AutoRecyclerView imageList;

  @NonNull
  public final AutoLinearLayout protocolLayout;

  @NonNull
  public final AutoLinearLayout skillPackLayout;

  @NonNull
  public final AutoRecyclerView skillPackList;

  @NonNull
  public final WebView webView;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument;
   * bind passes the views by position, so adding a view means changing this parameter list and
   * that call in the same order.
   */
  private ActivityEditCaseBinding(@NonNull AutoFrameLayout rootView,
      @NonNull AutoLinearLayout bottomLayout, @NonNull RKAnimationButton btnAgree,
      @NonNull RKAnimationButton btnCancel, @NonNull ImageView btnClose,
      @NonNull RKAnimationButton btnPreview, @NonNull TextView btnQuit,
      @NonNull RKAnimationButton btnRelease, @NonNull EditText caseContent,
      @NonNull EditText caseTitle, @NonNull AutoLinearLayout designStyleLayout,
      @NonNull AutoRecyclerView designStyleList, @NonNull TextView designStyleTitle,
      @NonNull AutoRecyclerView imageList, @NonNull AutoLinearLayout protocolLayout,
      @NonNull AutoLinearLayout skillPackLayout, @NonNull AutoRecyclerView skillPackList,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnAgree = btnAgree;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnPreview = btnPreview;
    this.btnQuit = btnQuit;
    this.btnRelease = btnRelease;
    this.caseContent = caseContent;
    this.caseTitle = caseTitle;
    this.designStyleLayout = designStyleLayout;
    this.designStyleList = designStyleList;
    this.designStyleTitle = designStyleTitle;
    this.imageList = imageList;
    this.protocolLayout = protocolLayout;
    this.skillPackLayout = skillPackLayout;
    this.skillPackList = skillPackList;
    this.webView = webView;
  }

  @Override
  @NonNull
  public AutoFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditCaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent lets the inflater build layout params for the root from it, while false
    // keeps attaching separate; with attachToParent true, the parent must be non-null since
    // addView is then called on it.
    View root = inflater.inflate(R.layout.activity_edit_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditCaseBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in the fixed order below and stop at the first null; for example, if both
    // btnQuit and webView were absent, the exception names only btnQuit, because the block is left
    // before webView is searched.
    missingId: {
      id = R.id.bottomLayout;
      // findViewById searches rootView and all its descendants, so views nested inside containers
      // such as bottomLayout are still found from the root.
      AutoLinearLayout bottomLayout = (AutoLinearLayout) rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btnAgree;
      // Each cast assumes the view under that id has the stated class; a view of another class
      // throws ClassCastException here instead of the missing-view exception below.
      RKAnimationButton btnAgree = (RKAnimationButton) rootView.findViewById(id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      RKAnimationButton btnCancel = (RKAnimationButton) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = (ImageView) rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnPreview;
      RKAnimationButton btnPreview = (RKAnimationButton) rootView.findViewById(id);
      if (btnPreview == null) {
        break missingId;
      }

      id = R.id.btnQuit;
      TextView btnQuit = (TextView) rootView.findViewById(id);
      if (btnQuit == null) {
        break missingId;
      }

      id = R.id.btnRelease;
      RKAnimationButton btnRelease = (RKAnimationButton) rootView.findViewById(id);
      if (btnRelease == null) {
        break missingId;
      }

      id = R.id.caseContent;
      EditText caseContent = (EditText) rootView.findViewById(id);
      if (caseContent == null) {
        break missingId;
      }

      id = R.id.caseTitle;
      EditText caseTitle = (EditText) rootView.findViewById(id);
      if (caseTitle == null) {
        break missingId;
      }

      id = R.id.designStyleLayout;
      AutoLinearLayout designStyleLayout = (AutoLinearLayout) rootView.findViewById(id);
      if (designStyleLayout == null) {
        break missingId;
      }

      id = R.id.designStyleList;
      AutoRecyclerView designStyleList = (AutoRecyclerView) rootView.findViewById(id);
      if (designStyleList == null) {
        break missingId;
      }

      id = R.id.designStyleTitle;
      TextView designStyleTitle = (TextView) rootView.findViewById(id);
      if (designStyleTitle == null) {
        break missingId;
      }

      id = R.id.imageList;
      AutoRecyclerView imageList = (AutoRecyclerView) rootView.findViewById(id);
      if (imageList == null) {
        break missingId;
      }

      id = R.id.protocolLayout;
      AutoLinearLayout protocolLayout = (AutoLinearLayout) rootView.findViewById(id);
      if (protocolLayout == null) {
        break missingId;
      }

      id = R.id.skillPackLayout;
      AutoLinearLayout skillPackLayout = (AutoLinearLayout) rootView.findViewById(id);
      if (skillPackLayout == null) {
        break missingId;
      }

      id = R.id.skillPackList;
      AutoRecyclerView skillPackList = (AutoRecyclerView) rootView.findViewById(id);
      if (skillPackList == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = (WebView) rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the root itself must be an
      // AutoFrameLayout for this cast.
      return new ActivityEditCaseBinding((AutoFrameLayout) rootView, bottomLayout, btnAgree,
          btnCancel, btnClose, btnPreview, btnQuit, btnRelease, caseContent, caseTitle,
          designStyleLayout, designStyleList, designStyleTitle, imageList, protocolLayout,
          skillPackLayout, skillPackList, webView);
    }
    // Reached only through a break, with id still holding the lookup that failed; getResourceName
    // turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
