// Stand-in for Fragmentation's SupportActivity: an AppCompatActivity whose back press goes
// through onBackPressedSupport, which the app's activities override (calling super).
package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;

public class SupportActivity extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        onBackPressedSupport();
    }

    /**
     * 返回键：有回退栈时弹出 Fragment，否则关闭页面
     */
    public void onBackPressedSupport() {
        super.onBackPressed();
    }
}
