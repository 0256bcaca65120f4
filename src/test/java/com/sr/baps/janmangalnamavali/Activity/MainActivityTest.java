/*
 * Robolectric tests that drive MainActivity through its language buttons. One checks the Gujarati
 * start screen, that each button shows its own fragment, heading, size and font, and that
 * recreation keeps the last choice. The other rewrites a table and checks that the Sanskrit screen
 * shows the new text.
 */
package com.sr.baps.janmangalnamavali.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.graphics.Typeface;
import android.os.Looper;
import android.widget.TextView;

import com.sr.baps.janmangalnamavali.Database.DatabaseHelper;
import com.sr.baps.janmangalnamavali.Fragment.EnglishFragment;
import com.sr.baps.janmangalnamavali.Fragment.GujaratiFragment;
import com.sr.baps.janmangalnamavali.Fragment.SanskritFragment;
import com.sr.baps.janmangalnamavali.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    ActivityController<MainActivity> controller;
    MainActivity activity;

    @Before
    public void setUp() {
        // SIZE is static and the dialog tests change it, so each test starts again from 20.
        MainActivity.SIZE = 20;
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    void choose(int id) {
        activity.findViewById(id).performClick();
        // The click only schedules the fragment transaction; idling the main looper runs it before
        // the assertions look.
        shadowOf(Looper.getMainLooper()).idle();
    }

    TextView text() {
        // The view with id recyclerView holds the screen's whole text and is read here as a
        // TextView.
        return activity.findViewById(R.id.recyclerView);
    }

    @Test
    public void opensOnGujaratiAndEachChoiceShowsItsLanguage() {
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof GujaratiFragment);
        assertTrue(text().getText().toString().startsWith("જનમંગલ નામાવલી\n"));
        assertTrue(text().getHeight() > 0);
        // getTextSize is in pixels; dividing by scaledDensity gives sp. For example, 40 px at a
        // scaled density of 2 reads back as 20.
        assertEquals(20, text().getTextSize() / text().getResources().getDisplayMetrics().scaledDensity, 0.01);
        assertNotEquals(Typeface.DEFAULT, text().getTypeface());

        choose(R.id.sanskrit);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof SanskritFragment);
        assertTrue(text().getText().toString().startsWith("जनमङ्गल नामावली\n"));
        assertNotEquals(Typeface.DEFAULT, text().getTypeface());

        choose(R.id.english);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof EnglishFragment);
        assertTrue(text().getText().toString().startsWith("Janmangal Namavali\n"));
        // Each replace leaves only one fragment in the manager.
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());

        // A restart keeps the chosen screen rather than going back to Gujarati.
        activity = controller.recreate().get();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof EnglishFragment);
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void changedRowShowsOnItsScreen() {
        ContentValues values = new ContentValues();
        values.put("description", "नवः पाठः");
        // With no where clause the update rewrites every row of NIYAM_HINDI, the table the
        // Sanskrit screen reads. The fragment built by the next click must load the rows fresh to
        // show the change.
        new DatabaseHelper(activity).getWritableDatabase().update("NIYAM_HINDI", values, null, null);

        choose(R.id.sanskrit);
        assertEquals("नवः पाठः", text().getText().toString());
    }
}
