/*
 * Exposes two methods to a WebView page's JavaScript: one hands a URL to an external app, and the
 * other finishes the hosting activity. openBrowser builds the intent, and on devices matched by
 * isHw it pins the intent to the package that getDefaultBrowser picks through the application's
 * PackageManager.
 */
package com.cymetix.makemoney.ui.okspin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.cymetix.makemoney.base.MyApp;

import java.util.ArrayList;
import java.util.List;

public class OKSpinJsBridge {

    Activity ctx;
    WebView webView;

    public OKSpinJsBridge(Activity ctx, WebView webView) {
        this.ctx = ctx;
        this.webView = webView;
    }


    //    外部打开三方浏览器
    @JavascriptInterface
    public void openBrowser(String url) {
        try {
            Intent intent = null;
            //            判断是否是 intent 协议
            if (url.startsWith("intent")) {
                // Strings starting with "intent" are parsed as full intent URIs; anything else
                // becomes a plain ACTION_VIEW of the URL.
                intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            } else {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            }
            if (intent != null) {
//                华为设备指定默认浏览器包名
                if (isHw()) {
                    intent.setPackage(getDefaultBrowser());
                }
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                // Clearing the component and selector after parsing stops a parsed intent URI from
                // naming an activity directly. Only the package set above narrows resolution, and
                // BROWSABLE limits targets to activities that accept links.
                intent.setComponent(null);
                intent.setSelector(null);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            ctx.startActivity(intent);
        } catch (Exception e) {
        }
    }


    public static boolean isHw() {
        String manufacturer = Build.MANUFACTURER;
        return "huawei".equalsIgnoreCase(manufacturer);
    }

    /**
     * 获取系统默认浏览器
     */
    public static String getDefaultBrowser() {
        List<String> list = new ArrayList<String>();
        Context context = MyApp.Companion.getApp();
        PackageManager packageManager = context.getPackageManager();
        // A bare https URI stands for any web link, so resolving it shows which app handles links.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://"));
        ResolveInfo resolveInfo = context.getPackageManager().resolveActivity(intent,
                PackageManager.MATCH_DEFAULT_ONLY);
        String defaultBrowser = null;
        String systemBrowser = null;
        String otherBrowser = null;
        if (resolveInfo != null && resolveInfo.activityInfo != null) {
            defaultBrowser = resolveInfo.activityInfo.packageName;
        }
        // The package "android" comes back when resolution lands on the platform's own chooser.
        // That case and a null result both fall through to scanning every handler.
        if (defaultBrowser == null || defaultBrowser.equals("android")) {
            List<ResolveInfo> resolveInfoList = packageManager.queryIntentActivities(intent, 0);
            for (ResolveInfo ri : resolveInfoList) {
                // System handlers overwrite systemBrowser. The rest are collected in list, and the
                // last of them is also kept in otherBrowser.
                if ((ri.activityInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {// 系统自带浏览器
                    systemBrowser = ri.activityInfo.packageName;
                } else {
                    otherBrowser = ri.activityInfo.packageName;
                    list.add(otherBrowser);
                }
            }
            // The named package wins if it is a non-system handler. Otherwise the last non-system
            // handler wins, then the last system one: handlers [sysA, userB, userC] give userC.
            // The result is null when nothing handles links.
            if (list.contains("com.android.chrome")) {
                defaultBrowser = "com.android.chrome";
            } else {
                if (systemBrowser != null)
                    defaultBrowser = systemBrowser;
                if (otherBrowser != null) {
                    defaultBrowser = otherBrowser;
                }
            }
        }
        return defaultBrowser;
    }


    @JavascriptInterface
    public void close() {
        Log.e("xxx", "okspinclose");
        ctx.finish();
    }


}
