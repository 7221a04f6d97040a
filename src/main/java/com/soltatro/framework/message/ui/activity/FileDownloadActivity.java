/*
 * Lets the user fetch the file attached to one chat message and then open or keep it. onCreate
 * reads the message, finds the views, binds the attachment and registers a status observer, and
 * onDestroy unregisters that observer. hasLocalFile decides what the main button does. With no
 * local path it starts an SDK download behind a loading dialog, and the observer closes the dialog
 * when the message reports transferred or fail. With a path it sends PDFs to FilePDFActivity,
 * common images to ImagesActivity and other files to an external viewer. Saving copies the local
 * file into the download folder on a worker thread once storage permission is granted.
 */
package com.soltatro.framework.message.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.soltatro.library.R;
import com.soltatro.library.ui.thread.activity.BaseAnalyticsActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.photolibrary.activity.ImagesActivity;
import com.ruking.frame.library.view.ToastUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.dialog.LoadingDialog;
import framework.common.app.media.mime.MimeTypeUtil;
import framework.common.app.module.common.io.FileStreamUtil;
import framework.common.app.module.nim.attachment.file.util.FileInfoUtil;
import framework.common.app.module.nim.helper.FileIconUtil;
import app.util2.FileUtil;
import app.util2.IntentUtil;
import framework.common.app.util.MediaStoreUtil;
import app.util2.PermissionGuard;
import app.util2.Throttle;

import java.io.File;
import java.io.IOException;

/**
 * Detail page for one NIM file message. It shows name, icon and size, downloads the attachment on
 * demand, then opens it or copies it to the download folder. The message arrives as a Serializable
 * extra put by start.
 */
public class FileDownloadActivity extends BaseAnalyticsActivity {

    /**
     * Intent key shared by start, which writes it, and readIntentMessage, which reads it, so both
     * must use this constant.
     */
    private static final String EXTRA_DATA = "INTENT_EXTRA_DATA";
    /**
     * Set once in onCreate before any binding, and used by the observer as the reference when
     * filtering status events.
     */
    private IMMessage message;

    // view
    private ImageView fileIcon;
    private TextView fileName;
    private TextView fileStatus;
    private TextView transferProgress;
    private TextView saveText;
    private Button downloadButton;

