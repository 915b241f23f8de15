/*
 * Declares the Retrofit endpoint contract through which the app's coroutines reach the backend for
 * login, check-in, coin rewards, withdrawals, news, videos, lotteries and task-center data. Every
 * method is a suspend function sending a form-encoded POST. Its request fields come from one
 * @FieldMap map, and its reply is decoded into BaseResponse with the endpoint's own data type.
 * Relative paths resolve against the base URL configured on the Retrofit instance, while absolute
 * https URLs bypass it entirely. Several paths are declared more than once with different response
 * types, so the same server reply can be read into different beans depending on which method is
 * called.
 */
package com.jallenia.videoduoduo.net

import com.jallenia.callshow.bean.VideoBean
import com.jallenia.videoduoduo.bean.AppConfigBean
import com.jallenia.videoduoduo.bean.CenterInfoBean
import com.jallenia.videoduoduo.bean.EarnGoldBean
import com.jallenia.videoduoduo.bean.FlipCardModel
import com.jallenia.videoduoduo.bean.GetGoldBean
import com.jallenia.videoduoduo.bean.GetLuckBean
import com.jallenia.videoduoduo.bean.GetVideoBean
import com.jallenia.videoduoduo.bean.GuaGuaUserBean
import com.jallenia.videoduoduo.bean.IpBean
import com.jallenia.videoduoduo.bean.LimitReceivePointBean
import com.jallenia.videoduoduo.bean.LoginInfoBean
import com.jallenia.videoduoduo.bean.LuckBean
import com.jallenia.videoduoduo.bean.MedalListBean
import com.jallenia.videoduoduo.bean.NewUserWelfareBean
import com.jallenia.videoduoduo.bean.NewsDetails
import com.jallenia.videoduoduo.bean.NewsListBean
import com.jallenia.videoduoduo.bean.PointInfoBean
import com.jallenia.videoduoduo.bean.RealNameBean
import com.jallenia.videoduoduo.bean.ReceiveGoldData
import com.jallenia.videoduoduo.bean.ReportBean
import com.jallenia.videoduoduo.bean.RuleBean
import com.jallenia.videoduoduo.bean.ScratchCardListBean
import com.jallenia.videoduoduo.bean.ShowOnlineEarningBean
import com.jallenia.videoduoduo.bean.SleepSignBean
import com.jallenia.videoduoduo.bean.SleepSignDataBean
import com.jallenia.videoduoduo.bean.StormBean
import com.jallenia.videoduoduo.bean.TaskCenterData
import com.jallenia.videoduoduo.bean.TaskResBean
import com.jallenia.videoduoduo.bean.UserSignContractBean
import com.jallenia.videoduoduo.bean.WithdrawAgreementBean
import com.jallenia.videoduoduo.bean.WithdrawRecord
import com.jallenia.videoduoduo.bean.WithdrawalListBean
import com.jallenia.videoduoduo.bean.WithdrawalRecordBean
import com.jallenia.videoduoduo.bean.WithdrawalResultBean
import com.jallenia.videoduoduo.model.WithdrawCountDown
import com.jallenia.videoduoduo.model.WithdrawLogBean
import com.jallenia.videoduoduo.model.WithdrawMethod
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

interface ApiService {
    /**
     * 活动一：提交签到
     */
    @FormUrlEncoded
    @POST("point/doSign")
    @JvmSuppressWildcards
    //suspend 修饰符表示这个函数是一个挂起函数。挂起函数是一种特殊的函数，可以在不阻塞线程的情况下暂停执行。挂起函数只能在协程中被调用，并且只能在其他挂起函数中被调用
    suspend fun doSign(@FieldMap params: HashMap<String, String> = HashMap()): BaseResponse<ReceiveGoldData>


    /**
     * 活动一：签到奖励 doSign 方法返回的数据结果
     */
    @FormUrlEncoded
    @POST("point/receiveDoubleSignPoint")
    @JvmSuppressWildcards
    suspend fun receiveDoubleSignPoint(@FieldMap params: HashMap<String, String>): BaseResponse<ReceiveGoldData>

