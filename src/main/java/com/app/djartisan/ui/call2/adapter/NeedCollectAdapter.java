/*
 * Shows a scrolling list of question items (SubjectsInfoBean) and writes every answer straight
 * back into the beans of the shared list, which getSubjects returns to the host. getItemViewType
 * maps each item's option type to one of six layouts, and onBindViewHolder sends the holder to the
 * matching bind method. Picking or clearing a choice option inserts that option's linked follow-up
 * subjects just after the parent row, or removes them again, walking down through options that are
 * chosen. Input values are checked against a valid range and a normal range, and the error text
 * and type are stored on the bean so a later bind can redraw them. Public setters for the focused,
 * validated and auto-focus positions drive redraws, and image selectors are kept per subject id in
 * a map that can be shared with the host activity.
 */
package com.app.djartisan.ui.call2.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.album.ImageSelector;
import app.util2.CollectionUtils;
import app.util2.ImageAttrUtils;
import app.util2.KeyboardUtils;
import app.util2.LongUtils;
import app.util2.Throttle;

import com.app.djartisan.R;
import com.app.djartisan.databinding.ItemNeedCollectInputBinding;
import com.app.djartisan.databinding.ItemNeedCollectMixBinding;
import com.app.djartisan.databinding.ItemNeedCollectSelectBinding;
import com.app.djartisan.databinding.ItemNeedCollectTitleBinding;
import com.app.djartisan.databinding.ItemNeedCollectTitleTopTipBinding;
import com.app.djartisan.databinding.ItemNeedCollectTitleTwoBinding;
import com.app.djartisan.dialog3.ExplainDialog;
import com.app.djartisan.dialog3.InstructionDialog;
import com.app.djartisan.dialog5.GridSpaceItemDecoration;
import com.app.djartisan.ui.call2.activity.CallNeedCollectActivity;
import com.app.djartisan.ui.call2.activity.HouseSpaceActivity;
import com.soltatro.framework.network.bean.call.SubjectMixBean;
import com.soltatro.framework.network.bean.call.SubjectOptionBean;
import com.soltatro.framework.network.bean.call.SubjectTextBean;
import com.soltatro.framework.network.bean.call.SubjectsInfoBean;
import com.photolibrary.bean.ImageAttr;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class NeedCollectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Must be an Activity: the constructor casts it, and so do the dialogs, the image selector and
     * showKeyboard. Any other Context throws ClassCastException in the constructor.
     */
    private final Context context;
    private RecyclerView.ItemDecoration itemDecoration;
    /**
     * Image selectors keyed by subject id. When the host is a CallNeedCollectActivity or a
     * HouseSpaceActivity, this is the host's own map, so the selected images outlive both recycled
     * holders and this adapter. Otherwise it is a private map.
     */
    private HashMap<Long, ImageSelector> imageSelectors;

    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder. They only
     * need to be distinct from one another and from 0, which is the default view type.
     */
    private static final int TYPE_INPUT = 2022620;
    private static final int TYPE_SELECT = 2022621;
    private static final int TYPE_TITLE = 2022622;
    private static final int TYPE_MIX = 2024423;
    private static final int TYPE_TITLE_TWO = 2022623;
    private static final int TYPE_TITLE_TOP_TIP = 2022624;

    /**
     * Controls editing. 0 allows first-item auto focus, values below 2 turn on the edit listeners,
     * option callbacks and error display, and 2 disables the input fields. The field is final, so
     * every holder in one adapter gets the same mode.
     */
    private final int displayMode;
    private List<SubjectsInfoBean> subjects;
    private AutoLinearLayout.LayoutParams inputLayoutParams;
    private AutoLinearLayout.LayoutParams titleLayoutParams;
    /**
     * Item whose title is painted red; -1 means none. setFocusedPosition sets it and redraws the
     * whole list.
     */
    private int focusedPosition = -1;
    /**
     * Input item that is revalidated on its next bind (see setValidatePosition); -1 means none.
     */
    private int validatePosition = -1;
    /**
     * Only the value 0 does anything: it asks bindInputItem to focus the first item and open the
     * keyboard once. The delayed task resets it to -1.
     */
    private int autoFocusPosition = -1;
    /**
     * When true, bind methods neither show stored errors nor revalidate the item at
     * validatePosition. The bean's error fields are kept.
     */
    private boolean hideErrors = false;
    private boolean editing = false;
    /**
     * Takes two %s arguments: one of the four phrases below, then the bound as the stored string.
     * For example, format(rangeErrorFormat, notExceedText, "300") puts that phrase and "300" into
     * the message.
     */
    private String rangeErrorFormat = "填写数值%s%s,请重新填写";
    private final String notExceedText = "不得超过";
    private final String mustBeLessText = "必须小于";
    private final String notBelowText = "不得少于";
    private final String mustBeGreaterText = "必须大于";
    private NeedCollectAdapter.OnDataChangedListener listener;
    private NeedCollectAdapter.OnOptionSelectListener optionListener;

    /**
     * Builds the shared layout objects once and picks the image selector map from the host
     * activity.
     */
    public NeedCollectAdapter(Context context, List<SubjectsInfoBean> subjects, int displayMode) {
        this.context = context;
        this.subjects = subjects;
        this.itemDecoration = new GridSpaceItemDecoration(
                2,
                AutoUtils.getPercentWidthSize(24),
                AutoUtils.getPercentHeightSize(24)
        );
        this.displayMode = displayMode;
        // 初始化LayoutParams
        inputLayoutParams = new AutoLinearLayout.LayoutParams(
                AutoLinearLayout.LayoutParams.MATCH_PARENT,
                AutoLinearLayout.LayoutParams.WRAP_CONTENT
        );
        inputLayoutParams.topMargin = AutoUtils.getPercentHeightSize(24);

        titleLayoutParams = new AutoLinearLayout.LayoutParams(
                AutoLinearLayout.LayoutParams.MATCH_PARENT,
                AutoLinearLayout.LayoutParams.WRAP_CONTENT
        );
        titleLayoutParams.topMargin = AutoUtils.getPercentHeightSize(32);

        // This cast throws unless context is an Activity, so the instanceof checks that follow
        // only choose which host map to borrow.
        Activity activity = (Activity) context;
        if (activity instanceof CallNeedCollectActivity) {
            CallNeedCollectActivity actrivity = (CallNeedCollectActivity) context;
            imageSelectors = actrivity.activityResultListeners;
        }
        if (activity instanceof HouseSpaceActivity) {
            HouseSpaceActivity activity1 = (HouseSpaceActivity) context;
            imageSelectors = activity1.resultHandlers;
        }
        // Neither known host supplied a map, or the host's map was null, so a private map is used
        // and selectors last only as long as this adapter.
        if (imageSelectors == null) {
            imageSelectors = new HashMap<>();
        }
    }

    // 递归重置 Subject 数据：深度=0 表示主节点，>0 表示依赖节点
    private void resetSubjectValues(SubjectsInfoBean subject, int depth) {
        // Text items (type 3) lose their typed value. For select items (type 1 or 2), every option
        // is visited whether it is chosen or not. At depth 0 the root's own choices are kept so
        // the user's new pick survives, while at every deeper level the choices are cleared.
        // Example: a root radio whose option A is chosen links to subject S, which has option B
        // chosen. Calling reset(root, 0) keeps A chosen, and the nested call reset(S, 1) sets B to
        // 0 and clears everything under S.
        if (subject.getOptionType() == 3 && subject.getSubjectText() != null) {
            subject.getSubjectText().setTextValue("");
        }
        if (subject.getOptionType() <= 2) {
            if (!CollectionUtils.isEmpty(subject.getSubjectOptions())) {
                for (SubjectOptionBean option : subject.getSubjectOptions()) {
                    if (depth > 0) {
                        option.setIsChoice(0);
                    }
                    if (CollectionUtils.isNotEmpty(option.getRelationalSubjects())) {
                        resetSubjects(option.getRelationalSubjects(), depth + 1);
                    }
                }
            }
        }
    }

    /**
     * Applies resetSubjectValues at the same depth to each subject in the list.
     */
    private void resetSubjects(List<SubjectsInfoBean> subjects, int depth) {
        for (SubjectsInfoBean subject : subjects) {
            resetSubjectValues(subject, depth);
        }
    }

    // 新增单项
    private void insertSubject(SubjectsInfoBean subject, int index) {
        // Inserts after index, or at index itself when index equals the size. Example: size 5 and
        // index 2 gives position 3; index 5 gives position 5, which appends. An index above the
        // size makes List.add throw.
        int position = (index < subjects.size()) ? index + 1 : index;
        subjects.add(position, subject);
        notifyItemInserted(position);
        notifyDataSetChanged();
    }

    // 新增集合
    private void insertSubjects(List<SubjectsInfoBean> subjectList, int index) {
        // Same position rule as insertSubject. The whole list is inserted in its given order, so
        // an expanded tree keeps parents ahead of their children.
        int position = (index < subjects.size()) ? index + 1 : index;
        subjects.addAll(position, subjectList);
        notifyDataSetChanged();
    }

    // 移除项
    private void removeRelatedSubjects(SubjectsInfoBean currentKey, int index, int depth) {
        // Collects every subject linked under currentKey: all options at the first level, then
        // only chosen options, down to the given depth. It then deletes from the live list each
        // row whose id matches a collected one. The notifications assume the removed rows sat
        // directly after index, and the full redraw that follows rebinds everything anyway.
        int removedCount = 0;
        // 通过递归收集关联项
        List<SubjectsInfoBean> subjectList = collectRelationalSubjects(currentKey, 0, depth);
        if (CollectionUtils.isEmpty(subjectList)) return;

        for (SubjectsInfoBean relatedKey : subjectList) {
            Iterator<SubjectsInfoBean> iterator = subjects.iterator();
            while (iterator.hasNext()) {
                SubjectsInfoBean subject = iterator.next();
                // Rows with option type 20229999 are the title rows (TYPE_TITLE) and are never
                // removed, even when their id matches.
                if (subject.getOptionType() == 20229999)
                    continue;
                // Matching is by id, not by reference, so a row is removed even if it is a
                // different bean object with the same id. Each match counts toward removedCount,
                // and a null id on a non-title row throws here.
                if (subject.getId().equals(relatedKey.getId())) {
                    iterator.remove();
                    removedCount++;
                }
            }
        }

        if (removedCount > 0) {
            if (removedCount == 1) {
                notifyItemRemoved(index + 1);
            }
            if (removedCount > 1) {
                notifyItemRangeRemoved(index + 1, removedCount);
            }
        }
        notifyDataSetChanged();
    }

    // 移除关联的Options，即删除上下级关联
    private void removeOptionSubjects(SubjectOptionBean currentKey, SubjectsInfoBean parentKey, int index, int depth) {
        // 通过递归收集关联项
        List<SubjectsInfoBean> subjectList = collectRelationalSubjects(parentKey, 0, depth);
        // Gathers the linked tree under parentKey the same way as removeRelatedSubjects. A
        // matching row is removed only when findRootSubject, which follows the parentSub links,
        // ends at a subject with parentKey's id. Rows that have no parentSub get null back and are
        // kept. In the shown code, parentSub links are written only by collectSubjectTree.
        if (CollectionUtils.isEmpty(subjectList)) return;

        for (SubjectsInfoBean relatedKey : subjectList) {
            Iterator<SubjectsInfoBean> iterator = subjects.iterator();
            while (iterator.hasNext()) {
                SubjectsInfoBean subject = iterator.next();
                if (subject.getOptionType() == 20229999)
                    continue;
                if (subject.getId().equals(relatedKey.getId())) {
                    SubjectsInfoBean parentSub = findRootSubject(subject, parentKey);
                    if (parentSub == null) continue;
                    if (!parentSub.getId().equals(parentKey.getId())) continue;
                    iterator.remove();
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Replaces the whole backing list and redraws; after this, getSubjects returns the new list.
     */
    private void setSubjects(List<SubjectsInfoBean> subjects) {
        this.subjects = subjects;
        notifyDataSetChanged();
    }

    /**
     * Created with the current thread's Looper, so the adapter must be built on a Looper thread
     * such as the main thread. Messages with what 1 or 2 set the editing flag and refresh the row
     * at msg.obj, which must be an Integer position.
     */
    @SuppressLint("HandlerLeak")
    private Handler updateHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                editing = true;
                notifyItemChanged((Integer) msg.obj);
            }
            if (msg.what == 2) {
                editing = false;
                notifyItemChanged((Integer) msg.obj);
            }
        }
    };

    /**
     * changed is true only after the user taps the default toggle: the typed text is cleared and
     * the keyboard is hidden, so the default replaces the typed value. With isSelectDefault 1 the
     * default value text and the confirm button replace the edit field and the border is drawn.
     * Otherwise the field comes back with no border, and the error line is left as the earlier
     * bind set it.
     */
    private void bindDefaultValue(SubjectsInfoBean subject, ItemNeedCollectInputBinding binding, boolean changed) {
        if (changed) {
            binding.etInputValue.setText("");
            KeyboardUtils.hideKeyboard(context);
        }
        if (subject.getSubjectText() != null && subject.getSubjectText().getIsSelectDefault() == 1) {
            binding.iconSelect.setImageResource(R.mipmap.xuanzhong);
            binding.tvDefaultValue.setVisibility(View.VISIBLE);
            binding.etInputValue.setVisibility(View.GONE);
            binding.butWaitConfirm.setVisibility(View.VISIBLE);
            binding.tvErrorOrWarn.setVisibility(View.GONE);
            binding.itemLayout.getRKViewAnimationBase().setStrokeWidth(1);
        } else {
            binding.iconSelect.setImageResource(R.mipmap.icon_weixuan);
            binding.tvDefaultValue.setVisibility(View.GONE);
            binding.etInputValue.setVisibility(View.VISIBLE);
            binding.butWaitConfirm.setVisibility(View.GONE);
            binding.itemLayout.getRKViewAnimationBase().setStrokeWidth(0);
        }
    }

    /**
     * Starts from the hidden and borderless state, because holders are recycled. It then shows the
     * confirm button and the border as soon as it finds one option that is both chosen and marked
     * default; any further options are not checked.
     */
    private void bindSelectDefault(ItemNeedCollectSelectBinding binding, SubjectsInfoBean subject) {
        binding.butWaitConfirm.setVisibility(View.GONE);
        binding.itemLayout.getRKViewAnimationBase().setStrokeWidth(0);
        if (subject == null || CollectionUtils.isEmpty(subject.getSubjectOptions()))
            return;
        for (SubjectOptionBean option : subject.getSubjectOptions()) {
            if (option.getIsChoice() != 1) continue;
            if (option.getIsDefault() == 1) {
                binding.butWaitConfirm.setVisibility(View.VISIBLE);
                binding.itemLayout.getRKViewAnimationBase().setStrokeWidth(1);
                return;
            }
        }
    }

    // 输入框
    private void bindInputItem(InputViewHolder holder, int position) {
        // The bean at this position is read again on every bind, so the stored text value, error
        // fields and default flag decide what is shown; the view keeps no state of its own.
        SubjectsInfoBean subject = subjects.get(position);
        ItemNeedCollectInputBinding binding = holder.binding;

        // 清除旧的TextWatcher
        if (binding.etInputValue.getTag() != null && binding.etInputValue.getTag() instanceof TextWatcher) {
            // The recycled EditText still carries the watcher of the item it showed before.
            // Without this removal, the setText calls below would fire that watcher and write this
            // item's text into the other item's bean.
            binding.etInputValue.removeTextChangedListener((TextWatcher) binding.etInputValue.getTag());
        }

        //必填标识
        if (subject.getIsRequired() == 1) binding.butTagMust.setVisibility(View.VISIBLE);
        else binding.butTagMust.setVisibility(View.GONE);

        binding.tvNameSubject.setTextColor(context.getResources().getColor(R.color.c_black_232323));
        binding.etInputValue.setTextColor(context.getResources().getColor(R.color.c_black_232323));
        binding.tvNameSubject.setText(subject.getCollectName());
        // The value is restored before the new watcher is attached, so restoring it does not call
        // onDataChanged or clear the error state.
        if (subject.getSubjectText() != null && !TextUtils.isEmpty(subject.getSubjectText().getTextValue())) {
            binding.etInputValue.setText(subject.getSubjectText().getTextValue());
        } else {
            binding.etInputValue.setText("");
        }

        binding.tvNameSubject.setTextColor(context.getResources().getColor(R.color.c_black_232323));
        // 校验指定项
        if (validatePosition >= 0 && !hideErrors) {
            if (position == validatePosition) {
                String etInput = binding.etInputValue.getText().toString();
                validateInput(etInput, subject, binding);
            }
        }
        // The focused row gets a red title only while its field is empty; every other row is reset
        // to the normal colour because holders are reused. The error colouring further down can
        // still override the field colour.
        if (focusedPosition >= 0) {
            if (position == focusedPosition) {
                // 指定项为空时标红
                String etInput = binding.etInputValue.getText().toString();
                if (TextUtils.isEmpty(etInput)) {
                    binding.tvNameSubject.setTextColor(Color.RED);
                }
            } else {
                binding.etInputValue.setTextColor(context.getResources().getColor(R.color.c_black_232323));
                binding.tvNameSubject.setTextColor(context.getResources().getColor(R.color.c_black_232323));
            }
        } else {
            binding.etInputValue.setTextColor(context.getResources().getColor(R.color.c_black_232323));
            binding.tvNameSubject.setTextColor(context.getResources().getColor(R.color.c_black_232323));
        }
        // 首项自动获取焦点并弹出键盘
        if (displayMode == 0 && position == 0 && autoFocusPosition == 0 && CallNeedCollectActivity.hasStepFragments) {
            binding.etInputValue.postDelayed(() -> {
                binding.etInputValue.setSelection(binding.etInputValue.getText().length());
                showKeyboard((Activity) context, binding.etInputValue);
                CallNeedCollectActivity.hasStepFragments = false;
                autoFocusPosition = -1;
            }, 500);
        }
        //禁用输入框
        if (displayMode == 2) {
            // displayMode is final, so in one adapter either every input holder is disabled or
            // none is.
            binding.etInputValue.setEnabled(false);
        }

        // Edit listeners and error display exist only in modes 0 and 1. In mode 2 the old watcher,
        // already removed above, is not replaced.
        if (displayMode < 2) {
            // 设置错误提示
            if (subject.isShowError() && !hideErrors) {
                binding.tvErrorOrWarn.setVisibility(View.VISIBLE);
                binding.tvErrorOrWarn.setText(subject.getErrorDesc());

                if (subject.getErrorType() == 0) {
                    binding.etInputValue.setTextColor(context.getResources().getColor(R.color.c_red_error));
                    binding.tvErrorOrWarn.setTextColor(context.getResources().getColor(R.color.c_red_error));
                }
                if (subject.getErrorType() == 1) {
                    binding.tvErrorOrWarn.setTextColor(context.getResources().getColor(R.color.c_yellow_ff7031));
                }
            } else {
                binding.etInputValue.setTextColor(context.getResources().getColor(R.color.c_black_232323));
                binding.tvErrorOrWarn.setVisibility(View.GONE);
            }

            // 设置小数位输入限制
            if (subject.getSubjectText() != null) {
                // setFilters replaces any filter left from a previous bind. DecimalInputFilter
                // turns a null decimal count into 2 decimals and a negative count into 0.
                InputFilter[] filters = new InputFilter[]{
                        new DecimalInputFilter(subject.getSubjectText().getDecimalNumber())
                };
                binding.etInputValue.setFilters(filters);
            }

            // 设置焦点变化监听
            binding.etInputValue.setOnFocusChangeListener((v, hasFocus) -> {
                if (!hasFocus) {
                    String etInput = binding.etInputValue.getText().toString();
                    validateInput(etInput, subject, binding);

                }
            });

            // 设置文本变化监听
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Writes into the bean at the position captured at bind time. Every list
                    // change in this adapter is followed by notifyDataSetChanged, which rebinds
                    // the row and replaces this watcher.
                    if (subjects.get(position) != null && subjects.get(position).getSubjectText() != null) {
                        subjects.get(position).getSubjectText().setTextValue(s.toString());
                    }
                    // Emptying the field also clears the stored error, so an empty optional value
                    // never keeps an old range error.
                    if (TextUtils.isEmpty(s.toString())) {
                        binding.etInputValue.setTextColor(context.getResources().getColor(R.color.c_black_232323));
                        subject.setErrorDesc("");
                        subject.setErrorType(-1);
                        subject.setShowError(false);
                        binding.tvErrorOrWarn.setVisibility(View.GONE);
                    }
                    if (listener != null) {
                        listener.onDataChanged();
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            };
            binding.etInputValue.addTextChangedListener(watcher);
            // The tag keeps this watcher so that the next bind of this holder can remove it (see
            // above).
            binding.etInputValue.setTag(watcher);
        }

        // 设置单位
        if (subject.getSubjectText() != null) {
            // The unit label depends only on whether a text definition exists; an empty unit name
            // still leaves the label visible.
            binding.tvUnit.setVisibility(View.VISIBLE);
            binding.tvUnit.setText(subject.getSubjectText().getUnitName());
        } else {
            binding.tvUnit.setVisibility(View.GONE);
        }

        // 设置提示dialog
        if (!CollectionUtils.isEmpty(subject.getSubjectExplains())) {
            binding.imgExplain.setVisibility(View.VISIBLE);
        } else {
            binding.imgExplain.setVisibility(View.GONE);
        }
        binding.imgExplain.setOnClickListener(v -> {
            // Drops clicks that come within 300 ms of the last one, so a fast double tap opens one
            // dialog.
            if (!Throttle.tryAcquireWithInterval(300)) {
                return;
            }
            new ExplainDialog((Activity) context, subject.getSubjectExplains()).show();
        });

        // 设置默认值
        if (subject.getSubjectText() != null && subject.getSubjectText().getIsHasDefault() == 1) {
            binding.defaultValueLayout.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(subject.getSubjectText().getOptionDescription())) {
                binding.defaultExplain.setVisibility(View.VISIBLE);
            } else {
                binding.defaultExplain.setVisibility(View.GONE);
            }
        } else {
            binding.defaultValueLayout.setVisibility(View.GONE);
            binding.defaultExplain.setVisibility(View.GONE);
        }
        bindDefaultValue(subject, binding, false);
        // Reached only while the toggle row is visible, and that needs a non-null text definition,
        // so the getSubjectText calls below do not return null. Read-only mode ignores the tap.
        binding.defaultValueLayout.setOnClickListener(v -> {
            if (displayMode == 2) {
                return;
            }
            // Flips the flag: 1 becomes 0, and any other value becomes 1. The row is then redrawn
            // with changed set, which clears the typed text.
            int isSelectDefault = subject.getSubjectText().getIsSelectDefault() == 1 ? 0 : 1;
            subject.getSubjectText().setIsSelectDefault(isSelectDefault);
            bindDefaultValue(subject, binding, true);
            if (listener != null) listener.onDataChanged();
        });
        binding.defaultExplain.setOnClickListener(v -> {
            // Uses the default throttle interval of Throttle.tryAcquire, unlike the explicit 300
            // ms on the explain icons.
            if (!Throttle.tryAcquire()) {
                return;
            }
            new InstructionDialog((Activity) context, subject.getSubjectText().getOptionDescription()).show();
        });
    }

    // 混合输入框
    private void bindMixItem(MixViewHolder holder, int position) {
        // Handles option types 5, 6 and 7, the only ones getItemViewType maps to TYPE_MIX. Each
        // type reads its answer from a different DTO on the bean.
        SubjectsInfoBean subject = subjects.get(position);
        ItemNeedCollectMixBinding binding = holder.binding;

        // 设置问题标题
        binding.questionName.setText(subject.getCollectName());

        // Red title on the focused row; every other row is reset explicitly because holders are
        // reused.
        if (focusedPosition >= 0) {
            if (position == focusedPosition) {
                // 标红指定项
                binding.questionName.setTextColor(Color.RED);
            } else {
                binding.questionName.setTextColor(context.getResources().getColor(R.color.c_black_232323));
            }
        } else {
            binding.questionName.setTextColor(context.getResources().getColor(R.color.c_black_232323));
        }

        // Everything is hidden first, then shown again by type: 5 shows text only, 6 shows images
        // and the tip, 7 shows both. The visibility set here is what the blocks below test to
        // decide which parts to bind.
        binding.imageList.setVisibility(View.GONE);
        binding.inputEt.setVisibility(View.GONE);
        binding.imgTip.setVisibility(View.GONE);
        SubjectMixBean subjectMixBean = null;
        if (subject.getOptionType() == 5) {
            binding.inputEt.setVisibility(View.VISIBLE);
            subjectMixBean = subject.getSpaceSubjectTxtDto();
        }
        if (subject.getOptionType() == 6) {
            binding.imageList.setVisibility(View.VISIBLE);
            binding.imgTip.setVisibility(View.VISIBLE);
            subjectMixBean = subject.getSpaceSubjectPictureDto();
        }
        if (subject.getOptionType() == 7) {
            binding.inputEt.setVisibility(View.VISIBLE);
            binding.imageList.setVisibility(View.VISIBLE);
            binding.imgTip.setVisibility(View.VISIBLE);
            subjectMixBean = subject.getSpaceSubjectTxtPictureDto();
        }

        // 清除旧的TextWatcher
        if (binding.inputEt.getTag() != null && binding.inputEt.getTag() instanceof TextWatcher) {
            // Same reason as in bindInputItem: without this removal, setText below would write
            // into the bean of the holder's previous item.
            binding.inputEt.removeTextChangedListener((TextWatcher) binding.inputEt.getTag());
        }

        if (subjectMixBean != null) {
            //输入框
            if (binding.inputEt.getVisibility() == View.VISIBLE) {
                // This block runs for types 5 and 7, the ones whose text field was made visible
                // above.
                binding.inputEt.setText(subjectMixBean.getTextValue());
                int maxTextNumber = subjectMixBean.getMaxTextNumber();
                String required = subject.getIsRequired() == 1 ? "必填" : "选填";

                // 设置EditText的输入规则
                if (maxTextNumber == 0) maxTextNumber = 100;
                binding.inputEt.setHint("请在此输入内容(" + required + "，" + maxTextNumber + "字内)");
                InputFilter[] filters = new InputFilter[]{
                        new InputFilter.LengthFilter(maxTextNumber)
                };
                binding.inputEt.setFilters(filters);

                // 添加TextWatcher
                TextWatcher watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Copies the full field text, not only the changed part, into whichever of
                        // the text DTO and the text-and-picture DTO exists on the bean at the
                        // bind-time position.
                        SubjectsInfoBean subject1 = subjects.get(position);
                        if (subject1.getSpaceSubjectTxtDto() != null) {
                            subject1.getSpaceSubjectTxtDto().setTextValue(binding.inputEt.getText().toString());
                        }
                        if (subject1.getSpaceSubjectTxtPictureDto() != null) {
                            subject1.getSpaceSubjectTxtPictureDto().setTextValue(binding.inputEt.getText().toString());
                        }
                        if (listener != null) listener.onDataChanged();
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                };
                binding.inputEt.addTextChangedListener(watcher);
                binding.inputEt.setTag(watcher);
                //禁用输入框
                if (displayMode == 2) {
                    binding.inputEt.setEnabled(false);
                }
            }

            //设置图片选择器
            if (binding.imageList.getVisibility() == View.VISIBLE && imageSelectors != null) {
                // The tip states a minimum only when the item is required and its minimum is above
                // 0. Example: required, min 2, max 9 gives the "must upload 2, at most 9" wording;
                // optional with max 9 gives the "optional, at most 9" wording.
                String tip = subject.getIsRequired() == 1 ? (subjectMixBean.getMinUploadNumber() > 0 ? ("注: 图片必须上传" + subjectMixBean.getMinUploadNumber() + "张, 最多" + subjectMixBean.getMaxUploadNumber() + "张；") : ("注: 图片上传为选填项, 最多" + subjectMixBean.getMaxUploadNumber() + "张；"))
                        : ("注: 图片上传为选填项, 最多" + subjectMixBean.getMaxUploadNumber() + "张；");
                binding.imgTip.setText(tip);

                int maxUploadNumber = subjectMixBean.getMaxUploadNumber();
                // 设置图片选择限制
                maxUploadNumber = Math.max(1, maxUploadNumber);
                // One selector per subject id keeps the chosen images across recycling and across
                // the host's result handling. The album request code is the id plus a constant, so
                // each subject gets its own code: an id of 7 gives 2024430.
                ImageSelector imageSelector = imageSelectors.get(subject.getId());
                if (imageSelector == null) {
                    imageSelector = new ImageSelector()
                            .setActivity((Activity) context)
                            .setSpacing(displayMode == 2 ? 1 : 0)
                            .setMaxCount(maxUploadNumber)
                            .setAlbumRequestCode(LongUtils.toIntValue(subject.getId()) + 2024423)
                            .setSpanCount(4).bindWithPadding(binding.imageList, 3);
                    imageSelectors.put(subject.getId(), imageSelector);
                } else {
                    // The listener of the earlier bind holds that bind's position, so it is
                    // dropped before the rebind reports the count.
                    imageSelector.setCountListener(null).bindWithPadding(binding.imageList, 3);
                }
                ImageSelector finalImageSelector = imageSelector;
                // Set on every bind so that it refers to this bind's position. Each count change
                // copies the selector's current images into the picture DTO or the
                // text-and-picture DTO and then notifies the host.
                finalImageSelector.setCountListener(count -> {
                    SubjectsInfoBean subject1 = subjects.get(position);
                    ImageSelector selector = imageSelectors.get(subject.getId());

                    if (subject1.getSpaceSubjectPictureDto() != null && selector != null) {
                        subject1.getSpaceSubjectPictureDto().setLocImgList(selector.getSelectedImages());
                    }
                    if (subject1.getSpaceSubjectTxtPictureDto() != null && selector != null) {
                        subject1.getSpaceSubjectTxtPictureDto().setLocImgList(selector.getSelectedImages());
                    }

                    if (listener != null) listener.onDataChanged();
                });

                //图片数据回显
                List<ImageAttr> imageAttrs = subjectMixBean.getLocImgList();
                if (CollectionUtils.isEmpty(imageAttrs)) {
                    imageAttrs = ImageAttrUtils.toImageAttrsByKey(subjectMixBean.getPictureList());
                }

                if (!CollectionUtils.isEmpty(imageAttrs)) {
                    finalImageSelector.setSelectedImages(imageAttrs);
                }
            }
        }

        // 设置提示dialog
        if (!CollectionUtils.isEmpty(subject.getSubjectExplains())) {
            binding.imgExplain.setVisibility(View.VISIBLE);
        } else {
            binding.imgExplain.setVisibility(View.GONE);
        }
        // Same throttled explain dialog as on the input rows.
        binding.imgExplain.setOnClickListener(v -> {
            if (!Throttle.tryAcquireWithInterval(300)) {
                return;
            }
            new ExplainDialog((Activity) context, subject.getSubjectExplains()).show();
        });
    }

    // 选择项
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void bindSelectItem(SelectViewHolder holder, int position) {
        // Select items cover option types 1 and 2 (radio and checkbox), and also any type at or
        // below 2.
        SubjectsInfoBean subject = subjects.get(position);
        ItemNeedCollectSelectBinding binding = holder.binding;

        // Set to black first so that a recycled holder does not keep the red from a focused row;
        // the focus check below has no else branch.
        binding.tvNameSubject.setTextColor(context.getResources().getColor(R.color.c_black_232323));
        binding.tvNameSubject.setText(subject.getCollectName());
        if (subject.getIsRequired() == 1) binding.butTagMust.setVisibility(View.VISIBLE);
        else binding.butTagMust.setVisibility(View.GONE);
        if (focusedPosition >= 0) {
            if (position == focusedPosition) {
                // 标红指定项
                binding.tvNameSubject.setTextColor(Color.RED);
            }
        }

        // 设置选项适配器
        if (!CollectionUtils.isEmpty(subject.getSubjectOptions())) {
            // A new layout manager and option adapter are created on every bind, so the option
            // rows always reflect the bean's current choices.
            binding.rvSelectItems.setLayoutManager(new LinearLayoutManager(context));
            SubjectOptionAdapter optionAdapter = new SubjectOptionAdapter(context, subject, displayMode);

            // 监听选择变化
            if (displayMode < 2) {
                // Called by the option adapter after it has changed an option's isChoice. The list
                // is changed first and the host is notified last. Depth 5 means linked rows are
                // removed down to five levels below this subject.
                optionAdapter.setListener((option, subject1, relationalSubjects) -> {
                    bindSelectDefault(binding, subject1);
                    // 多选情况
                    if (subject1.getOptionType() == 2) {
                        // Checkbox, option checked and linking to subjects. A default option
                        // clears the existing linked rows and nested answers before
                        // markDefaultChoices runs. A non-default option clears them only when it
                        // is now the single checked option, so checking a second option keeps the
                        // first option's linked rows. The new option's linked subjects are then
                        // inserted right after this row.
                        if (option.getIsChoice() == 1 && CollectionUtils.isNotEmpty(relationalSubjects)) {
                            if (option.getIsDefault() == 1) {
                                // 选中默认项：先移除关联项，再重置值，然后更新默认项数据
                                removeRelatedSubjects(subject1, position, 5);
                                resetSubjectValues(subject1, 0);
                                optionAdapter.markDefaultChoices(option);
                            } else {
                                // 仅选中一项时，移除原关联项并重置
                                if (optionAdapter.getSelectedCount() == 1) {
                                    removeRelatedSubjects(subject1, position, 5);
                                    resetSubjectValues(subject1, 0);
                                }
                            }
                            // 新增关联项
                            insertSubjects(expandSubjects(relationalSubjects), position);
                        } else {
                            // Checkbox, option unchecked and linking to subjects.
                            // removeRelatedSubjects collects under every option of this subject at
                            // the first level, so the linked rows of all its options are removed,
                            // not only those of the unchecked one.
                            if (option.getIsChoice() == 0 && CollectionUtils.isNotEmpty(relationalSubjects)) {
                                // 若未选中状态，需要重置移除key的关联项
                                removeRelatedSubjects(subject1, position, 5);
                                resetSubjectValues(subject1, 0);
                            }
                        }
                    }
                    // 单选情况
                    if (subject1.getOptionType() == 1) {
                        // Radio with a linked option chosen: the old linked rows and their nested
                        // answers are removed, markDefaultChoices runs for a default option, and
                        // the new linked subjects are inserted after this row. Any other change,
                        // such as a choice with no links, clears the linked rows.
                        if (option.getIsChoice() == 1 && CollectionUtils.isNotEmpty(relationalSubjects)) {
                            // 选中后，先移除之前的关联项和删除选择
                            removeRelatedSubjects(subject1, position, 5);
                            resetSubjectValues(subject1, 0);
                            if (option.getIsDefault() == 1) optionAdapter.markDefaultChoices(option);
                            insertSubjects(expandSubjects(relationalSubjects), position);
                        } else {
                            // 未选中状态需要重置
                            removeRelatedSubjects(subject1, position, 5);
                            resetSubjectValues(subject1, 0);
                        }
                    }
                    if (listener != null) listener.onDataChanged();
                });
                binding.rvSelectItems.setAdapter(optionAdapter);
            } else {
                binding.rvSelectItems.setAdapter(optionAdapter);
            }
        }

        //设置默认值
        bindSelectDefault(binding, subject);

        // 设置提示dialog
        if (!CollectionUtils.isEmpty(subject.getSubjectExplains())) {
            binding.imgExplain.setVisibility(View.VISIBLE);
        } else {
            binding.imgExplain.setVisibility(View.GONE);
        }
        binding.imgExplain.setOnClickListener(v -> {
            if (!Throttle.tryAcquireWithInterval(300)) {
                return;
            }
            new ExplainDialog((Activity) context, subject.getSubjectExplains()).show();
        });
    }

    // 标题项
    private void bindTitleTwoItem(TitleTwoViewHolder holder, int position) {
        // Rows of type 20229998 show only the bean's title.
        SubjectsInfoBean subject = subjects.get(position);
        ItemNeedCollectTitleTwoBinding binding = holder.binding;
        binding.tvTipTitle.setText(subject.getTitle());
    }

    // 标题项
    private void bindTitleItem(TitleViewHolder holder, int position) {
        // Rows of type 20229999 show the title and the tip text. removeRelatedSubjects never
        // removes these rows.
        SubjectsInfoBean subject = subjects.get(position);
        ItemNeedCollectTitleBinding binding = holder.binding;
        binding.tvTipTitle.setText(subject.getTitle());
        binding.tvTipInfo.setText(subject.getTipDesc());
    }

    // 输入项数据验证
    private void validateInput(String input, SubjectsInfoBean subject, ItemNeedCollectInputBinding binding) {
        // An empty value, or a subject with no text definition, clears any stored error. Only
        // non-empty input reaches Float.parseFloat below.
        if (TextUtils.isEmpty(input) || subject.getSubjectText() == null) {
            binding.etInputValue.setTextColor(context.getResources().getColor(R.color.c_black_232323));
            subject.setErrorDesc("");
            subject.setErrorType(-1);
            subject.setShowError(false);
            binding.tvErrorOrWarn.setVisibility(View.GONE);
            return;
        }
        SubjectTextBean subjectText = subject.getSubjectText();
        // Both ranges are computed, but the valid range takes priority: a value outside it is an
        // error (type 0), and only a value inside it is tested against the normal range, which
        // gives a warning (type 1). Float.parseFloat throws NumberFormatException on text it
        // cannot parse.
        int normalValue = compareWithNormalRange(input, subject.getSubjectText());
        int validValue = compareWithValidRange(input, subject.getSubjectText());
        // 超出有效范围
        if (validValue > -1) {
            binding.tvErrorOrWarn.setTextColor(context.getResources().getColor(R.color.c_red_error));
            String errorDesc = "";
            if (validValue == 0) {
                // Example: validMin "10" with minEquals 1 and input 5 gives validValue 0, so the
                // message is built from notBelowText and "10". With minEquals 0 it uses
                // mustBeGreaterText, because 10 itself is then also rejected.
                errorDesc = subjectText.getMinEquals() == 1 ? String.format(rangeErrorFormat, notBelowText, subjectText.getValidMin()) : String.format(rangeErrorFormat, mustBeGreaterText, subjectText.getValidMin());
            }
            if (validValue == 1) {
                errorDesc = subjectText.getMaxEquals() == 1 ? String.format(rangeErrorFormat, notExceedText, subjectText.getValidMax()) : String.format(rangeErrorFormat, mustBeLessText, subjectText.getValidMax());
            }
            binding.etInputValue.setTextColor(context.getResources().getColor(R.color.c_red_error));
            binding.tvErrorOrWarn.setText(errorDesc);
            binding.tvErrorOrWarn.setVisibility(View.VISIBLE);
            subject.setErrorDesc(errorDesc);
            subject.setErrorType(0);
            subject.setShowError(true);
        } else {
            // 超出正常范围时做提示
            if (normalValue > -1) {
                binding.tvErrorOrWarn.setTextColor(context.getResources().getColor(R.color.c_yellow_ff7031));
                String errorDesc = "检测到当前数值可能存在异常，请仔细核对";
                binding.tvErrorOrWarn.setText(errorDesc);
                binding.tvErrorOrWarn.setVisibility(View.VISIBLE);
                subject.setErrorDesc(errorDesc);
                subject.setErrorType(1);
                subject.setShowError(true);
            } else {
                binding.tvErrorOrWarn.setVisibility(View.GONE);
                subject.setErrorDesc("");
                subject.setErrorType(-1);
                subject.setShowError(false);
            }
            // Inside the valid range the value is always shown in black; a normal-range warning
            // colours only the message line.
            binding.etInputValue.setTextColor(context.getResources().getColor(R.color.c_black_232323));
        }
    }

    // 展开当前项及其已选选项下的全部子项
    private List<SubjectsInfoBean> expandSubject(SubjectsInfoBean subject) {
        // Builds the rows for one subject: first the subject, then, for each chosen option, its
        // linked subjects followed by the expansion of those that are themselves select items.
        // Text and mixed items are added but never looked into. A non-select subject returns just
        // itself.
        List<SubjectsInfoBean> expandedList = new ArrayList<>();
        expandedList.add(subject); // 将当前 subject 添加到展开列表中
        if (subject.getOptionType() <= 2) {
            if (!CollectionUtils.isEmpty(subject.getSubjectOptions())) {
                for (SubjectOptionBean option : subject.getSubjectOptions()) {
                    if (option.getIsChoice() == 1 && CollectionUtils.isNotEmpty(option.getRelationalSubjects())) {
                        // 将 option 下的 relationalSubjects 添加到展开列表中
                        expandedList.addAll(option.getRelationalSubjects());
                        // 递归展开 relationalSubjects 中的子项
                        expandedList.addAll(expandRelationalSubjects(option.getRelationalSubjects()));
                    }
                }
            }
        }
        return expandedList;
    }

    // 展开所有子项
    private List<SubjectsInfoBean> expandSubjects(List<SubjectsInfoBean> subjects) {
        // Concatenates the expansion of each subject in order; this is the list passed to
        // insertSubjects.
        List<SubjectsInfoBean> expandedList = new ArrayList<>();
        for (SubjectsInfoBean subject : subjects) {
            expandedList.addAll(expandSubject(subject));
        }
        return expandedList;
    }

    // 展开全部子项，并记录父项
    private List<SubjectsInfoBean> expandSubjectsWithParent(SubjectsInfoBean parentSubject, List<SubjectsInfoBean> subjects) {
        // Like expandSubjects, but it goes through collectSubjectTree, so each top subject gets
        // parentSubject as its parentSub.
        List<SubjectsInfoBean> expandedList = new ArrayList<>();
        for (SubjectsInfoBean subject : subjects) {
            expandedList.addAll(collectSubjectTree(parentSubject, subject));
        }
        return expandedList;
    }

    /**
     * Only select types (1 and 2) are expanded; others are skipped here because their caller has
     * already added them. An empty or null list gives an empty result.
     */
    private List<SubjectsInfoBean> expandRelationalSubjects(List<SubjectsInfoBean> subjects) {
        List<SubjectsInfoBean> expandedList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(subjects)) {
            for (SubjectsInfoBean subject : subjects) {
                // 递归展开
                if (subject.getOptionType() <= 2) {
                    expandedList.addAll(expandSubject(subject));
                }
            }
        }
        return expandedList;
    }

    // 递归展开选择类子项，并记录父项
    private List<SubjectsInfoBean> expandRelationalWithParent(SubjectsInfoBean parentSubject, List<SubjectsInfoBean> subjects) {
        // Same filter as expandRelationalSubjects, but through collectSubjectTree, so each
        // select-type child gets parentSubject as its parentSub.
        List<SubjectsInfoBean> expandedList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(subjects)) {
            for (SubjectsInfoBean subject : subjects) {
                // 递归展开
                if (subject.getOptionType() <= 2) {
                    expandedList.addAll(collectSubjectTree(parentSubject, subject));
                }
            }
        }
        return expandedList;
    }

    /**
     * Writes the parentSub link that removeOptionSubjects later follows through findRootSubject.
     * Only the passed subject and, through the recursion, select-type descendants get a parent
     * link; text or mixed children are added to the list without one.
     */
    private List<SubjectsInfoBean> collectSubjectTree(SubjectsInfoBean parentSubject, SubjectsInfoBean subject) {
        List<SubjectsInfoBean> expandedList = new ArrayList<>();

        // 1. 设置父项
        subject.setParentSub(parentSubject);
        expandedList.add(subject);

        // 2. 处理选项逻辑
        if (subject.getOptionType() <= 2 && !CollectionUtils.isEmpty(subject.getSubjectOptions())) {
            for (SubjectOptionBean option : subject.getSubjectOptions()) {
                if (option.getIsChoice() == 1 && CollectionUtils.isNotEmpty(option.getRelationalSubjects())) {

                    List<SubjectsInfoBean> relational = option.getRelationalSubjects();

                    // 3. 添加直接子节点
                    expandedList.addAll(relational);

                    // 4. 递归处理嵌套关联（设置当前节点为父）
                    expandedList.addAll(
                            expandRelationalWithParent(subject, relational)
                    );
                }
            }
        }
        return expandedList;
    }

    /**
     * 收集以 key 为根的递归关联的子项
     *
     * @param key         父级的 Key 对象
     * @param currentRKey 当前递归深度，初次传入 0
     * @return 收集到的所有子项列表
     */
    private List<SubjectsInfoBean> collectRelationalSubjects(SubjectsInfoBean key, int currentRKey, int maxDepth) {
        // Level 0 takes the linked subjects of every option, chosen or not. Deeper levels follow
        // only chosen options while currentRKey is below maxDepth. Trace with maxDepth 5: level 0
        // adds the children, the calls at 1 to 4 add chosen descendants at levels 2 to 5, and at 5
        // the check fails, so nothing deeper is collected.
        List<SubjectsInfoBean> relationalSubjects = new ArrayList<>();
        if (CollectionUtils.isEmpty(key.getSubjectOptions())) return relationalSubjects;
        for (SubjectOptionBean option : key.getSubjectOptions()) {
            if (currentRKey == 0) {
                // 第0层收集所有选项的关联项
                if (CollectionUtils.isNotEmpty(option.getRelationalSubjects())) {
                    relationalSubjects.addAll(option.getRelationalSubjects());
                    // 递归处理该集合，并将结果合并
                    relationalSubjects.addAll(collectRelationalSubjectList(option.getRelationalSubjects(), currentRKey + 1, maxDepth));
                }
            } else {
                // 其余层只获取选中状态的集合并且小于最大递归深度
                if (currentRKey < maxDepth) {
                    if (option.getIsChoice() == 1 && CollectionUtils.isNotEmpty(option.getRelationalSubjects())) {
                        relationalSubjects.addAll(option.getRelationalSubjects());
                        // 递归处理该集合，并将结果合并
                        relationalSubjects.addAll(collectRelationalSubjectList(option.getRelationalSubjects(), currentRKey + 1, maxDepth));
                    }
                }
            }
        }
        return relationalSubjects;
    }

    /**
     * 辅助方法：遍历一个包含多个 SubjectsInfoBean 的列表，
     * 对每个 subject 调用 collectRelationalSubjects 并合并结果。
     *
     * @param subjects    包含多个 SubjectsInfoBean 的集合
     * @param currentRKey 当前递归层级
     * @return 汇总后的所有子项列表
     */
    private List<SubjectsInfoBean> collectRelationalSubjectList(List<SubjectsInfoBean> subjects, int currentRKey, int maxDepth) {
        // Collects at the same level for each subject and joins the results in list order.
        List<SubjectsInfoBean> allResults = new ArrayList<>();
        for (SubjectsInfoBean subject : subjects) {
            allResults.addAll(collectRelationalSubjects(subject, currentRKey, maxDepth));
        }
        return allResults;
    }

    /**
     * 收集 parentKey 中 option 对应的关联子项，以及其下已选选项的递归关联子项
     *
     * @return 收集到的所有子项列表
     */
    private List<SubjectsInfoBean> collectOptionRelationalSubjects(SubjectOptionBean option, SubjectsInfoBean parentKey, int currentRKey, int maxDepth) {
        // Like collectRelationalSubjects, but level 0 looks only at the option that equals the
        // given one, using SubjectOptionBean.equals. Deeper levels follow chosen options only; the
        // depth limit is applied by collectRelationalSubjects through the list helper.
        List<SubjectsInfoBean> relationalSubjects = new ArrayList<>();
        if (CollectionUtils.isEmpty(parentKey.getSubjectOptions())) return relationalSubjects;
        for (SubjectOptionBean parentOption : parentKey.getSubjectOptions()) {
            if (currentRKey == 0) {
                // 第0层只收集与 option 相同的选项
                if (option.equals(parentOption) && CollectionUtils.isNotEmpty(parentOption.getRelationalSubjects())) {
                    relationalSubjects.addAll(parentOption.getRelationalSubjects());
                    // 递归处理该集合，并将结果合并
                    relationalSubjects.addAll(collectRelationalSubjectList(parentOption.getRelationalSubjects(), currentRKey + 1, maxDepth));
                }
            } else {
                // 其余层只获取选中状态的集合
                if (parentOption.getIsChoice() == 1 && CollectionUtils.isNotEmpty(parentOption.getRelationalSubjects())) {
                    relationalSubjects.addAll(parentOption.getRelationalSubjects());
                    // 递归处理该集合，并将结果合并
                    relationalSubjects.addAll(collectRelationalSubjectList(parentOption.getRelationalSubjects(), currentRKey + 1, maxDepth));
                }
            }
        }
        return relationalSubjects;
    }

    /**
     * 沿上级链查找 subject 的根节点，遇到 key 时返回 key
     *
     * @param subject 要查找的目标 SubjectsInfoBean
     * @param key     目标 key 根节点
     * @return 上级链中遇到的 key 或最顶层的上级节点；subject 为空或无上级时返回 null
     */
    private SubjectsInfoBean findRootSubject(SubjectsInfoBean subject, SubjectsInfoBean key) {
        // Example: S has parent P, and P has parent R, which has no parent. With key P the loop
        // returns P. With a key not on the chain it returns R, the topmost parent. When S has no
        // parent it returns null. Comparison with key is by reference.
        SubjectsInfoBean current = subject != null ? subject.getParentSub() : null;
        if (current == key) return key;
        while (current != null) {
            // 没有上级的节点即为根节点
            if (current.getParentSub() == null) return current;
            current = current.getParentSub();
            if (current == key) return current;
        }
        // subject 没有上级时返回 null
        return null;
    }

    /**
     * Returns -1 inside the range, 1 above the maximum and 0 below the minimum; an empty bound is
     * skipped. Example: validMax "100" with value 100 returns 1 when maxEquals is 0 and -1 when
     * maxEquals is 1. The minimum is checked last, so it decides if both tests fail.
     */
    public int compareWithValidRange(String text, SubjectTextBean subject) {
        float isValue = 0;
        float value = Float.parseFloat(text);
        int maxCompare = -1;
        if (!TextUtils.isEmpty(subject.getValidMax())) {
            float maxValue = Float.parseFloat(subject.getValidMax());
            if (subject.getMaxEquals() == 1) { // 允许等于最大值
                isValue = value > maxValue ? 1 : -1;
            } else {
                isValue = value >= maxValue ? 1 : -1;
            }
            // 超过最大值返回1，否则返回-1
            maxCompare = (int) isValue;
        }
        if (!TextUtils.isEmpty(subject.getValidMin())) {
            float minValue = Float.parseFloat(subject.getValidMin());
            if (subject.getMinEquals() == 1) {
                // 允许等于最小值
                isValue = value < minValue ? 1 : 0;
            } else {
                isValue = value <= minValue ? 1 : 0;
            }
            if (isValue == 1) {
                // 低于最小值时返回0
                maxCompare = 0;
            }
        }
        return maxCompare;
    }

    /**
     * Same rules and return codes as compareWithValidRange, applied to the normal bounds and their
     * own equality flags. validateInput uses it only for a warning.
     */
    public int compareWithNormalRange(String text, SubjectTextBean subject) {
        float isValue = 0;
        float value = Float.parseFloat(text);
        int maxCompare = -1;
        if (!TextUtils.isEmpty(subject.getNormalMax())) {
            float maxValue = Float.parseFloat(subject.getNormalMax());
            if (subject.getNormalMaxEquals() == 1) { // 允许等于最大值
                isValue = value > maxValue ? 1 : -1;
            } else {
                isValue = value >= maxValue ? 1 : -1;
            }
            // 超过最大值返回1，否则返回-1
            maxCompare = (int) isValue;
        }
        if (!TextUtils.isEmpty(subject.getNormalMin())) {
            float minValue = Float.parseFloat(subject.getNormalMin());
            if (subject.getNormalMinEquals() == 1) {
                // 允许等于最小值
                isValue = value < minValue ? 1 : 0;
            } else {
                isValue = value <= minValue ? 1 : 0;
            }
            if (isValue == 1) {
                // 低于最小值时返回0
                maxCompare = 0;
            }
        }
        return maxCompare;
    }

    /**
     * Limits typing in the input rows. Returning "" drops the inserted text and returning null
     * keeps it as typed. Every check looks at the text before the insertion (dest), not at the
     * result.
     */
    private class DecimalInputFilter implements InputFilter {
        private final Integer maxDecimals; // 允许的小数位数

        /**
         * A null count defaults to 2 decimals and a negative count is treated as 0, which forbids
         * the point.
         */
        public DecimalInputFilter(Integer maxDecimals) {
            if (maxDecimals == null) {
                this.maxDecimals = 2;
            } else if (maxDecimals < 0) {
                this.maxDecimals = 0;
            } else {
                this.maxDecimals = maxDecimals;
            }
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // 禁止输入小数点的情况
            if (maxDecimals == 0 && source.equals(".")) {
                return "";
            }

            // 允许首字符输入点并自动补0（仅当需要小数时）
            if (dest.length() == 0 && source.equals(".")) {
                return "0.";
            }

            String newText = dest.toString();
            // Text ending in a point, such as "3.", splits into one part, so the first decimal
            // digit is accepted. Example with 2 decimals: dest "3.14" rejects any further
            // character, because the decimal part already has 2 digits.
            String[] parts = newText.split("\\.");

            // 检查小数位数（带小数点的情况）
            if (parts.length > 1) {
                String decimalPart = parts[1];
                if (decimalPart.length() == maxDecimals) {
                    return "";
                }
            }
            // 限制总长度（防止整数部分过长）
            if (newText.length() >= 12) {
                return "";
            }
            return null;
        }
    }

    /**
     * Each holder binds its generated view binding once, at creation, so rebinding reuses the same
     * views. This one has no branch in onBindViewHolder, so its layout shows exactly as inflated.
     */
    private static class TitleTopTipViewHolder extends RecyclerView.ViewHolder {

        ItemNeedCollectTitleTopTipBinding binding;

        public TitleTopTipViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemNeedCollectTitleTopTipBinding.bind(itemView);
        }

    }

    /**
     * Holder for rows of type 20229998, filled by bindTitleTwoItem.
     */
    private static class TitleTwoViewHolder extends RecyclerView.ViewHolder {

        ItemNeedCollectTitleTwoBinding binding;

        public TitleTwoViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemNeedCollectTitleTwoBinding.bind(itemView);
        }

    }

    /**
     * Holder for rows of type 20229999, filled by bindTitleItem.
     */
    private static class TitleViewHolder extends RecyclerView.ViewHolder {

        ItemNeedCollectTitleBinding binding;

        public TitleViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemNeedCollectTitleBinding.bind(itemView);
        }

    }

    /**
     * Holder for text rows (type 3). Its EditText keeps the current watcher in its tag between
     * binds.
     */
    private static class InputViewHolder extends RecyclerView.ViewHolder {

        ItemNeedCollectInputBinding binding;

        public InputViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemNeedCollectInputBinding.bind(itemView);
        }

    }

    /**
     * Holder for radio and checkbox rows; its inner RecyclerView gets a new option adapter on
     * every bind.
     */
    private static class SelectViewHolder extends RecyclerView.ViewHolder {

        ItemNeedCollectSelectBinding binding;

        public SelectViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemNeedCollectSelectBinding.bind(itemView);
        }
    }

    /**
     * Holder for the mixed text and image rows (types 5 to 7); its EditText keeps the current
     * watcher in its tag.
     */
    private static class MixViewHolder extends RecyclerView.ViewHolder {

        ItemNeedCollectMixBinding binding;

        public MixViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemNeedCollectMixBinding.bind(itemView);
        }
    }

    /**
     * The whole list is redrawn so that the target row is revalidated from its stored text, even
     * when the user never focused it. Pass -1 to stop.
     */
    public void setValidatePosition(int position) {
        this.validatePosition = position;
        notifyDataSetChanged();
    }

    /**
     * Does not redraw; the value is read on the next bind of row 0, and only 0 has an effect, and
     * only in display mode 0.
     */
    public void setAutoFocusPosition(int position) {
        this.autoFocusPosition = position;
    }

    /**
     * Does not redraw either; rows already on screen keep their errors until they are bound again.
     */
    public void setHideErrors(boolean hide) {
        this.hideErrors = hide;
    }

    /**
     * The listener runs after every text, image, default or option change, once the list and beans
     * have been updated.
     */
    public void setOnDataChangedListener(NeedCollectAdapter.OnDataChangedListener listener) {
        this.listener = listener;
    }

    public interface OnDataChangedListener {
        void onDataChanged();
    }

    /**
     * Callback signature matching what SubjectOptionAdapter passes to its listener: the option,
     * its subject and the option's linked subjects.
     */
    public interface OnOptionSelectListener {
        void onOptionSelected(SubjectOptionBean option, SubjectsInfoBean subject, List<SubjectsInfoBean> relationalSubjects);
    }

    /**
     * Redraws every row, because both the old and the new focused rows must repaint their titles.
     */
    public void setFocusedPosition(int position) {
        this.focusedPosition = position;
        notifyDataSetChanged();
    }

    /**
     * The field is made focusable in touch mode and given focus before the request, because the
     * input method shows only for the view that has focus. SHOW_FORCED asks for the keyboard even
     * though the user did not touch the field.
     */
    public void showKeyboard(Activity activity, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty; get calls elsewhere assume the list is non-null once items
        // exist.
        return subjects == null ? 0 : subjects.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Types 5, 6 and 7 share the mixed layout, 3 is text, and anything at or below 2 is a
        // select row. The three large codes are the title layouts. Any other type falls back to
        // view type 0, for which onCreateViewHolder returns null, so the list must hold only the
        // types listed here.
        SubjectsInfoBean subject = subjects.get(position);
        if (subject.getOptionType() == 5) {
            return TYPE_MIX;
        }
        if (subject.getOptionType() == 6) {
            return TYPE_MIX;
        }
        if (subject.getOptionType() == 7) {
            return TYPE_MIX;
        }
        if (subject.getOptionType() == 3) {
            return TYPE_INPUT;
        }
        if (subject.getOptionType() <= 2) { // 1 Radio 2 Checkbox
            return TYPE_SELECT;
        }
        if (subject.getOptionType() == 20229999) {
            return TYPE_TITLE;
        }
        if (subject.getOptionType() == 20229998) {
            return TYPE_TITLE_TWO;
        }
        if (subject.getOptionType() == 20229997) {
            return TYPE_TITLE_TOP_TIP;
        }
        return super.getItemViewType(position);
    }

    /**
     * Marked API 23 because bindSelectItem is. The holder's class picks the bind method, and
     * TitleTopTipViewHolder has no branch.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MixViewHolder) {
            bindMixItem((MixViewHolder) holder, position);
        }
        if (holder instanceof InputViewHolder) {
            bindInputItem((InputViewHolder) holder, position);
        }
        if (holder instanceof SelectViewHolder) {
            bindSelectItem((SelectViewHolder) holder, position);
        }
        if (holder instanceof TitleViewHolder) {
            bindTitleItem((TitleViewHolder) holder, position);
        }
        if (holder instanceof TitleTwoViewHolder) {
            bindTitleTwoItem((TitleTwoViewHolder) holder, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (TYPE_MIX == viewType) {
            // Each layout is inflated against the parent for its layout params but not attached,
            // as RecyclerView requires.
            View view = LayoutInflater.from(context).inflate(R.layout.item_need_collect_mix, parent, false);
            return new MixViewHolder(view);
        }
        if (TYPE_INPUT == viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_need_collect_input, parent, false);
            return new InputViewHolder(view);
        }
        if (TYPE_SELECT == viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_need_collect_select, parent, false);
            return new SelectViewHolder(view);
        }
        if (TYPE_TITLE == viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_need_collect_title, parent, false);
            return new TitleViewHolder(view);
        }
        if (TYPE_TITLE_TWO == viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_need_collect_title_two, parent, false);
            return new TitleTwoViewHolder(view);
        }
        if (TYPE_TITLE_TOP_TIP == viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_need_collect_title_top_tip, parent, false);
            return new TitleTopTipViewHolder(view);
        }
        return null;
    }

    /**
     * Returns the live list rather than a copy. It includes the linked rows added by option
     * choices and the answers written into the beans, so the host reads the form's state from it.
     */
    public List<SubjectsInfoBean> getSubjects() {
        return subjects;
    }

}
