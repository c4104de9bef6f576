/*
 * Wraps one private SharedPreferences file, opened by name in the constructor, with typed getters
 * and two ways to edit it. editor hands out the raw Android editor. edit wraps a fresh editor in
 * PreferenceEditor, whose put methods return the wrapper itself for chaining.
 */
package com.priralia.sdk.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A named SharedPreferences file.
 */
public class PreferenceCache {
    private SharedPreferences preferences;

    public PreferenceCache(Context context, String prefsName) {
        this.preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public SharedPreferences.Editor editor() {
        return preferences.edit();
    }

    /**
     * Each call starts a new editor; its changes are written only when apply or commit is called
     * on that same editor.
     */
    public PreferenceEditor edit() {
        return new PreferenceEditor(preferences.edit());
    }

    /**
     * Chained editor of the file.
     */
    public static class PreferenceEditor {
        private SharedPreferences.Editor editor;

        PreferenceEditor(SharedPreferences.Editor editor) {
            this.editor = editor;
        }

        public PreferenceEditor putString(String key, String value) {
            editor.putString(key, value);
            return this;
        }

        public PreferenceEditor putBoolean(String key, boolean value) {
            editor.putBoolean(key, value);
            return this;
        }

        /**
         * apply writes in the background and returns nothing, while commit writes synchronously
         * and reports whether it succeeded.
         */
        public void apply() {
            editor.apply();
        }

        public boolean commit() {
            return editor.commit();
        }
    }
}
