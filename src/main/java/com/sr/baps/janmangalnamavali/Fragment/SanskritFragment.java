/*
 * Displays the first NIYAM_HINDI entry from the database in a scrollable text view using the
 * Hindi.TTF asset font, with a banner ad and a font size dialog. Like its sibling fragments it
 * reads and writes the static MainActivity.SIZE and MainActivity.vatoList. The activity's size
 * button opens OpenDialog1, whose Yes saves the size and rebuilds the view through LoadMyFragment.
 * OpenDialog shows the same dialog, but its Yes only resizes the current text view without
 * rebuilding. reload and LoadMyFragment both detach and reattach this fragment, reload also
 * turning off reordering on Android O and later.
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

public class SanskritFragment extends Fragment {
    TextView textView;
    DatabaseHelper databaseHelper;
    ImageView size,color;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gujarati, container, false);


        // Both views come from the host activity rather than this layout; since each fragment sets
        // its own listener on size, the most recently created view decides which dialog opens.
        size=getActivity().findViewById(R.id.size);
        color=getActivity().findViewById(R.id.color);

        // The banner is requested right after this call, without waiting for the empty completion
        // callback.
        MobileAds.initialize(getActivity(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AdView adView=view.findViewById(R.id.adView);
        AdRequest adRequest=new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        textView=view.findViewById(R.id.recyclerView);
        databaseHelper=new DatabaseHelper(getActivity());
        textView.setTextSize(MainActivity.SIZE);

        Typeface typeface=Typeface.createFromAsset(getActivity().getAssets(),  "Hindi.TTF");
        // Overwrites the shared list with this table's rows; get(0) requires at least one row.
        MainActivity.vatoList=databaseHelper.getVato("NIYAM_HINDI");
        textView.setTypeface(typeface);
        textView.setText(MainActivity.vatoList.get(0).getDesc());
        textView.setMovementMethod(new ScrollingMovementMethod());

        size.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view)
                    {
                        // Opens OpenDialog1, the variant that rebuilds the fragment after a
                        // confirmed size.
                        OpenDialog1();
                    }
                }
        );


        return view;
    }

    public void reload() {

        // Reordering is disabled on Android O and later so the detach runs before the attach as
        // written.
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ft.setReorderingAllowed(false);
        }
        ft.detach(this).attach(this).commit();

    }

    public void OpenDialog1()
    {
        // Holds the pending size in a final one-element array so the listeners can update it;
        // starting from SIZE means Yes with the bar untouched keeps the current size.
        final int[] selectedSize = {MainActivity.SIZE};
        final Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.dialog_font_size);
        final EditText font_size = dialog.findViewById(R.id.edt_font_size_value);
        SeekBar bar=dialog.findViewById(R.id.skBar_value);
        TextView yesButton=dialog.findViewById(R.id.btnYes);
        TextView noButton=dialog.findViewById(R.id.btnNo);

        font_size.setText(""+ MainActivity.SIZE);
        // Max 50 is set before the position, so a stored size above 50 shows as 50 on the bar
        // while selectedSize keeps the stored value until the bar moves; e.g. SIZE 60 puts the
        // thumb at 50.
        bar.setMax(50);
        bar.setProgress(MainActivity.SIZE);

        // Attaching after setProgress keeps the initial position from firing. Each later move
        // resizes textView at once, e.g. progress 20 gives 20sp. The fromUser flag is ignored.
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                selectedSize[0] =progress;
                textView.setTextSize(progress);
                font_size.setText(""+selectedSize[0]);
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
                // Stores the choice, then the detach and attach rebuild the view so onCreateView
                // applies it; the fragment transaction commits later, so the dialog is dismissed
                // first.
                MainActivity.SIZE=selectedSize[0];
                font_size.setText(""+MainActivity.SIZE);
                textView.setTextSize(MainActivity.SIZE);
                LoadMyFragment();
                dialog.dismiss();
            }
        });

        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // No restores the stored size, dropping whatever the bar previewed.
                font_size.setText(""+MainActivity.SIZE);
                textView.setTextSize(MainActivity.SIZE);
                dialog.dismiss();
            }
        });
        dialog.show();
        // Non-cancelable, so back presses and outside touches are ignored and a preview can only
        // end through Yes or No.
        dialog.setCancelable(false);
    }


    public void LoadMyFragment(){

        // Detach then attach in one transaction makes the fragment manager destroy and recreate
        // this fragment's view, which re-runs onCreateView.
        FragmentTransaction ft=getFragmentManager().beginTransaction();

        ft.detach(this);
        ft.attach(this);
        ft.commit();
    }


    /**
     * Same dialog and preview behavior as OpenDialog1, except that Yes does not call
     * LoadMyFragment.
     */
    public void OpenDialog()
    {
        final int[] selectedSize = {MainActivity.SIZE};
        final Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.dialog_font_size);
        final EditText font_size = dialog.findViewById(R.id.edt_font_size_value);

        SeekBar bar=dialog.findViewById(R.id.skBar_value);

        TextView yesButton=dialog.findViewById(R.id.btnYes);
        TextView noButton=dialog.findViewById(R.id.btnNo);

        font_size.setText(""+ MainActivity.SIZE);


        bar.setMax(50);
        bar.setProgress(MainActivity.SIZE);

        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                selectedSize[0] =progress;
                textView.setTextSize(progress);
                font_size.setText(""+selectedSize[0]);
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
                // Here Yes only stores the size and resizes the existing text view; the view is
                // not rebuilt, so nothing is reloaded from the database.
                MainActivity.SIZE=selectedSize[0];
                font_size.setText(""+MainActivity.SIZE);
                textView.setTextSize(MainActivity.SIZE);
                dialog.dismiss();
            }
        });

        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                font_size.setText(""+MainActivity.SIZE);
                textView.setTextSize(MainActivity.SIZE);
                dialog.dismiss();
            }
        });


        dialog.show();
        dialog.setCancelable(false);


    }
}
