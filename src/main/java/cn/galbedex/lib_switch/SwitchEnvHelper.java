/*
 * Keeps the chosen environment type and custom address in private SharedPreferences, so they last
 * across restarts, and tells the listeners when either is switched. init must run first for
 * anything to be stored; until then getEnvType returns the defaultEnvType field's current value,
 * getCustomUrl returns null, and a switch still notifies the listeners but saves nothing.
 */
package cn.galbedex.lib_switch;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the chosen environment (and a custom address) across restarts and tells the registered
 * listeners when it changes.
 */
public class SwitchEnvHelper {
    private static final String PREFS = "lib_switch_env";
    private static final String KEY_TYPE = "envType";
    private static final String KEY_URL = "customUrl";
    private static final SwitchEnvHelper INSTANCE = new SwitchEnvHelper();
    /**
     * Static and copy-on-write, so a listener may call regist from inside onChange without
     * breaking the loop that is calling it.
     */
    private static final List<EnvChangeListener> listeners = new CopyOnWriteArrayList<>();

    private SharedPreferences prefs;
    private int defaultEnvType;

    public interface EnvChangeListener {
        void onChange(EnvType envType);

        void onChange(EnvType envType, String url);
    }

    public static SwitchEnvHelper get() {
        return INSTANCE;
    }

    /** defaultEnvType (an EnvType's int) applies until a type has been chosen. */
    public void init(Application application, int defaultEnvType) {
        this.prefs = application.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        this.defaultEnvType = defaultEnvType;
    }

    public EnvType getEnvType() {
        // A stored type wins over the default, so changing defaultEnvType in a later init has no
        // effect once a type has been chosen.
        return EnvType.valueOf(prefs == null ? defaultEnvType : prefs.getInt(KEY_TYPE, defaultEnvType));
    }

    public String getCustomUrl() {
        return prefs == null ? null : prefs.getString(KEY_URL, null);
    }

    public void switchEnvType(EnvType envType) {
        // Reads the current address and saves it again, so switching only the type leaves the
        // custom address as it was.
        save(envType, getCustomUrl());
        // Each switch overload calls only its own onChange form, so a listener needs both forms to
        // hear every switch.
        for (EnvChangeListener listener : listeners) listener.onChange(envType);
    }

    public void switchEnvType(EnvType envType, String url) {
        save(envType, url);
        for (EnvChangeListener listener : listeners) listener.onChange(envType, url);
    }

    /** register true adds the listener, false removes it. */
    public static void regist(EnvChangeListener listener, boolean register) {
        // Removing first means registering the same listener twice still leaves one entry.
        listeners.remove(listener);
        if (register) listeners.add(listener);
    }

    private void save(EnvType envType, String url) {
        // apply updates the in-memory values at once and writes to disk later, so a get right
        // after a switch already sees the new values.
        if (prefs != null) prefs.edit().putInt(KEY_TYPE, envType.getType()).putString(KEY_URL, url).apply();
    }
}
