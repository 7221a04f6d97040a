/*
 * Holds typed references to the ScrollView root of activity_debug and its twelve child views: four
 * AutoLinearLayout rows, four TextViews, three SwitchCompat toggles and one RKAnimationButton.
 * Callers either inflate the layout through one of the two inflate overloads or wrap an existing
 * view with bind. Every path ends in bind, which resolves the views in a fixed order and throws on
 * the first one it cannot find. Once an instance exists, all its fields are final and non-null, so
 * callers can use them without checks.
 */
package com.soltatro.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.soltatro.library.R;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Typed references to the views of activity_debug; every view below is required.
 */
public final class ActivityDebugBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it typed as ScrollView rather than
   * View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AutoLinearLayout apiLayout;

  @NonNull
  public final TextView apiUrl;

  @NonNull
  public final AutoLinearLayout h5Layout;

  @NonNull
  public final TextView h5Url;

  @NonNull
  public final AutoLinearLayout miniProgramLayout;

  @NonNull
  public final TextView miniProgramType;

  @NonNull
  public final AutoLinearLayout routeTagLayout;

  @NonNull
  public final TextView netRouteTag;

  @NonNull
  public final SwitchCompat routeTagSwitch;

  @NonNull
  public final SwitchCompat safeAccessSwitch;

  @NonNull
  public final SwitchCompat showLoggerSwitch;

  @NonNull
  public final RKAnimationButton exitDeveloper;

  /**
   * Private, so instances come only from bind, after every one of the twelve lookups has
   * succeeded.
   */
  private ActivityDebugBinding(@NonNull ScrollView rootView, @NonNull AutoLinearLayout apiLayout, @NonNull TextView apiUrl, @NonNull AutoLinearLayout h5Layout, @NonNull TextView h5Url, @NonNull AutoLinearLayout miniProgramLayout, @NonNull TextView miniProgramType, @NonNull AutoLinearLayout routeTagLayout, @NonNull TextView netRouteTag, @NonNull SwitchCompat routeTagSwitch, @NonNull SwitchCompat safeAccessSwitch, @NonNull SwitchCompat showLoggerSwitch, @NonNull RKAnimationButton exitDeveloper) {
    this.rootView = rootView;
    this.apiLayout = apiLayout;
    this.apiUrl = apiUrl;
    this.h5Layout = h5Layout;
    this.h5Url = h5Url;
    this.miniProgramLayout = miniProgramLayout;
    this.miniProgramType = miniProgramType;
    this.routeTagLayout = routeTagLayout;
    this.netRouteTag = netRouteTag;
    this.routeTagSwitch = routeTagSwitch;
    this.safeAccessSwitch = safeAccessSwitch;
    this.showLoggerSwitch = showLoggerSwitch;
    this.exitDeveloper = exitDeveloper;
  }

  @NonNull
  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false even when attaching. With true, inflate would return the parent,
    // and bind would search and cast the parent instead of the ScrollView. The parent still
    // supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_debug, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebugBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is read only after a break, to name the missing
    // view in the exception.
    int id;
    // Every failed check breaks out of this labelled block. Success returns from inside it, so
    // falling out of the block always means a view was missing.
    missingId: {
      // The lookup order only decides which view is reported. If both api_layout and
      // exit_developer are absent, only api_layout appears in the message.
      id = R.id.api_layout;
      AutoLinearLayout apiLayout = rootView.findViewById(id);
      if (apiLayout == null) {
        break missingId;
      }

      id = R.id.api_url;
      TextView apiUrl = rootView.findViewById(id);
      if (apiUrl == null) {
        break missingId;
      }

      id = R.id.h5_layout;
      AutoLinearLayout h5Layout = rootView.findViewById(id);
      if (h5Layout == null) {
        break missingId;
      }

      id = R.id.h5_url;
      TextView h5Url = rootView.findViewById(id);
      if (h5Url == null) {
        break missingId;
      }

      id = R.id.mini_program_layout;
      AutoLinearLayout miniProgramLayout = rootView.findViewById(id);
      if (miniProgramLayout == null) {
        break missingId;
      }

      id = R.id.mini_program_type;
      TextView miniProgramType = rootView.findViewById(id);
      if (miniProgramType == null) {
        break missingId;
      }

      id = R.id.route_tag_layout;
      AutoLinearLayout routeTagLayout = rootView.findViewById(id);
      if (routeTagLayout == null) {
        break missingId;
      }

      id = R.id.net_route_tag;
      TextView netRouteTag = rootView.findViewById(id);
      if (netRouteTag == null) {
        break missingId;
      }

      id = R.id.route_tag_switch;
      SwitchCompat routeTagSwitch = rootView.findViewById(id);
      if (routeTagSwitch == null) {
        break missingId;
      }

      id = R.id.safe_access_switch;
      SwitchCompat safeAccessSwitch = rootView.findViewById(id);
      if (safeAccessSwitch == null) {
        break missingId;
      }

      id = R.id.show_logger_switch;
      SwitchCompat showLoggerSwitch = rootView.findViewById(id);
      if (showLoggerSwitch == null) {
        break missingId;
      }

      id = R.id.exit_developer;
      RKAnimationButton exitDeveloper = rootView.findViewById(id);
      if (exitDeveloper == null) {
        break missingId;
      }

      // The layout's root must be a ScrollView, or this cast throws ClassCastException rather than
      // the missing-view error.
      return new ActivityDebugBinding((ScrollView) rootView, apiLayout, apiUrl, h5Layout, h5Url, miniProgramLayout, miniProgramType, routeTagLayout, netRouteTag, routeTagSwitch, safeAccessSwitch, showLoggerSwitch, exitDeveloper);
    }
    // getResourceName gives the full resource name, so the message ends in, for example,
    // id/show_logger_switch instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No partly filled binding is ever returned: a lookup either completes all twelve views or
    // ends here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
