package com.alribex.RealEstate.mvp.house_agent;

import android.util.ArrayMap;

import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.RealEstate.ui.home.sell_rent.entity.ReleaseEntity;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

import java.util.List;

/**
 * 编辑写字楼
 */
public class EditOfficePresenter extends BasePresenter<EditHouseHandle> {

    /**
     * Sends every field of the entity in one edit request, keyed by the server's parameter names.
     * The id selects the listing to change. A null entity fails here before any request is made.
     */
    public void editOffice(ReleaseEntity entity) {
        // The argument is only an initial capacity; ArrayMap grows as the fields below are added,
        // so it does not cap how many entries the map holds.
        ArrayMap params = new ArrayMap<>(1);
        params.put("id", entity.getId());
        params.put("style", entity.getStyle());//房源类型
        params.put("code", entity.getCode());//租售类型
        params.put("name", entity.getName());//标题
        params.put("mobile", entity.getMobile());//屋主联系方式
        params.put("is_mobile", entity.getIs_mobile());//是否显示联系方式 1:是  2:否
        params.put("cid", entity.getCid());//城市
        params.put("qid", entity.getQid());//小区
        params.put("rtext_rname", entity.getRtext_rname());//真实小区
        params.put("q_type", entity.getQ_type());//位置1:小区2:楼盘3:自定义
        params.put("bid", entity.getBid());//栋座
        params.put("b_type", entity.getB_type());//卷楼栋座类型 1:号楼 2:栋楼 3:座楼
        params.put("uid", entity.getUid());//单元
        params.put("u_type", entity.getU_type());//单元类型 1:单元 2:卷 3:座
        params.put("rid", entity.getRid());//楼层
        params.put("r_type", entity.getR_type());//楼层类型 1:楼层 2:层
        params.put("is_r", entity.getIs_r());// 1:含夹楼 2:不含夹楼
        params.put("money", entity.getMoney());//价格
        params.put("measure", entity.getMeasure());//面积
        params.put("room", entity.getRoom());//户型
        params.put("room_style", entity.getRoom_style());//office_style 办公风格 1:现代风格 2:中式风格 3:繁复风格
        params.put("room_separate", entity.getRoom_separate());// office_room 办公空间 1:开放式隔间 2:格局合理 3:隔间规则
        params.put("renovation", entity.getRenovation());//装修情况
        params.put("open_home", entity.getOpen_home());//开门方式 1:现在可给钥匙 2:需要打电话 3:进入需要密码 4:进入需要磁卡 5:通过中介方开门
        params.put("orientation", entity.getOrientation());//朝向
        params.put("home_img", entity.getHome_img());//办公室整体照片(最多上传5张)
        params.put("home_video", entity.getHome_video());//办公室VR全景等视频
        params.put("owner_status", entity.getOwner_status());//产权状况 1:有产权 2:无产权
        params.put("real_estate", entity.getReal_estate());//房地产证 1:已有 2:没有
        params.put("lease_term", entity.getLease_term());//租期限制 1:可谈 2:有限制
        params.put("elevator", entity.getElevator());//搭电梯 1:无电梯 2:客货梯 3:客梯
        params.put("completedStart", entity.getCompletedStart());//交付日期(入驻时间起始)
        params.put("completedEnd", entity.getCompletedEnd());//交付日期(入驻时间截至)
        params.put("purpose", entity.getPurpose());//用途 1:商务办公(公司、工作室、前台等) 2:临街商铺(无专门前台接待室及储藏室) 3:生活起居(有厨房、卧室)【SOHO】
        params.put("introduce", entity.getIntroduce());//写字楼介绍
        params.put("selling_point", entity.getSelling_point());//卖点
        params.put("community_introduction", entity.getCommunity_introduction());//社区介绍
        params.put("surrounding_facilities", entity.getSurrounding_facilities());//周边设施
        params.put("transportation", entity.getTransportation());//交通状况
        params.put("housing_status", entity.getHousing_status());//房屋现状
        params.put("property_right", entity.getProperty_right());//产权情况
        params.put("check_in", entity.getCheck_in());//入住要求
        params.put("facilities", entity.getFacilities());//配套设施
        params.put("is_pets", entity.getIs_pets());//是否可养宠物
        params.put("floor", entity.getFloor());//楼层优势 0:低楼层(2层以下) 1:中低楼层(3层-6层) 2:中楼层(7层-12层) 3:中高楼层(13层-18层) 4:高楼层(19层以上)
        params.put("room_img", entity.getRoom_img());//写字楼图片
        params.put("key_address", entity.getKey_address());//1:大厦前台 2:物业 3:第三方 4:业主
        params.put("door_lock_code", entity.getDoor_lock_code());//门锁密码
        params.put("special_remarks", entity.getSpecial_remarks());//特殊备注
        params.put("mobile1", entity.getMobile1());//1手机号码
        params.put("mobile2", entity.getMobile2());
        // The subscription is registered with the presenter's Rx manager, so it is tracked with
        // the presenter's other requests rather than left free-standing.
        getRxManager().register(HttpFactory.getServiceClient().editOffice(params)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver<HttpResult<List<String>>>(new ObserverListener<HttpResult<List<String>>>() {
                    @Override
                    public void onSucceed(HttpResult<List<String>> result) throws Exception {
                        // Only the server message reaches the view on success. The List<String>
                        // carried in the result is dropped.
                        getView().editHouse(result.getMsg());
                    }

                    @Override
                    public void onFail(Throwable e) {
                        // Any failure reaches the view only as the exception message, which
                        // Throwable allows to be null.
                        getView().onLoadFail(e.getMessage());
                    }
                })));
    }
}
