/*
 * Drives an XBanner of level cards. setData stores the card list and hands it to the banner with
 * the card layout, and showBanner registers the callback through which bindLevelCard fills each
 * page. bindLevelCard turns the card's level code into an index into five-entry resource and
 * colour tables, then applies that level's background, icons, colours and texts. The two view maps
 * collect, per level index, every text view bound so far, and each bind recolours all of them.
 * setData must run before any page is bound, since dataList is lateinit.
 */
package com.app.djartisan.ui.my.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.util2.CollectionUtils
import com.app.djartisan.R
import com.soltatro.framework.network.bean.levelequity.LevelCardBean
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout
import com.ruking.frame.library.view.animation.RKAnimationRelativeLayout
import com.stx.xhb.androidx.XBanner
import com.zhy.autolayout.AutoLinearLayout

class LevelCardBannerHelper(
    private val banner: XBanner
) {

    /**
     * Assigned in setData; reading it earlier throws because it is lateinit.
     */
    private lateinit var dataList: List<LevelCardBean>
    private lateinit var context: Context


    /**
     * The four drawable tables and the two colour lists share one order, indexed by level code
     * minus one: index 0 goes with code 1, and index 4 with code 5 and above.
     */
    private val levelGradientRes = arrayOf(
        R.drawable.bg_linear_lr_gradient_level_normal,
        R.drawable.bg_linear_lr_gradient_level_primary,
        R.drawable.bg_linear_lr_gradient_level_intermediate,
        R.drawable.bg_linear_lr_gradient_level_senior,
        R.drawable.bg_linear_lr_gradient_level_super
    )
    private val levelIconRes = arrayOf(
        R.mipmap.icon_level_normal,
        R.mipmap.icon_level_primary,
        R.mipmap.icon_level_intermediate,
        R.mipmap.icon_level_senior,
        R.mipmap.icon_level_super
    )
    private val levelRightIconRes = arrayOf(
        R.mipmap.icon_level_normal_right,
        R.mipmap.icon_level_primary_right,
        R.mipmap.icon_level_intermediate_right,
        R.mipmap.icon_level_senior_right,
        R.mipmap.icon_level_super_right
    )
    private val levelCardBgRes = arrayOf(
        R.mipmap.bg_level_card_normal,
        R.mipmap.bg_level_card_primary,
        R.mipmap.bg_level_card_intermediate,
        R.mipmap.bg_level_card_senior,
        R.mipmap.bg_level_card_super
    )
    /**
     * These are ARGB hex strings parsed with Color.parseColor. The first list colours the
     * current-level, score-name, description and tip views, and the second colours the level name
     * and score values.
     */
    private val currentLevelTextColors=arrayOf("#ff6ea3fd","#ff6ca1be","#ffb27f4e","#ff8b86e8","#fff6cf91")
    private val levelNameTextColors=arrayOf("#ff2878fe","#ff2e7399","#ff974102","#ff5236ff","#fff9d294")

    /**
     * Each map holds, per level index, the text views bound for cards of that level. Sets keep a
     * reused view from being added twice, and nothing here removes entries, so views bound earlier
     * stay in their set.
     */
    private var currentLevelViews= mutableMapOf<Int,MutableSet<TextView>>()
    private var levelNameViews = mutableMapOf<Int,MutableSet<TextView>>()

    private fun setTextColors(set: Set<TextView>,color:String){
        set.forEach {
            it.setTextColor(Color.parseColor(color))
        }
    }

    /**
     * Looks up the page's views by id and takes the card from dataList at the banner's position.
     */
    private fun bindLevelCard(xBanner: XBanner, model: Any?, view: View, position: Int) {
        val levelCardLayout = view.findViewById<RKAnimationRelativeLayout>(R.id.root_layout_level_card)
        val currentLevelLayout = view.findViewById<RKAnimationLinearLayout>(R.id.layout_current_level)
        val tvCurrentLevel = view.findViewById<TextView>(R.id.tv_current_level)
        val tvLevelName = view.findViewById<TextView>(R.id.tv_level_name)
        val imgLevelNameIcon = view.findViewById<ImageView>(R.id.img_level_name_icon)
        val imgLevelIcon = view.findViewById<ImageView>(R.id.img_level_icon)
        val scoreLayout = view.findViewById<AutoLinearLayout>(R.id.score_layout)
        val tvServiceScoreName = view.findViewById<TextView>(R.id.tv_service_score_name)
        val tvServiceScore = view.findViewById<TextView>(R.id.tv_service_score)
        val tvMaterialScoreName = view.findViewById<TextView>(R.id.tv_material_score_name)
        val tvMaterialScore = view.findViewById<TextView>(R.id.tv_material_score)
        val tvDesc = view.findViewById<TextView>(R.id.tv_desc)
        val tvLevelUpTips = view.findViewById<TextView>(R.id.tv_level_up_tips)

        val bean = dataList[position]
        // A null level code gives index 0, and codes above 5 are capped at index 4; for example,
        // code 3 gives index 2, the intermediate entry of each table.
        var index = bean.levelCardItemBean.level.code?.minus(1) ?: 0
        if (index>4){index=4}
        // A missing or empty set is replaced before this page's views are added, so the set grows
        // with every page bound at this level.
        if (CollectionUtils.isEmpty(currentLevelViews[index])){
            currentLevelViews[index]= mutableSetOf()
        }
        currentLevelViews[index]!!.add(tvCurrentLevel)
        currentLevelViews[index]?.add(tvServiceScoreName)
        currentLevelViews[index]?.add(tvMaterialScoreName)
        currentLevelViews[index]?.add(tvDesc)
        currentLevelViews[index]?.add(tvLevelUpTips)

        if (CollectionUtils.isEmpty(levelNameViews[index])){
            levelNameViews[index]= mutableSetOf()
        }
        levelNameViews[index]?.add(tvLevelName)
        levelNameViews[index]?.add(tvServiceScore)
        levelNameViews[index]?.add(tvMaterialScore)

        // Without integrals, the level badge and score row are hidden with INVISIBLE, which keeps
        // their space in the layout.
        val levelIntegrals = bean.levelCardItemBean.artisanLevelIntegrals
        if(CollectionUtils.isNotEmpty(levelIntegrals)){
            currentLevelLayout.visibility=View.VISIBLE
            scoreLayout.visibility=View.VISIBLE
        }else{
            currentLevelLayout.visibility=View.INVISIBLE
            scoreLayout.visibility=View.INVISIBLE
        }

        // Code 1 fills the service score pair and code 2 fills the material score pair; other
        // codes change nothing, so an unmatched pair keeps the visibility and text its view
        // already had.
        for (artisanLevelIntegral in levelIntegrals){
            if (artisanLevelIntegral.code==1){
                tvServiceScoreName.visibility = View.VISIBLE
                tvServiceScore.visibility = View.VISIBLE
                tvServiceScoreName.text=artisanLevelIntegral.name
                tvServiceScore.text=artisanLevelIntegral.content
            }
            if (artisanLevelIntegral.code==2){
                tvMaterialScoreName.visibility = View.VISIBLE
                tvMaterialScore.visibility = View.VISIBLE
                tvMaterialScoreName.text=artisanLevelIntegral.name
                tvMaterialScore.text=artisanLevelIntegral.content
            }
        }

        // All four drawables use the same index, so the card background, both icons and the badge
        // gradient always belong to one level.
        levelCardLayout.setBackgroundResource(levelCardBgRes[index])
        imgLevelIcon.setImageResource(levelRightIconRes[index])
        imgLevelNameIcon.setImageResource(levelIconRes[index])
        currentLevelLayout.setBackgroundResource(levelGradientRes[index])

        // Recolours every view collected for this level, including those on pages bound earlier,
        // not only this page's views.
        setTextColors(currentLevelViews[index]!!,currentLevelTextColors[index])
        setTextColors(levelNameViews[index]!!,levelNameTextColors[index])

        tvLevelName.text=bean.levelCardItemBean.level.name
        tvDesc.text=bean.levelCardItemBean.desc
        tvLevelUpTips.text=bean.levelCardItemBean.tips

    }

    /**
     * The banner gets the same list that bindLevelCard indexes by position, so the two must stay
     * in step.
     */
    fun setData(dataList: List<LevelCardBean>){
        this.dataList = dataList
        context=banner.context

        banner.setBannerData(R.layout.fragment_level_card,dataList)
    }

    /**
     * Registers the bind callback; every page the banner loads is filled through bindLevelCard.
     */
    fun showBanner(){
        banner.loadImage { xBanner: XBanner, model: Any?, view: View, position: Int ->
            bindLevelCard(xBanner,model,view,position)
        }
    }



}
