package shared.core.app.im.uikit.api.observer.user;

import java.util.List;

/**
 * Told which accounts' profiles (or the names they are shown under) were added, removed, changed
 * or fetched again.
 */
public interface UserInfoListener {
    void onAdded(List<String> accounts);

    void onRemoved(List<String> accounts);

    void onChanged(List<String> accounts);

    void onRefreshed(List<String> accounts);
}
