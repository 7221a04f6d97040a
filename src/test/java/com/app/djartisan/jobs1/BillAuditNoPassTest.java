package com.app.djartisan.jobs1;

import static com.app.djartisan.jobs1.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.app.djartisan.R;
import com.app.djartisan.ui.billing431.activity.NoPassReasonActivity;
import com.google.gson.JsonObject;
import com.soltatro.library.ui.thread.activity.AlbumActivity;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** A06 billing: as steward, refuse a bill in audit with a reason and a photo picked from the album. */
@RunWith(RobolectricTestRunner.class)
public class BillAuditNoPassTest {
  @Before public void setUp() throws Exception {
    login();
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
  }
  @After public void tearDown() throws Exception { forgetEventBus(); }

  @Test public void theAlbumsPhotoIsUploadedAndSentWithTheReasonForTheBill() throws Exception {
    NoPassReasonActivity screen = open(NoPassReasonActivity.class, a -> NoPassReasonActivity.Companion.startActivity(a, "bs4101"));
    RecyclerView grid = screen.findViewById(R.id.img_list);
    // Tapping the first grid cell opens the chooser dialog, whose album option is tapped next.
    tap(grid.getChildAt(0).findViewById(R.id.item_layout));
    tap(viewWithText(ShadowDialog.getLatestDialog(), "从相册选择"));
    ShadowActivity.IntentForResult album = shadowOf(screen).getNextStartedActivityForResult();
    assertEquals(AlbumActivity.class.getName(), album.intent.getComponent().getClassName());

    // A real 40 by 30 JPEG is written so that the picked path points at an actual image the screen
    // can read and upload.
    File photo = File.createTempFile("bill", ".jpg");
    try (FileOutputStream out = new FileOutputStream(photo)) {
      Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
    }
    Intent picked = new Intent().putExtra(AlbumActivity.IMAGE_DATA_KEY, "[{\"url\":\"" + photo.getAbsolutePath() + "\"}]");
    shadowOf(screen).receiveResult(album.intent, Activity.RESULT_OK, picked);
    // The title's count moving to 1 of 9 shows that the picked image entered the grid before the
    // submit.
    assertEquals("上传凭证 (选填) (1/9)", ((android.widget.TextView) screen.findViewById(R.id.img_title)).getText().toString());

    ((EditText) screen.findViewById(R.id.et_remark)).setText("瓷砖单价高于本市指导价");
    tap(screen.findViewById(R.id.btn_submit));
    JsonObject biz = waitForCall("/v1/artisan/bill/431/auditNoPass");
    assertEquals("bs4101", biz.get("sendId").getAsString());
    assertEquals("瓷砖单价高于本市指导价", biz.get("reason").getAsString());
    assertEquals(1, biz.getAsJsonArray("images").size());
    waitUntil(screen::isFinishing);
  }
}
