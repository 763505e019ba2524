package com.zentelix.wildDevLabx.hallPhotoFrames.UserData;

import com.zentelix.wildDevLabx.hallPhotoFrames.R;

/**
 * The drawables that the frames, stickers, texture and colour panels list, in their order.
 */
public class MyData {
    public static int[] framesOverlays = {R.drawable.frame1, R.drawable.frame2, R.drawable.frame3};
    public static int[] stickers = {R.drawable.sticker1, R.drawable.sticker2, R.drawable.sticker3};
    public static int[] texturesData = {R.drawable.texture1, R.drawable.texture2, R.drawable.texture3};
    public static int[] textColorData = {R.drawable.color1, R.drawable.color2, R.drawable.color3,
            R.drawable.color4, R.drawable.color5};
}
