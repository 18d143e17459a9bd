// Host part (test side only): Google Play services' device position and map, which no host here has.
// Robolectric shadows hand the app's real library calls a plain stand-in, as Play services would answer:
// LocationServices.getFusedLocationProviderClient → a client that remembers the callbacks given to
// requestLocationUpdates and answers getLastLocation with the position handed in; SupportMapFragment's
// getMapAsync → the library's own GoogleMap over a stand-in of its map delegate (the part that runs in
// Play services). The library's delegate interfaces are obfuscated per version: the names used here
// (zzah.zzD/zzm/zzj, internal.zzi.zzc, the factories' zza) are those of play-services-maps 19.0.0.
// A test turns them on with @Config(shadows = {PlayServicesStandIn.Fused.class, PlayServicesStandIn.MapFragment.class},
// instrumentedPackages = {"com.google.android.gms.location", "com.google.android.gms.maps"}).
package host;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zzah;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.IUiSettingsDelegate;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.Tasks;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PlayServicesStandIn {
    private PlayServicesStandIn() {}

    private static android.location.Location last;
    private static final Map<LocationCallback, Looper> callbacks = new LinkedHashMap<>();
    /** What the app put on the map handed out last. */
    public static final List<MarkerOptions> markers = new ArrayList<>();
    public static View infoWindow;
    public static CameraPosition camera;

    /** The device's last known position becomes this one and every update listener gets it, as Play services would. */
    public static void handIn(double lat, double lng) {
        android.location.Location fix = new android.location.Location("fused");
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setTime(System.currentTimeMillis());
        last = fix;
        callbacks.forEach((cb, looper) -> new Handler(looper).post(() -> cb.onLocationResult(LocationResult.create(List.of(fix)))));
    }

    /** No position known, no listeners, nothing on the map (each test is a fresh device). */
    public static void reset() {
        last = null;
        callbacks.clear();
        markers.clear();
        infoWindow = null;
        camera = null;
    }

    public static boolean listening() {
        return !callbacks.isEmpty();
    }

    @Implements(LocationServices.class)
    public static class Fused {
        @Implementation
        protected static FusedLocationProviderClient getFusedLocationProviderClient(android.app.Activity a) {
            return client();
        }

        @Implementation
        protected static FusedLocationProviderClient getFusedLocationProviderClient(android.content.Context c) {
            return client();
        }
    }

    private static FusedLocationProviderClient client() {
        return stand(FusedLocationProviderClient.class, (m, a) -> {
            switch (m.getName()) {
                case "getLastLocation": case "getCurrentLocation": return Tasks.forResult(last);
                case "requestLocationUpdates":
                    if (a[1] instanceof LocationCallback) callbacks.put((LocationCallback) a[1], (Looper) a[2]);
                    return Tasks.forResult(null);
                case "removeLocationUpdates":
                    callbacks.remove(a[0]);
                    return Tasks.forResult(null);
                default: throw new UnsupportedOperationException(m.getName() + " (not needed by the app)");
            }
        });
    }

    /** Play services is on this device (as far as an availability check asks). */
    @Implements(com.google.android.gms.common.GooglePlayServicesUtilLight.class)
    public static class Available {
        @Implementation
        protected static int isGooglePlayServicesAvailable(android.content.Context c) {
            return 0;
        }
    }

    @Implements(SupportMapFragment.class)
    public static class MapFragment {
        /** The map is ready on the main thread, once Play services has drawn it. */
        @Implementation
        protected void getMapAsync(OnMapReadyCallback callback) {
            // what MapsInitializer sets up on a device: the factories behind BitmapDescriptorFactory / CameraUpdateFactory
            BitmapDescriptorFactory.zza(stand(com.google.android.gms.internal.maps.zzi.class,
                    (m, a) -> ObjectWrapper.wrap(m.getName() + (a == null ? "" : List.of(a)))));
            CameraUpdateFactory.zza(stand(ICameraUpdateFactoryDelegate.class, (m, a) -> m.getName().equals("newLatLngZoom")
                    ? ObjectWrapper.wrap(new CameraPosition((LatLng) a[0], (Float) a[1], 0, 0)) : null));
            GoogleMap map = new GoogleMap(mapDelegate());
            new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
        }
    }

    private static IGoogleMapDelegate mapDelegate() {
        IUiSettingsDelegate ui = stand(IUiSettingsDelegate.class, (m, a) -> null);
        com.google.android.gms.maps.internal.zzi[] adapter = {null};
        return stand(IGoogleMapDelegate.class, (m, a) -> {
            switch (m.getName()) {
                case "getUiSettings": return ui;
                case "setInfoWindowAdapter": adapter[0] = (com.google.android.gms.maps.internal.zzi) a[0]; return null;
                case "moveCamera": camera = (CameraPosition) ObjectWrapper.unwrap((IObjectWrapper) a[0]); return null;
                case "getCameraPosition": return camera;
                case "addMarker": return marker((MarkerOptions) a[0], adapter[0]);
                default: return null;
            }
        });
    }

    private static zzah marker(MarkerOptions options, com.google.android.gms.maps.internal.zzi adapter) {
        markers.add(options);
        zzah[] self = {null};
        self[0] = stand(zzah.class, (m, a) -> {
            switch (m.getName()) {
                case "zzm": return options.getTitle();
                case "zzj": return options.getPosition();
                case "zzk": return "m" + markers.indexOf(options);
                case "zzD": // showInfoWindow: the adapter's own window, else its contents
                    if (adapter != null) {
                        infoWindow = ObjectWrapper.unwrap(adapter.zzc(self[0]));
                        if (infoWindow == null) infoWindow = ObjectWrapper.unwrap(adapter.zzb(self[0]));
                    }
                    return null;
                default: return null;
            }
        });
        return self[0];
    }

    private interface Answer {
        Object answer(Method m, Object[] args) throws Exception;
    }

    /** An object of the library's interface answering by {@code answer}; plain defaults for primitives. */
    private static <T> T stand(Class<T> type, Answer answer) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, a) -> {
            if (m.getDeclaringClass() == Object.class) {
                return m.getName().equals("equals") ? p == a[0] : m.getName().equals("hashCode") ? System.identityHashCode(p) : type.getSimpleName();
            }
            Object r = answer.answer(m, a);
            Class<?> rt = m.getReturnType();
            if (r != null || !rt.isPrimitive() || rt == void.class) return r;
            return rt == boolean.class ? false : rt == float.class ? 0f : rt == double.class ? 0d : rt == long.class ? 0L : 0;
        }));
    }
}
