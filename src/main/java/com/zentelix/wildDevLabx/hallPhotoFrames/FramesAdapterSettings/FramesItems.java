package com.zentelix.wildDevLabx.hallPhotoFrames.FramesAdapterSettings;

/**
 * One cell of an image grid: a drawable resource id (a frame, sticker, texture or colour swatch).
 */
public class FramesItems {
    private int imageView;

    public FramesItems(int imageView) {
        this.imageView = imageView;
    }

    public int getImageView() {
        return imageView;
    }
}