    /**
     * Builds an ACTION_VIEW intent whose MIME type comes from the display name rather than the
     * stored path. Every exception on the way, including a FileProvider failure or no matching
     * activity, ends in the same "no app can open this format" toast.
     */
    private void openFile(Context context, File file, String displayName) {
        try {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            //设置intent的Action属性
            intent.setAction(Intent.ACTION_VIEW);
            //获取文件file的MIME类型
            String type = MimeTypeUtil.getMimeType(context, displayName);
            // Without this read grant, the receiving app could not read the content URI produced
            // below.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            //设置intent的data和Type属性。
            if (file != null) {
                //分辩android api
                //7.0以上
                //7.0以下
                Uri data;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    data = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
                } else {
                    data = Uri.fromFile(file);
                }
                // canOpenUri is checked first so startActivity is only called when some app can
                // handle this URI and type; otherwise the toast is shown.
                if (data != null) {
                    //判断手机上是否有app可以处理这个intent
                    if (IntentUtil.canOpenUri(activity, data, type)) {
                        intent.setDataAndType(data, type);
                        //跳转
                        context.startActivity(intent);
                    } else
                        ToastUtil.show(activity, "手机上无可打开此格式的app");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.show(activity, "手机上无可打开此格式的app");
        }
    }

    // 注册/注销消息状态变化observer

    private void registerObserver(boolean register) {
        // true adds the observer and false removes it; onDestroy makes the false call so status
        // events stop reaching a finished activity.
        NIMClient.getService(MsgServiceObserve.class).observeMsgStatus(messageObserver, register);
    }

    /**
     * Receives status changes for every message, so it first drops events for other messages and
     * events after destroy. Statuses other than transferred-with-path and fail are ignored, which
     * leaves the loading dialog up while a transfer is still running.
     */
    private Observer<IMMessage> messageObserver = new Observer<IMMessage>() {
        @Override
        public void onEvent(IMMessage message) {
            // incoming msg is message, not FileDownloadActivity's message
            if (!message.isTheSame(FileDownloadActivity.this.message) || isDestroyed()) {
                return;
            }
            // A transferred status only counts once the attachment also has a local path; until
            // then the event is ignored.
            if (message.getAttachStatus() == AttachStatusEnum.transferred && hasLocalFile(message)) {
                LoadingDialog.dismiss();
                // download ok
                showOpenButton();
            } else if (message.getAttachStatus() == AttachStatusEnum.fail) {
                // download failed
                LoadingDialog.dismiss();
                ToastUtil.show(FileDownloadActivity.this, "download failed");
                showDownloadButton();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: the message must be read before bindAttachment dereferences it, and
        // initView must fill the view fields before binding uses them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nim_file_download_activity);
        readIntentMessage();
        initView();
        bindAttachment();
        registerObserver(true);
    }

    private void bindAttachment() {
        // When the attachment is null, no click listeners are set and only the button state below
        // is applied.
        FileAttachment attachment = (FileAttachment) message.getAttachment();
        if (attachment != null) {
            int fileResId = FileIconUtil.getFileIcon(attachment.getDisplayName());
            fileIcon.setImageResource(fileResId);
            fileName.setText(attachment.getDisplayName());
            fileStatus.setVisibility(View.VISIBLE);
            transferProgress.setVisibility(View.GONE);
            // Size is the attachment's byte count, formatted by FileInfoUtil.formatFileSize after
            // a fixed label.
            String size =  "文件大小：" + FileInfoUtil.formatFileSize(attachment.getSize());
            fileStatus.setText(size);
            // hasLocalFile is checked at click time, so the same listener starts a download first
            // and opens the file once the path exists.
            downloadButton.setOnClickListener(v -> {
                if (hasLocalFile(message)) {
                    //分辩是否是pdf
                    String type = FileInfoUtil.getFileExtension(attachment.getDisplayName()).toLowerCase();
                    switch (type) {
                        case "pdf":
                            // Type 0 makes FilePDFActivity read the path as a local file instead
                            // of downloading it.
                            FilePDFActivity.start(activity, attachment.getDisplayName(), attachment.getPath(), 0);
                            break;
                        case "jpg":
                        case "jpeg":
                        case "png":
                        case "gif":
                            ImagesActivity.start(activity, fileIcon, attachment.getPath());
                            break;
                        default:
                            openFile(activity, new File(attachment.getPath()), attachment.getDisplayName());
                            break;
                    }
                } else {
                    // The result arrives only through messageObserver, which swaps the button to
                    // its open state or shows a failure toast.
                    startDownload();
                }
            });


            // The save action is hidden by showDownloadButton, and this check also guards it
            // against taps before a local copy exists.
            saveText.setOnClickListener(v -> {
                if (hasLocalFile(message)) {
                    saveFile(((FileAttachment) message.getAttachment()).getPath(), attachment.getDisplayName());
                }
            });
        }
        if (hasLocalFile(message)) {
            showOpenButton();
        } else {
            showDownloadButton();
        }
    }

    private void startDownload() {
        LoadingDialog.show4(this, "loading");
        NIMClient.getService(MsgService.class).downloadAttachment(message, false);
    }


    /**
     * The shared title bar's menuText view is reused as the save-file action.
     */
    private void initView() {
        ImageView back = (ImageView) findViewById(R.id.back);
        TextView title = (TextView) findViewById(R.id.title);
        saveText = (TextView) findViewById(R.id.menuText);
        saveText.setText("保存文件");
        back.setImageResource(R.mipmap.icon_back_black);
        back.setOnClickListener(v -> {
            // When Throttle.tryAcquire refuses, the tap is dropped, so rapid repeat taps do not
            // trigger back more than once.
            if (!Throttle.tryAcquire()) {
                return;
            }
            onBackPressed();
        });
        title.setText("文件详情");
        title.setVisibility(View.VISIBLE);
        fileIcon = (ImageView) findViewById(R.id.message_item_file_icon_image);
        fileName = (TextView) findViewById(R.id.message_item_file_name_label);
        fileStatus = (TextView) findViewById(R.id.message_item_file_status_label);
        transferProgress = (TextView) findViewById(R.id.message_item_file_transfer_progress_bar);
        downloadButton = (Button) findViewById(R.id.download_btn);
    }

    /**
     * A local file is judged only by a non-empty path; whether the file still exists on disk is
     * not checked.
     */
    private boolean hasLocalFile(IMMessage message) {
        return !TextUtils.isEmpty(((FileAttachment) message.getAttachment()).getPath());
    }

    /**
     * 显示“下载”按钮
     */
    private void showDownloadButton() {
        downloadButton.setText("下载");
        downloadButton.setBackgroundResource(R.drawable.nim_team_create_btn_selector);
        saveText.setVisibility(View.GONE);
    }

    /**
     * 显示“打开”按钮
     */
    private void showOpenButton() {
        downloadButton.setText("用其他应用打开");
        downloadButton.setBackgroundResource(R.drawable.bg_o_y);
        saveText.setVisibility(View.VISIBLE);
    }

    private void readIntentMessage() {
        // The result is null when the extra is absent.
        message = (IMMessage) getIntent().getSerializableExtra(EXTRA_DATA);
    }

    /**
     * 打开文件下载页面
     *
     * @param context 上下文对象
     * @param message 消息体
     */
    public static void start(Context context, IMMessage message) {
        // IMMessage is passed through the Serializable overload of putExtra, matching the
        // getSerializableExtra read in readIntentMessage.
        Intent intent = new Intent();
        intent.putExtra(EXTRA_DATA, message);
        intent.setClass(context, FileDownloadActivity.class);
        context.startActivity(intent);
    }

    @SuppressLint("CheckResult")
    public void saveFile(String oldFilePath, String fileName) {
        // Runs PermissionGuard's storage prompt first, then the RxPermissions request; the copy
        // only runs when permission is granted, and a denial shows nothing.
        PermissionGuard.INSTANCE.requestStoragePermission(activity, v -> new RxPermissions(activity).request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
            if (granted) {
                new Thread(() -> {
                    try {
                        String saveDir = FileUtil.getDownloadDir();
                        File saveFolder = new File(saveDir);
                        saveFolder.mkdirs();
                        String filePath = saveDir + fileName;
                        // The three checks short-circuit: the target must resolve inside the
                        // folder, copy must not return -1, and the media store insert must
                        // succeed. If fileName is "../../a.txt", the path resolves outside
                        // saveDir, so the failure toast is shown.
                        if (isInsideFolder(saveFolder, new File(filePath))
                                && FileStreamUtil.copy(oldFilePath, filePath) != -1
                                && MediaStoreUtil.insertFile(this, filePath)) {
                            // The toast and the broadcast are posted back to the main thread
                            // because this block runs on the worker thread.
                            runOnUiThread(() -> {
                                try {
                                    ToastUtil.show(this, "成功保存到" + saveDir);
                                    Uri uri = Uri.fromFile(new File(filePath));
                                    // A media scanner broadcast for the new file so other apps can
                                    // index it.
                                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                    intent.setData(uri);
                                    sendBroadcast(intent);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            });
                            // Returning here skips the failure toast below.
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Reached when any check fails or an exception is thrown.
                    runOnUiThread(() -> {
                        try {
                            ToastUtil.show(this, "保存失败");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });
                }).start();
            }
        }));
    }

    /**
     * getCanonicalPath resolves ".." and symbolic links before comparing. The trailing separator
     * stops sibling names from matching: base "/sdcard/Download" would wrongly prefix
     * "/sdcard/Downloads/x", but "/sdcard/Download/" does not. The folder itself also returns
     * false.
     */
    private static boolean isInsideFolder(File folder, File file) throws IOException {
        String base = folder.getCanonicalPath();
        String target = file.getCanonicalPath();
        return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate.
        registerObserver(false);
    }

}
