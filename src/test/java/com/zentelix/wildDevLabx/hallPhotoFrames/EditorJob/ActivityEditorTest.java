/*
 * Drives the real editor with Robolectric and native graphics, the way a user would. Each test
 * creates the activity, runs the queued main-thread work, then clicks cards and list rows or sends
 * touches to the sticker view. Results are checked through the editor's static views, rendered
 * pixels, toasts, saved files and broadcasts. waitFor polls for work done off the main thread, and
 * Glide is reset after each test.
 */
package com.zentelix.wildDevLabx.hallPhotoFrames.EditorJob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zentelix.wildDevLabx.hallPhotoFrames.R;
import com.zentelix.wildDevLabx.hallPhotoFrames.UserData.MyData;
import com.zentelix.xiaopo.flying.logoSticker.Sticker;
import com.zentelix.xiaopo.flying.logoSticker.TextSticker;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

/**
 * Each job, started from the editor as a user would: cards, panel taps and touches on the photo.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ActivityEditorTest {
    /**
     * Colour expected at the photo after the invert thumbnail; the save test expects the same
     * colour in the saved PNG, so the filter must be kept in the saved image.
     */
    private static final int PHOTO_INVERTED = 0xFF616161;
    private ActivityEditor activity;

    @Before
    public void start() {
        // setup drives the activity through creation to a visible state, so the picker intent from
        // onCreate is already recorded.
        activity = Robolectric.buildActivity(ActivityEditor.class).setup().get();
        idle();
    }

    @After
    public void tearDown() {
        // Glide keeps a process-wide instance, so resetting it keeps one test's loads from
        // reaching the next.
        Glide.tearDown();
    }

    private static void idle() {
        // Robolectric's main looper is paused, so posted work such as click handlers and layout
        // passes runs only here.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds: Glide and Save work on other threads. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds of about 10 ms, about five seconds, before the final assertion fails
        // the test.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    private void tap(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private void tapItem(int recyclerId, int position) {
        RecyclerView recycler = activity.findViewById(recyclerId);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the
        // position must be on screen.
        recycler.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    private static int pixel(View view, float x, float y) {
        // Renders the view into a fresh bitmap of its own size; x and y are truncated and must lie
        // inside it.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap.getPixel((int) x, (int) y);
    }

    private static void touch(int action, float x, float y) {
        // Down time, event time and meta state are 0; the event goes straight to the sticker view,
        // skipping its parents.
        ActivityEditor.stickerView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    /**
     * Returns the selected sticker after the dialog's positive button. It is null when the dialog
     * adds nothing, as with empty text.
     */
    private TextSticker typeText(String text) {
        tap(R.id.textCV);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.textInput_ET)).setText(text);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        return (TextSticker) ActivityEditor.stickerView.getCurrentSticker();
    }

    @Test
    public void startAsksThePickerAndShowsTheChosenPhoto() throws Exception {
        // The picker intent started by onCreate is the first recorded started activity.
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        assertEquals("image/*", picker.getType());
        File photo = new File(activity.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A 40 by 30 PNG, so the drawable's intrinsic size shows that this exact file was
            // loaded.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // receiveResult passes the request code of the recorded intent, so onActivityResult sees
        // PICK_IMAGE.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertEquals(40, ActivityEditor.userBackImage.getDrawable().getIntrinsicWidth());
        assertEquals(30, ActivityEditor.userBackImage.getDrawable().getIntrinsicHeight());
    }

    @Test
    public void framesCardListsTheFramesAndATapLaysThatFrameOverThePhoto() throws Exception {
        tap(R.id.framesCV);
        assertEquals(View.VISIBLE, ActivityEditor.mFrames_Lay.getVisibility());
        // One row per frame in MyData.framesOverlays.
        assertEquals(MyData.framesOverlays.length, ActivityEditor.mFrames_RV.getAdapter().getItemCount());
        tapItem(R.id.mFrames_RV, 1);
        // Glide sets the frame off the main thread, so the check waits until the drawable appears.
        waitFor(() -> ActivityEditor.overLayImage.getDrawable() != null);
        // The pixel near the corner must match the second frame's drawn colour.
        assertEquals(0xFF1E88E5, pixel(ActivityEditor.overLayImage, 1, 1));
    }

    @Test
    public void filtersCardIsHighlightedAndATapFiltersThePhoto() {
        tap(R.id.filtersCV);
        assertEquals(View.VISIBLE, ActivityEditor.mThumbsLay.getVisibility());
        // The tapped card takes the botmback colour while the other cards keep backGroundColor.
        assertEquals(activity.getColor(R.color.botmback), ((CardView) activity.findViewById(R.id.filtersCV)).getCardBackgroundColor().getDefaultColor());
        assertEquals(activity.getColor(R.color.backGroundColor), ((CardView) activity.findViewById(R.id.framesCV)).getCardBackgroundColor().getDefaultColor());
        // Child 3 is the invert thumbnail and child 0 the unchanged one, so the second check shows
        // the filter is removed again.
        ActivityEditor.mThumbsLay.getChildAt(3).performClick();
        assertEquals(PHOTO_INVERTED, pixel(ActivityEditor.userBackImage, 10, 10));
        ActivityEditor.mThumbsLay.getChildAt(0).performClick();
        assertEquals(0xFF9E9E9E, pixel(ActivityEditor.userBackImage, 10, 10));
    }

    @Test
    public void stickerTapAddsThatStickerSelected() {
        tap(R.id.stickersCV);
        tapItem(R.id.mEmojis_rv, 0);
        Sticker sticker = ActivityEditor.stickerView.getCurrentSticker();
        assertNotNull(sticker);
        // A sticker-panel tap adds a plain Sticker, not a TextSticker.
        assertFalse(sticker instanceof TextSticker);
    }

    @Test
    public void textDialogRefusesEmptyTextAndAddsTypedTextFittedInItsBox() {
        // Empty text adds no sticker, so nothing is selected and the helper returns null, with a
        // toast.
        assertNull(typeText(""));
        assertEquals("Please Type Some Text", ShadowToast.getTextOfLatestToast());
        TextSticker sticker = typeText("Hello world");
        assertEquals("Hello world", sticker.getText());
        assertEquals(View.VISIBLE, ActivityEditor.mAddText_Lay.getVisibility());
        assertEquals(View.VISIBLE, ActivityEditor.mTextFontLay.getVisibility());
        // The font list has 99 rows.
        assertEquals(99, ActivityEditor.mFontsRV.getAdapter().getItemCount());
        // Fitted to the box: larger than the starting 24, each word within the box's width.
        assertTrue(sticker.textPaint.getTextSize() > 24);
        // The wider word must fit the box's width after fitting.
        assertTrue(sticker.textPaint.measureText("world") <= sticker.getWidth());
    }

    @Test
    public void fontTapSetsThatFontOnTheSelectedText() {
        TextSticker sticker = typeText("Hi");
        Typeface before = sticker.textPaint.getTypeface();
        tapItem(R.id.mFontsRV, 1);
        assertNotNull(sticker.textPaint.getTypeface());
        // Font row 1 must give a different Typeface from the one the sticker had before.
        assertNotSame(before, sticker.textPaint.getTypeface());
    }

    @Test
    public void colorTapShadesTheTextButNotADrawableSticker() {
        TextSticker sticker = typeText("Hi");
        tap(R.id.mainFontColorCV);
        tapItem(R.id.mColorsRV, 0);
        // Colour swatches are drawables, so a colour tap also sets a BitmapShader.
        assertTrue(sticker.textPaint.getShader() instanceof BitmapShader);
        tap(R.id.stickersCV);
        // Selecting a plain sticker makes the next colour tap show the toast instead.
        tapItem(R.id.mEmojis_rv, 0);
        tapItem(R.id.mColorsRV, 1);
        assertEquals("Can't Apply Gradients On Drawable", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shadowCardGivesTheSelectedTextAShadow() {
        TextSticker sticker = typeText("Hi");
        tap(R.id.mainShadowCV);
        // A shadow radius above 0 shows that a shadow layer was set.
        assertTrue(sticker.textPaint.getShadowLayerRadius() > 0);
    }

    @Test
    public void textureTapPutsThatTextureOnTheSelectedText() {
        TextSticker sticker = typeText("Hi");
        tap(R.id.mainTextureCV);
        tapItem(R.id.mTexturesRV, 2);
        assertTrue(sticker.textPaint.getShader() instanceof BitmapShader);
    }

    @Test
    public void saveWritesThePhotoAreaAsAPngOfThePhotosSize() throws Exception {
        tap(R.id.filtersCV);
        // Inverting first lets the pixel check below tell whether the saved file keeps the filter.
        ActivityEditor.mThumbsLay.getChildAt(3).performClick();
        tap(R.id.saveCV);
        // Save turns off the border and delete icon, so neither appears in the saved image.
        assertFalse(ActivityEditor.stickerView.showIcons || ActivityEditor.stickerView.showBorder);
        waitFor(() -> "Image Saved Successfully".equals(ShadowToast.getTextOfLatestToast()));
        // Exactly one file is expected in this folder of external storage.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "Hall Photo Frames").listFiles();
        assertEquals(1, saved.length);
        Bitmap png = BitmapFactory.decodeFile(saved[0].getPath());
        // The PNG has the photo view's size, not the screen's.
        assertEquals(ActivityEditor.userBackImage.getWidth(), png.getWidth());
        assertEquals(ActivityEditor.userBackImage.getHeight(), png.getHeight());
        assertEquals(PHOTO_INVERTED, png.getPixel(10, 10));
        Intent scan = shadowOf(activity.getApplication()).getBroadcastIntents().get(0);
        // The first broadcast asks the media scanner to index the new file.
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(Uri.fromFile(saved[0]), scan.getData());
    }

    @Test
    public void touchSelectsTheTopmostStickerDragsItAndItsIconDeletesIt() {
        tap(R.id.stickersCV);
        tapItem(R.id.mEmojis_rv, 0);
        Sticker bottom = ActivityEditor.stickerView.getCurrentSticker();
        tapItem(R.id.mEmojis_rv, 1);
        Sticker top = ActivityEditor.stickerView.getCurrentSticker();
        RectF bound = top.getBound();
        // A down at (1, 1), outside both centred stickers, leaves nothing selected.
        touch(MotionEvent.ACTION_DOWN, 1, 1);
        assertNull(ActivityEditor.stickerView.getCurrentSticker());
        // At the shared centre the later sticker wins because the search runs from the top.
        touch(MotionEvent.ACTION_DOWN, bound.centerX(), bound.centerY());
        assertSame(top, ActivityEditor.stickerView.getCurrentSticker());
        // A move of (10, 5) from the down point shifts the sticker's box by the same amount.
        touch(MotionEvent.ACTION_MOVE, bound.centerX() + 10, bound.centerY() + 5);
        assertEquals(bound.left + 10, top.getBound().left, 0.01);
        assertEquals(bound.top + 5, top.getBound().top, 0.01);
        // The delete icon is drawn over the moved sticker's top-left corner.
        assertEquals(0xFFB71C1C, pixel(ActivityEditor.stickerView, top.getBound().left, top.getBound().top));
        // A down on that corner hits the icon, which removes the top sticker and leaves none
        // selected.
        touch(MotionEvent.ACTION_DOWN, top.getBound().left, top.getBound().top);
        assertNull(ActivityEditor.stickerView.getCurrentSticker());
        // The same centre now selects the lower sticker, which shows the top one is gone.
        touch(MotionEvent.ACTION_DOWN, bound.centerX(), bound.centerY());
        assertSame(bottom, ActivityEditor.stickerView.getCurrentSticker());
    }
}
