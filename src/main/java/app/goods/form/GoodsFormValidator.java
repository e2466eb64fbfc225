/*
 * Copies a picked SourcePathInfo location into a GoodsInfo and checks the fields of a goods form.
 * Each check tests its fields in a fixed order, shows a toast for the first failure and returns
 * false, or else returns true; checkPrice and checkWeight also write to the GoodsInfo.
 * multiplyPrices multiplies two decimal strings and formats the result as money.
 */
package app.goods.form;

import android.text.TextUtils;

import com.lanbefen.consignor.mvp.model.enty.GoodsInfo;
import com.lanbefen.consignor.mvp.model.enty.SourcePathInfo;


import java.math.BigDecimal;
import app.storage.AppUtils;

public class GoodsFormValidator {


    /**
     * copyToDeliver, copyToDestination and copyToPlace copy the same five place* fields of the
     * location into the deliver, destination or place group; only this one logs the parent code.
     */
    public void copyToDeliver(GoodsInfo goodsInfo, SourcePathInfo data) {
        goodsInfo.deliverprovince = data.placeprovince;
        goodsInfo.delivercity = data.placecity;
        goodsInfo.delivercounty = data.placecounty;
        goodsInfo.delivercitycode = data.placecitycode;
        goodsInfo.deliverParentCode = data.placeparentcode;

        AppUtils.log("goodsInfo.deliverParentCode", goodsInfo.deliverParentCode);
    }

    public void copyToDestination(GoodsInfo goodsInfo, SourcePathInfo data) {
        goodsInfo.destinationprovince = data.placeprovince;
        goodsInfo.destinationcity = data.placecity;
        goodsInfo.destinationcounty = data.placecounty;
        goodsInfo.destinationcitycode = data.placecitycode;
        goodsInfo.destinationParentCode = data.placeparentcode;
    }


    public void copyToPlace(GoodsInfo goodsInfo, SourcePathInfo data) {
        goodsInfo.placeprovince = data.placeprovince;
        goodsInfo.placecity = data.placecity;
        goodsInfo.placecounty = data.placecounty;
        goodsInfo.placecitycode = data.placecitycode;
        goodsInfo.placeParentCode = data.placeparentcode;
    }

    /**
     * 校验目的地区域
     */
    public boolean checkDestinationArea(GoodsInfo goodsInfo) {
        // Unlike checkDestinationParty, this requires neither destinationParentCode nor a receiver
        // name.
        if (TextUtils.isEmpty(goodsInfo.destinationprovince)) {
            AppUtils.showToast("目的地不能为空");
            return false;
        } else if (TextUtils.isEmpty(goodsInfo.destinationcitycode)) {
            AppUtils.showToast("请在目的地列表中选择地区");
            return false;
        }
        return true;
    }

    /**
     * 校验报价金额，隐藏报价时需填写询价电话，并把单价、最高接受价和总价设置为0
     */
    public boolean checkPrice(GoodsInfo goodsInfo) {
        // When ishide is "1" the quote is hidden: an inquiry phone is required and the three
        // prices are set to "0".
        if (!TextUtils.isEmpty(goodsInfo.ishide) && goodsInfo.ishide.equals("1")) {
            if (TextUtils.isEmpty(goodsInfo.facetel)) {
                AppUtils.showToast("请填写询价电话");
                return false;
            } else {
                goodsInfo.baseprice = "0";
                goodsInfo.bigprice = "0";
                goodsInfo.totalprice = "0";
            }
        } else {
            // With a shown price the inquiry phone is cleared, so a number typed while hidden does
            // not remain on the GoodsInfo.
            goodsInfo.facetel = "";
            if (TextUtils.isEmpty(goodsInfo.baseprice)) {
                AppUtils.showToast("请填写运费单价");
                return false;
            } else if (TextUtils.isEmpty(goodsInfo.bigprice)) {
                AppUtils.showToast("请填写最高接受价");
                return false;
            }
            // A result of 1 is read as baseprice above bigprice; equal prices pass, so base "5"
            // with max "5" is accepted but base "5" with max "4" is not.
            if (AppUtils.compareNumbers(goodsInfo.baseprice, goodsInfo.bigprice) == 1) {
                AppUtils.showToast("最高接受价不能小于运费单价");
                return false;
            }
        }
        return true;
    }

    /**
     * 校验装货截止时间和预计卸车时间
     */
    public boolean checkTime(GoodsInfo goodsInfo) {
        // Only checks that both values are present, not their format or order.
        if (TextUtils.isEmpty(goodsInfo.lendtime)) {
            AppUtils.showToast("请选择装货截止时间");
            return false;

        } else if (TextUtils.isEmpty(goodsInfo.unloadearlhours)) {
            AppUtils.showToast("请输入预计卸车时间");
            return false;
        }
        return true;
    }

