package com.draranix.fcm;

public final class R {
    private R() {
    }

    public static final class string {
        public static int default_web_client_id = 2131689582;
        public static int gcm_defaultSenderId = 2131689909;
        public static int google_api_key = 2131689910;
        public static int google_app_id = 2131689911;
        public static int google_crash_reporting_api_key = 2131689912;
        public static int google_storage_bucket = 2131689914;
        public static int project_id = 2131690238;

        private string() {
        }
    }

    public static final class xml {
        public static int network_security_config = 2131886080;

        private xml() {
        }
    }
}
