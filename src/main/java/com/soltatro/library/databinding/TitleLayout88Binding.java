/*
 * Wraps the title-bar layout title_layout_88 and exposes fifteen of its child views as final
 * public fields, beside an AutoRelativeLayout root. Both inflate overloads end in bind, and bind
 * can also be called on a root that was inflated elsewhere. bind finds each child by resource id
 * in a fixed order and builds the object only when every one is present, so no field is null after
 * construction. The first absent child stops binding with a NullPointerException that names its
 * resource.
 */
package com.soltatro.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltatro.library.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class TitleLayout88Binding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that was passed to bind, cast there to
   * AutoRelativeLayout.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView backTitle;

  @NonNull
  public final ImageView menu01;

  @NonNull
  public final ImageView menu02;

  @NonNull
  public final RKAnimationButton menuBut;

  @NonNull
  public final TextView menuText;

  @NonNull
  public final RKAnimationButton redImage;

  @NonNull
  public final RKAnimationButton redImageTwo;

  @NonNull
  public final TextView title;

  @NonNull
  public final AutoLinearLayout titleCityBut;

  @NonNull
  public final ImageView titleCityIv;

  @NonNull
  public final TextView titleCityTv;

  @NonNull
  public final ImageView titleImage;

  @NonNull
  public final ImageView titleMenu01;

  @NonNull
  public final RKAnimationImageView titleUserImage;

  /**
   * Private, so instances come only from bind, and only after every lookup has succeeded.
   */
  private TitleLayout88Binding(@NonNull AutoRelativeLayout rootView, @NonNull ImageView back,
      @NonNull TextView backTitle, @NonNull ImageView menu01, @NonNull ImageView menu02,
      @NonNull RKAnimationButton menuBut, @NonNull TextView menuText,
      @NonNull RKAnimationButton redImage, @NonNull RKAnimationButton redImageTwo,
      @NonNull TextView title, @NonNull AutoLinearLayout titleCityBut,
      @NonNull ImageView titleCityIv, @NonNull TextView titleCityTv,
      @NonNull ImageView titleImage, @NonNull ImageView titleMenu01,
      @NonNull RKAnimationImageView titleUserImage) {
    this.rootView = rootView;
    this.back = back;
    this.backTitle = backTitle;
    this.menu01 = menu01;
    this.menu02 = menu02;
    this.menuBut = menuBut;
    this.menuText = menuText;
    this.redImage = redImage;
    this.redImageTwo = redImageTwo;
    this.title = title;
    this.titleCityBut = titleCityBut;
    this.titleCityIv = titleCityIv;
    this.titleCityTv = titleCityTv;
    this.titleImage = titleImage;
    this.titleMenu01 = titleMenu01;
    this.titleUserImage = titleUserImage;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleLayout88Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout params are not resolved against any container and
    // the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleLayout88Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the inflated root is returned rather than the parent. A
    // given parent only supplies layout params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.title_layout_88, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a layout that lacks a child is already inside the parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static TitleLayout88Binding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block with id still set to the id just tried, so the
    // code after the block knows which view was missing. Only the return inside the block avoids
    // that path.
    missingId: {
      id = R.id.back;
      // findViewById searches the root and all its descendants, so children nested at any depth
      // are found.
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_title;
      TextView backTitle = rootView.findViewById(id);
      if (backTitle == null) {
        break missingId;
      }

      // Order decides the report: if menu01 and title are both absent, binding stops here and only
      // menu01 is named.
      id = R.id.menu01;
      ImageView menu01 = rootView.findViewById(id);
      if (menu01 == null) {
        break missingId;
      }

      id = R.id.menu02;
      ImageView menu02 = rootView.findViewById(id);
      if (menu02 == null) {
        break missingId;
      }

      id = R.id.menuBut;
      RKAnimationButton menuBut = rootView.findViewById(id);
      if (menuBut == null) {
        break missingId;
      }

      id = R.id.menuText;
      TextView menuText = rootView.findViewById(id);
      if (menuText == null) {
        break missingId;
      }

      id = R.id.red_image;
      RKAnimationButton redImage = rootView.findViewById(id);
      if (redImage == null) {
        break missingId;
      }

      id = R.id.red_image_two;
      RKAnimationButton redImageTwo = rootView.findViewById(id);
      if (redImageTwo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_city_but;
      AutoLinearLayout titleCityBut = rootView.findViewById(id);
      if (titleCityBut == null) {
        break missingId;
      }

      id = R.id.title_city_iv;
      ImageView titleCityIv = rootView.findViewById(id);
      if (titleCityIv == null) {
        break missingId;
      }

      id = R.id.title_city_tv;
      TextView titleCityTv = rootView.findViewById(id);
      if (titleCityTv == null) {
        break missingId;
      }

      id = R.id.title_image;
      ImageView titleImage = rootView.findViewById(id);
      if (titleImage == null) {
        break missingId;
      }

      id = R.id.titleMenu01;
      ImageView titleMenu01 = rootView.findViewById(id);
      if (titleMenu01 == null) {
        break missingId;
      }

      id = R.id.title_user_image;
      RKAnimationImageView titleUserImage = rootView.findViewById(id);
      if (titleUserImage == null) {
        break missingId;
      }

      // The root is cast only after all fifteen lookups pass, so a root of the wrong class fails
      // with ClassCastException rather than the missing-view message.
      return new TitleLayout88Binding((AutoRelativeLayout) rootView, back, backTitle, menu01, menu02,
          menuBut, menuText, redImage, redImageTwo, title, titleCityBut, titleCityIv, titleCityTv,
          titleImage, titleMenu01, titleUserImage);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing
    // back_title child is reported by that entry name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
