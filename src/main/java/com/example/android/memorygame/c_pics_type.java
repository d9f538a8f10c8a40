/*
 * Shows the picture-category menu of the memory game and plays its background music. Each category
 * button plays an optional click sound, then after a short delay opens that category's dimension
 * screen and finishes this one. The music is a looping MediaPlayer in a static field: onCreate
 * takes the on/off flags and start position from HomeActivity or settings according to the
 * launching intent's extras, onPause saves the position, and the resume callbacks seek back to it.
 * A random button shuffles the category keys and offers the first one in a reusable dialog,
 * feedback opens a mail app, and Back returns to HomeActivity.
 */
package com.example.android.memorygame;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.Arrays;
import java.util.Collections;

public class c_pics_type extends AppCompatActivity {
    ImageButton animals,emoji,electronics,fruits,feedback,trans,jobs,random;

    /**
     * soundOn_Offdc gates every click sound in this screen, since the touch player starts only
     * when it holds "true". bc_dc receives the music flag from settings or HomeActivity in
     * onCreate.
     */
    public static String bc_dc,soundOn_Offdc;
    /**
     * Music position in milliseconds, written by onPause and the feedback button and read by the
     * resume callbacks and by onCreate's "pics" branch. Being static, it keeps the value from an
     * earlier visit and starts at 0 if never set.
     */
    public static  int bc_cp_dc;
    private AdView mAdView;
    public static MediaPlayer pics_mus,touch;

    /**
     * Keys of the six categories. The random button shuffles this array in place, so its order
     * carries over between presses, and index 0 decides which category is shown and opened.
     */
    String[] categoryArray = {"animals","emoji","fruits","elect","vehicles","jobs"};


//alertDialog
    View alertDialog;
    /**
     * Views of the shared alert_dialog layout. The random button hides the score parts and uses
     * title, winning_tv and random_img to show the drawn category.
     */
    RelativeLayout scoreWindow;
    TextView current_scoe_tv,title,winning_tv,message;
    Button postive,negative;
    TextView toast_msg;ImageView random_img;View toaste;
    //alertDialog
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_c_pics_type);
        // The ad SDK is initialized before the banner's request is built and loaded.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mAdView = findViewById(R.id.adView);
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();


        // Start loading the ad in the background.
        mAdView.loadAd(adRequest);

        mAdView.setAdListener(new AdListener() {
                                  @Override
                                  public void onAdLoaded() {
                                  }

                                  @Override
                                  public void onAdFailedToLoad(int errorCode) {
                                      // A banner that failed to load is set to GONE, so it takes
                                      // no layout space.
                                      mAdView.setVisibility(View.GONE);
                                  }

                                  // The background music pauses while the ad covers the screen or
                                  // the user leaves through it, and it starts again when the ad
                                  // closes if it is on.
                                  @Override
                                  public void onAdOpened() {
                                      // Code to be executed when an ad opens an overlay that
                                      // covers the screen.

                                      pics_mus.pause();
                                  }

                                  @Override
                                  public void onAdLeftApplication() {
                                      // Code to be executed when the user has left the app.
                                      pics_mus.pause();
                                  }

                                  @Override
                                  public void onAdClosed() {
                                      // Code to be executed when when the user is about to return
                                      // to the app after tapping on an ad.
                                      if(HomeActivity.bc_home=="true") {pics_mus.start();}
                                  }
                              });


        //AlertDiaog Inflating
        alertDialog = LayoutInflater.from(this).inflate(R.layout.alert_dialog,null);


        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Back and outside taps don't close the dialog. Only its buttons dismiss it, and the
        // positive button also leaves by finishing the activity.
        builder.setCancelable(false).setView(alertDialog);




