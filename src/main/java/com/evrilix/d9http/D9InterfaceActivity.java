package com.evrilix.d9http;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.pelmebex.R;
import com.evrilix.d9http.utils.LocationUtils;
import com.evrilix.d9http.utils.NetException;
import com.evrilix.d9http.utils.ServerException;

/**
 * 请求服务器demo
 *
 */
public class D9InterfaceActivity extends Activity {
	D9Interface payInterface;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
		payInterface = D9Interface.getInstance();
		payInterface.init(this, "CHANNEL_CODE_PLACEHOLDER", "00000000000", "zte-u880");
		LocationUtils locationUtils = new LocationUtils();
		// The confirm request waits for the location result, and the address is sent as the prov
		// field.
		locationUtils.beginLocation(getApplicationContext(), new LocationUtils.OnGetLocationFinishListener() {
			
			@Override
			public void onGetLocationFinish(String address) {
				try {
					String resultString = payInterface.serverPayConfirm(D9Interface.PAY_FIRST_CONFIRM_URL, "1", "imei11111111125", "1", address, "2122212", "6");
					// Expects a reply of at least nine "|"-separated fields. The ninth field is
					// the pay id passed to the log request.
					String [] results = resultString.split("\\|");
					Log.e("billing", resultString);
					for (int i = 0; i < results.length; i++) {
						Log.e("billing", results[i]);
					}
					String payID = results[8];
					Log.e("billing", payID);
					// "0" is sent as succOrFail.
					payInterface.serverPayLog(D9Interface.PAY_SECOND_LOG_URL, "0", payID);
				} catch (NetException e) {
					e.printStackTrace();
				} catch (ServerException e) {
					e.printStackTrace();
				}
			}
		});
        
    }
}
