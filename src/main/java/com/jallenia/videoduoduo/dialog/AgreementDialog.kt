/*
 * Shows a non-cancelable privacy-agreement dialog that fills in the permission notice and a
 * greeting carrying the business ID. It then inflates one of two bottom bars from ViewStubs. Both
 * bars put clickable agreement and privacy links into one TextView. Agreeing stores
 * "isAgreePolicy" as true, runs onAgreed once, clears it and dismisses the dialog. When AdInit
 * does not report a black ad, a splash ad is also shown in the license_ad container.
 */
package com.jallenia.videoduoduo.dialog

import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.TextView
import com.bnnshortvideo.flash.R
import com.jallenia.ad.startover.AdInit
import com.jallenia.ad.util.ProjectJsonConfig
import com.jallenia.videoduoduo.ad.base.AdBaseActivity
import com.jallenia.videoduoduo.config.AppInfo
import com.jallenia.videoduoduo.weight.SmoothCheckBox
import com.didichuxing.doraemonkit.util.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AdDisplayer
import unnamed.AppPreferences
import unnamed.DialogViewClickListener
import unnamed.SpanInitializer as PlainTextStyle
import unnamed.appendSpan
import unnamed.span
import unnamed.clickWithDelay as throttleClick

class AgreementDialog : QQClearDialog {

    /**
     * Set only by the two-argument constructor, so a dialog built with the no-argument constructor
     * stays empty because setViewData returns at once.
     */
    private var mActivity: AdBaseActivity<*, *>? = null

    // 为 true 且渠道为 003、黑名单广告时使用 v_bottom_two，否则使用 v_bottom_one
    private var useAltLayout: Boolean = false

    constructor() : super()

    constructor(mActivity: AdBaseActivity<*, *>, useAltLayout: Boolean) : super(R.layout.dialog_agreement) {
        this.mActivity = mActivity
        this.useAltLayout = useAltLayout
    }

    /**
     * Lives as long as the dialog and is cancelled in onDestroy, so a pending greeting update is
     * dropped once the dialog is destroyed.
     */
    private val scope = MainScope()

    /**
     * Both agree paths invoke this and then set it to null, so a later agree event cannot run it
     * twice.
     */
    var onAgreed: (()->Unit)? = null

