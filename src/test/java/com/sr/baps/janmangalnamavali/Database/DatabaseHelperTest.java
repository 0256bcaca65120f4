/*
 * Checks that getVato keeps storage order: a row added to NIYAM_ENG must come after the shipped
 * heading row.
 */
package com.sr.baps.janmangalnamavali.Database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;

import com.sr.baps.janmangalnamavali.Model.Vato;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {

    @Test
    public void getVatoReturnsTheTableRowsInOrder() {
        DatabaseHelper databaseHelper = new DatabaseHelper(RuntimeEnvironment.getApplication());
        ContentValues values = new ContentValues();
        values.put("description", "Second row");
        // insert takes the next rowid, so ORDER BY rowid places the new row last.
        databaseHelper.getWritableDatabase().insert("NIYAM_ENG", null, values);

        List<Vato> vatoList = databaseHelper.getVato("NIYAM_ENG");
        // A count of 2 expects the shipped NIYAM_ENG table to hold exactly one row.
        assertEquals(2, vatoList.size());
        assertTrue(vatoList.get(0).getDesc().startsWith("Janmangal Namavali\n"));
        assertEquals("Second row", vatoList.get(1).getDesc());
    }
}
