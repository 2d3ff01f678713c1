/*
 * Holds a request's outcome, a success flag and an error response, for archive entities to
 * inherit. Both fields are transient, so Java serialization does not carry them.
 */
package com.cydarex.protocol.tsr376.protocoldata.archievemodel;

import com.cydarex.protocol.tsr376.tsr376Response.ErrorResponse;

import java.io.Serializable;

public class DataEntityParent implements Serializable {
		private static final long serialVersionUID = 5418253562219095166L;
		/**
		 * Boolean rather than boolean, so null can mean that no outcome has been recorded yet.
		 */
		private transient Boolean isSuccess;
		private transient ErrorResponse errorResponse;

	public Boolean getSuccess() {
		return isSuccess;
	}

	public void setSuccess(Boolean success) {
		isSuccess = success;
	}

	public ErrorResponse getErrorResponse() {
		return errorResponse;
	}

	public void setErrorResponse(ErrorResponse errorResponse) {
		this.errorResponse = errorResponse;
	}
}
