/*
 * Drives the steward's acceptance screens under Robolectric, with login before each test and
 * forgetEventBus after it. The voucher tests use pickPhoto to go through the add cell and its
 * album choice, then post on EventBus the Message the album would send back. They then read the
 * body sent to a pass endpoint through waitForCall. The stage test forces a reload by changing the
 * screen's private sptId through reflection and posting on a FlowBus channel. The rectify test
 * binds one RectifyMattersDetailAdapter row by hand, and the last test calls
 * PlatformAcceptViewModel directly against open voucher screens.
 */
package com.app.djartisan.jobs1;

import static com.app.djartisan.jobs1.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.app.djartisan.R;
import com.app.djartisan.ui.work.activity.PassVoucherActivity;
import com.app.djartisan.ui.work.activity.PlatformPassVoucherActivity;
import com.app.djartisan.ui.work.activity.UnPlatformStageActivity;
import com.app.djartisan.ui.work.adapter.RectifyMattersDetailAdapter;
import com.app.djartisan.workaccept.PlatformAcceptViewModel;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.photolibrary.bean.ImageAttr;
import com.soltatro.framework.mvi.FlowBus;
import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.framework.network.bean.garrevio.PlatformAcceptDetailBean;
import com.soltatro.library.ui.thread.activity.WatermarkImagesActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A08 acceptance: as steward, pass an active or platform acceptance item with a remark and photos; a stage's items; rectify rows. */
@RunWith(RobolectricTestRunner.class)
public class AcceptPassTest {
  @Before public void setUp() throws Exception { login(); }
  @After public void tearDown() throws Exception { forgetEventBus(); }

  @Test public void passingUploadsThePhotoAndSendsItWithTheRemarkForTheItem() throws Exception {
    PassVoucherActivity screen = open(PassVoucherActivity.class,
        a -> PassVoucherActivity.Companion.openPassVoucher(a, "aa9001", "house9001", "翠湖苑5栋803"));
    RecyclerView grid = screen.findViewById(R.id.img_list);
    // With no photos chosen yet, the grid's first child is the add cell.
    Intent album = pickPhoto(screen, grid.getChildAt(0));
    assertEquals(WatermarkImagesActivity.class.getName(), album.getComponent().getClassName());
    // The album is given the house id that was passed to openPassVoucher, under the "id" extra.
    assertEquals("house9001", album.getStringExtra("id"));

    ((EditText) screen.findViewById(R.id.et_remark)).setText("水电管线验收合格");
    tap(screen.findViewById(R.id.btn_submit));
    JsonObject biz = waitForCall("/v1/artisan/decorate/stewardAccept/ftStewardActiveAcceptArtisan/activeAcceptPass");
    assertEquals("aa9001", biz.get("activeAcceptItemId").getAsString());
    assertEquals("水电管线验收合格", biz.get("content").getAsString());
    // Exactly one image: nothing was kept, so only the picked photo is sent.
    assertEquals(1, biz.getAsJsonArray("images").size());
    // The screen finishes only after the pass request goes out.
    waitUntil(screen::isFinishing);
  }

  @Test public void passingAPlatformAcceptanceUploadsOnlyTheNewPhotoBesideTheRecordsOne() throws Exception {
    PlatformPassVoucherActivity screen = platformVoucher("pd9001");
    RecyclerView grid = screen.findViewById(R.id.img_list);
    waitUntil(() -> grid.getChildCount() == 2); // the check record's photo, then the add cell
    ImageAttr kept = new ImageAttr();
    kept.url = "http://127.0.0.1/check/ai9001.jpg";
    kept.name = "check/ai9001.jpg";
    // The record's photo is posted as already chosen, so the album's list holds it first and the
    // new photo second.
    pickPhoto(screen, grid.getChildAt(1), kept);
    tap(screen.findViewById(R.id.btn_submit));
    // The screen finishing marks the submit as done before the request body is read.
    waitUntil(screen::isFinishing);
    JsonArray images = waitForCall(PASSIVE + "passiveAcceptPass").getAsJsonArray("images");
    assertEquals(2, images.size());
    // The kept photo comes back with its name as objectKey, ahead of the new one.
    assertEquals("check/ai9001.jpg", images.get(0).getAsJsonObject().get("objectKey").getAsString());
  }

