/*
 * Shows each device group as a row of fixed-width device buttons in a float layout, capped at nine
 * until the group is expanded. onBindItem picks the devices according to the group's expand flag,
 * builds the buttons and wires the toggle. A tap on an unselected button marks it and sends the
 * device to the handler, which is set through setContentClickHandler or the static helper.
 */
package com.cydarex.remote.ui.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.baseclass.view.DiffUtils;
import com.qmuiteam.qmui.layout.QMUIButton;
import com.cydarex.kingapputils.ui.view.bingding_recyclerview.SimpleDataBindingAdapter;
import com.cydarex.kingapputils.utils.ScreenUtils;
import com.cydarex.remote.entity.RemoteUniversalDeviceGroup;
import com.cydarex.remote.entity.RemoteUniversalDeviceItem;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.ItemUniversalPickeDeviceListBinding;

import java.util.ArrayList;
import java.util.List;

public class KRemoteUniversalDeviceAdapterView extends SimpleDataBindingAdapter<RemoteUniversalDeviceGroup, ItemUniversalPickeDeviceListBinding> {
  private OnContentItemClick handler;

  public KRemoteUniversalDeviceAdapterView(Context context) {
    super(context, R.layout.item_universal_picke_device_list, DiffUtils.getInstance().getMRemoteUniversalDataEntityCallback());

  }

  /**
   * Looks up the adapter already attached to the RecyclerView and does nothing when there is none
   * or it is another type, so it has effect only after setAdapter.
   */
  public static void setOnContentItemClickListener(RecyclerView recyclerView, OnContentItemClick clickHandler) {
    if (recyclerView.getAdapter() != null) {
      if (recyclerView.getAdapter() instanceof KRemoteUniversalDeviceAdapterView) {
        KRemoteUniversalDeviceAdapterView brandSelectAdapter = (KRemoteUniversalDeviceAdapterView) recyclerView.getAdapter();
        brandSelectAdapter.setContentClickHandler(clickHandler);
      }
    }
  }

  public void setContentClickHandler(OnContentItemClick handler) {
    this.handler = handler;
  }

  @Override
  public long getItemId(int position) {
    return super.getItemId(position);
  }

  @Override
  protected void onBindItem(ItemUniversalPickeDeviceListBinding binding, RemoteUniversalDeviceGroup item, RecyclerView.ViewHolder holder) {
    List<RemoteUniversalDeviceItem> deviceItems = item.getDeviceItems();
    List<QMUIButton> buttonArray = new ArrayList<>();
    //未展开时最多显示9个设备
    List<RemoteUniversalDeviceItem> expendItem = new ArrayList<>();
    // Example: with 12 devices, collapsed shows the first 9 buttons with the show-all text, and
    // expanded shows all 12 with the collapse text. With 9 or fewer, the toggle is hidden and
    // every device is shown.
    if (deviceItems.size() > 9) {
      if (item.isExpendMore()) {
        expendItem.addAll(deviceItems);
        binding.loadMore.setText("收起");
      } else {
        for (int j = 0; j < 9; j++) {
          expendItem.add(deviceItems.get(j));
        }
        binding.loadMore.setText("全部设备");
      }
      binding.loadMore.setVisibility(View.VISIBLE);
    } else {
      binding.loadMore.setVisibility(View.GONE);
      expendItem.addAll(deviceItems);
    }

    binding.content.removeAllViews();
    binding.content.setGravity(Gravity.LEFT);
    // The devices chosen above are all shown, so a row reused from another group drops its line
    // limit.
    binding.content.setMaxLines(Integer.MAX_VALUE);
    for (int j = 0; j < expendItem.size(); j++) {
      RemoteUniversalDeviceItem device = expendItem.get(j);
      QMUIButton imageButton = new QMUIButton(mContext);
      imageButton.setText(device.getDevice().getName());
      if (device.isSelected()) {
        imageButton.setSelected(true);
      }
      int screenWidth = ScreenUtils.getScreenWidth();
      imageButton.setTextSize(12);
      // The width is a quarter of the screen width in pixels, for example 270 px on a 1080 px
      // screen, with a fixed height of 150 px, so about four buttons fit on a line.
      imageButton.setWidth(screenWidth / 4);
      imageButton.setHeight(150);
      int finalJ = j;
      imageButton.setOnClickListener(v -> {
        // A tap on a selected button does nothing; here selection is only ever turned on, and the
        // other buttons in the row keep their state.
        if (!imageButton.isSelected()) {
          imageButton.setSelected(!imageButton.isSelected());
          // finalJ is the index among the buttons shown for this group, not the row's adapter
          // position.
          buttonClick(finalJ, device);
        }
      });
      buttonArray.add(imageButton);
      binding.content.addView(imageButton);
    }

    // The toggle changes maxLines and binds the row again, since the device list and the line
    // limit are set at bind time.
    binding.loadMore.setOnClickListener(v -> {
      item.setExpendMore(!item.isExpendMore());
      if (item.isExpendMore()) {
        binding.content.setMaxLines(Integer.MAX_VALUE);
        binding.loadMore.setText("收起");
      } else {
        binding.content.setMaxLines(2);
        binding.loadMore.setText("全部设备");
      }
      // The position is read when the toggle is tapped, so the row refreshes where it is now even
      // if items have moved since it was bound.
      notifyItemChanged(holder.getBindingAdapterPosition());
    });
  }

  private void buttonClick(int position, RemoteUniversalDeviceItem item) {
    if (handler != null) {
      handler.setOnContentItemSelected(position, item);
    }
  }

  public interface OnContentItemClick {

        void setOnContentItemSelected(int adapterPosition, RemoteUniversalDeviceItem item);
    }

}
