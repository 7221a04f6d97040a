package shared.core.app.im.uikit.api.observer.team;

import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.List;

/**
 * Told when members join or leave a group chat.
 */
public interface TeamMemberListener {
    void onMembersAdded(List<TeamMember> members);

    void onMembersRemoved(List<TeamMember> members);
}
