package com.app.djartisan.jobs1;

import static com.app.djartisan.jobs1.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Message;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.app.djartisan.R;
import com.app.djartisan.ui.work.activity.PassVoucherActivity;
import com.google.gson.JsonObject;
import com.photolibrary.bean.ImageAttr;
import com.soltatro.library.ui.thread.activity.WatermarkImagesActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A08 acceptance: as steward, pass an active acceptance item with a remark and a watermarked photo. */
@RunWith(RobolectricTestRunner.class)
public class AcceptPassTest {
  @Before public void setUp() throws Exception { login(); }
  @After public void tearDown() throws Exception { forgetEventBus(); }

  @Test public void passingUploadsThePhotoAndSendsItWithTheRemarkForTheItem() throws Exception {
    PassVoucherActivity screen = open(PassVoucherActivity.class,
        a -> PassVoucherActivity.Companion.openPassVoucher(a, "aa9001", "house9001", "翠湖苑5栋803"));
    RecyclerView grid = screen.findViewById(R.id.img_list);
    tap(grid.getChildAt(0).findViewById(R.id.item_layout));
    tap(viewWithText(ShadowDialog.getLatestDialog(), "从相册选择"));
    Intent album = shadowOf(screen).getNextStartedActivity();
    assertEquals(WatermarkImagesActivity.class.getName(), album.getComponent().getClassName());
    assertEquals("house9001", album.getStringExtra("id"));

    // What the watermark album posts when a photo is picked and it is finished.
    File photo = File.createTempFile("voucher", ".jpg");
    try (FileOutputStream out = new FileOutputStream(photo)) {
      Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
    }
    ImageAttr picked = new ImageAttr();
    picked.url = photo.getAbsolutePath();
    List<ImageAttr> pickedList = new ArrayList<>();
    pickedList.add(picked);
    Message message = new Message();
    message.what = album.getIntExtra("what", -1);
    message.obj = pickedList;
    EventBus.getDefault().post(message);

    ((EditText) screen.findViewById(R.id.et_remark)).setText("水电管线验收合格");
    tap(screen.findViewById(R.id.btn_submit));
    JsonObject biz = waitForCall("/v1/artisan/decorate/stewardAccept/ftStewardActiveAcceptArtisan/activeAcceptPass");
    assertEquals("aa9001", biz.get("activeAcceptItemId").getAsString());
    assertEquals("水电管线验收合格", biz.get("content").getAsString());
    assertEquals(1, biz.getAsJsonArray("images").size());
    waitUntil(screen::isFinishing);
  }
}
