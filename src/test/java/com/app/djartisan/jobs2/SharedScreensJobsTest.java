/*
 * Checks the shared screens: the image grid opening the preview, selection in the picker preview,
 * the empty preview, and the year-and-month wheel dialog. Screens are opened through their own
 * start methods, except for the dialog, which is built on a bare host and read back through
 * ShadowDialog. PhotoLibrary keeps selections in static state, so the picker test clears that
 * state before and after it runs.
 */
package com.app.djartisan.jobs2;

import static com.app.djartisan.jobs2.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.app.djartisan.R;
import com.app.djartisan.base.activity.ImageTextLoadActivity;
import com.app.djartisan.base.activity.MoreImageActivity;
import com.app.djartisan.dialog.TimeDropDialog;
import com.photolibrary.PhotoLibrary;
import com.photolibrary.activity.ImagesActivity;
import com.photolibrary.bean.ImageAttr;
import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.library.widget.wheelview.WheelView;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** A22: image grid and preview, date picker. */
public class SharedScreensJobsTest extends LoggedIn {

  @Test
  public void tappedGridImageOpensThePreviewAtItsPosition() {
    ArrayList<FileBean> images = new ArrayList<>();
    // There are three images at positions 0 to 2, so tapping the second cell must open the preview
    // at position 1 with all three images passed on.
    images.add(new FileBean("k1", "http://127.0.0.1/img/1.jpg"));
    images.add(new FileBean("k2", "http://127.0.0.1/img/2.jpg"));
    images.add(new FileBean("k3", "http://127.0.0.1/img/3.jpg"));
    MoreImageActivity screen = open(MoreImageActivity.class,
        host -> MoreImageActivity.Companion.start(host, "完工照片", new ArrayList<>(images)));
    waitForText(screen, "完工照片");
    RecyclerView grid = screen.findViewById(R.id.recyclerview_list);
    assertEquals(3, grid.getAdapter().getItemCount());
    // Child 1 equals adapter position 1 only while the grid is scrolled to its top, which holds
    // for a freshly opened screen.
    click(grid.getChildAt(1).findViewById(R.id.item_img));
    Intent next = shadowOf(screen).getNextStartedActivity();
    assertEquals(ImagesActivity.class.getName(), next.getComponent().getClassName());
    assertEquals(1, next.getIntExtra("position", -1));
    assertEquals(3, ((List<?>) next.getSerializableExtra("images")).size());
  }

  @Test
  public void aPictureChosenInThePickerPreviewShowsTheCheckedMark() {
    // selectedImages is static, so it is cleared here and again at the end to keep other tests
    // from seeing this pick.
    PhotoLibrary.reset();
    ImageAttr picture = new ImageAttr();
    picture.url = "http://127.0.0.1/img/1.jpg";
    ImagesActivity screen = open(ImagesActivity.class,
        host -> ImagesActivity.startWithLimit(host, Collections.singletonList(picture), 0, 1, 0));
    // The selection mark is taken to be the ImageView that shares a parent with the "1/1" page
    // counter. The loop keeps the last such ImageView.
    ViewGroup page = (ViewGroup) find(screen.getWindow().getDecorView(), "1/1").getParent();
    ImageView mark = null;
    for (int i = 0; i < page.getChildCount(); i++) {
      if (page.getChildAt(i) instanceof ImageView) mark = (ImageView) page.getChildAt(i);
    }
    // getDrawable builds a new Drawable on each call, so drawables loaded from the same resource
    // are compared through their shared constant state.
    assertSame(screen.getDrawable(R.mipmap.rk_choose_normal).getConstantState(), mark.getDrawable().getConstantState());
    click(mark);
    assertEquals(1, PhotoLibrary.selectedImages.size());
    assertSame(screen.getDrawable(R.mipmap.rk_choose_checked).getConstantState(), mark.getDrawable().getConstantState());
    PhotoLibrary.reset();
  }

  @Test
  public void previewOfNoImageShowsNoDataInsteadOfClosing() {
    ImageTextLoadActivity screen = open(ImageTextLoadActivity.class,
        host -> ImageTextLoadActivity.Companion.startSingleImage(host, null));
    waitForText(screen, "暂无数据");
  }

  @Test
  public void datePickerConfirmsTheShownMonthAfterTheYearGoesBack() {
    String[] picked = new String[1];
    // A one-element array carries the confirmed text out of the callback, and the callback returns
    // Unit because its declared return type is the Kotlin Unit.
    new TimeDropDialog(host(), "", time -> {
      picked[0] = time;
      return Unit.INSTANCE;
    }).show();
    Dialog dialog = ShadowDialog.getLatestDialog();
    ViewGroup wheels = dialog.findViewById(R.id.wheel_box);
    WheelView year = (WheelView) wheels.getChildAt(0);
    WheelView month = (WheelView) wheels.getChildAt(1);
    // The year is moved to item 1, the month to item 11 (the twelfth), and then the year back to
    // item 0. The check expects the current year with month 12, so changing the year must not
    // reset the month.
    year.setCurrentItem(1);
    month.setCurrentItem(11);
    year.setCurrentItem(0);
    click(dialog.findViewById(R.id.confirm_tv));
    assertTrue(picked[0], picked[0].startsWith(Calendar.getInstance().get(Calendar.YEAR) + "-12-"));
  }
}
