/*
 * Serves the bundled texts from a prebuilt SQLite file. The constructor copies the file from the
 * assets to the app's database path when none is there yet, and getVato then reads one table's
 * description column into Vato objects. The schema comes with the copied file, so onCreate and
 * onUpgrade do nothing.
 */
package com.sr.baps.janmangalnamavali.Database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.sr.baps.janmangalnamavali.Model.Vato;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class DatabaseHelper extends SQLiteOpenHelper {
    // The texts ship ready in this SQLite file among the assets; it is copied in place on first use.
    static final String DATABASE_NAME = "janmangal.db";

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, 1);
        // The copy must finish before any getReadableDatabase call, or the helper would open a new
        // empty database. An existing file is never replaced, so edits made through the helper
        // persist.
        File file = context.getDatabasePath(DATABASE_NAME);
        if (!file.exists()) {
            file.getParentFile().mkdirs();
            try (InputStream in = context.getAssets().open(DATABASE_NAME);
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int length;
                while ((length = in.read(buffer)) > 0) {
                    out.write(buffer, 0, length);
                }
            } catch (IOException e) {
                // The IOException is rethrown unchecked, so constructing the helper fails.
                throw new RuntimeException("Cannot copy " + DATABASE_NAME, e);
            }
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    // Returns the rows of a table (NIYAM, NIYAM_HINDI or NIYAM_ENG) in the order they were stored.
    public ArrayList<Vato> getVato(String table) {
        ArrayList<Vato> vatoList = new ArrayList<>();
        // The table name is joined into the SQL text, so only known table names may be passed.
        Cursor cursor = getReadableDatabase().rawQuery("SELECT description FROM " + table + " ORDER BY rowid", null);
        while (cursor.moveToNext()) {
            vatoList.add(new Vato(cursor.getString(0)));
        }
        cursor.close();
        // close shuts the helper's database after each read, and the next call opens it again.
        close();
        return vatoList;
    }
}
