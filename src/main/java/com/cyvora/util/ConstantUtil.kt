/*
 * Collects shared string constants in one object: storage keys for counts, flags and time gaps,
 * the changeTab event name, API path endings and two page URLs. The constants are compile-time
 * values, so callers copy the text in at build time.
 */
package com.cyvora.util

object ConstantUtil {
    /**
     * 用来存储立即提现多少次的数字
     */
    const val WITHDRAW_NUMBER = "withdraw_number"

    /**
     * 成功充值多少次
     */
    const val DEPOSIT_SUCCESS_NUMBER = "deposit_success_number"

    /**
     * 是否展示提现入口提示
     */
    const val IS_SHOW_WITHDRAW_ENTER_HINT = "is_show_withdraw_enter_hint"

    /**
     * 是否设备登录
     */
    const val KEY_DEVICE_LOGIN = "key_device_login"

    /**
     * 是否是模拟器
     */
    const val IS_SIMULATOR = "is_simulator"

    const val IS_MULTRUN = "is_multrun"

    const val R_ID = "r_id"

    /**
     * 切换tab事件
     */
    const val EVENT_CHANGE_TAB = "changeTab"

    /**
     * 点击广告跟下载APP间隔时间
     */
    const val TASK_CLICK_AD_CUT_TIME = "task_click_ad_cut_time"

    /**
     * 观看视频跟下载APP间隔时间
     */
    const val TASK_VIDEO_CUT_TIME = "task_video_cut_time"

    /**
     * 多次下载APP间隔时间
     */
    const val TASK_DOWNLOAD_APP_CUT_TIME = "download_app_cut_time"

    /**
     * Unlike the lowercase keys around it, this value is upper case, so any lookup must use the
     * same case.
     */
    const val FEED_MSG_POINT = "FEED_MSG_POINT"

    const val IS_COMMIT_APP_COMMENT = "is_commit_app_comment"

    /**
     * 距离上次弹窗时间差
     */
    const val SHOW_APP_COMMENT_TIME = "show_app_comment_time"

    /**
     * 反馈
     */
    const val URL_END_FEEDBACK_TYPE = "/v2.feedback/cat_index"
    const val URL_END_FEEDBACK_ADD = "/v2.feedback/add"
    const val URL_END_FEEDBACK_INDEX = "/v2.feedback/index"

    /**
     * 广告配置
     */
    const val URL_END_AD_CONFIG = "/v1.gg/config"
    const val URL_END_AD_REPORT = "/v1.gg/report"

    /**
     * 账户收益
     */
    const val URL_ACCOUNT_INCOME = "/v1.account/income"

    /**
     * 用户协议，隐私策略
     */
    const val URL_USER_SERVICE = "https://app-host.example/service.html"
    /**
     * These two are complete URLs, while the feedback, ad and account entries above are path parts
     * that start with a slash.
     */
    const val URL_POLICY = "https://app-host.example/policy.html"
}
