/*
 * A chat input bar that switches between a text row and a press-to-speak row, and opens a bottom
 * panel (llMore) holding an extension menu or a list of common phrases while managing the soft
 * keyboard around it. The constructors only inflate the layout. Child lookups, the keyboard
 * service, the extension pager, the listeners and the phrase list are all set up in initView, so
 * initView must run before any other method that touches child views. User actions are handled in
 * onClick and in anonymous listeners, which change visibility and forward events to the
 * InputViewLisenter set by the host.
 */
package com.alribex.RealEstate.ui.home.chat.view;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.ui.home.chat.adapter.CommonWordsAdapter;
import com.alribex.RealEstate.utils.CommonUtils;
import com.alribex.RealEstate.utils.CreateDataUtils;
import com.sellano.common_sdk.utils.HToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The view is its own click listener. setListener registers five child views here, and onClick
 * tells them apart by view id.
 */
public class ChatInputView extends LinearLayout implements View.OnClickListener {


    private Context mContext;
    private InputMethodManager mInputManager;
    /**
     * inflate with this as the root attaches the layout and returns the root, so this field refers
     * to this view itself.
     */
    private View layout;
    private LinearLayout llPressToInput;
    private EditText etSendMessage;
    private LinearLayout llPressToSpeak;
    private Button btRecording;
    private ImageView imgMore;
    private Button btnSend;
    private ImageView imgVoice;
    private ImageView imgKeyboard;
    private FrameLayout llEmoji;
    private ViewPager extend_viewpager;
    private LinearLayout llExtend;
    /**
     * Bottom panel. onClick, interceptBackPress and the edit-text touch handler test its
     * visibility to decide whether the panel or the keyboard is in charge.
     */
    private LinearLayout llMore;
    private View mContentView;
    /**
     * Parallel to itemIcons: initExtendView reads both at the same index, so itemIcons must be at
     * least as long as this array.
     */
    private int[] itemNames;
    private int[] itemIcons;
    private InputViewLisenter inputViewLisenter;
    private String chatNo;
    private boolean isBomb;
    private RecyclerView recyclerView;
    private TextView tvCommonWords;
    private CommonWordsAdapter commonWordsAdapter;
    private boolean isChatType;//是否显示扩展菜单
    /**
     * Compared with "1" in onClick and in the edit-text touch handler, so it must be non-null once
     * the user interacts. "1" keeps the more button visible and turns on touch handling in the
     * text field.
     */
    private String chatType;

    /**
     * Several handlers call the listener without a null check, so set it before the bar receives
     * input.
     */
    public void setInputViewLisenter(InputViewLisenter inputViewLisenter) {
        this.inputViewLisenter = inputViewLisenter;
    }

    public ChatInputView(Context context) {
        super(context);
        init(context);
    }

    public ChatInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ChatInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Only inflates the layout. Child views stay null until initView looks them up.
     */
    public void init(Context context) {
        mContext = context;
        layout = LayoutInflater.from(context).inflate(R.layout.widget_input_view, this);
    }

    public void initView(Activity activity, View contentView, int[] itemNames, int[] itemIcons, String chatNo, boolean isChatType, String chatType) {
        mContext = activity;
        mContentView = contentView;
        this.itemNames = itemNames;
        this.itemIcons = itemIcons;
        this.chatNo = chatNo;
        this.isChatType = isChatType;
        this.chatType = chatType;
        mInputManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Adjust-resize makes the activity window shrink when the keyboard opens, and
        // always-hidden keeps the keyboard closed when the window first shows.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        llPressToInput = (LinearLayout) layout.findViewById(R.id.ll_press_to_input);
        etSendMessage = (EditText) layout.findViewById(R.id.et_send_message);
        llPressToSpeak = (LinearLayout) layout.findViewById(R.id.ll_press_to_speak);
        btRecording = (Button) layout.findViewById(R.id.bt_recording);
        imgMore = (ImageView) layout.findViewById(R.id.img_more);
        btnSend = (Button) layout.findViewById(R.id.btn_send);
        llMore = (LinearLayout) layout.findViewById(R.id.ll_more);
        llEmoji = (FrameLayout) layout.findViewById(R.id.ll_emoji);
        llExtend = (LinearLayout) layout.findViewById(R.id.ll_extend);
        extend_viewpager = (ViewPager) layout.findViewById(R.id.extend_viewpager);
        imgVoice = (ImageView) layout.findViewById(R.id.img_voice);
        imgKeyboard = (ImageView) layout.findViewById(R.id.img_keyboard);
        recyclerView = (RecyclerView) layout.findViewById(R.id.rv_common_words);
        tvCommonWords = (TextView) layout.findViewById(R.id.tv_common_words);

        // When isChatType is false the pager gets no adapter, so the extension area stays empty.
        if (isChatType) {
            initExtendView();
        }
        // Runs after every findViewById above, because the listeners and the phrase list bind to
        // those views.
        setListener();
        initRv();
    }

