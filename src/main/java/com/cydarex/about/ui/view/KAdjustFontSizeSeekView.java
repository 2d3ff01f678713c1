/*
 * A seek bar with five steps, 0 to 4. It reports a step only when the user moves it, which keeps
 * the step set through the defaultPos binding from echoing back to the listener.
 */
package com.cydarex.about.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.BindingAdapter;

/**
 * 字体大小调节条：5 档(0~4)，第 1 档为标准字号。用户拖到某档时回调该档位置。
 */
public class KAdjustFontSizeSeekView extends AppCompatSeekBar {

    public interface OnChangeCallbackListener {
        void onChangeListener(int position);
    }

    private OnChangeCallbackListener changeCallbackListener;

    public KAdjustFontSizeSeekView(Context context) {
        this(context, null);
    }

    public KAdjustFontSizeSeekView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.seekBarStyle);
    }

    public KAdjustFontSizeSeekView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A maximum of 4 gives five positions, 0 to 4.
        setMax(4);
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The fromUser check drops changes made by setProgress, including those from the
                // defaultPos binding adapter, and a missing listener is ignored.
                if (fromUser && changeCallbackListener != null) {
                    changeCallbackListener.onChangeListener(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * Only one listener is kept; each call replaces the previous one, and null removes it.
     */
    public void setChangeCallbackListener(OnChangeCallbackListener listener) {
        this.changeCallbackListener = listener;
    }

    /**
     * 数据绑定用：把滑块放到保存的档位上。
     */
    @BindingAdapter("defaultPos")
    public static void setTitle(KAdjustFontSizeSeekView view, int position) {
        // ProgressBar clamps the value to 0 to 4, so an out-of-range saved position shows at the
        // nearest end.
        view.setProgress(position);
    }
}
