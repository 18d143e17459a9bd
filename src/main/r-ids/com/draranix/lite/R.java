package com.draranix.lite;

public final class R {
    private R() {}

    public static final class dimen {
        public static int distance_1 = 0x7f060092;
        public static int distance_10 = 0x7f060093;
        public static int distance_100 = 0x7f060094;
        public static int distance_15 = 0x7f06009d;
        public static int distance_20 = 0x7f0600a6;
        public static int distance_200 = 0x7f0600a7;
        public static int distance_3 = 0x7f0600af;
        public static int distance_5 = 0x7f0600c0;
        public static int distance_50 = 0x7f0600c1;
        public static int text_20 = 0x7f060280;
        public static int text_fix_16 = 0x7f060286;

        private dimen() {}
    }

    public static final class id {
        public static int base_content_view = 0x7f08008d;
        public static int date_picker = 0x7f080139;
        public static int progress_bar = 0x7f0803a1;
        public static int progress_btn = 0x7f0803a2;
        public static int progress_text = 0x7f0803a5;
        public static int time_picker = 0x7f0804a0;
        public static int title_date_picker = 0x7f0804a6;
        public static int title_time_picker = 0x7f0804a8;

        private id() {}
    }

    public static final class layout {
        public static int activity_base_layout = 0x7f0b001d;
        public static int date_time_picker = 0x7f0b004a;
        public static int dialog_progress = 0x7f0b005b;
        public static int view_progress = 0x7f0b00ff;

        private layout() {}
    }

    public static final class raw {
        public static int elviria_2023 = 0x7f0e0001;
        public static int elviria_202309 = 0x7f0e0002;

        private raw() {}
    }

    public static final class string {
        public static int btn_settings = 0x7f0f0039;
        public static int dialog_date_time_picker_date = 0x7f0f006f;
        public static int dialog_date_time_picker_time = 0x7f0f0070;
        public static int dialog_enable_permissions = 0x7f0f0071;
        public static int dialog_permissions_rationale = 0x7f0f0076;
        public static int dialog_simple_permission = 0x7f0f0077;
        public static int text_kb = 0x7f0f032c;
        public static int text_percent = 0x7f0f0330;
        public static int toast_network_error = 0x7f0f0361;

        private string() {}
    }
}
