/*
 * Builds a bottom sheet with two vertical lists, dates on the left and times on the right, plus
 * title, hint, cancel and confirm views. The selection lives in each adapter's selectedPosition,
 * which LeftTimeSelectListener and RightTimeSelectListener change. ConfirmTimeClickListener reads
 * both positions and reports the joined text to callback. The TimeOptionSource passed to the
 * constructor fills the title, hint and both lists once, in onCreate.
 */
package app.order.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbefen.consignor.R;

import app.consignor.adapter.LeftTimeAdapter;
import app.consignor.adapter.RightTimeAdapter;
import app.contract.TimeOptionSource;
import app.resource.BaseDialog;

/**
 * 选择时间
 */

public class SelectTimeDialog extends BaseDialog {
    public TextView cancelTextView;
    public TextView titleTextView;
    public TextView confirmTextView;
    public TextView tipTextView;

    public RecyclerView leftRecyclerView;
    public RecyclerView rightRecyclerView;

    /**
     * Created in onCreate and shared with the listener classes, which read and change
     * selectedPosition directly.
     */
    public LeftTimeAdapter leftAdapter;
    public RightTimeAdapter rightAdapter;

    /**
     * May stay null; confirming then only closes the dialog without reporting a time.
     */
    public OnTimeSelectedListener callback;
    public TimeOptionSource timeInfo;

    public SelectTimeDialog(Context context, TimeOptionSource timeInfo) {
        super(context, R.style.style_select_dialog);
        this.timeInfo = timeInfo;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come before super.onCreate and setContentView, since window features can't be
        // requested once content exists.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_time);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);

        cancelTextView = findViewById(R.id.dialog_select_time_cancelTextView);
        titleTextView = findViewById(R.id.dialog_select_time_titleTextView);
        confirmTextView = findViewById(R.id.dialog_select_time_confirmTextView);
        tipTextView = findViewById(R.id.dialog_select_time_tipTextView);

        leftRecyclerView = findViewById(R.id.dialog_select_time_leftRecyclerView);
        rightRecyclerView = findViewById(R.id.dialog_select_time_rightRecyclerView);

        // Each list gets its own vertical LinearLayoutManager, because a RecyclerView can't share
        // a layout manager with another one.
        LinearLayoutManager leftLayoutManager = new LinearLayoutManager(getContext());
        leftLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        leftRecyclerView.setLayoutManager(leftLayoutManager);
        leftAdapter = new LeftTimeAdapter(getContext());
        leftRecyclerView.setAdapter(leftAdapter);

        LinearLayoutManager rightLayoutManager = new LinearLayoutManager(getContext());
        rightLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rightRecyclerView.setLayoutManager(rightLayoutManager);
        rightAdapter = new RightTimeAdapter(getContext());
        rightRecyclerView.setAdapter(rightAdapter);

        // The listeners get this dialog and reach its adapters, recycler views and callback
        // through public fields; they read them only on click, after onCreate has filled them.
        cancelTextView.setOnClickListener(new DismissClickListener(this));
        confirmTextView.setOnClickListener(new ConfirmTimeClickListener(this));

        leftAdapter.selectListener = new LeftTimeSelectListener(this);
        rightAdapter.selectListener = new RightTimeSelectListener(this);

        // With a null source, the title and hint keep their layout text and neither adapter
        // receives data.
        if (timeInfo != null) {
            titleTextView.setText(timeInfo.getTitle());
            tipTextView.setText(timeInfo.getHint());

            // Dates go to the left adapter and times to the right, matching how
            // ConfirmTimeClickListener orders them in the reported text.
            leftAdapter.setData(timeInfo.getDateOptions());

            rightAdapter.setData(timeInfo.getTimeOptions());
        }
    }

    // 接口
    public interface OnTimeSelectedListener {
        /**
         * Receives the selected date text and time text joined by a single space.
         */
        void onSelected(String time);
    }
}
