/*
 * Static helpers that load a Bitmap or a file path from a URI string, read a file's EXIF
 * orientation, rotate a bitmap, crop it to a centred circle, and render any Drawable to a Bitmap.
 * The path from getAbsoultePath is the input getBitmapDegree expects, and its angle is what
 * rotateBitmapByDegree takes. Read failures give null or 0 instead of throwing.
 */
package com.cydarex.uitils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * 头像等图片的读取、按拍摄方向旋转、裁成圆形.
 */
public class BitmapUtils {

    /**
     * 读取 uri 文本所指的图片, 失败时返回 null.
     */
    public static Bitmap getBitMap(String uri, Context context) {
        try {
            // Decodes at full size through the content resolver. Any exception is caught and
            // turned into null.
            return MediaStore.Images.Media.getBitmap(context.getContentResolver(), Uri.parse(uri));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * uri 文本对应的文件路径, 解析不了时返回 null.
     */
    public static String getAbsoultePath(String uri, Context context) {
        return getFPUriToPath(context, Uri.parse(uri));
    }

    /**
     * file 或 content(媒体库) uri 对应的文件路径, 解析不了时返回 null.
     */
    public static String getFPUriToPath(Context context, Uri uri) {
        // file URIs carry the path directly, so the resolver is skipped.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        // Asks the resolver for the DATA column. A provider without it returns no usable row or
        // throws, and both lead to null. The cursor is closed even on the early return.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 图片文件记录的旋转角度(0/90/180/270), 读不到时为 0.
     */
    public static int getBitmapDegree(String path) {
        if (path == null) {
            return 0;
        }
        try {
            // A missing tag defaults to ORIENTATION_NORMAL and so to 0. Flipped and transposed
            // orientations also fall to 0.
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Returns the same instance for 0. Otherwise it returns a new, filtered bitmap whose width and
     * height swap at 90 or 270. The input is not recycled.
     */
    public static Bitmap rotateBitmapByDegree(Bitmap bitmap, int degree) {
        if (degree == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * 以短边为直径, 从中间裁出圆形.
     */
    public static Bitmap toRoundBitmap(Bitmap bitmap) {
        // For a 400x300 bitmap, size is 300. The shader is then shifted by -50 px in x and 0 in y,
        // so the middle 300x300 fills the circle.
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap out = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // CLAMP would only repeat edge pixels. The translation keeps the circle inside the source.
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Matrix matrix = new Matrix();
        matrix.setTranslate(-(bitmap.getWidth() - size) / 2f, -(bitmap.getHeight() - size) / 2f);
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);
        new Canvas(out).drawCircle(size / 2f, size / 2f, size / 2f, paint);
        return out;
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        // Returns the drawable's own bitmap, not a copy.
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Intrinsic size is -1 for drawables without one, so each side is at least 1 px. A plain
        // color drawable becomes 1x1.
        int w = Math.max(1, drawable.getIntrinsicWidth());
        int h = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The new bounds stay on the drawable after this call.
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }
}
