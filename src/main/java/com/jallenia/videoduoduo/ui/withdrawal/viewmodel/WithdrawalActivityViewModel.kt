/*
 * Drives a withdrawal screen: it loads the withdrawal amounts and the user's points and cash,
 * records which amount is chosen, and submits a withdrawal, passing results to the UI through
 * LiveData. Each network call goes through launch and execute from the base class, and handlers
 * that set LiveData from a Success result switch to Dispatchers.Main first. After submitCommon's
 * request succeeds, loopGetResult polls for the outcome every two seconds until a final status
 * arrives, and each successful poll later calls doCenterCenterInfo to refresh the balance. A
 * loading dialog kept in the shared AppUtils.loadingDialog field is opened by submitCommon and
 * closed by the handler that ends the flow, or by onCleared.
 */
package com.jallenia.videoduoduo.ui.withdrawal.viewmodel

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.bnnshortvideo.flash.R
import com.jallenia.ad.startover.AdInit
import com.jallenia.videoduoduo.bean.TaskResBean
import com.jallenia.videoduoduo.bean.WithdrawalListBean
import com.jallenia.videoduoduo.net.Result
import com.jallenia.videoduoduo.net.execute
import com.jallenia.videoduoduo.net.getApi
import com.jallenia.videoduoduo.ui.base.BaseViewModel
import com.jallenia.videoduoduo.weight.CustomDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import unnamed.AppConfigHolder
import unnamed.AppUtils
import unnamed.InstanceCreator2
import unnamed.LoginManager
import unnamed.ToastHelper
import unnamed.WithdrawalRepository

/**
 * Holds no Context of its own; submitCommon receives one per call only to build the loading
 * dialog.
 */
class WithdrawalActivityViewModel : BaseViewModel<InstanceCreator2<*>>(){

    private val withdrawalApiService by lazy { WithdrawalRepository() }

    //提现列表的配置数据
    val withdrawalList = MutableLiveData<MutableList<WithdrawalListBean>>()

    //当前选中的提现
    val selectedWithdrawal = MutableLiveData<WithdrawalListBean>()

    //用户目前的金币数据
    val points = MutableLiveData<String>()

    //用户目前的现金数据
    val moneyText = MutableLiveData<String>()

    //弹窗
    val dialogVisible = MutableLiveData<Boolean>()

    val applyNeeded = MutableLiveData<Boolean>()

    //提现成功/需要申领的弹窗
    var applyFlag: MutableLiveData<Boolean> = MutableLiveData()

    //提现结果的展示原因
    val reasonText = MutableLiveData<String>()

    //提现的任务列表数据
    var taskResult: TaskResBean? = null
    /**
     * Identity card number last returned by getRealInfo; an empty string means none is on record,
     * which is what makes applyWithdraw open the identity dialog.
     */
    var idCardNo = ""

    /** The withdrawal agreement page the identity dialog links to. */
    var agreementUrl = ""

    /**
     * Fetched once when the ViewModel is created; on any result other than Success, agreementUrl
     * stays empty.
     */
    init {
        launch({ execute { getApi().withdrawAgreement(HashMap()) } }, {
            if (it is Result.Success) agreementUrl = it.data.url
        })
    }

    /** Marks the item at [position] as the chosen amount. */
    fun select(position: Int) {
        // With no list loaded yet the call does nothing.
        val list = withdrawalList.value ?: return
        // Clears every other flag so only one item reads as selected; position must lie within the
        // list, since list[position] below throws otherwise. Example: position 2 in a list of four
        // leaves only the third item selected.
        list.forEachIndexed { i, item -> item.isSelected = i == position }
        // Setting the same list instance again notifies observers so the adapter redraws the new
        // flags.
        withdrawalList.value = list
        selectedWithdrawal.value = list[position]
    }

    /**
     * Withdraws the chosen amount, then runs [onDone]: with no identity on record the identity
     * dialog asks for it first (dialogVisible true); with one, it is submitted at once.
     */
    fun applyWithdraw(onDone: () -> Unit) {
        // Only the real-name record is queried here; this method sends no withdrawal request
        // itself.
        launch({ execute { getApi().getRealInfo(HashMap()) } }, {
            if (it is Result.Success) {
                // On Success the returned number replaces idCardNo; on any other result
                // dialogVisible keeps its old value.
                idCardNo = it.data.idCardNo
                dialogVisible.value = idCardNo.isEmpty()
            }
            // onDone runs after every result, success or not, and after dialogVisible has been
            // set, so the caller can read it.
            onDone()
        })
    }

