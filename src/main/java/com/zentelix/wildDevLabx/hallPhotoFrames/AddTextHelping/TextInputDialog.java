/*
 * Shows a modal text-entry dialog with a banner ad and turns the typed text into a new centered
 * text sticker on the editor canvas. All the work happens in the constructor, which inflates the
 * layout, starts the ad request, builds the dialog through DialogUtils and shows it. When Done is
 * pressed with non-empty text, the listener adds the sticker to ActivityEditor's sticker view. It
 * then opens the font panel with the font card highlighted, matching
 * TextEditingTools.textFontsjobs.
 */
package com.zentelix.wildDevLabx.hallPhotoFrames.AddTextHelping;

import android.app.Dialog;
import android.content.Context;
import android.text.Layout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.zentelix.wildDevLabx.hallPhotoFrames.EditorJob.ActivityEditor;
import com.zentelix.wildDevLabx.hallPhotoFrames.R;
import com.zentelix.wildDevLabx.hallPhotoFrames.TextFontAdapters.TextFontAdapter;
import com.zentelix.xiaopo.flying.logoSticker.TextSticker;
import com.viethoa.DialogUtils;

public class TextInputDialog {
    Context context;

    public TextInputDialog(final Context context) {

        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.text_input_dialog, null);
        final EditText editText = dialogView.findViewById(R.id.textInput_ET);
        AdView textDialogAdView = dialogView.findViewById(R.id.textDialogAdView);
        AdRequest adRequest = new AdRequest.Builder().build();
        textDialogAdView.loadAd(adRequest);
        Dialog customDialog = DialogUtils.createCustomDialog(context, "Type Your Text", dialogView, "Close", "Done", false, new DialogUtils.DialogListener() {
            @Override
            public void onPositiveButton() {
                // Only an exactly empty string is rejected, so whitespace-only text passes and
                // becomes a sticker.
                if (editText.getText().toString().equals("")) {
                    Toast.makeText(context, "Please Type Some Text", Toast.LENGTH_SHORT).show();

                } else {


                    // The new sticker replaces ActivityEditor.textSticker, so code reading that
                    // field sees the one just added.
                    ActivityEditor.textSticker = new TextSticker(context);
                    ActivityEditor.textSticker.setDrawable(ContextCompat.getDrawable(context, R.drawable.sticker_transparent_background));
                    ActivityEditor.textSticker.setText(editText.getText().toString());
                    ActivityEditor.textSticker.setTextAlign(Layout.Alignment.ALIGN_CENTER);
                    // Called after the text and alignment are set, so it works on the final
                    // content.
                    ActivityEditor.textSticker.resizeText();
                    ActivityEditor.stickerView.addSticker(ActivityEditor.textSticker);

                    // Opens the text tools on the font panel. The color and texture layouts are
                    // not hidden here, and the shadow card's color is left as it was.
                    ActivityEditor.mAddText_Lay.setVisibility(View.VISIBLE);
                    ActivityEditor.mTextFontLay.setVisibility(View.VISIBLE);
                    ActivityEditor.mFontsRV.setLayoutManager(new GridLayoutManager(context, 5));
                    ActivityEditor.mFontsRV.setAdapter(new TextFontAdapter(context, TextEditingTools.getFontsFromAssets()));
                    ActivityEditor.mainFontCV.setCardBackgroundColor(context.getResources().getColor(R.color.botmback));
                    ActivityEditor.mainFontColorCV.setCardBackgroundColor(context.getResources().getColor(R.color.whiteColor));
                    ActivityEditor.mainTextureCV.setCardBackgroundColor(context.getResources().getColor(R.color.whiteColor));

                }
            }

            @Override
            public void onNegativeButton() {

            }
        });
        // Guards against a null dialog from DialogUtils and against calling show on a dialog that
        // is already visible.
        if (customDialog != null) {


            if (!customDialog.isShowing()) {
                customDialog.show();

            }
        }
    }
}
