package com.app.djartisan.jobs2;

import static com.app.djartisan.jobs2.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import com.app.djartisan.R;
import com.app.djartisan.base.activity.MoreImageActivity;
import com.photolibrary.activity.ImagesActivity;
import com.soltatro.framework.network.bean.common.FileBean;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** A22: image grid and preview. */
public class SharedScreensJobsTest extends LoggedIn {

  @Test
  public void tappedGridImageOpensThePreviewAtItsPosition() {
    ArrayList<FileBean> images = new ArrayList<>();
    images.add(new FileBean("k1", "http://127.0.0.1/img/1.jpg"));
    images.add(new FileBean("k2", "http://127.0.0.1/img/2.jpg"));
    images.add(new FileBean("k3", "http://127.0.0.1/img/3.jpg"));
    MoreImageActivity screen = open(MoreImageActivity.class,
        host -> MoreImageActivity.Companion.start(host, "完工照片", new ArrayList<>(images)));
    waitForText(screen, "完工照片");
    RecyclerView grid = screen.findViewById(R.id.recyclerview_list);
    assertEquals(3, grid.getAdapter().getItemCount());
    click(grid.getChildAt(1).findViewById(R.id.item_img));
    Intent next = shadowOf(screen).getNextStartedActivity();
    assertEquals(ImagesActivity.class.getName(), next.getComponent().getClassName());
    assertEquals(1, next.getIntExtra("position", -1));
    assertEquals(3, ((List<?>) next.getSerializableExtra("images")).size());
  }
}