    /**
     * 时长奖励领取
     */
    @FormUrlEncoded
    @POST("point/receiveTotalOnlinePoint")
    @JvmSuppressWildcards
    suspend fun receiveTotalOnlinePoint(@FieldMap params: HashMap<String, String>): BaseResponse<ReceiveGoldData>


    /**
     * 领取看新闻金币
     */
    @FormUrlEncoded
    @POST("point/receiveLookNewsPoint")
    @JvmSuppressWildcards
    suspend fun receiveLookNewsPoint(@FieldMap params: HashMap<String, String>): BaseResponse<ReceiveGoldData>


    /**
     * 注册用户
     */
    @POST("login/doRegisterTourist")
    @FormUrlEncoded
    @JvmSuppressWildcards
    suspend fun doRegisterTourist(@FieldMap params: HashMap<String, String>): BaseResponse<LoginInfoBean>

    /**
     * 我的数据
     */
    @FormUrlEncoded
    @POST("center/centerInfo")
    @JvmSuppressWildcards
    suspend fun centerInfo(@FieldMap params: HashMap<String, String>): BaseResponse<CenterInfoBean>

    /**
     * 我的金币
     */
    @FormUrlEncoded
    @POST("center/pointInfo")
    @JvmSuppressWildcards
    suspend fun pointInfo(@FieldMap params: HashMap<String, String>): BaseResponse<PointInfoBean>

    /**
     * 提现
     */
    @FormUrlEncoded
    @POST("center/applyWithdraw")
    @JvmSuppressWildcards
    suspend fun withDraw(@FieldMap params: HashMap<String, String>): BaseResponse<ReceiveGoldData>

    /**
     * 提现记录
     */
    @FormUrlEncoded
    @POST("center/queryWithdrawRecord")
    @JvmSuppressWildcards
    suspend fun queryWithdrawRecord(@FieldMap params: HashMap<String, String>): BaseResponse<WithdrawRecord>

    /**
     * 注销账号
     */
    @FormUrlEncoded
    @POST("center/unregister")
    @JvmSuppressWildcards
    suspend fun unregister(@FieldMap params: HashMap<String, String>): BaseResponse<LoginInfoBean>

    /**
     * 发送验证码
     */
    @FormUrlEncoded
    @POST("login/sendMobileCode")
    @JvmSuppressWildcards
    suspend fun sendMobileCode(@FieldMap params: HashMap<String, String>): BaseResponse<String>

    /**
     * 手机号登录
     */
    @FormUrlEncoded
    @POST("login/doMobileLogin")
    @JvmSuppressWildcards
    suspend fun phoneLogin(@FieldMap params: HashMap<String, String>): BaseResponse<LoginInfoBean>

    /**
     * 微信登录
     */
    @FormUrlEncoded
    @POST("login/doBindWechat")
    @JvmSuppressWildcards
    suspend fun doBindWechat(@FieldMap params: HashMap<String, String>): BaseResponse<LoginInfoBean>

    /**
     * 一键登录
     */
    @FormUrlEncoded
    @POST("login/doMobileCodeLogin")
    @JvmSuppressWildcards
    suspend fun doOneClickLogin(@FieldMap params: HashMap<String, String>): BaseResponse<LoginInfoBean>



    /**
     * 领取邀请新人金币
     */
    @FormUrlEncoded
    @POST("point/receiveBindParentPoint")
    @JvmSuppressWildcards
    suspend fun receiveBindParentPoint(@FieldMap params: HashMap<String, String>): BaseResponse<ReceiveGoldData>


    /**
     * 绑定手机号获得金币
     */
    @FormUrlEncoded
    @POST("point/receiveBindMobilePoint")
    @JvmSuppressWildcards
    suspend fun receiveBindMobilePoint(@FieldMap params: HashMap<String, String>): BaseResponse<ReceiveGoldData>

    /**
     * 领取每日任务金币
     */
    @FormUrlEncoded
    @POST("point/receiveDailyTaskPoint")
    @JvmSuppressWildcards
    suspend fun receiveDailyTaskPoint(@FieldMap params: HashMap<String, String>): BaseResponse<ReceiveGoldData>

