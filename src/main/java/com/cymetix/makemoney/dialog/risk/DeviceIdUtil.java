/*
 * Builds device identifier strings from hardware and build properties and from values gathered by
 * DevicePropertiesUtils. getDeviceId joins a fixed IMEI placeholder, Build.SERIAL and a UUID
 * derived from Build field lengths with '|' separators. It then SHA-1 hashes the result into an
 * upper-case hex string, falling back to a random UUID. NewDeviceId1 and NewDeviceId2 hash
 * DevicePropertiesUtils values through the same getHashByString and bytesToHex steps. XXX and DRM
 * read a MediaDrm device-unique ID, and XXX also appends MD5 digests of two concatenations of
 * Build fields. No state is kept between calls.
 */
package com.cymetix.makemoney.dialog.risk;

import android.content.Context;
import android.media.MediaDrm;
import android.media.UnsupportedSchemeException;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import java.security.MessageDigest;
import java.util.Locale;
import java.util.UUID;

public class DeviceIdUtil {
    /**
     * 生成deviceId（SHA1的16进制字符串）
     * 格式化IMEI|SERIAL|DeviceUUID
     *
     * @param context 上下文
     */

    public static String getDeviceId(Context context) {
        // The androidId read below never enters the joined string; only imei, serial and uuid do,
        // each but the last followed by '|', giving a form like NULLIMEI|<serial>|<32 hex uuid>.
        StringBuilder deviceId = new StringBuilder();
        // 获取IMEI（固定占位值）
        String imei = getIMEI(context);
        // 取得AndroidID（不参与组装）
        String androidId = getAndroidId(context);
        // 获取设备SERIAL
        String serial = getSERIAL();
        // 获取设备UUID  
        String uuid = getDeviceUUID().replace("-", "");

        // 组装ID  
        if (imei != null && imei.length() > 0) {
            deviceId.append(imei);
            deviceId.append("|");
        }
        if (serial != null && serial.length() > 0) {
            deviceId.append(serial);
            deviceId.append("|");
        }
        if (uuid != null && uuid.length() > 0) {
            deviceId.append(uuid);
        }

        // 生成SHA1，统一DeviceId长度  
        if (deviceId.length() > 0) {
            // A successful SHA-1 gives 20 bytes, which is 40 hex characters; if the digest fails,
            // getHashByString returns the bytes of NULLSHA1, giving 16 hex characters instead.
            try {
                byte[] hash = getHashByString(deviceId.toString());
                String sha1 = bytesToHex(hash);
                if (sha1.length() > 0) {
                    // 返回最终的DeviceId  
                    return sha1;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // 如果以上都没成功，只能产生一个随机的DeviceId  
        deviceId = new StringBuilder();
        // Reached only if the joined string is empty or hashing threw; the random UUID differs on
        // every call, and removing its dashes leaves 32 hex characters.
        deviceId.append(UUID.randomUUID().toString());
        return deviceId.toString().replace("-", "");

    }

    /**
     * 获取设备的AndroidID
     *
     * @param context 上下文
     */

    public static String getAndroidId(Context context) {
        try {
            // Exceptions are caught and mapped to the NULLAndroidId text, while a null returned by
            // Settings passes through unchanged.
            return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "NULLAndroidId";
    }

    /**
     * IMEI占位值，不读取真实IMEI
     *
     * @param context 上下文
     */
    private static String getIMEI(Context context) {
        // Constant value, so getDeviceId always starts with NULLIMEI followed by '|'.
        return "NULLIMEI";
    }

    /**
     * 获取设备SERIAL
     */
    private static String getSERIAL() {
        try {
            // On failure returns NULLSER, which still counts as a non-empty part in getDeviceId.
            return Build.SERIAL;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "NULLSER";
    }

    /**
     * 获取手机硬件信息生成的UUID，不唯一，但是广泛。
     * <p/>
     * 主要实现原理是通过取出手机的系统信息来实现
     */

    private static String getDeviceUUID() {
        try {
            // Appends the last decimal digit of each Build field's length to a fixed prefix, e.g.
            // a BRAND of length 7 contributes 7 and a MODEL of length 12 contributes 2. The
            // string's hashCode becomes the UUID's high 64 bits and Build.SERIAL's hashCode the
            // low 64 bits, both sign-extended from int.
            String dev = "3883756";
            dev += Build.BOARD.length() % 10;
            dev += Build.BRAND.length() % 10;
            dev += Build.DEVICE.length() % 10;
            dev += Build.HARDWARE.length() % 10;
            dev += Build.ID.length() % 10;
            dev += Build.MODEL.length() % 10;
            dev += Build.PRODUCT.length() % 10;
            dev += Build.SERIAL.length() % 10;
            // 组装生成32位UUID  
            return new UUID(dev.hashCode(), Build.SERIAL.hashCode()).toString();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return "NULLUUID";
    }

    /**
     * 取SHA1
     *
     * @param data 数据
     * @return 对应的hash值
     */
    private static byte[] getHashByString(String data) {
        try {
            // Any failure, including an unknown algorithm name or encoding, yields the bytes of
            // NULLSHA1 instead of throwing, so digest errors never reach the callers' catch
            // blocks.
            MessageDigest messageDigest = MessageDigest.getInstance("SHA1");
            messageDigest.reset();
            messageDigest.update(data.getBytes("UTF-8"));
            return messageDigest.digest();
        } catch (Exception e) {
            return "NULLSHA1".getBytes();
        }
    }

    /**
     * 转16进制字符串
     */
    private static String bytesToHex(byte[] data) {
        // Each byte is masked to 0..255 and left-padded to two hex digits, e.g. 0x0A gives 0a
        // rather than a; the output is twice data.length long and is then upper-cased.
        StringBuilder sb = new StringBuilder();
        String stmp;
        for (int n = 0; n < data.length; n++) {
            stmp = Integer.toHexString(data[n] & 0xFF);
            sb.append((stmp.length() == 1) ? "0" + stmp : stmp);
        }
        return sb.toString().toUpperCase(Locale.CHINA);
    }

    public static String NewDeviceId1() {
        // Joins brand, device, model, mcc, mnc and the supported-ABI list with '|' and hashes them
        // as getDeviceId does; the dashed constant is returned only if the hex is empty or an
        // exception escapes.
        StringBuilder deviceId = new StringBuilder();
        deviceId.append(DevicePropertiesUtils.A());
        deviceId.append("|");
        deviceId.append(DevicePropertiesUtils.B());
        deviceId.append("|");
        deviceId.append(DevicePropertiesUtils.E());
        deviceId.append("|");
        deviceId.append(DevicePropertiesUtils.G());
        deviceId.append("|");
        deviceId.append(DevicePropertiesUtils.H());
        deviceId.append("|");
        deviceId.append(DevicePropertiesUtils.Q());
        if (deviceId.length() > 0) {
            try {
                String sha1 = bytesToHex(getHashByString(deviceId.toString()));
                if (sha1.length() > 0) {
                    // 返回最终的DeviceId  
                    return sha1;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "----------------";
    }

    public static String NewDeviceId2() {
        // Uses the build display id, the screen metrics, the sensor names and the build ID, all
        // read through DevicePropertiesUtils, which reads MyApp.context, so that context must be
        // set before this is called.
        StringBuilder deviceId = new StringBuilder();
        deviceId.append(DevicePropertiesUtils.S());
        deviceId.append("|");
        deviceId.append(DevicePropertiesUtils.T());
        deviceId.append("|");
        deviceId.append(DevicePropertiesUtils.TT());
        deviceId.append("|");
        deviceId.append(DevicePropertiesUtils.TTT());
        deviceId.append("|");
        deviceId.append(DevicePropertiesUtils.TTTT());
        deviceId.append("|");
        deviceId.append(DevicePropertiesUtils.TTTTT());
        deviceId.append("|");
        deviceId.append(DevicePropertiesUtils.TTTTTT());
        deviceId.append("|");
        deviceId.append(DevicePropertiesUtils.Y());
        deviceId.append("|");
        deviceId.append(DevicePropertiesUtils.Z());
        if (deviceId.length() > 0) {
            try {
                String sha1 = bytesToHex(getHashByString(deviceId.toString()));
                if (sha1.length() > 0) {
                    // 返回最终的DeviceId  
                    return sha1;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "----------------";
    }

    public static String XXX() {
        StringBuilder sb = new StringBuilder();
        try {
            // Creates MediaDrm for the UUID built from the two fixed longs and appends each byte
            // of its device-unique-ID property as a signed decimal, e.g. bytes -5 then 12 become
            // -512, so the text has no fixed width. An unsupported scheme appends the exception
            // name instead.
            UUID WIDEVINE_UUID = new UUID(-0x121074568629b532L, -0x5c37d8232ae2de13L);
            MediaDrm wvDrm = new MediaDrm(WIDEVINE_UUID);
            byte[] wideVineId = wvDrm.getPropertyByteArray(MediaDrm.PROPERTY_DEVICE_UNIQUE_ID);
            for (byte b : wideVineId) {
                sb.append(b);
            }
        } catch (UnsupportedSchemeException e1) {
            sb.append("UnsupportedSchemeException");
        }

        // Build fields are concatenated with no separators, and Build.TIME is appended as its
        // decimal number.
        String fingerprint = Build.BOARD + Build.BRAND + Build.DEVICE + Build.USER + Build.DISPLAY + Build.HOST + Build.ID + Build.MANUFACTURER + Build.MODEL + Build.PRODUCT + Build.HARDWARE + Build.FINGERPRINT + Build.VERSION.INCREMENTAL + Build.getRadioVersion() + Build.TIME;

        String idInfo = Build.BOARD + Build.BRAND + Build.CPU_ABI2 + Build.CPU_ABI + Build.DISPLAY + Build.HOST + Build.ID + Build.MANUFACTURER + Build.MODEL + Build.PRODUCT + Build.TAGS + Build.TYPE + Build.USER;

        // The result has the form drm-part|md5(fingerprint)|md5(idInfo), with the hashing done by
        // MD5Util.
        String finger = sb.append("|").append(MD5Util.getMD5Str(fingerprint)).append("|").append(MD5Util.getMD5Str(idInfo)).toString();
        return finger;
    }

    public static String DRM() {
        // Performs the same MediaDrm read as the first part of XXX and returns that part alone.
        StringBuilder sb = new StringBuilder();
        try {
            UUID WIDEVINE_UUID = new UUID(-0x121074568629b532L, -0x5c37d8232ae2de13L);
            MediaDrm wvDrm = new MediaDrm(WIDEVINE_UUID);
            byte[] wideVineId = wvDrm.getPropertyByteArray(MediaDrm.PROPERTY_DEVICE_UNIQUE_ID);
            for (byte b : wideVineId) {
                sb.append(b);
            }
        } catch (UnsupportedSchemeException e1) {
            sb.append("UnsupportedSchemeException");
        }
        return sb.toString();
    }

    public static String NewDeviceId() {

        // XXX runs twice, once for the log and once for the return value, and each run repeats the
        // MediaDrm read.
        Log.e("xxxXXX", XXX());
        return XXX();
    }
}
