/*
 * Activity that shows the patrol form layout with its views bound by ButterKnife; the toolbar's
 * navigation button and the save view both just close it.
 */
package com.cydarex.location.ui;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvodex.ele_manager.R;

import butterknife.ButterKnife;

/**
 * The patrol form opened from a patrol card (LocationHomeActivity / LocationHomeFragment).
 */
public class PatrolFormActivity extends AppCompatActivity {
    TextView title;
    ImageView ivTitle;
    TextView save;
    Toolbar toolbar;
    RecyclerView recyclerview;
    ConstraintLayout patrolContent;
    FrameLayout frameContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patrol_form);
        // Binding must follow setContentView, because ButterKnife looks the views up in the layout
        // just set; toolbar and save are null until then.
        ButterKnife.bind(this);
        toolbar.setNavigationOnClickListener(v -> finish());
        save.setOnClickListener(v -> finish());
    }
}
