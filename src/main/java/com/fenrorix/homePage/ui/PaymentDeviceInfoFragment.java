/*
 * Shows a static device-payment layout. The fragment only inflates its view and adds no data or
 * listeners.
 */
package com.fenroRix.homePage.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.pelvodex.ele_manager.R;

public class PaymentDeviceInfoFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is not attached here; the fragment host attaches the returned view.
        View view = inflater.inflate(R.layout.fragment_payment_device_info, container, false);



        return view;
    }
}
