/*
 * Handles a tap on one sticker thumbnail. The adapter position at tap time indexes
 * Emojis_Adapter.mList. That item's drawable id becomes a new Sticker added to the editor's static
 * StickerView, which centres the sticker and selects it.
 */
package com.zentelix.wildDevLabx.hallPhotoFrames.EmojisHolderRecyclerView;

import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zentelix.wildDevLabx.hallPhotoFrames.EditorJob.ActivityEditor;
import com.zentelix.wildDevLabx.hallPhotoFrames.R;
import com.zentelix.xiaopo.flying.logoSticker.Sticker;

/**
 * Holder for one sticker thumbnail. A tap adds that sticker on the photo, where it becomes the
 * selected one.
 */
public class Emojis_Holder extends RecyclerView.ViewHolder implements View.OnClickListener {
    ImageView imageView;

    public Emojis_Holder(View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.userIV);
        imageView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The position is read at tap time rather than bind time, so it follows rows that were
        // recycled to other places.
        int drawable = Emojis_Adapter.mList.get(getAdapterPosition()).getImage();
        // A new Sticker and drawable are made on every tap, so tapping the same thumbnail twice
        // adds two stickers.
        ActivityEditor.stickerView.addSticker(new Sticker(ContextCompat.getDrawable(v.getContext(), drawable)));
    }
}
