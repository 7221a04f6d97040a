/*
 * Shows the options of one questionnaire subject and keeps each option's selection in the option
 * bean's isChoice flag, so the selection lives in the shared beans rather than in the adapter. In
 * modes below 2 a tap runs one of three selection rules picked by the subject's option type and
 * required flag, passes the tapped option and its related subjects to the listener, then redraws
 * all rows; mode 2 leaves rows unclickable. markDefaultChoices walks related subjects to
 * pre-select their default options, and getSelectedCount counts the chosen options in the same
 * beans.
 */
package com.app.djartisan.ui.call2.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.djartisan.R;
import com.app.djartisan.databinding.ItemNeedCollectSelectItemsBinding;
import com.app.djartisan.dialog3.InstructionDialog;
import com.soltatro.framework.network.bean.call.SubjectOptionBean;
import com.soltatro.framework.network.bean.call.SubjectsInfoBean;

import app.util2.CollectionUtils;
import app.util2.KeyboardUtils;
import app.util2.Throttle;

import java.util.List;

public class SubjectOptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    /**
     * Null after the one-argument constructor until setSubject, which is why getItemCount checks
     * it.
     */
    List<SubjectOptionBean> options;
    private SubjectsInfoBean subjectsInfo;
    private int mode;
    private NeedCollectAdapter.OnOptionSelectListener listener;
    /**
     * Last position picked under the required single-choice rule; -1 means none yet, so the first
     * tap always goes through.
     */
    private int checkedPosition = -1;

    public SubjectOptionAdapter(Context context) {
        this.context = context;
    }
    public SubjectOptionAdapter(Context context, SubjectsInfoBean subjectsInfoBean, int mode) {
        this.context = context;
        this.subjectsInfo = subjectsInfoBean;
        this.options = subjectsInfoBean.getSubjectOptions();
        this.mode = mode;
    }

    private static class OptionViewHolder extends RecyclerView.ViewHolder {
        ItemNeedCollectSelectItemsBinding binding;
        public OptionViewHolder(@NonNull View view) {
            super(view);
            binding = ItemNeedCollectSelectItemsBinding.bind(view);
        }
    }

    /**
     * Multiple-choice rule: tapping a chosen option clears it; choosing a default option clears
     * all others, and choosing a non-default one clears any default options. With A default, B and
     * C normal and B chosen, tapping A leaves only A, then tapping C leaves only C.
     */
    private void toggleOption(int position) {
        SubjectOptionBean choice = options.get(position);
        if (choice.getIsChoice() == 1) {
            choice.setIsChoice(0);
        } else {
            choice.setIsChoice(1);
            if (choice.getIsDefault() == 1) {
                for (int i = 0; i < options.size(); i++) {
                    SubjectOptionBean bean = options.get(i);
                    if (position != i) {
                        bean.setIsChoice(0);
                    }
                }
            } else {
                for (int i = 0; i < options.size(); i++) {
                    SubjectOptionBean bean = options.get(i);
                    if (bean.getIsDefault() == 1) {
                        bean.setIsChoice(0);
                    }
                }
            }
        }
    }

    /**
     * Required single choice: the tapped option ends up chosen and every other one cleared, and
     * tapping the chosen one again keeps it chosen.
     */
    private void selectExclusive(int position) {
        for (int i = 0; i < options.size(); i++) {
            SubjectOptionBean bean = options.get(i);
            if (position == i) {
                if (bean.getIsChoice() == 0) {
                    bean.setIsChoice(1);
                }
            } else {
                bean.setIsChoice(0);
            }
        }
    }

    /**
     * Optional single choice: like selectExclusive, but tapping the chosen option clears it,
     * leaving no answer.
     */
    private void toggleSingle(int position) {
        for (int i = 0; i < options.size(); i++) {
            SubjectOptionBean bean = options.get(i);
            if (position == i) {
                if (bean.getIsChoice() == 0) {
                    bean.setIsChoice(1);
                } else {
                    bean.setIsChoice(0);
                }
            } else {
                bean.setIsChoice(0);
            }
        }
    }

    /**
     * Counts options whose isChoice is 1; null or empty options give 0.
     */
    public int getSelectedCount() {
        if (CollectionUtils.isEmpty(options)) return 0;
        int result = 0;
        for (SubjectOptionBean optionBean : options) {
            if (optionBean.getIsChoice() == 1) {
                result = result + 1;
            }
        }
        return result;
    }

    /**
     * Recursively marks each default option in the given option's related subjects as chosen, then
     * does the same for that default option's own related subjects; non-default options are left
     * untouched.
     */
    public void markDefaultChoices(SubjectOptionBean option) {
        if (option == null || CollectionUtils.isEmpty(option.getRelationalSubjects())) return;
        for (SubjectsInfoBean infoBean : option.getRelationalSubjects()) {
            if (CollectionUtils.isEmpty(infoBean.getSubjectOptions())) {
                continue;
            }
            for (SubjectOptionBean optionBean : infoBean.getSubjectOptions()) {
                if (optionBean.getIsDefault() != 1) continue;
                optionBean.setIsChoice(1);
                if (!CollectionUtils.isEmpty(optionBean.getRelationalSubjects())) {
                    markDefaultChoices(optionBean);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return options == null ? 0 : options.size();
    }

    public void setListener(NeedCollectAdapter.OnOptionSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Swaps only the option list; the subject info and mode from the constructor stay in use for
     * the option type and required checks.
     */
    public void setSubject(SubjectsInfoBean infoBean) {
        this.options = infoBean.getSubjectOptions();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") int i) {
        OptionViewHolder holder = (OptionViewHolder) viewHolder;
        SubjectOptionBean optionBean = options.get(i);
        // The icon follows the option type, 1 for single and 2 for multiple choice; with any other
        // type the image is left unchanged.
        if (optionBean.getIsChoice() == 1) {
            if (subjectsInfo.getOptionType() == 1) {
                holder.binding.imgCheckbox.setImageResource(R.mipmap.icon_resaon_checkbox_single);
            }
            if (subjectsInfo.getOptionType() == 2) {
                holder.binding.imgCheckbox.setImageResource(R.mipmap.icon_resaon_checkbox_multiple);
            }
        } else {
            if (subjectsInfo.getOptionType() == 1) {
                holder.binding.imgCheckbox.setImageResource(R.mipmap.icon_resaon_checkbox_single_no);
            }
            if (subjectsInfo.getOptionType() == 2) {
                holder.binding.imgCheckbox.setImageResource(R.mipmap.icon_resaon_checkbox_multiple_no);
            }
        }

        if (!TextUtils.isEmpty(optionBean.getOptionDescription())) {
            holder.binding.defaultExplain.setVisibility(View.VISIBLE);
        } else  {
            holder.binding.defaultExplain.setVisibility(View.GONE);
        }
        holder.binding.defaultExplain.setOnClickListener(view -> {
            if (!Throttle.tryAcquire()) return;
            if (TextUtils.isEmpty(optionBean.getOptionDescription())) {
                return;
            }
            new InstructionDialog((Activity) context, optionBean.getOptionDescription()).show();
        });

        // Mode 2 is read-only and attaches no click handler; modes below 2 get the selection
        // handler.
        if (mode == 2) {
            holder.binding.layoutSelectItem.setClickable(false);
        }
        if (mode< 2) {
            // The handler captures the bind-time index i, which is why the lint check on that
            // parameter is suppressed; each tap ends in a full redraw that rebinds rows with
            // current indexes.
            holder.binding.layoutSelectItem.setOnClickListener(view -> {
                if (!Throttle.tryAcquireWithInterval(200)) return;
                KeyboardUtils.hideKeyboard(context);

                if (subjectsInfo.getOptionType() == 2) {
                    //如果是多选
                    toggleOption(i);
                }
                if (subjectsInfo.getOptionType() == 1) { //如果是单选
                    if (subjectsInfo.getIsRequired() == 1) { //如果该问题是必答题
                        // A repeat tap on the same row does nothing, keeping the required answer
                        // in place.
                        if (checkedPosition != i) {
                            checkedPosition = i;
                            selectExclusive(i);
                            notifyItemChanged(i);
                        }
                    }
                    if (subjectsInfo.getIsRequired() == 0) { //如果该问题不是必答题
                        toggleSingle(i);
                        notifyItemChanged(i);
                    }
                }

                // Related subjects are passed only when the option has some; otherwise the
                // listener gets null for them.
                if (listener != null) {
                    if (CollectionUtils.isNotEmpty(optionBean.getRelationalSubjects())) {
                        listener.onOptionSelected(optionBean, subjectsInfo, optionBean.getRelationalSubjects());
                    } else {
                        listener.onOptionSelected(optionBean, subjectsInfo,null);
                    }
                }
                // A full redraw is needed because the rules above can clear options in other rows.
                notifyDataSetChanged();
            });
        }
        holder.binding.tvSelectItemName.setText(optionBean.getOptionContent());
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new OptionViewHolder(LayoutInflater.from(context).inflate(R.layout.item_need_collect_select_items, viewGroup, false));
    }
}
