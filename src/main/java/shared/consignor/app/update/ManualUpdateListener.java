/*
 * Dialog button callback for the new-version prompt. On click it opens the stored url through the
 * stored context, using an ACTION_VIEW intent.
 */
package shared.consignor.app.update;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.fenrario.common.update.BaseUpdateStrategy;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

/**
 * 手动检查到新版本后确认下载：用浏览器打开安装包地址
 */
public class ManualUpdateListener implements MaterialDialog.SingleButtonCallback {

    public final BaseUpdateStrategy strategy;
    public final String url;
    public final Context context;

    public ManualUpdateListener(BaseUpdateStrategy strategy, String url, Context context) {
        this.strategy = strategy;
        this.url = url;
        this.context = context;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // NEW_TASK lets startActivity work even when the stored context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