    private void initRv() {
        // Tapping a phrase copies it into the field, hides the list and reopens the keyboard.
        commonWordsAdapter = new CommonWordsAdapter(CreateDataUtils.createCommonWords());
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(commonWordsAdapter);
        commonWordsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String item = commonWordsAdapter.getItem(position);
                etSendMessage.setText(item);
                // Puts the cursor after the inserted text; a five-character phrase leaves the
                // cursor at index 5.
                etSendMessage.setSelection(item.length());
                recyclerView.setVisibility(GONE);
                showSoftInput();
            }
        });
    }

    /**
     * 设置是否是帮助模式
     */
    public void setHelp() {
        // With imgVoice hidden, the img_voice branch of onClick, the only place that hides
        // btnSend, can no longer be reached by a tap, so the send button stays shown.
        imgVoice.setVisibility(GONE);
        imgMore.setVisibility(GONE);
        btnSend.setVisibility(VISIBLE);
    }

    /**
     * 获取焦点
     */
    public void setFocus() {
        // Only gives the field focus; unlike showSoftInput it does not ask for the keyboard.
        etSendMessage.requestFocus();

    }


    private void initExtendView() {
        // Each item is registered with its array index as its id, and MyItemClickListener maps
        // those ids to callbacks. With three names, ids 0, 1 and 2 are registered, and tapping id
        // 2 hits the default case and does nothing.
        MyItemClickListener listener = new MyItemClickListener();
        ChatExtendMenu chatExtendMenu = new ChatExtendMenu(getContext());
        for (int i = 0; i < itemNames.length; i++) {
            chatExtendMenu.registerMenuItem(itemNames[i], itemIcons[i], i, listener);
        }
        chatExtendMenu.init();
        List<View> views = new ArrayList<View>();
        // The menu is the only page, so getCount returns 1.
        views.add(chatExtendMenu);
        extend_viewpager.setAdapter(new PagerAdapter() {

            @Override
            public int getCount() {
                return views.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // The page view itself is returned as the page key, which lets the identity test
                // in isViewFromObject match it.
                container.addView(views.get(position));
                return views.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView(views.get(position));
            }

            @Override
            public boolean isViewFromObject(View arg0, Object arg1) {
                return arg0 == arg1;
            }
        });

    }

    class MyItemClickListener implements ChatExtendMenu.ChatExtendMenuItemClickListener {

        @Override
        public void onClick(int itemId, View view) {
            // Ids are the positions assigned in initExtendView: 0 goes to the album callback, 1
            // goes to the camera callback.
            switch (itemId) {
                case 0:
                    if (inputViewLisenter != null)
                        inputViewLisenter.onAlbumItemClicked();
                    break;
                case 1:
                    if (inputViewLisenter != null)
                        inputViewLisenter.onCameraItemClicked();
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * Callbacks to the host screen. onSendButtonClicked receives the raw, untrimmed text, and
     * onEditTextUp is raised whenever the bar changes mode or the field is tapped.
     */
    public interface InputViewLisenter {
        void onSendButtonClicked(String msg);

        /**
         * 相册
         */
        void onAlbumItemClicked();

        /**
         * 相机
         */
        void onCameraItemClicked();

        void onCameraItemClicked(String filePath);

        /**
         * 视频
         */
        void onLiveItemClicked();

        /**
         * 地理位置
         */
        void onLocationItemClicked();

        /**
         * 红包
         */
        void onHongbaoItemClicked();

        /**
         * 点击转账布局
         */
        void onTransferItemClicked();

        /**
         * 语音电话
         */
        void onAudioCallItemClicked();

        /**
         * 视频电话
         */
        void onVideoCallItemClicked();

        /**
         * 礼物
         */
        void onGiftItemClicked();

        /**
         * 录音点击事件
         */
        boolean onPressToSpeakBtnTouch(View v, MotionEvent event);

        void onEditTextUp();

        boolean onEditTextLongClick();

        void onEmojiClicked();

        void onPicClicked();

        void msgProblem();
        
        void msgReward();//悬赏

        void msgBomb(boolean isBomb);//isBomb是是否打开阅后即焚
    }


    private void setListener() {
        imgMore.setOnClickListener(this);
        btnSend.setOnClickListener(this);
        imgVoice.setOnClickListener(this);
        imgKeyboard.setOnClickListener(this);
        tvCommonWords.setOnClickListener(this);
        // Focuses the field at setup without showing the keyboard, which the window's
        // always-hidden mode keeps closed.
        etSendMessage.requestFocus();
        etSendMessage.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A hardware Enter arrives as a down event and then an up event. The up event is
                // consumed here without sending, so one press sends once: the down event passes
                // this check and reaches the send branch.
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() != KeyEvent.ACTION_DOWN) {
                    return true;
                }
                if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // Text that is empty or only whitespace is not sent and shows a short toast
                    // instead. Other text is sent untrimmed, so "  hi " keeps its spaces.
                    if (TextUtils.isEmpty(etSendMessage.getText().toString().trim())) {
                        HToastUtil.showShort("发送内容不能为空");
                        return true;
                    }
                    // The text is handed to the listener before the field is cleared.
                    inputViewLisenter.onSendButtonClicked(etSendMessage.getText().toString());
                    etSendMessage.setText("");
                    return true;
                }
                return false;
            }
        });

        /**
         * 点击文本输入框
         */
        etSendMessage.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Acts only on finger-up when chatType is "1". Every path returns false, so the
                // EditText still handles the touch itself and places the cursor.
                if (event.getAction() == MotionEvent.ACTION_UP && chatType.equals("1")) {
                    // If the panel is open, it is closed and the keyboard is requested before the
                    // host is notified.
                    if (llMore.isShown()) {
                        //如果表情布局在可见状态，先隐藏表情布局
                        hideEmotionLayout(true);//隐藏表情布局，显示软件盘

                        inputViewLisenter.onEditTextUp();
                        return false;
                    } else {
                        // With the panel closed, the host is notified only when the keyboard is
                        // not already up.
                        if (!isSoftInputShown()) {
                            inputViewLisenter.onEditTextUp();
                        }
                    }
                }
                return false;
            }
        });

        etSendMessage.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Logs each edit; nothing else reacts to text changes here.
                Log.d("onEditTextClicked", s.toString());
            }
        });

        etSendMessage.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (inputViewLisenter != null) {
                    // The host decides. Returning false leaves the long press unconsumed, so the
                    // field's default long-press behaviour still runs.
                    return inputViewLisenter.onEditTextLongClick();
                }
                return false;
            }
        });

        // The host's return value is discarded, and returning false lets the button's own touch
        // handling also run.
        btRecording.setOnTouchListener((v, event) -> {
            Log.d("voiceFilePath--->", "onTouch");
            if (inputViewLisenter != null) {
                Log.d("voiceFilePath--->", "inputViewLisenter");
                inputViewLisenter.onPressToSpeakBtnTouch(v, event);
            }
            return false;
        });

    }


    private boolean isSoftInputShown() {
        // Treats any non-zero keyboard height reported by CommonUtils as the keyboard being shown.
        return getSupportSoftInputHeight() != 0;
    }

    private int getSupportSoftInputHeight() {
        // Casting the context to Activity requires this view to be created with an Activity
        // context.
        int softInputHeight = CommonUtils.getSupportSoftInputHeight((Activity) getContext());
        return softInputHeight;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btn_send:
                //发送
                if (TextUtils.isEmpty(etSendMessage.getText().toString().trim())) {
                    return;
                }
                String msg = etSendMessage.getText().toString();
                // The field is cleared before the listener runs, so the listener gets the text
                // only through its argument.
                etSendMessage.setText("");
                inputViewLisenter.onSendButtonClicked(msg);
                break;
            case R.id.img_keyboard:
                // 显示文本编辑框
                showInputView();
                showSoftInput();
                inputViewLisenter.onEditTextUp();
                // With text present, the net effect is that the more button shows only for
                // chatType "1".
                if (!TextUtils.isEmpty(etSendMessage.getText().toString())) {
                    imgMore.setVisibility(GONE);
                    if (chatType.equals("1")) {
                        imgMore.setVisibility(VISIBLE);
                    } else {
                        imgMore.setVisibility(GONE);
                    }
                }
                break;
            case R.id.img_voice:
                //显示语音布局
                showVoiceRecordingView();
                // Switching to voice mode also closes the panel through interceptBackPress inside
                // showVoiceRecordingView, then drops the keyboard and the send button.
                hideSoftInput();

                inputViewLisenter.onEditTextUp();
                btnSend.setVisibility(GONE);
                if (chatType.equals("1")) {
                    imgMore.setVisibility(VISIBLE);
                } else {
                    imgMore.setVisibility(GONE);
                }
                break;
            case R.id.img_more:
                //显示更多布局，包含，添加照片等
                showInputView();
                inputViewLisenter.onEditTextUp();
                // Toggle logic. If the panel is open and the emoji area is shown, it switches to
                // the extension menu. If the panel is open without the emoji area, it closes and
                // the keyboard returns. If the panel is closed, it opens on the extension menu.
                if (llMore.isShown()) {
                    if (llEmoji.isShown()) {
                        setExtendMode();
                    } else {
                        llMore.setVisibility(View.GONE);
                        showSoftInput();
                    }
                } else {
                    if (isSoftInputShown()) {
                        hideSoftInput();
                        // While the keyboard is up, it is asked to hide first, and the panel
                        // appears 280 ms later instead of at the same moment.
                        llMore.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                llMore.setVisibility(View.VISIBLE);
                                setExtendMode();
                            }
                        }, 280);
                    } else {
                        llMore.setVisibility(View.VISIBLE);
                        setExtendMode();
                    }
                }
                break;
            case R.id.tv_common_words:
                // 打开常用语
                recyclerView.setVisibility(VISIBLE);
                llExtend.setVisibility(GONE);
                llMore.setVisibility(VISIBLE);
                break;
            default:
                break;
        }
    }

    private void showVoiceRecordingView() {
        llPressToInput.setVisibility(View.GONE);
        llPressToSpeak.setVisibility(View.VISIBLE);
        // Called only to close the panel; its result is ignored here.
        interceptBackPress();
    }

    private void showInputView() {
        llPressToSpeak.setVisibility(View.GONE);
        llPressToInput.setVisibility(View.VISIBLE);
    }


    public void hideSoftInput() {
        // etSendMessage and mInputManager are both assigned in initView, so before that call this
        // method does nothing. Hiding also resets the more icon to chat_add.
        if (etSendMessage != null) {
            mInputManager.hideSoftInputFromWindow(etSendMessage.getWindowToken(), 0);
            imgMore.setImageResource(R.drawable.chat_add);
        }
    }

    public boolean interceptBackPress() {
        // Returns true when the panel was open and has been closed, so a back-press handler can
        // consume the event. The keyboard is not reopened.
        if (llMore.isShown()) {
            hideEmotionLayout(false);//隐藏表情布局
            return true;
        }
        return false;
    }

    private void hideEmotionLayout(boolean showSoftInput) {
        // Does nothing when the panel is already hidden, even if showSoftInput is true.
        if (llMore.isShown()) {
            llMore.setVisibility(View.GONE);
            if (showSoftInput) {
                showSoftInput();
            }
        }
    }

    /**
     * 显示扩展菜单
     */
    private void setExtendMode() {
        // Hides the emoji area and the phrase list so that only the extension menu shows inside
        // the panel.
        llEmoji.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        llExtend.setVisibility(View.VISIBLE);
    }

    /**
     * 显示输入法
     */
    private void showSoftInput() {
        // Focus is set first, and the keyboard request is posted so that it runs on a later
        // message-loop turn, after the visibility and focus changes made by the same handler have
        // been applied.
        etSendMessage.requestFocus();
        etSendMessage.post(new Runnable() {
            @Override
            public void run() {
                mInputManager.showSoftInput(etSendMessage, 0);
            }
        });
    }

}
