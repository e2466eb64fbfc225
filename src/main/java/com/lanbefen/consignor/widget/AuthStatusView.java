/*
 * Wraps an inflated status layout and exposes its row and two text views as public fields for
 * callers to fill in. Tapping the check text opens ConsignorAuthActivity, but only after a caller
 * has assigned userInfo; while userInfo is null, the tap does nothing.
 */
package com.lanbefen.consignor.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.enty.UserInfo;
import com.lanbefen.consignor.mvp.ui.activity.auth.ConsignorAuthActivity;

public class AuthStatusView extends LinearLayout {

    public LinearLayout authStatusLayout;
    public TextView contentTextView;
    public TextView checkTextView;
    public UserInfo userInfo;

    public AuthStatusView(Context context) {
        this(context, null);
    }

    public AuthStatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AuthStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is inflated with no parent, so its root loses its own layout params. The
        // explicit full-width, wrap-height params set on the next line replace them.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_auth_status, null);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(view);

        authStatusLayout = view.findViewById(R.id.layout_auth_status_authStatusLinearLayout);
        contentTextView = view.findViewById(R.id.layout_auth_status_view_contentTextView);
        checkTextView = view.findViewById(R.id.layout_auth_status_checkTextView);

        checkTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // userInfo only gates the tap here; none of its contents are passed to the
                // activity.
                if(userInfo != null){
                    //认证
                    Intent intent = new Intent(getContext(), ConsignorAuthActivity.class);
                    getContext().startActivity(intent);
                }
            }
        });
    }
}
