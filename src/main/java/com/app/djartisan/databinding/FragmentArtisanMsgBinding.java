/*
 * Binds the artisan message screen layout, holding fifteen required children including a scroll
 * view, a status bar view, the included im_layout wrapped as an ItemMsgListBinding, and four
 * RKAnimationRelativeLayout containers each paired by name with an RKAnimationButton. inflate
 * inflates the layout and passes its root to bind; bind resolves every child by ID, wraps the
 * included view, and returns the binding only when none is missing, otherwise throwing a
 * NullPointerException that names the first absent ID. The fields are final and set once in the
 * private constructor, so a binding keeps the same views for its life.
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
import com.soltatro.library.widget.view.MyScrollView;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationRelativeLayout;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentArtisanMsgBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView iconAddressList;

  /**
   * Nested binding for the included view under R.id.im_layout; that view's children are reached
   * through this object, not through fields here.
   */
  @NonNull
  public final ItemMsgListBinding imLayout;

  @NonNull
  public final TextView message;

  @NonNull
  public final AutoLinearLayout notLogin;

  @NonNull
  public final RKAnimationRelativeLayout noticeLayout;

  @NonNull
  public final RKAnimationButton noticeRed;

  @NonNull
  public final RKAnimationRelativeLayout remindLayout;

  @NonNull
  public final RKAnimationButton remindRed;

  @NonNull
  public final AutoLinearLayout reportLayout;

  @NonNull
  public final MyScrollView scrollView;

  @NonNull
  public final RKAnimationRelativeLayout serviceLayout;

  @NonNull
  public final RKAnimationButton serviceRed;

  /**
   * Typed only as View, so any view type carrying the status_bar ID satisfies the lookup.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final RKAnimationRelativeLayout todoLayout;

  @NonNull
  public final RKAnimationButton todoRed;

  private FragmentArtisanMsgBinding(@NonNull AutoLinearLayout rootView,
      @NonNull ImageView iconAddressList, @NonNull ItemMsgListBinding imLayout, @NonNull TextView message,
      @NonNull AutoLinearLayout notLogin, @NonNull RKAnimationRelativeLayout noticeLayout,
      @NonNull RKAnimationButton noticeRed, @NonNull RKAnimationRelativeLayout remindLayout,
      @NonNull RKAnimationButton remindRed, @NonNull AutoLinearLayout reportLayout,
      @NonNull MyScrollView scrollView, @NonNull RKAnimationRelativeLayout serviceLayout,
      @NonNull RKAnimationButton serviceRed, @NonNull View statusBar,
      @NonNull RKAnimationRelativeLayout todoLayout, @NonNull RKAnimationButton todoRed) {
    this.rootView = rootView;
    this.iconAddressList = iconAddressList;
    this.imLayout = imLayout;
    this.message = message;
    this.notLogin = notLogin;
    this.noticeLayout = noticeLayout;
    this.noticeRed = noticeRed;
    this.remindLayout = remindLayout;
    this.remindRed = remindRed;
    this.reportLayout = reportLayout;
    this.scrollView = scrollView;
    this.serviceLayout = serviceLayout;
    this.serviceRed = serviceRed;
    this.statusBar = statusBar;
    this.todoLayout = todoLayout;
    this.todoRed = todoRed;
  }

  @NonNull
  @Override
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArtisanMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArtisanMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater uses parent's layout parameters without adding the root;
    // addView attaches it afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_artisan_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArtisanMsgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon_address_list;
      ImageView iconAddressList = rootView.findViewById(R.id.icon_address_list);
      if (iconAddressList == null) {
        break missingId;
      }

      id = R.id.im_layout;
      View imLayout = rootView.findViewById(R.id.im_layout);
      if (imLayout == null) {
        break missingId;
      }
      // Runs only after the null check above, so ItemMsgListBinding.bind always gets the found
      // view; an exception thrown inside that call is not caught here.
      ItemMsgListBinding binding_imLayout = ItemMsgListBinding.bind(imLayout);

      id = R.id.message;
      TextView message = rootView.findViewById(R.id.message);
      if (message == null) {
        break missingId;
      }

      id = R.id.not_login;
      AutoLinearLayout notLogin = rootView.findViewById(R.id.not_login);
      if (notLogin == null) {
        break missingId;
      }

      id = R.id.notice_layout;
      RKAnimationRelativeLayout noticeLayout = rootView.findViewById(R.id.notice_layout);
      if (noticeLayout == null) {
        break missingId;
      }

      id = R.id.notice_red;
      RKAnimationButton noticeRed = rootView.findViewById(R.id.notice_red);
      if (noticeRed == null) {
        break missingId;
      }

      id = R.id.remind_layout;
      RKAnimationRelativeLayout remindLayout = rootView.findViewById(R.id.remind_layout);
      if (remindLayout == null) {
        break missingId;
      }

      id = R.id.remind_red;
      RKAnimationButton remindRed = rootView.findViewById(R.id.remind_red);
      if (remindRed == null) {
        break missingId;
      }

      id = R.id.report_layout;
      AutoLinearLayout reportLayout = rootView.findViewById(R.id.report_layout);
      if (reportLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      MyScrollView scrollView = rootView.findViewById(R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.service_layout;
      RKAnimationRelativeLayout serviceLayout = rootView.findViewById(R.id.service_layout);
      if (serviceLayout == null) {
        break missingId;
      }

      id = R.id.service_red;
      RKAnimationButton serviceRed = rootView.findViewById(R.id.service_red);
      if (serviceRed == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = rootView.findViewById(R.id.status_bar);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.todo_layout;
      RKAnimationRelativeLayout todoLayout = rootView.findViewById(R.id.todo_layout);
      if (todoLayout == null) {
        break missingId;
      }

      id = R.id.todo_red;
      RKAnimationButton todoRed = rootView.findViewById(R.id.todo_red);
      if (todoRed == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the cast requires the root to be an
      // AutoLinearLayout and throws ClassCastException otherwise.
      return new FragmentArtisanMsgBinding((AutoLinearLayout) rootView, iconAddressList,
          binding_imLayout, message, notLogin, noticeLayout, noticeRed, remindLayout, remindRed,
          reportLayout, scrollView, serviceLayout, serviceRed, statusBar, todoLayout, todoRed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
