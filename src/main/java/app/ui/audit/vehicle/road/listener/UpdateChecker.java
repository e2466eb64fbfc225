/*
 * Static version helpers. checkForUpdate calls ConsignorCheckUpdate.checkUpdate with the given
 * context and a null second argument. getVersionName reads this app's versionName and returns an
 * empty string if the package lookup throws NameNotFoundException.
 */
package app.ui.audit.vehicle.road.listener;

import android.content.Context;
import android.content.pm.PackageManager;

import com.lanbefen.consignor.update.ConsignorCheckUpdate;

/**
 * 版本检查：查询新版本（与主页启动时相同的检查），读取本机版本名
 */
public final class UpdateChecker {

    private UpdateChecker() {
    }

    public static void checkForUpdate(Context context) {
        new ConsignorCheckUpdate().checkUpdate(context, null);
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
