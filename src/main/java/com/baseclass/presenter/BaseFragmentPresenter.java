/*
 * Presenter holding an Android Context, which onDestroy sets to null.
 */
package com.baseclass.presenter;

import android.content.Context;

public class BaseFragmentPresenter extends BasePresenter{
    public Context context;

    public BaseFragmentPresenter(Context context){
        this.context=context;
    }

    public void onDestroy(){
        context=null;
    }
}
