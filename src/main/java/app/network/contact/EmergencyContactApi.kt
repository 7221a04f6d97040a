/*
 * Wraps the emergency contact endpoints for adding, checking, reading and updating a contact. Each
 * method builds a HashMap body, leaving out null arguments, and passes it with the callback to a
 * new RetryRequestSender. The existence check and the read send an empty body, so no contact or
 * user key appears in those requests.
 */
package app.network.contact

import app.network.callback.ResultCallback
import app.network.request.RetryRequestSender
import com.soltatro.framework.network.bean.common.ReturnBool
import com.soltatro.framework.network.bean.my.EmergencyContact
import java.util.HashMap

object EmergencyContactApi {

    //添加紧急联系人
    fun insert(contactName: String?, contactMobile: String?, callBack: ResultCallback<Any>) {
        // A null name or mobile is left out, so insert("A", null) sends {contactName: "A"}; with
        // both null an empty body is still sent.
        val url = "/v1/artisan/wok/contact/ftEmergencyContactArtisan/insert"
        val param = HashMap<String, Any>()
        contactName?.let {
            param["contactName"] = contactName
        }
        contactMobile?.let {
            param["contactMobile"] = contactMobile
        }
        RetryRequestSender().send(url, param, callBack)
    }

    /** 是否存在紧急联系人 */
    fun isExistContact(callBack: ResultCallback<ReturnBool>) {
        val url = "/v1/artisan/wok/contact/ftEmergencyContactArtisan/isExistContact"
        // Empty body; the answer arrives as a ReturnBool in the callback.
        val param = HashMap<String, Any>()
        RetryRequestSender().send(url, param, callBack)
    }

    /** 查询此师傅紧急联系人信息 */
    fun queryContact(callBack: ResultCallback<EmergencyContact>) {
        val url = "/v1/artisan/wok/contact/ftEmergencyContactArtisan/queryContact"
        val param = HashMap<String, Any>()
        RetryRequestSender().send(url, param, callBack)
    }

    /** 修改此师傅紧急联系人信息 */
    fun updateById( id : String?, contactName: String?, contactMobile: String?, callBack: ResultCallback<Any>) {
        // Every field, id included, is optional; the request is sent even when id is null and only
        // the non-null fields reach the body.
        val url = "/v1/artisan/wok/contact/ftEmergencyContactArtisan/updateById"
        val param = HashMap<String, Any>()
        id?.let {
            param["id"] = id
        }
        contactName?.let {
            param["contactName"] = contactName
        }
        contactMobile?.let {
            param["contactMobile"] = contactMobile
        }
        RetryRequestSender().send(url, param, callBack)
    }
}
