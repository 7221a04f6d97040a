/*
 * Extends the text message item for robot conversations. A message sent by a robot shows the
 * structured reply layout and, when the session is not the robot's own, a button to continue the
 * robot session; a message sent to a robot shows the plain text layout filled by TextMessageItem.
 * Clicks inside the reply layout are recorded as child positions, handed to the selection state
 * once, then cleared. findViews must run before bindContent because it points textView at the
 * inner text body.
 */
package app.chat.message.item;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soltatro.framework.message.uikit.viewholder.robot.RobotContentLinearLayout;
import com.soltatro.library.R;
import com.netease.nimlib.sdk.robot.model.RobotAttachment;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.zhy.autolayout.utils.AutoUtils;

import app.chat.message.robot.model.content.RobotRequest;
import app.chat.message.common.ui.adapter.base.ChatMessageContext;
import app.chat.message.common.ui.adapter.holder.SelectionState;
import app.im.kit.core.UserInfoCache;

import java.util.HashSet;
import java.util.Set;

public class RobotItem extends TextMessageItem implements RobotContentLinearLayout.OnChildClickListener {
    private LinearLayout robotInLayout;
    private RobotContentLinearLayout robotOutLayout;

    private TextView continueSessionView;

    /**
     * Positions of reply children clicked since the last bind; recreated on every bind so a reused
     * item carries no old clicks.
     */
    private Set<Integer> clickedPositions;

    public RobotItem(ChatMessageContext messageContext) {
        super(messageContext);
    }

    @Override
    public void onChildClick(Class<? extends View> clazz, int clickPos) {
        clickedPositions.add(clickPos);
    }

    @Override
    public void bindContent() {
        clickedPositions = new HashSet<>();

        final RobotAttachment attachment = (RobotAttachment) message.getAttachment();
        if (attachment.isRobotSend()) {
            robotInLayout.setVisibility(View.GONE);
            robotOutLayout.setVisibility(View.VISIBLE);

            // The continue button shows only when the session id differs from the robot account
            // that sent the reply.
            if (!message.getSessionId().equals(attachment.getFromRobotAccount())) {
                continueSessionView.setVisibility(View.VISIBLE);
            } else {
                continueSessionView.setVisibility(View.GONE);
            }
            robotOutLayout.setContent(this, new RobotRequest(attachment.getResponse()));

        } else {
            robotInLayout.setVisibility(View.VISIBLE);
            robotOutLayout.setVisibility(View.GONE);
            continueSessionView.setVisibility(View.GONE);

            // The text path is left to TextMessageItem, which writes into the textView that
            // findViews pointed at the inner body.
            super.bindContent();
        }
    }

    @Override
    protected void applySelection(SelectionState selection) {
        // Old click ids are dropped so the selection holds only clicks gathered since the last
        // apply; the set is then cleared so each click is applied once.
        selection.getClickViewIds().clear();
        for (Integer position : clickedPositions) {
            selection.addClickViewId(position);
        }
        clickedPositions.clear();
    }

    @Override
    public int getLayoutId() {
        return R.layout.nim_message_item_robot;
    }

    @Override
    protected String getSenderName() {
        // Messages sent to the robot get an empty sender name, and so does a robot with no cached
        // user info.
        String name = "";
        final RobotAttachment attachment = (RobotAttachment) message.getAttachment();
        if (attachment.isRobotSend()) {
            String robotAccount = attachment.getFromRobotAccount();
            UserInfo info = UserInfoCache.getInstance().getUserInfo(robotAccount);
            name = info != null ? info.getName() : "";
        }
        return name;
    }

    @Override
    public void findViews() {
        robotInLayout = findView(R.id.robot_in);
        robotOutLayout = findView(R.id.robot_out);
        // Background and padding are set in code so the reply layout looks like a received bubble;
        // the padding values are scaled as percent widths by AutoUtils.
        robotOutLayout.setBackgroundResource(R.drawable.jmui_msg_receive_bg);
        robotOutLayout.setPadding(AutoUtils.getPercentWidthSize(30), AutoUtils.getPercentWidthSize(16), AutoUtils.getPercentWidthSize(20), AutoUtils.getPercentWidthSize(16));

        continueSessionView = findView(R.id.tv_robot_session_continue);
        continueSessionView.setOnClickListener(v -> {
            // The click is ignored when the chat context has no event listener.
            if (getChatContext().getEventListener() != null) {
                getChatContext().getEventListener().onContinueRobotSession(message);
            }
        });

        // textView points into the robot-in layout so the inherited text binding writes there.
        textView = robotInLayout.findViewById(R.id.nim_message_item_text_body);
    }
}
