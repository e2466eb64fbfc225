/*
 * Shows messages with a title, time, content and read icon; each row also carries a swipe menu
 * with a delete area and a checkbox area. The public editMode flag is read on every bind: true
 * shows the checkbox and turns swiping off, false hides the checkbox and allows swiping. Each bind
 * attaches a new CheckClickListener for the row's message and index and a new DeleteClickListener.
 * The delete path reaches the activity through itemListener.
 */
package app.consignor.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.enty.message.MessageInfo;

import org.yczbj.ycrefreshviewlib.swipe.YCSwipeMenu;

import common.widget.recycler.holder.ItemViewHolder;
import app.listeners.ItemAdapter;
import app.res.ItemListener;

public class MessageAdapter extends ItemAdapter<MessageInfo>{

    /**
     * Changing this affects only rows bound afterwards, so a toggle needs the rows rebound.
     */
    public boolean editMode;
    /**
     * When null, taps on the delete area do nothing.
     */
    public ItemListener itemListener;

    public MessageAdapter(Context context) {
        super(context);
    }

    @Override
    public ItemViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        return new MessageHolder(parent, R.layout.item_message_list);
    }

    public class MessageHolder extends ItemViewHolder {
        public TextView titleText = (TextView) findViewById(R.id.item_message_list_titleTextView);
        public TextView timeText = (TextView) findViewById(R.id.item_message_list_timeTextView);
        public TextView contentText = (TextView) findViewById(R.id.item_message_list_contentTextView);
        public ImageView readImage = (ImageView) findViewById(R.id.item_message_list_imageView);
        public ImageView checkImage = (ImageView) findViewById(R.id.item_message_list_checkImageView);
        public FrameLayout checkBoxLayout = (FrameLayout) findViewById(R.id.item_message_list_checkBoxFrameLayout);
        public FrameLayout deleteLayout = (FrameLayout) findViewById(R.id.item_message_list_deleteFrameLayout);
        public YCSwipeMenu swipeMenu=(YCSwipeMenu) findViewById(R.id.item_messageList_swipeMenu);

        // lets the click listeners reach the owning adapter
        public final MessageAdapter adapter = MessageAdapter.this;


        public MessageHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            // Only the whole-row layout goes through addClickId; the checkbox and delete areas get
            // their own listeners in bindData.
            addClickId(R.id.item_message_list_itemLinearLayout);
        }

        @Override
        public void bindData(Object data) {
            MessageInfo messageInfo = (MessageInfo) data;
            // indexOf matches by equals and returns the first hit, so two equal messages share one
            // index, and a message not in mData gets -1.
            int position = mData.indexOf(messageInfo);
            checkBoxLayout.setVisibility(editMode ? View.VISIBLE : View.GONE);
            swipeMenu.setSwipeEnable(!editMode);
            titleText.setText(messageInfo.title);
            timeText.setText(messageInfo.createTime);
            contentText.setText(messageInfo.content);
            // Any remindFlag other than 1 shows the unread icon.
            if (messageInfo.remindFlag == 1) {
                readImage.setBackgroundResource(R.mipmap.icon_message_read);
            } else {
                readImage.setBackgroundResource(R.mipmap.icon_message_unread);
            }
            if (messageInfo.isChecked) {
                checkImage.setBackgroundResource(R.mipmap.icon_checked);
            } else {
                checkImage.setBackgroundResource(R.mipmap.icon_unchecked);
            }

            // Listeners are replaced on every bind, so a recycled holder never acts on the message
            // it showed before.
            deleteLayout.setOnClickListener(new DeleteClickListener(this));
            checkBoxLayout.setOnClickListener(new CheckClickListener(this, messageInfo, position));
        }
    }
}
