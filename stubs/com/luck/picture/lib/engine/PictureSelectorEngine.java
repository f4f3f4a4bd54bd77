// Stand-in for PictureSelector v2's PictureSelectorEngine. The picker here loads its pictures
// itself, so the engine the application provides carries nothing it must implement.
package com.luck.picture.lib.engine;

public interface PictureSelectorEngine {
}
