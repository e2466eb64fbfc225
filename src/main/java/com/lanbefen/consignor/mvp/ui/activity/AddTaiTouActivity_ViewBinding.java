/*
 * Connects AddTaiTouActivity to its inflated layout. It puts the input views, clickable rows and
 * RecyclerViews into the activity's public fields, and attaches click listeners that call the
 * three date-picker methods and addTrue. The constructor has to run before the activity reads any
 * of those fields. unbind reverses everything once and throws if it is called a second time.
 */
package com.lanbefen.consignor.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrario.common.widget.itemView.ClickItemView;
import com.fenrario.common.widget.itemView.InputItemView;
import com.lanbefen.consignor.R;

public class AddTaiTouActivity_ViewBinding implements Unbinder {

    public AddTaiTouActivity target;

    /**
     * References to the clicked views are kept here only so unbind can detach their listeners.
     */
    public View timeView;
    public View gongView;
    public View xianjinView;
    public View submitView;

    public AddTaiTouActivity_ViewBinding(final AddTaiTouActivity target, View source) {

        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has the
        // wrong type. The quoted text is used only in that error message.
        target.iiv_danhao = Utils.findRequiredViewAsType(source, R.id.iiv_danhao, "field 'iiv_danhao'", InputItemView.class);
        target.iiv_yuan_name = Utils.findRequiredViewAsType(source, R.id.iiv_yuan_name, "field 'iiv_yuan_name'", InputItemView.class);
        target.iiv_deng_name = Utils.findRequiredViewAsType(source, R.id.iiv_deng_name, "field 'iiv_deng_name'", InputItemView.class);
        target.iiv_huoquan = Utils.findRequiredViewAsType(source, R.id.iiv_huoquan, "field 'iiv_huoquan'", InputItemView.class);
        target.iiv_money = Utils.findRequiredViewAsType(source, R.id.iiv_money, "field 'iiv_money'", InputItemView.class);

        // The view is looked up once and then used both as the activity field and as the click
        // target.
        View view = Utils.findRequiredView(source, R.id.civ_danju_time, "field 'civ_danju_time' and method 'selectDeadlineTimeOne'");
        target.civ_danju_time = Utils.castView(view, R.id.civ_danju_time, "field 'civ_danju_time'", ClickItemView.class);
        timeView = view;
        // The debouncing listener ignores repeat taps until it resets, so a quick double tap does
        // not run selectDeadlineTimeOne twice.
        timeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectDeadlineTimeOne();
            }
        });

        View view2 = Utils.findRequiredView(source, R.id.civ_danju_gong, "field 'civ_danju_gong' and method 'selectDeadlineTimeTwo'");
        target.civ_danju_gong = Utils.castView(view2, R.id.civ_danju_gong, "field 'civ_danju_gong'", ClickItemView.class);
        gongView = view2;
        gongView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectDeadlineTimeTwo();
            }
        });

        View view3 = Utils.findRequiredView(source, R.id.civ_danju_xianjin, "field 'civ_danju_xianjin' and method 'selectDeadlineTimeThree'");
        target.civ_danju_xianjin = Utils.castView(view3, R.id.civ_danju_xianjin, "field 'civ_danju_xianjin'", ClickItemView.class);
        xianjinView = view3;
        xianjinView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectDeadlineTimeThree();
            }
        });

        target.rl_hetong = Utils.findRequiredViewAsType(source, R.id.rl_hetong, "field 'rl_hetong'", RecyclerView.class);
        target.rl_jinkuan = Utils.findRequiredViewAsType(source, R.id.rl_jinkuan, "field 'rl_jinkuan'", RecyclerView.class);

        // The submit button is not stored in any activity field. Only its listener is attached,
        // and each tap calls the activity's validation and submit step.
        View view4 = Utils.findRequiredView(source, R.id.btn_true, "method 'addTrue'");
        submitView = view4;
        submitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addTrue();
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied into a local first so this.target can be cleared before the fields
        // are nulled.
        AddTaiTouActivity target = this.target;
        // A second call finds target already null and throws instead of failing on the nulled
        // views.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.iiv_danhao = null;
            target.iiv_yuan_name = null;
            target.iiv_deng_name = null;
            target.iiv_huoquan = null;
            target.iiv_money = null;
            target.civ_danju_time = null;
            target.civ_danju_gong = null;
            target.civ_danju_xianjin = null;
            target.rl_hetong = null;
            target.rl_jinkuan = null;

            // Removing the listeners drops their reference to the activity so it is no longer held
            // by these views.
            timeView.setOnClickListener(null);
            timeView = null;
            gongView.setOnClickListener(null);
            gongView = null;
            xianjinView.setOnClickListener(null);
            xianjinView = null;
            submitView.setOnClickListener(null);
            submitView = null;
        }
    }
}
