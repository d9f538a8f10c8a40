package com.example.android.memorygame;

/**
 * The 6x6 board: 18 pairs in 6 rows of 6 cards, tagged in this order.
 */
public class dimens66 extends dimens {
    /**
     * Sounds play on this board only while it holds "true". It is resolved in onCreate, and
     * settings may change it while the board is open.
     */
    public static String sound66;

    public dimens66() {
        super(R.layout.activity_dimens66,
                R.id.iv_1166, R.id.iv_1266, R.id.iv_1366, R.id.iv_1466, R.id.iv_1566, R.id.iv_1666,
                R.id.iv_2166, R.id.iv_2266, R.id.iv_2366, R.id.iv_2466, R.id.iv_2566, R.id.iv_2666,
                R.id.iv_3166, R.id.iv_3266, R.id.iv_3366, R.id.iv_3466, R.id.iv_3566, R.id.iv_3666,
                R.id.iv_4166, R.id.iv_4266, R.id.iv_4366, R.id.iv_4466, R.id.iv_4566, R.id.iv_4666,
                R.id.iv_5166, R.id.iv_5266, R.id.iv_5366, R.id.iv_5466, R.id.iv_5566, R.id.iv_5666,
                R.id.iv_6166, R.id.iv_6266, R.id.iv_6366, R.id.iv_6466, R.id.iv_6566, R.id.iv_6666);
    }

    @Override
    String sound() {
        return sound66;
    }

    @Override
    void setSound(String sound) {
        sound66 = sound;
    }
}
