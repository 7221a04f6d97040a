/*
 * Shows an abstract bottom dialog with rounded top corners that lists items in a RecyclerView.
 * Subclasses supply the row layout id, create the view holder and bind each item. The inner
 * ListAdapter inflates getItemLayoutId for each row, hands the view to createViewHolder, and calls
 * bindItem with the item and the dialog. show opens the dialog and then refreshes the adapter.
 */
package com.soltatro.library.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soltatro.library.R;
import com.ruking.frame.library.widget.RKDialog;
import com.ruking.frame.library.widget.RKDialogProfile;
import com.zhy.autolayout.AutoRecyclerView;

import java.util.List;

public abstract class ListSelectDialog<T> {
    private RKDialog dialog;
    private ListSelectDialog<T>.ListAdapter adapter;

    @SuppressLint({"HandlerLeak", "UseSparseArrays"})
    protected ListSelectDialog(Activity activity, String title, List<T> itemList) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_selectlist, null);
        TextView title_view = view.findViewById(R.id.title);
        RecyclerView autoRecyclerView = (AutoRecyclerView) view.findViewById(R.id.autoRecyclerView);
        if (!TextUtils.isEmpty(title)) {
            title_view.setText(title);
        }
        // The adapter stores the caller's list object itself, so changes to that list are shown
        // once the adapter is notified.
        adapter = new ListAdapter(activity, itemList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        autoRecyclerView.setLayoutManager(layoutManager);
        // A change duration of 0 turns off the crossfade when rows are rebound.
        autoRecyclerView.getItemAnimator().setChangeDuration(0);
        autoRecyclerView.setAdapter(adapter);
        dialog = new RKDialog.Builder(activity)
                .addProfile(
                        new RKDialogProfile(0xADA677)
                                .setStrokeWidth(0)
                                .setBackgroundColorRes(R.color.white)
                                .setRroundCorner(0)
                                .setRoundCornerTopLeft(40)
                                .setRoundCornerTopRight(40)
                )
                .setBottomDisplay(true)
                .setCustomView(view)
                .build();
    }

    public void show() {
        dialog.show();
        // Notifying after opening rebinds every row, so each show reflects the list's current
        // contents.
        adapter.notifyDataSetChanged();
    }

    protected abstract int getItemLayoutId();

    protected abstract RecyclerView.ViewHolder createViewHolder(View view);

    /**
     * Receives the dialog so a row's click handler can dismiss it after acting on the item.
     */
    protected abstract void bindItem(RecyclerView.ViewHolder viewHolder, T item, RKDialog dialog);

    public class ListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private Context context;
        private List<T> items;

        public ListAdapter(Context context, List<T> orderList) {
            this.context = context;
            this.items = orderList;
        }

        @Override
        public int getItemCount() {
            // itemList must be non-null; the count is read straight from it.
            return items.size();
        }

        @SuppressLint({"SetTextI18n", "DefaultLocale"})
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
            bindItem(viewHolder, items.get(i), dialog);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Rows are inflated from the subclass layout with the RecyclerView as parent but not
            // attached, so the layout's own parameters are used.
            View view = LayoutInflater.from(context).inflate(getItemLayoutId(), parent, false);
            return ListSelectDialog.this.createViewHolder(view);
        }
    }
}
