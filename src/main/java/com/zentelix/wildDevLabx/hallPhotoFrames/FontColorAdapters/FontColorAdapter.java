/*
 * Shows a grid of image items used to colour sticker text, loading each item's image into its
 * holder with Glide. The item list is kept in a static field so that FontColorHolder can find the
 * tapped item by its adapter position. Building a new adapter replaces that list for every
 * existing holder.
 */
package com.zentelix.wildDevLabx.hallPhotoFrames.FontColorAdapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zentelix.wildDevLabx.hallPhotoFrames.FramesAdapterSettings.FramesItems;
import com.zentelix.wildDevLabx.hallPhotoFrames.R;

import java.util.ArrayList;

public class FontColorAdapter extends RecyclerView.Adapter<FontColorHolder> {


    public static ArrayList<FramesItems> fontColorList;

    Context context;


    public FontColorAdapter(Context context, ArrayList<FramesItems> fontColorList) {
        this.context = context;
        FontColorAdapter.fontColorList = fontColorList;
    }

    @Override
    public FontColorHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new FontColorHolder(inflater.inflate(R.layout.font_color_holder, parent, false));
    }

    @Override
    public void onBindViewHolder(FontColorHolder holder, final int position) {

        // Glide loads the image off the main thread, so a recycled holder briefly keeps its old
        // image until the new one arrives.
        Glide.with(context).load(fontColorList.get(position).getImage()).into(holder.imageView);


    }

    @Override
    public int getItemCount() {
        return fontColorList.size();
    }


}
