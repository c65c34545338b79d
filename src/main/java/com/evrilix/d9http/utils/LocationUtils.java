/*
 * Resolves the phone's location to region names and hands the text to a listener on a background
 * thread. beginLocation uses a last known fix when one exists. Otherwise it asks one provider for
 * an update and arms a timeout, and whichever of the two comes first calls finish. finish starts a
 * thread that runs describe and then the listener. The failure paths also call finish with a null
 * location, so the listener then gets three unknown names.
 */
package com.evrilix.d9http.utils;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Finds where the phone is and names it. The listener receives the quoted, space-separated names
 * from the largest to the smallest, province first, e.g. "Guangdong" "Shenzhen" "Nanshan"; a name
 * that cannot be found is given as "unknown". It is called once, on a thread of its own, so the
 * listener may use the network.
 */
public class LocationUtils {
	private static final String UNKNOWN = "unknown";
	/** How long to wait for a first fix when no last known location exists. */
	private static final long LOCATION_TIMEOUT = 30000;

	public interface OnGetLocationFinishListener {
		public void onGetLocationFinish(String locationResult);
	}

	public void beginLocation(final Context context, final OnGetLocationFinishListener listener) {
		final LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		if (lm == null) {
			finish(context, null, listener);
			return;
		}
		Location last = null;
		String provider = null;
		try {
			List<String> providers = lm.getProviders(true);
			// Takes the first enabled provider that has a cached fix; the loop stops as soon as
			// last is set.
			for (int i = 0; i < providers.size() && last == null; i++) {
				last = lm.getLastKnownLocation(providers.get(i));
			}
			// The network provider is preferred for a fresh fix and GPS is the fallback; no other
			// provider is ever asked for updates.
			if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
				provider = LocationManager.NETWORK_PROVIDER;
			} else if (providers.contains(LocationManager.GPS_PROVIDER)) {
				provider = LocationManager.GPS_PROVIDER;
			}
		} catch (SecurityException e) {
			e.printStackTrace();
		}
		// A cached fix is used at once, however old it is; with no fix and no usable provider the
		// result is all unknown.
		if (last != null || provider == null) {
			finish(context, last, listener);
			return;
		}
		// done is shared by the location listener and the timeout runnable. Both run on the main
		// looper, so they never run at the same time. The first to set it removes the updates and
		// reports, and the second then does nothing.
		final boolean[] done = { false };
		final LocationListener locationListener = new LocationListener() {
			public void onLocationChanged(Location location) {
				if (!done[0]) {
					done[0] = true;
					lm.removeUpdates(this);
					finish(context, location, listener);
				}
			}

			public void onStatusChanged(String provider, int status, Bundle extras) {
			}

			public void onProviderEnabled(String provider) {
			}

			public void onProviderDisabled(String provider) {
			}
		};
		try {
			lm.requestLocationUpdates(provider, 0, 0, locationListener, Looper.getMainLooper());
		} catch (SecurityException e) {
			e.printStackTrace();
			finish(context, null, listener);
			return;
		}
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			public void run() {
				if (!done[0]) {
					done[0] = true;
					lm.removeUpdates(locationListener);
					finish(context, null, listener);
				}
			}
		}, LOCATION_TIMEOUT);
	}

	private void finish(final Context context, final Location location, final OnGetLocationFinishListener listener) {
		new Thread(new Runnable() {
			public void run() {
				listener.onGetLocationFinish(describe(context, location));
			}
		}).start();
	}

	private String describe(Context context, Location location) {
		Address address = null;
		if (location != null && Geocoder.isPresent()) {
			try {
				List<Address> list = new Geocoder(context, Locale.getDefault()).getFromLocation(location.getLatitude(),
						location.getLongitude(), 1);
				if (list != null && list.size() > 0) {
					address = list.get(0);
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		if (address == null) {
			return quote(null) + " " + quote(null) + " " + quote(null);
		}
		return quote(address.getAdminArea()) + " " + quote(address.getLocality()) + " " + quote(address.getSubLocality());
	}

	private static String quote(String name) {
		return "\"" + (name == null || name.length() == 0 ? UNKNOWN : name) + "\"";
	}
}
