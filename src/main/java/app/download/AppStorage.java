/*
 * Resolves the app's external files directory and creates it if absent; appContext must be set
 * first, which FileCache.getInstance does.
 */
package app.download;

import android.content.Context;

import java.io.File;

/**
 * 存储管理
 */
public class AppStorage {

    public static Context appContext;

    //外部存储路径
    public static String getExternalDir(){
        File externalDir = appContext.getExternalFilesDir(null);
        if ( !externalDir.exists() ) {
            externalDir.mkdir();
        }

        return externalDir.getPath();
    }
}
