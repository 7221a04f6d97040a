/*
 * Collects identity information for a user: a name, an ID card number, three ID photos (front,
 * reverse and handheld), optional phone and order photos, and a registration city and date, then
 * passes them on to ReplaceMobileActivity. Each photo slot is backed by an image selector whose
 * callbacks store the picked image. Every change then runs refreshImages and updateNextButton, so
 * the slots and the Next button always match the current state. On Next, the inputs are checked
 * again, the photos are posted on EventBus as a map keyed by slot, and the text fields are copied
 * into an AccUserUpdateMobileInsertPo.
 */
package com.soltatro.library.ui.login.activity.bind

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
import app.agreement.AgreementNavigator
import app.album.ImageSelector
import app.album.SingleImageSelector
import app.base.page.SmartRefreshActivity
import app.image.adapter.applyElevationShadow
import app.image.adapter.setInvisible
import app.image.adapter.setOnIntervalClickListener
import app.image.adapter.setVisible
import app.image.adapter.showActivityToast
import app.util2.CityLoader
import app.util2.DateTimeUtil
import com.soltatro.framework.network.bean.user.po.AccUserUpdateMobileInsertPo
import com.soltatro.library.R
import com.soltatro.library.databinding.ActivityReplaceInformationAppBinding
import com.soltatro.library.login.ReplaceUserType
import com.soltatro.library.widget.CityPickerDialog
import com.soltatro.library.widget.DateRangePickerDialog
import com.photolibrary.activity.ImagesActivity
import com.photolibrary.bean.ImageAttr
import com.photolibrary.util.PhotoLoader
import com.zhy.autolayout.AutoRelativeLayout
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class ReplaceInformationActivity : SmartRefreshActivity<ActivityReplaceInformationAppBinding>() {
    companion object {

        /**
         * Puts the user id under "user_id". The Next handler reads it back and refuses to continue
         * when it is missing or blank.
         */
        fun start(activity: Activity, userId: String) {
            val intent = Intent(activity, ReplaceInformationActivity::class.java)
            intent.putExtra("user_id", userId)
            activity.startActivity(intent)
        }
    }
    //手机拍照照片
    private val mobileController: ImageSelector by lazy {
        // Lazy, so the grid is bound to mobileImageList only on first access; initView touches
        // this property so the grid is ready before the user taps. The album request code 111
        // keeps its results apart from the other selectors in onActivityResult.
        ImageSelector()
            .setActivity(activity)
            .setMaxCount(9)
            .setSpanCount(4)
            .setCropMode(R.mipmap.icon_cancel02)
            .setAlbumRequestCode(111)
            .setCountListener {
            }
            .bindWithPadding(viewBind.mobileImageList, 7)
    }
    //订单照片
    private val orderController: ImageSelector by lazy {
        // Same setup as mobileController, but bound to orderImageList with request code 222.
        ImageSelector()
            .setActivity(activity)
            .setMaxCount(9)
            .setSpanCount(4)
            .setCropMode(R.mipmap.icon_cancel02)
            .setAlbumRequestCode(222)
            .setCountListener { }
            .bindWithPadding(viewBind.orderImageList, 7)
    }

    /**
     * Tells onCardSideCaptured which of the three single-image selectors fired, so one handler can
     * serve all three slots.
     */
    enum class CardSide {
        FRONT,
        REVERSE,
        USER,
    }

    // 正面照
    private val frontUploader: SingleImageSelector by lazy {
        // The request codes 333, 444 and 555 must stay distinct, because onActivityResult hands
        // every result to all five selectors.
        SingleImageSelector()
            .setActivity(activity)
            .setRequestCode(333)
            .setCallback {
                onCardSideCaptured(CardSide.FRONT)
            }
    }

    // 反面照
    private val reverseUploader: SingleImageSelector by lazy {
        SingleImageSelector()
            .setActivity(activity)
            .setRequestCode(444)
            .setCallback {
                onCardSideCaptured(CardSide.REVERSE)
            }
    }

    // 手持照片
    private val userUploader: SingleImageSelector by lazy {
        SingleImageSelector()
            .setActivity(activity)
            .setRequestCode(555)
            .setCallback {
                onCardSideCaptured(CardSide.USER)
            }
    }
    /**
     * Null means the slot is empty. Both isInputValid and refreshImages branch on this.
     */
    private var frontImage: ImageAttr? = null
    private var reverseImage: ImageAttr? = null
    private var userImage: ImageAttr? = null

    /**
     * Rebuilt on every Next tap. Keys 0 to 2 hold the three ID photos, key 3 the phone photos and
     * key 4 the order photos; the last two are present only when non-empty.
     */
    private val imageMap = hashMapOf<Int, List<ImageAttr>>()

    //选择时间
    private val timePicker by lazy {
        // The picker writes the date as year 年 month 月 day 日. The Next handler parses that same
        // text back with formatChineseDateAsDateTime, so the label format and the parser must stay
        // in step.
        DateRangePickerDialog(
            activity = activity,
            endTime = DateTimeUtil.getNow(),
            defaultTime = DateTimeUtil.getNow(),
            withUnit = true  // 需要带单位
        ) { year, month, day ->
            viewBind.tvTime.text = "${year}年${month}月${day}日"  //日期
        }
    }

    /**
     * Stays empty until a city is picked, and is then sent as registerCityCode next to the
     * displayed city name.
     */
    private var cityCode = ""
    override fun createBinding() = ActivityReplaceInformationAppBinding.inflate(layoutInflater)
    private val viewBind get() = binding

    override fun initView() {
        window.statusBarColor = Color.parseColor("#f4f5f9")
        // Reading the lazy selectors here forces them to be created and bound to their grids
        // before the user taps.
        mobileController
        orderController
        initTitleBar()
        setupShootTips()
        bindListeners()
        // Draws the three empty ID slots and installs their picker click handlers before any image
        // exists.
        refreshImages()
        updateNextButton()
    }

    private fun bindListeners() {
        // Clearing a slot needs both refresh calls: refreshImages brings back the placeholder and
        // picker handler, and updateNextButton disables Next.
        viewBind.ivDelete1.setOnIntervalClickListener {
            frontImage = null
            refreshImages()
            updateNextButton()
        }
        viewBind.ivDelete2.setOnIntervalClickListener {
            reverseImage = null
            refreshImages()
            updateNextButton()
        }
        viewBind.ivDelete3.setOnIntervalClickListener {
            userImage = null
            refreshImages()
            updateNextButton()
        }
        //支付记录
        viewBind.tvPay.setOnIntervalClickListener {
            AgreementNavigator.openUpdateMobilePayRecords(activity)
        }
        //订单记录
        viewBind.tvOrder.setOnIntervalClickListener {
            AgreementNavigator.openUpdateMobileOrderRecords(activity)
        }
        // Re-evaluates the Next button on every keystroke, so it turns on as soon as the name,
        // number and photos are all valid.
        viewBind.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateNextButton()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        viewBind.etNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateNextButton()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        //选择注册城市
        viewBind.llSelectCity.setOnIntervalClickListener {
            CityLoader.loadCityList(activity) { cityList ->
                val chinaList =
                    cityList.filter { it.cityCode == "100000" }  // 取 cityCode 为 100000 的节点
                if (chinaList.isNotEmpty()) {
                    val provinceList = chinaList[0].nodeCityList
                    val cityPicker = CityPickerDialog(this, "选择地址", provinceList) {
                            province, city ->
                        viewBind.tvCity.text =
                            if (province.cityName == city.cityName) {
                                city.cityName
                            } else {
                                province.cityName + city.cityName
                            }
                        cityCode = city.cityCode
                    }
                    cityPicker.show()
                }
            }
        }
        //手动选择日期
        viewBind.llSelectTime.setOnIntervalClickListener {
            timePicker.show()
        }

        // The checks here repeat isInputValid so the user gets a specific toast for the first
        // failing field.
        viewBind.btNext.setOnIntervalClickListener {
            val userId = intent.getStringExtra("user_id") ?: ""
            if (userId.isBlank()) {
                showActivityToast("未获取到用户信息")
                return@setOnIntervalClickListener
            }
            if (viewBind.etName.text.toString().isBlank()) {
                showActivityToast("未输入姓名")
                return@setOnIntervalClickListener
            }
            if (viewBind.etNumber.text.toString().trim().isBlank()) {
                showActivityToast("未输入身份证号码")
                return@setOnIntervalClickListener
            } else {
                if (viewBind.etNumber.text.toString().length == 18 ||
                    viewBind.etNumber.text.toString().length == 15
                ) {

                } else {
                    showActivityToast("身份证号码长度应该为15位或18位")
                }
            }
            if (frontImage == null || reverseImage == null || userImage == null) {
                showActivityToast("请选择身份证照")
                return@setOnIntervalClickListener
            }
            lifecycleScope.launch {
                // 身份证图片比较特殊，是Map里的第一二三张
                imageMap.clear()
                // The non-null assertions rely on the null check just above, which returns before
                // this point when any ID photo is missing.
                imageMap[0] = listOf(frontImage!!)
                imageMap[1] = listOf(reverseImage!!)
                imageMap[2] = listOf(userImage!!)
                // 手机照片、订单照片不为空时再放入
                if (!mobileController.selectedImages.isNullOrEmpty()) {
                    imageMap[3] = mobileController.selectedImages
                }
                if (!orderController.selectedImages.isNullOrEmpty()) {
                    imageMap[4] = orderController.selectedImages
                }
                // Posts the whole map as one event. Receivers tell the slots apart by the keys 0
                // to 4.
                EventBus.getDefault().post(imageMap)

                val insertPo = AccUserUpdateMobileInsertPo()
                insertPo.uid = userId
                insertPo.idCardNo = viewBind.etNumber.text.toString()
                insertPo.realName = viewBind.etName.text.toString()
                insertPo.registerDate = DateTimeUtil.formatChineseDateAsDateTime(viewBind.tvTime.text.toString())
                insertPo.registerCityName = viewBind.tvCity.text.toString()
                insertPo.registerCityCode = cityCode
                // ReplaceUserType.NEW marks the insert data as belonging to the new identity.
                ReplaceMobileActivity.launch(activity, ReplaceUserType.NEW, insertPo)
            }
        }
    }

    /**
     * Checks run in order and the first failure wins. For example, name "A" with a 17-character
     * number gives false. The length is measured on the untrimmed text, so 18 digits plus a
     * trailing space give 19, which is also false.
     */
    private fun isInputValid(): Boolean = when {
        viewBind.etName.text.toString().isBlank() -> false
        viewBind.etNumber.text.toString().trim().isBlank() ||
                (viewBind.etNumber.text.toString().length != 15 && viewBind.etNumber.text.toString().length != 18) ->
            false
        frontImage == null || reverseImage == null || userImage == null -> false
        else -> true
    }

    // 身份证照片选取后回调
    private fun onCardSideCaptured(side: CardSide) {
        when (side) {
            CardSide.FRONT -> frontUploader.getImage()?.let {
                if (it.url != null) {
                    frontImage = frontUploader.getImage()
                }
            }
            CardSide.REVERSE -> reverseUploader.getImage()?.let {
                if (it.url != null) {
                    reverseImage = reverseUploader.getImage()
                }
            }
            CardSide.USER -> userUploader.getImage()?.let {
                if (it.url != null) {
                    userImage = userUploader.getImage()
                }
            }
        }
        refreshImages()
        updateNextButton()
    }

    private fun setupShootTips() {
        val shootTips = "1.拍摄前确认身份证是本人有效二代身份证\n" +
                "2.拍摄时确保身份证边框完整，字体清晰，亮度均匀\n" +
                "3.拍摄手持照片时请确保面部无遮挡，证件信息完整"
        // Each span's bounds are the lengths of prefixes of the tip text. For example, the first
        // span runs from 11 to 20 and colours the nine characters after "1.拍摄前确认身份证是". Editing the
        // tip text means editing the prefixes to match.
        val spannable = SpannableString(shootTips)
        spannable.setSpan(
            ForegroundColorSpan(Color.parseColor("#333333")),
            "1.拍摄前确认身份证是".length,  //第一行字体高亮颜色
            "1.拍摄前确认身份证是本人有效二代身份证".length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        spannable.setSpan(
            ForegroundColorSpan(Color.parseColor("#333333")),
            "1.拍摄前确认身份证是本人有效二代身份证\n2.拍摄时确保身份证".length,  //第二行字体高亮颜色
            "1.拍摄前确认身份证是本人有效二代身份证\n2.拍摄时确保身份证边框完整，字体清晰，亮度均匀".length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        spannable.setSpan(
            ForegroundColorSpan(Color.parseColor("#333333")),
            "1.拍摄前确认身份证是本人有效二代身份证\n2.拍摄时确保身份证边框完整，字体清晰，亮度均匀\n3.拍摄手持照片时".length,  //第三行字体高亮颜色
            "1.拍摄前确认身份证是本人有效二代身份证\n2.拍摄时确保身份证边框完整，字体清晰，亮度均匀\n3.拍摄手持照片时请确保面部无遮挡，证件信息完整".length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        viewBind.tvShootMessage.text = spannable
    }
    /**
     * Swaps each slot's click handler according to state. A filled slot opens the full-screen
     * viewer on its url; an empty slot shows the placeholder and asks the selector for permission
     * to pick. The delete icon is visible only on filled slots.
     */
    private fun refreshImages() {
        if (frontImage != null) {
            viewBind.ivDelete1.setVisible()
            PhotoLoader.load(activity, frontImage?.url, viewBind.ivIdcardFront)
            viewBind.ivIdcardFront.setOnIntervalClickListener {
                ImagesActivity.start(activity, it, frontImage?.url)
            }
        } else {
            viewBind.ivDelete1.setInvisible()
            viewBind.ivIdcardFront.setImageResource(R.mipmap.icon_idcard_front)
            viewBind.ivIdcardFront.setOnIntervalClickListener {
                frontUploader.checkPermission()
            }
        }
        if (reverseImage != null) {
            viewBind.ivDelete2.setVisible()
            PhotoLoader.load(activity, reverseImage?.url, viewBind.ivIdcardReverse)
            viewBind.ivIdcardReverse.setOnIntervalClickListener {
                ImagesActivity.start(activity, it, reverseImage?.url)
            }
        } else {
            viewBind.ivDelete2.setInvisible()
            viewBind.ivIdcardReverse.setImageResource(R.mipmap.icon_idcard_reverse)
            viewBind.ivIdcardReverse.setOnIntervalClickListener {
                reverseUploader.checkPermission()
            }
        }
        if (userImage != null) {
            viewBind.ivDelete3.setVisible()
            PhotoLoader.load(activity, userImage?.url, viewBind.ivIdcardUser)
            viewBind.ivIdcardUser.setOnIntervalClickListener {
                ImagesActivity.start(activity, it, userImage?.url)
            }
        } else {
            viewBind.ivDelete3.setInvisible()
            viewBind.ivIdcardUser.setImageResource(R.mipmap.icon_idcard_user)
            viewBind.ivIdcardUser.setOnIntervalClickListener {
                userUploader.checkPermission()
            }
        }
    }
    // 底部红色按钮（下一步）
    private fun updateNextButton() {
        // An enabled button gets the gradient background and a shadow with first argument 40; a
        // disabled one gets a grey background and 0. The setOnIntervalClickListener handler is
        // also guarded by isEnabled.
        if (isInputValid()) {
            viewBind.btNext.setBackgroundResource(R.drawable.bg_gradation_app)
            viewBind.btNext.isEnabled = true
            viewBind.btNext.applyElevationShadow(40,Color.parseColor("#ff572b"),Color.parseColor("#ff572b"),45)
        } else {
            viewBind.btNext.setBackgroundColor(Color.parseColor("#dddddd"))
            viewBind.btNext.isEnabled = false
            viewBind.btNext.applyElevationShadow(0,Color.parseColor("#ff572b"),Color.parseColor("#ff572b"),45)
        }
    }

    /** 初始化头部 */
    private fun initTitleBar() {
        // These views are looked up by id instead of through the binding.
        val titleView = findViewById<AutoRelativeLayout>(R.id.title_view)
        titleView.setBackgroundColor(Color.parseColor("#f4f5f9"))
        val backImage = findViewById<ImageView>(R.id.back)
        backImage.setImageResource(R.mipmap.icon_back_black)
        backImage.visibility = View.VISIBLE
        // Routes the custom back icon through onBackPressed, so it behaves like the system back
        // action.
        backImage.setOnIntervalClickListener {
            onBackPressed()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result goes to all five selectors; each one was set up with its own request code.
        mobileController.onActivityResult(requestCode, resultCode, data)
        orderController.onActivityResult(requestCode, resultCode, data)
        frontUploader.onActivityResult(requestCode, resultCode, data)
        reverseUploader.onActivityResult(requestCode, resultCode, data)
        userUploader.onActivityResult(requestCode, resultCode, data)
    }
    override fun onDestroy() {
        EventBus.getDefault().unregister(imageMap)
        super.onDestroy()
    }
}
