/*
 * BaseTask subclass whose background step does nothing and returns null.
 */
package com.pelvodex.vqc.task;

/**
 * ASYC模板
 */
public class ATask extends BaseTask<Void,Void,Integer>{
	@Override
	protected Integer doInBackground(Void... params) {
		return null;
	}
}
