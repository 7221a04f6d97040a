/*
 * Shows one house space's subject questionnaire in a list, lets the user answer it, and saves the
 * answers back into the space cache. initView reads the intent and builds editBean. For type below
 * 2, editBean is a flattened bean in which subjects reached through chosen options follow their
 * parent; initView then hands buildDisplayList's rows to NeedCollectAdapter. Every adapter change
 * splits the rows back into editBean's base and custom lists around the header row, then re-checks
 * whether saving may be enabled. Saving needs every required subject answered and no text value
 * out of range. editBean's matching subjects are then written into spaceBean, the cache is
 * updated, an event is posted and the screen closes. Type 2 hides the calculator and bottom bar
 * and ignores save.
 */
package com.app.djartisan.ui.call2.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.djartisan.R;
import com.app.djartisan.databinding.ActivityHouseSpaceBinding;
import com.app.djartisan.space.cache.HouseSpaceCache;
import com.app.djartisan.call.service.SpaceSubjectViewModel;
import com.app.djartisan.ui.call2.adapter.NeedCollectAdapter;
import com.soltatro.framework.network.bean.call.SpaceSubjectBean;
import com.soltatro.framework.network.bean.call.SubjectOptionBean;
import com.soltatro.framework.network.bean.call.SubjectTextBean;
import com.soltatro.framework.network.bean.call.SubjectsInfoBean;
import com.soltatro.library.widget.ImmersiveHelper;
import com.ruking.frame.library.view.ToastUtil;

