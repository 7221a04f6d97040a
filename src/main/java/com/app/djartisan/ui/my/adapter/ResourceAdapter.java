/*
 * Lists attached files as numbered rows and opens each one according to its file type when tapped.
 * setFiles replaces the list. onBindViewHolder labels each row by its position and attaches a
 * click handler. That handler checks the throttle and the URL, sends PDFs to FilePDFActivity and
 * common image types to ImagesActivity, and shows a toast for anything else.
 */
package com.app.djartisan.ui.my.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.djartisan.R;
import com.soltatro.framework.message.ui.activity.FilePDFActivity;
import com.soltatro.framework.network.bean.common.FileBean;
import com.photolibrary.activity.ImagesActivity;
import com.ruking.frame.library.view.ToastUtil;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;

import base.common.app.lib.data.doc.file.util.FileTypeUtil;
import app.util2.Throttle;

import java.util.ArrayList;
import java.util.List;

public class ResourceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private List<FileBean> files;

    public ResourceAdapter(@NonNull Context context) {
        this.context = context;
        files = new ArrayList<>();
    }

    public void setFiles(@NonNull List<FileBean> files) {
        // Keeps the caller's list by reference and redraws every row.
        this.files = files;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return files.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ResourceViewHolder fileViewHolder = (ResourceViewHolder) holder;
        FileBean file = files.get(position);
        // Labels are numbered from 1, whatever the file is: position 0 shows the fixed label
        // followed by 1.
        fileViewHolder.nameView.setText("保障内容" + (position + 1));
        fileViewHolder.layout.setOnClickListener(v -> {
            if (!Throttle.tryAcquire()) {
                return;
            }
            // A null file or empty URL shows the same unsupported toast as an unknown extension.
            if (file == null || TextUtils.isEmpty(file.getObjectUrl())) {
                ToastUtil.show(context, "暂不支持打开");
                return;
            }
            // Lowercasing lets upper-case names such as A.PDF match the lower-case cases below.
            String extension = FileTypeUtil.getExtension(file.getObjectUrl()).toLowerCase();
            switch (extension) {
                case "pdf":
                    FilePDFActivity.start(context, "保障内容", file.getObjectUrl(), 1);
                    break;
                case "jpg":
                case "jpeg":
                case "png":
                case "gif":
                    // Passes the row layout along with the URL; the context must be an Activity
                    // for this cast.
                    ImagesActivity.start((Activity) context, fileViewHolder.layout, file.getObjectUrl());
                    break;
                default:
                    ToastUtil.show(context, "暂不支持打开");
                    break;
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_resources, parent, false);
        return new ResourceViewHolder(view);
    }

    private static class ResourceViewHolder extends RecyclerView.ViewHolder {
        private final TextView nameView;
        private final RKAnimationLinearLayout layout;

        @SuppressLint("CutPasteId")
        ResourceViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.name);
            layout = itemView.findViewById(R.id.layout);
        }
    }
}
