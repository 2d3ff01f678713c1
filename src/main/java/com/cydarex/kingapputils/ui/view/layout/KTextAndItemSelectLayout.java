/*
 * Shows a title and a tappable value row that opens a bottom-sheet list of string items and
 * displays the picked one. Items come from the entity array attribute or setItems, and both the
 * sheet callback and setItemPos store the index in selectedPos, set the text and fan the choice
 * out to every registered OnItemSelectListener. The static setTextContent, getSelectedPos and
 * setChangeListener take the layout as their first argument and pair position reads and writes
 * with an InverseBindingListener. Listeners are kept in a lazily created list that
 * onDetachedFromWindow clears.
 */
package com.cydarex.kingapputils.ui.view.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

import com.cydarex.kingapputils.R;
import com.cydarex.kingapputils.ui.view.dialog.KDialogUtils;
import com.cydarex.kingapputils.utils.DrawableUtils;
import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.kingapputils.utils.ResUtils;
import com.cydarex.kingapputils.utils.str.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 选择item（联动需实现 OnItemSelectListener）
 */
public class KTextAndItemSelectLayout extends KTextBaseLayout {

  private String title;
  /**
   * Shown in the title view by setView and also passed as the heading of the bottom-sheet list.
   */
  private String itemTitle;
  private TextView titleText;
  private TextView valueText;
  private int titleTextColor;
  private int valueTextColor;

  private List<String> items;//选择项集
  /**
   * Stays -1 until a valid position is chosen; out-of-range setItemPos calls leave it at the last
   * valid index.
   */
  private int selectedPos = -1;//选择项集中的索引位置

  /**
   * Created on the first addOnItemSelectedListener call; null and empty both mean nobody is
   * notified.
   */
  private List<OnItemSelectListener> onItemSelectListenerList;

  @Override
  public String getValue() {
    return null;
  }

  /**
   * This constructor skips initConfig, so the titles and items stay null and both colors take their
   * defaults.
   */
  public KTextAndItemSelectLayout(Context context) {
    super(context);
    titleTextColor = ResUtils.getColor(context, R.color.sub_text_color);
    valueTextColor = ResUtils.getColor(context, R.color.black_gray);
    setView();
  }

  public KTextAndItemSelectLayout(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    initConfig(context, attributeSet);
  }

