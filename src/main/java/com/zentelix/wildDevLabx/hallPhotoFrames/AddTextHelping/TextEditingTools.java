/*
 * Wires the editor's text tool bar, in which four cards switch between font, color and texture
 * panels and the shadow card adds a shadow to the selected text sticker. Each panel handler paints
 * its own card with the highlight color and the other three white. It then shows one of the three
 * static layouts held on ActivityEditor, hides the other two, and fills its RecyclerView with a
 * new five-column grid adapter. The list builders feed those adapters: font names come from a
 * fixed pattern, and textures and colors come from MyData arrays. ActivityEditor's static views
 * must be set before any card is tapped.
 */
package com.zentelix.wildDevLabx.hallPhotoFrames.AddTextHelping;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zentelix.wildDevLabx.hallPhotoFrames.EditorJob.ActivityEditor;
import com.zentelix.wildDevLabx.hallPhotoFrames.FontColorAdapters.FontColorAdapter;
import com.zentelix.wildDevLabx.hallPhotoFrames.FramesAdapterSettings.FramesItems;
import com.zentelix.wildDevLabx.hallPhotoFrames.R;
import com.zentelix.wildDevLabx.hallPhotoFrames.TextFontAdapters.Items;
import com.zentelix.wildDevLabx.hallPhotoFrames.TextFontAdapters.TextFontAdapter;
import com.zentelix.wildDevLabx.hallPhotoFrames.TextureRecyclerView.Texture_Adapter;
import com.zentelix.wildDevLabx.hallPhotoFrames.UserData.MyData;
import com.zentelix.xiaopo.flying.logoSticker.TextSticker;

import java.util.ArrayList;

public class TextEditingTools {
    /**
     * Held for the object's lifetime and used for resources, grid layout managers, adapters and
     * toasts.
     */
    Context context;

    public TextEditingTools(Context context) {
        this.context = context;
    }

