/*
 * Shows a title beside a Spinner whose position is the layout's value, read as a string by
 * getValue and set from an integer string by setLayoutValue. Entries come from a string-array
 * resource named by ts_entity, or later from setSpinner or either setEntity overload, each of
 * which installs a new ArrayAdapter. One framework listener on the spinner forwards every select
 * and nothing-selected event to all listeners in onItemSelectedListenerList, including the one
 * setChangeListener adds for an InverseBindingListener. The spinner's share of the row comes from
 * contentWeight when the layout gives it ConstraintLayout params.
 */
package com.cydarex.kingapputils.ui.view.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.InverseBindingListener;

import com.blankj.utilcode.util.ArrayUtils;
import com.cydarex.kingapputils.R;
import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.kingapputils.utils.RegexUtils;
import com.cydarex.kingapputils.utils.ResUtils;

import java.util.ArrayList;
import java.util.List;

public class KTextAndSpinnerLayout extends KTextBaseLayout {

  private String title;
  private Spinner spinner;
  private TextView titleText;
  /**
   * Assigned in every constructor before setView, so the forwarding listener never iterates a null
   * list.
   */
  private final List<OnItemSelectedListener> onItemSelectedListenerList;

  /**
   * Holds the string-array resource id from ts_entity, with -1 meaning no initial entries.
   */
  private int value;
  private int titleTextColor;

  /**
   * Horizontal weight of the spinner: 2 from the plain constructor, or ts_content_weight with a
   * default of 1 when attributes are given.
   */
  private int contentWeight;

  @Override
  public String getValue() {
    // A spinner with no selection reports AdapterView.INVALID_POSITION, so this returns "-1".
    return String.valueOf(getSelectedItemPosition());
  }

  public KTextAndSpinnerLayout(Context context) {
    super(context);

    onItemSelectedListenerList = new ArrayList<>();

    // 设置默认值
    titleTextColor = ResUtils.getColor(context, R.color.sub_text_color);
    contentWeight = 2;
    value = -1;

    setView();
  }

  public KTextAndSpinnerLayout(Context context, AttributeSet attrs) {
    super(context, attrs);

    onItemSelectedListenerList = new ArrayList<>();

    initConfig(context, attrs);
  }

  public KTextAndSpinnerLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

    onItemSelectedListenerList = new ArrayList<>();

