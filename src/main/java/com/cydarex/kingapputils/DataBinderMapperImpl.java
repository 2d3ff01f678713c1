/*
 * Maps this module's data binding layouts to their binding classes. A layout resource id is first
 * translated to a small local constant, then the root view's tag is checked against the expected
 * "layout/<name>_0" string before the matching binding is built. Reverse lookups turn a tag back
 * into a layout id and a variable id into its name, and the mappers of two libraries are listed so
 * their layouts can be resolved too.
 */
package com.cydarex.kingapputils;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydarex.kingapputils.databinding.CodeEditTextLayoutBindingImpl;
import com.cydarex.kingapputils.databinding.CommonLayoutNotifacationBindingImpl;
import com.cydarex.kingapputils.databinding.FrameTextAndTextVerticalLayoutBindingImpl;
import com.cydarex.kingapputils.databinding.LeftEditTextLayoutBindingImpl;
import com.cydarex.kingapputils.databinding.VerificationTextLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can
   * stand for an unknown layout.
   */
  private static final int LAYOUT_CODEEDITTEXTLAYOUT = 1;

  private static final int LAYOUT_COMMONLAYOUTNOTIFACATION = 2;

  private static final int LAYOUT_FRAMETEXTANDTEXTVERTICALLAYOUT = 3;

  private static final int LAYOUT_LEFTEDITTEXTLAYOUT = 4;

  private static final int LAYOUT_VERIFICATIONTEXTLAYOUT = 5;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.code_edit_text_layout, LAYOUT_CODEEDITTEXTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_layout_notifacation, LAYOUT_COMMONLAYOUTNOTIFACATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frame_text_and_text_vertical_layout, LAYOUT_FRAMETEXTANDTEXTVERTICALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.left_edit_text_layout, LAYOUT_LEFTEDITTEXTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.verification_text_layout, LAYOUT_VERIFICATIONTEXTLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a layout id from another module gives 0 here, skips the branch and falls
    // through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be checked, so this throws rather than
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CODEEDITTEXTLAYOUT: {
          // The tag must match exactly; any other tag value throws below instead of building a
          // binding.
          if ("layout/code_edit_text_layout_0".equals(tag)) {
            return new CodeEditTextLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for code_edit_text_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONLAYOUTNOTIFACATION: {
          if ("layout/common_layout_notifacation_0".equals(tag)) {
            return new CommonLayoutNotifacationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_layout_notifacation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMETEXTANDTEXTVERTICALLAYOUT: {
          if ("layout/frame_text_and_text_vertical_layout_0".equals(tag)) {
            return new FrameTextAndTextVerticalLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frame_text_and_text_vertical_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LEFTEDITTEXTLAYOUT: {
          if ("layout/left_edit_text_layout_0".equals(tag)) {
            return new LeftEditTextLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for left_edit_text_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VERIFICATIONTEXTLAYOUT: {
          if ("layout/verification_text_layout_0".equals(tag)) {
            return new VerificationTextLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for verification_text_layout is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller this mapper has no binding for the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This multi-view variant builds no bindings; it only rejects a known layout with an untagged
    // first view and otherwise returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unknown tags and null both map to 0, the same value the layout lookup uses for an absent id.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 and 1 are named here; any other id returns null from the SparseArray.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.donkingliang.groupedadapter.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "handler");
    }
  }

  /**
   * Inverse of INTERNAL_LAYOUT_ID_LOOKUP's keys: maps each expected root tag to its layout
   * resource id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/code_edit_text_layout_0", R.layout.code_edit_text_layout);
      sKeys.put("layout/common_layout_notifacation_0", R.layout.common_layout_notifacation);
      sKeys.put("layout/frame_text_and_text_vertical_layout_0", R.layout.frame_text_and_text_vertical_layout);
      sKeys.put("layout/left_edit_text_layout_0", R.layout.left_edit_text_layout);
      sKeys.put("layout/verification_text_layout_0", R.layout.verification_text_layout);
    }
  }
}
