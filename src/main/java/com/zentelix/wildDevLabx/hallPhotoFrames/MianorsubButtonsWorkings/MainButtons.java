/*
 * Wires the editor's five bottom cards to their tools and keeps one card highlighted. Each click
 * handler runs its tool method, then paints the clicked card with botmback and the other four with
 * backGroundColor. The tool methods switch the static panel layouts on ActivityEditor, fill a
 * panel's RecyclerView with a new adapter built from MyData arrays, open the text dialog or save
 * the canvas. Every handler reads static fields of ActivityEditor, so those must be set before any
 * card is clicked.
 */
package com.zentelix.wildDevLabx.hallPhotoFrames.MianorsubButtonsWorkings;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zentelix.wildDevLabx.hallPhotoFrames.AddTextHelping.TextInputDialog;
import com.zentelix.wildDevLabx.hallPhotoFrames.EditorJob.ActivityEditor;
import com.zentelix.wildDevLabx.hallPhotoFrames.EmojisHolderRecyclerView.Emojis_Adapter;
import com.zentelix.wildDevLabx.hallPhotoFrames.FramesAdapterSettings.FramesItems;
import com.zentelix.wildDevLabx.hallPhotoFrames.FramesAdapterSettings.Frames_Adapter;
import com.zentelix.wildDevLabx.hallPhotoFrames.HelpingData.Save;
import com.zentelix.wildDevLabx.hallPhotoFrames.R;
import com.zentelix.wildDevLabx.hallPhotoFrames.UserData.MyData;

import java.util.ArrayList;

public class MainButtons {
    /**
     * Used for colour lookups, grid layout managers, adapters and the text dialog.
     */
    Context context;


    public MainButtons(Context context) {
        this.context = context;
    }


