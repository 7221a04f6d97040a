/*
 * Collects the identity details for an artisan's rebinding request and hands them to
 * ArtisanReplaceMobileActivity. The user enters a name and ID number, picks three ID-card photos,
 * optional image lists, a city and a date. Each photo pick lands in getPhotoUrl, which stores the
 * image in imgFront, imgReverse or imgUser and then calls setIdCardImg and setLoginButtonState.
 * Those two methods read the same fields, so the thumbnails and the Next button always follow the
 * current photo state. On Next, the images go out as a sticky EventBus map and the text fields are
 * packed into an AccUserUpdateMobileInsertPo.
 */
package com.soltatro.library.ui.login.activity.artisan

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.soltatro.framework.album.AlbumController
import com.soltatro.framework.album.PickPhotoController
import app.image.adapter.applyElevationShadow
import app.image.adapter.setInvisible
import app.image.adapter.setOnIntervalClickListener
import app.image.adapter.setVisible
import app.image.adapter.showActivityToast
import com.soltatro.framework.mvvi.activity.BaseViewBindActivity
import app.agreement.AgreementNavigator
import com.soltatro.framework.network.bean.user.po.AccUserUpdateMobileInsertPo
import app.util2.CityLoader
import app.util2.DateTimeUtil
import com.soltatro.library.R
import com.soltatro.library.login.ReplaceUserType
import com.soltatro.library.databinding.ActivityReplaceInformationArtisanBinding
import com.soltatro.library.widget.CityPickerDialog
import com.soltatro.library.widget.DateRangePickerDialog as DatePickerDialog
import com.photolibrary.activity.ImagesActivity
import com.photolibrary.bean.ImageAttr
import com.photolibrary.util.PhotoLoader
import com.zhy.autolayout.AutoRelativeLayout
import com.zhy.autolayout.utils.AutoUtils
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * 技工换绑-填写个人信息
 */
class ArtisanReplaceInformationActivity : BaseViewBindActivity<ActivityReplaceInformationArtisanBinding>() {

    /**
     * Lazy, but initView reads it on purpose so that bindWithPadding attaches the picker to
     * mobileImageList as soon as the screen opens. Its request code 111 differs from every other
     * controller's, because onActivityResult hands each result to all five controllers.
     */
    private val mobileController by lazy {
        //手机号能提供的照片
        AlbumController()
            .setActivity(activity)
            .setMaxCount(9)
            .setSpanCount(4)
            .setCropMode(R.mipmap.icon_album_delete)
            .setAlbumRequestCode(111)
            .setCountListener { }
            .bindWithPadding(viewBind.mobileImageList, 7)
    }

    //订单截图
    private val orderController by lazy {
        // Built the same way as mobileController with request code 222, and forced during initView
        // so orderImageList is live from the start.
        AlbumController()
            .setActivity(activity)
            .setMaxCount(9)
            .setSpanCount(4)
            .setCropMode(R.mipmap.icon_album_delete)
            .setAlbumRequestCode(222)
            .setCountListener { }
            .bindWithPadding(viewBind.orderImageList, 7)
    }

    //身份证正面
    private val idCardFrontController by lazy {
        // Created on first use, either by the empty front slot's click handler or by
        // onActivityResult. Code 333 marks its results.
        PickPhotoController()
            .setActivity(activity)
            .setRequestCode(333)
            .setCallback {
                // The callback only signals that a pick finished; getPhotoUrl reads the picked
                // image back from this controller.
                getPhotoUrl(ImageType.FRONT)
            }
    }

    //身份证反面
    private val idCardReverseController by lazy {
        // Back-side picker with request code 444, wired the same way as the front one.
        PickPhotoController()
            .setActivity(activity)
            .setRequestCode(444)
            .setCallback {
                getPhotoUrl(ImageType.REVERSE)
            }
    }

    //手持身份证
    private val idCardUserController by lazy {
        // Picker for the hand-held ID photo, with request code 555.
        PickPhotoController()
            .setActivity(activity)
            .setRequestCode(555)
            .setCallback {
                getPhotoUrl(ImageType.USER)
            }
    }

    companion object {
        /**
         * The only way shown to open this screen. btNext refuses to continue when the "user_id"
         * extra set here is blank.
         */
        fun start(activity: Activity, userId: String) {
            val intent = Intent(activity, ArtisanReplaceInformationActivity::class.java)
            intent.putExtra("user_id", userId)
            activity.startActivity(intent)
        }
    }

