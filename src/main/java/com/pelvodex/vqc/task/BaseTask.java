package com.pelvodex.vqc.task;

import android.os.AsyncTask;

/**
 * 异步任务请求的参数类型都是如下，如果要指定某一个可以特殊写，
 */

public abstract class BaseTask<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {


}
