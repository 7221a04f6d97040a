/*
 * Gives callers typed access to the activity_friend_tab layout: its AutoLinearLayout root plus
 * four children, a recycler list, an image, a LetterIndexView and a text view. Both inflate
 * overloads build the view tree and pass it to bind, which looks up each child by id and hands the
 * results to the private constructor. bind can also be called directly on a tree that was inflated
 * elsewhere. The root must be an AutoLinearLayout and every listed id must be present, or bind
 * throws and no binding is created.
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
import com.soltatro.framework.message.uikit.common.ui.liv.LetterIndexView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * View Binding 类，用于访问 activity_friend_tab.xml 文件中的视图。
 */
public final class ActivityFriendTabBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoRecyclerView contactList;

  @NonNull
  public final ImageView imgHitLetter;

  @NonNull
  public final LetterIndexView livIndex;

  @NonNull
  public final TextView tvHitLetter;

  private ActivityFriendTabBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoRecyclerView contactList, @NonNull ImageView imgHitLetter,
      @NonNull LetterIndexView livIndex, @NonNull TextView tvHitLetter) {
    this.rootView = rootView;
    this.contactList = contactList;
    this.imgHitLetter = imgHitLetter;
    this.livIndex = livIndex;
    this.tvHitLetter = tvHitLetter;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the root can be added by hand below. Passing parent
    // still lets the inflater build LayoutParams of the parent's type from the root's layout
    // attributes.
    View root = inflater.inflate(R.layout.activity_friend_tab, parent, false);
    if (attachToParent) {
      // parent is marked @Nullable, but this branch dereferences it, so attachToParent may be true
      // only when a parent is supplied.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendTabBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.contact_list;
      AutoRecyclerView contactList = rootView.findViewById(id);
      if (contactList == null) {
        break missingId;
      }

      id = R.id.img_hit_letter;
      ImageView imgHitLetter = rootView.findViewById(id);
      if (imgHitLetter == null) {
        break missingId;
      }

      id = R.id.liv_index;
      LetterIndexView livIndex = rootView.findViewById(id);
      if (livIndex == null) {
        break missingId;
      }

      id = R.id.tv_hit_letter;
      TextView tvHitLetter = rootView.findViewById(id);
      if (tvHitLetter == null) {
        break missingId;
      }

      return new ActivityFriendTabBinding((AutoLinearLayout) rootView, contactList, imgHitLetter,
          livIndex, tvHitLetter);
    }
    // Example: if contact_list is found but img_hit_letter is not, id still holds
    // R.id.img_hit_letter here. getResourceName then gives the package:type/entry form, ending in
    // id/img_hit_letter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
