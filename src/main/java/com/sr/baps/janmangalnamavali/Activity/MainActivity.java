/*
 * Shows one language screen at a time in the container view. Three buttons share one click
 * listener that picks the Gujarati, Sanskrit or English fragment by view id and swaps a new
 * instance in through LoadFragment. SIZE is static, so the size the screens display outlives any
 * one fragment or activity.
 */
package com.sr.baps.janmangalnamavali.Activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.sr.baps.janmangalnamavali.Fragment.EnglishFragment;
import com.sr.baps.janmangalnamavali.Fragment.GujaratiFragment;
import com.sr.baps.janmangalnamavali.Fragment.SanskritFragment;
import com.sr.baps.janmangalnamavali.Model.Vato;
import com.sr.baps.janmangalnamavali.R;

import java.util.ArrayList;

public class MainActivity extends FragmentActivity {
    // The text size in sp that each screen applies; the font-size dialog changes it.
    public static int SIZE = 20;
    public static ArrayList<Vato> vatoList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The listener tells the buttons apart by id, so a new language needs its own branch here
        // and its own setOnClickListener call below.
        View.OnClickListener languageListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view.getId() == R.id.sanskrit) {
                    LoadFragment(new SanskritFragment());
                } else if (view.getId() == R.id.english) {
                    LoadFragment(new EnglishFragment());
                } else {
                    // The gujarati button lands here, as would any other view given this listener.
                    LoadFragment(new GujaratiFragment());
                }
            }
        };
        findViewById(R.id.gujarati).setOnClickListener(languageListener);
        findViewById(R.id.sanskrit).setOnClickListener(languageListener);
        findViewById(R.id.english).setOnClickListener(languageListener);

        // The app opens on Gujarati; after a restart the fragment manager restores the shown one.
        if (savedInstanceState == null) {
            LoadFragment(new GujaratiFragment());
        }
    }

    /**
     * replace drops the current fragment before adding the new one, so the container keeps a
     * single screen; commit runs the change later on the main thread.
     */
    public void LoadFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}
