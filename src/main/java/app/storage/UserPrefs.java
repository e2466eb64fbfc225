/*
 * Keeps the signed-in user's profile, role, token and server URLs in the private userInfo
 * SharedPreferences file through one shared instance. Each setter writes one key and commits it
 * synchronously before it returns. Each getter falls back to an empty string or 0 when its key is
 * absent. Some getters read keys stored under a different setter's name, as noted at each one.
 */
package app.storage;

import android.app.Activity;
import android.content.SharedPreferences;

import com.fenrario.common.application.CommonApplication;

public class UserPrefs {

    public SharedPreferences preferences;
    /**
     * One editor, made with the preferences and reused by every setter; commit() blocks until the
     * write finishes, and its boolean result is ignored.
     */
    public SharedPreferences.Editor editor;

    private UserPrefs(){
        // Reads CommonApplication.appContext, so that must be set before InstanceHolder is first
        // touched.
        preferences = CommonApplication.appContext.getSharedPreferences("userInfo", Activity.MODE_PRIVATE);
        editor = preferences.edit();
    }

    public void setRolePosition(int rolePosition){
        editor.putInt("rolePosition", rolePosition);
        editor.commit();
    }

    public String getConsignorName(){
        return preferences.getString("consignorName", "");
    }

    public String getPhone(){
        return preferences.getString("phone", "");
    }

    public int getRolePosition(){
        return  preferences.getInt("rolePosition",0);
    }

    public String getToken(){
        return  preferences.getString("token","");
    }

    public void setPhone(String phone){
        editor.putString("phone",phone);
        editor.commit();
    }


    public void setToken(String token){
        editor.putString("token",token);
        editor.commit();
    }

    public void setBaseUrl(String baseUrl){
        editor.putString("baseUrl",baseUrl);
        editor.commit();
    }

    public void setBaseWebUrl(String baseWebUrl){
        editor.putString("baseWebUrl",baseWebUrl);
        editor.commit();
    }

    public void setConsignorId(String consignorId){
        editor.putString("consignorId",consignorId);
        editor.commit();
    }

    public void setConsignorName(String consignorName){
        editor.putString("consignorName",consignorName);
        editor.commit();
    }

    public String getConsignorId(){
        return preferences.getString("consignorId", "");
    }

    public void setAccountNumber(String accountNumber){
        editor.putString("accountNumber",accountNumber);
        editor.commit();
    }

    /**
     * Holder idiom: the JVM builds the instance once, on first access to this class, under
     * class-initialisation locking.
     */
    public static class InstanceHolder {
        public static UserPrefs instance = new UserPrefs();
    }

    public void setRoleType(int roleType){
        editor.putInt("roleType", roleType);
        editor.commit();
    }

    /**
     * The stored role type (see setRoleType); 2 is the sales role. 0 when none is stored.
     */
    public int getUserType(){
        return preferences.getInt("roleType", 0);
    }

    /**
     * The push alias: the account number the user logged in with.
     */
    public String getAlias(){
        // Empty until setAccountNumber has stored a value.
        return preferences.getString("accountNumber", "");
    }

    /**
     * The signed-in user's profile id (stored by setConsignorId after login).
     */
    public String getUserId(){
        // Same key as getConsignorId, so both always return the same value.
        return preferences.getString("consignorId", "");
    }
}