    /**
     * 上报视频事件
     */
    @FormUrlEncoded
    @POST("report/reportVideoEvent")
    @JvmSuppressWildcards
    suspend fun reportEvent(@FieldMap params: HashMap<String, String>): BaseResponse<Any>

    /**
     * 获取实名认证信息
     */
    @FormUrlEncoded
    @POST("center/getRealInfo")
    @JvmSuppressWildcards
    suspend fun getRealInfo(@FieldMap params: HashMap<String, Any?>): BaseResponse<RealNameBean>


    /**
     * 初始化配置
     */
    @FormUrlEncoded
    @POST("common/initialize/info")
    @JvmSuppressWildcards
    suspend fun getAppConfig(@FieldMap params: HashMap<String, String>): BaseResponse<AppConfigBean>

    /**
     * 上报视频播放记录
     */
    @FormUrlEncoded
    @POST("prize/addVideoRecord")
    @JvmSuppressWildcards
    suspend fun addVideoRecord(
        @FieldMap params: HashMap<String, String>
    ): BaseResponse<Any?>

    /**
     * 领取奖品金币
     */
    @FormUrlEncoded
    @POST("prize/getPrizePoint")
    @JvmSuppressWildcards
    suspend fun getPrizePoint(@FieldMap params: HashMap<String, String>): BaseResponse<ReceiveGoldData>


    /**
     * 刮刮乐列表
     */
    @FormUrlEncoded
    @POST("scratchCard/getScratchCardList")
    @JvmSuppressWildcards
    suspend fun getScratchCardList(@FieldMap params: HashMap<String, String>): BaseResponse<ScratchCardListBean>


    /**
     * 刮刮乐用户获取
     */
    @FormUrlEncoded
    @POST("common/getWinUsers")
    @JvmSuppressWildcards
    suspend fun getWinUsers(
        @FieldMap params: HashMap<String, String>
    ): BaseResponse<List<GuaGuaUserBean>>

    /**
     * 刮刮乐结果提交
     */
    @FormUrlEncoded
    @POST("scratchCard/submitScratchCard")
    @JvmSuppressWildcards
    suspend fun receiveGuaGuaReward(@FieldMap params: HashMap<String, String>): BaseResponse<ReceiveGoldData>

    /**
     * 领取新人福利
     */
    @FormUrlEncoded
    @POST("point/receiveRedPacketPoint")
    @JvmSuppressWildcards
    suspend fun receiveNewUserPackage(@FieldMap params: HashMap<String, String> = HashMap()): BaseResponse<ReceiveGoldData>

    /**
     * 新人福利列表
     */
    @FormUrlEncoded
    @POST("newCustomerWelfare/getNewCustomerWelfareList")
    @JvmSuppressWildcards
    suspend fun getNewUserWelfareInfo(@FieldMap params: HashMap<String, String>): BaseResponse<List<NewUserWelfareBean>>

    /**
     * 领取新人福利奖励
     */
    @FormUrlEncoded
    @POST("newCustomerWelfare/receiveNewCustomerWelfare")
    @JvmSuppressWildcards
    suspend fun receiveNewCustomerWelfare(@FieldMap params: HashMap<String, String>): BaseResponse<ReceiveGoldData>

    /**
     * 提现阶梯
     */
    @FormUrlEncoded
    @POST("api/withdrawConfig")
    @JvmSuppressWildcards
    suspend fun withdrawConfig(@FieldMap params: HashMap<String, Any?>): BaseResponse<List<WithdrawalListBean>>


    /**
     * 提现列表
     */
    @FormUrlEncoded
    @POST("api/withdrawList")
    @JvmSuppressWildcards
    suspend fun withdrawList(@FieldMap params: HashMap<String, Any?>): BaseResponse<WithdrawalRecordBean>

    /**
     * IP上报
     */
    @FormUrlEncoded
    @POST("reportIp/report")
    @JvmSuppressWildcards
    suspend fun reportIp(@FieldMap params: HashMap<String, String>): BaseResponse<IpBean>


