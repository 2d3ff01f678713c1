package com.bin.david.form;

public final class R {
    private R() {
    }

    public static final class string {
        public static int app_name = 2132017365;

        private string() {
        }
    }

    public static final class id {
        public static int dataBinding = 2131362315;
        public static int onAttachStateChangeListener = 2131363417;
        public static int onDateChanged = 2131363418;
        public static int textWatcher = 2131364121;
        public static int view_tree_lifecycle_owner = 2131364393;

        private id() {
        }
    }
}
