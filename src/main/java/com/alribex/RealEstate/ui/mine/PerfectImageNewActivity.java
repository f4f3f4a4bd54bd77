/*
 * Lets the user edit a listing's house photos, floor-plan photos and one video, then uploads any
 * local files and submits the result. loadData asks HomeImgGetPresenter for the saved media, and
 * homeImgGet fills two list pairs, one pair per grid. Each pair is a display list that ends in a
 * shared add-tile placeholder and an index-aligned upload list without it. Pressing next runs a
 * strict chain: house images, then floor-plan images through upRoom, then upVideo, and each stage
 * starts the next only after its last OSS upload succeeds. The chain ends in
 * HomeImgAddPresenter.homeImgAdd, whose success callback closes the screen and posts a refresh
 * event on EventBus.
 */
package com.alribex.RealEstate.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.constant.PreConst;
import com.alribex.RealEstate.entity.RefreshCommissionEvent;
import com.alribex.RealEstate.media.VideoPlayerActivity;
import com.alribex.RealEstate.mvp.common.SucceedStringHandle;
import com.alribex.RealEstate.mvp.user.HomeImgAddPresenter;
import com.alribex.RealEstate.mvp.user.HomeImgGetHandle;
import com.alribex.RealEstate.mvp.user.HomeImgGetPresenter;
import com.alribex.RealEstate.network.UrlConstants;
import com.alribex.RealEstate.oss.OssUploadUtil;
import com.alribex.RealEstate.oss.UploadCallback;
import com.alribex.RealEstate.ui.base.BaseMvpActivity;
import com.alribex.RealEstate.ui.home.sell_rent.entity.ReleaseEntity;
import com.alribex.RealEstate.ui.mine.adapter.MediaPreviewAdapter;
import com.alribex.RealEstate.ui.mine.adapter.MediaPreviewNewAdapter;
import com.alribex.RealEstate.ui.mine.dialog.SingleDialog;
import com.alribex.RealEstate.ui.mine.entity.HomeImgGetEntity;
import com.alribex.RealEstate.ui.mine.helper.OnRecyclerItemClickListener;
import com.alribex.RealEstate.utils.AppInfo;
import com.alribex.RealEstate.utils.DensityUtil;
import com.alribex.RealEstate.utils.FileSizeUtil;
import com.fenretra.im_lib.utils.LogUtil;
import com.iceteck.silicompressorr.videocompressor.VideoCompress;
import com.lihang.ShadowLayout;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.sellano.common_sdk.image.ImageLoader;
import com.sellano.common_sdk.inject.InjectPresenter;
import com.sellano.common_sdk.utils.FileUtil;
import com.sellano.common_sdk.utils.HToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Receives both presenters' results: succeedStr gets the submit outcome and homeImgGet the saved
 * media, while onLoadFail hides the progress dialog and toasts the message.
 */
public class PerfectImageNewActivity extends BaseMvpActivity implements SucceedStringHandle, HomeImgGetHandle {

    @BindView(R.id.rv_house_picture)
    RecyclerView rvHousePicture;
    @BindView(R.id.rv_room_picture)
    RecyclerView rvRoomPicture;
    @BindView(R.id.btn_next)
    TextView btnNext;
    @BindView(R.id.tv_delete_house)
    TextView tvDeleteHouse;
    @BindView(R.id.tv_delete_room)
    TextView tvDeleteRoom;
    @BindView(R.id.iv_video)
    ImageView ivVideo;
    @BindView(R.id.img_play)
    ImageView imgPlay;
    @BindView(R.id.img_delete)
    ImageView imgDelete;
    @BindView(R.id.tv_cover)
    TextView tvCover;
    @BindView(R.id.card_video)
    ShadowLayout cardVideo;
    /**
     * Sends the final comma-joined house and floor-plan values and the video path; a success comes
     * back through succeedStr.
     */
    @InjectPresenter
    HomeImgAddPresenter homeImgAddPresenter;
    @InjectPresenter
    HomeImgGetPresenter homeImgGetPresenter;
    /**
     * Both adapters are built over the selectImage lists themselves, so changing those lists and
     * then calling a notify method refreshes the grids.
     */
    private MediaPreviewNewAdapter mediaPreviewAdapter;
    private MediaPreviewAdapter mediaPreviewAdapter2;
    SingleDialog deleteDialog;

    /**
     * Folder for compressed videos, set only once compression starts; onDestroy empties it when it
     * is non-null.
     */
    File videoDir;

    /**
     * True while the house or floor-plan grid holds at least one image; the next button refuses to
     * start when these and videoStatus are all false.
     */
    private boolean imgStatus, imgStatus2;
    /**
     * Both come from the start extras; type is sent to both presenters and also selects between
     * two OSS upload codes, "1" versus any other value.
     */
    private String house_id, type;
    private Context mContext = PerfectImageNewActivity.this;
    private int chooseType = -1;//1，选择房屋图，2，选择户型图
    /**
     * videoUrl is empty for no video, a stored server path after loading, or a local file path
     * after picking; oss_video receives the URL returned by a video upload.
     */
    private String videoUrl, oss_video;
    private boolean videoStatus;

    //房屋图
    private StringBuilder stringBuilder1 = new StringBuilder();
    /**
     * Counts house entries already written into stringBuilder1, which makes it also the index in
     * upImages where the upload walk resumes after each upload.
     */
    private int upPass1 = 0;

