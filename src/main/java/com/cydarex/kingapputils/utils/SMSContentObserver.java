package com.cydarex.kingapputils.utils;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Watches the SMS store (register it on content://sms) and hands the verification code of the
 * newest inbox message, its first run of 4 to 6 digits, to the listener on the handler's thread.
 */
public class SMSContentObserver extends ContentObserver {

    public interface OnCodeListener {
        void onCode(String code);
    }

    private static final Pattern CODE = Pattern.compile("(?<!\\d)\\d{4,6}(?!\\d)");

    private final Context context;
    private final Handler handler;
    private final OnCodeListener listener;

    public SMSContentObserver(Context context, Handler handler, OnCodeListener listener) {
        super(handler);
        this.context = context;
        this.handler = handler;
        this.listener = listener;
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        try (Cursor cursor = context.getContentResolver().query(Uri.parse("content://sms/inbox"),
                new String[]{"body"}, null, null, "date desc")) {
            if (cursor == null || !cursor.moveToFirst()) {
                return;
            }
            String body = cursor.getString(0);
            Matcher matcher = CODE.matcher(body == null ? "" : body);
            if (matcher.find()) {
                String code = matcher.group();
                handler.post(() -> listener.onCode(code));
            }
        } catch (SecurityException e) {
            // READ_SMS not granted: the code is typed by hand
        }
    }
}
