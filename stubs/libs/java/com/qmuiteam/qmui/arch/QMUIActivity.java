package com.qmuiteam.qmui.arch;

import androidx.appcompat.app.AppCompatActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

/**
 * Stand-in for QMUI arch's QMUIActivity (com.qmuiteam:arch, not served here): the AppCompat base
 * activity that the project's screens extend. Back closes the screen; performTranslucent() lays the
 * window out under a translucent status bar through the served QMUI helper.
 */
public class QMUIActivity extends AppCompatActivity {

    /** Makes the status bar translucent, so the content draws under it. */
    protected void performTranslucent() {
        QMUIStatusBarHelper.translucent(this);
    }
}