    /**
     * 提交提现请求
     */
    fun submitCommon(context:Context?,mobile:String,realName:String, idCardNo:String){

        // Without a Context no loading dialog is shown, but the request below is still sent.
        if (context != null) {
            // The dialog is stored in the shared AppUtils field so that dismissLoadingDialog,
            // called from later handlers, can find and close it.
            AppUtils.loadingDialog = CustomDialog(context!!)
            val view = LayoutInflater.from(context!!).inflate(R.layout.dialog_loading, null)

            view.findViewById<TextView>(R.id.tipTextView).text = "提现中，请稍后"
            AppUtils.loadingDialog?.setCancelable(true)  // 允许后退键关闭
            AppUtils.loadingDialog?.setCanceledOnTouchOutside(false)  // 禁止点击外部关闭
            AppUtils.loadingDialog?.setContentView(view)
            AppUtils.loadingDialog?.window?.setDimAmount(0f)  // 将遮罩层的透明度设置为0（完全透明）
            AppUtils.loadingDialog?.show()

        }

        // The idCardNo parameter, not the property of the same name, is what gets sent; with
        // nothing selected withdrawCode is an empty string, and withdrawMethod is always 4.
        launch(
            { execute { getApi().submitCommon(
                hashMapOf(
                    "withdrawCode" to (selectedWithdrawal.value?.uniqueCode ?: ""),
                    "mobile" to mobile,
                    "realName" to realName,
                    "idCardNo" to idCardNo,
                    "withdrawMethod" to 4,
                    "oaid" to AdInit.getLocalOaid()
                )
            ) } },
            onSuccess = { result ->
                when (result) {
                    is Result.Success -> {//提现成功
                       // Success here only means the request was accepted; the loading dialog
                       // stays open while loopGetResult(true) polls for the final status.
                       withContext(Dispatchers.Main){
                           // 提现成功轮询提现结果
                           loopGetResult(true)
                       }

                    }
                    is Result.Failure -> { // 任务失败
                        // Failure and Error both end the flow, so the dialog is closed before the
                        // message is shown.
                        dismissLoadingDialog()
                        ToastHelper.showToast(result.errorMsg.toString())
                    }
                    is Result.Error -> { // 错误
                        dismissLoadingDialog()
                        ToastHelper.showToast(result.toString())
                    }
                    else -> { // 加载开始
                        doCenterCenterInfo()
                    }
                }
            }
        )
    }

    /**
     * 加载用户的金币数量数据
     */
    fun doCenterCenterInfo(){
        // On Success point and money are written into the saved login info and then copied to the
        // LiveData; if no login info is stored, nothing is updated at all.
        launch(
            {
                execute {
                    getApi().pointInfo(
                        params = hashMapOf()
                    )
                }
            },
            onSuccess = { result ->
                when (result) {
                    is Result.Success -> { // 成功
                        // 保存到本地
                        val userInfoModel = LoginManager.getLoginInfo()
                        userInfoModel?.apply {
                            point = result.data.point
                            // Money is passed through Float, so a value of 3 is stored and shown
                            // as "3.0", giving the label "3.0元".
                            money = result.data.money.toFloat().toString()
                            LoginManager.saveLoginInfo(this)

                            points.value = point.toString()
                            moneyText.value = "${money}元"

                            // The daily limit is kept in the app-wide AppConfigHolder rather than
                            // in this ViewModel.
                            AppConfigHolder.sysDailyWithdrawCpmLimit =
                                result.data.dailyWithdrawCpmLimit

                        }
                    }
                    is Result.Failure -> { // 失败
                    }
                    is Result.Error -> {
                    }
                    else -> { // 加载开始
                    }
                }
            }
        )
    }