    /**
     * 提现任务校验
     */
    @FormUrlEncoded
    @POST("api/withdrawVerify")
    @JvmSuppressWildcards
    suspend fun queryTaskIfComplete(@FieldMap params: HashMap<String, Any?>): BaseResponse<TaskResBean>

    /**
     * 提现方式
     */
    @FormUrlEncoded
    @POST("withdrawApply/getWithdrawMethod")
    @JvmSuppressWildcards
    suspend fun getWithdrawMethod(@FieldMap params: HashMap<String, String>): BaseResponse<WithdrawMethod>

    /**
     * 提现方式倒计时
     */
    @FormUrlEncoded
    @POST("withdrawApply/getWithdrawMethod")
    @JvmSuppressWildcards
    suspend fun getWithdrawCountDown(@FieldMap params: HashMap<String, String>): BaseResponse<WithdrawCountDown>


    /**
     * 提现提交
     */
    @FormUrlEncoded
    @POST("withdraw/submit")
    @JvmSuppressWildcards
    suspend fun withdrawSubmit(@FieldMap params: HashMap<String, String>): BaseResponse<ReceiveGoldData>

    /**
     * 提现提交
     */
    @FormUrlEncoded
    @POST("api/withdraw/submitCommon")
    @JvmSuppressWildcards
    suspend fun submitCommon(@FieldMap params: HashMap<String, Any?>): BaseResponse<Any>

    /**
     * 查询提现结果
     */
    @FormUrlEncoded
    @POST("api/withdraw/queryCommon")
    @JvmSuppressWildcards
    suspend fun queryWithdrawalResult(@FieldMap params: HashMap<String, Any?>): BaseResponse<WithdrawalResultBean>

    /**
     * 提现规则
     */
    @FormUrlEncoded
    @POST("api/withdraw/withdrawRegulation")
    @JvmSuppressWildcards
    suspend fun withdrawRegulation(@FieldMap params: HashMap<String, Any?>): BaseResponse<RuleBean>

    /**
     * 获取提现记录列表
     */
    @FormUrlEncoded
    @POST("withdraw/queryResult")
    @JvmSuppressWildcards
    suspend fun withdrawQueryResult(@FieldMap params: HashMap<String, String>): BaseResponse<WithdrawLogBean>

    /**
     * 重新编辑
     */
    @FormUrlEncoded
    @POST("withdraw/edit")
    @JvmSuppressWildcards
    suspend fun withdrawEdit(@FieldMap params: HashMap<String, String>): BaseResponse<ReceiveGoldData>

    /**
     * 提现合同协议
     */
    @FormUrlEncoded
    @POST("withdraw/getYzhApiUserSignContract")
    @JvmSuppressWildcards
    suspend fun withdrawAgreement(@FieldMap params: HashMap<String, String>): BaseResponse<WithdrawAgreementBean>

    /**
     * 进度条勋章列表
     */
    @FormUrlEncoded
    @POST("medal/getMedalList")
    @JvmSuppressWildcards
    suspend fun getMedalList(
        @FieldMap params: HashMap<String, String>
    ): BaseResponse<MedalListBean?>

    /**
     * 领取勋章奖励
     */
    @FormUrlEncoded
    @POST("medal/receiveMedal")
    @JvmSuppressWildcards
    suspend fun receiveMedal(@FieldMap params: HashMap<String, String>): BaseResponse<ReceiveGoldData>


    /**
     * 推荐视频列表（自有视频页）
     */
    @FormUrlEncoded
    @POST("video/getRecommendVideoList")
    @JvmSuppressWildcards
    suspend fun getRecommendVideos(@FieldMap params: HashMap<String, Any?>): BaseResponse<List<VideoBean>>


    /**
     * 新闻列表
     */
    @FormUrlEncoded
    @POST("news/getNewsList")
    @JvmSuppressWildcards
    suspend fun getNewsList(@FieldMap params: HashMap<String, Any?>): BaseResponse<NewsListBean>

