/*
 * Defines a span that opens WebViewActivity on the privacy-policy page under the API base URL when
 * tapped. It draws the linked text in the app's primary blue, taking its context from the owning
 * AgreementDialog.
 */
package app.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.network.ApiManager;
import app.resource.ColorRes;

import com.fenrario.common.WebViewActivity;

public  class PrivacyLinkSpan extends ClickableSpan
{
    public final AgreementDialog dialog;

    public PrivacyLinkSpan(final AgreementDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View widget)
    {
        Context context = dialog.getContext();
        Intent intent =new Intent();
        intent.setClass(context, WebViewActivity.class);
        Bundle bundle = new Bundle();
        // The page address is the service base URL with a fixed path and query appended; "url" and
        // "title" are the extras the web activity receives.
        bundle.putString("url", ApiManager.getInstance().service.baseUrl+"smc/systemcause/cause?terminal=android&type=DriverRegisterPatch");
        bundle.putString("title","隐私政策");
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void updateDrawState(TextPaint ds)
    {
        // The super call keeps ClickableSpan's default link styling, such as the underline; only
        // the color is replaced afterwards.
        super.updateDrawState(ds);
        ds.setColor(dialog.getContext().getResources().getColor(ColorRes.colorBluePrimary));
    }



}
