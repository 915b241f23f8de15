/*
 * Fetches wallet balance, new-user welfare, earn-point data and medals, and claims doubled or
 * floating-package points. Each request passes two lambdas to launch: the first builds parameters
 * and wraps the API call in execute, and the second handles the resulting Result. Successful
 * results are pushed into LiveData for the screen and copied into the shared holders
 * PointInfoStore and TaskCenterHolder, so other code reads the same balance. Medal loading runs on
 * a separate MedalViewModel instance.
 */
package com.jallenia.videoduoduo.ui.tab.wallet.viewmodel

import androidx.lifecycle.MutableLiveData

import com.jallenia.videoduoduo.bean.LimitReceivePointBean
import com.jallenia.videoduoduo.bean.NewUserWelfareBean
import com.jallenia.videoduoduo.bean.PointInfoBean
import com.jallenia.videoduoduo.bean.ReceiveGoldData
import com.jallenia.videoduoduo.bean.TaskCenterData
import com.jallenia.videoduoduo.model.EnumPosition
import com.jallenia.videoduoduo.net.Result
import com.jallenia.videoduoduo.net.execute
import com.jallenia.videoduoduo.net.getApi
import com.jallenia.videoduoduo.ui.base.BaseViewModel

import unnamed.AppConfigHolder
import unnamed.AppPreferences
import unnamed.AppUtils
import unnamed.BaseRepository
import unnamed.LoginManager
import unnamed.medalListCoroutine
import unnamed.medalListRequest
import unnamed.PointInfoStore
import unnamed.TaskCenterHolder
import unnamed.ToastHelper

//钱包 view model
class WalletViewModel : BaseViewModel<BaseRepository<*>>() {

    // 钱包信息
    val pointInfoLiveData = MutableLiveData<PointInfoBean?>()

    //新人福利状态
    val newUserWelfareLiveData : MutableLiveData<MutableList<NewUserWelfareBean>> = MutableLiveData()

    //任务中心信息
    val taskCenterLiveData : MutableLiveData<TaskCenterData> = MutableLiveData()

    // 勋章view model
    val medalViewModel = MedalViewModel()
    // 查询新人福利
    fun getNewUserWelfareInfo(){
        // The stored flag short-circuits the request, so once welfare is marked received for this
        // user no network call is made.
        if(isNewUserWelfareReceived()){
            return
        }
        launch({
            execute({
                getApi().getNewUserWelfareInfo(HashMap())
            })
        },{
            // A Failure is ignored, so observers keep whatever list they last received.
            if(it is Result.Success)
                newUserWelfareLiveData.value = it.data.toMutableList()
        })
    }

    fun loadMedalInfo(){
        // The request runs on medalViewModel's own launch, and the result is handed to
        // medalListCoroutine together with that view model.
        medalViewModel.launch({ medalListRequest() }, { medalListCoroutine(it, medalViewModel) })
    }

    //新人福利是否已领取
    fun isNewUserWelfareReceived(): Boolean {
        // The key includes LoginManager.userId, so each account has its own flag. The default of
        // false means a user with no stored entry counts as not yet received.
        return AppPreferences.get(
            "newUserWelfareReceived:" + LoginManager.userId,
            false
        ) as Boolean
    }

    // 单独查钱包信息
    fun getPointInfo() {
        launch({
            execute({
                getApi().pointInfo(HashMap())
            })
        }, {
            when(it){
                is Result.Failure -> {

                }
                is Result.Success -> {
                    // The store is written before the LiveData, so an observer that reads
                    // PointInfoStore during its callback sees the new data.
                    PointInfoStore.pointInfo = it.data
                    pointInfoLiveData.value = it.data
                    AppConfigHolder.dailyWithdrawCpmLimit = it.data.dailyWithdrawCpmLimit
                }
            }
        })
    }

    /**
     * 获取双倍领取点数信息
     * @param doublePointSecret String
     */
    val doubleSignedLiveData = MutableLiveData<Boolean>()
    fun doublePoint (doublePointSecret:String,callBack:(ReceiveGoldData)->Unit){
        launch( {
            val paramsMap = HashMap<String,String>()
            paramsMap["doublePointSecret"] = doublePointSecret
            execute { getApi().receiveDoublePoint(paramsMap) }
        },{
            when(it){
                is Result.Failure -> {}
                is Result.Success -> {
                    // If getEarnPointInfo has not delivered data yet, the value is null and this
                    // block is skipped, but callBack still runs. The same object is reassigned
                    // after being mutated so that observers are notified.
                    taskCenterLiveData.value?.apply {
                        point = it.data!!.point
                        money = it.data!!.money
                        PointInfoStore.pointInfo.money = it.data!!.money
                        PointInfoStore.pointInfo.point = it.data!!.point
                        taskCenterLiveData.value = this
                    }
                    callBack(it.data!!)
                }
            }
        })
    }

    val doubleSignedTipLiveData =  MutableLiveData<Boolean>()
    fun getEarnPointInfo(){
        launch( {
            execute { getApi().getEarnPointInfo(HashMap()) }
        },{
            when(it){
                is Result.Failure -> {}
                is Result.Success -> {
                    TaskCenterHolder.taskCenterData = (it.data!!)
                    taskCenterLiveData.value = (it.data!!)
                    // A doubleSigned value of 0 becomes true and any other value becomes false.
                    // For example, 1 gives false.
                    doubleSignedLiveData.value = it.data!!.doubleSigned == 0
                    AppUtils.logError("是否签到2${it.data!!.doubleSigned == 0}")
                }
            }
        })
    }

    fun receiveFloatPackagePoint(
        point: Int,
        position: EnumPosition,
        onSuccess: (LimitReceivePointBean) -> Unit,
        onFailure: () -> Unit
    ) {
        launch(
            {
                execute {
                    val paramsMap = HashMap<String, String>()
                    paramsMap["point"] = point.toString()
                    // The point count is sent as a string, and the position is sent by its key.
                    paramsMap["receivePosition"] = position.key
                    AppUtils.logError("receivePositionreceivePositionreceivePosition${position.key}")
                    getApi().receiveFloatPackagePoint(paramsMap)
                }
            },
            {
                when (it) {
                    is Result.Failure -> {
                        // On failure the server message is shown before onFailure runs.
                        ToastHelper.show(it.errorMsg)
                        onFailure()
                    }
                    is Result.Success -> {
                        // Only PointInfoStore takes the new balance from the response's nested
                        // pointInfo; pointInfoLiveData is not updated here.
                        PointInfoStore.pointInfo.money = it.data!!.pointInfo.money
                        PointInfoStore.pointInfo.point = it.data!!.pointInfo.point
                        onSuccess(it.data!!)
                    }
                }
            }
        )
    }

}
