/*
 * Describes one vehicle length and load limit and builds its label for a selection list.
 */
package com.lanbefen.consignor.mvp.model.enty;

import android.text.TextUtils;

import app.picture.config.SelectItem;

public class VehicleLimitInfo implements SelectItem {

	//车长上限
	public String lengthmax;
	//车长下限
	public String lengthmin;
	//载重上限
	public String weightmax;
	//id
	public String id;
	//创建时间
	public String createTime;
	//修改人
	public String modifyBy;
	public String modifyTime;
	public String type;
	public String remark;
	public String customerno;
	public String roleid;
	@Override
	public String getSelectItemText() {
		if (TextUtils.isEmpty(lengthmax)&&TextUtils.isEmpty(lengthmin)&&TextUtils.isEmpty(weightmax)){
			return "";
		}
		// Unless all three values are empty, the label is lengthmin~lengthmax followed directly by
		// weightmax; for example "4.2", "6.8" and "10" give "4.2~6.810".
		return "" + lengthmin + "~" + lengthmax + "" + weightmax + "";
	}

	@Override
	public String getSelectItemTextValue() {
		return null;
	}
}
