package shared.core.app.im.uikit.api.observer.team;

import com.netease.nimlib.sdk.team.model.Team;

import java.util.List;

/**
 * Told when the list of group chats or one group changes.
 */
public interface TeamListener {
    void onTeamListChanged(List<Team> teams);

    void onTeamChanged(Team team);
}
