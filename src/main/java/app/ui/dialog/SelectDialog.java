/*
 * Shows a full-width list dialog anchored to the bottom of the screen, with a title, confirm and
 * cancel. Callers fill items and title before the dialog is first shown, since onCreate hands them
 * to the adapter and title view only once. Tapping a row records selectedPosition, highlights it,
 * calls confirmListener.onConfirm with that item and closes the dialog. Tapping confirm calls
 * itemListener.onSelect with the item at selectedPosition and closes; cancel just closes.
 */
package app.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.city.adapter.SelectDialogAdapter;
import app.resource.BaseDialog;
import app.resource.ColorRes;
import app.resource.IdResources;
import app.resource.LayoutIds;
import app.resource.StyleRes;

import app.storage.AppUtils;

import java.util.ArrayList;
import java.util.List;

import lib.recycler.base.decoration.DividerDecoration;
import org.yczbj.ycrefreshviewlib.inter.OnItemClickListener;

public  class SelectDialog<T> extends BaseDialog
{
    /**
     * Final, so callers add to this list rather than replacing it.
     */
    public final  List<T> items = new ArrayList<>();

    public RecyclerView recyclerView;

    public SelectDialogAdapter adapter;

    public String title;

    public TextView titleView;

    public TextView confirmView;

    public TextView cancelView;

    /**
     * Starts at 0, so pressing confirm before any row is tapped reports the first item.
     */
    public int selectedPosition ;

    public  OnItemSelectListener itemListener;

    public  OnConfirmListener confirmListener;

    public SelectDialog(@NonNull Context context) {
        super(context, StyleRes.style_select_dialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // requestWindowFeature has to come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.dialog_select);
        Window window = this.getWindow();

        //设置显示在底部
        window.setGravity(Gravity.BOTTOM);

        WindowManager.LayoutParams lp = window.getAttributes();

        // MATCH_PARENT width with bottom gravity makes the dialog span the screen width at the
        // bottom, only as tall as its content.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        titleView=findViewById(IdResources.dialog_select_titleTextView);
        recyclerView=findViewById(IdResources.dialog_select_recyclerView);
        confirmView=findViewById(IdResources.dialog_select_confirmTextView);
        cancelView=findViewById(IdResources.dialog_select_cancelTextView);

        titleView.setText(title);

        adapter=new SelectDialogAdapter(getContext());



        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // The items present when onCreate runs are handed to the adapter here.
        adapter.addAll(items);

        // The divider is 1 dp converted to pixels and drawn in the gray line color.
        DividerDecoration decoration =new DividerDecoration(getContext(),0, AppUtils.dpToPx(1.0F), getContext().getResources().getColor(ColorRes.colorLineGray));

        recyclerView.addItemDecoration(decoration);


        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                selectedPosition = position;
                // The adapter's own selectedPosition drives the highlight; notifyDataSetChanged
                // redraws every row, so the old highlight disappears.
                adapter.selectedPosition =selectedPosition;
                adapter.notifyDataSetChanged();

                if(confirmListener!=null)
                {
                    // A row tap selects and confirms in one step, without needing the confirm
                    // button.
                    confirmListener.onConfirm(items.get(selectedPosition),position);
                }
                dismiss();
            }
        });


        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(itemListener!=null)
                {
                    // Uses the last row tapped, or 0 if no row has been tapped.
                    itemListener.onSelect(items.get(selectedPosition),selectedPosition);
                }
                dismiss();
            }
        });

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public interface OnItemSelectListener<T>
    {
        public void onSelect(T item, int position);
    }

    public interface OnConfirmListener<T>
    {
        public void onConfirm(T item, int position);
    }

}