    //户型图
    private StringBuilder stringBuilder2 = new StringBuilder();
    /**
     * Same role as upPass1, for upImages2 and stringBuilder2.
     */
    private int upPass2 = 0;

    /**
     * selectImage is what the house grid shows: the upImages entries in the same order, plus
     * addDefImage at the end while there are fewer than 15. Removals and drag swaps apply one
     * index to both lists, so the placeholder must stay last for the indices to match.
     */
    private List<LocalMedia> selectImage = new ArrayList<>();
    private List<LocalMedia> selectImage2 = new ArrayList<>();
    /**
     * An entry with duration 1 is a server image whose path is already the stored value; an entry
     * with any other duration is a local pick that must be uploaded.
     */
    private List<LocalMedia> upImages = new ArrayList<>();
    private List<LocalMedia> upImages2 = new ArrayList<>();

    /**
     * Shared placeholder tile that acts as the add button; the code recognises it by identity or
     * by its path containing addPath.
     */
    private LocalMedia addDefImage = new LocalMedia("android.resource://com.alribex.RealEstate/raw/2131755009", 0L, 1, "image/png");

    /**
     * Holds the comma-joined house and floor-plan values that homeImgAdd sends; homeImgGet seeds
     * it from the server, and each upload stage rewrites its own value when it finishes.
     */
    private ReleaseEntity releaseEntity = new ReleaseEntity();
    /**
     * Last loaded server data; succeedStr reads its background-editing flag to choose the event
     * code, and it stays null until homeImgGet runs.
     */
    private HomeImgGetEntity entity;

    private String addPath = "android.resource://com.alribex.RealEstate";
    private String outPath;

    /**
     * upVideo compresses a local video first only when FileSizeUtil reports a size above this
     * value.
     */
    private int videoMax = 10;   // 筛选大于多少的视频 10表示10M

    /**
     * Compression task still in progress, if any; onDestroy cancels it when it has not finished.
     */
    VideoCompress.VideoCompressTask task;

    /**
     * Opens the screen with the listing type and house id, which createView reads back from the
     * same extra keys.
     */
    public static void start(Context context, String type, String house_id) {
        context.startActivity(new Intent(context, PerfectImageNewActivity.class)
                .putExtra("type", type)
                .putExtra(PreConst.house_id, house_id)
        );
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_perfect_image;
    }

