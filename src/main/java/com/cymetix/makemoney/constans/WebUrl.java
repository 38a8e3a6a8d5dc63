package com.cymetix.makemoney.constans;

public class WebUrl {

    public static String channel = "makemoney";
    public static String environment = "development";
    public static String url = "game.webapp.example";

    public static String version = "131";

    public static String google_sign = "YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com";

    /**
     * Read only once, by the static block below, so changing it later rebuilds no URL.
     */
    public static boolean isReleaseVersion = true;

    /**
     * Uses literal host and channel strings rather than url and channel, so editing those fields
     * does not change this base.
     */
    public static final String development = String.format("https://%1$s/package/%2$s/%3$s", "game.webapp.example", "makemoney", "development");
    /**
     * Static fields initialise in textual order, so url, channel and version must stay declared
     * above this line or they would still be null here.
     */
    public static final String production = String.format("https://%1$s/package/%2$s/%3$s/%4$s", url, channel, "production", version);


    /**
     * Assigned only in the static block. Both branches set the same eleven fields with the same
     * suffixes. putong_task equals detail_task, and liucun_task equals remain_task.
     */
    public static String multiple_task, coinHistory, tixian, game_task,
            putong_task, liucun_task,
            CPL_task, simulator_task, fuli, detail_task, remain_task;

    static {
        String BASE_DATA_URL;
        if (isReleaseVersion) {
            BASE_DATA_URL = production;
            multiple_task = BASE_DATA_URL + "/#/task/multiple";
            tixian = BASE_DATA_URL + "/#/reward?token=";
            coinHistory = BASE_DATA_URL + "/#/reward/history?hideNavBar=1&token=";
            game_task = BASE_DATA_URL + "/#/task/game";
            putong_task = BASE_DATA_URL + "/#/task/detail";
            liucun_task = BASE_DATA_URL + "/#/task/remain";
            CPL_task = BASE_DATA_URL + "/#/task/gameCPL";
            simulator_task = BASE_DATA_URL + "/#/task/simulator";
            fuli = BASE_DATA_URL + "/#/benefits";
            detail_task = BASE_DATA_URL + "/#/task/detail";
            remain_task = BASE_DATA_URL + "/#/task/remain";
        } else {
            BASE_DATA_URL = development;
            multiple_task = BASE_DATA_URL + "/#/task/multiple";
            tixian = BASE_DATA_URL + "/#/reward?token=";
            coinHistory = BASE_DATA_URL + "/#/reward/history?hideNavBar=1&token=";
            game_task = BASE_DATA_URL + "/#/task/game";
            putong_task = BASE_DATA_URL + "/#/task/detail";
            liucun_task = BASE_DATA_URL + "/#/task/remain";
            CPL_task = BASE_DATA_URL + "/#/task/gameCPL";
            simulator_task = BASE_DATA_URL + "/#/task/simulator";
            fuli = BASE_DATA_URL + "/#/benefits";
            detail_task = BASE_DATA_URL + "/#/task/detail";
            remain_task = BASE_DATA_URL + "/#/task/remain";
        }
    }
}
