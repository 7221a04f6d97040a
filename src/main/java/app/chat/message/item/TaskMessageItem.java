/*
 * Shows a task card built from the task bean in the message attachment: a header, an optional
 * remark, a list of value rows and a bottom bar with a detail button. findViews must run first,
 * because it creates the row adapter that bindContent fills and attaches it to the recycler view.
 * Tapping the item validates the bean's command and request body. For app flavors 1 and 5 it then
 * dispatches the command through the command router and records an analytics event for certain
 * commands.
 */
package app.chat.message.item;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.soltatro.framework.message.bean.IMTaskBean;
import com.soltatro.framework.message.uikit.adapter.TaskValueAdapter;
import com.soltatro.library.R;
import com.soltatro.library.router.CommandRouter;
import com.ruking.frame.library.view.ToastUtil;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import app.chat.message.common.ui.adapter.base.ChatMessageContext;
import app.startup.AppFlavor;
import app.client.common.chat.message.attachment.TaskAttachment;
import app.util2.CollectionUtils;
import app.util2.EventTracker;

import java.util.HashMap;
import java.util.Map;

public class TaskMessageItem extends MessageItemBase {

    private AutoLinearLayout bottomLayout;
    private RKAnimationButton detailButton;
    private TaskValueAdapter valueAdapter;
    private TextView titleView;
    private RKAnimationLinearLayout valueLayout;
    private TextView tipsView;

    public TaskMessageItem(ChatMessageContext chatMessageContext) {
        super(chatMessageContext);
    }

    /**
     * Both tracking helpers send the same previous-page property and differ only in the event
     * name. Both cast the view's context to Activity.
     */
    private void trackArtisanDetailsView() {
        Map<String, String> properties = new HashMap<>();
        properties.put("item_previous_page", "IM消息");
        EventTracker.onEventWithCurrentPage((Activity) view.getContext(), "call_artisan_details_page_view", properties);
    }

    private void trackBillView() {
        Map<String, String> properties = new HashMap<>();
        properties.put("item_previous_page", "IM消息");
        EventTracker.onEventWithCurrentPage((Activity) view.getContext(), "bill_from_calling_page_view", properties);
    }

    @Override
    public void onItemClick() {
        TaskAttachment taskAttachment = (TaskAttachment) message.getAttachment();
        if (taskAttachment == null) {
            return;
        }
        IMTaskBean imTaskBean = taskAttachment.getTaskBean();
        // A command and a request JSON body are both required. If either is missing, a toast is
        // shown and nothing is dispatched.
        if (imTaskBean == null || TextUtils.isEmpty(imTaskBean.getCmd()) || TextUtils.isEmpty(imTaskBean.getReqBodyJson())) {
            ToastUtil.show(view.getContext(), "未获取到请求参数");
            return;
        }
        // Only flavors 1 and 5 act on a click, which matches the detail button being shown only
        // for them in bindContent.
        if (AppFlavor.getFlavor() == 1 || AppFlavor.getFlavor() == 5) {
            CommandRouter.dispatch((Activity) view.getContext(), imTaskBean.getCmd(), imTaskBean.getReqBodyJson());
            if (TextUtils.isEmpty(imTaskBean.getCmd())) return;
            // Commands C5010 and C5011 record the bill view event, and C5008 records the artisan
            // details event. Any other command records nothing.
            switch (imTaskBean.getCmd()) {
                case "C5010":
                case "C5011":
                    trackBillView();
                    break;
                case "C5008":
                    trackArtisanDetailsView();
                    break;
            }
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bindContent() {
        TaskAttachment taskAttachment = (TaskAttachment) message.getAttachment();
        if (taskAttachment == null) {
            return;
        }
        IMTaskBean imTaskBean = taskAttachment.getTaskBean();
        if (imTaskBean == null) {
            return;
        }
        titleView.setText(imTaskBean.getMesHeader());
        // The bottom bar shows when there is a remark or when the detail button is visible. For
        // example, an empty remark under flavor 2 hides the whole bar, while under flavor 5 the
        // bar stays visible for the button alone.
        boolean tips = true;
        if (TextUtils.isEmpty(imTaskBean.getRemark())) {
            // INVISIBLE rather than GONE keeps the remark's space in the layout, and the text is
            // cleared as well.
            tipsView.setVisibility(View.INVISIBLE);
            tipsView.setText("");
            tips = false;
        } else {
            tipsView.setVisibility(View.VISIBLE);
            tipsView.setText(imTaskBean.getRemark());
        }
        // An empty row list hides the whole value block rather than showing an empty list.
        if (CollectionUtils.isEmpty(imTaskBean.getMesBody())) {
            valueLayout.setVisibility(View.GONE);
        } else {
            valueLayout.setVisibility(View.VISIBLE);
            valueAdapter.setDataList(imTaskBean.getMesBody());
        }
        if (AppFlavor.getFlavor() == 1 || AppFlavor.getFlavor() == 5) {
            tips = true;
            detailButton.setVisibility(View.VISIBLE);
        } else {
            detailButton.setVisibility(View.GONE);
        }
        if (tips) {
            bottomLayout.setVisibility(View.VISIBLE);
        } else {
            bottomLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.nim_message_item_task;
    }

    @Override
    public void findViews() {
        AutoRecyclerView recyclerView = view.findViewById(R.id.value_list);
        bottomLayout = view.findViewById(R.id.bottom_layout);
        detailButton = view.findViewById(R.id.see_detail_btn);
        titleView = view.findViewById(R.id.task_name);
        valueLayout = view.findViewById(R.id.value_layout);
        tipsView = view.findViewById(R.id.tips);
        valueAdapter = new TaskValueAdapter(view.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        recyclerView.setAdapter(valueAdapter);
    }

    @Override
    protected int getBubbleLeftPadding() {
        return 0;
    }

    @Override
    protected int getBubbleRightPadding() {
        return 0;
    }

}
