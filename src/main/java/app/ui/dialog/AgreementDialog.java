/*
 * Shows a consent dialog that cannot be cancelled. Its body text embeds a tappable privacy-policy
 * link (a PrivacyLinkSpan) and lists what each permission is used for. Agreeing stores true under
 * "isAgree" in UserPrefs, dismisses the dialog, then calls the listener's onConfirm. Declining
 * finishes every activity tracked by ActivityStack, stores false, dismisses the dialog and calls
 * onToggle(false). The answer is committed before the listener runs, so a listener that reads the
 * preference sees the new value.
 */
package app.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.prefs.ActivityStack;
import app.storage.UserPrefs;
import app.picture.config.SelectionListener;
import app.resource.BaseDialog;
import app.resource.IdResources;
import app.resource.LayoutIds;
import app.resource.StyleRes;

public  class AgreementDialog extends BaseDialog
{
    public TextView contentTextView;

    public Button agreeButton;

    public TextView disagreeTextView;

    public final SelectionListener callback;

    /**
     * The callback may be null; both click handlers check it before calling it.
     */
    public AgreementDialog(@NonNull Context context, final SelectionListener callback) {
        super(context, StyleRes.style_select_dialog);
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // requestWindowFeature has to run before setContentView, because Android throws if a
        // window feature is requested after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.dialog_agreement);
        // Neither a back press nor a tap outside closes the dialog, so the user has to pick one of
        // the two choices.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        agreeButton = findViewById(IdResources.dialog_agreement_agreeButton);
        disagreeTextView=findViewById(IdResources.dialog_agreement_unAgreeTextView);
        contentTextView=findViewById(IdResources.dialog_agreement_agreementContentTextView);

        String text="《隐私政策》";
        SpannableString  span= new SpannableString(text);
        // The span covers the whole bracketed title, from 0 to text.length(). The exclusive flags
        // keep it from spreading onto the plain text appended right before and after it.
        span.setSpan(new PrivacyLinkSpan(this), 0 ,text.length()
                , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        contentTextView.append("在使用示例科技提供的产品和服务前，请您务必充分阅读和理解示例科技的");
        contentTextView.append(span);
        contentTextView.append("各条款，包括但不限于：\n" +
                " 1.存储权限，用于必要的信息存储包括地图、运行日志、图片等；\n" +
                " 2.电话权限：用于订单过程中联系客户和致电客服；\n" +
                " 3.位置权限：用于基于定位的定单推送；\n" +
                " 4.相机权限：用于拍摄货物照片、回单、注册过程中上传证件；\n" +
                " 5.消息通知权限：用于推送订单通知、福利活动等消息；\n" +
                " 您可以查询、更正、删除您的信息，我们也提供账户注销的渠道。在您同意APP隐私政策后，我们将进行集成SDK的初始化动作，会收集您的mac地址、IMEI、IMSI和应用安装列表，以保证APP正常数据统计和安全风控。隐私政策请按路径“我的-法律公告-隐私协议”\n" +
                " 点击同意表示您已经理解并接收隐私政策，但不会直接为您开启上述权限，我们将在您使用相关功能前，另行征求您的同意后再开启。您也可以在手机系统中的设置中管理各项授权。");
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan, so the
        // privacy link would not open.
        contentTextView.setMovementMethod(LinkMovementMethod.getInstance());

        agreeButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                UserPrefs prefs = UserPrefs.InstanceHolder.instance;
                prefs.editor.putBoolean("isAgree", true);
                // commit writes synchronously, so the stored flag is already in place when dismiss
                // and onConfirm run.
                prefs.editor.commit();
                dismiss();
                if(callback!=null)
                {
                    callback.onConfirm();
                }
            }
        });

        disagreeTextView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Every tracked activity is finished first; the preference write, dismissal and
                // callback still run after it in this handler.
                ActivityStack.getInstance().finishAll();
                UserPrefs prefs = UserPrefs.InstanceHolder.instance;
                prefs.editor.putBoolean("isAgree", false);
                prefs.editor.commit();
                dismiss();
                if(callback!=null)
                {
                    callback.onToggle(false);
                }
            }
        });
    }
}
