package com.zentelix.wildDevLabx.hallPhotoFrames.TextFontAdapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zentelix.wildDevLabx.hallPhotoFrames.R;

import java.util.ArrayList;

/**
 * Adapter for the font list: each cell shows its sample text in its font from the assets.
 */
public class TextFontAdapter extends RecyclerView.Adapter<TextFontHolder> {

    /**
     * Static so TextFontHolder can find the tapped item. Each constructor call replaces it.
     */
    public static ArrayList<Items> fontList = new ArrayList<>();
    Context context;

    public TextFontAdapter(Context context, ArrayList<Items> fontList) {
        this.context = context;
        TextFontAdapter.fontList = fontList;
    }

    @Override
    public TextFontHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new TextFontHolder(inflater.inflate(R.layout.text_font_holder, parent, false));
    }

    @Override
    public void onBindViewHolder(TextFontHolder holder, final int position) {
        Items item = fontList.get(position);
        holder.textView.setBackgroundResource(item.getImage());
        holder.textView.setTypeface(Typeface.createFromAsset(context.getAssets(), item.getStyle()));
        holder.textView.setText(item.getText());
    }

    @Override
    public int getItemCount() {
        return fontList.size();
    }
}
