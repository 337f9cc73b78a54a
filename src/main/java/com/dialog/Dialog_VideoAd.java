/*
 * Shows a popup activity that plays a YouTube video for one advertised app that is not yet
 * installed, next to that app's icon, name, a store button and a random tagline. onCreate inflates
 * the layout, then init picks the app from the shared CommonStore.appCenter list, starts the
 * player, wires the checkbox and tagline, and passes the chosen app to fillAds. init closes the
 * activity early when there is no app list or no candidate.
 */
package com.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.appstore.CommonStore;
import com.appstore.InstallFuns;
import com.appstore.Object_AdsApps;
import com.atc.libapp.R;
import com.funtion.SPref;
import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

import it.sephiroth.android.library.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class Dialog_VideoAd extends YouTubeBaseActivity {



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before setContentView adds content, so
        // this order must stay.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_videoad);

        // init may call finish() and return, but onCreate still goes on to change the window
        // attributes below.
        init();


        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // A dim amount of 0 keeps whatever is behind this window at full brightness.
        lp.dimAmount = 0.0f;
        getWindow().setAttributes(lp);

    }


    YouTubePlayerView youTubePlayerView;
    YouTubePlayer.OnInitializedListener onInitializedListener;

    private void init() {


        // appCenter is shared static state; when it is null there is nothing to show, so the
        // activity closes.
        if (CommonStore.appCenter == null) {
            finish();
            return;
        }

        // Candidates: apps with a popup video that are not installed yet
        List<Object_AdsApps> list = new ArrayList<>();
        for (Object_AdsApps app: CommonStore.appCenter.getListAdsAppFull(this)) {
            // Skips null, empty and literal "null" video ids, so each candidate has a usable
            // string for loadVideo.
            if(app.getYoutubePopup() != null && !app.getYoutubePopup().equals("") && !app.getYoutubePopup().equals("null")){
                boolean isInstall = InstallFuns.isInstalled(this, app.getPackageName());
                if(!isInstall){
                    list.add(app);
                }
            }
        }
        if (list.isEmpty()) {
            finish();
            return;
        }
        // The list is non-empty here, so nextInt gets a positive bound; with 3 candidates it
        // returns 0, 1 or 2, each equally likely.
        final Object_AdsApps app = list.get(new Random().nextInt(list.size()));


        youTubePlayerView = findViewById(R.id.youtube_player);
        onInitializedListener = new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
                // Any exception from loading or playing is caught and ignored, and the rest of the
                // dialog stays as it is.
                try{
                    youTubePlayer.loadVideo(app.getYoutubePopup());

                    youTubePlayer.setFullscreen(false);
                    youTubePlayer.setShowFullscreenButton(false);
                    youTubePlayer.play();
                }catch (Exception ex){

                }

            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
            }
        };

        // Initialization reports back through onInitializedListener, and playback starts only in
        // onInitializationSuccess.
        youTubePlayerView.initialize("YOUR_YOUTUBE_API_KEY", onInitializedListener);


        CheckBox cb1 = findViewById(R.id.cb1);
        cb1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Stores the inverse of the box: checking it saves false and unchecking it saves
                // true under KEY_DIALOGVIDEOAD.
                new SPref(getBaseContext()).set("KEY_DIALOGVIDEOAD", !isChecked);
            }
        });

        TextView tvwDes = findViewById(R.id.tvwDes);
        // nextInt(5) yields 0 to 4, one value per case, each with equal chance.
        int hook = new Random().nextInt(5);
        switch (hook){
            case 0:
                tvwDes.setText("Google play editor choice");
                break;
            case 1:
                tvwDes.setText("Game of the year");
                break;
            case 2:
                tvwDes.setText("Recommend for you");
                break;
            case 3:
                tvwDes.setText("Your friends also play");
                break;
            case 4:
                tvwDes.setText("Free for today");
                break;
            default:
                tvwDes.setText("Game of the year");
                break;
        }




        fillAds(app);

    }


    /**
     * Binds the chosen app to the icon, name and button; each view is null-checked, so a layout
     * without one of them simply skips it.
     */
    private void fillAds(final Object_AdsApps app) {

        ImageView imgad1 = findViewById(R.id.imgad1);
        TextView name1 = findViewById(R.id.name1);
        Button btn = findViewById(R.id.dialog_positive);

        if(imgad1 != null){
            // Picasso loads the icon asynchronously at low priority and shows the progress
            // animation until the image arrives.
            Picasso.with(this).load(app.getIconUrl()).priority(Picasso.Priority.LOW)
                    .placeholder(R.drawable.progress_animation)
                    .into(imgad1);
        }

        if(name1 != null){
            name1.setText(app.getName1());
        }

        if(btn!=null){
            // Locale.US keeps the upper-casing the same on every device locale.
            String upperString = btn.getText().toString().toUpperCase(Locale.US);
            btn.setText(upperString);
            btn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    new InstallFuns(Dialog_VideoAd.this).goTOAppGP(app.getPackageName(), app.getPackageId());

                }
            });

        }

    }
}
