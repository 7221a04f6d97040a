package com.soltatro.framework.message.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import app.util2.Throttle
import com.soltatro.library.R
import com.soltatro.library.ui.thread.activity.BaseAnalyticsActivity
import java.io.File

/**
 * 选择文件: the file picker of the chat's add-function dialog (MediaPickDialog, option 3). It walks
 * the device storage from its root; a folder opens, the back key or the "../" row goes up, and a
 * file is returned under EXTRA_DATA_PATH (the path MediaPickDialog.handleFileResult reads).
 */
class FileBrowserActivity : BaseAnalyticsActivity() {

    companion object {
        const val EXTRA_DATA_PATH = "EXTRA_DATA_PATH"

        @JvmStatic
        fun startForResult(activity: Activity, requestCode: Int) {
            activity.startActivityForResult(Intent(activity, FileBrowserActivity::class.java), requestCode)
        }
    }

    private val root: File = Environment.getExternalStorageDirectory()
    private var current: File = root
    private var entries: List<File?> = emptyList()
    private lateinit var pathText: TextView
    private lateinit var fileList: ListView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.nim_file_browser_activity)
        val back = findViewById<ImageView>(R.id.back)
        val title = findViewById<TextView>(R.id.title)
        pathText = findViewById(R.id.current_path)
        fileList = findViewById(R.id.file_list)
        back.setImageResource(R.mipmap.icon_back_black)
        back.setOnClickListener {
            if (Throttle.tryAcquire()) onBackPressed()
        }
        title.text = "选择文件"
        title.visibility = View.VISIBLE
        fileList.setOnItemClickListener { _, _, position, _ ->
            val file = entries.getOrNull(position)
            when {
                file == null -> current.parentFile?.let { show(it) }
                file.isDirectory -> show(file)
                else -> {
                    setResult(RESULT_OK, Intent().putExtra(EXTRA_DATA_PATH, file.absolutePath))
                    finish()
                }
            }
        }
        show(root)
    }

    /** Lists a folder: "../" first below the root, then its folders and its files by name. */
    private fun show(dir: File) {
        current = dir
        pathText.text = dir.absolutePath
        val children = dir.listFiles()?.filter { !it.isHidden }
            ?.sortedWith(compareBy<File>({ !it.isDirectory }, { it.name.lowercase() })) ?: emptyList()
        entries = (if (dir != root) listOf<File?>(null) else emptyList()) + children
        val labels = entries.map { if (it == null) "../" else if (it.isDirectory) it.name + "/" else it.name }
        fileList.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, labels)
    }

    override fun onBackPressed() {
        val parent = current.parentFile
        if (current != root && parent != null) {
            show(parent)
        } else {
            super.onBackPressed()
        }
    }
}
