/*
 * Static accessors for device, build, display, app-package and environment properties, most of
 * them reading the app context held by MyApp. Many values come in pairs: a single-letter method
 * reads a Build field, and the doubled name reads the matching ro.* system property through
 * reflection in getString. heart1, heart2 and heart3 call these accessors in a fixed order,
 * putting '&' between fields and '|' between a Build value and its system-property twin, and log
 * each string. W is the only method that writes the shared static fields availableBlocks and
 * blockCount. The root check spawns ls processes.
 */
package com.cymetix.makemoney.dialog.risk;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import com.cymetix.makemoney.base.MyApp;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Build工具类，静态工具类，可以直接使用
 * <p>
 * 可以获取基本的设备信息和配置信息
 */
public class DevicePropertiesUtils {
    public static final boolean IS_CHARGE_DISABLE = true;
    private static final String TAG = "RootUtil";
    /**
     * Written by W as the available and total byte counts of the data partition, and overwritten
     * on each call.
     */
    private static Long availableBlocks, blockCount;

    /**
     * 获取品牌
     */
    public static String A() {
        return Build.BRAND;
    }

    public static String AA() {
        // Reads the property through getString, which returns an empty string if reflection fails,
        // so the value can differ from Build.BRAND; the other doubled-letter methods work the same
        // way.
        return getString("ro.product.brand");
    }

    /**
     * 获取手机设备名
     */
    public static String B() {
        return Build.DEVICE;
    }

    public static String BB() {
        return getString("ro.product.device");
    }

    /**
     * 手机产品名称
     */
    public static String C() {
        return Build.PRODUCT;
    }

    public static String CC() {
        return getString("ro.product.name");
    }

    /**
     * sdk版本
     */
    public static Integer D() {
        return Build.VERSION.SDK_INT;
    }

    public static String DD() {
        return getString("ro.build.version.sdk");
    }

    /**
     * 手机型号
     */
    public static String E() {
        return Build.MODEL;
    }

    public static String EE() {
        return getString("ro.product.model");
    }

    /**
     * 构建类型
     */
    public static String F() {
        return Build.TYPE;
    }

    public static String FF() {
        return getString("ro.build.type");
    }

    /**
     * 获取mcc
     */
    public static Integer G() {
        // Mobile country code from the app's resource configuration, which Configuration reports
        // as 0 when undefined; H reads mnc in the same way.
        return MyApp.Companion.getApp().getResources().getConfiguration().mcc;
    }

    /**
     * 获取mnc
     */
    public static Integer H() {
        return MyApp.Companion.getApp().getResources().getConfiguration().mnc;
    }