    @Override
    protected void createView() {
        type = getIntent().getStringExtra("type");
        house_id = getIntent().getStringExtra(PreConst.house_id);
        initRv();
        initListener();
        initEditListener();

        //视频卡片尺寸 和 封面标签位置
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) cardVideo.getLayoutParams();
        // Sizes the video card to one cell of a five-column row: screen width minus 70 dp of
        // spacing, divided by 5. For example, 1080 px at density 3 gives (1080 - 210) / 5 = 174
        // px, and the height copies the width to make a square.
        layoutParams.width = (DensityUtil.getScreenWidth(mContext) - DensityUtil.dip2px(mContext, 70)) / 5;
        layoutParams.height = layoutParams.width;
        cardVideo.setLayoutParams(layoutParams);

        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) tvCover.getLayoutParams();
        // Places the cover label under the card: the top margin is the card size plus 15 dp (174 +
        // 45 = 219 px in the same example), and the label is as wide as the card.
        int topMargin = layoutParams.width + DensityUtil.dip2px(mContext, 15);
        layoutParams1.width = layoutParams.width;
        layoutParams1.setMargins(5, topMargin, 0, 0);
        tvCover.setLayoutParams(layoutParams1);
    }

    /**
     * A size above 1 means at least one real house image besides the placeholder, or a full grid
     * of 15 without one. Otherwise the label and the delete-all button are hidden, and the house
     * value and flag are cleared so a later submit sends no house images.
     */
    private void setCover() {
        if (selectImage.size() > 1) {
            tvCover.setVisibility(View.VISIBLE);
            tvDeleteHouse.setVisibility(View.VISIBLE);
        } else {
            tvCover.setVisibility(View.INVISIBLE);
            tvDeleteHouse.setVisibility(View.INVISIBLE);
            releaseEntity.setHome_img("");
            imgStatus = false;
        }
    }

    @Override
    protected void loadData() {
        // Requests the saved media; the answer arrives in homeImgGet or onLoadFail.
        homeImgGetPresenter.homeImgGet(type, house_id);
    }

    private void initListener() {
        // Both helpers turn off long-press dragging, so a drag starts only from the long-click
        // handlers below, and those skip the placeholder so it can never be lifted.
        house_helper.attachToRecyclerView(rvHousePicture);
        room_helper.attachToRecyclerView(rvRoomPicture);

        rvHousePicture.addOnItemTouchListener(new OnRecyclerItemClickListener(rvHousePicture) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {

            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
                // Looks up the tile by layout position to tell the placeholder apart before
                // calling startDrag.
                if (!mediaPreviewAdapter.getItem(vh.getLayoutPosition()).getPath().contains(addPath)) {
                    house_helper.startDrag(vh);
                }
            }
        });
        rvRoomPicture.addOnItemTouchListener(new OnRecyclerItemClickListener(rvRoomPicture) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {

            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
                if (!mediaPreviewAdapter2.getItem(vh.getLayoutPosition()).getPath().contains(addPath)) {
                    room_helper.startDrag(vh);
                }
            }
        });
    }

    private void initRv() {
        // Five columns, matching the cell width used for the video card in createView.
        rvHousePicture.setLayoutManager(new GridLayoutManager(this, 5));
        // Each grid's adapter takes the display list itself, and the later setNewData calls pass
        // that same list back.
        mediaPreviewAdapter = new MediaPreviewNewAdapter(selectImage);
        mediaPreviewAdapter.setOnItemClickListener(new OnImageItem());
        mediaPreviewAdapter.setOnItemChildClickListener(new OnImageClose());
        rvHousePicture.setAdapter(mediaPreviewAdapter);

        rvRoomPicture.setLayoutManager(new GridLayoutManager(this, 5));
        mediaPreviewAdapter2 = new MediaPreviewAdapter(selectImage2);
        mediaPreviewAdapter2.setOnItemClickListener(new OnImageItem2());
        mediaPreviewAdapter2.setOnItemChildClickListener(new OnImageClose2());
        rvRoomPicture.setAdapter(mediaPreviewAdapter2);

    }

    @Override
    public void succeedStr(String str) {
        dismissLoadingProgress();
        HToastUtil.showShort(str);
        finish();
        if (entity != null && "2".equals(entity.getBackground_editing())) {
            EventBus.getDefault().post(new RefreshCommissionEvent(null, "5"));
        } else {
            EventBus.getDefault().post(new RefreshCommissionEvent(null, "3"));
        }
    }

    @Override
    public void homeImgGet(HomeImgGetEntity entity) {
        this.entity = entity;
        String home_img = entity.getHome_img();
        if (!TextUtils.isEmpty(home_img)) {
            selectImage.clear();
            imgStatus = true;
            // Each comma-separated server path becomes a LocalMedia with duration 1, the marker
            // the upload loops use to copy a path as is instead of uploading it. The same object
            // goes into both lists so their indices line up; for example, "a.jpg,b.jpg" yields two
            // entries plus the placeholder, three tiles.
            List<String> home_imgs = Arrays.asList(home_img.split(","));
            for (int i = 0; i < home_imgs.size(); i++) {
                LocalMedia localMedia = new LocalMedia(home_imgs.get(i), 1, 1, "image/png");
                selectImage.add(localMedia);
                upImages.add(localMedia);
            }
        } else {
            imgStatus = false;
        }
        // The placeholder is appended only below the 15-tile limit, so a full grid has no add
        // tile.
        if (selectImage.size() < 15) {
            selectImage.add(addDefImage);
        }
        mediaPreviewAdapter.setNewData(selectImage);
        setCover();
        String room_img = entity.getRoom_img();
        if (!TextUtils.isEmpty(room_img)) {
            selectImage2.clear();
            imgStatus2 = true;
            List<String> room_imgs = Arrays.asList(room_img.split(","));
            for (int i = 0; i < room_imgs.size(); i++) {
                LocalMedia localMedia = new LocalMedia(room_imgs.get(i), 1, 1, "image/png");
                selectImage2.add(localMedia);
                upImages2.add(localMedia);
            }
        } else {
            imgStatus2 = false;
        }
        // The floor-plan grid uses a limit of 5 for the same placeholder rule.
        if (selectImage2.size() < 5) {
            selectImage2.add(addDefImage);
        }
        mediaPreviewAdapter2.setNewData(selectImage2);

        // When the floor-plan grid is empty, this also clears the room value and imgStatus2.
        setDeleteVisible();
        videoUrl = entity.getHome_video();
        if (!TextUtils.isEmpty(videoUrl)) {
            oss_video = videoUrl;
            videoStatus = true;
            imgPlay.setVisibility(View.VISIBLE);
            imgDelete.setVisibility(View.VISIBLE);
            // The thumbnail is an OSS video snapshot of the server copy, addressed by prefixing
            // API_URI to the stored path and adding the processing parameters.
            ImageLoader.loadImage(mContext, UrlConstants.API_URI + videoUrl + "?x-oss-process=video/snapshot,t_500,f_jpg,m_fast,ar_auto", ivVideo);
            videoStatus = true;
        } else {
            videoStatus = false;
        }

        // Seeds the submit values with what the server holds, so pressing next without changes
        // resends them; the upload stages later overwrite each value.
        releaseEntity.setHome_img(home_img);
        releaseEntity.setRoom_img(room_img);
        releaseEntity.setHome_video(videoUrl);
    }

    @Override
    public void onLoadFail(String msg) {
        dismissLoadingProgress();
        HToastUtil.showShort(msg);
    }

    @OnClick({R.id.btn_next, R.id.tv_delete_house, R.id.tv_delete_room, R.id.card_video, R.id.img_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_next://下一步
                // Refuses to start the chain when no section has content.
                if (!imgStatus && !imgStatus2 && !videoStatus) {
                    HToastUtil.showShort("请至少上传一个图片或视频");
                    return;
                }
                showProgressDialog("上传中");

                // House stage: copies server paths (duration 1) into stringBuilder1 in order until
                // the first local image. That image goes to upImage1, and setting i to the size
                // ends this loop; upImage1's callback then resumes the walk from upPass1. If every
                // entry is a server path, the last one sets home_img and moves on to the
                // floor-plan stage, or straight to the video stage when there are no floor-plan
                // images.
                if (upImages.size() > 0) {
                    upPass1 = 0;
                    stringBuilder1 = new StringBuilder();
                    for (int i = 0; i < upImages.size(); i++) {
                        LocalMedia localMedia = upImages.get(i);
                        if (localMedia.getDuration() == 1) {
                            stringBuilder1.append(upImages.get(i).getPath());
                            upPass1 = upPass1 + 1;
                            if (i < upImages.size() - 1) {
                                stringBuilder1.append(",");
                            }
                            if (i == upImages.size() - 1) {
                                releaseEntity.setHome_img(stringBuilder1.toString());
                                if (upImages2.size() > 0) {
                                    upRoom();
                                } else {
                                    releaseEntity.setRoom_img(stringBuilder2.toString());
                                    upVideo();
                                }
                            }
                        } else {
                            String text = localMedia.isCompressed() ? localMedia.getCompressPath() : localMedia.getPath();
                            upImage1(AppInfo.isUriToPath(mContext, text));
                            i = upImages.size();
                        }
                    }

                } else if (upImages2.size() > 0) {
                    upRoom();
                } else {
                    upVideo();
                }


                break;
            case R.id.tv_delete_house:
                showDeleteDialog("1");
                break;
            case R.id.tv_delete_room:
                showDeleteDialog("2");
                break;
            case R.id.card_video:
                // An empty videoUrl opens the video picker; otherwise the tile plays the current
                // video.
                if (TextUtils.isEmpty(videoUrl)) {
                    chooseVideo();
                } else {
                    // Paths containing second, renting or office are played as server paths with
                    // API_URI prefixed and a snapshot at time 0 as the poster; any other value is
                    // played as a local path.
                    if (videoUrl.contains("second") || videoUrl.contains("renting") || videoUrl.contains("office")) {
                        VideoPlayerActivity.start(this, UrlConstants.API_URI + videoUrl, UrlConstants.API_URI + videoUrl + "?x-oss-process=video/snapshot,t_000,f_jpg,m_fast");
                    } else {
                        VideoPlayerActivity.start(this, videoUrl, videoUrl);
                    }
                }
                break;
            case R.id.img_delete:
                // Removing the video resets only the tile and the state; with videoUrl empty,
                // upVideo later submits an empty video value.
                ivVideo.setImageResource(R.drawable.img_pic_add);
                imgDelete.setVisibility(View.GONE);
                imgPlay.setVisibility(View.GONE);
                videoUrl = "";
                videoStatus = false;
                break;
        }
    }

    private void chooseImage() {
        // chooseType must be set before this call; any value other than 1 or 2 throws.
        int selectSize = 0;
        switch (chooseType) {
            case 1:
                selectSize = 15 - selectImage.size();
                break;
            case 2:
                selectSize = 5 - selectImage2.size();
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + chooseType);
        }

        // The display list still counts the placeholder, so one slot is added back. With 3 house
        // images the list holds 4, so 15 - 4 + 1 = 12 more may be picked, which brings the grid to
        // 15.
        selectSize = selectSize + 1;

        // The picks return to onActivityResult with request code 2, where chooseType decides which
        // grid receives them.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(selectSize)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(PictureConfig.MULTIPLE)// 多选
                .previewImage(true)// 是否可预览图片 true or false
                .previewVideo(false)
                .enablePreviewAudio(false) // 是否可播放音频 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .enableCrop(false)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .minimumCompressSize(10)// 小于10kb的图片不压缩
                .cropCompressQuality(10)// 裁剪压缩质量 int
                .glideOverride(160, 160)// int 长，宽
                .withAspectRatio(16, 9)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(false)// 是否显示uCrop工具栏 true or false
                .isGif(false)// 是否显示gif图片 true or false
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false   true or false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false    true or false
                .openClickSound(false)// 是否开启点击声音 true or false
                .forResult(2);
    }

    private void chooseVideo() {
        // Single pick under request code 166; the gallery shows videos of 1 to 121 seconds and the
        // camera records up to 120 seconds.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofVideo())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(1)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(PictureConfig.SINGLE)// 单选
                .previewVideo(true)
                .previewImage(true)
                .isCamera(true)// 是否显示拍照按钮 true or false
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .glideOverride(160, 160)// int 长，宽
                .openClickSound(false)// 是否开启点击声音 true or false
                .videoQuality(1)//视频录制质量 0 or 1
                .videoMaxSecond(121)//显示多少秒以内的视频 int
                .videoMinSecond(1)//显示多少秒以上的视频 int
                .recordVideoSecond(120)//视频秒数录制 120秒
                .forResult(166); //结果回调onActivityResult code
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 2 relies on chooseType still holding the value set when the add tile was tapped.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            switch (chooseType) {
                case 1://添加房屋图
                    List<LocalMedia> selectListPic = PictureSelector.obtainMultipleResult(data);
                    // New picks are appended after the existing entries. The display list is then
                    // rebuilt from upImages so both lists share one order, and the placeholder is
                    // re-added while there are fewer than 15.
                    upImages.addAll(selectListPic);
                    if (upImages.size() <= 0) {
                        imgStatus = false;
                        return;
                    }
                    imgStatus = true;
                    selectImage.clear();
                    selectImage.addAll(upImages);
                    if (selectImage.size() < 15) {
                        selectImage.add(addDefImage);
                    }
                    mediaPreviewAdapter.setNewData(selectImage);
                    setCover();
                    break;
                case 2://添加户型图
                    List<LocalMedia> selectListPic2 = PictureSelector.obtainMultipleResult(data);
                    // Same rebuild for the floor-plan grid, with its limit of 5.
                    upImages2.addAll(selectListPic2);
                    if (upImages2.size() <= 0) {
                        imgStatus2 = false;
                        return;
                    }
                    imgStatus2 = true;
                    selectImage2.clear();
                    selectImage2.addAll(upImages2);
                    if (selectImage2.size() < 5) {
                        selectImage2.add(addDefImage);
                    }
                    mediaPreviewAdapter2.setNewData(selectImage2);
                    setDeleteVisible();
                    break;
            }
        } else if (requestCode == 166 && resultCode == RESULT_OK) {
            // 视频选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList != null && selectList.size() != 0) {
                videoUrl = selectList.get(0).getPath();
                if (videoUrl.contains("content://")) {
                    videoUrl = AppInfo.getRealPathFromUri(PerfectImageNewActivity.this, videoUrl);
                }
                imgPlay.setVisibility(View.VISIBLE);
                imgDelete.setVisibility(View.VISIBLE);
                int i = (int) selectList.get(0).getDuration() / 1000;
                ImageLoader.loadImage(mContext, videoUrl, ivVideo);
                videoStatus = true;

            } else {
                videoStatus = false;
            }
        }
    }

    private void upImage1(String path) {
        // Uploads one local house image and, on success, continues the walk over upImages from
        // index upPass1. For example, with upImages [R1, L1, R2, L2] where R marks server paths:
        // the click loop writes "R1," and uploads L1. This success appends url1, upPass1 becomes
        // 2, the loop writes ",R2," and uploads L2. The next success appends url2, upPass1 reaches
        // 4, and home_img becomes "R1,url1,R2,url2".
        OssUploadUtil.upLoadFile(path, type.equals("1") ? 8 : 12, new UploadCallback() {
            @Override
            public void onUploadFileSuccess(String url) {
                super.onUploadFileSuccess(url);
                stringBuilder1.append(url);
                upPass1 = upPass1 + 1;
                // Fewer entries written than exist means more remain, so a comma goes in before
                // the next entry.
                if (upPass1 < upImages.size()) {
                    stringBuilder1.append(",");
                    for (int i = upPass1; i < upImages.size(); i++) {
                        LocalMedia localMedia = upImages.get(i);
                        if (localMedia.getDuration() == 1) {
                            stringBuilder1.append(upImages.get(i).getPath());
                            upPass1 = upPass1 + 1;
                            if (i < upImages.size() - 1) {
                                stringBuilder1.append(",");
                            }
                            if (i == upImages.size() - 1) {
                                releaseEntity.setHome_img(stringBuilder1.toString());
                                if (upImages2.size() > 0) {
                                    upRoom();
                                } else {
                                    releaseEntity.setRoom_img(stringBuilder2.toString());
                                    upVideo();
                                }
                            }
                        } else {
                            String myPath = localMedia.isCompressed() ? localMedia.getCompressPath() : localMedia.getPath();
                            // Like the first local image on the button path, this path is passed
                            // through AppInfo.isUriToPath.
                            upImage1(AppInfo.isUriToPath(mContext, myPath));
                            i = upImages.size();
                        }
                    }
                } else {
                    // This upload was the last entry, so the house value is final and the
                    // floor-plan or video stage begins.
                    releaseEntity.setHome_img(stringBuilder1.toString());
                    if (upImages2.size() > 0) {
                        upRoom();
                    } else {
                        releaseEntity.setRoom_img(stringBuilder2.toString());
                        upVideo();
                    }
                }

            }

            @Override
            public void onUploadFileFail(String msg) {
                super.onUploadFileFail(msg);
                // Resetting upPass1 and not calling the next stage halts the chain with nothing
                // submitted. Pressing next again rebuilds stringBuilder1 from the start and
                // uploads every local image again.
                upPass1 = 0;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingProgress();
                        HToastUtil.showShort("房屋图片上传失败");
                    }
                });
            }
        });
    }


    private void upImage2(String path) {
        // Same resume walk as upImage1, over upImages2 with stringBuilder2 and upPass2, using two
        // other upload codes; reaching the end of the list always leads to upVideo.
        OssUploadUtil.upLoadFile(path, type.equals("1") ? 16 : 17, new UploadCallback() {
            @Override
            public void onUploadFileSuccess(String url) {
                super.onUploadFileSuccess(url);
                stringBuilder2.append(url);
                upPass2 = upPass2 + 1;
                if (upPass2 < upImages2.size()) {
                    stringBuilder2.append(",");
                    for (int i = upPass2; i < upImages2.size(); i++) {
                        LocalMedia localMedia = upImages2.get(i);
                        if (localMedia.getDuration() == 1) {
                            stringBuilder2.append(upImages2.get(i).getPath());
                            upPass2 = upPass2 + 1;
                            if (i < upImages2.size() - 1) {
                                stringBuilder2.append(",");
                            }
                            if (i == upImages2.size() - 1) {
                                releaseEntity.setRoom_img(stringBuilder2.toString());
                                upVideo();
                            }

                        } else {
                            String myPath = localMedia.isCompressed() ? localMedia.getCompressPath() : localMedia.getPath();
                            upImage2(AppInfo.isUriToPath(mContext, myPath));
                            i = upImages2.size();
                        }
                    }
                } else {
                    releaseEntity.setRoom_img(stringBuilder2.toString());
                    upVideo();
                }

            }

            @Override
            public void onUploadFileFail(String msg) {
                super.onUploadFileFail(msg);
                // A failure stops the chain here; a retry goes back through upRoom, which resets
                // this counter and the builder as well.
                upPass2 = 0;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingProgress();
                        HToastUtil.showShort("户型图上传失败");
                    }
                });
            }
        });

    }

    private void upVideo(String path) {
        // Uploads a local or compressed video file, stores the returned URL in oss_video, and
        // submits the image values gathered so far together with it.
        showProgressDialog("上传中");
        OssUploadUtil.upLoadFile(path, type.equals("1") ? 9 : 13, new UploadCallback() {
            @Override
            public void onUploadFileSuccess(String url) {
                super.onUploadFileSuccess(url);
                dismissLoadingProgress();
                oss_video = url;
                // Both image values are already final at this point, because this method is
                // reached only from upVideo() or from compression, which upVideo() starts.
                homeImgAddPresenter.homeImgAdd(type, house_id, releaseEntity.getHome_img(), releaseEntity.getRoom_img(), oss_video);
            }

            @Override
            public void onUploadFileFail(String msg) {
                super.onUploadFileFail(msg);
                dismissLoadingProgress();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        HToastUtil.showShort("房屋视频上传失败");
                    }
                });
            }
        });
    }

    class OnImageClose2 implements BaseQuickAdapter.OnItemChildClickListener {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
            // The same index is removed from both lists, which relies on their alignment, with the
            // placeholder only ever at the end of selectImage2.
            selectImage2.remove(i);
            upImages2.remove(i);

            if (upImages2.size() == 0) {
                imgStatus2 = false;
                releaseEntity.setRoom_img("");
            }

            // Restores the placeholder when the list had none, which happens only when the grid
            // was full. For example, deleting one of 5 images leaves 4, and the add tile returns.
            if (selectImage2.size() > 1 && !(selectImage2.get(selectImage2.size() - 1).getPath().contains(addPath))) {
                selectImage2.add(addDefImage);
            }
            mediaPreviewAdapter2.notifyDataSetChanged();

            setDeleteVisible();
        }
    }

    /**
     * Reorders house images by drag in any direction, with swiping turned off; a drag starts only
     * through startDrag in initListener.
     */
    private ItemTouchHelper house_helper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            int dragPosition = viewHolder.getAdapterPosition();//起始位置
            int lastPosition = target.getAdapterPosition(); //终止位置
            // Moves that touch the last slot while it holds the placeholder are ignored, which
            // keeps the placeholder at the end. For example, with 4 images plus the placeholder
            // (size 5), dropping onto index 4 changes nothing.
            if ((lastPosition == selectImage.size() - 1 || selectImage.size() - 1 == dragPosition) && selectImage.get(selectImage.size() - 1).getPath().contains(addPath)) {
                return true;
            }

            // Adjacent swaps shift each item one step, so moving index 0 to 2 turns [A,B,C] into
            // [B,C,A] in both lists, and the upload order keeps matching the display order.
            if (dragPosition < lastPosition) {
                for (int i = dragPosition; i < lastPosition; i++) {
                    Collections.swap(selectImage, i, i + 1);
                    Collections.swap(upImages, i, i + 1);//交换数据
                }
            } else {
                for (int i = dragPosition; i > lastPosition; i--) {
                    Collections.swap(selectImage, i, i - 1);
                    Collections.swap(upImages, i, i - 1);
                }
            }
            mediaPreviewAdapter.notifyItemMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());//刷新adapter位置
            return false;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
            //左右滑动时触发
        }

        @Override
        public boolean isLongPressDragEnabled() {
            //这个是手动控制的，这里不自动控制，手动调用
            return false;
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            //拖动或滑动开始时触发，这里不需要做操作，仅需要改变item的样式即可
            super.onSelectedChanged(viewHolder, actionState);
            // Any non-idle state, which here means dragging, enlarges the lifted tile by 10%;
            // clearView shrinks it back.
            if (actionState != 0) {
                viewHolder.itemView.setScaleX(1.1f);
                viewHolder.itemView.setScaleY(1.1f);
            }
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            //手动滑动结束时触发，这里不需要做操作，仅需要改变item的样式即可
            super.clearView(recyclerView, viewHolder);
            if (!recyclerView.isComputingLayout()) {
                viewHolder.itemView.setScaleX(1.0f);
                viewHolder.itemView.setScaleY(1.0f);
            }
        }
    });

    /**
     * Drag callback for the floor-plan grid, with the same enlarge-and-restore feedback as
     * house_helper.
     */
    private ItemTouchHelper room_helper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            int dragPosition = viewHolder.getAdapterPosition();//起始位置
            int lastPosition = target.getAdapterPosition(); //终止位置
            // Here the item is moved one step at a time, in both lists. The placeholder guard is the
            // same as in house_helper.
            if ((lastPosition == selectImage2.size() - 1 || selectImage2.size() - 1 == dragPosition) && selectImage2.get(selectImage2.size() - 1).getPath().contains(addPath)) {
                return true;
            }
            if (dragPosition < lastPosition) {
                for (int i = dragPosition; i < lastPosition; i++) {
                    Collections.swap(selectImage2, i, i + 1);
                    Collections.swap(upImages2, i, i + 1);
                }
            } else {
                for (int i = dragPosition; i > lastPosition; i--) {
                    Collections.swap(selectImage2, i, i - 1);
                    Collections.swap(upImages2, i, i - 1);
                }
            }
            mediaPreviewAdapter2.notifyItemMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
            return false;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
            //左右滑动时触发
        }

        @Override
        public boolean isLongPressDragEnabled() {
            //这个是手动控制的，这里不自动控制，手动调用
            return false;
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            //拖动或滑动开始时触发，这里不需要做操作，仅需要改变item的样式即可
            super.onSelectedChanged(viewHolder, actionState);
            if (actionState != 0) {
                viewHolder.itemView.setScaleX(1.1f);
                viewHolder.itemView.setScaleY(1.1f);
            }
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            //手动滑动结束时触发，这里不需要做操作，仅需要改变item的样式即可
            super.clearView(recyclerView, viewHolder);
            if (!recyclerView.isComputingLayout()) {
                viewHolder.itemView.setScaleX(1.0f);
                viewHolder.itemView.setScaleY(1.0f);
            }
        }

    });

    class OnImageClose implements BaseQuickAdapter.OnItemChildClickListener {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
            // Removes the same index from both lists; when the last real image goes, the house
            // flag and value are cleared so a submit sends no house images.
            selectImage.remove(i);
            upImages.remove(i);
            if (upImages.size() == 0) {
                imgStatus = false;
                releaseEntity.setHome_img("");
            }
            // Restores the placeholder after a delete from a full 15-image grid, which had none.
            if (selectImage.size() > 1 && !(selectImage.get(selectImage.size() - 1).getPath().contains(addPath))) {
                selectImage.add(addDefImage);
            }
            mediaPreviewAdapter.notifyDataSetChanged();
            setCover();
        }
    }

    class OnImageItem implements BaseQuickAdapter.OnItemClickListener {

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
            // A real tile opens the full-screen preview. The placeholder tile instead sets
            // chooseType to 1 before calling chooseImage, which would throw without it.
            if (!mediaPreviewAdapter.getItem(i).getPath().contains(addPath)) {
                List<LocalMedia> strings = new ArrayList<>();
                for (int j = 0; j < selectImage.size(); j++) {
                    // The preview list drops the placeholder by identity and prefixes API_URI to
                    // server paths (duration 1) so they load as URLs, while local paths pass
                    // through unchanged; the placeholder is last, so dropping it does not shift
                    // earlier positions.
                    if (selectImage.get(j) != addDefImage) {
                        if (selectImage.get(j).getDuration() == 1) {
                            strings.add(new LocalMedia(UrlConstants.API_URI + selectImage.get(j).getPath(), 1, 1, "image/png"));
                        } else if (selectImage.get(j).getDuration() == 0) {
                            strings.add(new LocalMedia(selectImage.get(j).getPath(), 0, 1, "image/png"));
                        }
                    }
                }
                PictureSelector.create(PerfectImageNewActivity.this)
                        .themeStyle(R.style.picture_default_style)
                        .openExternalPreview(i, strings);
            } else {
                chooseType = 1;
                chooseImage();
            }
        }
    }

    class OnImageItem2 implements BaseQuickAdapter.OnItemClickListener {

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
            // Same behaviour as OnImageItem for the floor-plan grid, with chooseType set to 2
            // before opening the picker.
            if (!mediaPreviewAdapter2.getItem(i).getPath().contains(addPath)) {
                List<LocalMedia> strings = new ArrayList<>();
                for (int j = 0; j < selectImage2.size(); j++) {
                    if (selectImage2.get(j) != addDefImage) {
                        if (selectImage2.get(j).getDuration() == 1) {
                            strings.add(new LocalMedia(UrlConstants.API_URI + selectImage2.get(j).getPath(), 1, 1, "image/png"));
                        } else if (selectImage2.get(j).getDuration() == 0) {
                            strings.add(new LocalMedia(selectImage2.get(j).getPath(), 0, 1, "image/png"));
                        }
                    }
                }
                PictureSelector.create(PerfectImageNewActivity.this)
                        .themeStyle(R.style.picture_default_style)
                        .openExternalPreview(i, strings);
            } else {
                chooseType = 2;
                chooseImage();
            }
        }
    }

    private void upVideo() {
        // Final stage. An empty videoUrl, or a path containing second, renting or office, is
        // submitted as is with no upload, so an empty value means no video.
        if (TextUtils.isEmpty(videoUrl) || videoUrl.contains("second") || videoUrl.contains("renting") || videoUrl.contains("office")) {
            homeImgAddPresenter.homeImgAdd(type, house_id, releaseEntity.getHome_img(), releaseEntity.getRoom_img(), videoUrl);
        } else {//本地视频，超过大小则先压缩
            // For a local file, the size reported by FileSizeUtil is compared with videoMax (10):
            // a reading of 25 leads to compression first, while 8 is uploaded directly.
            double fileOrFilesSize = FileSizeUtil.getFileOrFilesSize(videoUrl, 3);
            LogUtil.e("视频大小" + fileOrFilesSize);
            if (fileOrFilesSize > videoMax) {
                compression(videoUrl);
            } else {
                upVideo(videoUrl);
            }
        }
    }

    private void compression(String srcPath) {
        showProgressDialog("压缩视频中，请稍候...");
        // outPath is cleared first so that only this call's target path is used.
        outPath = "";
        try {
            videoDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES) + "/hhe/RealEstate/videos");
            //创建文件夹
            if (!videoDir.exists()) {
                videoDir.mkdirs();
            }
            String fileName;
            // The file name keeps its leading slash, so /storage/DCIM/a.mp4 becomes the videos
            // folder path followed by /a.mp4.
            fileName = srcPath.substring(srcPath.lastIndexOf("/"));
            outPath = videoDir.getPath() + fileName;
            // Compression runs asynchronously. Only onSuccess continues the chain through
            // upVideo(outPath); onFail shows a toast, hides the dialog and submits nothing.
            task = VideoCompress.compressVideoMedium(srcPath, outPath, new VideoCompress.CompressListener() {
                @Override
                public void onStart() {
                    //Start Compress
                }

                @Override
                public void onSuccess() {
                    //Finish successfully
                    LogUtil.e("压缩后视频大小" + FileSizeUtil.getFileOrFilesSize(outPath, 3));
                    if (outPath != null) {
                        upVideo(outPath);
                    }

                }

                @Override
                public void onFail() {
                    //Failed
                    HToastUtil.showShort("视频压缩失败");
                    dismissLoadingProgress();
                }

                @Override
                public void onProgress(float percent) {
                    //Progress
                    System.out.println("onProgress" + percent);
                    // Progress rewrites the dialog text only while the dialog is showing, and
                    // (int) truncates, so 42.7 is shown as 42.
                    if (progressDialog != null && progressDialog.isShowing()) {
                        showProgressDialog("压缩视频中" + (int) percent + "%，请稍候...");
                    }
                }
            });
        } catch (Exception e) {
            // An exception while setting up compression is only logged, and no further stage runs.
            LogUtil.e("compression exception: " + e.getMessage());
            e.printStackTrace();
        }
    }

    private void upRoom() {
        //拼接已上传的户型图，遇到本地图片则开始上传
        upPass2 = 0;
        stringBuilder2 = new StringBuilder();
        for (int i = 0; i < upImages2.size(); i++) {
            LocalMedia localMedia3 = upImages2.get(i);
            if (localMedia3.getDuration() == 1) {
                stringBuilder2.append(upImages2.get(i).getPath());
                upPass2 = upPass2 + 1;
                if (i < upImages2.size() - 1) {
                    stringBuilder2.append(",");
                }
                // When every floor-plan entry is a server path, the last one sets the room value
                // and moves on to the video stage.
                if (i == upImages2.size() - 1) {
                    releaseEntity.setRoom_img(stringBuilder2.toString());
                    upVideo();
                }

            } else {
                String myPath = localMedia3.isCompressed() ? localMedia3.getCompressPath() : localMedia3.getPath();
                upImage2(AppInfo.isUriToPath(mContext, myPath));
                i = upImages2.size();
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Deletes the compressed copies written during this screen's life.
        if (videoDir != null) {
            FileUtil.clearFolder(videoDir);
        }
        // Cancels a compression task that has not finished yet.
        if (null != task && task.getStatus() != AsyncTask.Status.FINISHED) {
            task.cancel(true);
        }

    }

    /**
     * The type parameter here is "1" for house images and "2" for floor plans, and it hides the
     * activity's type field within this method and its lambda.
     */
    private void showDeleteDialog(String type) {
        deleteDialog = new SingleDialog(this);
        deleteDialog.show();
        if (type.equals("1")) {
            deleteDialog.setTitle("确定删除全部房屋图片吗？");
        } else if (type.equals("2")) {
            deleteDialog.setTitle("确定删除全部房屋户型图吗？");
        }

        // Confirming clears both lists for that section and leaves only the placeholder; the
        // visibility helper then clears the stored value and the flag, so the next submit sends
        // nothing for it.
        deleteDialog.setOnConfirmListener(() -> {
            deleteDialog.dismiss();
            if (type.equals("1")) {
                selectImage.clear();
                selectImage.add(addDefImage);
                upImages.clear();
                mediaPreviewAdapter.setNewData(selectImage);
                setCover();
            } else if (type.equals("2")) {
                selectImage2.clear();
                selectImage2.add(addDefImage);
                upImages2.clear();
                mediaPreviewAdapter2.setNewData(selectImage2);
                setDeleteVisible();
            }

        });
    }

    /**
     * Same rule as setCover, applied to the floor-plan grid: more than one tile means real images
     * are present, and otherwise the room value and imgStatus2 are cleared.
     */
    private void setDeleteVisible() {
        if (selectImage2.size() > 1) {
            tvDeleteRoom.setVisibility(View.VISIBLE);
        } else {
            tvDeleteRoom.setVisibility(View.INVISIBLE);
            releaseEntity.setRoom_img("");
            imgStatus2 = false;
        }
    }

    private void initEditListener() {

    }
}
