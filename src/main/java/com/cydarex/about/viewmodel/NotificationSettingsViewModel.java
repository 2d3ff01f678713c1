/*
 * Reads and writes push notification preferences in MMKV: a master switch, a do-not-disturb flag
 * with start and end times, and four per-level switches. Each key is a fixed prefix plus the
 * current user's id, so settings are kept per user. Nothing is cached here, so every getter reads
 * storage again. Times are minutes from midnight, wrapped into 0 to 1439 on save and when
 * formatted.
 */
package com.cydarex.about.viewmodel;

import com.baseclass.vm.KBaseListViewModel;
import com.cydarex.kingapputils.ui.base.repo.BaseRepository;
import com.cydarex.kingapputils.utils.datastore.MMKVUtils;
import com.cydarex.uitils.ArchiveUtils;

import java.util.Locale;

/**
 * 推送通知设置 ViewModel
 * 负责管理推送开关、免打扰时段、事件分级等
 */
public class NotificationSettingsViewModel extends KBaseListViewModel {

    private static final String KEY_PUSH_MASTER_ENABLED = "PUSH_NOTIF_MASTER_";
    private static final String KEY_DND_ENABLED = "PUSH_NOTIF_DND_ENABLED_";
    private static final String KEY_DND_START_MIN = "PUSH_NOTIF_DND_START_MIN_";
    private static final String KEY_DND_END_MIN = "PUSH_NOTIF_DND_END_MIN_";
    private static final String KEY_LEVEL_HINT = "PUSH_NOTIF_LEVEL_HINT_";
    private static final String KEY_LEVEL_WARN = "PUSH_NOTIF_LEVEL_WARN_";
    private static final String KEY_LEVEL_SEVERE = "PUSH_NOTIF_LEVEL_SEVERE_";
    private static final String KEY_LEVEL_FATAL = "PUSH_NOTIF_LEVEL_FATAL_";

    // 默认 22:00
    private static final int DEFAULT_DND_START_MIN = 22 * 60;
    // 默认 07:00
    private static final int DEFAULT_DND_END_MIN = 7 * 60;

    @Override
    protected BaseRepository initRepository() {
        return null;
    }

    /**
     * Falls back to "0" when there is no user or ArchiveUtils throws, so those cases share one set
     * of keys. For example, user id 42 gives the master key PUSH_NOTIF_MASTER_42.
     */
    private String uidSuffix() {
        try {
            if (ArchiveUtils.getUser() != null) {
                return String.valueOf(ArchiveUtils.getUser().getId());
            }
        } catch (Exception ignore) {
        }
        return "0";
    }

    public boolean isMasterEnabled() {
        // The master switch and all four level switches default to on, while do-not-disturb
        // defaults to off.
        return MMKVUtils.getBoolean(KEY_PUSH_MASTER_ENABLED + uidSuffix(), true);
    }

    public void setMasterEnabled(boolean enabled) {
        MMKVUtils.putBoolean(KEY_PUSH_MASTER_ENABLED + uidSuffix(), enabled);
    }

    public boolean isDndEnabled() {
        return MMKVUtils.getBoolean(KEY_DND_ENABLED + uidSuffix(), false);
    }

    public void setDndEnabled(boolean enabled) {
        MMKVUtils.putBoolean(KEY_DND_ENABLED + uidSuffix(), enabled);
    }

    public int getDndStartMinutes() {
        // Returns 1320 (22:00) when nothing is stored; values written by the setter are already
        // wrapped.
        return MMKVUtils.getIntData(KEY_DND_START_MIN + uidSuffix(), DEFAULT_DND_START_MIN);
    }

    public void setDndStartMinutes(int minutes) {
        MMKVUtils.putInt(KEY_DND_START_MIN + uidSuffix(), clampDayMinutes(minutes));
    }

    public int getDndEndMinutes() {
        // Returns 420 (07:00) when nothing is stored.
        return MMKVUtils.getIntData(KEY_DND_END_MIN + uidSuffix(), DEFAULT_DND_END_MIN);
    }

    public void setDndEndMinutes(int minutes) {
        MMKVUtils.putInt(KEY_DND_END_MIN + uidSuffix(), clampDayMinutes(minutes));
    }

    public boolean isLevelHintEnabled() {
        return MMKVUtils.getBoolean(KEY_LEVEL_HINT + uidSuffix(), true);
    }

    public void setLevelHintEnabled(boolean enabled) {
        MMKVUtils.putBoolean(KEY_LEVEL_HINT + uidSuffix(), enabled);
    }

    public boolean isLevelWarnEnabled() {
        return MMKVUtils.getBoolean(KEY_LEVEL_WARN + uidSuffix(), true);
    }

    public void setLevelWarnEnabled(boolean enabled) {
        MMKVUtils.putBoolean(KEY_LEVEL_WARN + uidSuffix(), enabled);
    }

    public boolean isLevelSevereEnabled() {
        return MMKVUtils.getBoolean(KEY_LEVEL_SEVERE + uidSuffix(), true);
    }

    public void setLevelSevereEnabled(boolean enabled) {
        MMKVUtils.putBoolean(KEY_LEVEL_SEVERE + uidSuffix(), enabled);
    }

    public boolean isLevelFatalEnabled() {
        return MMKVUtils.getBoolean(KEY_LEVEL_FATAL + uidSuffix(), true);
    }

    public void setLevelFatalEnabled(boolean enabled) {
        MMKVUtils.putBoolean(KEY_LEVEL_FATAL + uidSuffix(), enabled);
    }

    public String formatDndRange() {
        // With the defaults this gives "22:00 - 07:00". Start and end are never compared, so the
        // range may cross midnight.
        return formatHm(getDndStartMinutes()) + " - " + formatHm(getDndEndMinutes());
    }

    public static String formatHm(int minutesOfDay) {
        // Wrapping first keeps h in 0 to 23, so 1500 becomes 60 and formats as 01:00.
        int m = clampDayMinutes(minutesOfDay);
        int h = m / 60;
        int mm = m % 60;
        return String.format(Locale.getDefault(), "%02d:%02d", h, mm);
    }

    private static int clampDayMinutes(int minutes) {
        // Java's % keeps the sign of the dividend, so -30 % 1440 is -30. Adding 1440 then gives
        // 1410, which is 23:30.
        int x = minutes % (24 * 60);
        if (x < 0) {
            x += 24 * 60;
        }
        return x;
    }

    @Override
    public boolean checkData() {
        return true;
    }
}