    /**
     * Called once from initView. The delete buttons and text watchers all end in
     * setLoginButtonState, so any edit re-evaluates the Next button.
     */
    private fun bindListener() {
        viewBind.ivDelete1.setOnIntervalClickListener {
            // Clearing the field turns the slot back into an empty placeholder, and setIdCardImg
            // also swaps its click action back to picking.
            imgFront = null
            setIdCardImg()
            setLoginButtonState()
        }

        viewBind.ivDelete2.setOnIntervalClickListener {
            imgReverse = null
            setIdCardImg()
            setLoginButtonState()
        }

        viewBind.ivDelete3.setOnIntervalClickListener {
            imgUser = null
            setIdCardImg()
            setLoginButtonState()
        }

        viewBind.tvPay.setOnIntervalClickListener {
            AgreementNavigator.openUpdateMobilePayRecords(activity)
        }

        viewBind.tvOrder.setOnIntervalClickListener {
            AgreementNavigator.openUpdateMobileOrderRecords(activity)
        }

        // Only onTextChanged matters; every keystroke re-runs checkLoginButton.
        viewBind.etName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                setLoginButtonState()
            }
        })

        viewBind.etNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                setLoginButtonState()
            }
        })

        viewBind.llSelectCity.setOnIntervalClickListener {
            // The loaded list is filtered to entries whose cityCode is "100000", and the first
            // match's nodeCityList feeds the picker. If nothing matches, the tap does nothing.
            CityLoader.loadCityList(activity) {
                //获取所有省份城市
                val provinceCities = it.filter { bean -> bean.cityCode == "100000" }
                if (provinceCities.isEmpty()) return@loadCityList

                val allCity = provinceCities[0].nodeCityList
                CityPickerDialog(
                    this,
                    "选择地址",
                    allCity,
                    { province, city ->
                        viewBind.tvCity.text =
                            if (province.cityName == city.cityName) city.cityName else province.cityName + city.cityName
                        cityCode = city.cityCode
                    }).show()
            }
        }

        viewBind.llSelectTime.setOnIntervalClickListener {
            datePickerDialog.show()
        }

        viewBind.btNext.setOnIntervalClickListener {

            // Falls back to "" so that a missing extra and a blank one hit the same toast.
            val userId = intent.getStringExtra("user_id") ?: ""
            if (userId.isBlank()) {
                showActivityToast("未获取到用户信息")
                return@setOnIntervalClickListener
            }

            if (viewBind.etName.text.toString().isBlank()) {
                showActivityToast("未输入姓名")
                return@setOnIntervalClickListener
            }

            // Trimmed here, so a number made only of spaces counts as not entered.
            if (viewBind.etNumber.text.toString().trim().isBlank()) {
                showActivityToast("未输入身份证号码")
                return@setOnIntervalClickListener
            }

            // Accepts exactly 15 or 18 characters of the untrimmed text, so "12345" (length 5)
            // shows this toast.
            if (viewBind.etNumber.text.toString().length != 18 && viewBind.etNumber.text.toString().length != 15) {
                showActivityToast("身份证号码长度应该为15位或18位")
            }

            // The three ID photos are required; both image lists are optional.
            if (imgFront == null || imgReverse == null || imgUser == null) {
                showActivityToast("请选择身份证照")
                return@setOnIntervalClickListener
            }


            this.lifecycleScope.launch {
                // The same map instance is reused on every tap, so it is cleared first to drop
                // entries from an earlier attempt. That includes keys 3 or 4 when those lists have
                // since been emptied.
                imgMap.clear()
                // Keys 0, 1 and 2 hold the front, reverse and hand-held photos. The check above
                // guarantees these non-null assertions hold.
                imgMap[0] = listOf(imgFront!!)
                imgMap[1] = listOf(imgReverse!!)
                imgMap[2] = listOf(imgUser!!)
                // Key 3 gets the mobile proof images and key 4 the order screenshots, each only
                // when its list is non-empty.
                if (!mobileController.selectedImages.isNullOrEmpty()) {
                    imgMap[3] = mobileController.selectedImages
                }
                if (!orderController.selectedImages.isNullOrEmpty()) {
                    imgMap[4] = orderController.selectedImages
                }
                // Posted sticky so that the next screen can pick the images up after it starts.
                // onDestroy removes this same map instance.
                EventBus.getDefault().postSticky(imgMap)
                val po = AccUserUpdateMobileInsertPo()
                po.uid = userId
                po.idCardNo = viewBind.etNumber.text.toString()//身份证号码
                po.realName = viewBind.etName.text.toString()//真实姓名
                // tvTime holds the "年/月/日" text written by datePickerDialog's callback, and that
                // text is converted here into the date-time form stored on the po.
                po.registerDate =
                    DateTimeUtil.formatChineseDateAsDateTime(viewBind.tvTime.text.toString())//日期
                // Stores the label shown on screen, which may be province plus city, while the
                // code comes from the picked city only.
                po.registerCityName = viewBind.tvCity.text.toString()
                po.registerCityCode = cityCode
                // ReplaceUserType.NEW and the po carry the text fields forward; the images travel
                // separately through the sticky map.
                ArtisanReplaceMobileActivity.start(activity, ReplaceUserType.NEW, po)
            }
        }
    }


    /**
     * Repeats the Next-button rules without toasts and returns true only when all of them pass.
     * For example, a filled name, an 18-character number and all three photos give true, while a
     * 17-character number gives false.
     */
    private fun checkLoginButton(): Boolean {
        return when {
            viewBind.etName.text.toString().isBlank() -> {
                false
            }
            viewBind.etNumber.text.toString().trim().isBlank() -> {
                false
            }

            viewBind.etNumber.text.toString().length != 15 && viewBind.etNumber.text.toString().length != 18 -> {
                false
            }

            imgFront == null || imgReverse == null || imgUser == null -> {
                false
            }
            else -> {
                true
            }
        }
    }

    /**
     * Each one is null until a pick with a non-null url arrives through getPhotoUrl, and it goes
     * back to null when its delete button is tapped.
     */
    private var imgFront: ImageAttr? = null
    private var imgReverse: ImageAttr? = null
    private var imgUser: ImageAttr? = null
    private val imgMap = HashMap<Int, List<ImageAttr>>()
    /**
     * Starts empty and is set only by the city picker callback, so registerCityCode is "" if no
     * city was chosen.
     */
    private var cityCode = ""

    override fun providerViewBinding(): ActivityReplaceInformationArtisanBinding {
        return ActivityReplaceInformationArtisanBinding.inflate(layoutInflater)
    }


    /**
     * Order matters: both album controllers are forced before anything else, and the listeners are
     * bound before the first setIdCardImg/setLoginButtonState pass draws the empty slots and a
     * disabled button.
     */
    override fun initView() {
        window.statusBarColor = Color.parseColor("#f7f7f7")
        mobileController
        orderController
        showBack()
        initShootMessage()
        bindListener()
        setIdCardImg()
        setLoginButtonState()
    }


    /**
     * Replaces the stored image only when the controller holds an image whose url is non-null, so
     * a cancelled or failed pick keeps the previous photo. The screen is refreshed in either case.
     */
    private fun getPhotoUrl(type: ImageType) {
        when (type) {
            ImageType.FRONT -> {
                if (idCardFrontController.image != null && idCardFrontController.image?.url != null) {
                    imgFront = idCardFrontController.image
                }
            }

            ImageType.REVERSE -> {
                if (idCardReverseController.image != null && idCardReverseController.image?.url != null) {
                    imgReverse = idCardReverseController.image
                }
            }

            ImageType.USER -> {
                if (idCardUserController.image != null && idCardUserController.image?.url != null) {
                    imgUser = idCardUserController.image
                }
            }
        }

        setIdCardImg()
        setLoginButtonState()
    }

    enum class ImageType {

        /**身份证正面 */
        FRONT,

        /**身份证反面 */
        REVERSE,

        /**手持身份证 */
        USER,
    }


    /**
     * Passes the current time as both endTime and defaultTime. The callback writes year, month and
     * day with the 年, 月 and 日 units, which is the format btNext later converts.
     */
    @delegate:SuppressLint("SetTextI18n")
    private val datePickerDialog by lazy {
        DatePickerDialog(
            activity,
            endTime = DateTimeUtil.getNow(),
            defaultTime = DateTimeUtil.getNow(),
            withUnit = true, callback = { sy, sm, sd ->
                viewBind.tvTime.text = "${sy}年${sm}月${sd}日"
            }
        )
    }

    /**
     * The three setSpan calls recolor character ranges 11–20, 31–45 and 55–70 of the message in
     * black. These offsets count characters of the string literal, so editing the text shifts what
     * gets highlighted.
     */
    private fun initShootMessage() {
        val shootMessageContent = SpannableString(
            "1.拍摄前确认身份证是本人有效二代身份证\n" +
                    "2.拍摄时确保身份证边框完整，字体清晰，亮度均匀\n" +
                    "3.拍摄手持照片时请确保面部无遮挡，证件信息完整"
        )

        shootMessageContent.setSpan(
            ForegroundColorSpan(Color.parseColor("#000000")), 11, 20,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )

        shootMessageContent.setSpan(
            ForegroundColorSpan(Color.parseColor("#000000")), 31, 45,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )

        shootMessageContent.setSpan(
            ForegroundColorSpan(Color.parseColor("#000000")), 55, 70,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        viewBind.tvShootMessage.text = shootMessageContent
    }

    /**
     * Handles the three slots in the same way. A filled slot loads its url, shows its delete
     * button, rounds its corners to 10 percent-width units and opens ImagesActivity on tap. An
     * empty slot shows its placeholder, hides delete and starts its picker's checkPermission on
     * tap. Click listeners are replaced on every call, so each tap follows the current state.
     */
    private fun setIdCardImg() {
        if (imgFront != null) {
            viewBind.ivDelete1.setVisible()
            PhotoLoader.load(activity, imgFront?.url, viewBind.ivIdcardFront)
            viewBind.ivIdcardFront.setOnIntervalClickListener {
                val urls = arrayOf(imgFront?.url)
                ImagesActivity.start(activity, it, urls)
            }
            viewBind.ivIdcardFront.setRound(AutoUtils.getPercentWidthSize(10).toFloat())
        } else {
            viewBind.ivDelete1.setInvisible()
            viewBind.ivIdcardFront.setImageResource(R.mipmap.icon_idcard_front2)
            viewBind.ivIdcardFront.setOnIntervalClickListener {
                idCardFrontController?.checkPermission()
            }
            viewBind.ivIdcardFront.setRound(0f)
        }

        if (imgReverse != null) {
            viewBind.ivDelete2.setVisible()
            PhotoLoader.load(activity, imgReverse?.url, viewBind.ivIdcardReverse)
            viewBind.ivIdcardReverse.setOnIntervalClickListener {
                val urls = arrayOf(imgReverse?.url)
                ImagesActivity.start(activity, it, urls)
            }
            viewBind.ivIdcardReverse.setRound(AutoUtils.getPercentWidthSize(10).toFloat())
        } else {
            viewBind.ivDelete2.setInvisible()
            viewBind.ivIdcardReverse.setImageResource(R.mipmap.icon_idcard_reverse2)
            viewBind.ivIdcardReverse.setOnIntervalClickListener {
                idCardReverseController?.checkPermission()
            }
            viewBind.ivIdcardReverse.setRound(0f)
        }

        if (imgUser != null) {
            viewBind.ivDelete3.setVisible()
            PhotoLoader.load(activity, imgUser?.url, viewBind.ivIdcardUser)
            viewBind.ivIdcardUser.setOnIntervalClickListener {
                val urls = arrayOf(imgUser?.url)
                ImagesActivity.start(activity, it, urls)
            }
            viewBind.ivIdcardUser.setRound(AutoUtils.getPercentWidthSize(10).toFloat())
        } else {
            viewBind.ivDelete3.setInvisible()
            viewBind.ivIdcardUser.setImageResource(R.mipmap.icon_idcard_user2)
            viewBind.ivIdcardUser.setOnIntervalClickListener {
                idCardUserController?.checkPermission()
            }
            viewBind.ivIdcardUser.setRound(0f)
        }
    }


    /**
     * Only the background and isEnabled depend on checkLoginButton; the elevation shadow is
     * applied with the same arguments in both branches.
     */
    private fun setLoginButtonState() {
        if (checkLoginButton()) {
            viewBind.btNext.setBackgroundResource(R.drawable.bg_gradation_artisan)
            viewBind.btNext.isEnabled = true
            viewBind.btNext.applyElevationShadow(
                40,
                Color.parseColor("#ff7b3d"),
                Color.parseColor("#ff7b3d"),
                45
            )
        } else {
            viewBind.btNext.setBackgroundResource(R.drawable.bg_gradation_artisan_transparent)
            viewBind.btNext.isEnabled = false
            viewBind.btNext.applyElevationShadow(
                40,
                Color.parseColor("#ff7b3d"),
                Color.parseColor("#ff7b3d"),
                45
            )
        }
    }


    private fun showBack() {
        // title_view and back are found by id on the activity rather than through viewBind.
        val titleView = findViewById<AutoRelativeLayout>(R.id.title_view)

        titleView.setBackgroundColor(Color.parseColor("#f7f7f7"))

        //处理返回按钮
        val mBack = findViewById<ImageView>(R.id.back)
        mBack.setImageResource(R.mipmap.icon_back_black)
        mBack.visibility = View.VISIBLE
        mBack.setOnIntervalClickListener {
            onBackPressed()
        }

    }


    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result is passed to all five controllers together with its requestCode.
        super.onActivityResult(requestCode, resultCode, data)
        mobileController?.onActivityResult(requestCode, resultCode, data)
        orderController?.onActivityResult(requestCode, resultCode, data)
        idCardFrontController?.onActivityResult(requestCode, resultCode, data)
        idCardReverseController?.onActivityResult(requestCode, resultCode, data)
        idCardUserController?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        // Removes the sticky image map before the activity is torn down.
        EventBus.getDefault().removeStickyEvent(imgMap)
        super.onDestroy()
    }

}
