/*
 * Checks the swipe menu of SwipeRecyclerView on a list of three rows, each ROW pixels high. Every
 * row gets one right-side menu item MENU pixels wide. The listener records direction@position and
 * closes the menu. drag and tap make touch sequences and send them through dispatchTouchEvent. The
 * test swipes the second row left and checks that it moves by -MENU. A tap on the row itself must
 * close the menu with no click, and a tap inside the menu must report "-1@1" and close it.
 */
package com.cydarex.kingapputils.ui.view.swipe_recycleview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The file list's delete menu: swiping a row left opens its right menu, a tap on the menu button
 * reports the right side (-1) and the row's position, and a tap elsewhere only closes the menu.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SwipeRecyclerViewTest {

    /**
     * Row height in pixels, shared by the adapter and the touch y position.
     */
    private static final int ROW = 100;
    /**
     * Menu item width in pixels. It is also the swipe distance and the expected translation of an
     * open row.
     */
    private static final int MENU = 140;

    @Test
    public void swipeLeftOpensTheMenuAndATapOnItReportsTheRow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SwipeRecyclerView list = new SwipeRecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // Only the right menu gets an item, so the direction reported for any menu click is the
        // right side.
        list.setSwipeMenuCreator((leftMenu, rightMenu, viewType) -> rightMenu.addMenuItem(
                new SwipeMenuItem(activity).setBackground(android.R.color.holo_red_dark).setText("删除")
                        .setTextColor(Color.WHITE).setWidth(MENU).setHeight(ViewGroup.LayoutParams.MATCH_PARENT)));
        List<String> clicks = new ArrayList<>();
        list.setOnItemMenuClickListener((bridge, position) -> {
            clicks.add(bridge.getDirection() + "@" + position);
            // The test expects the row back at translation 0 after a click, which only happens
            // because the listener closes the menu itself.
            bridge.closeMenu();
        });
        list.setAdapter(new Rows());
        activity.setContentView(list);
        // Idling lets the layout pass run, so the rows exist as children and the list has a width.
        shadowOf(Looper.getMainLooper()).idle();
        View second = list.getChildAt(1);
        int width = list.getWidth();
        // 1.5 * 100 = 150, the middle of the second row, which spans y 100 to 200.
        float y = ROW * 1.5f;

        // From width-20 to width-160: four moves of 35 pixels each, dragging the row exactly MENU
        // pixels to the left.
        drag(list, width - 20, width - 20 - MENU, y);
        // An open right menu shifts the row's content left by the menu's width, to -140.
        assertEquals(-MENU, second.getTranslationX(), 0.5f);

        // x = 20 is on the row's content, far from the menu at the right edge, so the tap only
        // closes the menu.
        tap(list, 20, y);
        assertEquals(0, second.getTranslationX(), 0.5f);
        assertEquals(List.of(), clicks);

        drag(list, width - 20, width - 20 - MENU, y);
        // width - 70 is the middle of the open menu, which covers width-140 to width.
        tap(list, width - MENU / 2f, y);
        assertEquals(List.of("-1@1"), clicks);
        assertEquals(0, second.getTranslationX(), 0.5f);
    }

    /**
     * Sends a DOWN event, four MOVE events spaced 10 ms apart along the line, and an UP event at
     * toX at 50 ms. All events share the start time t as their down time, so they form one
     * gesture.
     */
    private static void drag(View view, float fromX, float toX, float y) {
        long t = SystemClock.uptimeMillis();
        send(view, MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, y, 0));
        for (int i = 1; i <= 4; i++) {
            send(view, MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * i / 4, y, 0));
        }
        send(view, MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, toX, y, 0));
    }

    private static void tap(View view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        send(view, MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        send(view, MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static void send(View view, MotionEvent event) {
        view.dispatchTouchEvent(event);
        // Each event comes from MotionEvent.obtain and is not needed after dispatch, so it is
        // returned to the pool.
        event.recycle();
    }

    /**
     * Three TextView rows with a fixed height of ROW and full width, so the row positions the
     * touch code depends on are known.
     */
    private static class Rows extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ROW));
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText("file " + position);
        }

        @Override
        public int getItemCount() {
            return 3;
        }
    }
}
