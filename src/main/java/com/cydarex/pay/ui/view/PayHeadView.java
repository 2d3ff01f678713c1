/*
 * A header view for a single pay page that shows company, device, remaining fee and remaining
 * electricity, plus a head image. Both constructors inflate the layout and cache the child views
 * in setUI. refreshUI then copies text from a PayCompanyBean, and refreshHeadImg loads an image
 * from a URI string.
 */
package com.cydarex.pay.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cydarex.uitils.BitmapUtils;
import com.pelvodex.ele.bean.PayCompanyBean;
import com.pelvodex.ele_manager.R;

public class PayHeadView extends RelativeLayout {

    private TextView device;
    private TextView company;
    private TextView fee;
    private TextView ele;
    private ImageView headImage;
    private Context mContext;

    public PayHeadView(Context context) {
        super(context);
        mContext = context;
        setUI();
    }

    public PayHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        setUI();
    }


    private void setUI() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.single_pay_homepage_layout, this);
        headImage = view.findViewById(R.id.head_img);
        company = view.findViewById(R.id.company_name);
        device = view.findViewById(R.id.device_name);
        fee = view.findViewById(R.id.remain_fee_text);
        ele = view.findViewById(R.id.remain_ele_text);
    }


    public void refreshUI(PayCompanyBean model){
        if (model != null){
            // A null electricity bean or a failing setter stops the copy at that point. Fields set
            // before it keep their new values, and the stack trace is printed.
            try{
                company.setText(model.getCompanyName());
                device.setText(model.getEquipmentName());
                fee.setText(model.getPayAmount());
                ele.setText(model.getPayRemianElecBean().getRemainElec());
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    public void refreshHeadImg(String imgUri) {
        if (imgUri != null) {
            try {
                // Any exception from loading or decoding is dropped, and the previous image stays.
                setImage(imgUri);
            } catch (Exception e) {

            }
        }
    }

    private void setImage(String photo) {
        Bitmap bitmap = BitmapUtils.getBitMap(photo,mContext);
        // The decoded bitmap is rotated by the degree read from the file's absolute path, then
        // passed through toRoundBitmap before display. A null decode leaves the image unchanged.
        if (bitmap != null) {
            Bitmap realImage = BitmapUtils.rotateBitmapByDegree(bitmap, BitmapUtils.getBitmapDegree(BitmapUtils.getAbsoultePath(photo,mContext)));
            headImage.setImageBitmap(BitmapUtils.toRoundBitmap(realImage));
        }
    }


}
