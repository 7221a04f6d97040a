/*
 * Inflates or wraps activity_site_memo and exposes its ScrollView root, two TextViews
 * (memo_author, memo_content) and the memo_images AutoRecyclerView. Both inflate overloads inflate
 * detached, optionally attach the root to a parent, then call bind. bind finds the three views in
 * that order and throws on the first one missing, so a returned instance never holds a null view.
 */
package com.soltatro.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.soltatro.library.R;
import com.zhy.autolayout.AutoRecyclerView;

/**
 * Typed references to the views of activity_site_memo; every view below is required.
 */
public final class ActivitySiteMemoBinding implements ViewBinding {
  /**
   * Private and returned by getRoot typed as ScrollView, which is what this layout's root must be.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView memoAuthor;

  @NonNull
  public final TextView memoContent;

  @NonNull
  public final AutoRecyclerView memoImages;

  /**
   * Private, so every instance comes from bind with all three views resolved.
   */
  private ActivitySiteMemoBinding(@NonNull ScrollView rootView, @NonNull TextView memoAuthor, @NonNull TextView memoContent, @NonNull AutoRecyclerView memoImages) {
    this.rootView = rootView;
    this.memoAuthor = memoAuthor;
    this.memoContent = memoContent;
    this.memoImages = memoImages;
  }

  @NonNull
  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySiteMemoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root stays detached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySiteMemoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the call returns the ScrollView root; with true it would return the
    // parent, which bind would search and cast. The parent still sets layout params.
    View root = inflater.inflate(R.layout.activity_site_memo, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySiteMemoBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the first view not found. If
    // memo_content and memo_images are both absent, memo_content is reported.
    missingId: {
      id = R.id.memo_author;
      TextView memoAuthor = rootView.findViewById(id);
      if (memoAuthor == null) {
        break missingId;
      }

      id = R.id.memo_content;
      TextView memoContent = rootView.findViewById(id);
      if (memoContent == null) {
        break missingId;
      }

      id = R.id.memo_images;
      AutoRecyclerView memoImages = rootView.findViewById(id);
      if (memoImages == null) {
        break missingId;
      }

      // The layout root must be a ScrollView, or this cast throws ClassCastException rather than
      // the missing-view error.
      return new ActivitySiteMemoBinding((ScrollView) rootView, memoAuthor, memoContent, memoImages);
    }
    // The resource name goes into the message, so it ends in, for example, id/memo_author instead
    // of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
