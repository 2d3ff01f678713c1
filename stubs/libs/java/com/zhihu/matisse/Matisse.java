package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for Matisse (com.zhihu.matisse, not served here): picks media through the system
 * picker (ACTION_GET_CONTENT) for the activity's or fragment's onActivityResult, and reads the
 * picked uris back from the result. The options of Matisse's own gallery (counting, orientation,
 * thumbnail scale, camera) are taken and have no effect there.
 */
public final class Matisse {

    private final Activity activity;
    private final Fragment fragment;

    private Matisse(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity, null);
    }

    public static Matisse from(Fragment fragment) {
        return new Matisse(null, fragment);
    }

    /** The picked uris of a result, or an empty list. */
    public static List<Uri> obtainResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        if (data == null) {
            return uris;
        }
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return new SelectionCreator(mimeTypes);
    }

    /** The options of one pick. */
    public final class SelectionCreator {
        private final Set<MimeType> mimeTypes;
        private int maxSelectable = 1;

        SelectionCreator(Set<MimeType> mimeTypes) {
            this.mimeTypes = mimeTypes;
        }

        public SelectionCreator countable(boolean countable) {
            return this;
        }

        public SelectionCreator maxSelectable(int maxSelectable) {
            this.maxSelectable = maxSelectable;
            return this;
        }

        public SelectionCreator restrictOrientation(int orientation) {
            return this;
        }

        public SelectionCreator thumbnailScale(float scale) {
            return this;
        }

        public SelectionCreator imageEngine(GlideEngine engine) {
            return this;
        }

        public SelectionCreator capture(boolean enable) {
            return this;
        }

        public SelectionCreator captureStrategy(CaptureStrategy strategy) {
            return this;
        }

        /** Opens the picker; the result comes to onActivityResult under requestCode. */
        public void forResult(int requestCode) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            List<String> types = new ArrayList<>();
            boolean onlyImages = true;
            for (MimeType type : mimeTypes) {
                types.add(type.mimeType);
                onlyImages &= type.mimeType.startsWith("image/");
            }
            intent.setType(onlyImages ? "image/*" : "*/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, types.toArray(new String[0]));
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectable > 1);
            if (fragment != null) {
                fragment.startActivityForResult(intent, requestCode);
            } else {
                activity.startActivityForResult(intent, requestCode);
            }
        }
    }
}
