/*
 * Shows the base subjects of one house space as a vertical list and keeps the space cache in step
 * with edits. newInstance packs the space bean, a subject type and a cache key into the arguments.
 * initViews reads them back and builds a NeedCollectAdapter over the bean's base subjects.
 * Whenever the adapter reports a data change, the whole bean is written to HouseSpaceCache under
 * that key. selectPosition and highlightPosition mark a row in the adapter and scroll to it, and
 * onResume clears both marks.
 */
package com.app.djartisan.ui.call2.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.djartisan.cache.VideoCache;
import com.app.djartisan.databinding.FragmentAllHouseBaseBinding;
import com.app.djartisan.space.cache.HouseSpaceCache;
import com.app.djartisan.ui.call2.adapter.NeedCollectAdapter;
import com.soltatro.framework.network.bean.call.SpaceSubjectBean;
import com.soltatro.framework.network.bean.call.SubjectsInfoBean;

import app.ui.base.BaseFragment;
import app.util2.CollectionUtils;
import app.util2.EventFactory;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AllHouseBaseFragment extends BaseFragment<FragmentAllHouseBaseBinding> {

    private SpaceSubjectBean spaceSubject;
    private int subjectType;
    List<SubjectsInfoBean> subjectsInfos;
    private NeedCollectAdapter adapter;
    LinearLayoutManager layoutManager;
    private String cacheKey;

    public static AllHouseBaseFragment newInstance(SpaceSubjectBean spaceSubjectBean, int type, String cacheKey) {
        AllHouseBaseFragment fragment = new AllHouseBaseFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("spaceSubjectBean", spaceSubjectBean);
        bundle.putString("cacheKey", cacheKey);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Brings the item at position into view, taking the layout positions of the first and last
     * attached children as the visible range. An item above or below that range is reached with
     * smoothScrollToPosition. A visible item is moved to the list's top by scrolling by its
     * child's top offset. For example, with items 3 to 8 attached and position 5, the child index
     * is 2, and a top of 240 px scrolls the list up by 240 px.
     */
    private void scrollToPosition(RecyclerView recyclerView, int position) {
        int firstVisibleItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0));
        int lastVisibleItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(recyclerView.getChildCount() - 1));

        if (position < firstVisibleItem) {
            recyclerView.smoothScrollToPosition(position);
        } else if (position <= lastVisibleItem) {
            int movePosition = position - firstVisibleItem;
            // Keeps the computed child index inside the attached children so getChildAt returns a
            // view.
            if (movePosition >= 0 && movePosition < recyclerView.getChildCount()) {
                View view = recyclerView.getChildAt(movePosition);
                int top = view.getTop();
                recyclerView.smoothScrollBy(0, top);
            }
        } else {
            recyclerView.smoothScrollToPosition(position);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Relies on the arguments Bundle that newInstance sets.
        spaceSubject = (SpaceSubjectBean) getArguments().getSerializable("spaceSubjectBean");
        subjectType = getArguments().getInt("type", 0);
        cacheKey = getArguments().getString("cacheKey");
        // With no bean or no base subjects the method returns before the adapter and layout
        // manager are created. Both then stay null, the getters return null, and selectPosition
        // and highlightPosition cannot be used.
        if (spaceSubject == null) {
            return;
        }

        if (CollectionUtils.isEmpty(spaceSubject.getBaseSubjects())) {
            return;
        }

        subjectsInfos = spaceSubject.getBaseSubjects();
        adapter = new NeedCollectAdapter(activity, subjectsInfos, subjectType);
        // Type 0 starts with the first row focused.
        if (subjectType == 0) {
            adapter.setAutoFocusPosition(0);
        }
        // Stores the whole space bean, not only its base subject list, under cacheKey.
        adapter.setOnDataChangedListener(() -> {
            // 更新缓存
            HouseSpaceCache.getInstance().updateSpace(cacheKey, spaceSubject);
        });
        layoutManager = new LinearLayoutManager(activity);
        binding.rcAllHouseBaseInfo.setLayoutManager(layoutManager);
        binding.rcAllHouseBaseInfo.setAdapter(adapter);
    }

    @Override
    public FragmentAllHouseBaseBinding createBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentAllHouseBaseBinding.inflate(inflater, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resets the focus and validation marks to -1 and redraws every row, clearing marks left
        // by earlier selectPosition or highlightPosition calls.
        if (adapter != null) {
            adapter.setFocusedPosition(-1);
            adapter.setValidatePosition(-1);
            adapter.notifyDataSetChanged();
        }
        // Event 8231 is posted on each resume unless VideoCache reports that the guide is still
        // needed.
        if (!VideoCache.getInstance().isNeedGuide()) {
            EventBus.getDefault().post(EventFactory.createEvent(8231));
        }
    }

    public LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    public List<SubjectsInfoBean> getSubjectsInfos() {
        return subjectsInfos;
    }

    public SpaceSubjectBean getSpaceSubject() {
        return spaceSubject;
    }

    /**
     * Marks position as the validated row and scrolls to it; needs the adapter that initViews
     * creates only when base subjects exist.
     */
    public void selectPosition(int position) {
        adapter.setValidatePosition(position);
        scrollToPosition(binding.rcAllHouseBaseInfo, position);
    }

    /**
     * Scrolls like selectPosition, but sets the focused row instead of the validated one.
     */
    public void highlightPosition(int position) {
        adapter.setFocusedPosition(position);
        scrollToPosition(binding.rcAllHouseBaseInfo, position);
    }
}
