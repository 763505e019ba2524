/*
 * Shows a photo picked through the system picker, with frame and sticker layers above it, filter
 * thumbnails, panels and five bottom cards. onCreate inflates the layout and stores its views in
 * static fields, which other classes read and write. It then hands the cards to MainButtons and
 * TextEditingTools, builds the thumbnails, loads two ads, asks for write permission and opens the
 * picker. onActivityResult puts the chosen picture into the photo view and into every thumbnail.
 */
package com.zentelix.wildDevLabx.hallPhotoFrames.EditorJob;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.zentelix.wildDevLabx.hallPhotoFrames.AddTextHelping.TextEditingTools;
import com.zentelix.wildDevLabx.hallPhotoFrames.MianorsubButtonsWorkings.MainButtons;
import com.zentelix.wildDevLabx.hallPhotoFrames.R;
import com.zentelix.xiaopo.flying.logoSticker.StickerView;
import com.zentelix.xiaopo.flying.logoSticker.TextSticker;

/**
 * The editor and the start: the photo from the system picker with its frame and stickers on top,
 * the panels, and the five bottom cards. Its views are static so the panels' classes can reach them.
 */
public class ActivityEditor extends Activity {
    /**
     * Request code given to startActivityForResult and checked in onActivityResult, so only the
     * picker's answer replaces the photo.
     */
    static final int PICK_IMAGE = 1;

    /**
     * Each onCreate overwrites these statics, so they always point at the most recently created
     * editor's views.
     */
    public static View saveLayout;
    public static ImageView userBackImage, overLayImage;
    public static StickerView stickerView;
    /**
     * Never set here: the font and texture holders store the selected text sticker in it before
     * changing its paint.
     */
    public static TextSticker textSticker;
    public static View mFrames_Lay, mEmojis_Lay, mAddText_Lay, mTextFontLay, mTextColorLay, mTextureLay;
    public static LinearLayout mThumbsLay;
    public static RecyclerView mFrames_RV, mEmojis_rv, mFontsRV;
    public static CardView mainFontCV, mainFontColorCV, mainTextureCV;
    public static InterstitialAd mainInterstitialAd;
    public static RewardedVideoAd rewardedVideoAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editor);
        saveLayout = findViewById(R.id.saveLayout);
        userBackImage = findViewById(R.id.userBackImage);
        overLayImage = findViewById(R.id.overLayImage);
        stickerView = findViewById(R.id.stickerView);
        mFrames_Lay = findViewById(R.id.mFrames_Lay);
        mEmojis_Lay = findViewById(R.id.mEmojis_Lay);
        mAddText_Lay = findViewById(R.id.mAddText_Lay);
        mTextFontLay = findViewById(R.id.mTextFontLay);
        mTextColorLay = findViewById(R.id.mTextColorLay);
        mTextureLay = findViewById(R.id.mTextureLay);
        mThumbsLay = findViewById(R.id.mThumbsLay);
        mFrames_RV = findViewById(R.id.mFrames_RV);
        mEmojis_rv = findViewById(R.id.mEmojis_rv);
        mFontsRV = findViewById(R.id.mFontsRV);
        mainFontCV = findViewById(R.id.mainFontCV);
        mainFontColorCV = findViewById(R.id.mainFontColorCV);
        mainTextureCV = findViewById(R.id.mainTextureCV);

        // The five cards are passed in a fixed order: frames, filters, stickers, text, save.
        new MainButtons(this).mainButtonsJob(findViewById(R.id.framesCV), findViewById(R.id.filtersCV),
                findViewById(R.id.stickersCV), findViewById(R.id.textCV), findViewById(R.id.saveCV));
        new TextEditingTools(this).onViewsClicked(mainFontCV, mFontsRV, mainFontColorCV, findViewById(R.id.mColorsRV),
                findViewById(R.id.mainShadowCV), mainTextureCV, findViewById(R.id.mTexturesRV));
        // Must run after userBackImage and mThumbsLay are looked up, because it reads the first
        // and fills the second.
        addFilterThumbs();

        // Both ads start loading once per onCreate and stay reachable through the static fields.
        mainInterstitialAd = new InterstitialAd(this);
        mainInterstitialAd.loadAd(new AdRequest.Builder().build());
        rewardedVideoAd = new RewardedVideoAd(this);
        rewardedVideoAd.loadAd(new AdRequest.Builder().build());

        // Save writes to external storage.
        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
        // The picker opens on every onCreate, and its result comes back through onActivityResult
        // with PICK_IMAGE.
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE);
    }

    /**
     * One thumbnail per colour matrix, the first leaving the photo as it is. A tap gives the photo
     * that filter, so the saved image carries it too.
     */
    void addFilterThumbs() {
        ColorMatrix gray = new ColorMatrix();
        // Saturation 0 gives each pixel its weighted grey value in all three colour channels.
        gray.setSaturation(0);
        ColorMatrix sepia = new ColorMatrix();
        sepia.setScale(1f, 0.85f, 0.6f, 1f);
        // preConcat puts the grey step before the scale, so a grey of 100 becomes red 100, green
        // 85, blue 60.
        sepia.preConcat(gray);
        // Each colour channel becomes 255 minus itself and alpha is kept: 200 becomes 55.
        ColorMatrix invert = new ColorMatrix(new float[]{-1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0});
        // The order fixes the child indexes: 0 leaves the photo unchanged, 1 is grey, 2 sepia, 3
        // inverted.
        for (ColorMatrix matrix : new ColorMatrix[]{new ColorMatrix(), gray, sepia, invert}) {
            final ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
            ImageView thumb = new ImageView(this);
            // Each thumbnail gets its own drawable built from the photo's shared state, so its
            // colour filter stays on that thumbnail.
            thumb.setImageDrawable(userBackImage.getDrawable().getConstantState().newDrawable());
            thumb.setColorFilter(filter);
            thumb.setPadding(4, 4, 4, 4);
            thumb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The filter sits on the view, not in the bitmap, so it stays until another
                    // tap replaces it. It also stays when a new photo is loaded.
                    userBackImage.setColorFilter(filter);
                }
            });
            // Width 0 with weight 1 makes the four thumbnails share the row equally.
            mThumbsLay.addView(thumb, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, empty data or another request code leaves the photo and thumbnails as
        // they are.
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null) {
            userBackImage.setImageURI(data.getData());
            // The thumbnails share the decoded picture instead of each decoding it again.
            Drawable photo = userBackImage.getDrawable();
            // Filters stay on the thumbnails because they belong to the views; a null photo
            // empties every thumbnail.
            for (int i = 0; i < mThumbsLay.getChildCount(); i++) {
                ((ImageView) mThumbsLay.getChildAt(i)).setImageDrawable(photo == null ? null : photo.getConstantState().newDrawable());
            }
        }
    }
}
