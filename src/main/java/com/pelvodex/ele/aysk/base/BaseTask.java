/*
 * Base AsyncTask whose default background work does nothing and returns null; subclasses override
 * doInBackground.
 */
package com.pelvodex.ele.aysk.base;

import android.os.AsyncTask;

public abstract class BaseTask<Params,Progress,Result> extends AsyncTask<Params,Progress,Result> {
    @Override
    protected Result doInBackground(Params... params) {
        return null;
    }
}
