/*
 * Shows a PDF in a PDFView, either straight from a local path or after fetching it. onCreate reads
 * path, fromType and titleText from the extras written by start, then initView sets up the title
 * bar and picks the source. fromType 0 treats path as a local file. Any other value treats path as
 * a remote key: a copy in the app's external Downloads folder is reused if present, and otherwise
 * the file is downloaded there before being shown.
 */
package com.soltatro.framework.message.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.soltatro.library.R;
import com.soltatro.library.ui.thread.activity.BaseAnalyticsActivity;
import com.joanzapata.pdfview.PDFView;
import com.ruking.frame.library.view.ToastUtil;

import app.dialog.LoadingDialog;
import app.dialog.alert.AlertDialogBuilder;
import framework.common.app.module.nim.attachment.file.util.FileInfoUtil;
import app.net.download.FileDownloader;
import app.util2.FileUtil;
import app.util2.StringUtil;
import app.util2.Throttle;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.io.File;

public class FilePDFActivity extends BaseAnalyticsActivity {

    private PDFView pdfView;
    private String filePath;
    private String titleText;
    /**
     * 0 means filePath is a local file; any other value means it is first resolved to a download
     * URL.
     */
    private int fromType;

    private void initView() {
        ImageView back = (ImageView) findViewById(R.id.back);
        TextView title = (TextView) findViewById(R.id.title);
        pdfView = (PDFView) findViewById(R.id.pdfView);
        back.setImageResource(R.mipmap.icon_back_black);
        back.setOnClickListener(v -> {
            if (!Throttle.tryAcquire()) {
                return;
            }
            onBackPressed();
        });
        title.setText(titleText);
        title.setVisibility(View.VISIBLE);

        // FileDownloadActivity passes 0 together with an attachment path that is already on disk.
        if (fromType == 0) {
            showPdf(new File(filePath));
        } else {
            File downloadDir=FileUtil.getAppExternalFile(Environment.DIRECTORY_DOWNLOADS);
            // The cache name comes from FileInfoUtil.getFileName(filePath), so the same path
            // always maps to the same file and a second open skips the network.
            File downloadFile=new File(downloadDir, FileInfoUtil.getFileName(filePath));
            if (downloadFile.exists()) {
                showPdf(downloadFile);
            } else {
                String url= StringUtil.toDownloadUrl(filePath);
                LoadingDialog.show5(activity, R.string.load);
                // The progress callback is left empty; only the completion and error callbacks
                // affect the screen.
                new FileDownloader(url, (bytesRead, contentLength, done) -> {
                }).download(filePath, downloadFile, new Observer<Object>() {
                    @Override
                    public void onError(@NonNull Throwable e) {
                        // The failure dialog cannot be cancelled, and confirming it finishes the
                        // activity, so the user does not stay on an empty viewer.
                        LoadingDialog.dismiss();
                        new AlertDialogBuilder(activity)
                                .setTitle(activity.getString(R.string.prompt_message))
                                .setMessage("文件下载失败\n请检查网络")
                                .setCancelable(false)
                                .setOnConfirmListener(v -> {
                                    finish();
                                })
                                .show();
                    }

                    @Override
                    public void onComplete() {
                        LoadingDialog.dismiss();
                        showPdf(downloadFile);
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull Object o) {

                    }
                });
            }
        }
    }

    /**
     * Opens on page 1 with horizontal swiping and no minimap. Any exception thrown while building
     * or starting the load shows a damaged-file toast and closes the activity.
     */
    private void showPdf(File pdfFile) {
        try {
            pdfView.fromFile(pdfFile)
                    /*设置默认显示第1页*/
                    .defaultPage(1)
                    /*设置翻页监听*/
                    .onPageChange((page, pageCount) -> {
                    })
                    /*设置加载监听*/
                    .onLoad(page -> {
                    })
                    /*设置绘制监听*/
                    .onDraw((canvas, pageWidth, pageHeight, displayedPage) -> {

                    })
                    .showMinimap(false)
                    .swipeVertical(false)
                    /*设置是否允许滑动*/
                    .enableSwipe(true)
                    .load();
        } catch (Exception e) {
            ToastUtil.show(activity, "文件有破损，请检查文件");
            finish();
        }
    }

    /**
     * The extra keys must match the ones read in onCreate.
     */
    public static void start(Context context, String name, String path, int type) {
        Intent intent = new Intent(context, FilePDFActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("fromType", type);
        intent.putExtra("titleText", name);
        context.startActivity(intent);
    }


    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filepdf);
        filePath = getIntent().getStringExtra("path");
        // A missing fromType defaults to 0, which is local mode.
        fromType = getIntent().getIntExtra("fromType", 0);
        titleText = getIntent().getStringExtra("titleText");
        initView();
    }




}
