/*
 * Handles a tap on one texture thumbnail. If the StickerView's current sticker is a TextSticker,
 * it becomes ActivityEditor.textSticker. The texture's resource is decoded to a bitmap and set as
 * a repeating shader on the sticker's text paint, so the letters are filled with the texture. Any
 * other selection, or none, shows a toast instead.
 */
package com.zentelix.wildDevLabx.hallPhotoFrames.TextureRecyclerView;

import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.zentelix.wildDevLabx.hallPhotoFrames.EditorJob.ActivityEditor;
import com.zentelix.wildDevLabx.hallPhotoFrames.R;
import com.zentelix.xiaopo.flying.logoSticker.TextSticker;

/**
 * Holder for one texture. A tap repeats that texture over the selected text sticker's letters.
 */
public class Texture_Holder extends RecyclerView.ViewHolder implements View.OnClickListener {
    ImageView imageView;

    public Texture_Holder(View itemView) {
        super(itemView);
        // The id belongs to the font_color_holder layout, which Texture_Adapter inflates for these
        // rows.
        imageView = itemView.findViewById(R.id.fontColorHolder);
        imageView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // instanceof is false for null too, so with nothing selected the tap only shows the toast.
        if (ActivityEditor.stickerView.getCurrentSticker() instanceof TextSticker) {
            ActivityEditor.textSticker = (TextSticker) ActivityEditor.stickerView.getCurrentSticker();
            int texture = Texture_Adapter.textureList.get(getAdapterPosition()).getImage();
            // REPEAT on both axes tiles the bitmap past its edges. TextSticker draws after
            // concatenating its matrix, so the tiles move and scale with the sticker.
            ActivityEditor.textSticker.textPaint.setShader(new BitmapShader(BitmapFactory.decodeResource(v.getResources(), texture),
                    Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
            // Changing the paint does not redraw the view, so this call makes the new fill appear.
            ActivityEditor.stickerView.invalidate();
        } else {
            Toast.makeText(v.getContext(), "Can't Apply Gradients On Drawable", Toast.LENGTH_SHORT).show();
        }
    }
}
