/*
 * Shows one text entry from the database in a scrollable text view above a banner ad and lets the
 * user resize it through a dialog. onCreateView loads the NIYAM_ENG rows into the static
 * MainActivity.vatoList and shows the first entry's description at the static MainActivity.SIZE.
 * Each created view wires the activity's size button to OpenDialog. Confirming the dialog stores
 * the new size in MainActivity.SIZE and recreates the view through LoadMyFragment, whose
 * onCreateView applies it.
 */
package com.sr.baps.janmangalnamavali.Fragment;

import android.app.Dialog;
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

public class EnglishFragment extends Fragment {
    TextView textView;
    DatabaseHelper databaseHelper;
    ImageView size,color;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gujarati, container, false);

        // These views belong to the host activity, not this fragment's layout, so the click
        // listener set on size below replaces any listener another fragment set; the fragment
        // whose view was created last handles the clicks.
        size=getActivity().findViewById(R.id.size);
        color=getActivity().findViewById(R.id.color);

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
        // Overwrites the shared static list with the English rows; only the first entry is shown,
        // so at least one row must exist for get(0).
        MainActivity.vatoList=databaseHelper.getVato("NIYAM_ENG");
        textView.setText(MainActivity.vatoList.get(0).getDesc());
        textView.setTextSize(MainActivity.SIZE);
        textView.setMovementMethod(new ScrollingMovementMethod());

        size.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view)
                    {
                        OpenDialog();
                    }
                }
        );


        return view;
    }

    public void OpenDialog()
    {
        // A one-element array lets the anonymous listeners change the pending size;
        // MainActivity.SIZE itself changes only when Yes is pressed.
        final int[] selectedSize = {MainActivity.SIZE};
        final Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.dialog_font_size);
        final EditText font_size = dialog.findViewById(R.id.edt_font_size_value);
        SeekBar bar=dialog.findViewById(R.id.skBar_value);
        TextView yesButton=dialog.findViewById(R.id.btnYes);
        TextView noButton=dialog.findViewById(R.id.btnNo);

        font_size.setText(""+ MainActivity.SIZE);
        // The maximum is set before the progress, so a stored size above 50 is clamped on the bar:
        // SIZE 60 puts the thumb at 50 while selectedSize keeps 60 until the bar moves.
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
                // Commits the previewed size to the shared field, then detach and attach recreate
                // the view so onCreateView applies it; the transaction commit runs later, so the
                // dialog closes first.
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

                font_size.setText(""+MainActivity.SIZE);
                textView.setTextSize(MainActivity.SIZE);
                dialog.dismiss();
            }
        });
        dialog.show();
        // Not cancelable, so back or an outside touch cannot close the dialog and leave a
        // previewed size on screen without Yes or No.
        dialog.setCancelable(false);
    }

    public void reload() {
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        // On Android O and later the transaction is marked non-reordering so the detach and attach
        // run in the order written.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ft.setReorderingAllowed(false);
        }
        ft.detach(this).attach(this).commit();
    }
    public void LoadMyFragment(){

        FragmentTransaction ft=getFragmentManager().beginTransaction();

        ft.detach(this);
        ft.attach(this);
        ft.commit();
    }
}