//alertDialog ViewIds
        scoreWindow = alertDialog.findViewById(R.id.score_window);
        current_scoe_tv = alertDialog.findViewById(R.id.current_Score_tv);
        title = alertDialog.findViewById(R.id.title);
        winning_tv = alertDialog.findViewById(R.id.winning);

        message = alertDialog.findViewById(R.id.finalScore);
        postive = alertDialog.findViewById(R.id.positive);
        negative = alertDialog.findViewById(R.id.negative);
        random_img=alertDialog.findViewById(R.id.random_img);

        // Built once here and reused by every random-button press, which changes only its texts,
        // image and button listeners before calling show().
        final AlertDialog alertDialogpopup = builder.create();




        // A new player is created on each onCreate and stored in a static field, once the one of
        // the last visit is released. Static code such as the ad listener uses whichever instance
        // was assigned last.
        if (pics_mus != null) {pics_mus.release();}
        // Looping keeps the track repeating until it is paused or released.
        pics_mus= MediaPlayer.create(getApplicationContext(),R.raw.bacground_home);
        pics_mus.setLooping(true);
        // Launch extras choose where the flags come from: "exit" takes them from settings,
        // "pics_home" from HomeActivity together with its saved position bc_cp, and "pics" from
        // HomeActivity while keeping the position this class saved last. With none of these extras
        // the static flags keep their earlier values.
        if(getIntent().getBooleanExtra("exit",false)){
            bc_dc = settings.soundOn_Off_set;
            soundOn_Offdc=settings.click_onOff;
            if(HomeActivity.bc_home=="true") {
                pics_mus.start();
            }
        }
        if(getIntent().getBooleanExtra("pics_home",false)){
            soundOn_Offdc= HomeActivity.soundOn_Off;
            bc_dc= HomeActivity.bc_home;
            bc_cp_dc=HomeActivity.bc_cp;
            if(HomeActivity.bc_home=="true") {
                // Seeking before start lets the track continue from where HomeActivity left it.
                pics_mus.seekTo(bc_cp_dc);
                pics_mus.start();
            }

        }
        if(getIntent().getBooleanExtra("pics",false)){
            soundOn_Offdc=HomeActivity.soundOn_Off;
            bc_dc= HomeActivity.bc_home;
            if(HomeActivity.bc_home=="true") {
                // bc_cp_dc here is the value this class saved on an earlier pause, for example
                // 12000 resumes twelve seconds in.
                pics_mus.seekTo(bc_cp_dc);
                pics_mus.start();
            }
        }

        // The click player is replaced the same way as the music player, releasing the previous
        // static instance first.
        if (touch != null) {touch.release();}
        touch = MediaPlayer.create(getApplicationContext(), R.raw.finger);

        // Whatever the extras, music starts here when HomeActivity.bc_home is "true"; without a
        // seekTo above, the new player plays from its beginning.
        if(HomeActivity.bc_home=="true") {
            pics_mus.start();
        }

        animals=findViewById(R.id.animals);
        emoji=findViewById(R.id.emoji);
        electronics=findViewById(R.id.electronics);
        fruits=findViewById(R.id.fruits);
        feedback=findViewById(R.id.feedback);
        trans=findViewById(R.id.trans);
        jobs=findViewById(R.id.jobs);
        random=findViewById(R.id.random);

        // Each category button follows the same pattern: optional click sound, then after 250 ms
        // an intent with "dimens_pic" set to true opens that category's dimension screen and this
        // activity finishes. CLEAR_TOP removes activities above the target if it is already in the
        // task.
        animals.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(soundOn_Offdc =="true"){
                    touch.start();
                }
                // The 250 ms delay lets the click sound begin before this screen is finished.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {


                        Intent intent_pics_dim = new Intent(getApplicationContext(),ChooseDimension.class);
                        intent_pics_dim.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent_pics_dim.putExtra("dimens_pic",true);
                        startActivity(intent_pics_dim);
                        finish();
                    }
                }, 250);

            }
        });
        emoji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(soundOn_Offdc =="true"){
                    touch.start();
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {


                        Intent intent_pics_dim = new Intent(getApplicationContext(),emoji_choose_dimens.class);
                        intent_pics_dim.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent_pics_dim.putExtra("dimens_pic",true);
                        startActivity(intent_pics_dim);
                        finish();
                    }
                }, 250);

            }
        });
        fruits.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(soundOn_Offdc =="true"){
                    touch.start();
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {


                        Intent intent_pics_dim = new Intent(getApplicationContext(),fruits_choose_dimens.class);
                        intent_pics_dim.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent_pics_dim.putExtra("dimens_pic",true);
                        startActivity(intent_pics_dim);
                        finish();
                    }
                }, 250);

            }
        });
        electronics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(soundOn_Offdc =="true"){
                    touch.start();
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {


                        Intent intent_pics_dim = new Intent(getApplicationContext(),elect_choose_dimens.class);
                        intent_pics_dim.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent_pics_dim.putExtra("dimens_pic",true);
                        startActivity(intent_pics_dim);
                        finish();
                    }
                }, 250);

            }
        });
        // The trans button opens trans_choose_dimens, the same screen the random dialog opens for
        // the "vehicles" key.
        trans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(soundOn_Offdc =="true"){
                    touch.start();
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {


                        Intent intent_pics_dim = new Intent(getApplicationContext(),trans_choose_dimens.class);
                        intent_pics_dim.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent_pics_dim.putExtra("dimens_pic",true);
                        startActivity(intent_pics_dim);
                        finish();
                    }
                }, 250);

            }
        });
        jobs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(soundOn_Offdc =="true"){
                    touch.start();
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {


                        Intent intent_pics_dim = new Intent(getApplicationContext(),jobs_choose_dimens.class);
                        intent_pics_dim.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent_pics_dim.putExtra("dimens_pic",true);
                        startActivity(intent_pics_dim);
                        finish();
                    }
                }, 250);

            }
        });
        feedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(soundOn_Offdc=="true")
                {
                    touch.start();
                }
                // The position is kept in bc_cp_dc and the music paused before the mail app takes
                // over. onResume restarts it from there when the user returns.
                bc_cp_dc=pics_mus.getCurrentPosition();
                // onPause runs while the mail app is in front, finds the player already stopped
                // and so leaves the position saved here untouched.
                pics_mus.pause();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try{
                            // SENDTO with a mailto URI limits the chooser to apps that handle
                            // mail, with the subject taken from resources.
                            Intent sendMail = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto","feedback@memorygame.example",null));
                            sendMail.putExtra(Intent.EXTRA_SUBJECT,getString(R.string.memory_feedback));
                            startActivity(Intent.createChooser(sendMail,null));
                        }catch (ActivityNotFoundException ex){
                            // If no activity handles the first intent, a generic text/plain SEND
                            // with the recipient in EXTRA_EMAIL is started instead.
                            Intent sendMail = new Intent(Intent.ACTION_SEND);
                            sendMail.setType("text/plain");
                            sendMail.putExtra(Intent.EXTRA_EMAIL,new String[]{"feedback@memorygame.example"});
                            sendMail.putExtra(Intent.EXTRA_SUBJECT,getString(R.string.memory_feedback));
                            startActivity(sendMail);
                        }
                    }
                },250);

            }
        });
        random.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(soundOn_Offdc=="true")
                {
                    touch.start();
                }

                // Arrays.asList is backed by categoryArray, so shuffling the list reorders the
                // array itself. For example, if the shuffle yields {"fruits","jobs",...}, the
                // dialog shows the fruits image and text and accepting opens fruits_choose_dimens.
                Collections.shuffle(Arrays.asList(categoryArray));
                if(categoryArray[0] ==  "animals"){
                    random_img.setImageResource(R.drawable.ic_image115);
                    winning_tv.setText(R.string.animals);

                }else if(categoryArray[0] == "emoji"){
                    random_img.setImageResource(R.drawable.emoji);
                    winning_tv.setText(R.string.emoji);

                }else if(categoryArray[0] == "fruits"){
                    random_img.setImageResource(R.drawable.fruits);
                    winning_tv.setText(R.string.fruits_vege);

                }else if(categoryArray[0] == "elect"){
                    random_img.setImageResource(R.drawable.electronics);
                    winning_tv.setText(R.string.elect);

                }else if(categoryArray[0] == "vehicles"){
                    random_img.setImageResource(R.drawable.ic_trans102);
                    winning_tv.setText(R.string.vehicles);

                }else if(categoryArray[0] == "jobs"){
                    random_img.setImageResource(R.drawable.ic_joobs101);
                    winning_tv.setText(R.string.jobs);

                }
                // Hides the score views of the shared layout so the dialog shows only the title,
                // the category text and its image.
                scoreWindow.setVisibility(View.INVISIBLE);
                winning_tv.setVisibility(View.VISIBLE);
                current_scoe_tv.setVisibility(View.INVISIBLE);
                random_img.setVisibility(View.VISIBLE);
                message.setVisibility(View.INVISIBLE);
                title.setText(R.string.random_choice);
                postive.setText(R.string.accept);
                negative.setText(R.string.cancel);

                // Both dialog listeners are set anew on each press, replacing the earlier ones.
                // The accept listener reads categoryArray[0] at click time, which is the key drawn
                // by this press while the dialog is up.
                postive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (soundOn_Offdc == "true") {
                            touch.start();
                        }
                        // The dialog is dismissed before navigating, so its window is not left on
                        // the activity that finish() then ends.
                        alertDialogpopup.dismiss();
                        if(categoryArray[0] ==  "animals"){
                            Intent intent = new Intent(getApplicationContext(), ChooseDimension.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("dimens_pic", true);
                            startActivity(intent);
                            finish();

                        }else if(categoryArray[0] == "emoji"){
                            Intent intent = new Intent(getApplicationContext(), emoji_choose_dimens.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("dimens_pic", true);
                            startActivity(intent);
                            finish();

                        }else if(categoryArray[0] == "fruits"){
                            Intent intent = new Intent(getApplicationContext(), fruits_choose_dimens.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("dimens_pic", true);
                            startActivity(intent);
                            finish();

                        }else if(categoryArray[0] == "elect"){
                            Intent intent = new Intent(getApplicationContext(), elect_choose_dimens.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("dimens_pic", true);
                            startActivity(intent);
                            finish();

                        }else if(categoryArray[0] == "vehicles"){
                            Intent intent = new Intent(getApplicationContext(), trans_choose_dimens.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("dimens_pic", true);
                            startActivity(intent);
                            finish();

                        }else if(categoryArray[0] == "jobs"){
                            Intent intent = new Intent(getApplicationContext(), jobs_choose_dimens.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("dimens_pic", true);
                            startActivity(intent);
                            finish();

                        }
                    }
                });

                // Cancel only closes the dialog; the shuffled order stays and the next press
                // shuffles again from it.
                negative.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View cancelView) {
                        if (soundOn_Offdc == "true") {
                            touch.start();
                        }
                        alertDialogpopup.dismiss();
                    }
                });

                alertDialogpopup.show();
            }
        });


    }
    @Override
    public void onBackPressed(){
        // Only a playing track hands its position to HomeActivity.bc_cp; a paused one leaves bc_cp
        // at its earlier value.
        if(pics_mus.isPlaying()){
            //Pause
            HomeActivity.bc_cp=pics_mus.getCurrentPosition();
            pics_mus.pause();
        }
        // CLEAR_TOP removes activities above HomeActivity if it is already in the task, and the
        // EXIT_pics extra marks this return path before this screen finishes.
        Intent intent_bc = new Intent(getApplicationContext(), HomeActivity.class);
        intent_bc.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent_bc.putExtra("EXIT_pics",true);
        startActivity(intent_bc);
        finish();
    }
    @Override
    protected void onPause() {


        // The position is saved only while playing, so after the feedback button or with music off
        // the earlier bc_cp_dc is kept.
        if(pics_mus.isPlaying()){
            bc_cp_dc=pics_mus.getCurrentPosition();
            //Pause
            pics_mus.pause();
        }

        super.onPause();

    }
    @Override
    protected void onResume() {
        // Music restarts only when HomeActivity.bc_home is "true". The isPlaying check matters
        // because onResumeFragments repeats this step: whichever callback runs second finds the
        // track playing and does not seek it back.
        if(HomeActivity.bc_home == "true" ) {
            if (!pics_mus.isPlaying()) {
                pics_mus.seekTo(bc_cp_dc);
                pics_mus.start();
            }
        }
        super.onResume();
    }
    @Override
    protected void onResumeFragments() {

        // Same restart as onResume, so the track resumes from bc_cp_dc whichever of the two
        // callbacks runs first.
        if(HomeActivity.bc_home == "true" ) {
            if (!pics_mus.isPlaying()) {
                pics_mus.seekTo(bc_cp_dc);
                pics_mus.start();
            }
        }
        super.onResumeFragments();
    }
}
