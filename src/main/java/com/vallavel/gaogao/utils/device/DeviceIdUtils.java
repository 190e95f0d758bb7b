/*
 * Produces a device ID of the form prefix, then a one-character marker, then 32 hex digits of a
 * UUID, and keeps it in memory and under KEY_UDID in the "Utils" preferences. Marker "2" means the
 * UUID is derived from the Android ID and repeats for the same ID. Marker "9" means a random UUID,
 * stable only through the stored value.
 */
package com.vallavel.gaogao.utils.device;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/**
 * Device Security CID 处理
 *
 */
public class DeviceIdUtils {
    private static Activity activity;
    private static volatile String cachedDeviceId;
    /**
     * Get android id
     *
     * @return android ID, like f27b1823d6e4dc21
     */
    @SuppressLint("HardwareIds")
    public static String getAndroidId() {
        // Reads through the application that AppUtils holds.
        String androidId = Settings.Secure.getString(AppUtils.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID);
        // This one specific ID is handled like a missing one, sending callers to the random-ID
        // path.
        if ("9774d56d682e549c".equals(androidId)) {
            return "";
        }
        return androidId == null ? "" : androidId;
    }

    /**
     * Get a pseudo ID: the prefix followed by a UUID without dashes
     *
     * @param md5Seed seed for a name-based UUID; empty for a random one
     */
    private static String buildId(String buildId, String md5Seed) {
        if (md5Seed.equals("")) {
            return buildId + UUID.randomUUID().toString().replace("-", "");
        } else {
            // nameUUIDFromBytes gives an MD5-based UUID, so the same seed always yields the same
            // 32 hex digits; getBytes uses the platform default charset.
            return buildId + UUID.nameUUIDFromBytes(md5Seed.getBytes()).toString().replace("-", "");
        }
    }


    public static String getDeviceId() {
        return resolveDeviceId("", true);
    }

    /**
     * ResolveDeviceId
     *
     * @param cached should use cache
     */
    public static String resolveDeviceId(String prefix, boolean cached) {
        // Uncached calls always build a fresh ID and overwrite the stored one.
        if (!cached) {
            return createDeviceId(prefix);
        }
        /**
         * must cache cid
         */
        if (cachedDeviceId == null) {
            synchronized (DeviceIdUtils.class) {
                if (cachedDeviceId == null) {
                    // Checked again under the class lock so concurrent first calls do not each
                    // read preferences; a stored ID is preferred over building a new one.
                    String name = new AppBootstrap(activity).getPrefs().getString(KEY_UDID, null);
                    if (name != null) {
                        cachedDeviceId = name;
                        return cachedDeviceId;
                    } else {
                        return createDeviceId(prefix);
                    }
                }
            }
        }
        return cachedDeviceId;

    }

    private static String createDeviceId(String prefix) {
        try {
            String androidId = getAndroidId();
            if (!TextUtils.isEmpty(androidId)) {
                // Example: prefix "" and a non-empty Android ID give "2" followed by 32 hex
                // digits, 33 characters in all; if reading the ID throws, the random path below is
                // used.
                return persistDeviceId(prefix + "2", androidId);
            }
        } catch (Exception ignore) {
        }
        return persistDeviceId(prefix + "9", "");
    }

    private static String persistDeviceId(String buildId, String md5Seed) {
        cachedDeviceId = buildId(buildId, md5Seed);
        new AppBootstrap(activity).getPrefs().putString2(KEY_UDID, cachedDeviceId);
        return cachedDeviceId;
    }


    private static final String KEY_UDID = "KEY_UDID";


}