    /**
     * settingsAndroidId
     */
    public static String L() {
        return Settings.Secure.getString(MyApp.Companion.getApp().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * versionName
     */
    public static String M() {
        try {
            // Returns an empty string when the package lookup fails.
            return MyApp.Companion.getApp().getPackageManager().getPackageInfo(MyApp.Companion.getApp().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * versionCode
     */
    public static Integer O() {
        try {
            // Returns -1 to mark a failed package lookup.
            return MyApp.Companion.getApp().getPackageManager().getPackageInfo(MyApp.Companion.getApp().getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * gaid
     */
    public static String P() {
        return IdUtils.Companion.getGAID(MyApp.Companion.getApp());
    }


    /**
     * 支持的ABI列表
     */
    public static String Q() {
        // Arrays.toString gives a bracketed comma list, e.g. [arm64-v8a, armeabi-v7a].
        return Arrays.toString(Build.SUPPORTED_ABIS);
    }

    public static String QQ() {
        return getString("ro.product.cpu.abilist");
    }

    /**
     * 系统版本号（编译生成到ROM上时候的ID）
     */
    public static String S() {
        return Build.DISPLAY;
    }

    public static String SS() {
        return getString("ro.build.display.id");
    }

    /**
     * 获取屏幕宽
     */
    public static Integer T() {
        // Each screen accessor calls getXM again, so the metrics are re-read on every call.
        return getXM().widthPixels;
    }

    /**
     * 获取屏幕高
     */
    public static Integer TT() {
        return getXM().heightPixels;
    }

    /**
     * 横向的真实DPI
     */
    public static Float TTT() {
        return getXM().xdpi;
    }

    /**
     * 纵向的真实DPI
     */
    public static Float TTTT() {
        return getXM().ydpi;
    }

    /**
     * density
     */
    public static Float TTTTT() {
        return getXM().density;
    }

    /**
     * densityDpi
     */
    public static int TTTTTT() {
        return getXM().densityDpi;
    }

    /**
     * signature sha1
     */
    public static String U() {
        try {
            // Takes only the first signing certificate, SHA-1 hashes it and writes upper-case
            // two-digit hex pairs, each followed by ':', so the result ends with a colon, e.g.
            // AB:0C:...; returns null on a lookup or algorithm failure.
            PackageInfo packageInfo = MyApp.context.
                    getPackageManager().getPackageInfo(MyApp.context.getPackageName(), PackageManager.GET_SIGNATURES);
            byte[] signature = packageInfo.signatures[0].toByteArray();
            MessageDigest sha1 = MessageDigest.getInstance("SHA1");
            byte[] digest = sha1.digest(signature);
            StringBuilder stringBuilder = new StringBuilder();
            for (byte b : digest) {
                String hexString = Integer.toHexString(b & 0xFF).toUpperCase(Locale.US);
                if (hexString.length() == 1) {
                    stringBuilder.append("0");
                }
                stringBuilder.append(hexString);
                stringBuilder.append(":");
            }
            return stringBuilder.toString();
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 开机时间（毫秒）
     */
    public static long V() {
        // Boot time is derived as wall-clock milliseconds minus the time since boot, so it shifts
        // if the wall clock is changed.
        return System.currentTimeMillis() - SystemClock.elapsedRealtime();
    }

    /**
     * 获取存储size
     */
    public static String W() {
        // 获取可用block的数量，可用block的大小
        StatFs stat = new StatFs(Environment.getDataDirectory().getAbsolutePath());
        // Block counts are multiplied by the block size to get bytes and then divided by 2^20, so
        // the results are in mebibytes despite the gb name. For example, 5,368,709,120 free of
        // 68,719,476,736 total bytes gives 5120/65536.
        long blockSize = stat.getBlockSizeLong();
        availableBlocks = stat.getAvailableBlocksLong() * blockSize;
        blockCount = stat.getBlockCountLong() * blockSize;
        double gb = Math.pow(2, 20);
        return (long) (availableBlocks / gb) + "/" + (long) (blockCount / gb);
    }

    /**
     * 网络类型
     */
    public static NetworkType X() {
        return NetworkUtil.getNetworkType(MyApp.context);
    }

    /**
     * 获取传感器name
     */
    public static String Y() {
        StringBuilder sb = new StringBuilder();
        // Each sensor name is followed by '_', so the string ends with '_' and is empty when no
        // sensor is listed.
        List<Sensor> sensorList = ((SensorManager) MyApp.context.getSystemService(Context.SENSOR_SERVICE)).getSensorList(Sensor.TYPE_ALL);
        List<String> nameList = new ArrayList<>();
        for (Sensor sensor : sensorList) {
            sb.append(sensor.getName()).append("_");
        }
        return sb.toString();
    }

    /**
     * 获取buildID
     */
    public static String Z() {
        return Build.ID;
    }

    public static String ZZ() {
        return getString("ro.build.id");
    }

    /**
     * 获取手机制造商
     */
    public static String QAZ() {
        return Build.MANUFACTURER;
    }

    public static String QAZ2() {
        return getString("ro.product.manufacturer");
    }

    /**
     * 获取displayMetrics
     */
    public static DisplayMetrics getXM() {
        // getRealMetrics reports the full display including system decorations, not the app window
        // size.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager) MyApp.context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealMetrics(displayMetrics);
        return displayMetrics;
    }

    /**
     * 获取电池level
     */
    public static int BL() {
        BatteryManager batteryManager = (BatteryManager) MyApp.context.getSystemService(Context.BATTERY_SERVICE);
        // Battery percentage from the BATTERY_PROPERTY_CAPACITY property.
        return batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
    }

    /**
     * 是否pad
     */
    public static boolean IT() {
        Configuration conf = Resources.getSystem().getConfiguration();
        // Counts large and xlarge screen-size classes as tablets, using the system resources'
        // configuration rather than the app's.
        return ((conf.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE);
    }

    /**
     * 是否开启VPN
     */
    public static boolean VTF() {
        return VerifyDevice.vpn();
    }

    /**
     * 返回系统当前的语言
     */
    public static String LA() {
        // LA gives the language name localised for the default locale, LAC the language code and
        // LO the country code.
        return Locale.getDefault().getDisplayLanguage();
    }

    public static String LAC() {
        return Locale.getDefault().getLanguage();
    }

    public static String LO() {
        return Locale.getDefault().getCountry();
    }

    /**
     * 首次安装时间
     */
    public static Long AZT() {
        try {
            // Returns zero when the package lookup fails; UDT does the same for the last update
            // time.
            return MyApp.context.getPackageManager().getPackageInfo(MyApp.context.getPackageName(), 0).firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public static String R() {
        return "";
    }


    /**
     * 获取上次更新APK时间
     */
    public static Long UDT() {
        try {
            return MyApp.context.getPackageManager().getPackageInfo(MyApp.context.getPackageName(), 0).lastUpdateTime;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * 获取IMEI
     */
    public static void IMEI() {

        // Calls getDeviceId by reflection and writes the value only to the log; the method returns
        // nothing.
        TelephonyManager tm = (TelephonyManager) MyApp.context.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            Log.e("xxximei", "str2");
            //获取TelephonyManager实例中getDeviceId()方法
            Method getImeiMethod = tm.getClass().getMethod("getDeviceId");
            // 获取IMEI
            String imei = (String) getImeiMethod.invoke(tm);
            Log.e("xxximei", imei);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }

    }

    /**
     * ro.build.date.utc时间戳
     */

    public static long BT() {
        return Build.TIME;
    }

    /**
     * 设备名称
     *
     * @param context 上下文
     */
    public static String DN(Context context) {
        // Settings.Global.DEVICE_NAME exists from API 25, so older versions get a fixed text
        // instead of a name.
        if (Build.VERSION.SDK_INT >= 25) {
            String deviceName = Settings.Global.getString(context.getContentResolver(), Settings.Global.DEVICE_NAME);
            return deviceName;
        } else {
            return "The version is too low";
        }
    }

    /**
     * 蓝牙名称
     */
    public static String DN2(Context context) {
        String bluetoothAddress = "";
        try {
            // Reads the bluetooth_name secure setting by its literal key and turns any exception
            // into a fixed message string.
            bluetoothAddress = Settings.Secure.getString(context.getContentResolver(), "bluetooth_name");
        } catch (Exception e) {
            bluetoothAddress = "unSupport on android 13";
        }
        return bluetoothAddress;

    }

    /**
     * 获取app安装数量
     */
    public static String packageCount(Context context) {
        // Logs both the application and package list sizes but returns only the application count
        // as text.
        List<ApplicationInfo> appList = context.getPackageManager().getInstalledApplications(0);
        List<PackageInfo> packageInfoList = context.getPackageManager().getInstalledPackages(0);

        Log.e("xxx", appList.size() + "---" + packageInfoList.size() + "-------");

        return String.valueOf(appList.size());
    }

    /**
     * 获取app系统数量
     */
    public static String sysAppCount(Context context) {
        PackageManager pm = context.getPackageManager();
        // Get a list of all the apps installed on the device
        List<PackageInfo> packageList = pm.getInstalledPackages(0);

        // Filter the list to only include system apps
        int systemAppsCount = 0;
        // Counts packages whose applicationInfo has FLAG_SYSTEM set; updated system apps keep that
        // flag, so they are counted too.
        for (PackageInfo packageInfo : packageList) {
            if (isSystemApp(packageInfo)) {
                systemAppsCount++;
            }
        }
        return String.valueOf(systemAppsCount);
    }

    public static boolean isSystemApp(PackageInfo packageInfo) {
        // True only when the FLAG_SYSTEM bit is set in the flags.
        boolean isSytemFlag = (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM;
        int flag = packageInfo.applicationInfo.flags;
        return isSytemFlag;
    }

    /**
     * 是否charging
     */
    public static boolean isChargingDisable(Context context) {
        // Delegates to isCharging with no extra condition.
        boolean isCharging = isCharging(context);

        return isCharging;
    }

    /**
     * 是否充电
     */
    public static boolean isCharging(Context context) {
        // With a null receiver the call returns the sticky battery intent without registering.
        // EXTRA_PLUGGED is 0 on battery, so any other value, including the -1 default when the
        // extra is absent, counts as charging.
        Intent intent = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
        boolean isCharging = plugged != 0;
        Log.e("xxx", "isCharging = " + isCharging);
        return isCharging;
    }

    /**
     * 是否开启开发者模式
     */
    public static boolean isDeveloper(Context context) {
        Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.ADB_ENABLED, 0);

        // True when the adb setting is positive; the default 0 applies when the setting is
        // missing.
        return Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.ADB_ENABLED, 0) > 0;
    }

    /**
     * 是否root
     */
    public static boolean isRoot() {
        // Root is reported only when an su binary exists at one of two fixed paths and its ls
        // listing shows execute or setuid in the owner slot.
        if (new File("/system/bin/su").exists() && isExecutable("/system/bin/su")) {
            return true;
        }
        if (new File("/system/xbin/su").exists() && isExecutable("/system/xbin/su")) {
            return true;
        }
        return false;
    }

    // check whether the path we supplied can execute "su"
    // if it yes , then device may be rooted
    private static boolean isExecutable(String filePath) {
        Process p = null;
        try {
            // Runs ls -l and reads only the first output line; the finally block destroys the
            // process whatever the outcome.
            p = Runtime.getRuntime().exec("ls -l " + filePath);
            String str = new BufferedReader(new InputStreamReader(p.getInputStream())).readLine();
            // 对于用ls -l获取的权限字符串，其第四个字符如果是 s 或 x ，就说明拥有了 su 权限
            if (str != null && str.length() >= 4) {
                // Index 3 is the owner-execute position in a mode string like -rwsr-xr-x, where
                // 's' means setuid plus execute.
                char flag = str.charAt(3);
                if (flag == 's' || flag == 'x')
                    return true;
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (p != null) {
                p.destroy();
            }
        }
        return false;
    }

    public static String heart1() {
        StringBuilder sb = new StringBuilder();
        // Values go in this fixed order, with '&' before each new field and '|' before the
        // system-property twin of the previous Build value, e.g.
        // brand|propbrand&device|propdevice.
        sb.append(A());
        sb.append("|" + AA());
        sb.append("&" + B());
        sb.append("|" + BB());
        sb.append("&" + C());
        sb.append("|" + CC());
        sb.append("&" + D());
        sb.append("|" + DD());
        sb.append("&" + E());
        sb.append("|" + EE());
        sb.append("&" + F());
        sb.append("|" + FF());
        sb.append("&" + G());
        sb.append("&" + H());
        sb.append("&" + L());
        sb.append("&" + M());
        sb.append("&" + VTF());
        sb.append("&" + packageCount(MyApp.Companion.getApp()));
        sb.append("&" + sysAppCount(MyApp.Companion.getApp()));
        sb.append("&" + isCharging(MyApp.Companion.getApp()));
        sb.append("&" + isDeveloper(MyApp.Companion.getApp()));
        sb.append("&" + isRoot());

        Log.e("xxxHeart1", sb.toString());
        return sb.toString();
    }

    public static String heart2() {
        StringBuilder sb = new StringBuilder();
        // Starts with versionCode; a null signature from U is appended as the text null.
        sb.append(O());
        sb.append("&" + Q());
        sb.append("|" + QQ());
        sb.append("&" + S());
        sb.append("|" + SS());
        sb.append("&" + T());
        sb.append("&" + TT());
        sb.append("&" + TTT());
        sb.append("&" + TTTT());
        sb.append("&" + TTTTT());
        sb.append("&" + TTTTTT());
        sb.append("&" + U());
        sb.append("&" + BL());
        sb.append("&" + BT());

        Log.e("xxxHeart2", sb.toString());
        return sb.toString();
    }


    public static String heart3(String pGaid) {
        StringBuilder sb = new StringBuilder();
        // pGaid comes from the caller rather than from P, and W also refreshes the static storage
        // fields as a side effect.
        sb.append(V());
        sb.append("&" + W());
        sb.append("&" + X());
        sb.append("&" + Y());
        sb.append("&" + Z());
        sb.append("|" + ZZ());
        sb.append("&" + QAZ());
        sb.append("|" + QAZ2());
        sb.append("&" + pGaid);
        sb.append("&" + IT());
        sb.append("&" + LA());
        sb.append("&" + LAC());
        sb.append("&" + LO());
        sb.append("&" + AZT());
        sb.append("&" + SystemUtils.getSystemVersion());
        sb.append("&" + UDT());
        sb.append("&" + DN(MyApp.context));
        sb.append("|" + DN2(MyApp.context));

        Log.e("xxxHeart3", sb.toString());
        return sb.toString();
    }

    /**
     * 利用反射通过属性name获得Android系统build属性的值
     */
    public static String getString(String name) {
        try {
            // android.os.SystemProperties is reached by reflection, and String.valueOf turns a
            // null result into the text null; any reflection failure returns an empty string.
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class);
            return String.valueOf(get.invoke(null, name));
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 利用反射通过属性name获得Android系统build属性的值
     */
    public static Integer getInteger(String name) {
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            // Calls getInt with a default of 0, which is also what a reflection failure returns,
            // so 0 does not show whether the property is missing.
            Method get = c.getMethod("getInt", String.class, int.class);
            return (Integer) get.invoke(null, name, 0);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return 0;
    }
}
