// Stand-in for the Android Image Cropper's view (not served here): only its guidelines setting is used.
package com.theartofdev.edmodo.cropper;

public class CropImageView {
    public enum Guidelines {
        ON
    }
}
