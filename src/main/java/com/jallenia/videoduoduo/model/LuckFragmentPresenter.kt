package com.jallenia.videoduoduo.model

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.jallenia.videoduoduo.bean.EarnGoldBean
import com.jallenia.videoduoduo.bean.GetLuckBean
import com.jallenia.videoduoduo.bean.GetVideoBean
import com.jallenia.videoduoduo.bean.LuckBean
import com.jallenia.videoduoduo.net.BaseResponse
import com.jallenia.videoduoduo.net.Result
import com.jallenia.videoduoduo.net.execute
import com.jallenia.videoduoduo.net.getApi
import kotlinx.coroutines.launch
import unnamed.ToastHelper

/**
 * The lucky-wheel screen's requests; each answer goes to its callback on the main thread while
 * the screen lives, a failure is toasted.
 */
class LuckFragmentPresenter {

    fun getTurntableData(activity: AppCompatActivity, onData: (LuckBean) -> Unit) =
        request(activity, { getApi().turntableInfo(HashMap()) }) { it?.let(onData) }

    /** One draw: the cell won and the counts after it; a failed draw runs onFail after its toast. */
    fun turntableDraw(activity: AppCompatActivity, onData: (GetLuckBean) -> Unit, onFail: () -> Unit) =
        request(activity, { getApi().turntableDraw(HashMap()) }, onFail) { it?.let(onData) }

    /** The earn-page info that follows the wheel's sign-in. */
    fun startSign(activity: AppCompatActivity, onData: (EarnGoldBean) -> Unit) =
        request(activity, { getApi().getEarnGoldInfo(HashMap()) }) { it?.let(onData) }

    /** One more spin for a watched video. */
    fun getAgainNumber(activity: AppCompatActivity, onData: (GetVideoBean?) -> Unit) =
        request(activity, { getApi().getAgainNumber(HashMap()) }, onData = onData)

    private fun <T> request(activity: AppCompatActivity, call: suspend () -> BaseResponse<T>, onFail: () -> Unit = {}, onData: (T) -> Unit) {
        activity.lifecycleScope.launch {
            when (val result = execute(call)) {
                is Result.Success -> onData(result.data)
                is Result.Failure -> { ToastHelper.show(result.errorMsg); onFail() }
                is Result.Error -> { ToastHelper.show("请求错误，请检查网络"); onFail() }
            }
        }
    }
}
