/*
 * Decides whether a long-pressed row may be deleted, asks for confirmation, and on confirm picks
 * one of six delete calls by endpoint group, flavour and row kind. All six share one callback that
 * closes the loading dialog and then either shows the server's message or runs onDeleted so the
 * caller can reload. The boolean result serves as a long-click return value.
 */
package com.soltatro.library.ui.user.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.app.djartisan.dialog3.ConfirmDialog;
import com.soltatro.framework.cache.LoginCache;
import com.soltatro.framework.cache.UserCache;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.news.AllEvaluateBean;
import com.soltatro.library.R;
import com.ruking.frame.library.view.ToastUtil;

import app.api.news.NewsApi;
import app.dialog.LoadingDialog;
import app.network.callback.ResultCallback;
import app.startup.AppFlavor;

/**
 * Deletes the logged-in user's own comment or reply (a row with an interactiveId) after a
 * confirmation. A dynamic's comments go through the news endpoints, other targets' through the
 * interaction endpoints; flavors 1 and 5 share one API set, 2 uses the artisan one.
 */
final class OwnEvaluateDeleter {

    private OwnEvaluateDeleter() {
    }

    /**
     * @return false when the row is not the user's own or the flavor cannot delete it; nothing is
     * shown then
     */
    static boolean confirmDelete(Context context, AllEvaluateBean item, boolean news, Runnable onDeleted) {
        // This is checked first: a logged-out user, or a row whose uid is not the current user's,
        // gets false and no dialog.
        if (!LoginCache.getInstance().isLoggedIn() || !UserCache.getInstance().isCurrentUser(item.getUid())) {
            return false;
        }
        // Every delete call sends the row's id, not its interactiveId, which only sets the kind.
        boolean reply = !TextUtils.isEmpty(item.getInteractiveId());
        int flavor = AppFlavor.getFlavor();
        // The artisan news API deletes replies only.
        if ((flavor != 1 && flavor != 5 && flavor != 2) || (news && flavor == 2 && !reply)) {
            return false;
        }
        new ConfirmDialog(context)
                .setTitle(reply ? "确定删除这条回复吗？" : "确定删除这条评论吗？")
                .setOnConfirmListener(view -> {
                    LoadingDialog.show(context, R.string.submit);
                    ResultCallback<Object> callback = new ResultCallback<Object>() {
                        @Override
                        public void onError(String code, String msg, Object extra) {
                            LoadingDialog.dismiss();
                            // On failure onDeleted is not run, so the list is not reloaded, and
                            // the toast shows msg as the server sent it.
                            ToastUtil.show(context, msg);
                        }

                        @Override
                        public void onSuccess(ResultBean<Object> result) {
                            LoadingDialog.dismiss();
                            onDeleted.run();
                        }
                    };
                    // Flavour 2 reaches the news branch only with replies, so its call needs no
                    // reply check; flavours 1 and 5 split by row kind.
                    if (news) {
                        if (flavor == 2) {
                            app.api.misc.EvaluateApi.deleteReplyById(item.getId(), callback);
                        } else if (reply) {
                            NewsApi.deleteReplyById(item.getId(), callback);
                        } else {
                            NewsApi.deleteComment(item.getId(), callback);
                        }
                    } else if (flavor == 2) {
                        if (reply) {
                            app.api.misc.EvaluateApi.deleteInteractiveReply(item.getId(), callback);
                        } else {
                            app.api.misc.EvaluateApi.deleteInteractive(item.getId(), callback);
                        }
                    } else if (reply) {
                        app.accountmobile.EvaluateApi.deleteInteractiveReply(item.getId(), callback);
                    } else {
                        app.accountmobile.EvaluateApi.deleteInteractive(item.getId(), callback);
                    }
                }).show();
        return true;
    }
}
