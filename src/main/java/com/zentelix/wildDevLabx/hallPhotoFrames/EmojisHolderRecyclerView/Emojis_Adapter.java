/*
 * Shows sticker drawable ids in a RecyclerView. Each row inflates the image-holder layout, and
 * Glide loads the id into the row's image. The list is kept in a static field so Emojis_Holder can
 * look up a tapped position; building another adapter makes every holder read the new list.
 */
package com.zentelix.wildDevLabx.hallPhotoFrames.EmojisHolderRecyclerView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zentelix.wildDevLabx.hallPhotoFrames.FramesAdapterSettings.FramesItems;
import com.zentelix.wildDevLabx.hallPhotoFrames.R;

import java.util.ArrayList;

/**
 * Adapter for the sticker thumbnails shown in the stickers panel.
 */
public class Emojis_Adapter extends RecyclerView.Adapter<Emojis_Holder> {

    /**
     * Static so Emojis_Holder can find the tapped item. Each constructor call replaces it.
     */
    public static ArrayList<FramesItems> mList = new ArrayList<>();
    Context context;

    /**
     * The caller's list is stored as is, so later changes to it show here but need a notify call
     * to redraw.
     */
    public Emojis_Adapter(ArrayList<FramesItems> mList, Context context) {
        Emojis_Adapter.mList = mList;
        this.context = context;
    }

    @Override
    public Emojis_Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only for layout params.
        return new Emojis_Holder(inflater.inflate(R.layout.frames_image_holder, parent, false));
    }

    @Override
    public void onBindViewHolder(Emojis_Holder holder, final int position) {
        // Glide loads the resource id into the row's image, so a recycled row shows its new item.
        Glide.with(context).load(mList.get(position).getImage()).into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
