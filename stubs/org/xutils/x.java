// Stand-in for xUtils3's entry class org.xutils.x: Ext.init keeps the application.
package org.xutils;

import android.app.Application;

public final class x {
    private static Application app;

    private x() {
    }

    public static class Ext {
        private Ext() {
        }

        public static void init(Application application) {
            if (app == null) {
                app = application;
            }
        }
    }
}
