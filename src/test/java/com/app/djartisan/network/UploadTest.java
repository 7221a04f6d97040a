/*
 * Uploads local files through SyncImageUploader and AsyncImageUploader to StandInServer and tells
 * a new upload from an MD5 match by counting verifyObjectMd5ByPath and callbackResourceFile calls.
 * A first upload verifies once and activates once; sending the same file again returns the same
 * objectKey with no further activation. The async case waits for activation and for UploadCache's
 * record queue to fall back to its earlier size, and a map of empty groups must end with 69900001.
 */
package com.app.djartisan.network;

import static org.junit.Assert.assertEquals;

import app.net.upload.cache.UploadCache;
import app.standin.server.StandInServer;
import app.upload.facade.AsyncImageUploader;
import app.upload.facade.SyncImageUploader;
import com.soltatro.framework.network.bean.common.FileBean;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Upload: verifyObjectMd5ByPath, then a new file goes by multipart to the form's action and is activated; a known MD5 is not sent again. */
@RunWith(RobolectricTestRunner.class)
public class UploadTest extends StandInCase {
  private static final String FILES = "/v1/artisan/resources/file/";

  @Test
  public void aNewFileIsUploadedAndActivatedAndTheSameFileIsFoundByItsMd5() throws Exception {
    logIn();
    File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "site-photo.jpg");
    // The nanoTime suffix makes the bytes, and so the MD5, differ from any earlier run, so the
    // server treats the first upload as new.
    Files.write(photo.toPath(), ("site photo " + System.nanoTime()).getBytes("UTF-8"));
    int verified = StandInServer.calls(FILES + "verifyObjectMd5ByPath").size();
    int activated = StandInServer.calls(FILES + "callbackResourceFile").size();

    Reply<List<FileBean>> first = new Reply<List<FileBean>>() {};
    new SyncImageUploader().uploadPath(photo.getPath(), first);
    assertEquals(first.await().msg, "00000000", first.code);
    String objectKey = first.data.get(0).getObjectKey();
    assertEquals(verified + 1, StandInServer.calls(FILES + "verifyObjectMd5ByPath").size());
    // One verify and one activation mean the file went the new-file path: checked, sent, then
    // activated.
    assertEquals(activated + 1, StandInServer.calls(FILES + "callbackResourceFile").size());

    Reply<List<FileBean>> again = new Reply<List<FileBean>>() {};
    new SyncImageUploader().uploadPath(photo.getPath(), again);
    assertEquals(again.await().msg, "00000000", again.code);
    // The second upload is matched by MD5 and gets back the first objectKey.
    assertEquals(objectKey, again.data.get(0).getObjectKey());
    // Activation count unchanged proves the known file was not sent and activated again.
    assertEquals(activated + 1, StandInServer.calls(FILES + "callbackResourceFile").size());
  }

  @Test
  public void anAsyncUploadThatTheStoreTookLeavesNothingPending() throws Exception {
    logIn();
    File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "late-photo.jpg");
    Files.write(photo.toPath(), ("late photo " + System.nanoTime()).getBytes("UTF-8"));
    // Baseline for the record queue; the upload counts as settled once the queue returns to it.
    int pending = UploadCache.getInstance().getRecordQueueSize();
    int activated = StandInServer.calls(FILES + "callbackResourceFile").size();

    Reply<List<FileBean>> reply = new Reply<List<FileBean>>() {};
    new AsyncImageUploader().uploadPath(photo.getPath(), reply);
    assertEquals(reply.await().msg, "00000000", reply.code);
    // Activation and queue clean-up can happen after the reply arrives, so both are waited for
    // instead of asserted at once.
    waitUntil(() -> StandInServer.calls(FILES + "callbackResourceFile").size() > activated);
    waitUntil(() -> UploadCache.getInstance().getRecordQueueSize() == pending);
  }

  @Test
  public void groupsThatAreAllEmptyAreAnsweredThatThereIsNothingToUpload() throws Exception {
    Map<Integer, List<String>> groups = new HashMap<>();
    // The only group holds an empty list, so there are no paths at all; the test expects 69900001
    // for that case.
    groups.put(100110, new ArrayList<>());
    Reply<Map<Integer, List<FileBean>>> reply = new Reply<Map<Integer, List<FileBean>>>() {};
    new SyncImageUploader().uploadPathMap(groups, reply);
    assertEquals("69900001", reply.await().code);
  }
}
