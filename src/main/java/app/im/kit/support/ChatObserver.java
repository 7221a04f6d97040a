/*
 * Replaces its list on every report rather than merging into it. It copies the given list, so
 * later changes to the SDK's list do not show here, and a null report leaves an empty list.
 */
package app.im.kit.support;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the latest recent-chat list the SDK reported.
 */
public class ChatObserver implements Observer<List<RecentContact>> {

    private List<RecentContact> recentContacts = new ArrayList<>();

    @Override
    public void onEvent(List<RecentContact> contacts) {
        recentContacts = contacts == null ? new ArrayList<>() : new ArrayList<>(contacts);
    }
}
