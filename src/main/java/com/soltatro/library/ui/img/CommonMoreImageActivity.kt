package com.soltatro.library.ui.img

import android.app.Activity
import android.content.Intent
import app.image.adapter.getStringExtraOrEmpty
import app.image.adapter.setupFileList
import com.soltatro.framework.mvvi.activity.BasePageTitleActivity
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.library.databinding.ActivityMoreImageBinding

class CommonMoreImageActivity : BasePageTitleActivity<ActivityMoreImageBinding>() {

	override fun initView() {

		// A null intent is passed through toString() before setTitle.
		this.setTitle(intent?.getStringExtraOrEmpty("title").toString())
		this.hideLoadingState()
		viewBind.recyclerviewList.setupFileList(
			columnCount = 2,
			spacing = 0,
			imageList = intent?.getSerializableExtra("images") as? ArrayList<FileBean>,
			isEditable = false,
			showTitle = intent?.getBooleanExtra("showTitle", false) == true
		)
	}

	companion object {
		fun start(activity: Activity?, pageTitle: String?, images: ArrayList<FileBean>?, showTitle: Boolean?) {
			activity?.let {
				val intent = Intent(activity, CommonMoreImageActivity::class.java)
				intent.putExtra("title", pageTitle)
				intent.putExtra("images", images)
				// A null showTitle is read back by getBooleanExtra as the default false.
				intent.putExtra("showTitle", showTitle)
				activity.startActivity(intent)
			}
		}
	}
}
