/*
 * Applies a tapped image as a bitmap shader on the paint of the text sticker that is currently
 * selected in the editor. If the selection is not a text sticker, it shows a toast instead. The
 * image id is read from FontColorAdapter's static list by adapter position, so that list must
 * already be set when a click arrives.
 */
package com.zentelix.wildDevLabx.hallPhotoFrames.FontColorAdapters;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zentelix.wildDevLabx.hallPhotoFrames.EditorJob.ActivityEditor;
import com.zentelix.wildDevLabx.hallPhotoFrames.R;
import com.zentelix.xiaopo.flying.logoSticker.TextSticker;

public class FontColorHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    RoundedImageView imageView;



    public FontColorHolder(View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.fontColorHolder);
        imageView.invalidate();
        imageView.setOnClickListener(this);




    }

    @Override
    public void onClick(View v) {
        if (ActivityEditor.stickerView.getCurrentSticker() instanceof TextSticker) {
            ActivityEditor.textSticker = (TextSticker) ActivityEditor.stickerView.getCurrentSticker();
            // Decodes the resource at full size on every tap; CLAMP repeats the edge pixels when
            // the text is larger than the bitmap.
            Bitmap bitmap = BitmapFactory.decodeResource(v.getResources(), FontColorAdapter.fontColorList.get(getAdapterPosition()).getImage());
            ActivityEditor.textSticker.textPaint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            // Changing the shader does not repaint anything by itself, so the view is invalidated
            // to redraw the text.
            ActivityEditor.stickerView.invalidate();

        } else {
            Toast.makeText(v.getContext(), "Can't Apply Gradients On Drawable", Toast.LENGTH_SHORT).show();
        }

    }
}
