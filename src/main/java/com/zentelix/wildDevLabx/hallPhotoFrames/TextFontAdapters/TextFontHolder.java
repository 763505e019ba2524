package com.zentelix.wildDevLabx.hallPhotoFrames.TextFontAdapters;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.zentelix.wildDevLabx.hallPhotoFrames.EditorJob.ActivityEditor;
import com.zentelix.wildDevLabx.hallPhotoFrames.R;
import com.zentelix.xiaopo.flying.logoSticker.TextSticker;

/**
 * Holder for one font. A tap sets that font on the selected text sticker and fits its text again.
 */
public class TextFontHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    TextView textView;

    public TextFontHolder(View itemView) {
        super(itemView);
        textView = itemView.findViewById(R.id.fontText);
        textView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (ActivityEditor.stickerView.getCurrentSticker() instanceof TextSticker) {
            ActivityEditor.textSticker = (TextSticker) ActivityEditor.stickerView.getCurrentSticker();
            String font = TextFontAdapter.fontList.get(getAdapterPosition()).getStyle();
            ActivityEditor.textSticker.textPaint.setTypeface(Typeface.createFromAsset(v.getContext().getAssets(), font));
            // Another font has other widths, so the size that fits changes too.
            ActivityEditor.textSticker.resizeText();
            ActivityEditor.stickerView.invalidate();
        } else {
            Toast.makeText(v.getContext(), "Can't Apply Fonts On Drawable", Toast.LENGTH_SHORT).show();
        }
    }
}
