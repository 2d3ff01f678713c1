/*
 * Saves one TimeModel in the private preferences file "yy" and reads it back. setObjet
 * Java-serializes the object, Base64-encodes the bytes and stores the result as a string under the
 * given key. getObjet reverses those steps and returns the caller's default when the key is absent
 * or the bytes cannot be turned back into a TimeModel. getSharePreFerences is separate: it opens
 * any private preferences file by name.
 */
package com.pelvodex.ele.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.pelvodex.ele.bean.TimeModel;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class SharedPreferenceManagr {
	
	public static TimeModel getObjet(String key, Context context, TimeModel defaultValue) {
		SharedPreferences sharedPreferences = context
				.getSharedPreferences("yy", Context.MODE_PRIVATE);
		String productBase64 = sharedPreferences.getString(key, null);
		// A null string means nothing was ever stored under this key.
		if (productBase64 == null) {
			return defaultValue;
		}
		byte[] base64Bytes = Base64.decode(productBase64, Base64.DEFAULT);
		ByteArrayInputStream bais = new ByteArrayInputStream(base64Bytes);
		ObjectInputStream ois;
		try {
			ois = new ObjectInputStream(bais);
			TimeModel product = (TimeModel) ois.readObject();
			return product;
		} catch (Exception e) {
				return defaultValue;
		}
	}

	
	/**
	 * 将TimeModel对象存在到SharedPreferences文件中
	 * @param key SharedPreferences中key值
	 * @param context 当前上下文环境
	 * @param product TimeModel对象实体
	 */
	public static void setObjet(String key, Context context, TimeModel product) {
		SharedPreferences sharedPreferences = context.getSharedPreferences("yy", Context.MODE_PRIVATE);
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			ObjectOutputStream oos = new ObjectOutputStream(baos);
			oos.writeObject(product);
			String productBase64 = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
			SharedPreferences.Editor edit = sharedPreferences.edit();
			// commit writes synchronously on the calling thread, and its success flag is not
			// checked.
			edit.putString(key, productBase64).commit();
		} catch (Exception e) {
			
		}
	}
	
	/**
	 * 得到保存在项目路径下的一个SharedPreferences文件
	 * @param key SharedPreferences文件名
	 * @param context 当前上下文环境
	 * @return SharedPreferences
	 */
	public static SharedPreferences getSharePreFerences(String key, Context context){
		// Here the argument is a file name, not a key inside "yy".
		SharedPreferences sharedPreferences = context.getSharedPreferences(key, Context.MODE_PRIVATE);
		return sharedPreferences;
	}

}