import app.album.ImageSelector;
import app.base.page.ViewModelActivity;
import app.util2.CollectionUtils;
import app.util2.EventFactory;
import app.util2.KeyboardUtils;
import app.util2.ScreenUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HouseSpaceActivity extends ViewModelActivity<SpaceSubjectViewModel, ActivityHouseSpaceBinding> implements
        View.OnClickListener {

    /**
     * Read from the intent's spaceId extra, -1 when absent.
     */
    private Long spaceId = -1L;
    private SpaceSubjectBean spaceBean;
    /**
     * Image selectors keyed by id; onActivityResult passes every result to each of them.
     */
    public HashMap<Long, ImageSelector> resultHandlers;

    /**
     * The bean the adapter edits: for type 2 it is spaceBean itself, otherwise the result of
     * copySpaceSubject; onDataChanged keeps its base and custom lists in step with the adapter
     * rows.
     */
    private SpaceSubjectBean editBean;
    private NeedCollectAdapter subjectAdapter;
    /**
     * Mode from the intent, 0 when absent: 2 hides the calculator and bottom bar and makes save do
     * nothing, below 2 edits a flattened bean.
     */
    private int type;
    /**
     * Key under which the saved spaceBean is written to HouseSpaceCache.
     */
    private String cacheKey;
    /**
     * Holds whether ScreenUtils reported a navigation bar at the last check; onResume compares it
     * with the current state to spot a change.
     */
    private boolean screenHeight = false;

    // Position of the first text subject whose value lies outside its valid range, or -1
    private int findSelectedIndex(SpaceSubjectBean bean) {
        int result = -1;
        if (CollectionUtils.isNotEmpty(bean.getBaseSubjects())) {
            for (int i = 0; i < bean.getBaseSubjects().size(); i++) {
                // hasValidTextValue is true when compareTextToRange reports the value above the
                // maximum or below the minimum, so the first such base subject's index is returned
                // and wins over any custom one.
                if (hasValidTextValue(bean.getBaseSubjects().get(i))) {
                    return i;
                }
            }
        }
        if (CollectionUtils.isNotEmpty(bean.getCustomSubjects())) {
            for (int i = 0; i < bean.getCustomSubjects().size(); i++) {
                if (hasValidTextValue(bean.getCustomSubjects().get(i))) {
                    // Positions match buildDisplayList's rows: base subjects, then one header row,
                    // then custom subjects; with 3 base subjects the custom subject at index 0
                    // maps to 0 + 3 + 1 = 4.
                    return i + bean.getBaseSubjects().size() + 1;
                }
            }
        }
        return result;
    }

    /**
     * For a choice subject (option type 2 or below), gathers the subjects linked to each chosen
     * option (isChoice 1): the option's direct links first, then everything collectChildSubjects
     * finds beneath them, recursively. Other types, and subjects without options, yield an empty
     * list.
     */
    private List<SubjectsInfoBean> collectRelatedSubjects(SubjectsInfoBean subject) {
        List<SubjectsInfoBean> related = new ArrayList<>();
        if (subject.getOptionType() <= 2 && !CollectionUtils.isEmpty(subject.getSubjectOptions())) {
            for (SubjectOptionBean option : subject.getSubjectOptions()) {
                if (option.getIsChoice() == 1 && CollectionUtils.isNotEmpty(option.getRelationalSubjects())) {
                    related.addAll(option.getRelationalSubjects());
                    related.addAll(collectChildSubjects(option.getRelationalSubjects()));
                }
            }
        }
        return related;
    }

    /**
     * Replaces each bean's non-empty base and custom lists in place with their flattened forms and
     * returns the same bean objects in a new list; null or empty lists are left as they are.
     */
    private List<SpaceSubjectBean> expandSubjectsInBeans(List<SpaceSubjectBean> beans) {
        List<SpaceSubjectBean> expanded = new ArrayList<>();
        for (SpaceSubjectBean bean : beans) {
            if (CollectionUtils.isNotEmpty(bean.getBaseSubjects())) {
                bean.setBaseSubjects(flattenSubjects(bean.getBaseSubjects()));
            }
            if (CollectionUtils.isNotEmpty(bean.getCustomSubjects())) {
                bean.setCustomSubjects(flattenSubjects(bean.getCustomSubjects()));
            }
            expanded.add(bean);
        }
        return expanded;
    }

    /**
     * Puts each subject directly before the subjects reached through its chosen options: if A's
     * chosen option links B1 and B2, and B1's chosen option links C, the result is A, B1, B2, C.
     */
    private List<SubjectsInfoBean> flattenSubjects(List<SubjectsInfoBean> subjects) {
        List<SubjectsInfoBean> flattened = new ArrayList<>();
        for (SubjectsInfoBean subject : subjects) {
            flattened.add(subject);
            flattened.addAll(collectRelatedSubjects(subject));
        }
        return flattened;
    }

    /**
     * Recursion step of collectRelatedSubjects; null or empty input gives an empty list, and only
     * choice subjects (option type 2 or below) are descended into.
     */
    private List<SubjectsInfoBean> collectChildSubjects(List<SubjectsInfoBean> parents) {
        List<SubjectsInfoBean> collected = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(parents)) {
            for (SubjectsInfoBean parent : parents) {
                if (parent.getOptionType() <= 2) {
                    collected.addAll(collectRelatedSubjects(parent));
                }
            }
        }
        return collected;
    }

    /**
     * Builds editBean for type below 2: takes cloneObj's result and replaces its non-empty base
     * and custom lists with new flattened lists.
     */
    private SpaceSubjectBean copySpaceSubject(SpaceSubjectBean source) {
        SpaceSubjectBean copy = source.cloneObj(source);

        if (CollectionUtils.isNotEmpty(copy.getBaseSubjects())) {
            copy.setBaseSubjects(flattenSubjects(copy.getBaseSubjects()));
        }
        if (CollectionUtils.isNotEmpty(copy.getCustomSubjects())) {
            copy.setCustomSubjects(flattenSubjects(copy.getCustomSubjects()));
        }
        return copy;
    }

    /**
     * initView calls this first, because the title, the editBean choice and saving all read these
     * fields. Missing extras fall back to -1 for spaceId and 0 for type.
     */
    private void readIntentExtras() {
        spaceId = getIntent().getLongExtra("spaceId", -1L);
        cacheKey = getIntent().getStringExtra("cacheKey");
        type = getIntent().getIntExtra("type", 0);
        spaceBean = (SpaceSubjectBean) getIntent().getExtras().getSerializable("bean");
    }

    /**
     * True only when the focused view is an EditText and the touch lies outside its rectangle in
     * the window; the comparisons are strict, so a touch exactly on an edge counts as outside.
     */
    private boolean isTouchOutsideEditText(View currentFocus, MotionEvent event) {
        if (currentFocus == null || !(currentFocus instanceof EditText)) {
            return false;
        }
        int[] location = {0, 0};
        currentFocus.getLocationInWindow(location);
        int x = location[0];
        int y = location[1];
        int bottom = y + currentFocus.getHeight();
        int right = x + currentFocus.getWidth();
        return !(event.getX() > x && event.getX() < right
                && event.getY() > y && event.getY() < bottom);
    }

    /**
     * The header row added here is what extractBaseSubjects and retainCustomSubjects split on,
     * matched by option type 20229999 and its title, and it is the + 1 in findSelectedIndex. With
     * no custom subjects no header is added.
     */
    private List<SubjectsInfoBean> buildDisplayList(SpaceSubjectBean bean) {
        List<SubjectsInfoBean> result = new ArrayList<>();

        if (!CollectionUtils.isEmpty(bean.getBaseSubjects())) {
            result.addAll(bean.getBaseSubjects());
        }

        if (!CollectionUtils.isEmpty(bean.getCustomSubjects())) {
            // Header row placed before the custom subjects
            SubjectsInfoBean header = new SubjectsInfoBean();
            header.setTitle("个性化定制");
            header.setTipDesc("以下内容为个性化装修内容，请根据业主的实际需求进行填写或选择");
            header.setOptionType(20229999);
            result.add(header);
            result.addAll(bean.getCustomSubjects());
        }

        return result;
    }

    /**
     * Compares the target with the first and last laid-out children. Outside that range it
     * smooth-scrolls to the position; inside, it scrolls by the target child's top so the row
     * lands at the top edge: first visible 5 and target 7 scrolls by the top of child 2.
     */
    private void scrollToPosition(RecyclerView recyclerView, int targetPosition) {
        int firstVisiblePosition = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0));
        int lastVisiblePosition = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(recyclerView.getChildCount() - 1));
        if (targetPosition < firstVisiblePosition) {
            recyclerView.smoothScrollToPosition(targetPosition);
        } else if (targetPosition <= lastVisiblePosition) {
            int targetIndex = targetPosition - firstVisiblePosition;
            if (targetIndex >= 0 && targetIndex < recyclerView.getChildCount()) {
                int top = recyclerView.getChildAt(targetIndex).getTop();
                recyclerView.smoothScrollBy(0, top);
            }
        } else {
            recyclerView.smoothScrollToPosition(targetPosition);
        }
    }

    /**
     * Puts the bean, cache key and type that readIntentExtras reads back; no spaceId is put, so it
     * stays -1.
     */
    public static void start(Activity activity, SpaceSubjectBean bean, String cacheKey, int type) {
        Intent intent = new Intent(activity, HouseSpaceActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        bundle.putString("cacheKey", cacheKey);
        bundle.putInt("type", type);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * Puts only spaceId; bean, cacheKey and type are not in the bundle.
     */
    public static void startWithSpaceId(Activity activity, Long spaceId) {
        Intent intent = new Intent(activity, HouseSpaceActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong("spaceId", spaceId);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * Rebuilds original's lists from modified's subjects in original's order. For each original
     * subject, every modified subject with an equal id is added, so modified subjects whose id is
     * absent from original are dropped. A null or empty original list becomes an empty list.
     */
    private void retainSelectedSubjects(SpaceSubjectBean original, SpaceSubjectBean modified) {
        List<SubjectsInfoBean> updatedBase = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(original.getBaseSubjects())) {
            for (SubjectsInfoBean origItem : original.getBaseSubjects()) {
                for (SubjectsInfoBean modItem : modified.getBaseSubjects()) {
                    // Original rows with option type 20229999 never match, so the header row is
                    // not carried over.
                    if (origItem.getOptionType() != 20229999 && origItem.getId().equals(modItem.getId())) {
                        updatedBase.add(modItem);
                    }
                }
            }
        }
        original.setBaseSubjects(updatedBase);

        List<SubjectsInfoBean> updatedCustom = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(original.getCustomSubjects())) {
            for (SubjectsInfoBean origItem : original.getCustomSubjects()) {
                for (SubjectsInfoBean modItem : modified.getCustomSubjects()) {
                    if (origItem.getOptionType() != 20229999 && origItem.getId().equals(modItem.getId())) {
                        updatedCustom.add(modItem);
                    }
                }
            }
        }
        original.setCustomSubjects(updatedCustom);
    }

    /**
     * Sets the enabled flag and the colours together, so the button's look matches whether it can
     * be pressed.
     */
    private void setSaveButtonEnabled(boolean enabled) {
        if (enabled) {
            binding.butHouseSpaceSave.setEnabled(true);
            binding.butHouseSpaceSave.setBackgroundColor(activity.getResources().getColor(R.color.c_yellow_ff7031));
            binding.butHouseSpaceSave.setTextColor(Color.WHITE);
        } else {
            binding.butHouseSpaceSave.setEnabled(false);
            binding.butHouseSpaceSave.setBackgroundColor(activity.getResources().getColor(R.color.c_gray_ebebeb));
            binding.butHouseSpaceSave.setTextColor(activity.getResources().getColor(R.color.c_gray_cfcfcf));
        }
    }

    /**
     * Collects rows up to the header: a 20229999 row with the header title ends the scan, and any
     * other 20229999 row is skipped. With no header, every row except such rows is returned.
     */
    private List<SubjectsInfoBean> extractBaseSubjects(List<SubjectsInfoBean> allSubjects) {
        List<SubjectsInfoBean> baseSubjects = new ArrayList<>();
        for (SubjectsInfoBean subject : allSubjects) {
            if (subject.getOptionType() == 20229999) {
                if (subject.getTitle().equals("个性化定制")) {
                    break;
                }
                continue;
            }
            baseSubjects.add(subject);
        }
        return baseSubjects;
    }

    /**
     * Returns every row after the first header row, including any later 20229999 rows. The flag is
     * set after the add check, so the header itself is excluded; with no header the result is
     * empty.
     */
    private List<SubjectsInfoBean> retainCustomSubjects(List<SubjectsInfoBean> allSubjects) {
        List<SubjectsInfoBean> customSubjects = new ArrayList<>();
        boolean started = false;
        for (SubjectsInfoBean subject : allSubjects) {
            if (started) {
                customSubjects.add(subject);
            }
            if (subject.getOptionType() == 20229999 && subject.getTitle().equals("个性化定制")) {
                started = true;
            }
        }
        return customSubjects;
    }

    /**
     * A null token gives nothing to hide from, so the input method call is skipped.
     */
    private void hideKeyboard(IBinder windowToken) {
        if (windowToken != null) {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Sets isRequired to 1 on the given subject objects themselves and returns them in a new list,
     * so the caller's objects change too.
     */
    private List<SubjectsInfoBean> markAllRequired(List<SubjectsInfoBean> subjects) {
        List<SubjectsInfoBean> marked = new ArrayList<>();
        for (SubjectsInfoBean subject : subjects) {
            subject.setIsRequired(1);
            marked.add(subject);
        }
        return marked;
    }

    /**
     * Only text subjects (option type 3) with a SubjectText qualify. The result is true when the
     * value is out of range (compareTextToRange gives 0 or 1) and false when it is empty or within
     * range.
     */
    private boolean hasValidTextValue(SubjectsInfoBean subject) {
        return subject.getOptionType() == 3
                && subject.getSubjectText() != null
                && compareTextToRange(subject.getSubjectText().getTextValue(), subject.getSubjectText()) > -1;
    }

    /**
     * Text subjects count as answered when their value is non-empty. Choice subjects (type 2 or
     * below) count when any option is chosen or when they have no options at all; every other
     * option type counts as unanswered.
     */
    private boolean isSubjectAnswered(SubjectsInfoBean subject) {
        if (subject.getOptionType() == 3) {
            return !TextUtils.isEmpty(subject.getSubjectText().getTextValue());
        }
        if (subject.getOptionType() <= 2) {
            boolean answered = false;
            if (!CollectionUtils.isEmpty(subject.getSubjectOptions())) {
                for (SubjectOptionBean option : subject.getSubjectOptions()) {
                    // A chosen option without linked subjects returns at once, while one with
                    // linked subjects only sets the flag and the loop goes on; either way a chosen
                    // option makes the result true.
                    if (option.getIsChoice() == 1 && CollectionUtils.isEmpty(option.getRelationalSubjects())) {
                        return true;
                    }
                    if (option.getIsChoice() == 1 && CollectionUtils.isNotEmpty(option.getRelationalSubjects())) {
                        answered = true;
                    }
                }
                return answered;
            }
            return true;
        }
        return false;
    }

    /**
     * Same check as allSpaceAnswered over one flat list; subjects whose isRequired is not 1 are
     * ignored.
     */
    private boolean allListAnswered(List<SubjectsInfoBean> subjects) {
        for (SubjectsInfoBean subject : subjects) {
            if (subject.getIsRequired() == 1) {
                if (!isSubjectAnswered(subject)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * True when every required subject in both lists passes isSubjectAnswered; null or empty lists
     * add no condition, so a space with no subjects passes.
     */
    private boolean allSpaceAnswered(SpaceSubjectBean space) {
        if (CollectionUtils.isNotEmpty(space.getBaseSubjects())) {
            for (SubjectsInfoBean subject : space.getBaseSubjects()) {
                if (subject.getIsRequired() == 1) {
                    if (!isSubjectAnswered(subject)) {
                        return false;
                    }
                }
            }
        }
        if (CollectionUtils.isNotEmpty(space.getCustomSubjects())) {
            for (SubjectsInfoBean subject : space.getCustomSubjects()) {
                if (subject.getIsRequired() == 1) {
                    if (!isSubjectAnswered(subject)) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    // Returns 1 when above the maximum, 0 when below the minimum, otherwise -1
    public int compareTextToRange(String textValue, SubjectTextBean textBean) {
        int result = -1;
        if (TextUtils.isEmpty(textValue)) {
            return result;
        }

        float floatValue = Float.parseFloat(textValue);

        if (!TextUtils.isEmpty(textBean.getValidMax())) {
            float maxValue = Float.parseFloat(textBean.getValidMax());
            boolean inclusive = textBean.getMaxEquals() == 1;

            if (inclusive) {
                if (floatValue > maxValue) {
                    result = 1;
                }
            } else {
                if (floatValue >= maxValue) {
                    result = 1;
                }
            }
        }

        if (!TextUtils.isEmpty(textBean.getValidMin())) {
            float minValue = Float.parseFloat(textBean.getValidMin());
            boolean inclusive = textBean.getMinEquals() == 1;

            if (inclusive) {
                if (floatValue < minValue) {
                    result = 0;
                }
            } else {
                if (floatValue <= minValue) {
                    result = 0;
                }
            }
        }
        return result;
    }

    @Override
    public ActivityHouseSpaceBinding createBinding() {
        return ActivityHouseSpaceBinding.inflate(getLayoutInflater());
    }

    /**
     * On a touch down outside the focused EditText, focus is cleared first; super is called in
     * every case, so the touch still reaches its target.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View currentFocus = getCurrentFocus();
            if (isTouchOutsideEditText(currentFocus, ev)) {
                if (!(currentFocus instanceof EditText)) {
                    IBinder token = currentFocus.getWindowToken();
                    hideKeyboard(token);
                }
                currentFocus.clearFocus();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public int getStatusBarPlaceColor() {
        return ContextCompat.getColor(activity, R.color.c_gray_f2f2f2);
    }

    @Override
    public void initView() {
        super.initView();
        ImmersiveHelper.setImmersive(this);
        // Has to run before the title reads spaceBean and before type picks editBean.
        readIntentExtras();
        binding.titleLayout.getRoot().setBackgroundColor(Color.parseColor("#f2f2f2"));
        binding.titleLayout.title.setVisibility(View.VISIBLE);
        binding.titleLayout.title.setText(spaceBean.getName());
        binding.titleLayout.back.setVisibility(View.VISIBLE);
        binding.titleLayout.back.setImageResource(R.mipmap.icon_back_black);
        setClickListeners(this, binding.titleLayout.back, binding.butHouseSpaceSave);

        binding.butCalculator.setOnClickListener(this);
        binding.layoutCalculatorView.setOnClickListener(this);
        binding.imgLeftClose.setOnClickListener(this);

        setStateViews(
                binding.loadingView.getRoot(),
                binding.loadFailedView.getRoot(),
                binding.okLayout
        );
        loadingHelper.showContent();

        resultHandlers = new HashMap<>();

        if (type == 2) {
            binding.butCalculator.setVisibility(View.GONE);
            binding.layoutBottom.setVisibility(View.GONE);
        }

        // Type below 2 edits the flattened result of copySpaceSubject; type 2 hands spaceBean
        // itself to the adapter.
        if (type < 2) {
            editBean = copySpaceSubject(spaceBean);
        } else {
            editBean = spaceBean;
        }

        subjectAdapter = new NeedCollectAdapter(activity, buildDisplayList(editBean), type);
        binding.rcHouseSpace.setLayoutManager(new LinearLayoutManager(activity));
        binding.rcHouseSpace.setAdapter(subjectAdapter);

        subjectAdapter.setOnDataChangedListener(new NeedCollectAdapter.OnDataChangedListener() {
            @Override
            public void onDataChanged() {
                // Re-splits the adapter's current rows at the header so editBean holds what the
                // adapter shows, then re-checks required answers to enable or disable saving.
                editBean.setBaseSubjects(extractBaseSubjects(subjectAdapter.getSubjects()));
                editBean.setCustomSubjects(retainCustomSubjects(subjectAdapter.getSubjects()));
                setSaveButtonEnabled(allSpaceAnswered(editBean));
            }
        });

        screenHeight = ScreenUtils.hasNavigationBar(activity);
    }

    @Override
    public Class<SpaceSubjectViewModel> getViewModelClass() {
        return SpaceSubjectViewModel.class;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every handler in resultHandlers receives every result, whatever its request code.
        if (!resultHandlers.isEmpty()) {
            for (Long key : resultHandlers.keySet()) {
                resultHandlers.get(key).onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            onBackPressed();
        }
        if (v == binding.butCalculator) {
            binding.layoutCalculatorView.setVisibility(View.VISIBLE);
            KeyboardUtils.hideKeyboard(activity);
        }
        if (v == binding.imgLeftClose) {
            binding.layoutCalculatorView.setVisibility(View.GONE);
        }
        // Type 2 does nothing here. Unanswered required subjects show a toast. Otherwise the first
        // out-of-range text row is flagged in the adapter and scrolled to. Only when there is none
        // is editBean merged into spaceBean, the cache updated under cacheKey, the event built
        // from 8226 posted and the screen closed.
        if (v == binding.butHouseSpaceSave) {
            if (type == 2) {
                return;
            }

            if (!allSpaceAnswered(editBean)) {
                ToastUtil.show(activity, "您还有选项未填写，请先填写后再保存");
            } else {
                int position = findSelectedIndex(editBean);
                if (position > -1) {
                    subjectAdapter.setValidatePosition(position);
                    scrollToPosition(binding.rcHouseSpace, position);
                } else {
                    ToastUtil.show(activity, "已保存");
                    // The merge comes before the cache update so the cache receives spaceBean with
                    // the edited subjects.
                    retainSelectedSubjects(spaceBean, editBean);
                    HouseSpaceCache.getInstance().updateSpace(cacheKey, spaceBean);
                    EventBus.getDefault().post(EventFactory.create(8226));
                    onBackPressed();
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A navigation bar that appeared or went since the last check triggers a relayout.
        if (screenHeight != ScreenUtils.hasNavigationBar(activity)) {
            screenHeight = ScreenUtils.hasNavigationBar(activity);
            binding.okLayout.requestLayout();
        }
    }
}
