/*
 * Handles the recent-contacts query result for a RecentContactsView by fetching unread team
 * messages, replacing the view's contact list, refreshing it and notifying any listener.
 */
package com.app.djartisan.h.message;

import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

class RecentContactsCallback extends RequestCallbackWrapper<List<RecentContact>> {

          final RecentContactsView owner;

          RecentContactsCallback(RecentContactsView owner) {
            super();
            this.owner = owner;
          }

          @Override
          public void onResult(int code, List<RecentContact> recents, Throwable exception) {
        // A non-200 code or null list leaves the view's contacts and queried flag unchanged.
        if (code != 200 || recents == null) {
          return;
        }
        for (RecentContact recentContact : recents) {

          if (recentContact.getSessionType() == SessionTypeEnum.Team) {
            owner.fetchUnreadTeamMessages(recentContact);
          }
        }
        owner.queried = true;
        // Clearing first makes each successful result replace the list instead of appending
        // duplicates.
        owner.contacts.clear();
        owner.contacts.addAll(recents);
        owner.refreshData(true);
        if(owner.listener!=null)owner.listener.onRecentsLoaded();

      }
    }
