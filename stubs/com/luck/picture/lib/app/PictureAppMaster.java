// Stand-in for PictureSelector v2's PictureAppMaster: holds the IApp the application registers.
package com.luck.picture.lib.app;

public class PictureAppMaster {
    private static final PictureAppMaster INSTANCE = new PictureAppMaster();
    private IApp app;

    public static PictureAppMaster getInstance() {
        return INSTANCE;
    }

    public void setApp(IApp app) {
        this.app = app;
    }
}
