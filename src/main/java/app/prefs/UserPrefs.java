/*
 * Holds the app's private "userInfo" SharedPreferences and one shared editor. Both are created
 * when UserPrefsHolder is first accessed, so CommonApplication.appContext must be set by then.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenrario.common.application.CommonApplication;

public class UserPrefs {
    public static class UserPrefsHolder {
        public static UserPrefs instance = new UserPrefs();
    }

    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;

    private UserPrefs() {
        preferences = CommonApplication.appContext.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }
}
