/*
 * Wraps the AMap client for a single fix. The constructor configures the client. requestLocation
 * installs a listener and starts it, and destroy stops and releases the client. Callers construct,
 * request, then destroy when done. The client is built from the application context rather than
 * the caller's.
 */
package core.common.app.util.location;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One-shot location through the AMap location client. A location with error code 0 is handed
 * over as JSON with its province, any other one as is.
 */
public class LocationHelper {

    public interface LocationCallback {
        void onLocationResult(JSONObject jsonObject);

        void onLocationError(AMapLocation location);
    }

    private AMapLocationClient locationClient;

    public LocationHelper(Context context) {
        locationClient = new AMapLocationClient(context.getApplicationContext());
        AMapLocationClientOption option = new AMapLocationClientOption();
        // Asks the client for one fix instead of continuous updates.
        option.setOnceLocation(true);
        // Address data is requested so that getProvince in toJson can have a value.
        option.setNeedAddress(true);
        locationClient.setLocationOption(option);
    }

    public void requestLocation(final LocationCallback callback) {
        locationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                // A null location reaches neither callback, so the caller hears nothing for it.
                if (location == null) {
                    return;
                }
                if (location.getErrorCode() == 0) {
                    callback.onLocationResult(toJson(location));
                } else {
                    callback.onLocationError(location);
                }
            }
        });
        locationClient.startLocation();
    }

    public void destroy() {
        locationClient.stopLocation();
        locationClient.onDestroy();
    }

    private static JSONObject toJson(AMapLocation location) {
        JSONObject jsonObject = new JSONObject();
        try {
            // On Android, putting a null value removes the key instead of throwing, so a location
            // without a province gives an empty object.
            jsonObject.put("province", location.getProvince());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}
