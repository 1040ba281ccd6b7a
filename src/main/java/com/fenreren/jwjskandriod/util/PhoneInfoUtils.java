/*
 * Builds a repeatable device identifier and tracks the first launch of each day. getIMEI prefers a
 * UUID derived from the system ANDROID_ID, falls back to one built from Build field lengths, and
 * finally to a random UUID; launchesFirst keeps today's date in preferences so that only the first
 * call on a date returns true.
 */
package com.fenreren.jwjskandriod.util;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.fenreren.jwjskandriod.framework.utils.PreUtils;
import com.fenreren.jwjskandriod.readActivity.utils.StringUtils;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.UUID;

/**
 * @function : 获取android设备的唯一标识
 */
public class PhoneInfoUtils {
    private final Context context;


    public PhoneInfoUtils(Context context) {
        this.context = context;
    }

    /**
     * 获取手机的唯一标识，类似IMEI
     */
    public String getIMEI() {
        return getUniqueID();
    }

    /**
     * 尝试通过ANDROID_ID生成设备id，ANDROID_ID为空或为9774d56d682e549c时不使用
     * 然后再通过获取设备信息，拼接为UUID，获取不到的则通过UUID.randomUUID()获取
     */
    private String getUniqueID() {
        String ANDROID_ID = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!StringUtils.isEmpty(ANDROID_ID) && !ANDROID_ID.equals("9774d56d682e549c")) {
            try {
                byte[] androidIdByte = ANDROID_ID.getBytes(StandardCharsets.UTF_8);
                // nameUUIDFromBytes hashes the bytes into a name-based UUID, so the same
                // ANDROID_ID always produces the same string.
                UUID uuid = UUID.nameUUIDFromBytes(androidIdByte);
                return uuid.toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // uniqueId starts null, so whenever ANDROID_ID is rejected the Build-based UUID is used;
        // the random UUID applies only if that comes back empty.
        String uniqueId = null;
        if (StringUtils.isEmpty(uniqueId)) {
            uniqueId = getUUID();
        }
        if (StringUtils.isEmpty(uniqueId)) {
            uniqueId = UUID.randomUUID().toString();
        }
        return uniqueId;
    }

    /**
     * 通过设备信息拼接一个UUID
     */
    private String getUUID() {
        // Each field length modulo 10 is one digit, so id is "35" followed by twelve digits; a
        // BRAND of length 7, for example, contributes "7". Devices whose fields have the same
        // lengths get the same id.
        String id = "35"
                + Build.BOARD.length() % 10
                + Build.BRAND.length() % 10
                + Build.DEVICE.length() % 10
                + Build.DISPLAY.length() % 10
                + Build.HOST.length() % 10
                + Build.ID.length() % 10
                + Build.MANUFACTURER.length() % 10
                + Build.MODEL.length() % 10
                + Build.PRODUCT.length() % 10
                + Build.TAGS.length() % 10
                + Build.TYPE.length() % 10
                + Build.USER.length() % 10;
        // The hash of id fills the high 64 bits and the fixed constant fills the low 64 bits.
        return new UUID(id.hashCode(), -905839116).toString();
    }


    /**
     * 判断今日是否已经启动过的方式
     */
    public static boolean launchesFirst() {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat dateformat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String date = dateformat.format(cal.getTime());
        if (!date.equals(PreUtils.getString("lastLaunchDate", ""))) {
            PreUtils.setString("lastLaunchDate", date);
            return true;
        } else {
            return false;
        }
    }
}
