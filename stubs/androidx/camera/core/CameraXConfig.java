// Stand-in for CameraX's CameraXConfig (camera-core): only the configuration holder and its
// Provider interface, which the application implements. No camera runs here.
package androidx.camera.core;

public final class CameraXConfig {
    private final String mImplementation;

    public CameraXConfig(String implementation) {
        mImplementation = implementation;
    }

    public interface Provider {
        CameraXConfig getCameraXConfig();
    }
}
