/*
 * Binds FrontAuditActivity's form views to the layout and adds two click handlers. The region item
 * opens a cascading province, city and area picker. The edit icon launches a photo picker whose
 * result goes to IdCardPhotoListener. Both handlers read and write the activity's public fields
 * (dataLoaded, cityPicker, pictureFactory, pictureSelector) directly. unbind clears the bound
 * fields and removes both listeners, then calls the base binding.
 */
package com.lanbefen.consignor.mvp.ui.activity.audit.driver;

import android.view.View;
import android.widget.ImageView;

import app.region.RegionData;
import com.fenrario.common.widget.itemView.ClickItemView;
import com.fenrario.common.widget.itemView.InputItemView;
import com.lanbefen.consignor.R;
import photo.picker.PhotoPickerLauncher;
import app.pricing.variant.BulkPricing;
import app.audit.driver.callbacks.IdCardPhotoListener;
import app.audit.driver.callbacks.RegionPickListener;


import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xuexiang.xui.widget.picker.widget.OptionsPickerView;
import com.xuexiang.xui.widget.picker.widget.configure.PickerOptions;
import app.storage.AppUtils;

public class FrontAuditActivity_ViewBinding extends BaseDriverAuditActivity_ViewBinding {
    public FrontAuditActivity target;
    /**
     * Raw clickable views kept only so unbind can remove their listeners.
     */
    public View regionView;
    public View editImageView;

    public FrontAuditActivity_ViewBinding(FrontAuditActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mPhoneInputItemView = Utils.findRequiredViewAsType(source, R.id.activity_front_audit_phoneInputItemView, "field 'mPhoneInputItemView'", InputItemView.class);
        target.mNameInputItemView = Utils.findRequiredViewAsType(source, R.id.activity_front_audit_nameInputItemView, "field 'mNameInputItemView'", InputItemView.class);
        target.mIdCardInputItemView = Utils.findRequiredViewAsType(source, R.id.activity_front_audit_idCardInputItemView, "field 'mIdCardInputItemView'", InputItemView.class);
        // findRequiredView plus castView is used here because the raw View is also needed to
        // attach and later remove the click listener.
        View clickItemView = Utils.findRequiredView(source, R.id.activity_front_audit_regionClickItemView, "field 'mRegionClickItemView' and method 'region'");
        target.mRegionClickItemView = Utils.castView(clickItemView, R.id.activity_front_audit_regionClickItemView, "field 'mRegionClickItemView'", ClickItemView.class);
        regionView = clickItemView;
        // ButterKnife's debouncing listener drops repeated taps, so a double tap cannot build or
        // open the picker twice.
        clickItemView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Hides the keyboard before the picker shows so it does not cover it.
                target.hideSoftInput();
                if (!target.dataLoaded) {
                    AppUtils.showToast("数据加载中...");
                } else {
                    // The picker is built only on the first click after the data loads; later
                    // clicks reuse it, and isRestoreItem keeps its last position.
                    if (target.cityPicker == null) {
                        RegionPickListener listener = new RegionPickListener(target);
                        PickerOptions options = new PickerOptions(1);
                        options.context = target;
                        options.optionsSelectListener = listener;
                        options.textColorConfirm = AppUtils.getThemeColor(target, com.xuexiang.xui.R.attr.colorAccent);
                        options.textColorCancel = AppUtils.getThemeColor(target, com.xuexiang.xui.R.attr.colorAccent);
                        options.textContentTitle = "城市选择";
                        options.dividerColor = 0xff000000;
                        options.isRestoreItem = true;
                        options.textColorCenter = 0xff000000;
                        options.textSizeContent = 20;
                        options.isDialog = false;
                        // The first province, city and area are selected at the start.
                        options.option1 = 0;
                        options.option2 = 0;
                        options.option3 = 0;
                        target.cityPicker = new OptionsPickerView<>(options);
                        RegionData regionData = RegionData.RegionDataHolder.instance;
                        // The three parallel lists give the province to city to area cascade that
                        // RegionPickListener receives selections from.
                        target.cityPicker.setPicker(regionData.provinces, regionData.cities, regionData.areas);
                        target.cityPicker.show();
                    }
                    target.cityPicker.show();
                }
            }
        });
        target.mAddressInputItemView = Utils.findRequiredViewAsType(source, R.id.activity_front_audit_addressInputItemView, "field 'mAddressInputItemView'", InputItemView.class);
        View imageView = Utils.findRequiredView(source, R.id.layout_audit_picture_editImageView, "field 'mEditImageView' and method 'changePicture'");
        target.mEditImageView = Utils.castView(imageView, R.id.layout_audit_picture_editImageView, "field 'mEditImageView'", ImageView.class);
        editImageView = imageView;
        imageView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // A new PhotoPickerLauncher is built on every click from a BulkPricing strategy
                // and kept in the activity's pictureSelector.
                BulkPricing strategy = target.pictureFactory.createStrategy(BulkPricing.class);
                (target.pictureSelector = new PhotoPickerLauncher(strategy)).launch(target, new IdCardPhotoListener(target));
            }
        });
    }

    @Override
    public void unbind() {
        FrontAuditActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes a repeated unbind throw.
        this.target = null;

        target.mPhoneInputItemView = null;
        target.mNameInputItemView = null;
        target.mIdCardInputItemView = null;
        target.mRegionClickItemView = null;
        target.mAddressInputItemView = null;
        target.mEditImageView = null;

        // Removing the listeners stops the views from holding the activity through the anonymous
        // handlers, which capture target.
        regionView.setOnClickListener(null);
        regionView = null;
        editImageView.setOnClickListener(null);
        editImageView = null;

        super.unbind();
    }
}
