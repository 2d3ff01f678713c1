/*
 * Inflates a layout binding and looks up a started activity's binding through DataBindingUtil, so
 * both paths go through the generated mapper. Each test then checks that a set value or a click
 * reaches the views. Robolectric runs them under a plain Application, so the app's own application
 * class is not created.
 */
package com.pelvodex.ele_manager.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.cydarex.function.datacollection.entity.DataCollectionGroupData;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Screens reach their bindings through DataBindingUtil and the app's DataBinderMapperImpl.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBinderMapperTest {

    @Test
    public void inflatedRowShowsItsBoundValue() {
        ItemDataCollectionGroupBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()), R.layout.item_data_collection_group, null, false);
        binding.setGroup(new DataCollectionGroupData("电表"));
        // Values set on a binding reach the views only once pending bindings run; this runs them
        // now, so the text read below is the updated one.
        binding.executePendingBindings();
        assertEquals("电表", binding.groupName.getText().toString());
    }

    @Test
    public void payScreenClickReachesItsHandler() {
        WXPayEntryActivity activity = Robolectric.buildActivity(WXPayEntryActivity.class, new Intent()).setup().get();
        // The first child of the content frame is the activity's layout root, and getBinding
        // returns the binding tied to that root.
        ActivityPayCalculateBinding binding = DataBindingUtil.getBinding(
                ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        // Cash starts as the picked method.
        assertEquals(View.VISIBLE, binding.payCashSelectorImageView.getVisibility());
        // A click on the Alipay row must show its selector and hide the cash one.
        binding.payAlipayRelativeLayout.performClick();
        assertTrue(binding.payAlipaySelectorImageView.getVisibility() == View.VISIBLE
                && binding.payCashSelectorImageView.getVisibility() != View.VISIBLE);
    }
}
