/*
 * Deletes the tapped message by handing 1, its id and its current row position to
 * MessageListActivity.deleteMessage.
 */
package app.consignor.adapter;

import android.view.View;

import com.lanbefen.consignor.mvp.model.enty.message.MessageInfo;
import com.lanbefen.consignor.mvp.ui.activity.MessageListActivity;

import java.util.ArrayList;

import app.res.ItemListener;

public class DeleteClickListener implements View.OnClickListener {

    public final MessageAdapter.MessageHolder holder;

    public DeleteClickListener(MessageAdapter.MessageHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        ItemListener itemListener = holder.adapter.itemListener;
        if (itemListener != null) {
            // Read at tap time, so the index follows later inserts and removals; it is negative
            // for an unbound row, which the range test rejects.
            int position = holder.getAdapterPosition();
            // The adapter's itemListener must be a MessageListActivity.MessageItemListener; any
            // other ItemListener throws ClassCastException here.
            MessageListActivity.MessageItemListener activityListener =
                    (MessageListActivity.MessageItemListener) itemListener;

            if (position >= 0 && position < activityListener.activity.adapter.getDataSize()) {
                MessageInfo messageInfo = (MessageInfo) ((ArrayList) activityListener.activity.adapter.getData()).get(position);
                activityListener.activity.deleteMessage(1, messageInfo.id, position);
            }
        }
    }
}
