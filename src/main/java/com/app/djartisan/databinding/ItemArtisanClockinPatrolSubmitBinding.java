/*
 * Binds the views of the item_artisan_clockin_patrol_submit layout to typed final fields, so
 * callers reach them without repeated lookups. The two inflate methods build the view tree and
 * pass its root to bind. Bind looks up seventeen child views by id, stops at the first one that is
 * absent and throws, and otherwise stores them all together with the root. Once built, nothing
 * changes: every field is final and non-null, and getRoot returns the same root that bind
 * received.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class ItemArtisanClockinPatrolSubmitBinding implements ViewBinding {
  /**
   * The root is the view given to bind, cast to RKAnimationLinearLayout; it is private and reached
   * only through getRoot.
   */
  @NonNull
  private final RKAnimationLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout allCheck;

  @NonNull
  public final ImageView cbCheck;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final AutoRecyclerView imageList;

  /**
   * Held as a plain View, so any view type carrying the line id is accepted without a cast
   * failure.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RKAnimationLinearLayout llAddCheckItem;

  @NonNull
  public final AutoLinearLayout llCheck;

  @NonNull
  public final RKAnimationLinearLayout llHelp;

  @NonNull
  public final AutoRecyclerView messageList;

  @NonNull
  public final TextView tvAddItemName;

  @NonNull
  public final TextView tvCheckCount;

  @NonNull
  public final TextView tvCheckExample;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvIndispensable;

  @NonNull
  public final TextView tvMaxMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ItemArtisanClockinPatrolSubmitBinding(@NonNull RKAnimationLinearLayout rootView,
      @NonNull AutoLinearLayout allCheck, @NonNull ImageView cbCheck, @NonNull EditText etRemark,
      @NonNull AutoRecyclerView imageList, @NonNull View line,
      @NonNull RKAnimationLinearLayout llAddCheckItem, @NonNull AutoLinearLayout llCheck,
      @NonNull RKAnimationLinearLayout llHelp, @NonNull AutoRecyclerView messageList,
      @NonNull TextView tvAddItemName, @NonNull TextView tvCheckCount,
      @NonNull TextView tvCheckExample, @NonNull TextView tvCount, @NonNull TextView tvHelp,
      @NonNull TextView tvIndispensable, @NonNull TextView tvMaxMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.allCheck = allCheck;
    this.cbCheck = cbCheck;
    this.etRemark = etRemark;
    this.imageList = imageList;
    this.line = line;
    this.llAddCheckItem = llAddCheckItem;
    this.llCheck = llCheck;
    this.llHelp = llHelp;
    this.messageList = messageList;
    this.tvAddItemName = tvAddItemName;
    this.tvCheckCount = tvCheckCount;
    this.tvCheckExample = tvCheckExample;
    this.tvCount = tvCount;
    this.tvHelp = tvHelp;
    this.tvIndispensable = tvIndispensable;
    this.tvMaxMessage = tvMaxMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RKAnimationLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached to
   * nothing.
   */
  @NonNull
  public static ItemArtisanClockinPatrolSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArtisanClockinPatrolSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are generated for it. Attachment is
    // false here and done by hand below, so the returned root is the layout's own top view rather
    // than the parent.
    View root = inflater.inflate(R.layout.item_artisan_clockin_patrol_submit, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArtisanClockinPatrolSubmitBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after an early break it still names the view that
    // was not found, and that id feeds the error message.
    int id;
    // Each lookup breaks out of this labeled block on its first null result, so only one missing
    // view is reported even when several are absent. For example, if tv_help and tv_title are both
    // missing, the checks stop at tv_help and the tv_indispensable, tv_max_message and tv_title
    // lookups never run.
    missingId: {
      id = R.id.all_check;
      AutoLinearLayout allCheck = rootView.findViewById(id);
      if (allCheck == null) {
        break missingId;
      }

      id = R.id.cb_check;
      ImageView cbCheck = rootView.findViewById(id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.et_remark;
      // Typed as EditText, so a view of another type under et_remark fails here with
      // ClassCastException rather than yielding null.
      EditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.image_list;
      AutoRecyclerView imageList = rootView.findViewById(id);
      if (imageList == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_add_check_item;
      RKAnimationLinearLayout llAddCheckItem = rootView.findViewById(id);
      if (llAddCheckItem == null) {
        break missingId;
      }

      id = R.id.ll_check;
      AutoLinearLayout llCheck = rootView.findViewById(id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.ll_help;
      RKAnimationLinearLayout llHelp = rootView.findViewById(id);
      if (llHelp == null) {
        break missingId;
      }

      id = R.id.message_list;
      AutoRecyclerView messageList = rootView.findViewById(id);
      if (messageList == null) {
        break missingId;
      }

      id = R.id.tv_add_item_name;
      TextView tvAddItemName = rootView.findViewById(id);
      if (tvAddItemName == null) {
        break missingId;
      }

      id = R.id.tv_check_count;
      TextView tvCheckCount = rootView.findViewById(id);
      if (tvCheckCount == null) {
        break missingId;
      }

      id = R.id.tv_check_example;
      TextView tvCheckExample = rootView.findViewById(id);
      if (tvCheckExample == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = rootView.findViewById(id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_indispensable;
      TextView tvIndispensable = rootView.findViewById(id);
      if (tvIndispensable == null) {
        break missingId;
      }

      id = R.id.tv_max_message;
      TextView tvMaxMessage = rootView.findViewById(id);
      if (tvMaxMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The root cast comes after them, so a
      // missing child is reported before a root of the wrong type could raise ClassCastException.
      return new ItemArtisanClockinPatrolSubmitBinding((RKAnimationLinearLayout) rootView,
          allCheck, cbCheck, etRemark, imageList, line, llAddCheckItem, llCheck, llHelp,
          messageList, tvAddItemName, tvCheckCount, tvCheckExample, tvCount, tvHelp,
          tvIndispensable, tvMaxMessage, tvTitle);
    }
    // getResourceName turns the numeric id into its full name of the form package:id/entry, so in
    // the tv_help case the message ends in id/tv_help.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
