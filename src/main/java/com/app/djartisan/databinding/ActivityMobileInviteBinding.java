/*
 * Gives typed access to the views of the activity_mobile_invite layout, whose root is an
 * AutoRelativeLayout. The inflate overloads parse the layout and pass its root to bind, which
 * resolves each required ID in order and either builds the binding or throws on the first missing
 * view. No child here is wrapped in a nested binding; each field holds the view itself, with
 * stateBar kept as a plain View. Fields are final and set once by the private constructor, which
 * only bind calls.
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
import com.soltatro.library.widget.view.ClearWriteEditText;
import com.soltatro.library.widget.view.MyScrollView;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityMobileInviteBinding implements ViewBinding {

  /**
   * Returned by getRoot as an AutoRelativeLayout; private so the root is reached only through the
   * ViewBinding contract.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final AutoLinearLayout bottomLayout;

  @NonNull
  public final RKAnimationButton btnInvite;

  @NonNull
  public final TextView endTv;

  @NonNull
  public final RKAnimationLinearLayout inviteDecLayout;

  @NonNull
  public final AutoRecyclerView inviteDecList;

  @NonNull
  public final TextView inviteTitle;

  @NonNull
  public final ClearWriteEditText mobileEt;

  @NonNull
  public final MyScrollView scrollView;

  /**
   * Typed as plain View because bind stores it without a cast, so only View methods are available
   * on it without casting.
   */
  @NonNull
  public final View stateBar;

  @NonNull
  public final AutoLinearLayout titleLayout;

  @NonNull
  public final ImageView topImg;


  /**
   * Arguments arrive in the same order bind looks them up; since only bind calls this, every field
   * has passed a null check.
   */
  private ActivityMobileInviteBinding(@NonNull AutoRelativeLayout rootView, @NonNull ImageView back,
      @NonNull AutoLinearLayout bottomLayout, @NonNull RKAnimationButton btnInvite, @NonNull TextView endTv,
      @NonNull RKAnimationLinearLayout inviteDecLayout, @NonNull AutoRecyclerView inviteDecList,
      @NonNull TextView inviteTitle, @NonNull ClearWriteEditText mobileEt, @NonNull MyScrollView scrollView,
      @NonNull View stateBar, @NonNull AutoLinearLayout titleLayout, @NonNull ImageView topImg) {
    this.rootView = rootView;
    this.back = back;
    this.bottomLayout = bottomLayout;
    this.btnInvite = btnInvite;
    this.endTv = endTv;
    this.inviteDecLayout = inviteDecLayout;
    this.inviteDecList = inviteDecList;
    this.inviteTitle = inviteTitle;
    this.mobileEt = mobileEt;
    this.scrollView = scrollView;
    this.stateBar = stateBar;
    this.titleLayout = titleLayout;
    this.topImg = topImg;
  }

  @NonNull
  @Override
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMobileInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMobileInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams; attaching is done by addView so the
    // inflater returns the layout root for bind, and a true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_mobile_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMobileInviteBinding bind(@NonNull View rootView) {
    // Kept outside the block so that after any break it holds the ID that was not found.
    int id;
    // Lookups run in this fixed order and the first null ends the block, so if both back and
    // top_img are missing the error reports back.
    missingId:
    {
      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      AutoLinearLayout bottomLayout = (AutoLinearLayout) rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_invite;
      RKAnimationButton btnInvite = (RKAnimationButton) rootView.findViewById(id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.end_tv;
      TextView endTv = (TextView) rootView.findViewById(id);
      if (endTv == null) {
        break missingId;
      }

      id = R.id.invite_dec_layout;
      RKAnimationLinearLayout inviteDecLayout = (RKAnimationLinearLayout) rootView.findViewById(id);
      if (inviteDecLayout == null) {
        break missingId;
      }

      id = R.id.invite_dec_list;
      AutoRecyclerView inviteDecList = (AutoRecyclerView) rootView.findViewById(id);
      if (inviteDecList == null) {
        break missingId;
      }

      id = R.id.invite_title;
      TextView inviteTitle = (TextView) rootView.findViewById(id);
      if (inviteTitle == null) {
        break missingId;
      }

      id = R.id.mobile_et;
      ClearWriteEditText mobileEt = (ClearWriteEditText) rootView.findViewById(id);
      if (mobileEt == null) {
        break missingId;
      }

      id = R.id.scrollView;
      MyScrollView scrollView = (MyScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.state_bar;
      View stateBar = rootView.findViewById(id);
      if (stateBar == null) {
        break missingId;
      }

      id = R.id.title_layout;
      AutoLinearLayout titleLayout = (AutoLinearLayout) rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.top_img;
      ImageView topImg = (ImageView) rootView.findViewById(id);
      if (topImg == null) {
        break missingId;
      }

      // rootView must be an AutoRelativeLayout here or this cast throws ClassCastException.
      return new ActivityMobileInviteBinding((AutoRelativeLayout) rootView, back, bottomLayout,
          btnInvite, endTv, inviteDecLayout, inviteDecList, inviteTitle, mobileEt, scrollView,
          stateBar, titleLayout, topImg);
    }
    // Turns the missing ID into its resource name for the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