    /**
     * 新闻详情
     */
    @FormUrlEncoded
    @POST("news/getNewsDetail")
    @JvmSuppressWildcards
    suspend fun getNewsDetail(@FieldMap params: HashMap<String, Any?>): BaseResponse<NewsDetails>


    /**
     * 转盘信息
     */
    @FormUrlEncoded
    @POST("turntable/info")
    @JvmSuppressWildcards
    suspend fun turntableInfo(@FieldMap params: HashMap<String, Int>): BaseResponse<LuckBean?>


    /**
     * 抽奖
     */
    @FormUrlEncoded
    @POST("turntable/draw")
    @JvmSuppressWildcards
    suspend fun turntableDraw(@FieldMap params: HashMap<String, Int>): BaseResponse<GetLuckBean?>

    /**
     * 再抽一次
     */
    @FormUrlEncoded
    @POST("turntable/addVideoNumber")
    @JvmSuppressWildcards
    suspend fun getAgainNumber(@FieldMap params: HashMap<String, String>): BaseResponse<GetVideoBean?>




    /**
     * 翻盘
     */
    @FormUrlEncoded
    @Headers(value = ["Encrypt: notNeed"])
    @POST("https://report-api.example/app/prize/prizeTab/getPrizeInfo")
    @JvmSuppressWildcards
    suspend fun getPrizeInfo(@FieldMap params: HashMap<String, String>): BaseResponse<FlipCardModel>


    /**
     * 获取双翻倍
     */
    @FormUrlEncoded
    @Headers(value = ["Encrypt: notNeed"])
    @POST("https://report-api.example/app/prize/prizeTab/addPrizeTab")
    @JvmSuppressWildcards
    suspend fun getFlipCoin(@FieldMap params: HashMap<String, String>): BaseResponse<ReceiveGoldData>

    /**
     * 领取双翻倍
     */
    @FormUrlEncoded
    @Headers(value = ["Encrypt: notNeed"])
    @POST("point/receiveDoublePoint")
    @JvmSuppressWildcards
    suspend fun getDoubleCoin(@FieldMap params: HashMap<String, String>): BaseResponse<ReceiveGoldData>


    /**
     * 旧版双翻倍领取
     */
    @POST("point/receiveDoublePoint")
    @FormUrlEncoded
    suspend fun receiveDoublePointOld(@FieldMap params: HashMap<String, String>): BaseResponse<GetGoldBean?>


    /**
     * 任务中心
     */
    @POST("point/getEarnPointInfo")
    @FormUrlEncoded
    @JvmSuppressWildcards
    suspend fun getEarnPointInfo(@FieldMap params: HashMap<String, String>): BaseResponse<TaskCenterData?>


    /**
     * 意见反馈
     */
    @POST("feedback/submit")
    @FormUrlEncoded
    @JvmSuppressWildcards
    suspend fun feedBack(@FieldMap params: HashMap<String, String>): BaseResponse<Any?>


    /**
     * Posts to the api/-prefixed path, unlike withdrawAgreement, which uses
     * "withdraw/getYzhApiUserSignContract". This method also accepts an Any? value map and expects
     * a nullable UserSignContractBean instead of WithdrawAgreementBean, so the two are not
     * interchangeable.
     */
    @POST("api/withdraw/getYzhApiUserSignContract")
    @FormUrlEncoded
    @JvmSuppressWildcards
    suspend fun getYzhApiUserSignContract(@FieldMap params: HashMap<String, Any?>): BaseResponse<UserSignContractBean?>


    /**
     * 活动二
     */

    @POST("point/getEarnPointInfo")
    @JvmSuppressWildcards
    @FormUrlEncoded
    suspend fun getEarnGoldInfo(@FieldMap params: HashMap<String, String>): BaseResponse<EarnGoldBean?>


    /**
     * 领取活动二金币
     */
    @POST("point/receiveRandomPoint")
    @JvmSuppressWildcards
    @FormUrlEncoded
    suspend fun receiveFloatPackagePoint(@FieldMap params: HashMap<String, String>): BaseResponse<LimitReceivePointBean?>