    /**
     * Registers one listener per card; the cards are final so that each handler can recolour all
     * five.
     */
    public void mainButtonsJob(final CardView framesCard, final CardView filtersCard,
                               final CardView stickersCard, final CardView textCard, final CardView saveCard){

        framesCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                myFramesWorkings(ActivityEditor.mFrames_RV);

                framesCard.setCardBackgroundColor(ContextCompat.getColor(context,R.color.botmback));
                filtersCard.setCardBackgroundColor(ContextCompat.getColor(context,R.color.backGroundColor));
                stickersCard.setCardBackgroundColor(ContextCompat.getColor(context,R.color.backGroundColor));
                textCard.setCardBackgroundColor(ContextCompat.getColor(context,R.color.backGroundColor));
                saveCard.setCardBackgroundColor(ContextCompat.getColor(context,R.color.backGroundColor));

                // The ad is shown only if it has already loaded; nothing starts a load here, so a
                // miss only logs.
                if(ActivityEditor.mainInterstitialAd.isLoaded()){
                    ActivityEditor.mainInterstitialAd.show();
                }else{
                    Log.v("Error: ","Failed to load mainInterstitialAd");
                }
            }
        });

        filtersCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only switches panels; no adapter is set, so the thumbnails panel keeps whatever
                // content it already had.
                mFilterWorkings();

                framesCard.setCardBackgroundColor(ContextCompat.getColor(context,R.color.backGroundColor));
                filtersCard.setCardBackgroundColor(ContextCompat.getColor(context,R.color.botmback));
                stickersCard.setCardBackgroundColor(ContextCompat.getColor(context,R.color.backGroundColor));
                textCard.setCardBackgroundColor(ContextCompat.getColor(context,R.color.backGroundColor));
                saveCard.setCardBackgroundColor(ContextCompat.getColor(context,R.color.backGroundColor));

            }
        });


        stickersCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                myEmojisWorkings(ActivityEditor.mEmojis_rv);

                framesCard.setCardBackgroundColor(ContextCompat.getColor(context,R.color.backGroundColor));
                filtersCard.setCardBackgroundColor(ContextCompat.getColor(context,R.color.backGroundColor));
                stickersCard.setCardBackgroundColor(ContextCompat.getColor(context,R.color.botmback));
                textCard.setCardBackgroundColor(ContextCompat.getColor(context,R.color.backGroundColor));
                saveCard.setCardBackgroundColor(ContextCompat.getColor(context,R.color.backGroundColor));

            }
        });

        textCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                myAddtextWorkings();

                framesCard.setCardBackgroundColor(ContextCompat.getColor(context,R.color.backGroundColor));
                filtersCard.setCardBackgroundColor(ContextCompat.getColor(context,R.color.backGroundColor));
                stickersCard.setCardBackgroundColor(ContextCompat.getColor(context,R.color.backGroundColor));
                textCard.setCardBackgroundColor(ContextCompat.getColor(context,R.color.botmback));
                saveCard.setCardBackgroundColor(ContextCompat.getColor(context,R.color.backGroundColor));


            }
        });

        saveCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                myGalleryWorkings();


                framesCard.setCardBackgroundColor(ContextCompat.getColor(context,R.color.backGroundColor));
                filtersCard.setCardBackgroundColor(ContextCompat.getColor(context,R.color.backGroundColor));
                stickersCard.setCardBackgroundColor(ContextCompat.getColor(context,R.color.backGroundColor));
                textCard.setCardBackgroundColor(ContextCompat.getColor(context,R.color.backGroundColor));
                saveCard.setCardBackgroundColor(ContextCompat.getColor(context,R.color.botmback));

            }
        });
    }


    /**
     * Saves the edited image, then shows an ad if one is loaded
     */
    public void myGalleryWorkings() {
        // Turns off the sticker view's icons and border flags before Save takes its snapshot of
        // saveLayout; nothing here turns them back on after saving.
        ActivityEditor.stickerView.showIcons = false;
        ActivityEditor.stickerView.showBorder = false;
        ActivityEditor.stickerView.invalidate();
        // Output size comes from the width and height that userBackImage reports. For example, if
        // it reports 1080 by 1350, the PNG is 1080x1350 even when saveLayout is drawn at 720x900.
        Save save = new Save(ActivityEditor.saveLayout, ActivityEditor.userBackImage.getWidth(), ActivityEditor.userBackImage.getHeight());
        // execute returns at once, so the ad check below runs while the file is still being
        // written.
        save.execute();
        // The rewarded video takes priority and the interstitial is the fallback, so at most one
        // ad is shown per save.
        if(ActivityEditor.rewardedVideoAd.isLoaded()){
            ActivityEditor.rewardedVideoAd.show();
        }else{
            if(ActivityEditor.mainInterstitialAd.isLoaded()){
                ActivityEditor.mainInterstitialAd.show();
            }else{
                Log.v("Error: ", "Failed to load mainInterstitialAd");
            }
        }


    }
    /**
     * Shows the frame overlays
     */

    public  void myFramesWorkings(RecyclerView recyclerView){
        // Of the seven panels, only the frames panel is made visible.
        ActivityEditor.mEmojis_Lay.setVisibility(View.GONE);
        ActivityEditor.mFrames_Lay.setVisibility(View.VISIBLE);
        ActivityEditor.mThumbsLay.setVisibility(View.GONE);
        ActivityEditor.mAddText_Lay.setVisibility(View.GONE);
        ActivityEditor.mTextFontLay.setVisibility(View.GONE);
        ActivityEditor.mTextColorLay.setVisibility(View.GONE);
        ActivityEditor.mTextureLay.setVisibility(View.GONE);
        // Uses five columns; each click builds a new layout manager and adapter from MyData, which
        // also replaces Frames_Adapter.mList.
        recyclerView.setLayoutManager(new GridLayoutManager(context,5));
        recyclerView.setAdapter(new Frames_Adapter(framesOverLayItems(),context));

    }

    /**
     * Wraps each int from MyData.framesOverlays in a FramesItems, keeping the order; an empty
     * array gives an empty list and an empty grid.
     */
    public static ArrayList<FramesItems> framesOverLayItems(){
        ArrayList<FramesItems> list=new ArrayList<>();
        for(int overlay:MyData.framesOverlays){
            list.add(new FramesItems(overlay));
        }
        return list;
    }

    /**
     * Shows the stickers
     */
    public  void myEmojisWorkings(RecyclerView mEmojis_rv){

        ActivityEditor.mEmojis_Lay.setVisibility(View.VISIBLE);
        ActivityEditor.mFrames_Lay.setVisibility(View.GONE);
        ActivityEditor.mThumbsLay.setVisibility(View.GONE);
        ActivityEditor.mAddText_Lay.setVisibility(View.GONE);
        ActivityEditor.mTextFontLay.setVisibility(View.GONE);
        ActivityEditor.mTextColorLay.setVisibility(View.GONE);
        ActivityEditor.mTextureLay.setVisibility(View.GONE);
        // The same five-column grid, rebuilt on each click with a new Emojis_Adapter over the
        // sticker items.
        mEmojis_rv.setLayoutManager(new GridLayoutManager(context,5));
        mEmojis_rv.setAdapter(new Emojis_Adapter(emojisItems(),context));

    }

    /**
     * Works like framesOverLayItems but reads MyData.stickers; it uses no instance state.
     */
    public ArrayList<FramesItems> emojisItems(){
        ArrayList<FramesItems> list=new ArrayList<>();
        for(int sticker:MyData.stickers){
            list.add(new FramesItems(sticker));
        }
        return list;
    }



    /**
     * Shows the filter thumbnails
     */
    public  void mFilterWorkings(){
        ActivityEditor.mEmojis_Lay.setVisibility(View.GONE);
        ActivityEditor.mThumbsLay.setVisibility(View.VISIBLE);
        ActivityEditor.mFrames_Lay.setVisibility(View.GONE);
        ActivityEditor.mAddText_Lay.setVisibility(View.GONE);
        ActivityEditor.mTextFontLay.setVisibility(View.GONE);
        ActivityEditor.mTextColorLay.setVisibility(View.GONE);
        ActivityEditor.mTextureLay.setVisibility(View.GONE);
    }

    /**
     * Opens the text input dialog
     */
    public void myAddtextWorkings() {
        // Constructing the dialog is the only call and the instance is not kept; unlike the other
        // tools, this leaves mAddText_Lay's visibility unchanged.
        new TextInputDialog(context);

        ActivityEditor.mEmojis_Lay.setVisibility(View.GONE);
        ActivityEditor.mFrames_Lay.setVisibility(View.GONE);
        ActivityEditor.mThumbsLay.setVisibility(View.GONE);
        ActivityEditor.mTextFontLay.setVisibility(View.GONE);
        ActivityEditor.mTextColorLay.setVisibility(View.GONE);
        ActivityEditor.mTextureLay.setVisibility(View.GONE);
    }
}
