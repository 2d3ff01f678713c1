/*
 * Groups the interfaces for the upload screen; the activity implements View to supply input
 * strings, show a progress hub, the device name and success or error results, while Model is
 * empty.
 */
package com.cydarex.upTableCode.contract;

import java.util.Date;
import java.util.List;

public class KUpCodeContract {
	interface Model{
		
	}
	public interface View{
		List<String> getInputInfo();
		
		void refreshDeviceShow(String deviceShowInfo);
		
		void showSuccessInfo(Boolean code);
		
		/**
		 * Receives an error object from the presenter, such as an ErrorResponse built there or a
		 * code from the task callback.
		 */
		void showErrorInfo(Object errorObject);
		
		void showHub();
	}
	public interface Presenter{
		void queryData();
		void setDate(Date startDate, Date endDate);
		List<Long> getSelectedDevice();
	}
}
