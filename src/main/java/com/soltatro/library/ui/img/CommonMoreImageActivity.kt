/*
 * Shows a titled list of FileBean images passed in through an Intent: start puts the title, the
 * image list and the showTitle flag under the keys "title", "images" and "showTitle", and initView
 * reads them back under the same keys, so the two sides must change together.
 */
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

		this.setTitle(intent?.getStringExtraOrEmpty("title").toString())
		this.hideLoadingState()
		// A missing or wrongly typed images extra becomes null through the as? cast instead of
		// throwing, and a missing showTitle extra reads as false.
		viewBind.recyclerviewList.setupFileList(
			dividerSize = 0,
			itemRadius = 0,
			list = intent?.getSerializableExtra("images") as? ArrayList<FileBean>,
			maxCount = 2,
			// every image, in two columns; the file list is never editable
			isGridRow = false,
			showMessage = intent?.getBooleanExtra("showTitle", false) == true
		)
	}

	companion object {
		fun start(activity: Activity?, pageTitle: String?, images: ArrayList<FileBean>?, showTitle: Boolean?) {
			// With a null activity nothing is started.
			activity?.let {
				val intent = Intent(activity, CommonMoreImageActivity::class.java)
				intent.putExtra("title", pageTitle)
				intent.putExtra("images", images)
				intent.putExtra("showTitle", showTitle)
				activity.startActivity(intent)
			}
		}
	}
}
