/*
 * Multi-type RecyclerView adapter for the pay home rows. It registers three providers, device info
 * as type 1, function grid as type 2 and power chart as type 3, and each OnMultiItem forwards
 * holder creation and binding to its provider. The view type of each row is the item's own
 * getItemType(), so models choose their layout. Only the function provider receives the click
 * handler, so only taps inside the function grid reach the fragment's listener.
 */
package com.fenrorix.pay.ui.view;

import android.content.Context;
import android.view.ViewGroup;

import com.baseclass.MyItemClickListener;
import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.fenrorix.pay.model.PayHomeItemBaseModel;

import java.util.List;

public class PayHomeAdapter extends BaseMultiItemAdapter<PayHomeItemBaseModel> {
    public PayHomeAdapter(List<PayHomeItemBaseModel> data, MyItemClickListener clickHandler) {
        // Keeps the caller's list; the fragment refills that list and calls notifyDataSetChanged.
        super(data);
        addDeviceInfoItem();
        addPowerManagerItemProvider();
        addFunctionItemProvider(clickHandler);
        // getItemType() must equal one of the registered provider types (1, 2 or 3) for a row to
        // find its provider.
        onItemViewType(new OnItemViewTypeListener<PayHomeItemBaseModel>() {
            @Override
            public int onItemViewType(int position, List<? extends PayHomeItemBaseModel> list) {
                return list.get(position).getItemType();
            }
        });
    }

    /**
     * Forwards clickHandler to the grid; positions it reports are indexes inside the grid, not
     * adapter positions.
     */
    private void addFunctionItemProvider(MyItemClickListener clickHandler) {
        PaymentPayFunctionItemProvider functionItemProvider = new PaymentPayFunctionItemProvider(clickHandler);
        addItemType(functionItemProvider.getItemViewType(), new OnMultiItem<PayHomeItemBaseModel, PaymentPayFunctionItemProvider.PayFunctionItemVH>() {
            @Override
            public PaymentPayFunctionItemProvider.PayFunctionItemVH onCreate(Context context, ViewGroup parent, int viewType) {
                return functionItemProvider.onViewHolderCreated(context, parent);
            }

            @Override
            public void onBind(PaymentPayFunctionItemProvider.PayFunctionItemVH holder, int position, PayHomeItemBaseModel item) {
                // getContext() is the adapter's context, used by the provider for layout and
                // resources.
                functionItemProvider.convert(getContext(), holder, item);
            }
        });
    }

    private void addPowerManagerItemProvider() {
        // Despite the variable name, this registers the power chart provider, type 3.
        PaymentPayPowerManagerItemProvider functionItemProvider = new PaymentPayPowerManagerItemProvider();
        addItemType(functionItemProvider.getItemViewType(), new OnMultiItem<PayHomeItemBaseModel, PaymentPayPowerManagerItemProvider.PayPowerManagerVH>() {
            @Override
            public PaymentPayPowerManagerItemProvider.PayPowerManagerVH onCreate(Context context, ViewGroup parent, int viewType) {
                return functionItemProvider.onViewHolderCreated(context, parent);
            }

            @Override
            public void onBind(PaymentPayPowerManagerItemProvider.PayPowerManagerVH holder, int position, PayHomeItemBaseModel item) {
                functionItemProvider.convert(getContext(), holder, item);
            }
        });
    }

    private void addDeviceInfoItem() {
        PaymentPayDeviceInfoItemProvider deviceInfoItemProvider = new PaymentPayDeviceInfoItemProvider();
        // Device-info rows, type 1; the override order has no effect.
        addItemType(deviceInfoItemProvider.getItemViewType(), new OnMultiItem<PayHomeItemBaseModel, PaymentPayDeviceInfoItemProvider.DeviceInfoVH>() {
            @Override
            public void onBind(PaymentPayDeviceInfoItemProvider.DeviceInfoVH holder, int position, PayHomeItemBaseModel item) {
                deviceInfoItemProvider.convert(getContext(), holder, item);
            }

            @Override
            public PaymentPayDeviceInfoItemProvider.DeviceInfoVH onCreate(Context context, ViewGroup parent, int viewType) {
                return deviceInfoItemProvider.onViewHolderCreated(context, parent);
            }
        });
    }
}
