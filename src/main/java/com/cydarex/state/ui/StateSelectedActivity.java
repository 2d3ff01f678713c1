/*
 * Activity that only inflates activity_state_selected as its content view, with no state,
 * listeners or data loading of its own.
 */
package com.cydarex.state.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pelvodex.ele_manager.R;

public class StateSelectedActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_state_selected);
    }
}
