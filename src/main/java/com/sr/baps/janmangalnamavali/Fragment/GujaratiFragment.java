/*
 * Displays the first NIYAM entry from the database in a scrollable text view using the
 * sanskrit.TTF asset font, with a banner ad and a font size dialog. It shares MainActivity.SIZE
 * and MainActivity.vatoList with the other text fragments, so a size committed here is also used
 * by whichever of them next builds its view. The activity's size button opens OpenDialog, which
 * previews sizes live and, on Yes, saves the size and rebuilds this fragment's view with
 * LoadMyFragment.
 */
package com.sr.baps.janmangalnamavali.Fragment;

import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.sr.baps.janmangalnamavali.Activity.MainActivity;
import com.sr.baps.janmangalnamavali.Database.DatabaseHelper;
import com.sr.baps.janmangalnamavali.R;

public class GujaratiFragment extends Fragment {

    DatabaseHelper databaseHelper;
    ImageView size, color;
    TextView textView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gujarati, container, false);
        // Looked up in the activity, not the inflated layout, so they must exist in the host
        // activity's content view; the listener later set on size replaces any set by a sibling
        // fragment.
        size = getActivity().findViewById(R.id.size);
        color = getActivity().findViewById(R.id.color);

        // Called on every view creation; the empty callback means the banner request goes out
        // without waiting for it.
        MobileAds.initialize(getActivity(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AdView adView = view.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        textView = view.findViewById(R.id.recyclerView);
        textView.setTextSize(MainActivity.SIZE);
        databaseHelper = new DatabaseHelper(getActivity());
        Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "sanskrit.TTF");
        // Replaces the shared list with the NIYAM rows; only its first entry is shown, so the
        // table must have at least one row.
        MainActivity.vatoList = databaseHelper.getVato("NIYAM");
        textView.setTypeface(typeface);
        textView.setText(MainActivity.vatoList.get(0).getDesc());
        textView.setMovementMethod(new ScrollingMovementMethod());
        size.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        OpenDialog();
                    }
                }
        );

        return view;
    }

    public void OpenDialog() {
        // The pending size sits in a one-element array because the anonymous listeners can only
        // capture final locals; starting at the stored size means Yes with the bar untouched keeps
        // it.
        final int[] selectedSize = {MainActivity.SIZE};
        final Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.dialog_font_size);
        final EditText font_size = dialog.findViewById(R.id.edt_font_size_value);

        SeekBar bar = dialog.findViewById(R.id.skBar_value);

        TextView yesButton = dialog.findViewById(R.id.btnYes);
        TextView noButton = dialog.findViewById(R.id.btnNo);

        font_size.setText("" + MainActivity.SIZE);


        bar.setMax(50);
        bar.setProgress(MainActivity.SIZE);

        // Attached after setProgress, so opening the dialog triggers no preview; every later
        // change resizes the text at once, e.g. moving to 24 shows 24sp and writes 24 in the box.
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                selectedSize[0] = progress;
                textView.setTextSize(progress);
                font_size.setText("" + selectedSize[0]);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only Yes writes the shared size; LoadMyFragment then schedules a detach and
                // attach, which rebuilds the view through onCreateView with the new size.
                MainActivity.SIZE = selectedSize[0];
                font_size.setText("" + MainActivity.SIZE);
                textView.setTextSize(MainActivity.SIZE);
                LoadMyFragment();
                dialog.dismiss();
            }
        });

        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // No discards the preview by putting the text back at the stored size.
                font_size.setText("" + MainActivity.SIZE);
                textView.setTextSize(MainActivity.SIZE);
                dialog.dismiss();
            }
        });


        dialog.show();
        // Only the two buttons can close the dialog, so a preview always ends in a save or a
        // revert.
        dialog.setCancelable(false);


    }

    public void LoadMyFragment() {
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.detach(this);
        ft.attach(this);
        ft.commit();
    }

    public void reload() {

        FragmentTransaction ft = getFragmentManager().beginTransaction();
        // From Android O on, reordering is turned off so the detach and attach are executed in the
        // order given.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ft.setReorderingAllowed(false);
        }
        ft.detach(this).attach(this).commit();

    }
}
