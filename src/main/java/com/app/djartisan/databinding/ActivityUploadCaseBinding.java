/*
 * Binds the activity_upload_case layout to sixteen typed view fields on an AutoFrameLayout root.
 * Instances come from inflate, which builds the tree and passes it to bind, or from bind on an
 * existing tree. bind looks up the ids in a fixed order and stops at the first one that is absent,
 * throwing a NullPointerException with that id's resource name. A returned instance therefore
 * always has all sixteen fields set, and the included views are plain widgets with no nested
 * bindings.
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

/**
 * 上传案例
 */
public final class ActivityUploadCaseBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout roots of the sibling bindings, this root is a frame layout. bind casts
   * to AutoFrameLayout, so the XML root must match.
   */
  @NonNull
  private final AutoFrameLayout rootView;

  /**
   * 同意
   */
  @NonNull
  public final RKAnimationButton btnAgree;

  /**
   * 取消
   */
  @NonNull
  public final TextView btnCancel;

  /**
   * 取消
   */
  @NonNull
  public final RKAnimationButton btnCancelPro;

  /**
   * 关闭
   */
  @NonNull
  public final ImageView btnClose;

  /**
   * 预览按钮
   */
  @NonNull
  public final RKAnimationButton btnPreview;

  /**
   * 提交案例
   */
  @NonNull
  public final RKAnimationButton btnRelease;

  /**
   * 设计风格
   */
  @NonNull
  public final AutoLinearLayout designStyleLayout;

  /**
   * 设计风格选择列表
   */
  @NonNull
  public final AutoRecyclerView designStyleList;

  /**
   * 标题
   */
  @NonNull
  public final TextView designStyleTitle;

  /**
   * 图片列表
   */
  @NonNull
  public final AutoRecyclerView imageList;

  /**
   * 协议条布局
   */
  @NonNull
  public final AutoLinearLayout protocolLayout;

  /**
   * 技能包选择布局
   */
  @NonNull
  public final AutoLinearLayout skillPackLayout;

  /**
   * 技能包选择列表
   */
  @NonNull
  public final AutoRecyclerView skillPackList;

  /**
   * 内容
   */
  @NonNull
  public final EditText titleContent;

  /**
   * 输入作品标题
   */
  @NonNull
  public final EditText titleEt;

  /**
   * 案例预览
   */
  @NonNull
  public final WebView webView;

  /**
   * Private so that only bind creates instances, after checking each argument for null. Arguments
   * follow the field order.
   */
  private ActivityUploadCaseBinding(@NonNull AutoFrameLayout rootView,
      @NonNull RKAnimationButton btnAgree, @NonNull TextView btnCancel,
      @NonNull RKAnimationButton btnCancelPro, @NonNull ImageView btnClose,
      @NonNull RKAnimationButton btnPreview, @NonNull RKAnimationButton btnRelease,
      @NonNull AutoLinearLayout designStyleLayout, @NonNull AutoRecyclerView designStyleList,
      @NonNull TextView designStyleTitle, @NonNull AutoRecyclerView imageList,
      @NonNull AutoLinearLayout protocolLayout, @NonNull AutoLinearLayout skillPackLayout,
      @NonNull AutoRecyclerView skillPackList, @NonNull EditText titleContent,
      @NonNull EditText titleEt, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnCancel = btnCancel;
    this.btnCancelPro = btnCancelPro;
    this.btnClose = btnClose;
    this.btnPreview = btnPreview;
    this.btnRelease = btnRelease;
    this.designStyleLayout = designStyleLayout;
    this.designStyleList = designStyleList;
    this.designStyleTitle = designStyleTitle;
    this.imageList = imageList;
    this.protocolLayout = protocolLayout;
    this.skillPackLayout = skillPackLayout;
    this.skillPackList = skillPackList;
    this.titleContent = titleContent;
    this.titleEt = titleEt;
    this.webView = webView;
  }

  @Override
  @NonNull
  public AutoFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadCaseBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a parent. The root's layout attributes get no
    // container to resolve against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, and the parent only supplies layout parameters. The
    // explicit addView below attaches when asked, so parent must be non-null if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_upload_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadCaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in field order, and the error reports only the first gap. A layout missing both
    // btn_cancel and web_view fails with btn_cancel.
    missingId: {
      id = R.id.btn_agree;
      RKAnimationButton btnAgree = rootView.findViewById(id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      // The result of findViewById is cast to TextView on assignment. A view here that is not a
      // TextView, or a subclass of one, throws ClassCastException rather than taking the
      // missing-id path.
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_cancel_pro;
      RKAnimationButton btnCancelPro = rootView.findViewById(id);
      if (btnCancelPro == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_preview;
      RKAnimationButton btnPreview = rootView.findViewById(id);
      if (btnPreview == null) {
        break missingId;
      }

      id = R.id.btn_release;
      RKAnimationButton btnRelease = rootView.findViewById(id);
      if (btnRelease == null) {
        break missingId;
      }

      id = R.id.design_style_layout;
      AutoLinearLayout designStyleLayout = rootView.findViewById(id);
      if (designStyleLayout == null) {
        break missingId;
      }

      id = R.id.design_style_list;
      AutoRecyclerView designStyleList = rootView.findViewById(id);
      if (designStyleList == null) {
        break missingId;
      }

      id = R.id.design_style_title;
      TextView designStyleTitle = rootView.findViewById(id);
      if (designStyleTitle == null) {
        break missingId;
      }

      id = R.id.image_list;
      AutoRecyclerView imageList = rootView.findViewById(id);
      if (imageList == null) {
        break missingId;
      }

      id = R.id.protocol_layout;
      AutoLinearLayout protocolLayout = rootView.findViewById(id);
      if (protocolLayout == null) {
        break missingId;
      }

      id = R.id.skill_pack_layout;
      AutoLinearLayout skillPackLayout = rootView.findViewById(id);
      if (skillPackLayout == null) {
        break missingId;
      }

      id = R.id.skill_pack_list;
      AutoRecyclerView skillPackList = rootView.findViewById(id);
      if (skillPackList == null) {
        break missingId;
      }

      id = R.id.title_content;
      EditText titleContent = rootView.findViewById(id);
      if (titleContent == null) {
        break missingId;
      }

      id = R.id.title_et;
      EditText titleEt = rootView.findViewById(id);
      if (titleEt == null) {
        break missingId;
      }

      id = R.id.web_view;
      // Last of the sixteen checks. Passing it means every required view exists under the given
      // root.
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Cast to AutoFrameLayout. A root of any other class throws ClassCastException here, after
      // all lookups have already succeeded.
      return new ActivityUploadCaseBinding((AutoFrameLayout) rootView, btnAgree, btnCancel,
          btnCancelPro, btnClose, btnPreview, btnRelease, designStyleLayout, designStyleList,
          designStyleTitle, imageList, protocolLayout, skillPackLayout, skillPackList, titleContent,
          titleEt, webView);
    }
    // Maps the id recorded before the break to its package-qualified name, such as the id/web_view
    // form, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
