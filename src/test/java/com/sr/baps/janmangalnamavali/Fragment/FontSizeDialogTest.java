/*
 * Robolectric tests for the font-size dialog on each language screen. Moving its seek bar previews
 * the size at once and mirrors it into the text field. No restores the stored size, while Yes
 * saves it to MainActivity.SIZE and rebuilds the fragment's view. A last test calls each
 * fragment's reload and checks that the rebuilt view uses the current SIZE.
 */
package com.sr.baps.janmangalnamavali.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.sr.baps.janmangalnamavali.Activity.MainActivity;
import com.sr.baps.janmangalnamavali.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FontSizeDialogTest {
    /**
     * The language button ids; reloadRebuildsTheViewWithTheCurrentSize uses the index to give each
     * screen its own size.
     */
    static final int[] LANGUAGES = {R.id.gujarati, R.id.sanskrit, R.id.english};
    MainActivity activity;

    @Before
    public void setUp() {
        MainActivity.SIZE = 20;
        activity = Robolectric.setupActivity(MainActivity.class);
    }

    void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    float shownSize() {
        TextView text = activity.findViewById(R.id.recyclerView);
        // Converts the pixel text size back to sp so it can be compared with SIZE.
        return text.getTextSize() / text.getResources().getDisplayMetrics().scaledDensity;
    }

    Dialog openDialog() {
        click(activity.findViewById(R.id.size));
        // Returns the dialog that the size button has just shown.
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void dialogPreviewsThenYesKeepsAndNoRevertsOnEachScreen() {
        for (int language : LANGUAGES) {
            click(activity.findViewById(language));
            // Yes adds 5 on each pass and SIZE is static, so saved is 20, then 25, then 30.
            int saved = MainActivity.SIZE;
            assertEquals(saved, shownSize(), 0.01);

            Dialog dialog = openDialog();
            EditText field = dialog.findViewById(R.id.edt_font_size_value);
            SeekBar bar = dialog.findViewById(R.id.skBar_value);
            assertEquals("" + saved, field.getText().toString());
            assertEquals(saved, bar.getProgress());
            // setProgress fires the bar's listener, which must resize the text and update the
            // field at once. On the first pass 20 becomes 30.
            bar.setProgress(saved + 10);
            assertEquals(saved + 10, shownSize(), 0.01);
            assertEquals("" + (saved + 10), field.getText().toString());
            dialog.onBackPressed();
            // Back must not dismiss the dialog; only No or Yes closes it.
            assertTrue(dialog.isShowing());
            click(dialog.findViewById(R.id.btnNo));
            assertFalse(dialog.isShowing());
            assertEquals(saved, shownSize(), 0.01);

            Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.container);
            // The old view is kept to prove that Yes builds a new one.
            View before = shown.getView();
            dialog = openDialog();
            ((SeekBar) dialog.findViewById(R.id.skBar_value)).setProgress(saved + 5);
            click(dialog.findViewById(R.id.btnYes));
            assertFalse(dialog.isShowing());
            assertNotSame(before, shown.getView());
            assertEquals(saved + 5, MainActivity.SIZE);
            assertEquals(saved + 5, shownSize(), 0.01);
        }
    }

    @Test
    public void sanskritOpenDialogKeepsSizeOnYes() {
        click(activity.findViewById(R.id.sanskrit));
        SanskritFragment fragment = (SanskritFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        // Opens the dialog by calling OpenDialog directly instead of through the size button.
        fragment.OpenDialog();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((SeekBar) dialog.findViewById(R.id.skBar_value)).setProgress(35);
        assertEquals(35, shownSize(), 0.01);
        click(dialog.findViewById(R.id.btnYes));
        assertEquals(35, MainActivity.SIZE);
        assertEquals(35, shownSize(), 0.01);
    }

    @Test
    public void reloadRebuildsTheViewWithTheCurrentSize() throws Exception {
        for (int i = 0; i < LANGUAGES.length; i++) {
            click(activity.findViewById(LANGUAGES[i]));
            Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.container);
            View before = fragment.getView();
            // Each value, 30, 31 or 32, differs from the size in force before it, so a view still
            // using the old size fails the check.
            MainActivity.SIZE = 30 + i;
            // reload is looked up by name because the fragment is held as a plain Fragment, so
            // each of the three classes must declare a public reload with no arguments.
            fragment.getClass().getMethod("reload").invoke(fragment);
            shadowOf(Looper.getMainLooper()).idle();
            assertNotSame(before, fragment.getView());
            assertEquals(MainActivity.SIZE, shownSize(), 0.01);
        }
    }
}
