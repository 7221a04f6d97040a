/*
 * Shows the grab list of call orders, but only once the cached user has passed real-name, skill
 * and newbie-task checks. checkAuthAndLoad is the single entry point, used for the first load,
 * retry, pull-to-refresh, adapter updates and bus events. loadGrabData queries the order list
 * while starting two chains in parallel: recent notices, and the failed-check count. A zero count
 * leads to the not-take-order dates and the seven-day date strip. notTakeOrderDays, selectedDate
 * and selectedDay are shared by the date strip, the morning/afternoon buttons and
 * submitNotTakeOrder. Submitting updates the local list so the buttons restyle without a reload,
 * while promptHandler rotates the notices every five seconds until its messages are removed.
 */
package com.app.djartisan.ui.call2.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSmoothScroller;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.djartisan.R;
import com.app.djartisan.dialog3.ClickThrottle;
import com.app.djartisan.ui.call2.activity.CallGuideActivity;
import com.app.djartisan.ui.call2.adapter.CallGrabListAdapter;
import com.app.djartisan.ui.call2.adapter.DateScrollAdapter;
import com.app.djartisan.ui.innet.activity.CertificationStateActivity;
import com.app.djartisan.ui.innet.activity.RealNameCertificationActivity;
import com.app.djartisan.ui.my.activity.CallCheckBySelfActivity;
import com.app.djartisan.ui.my.activity.NotTakeOrderDateActivity;
import com.app.djartisan.ui.skill.activity.SkillTableActivity;
import com.app.djartisan.ui.task.activity.NewbieTaskActivity;
import com.soltatro.framework.cache.UserCache;
import com.soltatro.framework.component.LoadStatusHelper;
import com.soltatro.framework.network.bean.call.CallAttentionMattersBean;
import com.soltatro.framework.network.bean.call.CallAttentionMattersItemBean;
import com.soltatro.framework.network.bean.call.RecentlyCallNoticeBean;
import com.soltatro.framework.network.bean.call2.CallPreDetailBean;
import com.soltatro.framework.network.bean.common.DateBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.common.ReturnInt;
import com.soltatro.framework.network.bean.common.ReturnList;
import com.soltatro.framework.network.bean.dispatch.NotTakeOrder;
import com.soltatro.framework.network.bean.dispatch.NotTakeOrderDayBean;
import com.soltatro.framework.network.bean.user.UserBean;
import com.soltatro.library.ui.base.fragment.BaseFragment;
import com.soltatro.library.widget.view.AutoVerticalScrollTextView;
import com.ruking.frame.library.view.ToastUtil;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;
import com.zhy.autolayout.AutoRelativeLayout;

import app.analytics.track.YesNo;
import app.network.call.CallApi2;
import app.api.dispatch.DispatchApi;
import app.network.callback.ResultCallback;
import app.util2.CollectionUtils;
import app.util2.DateTimeUtil;
import app.util2.DateUtils;
import app.util2.IntegerUtils;
import app.util2.RecyclerViewUtils;
import app.util2.StringUtil;
import app.util2.TextSpanUtils;
import app.util2.Throttle;
import app.dialog.RefreshDialog;
import app.dialog.alert.AlertDialogBuilder;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifImageView;

/**
 * 类描述：新版拿活
 */