    initConfig(context, attrs);
  }

  public void setSpinner(List<String> keyValueItemList) {
    if (keyValueItemList != null) {
      // A null list keeps the current adapter, while an empty list installs an empty one.
      ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, keyValueItemList);
      adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
      spinner.setAdapter(adapter);
    }
  }

  /**
   * 初始化属性配置
   *
   * @param attributeSet
   */
  private void initConfig(Context context, AttributeSet attributeSet) {
    TypedArray typedArray = context.getTheme()
        .obtainStyledAttributes(attributeSet, R.styleable.KTextAndSpinnerLayout, 0, 0);

    this.title = typedArray.getString(R.styleable.KTextAndSpinnerLayout_ts_title);
    titleTextColor = typedArray.getColor(R.styleable.KTextAndSpinnerLayout_ts_titleColor,
        ResUtils.getColor(context, R.color.sub_text_color));
    value = typedArray.getResourceId(R.styleable.KTextAndSpinnerLayout_ts_entity, -1);

    contentWeight = typedArray.getInt(R.styleable.KTextAndSpinnerLayout_ts_content_weight, 1);

    typedArray.recycle();

    setView();
  }

  private void setView() {
    View frameView = LayoutInflater.from(getContext()).inflate(R.layout.frame_text_and_spinner_layout, this);
    titleText = frameView.findViewById(R.id.frame_title);
    titleText.setText(title);
    titleText.setTextColor(titleTextColor);
    spinner = frameView.findViewById(R.id.frame_spinner);
    ViewGroup.LayoutParams params1 = spinner.getLayoutParams();
    // The weight is applied only when the inflated layout puts the spinner in a ConstraintLayout.
    if (params1 instanceof ConstraintLayout.LayoutParams) {
      ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) params1;
      layoutParams.horizontalWeight = contentWeight;
      spinner.setLayoutParams(layoutParams);
    }

    // Without an entity resource the spinner stays empty until an entries method is called.
    if (value != -1) {
      String[] keyValueItemList = ResUtils.getStringArray(value);

      ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, keyValueItemList);
      adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
      spinner.setAdapter(adapter);
    }

    // A single framework listener serves the whole list, so listeners added later still receive
    // events.
    spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        for (OnItemSelectedListener onItemSelectedListener : onItemSelectedListenerList) {
          if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(adapterView, view, i, l);
          }
        }
      }

      @Override
      public void onNothingSelected(AdapterView<?> adapterView) {
        for (OnItemSelectedListener onItemSelectedListener : onItemSelectedListenerList) {
          if (onItemSelectedListener != null) {
            onItemSelectedListener.onNothingSelected(adapterView);
          }
        }
      }
    });
  }

  @Override
  public void setTextTitle(String text) {
    titleText.setText(text);
  }

  @Override
  public void setLayoutValue(String value) {
    // Only strings that pass checkIntNumber are used; "2" selects position 2, and anything else
    // leaves the selection unchanged.
    if (RegexUtils.checkIntNumber(value)){
      setPos(Integer.parseInt(value));
    }
  }

  public void setEntity(List<? extends BaseSpinnerItemData> entityItems, int layoutResId) {
    // A null or empty list keeps the current adapter.
    if (KArrayUtils.isEmpty(entityItems)) {
      return;
    }
    // A layoutResId of 0 falls back to simple_spinner_item, and the same layout is used for the
    // dropdown rows. ArrayAdapter shows each item's toString().
    if (layoutResId == 0) {
      layoutResId = android.R.layout.simple_spinner_item;
    }
    ArrayAdapter adapter = new ArrayAdapter<>(spinner.getContext(), layoutResId, entityItems);
    adapter.setDropDownViewResource(layoutResId);
    spinner.setAdapter(adapter);
  }

  public void setEntity(String[] entityItems) {
    // An empty array keeps the current adapter.
    if (ArrayUtils.isEmpty(entityItems)) {
      return;
    }
    ArrayAdapter adapter = new ArrayAdapter<>(spinner.getContext(), android.R.layout.simple_spinner_item, entityItems);
    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    spinner.setAdapter(adapter);
  }

  @Override
  public void setEnable(boolean enabled) {
    spinner.setEnabled(enabled);
  }

  public void setPos(int pos) {
    // Positions at or past the item count are ignored; with 3 items, setPos(3) does nothing, while
    // setPos(1) selects and notifies listeners once the spinner reports the change.
    if (pos < spinner.getCount()) {
      spinner.setSelection(pos, true);
    }
  }

  public int getSelectedItemPosition() {
    return spinner.getSelectedItemPosition();
  }

  public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
    // Adds to the list rather than replacing it, so each call adds another receiver, duplicates
    // included.
    onItemSelectedListenerList.add(onItemSelectedListener);
  }

  public static void setTextContent(KTextAndSpinnerLayout textSpinnerLayout, int i) {
    textSpinnerLayout.setPos(i);
  }

  public static int getSelectedPos(KTextAndSpinnerLayout textSpinnerLayout) {
    return textSpinnerLayout.getSelectedItemPosition();
  }

  public static void setChangeListener(KTextAndSpinnerLayout layout, InverseBindingListener listener) {
    // Only onItemSelected triggers onChange; a lost selection is not reported to the binding.
    layout.setOnItemSelectedListener(new OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        listener.onChange();
      }

      @Override
      public void onNothingSelected(AdapterView<?> adapterView) {
      }
    });
  }

}