    override fun setViewData(view: View) {
        if (mActivity == null) return
        setCancelable(false)

        val mTvUsers = view.findViewById<TextView>(R.id.tv_users)
        view.findViewById<TextView>(R.id.tvTips).text = " 衷心感谢您选用${getString(R.string.app_name)}!我们依据最新的法律，向您说明本软件的政策的相关提示。 请你阅读并充分理解相关条款。 为了给您提供全面、稳定的产品功能服务，我们将向您申请获取： \n" +
                "1、设备信息权限、用于区分识别用户唯一ID，提供更精准的功能服务。 \n"+"2、存储空间权限、用于优化应用缓存垃圾文件占用空间，提升手机性能 \n"+
                "3、地理位置权限、用于定位更精确，供区域化的服务。 \n"+"4、应用安装列表权限，用于识别设备存在风险的应用，提供更安全的功能服务"

        // The coroutine starts on IO but switches straight to Main, so both getBusinessId and the
        // text update run on the main thread.
        scope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
                val paiId = AdInit.getBusinessId()
                mTvUsers.text = "尊敬的用户($paiId)"
            }
        }

        val config = ProjectJsonConfig

        val serviceLink = config.serviceLink
        val policyLink = config.policyLink

        val bottomOne = view.findViewById<ViewStub>(R.id.v_bottom_one)
        val bottomTwo = view.findViewById<ViewStub>(R.id.v_bottom_two)

        // All three conditions must hold to choose v_bottom_two: useAltLayout true, channel "003"
        // and a black ad. If any one is false, v_bottom_one is used.
        if (useAltLayout && AppInfo.channel == "003" && AdInit.isBlackAd()){
            val inflated = bottomTwo.inflate()
            val btnAgree = inflated.findViewById<TextView>(R.id.but_agreement)
            val buAgree = inflated.findViewById<View>(R.id.buAgree)
            val tvDisagree = inflated.findViewById<TextView>(R.id.tvDisagree)
            val buAgreeIco = inflated.findViewById<SmoothCheckBox>(R.id.buAgree_ico)
            btnAgree.text = span {
                appendSpan("已阅读并同意", PlainTextStyle)
                appendSpan("《用户协议》", UserAgreementSpan(this@AgreementDialog,serviceLink))
                appendSpan("和", PlainTextStyle)
                appendSpan("《隐私政策》 ", PrivacyPolicySpan(this@AgreementDialog,policyLink))
            }
            // Without LinkMovementMethod the clickable spans inside the text would not receive
            // taps.
            btnAgree.movementMethod = LinkMovementMethod.getInstance()
            // Taps are throttled to one per 2000 ms. Agreeing needs the checkbox already ticked,
            // otherwise only a toast is shown.
            buAgree.throttleClick(2000L) {
                if (buAgreeIco.isChecked) {
                    AppPreferences.put("isAgreePolicy", true)
                    onAgreed?.invoke()
                    onAgreed = null
                    this.dismissAllowingStateLoss()
                } else ToastUtils.showShort("请同意隐私政策")
            }
            tvDisagree.setOnClickListener(DialogViewClickListener(this, tvDisagree, 1))
        }else{
            val inflated = bottomOne.inflate()
            val btnAgree = inflated.findViewById<TextView>(R.id.but_agreement)
            val tvDisagree = inflated.findViewById<TextView>(R.id.tvDisagree)
            val buAgree = inflated.findViewById<View>(R.id.buAgree)
            val buAgreeIco = inflated.findViewById<SmoothCheckBox>(R.id.buAgree_ico)
            btnAgree.text = span {
                appendSpan("查看完整版", FullVersionSpan)
                appendSpan("《用户协议》", UserAgreementLink(this@AgreementDialog,serviceLink))
                appendSpan("和", PlainTextStyle)
                appendSpan("《隐私政策》", PrivacyPolicyLink(this@AgreementDialog,policyLink))
            }
            btnAgree.movementMethod = LinkMovementMethod.getInstance()

            // In this layout ticking the checkbox is itself the agreement, with no separate
            // confirm step.
            buAgreeIco.setOnCheckedChangeListener(object : SmoothCheckBox.OnCheckedChangeListener{
                override fun onChecked() {
                    AppPreferences.put("isAgreePolicy", true)
                    onAgreed?.invoke()
                    onAgreed = null
                    this@AgreementDialog.dismissAllowingStateLoss()
                }

                override fun onUnchecked() {
                }

            })
            // Toggles the state by hand, resetting drawProgress to 0 so the matching animation
            // plays from its start.
            buAgree.throttleClick(2000L) {
                // 切换勾选状态并播放对应动画
                val newChecked = !buAgreeIco.isChecked
                buAgreeIco.tickDrawing = false
                buAgreeIco.checked = newChecked
                buAgreeIco.drawProgress = 0f
                if (newChecked) {
                    buAgreeIco.startCheckedAnimation()
                } else {
                    buAgreeIco.startUncheckedAnimation()
                }
                // Runs after either direction of the toggle. The listener's onUnchecked is empty
                // here.
                buAgreeIco.checkedChangeListener?.onUnchecked()
            }
            tvDisagree.setOnClickListener(DialogViewClickListener(this, tvDisagree, 2))
        }
        // The host activity is cast to AdBaseActivity, and the ad goes into the license_ad
        // container of the dialog view.
        if (!AdInit.isBlackAd()){
            AdDisplayer.showSplash(getActivity() as AdBaseActivity<*, *>, view.findViewById<ViewGroup>(R.id.license_ad))
        }
    }

    override fun onDestroy() {
        // Cancels the greeting coroutine before the dialog tears down its views.
        scope.cancel()
        super.onDestroy()
    }

    private var cancelable = true

    companion object {
        const val DEFAULT_FLAG = 0
    }


}