    /**
     * 校验装货地区域
     */
    public boolean checkDeliverArea(GoodsInfo goodsInfo) {
        // Same as checkDeliverParty except that no loader name is required.
        if (TextUtils.isEmpty(goodsInfo.deliverprovince)) {
            AppUtils.showToast("装货地不能为空");
            return false;
        } else if (TextUtils.isEmpty(goodsInfo.deliverParentCode)) {

            AppUtils.showToast("装货地必须精确到市级以上");
            return false;
        } else if (TextUtils.isEmpty(goodsInfo.delivercitycode)) {
            AppUtils.showToast("请在装货地列表中选择地区");
            return false;
        }
        return true;
    }

    /**
     * 校验目的地交接信息
     */
    public boolean checkDestinationParty(GoodsInfo goodsInfo) {
        if (TextUtils.isEmpty(goodsInfo.destinationprovince)) {
            AppUtils.showToast("目的地不能为空");
            return false;
        } else if (TextUtils.isEmpty(goodsInfo.destinationParentCode)) {

            AppUtils.showToast("目的地必须精确到市级以上");
            return false;
        } else if (TextUtils.isEmpty(goodsInfo.destinationcitycode)) {
            AppUtils.showToast("请在目的地列表中选择地区");
            return false;
        } else if (TextUtils.isEmpty(goodsInfo.destinationusername)) {
            AppUtils.showToast("收货人不能为空");
            return false;
        }
        return true;
    }

    /**
     * 校验装货地交接信息
     */
    public boolean checkDeliverParty(GoodsInfo goodsInfo) {
        if (TextUtils.isEmpty(goodsInfo.deliverprovince)) {
            AppUtils.showToast("装货地不能为空");
            return false;
        } else if (TextUtils.isEmpty(goodsInfo.deliverParentCode)) {
            AppUtils.showToast("装货地必须精确到市级以上");
            return false;
        } else if (TextUtils.isEmpty(goodsInfo.delivercitycode)) {
            AppUtils.showToast("请在装货地列表中选择地区");
            return false;
        } else if (TextUtils.isEmpty(goodsInfo.deliverusername)) {
            AppUtils.showToast("装货人不能为空");
            return false;
        }
        return true;
    }

    /**
     * The weight must be present; the split checks run only when detachable is "1".
     */
    public boolean checkWeight(GoodsInfo goodsInfo, String detachWeight) {
        if (TextUtils.isEmpty(goodsInfo.weight)) {
            AppUtils.showToast("请填写货物重量");
            return false;
        } else if (!TextUtils.isEmpty(goodsInfo.detachable) && (goodsInfo.detachable.equals("1"))) {
            if (TextUtils.isEmpty(detachWeight)) {
                AppUtils.showToast("请填写拆单重量");
                return false;
            } else if (Double.parseDouble(detachWeight) == 0) {
                AppUtils.showToast("拆单重量不能为0");
                return false;
            } else if (AppUtils.compareNumbers(detachWeight, goodsInfo.weight) == 1) {
                AppUtils.showToast("拆单重量不能大于发单重量");
                return false;
            } else if (AppUtils.compareNumbers(detachWeight, goodsInfo.weight) == 0) {
                AppUtils.showToast("拆单重量不能等于发单重量");
                return false;
            }
            // detachweight is written only after every split check passes; when the goods are not
            // detachable it keeps its earlier value.
            goodsInfo.detachweight = detachWeight;
        }
        return true;
    }


    /**
     * Empty inputs count as zero, and non-numeric text, such as ".", gives a total of "0". For
     * example, "12.5" times "80" gives "1000.0" before s.i.
     */
    public String multiplyPrices(String weight, String basePrice) {
        // Only null or empty strings are replaced; blank text such as " " reaches BigDecimal and
        // ends in the catch.
        if (TextUtils.isEmpty(weight)) {
            weight = "0";
        }
        if (TextUtils.isEmpty(basePrice)) {
            basePrice = "0";
        }
        try {
            // BigDecimal multiplies exactly, so "0.1" times "3" gives "0.3" rather than a binary
            // rounding result.
            BigDecimal weightDecimal = new BigDecimal(weight);
            BigDecimal basePriceDecimal = new BigDecimal(basePrice);
            return AppUtils.formatMoney(weightDecimal.multiply(basePriceDecimal).toString());
        } catch (NumberFormatException e) {
            return AppUtils.formatMoney("0");
        }
    }

}
