/*
 * Opens the web task screen for an ad task. It picks the page URL by task type and appends the
 * session token and the ad number as query parameters.
 */
package com.cymetix.makemoney.utils

import android.app.Activity
import com.cymetix.makemoney.base.MyApp
import com.cymetix.makemoney.constans.WebUrl
import com.cymetix.makemoney.ui.WebTaskAct

object JumpUtils {
    /**
     * 跳转到任务详情界面
     * @param act
     * @param type 任务类型
     * @param no 广告id
     * @param name 广告名称
     * */
    fun jump2TaskDetails(act: Activity, type: Int, no: String, name: String) {
        // While WebTaskAct.isRunning is set, no further task screen is launched.
        if (WebTaskAct.isRunning) return
        // Types 9, 14, 16, 18 and 19 each have their own page. Any other value, for example 3,
        // falls to the ordinary putong_task page. The query string is the same in every branch.
        when (type) {
            9 -> {
                WebTaskAct.jump(
                    act,
                    WebUrl.liucun_task + "?token=${MyApp.token}&no=$no",
                    "",
                    name
                )
            }
            14 -> {
                WebTaskAct.jump(
                    act,
                    WebUrl.multiple_task + "?token=${MyApp.token}&no=$no",
                    "",
                    name
                )
            }
            16 -> {
                WebTaskAct.jump(act, WebUrl.game_task + "?token=${MyApp.token}&no=$no", "", name)
            }
            18 -> {
                WebTaskAct.jump(act, WebUrl.CPL_task + "?token=${MyApp.token}&no=$no", "", name)
            }
            19 -> {
                WebTaskAct.jump(
                    act,
                    WebUrl.simulator_task + "?token=${MyApp.token}&no=$no",
                    "",
                    name
                )
            }
            else -> {
                WebTaskAct.jump(
                    act,
                    WebUrl.putong_task + "?token=${MyApp.token}&no=$no",
                    "",
                    name
                )
            }

        }
    }
}