    /**
     * 加载提现列表
     */
     fun getData(){
        // Failure and Error results leave the list and the selection untouched.
        launch(
            {
                execute {
                    getApi().withdrawConfig(
                        params = hashMapOf()
                    )
                }
            },
            onSuccess = { result ->
                when (result) {
                    is Result.Success -> { // 成功
                        // An empty response returns from this block before withdrawalList is set,
                        // so the previous list stays.
                        withContext(Dispatchers.Main){
                            // 处理成功数据并更新UI
                            //第一个
                            var item = result.data.firstOrNull() ?: return@withContext

                            // When the first amount is already claimed, the default moves to the
                            // second. Example: [A claimed, B] marks and selects B; [A claimed]
                            // alone marks nothing, yet A still becomes selectedWithdrawal; [A
                            // unclaimed, B] marks and selects A.
                            if (item.isGet == "1" ) {//已领取

                                if (result.data.size>1){
                                    result.data[1].isSelected = true
                                    item = result.data[1]
                                }

                            } else {//未领取
                                item.isSelected = true
                            }

                            // The isSelected flags are set before the list is published, so the
                            // first render already shows the default.
                            withdrawalList.value = result.data.toMutableList()
                            // ✅ 延迟 100ms 等待 LiveData 通知 UI（给RecyclerView更新时间）
                            delay(100)

                            // 将设置 selectedWithdrawal 延迟到下一个主线程调度周期（确保 RecyclerView 已绑定数据）
                            selectedWithdrawal.value = item
                        }
                    }
                    is Result.Failure -> { // 失败
                    }
                    is Result.Error -> {
                    }
                    else -> { // 加载开始
                    }
                }
            }
        )
    }

    /**
     * 查询提现结果, 处理完成后刷新金币信息
     * notify是否需要提示结果并继续轮询
     */
    fun loopGetResult(notify:Boolean){
        // With notify false the query runs once: no toast, no applyFlag and no repeat, but
        // reasonText receives showReason and the balance is still refreshed on success.
        launch(
            {
                execute {
                    getApi().queryWithdrawalResult(
                        params = hashMapOf()
                    )
                }
            },
            onSuccess = { result ->
                when (result) {
                    is Result.Success -> { // 成功
                        withContext(Dispatchers.Main){

                            val data = result.data
                            // A null payload skips the status handling but still reaches the
                            // balance refresh below.
                            if (data != null) {
                                // Statuses 1 and 2 are checked before isNeedApply, so a final
                                // status wins even when an application is also flagged.
                                if (data.withdrawStatus == 1) {// 提现成功了, 关闭loading

                                    dismissLoadingDialog()
                                    if (notify){
                                        applyFlag.value = true
                                    }
                                } else if (data.withdrawStatus == 2 ) {//提现失败了

                                    dismissLoadingDialog()

                                    if (notify){
                                        ToastHelper.showToast(data.failReason?:"")
                                    }

                                } else if (data.isNeedApply() == 1) {// 提现需要申请

                                    dismissLoadingDialog()

                                    // 显示失败UI或弹窗
                                    if (notify){
                                        applyFlag.value = false
                                    }

                                } else {//其他的情况才去轮询
                                    // Any other status with notify true waits 2000 ms and queries
                                    // again; loopGetResult returns once the next query is started,
                                    // so this call still goes on to its own 2000 ms wait and
                                    // balance refresh. Example: three pending answers before
                                    // status 1 mean four queries and four balance refreshes.
                                    if (notify){
                                        delay(2000)
                                        loopGetResult(true)
                                    }
                                }
                                //不提示时展示原因
                                if (!notify){
                                    reasonText.value = data.showReason ?: ""
                                }
                            }
                            // 刷新金币信息
                            delay(2000)
                            // Runs after every Success, pending ones included, so the shown points
                            // follow the server while polling.
                            doCenterCenterInfo()
                        }
                    }
                    is Result.Failure -> { // 失败
                        // Without notify a failed query is silent and leaves the dialog as it is.
                        if (notify) {
                            dismissLoadingDialog()
                            ToastHelper.showToast(result.errorMsg.toString())
                        }
                    }
                    is Result.Error -> {
                        if (notify) {
                            dismissLoadingDialog()
                            ToastHelper.showToast(result.toString())
                        }
                    }
                    else -> { // 加载开始
                    }
                }
            }
        )
    }

    /** Closes the shared loading dialog if it shows, and clears it so later handlers find none to close. */
    private fun dismissLoadingDialog() {
        AppUtils.loadingDialog?.let { dialog ->
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }
        AppUtils.loadingDialog = null
    }

    /**
     * Closing here keeps a dialog opened by submitCommon from staying on screen after this
     * ViewModel is gone, since the field holding it is shared.
     */
    override fun onCleared() {
        super.onCleared()
        dismissLoadingDialog()
    }


}
