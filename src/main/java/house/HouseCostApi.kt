/*
 * Fetches the cost detail for one house, sending houseId only when it is non-null and passing the
 * MySpendDetail result to the callback.
 */
package house

import app.network.callback.ResultCallback
import app.network.request.RetryRequestSender
import com.soltatro.framework.network.bean.house.MySpendDetail

object HouseCostApi {

    fun getHouseCost(houseId: String?, callBack: ResultCallback<MySpendDetail>) {
        val map = HashMap<String, Any>()
        if (houseId != null) map["houseId"] = houseId
        RetryRequestSender().send(
            "/v1/artisan/page/tools/ftArtHouseCost/getCost",
            map, callBack
        )
    }
}
