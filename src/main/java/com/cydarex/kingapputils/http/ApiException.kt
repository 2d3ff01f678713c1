/*
 * Throwable carrying an error message and numeric code for API failures.
 */
package com.cydarex.kingapputils.http

open class ApiException(
    val errorMessage: String,
    val errorCode: Int) :Throwable(){
    companion object{
        @JvmField
        var REQUEST_CHECK_ERROR = -1 //API本地检查不通过
    }
}
