/*
 * Turns an integer event code into the string name it is reported under, through one static method
 * holding a single switch and no fields, so the result depends only on the argument. Each listed
 * code returns a fixed literal, and every other value returns "unknown3_" followed by the code in
 * decimal. Several codes share a name, so a name cannot always be traced back to one code. Listed
 * codes run from one digit up to nine digits, all below Integer.MAX_VALUE, so each fits in the int
 * parameter.
 */
package com.cymetix.makemoney.utils;

public class EventCodeConversion {


    /**
     * 把新老数据转换
     * @param code
     * @return
     */
    public static String eventCodeToEventName(int code){
        // The empty starting value never reaches the return: every case, default included, assigns
        // name before breaking, so callers always get a non-empty string.
        String name="";
        // An int switch matches by exact value, so the order of the case labels has no effect and
        // a new code may go anywhere. The same value in two labels is a compile error, while two
        // labels returning the same name is allowed and happens several times below.
        switch (code){
            case 10:
                name="guide_start";
                break;

            // Names such as home_click_receive_reward_ok_3704 carry the code as a suffix only
            // because it is written into the literal. Nothing here builds it from the argument;
            // only the default branch appends the code at runtime.
            case 3704:
                name="home_click_receive_reward_ok_3704";
                break;

            // Code 3720 returns me_click_task_details with no suffix, while 320233720 further down
            // returns me_click_task_details_3720, so these two codes report under different names.
            case 3720:
                name="me_click_task_details";
                break;

            case 3703:
                name="home_click_login_received_close_3703";
                break;

            // Both 3101 and 320233101 return main_click_gold_history_3101, so the name alone does
            // not tell which of the two codes was passed.
            case 3101:
                name="main_click_gold_history_3101";
                break;

            case 3714:
                name="home_click_game_type_3714";
                break;

            case 3713:
                name="home_click_highIncome_type_3713";
                break;

            case 3702:
                name="home_click_login_received_3702";
                break;

            // 3002101 and 3002102 are seven-digit codes returning a task name and the same name
            // with _award appended.
            case 3002101:
                name="h5_click_Welfare_push_task";
                break;

            case 3002102:
                name="h5_click_Welfare_push_task_award";
                break;

            case 3004:
                name="home_click_new_user_task_gift_receive_3004";
                break;

            // The offer codes follow a fixed spacing: offer N's click code is 3040 + N and its
            // complete code is 3050 + N, e.g. offers6 is 3046 and 3056. So 3050 is offer 10's
            // click and 3051 is offer 1's completion, adjacent values with unrelated names.
            case 3051:
                name="h5_click_offers1_complete_3051";
                break;

            case 3056:
                name="h5_click_offers6_complete_3056";
                break;

            case 3060:
                name="h5_click_offers10_complete_3060";
                break;

            case 3053:
                name="h5_click_offers3_complete_3053";
                break;

            case 3041:
                name="h5_click_offers1_3041";
                break;

            case 3046:
                name="h5_click_offers6_3046";
                break;

            case 3050:
                name="h5_click_offers10_3050";
                break;

            case 3043:
                name="h5_click_offers3_3043";
                break;

            case 3001905:
                name="setting_click_invite_code";
                break;

            // Codes 80 to 87 are listed out of numeric order (81 before 80, 83 before 82); since
            // matching is by value, this changes nothing.
            case 81:
                name="h5_click_welfare_checkin_task";
                break;

            case 80:
                name="h5_click_welfare_task";
                break;

            case 83:
                name="h5_click_go_share_task_award";
                break;

            case 82:
                name="h5_click_welfare_cashout_task";
                break;

            // 160 returns h5_click_apply_cashout_160, while the separate code 171 further down
            // returns a different cashout name ending in _171.
            case 160:
                name="h5_click_apply_cashout_160";
                break;

            case 84:
                name="h5_click_go_qnd_task_award";
                break;

            case 85:
                name="h5_click_go_cashout_task_award";
                break;

            case 86:
                name="h5_click_go_cps_task";
                break;

            case 87:
                name="h5_click_go_cps_task_award";
                break;

            case 815:
                name="h5_click_task_error_815";
                break;

            case 3750:
                name="click_cashout_noIncome_3750";
                break;

            // 3751, 3752 and 3753 map to first step, second step and complete in rising order; the
            // separate pair 3036 and 3037 below has first and second step names of its own.
            case 3753:
                name="h5_new_task_complete_3753";
                break;

            case 3751:
                name="h5_new_task_firstStep_3751";
                break;

            case 3752:
                name="h5_new_task_secondStep_3752";
                break;

            case 12:
                name="upload_invite_code_num_12";
                break;

            case 2:
                name="yin_dao";
                break;

            case 16:
                name="task_start_num";
                break;

            case 15:
                name="task_click_num_15";
                break;

            case 19:
                name="task_submit_num";
                break;

            // Codes 25 and 17 both return rank_click_num, so these two events cannot be told apart
            // by name.
            case 25:
                name="rank_click_num";
                break;

            case 17:
                name="rank_click_num";
                break;

            case 3031:
                name="h5_click_botton_checkin_3031";
                break;

            case 3035:
                name="click_cashout_3035";
                break;

            case 3034:
                name="click_cashout_info_submit_3034";
                break;

            case 48:
                name="login_tourist_num";
                break;

            case 27:
                name="reward_click_num";
                break;

            case 89:
                name="reward_activity_click_num";
                break;

            case 67:
                name="ymsdk_click_num";
                break;

            case 30:
                name="yinsi_num";
                break;

            case 18:
                name="banner_click_num";
                break;
            case 91:
                name="remain_activity_click_num";
                break;
            case 88:
                name="sign_activity_click_num";
                break;
            case 92:
                name="login_activity_click_num";
                break;
            case 93:
                name="login_activity_reward_click_num";
                break;
            case 94:
                name="sharev1_activity_share_click_num";
                break;
            case 163:
                name="clicl_video_loop_num";
                break;
            case 120:
                name="click_close_video_num_120";
                break;

            // Each reward code here is its click code plus four: 71 and 75, 72 and 76, 73 and 77
            // each give a name and the same name with _reward before _num. Code 74 has no case and
            // falls to default, returning unknown3_74.
            case 71:
                name="click_access_rights_num";
                break;
            case 72:
                name="click_bind_google_num";

                break;
            case 73:
                name="click_video_num";

                break;


            case 75:
                name="click_access_rights_reward_num";
                break;
            case 76:
                name="click_bind_google_reward_num";

                break;
            case 77:
                name="click_video_reward_num";

                break;
            case 107:
                name="list_game_click_num";

                break;
            // Code 8 returns submit_task_num and code 19 above returns task_submit_num; the two
            // literals differ, so they remain distinct names.
            case 8:
                name="submit_task_num";

                break;

            case 35:
                name="task_up_pic_num";

                break;
            case 36:
                name="invite_upload_success_num_36";

                break;
            // 80050 returns click_help_num, the same name as 3030 further down; 80051 is the next
            // value but has an unrelated name.
            case 80050:
                name="click_help_num";

                break;
            case 80051:
                name="task_details_register_click_ok";

                break;
            case 78:
                name="click_task3_reward_num";
                break;
            case 106:
                name="hot_game_click_num";

                break;

            case 3030:
                name="click_help_num";
                break;
            case 44:
                name="new_select_policy_num";
                break;

            case 3036:
                name="click_complete_first_step_number_3036";
                break;
            case 3037:
                name="click_complete_second_step_number_3037";
                break;
            case 63:
                name="history_redeem_num";
                break;
            // 3007 returns task_click_num_15, the same name code 15 returns, so here the suffix
            // does not match the code.
            case 3007:
                name="task_click_num_15";
                break;

            case 3032:
                name="h5_click_dayCard_checkin_3032";
                break;

            case 3033:
                name="h5_click_redeem_history_3033";
                break;
            // 104 and 105 give a name and its reward variant, one apart, unlike the four-apart
            // pairs from 71 to 77.
            case 104:
                name="welfare_game_click_num";
                break;
            case 105:
                name="welfare_game_reward_click_num";
                break;
            case 127:
                name="click_tx_go_task_num";
                break;


            case 3708:
            name="h5_task_return";
            break;
            // The page codes 8052 to 8055 are four consecutive values, each with its own name.
            case 8052:
            name="page_small_5";
            break;
            case 8053:
            name="page_more_15";
            break;
            case 8054:
            name="page_small_5_15";
            break;
            case 8055:
            name="click_task_return";
            break;

            case 99:
            name="adfly_click_num";
            break;

            // 4101 to 4108 are eight consecutive codes, each returning its own imitate_task name.
            case 4101:
                name = "imitate_task_download_click_ok_num";
                break;
            case 4102:
                name = "imitate_task_install_click_num";
                break;
            case 4103:
                name = "imitate_task_download_success_click_ok_num";
                break;
            case 4104:
                name = "imitate_task_play_click_num";
                break;
            case 4105:
                name = "imitate_task_play_click_ok_num";
                break;
            case 4106:
                name = "imitate_task_play_click_back_num";
                break;
            case 4107:
                name = "imitate_task_reward_click_ok_num";
                break;
            case 4108:
                name = "imitate_task_success_click_ok_num";
                break;

            case 3:
                name="backmoney_click";
                break;
            case 171:
                name="h5_click_newuse_apply_cashout_171";
                break;
            case 70:
                name="click_welfare_num";
                break;
            // 119 returns click_video_colse_num with no suffix, while 32023119 further down
            // returns click_video_colse_num_119. The same split holds for 122 and 32023122 and for
            // 163 and 32023163, so each pair reports under two distinct names.
            case 119:
                name="click_video_colse_num";
                break;
            case 121:
                name="click_close_go_video_num_121";
                break;
            case 122:
                name="click_video_fullscreen_num";
                break;
            // These codes are plain ints, so 300169 and 3001610 are not neighbours: the second has
            // one more digit and is larger by 2701441, even though the labels sit next to each
            // other.
            case 300161:
                name="invite_click_share";
                break;
            case 300162:
                name="invite_click_copy_code";
                break;
            case 300164:
                name="invite_click_detailsAct";
                break;
            case 300167:
                name="click_share_wathapps_num";
                break;
            case 300168:
                name="click_share_zalo_num";
                break;
            case 300169:
                name="click_share_line_num";
                break;
            case 3001610:
                name="click_share_ins_num";
                break;
            case 3001611:
                name="click_share_facebook_num";
                break;
            case 3001612:
                name="click_share_copylink_num";
                break;
            case 3001901:
                name="h5_click_activity_banner";
                break;
            case 3001902:
                name="h5_click_activity_list_back";
                break;
            case 3001903:
                name="h5_click_activity_list_submit";
                break;
            case 3001904:
                name="h5_click_activity_list_submit_ok";
                break;
            // 3202326 has seven digits and the next three have eight, so they fall outside the
            // nine-digit 320230001 run that follows.
            case 3202326:
                name="skip_click_num_26";
                break;
            case 32023119:
                name="click_video_colse_num_119";
                break;
            case 32023122:
                name="click_video_fullscreen_num_122";
                break;
            case 32023163:
                name="clicl_video_loop_num_163";
                break;
            // The 320230001 run skips 320230005, so that value takes the default and returns
            // unknown3_320230005. The same holds for any gap in the runs below, such as 320230061
            // to 320230074.
            case 320230001:
                name="page_normal_splash";
                break;
            case 320230002:
                name="page_normal_login";
                break;
            case 320230003:
                name="login_api_googleLogin_yes";
                break;
            case 320230004:
                name="login_api_googleLogin_no";
                break;
            case 320230006:
                name="page_normal_guide";
                break;
            case 320230007:
                name="page_normal_main";
                break;
            case 320230008:
                name="main_click_fragment1";
                break;
            case 320230009:
                name="main_click_fragment2";
                break;
            case 320230010:
                name="main_click_fragment3";
                break;
            case 320230011:
                name="main_click_fragment4";
                break;
            case 320230012:
                name="main_click_fragment5";
                break;
            case 320230013:
                name="main_click_topCashout";
                break;
            case 320230014:
                name="main_click_topVideoDes";
                break;
            case 320230015:
                name="main_click_pendingCoin";
                break;
            case 320230016:
                name="main_normal_des";
                break;
            case 320230017:
                name="main_api_load_ads";
                break;
            case 320230018:
                name="home_click_inviteCounter";
                break;
            case 320230019:
                name="home_click_banner";
                break;
            // The top award codes come in no/yes pairs: award N returns its _no name for 320230018
            // + 2N and its _yes name for the next value, e.g. award 3 gives 320230024 and
            // 320230025.
            case 320230020:
                name="home_click_topAward1_no";
                break;
            case 320230021:
                name="home_click_topAward1_yes";
                break;
            case 320230022:
                name="home_click_topAward2_no";
                break;
            case 320230023:
                name="home_click_topAward2_yes";
                break;
            case 320230024:
                name="home_click_topAward3_no";
                break;
            case 320230025:
                name="home_click_topAward3_yes";
                break;
            case 320230026:
                name="home_click_topAward4_no";
                break;
            case 320230027:
                name="home_click_topAward4_yes";
                break;
            case 320230028:
                name="home_click_topAward5_no";
                break;
            case 320230029:
                name="home_click_topAward5_yes";
                break;
            case 320230030:
                name="act_load_web";
                break;
            case 320230031:
                name="act_render_web";
                break;
            case 320230032:
                name="cash_load_web";
                break;
            case 320230033:
                name="cash_render_web";
                break;
            case 320230034:
                name="page_normal_offerwall";
                break;
            // The slashes are part of the literal and are returned as is, as one name for this
            // single code.
            case 320230035:
                name="offerwall_click_1/2/3/4";
                break;
            case 320230036:
                name="page_normal_videoplayer";
                break;
            case 320230037:
                name="video_click_player";
                break;
            case 320230038:
                name="page_normal_messageAct";
                break;
            case 320230039:
                name="page_normal_richTextAct";
                break;
            case 320230040:
                name="page_normal_settingAct";
                break;
            case 320230041:
                name="page_normal_setUserInfoAct";
                break;
            case 320230042:
                name="userinfo_click_head";
                break;
            case 320230043:
                name="userinfo_click_xlh";
                break;
            case 320230044:
                name="page_normal_inviteAct";
                break;
            case 320230045:
                name="page_normal_inviteDetailsAct";
                break;
            case 320230046:
                name="home_click_task_new_user";
                break;
            case 320230047:
                name="home_click_topAward_tips";
                break;
            case 320230048:
                name="home_Pulldown_refreshdata";
                break;
            case 320230049:
                name="home_in_progress_task_details";
                break;
            case 320230050:
                name="home_in_progress_task_expand";
                break;
            case 320230051:
                name="home_in_progress_task_gather";
                break;
            case 320230052:
                name="home_Swipeup_loaddata";
                break;
            case 320230053:
                name="home_force_update";
                break;
            case 320230054:
                name="home_task_reminder";
                break;
            case 320230055:
                name="home_task_reminder_close";
                break;
            case 320230056:
                name="home_task_reminder_change";
                break;
            case 320230057:
                name="me_click_custom_help";
                break;
            case 320230058:
                name="me_click_seting_back";
                break;
            case 320230059:
                name="me_click_edit_back";
                break;
            case 320230060:
                name="invite_click_details_sy";
                break;
            case 320230075:
                name="h5_retention_task_cancel";
                break;
            // 320230089 to 320230093 give withdrawal amounts 1 to 5; amount 6 is not 320230094 but
            // 320230097.
            case 320230089:
                name="cashout_click_withdrawal_amount1";
                break;
            case 320230090:
                name="cashout_click_withdrawal_amount2";
                break;
            case 320230091:
                name="cashout_click_withdrawal_amount3";
                break;
            case 320230092:
                name="cashout_click_withdrawal_amount4";
                break;
            case 320230093:
                name="cashout_click_withdrawal_amount5";
                break;
            case 320230094:
                name="h5_cashout_Gold_inadequate_Continue";
                break;
            case 320230095:
                name="cashout_Gold_inadequate_Continue";
                break;
            case 320230096:
                name="page_withdrawal_application";
                break;
            case 320230097:
                name="cashout_click_withdrawal_amount6";
                break;
            case 320230098:
                name="click_cashout_bind_google";
                break;
            // 320230099 returns page_withdrawal_application, the same name as 320230096 above.
            case 320230099:
                name="page_withdrawal_application";
                break;
            case 320230100:
                name="withdrawal_application_return";
                break;
            case 320230101:
                name="withdrawal_make_money";
                break;
            case 320230102:
                name="make_money_back";
                break;
            case 320230103:
                name="make_money_task";
                break;
            case 320230104:
                name="make_money_invite";
                break;
            case 320230105:
                name="make_money_daytask";
                break;
            case 320230106:
                name="home_click_Goal_guide_ok";
                break;
            case 320230110:
                name="h5_click_Welfare_applovin_task";
                break;
            case 320230111:
                name="h5_click_Welfare_appluck_task";
                break;
            case 320230112:
                name="h5_click_Welfare_appluck_task_reward";
                break;
            case 320230114:
                name="push_message_Allow";
                break;
            case 320230115:
                name="push_message_Notallowed";
                break;
            // 320230116 to 320230119 alternate page and click names, first for install news and
            // then for play news.
            case 320230116:
                name="push_page_install_news";
                break;
            case 320230117:
                name="push_click_install_news";
                break;
            case 320230118:
                name="push_page_play_news";
                break;
            case 320230119:
                name="push_click_play_news";
                break;
            case 320230120:
                name="task_click_ad_banner";
                break;
            case 320230121:
                name="main_recommend_show";
                break;
            case 320230122:
                name="main_recommend_click";
                break;
            case 320230123:
                name="main_recommend_dismiss";
                break;
            case 320230124:
                name="activits_nativeads_show";
                break;
            case 320230125:
                name="activits_nativeads_click";
                break;
            case 320230126:
                name="activits_nativeads_dismiss";
                break;
            case 320230127:
                name="activits_nativeads_click_num";
                break;
            case 320230128:
                name="activits_nativeads_success";
                break;
            case 320230500:
                name="cash_fragment_ad_show";
                break;
            case 320230501:
                name="go_to_withdraw_cash";
                break;
            case 320230502:
                name="go_to_cash_dialog_show";
                break;
            case 320230503:
                name="xe_tx_click";
                break;
            // From 320233018 to 320233024, and for the codes ending 3101, 3102, 3706, 3717, 3720
            // and 3721, the name ends in the code's last four digits; 320233001 to 320233005 and
            // 320233701 do not.
            case 320233001:
                name="guide_click_next";
                break;
            case 320233002:
                name="login_click_guestLogin";
                break;
            case 320233003:
                name="login_click_googleLogin";
                break;
            case 320233005:
                name="login_click_privacy_text";
                break;
            case 320233018:
                name="me_click_setting_3018";
                break;
            case 320233019:
                name="setting_click_faq_3019";
                break;
            case 320233020:
                name="setting_click_pingf_3020";
                break;
            case 320233021:
                name="setting_click_bind_3021";
                break;
            case 320233022:
                name="setting_click_googleLoginout_3022";
                break;
            case 320233023:
                name="me_click_moneybag_3023";
                break;
            case 320233024:
                name="me_click_banner_3024";
                break;
            case 320233101:
                name="main_click_gold_history_3101";
                break;
            case 320233102:
                name="setting_click_googleSign_3102";
                break;
            case 320233701:
                name="login_click_privacy_checkbox";
                break;
            case 320233706:
                name="video_click_drag_progress_3706";
                break;
            case 320233717:
                name="me_click_notification_3717";
                break;
            case 320233720:
                name="me_click_task_details_3720";
                break;
            case 320233721:
                name="me_click_setUserInfo_3721";
                break;
            // Game codes 420230121 to 420230125 are five consecutive values.
            case 420230121:
                name="game_create";
                break;
            case 420230122:
                name="game_ads_jl_click";
                break;
            case 420230123:
                name="game_ads_jl_play";
                break;
            case 420230124:
                name="game_ads_cp_click";
                break;
            case 420230125:
                name="game_ads_cp_play";
                break;
            // News codes 520230100 to 520230118 are 19 consecutive values with none missing.
            case 520230100:
                name="news_list_data";
                break;
            case 520230101:
                name="news_timer_click";
                break;
            case 520230102:
                name="news_luck_click";
                break;
            case 520230103:
                name="news_luck_receive_click";
                break;
            case 520230104:
                name="news_luck_close_click";
                break;
            case 520230105:
                name="news_luck_ads_click";
                break;
            case 520230106:
                name="news_list_click";
                break;
            case 520230107:
                name="news_details_look";
                break;
            case 520230108:
                name="news_details_complete";
                break;
            case 520230109:
                name="news_list_banner_show";
                break;
            case 520230110:
                name="news_list_banner_click";
                break;
            case 520230111:
                name="news_list_native_show";
                break;
            case 520230112:
                name="news_list_native_click";
                break;
            case 520230113:
                name="news_details_banner_show";
                break;
            case 520230114:
                name="news_details_banner_click";
                break;
            case 520230115:
                name="news_details_native_show";
                break;
            case 520230116:
                name="news_details_native_click";
                break;
            case 520230117:
                name="news_details_recommend_click";
                break;
            case 520230118:
                name="news_details_share_click";
                break;
            // 620230104 is the largest label, still below the int limit of 2147483647; a code with
            // ten digits above that limit could not be passed in at all.
            case 620230100:
                name="Nextday_task_reminder";
                break;
            case 620230101:
                name="Nextday_task_reminder_close";
                break;
            case 620230102:
                name="Nextdav_task_reminder_continue";
                break;
            case 620230103:
                name="Game_mission_objectives_play";
                break;
            case 620230104:
                name="push_notifications_click";
                break;
            // Any other value, including 0 and negatives, gets unknown3_ plus its decimal form by
            // string concatenation, e.g. 5 gives unknown3_5 and -1 gives unknown3_-1.
            default:
                name="unknown3_" + code;
                break;
        }
        return name;
    }


}
