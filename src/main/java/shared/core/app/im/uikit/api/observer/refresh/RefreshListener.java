package shared.core.app.im.uikit.api.observer.refresh;

import java.util.List;

/**
 * Told that the shown data of these accounts must be drawn again.
 */
public interface RefreshListener {
    void onRefresh(List<String> accounts);
}
