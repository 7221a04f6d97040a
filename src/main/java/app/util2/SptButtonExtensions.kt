package app.util2

import com.soltatro.framework.network.bean.address.SptBaseBean
import com.soltatro.framework.network.bean.user.SptBean
import com.ruking.frame.library.view.animation.RKAnimationButton

/** 工种标签按钮：名称为空时隐藏 */
fun RKAnimationButton.bindSptButton(spt: SptBean?) = SptButtons.bindSptButton(this, spt)

/** 工种标签按钮：名称为空时隐藏 */
fun RKAnimationButton.bindSptButton(spt: SptBaseBean?) = SptButtons.bindSptBaseButton(this, spt)
