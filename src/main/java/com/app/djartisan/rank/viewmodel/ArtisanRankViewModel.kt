/*
 * Loads rank data for the artisan screens and publishes it through LiveData. loadData fetches the
 * RankArtisan list into artisanRankData, and list errors go to errorLiveData. refreshRanks starts
 * a fresh MySptRank and sends the service rank and conversion rank requests together. Each answer
 * fills its half of rank and increments pendingCount, and once both have answered, the combined
 * rank is posted to rankResultData. A success that carries no data goes to onFailCode and does not
 * count toward the two.
 */
package com.app.djartisan.rank.viewmodel

import androidx.lifecycle.MutableLiveData
import com.soltatro.framework.mvvi.bean.UIErrorBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.fraction.MySptRank
import com.soltatro.framework.network.bean.fraction.RankArtisan
import app.mvvm.base.BaseViewModel
import score.ScoreApi
import app.network.callback.ResultCallback
import app.util2.CollectionUtils
import java.util.concurrent.atomic.AtomicInteger

class ArtisanRankViewModel : BaseViewModel() {

    /**
     * Shared by both rank callbacks and replaced on every refreshRanks call.
     */
    private var rank: MySptRank? = null

    private val artisanRankList = MutableLiveData<List<RankArtisan>>()
    /**
     * Exposes the same LiveData object as artisanRankList.
     */
    val artisanRankData: MutableLiveData<List<RankArtisan>> = artisanRankList

    private val rankResult = MutableLiveData<MySptRank>()
    /**
     * Exposes the same LiveData object as rankResult.
     */
    val rankResultData: MutableLiveData<MySptRank> = rankResult

    // Number of rank requests that have answered; the result is posted once both are in
    private val pendingCount: AtomicInteger = AtomicInteger()

    override fun loadData() {
        loadArtisanRanks()

    }

    override fun clearData() {

    }

    private fun loadArtisanRanks() {
        ScoreApi.instance.getAuditPassListByArtisanIdDeduplication(object: ResultCallback<ReturnList<RankArtisan>>() {
            override fun onError(code: String?, msg: String?, data: Any?) {
                errorLiveData.postValue(UIErrorBean(code, msg, data))
            }

            override fun onSuccess(bean: ResultBean<ReturnList<RankArtisan>>?) {
                val data = bean?.data
                // A missing body or empty list goes to onFailCode with an empty code, and nothing
                // is posted, so observers keep the previous list.
                if (data == null || CollectionUtils.isEmpty(data.list)) {
                    onFailCode("")
                    return
                }
                artisanRankList.postValue(data.list)
            }

        })
    }

    fun refreshRanks(artisanId: String?, provinceCode: String?) {
        // The counter is reset before either request starts, because both callbacks increment this
        // same counter.
        pendingCount.set(0)
        rank = MySptRank()
        loadServiceRank(artisanId, provinceCode)
        loadChangeRank(artisanId, provinceCode)
    }

    private fun postRankIfReady() {
        // The rank is posted only when both requests have answered. For example, if the service
        // rank arrives first the count is 1 and nothing is posted; when the conversion rank
        // arrives the count reaches 2 and rank is posted.
        if (pendingCount.get() >= 2) {
            rankResult.postValue(rank)
        }
    }

    private fun loadServiceRank(artisanId: String?, provinceCode: String?) {
        ScoreApi.instance.getArtisanServiceScoreRank(artisanId, provinceCode,
            object: ResultCallback<RankArtisan>() {
                override fun onError(code: String?, msg: String?, data: Any?) {
                    // An error still counts as an answer. The service half is set to null, so the
                    // result is posted with that half empty.
                    pendingCount.getAndIncrement()
                    rank?.setServiceRank(null)
                    postRankIfReady()
                }

                override fun onSuccess(bean: ResultBean<RankArtisan>?) {
                    val data = bean?.data
                    // A success with null data returns before incrementing. This request then
                    // never counts, so the combined rank is not posted for this refresh.
                    if (data == null) {
                        onFailCode("")
                        return
                    }
                    pendingCount.getAndIncrement()
                    rank?.setServiceRank(data)
                    postRankIfReady()
                }

            })
    }

    private fun loadChangeRank(artisanId: String?, provinceCode: String?) {
        ScoreApi.instance.getArtisanConversionScoreRank(artisanId, provinceCode,
            object: ResultCallback<RankArtisan>() {
                override fun onError(code: String?, msg: String?, data: Any?) {
                    // As with the service rank, an error counts and leaves the conversion half
                    // null.
                    pendingCount.getAndIncrement()
                    rank?.setChangeRank(null)
                    postRankIfReady()
                }

                override fun onSuccess(bean: ResultBean<RankArtisan>?) {
                    val data = bean?.data
                    // Null data skips the increment, so rankResultData is not posted for this
                    // refresh.
                    if (data == null) {
                        onFailCode("")
                        return
                    }
                    pendingCount.getAndIncrement()
                    // The conversion half is filled before the readiness check, so a post always
                    // carries it.
                    rank?.setChangeRank(data)
                    postRankIfReady()
                }

            })
    }
}
