/*
 * Toggles a message's checked flag when its checkbox area is tapped, swaps the icon at once and
 * asks the owning adapter to rebind that row.
 */
package app.consignor.adapter;

import android.view.View;

import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.enty.message.MessageInfo;

public class CheckClickListener
        implements View.OnClickListener {

    public final MessageInfo info;
    public final int position;
    public final MessageAdapter.MessageHolder holder;

    public CheckClickListener(MessageAdapter.MessageHolder holder, MessageInfo info, int position) {
        this.holder = holder;
        this.info = info;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The flag lives on the shared MessageInfo, so the rebind below draws the same icon from
        // it.
        this.info.isChecked = !this.info.isChecked;
        if (this.info.isChecked) {
            this.holder.checkImage.setBackgroundResource(R.mipmap.icon_checked);
        } else {
            this.holder.checkImage.setBackgroundResource(R.mipmap.icon_unchecked);
        }
        // position was captured at bind time by indexOf.
        this.holder.adapter.notifyItemChanged(this.position);
    }
}
