/*
 * Reads values from the common dictionary endpoints and fetches the blacklist entry. The image and
 * string lookups build the same optional dictKey body and differ only in endpoint and result type.
 * The blacklist call sends an empty body, and its callback is typed to accept a null BlackListDto.
 */
package app.network.dict

import app.network.callback.ResultCallback
import app.network.request.RetryRequestSender
import com.soltatro.framework.network.bean.common.BlackListDto
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.framework.network.bean.common.ReturnString
import java.util.HashMap

object DictApi {
    /** The object itself, for callers that reach it as DictApi.instance. */
    @JvmField val instance = this

    /** 从通用字典表获取图片路径 */
    fun getImage(dictKey: String?, callBack: ResultCallback<FileBean>) {
        val url = "/v1/artisan/dict/getImage"
        val param = HashMap<String, Any>()
        // dictKey is added only when non-null; a null key sends an empty body to the lookup
        // endpoint.
        dictKey?.let {
            param["dictKey"] = dictKey
        }
        RetryRequestSender().send(url, param, callBack)
    }

    /** 从通用字典表获取字符串 */
    fun getString(dictKey: String?, callBack: ResultCallback<ReturnString>) {
        val url = "/v1/artisan/dict/getString"
        val param = HashMap<String, Any>()
        // Same rule as getImage: a null dictKey leaves the body empty, and the string result comes
        // back as a ReturnString.
        dictKey?.let {
            param["dictKey"] = dictKey
        }
        RetryRequestSender().send(url, param, callBack)
    }

    /**
     * 获取黑名单
     */
    fun getBlacklistByToken(callBack: ResultCallback<BlackListDto?>) {
        val url = "/v1/artisan/worker/blacklist/getByToken"
        val param = HashMap<String, Any>()
        // No parameters are sent, and the callback's nullable BlackListDto type allows a null
        // result.
        RetryRequestSender().send(url, param, callBack)
    }

}
