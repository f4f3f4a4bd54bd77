/*
 * Shows a fixed title and a tip chosen by type in a translucent, untitled dialog that the confirm
 * button closes.
 */
package com.alribex.RealEstate.ui.home.sell_rent.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.alribex.RealEstate.R;

/**
 * 填写技巧弹窗：type "1" 小区，"2" 楼栋，"3" 单元，"4" 门牌号，"6" 大厦，"7" 写字楼房源，其余住宅房源
 */
public class FillSkillsDialog extends Dialog {
    /**
     * Both fields are read only in onCreate, which runs on first show, so a subclass can reassign
     * them before then.
     */
    protected int title = R.string.fill_skills;
    protected int content;

    public FillSkillsDialog(Context context, String type) {
        super(context, R.style.Translucent_NoTitle);
        // Matched with String.equals, so a null type throws NullPointerException; an unlisted
        // value such as "5" takes the default branch.
        switch (type) {
            case "1":
                content = R.string.fill_skills_community;
                break;
            case "6":
                content = R.string.fill_skills_office_building;
                break;
            case "2":
                content = R.string.fill_skills_building;
                break;
            case "3":
                content = R.string.fill_skills_unit;
                break;
            case "4":
                content = R.string.fill_skills_room;
                break;
            case "7":
                content = R.string.fill_skills_office;
                break;
            default:
                content = R.string.fill_skills_house;
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, or Android throws
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_fill_skills);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        ((TextView) findViewById(R.id.tv_content)).setText(content);
        findViewById(R.id.btn_confirm).setOnClickListener(v -> dismiss());
    }
}