    /**
     * Binds one click listener per card, and each listener captures the passed views, so later
     * taps act on these same instances. The shadow card has no panel of its own, so tapping it
     * leaves the shown panel and the card highlights unchanged.
     */
    public void onViewsClicked(CardView fontCard, RecyclerView fontRecycler, CardView colorCard, RecyclerView colorRecycler, CardView shadowCard, CardView textureCard, RecyclerView textureRecycler) {

        fontCard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                textFontsjobs(fontCard, colorCard, shadowCard, textureCard, fontRecycler);
            }
        });
        colorCard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                textColorjobs(fontCard, colorCard, shadowCard, textureCard, colorRecycler);

            }
        });

        shadowCard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                textShadowJobs();

            }
        });

        textureCard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                textureJobs(fontCard, colorCard, shadowCard, textureCard, textureRecycler);

            }
        });
    }

    /**
     * Each call builds a new layout manager and adapter, so the grid is rebuilt from
     * MyData.texturesData every time the card is chosen.
     */
    public void textureJobs(CardView fontCard, CardView colorCard, CardView shadowCard, CardView textureCard, RecyclerView textureRecycler) {
        fontCard.setCardBackgroundColor(context.getResources().getColor(R.color.whiteColor));
        colorCard.setCardBackgroundColor(context.getResources().getColor(R.color.whiteColor));
        shadowCard.setCardBackgroundColor(context.getResources().getColor(R.color.whiteColor));
        textureCard.setCardBackgroundColor(context.getResources().getColor(R.color.botmback));
        ActivityEditor.mTextFontLay.setVisibility(View.GONE);
        ActivityEditor.mTextColorLay.setVisibility(View.GONE);
        ActivityEditor.mTextureLay.setVisibility(View.VISIBLE);
        textureRecycler.setLayoutManager(new GridLayoutManager(context, 5));
        textureRecycler.setAdapter(new Texture_Adapter(getTexturesFromDrawable(), context));
    }

    /**
     * This is the same pattern as textureJobs, but it highlights the color card and fills the grid
     * from MyData.textColorData.
     */
    public void textColorjobs(CardView fontCard, CardView colorCard, CardView shadowCard, CardView textureCard, RecyclerView colorRecycler) {
        fontCard.setCardBackgroundColor(context.getResources().getColor(R.color.whiteColor));
        colorCard.setCardBackgroundColor(context.getResources().getColor(R.color.botmback));
        shadowCard.setCardBackgroundColor(context.getResources().getColor(R.color.whiteColor));
        textureCard.setCardBackgroundColor(context.getResources().getColor(R.color.whiteColor));
        ActivityEditor.mTextFontLay.setVisibility(View.GONE);
        ActivityEditor.mTextColorLay.setVisibility(View.VISIBLE);
        ActivityEditor.mTextureLay.setVisibility(View.GONE);
        colorRecycler.setLayoutManager(new GridLayoutManager(context, 5));
        colorRecycler.setAdapter(new FontColorAdapter(context, getColorsFromDrawable()));
    }

    /**
     * This is the same pattern as the other panels, with visibility set before the highlights; the
     * order makes no difference to the end state.
     */
    public void textFontsjobs(CardView fontCard, CardView colorCard, CardView shadowCard, CardView textureCard, RecyclerView fontRecycler) {
        ActivityEditor.mTextFontLay.setVisibility(View.VISIBLE);
        ActivityEditor.mTextColorLay.setVisibility(View.GONE);
        ActivityEditor.mTextureLay.setVisibility(View.GONE);
        fontCard.setCardBackgroundColor(context.getResources().getColor(R.color.botmback));
        colorCard.setCardBackgroundColor(context.getResources().getColor(R.color.whiteColor));
        shadowCard.setCardBackgroundColor(context.getResources().getColor(R.color.whiteColor));
        textureCard.setCardBackgroundColor(context.getResources().getColor(R.color.whiteColor));
        fontRecycler.setLayoutManager(new GridLayoutManager(context, 5));
        fontRecycler.setAdapter(new TextFontAdapter(context, getFontsFromAssets()));
    }

    /**
     * Gives the selected text sticker's letters a soft dark shadow.
     */
    public void textShadowJobs() {
        // If nothing is selected, the null result fails the instanceof check, so the toast is
        // shown, just as for a drawable sticker.
        if (ActivityEditor.stickerView.getCurrentSticker() instanceof TextSticker) {
            // This also replaces the shared ActivityEditor.textSticker with the selected sticker.
            ActivityEditor.textSticker = (TextSticker) ActivityEditor.stickerView.getCurrentSticker();
            // The shadow has a blur radius of 8 and is offset 4 right and 4 down. Because
            // setShadowLayer overwrites the paint's previous shadow, repeated taps do not stack.
            ActivityEditor.textSticker.textPaint.setShadowLayer(8, 4, 4, Color.DKGRAY);
            // Changing the paint alone does not redraw anything, so invalidate forces the sticker
            // view to repaint.
            ActivityEditor.stickerView.invalidate();
        } else {
            Toast.makeText(context, "Can't Apply Shadow On Drawable", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The method is static so that TextInputDialog can call it without an instance. The loop
     * yields 99 items named f0.ttf through f98.ttf, each with the sample text "Text" and a
     * placeholder image; no file is opened or checked here.
     */
    public static ArrayList<Items> getFontsFromAssets() {
        ArrayList<Items> icons = new ArrayList<>();
        for (int i = 0; i < 99; i++) {
            Items temp = new Items();
            temp.setImage(R.color.cardview_light_background);
            temp.setStyle("f" + i + ".ttf");
            temp.setText("Text");
            icons.add(temp);
        }

        return icons;
    }

    public ArrayList<Items> getColorsFromResources() {
        ArrayList<Items> icons = new ArrayList<>();
        // The string array is read only for its length, and the ids come from the same resource
        // read as a typed array.
        String[] colorsName = context.getResources().getStringArray(R.array.androidcolors);
        for (int i = 0; i < colorsName.length; i++) {
            // The typed array is obtained and recycled once per index. getResourceId returns 0 for
            // an entry that is not a resource reference.
            TypedArray ta = context.getResources().obtainTypedArray(R.array.androidcolors);
            int id = ta.getResourceId(i, 0);
            ta.recycle();
            Items temp = new Items();
            temp.setImage(id);
            temp.setText("");
            icons.add(temp);
        }
        return icons;
    }


    /**
     * Creates one FramesItems per entry in array order, and an empty array gives an empty list.
     */
    public ArrayList<FramesItems> getTexturesFromDrawable() {
        ArrayList<FramesItems> framesItems = new ArrayList<>();
        for (int texture : MyData.texturesData) {
            framesItems.add(new FramesItems(texture));
        }
        return framesItems;
    }

    /**
     * Works like getTexturesFromDrawable but reads MyData.textColorData.
     */
    public ArrayList<FramesItems> getColorsFromDrawable() {
        ArrayList<FramesItems> framesItems = new ArrayList<>();
        for (int color : MyData.textColorData) {
            framesItems.add(new FramesItems(color));
        }
        return framesItems;
    }

}
