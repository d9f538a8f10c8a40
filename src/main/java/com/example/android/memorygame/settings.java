/*
 * Shows two toggles, one for background music and one for click sounds, and keeps their values as
 * the strings "true" or "false" in statics. On entry the values come from HomeActivity, and any
 * other value, such as null on a first visit, becomes "true". The click toggle copies its value at
 * once into HomeActivity, ChooseDimension and the six dimens screens, while the music value
 * reaches HomeActivity and ChooseDimension only on back. Back returns to HomeActivity when the
 * screen was opened with the "setting" extra; otherwise it just finishes.
 */
package com.example.android.memorygame;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

public class settings extends AppCompatActivity {
    /**
     * jobs_choose_dimens reads soundOn_Off_set and click_onOff when it is entered with "exit" or
     * "exit_game". current_click is set only by the default below and by back.
     */
    public static String soundOn_Off_set,click_onOff,current_click;
    ToggleButton sound_back, sound_click;
    MediaPlayer touch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        // The music value is refreshed on every create, while click_onOff is refreshed only with
        // the "setting" extra and otherwise keeps its last static value.
        soundOn_Off_set=HomeActivity.bc_home;
        sound_back=findViewById(R.id.sound_settings);
        sound_click=findViewById(R.id.sfx_settings);

        if(getIntent().getBooleanExtra("setting",false)){
            click_onOff=HomeActivity.soundOn_Off;
            soundOn_Off_set=HomeActivity.bc_home;
        }
        // Any value that is neither literal falls back to "true". For example, with a null
        // click_onOff, both click_onOff and current_click become "true".
        if(click_onOff!="true" && click_onOff!="false"){
            click_onOff="true";
            current_click="true";
        }
        if(soundOn_Off_set!="true"&& soundOn_Off_set!="false") {
            soundOn_Off_set="true";
        }
        touch=MediaPlayer.create(getApplicationContext(),R.raw.finger);
        // The toggles are set before the listeners are attached, so this initial state fires no
        // listener and plays no sound.
        setToggleButtonback(soundOn_Off_set);
        setToggleButtonclick(click_onOff);
            sound_back.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        // Both music branches play the click sound.
                        touch.start();
                        soundOn_Off_set = "true";
                    } else {
                        touch.start();
                        soundOn_Off_set = "false";
                    }
                }
            });
        sound_click.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Turning clicks on plays no sound; turning them off plays one.
                if (b) {
                    click_onOff = "true";
                    HomeActivity.soundOn_Off=click_onOff;
                    ChooseDimension.soundOn_Offdc=click_onOff;
                    dimens34.sound34=click_onOff;
                    dimens44.sound44=click_onOff;
                    dimens45.sound45=click_onOff;
                    dimens56.sound56=click_onOff;
                    dimens66.sound66=click_onOff;
                    dimens67.sound67=click_onOff;

                }
                else {
                    touch.start();
                    click_onOff = "false";
                    HomeActivity.soundOn_Off=click_onOff;
                    ChooseDimension.soundOn_Offdc=click_onOff;
                    dimens34.sound34=click_onOff;
                    dimens44.sound44=click_onOff;
                    dimens45.sound45=click_onOff;
                    dimens56.sound56=click_onOff;
                    dimens66.sound66=click_onOff;
                    dimens67.sound67=click_onOff;
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
       // The player is released and nulled here so onDestroy skips a second release.
       touch.release();
       touch=null;
       HomeActivity.bc_home=soundOn_Off_set;
       HomeActivity.soundOn_Off=click_onOff;
       ChooseDimension.soundOn_Offdc=click_onOff;
       ChooseDimension.bc_dc=soundOn_Off_set;
        if(current_click != click_onOff){
            current_click = click_onOff;
        }
        // Only the "setting" entry returns to HomeActivity with the "settings" extra. Any other
        // entry copies the click value into the dimens screens and finishes.
        if (getIntent().getBooleanExtra("setting",false)) {
            Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("settings",true);
            startActivity(intent);
            finish();

        } else {
            // These writes to HomeActivity and ChooseDimension repeat the ones made at the top of
            // this method.
            HomeActivity.soundOn_Off=click_onOff;
            ChooseDimension.soundOn_Offdc=click_onOff;
            dimens34.sound34=ChooseDimension.soundOn_Offdc;
            dimens44.sound44=ChooseDimension.soundOn_Offdc;
            dimens45.sound45=ChooseDimension.soundOn_Offdc;
            dimens56.sound56=ChooseDimension.soundOn_Offdc;
            dimens66.sound66=ChooseDimension.soundOn_Offdc;
            dimens67.sound67=ChooseDimension.soundOn_Offdc;
            finish();
            super.onBackPressed();
        }
    }
    @Override
    protected void onDestroy() {
        // Left another way than back, as on rotation, the screen still holds its click player.
        if (touch != null) {touch.release(); touch = null;}
        super.onDestroy();
    }
    /**
     * Any other value leaves the toggle as the layout sets it; onCreate normalizes the value
     * before calling this.
     */
    private void setToggleButtonback(String value) {
        if (value=="true")
            sound_back.setChecked(true);
        else if(value=="false")
            sound_back.setChecked(false);
    }
    private void setToggleButtonclick(String value) {
        if (value=="true")
            sound_click.setChecked(true);
        else if(value=="false")
            sound_click.setChecked(false);
    }
}
