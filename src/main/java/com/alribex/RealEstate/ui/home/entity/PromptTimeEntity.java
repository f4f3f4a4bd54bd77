/*
 * Holds three independent int counts, count1, count2 and count5; each reads 0 when absent.
 */
package com.alribex.RealEstate.ui.home.entity;

public class PromptTimeEntity {
    private int count1;
    private int count2;
    private int count5;

    public int getCount1() {
        return count1;
    }

    public int getCount2() {
        return count2;
    }

    public int getCount5() {
        return count5;
    }
}
