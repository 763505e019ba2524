/*
 * Loads the tapped frame into the editor's shared overlay ImageView, finding the item in
 * Frames_Adapter's static list by adapter position.
 */
package com.zentelix.wildDevLabx.hallPhotoFrames.FramesAdapterSettings;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zentelix.wildDevLabx.hallPhotoFrames.EditorJob.ActivityEditor;
import com.zentelix.wildDevLabx.hallPhotoFrames.R;

public class Frames_Holder extends RecyclerView.ViewHolder implements View.OnClickListener {
    ImageView imageView;

    public Frames_Holder(View itemView) {
        super(itemView);


        imageView = itemView.findViewById(R.id.userIV);
        imageView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        // Glide replaces whatever the overlay was showing, so only one frame is visible at a time.
        Glide.with(v.getContext()).load(Frames_Adapter.mList.get(getAdapterPosition()).getImage()).into(ActivityEditor.overLayImage);

    }
}
