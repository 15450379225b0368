/*
 * Base screen that builds each activity's view model and view binding by reading the subclass's
 * generic type arguments. It then watches the view model's uiChange signals to show or hide a
 * loading dialog and to report errors. onCreate fixes the order: view model first, then binding,
 * then observers, because the observers read vm. It also offers shared helpers for an app update
 * dialog, for QR scanning behind a camera permission, whose result comes back through
 * onActivityResult into scanResult, and for checking card numbers.
 */
package basic.common.base

import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

import basic.common.util.toast

import cn.com.mivetra.water.App
import cn.com.mivetra.water.R
import cn.com.mivetra.water.model.VersionBean

import com.afollestad.assent.Permission
import com.afollestad.assent.askForPermissions
import com.google.gson.Gson
import com.xuexiang.xui.XUI
import com.yzq.zxinglibrary.android.CaptureActivity
import com.yzq.zxinglibrary.bean.ZxingConfig

import model.UpdateConfig

import qiu.niorgai.StatusBarCompat

import retrofit2.HttpException

import update.UpdateAppUtils

import java.io.File
import java.lang.reflect.ParameterizedType

/**
 * VM and DB are read by reflection from the direct superclass's type arguments, so a concrete
 * screen must extend BaseActivity itself with both types given. An extra subclass level leaves no
 * ParameterizedType, and initViewDataBinding then throws.
 */
open class BaseActivity<VM : BaseViewModel, DB : ViewBinding> : AppCompatActivity() {

    protected lateinit var vm: VM
    protected lateinit var binding: DB

    val ctx by lazy { this@BaseActivity }

