package com.soltatro.framework.message.uikit.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.soltatro.framework.network.bean.common.KeyValueBean;
import com.soltatro.library.databinding.ItemTaskImagesBinding;
import com.soltatro.library.databinding.ItemTaskTextBinding;
import com.soltatro.library.widget.view.adapter.BindingListAdapter;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

import app.util2.ImageLoadUtil;

/**
 * The key/value lines of a task message. A value made of picture addresses (comma separated)
 * is shown as a row of pictures, any other value as text.
 */
public class TaskValueAdapter extends BindingListAdapter<KeyValueBean> {

    public TaskValueAdapter(Context context) {
        super(context);
    }

    public void setDataList(List<KeyValueBean> list) {
        setItems(list);
    }

    @Override
    public int getItemViewType(int position) {
        return isImages(items.get(position).getValue()) ? 1 : 0;
    }

    private static boolean isImages(String value) {
        return !TextUtils.isEmpty(value) && value.startsWith("http");
    }

    @Override
    protected ViewBinding createBinding(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == 1) {
            return ItemTaskImagesBinding.inflate(inflater, parent, false);
        }
        return ItemTaskTextBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void bindItem(ViewBinding binding, KeyValueBean item, int i) {
        boolean last = i == items.size() - 1;
        if (binding instanceof ItemTaskTextBinding) {
            ItemTaskTextBinding bind = (ItemTaskTextBinding) binding;
            bind.key.setText(item.getKey());
            bind.value.setText(item.getValue());
            bind.line01.setVisibility(last ? View.GONE : View.VISIBLE);
        } else {
            ItemTaskImagesBinding bind = (ItemTaskImagesBinding) binding;
            bind.punchImages.removeAllViews();
            int size = AutoUtils.getPercentWidthSize(120);
            for (String url : item.getValue().split(",")) {
                ImageView image = new ImageView(context);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                image.setLayoutParams(new ViewGroup.MarginLayoutParams(size, size));
                ImageLoadUtil.loadImageDefault(image, url.trim());
                bind.punchImages.addView(image);
            }
            bind.line02.setVisibility(last ? View.GONE : View.VISIBLE);
        }
    }
}