  public KTextAndItemSelectLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
    super(context, attributeSet, defStyleAttr);
    initConfig(context, attributeSet);
  }

  private void initConfig(Context context, AttributeSet attributeSet) {
    TypedArray typedArray = context.getTheme()
        .obtainStyledAttributes(attributeSet, R.styleable.KTextAndItemSelectLayout, 0, 0);

    title = typedArray.getString(R.styleable.KTextAndItemSelectLayout_title);
    itemTitle = typedArray.getString(R.styleable.KTextAndItemSelectLayout_itemTitle);
    titleTextColor = typedArray.getColor(R.styleable.KTextAndItemSelectLayout_titleColor,
        ResUtils.getColor(context, R.color.sub_text_color));
    valueTextColor = typedArray.getColor(R.styleable.KTextAndItemSelectLayout_valueColor,
        ResUtils.getColor(context, R.color.black_gray));

    // With no entity attribute, items stay null until setItems, so taps on the row open nothing.
    int entityId = typedArray.getResourceId(R.styleable.KTextAndItemSelectLayout_entity, -1);
    if (entityId != -1) {
      items = Arrays.asList(ResUtils.getStringArray(entityId));
    }

    typedArray.recycle();

    // Runs after every attribute is read, because setView applies itemTitle and both colors to the
    // inflated views.
    setView();
  }

  @Override
  public void setEnable(boolean enabled) {
    valueText.setEnabled(enabled);
    // A disabled view does not fire its click listener, so disabling the text and arrow also stops
    // the sheet from opening.
    findViewById(R.id.frame_arrow).setEnabled(enabled);
  }

  private void setView() {
    View view = LayoutInflater.from(getContext()).inflate(R.layout.frame_text_and_item_select_layout, this);
    titleText = view.findViewById(R.id.frame_title);
    valueText = view.findViewById(R.id.frame_text);
    ImageView arrow = view.findViewById(R.id.frame_arrow);

    Drawable defaultArrow = ResUtils
        .getDrawable(getContext(), R.drawable.ps_ic_default_arrow);
    int defaultColor = ResUtils.getColor(getContext(), R.color.blackgrey);
    // The arrow tint is a fixed color and does not follow valueTextColor.
    arrow.setImageDrawable(DrawableUtils.tintDrawable(defaultArrow, defaultColor));
    titleText.setText(itemTitle);
    titleText.setTextColor(titleTextColor);
    valueText.setTextColor(valueTextColor);

    // The arrow and the value text both open the same sheet.
    arrow.setOnClickListener((v -> selectItem()));
    valueText.setOnClickListener(v -> selectItem());
  }

  /**
   * Replaces the list without touching the text or selectedPos, so an earlier index now points
   * into the new list.
   */
  public void setItems(List<String> items) {
    this.items = items;
  }

  /** 设置 选择项集中的索引位置 */
  public void setItemPos(int position) {
    // With items ["A","B","C"], position 3 fails 3 >= size and shows the illegal-value text;
    // position 1 stores 1, shows "B" and notifies listeners with (1, "B").
    if (items == null || position < 0 || position >= items.size()) {
      this.setText(ResUtils.getString(R.string.illegal_value));
      return;
    }

    selectedPos = position;
    this.setText(items.get(position));
    // Programmatic selection notifies listeners too, so a binding change listener fires here as
    // well as on a tap.
    doOnItemSelect(position, items.get(position));
  }

  private void selectItem() {
    if (items == null || !viewInterfaceEnabled) {
      return;
    }

    KDialogUtils
        .showSimpleBottomSheetList(getContext(), itemTitle, items, new KDialogUtils.OnItemSelectListener() {
          @Override
          public void onItemSelect(int position, String item) {
            // The index is stored before listeners run, so a listener that reads getSelectedPos
            // sees the new choice.
            selectedPos = position;
            setText(item);
            doOnItemSelect(position, item);
          }
        });
  }

  private void doOnItemSelect(int position, String item) {
    if (KArrayUtils.isNotEmpty(onItemSelectListenerList)) {
      // Listeners run in the order they were added, and null entries are skipped.
      onItemSelectListenerList.forEach(onItemSelectListener -> {
        if (onItemSelectListener != null) {
          onItemSelectListener.onItemSelect(position, item);
        }
      });
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();

    if (KArrayUtils.isNotEmpty(onItemSelectListenerList)) {
      // After a detach, listeners must be added again before selections reach anyone.
      onItemSelectListenerList.clear();
      onItemSelectListenerList = null;
    }
  }

  @Override
  public void setTextTitle(String text) {
    titleText.setText(text);
  }

  @Override
  public void setLayoutValue(String value) {
    setText(value);
  }

  public void setText(String result) {
    // Null or empty results are ignored, so the last shown text stays and the value cannot be
    // cleared this way.
    if (!StringUtils.isEmpty(result)) {
      valueText.setText(result);
    }
  }

  public void setTextColor(int color) {
    if (valueText != null) {
      valueText.setTextColor(color);
    }
  }

  public static void setTextContent(KTextAndItemSelectLayout layout, int i) {
    layout.setItemPos(i);
  }

  public static int getSelectedPos(KTextAndItemSelectLayout layout) {
    return layout.getSelectedItemPosition();
  }

  private int getSelectedItemPosition() {
    return selectedPos;
  }

  public static void setChangeListener(KTextAndItemSelectLayout layout, InverseBindingListener listener) {
    // Every selection, from the sheet or from setItemPos, ends in listener.onChange, after which a
    // binding can read getSelectedPos.
    layout.addOnItemSelectedListener(new OnItemSelectListener() {
      @Override
      public void onItemSelect(int position, String item) {
        listener.onChange();
      }
    });
  }

  public void addOnItemSelectedListener(OnItemSelectListener onItemSelectListener) {
    if (onItemSelectListenerList == null) {
      onItemSelectListenerList = new ArrayList<>();
    }
    onItemSelectListenerList.add(onItemSelectListener);
  }

  public interface OnItemSelectListener {
    void onItemSelect(int position, String item);
  }

}
