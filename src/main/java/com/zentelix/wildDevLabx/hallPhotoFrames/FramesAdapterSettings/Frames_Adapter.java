/*
 * Shows frame overlay images in a grid and loads each item's image with Glide. The items are held
 * in a static list that Frames_Holder reads on click. Each new adapter replaces that list, so
 * holders look up items in the list of the adapter built most recently.
 */
package com.zentelix.wildDevLabx.hallPhotoFrames.FramesAdapterSettings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zentelix.wildDevLabx.hallPhotoFrames.R;

import java.util.ArrayList;

public class Frames_Adapter  extends RecyclerView.Adapter<Frames_Holder> {

    public static ArrayList<FramesItems> mList=new ArrayList<>();
    Context context;

    public Frames_Adapter(ArrayList<FramesItems> mList, Context context) {
        Frames_Adapter.mList = mList;
        this.context = context;
    }

    @Override
    public Frames_Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater=LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        return new Frames_Holder(inflater.inflate(R.layout.frames_image_holder,parent,false));
    }

    @Override
    public void onBindViewHolder(Frames_Holder holder, final int position) {

        Glide.with(context).load(mList.get(position).getImage()).into(holder.imageView);


    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


}
