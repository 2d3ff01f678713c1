/*
 * Builds and binds the device-info row of the pay home list, view type 1. convert puts the model
 * on the generated binding, loads a rotation-corrected round head image from the model's image
 * path, and fills remaining power and remaining cost. It then looks up the device's company
 * through ArchiveUtils, and the company's industry code decides whether the cost and power views
 * are hidden.
 */
package com.fenrorix.pay.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrorix.pay.model.PayHomeItemBaseModel;
import com.fenrorix.pay.model.PayHomeItemDeviceInfoModel;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Company;
import com.cydarex.uitils.ArchiveUtils;
import com.cydarex.uitils.BitmapUtils;
import com.pelvodex.ele_manager.databinding.PaymentPayDeviceInfoLayoutBinding;

import java.util.function.Consumer;

public class PaymentPayDeviceInfoItemProvider {
    /**
     * 创建ViewHolder
     *
     * @param context 上下文
     * @param parent  父ViewGroup
     * @return 基础ViewHolder
     */
    public DeviceInfoVH onViewHolderCreated(Context context, ViewGroup parent) {
        PaymentPayDeviceInfoLayoutBinding binding = PaymentPayDeviceInfoLayoutBinding.inflate(LayoutInflater.from(context), parent, false);
        return new DeviceInfoVH(binding);
    }

    /**
     * 更新数据
     *
     * @param context 上下文
     * @param helper  V基础ViewHolder
     * @param model   model
     */
    public void convert(Context context, DeviceInfoVH helper, PayHomeItemBaseModel model) {
        PaymentPayDeviceInfoLayoutBinding binding = helper.getBinding();
        // A missing binding or a model of another type leaves the row as it was last bound.
        if (binding == null || !(model instanceof PayHomeItemDeviceInfoModel)) return;
        PayHomeItemDeviceInfoModel deviceInfo = (PayHomeItemDeviceInfoModel) model;
        binding.setDeviceInfo(deviceInfo);
        this.setImage(context, deviceInfo.getImageUrl(), binding.headImg);

        // For this one company id the remaining power reads "----" instead of the model's value.
        if (deviceInfo.getCompanyId() == 576460752333438976L) {
            binding.remainEleText.setText("----");
        } else {
            binding.remainEleText.setText(deviceInfo.getRemainPower());
        }
        binding.remainFeeText.setText(deviceInfo.getRemainCost());


        // When no company is found, visibility stays as set by the holder's previous bind.
        ArchiveUtils.getCompanyOptional(deviceInfo.getCompanyId()).ifPresent(new Consumer<Company>() {
            @Override
            public void accept(Company company) {
                // Calling equals on the literal tolerates a null industry code, which counts as
                // not matching and keeps the views visible.
                if ("D4416".equals(company.getIndustryCode())) {
                    setCostHidden(true, binding);
                } else {
                    setCostHidden(false, binding);
                }
            }
        });

    }

    /**
     * One flag toggles all five cost and power views together; GONE also removes them from the
     * layout.
     */
    private void setCostHidden(boolean hidden, PaymentPayDeviceInfoLayoutBinding binding) {
        int visibility = hidden ? View.GONE : View.VISIBLE;
        binding.remainFeeText.setVisibility(visibility);
        binding.remainFeeTitle.setVisibility(visibility);
        binding.remainEleText.setVisibility(visibility);
        binding.remainEleTitle.setVisibility(visibility);
        binding.vLine.setVisibility(visibility);
    }

    private void setImage(Context context, String imageUrl, ImageView headImg) {

        Bitmap photo = BitmapUtils.getBitMap(imageUrl, context);
        // If the bitmap cannot be loaded, the image view keeps whatever it showed before.
        if (photo != null) {
            String realPath = BitmapUtils.getAbsoultePath(imageUrl, context);
            //处理图片旋转问题
            int degree = BitmapUtils.getBitmapDegree(realPath);
            photo = BitmapUtils.rotateBitmapByDegree(photo, degree);
            photo = BitmapUtils.toRoundBitmap(photo);
            headImg.setImageBitmap(photo);
        }
    }

    /**
     * Key the adapter registers this provider under; items with getItemType() 1 are drawn here.
     */
    public int getItemViewType() {
        return 1;
    }

    class DeviceInfoVH extends RecyclerView.ViewHolder {
        //ViewDataBinding在编译阶段自动生成的，已经和控件绑定为一体
        //我们需要在item的bind时，将具体的数据交给binding
        private PaymentPayDeviceInfoLayoutBinding binding;

        public DeviceInfoVH(PaymentPayDeviceInfoLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public PaymentPayDeviceInfoLayoutBinding getBinding() {
            return binding;
        }
    }
}