    /**
     * Request code shared by scan and onActivityResult, used to pick out the scanner's result.
     */
    val REQUEST_CODE_SCAN = 1008
    var loadingView: Dialog? = null
    var loadingImg: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        XUI.initTheme(this)
        getViewModel()
        initViewDataBinding()
        registerUIChange()
    }

    /**
     * Zero means no layout resource; the data binding path and the plain-layout path both throw on
     * zero, so subclasses on those paths must override this.
     */
    open fun layoutId(): Int {
        return 0
    }

    private fun registerUIChange() {
        vm.uiChange.showDialog.observe(this) {

            showLoading()
        }
        vm.uiChange.dismissDialog.observe(this) {
            dismissLoading()
        }

        // An HttpException's error body is parsed as a BaseBean so that its msg can be shown, and
        // a code of 4444 also calls App.app.toLogin. If the body is missing or empty, the
        // throwable's own message is toasted instead; isShow gates both toasts.
        vm.uiChange.error.observe(this) {
            var str = (it.throwable as? HttpException)?.response()?.errorBody()?.string()
            if (str.isNullOrEmpty()) {
                if (it.isShow) {
                    Log.e("flow", "error:${it.throwable?.message}")
                    it.throwable?.message?.let { message -> toast(message, App.app) }
                }
                return@observe
            }
            Log.e("flow", "$str")
            // If the body is not valid JSON the exception is swallowed and the raw body text is
            // toasted as is; a null msg becomes an empty string, which shows nothing.
            try {
                val baseBean = Gson().fromJson(str, BaseBean::class.java)
                if (baseBean.code == 4444) {
                    App.app.toLogin()
                }
                str = baseBean.msg ?: ""
            } catch (e: Exception) {
            }
            if (it.isShow) {
                if (str!!.isNotEmpty()) {
                    toast(str, App.app)
                }
            }
        }

    }

    private fun getViewModel() {
        // The first type argument is used as the view model class, falling back to BaseViewModel
        // if it is not a Class; a non-generic superclass falls back to the default viewModels()
        // delegate.
        val type = javaClass.genericSuperclass
        vm = if (type is ParameterizedType) {
            val modelClass = type.actualTypeArguments[0]
            val vmClass = modelClass as? Class<out BaseViewModel> ?: BaseViewModel::class.java
            ViewModelProvider(this).get(vmClass) as VM
        } else {
            val viewModel: BaseViewModel by viewModels()
            viewModel as VM
        }
    }

    private fun initViewDataBinding() {
        val type = javaClass.genericSuperclass as? ParameterizedType
            ?: throw IllegalArgumentException("Generic error")
        // The second type argument picks the path. A generated data binding class is inflated
        // through DataBindingUtil with layoutId, any other ViewBinding through its static
        // inflate(LayoutInflater), and anything else just sets layoutId.
        val dbClass = type.actualTypeArguments[1] as Class<*>
        when {
            ViewDataBinding::class.java.isAssignableFrom(dbClass) && dbClass != ViewDataBinding::class.java -> {

                if (layoutId() == 0) {
                    throw IllegalArgumentException("Using DataBinding requires overriding method layoutId")
                }

                binding = DataBindingUtil.setContentView<ViewDataBinding>(
                    this,
                    layoutId()
                ) as DB
                (binding as ViewDataBinding).lifecycleOwner = this

            }
            ViewBinding::class.java.isAssignableFrom(dbClass) && dbClass != ViewBinding::class.java -> {

                val method = dbClass.getDeclaredMethod("inflate", LayoutInflater::class.java)
                binding = method.invoke(null, layoutInflater) as DB
                setContentView(binding.root)

            }
            else -> {

                if (layoutId() == 0) {
                    throw IllegalArgumentException("If you don't use ViewBinding, you need to override method layoutId")
                }

                // binding is not assigned on this path, so screens that take it must not read it.
                setContentView(layoutId())
            }
        }
    }

    open fun showLoading() {
        // The dialog is built on the first call only; later calls reuse it and just restart the
        // rotation animation.
        if (loadingView == null) {

            val loadingView = View.inflate(ctx, R.layout.loading_view, null)

            loadingImg = loadingView.findViewById<View>(R.id.img)

            this.loadingView = Dialog(ctx, R.style.dialogLoading)

            this.loadingView!!.setContentView(loadingView)
        }

        loadingImg?.let {

            val animation = AnimationUtils.loadAnimation(this, R.anim.rotate_anim)

            animation.interpolator = LinearInterpolator()

            it.startAnimation(animation)

            loadingView!!.setCancelable(true)
        }

        if (isFinishing) {
            return
        }

        loadingView?.show()
    }

    open fun dismissLoading() {
        loadingView?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    open fun setLightStatus() {
        StatusBarCompat.setStatusBarColor(this, Color.WHITE)
        StatusBarCompat.changeToLightStatusBar(this)
    }

    fun finishPage(v: View) {
        finish()
    }

    fun showUpdateVersion(data: VersionBean) {
        UpdateAppUtils.init(App.app)

        val updateConfig = UpdateConfig()
        // The update is forced only when the server value is exactly 1.
        updateConfig.force = data.force == 1
        updateConfig.apkSavePath = "${App.app.externalCacheDir}/download/"
        updateConfig.apkSaveName = "new.apk"
        updateConfig.alwaysShowDownLoadDialog = true

        // Any file already at the save path is deleted before the update starts.
        val f = File("${updateConfig.apkSavePath}/${updateConfig.apkSaveName}")
        if (f.exists()) {
            f.delete()
        }

        val updateUtils = UpdateAppUtils.getInstance()

        data.info?.let {
            // Literal backslash-n pairs in the text become real line breaks.
            updateUtils.updateContent(it.replace("\\n", "\n"))
        }

        updateUtils.apkUrl(data.url)
            .updateTitle("版本升级")
            .updateConfig(updateConfig)
            .update()
    }

    fun scan(v: View) {

        // The scanner opens only once the camera permission is granted; otherwise a toast is
        // shown.
        askForPermissions(Permission.CAMERA) { result ->

            if (result.isAllGranted(Permission.CAMERA)) {

                Intent(ctx, CaptureActivity::class.java).also {

                    val config = ZxingConfig()
                    config.isPlayBeep = true
                    config.isShake = true
                    config.isDecodeBarCode = true
                    config.isFullScreenScan = false
                    it.putExtra("zxingConfig", config)

                    startActivityForResult(
                        it, REQUEST_CODE_SCAN
                    )
                }
            } else {
                toast("无相机权限")
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful scan with this request code and a non-null codedContent reaches
        // scanResult.
        if (requestCode == REQUEST_CODE_SCAN && resultCode == RESULT_OK) {
            if (data != null) {
                data.getStringExtra("codedContent")?.let {
                    scanResult(it)
                }
            }
        }
    }

    /**
     * Empty hook; screens that use scan override it to receive the decoded text.
     */
    open fun scanResult(info: String) {

    }


    /**
     * Keeps the text after the last slash, or the whole text if there is no slash, and requires
     * every character after its first to be a digit. On failure it toasts and returns an empty
     * string. For example "x/A123" gives "A123", while "x/A12b" gives "".
     */
    fun checkCardFormat(info: String): String {
        if (info.isEmpty()) {
            toast("卡号格式错误", this)
            return ""
        }
        val onlyNum = info.substring(info.lastIndexOf("/") + 1)
        val number = onlyNum.drop(1)
        if (onlyNum.isEmpty() || !TextUtils.isDigitsOnly(number)) {
            toast("卡号格式错误", this)
            return ""
        }
        return onlyNum
    }

}
