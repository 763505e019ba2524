package com.zentelix.wildDevLabx.hallPhotoFrames.TextFontAdapters;

/**
 * One cell of the font list: a background resource id, a font asset name and a sample text.
 */
public class Items {
    private int image;
    private String style;
    private String text;

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
