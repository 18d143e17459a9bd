package com.google.android.gms.maps;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int ambientEnabled = 2130903092;
        public static int backgroundColor = 2130903111;
        public static int cameraBearing = 2130903178;
        public static int cameraMaxZoomPreference = 2130903179;
        public static int cameraMinZoomPreference = 2130903180;
        public static int cameraTargetLat = 2130903181;
        public static int cameraTargetLng = 2130903182;
        public static int cameraTilt = 2130903183;
        public static int cameraZoom = 2130903184;
        public static int latLngBoundsNorthEastLatitude = 2130903605;
        public static int latLngBoundsNorthEastLongitude = 2130903606;
        public static int latLngBoundsSouthWestLatitude = 2130903607;
        public static int latLngBoundsSouthWestLongitude = 2130903608;
        public static int liteMode = 2130903703;
        public static int mapId = 2130903708;
        public static int mapType = 2130903709;
        public static int uiCompass = 2130904141;
        public static int uiMapToolbar = 2130904142;
        public static int uiRotateGestures = 2130904143;
        public static int uiScrollGestures = 2130904144;
        public static int uiScrollGesturesDuringRotateOrZoom = 2130904145;
        public static int uiTiltGestures = 2130904146;
        public static int uiZoomControls = 2130904147;
        public static int uiZoomGestures = 2130904148;
        public static int useViewLifecycle = 2130904152;
        public static int zOrderOnTop = 2130904183;

        private attr() {
        }
    }

    public static final class id {
        public static int hybrid = 2131231283;
        public static int none = 2131231556;
        public static int normal = 2131231557;
        public static int satellite = 2131231694;
        public static int terrain = 2131231845;

        private id() {
        }
    }

    public static final class styleable {
        public static int MapAttrs_ambientEnabled = 0;
        public static int MapAttrs_backgroundColor = 1;
        public static int MapAttrs_cameraBearing = 2;
        public static int MapAttrs_cameraMaxZoomPreference = 3;
        public static int MapAttrs_cameraMinZoomPreference = 4;
        public static int MapAttrs_cameraTargetLat = 5;
        public static int MapAttrs_cameraTargetLng = 6;
        public static int MapAttrs_cameraTilt = 7;
        public static int MapAttrs_cameraZoom = 8;
        public static int MapAttrs_latLngBoundsNorthEastLatitude = 9;
        public static int MapAttrs_latLngBoundsNorthEastLongitude = 10;
        public static int MapAttrs_latLngBoundsSouthWestLatitude = 11;
        public static int MapAttrs_latLngBoundsSouthWestLongitude = 12;
        public static int MapAttrs_liteMode = 13;
        public static int MapAttrs_mapId = 14;
        public static int MapAttrs_mapType = 15;
        public static int MapAttrs_uiCompass = 16;
        public static int MapAttrs_uiMapToolbar = 17;
        public static int MapAttrs_uiRotateGestures = 18;
        public static int MapAttrs_uiScrollGestures = 19;
        public static int MapAttrs_uiScrollGesturesDuringRotateOrZoom = 20;
        public static int MapAttrs_uiTiltGestures = 21;
        public static int MapAttrs_uiZoomControls = 22;
        public static int MapAttrs_uiZoomGestures = 23;
        public static int MapAttrs_useViewLifecycle = 24;
        public static int MapAttrs_zOrderOnTop = 25;
        public static int[] MapAttrs = {2130903092, 2130903111, 2130903178, 2130903179, 2130903180, 2130903181, 2130903182, 2130903183, 2130903184, 2130903605, 2130903606, 2130903607, 2130903608, 2130903703, 2130903708, 2130903709, 2130904141, 2130904142, 2130904143, 2130904144, 2130904145, 2130904146, 2130904147, 2130904148, 2130904152, 2130904183};

        private styleable() {
        }
    }
}
