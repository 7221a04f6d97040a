/*
 * Receives the outcome of an album load: the built result, or an error code with a message.
 */
package app.album;

import com.soltatro.framework.network.bean.common.AlbumResultBean;

public interface AlbumCallback {
    void onSuccess(AlbumResultBean result);
    void onError(String code, String message);
}