@SuppressLint("NonConstantResourceId")
public class CallGrabListFragment extends BaseFragment {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.loading_layout)
    AutoLinearLayout mLoading;
    @BindView(R.id.load_failed_layout)
    AutoLinearLayout mLoadingFail;
    @BindView(R.id.gifImageView)
    GifImageView mGifImageView;

    @BindView(R.id.date_list)
    AutoRecyclerView mDateList;
    @BindView(R.id.date_layout)
    AutoLinearLayout mDateLayout;
    @BindView(R.id.time_layout)
    AutoRelativeLayout mTimeLayout;
    @BindView(R.id.grab_list)
    AutoRecyclerView mGrabList;
    @BindView(R.id.promptLayout)
    AutoLinearLayout mPromptLayout;
    @BindView(R.id.prompt)
    AutoVerticalScrollTextView mPrompt;
    @BindView(R.id.layout_tip_container)
    AutoLinearLayout mTipContainer;
    @BindView(R.id.not_authentication_layout)
    AutoLinearLayout mNotAuthenticationLayout;
    @BindView(R.id.id_but)
    RKAnimationButton mIdBut;
    @BindView(R.id.skill_but)
    RKAnimationButton mSkillBut;
    @BindView(R.id.newbie_but)
    RKAnimationButton mNewbieBut;
    //预定时间
    @BindView(R.id.period_layout)
    AutoLinearLayout mPeriodLayout;
    @BindView(R.id.open_call_layout)
    RKAnimationLinearLayout mOpenCallLayout;
    @BindView(R.id.open_call_tip)
    TextView mOpenCallTip;
    @BindView(R.id.open_more)
    AutoLinearLayout mOpenMore;
    @BindView(R.id.btn_morning)
    RKAnimationButton mBtnMorning;
    @BindView(R.id.btn_afternoon)
    RKAnimationButton mBtnAfternoon;

    /**
     * Set to true only when the attention dialog is actually built, so isAttentionShown stays
     * false if the request fails or returns no items.
     */
    private boolean attentionShown = false;
    private CallGrabListAdapter adapter;
    private DateScrollAdapter dateAdapter;

    private LoadStatusHelper pageState;

    /**
     * Days that have morning/evening not-take-order flags; null until the first successful load,
     * and appended to locally after a submission creates a new day.
     */
    private List<NotTakeOrderDayBean> notTakeOrderDays;

    /**
     * Kept across reloads so indexOfSelectedDate can reselect the same day when the strip is
     * rebuilt; onSlotSelected requires it to be non-null.
     */
    private DateBean selectedDate;
    /**
     * Entry from notTakeOrderDays matching selectedDate, or null when none matches;
     * submitNotTakeOrder uses it to decide between setting and clearing a slot.
     */
    private NotTakeOrderDayBean selectedDay;

    @SuppressLint("HandlerLeak")
    private final Handler promptHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            final List<RecentlyCallNoticeBean> list = (List<RecentlyCallNoticeBean>) msg.obj;
            mPrompt.next();
            // The modulo wraps the index around the list; with 3 notices and arg1 4 the item at
            // index 1 is shown.
            mPrompt.setText(buildPromptText(list.get(msg.arg1 % list.size())));
            Message message = new Message();
            message.what = 1;
            message.arg1 = msg.arg1 + 1;
            message.obj = list;
            promptHandler.sendMessageDelayed(message, 5000);
        }
    };

    /**
     * Only today's slots can expire: other days and an empty date count as still open, otherwise
     * the current time is compared with the parsed "date time" string, e.g. the date plus "
     * 12:00:00" for the morning cutoff.
     */
    private boolean isNotExpired(boolean isToday, String nonDate, String nonTime) {
        if (!isToday) {
            return true;
        }
        if (TextUtils.isEmpty(nonDate)) {
            return true;
        }
        return System.currentTimeMillis() < DateTimeUtil.parseDateTimeMillis(nonDate + " " + nonTime);
    }

    /**
     * Finds the previously chosen day in the new list by its ymd string; falls back to index 0
     * when nothing was chosen yet or that day is no longer in the range.
     */
    private int indexOfSelectedDate(List<DateBean> dates) {
        int index = 0;
        if (selectedDate == null) {
            return index;
        }
        String topYmd = selectedDate.getYmdDate();
        for (int i = 0; i < dates.size(); i++) {
            if (topYmd.equals(dates.get(i).getYmdDate())) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * Text is the description, the grabbed suffix, a tab and the time, with only the trailing time
     * greyed, because the span starts at length minus the time's length.
     */
    private CharSequence buildPromptText(RecentlyCallNoticeBean noticeBean) {
        String time = noticeBean.getTimeDesc();
        String noticeDesc = noticeBean.getCallNoticeDesc();
        String desc = noticeDesc == null ? "" : noticeDesc;
        // Descriptions over 15 characters are cut to 12 plus an ellipsis, so a 20-character text
        // becomes 13 characters.
        if (desc.length() > 15) {
            desc = desc.substring(0, 12) + "…";
        }
        SpannableString spannableString = new SpannableString(desc + "已被抢单\t" + time);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")),
                spannableString.length() - time.length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    private void loadRecentCallNotice() {
        CallApi2.getRecentlyCallNotice(new ResultCallback<ReturnList<RecentlyCallNoticeBean>>() {
            @Override
            public void onError(String code, String msg, Object data) {
                // Removing pending messages stops an earlier rotation from replacing the hidden
                // prompt text.
                mPromptLayout.setVisibility(View.GONE);
                promptHandler.removeMessages(1);
            }

            @Override
            public void onSuccess(ResultBean<ReturnList<RecentlyCallNoticeBean>> resultBean) {
                ReturnList<RecentlyCallNoticeBean> data = resultBean.getData();
                if (data == null || CollectionUtils.isEmpty(data.getList())) {
                    mPromptLayout.setVisibility(View.GONE);
                    return;
                }
                showPrompts(data.getList());
            }
        });
    }

    /**
     * On success the time strip and period buttons are shown and the date list rebuilt even if
     * data is null, in which case the previously loaded days are kept.
     */
    private void loadNotTakeOrders() {
        DispatchApi.getNonOrderDate(new ResultCallback<NotTakeOrder>() {
            @Override
            public void onError(String code, String msg, Object data) {
                mTimeLayout.setVisibility(View.GONE);
                mPeriodLayout.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(ResultBean<NotTakeOrder> resultBean) {
                NotTakeOrder data = resultBean.getData();
                if (data != null) {
                    notTakeOrderDays = data.getDecDisArtisanNonOrderDate();
                }
                mTimeLayout.setVisibility(View.VISIBLE);
                mPeriodLayout.setVisibility(View.VISIBLE);
                loadDateList();
            }
        });
    }

    private void initLists() {
        // Any data change reported by the list adapter reloads through the auth gate with page 2,
        // so no loading overlay is shown.
        adapter = new CallGrabListAdapter(activity) {
            @Override
            public void onDataUpdated() {
                checkAuthAndLoad(2);
            }
        };
        mGrabList.setLayoutManager(new LinearLayoutManager(activity));
        mGrabList.setNestedScrollingEnabled(false);
        mGrabList.setAdapter(adapter);

        // The tapped item's offset is reduced by one and clamped at 0 before scrolling; since the
        // scroller snaps to the start, offset 3 scrolls to position 2 and leaves one earlier day
        // visible.
        dateAdapter = new DateScrollAdapter(activity, (date, offset, view) -> {
            if (mDateList.getLayoutManager() != null && offset != null) {
                offset = Math.max(0, offset - 1);
                scrollDateListTo((LinearLayoutManager) mDateList.getLayoutManager(), offset);
            }
            selectDate(date);
            // The click callback expects a return value; null is returned after the selection is
            // applied.
            return null;
        });
        RecyclerViewUtils.setLinearLayout(mDateList, dateAdapter, true);
    }

    /**
     * Only page 1 shows the full loading overlay; other pages rely on the pull-to-refresh header.
     * The open-call check and notices are requested alongside the list on every load.
     */
    private void loadGrabData(int page) {
        if (page == 1) {
            pageState.showLoading();
        }

        loadOpenCallCheck();
        loadRecentCallNotice();

        CallApi2.queryCallDispatchList(new ResultCallback<ReturnList<CallPreDetailBean>>() {
            @Override
            public void onError(String code, String msg, Object data) {
                mRefreshLayout.finishRefresh();
                pageState.showFailedWithMessage(code, msg);
            }

            @Override
            public void onSuccess(ResultBean<ReturnList<CallPreDetailBean>> resultBean) {
                ReturnList<CallPreDetailBean> data = resultBean.getData();
                // An empty or missing list goes through onFail with a fixed code and an
                // empty-orders message instead of showing an empty list.
                if (data == null || CollectionUtils.isEmpty(data.getList())) {
                    onFail("00009999", "暂无呼叫订单");
                    return;
                }
                pageState.showContent();
                mRefreshLayout.finishRefresh();
                adapter.setItems(data.getList());
            }
        });
    }

    @NonNull
    public static Fragment newInstance() {
        return new CallGrabListFragment();
    }

    /**
     * Load-more is disabled, so the list is only refreshed by pulling; the header swaps to the
     * animated gif while it animates and back to the static image when it finishes.
     */
    private void initRefreshLayout() {
        mGifImageView.setImageResource(R.mipmap.loading1);
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderFinish(com.scwang.smartrefresh.layout.api.RefreshHeader header, boolean success) {
                mGifImageView.setImageResource(R.mipmap.loading1);
            }

            @Override
            public void onLoadMore(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
            }

            @Override
            public void onHeaderStartAnimator(com.scwang.smartrefresh.layout.api.RefreshHeader header, int headerHeight, int maxDragHeight) {
                mGifImageView.setImageResource(R.mipmap.loading);
            }

            @Override
            public void onRefresh(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                // Pull-to-refresh re-runs the auth checks before reloading, so a changed
                // certification state is picked up.
                checkAuthAndLoad(2);
            }
        });
    }

    /**
     * Toggles one slot of the selected day: it sends 1 to mark it, or 0 when selectedDay already
     * has a non-zero value for it; the other slot's parameter stays null so only one slot is sent.
     * Requires selectedDate to be non-null.
     */
    private void submitNotTakeOrder(boolean morning) {
        RefreshDialog.show(activity);
        Integer morningValue = null;
        Integer evening = null;
        if (morning) {
            morningValue = 1;
            if (selectedDay != null &&
                    IntegerUtils.unboxInt(selectedDay.getMorning()) != 0) {
                morningValue = 0;
            }
        } else {
            evening = 1;
            if (selectedDay != null &&
                    IntegerUtils.unboxInt(selectedDay.getEvening()) != 0) {
                evening = 0;
            }
        }
        // Final copies so the callback can apply the same values that were sent.
        Integer finalMorning = morningValue;
        Integer finalEvening = evening;


        // The API takes evening before morning, the reverse of the local variable order.
        DispatchApi.insertNonOrderDate(selectedDate.getYmdDate(), evening, morningValue,
                new ResultCallback<Object>() {
                    @Override
                    public void onError(String code, String msg, Object data) {
                        RefreshDialog.dismiss();
                        ToastUtil.show(activity, msg);
                    }

                    @SuppressLint("NotifyDataSetChanged")
                    @Override
                    public void onSuccess(ResultBean<Object> resultBean) {
                        RefreshDialog.dismiss();
                        // Mirrors the server change locally: a new day entry is appended when none
                        // matched, otherwise the existing entry is updated in place.
                        if (selectedDay == null) {
                            if (notTakeOrderDays == null) {
                                notTakeOrderDays = CollectionUtils.emptyList();
                            }
                            NotTakeOrderDayBean nonDayBean = new NotTakeOrderDayBean();
                            nonDayBean.setNonDate(selectedDate.getYmdDate());
                            if (finalMorning != null) {
                                nonDayBean.setMorning(finalMorning);
                            }
                            if (finalEvening != null) {
                                nonDayBean.setEvening(finalEvening);
                            }
                            notTakeOrderDays.add(nonDayBean);
                        } else {
                            if (finalMorning != null) {
                                selectedDay.setMorning(finalMorning);
                            }
                            if (finalEvening != null) {
                                selectedDay.setEvening(finalEvening);
                            }
                        }
                        // Re-selecting the same date restyles the morning/afternoon buttons from
                        // the updated entry, and the date strip is redrawn.
                        selectDate(selectedDate);
                        dateAdapter.notifyDataSetChanged();
                    }
                });
    }

    // 平滑滚动日期列表到指定位置
    private void scrollDateListTo(LinearLayoutManager layoutManager, Integer offset) {
        // Snap preference -1 aligns the target item with the start edge; 100f / densityDpi ms per
        // pixel is four times slower than LinearSmoothScroller's default of 25f.
        RecyclerView.SmoothScroller sensitiveScroller = new LinearSmoothScroller(activity) {
            @Override
            protected int getHorizontalSnapPreference() {
                return -1;
            }

            @Override
            protected int getVerticalSnapPreference() {
                return -1;
            }

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                return 100f / displayMetrics.densityDpi;
            }
        };
        sensitiveScroller.setTargetPosition(offset);
        layoutManager.startSmoothScroll(sensitiveScroller);
    }

    /**
     * Highlighted colours mean the afternoon slot is marked as not taking orders for the selected
     * day; plain white means it is open or the cutoff has passed.
     */
    private void updateAfternoonButton(boolean available) {
        if (available) {
            mBtnAfternoon.setBackgroundColor(Color.parseColor("#ffefe8"));
            mBtnAfternoon.setTextColor(Color.parseColor("#f57341"));
            mBtnAfternoon.getRKViewAnimationBase().setStrokeColor(Color.parseColor("#f57341"));
        } else {
            mBtnAfternoon.setBackgroundColor(Color.parseColor("#ffffff"));
            mBtnAfternoon.setTextColor(Color.parseColor("#000000"));
            mBtnAfternoon.getRKViewAnimationBase().setStrokeColor(Color.parseColor("#dedede"));
        }
    }

    /**
     * Same styling rule as the afternoon button, applied to the morning slot.
     */
    private void updateMorningButton(boolean available) {
        if (available) {
            mBtnMorning.setBackgroundColor(Color.parseColor("#ffefe8"));
            mBtnMorning.setTextColor(Color.parseColor("#f57341"));
            mBtnMorning.getRKViewAnimationBase().setStrokeColor(Color.parseColor("#f57341"));
        } else {
            mBtnMorning.setBackgroundColor(Color.parseColor("#ffffff"));
            mBtnMorning.setTextColor(Color.parseColor("#000000"));
            mBtnMorning.getRKViewAnimationBase().setStrokeColor(Color.parseColor("#dedede"));
        }
    }

    /**
     * Records the date, resolves its day entry and styles both buttons. A slot is highlighted only
     * when its flag equals 1 and, for today, its cutoff (12:00:00 morning, 18:00:00 afternoon) has
     * not passed. No list or no match leaves both buttons plain and selectedDay null, so the next
     * submission creates a new entry.
     */
    private void selectDate(DateBean dateBean) {
        this.selectedDate = dateBean;
        if (CollectionUtils.isEmpty(notTakeOrderDays)) {
            selectedDay = null;
            updateMorningButton(false);
            updateAfternoonButton(false);
            return;
        }
        NotTakeOrderDayBean dayBean = findOrderDay(dateBean);
        selectedDay = dayBean;
        if (dayBean == null) {
            updateMorningButton(false);
            updateAfternoonButton(false);
            return;
        }
        updateMorningButton(IntegerUtils.unboxInt(dayBean.getMorning()) == 1 &&
                isNotExpired(dateBean.getIsToday() == 1, dayBean.getNonDate(), "12:00:00")
        );
        updateAfternoonButton(IntegerUtils.unboxInt(dayBean.getEvening()) == 1 &&
                isNotExpired(dateBean.getIsToday() == 1, dayBean.getNonDate(), "18:00:00")
        );
    }

    /**
     * Rebuilds the seven-day strip, marks the previously chosen day (or the first) as selected and
     * applies that selection before handing the days and flags to the adapter; dates must be
     * non-empty since index 0 is the fallback.
     */
    private void loadDateList() {
        List<DateBean> dates = DateUtils.getRecentDays(7);
        int index = indexOfSelectedDate(dates);
        dates.get(index).setIsSelect(YesNo.TRUE.getCode());

        selectDate(dates.get(index));
        dateAdapter.setNotTakeOrderDays(notTakeOrderDays);
        dateAdapter.setItems(dates);
    }

    /**
     * Returns true while real-name certification is incomplete, which stops checkAuthAndLoad.
     * State 3 counts as done, 1 shows under review, and any other value asks the user to certify.
     * The click opens the certification flow for state 0 and the status page otherwise.
     */
    private boolean updateIdButton(UserBean userInfo) {
        int certState = userInfo.getAuthenticationState();
        mIdBut.setOnClickListener(v -> {
            if (certState == 0) {
                RealNameCertificationActivity.Companion.start(activity);
            } else {
                CertificationStateActivity.Companion.start(activity);
            }
        });
        if (certState == 1) {
            mIdBut.setBackgroundColor(Color.parseColor("#ffede6"));
            mIdBut.setTextColor(Color.parseColor("#f57341"));
            mIdBut.setText("审核中");
            return true;
        } else if (certState != 3) {
            mIdBut.setBackgroundColor(Color.parseColor("#f57341"));
            mIdBut.setTextColor(Color.parseColor("#ffffff"));
            mIdBut.setText("去认证");
            return true;
        } else {
            mIdBut.setBackgroundColor(Color.parseColor("#f7f8fa"));
            mIdBut.setTextColor(Color.parseColor("#939394"));
            mIdBut.setText("已认证");
            return false;
        }
    }

    /**
     * State 0 is the only blocking value; any other state returns false without restyling, because
     * the panel is then hidden.
     */
    private boolean updateNewbieButton(UserBean userInfo) {
        int newbieState = userInfo.getNoviciateTaskState();
        mNewbieBut.setOnClickListener(v -> NewbieTaskActivity.NewbieTaskLauncher.start(activity));
        if (newbieState == 0) {
            mNewbieBut.setBackgroundColor(Color.parseColor("#f57341"));
            mNewbieBut.setTextColor(Color.parseColor("#ffffff"));
            return true;
        } else {
            return false;
        }
    }

    /**
     * The first notice is shown at once and the queued message starts at index 1 after five
     * seconds; old messages are removed first so repeated loads never run two rotations.
     */
    private void showPrompts(List<RecentlyCallNoticeBean> list) {
        mPromptLayout.setVisibility(View.VISIBLE);
        mPrompt.setText(buildPromptText(list.get(0)));

        Message message = new Message();
        message.what = 1;//标志
        message.arg1 = 1;
        message.obj = list;

        promptHandler.removeMessages(1);
        promptHandler.sendMessageDelayed(message, 5000);
    }

    /**
     * Reached only after real-name state 3; state 2 counts as done, 1 shows under review and any
     * other value asks for certification, returning true to stop loading.
     */
    private boolean updateSkillButton(UserBean userInfo) {
        mSkillBut.setOnClickListener(v -> SkillTableActivity.Companion.start(activity));
        int skillState = userInfo.getSkillCertificationState();
        if (skillState == 1) {
            mSkillBut.setBackgroundColor(Color.parseColor("#ffede6"));
            mSkillBut.setTextColor(Color.parseColor("#f57341"));
            mSkillBut.setText("审核中");
            return true;
        } else if (skillState != 2) {
            mSkillBut.setBackgroundColor(Color.parseColor("#f57341"));
            mSkillBut.setTextColor(Color.parseColor("#ffffff"));
            mSkillBut.setText("去认证");
            return true;
        } else {
            mSkillBut.setBackgroundColor(Color.parseColor("#f7f8fa"));
            mSkillBut.setTextColor(Color.parseColor("#939394"));
            mSkillBut.setText("已认证");
            return false;
        }
    }

    /**
     * Rejects a missing date and, for today only, a slot whose cutoff time has passed, before
     * submitting; other days always pass the expiry check.
     */
    private void onSlotSelected(boolean morning) {
        if (selectedDate == null) {
            ToastUtil.show(activity, "未获取到选中日期的数据");
            return;
        }
        if (morning) {
            if (!isNotExpired(selectedDate.getIsToday() == 1, selectedDate.getYmdDate(), "12:00:00")) {
                ToastUtil.show(activity, "时间已过期，不可设置");
                return;
            }
            submitNotTakeOrder(true);
        } else {
            if (!isNotExpired(selectedDate.getIsToday() == 1, selectedDate.getYmdDate(), "18:00:00")) {
                ToastUtil.show(activity, "时间已过期，不可设置");
                return;
            }
            submitNotTakeOrder(false);
        }
    }

    /**
     * Gate for all loading. The skill and newbie buttons are first reset to grey with hint toasts;
     * each update method then restyles its own button only when reached. Checks run in order ID,
     * skill, newbie, and the first one returning true stops here with the panel visible. Only when
     * all pass is the panel hidden and the list loaded. A missing cached user shows the failed
     * state instead.
     */
    private void checkAuthAndLoad(int page) {
        UserBean userInfo = UserCache.getInstance().getUserInfo();
        if (userInfo == null) {
            pageState.showFailedWithMessage("00009999", "未获取到身份信息");
            return;
        }

        mNotAuthenticationLayout.setVisibility(View.VISIBLE);
        mSkillBut.setBackgroundColor(Color.parseColor("#cacbcc"));
        mSkillBut.setOnClickListener(v -> ToastUtil.show(activity, "需要先通过实名认证才可以进行技能认证"));
        mNewbieBut.setBackgroundColor(Color.parseColor("#cacbcc"));
        // The lambda captures userInfo from this call, so its hints reflect the state at the time
        // of the last check.
        mNewbieBut.setOnClickListener(v -> {
            if (userInfo.getAuthenticationState() != 3) {
                ToastUtil.show(activity, "需要先通过实名认证");
            } else if (userInfo.getSkillCertificationState() != 2) {
                ToastUtil.show(activity, "需要先通过技能认证");
            }
        });

        if (updateIdButton(userInfo)) {
            return;
        }
        if (updateSkillButton(userInfo)) {
            return;
        }
        if (updateNewbieButton(userInfo)) {
            return;
        }
        mNotAuthenticationLayout.setVisibility(View.GONE);
        loadGrabData(page);
    }

    /**
     * Refresh layout and lists are set up before pageState and the first load, which uses page 1
     * so the loading overlay shows; retry also uses page 1.
     */
    @Override
    protected void initView() {
        initRefreshLayout();
        initLists();

        pageState = new LoadStatusHelper(mLoading, mLoadingFail, mGrabList) {
            @Override
            protected void onRetry() {
                checkAuthAndLoad(1);
            }
        };

        checkAuthAndLoad(1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_call_grab_list;
    }

    @Override
    public boolean isLazyLoad() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending rotation messages are dropped so the handler stops posting updates to the
        // destroyed views.
        promptHandler.removeMessages(1);
    }

    //是否已弹窗
    public boolean isAttentionShown() {
        return attentionShown;
    }

    // 收到相关事件时刷新列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(Message msg) {
        int what = msg.what;
        if ((what == 9901 || what == 660019 || what == 660022 || what == 664115)
                && ClickThrottle.canTriggerPrimary()) {
            checkAuthAndLoad(2);
        }
    }

    /**
     * 加载注意事项并弹窗
     */
    public void loadAttentionMatters() {
        // Numbers the items as "1、", "2、" and so on, one per line, and shows them in a
        // left-aligned dialog; null data or no items shows nothing and leaves attentionShown
        // false, and errors are ignored.
        CallApi2.getAttentionMatters(new ResultCallback<CallAttentionMattersBean>() {
            @SuppressLint({"RtlHardcoded"})
            @Override
            public void onSuccess(ResultBean<CallAttentionMattersBean> bean) {
                final CallAttentionMattersBean data = bean.getData();
                if (data == null) {
                    return;
                }
                List<CallAttentionMattersItemBean> itemPos = data.getItemPos();
                if (CollectionUtils.isEmpty(itemPos)) {
                    return;
                }
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < itemPos.size(); i++) {
                    builder.append(i + 1).append("、").append(itemPos.get(i).getContent()).append("\n");
                }
                // Drops the final newline; the list is known to be non-empty here, so the builder
                // is never empty.
                builder.deleteCharAt(builder.length() - 1);
                attentionShown = true;
                AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(activity);
                alertDialogBuilder.setTitle(data.getTitle())
                        .setMessage(builder.toString())
                        .setMessageGravity(Gravity.LEFT)
                        .setButtonText("我知道了")
                        .setButtonTextColor("#f57542");
                alertDialogBuilder.show();
            }

            @Override
            public void onError(String code, String msg, Object data) {
            }
        });
    }

    /**
     * A positive count of failed checks shows the open-call banner and hides the date and period
     * areas without loading the not-take-order dates; an error hides the banner and continues to
     * loadNotTakeOrders.
     */
    public void loadOpenCallCheck() {
        CallApi2.queryCheckFailCount(new ResultCallback<ReturnInt>() {
            @Override
            public void onError(String code, String msg, Object data) {
                mOpenCallLayout.setVisibility(View.GONE);
                loadNotTakeOrders();
            }

            @Override
            public void onSuccess(ResultBean<ReturnInt> bean) {
                ReturnInt returnInt = bean.getData();
                // A null or non-positive count goes through onFailCode with a fixed code instead
                // of showing the banner.
                if (returnInt == null || returnInt.getValue() <= 0) {
                    onFailCode("00009999");
                    return;
                }
                mOpenCallLayout.setVisibility(View.VISIBLE);
                mTimeLayout.setVisibility(View.GONE);
                mPeriodLayout.setVisibility(View.GONE);
                String title = "你有" + returnInt.getValue() + "项接单检查未通过, 无法接单";
                // The highlight starts at index 2, after the two-character prefix, and spans the
                // digits of the count; a count of 3 colours characters 2 to 3.
                mOpenCallTip.setText(TextSpanUtils.coloredBoldText(title, Color.parseColor("#f57341"), 2,
                        2 + StringUtil.toDisplayString(returnInt.getValue()).length()));
            }
        });
    }

    @OnClick({R.id.call_guide_layout, R.id.open_call_layout, R.id.open_more, R.id.btn_morning, R.id.btn_afternoon})
    public void onViewClicked(View view) {
        // Throttle.tryAcquire drops rapid repeat taps for every button in this handler.
        if (!Throttle.tryAcquire()) {
            return;
        }
        switch (view.getId()) {
            case R.id.call_guide_layout:
                CallGuideActivity.Companion.openGuide(activity);
                break;
            case R.id.open_call_layout:
                CallCheckBySelfActivity.Companion.start(activity);
                break;
            case R.id.open_more:
                NotTakeOrderDateActivity.Companion.launch(activity, 1);
                break;
            case R.id.btn_morning:
                onSlotSelected(true);
                break;
            case R.id.btn_afternoon:
                onSlotSelected(false);
                break;
        }
    }

    /**
     * Linear scan matching the ymd string; the first match wins if days repeat, and entries
     * without a date are skipped. Callers must ensure notTakeOrderDays is non-null.
     */
    private NotTakeOrderDayBean findOrderDay(DateBean dateBean) {
        for (NotTakeOrderDayBean day : notTakeOrderDays) {
            if (day.getNonDate() != null && day.getNonDate().equals(dateBean.getYmdDate())) {
                return day;
            }
        }
        return null;
    }
}