    /**
     * 领取短视频金币
     */
    @POST("point/receiveSeeVideoPoint")
    @JvmSuppressWildcards
    @FormUrlEncoded
    suspend fun receiveShortVideoPoint(@FieldMap params: HashMap<String, String>): BaseResponse<LimitReceivePointBean?>

    /**
     * 提现领取金币
     */
    @POST("point/receiveWithdrawPoint")
    @JvmSuppressWildcards
    @FormUrlEncoded
    suspend fun receiveWithdrawPoint(@FieldMap params: HashMap<String, String>): BaseResponse<LimitReceivePointBean?>

    /**
     * 领取其他提现金币
     */
    @POST("point/receiveOtherWithdrawPoint")
    @JvmSuppressWildcards
    @FormUrlEncoded
    suspend fun receiveOtherWithdrawPoint(@FieldMap params: HashMap<String, String>): BaseResponse<ReceiveGoldData>


    /**
     * 提现后看视频领取金币
     */
    @POST("point/receiveWithdrawSeeVideoPoint")
    @JvmSuppressWildcards
    @FormUrlEncoded
    suspend fun receiveWithdrawSeeVideoPoint(@FieldMap params: HashMap<String, String>): BaseResponse<ReceiveGoldData?>


    /**
     * 上报每日任务次数
     */
    @Headers("Encrypt: notNeed")
    @POST("https://report-api.example/app/prize/prizeTab/addDailyTaskCount")
    @FormUrlEncoded
    suspend fun addDailyTaskCount(@FieldMap params: HashMap<String, String?>): BaseResponse<Any?>

    /**
     * 领取预估金额
     */
    @POST("point/receiveDoublePoint")
    @JvmSuppressWildcards
    @FormUrlEncoded
    suspend fun receiveDoublePoint(@FieldMap params: HashMap<String, String>): BaseResponse<ReceiveGoldData?>


    /**
     * 任务中心 v2
     */
    @POST("/v2/point/getEarnPointInfo")
    @JvmSuppressWildcards
    @FormUrlEncoded
    suspend fun getEarnPointInfoV2(@FieldMap params: HashMap<String, String>): BaseResponse<TaskCenterData?>


    /**
     * 上报方案
     */
    @POST("report/getReportConfig")
    @JvmSuppressWildcards
    @FormUrlEncoded
    suspend fun getReportPlan(@FieldMap params: HashMap<String, String>): BaseResponse<ReportBean?>


    /**
     * 任务中心 v3
     */
    @POST("v3/point/getEarnPointInfo")
    @JvmSuppressWildcards
    @FormUrlEncoded
    suspend fun getV3EarnPointInfo(@FieldMap params: HashMap<String, String>): BaseResponse<TaskCenterData?>

    /**
     *
     * 获取系统配置
     */
    @POST("common/appConfig")
    @JvmSuppressWildcards
    @FormUrlEncoded
    suspend fun appConfig(@FieldMap params: HashMap<String, Any?>): BaseResponse<ShowOnlineEarningBean>


    /**
     * 睡眠签到
     */
    @POST("sign/addEatInfo")
    @JvmSuppressWildcards
    @FormUrlEncoded
    suspend fun sleepSign(@FieldMap params: HashMap<String, String>): BaseResponse<SleepSignBean?>



    /**
     * 领取关卡奖励
     */
    @POST("point/barrier")
    @JvmSuppressWildcards
    @FormUrlEncoded
    suspend fun barrier(@FieldMap params: HashMap<String, String>): BaseResponse<ReceiveGoldData>

    /**
     * 连续活动
     */
    @POST("point/barrierProgress")
    @JvmSuppressWildcards
    @FormUrlEncoded
    suspend fun barrierProgress(@FieldMap params: HashMap<String, String>): BaseResponse<StormBean?>

    /**
     * 获取睡眠签到信息
     */
    @POST("sign/getSleepSing")
    @JvmSuppressWildcards
    @FormUrlEncoded
    suspend fun getSleepSign(@FieldMap params: HashMap<String, String>): BaseResponse<SleepSignDataBean?>
}
