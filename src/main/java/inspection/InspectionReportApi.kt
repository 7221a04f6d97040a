/*
 * Drives the inspection-report flow. It adds or deletes optional modules, lists the modules that
 * can still be added, reads and saves report items, saves the base data, and sends the finished
 * report. Each call builds a parameter map and hands it, with its path and callback, to a new
 * RetryRequestSender. Nothing is shared between calls.
 */
package inspection

import app.network.callback.ResultCallback
import app.network.request.RetryRequestSender
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.houseinspection.DecInspectionAddableModule
import com.soltatro.framework.network.bean.houseinspection.DecInspectionReportItemBean
import com.soltatro.framework.network.bean.houseinspection.DecInspectionReportModuleBean
import com.soltatro.framework.network.bean.houseinspection.SubmitModuleBean
import java.math.BigDecimal
import java.util.HashMap

object InspectionReportApi {
    /*添加后期可增加的模块*/
    fun addAddableModules(ispId: String?, ispConfigModuleId: String?, callBack: ResultCallback<DecInspectionReportModuleBean>) {
        val map = HashMap<String, Any>()
        // Either id may be null and is then omitted from the request.
        ispId?.let {
            map["ispId"] = ispId
        }
        ispConfigModuleId?.let {
            map["ispConfigModuleId"] = ispConfigModuleId
        }
        RetryRequestSender().send("/v1/artisan/acceptNodeFlow/addInspectionReportAddableModules", map, callBack)
    }

    /*删除后期可删除的模块*/
    fun deleteDeletableModules(ispModuleId: String?, callBack: ResultCallback<Any?>) {
        val map = HashMap<String, Any>()
        ispModuleId?.let {
            map["ispModuleId"] = ispModuleId
        }
        RetryRequestSender().send("/v1/artisan/acceptNodeFlow/deleteInspectionReportDeletableModules", map, callBack)
    }

    /*后期可增加的模块列表*/
    fun getAddableModules(ispId: String, inspectionModuleId: String, inspectionTemplateId: String?, callBack: ResultCallback<ReturnList<DecInspectionAddableModule>>) {
        val map = HashMap<String, Any>()
        // ispId and inspectionModuleId are non-null parameters and always sent, while the template
        // id is optional.
        map["ispId"] = ispId
        map["inspectionModuleId"] = inspectionModuleId
        inspectionTemplateId?.let {
            map["inspectionTemplateId"] = inspectionTemplateId
        }
        RetryRequestSender().send("/v1/artisan/acceptNodeFlow/getInspectionReportAddableModules", map, callBack)
    }

    /*查询 验收报告明细*/
    fun queryReportItems(inspectionModuleId: String?, callBack: ResultCallback<ReturnList<DecInspectionReportItemBean>>) {
        val map = HashMap<String, Any>()
        inspectionModuleId?.let {
            map["inspectionModuleId"] = inspectionModuleId
        }
        RetryRequestSender().send("/v1/artisan/acceptNodeFlow/queryInspectionReportItem", map, callBack)
    }

    /*填写 验收报告明细 */
    fun saveReportItems(inspectionModuleId: String?, data: List<SubmitModuleBean>, callBack: ResultCallback<Any>) {
        val map = HashMap<String, Any>()
        inspectionModuleId?.let {
            map["inspectionModuleId"] = inspectionModuleId
        }
        // The item list is always included, even when empty, under a key different from the
        // parameter name.
        map["inspectionReportItemList"] = data
        RetryRequestSender().send("/v1/artisan/acceptNodeFlow/saveInspectionReportItem", map, callBack)
    }

    /*基本信息填写*/
    fun saveBaseData(
            ispId: String,
            address: String?,
            area: String?,
            height: String?,
            description: String?,
            callBack: ResultCallback<Any?>
    ) {
        val map = HashMap<String, Any>()
        // Parameter names are renamed to server keys here: address becomes baseDataAddress and
        // description becomes questionDescription.
        map["ispId"] = ispId
        address?.let {
            map["baseDataAddress"] = it
        }
        area?.let {
            // The string is parsed into BigDecimal, so "12.5" is sent as 12.5. A non-numeric or
            // empty string throws NumberFormatException here, before any request is sent.
            map["baseDataArea"] = BigDecimal(it)
        }
        height?.let {
            // Height is parsed the same way as area.
            map["baseDataHeight"] = BigDecimal(it)
        }
        description?.let {
            map["questionDescription"] = it
        }
        RetryRequestSender().send("/v1/artisan/acceptNodeFlow/saveInspectionReportBaseData", map, callBack)
    }

    /*提交验收报告*/
    fun sendReport(ispId: String, callBack: ResultCallback<Any?>) {
        val map = HashMap<String, Any>()
        // Only the report id is sent.
        map["ispId"] = ispId
        RetryRequestSender().send("/v1/artisan/acceptNodeFlow/sendInspectionReport", map, callBack)
    }

}
