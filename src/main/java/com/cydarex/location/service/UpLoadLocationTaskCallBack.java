/*
 * Callback that UpLoadLocationTask.onPostExecute hands its String result list to.
 */
package com.cydarex.location.service;

import java.util.List;

public interface UpLoadLocationTaskCallBack {
    public void returnUpResult(List<String> result);
}
