package com.example.android.memorygame;

/**
 * The 5x6 board: 15 pairs in 6 rows of 5 cards, tagged in this order.
 */
public class dimens56 extends dimens {
    /**
     * Sounds play on this board only while it holds "true". It is resolved in onCreate, and
     * settings may change it while the board is open.
     */
    public static String sound56;

    public dimens56() {
        super(R.layout.activity_dimens56,
                R.id.iv_1156, R.id.iv_1256, R.id.iv_1356, R.id.iv_1456, R.id.iv_1556,
                R.id.iv_2156, R.id.iv_2256, R.id.iv_2356, R.id.iv_2456, R.id.iv_2556,
                R.id.iv_3156, R.id.iv_3256, R.id.iv_3356, R.id.iv_3456, R.id.iv_3556,
                R.id.iv_4156, R.id.iv_4256, R.id.iv_4356, R.id.iv_4456, R.id.iv_4556,
                R.id.iv_5156, R.id.iv_5256, R.id.iv_5356, R.id.iv_5456, R.id.iv_5556,
                R.id.iv_6156, R.id.iv_6256, R.id.iv_6356, R.id.iv_6456, R.id.iv_6556);
    }

    @Override
    String sound() {
        return sound56;
    }

    @Override
    void setSound(String sound) {
        sound56 = sound;
    }
}
