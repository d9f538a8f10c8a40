package com.example.android.memorygame;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

/**
 * The launcher and home screen. Play opens the picture categories and settings opens the settings
 * screen. The statics hold the background-music and click-sound flags as "true"/"false" strings,
 * which every screen reads, and the home track with its position.
 */
public class HomeActivity extends AppCompatActivity {
    public static MediaPlayer background;
    public static String bc_home, soundOn_Off;
    public static int bc_cp;
    MediaPlayer touch;
    Button play, setting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        // Any value other than "true" or "false", including null on the first launch, defaults to
        // on, as in settings. Coming back from settings, a board or the categories, the flags
        // already hold their new values.
        if (bc_home != "true" && bc_home != "false") {
            bc_home = "true";
        }
        if (soundOn_Off != "true" && soundOn_Off != "false") {
            soundOn_Off = "true";
        }
        // The player of the screen's last visit is released before a new one takes the static.
        if (background != null) {background.release();}
        background = MediaPlayer.create(getApplicationContext(), R.raw.bacground_home);
        background.setLooping(true);
        touch = MediaPlayer.create(getApplicationContext(), R.raw.finger);
        // The track goes on from where the last screen left it.
        if (bc_home == "true") {
            background.seekTo(bc_cp);
            background.start();
        }

        play = findViewById(R.id.play);
        setting = findViewById(R.id.settings);
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (soundOn_Off == "true") {
                    touch.start();
                }
                // c_pics_type takes the position from bc_cp when opened with "pics_home".
                bc_cp = background.getCurrentPosition();
                background.pause();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(getApplicationContext(), c_pics_type.class);
                        intent.putExtra("pics_home", true);
                        startActivity(intent);
                        finish();
                    }
                }, 250);
            }
        });
        setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (soundOn_Off == "true") {
                    touch.start();
                }
                // settings reads the flags from here and comes back with CLEAR_TOP and "settings".
                Intent intent = new Intent(getApplicationContext(), settings.class);
                intent.putExtra("setting", true);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onDestroy() {
        touch.release();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        if (background.isPlaying()) {
            bc_cp = background.getCurrentPosition();
            background.pause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (bc_home == "true" && !background.isPlaying()) {
            background.seekTo(bc_cp);
            background.start();
        }
        super.onResume();
    }
}
