/*
 * Stand-in for the Tencent search client's TencentSearch (com.tencent.lbssearch), written from the app's
 * callers: the served map SDK, which carries this search client, loads a native map engine that cannot run on this host.
 * The searches are answered by the maker's web service, which cannot be had here: each one reports a failure
 * to its listener on the main thread, as the client does when the service cannot be reached.
 */
package com.tencent.lbssearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.SearchParam;
import com.tencent.lbssearch.object.param.SuggestionParam;

import java.io.IOException;

public class TencentSearch {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public TencentSearch(Context context) {
    }

    public void search(SearchParam param, HttpResponseListener<? extends BaseObject> listener) {
        reportUnreachable(listener);
    }

    public void suggestion(SuggestionParam param, HttpResponseListener<? extends BaseObject> listener) {
        reportUnreachable(listener);
    }

    private void reportUnreachable(HttpResponseListener<? extends BaseObject> listener) {
        IOException error = new IOException("the search service cannot be reached");
        mainHandler.post(() -> listener.onFailure(-1, error.getMessage(), error));
    }
}
