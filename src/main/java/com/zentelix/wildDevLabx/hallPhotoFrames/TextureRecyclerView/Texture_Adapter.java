package com.zentelix.wildDevLabx.hallPhotoFrames.TextureRecyclerView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zentelix.wildDevLabx.hallPhotoFrames.FramesAdapterSettings.FramesItems;
import com.zentelix.wildDevLabx.hallPhotoFrames.R;

import java.util.ArrayList;

/**
 * Adapter for the texture thumbnails of the text tools; tapping one is handled in Texture_Holder.
 */
public class Texture_Adapter extends RecyclerView.Adapter<Texture_Holder> {

    /**
     * Static so Texture_Holder can find the tapped item. Each constructor call replaces it.
     */
    public static ArrayList<FramesItems> textureList = new ArrayList<>();
    Context context;

    public Texture_Adapter(ArrayList<FramesItems> textureList, Context context) {
        Texture_Adapter.textureList = textureList;
        this.context = context;
    }

    @Override
    public Texture_Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new Texture_Holder(inflater.inflate(R.layout.font_color_holder, parent, false));
    }

    @Override
    public void onBindViewHolder(Texture_Holder holder, final int position) {
        Glide.with(context).load(textureList.get(position).getImage()).into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        return textureList.size();
    }
}
