package com.example.android.memorygame;

/**
 * The 4x4 board: 8 pairs in 4 rows of 4 cards, tagged in this order.
 */
public class dimens44 extends dimens {
    /**
     * Sounds play on this board only while it holds "true". It is resolved in onCreate, and
     * settings may change it while the board is open.
     */
    public static String sound44;

    public dimens44() {
        super(R.layout.activity_dimens44,
                R.id.iv_1144, R.id.iv_1244, R.id.iv_1344, R.id.iv_1444,
                R.id.iv_2144, R.id.iv_2244, R.id.iv_2344, R.id.iv_2444,
                R.id.iv_3144, R.id.iv_3244, R.id.iv_3344, R.id.iv_3444,
                R.id.iv_4144, R.id.iv_4244, R.id.iv_4344, R.id.iv_4444);
    }

    @Override
    String sound() {
        return sound44;
    }

    @Override
    void setSound(String sound) {
        sound44 = sound;
    }
}
