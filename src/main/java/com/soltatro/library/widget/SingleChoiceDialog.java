/*
 * Shows a bottom dialog with a title, a close button and a list of entries, where the caller's
 * binder fills each row's views by position. The most recently built dialog is kept in a static
 * field, so the static dismiss can close it from anywhere.
 */
package com.soltatro.library.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.util2.CollectionUtils;

import com.soltatro.library.R;
import com.soltatro.library.base.BaseApplication;
import com.soltatro.library.widget.view.CommonRecyclerView;
import com.soltatro.library.widget.view.adapter.RecyclerListAdapter;
import com.ruking.frame.library.widget.RKDialog;
import com.ruking.frame.library.widget.RKDialogProfile;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class SingleChoiceDialog {
    /**
     * Replaced by each call to show, so dismiss acts only on the latest dialog.
     */
    private static Dialog dialog;

    public static void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public static <T> void show(Context context, String title, List<T> questionList, SingleChoiceBinder listener) {
        // Replacing an empty list means the code below always has a list to test and pass on.
        if (CollectionUtils.isEmpty(questionList)) {
            questionList = new ArrayList<>();
        }
        View diaView = LayoutInflater.from(context).inflate(R.layout.dialog_single_choice, null);
        CommonRecyclerView list = (CommonRecyclerView) diaView.findViewById(R.id.list_detail);
        TextView titleText = (TextView) diaView.findViewById(R.id.title);
        ImageView cancelText = (ImageView) diaView.findViewById(R.id.cancel);//取消
        titleText.setText(title);
        if (CollectionUtils.isEmpty(questionList)) {
            list.setVisibility(View.GONE);
        } else {
            list.setVisibility(View.VISIBLE);
            buildList(questionList, list, listener);
        }
        // The dialog is built from the application's delegate, not from the context passed in,
        // which is used here only to inflate the layout.
        dialog = new RKDialog.Builder(BaseApplication.getInstance().getAppCompatDelegate())
                .addProfile(new RKDialogProfile(0xada677)
                        .setStrokeWidth(0)
                        .setRoundCornerTopLeft(30)
                        .setRoundCornerTopRight(30))
                .setCustomView(diaView)
                .setBottomDisplay(true)
                .setAllowPopAoftKey(true)
                .build();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.white);

        cancelText.setOnClickListener(v -> dialog.dismiss());

        dialog.show();
    }

    /**
     * Wraps the list in a recycler adapter whose item clicks do nothing; each row's content and
     * any click handling come from the binder, which gets the row's container, text and image
     * along with its position.
     */
    private static <T> void buildList(List<T> questionList, CommonRecyclerView rvList, SingleChoiceBinder binder) {
        rvList.setAdapter(
                new RecyclerListAdapter<T>(questionList, rvList, rvList, 1, 0) {
                    @Override
                    protected int getLayoutId() {
                        return R.layout.item_single_choice_adapter;
                    }

                    @Override
                    protected void onItemClick(int position) {
                    }

                    @Override
                    protected void setupRecyclerView(CommonRecyclerView listView, ViewGroup group) {

                    }

                    @Override
                    protected void bindItem(CachedViewHolder holder, T t, int position) {
                        AutoLinearLayout layout = (AutoLinearLayout) holder.findView(R.id.layout);
                        TextView name = (TextView) holder.findView(R.id.name);
                        ImageView value = (ImageView) holder.findView(R.id.value);
                        binder.bind(layout, name, value, position);
                    }
                }.removeDecoration());
    }

    public abstract static class SingleChoiceBinder {

        /**
         * Called for each row as it is bound; position indexes the list passed to show, so the
         * binder reads its own data from that list.
         */
        public abstract void bind(AutoLinearLayout layout, TextView name, ImageView value, int position);
    }
}
