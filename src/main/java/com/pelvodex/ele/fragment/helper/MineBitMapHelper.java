/*
 * Stores one image Uri as a string in the SHARE_KING preferences and reads it back as a Uri, as a
 * Bitmap loaded through the content resolver, or as a file path. The NO_EXIT default stands for no
 * saved image. The readers return null for that case or on any failure instead of throwing.
 */
package com.pelvodex.ele.fragment.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.cydarex.kingapputils.utils.SharedPreferenceManager;
import com.cydarex.uitils.BitmapUtils;

public class MineBitMapHelper {
    private static final String dealut_share = "SHARE_KING";
    private static final String PHOTO_TAG = "Matisse_Save_tag";
    /**
     * Default returned when no Uri has been saved; readers detect it by string equality.
     */
    private static final String PHOTO_NO_EXIT = "NO_EXIT";

    public static void savePhoto(Uri uri, Context context){
        SharedPreferences sharedPreferences = SharedPreferenceManager.getSharePreFerences(dealut_share,context);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        // The Uri is stored in its string form; commit writes synchronously before returning.
        edit.putString(PHOTO_TAG, uri + "");
        edit.commit();
    }

    public static Uri  getHeadUri(Context context){
        SharedPreferences sharedPreferences = SharedPreferenceManager.getSharePreFerences(dealut_share,context);
        String headUri = sharedPreferences.getString(PHOTO_TAG, PHOTO_NO_EXIT);
        if ( !headUri.equals(PHOTO_NO_EXIT) ){
           return Uri.parse(headUri);
        }
        return null;
    }

    public static Bitmap   getBitMap(Context context){
        SharedPreferences sharedPreferences = SharedPreferenceManager.getSharePreFerences(dealut_share,context);
        String headUri = sharedPreferences.getString(PHOTO_TAG, PHOTO_NO_EXIT);
        Bitmap picture = null;
        try {
            if ( !headUri.equals(PHOTO_NO_EXIT) ){
                // Any exception from loading, such as a missing or unreadable file, leaves picture
                // null.
                picture = MediaStore.Images.Media.getBitmap(context.getContentResolver(), Uri.parse(headUri));
            }
        }catch (Exception e){

        }
       return  picture;

    }

    /**
     * Loads the given Uri directly, without the saved preference; returns null on any exception.
     */
    public static Bitmap getBitMap(Context context, Uri uri){
        try {
            return  MediaStore.Images.Media.getBitmap(context.getContentResolver(),uri);
        }catch (Exception e){

        }
        return null;
    }

    public static String getAbsoultePath(Context context){
        SharedPreferences sharedPreferences = SharedPreferenceManager.getSharePreFerences(dealut_share,context);
        String headUri = sharedPreferences.getString(PHOTO_TAG, PHOTO_NO_EXIT);
        try {
            // The stored string is parsed whatever it holds; any exception from the path lookup
            // yields null.
            String headImagePathReal = BitmapUtils.getFPUriToPath(context, Uri.parse(headUri));
            return  headImagePathReal;
         }catch (Exception e){

        }
        return null;
    }

}
