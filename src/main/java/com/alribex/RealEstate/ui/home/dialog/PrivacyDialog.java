/*
 * Shows a consent dialog that cannot be cancelled. Its body text joins four string resources, and
 * the middle two pieces are coloured and tappable. onCreate inflates the layout, binds the views
 * with ButterKnife, fixes the width and then fills the text, so tvContent is usable only after the
 * dialog is first created. Taps on the two tappable pieces come back through onClick and open an
 * agreement page. The agree and disagree buttons report "1" or "2" to the caller's DialogClick and
 * then close the dialog.
 */
package com.alribex.RealEstate.ui.home.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.network.UrlConstants;
import com.alribex.RealEstate.ui.start.AgreementActivity;
import com.alribex.RealEstate.ui.start.MyClickableSpan;
import com.alribex.RealEstate.utils.DensityUtil;

public class PrivacyDialog extends Dialog implements MyClickableSpan.OnClick {
    private Context context;
    private View layout;
    private String tipPart1;
    private String tipPart2First;
    private String tipPart2Second;
    private String tipPart3;
    @BindView(R.id.tv_content)
    TextView tvContent;
    /**
     * Receives the button choice. It must be set through setDialogClick before either button is
     * tapped, because onClickView calls it without a null check.
     */
    DialogClick dialogClick;

    public PrivacyDialog(Context context) {
        super(context, R.style.Translucent_NoTitle);
        this.context = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);  //去除标题栏
        init();
    }

    @SuppressLint("InflateParams")
    private void init() {
        // Inflating against a throwaway FrameLayout with attachToRoot false gives the root layout
        // params built from its XML attributes, which the width change below edits.
        layout = LayoutInflater.from(context).inflate(R.layout.dialog_privacy, new FrameLayout(context), false);
        ButterKnife.bind(this, layout);
        // The back key and outside touches both leave the dialog open, so the user has to answer
        // with agree or disagree.
        setCancelable(false);    //点击外部不可dismiss
        setContentView(layout);
        ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
        // Width is fixed at 290 dp converted to pixels, and the height follows the content.
        layoutParams.width = DensityUtil.dip2px(context, 290);
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layout.setLayoutParams(layoutParams);
        initData();
    }

    private void initData() {
        tipPart1 = context.getString(R.string.privacy_tip1);
        tipPart2First = context.getString(R.string.privacy_tip2_1);
        tipPart2Second = context.getString(R.string.privacy_tip2_2);
        tipPart3 = context.getString(R.string.privacy_tip3);

        // Span offsets below index into this joined string. Example: with lengths 10, 6, 4 and 8
        // for the four parts, the text is 28 characters long.
        String string = tipPart1 + tipPart2First + tipPart2Second + tipPart3;
        SpannableString spannableString = new SpannableString(string);
        // The colour covers both tappable pieces together, which is [10, 20) in the example above.
        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorPrimary)), tipPart1.length(), tipPart1.length() + tipPart2First.length() + tipPart2Second.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Each span is given its type and this dialog as its handler, so onClick below can tell
        // the two pieces apart.
        MyClickableSpan clickableSpan1 = new MyClickableSpan("1", this);
        MyClickableSpan clickableSpan2 = new MyClickableSpan("2", this);
        // In the example, the first tappable piece covers [10, 16) and the second covers [16, 20).
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the span.
        spannableString.setSpan(clickableSpan1, tipPart1.length(), tipPart1.length() + tipPart2First.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(clickableSpan2, tipPart1.length() + tipPart2First.length(), tipPart1.length() + tipPart2First.length() + tipPart2Second.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvContent.setText(spannableString);
        // LinkMovementMethod lets the clickable spans receive taps, and highlight colour 0 keeps a
        // tapped piece from leaving a coloured background.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setHighlightColor(0);
    }

    @OnClick({R.id.btn_agree, R.id.tv_disagree})
    public void onClickView(View view) {
        switch (view.getId()) {
            // Agree reports "1" and disagree reports "2", and the dialog closes after either
            // report.
            case R.id.btn_agree:
                dialogClick.doConfirm("1");
                dismiss();
                break;
            case R.id.tv_disagree:
                dialogClick.doConfirm("2");
                dismiss();
                break;
        }
    }

    public void setDialogClick(DialogClick dialogClick) {
        this.dialogClick = dialogClick;
    }

    public interface DialogClick {
        void doConfirm(String type);
    }

    @Override
    public void onClick(String type) {
        // Type "1" opens the agreement URL with suffix "1". Any other type, here the "2" of the
        // second piece, opens it with suffix "4".
        if (type.equals("1")) {
            AgreementActivity.startWeb(context, UrlConstants.AGREEMENT_URL+"1");
        } else {
            AgreementActivity.startWeb(context, UrlConstants.AGREEMENT_URL+"4");
        }
    }
}