  @Test public void aStageWhoseItemsWereAllRemovedListsNoRowsAfterItsRefresh() throws Exception {
    UnPlatformStageActivity screen = open(UnPlatformStageActivity.class,
        a -> UnPlatformStageActivity.Companion.start(a, "水电", "spt9001", "sg9001"));
    RecyclerView list = screen.findViewById(R.id.data_list);
    // The first load for spt9001 gives one row, and that row must be shown before the id is
    // swapped.
    waitUntil(() -> list.getAdapter().getItemCount() == 1);
    // all its items removed: the server now answers none for the stage (as for one it holds no items of)
    Field sptId = UnPlatformStageActivity.class.getDeclaredField("sptId");
    // sptId is private, so access has to be opened before it can be set.
    sptId.setAccessible(true);
    sptId.set(screen, "spt9002");
    // Posting null on the "un_platform_stage_update" channel, in the screen's lifecycle scope, is
    // what makes the screen refresh.
    FlowBus.INSTANCE.getOrCreateEventBus("un_platform_stage_update").post(LifecycleOwnerKt.getLifecycleScope(screen), null);
    waitUntil(() -> screen.findViewById(R.id.no_data_layout).getVisibility() == View.VISIBLE);
    // Showing the no-data layout is not enough: the old row must also be gone from the adapter.
    assertEquals(0, list.getAdapter().getItemCount());
  }

  @Test public void aRectifyRowWaitingForTheOwnerKeepsItsImagesHidden() throws Exception {
    // The parent RecyclerView needs a real activity context to inflate the row.
    RecyclerView parent = new RecyclerView(Robolectric.buildActivity(Activity.class).setup().get());
    parent.setLayoutManager(new LinearLayoutManager(parent.getContext()));
    RectifyMattersDetailAdapter adapter = new RectifyMattersDetailAdapter(parent.getContext());
    adapter.setItems(new ArrayList<>(List.of(new PlatformAcceptDetailBean("等待业主结果", null, null,
        List.of(new FileBean("check/ai9001.jpg", "http://127.0.0.1/check/ai9001.jpg")), null, -1, null, null, null, null, null))));
    // createViewHolder and bindViewHolder are RecyclerView's public wrappers around
    // onCreateViewHolder and onBindViewHolder, so the row goes through the adapter's own code.
    RecyclerView.ViewHolder row = adapter.createViewHolder(parent, adapter.getItemViewType(0));
    adapter.bindViewHolder(row, 0);
    // GONE, not INVISIBLE: the images must take no space in a row that is waiting on the owner.
    assertEquals(View.GONE, row.itemView.findViewById(R.id.img_list).getVisibility());
  }

  @Test public void approvingAndRefusingAPlatformAcceptanceCallTheirOwnEndpoints() throws Exception {
    // The model is built on its own. Its billId is set before each call, and each open screen is
    // passed as the activity the call acts on.
    PlatformAcceptViewModel model = new PlatformAcceptViewModel();
    model.setBillId("pd9101");
    PlatformPassVoucherActivity approving = platformVoucher("pd9101");
    model.submitAccept(approving);
    waitUntil(approving::isFinishing);
    // The acceptDeliverId sent is the billId set just before, so a pass cannot reuse an earlier
    // bill.
    assertEquals("pd9101", waitForCall(PASSIVE + "passiveAcceptPass").get("acceptDeliverId").getAsString());
    model.setBillId("pd9102");
    PlatformPassVoucherActivity refusing = platformVoucher("pd9102");
    model.refuseAccept(refusing);
    waitUntil(refusing::isFinishing);
    // Refusing goes to the no-pass endpoint with the second billId.
    assertEquals("pd9102", waitForCall(PASSIVE + "passiveAcceptNoPass").get("acceptDeliverId").getAsString());
  }

  /**
   * Prefix shared by the pass and no-pass endpoints of passive acceptance.
   */
  private static final String PASSIVE = "/v1/artisan/decorate/stewardAccept/ftStewardPassiveAcceptArtisan/";

  private static PlatformPassVoucherActivity platformVoucher(String acceptDeliverId) {
    return open(PlatformPassVoucherActivity.class,
        a -> PlatformPassVoucherActivity.Companion.start(a, acceptDeliverId, "house9001", "翠湖苑5栋803", "ai9001"));
  }

  /** Taps the grid's add cell and picks from the album; posts what the watermark album posts: the kept photos and a new one. */
  private static Intent pickPhoto(Activity screen, View addCell, ImageAttr... kept) throws Exception {
    // Tapping the add cell's item_layout opens a dialog, and the next line picks its album option.
    tap(addCell.findViewById(R.id.item_layout));
    tap(viewWithText(ShadowDialog.getLatestDialog(), "从相册选择"));
    // The album intent is returned so callers can check where it points and what it carries.
    Intent album = shadowOf(screen).getNextStartedActivity();
    // A real 40 by 30 JPEG is written so the picked path names an existing, decodable image file.
    File photo = File.createTempFile("voucher", ".jpg");
    try (FileOutputStream out = new FileOutputStream(photo)) {
      Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
    }
    ImageAttr picked = new ImageAttr();
    picked.url = photo.getAbsolutePath();
    // Kept photos come first and the new one last. With no kept photos, the list holds only the
    // new one.
    List<ImageAttr> pickedList = new ArrayList<>(List.of(kept));
    pickedList.add(picked);
    Message message = new Message();
    // Echoes back the "what" extra the screen put in the album intent, or -1 if there is none.
    message.what = album.getIntExtra("what", -1);
    message.obj = pickedList;
    EventBus.getDefault().post(message);
    return album;
  }
}
