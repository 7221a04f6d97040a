package shared.core.app.im.uikit.api.observer.list;

import java.util.List;

/**
 * Told that a whole list must be drawn again; the accounts are those whose rows changed.
 */
public interface ListRefreshListener {
    void onListRefresh(List<String> accounts);
}
