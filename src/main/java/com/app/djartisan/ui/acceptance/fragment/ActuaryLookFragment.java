/*
 * Shows, as one stage page, the lines of a stage's actuarial table: each row has the goods name
 * and, beneath it, the quantity followed by the unit. newInstance stores the form id, the stage id
 * and a position in the arguments. initViews sets up the load-state helper and an inline adapter
 * over the lines list, then calls loadTable. On success, loadTable replaces the contents of lines
 * and tells the adapter to redraw. parseStageId turns the stored stage string into the Long the
 * API takes, and ActuaryGoodsLookFragment uses it too.
 */
package com.app.djartisan.ui.acceptance.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.djartisan.databinding.FragmentActuaryLookBinding;
import com.soltatro.framework.component.LoadStatusHelper;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.renlavel.RenlavelTableBean;
import com.soltatro.framework.network.bean.renlavel.RenlavelTableGoodsListBean;

import app.network.callback.ResultCallback;
import app.network.renlavel.RenlavelApi;
import app.ui.base.BaseFragment;
import app.util2.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * One stage page of RenlavelLookActivity: the lines of the stage's actuarial table (goods,
 * quantity, unit).
 */
public class ActuaryLookFragment extends BaseFragment<FragmentActuaryLookBinding> {
    /**
     * Holds the rows for the inline adapter, which reads it by position. Only loadTable changes
     * it, always by clearing and refilling it whole.
     */
    private final List<RenlavelTableGoodsListBean> lines = new ArrayList<>();

    /**
     * A null form id is stored as 0, so the later getLong always finds a value.
     */
    public static ActuaryLookFragment newInstance(Long acceptFormId, String stageId, int position) {
        ActuaryLookFragment fragment = new ActuaryLookFragment();
        Bundle args = new Bundle();
        args.putLong("acceptFormId", acceptFormId == null ? 0L : acceptFormId);
        args.putString("stageId", stageId);
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public FragmentActuaryLookBinding createBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentActuaryLookBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initViews() {
        statusLayout = new LoadStatusHelper(binding.loading.getRoot(), binding.loadFail.getRoot(), binding.dataList) {
            @Override
            protected void onRetry() {
                loadTable();
            }
        };
        binding.dataList.setLayoutManager(new LinearLayoutManager(activity));
        // An anonymous adapter over the platform two-line item layout; it needs no custom view
        // holder because each bind looks up both text views by their ids.
        binding.dataList.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(activity).inflate(android.R.layout.simple_list_item_2, parent, false);
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // text2 joins the quantity and the unit with no space, and a null part becomes
                // empty. A quantity of 12 with unit 个 shows as "12个"; with no unit it shows as
                // "12".
                RenlavelTableGoodsListBean line = lines.get(position);
                ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(line.getGoodsName());
                ((TextView) holder.itemView.findViewById(android.R.id.text2))
                        .setText((line.getGoodsNum() == null ? "" : line.getGoodsNum())
                                + (line.getUnitName() == null ? "" : line.getUnitName()));
            }

            @Override
            public int getItemCount() {
                return lines.size();
            }
        });
        loadTable();
    }

    private void loadTable() {
        statusLayout.showLoading();
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        RenlavelApi.getRenlavelTable(args.getLong("acceptFormId"), parseStageId(args.getString("stageId")),
                new ResultCallback<RenlavelTableBean>() {
                    @Override
                    public void onSuccess(ResultBean<RenlavelTableBean> resultBean) {
                        RenlavelTableBean table = resultBean.getData();
                        if (binding == null) {
                            return;
                        }
                        // A missing table and an empty goods list both end in the failure view
                        // with a fixed code, and the old rows are left in place.
                        if (table == null || CollectionUtils.isEmpty(table.getGoodsList())) {
                            statusLayout.showFailedWithMessage("00009999", "暂无精算数据");
                            return;
                        }
                        statusLayout.showContent();
                        // The rows are cleared before the new ones are added, so a retry or reload
                        // never doubles them.
                        lines.clear();
                        lines.addAll(table.getGoodsList());
                        // The whole list has been replaced, so a full data-set change is signalled
                        // instead of per-item ranges.
                        binding.dataList.getAdapter().notifyDataSetChanged();
                    }

                    @Override
                    public void onError(String code, String msg, Object data) {
                        if (binding != null) {
                            statusLayout.showFailedWithMessage(code, msg);
                        }
                    }
                });
    }

    /**
     * Returns null for a null or non-numeric string instead of throwing: "42" gives 42L, while
     * "4a" or "" gives null. It is package-private so the goods page can share it.
     */
    static Long parseStageId(String stageId) {
        try {
            return stageId == null ? null : Long.valueOf(stageId);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
