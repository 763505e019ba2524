package com.zentelix.wildDevLabx.hallPhotoFrames.FramesAdapterSettings;

/**
 * One cell of an image grid: a drawable resource id (a frame, sticker, texture or colour swatch).
 */
public class FramesItems {
    private int image;

    public FramesItems(int image) {
        this.image = image;
    }

    public int getImage() {
        return image;
    }
}
