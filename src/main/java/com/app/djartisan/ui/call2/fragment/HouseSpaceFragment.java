/*
 * Lists the spaces of one house and feeds the adapter a second, lighter space list loaded through
 * SpaceSubjectViewModel. initView reads the space list, call-send id, cache key and type from the
 * arguments, and drops spaces without subjects when type is 2 or more. It then binds a
 * HouseSpaceAdapter, observes viewModel.simpleList and asks the view model to load that list for
 * callSendId. Event-bus message 8226 makes types 0 and 1 reload their spaces from HouseSpaceCache
 * under cacheKey, keeping only spaces whose isBaseSpace is 0.
 */
package com.app.djartisan.ui.call2.fragment;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.app.djartisan.databinding.FragmentHouseSpaceBinding;
import com.app.djartisan.call.service.SpaceSubjectViewModel;
import com.app.djartisan.space.cache.HouseSpaceCache;
import com.app.djartisan.ui.call2.adapter.HouseSpaceAdapter;
import com.soltatro.framework.network.bean.call.SpaceSimpleBean;
import com.soltatro.framework.network.bean.call.SpaceSubjectBean;

import app.ui.base.BaseMvvmFragment;
import app.util2.CollectionUtils;
import app.util2.RecyclerViewUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class HouseSpaceFragment extends BaseMvvmFragment<SpaceSubjectViewModel, FragmentHouseSpaceBinding> {

    private int type;
    private HouseSpaceAdapter adapter;
    private List<SpaceSubjectBean> originalSpaces;
    private List<SpaceSimpleBean> simpleSpaces;
    private String callSendId;
    private String cacheKey;
    private List<SpaceSubjectBean> displayedSpaces;
    private List<SpaceSubjectBean> previousSpaces;

    /**
     * The list is stored with putSerializable after a cast. The caller must therefore pass a List
     * implementation that is Serializable, such as ArrayList, or the cast throws
     * ClassCastException.
     */
    public static HouseSpaceFragment newInstance(List<SpaceSubjectBean> spaces, String callSendId, String cacheKey, int type) {
        HouseSpaceFragment fragment = new HouseSpaceFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("list", (Serializable) spaces);
        bundle.putSerializable("callSendId", callSendId);
        bundle.putString("cacheKey", cacheKey);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        super.initView();
        // callSendId was stored with putSerializable; getString still returns it because the
        // stored object is a String.
        callSendId = getArguments().getString("callSendId");
        type = getArguments().getInt("type");
        cacheKey = getArguments().getString("cacheKey");
        originalSpaces = (List<SpaceSubjectBean>) getArguments().getSerializable("list");
        // Types below 2 show every space passed in, including those without subjects. Higher types
        // keep only spaces holding at least one base or custom subject.
        if (type < 2) {
            displayedSpaces = originalSpaces;
        } else {
            displayedSpaces = originalSpaces;
            displayedSpaces = filterValidSpaces(originalSpaces);
        }

        // The adapter receives callSendId as its project id and cacheKey as its house id.
        adapter = new HouseSpaceAdapter(getActivity(), displayedSpaces, type);
        adapter.setProjectId(callSendId);
        adapter.setHouseId(cacheKey);
        RecyclerViewUtils.setLinearLayout(binding.rcHouseSpace, adapter, true);
        binding.rcHouseSpace.setAdapter(adapter);
        observeSpaces();
        requestSimpleSpaces();
    }

    @Override
    public FragmentHouseSpaceBinding createBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentHouseSpaceBinding.inflate(inflater, container, false);
    }

    private void observeSpaces() {
        // Tied to this fragment's lifecycle; each list the view model emits replaces simpleSpaces
        // and is handed to the adapter.
        viewModel.simpleList.observe(this, new Observer<List<SpaceSimpleBean>>() {
            @Override
            public void onChanged(List<SpaceSimpleBean> spaceSimpleBeans) {
                simpleSpaces = spaceSimpleBeans;
                adapter.setSpaceSimpleList(simpleSpaces);
            }
        });
    }

    /**
     * Removes from HouseSpaceCache each space in originalSpaces whose id matches no id in
     * currentSpaces, comparing ids with equals in a nested loop. If either list is null or empty,
     * nothing is removed, even when currentSpaces is empty. For example, originals A, B, C checked
     * against current A, C remove only B.
     */
    private void deleteRemovedSpaces(List<SpaceSubjectBean> originalSpaces, List<SpaceSubjectBean> currentSpaces) {
        List<SpaceSubjectBean> removedSpaces = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(originalSpaces) && CollectionUtils.isNotEmpty(currentSpaces)) {
            for (SpaceSubjectBean originalSpace : originalSpaces) {
                boolean found = false;
                for (SpaceSubjectBean currentSpace : currentSpaces) {
                    if (originalSpace.getId().equals(currentSpace.getId())) {
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    removedSpaces.add(originalSpace);
                }
            }
        }

        // 在缓存中删除已被移除的space
        if (CollectionUtils.isNotEmpty(removedSpaces)) {
            for (SpaceSubjectBean removedSpace : removedSpaces) {
                HouseSpaceCache.getInstance().removeSpace(cacheKey, removedSpace);
            }
        }
    }

    private void requestSimpleSpaces() {
        viewModel.loadSpaceSimpleList(callSendId);
    }

    /**
     * Builds a new list and leaves the input untouched. Null or empty input yields an empty list,
     * and null entries are skipped.
     */
    private List<SpaceSubjectBean> filterValidSpaces(List<SpaceSubjectBean> spaceSubjects) {
        List<SpaceSubjectBean> validSpaceSubjects = new ArrayList<>();

        if (CollectionUtils.isEmpty(spaceSubjects)) {
            return validSpaceSubjects;
        }

        for (SpaceSubjectBean space : spaceSubjects) {
            if (space == null) {
                continue;
            }
            // 检查空间是否包含任何子项
            if (CollectionUtils.isNotEmpty(space.getBaseSubjects()) || CollectionUtils.isNotEmpty(space.getCustomSubjects())) {
                validSpaceSubjects.add(space);
            }
        }
        return validSpaceSubjects;
    }

    /**
     * Keeps, in their original order, the spaces whose isBaseSpace is 0; the input list must not
     * be null.
     */
    private List<SpaceSubjectBean> filterCustomSpaces(List<SpaceSubjectBean> spaceSubjects) {
        List<SpaceSubjectBean> customSpaces  = new ArrayList<>();

        for (SpaceSubjectBean spaceSubject : spaceSubjects) {
            if (spaceSubject.getIsBaseSpace() == 0) {
                customSpaces.add(spaceSubject);
            }
        }
        return customSpaces;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * Delivered on the main thread because it updates the adapter. For 8226, types 0 and 1 replace
     * displayedSpaces with the custom spaces now in the cache, so a cache of three spaces with one
     * isBaseSpace of 0 leaves one row. A negative type re-sends the current list unchanged, and
     * types 2 and above ignore the message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(Message msg) {
        switch (msg.what) {
            case 8226:
                if (type < 2) {
                    if (type == 0 || type == 1) {
                        displayedSpaces = filterCustomSpaces(HouseSpaceCache.getInstance().getSpaces(cacheKey));
                    }
                    adapter.setSpaceList(displayedSpaces);
                }
                break;
        }
    }

    @Override
    public Class<SpaceSubjectViewModel> getViewModelClass() {
        return SpaceSubjectViewModel.class;
    }
}
