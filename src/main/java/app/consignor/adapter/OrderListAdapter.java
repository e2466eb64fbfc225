/*
 * Binds one OrderInfo into each row of the item_order_list layout. Each bind reads the order
 * fields, the role checks from MenuPolicyRouter and the OrderListContract listener. The listener's
 * getSpanCount() value selects which blocks are visible: the freight block or the goods-detail
 * block. Rows are recycled, so every bind has to set visibility explicitly on each view it
 * touches. Taps on the registered child views are left to the ItemAdapter base.
 */
package app.consignor.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrario.common.widget.itemView.DetailItemView;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.enty.OrderInfo;

import app.role.menu.MenuPolicyRouter;
import app.order.search.OrderListContract;
import app.listeners.ItemAdapter;
import common.widget.recycler.holder.ItemViewHolder;

import java.math.BigDecimal;

/**
 * Item type is OrderInfo; the base ItemAdapter supplies the data list and click dispatch, and this
 * subclass only creates the holder.
 */
public class OrderListAdapter extends ItemAdapter<OrderInfo> {

    /**
     * May be null. In that case bind fills only the address, role-dependent and time rows and
     * leaves every mode-dependent view as the layout or the previous bind left it.
     */
    public OrderListContract listener;

    public OrderListAdapter(Context context, OrderListContract listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public ItemViewHolder createItemHolder(ViewGroup parent, int viewType) {
        // There is one view type, so viewType is ignored and every row inflates the same layout.
        return new OrderViewHolder(parent, R.layout.item_order_list);
    }

    public class OrderViewHolder extends ItemViewHolder {

        public TextView topLeftView;
        public TextView topRightView;

        public DetailItemView oneDetailView;
        public DetailItemView twoDetailView;
        public DetailItemView threeDetailView;
        public DetailItemView fourDetailView;
        public DetailItemView fiveDetailView;
        public DetailItemView sixDetailView;
        public DetailItemView sevenDetailView;
        public DetailItemView eightDetailView;
        public DetailItemView timeDetailView;

        public LinearLayout freightLayout;
        public TextView freightView;
        public TextView submitView;

        public TextView shareOrderCodeView;
        public TextView editOrderView;

        public LinearLayout goodsDetailLayout;
        public TextView goodsWeightView;
        public TextView grabWeightView;
        public TextView priceView;
        public TextView tonghuaView;
        public TextView liulanView;


        /**
         * Looks up each view once per holder so that bind can reuse the references on recycled
         * rows.
         */
        public OrderViewHolder(ViewGroup parent, int id) {
            super(parent, id);

            topLeftView = getView(R.id.item_order_list_topLeftTextView);
            topRightView = getView(R.id.item_order_list_topRightTextView);

            oneDetailView = getView(R.id.item_order_list_oneDetailItemView);
            twoDetailView = getView(R.id.item_order_list_twoDetailItemView);
            threeDetailView = getView(R.id.item_order_list_threeDetailItemView);;
            fourDetailView = getView(R.id.item_order_list_fourDetailItemView);
            fiveDetailView = getView(R.id.item_order_list_fiveDetailItemView);
            sixDetailView = getView(R.id.item_order_list_sixDetailItemView);
            sevenDetailView = getView(R.id.item_order_list_sevenDetailItemView);
            eightDetailView = getView(R.id.item_order_list_eightDetailItemView);
            timeDetailView = getView(R.id.item_order_list_timeDetailItemView);

            freightLayout = getView(R.id.item_order_list_freightLinearLayout);
            freightView = getView(R.id.item_order_list_freightTextView);
            submitView = getView(R.id.item_order_list_submitTextView);

            shareOrderCodeView = getView(R.id.item_order_list_shareOrderCodeTextView);
            editOrderView = getView(R.id.item_order_list_editOrderTextView);

            goodsDetailLayout = getView(R.id.item_order_list_goodsDetailLinearLayout);
            goodsWeightView = getView(R.id.item_order_list_goodsWeightTextView);
            grabWeightView = getView(R.id.item_order_list_grabWeightTextView);
            priceView = getView(R.id.item_order_list_priceTextView);
            tonghuaView = getView(R.id.tv_tonghua);
            liulanView = getView(R.id.tv_liulan);

            // Registers child views for tap handling in the base holder. tv_guanli, tv_zhuan and
            // iv_zhongzhi have no field here and are referred to only by id.
            addOnClickListener(R.id.item_order_list_submitTextView);
            addOnClickListener(R.id.item_order_list_shareOrderCodeTextView);
            addOnClickListener(R.id.item_order_list_editOrderTextView);
            addOnClickListener(R.id.tv_tonghua);
            addOnClickListener(R.id.tv_liulan);
            addOnClickListener(R.id.tv_guanli);
            addOnClickListener(R.id.tv_zhuan);
            addOnClickListener(R.id.iv_zhongzhi);

        }

        @Override
        public void bind(Object data) {
            // Unchecked cast: the adapter's data must hold only OrderInfo.
            final OrderInfo info = (OrderInfo) data;

            topLeftView.setText("" + info.billno);
            // Each address row joins province, city, county and detail with no separator, in that
            // order, for the place, deliver and destination groups.
            twoDetailView.setContent(info.placeprovince + info.placecity + info.placecounty + info.placedetails);
            threeDetailView.setContent(info.deliverprovince + info.delivercity + info.delivercounty + info.deliverdetails);
            fourDetailView.setContent(info.destinationprovince + info.destinationcity + info.destinationcounty + info.destinationdetails);
            // The role checks are read again on every bind, so a change of role shows on the next
            // rebind without recreating the adapter.
            if (MenuPolicyRouter.InstanceHolder.instance.canCreateOrder()) {
                sixDetailView.setVisibility(View.VISIBLE);
                sixDetailView.setContent(info.customername);
                sixDetailView.setTitle("");
            } else {
                sixDetailView.setVisibility(View.GONE);
            }
            if (MenuPolicyRouter.InstanceHolder.instance.canTransfer()) {
                eightDetailView.setVisibility(View.VISIBLE);
                eightDetailView.setContent(info.vehiclenum);
                eightDetailView.setTitle("");
            } else {
                eightDetailView.setVisibility(View.GONE);
            }
            timeDetailView.setContent(info.sendordertime);

            if (listener != null) {
                // getStatusText is called twice, once for the test and once for display.
                // Html.fromHtml lets it carry markup. INVISIBLE, unlike GONE, keeps the header
                // row's spacing when the status is empty.
                if (!TextUtils.isEmpty(listener.getStatusText(info))) {
                    topRightView.setText(Html.fromHtml(listener.getStatusText(info)));
                    topRightView.setVisibility(View.VISIBLE);
                } else {
                    topRightView.setVisibility(View.INVISIBLE);
                }
                if (!TextUtils.isEmpty(listener.getDispatchNo(info))) {
                    oneDetailView.setVisibility(View.VISIBLE);
                    oneDetailView.setContent(listener.getDispatchNo(info));
                } else {
                    oneDetailView.setVisibility(View.GONE);
                }

                // The subtitle is set on freightView even when the freight block is hidden below.
                String status = listener.getSubtitle(info);
                freightView.setText(status);
                // When getSpanCount() is 4, the freight block shows. The submit button shows only
                // when issettle is exactly "0" or "3"; for example, "1" or an empty value hides
                // it.
                if (listener.getSpanCount() == 4) {
                    freightLayout.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(info.issettle) && (info.issettle.equals("0") || info.issettle.equals("3"))) {
                        submitView.setVisibility(View.VISIBLE);
                    } else {
                        submitView.setVisibility(View.GONE);
                    }
                } else {
                    submitView.setVisibility(View.GONE);
                    freightLayout.setVisibility(View.GONE);
                }

                // Span counts 1 and 14 share the goods-detail block. Any other count hides it
                // along with the share and edit buttons.
                if (listener.getSpanCount() == 1 || listener.getSpanCount() == 14) {
                    shareOrderCodeView.setVisibility(View.VISIBLE);
                    goodsDetailLayout.setVisibility(View.VISIBLE);
                    goodsWeightView.setText("" + info.weight + "");
                    // The grabbed weight appears only when detachable is "1".
                    if (!TextUtils.isEmpty(info.detachable) && info.detachable.equals("1")) {
                        BigDecimal dGuaWeight;
                        // The value is weight minus leftweight. For example, "30.5" minus "12"
                        // gives 18.5. If either string is empty, it shows 0. Either string must
                        // parse as a BigDecimal.
                        if (!TextUtils.isEmpty(info.weight) && !TextUtils.isEmpty(info.leftweight)) {
                            dGuaWeight = new BigDecimal(info.weight).subtract(new BigDecimal(info.leftweight));
                        } else
                            dGuaWeight = new BigDecimal(0);
                        grabWeightView.setText("" + dGuaWeight.toString() + "");
                        grabWeightView.setVisibility(View.VISIBLE);
                    } else {
                        grabWeightView.setVisibility(View.GONE);
                    }

                    priceView.setText("" + info.baseprice + "");
                    // The designated-carrier row needs sentto equal to "02" and a non-empty
                    // senttodetails. Otherwise it is hidden.
                    if (!TextUtils.isEmpty(info.sentto) && info.sentto.equals("02") &&
                            !TextUtils.isEmpty(info.senttodetails)) {
                        fiveDetailView.setVisibility(View.VISIBLE);
                        fiveDetailView.setTitle("指定承运人：");
                        fiveDetailView.setContent(info.senttodetails);
                    } else {
                        fiveDetailView.setVisibility(View.GONE);
                    }
                    // fiveDetailView and sevenDetailView are set only inside this branch. In other
                    // modes they keep the state from the layout or from the last row this holder
                    // showed.
                    sevenDetailView.setVisibility(View.VISIBLE);
                    sevenDetailView.setTitle("");
                    // facetel is shown only when ishide is "1". Otherwise the content is cleared,
                    // so a recycled row cannot show the previous order's number.
                    if (!TextUtils.isEmpty(info.ishide) && info.ishide.equals("1")) {
                        sevenDetailView.setContent("" + info.facetel + "");
                    } else {
                        sevenDetailView.setContent("");
                    }
                } else {
                    shareOrderCodeView.setVisibility(View.GONE);
                    editOrderView.setVisibility(View.GONE);
                    goodsDetailLayout.setVisibility(View.GONE);
                }
            }
        }
    }
}
