/*
 * Lists a house's spaces in a RecyclerView. Each row reports how many of the space's subject items
 * are filled, how many there are in total including nested ones, and whether chosen defaults
 * remain. In editable modes a trailing add row follows the spaces. Tapping add loads the project's
 * space catalogue once, lets the user pick a space in HouseSpaceDialog, and fetches that space's
 * subject template. It then appends a renamed clone to spaceList and HouseSpaceCache, opens
 * HouseSpaceActivity and posts an EventBus event. setHouseId and setProjectId should be called
 * before rows are tapped, because the cache, the network calls and the activity all receive those
 * ids.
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
import com.app.djartisan.databinding.ItemHouseSpaceAddBinding;
import com.app.djartisan.databinding.ItemHouseSpaceBinding;
import com.app.djartisan.space.cache.HouseSpaceCache;
import com.app.djartisan.dialog3.HouseSpaceDialog;
import com.app.djartisan.dialog3.SpaceRemarkDialog;
import com.app.djartisan.dialog3.TwoButtonDialog;
import com.app.djartisan.ui.call2.activity.HouseSpaceActivity;
import com.soltatro.framework.network.bean.call.SpaceSimpleBean;
import com.soltatro.framework.network.bean.call.SpaceSubjectBean;
import com.soltatro.framework.network.bean.call.SubjectOptionBean;
import com.soltatro.framework.network.bean.call.SubjectsInfoBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.common.ReturnList;
import com.ruking.frame.library.view.ToastUtil;

import app.dialog.LoadingDialog;
import app.network.call.CallApi2;
import app.network.callback.ResultCallback;
import app.util2.CollectionUtils;
import app.util2.EventFactory;
import app.util2.Throttle;
import app.image.adapter.ViewExtensionsKt;

import org.greenrobot.eventbus.EventBus;

import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

public class HouseSpaceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type for a space row; TYPE_ADD marks the single trailing add row shown only when mode
     * is below 2.
     */
    private static final int TYPE_SPACE = 1;
    private static final int TYPE_ADD = 2;

    private Context context;
    List<SpaceSubjectBean> spaceList;
    private List<SpaceSimpleBean> spaceSimpleList;
    private String projectId;
    String houseId;
    /**
     * Mode values below 2 give editable rows (delete, remark and action buttons plus the add row);
     * mode 2 gives read-only rows. The value is passed on to HouseSpaceActivity either way.
     */
    private int mode;

    /**
     * Templates already fetched through getSpaceSubject, searched by id in findAddedSpace. Picking
     * the same space type again clones the stored template instead of sending another request.
     */
    private Set<SpaceSubjectBean> addedSpaces = new HashSet<>();

    public HouseSpaceAdapter(Context context, List<SpaceSubjectBean> spaceList, int mode) {
        this.context = context;
        this.spaceList = spaceList;
        this.mode = mode;
    }

    private void addSpace(SpaceSubjectBean bean) {
        spaceList.add(bean);
        notifyDataSetChanged();
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    /**
     * Only the reference is kept, so the add and delete paths below mutate the caller's list
     * object directly.
     */
    public void setSpaceList(List<SpaceSubjectBean> spaceList) {
        this.spaceList = spaceList;
        notifyDataSetChanged();
    }

    /**
     * Pre-seeding the catalogue lets loadSpaces open the selection dialog without a network call.
     */
    public void setSpaceSimpleList(List<SpaceSimpleBean> spaceSimpleList) {
        this.spaceSimpleList = spaceSimpleList;
    }

    @Override
    public int getItemCount() {
        // In editable modes the extra position is the add row, so 3 spaces give 4 items and a null
        // list gives just the add row; mode 2 shows exactly the spaces.
        if (mode < 2) {
            return spaceList != null ? spaceList.size() + 1 : 1;
        } else if (mode == 2) {
            return spaceList != null ? spaceList.size() : 0;
        }
        return spaceList.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (mode < 2) {
            // The position one past the last space (index spaceList.size()) is the add row.
            if (spaceList == null || position == spaceList.size()) {
                return TYPE_ADD;
            }
        }
        return TYPE_SPACE;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        if (holder instanceof SpaceViewHolder) {
            ItemHouseSpaceBinding binding = ((SpaceViewHolder) holder).binding;
            SpaceSubjectBean spaceBean = spaceList.get(position);

            // The remark name goes in parentheses after the type name: type "Bedroom" with name
            // "Bedroom2" shows "Bedroom (Bedroom2)", and an empty name shows only the type.
            String houseName = TextUtils.isEmpty(spaceBean.getName()) ? "" : (" (" + spaceBean.getName() + ")");
            binding.tvSpaceName.setText(spaceBean.getSpaceTypeName() + houseName);

            ViewExtensionsKt.setVisibleOrGone(binding.btnLayout, mode < 2);
            ViewExtensionsKt.setVisibleOrInvisible(binding.btnRemarkLayout, mode < 2);
            // Filled items, all items including those nested under chosen options, and chosen
            // items still at their default value.
            int configuredNum = countFilledSpaceSubjects(spaceBean);
            int totalNum = countAllSubjects(spaceBean);
            int defaultNum = countDefaultSpaceSubjects(spaceBean);

            // Any filled item switches the button to the modify style and shows "configured X of
            // Y". The status then reads pending while any default remains, and configured
            // otherwise. With nothing filled, the button invites the user to start and the status
            // reads not configured.
            if (configuredNum > 0) {
                binding.btnAction.setText("修改配置");
                ViewExtensionsKt.setBackgroundColorRes(binding.btnAction, R.color.c_ffefe8);
                ViewExtensionsKt.setButtonTextColorRes(binding.btnAction, R.color.c_yellow_ff7031);
                binding.tvSpaceItemNumber.setText("已配置" + configuredNum + "项, 共" + totalNum + "项");
                if (defaultNum > 0) {
                    binding.tvSpaceSetItemNumber.setText("待完善");
                    binding.tvSpaceSetItemNumber.setTextColor(context.getResources().getColor(R.color.c_fa9d10));
                } else {
                    binding.tvSpaceSetItemNumber.setText("已配置");
                    binding.tvSpaceSetItemNumber.setTextColor(context.getResources().getColor(R.color.c_00cc4b));
                }
            } else {
                binding.btnAction.setText("开始配置");
                ViewExtensionsKt.setBackgroundColorRes(binding.btnAction, R.color.c_yellow_ff7031);
                ViewExtensionsKt.setButtonTextColorRes(binding.btnAction, R.color.white);
                binding.tvSpaceItemNumber.setText("共" + totalNum + "项配置");
                binding.tvSpaceSetItemNumber.setTextColor(context.getResources().getColor(R.color.c_black_767676));
                binding.tvSpaceSetItemNumber.setText("未配置");
            }

            if (mode < 2) {
                ViewExtensionsKt.setGone(binding.bottomLine);
                binding.btnDelete.setOnClickListener(view -> {
                    // Drops a tap that arrives within the throttle window of the last accepted
                    // one, so a double tap cannot delete twice or open two screens.
                    if (!Throttle.tryAcquireWithInterval(200)) {
                        return;
                    }
                    // The last remaining space cannot be deleted; a toast explains this instead.
                    if (spaceList.size() <= 1) {
                        ToastUtil.show(context, "至少保留1个空间, 不可删除");
                        return;
                    }
                    // A space with no filled items is removed at once from the cache and the list,
                    // and an event is posted. A configured space goes through TwoButtonDialog,
                    // whose DeleteSubjectCallback receives this adapter, the bean and its
                    // position.
                    if (countFilledSpaceSubjects(spaceBean) == 0) {
                        HouseSpaceCache.getInstance().removeSpace(houseId, spaceBean);
                        spaceList.remove(position);
                        // Rebinding every row also refreshes the positions that the other rows'
                        // click lambdas captured at bind time.
                        notifyDataSetChanged();
                        EventBus.getDefault().post(EventFactory.create(8274));
                    } else {
                        new TwoButtonDialog(((Activity) context), new DeleteSubjectCallback(this, spaceBean, position));
                    }
                });

                binding.btnRemarkLayout.setOnClickListener(view -> {
                    if (!Throttle.tryAcquireWithInterval(200)) {
                        return;
                    }
                    // The remark dialog starts from the current name; its result overwrites the
                    // bean's name and only this row is rebound. The lambda returns null because
                    // the callback type expects a return value.
                    SpaceRemarkDialog dialog = new SpaceRemarkDialog(((Activity) context), spaceBean.getName(), resultRemark -> {
                        spaceBean.setName(resultRemark);
                        notifyItemChanged(position);
                        return null;
                    });
                    dialog.show();
                });

                binding.btnAction.setOnClickListener(view -> {
                    if (!Throttle.tryAcquireWithInterval(200)) {
                        return;
                    }
                    HouseSpaceActivity.start((Activity) context, spaceBean, houseId, mode);
                });
            } else {
                // In read-only mode only the last row shows its bottom divider, and the whole row
                // opens the space screen.
                ViewExtensionsKt.setVisibleOrGone(binding.bottomLine, position == spaceList.size() - 1);
                binding.rootHouseSpace.setOnClickListener(view -> {
                    if (!Throttle.tryAcquireWithInterval(200)) {
                        return;
                    }
                    HouseSpaceActivity.start((Activity) context, spaceBean, houseId, mode);
                });
            }
        }

        if (holder instanceof AddSpaceViewHolder) {
            ItemHouseSpaceAddBinding binding = ((AddSpaceViewHolder) holder).binding;
            // The add row starts the catalogue load and space selection.
            binding.rootHouseSpaceAdd.setOnClickListener(view -> loadSpaces());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_ADD) {
            return new AddSpaceViewHolder(LayoutInflater.from(context).inflate(R.layout.item_house_space_add, parent, false));
        }
        return new SpaceViewHolder(LayoutInflater.from(context).inflate(R.layout.item_house_space, parent, false));
    }

    /**
     * A non-empty cached catalogue opens the dialog at once. Otherwise the list is queried by
     * projectId and cached on success, so later taps skip the request. A null payload only
     * dismisses the loading dialog; an error shows the server message.
     */
    private void loadSpaces() {
        if (CollectionUtils.isNotEmpty(spaceSimpleList)) {
            showSpaceSelectDialog(spaceSimpleList);
            return;
        }
        LoadingDialog.show(context, "加载中...");
        CallApi2.querySpaceList(projectId, new ResultCallback<ReturnList<SpaceSimpleBean>>() {
            @Override
            public void onError(String code, String msg, Object objData) {
                LoadingDialog.dismiss();
                ToastUtil.show(context, msg);
            }

            @Override
            public void onSuccess(ResultBean<ReturnList<SpaceSimpleBean>> data) {
                LoadingDialog.dismiss();
                if (data.getData() == null) {
                    return;
                }
                spaceSimpleList = data.getData().getList();
                showSpaceSelectDialog(spaceSimpleList);
            }
        });
    }

    private void showSpaceSelectDialog(List<SpaceSimpleBean> spaceNameList) {
        new HouseSpaceDialog(((Activity) context), spaceNameList) {
            @Override
            public void onSpaceChosen(SpaceSimpleBean bean) {
                // A space id fetched earlier reuses its stored template, so only a clone is made
                // and no request is sent.
                SpaceSubjectBean addedSpace = findAddedSpace(bean.getId());
                if (addedSpace != null) {
                    SpaceSubjectBean newSpace = copySpaceWithUniqueName(addedSpace);
                    spaceList.add(newSpace);
                    HouseSpaceCache.getInstance().addSpace(houseId, newSpace);
                    HouseSpaceActivity.start(((Activity) context), newSpace, houseId, mode);
                    notifyDataSetChanged();
                    EventBus.getDefault().post(EventFactory.create(8274));
                } else {
                    LoadingDialog.show(context, "加载中...");
                    CallApi2.getSpaceSubject(projectId, bean.getId(), new ResultCallback<SpaceSubjectBean>() {
                        @Override
                        public void onError(String code, String msg, Object objData) {
                            LoadingDialog.dismiss();
                            ToastUtil.show(context, msg);
                        }

                        @Override
                        public void onSuccess(ResultBean<SpaceSubjectBean> data) {
                            LoadingDialog.dismiss();
                            if (data.getData() == null) {
                                ToastUtil.show(context, "空数据");
                                return;
                            }
                            // The fetched template itself is kept for reuse; the renamed clone
                            // from copySpaceWithUniqueName is what joins the list and the cache.
                            addedSpaces.add(data.getData());
                            SpaceSubjectBean newSpace = copySpaceWithUniqueName(data.getData());
                            spaceList.add(newSpace);
                            HouseSpaceCache.getInstance().addSpace(houseId, newSpace);
                            HouseSpaceActivity.start(((Activity) context), newSpace, houseId, mode);
                            notifyDataSetChanged();
                            EventBus.getDefault().post(EventFactory.create(8274));
                        }
                    });
                }
            }
        };
    }

    /**
     * Compares the picked id with each stored template's id turned into a string. Returns null
     * when nothing is stored or no id matches.
     */
    private SpaceSubjectBean findAddedSpace(String spaceId) {
        if (CollectionUtils.isNotEmpty(addedSpaces)) {
            for (SpaceSubjectBean addedSpace : addedSpaces) {
                if (spaceId.equals("" + addedSpace.getId())) {
                    return addedSpace;
                }
            }
        }
        return null;
    }

    /**
     * Clones the bean with cloneObj, then finds the last space in spaceList with the same id. If
     * one exists, every non-digit is stripped from that space's name, the digits are parsed (an
     * empty result counts as 0) and the value plus one is appended to the clone's name. Example: a
     * template "Bedroom" with "Bedroom2" last in the list gives "Bedroom3"; if the last is plain
     * "Bedroom" the result is "Bedroom1". With no match the name is left unchanged.
     */
    public SpaceSubjectBean copySpaceWithUniqueName(SpaceSubjectBean originalSpace) {
        SpaceSubjectBean copiedSpace = originalSpace.cloneObj(originalSpace);
        int addFlag = 0;
        SpaceSubjectBean maxSpace = null;
        for (SpaceSubjectBean space : spaceList) {
            if (space.getId().equals(copiedSpace.getId())) {
                addFlag++;
                maxSpace = space;
            }
        }
        if (addFlag != 0) {
            // All digits in the name are joined together, so a name like "Room2A1" yields 21 and
            // the suffix becomes 22.
            String pureMaxSpaceName = Pattern.compile("[^0-9]").matcher(maxSpace.getName()).replaceAll("");
            if (TextUtils.isEmpty(pureMaxSpaceName)) {
                pureMaxSpaceName = "0";
            }
            // addFlag is reused here to hold the new numeric suffix.
            addFlag = Integer.parseInt(pureMaxSpaceName) + 1;
            String spaceName = copiedSpace.getName();

            copiedSpace.setName(String.format(Locale.CHINA, "%s%d", spaceName, addFlag));
        }
        return copiedSpace;
    }

    /**
     * 获取空间默认配置项目数
     */
    public int countDefaultSpaceSubjects(SpaceSubjectBean spaceSubject) {
        // Sums countDefaultSubjects over base subjects, then custom subjects, each starting at
        // level 0. A null or empty group adds nothing.
        int count = 0;
        if (CollectionUtils.isNotEmpty(spaceSubject.getBaseSubjects())) {
            for (SubjectsInfoBean subjectsInfoBean : spaceSubject.getBaseSubjects()) {
                count += countDefaultSubjects(subjectsInfoBean, 0);
            }
        }
        if (CollectionUtils.isNotEmpty(spaceSubject.getCustomSubjects())) {
            for (SubjectsInfoBean subjectsInfoBean : spaceSubject.getCustomSubjects()) {
                count += countDefaultSubjects(subjectsInfoBean, 0);
            }
        }
        return count;
    }

    private int countDefaultSubjects(SubjectsInfoBean subjectsInfoBean, int level) {
        int count = 0;
        // Option type 3 is a text item, which counts once when its subjectText is marked as having
        // a default. Other types count each option that is both chosen and default, plus the
        // defaults among its relational subjects.
        if (subjectsInfoBean.getOptionType() == 3) {
            if (subjectsInfoBean.getSubjectText() != null && subjectsInfoBean.getSubjectText().getIsHasDefault() == 1) {
                count++;
            }
        } else {
            for (SubjectOptionBean optionBean : subjectsInfoBean.getSubjectOptions()) {
                if (optionBean.getIsChoice() == 1 && optionBean.getIsDefault() == 1) {
                    count++;
                } else {
                    continue;
                }
                // Once a counted option has no relational subjects, the scan of the remaining
                // options stops.
                if (CollectionUtils.isEmpty(optionBean.getRelationalSubjects())) {
                    break;
                }
                level = level + level;
                // Relational subjects are counted only while level stays at most 5.
                if (level <= 5) {
                    count += countDefaultSubjectList(optionBean.getRelationalSubjects(), level);
                }
            }
        }
        return count;
    }

    private int countDefaultSubjectList(List<SubjectsInfoBean> list, int level) {
        int count = 0;
        for (SubjectsInfoBean subjectsInfoBean : list) {
            count += countDefaultSubjects(subjectsInfoBean, level);
        }
        return count;
    }

    /**
     * 获取当前空间下子事项数量
     */
    private int countRelationalSubjects(List<SubjectsInfoBean> list) {
        // Counts subjects nested under chosen options of choice-type subjects (option type 2 or
        // less); each relational list adds its size plus its own nested count. Example: a chosen
        // option with 2 relational subjects, one of which has a chosen option holding 1 relational
        // subject, gives 2 + 1 = 3. Children of unchosen options are not counted.
        if (CollectionUtils.isEmpty(list)) {
            return 0;
        }
        int count = 0;
        for (SubjectsInfoBean subjectsInfoBean : list) {
            if (subjectsInfoBean.getOptionType() <= 2 && CollectionUtils.isNotEmpty(subjectsInfoBean.getSubjectOptions())) {
                for (SubjectOptionBean optionBean : subjectsInfoBean.getSubjectOptions()) {
                    if (optionBean.getIsChoice() == 1 && CollectionUtils.isNotEmpty(optionBean.getRelationalSubjects())) {
                        count += optionBean.getRelationalSubjects().size() + countRelationalSubjects(optionBean.getRelationalSubjects());
                    }
                }
            }
        }
        return count;
    }

    /**
     * 获取空间已填写的项目数
     */
    public int countFilledSpaceSubjects(SpaceSubjectBean spaceSubject) {
        // Sums countFilledSubjects over base and custom subjects; a null or empty group adds
        // nothing.
        int count = 0;
        if (CollectionUtils.isNotEmpty(spaceSubject.getBaseSubjects())) {
            for (SubjectsInfoBean subjectsInfoBean : spaceSubject.getBaseSubjects()) {
                count += countFilledSubjects(subjectsInfoBean, 0);
            }
        }
        if (CollectionUtils.isNotEmpty(spaceSubject.getCustomSubjects())) {
            for (SubjectsInfoBean subjectsInfoBean : spaceSubject.getCustomSubjects()) {
                count += countFilledSubjects(subjectsInfoBean, 0);
            }
        }
        return count;
    }

    private int countFilledSubjects(SubjectsInfoBean subjectsInfoBean, int level) {
        int count = 0;
        // A text item counts once when its text value is non-empty. A choice item counts each
        // chosen option plus the filled items among its relational subjects, and stops at the
        // first chosen option that has no relational subjects.
        if (subjectsInfoBean.getOptionType() == 3) {
            if (subjectsInfoBean.getSubjectText() != null && !TextUtils.isEmpty(subjectsInfoBean.getSubjectText().getTextValue())) {
                count++;
            }
        } else {
            for (SubjectOptionBean optionBean : subjectsInfoBean.getSubjectOptions()) {
                if (optionBean.getIsChoice() == 1) {
                    count++;
                } else {
                    continue;
                }
                if (CollectionUtils.isEmpty(optionBean.getRelationalSubjects())) {
                    break;
                }
                level = level + level;
                if (level <= 5) {
                    count += countFilledSubjectList(optionBean.getRelationalSubjects(), level);
                }
            }
        }
        return count;
    }

    private int countFilledSubjectList(List<SubjectsInfoBean> list, int level) {
        int count = 0;
        for (SubjectsInfoBean subjectsInfoBean : list) {
            count += countFilledSubjects(subjectsInfoBean, level);
        }
        return count;
    }

    /**
     * 获取空间所有项目数（包括子项目数量）
     */
    public int countAllSubjects(SpaceSubjectBean spaceSubject) {
        // Top-level subjects plus those nested under chosen options. Example: 3 base subjects, one
        // of which has a chosen option with 2 relational subjects, give 3 + 2 = 5 before the
        // custom subjects are added.
        int count = 0;
        if (CollectionUtils.isNotEmpty(spaceSubject.getBaseSubjects())) {
            count += spaceSubject.getBaseSubjects().size();
            count += countRelationalSubjects(spaceSubject.getBaseSubjects());
        }
        if (CollectionUtils.isNotEmpty(spaceSubject.getCustomSubjects())) {
            count += spaceSubject.getCustomSubjects().size();
            count += countRelationalSubjects(spaceSubject.getCustomSubjects());
        }
        return count;
    }

    /**
     * Holds the view binding for a space row, created by binding the inflated item_house_space
     * layout.
     */
    protected static class SpaceViewHolder extends RecyclerView.ViewHolder {
        ItemHouseSpaceBinding binding;

        public SpaceViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemHouseSpaceBinding.bind(itemView);
        }
    }

    /**
     * Holds the view binding for the trailing add row.
     */
    protected static class AddSpaceViewHolder extends RecyclerView.ViewHolder {
        ItemHouseSpaceAddBinding binding;

        public AddSpaceViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemHouseSpaceAddBinding.bind(itemView);
        }
    }
}
