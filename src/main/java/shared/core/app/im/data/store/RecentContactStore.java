package shared.core.app.im.data.store;

import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The recent conversations as the list last showed them.
 */
public class RecentContactStore {
    private static List<RecentContact> contacts = Collections.emptyList();

    public static synchronized void saveAll(List<RecentContact> recents) {
        contacts = new ArrayList<>(recents);
    }
}
