/*
 * Bottom-sheet filter dialog where the user picks a sex and one or more tenant-expectation options
 * from the configured option list. It starts from the sex code and the comma-separated option ids
 * passed in, and marks those options as selected. Each tap on an option toggles it and rebuilds
 * expect as the selected ids joined by commas. Confirm only closes the dialog once expect is
 * non-empty, passing expect and sex to the filter listener.
 */
package com.alribex.RealEstate.ui.home.city_village.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.manager.UserManager;
import com.alribex.RealEstate.ui.home.city_village.adapter.DialogExpectAdapter;
import com.alribex.RealEstate.ui.home.sell_rent.entity.OptionsItemEntity;
import com.sellano.common_sdk.utils.HToastUtil;

import java.util.Arrays;
import java.util.List;

//客户期望 筛选弹窗
public class ExpectDialog extends Dialog {

    private Context mContext;

    private View layout;

    @BindView(R.id.tv_sir)
    TextView tvSir;
    @BindView(R.id.tv_madam)
    TextView tvMadam;

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    /**
     * "1" selects the sir option and "2" selects madam; other values select neither.
     */
    private String sex;

    /**
     * Comma-separated ids of the selected options, kept up to date on every option tap.
     */
    private String expect;

    /**
     * Option entities from the user manager's config; their select flags are changed in place.
     */
    private List<OptionsItemEntity> list;

    private DialogExpectAdapter expectAdapter;

    public ExpectDialog(Context context, String sex, String expect) {
        super(context, R.style.Translucent_NoTitle);
        this.mContext = context;
        this.sex = sex;
        this.expect = expect;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        init();
    }

    @Override
    public void show() {
        super.show();

        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }


    private void init() {
        // Inflating against a throwaway FrameLayout gives the root layout params, which the next
        // lines change to full width.
        layout = LayoutInflater.from(mContext).inflate(R.layout.dialog_expect, new FrameLayout(mContext), false);
        setCancelable(true);
        setContentView(layout);
        ButterKnife.bind(this, layout);

        ViewGroup.LayoutParams params = layout.getLayoutParams();
        params.width = getContext().getResources().getDisplayMetrics().widthPixels;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layout.setLayoutParams(params);

        // Loaded before initRv, which loops over this list and would fail if it were still null.
        list = UserManager.getInstance().getConfigJoinRentEntity().getTenant_expectation();

        initRv();

        if ("1".equals(sex)) {
            tvSir.setSelected(true);
        } else if ("2".equals(sex)) {
            tvMadam.setSelected(true);
        }
    }

    private void initRv() {
        // Every flag is cleared first, so only the ids in expect start out selected.
        for (OptionsItemEntity optionsItemEntity : list) {
            optionsItemEntity.setSelect(false);
        }
        if (!TextUtils.isEmpty(expect)) {
            //上级传过来的选中
            List<String> list = Arrays.asList(expect.split(","));
            for (int i = 0; i < list.size(); i++) {
                for (int j = 0; j < this.list.size(); j++) {
                    OptionsItemEntity optionsItemEntity = this.list.get(j);
                    String id = String.valueOf(optionsItemEntity.getId());
                    if (list.get(i).equals(id)) {
                        optionsItemEntity.setSelect(true);
                        break;
                    }
                }
            }
        }
        // Options are shown in a four-column grid.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 4);
        rv.setLayoutManager(layoutManager);
        expectAdapter = new DialogExpectAdapter(list);
        rv.setAdapter(expectAdapter);
        expectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if(expectAdapter.getItem(position).isSelect()){
                    //取消
                    expectAdapter.getItem(position).setSelect(false);
                }else{
                    expectAdapter.getItem(position).setSelect(true);
                }
                // After toggling, expect is rebuilt from all options in list order, not in tap
                // order.
                expectAdapter.notifyDataSetChanged();
                StringBuilder builder = new StringBuilder();
                List<OptionsItemEntity> data = expectAdapter.getData();
                for (OptionsItemEntity datum : data) {
                    if(datum.isSelect()){
                        builder.append(datum.getId()+",");
                    }
                }
                String s = builder.toString();
                if(TextUtils.isEmpty(s)){
                    expect="";
                }else{
                    // Drops the trailing comma, so selected ids 2 and 5 produce "2,5," and then
                    // "2,5". With nothing selected expect becomes "".
                    expect = s.substring(0, s.length() - 1);
                }
            }
        });
    }

    @OnClick({R.id.tv_sir, R.id.tv_madam, R.id.tv_cancel, R.id.tv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sir:
                //先生
                sex = "1";
                tvSir.setSelected(true);
                tvMadam.setSelected(false);
                break;
            case R.id.tv_madam:
                //女士
                sex = "2";
                tvSir.setSelected(false);
                tvMadam.setSelected(true);
                break;
            case R.id.tv_cancel:
                //取消
                dismiss();
                break;
            case R.id.tv_confirm:
                //保存
                if(TextUtils.isEmpty(expect)){
                    HToastUtil.showShort("请选择租客期望");
                    return;
                }
                filterListener.filter(expect,sex);
                dismiss();
                break;
        }
    }

    private FilterListener filterListener;

    public void setFilterListener(FilterListener filterListener) {
        this.filterListener = filterListener;
    }

    public interface FilterListener {
        void filter(String expect,String sex);
    }
}
